/*
 * Drives the chat clear, private message and ping commands through host lines and checks the exact
 * text that players and the console receive, including the no-permission, offline-target, usage
 * and player-only errors.
 */
package de.zenveza.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** C18 /chatclear /cc, C19 /msg, C26 /ping. */
public class ChatCommandsTest extends HostTest {
	/** 200 blank lines, then the text. */
	private static List<String> cleared(String text) {
		// A clear is 200 empty lines and then one notice, so cleared(x) has 201 entries; the tests
		// compare only the first 201 lines received.
		List<String> lines = new ArrayList<>(Collections.nCopies(200, ""));
		lines.add(text);
		return lines;
	}

	@Test
	public void chatclearClearsAllSelfOrAnother() {
		op("Steve");
		join("Alex", "system.chat.clear.self");
		host.take("Steve");
		assertEquals(cleared(P + "§cDer Chat wurde von §6Steve §cgeleert!"), as("Steve", "/chatclear").subList(0, 201));
		assertEquals(cleared(P + "§cDer Chat wurde von §6Steve §cgeleert!"), host.take("Alex"));
		assertEquals(cleared(P + "§cDer Chat wurde von §6Steve §cgeleert!"), host.take("console"));

		assertEquals(cleared(P + "§cDein Chatverlauf wurde gelöscht"), as("Steve", "/cc Steve").subList(0, 201));
		// Clearing another player sends the sender a one-line notice, while the target gets only
		// the 200 blank lines and no notice.
		assertEquals(P + "§cDer Chatverlauf von Alex wurde gelöscht", as("Steve", "/cc Alex").get(0));
		assertEquals(Collections.nCopies(200, ""), host.take("Alex"));

		assertEquals(Arrays.asList(OFFLINE), as("Steve", "/cc Nobody"));
		// Two arguments are rejected with the usage line, and only its ending is compared.
		assertTrue(as("Steve", "/cc Alex now").get(0).endsWith("§cUsage: /chatclear [alias: /cc] <player>"));
		assertEquals(Arrays.asList(NO_PERMISSION), as("Alex", "/cc"));
		assertEquals(Collections.emptyList(), host.take("Steve"));
		// A host line without the @ prefix runs as the console, which gets the player-only error.
		host.line("cc");
		assertEquals(Arrays.asList(CONSOLE), host.take("console"));
	}

	@Test
	public void msgSendsToTheTargetUnlessTheyToggledOff() {
		join("Alex", "system.msg");
		join("Bob", "system.msg");
		host.take("Alex");
		// The sender's copy shows the sender in yellow and the target in gold; the target's copy
		// swaps the two colours.
		assertEquals(Arrays.asList("§5MSG §8»§eAlex §8-» §6Bob §f hello there "), as("Alex", "/msg Bob hello there"));
		assertEquals("§5MSG §8»§6Alex §8-» §eBob §f hello there ", host.take("Bob").get(0));
		assertEquals(OFFLINE, as("Alex", "/msg Nobody hi").get(0));

		// toggle flips Bob's opt-out, so the second toggle turns private messages back on.
		assertEquals("Du erhälst nun keine Privatnachrichten", as("Bob", "/msg toggle").get(0));
		assertEquals("Dieser Spieler möchte keine Privatnachrichten erhalten!", as("Alex", "/msg Bob hi").get(0));
		assertEquals("Du erhälst nun wieder Privatnachrichten!", as("Bob", "/msg toggle").get(0));
		as("Alex", "/msg Bob hi");
		assertEquals("§5MSG §8»§6Alex §8-» §eBob §f hi ", host.take("Bob").get(0));
		join("Carl");
		host.take("Bob");
		assertEquals(Arrays.asList(NO_PERMISSION), as("Carl", "/msg Bob hi"));
		assertTrue(host.take("Bob").isEmpty());
	}

	@Test
	public void pingShowsOwnOrAnotherPlayersPing() {
		join("Alex", "system.ping.self");
		op("Steve");
		// The console sets Alex's ping to 42, the value read back below.
		host.line("ping Alex 42");
		host.take("Alex");
		assertEquals(Arrays.asList(P + "§eDein Ping §8» §c42"), as("Alex", "/ping"));
		assertEquals(Arrays.asList(P + "§eDer Ping von Alex §8» §c42"), as("Steve", "/ping Alex"));
		assertEquals(Arrays.asList(OFFLINE), as("Steve", "/ping Nobody"));
		// Alex holds only the self node, so asking for Steve's ping must not return Steve's value.
		assertFalse(as("Alex", "/ping Steve").contains(P + "§eDer Ping von Steve §8» §c0"));
		join("Bob");
		assertEquals(Arrays.asList(NO_PERMISSION), as("Bob", "/ping"));
		host.line("/ping");
		assertEquals(Arrays.asList(CONSOLE), host.take("console"));
	}
}
