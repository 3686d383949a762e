/*
 * Reports connection latency: the caller's own with no argument, or another online player's with
 * one argument. The latency is read from the server-side player handle through the CraftBukkit
 * v1_8_R3 classes. Each reply fills a configured template's placeholders, translates '&' colour
 * codes and then appends the raw ping number.
 */
package de.zenveza.system.commands;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class CMDPing implements CommandExecutor{

	
	
	private System system = System.getPlugin(System.class);

	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// The permission check comes before the console check, so a console without the permission
		// gets the permission error rather than the console error.
		if(!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && !sender.hasPermission(Var.PERMISSION_CONNECTION_PING_SELF)) {
			sender.sendMessage(system.getSystem().getError_Permission());
		} else {
			if(!(sender instanceof Player)) {
				sender.sendMessage(system.getSystem().getError_Console());
				return true;
			}
			Player player = (Player)sender;
			if(args.length == 0) {
				String connection_ping_self = system.settings.getMessages().getString("messages.connection.ping.self.message");
				connection_ping_self = connection_ping_self.replace("%player%", player.getName());
				connection_ping_self = connection_ping_self.replace("%sender%", sender.getName());
				connection_ping_self = connection_ping_self.replace("%prefix%", system.getSystem().getPrefix_System());
				connection_ping_self = ChatColor.translateAlternateColorCodes('&', connection_ping_self);
				// The number is appended after translation, so the template must end where the
				// value belongs; for example, "&7Ping: " with a ping of 42 shows "§7Ping: 42".
				player.sendMessage(connection_ping_self + ((CraftPlayer)player).getHandle().ping);
			}
			
			// The zero-argument case above has already run; this block only acts on exactly one
			// argument, for holders of the other-ping or admin permission.
			if(sender.hasPermission(Var.PERMISSION_CONNECTION_PING_OTHER) || sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)) {
				if(args.length == 1) {
					Player target = Bukkit.getPlayer(args[0]);
					if(target == null || !target.isOnline()) {
						player.sendMessage(system.getAPI().getPlayer_NotOnline());
						return true;
					}
					String connection_ping_other = system.settings.getMessages().getString("messages.connection.ping.other.message");
					connection_ping_other = connection_ping_other.replace("%player%", player.getName());
					connection_ping_other = connection_ping_other.replace("%target%", target.getName());
					connection_ping_other = connection_ping_other.replace("%sender%", sender.getName());
					connection_ping_other = connection_ping_other.replace("%prefix%", system.getSystem().getPrefix_System());
					connection_ping_other = ChatColor.translateAlternateColorCodes('&', connection_ping_other);
					player.sendMessage(connection_ping_other + ((CraftPlayer)target).getHandle().ping);
				}
			}
		}
		// Always returns true, so Bukkit never prints the usage text, even for two or more
		// arguments.
		return true;
	}
}
