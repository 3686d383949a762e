// Stand-in for the Minecraft server's Bukkit API: an online player and its state, kept in memory.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender, OfflinePlayer, InventoryHolder {
	private final Server server;
	private final String name;
	private final UUID uuid;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private final Inventory enderChest = new Inventory(this, InventoryType.ENDER_CHEST, 27, null);
	private final Set<UUID> hidden = new HashSet<>();
	private String displayName;
	private double health = 20;
	private int foodLevel = 20;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private boolean flying;
	private float flySpeed = 0.1f;
	private float walkSpeed = 0.2f;
	private Location location;
	private Inventory openInventory;
	private ItemStack cursor;
	private Scoreboard scoreboard;
	private Sound lastSound;

	public Player(Server server, String name) {
		this.server = server;
		this.name = name;
		this.uuid = Server.offlineUUID(name);
		this.displayName = name;
		this.scoreboard = server.getScoreboardManager().getMainScoreboard();
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public UUID getUniqueId() {
		return uuid;
	}

	public Player getPlayer() {
		return this;
	}

	@Override
	public boolean isOnline() {
		return server.getPlayerExact(name) == this;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName == null ? name : displayName;
	}

	@Override
	public void sendMessage(String message) {
		if (isOnline()) {
			server.deliver(name, message);
		}
	}

	/** A title on the screen; the host shows it as one line "[title] title | subtitle". */
	public void sendTitle(String title, String subtitle) {
		if (isOnline()) {
			server.deliver(name, "[title] " + title + " | " + subtitle);
		}
	}

	@Override
	public boolean isOp() {
		return server.isOp(name);
	}

	public void setOp(boolean op) {
		server.setOp(name, op);
	}

	@Override
	public boolean hasPermission(String permission) {
		if (permission == null) {
			throw new IllegalArgumentException("Permission name cannot be null");
		}
		return isOp() || server.isGranted(name, permission);
	}

	public boolean performCommand(String command) {
		return server.dispatchCommand(this, command);
	}

	/** Says something in chat; a line starting with '/' runs a command instead. */
	public void chat(String message) {
		if (message.startsWith("/")) {
			performCommand(message.substring(1));
		} else {
			server.chat(this, message);
		}
	}

	/** The kicked player sees the reason; then it leaves the server like any quitting player. */
	public void kickPlayer(String message) {
		sendMessage(message);
		server.quit(this);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	/** Creative and spectator allow flight, survival and adventure do not (a spectator always flies). */
	public void setGameMode(GameMode mode) {
		gameMode = mode;
		setAllowFlight(mode == GameMode.CREATIVE || mode == GameMode.SPECTATOR);
		flying = mode == GameMode.SPECTATOR;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allow) {
		allowFlight = allow;
		flying = flying && allow;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean value) {
		if (value && !allowFlight) {
			throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
		}
		flying = value;
	}

	public float getFlySpeed() {
		return flySpeed;
	}

	public void setFlySpeed(float speed) {
		flySpeed = checkSpeed(speed);
	}

	public float getWalkSpeed() {
		return walkSpeed;
	}

	public void setWalkSpeed(float speed) {
		walkSpeed = checkSpeed(speed);
	}

	private static float checkSpeed(float speed) {
		if (speed < -1 || speed > 1) {
			throw new IllegalArgumentException(speed + " is too high a speed; it must be between -1 and 1");
		}
		return speed;
	}

	public double getHealth() {
		return health;
	}

	public double getMaxHealth() {
		return 20;
	}

	/** Health from 0 to the maximum; dropping to 0 kills the player (PlayerDeathEvent). */
	public void setHealth(double value) {
		if (value < 0 || value > getMaxHealth()) {
			throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth() + ", not " + value);
		}
		boolean alive = health > 0;
		health = value;
		if (alive && value == 0) {
			server.died(this);
		}
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	public Location getLocation() {
		return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location destination) {
		location = new Location(destination.getWorld(), destination.getX(), destination.getY(), destination.getZ(),
				destination.getYaw(), destination.getPitch());
		return true;
	}

	public boolean teleport(Player destination) {
		return teleport(destination.getLocation());
	}

	/** Nothing is heard in memory; the last sound is kept so the host can show it. */
	public void playSound(Location where, Sound sound, float volume, float pitch) {
		lastSound = sound;
	}

	public Sound getLastSound() {
		return lastSound;
	}

	public void hidePlayer(Player other) {
		hidden.add(other.getUniqueId());
	}

	public void showPlayer(Player other) {
		hidden.remove(other.getUniqueId());
	}

	public boolean canSee(Player other) {
		return !hidden.contains(other.getUniqueId());
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItemInHand(item);
	}

	public ItemStack getItemOnCursor() {
		return cursor;
	}

	public void setItemOnCursor(ItemStack item) {
		cursor = item;
	}

	/** The inventory the player has open, or null when it looks at its own. */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public void closeInventory() {
		openInventory = null;
	}

	/** Opens a crafting table; unless forced, only where one stands (at the player if location is null). */
	public Inventory openWorkbench(Location where, boolean force) {
		return openBlockInventory(where, force, Material.WORKBENCH, InventoryType.WORKBENCH);
	}

	/** Opens an enchanting table; unless forced, only where one stands (at the player if location is null). */
	public Inventory openEnchanting(Location where, boolean force) {
		return openBlockInventory(where, force, Material.ENCHANTMENT_TABLE, InventoryType.ENCHANTING);
	}

	private Inventory openBlockInventory(Location where, boolean force, Material block, InventoryType type) {
		Location at = where != null ? where : location;
		if (!force && at.getWorld().getBlockAt((int) Math.floor(at.getX()), (int) Math.floor(at.getY()),
				(int) Math.floor(at.getZ())).getType() != block) {
			return null;
		}
		Inventory opened = new Inventory(this, type, type.getDefaultSize(), null);
		openInventory(opened);
		return opened;
	}

	/** The client would redraw its inventory; the state in memory is always current. */
	public void updateInventory() {
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
}
