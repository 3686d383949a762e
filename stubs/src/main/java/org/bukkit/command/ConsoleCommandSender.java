// Stand-in for the Minecraft server's Bukkit API: the server console, an operator with every permission.
package org.bukkit.command;

import org.bukkit.Server;

public class ConsoleCommandSender implements CommandSender {
	private final Server server;

	public ConsoleCommandSender(Server server) {
		this.server = server;
	}

	@Override
	public void sendMessage(String message) {
		server.deliver("console", message);
	}

	@Override
	public String getName() {
		return "CONSOLE";
	}

	@Override
	public boolean isOp() {
		return true;
	}

	@Override
	public boolean hasPermission(String permission) {
		if (permission == null) {
			throw new IllegalArgumentException("Permission name cannot be null");
		}
		return true;
	}
}
