/*
 * Toggles a build mode for the player running the command. Entering adds the player to the static
 * Builders list, empties the inventory and armor and switches to creative. Leaving removes the
 * entry, empties them again and sets survival. Each switch shows a title and tells the player, and
 * with the build permission also tells everyone online.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.manager.ConfigManager;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDBuild implements CommandExecutor {

	/**
	 * Public and static, so membership is visible outside this class and shared by every executor
	 * instance.
	 */
	public static ArrayList<Player> Builders = new ArrayList<Player>();
	private Main main;
	
	public CMDBuild(Main main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		Player p = (Player) sender;
		
		// The admin permission alone lets the player toggle, but the server-wide announcement
		// below requires the build permission itself.
		if(!p.hasPermission(Var.build) && !p.hasPermission(Var.admin)) {
			p.sendMessage(main.getNoPerm());
		} else
		if(Builders.contains(p)) {
			Builders.remove(p);
			// Leaving always sets survival, whatever mode the player had before entering.
			p.setGameMode(GameMode.SURVIVAL);
			// Clearing on the way out drops whatever was taken from creative; clearing on the way
			// in empties what the player carried in survival.
			p.getInventory().clear();
			p.getInventory().setArmorContents(null);
			// The title text is used as stored, without color translation, and the subtitle is the
			// label typed, e.g. "build" for /build.
			p.sendTitle(ConfigManager.german.getString("german.messages.world.build.title.deactive"), label);
			
			if(p.hasPermission(Var.build)) {
				// The template is read and filled again for each online player, producing the same
				// text on every pass.
				for(Player all : Bukkit.getOnlinePlayers()) {
					String build = ConfigManager.german.getString("german.messages.world.build.all.deactivate");
					build = build.replace("%player%", p.getPlayer().getName());
					build = build.replace("%sender%", sender.getName());
					build = build.replace("%prefix%", main.getPrefix());
					build = (ChatColor.translateAlternateColorCodes('&', build));
					all.sendMessage(build);
				}
			}
			String build = ConfigManager.german.getString("german.messages.world.build.deactivate");
			build = build.replace("%player%", p.getPlayer().getName());
			build = build.replace("%sender%", sender.getName());
			build = build.replace("%prefix%", main.getPrefix());
			build = (ChatColor.translateAlternateColorCodes('&', build));
			p.sendMessage(build);
		
		} else {
			Builders.add(p);
			p.getInventory().clear();
			p.getInventory().setArmorContents(null);
			p.sendTitle(ConfigManager.german.getString("german.messages.world.build.title.active"), label);
			p.setGameMode(GameMode.CREATIVE);
			
			if(p.hasPermission(Var.build)) {
				for(Player all : Bukkit.getOnlinePlayers()) {
					String build = ConfigManager.german.getString("german.messages.world.build.all.activate");
					build = build.replace("%player%", p.getPlayer().getName());
					build = build.replace("%sender%", sender.getName());
					build = build.replace("%prefix%", main.getPrefix());
					build = (ChatColor.translateAlternateColorCodes('&', build));
					all.sendMessage(build);
				}
			}
			String build = ConfigManager.german.getString("german.messages.world.build.active");
			build = build.replace("%player%", p.getPlayer().getName());
			build = build.replace("%sender%", sender.getName());
			build = build.replace("%prefix%", main.getPrefix());
			build = (ChatColor.translateAlternateColorCodes('&', build));
			p.sendMessage(build);
		}
		
		return true;
	}

}
