/*
 * Opens one of five settings submenus when a player left-clicks the matching button in the
 * settings overview. Every handler in this class receives every inventory click. Each one rebuilds
 * the overview title and its own submenu title from the GUI configuration and requires the top
 * inventory to be the overview. It acts only if the clicked item's display name equals its submenu
 * title, so one config key supplies both the button label and the submenu's title. A match asks
 * the plugin's inventory handler to build that submenu and then resends the player's inventory.
 */
package de.zenveza.system.utils.inventory;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

import de.zenveza.system.System;

public class InventoryInteractListener implements Listener {

	/**
	 * The initializer runs before the constructor body, so the instance passed to the constructor
	 * replaces the one found by the static plugin lookup. The imported class shadows
	 * java.lang.System in this file.
	 */
	private System system = System.getPlugin(System.class);

	/**
	 * Lets the registering code supply the plugin instance that all handlers read their
	 * configuration and inventory handler from.
	 */
	public InventoryInteractListener(System system) {
		this.system = system;
	}

	@EventHandler
	public void interactSettings_Bukkit(InventoryClickEvent event) {
		final Player player = (Player) event.getWhoClicked();

		// This runs on every click, and each key must resolve to a string. Example: "&6Settings"
		// becomes "§6Settings", and only an overview named exactly that passes the check below.
		String settings_overview_name = system.settings.getGUI().getString("settings.menu.name.overview.title");
		settings_overview_name = settings_overview_name.replace("&", "§");
		settings_overview_name = ChatColor.translateAlternateColorCodes('&', settings_overview_name);

		String settings_bukkit_name = system.settings.getGUI().getString("settings.menu.name.bukkit.title");
		settings_bukkit_name = settings_bukkit_name.replace("&", "§");
		settings_bukkit_name = ChatColor.translateAlternateColorCodes('&', settings_bukkit_name);

		// A click outside the window has no clicked inventory, so this guard has to come before
		// its name is read.
		if (event.getSlotType() != InventoryType.SlotType.OUTSIDE) {
			if (event.getClickedInventory().getName() != null) {
				// Only clicks inside the overview count, so a button carrying the same name inside
				// a submenu opens nothing here.
				if (event.getInventory().getName().equals(settings_overview_name)) {
					if (event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName()) {
						// The button is recognised by the submenu's own title, so changing the
						// bukkit title in the config changes both the button this waits for and
						// the menu the back and close listeners recognise.
						if (event.getCurrentItem().getItemMeta().getDisplayName().equals(settings_bukkit_name)) {
							if (event.isLeftClick()) {
								system.invHandler.createSettings_Bukkit(player);
								// Sends the player's inventory contents to the client again after
								// the submenu has been opened.
								player.updateInventory();
							}
						}
					}
				}
			}
		}
	}

	@EventHandler
	public void interactSettings_System(InventoryClickEvent event) {
		final Player player = (Player) event.getWhoClicked();

		String settings_overview_name = system.settings.getGUI().getString("settings.menu.name.overview.title");
		settings_overview_name = settings_overview_name.replace("&", "§");
		settings_overview_name = ChatColor.translateAlternateColorCodes('&', settings_overview_name);

		String settings_system_name = system.settings.getGUI().getString("settings.menu.name.system.title");
		settings_system_name = settings_system_name.replace("&", "§");
		settings_system_name = ChatColor.translateAlternateColorCodes('&', settings_system_name);

		if (event.getSlotType() != InventoryType.SlotType.OUTSIDE) {
			if (event.getClickedInventory().getName() != null) {
				if (event.getInventory().getName().equals(settings_overview_name)) {
					if (event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName()) {
						// Same flow as the bukkit handler, keyed on the system title; an overview
						// click that matches no handler's title opens nothing.
						if (event.getCurrentItem().getItemMeta().getDisplayName().equals(settings_system_name)) {
							if (event.isLeftClick()) {
								system.invHandler.createSettings_System(player);
								player.updateInventory();
							}
						}
					}
				}
			}
		}

	}

	@EventHandler
	public void interactSettings_Server(InventoryClickEvent event) {
		final Player player = (Player) event.getWhoClicked();

		String settings_overview_name = system.settings.getGUI().getString("settings.menu.name.overview.title");
		settings_overview_name = settings_overview_name.replace("&", "§");
		settings_overview_name = ChatColor.translateAlternateColorCodes('&', settings_overview_name);

		String settings_server_name = system.settings.getGUI().getString("settings.menu.name.server.title");
		settings_server_name = settings_server_name.replace("&", "§");
		settings_server_name = ChatColor.translateAlternateColorCodes('&', settings_server_name);

		if (event.getSlotType() != InventoryType.SlotType.OUTSIDE) {
			if (event.getClickedInventory().getName() != null) {
				if (event.getInventory().getName().equals(settings_overview_name)) {
					if (event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName()) {
						// Matches the configured server title, which the back and close listeners
						// also accept as a settings menu.
						if (event.getCurrentItem().getItemMeta().getDisplayName().equals(settings_server_name)) {
							if (event.isLeftClick()) {
								system.invHandler.createSettings_Server(player);
								player.updateInventory();
							}
						}
					}
				}
			}
		}

	}

	@EventHandler
	public void interactSettings_World(InventoryClickEvent event) {
		final Player player = (Player) event.getWhoClicked();

		String settings_overview_name = system.settings.getGUI().getString("settings.menu.name.overview.title");
		settings_overview_name = settings_overview_name.replace("&", "§");
		settings_overview_name = ChatColor.translateAlternateColorCodes('&', settings_overview_name);

		String settings_world_name = system.settings.getGUI().getString("settings.menu.name.world.title");
		settings_world_name = settings_world_name.replace("&", "§");
		settings_world_name = ChatColor.translateAlternateColorCodes('&', settings_world_name);

		if (event.getSlotType() != InventoryType.SlotType.OUTSIDE) {
			if (event.getClickedInventory().getName() != null) {
				if (event.getInventory().getName().equals(settings_overview_name)) {
					if (event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName()) {
						// Matches the configured world title; only a left click opens the world
						// submenu.
						if (event.getCurrentItem().getItemMeta().getDisplayName().equals(settings_world_name)) {
							if (event.isLeftClick()) {
								system.invHandler.createSettings_World(player);
								player.updateInventory();
							}
						}
					}
				}
			}
		}

	}

	@EventHandler
	public void interactSettings_Player(InventoryClickEvent event) {
		final Player player = (Player) event.getWhoClicked();

		String settings_overview_name = system.settings.getGUI().getString("settings.menu.name.overview.title");
		settings_overview_name = settings_overview_name.replace("&", "§");
		settings_overview_name = ChatColor.translateAlternateColorCodes('&', settings_overview_name);

		String settings_player_name = system.settings.getGUI().getString("settings.menu.name.player.title");
		settings_player_name = settings_player_name.replace("&", "§");
		settings_player_name = ChatColor.translateAlternateColorCodes('&', settings_player_name);

		if (event.getSlotType() != InventoryType.SlotType.OUTSIDE) {
			// In this handler the clicked inventory's name is checked last, just before opening,
			// instead of ahead of the overview check as in the other handlers. The submenu still
			// opens only when all conditions hold.
			if (event.getInventory().getName().equals(settings_overview_name)) {
				if (event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName()) {
					if (event.getCurrentItem().getItemMeta().getDisplayName().equals(settings_player_name)) {
						if (event.isLeftClick()) {
							if (event.getClickedInventory().getName() != null) {
								// Opens the player submenu for the clicking player, and
								// updateInventory then resends that player's inventory view.
								system.invHandler.createSettings_Player(player);
								player.updateInventory();
							}
						}
					}
				}
			}
		}
	}

}
