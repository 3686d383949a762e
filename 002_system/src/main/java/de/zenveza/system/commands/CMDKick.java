/*
 * Lets a player with system.kick remove another online player named by the single argument, using
 * texts from the config under messages.kick. The kick reason, the refusal to kick oneself and the
 * lookup failure each have their own message, with [player] filled in as the kicking player's name
 * and [prefix] as the shared prefix.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDKick implements CommandExecutor {

	private Main main;

	public CMDKick(Main main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;

			// Any other argument count falls through to the final return with no message.
			if (args.length == 1) {
				if (p.hasPermission("system.kick")) {
					try {
						// Bukkit returns null when no online player matches, so target.getName()
						// below then throws and the catch block reports messages.kick.error.
						Player target = main.getServer().getPlayer(args[0]);
						// Names are compared, so a player naming themselves gets
						// messages.kick.self instead of being kicked.
						if (!target.getName().equals(p.getName())) {
							String msg = main.getConfig().getString("messages.kick.message"); // Nachricht holen
							msg = msg.replace("[player]", p.getPlayer().getName());
							msg = msg.replace("[prefix]", Var.prefix);
							msg = ChatColor.translateAlternateColorCodes('&', msg);
							target.kickPlayer(msg);
						} else {
							String msg = main.getConfig().getString("messages.kick.self"); // Nachricht holen
							msg = msg.replace("[player]", p.getPlayer().getName());
							msg = msg.replace("[prefix]", Var.prefix);
							msg = ChatColor.translateAlternateColorCodes('&', msg);
							p.sendMessage(msg);
							return true;
						}
					} catch (Exception e) {
						String msg = main.getConfig().getString("messages.kick.error"); // Nachricht holen
						msg = msg.replace("[player]", p.getPlayer().getName());
						msg = msg.replace("[prefix]", Var.prefix);
						msg = ChatColor.translateAlternateColorCodes('&', msg);
						p.sendMessage(msg);
						return true;
					}
				} else {
					p.sendMessage(Var.noperm);
				}
			}
		}
		return false;
	}
}
