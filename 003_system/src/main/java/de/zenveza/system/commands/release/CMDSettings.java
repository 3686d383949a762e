/*
 * Runs a settings command for players who hold both the admin and the settings permission. With no
 * arguments it reads the configured UI type. "TEXT" prints server, world and player facts to chat.
 * "GUI" opens an overview inventory through InventoryHandler if the player has one more
 * permission. With the single argument "plugins" it places one item per regular file in the
 * plugins folder into a shared 45-slot inventory and opens it. Paths that match none of these
 * return false.
 */
package de.zenveza.system.commands.release;

import de.zenveza.system.Main;
import de.zenveza.system.api.ItemBuilderv2;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.handler.ConfigHandler;
import de.zenveza.system.utils.handler.InventoryHandler;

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

public class CMDSettings implements CommandExecutor {

	private Main main;
	public CMDSettings(Main main) {
		this.main = main;
	}
	
	/**
	 * Created once per command object, so the title is read from config at construction and the
	 * contents persist between calls; later calls overwrite slots but never clear them.
	 */
	Inventory INVENTORY_SYSTEM_PLUGINS = Bukkit.createInventory(null, 45, ConfigHandler.config.getString("system.plugins.inventory.name"));

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(main.getError());
			return true;
		}
		Player player = (Player) sender;
		// Both permissions are required here, so the later either-one check in the TEXT branch
		// always passes once reached.
		if(!(player.hasPermission(Var.permission_system_admin) && player.hasPermission(Var.permission_system_settings))){
			player.sendMessage(main.getNoPerm());
			return true;
		}
		if(args.length == 0){
			if(ConfigHandler.config.getString("settings.ui.type").equals("TEXT")){
				if(player.hasPermission(Var.permission_system_admin) || player.hasPermission(Var.permission_system_settings)){
					player.sendMessage("§7- §b§lSystem-Settings §7-");
					player.sendMessage(" ");
					player.sendMessage("BUKKIT:");
					player.sendMessage("§eBukkit Version§7: §b"+Bukkit.getBukkitVersion());
					player.sendMessage("§ePort§7: §b"+Bukkit.getPort());
					player.sendMessage(" ");
					player.sendMessage("SERVER:");
					player.sendMessage("§eName§7: §b"+Bukkit.getName());
					player.sendMessage("§eVersion§7: §b"+Bukkit.getVersion());
					player.sendMessage(" ");
					player.sendMessage("WELT:");
					player.sendMessage("§eWelttyp§7: §b"+Bukkit.getWorldType());
					player.sendMessage("§eViewDistance§7: §b"+Bukkit.getViewDistance());
					player.sendMessage("§eEnd erlauben§7: §b"+Bukkit.getAllowEnd());
					player.sendMessage("§eNether erlauben§7: §b"+Bukkit.getAllowNether());
					player.sendMessage(" ");
					player.sendMessage("SPIELER:");
					player.sendMessage("§eMax. Spieler§7: §b"+Bukkit.getMaxPlayers());
					player.sendMessage("§eWhitelist§7: §b"+Bukkit.hasWhitelist());
					player.sendMessage("§eFliegen erlauben§7: §b"+Bukkit.getAllowFlight());
					player.sendMessage(" ");
					player.sendMessage("§7- §b§lSystem-Settings §7-");
					
					return true;
				}
			} else if(ConfigHandler.config.getString("settings.ui.type").equals("GUI")){
				if(player.hasPermission("system.settings.inventory")){
					InventoryHandler.createServerSettingsOverviewInventory(player);
				}
			}
		}
		if(args.length == 1){
			if(args[0].equalsIgnoreCase("plugins")){
				File folder = new File("./plugins");
				File[] listOfFiles = folder.listFiles();
				// Starts at -1 and is incremented before use, so the first file fills slot 0.
				// Directories take no slot: files at indices 0, 2 and 3 land in slots 0, 1 and 2.
				Integer count = -1;
				for(int i = 0; i<listOfFiles.length; i++){
					if(listOfFiles[i].isFile()){
						ItemStack item = null;
						count ++;
						String name = "§cUnbekannt";
						try {
							// The plugin is looked up by the file name without ".jar", so
							// "Foo.jar" looks up "Foo". A null lookup throws NullPointerException
							// on the chained call, and catching it keeps the fallback label.
							name = Bukkit.getPluginManager().getPlugin(listOfFiles[i].getName().replace(".jar", "")).getDescription().getName();
						} catch (NullPointerException e) {
							name = "§cUnbekannt";
						}
						String version = "§c--";
						try {
							version = Bukkit.getPluginManager().getPlugin(listOfFiles[i].getName().replace(".jar", "")).getDescription().getVersion();
						} catch (NullPointerException e) {
							version = "§cUnbekannt";
						}
						// Stays null when the lookup fails, which selects the lore without the
						// author line below.
						List<String> authors = null;
						try {
							authors = Bukkit.getPluginManager().getPlugin(listOfFiles[i].getName().replace(".jar", "")).getDescription().getAuthors();
						} catch (NullPointerException e) {
						}
						if(authors == null){
							item = new ItemBuilderv2(Material.COMMAND, 1)
							.setName(ChatColor.YELLOW+listOfFiles[i].getName())
							.setLore("§7Name§8: "+name, "§7Version§8: "+version)
							.toItemStack();
						} else {
							item = new ItemBuilderv2(Material.COMMAND, 1)
							.setName(ChatColor.YELLOW+listOfFiles[i].getName())
							.setLore("§7Name§8: "+name, "§7Version§8: "+version, "§7Author(s)§8: "+authors)
							.toItemStack();
						}
						INVENTORY_SYSTEM_PLUGINS.setItem(count, item);
						player.openInventory(INVENTORY_SYSTEM_PLUGINS);
					} 
				}
				// Returns true even when the folder holds no files, in which case no inventory is
				// opened.
				return true;
			}
		}
		return false;
	}

}
