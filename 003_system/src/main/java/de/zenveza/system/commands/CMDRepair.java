/*
 * Repairs the calling player's items: with no argument through RepairUtil.repairHand, with "all"
 * through RepairUtil.repairItem. An outer gate admits admin, repair-all or repair-item holders.
 * Each subcommand then rechecks its own permission before repairing and sending a configured
 * message with placeholders and '&' colours.
 */
package de.zenveza.system.commands;

import de.zenveza.system.System;
import de.zenveza.system.utils.RepairUtil;
import de.zenveza.system.utils.Var;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDRepair implements CommandExecutor{

	
	
	private System system = System.getPlugin(System.class);
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(system.getSystem().getError_Console());
			return true;
		}
		Player player = (Player)sender;
		// Any of the three permissions passes this gate, so a caller holding only the item
		// permission who types "all" gets past it but fails the inner check.
		if((!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && !sender.hasPermission(Var.PERMISSION_PLAYER_REPAIR_ALL)) && !sender.hasPermission(Var.PERMISSION_PLAYER_REPAIR_ITEM)) {
			player.sendMessage(system.getSystem().getError_Permission());
			return true;
		}
		if(args.length == 0) {
			if(sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_PLAYER_REPAIR_ITEM)) {
				RepairUtil.repairHand(player);
				// The template is loaded only after the repair call has returned.
				String repair = system.settings.getMessages().getString("messages.player.repair.item.message");
				repair = repair.replace("%player%", player.getName());
				repair = repair.replace("%sender%", sender.getName());
				repair = repair.replace("%prefix%", system.getSystem().getPrefix_System());
				repair = ChatColor.translateAlternateColorCodes('&', repair);
				player.sendMessage(repair);
				return true;
			}
		}else if(args.length == 1) {
			if(args[0].equalsIgnoreCase("all")) {
				if(sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_PLAYER_REPAIR_ALL)) {
					RepairUtil.repairItem(player);
					String repair = system.settings.getMessages().getString("messages.player.repair.all.message");
					repair = repair.replace("%player%", player.getName());
					repair = repair.replace("%sender%", sender.getName());
					repair = repair.replace("%prefix%", system.getSystem().getPrefix_System());
					repair = ChatColor.translateAlternateColorCodes('&', repair);
					player.sendMessage(repair);
					return true;
				}
			}
		}
		// Reached for unknown arguments or a missing subcommand permission; returning false makes
		// Bukkit send the command's usage text.
		return false;
	}
}
