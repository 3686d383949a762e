/*
 * Opens a crafting grid for a player who has the admin or workbench permission and types the
 * command with no arguments, then sends the configured workbench message with placeholders and
 * colour codes applied. Consoles and players without permission get an error and a true return.
 */
package de.zenveza.system.commands;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDWorkbench implements CommandExecutor {

    private System system;

    public CMDWorkbench() {
        this.system = System.getPlugin(System.class);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage(system.getSystem().getError_Console());
            return true;
        }
        Player player = (Player) sender;
        if(!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && !sender.hasPermission(Var.PERMISSION_UI_WORKBENCH)) {
            sender.sendMessage(system.getSystem().getError_Permission());
            return true;
        }
        // Any argument leaves the player with no grid.
        if(args.length == 0) {

            // A null location means the player's own location, and force true opens the grid even
            // though no crafting table block is there.
            player.openWorkbench(null, true);

            String wb_open = system.settings.getMessages().getString("messages.ui.workbench.message");
            wb_open = wb_open.replace("%player%", player.getName());
            wb_open = wb_open.replace("%sender%", sender.getName());
            wb_open = wb_open.replace("%prefix%", system.getSystem().getPrefix_System());
            wb_open = ChatColor.translateAlternateColorCodes('&', wb_open);
            player.sendMessage(wb_open);
            return true;
        }
        // Returning false lets Bukkit show the command's usage text.
        return false;
    }
}
