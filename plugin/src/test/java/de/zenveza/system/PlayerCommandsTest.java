/*
 * Runs the player commands as ops, as players holding single nodes and as players holding none.
 * Each test checks the messages every side receives and the resulting player state: AFK
 * broadcasts, saved back positions and their timeout, flight, health, food, game modes, death and
 * visibility.
 */
package de.zenveza.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.Test;

/** C2 /afk, C3 /back, C4 /fly, C5 /heal, C6 /feed, C7 /gamemode /gm, C8 /kill, C9 /vanish /v. */
public class PlayerCommandsTest extends HostTest {
	@Test
	public void afkOnAndOffAreBroadcastOnce() {
		join("Alex", "system.afk");
		join("Bob");
		host.take("Alex");
		assertEquals(P + "§cDer Spieler Alex ist nun AFK", as("Alex", "/afk on").get(0));
		assertEquals(P + "§cDer Spieler Alex ist nun AFK", host.take("Bob").get(0));
		// A second /afk on while already AFK must not broadcast again.
		assertFalse(as("Alex", "/afk on").contains(P + "§cDer Spieler Alex ist nun AFK"));
		assertEquals(P + "§aDer Spieler Alex ist nicht mehr AFK", as("Alex", "/afk off").get(0));
		assertEquals(Arrays.asList(P + "§cUsage: /afk <on/off>"), as("Alex", "/afk"));
		host.take("Bob");
		assertEquals(NO_PERMISSION, as("Bob", "/afk on").get(0));
		// Bob's refused attempt sends nothing to Alex.
		assertTrue(host.take("Alex").isEmpty());
	}

	@Test
	public void backSaveThenBackTeleportsThereOnce() {
		Player steve = op("Steve");
		steve.teleport(new Location(steve.getWorld(), 10, 70, -5, 90, 0));
		assertEquals(P + "§aDein aktueller Standort wurde erfolgreich für 60 Sekunden gepeichert!", as("Steve", "/back save").get(0));
		// The saved position is a per-player YAML file named after the player's UUID, and the test
		// checks whether that file exists.
		File saved = new File("plugins/System/utils/back/back_" + steve.getUniqueId() + ".yml");
		assertTrue(saved.exists());
		steve.teleport(new Location(steve.getWorld(), 0, 64, 0));

		List<String> back = as("Steve", "/back");
		// The teleport notice shows the saved coordinates, and the next line reports the save
		// deleted, so each save allows one /back.
		assertEquals(P + "§bDu wurdest erfolgreich zu deiner letzten gespeicherten Position teleportiert! §c(10.0, 70.0, -5.0)", back.get(0));
		assertEquals(P + "§cDie Position deines letzen gespeicherten Standortes wurde geloescht!", back.get(1));
		// The saved yaw 90 and pitch 0 are restored along with x, y and z.
		assertEquals("world 10.0 70.0 -5.0 90.0 0.0", steve.getLocation().toString());
		assertFalse(saved.exists());
		// With no save left, /back answers with the usage text.
		assertEquals(Arrays.asList(P + "§cUsage: /back <save>"), as("Steve", "/back"));
		join("Bob");
		assertEquals(Arrays.asList(NO_PERMISSION), as("Bob", "/back save"));
	}

	@Test
	public void savedPositionIsDeletedAfterTheSavedTime() {
		Player steve = op("Steve");
		as("Steve", "/back save");
		File saved = new File("plugins/System/utils/back/back_" + steve.getUniqueId() + ".yml");
		// 60 seconds at 20 ticks per second is 1200 ticks: after 1199 the file is still there and
		// nothing has been sent, and one tick later it is gone and the player is told.
		host.line("tick 1199");
		assertTrue(saved.exists());
		assertTrue(host.take("Steve").isEmpty());
		host.line("tick 1");
		assertFalse(saved.exists());
		assertEquals(Arrays.asList(P + "§cDie Position deines letzen gespeicherten Standortes wurde geloescht!"), host.take("Steve"));

		// The timer of an earlier save leaves a newer save alone.
		as("Steve", "/back save");
		// Saves at tick 0 and tick 600; the first save's timer would fire at 1200, but the file
		// survives and is removed only at 1800, 1200 ticks after the second save.
		host.line("tick 600");
		as("Steve", "/back save");
		host.line("tick 600");
		assertTrue(saved.exists());
		host.line("tick 600");
		assertFalse(saved.exists());
	}

	@Test
	public void flyTogglesSelfAndOther() {
		Player alex = join("Alex", "system.fly.self");
		assertEquals(Arrays.asList(P + "§eDu hast den Flugmodus §aaktiviert"), as("Alex", "/fly"));
		assertTrue(alex.getAllowFlight());
		assertEquals(Arrays.asList(P + "§eDu hast den Flugmodus §cdeaktiviert"), as("Alex", "/fly"));
		assertFalse(alex.getAllowFlight());
		alex.setGameMode(GameMode.CREATIVE);
		// In creative the command refuses to toggle, and allowFlight stays true.
		assertEquals(Arrays.asList("§cDu bist in einem Spielmodus, der das Fliegen nicht unterstuetzt!"), as("Alex", "/fly"));
		assertTrue(alex.getAllowFlight());
		alex.setGameMode(GameMode.SURVIVAL);

		// fly.self does not cover others.
		join("Bob");
		host.take("Alex");
		// Alex has only fly.self, so targeting Bob changes nothing; Bob has no node and cannot
		// toggle his own flight either.
		as("Alex", "/fly Bob");
		Player bob = host.server().getPlayerExact("Bob");
		assertFalse(bob.getAllowFlight());
		as("Bob", "/fly");
		assertFalse(bob.getAllowFlight());

		op("Steve");
		host.take("Bob");
		assertEquals(Arrays.asList(P + "§eDu hast den Spieler Bob erfolgreich in den Flugmodus gesetzt!"), as("Steve", "/fly Bob"));
		assertTrue(host.take("Bob").get(0).endsWith(P + "§eDir wurde von Steve der Flugmodus aktiviert"));
		assertTrue(bob.getAllowFlight());
		// A second /fly Bob toggles flight back off, with a notice for each of the two players.
		assertEquals(Arrays.asList(P + "§eDu hast den Spieler Bob erfolgreich aus dem Flugmodus entfernt!"), as("Steve", "/fly Bob"));
		assertEquals(Arrays.asList(P + "§eDir wurde von Steve der Flugmodus deaktiviert"), host.take("Bob"));
		assertFalse(bob.getAllowFlight());
	}

	@Test
	public void healSelfOtherAndOffline() {
		Player alex = join("Alex", "system.heal.self");
		alex.setHealth(5);
		assertEquals(P + "§eDu hast dich geheilt!", as("Alex", "/heal").get(0));
		assertEquals(20, alex.getHealth(), 0);

		op("Steve");
		host.take("Alex");
		alex.setHealth(4);
		assertEquals(P + "§eDer Spieler §7Alex §ewurde erfolgreich geheilt", as("Steve", "/heal Alex").get(0));
		assertEquals(Arrays.asList(P + "§eDu wurdest von §7Steve §egeheilt"), host.take("Alex"));
		assertEquals(20, alex.getHealth(), 0);
		assertEquals(Arrays.asList(OFFLINE), as("Steve", "/heal Nobody"));

		Player steve = host.server().getPlayerExact("Steve");
		steve.setHealth(3);
		assertEquals(NO_PERMISSION, as("Alex", "/heal Steve").get(0));
		assertEquals(3, steve.getHealth(), 0);
	}

	@Test
	public void feedNeedsOnlyTheFeedNode() {
		Player alex = join("Alex", "system.feed");
		Player bob = join("Bob");
		host.take("Alex");
		alex.setFoodLevel(3);
		assertEquals(P + "§eDu hast dich gefuettert!", as("Alex", "/feed").get(0));
		assertTrue(alex.getFoodLevel() >= 20);

		bob.setFoodLevel(2);
		// system.feed alone also covers feeding another player, unlike heal, which needs a
		// separate node for others.
		assertEquals(P + "§eDer Spieler §7Bob §ewurde erfolgreich gefuettert!", as("Alex", "/feed Bob").get(0));
		assertEquals(Arrays.asList(P + "§eDu wurdest von Alex gefuettert!"), host.take("Bob"));
		assertTrue(bob.getFoodLevel() >= 20);

		bob.setFoodLevel(2);
		assertEquals(Arrays.asList(NO_PERMISSION), as("Bob", "/feed"));
		assertEquals(2, bob.getFoodLevel());
	}

	@Test
	public void gamemodeSetsEachModeForSelfAndOther() {
		Player steve = op("Steve");
		// Each row holds the argument, the expected GameMode name and the German name in the
		// reply; ending on 0 leaves Steve in survival, which the last assertion relies on.
		String[][] modes = {{"1", "CREATIVE", "Kreativ"}, {"2", "ADVENTURE", "Abenteuer"}, {"3", "SPECTATOR", "Zuschauer"}, {"0", "SURVIVAL", "Ueberleben"}};
		for (String[] mode : modes) {
			assertEquals(P + "§6Dein Spielmodus ist nun: §c" + mode[2], as("Steve", "/gamemode " + mode[0]).get(0));
			assertEquals(mode[1], steve.getGameMode().name());
		}
		Player alex = join("Alex", "system.gamemode.self");
		host.take("Steve");
		// A letter works as well as a number: c selects creative.
		assertEquals("§eDer Spieler §6Alex §eist nun im Spielmodus: §cKreativ", as("Steve", "/gm c Alex").get(0));
		assertEquals(Arrays.asList("§eDer Spieler §6Steve §ehat dich in den Kreativ-Modus gesetzt!"), host.take("Alex"));
		assertEquals(GameMode.CREATIVE, alex.getGameMode());

		// The unknown mode 7 returns only the command text and keeps Alex in creative.
		assertEquals(Arrays.asList("/gm"), as("Alex", "/gm 7"));
		assertEquals(GameMode.CREATIVE, alex.getGameMode());
		// gamemode.self does not cover changing Steve's mode.
		assertEquals(NO_PERMISSION, as("Alex", "/gm 0 Steve").get(0));
		assertEquals(GameMode.SURVIVAL, steve.getGameMode());
	}

	@Test
	public void killSelfOtherAndOffline() {
		Player alex = join("Alex", "system.kill.self");
		Player bob = join("Bob");
		op("Steve");
		host.take("Alex");
		host.take("Bob");
		List<String> got = as("Alex", "/kill");
		assertEquals(0, alex.getHealth(), 0);
		// A self-kill brings both the death broadcast and a personal notice; contains is used so
		// their order does not matter.
		assertTrue(got.contains(P + "§fDer Spieler §cAlex §fist gestorben!"));
		assertTrue(got.contains(P + "§cDu wurdest getoetet!"));

		host.take("Bob");
		// kill.self does not allow killing Bob, whose health stays at 20.
		as("Alex", "/kill Bob");
		assertEquals(20, bob.getHealth(), 0);
		// Only the first line of Bob's refusal is compared.
		assertEquals(Arrays.asList(NO_PERMISSION), as("Bob", "/kill").subList(0, 1));
		assertEquals(20, bob.getHealth(), 0);

		host.take("Steve");
		assertTrue(as("Steve", "/kill Bob").contains(P + "§eDu hast den Spieler §7Bob §egetoetet!"));
		assertTrue(host.take("Bob").contains(P + "§cDu wurdest von §eSteve §cgetoetet!"));
		assertEquals(0, bob.getHealth(), 0);
		assertEquals(Arrays.asList(OFFLINE), as("Steve", "/kill Nobody"));
	}

	@Test
	public void vanishHidesFromAllButBypassAndShowsAgain() {
		Player steve = op("Steve");
		Player alex = join("Alex");
		Player mod = join("Mod", "system.vanish.bypass");
		host.take("Steve");
		host.take("Alex");
		assertEquals("VANISH AN", as("Steve", "/vanish on").get(0));
		// A player without nodes stops seeing the vanished op, while a holder of the bypass node
		// still sees him.
		assertFalse(alex.canSee(steve));
		assertTrue(mod.canSee(steve));
		assertEquals("VANISH AUS", as("Steve", "/v off").get(0));
		assertTrue(alex.canSee(steve));

		// Alex lacks the vanish node, so he stays visible.
		as("Alex", "/vanish on");
		assertTrue(steve.canSee(alex));
	}
}
