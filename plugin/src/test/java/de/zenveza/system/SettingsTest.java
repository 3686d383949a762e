/*
 * Switches settings.ui.type in config.yml between TEXT and GUI and checks /settings in each mode.
 * TEXT gives a fixed chat listing. GUI opens an overview inventory whose four buttons open
 * screens, each with a back button at slot 9, plus a close button at 17. Clicks go through the
 * host's raw-slot clicks, and a click counts as cancelled when the host answers with the cancelled
 * line or leaves the cursor empty. The plugins inventory built from the plugins folder and the
 * /sgui hopper panel are also covered.
 */
package de.zenveza.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

/** C17 /settings (TEXT, GUI and its five screens with L8 InventoryListener, plugins), C30 /sgui. */
public class SettingsTest extends HostTest {
	/**
	 * Each test sets this before name and title read its open inventory.
	 */
	private Player steve;

	/**
	 * The slot must hold an item, or the call chain fails.
	 */
	private String name(int slot) {
		return steve.getOpenInventory().getItem(slot).getItemMeta().getDisplayName();
	}

	private String title() {
		return steve.getOpenInventory().getName();
	}

	@Test
	public void textViewOnlyWhenTypeIsText() throws Exception {
		join("Alex", "system.settings.text");
		steve = op("Steve");
		host.take("Alex");
		// Until the type is TEXT, /settings answers only its usage line.
		assertEquals(Arrays.asList("/settings"), as("Steve", "/settings"));

		set("config.yml", "settings.ui.type", "TEXT");
		// /system reload applies the new type without a restart.
		as("Steve", "/system reload");
		List<String> text = as("Steve", "/settings");
		// Only the first five and the last six of the 22 lines are compared.
		assertEquals(22, text.size());
		assertEquals(Arrays.asList("§7- §b§lSystem-Settings §7-", " ", "BUKKIT:", "§eBukkit Version§7: §b" + host.server().getBukkitVersion(),
				"§ePort§7: §b" + host.server().getPort()), text.subList(0, 5));
		assertEquals(Arrays.asList("SPIELER:", "§eMax. Spieler§7: §b20", "§eWhitelist§7: §bfalse", "§eFliegen erlauben§7: §bfalse", " ",
				"§7- §b§lSystem-Settings §7-"), text.subList(16, 22));
		// Text mode opens no inventory.
		assertNull(steve.getOpenInventory());
		// One settings node is enough.
		assertEquals(text, as("Alex", "/settings"));
		join("Bob");
		assertEquals(Arrays.asList(NO_PERMISSION), as("Bob", "/settings"));
	}

	@Test
	public void guiScreensOpenByClicksAndClicksAreCancelled() throws Exception {
		set("config.yml", "settings.ui.type", "GUI");
		// Here GUI is applied by a restart rather than a reload.
		restart();
		steve = op("Steve");
		assertTrue(as("Steve", "/settings").isEmpty());
		assertEquals("§eSettings §7- §cOverview", title());
		// An item with meta but no name, clicked in the own inventory, changes nothing.
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta meta = sword.getItemMeta();
		meta.setLore(Arrays.asList("scharf"));
		sword.setItemMeta(meta);
		steve.getInventory().setItem(0, sword);
		// A raw slot past the open view lands in Steve's own inventory; if the view holds 18
		// slots, 45 is 27 below the top, which maps to hotbar slot 0, where the sword lies.
		host.line("@Steve !click " + (steve.getOpenInventory().getSize() + 27));
		assertEquals("§eSettings §7- §cOverview", title());
		assertEquals(Arrays.asList("§eSettings §7- §cBukkit", "§eSettings §7- §cServer", "§eSettings §7- §cWelt", "§eSettings §7- §cSpieler",
				"§cSchließen"), Arrays.asList(name(1), name(3), name(5), name(7), name(17)));

		// Each row holds the button slot on the overview, the screen title, a slot on that screen
		// and the item name expected there.
		String[][] screens = {{"1", "§eSettings §7- §cBukkit", "2", "§eBukkit-Version"}, {"3", "§eSettings §7- §cServer", "6", "§eServer-Name"},
				{"5", "§eSettings §7- §cWelt", "12", "§eErlaubt §7- §eNether"}, {"7", "§eSettings §7- §cSpieler", "4", "§eSpieler-Online"}};
		for (String[] screen : screens) {
			assertEquals(Arrays.asList("InventoryClickEvent cancelled"), host.line("@Steve !click " + screen[0]));
			assertEquals(screen[1], title());
			assertEquals(screen[3], name(Integer.parseInt(screen[2])));
			assertEquals("§cZurück", name(9));
			host.line("@Steve !click 9");
			assertEquals("§eSettings §7- §cOverview", title());
		}

		// A click on a filler pane does nothing, and the pane stays.
		host.line("@Steve !click 0");
		assertEquals(Material.STAINED_GLASS_PANE, steve.getOpenInventory().getItem(0).getType());
		// The host swaps the clicked stack onto the cursor unless the click is cancelled, so an
		// empty cursor shows that it was cancelled.
		assertNull(steve.getItemOnCursor());
		host.line("@Steve !click 7");
		// The player screen counts online players, and only Steve is on.
		assertEquals(Arrays.asList("§bOnline: §a1"), steve.getOpenInventory().getItem(4).getItemMeta().getLore());
		host.line("@Steve !click 17");
		assertNull(steve.getOpenInventory());
		assertEquals(Arrays.asList("§eSystem §8»Das Settings-Menü wurde geschlossen!"), host.take("Steve"));
		// The GUI node alone opens the overview.
		Player alex = join("Alex", "system.settings.gui");
		assertTrue(as("Alex", "/settings").isEmpty());
		assertEquals("§eSettings §7- §cOverview", alex.getOpenInventory().getName());
	}

	@Test
	public void pluginsListsTheJarFiles() throws Exception {
		steve = op("Steve");
		// The file is empty, so no description can be read, and the lore shows Unbekannt for both
		// name and version.
		new File("plugins/x.jar").createNewFile();
		as("Steve", "/settings plugins");
		assertEquals("§eSystem §7| §cPlugins", title());
		ItemStack item = steve.getOpenInventory().getItem(0);
		assertEquals(Material.COMMAND, item.getType());
		assertEquals("§ex.jar", item.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("§7Name§8: §cUnbekannt", "§7Version§8: §cUnbekannt"), item.getItemMeta().getLore());
		// Only x.jar is listed, so slot 1 stays empty.
		assertNull(steve.getOpenInventory().getItem(1));
		assertEquals(Arrays.asList("InventoryClickEvent cancelled"), host.line("@Steve !click 0"));
	}

	@Test
	public void sguiOpensTheAdminPanel() {
		steve = op("Steve");
		join("Alex", "system.gui");
		Player bob = join("Bob");
		// Clears Steve's join messages before the panel is opened.
		host.take("Steve");
		assertTrue(as("Steve", "/sgui").isEmpty());
		Inventory panel = steve.getOpenInventory();
		// The admin panel is a five-slot hopper, with buttons at 0, 2 and 4 and panes between
		// them.
		assertEquals(InventoryType.HOPPER, panel.getType());
		assertEquals("§cAdministrationspanel", panel.getName());
		assertEquals(Arrays.asList("§bSpielereinstellungen", "§bWelteinstellungen", "§bGenerelle Einstellungen"), Arrays.asList(name(0), name(2), name(4)));
		for (int pane : new int[] {1, 3}) {
			assertEquals(Material.STAINED_GLASS_PANE, panel.getItem(pane).getType());
			assertEquals(7, panel.getItem(pane).getDurability());
		}
		as("Alex", "/sgui");
		assertEquals("§cAdministrationspanel", host.server().getPlayerExact("Alex").getOpenInventory().getName());
		// Bob has no system.gui, so he gets no inventory.
		as("Bob", "/sgui");
		assertNull(bob.getOpenInventory());
		host.line("sgui");
		assertEquals(Arrays.asList(CONSOLE), host.take("console"));
	}
}
