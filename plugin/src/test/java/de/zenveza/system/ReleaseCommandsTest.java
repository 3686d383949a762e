/*
 * Drives the home, teleport, command, check, speed and kick commands as named players and as the
 * console. Each test checks the lines each sender receives and the lasting effect on positions,
 * speeds, online players and config.yml. restart() is used where a switch written to config.yml is
 * checked on the next start.
 */
package de.zenveza.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.Test;

/** C27 /home, C28 /teleport, C29 /command, C31 /check, C32 /speed, C33 /kick. */
public class ReleaseCommandsTest extends HostTest {
	/**
	 * This is the only answer when a sender has no stored homes, so it also proves that a refused
	 * /home set stored nothing.
	 */
	private static final String NO_HOMES = "Du hast noch keine Homes! Setze ein Home mit §e/home <set> <name>";

	/**
	 * Compares the three coordinates as one list, exactly and without tolerance, so a failure
	 * shows all three at once; the 0.5 values used below compare equal because they are exact in
	 * binary.
	 */
	private static void assertAt(double x, double y, double z, Player player) {
		assertEquals(Arrays.asList(x, y, z), Arrays.asList(player.getLocation().getX(), player.getLocation().getY(), player.getLocation().getZ()));
	}

	/**
	 * Places the player through Bukkit in the world named world, bypassing the plug-in's commands,
	 * to set up start positions.
	 */
	private void move(Player player, double x, double y, double z) {
		player.teleport(new Location(host.server().getWorld("world"), x, y, z));
	}

	@Test
	public void homeSetIsListedAndDeleted() {
		op("Steve");
		assertEquals("§eSystem §8»Du hast das Home §c a §ferfolgreich gesetzt", as("Steve", "/home set a").get(0));
		assertEquals("§6Deine Homes: §ea§7", as("Steve", "/check homes").get(0));
		assertEquals("Der Home-Punkt §ca §fwurde erfolgreich gelöscht", as("Steve", "/home delete a").get(0));
		assertEquals(Arrays.asList(NO_HOMES), as("Steve", "/check homes"));
	}

	@Test
	public void homeRefusesUnknownHomesAndPlayersWithoutTheNode() {
		op("Steve");
		assertEquals(Arrays.asList("Dieser Home-Punkt existiert nicht"), as("Steve", "/home delete b"));
		join("Bob");
		// Bob lacks the home node, so his set stores nothing and his listing still shows NO_HOMES.
		as("Bob", "/home set a");
		assertEquals(Arrays.asList(NO_HOMES), as("Bob", "/check homes"));
	}

	@Test
	public void checkBanNamesThePlayerOrSaysItIsOffline() {
		join("Alex");
		op("Steve");
		List<String> ban = as("Steve", "/check ban Alex");
		assertEquals("Spieler:Alex", ban.get(0));
		// Uses contains rather than a fixed index, since only the header line's position is
		// pinned.
		assertTrue(ban.toString(), ban.contains("Gebannt durch: Steve"));
		assertEquals("Dieser Spieler ist nicht online", as("Steve", "/check ban Nobody").get(0));
	}

	@Test
	public void teleportMovesTheSenderOrBringsEveryone() {
		Player steve = op("Steve");
		Player alex = join("Alex");
		move(alex, 10, 70, 10);
		// A plain target moves the sender to the target, so Steve goes to Alex at 10, 70, 10.
		as("Steve", "/teleport Alex");
		assertAt(10, 70, 10, steve);
		move(steve, -5, 64, -5);
		// With all, everyone is brought to the sender's spot, the named player included, so both
		// end at -5, 64, -5.
		as("Steve", "/teleport Alex all");
		assertAt(-5, 64, -5, alex);
		assertAt(-5, 64, -5, steve);
	}

	@Test
	public void teleportRefusesMissingOfflineOrSelfTargetsAndPlayersWithoutTheNode() {
		Player steve = op("Steve");
		// With no argument the command answers only the usage line.
		assertEquals(Arrays.asList("/teleport"), as("Steve", "/teleport"));
		assertEquals(Arrays.asList(OFFLINE), as("Steve", "/teleport Nobody"));
		assertEquals(Arrays.asList("§eSystem §8»Du kannst dich nicht zu dir selbst teleportieren!"), as("Steve", "/teleport Steve"));
		Player bob = join("Bob");
		move(steve, 10, 70, 10);
		assertEquals(Arrays.asList(NO_PERMISSION), as("Bob", "/teleport Steve"));
		// Bob stays at 0.5, 64, 0.5 instead of reaching Steve at 10, 70, 10.
		assertAt(0.5, 64, 0.5, bob);
		// A line without @ is dispatched as the console, which this command refuses.
		host.line("teleport Steve");
		assertEquals(Arrays.asList(CONSOLE), host.take("console"));
	}

	@Test
	public void teleportNeedsOnlyTheAdminNode() {
		// system.admin alone is enough, without op.
		Player alex = join("Alex", "system.admin");
		Player bob = join("Bob");
		move(bob, 10, 70, 10);
		as("Alex", "/teleport Bob");
		assertAt(10, 70, 10, alex);
	}

	@Test
	public void commandOffAndOnSwitchAfkForTheNextStart() throws Exception {
		op("Steve");
		assertEquals("Der Command AFK  wurde deaktiviert!", as("Steve", "/command off afk").get(0));
		assertFalse(YamlConfiguration.loadConfiguration(data("config.yml")).getBoolean("command.enable.player.afk"));
		restart();
		op("Steve");
		// While disabled, /afk answers only the bare usage line, unlike the plug-in's own usage
		// message that it gives once it is back on.
		assertEquals(Arrays.asList("/afk"), as("Steve", "/afk"));
		assertTrue(as("Steve", "/command on afk").contains("Der Command AFK wurde wieder aktiviert!"));
		restart();
		op("Steve");
		assertEquals(Arrays.asList("§eSystem §8» §cUsage: /afk <on/off>"), as("Steve", "/afk"));
	}

	@Test
	public void commandAnswersUsageAndUnknownNamesAndIgnoresPlayersWithoutTheNodes() {
		op("Steve");
		assertEquals("Usage: /command <on> /<off> <command>/<listener>", as("Steve", "/command").get(0));
		assertEquals("Command wurde noch nicht hinzugefügt!", as("Steve", "/command on back").get(0));
		join("Bob");
		// Bob's refused off leaves the config switch true.
		as("Bob", "/command off afk");
		assertTrue(YamlConfiguration.loadConfiguration(data("config.yml")).getBoolean("command.enable.player.afk"));
		host.line("command off afk");
		host.line("check homes");
		assertEquals(Arrays.asList(CONSOLE, CONSOLE), host.take("console"));
	}

	@Test
	public void speedSetsFlyAndWalkSpeed() {
		Player alex = join("Alex", "system.speed.fly", "system.speed.walk");
		// The reply echoes the speed as a float; fly 3 sets a fly speed of 0.5, and walk 5 sets a
		// walk speed of 1.0.
		assertEquals("§eSystem §8» §eDeine Fluggeschwingigkeit ist nun bei 3.0", as("Alex", "/speed fly 3").get(0));
		assertEquals(0.5f, alex.getFlySpeed(), 0);
		assertEquals("§eSystem §8» §eDeine Laufgeschwindigkeit ist nun bei 5.0", as("Alex", "/speed walk 5").get(0));
		assertEquals(1.0f, alex.getWalkSpeed(), 0);
		Player bob = join("Bob");
		assertEquals(Arrays.asList("/speed"), as("Bob", "/speed fly 3"));
		// 0.1 is Bukkit's default fly speed, so Bob's refused command changed nothing.
		assertEquals(0.1f, bob.getFlySpeed(), 0);
		host.line("speed fly 3");
		assertEquals(Arrays.asList(CONSOLE), host.take("console"));
	}

	@Test
	public void kickRemovesThePlayerWithTheReason() {
		op("Steve");
		join("Alex");
		// Without a reason the kick does nothing, and Alex stays online.
		as("Steve", "/kick Alex");
		assertNotNull(host.server().getPlayerExact("Alex"));
		assertEquals(Arrays.asList("/kick"), as("Steve", "/kick Nobody Hacking"));
		List<String> steve = as("Steve", "/kick Alex Hacking");
		// Alex gets the kick text with the reason, and Steve's answer includes the quit broadcast.
		assertEquals(Arrays.asList("§eSystem §8| §cDu wurdest §cvom Server gekickt! Grund: §4Hacking"), host.take("Alex"));
		assertNull(host.server().getPlayerExact("Alex"));
		assertTrue(steve.toString(), steve.contains("§eDer Spieler §fAlex §ehat den Server verlassen!"));

		join("Alex");
		join("Bob");
		// Clears Alex's join messages so that the next take holds only the kick text.
		host.take("Alex");
		assertEquals(Arrays.asList(NO_PERMISSION), as("Bob", "/kick Alex Hacking"));
		assertNotNull(host.server().getPlayerExact("Alex"));
		// A reason of several words is kept whole, spaces included.
		as("Steve", "/kick Alex zu viel Spam");
		assertEquals(Arrays.asList("§eSystem §8| §cDu wurdest §cvom Server gekickt! Grund: §4zu viel Spam"), host.take("Alex"));
	}
}
