/*
 * Lets players switch the AFK command on or off by writing the boolean command.enable.player.afk
 * in the plugin settings and saving them. "/command off afk" and "/command on afk" each need a
 * general and an AFK-specific permission, and they only change the value when it is not already in
 * the target state. With no arguments a usage line is sent, but only to players holding
 * system.command.usage.
 */
package de.zenveza.system.commands.release;

import de.zenveza.system.System;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDCommand implements CommandExecutor {

    private System system = System.getPlugin(System.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(system.getSystem().getError_Console());
            return true;
        }

        Player player = (Player) sender;

        if (args.length == 0)
            if (sender.hasPermission("system.command.usage"))
                player.sendMessage("Usage: /command <on> /<off> <command>/<listener>");

        if (args.length == 2)
            if (args[0].equalsIgnoreCase("off"))
                if (sender.hasPermission("system.command.off"))
                    if (args[1].equalsIgnoreCase("afk"))
                        if (sender.hasPermission("system.command.off.afk"))
                            if (system.settings.getSettings().getBoolean("command.enable.player.afk", true)) {
                                system.settings.getSettings().set("command.enable.player.afk", false);
                                // Saving right after the set writes the changed value from memory
                                // into the settings file.
                                system.settings.saveSettings();

                                player.sendMessage("Der Command AFK  wurde deaktiviert!");
                            }

        // The else-if below belongs to the afk check, so "/command on back" from a holder of
        // system.command.on only gets the not-added message.
        if (args.length == 2)
            if (args[0].equalsIgnoreCase("on"))
                if (sender.hasPermission("system.command.on"))
                    if (args[1].equalsIgnoreCase("afk")) {
                        player.sendMessage("1");
                        if (sender.hasPermission("system.command.on.afk")) {
                            player.sendMessage("2");
                            // Here a missing key reads as false, so on writes true; when the value
                            // is already true, no confirmation follows.
                            if (!system.settings.getSettings().getBoolean("command.enable.player.afk", false)) {
                                player.sendMessage("3");
                                system.settings.getSettings().set("command.enable.player.afk", true);
                                player.sendMessage("4");
                                system.settings.saveSettings();
                                player.sendMessage("5");

                                player.sendMessage("Der Command AFK wurde wieder aktiviert!");
                            }
                        }
                    } else if (args[1].equalsIgnoreCase("back"))
                        player.sendMessage("Command wurde noch nicht hinzugefügt!");

        return false;
    }
}
