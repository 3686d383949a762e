/*
 * Appends a fixed set of command strings to chat tab completion for players holding the
 * system.chat.complete permission; other players keep the default completions unchanged.
 */
package de.zenveza.system.listener;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatTabCompleteEvent;

public class AutoComplete implements Listener
{
    @EventHandler
    public void onTabComplete(PlayerChatTabCompleteEvent e)
    {
        Player p = e.getPlayer();
        if(p.hasPermission("system.chat.complete"))
        {
            // The event's own completion collection is changed in place, and entries are appended
            // after any already present, whatever partial word is being completed.
            Collection<String> tab = e.getTabCompletions();
            tab.add("/system");
            tab.add("/system info");
            tab.add("/system reload");
            tab.add("/afk");
            tab.add("/build");
            tab.add("/chatclear");
            tab.add("/day");
            tab.add("/discord");
            tab.add("/enderchest");
            tab.add("/entchant");
            tab.add("/fly");
            tab.add("/gamemode");
            tab.add("/sgui");
            tab.add("/heal");
            tab.add("/kick");
            tab.add("/list");
            tab.add("/night");
            tab.add("/msg");
            tab.add("/ping");
            tab.add("/sun");
            tab.add("/teamspeak");
            tab.add("/storm");
            tab.add("/youtube");
            tab.add("/vanish");
            tab.add("/time");
        }
    }
}
