/*
 * Changes the weather in the caller's world to clear, rain or thunder and confirms with a
 * configured message. A player needs the general weather permission from Var plus the permission
 * for each target. sun, rain and thunder also accept s, r, t and 1, 2, 3 in any case. Each change
 * plays a villager sound, sets the world's storm and thunder flags and sends text from the German
 * configuration after placeholder replacement and colour translation.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.manager.ConfigManager;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDWeather implements CommandExecutor
{
	
	private Main main;
	public CMDWeather(Main main)
	{
	this.main = main;
	}
	
   
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
    	// The console gets no reply, because the command acts on the sender's own world.
    	if(!(sender instanceof Player))
    	{
    		return true;
    	}
    	Player p = (Player)sender;
    	// The change applies only to the world the sender is in.
    	World w  = p.getWorld();
   		if((sender instanceof Player))
    	{
			 if(p.hasPermission(Var.weather))
			 {
				 // Zero arguments print a fixed usage line that is not read from configuration,
				 // and every check below needs exactly one argument.
				 if(args.length == 0)
				 {
					 p.sendMessage("§rBitte verwende /weather <sun | rain | thunder> or <s | r | t> or <1 | 2 | 3>");
				 }
				 // Each target has its own permission, so a player may be allowed rain but not
				 // sun. An argument whose permission the player lacks sends nothing from that
				 // branch.
				 if(args.length == 1 && p.hasPermission(Var.weather_sun))
				 {
					 if(args[0].equalsIgnoreCase("sun") || args[0].equalsIgnoreCase("s") || args[0].equalsIgnoreCase("1"))
					 {
						 p.playSound(p.getLocation(), Sound.VILLAGER_YES, 1.0F, 1.0F);
						 // Clearing the storm flag gives clear weather, and the thunder flag is
						 // not touched here.
						 w.setStorm(false);
						 String weather_sun = ConfigManager.german.getString("german.messages.weather.sun.message");
						 weather_sun = weather_sun.replace("%player%", p.getPlayer().getName());
						 weather_sun = weather_sun.replace("%sender%", sender.getName());
						 weather_sun = weather_sun.replace("%prefix%", this.main.getPrefix());
						 weather_sun = ChatColor.translateAlternateColorCodes('&', weather_sun);
						 p.sendMessage(weather_sun);
	   				}
			   }
				 if(args.length == 1 && p.hasPermission(Var.weather_rain))
				 {
					 if(args[0].equalsIgnoreCase("rain") || args[0].equalsIgnoreCase("r") || args[0].equalsIgnoreCase("2"))
					 {
						 p.playSound(p.getLocation(), Sound.VILLAGER_YES, 1.0F, 1.0F);
						 // Rain only sets the storm flag, and thundering keeps whatever value it
						 // had.
						 w.setStorm(true);
						 String weather_rain = ConfigManager.german.getString("german.messages.weather.rain.message");
						 weather_rain = weather_rain.replace("%player%", p.getPlayer().getName());
						 weather_rain = weather_rain.replace("%sender%", sender.getName());
						 weather_rain = weather_rain.replace("%prefix%", this.main.getPrefix());
						 weather_rain = ChatColor.translateAlternateColorCodes('&', weather_rain);
						 p.sendMessage(weather_rain);
	   				}
			   }
			   	if(args.length == 1)
				{
					// For thunder, the permission and the three accepted spellings are tested in
					// one condition rather than in nested ifs.
					if(p.hasPermission(Var.weather_thunder)&& (args[0].equalsIgnoreCase("thunder") || args[0].equalsIgnoreCase("t") || args[0].equalsIgnoreCase("3")))
					{
						p.playSound(p.getLocation(), Sound.VILLAGER_YES, 1.0F, 1.0F);
						// Thunder needs a storm, so both flags are set.
						w.setStorm(true);
						w.setThundering(true);
						String weather_thunder = ConfigManager.german.getString("german.messages.weather.thunder.message");
						weather_thunder = weather_thunder.replace("%player%", p.getPlayer().getName());
						weather_thunder = weather_thunder.replace("%sender%", sender.getName());
						weather_thunder = weather_thunder.replace("%prefix%", this.main.getPrefix());
						weather_thunder = ChatColor.translateAlternateColorCodes('&', weather_thunder);
						p.sendMessage(weather_thunder);
	   				}
				}
				else
				{
					p.sendMessage(this.main.getNoPerm());
			}
		}
	}
		return true;
    }
}
