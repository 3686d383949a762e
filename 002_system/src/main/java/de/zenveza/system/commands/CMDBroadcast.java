/*
 * Broadcasts the command's arguments to the whole server, joined with spaces and led by the
 * broadcast prefix. It works for any sender, console included, that holds the broadcast or admin
 * permission.
 */
package de.zenveza.system.commands;

import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDBroadcast implements CommandExecutor {

    private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // With zero or one argument the usage message goes out first, even without permission. A
        // single argument still goes on to be broadcast below.
        if(args.length <= 1){
            sender.sendMessage(system.getSettingsAPI().getMessageFile("messages.chat.broadcast.usage"));
        }

        if(sender.hasPermission(Var.PERMISSION_CHAT_BROADCAST) || sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)){

            if(args.length < 1){
                sender.sendMessage(system.getSettingsAPI().getMessageFile("messages.chat.broadcast.usage").replace("%prefix_broadcast%" , system.getSystem().getPrefix_Broadcast()));
                return true;
            }else {

                String message = "";

                // Each argument is followed by a space, so "hello world" becomes "hello world "
                // with a trailing space.
                for (int i = 0; i < args.length; i++) {
                    message = message + args[i] + " ";

                }
                // "&" codes in the typed text are turned into "§" colour codes before
                // broadcasting.
                Bukkit.broadcastMessage(system.getSystem().getPrefix_Broadcast() + " " + message.replaceAll("&", "§"));
            }

        }else{
         sender.sendMessage(system.getError_Permission());
        }
        return false;
    }
}
