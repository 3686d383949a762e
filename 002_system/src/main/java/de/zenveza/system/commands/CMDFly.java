/*
 * Lets a player switch flight for themselves, or with one argument for another online player. With
 * no arguments the sender's game mode picks the branch: creative and spectator only get flight
 * forced on and a "not available" message, while survival and adventure toggle the current
 * allow-flight flag. With one argument the target's flag is toggled whatever their game mode, and
 * the sender and the target each get their own message. Every path returns true, so Bukkit never
 * answers with the usage text.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.manager.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDFly implements CommandExecutor{

    private Main main;

    public CMDFly(Main main){
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        /**
         * checking if the command is from the console
         */
        if (!(sender instanceof Player)) {
            sender.sendMessage(main.getError());
            return true;
        }

        Player p = (Player) sender;

        /**
         * command for manage own flying mode
         */

        if (args.length == 0 && (p.hasPermission(Var.fly_self) || p.hasPermission(Var.admin))) {

            // In creative or spectator the flag is forced on rather than toggled, and the player
            // gets the notavailable message.
            if(p.getGameMode() == GameMode.CREATIVE || p.getGameMode() == GameMode.SPECTATOR) {
                p.setAllowFlight(true);
                String msg = ConfigManager.german.getString("german.messages.fly.notavailable.self");
                msg = msg.replace("%player%", p.getPlayer().getName());
                msg = msg.replace("%sender%", sender.getName());
                msg = msg.replace("%prefix%", main.getPrefix());
                msg = ChatColor.translateAlternateColorCodes('&', msg);
                p.sendMessage(msg);
            }else if(p.getAllowFlight() && (p.getGameMode() == GameMode.SURVIVAL || p.getGameMode() == GameMode.ADVENTURE)){
                p.setAllowFlight(false);
                String msg = ConfigManager.german.getString("german.messages.fly.deactivate.self");
                msg = msg.replace("%player%", p.getPlayer().getName());
                msg = msg.replace("%sender%", sender.getName());
                msg = msg.replace("%prefix%", main.getPrefix());
                msg = ChatColor.translateAlternateColorCodes('&', msg);
                p.sendMessage(msg);
            }else if(!p.getAllowFlight() && (p.getGameMode() == GameMode.SURVIVAL || p.getGameMode() == GameMode.ADVENTURE)){
                p.setAllowFlight(true);
                String msg = ConfigManager.german.getString("german.messages.fly.activate.self");
                msg = msg.replace("%player%", p.getPlayer().getName());
                msg = msg.replace("%sender%", sender.getName());
                msg = msg.replace("%prefix%", main.getPrefix());
                msg = ChatColor.translateAlternateColorCodes('&', msg);
                p.sendMessage(msg);
            }
        }

        /**
         * command for manage other players flying mode
         */
        if (args.length == 1 && (p.hasPermission(Var.fly_other) || p.hasPermission(Var.admin))) {
            Player target = Bukkit.getPlayer(args[0]);
            // An offline or unknown name stops here with the not-online message, before any flag
            // is read.
            if (target == null) {
                p.sendMessage(main.getNotOnline());
                return true;
            }
            if (target.getAllowFlight()) {
                target.setAllowFlight(false);
                // The sender gets the "disabled" text and the target gets the "deactivate" text;
                // both templates can use %target% as well as the shared placeholders.
                String pmsg = ConfigManager.german.getString("german.messages.fly.other.disabled");
                pmsg = pmsg.replace("%player%", p.getPlayer().getName());
                pmsg = pmsg.replace("%sender%", sender.getName());
                pmsg = pmsg.replace("%prefix%", main.getPrefix());
                pmsg = pmsg.replace("%target%", target.getName());
                pmsg = ChatColor.translateAlternateColorCodes('&', pmsg);
                p.sendMessage(pmsg);

                String tmsg = ConfigManager.german.getString("german.messages.fly.other.deactivate");
                tmsg = tmsg.replace("%player%", p.getPlayer().getName());
                tmsg = tmsg.replace("%sender%", sender.getName());
                tmsg = tmsg.replace("%prefix%", main.getPrefix());
                tmsg = tmsg.replace("%target%", target.getName());
                tmsg = ChatColor.translateAlternateColorCodes('&', tmsg);
                target.sendMessage(tmsg);
            } else {
                target.setAllowFlight(true);
                // Mirrors the branch above: flight is turned on, the sender gets "enabled" and the
                // target gets "active".
                String pmsg = ConfigManager.german.getString("german.messages.fly.other.enabled");
                pmsg = pmsg.replace("%player%", p.getPlayer().getName());
                pmsg = pmsg.replace("%sender%", sender.getName());
                pmsg = pmsg.replace("%prefix%", main.getPrefix());
                pmsg = pmsg.replace("%target%", target.getName());
                pmsg = ChatColor.translateAlternateColorCodes('&', pmsg);
                p.sendMessage(pmsg);

                String tmsg = ConfigManager.german.getString("german.messages.fly.other.active");
                tmsg = tmsg.replace("%player%", p.getPlayer().getName());
                tmsg = tmsg.replace("%sender%", sender.getName());
                tmsg = tmsg.replace("%prefix%", main.getPrefix());
                tmsg = tmsg.replace("%target%", target.getName());
                tmsg = ChatColor.translateAlternateColorCodes('&', tmsg);
                target.sendMessage(tmsg);
            }
        }

        return true;
    }
}
