/*
 * Toggles a player's away state with a command and announces each change to the whole server,
 * using a message template from the German config.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.manager.ConfigManager;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDAfk implements CommandExecutor {

	private Main main;
	
	public CMDAfk(Main main) {
		this.main = main;
	}

	/**
	 * Static, so every CMDAfk instance shares one list; a player counts as away exactly while
	 * contained here, and within this class only a second use of the command removes the entry.
	 */
	public static ArrayList<Player> getAFK = new ArrayList<Player>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.getError());
			return true;
		}
		
		Player p = (Player) sender;
		
		// Either the afk permission or the admin permission is enough.
		if(!p.hasPermission(Var.afk) && !p.hasPermission(Var.admin)) {
			p.sendMessage(main.getNoPerm());
		} else 
		if(getAFK.contains(p)) {
			String afkoffde = ConfigManager.german.getString("german.messages.afk.off");
			// For a player sender, %player% and %sender% resolve to the same name. %prefix% is
			// inserted already color-converted, and the final translate handles codes in the
			// template itself.
			afkoffde = afkoffde.replace("%player%", p.getPlayer().getName());
			afkoffde = afkoffde.replace("%sender%", sender.getName());
			afkoffde = afkoffde.replace("%prefix%", main.getPrefix());
			afkoffde = (ChatColor.translateAlternateColorCodes('&', afkoffde));
			getAFK.remove(p);
			Bukkit.broadcastMessage(afkoffde);
		} else {
			String afkon = ConfigManager.german.getString("german.messages.afk.on");
			afkon = afkon.replace("%player%", p.getPlayer().getName());
			afkon = afkon.replace("%sender%", sender.getName());
			afkon = afkon.replace("%prefix%", main.getPrefix());
			afkon = (ChatColor.translateAlternateColorCodes('&', afkon));
			getAFK.add(p);
			Bukkit.broadcastMessage(afkon);
			
		}
		
		return true;
	}

}
