/*
 * Handles a kill command for players. With no argument it sets the caller's health to zero, and
 * with one argument it does the same to the named online player. Each branch first checks
 * permissions (admin, general kill, or the self/other variant). It then fills a configured message
 * template's placeholders, translates '&' colour codes and sends the result.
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

public class CMDKill implements CommandExecutor{
	
	
	/**
	 * Fetches the running instance of the plugin's main class through Bukkit's static lookup; it
	 * supplies prefixes, error texts and the messages config.
	 */
	private System system = System.getPlugin(System.class);
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Console senders get the console error and stop here, so the later cast to Player always
		// succeeds.
		if(!(sender instanceof Player)) {
			sender.sendMessage(system.getSystem().getError_Console());
			return true;
		}
		if(sender instanceof Player) {
			Player player = (Player)sender;
			if(args.length == 0) {
				if(sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_PLAYER_KILL) || sender.hasPermission(Var.PERMISSION_PLAYER_KILL_SELF)) {
						player.setHealth(0);
						// In this branch %player% and %sender% both resolve to the caller's name,
						// because player is the sender cast to Player.
						String msg = system.settings.getMessages().getString("messages.player.kill.self.message");
						msg = msg.replace("%player%", player.getName());
						msg = msg.replace("%sender%", sender.getName());
						msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());
						msg = ChatColor.translateAlternateColorCodes('&', msg);
						player.sendMessage(msg);
				}else {
					player.sendMessage(system.getSystem().getError_Permission());
				}
			}
			if(args.length == 1) {
				// The lookup runs before the permission check; Bukkit.getPlayer returns null when
				// no online player matches the name.
				Player target = Bukkit.getPlayer(args[0]);
				if(sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_PLAYER_KILL) || sender.hasPermission(Var.PERMISSION_PLAYER_KILL_OTHER)) {
						if(target == null) {
							player.sendMessage(system.getAPI().getPlayer_NotOnline());
							return true;
						}
						target.setHealth(0);
						//message to target
						String msg = system.settings.getMessages().getString("messages.player.kill.other.message_2");
						msg = msg.replace("%target%", target.getName());
						msg = msg.replace("%player%", player.getName());
						msg = msg.replace("%sender%", sender.getName());
						msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());
						msg = ChatColor.translateAlternateColorCodes('&', msg);
						target.sendMessage(msg);
						//message to player
						String msg1 = system.settings.getMessages().getString("messages.player.kill.other.message_1");
						msg1 = msg1.replace("%player%", player.getName());
						msg1 = msg1.replace("%target%", target.getName());
						msg1 = msg1.replace("%sender%", sender.getName());
						msg1 = msg1.replace("%prefix%", system.getSystem().getPrefix_System());
						msg1 = ChatColor.translateAlternateColorCodes('&', msg1);
						player.sendMessage(msg1);
				}
			}
		}
		// Every player path ends here, including calls with two or more arguments, which change
		// nothing.
		return false;
	}
}
