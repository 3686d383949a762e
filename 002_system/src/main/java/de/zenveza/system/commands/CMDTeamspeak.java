/*
 * Shows TeamSpeak server details to players. With no arguments and any one of the teamspeak,
 * social or admin permissions, it sends eight lines read from german.messages.teamspeak.line1 to
 * line8, with %player%, %sender% and %prefix% filled in and '&' colour codes converted. With the
 * single argument info and the system.teamspeak.info permission, it asks the plugin's TeamSpeak
 * manager for online client data. It then prints the server name, online state and users/slots
 * between a header line and a footer line. The two argument branches are tested independently, not
 * as else cases of each other.
 */
package de.zenveza.system.commands;

import com.google.gson.JsonObject;

import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.manager.ConfigManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDTeamspeak implements CommandExecutor {
		
	private Main main;

	public CMDTeamspeak(Main main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Non-player senders get the error text and stop here with true.
		if (!(sender instanceof Player)) {
			sender.sendMessage(main.getError());
			return true;
		}
		Player p = (Player) sender;
		
		if (sender instanceof Player) {
			
			// A player needs at least one of the three nodes. Lacking all three, they get the
			// no-permission message, and the one-argument check further down still runs on its
			// own.
			if(!p.hasPermission(Var.teamspeak) && !p.hasPermission(Var.social) && !p.hasPermission(Var.admin)){
				p.sendMessage(main.getNoPerm());
			} else if(args.length == 0) {
				// Every one of the eight lines is read and formatted the same way. A missing key
				// makes getString return null, and the following replace call then throws.
				String msg = ConfigManager.german.getString("german.messages.teamspeak.line1");
				msg = msg.replace("%player%", p.getPlayer().getName());
				msg = msg.replace("%sender%", sender.getName());
				msg = msg.replace("%prefix%", main.getPrefix());
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				p.sendMessage(msg);
				
				String msg2 = ConfigManager.german.getString("german.messages.teamspeak.line2");
				msg2 = msg2.replace("%player%", p.getPlayer().getName());
				msg2 = msg2.replace("%sender%", sender.getName());
				msg2 = msg2.replace("%prefix%", main.getPrefix());
				msg2 = ChatColor.translateAlternateColorCodes('&', msg2);
				p.sendMessage(msg2);
				
				String msg3 = ConfigManager.german.getString("german.messages.teamspeak.line3");
				msg3 = msg3.replace("%player%", p.getPlayer().getName());
				msg3 = msg3.replace("%sender%", sender.getName());
				msg3 = msg3.replace("%prefix%", main.getPrefix());
				msg3 = ChatColor.translateAlternateColorCodes('&', msg3);
				p.sendMessage(msg3);
				
				
				String msg4 = ConfigManager.german.getString("german.messages.teamspeak.line4");
				msg4 = msg4.replace("%player%", p.getPlayer().getName());
				msg4 = msg4.replace("%sender%", sender.getName());
				msg4 = msg4.replace("%prefix%", main.getPrefix());
				msg4 = ChatColor.translateAlternateColorCodes('&', msg4);
				p.sendMessage(msg4);
				
				String msg5 = ConfigManager.german.getString("german.messages.teamspeak.line5");
				msg5 = msg5.replace("%player%", p.getPlayer().getName());
				msg5 = msg5.replace("%sender%", sender.getName());
				msg5 = msg5.replace("%prefix%", main.getPrefix());
				msg5 = ChatColor.translateAlternateColorCodes('&', msg5);
				p.sendMessage(msg5);
				
				String msg6 = ConfigManager.german.getString("german.messages.teamspeak.line6");
				msg6 = msg6.replace("%player%", p.getPlayer().getName());
				msg6 = msg6.replace("%sender%", sender.getName());
				msg6 = msg6.replace("%prefix%", main.getPrefix());
				msg6 = ChatColor.translateAlternateColorCodes('&', msg6);
				p.sendMessage(msg6);
				
				String msg7 = ConfigManager.german.getString("german.messages.teamspeak.line7");
				msg7 = msg7.replace("%player%", p.getPlayer().getName());
				msg7 = msg7.replace("%sender%", sender.getName());
				msg7 = msg7.replace("%prefix%", main.getPrefix());
				msg7 = ChatColor.translateAlternateColorCodes('&', msg7);
				p.sendMessage(msg7);


				String msg8 = ConfigManager.german.getString("german.messages.teamspeak.line8");
				msg8 = msg8.replace("%player%", p.getPlayer().getName());
				msg8 = msg8.replace("%sender%", sender.getName());
				msg8 = msg8.replace("%prefix%", main.getPrefix());
				msg8 = ChatColor.translateAlternateColorCodes('&', msg8);
				p.sendMessage(msg8);
				
			}
		}
		
		// This block runs whether or not the permission check above passed.
		if(args.length == 1) {
			if(args[0].equalsIgnoreCase("info")) {
				if(p.hasPermission("system.teamspeak.info")) {
					// The fields name, online, users and slots are read from the result member of
					// the returned object.
					JsonObject object = main.getTeamSpeakManager().getOnlineClients();

		            JsonObject result = object.getAsJsonObject("result");

		            // These keys start with messages.teamspeak, not german.messages.teamspeak as
		            // the eight lines above do.
		            String msg = ConfigManager.german.getString("messages.teamspeak.info.title.header");
					msg = msg.replace("%player%", p.getPlayer().getName());
					msg = msg.replace("%sender%", sender.getName());
					msg = msg.replace("%prefix%", main.getPrefix());
					msg = ChatColor.translateAlternateColorCodes('&', msg);
					p.sendMessage(msg);
					
					String msg2 = ConfigManager.german.getString("messages.teamspeak.info.name");
					msg2 = msg2.replace("%player%", p.getPlayer().getName());
					msg2 = msg2.replace("%sender%", sender.getName());
					msg2 = msg2.replace("%prefix%", main.getPrefix());
					msg2 = ChatColor.translateAlternateColorCodes('&', msg2);
		            // Appending a JsonElement uses its toString, so a string field prints with its
		            // JSON quotes, for example "Lobby" rather than Lobby.
		            p.sendMessage(msg2 + result.get("name"));

		            String msg3 = ConfigManager.german.getString("messages.teamspeak.info.isonline");
					msg3 = msg3.replace("%player%", p.getPlayer().getName());
					msg3 = msg3.replace("%sender%", sender.getName());
					msg3 = msg3.replace("%prefix%", main.getPrefix());
					msg3 = ChatColor.translateAlternateColorCodes('&', msg3);
		            p.sendMessage(msg3 + result.get("online"));

		            String msg4 = ConfigManager.german.getString("messages.teamspeak.info.clients");
					msg4 = msg4.replace("%player%", p.getPlayer().getName());
					msg4 = msg4.replace("%sender%", sender.getName());
					msg4 = msg4.replace("%prefix%", main.getPrefix());
					msg4 = ChatColor.translateAlternateColorCodes('&', msg4);
		            // With users 5 and slots 32, this prints the clients label followed by 5/32.
		            p.sendMessage(msg4 + result.get("users") + "/" + result.get("slots"));
					
		            String msg5 = ConfigManager.german.getString("messages.teamspeak.info.title.footer");
					msg5 = msg5.replace("%player%", p.getPlayer().getName());
					msg5 = msg5.replace("%sender%", sender.getName());
					msg5 = msg5.replace("%prefix%", main.getPrefix());
					msg5 = ChatColor.translateAlternateColorCodes('&', msg5);
		            p.sendMessage(msg5);
				}
			} else {
				// Any single argument other than info gets the no-permission message. For info
				// without the permission, nothing is sent.
				p.sendMessage(main.getNoPerm());
			}
		}
		// Every path that gets this far returns false.
		return false;
	}

}
