/*
 * Bukkit plugin main class that, on enable, builds four configurations (messages, settings,
 * connection, GUI) through ConfigHandlerV2. For each it registers defaults, writes them back, and
 * copies the configured permission and rank strings into Var's static fields, all before any
 * commands or listeners are registered. After that the same instance is the lookup point for other
 * code: it hands out the settings handler, the inventory handler, the API and Var objects, and
 * builds prefix and error strings by turning & colour codes into the § sign. The needed order is
 * config loading first, then object creation and registration, then a synchronous update check,
 * then the console status lines.
 */
package de.zenveza.system;

import de.zenveza.system.api.SystemAPI;
import de.zenveza.system.utils.RegisterUtil;
import de.zenveza.system.utils.UpdateUtil;
import de.zenveza.system.utils.Var;
import de.zenveza.system.utils.handler.ConfigHandlerV2;
import de.zenveza.system.utils.handler.InventoryHandler;
import de.zenveza.system.utils.handler.TS3Handler;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit calls onEnable and onDisable on this class. Other code reaches shared state through the
 * public fields settings and invHandler and through the getters. Those getters return objects
 * created in onEnable, so they yield null until onEnable has run.
 */
public class System extends JavaPlugin {

	/**
	 * Self reference assigned in onEnable. getError_Permission and getError_Console read the
	 * system prefix through it, so they need onEnable to have passed that assignment.
	 */
	private System system;
	/**
	 * API object created once per enable and handed out unchanged by getAPI.
	 */
	private SystemAPI api;
	/**
	 * Var instance handed out by getVariable. The permission and rank values that
	 * loadConfigHandler reads are stored in Var's static fields, which this instance can reach as
	 * well.
	 */
	private Var var;
	
	/**
	 * Public so other code can read the four configurations. It is replaced with a fresh handler
	 * on each loadConfigHandler call, so references taken before such a call keep pointing at the
	 * previous handler.
	 */
	public ConfigHandlerV2 settings;
	/**
	 * Registration helper. onEnable calls its commands() method before listener(), and register()
	 * returns the same object afterwards.
	 */
	private RegisterUtil register;
	
	/**
	 * Inventory handler created once per enable and public, so other classes can use it without a
	 * getter.
	 */
	public InventoryHandler invHandler;
	
	/**
	 * Runs the start-up sequence: configuration first, then the helper objects, then command and
	 * listener registration, then the update check and three console lines. Only getUpdater
	 * catches exceptions, so a failure while loading configuration or while registering stops the
	 * rest of this method.
	 */
	@Override
	public void onEnable() {
		
		// Runs before RegisterUtil is created and used, so Var's static permission and rank fields
		// already hold the values from the files when commands() and listener() run.
		this.loadConfigHandler();
		
		// Assigned only after loadConfigHandler returns. The error getters dereference this field,
		// so they must not be called from inside loadConfigHandler during the first enable.
		this.system = this;
		this.api = new SystemAPI();
		this.var = new Var();
		this.register = new RegisterUtil();
		this.invHandler = new InventoryHandler();
		
		// Commands are registered before listeners. Both calls come after the Var instance and the
		// inventory handler exist, so code run during registration can already reach them through
		// this plugin.
		this.register.commands();
		this.register.listener();
		
		// Runs synchronously inside onEnable, so start-up waits for the check to finish. Any
		// exception it raises is caught inside getUpdater and only reported, so enabling carries
		// on either way.
		getUpdater();
		
		// The version printed here comes from the plugin's description file, the same source that
		// getUpdater prints in its result lines.
		PluginDescriptionFile pdf = this.getDescription();
		// These status lines use § codes directly rather than the configurable prefixes, so they
		// look the same whatever the settings file holds.
		Bukkit.getConsoleSender().sendMessage("§6Name: §eSystem");
		Bukkit.getConsoleSender().sendMessage("§6Version: §e" + pdf.getVersion());
		Bukkit.getConsoleSender().sendMessage("§6State: §aEnabled");
	}
	
	/**
	 * Prints the same three status lines with a disabled state. No configuration is saved here.
	 */
	@Override
	public void onDisable() {
		PluginDescriptionFile pdf = this.getDescription();
		Bukkit.getConsoleSender().sendMessage("§6Name: §eSystem");
		Bukkit.getConsoleSender().sendMessage("§6Version: §e" + pdf.getVersion());
		Bukkit.getConsoleSender().sendMessage("§6State: §cDisabled");
	}
	
	public void loadCommands() {
		
	}
	
	/**
	 * Builds all four configurations in one pass. For each one it registers defaults with
	 * addDefault, switches on copyDefaults so that keys missing from the file take their defaults,
	 * saves, and reads selected permission or rank strings back into Var's static fields.
	 * Permission keys take their defaults from the current Var values, so a value set in the file
	 * wins and Var's value is used when the key is absent.
	 */
	public void loadConfigHandler() {
		
		// A new handler on every call. Calling this method again, for example on a reload,
		// rebuilds the handler instead of reusing the one already held in settings.
		this.settings = new ConfigHandlerV2();
		
		// The sections below use these four in this order: messages, then settings, then
		// connection, then GUI. Each section saves its own configuration before the next one
		// starts.
		this.settings.setupSettings();
		this.settings.setupMessages();
		this.settings.setupConnection();
		this.settings.setupGUI();
		
		// Permission defaults come from Var's current static values. Lines further down overwrite
		// those same fields from the file, so on a second call of this method the values read the
		// first time become the new defaults.
		this.settings.getMessages().addDefault("messages.player.afk.permission", Var.PERMISSION_PLAYER_AFK);
		// Templates use & colour codes and %name% placeholders such as %prefix%, %player% and
		// %target%. The & codes follow the scheme that the prefix and error getters at the end of
		// this class convert to § with replaceAll.
		this.settings.getMessages().addDefault("messages.player.afk.usage", "%prefix% &cUsage: /afk <on/off>");
		this.settings.getMessages().addDefault("messages.player.afk.on", "%prefix% &cDer Spieler %player% ist nun AFK");
		this.settings.getMessages().addDefault("messages.player.afk.off", "%prefix% &aDer Spieler %player% ist nicht mehr AFK");
		
		this.settings.getMessages().addDefault("messages.player.heal.permission", Var.PERMISSION_PLAYER_HEAL);
		this.settings.getMessages().addDefault("messages.player.heal.self.permission", Var.PERMISSION_PLAYER_HEAL_SELF);
		this.settings.getMessages().addDefault("messages.player.heal.other.permission", Var.PERMISSION_PLAYER_HEAL_OTHER);
		this.settings.getMessages().addDefault("messages.player.heal.usage", "prefix% &cUsage: /heal <player>");
		this.settings.getMessages().addDefault("messages.player.heal.self.message", "%prefix% &eDu hast dich geheilt!");
		this.settings.getMessages().addDefault("messages.player.heal.other.message_1", "%prefix% &eDer Spieler &7%target% &ewurde erfolgreich geheilt");
		this.settings.getMessages().addDefault("messages.player.heal.other.message_2", "%prefix% &eDu wurdest von &7%player% &egeheilt");
		
		this.settings.getMessages().addDefault("messages.player.kill.usage", "prefix% &cUsage: /kill <player>");
		this.settings.getMessages().addDefault("messages.player.kill.permission", Var.PERMISSION_PLAYER_KILL);
		this.settings.getMessages().addDefault("messages.player.kill.self.permission", Var.PERMISSION_PLAYER_KILL_SELF);
		this.settings.getMessages().addDefault("messages.player.kill.other.permission", Var.PERMISSION_PLAYER_KILL_OTHER);
		this.settings.getMessages().addDefault("messages.player.kill.self.message", "%prefix% &cDu wurdest getoetet!");
		this.settings.getMessages().addDefault("messages.player.kill.other.message_1", "%prefix% &eDu hast den Spieler &7%target% &egetoetet!");
		this.settings.getMessages().addDefault("messages.player.kill.other.message_2", "%prefix% &cDu wurdest von &e%player% &cgetoetet!");
		
		this.settings.getMessages().addDefault("messages.player.vanish.permission", Var.PERMISSION_PLAYER_VANISH);
		
		this.settings.getMessages().addDefault("messages.player.back.permission", Var.PERMISSION_PLAYER_BACK);
		this.settings.getMessages().addDefault("messages.player.back.usage", "%prefix% &cUsage: /back <save>");
		this.settings.getMessages().addDefault("messages.player.back.message", "%prefix% &bDu wurdest erfolgreich zu deiner letzten gespeicherten Position teleportiert! &c(%position_X%, %position_Y%, %position_Z%)");
		this.settings.getMessages().addDefault("messages.player.back.file.saved.message", "%prefix% &aDein aktueller Standort wurde erfolgreich f\u00fcr %save_time% Sekunden gepeichert!");
		// Stored as an int, not a string. The saved-position template just above carries the
		// matching %save_time% placeholder.
		this.settings.getMessages().addDefault("messages.player.back.file.saved.time", 60);
		this.settings.getMessages().addDefault("messages.player.back.file.deleted", "%prefix% &cDie Position deines letzen gespeicherten Standortes wurde geloescht!");
		
		this.settings.getMessages().addDefault("messages.player.feed.permission", Var.PERMISSION_PLAYER_FEED);
		this.settings.getMessages().addDefault("messages.player.feed.self.permission", Var.PERMISISON_PLAYER_FEED_SELF);
		this.settings.getMessages().addDefault("messages.player.feed.other.permission", Var.PERMISSION_PLAYER_FEED_OTHER);
		this.settings.getMessages().addDefault("messages.player.feed.usage", "prefix% &cUsage: /feed <player>");
		this.settings.getMessages().addDefault("messages.player.feed.self.message", "%prefix% &eDu hast dich gefuettert!");
		this.settings.getMessages().addDefault("messages.player.feed.other.message_1", "%prefix% &eDer Spieler &7%target% &ewurde erfolgreich gefuettert!");
		this.settings.getMessages().addDefault("messages.player.feed.other.message_2", "%prefix% &eDu wurdest von %player% gefuettert!");
		
		this.settings.getMessages().addDefault("messages.player.fly.permission", Var.PERMISSION_PLAYER_FLY);
		this.settings.getMessages().addDefault("messages.player.fly.self.permission", Var.PERMISSION_PLAYER_FLY_SELF);
		this.settings.getMessages().addDefault("messages.player.fly.other.permission", Var.PERMISSION_PLAYER_FLY_OTHER);
		this.settings.getMessages().addDefault("messages.player.fly.self.unavailable", "&cDu bist in einem Spielmodus, der das Fliegen nicht unterstuetzt!");
		this.settings.getMessages().addDefault("messages.player.fly.self.activate.message", "%prefix% &eDu hast den Flugmodus &aaktiviert");
		this.settings.getMessages().addDefault("messages.player.fly.self.deactivate.message", "%prefix% &eDu hast den Flugmodus &cdeaktiviert");
		this.settings.getMessages().addDefault("messages.player.fly.other.activate.message_1", "%prefix% &eDu hast den Spieler %target% erfolgreich in den Flugmodus gesetzt!");
		this.settings.getMessages().addDefault("messages.player.fly.other.activate.message_2", "'%prefix% &eDir wurde von %sender% der Flugmodus aktiviert");
		this.settings.getMessages().addDefault("messages.player.fly.other.deactivate.message_1", "%prefix% &eDu hast den Spieler %target% erfolgreich aus dem Flugmodus entfernt!");
		this.settings.getMessages().addDefault("messages.player.fly.other.deactivate.message_2", "%prefix% &eDir wurde von %player% der Flugmodus deaktiviert");
		
		this.settings.getMessages().addDefault("messages.player.speed.fly.message", "%prefix% &eDeine Fluggeschwingigkeit ist nun bei %fly_speed%");
		this.settings.getMessages().addDefault("messages.player.speed.walk.message", "%prefix% &eDeine Laufgeschwindigkeit ist nun bei %walk_speed%");
		
		this.settings.getMessages().addDefault("messages.player.gamemode.permission", Var.PERMISSION_PLAYER_GAMEMODE);
		this.settings.getMessages().addDefault("messages.player.gamemode.self.permission", Var.PERMISSION_PLAYER_GAMEMODE_SELF);
		this.settings.getMessages().addDefault("messages.player.gamemode.other.permission", Var.PERMISSION_PLAYER_GAMEMODE_OTHER);
		this.settings.getMessages().addDefault("messages.player.gamemode.self.survival", "%prefix% &6Dein Spielmodus ist nun: &cUeberleben");
		this.settings.getMessages().addDefault("messages.player.gamemode.self.creative", "%prefix% &6Dein Spielmodus ist nun: &cKreativ");
		this.settings.getMessages().addDefault("messages.player.gamemode.self.adventure", "%prefix% &6Dein Spielmodus ist nun: &cAbenteuer");
		this.settings.getMessages().addDefault("messages.player.gamemode.self.spectator", "%prefix% &6Dein Spielmodus ist nun: &cZuschauer");
		
		this.settings.getMessages().addDefault("messages.player.gamemode.other.survival.message_1", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cUeberleben");
		this.settings.getMessages().addDefault("messages.player.gamemode.other.survival.message_2", "&eDer Spieler &6%player% &ehat dich in den Ueberleben-Modus gesetzt!");
		this.settings.getMessages().addDefault("messages.player.gamemode.other.creative.message_1", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cKreativ");
		this.settings.getMessages().addDefault("messages.player.gamemode.other.creative.message_2", "&eDer Spieler &6%player% &ehat dich in den Kreativ-Modus gesetzt!");
		this.settings.getMessages().addDefault("messages.player.gamemode.other.adventure.message_1", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cAbenteuer");
		this.settings.getMessages().addDefault("messages.player.gamemode.other.adventure.message_2", "&eDer Spieler &6%player% &ehat dich in den Abenteuer-Modus gesetzt!");
		this.settings.getMessages().addDefault("messages.player.gamemode.other.spectator.message_1", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cZuschauer");
		this.settings.getMessages().addDefault("messages.player.gamemode.other.spectator.message_2", "&eDer Spieler &6%player% &ehat dich in den Zuschauer-Modus gesetzt!");
		
		this.settings.getMessages().addDefault("messages.player.repair.permission", Var.PERMISSION_PLAYER_REPAIR);
		this.settings.getMessages().addDefault("messages.player.repair.item.permission", Var.PERMISSION_PLAYER_REPAIR_ITEM);
		this.settings.getMessages().addDefault("messages.player.repair.all.permission", Var.PERMISSION_PLAYER_REPAIR_ALL);
		this.settings.getMessages().addDefault("messages.player.repair.usage", "prefix% &cUsage: /repair <all>");
		this.settings.getMessages().addDefault("messages.player.repair.item.message", "%prefix% &aDas Item in deiner Hand wurde repariert!");
		this.settings.getMessages().addDefault("messages.player.repair.all.message", "%prefix% &aAlle Items in deinem Inventar wurden repariert!");
		
		this.settings.getMessages().addDefault("messages.world.build.permission", Var.PERMISSION_WORLD_BUILD);
		this.settings.getMessages().addDefault("messages.world.build.usage", "%prefix% &cUsage: /build");
		this.settings.getMessages().addDefault("messages.world.build.activate.title.line.1", "&cBaumodus");
		this.settings.getMessages().addDefault("messages.world.build.activate.title.line.2", "&awurde aktiviert!");
		this.settings.getMessages().addDefault("messages.world.build.activate.message.self", "%prefix% &cDu befindest dich nun im Baumodus");
		this.settings.getMessages().addDefault("messages.world.build.activate.message.all", "%prefix% &cDer Spieler &e%player% &cbefindet sich nun im Baumodus");
		this.settings.getMessages().addDefault("messages.world.build.deactivate.title.line.1", "&cBaumodus");
		this.settings.getMessages().addDefault("messages.world.build.deactivate.title.line.2", "&awurde deaktiviert!");
		this.settings.getMessages().addDefault("messages.world.build.deactivate.message.self", "%prefix% &aDu befindest dich nun nicht mehr im Baumodus");
		this.settings.getMessages().addDefault("messages.world.build.deactivate.message.all", "%prefix% &aDer Spieler &e%player% &abefindet sich nun nicht mehr im Baumodus");
		
		this.settings.getMessages().addDefault("messages.world.time.permission", Var.PERMISSION_WORLD_TIME);
		this.settings.getMessages().addDefault("messages.world.time.day.permission", Var.PERMISSION_WORLD_TIME_DAY);
		this.settings.getMessages().addDefault("messages.world.time.night.permission", Var.PERMISSION_WORLD_TIME_NIGHT);
		this.settings.getMessages().addDefault("messages.world.time.usage", "%prefix% &cUsage: /time <day/night>");
		// The day and night tick counts are stored as ints next to the string templates of the
		// same branch, so readers need an int getter for them. The day and night messages carry a
		// %time% placeholder.
		this.settings.getMessages().addDefault("messages.world.time.day.ticks", 350);
		this.settings.getMessages().addDefault("messages.world.time.day.message", "%prefix% &eDu hast die Tageszeit zu &aTag (%time%) &egeaendert");
		this.settings.getMessages().addDefault("messages.world.time.night.ticks", 13000);
		this.settings.getMessages().addDefault("messages.world.time.night.message", "%prefix% &eDu hast die Tageszeit zu &cNacht (%time%) &egeaendert");
		
		this.settings.getMessages().addDefault("messages.world.weather.permission", Var.PERMISSION_WORLD_WEATHER);
		this.settings.getMessages().addDefault("messages.world.weather.sun.permission", Var.PERMISSION_WORLD_WEATHER_SUN);
		this.settings.getMessages().addDefault("messages.world.weather.rain.permission", Var.PERMISSION_WORLD_WEATHER_RAIN);
		this.settings.getMessages().addDefault("messages.world.weather.thunder.permission", Var.PERMISSION_WORLD_WEATHER_THUNDER);
		this.settings.getMessages().addDefault("messages.world.weather.usage", "prefix% &cUsage: /weather <sun/rain/thunder>");
		this.settings.getMessages().addDefault("messages.world.weather.sun.message", "%prefix% &eDas Wetter ist nun: &cSonnig");
		this.settings.getMessages().addDefault("messages.world.weather.rain.message", "%prefix% &eDas Wetter ist nun: &cRegnerisch");
		this.settings.getMessages().addDefault("messages.world.weather.thunder.message", "%prefix% &eDas Wetter ist nun: &cStuermig");
		
		this.settings.getMessages().addDefault("messages.chat.clear.permission", Var.PERMISSION_CHAT_CLEAR);
		this.settings.getMessages().addDefault("messages.chat.clear.all.permission", Var.PERMISSION_CHAT_CLEAR_ALL);
		this.settings.getMessages().addDefault("messages.chat.clear.self.permission", Var.PERMISSION_CHAT_CLEAR_SELF);
		this.settings.getMessages().addDefault("messages.chat.clear.usage", "%prefix% &cUsage: /chatclear [alias: /cc] <player>");
		// Stored as an int beside the clear-chat templates. Like the other numeric and boolean
		// defaults in this section it is not copied into Var, so it has to be read from the
		// messages configuration directly.
		this.settings.getMessages().addDefault("messages.chat.clear.count", 200);
		this.settings.getMessages().addDefault("messages.chat.clear.all.message", "%prefix% &cDer Chat wurde von &6%player% &cgeleert!");
		this.settings.getMessages().addDefault("messages.chat.clear.self.message", "%prefix% &cDein Chatverlauf wurde gel\u00f6scht");
		this.settings.getMessages().addDefault("messages.chat.clear.other.message", "%prefix% &cDer Chatverlauf von %target% wurde gel\u00f6scht");
		
		this.settings.getMessages().addDefault("messages.chat.msg.permission", Var.PERMISSION_CHAT_MSG);
		
		this.settings.getMessages().addDefault("messages.ui.workbench.permission", Var.PERMISSION_UI_WORKBENCH);
		this.settings.getMessages().addDefault("messages.ui.workbench.message", "%prefix% &eDu hast die Werkbank geoeffnet!");
		
		this.settings.getMessages().addDefault("messages.ui.enchant.permission", Var.PERMISSION_UI_ENCHANT);
		this.settings.getMessages().addDefault("messages.ui.enchant.usage", "%prefix% &cBitte verwende: /enchant");
		this.settings.getMessages().addDefault("messages.ui.enchant.message", "%prefix% &eDu kannst nun dein Gegenstand verzaubern!");
		
		this.settings.getMessages().addDefault("messages.ui.enderchest.permission", Var.PERMISSION_UI_ENDERCHEST);
		this.settings.getMessages().addDefault("messages.ui.enderchest.message", "%prefix% &eDu hast deine Enderchest geoeffnet!");
		
		this.settings.getMessages().addDefault("messages.ui.invsee.permission", Var.PERMISSION_UI_INVSEE);
		this.settings.getMessages().addDefault("messages.ui.invsee.inventory.permission", Var.PERMISSION_UI_INVSEE_INVENTORY);
		this.settings.getMessages().addDefault("messages.ui.invsee.enderchest.permission", Var.PERMISSION_UI_INVSEE_ENDERCHEST);
		this.settings.getMessages().addDefault("messages.ui.invsee.inventory.usage", "%prefix% &cBitte verwende /invsee <enderchest> <player>");
		this.settings.getMessages().addDefault("messages.ui.invsee.inventory.message", "%prefix% &eDu hast das Inventar von &c %target% &egeoeffnet!");
		this.settings.getMessages().addDefault("messages.ui.invsee.enderchest.message", "%prefix% &eDu hast die Enderchest von &c %target% &egeoeffnet!");
		this.settings.getMessages().addDefault("messages.ui.invsee.inventory.error.own_inventory", "%prefix% &cDu kannst dein eigenes Inventar nicht durch diesen Command ansehen!");
		this.settings.getMessages().addDefault("messages.ui.invsee.inventory.error.offline", "%prefix% &cDieser Spieler ist nicht online!");
		
		this.settings.getMessages().addDefault("messages.ui.head.usage", "&cUsage: /head <player>");
		this.settings.getMessages().addDefault("messages.ui.head.item.name", "%prefix% &b%target%");
		this.settings.getMessages().addDefault("messages.ui.head.lore.line.1", "&eName&7: &b%target%");
		this.settings.getMessages().addDefault("messages.ui.head.lore.line.2", "&eBekommen durch&7: &b%player%");
		this.settings.getMessages().addDefault("messages.ui.head.lore.line.3", "&eUUID&7: &b%uuid%");
		
		this.settings.getMessages().addDefault("messages.ui.vote.permission", Var.PERMISSION_UI_VOTE);
		// Vote defaults: each of the three links has one on/off switch plus six line switches and
		// six line texts, all switched on by default. Links 1, 2 and 3 differ only in the colour
		// code that starts their line texts.
		this.settings.getMessages().addDefault("messages.ui.vote.link.1.enable", true);
		this.settings.getMessages().addDefault("messages.ui.vote.link.1.line.1.enable", true);
		this.settings.getMessages().addDefault("messages.ui.vote.link.1.line.2.enable", true);		
		this.settings.getMessages().addDefault("messages.ui.vote.link.1.line.3.enable", true);
		this.settings.getMessages().addDefault("messages.ui.vote.link.1.line.4.enable", true);
		this.settings.getMessages().addDefault("messages.ui.vote.link.1.line.5.enable", true);
		this.settings.getMessages().addDefault("messages.ui.vote.link.1.line.6.enable", true);
		this.settings.getMessages().addDefault("messages.ui.vote.link.1.line.1.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
		this.settings.getMessages().addDefault("messages.ui.vote.link.1.line.2.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
		this.settings.getMessages().addDefault("messages.ui.vote.link.1.line.3.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
		this.settings.getMessages().addDefault("messages.ui.vote.link.1.line.4.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
		this.settings.getMessages().addDefault("messages.ui.vote.link.1.line.5.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
		this.settings.getMessages().addDefault("messages.ui.vote.link.1.line.6.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
		
		this.settings.getMessages().addDefault("messages.ui.vote.link.2.enable", true);
		this.settings.getMessages().addDefault("messages.ui.vote.link.2.line.1.enable", true);
		this.settings.getMessages().addDefault("messages.ui.vote.link.2.line.2.enable", true);		
		this.settings.getMessages().addDefault("messages.ui.vote.link.2.line.3.enable", true);
		this.settings.getMessages().addDefault("messages.ui.vote.link.2.line.4.enable", true);
		this.settings.getMessages().addDefault("messages.ui.vote.link.2.line.5.enable", true);
		this.settings.getMessages().addDefault("messages.ui.vote.link.2.line.6.enable", true);
		this.settings.getMessages().addDefault("messages.ui.vote.link.2.line.1.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
		this.settings.getMessages().addDefault("messages.ui.vote.link.2.line.2.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
		this.settings.getMessages().addDefault("messages.ui.vote.link.2.line.3.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
		this.settings.getMessages().addDefault("messages.ui.vote.link.2.line.4.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
		this.settings.getMessages().addDefault("messages.ui.vote.link.2.line.5.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
		this.settings.getMessages().addDefault("messages.ui.vote.link.2.line.6.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
		
		this.settings.getMessages().addDefault("messages.ui.vote.link.3.enable", true);
		this.settings.getMessages().addDefault("messages.ui.vote.link.3.line.1.enable", true);
		this.settings.getMessages().addDefault("messages.ui.vote.link.3.line.2.enable", true);		
		this.settings.getMessages().addDefault("messages.ui.vote.link.3.line.3.enable", true);
		this.settings.getMessages().addDefault("messages.ui.vote.link.3.line.4.enable", true);
		this.settings.getMessages().addDefault("messages.ui.vote.link.3.line.5.enable", true);
		this.settings.getMessages().addDefault("messages.ui.vote.link.3.line.6.enable", true);
		this.settings.getMessages().addDefault("messages.ui.vote.link.3.line.1.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
		this.settings.getMessages().addDefault("messages.ui.vote.link.3.line.2.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
		this.settings.getMessages().addDefault("messages.ui.vote.link.3.line.3.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
		this.settings.getMessages().addDefault("messages.ui.vote.link.3.line.4.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
		this.settings.getMessages().addDefault("messages.ui.vote.link.3.line.5.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
		this.settings.getMessages().addDefault("messages.ui.vote.link.3.line.6.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
		
		// Ping defines only the self and other permission variants, with no parent permission key.
		// Both are copied into Var after saving.
		this.settings.getMessages().addDefault("messages.connection.ping.self.permission", Var.PERMISSION_CONNECTION_PING_SELF);
		this.settings.getMessages().addDefault("messages.connection.ping.other.permission", Var.PERMISSION_CONNECTION_PING_OTHER);
		this.settings.getMessages().addDefault("messages.connection.ping.self.message", "%prefix% &eDein Ping &8\u00bb &c");
		this.settings.getMessages().addDefault("messages.connection.ping.other.message", "%prefix% &eDer Ping von %target% &8\u00bb &c");
		
		// Social block: one shared permission, then one permission per channel, followed by
		// numbered lines. None of the social lines contain a %prefix% placeholder.
		this.settings.getMessages().addDefault("messages.social.permission", Var.PERMISSION_SOCIAL);
		this.settings.getMessages().addDefault("messages.social.youtube.permission", Var.PERMISSION_SOCIAL_YOUTUBE);
		this.settings.getMessages().addDefault("messages.social.youtube.line.1", " ");
		this.settings.getMessages().addDefault("messages.social.youtube.line.2", "&e&l- Anforderungen &6&lPremium+-Rang &e&l-");
		this.settings.getMessages().addDefault("messages.social.youtube.line.3", " ");
		this.settings.getMessages().addDefault("messages.social.youtube.line.4", "&8\u00bb &eMindestens &c500 &eAbonnenten und");
		this.settings.getMessages().addDefault("messages.social.youtube.line.5", "&8\u00bb &c5000 &eAufrufe im Monat");
		this.settings.getMessages().addDefault("messages.social.youtube.line.6", " ");
		this.settings.getMessages().addDefault("messages.social.youtube.line.7", "&e&l- Anforderungen &5&lYoutuber-Rang &e&l-");
		this.settings.getMessages().addDefault("messages.social.youtube.line.8", " ");
		this.settings.getMessages().addDefault("messages.social.youtube.line.9", "&8\u00bb &eMindestens &c1000 &eAbonnenten und");
		this.settings.getMessages().addDefault("messages.social.youtube.line.10", "&8\u00bb &c10000 &eAufrufe im Monat");
		this.settings.getMessages().addDefault("messages.social.youtube.line.11", " ");
		
		this.settings.getMessages().addDefault("messages.social.discord.permission", Var.PERMISSION_SOCIAL_DISCORD);
		this.settings.getMessages().addDefault("messages.social.discord.line.1", "");
		this.settings.getMessages().addDefault("messages.social.discord.line.2", "&e- Unser &b&lDiscord-Server &e&l-");
		this.settings.getMessages().addDefault("messages.social.discord.line.3", "");
		this.settings.getMessages().addDefault("messages.social.discord.line.4", "&8\u00bb &eHier findest du unseren");
		this.settings.getMessages().addDefault("messages.social.discord.line.5", "&8\u00bb &eDiscord-Server: &cDein Joinlink");
		this.settings.getMessages().addDefault("messages.social.discord.line.6", "");
		this.settings.getMessages().addDefault("messages.social.discord.line.7", "&e- Unser &b&lDiscord-Server &e&l-");
		this.settings.getMessages().addDefault("messages.social.discord.line.8", "");
		
		this.settings.getMessages().addDefault("messages.social.teamspeak.permission", Var.PERMISSION_SOCIAL_TEAMSPEAK);
		this.settings.getMessages().addDefault("messages.social.teamspeak.info.permission", Var.PERMISSION_SOCIAL_TEAMSPEAK_INFO);
		// This key sits under messages.teamspeak, not under messages.social.teamspeak, so code
		// that looks up the address must use this exact path.
		this.settings.getMessages().addDefault("messages.teamspeak.info.address", "Deine TeamSpeak-3 IP-Adresse");
		this.settings.getMessages().addDefault("messages.social.teamspeak.line.1", "  ");
		this.settings.getMessages().addDefault("messages.social.teamspeak.line.2", "&e- Unser &b&lTeamSpeak-Server &e&l-");
		this.settings.getMessages().addDefault("messages.social.teamspeak.line.3", "  ");
		this.settings.getMessages().addDefault("messages.social.teamspeak.line.4", "&8\u00bb &eHier findest du unseren");
		this.settings.getMessages().addDefault("messages.social.teamspeak.line.5", "&8\u00bb &eTeamSpeak-Server: &cDeine TeamSpeak-IP");
		this.settings.getMessages().addDefault("messages.social.teamspeak.line.6", "  ");
		this.settings.getMessages().addDefault("messages.social.teamspeak.line.7", "&e- Unser &b&lTeamSpeak-Server &e&l-");
		this.settings.getMessages().addDefault("messages.social.teamspeak.line.8", "  ");
		
		// copyDefaults(true) makes the defaults registered above count as values wherever the
		// loaded file lacks a key, so the following save can write them out. Keys that are already
		// present keep their file values.
		this.settings.getMessages().options().copyDefaults(true);
		this.settings.saveMessages();
		
		// The read-back runs after the save, so each Var field gets the file's value when the key
		// is set there and the Var default otherwise. Example: if the file holds
		// messages.player.afk.permission set to my.afk, PERMISSION_PLAYER_AFK becomes my.afk; if
		// the key is missing, it keeps the value registered above.
		Var.PERMISSION_PLAYER_AFK = this.settings.getMessages().getString("messages.player.afk.permission");
		Var.PERMISSION_PLAYER_FLY = this.settings.getMessages().getString("messages.player.fly.permission");
		Var.PERMISSION_PLAYER_FLY_SELF = this.settings.getMessages().getString("messages.player.fly.self.permission");
		Var.PERMISSION_PLAYER_FLY_OTHER = this.settings.getMessages().getString("messages.player.fly.other.permission");
		Var.PERMISSION_PLAYER_GAMEMODE = this.settings.getMessages().getString("messages.player.gamemode.permission");
		Var.PERMISSION_PLAYER_GAMEMODE_SELF = this.settings.getMessages().getString("messages.player.gamemode.self.permission");
		Var.PERMISSION_PLAYER_GAMEMODE_OTHER = this.settings.getMessages().getString("messages.player.gamemode.other.permission");
		Var.PERMISSION_PLAYER_HEAL = this.settings.getMessages().getString("messages.player.heal.permission");
		Var.PERMISSION_PLAYER_HEAL_SELF = this.settings.getMessages().getString("messages.player.heal.self.permission");
		Var.PERMISSION_PLAYER_HEAL_OTHER = this.settings.getMessages().getString("messages.player.heal.other.permission");
		Var.PERMISSION_PLAYER_KILL = this.settings.getMessages().getString("messages.player.kill.permission");
		Var.PERMISSION_PLAYER_KILL_SELF = this.settings.getMessages().getString("messages.player.kill.self.permission");
		Var.PERMISSION_PLAYER_KILL_OTHER = this.settings.getMessages().getString("messages.player.kill.other.permission");
		Var.PERMISSION_PLAYER_VANISH = this.settings.getMessages().getString("messages.player.vanish.permission");
		Var.PERMISSION_PLAYER_TELEPORT = "";
		Var.PERMISSION_PLAYER_TELEPORT_ALL = "";
		Var.PERMISSION_PLAYER_KICK = "";
		Var.PERMISSION_PLAYER_BACK = this.settings.getMessages().getString("messages.player.back.permission");
		Var.PERMISSION_PLAYER_REPAIR = this.settings.getMessages().getString("messages.player.repair.permission");
		Var.PERMISSION_PLAYER_REPAIR_ITEM = this.settings.getMessages().getString("messages.player.repair.item.permission");
		Var.PERMISSION_PLAYER_REPAIR_ALL = this.settings.getMessages().getString("messages.player.repair.all.permission");
		Var.PERMISSION_PLAYER_FEED = this.settings.getMessages().getString("messages.player.feed.permission");
		Var.PERMISISON_PLAYER_FEED_SELF = this.settings.getMessages().getString("messages.player.feed.self.permission");
		Var.PERMISSION_PLAYER_FEED_OTHER = this.settings.getMessages().getString("messages.player.feed.other.permission");
		
		// UI, chat, world and social permissions go through the same round trip. Only the keys
		// listed in these blocks are mirrored into Var; the other ui and chat keys stay in the
		// configuration.
		Var.PERMISSION_UI_ENDERCHEST = this.settings.getMessages().getString("messages.ui.enderchest.permission");
		Var.PERMISSION_UI_ENCHANT = this.settings.getMessages().getString("messages.ui.enchant.permission");
		Var.PERMISSION_UI_INVSEE = this.settings.getMessages().getString("messages.ui.invsee.permission");
		Var.PERMISSION_UI_INVSEE_INVENTORY = this.settings.getMessages().getString("messages.ui.invsee.inventory.permission");
		Var.PERMISSION_UI_INVSEE_ENDERCHEST = this.settings.getMessages().getString("messages.ui.invsee.enderchest.permission");
		Var.PERMISSION_UI_VOTE = this.settings.getMessages().getString("messages.ui.vote.permission");
		Var.PERMISSION_UI_WORKBENCH = this.settings.getMessages().getString("messages.ui.workbench.permission");
		
		Var.PERMISSION_CHAT_CLEAR = this.settings.getMessages().getString("messages.chat.clear.permission");
		Var.PERMISSION_CHAT_CLEAR_ALL = this.settings.getMessages().getString("messages.chat.clear.all.permission");
		Var.PERMISSION_CHAT_CLEAR_SELF = this.settings.getMessages().getString("messages.chat.clear.self.permission");
		Var.PERMISSION_CHAT_MSG = this.settings.getMessages().getString("messages.chat.msg.permission");
		
		Var.PERMISSION_WORLD_BUILD = this.settings.getMessages().getString("messages.world.build.permission");
		Var.PERMISSION_WORLD_WEATHER = this.settings.getMessages().getString("messages.world.weather.permission");
		Var.PERMISSION_WORLD_WEATHER_SUN = this.settings.getMessages().getString("messages.world.weather.sun.permission");
		Var.PERMISSION_WORLD_WEATHER_RAIN = this.settings.getMessages().getString("messages.world.weather.rain.permission");
		Var.PERMISSION_WORLD_WEATHER_THUNDER = this.settings.getMessages().getString("messages.world.weather.thunder.permission");
		Var.PERMISSION_WORLD_TIME = this.settings.getMessages().getString("messages.world.time.permission");
		Var.PERMISSION_WORLD_TIME_DAY = this.settings.getMessages().getString("messages.world.time.day.permission");
		Var.PERMISSION_WORLD_TIME_NIGHT = this.settings.getMessages().getString("messages.world.time.night.permission");
		
		Var.PERMISSION_SOCIAL = this.settings.getMessages().getString("messages.social.permission");
		Var.PERMISSION_SOCIAL_DISCORD = this.settings.getMessages().getString("messages.social.discord.permission");
		Var.PERMISSION_SOCIAL_TEAMSPEAK = this.settings.getMessages().getString("messages.social.teamspeak.permission");
		Var.PERMISSION_SOCIAL_TEAMSPEAK_INFO = this.settings.getMessages().getString("messages.social.teamspeak.info.permission");
		Var.PERMISSION_SOCIAL_YOUTUBE = this.settings.getMessages().getString("messages.social.youtube.permission");
		
		Var.PERMISSION_CONNECTION_FAKE = "";
		Var.PERMISSION_CONNECTION_PING_SELF = this.settings.getMessages().getString("messages.connection.ping.self.permission");
		Var.PERMISSION_CONNECTION_PING_OTHER = this.settings.getMessages().getString("messages.connection.ping.other.permission");
		
		// Settings defaults start with the prefixes and error templates. getPrefix_System and
		// getPrefix_MSG convert the prefixes from & to § each time they are read. The error
		// getters replace %prefix% with the converted system prefix.
		this.settings.getSettings().addDefault("prefix.system", "&eSystem &8\u00bb");
		this.settings.getSettings().addDefault("prefix.msg", "&5MSG &8\u00bb");
		this.settings.getSettings().addDefault("error.permission", "%prefix% &cDu hast nicht die benoetigten Rechte, um diesen Command auszufuehren!");
		this.settings.getSettings().addDefault("error.console", "%prefix% &cDu musst ein Spieler sein, um diesen Command ausfuehren zu koennen!");
		this.settings.getSettings().addDefault("error.offline", "%prefix% &c Dieser Spieler ist aktuell nicht Online!");
		
		// System permissions again take their defaults from Var's current values and are read back
		// into the same fields a few lines down.
		this.settings.getSettings().addDefault("system.admin.permission", Var.PERMISSION_SYSTEM_ADMIN);
		this.settings.getSettings().addDefault("system.commands.permission", Var.PERMISSION_SYSTEM_SYSTEM);
		this.settings.getSettings().addDefault("system.reload.permission", Var.PERMISSION_SYSTEM_RELOAD);
		this.settings.getSettings().addDefault("system.update.check", true);
		// This default already uses § codes instead of &, so the & conversion used elsewhere in
		// this class would leave it unchanged.
		this.settings.getSettings().addDefault("system.plugins.inventory.name", "§eSystem §7| §cPlugins");
		this.settings.getSettings().addDefault("system.death.message", "%prefix% &fDer Spieler &c%player% &fist gestorben!");
		this.settings.getSettings().addDefault("system.tab_complete", Var.PERMISSION_SYSTEM_TAB_COMPLETE);
		this.settings.getSettings().addDefault("settings.ui.type", "Waehle die <TEXT> oder <GUI> Ansicht");
		
		// Command switches are one boolean per command, all on by default except world build,
		// which starts as false. This class does not read them itself.
		this.settings.getSettings().addDefault("command.enable.player.afk", true);
		this.settings.getSettings().addDefault("command.enable.player.back", true);
		this.settings.getSettings().addDefault("command.enable.player.feed", true);
		this.settings.getSettings().addDefault("command.enable.player.fly", true);
		this.settings.getSettings().addDefault("command.enable.player.gamemode", true);
		this.settings.getSettings().addDefault("command.enable.player.skull", true);
		this.settings.getSettings().addDefault("command.enable.player.heal", true);
		this.settings.getSettings().addDefault("command.enable.player.kill", true);
		this.settings.getSettings().addDefault("command.enable.player.repair", true);
		this.settings.getSettings().addDefault("command.enable.player.workbench", true);
		this.settings.getSettings().addDefault("command.enable.player.repair", true);
		this.settings.getSettings().addDefault("command.enable.ui.invsee", true);
		this.settings.getSettings().addDefault("command.enable.ui.vote", true);
		this.settings.getSettings().addDefault("command.enable.ui.enderchest", true);
		this.settings.getSettings().addDefault("command.enable.ui.enchant", true);
		this.settings.getSettings().addDefault("command.enable.ui.settings", true);
		this.settings.getSettings().addDefault("command.enable.world.build", false);
		this.settings.getSettings().addDefault("command.enable.world.time", true);
		this.settings.getSettings().addDefault("command.enable.world.weather", true);
		this.settings.getSettings().addDefault("command.enable.chat.msg", true);
		this.settings.getSettings().addDefault("command.enable.chat.clear", true);
		this.settings.getSettings().addDefault("command.enable.social.discord", true);
		this.settings.getSettings().addDefault("command.enable.social.teamspeak", true);
		this.settings.getSettings().addDefault("command.enable.social.youtube", true);
		this.settings.getSettings().addDefault("command.enable.connection.ping", true);
		
		// Listener switches follow the same boolean pattern and are all on by default.
		this.settings.getSettings().addDefault("listener.enable.system.auto_complete", true);
		this.settings.getSettings().addDefault("listener.enable.system.death", true);
		this.settings.getSettings().addDefault("listener.enable.connection.join", true);
		this.settings.getSettings().addDefault("listener.enable.connection.quit", true);
		
		// These reads run before copyDefaults and saveSettings. Bukkit's getString still falls
		// back to the default registered above when the loaded file lacks the key, so the result
		// matches what a read after saving would return.
		Var.PERMISSION_SYSTEM_RELOAD = this.settings.getSettings().getString("system.reload.permission");
		Var.PERMISSION_SYSTEM_ADMIN = this.settings.getSettings().getString("system.admin.permission");
		Var.PERMISSION_SYSTEM_SYSTEM = this.settings.getSettings().getString("system.commands.permission");
		Var.PERMISSION_SYSTEM_TAB_COMPLETE = this.settings.getSettings().getString("system.tab_complete");
		
		this.settings.getSettings().options().copyDefaults(true);
		this.settings.saveSettings();
		
		// Connection configuration holds the teamspeak info labels, the heal and food settings
		// applied on join, and join and quit templates for each rank.
		this.settings.getConnection().addDefault("messages.connection.enable", true);
		this.settings.getConnection().addDefault("messages.connection.teamspeak.info.title.header", "&e-=- UNSER TEAMSPEAK SERVER -=-");
		this.settings.getConnection().addDefault("messages.connection.teamspeak.info.name", "&cName: ");
		this.settings.getConnection().addDefault("messages.connection.teamspeak.info.is_online", "&cOnline: ");
		this.settings.getConnection().addDefault("messages.connection.teamspeak.info.clients", "&cClients: ");
		this.settings.getConnection().addDefault("messages.connection.teamspeak.info.title.footer", "&e-=- UNSER TEAMSPEAK SERVER -=-");
		
		// Heal and food levels on join are ints, each with its own enable switch. They are not
		// mirrored into Var.
		this.settings.getConnection().addDefault("connection.join.heal.enable", true);
		this.settings.getConnection().addDefault("connection.join.heal.level", 20);
		this.settings.getConnection().addDefault("connection.join.food.enable", true);
		this.settings.getConnection().addDefault("connection.join.food.level", 20);
		
		// Rank entries cover nine ranks and five extra ranks. Each has a permission that defaults
		// to the matching Var.RANK field and a join template, and the permission strings are read
		// back into Var below.
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.1.permission", Var.RANK_1);
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.1.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.2.permission", Var.RANK_2);
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.2.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.3.permission", Var.RANK_3);
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.3.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.4.permission", Var.RANK_4);
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.4.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.5.permission", Var.RANK_5);
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.5.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.6.permission", Var.RANK_6);
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.6.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.7.permission", Var.RANK_7);
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.7.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.8.permission", Var.RANK_8);
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.8.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.9.permission", Var.RANK_9);
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.9.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		
		this.settings.getConnection().addDefault("messages.connection.chatevent.extra.1.permission", Var.RANK_EXTRA_1);
		this.settings.getConnection().addDefault("messages.connection.chatevent.extra.1.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.extra.2.permission", Var.RANK_EXTRA_2);
		this.settings.getConnection().addDefault("messages.connection.chatevent.extra.2.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.extra.3.permission", Var.RANK_EXTRA_3);
		this.settings.getConnection().addDefault("messages.connection.chatevent.extra.3.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.extra.4.permission", Var.RANK_EXTRA_4);
		this.settings.getConnection().addDefault("messages.connection.chatevent.extra.4.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.extra.5.permission", Var.RANK_EXTRA_5);
		this.settings.getConnection().addDefault("messages.connection.chatevent.extra.5.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.9.permission", Var.RANK_9);
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.9.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		
		// Quit templates are registered separately from the join templates but under the same rank
		// paths, so each rank node ends up with a permission, a join and a quit entry.
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.1.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.2.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.3.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.4.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.5.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.6.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.7.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.8.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		
		this.settings.getConnection().addDefault("messages.connection.chatevent.extra.1.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.extra.2.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.extra.3.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.extra.4.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.extra.5.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		this.settings.getConnection().addDefault("messages.connection.chatevent.rang.9.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		
		// Read before copyDefaults and saveConnection, relying on getString's fallback to the
		// registered defaults in the same way as the settings section. The result is the file's
		// value or the previous Var value.
		Var.RANK_1 = this.settings.getConnection().getString("messages.connection.chatevent.rang.1.permission");
		Var.RANK_2 = this.settings.getConnection().getString("messages.connection.chatevent.rang.2.permission");
		Var.RANK_3 = this.settings.getConnection().getString("messages.connection.chatevent.rang.3.permission");
		Var.RANK_4 = this.settings.getConnection().getString("messages.connection.chatevent.rang.4.permission");
		Var.RANK_5 = this.settings.getConnection().getString("messages.connection.chatevent.rang.5.permission");
		Var.RANK_6 = this.settings.getConnection().getString("messages.connection.chatevent.rang.6.permission");
		Var.RANK_7 = this.settings.getConnection().getString("messages.connection.chatevent.rang.7.permission");
		Var.RANK_8 = this.settings.getConnection().getString("messages.connection.chatevent.rang.8.permission");
		Var.RANK_9 = this.settings.getConnection().getString("messages.connection.chatevent.rang.9.permission");
		
		Var.RANK_EXTRA_1 = this.settings.getConnection().getString("messages.connection.chatevent.extra.1.permission");
		Var.RANK_EXTRA_2 = this.settings.getConnection().getString("messages.connection.chatevent.extra.2.permission");
		Var.RANK_EXTRA_3 = this.settings.getConnection().getString("messages.connection.chatevent.extra.3.permission");
		Var.RANK_EXTRA_4 = this.settings.getConnection().getString("messages.connection.chatevent.extra.4.permission");
		Var.RANK_EXTRA_5 = this.settings.getConnection().getString("messages.connection.chatevent.extra.5.permission");
		
		this.settings.getConnection().options().copyDefaults(true);
		this.settings.saveConnection();
		
		// The GUI permission takes its default from Var.PERMISSION_SYSTEM_GUI_OPEN and is read
		// back into the same field once the GUI configuration has been saved.
		this.settings.getGUI().addDefault("inventory.open.permission", Var.PERMISSION_SYSTEM_GUI_OPEN);
		
		// Menu titles and item names use & codes. This class does not convert them.
		this.settings.getGUI().addDefault("administration.menu.overview.name", "&cAdministrationspanel");
		this.settings.getGUI().addDefault("administration.menu.overview.item.1.name", "&bGenerelle Einstellungen");
		this.settings.getGUI().addDefault("administration.menu.overview.item.2.name", "&bWelteinstellungen");
		this.settings.getGUI().addDefault("administration.menu.overview.item.3.name", "&bSpielereinstellungen");
		
		this.settings.getGUI().addDefault("settings.menu.name.overview.title", "&eSettings &7- &cOverview");
		this.settings.getGUI().addDefault("settings.menu.name.bukkit.title", "&eSettings &7- &cBukkit");
		this.settings.getGUI().addDefault("settings.menu.name.server.title", "&eSettings &7- &cServer");
		this.settings.getGUI().addDefault("settings.menu.name.world.title", "&eSettings &7- &cWelt");
		this.settings.getGUI().addDefault("settings.menu.name.player.title", "&eSettings &7- &cSpieler");
		
		this.settings.getGUI().addDefault("settings.menu.name.overview.close", "&cSchlie\u00dfen");
		this.settings.getGUI().addDefault("settings.menu.name.overview.back", "&cZur\u00fcck");
		
		this.settings.getGUI().options().copyDefaults(true);
		this.settings.saveGUI();
		
		// This is the last step of loadConfigHandler, so once it returns, the Var permission and
		// rank fields read in this method reflect the loaded files.
		Var.PERMISSION_SYSTEM_GUI_OPEN = this.settings.getGUI().getString("inventory.open.permission");
	}
	
	/**
	 * Converts & colour codes to the § sign. replaceAll takes a regular expression, but & has no
	 * special meaning in one, so every & is replaced. Example: the default starting &eSystem
	 * becomes §eSystem. The conversion is redone on each call, so an edited in-memory value shows
	 * up without a reload.
	 */
	public String getPrefix_System() {
	    return this.settings.getSettings().getString("prefix.system").replaceAll("&", "§");
	}
	
	/**
	 * Same conversion for the prefix.msg entry, so the default &5MSG becomes §5MSG.
	 */
	public String getPrefix_MSG() {
		return this.settings.getSettings().getString("prefix.msg").replaceAll("&", "§");
	}
	
	/**
	 * Unlike the other prefixes, this one comes straight from Var and cannot be set through the
	 * settings file.
	 */
	public String getPrefix_Updater() {
		return Var.PREFIX_SYSTEM_UPDATER;
	}
	
	/**
	 * Builds the no-permission message in two steps: & codes in the template become §, then every
	 * %prefix% is replaced, via String.replace, with the already converted system prefix. With the
	 * defaults, a template that starts with %prefix% &c becomes the system prefix followed by §c
	 * and the text. It goes through the system field, so it needs onEnable to have run.
	 */
	public String getError_Permission() {
		String noperm = this.settings.getSettings().getString("error.permission").replaceAll("&", "§");
		noperm = noperm.replace("%prefix%", this.system.getPrefix_System());
		return noperm;
	}
	
	/**
	 * Builds the message shown when a command needs a player, in the same two steps as
	 * getError_Permission. It also goes through the system field, so it shares the same
	 * requirement that onEnable has set that field.
	 */
	public String getError_Console() {
		String error = this.settings.getSettings().getString("error.console").replaceAll("&", "§");
		error = error.replace("%prefix%", this.system.getPrefix_System());
		return error;
	}

	/**
	 * Each call constructs a new TS3Handler, so callers never share a handler through this method.
	 */
	public TS3Handler getTeamSpeakManager() {
		return new TS3Handler();
	}
	
	/**
	 * Returns the self reference set in onEnable; it is null before that assignment.
	 */
	public System getSystem() {
		return system;
	}
	
	public SystemAPI getAPI() {
		return api;
	}
	
	/**
	 * Returns the Var instance. The values read by loadConfigHandler sit in Var's static fields,
	 * which this instance reaches as well.
	 */
	public Var getVariable() {
		return var;
	}
	
	/**
	 * Exposes the RegisterUtil used in onEnable; it is null until onEnable has created it.
	 */
	public RegisterUtil register() {
		return register;
	}
	
	/**
	 * Synchronous update check called from onEnable. It prints a start line, asks UpdateUtil
	 * whether a newer version exists, and prints one of two result lines with the local version.
	 * Any exception, whether from constructing UpdateUtil or from the check itself, becomes a
	 * single failure line, so the plugin keeps enabling.
	 */
	private void getUpdater() {
		PluginDescriptionFile pdf = this.getDescription();
		try {
			Bukkit.getConsoleSender().sendMessage(this.getPrefix_Updater() + ChatColor.WHITE + "Checking for updates...");
			// Built for this one check with the plugin and a fixed number as given, and not kept
			// after getUpdater returns.
			UpdateUtil updater = new UpdateUtil(this, 36457);

			// true selects the update-available line, which shows the local version in red; false
			// selects the up-to-date line, which shows it in green.
			if(updater.checkForUpdates()) {
				Bukkit.getConsoleSender().sendMessage(this.getPrefix_Updater() + ChatColor.YELLOW + "A new update is available at Spigot! Your 'System' Version: " + ChatColor.RED + pdf.getVersion());
			} else {
				Bukkit.getConsoleSender().sendMessage(this.getPrefix_Updater() + ChatColor.YELLOW + "Your 'System' is up to date! Your 'System' Version: " + ChatColor.GREEN + pdf.getVersion());
			}
		} catch (Exception e) {
			// Reached for any Exception thrown in the try block. The exception itself is not
			// printed, so the console shows only this line.
			Bukkit.getConsoleSender().sendMessage(this.getPrefix_Updater() + ChatColor.RED + "Could not connect to Spigot, plugin can't be updated currently");
		}
	}
}
