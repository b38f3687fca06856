// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import lombok.SneakyThrows;
import org.bukkit.command.*;
import org.bukkit.configuration.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
	/**
	 * A public field here; Bukkit exposes it only through getDataFolder.
	 */
	public File dataFolder;
	FileConfiguration config;
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public FileConfiguration getConfig()
	{
		if (config == null) reloadConfig();
		return config;
	}
	@SneakyThrows
	public void reloadConfig()
	{
		File file = new File(dataFolder, "config.yml");
		config = new FileConfiguration(file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null, new Yaml().load(getClass().getResourceAsStream("/config.yml")));
	}
	@SneakyThrows
	public void saveConfig()
	{
		dataFolder.mkdirs();
		Files.writeString(new File(dataFolder, "config.yml").toPath(), new Yaml().dump(getConfig().values));
	}
}
