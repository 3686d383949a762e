/*
 * Handles the kill command for players: with no arguments it sets the sender's own health to zero,
 * and with one player name it kills that online player. Each outcome sends a text read from the
 * German config section. In that text the placeholders %player%, %sender%, %target% and %prefix%
 * are filled in and '&' colour codes are converted. Non-player senders only get the plugin's error
 * message.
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

public class CMDKill implements CommandExecutor {

	private Main main;

	public CMDKill(Main main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		// Console and other non-player senders stop here with true, so Bukkit does not print the
		// usage text.
		if (!(sender instanceof Player)) {
			sender.sendMessage(main.getError());
			return true;
		} else {
			if (command.getName().equalsIgnoreCase("kill")) {
				if (sender instanceof Player) {
					Player p = (Player) sender;

					// kill

					if(args.length == 0) {
						// With no arguments the sender is the victim, and the self-kill permission
						// node is required.
						if(p.hasPermission(Var.kill_self)) {
							p.setHealth(0.0);
							String msg = ConfigManager.german.getString("german.messages.kill.killself");
							msg = msg.replace("%player%", p.getPlayer().getName());
							msg = msg.replace("%sender%", sender.getName());
							msg = msg.replace("%prefix%", main.getPrefix());
							msg = ChatColor.translateAlternateColorCodes('&', msg);
							p.sendMessage(msg);
						} else {
							p.sendMessage(main.getNoPerm());
						}
					}
					
					if (args.length == 1) {
					// Bukkit.getPlayer matches online players by name. An unknown or offline name
					// gives null, and returning false makes Bukkit show the command's usage text.
					Player target = Bukkit.getPlayer(args[0]);
						if (target == null) {
							return false;
						}
						// The target is killed only when the sender holds the kill-other
						// permission node; otherwise no message is sent.
						if (p.hasPermission(Var.kill_other)) {
								target.setHealth(0.0);
								String msg = ConfigManager.german.getString("german.messages.kill.killmessage");
								msg = msg.replace("%target%", target.getName());
								msg = msg.replace("%player%", p.getPlayer().getName());
								msg = msg.replace("%sender%", sender.getName());
								msg = msg.replace("%prefix%", main.getPrefix());
								msg = ChatColor.translateAlternateColorCodes('&', msg);
								// The victim receives the killmessage text, while the sender
								// receives the separate killother text built below.
								target.sendMessage(msg);
								
								String msg1 = ConfigManager.german.getString("german.messages.kill.killother");
								msg1 = msg1.replace("%player%", p.getPlayer().getName());
								msg1 = msg1.replace("%target%", target.getName());
								msg1 = msg1.replace("%sender%", sender.getName());
								msg1 = msg1.replace("%prefix%", main.getPrefix());
								msg1 = ChatColor.translateAlternateColorCodes('&', msg1);
								p.sendMessage(msg1);
						}
					}
				}
			}
		}
		// Both argument branches end here with false.
		return false;
	}

}
