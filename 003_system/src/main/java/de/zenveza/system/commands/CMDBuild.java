/*
 * Toggles a player's build mode, which is tracked by membership in SystemAPI's shared build-mode
 * list. Entering clears inventory and armour, shows a title, switches to creative and announces
 * the change. Leaving removes the player from the list, switches to survival and clears inventory
 * and armour again, so items from one mode do not carry over into the other. Each toggle sends one
 * text to every online player and a second text to the player alone.
 */
package de.zenveza.system.commands;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDBuild implements CommandExecutor {

	private System system = System.getPlugin(System.class);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		Player player = (Player) sender;

		// Either the admin or the build permission admits the sender; anyone else gets only the
		// permission error.
		if(sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_WORLD_BUILD)) {


			// Any argument at all gets the usage text, so only the bare command toggles.
			if (args.length >= 1) {
				String build_usage = system.settings.getMessages().getString("messages.world.build.usage");
				build_usage = build_usage.replace("%player%", player.getName());
				build_usage = build_usage.replace("%sender%", sender.getName());
				build_usage = build_usage.replace("%prefix%", system.getSystem().getPrefix_System());
				build_usage = ChatColor.translateAlternateColorCodes('&', build_usage);
				player.sendMessage(build_usage);
				return true;
			}

			// Jetzt rechte Prüfen

			if(!sender.hasPermission(Var.PERMISSION_WORLD_BUILD) && (!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN))){
				player.sendMessage(system.getSystem().getError_Permission());
			}


			/*
				/build
			 */
			else if (args.length == 0) {

				/*
					Falls schon aktiv
				 */
				if (system.getAPI().getBuildMode.contains(player)) {
					system.getAPI().getBuildMode.remove(player);
					player.setGameMode(GameMode.SURVIVAL);
					player.getInventory().clear();
					player.getInventory().setArmorContents(null);

					String msg = system.settings.getMessages().getString("messages.world.build.deactivate.title.line.1").replace("&", "§");
					String msg2 = system.settings.getMessages().getString("messages.world.build.deactivate.title.line.2").replace("&", "§");

					// sendTitle takes the title line first and the subtitle second, both taken
					// from the deactivate title keys.
					player.sendTitle(msg, msg2);


					/*
						Wenn Berechtigung vorhanden ist
					 */

					// ab hier ein for loop für alle Spieler

					if (sender.hasPermission(Var.PERMISSION_WORLD_BUILD) || sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)) {
						// Every online player, the sender included, gets the all-message, and the
						// sender then also gets the self message below.
						for (Player all : Bukkit.getOnlinePlayers()) {

							String build = system.settings.getMessages().getString("messages.world.build.deactivate.message.all");
							build = build.replace("%player%", player.getName());
							build = build.replace("%sender%", sender.getName());
							build = build.replace("%prefix%", system.getSystem().getPrefix_System());
							build = ChatColor.translateAlternateColorCodes('&', build);
							all.sendMessage(build);
						}
					}

					// jetzt für den sender allein

					String build = system.settings.getMessages().getString("messages.world.build.deactivate.message.self");
					build = build.replace("%player%", player.getName());
					build = build.replace("%sender%", sender.getName());
					build = build.replace("%prefix%", system.getSystem().getPrefix_System());
					build = ChatColor.translateAlternateColorCodes('&', build);
					player.sendMessage(build);


				}
				/*
					Falls noch nicht aktiv
				 */
				else {
					// Membership is by Player object, and this list is the only record of the
					// mode; the player's game mode itself is never checked.
					system.getAPI().getBuildMode.add(player);
					player.getInventory().clear();
					player.getInventory().setArmorContents(null);

					String msg3 = system.settings.getMessages().getString("messages.world.build.activate.title.line.1").replace("&", "§");
					String msg4 = system.settings.getMessages().getString("messages.world.build.activate.title.line.2").replace("&", "§");

					player.sendTitle(msg3, msg4);
					// On entering, the game mode changes after the title; on leaving, it changes
					// before the title.
					player.setGameMode(GameMode.CREATIVE);

					if (sender.hasPermission(Var.PERMISSION_WORLD_BUILD) || sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)) {
						for (Player all : Bukkit.getOnlinePlayers()) {

							String build = system.settings.getMessages().getString("messages.world.build.activate.message.all");
							build = build.replace("%player%", player.getName());
							build = build.replace("%sender%", sender.getName());
							build = build.replace("%prefix%", system.getSystem().getPrefix_System());
							build = ChatColor.translateAlternateColorCodes('&', build);
							all.sendMessage(build);
						}
					}

					// jetzt für den sender allein

					String build = system.settings.getMessages().getString("messages.world.build.activate.message.self");
					build = build.replace("%player%", player.getName());
					build = build.replace("%sender%", sender.getName());
					build = build.replace("%prefix%", system.getSystem().getPrefix_System());
					build = ChatColor.translateAlternateColorCodes('&', build);
					player.sendMessage(build);
				}
			}
		}else{
			player.sendMessage(system.getError_Permission());
			return true;}
		// Every path returns true, so Bukkit never adds its own usage text for this command.
		return true;
	}
}
