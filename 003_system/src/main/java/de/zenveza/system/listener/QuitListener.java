/*
 * Builds the leave broadcast for a departing player by walking the same permission order as the
 * join handling, reading the matching quit template from the plugin's settings, substituting the
 * display name and system prefix, translating '&' color codes and storing the text on the event.
 * Only the permission and the key ending in quit differ between branches, so join and quit
 * templates for one rank are picked by identical rules.
 */
package de.zenveza.system.listener;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {

    /**
     * Looked up once at construction via JavaPlugin.getPlugin, so the listener must be created
     * while this plugin is loaded; the name System refers to the plugin class because of the
     * import above.
     */
    private System system = System.getPlugin(System.class);

    /**
     * Called for each PlayerQuitEvent after registration; the player object is still reachable
     * here, so permission checks behave as they do on join.
     */
    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        Player p = e.getPlayer();
        // Only the first permission that matches selects a message; holding several rank
        // permissions never combines messages, and the earliest branch in this order wins.
        if (p.hasPermission(Var.RANK_1)) {
            // An absent key makes getString return null and the following replace throw, so each
            // quit key used below must be present in the settings.
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.rang.1.quit");
            // Substitution order matters: the name goes in first, so any %prefix% text inside a
            // display name is replaced on the next line too.
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            // Runs after both replacements, so '&' codes coming from the name or the prefix are
            // also turned into colors, just like '&' codes written in the template.
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            // Setting the quit message replaces the line the server would otherwise broadcast for
            // this player's departure.
            e.setQuitMessage(msg);
        } else if (p.hasPermission(Var.RANK_2)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.rang.2.quit");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (p.hasPermission(Var.RANK_3)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.rang.3.quit");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (p.hasPermission(Var.RANK_4)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.rang.4.quit");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (p.hasPermission(Var.RANK_5)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.rang.5.quit");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (p.hasPermission(Var.RANK_6)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.rang.6.quit");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (p.hasPermission(Var.RANK_7)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.rang.7.quit");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (p.hasPermission(Var.RANK_8)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.rang.8.quit");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (p.hasPermission(Var.RANK_EXTRA_1)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.extra.1.quit");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (p.hasPermission(Var.RANK_EXTRA_2)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.extra.2.quit");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (p.hasPermission(Var.RANK_EXTRA_3)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.extra.3.quit");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (p.hasPermission(Var.RANK_EXTRA_4)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.extra.4.quit");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else if (p.hasPermission(Var.RANK_EXTRA_5)) {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.extra.5.quit");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        } else {
            String msg = system.settings.getConnection().getString("messages.connection.chatevent.rang.9.quit");
            msg = msg.replace("%player%", p.getDisplayName());
            msg = msg.replace("%prefix%", system.getPrefix_System());
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            e.setQuitMessage(msg);
        }
    }
}
