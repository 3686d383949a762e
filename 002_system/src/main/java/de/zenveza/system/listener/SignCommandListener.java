/*
 * Turns placeholder signs into formatted command signs, then runs the matching command when such a
 * sign is right-clicked. Each command has a pair of handlers. The SignChangeEvent handler rewrites
 * the lines if the placeholder tag is present and the writer has "system.signs". The
 * PlayerInteractEvent handler compares the clicked sign's lines with exactly that rewritten text,
 * ignoring case. The stored text is the only link within a pair, so any edit to a written line
 * must be copied into its click check. Every click handler runs on every event and reads the block
 * state on its own.
 */
package de.zenveza.system.listener;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignCommandListener implements Listener {
	
	@EventHandler
	public void onSignChangeDiscord(SignChangeEvent e) {
		Player p = e.getPlayer();
		// contains() matches the tag anywhere on the first line, and the rewrite replaces that
		// line. Without the permission the sign is saved as typed.
		if (e.getLine(0).contains("[System-Discord]") && p.hasPermission("system.signs")) {
			e.setLine(0, " ");
			e.setLine(1, "§8[§aSystem§8]");
			e.setLine(2, "§8[§cDiscord§8]");
		}
	}
	
	@EventHandler
	public void onSignClickDiscord(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// The action check comes first, and && short-circuits, so getClickedBlock() is only called
		// for block clicks.
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getState() instanceof Sign) {
			Sign sign = (Sign) e.getClickedBlock().getState();
			if (sign.getLine(1).equalsIgnoreCase("§8[§aSystem§8]") && sign.getLine(2).equalsIgnoreCase("§8[§cDiscord§8]")) {
				p.performCommand("discord");
			}
		}
	}
	
	@EventHandler
	public void onSignChangeHeal(SignChangeEvent e) {
		Player p = e.getPlayer();
		if (e.getLine(0).contains("[System-Heal]") && p.hasPermission("system.signs")) {
			e.setLine(0, " ");
			e.setLine(1, "§8[§aSystem§8]");
			e.setLine(2, "§8[§aHeal§8]");
		}
	}
	
	@EventHandler
	public void onSignClickHeal(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getState() instanceof Sign) {
			Sign sign = (Sign) e.getClickedBlock().getState();
			if (sign.getLine(1).equalsIgnoreCase("§8[§aSystem§8]") && sign.getLine(2).equalsIgnoreCase("§8[§aHeal§8]")) {
				p.performCommand("heal");
			}
		}
	}
	
	@EventHandler
	public void onSignChangeEnderchest(SignChangeEvent e) {
		Player p = e.getPlayer();
		if (e.getLine(0).contains("[System]") && e.getLine(1).contains("Enderchest") && p.hasPermission("system.signs")) {
			e.setLine(0, "§8[§aSystem§8]");
			e.setLine(1, " ");
			e.setLine(2, "§cEnderchest");
			e.setLine(3, "§cöffnen");
		}
	}
	
	@EventHandler
	public void onSignClickEnderchest(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getState() instanceof Sign) {
			Sign sign = (Sign) e.getClickedBlock().getState();
			if (sign.getLine(0).equalsIgnoreCase("§8[§aSystem§8]") && sign.getLine(2).equalsIgnoreCase("§cEnderchest") && sign.getLine(3).equalsIgnoreCase("§cöffnen")) {
				p.performCommand("enderchest");
			}
		}
	}
	
	@EventHandler
	public void onSignChangeEntchant(SignChangeEvent e) {
		Player p = e.getPlayer();
		// The same "[System]" prefix as the enderchest sign is used, and the second line decides
		// which handler rewrites it.
		if (e.getLine(0).contains("[System]") && e.getLine(1).contains("Enchant") && p.hasPermission("system.signs")) {
			e.setLine(0, " ");
			e.setLine(1, "§8[§aSystem§8]");
			e.setLine(2, "§8[§cEnchant§8]");
		}
	}
	
	@EventHandler
	public void onSignClickEntchant(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getState() instanceof Sign) {
			Sign sign = (Sign) e.getClickedBlock().getState();
			if (sign.getLine(1).equalsIgnoreCase("§8[§aSystem§8]") && sign.getLine(2).equalsIgnoreCase("§8[§cEnchant§8]")) {
				p.performCommand("enchant");
			}
		}
	}

}
