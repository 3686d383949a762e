/*
 * Sends a private message from one player to another. The first argument names the online
 * recipient, and every later argument is joined into the text. Sender and recipient each see a
 * line built from the msg prefix and both names, with the colours of the two names swapped.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDMsg implements CommandExecutor {

	private Main main;

	public CMDMsg(Main main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage(main.getError());
			return true;
		} else {
			Player p = (Player) sender;
			if (p.hasPermission(Var.msg)) {
				if (args.length == 0) {
					p.sendMessage(Var.prefix_msg + " §4Error §8» §6Bitte verwende /msg <Name>");
				} else {
					// Starting with a space and appending each word plus a space gives, for /msg
					// <name> hi there, the text " hi there ".
					String message = " ";
					for (int i = 1; i != args.length; i++) {
						message = message + args[i] + " ";
					}
					Player target = Bukkit.getPlayer(args[0]);
					// An unknown or offline name returns false, so Bukkit prints the usage text.
					if (target == null) {
						return false;
					}
					p.sendMessage(Var.prefix_msg + "§e" + p.getName() + " §8-» §6" + target.getName() + " §f" + message);
					target.sendMessage(
							Var.prefix_msg + "§6" + p.getName() + " §8-» §e" + target.getName() + " §f" + message);
				}
			} else {
				p.sendMessage(main.getNoPerm());
			}
		}
		return true;
	}

}
