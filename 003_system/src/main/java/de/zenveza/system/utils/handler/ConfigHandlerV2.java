/*
 * Manages four YAML files in the plugin's data folder (config.yml, messages.yml, connection.yml
 * and gui.yml) through four identical setup, save, get and reload methods. Each setup method
 * creates the data folder and the file if needed, then loads the file into a FileConfiguration
 * field. After that, callers read or change values through the getter and persist them with save.
 * Reload swaps in a fresh copy read from disk. Setup must run before the other three methods of
 * the same file, because until then both the File and FileConfiguration fields are null.
 */
package de.zenveza.system.utils.handler;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigHandlerV2 {
    /**
     * Inside this file, System means the plugin's own class rather than java.lang.System. The
     * plugin instance is looked up when the handler is constructed, so the plugin must already be
     * loaded by then.
     */
    private System system = System.getPlugin(System.class);

    /**
     * Each File/FileConfiguration pair is public and filled only by its setup method; outside code
     * can also replace these fields directly.
     */
    public FileConfiguration config_Settings;
    public File file_Settings;

    public FileConfiguration config_Messages;
    public File file_Messages;

    public FileConfiguration config_Connection;
    public File file_Connection;

    public FileConfiguration config_GUI;
    public File file_GUI;

    public void setupSettings() {
        // mkdir creates only the last directory level and returns false instead of throwing, so a
        // failure here only shows up later when the file cannot be created.
        if (!system.getDataFolder().exists()) {
            system.getDataFolder().mkdir();
        }

        this.file_Settings = new File(system.getDataFolder(), "config.yml");

        // An existing file is left untouched, so values a server admin has edited survive a
        // restart.
        if (!file_Settings.exists()) {
            try {
                file_Settings.createNewFile();
                Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + file_Settings.getName() + " §awas successfully created!");
            } catch (IOException ex) {
                // The IOException is reported to the console rather than rethrown, and execution
                // continues to the load below, so setup never fails outward.
                Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§cCouldn't load " + file_Settings.getName() + ". Please try again later! ERROR:");
                ex.printStackTrace();
            }
        }

        // Loading runs whether the file was just created, already existed or could not be created;
        // a fresh empty file yields an empty configuration.
        this.config_Settings = YamlConfiguration.loadConfiguration(file_Settings);
    }

    /**
     * Writes the in-memory configuration over the file. It needs setupSettings to have run first,
     * since config_Settings and file_Settings are null before then.
     */
    public void saveSettings() {
        try {
            config_Settings.save(file_Settings);
            Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + file_Settings.getName() + " §awas successfully saved!");
        } catch (IOException ex) {
            // A failed save is only logged, so callers cannot tell from the return that changes
            // were lost.
            Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§cCouldn't save " + file_Settings.getName() + ". Please try again later! ERROR:");
            ex.printStackTrace();
        }
    }

    /**
     * Returns the live object, so edits made through it take effect in memory immediately but
     * reach disk only after saveSettings.
     */
    public FileConfiguration getSettings() {
        return this.config_Settings;
    }

    /**
     * Replaces the in-memory configuration with the file's contents, which discards any changes
     * not yet saved. It reuses the File from setup, so it does not recreate a deleted file.
     */
    public void reloadSettings() {
        this.config_Settings = YamlConfiguration.loadConfiguration(file_Settings);
        Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + file_Settings.getName() + " §awas successfully reloaded!");
    }

    /**
     * Same steps as setupSettings, applied to messages.yml.
     */
    public void setupMessages() {
        if (!system.getDataFolder().exists()) {
            system.getDataFolder().mkdir();
        }

        this.file_Messages = new File(system.getDataFolder(), "messages.yml");

        if (!file_Messages.exists()) {
            try {
                file_Messages.createNewFile();
                Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + file_Messages.getName() + " §awas successfully created!");
            } catch (IOException ex) {
                Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§cCouldn't load " + file_Messages.getName() + ". Please try again later! ERROR:");
                ex.printStackTrace();
            }
        }

        this.config_Messages = YamlConfiguration.loadConfiguration(file_Messages);
    }

    public void saveMessages() {
        try {
            config_Messages.save(file_Messages);
            Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + file_Messages.getName() + " §awas successfully saved!");
        } catch (IOException ex) {
            Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§cCouldn't save " + file_Messages.getName() + ". Please try again later! ERROR:");
            ex.printStackTrace();
        }
    }

    public FileConfiguration getMessages() {
        return this.config_Messages;
    }

    public void reloadMessages() {
        this.config_Messages = YamlConfiguration.loadConfiguration(file_Messages);
        Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + file_Messages.getName() + " §awas successfully reloaded!");
    }

    /**
     * Same steps as setupSettings, applied to connection.yml.
     */
    public void setupConnection() {
        if (!system.getDataFolder().exists()) {
            system.getDataFolder().mkdir();
        }

        this.file_Connection = new File(system.getDataFolder(), "connection.yml");

        if (!file_Connection.exists()) {
            try {
                file_Connection.createNewFile();
                Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + file_Connection.getName() + " §awas successfully created!");
            } catch (IOException ex) {
                Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§cCouldn't load " + file_Connection.getName() + ". Please try again later! ERROR:");
                ex.printStackTrace();
            }
        }

        this.config_Connection = YamlConfiguration.loadConfiguration(file_Connection);
    }

    public void saveConnection() {
        try {
            config_Connection.save(file_Connection);
            Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + file_Connection.getName() + " §awas successfully saved!");
        } catch (IOException ex) {
            Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§cCouldn't save " + file_Connection.getName() + ". Please try again later! ERROR:");
            ex.printStackTrace();
        }
    }

    public FileConfiguration getConnection() {
        return this.config_Connection;
    }

    public void reloadConnection() {
        this.config_Connection = YamlConfiguration.loadConfiguration(file_Connection);
        Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + file_Connection.getName() + " §awas successfully reloaded!");
    }

    /**
     * Same steps as setupSettings, applied to gui.yml.
     */
    public void setupGUI() {
        if (!system.getDataFolder().exists()) {
            system.getDataFolder().mkdir();
        }

        this.file_GUI = new File(system.getDataFolder(), "gui.yml");

        if (!file_GUI.exists()) {
            try {
                file_GUI.createNewFile();
                Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + file_GUI.getName() + " §awas successfully created!");
            } catch (IOException ex) {
                Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§cCouldn't load " + file_GUI.getName() + ". Please try again later! ERROR:");
                ex.printStackTrace();
            }
        }

        this.config_GUI = YamlConfiguration.loadConfiguration(file_GUI);
    }

    public void saveGUI() {
        try {
            config_GUI.save(file_GUI);
            Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + file_GUI.getName() + " §awas successfully saved!");
        } catch (IOException ex) {
            // Unlike the other three save-failure messages, this one adds §b before the file name.
            Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§cCouldn't save §b" + file_GUI.getName() + ". Please try again later! ERROR:");
            ex.printStackTrace();
        }
    }

    public FileConfiguration getGUI() {
        return this.config_GUI;
    }

    public void reloadGUI() {
        this.config_GUI = YamlConfiguration.loadConfiguration(file_GUI);
        Bukkit.getServer().getConsoleSender().sendMessage(Var.PREFIX_SYSTEM_FILESYSTEM + "§b" + file_GUI.getName() + " §awas successfully reloaded!");
    }
}
