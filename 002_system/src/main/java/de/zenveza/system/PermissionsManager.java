/*
 * Loads permission node strings from plugins/System/permissons.yml when the class is first used,
 * and initConfig copies each entry under the "Permissons" section into a static field on Var for
 * other code to read. initConfig writes the config back to disk before reading the values. The
 * save path is shared through savecfg.
 */
package de.zenveza.system;

import de.zenveza.system.utils.Var;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;

public class PermissionsManager implements Listener {

	/**
	 * Read once when the class initializes, so later edits to the file are not seen unless cfg is
	 * reloaded.
	 */
	public static File file = new File("plugins/System/permissons.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public static void initConfig() {
		cfg.options().copyDefaults(true);

		savecfg();

		// Any key missing from the file leaves the matching Var field null, because getString is
		// called without a default.
		Var.clearperm = cfg.getString("Permissons.clear");
		Var.gamemodeperm = cfg.getString("Permissons.gamemode");
		Var.healperm = cfg.getString("Permissons.heal");
		Var.enchantperm = cfg.getString("Permissons.enchant");
		Var.enderchestperm = cfg.getString("Permissons.enderchest");
		Var.flyperm = cfg.getString("Permissons.fly");
		Var.foodperm = cfg.getString("Permissons.food");
		Var.workbenchperm = cfg.getString("Permissons.workbench");
		Var.tpperm = cfg.getString("Permissons.tp");
		Var.kickperm = cfg.getString("Permissons.kick");
		Var.kickallperm = cfg.getString("Permissons.kickall");
		Var.dayperm = cfg.getString("Permissons.day");
		Var.nightperm = cfg.getString("Permissons.night");
		Var.sunperm = cfg.getString("Permissons.sun");
		Var.rainperm = cfg.getString("Permissons.rain");
		Var.chatclearperm = cfg.getString("Permissons.chatclear");
		Var.chatclearignoreperm = cfg.getString("Permissons.chatclearignore");
		Var.privatchatclearperm = cfg.getString("Permissons.privatchatclear");
		Var.tphereperm = cfg.getString("Permissons.tphere");
		Var.tpallperm = cfg.getString("Permissons.tpall");
		Var.skullperm = cfg.getString("Permissons.skull");
		Var.flyallperm = cfg.getString("Permissons.flyall");

	}

	public static void savecfg() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			// A write failure is only printed, so callers cannot tell whether the save succeeded.
			e.printStackTrace();
		}
	}
}
