/*
 * Keeps four YAML files of the plugin as static YamlConfiguration objects: messages, connection,
 * gui and config. Each is loaded from a fixed relative path when the class is first used. Each
 * config_ method registers default entries with addDefault and turns on copyDefaults, so keys
 * missing from the file are filled in while values already there stay. It then calls its matching
 * save_ method to write the file back. Around that step the methods exchange values with the
 * static fields of Var: permission defaults are read from Var, and afterwards Var is set to the
 * entries' key paths or, for the connection ranks, to the values read back from the file.
 */
package de.zenveza.system.utils.handler;

import de.zenveza.system.utils.Var;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Holds no instance state; every member is static, so each caller works on the same four loaded
 * configurations and the same File handles.
 */
public class ConfigHandler
{
	/**
	 * Relative to the working directory of the server process; java.io.File collapses the doubled
	 * separators, so this names plugins/System/language/messages.yml.
	 */
	public static File msg              = 	new File("plugins//System//language//messages.yml");
	/**
	 * Loaded once during static initialization, before any method here can run. A missing file
	 * gives an empty configuration, which the defaults registered in config_Messages then fill
	 * before the first save.
	 */
	public static YamlConfiguration messages = YamlConfiguration.loadConfiguration(msg);
	
	/**
	 * Target of save_Connection; holds the join and quit texts and the rank permission entries
	 * that config_Connection reads back into Var.
	 */
	public static File con = new File("plugins//System//connection.yml");
	/**
	 * Same load-once pattern as messages; every later change is made on this in-memory object
	 * until save_Connection writes it.
	 */
	public static YamlConfiguration connection = YamlConfiguration.loadConfiguration(con);
	
	/**
	 * Named inv, but it points at gui.yml, the file that save_Inventory writes and config_GUI
	 * fills.
	 */
	public static File inv = new File("plugins//System//gui.yml");
	/**
	 * Loaded at class initialization like the other three; config_GUI adds its defaults to this
	 * object.
	 */
	public static YamlConfiguration gui = YamlConfiguration.loadConfiguration(inv);
	
	/**
	 * Holds prefixes, error texts, system permissions and the on/off switches for commands and
	 * listeners registered in config_Config.
	 */
	public static File conf	     = 	new File("plugins//System//config.yml");
	/**
	 * Read at class load; values edited in the file after that are not seen here unless the object
	 * is replaced.
	 */
	public static YamlConfiguration config = 	YamlConfiguration.loadConfiguration(conf);
	
	/**
	 * Writes the whole in-memory messages tree over msg, including the defaults copied in by
	 * config_Messages. An IOException is only printed and not rethrown, so callers go on as if the
	 * write succeeded while the in-memory values stay in effect.
	 */
	public static void save_Messages()
	{
		try
		{
			// With copyDefaults on, the output holds both loaded values and any defaults for
			// missing keys.
			messages.save(msg);
		} 
		
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Registers every message default, copies them in, saves, then points Var's permission fields
	 * at key paths in this file. The order matters: the permission defaults above read Var before
	 * those fields are overwritten. A second call therefore registers the key path strings
	 * themselves as defaults for any permission entry still missing from the file.
	 */
	public static void config_Messages()
	{
		/**PLAYER**/
		
		/*AFK*/
		messages.addDefault("messages.player.afk.permission", Var.permission_player_afk);
		// addDefault never replaces a value already loaded from the file; it only supplies a
		// fallback, so texts edited in messages.yml survive each call. Placeholders such as
		// %prefix% and %player% and the & color codes are stored exactly as written.
		messages.addDefault("messages.player.afk.on", "%prefix% &cDer Spieler %player% ist nun AFK");
		messages.addDefault("messages.player.afk.off", "%prefix% &aDer Spieler %player% ist nicht mehr AFK");
		
		/*HEAL*/
		messages.addDefault("messages.player.heal.permission", Var.permission_player_heal);
		// Like kill, feed and fly below, heal has three permission entries: a general one plus
		// self and other. Its texts split into message_1 with %target% and message_2 with
		// %player%.
		messages.addDefault("messages.player.heal.self.permission", Var.permission_player_heal_self);
		messages.addDefault("messages.player.heal.other.permission", Var.permission_player_heal_other);
		messages.addDefault("messages.player.heal.self.message", "%prefix% &eDu hast dich geheilt!");
		messages.addDefault("messages.player.heal.other.message_1", "%prefix% &eDer Spieler &7%target% &ewurde erfolgreich geheilt");
		messages.addDefault("messages.player.heal.other.message_2", "%prefix% &eDu wurdest von &7%player% &egeheilt");
		
		/*KILL*/
		messages.addDefault("messages.player.kill.permission", Var.permission_player_kill);
		messages.addDefault("messages.player.kill.self.permission", Var.permission_player_kill_self);
		messages.addDefault("messages.player.kill.other.permission", Var.permission_player_kill_other);
		messages.addDefault("messages.player.kill.self.message", "%prefix% &cDu wurdest getoetet!");
		messages.addDefault("messages.player.kill.other.message_1", "%prefix% &eDu hast den Spieler &7%target% &egetoetet!");
		messages.addDefault("messages.player.kill.other.message_2", "%prefix% &cDu wurdest von &e%player% &cgetoetet!");
		
		/*BACK*/
		messages.addDefault("messages.player.back.permission", Var.permission_player_back);
		// Carries three coordinate placeholders, %position_X%, %position_Y% and %position_Z%,
		// besides %prefix%.
		messages.addDefault("messages.player.back.message", "%prefix% &bDu wurdest erfolgreich zu deiner letzten gespeicherten Position teleportiert! (%position_X%, %position_Y%, %position_Z%)");
		messages.addDefault("messages.player.back.file.saved", "%prefix% &aDein aktueller Standort wurde erfolgreich fuer eine Minute gepeichert!");
	    messages.addDefault("messages.player.back.file.deleted", "%prefix% &cDie Position deines letzen gepeicherten Standortes, wurde geloescht!");
	    
	    /*FEED*/
	    messages.addDefault("messages.player.feed.permission", Var.permission_player_feed);
	    messages.addDefault("messages.player.feed.self.permission", Var.permisison_player_feed_self);
	    messages.addDefault("messages.player.feed.other.permission", Var.permission_player_feed_other);
	    messages.addDefault("messages.player.feed.self.message", "%prefix% &eDu hast dich gefuettert!");
	    messages.addDefault("messages.player.feed.other.message_1", "%prefix% &eDer Spieler &7%target% &ewurde erfolgreich gefuettert!");
	    messages.addDefault("messages.player.feed.other.message_2", "%prefix% &eDu wurdest von %player% gefuettert!");
	    
	    /*FLY*/
	    messages.addDefault("messages.player.fly.permission", Var.permission_player_fly);
	    messages.addDefault("messages.player.fly.self.permission", Var.permission_player_fly_self);
	    messages.addDefault("messages.player.fly.other.permission", Var.permission_player_fly_other);
	    // Unlike the other fly texts, this one has no %prefix% placeholder.
	    messages.addDefault("messages.player.fly.self.unavailable", "&cDu bist in einem Spielmodus, der das Fliegen nicht unterstuetzt!");
	    messages.addDefault("messages.player.fly.self.activate.message", "%prefix% &eDu hast den Flugmodus &aaktiviert");
	    messages.addDefault("messages.player.fly.self.deactivate.message", "%prefix% &eDu hast den Flugmodus &cdeaktiviert");
	    messages.addDefault("messages.player.fly.other.activate.message_1", "%prefix% &eDu hast den Spieler %target% erfolgreich in den Flugmodus gesetzt!");
	    messages.addDefault("messages.player.fly.other.activate.message_2", "'%prefix% &eDir wurde von %sender% der Flugmodus aktiviert");
	    messages.addDefault("messages.player.fly.other.deactivate.message_1", "%prefix% &eDu hast den Spieler %target% erfolgreich aus dem Flugmodus entfernt!");
	    messages.addDefault("messages.player.fly.other.deactivate.message_2", "%prefix% &eDir wurde von %player% der Flugmodus deaktiviert");
	    
	    /*GAMEMODE*/
	    messages.addDefault("messages.player.gamemode.permission", Var.permission_player_gamemode);
	    messages.addDefault("messages.player.gamemode.self.permission", Var.permission_player_gamemode_self);
	    messages.addDefault("messages.player.gamemode.other.permission", Var.permission_player_gamemode_other);
	    // One key per game mode for the self case. The other case below has two keys per mode,
	    // message_1 and message_2, and no %prefix%.
	    messages.addDefault("messages.player.gamemode.self.survival", "%prefix% &6Dein Spielmodus ist nun: &cUeberleben");
	    messages.addDefault("messages.player.gamemode.self.creative", "%prefix% &6Dein Spielmodus ist nun: &cKreativ");
	    messages.addDefault("messages.player.gamemode.self.adventure", "%prefix% &6Dein Spielmodus ist nun: &cAbenteuer");
	    messages.addDefault("messages.player.gamemode.self.spectator", "%prefix% &6Dein Spielmodus ist nun: &cZuschauer");
	    messages.addDefault("messages.player.gamemode.other.survival.message_1", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cUeberleben");
	    messages.addDefault("messages.player.gamemode.other.survival.message_2", "&eDer Spieler &6%player% &ehat dich in den Ueberleben-Modus gesetzt!");
	    messages.addDefault("messages.player.gamemode.other.creative.message_1", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cKreativ");
	    messages.addDefault("messages.player.gamemode.other.creative.message_2", "&eDer Spieler &6%player% &ehat dich in den Kreativ-Modus gesetzt!");
	    messages.addDefault("messages.player.gamemode.other.adventure.message_1", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cAbenteuer");
	    messages.addDefault("messages.player.gamemode.other.adventure.message_2", "&eDer Spieler &6%player% &ehat dich in den Abenteuer-Modus gesetzt!");
	    messages.addDefault("messages.player.gamemode.other.spectator.message_1", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cZuschauer");
	    messages.addDefault("messages.player.gamemode.other.spectator.message_2", "&eDer Spieler &6%player% &ehat dich in den Zuschauer-Modus gesetzt!");
	    
	    /*REPAIR*/
	    messages.addDefault("messages.player.repair.permission", Var.permission_player_repair);
	    // Repair splits into item and all permissions, each with a matching message key below.
	    messages.addDefault("messages.player.repair.item.permission", Var.permission_player_repair_item);
	    messages.addDefault("messages.player.repair.all.permission", Var.permission_player_repair_all);
	    messages.addDefault("messages.player.repair.item.message", "%prefix% &aDas Item in deiner Hand wurde repariert!");
	    messages.addDefault("messages.player.repair.all.message", "%prefix% &aAlle Items in deinem Inventar wurden repariert!");
	    
	    /*VANISH*/
	    messages.addDefault("messages.player.vanish.permission", Var.permission_player_vanish);
	    messages.addDefault("messages.player.vanish.activate.message", "%prefix% &aDu bist nun unsichtbar!");
	    messages.addDefault("messages.player.vanish.deactivate.message", "%prefix% &cDu bist nun nicht mehr unsichtbar!");
	    
		/**WORLD**/
		
		/*BUILD*/
		messages.addDefault("messages.world.build.permission", Var.permission_world_build);
		// A title is stored as two separate keys, line.1 and line.2, for activate and again for
		// deactivate.
		messages.addDefault("messages.world.build.activate.title.line.1", "&cBaumodus");
		messages.addDefault("messages.world.build.activate.title.line.2", "&awurde aktiviert!");
		messages.addDefault("messages.world.build.activate.message.self", "%prefix% &cDu befindest dich nun im Baumodus");
		messages.addDefault("messages.world.build.activate.message.all", "%prefix% &cDer Spieler &e%player% &cbefindet sich nun im Baumodus");
		messages.addDefault("messages.world.build.deactivate.title.line.1", "&cBaumodus");
		messages.addDefault("messages.world.build.deactivate.title.line.2", "&awurde deaktiviert!");
		messages.addDefault("messages.world.build.deactivate.message.self", "%prefix% &aDu befindest dich nun nicht mehr im Baumodus");
		messages.addDefault("messages.world.build.deactivate.message.all", "%prefix% &aDer Spieler &e%player% &abefindet sich nun nicht mehr im Baumodus");
		
		/*TIME*/
		messages.addDefault("messages.world.time.permission", Var.permission_world_time);
		messages.addDefault("messages.world.time.day.permission", Var.permission_world_time_day);
		messages.addDefault("messages.world.time.night.permission", Var.permission_world_time_night);
		messages.addDefault("messages.world.time.usage", "%prefix% &cBitte verwende /time <day | night>");
		// Stored as an integer, not text, so the YAML file holds a number; the day default is 350
		// and the night default below is 13000.
		messages.addDefault("messages.world.time.day.ticks", 350);
		messages.addDefault("messages.world.time.day.message", "%prefix% &eDu hast die Tageszeit zu &aTag (%time%) &egeaendert");
		messages.addDefault("messages.world.time.night.ticks", 13000);
		messages.addDefault("messages.world.time.night.message", "%prefix% &eDu hast die Tageszeit zu &cNacht (%time%) &egeaendert");
		
		/*WEATHER*/
		messages.addDefault("messages.world.weather.permission", Var.permission_world_weather);
		messages.addDefault("messages.world.weather.sun.permission", Var.permission_world_weather_sun);
		messages.addDefault("messages.world.weather.rain.permission", Var.permission_world_weather_rain);
		messages.addDefault("messages.world.weather.thunder.permission", Var.permission_world_weather_thunder);
		messages.addDefault("messages.world.weather.sun.message", "%prefix% &eDas Wetter ist nun: &cSonnig");
		messages.addDefault("messages.world.weather.rain.message", "%prefix% &eDas Wetter ist nun: &cRegnerisch");
		messages.addDefault("messages.world.weather.thunder.message", "%prefix% &eDas Wetter ist nun: &cStuermig");
		
		/**CHAT**/
		
		/*CLEAR*/
		messages.addDefault("messages.chat.clear.permission", Var.permission_chat_clear);
		// Also an integer default, 200, kept next to the clear message.
		messages.addDefault("messages.chat.clear.count", 200);
		messages.addDefault("messages.chat.clear.message", "%prefix% &cDer Chat wurde von &6%player% &cgeleert!");
		
		/*MSG*/
		messages.addDefault("messages.chat.msg.permission", Var.permission_chat_msg);
		
		/**GUI**/
		
		/*WORKBENCH*/
		messages.addDefault("messages.ui.workbench.permission", Var.permission_ui_workbench);
		messages.addDefault("messages.ui.workbench.message", "%prefix% &eDu hast die Werkbank geoeffnet!");
		
		/*ENCHANT*/
		messages.addDefault("messages.ui.enchant.permission", Var.permission_ui_enchant);
		messages.addDefault("messages.ui.enchant.usage", "%prefix% &cBitte verwende: /enchant");
		messages.addDefault("messages.ui.enchant.message", "%prefix% &eDu kannst nun dein Gegenstand verzaubern!");
		
		/*ENDERCHEST*/
		messages.addDefault("messages.ui.enderchest.permission", Var.permission_ui_enderchest);
		messages.addDefault("messages.ui.enderchest.message", "%prefix% &eDu hast deine Enderchest geoeffnet!");
		
		/*INVSEE*/
		messages.addDefault("messages.ui.invsee.permission", Var.permission_ui_invsee);
		messages.addDefault("messages.ui.invsee.inventory.permission", Var.permission_ui_invsee_inventory);
		messages.addDefault("messages.ui.invsee.enderchest.permission", Var.permission_ui_invsee_enderchest);
		messages.addDefault("messages.ui.invsee.inventory.usage", "%prefix% &cBitte verwende /invsee <enderchest> <player>");
		messages.addDefault("messages.ui.invsee.inventory.message", "%prefix% &eDu hast das Inventar von &c %target% &egeoeffnet!");
		messages.addDefault("messages.ui.invsee.enderchest.message", "%prefix% &eDu hast die Enderchest von &c %target% &egeoeffnet!");
		messages.addDefault("messages.ui.invsee.inventory.error.own_inventory", "%prefix% &cDu kannst dein eigenes Inventar nicht durch diesen Command ansehen!");
		messages.addDefault("messages.ui.invsee.inventory.error.offline", "%prefix% &cDieser Spieler ist nicht online!");
		
		/*HEAD*/
		messages.addDefault("messages.ui.head.usage", "&cUsage: /head <player>");
		messages.addDefault("messages.ui.head.item.name", "%prefix% &b%target%");
		messages.addDefault("messages.ui.head.lore.line.1", "&eName&7: &b%target%");
		messages.addDefault("messages.ui.head.lore.line.2", "&eBekommen durch&7: &b%player%");
		messages.addDefault("messages.ui.head.lore.line.3", "&eUUID&7: &b%uuid%");
		
		/*VOTE*/
		messages.addDefault("messages.ui.vote.permission", Var.permission_ui_vote);
		
		// Three vote links follow the same layout. Each has a master enable flag and six lines,
		// each line with its own boolean enable flag and its own text, which makes 13 keys per
		// link.
		messages.addDefault("messages.ui.vote.link.1.enable", true);
		messages.addDefault("messages.ui.vote.link.1.line.1.enable", true);
		messages.addDefault("messages.ui.vote.link.1.line.2.enable", true);
		messages.addDefault("messages.ui.vote.link.1.line.3.enable", true);
		messages.addDefault("messages.ui.vote.link.1.line.4.enable", true);
		messages.addDefault("messages.ui.vote.link.1.line.5.enable", true);
		messages.addDefault("messages.ui.vote.link.1.line.6.enable", true);
		messages.addDefault("messages.ui.vote.link.1.line.1.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
		messages.addDefault("messages.ui.vote.link.1.line.2.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
		messages.addDefault("messages.ui.vote.link.1.line.3.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
		messages.addDefault("messages.ui.vote.link.1.line.4.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
		messages.addDefault("messages.ui.vote.link.1.line.5.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
		messages.addDefault("messages.ui.vote.link.1.line.6.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
		
		// Second link, same thirteen keys as link 1; only the color code and the link number in
		// the text differ.
		messages.addDefault("messages.ui.vote.link.2.enable", true);
		messages.addDefault("messages.ui.vote.link.2.line.1.enable", true);
		messages.addDefault("messages.ui.vote.link.2.line.2.enable", true);
		messages.addDefault("messages.ui.vote.link.2.line.3.enable", true);
		messages.addDefault("messages.ui.vote.link.2.line.4.enable", true);
		messages.addDefault("messages.ui.vote.link.2.line.5.enable", true);
		messages.addDefault("messages.ui.vote.link.2.line.6.enable", true);
		messages.addDefault("messages.ui.vote.link.2.line.1.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
		messages.addDefault("messages.ui.vote.link.2.line.2.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
		messages.addDefault("messages.ui.vote.link.2.line.3.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
		messages.addDefault("messages.ui.vote.link.2.line.4.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
		messages.addDefault("messages.ui.vote.link.2.line.5.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
		messages.addDefault("messages.ui.vote.link.2.line.6.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
		
		// Third link, same layout again.
		messages.addDefault("messages.ui.vote.link.3.enable", true);
		messages.addDefault("messages.ui.vote.link.3.line.1.enable", true);
		messages.addDefault("messages.ui.vote.link.3.line.2.enable", true);
		messages.addDefault("messages.ui.vote.link.3.line.3.enable", true);
		messages.addDefault("messages.ui.vote.link.3.line.4.enable", true);
		messages.addDefault("messages.ui.vote.link.3.line.5.enable", true);
		messages.addDefault("messages.ui.vote.link.3.line.6.enable", true);
		messages.addDefault("messages.ui.vote.link.3.line.1.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
		messages.addDefault("messages.ui.vote.link.3.line.2.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
		messages.addDefault("messages.ui.vote.link.3.line.3.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
		messages.addDefault("messages.ui.vote.link.3.line.4.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
		messages.addDefault("messages.ui.vote.link.3.line.5.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
		messages.addDefault("messages.ui.vote.link.3.line.6.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");

		/**CONNECTION**/
		
		/*PING*/
		messages.addDefault("messages.connection.ping.permission", Var.permission_connection_ping);
		messages.addDefault("messages.connection.ping.message", "&eDein Ping &8\u00BB &c");
		
		/**SOCIAL**/
		
		messages.addDefault("messages.social.permission", Var.permission_social);
		
		/*YOUTUBE*/
		messages.addDefault("messages.social.youtube.permission", Var.permission_social_youtube);
		messages.addDefault("messages.social.youtube.line.1", " ");
		messages.addDefault("messages.social.youtube.line.2", "&e&l- Anforderungen &6&lPremium+-Rang &e&l-");
		messages.addDefault("messages.social.youtube.line.3", " ");
		messages.addDefault("messages.social.youtube.line.4", "&8\u00BB &eMindestens &c500 &eAbonnenten und");
		messages.addDefault("messages.social.youtube.line.5", "&8\u00BB &c5000 &eAufrufe im Monat");
		messages.addDefault("messages.social.youtube.line.6", " ");
		messages.addDefault("messages.social.youtube.line.7", "&e&l- Anforderungen &5&lYoutuber-Rang &e&l-");
		messages.addDefault("messages.social.youtube.line.8", " ");
		messages.addDefault("messages.social.youtube.line.9", "&8\u00BB &eMindestens &c1000 &eAbonnenten und");
		messages.addDefault("messages.social.youtube.line.10", "&8\u00BB &c10000 &eAufrufe im Monat");
		messages.addDefault("messages.social.youtube.line.11", " ");
		
		/*DISCORD*/
		messages.addDefault("messages.social.discord.permission", Var.permission_social_discord);
		messages.addDefault("messages.social.discord.line.1", "");
		messages.addDefault("messages.social.discord.line.2", "&e- Unser &b&lDiscord-Server &e&l-");
		messages.addDefault("messages.social.discord.line.3", "");
		messages.addDefault("messages.social.discord.line.4", "&8\u00BB &eHier findest du unseren");
		messages.addDefault("messages.social.discord.line.5", "&8\u00BB &eDiscord-Server: &cDein Joinlink");
		messages.addDefault("messages.social.discord.line.6", "");
		messages.addDefault("messages.social.discord.line.7", "&e- Unser &b&lDiscord-Server &e&l-");
		messages.addDefault("messages.social.discord.line.8", "");
		
		/*TEAMSPEAK*/
		messages.addDefault("messages.social.teamspeak.permission", Var.permission_social_teamspeak);
		// Eight numbered lines, mirroring the Discord layout; the spacer lines here hold two
		// spaces.
		messages.addDefault("messages.social.teamspeak.line.1", "  ");
		messages.addDefault("messages.social.teamspeak.line.2", "&e- Unser &b&lTeamSpeak-Server &e&l-");
		messages.addDefault("messages.social.teamspeak.line.3", "  ");
		messages.addDefault("messages.social.teamspeak.line.4", "&8\u00BB &eHier findest du unseren");
		messages.addDefault("messages.social.teamspeak.line.5", "&8\u00BB &eTeamSpeak-Server: &cDeine TeamSpeak-IP");
		messages.addDefault("messages.social.teamspeak.line.6", "  ");
		messages.addDefault("messages.social.teamspeak.line.7", "&e- Unser &b&lTeamSpeak-Server &e&l-");
		messages.addDefault("messages.social.teamspeak.line.8", "  ");
		
		// With copyDefaults on, each registered default becomes part of the configuration, so keys
		// absent from the file are written with their default. Keys present keep their file value.
		// Without this, save would write only what was loaded from disk.
		messages.options().copyDefaults(true);
		
		// Saved before Var is reassigned below, so the file receives the Var values as they stood
		// when this method was entered.
		save_Messages();
		/**PLAYER**/	
		
		Var.permission_player_afk = "messages.player.afk.permission";
		Var.permission_player_fly = "messages.player.fly.permission";
		Var.permission_player_fly_self = "messages.player.fly.self.permission";
		Var.permission_player_fly_other = "messages.player.fly.other.permission";
		Var.permission_player_gamemode = "messages.player.gamemode.permission";
		Var.permission_player_gamemode_self = "messages.player.gamemode.self.permission";
		Var.permission_player_gamemode_other = "messages.player.gamemode.other.permission";
		Var.permission_player_heal = "messages.player.heal.permission";
		Var.permission_player_heal_self = "messages.player.heal.self.permission";
		Var.permission_player_heal_other = "messages.player.heal.other.permission";
		Var.permission_player_kill = "messages.player.kill.permission";
		Var.permission_player_kill_self = "messages.player.kill.self.permission";
		Var.permission_player_kill_other = "messages.player.kill.other.permission";
		Var.permission_player_vanish = "messages.player.vanish.permission";
		
		Var.permission_player_tp_all = "";
		Var.permission_player_kick = "";
		
		
		Var.permission_player_back = "messages.player.back.permission";
		Var.permission_player_repair = "messages.player.repair.permission";
		Var.permission_player_repair_item = "messages.player.repair.item.permission";
		Var.permission_player_repair_all = "messages.player.repair.all.permission";
		Var.permission_player_feed = "messages.player.feed.permission";
		Var.permisison_player_feed_self = "messages.player.feed.self.permission";
		Var.permission_player_feed_other = "messages.player.feed.other.permission";
		
		/**GUI**/
		Var.permission_ui_enderchest = "messages.ui.enderchest.permission";
		Var.permission_ui_enchant = "messages.ui.enchant.permission";
		Var.permission_ui_invsee= "messages.ui.invsee.permission";
		Var.permission_ui_invsee_inventory = "messages.ui.invsee.inventory.permission";
		Var.permission_ui_invsee_enderchest = "messages.ui.invsee.enderchest.permission";
		Var.permission_ui_vote = "messages.ui.vote.permission";
		
		Var.permission_ui_workbench = "messages.ui.workbench.permission";
		
		Var.permission_chat_clear = "messages.chat.clear.permission";
		Var.permission_chat_msg = "messages.chat.msg.permission";
		
		Var.permission_world_build = "messages.world.build.permission";
		
		Var.permission_world_weather = "messages.world.weather.permission";
		Var.permission_world_weather_sun = "messages.world.weather.sun.permission";
		Var.permission_world_weather_rain = "messages.world.weather.rain.permission";
		Var.permission_world_weather_thunder = "messages.world.weather.thunder.permission";
		
		Var.permission_world_time = "messages.world.time.permission";
		Var.permission_world_time_day = "messages.world.time.day.permission";
		Var.permission_world_time_night = "messages.world.time.night.permission";

		Var.permission_social = "messages.social.permission";
		Var.permission_social_discord = "messages.social.discord.permission";
		Var.permission_social_teamspeak = "messages.social.teamspeak.permission";
		Var.permission_social_teamspeak_info = "messages.social.teamspeak.info.permission";
		Var.permission_social_youtube = "messages.social.youtube.permission";
		
		Var.permission_connection_fake = "";
		Var.permission_connection_ping = "messages.connection.ping.permission";
	}
	
	/**
	 * Same contract as save_Messages: writes connection to con, and an IOException is only
	 * printed.
	 */
	public static void save_Connection()
	{
		try
		{
			connection.save(con);
		}
		
		catch (IOException e)
		{
			e.printStackTrace();
		}
	} 
	
	/**
	 * Registers join and quit texts for nine rang slots and five extra slots, then reads the rank
	 * permissions back into Var. Unlike config_Messages, Var ends up holding the configured
	 * values, not key paths.
	 */
	public static void config_Connection()
	{
		// Boolean master switch stored as a YAML boolean; the teamspeak info keys below hold label
		// texts only.
		connection.addDefault("messages.connection.enable", true);
		connection.addDefault("messages.connection.teamspeak.info.title.header", "&e-=- UNSER TEAMSPEAK SERVER -=-");
		connection.addDefault("messages.connection.teamspeak.info.name", "&cName: ");
		connection.addDefault("messages.connection.teamspeak.info.is_online", "&cOnline: ");
		connection.addDefault("messages.connection.teamspeak.info.clients", "&cClients: ");
		connection.addDefault("messages.connection.teamspeak.info.title.footer", "&e-=- UNSER TEAMSPEAK SERVER -=-");
		
		// Each slot pairs a permission entry with a join text. The permission default is taken
		// from Var.rank_n or Var.extra_n as it stands when this method is entered.
		connection.addDefault("messages.connection.chatevent.rang.1.permission", Var.rank_1);
    	connection.addDefault("messages.connection.chatevent.rang.1.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
    	connection.addDefault("messages.connection.chatevent.rang.2.permission", Var.rank_2);
        connection.addDefault("messages.connection.chatevent.rang.2.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.rang.3.permission", Var.rank_3);
        connection.addDefault("messages.connection.chatevent.rang.3.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.rang.4.permission", Var.rank_4);
        connection.addDefault("messages.connection.chatevent.rang.4.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.rang.5.permission", Var.rank_5);
        connection.addDefault("messages.connection.chatevent.rang.5.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.rang.6.permission", Var.rank_6);
        connection.addDefault("messages.connection.chatevent.rang.6.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.rang.7.permission", Var.rank_7);
        connection.addDefault("messages.connection.chatevent.rang.7.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.rang.8.permission", Var.rank_8);
        connection.addDefault("messages.connection.chatevent.rang.8.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.rang.9.permission", Var.rank_9);
        connection.addDefault("messages.connection.chatevent.rang.9.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.extra.1.permission", Var.extra_1);
        connection.addDefault("messages.connection.chatevent.extra.1.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.extra.2.permission", Var.extra_2);
        connection.addDefault("messages.connection.chatevent.extra.2.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.extra.3.permission", Var.extra_3);
        connection.addDefault("messages.connection.chatevent.extra.3.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.extra.4.permission", Var.extra_4);
        connection.addDefault("messages.connection.chatevent.extra.4.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.extra.5.permission", Var.extra_5);
        connection.addDefault("messages.connection.chatevent.extra.5.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.rang.9.permission", Var.rank_9);
        connection.addDefault("messages.connection.chatevent.rang.9.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        
        // Quit texts are registered apart from the permission and join entries, so each slot ends
        // with three keys: permission, join and quit.
        connection.addDefault("messages.connection.chatevent.rang.1.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
    	connection.addDefault("messages.connection.chatevent.rang.2.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        connection.addDefault("messages.connection.chatevent.rang.3.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        connection.addDefault("messages.connection.chatevent.rang.4.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        connection.addDefault("messages.connection.chatevent.rang.5.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        connection.addDefault("messages.connection.chatevent.rang.6.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        connection.addDefault("messages.connection.chatevent.rang.7.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        connection.addDefault("messages.connection.chatevent.rang.8.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        connection.addDefault("messages.connection.chatevent.extra.1.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        connection.addDefault("messages.connection.chatevent.extra.2.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        connection.addDefault("messages.connection.chatevent.extra.3.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        connection.addDefault("messages.connection.chatevent.extra.4.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        connection.addDefault("messages.connection.chatevent.extra.5.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
    	connection.addDefault("messages.connection.chatevent.rang.9.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        
        // getString falls back to the registered default when the file lacks the key, so this
        // works before copyDefaults is set. If connection.yml has no rang.3 permission, Var.rank_3
        // keeps its value from entry; if the file holds another text there, Var.rank_3 becomes
        // that text.
        Var.rank_1 = connection.getString("messages.connection.chatevent.rang.1.permission");
		Var.rank_2 = connection.getString("messages.connection.chatevent.rang.2.permission");
		Var.rank_3 = connection.getString("messages.connection.chatevent.rang.3.permission");
		Var.rank_4 = connection.getString("messages.connection.chatevent.rang.4.permission");
		Var.rank_5 = connection.getString("messages.connection.chatevent.rang.5.permission");
		Var.rank_6 = connection.getString("messages.connection.chatevent.rang.6.permission");
		Var.rank_7 = connection.getString("messages.connection.chatevent.rang.7.permission");
		Var.rank_8 = connection.getString("messages.connection.chatevent.rang.8.permission");
		Var.rank_9 = connection.getString("messages.connection.chatevent.rang.9.permission");
        
        // Same read-back for the five extra slots, each taking its file value or else its default
        // from Var.
        Var.extra_1 = connection.getString("messages.connection.chatevent.extra.1.permission");
        Var.extra_2 = connection.getString("messages.connection.chatevent.extra.2.permission");
        Var.extra_3 = connection.getString("messages.connection.chatevent.extra.3.permission");
        Var.extra_4 = connection.getString("messages.connection.chatevent.extra.4.permission");
        Var.extra_5 = connection.getString("messages.connection.chatevent.extra.5.permission");
		
		// Only after Var is refreshed are the defaults copied in and the file written, so new keys
		// appear in connection.yml with the values Var held on entry.
		connection.options().copyDefaults(true);
		
		save_Connection();
	}

	/**
	 * Writes gui to inv, the gui.yml file; a failed write is printed and otherwise ignored.
	 */
	public static void save_Inventory()
	{
		try
		{
			gui.save(inv);
		}
		
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Follows the config_Messages pattern for one permission. The default comes from Var, defaults
	 * are copied in and saved, then Var is pointed at the key path.
	 */
	public static void config_GUI()
	{
		gui.addDefault("inventory.open.permission", Var.permission_system_gui_open);
		
		// Three menu title texts, each under its own key beneath inventory.mainmenu.
		gui.addDefault("inventory.mainmenu.player.settings", "&bSpielereinstellungen");
		gui.addDefault("inventory.mainmenu.world.settings", "&bWelteinstellungen");
		gui.addDefault("inventory.mainmenu.general.settings", "&bGenerelle Einstellungen");
		
		gui.options().copyDefaults(true);
		
		save_Inventory();
		
		// Set after saving, so the file already holds the Var value from entry. From here Var
		// holds the path inventory.open.permission.
		Var.permission_system_gui_open = "inventory.open.permission";
	}
	
	/**
	 * Writes config to conf; an IOException is printed, and the in-memory config stays as it is.
	 */
	public static void save_Config()
	{
		try
		{
			config.save(conf);
		}
		
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
	}

	/**
	 * Registers prefixes, error texts, system permissions and on/off switches, then saves and
	 * points three Var permission fields at their key paths.
	 */
	public static void config_Config()
	{
		config.addDefault("prefix.system", "&eSystem &8\u00BB");
		config.addDefault("prefix.msg", "&5MSG &8\u00BB");
		
		// The error texts use %prefix% like the message file; these keys sit at the top level of
		// config.yml under error.
		config.addDefault("error.permission", "%prefix% &cDu hast nicht die benoetigten Rechte, um diesen Command auszufuehren!");
		config.addDefault("error.console", "%prefix% &cDu musst ein Spieler sein, um diesen Command ausfuehren zu koennen!");
		config.addDefault("error.offline", "%prefix% &c Dieser Spieler ist aktuell nicht Online!");
	
		
		config.addDefault("system.admin.permission", Var.permission_system_admin);
		config.addDefault("system.reload.permission", Var.permission_system_reload);
		config.addDefault("system.commands.permission", Var.permission_system_system);
		
		// Boolean defaults are stored as YAML booleans, while the texts below are strings.
		config.addDefault("system.update.check", true);
		config.addDefault("system.reload.message", "%prefix% &cDie config.yml wurde neugeladen!");
		config.addDefault("system.death.message", "%prefix% &fDer Spieler &c%player% &fist gestorben!");
		

	    // --- ENABLE
	    
	    //enable -> PLAYER
		config.addDefault("command.enable.player.afk", true);
	    // Switches for each command, stored as booleans under command.enable. Of all switches in
	    // this method, only world.build defaults to false; every other command and listener switch
	    // defaults to true.
	    config.addDefault("command.enable.player.back", true);
		config.addDefault("command.enable.player.feed", true);
		config.addDefault("command.enable.player.fly", true);
		config.addDefault("command.enable.player.gamemode", true);
	    config.addDefault("command.enable.player.skull", true);
	    config.addDefault("command.enable.player.heal", true);
	    config.addDefault("command.enable.player.kick", true);
	    config.addDefault("command.enable.player.kill", true);
	    config.addDefault("command.enable.player.kick", true);
	    config.addDefault("command.enable.player.repair", true);
	    config.addDefault("command.enable.player.teleport", true);
	    config.addDefault("command.enable.player.vanish", true);
	    config.addDefault("command.enable.player.workbench", true);
	    config.addDefault("command.enable.player.repair", true);
	    
	    // enable -> UI
	    config.addDefault("command.enable.ui.invsee", true);
	    config.addDefault("command.enable.ui.vote", true);
	    config.addDefault("command.enable.ui.enderchest", true);
	    config.addDefault("command.enable.ui.enchant", true);
	    
	    // enable -> WORLD
	    config.addDefault("command.enable.world.build", false);
	    config.addDefault("command.enable.world.time", true);
	    config.addDefault("command.enable.world.weather", true);
	    
	    // enable -> CHAT
	    config.addDefault("command.enable.chat.msg", true);
	    config.addDefault("command.enable.chat.clear", true);
	    
	    // enable -> SOCIAL
	    config.addDefault("command.enable.social.discord", true);
	    config.addDefault("command.enable.social.teamspeak", true);
	    config.addDefault("command.enable.social.youtube", true);
	    
	    // enable -> CONNECTION
	    config.addDefault("command.enable.connection.join.fake", true);
	    config.addDefault("command.enable.connection.ping", true);
	    
	    // --- EVENTS
	    config.addDefault("listener.system.auto.complete", true); 
	    // Listener switches use their own tree under listener, apart from the command switches;
	    // each is a boolean defaulting to true.
	    config.addDefault("listener.system.death.enable", true);
	    config.addDefault("listener.ui.sign.change.enable", true);
	    config.addDefault("listener.chat.system.enable", true);
	    config.addDefault("listener.connection.join.enable", true);
	    config.addDefault("listener.connection.quit.enable", true);
	    
	    
		// Copies defaults in, then writes config.yml, so missing switches appear in the file while
		// edited ones keep their value.
		config.options().copyDefaults(true);
		save_Config();
		
		// As in config_Messages, a later call would register these key paths as defaults for any
		// system permission entry missing from config.yml.
		Var.permission_system_reload = "system.reload.permission";
		Var.permission_system_admin = "system.admin.permission";
		Var.permission_system_system = "system.commands.permission";	
	}	
}
