/*
 * Limits chat to one message per four seconds per player. An allowed message stores the current
 * time plus 4000 ms. Any message sent before that stored time is cancelled with a warning, and a
 * blocked message does not push the time further back.
 */
package de.zenveza.system.listener;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AntiSpamListener implements Listener {

    // time until which each player's further chat messages are blocked
    HashMap<Player, Long> spam = new HashMap<>();

    @EventHandler
    public void onSpam(AsyncPlayerChatEvent e) {

        Player player = e.getPlayer();
        if(this.spam.containsKey(player)) {

            // Example: a message at 10000 stores 14000; one at 12000 is blocked; one at exactly
            // 14000 passes, because the test is strictly greater, and stores 18000.
            if (this.spam.get(e.getPlayer()) > System.currentTimeMillis()) {

                e.setCancelled(true);
                player.sendMessage("§cBitte hoere auf, die Nachricht in den Chat zu spamen!");
            } else {

                this.spam.put(player, System.currentTimeMillis() + 4000L);
            }
        } else {

            this.spam.put(player, System.currentTimeMillis() + 4000L);
        }
    }
}
