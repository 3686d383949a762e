/*
 * Checks the /system overview, /system info and /system reload, whose answers end with the usage
 * line /system, and that the console is refused.
 */
package de.zenveza.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** C1 /system, /system info, /system reload. */
public class SystemCommandTest extends HostTest {
	private static final String LINE = "§8-----------------------------------------------------";

	@Test
	public void overviewNeedsAdminAndSystemNodes() {
		// Alex holds both nodes, while Bob holds only system.system, which is not enough.
		join("Alex", "system.admin", "system.system");
		join("Bob", "system.system");
		// Clears Alex's join messages first.
		host.take("Alex");
		List<String> overview = as("Alex", "/system");
		// The overview has 44 lines: separator, header and a blank first, command lines such as
		// /afk at index 7 and /system at 36, then header, separator and the usage line.
		assertEquals(44, overview.size());
		assertEquals(Arrays.asList(LINE, "§eSystem §8»§b 1.0", " "), overview.subList(0, 3));
		assertEquals("/afk §3<on/off> §8- §eMark yourself as AFK", overview.get(7));
		assertEquals("/system §3<info> <plugins> <reload> §8- §eAll Commands for the System plugin", overview.get(36));
		assertEquals(Arrays.asList("§eSystem §8»§b 1.0", LINE, "/system"), overview.subList(41, 44));
		assertEquals(Arrays.asList(NO_PERMISSION), as("Bob", "/system"));
	}

	@Test
	public void infoNamesPluginVersionAndAuthor() {
		op("Steve");
		List<String> info = as("Steve", "/system info");
		assertEquals(Arrays.asList(" ", " ", "§6Plugin: §eSystem", "§6Version: §e1.0", "§6Author: §eExampleDev - https://videos.example/ExampleDev",
				" ", " ", "/system"), info);
		// No field of the description may print as null.
		assertFalse(info.toString().contains("null"));
	}

	@Test
	public void reloadReadsChangedTexts() throws Exception {
		op("Steve");
		set("messages.yml", "messages.player.afk.on", "%prefix% &c%player% schlaeft");
		// Before the reload the old text is still used.
		assertEquals("§eSystem §8» §cDer Spieler Steve ist nun AFK", as("Steve", "/afk on").get(0));
		as("Steve", "/afk off");
		assertEquals(Arrays.asList("§eSystem §8»Alle Config-Dateien wurden neugeladen!", "/system"), as("Steve", "/system reload"));
		// After the reload, %prefix% and %player% in the edited text are filled in.
		assertEquals("§eSystem §8» §cSteve schlaeft", as("Steve", "/afk on").get(0));
	}

	@Test
	public void consoleIsRefused() {
		host.line("system info");
		assertEquals(Arrays.asList(CONSOLE), host.take("console"));
	}
}
