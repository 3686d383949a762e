/*
 * Handles the back button in the settings sub-menus. A left click on an item whose display name
 * equals the configured back label reopens the settings overview through the plugin's inventory
 * handler. A menu is recognised only by comparing the open inventory's title against five
 * configured titles.
 */
package de.zenveza.system.utils.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

import de.zenveza.system.System;

public class BackButtonHandler implements Listener {
	
	private System system = System.getPlugin(System.class);
	
	@EventHandler 
	public void handle(InventoryClickEvent event) {
		
		Player player = (Player) event.getWhoClicked();
		
		if(event.getSlotType() != InventoryType.SlotType.OUTSIDE) {
			
			if(event.getClickedInventory().getName() != null) {
				
				// The overview title is not among these, so a back item shown in the overview does
				// nothing here.
				if(event.getInventory().getName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.server.title"))
						|| event.getInventory().getName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.world.title"))
						|| event.getInventory().getName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.player.title"))
						|| event.getInventory().getName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.system.title"))
						|| event.getInventory().getName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.admin.title"))) {
			
					// Items without meta have no display name to compare, so the click is ignored.
					if(!(event.getCurrentItem().hasItemMeta()))
						return;
					
					if(event.getCurrentItem().getItemMeta().getDisplayName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.overview.back"))) {
						
						if(event.isLeftClick()) {							
							system.invHandler.createSettingsOverview(player);						
						}	
					}
				}
			}
		}
	}
}
