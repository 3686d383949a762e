/*
 * Repairs items for the sending player. With no argument it calls RepairUtil.repairHand, and with
 * "all" it calls RepairUtil.repairItem, each followed by its own configured message. Passing the
 * first permission gate is not enough, because each branch checks its own permission again.
 */
package de.zenveza.system.commands;

import de.zenveza.system.utils.RepairUtil;
import de.zenveza.system.utils.Var;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDRepair implements CommandExecutor {

    private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Console senders are rejected, because repairs act on a player.
        if(!(sender instanceof Player)){
            sender.sendMessage(system.getSystem().getError_Console());
            return true;
        }

        Player player = (Player) sender;


        // Any one of the admin, repair-all or repair-item permissions gets past here.
        if(!player.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && !player.hasPermission(Var.PERMISSION_PLAYER_REPAIR_ALL)
                && !player.hasPermission(Var.PERMISSION_PLAYER_REPAIR_ITEM)){
                player.sendMessage(system.getSystem().getError_Permission());
                return true;
        }

        // Two or more arguments only get the usage message, since the branches below handle zero
        // or one argument.
        if(args.length >= 2){
            player.sendMessage(system.getSettingsAPI().getMessageFile("messages.player.repair.usage"));
        }



        // With no argument a repair-all-only holder passes the gate but gets neither a repair nor
        // a reply here.
        if(args.length == 0){
            if(player.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) ||  player.hasPermission(Var.PERMISSION_PLAYER_REPAIR_ITEM)){
                RepairUtil.repairHand(player);

                String repair = system.getSystem().getConfigHandler().messages.getConfig().getString("messages.player.repair.item.message");
                repair = repair.replace("%player%" , player.getPlayer().getName());
                repair = repair.replace("%sender%" , sender.getName());
                repair = repair.replace("%prefix%" , system.getSystem().getPrefix());
                repair = ChatColor.translateAlternateColorCodes('&' , repair);
                player.sendMessage(repair);
            }
        }else {
            if(args.length == 1){
                // Any single word other than "all" (case-insensitive) is silently ignored.
                if(args[0].equalsIgnoreCase("all")){
                    if(player.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || player.hasPermission(Var.PERMISSION_PLAYER_REPAIR_ALL)){
                        RepairUtil.repairItem(player);

                        String repair = system.getSystem().getConfigHandler().messages.getConfig().getString("messages.player.repair.all.message");
                        repair = repair.replace("%player%" , player.getPlayer().getName());
                        repair = repair.replace("%sender%" , sender.getName());
                        repair = repair.replace("%prefix%" , system.getSystem().getPrefix());
                        repair = ChatColor.translateAlternateColorCodes('&' , repair);
                        player.sendMessage(repair);
                    }
                }
            }
        }
        // Returning true stops Bukkit from adding the plugin.yml usage text, unlike the other
        // commands.
        return true;
    }
}
