/*
 * Checks /build with its block listener, plus /time and /weather. Build mode switches the game
 * mode and lets blocks be placed and broken, while time and weather set the world's state. Block
 * actions go through the host, which reverts a cancelled place and clears a block only on an
 * uncancelled break. Each refusal test pins the world's state to show that nothing changed.
 */
package de.zenveza.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.World;
import org.junit.Test;

/** C20 /build with L2 BlockListener, C21 /time, C22 /weather. */
public class WorldCommandsTest extends HostTest {
	/**
	 * Build mode starts off in the default config.yml, so it is switched on before the plug-in
	 * starts.
	 */
	@Override
	protected void beforeEnable() throws Exception {
		set("config.yml", "command.enable.world.build", true);
	}

	/**
	 * The world that joined players are in and that all checks read.
	 */
	private World world() {
		return host.server().getWorld("world");
	}

	@Test
	public void buildModeLetsBlocksBePlacedAndBroken() {
		join("Alex", "system.build");
		// Outside build mode the place is cancelled, and the host restores the AIR that was there.
		assertEquals(Arrays.asList("BlockPlaceEvent cancelled"), host.line("@Alex !place 1 64 1 STONE"));
		assertEquals(Material.AIR, world().getBlockAt(1, 64, 1).getType());

		// Entering build mode sends three lines: a title, a broadcast and the player's own note.
		assertEquals(Arrays.asList("[title] §cBaumodus | §awurde aktiviert!",
				"§eSystem §8» §cDer Spieler §eAlex §cbefindet sich nun im Baumodus",
				"§eSystem §8» §cDu befindest dich nun im Baumodus"), as("Alex", "/build"));
		assertEquals(GameMode.CREATIVE, host.server().getPlayerExact("Alex").getGameMode());
		host.line("@Alex !place 1 64 1 STONE");
		host.line("@Alex !place 2 64 2 STONE");
		assertEquals(Material.STONE, world().getBlockAt(1, 64, 1).getType());
		// An uncancelled break leaves AIR.
		host.line("@Alex !break 2 64 2");
		assertEquals(Material.AIR, world().getBlockAt(2, 64, 2).getType());

		// When leaving, the personal note is again the third line.
		assertEquals("§eSystem §8» §aDu befindest dich nun nicht mehr im Baumodus", as("Alex", "/build").get(2));
		assertEquals(GameMode.SURVIVAL, host.server().getPlayerExact("Alex").getGameMode());
		// Back in survival the break is cancelled, and the stone stays.
		assertEquals(Arrays.asList("BlockBreakEvent cancelled"), host.line("@Alex !break 1 64 1"));
		assertEquals(Material.STONE, world().getBlockAt(1, 64, 1).getType());
	}

	@Test
	public void buildRefusesArgumentsAndPlayersWithoutTheNode() {
		join("Alex", "system.build");
		// /build takes no argument; given one, it only answers with the usage line and leaves the
		// game mode alone.
		assertEquals(Arrays.asList("§eSystem §8» §cUsage: /build"), as("Alex", "/build on"));
		join("Bob");
		assertEquals(Arrays.asList(NO_PERMISSION), as("Bob", "/build"));
		assertEquals(GameMode.SURVIVAL, host.server().getPlayerExact("Alex").getGameMode());
		assertEquals(GameMode.SURVIVAL, host.server().getPlayerExact("Bob").getGameMode());
	}

	@Test
	public void timeSetsDayAndNight() {
		join("Alex", "system.time");
		// Night sets the time to 13000 ticks and day to 350, as the replies state.
		assertEquals(Arrays.asList("§eSystem §8» §eDu hast die Tageszeit zu §cNacht (13000) §egeaendert"), as("Alex", "/time night"));
		assertEquals(13000, world().getTime());
		assertEquals(Arrays.asList("§eSystem §8» §eDu hast die Tageszeit zu §aTag (350) §egeaendert"), as("Alex", "/time day"));
		assertEquals(350, world().getTime());
	}

	@Test
	public void timeRefusesNoArgumentAndPlayersWithoutTheNode() {
		join("Alex", "system.time.night");
		// A known start time makes it visible that no refused command changed it.
		world().setTime(5000);
		assertEquals(Arrays.asList("§eSystem §8» §cUsage: /time <day/night>"), as("Alex", "/time"));
		// only the night node: day is not allowed
		as("Alex", "/time day");
		join("Bob");
		assertEquals(Arrays.asList(NO_PERMISSION), as("Bob", "/time night"));
		// The time stays 5000, so neither Alex's day nor Bob's night changed it.
		assertEquals(5000, world().getTime());
	}

	@Test
	public void weatherSetsRainThunderAndSun() {
		join("Alex", "system.weather");
		assertEquals(Arrays.asList("§eSystem §8» §eDas Wetter ist nun: §cRegnerisch"), as("Alex", "/weather rain"));
		assertTrue(world().hasStorm());
		assertEquals(Arrays.asList("§eSystem §8» §eDas Wetter ist nun: §cStuermig"), as("Alex", "/weather thunder"));
		assertTrue(world().isThundering());
		assertEquals(Arrays.asList("§eSystem §8» §eDas Wetter ist nun: §cSonnig"), as("Alex", "/weather sun"));
		assertFalse(world().hasStorm());
		// Thunder from clear weather brings the storm; rain after thunder ends the thunder.
		as("Alex", "/weather thunder");
		// Thunder from clear weather also starts the storm.
		assertTrue(world().hasStorm());
		// Rain after thunder ends the thunder.
		as("Alex", "/weather rain");
		assertFalse(world().isThundering());
	}

	@Test
	public void weatherRefusesNoArgumentPlayersWithoutTheNodeAndTheConsole() {
		join("Alex", "system.weather.rain");
		// No argument answers with the usage line.
		assertEquals(Arrays.asList("§rBitte verwende /weather <sun | rain | thunder> or <s | r | t> or <1 | 2 | 3>"), as("Alex", "/weather"));
		join("Bob");
		assertEquals(Arrays.asList(NO_PERMISSION), as("Bob", "/weather rain"));
		host.line("weather rain");
		assertEquals(Arrays.asList(CONSOLE), host.take("console"));
		// No refused command started a storm.
		assertFalse(world().hasStorm());
	}
}
