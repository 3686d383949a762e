// Stand-in for the Minecraft server's Bukkit API: what owns an inventory.
package org.bukkit.inventory;

public interface InventoryHolder {
	Inventory getInventory();
}
