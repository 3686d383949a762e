// Stand-in for the Minecraft server's Bukkit API: a player pressed tab in chat; listeners add to the completions.
package org.bukkit.event.player;

import java.util.Collection;

import org.bukkit.entity.Player;

public class PlayerChatTabCompleteEvent extends PlayerEvent {
	private final String message;
	private final Collection<String> completions;

	public PlayerChatTabCompleteEvent(Player player, String message, Collection<String> completions) {
		super(player);
		this.message = message;
		this.completions = completions;
	}

	public String getChatMessage() {
		return message;
	}

	/** The last word of the chat line, the one being completed. */
	public String getLastToken() {
		return message.substring(message.lastIndexOf(' ') + 1);
	}

	public Collection<String> getTabCompletions() {
		return completions;
	}
}
