/*
 * Sets the food level of the calling player, or of one named online player, and sends configured
 * messages about it. Any player sender must first hold the admin or feed permission, or receives
 * the permission error. With no arguments the caller is fed. With one argument the caller also
 * needs the admin, feed or feed-other permission, and both the target and the caller receive a
 * message. Apart from the early console and permission errors, every path ends by returning false.
 */
package de.zenveza.system.commands;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDFeed implements CommandExecutor {

    /**
     * The plugin's loaded instance, fetched at construction; every message and error text below is
     * read through it.
     */
    private System system = System.getPlugin(System.class);

    public boolean onCommand(CommandSender sender, Command command,
                             String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(system.getSystem().getError_Console());
            return true;
        } else {
            Player p = (Player) sender;
            if (!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && !sender.hasPermission(Var.PERMISSION_PLAYER_FEED)) {
                p.sendMessage(system.getError_Permission());
                return true;
            } else {
                // Zero arguments feed the sender, one argument feeds a named player, and two or
                // more arguments do nothing before the false return.
                if (args.length == 0) {
                    if (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_PLAYER_FEED) || sender.hasPermission(Var.PERMISISON_PLAYER_FEED_SELF)) {

                        p.setFoodLevel(40);

                        String feed = system.settings.getMessages().getString("messages.player.feed.self.message");
                        feed = feed.replace("%player%", p.getName());
                        feed = feed.replace("%sender%", sender.getName());
                        feed = feed.replace("%prefix%", system.getSystem().getPrefix_System());
                        feed = ChatColor.translateAlternateColorCodes('&', feed);
                        p.sendMessage(feed);
                    }
                } else if (args.length == 1) {
                    if (!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && !sender.hasPermission(Var.PERMISSION_PLAYER_FEED) && !sender.hasPermission(Var.PERMISSION_PLAYER_FEED_OTHER)) {
                        p.sendMessage(system.getSystem().getError_Permission());
                    } else {
                        // Bukkit.getPlayer looks only among online players, so an unknown or
                        // offline name leaves target null, and no food change or message follows.
                        Player target = Bukkit.getPlayer(args[0]);
                        if (target != null && target.isOnline()) {

                            target.setFoodLevel(40);

                            // The target's message fills %player% with the caller's display name
                            // and %target% with the target's display name. It is sent before the
                            // caller's confirmation.
                            String feed_target = system.settings.getMessages().getString("messages.player.feed.other.message_2");
                            feed_target = feed_target.replace("%player%", p.getDisplayName());
                            feed_target = feed_target.replace("%sender%", sender.getName());
                            feed_target = feed_target.replace("%prefix%", system.getSystem().getPrefix_System());
                            feed_target = feed_target.replace("%target%", target.getDisplayName());
                            feed_target = ChatColor.translateAlternateColorCodes('&', feed_target);
                            target.sendMessage(feed_target);

                            // The caller's confirmation uses the plain account name for %player%,
                            // but still uses the display name for %target%. A caller who names
                            // themselves receives both messages in their own chat.
                            String feed_player = system.settings.getMessages().getString("messages.player.feed.other.message_1");
                            feed_player = feed_player.replace("%player%", p.getName());
                            feed_player = feed_player.replace("%sender%", sender.getName());
                            feed_player = feed_player.replace("%prefix%", system.getSystem().getPrefix_System());
                            feed_player = feed_player.replace("%target%", target.getDisplayName());
                            feed_player = ChatColor.translateAlternateColorCodes('&', feed_player);
                            p.sendMessage(feed_player);

                        }
                    }
                }
            }
        }
        // Returning false lets Bukkit print the command's registered usage text after a successful
        // feed as well as after an unmatched argument count.
        return false;
    }
}
