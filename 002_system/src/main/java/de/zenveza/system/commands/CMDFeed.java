/*
 * Refills hunger for the sending player, or for a named online player, and reports the result
 * through messages from the config. Holding admin, feed or feed-other gets past the first gate.
 * The no-argument path then needs admin, feed or the feed-self constant, and the one-argument path
 * needs admin, feed or feed-other. Only the self path can also restore health, controlled by a
 * config flag.
 */
package de.zenveza.system.commands;

import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDFeed implements CommandExecutor {

    private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console senders are rejected, because both paths use the sender as a player.
        if(!(sender instanceof Player)){
            sender.sendMessage(system.getSystem().getError_Console());
            return true;
        }

        Player player = (Player) sender;

        if(!(player.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || player.hasPermission(Var.PERMISSION_PLAYER_FEED)
                || player.hasPermission(Var.PERMISSION_PLAYER_FEED_OTHER))) {
            player.sendMessage(system.getError_Permission());
            return true;
        }

        // Two or more arguments get only this usage reply, since the branches below act only on
        // zero or one argument.
        if (args.length >= 2){
            player.sendMessage(system.getSettingsAPI().getMessageFile("messages.player.feed.usage"));
        }

        if(args.length == 0){
            if(player.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || player.hasPermission(Var.PERMISSION_PLAYER_FEED) || player.hasPermission(Var.PERMISISON_PLAYER_FEED_SELF)) {
                // getBoolean falls back to true when the key is missing, so feeding yourself also
                // heals unless the flag is set to false.
                if (system.getSystem().getConfigHandler().messages.getConfig().getBoolean("messages.player.addHeal.enable", true)) {
                    // 20 is full health for the default maximum health of 20.
                    player.setHealth(20);
                    player.setFoodLevel(40);
                } else {
                    player.setFoodLevel(40);
                }
                String feed = system.getSystem().getConfigHandler().messages.getConfig().getString("messages.player.feed.self.message");
                // player.getPlayer() returns the same player, so %player% and %sender% both
                // resolve to the sender's name here.
                feed = feed.replace("%player%" , player.getPlayer().getName());
                feed = feed.replace("%sender%" , sender.getName());
                feed = feed.replace("%prefix%", system.getSystem().getPrefix());
                feed = ChatColor.translateAlternateColorCodes('&', feed);
                player.sendMessage(feed);
            }

        }else{
            if(args.length == 1){
                if(player.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || player.hasPermission(Var.PERMISSION_PLAYER_FEED) || player.hasPermission(Var.PERMISSION_PLAYER_FEED_OTHER)) {
                    // Bukkit.getPlayer(String) returns an online player whose name matches or
                    // starts with the given text, or null when there is none. An unmatched name
                    // produces no reply.
                    Player target = Bukkit.getPlayer(args[0]);
                    if(target != null && target.isOnline()) {
                        // Unlike the self path, the target only gets food and never health.
                        target.setFoodLevel(40);

                        // message_2 goes to the target and message_1 to the sender. In the
                        // target's message %player% is the sender's display name, while the
                        // sender's copy uses the plain name.
                        String feed_target = system.getSystem().getConfigHandler().messages.getConfig().getString("messages.player.feed.other.message_2");
                        feed_target = feed_target.replace("%player%", player.getPlayer().getDisplayName());
                        feed_target = feed_target.replace("%sender%" , sender.getName());
                        feed_target = feed_target.replace("%prefix%", system.getSystem().getPrefix());
                        feed_target = feed_target.replace("%target%" , target.getDisplayName());
                        feed_target = ChatColor.translateAlternateColorCodes('&', feed_target);
                        target.sendMessage(feed_target);

                        String feed_player = system.getSystem().getConfigHandler().messages.getConfig().getString("messages.player.feed.other.message_1");
                        feed_player = feed_player.replace("%player%", player.getPlayer().getName());
                        feed_player = feed_player.replace("%sender%" , sender.getName());
                        feed_player = feed_player.replace("%prefix%" , system.getSystem().getPrefix());
                        feed_player = feed_player.replace("%target%", target.getDisplayName());
                        feed_player = ChatColor.translateAlternateColorCodes('&', feed_player);
                        player.sendMessage(feed_player);
                    }
                }
            }
        }

        // Returning false makes Bukkit also print the command's plugin.yml usage after these
        // replies.
        return false;
    }
}
