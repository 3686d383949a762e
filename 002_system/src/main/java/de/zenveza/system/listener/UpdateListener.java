/*
 * On each join, if the "system.update.check" setting is true and the player has the updater
 * permission, an UpdateUtil is built and its answer is reported to that player in chat. Any
 * exception is logged to the server console instead.
 */
package de.zenveza.system.listener;

import de.zenveza.system.System;
import de.zenveza.system.utils.UpdateUtil;
import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class UpdateListener implements Listener {
	
	/**
	 * Resolved once, when the listener is created, through Bukkit's lookup by plugin class.
	 */
	private System system = System.getPlugin(System.class);
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if (system.settings.getSettings().getBoolean("system.update.check") && p.hasPermission(Var.PERMISSION_SYSTEM_UPDATER)) {
			 try {
				 p.sendMessage(system.getPrefix_Updater() + "Checking for updates...");
		         UpdateUtil updater = new UpdateUtil(system, 36457);
		         if (updater.checkForUpdates() == true) {
		        	 p.sendMessage(system.getPrefix_Updater() + ChatColor.YELLOW + "A new update is available at Spigot!");
		         } else {
		        	 p.sendMessage(system.getPrefix_Updater() + ChatColor.YELLOW + "Your 'System' is up to date!");
		         }
		     } catch (Exception e1) {
		    	 Bukkit.getLogger().warning("§4Could not connect to Spigot, plugin can't be updated currently");
		    }
		}
	}

}
