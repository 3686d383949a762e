package de.zenveza.system.listener;

import de.zenveza.system.Main;
import de.zenveza.system.utils.UpdateChecker;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.handler.ConfigHandler;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class UpdateListener implements Listener {
	
	private Main main;
	
	public UpdateListener(Main main) {
		this.main = main;
	}
	
	@EventHandler
	public void PlayerJoinEvent(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Runs on every join by a player with the permission, as long as the config flag is true.
		if (ConfigHandler.config.getBoolean("system.update.check") && p.hasPermission(Var.permission_update_check)) {
			 try {
				 p.sendMessage(main.getUpdaterPrefix() + "Checking for updates...");
		         UpdateChecker updater = new UpdateChecker(main, 36457);
		         if (updater.checkForUpdates() == true) {
		        	 p.sendMessage(main.getUpdaterPrefix() + ChatColor.YELLOW + "A new update is available at Spigot!");
		         } else {
		        	 p.sendMessage(main.getUpdaterPrefix() + ChatColor.YELLOW + "Your 'System' is up to date!");
		         }
		     } catch (Exception e1) {
		    	 // Any failure only logs this warning. The player then sees "Checking for
		    	 // updates..." with no result after it.
		    	 Bukkit.getLogger().warning("§4Could not connect to Spigot, plugin can't be updated currently");
		    }
		}
	}

}
