/*
 * Builds four YAML files with Bukkit's configuration API. Each config_ method registers default
 * entries, turns on copyDefaults so that keys missing from the file are filled in while edited
 * values are kept, and then saves. The connection, GUI and main config use the files this class
 * loads into its fields when it is constructed. The message defaults instead go to the
 * configuration returned by the settings handler and are saved through that handler. The methods
 * also write static Var fields: the message, GUI and config methods record permission defaults
 * from Var and then overwrite those fields with fixed strings, mostly key paths, while
 * config_Connection reads the rank permissions back from connection.yml into Var.
 */
package de.zenveza.system.utils.handler;

import de.zenveza.system.utils.Var;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Each instance reads all four files once, while its fields are initialised. Nothing here reloads
 * them, so edits made on disk afterwards are only seen by a newly constructed handler.
 */
public class ConfigHandler {

    /**
     * Fetched once during construction from the plugin instance's settings field, so this handler
     * must be built after that field is assigned. If the field is still null then, config_Messages
     * throws a NullPointerException at its first getMessages() call. The package name is written
     * out because a bare System here would resolve to java.lang.System.
     */
    private ConfigHandlerV2 configHandler = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class).settings;

    /**
     * The path is relative to the server process's working directory; java.io.File collapses the
     * doubled slashes, so this names plugins/System/language/messages.yml.
     */
    public File msg = new File("plugins//System//language//messages.yml");
    /**
     * loadConfiguration returns an empty configuration when the file does not exist yet, so a
     * first start begins with no values and relies on the defaults. config_Messages reaches its
     * messages through the settings handler rather than through this field.
     */
    public YamlConfiguration messages = YamlConfiguration.loadConfiguration(msg);

    /**
     * Holds the join and quit texts and the rank permissions; config_Connection is the only method
     * here that reads values back out of a file, and it does so through this object.
     */
    public File con = new File("plugins//System//connection.yml");
    public YamlConfiguration connection = YamlConfiguration.loadConfiguration(con);

    /**
     * gui.yml is filled by config_GUI and written by save_Inventory through the inv file handle.
     */
    public File inv = new File("plugins//System//gui.yml");
    public YamlConfiguration gui = YamlConfiguration.loadConfiguration(inv);

    /**
     * config.yml holds the prefixes, the shared error texts and the per-command and per-listener
     * switches that config_Config registers.
     */
    public File conf = new File("plugins//System//config.yml");
    public YamlConfiguration config = YamlConfiguration.loadConfiguration(conf);

    /**
     * Writes the messages field to msg. An IOException is only printed, so the caller carries on
     * without knowing the write failed, and the in-memory values stay as they are. All four save_
     * methods share this handling.
     */
    public void save_Messages() {
        try {
            this.messages.save(msg);
        } catch (IOException error) {
            error.printStackTrace();
        }
    }

    /**
     * Registers defaults for every player, world, chat, UI, vote, connection and social message
     * and permission entry, has them copied into the messages configuration and saves it through
     * the settings handler. Finally it sets the Var permission fields to key paths. An addDefault
     * value is only a fallback: whenever the file already has a key, the file's value is kept.
     */
    public void config_Messages() {
        // Permission defaults are read from Var at call time. Example: on a first call this
        // default is whatever Var.PERMISSION_PLAYER_AFK held on entry. After this method that
        // field holds "messages.player.afk.permission", so a second call would register that path
        // as the default for its own key.
        this.configHandler.getMessages().addDefault("messages.player.afk.permission", Var.PERMISSION_PLAYER_AFK);
        // The %prefix% and %player% markers are stored literally; nothing in this method
        // substitutes them.
        this.configHandler.getMessages().addDefault("messages.player.afk.usage", "%prefix% &cUsage: /afk <on/off>");
        this.configHandler.getMessages().addDefault("messages.player.afk.on", "%prefix% &cDer Spieler %player% ist nun AFK");
        this.configHandler.getMessages().addDefault("messages.player.afk.off", "%prefix% &aDer Spieler %player% ist nicht mehr AFK");

        // Heal, kill and feed share one layout: a general permission, self and other permissions,
        // a usage text, one self message, and an other-player pair where message_1 names %target%
        // and message_2 names %player%.
        this.configHandler.getMessages().addDefault("messages.player.heal.permission", Var.PERMISSION_PLAYER_HEAL);
        this.configHandler.getMessages().addDefault("messages.player.heal.self.permission", Var.PERMISSION_PLAYER_HEAL_SELF);
        this.configHandler.getMessages().addDefault("messages.player.heal.other.permission", Var.PERMISSION_PLAYER_HEAL_OTHER);
        this.configHandler.getMessages().addDefault("messages.player.heal.usage", "prefix% &cUsage: /heal <player>");
        this.configHandler.getMessages().addDefault("messages.player.heal.self.message", "%prefix% &eDu hast dich geheilt!");
        this.configHandler.getMessages().addDefault("messages.player.heal.other.message_1", "%prefix% &eDer Spieler &7%target% &ewurde erfolgreich geheilt");
        this.configHandler.getMessages().addDefault("messages.player.heal.other.message_2", "%prefix% &eDu wurdest von &7%player% &egeheilt");

        this.configHandler.getMessages().addDefault("messages.player.kill.usage", "prefix% &cUsage: /kill <player>");
        this.configHandler.getMessages().addDefault("messages.player.kill.permission", Var.PERMISSION_PLAYER_KILL);
        this.configHandler.getMessages().addDefault("messages.player.kill.self.permission", Var.PERMISSION_PLAYER_KILL_SELF);
        this.configHandler.getMessages().addDefault("messages.player.kill.other.permission", Var.PERMISSION_PLAYER_KILL_OTHER);
        this.configHandler.getMessages().addDefault("messages.player.kill.self.message", "%prefix% &cDu wurdest getoetet!");
        this.configHandler.getMessages().addDefault("messages.player.kill.other.message_1", "%prefix% &eDu hast den Spieler &7%target% &egetoetet!");
        this.configHandler.getMessages().addDefault("messages.player.kill.other.message_2", "%prefix% &cDu wurdest von &e%player% &cgetoetet!");

        // Back uses a single permission. Its teleport message exposes %position_X%, %position_Y%
        // and %position_Z%, and the save confirmation exposes %save_time%.
        this.configHandler.getMessages().addDefault("messages.player.back.permission", Var.PERMISSION_PLAYER_BACK);
        this.configHandler.getMessages().addDefault("messages.player.back.usage", "prefix% &cUsage: /back <save>");
        this.configHandler.getMessages().addDefault("messages.player.back.message", "%prefix% &bDu wurdest erfolgreich zu deiner letzten gespeicherten Position teleportiert! (%position_X%, %position_Y%, %position_Z%)");
        this.configHandler.getMessages().addDefault("messages.player.back.file.saved.message", "%prefix% &aDein aktueller Standort wurde erfolgreich für %save_time% Sekunden gepeichert!");
        // Stored as an int rather than as text, so a getInt on this key yields 60 whenever the
        // file has no value of its own.
        this.configHandler.getMessages().addDefault("messages.player.back.file.saved.time", 60);
        this.configHandler.getMessages().addDefault("messages.player.back.file.deleted", "%prefix% &cDie Position deines letzen gespeicherten Standortes, wurde geloescht!");

        this.configHandler.getMessages().addDefault("messages.player.feed.permission", Var.PERMISSION_PLAYER_FEED);
        this.configHandler.getMessages().addDefault("messages.player.feed.self.permission", Var.PERMISISON_PLAYER_FEED_SELF);
        this.configHandler.getMessages().addDefault("messages.player.feed.other.permission", Var.PERMISSION_PLAYER_FEED_OTHER);
        this.configHandler.getMessages().addDefault("messages.player.feed.usage", "prefix% &cUsage: /feed <player>");
        this.configHandler.getMessages().addDefault("messages.player.feed.self.message", "%prefix% &eDu hast dich gefuettert!");
        this.configHandler.getMessages().addDefault("messages.player.feed.other.message_1", "%prefix% &eDer Spieler &7%target% &ewurde erfolgreich gefuettert!");
        this.configHandler.getMessages().addDefault("messages.player.feed.other.message_2", "%prefix% &eDu wurdest von %player% gefuettert!");

        // Fly splits the other-player case into activate and deactivate, giving four texts. The
        // activation message_2 names %sender%, while the deactivation one names %player%.
        this.configHandler.getMessages().addDefault("messages.player.fly.permission", Var.PERMISSION_PLAYER_FLY);
        this.configHandler.getMessages().addDefault("messages.player.fly.self.permission", Var.PERMISSION_PLAYER_FLY_SELF);
        this.configHandler.getMessages().addDefault("messages.player.fly.other.permission", Var.PERMISSION_PLAYER_FLY_OTHER);
        this.configHandler.getMessages().addDefault("messages.player.fly.self.unavailable", "&cDu bist in einem Spielmodus, der das Fliegen nicht unterstuetzt!");
        this.configHandler.getMessages().addDefault("messages.player.fly.self.activate.message", "%prefix% &eDu hast den Flugmodus &aaktiviert");
        this.configHandler.getMessages().addDefault("messages.player.fly.self.deactivate.message", "%prefix% &eDu hast den Flugmodus &cdeaktiviert");
        this.configHandler.getMessages().addDefault("messages.player.fly.other.activate.message_1", "%prefix% &eDu hast den Spieler %target% erfolgreich in den Flugmodus gesetzt!");
        this.configHandler.getMessages().addDefault("messages.player.fly.other.activate.message_2", "'%prefix% &eDir wurde von %sender% der Flugmodus aktiviert");
        this.configHandler.getMessages().addDefault("messages.player.fly.other.deactivate.message_1", "%prefix% &eDu hast den Spieler %target% erfolgreich aus dem Flugmodus entfernt!");
        this.configHandler.getMessages().addDefault("messages.player.fly.other.deactivate.message_2", "%prefix% &eDir wurde von %player% der Flugmodus deaktiviert");

        // Gamemode has one self message for each mode (survival, creative, adventure, spectator)
        // and a message_1/message_2 pair for each mode in the other-player case. Only the self
        // messages start with %prefix%.
        this.configHandler.getMessages().addDefault("messages.player.gamemode.permission", Var.PERMISSION_PLAYER_GAMEMODE);
        this.configHandler.getMessages().addDefault("messages.player.gamemode.self.permission", Var.PERMISSION_PLAYER_GAMEMODE_SELF);
        this.configHandler.getMessages().addDefault("messages.player.gamemode.other.permission", Var.PERMISSION_PLAYER_GAMEMODE_OTHER);
        this.configHandler.getMessages().addDefault("messages.player.gamemode.self.survival", "%prefix% &6Dein Spielmodus ist nun: &cUeberleben");
        this.configHandler.getMessages().addDefault("messages.player.gamemode.self.creative", "%prefix% &6Dein Spielmodus ist nun: &cKreativ");
        this.configHandler.getMessages().addDefault("messages.player.gamemode.self.adventure", "%prefix% &6Dein Spielmodus ist nun: &cAbenteuer");
        this.configHandler.getMessages().addDefault("messages.player.gamemode.self.spectator", "%prefix% &6Dein Spielmodus ist nun: &cZuschauer");
        this.configHandler.getMessages().addDefault("messages.player.gamemode.other.survival.message_1", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cUeberleben");
        this.configHandler.getMessages().addDefault("messages.player.gamemode.other.survival.message_2", "&eDer Spieler &6%player% &ehat dich in den Ueberleben-Modus gesetzt!");
        this.configHandler.getMessages().addDefault("messages.player.gamemode.other.creative.message_1", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cKreativ");
        this.configHandler.getMessages().addDefault("messages.player.gamemode.other.creative.message_2", "&eDer Spieler &6%player% &ehat dich in den Kreativ-Modus gesetzt!");
        this.configHandler.getMessages().addDefault("messages.player.gamemode.other.adventure.message_1", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cAbenteuer");
        this.configHandler.getMessages().addDefault("messages.player.gamemode.other.adventure.message_2", "&eDer Spieler &6%player% &ehat dich in den Abenteuer-Modus gesetzt!");
        this.configHandler.getMessages().addDefault("messages.player.gamemode.other.spectator.message_1", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cZuschauer");
        this.configHandler.getMessages().addDefault("messages.player.gamemode.other.spectator.message_2", "&eDer Spieler &6%player% &ehat dich in den Zuschauer-Modus gesetzt!");

        // Repair separates the held item from the whole inventory, each with its own permission
        // and message under repair.item and repair.all.
        this.configHandler.getMessages().addDefault("messages.player.repair.permission", Var.PERMISSION_PLAYER_REPAIR);
        this.configHandler.getMessages().addDefault("messages.player.repair.item.permission", Var.PERMISSION_PLAYER_REPAIR_ITEM);
        this.configHandler.getMessages().addDefault("messages.player.repair.all.permission", Var.PERMISSION_PLAYER_REPAIR_ALL);
        this.configHandler.getMessages().addDefault("messages.player.repair.usage", "prefix% &cUsage: /repair <all>");
        this.configHandler.getMessages().addDefault("messages.player.repair.item.message", "%prefix% &aDas Item in deiner Hand wurde repariert!");
        this.configHandler.getMessages().addDefault("messages.player.repair.all.message", "%prefix% &aAlle Items in deinem Inventar wurden repariert!");

        // Build mode stores two title lines for each state and two messages: a self message, and
        // an all message that names %player%.
        this.configHandler.getMessages().addDefault("messages.world.build.permission", Var.PERMISSION_WORLD_BUILD);
        this.configHandler.getMessages().addDefault("messages.world.build.usage", "prefix% &cUsage: /build");
        this.configHandler.getMessages().addDefault("messages.world.build.activate.title.line.1", "&cBaumodus");
        this.configHandler.getMessages().addDefault("messages.world.build.activate.title.line.2", "&awurde aktiviert!");
        this.configHandler.getMessages().addDefault("messages.world.build.activate.message.self", "%prefix% &cDu befindest dich nun im Baumodus");
        this.configHandler.getMessages().addDefault("messages.world.build.activate.message.all", "%prefix% &cDer Spieler &e%player% &cbefindet sich nun im Baumodus");
        this.configHandler.getMessages().addDefault("messages.world.build.deactivate.title.line.1", "&cBaumodus");
        this.configHandler.getMessages().addDefault("messages.world.build.deactivate.title.line.2", "&awurde deaktiviert!");
        this.configHandler.getMessages().addDefault("messages.world.build.deactivate.message.self", "%prefix% &aDu befindest dich nun nicht mehr im Baumodus");
        this.configHandler.getMessages().addDefault("messages.world.build.deactivate.message.all", "%prefix% &aDer Spieler &e%player% &abefindet sich nun nicht mehr im Baumodus");

        // Time pairs each choice with a permission, an int ticks value and a message exposing
        // %time%. Read through getInt, the ticks values are 350 and 13000 until the file holds
        // other numbers.
        this.configHandler.getMessages().addDefault("messages.world.time.permission", Var.PERMISSION_WORLD_TIME);
        this.configHandler.getMessages().addDefault("messages.world.time.day.permission", Var.PERMISSION_WORLD_TIME_DAY);
        this.configHandler.getMessages().addDefault("messages.world.time.night.permission", Var.PERMISSION_WORLD_TIME_NIGHT);
        this.configHandler.getMessages().addDefault("messages.world.time.usage", "%prefix% &cUsage: /time <day/night>");
        this.configHandler.getMessages().addDefault("messages.world.time.day.ticks", 350);
        this.configHandler.getMessages().addDefault("messages.world.time.day.message", "%prefix% &eDu hast die Tageszeit zu &aTag (%time%) &egeaendert");
        this.configHandler.getMessages().addDefault("messages.world.time.night.ticks", 13000);
        this.configHandler.getMessages().addDefault("messages.world.time.night.message", "%prefix% &eDu hast die Tageszeit zu &cNacht (%time%) &egeaendert");

        // Weather has a general permission plus one permission and one message each for sun, rain
        // and thunder.
        this.configHandler.getMessages().addDefault("messages.world.weather.permission", Var.PERMISSION_WORLD_WEATHER);
        this.configHandler.getMessages().addDefault("messages.world.weather.sun.permission", Var.PERMISSION_WORLD_WEATHER_SUN);
        this.configHandler.getMessages().addDefault("messages.world.weather.rain.permission", Var.PERMISSION_WORLD_WEATHER_RAIN);
        this.configHandler.getMessages().addDefault("messages.world.weather.thunder.permission", Var.PERMISSION_WORLD_WEATHER_THUNDER);
        this.configHandler.getMessages().addDefault("messages.world.weather.usage", "prefix% &cUsage: /weather <sun/rain/thunder>");
        this.configHandler.getMessages().addDefault("messages.world.weather.sun.message", "%prefix% &eDas Wetter ist nun: &cSonnig");
        this.configHandler.getMessages().addDefault("messages.world.weather.rain.message", "%prefix% &eDas Wetter ist nun: &cRegnerisch");
        this.configHandler.getMessages().addDefault("messages.world.weather.thunder.message", "%prefix% &eDas Wetter ist nun: &cStuermig");

        // Chat clear has all and self permissions but three messages: the all message names
        // %player%, the other message names %target%, and the self message has no name marker. The
        // count entry is an int default of 200 stored beside them.
        this.configHandler.getMessages().addDefault("messages.chat.clear.permission", Var.PERMISSION_CHAT_CLEAR);
        this.configHandler.getMessages().addDefault("messages.chat.clear.all.permission", Var.PERMISSION_CHAT_CLEAR_ALL);
        this.configHandler.getMessages().addDefault("messages.chat.clear.self.permission", Var.PERMISSION_CHAT_CLEAR_SELF);
        this.configHandler.getMessages().addDefault("messages.chat.clear.usage", "prefix% &cUsage: /chatclear [alias: /cc] <player>");
        this.configHandler.getMessages().addDefault("messages.chat.clear.count", 200);
        this.configHandler.getMessages().addDefault("messages.chat.clear.all.message", "%prefix% &cDer Chat wurde von &6%player% &cgeleert!");
        this.configHandler.getMessages().addDefault("messages.chat.clear.self.message", "%prefix% &cDein Chatverlauf wurde gel\u00f6scht");
        this.configHandler.getMessages().addDefault("messages.chat.clear.other.message", "%prefix% &cDer Chatverlauf von %target% wurde gel\u00f6scht");

        // Only a permission entry exists for msg here; its prefix is the separate prefix.msg entry
        // that config_Config writes to config.yml.
        this.configHandler.getMessages().addDefault("messages.chat.msg.permission", Var.PERMISSION_CHAT_MSG);

        // The workbench, enchant and enderchest sections each pair one permission with one
        // confirmation text; enchant alone also has a usage text.
        this.configHandler.getMessages().addDefault("messages.ui.workbench.permission", Var.PERMISSION_UI_WORKBENCH);
        this.configHandler.getMessages().addDefault("messages.ui.workbench.message", "%prefix% &eDu hast die Werkbank geoeffnet!");

        this.configHandler.getMessages().addDefault("messages.ui.enchant.permission", Var.PERMISSION_UI_ENCHANT);
        this.configHandler.getMessages().addDefault("messages.ui.enchant.usage", "%prefix% &cBitte verwende: /enchant");
        this.configHandler.getMessages().addDefault("messages.ui.enchant.message", "%prefix% &eDu kannst nun dein Gegenstand verzaubern!");

        this.configHandler.getMessages().addDefault("messages.ui.enderchest.permission", Var.PERMISSION_UI_ENDERCHEST);
        this.configHandler.getMessages().addDefault("messages.ui.enderchest.message", "%prefix% &eDu hast deine Enderchest geoeffnet!");

        // Invsee has a general permission plus inventory and enderchest ones. The usage text and
        // both error texts sit under the inventory branch only.
        this.configHandler.getMessages().addDefault("messages.ui.invsee.permission", Var.PERMISSION_UI_INVSEE);
        this.configHandler.getMessages().addDefault("messages.ui.invsee.inventory.permission", Var.PERMISSION_UI_INVSEE_INVENTORY);
        this.configHandler.getMessages().addDefault("messages.ui.invsee.enderchest.permission", Var.PERMISSION_UI_INVSEE_ENDERCHEST);
        this.configHandler.getMessages().addDefault("messages.ui.invsee.inventory.usage", "%prefix% &cBitte verwende /invsee <enderchest> <player>");
        this.configHandler.getMessages().addDefault("messages.ui.invsee.inventory.message", "%prefix% &eDu hast das Inventar von &c %target% &egeoeffnet!");
        this.configHandler.getMessages().addDefault("messages.ui.invsee.enderchest.message", "%prefix% &eDu hast die Enderchest von &c %target% &egeoeffnet!");
        this.configHandler.getMessages().addDefault("messages.ui.invsee.inventory.error.own_inventory", "%prefix% &cDu kannst dein eigenes Inventar nicht durch diesen Command ansehen!");
        this.configHandler.getMessages().addDefault("messages.ui.invsee.inventory.error.offline", "%prefix% &cDieser Spieler ist nicht online!");

        // Head registers no permission in this method. The item name and three lore lines expose
        // %target%, %player% and %uuid%, and the usage text has no %prefix%.
        this.configHandler.getMessages().addDefault("messages.ui.head.usage", "&cUsage: /head <player>");
        this.configHandler.getMessages().addDefault("messages.ui.head.item.name", "%prefix% &b%target%");
        this.configHandler.getMessages().addDefault("messages.ui.head.lore.line.1", "&eName&7: &b%target%");
        this.configHandler.getMessages().addDefault("messages.ui.head.lore.line.2", "&eBekommen durch&7: &b%player%");
        this.configHandler.getMessages().addDefault("messages.ui.head.lore.line.3", "&eUUID&7: &b%uuid%");

        // Each of the three vote links gets a master enable flag and six per-line flags, all true,
        // plus six lines of filler text. The three blocks differ only in link number and leading
        // colour code.
        this.configHandler.getMessages().addDefault("messages.ui.vote.permission", Var.PERMISSION_UI_VOTE);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.1.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.1.line.1.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.1.line.2.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.1.line.3.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.1.line.4.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.1.line.5.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.1.line.6.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.1.line.1.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.1.line.2.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.1.line.3.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.1.line.4.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.1.line.5.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.1.line.6.message", "&eVOTE - Fuege deinen Text ein! - Vote-Link 1");

        this.configHandler.getMessages().addDefault("messages.ui.vote.link.2.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.2.line.1.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.2.line.2.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.2.line.3.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.2.line.4.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.2.line.5.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.2.line.6.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.2.line.1.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.2.line.2.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.2.line.3.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.2.line.4.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.2.line.5.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.2.line.6.message", "&bVOTE - Fuege deinen Text ein! - Vote-Link 2");

        this.configHandler.getMessages().addDefault("messages.ui.vote.link.3.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.3.line.1.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.3.line.2.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.3.line.3.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.3.line.4.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.3.line.5.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.3.line.6.enable", true);
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.3.line.1.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.3.line.2.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.3.line.3.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.3.line.4.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.3.line.5.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");
        this.configHandler.getMessages().addDefault("messages.ui.vote.link.3.line.6.message", "&aVOTE - Fuege deinen Text ein! - Vote-Link 3");

        // Ping has no general permission, only self and other ones. Both messages end right after
        // a colour code, with no placeholder for the ping value.
        this.configHandler.getMessages().addDefault("messages.connection.ping.self.permission", Var.PERMISSION_CONNECTION_PING_SELF);
        this.configHandler.getMessages().addDefault("messages.connection.ping.other.permission", Var.PERMISSION_CONNECTION_PING_OTHER);
        this.configHandler.getMessages().addDefault("messages.connection.ping.self.message", "%prefix% &eDein Ping &8\u00bb &c");
        this.configHandler.getMessages().addDefault("messages.connection.ping.other.message", "%prefix% &eDer Ping von %target% &8\u00bb &c");

        // A single social permission sits above the three social sections, and each section adds
        // its own permission and a numbered run of display lines.
        this.configHandler.getMessages().addDefault("messages.social.permission", Var.PERMISSION_SOCIAL);

        // This section has eleven lines, spaced by entries holding a single space; the other two
        // sections have eight lines each.
        this.configHandler.getMessages().addDefault("messages.social.youtube.permission", Var.PERMISSION_SOCIAL_YOUTUBE);
        this.configHandler.getMessages().addDefault("messages.social.youtube.line.1", " ");
        this.configHandler.getMessages().addDefault("messages.social.youtube.line.2", "&e&l- Anforderungen &6&lPremium+-Rang &e&l-");
        this.configHandler.getMessages().addDefault("messages.social.youtube.line.3", " ");
        this.configHandler.getMessages().addDefault("messages.social.youtube.line.4", "&8\u00bb &eMindestens &c500 &eAbonnenten und");
        this.configHandler.getMessages().addDefault("messages.social.youtube.line.5", "&8\u00bb &c5000 &eAufrufe im Monat");
        this.configHandler.getMessages().addDefault("messages.social.youtube.line.6", " ");
        this.configHandler.getMessages().addDefault("messages.social.youtube.line.7", "&e&l- Anforderungen &5&lYoutuber-Rang &e&l-");
        this.configHandler.getMessages().addDefault("messages.social.youtube.line.8", " ");
        this.configHandler.getMessages().addDefault("messages.social.youtube.line.9", "&8\u00bb &eMindestens &c1000 &eAbonnenten und");
        this.configHandler.getMessages().addDefault("messages.social.youtube.line.10", "&8\u00bb &c10000 &eAufrufe im Monat");
        this.configHandler.getMessages().addDefault("messages.social.youtube.line.11", " ");

        this.configHandler.getMessages().addDefault("messages.social.discord.permission", Var.PERMISSION_SOCIAL_DISCORD);
        this.configHandler.getMessages().addDefault("messages.social.discord.line.1", "");
        this.configHandler.getMessages().addDefault("messages.social.discord.line.2", "&e- Unser &b&lDiscord-Server &e&l-");
        this.configHandler.getMessages().addDefault("messages.social.discord.line.3", "");
        this.configHandler.getMessages().addDefault("messages.social.discord.line.4", "&8\u00bb &eHier findest du unseren");
        this.configHandler.getMessages().addDefault("messages.social.discord.line.5", "&8\u00bb &eDiscord-Server: &cDein Joinlink");
        this.configHandler.getMessages().addDefault("messages.social.discord.line.6", "");
        this.configHandler.getMessages().addDefault("messages.social.discord.line.7", "&e- Unser &b&lDiscord-Server &e&l-");
        this.configHandler.getMessages().addDefault("messages.social.discord.line.8", "");

        this.configHandler.getMessages().addDefault("messages.social.teamspeak.permission", Var.PERMISSION_SOCIAL_TEAMSPEAK);
        this.configHandler.getMessages().addDefault("messages.social.teamspeak.line.1", "  ");
        this.configHandler.getMessages().addDefault("messages.social.teamspeak.line.2", "&e- Unser &b&lTeamSpeak-Server &e&l-");
        this.configHandler.getMessages().addDefault("messages.social.teamspeak.line.3", "  ");
        this.configHandler.getMessages().addDefault("messages.social.teamspeak.line.4", "&8\u00bb &eHier findest du unseren");
        this.configHandler.getMessages().addDefault("messages.social.teamspeak.line.5", "&8\u00bb &eTeamSpeak-Server: &cDeine TeamSpeak-IP");
        this.configHandler.getMessages().addDefault("messages.social.teamspeak.line.6", "  ");
        this.configHandler.getMessages().addDefault("messages.social.teamspeak.line.7", "&e- Unser &b&lTeamSpeak-Server &e&l-");
        this.configHandler.getMessages().addDefault("messages.social.teamspeak.line.8", "  ");

        // copyDefaults(true) makes the saved output include each registered default whose key the
        // file lacks, while keys already in the file keep their values. It is set before
        // saveMessages() is called.
        this.configHandler.getMessages().options().copyDefaults(true);
        // The save goes through the settings handler rather than save_Messages, so the file
        // written is whichever one that handler manages.
        this.configHandler.saveMessages();

        // These assignments come after the save, so the permission defaults above were taken from
        // the values Var held on entry. Moving this block ahead of the addDefault calls would make
        // each permission default equal its own key path.
        Var.PERMISSION_PLAYER_AFK = "messages.player.afk.permission";
        Var.PERMISSION_PLAYER_FLY = "messages.player.fly.permission";
        Var.PERMISSION_PLAYER_FLY_SELF = "messages.player.fly.self.permission";
        Var.PERMISSION_PLAYER_FLY_OTHER = "messages.player.fly.other.permission";
        Var.PERMISSION_PLAYER_GAMEMODE = "messages.player.gamemode.permission";
        Var.PERMISSION_PLAYER_GAMEMODE_SELF = "messages.player.gamemode.self.permission";
        Var.PERMISSION_PLAYER_GAMEMODE_OTHER = "messages.player.gamemode.other.permission";
        Var.PERMISSION_PLAYER_HEAL = "messages.player.heal.permission";
        Var.PERMISSION_PLAYER_HEAL_SELF = "messages.player.heal.self.permission";
        Var.PERMISSION_PLAYER_HEAL_OTHER = "messages.player.heal.other.permission";
        Var.PERMISSION_PLAYER_KILL = "messages.player.kill.permission";
        Var.PERMISSION_PLAYER_KILL_SELF = "messages.player.kill.self.permission";
        Var.PERMISSION_PLAYER_KILL_OTHER = "messages.player.kill.other.permission";
        Var.PERMISSION_PLAYER_VANISH = "messages.player.vanish.permission";
        Var.PERMISSION_PLAYER_TELEPORT = "";
        Var.PERMISSION_PLAYER_TELEPORT_ALL = "";
        Var.PERMISSION_PLAYER_KICK = "";
        Var.PERMISSION_PLAYER_BACK = "messages.player.back.permission";
        Var.PERMISSION_PLAYER_REPAIR = "messages.player.repair.permission";
        Var.PERMISSION_PLAYER_REPAIR_ITEM = "messages.player.repair.item.permission";
        Var.PERMISSION_PLAYER_REPAIR_ALL = "messages.player.repair.all.permission";
        Var.PERMISSION_PLAYER_FEED = "messages.player.feed.permission";
        Var.PERMISISON_PLAYER_FEED_SELF = "messages.player.feed.self.permission";
        Var.PERMISSION_PLAYER_FEED_OTHER = "messages.player.feed.other.permission";

        // The UI, chat, world, social and connection fields follow the same scheme: each is mostly
        // set to the path of the matching permission key in the messages file.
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
        Var.PERMISSION_CHAT_MSG = "messages.chat.msg.permission";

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

        Var.PERMISSION_CONNECTION_FAKE = "";
        Var.PERMISSION_CONNECTION_PING_SELF = "messages.connection.ping.self.permission";
        Var.PERMISSION_CONNECTION_PING_OTHER = "messages.connection.ping.other.permission";

    }

    /**
     * Writes connection to con with the same print-and-continue handling as save_Messages;
     * config_Connection calls it as its last step.
     */
    public void save_Connection() {
        try {
            this.connection.save(con);
        } catch (IOException error) {
            error.printStackTrace();
        }
    }

    /**
     * Registers an enable flag, the info texts, and join and quit texts for nine rang entries and
     * five extra entries, each rank with a permission key. It then copies those permission keys
     * back into the Var rank fields before copying defaults and saving.
     */
    public void config_Connection() {
        this.connection.addDefault("messages.connection.enable", true);
        // The info block stores a header, a footer and three labels (name, online, clients), each
        // label ending with a space.
        this.connection.addDefault("messages.connection.teamspeak.info.title.header", "&e-=- UNSER TEAMSPEAK SERVER -=-");
        this.connection.addDefault("messages.connection.teamspeak.info.name", "&cName: ");
        this.connection.addDefault("messages.connection.teamspeak.info.is_online", "&cOnline: ");
        this.connection.addDefault("messages.connection.teamspeak.info.clients", "&cClients: ");
        this.connection.addDefault("messages.connection.teamspeak.info.title.footer", "&e-=- UNSER TEAMSPEAK SERVER -=-");
        // Each rank permission default is whatever the matching Var rank field holds on entry. The
        // read-back below then stores the effective value into that same field.
        this.connection.addDefault("messages.connection.chatevent.rang.1.permission", Var.RANK_1);
        this.connection.addDefault("messages.connection.chatevent.rang.1.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        this.connection.addDefault("messages.connection.chatevent.rang.2.permission", Var.RANK_2);
        this.connection.addDefault("messages.connection.chatevent.rang.2.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        this.connection.addDefault("messages.connection.chatevent.rang.3.permission", Var.RANK_3);
        this.connection.addDefault("messages.connection.chatevent.rang.3.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        this.connection.addDefault("messages.connection.chatevent.rang.4.permission", Var.RANK_4);
        this.connection.addDefault("messages.connection.chatevent.rang.4.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        this.connection.addDefault("messages.connection.chatevent.rang.5.permission", Var.RANK_5);
        this.connection.addDefault("messages.connection.chatevent.rang.5.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        this.connection.addDefault("messages.connection.chatevent.rang.6.permission", Var.RANK_6);
        this.connection.addDefault("messages.connection.chatevent.rang.6.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        this.connection.addDefault("messages.connection.chatevent.rang.7.permission", Var.RANK_7);
        this.connection.addDefault("messages.connection.chatevent.rang.7.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        this.connection.addDefault("messages.connection.chatevent.rang.8.permission", Var.RANK_8);
        this.connection.addDefault("messages.connection.chatevent.rang.8.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        this.connection.addDefault("messages.connection.chatevent.rang.9.permission", Var.RANK_9);
        this.connection.addDefault("messages.connection.chatevent.rang.9.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        // The five extra entries follow the rang pattern, with their permission defaults taken
        // from the Var.RANK_EXTRA_ fields.
        this.connection.addDefault("messages.connection.chatevent.extra.1.permission", Var.RANK_EXTRA_1);
        this.connection.addDefault("messages.connection.chatevent.extra.1.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        this.connection.addDefault("messages.connection.chatevent.extra.2.permission", Var.RANK_EXTRA_2);
        this.connection.addDefault("messages.connection.chatevent.extra.2.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        this.connection.addDefault("messages.connection.chatevent.extra.3.permission", Var.RANK_EXTRA_3);
        this.connection.addDefault("messages.connection.chatevent.extra.3.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        this.connection.addDefault("messages.connection.chatevent.extra.4.permission", Var.RANK_EXTRA_4);
        this.connection.addDefault("messages.connection.chatevent.extra.4.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        this.connection.addDefault("messages.connection.chatevent.extra.5.permission", Var.RANK_EXTRA_5);
        this.connection.addDefault("messages.connection.chatevent.extra.5.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        this.connection.addDefault("messages.connection.chatevent.rang.9.permission", Var.RANK_9);
        this.connection.addDefault("messages.connection.chatevent.rang.9.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        // Quit texts are registered as a separate run after all join entries, one for each rang
        // and extra entry.
        this.connection.addDefault("messages.connection.chatevent.rang.1.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        this.connection.addDefault("messages.connection.chatevent.rang.2.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        this.connection.addDefault("messages.connection.chatevent.rang.3.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        this.connection.addDefault("messages.connection.chatevent.rang.4.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        this.connection.addDefault("messages.connection.chatevent.rang.5.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        this.connection.addDefault("messages.connection.chatevent.rang.6.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        this.connection.addDefault("messages.connection.chatevent.rang.7.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        this.connection.addDefault("messages.connection.chatevent.rang.8.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        this.connection.addDefault("messages.connection.chatevent.extra.1.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        this.connection.addDefault("messages.connection.chatevent.extra.2.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        this.connection.addDefault("messages.connection.chatevent.extra.3.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        this.connection.addDefault("messages.connection.chatevent.extra.4.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        this.connection.addDefault("messages.connection.chatevent.extra.5.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");
        this.connection.addDefault("messages.connection.chatevent.rang.9.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");

        // getString falls back to the registered default when the key is absent from the file, so
        // this read works before copyDefaults is switched on. Example: if connection.yml lacks
        // rang.3.permission, Var.RANK_3 is set to the default registered above, which is the value
        // it had on entry. If the file holds a value there, Var.RANK_3 takes that value instead.
        Var.RANK_1 = this.connection.getString("messages.connection.chatevent.rang.1.permission");
        Var.RANK_2 = this.connection.getString("messages.connection.chatevent.rang.2.permission");
        Var.RANK_3 = this.connection.getString("messages.connection.chatevent.rang.3.permission");
        Var.RANK_4 = this.connection.getString("messages.connection.chatevent.rang.4.permission");
        Var.RANK_5 = this.connection.getString("messages.connection.chatevent.rang.5.permission");
        Var.RANK_6 = this.connection.getString("messages.connection.chatevent.rang.6.permission");
        Var.RANK_7 = this.connection.getString("messages.connection.chatevent.rang.7.permission");
        Var.RANK_8 = this.connection.getString("messages.connection.chatevent.rang.8.permission");
        Var.RANK_9 = this.connection.getString("messages.connection.chatevent.rang.9.permission");
        Var.RANK_EXTRA_1 = this.connection.getString("messages.connection.chatevent.extra.1.permission");
        Var.RANK_EXTRA_2 = this.connection.getString("messages.connection.chatevent.extra.2.permission");
        Var.RANK_EXTRA_3 = this.connection.getString("messages.connection.chatevent.extra.3.permission");
        Var.RANK_EXTRA_4 = this.connection.getString("messages.connection.chatevent.extra.4.permission");
        Var.RANK_EXTRA_5 = this.connection.getString("messages.connection.chatevent.extra.5.permission");

        // Defaults are copied only now, after the read-back, and then saved, so the file gains any
        // missing rank keys holding the values just loaded into Var.
        this.connection.options().copyDefaults(true);
        this.save_Connection();
    }

    /**
     * Writes gui to inv, that is gui.yml, with the same print-and-continue error handling as the
     * other save methods.
     */
    public void save_Inventory() {
        try {
            this.gui.save(inv);
        } catch (IOException error) {
            error.printStackTrace();
        }
    }

    /**
     * Registers the open and settings permissions plus the administration and settings menu labels
     * in gui.yml, saves, and only then points Var.PERMISSION_SYSTEM_GUI_OPEN at its key path.
     * Var.PERMISSION_SETTINGS is read for a default but never reassigned here, so a repeated call
     * keeps the same default for it.
     */
    public void config_GUI() {
        // Captures the current Var values as defaults before the end of this method reassigns one.
        this.gui.addDefault("inventory.open.permission", Var.PERMISSION_SYSTEM_GUI_OPEN);
        this.gui.addDefault("settings.command.permission", Var.PERMISSION_SETTINGS);

        // The administration menu has a title and three item names, each item addressed by its
        // number in the key.
        this.gui.addDefault("administration.menu.overview.name", "&cAdministrationspanel");
        this.gui.addDefault("administration.menu.overview.item.1.name", "&bGenerelle Einstellungen");
        this.gui.addDefault("administration.menu.overview.item.2.name", "&bWelteinstellungen");
        this.gui.addDefault("administration.menu.overview.item.3.name", "&bSpielereinstellungen");

        // There is one title for each settings page (overview, bukkit, server, world, player), and
        // the close and back labels are stored under the overview branch.
        this.gui.addDefault("settings.menu.name.overview.title", "&eSettings &7- &cOverview");
        this.gui.addDefault("settings.menu.name.bukkit.title", "&eSettings &7- &cBukkit");
        this.gui.addDefault("settings.menu.name.server.title", "&eSettings &7- &cServer");
        this.gui.addDefault("settings.menu.name.world.title", "&eSettings &7- &cWelt");
        this.gui.addDefault("settings.menu.name.player.title", "&eSettings &7- &cSpieler");
        this.gui.addDefault("settings.menu.name.overview.close", "&cSchlie\u00dfen");
        this.gui.addDefault("settings.menu.name.overview.back", "&cZur\u00fcck");

        // Defaults are copied and written before the Var assignment below, so the file receives
        // the permission value Var held on entry.
        this.gui.options().copyDefaults(true);
        this.save_Inventory();

        // After this line, a second config_GUI call would register "inventory.open.permission" as
        // the default for the key of that same name.
        Var.PERMISSION_SYSTEM_GUI_OPEN = "inventory.open.permission";

    }

    /**
     * Writes config to conf, that is config.yml, printing any IOException and carrying on.
     */
    public void save_Config() {
        try {
            this.config.save(conf);
        } catch (IOException error) {
            error.printStackTrace();
        }
    }

    /**
     * Fills config.yml with the two prefixes, the shared error texts, the system settings and an
     * on/off switch for each command and listener, saves it, then sets four Var system permission
     * fields to key paths.
     */
    public void config_Config() {
        // These are the only prefix values in the four files; every other text refers to a prefix
        // only through the %prefix% marker.
        config.addDefault("prefix.system", "&eSystem &8\u00bb");
        config.addDefault("prefix.msg", "&5MSG &8\u00bb");
        // The permission, console and offline errors are shared texts kept here rather than in
        // messages.yml, and each begins with %prefix%.
        config.addDefault("error.permission", "%prefix% &cDu hast nicht die benoetigten Rechte, um diesen Command auszufuehren!");
        config.addDefault("error.console", "%prefix% &cDu musst ein Spieler sein, um diesen Command ausfuehren zu koennen!");
        config.addDefault("error.offline", "%prefix% &c Dieser Spieler ist aktuell nicht Online!");

        // The admin and commands permissions default to the Var values held on entry, before the
        // assignments at the end of this method replace them with paths.
        config.addDefault("system.admin.permission", Var.PERMISSION_SYSTEM_ADMIN);
        config.addDefault("system.commands.permission", Var.PERMISSION_SYSTEM_SYSTEM);
        config.addDefault("system.update.check", true);
        config.addDefault("system.plugins.inventory.name", "\u00a7eSystem \u00a77| \u00a7cPlugins");
        config.addDefault("system.death.message", "%prefix% &fDer Spieler &c%player% &fist gestorben!");
        // Like the admin and commands entries, this default is taken from Var before the final
        // line sets the field to "system.tab_complete", which is also this entry's own key.
        config.addDefault("system.tab_complete", Var.PERMISSION_SYSTEM_TAB_COMPLETE);


        // Stored as a plain string; this method does not interpret the <TEXT> or <GUI> choice.
        config.addDefault("settings.ui.type", "Waehle die <TEXT> oder <GUI> Ansicht");

        // Every command switch defaults to true except world.build, which defaults to false.
        // Because copyDefaults keeps values already in the file, changing a default here only
        // affects files that do not have that key yet.
        config.addDefault("command.enable.player.afk", true);
        config.addDefault("command.enable.player.back", true);
        config.addDefault("command.enable.player.feed", true);
        config.addDefault("command.enable.player.fly", true);
        config.addDefault("command.enable.player.gamemode", true);
        config.addDefault("command.enable.player.skull", true);
        config.addDefault("command.enable.player.heal", true);
        config.addDefault("command.enable.player.kill", true);
        config.addDefault("command.enable.player.repair", true);
        config.addDefault("command.enable.player.workbench", true);
        config.addDefault("command.enable.player.repair", true);
        config.addDefault("command.enable.ui.invsee", true);
        config.addDefault("command.enable.ui.vote", true);
        config.addDefault("command.enable.ui.enderchest", true);
        config.addDefault("command.enable.ui.enchant", true);
        config.addDefault("command.enable.ui.settings", true);
        config.addDefault("command.enable.world.build", false);
        config.addDefault("command.enable.world.time", true);
        config.addDefault("command.enable.world.weather", true);
        config.addDefault("command.enable.chat.msg", true);
        config.addDefault("command.enable.chat.clear", true);
        config.addDefault("command.enable.social.discord", true);
        config.addDefault("command.enable.social.teamspeak", true);
        config.addDefault("command.enable.social.youtube", true);
        config.addDefault("command.enable.connection.ping", true);


        // The listener switches work the same way, and all of them default to true.
        config.addDefault("listener.enable.system.auto_complete", true);
        config.addDefault("listener.enable.system.death", true);
        config.addDefault("listener.enable.connection.join", true);
        config.addDefault("listener.enable.connection.quit", true);
        // Defaults are copied and saved before the Var assignments below, in the same order as the
        // message and GUI methods.
        config.options().copyDefaults(true);
        this.save_Config();

        Var.PERMISSION_SYSTEM_RELOAD = "system.reload.permission";
        Var.PERMISSION_SYSTEM_ADMIN = "system.admin.permission";
        Var.PERMISSION_SYSTEM_SYSTEM = "system.commands.permission";
        Var.PERMISSION_SYSTEM_TAB_COMPLETE = "system.tab_complete";

    }

}
