/*
 * Wires the plugin's commands and event listeners into Bukkit. commands() binds an executor to
 * each command name and skips most of them when a boolean in the plugin's settings is set to
 * false. listener() registers the listener classes with the plugin manager. Both methods work
 * through the plugin instance held in the system field, and neither relies on the other having
 * run.
 */
package de.zenveza.system.utils;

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
import de.zenveza.system.commands.CMDKick;
import de.zenveza.system.commands.CMDKill;
import de.zenveza.system.commands.CMDMsg;
import de.zenveza.system.commands.CMDPing;
import de.zenveza.system.commands.CMDRepair;
import de.zenveza.system.commands.CMDSettings;
import de.zenveza.system.commands.CMDSpeed;
import de.zenveza.system.commands.CMDSystem;
import de.zenveza.system.commands.CMDTeamspeak;
import de.zenveza.system.commands.CMDTime;
import de.zenveza.system.commands.CMDVanish;
import de.zenveza.system.commands.CMDVote;
import de.zenveza.system.commands.CMDWeather;
import de.zenveza.system.commands.CMDWorkbench;
import de.zenveza.system.commands.CMDYoutube;
import de.zenveza.system.commands.release.CMDCheck;
import de.zenveza.system.commands.release.CMDCommand;
import de.zenveza.system.commands.release.CMDGui;
import de.zenveza.system.commands.release.CMDHome;
import de.zenveza.system.commands.release.CMDTeleport;
import de.zenveza.system.listener.AutoComplete;
import de.zenveza.system.listener.BlockListener;
import de.zenveza.system.listener.ChatListener;
import de.zenveza.system.listener.DeathListener;
import de.zenveza.system.listener.JoinListener;
import de.zenveza.system.listener.QuitListener;
import de.zenveza.system.listener.UpdateListener;
import de.zenveza.system.listener.release.ScoreboardListener;
import de.zenveza.system.listener.release.SignCommandListener;
import de.zenveza.system.utils.inventory.InventoryListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class RegisterUtil {

	/**
	 * JavaPlugin.getPlugin looks up the existing instance of the main plugin class. This happens
	 * when a RegisterUtil is constructed, not on each call, so that class must already be loaded
	 * by Bukkit by then.
	 */
	private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

	/**
	 * getCommand returns null for a name not declared in the plugin's plugin.yml. Every name used
	 * below must therefore be declared there, or setExecutor throws a NullPointerException.
	 */
	public void commands() {

		// The system command has no settings switch and is always bound.
		system.getCommand("system").setExecutor(new CMDSystem());
		
		// The default true means a missing key counts as enabled. Only an explicit false skips the
		// command and leaves it without this executor.
		if (system.settings.getSettings().getBoolean("command.enable.player.afk", true)) {
			system.getCommand("afk").setExecutor(new CMDAfk());
		}
		
		if (system.settings.getSettings().getBoolean("command.enable.player.back", true)) {
			system.getCommand("back").setExecutor(new CMDBack());
		}

		if (system.settings.getSettings().getBoolean("command.enable.player.fly", true)) {
		system.getCommand("fly").setExecutor(new CMDFly());
		}

		if (system.settings.getSettings().getBoolean("command.enable.player.heal", true)) {
			system.getCommand("heal").setExecutor(new CMDHeal());
		}

		if (system.settings.getSettings().getBoolean("command.enable.player.feed", true)) {
			system.getCommand("feed").setExecutor(new CMDFeed());
		}

		if (system.settings.getSettings().getBoolean("command.enable.player.gamemode", true)) {
			system.getCommand("gamemode").setExecutor(new CMDGamemode());
			// Aliases are bound as separate command names, each with its own new executor
			// instance. State an executor keeps in fields is therefore not shared between, for
			// example, gamemode and gm.
			system.getCommand("gm").setExecutor(new CMDGamemode());
		}

		if (system.settings.getSettings().getBoolean("command.enable.player.kill", true)) {
			system.getCommand("kill").setExecutor(new CMDKill());
		}

		if (system.settings.getSettings().getBoolean("command.enable.player.vanish", true)) {
			system.getCommand("vanish").setExecutor(new CMDVanish());
			system.getCommand("v").setExecutor(new CMDVanish());
		}

		if (system.settings.getSettings().getBoolean("command.enable.player.skull", true)) {
			system.getCommand("skull").setExecutor(new CMDHead());
			system.getCommand("head").setExecutor(new CMDHead());
		}

		if (system.settings.getSettings().getBoolean("command.enable.player.repair", true)) {
			system.getCommand("repair").setExecutor(new CMDRepair());
		}

		// Key paths are nested; command.enable.ui.enderchest sits under a ui section of the
		// settings. Each switch is read on its own.
		if (system.settings.getSettings().getBoolean("command.enable.ui.enderchest", true)) {
			system.getCommand("enderchest").setExecutor(new CMDEnderchest());
			system.getCommand("ec").setExecutor(new CMDEnderchest());
		}

		if (system.settings.getSettings().getBoolean("command.enable.ui.enchant", true)) {
			system.getCommand("enchant").setExecutor(new CMDEnchant());
			system.getCommand("enc").setExecutor(new CMDEnchant());
		}

		if (system.settings.getSettings().getBoolean("command.enable.ui.vote", true)) {
			system.getCommand("vote").setExecutor(new CMDVote());
		}

		if (system.settings.getSettings().getBoolean("command.enable.ui.invsee", true)) {
			system.getCommand("invsee").setExecutor(new CMDInvsee());
		}

		if (system.settings.getSettings().getBoolean("command.enable.player.workbench", true)) {
			system.getCommand("workbench").setExecutor(new CMDWorkbench());
			system.getCommand("wb").setExecutor(new CMDWorkbench());
		}

		if (system.settings.getSettings().getBoolean("command.enable.ui.settings", true)) {
			system.getCommand("settings").setExecutor(new CMDSettings());
		}
		
		if (system.settings.getSettings().getBoolean("command.enable.chat.clear", true)) {
			system.getCommand("chatclear").setExecutor(new CMDChatClear());
			system.getCommand("cc").setExecutor(new CMDChatClear());
		}

		if (system.settings.getSettings().getBoolean("command.enable.chat.msg", true)) {
			system.getCommand("msg").setExecutor(new CMDMsg());
		}

		// This switch also controls registering a BlockListener. It is the only setting in
		// commands() that affects event handling.
		if (system.settings.getSettings().getBoolean("command.enable.world.build", true)) {
			system.getCommand("build").setExecutor(new CMDBuild());
			Bukkit.getPluginManager().registerEvents(new BlockListener(), system);
		}

		if (system.settings.getSettings().getBoolean("command.enable.world.time", true)) {
			system.getCommand("time").setExecutor(new CMDTime());
		}

		if (system.settings.getSettings().getBoolean("command.enable.world.weather", true)) {
			system.getCommand("weather").setExecutor(new CMDWeather());
		}

		if (system.settings.getSettings().getBoolean("command.enable.social.discord", true)) {
			system.getCommand("discord").setExecutor(new CMDDiscord());
			system.getCommand("dc").setExecutor(new CMDDiscord());
		}
		

		if (system.settings.getSettings().getBoolean("command.enable.social.youtube", true)) {
			system.getCommand("youtube").setExecutor(new CMDYoutube());
			system.getCommand("ytber").setExecutor(new CMDYoutube());
			system.getCommand("yt").setExecutor(new CMDYoutube());
		}
		

		if (system.settings.getSettings().getBoolean("command.enable.social.teamspeak", true)) {
			system.getCommand("teamspeak").setExecutor(new CMDTeamspeak());
			system.getCommand("ts").setExecutor(new CMDTeamspeak());
		}

		if (system.settings.getSettings().getBoolean("command.enable.connection.ping", true)) {
			system.getCommand("ping").setExecutor(new CMDPing());
		}

		// These six commands are bound with no settings check, so they are active whenever
		// commands() runs.
		system.getCommand("home").setExecutor(new CMDHome());
		system.getCommand("teleport").setExecutor(new CMDTeleport());
		system.getCommand("command").setExecutor(new CMDCommand());
		system.getCommand("sgui").setExecutor(new CMDGui());
		system.getCommand("check").setExecutor(new CMDCheck());
		system.getCommand("speed").setExecutor(new CMDSpeed());

		if(system.settings.getSettings().getBoolean("command.enable.player.afk", true)){
			system.getCommand("kick").setExecutor(new CMDKick());
		}
	}

	/**
	 * Registers one instance of each listener with the plugin as owner. Bukkit unregisters
	 * listeners by owner when the plugin is disabled.
	 */
	public void listener() {
		final PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new AutoComplete(), system);
		pm.registerEvents(new BlockListener(), system);
		pm.registerEvents(new ChatListener(), system);
		pm.registerEvents(new DeathListener(), system);
		pm.registerEvents(new JoinListener(), system);
		pm.registerEvents(new QuitListener(), system);
		pm.registerEvents(new UpdateListener(), system);
		// InventoryListener is the only listener here that receives the plugin instance in its
		// constructor.
		pm.registerEvents(new InventoryListener(system), system);
		
		// ScoreboardListener and SignCommandListener are registered with no settings check. Sign
		// clicks dispatch by command name, so they reach whatever executor commands() bound to
		// that name.
		pm.registerEvents(new ScoreboardListener(), system);
		pm.registerEvents(new SignCommandListener(), system);
	}

	public void loadConfiguration() {

	}
}
