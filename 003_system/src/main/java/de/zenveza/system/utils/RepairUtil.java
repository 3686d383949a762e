/*
 * Resets durability to 0 on the held item or on every inventory slot, skipping empty slots and
 * materials with no maximum durability, so a player head keeps its data value 3.
 */
package de.zenveza.system.utils;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Sets the durability of damaged items back to 0.
 */
public class RepairUtil {

	public static void repairHand(Player player) {
		repair(player.getItemInHand());
	}

	public static void repairItem(Player player) {
		for (ItemStack item : player.getInventory().getContents()) {
			repair(item);
		}
	}

	private static void repair(ItemStack item) {
		if (item != null && item.getType().getMaxDurability() > 0) {
			item.setDurability((short) 0);
		}
	}
}
