/*
 * Closes the settings menus when a player left-clicks the configured close button. Each click
 * re-reads the six settings-menu titles from the GUI configuration, converts their & markers to
 * section signs, and compares them with the top inventory's name. If the clicked item's display
 * name equals the configured close label, the player's inventory is closed and a confirmation
 * carrying the plugin's system prefix is sent.
 */
package de.zenveza.system.utils.inventory;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

import de.zenveza.system.System;

public class InventoryCloseListener implements Listener {

	/**
	 * The imported plugin class shadows java.lang.System here, so this is the plugin instance
	 * found through Bukkit's static lookup.
	 */
	private System system = System.getPlugin(System.class);

	@EventHandler
	public void interactSettings_Close(InventoryClickEvent event) {
		final Player player = (Player) event.getWhoClicked();
		// These keys must resolve to strings because the value is used without a null check.
		// Example: "&cSystem" becomes "§cSystem", and the inventory name has to equal it exactly.
		String settings_overview_name = system.settings.getGUI().getString("settings.menu.name.overview.title");
		settings_overview_name = settings_overview_name.replace("&", "§");
		settings_overview_name = ChatColor.translateAlternateColorCodes('&', settings_overview_name);

		String settings_bukkit_name = system.settings.getGUI().getString("settings.menu.name.bukkit.title");
		settings_bukkit_name = settings_bukkit_name.replace("&", "§");
		settings_bukkit_name = ChatColor.translateAlternateColorCodes('&', settings_bukkit_name);

		String settings_server_name = system.settings.getGUI().getString("settings.menu.name.server.title");
		settings_server_name = settings_server_name.replace("&", "§");
		settings_server_name = ChatColor.translateAlternateColorCodes('&', settings_server_name);

		String settings_world_name = system.settings.getGUI().getString("settings.menu.name.world.title");
		settings_world_name = settings_world_name.replace("&", "§");
		settings_world_name = ChatColor.translateAlternateColorCodes('&', settings_world_name);

		String settings_player_name = system.settings.getGUI().getString("settings.menu.name.player.title");
		settings_player_name = settings_player_name.replace("&", "§");
		settings_player_name = ChatColor.translateAlternateColorCodes('&', settings_player_name);

		String settings_system_name = system.settings.getGUI().getString("settings.menu.name.system.title");
		settings_system_name = settings_system_name.replace("&", "§");
		settings_system_name = ChatColor.translateAlternateColorCodes('&', settings_system_name);

		// A click outside the window has no clicked inventory, so this guard must come before the
		// name lookup.
		if (event.getSlotType() != InventoryType.SlotType.OUTSIDE) {
			if (event.getClickedInventory().getName() != null) {
				// Unlike the back listener, "Alle Spieler" is not listed here, so the close button
				// does nothing in that inventory.
				if (event.getInventory().getName().equals(settings_overview_name)
						|| event.getInventory().getName().equals(settings_bukkit_name)
						|| event.getInventory().getName().equals(settings_server_name)
						|| event.getInventory().getName().equals(settings_world_name)
						|| event.getInventory().getName().equals(settings_player_name)
						|| event.getInventory().getName().equals(settings_system_name)) {
					if (event.getCurrentItem() != null && event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName()) {
						if (event.getCurrentItem().getItemMeta().getDisplayName()
								.equals(system.settings.getGUI().getString("settings.menu.name.overview.close").replace("&", "§"))) {
							if (event.isLeftClick()) {
								// Messaging happens only after a matching left click, so other
								// clicks inside the menus send nothing.
								player.closeInventory();
								player.sendMessage(system.getSystem().getPrefix_System() + "Das Settings-Menü wurde geschlossen!");
							}
						}
					}
				}
			}
		}

	}

}
