package de.zenveza.system.commands.release;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Teleport command taking a player name as its first argument.
 */
public class CMDTeleport implements CommandExecutor {

    private System system = System.getPlugin(System.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(system.getSystem().getError_Console());
            return true;
        }

        // Cast Commandsender to type player for the onCommand Method
        Player player = (Player) sender;

        // Without a name Bukkit sends the usage text
        if (args.length == 0) {
            return false;
        }

        // Convert the string value(name) to an actual Player
        Player target = Bukkit.getPlayer(args[0]);
        // Cheks if the target is Online
        // API METHOD
        if (target == null || !system.getAPI().isPlayerOnline(target)) {
            player.sendMessage(system.getAPI().getPlayer_NotOnline());
            return true;
        }

        // Checks if the target is the player itself
        if (system.getAPI().isPlayerTarget(player ,target)) {
            player.sendMessage(system.getSystem().getPrefix_System() + "Du kannst dich nicht zu dir selbst teleportieren!");
            return true;
        }

        // Check if the Commandsender has admin permission or one of the teleport permissions
        if (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN)
                || (sender.hasPermission(Var.PERMISSION_PLAYER_TELEPORT) || sender.hasPermission(Var.PERMISSION_PLAYER_TELEPORT_ALL))) {

                // Checks the app length of the command string
                if (args.length == 1)
                    // Checks if the commandsender has admin or the teleport permission
                    if (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_PLAYER_TELEPORT)) {

                        // Teleport the player to the target
                        player.teleport(target);

                        // Message the Commandsender
                        player.sendMessage("Du hast den Spieler " + target.getName() +  " zu dir teleportiert!");
                        target.sendMessage("Der Spieler " + player.getName() + " hat sich zu dir teleportiert!");
                    }

                // Checks the length of the command string
                if (args.length == 2)
                    // Checks if arg 1 contains all as string
                    if (args[1].equalsIgnoreCase("all"))
                        // Checks if the commandsender has admin or the permission to teleport all players
                    if (sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_PLAYER_TELEPORT_ALL)) {
                        // Loop trough all online plyers as ALL
                        for (Player all : Bukkit.getOnlinePlayers()) {
                            // Teleport all player to the commandsender
                            all.teleport(player);
                            // Bukkit.getOnlinePlayers includes the sender, who is also teleported
                            // to their own location and messaged.
                            all.sendMessage("Du wurdest zu " + sender.getName() + "teleportiert!");
                        }
                        player.sendMessage("Du hast alle Spieler zu dir teleportiert!");
                    }
                return false;
        }
        // Sent to every sender that fails the condition above.
        player.sendMessage(system.getSystem().getError_Permission());
        return true;
    }
}
