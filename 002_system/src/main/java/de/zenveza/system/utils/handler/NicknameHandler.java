/*
 * Kicks a joining player whose name is on a blacklist read from the connection config. On every
 * join it also copies that list as a default into the blacklisted config and saves it.
 */
package de.zenveza.system.utils.handler;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import de.zenveza.system.System;

public class NicknameHandler implements Listener {

	private System system = System.getPlugin(System.class);

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {

		OfflinePlayer player = Bukkit.getPlayer(event.getPlayer().getName());
		List<String> blacklisted_names_test = (List<String>) system.getConfigHandler().connection.getConfig().get("blacklisted.names");

		system.getConfigHandler().blacklisted.getConfig().addDefault("blacklisted.names", blacklisted_names_test);
		system.getConfigHandler().blacklisted.saveConfig();

		for (String string : blacklisted_names_test) {		
			// Matching ignores case, so a listed entry Steve also kicks a player named steve.
			if (player.getName().equalsIgnoreCase(string)) {
				player.getPlayer().kickPlayer("KICKED : REASON: NAME");
			}
		}
		
	}
}
