// Stand-in for the Minecraft server's Bukkit API: a configuration kept in a file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration extends ConfigurationSection {
	/** The options of a configuration: whether save writes the registered defaults too. */
	public class Options {
		public Options copyDefaults(boolean copy) {
			setCopyDefaults(copy);
			return this;
		}

		public boolean copyDefaults() {
			return getCopyDefaults();
		}
	}

	private final Options options = new Options();

	public Options options() {
		return options;
	}

	public abstract String saveToString();

	/** Writes the file, making its folders if needed. */
	public void save(File file) throws IOException {
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}
}
