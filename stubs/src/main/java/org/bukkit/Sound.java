// Stand-in for the Minecraft server's Bukkit API: the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
	ANVIL_BREAK, LEVEL_UP, VILLAGER_YES
}
