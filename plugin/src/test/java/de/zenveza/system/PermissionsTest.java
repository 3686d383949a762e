/*
 * Checks that commands use their configured permission node, messages and enable switch: separate
 * self and other heal nodes, a node renamed in messages.yml, and commands switched off in
 * config.yml.
 */
package de.zenveza.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.bukkit.entity.Player;
import org.junit.Test;

/** Permission nodes, messages and command switches read under the names they are registered by. */
public class PermissionsTest extends HostTest {
	@Test
	public void afkNeedsItsNode() {
		join("Bob");
		join("Alex", "system.afk");
		host.take("Bob");
		assertEquals(Arrays.asList("§eSystem §8» §cDer Spieler Alex ist nun AFK"), as("Alex", "/afk on"));
		assertEquals(Arrays.asList("§eSystem §8» §cDer Spieler Alex ist nun AFK"), host.take("Bob"));
		assertEquals(Arrays.asList("§eSystem §8» §aDer Spieler Alex ist nicht mehr AFK"), as("Alex", "/afk off"));
		host.take("Bob");
		// The refusal comes as two lines: the no-permission text, then /afk.
		assertEquals(Arrays.asList(NO_PERMISSION, "/afk"), as("Bob", "/afk on"));
	}

	@Test
	public void healSelfAndOtherHaveTheirOwnNodes() {
		Player bob = join("Bob");
		Player alex = join("Alex", "system.heal.self");
		join("Carl", "system.heal.other");
		host.take("Alex");
		host.take("Bob");
		alex.setHealth(5);
		bob.setHealth(5);
		// Even a successful heal is followed by the /heal line.
		assertEquals(Arrays.asList("§eSystem §8» §eDu hast dich geheilt!", "/heal"), as("Alex", "/heal"));
		assertEquals(20, alex.getHealth(), 0);
		// heal.self does not reach another player, so Bob stays at 5 health.
		assertEquals(Arrays.asList(NO_PERMISSION, "/heal"), as("Alex", "/heal Bob"));
		assertEquals(5, bob.getHealth(), 0);

		// heal.other alone is enough to heal Bob, who gets his own notice.
		assertEquals(Arrays.asList("§eSystem §8» §eDer Spieler §7Bob §ewurde erfolgreich geheilt", "/heal"), as("Carl", "/heal Bob"));
		assertEquals(Arrays.asList("§eSystem §8» §eDu wurdest von §7Carl §egeheilt"), host.take("Bob"));
		assertEquals(20, bob.getHealth(), 0);
	}

	@Test
	public void nodeChangedInMessagesIsRequiredAfterRestart() throws Exception {
		set("messages.yml", "messages.player.afk.permission", "my.afk");
		// The node is read when the plug-in enables, so the restart is what makes my.afk required
		// and system.afk no longer enough.
		restart();
		join("Bob", "my.afk");
		join("Alex", "system.afk");
		host.take("Bob");
		assertEquals(NO_PERMISSION, as("Alex", "/afk on").get(0));
		assertEquals("§eSystem §8» §cDer Spieler Bob ist nun AFK", as("Bob", "/afk on").get(0));
	}

	@Test
	public void switchedOffCommandsLoseTheirExecutor() throws Exception {
		op("Steve");
		assertEquals(Arrays.asList("§eSystem §8» §eDu hast die Werkbank geoeffnet!"), as("Steve", "/wb"));
		set("config.yml", "command.enable.player.workbench", false);
		set("config.yml", "command.enable.chat.clear", false);
		restart();
		op("Steve");
		for (String name : new String[] {"workbench", "wb", "chatclear", "cc"}) {
			// Switched-off commands stay registered but have no executor, and their aliases lose
			// theirs too.
			assertNull(name, host.server().getCommand(name).getExecutor());
		}
		assertNotNull(host.server().getCommand("afk").getExecutor());
		// A command without an executor only shows its usage.
		assertEquals(Arrays.asList("/wb"), as("Steve", "/wb"));
		// No workbench is opened either.
		assertNull(host.server().getPlayerExact("Steve").getOpenInventory());
		assertEquals(Arrays.asList("/cc"), as("Steve", "/cc"));
		// Commands left switched on keep working after the restart.
		assertEquals("§eSystem §8» §cDer Spieler Steve ist nun AFK", as("Steve", "/afk on").get(0));
	}
}
