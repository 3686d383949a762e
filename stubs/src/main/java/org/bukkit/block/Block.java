// Stand-in for the Minecraft server's Bukkit API: one block of the world; a sign block keeps its four lines.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int x;
	private final int y;
	private final int z;
	private Material type = Material.AIR;
	private String[] signLines = {"", "", "", ""};

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public Material getType() {
		return type;
	}

	/** A new type clears what a sign had written on it. */
	public void setType(Material type) {
		if (type != this.type) {
			signLines = new String[] {"", "", "", ""};
		}
		this.type = type;
	}

	public boolean isSign() {
		return type == Material.SIGN_POST || type == Material.WALL_SIGN;
	}

	/** A snapshot of the block: a Sign for a sign block. */
	public BlockState getState() {
		return isSign() ? new Sign(this, signLines.clone()) : new BlockState(this);
	}

	public String[] getSignLines() {
		return signLines.clone();
	}

	public void setSignLines(String[] lines) {
		signLines = lines.clone();
	}
}
