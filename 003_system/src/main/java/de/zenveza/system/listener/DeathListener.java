/*
 * Replaces each death message with a configured template, with %player% set to the account name
 * and %prefix% to the plugin prefix, and then '&' color codes translated.
 */
package de.zenveza.system.listener;

import de.zenveza.system.System;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener
{
    /**
     * Here System is the plugin class, not java.lang.System, and its instance is looked up once,
     * when the listener is created.
     */
    private System system = System.getPlugin(System.class);

    @EventHandler
    public void onDeath(PlayerDeathEvent event)
    {
        String name = event.getEntity().getName();
        String death_message = system.settings.getSettings().getString("system.death.message");
        death_message = death_message.replace("%player%", name);
        death_message = death_message.replace("%prefix%", system.getPrefix_System());
        death_message = ChatColor.translateAlternateColorCodes('&', death_message);
        event.setDeathMessage(death_message);
    }
}
