/*
 * Opens the calling player's own ender chest when the command has no arguments and the player
 * holds the ender chest or admin permission, then sends a configured confirmation. Console senders
 * get the error text, and any other case falls through with no message.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.manager.ConfigManager;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDEnderchest implements CommandExecutor{

    private Main main;

    public CMDEnderchest(Main main){
        this.main = main;
    }

    public static ArrayList<UUID> enderchest = new ArrayList<>();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        /**
         * checking if the command is from the console
         */
        if (!(sender instanceof Player)) {
            sender.sendMessage(main.getError());
            return true;
        }

        Player p = (Player) sender;

        /**
         * command for opening the enderchest
         */

        if(sender instanceof Player && args.length == 0){
            if(p.hasPermission(Var.enderchest) || p.hasPermission(Var.admin)){
                p.openInventory(p.getEnderChest());
                // The template must exist under this key in the German config, because replace is
                // called directly on the value returned; placeholders are filled before the '&'
                // codes are turned into colours.
                String msg = ConfigManager.german.getString("german.messages.gui.enderchest.open");
                msg = msg.replace("%player%", p.getPlayer().getName());
                msg = msg.replace("%sender%", sender.getName());
                msg = msg.replace("%prefix%", main.getPrefix());
                msg = ChatColor.translateAlternateColorCodes('&', msg);
                p.sendMessage(msg);
            }
        }

        return false;
    }
}
