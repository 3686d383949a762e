/*
 * Clears chat by sending empty lines, either to everyone when no argument is given or to one named
 * online player, and then confirms it. The number of empty lines comes from
 * messages.chat.clear.count, and each mode checks its own set of permissions. With a target, the
 * sender gets the self or the other message depending on whether they named themselves.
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

public class CMDChatClear implements CommandExecutor {

    private System system = System.getPlugin(System.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(!(sender instanceof Player)) {
            sender.sendMessage(system.getSystem().getError_Console());
            return true;
        }

        Player player = (Player) sender;

        // Falls der User offline ist
        if(!system.getAPI().isPlayerOnline(player))
        {
            player.sendMessage(system.getAPI().getPlayer_NotOnline());
            return true;
        }

        // Zu viele Argumente
        if(args.length >= 2)
        {
            String chatclear_usage  = system.settings.getMessages().getString("messages.chat.clear.usage");
            chatclear_usage         = chatclear_usage.replace("%player%", player.getName());
            chatclear_usage         = chatclear_usage.replace("%sender%", sender.getName());
            chatclear_usage         = chatclear_usage.replace("%prefix%", system.getSystem().getPrefix_System());
            chatclear_usage         = ChatColor.translateAlternateColorCodes('&', chatclear_usage);
            player.sendMessage(chatclear_usage);
            return true;
        }


        if (sender instanceof Player)
        {
            // /chatclear
            if(args.length == 0)
            {
                // ALLE
                if(!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && (!sender.hasPermission(Var.PERMISSION_CHAT_CLEAR) && (!sender.hasPermission(Var.PERMISSION_CHAT_CLEAR_ALL))))
                {
                    player.sendMessage(system.getSystem().getError_Permission());
                    return true;
                }
                else
                {
                    // The count is read on every pass; with 100, the server broadcasts 100 empty
                    // lines, and with 0 none are sent but the confirmation still goes out.
                    for(int i = 0; i < system.settings.getMessages().getInt("messages.chat.clear.count"); i++)
                    {
                        Bukkit.broadcastMessage("");
                    }
                    String msg = system.settings.getMessages().getString("messages.chat.clear.all.message");
                    msg = msg.replace("%player%", player.getName());
                    msg = msg.replace("%sender%", sender.getName());
                    msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());
                    msg = ChatColor.translateAlternateColorCodes('&', msg);
                    // The confirmation is broadcast last, so it stays visible below the empty
                    // lines.
                    Bukkit.broadcastMessage(msg);
                }
            }

            // /chatclear <player>
            if(args.length == 1 && (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_CHAT_CLEAR) || sender.hasPermission(Var.PERMISSION_CHAT_CLEAR_SELF)))
            {
                // A null result means no online player matched the name, so the not-online text
                // from SystemAPI is sent.
                Player target = Bukkit.getPlayer(args[0]);
                if(target == null)
                {
                    player.sendMessage(system.getAPI().getPlayer_NotOnline());
                    return true;
                }

                // Only the target receives the empty lines; the confirmation goes to the sender.
                for(int i = 0; i < system.settings.getMessages().getInt("messages.chat.clear.count"); i++)
                {
                    target.sendMessage("");
                }

                // Naming oneself picks the self message; otherwise the other message is used,
                // which also fills in %target%.
                if(system.getAPI().isPlayerTarget(player, target))
                {
                    String chatclear_message_self = system.settings.getMessages().getString("messages.chat.clear.self.message");
                    chatclear_message_self = chatclear_message_self.replace("%player%", player.getName());
                    chatclear_message_self = chatclear_message_self.replace("%sender%", sender.getName());
                    chatclear_message_self = chatclear_message_self.replace("%prefix%", system.getSystem().getPrefix_System());
                    chatclear_message_self = ChatColor.translateAlternateColorCodes('&', chatclear_message_self);
                    player.sendMessage(chatclear_message_self);

                        // Returning false here makes Bukkit also send the usage text from
                        // plugin.yml.
                        return false;
                }
                else {
                    String chatclear_message_other = system.settings.getMessages().getString("messages.chat.clear.other.message");
                    chatclear_message_other = chatclear_message_other.replace("%player%", player.getName());
                    chatclear_message_other = chatclear_message_other.replace("%sender%", sender.getName());
                    chatclear_message_other = chatclear_message_other.replace("%target%", target.getName());
                    chatclear_message_other = chatclear_message_other.replace("%prefix%", system.getSystem().getPrefix_System());
                    chatclear_message_other = ChatColor.translateAlternateColorCodes('&', chatclear_message_other);
                    player.sendMessage(chatclear_message_other);
                    return false;
                }
            }
        }
        // The no-argument path also ends here, so clearing for everyone is likewise followed by
        // Bukkit's usage text.
        return false;
    }
}
