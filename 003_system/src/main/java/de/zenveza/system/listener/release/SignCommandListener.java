/*
 * Turns signs into click buttons in two steps. When a player with the system.signs permission
 * writes a marker such as [System-Heal], a SignChangeEvent handler replaces the text with a
 * colored layout. Later, a right-click on a sign whose lines match that layout makes the clicking
 * player run the matching command. Four pairs of handlers follow this pattern, for discord, heal,
 * enderchest and enchant. A writer and its click handler share no state and only agree on exact
 * strings, so a layout changed in one must be changed in the other.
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

	//DISCORD
	@EventHandler
	public void onSignChangeDiscord(SignChangeEvent e){
		Player player = e.getPlayer();
		// contains makes the check loose, so any first line holding the marker anywhere matches.
		// Without the permission, the text stays as typed and the sign is never rewritten.
		if(e.getLine(0).contains("[System-Discord]") && player.hasPermission("system.signs")){
			e.setLine(0, " ");
			e.setLine(1, "§8[§aSystem§8]");
			e.setLine(2, "§8[§cDiscord§8]");
		}
	}
	
	@EventHandler
	public void onSignClickDiscord(PlayerInteractEvent e){
		Player player = e.getPlayer();
		if (e.getAction() != Action.RIGHT_CLICK_BLOCK){
			return;
		}
		// Every click handler runs on every right-click of a block, so each one checks for a sign
		// itself and returns early otherwise.
		if (!(e.getClickedBlock().getState() instanceof Sign)){
			return;
		}
		Sign sign = (Sign)e.getClickedBlock().getState();
		// equalsIgnoreCase compares the whole line, color codes included. A sign only counts when
		// the exact layout written by onSignChangeDiscord is on it.
		if(!sign.getLine(1).equalsIgnoreCase("§8[§aSystem§8]") || !sign.getLine(2).equalsIgnoreCase("§8[§cDiscord§8]")){
			return;
		}
		// performCommand runs the command as the player, so that command's own executor and
		// permission checks decide what happens.
		player.performCommand("discord");
		return;
	}
	//HEAL
	@EventHandler
	public void onSignChangeHeal(SignChangeEvent e){
		Player player = e.getPlayer();
		if(e.getLine(0).contains("[System-Heal]") && player.hasPermission("system.signs")){
			e.setLine(0, " ");
			e.setLine(1, "§8[§aSystem§8]");
			e.setLine(2, "§8[§aHeal§8]");
		}
	}
	
	@EventHandler
	public void onSignClickHeal(PlayerInteractEvent e){
		Player player = e.getPlayer();
		if (e.getAction() != Action.RIGHT_CLICK_BLOCK){
			return;
		}
		if (!(e.getClickedBlock().getState() instanceof Sign)){
			return;
		}
		Sign sign = (Sign)e.getClickedBlock().getState();
		if(!sign.getLine(1).equalsIgnoreCase("§8[§aSystem§8]") || !sign.getLine(2).equalsIgnoreCase("§8[§aHeal§8]")){
			return;
		}
		player.performCommand("heal");
		return;
	}
	
	//ENDERCHEST
	@EventHandler
	public void onSignChangeEnderchest(SignChangeEvent e){
		Player player = e.getPlayer();
		if(e.getLine(0).contains("[System]") && e.getLine(1).contains("Enderchest")&& player.hasPermission("system.signs")){
			e.setLine(0, "§8[§aSystem§8]");
			e.setLine(1, " ");
			e.setLine(2, "§cEnderchest");
			e.setLine(3, "§cöffnen");
		}
	}
	
	@EventHandler
	public void onSignClickEnderchest(PlayerInteractEvent e){
		Player player = e.getPlayer();
		if (e.getAction() != Action.RIGHT_CLICK_BLOCK){
			return;
		}
		if (!(e.getClickedBlock().getState() instanceof Sign)){
			return;
		}
		Sign sign = (Sign)e.getClickedBlock().getState();
		if(!sign.getLine(0).equalsIgnoreCase("§8[§aSystem§8]") || !sign.getLine(2).equalsIgnoreCase("§cEnderchest")|| !sign.getLine(3).equalsIgnoreCase("§cöffnen") ){
			return;
		}
		player.performCommand("enderchest");
		return;
	}
	
	//ENCHANT
	@EventHandler
	public void onSignChangeEntchant(SignChangeEvent e){
		Player player = e.getPlayer();
		if(e.getLine(0).contains("[System]") && e.getLine(1).contains("Enchant") && player.hasPermission("system.signs")){
			e.setLine(0, " ");
			e.setLine(1, "§8[§aSystem§8]");
			e.setLine(2, "§8[§cEnchant§8]");
		}
	}
	
	@EventHandler
	public void onSignClickEntchant(PlayerInteractEvent e){
		Player player = e.getPlayer();
		if (e.getAction() != Action.RIGHT_CLICK_BLOCK){
			return;
		}
		if (!(e.getClickedBlock().getState() instanceof Sign)){
			return;
		}
		Sign sign = (Sign)e.getClickedBlock().getState();
		if(!sign.getLine(1).equalsIgnoreCase("§8[§aSystem§8]") || !sign.getLine(2).equalsIgnoreCase("§8[§cEnchant§8]") ){
			return;
		}
		player.performCommand("enchant");
		return;
	}
}
