// Stand-in for the Minecraft server's CraftBukkit player class: gives the connection's ping.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Server;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	/** The server's own player object; here only the ping in milliseconds, which the host sets (0 at first). */
	public static class Handle {
		public int ping;
	}

	private final Handle handle = new Handle();

	public CraftPlayer(Server server, String name) {
		super(server, name);
	}

	public Handle getHandle() {
		return handle;
	}
}
