/*
 * Teleports players by command: the first argument names a target who must be online and must not
 * be the sender. Then one argument moves the sender to that target, while a second argument of
 * "all" pulls every online player to the sender.
 */
package de.zenveza.system.commands.release;

import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDTeleport
implements CommandExecutor {
    private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player player = (Player)sender;
        Player target = Bukkit.getPlayer(args[0]);
        if (!this.system.getAPI().isOnline(target)) {
            player.sendMessage(this.system.getAPI().isOffline());
            return true;
        }
        if (this.system.getAPI().equalsPlayerTarget(player, target)) {
            player.sendMessage(this.system.getSystem().getPrefix_System() + "Du kannst dich nicht zu dir selbst teleportieren!");
            return true;
        }
        // Any one of the three permissions gets in; the inner tests then check the one each form needs.
        if (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_PLAYER_TELEPORT) || sender.hasPermission(Var.PERMISSION_PLAYER_TELEPORT_ALL)) {
            // With exactly one argument the sender is moved to the target, and both players get a
            // message.
            if (args.length == 1 && sender.hasPermission(Var.PERMISSION_PLAYER_TELEPORT)) {
                player.teleport(target);
                player.sendMessage("Du hast den Spieler " + target.getName() + " zu dir teleportiert!");
                target.sendMessage("Der Spieler " + player.getName() + " hat sich zu dir teleportiert!");
            }
            if (args.length == 2 && args[1].equalsIgnoreCase("all") && sender.hasPermission(Var.PERMISSION_PLAYER_TELEPORT_ALL)) {
                // The online list includes the sender, who is teleported onto their own position
                // and gets the same message.
                for (Player all : Bukkit.getOnlinePlayers()) {
                    all.teleport(player);
                    all.sendMessage("Du wurdest zu " + sender.getName() + "teleportiert!");
                }
                player.sendMessage("Du hast alle Spieler zu dir teleportiert!");
                return false;
            }
        } else {
            player.sendMessage(this.system.getSystem().getError_Permission());
            return true;
        }
        // False here, as at the return after the "all" loop, makes Bukkit show the command's usage
        // text.
        return false;
    }
}
