/*
 * Routes left clicks in the settings overview to the matching sub-menu builder. Five handlers each
 * receive every InventoryClickEvent. Each acts only when the open top inventory's title equals the
 * configured overview title and the clicked item's display name equals one sub-menu's title. It
 * then asks the plugin's inventory handler to build and open that menu and resends the player's
 * inventory. Because matching is purely by text, the overview button names and the sub-menu titles
 * must keep using the same config keys as the builders.
 */
package de.zenveza.system.utils.inventory;

import de.zenveza.system.System;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

/**
 * Holds no state beyond the plugin handle; the handlers run independently, and the distinct title
 * each one compares against means a single click opens at most one menu.
 */
public class SettingsInventoryInteractListener implements Listener
{

    /**
     * Looked up when the listener is constructed; it supplies both the configured titles and the
     * invHandler used to open menus.
     */
    private System system = System.getPlugin(System.class);

    /**
     * Opens the plugin menu when its comparator button in the overview is left-clicked.
     */
    @EventHandler
    public void interactSettingsSystem(InventoryClickEvent event)
    {
        // The cast assumes the clicking entity is a Player, as it is for a normal chest click.
        Player player = (Player) event.getWhoClicked();

        // The outside-slot test runs before anything reads the clicked inventory, so clicks beyond
        // the window stop here.
        if (event.getSlotType() != InventoryType.SlotType.OUTSIDE)
        {
            if (event.getClickedInventory().getName() != null)
            {
                // getInventory is the view's top inventory, so this test passes whenever the
                // overview is open, whichever half of the window was clicked; the item name test
                // below narrows it further.
                if (event.getInventory().getName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.overview.title")))
                {
                    // hasItemMeta is checked first, and short-circuiting keeps getItemMeta from
                    // being read on items without meta; items with no display name also stop here.
                    if (event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName())
                    {
                        // The system title key is also the title createSettingsSystem gives its
                        // inventory, so the button name and the new menu title stay identical.
                        if (event.getCurrentItem().getItemMeta().getDisplayName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.system.title")))
                        {
                            // Right, middle and other non-left clicks fall through and open
                            // nothing.
                            if (event.isLeftClick())
                            {
                                system.invHandler.createSettingsSystem(player);
                                // Resends the player's inventory contents to the client after the
                                // new menu has been opened.
                                player.updateInventory();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same chain as the plugin handler, keyed on the server title, and opens the server info menu.
     */
    @EventHandler
    public void interactSettingsServer(InventoryClickEvent event)
    {
        Player player = (Player) event.getWhoClicked();

        if (event.getSlotType() != InventoryType.SlotType.OUTSIDE)
        {
            if (event.getClickedInventory().getName() != null)
            {
                if (event.getInventory().getName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.overview.title")))
                {
                    if (event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName())
                    {
                        if (event.getCurrentItem().getItemMeta().getDisplayName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.server.title")))
                        {
                            if (event.isLeftClick())
                            {
                                system.invHandler.createSettingsServer(player);
                                player.updateInventory();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same chain keyed on the world title, and opens the world info menu.
     */
    @EventHandler
    public void interactSettingsWorld(InventoryClickEvent event)
    {
        Player player = (Player) event.getWhoClicked();

        if (event.getSlotType() != InventoryType.SlotType.OUTSIDE)
        {
            if (event.getClickedInventory().getName() != null)
            {
                if (event.getInventory().getName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.overview.title")))
                {
                    if (event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName())
                    {
                        if (event.getCurrentItem().getItemMeta().getDisplayName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.world.title")))
                        {
                            if (event.isLeftClick())
                            {
                                system.invHandler.createSettingsWorld(player);
                                player.updateInventory();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same conditions as the handlers above, but the clicked-inventory name test is moved to the
     * innermost position after the left-click check; a player menu opens only when all five hold.
     */
    @EventHandler
    public void interactSettingsPlayer(InventoryClickEvent event)
    {
        Player player = (Player) event.getWhoClicked();
        if (event.getSlotType() != InventoryType.SlotType.OUTSIDE)
        {
            if (event.getInventory().getName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.overview.title")))
            {
                if (event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName())
                {
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.player.title")))
                    {
                        if (event.isLeftClick())
                        {
                            if (event.getClickedInventory().getName() != null)
                            {
                                system.invHandler.createSettingsPlayer(player);
                                player.updateInventory();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors the player handler's ordering, keyed on the admin title, and opens the admin menu.
     */
    @EventHandler
    public void interactSettingsAdmin(InventoryClickEvent event)
    {
        Player player = (Player) event.getWhoClicked();
        if (event.getSlotType() != InventoryType.SlotType.OUTSIDE)
        {
            if (event.getInventory().getName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.overview.title")))
            {
                if (event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName())
                {
                    if (event.getCurrentItem().getItemMeta().getDisplayName().equals(system.getSettingsAPI().getInventoryFile("settings.menu.name.admin.title")))
                    {
                        if (event.isLeftClick())
                        {
                            if (event.getClickedInventory().getName() != null)
                            {
                                system.invHandler.createSettingsAdministration(player);
                                player.updateInventory();
                            }
                        }
                    }
                }
            }
        }
    }

}
