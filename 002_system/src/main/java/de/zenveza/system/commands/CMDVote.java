/*
 * Shows a player up to three vote links, each made of six chat lines read from the German message
 * configuration. Access needs system.vote or the admin permission named in Var, and anyone else
 * gets the shared no-permission text. With no arguments, each line is read, has %player%, %sender%
 * and %prefix% replaced and its & colour codes translated, and is sent only if both its link's
 * enable flag and its own line flag are on. The three link blocks repeat the same steps and differ
 * only in the link number inside the configuration keys.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.manager.ConfigManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * The only state is the plugin reference, so one instance can serve every call.
 */
public class CMDVote implements CommandExecutor{
	
	private Main main;
	public CMDVote(Main main)
	{
	this.main = main;
	}
	
	

	  
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
    	// Non-players are turned away before the cast below, which would fail for the console.
    	if(!(sender instanceof Player)) {
    		return false;
    	}
    	Player p = (Player)sender;
   		// The instanceof test is already settled by the guard above, so only the two permissions
   		// decide this branch, and either one is enough.
   		if((sender instanceof Player) && ((p.hasPermission("system.vote")) || p.hasPermission(Var.admin))) {
				 		// Only the bare command lists links, and any argument skips all of it
				 		// without a message.
				 		if (args.length == 0) {
				 			
				 			
				 			// Each message key must exist, because replace is called on the
				 			// returned string straight away. Keys follow the pattern
				 			// german.messages.vote.link.<link>.line.<line>.message.
				 			String link_1_line_1 = ConfigManager.german.getString("german.messages.vote.link.1.line.1.message");
				 			// For a player sender, p.getPlayer() and sender are the same online
				 			// player, so %player% and %sender% both become the caller's name.
				 			link_1_line_1 = link_1_line_1.replace("%player%", p.getPlayer().getName());
				 			link_1_line_1 = link_1_line_1.replace("%sender%", sender.getName());
				 			link_1_line_1 = link_1_line_1.replace("%prefix%", this.main.getPrefix());		   						 			
							// Colour codes are translated after the placeholders are filled, so &
							// codes inside the prefix supplied by Main are translated as well.
							link_1_line_1 = ChatColor.translateAlternateColorCodes('&', link_1_line_1);
							
							String link_1_line_2 = ConfigManager.german.getString("german.messages.vote.link.1.line.2.message");
				 			link_1_line_2 = link_1_line_2.replace("%player%", p.getPlayer().getName());
				 			link_1_line_2 = link_1_line_2.replace("%sender%", sender.getName());
				 			link_1_line_2 = link_1_line_2.replace("%prefix%", this.main.getPrefix());		   						 			
							link_1_line_2 = ChatColor.translateAlternateColorCodes('&', link_1_line_2);
							
							String link_1_line_3 = ConfigManager.german.getString("german.messages.vote.link.1.line.3.message");
				 			link_1_line_3 = link_1_line_3.replace("%player%", p.getPlayer().getName());
				 			link_1_line_3 = link_1_line_3.replace("%sender%", sender.getName());
				 			link_1_line_3 = link_1_line_3.replace("%prefix%", this.main.getPrefix());		   						 			
							link_1_line_3 = ChatColor.translateAlternateColorCodes('&', link_1_line_3);
							
							String link_1_line_4 = ConfigManager.german.getString("german.messages.vote.link.1.line.4.message");
				 			link_1_line_4 = link_1_line_4.replace("%player%", p.getPlayer().getName());
				 			link_1_line_4 = link_1_line_4.replace("%sender%", sender.getName());
				 			link_1_line_4 = link_1_line_4.replace("%prefix%", this.main.getPrefix());		   						 			
							link_1_line_4 = ChatColor.translateAlternateColorCodes('&', link_1_line_4);
							
							String link_1_line_5 = ConfigManager.german.getString("german.messages.vote.link.1.line.5.message");
				 			link_1_line_5 = link_1_line_5.replace("%player%", p.getPlayer().getName());
				 			link_1_line_5 = link_1_line_5.replace("%sender%", sender.getName());
				 			link_1_line_5 = link_1_line_5.replace("%prefix%", this.main.getPrefix());		   						 			
							link_1_line_5 = ChatColor.translateAlternateColorCodes('&', link_1_line_5);
							
							// All six lines are built before any flag is checked, so the message
							// keys are read even when the link turns out to be disabled.
							String link_1_line_6 = ConfigManager.german.getString("german.messages.vote.link.1.line.6.message");
				 			link_1_line_6 = link_1_line_6.replace("%player%", p.getPlayer().getName());
				 			link_1_line_6 = link_1_line_6.replace("%sender%", sender.getName());
				 			link_1_line_6 = link_1_line_6.replace("%prefix%", this.main.getPrefix());		   						 			
							link_1_line_6 = ChatColor.translateAlternateColorCodes('&', link_1_line_6);
							
							if(ConfigManager.german.getBoolean("german.messages.vote.link.1.enable"))
							{
								// Lines go out in order from 1 to 6, each as its own chat message.
								if(ConfigManager.german.getBoolean("german.messages.vote.link.1.line.1.enable", true)) p.sendMessage(link_1_line_1);
								if(ConfigManager.german.getBoolean("german.messages.vote.link.1.line.2.enable", true)) p.sendMessage(link_1_line_2);
								if(ConfigManager.german.getBoolean("german.messages.vote.link.1.line.3.enable", true)) p.sendMessage(link_1_line_3);
								if(ConfigManager.german.getBoolean("german.messages.vote.link.1.line.4.enable", true)) p.sendMessage(link_1_line_4);
								if(ConfigManager.german.getBoolean("german.messages.vote.link.1.line.5.enable", true)) p.sendMessage(link_1_line_5);
								// If all six line flags are off, the link sends nothing even when
								// link.1.enable is true.
								if(ConfigManager.german.getBoolean("german.messages.vote.link.1.line.6.enable", true)) p.sendMessage(link_1_line_6);
								
							}
							
							
							 //2. link
							String link_2_line_1 = ConfigManager.german.getString("german.messages.vote.link.2.line.1.message");
				 			// The second block repeats the first with link.2 keys. It is checked
				 			// on its own, so it can show whether or not link 1 was shown.
				 			link_2_line_1 = link_2_line_1.replace("%player%", p.getPlayer().getName());
				 			link_2_line_1 = link_2_line_1.replace("%sender%", sender.getName());
				 			link_2_line_1 = link_2_line_1.replace("%prefix%", this.main.getPrefix());		   						 			
				 			link_2_line_1 = ChatColor.translateAlternateColorCodes('&', link_2_line_1);
							
							String link_2_line_2 = ConfigManager.german.getString("german.messages.vote.link.2.line.2.message");
				 			link_2_line_2 = link_2_line_2.replace("%player%", p.getPlayer().getName());
				 			link_2_line_2 = link_2_line_2.replace("%sender%", sender.getName());
				 			link_2_line_2 = link_2_line_2.replace("%prefix%", this.main.getPrefix());		   						 			
				 			link_2_line_2 = ChatColor.translateAlternateColorCodes('&', link_2_line_2);
							
							String link_2_line_3 = ConfigManager.german.getString("german.messages.vote.link.2.line.3.message");
				 			link_2_line_3 = link_2_line_3.replace("%player%", p.getPlayer().getName());
				 			link_2_line_3 = link_2_line_3.replace("%sender%", sender.getName());
				 			link_2_line_3 = link_2_line_3.replace("%prefix%", this.main.getPrefix());		   						 			
				 			link_2_line_3 = ChatColor.translateAlternateColorCodes('&', link_2_line_3);
							
							String link_2_line_4 = ConfigManager.german.getString("german.messages.vote.link.2.line.4.message");
				 			link_2_line_4 = link_2_line_4.replace("%player%", p.getPlayer().getName());
				 			link_2_line_4 = link_2_line_4.replace("%sender%", sender.getName());
				 			link_2_line_4 = link_2_line_4.replace("%prefix%", this.main.getPrefix());		   						 			
				 			link_2_line_4 = ChatColor.translateAlternateColorCodes('&', link_2_line_4);
							
							String link_2_line_5 = ConfigManager.german.getString("german.messages.vote.link.2.line.5.message");
				 			link_2_line_5 = link_2_line_5.replace("%player%", p.getPlayer().getName());
				 			link_2_line_5 = link_2_line_5.replace("%sender%", sender.getName());
				 			link_2_line_5 = link_2_line_5.replace("%prefix%", this.main.getPrefix());		   						 			
				 			link_2_line_5 = ChatColor.translateAlternateColorCodes('&', link_2_line_5);
							
							String link_2_line_6 = ConfigManager.german.getString("german.messages.vote.link.2.line.6.message");
				 			link_2_line_6 = link_2_line_6.replace("%player%", p.getPlayer().getName());
				 			link_2_line_6 = link_2_line_6.replace("%sender%", sender.getName());
				 			link_2_line_6 = link_2_line_6.replace("%prefix%", this.main.getPrefix());		   						 			
				 			link_2_line_6 = ChatColor.translateAlternateColorCodes('&', link_2_line_6);
				 			
							
							// link.2.enable gates all six lines of the second link in the same
							// way, and each line.N.enable again defaults to true.
							if(ConfigManager.german.getBoolean("german.messages.vote.link.2.enable"))
							{
								if(ConfigManager.german.getBoolean("german.messages.vote.link.2.line.1.enable", true)) p.sendMessage(link_2_line_1);
								if(ConfigManager.german.getBoolean("german.messages.vote.link.2.line.2.enable", true)) p.sendMessage(link_2_line_2);
								if(ConfigManager.german.getBoolean("german.messages.vote.link.2.line.3.enable", true)) p.sendMessage(link_2_line_3);
								if(ConfigManager.german.getBoolean("german.messages.vote.link.2.line.4.enable", true)) p.sendMessage(link_2_line_4);
								if(ConfigManager.german.getBoolean("german.messages.vote.link.2.line.5.enable", true)) p.sendMessage(link_2_line_5);
								if(ConfigManager.german.getBoolean("german.messages.vote.link.2.line.6.enable", true)) p.sendMessage(link_2_line_6);
								
							}
							
							
							
							
							
							
							//3. Link
							String link_3_line_1 = ConfigManager.german.getString("german.messages.vote.link.3.line.1.message");
				 			// The third block repeats the same steps with link.3 keys.
				 			link_3_line_1 = link_3_line_1.replace("%player%", p.getPlayer().getName());
				 			link_3_line_1 = link_3_line_1.replace("%sender%", sender.getName());
				 			link_3_line_1 = link_3_line_1.replace("%prefix%", this.main.getPrefix());		   						 			
				 			link_3_line_1 = ChatColor.translateAlternateColorCodes('&', link_3_line_1);
							
							String link_3_line_2 = ConfigManager.german.getString("german.messages.vote.link.3.line.2.message");
				 			link_3_line_2 = link_3_line_2.replace("%player%", p.getPlayer().getName());
				 			link_3_line_2 = link_3_line_2.replace("%sender%", sender.getName());
				 			link_3_line_2 = link_3_line_2.replace("%prefix%", this.main.getPrefix());		   						 			
				 			link_3_line_2 = ChatColor.translateAlternateColorCodes('&', link_3_line_2);
							
							String link_3_line_3 = ConfigManager.german.getString("german.messages.vote.link.3.line.3.message");
				 			link_3_line_3 = link_3_line_3.replace("%player%", p.getPlayer().getName());
				 			link_3_line_3 = link_3_line_3.replace("%sender%", sender.getName());
				 			link_3_line_3 = link_3_line_3.replace("%prefix%", this.main.getPrefix());		   						 			
				 			link_3_line_3 = ChatColor.translateAlternateColorCodes('&', link_3_line_3);
							
							String link_3_line_4 = ConfigManager.german.getString("german.messages.vote.link.3.line.4.message");
				 			link_3_line_4 = link_3_line_4.replace("%player%", p.getPlayer().getName());
				 			link_3_line_4 = link_3_line_4.replace("%sender%", sender.getName());
				 			link_3_line_4 = link_3_line_4.replace("%prefix%", this.main.getPrefix());		   						 			
				 			link_3_line_4 = ChatColor.translateAlternateColorCodes('&', link_3_line_4);
							
							String link_3_line_5 = ConfigManager.german.getString("german.messages.vote.link.3.line.5.message");
				 			link_3_line_5 = link_3_line_5.replace("%player%", p.getPlayer().getName());
				 			link_3_line_5 = link_3_line_5.replace("%sender%", sender.getName());
				 			link_3_line_5 = link_3_line_5.replace("%prefix%", this.main.getPrefix());		   						 			
				 			link_3_line_5 = ChatColor.translateAlternateColorCodes('&', link_3_line_5);
							
							String link_3_line_6 = ConfigManager.german.getString("german.messages.vote.link.3.line.6.message");
				 			link_3_line_6 = link_3_line_6.replace("%player%", p.getPlayer().getName());
				 			link_3_line_6 = link_3_line_6.replace("%sender%", sender.getName());
				 			link_3_line_6 = link_3_line_6.replace("%prefix%", this.main.getPrefix());		   						 			
				 			link_3_line_6 = ChatColor.translateAlternateColorCodes('&', link_3_line_6);
				 			
							
							// The third link follows the same gating, so a player can see any mix
							// of the three links, including none.
							if(ConfigManager.german.getBoolean("german.messages.vote.link.3.enable"))
							{
								if(ConfigManager.german.getBoolean("german.messages.vote.link.3.line.1.enable", true)) p.sendMessage(link_3_line_1);
								if(ConfigManager.german.getBoolean("german.messages.vote.link.3.line.2.enable", true)) p.sendMessage(link_3_line_2);
								if(ConfigManager.german.getBoolean("german.messages.vote.link.3.line.3.enable", true)) p.sendMessage(link_3_line_3);
								if(ConfigManager.german.getBoolean("german.messages.vote.link.3.line.4.enable", true)) p.sendMessage(link_3_line_4);
								if(ConfigManager.german.getBoolean("german.messages.vote.link.3.line.5.enable", true)) p.sendMessage(link_3_line_5);
								if(ConfigManager.german.getBoolean("german.messages.vote.link.3.line.6.enable", true)) p.sendMessage(link_3_line_6);
								
							}
	   					
						}
				}else{
					// The refusal text is the constant from Var rather than a configured message,
					// so it gets no placeholder or colour processing here.
					p.sendMessage(Var.error_no_permission); 
				}
    	
			return false;
    	}
    }
