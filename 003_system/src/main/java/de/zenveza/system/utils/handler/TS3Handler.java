/*
 * Fetches the status of the TeamSpeak address from the messages configuration through the
 * planetteamspeak server-status web service and parses the first response line as a JSON object.
 * Any failure or an empty response yields null.
 */
package de.zenveza.system.utils.handler;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.zenveza.system.System;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class TS3Handler {
	
	private System system = System.getPlugin(System.class);
	
	// Reads the first line of the status response for the configured TeamSpeak address; null on failure
	public JsonObject getOnlineClients() {
		
		try {
			String adress = system.settings.getMessages().getString("messages.teamspeak.info.address");
			// The configured address is appended as-is to the service path.
			URL url = new URL("https://api.planetteamspeak.com/serverstatus/" + adress);
			
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()))) {
				
				String inputLine = "";
				if ((inputLine = reader.readLine()) != null)
					return new JsonParser().parse(inputLine).getAsJsonObject();
				
			}
			
		} catch (Exception e) {
			return null;
		}
		
		// Reached only when the response has no first line.
		return null;
		
	}

}
