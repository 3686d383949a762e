/*
 * Adds a fixed set of command names to a player's chat tab completions when the player holds the
 * system.chat.complete permission.
 */
package de.zenveza.system.listener;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatTabCompleteEvent;

public class AutoComplete implements Listener {

	@EventHandler
	public void onTabComplete(PlayerChatTabCompleteEvent e) {
		Player p = e.getPlayer();

		if (p.hasPermission("system.chat.complete")) {
			// Entries go into the event's own collection, so they appear alongside the existing
			// suggestions. They are added whatever token the player is completing, with aliases
			// such as /cc listed next to /chatclear.
			Collection<String> tab = e.getTabCompletions();
			// COMMANDS
			tab.add("/afk");
			tab.add("/build");
			tab.add("/chatclear");
			tab.add("/cc");
			tab.add("/enchant");
			tab.add("/enc");
			tab.add("/enderchest");
			tab.add("/ec");
			tab.add("/fly");
			tab.add("/gamemode");
			tab.add("/gm");
			tab.add("/heal");
			tab.add("/invsee");
			tab.add("/kill");
			tab.add("/msg");
			tab.add("/ping");
			tab.add("/system");
			tab.add("/teamspeak");
			tab.add("/ts");
			tab.add("/time");
			tab.add("/vanish");
			tab.add("/vote");
			tab.add("/v");
			tab.add("/weather");
			tab.add("/workbench");
			tab.add("/wb");
			tab.add("/youtube");
			tab.add("/yt");
			tab.add("/ytber");
		}
	}

}
