// Stand-in for the Minecraft server's Bukkit API: a chat line; unless cancelled, everyone gets
// String.format(format, displayName, message).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class AsyncPlayerChatEvent extends PlayerEvent implements Cancellable {
	private final boolean async;
	private String format = "<%1$s> %2$s";
	private String message;
	private boolean cancelled;

	public AsyncPlayerChatEvent(boolean async, Player player, String message) {
		super(player);
		this.async = async;
		this.message = message;
	}

	public boolean isAsynchronous() {
		return async;
	}

	public String getFormat() {
		return format;
	}

	/**
	 * Takes any format, even null, unlike Bukkit, which throws on null or on a format
	 * String.format rejects.
	 */
	public void setFormat(String format) {
		this.format = format;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
