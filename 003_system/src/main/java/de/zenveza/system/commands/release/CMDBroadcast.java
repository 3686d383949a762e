/*
 * Broadcasts the command's arguments to every online player, with the system prefix in front, for
 * players holding system.broadcast. Non-player senders get the permission error and true; players
 * without the permission get nothing and the method returns false.
 */
package de.zenveza.system.commands.release;

import de.zenveza.system.System;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDBroadcast implements CommandExecutor {

    private System system = System.getPlugin(System.class);

    public CMDBroadcast(System system){
        this.system = system;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(system.getSystem().getError_Permission());
            return true;
        }

        if (sender instanceof Player && sender.hasPermission("system.broadcast") ) {
            String broadcast_message = "";
            for (int i = 0; i < args.length; i++) {
                // Each argument is prefixed with a space, so "/broadcast Hello all" becomes "
                // Hello all" and the text starts with a space right after the prefix.
                broadcast_message = broadcast_message + " " + args[i];
            }
            Bukkit.getServer().broadcastMessage(system.getSystem().getPrefix_System() + broadcast_message);
        }
        return false;
    }
}
