/*
 * Locks and drives a chest-style settings GUI by listening for inventory clicks. Each handler
 * reads menu titles from the GUI configuration of the shared plugin instance, turns their '&'
 * colour codes into '§' codes, and compares them with the name of the open inventory. One handler
 * cancels every click in the five settings menus so items stay in place. Four open a sub-menu from
 * the overview, and two handle the close and back items, with the menus built by the plugin's
 * invHandler. A separate handler locks an inventory whose name comes from the settings file, and
 * because none sets ignoreCancelled, every handler still runs after another has cancelled the
 * click.
 */
package de.zenveza.system.utils.inventory;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

/**
 * Bukkit delivers each InventoryClickEvent to all of these handlers once the listener is
 * registered with the plugin manager, so every handler tests the click itself and none relies on
 * another having run first.
 */
public class InventoryListener implements Listener {

    /**
     * The initializer looks the plugin up through Bukkit, but the constructor then replaces it
     * with the instance passed in, so the handlers use the constructor argument.
     */
    private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

    public InventoryListener(de.zenveza.system.System system) {
        this.system = system;
    }

    @EventHandler
    public void onInventoryClickPlugins(InventoryClickEvent e)
    {
        // The configured name is compared raw, with no colour conversion, so the entry must match
        // the inventory name exactly, section signs included; a missing key yields null, and
        // equals on null is simply false.
        if(e.getInventory().getName().equals(
                system.settings.getSettings().getString("system.plugins.inventory.name")))
        {
            // Cancelling keeps items from being taken or placed, so that inventory works as a
            // read-only display.
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void interactInventory(InventoryClickEvent event)
    {
        ///// GLOBAL SETTINGS ///// ---start---
        //overview
        String settings_overview_name = system.settings.getGUI().getString("settings.menu.name.overview.title");
        // Example: a configured title of &6Settings becomes §6Settings, the form in which coloured
        // names are held by Bukkit. The key must exist, because getString returns null for a
        // missing key and replace would then throw.
        settings_overview_name = settings_overview_name.replace("&", "§");
        settings_overview_name = ChatColor.translateAlternateColorCodes('&', settings_overview_name);
        //bukkit
        String settings_bukkit_name = system.settings.getGUI().getString("settings.menu.name.bukkit.title");
        settings_bukkit_name = settings_bukkit_name.replace("&", "§");
        settings_bukkit_name = ChatColor.translateAlternateColorCodes('&', settings_bukkit_name);
        //server
        String settings_server_name = system.settings.getGUI().getString("settings.menu.name.server.title");
        settings_server_name = settings_server_name.replace("&", "§");
        settings_server_name = ChatColor.translateAlternateColorCodes('&', settings_server_name);
        //world
        String settings_world_name = system.settings.getGUI().getString("settings.menu.name.world.title");
        settings_world_name = settings_world_name.replace("&", "§");
        settings_world_name = ChatColor.translateAlternateColorCodes('&', settings_world_name);
        //player
        String settings_player_name = system.settings.getGUI().getString("settings.menu.name.player.title");
        settings_player_name = settings_player_name.replace("&", "§");
        settings_player_name = ChatColor.translateAlternateColorCodes('&', settings_player_name);

        // A click outside the window has no clicked inventory, so this return must come before the
        // next line, which would otherwise call getName on null.
        if(event.getSlotType() == InventoryType.SlotType.OUTSIDE) return;
        // Only clicks inside a named inventory go further.
        if(event.getClickedInventory().getName() == null) return;
        // getInventory is the top inventory of the open view, so a click in the player's own
        // inventory below a settings menu also matches here and is cancelled too.
        if(//overview
           (event.getInventory().getName().equals(settings_overview_name) ||
           //bukkit
           event.getInventory().getName().equals(settings_bukkit_name) ||
           //server
           event.getInventory().getName().equals(settings_server_name) ||
           //world
           event.getInventory().getName().equals(settings_world_name) ||
           //player
           event.getInventory().getName().equals(settings_player_name)))
        {
            // This cancellation does not stop the navigation handlers below, because they do not
            // ignore cancelled events and repeat all of their own checks.
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void interactSettingsBukkit(InventoryClickEvent event)
    {
        // getWhoClicked returns a HumanEntity, and the cast relies on the clicker being a Player.
        Player player = (Player) event.getWhoClicked();
        //overview
        String settings_overview_name = system.settings.getGUI().getString("settings.menu.name.overview.title");
        settings_overview_name = settings_overview_name.replace("&", "§");
        settings_overview_name = ChatColor.translateAlternateColorCodes('&', settings_overview_name);
        //bukkit
        String settings_bukkit_name = system.settings.getGUI().getString("settings.menu.name.bukkit.title");
        settings_bukkit_name = settings_bukkit_name.replace("&", "§");
        settings_bukkit_name = ChatColor.translateAlternateColorCodes('&', settings_bukkit_name);

        if(event.getSlotType() == InventoryType.SlotType.OUTSIDE) return;
        // The same two guards as in interactInventory, in the same order, so a click outside the
        // window never reaches getClickedInventory.
        if(event.getClickedInventory().getName() == null) return;
        // Opens the bukkit menu only on a left click in the overview, on an item whose display
        // name equals the bukkit title. The item, its meta and its display name are checked first,
        // so an empty slot or an unnamed item is skipped.
        if(event.getInventory().getName().equals(settings_overview_name) &&
           event.getCurrentItem() != null && event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName() &&
           event.getCurrentItem().getItemMeta().getDisplayName().equals(settings_bukkit_name) &&
           event.isLeftClick())
        {
            // The bukkit sub-menu is built and opened for this player by the inventory handler.
            system.invHandler.createServerSettingsBukkitInventory(player);
            // The player's inventory is resent to the client after the menu is switched.
            player.updateInventory();
        }
    }

    @EventHandler
    public void interactSettingsServer(InventoryClickEvent event)
    {
        Player player = (Player) event.getWhoClicked();
        //overview
        String settings_overview_name = system.settings.getGUI().getString("settings.menu.name.overview.title");
        settings_overview_name = settings_overview_name.replace("&", "§");
        settings_overview_name = ChatColor.translateAlternateColorCodes('&', settings_overview_name);
        //server
        String settings_server_name = system.settings.getGUI().getString("settings.menu.name.server.title");
        settings_server_name = settings_server_name.replace("&", "§");
        settings_server_name = ChatColor.translateAlternateColorCodes('&', settings_server_name);

        // Matches the bukkit handler step for step: a left click in the overview, on the item
        // whose display name equals the server title, opens the server sub-menu.
        if(event.getSlotType() == InventoryType.SlotType.OUTSIDE) return;
        if(event.getClickedInventory().getName() == null) return;
        if(event.getInventory().getName().equals(settings_overview_name) &&
           event.getCurrentItem() != null && event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName() &&
           event.getCurrentItem().getItemMeta().getDisplayName().equals(settings_server_name) &&
           event.isLeftClick())
        {
            // The server sub-menu is opened through the inventory handler, followed by a resend of
            // the inventory.
            system.invHandler.createServerSettingsServerInventory(player);
            player.updateInventory();
        }
    }

    @EventHandler
    public void interactSettingsWorld(InventoryClickEvent event)
    {
        Player player = (Player) event.getWhoClicked();
        //overview
        String settings_overview_name = system.settings.getGUI().getString("settings.menu.name.overview.title");
        settings_overview_name = settings_overview_name.replace("&", "§");
        settings_overview_name = ChatColor.translateAlternateColorCodes('&', settings_overview_name);
        //world
        String settings_world_name = system.settings.getGUI().getString("settings.menu.name.world.title");
        settings_world_name = settings_world_name.replace("&", "§");
        settings_world_name = ChatColor.translateAlternateColorCodes('&', settings_world_name);

        // Matches the bukkit handler step for step: a left click in the overview, on the item
        // named like the world title, opens the world sub-menu.
        if(event.getSlotType() == InventoryType.SlotType.OUTSIDE) return;
        if(event.getClickedInventory().getName() == null) return;
        if(event.getInventory().getName().equals(settings_overview_name) &&
           event.getCurrentItem() != null && event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName() &&
           event.getCurrentItem().getItemMeta().getDisplayName().equals(settings_world_name) &&
           event.isLeftClick())
        {
            // The world sub-menu is opened through the inventory handler, followed by a resend of
            // the inventory.
            system.invHandler.createServerSettingsWorldInventory(player);
            player.updateInventory();
        }
    }

    @EventHandler
    public void interactSettingsPlayer(InventoryClickEvent event)
    {
        Player player = (Player) event.getWhoClicked();
        //overview
        String settings_overview_name = system.settings.getGUI().getString("settings.menu.name.overview.title");
        settings_overview_name = settings_overview_name.replace("&", "§");
        settings_overview_name = ChatColor.translateAlternateColorCodes('&', settings_overview_name);
        //player
        String settings_player_name = system.settings.getGUI().getString("settings.menu.name.player.title");
        settings_player_name = settings_player_name.replace("&", "§");
        settings_player_name = ChatColor.translateAlternateColorCodes('&', settings_player_name);

        if(event.getSlotType() == InventoryType.SlotType.OUTSIDE) return;
        // This handler returns on any view other than the overview before looking at the item, and
        // moves the clicked-inventory name check to the end of the condition. Because the OUTSIDE
        // return has already run, getClickedInventory is not null there.
        if(!(event.getInventory().getName().equals(settings_overview_name))) return;
        // The item, its meta and its display name are tested in this order, so an empty slot or an
        // unnamed item stops the condition before getDisplayName is called.
        if(event.getCurrentItem() != null && event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName() &&
           event.getCurrentItem().getItemMeta().getDisplayName().equals(settings_player_name) &&
           event.isLeftClick() &&
           event.getClickedInventory().getName() != null)
        {
            // The player sub-menu is opened through the inventory handler, followed by a resend of
            // the inventory.
            system.invHandler.createServerSettingsPlayerInventory(player);
            player.updateInventory();
        }
    }
    ///// GLOBAL SETTINGS ///// ---end---

    @EventHandler
    public void interactSettingsClose(InventoryClickEvent event)
    {
        Player player = (Player) event.getWhoClicked();
        //overview
        String settings_overview_name = system.settings.getGUI().getString("settings.menu.name.overview.title");
        settings_overview_name = settings_overview_name.replace("&", "§");
        settings_overview_name = ChatColor.translateAlternateColorCodes('&', settings_overview_name);
        //bukkit
        String settings_bukkit_name = system.settings.getGUI().getString("settings.menu.name.bukkit.title");
        settings_bukkit_name = settings_bukkit_name.replace("&", "§");
        settings_bukkit_name = ChatColor.translateAlternateColorCodes('&', settings_bukkit_name);
        //server
        String settings_server_name = system.settings.getGUI().getString("settings.menu.name.server.title");
        settings_server_name = settings_server_name.replace("&", "§");
        settings_server_name = ChatColor.translateAlternateColorCodes('&', settings_server_name);
        //world
        String settings_world_name = system.settings.getGUI().getString("settings.menu.name.world.title");
        settings_world_name = settings_world_name.replace("&", "§");
        settings_world_name = ChatColor.translateAlternateColorCodes('&', settings_world_name);
        //player
        String settings_player_name = system.settings.getGUI().getString("settings.menu.name.player.title");
        settings_player_name = settings_player_name.replace("&", "§");
        settings_player_name = ChatColor.translateAlternateColorCodes('&', settings_player_name);

        // These guards are the same as in the other handlers and must stay ahead of the item
        // checks for the same null reason.
        if(event.getSlotType() == InventoryType.SlotType.OUTSIDE) return;
        if(event.getClickedInventory().getName() == null) return;
        // The close item counts in any of the five menus, so one configured item closes every
        // level. Its label from overview.close is only put through the '&' to '§' replace, which
        // already turns every '&' into '§', so it matches a name coloured the same way.
        if((event.getInventory().getName().equals(settings_overview_name) ||
                event.getInventory().getName().equals(settings_bukkit_name) ||
                        event.getInventory().getName().equals(settings_server_name) ||
                        event.getInventory().getName().equals(settings_world_name) ||
                        event.getInventory().getName().equals(settings_player_name)) &&
                event.getCurrentItem() != null && event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName() &&
                event.getCurrentItem().getItemMeta().getDisplayName().equals(
                        system.settings.getGUI().getString("settings.menu.name.overview.close").replace("&", "§")) &&
                event.isLeftClick())
        {
            // The view is closed first, then the player gets the system prefix followed by a fixed
            // German text saying the settings menu was closed.
            player.closeInventory();
            player.sendMessage(system.getSystem().getPrefix_System() + "Das Settings-Menü wurde geschlossen!");
        }
    }

    @EventHandler
    public void interactSettingsBack(InventoryClickEvent event)
    {
        Player player = (Player) event.getWhoClicked();
        //overview
        String settings_overview_name = system.settings.getGUI().getString("settings.menu.name.overview.title");
        settings_overview_name = settings_overview_name.replace("&", "§");
        settings_overview_name = ChatColor.translateAlternateColorCodes('&', settings_overview_name);
        //bukkit
        String settings_bukkit_name = system.settings.getGUI().getString("settings.menu.name.bukkit.title");
        settings_bukkit_name = settings_bukkit_name.replace("&", "§");
        settings_bukkit_name = ChatColor.translateAlternateColorCodes('&', settings_bukkit_name);
        //server
        String settings_server_name = system.settings.getGUI().getString("settings.menu.name.server.title");
        settings_server_name = settings_server_name.replace("&", "§");
        settings_server_name = ChatColor.translateAlternateColorCodes('&', settings_server_name);
        //world
        String settings_world_name = system.settings.getGUI().getString("settings.menu.name.world.title");
        settings_world_name = settings_world_name.replace("&", "§");
        settings_world_name = ChatColor.translateAlternateColorCodes('&', settings_world_name);
        //player
        String settings_player_name = system.settings.getGUI().getString("settings.menu.name.player.title");
        settings_player_name = settings_player_name.replace("&", "§");
        settings_player_name = ChatColor.translateAlternateColorCodes('&', settings_player_name);

        // These guards are the same as in the close handler, so outside clicks and unnamed
        // inventories end here.
        if(event.getSlotType() == InventoryType.SlotType.OUTSIDE) return;
        if(event.getClickedInventory().getName() == null) return;
        // The back item is found by the overview.back label in any of the five menus. Clicking it
        // inside the overview itself simply rebuilds the overview.
        if((event.getInventory().getName().equals(settings_overview_name) ||
                event.getInventory().getName().equals(settings_bukkit_name) ||
                event.getInventory().getName().equals(settings_server_name) ||
                event.getInventory().getName().equals(settings_world_name) ||
                event.getInventory().getName().equals(settings_player_name)) &&
                event.getCurrentItem() != null && event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName() &&
                event.getCurrentItem().getItemMeta().getDisplayName().equals(
                        system.settings.getGUI().getString("settings.menu.name.overview.back").replace("&", "§")) &&
                event.isLeftClick())
        {
            // The overview is reopened through the inventory handler. Unlike the sub-menu
            // handlers, no updateInventory call follows.
            system.invHandler.createServerSettingsOverviewInventory(player);
        }
    }
}
