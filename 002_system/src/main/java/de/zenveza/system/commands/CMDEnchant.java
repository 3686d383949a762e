/*
 * Opens an enchanting table screen for a player with the enchant permission who runs the command
 * without arguments, and replies with a usage text when arguments are given.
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

public class CMDEnchant implements CommandExecutor {

	private Main main;
	public CMDEnchant(Main main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if(!(sender instanceof Player)) {
			// The error goes to the server console rather than back through sender.
			Bukkit.getConsoleSender().sendMessage(main.getError());
			return true;
		}
		
		Player p = (Player) sender;
		
		// Only the enchant permission is checked here; the admin permission that other commands
		// accept does not grant access.
		if(p.hasPermission(Var.enchant)) {
			if(args.length == 0) {
				// A null location uses the player's own location, and force set to true opens the
				// enchanting view even without an enchanting table block there.
				p.openEnchanting(null, true);
				// The open and usage texts are read from keys under gui.entchant.
				String msg = ConfigManager.german.getString("german.messages.gui.entchant.open");
				msg = msg.replace("%player%", p.getPlayer().getName());
				msg = msg.replace("%sender%", sender.getName());
				msg = msg.replace("%prefix%", main.getPrefix());
				msg = (ChatColor.translateAlternateColorCodes('&', msg));
				p.sendMessage(msg);
			} else {
				String msg = ConfigManager.german.getString("german.messages.gui.entchant.use");
				msg = msg.replace("%player%", p.getPlayer().getName());
				msg = msg.replace("%sender%", sender.getName());
				msg = msg.replace("%prefix%", main.getPrefix());
				msg = (ChatColor.translateAlternateColorCodes('&', msg));
				p.sendMessage(msg);
			}
			return true;
		}
		
		p.sendMessage(main.getNoPerm());
		return true;
	}

}
