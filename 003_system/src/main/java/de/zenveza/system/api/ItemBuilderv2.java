/*
 * Wraps an ItemStack of the given material and amount, gathering name and lore on its held
 * ItemMeta until toItemStack writes that meta onto the stack.
 */
package de.zenveza.system.api;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the items of the plugins list.
 */
public class ItemBuilderv2 {

	private ItemStack item;
	private ItemMeta meta;

	public ItemBuilderv2(Material material, int amount) {
		this.item = new ItemStack(material, amount);
		this.meta = item.getItemMeta();
	}

	public ItemBuilderv2 setName(String name) {
		meta.setDisplayName(name);
		return this;
	}

	public ItemBuilderv2 setLore(String... lore) {
		meta.setLore(Arrays.asList(lore));
		return this;
	}

	/**
	 * The setters change only the held meta, so a name or lore set after this call needs another
	 * toItemStack to reach the stack.
	 */
	public ItemStack toItemStack() {
		item.setItemMeta(meta);
		return item;
	}
}
