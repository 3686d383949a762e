package de.zenveza.system.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Builds the menu items of the inventory handler step by step.
 */
public class ItemBuilder {

	private ItemStack item;
	private ItemMeta meta;

	public ItemBuilder(Material material) {
		this(material, (short) 0);
	}

	public ItemBuilder(Material material, short subid) {
		this.item = new ItemStack(material, 1, subid);
		this.meta = item.getItemMeta();
	}

	public ItemBuilder setDisplayName(String name) {
		meta.setDisplayName(name);
		return this;
	}

	// The click handlers compare display names, so a filler keeps a blank one instead of none.
	public ItemBuilder setNoName() {
		meta.setDisplayName(" ");
		return this;
	}

	public ItemBuilder setLore(String... lore) {
		meta.setLore(new ArrayList<String>(Arrays.asList(lore)));
		return this;
	}

	public ItemBuilder addLoreLine(String line) {
		List<String> lore = meta.hasLore() ? new ArrayList<String>(meta.getLore()) : new ArrayList<String>();
		lore.add(line);
		meta.setLore(lore);
		return this;
	}

	// A skull with an owner is a player head (data 3).
	public ItemBuilder setSkullOwner(String owner) {
		item.setDurability((short) 3);
		((SkullMeta) meta).setOwner(owner);
		return this;
	}

	public ItemStack build() {
		item.setItemMeta(meta);
		return item;
	}
}
