/*
 * Turns signs typed with a tag into coloured "System" labels and runs a matching command when such
 * a sign is right-clicked. Each feature has a pair of handlers: the change handler writes the
 * label only if the writer holds system.signs, and the click handler recognises the sign only by
 * comparing those exact coloured lines. The click handlers check no permission themselves, and the
 * two halves of a pair share nothing but the label text.
 */
package de.zenveza.system.listener;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignChangeListener implements Listener {

	//Systemfunktionen auf Sign bauen:
	
	//--------------------------------
	//Discord
	//--------------------------------
	
	@EventHandler
	public void onSignChangeDiscord(SignChangeEvent e) {
		Player player = e.getPlayer();
		
		// Because contains is used, the tag may appear anywhere in the first line; without the
		// permission the sign keeps the text as typed.
		if(e.getLine(0).contains("[System-Discord]") && player.hasPermission("system.signs")) {
			e.setLine(0, " ");
			e.setLine(1, "§8" + "[§a" + "System" + "§8" + "]");
			e.setLine(2, "§8" + "[§c" + "Discord" + "§8" + "]");
		}
	}
	
	@EventHandler
	public void onSignClickDiscord(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		
		// Left clicks and clicks into air fall through with no effect; for RIGHT_CLICK_BLOCK the
		// clicked block is set.
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// getState gives the block's state, and the instanceof test lets only signs through to
			// the cast.
			if(e.getClickedBlock().getState() instanceof Sign) {
				Sign sign = (Sign) e.getClickedBlock().getState();
				
				// The comparison includes the § colour codes, so changing the label written by the
				// change handler also needs this string changed, or existing signs stop
				// responding.
				if(sign.getLine(1).equalsIgnoreCase("§8" + "[§a" + "System" + "§8" + "]")
						&& sign.getLine(2).equalsIgnoreCase("§8" + "[§c" + "Discord" + "§8" + "]")) {
					
					// performCommand runs the command as though the player had typed /discord.
					player.performCommand("discord");
				}
			}
		}
	}
	
	//--------------------------------
	//Heal
	//--------------------------------
		
	@EventHandler
	public void onSignChangeHeal(SignChangeEvent e) {
		Player player = e.getPlayer();
		
		if(e.getLine(0).contains("[System-Heal]") && player.hasPermission("system.signs")) {
			e.setLine(0, " ");
			e.setLine(1, "§8" + "[§a" + "System" + "§8" + "]");
			e.setLine(2, "§8" + "[§a" + "Heal" + "§8" + "]");
		}
	}
		
	@EventHandler
	public void onSignClickHeal(PlayerInteractEvent e) {
		Player player = e.getPlayer();
			
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(e.getClickedBlock().getState() instanceof Sign) {
				Sign sign = (Sign) e.getClickedBlock().getState();
					
				if(sign.getLine(1).equalsIgnoreCase("§8" + "[§a" + "System" + "§8" + "]")
						&& sign.getLine(2).equalsIgnoreCase("§8" + "[§a" + "Heal" + "§8" + "]")) {
						
					player.performCommand("heal");
				}
			}
		}
	}
		
	//--------------------------------
	//Enderchest
	//--------------------------------
		
	@EventHandler
	public void onSignChangeEnderchest(SignChangeEvent e) {
		Player player = e.getPlayer();
		
		if(e.getLine(0).contains("[System]") && e.getLine(1).contains("Enderchest") && player.hasPermission("system.signs")) {
			e.setLine(0, "§8" + "[§a" + "System" + "§8" + "]");
			e.setLine(1, " ");
			e.setLine(2, "§c" + "Enderchest");
			e.setLine(3, "§c" + "öffnen");
		}
	}
			
	@EventHandler
	public void onSignClickEnderchest(PlayerInteractEvent e) {
		Player player = e.getPlayer();
			
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(e.getClickedBlock().getState() instanceof Sign) {
				Sign sign = (Sign) e.getClickedBlock().getState();
					
				if(sign.getLine(0).equalsIgnoreCase("§8" + "[§a" + "System" + "§8" + "]")
						&& sign.getLine(2).equalsIgnoreCase("§c" + "Enderchest")
						&& sign.getLine(3).equalsIgnoreCase("§c" + "öffnen")) {
						
					player.performCommand("enderchest");
				}
			}
		}
	}
		
	//--------------------------------
	//Enchant
	//--------------------------------
		
	@EventHandler
	public void onSignChangeEntchant(SignChangeEvent e) {
		Player player = e.getPlayer();
		
		if(e.getLine(0).contains("[System]") && e.getLine(1).contains("Entchant") && player.hasPermission("system.signs")) {
			e.setLine(0, " ");
			e.setLine(1, "§8" + "[§a" + "System" + "§8" + "]");
			e.setLine(2, "§8" + "[§c" + "Discord" + "§8" + "]");
		}
	}
			
	@EventHandler
	public void onSignClickEntchant(PlayerInteractEvent e) {
		Player player = e.getPlayer();
			
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(e.getClickedBlock().getState() instanceof Sign) {
				Sign sign = (Sign) e.getClickedBlock().getState();
					
				if(sign.getLine(1).equalsIgnoreCase("§8" + "[§a" + "System" + "§8" + "]")
						&& sign.getLine(2).equalsIgnoreCase("§8" + "[§c" + "Discord" + "§8" + "]")) {
					
					player.performCommand("discord");
				}
			}
		}
	}
}
