/*
 * Loads six YAML files from plugins/System into static YamlConfiguration objects, one per file,
 * when the class is first initialized, and gives each pair its own save method. The setup methods
 * register default keys, enable copyDefaults and save, so keys missing from a file are written to
 * disk while values a server owner already edited stay as they are. permissionsConfig also takes
 * its defaults from Var's current fields and then copies every resolved value back into Var, so
 * Var ends up holding what the file says. All state is static and shared, and code that reads a
 * key before its setup method has run sees only what the file itself held.
 */
package de.zenveza.system;

import de.zenveza.system.utils.Var;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Has only static members, so every caller shares one copy of each loaded configuration per class
 * loader, reached as ConfigManager.cfg through ConfigManager.cfg5.
 */
public class ConfigManager {

	/**
	 * The path is relative, so it resolves against the server's working directory; java.io.File
	 * collapses the doubled slashes into single separators.
	 */
	public static File permissions = new File("plugins//System//permissions.yml");
	/**
	 * Static fields initialize top to bottom, so each YamlConfiguration must stay below the File
	 * it reads; moving it above would hand loadConfiguration a null File. The file is read once
	 * here, and later disk edits are not seen unless this field is reassigned.
	 */
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(permissions);
	
	/**
	 * The two language files live in a language subfolder; cfg1 holds the German texts and cfg2
	 * the English-keyed ones.
	 */
	public static File deutsch = new File("plugins//System//language//deutsch.yml");
	public static YamlConfiguration cfg1 = YamlConfiguration.loadConfiguration(deutsch);

	public static File english = new File("plugins//System//language//english.yml");
	public static YamlConfiguration cfg2 = YamlConfiguration.loadConfiguration(english);

	/**
	 * commands.yml is loaded and saved like the others, but this class registers no default keys
	 * for it.
	 */
	public static File commands = new File("plugins//System//commands.yml");
	public static YamlConfiguration cfg3 = YamlConfiguration.loadConfiguration(commands);
	
	/**
	 * voice.yml holds the TeamSpeak and Discord text blocks that voiceConfig fills in.
	 */
	public static File voice = new File("plugins//System//voice.yml");
	public static YamlConfiguration cfg4 = YamlConfiguration.loadConfiguration(voice);
	
	/**
	 * connection.yml holds the join and quit lines per rank that connectionConfig fills in.
	 */
	public static File connection = new File("plugins//System//connection.yml");
	public static YamlConfiguration cfg5 = YamlConfiguration.loadConfiguration(connection);	

	
	/**
	 * Writes cfg, including any defaults when copyDefaults is on, over permissions.yml. An
	 * IOException is only printed, so the caller cannot tell that the write failed, and the
	 * in-memory values stay in use either way.
	 */
	public static void savecfg() {
		try {
			cfg.save(permissions);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same pattern for the German file: a failed write is printed and otherwise ignored.
	 */
	public static void savecfg1() {
		try {
			cfg1.save(deutsch);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same pattern for the English-keyed file.
	 */
	public static void savecfg2() {
		try {
			cfg2.save(english);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same pattern for commands.yml; with no defaults registered, it writes back only what was
	 * loaded.
	 */
	public static void savecfg3() {
		try {
			cfg3.save(commands);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same pattern for voice.yml.
	 */
	public static void savecfg4() {
		try {
			cfg4.save(voice);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same pattern for connection.yml.
	 */
	public static void savecfg5() {
		try {
			cfg5.save(connection);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Round-trips every permission node through permissions.yml: each Var field becomes the
	 * default for its key, the file is saved, and each key is read back into the same field. For
	 * example, if the file lacks permissions.system.fly, the key is written with Var.fly's current
	 * value and Var.fly keeps it; if the file holds another string there, Var.fly takes that
	 * string instead.
	 */
	public static void permissionsConfig() {
		// Enabling the flag here or later gives the same result, because it is only consulted when
		// values are saved or listed.
		cfg.options().copyDefaults(true);
	    // The defaults are whatever the Var fields hold when this runs, so those fields must
	    // already hold their built-in values before the call.
	    cfg.addDefault("permissions.system.chatclear", Var.chatclear);
		cfg.addDefault("permissions.system.afk", Var.afk);
		cfg.addDefault("permissions.daytime.day", Var.day);
		cfg.addDefault("permissions.daytime.night", Var.night);
		// This key feeds Var.commands, not a field named after youtube, and the read-back below
		// uses the same pairing.
		cfg.addDefault("permissions.social.youtube", Var.commands);
		cfg.addDefault("permissions.voice.discord", Var.discord);
		cfg.addDefault("permissions.voice.teamspeak", Var.teamspeak);
		cfg.addDefault("permissions.command.enderchest", Var.enderchest);
		cfg.addDefault("permissions.command.entchant", Var.entchant);
		cfg.addDefault("permissions.system.fly", Var.fly);
		cfg.addDefault("permissions.gamemode.self", Var.gamemode);
		// Var.gameemodeother is used exactly as spelled, both here and in the read-back.
		cfg.addDefault("permissions.gamemode.other", Var.gameemodeother);
		cfg.addDefault("permissions.system.heal", Var.heal);
		cfg.addDefault("permissions.system.healother", Var.healother);
		cfg.addDefault("permissions.system.kill", Var.kill);
		cfg.addDefault("permissions.system.killother", Var.killother);
		cfg.addDefault("permissions.system.msg", Var.msg);
		cfg.addDefault("permissions.system.ping", Var.ping);
		// The weather.thunder key is paired with Var.storm.
		cfg.addDefault("permissions.weather.thunder", Var.storm);
		cfg.addDefault("permissions.weather.sun", Var.sun);
		// Eight rang nodes and five extra nodes sit under connection.chatevent; connection.yml has
		// five extra join and quit entries to match the five extra nodes.
		cfg.addDefault("permissions.connection.chatevent.rang1", Var.rang1);
		cfg.addDefault("permissions.connection.chatevent.rang2", Var.rang2);
		cfg.addDefault("permissions.connection.chatevent.rang3", Var.rang3);
		cfg.addDefault("permissions.connection.chatevent.rang4", Var.rang4);
		cfg.addDefault("permissions.connection.chatevent.rang5", Var.rang5);
		cfg.addDefault("permissions.connection.chatevent.rang6", Var.rang6);
		cfg.addDefault("permissions.connection.chatevent.rang7", Var.rang7);
		cfg.addDefault("permissions.connection.chatevent.rang8", Var.rang8);
		cfg.addDefault("permissions.connection.chatevent.extra1", Var.extra1);
		cfg.addDefault("permissions.connection.chatevent.extra2", Var.extra2);
		cfg.addDefault("permissions.connection.chatevent.extra3", Var.extra3);
		cfg.addDefault("permissions.connection.chatevent.extra4", Var.extra4);
		cfg.addDefault("permissions.connection.chatevent.extra5", Var.extra5);

		cfg.options().copyDefaults(true);
		// Saving before the read-back writes newly added keys to disk even if a later step fails.
		// If the save throws, the read-back still works, because getString falls back to the
		// in-memory defaults.
		savecfg();
	    
		// Each read returns the file's value when the key is present and otherwise the default
		// registered above. So after this block every Var field mirrors the file, and a key an
		// owner has set to another string takes effect on the next call.
		Var.chatclear = cfg.getString("permissions.system.chatclear");
		Var.afk = cfg.getString("permissions.system.afk");
		Var.day = cfg.getString("permissions.daytime.day");
		Var.night = cfg.getString("permissions.daytime.night");
		// Reads the youtube node back into Var.commands, matching the pairing used when the
		// default was set.
		Var.commands = cfg.getString("permissions.social.youtube");
		Var.discord = cfg.getString("permissions.voice.discord");
		Var.teamspeak = cfg.getString("permissions.voice.teamspeak");
		Var.enderchest = cfg.getString("permissions.command.enderchest");
		Var.entchant = cfg.getString("permissions.command.entchant");
		Var.fly = cfg.getString("permissions.system.fly");
		Var.gamemode = cfg.getString("permissions.gamemode.self");
		Var.gameemodeother = cfg.getString("permissions.gamemode.other");
		Var.heal = cfg.getString("permissions.system.heal");
		Var.healother = cfg.getString("permissions.system.healother");
		Var.kill = cfg.getString("permissions.system.kill");
		Var.killother = cfg.getString("permissions.system.killother");
		Var.msg = cfg.getString("permissions.system.msg");
		Var.ping = cfg.getString("permissions.system.ping");
		// Reads the thunder node back into Var.storm, matching the default above.
		Var.storm = cfg.getString("permissions.weather.thunder");
		Var.sun = cfg.getString("permissions.weather.sun");
		// The chatevent rank and extra nodes are read back in the same order they were registered.
		Var.rang1 = cfg.getString("permissions.connection.chatevent.rang1");
		Var.rang2 = cfg.getString("permissions.connection.chatevent.rang2");
		Var.rang3 = cfg.getString("permissions.connection.chatevent.rang3");
		Var.rang4 = cfg.getString("permissions.connection.chatevent.rang4");
		Var.rang5 = cfg.getString("permissions.connection.chatevent.rang5");
		Var.rang6 = cfg.getString("permissions.connection.chatevent.rang6");
		Var.rang7 = cfg.getString("permissions.connection.chatevent.rang7");
		Var.rang8 = cfg.getString("permissions.connection.chatevent.rang8");
		Var.extra1 = cfg.getString("permissions.connection.chatevent.extra1");
		Var.extra2 = cfg.getString("permissions.connection.chatevent.extra2");
		Var.extra3 = cfg.getString("permissions.connection.chatevent.extra3");
		Var.extra4 = cfg.getString("permissions.connection.chatevent.extra4");
		Var.extra5 = cfg.getString("permissions.connection.chatevent.extra5");
	}
	
	/**
	 * Fills deutsch.yml with German message texts under the german root and saves. Existing
	 * entries are never overwritten, so edits an owner made survive every restart; only keys that
	 * are absent get written.
	 */
	public static void germanConfig() {
		
	    cfg1.options().copyDefaults(true);
	    // Stored verbatim with its '&' colour codes; this class never turns them into formatted
	    // text.
	    cfg1.addDefault("german.main.prefix", "&eSystem &8| &r");
	    // Unlike the message texts, main.noperm carries no [prefix] token, so whatever shows it
	    // gets no prefix from this text.
	    cfg1.addDefault("german.main.noperm", "&cDu hast nicht die benötigten Rechte, um diesen Command auszuführen!");
	    // The [prefix] and [player] tokens are kept as literal text here; nothing in this class
	    // replaces them.
	    cfg1.addDefault("german.messages.reload", "[prefix] &cDie config.yml wurde reloaded!");
	    cfg1.addDefault("german.messages.heal.player.healself", "[prefix] &eDu wurdest geheilt!");
	    cfg1.addDefault("german.messages.heal.player.healtother", "[prefix] &eDer Spieler &7[player] &ewurde geheilt");
	    cfg1.addDefault("german.messages.heal.player.healmessage", "[prefix] &eDu wurdest von &7[player] &egeheilt");
	    cfg1.addDefault("german.messages.kill.player.killself", "[prefix] &cDu wurdest getoetet!");
	    cfg1.addDefault("german.messages.kill.player.killother", "[prefix] &eDu hast den Spieler &7[player] getoetet!");
	    cfg1.addDefault("german.messages.kill.player.killmessage", "[prefix] &cDu wurdest von [player] getoetet!");
	    cfg1.addDefault("german.messages.daytime.day", "[prefix] &eDu hast die Tageszeit zu &aTag &egeaendert");
	    cfg1.addDefault("german.messages.daytime.night", "[prefix] &eDu hast die Tageszeit zu &cNacht &egeaendert");
	    cfg1.addDefault("german.messages.death", "[prefix] &fDer Spieler &c[player] &fist gestorben!");
	    cfg1.addDefault("german.messages.fly.consoleerror", "[prefix] &cDieser Command kann nur von Spielern verwendet werden!");
	    cfg1.addDefault("german.messages.fly.active", "[prefix] &eDu hast den Flugmodus &aaktiviert");
	    cfg1.addDefault("german.messages.fly.deactivate", "[prefix] &eDu hast den Flugmodus &cdeaktiviert");
	    cfg1.addDefault("german.messages.fly.noperm", "[prefix] &cDu hast nicht die benoetigten Rechte, um dies zu tun!");
	    cfg1.addDefault("german.messages.gm.survival", "[prefix] &6Dein Spielmodus ist nun: &cÜberleben");
	    cfg1.addDefault("german.messages.gm.creative", "[prefix] &6Dein Spielmodus ist nun: &cKreativ");
	    cfg1.addDefault("german.messages.gm.adventure", "[prefix] &6Dein Spielmodus ist nun: &cAbenteuer");
	    cfg1.addDefault("german.messages.gm.spectator", "[prefix] &6Dein Spielmodus ist nun: &cZuschauer");
	    cfg1.addDefault("german.messages.chatclear.clear", "[prefix] &cDer Chat wurde von &6[player] &cgeleert!");
	    cfg1.addDefault("german.messages.chatclear.console.error", "[prefix] &cDieser Command muss von einem Spieler ausgeführt werden!");
	    cfg1.addDefault("german.messages.join.admin", "&eDer Spieler &4[player] &ehat den Server betreten!");
	    cfg1.addDefault("german.messages.join.developer", "&eDer Spieler &1[player] &ehat den Server betreten!");
	    cfg1.addDefault("german.messages.join.builder", "&eDer Spieler &a[player] &ehat den Server betreten!");
	    cfg1.addDefault("german.messages.join.moderator", "&eDer Spieler &c[player] &ehat den Server betreten!");
	    cfg1.addDefault("german.messages.join.supporter", "&eDer Spieler &9[player] &ehat den Server betreten!");
	    cfg1.addDefault("german.messages.join.youtuber", "&eDer Spieler &5[player] &ehat den Server betreten!");
	    // Keys such as premium+ keep the plus sign as part of the key name, so lookups must spell
	    // it the same way.
	    cfg1.addDefault("german.messages.join.premium+", "&eDer Spieler &e[player] &ehat den Server betreten!");
	    cfg1.addDefault("german.messages.join.premium", "&eDer Spieler &6[player] &ehat den Server betreten!");
	    cfg1.addDefault("german.messages.join.spieler", "&eDer Spieler &7[player] &ehat den Server betreten!");
	    cfg1.addDefault("german.messages.quit.admin", "&eDer Spieler &4[player] &ehat den Server verlassen!");
	    cfg1.addDefault("german.messages.quit.developer", "&eDer Spieler &1[player] &ehat den Server verlassen!");
	    cfg1.addDefault("german.messages.quit.builder", "&eDer Spieler &a[player] &ehat den Server verlassen!");
	    cfg1.addDefault("german.messages.quit.moderator", "&eDer Spieler &c[player] &ehat den Server verlassen!");
	    cfg1.addDefault("german.messages.quit.supporter", "&eDer Spieler &9[player] &ehat den Server verlassen!");
	    cfg1.addDefault("german.messages.quit.youtuber", "&eDer Spieler &5[player] &ehat den Server verlassen!");
	    cfg1.addDefault("german.messages.quit.premium+", "&eDer Spieler &e[player] &ehat den Server verlassen!");
	    cfg1.addDefault("german.messages.quit.premium", "&eDer Spieler &6[player] &ehat den Server verlassen!");
	    cfg1.addDefault("german.messages.quit.spieler", "&eDer Spieler &7[player] &ehat den Server verlassen!");
	    cfg1.addDefault("german.messages.afk.on", "[prefix] &cDer Spieler [player] ist nun AFK");
	    cfg1.addDefault("german.messages.afk.off", "[prefix] &aDer Spieler [player] ist nicht mehr AFK");
	    // The first YouTube line sits under youtube.messages.anforderungen, while entries .2 and
	    // .3 sit under youtube.anforderungen.messages, so each text must be read with its exact
	    // path.
	    cfg1.addDefault("german.messages.youtube.messages.anforderungen.premiumplus.1", "&e&l- Anforderungen &6&lPremium+-Rang &e&l-");
	    cfg1.addDefault("german.messages.youtube.anforderungen.messages.premiumplus.2", "&8» &eMindestens &c500 &eAbonnenten und");
	    cfg1.addDefault("german.messages.youtube.anforderungen.messages.premiumplus.3", "&8» &c5000 &eAufrufe im Monat");
	    cfg1.addDefault("german.messages.youtube.anforderungen.messages.youtuber.1", "&e&l- Anforderungen &5&lYoutuber-Rang &e&l-");
	    cfg1.addDefault("german.messages.youtube.anforderungen.messages.youtuber.2", "&8» &eMindestens &c1000 &eAbonnenten und");
	    cfg1.addDefault("german.messages.youtube.anforderungen.messages.youtuber.3", "&8» &c10000 &eAufrufe im Monat");
	    // The Discord and TeamSpeak blocks are four lines each, with the first and fourth lines
	    // holding the same header text.
	    cfg1.addDefault("german.messages.discord.1", "&e- Unser &b&lDiscord-Server &e&l-");
	    cfg1.addDefault("german.messages.discord.2", "&8» &eHier findest du unseren");
	    cfg1.addDefault("german.messages.discord.3", "&8» §eDiscord-Server: §cDein Joinlink");
	    cfg1.addDefault("german.messages.discord.4", "&e- Unser &b&lDiscord-Server &e&l-");
	    cfg1.addDefault("german.messages.teamspeak.1", "&e- Unser &b&lTeamSpeak-Server &e&l-");
	    cfg1.addDefault("german.messages.teamspeak.2", "&8» &eHier findest du unseren");
	    cfg1.addDefault("german.messages.teamspeak.3", "&8» §eTeamSpeak-Server: §cDeine TeamSpeak-IP");
	    cfg1.addDefault("german.messages.teamspeak.4", "&e- Unser &b&lTeamSpeak-Server &e&l-");
	    cfg1.addDefault("german.messages.entchant.use", "Verwende /entchant um dies");
	    cfg1.addDefault("german.messages.entchant.sucess", "Du kannst nun dein Gegenstand verzaubern!!");
	    // Re-enabling copyDefaults just before the save keeps the flag on whether or not the
	    // earlier call stays.
	    cfg1.options().copyDefaults(true);
	    // Saving here writes every newly registered German default to disk on the first run, or
	    // after a key is removed.
	    savecfg1();
	}
	
	/**
	 * Builds english.yml the same way germanConfig builds its file, with message keys under the
	 * english root, and saves it. The key paths mirror the German ones one to one, so code can
	 * switch language by changing the root segment of the path.
	 */
	public static void englishConfig() {
		
		cfg2.options().copyDefaults(true);
		// The prefix sits at the root key prefix, not under english.main as in the German file, so
		// lookups into this file must use that bare path.
		cfg2.addDefault("prefix", "&eSystem &8| &r");
		cfg2.addDefault("english.messages.reload", "[prefix] &eThe config.yml was reloaded!");
		cfg2.addDefault("english.messages.heal.player.healself", "[prefix] &eDu wurdest geheilt!");
		cfg2.addDefault("english.messages.heal.player.healtother", "[prefix] &eDer Spieler &7[player] &ewurde geheilt");
		cfg2.addDefault("english.messages.heal.player.healmessage", "[prefix] &eDu wurdest von &7[player] &egeheilt");
		cfg2.addDefault("english.messages.kill.player.killself", "[prefix] &cDu wurdest getoetet!");
		cfg2.addDefault("english.messages.kill.player.killother", "[prefix] &eDu hast den Spieler &7[player] getoetet!");
		cfg2.addDefault("english.messages.kill.player.killmessage", "[prefix] &cDu wurdest von [player] getoetet!");
		cfg2.addDefault("english.messages.daytime.day", "[prefix] &eDu hast die Tageszeit zu &aTag &egeaendert");
		cfg2.addDefault("english.messages.daytime.night", "[prefix] &eDu hast die Tageszeit zu &cNacht &egeaendert");
		cfg2.addDefault("english.messages.death", "[prefix] &fDer Spieler &c[player] &fist gestorben!");
		cfg2.addDefault("english.messages.fly.consoleerror", "[prefix] &cDieser Command kann nur von Spielern verwendet werden!");
		cfg2.addDefault("english.messages.fly.active", "[prefix] &eDu hast den Flugmodus &aaktiviert");
		cfg2.addDefault("english.messages.fly.deactivate", "[prefix] &eDu hast den Flugmodus &cdeaktiviert");
		cfg2.addDefault("english.messages.fly.noperm", "[prefix] &cDu hast nicht die benoetigten Rechte, um dies zu tun!");
		cfg2.addDefault("english.messages.gm.survival", "[prefix] &6Dein Spielmodus ist nun: &cÜberleben");
		cfg2.addDefault("english.messages.gm.creative", "[prefix] &6Dein Spielmodus ist nun: &cKreativ");
		cfg2.addDefault("english.messages.gm.adventure", "[prefix] &6Dein Spielmodus ist nun: &cAbenteuer");
		cfg2.addDefault("english.messages.gm.spectator", "[prefix] &6Dein Spielmodus ist nun: &cZuschauer");
		cfg2.addDefault("english.messages.chatclear.clear", "[prefix] &cDer Chat wurde von &6[player] &cgeleert!");
		cfg2.addDefault("english.messages.chatclear.console.error", "[prefix] &cDieser Command muss von einem Spieler ausgeführt werden!");
		cfg2.addDefault("english.messages.join.admin", "&eDer Spieler &4[player] &ehat den Server betreten!");
		cfg2.addDefault("english.messages.join.developer", "&eDer Spieler &1[player] &ehat den Server betreten!");
		cfg2.addDefault("english.messages.join.builder", "&eDer Spieler &a[player] &ehat den Server betreten!");
		cfg2.addDefault("english.messages.join.moderator", "&eDer Spieler &c[player] &ehat den Server betreten!");
		cfg2.addDefault("english.messages.join.supporter", "&eDer Spieler &9[player] &ehat den Server betreten!");
		cfg2.addDefault("english.messages.join.youtuber", "&eDer Spieler &5[player] &ehat den Server betreten!");
		cfg2.addDefault("english.messages.join.premium+", "&eDer Spieler &e[player] &ehat den Server betreten!");
		cfg2.addDefault("english.messages.join.premium", "&eDer Spieler &6[player] &ehat den Server betreten!");
		cfg2.addDefault("english.messages.join.spieler", "&eDer Spieler &7[player] &ehat den Server betreten!");
		cfg2.addDefault("english.messages.quit.admin", "&eDer Spieler &4[player] &ehat den Server verlassen!");
		cfg2.addDefault("english.messages.quit.developer", "&eDer Spieler &1[player] &ehat den Server verlassen!");
		cfg2.addDefault("english.messages.quit.builder", "&eDer Spieler &a[player] &ehat den Server verlassen!");
		cfg2.addDefault("english.messages.quit.moderator", "&eDer Spieler &c[player] &ehat den Server verlassen!");
		cfg2.addDefault("english.messages.quit.supporter", "&eDer Spieler &9[player] &ehat den Server verlassen!");
		cfg2.addDefault("english.messages.quit.youtuber", "&eDer Spieler &5[player] &ehat den Server verlassen!");
		cfg2.addDefault("english.messages.quit.premium+", "&eDer Spieler &e[player] &ehat den Server verlassen!");
		cfg2.addDefault("english.messages.quit.premium", "&eDer Spieler &6[player] &ehat den Server verlassen!");
		cfg2.addDefault("english.messages.quit.spieler", "&eDer Spieler &7[player] &ehat den Server verlassen!");
		cfg2.addDefault("english.messages.afk.on", "[prefix] &cDer Spieler [player] ist nun AFK");
		cfg2.addDefault("english.messages.afk.off", "[prefix] &aDer Spieler [player] ist nicht mehr AFK");
		// The same split paths as in the German YouTube block apply here: messages.anforderungen
		// for the first entry, anforderungen.messages for the rest.
		cfg2.addDefault("english.messages.youtube.messages.anforderungen.premiumplus.1", "&e&l- Anforderungen &6&lPremium+-Rang &e&l-");
		cfg2.addDefault("english.messages.youtube.anforderungen.messages.premiumplus.2", "&8» &eMindestens &c500 &eAbonnenten und");
		cfg2.addDefault("english.messages.youtube.anforderungen.messages.premiumplus.3", "&8» &c5000 &eAufrufe im Monat");
		cfg2.addDefault("english.messages.youtube.anforderungen.messages.youtuber.1", "&e&l- Anforderungen &5&lYoutuber-Rang &e&l-");
		cfg2.addDefault("english.messages.youtube.anforderungen.messages.youtuber.2", "&8» &eMindestens &c1000 &eAbonnenten und");
		cfg2.addDefault("english.messages.youtube.anforderungen.messages.youtuber.3", "&8» &c10000 &eAufrufe im Monat");
		cfg2.addDefault("english.messages.discord.1", "&e- Unser &b&lDiscord-Server &e&l-");
		cfg2.addDefault("english.messages.discord.2", "&8» &eHier findest du unseren");
		cfg2.addDefault("english.messages.discord.3", "&8» §eDiscord-Server: §cDein Joinlink");
		cfg2.addDefault("english.messages.discord.4", "&e- Unser &b&lDiscord-Server &e&l-");
		cfg2.addDefault("english.messages.teamspeak.1", "&e- Unser &b&lTeamSpeak-Server &e&l-");
		cfg2.addDefault("english.messages.teamspeak.2", "&8» &eHier findest du unseren");
		cfg2.addDefault("english.messages.teamspeak.3", "&8» §eTeamSpeak-Server: §cDeine TeamSpeak-IP");
		cfg2.addDefault("english.messages.teamspeak.4", "&e- Unser &b&lTeamSpeak-Server &e&l-");
		cfg2.addDefault("english.messages.entchant.use", "Verwende /entchant um dies");
		cfg2.addDefault("english.messages.entchant.sucess", "Du kannst nun dein Gegenstand verzaubern!");
	    cfg2.options().copyDefaults(true);
		// As in the German setup, only missing keys are written and existing values in english.yml
		// are kept.
		savecfg2();
	}
	
	/**
	 * Only turns copyDefaults on and saves. With no defaults registered, the save rewrites
	 * commands.yml from what was loaded, which creates the file if it did not exist.
	 */
	public static void commandsConfig() {
		cfg3.options().copyDefaults(true);
		savecfg3();
	}
	
	/**
	 * Registers the voice texts first and enables copyDefaults afterwards; that order works
	 * because the flag only matters when savecfg4 writes the file.
	 */
	public static void voiceConfig() {
		cfg4.addDefault("messages.teamspeak.1", "&e- Unser &b&lTeamSpeak-Server &e&l-");
		cfg4.addDefault("messages.teamspeak.2", "&8» &eHier findest du unseren");
		// These lines use '&' colour codes throughout, and like the other entries they are saved
		// verbatim.
		cfg4.addDefault("messages.teamspeak.3", "&8» &eTeamSpeak-Server: &cDeine TeamSpeak-IP");
		cfg4.addDefault("messages.teamspeak.4", "&e- Unser &b&lTeamSpeak-Server &e&l-");
		// The header and footer share one text, framing the info lines between them.
		cfg4.addDefault("messages.teamspeak.info.title.header", "&b-=- &eTeamSpeak-Info &b-=-");
		cfg4.addDefault("messages.teamspeak.info.address", "Deine TeamSpeak-3 IP-Adresse");
		// The name, isonline and clients labels end right after a colour code with no trailing
		// text, so anything printed straight after them shows in that colour.
		cfg4.addDefault("messages.teamspeak.info.name", "&6Name: &c");
		cfg4.addDefault("messages.teamspeak.info.isonline", "&6Online: &c");
		cfg4.addDefault("messages.teamspeak.info.clients", "&6Clients: &c");
		cfg4.addDefault("messages.teamspeak.info.title.footer", "&b-=- &eTeamSpeak-Info &b-=-");
		cfg4.addDefault("messages.discord.1", "&e- Unser &b&lDiscord-Server &e&l-");
		cfg4.addDefault("messages.discord.2", "&8» &eHier findest du unseren");
		cfg4.addDefault("messages.discord.3", "&8» &eDiscord-Server: &cDein Joinlink");
		cfg4.addDefault("messages.discord.4", "&e- Unser &b&lDiscord-Server &e&l-");
		// Enabling copyDefaults just before the save is enough for the defaults above to reach the
		// file.
		cfg4.options().copyDefaults(true);
		savecfg4();
	}
	
	/**
	 * Fills connection.yml with one join and one quit line per rank, plus five extra slots for
	 * each, then saves. Keys are added with copyDefaults, so edits already in the file win over
	 * the texts written here.
	 */
	public static void connectionConfig() {
		cfg5.addDefault("messages.join.admin", "&eDer Spieler &4[player] &ehat den Server betreten!");
		cfg5.addDefault("messages.join.developer", "&eDer Spieler &1[player] &ehat den Server betreten!");
		cfg5.addDefault("messages.join.builder", "&eDer Spieler &a[player] &ehat den Server betreten!");
		cfg5.addDefault("messages.join.moderator", "&eDer Spieler &c[player] &ehat den Server betreten!");
		cfg5.addDefault("messages.join.supporter", "&eDer Spieler &9[player] &ehat den Server betreten!");
		cfg5.addDefault("messages.join.youtuber", "&eDer Spieler &5[player] &ehat den Server betreten!");
		cfg5.addDefault("messages.join.premium+", "&eDer Spieler &e[player] &ehat den Server betreten!");
		cfg5.addDefault("messages.join.premium", "&eDer Spieler &6[player] &ehat den Server betreten!");
		// The extra slots sit two levels deep under extra.extra and are numbered 1 to 5, so a
		// lookup builds the path from that prefix and the slot number.
		cfg5.addDefault("messages.join.extra.extra.1", "&eDer Spieler &f[player] &ehat den Server betreten!");
		cfg5.addDefault("messages.join.extra.extra.2", "&eDer Spieler &f[player] &ehat den Server betreten!");
		cfg5.addDefault("messages.join.extra.extra.3", "&eDer Spieler &f[player] &ehat den Server betreten!");
		cfg5.addDefault("messages.join.extra.extra.4", "&eDer Spieler &f[player] &ehat den Server betreten!");
		cfg5.addDefault("messages.join.extra.extra.5", "&eDer Spieler &f[player] &ehat den Server betreten!");
		// The spieler entry comes after the extra slots here, but key order does not affect
		// lookups by path.
		cfg5.addDefault("messages.join.spieler", "&eDer Spieler &7[player] &ehat den Server betreten!");
		cfg5.addDefault("messages.quit.admin", "&eDer Spieler &4[player] &ehat den Server verlassen!");
		cfg5.addDefault("messages.quit.developer", "&eDer Spieler &1[player] &ehat den Server verlassen!");
		cfg5.addDefault("messages.quit.builder", "&eDer Spieler &a[player] &ehat den Server verlassen!");
		cfg5.addDefault("messages.quit.moderator", "&eDer Spieler &c[player] &ehat den Server verlassen!");
		cfg5.addDefault("messages.quit.supporter", "&eDer Spieler &9[player] &ehat den Server verlassen!");
		cfg5.addDefault("messages.quit.youtuber", "&eDer Spieler &5[player] &ehat den Server verlassen!");
		cfg5.addDefault("messages.quit.premium+", "&eDer Spieler &e[player] &ehat den Server verlassen!");
		cfg5.addDefault("messages.quit.premium", "&eDer Spieler &6[player] &ehat den Server verlassen!");
		cfg5.addDefault("messages.quit.extra.extra.1", "&eDer Spieler &f[player] &ehat den Server verlassen!");
		cfg5.addDefault("messages.quit.extra.extra.2", "&eDer Spieler &f[player] &ehat den Server verlassen!");
		cfg5.addDefault("messages.quit.extra.extra.3", "&eDer Spieler &f[player] &ehat den Server verlassen!");
		cfg5.addDefault("messages.quit.extra.extra.4", "&eDer Spieler &f[player] &ehat den Server verlassen!");
		cfg5.addDefault("messages.quit.extra.extra.5", "&eDer Spieler &f[player] &ehat den Server verlassen!");
		cfg5.addDefault("messages.quit.spieler", "&eDer Spieler &7[player] &ehat den Server verlassen!");
		// Turning the flag on here still covers every default added above, since it is consulted
		// only at save time.
		cfg5.options().copyDefaults(true);
		// Writes connection.yml; on an IOException the defaults stay in memory only and the file
		// on disk is left unchanged.
		savecfg5();
	}
}
