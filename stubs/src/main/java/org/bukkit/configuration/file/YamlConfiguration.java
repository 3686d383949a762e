// Stand-in for the Minecraft server's Bukkit API: a configuration read from and written to YAML (by SnakeYAML).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.representer.Representer;

public class YamlConfiguration extends FileConfiguration {
	/** The file's values; an empty configuration if the file is empty, missing, or unreadable (reported). */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (!file.exists()) {
			return config;
		}
		try {
			config.loadFromString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
		} catch (IOException | RuntimeException e) {
			if (Bukkit.getServer() != null) {
				Bukkit.getServer().report("Cannot load " + file, e);
			} else {
				e.printStackTrace();
			}
		}
		return config;
	}

	public void loadFromString(String contents) {
		Object data = new Yaml(new SafeConstructor(new LoaderOptions())).load(contents);
		if (data instanceof Map) {
			fill(this, (Map<?, ?>) data);
		} else if (data != null) {
			// A top level that is not a map throws IllegalArgumentException in this stub, unlike
			// Bukkit, whose loadFromString throws the checked InvalidConfigurationException.
			throw new IllegalArgumentException("The top level of a configuration is not a map of keys");
		}
	}

	private static void fill(ConfigurationSection section, Map<?, ?> map) {
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			String key = String.valueOf(entry.getKey());
			if (entry.getValue() instanceof Map) {
				fill(section.createSection(key), (Map<?, ?>) entry.getValue());
			} else {
				section.set(key, entry.getValue());
			}
		}
	}

	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		options.setIndent(2);
		Map<String, Object> map = toMap();
		return map.isEmpty() ? "" : new Yaml(new Representer(options), options).dump(map);
	}
}
