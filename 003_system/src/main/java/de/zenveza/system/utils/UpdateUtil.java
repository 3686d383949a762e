package de.zenveza.system.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Asks the Spigot update service for the newest version of a resource.
 */
public class UpdateUtil {

	private JavaPlugin plugin;
	private int resourceId;

	public UpdateUtil(JavaPlugin plugin, int resourceId) {
		this.plugin = plugin;
		this.resourceId = resourceId;
	}

	/**
	 * True when the service names a version other than the running one. A failed connection
	 * throws, and the caller reports it.
	 */
	public boolean checkForUpdates() throws IOException {
		URLConnection con = new URL("https://api.spigotmc.org/legacy/update.php?resource=" + resourceId).openConnection();
		con.setConnectTimeout(5000);
		con.setReadTimeout(5000);
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
			String version = reader.readLine();
			return version != null && !version.trim().equalsIgnoreCase(plugin.getDescription().getVersion().trim());
		}
	}
}
