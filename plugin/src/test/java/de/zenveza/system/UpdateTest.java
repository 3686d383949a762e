/*
 * Runs a local web service that answers with the latest version from web.properties. Against the
 * plug-in's 1.0, it checks the updater's enable lines for a newer, an equal and an unreachable
 * version, then who is told on join.
 */
package de.zenveza.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import host.WebServices;

/** J2 update check at enable, L7 UpdateListener. */
public class UpdateTest extends HostTest {
	private static final String UPDATER = "§eSystem - Updater §8| §r";

	/**
	 * Set to null once stopped, so the after-method does not stop it twice.
	 */
	private WebServices web;

	@Override
	protected void beforeEnable() throws Exception {
		version("2.0");
		web = WebServices.start(new File("web.properties"), new File(java.lang.System.getProperty("web.folder")));
	}

	@After
	public void stopWeb() {
		if (web != null) {
			web.stop();
		}
	}

	private static void version(String version) throws IOException {
		// Overwrites the file with a single version key.
		Files.write(new File("web.properties").toPath(), ("update.version=" + version + "\n").getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void enableReportsNewerSameAndUnreachable() throws Exception {
		assertTrue(enabled.toString(), enabled.contains(UPDATER + "§eA new update is available at Spigot! Your 'System' Version: §c1.0"));

		version("1.0");
		restart();
		assertTrue(enabled.toString(), enabled.contains(UPDATER + "§eYour 'System' is up to date! Your 'System' Version: §a1.0"));

		// With the service gone, the check fails, but enabling still completes.
		web.stop();
		web = null;
		restart();
		assertTrue(enabled.toString(), enabled.contains(UPDATER + "§cCould not connect to Spigot, plugin can't be updated currently"));
		assertTrue(enabled.contains("§6State: §aEnabled"));
	}

	@Test
	public void opIsToldOnJoinOthersAndSwitchedOffAreNot() throws Exception {
		host.line("op Steve");
		// A bare @Steve joins Steve, whom the console opped first, so his join triggers the check.
		host.line("@Steve");
		assertEquals(Arrays.asList(UPDATER + "Checking for updates...", UPDATER + "§eA new update is available at Spigot!"),
				host.take("Steve").subList(0, 2));

		// The node is granted before Bob joins.
		host.line("perm Bob system.update.check");
		host.line("@Bob");
		assertTrue(host.take("Bob").contains(UPDATER + "Checking for updates..."));

		// Alex has neither op nor the node, so he only sees the join broadcast.
		host.line("@Alex");
		assertEquals(Arrays.asList("§eDer Spieler §fAlex §ehat den Server betreten!"), host.take("Alex"));

		set("config.yml", "system.update.check", false);
		// Restarts so that system.update.check false is read; after that even an op gets no check.
		restart();
		host.line("op Carl");
		host.line("@Carl");
		assertEquals(Arrays.asList("§eDer Spieler §fCarl §ehat den Server betreten!"), host.take("Carl"));
	}
}
