/*
 * Handles a Bukkit command meant only for players: a non-player sender gets the configured console
 * error and true, while every player sender, with or without the admin or UI permission, reaches
 * the false return.
 */
package de.zenveza.system.commands.release;

import de.zenveza.system.utils.Var;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDGui
implements CommandExecutor {
    private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(this.system.getSystem().getError_Console());
            return true;
        }
        if (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_UI_SYSTEM)) {
            int length = args.length;
        }
        // Returning false makes Bukkit show the command's usage text.
        return false;
    }
}
