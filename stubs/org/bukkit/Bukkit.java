// Bukkit server stand-in: loads the plugin and plays one player's input.
package org.bukkit;

import static org.bukkit.inventory.EquipmentSlot.HAND;
import java.io.*;
import java.util.*;
import lombok.*;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit
{
	@Getter
	static PluginManager pluginManager;
	/**
	 * Not in Bukkit's API: enables the plugin.yml main class with its data folder under the given
	 * directory.
	 */
	@SneakyThrows
	public static JavaPlugin load(File plugins)
	{
		pluginManager = new PluginManager();
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(plugins, description.get("name"));
		plugin.onEnable();
		return plugin;
	}
	/**
	 * Also absent from Bukkit: replays stdin lines as commands, stand clicks or block clicks.
	 */
	public static void main(String[] permissions)
	{
		JavaPlugin plugin = load(new File("plugins"));
		World world = new World();
		Player player = new Player(new Location(world, 0, 64, 0, 0, 0), Set.of(permissions));
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine())
		{
			String[] words = input.nextLine().trim().split(" +");
			if (words[0].startsWith("/"))
				plugin.onCommand(player, new Command(words[0].substring(1)), words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
			else if (words[0].equals("stand"))
			{
				ArmorStand stand = world.spawnEntity(player.getLocation(), EntityType.ARMOR_STAND);
				stand.setCustomName(words[1]);
				pluginManager.callEvent(new PlayerInteractAtEntityEvent(player, stand, HAND));
			}
			else if (words[0].equals("block"))
				pluginManager.callEvent(new PlayerInteractEvent(player, new Block(new Location(world, Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]), 0, 0)), HAND));
		}
		world.entities.forEach(System.out::println);
		plugin.onDisable();
	}
}
