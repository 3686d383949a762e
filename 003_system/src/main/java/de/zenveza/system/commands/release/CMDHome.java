package de.zenveza.system.commands.release;

import de.zenveza.system.System;
import de.zenveza.system.utils.handler.HomeHandler;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /home set <name> and /home delete <name>. Both work on the sender's own homes.
 */
public class CMDHome implements CommandExecutor {

    private System system = System.getPlugin(System.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Cast the commandsender to the type player
        Player player = (Player) sender;


        // Checks the length of the string args
        if (args.length == 2) {

            // Checks the arg 0 of the command for set
            if (args[0].equalsIgnoreCase("set"))
                // Checks if the user has permission for this
                if (sender.hasPermission("system.home.set")) {

                    // Declare a string for the name of the new home
                    String name = args[1];

                    // Set the home
                    HomeHandler handler = new HomeHandler(player.getUniqueId());
                    // Stores the sender's current location under the given name.
                    handler.setHomes(player.getLocation(), name);

                    // Tell the user that he has set a home with this name
                    player.sendMessage(system.getSystem().getPrefix_System() + "Du hast das Home §c " + name + " §ferfolgreich gesetzt");
                    // Volume 5.4 and pitch 2.5 are used for both set and delete.
                    player.playSound(player.getLocation(), Sound.ANVIL_BREAK, (float) 5.4, (float) 2.5);
                }

            // Declare a homehandler instance for the next command
            HomeHandler handler = new HomeHandler(player.getUniqueId());


            // Check if the commandhas the correct length
            if (args.length == 2)
                // Check if args 0 equals delete
                if (args[0].equalsIgnoreCase("delete")) {


                    // The repeated length check always passes here. An unknown name ends the
                    // command with true.
                    if (!handler.ifExists(args[1])) {
                        player.sendMessage("Dieser Home-Punkt existiert nicht");
                        return true;

                    } else {

                        // The home exists
                        handler.deleteHome(args[1]);
                        player.sendMessage("Der Home-Punkt §c" + args[1] + " §fwurde erfolgreich gelöscht");
                        player.playSound(player.getLocation(), Sound.ANVIL_BREAK, (float) 5.4, (float) 2.5);
                    }
                }
        }
        // False is also returned after a successful set or delete, and for any argument count
        // other than two.
        return false;
    }
}
