/*
 * Replaces each player's death message with a configured text, filling in the player's display
 * name and the prefix and converting '&' colour codes.
 */
package de.zenveza.system.listener;

import de.zenveza.system.Main;
import de.zenveza.system.utils.manager.ConfigManager;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener {

	private Main main;

	public DeathListener(Main main) {
		this.main = main;
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity().getPlayer();

		// If this lookup yields null, the replace below throws before setDeathMessage runs, so
		// this handler leaves the death message unchanged.
		String msg = ConfigManager.german.getString("german.messages.chat.death.message");
		msg = msg.replace("%player%", p.getPlayer().getDisplayName());
		msg = msg.replace("%prefix%", main.getPrefix());
		msg = ChatColor.translateAlternateColorCodes('&', msg);
		e.setDeathMessage(msg);
	}

}
