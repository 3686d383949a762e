// Stand-in for the Minecraft server's Bukkit API: the static facade over the one running server.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	private static Server server;

	private Bukkit() {
	}

	/** The host sets the server it runs; a new host replaces the one before. */
	public static void setServer(Server newServer) {
		// Bukkit's own setServer throws UnsupportedOperationException once a server is already
		// set, while this stub simply overwrites it.
		server = newServer;
	}

	public static Server getServer() {
		return server;
	}

	public static String getName() {
		return server.getName();
	}

	public static String getVersion() {
		return server.getVersion();
	}

	public static String getBukkitVersion() {
		return server.getBukkitVersion();
	}

	public static int getPort() {
		return server.getPort();
	}

	public static int getMaxPlayers() {
		return server.getMaxPlayers();
	}

	public static boolean hasWhitelist() {
		return server.hasWhitelist();
	}

	public static String getWorldType() {
		return server.getWorldType();
	}

	public static int getViewDistance() {
		return server.getViewDistance();
	}

	public static boolean getAllowNether() {
		return server.getAllowNether();
	}

	public static boolean getAllowEnd() {
		return server.getAllowEnd();
	}

	public static boolean getAllowFlight() {
		return server.getAllowFlight();
	}

	public static Logger getLogger() {
		return server.getLogger();
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}

	public static Player getPlayerExact(String name) {
		return server.getPlayerExact(name);
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		return server.getOfflinePlayer(name);
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}

	public static ConsoleCommandSender getConsoleSender() {
		return server.getConsoleSender();
	}

	public static int broadcastMessage(String message) {
		return server.broadcastMessage(message);
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return server.dispatchCommand(sender, commandLine);
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}

	public static ScoreboardManager getScoreboardManager() {
		return server.getScoreboardManager();
	}

	public static Inventory createInventory(InventoryHolder holder, int size, String title) {
		return server.createInventory(holder, size, title);
	}

	public static Inventory createInventory(InventoryHolder holder, InventoryType type, String title) {
		return server.createInventory(holder, type, title);
	}
}
