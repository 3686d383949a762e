/*
 * Toggles a player's visibility to everyone online and broadcasts a join or leave announcement
 * naming that player. Hidden players are tracked by name in a list held by this executor instance,
 * so the state lasts only as long as the object does.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDVanish implements CommandExecutor{
	  
	private Main main;
	public CMDVanish(Main main)
	{
	this.main = main;
	}
	
   /**
    * Holds the names of currently hidden players, and membership decides which way the next toggle
    * goes.
    */
   ArrayList<String> vanish = new ArrayList<>();
  
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
    	if(!(sender instanceof Player)) {
    		return false;
    	}
    	Player p = (Player)sender;
   		if((sender instanceof Player)) {
				 	if(p.hasPermission("system.vanish")) {
					   	if (args.length == 0) 
					   	{
							// A listed name means the player is hidden, so this branch reveals
							// them and announces a join.
							if(vanish.contains(p.getName()))
							{
								vanish.remove(p.getName());
								p.sendMessage(this.main.getPrefix() + " §aDu bist nun nicht mehr unsichtbar!");
								Bukkit.broadcastMessage(this.main.getPrefix() + " Der Spieler " + p.getName() + " hat den Server betreten!");
								for (Player all : Bukkit.getOnlinePlayers())
								{
									all.showPlayer(p);
								}
								return false;
							}
							p.sendMessage(this.main.getPrefix() + " §cDu bist nun unsichtbar!");
							Bukkit.broadcastMessage(this.main.getPrefix() + " Der Spieler " + p.getName() + " hat den Server verlassen!");
							// Keeps at most one entry per name, so a single removal is enough to
							// make the player visible again.
							if(!vanish.contains(p.getName()))
							{
								for (Player all : Bukkit.getOnlinePlayers())
								{
									all.hidePlayer(p);
								}
								vanish.add(p.getName());
							}
							return false;
						} 
					}else{
					p.sendMessage(this.main.getNoPerm());
 	}

  }
    return false;
}
}
