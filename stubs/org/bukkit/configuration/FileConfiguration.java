// Bukkit API stand-in.
package org.bukkit.configuration;

import java.util.*;

public class FileConfiguration
{
	public Map<String, Object> values, defaults;
	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults)
	{
		this.values = values == null ? new LinkedHashMap<>() : values;
		this.defaults = defaults;
	}
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
	public String getString(String path) { return Objects.toString(get(path), null); }
	public int getInt(String path) { return get(path) instanceof Number number ? number.intValue() : 0; }
	/**
	 * Ignores deep and lists only the loaded top-level keys; Bukkit with deep true also lists
	 * nested paths.
	 */
	public Set<String> getKeys(boolean deep) { return values.keySet(); }
	public FileConfiguration getConfigurationSection(String path) { return new FileConfiguration((Map) find(values, path), (Map) find(defaults, path)); }
	Object get(String path) { return find(values, path) != null ? find(values, path) : find(defaults, path); }
	static Object find(Object map, String path)
	{
		for (String key : path.split("\\."))
			map = map instanceof Map ? ((Map<?, ?>) map).get(key) : null;
		return map;
	}
}
