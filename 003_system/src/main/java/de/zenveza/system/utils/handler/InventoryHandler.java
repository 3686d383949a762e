/*
 * Builds the plugin's inventory menus and opens them for a player: a five-slot administration
 * hopper, a 27-slot player panel, and a settings overview leading to four 18-slot detail pages for
 * Bukkit, server, world and player data. Each method follows one pattern: create a fresh
 * inventory, store it in a static field of Var, fill its slots through ItemBuilder, then open it,
 * so each call replaces the reference the previous call left in that field. Titles and several
 * item names come from the GUI configuration, with '&' turned into '§'. Detail pages show values
 * read once at build time, with back and close items in the bottom row.
 */
package de.zenveza.system.utils.handler;

import de.zenveza.system.System;
import de.zenveza.system.api.ItemBuilder;
import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;

public class InventoryHandler {

	/**
	 * Plugin instance resolved by class when the handler is created; its settings supply every
	 * configured title and item name used below.
	 */
	private System system = System.getPlugin(System.class);
	
	/**
	 * Opens a hopper menu whose five slots hold three configured entries separated by two filler
	 * panes.
	 */
	public void createAdministrationPanel(Player player) {
		
		// The player panel assigns this same INVENTORY_SYSTEM field, so the field only points to
		// whichever of the two menus was built last.
		Var.INVENTORY_SYSTEM = Bukkit.createInventory(null, InventoryType.HOPPER, "§cAdministrationspanel");
		
		// Config keys run opposite to the slots: item.3 labels slot 0, item.2 labels slot 2 and
		// item.1 labels slot 4. Only the '&' to '§' swap is applied, so '&c' in the file becomes
		// the color code '§c'.
		String admin_menu_player_settings = system.settings.getGUI().getString("administration.menu.overview.item.3.name");
		admin_menu_player_settings = admin_menu_player_settings.replace("&", "§");
		
		String admin_menu_world_settings = system.settings.getGUI().getString("administration.menu.overview.item.2.name");
		admin_menu_world_settings = admin_menu_world_settings.replace("&", "§");

		String admin_menu_general_settings = system.settings.getGUI().getString("administration.menu.overview.item.1.name");
		admin_menu_general_settings = admin_menu_general_settings.replace("&", "§");
		
		Var.INVENTORY_SYSTEM.setItem(0, new ItemBuilder(Material.SKULL_ITEM).setDisplayName(admin_menu_player_settings).build());
		// Slots 1 and 3 are unnamed separators built from the pane material with damage value 7.
		Var.INVENTORY_SYSTEM.setItem(1, new ItemBuilder(Material.STAINED_GLASS_PANE, (short) 7).build());
		Var.INVENTORY_SYSTEM.setItem(2, new ItemBuilder(Material.GRASS).setDisplayName(admin_menu_world_settings).build());
		Var.INVENTORY_SYSTEM.setItem(3, new ItemBuilder(Material.STAINED_GLASS_PANE, (short) 7).build());
		Var.INVENTORY_SYSTEM.setItem(4, new ItemBuilder(Material.REDSTONE).setDisplayName(admin_menu_general_settings).build());
		
		// The menu is opened only after all slots are set, so the player sees it complete, and the
		// opened object is the one now held in Var.
		player.openInventory(Var.INVENTORY_SYSTEM);
		
	}
	
	/**
	 * Opens a three-row, 27-slot panel with fixed labels; only slots 0 to 11 are filled, leaving
	 * the remaining fifteen empty.
	 */
	public void createPlayerInventoryPanel(Player player) {
		
		// Shares INVENTORY_SYSTEM with the administration panel, replacing whatever that menu had
		// stored there.
		Var.INVENTORY_SYSTEM = Bukkit.createInventory(null, 27, "§bSpielereinstellungen");
		
		// Slot 1 carries the Heal label; every other filled slot carries the Feed label and lore.
		Var.INVENTORY_SYSTEM.setItem(0, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		Var.INVENTORY_SYSTEM.setItem(1, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Heal").setLore("Heile den Spieler").build());
		Var.INVENTORY_SYSTEM.setItem(2, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		Var.INVENTORY_SYSTEM.setItem(3, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		Var.INVENTORY_SYSTEM.setItem(4, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		Var.INVENTORY_SYSTEM.setItem(5, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		Var.INVENTORY_SYSTEM.setItem(6, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		Var.INVENTORY_SYSTEM.setItem(7, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		Var.INVENTORY_SYSTEM.setItem(8, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		Var.INVENTORY_SYSTEM.setItem(9, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		Var.INVENTORY_SYSTEM.setItem(10, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());
		Var.INVENTORY_SYSTEM.setItem(11, new ItemBuilder(Material.BAKED_POTATO).setDisplayName("Feed").setLore("Füttere den Spieler").build());

		player.openInventory(Var.INVENTORY_SYSTEM);
		
	}

	/**
	 * Overview menu pointing to the four detail pages: entries sit in the top row at slots 1, 3, 5
	 * and 7, and a close item sits at slot 17, the bottom-right corner.
	 */
	public void createServerSettingsOverviewInventory(Player player) {
		
		// The bukkit, server, world and player titles read here are the same keys the detail pages
		// use as their inventory titles, so each entry's name matches the title of the page it
		// stands for.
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
		
		// 18 slots make two rows of nine: slots 0 to 8 on top and 9 to 17 below.
		Var.INVENTORY_SETTINGS_OVERVIEW = Bukkit.createInventory(null, 18, settings_overview_name);

		// The inventory was just created, so every slot is null and all 18 receive an unnamed
		// pane; the setItem calls below then overwrite the panes in their own slots, leaving panes
		// everywhere else.
		for (int i = 0; i < Var.INVENTORY_SETTINGS_OVERVIEW.getSize(); i++) {
			
			if(Var.INVENTORY_SETTINGS_OVERVIEW.getItem(i) == null) {
				
				Var.INVENTORY_SETTINGS_OVERVIEW.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE).setNoName().build());
				
			}
			
		}
										
		// Lore lines here are fixed text; only the display names come from configuration.
		Var.INVENTORY_SETTINGS_OVERVIEW.setItem(1, new ItemBuilder(Material.REDSTONE).setDisplayName(settings_bukkit_name).setLore("Sehe dir die Bukkiteinstellungen an!").build());
		Var.INVENTORY_SETTINGS_OVERVIEW.setItem(3, new ItemBuilder(Material.REDSTONE_COMPARATOR).setDisplayName(settings_server_name).setLore("Sehe dir die Servereinstellungen an!").build());
		Var.INVENTORY_SETTINGS_OVERVIEW.setItem(5, new ItemBuilder(Material.GRASS).setDisplayName(settings_world_name).setLore("Sehe dir die Welteinstellungen an!").build());
		// The skull is given the viewing player's name as owner, so the entry shows that player's
		// head.
		Var.INVENTORY_SETTINGS_OVERVIEW.setItem(7, new ItemBuilder(Material.SKULL_ITEM).setSkullOwner(player.getName()).setDisplayName(settings_player_name).setLore("Sehe dir die Spielereinstellungen an!").build());
		
		// The close label gets only the '&' to '§' swap, without the translateAlternateColorCodes
		// pass used for the titles.
		Var.INVENTORY_SETTINGS_OVERVIEW.setItem(17, new ItemBuilder(Material.ARMOR_STAND).setDisplayName(system.settings.getGUI().getString("settings.menu.name.overview.close").replace("&", "§")).build());

		player.openInventory(Var.INVENTORY_SETTINGS_OVERVIEW);
		
	}
	
	/**
	 * Bukkit detail page: port, implementation name and Bukkit version are read once here, so the
	 * lore shows the values at build time and does not change while the menu stays open.
	 */
	public void createServerSettingsBukkitInventory(Player player) {
		
		int bukkit_port = Bukkit.getPort();
		String bukkit_name = Bukkit.getName();
		String bukkit_version = Bukkit.getBukkitVersion();
		
		String settings_bukkit_name = system.settings.getGUI().getString("settings.menu.name.bukkit.title");
		settings_bukkit_name = settings_bukkit_name.replace("&", "§");
		settings_bukkit_name = ChatColor.translateAlternateColorCodes('&', settings_bukkit_name);
		
		Var.INVENTORY_SETTINGS_BUKKIT = Bukkit.createInventory(null, 18, settings_bukkit_name);
		
		// Same fill as the overview: panes go into all 18 slots first, then the info and
		// navigation items replace theirs.
		for (int i = 0; i < Var.INVENTORY_SETTINGS_BUKKIT.getSize(); i++) {
			
			if(Var.INVENTORY_SETTINGS_BUKKIT.getItem(i) == null) {
				
				Var.INVENTORY_SETTINGS_BUKKIT.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE).setNoName().build());
				
			}
			
		}
		
		// Version, port and name sit in slots 2, 4 and 6 of the top row; the port is joined by
		// string concatenation, e.g. port 30000 shows as '§bPort: §a30000'.
		Var.INVENTORY_SETTINGS_BUKKIT.setItem(2, new ItemBuilder(Material.BUCKET).setDisplayName("§eBukkit-Version").addLoreLine("§bVerion: §a" + bukkit_version).build());
		Var.INVENTORY_SETTINGS_BUKKIT.setItem(4, new ItemBuilder(Material.LAVA_BUCKET).setDisplayName("§eBukkit-Port").addLoreLine("§bPort: §a" + bukkit_port).build());
		Var.INVENTORY_SETTINGS_BUKKIT.setItem(6, new ItemBuilder(Material.WATER_BUCKET).setDisplayName("§eBukkit-Name").addLoreLine("§bName: §a" + bukkit_name).build());
		
		// Slot 9 (bottom-left) holds the configured back label and slot 17 (bottom-right) the
		// close label; every detail page uses these same two slots.
		Var.INVENTORY_SETTINGS_BUKKIT.setItem(9, new ItemBuilder(Material.ARMOR_STAND).setDisplayName(system.settings.getGUI().getString("settings.menu.name.overview.back").replace("&", "§")).build());
		Var.INVENTORY_SETTINGS_BUKKIT.setItem(17, new ItemBuilder(Material.ARMOR_STAND).setDisplayName(system.settings.getGUI().getString("settings.menu.name.overview.close").replace("&", "§")).build());
		
		player.openInventory(Var.INVENTORY_SETTINGS_BUKKIT);
		
	}

	/**
	 * Server detail page: version and name come through Bukkit.getServer(), and the port comes
	 * from Bukkit.getPort(), the same source the Bukkit page uses.
	 */
	public void createServerSettingsServerInventory(Player player) {
		
		String server_version = Bukkit.getServer().getVersion();
		String server_name = Bukkit.getServer().getName();
		int server_port = Bukkit.getPort();
		
		String settings_server_name = system.settings.getGUI().getString("settings.menu.name.server.title");
		settings_server_name = settings_server_name.replace("&", "§");
		settings_server_name = ChatColor.translateAlternateColorCodes('&', settings_server_name);
		
		Var.INVENTORY_SETTINGS_SERVER = Bukkit.createInventory(null, 18, settings_server_name);
		
		for (int i = 0; i < Var.INVENTORY_SETTINGS_SERVER.getSize(); i++) {
			
			if(Var.INVENTORY_SETTINGS_SERVER.getItem(i) == null) {
				
				Var.INVENTORY_SETTINGS_SERVER.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE).setNoName().build());
				
			}
			
		}
		
		Var.INVENTORY_SETTINGS_SERVER.setItem(2, new ItemBuilder(Material.REDSTONE_TORCH_ON).setDisplayName("§eServer-Version").addLoreLine("§bVersion: §a" + server_version).build());
		Var.INVENTORY_SETTINGS_SERVER.setItem(4, new ItemBuilder(Material.REDSTONE_COMPARATOR).setDisplayName("§eServer-Port").addLoreLine("§bPort: §a" + server_port).build());
		Var.INVENTORY_SETTINGS_SERVER.setItem(6, new ItemBuilder(Material.SIGN).setDisplayName("§eServer-Name").addLoreLine("§bName: §a" + server_name).build());
		
		Var.INVENTORY_SETTINGS_SERVER.setItem(9, new ItemBuilder(Material.ARMOR_STAND).setDisplayName(system.settings.getGUI().getString("settings.menu.name.overview.back").replace("&", "§")).build());
		Var.INVENTORY_SETTINGS_SERVER.setItem(17, new ItemBuilder(Material.ARMOR_STAND).setDisplayName(system.settings.getGUI().getString("settings.menu.name.overview.close").replace("&", "§")).build());
		
		player.openInventory(Var.INVENTORY_SETTINGS_SERVER);
		
	}
	
	/**
	 * World detail page showing world type, view distance and the nether, end and flight
	 * permissions; the three booleans appear as 'true' or 'false' through concatenation.
	 */
	public void createServerSettingsWorldInventory(Player player) {
		
		String world_type = Bukkit.getServer().getWorldType();
		int view_distance = Bukkit.getServer().getViewDistance();
		boolean allowed_nether = Bukkit.getAllowNether();
		boolean allowed_end = Bukkit.getAllowEnd();
		boolean allowed_flight = Bukkit.getAllowFlight();
		
		String settings_world_name = system.settings.getGUI().getString("settings.menu.name.world.title");
		settings_world_name = settings_world_name.replace("&", "§");
		settings_world_name = ChatColor.translateAlternateColorCodes('&', settings_world_name);
		
		Var.INVENTORY_SETTINGS_WORLD = Bukkit.createInventory(null, 18, settings_world_name);
		
		for (int i = 0; i < Var.INVENTORY_SETTINGS_WORLD.getSize(); i++) {
			
			if(Var.INVENTORY_SETTINGS_WORLD.getItem(i) == null) {
				
				Var.INVENTORY_SETTINGS_WORLD.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE).setNoName().build());
				
			}
			
		}
		
		// The top row holds type, view distance and flight at slots 2, 4 and 6; nether and end go
		// in the bottom row at 12 and 14, between the back and close items.
		Var.INVENTORY_SETTINGS_WORLD.setItem(2, new ItemBuilder(Material.GRASS).setDisplayName("§eWelt-Typ").addLoreLine("§bTyp: §a" + world_type).build());
		Var.INVENTORY_SETTINGS_WORLD.setItem(4, new ItemBuilder(Material.ENDER_PEARL).setDisplayName("§eViewDistance").addLoreLine("§bDistance: " + view_distance).build());
		Var.INVENTORY_SETTINGS_WORLD.setItem(6, new ItemBuilder(Material.FEATHER).setDisplayName("§eErlaubt §7- §eFliegen").addLoreLine("§bErlaubt: §a" + allowed_flight).build());

		Var.INVENTORY_SETTINGS_WORLD.setItem(12, new ItemBuilder(Material.NETHERRACK).setDisplayName("§eErlaubt §7- §eNether").addLoreLine("§bErlaubt: §a" + allowed_nether).build());
		Var.INVENTORY_SETTINGS_WORLD.setItem(14, new ItemBuilder(Material.ENDER_STONE).setDisplayName("§eErlaubt §7- §eEnd").addLoreLine("§bErlaubt: §a" + allowed_end).build());
		
		Var.INVENTORY_SETTINGS_WORLD.setItem(9, new ItemBuilder(Material.ARMOR_STAND).setDisplayName(system.settings.getGUI().getString("settings.menu.name.overview.back").replace("&", "§")).build());
		Var.INVENTORY_SETTINGS_WORLD.setItem(17, new ItemBuilder(Material.ARMOR_STAND).setDisplayName(system.settings.getGUI().getString("settings.menu.name.overview.close").replace("&", "§")).build());
		
		player.openInventory(Var.INVENTORY_SETTINGS_WORLD);
		
	}
	
	/**
	 * Player detail page: maximum players, current online count and whitelist state, all captured
	 * when the page is built.
	 */
	public void createServerSettingsPlayerInventory(Player player) {
		
		int player_size_max = Bukkit.getMaxPlayers();
		// Boxed Boolean from hasWhitelist; concatenation prints it as 'true' or 'false' in the
		// lore.
		Boolean player_whitelisted = Bukkit.hasWhitelist();
		// Counts players online at this moment; with three players online the lore reads
		// '§bOnline: §a3' until the page is rebuilt.
		int player_size_current = Bukkit.getOnlinePlayers().size();
		String player_name = player.getName();
		
		String settings_player_name = system.settings.getGUI().getString("settings.menu.name.player.title");
		settings_player_name = settings_player_name.replace("&", "§");
		settings_player_name = ChatColor.translateAlternateColorCodes('&', settings_player_name);
		
		Var.INVENTORY_SETTINGS_PLAYER = Bukkit.createInventory(null, 18, settings_player_name);
		
		for (int i = 0; i < Var.INVENTORY_SETTINGS_PLAYER.getSize(); i++) {
			
			if(Var.INVENTORY_SETTINGS_PLAYER.getItem(i) == null) {
				
				Var.INVENTORY_SETTINGS_PLAYER.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE).setNoName().build());
				
			}
			
		}
		
		// Both skull entries use the viewer's own name as owner, so they show the viewer's head
		// rather than any other player's.
		Var.INVENTORY_SETTINGS_PLAYER.setItem(2, new ItemBuilder(Material.SKULL_ITEM).setSkullOwner(player_name).setDisplayName("§eSpieler-Limit").addLoreLine("§bmax.: §a" + player_size_max).build());
		Var.INVENTORY_SETTINGS_PLAYER.setItem(4, new ItemBuilder(Material.SKULL_ITEM).setSkullOwner(player_name).setDisplayName("§eSpieler-Online").addLoreLine("§bOnline: §a" + player_size_current).build());
		Var.INVENTORY_SETTINGS_PLAYER.setItem(6, new ItemBuilder(Material.PAPER).setDisplayName("§eWhitelist").addLoreLine("§bAktiviert: §a" + player_whitelisted).build());

		Var.INVENTORY_SETTINGS_PLAYER.setItem(9, new ItemBuilder(Material.ARMOR_STAND).setDisplayName(system.settings.getGUI().getString("settings.menu.name.overview.back").replace("&", "§")).build());
		Var.INVENTORY_SETTINGS_PLAYER.setItem(17, new ItemBuilder(Material.ARMOR_STAND).setDisplayName(system.settings.getGUI().getString("settings.menu.name.overview.close").replace("&", "§")).build());
		
		player.openInventory(Var.INVENTORY_SETTINGS_PLAYER);
		
	}

}
