/*
 * Loads five YAML files (German and English messages, connection and rank chat settings, GUI
 * labels, main config) into static File and YamlConfiguration pairs the first time the class is
 * used. It offers one save method per pair and fills three of the configurations with default
 * entries. germanConfig and connectionConfig first register defaults built from the current values
 * of Var's permission fields, then read the resolved values back into those same Var fields. Var
 * must therefore hold its built-in values before either call and holds the files' values
 * afterwards. englishConfig and guiconfig only write their files back, the latter after adding
 * menu labels. All state is static, so every caller shares the same loaded configurations.
 */
package de.zenveza.system.utils.manager;

import de.zenveza.system.utils.Var;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Has no instance state: each field and method is static, so one set of loaded configurations is
 * shared by every caller for as long as the class stays loaded.
 */
public class ConfigManager {

	//Files
	public static File germanFile = new File("plugins//System//language//german.yml");
	/**
	 * Loaded during static initialization, before any method here can run. Bukkit's
	 * loadConfiguration returns an empty configuration when the file does not exist yet, so a
	 * first start does not fail. Nothing in this class reloads from disk afterwards, so edits to
	 * the file while the server runs are not picked up here.
	 */
	public static YamlConfiguration german = YamlConfiguration.loadConfiguration(germanFile);

	public static File en = new File("plugins//System//language//english.yml");
	/**
	 * No defaults are ever added to this configuration in this class; englishConfig only writes
	 * back whatever was loaded.
	 */
	public static YamlConfiguration english = YamlConfiguration.loadConfiguration(en);

	public static File con = new File("plugins//System//connection.yml");
	/**
	 * Holds the language toggle plus the rank and extra-rank permission nodes and chat, join and
	 * quit texts; connectionConfig fills it and copies the permission nodes into Var.
	 */
	public static YamlConfiguration connection = YamlConfiguration.loadConfiguration(con);

	public static File inv = new File("plugins//System//gui.yml");
	/**
	 * The File field is named inv while its configuration is named gui; saveinventory is the
	 * method that pairs the two.
	 */
	public static YamlConfiguration gui = YamlConfiguration.loadConfiguration(inv);

	public static File conf = new File("plugins//System//config.yml");
	/**
	 * No method here adds defaults to this configuration, so saveconfig writes only what was
	 * loaded from config.yml or set on the object before the call.
	 */
	public static YamlConfiguration config = YamlConfiguration.loadConfiguration(conf);

	/**
	 * Writes the whole in-memory German configuration to german.yml. When copyDefaults is on, this
	 * includes every default-only key. Bukkit's save creates the missing parent directories first.
	 * An IOException is only printed, so the caller continues and cannot tell that the write
	 * failed.
	 */
	public static void savegerman() {
		try {
			german.save(germanFile);
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same pattern as savegerman for english.yml: any write failure is printed and swallowed.
	 */
	public static void saveenglish() {
		try {
			english.save(en);
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes connection.yml. A failure only prints a stack trace, so connectionConfig returns
	 * normally even if the file was not written.
	 */
	public static void saveconnection() {
		try {
			connection.save(con);
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes the gui configuration to gui.yml through the inv File; errors are printed, not
	 * rethrown.
	 */
	public static void saveinventory() {
		try {
			gui.save(inv);
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes config.yml. Because nothing here registers defaults for it, the output is exactly the
	 * loaded content plus any in-memory changes.
	 */
	public static void saveconfig() {
		try {
			config.save(conf);
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Registers every German default, saves german.yml, then resolves permission nodes into Var.
	 * addDefault puts values into a separate defaults section rather than the file's own values,
	 * so an entry already present in german.yml wins. The one-argument getString falls back to the
	 * default only when the file lacks the key. Example: if german.yml sets
	 * german.main.admin.permission to another node, Var.admin becomes that node. If the key is
	 * absent, Var.admin is reassigned the same value it had when the default was registered.
	 */
	public static void germanConfig() {
		//
		// Main
		//
		german.options().copyDefaults(true);
		// %prefix% and the other %...% markers below are stored as literal text; nothing in this
		// class substitutes them.
		german.addDefault("german.main.prefix", "&eSystem &8» ");
		// The default is whatever Var.admin holds at call time. The same key is later read back
		// into both Var.admin and Var.system.
		german.addDefault("german.main.admin.permission", Var.admin);
		german.addDefault("german.main.social.permission", Var.social);
		// The & sequences are saved verbatim; this class performs no colour translation on any
		// text it stores.
		german.addDefault("german.main.nopermissions", "%prefix% &cDu hast nicht die benoetigten Rechte, um diesen Command auszufuehren!");
		german.addDefault("german.main.consoleerror", "&cDu musst ein Spieler sein, um diesen Command ausfuehren zu koennen!");

		//
		// Reload Message
		//
		german.addDefault("german.main.reload.permission", Var.admin);
		// This reload node defaults to the admin node, but no line in this method copies it back
		// into any Var field.
		german.addDefault("german.main.reload.message", "%prefix% &cDie config.yml wurde reloaded!");
		//
		// AFK
		//

		german.addDefault("german.messages.afk.enable", true);
		german.addDefault("german.messages.afk.permission", Var.afk);
		german.addDefault("german.messages.afk.on", "%prefix% &cDer Spieler %player% ist nun AFK");
		german.addDefault("german.messages.afk.off", "%prefix% &aDer Spieler %player% ist nicht mehr AFK");

		//
		// Build
		//
		german.addDefault("german.messages.world.build.enable", true);
		german.addDefault("german.messages.world.build.permission", Var.build);
		german.addDefault("german.messages.world.build.deactivate", "%prefix% &cDu befindest dich nun nicht mehr im Baumodus!");
		// This text and the two title texts that follow use the section sign directly instead of
		// &. Like every other value, they are saved exactly as given.
		german.addDefault("german.messages.world.build.active", "%prefix% §eDu befindest dich nun im Baumodus");
		german.addDefault("german.messages.world.build.title.active", "§cBaumodus aktiv");
		german.addDefault("german.messages.world.build.title.deactive", "§eBaummodus deaktiviert");

		//
		// Build All
		//
		german.addDefault("german.messages.world.build.all.activate", "%prefix% &aDer Spieler &c%player% &abefindet sich nun im &cBaumodus");
		german.addDefault("german.messages.world.build.all.deactivate", "%prefix% &aDer Spieler &c%player% &abefindet sich nun &cnicht &amehr im &cBaumodus");
		//
		// Clear Chat
		//
		german.addDefault("german.messages.chat.clear.enable", true);
		german.addDefault("german.messages.chat.clear.permission", Var.chatclear);
		// Stored as an integer default; this method never reads it back.
		german.addDefault("german.messages.chat.clear.count", 200);
		german.addDefault("german.messages.chat.clear.message", "%prefix% &cDer Chat wurde von &6%player% &cgeleert!");
		//
		// Death
		//
		german.addDefault("german.messages.chat.death.enable", true);
		german.addDefault("german.messages.chat.death.message", "%prefix% &fDer Spieler &c%player% &fist gestorben!");

		//
		// Youtube
		//
		german.addDefault("german.messages.youtube.enable", true);
		german.addDefault("german.messages.youtube.permission", Var.youtube);
		// Spacer lines here are single-space strings, while the Discord block uses empty strings
		// and the TeamSpeak block two spaces. Each is saved exactly as written, so the YAML output
		// quotes them.
		german.addDefault("german.messages.youtube.line1", " ");
		german.addDefault("german.messages.youtube.line2", "&e&l- Anforderungen &6&lPremium+-Rang &e&l-");
		german.addDefault("german.messages.youtube.line3", " ");
		german.addDefault("german.messages.youtube.line4", "&8» &eMindestens &c500 &eAbonnenten und");
		german.addDefault("german.messages.youtube.line5", "&8» &c5000 &eAufrufe im Monat");
		german.addDefault("german.messages.youtube.line6", " ");
		german.addDefault("german.messages.youtube.line7", "&e&l- Anforderungen &5&lYoutuber-Rang &e&l-");
		german.addDefault("german.messages.youtube.line8", " ");
		german.addDefault("german.messages.youtube.line9", "&8» &eMindestens &c1000 &eAbonnenten und");
		german.addDefault("german.messages.youtube.line10", "&8» &c10000 &eAufrufe im Monat");
		german.addDefault("german.messages.youtube.line11", " ");
		//
		// Discord
		//
		german.addDefault("german.messages.discord.enable", true);
		german.addDefault("german.messages.discord.permission", Var.discord);
		german.addDefault("german.messages.discord.line1", "");
		german.addDefault("german.messages.discord.line2", "&e- Unser &b&lDiscord-Server &e&l-");
		german.addDefault("german.messages.discord.line3", "");
		german.addDefault("german.messages.discord.line4", "&8» &eHier findest du unseren");
		german.addDefault("german.messages.discord.line5", "&8» &eDiscord-Server: &cDein Join-Link");
		german.addDefault("german.messages.discord.line6", "");
		german.addDefault("german.messages.discord.line7", "&e- Unser &b&lDiscord-Server &e&l-");
		german.addDefault("german.messages.discord.line8", "");

		//
		// TeamSpeak
		//
		german.addDefault("german.messages.teamspeak.enable", true);
		german.addDefault("german.messages.teamspeak.permission", Var.teamspeak);
		german.addDefault("german.messages.teamspeak.line1", "  ");
		german.addDefault("german.messages.teamspeak.line2", "&e- Unser &b&lTeamSpeak-Server &e&l-");
		german.addDefault("german.messages.teamspeak.line3", "  ");
		german.addDefault("german.messages.teamspeak.line4", "&8» &eHier findest du unseren");
		german.addDefault("german.messages.teamspeak.line5", "&8» &eTeamSpeak-Server: &cDeine TeamSpeak-IP");
		german.addDefault("german.messages.teamspeak.line6", "  ");
		german.addDefault("german.messages.teamspeak.line7", "&e- Unser &b&lTeamSpeak-Server &e&l-");
		german.addDefault("german.messages.teamspeak.line8", "  ");

		//
		// Heal
		//

		german.addDefault("german.messages.heal.enable", true);
		// Only the self and other heal nodes get defaults and are read back. Var.heal and
		// Var.heal_allowed come from keys that have no default here.
		german.addDefault("german.messages.heal.permission.heal_self", Var.heal_self);
		german.addDefault("german.messages.heal.permission.heal_other", Var.heal_other);
		german.addDefault("german.messages.heal.healself", "%prefix% &eDu wurdest geheilt!");
		german.addDefault("german.messages.heal.healtother", "%prefix% &eDer Spieler &7%player% &ewurde geheilt");
		german.addDefault("german.messages.heal.healmessage", "%prefix% &eDu wurdest von &7%player% &egeheilt");

		//
		// Kill
		//

		german.addDefault("german.messages.kill.enable", true);
		german.addDefault("german.messages.kill.permission.kill_self", Var.kill_self);
		german.addDefault("german.messages.kill.permission.kill_other", Var.kill_other);
		german.addDefault("german.messages.kill.killself", "%prefix% &cDu wurdest getoetet!");
		german.addDefault("german.messages.kill.killother", "%prefix% &eDu hast den Spieler &7%target% &egetoetet!");
		german.addDefault("german.messages.kill.killmessage", "%prefix% &cDu wurdest von &e%player% &cgetoetet!");

		//
		// Fly
		//
		german.addDefault("german.messages.fly.enable", true);
		// The fly nodes sit under permission.self and permission.other, not under
		// permission.heal_self-style names. The read-back lines must use exactly these paths,
		// because the one-argument getString returns null for a path that has neither a value nor
		// a default.
		german.addDefault("german.messages.fly.permission.self", Var.fly_self);
		german.addDefault("german.messages.fly.permission.other", Var.fly_other);
		german.addDefault("german.messages.fly.active.self", "%prefix% &eDu hast den Flugmodus &aaktiviert");
		german.addDefault("german.messages.fly.deactivate.self", "%prefix% &eDu hast den Flugmodus &cdeaktiviert");
		german.addDefault("german.messages.fly.other.enabled", "%prefix% &eDu hast den Spieler %target% erfolgreich in den Flugmodus gesetzt!");
		german.addDefault("german.messages.fly.other.disabled", "%prefix% &eDu hast den Spieler %target% erfolgreich aus dem Flugmodus entfernt!");
		german.addDefault("german.messages.fly.other.active", "'%prefix% §eDir wurde von %sender% der Flugmodus aktiviert");
		german.addDefault("german.messages.fly.other.deactivate", "%prefix% §eDir wurde von %sender% der Flugmodus deaktiviert");
		german.addDefault("german.messages.fly.notavailable.self", "&cDu bist in einem Spielmodus, der das Fliegen nicht unterstuetzt!");

		//
		// Gamemode
		//
		german.addDefault("german.messages.gamemode.enable", true);
		german.addDefault("german.messages.gamemode.gui", "STRING");
		// Numbered keys 1 and 2 hold the self and other nodes and are read back into
		// Var.gamemode_change_self and Var.gamemode_change_other respectively.
		german.addDefault("german.messages.gamemode.permission.1", Var.gamemode_change_self);
		german.addDefault("german.messages.gamemode.permission.2", Var.gamemode_change_other);
		german.addDefault("german.messages.gamemode.self.survival", "%prefix% &6Dein Spielmodus ist nun: &cUeberleben");
		german.addDefault("german.messages.gamemode.self.creative", "%prefix% &6Dein Spielmodus ist nun: &cKreativ");
		german.addDefault("german.messages.gamemode.self.adventure", "%prefix% &6Dein Spielmodus ist nun: &cAbenteuer");
		german.addDefault("german.messages.gamemode.self.spectator", "%prefix% &6Dein Spielmodus ist nun: &cZuschauer");

		// The .player texts use %player% and the .self texts use %target%; both placeholders are
		// stored literally.
		german.addDefault("german.messages.gamemode.other.survival.player", "&eDer Spieler &6%player% &ehat dich in den Ueberleben-Modus gesetzt!");
		german.addDefault("german.messages.gamemode.other.survival.self", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cUeberleben");
		german.addDefault("german.messages.gamemode.other.creative.player", "&eDer Spieler &6%player% &ehat dich in den Kreativ-Modus gesetzt!");
		german.addDefault("german.messages.gamemode.other.creative.self", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cKreativ");
		german.addDefault("german.messages.gamemode.other.adventure.player", "&eDer Spieler &6%player% &ehat dich in den Abenteuer-Modus gesetzt!");
		german.addDefault("german.messages.gamemode.other.adventure.self", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cAbenteuer");
		german.addDefault("german.messages.gamemode.other.spectator.player", "&eDer Spieler &6%player% &ehat dich in den Zuschauer-Modus gesetzt!");
		german.addDefault("german.messages.gamemode.other.spectator.self", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cZuschauer");
		//
		// Time
		//
		german.addDefault("german.messages.time.all.permission", true);

		german.addDefault("german.messages.time.day.permission", Var.time_day);
		german.addDefault("german.messages.time.night.permission", Var.time_night);
		german.addDefault("german.messages.time.usage", "%prefix% &cBitte verwende /time <day | night>");

		german.addDefault("german.messages.time.permission", Var.time);

		// The day and night values go in as integers and are saved as such; this method reads
		// neither of them.
		german.addDefault("german.messages.time.day.time", 350);
		german.addDefault("german.messages.time.day.message", "%prefix% &eDu hast die Tageszeit zu &aTag (%time%) &egeaendert");

		german.addDefault("german.messages.time.night.enable", true);
		german.addDefault("german.messages.time.night.time", 13000);
		german.addDefault("german.messages.time.night.message", "%prefix% &eDu hast die Tageszeit zu &cNacht (%time%) &egeaendert");

		//
		// Weather
		// 

		german.addDefault("german.messages.weather.all.permission", Var.weather);

		german.addDefault("german.messages.weather.sun.permission", Var.weather_sun);
		german.addDefault("german.messages.weather.sun.message", "%prefix% &eDas Wetter ist nun: &cSonnig");

		german.addDefault("german.messages.weather.rain.permission", Var.weather_rain);
		german.addDefault("german.messages.weather.rain.message", "%prefix% &eDas Wetter ist nun: &cRegnerisch");

		german.addDefault("german.messages.weather.thunder.permission", Var.weather_thunder);
		german.addDefault("german.messages.weather.thunder.message", "%prefix% &eDas Wetter ist nun: &cStuermig");
		//
		// Enchant
		//
		german.addDefault("german.messages.gui.enchant.enable", true);
		german.addDefault("german.messages.gui.enchant.permission", Var.enchant);
		german.addDefault("german.messages.gui.enchant.use", "%prefix% &eVerwende /enchant");
		german.addDefault("german.messages.gui.enchant.open", "%prefix% &eDu kannst nun dein Gegenstand verzaubern!");
		//
		// Enderchest
		//
		german.addDefault("german.messages.gui.enderchest.enable", true);
		german.addDefault("german.messages.gui.enderchest.permission", Var.enderchest);
		german.addDefault("german.messages.gui.enderchest.open", "%prefix% &eDu hast deine Enderchest geoeffnet!");
		//
		// Workbench
		//
		german.addDefault("german.messages.gui.workbench.enable", true);
		german.addDefault("german.messages.gui.workbench.permission", Var.workbench);
		german.addDefault("german.messages.gui.workbench.open", "%prefix% &eDie Werkbank wurde geoeffnet!");

		//
		// Invsee
		//

		german.addDefault("german.messages.gui.invsee.inventory.open.message", "&eDu hast das Inventar von &c %target% &egeoeffnet!");
		german.addDefault("german.messages.gui.invsee.inventory.error.message", "%prefix% &cBitte verwende /invsee <enderchest / -> <Name>");
		german.addDefault("german.messages.gui.invsee.inventory.open.message", "%prefix% &eDu hast das Inventar von &c %target% &egeoeffnet!");
		german.addDefault("german.messages.gui.invsee.enderchest.open.message", "%prefix% &eDu hast die Enderchest von &c %target% &egeoeffnet!");
		german.addDefault("german.messages.gui.invsee.iventory.open.error.player.notonline", "%prefix% &cDieser Spieler ist nicht online!");
		german.addDefault("german.messages.gui.invsee.inventory.open.error.player.self", "%prefix% &cDu kannst dein eigenes Inventar nicht durch diesen Command ansehen!");

		// Vanish, msg, ping and vote get a defaulted node that is read back below. Their self and
		// other sub-nodes have no default and keep their built-in Var values unless the key is
		// added by hand.
		german.addDefault("german.messages.vanish.enable", true);
		german.addDefault("german.messages.vanish.permission", Var.vanish);
		german.addDefault("german.messages.vanish.message.enable", "%prefix% &aDu bist nun unsichtbar!");
		german.addDefault("german.messages.vanish.message.disable", "%prefix% &cDu bist nun nicht mehr unsichtbar!");

		german.addDefault("german.messages.chat.msg.enable", true);
		german.addDefault("german.messages.chat.msg.permission", Var.msg);

		german.addDefault("german.messages.ping.enable", true);
		german.addDefault("german.messages.ping.permission", Var.ping);
		// This text ends right after the colour code, with no placeholder for the ping value.
		german.addDefault("german.messages.ping.message", "&eDein Ping &8» &c");

		german.addDefault("german.messages.vote.enable", true);
		german.addDefault("german.messages.vote.permission", Var.vote);
		//
		// VOTE LINKS
		//
		//
		// VOTE 1
		//
		german.addDefault("german.messages.vote.link.1.enable", true);

		// Each of the three vote links has a link-level enable flag, six line-level enable flags
		// and six message texts. That gives 13 keys per link and 39 in total. Between the links,
		// only the leading colour code of the messages (&e, &b, &a) differs.
		german.addDefault("german.messages.vote.link.1.line.1.enable", true);
		german.addDefault("german.messages.vote.link.1.line.2.enable", true);
		german.addDefault("german.messages.vote.link.1.line.3.enable", true);
		german.addDefault("german.messages.vote.link.1.line.4.enable", true);
		german.addDefault("german.messages.vote.link.1.line.5.enable", true);
		german.addDefault("german.messages.vote.link.1.line.6.enable", true);

		german.addDefault("german.messages.vote.link.1.line.1.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
		german.addDefault("german.messages.vote.link.1.line.2.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
		german.addDefault("german.messages.vote.link.1.line.3.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
		german.addDefault("german.messages.vote.link.1.line.4.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
		german.addDefault("german.messages.vote.link.1.line.5.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
		german.addDefault("german.messages.vote.link.1.line.6.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
		//
		// VOTE 2
		//
		german.addDefault("german.messages.vote.link.2.enable", true);
		german.addDefault("german.messages.vote.link.2.line.1.enable", true);
		german.addDefault("german.messages.vote.link.2.line.2.enable", true);
		german.addDefault("german.messages.vote.link.2.line.3.enable", true);
		german.addDefault("german.messages.vote.link.2.line.4.enable", true);
		german.addDefault("german.messages.vote.link.2.line.5.enable", true);
		german.addDefault("german.messages.vote.link.2.line.6.enable", true);
		german.addDefault("german.messages.vote.link.2.line.1.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
		german.addDefault("german.messages.vote.link.2.line.2.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
		german.addDefault("german.messages.vote.link.2.line.3.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
		german.addDefault("german.messages.vote.link.2.line.4.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
		german.addDefault("german.messages.vote.link.2.line.5.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
		german.addDefault("german.messages.vote.link.2.line.6.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");

		//
		// VOTE 3
		//
		german.addDefault("german.messages.vote.link.3.enable", true);
		german.addDefault("german.messages.vote.link.3.line.1.enable", true);

		german.addDefault("german.messages.vote.link.3.line.2.enable", true);
		german.addDefault("german.messages.vote.link.3.line.3.enable", true);
		german.addDefault("german.messages.vote.link.3.line.4.enable", true);
		german.addDefault("german.messages.vote.link.3.line.5.enable", true);
		german.addDefault("german.messages.vote.link.3.line.6.enable", true);
		german.addDefault("german.messages.vote.link.3.line.1.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
		german.addDefault("german.messages.vote.link.3.line.2.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
		german.addDefault("german.messages.vote.link.3.line.3.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
		german.addDefault("german.messages.vote.link.3.line.4.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
		german.addDefault("german.messages.vote.link.3.line.5.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
		german.addDefault("german.messages.vote.link.3.line.6.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");

		// This repeats the flag already set at the top of the method; what matters is only that it
		// is true when savegerman writes the file.
		german.options().copyDefaults(true);
		// The save runs before the read-back. A write failure, which is only printed, still leaves
		// Var updated from memory: file values where the file had them, defaults everywhere else.
		savegerman();
		// From here on, each Var field is overwritten with its resolved value, so on a fresh file
		// the fields used as defaults round-trip unchanged. Calling the method a second time gives
		// the same result, because the defaults are then built from the already resolved values.
		Var.admin = german.getString("german.main.admin.permission");
		Var.afk = german.getString("german.messages.afk.permission");
		Var.build = german.getString("german.messages.world.build.permission");
		Var.chatclear = german.getString("german.messages.chat.clear.permission");
		Var.enderchest = german.getString("german.messages.gui.enderchest.permission");
		// Nodes without a key of their own here keep their built-in value unless that key is set.
		Var.enderchest_open = german.getString("german.messages.enderchest.open.permission", Var.enderchest_open);
		Var.enderchest_use = german.getString("german.messages.enderchest.use.permission", Var.enderchest_use);
		Var.enchant = german.getString("german.messages.gui.enchant.permission");
		// fly.all and fly.allowed get no default entry, so they never appear in the saved
		// german.yml. A server owner has to add the key by hand to change Var.fly or
		// Var.fly_allowed.
		Var.fly = german.getString("german.messages.fly.all.permission", Var.fly);
		Var.fly_allowed = german.getString("german.messages.fly.allowed.permission", Var.fly_allowed);
		// These two paths do have defaults above, so the one-argument getString yields the file
		// value or the registered default and never null.
		Var.fly_self = german.getString("german.messages.fly.permission.self");
		Var.fly_other = german.getString("german.messages.fly.permission.other");
		Var.gamemode = german.getString("german.messages.gamemode.all.permission", Var.gamemode);
		Var.gamemode_change_allowed = german.getString("german.messages.gamemode.allowed.permission", Var.gamemode_change_allowed);
		Var.gamemode_change_self = german.getString("german.messages.gamemode.permission.1");
		Var.gamemode_change_other = german.getString("german.messages.gamemode.permission.2");
		Var.gui = german.getString("german.messages.gui.permission", Var.gui);
		Var.gui_open = german.getString("german.messages.gui.open.permission", Var.gui_open);
		Var.gui_use = german.getString("german.messages.gui.use.permission", Var.gui_use);
		Var.heal = german.getString("german.messages.heal.all.permission", Var.heal);
		Var.heal_allowed = german.getString("german.messages.heal.allowed.permission", Var.heal_allowed);
		Var.heal_self = german.getString("german.messages.heal.permission.heal_self");
		Var.heal_other = german.getString("german.messages.heal.permission.heal_other");
		Var.invsee = german.getString("german.messages.invsee.permission", Var.invsee);
		Var.kick = german.getString("german.messages.kick.permission", Var.kick);
		Var.kill = german.getString("german.messages.kill.all.permission", Var.kill);
		Var.kill_self = german.getString("german.messages.kill.permission.kill_self");
		Var.kill_other = german.getString("german.messages.kill.permission.kill_other");
		Var.msg = german.getString("german.messages.chat.msg.permission");
		Var.mute = german.getString("german.messages.mute.permission", Var.mute);
		Var.ping = german.getString("german.messages.ping.permission");
		Var.ping_self = german.getString("german.messages.ping.self.permission", Var.ping_self);
		Var.ping_other = german.getString("german.messages.ping.other.permission", Var.ping_other);

		// This reads the same key as Var.admin, so after this method returns both fields hold the
		// same node.
		Var.system = german.getString("german.main.admin.permission");
		Var.social = german.getString("german.main.social.permission");
		Var.teamspeak = german.getString("german.messages.teamspeak.permission");
		Var.discord = german.getString("german.messages.discord.permission");
		Var.youtube = german.getString("german.messages.youtube.permission");

		// Var.time comes from the plain time.permission key, not from time.all.permission, which
		// holds a boolean.
		Var.time = german.getString("german.messages.time.permission");
		Var.time_day = german.getString("german.messages.time.day.permission");
		Var.time_night = german.getString("german.messages.time.night.permission");
		Var.time_custom = german.getString("german.messages.time.custom.permission", Var.time_custom);
		Var.tpall = german.getString("german.messages.tp.all.permission", Var.tpall);

		Var.vanish = german.getString("german.messages.vanish.permission");
		Var.vanish_self = german.getString("german.messages.vanish.self.permission", Var.vanish_self);
		Var.vanish_other = german.getString("german.messages.vanish.other.permission", Var.vanish_other);

		Var.vote = german.getString("german.messages.vote.permission");

		// A default was registered for this key above, so Var.weather resolves like the other
		// defaulted nodes rather than falling back to its built-in value.
		Var.weather = german.getString("german.messages.weather.all.permission");
		Var.weather_sun = german.getString("german.messages.weather.sun.permission");
		Var.weather_rain = german.getString("german.messages.weather.rain.permission");
		Var.weather_thunder = german.getString("german.messages.weather.thunder.permission");

		// This is the last read-back. Any Var field not assigned in this method keeps whatever
		// value it had before the call.
		Var.workbench = german.getString("german.messages.gui.workbench.permission");
	}

	/**
	 * No defaults are registered, so copyDefaults has nothing to add. The save writes back exactly
	 * what english.yml held when the class loaded, which is an empty document if the file was
	 * absent. No Var field is changed.
	 */
	public static void englishConfig() {
		english.options().copyDefaults(true);
		saveenglish();
	}

	/**
	 * Registers defaults for nine ranks and five extra ranks. Each rank has a permission node, a
	 * chat format, a join text and a quit text. The method reads the 14 permission nodes back into
	 * Var, then saves. It reads before switching copyDefaults on, which still works because
	 * getString consults the defaults section regardless of that flag; the flag only changes what
	 * save writes.
	 */
	public static void connectionConfig() {
		//
		// Language
		//
		connection.addDefault("language.on", false);
		//
		// Connection
		//
		connection.addDefault("messages.connection.enable", false);

		// Each permission default is the current Var.rankN value. Chat formats carry %player% and
		// %message%, join texts carry %player%, and all of them are stored literally.
		connection.addDefault("messages.connection.chatevent.rank.1.permission", Var.rank1);
		connection.addDefault("messages.connection.chatevent.rank.1.prefix", "&4Administration &8| &f%player%&8 » &f%message%");
		connection.addDefault("messages.connection.chatevent.rank.1.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		connection.addDefault("messages.connection.chatevent.rank.2.permission", Var.rank2);
		connection.addDefault("messages.connection.chatevent.rank.2.prefix", "&cModerator &8| &f%player%&8 » &f%message%");
		connection.addDefault("messages.connection.chatevent.rank.2.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		connection.addDefault("messages.connection.chatevent.rank.3.permission", Var.rank3);
		connection.addDefault("messages.connection.chatevent.rank.3.prefix", "&bSupporter &8| &f%player%&8 » &f%message%");
		connection.addDefault("messages.connection.chatevent.rank.3.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		connection.addDefault("messages.connection.chatevent.rank.4.permission", Var.rank4);
		connection.addDefault("messages.connection.chatevent.rank.4.prefix", "&9Developer &8| &f%player%&8 » &f%message%");
		connection.addDefault("messages.connection.chatevent.rank.4.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		connection.addDefault("messages.connection.chatevent.rank.5.permission", Var.rank5);
		connection.addDefault("messages.connection.chatevent.rank.5.prefix", "&aBuilder &8| &f%player%&8 » &f%message%");
		connection.addDefault("messages.connection.chatevent.rank.5.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		connection.addDefault("messages.connection.chatevent.rank.6.permission", Var.rank6);
		connection.addDefault("messages.connection.chatevent.rank.6.prefix", "&5YouTuber &8| &f%player%&8 » &f%message%");
		connection.addDefault("messages.connection.chatevent.rank.6.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		connection.addDefault("messages.connection.chatevent.rank.7.permission", Var.rank7);
		connection.addDefault("messages.connection.chatevent.rank.7.prefix", "&ePremium-Plus &8| &f%player%&8 » &f%message%");
		connection.addDefault("messages.connection.chatevent.rank.7.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		connection.addDefault("messages.connection.chatevent.rank.8.permission", Var.rank8);
		connection.addDefault("messages.connection.chatevent.rank.8.prefix", "&6Premium &8| &f%player%&8 » &f%message%");
		connection.addDefault("messages.connection.chatevent.rank.8.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		connection.addDefault("messages.connection.chatevent.rank.9.permission", Var.rank9);
		connection.addDefault("messages.connection.chatevent.rank.9.prefix", "&7Spieler &8| &f%player%&8 » &f%message%");
		connection.addDefault("messages.connection.chatevent.rank.9.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		//
		// Extra Ranks
		//
		connection.addDefault("messages.connection.chatevent.extra.1.permission", Var.extra1);
		// The five extra ranks follow the same three-key pattern as the numbered ranks, with their
		// own Var.extraN permission nodes.
		connection.addDefault("messages.connection.chatevent.extra.1.prefix", "&2Extra-Rank 1 &8| &f%player%&8 » &f%message%");
		connection.addDefault("messages.connection.chatevent.extra.1.join", "&eDer Spieler &f%player% &ehat den Server betreten!");

		connection.addDefault("messages.connection.chatevent.extra.2.permission", Var.extra2);
		connection.addDefault("messages.connection.chatevent.extra.2.prefix", "&2Extra-Rank 2 &8| &f%player%&8 » &f%message%");
		connection.addDefault("messages.connection.chatevent.extra.2.join", "&eDer Spieler &f%player% &ehat den Server betreten!");

		connection.addDefault("messages.connection.chatevent.extra.3.permission", Var.extra3);
		connection.addDefault("messages.connection.chatevent.extra.3.prefix", "&2Extra-Rank 3 &8| &f%player%&8 » &f%message%");
		connection.addDefault("messages.connection.chatevent.extra.3.join", "&eDer Spieler &f%player% &ehat den Server betreten!");

		connection.addDefault("messages.connection.chatevent.extra.4.permission", Var.extra4);
		connection.addDefault("messages.connection.chatevent.extra.4.prefix", "&2Extra-Rank 4 &8| &f%player%&8 » &f%message%");
		connection.addDefault("messages.connection.chatevent.extra.4.join", "&eDer Spieler &f%player% &ehat den Server betreten!");

		connection.addDefault("messages.connection.chatevent.extra.5.permission", Var.extra5);
		connection.addDefault("messages.connection.chatevent.extra.5.prefix", "&2Extra-Rank 5 &8| &f%player%&8 » &f%message%");
		connection.addDefault("messages.connection.chatevent.extra.5.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
		//
		// Quit Message
		//
		//
		// All Ranks
		//
		connection.addDefault("messages.connection.chatevent.rank.1.permission", Var.rank1);
		// The permission defaults are registered again with the same Var value as above. A
		// repeated addDefault just replaces the earlier default, so each permission key still ends
		// up with a single entry.
		connection.addDefault("messages.connection.chatevent.rank.1.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		connection.addDefault("messages.connection.chatevent.rank.2.permission", Var.rank2);
		connection.addDefault("messages.connection.chatevent.rank.2.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		connection.addDefault("messages.connection.chatevent.rank.3.permission", Var.rank3);
		connection.addDefault("messages.connection.chatevent.rank.3.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		connection.addDefault("messages.connection.chatevent.rank.4.permission", Var.rank4);
		connection.addDefault("messages.connection.chatevent.rank.4.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		connection.addDefault("messages.connection.chatevent.rank.5.permission", Var.rank5);
		connection.addDefault("messages.connection.chatevent.rank.5.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		connection.addDefault("messages.connection.chatevent.rank.6.permission", Var.rank6);
		connection.addDefault("messages.connection.chatevent.rank.6.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		connection.addDefault("messages.connection.chatevent.rank.7.permission", Var.rank7);
		connection.addDefault("messages.connection.chatevent.rank.7.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		connection.addDefault("messages.connection.chatevent.rank.8.permission", Var.rank8);
		connection.addDefault("messages.connection.chatevent.rank.8.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		//
		// Extra Ranks 
		//
		connection.addDefault("messages.connection.chatevent.extra.1.permission", Var.extra1);
		connection.addDefault("messages.connection.chatevent.extra.1.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		connection.addDefault("messages.connection.chatevent.extra.2.permission", Var.extra2);
		connection.addDefault("messages.connection.chatevent.extra.2.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		connection.addDefault("messages.connection.chatevent.extra.3.permission", Var.extra3);
		connection.addDefault("messages.connection.chatevent.extra.3.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		connection.addDefault("messages.connection.chatevent.extra.4.permission", Var.extra4);
		connection.addDefault("messages.connection.chatevent.extra.4.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		connection.addDefault("messages.connection.chatevent.extra.5.permission", Var.extra5);
		connection.addDefault("messages.connection.chatevent.extra.5.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		// Rank 9's quit text is added after the extra ranks. Its key sits inside the rank.9
		// section created by the earlier join block, so the call order does not move it in the
		// saved file.
		connection.addDefault("messages.connection.chatevent.rank.9.permission", Var.rank9);
		connection.addDefault("messages.connection.chatevent.rank.9.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
		//
		// Var
		//
		Var.rank1 = connection.getString("messages.connection.chatevent.rank.1.permission");
		Var.rank2 = connection.getString("messages.connection.chatevent.rank.2.permission");
		Var.rank3 = connection.getString("messages.connection.chatevent.rank.3.permission");
		Var.rank4 = connection.getString("messages.connection.chatevent.rank.4.permission");
		Var.rank5 = connection.getString("messages.connection.chatevent.rank.5.permission");
		Var.rank6 = connection.getString("messages.connection.chatevent.rank.6.permission");
		Var.rank7 = connection.getString("messages.connection.chatevent.rank.7.permission");
		Var.rank8 = connection.getString("messages.connection.chatevent.rank.8.permission");
		Var.rank9 = connection.getString("messages.connection.chatevent.rank.9.permission");

		Var.extra1 = connection.getString("messages.connection.chatevent.extra.1.permission");
		Var.extra2 = connection.getString("messages.connection.chatevent.extra.2.permission");
		Var.extra3 = connection.getString("messages.connection.chatevent.extra.3.permission");
		Var.extra4 = connection.getString("messages.connection.chatevent.extra.4.permission");
		Var.extra5 = connection.getString("messages.connection.chatevent.extra.5.permission");

		// This must come before saveconnection so that default-only keys are written out. On a
		// first run, this is what produces the full connection.yml.
		connection.options().copyDefaults(true);

		saveconnection();
	}

	/**
	 * Adds three main-menu label defaults and writes gui.yml. Labels already present in the file
	 * are kept, and nothing is copied into Var.
	 */
	public static void guiconfig() {
		//
		// Mainmenu
		//
		gui.addDefault("inventory.mainmenu.player.settings", "&bSpielereinstellungen");
		gui.addDefault("inventory.mainmenu.world.settings", "&bWelteinstellungen");
		gui.addDefault("inventory.mainmenu.general.settings", "&bGenerelle Einstellungen");

		// Set just before saving, so the three labels are written for any key the file does not
		// already have.
		gui.options().copyDefaults(true);
		saveinventory();
	}
}
