package de.zenveza.system.listener;

import de.zenveza.system.Main;
import de.zenveza.system.utils.handler.ConfigHandler;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener
{
    private Main main;

    public DeathListener(Main main)
    {
        this.main = main;
    }

    /**
     * Replaces every death message with system.death.message from the main config. The key must
     * exist, or the replace throws. %player% uses the account name, not the display name, and
     * colour codes are translated after the placeholders are filled in.
     */
    @EventHandler
    public void onDeath(PlayerDeathEvent event)
    {
        String player = event.getEntity().getName();
        String death_message = ConfigHandler.config.getString("system.death.message");
        death_message = death_message.replace("%player%", player);
        death_message = death_message.replace("%prefix%", main.getPrefix());
        death_message = ChatColor.translateAlternateColorCodes('&', death_message);
        event.setDeathMessage(death_message);
    }
}
