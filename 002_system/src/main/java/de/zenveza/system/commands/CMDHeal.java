/*
 * Sets health to 20 and sets the food level for the sender with no arguments, or for a named
 * online player with one. Console senders get the error text. Every other path returns false
 * except an unknown target, which returns true.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.manager.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDHeal implements CommandExecutor{

    private Main main;

    public CMDHeal(Main main){
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        /**
         * checking if the command is from the console
         */
        if(!(sender instanceof Player)){
            sender.sendMessage(main.getError());
            return true;
        }

        // Only acts when the command's registered name is "heal", so under any other name nothing
        // happens after the console check.
        if(command.getName().equalsIgnoreCase("heal")){

            if(sender instanceof Player){

                Player p = (Player) sender;

                /**
                 *  Heal for self
                 */
                if(args.length == 0){
                    if(p.hasPermission(Var.heal_self)){
                        // 20.0 is the default maximum health of ten hearts; health and food are
                        // both set before any message is sent.
                        p.setHealth(20D);
                        p.setFoodLevel(40);
                        String msg = ConfigManager.german.getString("german.messages.heal.healself");
                        msg = msg.replace("%player%", p.getPlayer().getName());
                        msg = msg.replace("%sender%", sender.getName());
                        msg = msg.replace("%prefix%", main.getPrefix());
                        msg = ChatColor.translateAlternateColorCodes('&', msg);
                        p.sendMessage(msg);
                    } else {
                        p.sendMessage(main.getNoPerm());
                    }
                }

                /**
                 * Heal for other players
                 */

                if(args.length == 1){

                    // The name is resolved before the permission check, so a sender without the
                    // heal-other permission still gets the not-online reply for an unknown name.
                    Player target = Bukkit.getPlayer(args[0]);

                    if(target == null){
                        p.sendMessage(main.getNotOnline());
                        return true;
                    }

                    // The heal-other permission is checked on its own; holding only the self
                    // permission is not enough here.
                    if(p.hasPermission(Var.heal_other)){
                        target.setHealth(20D);
                        target.setFoodLevel(40);
                        // The target is told they were healed with this key, and the sender gets
                        // the second key as confirmation; both templates may use %target%.
                        String msg = ConfigManager.german.getString("german.messages.heal.healtother");
                        msg = msg.replace("%player%", p.getPlayer().getName());
                        msg = msg.replace("%target%", target.getName());
                        msg = msg.replace("%sender%", sender.getName());
                        msg = msg.replace("%prefix%", main.getPrefix());
                        msg = ChatColor.translateAlternateColorCodes('&', msg);
                        target.sendMessage(msg);
                        String msg1 = ConfigManager.german.getString("german.messages.heal.healmessage");
                        msg1 = msg1.replace("%player%", p.getPlayer().getName());
                        msg1 = msg1.replace("%target%", target.getName());
                        msg1 = msg1.replace("%sender%", sender.getName());
                        msg1 = msg1.replace("%prefix%", main.getPrefix());
                        msg1 = ChatColor.translateAlternateColorCodes('&', msg1);
                        p.sendMessage(msg1);
                    } else if (!p.hasPermission("system.healother")){
                        p.sendMessage(main.getNoPerm());
                    }
                }
            }
        }
        return false;
    }
}
