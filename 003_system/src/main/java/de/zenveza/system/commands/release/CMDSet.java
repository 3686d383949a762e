/*
 * Looks up an online player named by the first argument and, for holders of system.set.home who
 * lack system.set.warp, answers with a not-online message when no such player is found. Everyone
 * else, including any sender with system.set.warp, gets the permission error and true.
 */
package de.zenveza.system.commands.release;

import de.zenveza.system.System;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDSet implements CommandExecutor {

    private System system = System.getPlugin(System.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {


            if (!(sender instanceof Player)) {
                sender.sendMessage(system.getSystem().getError_Console());
                return true;
            }
            Player player = (Player) sender;
            // Without an argument Bukkit sends the usage text
            if (args.length == 0) {
                return false;
            }
            // The lookup runs before the permission check, so it happens for every player who
            // gives an argument.
            Player target = Bukkit.getPlayer(args[0]);

            if (sender.hasPermission("system.set.home") && !sender.hasPermission("system.set.warp")) {

                    if (target == null) {
                        player.sendMessage(system.getAPI().getPlayer_NotOnline());
                        return true;
                    }

                    if (command.getName().equalsIgnoreCase("warp"))
                        if (args.length == 2) {

                        } else {

                        }
                        player.getLocation();
                    return false;
            }
            player.sendMessage(system.getSystem().getError_Permission());
            return true;
    }
}
