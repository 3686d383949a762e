/*
 * Checks /ts and /teamspeak, which list eight lines, and /ts info, which takes the address from
 * messages.yml and prints what a local status service reports for it.
 */
package de.zenveza.system;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import host.WebServices;

/** C25 /teamspeak, /ts, /ts info. */
public class TeamspeakTest extends HostTest {
	@Test
	public void teamspeakShowsItsEightLinesToHoldersOnly() {
		join("Alex");
		op("Steve");
		// Clears Alex's join messages.
		host.take("Alex");
		List<String> lines = Arrays.asList("  ", "§e- Unser §b§lTeamSpeak-Server §e§l-", "  ", "§8» §eHier findest du unseren",
				"§8» §eTeamSpeak-Server: §cDeine TeamSpeak-IP", "  ", "§e- Unser §b§lTeamSpeak-Server §e§l-", "  ");
		// The listing is cut to eight lines because the usage line follows it.
		assertEquals(lines, as("Steve", "/ts").subList(0, 8));
		assertEquals(lines, as("Steve", "/teamspeak").subList(0, 8));
		assertEquals(Arrays.asList(NO_PERMISSION, "/ts"), as("Alex", "/ts"));
		// An unknown argument shows the usage and no error.
		assertEquals(Arrays.asList("/ts"), as("Steve", "/ts foo"));
	}

	@Test
	public void infoAsksTheStatusServiceForTheSetAddress() throws Exception {
		File data = new File("web.properties");
		// The service answers from web.properties keys of the form teamspeak.ADDRESS.field, here
		// for ts.test; users 3 and slots 10 become Clients: 3/10.
		Files.write(data.toPath(), ("teamspeak.ts.test.name=Test TS\nteamspeak.ts.test.online=true\n"
				+ "teamspeak.ts.test.users=3\nteamspeak.ts.test.slots=10\n").getBytes(StandardCharsets.UTF_8));
		set("messages.yml", "messages.teamspeak.info.address", "ts.test");
		// Restarts so the plug-in starts with the new address.
		restart();
		WebServices web = WebServices.start(data, new File(java.lang.System.getProperty("web.folder")));
		// The service is stopped in finally, so a failed assertion does not leave it running.
		try {
			join("Alex", "system.teamspeak.info");
			join("Bob", "system.teamspeak");
			op("Steve");
			host.take("Alex");
			host.take("Bob");
			String frame = "§e-=- UNSER TEAMSPEAK SERVER -=-";
			// The name is printed in its JSON form, with quotes.
			List<String> info = Arrays.asList(frame, "§cName: \"Test TS\"", "§cOnline: true", "§cClients: 3/10", frame, "/ts");
			assertEquals(info, as("Steve", "/ts info"));
			// The info node alone is enough (the listing gate adds its own error line first).
			List<String> alex = as("Alex", "/ts info");
			// Only the last six lines are compared, since Alex's answer begins with the listing's
			// refusal.
			assertEquals(info, alex.subList(alex.size() - 6, alex.size()));
			// system.teamspeak alone does not open the info.
			assertEquals(Arrays.asList(NO_PERMISSION, "/ts"), as("Bob", "/ts info"));
		} finally {
			web.stop();
		}
	}
}
