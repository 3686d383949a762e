/*
 * Handles /afk for players. With no argument it only shows the usage text; "on" adds the player to
 * SystemAPI's shared AFK list and "off" removes them, and each change is announced to the whole
 * server. Whether an argument takes effect depends on current membership, so "on" while already
 * listed or "off" while not listed changes nothing.
 */
package de.zenveza.system.commands;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class CMDAfk implements CommandExecutor, Listener {

	private System system = System.getPlugin(System.class);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		// Auf User zugeschnitten
		if(!(sender instanceof Player))
		{
			sender.sendMessage(system.getSystem().getError_Console());
			return true;
		}

		Player player = (Player) sender;
		// The usage check comes before the permission check, so players without AFK rights still
		// see the usage text for plain /afk.
		if(args.length == 0)
		{
			// /afk
			String afk_usage = system.settings.getMessages().getString("messages.player.afk.usage");
			afk_usage		 = afk_usage.replace("%player%", player.getName());
			afk_usage		 = afk_usage.replace("%sender%", sender.getName());
			afk_usage		 = afk_usage.replace("%prefix%", system.getSystem().getPrefix_System());
			afk_usage		 = ChatColor.translateAlternateColorCodes('&', afk_usage);
			player.sendMessage(afk_usage);
			return true;
		}
		else if(!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && (!sender.hasPermission(Var.PERMISSION_PLAYER_AFK))){
			player.sendMessage(system.getSystem().getError_Permission());
		}
		else {
			// /afk off für den Spieler
			if(args.length == 1 && args[0].equalsIgnoreCase("off") && system.getAPI().getAFK.contains(player))
			{
				String de_afk_off = system.settings.getMessages().getString("messages.player.afk.off");
				// %player% and %sender% resolve to the same name here, because the sender is the
				// cast player.
				de_afk_off		  = de_afk_off.replace("%player%", player.getName());
				de_afk_off		  = de_afk_off.replace("%sender%", sender.getName());
				de_afk_off		  = de_afk_off.replace("%prefix%", system.getSystem().getPrefix_System());
				de_afk_off		  = ChatColor.translateAlternateColorCodes('&', de_afk_off);
				// The list holds Player objects, so membership is matched against the player
				// instance the server passes in as sender.
				system.getAPI().getAFK.remove(player);
				Bukkit.broadcastMessage(de_afk_off);
				return true;
			}

			// /afk on für den User (falls man es beendet hatte)
			if(args.length == 1 && args[0].equalsIgnoreCase("on") && !system.getAPI().getAFK.contains(player))
			{
				// Extra arguments such as "on now" fail the length check and fall through without
				// any change.
				String de_afk_on = system.settings.getMessages().getString("messages.player.afk.on");
				de_afk_on        = de_afk_on.replace("%player%", player.getName());
				de_afk_on		 = de_afk_on.replace("%sender%", sender.getName());
				de_afk_on        = de_afk_on.replace("%prefix%", system.getSystem().getPrefix_System());
				de_afk_on        = ChatColor.translateAlternateColorCodes('&', de_afk_on);
				system.getAPI().getAFK.add(player);
				Bukkit.broadcastMessage(de_afk_on);
				return true;
			}

		}
		// Every path past the usage check that changes nothing returns false, so Bukkit also sends
		// the usage text from plugin.yml.
		return false;
	}
}
