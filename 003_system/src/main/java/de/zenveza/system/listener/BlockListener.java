/*
 * Cancels every block break and place unless the acting player is in the API's build-mode
 * collection; the plugin instance is looked up once, when the listener's field is initialised.
 */
package de.zenveza.system.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Only players in build mode (/build) may break or place blocks.
 */
public class BlockListener implements Listener {

	private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		// For builders this sets cancelled to false, which also lifts a cancel set by an earlier
		// handler.
		e.setCancelled(!this.isBuilding(e.getPlayer()));
	}

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		e.setCancelled(!this.isBuilding(e.getPlayer()));
	}

	private boolean isBuilding(Player player) {
		return system.getAPI().getBuildMode.contains(player);
	}
}
