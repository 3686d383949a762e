/*
 * Builds a five-slot hopper menu with player, world and general settings items in slots 0, 2 and
 * 4, separated by untitled glass panes, then opens it for the given player. Labels are read from
 * the gui config, with every & turned into § so colour codes apply.
 */
package de.zenveza.system.utils.manager;

import de.zenveza.system.Main;
import de.zenveza.system.api.ItemBuilder;
import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;

public class InventoryManager {
    private Main main;

    public InventoryManager(Main main) {
        this.main = main;
    }

    public static void createAdministrationPanel(Player p) {
        // Assigning the shared static field replaces whatever menu an earlier call stored there.
        Var.inventory_gui = Bukkit.createInventory(null, InventoryType.HOPPER, "§cAdministrationspanel");
        Var.inventory_gui.setItem(0, new ItemBuilder(Material.SKULL_ITEM).setDisplayName(ConfigManager.gui.getString("inventory.mainmenu.player.settings").replaceAll("&", "§")).build());
        Var.inventory_gui.setItem(1, new ItemBuilder(Material.STAINED_GLASS_PANE, (short) 7).build());
        Var.inventory_gui.setItem(2, new ItemBuilder(Material.GRASS).setDisplayName(ConfigManager.gui.getString("inventory.mainmenu.world.settings").replaceAll("&", "§")).build());
        Var.inventory_gui.setItem(3, new ItemBuilder(Material.STAINED_GLASS_PANE, (short) 7).build());
        Var.inventory_gui.setItem(4, new ItemBuilder(Material.REDSTONE).setDisplayName(ConfigManager.gui.getString("inventory.mainmenu.general.settings").replaceAll("&", "§")).build());

        // Opening only after all five slots are set means the player sees the finished menu.
        p.openInventory(Var.inventory_gui);
    }
}
