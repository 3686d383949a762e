/*
 * Handles a set command for players: the first argument names a target player, and only a sender
 * with the home permission but without the warp permission gets past the permission error, then
 * hears if that target is offline.
 */
package de.zenveza.system.commands.release;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDSet
implements CommandExecutor {
    private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player player = (Player)sender;
        Player target = Bukkit.getPlayer(args[0]);
        if (sender.hasPermission("system.set.home") && !sender.hasPermission("system.set.warp")) {
            if (target == null) {
                player.sendMessage(this.system.getAPI().isOffline());
                return true;
            }
            if (command.getName().equalsIgnoreCase("warp")) {
                int length = args.length;
            }
            player.getLocation();
        } else {
            player.sendMessage(this.system.getSystem().getError_Permission());
            return true;
        }
        // An online target ends here, and false makes Bukkit print the command's usage.
        return false;
    }
}
