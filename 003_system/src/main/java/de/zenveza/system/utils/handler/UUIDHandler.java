package de.zenveza.system.utils.handler;

import java.util.UUID;

import org.bukkit.Bukkit;

/**
 * Looks up a player's UUID by name, as the server knows it.
 */
public class UUIDHandler {

	public static UUID getUUID(String name) {
		return Bukkit.getOfflinePlayer(name).getUniqueId();
	}
}
