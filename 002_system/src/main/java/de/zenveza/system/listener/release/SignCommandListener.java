/*
 * Turns tagged signs into clickable shortcuts. Each SignChangeEvent handler checks the typed tag
 * and the system.signs permission, then rewrites the lines into a fixed formatted layout. The
 * matching PlayerInteractEvent handler runs a command as the clicking player when a right-clicked
 * sign carries exactly that layout. Every handler gets every event, so one click passes through
 * all four click checks, and the line texts decide which command fires.
 */
package de.zenveza.system.listener.release;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignCommandListener implements Listener{

	@EventHandler
	public void onSignChangeDiscord(SignChangeEvent e) {
		Player player = e.getPlayer();
		if(e.getLine(0).contains("[System-Discord]") && player.hasPermission("system.signs")) {
			e.setLine(0, " ");
			e.setLine(1, "§8["+"§aSystem"+"§8]");
			e.setLine(2, "§8["+"§cDiscord"+"§8]");
		}
	}

	@EventHandler
	public void onSignClickDiscord(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// The action check comes first, so the clicked block exists before its state is read.
			if(e.getClickedBlock().getState() instanceof Sign) {
				Sign sign = (Sign) e.getClickedBlock().getState();
				// These literals must match the ones written at creation exactly, apart from
				// letter case; editing one side alone breaks the sign.
				if(sign.getLine(1).equalsIgnoreCase("§8["+"§aSystem"+"§8]") && sign.getLine(2).equalsIgnoreCase("§8["+"§cDiscord"+"§8]")) {
					player.performCommand("discord");
				}
			}
		}
	}

	@EventHandler
	public void onSignChangeHeal(SignChangeEvent e) {
		Player player = e.getPlayer();
		if(e.getLine(0).contains("[System-Heal]") && player.hasPermission("system.signs")) {
			e.setLine(0, " ");
			e.setLine(1, "§8["+"§aSystem"+"§8]");
			e.setLine(2, "§8["+"§aHeal"+"§8]");
		}
	}

	@EventHandler
	public void onSignClickHeal(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(e.getClickedBlock().getState() instanceof Sign) {
				Sign sign = (Sign) e.getClickedBlock().getState();
				if(sign.getLine(1).equalsIgnoreCase("§8["+"§aSystem"+"§8]") && sign.getLine(2).equalsIgnoreCase("§8["+"§aHeal"+"§8]")) {
					player.performCommand("heal");
				}
			}
		}
	}
	
	
	@EventHandler
	public void onSignChangeEnderchest(SignChangeEvent e) {
		Player player = e.getPlayer();
		if(e.getLine(0).contains("[System]") && e.getLine(1).contains("Enderchest") && player.hasPermission("system.signs")) {
			e.setLine(0, "§8["+"§aSystem"+"§8]");
			e.setLine(1, " ");
			e.setLine(2, "§cEnderchest");
			e.setLine(3, "§c§ffnen");
		}
	}

	@EventHandler
	public void onSignClickEnderchest(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(e.getClickedBlock().getState() instanceof Sign) {
				Sign sign = (Sign) e.getClickedBlock().getState();
				// No permission is checked on click; any player who right-clicks a formatted sign
				// issues the command as if it were typed.
				if(sign.getLine(0).equalsIgnoreCase("§8["+"§aSystem"+"§8]") && sign.getLine(2).equalsIgnoreCase("§cEnderchest") && sign.getLine(3).equalsIgnoreCase("§c§ffnen")) {
					player.performCommand("enderchest");
				}
			}
		}
	}
	
	@EventHandler
	public void onSignChangeEntchant(SignChangeEvent e) {
		Player player = e.getPlayer();
		if(e.getLine(0).contains("[System]") && e.getLine(1).contains("Enchant") && player.hasPermission("system.signs")) {
			e.setLine(0, " ");
			e.setLine(1, "§8["+"§aSystem"+"§8]");
			e.setLine(2, "§8["+"§cEnchant"+"§8]");
		}
	}

	@EventHandler
	public void onSignClickEntchant(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(e.getClickedBlock().getState() instanceof Sign) {
				Sign sign = (Sign) e.getClickedBlock().getState();
				if(sign.getLine(1).equalsIgnoreCase("§8["+"§aSystem"+"§8]") && sign.getLine(2).equalsIgnoreCase("§8["+"§cEnchant"+"§8]")) {
					player.performCommand("enchant");
				}
			}
		}
	}


}
