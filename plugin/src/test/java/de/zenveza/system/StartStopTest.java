/*
 * Checks what enabling leaves behind: the four data files with their defaults, a registered
 * executor for every command in plugin.yml, and the enable banner. It then checks that stopping
 * prints the disable banner.
 */
package de.zenveza.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

/** J1 enable and J3 disable. */
public class StartStopTest extends HostTest {
	@Test
	public void enableWritesTheFourFilesAndRegistersEveryCommand() {
		// The files keep & colour codes, as the raw &c value below shows, so they are turned into
		// § before comparing.
		assertEquals("§eSystem §8\u00bb", YamlConfiguration.loadConfiguration(data("config.yml")).getString("prefix.system").replace('&', '§'));
		assertEquals("system.afk", YamlConfiguration.loadConfiguration(data("messages.yml")).getString("messages.player.afk.permission"));
		assertEquals("system.rang.1", YamlConfiguration.loadConfiguration(data("connection.yml")).getString("messages.connection.chatevent.rang.1.permission"));
		assertEquals("&cAdministrationspanel", YamlConfiguration.loadConfiguration(data("gui.yml")).getString("administration.menu.overview.name"));
		// config.yml keeps its switches: build mode starts off.
		assertEquals(false, YamlConfiguration.loadConfiguration(data("config.yml")).get("command.enable.world.build"));

		// plugin.yml is read from the class folder named by the plugin.classes system property.
		YamlConfiguration plugin = YamlConfiguration.loadConfiguration(new File(java.lang.System.getProperty("plugin.classes"), "plugin.yml"));
		for (String key : plugin.getKeys(true)) {
			// Only direct children of commands count: commands.afk passes, while
			// commands.afk.usage and names with digits or capitals are skipped.
			if (!key.matches("commands\\.[a-z]+")) {
				continue;
			}
			String name = key.substring("commands.".length());
			Command command = host.server().getCommand(name);
			assertNotNull(name, command);
			assertNotNull("executor of /" + name, command.getExecutor());
		}
		assertTrue(enabled.toString(), enabled.contains("§6State: §aEnabled"));
	}

	@Test
	public void disablePrintsTheBanner() throws Exception {
		// stop disables the plug-ins, and their disable banner goes to the console.
		host.stop();
		assertTrue(host.take("console").contains("§6State: §cDisabled"));
	}
}
