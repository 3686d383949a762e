/*
 * Keeps four YAML files (config.yml, messages.yml, connection.yml, gui.yml) in the plugin's data
 * folder, each behind the same four operations. A setup method makes sure the folder and file
 * exist, then loads the file into a public FileConfiguration field. Save writes that in-memory
 * object back, the getter hands it out, and reload replaces it with a fresh read. For each file,
 * setup must run before save, get or reload, because only setup assigns the File and
 * FileConfiguration fields. Every operation reports to the console with
 * Var.PREFIX_SYSTEM_FILESYSTEM and a dev-mode notice.
 */
package de.zenveza.system.outdated;

import de.zenveza.system.utils.Var;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Marked deprecated, so compiler warnings flag code that still uses it.
 */
@Deprecated
public class ConfigHandler {

	/**
	 * Resolved once, when the handler is constructed; its data folder is the parent directory of
	 * all four files.
	 */
	private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

	/* SETTINGS */
	public FileConfiguration CONFIG_SETTINGS;
	/**
	 * Both settings fields are public and null until setupSettings runs.
	 */
	public File FILE_SETTINGS;

	/**
	 * 
	 * Setup the Settings-Files
	 * 
	 */

	public void setupSettings() {
		// mkdir creates only the last directory level and its result is ignored; if it fails,
		// createNewFile below throws and the catch reports it.
		if (!system.getDataFolder().exists()) {
			system.getDataFolder().mkdir();
		}
		// The File is rebuilt on each setup call, so calling setup again simply re-points and
		// reloads.
		FILE_SETTINGS = new File(system.getDataFolder(), "config.yml");

		// An existing file is left untouched, so its contents survive and are loaded below.
		if (!FILE_SETTINGS.exists()) {
			try {
				FILE_SETTINGS.createNewFile();
				Bukkit.getServer().getConsoleSender().sendMessage(
						Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + FILE_SETTINGS.getName() + " §awas successfully created!");
				Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM
						+ "§c" + " PLEASE NOTE THAT THE FILESYSTEM IS CURRENTLY IN DEV-MODE");
			} catch (IOException ex) {
				// Execution continues past the catch, so loadConfiguration still runs and
				// CONFIG_SETTINGS is assigned even when creation failed.
				Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§cCouldn't load "
						+ FILE_SETTINGS.getName() + ". Please try again later! ERROR:");
				ex.printStackTrace();
				Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM
						+ "§c" + " PLEASE NOTE THAT THE FILESYSTEM IS CURRENTLY IN DEV-MODE");
			}
		}
		// A freshly created empty file loads as an empty configuration, so getSettingsAPI returns
		// a usable object rather than null once setup has run.
		CONFIG_SETTINGS = YamlConfiguration.loadConfiguration(FILE_SETTINGS);
	}

	/**
	 * Save the Settings-Configuration to the config.yml
	 * 
	 */
	public void saveSettings() {
		try {
			// Writes the whole in-memory tree over the file; edits made through getSettingsAPI
			// reach disk only through this call.
			CONFIG_SETTINGS.save(FILE_SETTINGS);
			Bukkit.getServer().getConsoleSender().sendMessage(
					Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + FILE_SETTINGS.getName() + " §awas successfully saved!");
			Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM
					+ "§c" + " PLEASE NOTE THAT THE FILESYSTEM IS CURRENTLY IN DEV-MODE");
		} catch (IOException ex) {
			Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§cCouldn't save "
					+ FILE_SETTINGS.getName() + ". Please try again later! ERROR:");
			ex.printStackTrace();
			Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM
					+ "§c" + " PLEASE NOTE THAT THE FILESYSTEM IS CURRENTLY IN DEV-MODE");
		}
	}

	/**
	 * 
	 * @return Returns the Settings-Configuration, so that other classes can
	 *         read and change the config.yml
	 * 
	 */
	public FileConfiguration getSettingsAPI() {
		// Returns the live instance, so a caller's changes are what saveSettings writes.
		return CONFIG_SETTINGS;
	}

	/**
	 * 
	 * Reload the FILE_SETTINGS
	 * 
	 */

	public void reloadSettings() {
		// Replaces the field with a new object read from disk, discarding unsaved edits; callers
		// still holding the previous instance from getSettingsAPI keep the old data.
		CONFIG_SETTINGS = YamlConfiguration.loadConfiguration(FILE_SETTINGS);
		Bukkit.getServer().getConsoleSender().sendMessage(
				Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + FILE_SETTINGS.getName() + " §awas successfully reloaded!");
		Bukkit.getServer().getConsoleSender()
				.sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§c" + " PLEASE NOTE THAT THE FILESYSTEM IS CURRENTLY IN DEV-MODE");
	}

	/* MESSAGES */

	public FileConfiguration CONFIG_MESSAGES;
	/**
	 * Null until setupMessages runs; the same setup-first rule as the settings pair applies.
	 */
	public File FILE_MESSAGES;

	/**
	 * 
	 * Setup the Messages-Files
	 * 
	 */
	public void setupMessages() {
		if (!system.getDataFolder().exists()) {
			system.getDataFolder().mkdir();
		}
		// The messages file sits beside config.yml in the same data folder.
		FILE_MESSAGES = new File(system.getDataFolder(), "messages.yml");

		if (!FILE_MESSAGES.exists()) {
			try {
				FILE_MESSAGES.createNewFile();
				Bukkit.getServer().getConsoleSender().sendMessage(
						Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + FILE_MESSAGES.getName() + " §awas successfully created!");
				Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM
						+ "§c" + " PLEASE NOTE THAT THE FILESYSTEM IS CURRENTLY IN DEV-MODE");
			} catch (IOException ex) {
				Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§cCouldn't load "
						+ FILE_MESSAGES.getName() + ". Please try again later! ERROR:");
				Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM
						+ "§c" + " PLEASE NOTE THAT THE FILESYSTEM IS CURRENTLY IN DEV-MODE");
				// Here the stack trace is printed after the dev-mode notice, the reverse of the
				// other three setup methods.
				ex.printStackTrace();
			}
		}
		// Loaded even if creation failed, so the field is assigned whenever setupMessages
		// completes.
		CONFIG_MESSAGES = YamlConfiguration.loadConfiguration(FILE_MESSAGES);
	}

	/**
	 * Save the Messages-Configuration to the messages.yml
	 * 
	 */
	public void saveMessages() {
		try {
			// Persists only what is held in CONFIG_MESSAGES; a reload before this call loses
			// pending message changes.
			CONFIG_MESSAGES.save(FILE_MESSAGES);
			Bukkit.getServer().getConsoleSender().sendMessage(
					Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + FILE_MESSAGES.getName() + " §awas successfully saved!");
			Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM
					+ "§c" + " PLEASE NOTE THAT THE FILESYSTEM IS CURRENTLY IN DEV-MODE");
		} catch (IOException ex) {
			Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§cCouldn't save "
					+ FILE_MESSAGES.getName() + ". Please try again later! ERROR:");
			ex.printStackTrace();
			Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM
					+ "§c" + " PLEASE NOTE THAT THE FILESYSTEM IS CURRENTLY IN DEV-MODE");
		}
	}

	/**
	 * 
	 * @return Returns the Messages-Configuration, so that other classes can save
	 *         their messages to the messages.yml
	 * 
	 */
	public FileConfiguration getMessages() {
		// The live instance; changes become permanent only after saveMessages.
		return CONFIG_MESSAGES;
	}

	/**
	 * Reload the FILE_MESSAGES
	 * 
	 */
	public void reloadMessages() {
		// Swaps in a new object, so references obtained earlier from getMessages no longer follow
		// the file.
		CONFIG_MESSAGES = YamlConfiguration.loadConfiguration(FILE_MESSAGES);
		Bukkit.getServer().getConsoleSender().sendMessage(
				Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + FILE_MESSAGES.getName() + " §awas successfully reloaded!");
		Bukkit.getServer().getConsoleSender()
				.sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§c" + " PLEASE NOTE THAT THE FILESYSTEM IS CURRENTLY IN DEV-MODE");
	}

	/* CONNECTION */

	public FileConfiguration CONFIG_CONNECTION;
	/**
	 * Null until setupConnection runs.
	 */
	public File FILE_CONNECTION;

	/**
	 * 
	 * Setup the CONNECTIONS-Files
	 * 
	 */
	public void setupConnection() {
		if (!system.getDataFolder().exists()) {
			system.getDataFolder().mkdir();
		}
		// connection.yml is created empty when absent, so any keys it needs must be written by
		// callers and then saved.
		FILE_CONNECTION = new File(system.getDataFolder(), "connection.yml");

		if (!FILE_CONNECTION.exists()) {
			try {
				FILE_CONNECTION.createNewFile();
				Bukkit.getServer().getConsoleSender().sendMessage(
						Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + FILE_CONNECTION.getName() + " §awas successfully created!");
				Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM
						+ "§c" + " PLEASE NOTE THAT THE FILESYSTEM IS CURRENTLY IN DEV-MODE");
			} catch (IOException ex) {
				Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§cCouldn't load "
						+ FILE_CONNECTION.getName() + ". Please try again later! ERROR:");
				ex.printStackTrace();
				Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM
						+ "§c" + " PLEASE NOTE THAT THE FILESYSTEM IS CURRENTLY IN DEV-MODE");
			}
		}
		// On a new empty file this yields an empty configuration, so lookups return their
		// defaults.
		CONFIG_CONNECTION = YamlConfiguration.loadConfiguration(FILE_CONNECTION);
	}

	/**
	 * Save the Connection-Configuration to the connection.yml
	 * 
	 */
	public void saveConnection() {
		try {
			// Overwrites connection.yml with the in-memory state, including any values callers set
			// through getConnection.
			CONFIG_CONNECTION.save(FILE_CONNECTION);
			Bukkit.getServer().getConsoleSender().sendMessage(
					Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + FILE_CONNECTION.getName() + " §awas successfully saved!");
			Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM
					+ "§c" + " PLEASE NOTE THAT THE FILESYSTEM IS CURRENTLY IN DEV-MODE");
		} catch (IOException ex) {
			Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§cCouldn't save "
					+ FILE_CONNECTION.getName() + ". Please try again later! ERROR:");
			ex.printStackTrace();
			Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM
					+ "§c" + " PLEASE NOTE THAT THE FILESYSTEM IS CURRENTLY IN DEV-MODE");
		}
	}

	/**
	 * 
	 * @return Returns the Connections-Configuration, so that other classes can
	 *         read and change the connection.yml
	 * 
	 */
	public FileConfiguration getConnection() {
		// The live instance shared with saveConnection and replaced by reloadConnection.
		return CONFIG_CONNECTION;
	}

	/**
	 * Reload the FILE_CONNECTION
	 * 
	 */
	public void reloadConnection() {
		// A fresh read from disk; unsaved connection edits are dropped and earlier references go
		// stale.
		CONFIG_CONNECTION = YamlConfiguration.loadConfiguration(FILE_CONNECTION);
		Bukkit.getServer().getConsoleSender().sendMessage(
				Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + FILE_CONNECTION.getName() + " §awas successfully reloaded!");
		Bukkit.getServer().getConsoleSender()
				.sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§c" + " PLEASE NOTE THAT THE FILESYSTEM IS CURRENTLY IN DEV-MODE");
	}

	/* GUI */

	public FileConfiguration CONFIG_GUI;
	/**
	 * Null until setupGUI runs.
	 */
	public File FILE_GUI;

	/**
	 * 
	 * Setup the GUI-Files
	 * 
	 */
	public void setupGUI() {
		if (!system.getDataFolder().exists()) {
			system.getDataFolder().mkdir();
		}
		// gui.yml is the fourth file in the same data folder, following the same create-then-load
		// sequence.
		FILE_GUI = new File(system.getDataFolder(), "gui.yml");

		if (!FILE_GUI.exists()) {
			try {
				FILE_GUI.createNewFile();
				Bukkit.getServer().getConsoleSender().sendMessage(
						Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + FILE_GUI.getName() + " §awas successfully created!");
				Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM
						+ "§c" + " PLEASE NOTE THAT THE FILESYSTEM IS CURRENTLY IN DEV-MODE");
			} catch (IOException ex) {
				Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§cCouldn't load "
						+ FILE_GUI.getName() + ". Please try again later! ERROR:");
				ex.printStackTrace();
				Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM
						+ "§c" + " PLEASE NOTE THAT THE FILESYSTEM IS CURRENTLY IN DEV-MODE");
			}
		}
		// Assigned even when createNewFile threw, since the catch does not return.
		CONFIG_GUI = YamlConfiguration.loadConfiguration(FILE_GUI);
	}

	/**
	 * Save the GUI-Configuration to the gui.yml
	 * 
	 */
	public void saveGUI() {
		try {
			// Writes CONFIG_GUI over gui.yml.
			CONFIG_GUI.save(FILE_GUI);
			Bukkit.getServer().getConsoleSender().sendMessage(
					Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + FILE_GUI.getName() + " §awas successfully saved!");
			Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM
					+ "§c" + " PLEASE NOTE THAT THE FILESYSTEM IS CURRENTLY IN DEV-MODE");
		} catch (IOException ex) {
			// Unlike the other save failures, this message colours the file name with §b.
			Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§cCouldn't save §b"
					+ FILE_GUI.getName() + ". Please try again later! ERROR:");
			ex.printStackTrace();
			Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM
					+ "§c" + " PLEASE NOTE THAT THE FILESYSTEM IS CURRENTLY IN DEV-MODE");
		}
	}

	/**
	 * 
	 * @return Returns the GUI-Configuration, so that other classes can read and
	 *         change the gui.yml
	 * 
	 */
	public FileConfiguration getGUI() {
		// The live instance; its edits persist only through saveGUI.
		return CONFIG_GUI;
	}

	/**
	 * Reload the FILE_GUI
	 * 
	 */
	public void reloadGUI() {
		// Replaces CONFIG_GUI with a new read, so holders of the previous object keep stale values
		// and unsaved changes are lost.
		CONFIG_GUI = YamlConfiguration.loadConfiguration(FILE_GUI);
		Bukkit.getServer().getConsoleSender().sendMessage(
				Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + FILE_GUI.getName() + " §awas successfully reloaded!");
		Bukkit.getServer().getConsoleSender()
				.sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§c" + " PLEASE NOTE THAT THE FILESYSTEM IS CURRENTLY IN DEV-MODE");
	}
}
