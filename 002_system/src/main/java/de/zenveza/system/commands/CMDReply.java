/*
 * Sends a private message to whoever the reply handler has stored as the sender's conversation
 * partner, and echoes it to both sides. Arrows mark direction: ">>>" on the sender's copy and
 * "<<<" on the receiver's. Without a stored partner, only a no-conversation notice is sent.
 */
package de.zenveza.system.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDReply implements CommandExecutor {

    private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if((sender instanceof Player)){
            Player messager = (Player)sender;

            // The handler is asked twice, once here and again below, so both lookups must return
            // the same partner.
            if(system.getReplyHandler().getReplyTarget(messager) == null){
                messager.sendMessage(system.getSettingsAPI().getMessageFile("messages.chat.msg.message.no_conversation").replace("%prefix_private%" , system.getPrefix_MSG()));
                return true;
            }else {
                Player receiver = system.getReplyHandler().getReplyTarget(messager);
                String message = "";
                // Each argument is preceded by a space, so "hi there" becomes " hi there" and sits
                // right after the "§8:§f" separator.
                for (int i = 0; i < args.length; i++) {
                    message = message + " " + args[i];
                }
                messager.sendMessage(system.getPrefix_MSG() + " §c>>> §7| " + ChatColor.GOLD + messager.getName() + " §7§ " + ChatColor.BLUE + receiver.getName() + "§8:§f" + message);
                receiver.sendMessage(system.getPrefix_MSG() + " §a<<< §7| " + ChatColor.BLUE + receiver.getName() + " §7§ " + ChatColor.GOLD + messager.getName() + "§8:§f" + message);
                return true;
            }
        }
        // Non-player senders reach this point. False makes Bukkit print the command's plugin.yml
        // usage.
        return false;
    }
}
