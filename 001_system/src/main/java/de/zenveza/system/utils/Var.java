/*
 * Collects shared values as public static fields: chat prefixes, player-facing error texts, the
 * permission node strings that commands and listeners check, and slots for four inventories. None
 * of the fields is final, so any code can reassign them, and every reader sees the current value.
 * Values built from prefix are fixed once, when the class initializes.
 */
package de.zenveza.system.utils;

import org.bukkit.inventory.Inventory;

/**
 * Holds only static members, so it is used through the class name without creating an instance.
 */
public class Var {

    /**
     * '§' is the section sign Minecraft uses for color and format codes; the trailing '§r' resets
     * the style so the text that follows starts unstyled.
     */
    public static String prefix = "§eSystem §8| §r";
    /**
     * Prefix for private messages; no other field in this class is built from it.
     */
    public static String prefix_msg = "§5MSG §8» ";

    // ERRORS

    public static String error_no_permission = prefix + "§cDu hast nicht die benötigten Rechte, um dies zu tun!";
    /**
     * Unlike the other two error texts, this one is not joined with prefix, so it is shown without
     * it.
     */
    public static String error_no_player = "§cDu musst ein Spieler sein, um dies ausführen zu können!";
    /**
     * Like error_no_permission, this is joined with prefix once at class load; reassigning prefix
     * later does not change either message.
     */
    public static String error_language_support = prefix + "§cDiese Sprache ist aktuell nicht verfügbar!";

    // Permissions

    public static String fakeconnect = "system.fakejoin";
    /**
     * Permission nodes follow the pattern 'system.<feature>' with an optional action suffix;
     * callers refer to the field, while permission plugins must grant the string itself.
     */
    public static String kick = "system.kick";
    public static String tpall = "system.tp.all";
    public static String vote = "system.vote";

    // admin
    public static String admin = "system.admin";
    public static String system = "system.system";

    // AFK
    public static String afk = "system.afk";

    // build mode
    public static String build = "system.build";

    // chat
    public static String chatclear = "system.chat.clear";

    // social media
    public static String social = "system.social";
    public static String discord = "system.discord";

    // enderchest
    public static String enderchest = "system.enderchest";
    /**
     * Broad feature nodes such as enderchest sit beside finer sub-nodes like enderchest.use and
     * enderchest.open; which one is checked is decided by the caller, not here.
     */
    public static String enderchest_use = "system.enderchest.use";
    public static String enderchest_open = "system.enderchest.open";

    // enchant
    public static String enchant = "system.enchant";

    // fly
    public static String fly = "system.fly";
    /**
     * The fly, gamemode and heal groups split self, other and allowed into separate nodes, so each
     * can be granted on its own.
     */
    public static String fly_self = "system.fly.self";
    public static String fly_other = "system.fly.other";
    public static String fly_allowed = "system.fly.allowed";

    // gamemode
    public static String gamemode = "system.gamemode";
    public static String gamemode_change_self = "system.gamemode.self";
    public static String gamemode_change_other = "system.gamemode.other";
    public static String gamemode_change_allowed = "system.gamemode.allowed";

    // gui
    public static String gui = "system.gui";
    public static String gui_use = "system.gui.use";
    public static String gui_open = "system.gui.open";

    // heal
    public static String heal = "system.heal";
    /**
     * heal_self holds the same string as heal, so a check on either passes for exactly the same
     * players.
     */
    public static String heal_self = "system.heal";
    public static String heal_other = "system.heal.other";
    public static String heal_allowed = "system.heal.allowed";

    // invsee
    public static String invsee = "system.invsee";

    // kill
    public static String kill = "system.kill";
    public static String kill_self = "system.kill.self";
    public static String kill_other = "system.kill.other";

    // msg
    public static String msg = "system.msg";

    // mute
    public static String mute = "system.mute";

    // ping
    public static String ping = "system.ping";
    public static String ping_self = "system.ping.self";
    public static String ping_other = "system.ping.other";

    // weather
    public static String weather = "system.weather";
    public static String weather_sun = "system.weather.sun";
    public static String weather_rain = "system.weather.rain";
    public static String weather_thunder = "system.weather.thunder";

    // teamspeak
    public static String teamspeak = "system.teamspeak";

    // time
    public static String time = "system.time";
    public static String time_day = "system.time.day";
    public static String time_night = "system.time.night";
    public static String time_custom = "system.time.custom";

    // vanish
    public static String vanish = "system.vanish";
    public static String vanish_self = "system.vanish.self";
    public static String vanish_other = "system.vanish.other";

    // youtube
    public static String youtube = "system.youtube";

    // workbench
    public static String workbench = "system.workbench";

    // ranks
    public static String rank1 = "system.rank.1";
    /**
     * ChatListener checks rank1 to rank9 in this order and uses the first one a player holds to
     * choose the 'chatevent.rank.N.prefix' template, so a player with several ranks gets the
     * lowest-numbered one.
     */
    public static String rank2 = "system.rank.2";
    public static String rank3 = "system.rank.3";
    public static String rank4 = "system.rank.4";
    public static String rank5 = "system.rank.5";
    public static String rank6 = "system.rank.6";
    public static String rank7 = "system.rank.7";
    public static String rank8 = "system.rank.8";
    public static String rank9 = "system.rank.9";

    // extra ranks
    public static String extra1 = "system.extra.1";
    /**
     * The extra nodes are tried only after all nine rank nodes fail, again lowest number first.
     */
    public static String extra2 = "system.extra.2";
    public static String extra3 = "system.extra.3";
    public static String extra4 = "system.extra.4";
    public static String extra5 = "system.extra.5";

    // inventories
    public static Inventory inventory_gadgets;
    /**
     * These four inventory fields start as null and nothing in this class assigns them, so they
     * have to be set before anything reads them.
     */
    public static Inventory inventory_gui;
    public static Inventory inventory_plugins;
    public static Inventory inventory_addons;
}
