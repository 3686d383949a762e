package de.zenveza.system.commands.release;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Always returns false. The note describes the intended /kick arguments and use from the console.
 */
public class CMDKick implements CommandExecutor {

    /**
     * Kick command for players     /kick <player> <public reason> <private reason>
     *  public reason (see what every online player of the grupp see)
     *  private reason (see what one player see)
     *  command execution from console
     *
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
