// Stand-in for the Minecraft server's Bukkit API: the kinds of inventory, with their sizes and titles.
package org.bukkit.event.inventory;

public enum InventoryType {
	CHEST(27, "Chest"), HOPPER(5, "Item Hopper"), PLAYER(36, "Player"), ENDER_CHEST(27, "Ender Chest"),
	WORKBENCH(10, "Crafting"), ENCHANTING(2, "Enchanting");

	/** What part of an inventory view a click hit. */
	public enum SlotType {
		CONTAINER, QUICKBAR, OUTSIDE
	}

	private final int size;
	private final String title;

	InventoryType(int size, String title) {
		this.size = size;
		this.title = title;
	}

	public int getDefaultSize() {
		return size;
	}

	public String getDefaultTitle() {
		return title;
	}
}
