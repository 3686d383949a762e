/*
 * Restores health for the sender or for a named online player. With no argument it checks the self
 * permission, sets the sender's health to 20 and confirms. With one argument it looks up the
 * target, checks the heal-other permission, heals the target and sends one message to the issuer
 * and another to the target. Console senders get the console error, and other argument counts get
 * no reply.
 */
package de.zenveza.system.commands;

import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDHeal implements CommandExecutor {

	private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage(system.getSystem().getError_Console());
			return true;
		}

		// Acts only when invoked under the command name "heal", in any letter case.
		if (command.getName().equalsIgnoreCase("heal") && (sender instanceof Player)) {

			Player player = (Player) sender;

			// Admin, general heal or heal-self permission allows healing oneself.
			if (args.length == 0) {

				//	Check permission for heal self
				if (!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)
						&& !sender.hasPermission(Var.PERMISSION_PLAYER_HEAL)
						&& !sender.hasPermission(Var.PERMISSION_PLAYER_HEAL_SELF)) {

					player.sendMessage(system.getSystem().getError_Permission());
				} else {

					//	Heal
					player.setHealth(20);

					//	Send the heal confirmation to the player
					String msg = system.settings.getMessages().getString("messages.player.heal.self.message");

					// Both %player% and %sender% are the sender here.
					msg = msg.replace("%player%", player.getName());
					msg = msg.replace("%sender%", sender.getName());
					msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());

					msg = ChatColor.translateAlternateColorCodes('&', msg);
					player.sendMessage(msg);
				}
			}

			// Zero arguments can't also match length 1, so only one branch runs; two or more
			// arguments match neither.
			if (args.length == 1) {

				//	Check target args[0] online
				Player target = Bukkit.getPlayer(args[0]);

				// The online check comes before the permission check, so a sender without
				// heal-other rights who names an offline player sees the not-online text rather
				// than the permission error.
				if (target == null) {
					player.sendMessage(system.getAPI().getPlayer_NotOnline());
					return true;
				}

				//	Check permission for heal-other
				if (!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)
						&& !sender.hasPermission(Var.PERMISSION_PLAYER_HEAL)
						&& !sender.hasPermission(Var.PERMISSION_PLAYER_HEAL_OTHER)) {

					if (!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)
							|| sender.hasPermission(Var.PERMISSION_PLAYER_HEAL)
							|| sender.hasPermission(Var.PERMISSION_PLAYER_HEAL_SELF)
							|| sender.hasPermission(Var.PERMISSION_PLAYER_HEAL_OTHER)) {
						player.sendMessage(system.getSystem().getError_Permission());
					}
				} else {

					//	Heal the target
					target.setHealth(20);

					//	Send the heal confirmation to the player
					String msg = system.settings.getMessages().getString("messages.player.heal.other.message_1");

					// message_1 goes to the issuer and message_2 to the target; a sender who names
					// themselves receives both.
					msg = msg.replace("%player%", player.getName());
					msg = msg.replace("%target%", target.getName());
					msg = msg.replace("%sender%", sender.getName());
					msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());

					msg = ChatColor.translateAlternateColorCodes('&', msg);
					player.sendMessage(msg);

					//	Send the heal notice to the target
					String msg1 = system.settings.getMessages().getString("messages.player.heal.other.message_2");

					msg1 = msg1.replace("%player%", player.getName());
					msg1 = msg1.replace("%target%", target.getName());
					msg1 = msg1.replace("%sender%", sender.getName());
					msg1 = msg1.replace("%prefix%", system.getSystem().getPrefix_System());

					msg1 = ChatColor.translateAlternateColorCodes('&', msg1);
					target.sendMessage(msg1);
				}
			}
		}
		return false;
	}
}
