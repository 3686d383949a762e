// Stand-in for the Minecraft server's Bukkit API: whoever can run a command and receive messages.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	String getName();

	boolean isOp();

	/** An operator has every permission; anyone else only the nodes granted to them. */
	boolean hasPermission(String permission);
}
