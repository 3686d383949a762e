/*
 * Checks the item commands by the state they leave behind: item stacks and durabilities in
 * inventories, the inventory each player has open, and the lines sent back, along with the
 * no-permission, usage and player-only answers.
 */
package de.zenveza.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.Test;

/** C10 /skull /head, C11 /repair, C12 /enderchest /ec, C13 /enchant /enc, C14 /vote, C15 /invsee, C16 /workbench /wb. */
public class ItemCommandsTest extends HostTest {
	@Test
	public void headGivesANamedSkullWithOwnerAndLore() {
		Player alex = join("Alex", "system.skull");
		as("Alex", "/head Notch");
		// The head is expected in slot 0 of Alex's otherwise empty inventory; data 3 marks a
		// player head.
		ItemStack skull = alex.getInventory().getItem(0);
		assertEquals(Material.SKULL_ITEM, skull.getType());
		assertEquals(3, skull.getDurability());
		SkullMeta meta = (SkullMeta) skull.getItemMeta();
		assertEquals("Notch", meta.getOwner());
		assertEquals(P + "§bNotch", meta.getDisplayName());
		// The lore records the name, who received the head, and the UUID the server reports for
		// that name.
		assertEquals(Arrays.asList("§eName§7: §bNotch", "§eBekommen durch§7: §bAlex",
				"§eUUID§7: §b" + host.server().getOfflinePlayer("Notch").getUniqueId()), meta.getLore());

		assertEquals(Arrays.asList("§cUsage: /head <player>"), as("Alex", "/skull"));
		join("Bob");
		assertEquals(Arrays.asList(NO_PERMISSION), as("Bob", "/head Notch"));
		assertNull(host.server().getPlayerExact("Bob").getInventory().getItem(0));
		host.line("head Notch");
		assertEquals(Arrays.asList(CONSOLE), host.take("console"));
	}

	@Test
	public void repairMendsTheHandOrTheWholeInventory() {
		Player steve = op("Steve");
		// Durability counts damage taken, so 100 and 40 are damaged tools and 0 means fully
		// repaired.
		steve.getInventory().setItem(0, new ItemStack(Material.DIAMOND_SWORD, 1, (short) 100));
		steve.getInventory().setItem(5, new ItemStack(Material.IRON_PICKAXE, 1, (short) 40));
		// An op's plain /repair mends only the held item in slot 0 and leaves the pickaxe in slot
		// 5 at 40.
		assertEquals(Arrays.asList(P + "§aDas Item in deiner Hand wurde repariert!"), as("Steve", "/repair"));
		assertEquals(0, steve.getInventory().getItem(0).getDurability());
		assertEquals(40, steve.getInventory().getItem(5).getDurability());

		// Only system.repair.all: the whole inventory, but not the hand alone.
		Player alex = join("Alex", "system.repair.all");
		alex.getInventory().setItem(0, new ItemStack(Material.DIAMOND_SWORD, 1, (short) 100));
		alex.getInventory().setItem(5, new ItemStack(Material.BOW, 1, (short) 7));
		// A player head has no maximum durability, so repair all must keep its data value 3.
		alex.getInventory().setItem(6, new ItemStack(Material.SKULL_ITEM, 1, (short) 3));
		// Without the hand node this call changes nothing, and the sword stays at 100.
		as("Alex", "/repair");
		assertEquals(100, alex.getInventory().getItem(0).getDurability());
		assertEquals(Arrays.asList(P + "§aAlle Items in deinem Inventar wurden repariert!"), as("Alex", "/repair all"));
		assertEquals(0, alex.getInventory().getItem(0).getDurability());
		assertEquals(0, alex.getInventory().getItem(5).getDurability());
		assertEquals(3, alex.getInventory().getItem(6).getDurability());

		join("Bob");
		assertEquals(Arrays.asList(NO_PERMISSION), as("Bob", "/repair all"));
		host.line("repair");
		assertEquals(Arrays.asList(CONSOLE), host.take("console"));
	}

	@Test
	public void enderchestOpensTheOwnChest() {
		Player alex = join("Alex", "system.enderchest");
		assertEquals(P + "§eDu hast deine Enderchest geoeffnet!", as("Alex", "/ec").get(0));
		// assertSame checks that the player's own ender chest inventory is the one open.
		assertSame(alex.getEnderChest(), alex.getOpenInventory());
		Player bob = join("Bob");
		assertEquals(Arrays.asList(NO_PERMISSION), as("Bob", "/enderchest"));
		assertNull(bob.getOpenInventory());
	}

	@Test
	public void enchantOpensAnEnchantingTable() {
		Player alex = join("Alex", "system.enchant");
		assertEquals(Arrays.asList(P + "§eDu kannst nun dein Gegenstand verzaubern!"), as("Alex", "/enc"));
		assertEquals(InventoryType.ENCHANTING, alex.getOpenInventory().getType());
		alex.closeInventory();
		// Any argument yields the usage text, and nothing is opened.
		assertEquals(Arrays.asList(P + "§cBitte verwende: /enchant"), as("Alex", "/enchant now"));
		assertNull(alex.getOpenInventory());
		Player bob = join("Bob");
		assertEquals(Arrays.asList(NO_PERMISSION), as("Bob", "/enchant"));
		assertNull(bob.getOpenInventory());
	}

	@Test
	public void voteShowsTheEnabledLinkLines() throws Exception {
		join("Alex", "system.vote");
		List<String> lines = new ArrayList<>();
		for (String link : new String[] {"§eVOTE - Fuege deinen Text ein! - Vote-Link 1", "§bVOTE - Fuege deinen Text ein! - Vote-Link 2",
				"§aVOTE - Fuege deinen Text ein! - Vote-Link 3"}) {
			// Each vote link is shown as six identical lines, so the three links give 18 lines.
			lines.addAll(Collections.nCopies(6, link));
		}
		assertEquals(lines, as("Alex", "/vote").subList(0, 18));

		set("messages.yml", "messages.ui.vote.link.2.enable", false);
		set("messages.yml", "messages.ui.vote.link.3.line.6.enable", false);
		// The settings are read at enable, so the restart is what makes the disabled link 2 and
		// the disabled sixth line of link 3 take effect.
		restart();
		join("Alex", "system.vote");
		List<String> shown = as("Alex", "/vote");
		assertEquals(lines.subList(0, 6), shown.subList(0, 6));
		// Link 1 keeps all six lines, link 2 is gone, and link 3 shows only its first five lines,
		// indices 12 to 16 of the full list.
		assertEquals(lines.subList(12, 17), shown.subList(6, 11));

		join("Bob");
		assertEquals(Arrays.asList(NO_PERMISSION), as("Bob", "/vote"));
	}

	@Test
	public void invseeOpensAnotherPlayersInventoryOrEnderchest() {
		op("Steve");
		Player alex = join("Alex");
		Player eve = join("Eve", "system.invsee.enderchest");
		// Clears Steve's queue of the texts sent while the others joined, so that only the invsee
		// reply is compared.
		host.take("Steve");
		Player steve = host.server().getPlayerExact("Steve");
		assertEquals(Arrays.asList(P + "§eDu hast das Inventar von §c Alex §egeoeffnet!"), as("Steve", "/invsee Alex"));
		assertSame(alex.getInventory(), steve.getOpenInventory());
		assertEquals(P + "§eDu hast die Enderchest von §c Alex §egeoeffnet!", as("Eve", "/invsee enderchest Alex").get(0));
		assertSame(alex.getEnderChest(), eve.getOpenInventory());

		assertEquals(P + "§cBitte verwende /invsee <enderchest> <player>", as("Eve", "/invsee").get(0));
		assertEquals(Arrays.asList(P + "§cDieser Spieler ist nicht online!"), as("Eve", "/invsee enderchest Nobody"));
		// Targeting oneself is refused, even for an op.
		assertEquals(P + "§cDu kannst dein eigenes Inventar nicht durch diesen Command ansehen!", as("Steve", "/invsee Steve").get(0));
		// The enderchest node does not open inventories.
		assertEquals(Arrays.asList(NO_PERMISSION), as("Eve", "/invsee Alex"));
		// The refused call leaves Eve's earlier ender chest view open.
		assertSame(alex.getEnderChest(), eve.getOpenInventory());
		alex.closeInventory();
		// Alex has no invsee node, so nothing opens for him.
		as("Alex", "/invsee Steve");
		assertNull(alex.getOpenInventory());
	}

	@Test
	public void workbenchOpensACraftingGrid() {
		Player alex = join("Alex", "system.workbench");
		assertEquals(Arrays.asList(P + "§eDu hast die Werkbank geoeffnet!"), as("Alex", "/wb"));
		assertEquals(InventoryType.WORKBENCH, alex.getOpenInventory().getType());
		Player bob = join("Bob");
		assertEquals(Arrays.asList(NO_PERMISSION), as("Bob", "/workbench"));
		assertNull(bob.getOpenInventory());
	}
}
