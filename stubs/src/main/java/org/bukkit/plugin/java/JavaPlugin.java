// Stand-in for the Minecraft server's Bukkit API: the base class of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin, CommandExecutor {
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private boolean enabled;
	private FileConfiguration config;

	/** The instance of that main class which the server loaded. */
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		for (Plugin plugin : Bukkit.getServer().getPluginManager().getPlugins()) {
			if (plugin.getClass() == type) {
				return type.cast(plugin);
			}
		}
		throw new IllegalStateException(type.getName() + " is not a loaded plug-in");
	}

	/** Done by the loader right after it created the instance: joins it to the server with its commands. */
	public final void init(Server owner, PluginDescriptionFile file, File folder) {
		server = owner;
		description = file;
		dataFolder = folder;
		server.getPluginManager().addPlugin(this);
		for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
			Object usage = command.getValue().get("usage");
			server.registerCommand(new Command(command.getKey(), usage == null ? null : usage.toString(), this));
		}
	}

	@Override
	public final String getName() {
		return description.getName();
	}

	@Override
	public final PluginDescriptionFile getDescription() {
		return description;
	}

	/** plugins/&lt;name&gt; in the server folder. */
	@Override
	public final File getDataFolder() {
		return dataFolder;
	}

	@Override
	public final Server getServer() {
		return server;
	}

	public Logger getLogger() {
		return server.getLogger();
	}

	@Override
	public final boolean isEnabled() {
		return enabled;
	}

	/** Done by the plug-in manager: calls onEnable or onDisable. */
	public final void setEnabled(boolean enable) {
		if (enabled != enable) {
			enabled = enable;
			if (enable) {
				onEnable();
			} else {
				onDisable();
			}
		}
	}

	/** The command of that name from this plug-in's plugin.yml, or null. */
	public Command getCommand(String name) {
		Command command = server.getCommand(name);
		return command != null && command.getPlugin() == this ? command : null;
	}

	/** config.yml in the data folder, read the first time it is asked for. */
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			server.report("Could not save config.yml of " + getName(), e);
		}
	}

	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}

	/** Runs a command of this plug-in that has no executor of its own. */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
