/*
 * Broadcasts the command arguments to every online player with Main's prefix in front, when a
 * player holding system.broadcast runs it. Non-player senders get the no-permission message
 * instead.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDBroadcast implements CommandExecutor {

	private Main main;

	public CMDBroadcast(Main main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if ((sender instanceof Player) && p.hasPermission("system.broadcast")) {
				String broadcast_message = "";
				for (int i = 0; i < args.length; i++) {
					// Each argument gets a leading space, so ["Hi","all"] becomes " Hi all", which
					// also separates the text from the prefix.
					broadcast_message = broadcast_message + " " + args[i];
				}
				Bukkit.getServer().broadcastMessage(main.getPrefix() + broadcast_message);
			}
		} else {
			sender.sendMessage(main.getNoPerm());
			return true;
		}
		// Players reach this both after a broadcast and when they lack the permission, so Bukkit
		// also shows the command's usage text.
		return false;
	}
}
