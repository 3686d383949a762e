/*
 * Throttles chat per player: each allowed message stores a deadline four seconds ahead, and any
 * message sent before that deadline is cancelled with a warning.
 */
package de.zenveza.system.listener;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AntiSpamListener implements Listener
{
    HashMap<Player, Long> spam = new HashMap<>();

    @EventHandler
    public void onSpam(AsyncPlayerChatEvent e)
    {
        Player p = e.getPlayer();
        if (spam.containsKey(p))
        {
            // The comparison is strict: after a message at t=0 the deadline is 4000, so a message
            // at 2500 is blocked without moving it, and one at 4000 passes and resets it to 8000.
            if (spam.get(e.getPlayer()) > System.currentTimeMillis())
            {
                e.setCancelled(true);
                p.sendMessage("§cBitte höre auf, die Nachricht in den Chat zu spammen!");
            } else
            {
                spam.put(p, System.currentTimeMillis() + 4 * 1000L);
            }
        }
        else
        {
            spam.put(p, System.currentTimeMillis() + 4 * 1000);
        }
    }
}
