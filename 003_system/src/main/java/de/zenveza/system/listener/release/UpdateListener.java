/*
 * When a player joins, this checks for a newer plugin release and reports the result to that
 * player. It runs only if the "system.update.check" config flag is true and the player holds the
 * update-check permission.
 */
package de.zenveza.system.listener.release;

import de.zenveza.system.Main;
import de.zenveza.system.utils.UpdateUtil;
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
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if ((ConfigHandler.config.getBoolean("system.update.check"))
				&& (p.hasPermission(Var.permission_update_check))) {

			try {
				p.sendMessage(main.getUpdaterPrefix() + "Checking for updates...");
				// Each join that passes the checks builds a new UpdateUtil with the shared Main
				// instance.
				UpdateUtil updater = new UpdateUtil(this.main, 36457);
				if (updater.checkForUpdates()) {
					p.sendMessage(main.getUpdaterPrefix() +ChatColor.YELLOW +"A new update is available at Spigot!");
				} else {
					p.sendMessage(main.getUpdaterPrefix() +ChatColor.YELLOW +"Your 'System' is up to date!");
				}
			} catch (Exception e1) {
				Bukkit.getLogger().warning("§4Could not connect to Spigot, plugin can't be updated currently");
			}
		}
	}
}
