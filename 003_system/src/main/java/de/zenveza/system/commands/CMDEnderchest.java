/*
 * Opens the calling player's own ender chest inventory and sends a configured confirmation. This
 * happens only when the player holds the admin or UI-enderchest permission and gives no arguments.
 * Console senders receive the console error, and a player without permission receives the
 * permission error; both of these return true.
 */
package de.zenveza.system.commands;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDEnderchest implements CommandExecutor {

    /**
     * The plugin's loaded instance, fetched at construction; it supplies messages, prefix and
     * error texts.
     */
    private System system = System.getPlugin(System.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(system.getSystem().getError_Console());
            return true;
        }
        Player p = (Player) sender;

        if (!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && !sender.hasPermission(Var.PERMISSION_UI_ENDERCHEST)) {
            // This error text is read from the plugin object directly, while the console error
            // above comes through getSystem().
            p.sendMessage(system.getError_Permission());
            return true;
        } else if (sender instanceof Player) {
            // With any arguments nothing is opened or sent, and false is returned, so Bukkit shows
            // the command's usage text.
            if (args.length == 0) {
                if (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_UI_ENDERCHEST)) {

                    // Opens the player's live ender chest inventory, so items moved in this screen
                    // change the player's stored ender chest contents.
                    p.openInventory(p.getEnderChest());

                    String msg = system.settings.getMessages().getString("messages.ui.enderchest.message");
                    msg = msg.replace("%player%", p.getName());
                    msg = msg.replace("%sender%", sender.getName());
                    msg = msg.replace("%prefix%", system.getSystem().getPrefix_System());
                    msg = ChatColor.translateAlternateColorCodes('&', msg);
                    p.sendMessage(msg);
                }
            }
        }
        return false;
    }
}
