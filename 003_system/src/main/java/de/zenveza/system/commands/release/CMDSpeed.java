/*
 * Accepts the command but does nothing, returning false so Bukkit sends the usage text.
 */
package de.zenveza.system.commands.release;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMDSpeed implements CommandExecutor {

    /**
     * There is no command yet!     /fly <speed>
     */

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
