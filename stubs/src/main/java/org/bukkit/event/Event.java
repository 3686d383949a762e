// Stand-in for the Minecraft server's Bukkit API: something that happens on the server, passed to listeners.
package org.bukkit.event;

public abstract class Event {
	public String getEventName() {
		return getClass().getSimpleName();
	}
}
