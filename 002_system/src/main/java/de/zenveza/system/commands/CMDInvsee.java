/*
 * Lets a player with system.invsee open another online player's inventory by name, or with
 * "enderchest <name>" open that player's ender chest. The target is looked up among online
 * players, the view is opened, and then a configured German message is sent. A missing or offline
 * target, or naming oneself for the main inventory, gets an error message instead. Senders that
 * are not players or lack the permission get no reply.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.utils.manager.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class CMDInvsee implements CommandExecutor{

    private Main main;

    public CMDInvsee(Main main){
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        /**
         * checking if the command is from a player and the player has the permission
         */
        if(sender instanceof Player && sender.hasPermission("system.invsee")){

            Player p = (Player) sender;

            if(args.length == 0){
                // With no name given, a fixed usage hint in German is sent instead of a config
                // message.
                p.sendMessage(main.getPrefix() + " §cBitte verwende /invsee <Name>");
            }else if(args.length == 1){

                Player target = Bukkit.getPlayer(args[0]);

                /**
                 * error if the player is not online
                 */

                if(target == null){
                    // This key is used only for the inventory view; the ender chest branch uses
                    // the shared not-online message instead.
                    String notonline = ConfigManager.german.getString("german.messages.gui.invsee.iventory.open.error.player.notonline");
                    notonline = notonline.replace("%player%", p.getPlayer().getName());
                    notonline = notonline.replace("%sender%", sender.getName());
                    notonline = notonline.replace("%prefix%", main.getPrefix());
                    notonline = ChatColor.translateAlternateColorCodes('&', notonline);
                    p.sendMessage(notonline);
                    return false;
                }

                // Compares the looked-up target with the sender, so a player cannot open their own
                // inventory through this command.
                if(p == target){
                    String itself = ConfigManager.german.getString("german.messages.gui.invsee.inventory.open.error.player.self");
                    itself = itself.replace("%player%", p.getPlayer().getName());
                    itself = itself.replace("%sender%", sender.getName());
                    itself = itself.replace("%prefix%", main.getPrefix());
                    itself = itself.replace("%sender%", target.getName());
                    itself = ChatColor.translateAlternateColorCodes('&', itself);
                    p.sendMessage(itself);
                    return false;
                }

                /**
                 * opens the other players inventory
                 */
                PlayerInventory targetinv = target.getInventory();
                targetinv.getArmorContents();
                // The opened view is the target's live PlayerInventory object, so items moved in
                // it change the target's inventory.
                p.openInventory(targetinv);

                String inventory = ConfigManager.german.getString("german.messages.gui.invsee.inventory.open.message");
                inventory = inventory.replace("%player%", p.getPlayer().getName());
                inventory = inventory.replace("%sender%", sender.getName());
                inventory = inventory.replace("%prefix%", main.getPrefix());
                inventory = inventory.replace("%sender%", target.getName());
                inventory = ChatColor.translateAlternateColorCodes('&', inventory);
                p.sendMessage(inventory);
                return true;

            }else if(args.length == 2){

                // With two arguments, any first word other than "enderchest" does nothing; the
                // match ignores case.
                if(args[0].equalsIgnoreCase("enderchest")){
                    Player target = Bukkit.getPlayer(args[1]);
                    if(target == null){
                        p.sendMessage(main.getNotOnline());
                        return false;
                    }
                    // This branch has no self check, so a player may name themselves and get their
                    // own ender chest.
                    Inventory enderinv = target.getEnderChest();

                    p.openInventory(enderinv);

                    // Reuses the same open message key as the inventory view.
                    String enderchest = ConfigManager.german.getString("german.messages.gui.invsee.inventory.open.message");
                    enderchest = enderchest.replace("%player%", p.getPlayer().getName());
                    enderchest = enderchest.replace("%sender%", sender.getName());
                    enderchest = enderchest.replace("%prefix%", main.getPrefix());
                    enderchest = enderchest.replace("%sender%", target.getName());
                    enderchest = ChatColor.translateAlternateColorCodes('&', enderchest);
                    p.sendMessage(enderchest);
                }

            }
        }

        return false;
    }
}
