/*
 * Kicks the online player named by the first argument, with the remaining arguments as the reason.
 * Only players who give at least two arguments get through. They also need the admin or the kick
 * permission; otherwise they get the error message from the System plugin instance.
 */
package de.zenveza.system.commands;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDKick implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if ((sender instanceof Player) && args.length >= 2) {
			if (!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && !sender.hasPermission(Var.PERMISSION_PLAYER_KICK)) {
				sender.sendMessage(System.getPlugin(System.class).getSystem().getError_Permission());
				return true;
			}
			String reason = "";
			// every argument except the target name forms the reason
			for (int i = 1; i < args.length; i++) {
				// With args ["Bob","spam","bot"], the reason is "spam bot" with no leading space.
				reason += (i == 1 ? "" : " ") + args[i];
			}
			Player target = Bukkit.getPlayer(args[0]);
			// An unknown or offline name is ignored, and the sender is not told.
			if (target != null) {
				target.kickPlayer("§eSystem §8| §cDu wurdest §cvom Server gekickt! Grund: §4" + reason);
			}
		}
		// Every path except the permission denial ends here with false.
		return false;
	}

}
