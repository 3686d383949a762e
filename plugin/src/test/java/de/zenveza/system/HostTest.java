package de.zenveza.system;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.Before;

import host.Host;
import host.WebServices;

/**
 * Starts the plug-in in the stand-in server the way the example host does, in the tests' working
 * directory (the server folder), with a fresh plugins folder for every test.
 */
public abstract class HostTest {
	/** The trust store must be there before the first HTTPS call, which sets up Java's default SSL context. */
	static {
		try {
			WebServices.keys(new File(java.lang.System.getProperty("web.folder")));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The system prefix and the error texts, as the plug-in sends them by default. */
	protected static final String P = "§eSystem §8» ";
	protected static final String NO_PERMISSION = P + "§cDu hast nicht die benoetigten Rechte, um diesen Command auszufuehren!";
	protected static final String OFFLINE = P + "§c Dieser Spieler ist aktuell nicht Online!";
	protected static final String CONSOLE = P + "§cDu musst ein Spieler sein, um diesen Command ausfuehren zu koennen!";

	protected Host host;
	/** What the console received while the plug-in was enabled. */
	protected List<String> enabled;

	@Before
	public void start() throws Exception {
		File folder = new File(".").getCanonicalFile();
		delete(new File(folder, "plugins"));
		host = new Host(folder);
		this.beforeEnable();
		host.load(new File(java.lang.System.getProperty("plugin.classes")));
		enabled = host.take("console");
	}

	/** Runs before the plug-in is enabled: a test may write its settings here. */
	protected void beforeEnable() throws Exception {
	}

	@After
	public void stop() throws IOException {
		host.stop();
		assertEquals("exceptions in the plug-in", "[]", host.takeErrors().toString());
	}

	/** Host lines; returns what the player received. */
	protected List<String> as(String player, String line) {
		host.line("@" + player + " " + line);
		return host.take(player);
	}

	/** Joins a player who holds only the given permission nodes, and forgets the join texts. */
	protected Player join(String name, String... nodes) {
		host.line("@" + name);
		for (String node : nodes) {
			host.line("perm " + name + " " + node);
		}
		host.take(name);
		host.take("console");
		return host.server().getPlayerExact(name);
	}

	protected Player op(String name) {
		host.line("op " + name);
		return join(name);
	}

	protected static File data(String file) {
		return new File("plugins/System", file);
	}

	/** Sets a value in one of the plug-in's files on disk. */
	protected static void set(String file, String path, Object value) throws IOException {
		YamlConfiguration config = YamlConfiguration.loadConfiguration(data(file));
		config.set(path, value);
		data(file).getParentFile().mkdirs();
		config.save(data(file));
	}

	/** Restarts the plug-in in the same server folder, so it reads its files anew. */
	protected void restart() throws Exception {
		this.stop();
		host = new Host(new File(".").getCanonicalFile());
		host.load(new File(java.lang.System.getProperty("plugin.classes")));
		enabled = host.take("console");
	}

	protected static void delete(File file) throws IOException {
		if (file.exists()) {
			try (Stream<java.nio.file.Path> paths = Files.walk(file.toPath())) {
				paths.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
			}
		}
	}
}
