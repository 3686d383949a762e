/*
 * Exercises the listeners through host actions: tab completion, rank-formatted chat, death, join
 * and quit texts, the sidebar scoreboard, and command signs. beforeEnable writes rank-specific
 * join and quit texts into connection.yml before the plug-in starts, and each test reads the
 * outcome from what players receive.
 */
package de.zenveza.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.entity.Player;
import org.junit.Test;

/** L1 AutoComplete, L3 ChatListener, L4 DeathListener, L5 JoinListener, L6 QuitListener, L9 ScoreboardListener, L10 SignCommandListener. */
public class ListenersTest extends HostTest {
	/**
	 * Rank 1 texts apply to the op and rank 9 texts to a player without nodes, as the join and
	 * quit test shows; %prefix% in rank 1's join text becomes the system prefix, and &c becomes
	 * §c.
	 */
	@Override
	protected void beforeEnable() throws Exception {
		set("connection.yml", "messages.connection.chatevent.rang.1.join", "&c%prefix% Admin %player% kam");
		set("connection.yml", "messages.connection.chatevent.rang.1.quit", "&cAdmin %player% ging");
		set("connection.yml", "messages.connection.chatevent.rang.9.join", "&7%player% kam");
		set("connection.yml", "messages.connection.chatevent.rang.9.quit", "&7%player% ging");
	}

	@Test
	public void tabCompleteOffersTheCommandsToPlayersWithTheNode() {
		join("Alex", "system.chat.complete");
		// The host answers a tab request with a single line, "tab: " followed by comma-separated
		// offers; Bob, without the node, gets an empty list.
		List<String> offered = Arrays.asList(host.line("@Alex !tab /").get(0).substring("tab: ".length()).split(", "));
		assertTrue(offered.toString(), offered.containsAll(Arrays.asList("/system", "/system reload", "/fly", "/discord", "/time")));
		join("Bob");
		assertEquals(Arrays.asList("tab: "), host.line("@Bob !tab /"));
	}

	@Test
	public void chatIsFormattedByRank() {
		op("Steve");
		join("Alex", "system.rang.5");
		join("Bob");
		host.line("@Steve hi");
		host.line("@Alex hi");
		host.line("@Bob hi");
		// Bob has no rank node, so his line uses the default format, while Steve and Alex get
		// their rank titles.
		assertEquals(Arrays.asList("§fAdministration §8| §fSteve §8» §fhi", "§fArchitekt §8| §fAlex §8» §fhi", "<Bob> hi"), host.take("Bob"));
	}

	@Test
	public void deathMessageNamesThePlayer() {
		join("Bob");
		host.line("@Bob !die");
		assertEquals(Arrays.asList("§eSystem §8» §fDer Spieler §cBob §fist gestorben!"), host.take("Bob"));
	}

	@Test
	public void joinAndQuitTextsFollowTheRank() {
		join("Alex");
		host.line("op Steve");
		host.line("@Steve");
		host.line("@Bob");
		host.line("@Bob !quit");
		host.line("@Steve !quit");
		assertEquals(Arrays.asList("§c§eSystem §8» Admin Steve kam", "§7Bob kam", "§7Bob ging", "§cAdmin Steve ging"), host.take("Alex"));
	}

	@Test
	public void scoreboardShowsTheServerToPlayersWithTheNode() {
		op("Steve");
		String sidebar = host.line("@Steve !state").get(1);
		// The sidebar is read as name=score pairs, with scores counting down from 13 at the top to
		// 0 at the bottom.
		assertTrue(sidebar, sidebar.startsWith("sidebar: Steve | §eServer §8»=13 | §bStand-in=12 | §b=11 | §eDein Rang §8»=10 | "));
		assertTrue(sidebar, sidebar.contains(" | §eOnline: §8»=7 | "));
		assertTrue(sidebar, sidebar.endsWith(" | §eHomepage §8»=4 | §cDeineHomepage.net=3 | §f=2 | §eTeamspeak §8»=1 | §cDeinTeamSpeak.net=0"));
		join("Bob");
		// A player without the node gets only the first state line and no sidebar.
		assertEquals(1, host.line("@Bob !state").size());
	}

	@Test
	public void signsRunDiscordHealEnderchestAndEnchant() {
		Player steve = op("Steve");
		// The result joins the four sign lines with |; a [System-Discord] first line is rewritten
		// into the formatted header.
		assertEquals("sign:  |§8[§aSystem§8]|§8[§cDiscord§8]|", last(host.line("@Steve !sign 1 64 1 [System-Discord]")));
		host.line("@Steve !rightclick 1 64 1");
		assertEquals("§e- Unser §b§lDiscord-Server §e§l-", host.take("Steve").get(1));

		assertEquals("sign:  |§8[§aSystem§8]|§8[§aHeal§8]|", last(host.line("@Steve !sign 2 64 2 [System-Heal]")));
		steve.setHealth(4);
		host.line("@Steve !rightclick 2 64 2");
		assertEquals(20, steve.getHealth(), 0);
		assertEquals("§eSystem §8» §eDu hast dich geheilt!", host.take("Steve").get(0));

		// Text after | goes to the sign's next line, so [System]|Enderchest puts the action on the
		// second line.
		assertEquals("sign: §8[§aSystem§8]| |§cEnderchest|§cöffnen", last(host.line("@Steve !sign 3 64 3 [System]|Enderchest")));
		host.line("@Steve !rightclick 3 64 3");
		assertEquals(steve.getEnderChest(), steve.getOpenInventory());

		steve.closeInventory();
		assertEquals("sign:  |§8[§aSystem§8]|§8[§cEnchant§8]|", last(host.line("@Steve !sign 4 64 4 [System]|Enchant")));
		host.line("@Steve !rightclick 4 64 4");
		// !inv reports the open inventory as its title, type and slot count.
		assertEquals("Enchanting (ENCHANTING, 2 slots)", host.line("@Steve !inv").get(0));
	}

	@Test
	public void signsOfPlayersWithoutTheNodeStayAsWrittenAndDoNothing() {
		Player steve = op("Steve");
		join("Bob");
		// Bob's sign keeps its raw text, and a later right-click on it does nothing, even for an
		// op.
		assertEquals("sign: [System-Heal]|||", last(host.line("@Bob !sign 1 64 1 [System-Heal]")));
		steve.setHealth(4);
		host.take("Steve");
		host.line("@Steve !rightclick 1 64 1");
		assertEquals(4, steve.getHealth(), 0);
		assertEquals(Collections.emptyList(), host.take("Steve"));
	}

	private static String last(List<String> lines) {
		return lines.get(lines.size() - 1);
	}
}
