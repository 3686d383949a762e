/*
 * Queries the public planetteamspeak server-status API for the address stored in
 * ConfigManager.cfg4 and returns the response's first line parsed as a JSON object, or null on any
 * failure.
 */
package de.zenveza.system.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.zenveza.system.ConfigManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class Ts3Manager
{
    public JsonObject getOnlineClients()
    {
        try
        {
            // The address is appended to the URL path as read, with no encoding.
            String adress = ConfigManager.cfg4.getString( "messages.teamspeak.info.address" );

            URL url = new URL( "https://api.planetteamspeak.com/serverstatus/" + adress );

            // Try-with-resources closes the stream even when returning early.
            try ( BufferedReader reader = new BufferedReader( new InputStreamReader( url.openStream() ) ) )
            {
                String line = "";

                // Only the first line of the response is parsed as the status object
                if ( ( line = reader.readLine() ) != null )
                {
                    JsonParser parser = new JsonParser();
                    JsonElement element = parser.parse( line );

                    return element.getAsJsonObject();
                }
            }

        } catch ( Exception e )
        {
            // Network, URL and JSON parse errors all end up here.
            return null;
        }

        // Reached only when the response has no lines.
        return null;
    }
}
