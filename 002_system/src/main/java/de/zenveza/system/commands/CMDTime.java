/*
 * Sets the time of the caller's world to configured day or night values and replies with messages
 * from the German message configuration. Only players with system.time are served. Zero arguments
 * send the usage text, while one argument of day or night (any case) changes the time, plays a
 * level-up sound and confirms. Every message has %player%, %sender% and %prefix% replaced and &
 * colour codes translated before sending.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.utils.manager.ConfigManager;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDTime implements CommandExecutor{
	
	private Main main;
	public CMDTime(Main main)
	{
	this.main = main;
	}
	
	   
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
    	// Console and other non-player senders get no reply, because the command acts on the
    	// sender's own world.
    	if(!(sender instanceof Player)) {
    		return true;
    	}
    	Player p = (Player)sender;
    	// The time is set only on the world the sender stands in, not on other loaded worlds.
    	World w  = p.getWorld();
   		if((sender instanceof Player)) {
				 	if(p.hasPermission("system.time")) {
				 		if (args.length == 0) {
				 			String msg = ConfigManager.german.getString("german.messages.time.usage");  					
									msg = msg.replace("%player%", p.getPlayer().getName());
									msg = msg.replace("%sender%", sender.getName());
									msg = msg.replace("%prefix%", this.main.getPrefix());
		   							msg = ChatColor.translateAlternateColorCodes('&', msg);
		   							p.sendMessage(msg);
		   							}
				 		// A single argument other than day or night matches neither branch and
				 		// sends nothing, and two or more arguments also get no reply.
				 		if (args.length == 1) {
				 			if(args[0].equalsIgnoreCase("day") && p.hasPermission("system.time"))
				 			{
				 				// The configured number is read as an int for setTime, and the
				 				// same key is read again as text for %time%, so a value of 1000
				 				// puts the world at tick 1000 and the message shows 1000.
				 				int daytime = ConfigManager.german.getInt("german.messages.time.day.time");
				 				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
				 				w.setTime(daytime);
				 				String msg = ConfigManager.german.getString("german.messages.time.day.message");
				 				msg = msg.replace("%player%", p.getPlayer().getName());
				 				msg = msg.replace("%sender%", sender.getName());
				 				msg = msg.replace("%prefix%", this.main.getPrefix());
				 				msg = msg.replace("%time%", ConfigManager.german.getString("german.messages.time.day.time"));
	   							// Colour translation runs after the placeholders are filled, so &
	   							// codes inside the prefix are translated too.
	   							msg = ChatColor.translateAlternateColorCodes('&', msg);
	   							p.sendMessage(msg);
	   							}
				 			if ((args.length == 1) && args[0].equalsIgnoreCase("night") && p.hasPermission("system.time")) {
				 				int nighttime = ConfigManager.german.getInt("german.messages.time.night.time");
									p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
									w.setTime(nighttime);
									String msg = ConfigManager.german.getString("german.messages.time.night.message");
									msg = msg.replace("%player%", p.getPlayer().getName());
									msg = msg.replace("%sender%", sender.getName());
									msg = msg.replace("%prefix%", this.main.getPrefix());
									msg = msg.replace("%time%", ConfigManager.german.getString("german.messages.time.night.time"));
									msg = ChatColor.translateAlternateColorCodes('&', msg);
									p.sendMessage(msg);
		   							}
					}
				}else{
					p.sendMessage(this.main.getNoPerm());
					}
				}
			return true;
    	}
    }
