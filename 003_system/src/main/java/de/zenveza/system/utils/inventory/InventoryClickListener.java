package de.zenveza.system.utils.inventory;

import de.zenveza.system.utils.handler.ConfigHandler;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickListener implements Listener {

    @EventHandler
    public void onInventoryClickPlugins(InventoryClickEvent e) {

        // Clicks in the inventory whose title equals the configured plugins menu name are
        // cancelled; all other clicks are explicitly un-cancelled.
        if (e.getInventory().getName().equals(ConfigHandler.config.getString("system.plugins.inventory.name"))) {
            e.setCancelled(true);
        } else {
            e.setCancelled(false);
        }

    }

}
