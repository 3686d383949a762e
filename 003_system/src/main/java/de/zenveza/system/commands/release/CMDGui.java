/*
 * Opens the administration panel through the plugin's inventory handler for players holding the
 * admin or UI permission who give no arguments.
 */
package de.zenveza.system.commands.release;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDGui implements CommandExecutor {

    private System system = System.getPlugin(System.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(system.getSystem().getError_Console());
            return true;
        }

        Player player = (Player) sender;

        // Without either permission, or with any arguments, the method returns false and no error
        // message is sent.
        if (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_UI_SYSTEM))
            if (args.length == 0) {
                system.invHandler.createAdministrationPanel(player);
                return true;
            }
        return false;
    }
}
