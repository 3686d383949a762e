/*
 * Sets the time of the calling player's current world from tick values stored in the messages
 * file. /time day and /time night each play a level-up sound, apply the configured ticks and send
 * a configured confirmation. No arguments shows a usage message. Entry needs the admin permission,
 * the general time permission, or either the day or the night permission, and each subcommand then
 * rechecks for its own permission. Non-players get no reply.
 */
package de.zenveza.system.commands;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDTime implements CommandExecutor {

	private System plugin = System.getPlugin(System.class);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if(sender instanceof Player) {

			Player p = (Player) sender;

			// Only the world the player currently stands in is changed.
			World w = p.getWorld();

			// A player holding only the night permission passes this outer gate. For such a
			// player, /time day then matches no inner branch and produces no output.
			if(sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_WORLD_TIME) || sender.hasPermission(Var.PERMISSION_WORLD_TIME_DAY)
					|| sender.hasPermission(Var.PERMISSION_WORLD_TIME_NIGHT)) {
				if(args.length == 0) {
					String msg = plugin.settings.getMessages().getString("messages.world.time.usage");
					msg = msg.replace("%player%", p.getName());
					msg = msg.replace("%sender%", sender.getName());
					msg = msg.replace("%prefix%", plugin.getSystem().getPrefix_System());
					msg = ChatColor.translateAlternateColorCodes('&', msg);
					p.sendMessage(msg);

				}
				if(args.length == 1) {

					if(args[0].equalsIgnoreCase("day") && (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_WORLD_TIME)
							|| sender.hasPermission(Var.PERMISSION_WORLD_TIME_DAY))) {

						// The tick count is read with getInt, which yields 0 when the key is
						// missing or does not hold an integer.
						int daytime = plugin.settings.getMessages().getInt("messages.world.time.day.ticks");

						// Volume and pitch of 1 are passed, and the sound is played only to this
						// player, at their own location.
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						w.setTime(daytime);

						String msg = plugin.settings.getMessages().getString("messages.world.time.day.message");
						msg = msg.replace("%player%", p.getName());
						msg = msg.replace("%sender%", sender.getName());
						msg = msg.replace("%prefix%", plugin.getSystem().getPrefix_System());
						// %time% is filled from the same key read as a string, so the message
						// shows the raw tick value, e.g. 1000, and not a clock time.
						msg = msg.replace("%time%", plugin.settings.getMessages().getString("messages.world.time.day.ticks"));
						msg = ChatColor.translateAlternateColorCodes('&', msg);
						p.sendMessage(msg);

					}

					// "night" is matched case-insensitively and has its own permission check,
					// independent of the day branch above.
					if(args.length == 1 && args[0].equalsIgnoreCase("night") && (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)
							|| sender.hasPermission(Var.PERMISSION_WORLD_TIME) || sender.hasPermission(Var.PERMISSION_WORLD_TIME_NIGHT))) {

						int nighttime = plugin.settings.getMessages().getInt("messages.world.time.night.ticks");

						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						w.setTime(nighttime);

						String msg = plugin.settings.getMessages().getString("messages.world.time.night.message");
						msg = msg.replace("%player%", p.getName());
						msg = msg.replace("%sender%", sender.getName());
						msg = msg.replace("%prefix%", plugin.getSystem().getPrefix_System());
						msg = msg.replace("%time%", plugin.settings.getMessages().getString("messages.world.time.night.ticks"));
						msg = ChatColor.translateAlternateColorCodes('&', msg);
						p.sendMessage(msg);

					}

				}
			} else {
				p.sendMessage(plugin.getSystem().getError_Permission());
			}
		}
		// Every path returns true, so Bukkit never adds its usage text. Unknown arguments simply
		// get no reply.
		return true;
	}
}
