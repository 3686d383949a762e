// Stand-in for the Minecraft server's Bukkit API: the block and item types used here, with their 1.8 ids.
package org.bukkit;

/**
 * Only a subset of Bukkit's 1.8 materials is listed, and isBlock, isSolid and getData are absent,
 * so a name or id that Bukkit knows can give null from getMaterial or throw from valueOf here.
 */
public enum Material {
	AIR(0), STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4), WOOD(5), BEDROCK(7), SAND(12), GRAVEL(13), LOG(17),
	GLASS(20), WOOL(35), GOLD_BLOCK(41), IRON_BLOCK(42), BRICK(45), TNT(46), OBSIDIAN(49), TORCH(50), CHEST(54),
	DIAMOND_BLOCK(57), WORKBENCH(58), FURNACE(61), SIGN_POST(63), WALL_SIGN(68), REDSTONE_TORCH_ON(76),
	NETHERRACK(87), GLOWSTONE(89), ENCHANTMENT_TABLE(116), ENDER_STONE(121), ENDER_CHEST(130), COMMAND(137),
	SKULL(144), STAINED_GLASS_PANE(160),
	IRON_SPADE(256, 250), IRON_PICKAXE(257, 250), IRON_AXE(258, 250), FLINT_AND_STEEL(259, 64), APPLE(260),
	BOW(261, 384), ARROW(262), COAL(263), DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266), IRON_SWORD(267, 250),
	WOOD_SWORD(268, 59), WOOD_SPADE(269, 59), WOOD_PICKAXE(270, 59), WOOD_AXE(271, 59), STONE_SWORD(272, 131),
	STONE_SPADE(273, 131), STONE_PICKAXE(274, 131), STONE_AXE(275, 131), DIAMOND_SWORD(276, 1561),
	DIAMOND_SPADE(277, 1561), DIAMOND_PICKAXE(278, 1561), DIAMOND_AXE(279, 1561), STICK(280), GOLD_SWORD(283, 32),
	GOLD_SPADE(284, 32), GOLD_PICKAXE(285, 32), GOLD_AXE(286, 32), FEATHER(288), WOOD_HOE(290, 59),
	STONE_HOE(291, 131), IRON_HOE(292, 250), DIAMOND_HOE(293, 1561), GOLD_HOE(294, 32), BREAD(297),
	LEATHER_HELMET(298, 55), LEATHER_CHESTPLATE(299, 80), LEATHER_LEGGINGS(300, 75), LEATHER_BOOTS(301, 65),
	CHAINMAIL_HELMET(302, 165), CHAINMAIL_CHESTPLATE(303, 240), CHAINMAIL_LEGGINGS(304, 225), CHAINMAIL_BOOTS(305, 195),
	IRON_HELMET(306, 165), IRON_CHESTPLATE(307, 240), IRON_LEGGINGS(308, 225), IRON_BOOTS(309, 195),
	DIAMOND_HELMET(310, 363), DIAMOND_CHESTPLATE(311, 528), DIAMOND_LEGGINGS(312, 495), DIAMOND_BOOTS(313, 429),
	GOLD_HELMET(314, 77), GOLD_CHESTPLATE(315, 112), GOLD_LEGGINGS(316, 105), GOLD_BOOTS(317, 91),
	SIGN(323, 0, 16), BUCKET(325, 0, 16), WATER_BUCKET(326, 0, 1), LAVA_BUCKET(327, 0, 1), REDSTONE(331),
	PAPER(339), BOOK(340), FISHING_ROD(346, 64), SHEARS(359, 238), COOKED_BEEF(364), ENDER_PEARL(368, 0, 16),
	BAKED_POTATO(393), SKULL_ITEM(397), REDSTONE_COMPARATOR(404), ARMOR_STAND(416, 0, 16);

	private final int id;
	private final short maxDurability;
	private final int maxStackSize;

	Material(int id) {
		this(id, 0, 64);
	}

	Material(int id, int maxDurability) {
		this(id, maxDurability, 1);
	}

	Material(int id, int maxDurability, int maxStackSize) {
		this.id = id;
		this.maxDurability = (short) maxDurability;
		this.maxStackSize = maxStackSize;
	}

	public int getId() {
		return id;
	}

	/** How many uses a tool or piece of armour has; 0 for everything else. */
	public short getMaxDurability() {
		return maxDurability;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}

	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
