/*
 * Serves the settings command to players only, letting through anyone with one of four
 * permissions. With no arguments, admin, settings or GUI holders get the settings overview. With
 * the argument "plugins" it rebuilds a shared 45-slot inventory, adds one item per file in the
 * plugins folder with the name, version and authors the plugin manager reports, and opens it.
 */
package de.zenveza.system.commands;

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
import org.bukkit.inventory.ItemStack;

public class CMDSettings implements CommandExecutor {
	
	private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(system.getSystem().getError_Console());
			return true;
		}
		
		Player player = (Player) sender;
		
		// Holding any single one of the four permissions passes; only a player with none is
		// refused.
		if(!player.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && !player.hasPermission(Var.PERMISSION_SETTINGS) && !player.hasPermission(Var.PERMISSION_SETTINGS_TEXT) && !player.hasPermission(Var.PERMISSION_SETTINGS_GUI)) {
			player.sendMessage(system.getSystem().getError_Permission());
			return true;
		}
		
		// A player with only the text permission skips this branch when there are no arguments and
		// falls through to the final false.
		if(args.length == 0 && (player.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || player.hasPermission(Var.PERMISSION_SETTINGS) || player.hasPermission(Var.PERMISSION_SETTINGS_GUI))) {
			system.invHandler.createSettingsOverview(player);
			return true;
		}
		
		// Recreated on each call that gets here and kept in the shared static field. The title
		// comes from config, with & turned into § and %prefix% filled in.
		Var.INVENTORY_SYSTEM_PLUGINS = Bukkit.createInventory(null, 45, system.getConfigHandler().config.getConfig().getString("system.inventory.plugins.name").replace('&', '§').replace("%prefix%", system.getPrefix()));
		
		if(args.length == 1) {
			if(args[0].equalsIgnoreCase("plugins")) {
				File folder = new File("./plugins"); //The server's plugins folder.
				File[] listOfFiles = folder.listFiles(); //Gets an array of the files in the plugins folder.
				Integer count = 0;
				
				for(int i = 0; i < listOfFiles.length; i++) {
					if(listOfFiles[i].isFile()) {
						String name = "§cUnbekannt";
						try {
							// The file name minus ".jar" is taken as the plugin name, so Foo.jar
							// looks up Foo. getPlugin returns null when no loaded plugin has that
							// name, and the caught NullPointerException keeps the fallback text.
							name = Bukkit.getPluginManager().getPlugin(listOfFiles[i].getName().replace(".jar", "")).getDescription().getName();
						}catch (NullPointerException e) {
							name = "§cUnbekannt";
						}
						
						String version = "§c--";
						try {
							version = Bukkit.getPluginManager().getPlugin(listOfFiles[i].getName().replace(".jar", "")).getDescription().getVersion();
						}catch (NullPointerException e) {
							version = "§cUnbekannt";
						}
						
						List<String> authors = null;
						try {
							authors = Bukkit.getPluginManager().getPlugin(listOfFiles[i].getName().replace(".jar", "")).getDescription().getAuthors();
						}catch (NullPointerException e) {}
						ItemStack item;
						
						// Authors are shown through the list's toString, so two authors appear as
						// [A, B].
						if(authors != null) {
							item = new ItemBuilderv2(Material.COMMAND, 1)
									.setName(ChatColor.YELLOW + listOfFiles[i].getName())
									.setLore("§7Name§8: " + name, "§7Version§8: " + version, "§7Author(s)§8: " + authors)
									.toItemStack();
						}else {
							item = new ItemBuilderv2(Material.COMMAND, 1)
									.setName(ChatColor.YELLOW + listOfFiles[i].getName())
									.setLore("§7Name§8: " + name, "§7Version§8: " + version)
									.toItemStack();
						}
						
						// Stops placing items once all 45 slots are used.
						if(count < Var.INVENTORY_SYSTEM_PLUGINS.getSize()) {
							Var.INVENTORY_SYSTEM_PLUGINS.setItem(count, item);
							count++;
						}
						player.openInventory(Var.INVENTORY_SYSTEM_PLUGINS);
					}
				}
				return true;
			}
		}
		return false;
	}

}
