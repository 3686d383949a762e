package de.zenveza.system.utils.inventory;

import de.zenveza.system.utils.handler.ConfigHandler;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickListener implements Listener {

    @EventHandler(ignoreCancelled = true)
    public void onInventoryClickPlugins(InventoryClickEvent e) {

        // Clicks in the inventory whose title equals the configured plugins menu name are
        // cancelled. Clicks that other code already cancelled do not reach this handler.
        if (e.getInventory().getName().equals(ConfigHandler.config.getString("system.plugins.inventory.name"))) {
            e.setCancelled(true);
        } else {
            e.setCancelled(false);
        }

    }

}
