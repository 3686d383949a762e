/*
 * Picks a join broadcast for the arriving player by testing the rank permissions from Var in a
 * fixed order, then loads the matching template from the plugin's settings configuration. It fills
 * in the player's display name and the plugin's system prefix, converts '&' color codes and
 * installs the result as the event's join message. Every branch runs the same four steps and
 * differs only in the permission tested and the configuration key read.
 */
package de.zenveza.system.listener;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    /**
     * Resolved once, when the listener is constructed, through Bukkit's JavaPlugin.getPlugin
     * lookup of the loaded plugin instance; every branch reads its settings and prefix from this
     * object. The imported System here is the plugin class, not java.lang.System.
     */
    private System system = System.getPlugin(System.class);

    /**
     * Runs for each PlayerJoinEvent once the listener is registered; it returns nothing, and its
     * only effect is the join message stored on the event.
     */
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        // The chain is first-match: a player holding both RANK_1 and RANK_3 only ever gets the
        // rang.1 message, so reordering branches changes which message such players see.
        if (p.hasPermission(Var.RANK_1)) {
            // Bukkit's getString returns null for an absent key, and the replace on the next line
            // would then throw, so every key named in this chain has to exist in the settings
            // file.
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.rang.1.join");
            // Placeholders are replaced in this order, so a display name that itself contains the
            // text %prefix% is also expanded by the next line.
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            // Color translation runs after substitution, so '&' codes inside the display name or
            // the prefix are converted as well; for example "&7%prefix% &a%player%" with the name
            // Steve becomes "&7", the prefix, " &aSteve", and then each '&' code turns into its
            // section-sign form.
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (p.hasPermission(Var.RANK_2)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.rang.2.join");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (p.hasPermission(Var.RANK_3)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.rang.3.join");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (p.hasPermission(Var.RANK_4)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.rang.4.join");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (p.hasPermission(Var.RANK_5)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.rang.5.join");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (p.hasPermission(Var.RANK_6)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.rang.6.join");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (p.hasPermission(Var.RANK_7)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.rang.7.join");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (p.hasPermission(Var.RANK_8)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.rang.8.join");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (p.hasPermission(Var.RANK_EXTRA_1)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.extra.1.join");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (p.hasPermission(Var.RANK_EXTRA_2)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.extra.2.join");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (p.hasPermission(Var.RANK_EXTRA_3)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.extra.3.join");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (p.hasPermission(Var.RANK_EXTRA_4)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.extra.4.join");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else if (p.hasPermission(Var.RANK_EXTRA_5)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.extra.5.join");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        } else {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.rang.9.join");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setJoinMessage(msg);
        }
    }
}
