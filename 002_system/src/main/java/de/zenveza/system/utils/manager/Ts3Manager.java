/*
 * Queries the public planetteamspeak status service for the TeamSpeak address set in the German
 * config and returns the parsed JSON object, or null.
 */
package de.zenveza.system.utils.manager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class Ts3Manager {

	public JsonObject getOnlineClients() {
		try {
			// The address is appended to the URL path as it is.
			String adress = ConfigManager.german.getString("messages.teamspeak.info.address");
			URL url = new URL("https://api.planetteamspeak.com/serverstatus/" + adress);
			try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()))) {
				String inputLine = "";
				// Only the first response line is parsed, so the JSON must arrive on one line.
				if ((inputLine = in.readLine()) != null) {
					return new JsonParser().parse(inputLine).getAsJsonObject();
				}
			}
		} catch (Exception e) {
		}
		// Reached on an empty response and on any exception, including network and parse errors,
		// all of which are swallowed.
		return null;
	}
}
