/*
 * Shows server information to permitted players. With no argument, the config value
 * settings.ui.type selects either a chat listing (TEXT) of Bukkit, server, world and player
 * settings or an overview GUI opened through the plugin's inventory handler (GUI). With "plugins"
 * it scans the ./plugins folder and builds one command-block item per file, with the matching
 * loaded plugin's name, version and authors in its lore. These items are shown in a 45-slot
 * inventory. An outer permission check wraps everything, and inner checks narrow which view each
 * permission allows.
 */
package de.zenveza.system.commands;

import de.zenveza.system.System;
import de.zenveza.system.api.ItemBuilderv2;
import de.zenveza.system.utils.Var;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class CMDSettings implements CommandExecutor{

	
	
	private System system = System.getPlugin(System.class);
	
	
	/**
	 * Created once when the executor is constructed, so its title is read from settings only then,
	 * and the same inventory is refilled on each "plugins" call; field initialisers run in order,
	 * so system is already set here.
	 */
	Inventory INVENTORY_SYSTEM_PLUGINS = Bukkit.createInventory(null, 45, system.settings.getSettings().getString("system.plugins.inventory.name"));
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(system.getSystem().getError_Console());
			return true;
		}
		
		Player player = (Player)sender;
		
		// Entry needs one of the settings permissions; the inner checks pick the view it allows.
		if(sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_SETTINGS) || sender.hasPermission(Var.PERMISSION_SETTINGS_TEXT) || sender.hasPermission(Var.PERMISSION_SETTINGS_GUI)) {
			if(args.length == 0) {
				// The comparison is case-sensitive; any value other than exactly TEXT or GUI falls
				// through without a reply.
				if(system.settings.getSettings().getString("settings.ui.type").equals("TEXT")) {
					if(sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_SETTINGS_TEXT) || sender.hasPermission(Var.PERMISSION_SETTINGS)) {
					player.sendMessage("§7- §b§lSystem-Settings §7-");
					player.sendMessage(" ");
					player.sendMessage("BUKKIT:");
					player.sendMessage("§eBukkit Version§7: §b" + Bukkit.getBukkitVersion());
					player.sendMessage("§ePort§7: §b" + system.getAPI().getPort());
					player.sendMessage(" ");
					player.sendMessage("SERVER:");
					player.sendMessage("§eName§7: §b" + Bukkit.getName());
					player.sendMessage("§eVersion§7: §b" + Bukkit.getVersion());
					player.sendMessage(" ");
					player.sendMessage("WELT:");
					player.sendMessage("§eWelttyp§7: §b" + Bukkit.getWorldType());
					player.sendMessage("§eViewDistance§7: §b" + Bukkit.getViewDistance());
					player.sendMessage("§eEnd erlauben§7: §b" + Bukkit.getAllowEnd());
					player.sendMessage("§eNether erlauben§7: §b" + Bukkit.getAllowNether());
					player.sendMessage(" ");
					player.sendMessage("SPIELER:");
					player.sendMessage("§eMax. Spieler§7: §b" + Bukkit.getMaxPlayers());
					player.sendMessage("§eWhitelist§7: §b" + system.getAPI().isServerWhitelisted());
					player.sendMessage("§eFliegen erlauben§7: §b" + Bukkit.getAllowFlight());
					player.sendMessage(" ");
					player.sendMessage("§7- §b§lSystem-Settings §7-");
					
					// The TEXT view returns here, the GUI view after opening the overview.
					return true;
					} 
				}else if(system.settings.getSettings().getString("settings.ui.type").equals("GUI")) {
					if(sender.hasPermission(Var.PERMISSION_SETTINGS) || sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_SETTINGS_GUI)) {
						system.invHandler.createServerSettingsOverviewInventory(player);
						return true;
					}
				}
			}
			if(args.length == 1) {
				if(args[0].equalsIgnoreCase("plugins")) {
					// The relative path resolves against the server process's working directory.
					File folder = new File("./plugins");
					File[] listOfFiles = folder.listFiles();
					
					// Starts at -1 so the first file raises it to slot 0; only regular files
					// count, so subfolders leave no gaps. For example, [a.jar, libs, b.jar] fills
					// slots 0 and 1.
					Integer count = -1;
					
					for (int i = 0; i < listOfFiles.length; i++) {
				      if (listOfFiles[i].isFile()) {
				        count++;
				        String name = "§cUnbekannt";
				        try {
				        	 // The plugin is looked up by the file name with ".jar" removed, so it
				        	 // matches only when the jar is named exactly like the plugin;
				        	 // otherwise getPlugin returns null and the caught
				        	 // NullPointerException keeps the red "Unbekannt" text.
				        	 name = Bukkit.getPluginManager().getPlugin(listOfFiles[i].getName().replace(".jar", "")).getDescription().getName();
				        }catch(NullPointerException e) {
				        	name = "§cUnbekannt";
				        }
				        
				        // The "--" default is always replaced: by the plugin's version when the
				        // lookup succeeds, or by "Unbekannt" when the NPE is caught.
				        String version = "§c--";
				        try {
				        	version = Bukkit.getPluginManager().getPlugin(listOfFiles[i].getName().replace(".jar", "")).getDescription().getVersion();
				        }catch(NullPointerException e) {
				        	version = "§cUnbekannt";
				        }
				      
						// Stays null when the lookup fails, which drops the authors line and
						// leaves two lore lines instead of three; a found list is printed through
						// List.toString, for example "[A, B]".
						List<String> authors = null;
				        try {
				        	authors = Bukkit.getPluginManager().getPlugin(listOfFiles[i].getName().replace(".jar", "")).getDescription().getAuthors();
				        }catch(NullPointerException e) {}
				        
				        ItemStack item = null;
				        if(authors != null) {
				        	item = new ItemBuilderv2(Material.COMMAND, 1).setName(ChatColor.YELLOW + listOfFiles[i].getName()).setLore("§7Name§8: " + name, "§7Version§8: " + version, "§7Author(s)§8: " + authors).toItemStack();
				        }else {
				        	item = new ItemBuilderv2(Material.COMMAND, 1).setName(ChatColor.YELLOW + listOfFiles[i].getName()).setLore("§7Name§8: " + name, "§7Version§8: " + version).toItemStack();
				        }
				        
				        INVENTORY_SYSTEM_PLUGINS.setItem(count, item);
				      
				       player.openInventory(INVENTORY_SYSTEM_PLUGINS);
				      
				      }
				    
				}
					// The plugins view always ends here with true; other single arguments skip it
					// and reach the final return false.
					return true;
				}
			}
		} else {
			// Callers holding none of the four settings permissions get the permission error and
			// nothing else.
			player.sendMessage(system.getSystem().getError_Permission());
			return true;
		}
		// Reached for unknown arguments, argument counts above one, or a missing inner permission;
		// false lets Bukkit send the usage text.
		return false;
	}
}
