/*
 * When a player with the chat-clear or admin permission runs the command without arguments, it
 * floods every player's chat with empty lines and then broadcasts a clear notice.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.manager.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDChatClear implements CommandExecutor {

	private Main main;
	
	public CMDChatClear(Main main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.getError());
			return true;
		}
		
		Player p = (Player) sender;
		
		if(sender instanceof Player) {
			
			// With any argument nothing is sent, and no message says why.
			if(args.length == 0) {
				if(p.hasPermission(Var.chatclear) || p.hasPermission(Var.admin)) {
					
					// The count is re-read from the config on each loop test. A missing key gives
					// 0, so only the notice is sent; a count of 100 pushes the last 100 visible
					// lines out of view.
					for(int i = 0; i < ConfigManager.german.getInt("german.messages.chat.clear.count"); i++) {
						Bukkit.broadcastMessage("");
					}
					
					String msg = ConfigManager.german.getString("german.messages.chat.clear.message");
					msg = msg.replace("%player%", p.getPlayer().getName());
					msg = msg.replace("%sender%", sender.getName());
					msg = msg.replace("%prefix%", main.getPrefix());
					msg = (ChatColor.translateAlternateColorCodes('&', msg));
					Bukkit.broadcastMessage(msg);
				} else {
					p.sendMessage(main.getNoPerm());
				}
			}
		
		}
		
		
		return false;
	}

}
