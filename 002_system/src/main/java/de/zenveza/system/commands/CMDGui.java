/*
 * Builds and opens a five-slot hopper menu for a player who holds the GUI permission and gives no
 * arguments, with three labelled items whose names come from the German config. The new inventory
 * is stored in the shared static Var.inventory_gui, replacing whatever an earlier call put there.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.api.ItemBuilder;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.manager.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;

public class CMDGui implements  CommandExecutor{

    private Main main;

    public CMDGui(Main main){
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        /**
         * checking if the command is from the console
         */

        if(!(sender instanceof Player)){
            sender.sendMessage(main.getError());
            return true;
        }

        Player p = (Player) sender;

        /**
         * opens the inventory for manage the whole system
         */

        if(p.hasPermission(Var.gui_open) && args.length == 0){

            // A hopper inventory has slots 0 to 4; the title is written here with section-sign
            // colour codes rather than read from the config.
            Var.inventory_gui = Bukkit.createInventory(null, InventoryType.HOPPER, "§eSystem-GUI §8| §cAdminPanel");

            // Items sit in slots 0, 2 and 4, leaving slots 1 and 3 empty between them.
            Var.inventory_gui.setItem(0, new ItemBuilder(Material.SKULL_ITEM).setDisplayName(ConfigManager.german.getString("inventory.mainmenu.player.settings")).build());

            Var.inventory_gui.setItem(2, new ItemBuilder(Material.GRASS).setDisplayName(ConfigManager.german.getString("inventory.mainmenu.world.settings")).build());

            Var.inventory_gui.setItem(4, new ItemBuilder(Material.REDSTONE).setDisplayName(ConfigManager.german.getString("inventory.mainmenu.general.settings")).build());

            p.openInventory(Var.inventory_gui);
            return true;

        }

        // Also reached when the permission or argument count check fails; no message is sent then.
        return false;
    }
}
