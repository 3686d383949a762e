package de.zenveza.system.commands.release;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Always returns false, so every use of /coins shows the command's usage text.
 */
public class CMDCoins implements CommandExecutor {

    /**
     * Command /coins <> welches die verfügbaren Coins eines Spielers anzeigt
     */

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
