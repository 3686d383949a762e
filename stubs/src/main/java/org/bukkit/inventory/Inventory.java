// Stand-in for the Minecraft server's Bukkit API: an inventory of numbered slots (null is an empty slot).
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {
	private final InventoryHolder holder;
	private final InventoryType type;
	private final String title;
	private final ItemStack[] items;

	/** A title of more than 32 characters is refused, as the 1.8 client cannot show it; null takes the type's. */
	public Inventory(InventoryHolder holder, InventoryType type, int size, String title) {
		if (title != null && title.length() > 32) {
			throw new IllegalArgumentException("Title must be no longer than 32 characters: " + title);
		}
		this.holder = holder;
		this.type = type;
		this.title = title != null ? title : type.getDefaultTitle();
		this.items = new ItemStack[size];
	}

	public InventoryHolder getHolder() {
		return holder;
	}

	public InventoryType getType() {
		return type;
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item == null || item.getType() == org.bukkit.Material.AIR ? null : item;
	}

	/** The stacks themselves (not copies), so a change to one changes the inventory. */
	public ItemStack[] getContents() {
		return items.clone();
	}

	public void clear() {
		for (int i = 0; i < items.length; i++) {
			items[i] = null;
		}
	}

	/** Fills up similar stacks first, then empty slots; returns what did not fit, by argument index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int n = 0; n < stacks.length; n++) {
			ItemStack stack = stacks[n].clone();
			for (int i = 0; i < items.length && stack.getAmount() > 0; i++) {
				if (items[i] != null && items[i].isSimilar(stack)) {
					int moved = Math.min(stack.getAmount(), stack.getMaxStackSize() - items[i].getAmount());
					if (moved > 0) {
						items[i].setAmount(items[i].getAmount() + moved);
						stack.setAmount(stack.getAmount() - moved);
					}
				}
			}
			for (int i = 0; i < items.length && stack.getAmount() > 0; i++) {
				if (items[i] == null) {
					ItemStack put = stack.clone();
					put.setAmount(Math.min(stack.getAmount(), stack.getMaxStackSize()));
					items[i] = put;
					stack.setAmount(stack.getAmount() - put.getAmount());
				}
			}
			if (stack.getAmount() > 0) {
				left.put(n, stack);
			}
		}
		return left;
	}
}
