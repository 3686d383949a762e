/*
 * Replies to the ping command with a configured German message followed by the player's connection
 * latency. The latency is read from the server-internal player handle through CraftPlayer, which
 * ties this class to the v1_8_R3 server build. Non-player senders get the plugin's error message
 * instead.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.manager.ConfigManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class CMDPing implements CommandExecutor {
		
	private Main main;

	public CMDPing(Main main) {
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

		// Both the ping permission and the command name must match. Otherwise nothing is sent, and
		// true is still returned.
		if (p.hasPermission(Var.ping) && command.getName().equalsIgnoreCase("ping")) {	
			if (!(sender instanceof Player)) {
				sender.sendMessage(main.getError());
				return true;
			}	
			if(args.length == 0) {
				String msg = ConfigManager.german.getString("german.messages.ping.message");
				msg = msg.replace("%player%", p.getPlayer().getName());
				msg = msg.replace("%sender%", sender.getName());
				msg = msg.replace("%prefix%", main.getPrefix());
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				// The raw ping number is appended after colour translation, so the configured text
				// should end where the number belongs.
				p.sendMessage(msg + ((CraftPlayer) p).getHandle().ping);
			}
		}
		return true;
	}
	
}
