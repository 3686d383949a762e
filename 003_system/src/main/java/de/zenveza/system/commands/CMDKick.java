package de.zenveza.system.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDKick implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if ((sender instanceof Player) && args.length == 2) {
			String reason = "";
			// every argument except the target name forms the reason
			for (String arg : args) {
				if (!arg.equals(args[0])) {
					reason += arg;
				}
			}
			Player target = Bukkit.getPlayer(args[0]);
			if (target != null) {
				target.kickPlayer("§eSystem §8| §cDu wurdest §cvom Server gekickt! Grund: §4" + reason);
			}
		}
		return false;
	}

}
