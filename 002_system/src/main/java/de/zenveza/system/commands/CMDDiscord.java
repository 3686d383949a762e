/*
 * Shows a player eight lines of Discord information when the command is run without arguments by a
 * player holding the discord, social or admin permission. Each line is a config template filled
 * with the player's name and the prefix.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.manager.ConfigManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDDiscord implements CommandExecutor {

	private Main main;
	
	public CMDDiscord(Main main) {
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
			// Any one of three permissions grants access; without all of them the no-permission
			// text is sent.
			if(p.hasPermission(Var.discord) || p.hasPermission(Var.social) || p.hasPermission(Var.admin)) {
				// With one or more arguments nothing at all is sent, even though the permission
				// check has passed.
				if(args.length == 0) {
					// Lines go out in key order, line1 through line8, each as a separate message
					// to this player only and never broadcast.
					String msg = ConfigManager.german.getString("german.messages.discord.line1");
					msg = msg.replace("%player%", p.getPlayer().getName());
					// Placeholders are replaced literally with String.replace, so a template may
					// use each of %player%, %sender% and %prefix% any number of times; for a
					// player sender the first two give the same name.
					msg = msg.replace("%sender%", sender.getName());
					msg = msg.replace("%prefix%", main.getPrefix());
					// Translation runs after substitution, so the prefix arrives with section
					// signs already and only the template's own ampersand codes are converted
					// here.
					msg = (ChatColor.translateAlternateColorCodes('&', msg));
					p.sendMessage(msg);
					
					String msg1 = ConfigManager.german.getString("german.messages.discord.line2");
					msg1 = msg1.replace("%player%", p.getPlayer().getName());
					msg1 = msg1.replace("%sender%", sender.getName());
					msg1 = msg1.replace("%prefix%", main.getPrefix());
					msg1 = (ChatColor.translateAlternateColorCodes('&', msg1));
					p.sendMessage(msg1);
					
					String msg2 = ConfigManager.german.getString("german.messages.discord.line3");
					msg2 = msg2.replace("%player%", p.getPlayer().getName());
					msg2 = msg2.replace("%sender%", sender.getName());
					msg2 = msg2.replace("%prefix%", main.getPrefix());
					msg2 = (ChatColor.translateAlternateColorCodes('&', msg2));
					p.sendMessage(msg2);
					
					String msg3 = ConfigManager.german.getString("german.messages.discord.line4");
					msg3 = msg3.replace("%player%", p.getPlayer().getName());
					msg3 = msg3.replace("%sender%", sender.getName());
					msg3 = msg3.replace("%prefix%", main.getPrefix());
					msg3 = (ChatColor.translateAlternateColorCodes('&', msg3));
					p.sendMessage(msg3);
					
					String msg4 = ConfigManager.german.getString("german.messages.discord.line5");
					msg4 = msg4.replace("%player%", p.getPlayer().getName());
					msg4 = msg4.replace("%sender%", sender.getName());
					msg4 = msg4.replace("%prefix%", main.getPrefix());
					msg4 = (ChatColor.translateAlternateColorCodes('&', msg4));
					p.sendMessage(msg4);
					
					String msg5 = ConfigManager.german.getString("german.messages.discord.line6");
					msg5 = msg5.replace("%player%", p.getPlayer().getName());
					msg5 = msg5.replace("%sender%", sender.getName());
					msg5 = msg5.replace("%prefix%", main.getPrefix());
					msg5 = (ChatColor.translateAlternateColorCodes('&', msg5));
					p.sendMessage(msg5);					
					
					String msg6 = ConfigManager.german.getString("german.messages.discord.line7");
					msg6 = msg6.replace("%player%", p.getPlayer().getName());
					msg6 = msg6.replace("%sender%", sender.getName());
					msg6 = msg6.replace("%prefix%", main.getPrefix());
					msg6 = (ChatColor.translateAlternateColorCodes('&', msg6));
					p.sendMessage(msg6);					
					
					// Adding a ninth line means a new line9 config key and another block like this
					// one before the closing brace.
					String msg7 = ConfigManager.german.getString("german.messages.discord.line8");
					msg7 = msg7.replace("%player%", p.getPlayer().getName());
					msg7 = msg7.replace("%sender%", sender.getName());
					msg7 = msg7.replace("%prefix%", main.getPrefix());
					msg7 = (ChatColor.translateAlternateColorCodes('&', msg7));
					p.sendMessage(msg7);					
					
					
				}
			} else {
				p.sendMessage(main.getNoPerm());
			}
		}
		return false;
	}

}
