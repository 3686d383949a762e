// Stand-in for the Minecraft server's Bukkit API: a plug-in's plugin.yml (name, main class, version, authors, commands).
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

public class PluginDescriptionFile {
	private final String name;
	private final String main;
	private final String version;
	private final List<String> authors = new ArrayList<>();
	private final Map<String, Map<String, Object>> commands = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream stream) {
		Map<String, Object> map = (Map<String, Object>) new Yaml(new SafeConstructor(new LoaderOptions())).load(stream);
		if (map == null || map.get("name") == null || map.get("main") == null || map.get("version") == null) {
			// Bukkit throws InvalidDescriptionException instead, and also refuses a name with
			// characters other than letters, digits, space, _, . or -.
			throw new IllegalArgumentException("plugin.yml needs a name, a main class and a version");
		}
		// The name is kept as written, while Bukkit turns its spaces into underscores.
		name = map.get("name").toString();
		main = map.get("main").toString();
		version = map.get("version").toString();
		if (map.get("author") != null) {
			authors.add(map.get("author").toString());
		}
		if (map.get("authors") instanceof List) {
			for (Object author : (List<Object>) map.get("authors")) {
				authors.add(author.toString());
			}
		}
		if (map.get("commands") instanceof Map) {
			for (Map.Entry<String, Object> command : ((Map<String, Object>) map.get("commands")).entrySet()) {
				Object properties = command.getValue();
				commands.put(command.getKey(), properties instanceof Map ? (Map<String, Object>) properties : new LinkedHashMap<>());
			}
		}
	}

	public String getName() {
		return name;
	}

	public String getMain() {
		return main;
	}

	public String getVersion() {
		return version;
	}

	public List<String> getAuthors() {
		return Collections.unmodifiableList(authors);
	}

	/** Each command's name and its properties (such as usage). */
	public Map<String, Map<String, Object>> getCommands() {
		return Collections.unmodifiableMap(commands);
	}
}
