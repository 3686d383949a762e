/*
 * Builds two GUI panels and opens them for a player. Both store the new inventory in the shared
 * static Var.inventory_system, so that field holds the most recently built panel for all players.
 * A later call replaces the reference even while an earlier viewer still has theirs open.
 */
package de.zenveza.system.utils.handler;

import de.zenveza.system.Main;
import de.zenveza.system.api.ItemBuilder;
import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;

public class InventoryHandler {
	
	private Main main;
	
	public InventoryHandler(Main main) {
		this.main = main;
	}
	
	public static void createAdministrationPanel(Player p) {
		// A hopper inventory has five slots, 0–4, and this layout fills all of them: three named
		// entries at 0, 2 and 4 with separators between. Names come from ConfigHandler.gui, with
		// "&" replaced by "§" so config text can use ampersand colour codes. A missing key makes
		// getString return null, and replaceAll then throws before the panel opens.
		Var.inventory_system = Bukkit.createInventory(null, InventoryType.HOPPER, "§cAdministrationspanel");
		Var.inventory_system.setItem(0, new ItemBuilder(Material.SKULL_ITEM).setDisplayName(ConfigHandler.gui.getString("inventory.mainmenu.player.settings").replaceAll("&", "§")).build());
		// The short argument selects the pane variant, and no display name is set, so the slot
		// only separates entries.
		Var.inventory_system.setItem(1, new ItemBuilder(Material.STAINED_GLASS_PANE, (short) 7).build());
		Var.inventory_system.setItem(2, new ItemBuilder(Material.GRASS).setDisplayName(ConfigHandler.gui.getString("inventory.mainmenu.world.settings").replaceAll("&", "§")).build());
		Var.inventory_system.setItem(3, new ItemBuilder(Material.STAINED_GLASS_PANE, (short) 7).build());
		Var.inventory_system.setItem(4, new ItemBuilder(Material.REDSTONE).setDisplayName(ConfigHandler.gui.getString("inventory.mainmenu.general.settings").replaceAll("&", "§")).build());
		p.openInventory(Var.inventory_system);
	}
	
	public static void createPlayerInventoryPanel(Player p) {
		// 27 slots make three rows of nine, and only slots 0–11 are filled, leaving the rest
		// empty. Names and lore here are fixed strings rather than config values.
		Var.inventory_system = Bukkit.createInventory(null, 27, "§bSpielereinstellungen");
		Var.inventory_system.setItem(0, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		Var.inventory_system.setItem(1, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Heal").setLore("Heile den Spieler").build());
		Var.inventory_system.setItem(2, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		Var.inventory_system.setItem(3, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		Var.inventory_system.setItem(4, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		Var.inventory_system.setItem(5, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		Var.inventory_system.setItem(6, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		Var.inventory_system.setItem(7, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		Var.inventory_system.setItem(8, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		Var.inventory_system.setItem(9, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		Var.inventory_system.setItem(10, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		Var.inventory_system.setItem(11, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		// The static field keeps pointing at this inventory after the player closes it, until the
		// next panel is built.
		p.openInventory(Var.inventory_system);
	}

}
