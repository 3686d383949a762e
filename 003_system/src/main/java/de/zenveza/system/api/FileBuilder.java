package de.zenveza.system.api;

import java.io.File;
import java.io.IOException;
import java.util.Set;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * One YAML file at a folder and a name; the folders are created when it is first saved.
 */
public class FileBuilder {

	private File file;
	private YamlConfiguration config;

	public FileBuilder(String folder, String file) {
		this.file = new File(folder, file);
		this.config = YamlConfiguration.loadConfiguration(this.file);
	}

	// A null value removes the path.
	public FileBuilder setValue(String path, Object value) {
		config.set(path, value);
		return this;
	}

	public FileBuilder save() {
		try {
			file.getParentFile().mkdirs();
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return this;
	}

	public String getString(String path) {
		return config.getString(path);
	}

	public double getDouble(String path) {
		return config.getDouble(path);
	}

	public Set<String> getKeys(boolean deep) {
		return config.getKeys(deep);
	}
}
