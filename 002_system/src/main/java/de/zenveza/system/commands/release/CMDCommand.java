/*
 * Switches the AFK command on or off by flipping the boolean command.enable.player.afk in the main
 * config. Each switch needs both a general on/off permission and a per-command one. "off afk" acts
 * only while the flag reads true, and "on afk" acts only while it reads false, so a repeated
 * request sends no message. "on back" only replies, and with no arguments, players holding the
 * usage permission get a usage line.
 */
package de.zenveza.system.commands.release;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDCommand implements CommandExecutor {

    private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        Player p = (Player) sender;

        if (args.length == 0) {

            if (p.hasPermission("system.command.usage")) {

                p.sendMessage("Usage: /command <on> /<off> <command>/<listener>");
            }
        }

        if (args.length == 2) {

            if (args[0].equalsIgnoreCase("off") && p.hasPermission("system.command.off")) {

                // A missing key reads as true here, so a config that has never held the key can
                // still be switched off.
                if (args[1].equalsIgnoreCase("afk") && p.hasPermission("system.command.off.afk") && system.getConfigHandler().config.getConfig().getBoolean("command.enable.player.afk", true)) {

                    system.getConfigHandler().config.getConfig().set("command.enable.player.afk", false);
                    p.sendMessage("Der Command AFK  wurde deaktiviert!");
                }
            }
            if (args[0].equalsIgnoreCase("on") && p.hasPermission("system.command.on")) {

                if (args[1].equalsIgnoreCase("afk")) {

                    // Here a missing key reads as false, so "on" writes true even if the key was
                    // never set.
                    if (p.hasPermission("system.command.on.afk")  && !system.getConfigHandler().config.getConfig().getBoolean("command.enable.player.afk", false)) {

                        system.getConfigHandler().config.getConfig().set("command.enable.player.afk", true);
                        p.sendMessage("Der Command AFK wurde wieder aktiviert!");
                    }

                } else if (args[1].equalsIgnoreCase("back")) {

                    // Only replies; no setting changes for "back".
                    p.sendMessage("Command wurde noch nicht hinzugef§gt!");
                }
            }
        }
        return false;
    }
}
