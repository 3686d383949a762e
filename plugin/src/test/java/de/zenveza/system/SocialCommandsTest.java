/*
 * Checks the fixed text blocks of /discord and /youtube and their aliases, and that each needs its
 * own node and a player as sender.
 */
package de.zenveza.system;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** C23 /discord, /dc, C24 /youtube, /ytber, /yt. */
public class SocialCommandsTest extends HostTest {
	private static final List<String> DISCORD = Arrays.asList("", "§e- Unser §b§lDiscord-Server §e§l-", "",
			"§8» §eHier findest du unseren", "§8» §eDiscord-Server: §cDein Joinlink", "", "§e- Unser §b§lDiscord-Server §e§l-", "");
	private static final List<String> YOUTUBE = Arrays.asList(" ", "§e§l- Anforderungen §6§lPremium+-Rang §e§l-", " ",
			"§8» §eMindestens §c500 §eAbonnenten und", "§8» §c5000 §eAufrufe im Monat", " ",
			"§e§l- Anforderungen §5§lYoutuber-Rang §e§l-", " ", "§8» §eMindestens §c1000 §eAbonnenten und",
			"§8» §c10000 §eAufrufe im Monat", " ");

	/** The first lines the player received (the command also returns false, so the usage line follows). */
	private static List<String> first(int count, List<String> received) {
		// min keeps subList in range, so an answer that is too short fails the comparison instead
		// of throwing.
		return received.subList(0, Math.min(count, received.size()));
	}

	@Test
	public void discordShowsItsEightLines() {
		join("Alex", "system.discord");
		assertEquals(DISCORD, first(8, as("Alex", "/discord")));
		assertEquals(DISCORD, first(8, as("Alex", "/dc")));
	}

	@Test
	public void youtubeShowsItsElevenLines() {
		// system.social is the node that opens /youtube and its aliases.
		join("Alex", "system.social");
		assertEquals(YOUTUBE, first(11, as("Alex", "/youtube")));
		assertEquals(YOUTUBE, first(11, as("Alex", "/ytber")));
		assertEquals(YOUTUBE, first(11, as("Alex", "/yt")));
	}

	@Test
	public void socialCommandsRefusePlayersWithoutTheNodesAndTheConsole() {
		// Each node opens only its own command: Bob's system.youtube doesn't open /discord, and
		// Carl's system.discord doesn't open /yt.
		join("Bob", "system.youtube");
		assertEquals(NO_PERMISSION, as("Bob", "/discord").get(0));
		join("Carl", "system.discord");
		assertEquals(NO_PERMISSION, as("Carl", "/yt").get(0));
		// These lines run as the console sender, which is refused once per command.
		host.line("dc");
		host.line("youtube");
		assertEquals(Arrays.asList(CONSOLE, CONSOLE), host.take("console"));
	}
}
