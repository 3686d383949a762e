/*
 * Boots the plugin inside a Bukkit server. onEnable first binds the command executors, then loads
 * the German and connection configs and schedules an update check, then registers the event
 * listeners, and last prints a console banner. onDisable prints the same banner with a disabled
 * state. Most commands and listeners are switched by boolean keys in ConfigManager.german that
 * default to true, so a config lacking a key leaves that feature on. Command classes receive this
 * instance and call back into it for the prefix, permission and error texts. Those texts are
 * re-read from the config on every call rather than cached.
 */
package de.zenveza.system;

import de.zenveza.system.commands.CMDAfk;
import de.zenveza.system.commands.CMDBuild;
import de.zenveza.system.commands.CMDChatClear;
import de.zenveza.system.commands.CMDDiscord;
import de.zenveza.system.commands.CMDEnchant;
import de.zenveza.system.commands.CMDEnderchest;
import de.zenveza.system.commands.CMDFly;
import de.zenveza.system.commands.CMDGamemode;
import de.zenveza.system.commands.CMDHeal;
import de.zenveza.system.commands.CMDInvsee;
import de.zenveza.system.commands.CMDKill;
import de.zenveza.system.commands.CMDMsg;
import de.zenveza.system.commands.CMDPing;
import de.zenveza.system.commands.CMDSystem;
import de.zenveza.system.commands.CMDTeamspeak;
import de.zenveza.system.commands.CMDTime;
import de.zenveza.system.commands.CMDVanish;
import de.zenveza.system.commands.CMDVote;
import de.zenveza.system.commands.CMDWeather;
import de.zenveza.system.commands.CMDWorkbench;
import de.zenveza.system.commands.CMDYoutube;
import de.zenveza.system.listener.AutoComplete;
import de.zenveza.system.listener.BlockListener;
import de.zenveza.system.listener.ChatListener;
import de.zenveza.system.listener.DeathListener;
import de.zenveza.system.listener.InventoryClickListener;
import de.zenveza.system.listener.JoinQuitListener;
import de.zenveza.system.listener.SignChangeListener;
import de.zenveza.system.utils.manager.ConfigManager;
import de.zenveza.system.utils.manager.Ts3Manager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin {
	
	// Addons //
	
		public static Plugin teamchatAddon = null;
		public static Plugin buildAddon = null;
		public static Plugin whitelistAddon = null;
		public static Plugin coinsaddon = null;
		/**
		 * Assigned in onEnable and by setInstance, so getInstance returns null until the plugin
		 * has been enabled.
		 */
		private Main instance;
		/**
		 * Starts true and is only ever set to false, by the asynchronous update check, once a line
		 * of the remote response differs from the plugin version; nothing here sets it back to
		 * true.
		 */
		private boolean updated = true;
		
	// Addons - End //
	
	
	// Main //
	
		public void main(String[] args) {
			setInstance();
		}
		
		private void setInstance() {
			instance = this;
		}
		
		public Main getInstance() {
			return this.instance;
		}
	
		@Override
		public void onEnable() {
			
			// Executors are bound first, then the configs are loaded and the update task is
			// scheduled, and listeners are registered only after that.
			this.commands();
			this.config();
			this.listener();
			
			// PLUGIN.YML //
			this.instance = this;
			// The version shown comes from the plugin description, so the banner always matches
			// the version declared in plugin.yml.
			PluginDescriptionFile pdf = getDescription();
			Bukkit.getConsoleSender().sendMessage("§6Name: §eSystem");
			Bukkit.getConsoleSender().sendMessage("§6Name: §eCreation-Update");
			Bukkit.getConsoleSender().sendMessage("§6Version: §e" + pdf.getVersion());
			Bukkit.getConsoleSender().sendMessage("§6State: §aEnabled");
			// PLUGIN.YML - End //
			
		}
		
		@Override
		public void onDisable() {
			
			// PLUGIN.YML //
			PluginDescriptionFile pdf = getDescription();
			Bukkit.getConsoleSender().sendMessage("§6Name: §eSystem");
			Bukkit.getConsoleSender().sendMessage("§6Name: §eCreation-Update");
			Bukkit.getConsoleSender().sendMessage("§6Version: §e" + pdf.getVersion());
			Bukkit.getConsoleSender().sendMessage("§6State: §cDisabled");
			// PLUGIN.YML - End //
			
		}
		
		/**
		 * Binds executors to command names that must be declared in plugin.yml, since getCommand
		 * yields null for an undeclared name. Each check reads a boolean with default true, so a
		 * missing key still registers the command.
		 */
		public void commands() {
			
			// Commands //
			if(ConfigManager.german.getBoolean("german.messages.fly.enable", true)) {
				// Every registration builds a fresh executor, so labels for the same feature get
				// separate instances; state those labels share must live in static fields, as in
				// CMDAfk and CMDBuild.
				getCommand("fly").setExecutor(new CMDFly(this));
			}
			
			if(ConfigManager.german.getBoolean("german.messages.heal.enable", true)) {
				getCommand("heal").setExecutor(new CMDHeal(this));
			}
			// The time command is switched by the daytime.night key rather than a key of its own.
			if(ConfigManager.german.getBoolean("german.messages.daytime.night.enable", true)) {
				getCommand("time").setExecutor(new CMDTime(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.gamemode.enable", true)) {
				// gm and gamemode read the same key, so one switch covers both labels; the same
				// pairing holds for cc/chatclear, ec/enderchest, ts/teamspeak and enchant/enc, and
				// yt, youtube and ytber all share the youtube key.
				getCommand("gm").setExecutor(new CMDGamemode(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.gamemode.enable", true)) {
				getCommand("gamemode").setExecutor(new CMDGamemode(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.chat.msg.enable", true)) {
				getCommand("msg").setExecutor(new CMDMsg(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.chat.clear.enable", true)) {
				getCommand("cc").setExecutor(new CMDChatClear(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.chat.clear.enable", true)) {
				getCommand("chatclear").setExecutor(new CMDChatClear(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.kill.enable", true)) {
				getCommand("kill").setExecutor(new CMDKill(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.ping.enable", true)) {
				getCommand("ping").setExecutor(new CMDPing(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.gui.enderchest.enable", true)) {
				getCommand("ec").setExecutor(new CMDEnderchest(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.gui.enderchest.enable", true)) {
				getCommand("enderchest").setExecutor(new CMDEnderchest(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.afk.enable", true)) {
				getCommand("afk").setExecutor(new CMDAfk(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.youtube.enable", true)) {
				getCommand("yt").setExecutor(new CMDYoutube(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.youtube.enable", true)) {
				getCommand("youtube").setExecutor(new CMDYoutube(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.youtube.enable", true)) {
				getCommand("ytber").setExecutor(new CMDYoutube(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.discord.enable", true)) {
				getCommand("discord").setExecutor(new CMDDiscord(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.teamspeak.enable", true)) {
				getCommand("ts").setExecutor(new CMDTeamspeak(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.teamspeak.enable", true)) {
				getCommand("teamspeak").setExecutor(new CMDTeamspeak(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.gui.enchant.enable", true)) {
				getCommand("enchant").setExecutor(new CMDEnchant(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.gui.enchant.enable", true)) {
				getCommand("enc").setExecutor(new CMDEnchant(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.vote.enable", true)) {
				getCommand("vote").setExecutor(new CMDVote(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.vanish.enable", true)) {
				// Vanish and workbench bind both of their labels inside a single check instead of
				// one check per label.
				getCommand("vanish").setExecutor(new CMDVanish(this));
				getCommand("v").setExecutor(new CMDVanish(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.gui.workbench.enable", true)) {
				getCommand("workbench").setExecutor(new CMDWorkbench(this));
				getCommand("wb").setExecutor(new CMDWorkbench(this));
			}
			// These three commands have no config switch and are bound on every enable.
			getCommand("invsee").setExecutor(new CMDInvsee(this));
			getCommand("system").setExecutor(new CMDSystem(this));
			getCommand("weather").setExecutor(new CMDWeather(this));
		}
		
		public void listener() {
			
			// Inventory clicks and tab completion are handled on every enable; the remaining
			// listeners depend on config keys.
			Bukkit.getPluginManager().registerEvents(new InventoryClickListener(), this);
			Bukkit.getPluginManager().registerEvents(new AutoComplete(), this);
			if(ConfigManager.german.getBoolean("german.messages.sign.enable", true)) {
				Bukkit.getPluginManager().registerEvents(new SignChangeListener(), this);
			}
			if(ConfigManager.german.getBoolean("german.messages.world.build.enable", true)) {
				Bukkit.getPluginManager().registerEvents(new BlockListener(), this);
				// The build command is bound here rather than in commands(), so it exists exactly
				// when the block listener is registered under the same key.
				getCommand("build").setExecutor(new CMDBuild(this));
			}
			if(ConfigManager.german.getBoolean("german.messages.chat.message.enable", true)) {
				Bukkit.getPluginManager().registerEvents(new ChatListener(), this);
			}
			if(ConfigManager.german.getBoolean("messages.connection.enable", true)) {
				// JoinQuitListener and DeathListener receive this plugin instance, while the other
				// listeners are created without arguments.
				Bukkit.getPluginManager().registerEvents(new JoinQuitListener(this), this);
			}
			if(ConfigManager.german.getBoolean("german.messages.chat.death.enable", true)) {
				Bukkit.getPluginManager().registerEvents(new DeathListener(this), this);
			}
		}
		
		public void config() {
			// German messages load before the connection config, and the update check is scheduled
			// only after both.
			ConfigManager.germanConfig();
			ConfigManager.connectionConfig();
			
			this.getUpdate();
		}
		
	// Main - End //
	
		
		
	// Methods //
	
		public String getPrefix() {
			// Each of these getters re-reads its text and turns every ampersand into a section
			// sign with replaceAll, which, unlike translateAlternateColorCodes, also converts
			// ampersands that start no color code: "&6Sys A & B" becomes "§6Sys A § B".
			String prefix = ConfigManager.german.getString("german.main.prefix");
			prefix = (prefix.replaceAll("&", "§"));
			return prefix;
		}
		
		public String getNoPerm() {
			String noperm = ConfigManager.german.getString("german.main.nopermissions");
			noperm = (noperm.replaceAll("&", "§"));
			return noperm;
		}
		
		public String getError() {
			String error = ConfigManager.german.getString("german.main.consoleerror");
			error = (error.replaceAll("&", "§"));
			return error;
		}
		
		/**
		 * Returns fixed English text, not a config entry.
		 */
		public String getDisabled() {
			return "This Command is disabled at the moment.";
		}
		
		public String getNotOnline() {
			String notonline = ConfigManager.german.getString("german.main.notonline");
			notonline = (notonline.replaceAll("&", "§"));
			return notonline;
		}
		
		/**
		 * Creates a new Ts3Manager on each call; nothing is kept on this class.
		 */
		public Ts3Manager getTeamSpeakManager() {
			return new Ts3Manager();
		}
		
		/**
		 * Converts only ampersand sequences that form a valid color code, leaving other ampersands
		 * untouched.
		 */
		public void sms(CommandSender s, String msg) {
			s.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
		}
	
	// Methods - End //


		private void getUpdate() {
			// runTaskAsynchronously runs the network request on a scheduler thread, so the
			// server's main thread does not wait on it.
			new BukkitRunnable() {

				@Override
				public void run() {
					
					String https_url = "https://api.spigotmc.org/legacy/update.php?resource=36457";
					URL url;
					
					try {
						url = new URL(https_url);
						HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
						BufferedReader br;
						
						if(con!=null) {
							try {
								br = new BufferedReader(new InputStreamReader(con.getInputStream()));
								String input;
								// Every line of the response body is compared with the plugin
								// version, both trimmed and case ignored. A reply of "1.3 "
								// against version "1.3" counts as current, while "1.4" logs the
								// notice and clears updated. If the reply has several differing
								// lines, the notice is logged once per line.
								while((input = br.readLine())!=null) {
									if(!input.trim().equalsIgnoreCase(getDescription().getVersion().trim())) {
										getLogger().info(greenText("A new version of System is available."));
										getLogger().info(greenText("https://www.spigotmc.org/resources/server-system.36457/"));
										updated = false;
									}
								}
								br.close();
							} catch (IOException e) {
								// An IOException while reading is only printed and leaves updated
								// unchanged, so a failed check reports nothing newer.
								e.printStackTrace();
							}
						}
					} catch (MalformedURLException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				
			}.runTaskAsynchronously(this);
		}
		
		/**
		 * Wraps the text in ANSI escape sequences that set a terminal color and then reset it, so
		 * the logger line appears colored on consoles that honor them.
		 */
		public String greenText(String msg) {
			return "\033[32;1m" + msg + "\033[0;m";
		}
		
		/**
		 * Empty while no newer version was found; otherwise a two-line notice, split by a newline
		 * and starting with a section-sign color code.
		 */
		public String updateNotice() {
			return updated?"":"§aA new version of System is available.\nhttps://www.spigotmc.org/resources/server-system.36457/";
		}
	
}
