/*
 * Bootstraps the Bukkit plugin: on enable it prepares the ConfigHandler configuration, runs an
 * update check, registers command executors and event listeners, and then prints name, version and
 * state to the console. Most commands and listeners are gated by boolean keys in
 * ConfigHandler.config that default to true, so a key missing from the configuration leaves that
 * feature on. The remaining public methods mostly serve the command and listener classes, which
 * receive this instance in their constructors. They build colour-translated prefix and error
 * strings from the configuration, and one of them cycles the plugin through disable and enable to
 * reload it.
 */
package de.zenveza.system;

import de.zenveza.system.commands.CMDAfk;
import de.zenveza.system.commands.CMDBack;
import de.zenveza.system.commands.CMDBuild;
import de.zenveza.system.commands.CMDChatClear;
import de.zenveza.system.commands.CMDDiscord;
import de.zenveza.system.commands.CMDEnchant;
import de.zenveza.system.commands.CMDEnderchest;
import de.zenveza.system.commands.CMDFeed;
import de.zenveza.system.commands.CMDFly;
import de.zenveza.system.commands.CMDGamemode;
import de.zenveza.system.commands.CMDHead;
import de.zenveza.system.commands.CMDHeal;
import de.zenveza.system.commands.CMDInvsee;
import de.zenveza.system.commands.CMDKill;
import de.zenveza.system.commands.CMDMsg;
import de.zenveza.system.commands.CMDPing;
import de.zenveza.system.commands.CMDRepair;
import de.zenveza.system.commands.CMDSystem;
import de.zenveza.system.commands.CMDTeamspeak;
import de.zenveza.system.commands.CMDTime;
import de.zenveza.system.commands.CMDVanish;
import de.zenveza.system.commands.CMDVote;
import de.zenveza.system.commands.CMDWeather;
import de.zenveza.system.commands.CMDWorkbench;
import de.zenveza.system.commands.CMDYoutube;
import de.zenveza.system.commands.release.CMDSettings;
import de.zenveza.system.listener.AutoComplete;
import de.zenveza.system.listener.BlockListener;
import de.zenveza.system.listener.ChatListener;
import de.zenveza.system.listener.DeathListener;
import de.zenveza.system.listener.JoinListener;
import de.zenveza.system.listener.QuitListener;
import de.zenveza.system.listener.release.SignChangeListener;
import de.zenveza.system.listener.release.UpdateListener;
import de.zenveza.system.utils.UpdateUtil;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.handler.ConfigHandler;
import de.zenveza.system.utils.handler.TS3Handler;
import de.zenveza.system.utils.inventory.InventoryClickListener;
import de.zenveza.system.utils.inventory.InventoryListener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{	
	
	/**
	 * Written by setInstance and again in onEnable; getInstance reads it back.
	 */
	private static Main instance;
	
	/**
	 * Plain instance method rather than a static program entry point; it only stores this in the
	 * shared instance field.
	 */
	public void main(String[] args) {
		setInstance();
	}

	private void setInstance() {
		instance = this;
	}

	public Main getInstance() {
		return instance;		
	}	
	
	/**
	 * The order matters here: the ConfigHandler setup in loadConfig comes before loadCommands and
	 * loadListener, which read ConfigHandler.config for their enable flags. The static instance is
	 * stored only after all three have run.
	 */
	public void onEnable() {
		loadConfig();
		loadCommands();		
		loadListener();
		instance = this;
		PluginDescriptionFile pdf = this.getDescription();
		// The § sequences are client formatting codes, and the version is read from the plugin's
		// description file.
		Bukkit.getConsoleSender().sendMessage("§6Name: §eSystem");
		Bukkit.getConsoleSender().sendMessage("§6Version: §e" + pdf.getVersion());
		Bukkit.getConsoleSender().sendMessage("§6State: §aEnabled");
	}
	
	public void onDisable() {
		PluginDescriptionFile pdf = this.getDescription();
		Bukkit.getConsoleSender().sendMessage("§6Name: §eSystem");
		Bukkit.getConsoleSender().sendMessage("§6Version: §e" + pdf.getVersion());
		Bukkit.getConsoleSender().sendMessage("§6State: §cDisabled");
	}
	
	/**
	 * Only system and settings are bound without a condition. Every other executor depends on a
	 * command.enable.* key read with getBoolean(path, true), so an absent key counts as enabled:
	 * with no command.enable.player.fly entry, /fly is still bound.
	 */
	public void loadCommands() {
		getCommand("system").setExecutor(new CMDSystem(this));
		if(ConfigHandler.config.getBoolean("command.enable.player.afk", true)) {
			getCommand("afk").setExecutor(new CMDAfk(this));
		}
		if(ConfigHandler.config.getBoolean("command.enable.player.back", true)) {
			getCommand("back").setExecutor(new CMDBack(this));
		}
		if(ConfigHandler.config.getBoolean("command.enable.player.fly", true)) {
			getCommand("fly").setExecutor(new CMDFly(this));
		}
		if(ConfigHandler.config.getBoolean("command.enable.player.heal", true)) {
			getCommand("heal").setExecutor(new CMDHeal(this));
		}
		if(ConfigHandler.config.getBoolean("command.enable.player.feed", true)) {
			getCommand("feed").setExecutor(new CMDFeed(this));
		}
		if(ConfigHandler.config.getBoolean("command.enable.player.gamemode", true)) {
			// Each alias gets its own executor object, so gamemode and gm do not share instance
			// fields of CMDGamemode.
			getCommand("gamemode").setExecutor(new CMDGamemode(this));
			getCommand("gm").setExecutor(new CMDGamemode(this));
		}
		if(ConfigHandler.config.getBoolean("command.enable.player.kill", true)) {
			getCommand("kill").setExecutor(new CMDKill(this));		
		}
		if(ConfigHandler.config.getBoolean("command.enable.player.vanish", true)) {
			getCommand("vanish").setExecutor(new CMDVanish(this));
			getCommand("v").setExecutor(new CMDVanish(this));
		}
		if(ConfigHandler.config.getBoolean("command.enable.player.skull", true)) {
			getCommand("skull").setExecutor(new CMDHead(this));
			getCommand("head").setExecutor(new CMDHead(this));	
		}
		if(ConfigHandler.config.getBoolean("command.enable.player.repair", true)) {
			getCommand("repair").setExecutor(new CMDRepair(this));
		}
		if(ConfigHandler.config.getBoolean("command.enable.ui.enderchest", true)) {
			getCommand("enderchest").setExecutor(new CMDEnderchest(this));
			getCommand("ec").setExecutor(new CMDEnderchest(this));
		}
		if(ConfigHandler.config.getBoolean("command.enable.ui.enchant", true)) {
			getCommand("enchant").setExecutor(new CMDEnchant(this));
			getCommand("enc").setExecutor(new CMDEnchant(this));
		}
		if(ConfigHandler.config.getBoolean("command.enable.ui.vote", true)) {
			getCommand("vote").setExecutor(new CMDVote(this));
		}
		if(ConfigHandler.config.getBoolean("command.enable.ui.invsee", true)) {
			getCommand("invsee").setExecutor(new CMDInvsee(this));
		}
		if(ConfigHandler.config.getBoolean("command.enable.ui.workbench", true)) {
			getCommand("workbench").setExecutor(new CMDWorkbench(this));		
			getCommand("wb").setExecutor(new CMDWorkbench(this));		
		}
		if(ConfigHandler.config.getBoolean("command.enable.chat.chatclear", true)) {
			getCommand("chatclear").setExecutor(new CMDChatClear(this));
			getCommand("cc").setExecutor(new CMDChatClear(this));
		}
		if(ConfigHandler.config.getBoolean("command.enable.chat.msg", true)) {
			getCommand("msg").setExecutor(new CMDMsg(this));
		}
		if(ConfigHandler.config.getBoolean("command.enable.world.build", true)) {
			getCommand("build").setExecutor(new CMDBuild(this));
			// BlockListener belongs to the build feature and is registered here rather than in
			// loadListener, so turning off command.enable.world.build also drops it.
			Bukkit.getPluginManager().registerEvents(new BlockListener(), this);
		}
		if(ConfigHandler.config.getBoolean("command.enable.world.time", true)) {
			getCommand("time").setExecutor(new CMDTime(this));
		}
		if(ConfigHandler.config.getBoolean("command.enable.world.weather", true)) {
			getCommand("weather").setExecutor(new CMDWeather(this));
		}
		if(ConfigHandler.config.getBoolean("command.enable.social.discord", true)) {
			getCommand("discord").setExecutor(new CMDDiscord(this));
			getCommand("dc").setExecutor(new CMDDiscord(this));
		}
		if(ConfigHandler.config.getBoolean("command.enable.social.youtube", true)) {
			getCommand("youtube").setExecutor(new CMDYoutube(this));
			getCommand("ytber").setExecutor(new CMDYoutube(this));
			getCommand("yt").setExecutor(new CMDYoutube(this));
		}
		if(ConfigHandler.config.getBoolean("command.enable.social.teamspeak", true)) {
			getCommand("teamspeak").setExecutor(new CMDTeamspeak(this));
			getCommand("ts").setExecutor(new CMDTeamspeak(this));
		}
		if(ConfigHandler.config.getBoolean("command.enable.connection.ping", true)) {
			getCommand("ping").setExecutor(new CMDPing(this));
		}
		getCommand("settings").setExecutor(new CMDSettings(this));
	}
	
	/**
	 * UpdateListener, InventoryClickListener and InventoryListener are always registered. The
	 * other six depend on listener.* keys that also default to true when missing.
	 */
	public void loadListener() {
		PluginManager pm = Bukkit.getPluginManager();
		if(ConfigHandler.config.getBoolean("listener.system.auto.complete", true)) {
			pm.registerEvents(new AutoComplete(), this);
		}
		pm.registerEvents(new UpdateListener(this), this);
		if(ConfigHandler.config.getBoolean("listener.system.death.enable", true)) {
			pm.registerEvents(new DeathListener(this), this);
		}
		if(ConfigHandler.config.getBoolean("listener.ui.sign.change.enable", true)) {
			pm.registerEvents(new SignChangeListener(), this);
		}
		pm.registerEvents(new InventoryClickListener(), this);
		if(ConfigHandler.config.getBoolean("listener.chat.system.enable", true)) {
			pm.registerEvents(new ChatListener(), this);
		}
		if(ConfigHandler.config.getBoolean("listener.connection.join.enable", true)) {
			pm.registerEvents(new JoinListener(this), this);
		}
		if(ConfigHandler.config.getBoolean("listener.connection.quit.enable", true)) {
			pm.registerEvents(new QuitListener(this), this);
		}
		pm.registerEvents(new InventoryListener(this), this);
	}
	
	/**
	 * Runs the four ConfigHandler setup calls in turn and then the update check, so the check's
	 * console output appears before any command is registered.
	 */
	public void loadConfig() {
		ConfigHandler.config_Messages();
		ConfigHandler.config_Connection();
		ConfigHandler.config_GUI();
		ConfigHandler.config_Config();
		getUpdater();
	}
	
	/**
	 * Disabling and then enabling makes Bukkit call onDisable and then onEnable, which reruns
	 * loadConfig, the update check and every registration.
	 */
	public void reload() {
		Bukkit.getPluginManager().disablePlugin(this);
	    Bukkit.getPluginManager().enablePlugin(this);
	}
	
	public String getPrefix() {
		// Turns & colour codes into the § sign the client renders, so &6[System] becomes
		// §6[System]; replaceAll takes a regex, but & has no special meaning there.
		String prefix_system = ConfigHandler.config.getString("prefix.system").replaceAll("&", "\u00a7");
		return prefix_system;
	}
	
	public String getMSGPrefix() {
		String prefix_msg = ConfigHandler.config.getString("prefix.msg").replaceAll("&", "\u00a7");
		return prefix_msg;
	}
	
	/**
	 * Unlike the other prefixes, this one comes from Var rather than the configuration, and no &
	 * translation is applied to it.
	 */
	public String getUpdaterPrefix() {
		String prefix_updater = Var.prefix_updater;
		return prefix_updater;
	}
	
	public String getNoPerm() {
		// Colours are translated before %prefix% is substituted. With error.permission set to
		// %prefix%&cNo permission and prefix.system set to &6[S] , the first step yields
		// %prefix%§cNo permission and the second yields §6[S] §cNo permission.
		String noperm = ConfigHandler.config.getString("error.permission").replaceAll("&", "\u00a7");
		noperm = noperm.replace("%prefix%", getPrefix());
		return noperm;
	}
	
	public String getError() {
		String error = ConfigHandler.config.getString("error.console").replaceAll("&", "\u00a7");
		// Same two-step build as getNoPerm, using the error.console text.
		error = error.replace("%prefix%", getPrefix());
		return error;
	}
	
	public String getDisabled() {
		// Unlike the other messages, this text is fixed in code and only the prefix comes from the
		// configuration.
		String disabled = getPrefix() + "This Command is disabled at the moment.";
		return disabled;
	}
	
	public String getNotOnline() {
		String notonline = ConfigHandler.config.getString("error.offline").replaceAll("&", "\u00a7");
		// Same translation and %prefix% substitution as getNoPerm, using the error.offline text.
		notonline = notonline.replace("%prefix%", getPrefix());
		return notonline;
	}
	
	/**
	 * Creates a new TS3Handler on each call instead of keeping one.
	 */
	public TS3Handler getTeamSpeakManager() {
		return new TS3Handler();
	}
	
	/**
	 * Reports to the console whether a newer release exists; 36457 is passed unchanged to
	 * UpdateUtil together with this plugin.
	 */
	private void getUpdater() {
		PluginDescriptionFile pdf = this.getDescription();
		try {
            Bukkit.getConsoleSender().sendMessage(getUpdaterPrefix() + ChatColor.WHITE + "Checking for updates...");
            UpdateUtil updater = new UpdateUtil(this, 36457);
            // True leads to the update-available message in yellow with the version in red; false
            // leads to the up-to-date message with the version in green.
            if (updater.checkForUpdates()) {
            	Bukkit.getConsoleSender().sendMessage(getUpdaterPrefix() + ChatColor.YELLOW + "A new update is available at Spigot! Your 'System' Version: " + ChatColor.RED + pdf.getVersion());
            } else {
                Bukkit.getConsoleSender().sendMessage(getUpdaterPrefix() + ChatColor.YELLOW + "Your 'System' is up to date! Your 'System' Version: " + ChatColor.GREEN + pdf.getVersion());
            }
        } catch (Exception e) {
            // An exception thrown while building the updater or checking is caught and reported
            // here, so it does not stop loadConfig from finishing or the plugin from enabling.
            Bukkit.getConsoleSender().sendMessage(getUpdaterPrefix() + ChatColor.RED + "Could not connect to Spigot, plugin can't be updated currently");
            return;
        }
	}

}
