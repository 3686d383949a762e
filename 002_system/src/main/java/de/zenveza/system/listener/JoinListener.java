/*
 * Replaces the server's join, quit and death broadcasts with templates read from the shared
 * ConfigManager.cfg5 configuration. Join and quit walk an ordered ladder of permission checks and
 * take the first rank the player holds, falling back to the plain player template. Each template
 * gets [player] replaced by the display name and [prefix] by the plugin prefix. Then '&' codes are
 * turned into color codes. The death handler skips the rank lookup and uses a single template for
 * everyone.
 */
package de.zenveza.system.listener;

import de.zenveza.system.ConfigManager;
import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinListener implements Listener {

    /**
     * Held only to read the message prefix through getPrefix().
     */
    private Main main;

    public JoinListener(Main main) {
        this.main = main;
    }

    /**
     * Fires once per join. The message set here replaces the default join line Bukkit would show.
     */
    @EventHandler
    public void onJoin(PlayerJoinEvent e) throws IOException {

        Player p = e.getPlayer();

        // Checks run from rang1 down to rang8, then the five extra permissions, and stop at the
        // first match. A player holding several rank permissions gets the earliest one in this
        // order. For example, someone with both rang2 and rang5 gets the developer template.
        // Reordering branches changes who sees which message.
        if (p.hasPermission(Var.rang1)) {

            // The key must exist in cfg5, because replace is called on the returned value straight
            // away.
            String msg = ConfigManager.cfg5.getString("messages.join.admin");
            // Uses the display name rather than the account name, so a display name set on the
            // player shows in the message.
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            // Translation runs after both placeholders are filled, so '&' codes in the template
            // and in the prefix both become colors. With prefix "&7S" and display name Steve,
            // "[prefix] &aHi [player]" ends as "§7S §aHi Steve".
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            // Setting the message on the event, rather than sending it to players, makes Bukkit
            // show it in place of the default join line.
            e.setJoinMessage(msg);


        } else if (p.hasPermission(Var.rang2)) {

            String msg = ConfigManager.cfg5.getString("messages.join.developer");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);


        } else if (p.hasPermission(Var.rang3)) {

            String msg = ConfigManager.cfg5.getString("messages.join.builder");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);


        } else if (p.hasPermission(Var.rang4)) {

            String msg = ConfigManager.cfg5.getString("messages.join.moderator");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);


        } else if (p.hasPermission(Var.rang5)) {

            String msg = ConfigManager.cfg5.getString("messages.join.supporter");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);


        } else if (p.hasPermission(Var.rang6)) {

            String msg = ConfigManager.cfg5.getString("messages.join.youtuber");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);


        } else if (p.hasPermission(Var.rang7)) {

            String msg = ConfigManager.cfg5.getString("messages.join.premium+");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);


        } else if (p.hasPermission(Var.rang8)) {

            String msg = ConfigManager.cfg5.getString("messages.join.premium");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (p.hasPermission("system.extra.1")) {

            // Only reached when none of rang1 to rang8 matched. The extra ranks are checked here
            // by literal permission strings.
            String msg = ConfigManager.cfg5.getString("messages.join.extra.1");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);

        } else if (p.hasPermission("system.extra.2")) {

            String msg = ConfigManager.cfg5.getString("messages.join.extra.2");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (p.hasPermission("system.extra.3")) {

            String msg = ConfigManager.cfg5.getString("messages.join.extra.3");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);

        } else if (p.hasPermission("system.extra.4")) {

            String msg = ConfigManager.cfg5.getString("messages.join.extra.4");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);

        } else if (p.hasPermission("system.extra.5")) {

            String msg = ConfigManager.cfg5.getString("messages.join.extra.5");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);

        } else {

            // Fallback for players without any of the checked permissions, so every join gets a
            // configured message.
            String msg = ConfigManager.cfg5.getString("messages.join.spieler");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);

        }
    }

    /**
     * Mirrors onJoin branch for branch in the same rank order. It reads keys under messages.quit
     * and sets the quit message instead.
     */
    @EventHandler
    public void onQuit(PlayerQuitEvent e) throws IOException {

        Player p = e.getPlayer();

        // As in onJoin, the first matching permission wins. A rang3 holder who also has rang6 gets
        // messages.quit.builder.
        if (p.hasPermission(Var.rang1)) {

            // Same precondition as on join: each messages.quit key must exist in cfg5 for the rank
            // that reaches it.
            String msg = ConfigManager.cfg5.getString("messages.quit.admin");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);

        } else if (p.hasPermission(Var.rang2)) {

            String msg = ConfigManager.cfg5.getString("messages.quit.developer");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);

        } else if (p.hasPermission(Var.rang3)) {

            String msg = ConfigManager.cfg5.getString("messages.quit.builder");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);

        } else if (p.hasPermission(Var.rang4)) {

            String msg = ConfigManager.cfg5.getString("messages.quit.moderator");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);

        } else if (p.hasPermission(Var.rang5)) {

            String msg = ConfigManager.cfg5.getString("messages.quit.supporter");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);

        } else if (p.hasPermission(Var.rang6)) {

            String msg = ConfigManager.cfg5.getString("messages.quit.youtuber");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);

        } else if (p.hasPermission(Var.rang7)) {

            String msg = ConfigManager.cfg5.getString("messages.quit.premium+");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);

        } else if (p.hasPermission(Var.rang8)) {

            String msg = ConfigManager.cfg5.getString("messages.quit.premium");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);

        } else if (p.hasPermission(Var.extra1)) {

            // Reached only when no rang permission matched. The extra ranks here are checked
            // through the Var.extra constants.
            String msg = ConfigManager.cfg5.getString("messages.quit.extra.1");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);

        } else if (p.hasPermission(Var.extra2)) {

            String msg = ConfigManager.cfg5.getString("messages.quit.extra.2");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);

        } else if (p.hasPermission(Var.extra3)) {

            String msg = ConfigManager.cfg5.getString("messages.quit.extra.3");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);

        } else if (p.hasPermission(Var.extra4)) {

            String msg = ConfigManager.cfg5.getString("messages.quit.extra.4");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);

        } else if (p.hasPermission(Var.extra5)) {

            String msg = ConfigManager.cfg5.getString("messages.quit.extra.5");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);

        } else {

            // Default quit template for players without any of the checked permissions.
            String msg = ConfigManager.cfg5.getString("messages.quit.spieler");
            msg = msg.replace("[player]", p.getPlayer().getDisplayName());
            msg = msg.replace("[prefix]", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            // Setting it on the event replaces Bukkit's default quit line instead of sending an
            // extra message.
            e.setQuitMessage(msg);

        }
    }

    /**
     * Uses one death template for every player, with no rank lookup.
     */
    @EventHandler
    public void onDead(PlayerDeathEvent e) {

        // The death event's entity is the dying player, and getPlayer() on it returns that same
        // player.
        Player p = e.getEntity().getPlayer();

        String msg = ConfigManager.cfg5.getString("messages.death");
        // Only [player] and [prefix] are filled. Any other bracketed text in the template stays as
        // written.
        msg = msg.replace("[player]", p.getPlayer().getDisplayName());
        msg = msg.replace("[prefix]", main.getPrefix());
        msg = ChatColor.translateAlternateColorCodes('&', msg);
        // Replaces Bukkit's default death line with the configured template for this death.
        e.setDeathMessage(msg);
    }
}
