// Stand-in for the Minecraft server's Bukkit API: a player's 36 slots (0-8 the hotbar), its armour and the held slot.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

public class PlayerInventory extends Inventory {
	private ItemStack[] armor = new ItemStack[4];
	private int heldItemSlot;

	public PlayerInventory(InventoryHolder owner) {
		super(owner, InventoryType.PLAYER, 36, null);
	}

	/** The held stack itself, or a new AIR stack when the hand is empty. */
	public ItemStack getItemInHand() {
		ItemStack item = getItem(heldItemSlot);
		return item != null ? item : new ItemStack(Material.AIR);
	}

	public void setItemInHand(ItemStack item) {
		setItem(heldItemSlot, item);
	}

	public int getHeldItemSlot() {
		return heldItemSlot;
	}

	/** Boots, leggings, chestplate, helmet. */
	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	/** Null takes all armour off. */
	public void setArmorContents(ItemStack[] items) {
		armor = new ItemStack[4];
		if (items != null) {
			System.arraycopy(items, 0, armor, 0, Math.min(4, items.length));
		}
	}
}
