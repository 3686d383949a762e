/*
 * Opens a crafting table window for a player who has the workbench permission from Var and gives
 * no arguments. It then sends the configured open message with placeholders and colour codes
 * filled in.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.manager.ConfigManager;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDWorkbench implements CommandExecutor{
	private Main main;
	public CMDWorkbench(Main main)
	{
	this.main = main;
	}
	public static ArrayList<UUID> enderchest = new ArrayList<UUID>();

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		// Non-players get the plugin's error text instead, since only a player can open an
		// inventory view.
		if(!(sender instanceof Player))
		{
			sender.sendMessage(this.main.getError());
			return true;
		}
		Player p = (Player)sender;
		// Extra arguments or a missing permission end the command silently, without any message.
		if (((sender instanceof Player)) && (args.length == 0) && (p.hasPermission(Var.workbench)))
		{
			// A null location with force set to true opens the crafting view without needing a
			// real workbench block nearby.
			p.openWorkbench(null, true);
			String wb_open = ConfigManager.german.getString("german.messages.gui.workbench.open");
			wb_open = wb_open.replace("%player%", p.getPlayer().getName());
			wb_open = wb_open.replace("%sender%", sender.getName());
			wb_open = wb_open.replace("%prefix%", this.main.getPrefix());
			wb_open = ChatColor.translateAlternateColorCodes('&', wb_open);
			p.sendMessage(wb_open);
		}
		return false;
	}
}
