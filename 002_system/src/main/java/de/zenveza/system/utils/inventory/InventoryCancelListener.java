/*
 * Cancels clicks inside the plugin's menus so their items cannot be moved. One handler covers the
 * plugins inventory, whose title comes from the main config. The other covers the settings
 * overview and its five sub-menus, matched by titles from the inventory file.
 */
package de.zenveza.system.utils.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

import de.zenveza.system.System;

public class InventoryCancelListener implements Listener {
	
	private System system = System.getPlugin(System.class);
	
	/**
	 * Reads and formats the configured title again on every click instead of storing it.
	 */
	@EventHandler
	public void interactPlugins(InventoryClickEvent event) {
		if(event.getSlotType() != InventoryType.SlotType.OUTSIDE) {
			// Compares the open inventory's name with the configured plugins name, filled in the
			// same way as the title the plugins inventory is created with.
			if(event.getInventory().getName().equals(system.getConfigHandler().config.getConfig().getString("system.inventory.plugins.name").replace('&', '§').replace("%prefix%", system.getPrefix()))) {
				event.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void interactSettingsMenu(InventoryClickEvent event) {
		
		Player player = (Player) event.getWhoClicked();
		
		if(event.getSlotType() != InventoryType.SlotType.OUTSIDE) {
			// Unlike the button handlers, this guard checks the clicked inventory type's default
			// title rather than the inventory's name.
			if(event.getClickedInventory().getType().getDefaultTitle() != null) {
				
				if(event.getInventory().getName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.overview.title"))
						|| event.getInventory().getName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.server.title"))
						|| event.getInventory().getName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.world.title"))
						|| event.getInventory().getName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.player.title"))
						|| event.getInventory().getName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.system.title"))
						|| event.getInventory().getName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.admin.title"))) {
					
					// This cancellation does not stop the back and close handlers, because they
					// handle the same event separately and do not ignore cancelled events.
					event.setCancelled(true);
				}
			}
		}
	}
}
