/*
 * Implements the system command, an admin hub for players who hold the system permission. With no
 * arguments it prints a fixed help list of the plugin's commands. With one argument it can show
 * plugin info, show every file in the plugins folder as items in a 45-slot inventory, print server
 * settings, or print details of a next version. The reload subcommand only sends a notice. The
 * plugins and settings subcommands check their own extra permission nodes, while info and
 * preversion rely on the base permission alone.
 */
package de.zenveza.system.commands;

import de.zenveza.system.Main;
import de.zenveza.system.api.ItemBuilderv2;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.manager.ConfigManager;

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
import org.bukkit.plugin.PluginDescriptionFile;

public class CMDSystem implements CommandExecutor {

	ConfigManager cm;

	private Main main;

	public CMDSystem(Main main) {
		this.main = main;

	}

	public static Inventory plugins = Bukkit.createInventory(null, 18, "§cPlugins");

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Non-player senders get the error text and stop here with true.
		if (!(sender instanceof Player)) {
			sender.sendMessage(main.getError());
			return true;
		} else {
			if (command.getName().equalsIgnoreCase("system")) {
				if (sender instanceof Player) {
					Player p = (Player) sender;

					// Without the base system permission nothing is sent, and the method falls
					// through to return false.
					if (p.hasPermission(Var.system)) {
						if (args.length == 0) {
							p.sendMessage("§e - SYSTEM-HELP -");
							p.sendMessage(" ");
							p.sendMessage("[AFK] /afk - Set yourself in AFK-Mode");
							p.sendMessage("[Build] /build - Set yourself in the Build-Mode");
							p.sendMessage("[ChatClear] /chatclear | /cc - Clear the whole chat");
							p.sendMessage("[Discord] /discord - Get the Discord-Server informations");
							p.sendMessage("[Enchant] /enchant | /enc - Enchant items in your inventory");
							p.sendMessage(
									"[Enderchest] /enderchest | /ec - Open your personal enderchest and place items in it");
							p.sendMessage("[Fly] /fly | /fly <Player> - Set yourself or an other player in the Fly-Mode");
							p.sendMessage(
									"[Gamemode] /gamemode 1|2|3|4 - <Player> - Set yourself or an other player in a different gamemode");
							p.sendMessage(
									"[Gamemode] /gamemode survival|creative|adventure|spectator - <Player> - Set yourself or an other player in a different gamemode");
							p.sendMessage(
									"[Gamemode] /gamemode s|c|a|sp - <Player> - Set yourself or an other player in a different gamemode");
							p.sendMessage(
									"[Gamemode] /gm survival|creative|adventure|spectator - <Player> - Set yourself or an other player in a different gamemode");
							p.sendMessage(
									"[Gamemode] /gm s|c|a|sp - <Player> - Set yourself or an other player in a different gamemode");
							p.sendMessage("[Heal] /heal <Player> - Heal yourself or an other player");
							p.sendMessage("[Invsee] /invsee - See the inventory of an other player");
							p.sendMessage("[Kill] /kill - Kill yourself or an other player");
							p.sendMessage("[MSG-System] - /msg <Player> - Send private messages to a player");
							p.sendMessage("[Ping] /ping - Shows you the connection to the server");
							p.sendMessage("[System] /system - Shows the Help for System");
							p.sendMessage("[System] /system reload - Reload the system plugin");
							p.sendMessage("[System] /system info - All information about System");
							p.sendMessage(
									"[System] /system plugins - Shows you all your installed plugins on the server in a nice gui");
							p.sendMessage("[System] /system settings - Shows you the current server settings");
							p.sendMessage("[System] /system preversion - Shows you the next version of System");
							p.sendMessage("[TeamSpeak] /teamspeak | /ts - Get the Teamspeak-Server informations");
							p.sendMessage("[Time-System] /time <day | night> - Change the day-time");
							p.sendMessage("[Vanish] /vanish - Currently not available");
							p.sendMessage("[Vote] /vote - Let players vote for your server");
							p.sendMessage("[Weather-System] /weahter <sun | rain | thunder> - Change the weather");
							p.sendMessage(
									"[Workbench] /workbench | /wb - Open up the workbench and craft something");
							p.sendMessage("[Youtube] /youtube | /yt | /ytber - Get Youtube-Channel informations");
							p.sendMessage(" ");
							p.sendMessage("§e - SYSTEM-HELP -");

						}

						// Each subcommand name is compared without regard to case. A name that
						// matches none of them sends nothing.
						if (args.length == 1) {
							if (args[0].equalsIgnoreCase("reload")) {
								if(p.hasPermission("system.reload")) {
									// Players lacking system.reload get no reply at all.
									p.sendMessage("Because of technical difficulties, the Reload command is disabled");
								}
							} else if (args[0].equalsIgnoreCase("info")) {
								p.sendMessage(" ");
								p.sendMessage(" ");
								p.sendMessage("§6Plugin: §eSystem");
								// The version comes from the plugin's own description file.
								p.sendMessage("§6Version: §e" + main.getDescription().getVersion());
								p.sendMessage("§6Author: §eSampleDev - https://youtube.com/SampleDevChannel");
								p.sendMessage("§6Homepage: §e-");
								p.sendMessage(" ");
								p.sendMessage(" ");
							}
							
							// System Plugins

							Inventory plugininv = Bukkit.createInventory(null, 45, "§eSystem §7| §cPlugins");
							// A fresh 45-slot inventory is created on every one-argument call,
							// before the subcommand is known, so the plugins view never shows
							// items left over from an earlier call.
							if (args[0].equalsIgnoreCase("plugins")) {
								if (!p.hasPermission("system.plugins")) {
									p.sendMessage(main.getNoPerm());
									return true;
								}
								// The relative path resolves against the server's working
								// directory.
								File folder = new File("./plugins");
								File[] listOfFiles = folder.listFiles();
								// count starts at -1 and is raised before use, so the first
								// regular file lands in slot 0, the second in slot 1 and so on.
								// Subdirectories are skipped and take no slot.
								Integer count = (-1);
								for (int i = 0; i < listOfFiles.length; i++) {
									if (listOfFiles[i].isFile()) {
										count++;
										String name = "§cUnbekannt";
										try {
											// The plugin is looked up by its file name minus .jar,
											// so Foo.jar becomes Foo. If no loaded plugin has that
											// name, getPlugin returns null, the chained call
											// throws NullPointerException, and the placeholder
											// name is kept.
											name = Bukkit
													.getPluginManager()
													.getPlugin(listOfFiles[i].getName().replace(".jar", ""))
													.getDescription().getName();
										} catch (NullPointerException e) {
											name = "§cUnbekannt";
										}
										String version = "§c--";
										try {
											// This repeats the same lookup for the version. On a
											// miss the version shows as Unbekannt rather than the
											// initial --.
											version = Bukkit
													.getPluginManager()
													.getPlugin(listOfFiles[i].getName().replace(".jar", ""))
													.getDescription().getVersion();
										} catch (NullPointerException e) {
											version = "§cUnbekannt";
										}

										// authors stays null when the lookup fails, and that
										// decides below whether a Developer lore line is added.
										List authors = null;

										try {
											authors = Bukkit.getPluginManager()
													.getPlugin(listOfFiles[i].getName().replace(".jar", ""))
													.getDescription().getAuthors();
										} catch (NullPointerException e) {

										}
										
										ItemStack item;
										
										if(authors != null) {
											// The author list is printed through List.toString,
											// for example [A, B].
											item = new ItemBuilderv2(Material.COMMAND, 1).setName(ChatColor.YELLOW + listOfFiles[i].getName())
														.setLore("§eName§7: " + name, "§eVersion§7: " + version, "§eDeveloper§7: " + authors)
														.toItemStack();
										} else {
											item = new ItemBuilderv2(Material.COMMAND, 1).setName(ChatColor.YELLOW + listOfFiles[i].getName())
													.setLore("§eName§7: " + name, "§eVersion§7: " + version)
													.toItemStack();
										}

										// Each item goes into the slot given by count. The
										// inventory is reopened after each file, so the player
										// ends up viewing it once the loop finishes.
										plugininv.setItem(count, item);
										p.openInventory(plugininv);
									}
								}
								// Returning true here skips the settings and preversion checks.
								return true;
							}

							// System Settings
							
							if (args[0].equalsIgnoreCase("settings")) {
								if (!p.hasPermission("system.settings")) {
									p.sendMessage(main.getNoPerm());
									return true;
								}
								p.sendMessage("§7- §b§lSystem-Settings §7-");
								// Every value is read live from the Bukkit server API at the time
								// of the call. The labels are in German.
								p.sendMessage("§eVersion§7: §b" + Bukkit.getVersion());
								p.sendMessage("§ePort§7: §b" + Bukkit.getPort());
								p.sendMessage("§eName§7: §b" + Bukkit.getName());
								p.sendMessage("§eBukkit Version§7: §b" + Bukkit.getBukkitVersion());
								p.sendMessage("§eViewDistance§7: §b" + Bukkit.getViewDistance());
								p.sendMessage("§eWelttyp§7: §b" + Bukkit.getWorldType());
								p.sendMessage("§eEnd erlauben§7: §b" + Bukkit.getAllowEnd());
								p.sendMessage("§eNether erlauben§7: §b" + Bukkit.getAllowNether());
								p.sendMessage("§eFliegen erlauben§7: §b" + Bukkit.getAllowFlight());
								p.sendMessage("§eMax. Spieler§7: §b" + Bukkit.getMaxPlayers());
								p.sendMessage("§eWhitelist§7: §b" + Bukkit.hasWhitelist());
								p.sendMessage("§7- §b§lSystem-Settings §7-");
								return true;
							}

							// The lines printed here are fixed text and read no file or service.
							if (args[0].equalsIgnoreCase("preversion")) {

								PluginDescriptionFile pdf = main.getDescription();
								p.sendMessage("§6Name: §eSystem");
								p.sendMessage("§6Current Version: §e" + pdf.getVersion());
								p.sendMessage(" ");
								p.sendMessage("Next Preversion: [v.4.0.Beta-1-PRE0]");
								p.sendMessage("Date: 31. Nov. 2018");
								p.sendMessage("Downloadable at: Website is coming soon!");
							}
						}
					}
				}
			}
		}
		// The help, reload, info and preversion paths all end here with false.
		return false;
	}
}
