/*
 * Replaces the server's join and quit broadcasts with per-rank templates from the connection
 * configuration. onJoin and onQuit walk the same permission chain, rank_1 through rank_8 and then
 * extra_1 through extra_5, and the first permission held picks the config key. A player matching
 * none gets the rank.9 template. In each template %player% becomes the display name and %prefix%
 * the plugin prefix, and then '&' color codes are translated before the message is set on the
 * event. The plugin instance is held only to read the prefix.
 */
package de.zenveza.system.listener;

import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.handler.ConfigHandler;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Holds no per-player state; each event is handled from the player's current permissions and the
 * configuration alone.
 */
public class ConnectionListener implements Listener
{

    /**
     * Kept from construction so the prefix is read from the plugin on every event instead of being
     * copied once.
     */
    private Main main;

    /**
     * Needs a non-null plugin, because every branch of both handlers calls getPrefix on it.
     */
    public ConnectionListener(Main main)
    {
        this.main = main;
    }

    /**
     * Runs for every join and changes only the join message of the event.
     */
    @EventHandler
    public void onJoin(PlayerJoinEvent e)
    {
        // The player is read once and reused for every permission test and placeholder below.
        Player player = e.getPlayer();
        // Thirteen permissions are tested in order and only the first match runs, so a player with
        // rank_2 and extra_1 gets the rank.2 message.
        if (player.hasPermission(Var.rank_1))
        {
            // The key must be present, since the string goes straight into replace; the number in
            // the path matches the rank field tested.
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.rank.1.join");
            // getPlayer() resolves back to this player, so the display name is used, which can
            // differ from the account name.
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            // Placeholders are filled before color translation, so '&' codes inside the display
            // name or the prefix are translated too.
            msg = msg.replace("%prefix%", main.getPrefix());
            // Example: the template '%prefix% &a%player% joined', with prefix 'S>' and display
            // name 'Alex', becomes 'S> &aAlex joined', and then '&a' turns into the section-sign
            // green code.
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            // Setting the join message replaces the default broadcast for this join.
            e.setJoinMessage(msg);
        } else if (player.hasPermission(Var.rank_2))
        {
            // Every branch repeats the same four steps and differs only in the key, so changing
            // one rank's wording needs only the config.
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.rank.2.join");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            // Only an '&' followed by a valid color or format code is converted; other ampersands
            // stay as typed.
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (player.hasPermission(Var.rank_3))
        {
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.rank.3.join");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (player.hasPermission(Var.rank_4))
        {
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.rank.4.join");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (player.hasPermission(Var.rank_5))
        {
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.rank.5.join");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (player.hasPermission(Var.rank_6))
        {
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.rank.6.join");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (player.hasPermission(Var.rank_7))
        {
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.rank.7.join");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (player.hasPermission(Var.rank_8))
        {
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.rank.8.join");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (player.hasPermission(Var.extra_1))
        {
            // Extra permissions come after all eight ranks, so they decide the message only for
            // players holding none of rank_1 to rank_8.
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.extra.1.join");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (player.hasPermission(Var.extra_2))
        {
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.extra.2.join");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (player.hasPermission(Var.extra_3))
        {
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.extra.3.join");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (player.hasPermission(Var.extra_4))
        {
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.extra.4.join");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (player.hasPermission(Var.extra_5))
        {
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.extra.5.join");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            // extra_5 is the last permission tested before the fallback.
            e.setJoinMessage(msg);
        } else
        {
            // Fallback: rank.9 is read without any permission check, so every player matching none
            // of the thirteen permissions gets it.
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.rank.9.join");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            // This chain has no rank 9 permission, unlike the chat format listener, so rank 9 here
            // is purely the default.
            e.setJoinMessage(msg);
        }
    }

    /**
     * Mirrors onJoin branch for branch and reads the .quit variant of each key; the rank is worked
     * out again from permissions at quit time, so it can differ from the one used at join if
     * permissions changed.
     */
    @EventHandler
    public void onQuit(PlayerQuitEvent e)
    {
        Player player = e.getPlayer();
        if (player.hasPermission(Var.rank_1))
        {
            // Keys follow messages.connection.chatevent.rank.N.quit, and each must exist for the
            // same reason as the join keys.
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.rank.1.quit");
            // As in onJoin the display name is used, so a name changed during the session shows in
            // the quit line.
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            // Color translation again comes last, after both placeholders are filled.
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            // Setting the quit message replaces the default broadcast for this departure.
            e.setQuitMessage(msg);
        } else if (player.hasPermission(Var.rank_2))
        {
            // The template is looked up on each event instead of being cached in this class.
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.rank.2.quit");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (player.hasPermission(Var.rank_3))
        {
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.rank.3.quit");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (player.hasPermission(Var.rank_4))
        {
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.rank.4.quit");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (player.hasPermission(Var.rank_5))
        {
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.rank.5.quit");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (player.hasPermission(Var.rank_6))
        {
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.rank.6.quit");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (player.hasPermission(Var.rank_7))
        {
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.rank.7.quit");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (player.hasPermission(Var.rank_8))
        {
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.rank.8.quit");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (player.hasPermission(Var.extra_1))
        {
            // extra.N.quit templates are reached only when no rank_1 to rank_8 permission is held.
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.extra.1.quit");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (player.hasPermission(Var.extra_2))
        {
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.extra.2.quit");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (player.hasPermission(Var.extra_3))
        {
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.extra.3.quit");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (player.hasPermission(Var.extra_4))
        {
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.extra.4.quit");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (player.hasPermission(Var.extra_5))
        {
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.extra.5.quit");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else
        {
            // Same fallback as the join path: rank.9.quit serves every player without any of the
            // thirteen permissions.
            String msg = ConfigHandler.connection.getString("messages.connection.chatevent.rank.9.quit");
            msg = msg.replace("%player%", player.getPlayer().getDisplayName());
            msg = msg.replace("%prefix%", main.getPrefix());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        }
    }
}
