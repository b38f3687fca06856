// Bukkit API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;

public class World
{
	public List<Object> entities = new ArrayList<>();
	/**
	 * Makes an armor stand whatever type is passed, while Bukkit spawns the requested type.
	 */
	public ArmorStand spawnEntity(Location location, EntityType type)
	{
		ArmorStand stand = new ArmorStand();
		stand.setLocation(location);
		entities.add(stand);
		return stand;
	}
}
