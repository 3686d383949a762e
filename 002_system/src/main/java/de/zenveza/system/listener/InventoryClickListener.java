/*
 * Cancels clicks on command-block items inside the inventory titled as the plugins menu, so those
 * icons cannot be taken; other items in that inventory stay movable.
 */
package de.zenveza.system.listener;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickListener implements Listener {

	@EventHandler
	public void onInventoryClickPlugins(InventoryClickEvent e) {
		// PLUGINS EVENT
		if (e.getClickedInventory() != null
				&& (e.getClickedInventory().getName().equals("§eSystem §7| §cPlugins"))
				&& e.getCurrentItem() != null
				&& e.getCurrentItem().getType().equals(Material.COMMAND)) {
			e.setCancelled(true);
		}
	}

}
