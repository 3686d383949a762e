/*
 * Turns a sign whose first line contains a marker tag into a styled command sign when its writer
 * has the "system.signs" permission, and runs the matching command when a player right-clicks such
 * a sign. The change handlers blank the first line and write a shared header and an action label.
 * The click handlers match only those two lines, ignoring case, so the rewritten text is what
 * links each pair.
 */
package de.zenveza.system.listener.release;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignChangeListener implements Listener {

	@EventHandler
	public void onSignChangeHeal(SignChangeEvent e) {
		Player p = e.getPlayer();
		if(e.getLine(0).contains("[System-Heal]")) {
			if(p.hasPermission("system.signs")) {
				// The first line is overwritten so the marker tag does not stay visible.
				e.setLine(0, " ");
				e.setLine(1, "§8[§aSystem§8]");
				e.setLine(2, "§8[§aHeal§8]");
			}
		}
	}
	
	@EventHandler
	public void onSignClickHeal(PlayerInteractEvent e) {
		Player p = e.getPlayer();

		if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// Checking the block state first keeps the cast below from failing on other blocks.
			if(e.getClickedBlock().getState() instanceof Sign) {
				Sign sign = (Sign) e.getClickedBlock().getState();

				if(sign.getLine(1).equalsIgnoreCase("§8[§aSystem§8]") 
						&& sign.getLine(2).equalsIgnoreCase("§8[§aHeal§8]")) {
					// The command runs as the clicking player, with no permission check here.
					p.performCommand("heal");
				}
			}
		}
	}

	
	@EventHandler
	public void onSignChangeDiscord(SignChangeEvent e) {
		Player p = e.getPlayer();
		if(e.getLine(0).contains("[System-Discord]")) {
			if(p.hasPermission("system.signs")) {
				e.setLine(0, " ");
				e.setLine(1, "§8[§aSystem§8]");
				e.setLine(2, "§8[§cDiscord§8]");
			}
		}
	}
	
	@EventHandler
	public void onSignClickDiscord(PlayerInteractEvent e) {
		Player p = e.getPlayer();

		if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(e.getClickedBlock().getState() instanceof Sign) {
				Sign sign = (Sign) e.getClickedBlock().getState();

				if(sign.getLine(1).equalsIgnoreCase("§8[§aSystem§8]") 
						&& sign.getLine(2).equalsIgnoreCase("§8[§cDiscord§8]")) {
					p.performCommand("discord");
				}
			}
		}
	}

}
