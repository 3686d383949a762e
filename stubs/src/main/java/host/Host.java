// The example host: does the Minecraft server's part for one plug-in, on the in-memory Bukkit stand-in.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarFile;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.PlayerChatTabCompleteEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;

/**
 * Usage: java -cp stubs/target/classes:stubs/target/lib/* host.Host [plug-in jar] (default plugin/target/System.jar),
 * run in the server folder. Console lines: stop, op NAME, deop NAME, perm NAME NODE, tick [N], ping NAME MS, or a
 * command line of the plug-in. "@NAME text" acts as that player (see {@link #line}).
 */
public class Host implements Server.Output {
	private final File folder;
	private final Server server;
	private final Map<String, List<String>> received = new HashMap<>();
	private final List<Throwable> errors = new ArrayList<>();
	private PrintStream echo;
	private URLClassLoader loader;
	private boolean stopped;

	/** A new server in that folder (with its plugins folder); it replaces any earlier host's server in the Bukkit facade. */
	public Host(File serverFolder) {
		folder = serverFolder.getAbsoluteFile();
		new File(folder, "plugins").mkdirs();
		server = new Server(folder, this);
		Bukkit.setServer(server);
	}

	public Server server() {
		return server;
	}

	/** Loads the plug-in from a jar or a folder of classes that holds plugin.yml, and enables it. */
	public JavaPlugin load(File jarOrClasses) throws IOException, ReflectiveOperationException {
		PluginDescriptionFile description;
		if (jarOrClasses.isDirectory()) {
			try (InputStream in = new FileInputStream(new File(jarOrClasses, "plugin.yml"))) {
				description = new PluginDescriptionFile(in);
			}
		} else {
			try (JarFile jar = new JarFile(jarOrClasses)) {
				if (jar.getEntry("plugin.yml") == null) {
					throw new FileNotFoundException("No plugin.yml in " + jarOrClasses);
				}
				description = new PluginDescriptionFile(jar.getInputStream(jar.getEntry("plugin.yml")));
			}
		}
		loader = new PluginClassLoader(jarOrClasses.toURI().toURL(), Host.class.getClassLoader());
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(server, description, new File(folder, "plugins/" + description.getName()));
		server.getPluginManager().enablePlugin(plugin);
		return plugin;
	}

	/** Disables the plug-ins (onDisable) and closes their class loader. */
	public void stop() throws IOException {
		if (!stopped) {
			stopped = true;
			server.getPluginManager().disablePlugins();
			if (loader != null) {
				loader.close();
			}
		}
	}

	public boolean isStopped() {
		return stopped;
	}

	/** The messages the console ("console") or that player received since the last take. */
	public List<String> take(String recipient) {
		List<String> messages = received.remove(recipient);
		return messages != null ? messages : new ArrayList<>();
	}

	/** The exceptions the server caught (in commands, listeners, tasks, enabling) since the last take. */
	public List<Throwable> takeErrors() {
		List<Throwable> taken = new ArrayList<>(errors);
		errors.clear();
		return taken;
	}

	/** Printed at once by the interactive host; kept for take otherwise. */
	@Override
	public void message(String recipient, String text) {
		if (echo != null) {
			echo.println("[" + recipient + "] " + text);
		} else {
			received.computeIfAbsent(recipient, key -> new ArrayList<>()).add(text);
		}
	}

	@Override
	public void error(String context, Throwable error) {
		errors.add(error);
		PrintStream out = echo != null ? echo : java.lang.System.err;
		out.println("[error] " + context);
		error.printStackTrace(out);
	}

	/**
	 * Handles one console line and returns the host's own answer lines (for !inv, !state, !tab and the actions).
	 * A plain line is a console command: stop, op NAME, deop NAME, perm NAME NODE, tick [N], ping NAME MS, or else a
	 * command line of the plug-in. "@NAME" acts as that player, who joins on first use: "@NAME /cmd args" runs a
	 * command, "@NAME !action ..." does an action, other text is chat.
	 */
	public List<String> line(String line) {
		List<String> out = new ArrayList<>();
		try {
			String text = line.trim();
			if (text.startsWith("@")) {
				String[] split = text.substring(1).split(" ", 2);
				Player player = server.getPlayerExact(split[0]);
				if (player == null) {
					player = server.join(split[0]);
				}
				String rest = split.length > 1 ? split[1].trim() : "";
				if (rest.startsWith("!")) {
					act(player, rest.substring(1).split(" "), rest, out);
				} else if (!rest.isEmpty()) {
					player.chat(rest);
				}
			} else if (!text.isEmpty()) {
				console(text.split(" +"), text);
			}
		} catch (RuntimeException | IOException e) {
			out.add("cannot do '" + line + "': " + e);
		}
		return out;
	}

	private void console(String[] words, String text) throws IOException {
		switch (words[0]) {
			case "stop":
				stop();
				break;
			case "op":
			case "deop":
				server.setOp(words[1], words[0].equals("op"));
				server.getConsoleSender().sendMessage((words[0].equals("op") ? "Opped " : "De-opped ") + words[1]);
				break;
			case "perm":
				server.grant(words[1], words[2]);
				server.getConsoleSender().sendMessage("Granted " + words[2] + " to " + words[1]);
				break;
			case "tick":
				server.tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
				break;
			case "ping":
				((CraftPlayer) online(words[1])).getHandle().ping = Integer.parseInt(words[2]);
				break;
			default:
				server.dispatchCommand(server.getConsoleSender(), text.startsWith("/") ? text.substring(1) : text);
		}
	}

	private void act(Player player, String[] words, String rest, List<String> out) {
		switch (words[0]) {
			case "click":
				click(player, Integer.parseInt(words[1]), out);
				break;
			case "hand":
				player.setItemInHand(new ItemStack(material(words[1]), 1, words.length > 2 ? Short.parseShort(words[2]) : 0));
				break;
			case "place":
				Block placed = block(words);
				Material before = placed.getType();
				placed.setType(words.length > 4 ? material(words[4]) : handOrStone(player));
				if (call(new BlockPlaceEvent(placed, player), out)) {
					placed.setType(before);
				}
				break;
			case "break":
				Block broken = block(words);
				if (!call(new BlockBreakEvent(broken, player), out)) {
					broken.setType(Material.AIR);
				}
				break;
			case "sign":
				String[] parts = rest.split(" ", 5);
				sign(player, block(words), parts.length > 4 ? parts[4] : "", out);
				break;
			case "rightclick":
				ItemStack hand = player.getItemInHand();
				call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, hand.getType() == Material.AIR ? null : hand, block(words)), out);
				break;
			case "die":
				if (player.getHealth() == 0) {
					player.setHealth(player.getMaxHealth());
				}
				player.setHealth(0);
				break;
			case "tab":
				PlayerChatTabCompleteEvent tab = new PlayerChatTabCompleteEvent(player, rest.substring(4).trim(), new ArrayList<>());
				server.getPluginManager().callEvent(tab);
				out.add("tab: " + String.join(", ", tab.getTabCompletions()));
				break;
			case "quit":
				server.quit(player);
				break;
			case "inv":
				inventory(player, out);
				break;
			case "state":
				state(player, out);
				break;
			default:
				out.add("actions: !click SLOT, !hand MATERIAL [DURABILITY], !place X Y Z [MATERIAL], !break X Y Z, "
						+ "!sign X Y Z L1|L2|L3|L4, !rightclick X Y Z, !die, !tab TEXT, !quit, !inv, !state");
		}
	}

	/** Fires the event; true (and a line saying so) if a listener cancelled it. */
	private boolean call(Event event, List<String> out) {
		server.getPluginManager().callEvent(event);
		boolean cancelled = ((Cancellable) event).isCancelled();
		if (cancelled) {
			out.add(event.getEventName() + " cancelled");
		}
		return cancelled;
	}

	/**
	 * A left click on a raw slot of the open view: the open inventory's slots first, then the player's own (its
	 * rows 9-35, then the hotbar 0-8); with nothing open, the player's own slots 0-35; -999 is outside. Unless
	 * cancelled, the clicked stack and the one on the cursor change places.
	 */
	private void click(Player player, int raw, List<String> out) {
		Inventory top = player.getOpenInventory() != null ? player.getOpenInventory() : player.getInventory();
		int below = raw - top.getSize();
		if (raw != -999 && (raw < 0 || below >= (top == player.getInventory() ? 0 : 36))) {
			throw new IllegalArgumentException("no slot " + raw + " in this view");
		}
		Inventory clicked = raw == -999 ? null : raw < top.getSize() ? top : player.getInventory();
		int slot = clicked == top ? raw : below < 27 ? below + 9 : below - 27;
		SlotType type = clicked == null ? SlotType.OUTSIDE : slot < 9 && clicked == player.getInventory() ? SlotType.QUICKBAR : SlotType.CONTAINER;
		if (!call(new InventoryClickEvent(player, top, clicked, raw, slot, type), out) && clicked != null) {
			ItemStack picked = clicked.getItem(slot);
			clicked.setItem(slot, player.getItemOnCursor());
			player.setItemOnCursor(picked);
		}
	}

	private void sign(Player player, Block block, String text, List<String> out) {
		if (!block.isSign()) {
			block.setType(Material.SIGN_POST);
		}
		String[] lines = Arrays.copyOf(text.split("\\|", -1), 4);
		for (int i = 0; i < 4; i++) {
			lines[i] = lines[i] == null ? "" : lines[i];
		}
		SignChangeEvent event = new SignChangeEvent(block, player, lines);
		if (!call(event, out)) {
			block.setSignLines(event.getLines());
		}
		out.add("sign: " + String.join("|", block.getSignLines()));
	}

	private void inventory(Player player, List<String> out) {
		Inventory inventory = player.getOpenInventory() != null ? player.getOpenInventory() : player.getInventory();
		out.add(inventory.getName() + " (" + inventory.getType() + ", " + inventory.getSize() + " slots)");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				out.add(slot + ": " + inventory.getItem(slot));
			}
		}
		if (player.getItemOnCursor() != null) {
			out.add("cursor: " + player.getItemOnCursor());
		}
	}

	private void state(Player player, List<String> out) {
		List<String> hiddenFrom = new ArrayList<>();
		for (Player other : server.getOnlinePlayers()) {
			if (!other.canSee(player)) {
				hiddenFrom.add(other.getName());
			}
		}
		out.add(player.getName() + ": gamemode=" + player.getGameMode() + " health=" + player.getHealth() + "/" + player.getMaxHealth()
				+ " food=" + player.getFoodLevel() + " flying=" + player.isFlying() + " allowFlight=" + player.getAllowFlight()
				+ " flySpeed=" + player.getFlySpeed() + " walkSpeed=" + player.getWalkSpeed() + " location=" + player.getLocation()
				+ " visible=" + hiddenFrom.isEmpty() + (hiddenFrom.isEmpty() ? "" : " hiddenFrom=" + hiddenFrom)
				+ " hand=" + player.getItemInHand() + " op=" + player.isOp() + " sound=" + player.getLastSound()
				+ " displayName=" + player.getDisplayName());
		Objective sidebar = player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		if (sidebar != null) {
			StringBuilder board = new StringBuilder("sidebar: " + sidebar.getDisplayName());
			for (Score score : sidebar.getSetScores()) {
				board.append(" | ").append(score.getEntry()).append('=').append(score.getScore());
			}
			out.add(board.toString());
		}
	}

	private Player online(String name) {
		Player player = server.getPlayerExact(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private Block block(String[] words) {
		return server.getWorld("world").getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	private static Material material(String name) {
		Material material = Material.getMaterial(name.toUpperCase(java.util.Locale.ROOT));
		if (material == null) {
			throw new IllegalArgumentException("no material " + name);
		}
		return material;
	}

	private static Material handOrStone(Player player) {
		Material hand = player.getItemInHand().getType();
		return hand == Material.AIR ? Material.STONE : hand;
	}

	/** Reads console lines on another thread; handles them, and 20 ticks a second, on this one. */
	public static void main(String[] args) throws Exception {
		Host host = new Host(new File(""));
		host.echo = java.lang.System.out;
		host.load(new File(args.length > 0 ? args[0] : "plugin/target/System.jar"));
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(java.lang.System.in, StandardCharsets.UTF_8))) {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					lines.put(line);
				}
				lines.put("stop");
			} catch (IOException | InterruptedException e) {
				lines.add("stop");
			}
		}, "console reader");
		reader.setDaemon(true);
		reader.start();
		long nextTick = java.lang.System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(50);
		while (!host.isStopped()) {
			String line = lines.poll(Math.max(0, nextTick - java.lang.System.nanoTime()), TimeUnit.NANOSECONDS);
			if (line != null) {
				for (String answer : host.line(line)) {
					java.lang.System.out.println("[host] " + answer);
				}
			}
			while (!host.isStopped() && java.lang.System.nanoTime() >= nextTick) {
				host.server.tick(1);
				nextTick += TimeUnit.MILLISECONDS.toNanos(50);
			}
		}
	}

	/** Loads the plug-in's own classes itself (before asking the host's loader), so each host gets fresh ones. */
	private static final class PluginClassLoader extends URLClassLoader {
		PluginClassLoader(URL url, ClassLoader parent) {
			super(new URL[] {url}, parent);
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> type = findLoadedClass(name);
				if (type == null && !name.startsWith("java.") && !name.startsWith("org.bukkit.")) {
					try {
						type = findClass(name);
					} catch (ClassNotFoundException e) {
						type = null;
					}
				}
				if (type == null) {
					return super.loadClass(name, resolve);
				}
				if (resolve) {
					resolveClass(type);
				}
				return type;
			}
		}
	}
}
