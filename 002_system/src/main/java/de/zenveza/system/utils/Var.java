/*
 * Holds shared values as public static fields: a chat prefix, German messages, permission node
 * strings and three inventory slots. None is final, so any code can reassign them, and every
 * reader then sees the new value because each field has one copy per loaded class.
 */
package de.zenveza.system.utils;

import org.bukkit.inventory.Inventory;

public class Var {

	//Variables are self-explained
	//Variables need the syntax: Pattern: "system.whateverstuff"
	
	//Variablen haben den syntax: Muster: "system.machirgendwas"

	public static String prefix = "§eSystem §8| §r";
	public static String prefix_msg = "§5MSG §8» ";
	
	/**
	 * Joined once when the class initialises, so reassigning prefix later leaves this message with
	 * the old prefix text.
	 */
	public static String error_no_permission = prefix + "§cDu hast nicht die benötigten Rechte, um dies zu tun!";
	/**
	 * Unlike the two messages around it, this one carries no prefix.
	 */
	public static String error_no_player = "§cDu musst ein Spieler sein, um dies ausführen zu können!";
	public static String error_language_support = prefix + "§cDiese Sprache ist aktuell nicht verfügbar!";
	
	/**
	 * The field name and the node differ, and permission checks use the node string
	 * "system.fakejoin".
	 */
	public static String fakeconnect = "system.fakejoin";
	
	public static String kick = "system.kick";
	
	public static String time = "system.time";
	
	/**
	 * The node puts a dot between tp and all.
	 */
	public static String tpall = "system.tp.all";
	
	public static String vote = "system.vote";
	
	public static String admin = "system.admin";
	
	public static String system = "system.system";
	
	public static String afk = "system.afk";
	
	public static String build = "system.build";
	
	public static String chatclear = "system.chat.clear";
	
	public static String social = "system.social";
	
	public static String discord = "system.discord";
	
	/**
	 * Features with variants follow one pattern: a base node plus dotted suffixes such as .use and
	 * .open, or .self, .other and .allowed.
	 */
	public static String enderchest = "system.enderchest";
	public static String enderchest_use = "system.enderchest.use";
	public static String enderchest_open = "system.enderchest.open";
	
	public static String enchant = "system.enchant";
	
	public static String fly = "system.fly";
	public static String fly_self = "system.fly.self";
	public static String fly_other = "system.fly.other";
	public static String fly_allowed = "system.fly.allowed";
	
	public static String gamemode = "system.gamemode";
	/**
	 * These field names contain "change", but the nodes are only "system.gamemode.self" and
	 * "system.gamemode.other".
	 */
	public static String gamemode_change_self = "system.gamemode.self";
	public static String gamemode_change_other = "system.gamemode.other";
	public static String gamemode_change_allowed = "system.gamemode.allowed";
	
	public static String gui = "system.gui";
	public static String gui_use = "system.gui.use";
	public static String gui_open = "system.gui.open";
	
	public static String heal = "system.heal";
	/**
	 * heal_self holds the same node as heal, so a player granted system.heal passes checks on
	 * either field.
	 */
	public static String heal_self = "system.heal";
	public static String heal_other = "system.heal.other";
	public static String heal_allowed = "system.heal.allowed";	
	
	public static String invsee = "system.invsee";
	
	public static String kill = "system.kill";
	public static String kill_self = "system.kill.self";
	public static String kill_other = "system.kill.other";
	
	public static String msg = "system.msg";
	
	public static String mute = "system.mute";
	
	public static String ping = "system.ping";
	public static String ping_self = "system.ping.self";
	public static String ping_other = "system.ping.other";
	
	public static String weather = "system.weather";
	public static String weather_sun = "system.weather.sun";
	public static String weather_rain = "system.weather.rain";
	public static String weather_thunder = "system.weather.thunder";
	
	public static String teamspeak = "system.teamspeak";
	
	public static String vanish = "system.vanish";
	public static String vanish_self = "system.vanish.self";
	public static String vanish_other = "system.vanish.other";
	
	public static String youtube = "system.youtube";
	
	public static String workbench = "system.workbench";
	
	/**
	 * Nine numbered rank nodes, system.rank.1 to system.rank.9, and the five extra nodes below use
	 * the same numbered form.
	 */
	public static String rank1 = "system.rank.1";
	public static String rank2 = "system.rank.2";
	public static String rank3 = "system.rank.3";
	public static String rank4 = "system.rank.4";
	public static String rank5 = "system.rank.5";
	public static String rank6 = "system.rank.6";
	public static String rank7 = "system.rank.7";
	public static String rank8 = "system.rank.8";
	public static String rank9 = "system.rank.9";
	
	public static String extra1 = "system.extra.1";
	public static String extra2 = "system.extra.2";
	public static String extra3 = "system.extra.3";
	public static String extra4 = "system.extra.4";
	public static String extra5 = "system.extra.5";
	
	//Inv
	public static Inventory inventory_gadgets;
	/**
	 * These inventories stay null until some code assigns them; being static, one inventory object
	 * is shared by every player who opens it.
	 */
	public static Inventory inventory_gui;
	public static Inventory inventory_plugins;
}
