// Stand-in for the Minecraft server's Bukkit API: a tree of values reached by dotted paths ("a.b.c"),
// with the defaults registered at its root.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final ConfigurationSection root;
	private final String path;
	private ConfigurationSection defaults;
	private boolean copyDefaults;

	/** A root section. */
	protected ConfigurationSection() {
		root = this;
		path = "";
	}

	private ConfigurationSection(ConfigurationSection root, String path) {
		this.root = root;
		this.path = path;
	}

	public String getCurrentPath() {
		return path;
	}

	/** The value at the path, or else the default registered for it, or null. */
	public Object get(String path) {
		return get(path, getDefault(path));
	}

	/** The value at the path, or else def (a registered default is not looked at). */
	public Object get(String path, Object def) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			Object value = values.get(path);
			return value != null ? value : def;
		}
		Object child = values.get(path.substring(0, dot));
		return child instanceof ConfigurationSection ? ((ConfigurationSection) child).get(path.substring(dot + 1), def) : def;
	}

	/** Sets the value, making the sections on the way; null removes it. */
	public void set(String path, Object value) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			if (value == null) {
				values.remove(path);
			} else {
				values.put(path, value);
			}
			return;
		}
		String key = path.substring(0, dot);
		Object child = values.get(key);
		if (!(child instanceof ConfigurationSection)) {
			if (value == null) {
				return;
			}
			child = new ConfigurationSection(root, fullPath(key));
			values.put(key, child);
		}
		((ConfigurationSection) child).set(path.substring(dot + 1), value);
	}

	public ConfigurationSection createSection(String path) {
		set(path, new ConfigurationSection(root, fullPath(path)));
		return (ConfigurationSection) get(path, null);
	}

	public void addDefault(String path, Object value) {
		if (root.defaults == null) {
			root.defaults = new ConfigurationSection();
		}
		root.defaults.set(fullPath(path), value);
	}

	/** The keys of this section (with those below, as dotted paths, if deep); with copyDefaults also the defaults' keys. */
	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		addKeys(keys, "", deep);
		ConfigurationSection defaultSection = defaultSection();
		if (defaultSection != null) {
			defaultSection.addKeys(keys, "", deep);
		}
		return keys;
	}

	private void addKeys(Set<String> keys, String prefix, boolean deep) {
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			keys.add(prefix + entry.getKey());
			if (deep && entry.getValue() instanceof ConfigurationSection) {
				((ConfigurationSection) entry.getValue()).addKeys(keys, prefix + entry.getKey() + ".", true);
			}
		}
	}

	/** The values as nested maps; with copyDefaults the defaults fill in what is missing. */
	protected Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<>();
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			map.put(entry.getKey(), value instanceof ConfigurationSection ? ((ConfigurationSection) value).toMap() : value);
		}
		ConfigurationSection defaultSection = defaultSection();
		if (defaultSection != null) {
			for (Map.Entry<String, Object> entry : defaultSection.toMap().entrySet()) {
				map.putIfAbsent(entry.getKey(), entry.getValue());
			}
		}
		return map;
	}

	protected void setCopyDefaults(boolean copy) {
		root.copyDefaults = copy;
	}

	protected boolean getCopyDefaults() {
		return root.copyDefaults;
	}

	private ConfigurationSection defaultSection() {
		if (!root.copyDefaults || root.defaults == null) {
			return null;
		}
		Object section = path.isEmpty() ? root.defaults : root.defaults.get(path, null);
		return section instanceof ConfigurationSection ? (ConfigurationSection) section : null;
	}

	private Object getDefault(String path) {
		return root.defaults == null ? null : root.defaults.get(fullPath(path), null);
	}

	private String fullPath(String key) {
		return path.isEmpty() ? key : path + "." + key;
	}

	public String getString(String path) {
		Object def = getDefault(path);
		return getString(path, def != null ? def.toString() : null);
	}

	/** Any value as text (a number too); def if there is none. */
	public String getString(String path, String def) {
		Object value = get(path, def);
		return value != null ? value.toString() : def;
	}

	public int getInt(String path) {
		Object def = getDefault(path);
		return getInt(path, def instanceof Number ? ((Number) def).intValue() : 0);
	}

	public int getInt(String path, int def) {
		Object value = get(path, def);
		return value instanceof Number ? ((Number) value).intValue() : def;
	}

	public double getDouble(String path) {
		Object def = getDefault(path);
		return getDouble(path, def instanceof Number ? ((Number) def).doubleValue() : 0);
	}

	public double getDouble(String path, double def) {
		Object value = get(path, def);
		return value instanceof Number ? ((Number) value).doubleValue() : def;
	}

	public boolean getBoolean(String path) {
		Object def = getDefault(path);
		return getBoolean(path, def instanceof Boolean ? (Boolean) def : false);
	}

	public boolean getBoolean(String path, boolean def) {
		Object value = get(path, def);
		return value instanceof Boolean ? (Boolean) value : def;
	}

	@Override
	public String toString() {
		return "ConfigurationSection[path='" + path + "']";
	}
}
