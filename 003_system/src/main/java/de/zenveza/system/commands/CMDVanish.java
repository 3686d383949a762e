/*
 * Toggles a player's visibility with /vanish on and /vanish off. "on" records the player in a list
 * and hides them from every online player without system.vanish.bypass. "off" removes the player
 * from the list and shows them to all online players again. The list is public, so other classes
 * can read who is currently vanished.
 */
package de.zenveza.system.commands;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDVanish implements CommandExecutor {

	private System plugin = System.getPlugin(System.class);

	/**
	 * Holds each vanished player at most once, because both the add and the remove are guarded by
	 * contains checks. Entries are Player objects, not names or UUIDs.
	 */
	public List<Player> vanished = new ArrayList<Player>();

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(plugin.getSystem().getError_Console());
			return true;
		}

		Player player = (Player) sender;

		// Without the vanish permission the command returns false and sends no message of its own.
		if(!sender.hasPermission(Var.PERMISSION_PLAYER_VANISH)) {
			return false;
		}

		if(args.length == 1) {

			if(args[0].equalsIgnoreCase("off")) {

				if(vanished.contains(player)) {
					vanished.remove(player);
				}
				player.sendMessage("VANISH AUS");
				// Showing is applied to every online player regardless of permission, including
				// those who never had this player hidden.
				for(Player all : Bukkit.getOnlinePlayers()) {
					all.showPlayer(player);
				}

			}
		}
		if(args.length == 1) {

			if(args[0].equalsIgnoreCase("on")) {

				if(!vanished.contains(player)) {

					vanished.add(player);
				}
				player.sendMessage("VANISH AN");

				for(Player all : Bukkit.getOnlinePlayers()) {
					// Players with the bypass permission keep seeing the vanished player. Hiding
					// affects only players who are online at this moment.
					if(!all.hasPermission("system.vanish.bypass")) {
						all.hidePlayer(player);
					}
				}
			}
		}
		return false;
	}
}
