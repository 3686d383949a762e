// Stand-in for the Minecraft server's Bukkit API: the server itself, kept in memory.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {
	public static final String UNKNOWN_COMMAND = "Unknown command. Type \"/help\" for help.";

	/** Where the server sends what the console and each player receive, and the errors it catches. */
	public interface Output {
		void message(String recipient, String text);

		void error(String context, Throwable error);
	}

	private final File folder;
	private final Output output;
	private final World world = new World("world");
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final Map<String, OfflinePlayer> offline = new HashMap<>();
	private final Set<String> ops = new HashSet<>();
	private final Map<String, Set<String>> granted = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final ConsoleCommandSender console = new ConsoleCommandSender(this);
	private final PluginManager pluginManager = new PluginManager(this);
	private final BukkitScheduler scheduler = new BukkitScheduler(this);
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final Logger logger = Logger.getAnonymousLogger();
	private long currentTick;

	public Server(File folder, Output output) {
		this.folder = folder;
		this.output = output;
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				deliver("console", "[" + record.getLevel() + "] " + record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
	}

	public File getWorldContainer() {
		return folder;
	}

	public String getName() {
		return "Stand-in";
	}

	public String getVersion() {
		return "stand-in (MC: 1.8.8)";
	}

	public String getBukkitVersion() {
		return "1.8.8-R0.1-SNAPSHOT";
	}

	public String getIp() {
		return "";
	}

	/**
	 * This getter and the others down to getAllowFlight return fixed values, where CraftBukkit
	 * reads them from the server's configuration files.
	 */
	public int getPort() {
		return 25565;
	}

	public int getMaxPlayers() {
		return 20;
	}

	public boolean hasWhitelist() {
		return false;
	}

	public String getWorldType() {
		return "DEFAULT";
	}

	public int getViewDistance() {
		return 10;
	}

	public boolean getAllowNether() {
		return true;
	}

	public boolean getAllowEnd() {
		return true;
	}

	public boolean getAllowFlight() {
		return false;
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	/**
	 * Only one world, named world, exists here, while a default CraftBukkit server also loads
	 * world_nether and world_the_end.
	 */
	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public Collection<Player> getOnlinePlayers() {
		// Returns a copy that callers may change, while CraftBukkit returns an unmodifiable view
		// that follows joins and quits.
		return new ArrayList<>(online.values());
	}

	public Player getPlayerExact(String name) {
		return online.get(name.toLowerCase(Locale.ROOT));
	}

	/** The online player of that name, or else the one whose name starts with it (the shortest such name). */
	public Player getPlayer(String name) {
		Player found = getPlayerExact(name);
		String prefix = name.toLowerCase(Locale.ROOT);
		for (Player player : online.values()) {
			if (found == null || found.getName().length() > player.getName().length()) {
				if (player.getName().toLowerCase(Locale.ROOT).startsWith(prefix)) {
					found = player;
				}
			}
		}
		return found;
	}

	/** The online player of that name, or an offline one with a UUID that stays the same for the name. */
	public OfflinePlayer getOfflinePlayer(String name) {
		Player player = getPlayerExact(name);
		if (player != null) {
			return player;
		}
		// The UUID always comes from the name, as on an offline-mode server, while CraftBukkit in
		// online mode looks the profile up by name instead.
		return offline.computeIfAbsent(name.toLowerCase(Locale.ROOT), key -> new OfflinePlayer() {
			@Override
			public String getName() {
				return name;
			}

			@Override
			public UUID getUniqueId() {
				return offlineUUID(name);
			}

			@Override
			public boolean isOnline() {
				return false;
			}
		});
	}

	public static UUID offlineUUID(String name) {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	public Inventory createInventory(InventoryHolder holder, int size, String title) {
		if (size <= 0 || size % 9 != 0) {
			throw new IllegalArgumentException("A chest inventory needs a size that is a multiple of 9, not " + size);
		}
		return new Inventory(holder, InventoryType.CHEST, size, title);
	}

	public Inventory createInventory(InventoryHolder holder, InventoryType type, String title) {
		return new Inventory(holder, type, type.getDefaultSize(), title);
	}

	public int broadcastMessage(String message) {
		for (Player player : online.values()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
		return online.size();
	}

	/** Runs a command line (without the slash) as the sender; false and Bukkit's text for an unknown command. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = words.length == 0 ? null : commands.get(words[0].toLowerCase(Locale.ROOT));
		if (command == null) {
			sender.sendMessage(UNKNOWN_COMMAND);
			return false;
		}
		try {
			command.execute(sender, words[0].toLowerCase(Locale.ROOT), Arrays.copyOfRange(words, 1, words.length));
		} catch (Throwable t) {
			report("Unhandled exception executing command '" + line + "' in plugin " + command.getPlugin().getName(), t);
			sender.sendMessage(ChatColor.RED + "An internal error occurred while performing this command");
		}
		return true;
	}

	// The server's side: commands, players, operators, permissions, time.

	public void registerCommand(Command command) {
		// Keeps the first command for a name and registers no plugin-prefixed label or aliases,
		// unlike Bukkit's command map, which also registers plugin:name so that a later duplicate
		// stays reachable.
		commands.putIfAbsent(command.getName().toLowerCase(Locale.ROOT), command);
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase(Locale.ROOT));
	}

	public void setOp(String name, boolean op) {
		if (op) {
			ops.add(name.toLowerCase(Locale.ROOT));
		} else {
			ops.remove(name.toLowerCase(Locale.ROOT));
		}
	}

	public boolean isOp(String name) {
		return ops.contains(name.toLowerCase(Locale.ROOT));
	}

	public void grant(String name, String permission) {
		granted.computeIfAbsent(name.toLowerCase(Locale.ROOT), key -> new HashSet<>()).add(permission.toLowerCase(Locale.ROOT));
	}

	public boolean isGranted(String name, String permission) {
		Set<String> nodes = granted.get(name.toLowerCase(Locale.ROOT));
		return nodes != null && nodes.contains(permission.toLowerCase(Locale.ROOT));
	}

	/** A player logs in: PlayerJoinEvent, then its join message goes to everyone. */
	public Player join(String name) {
		if (getPlayerExact(name) != null) {
			throw new IllegalStateException(name + " is already online");
		}
		Player player = new CraftPlayer(this, name);
		player.teleport(world.getSpawnLocation());
		online.put(name.toLowerCase(Locale.ROOT), player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, ChatColor.YELLOW + name + " joined the game");
		pluginManager.callEvent(event);
		broadcastIfAny(event.getJoinMessage());
		return player;
	}

	/** A player leaves: PlayerQuitEvent, then its quit message goes to those still online. */
	public void quit(Player player) {
		if (!player.isOnline()) {
			return;
		}
		PlayerQuitEvent event = new PlayerQuitEvent(player, ChatColor.YELLOW + player.getName() + " left the game");
		pluginManager.callEvent(event);
		player.closeInventory();
		online.remove(player.getName().toLowerCase(Locale.ROOT));
		broadcastIfAny(event.getQuitMessage());
	}

	/** A player says something: AsyncPlayerChatEvent, then the formatted line goes to everyone. */
	public void chat(Player player, String message) {
		// The line goes to everyone online and to the console, whatever recipients the event
		// holds, while Bukkit sends it only to the event's recipients.
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(false, player, message);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			broadcastMessage(String.format(event.getFormat(), player.getDisplayName(), event.getMessage()));
		}
	}

	/** Called when a player's health drops to 0: PlayerDeathEvent, then its death message goes to everyone. */
	public void died(Player player) {
		PlayerDeathEvent event = new PlayerDeathEvent(player, player.getName() + " died");
		pluginManager.callEvent(event);
		broadcastIfAny(event.getDeathMessage());
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			currentTick++;
			// The world ticks before the scheduler runs its due tasks, while CraftBukkit runs the
			// scheduler first in each tick.
			world.tick();
			scheduler.runDue(currentTick);
		}
	}

	public long getCurrentTick() {
		return currentTick;
	}

	public void deliver(String recipient, String text) {
		output.message(recipient, text);
	}

	public void report(String context, Throwable error) {
		output.error(context, error);
	}

	private void broadcastIfAny(String message) {
		if (message != null && !message.isEmpty()) {
			broadcastMessage(message);
		}
	}
}
