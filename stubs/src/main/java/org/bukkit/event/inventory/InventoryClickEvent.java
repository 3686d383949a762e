// Stand-in for the Minecraft server's Bukkit API: a player left-clicked a slot of the inventory it has open
// (the top inventory) or of its own (below it), or outside (slot -999, no clicked inventory).
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {
	private final Player who;
	private final Inventory top;
	private final Inventory clicked;
	private final int rawSlot;
	private final int slot;
	private final InventoryType.SlotType slotType;
	private boolean cancelled;

	public InventoryClickEvent(Player who, Inventory top, Inventory clicked, int rawSlot, int slot, InventoryType.SlotType slotType) {
		this.who = who;
		this.top = top;
		this.clicked = clicked;
		this.rawSlot = rawSlot;
		this.slot = slot;
		this.slotType = slotType;
	}

	public Player getWhoClicked() {
		return who;
	}

	/** The top inventory of the view, the one the player opened. */
	public Inventory getInventory() {
		return top;
	}

	public Inventory getClickedInventory() {
		return clicked;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	/** The slot in the clicked inventory. */
	public int getSlot() {
		return slot;
	}

	public InventoryType.SlotType getSlotType() {
		return slotType;
	}

	/** The stack in the clicked slot (an AIR stack if it is empty); null outside. */
	public ItemStack getCurrentItem() {
		if (clicked == null) {
			return null;
		}
		ItemStack item = clicked.getItem(slot);
		return item != null ? item : new ItemStack(Material.AIR);
	}

	public boolean isLeftClick() {
		return true;
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
