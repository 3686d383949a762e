/*
 * Sets up six YAML files (messages, main settings, GUI, connection and chat, blacklist, version
 * check). For each file a get method opens a ConfigAPI, registers default values under dotted key
 * paths and saves the file. Each of the six methods owns exactly one public ConfigAPI field, which
 * stays null until that method runs and gets a new handle on every call. The methods also share
 * the static Var permission fields. getMessages ends by assigning literal key-path strings to most
 * of the fields it used. getSettingsAPI, getGUI and getConnection instead read their permission
 * values back from their own config, so a value present in the file wins over the default. Several
 * defaults are taken from Var fields at the moment of the call, so what a default holds depends on
 * which of these methods ran before and in what order.
 */
package de.zenveza.system.utils.configuration;

import de.zenveza.system.api.ConfigAPI;
import de.zenveza.system.utils.Var;

/**
 * Holds one ConfigAPI per file in public fields, so callers reach each file's config through those
 * fields directly. A field is only usable after its matching get method has been called on the
 * same instance, because the fields start out null and nothing else assigns them.
 */
public class ConfigurationMessages {

    // API Variabeln
    public ConfigAPI messages, config, gui, connection, updater, blacklisted;

    /**
     * Resolved once, when an instance is constructed, through the static getPlugin lookup by
     * class, and passed to every ConfigAPI created below. An instance should therefore be created
     * only once the plugin class is loaded as a plugin by the server.
     */
    private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

    /**
     * MESSAGES.YML
     */

    public void getMessages() {
        // Creates a new handle for plugins/System/language/messages.yml on each call and stores it
        // in messages, replacing any earlier one. Each addDefault below registers a fallback under
        // a dotted path, so messages.player.afk.usage nests as messages, then player, then afk,
        // then usage. A value already present in the loaded file takes precedence over the default
        // when it is read.
        messages = new ConfigAPI("plugins/System/language/", "messages.yml", system);

        /**
         * Player Messages
         */

        // AFK command - /afk <on/off>
        messages.getConfig().addDefault("messages.player.afk.permission", Var.PERMISSION_PLAYER_AFK);
        // Placeholders in percent signs, such as %prefix% and %player%, are stored here as literal
        // text. Nothing in this class substitutes them, and the same holds for every message
        // default in the file.
        messages.getConfig().addDefault("messages.player.afk.usage", "%prefix% &cUsage: /afk <on/off>");
        messages.getConfig().addDefault("messages.player.afk.on", "%prefix% &cDer Spieler %player% ist nun AFK");
        messages.getConfig().addDefault("messages.player.afk.off", "%prefix% &aDer Spieler %player% ist nicht mehr AFK");

        // Health command - /heal <player>
        messages.getConfig().addDefault("messages.player.heal.permission", Var.PERMISSION_PLAYER_HEAL);
        // Each command block pairs a general permission key with self and other variants. The
        // default permission string is whatever the Var field holds at this moment. On a first
        // call that is Var's prior value; after an earlier getMessages call it is the key path
        // written near the end of this method.
        messages.getConfig().addDefault("messages.player.heal.self.permission", Var.PERMISSION_PLAYER_HEAL_SELF);
        messages.getConfig().addDefault("messages.player.heal.other.permission", Var.PERMISSION_PLAYER_HEAL_OTHER);
        messages.getConfig().addDefault("messages.player.heal.usage", "%prefix% &cUsage: /heal <player>");
        // This flag sits directly under messages.player, not inside the heal section, so it is
        // addressed as messages.player.addFeed.enable. The matching addHeal flag in the feed block
        // likewise sits directly under messages.player. Both default to false.
        messages.getConfig().addDefault("messages.player.addFeed.enable", false);
        messages.getConfig().addDefault("messages.player.heal.self.message", "%prefix% &eDu hast dich geheilt!");
        // Other-player actions come in pairs: message_1 names %target% and message_2 names
        // %player%. The same pairing repeats for kill, feed, fly and each gamemode below, so a new
        // other-player action should keep both keys.
        messages.getConfig().addDefault("messages.player.heal.other.message_1", "%prefix% &eDer Spieler &7%target% &ewurde erfolgreich geheilt");
        messages.getConfig().addDefault("messages.player.heal.other.message_2", "%prefix% &eDu wurdest von &7%player% &egeheilt");

        // Kill command - /kill <player>
        messages.getConfig().addDefault("messages.player.kill.permission", Var.PERMISSION_PLAYER_KILL);
        messages.getConfig().addDefault("messages.player.kill.self.permission", Var.PERMISSION_PLAYER_KILL_SELF);
        messages.getConfig().addDefault("messages.player.kill.other.permission", Var.PERMISSION_PLAYER_KILL_OTHER);
        messages.getConfig().addDefault("messages.player.kill.usage", "%prefix% &cUsage: /kill <player>");
        messages.getConfig().addDefault("messages.player.kill.self.message", "%prefix% &cDu wurdest getoetet!");
        messages.getConfig().addDefault("messages.player.kill.other.message_1", "%prefix% &eDu hast den Spieler &7%target% &egetoetet!");
        messages.getConfig().addDefault("messages.player.kill.other.message_2", "%prefix% &cDu wurdest von &e%player% &cgetoetet!");

        // Back command - /back
        messages.getConfig().addDefault("messages.player.back.permission", Var.PERMISSION_PLAYER_BACK);
        messages.getConfig().addDefault("messages.player.back.save.permission", Var.PERMISSION_PLAYER_BACK_SAVE);
        // The key here is named teleport, but its default comes from
        // PERMISSION_PLAYER_BACK_LAST_DEATH, so the config key name and the Var field name differ.
        // The reassignment near the end of this method writes this same path into that field, so
        // renaming one side means changing both places.
        messages.getConfig().addDefault("messages.player.back.teleport.permission", Var.PERMISSION_PLAYER_BACK_LAST_DEATH);
        messages.getConfig().addDefault("messages.player.back.usage", "%prefix% &cUsage: /back <save>");
        // Carries three coordinate placeholders, %position_X%, %position_Y% and %position_Z%,
        // besides %prefix%. All of them stay literal text in the stored default.
        messages.getConfig().addDefault("messages.player.back.message", "%prefix% &bDu wurdest erfolgreich zu deiner letzten gespeicherten Position teleportiert! &c(%position_X%, %position_Y%, %position_Z%)");
        messages.getConfig().addDefault("messages.player.back.file.saved.message", "%prefix% &aDein aktueller Standort wurde erfolgreich für %save_time% Sekunden gepeichert!");
        // Registered as the integer 60, unlike the surrounding string messages in the back block.
        messages.getConfig().addDefault("messages.player.back.file.saved.time", 60);
        messages.getConfig().addDefault("messages.player.back.file.deleted", "%prefix% &cDie Position deines letzen gespeicherten Standortes wurde geloescht!");

        // Feed command - /feed <player>
        messages.getConfig().addDefault("messages.player.feed.permission", Var.PERMISSION_PLAYER_FEED);
        messages.getConfig().addDefault("messages.player.feed.self.permission", Var.PERMISISON_PLAYER_FEED_SELF);
        messages.getConfig().addDefault("messages.player.feed.other.permission", Var.PERMISSION_PLAYER_FEED_OTHER);
        messages.getConfig().addDefault("messages.player.feed.usage", "prefix% &cUsage: /feed <player>");
        messages.getConfig().addDefault("messages.player.addHeal.enable", false);
        messages.getConfig().addDefault("messages.player.feed.self.message", "%prefix% &eDu hast dich gefuettert!");
        messages.getConfig().addDefault("messages.player.feed.other.message_1", "%prefix% &eDer Spieler &7%target% &ewurde erfolgreich gefuettert!");
        messages.getConfig().addDefault("messages.player.feed.other.message_2", "%prefix% &eDu wurdest von %player% gefuettert!");

        // Fly - /fly or /fly <player>
        messages.getConfig().addDefault("messages.player.fly.permission", Var.PERMISSION_PLAYER_FLY);
        messages.getConfig().addDefault("messages.player.fly.self.permission", Var.PERMISSION_PLAYER_FLY_SELF);
        messages.getConfig().addDefault("messages.player.fly.other.permission", Var.PERMISSION_PLAYER_FLY_OTHER);
        messages.getConfig().addDefault("messages.player.fly.usage", "prefix% &cUsage: /kill <player>");
        messages.getConfig().addDefault("messages.player.fly.self.unavailable", "&cDu bist in einem Spielmodus, der das Fliegen nicht unterstuetzt!");
        messages.getConfig().addDefault("messages.player.fly.self.activate.message", "%prefix% &eDu hast den Flugmodus &aaktiviert");
        messages.getConfig().addDefault("messages.player.fly.self.deactivate.message", "%prefix% &eDu hast den Flugmodus &cdeaktiviert");
        messages.getConfig().addDefault("messages.player.fly.other.activate.message_1", "%prefix% &eDu hast den Spieler %target% erfolgreich in den Flugmodus gesetzt!");
        messages.getConfig().addDefault("messages.player.fly.other.activate.message_2", "'%prefix% &eDir wurde von %sender% der Flugmodus aktiviert");
        messages.getConfig().addDefault("messages.player.fly.other.deactivate.message_1", "%prefix% &eDu hast den Spieler %target% erfolgreich aus dem Flugmodus entfernt!");
        messages.getConfig().addDefault("messages.player.fly.other.deactivate.message_2", "%prefix% &eDir wurde von %player% der Flugmodus deaktiviert");

        // Speed
        messages.getConfig().addDefault("messages.player.speed.fly.permission", Var.PERMISSION_PLAYER_SPEED_FLY);
        // Speed has no general, self or other split, only separate fly and walk permission keys.
        // Each has one message that carries %fly_speed% or %walk_speed% respectively.
        messages.getConfig().addDefault("messages.player.speed.fly.message", "%prefix% &eDeine Fluggeschwingigkeit ist nun bei %fly_speed%");
        messages.getConfig().addDefault("messages.player.speed.walk.permission", Var.PERMISSION_PLAYER_SPEED_WALK);
        messages.getConfig().addDefault("messages.player.speed.walk.message", "%prefix% &eDeine Laufgeschwindigkeit ist nun bei %walk_speed%");

        // Gamemode
        messages.getConfig().addDefault("messages.player.gamemode.permission", Var.PERMISSION_PLAYER_GAMEMODE);
        messages.getConfig().addDefault("messages.player.gamemode.self.permission", Var.PERMISSION_PLAYER_GAMEMODE_SELF);
        messages.getConfig().addDefault("messages.player.gamemode.other.permission", Var.PERMISSION_PLAYER_GAMEMODE_OTHER);
        messages.getConfig().addDefault("messages.player.gamemode.usage", "prefix% &cUsage: /kill <player>");
        // Gamemode keeps one key per mode (survival, creative, adventure, spectator) for the self
        // message and one message_1/message_2 pair per mode under other. Adding a mode therefore
        // means one self key plus two other keys.
        messages.getConfig().addDefault("messages.player.gamemode.self.survival", "%prefix% &6Dein Spielmodus ist nun: &cUeberleben");
        messages.getConfig().addDefault("messages.player.gamemode.self.creative", "%prefix% &6Dein Spielmodus ist nun: &cKreativ");
        messages.getConfig().addDefault("messages.player.gamemode.self.adventure", "%prefix% &6Dein Spielmodus ist nun: &cAbenteuer");
        messages.getConfig().addDefault("messages.player.gamemode.self.spectator", "%prefix% &6Dein Spielmodus ist nun: &cZuschauer");
        messages.getConfig().addDefault("messages.player.gamemode.other.survival.message_1", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cUeberleben");
        messages.getConfig().addDefault("messages.player.gamemode.other.survival.message_2", "&eDer Spieler &6%player% &ehat dich in den Ueberleben-Modus gesetzt!");
        messages.getConfig().addDefault("messages.player.gamemode.other.creative.message_1", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cKreativ");
        messages.getConfig().addDefault("messages.player.gamemode.other.creative.message_2", "&eDer Spieler &6%player% &ehat dich in den Kreativ-Modus gesetzt!");
        messages.getConfig().addDefault("messages.player.gamemode.other.adventure.message_1", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cAbenteuer");
        messages.getConfig().addDefault("messages.player.gamemode.other.adventure.message_2", "&eDer Spieler &6%player% &ehat dich in den Abenteuer-Modus gesetzt!");
        messages.getConfig().addDefault("messages.player.gamemode.other.spectator.message_1", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cZuschauer");
        messages.getConfig().addDefault("messages.player.gamemode.other.spectator.message_2", "&eDer Spieler &6%player% &ehat dich in den Zuschauer-Modus gesetzt!");

        // Repair command - /repair or /repair all
        messages.getConfig().addDefault("messages.player.repair.permission", Var.PERMISSION_PLAYER_REPAIR);
        messages.getConfig().addDefault("messages.player.repair.item.permission", Var.PERMISSION_PLAYER_REPAIR_ITEM);
        messages.getConfig().addDefault("messages.player.repair.all.permission", Var.PERMISSION_PLAYER_REPAIR_ALL);
        messages.getConfig().addDefault("messages.player.repair.usage", "prefix% &cUsage: /repair <all>");
        messages.getConfig().addDefault("messages.player.repair.item.message", "%prefix% &aDas Item in deiner Hand wurde repariert!");
        messages.getConfig().addDefault("messages.player.repair.all.message", "%prefix% &aAlle Items in deinem Inventar wurden repariert!");

        // The teleport permission defaults come from PERMISSION_PLAYER_TELEPORT and
        // PERMISSION_PLAYER_TELEPORT_ALL. Unlike the other command permissions in this method,
        // these two fields are not reassigned to key paths at the end, so they keep whatever Var
        // held.
        messages.getConfig().addDefault("messages.player.teleport.permission", Var.PERMISSION_PLAYER_TELEPORT);
        messages.getConfig().addDefault("messages.player.teleport.all.permission", Var.PERMISSION_PLAYER_TELEPORT_ALL);
        // From here on, some blocks use %prefix_usage% or %prefix_private% instead of %prefix%
        // followed by inline usage text.
        messages.getConfig().addDefault("messages.player.teleport.usage", "%prefix_usage% /teleport <player> <all>");
        messages.getConfig().addDefault("messages.player.teleport.error", "%prefix% Du kannst dich nicht zu dir selbst teleportieren!");
        messages.getConfig().addDefault("messages.player.teleport.player.message", "%prefix% Du hast den Spieler %target% zu dir teleportiert!");
        messages.getConfig().addDefault("messages.player.teleport.target.message", "%prefix% Du wurdest zum Spieler %player% teleportiert!");
        messages.getConfig().addDefault("messages.player.teleport.player.all.message", "%prefix% Du hast alle Spieler zu dir teleportiert");
        messages.getConfig().addDefault("messages.player.teleport.target.all.message", "%prefix% Du wurdest zum Spieler %player% teleportiert!");

        /**
         * World Messages
         */

        // Build Command - /build
        messages.getConfig().addDefault("messages.world.build.permission", Var.PERMISSION_WORLD_BUILD);
        messages.getConfig().addDefault("messages.world.build.usage", "prefix% &cUsage: /build");
        // Build activation and deactivation each have two title lines, a message to the player and
        // a message under message.all that names %player%. That gives four keys per state.
        messages.getConfig().addDefault("messages.world.build.activate.title.line.1", "&cBaumodus");
        messages.getConfig().addDefault("messages.world.build.activate.title.line.2", "&awurde aktiviert!");
        messages.getConfig().addDefault("messages.world.build.activate.message.self", "%prefix% &cDu befindest dich nun im Baumodus");
        messages.getConfig().addDefault("messages.world.build.activate.message.all", "%prefix% &cDer Spieler &e%player% &cbefindet sich nun im Baumodus");
        messages.getConfig().addDefault("messages.world.build.deactivate.title.line.1", "&cBaumodus");
        messages.getConfig().addDefault("messages.world.build.deactivate.title.line.2", "&awurde deaktiviert!");
        messages.getConfig().addDefault("messages.world.build.deactivate.message.self", "%prefix% &aDu befindest dich nun nicht mehr im Baumodus");
        messages.getConfig().addDefault("messages.world.build.deactivate.message.all", "%prefix% &aDer Spieler &e%player% &abefindet sich nun nicht mehr im Baumodus");

        // Time Command - /time <daytime>
        messages.getConfig().addDefault("messages.world.time.permission", Var.PERMISSION_WORLD_TIME);
        // These two booleans live in the messages file rather than in config.yml. Both default to
        // false, so a reader must open messages.yml to change them.
        messages.getConfig().addDefault("messages.world.time.day.always_day", false);
        messages.getConfig().addDefault("messages.world.time.night.always_night", false);
        messages.getConfig().addDefault("messages.world.time.day.permission", Var.PERMISSION_WORLD_TIME_DAY);
        messages.getConfig().addDefault("messages.world.time.night.permission", Var.PERMISSION_WORLD_TIME_NIGHT);
        messages.getConfig().addDefault("messages.world.time.usage", "%prefix% &cUsage: /time <day/night>");
        // Registered as integers: 350 under day.ticks and 13000 under night.ticks. Each sits next
        // to a message that carries a %time% placeholder.
        messages.getConfig().addDefault("messages.world.time.day.ticks", 350);
        messages.getConfig().addDefault("messages.world.time.day.message", "%prefix% &eDu hast die Tageszeit zu &aTag (%time%) &egeaendert");
        messages.getConfig().addDefault("messages.world.time.night.ticks", 13000);
        messages.getConfig().addDefault("messages.world.time.night.message", "%prefix% &eDu hast die Tageszeit zu &cNacht (%time%) &egeaendert");

        // Weather Command - /weather <weather>
        messages.getConfig().addDefault("messages.world.weather.permission", Var.PERMISSION_WORLD_WEATHER);
        // Weather has a general permission plus one permission per kind (sun, rain, thunder), and
        // each kind has its own message key.
        messages.getConfig().addDefault("messages.world.weather.sun.permission", Var.PERMISSION_WORLD_WEATHER_SUN);
        messages.getConfig().addDefault("messages.world.weather.rain.permission", Var.PERMISSION_WORLD_WEATHER_RAIN);
        messages.getConfig().addDefault("messages.world.weather.thunder.permission", Var.PERMISSION_WORLD_WEATHER_THUNDER);
        messages.getConfig().addDefault("messages.world.weather.usage", "prefix% &cUsage: /weather <sun/rain/thunder>");
        messages.getConfig().addDefault("messages.world.weather.sun.message", "%prefix% &eDas Wetter ist nun: &cSonnig");
        messages.getConfig().addDefault("messages.world.weather.rain.message", "%prefix% &eDas Wetter ist nun: &cRegnerisch");
        messages.getConfig().addDefault("messages.world.weather.thunder.message", "%prefix% &eDas Wetter ist nun: &cStuermig");

        /**
         * Chat Messages
         */

        messages.getConfig().addDefault("messages.chat.clear.permission", Var.PERMISSION_CHAT_CLEAR);
        messages.getConfig().addDefault("messages.chat.clear.all.permission", Var.PERMISSION_CHAT_CLEAR_ALL);
        messages.getConfig().addDefault("messages.chat.clear.self.permission", Var.PERMISSION_CHAT_CLEAR_SELF);
        messages.getConfig().addDefault("messages.chat.clear.usage", "prefix% &cUsage: /chatclear [alias: /cc] <player>");
        // An integer default of 200, stored among the chat clear permission and message keys.
        messages.getConfig().addDefault("messages.chat.clear.count", 200);
        messages.getConfig().addDefault("messages.chat.clear.all.message", "%prefix% &cDer Chat wurde von &6%player% &cgeleert!");
        messages.getConfig().addDefault("messages.chat.clear.self.message", "%prefix% &cDein Chatverlauf wurde gel§scht");
        messages.getConfig().addDefault("messages.chat.clear.other.message", "%prefix% &cDer Chatverlauf von %target% wurde gel§scht");

        // Private messages have only a general permission and two message keys. The broadcast
        // usage below has no permission key in this file, because that permission is stored in
        // config.yml under system.permission.broadcast.
        messages.getConfig().addDefault("messages.chat.msg.permission", Var.PERMISSION_CHAT_PRIVATE);
        messages.getConfig().addDefault("messages.chat.msg.message.blocked", "%prefix_private% &cDieser Spieler möchte keine Nachrichten erhalten");
        messages.getConfig().addDefault("messages.chat.msg.message.no_conversation", "%prefix_private% &cDu führst aktuell keine Unterhaltung!");

        messages.getConfig().addDefault("messages.chat.broadcast.usage", "%prefix_usage% /broadcast <message>");

        /**
         * UI Tabellen
         */

        // Workbench interface
        messages.getConfig().addDefault("messages.ui.workbench.permission", Var.PERMISSION_UI_WORKBENCH);
        // Each UI block pairs a permission key with a message. Invsee further splits its
        // permission into inventory and enderchest variants.
        messages.getConfig().addDefault("messages.ui.workbench.message", "%prefix% &eDu hast die Werkbank geoeffnet!");

        // Enchantable item
        messages.getConfig().addDefault("messages.ui.enchant.permission", Var.PERMISSION_UI_ENCHANT);
        messages.getConfig().addDefault("messages.ui.enchant.usage", "%prefix% &cBitte verwende: /enchant");
        messages.getConfig().addDefault("messages.ui.enchant.message", "%prefix% &eDu kannst nun dein Gegenstand verzaubern!");

        // Enderchest
        messages.getConfig().addDefault("messages.ui.enderchest.permission", Var.PERMISSION_UI_ENDERCHEST);
        messages.getConfig().addDefault("messages.ui.enderchest.message", "%prefix% &eDu hast deine Enderchest geoeffnet!");

        // Invsee
        messages.getConfig().addDefault("messages.ui.invsee.permission", Var.PERMISSION_UI_INVSEE);
        messages.getConfig().addDefault("messages.ui.invsee.inventory.permission", Var.PERMISSION_UI_INVSEE_INVENTORY);
        messages.getConfig().addDefault("messages.ui.invsee.enderchest.permission", Var.PERMISSION_UI_INVSEE_ENDERCHEST);
        messages.getConfig().addDefault("messages.ui.invsee.inventory.usage", "%prefix% &cBitte verwende /invsee <enderchest> <player>");
        messages.getConfig().addDefault("messages.ui.invsee.inventory.message", "%prefix% &eDu hast das Inventar von &c %target% &egeoeffnet!");
        messages.getConfig().addDefault("messages.ui.invsee.enderchest.message", "%prefix% &eDu hast die Enderchest von &c %target% &egeoeffnet!");
        // Two error keys sit under invsee.inventory.error: own_inventory and offline.
        messages.getConfig().addDefault("messages.ui.invsee.inventory.error.own_inventory", "%prefix% &cDu kannst dein eigenes Inventar nicht durch diesen Command ansehen!");
        messages.getConfig().addDefault("messages.ui.invsee.inventory.error.offline", "%prefix% &cDieser Spieler ist nicht online!");

        // Head item
        messages.getConfig().addDefault("messages.ui.head.usage", "&cUsage: /head <player>");
        // The head block registers no permission key. Its item name and lore lines use %target%
        // and %player%.
        messages.getConfig().addDefault("messages.ui.head.item.name", "%prefix% &b%target%");
        messages.getConfig().addDefault("messages.ui.head.lore.line.1", "&eName&7: &b%target%");
        messages.getConfig().addDefault("messages.ui.head.lore.line.2", "&eBekommen durch&7: &b%player%");
        messages.getConfig().addDefault("messages.ui.head.lore.line.3", "&eLine&7: &b3");

        messages.getConfig().addDefault("messages.ui.vote.permission", Var.PERMISSION_UI_VOTE);
        messages.getConfig().addDefault("messages.ui.vote.link.1.enable", true);
        messages.getConfig().addDefault("messages.ui.vote.link.1.line.1.enable", true);
        messages.getConfig().addDefault("messages.ui.vote.link.1.line.2.enable", true);
        messages.getConfig().addDefault("messages.ui.vote.link.1.line.3.enable", true);
        messages.getConfig().addDefault("messages.ui.vote.link.1.line.4.enable", true);
        messages.getConfig().addDefault("messages.ui.vote.link.1.line.5.enable", true);
        messages.getConfig().addDefault("messages.ui.vote.link.1.line.6.enable", true);
        // The six default lines of a link are identical text. Links differ only in the leading &
        // code and the trailing link number.
        messages.getConfig().addDefault("messages.ui.vote.link.1.line.1.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
        messages.getConfig().addDefault("messages.ui.vote.link.1.line.2.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
        messages.getConfig().addDefault("messages.ui.vote.link.1.line.3.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
        messages.getConfig().addDefault("messages.ui.vote.link.1.line.4.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
        messages.getConfig().addDefault("messages.ui.vote.link.1.line.5.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
        messages.getConfig().addDefault("messages.ui.vote.link.1.line.6.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
        messages.getConfig().addDefault("messages.ui.vote.link.2.enable", true);
        messages.getConfig().addDefault("messages.ui.vote.link.2.line.1.enable", true);
        messages.getConfig().addDefault("messages.ui.vote.link.2.line.2.enable", true);
        messages.getConfig().addDefault("messages.ui.vote.link.2.line.3.enable", true);
        messages.getConfig().addDefault("messages.ui.vote.link.2.line.4.enable", true);
        messages.getConfig().addDefault("messages.ui.vote.link.2.line.5.enable", true);
        messages.getConfig().addDefault("messages.ui.vote.link.2.line.6.enable", true);
        messages.getConfig().addDefault("messages.ui.vote.link.2.line.1.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
        messages.getConfig().addDefault("messages.ui.vote.link.2.line.2.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
        messages.getConfig().addDefault("messages.ui.vote.link.2.line.3.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
        messages.getConfig().addDefault("messages.ui.vote.link.2.line.4.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
        messages.getConfig().addDefault("messages.ui.vote.link.2.line.5.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
        messages.getConfig().addDefault("messages.ui.vote.link.2.line.6.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
        messages.getConfig().addDefault("messages.ui.vote.link.3.enable", true);
        messages.getConfig().addDefault("messages.ui.vote.link.3.line.1.enable", true);
        messages.getConfig().addDefault("messages.ui.vote.link.3.line.2.enable", true);
        messages.getConfig().addDefault("messages.ui.vote.link.3.line.3.enable", true);
        messages.getConfig().addDefault("messages.ui.vote.link.3.line.4.enable", true);
        messages.getConfig().addDefault("messages.ui.vote.link.3.line.5.enable", true);
        messages.getConfig().addDefault("messages.ui.vote.link.3.line.6.enable", true);
        messages.getConfig().addDefault("messages.ui.vote.link.3.line.1.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
        messages.getConfig().addDefault("messages.ui.vote.link.3.line.2.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
        messages.getConfig().addDefault("messages.ui.vote.link.3.line.3.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
        messages.getConfig().addDefault("messages.ui.vote.link.3.line.4.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
        messages.getConfig().addDefault("messages.ui.vote.link.3.line.5.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
        messages.getConfig().addDefault("messages.ui.vote.link.3.line.6.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");

        // Ping
        messages.getConfig().addDefault("messages.connection.ping.self.permission", Var.PERMISSION_CONNECTION_PING_SELF);
        // Ping keys live under messages.connection, not under ui. They have separate self and
        // other permissions and no general one.
        messages.getConfig().addDefault("messages.connection.ping.other.permission", Var.PERMISSION_CONNECTION_PING_OTHER);
        messages.getConfig().addDefault("messages.connection.ping.self.message", "%prefix% &eDein Ping &8§ &c");
        messages.getConfig().addDefault("messages.connection.ping.other.message", "%prefix% &eDer Ping von %target% &8§ &c");

        /**
         * Social
         */
        messages.getConfig().addDefault("messages.social.permission", Var.PERMISSION_SOCIAL);
        // Social has one general permission and one per service key (youtube, discord, teamspeak),
        // with teamspeak adding an info permission. The services then have numbered lines: 11 for
        // youtube and 8 each for discord and teamspeak.
        messages.getConfig().addDefault("messages.social.youtube.permission", Var.PERMISSION_SOCIAL_YOUTUBE);
        messages.getConfig().addDefault("messages.social.youtube.line.1", " ");
        messages.getConfig().addDefault("messages.social.youtube.line.2", "&e&l- Anforderungen &6&lPremium+-Rang &e&l-");
        messages.getConfig().addDefault("messages.social.youtube.line.3", " ");
        messages.getConfig().addDefault("messages.social.youtube.line.4", "&8§ &eMindestens &c500 &eAbonnenten und");
        messages.getConfig().addDefault("messages.social.youtube.line.5", "&8§ &c5000 &eAufrufe im Monat");
        messages.getConfig().addDefault("messages.social.youtube.line.6", " ");
        messages.getConfig().addDefault("messages.social.youtube.line.7", "&e&l- Anforderungen &5&lYoutuber-Rang &e&l-");
        messages.getConfig().addDefault("messages.social.youtube.line.8", " ");
        messages.getConfig().addDefault("messages.social.youtube.line.9", "&8§ &eMindestens &c1000 &eAbonnenten und");
        messages.getConfig().addDefault("messages.social.youtube.line.10", "&8§ &c10000 &eAufrufe im Monat");
        messages.getConfig().addDefault("messages.social.youtube.line.11", " ");

        messages.getConfig().addDefault("messages.social.discord.permission", Var.PERMISSION_SOCIAL_DISCORD);
        messages.getConfig().addDefault("messages.social.discord.line.1", "");
        messages.getConfig().addDefault("messages.social.discord.line.2", "&e- Unser &b&lDiscord-Server &e&l-");
        messages.getConfig().addDefault("messages.social.discord.line.3", "");
        messages.getConfig().addDefault("messages.social.discord.line.4", "&8§ &eHier findest du unseren");
        messages.getConfig().addDefault("messages.social.discord.line.5", "&8§ &eDiscord-Server: &cDein Joinlink");
        messages.getConfig().addDefault("messages.social.discord.line.6", "");
        messages.getConfig().addDefault("messages.social.discord.line.7", "&e- Unser &b&lDiscord-Server &e&l-");
        messages.getConfig().addDefault("messages.social.discord.line.8", "");

        messages.getConfig().addDefault("messages.social.teamspeak.permission", Var.PERMISSION_SOCIAL_TEAMSPEAK);
        messages.getConfig().addDefault("messages.social.teamspeak.info.permission", Var.PERMISSION_SOCIAL_TEAMSPEAK_INFO);
        messages.getConfig().addDefault("messages.social.teamspeak.line.1", "  ");
        messages.getConfig().addDefault("messages.social.teamspeak.line.2", "&e- Unser &b&lTeamSpeak-Server &e&l-");
        messages.getConfig().addDefault("messages.social.teamspeak.line.3", "  ");
        messages.getConfig().addDefault("messages.social.teamspeak.line.4", "&8§ &eHier findest du unseren");
        messages.getConfig().addDefault("messages.social.teamspeak.line.5", "&8§ &eTeamSpeak-Server: &cDeine TeamSpeak-IP");
        messages.getConfig().addDefault("messages.social.teamspeak.line.6", "  ");
        messages.getConfig().addDefault("messages.social.teamspeak.line.7", "&e- Unser &b&lTeamSpeak-Server &e&l-");
        messages.getConfig().addDefault("messages.social.teamspeak.line.8", "  ");

        // The permission names are set to their config key paths
        Var.PERMISSION_PLAYER_AFK = "messages.player.afk.permission";

        // Each assignment stores the literal key path, not a value read from the file. For
        // example, after this line Var.PERMISSION_PLAYER_SPEED_FLY is
        // "messages.player.speed.fly.permission", and a second getMessages call registers that
        // string as the default for the same key above.
        Var.PERMISSION_PLAYER_SPEED_FLY = "messages.player.speed.fly.permission";
        Var.PERMISSION_PLAYER_SPEED_WALK = "messages.player.speed.walk.permission";

        Var.PERMISSION_PLAYER_FLY = "messages.player.fly.permission";
        Var.PERMISSION_PLAYER_FLY_SELF = "messages.player.fly.self.permission";
        Var.PERMISSION_PLAYER_FLY_OTHER = "messages.player.fly.other.permission";

        Var.PERMISSION_PLAYER_GAMEMODE = "messages.player.gamemode.permission";
        Var.PERMISSION_PLAYER_GAMEMODE_SELF = "messages.player.gamemode.self.permission";
        Var.PERMISSION_PLAYER_GAMEMODE_OTHER = "messages.player.gamemode.other.permission";

        // These fields were read as defaults earlier in this method before being overwritten here.
        // Within one call, the defaults therefore still hold the values Var had on entry.
        Var.PERMISSION_PLAYER_HEAL = "messages.player.heal.permission";
        Var.PERMISSION_PLAYER_HEAL_SELF = "messages.player.heal.self.permission";
        Var.PERMISSION_PLAYER_HEAL_OTHER = "messages.player.heal.other.permission";

        Var.PERMISSION_PLAYER_KILL = "messages.player.kill.permission";
        Var.PERMISSION_PLAYER_KILL_SELF = "messages.player.kill.self.permission";
        Var.PERMISSION_PLAYER_KILL_OTHER = "messages.player.kill.other.permission";

        Var.PERMISSION_PLAYER_BACK = "messages.player.back.permission";
        Var.PERMISSION_PLAYER_BACK_SAVE = "messages.player.back.save.permission";
        Var.PERMISSION_PLAYER_BACK_LAST_DEATH = "messages.player.back.teleport.permission";

        Var.PERMISSION_PLAYER_REPAIR = "messages.player.repair.permission";
        Var.PERMISSION_PLAYER_REPAIR_ITEM = "messages.player.repair.item.permission";
        Var.PERMISSION_PLAYER_REPAIR_ALL = "messages.player.repair.all.permission";

        Var.PERMISSION_PLAYER_FEED = "messages.player.feed.permission";
        Var.PERMISISON_PLAYER_FEED_SELF = "messages.player.feed.self.permission";
        Var.PERMISSION_PLAYER_FEED_OTHER = "messages.player.feed.other.permission";

        Var.PERMISSION_UI_ENDERCHEST = "messages.ui.enderchest.permission";
        Var.PERMISSION_UI_ENCHANT = "messages.ui.enchant.permission";

        Var.PERMISSION_UI_INVSEE = "messages.ui.invsee.permission";
        Var.PERMISSION_UI_INVSEE_INVENTORY = "messages.ui.invsee.inventory.permission";
        Var.PERMISSION_UI_INVSEE_ENDERCHEST = "messages.ui.invsee.enderchest.permission";

        Var.PERMISSION_UI_VOTE = "messages.ui.vote.permission";

        Var.PERMISSION_UI_WORKBENCH = "messages.ui.workbench.permission";

        Var.PERMISSION_CHAT_CLEAR = "messages.chat.clear.permission";
        Var.PERMISSION_CHAT_CLEAR_ALL = "messages.chat.clear.all.permission";
        Var.PERMISSION_CHAT_CLEAR_SELF = "messages.chat.clear.self.permission";

        Var.PERMISSION_CHAT_PRIVATE = "messages.chat.msg.permission";

        Var.PERMISSION_WORLD_BUILD = "messages.world.build.permission";

        Var.PERMISSION_WORLD_WEATHER = "messages.world.weather.permission";
        Var.PERMISSION_WORLD_WEATHER_SUN = "messages.world.weather.sun.permission";
        Var.PERMISSION_WORLD_WEATHER_RAIN = "messages.world.weather.rain.permission";
        Var.PERMISSION_WORLD_WEATHER_THUNDER = "messages.world.weather.thunder.permission";

        Var.PERMISSION_WORLD_TIME = "messages.world.time.permission";
        Var.PERMISSION_WORLD_TIME_DAY = "messages.world.time.day.permission";
        Var.PERMISSION_WORLD_TIME_NIGHT = "messages.world.time.night.permission";

        Var.PERMISSION_SOCIAL = "messages.social.permission";
        Var.PERMISSION_SOCIAL_DISCORD = "messages.social.discord.permission";
        Var.PERMISSION_SOCIAL_TEAMSPEAK = "messages.social.teamspeak.permission";
        Var.PERMISSION_SOCIAL_TEAMSPEAK_INFO = "messages.social.teamspeak.info.permission";
        Var.PERMISSION_SOCIAL_YOUTUBE = "messages.social.youtube.permission";

        Var.UNUSED_PERMISSION_CONNECTION_FAKE = "";
        // These ping keys belong to messages.yml. connection.yml has its own, separate
        // messages.connection section, and since the two files use different config objects, the
        // sections share no values.
        Var.PERMISSION_CONNECTION_PING_SELF = "messages.connection.ping.self.permission";
        Var.PERMISSION_CONNECTION_PING_OTHER = "messages.connection.ping.other.permission";

        // Runs last, after every messages.yml default has been registered. A key added after this
        // call would not be part of this save.
        messages.saveConfig();
    }

    /**
     * Creates the main Config file which is config.yml
     */

    public void getSettingsAPI() {
        // Creates a new handle for plugins/System/config.yml on each call. Unlike getMessages,
        // this method reads its permission values back from the config after saving, so a value
        // set in the file replaces the Var field.
        config = new ConfigAPI("plugins/System/", "config.yml", system);

        // Prefix Section

        config.getConfig().addDefault("prefix.system", "&eSystem &8»");

        // Five prefix defaults live under prefix. The SQL key is uppercase, and paths are
        // case-sensitive, so it must be read as prefix.SQL exactly.
        config.getConfig().addDefault("prefix.msg", "&3Private &8»");

        config.getConfig().addDefault("prefix.SQL", "&eSystem &8 - &3SQL &8»");

        config.getConfig().addDefault("prefix.broadcast", "&cBroadcast &8»&r");

        config.getConfig().addDefault("prefix.usage", "&cUsage:");

        // End of prefix section

        // Error section

        config.getConfig().addDefault("error.permission", "%prefix% &cDu hast nicht die benoetigten Rechte, um diesen Command auszufuehren!");

        // Shared error messages for a missing permission, a console sender and an offline player,
        // kept here rather than per command in messages.yml.
        config.getConfig().addDefault("error.console", "%prefix% &cDu musst ein Spieler sein, um diesen Command ausfuehren zu koennen!");

        config.getConfig().addDefault("error.offline", "%prefix% &c Dieser Spieler ist nicht online!");

        // Unsupported version section

        config.getConfig().addDefault("error.unsupported.plugin_version", "empty");
        // These unsupported-version and language errors default to the literal word empty rather
        // than a message, as do several version-check keys in getUpdate.
        config.getConfig().addDefault("error.unsupported.config_version", "empty");

        config.getConfig().addDefault("error.unsupported_language", "empty");
        config.getConfig().addDefault("error.command_not_found", "%prefix% &cDer Befehl &6%command% &ckonnte nicht gefunden werden! Hast du dich vertippt?");

        // End of unsupported version section

        // Command Section

        config.getConfig().addDefault("system.permission.admin", Var.PERMISSION_SYSTEM_ADMIN);

        // Permission defaults come from the Var fields at call time and are read back into the
        // same fields after saving below. When config.yml has a value there, that value becomes
        // the permission string.
        config.getConfig().addDefault("system.permission.reload", Var.PERMISSION_SYSTEM_RELOAD);

        // Kept under a top-level deprecated section, yet its value is still read back into
        // DEPRECATED_PERMISSION_SYSTEM_SYSTEM after saving.
        config.getConfig().addDefault("deprecated.system.permission.commands", Var.DEPRECATED_PERMISSION_SYSTEM_SYSTEM);

        config.getConfig().addDefault("system.permission.help", Var.PERMISSION_SYSTEM_HELP);

        config.getConfig().addDefault("system.permission.broadcast", Var.PERMISSION_CHAT_BROADCAST);

        // A boolean under the deprecated section, defaulting to true. Nothing in this class reads
        // it back.
        config.getConfig().addDefault("deprecated.system.update.check", true);

        config.getConfig().addDefault("deprecated.system.message.reload", "%prefix% &cDie config.yml wurde neugeladen!");

        config.getConfig().addDefault("system.inventory.plugins.name", "%prefix% &cPlugins");

        config.getConfig().addDefault("system.message.death", "%prefix% &fDer Spieler &c%player% &fist gestorben!");

        // The default is only the %prefix_usage% token, with no text after it.
        config.getConfig().addDefault("system.message.usage", "%prefix_usage%");

        // End of command section

        // Command enable section

        config.getConfig().addDefault("command.enable.player.afk", true);
        // Every command enable flag in this block defaults to true except
        // command.enable.world.build, which defaults to false.
        config.getConfig().addDefault("command.enable.player.back", true);
        config.getConfig().addDefault("command.enable.player.feed", true);
        config.getConfig().addDefault("command.enable.player.fly", true);
        config.getConfig().addDefault("command.enable.player.speed", true);
        config.getConfig().addDefault("command.enable.player.gamemode", true);
        config.getConfig().addDefault("command.enable.player.skull", true);
        config.getConfig().addDefault("command.enable.player.heal", true);
        config.getConfig().addDefault("command.enable.player.kill", true);
        config.getConfig().addDefault("command.enable.player.repair", true);
        config.getConfig().addDefault("command.enable.player.workbench", true);

        // command.enable.player.repair is registered a second time with the same value. A later
        // addDefault on the same key replaces the earlier default, so the result stays true.
        config.getConfig().addDefault("command.enable.player.repair", true);

        config.getConfig().addDefault("command.enable.ui.invsee", true);
        config.getConfig().addDefault("command.enable.ui.vote", true);
        config.getConfig().addDefault("command.enable.ui.enderchest", true);
        config.getConfig().addDefault("command.enable.ui.enchant", true);
        config.getConfig().addDefault("command.enable.ui.settings", true);

        config.getConfig().addDefault("command.enable.world.build", false);
        config.getConfig().addDefault("command.enable.world.time", true);
        config.getConfig().addDefault("command.enable.world.weather", true);

        config.getConfig().addDefault("command.enable.chat.msg", true);
        config.getConfig().addDefault("command.enable.chat.clear", true);

        config.getConfig().addDefault("command.enable.social.discord", true);
        config.getConfig().addDefault("command.enable.social.teamspeak", true);
        config.getConfig().addDefault("command.enable.social.youtube", true);

        config.getConfig().addDefault("command.enable.connection.ping", true);

        // End of command enable section

        // Listener enable section

        config.getConfig().addDefault("listener.enable.system.auto_complete", true);
        // All five listener flags default to true.
        config.getConfig().addDefault("listener.enable.system.death", true);
        config.getConfig().addDefault("listener.enable.connection.join", true);
        config.getConfig().addDefault("listener.enable.connection.quit", true);
        config.getConfig().addDefault("listener.enable.chat.functions", true);

        // End of listener enable section

        config.saveConfig();

        // Read after saveConfig. getString returns the file's value when one is set, otherwise the
        // default registered above from this same Var field. For example, if config.yml has no
        // system.permission.admin, the field gets back the value it held before this call.
        Var.PERMISSION_SYSTEM_ADMIN = config.getConfig().getString("system.permission.admin");
        Var.PERMISSION_SYSTEM_RELOAD = config.getConfig().getString("system.permission.reload");
        Var.PERMISSION_SYSTEM_HELP = config.getConfig().getString("system.permission.help");
        Var.DEPRECATED_PERMISSION_SYSTEM_SYSTEM = config.getConfig().getString("deprecated.system.permission.commands");

        // The key and the field come from different sections: the value under
        // system.permission.broadcast goes into the chat field PERMISSION_CHAT_BROADCAST.
        Var.PERMISSION_CHAT_BROADCAST = config.getConfig().getString("system.permission.broadcast");
    }

    /**
     * Creates the Config File For The GUI inventory
     */
    public void getGUI() {
        // Creates a new handle for plugins/System/gui.yml on each call. The open permission
        // follows the same read-back pattern as config.yml, but here the value is read before
        // saveConfig rather than after.
        gui = new ConfigAPI("plugins/System/", "gui.yml", system);

        gui.getConfig().addDefault("inventory.open.permission", Var.PERMISSION_SETTINGS_GUI);

        // Menu titles for the system, overview, server, world, player and admin screens share the
        // settings.menu.name prefix. The close and back labels sit under overview.
        gui.getConfig().addDefault("settings.menu.name.system.title", "&eSystem");

        gui.getConfig().addDefault("settings.menu.name.overview.title", "&eSettings &7- &cOverview");

        gui.getConfig().addDefault("settings.menu.name.server.title", "&eSettings &7- &cServer");

        gui.getConfig().addDefault("settings.menu.name.world.title", "&eSettings &7- &cWelt");

        gui.getConfig().addDefault("settings.menu.name.player.title", "&eSettings &7- &cSpieler");

        gui.getConfig().addDefault("settings.menu.name.admin.title", "&eSettings &7- &cAdministration");

        gui.getConfig().addDefault("settings.menu.name.overview.close", "&cSchlie\u00dfen");

        gui.getConfig().addDefault("settings.close.message", "%prefix% &bDu hast das Settings-Men\u00fc geschlossen");

        gui.getConfig().addDefault("settings.menu.name.overview.back", "&cZur\u00fcck");

        // The field takes the file's value when present, otherwise the Var value that was
        // registered as the default at the start of this method.
        Var.PERMISSION_SETTINGS_GUI = gui.getConfig().getString("inventory.open.permission");

        gui.saveConfig();
    }

    /**
     * Creates Config File for MySQL Connection
     */
    public void getConnection() {
        // Creates a new handle for plugins/System/connection.yml on each call. It holds database
        // settings, join and chat behaviour, and rank entries whose permissions are read back into
        // Var after saving.
        connection = new ConfigAPI("plugins/System/", "connection.yml", system);

        // Database use defaults to false. The host, username, password, database name and port
        // keys below all hold string defaults.
        connection.getConfig().addDefault("MySQL.enable", false);

        connection.getConfig().addDefault("MySQL.host", "localhost");

        connection.getConfig().addDefault("MySQL.username", "USERNAME");

        connection.getConfig().addDefault("MySQL.password", "PASSWORD");

        connection.getConfig().addDefault("MySQL.database", "System");

        // The port is registered as the String "3306" rather than as an integer, unlike numeric
        // defaults such as the join levels of 6 below.
        connection.getConfig().addDefault("MySQL.port", "3306");

        /**
         * Connection
         */

        connection.getConfig().addDefault("messages.connection.enable", true);

        // These keys sit under messages.connection inside connection.yml. They are separate from
        // the ping keys under the same path in messages.yml.
        connection.getConfig().addDefault("messages.connection.teamspeak.info.title.header", "&e-=- UNSER TEAMSPEAK SERVER -=-");

        connection.getConfig().addDefault("messages.connection.teamspeak.info.name", "&cName: ");
        connection.getConfig().addDefault("messages.connection.teamspeak.info.is_online", "&cOnline: ");
        connection.getConfig().addDefault("messages.connection.teamspeak.info.clients", "&cClients: ");

        connection.getConfig().addDefault("messages.connection.teamspeak.info.title.footer", "&e-=- UNSER TEAMSPEAK SERVER -=-");

        // Health keys use the paths connection.join.sethealh and connection.join.setHealt as
        // written: enable and level are under sethealh, while disable_regeneration is under
        // setHealt. Paths are case-sensitive, so readers must use these exact spellings.
        connection.getConfig().addDefault("connection.join.sethealh.enable", false);

        connection.getConfig().addDefault("connection.join.setHealt.disable_regeneration", false);

        connection.getConfig().addDefault("connection.join.sethealh.level", 6);

        // Unlike the health keys, all three food keys share the single section
        // connection.join.setfood.
        connection.getConfig().addDefault("connection.join.setfood.enable", false);

        connection.getConfig().addDefault("connection.join.setfood.disable_saturation", false);

        connection.getConfig().addDefault("connection.join.setfood.level", 6);

        /**
         * Chat Values
         */

        // Premium Section

        connection.getConfig().addDefault("connection.chat.premium.enable", false);

        // One string literal split over two source lines. It and the disabled-chat message below
        // each pair with an enable flag that defaults to false.
        connection.getConfig().addDefault("connection.chat.premium.message",
                "%prefix% Der Chat ist im Premium-Modus. Kaufe dir Premium, um im Chat schreiben zu koennen. Folge diesem Link: https://shop.example");

        // End of section

        // Accident Chat Disable

        connection.getConfig().addDefault("connection.chat.disabled.enable", false);

        connection.getConfig().addDefault("connection.chat.disabled.message", "%prefix% Der Chat wurde vorruebergehend deaktiviert!");

        // End of section

        // Ranks Section

        connection.getConfig().addDefault("connection.chat.rank.1.permission", Var.PERMISSION_CONNECTION_RANK_1);
        // Nine numbered ranks follow, each with the same seven keys: permission, prefix, suffix,
        // color.rank, color.chat, join and quit. For example, rank 3's chat colour is
        // connection.chat.rank.3.color.chat, with default &f.
        connection.getConfig().addDefault("connection.chat.rank.1.prefix", "Administration &8| &f");
        connection.getConfig().addDefault("connection.chat.rank.1.suffix", "&8:");
        connection.getConfig().addDefault("connection.chat.rank.1.color.rank", "&4");
        connection.getConfig().addDefault("connection.chat.rank.1.color.chat", "&f");
        connection.getConfig().addDefault("connection.chat.rank.1.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.getConfig().addDefault("connection.chat.rank.1.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");

        connection.getConfig().addDefault("connection.chat.rank.2.permission", Var.PERMISSION_CONNECTION_RANK_2);
        connection.getConfig().addDefault("connection.chat.rank.2.prefix", "Moderation &8| &f");
        connection.getConfig().addDefault("connection.chat.rank.2.suffix", "&8:");
        connection.getConfig().addDefault("connection.chat.rank.2.color.rank", "&c");
        connection.getConfig().addDefault("connection.chat.rank.2.color.chat", "&f");
        connection.getConfig().addDefault("connection.chat.rank.2.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.getConfig().addDefault("connection.chat.rank.2.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");

        connection.getConfig().addDefault("connection.chat.rank.3.permission", Var.PERMISSION_CONNECTION_RANK_3);
        connection.getConfig().addDefault("connection.chat.rank.3.prefix", "Support &8| &f");
        connection.getConfig().addDefault("connection.chat.rank.3.suffix", "&8:");
        connection.getConfig().addDefault("connection.chat.rank.3.color.rank", "&3");
        connection.getConfig().addDefault("connection.chat.rank.3.color.chat", "&f");
        connection.getConfig().addDefault("connection.chat.rank.3.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.getConfig().addDefault("connection.chat.rank.3.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");

        connection.getConfig().addDefault("connection.chat.rank.4.permission", Var.PERMISSION_CONNECTION_RANK_4);
        connection.getConfig().addDefault("connection.chat.rank.4.prefix", "Entwicklung &8| &f");
        connection.getConfig().addDefault("connection.chat.rank.4.suffix", "&8:");
        connection.getConfig().addDefault("connection.chat.rank.4.color.rank", "&b");
        connection.getConfig().addDefault("connection.chat.rank.4.color.chat", "&f");
        connection.getConfig().addDefault("connection.chat.rank.4.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.getConfig().addDefault("connection.chat.rank.4.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");

        connection.getConfig().addDefault("connection.chat.rank.5.permission", Var.PERMISSION_CONNECTION_RANK_5);
        connection.getConfig().addDefault("connection.chat.rank.5.prefix", "Architekt &8| &f");
        connection.getConfig().addDefault("connection.chat.rank.5.suffix", "&8:");
        connection.getConfig().addDefault("connection.chat.rank.5.color.rank", "&a");
        connection.getConfig().addDefault("connection.chat.rank.5.color.chat", "&f");
        connection.getConfig().addDefault("connection.chat.rank.5.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.getConfig().addDefault("connection.chat.rank.5.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");

        connection.getConfig().addDefault("connection.chat.rank.6.permission", Var.PERMISSION_CONNECTION_RANK_6);
        connection.getConfig().addDefault("connection.chat.rank.6.prefix", "YouTuber &8| &f");
        connection.getConfig().addDefault("connection.chat.rank.6.suffix", "&8:");
        connection.getConfig().addDefault("connection.chat.rank.6.color.rank", "&5");
        connection.getConfig().addDefault("connection.chat.rank.6.color.chat", "&f");
        connection.getConfig().addDefault("connection.chat.rank.6.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.getConfig().addDefault("connection.chat.rank.6.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");

        connection.getConfig().addDefault("connection.chat.rank.7.permission", Var.PERMISSION_CONNECTION_RANK_7);
        connection.getConfig().addDefault("connection.chat.rank.7.prefix", "Premium+ &8| &f");
        connection.getConfig().addDefault("connection.chat.rank.7.suffix", "&8:");
        connection.getConfig().addDefault("connection.chat.rank.7.color.rank", "&d");
        connection.getConfig().addDefault("connection.chat.rank.7.color.chat", "&f");
        connection.getConfig().addDefault("connection.chat.rank.7.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.getConfig().addDefault("connection.chat.rank.7.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");

        connection.getConfig().addDefault("connection.chat.rank.8.permission", Var.PERMISSION_CONNECTION_RANK_8);
        connection.getConfig().addDefault("connection.chat.rank.8.prefix", "Premium &8| &f");
        connection.getConfig().addDefault("connection.chat.rank.8.suffix", "&8:");
        connection.getConfig().addDefault("connection.chat.rank.8.color.rank", "&6");
        connection.getConfig().addDefault("connection.chat.rank.8.color.chat", "&f");
        connection.getConfig().addDefault("connection.chat.rank.8.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.getConfig().addDefault("connection.chat.rank.8.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");

        connection.getConfig().addDefault("connection.chat.rank.9.permission", Var.PERMISSION_CONNECTION_RANK_9);
        connection.getConfig().addDefault("connection.chat.rank.9.prefix", "Spieler &8| &f");
        connection.getConfig().addDefault("connection.chat.rank.9.suffix", "&8:");
        connection.getConfig().addDefault("connection.chat.rank.9.color.rank", "&f");
        connection.getConfig().addDefault("connection.chat.rank.9.color.chat", "&f");
        connection.getConfig().addDefault("connection.chat.rank.9.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.getConfig().addDefault("connection.chat.rank.9.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");

        /**
         * EXTRA RANKS
         */

        connection.getConfig().addDefault("connection.chat.rank.extra.1.permission", Var.PERMISSION_CONNECTION_RANK_EXTRA_1);
        // Five extra ranks repeat the same seven-key layout under connection.chat.rank.extra.N, so
        // rank.extra.1 and rank.1 are distinct sections with distinct Var fields.
        connection.getConfig().addDefault("connection.chat.rank.extra.1.prefix", "Extra 1 &8| &f");
        connection.getConfig().addDefault("connection.chat.rank.extra.1.suffix", "&8:");
        connection.getConfig().addDefault("connection.chat.rank.extra.1.color.rank", "&f");
        connection.getConfig().addDefault("connection.chat.rank.extra.1.color.chat", "&f");
        connection.getConfig().addDefault("connection.chat.rank.extra.1.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.getConfig().addDefault("connection.chat.rank.extra.1.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");

        connection.getConfig().addDefault("connection.chat.rank.extra.2.permission", Var.PERMISSION_CONNECTION_RANK_EXTRA_2);
        connection.getConfig().addDefault("connection.chat.rank.extra.2.prefix", "Extra 2 &8| &f");
        connection.getConfig().addDefault("connection.chat.rank.extra.2.suffix", "&8:");
        connection.getConfig().addDefault("connection.chat.rank.extra.2.color.rank", "&f");
        connection.getConfig().addDefault("connection.chat.rank.extra.2.color.chat", "&f");
        connection.getConfig().addDefault("connection.chat.rank.extra.2.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.getConfig().addDefault("connection.chat.rank.extra.2.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");

        connection.getConfig().addDefault("connection.chat.rank.extra.3.permission", Var.PERMISSION_CONNECTION_RANK_EXTRA_3);
        connection.getConfig().addDefault("connection.chat.rank.extra.3.prefix", "Extra 3 &8| &f");
        connection.getConfig().addDefault("connection.chat.rank.extra.3.suffix", "&8:");
        connection.getConfig().addDefault("connection.chat.rank.extra.3.color.rank", "&f");
        connection.getConfig().addDefault("connection.chat.rank.extra.3.color.chat", "&f");
        connection.getConfig().addDefault("connection.chat.rank.extra.3.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.getConfig().addDefault("connection.chat.rank.extra.3.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");

        connection.getConfig().addDefault("connection.chat.rank.extra.4.permission", Var.PERMISSION_CONNECTION_RANK_EXTRA_4);
        connection.getConfig().addDefault("connection.chat.rank.extra.4.prefix", "Extra 4 &8| &f");
        connection.getConfig().addDefault("connection.chat.rank.extra.4.suffix", "&8:");
        connection.getConfig().addDefault("connection.chat.rank.extra.4.color.rank", "&f");
        connection.getConfig().addDefault("connection.chat.rank.extra.4.color.chat", "&f");
        connection.getConfig().addDefault("connection.chat.rank.extra.4.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.getConfig().addDefault("connection.chat.rank.extra.4.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");

        connection.getConfig().addDefault("connection.chat.rank.extra.5.permission", Var.PERMISSION_CONNECTION_RANK_EXTRA_5);
        connection.getConfig().addDefault("connection.chat.rank.extra.5.prefix", "Extra 5 &8| &f");
        connection.getConfig().addDefault("connection.chat.rank.extra.5.suffix", "&8:");
        connection.getConfig().addDefault("connection.chat.rank.extra.5.color.rank", "&f");
        connection.getConfig().addDefault("connection.chat.rank.extra.5.color.chat", "&f");
        connection.getConfig().addDefault("connection.chat.rank.extra.5.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.getConfig().addDefault("connection.chat.rank.extra.5.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");

        /**
         * End of section
         */

        connection.saveConfig();

        // Read after saving: 14 fields in all, one per numbered rank and extra rank. Each takes
        // the file's permission string when set, otherwise the default registered from that same
        // Var field earlier in this method.
        Var.PERMISSION_CONNECTION_RANK_1 = connection.getConfig().getString("connection.chat.rank.1.permission");
        Var.PERMISSION_CONNECTION_RANK_2 = connection.getConfig().getString("connection.chat.rank.2.permission");
        Var.PERMISSION_CONNECTION_RANK_3 = connection.getConfig().getString("connection.chat.rank.3.permission");
        Var.PERMISSION_CONNECTION_RANK_4 = connection.getConfig().getString("connection.chat.rank.4.permission");
        Var.PERMISSION_CONNECTION_RANK_5 = connection.getConfig().getString("connection.chat.rank.5.permission");
        Var.PERMISSION_CONNECTION_RANK_6 = connection.getConfig().getString("connection.chat.rank.6.permission");
        Var.PERMISSION_CONNECTION_RANK_7 = connection.getConfig().getString("connection.chat.rank.7.permission");
        Var.PERMISSION_CONNECTION_RANK_8 = connection.getConfig().getString("connection.chat.rank.8.permission");
        Var.PERMISSION_CONNECTION_RANK_9 = connection.getConfig().getString("connection.chat.rank.9.permission");
        Var.PERMISSION_CONNECTION_RANK_EXTRA_1 = connection.getConfig().getString("connection.chat.rank.extra.1.permission");
        Var.PERMISSION_CONNECTION_RANK_EXTRA_2 = connection.getConfig().getString("connection.chat.rank.extra.2.permission");
        Var.PERMISSION_CONNECTION_RANK_EXTRA_3 = connection.getConfig().getString("connection.chat.rank.extra.3.permission");
        Var.PERMISSION_CONNECTION_RANK_EXTRA_4 = connection.getConfig().getString("connection.chat.rank.extra.4.permission");
        Var.PERMISSION_CONNECTION_RANK_EXTRA_5 = connection.getConfig().getString("connection.chat.rank.extra.5.permission");
    }

    /**
     * Creates plugins/System/dev/utils/blacklisted/blacklisted.yml, with the two literal path
     * pieces joined into one directory. It registers a single default, empty.empty with the text
     * empty, saves the file and writes no Var fields.
     */
    public void getBlackListed() {
        blacklisted = new ConfigAPI("plugins/System/" + "dev/utils/blacklisted/", "blacklisted.yml", system);

        blacklisted.getConfig().addDefault("empty.empty", "empty");

        blacklisted.saveConfig();
    }

    /**
     * Creates Version-Check File
     */
    public void getUpdate() {
        // Creates a new handle for version-check.yml in plugins/System/dev/System on each call and
        // stores it in updater.
        updater = new ConfigAPI("plugins/System/dev/System", "version-check.yml", system);

        // The two literals join into "&eSystem &7- &cVersion &8| &r", stored under the top-level
        // key prefix.
        updater.getConfig().addDefault("prefix", "&eSystem &7- &cVersion" + " &8| &r");

        /**
         * Update CHECK
         */

        updater.getConfig().addDefault("version-check.enable", true);

        // Version checks default to on and dev builds to off.
        updater.getConfig().addDefault("version-check.use.dev-build", false);

        /**
         * ERROR
         */

        updater.getConfig().addDefault("error.connection", "%prefix_version% &cLeider konnte keine Verbindung zum Update-Server hergestellt werden!");

        /**
         * VERSION
         */

        updater.getConfig().addDefault("version.stableBuild.newest", "%prefix_version% &aDas Plugin ist auf der neusten Version.");

        // Stable and dev builds each have their own newest-version message and their own
        // download-start message. The two start texts are identical by default.
        updater.getConfig().addDefault("version.devBuild.newest", "%prefix_version% &aDu hast die neuste DevBuild Version.");

        // Several concatenated literals form one string, which points to the /system update
        // command and a download page.
        updater.getConfig().addDefault("version.update.available", "%prefix_version% " + "&eEin Update ist verfügbar! "
                + "Benutze /system update um das Plugin zu aktualisieren oder " + "lade es manuell unter " + "https://www.spigotmc.org/resources/system-overhaul-update.36457/ " + "herunter");

        /**
         * INSTALLATION
         */

        updater.getConfig().addDefault("installation.stableBuild.start", "%prefix_version% &eStarte den Download....");

        updater.getConfig().addDefault("installation.devBuild.start", "%prefix_version% &eStarte den Download....");

        updater.getConfig().addDefault("installation.successful", "%prefix_version% " + "&aDas Update wurde erfolgreich installiert!");

        // UPDATE HELP

        updater.getConfig().addDefault("update.commands.help", "empty");

        // The update help, normal and reset commands, the no-update label and three installation
        // keys all default to the literal word empty.
        updater.getConfig().addDefault("update.commands.normal", "empty");

        updater.getConfig().addDefault("update.commands.reset", "empty");

        // VERSION Labels

        updater.getConfig().addDefault("version.no-update", "empty");

        // Installation atrubutes

        updater.getConfig().addDefault("installation.started", "empty");

        updater.getConfig().addDefault("installation.warning", "empty");

        updater.getConfig().addDefault("installation.alreadyInstalled", "empty");


        // Saved last, after all version-check defaults. Like getBlackListed, this method writes no
        // Var fields.
        updater.saveConfig();

    }
}
