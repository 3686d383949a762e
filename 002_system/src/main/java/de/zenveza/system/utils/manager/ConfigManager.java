/*
 * Keeps five YAML files under the plugins/System folder as shared static configurations. Each file
 * is a File field paired with the YamlConfiguration loaded from it when the class is first used.
 * The setup methods for the german, english, connection and gui files register values with
 * addDefault, turn on copyDefaults and save, so the defaults are written into the file while
 * values already there are kept. The german and connection setup methods then read permission
 * nodes back into static fields of Var. Var must therefore hold its built-in values before these
 * run, because those values become the defaults.
 */
package de.zenveza.system.utils.manager;

import de.zenveza.system.utils.Var;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * All state is static and shared by every caller. The fields are assigned once at class
 * initialisation, and the methods change the loaded configurations and Var fields in place without
 * any locking.
 */
public class ConfigManager {

    //Files
    public static File germanFile = new File("plugins//System//language//german.yml");
    /**
     * Loading happens in the static initialiser, in field order, so each configuration reflects
     * its file at the moment the class is first touched. If a file does not exist yet, its
     * configuration starts out empty and is filled by the matching setup method below. The paths
     * are relative to the server's working directory, and java.io.File collapses the doubled
     * separators into one.
     */
    public static YamlConfiguration german = YamlConfiguration.loadConfiguration(germanFile);
    /**
     * The english configuration is paired with the field en, and saveenglish writes to that same
     * File. Changing one field without the other would split reads and writes across two files.
     */
    public static File en = new File("plugins//System//language//english.yml");
    public static YamlConfiguration english = YamlConfiguration.loadConfiguration(en);
    /**
     * connection.yml holds the join and quit messages per rank, together with the rank permission
     * nodes that connectionConfig reads back.
     */
    public static File con = new File("plugins//System//connection.yml");
    public static YamlConfiguration connection = YamlConfiguration.loadConfiguration(con);
    /**
     * The gui configuration is stored in gui.yml through the field inv, and saveinventory is the
     * method that writes it.
     */
    public static File inv = new File("plugins//System//gui.yml");
    public static YamlConfiguration gui = YamlConfiguration.loadConfiguration(inv);
    /**
     * config.yml is loaded and can be written through saveconfig, but no method here registers
     * defaults for it, so its content is whatever the file already holds.
     */
    public static File conf = new File("plugins//System//config.yml");
    public static YamlConfiguration config = YamlConfiguration.loadConfiguration(conf);


    /**
     * Writes the in-memory german configuration to german.yml. With copyDefaults on, registered
     * defaults missing from the file are written too. An IOException is only printed, so the
     * caller carries on as if the save succeeded while the file may keep its older content.
     */
    public static void savegerman(){
        try {
            german.save(germanFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Follows the same pattern as savegerman, writing english.yml through the field en. A failed
     * write is only printed.
     */
    public static void saveenglish(){
        try {
            english.save(en);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Writes the connection configuration to connection.yml. A failed write is printed and
     * swallowed, so callers never learn of it.
     */
    public static void saveconnection() {
        try {
            connection.save(con);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Writes the gui configuration to the file held in inv, which is gui.yml. Failures are only
     * printed.
     */
    public static void saveinventory() {
        try {
            gui.save(inv);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Writes the config configuration back to config.yml. An IOException is printed and not
     * rethrown.
     */
    public static void saveconfig() {
        try {
            config.save(conf);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    /**
     * Registers every default of the german message file, saves it, then copies the permission
     * nodes back into Var. Because addDefault reads Var fields such as Var.admin at call time, the
     * built-in node names become the defaults, and a node edited in german.yml replaces them in
     * Var after the read-back. For example, if the file says german.main.admin.permission:
     * staff.all, Var.admin becomes staff.all even though the default came from Var.admin. A second
     * call leaves keys already in the file as they are.
     */
    public static void germanConfig() {

        //Default Settings
        german.options().copyDefaults(true);
        // Other messages refer to this prefix through the %prefix% placeholder. This method never
        // substitutes placeholders; it only stores the text as written.
        german.addDefault("german.main.prefix", "&eSystem &8» ");
        // Permission nodes are stored as plain strings under keys ending in permission, so they
        // can be renamed in the file. The read-back block at the end of this method is what makes
        // such a rename take effect in Var.
        german.addDefault("german.main.admin.permission", Var.admin);
        german.addDefault("german.main.social.permission", Var.social);
        german.addDefault("german.main.nopermissions", "%prefix% &cDu hast nicht die benoetigten Rechte, um diesen Command auszufuehren!");
        german.addDefault("german.main.consoleerror", "&cDu musst ein Spieler sein, um diesen Command ausfuehren zu koennen!");
        german.addDefault("german.main.reload.permission", Var.admin);
        // The reload node defaults to the same Var.admin value as the admin node, but this method
        // never reads it back into a Var field.
        german.addDefault("german.main.reload.message", "%prefix% &cDie config.yml wurde reloaded!");

        //AFK
        german.addDefault("german.messages.afk.enable", true);
        // Each feature section follows the same layout: an enable flag, a permission node taken
        // from Var, then its message texts. The enable flags are stored as booleans, not as
        // strings.
        german.addDefault("german.messages.afk.permission", Var.afk);
        german.addDefault("german.messages.afk.on", "%prefix% &cDer Spieler %player% ist nun AFK");
        german.addDefault("german.messages.afk.off", "%prefix% &aDer Spieler %player% ist nicht mehr AFK");
        //Build Mode
        german.addDefault("german.messages.world.build.enable", true);
        german.addDefault("german.messages.world.build.permission", Var.build);
        german.addDefault("german.messages.world.build.deactivate", "%prefix% &cDu befindest dich nun nicht mehr im Baumodus!");
        // This text uses § colour codes where most others use &. Both forms are stored exactly as
        // given.
        german.addDefault("german.messages.world.build.active", "%prefix% §eDu befindest dich nun im Baumodus");
        german.addDefault("german.messages.world.build.title.active", "§cBaumodus aktiv");
        german.addDefault("german.messages.world.build.title.deactive", "§eBaummodus deaktiviert");
        german.addDefault("german.messages.world.build.all.activate", "%prefix% &aDer Spieler &c%player% &abefindet sich nun im &cBaumodus");
        german.addDefault("german.messages.world.build.all.deactivate", "%prefix% &aDer Spieler &c%player% &abefindet sich nun &cnicht &amehr im &cBaumodus");
        //Chat Clear
        german.addDefault("german.messages.chat.clear.enable", true);
        german.addDefault("german.messages.chat.clear.permission", Var.chatclear);
        // The clear count is stored as the integer 200 rather than as text.
        german.addDefault("german.messages.chat.clear.count", 200);
        german.addDefault("german.messages.chat.clear.message", "%prefix% &cDer Chat wurde von &6%player% &cgeleert!");
        //Chat Death
        german.addDefault("german.messages.chat.death.enable", true);
        german.addDefault("german.messages.chat.death.message", "%prefix% &fDer Spieler &c%player% &fist gestorben!");

        //Youtube
        german.addDefault("german.messages.youtube.enable", true);
        // The youtube block defines eleven numbered lines, line1 to line11. Blank lines are stored
        // as a single space rather than left out, so the numbered sequence stays complete.
        german.addDefault("german.messages.youtube.permission", Var.youtube);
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
        //Discord
        german.addDefault("german.messages.discord.enable", true);
        german.addDefault("german.messages.discord.permission", Var.discord);
        // Here the blank lines are empty strings, whereas the youtube and teamspeak blocks use one
        // or two spaces, so the stored text differs between the blocks.
        german.addDefault("german.messages.discord.line1", "");
        german.addDefault("german.messages.discord.line2", "&e- Unser &b&lDiscord-Server &e&l-");
        german.addDefault("german.messages.discord.line3", "");
        german.addDefault("german.messages.discord.line4", "&8» &eHier findest du unseren");
        german.addDefault("german.messages.discord.line5", "&8» &eDiscord-Server: &cDein Join-Link");
        german.addDefault("german.messages.discord.line6", "");
        german.addDefault("german.messages.discord.line7", "&e- Unser &b&lDiscord-Server &e&l-");
        german.addDefault("german.messages.discord.line8", "");
        //Teamspeak
        german.addDefault("german.messages.teamspeak.enable", true);
        german.addDefault("german.messages.teamspeak.permission", Var.teamspeak);
        // Teamspeak blank lines use two spaces, and its line1 to line8 follow the same layout as
        // the discord block.
        german.addDefault("german.messages.teamspeak.line1", "  ");
        german.addDefault("german.messages.teamspeak.line2", "&e- Unser &b&lTeamSpeak-Server &e&l-");
        german.addDefault("german.messages.teamspeak.line3", "  ");
        german.addDefault("german.messages.teamspeak.line4", "&8» &eHier findest du unseren");
        german.addDefault("german.messages.teamspeak.line5", "&8» &eTeamSpeak-Server: &cDeine TeamSpeak-IP");
        german.addDefault("german.messages.teamspeak.line6", "  ");
        german.addDefault("german.messages.teamspeak.line7", "&e- Unser &b&lTeamSpeak-Server &e&l-");
        german.addDefault("german.messages.teamspeak.line8", "  ");
        //HEAL
        german.addDefault("german.messages.heal.enable", true);
        // Heal and kill each keep separate nodes for acting on oneself and on another player, and
        // each node is read back into its own Var field below.
        german.addDefault("german.messages.heal.permission.heal_self", Var.heal_self);
        german.addDefault("german.messages.heal.permission.heal_other", Var.heal_other);

        german.addDefault("german.messages.heal.healself", "%prefix% &eDu wurdest geheilt!");
        // The key name healtother is used as it stands, so code that reads this message must use
        // the same spelling.
        german.addDefault("german.messages.heal.healtother", "%prefix% &eDer Spieler &7%player% &ewurde geheilt");
        german.addDefault("german.messages.heal.healmessage", "%prefix% &eDu wurdest von &7%player% &egeheilt");
        //KILL
        german.addDefault("german.messages.kill.enable", true);
        german.addDefault("german.messages.kill.permission.kill_self", Var.kill_self);
        german.addDefault("german.messages.kill.permission.kill_other", Var.kill_other);
        german.addDefault("german.messages.kill.killself", "%prefix% &cDu wurdest getoetet!");
        german.addDefault("german.messages.kill.killother", "%prefix% &eDu hast den Spieler &7%target% &egetoetet!");
        german.addDefault("german.messages.kill.killmessage", "%prefix% &cDu wurdest von &e%player% &cgetoetet!");
        //FLY
        german.addDefault("german.messages.fly.enable", true);
        // The fly nodes live under permission.self and permission.other. The fly.all and
        // fly.allowed keys read later have no default registered here.
        german.addDefault("german.messages.fly.permission.self", Var.fly_self);
        german.addDefault("german.messages.fly.permission.other", Var.fly_other);

        german.addDefault("german.messages.fly.active.self", "%prefix% &eDu hast den Flugmodus &aaktiviert");
        german.addDefault("german.messages.fly.deactivate.self", "%prefix% &eDu hast den Flugmodus &cdeaktiviert");
        german.addDefault("german.messages.fly.other.enabled", "%prefix% &eDu hast den Spieler %target% erfolgreich in den Flugmodus gesetzt!");
        german.addDefault("german.messages.fly.other.disabled", "%prefix% &eDu hast den Spieler %target% erfolgreich aus dem Flugmodus entfernt!");
        german.addDefault("german.messages.fly.other.active", "'%prefix% §eDir wurde von %sender% der Flugmodus aktiviert");
        german.addDefault("german.messages.fly.other.deactivate", "%prefix% §eDir wurde von %sender% der Flugmodus deaktiviert");
        german.addDefault("german.messages.fly.notavailable.self", "&cDu bist in einem Spielmodus, der das Fliegen nicht unterstuetzt!");


        //GAMEMODE
        german.addDefault("german.messages.gamemode.enable", true);
        // The gui entry defaults to the literal text STRING.
        german.addDefault("german.messages.gamemode.gui", "STRING");
        // The two gamemode nodes use numeric keys: permission.1 is read into
        // Var.gamemode_change_self and permission.2 into Var.gamemode_change_other.
        german.addDefault("german.messages.gamemode.permission.1", Var.gamemode_change_self);
        german.addDefault("german.messages.gamemode.permission.2", Var.gamemode_change_other);

        // Each mode has a self message for a player changing their own mode. The other.*.player
        // texts use %player% for whoever made the change, and the other.*.self texts use %target%
        // for the player who was changed.
        german.addDefault("german.messages.gamemode.self.survival", "%prefix% &6Dein Spielmodus ist nun: &cUeberleben");
        german.addDefault("german.messages.gamemode.self.creative", "%prefix% &6Dein Spielmodus ist nun: &cKreativ");
        german.addDefault("german.messages.gamemode.self.adventure", "%prefix% &6Dein Spielmodus ist nun: &cAbenteuer");
        german.addDefault("german.messages.gamemode.self.spectator", "%prefix% &6Dein Spielmodus ist nun: &cZuschauer");

        german.addDefault("german.messages.gamemode.other.survival.player", "&eDer Spieler &6%player% &ehat dich in den Ueberleben-Modus gesetzt!");
        german.addDefault("german.messages.gamemode.other.survival.self", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cUeberleben");
        german.addDefault("german.messages.gamemode.other.creative.player", "&eDer Spieler &6%player% &ehat dich in den Kreativ-Modus gesetzt!");
        german.addDefault("german.messages.gamemode.other.creative.self", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cKreativ");
        german.addDefault("german.messages.gamemode.other.adventure.player", "&eDer Spieler &6%player% &ehat dich in den Abenteuer-Modus gesetzt!");
        german.addDefault("german.messages.gamemode.other.adventure.self", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cAbenteuer");
        german.addDefault("german.messages.gamemode.other.spectator.player", "&eDer Spieler &6%player% &ehat dich in den Zuschauer-Modus gesetzt!");
        german.addDefault("german.messages.gamemode.other.spectator.self", "&eDer Spieler &6%target% &eist nun im Spielmodus: &cZuschauer");

        //TIME
        german.addDefault("german.messages.time.day.enable", true);
        // The usage text is shared by day and night. It sits with the permission node between the
        // day enable flag and the day time value.
        german.addDefault("german.messages.time.usage", "%prefix% &cBitte verwende /time <day | night>");
        german.addDefault("german.messages.time.permission", Var.time);

        // The day and night times are stored as the integers 350 and 13000 alongside their enable
        // flags. Only the day enable key comes before the usage line; the night one follows below.
        german.addDefault("german.messages.time.day.time", 350);
        german.addDefault("german.messages.time.day.message", "%prefix% &eDu hast die Tageszeit zu &aTag (%time%) &egeaendert");
        german.addDefault("german.messages.time.night.enable", true);
        german.addDefault("german.messages.time.night.time", 13000);
        german.addDefault("german.messages.time.night.message", "%prefix% &eDu hast die Tageszeit zu &cNacht (%time%) &egeaendert");

        //WEATHER
        german.addDefault("german.messages.weather.all.permission", Var.weather);

        // Weather has one node covering all three kinds in weather.all.permission, plus one node
        // per kind. Each is read back into Var.weather, Var.weather_sun, Var.weather_rain or
        // Var.weather_thunder.
        german.addDefault("german.messages.weather.sun.permission", Var.weather_sun);
        german.addDefault("german.messages.weather.sun.message", "%prefix% &eDas Wetter ist nun: &cSonnig");
        german.addDefault("german.messages.weather.rain.permission", Var.weather_rain);
        german.addDefault("german.messages.weather.rain.message", "%prefix% &eDas Wetter ist nun: &cRegnerisch");
        german.addDefault("german.messages.weather.thunder.permission", Var.weather_thunder);
        german.addDefault("german.messages.weather.thunder.message", "%prefix% &eDas Wetter ist nun: &cStuermig");

        //ENCHANT
        german.addDefault("german.messages.gui.enchant.enable", true);
        german.addDefault("german.messages.gui.enchant.permission", Var.enchant);

        // The enchant, enderchest and workbench sections sit under messages.gui, and each pairs an
        // enable flag and a node with its message texts.
        german.addDefault("german.messages.gui.enchant.use", "%prefix% &eVerwende /enchant");
        german.addDefault("german.messages.gui.enchant.open", "%prefix% &eDu kannst nun dein Gegenstand verzaubern!");
        //ENDERCHEST
        german.addDefault("german.messages.gui.enderchest.enable", true);
        german.addDefault("german.messages.gui.enderchest.permission", Var.enderchest);

        german.addDefault("german.messages.gui.enderchest.open", "%prefix% &eDu hast deine Enderchest geoeffnet!");

        //WORKBENCH
        german.addDefault("german.messages.gui.workbench.enable", true);
        german.addDefault("german.messages.gui.workbench.permission", Var.workbench);

        german.addDefault("german.messages.gui.workbench.open", "%prefix% &eDie Werkbank wurde geoeffnet!");

        //INVSEE
        german.addDefault("german.messages.gui.invsee.inventory.open.message", "&eDu hast das Inventar von &c %target% &egeoeffnet!");
        // The invsee section registers messages only, with no enable flag or permission default,
        // so Var.invsee is later read from a key that is not written to the file.
        german.addDefault("german.messages.gui.invsee.inventory.error.message", "%prefix% &cBitte verwende /invsee <enderchest / -> <Name>");

        // This registers the same key as the addDefault two lines above, so this later value with
        // the %prefix% placeholder replaces the earlier default. Only this text reaches the file
        // on save.
        german.addDefault("german.messages.gui.invsee.inventory.open.message", "%prefix% &eDu hast das Inventar von &c %target% &egeoeffnet!");
        german.addDefault("german.messages.gui.invsee.enderchest.open.message", "%prefix% &eDu hast die Enderchest von &c %target% &egeoeffnet!");

        // This key is spelt iventory, which places it in its own branch of the YAML tree apart
        // from the inventory entries. A reader has to use this exact path.
        german.addDefault("german.messages.gui.invsee.iventory.open.error.player.notonline", "%prefix% &cDieser Spieler ist nicht online!");
        german.addDefault("german.messages.gui.invsee.inventory.open.error.player.self", "%prefix% &cDu kannst dein eigenes Inventar nicht durch diesen Command ansehen!");

        //VANISH
        german.addDefault("german.messages.vanish.enable", true);
        // Vanish registers a single node here; the self and other vanish nodes are read later with
        // fallbacks instead.
        german.addDefault("german.messages.vanish.permission", Var.vanish);

        german.addDefault("german.messages.vanish.message.enable", "%prefix% &aDu bist nun unsichtbar!");
        german.addDefault("german.messages.vanish.message.disable", "%prefix% &cDu bist nun nicht mehr unsichtbar!");

        //MSG
        german.addDefault("german.messages.chat.msg.enable", true);
        // The msg section has only an enable flag and a permission node, with no message texts.
        german.addDefault("german.messages.chat.msg.permission", Var.msg);

        //PING
        german.addDefault("german.messages.ping.enable", true);
        german.addDefault("german.messages.ping.permission", Var.ping);
        // The ping text ends with a colour code and contains no placeholder of its own.
        german.addDefault("german.messages.ping.message", "&eDein Ping &8» &c");

        //VOTE
        german.addDefault("german.messages.vote.enable", true);
        german.addDefault("german.messages.vote.permission", Var.vote);

        // Three vote links follow. Each has its own enable flag and six lines, and every line has
        // an enable flag and a message. The links differ only in colour code and in the link
        // number in the text.
        german.addDefault("german.messages.vote.link.1.enable", true);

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

        // Link 2 repeats the structure of link 1 with the &b colour and the number 2.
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

        // Link 3 repeats the same structure with the &a colour and the number 3.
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

        // copyDefaults was already turned on at the start of this method. While it is on, saving
        // writes every registered default the file lacks, and keys already present keep the file's
        // value.
        german.options().copyDefaults(true);

        // The save comes before the read-back so german.yml on disk holds every registered key
        // before Var is filled. The read-back would see the defaults even without the save,
        // because getString falls back to registered defaults.
        savegerman();


        //Read the permissions back into the variables
        Var.admin = german.getString("german.main.admin.permission");
        // Each one-argument getString here falls back to the default registered above when the
        // file lacks the key. Each of these Var fields therefore ends up with either the edited
        // node or the value Var held when this method started.
        Var.afk = german.getString("german.messages.afk.permission");
        Var.build = german.getString("german.messages.world.build.permission");
        Var.chatclear = german.getString("german.messages.chat.clear.permission");
        Var.enderchest = german.getString("german.messages.gui.enderchest.permission");
        // Nodes without a key of their own here keep their built-in value unless that key is set.
        Var.enderchest_open = german.getString("german.messages.enderchest.open.permission", Var.enderchest_open);
        // These two-argument reads use keys that have no addDefault, so the keys are never written
        // to german.yml. An admin must add, for example, german.messages.enderchest.use.permission
        // by hand to change Var.enderchest_use.
        Var.enderchest_use = german.getString("german.messages.enderchest.use.permission", Var.enderchest_use);
        Var.enchant = german.getString("german.messages.gui.enchant.permission");
        Var.fly = german.getString("german.messages.fly.all.permission", Var.fly);
        Var.fly_allowed = german.getString("german.messages.fly.allowed.permission", Var.fly_allowed);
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
        // Var.system reads the same key as Var.admin, so after this method both hold the same
        // node. Changing german.main.admin.permission changes both.
        Var.system = german.getString("german.main.admin.permission");
        Var.social = german.getString("german.main.social.permission");
        Var.teamspeak = german.getString("german.messages.teamspeak.permission");
        Var.discord = german.getString("german.messages.discord.permission");
        Var.youtube = german.getString("german.messages.youtube.permission");
        Var.time = german.getString("german.messages.time.permission");
        Var.tpall = german.getString("german.messages.tp.all.permission", Var.tpall);
        Var.vanish = german.getString("german.messages.vanish.permission");
        Var.vanish_self = german.getString("german.messages.vanish.self.permission", Var.vanish_self);
        Var.vanish_other = german.getString("german.messages.vanish.other.permission", Var.vanish_other);
        Var.vote = german.getString("german.messages.vote.permission");
        // weather.all.permission is registered above, so unlike the fallback reads, this key is
        // written into the file and can be edited there.
        Var.weather = german.getString("german.messages.weather.all.permission");
        Var.weather_sun = german.getString("german.messages.weather.sun.permission");
        Var.weather_rain = german.getString("german.messages.weather.rain.permission");
        Var.weather_thunder = german.getString("german.messages.weather.thunder.permission");
        // Var fields not assigned in this block keep whatever value they held before the call.
        Var.workbench = german.getString("german.messages.gui.workbench.permission");
    }
    /**
     * Adds no defaults of its own; it only enables copying and saves. english.yml is written back
     * with what was loaded from it, which is empty if the file did not exist. No values are read
     * into Var here.
     */
    public static void englishConfig() {

        english.options().copyDefaults(true);
        english.options().copyDefaults(true);

        saveenglish();


    }
    public static void connectionConfig() {

        // The connection file starts with both switches off: language.on and
        // messages.connection.enable are stored as the boolean false.
        connection.addDefault("language.on", false);

        connection.addDefault("messages.connection.enable", false);
        // Every slot, nine ranks and five extras, gets a permission node taken from the matching
        // Var field plus a join message. Rank 9 is registered after the extras but is read back
        // like the others.
        connection.addDefault("messages.connection.chatevent.rank.1.permission", Var.rank1);
        connection.addDefault("messages.connection.chatevent.rank.1.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.rank.2.permission", Var.rank2);
        connection.addDefault("messages.connection.chatevent.rank.2.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.rank.3.permission", Var.rank3);
        connection.addDefault("messages.connection.chatevent.rank.3.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.rank.4.permission", Var.rank4);
        connection.addDefault("messages.connection.chatevent.rank.4.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.rank.5.permission", Var.rank5);
        connection.addDefault("messages.connection.chatevent.rank.5.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.rank.6.permission", Var.rank6);
        connection.addDefault("messages.connection.chatevent.rank.6.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.rank.7.permission", Var.rank7);
        connection.addDefault("messages.connection.chatevent.rank.7.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.rank.8.permission", Var.rank8);
        connection.addDefault("messages.connection.chatevent.rank.8.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.extra.1.permission", Var.extra1);
        connection.addDefault("messages.connection.chatevent.extra.1.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.extra.2.permission", Var.extra2);
        connection.addDefault("messages.connection.chatevent.extra.2.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.extra.3.permission", Var.extra3);
        connection.addDefault("messages.connection.chatevent.extra.3.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.extra.4.permission", Var.extra4);
        connection.addDefault("messages.connection.chatevent.extra.4.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.extra.5.permission", Var.extra5);
        connection.addDefault("messages.connection.chatevent.extra.5.join", "&eDer Spieler &f%player% &ehat den Server betreten!");
        connection.addDefault("messages.connection.chatevent.rank.9.permission", Var.rank9);
        connection.addDefault("messages.connection.chatevent.rank.9.join", "&eDer Spieler &f%player% &ehat den Server betreten!");

        // The quit block registers the same permission keys again with the same Var values, so for
        // those keys nothing changes. Only the quit messages are new keys.
        connection.addDefault("messages.connection.chatevent.rank.1.permission", Var.rank1);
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
        connection.addDefault("messages.connection.chatevent.rank.9.permission", Var.rank9);
        connection.addDefault("messages.connection.chatevent.rank.9.quit", "&eDer Spieler &f%player% &ehat den Server verlassen!");

        // The read-back happens before copyDefaults is turned on and before the save. This works
        // because getString falls back to the registered defaults. A node edited in connection.yml
        // replaces the Var value; for example, rank.3.permission: vip.join sets Var.rank3 to
        // vip.join.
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

        // Turning on copyDefaults here is still in time for the defaults to be written, because
        // saveconnection runs after it.
        connection.options().copyDefaults(true);

        // A failed write is only printed by saveconnection, while the Var fields above have
        // already been updated from the in-memory values.
        saveconnection();
    }

    /**
     * Registers three menu title texts under inventory.mainmenu and saves gui.yml. Nothing is read
     * back into Var, so callers take these titles straight from gui.
     */
    public static void guiconfig() {

        //Main Menu
        gui.addDefault("inventory.mainmenu.player.settings","&bSpielereinstellungen");
        gui.addDefault("inventory.mainmenu.world.settings","&bWelteinstellungen");
        gui.addDefault("inventory.mainmenu.general.settings","&bGenerelle Einstellungen");

        // Here copyDefaults is set after the addDefault calls. The order between the two does not
        // matter as long as both come before saveinventory.
        gui.options().copyDefaults(true);
        saveinventory();
    }
}
