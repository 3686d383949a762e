/*
 * Hides or shows the sending player. "on" adds them to the isVanished collection on the plugin's
 * API object and hides them from online players without system.vanish.bypass. "off" removes them
 * and shows them to everyone online again. Console senders get the console error before the Player
 * cast, and players without system.vanish get no reply.
 */
package de.zenveza.system.commands.release;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDVanish implements CommandExecutor {

    private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(!(sender instanceof Player)) {

            sender.sendMessage(this.system.getSystem().getError_Console());
            return true;

        }

        Player p = (Player) sender;

        if(!p.hasPermission("system.vanish")) {

            return false;
        }

        if(args.length == 1) {

            if(args[0].equalsIgnoreCase("off")) {

                this.system.getAPI().isVanished.remove(p);
                p.sendMessage("VANISH AUS");

                // showPlayer runs for every online player, including those who could already see
                // the sender, so "off" works even when vanish was never on.
                for(Player all : Bukkit.getOnlinePlayers()) {

                    all.showPlayer(p);
                }
            } else if(args[0].equalsIgnoreCase("on")) {

                // The contains check keeps a repeated "on" from adding the player a second time.
                if(!this.system.getAPI().isVanished.contains(p)) {

                    this.system.getAPI().isVanished.add(p);
                }

                p.sendMessage("VANISH AN");

                // players with the bypass permission keep seeing vanished players
                for(Player all : Bukkit.getOnlinePlayers()) {

                    if(!all.hasPermission("system.vanish.bypass")) {

                        all.hidePlayer(p);
                    }
                }
            }
        }
        return false;
    }
}
