/*
 * Handles its command by doing nothing and returning false, so Bukkit shows the command's usage
 * message.
 */
package de.zenveza.system.commands.release;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMDCheck implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        return false;
    }
}
