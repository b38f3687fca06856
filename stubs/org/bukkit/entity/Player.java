// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import lombok.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

@Getter @RequiredArgsConstructor
public class Player implements CommandSender
{
	final Location location;
	final Set<String> permissions;
	final PlayerInventory inventory = new PlayerInventory();
	final List<String> messages = new ArrayList<>();
	public World getWorld() { return location.getWorld(); }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	/**
	 * Only prints the sound name; the location, volume and pitch are ignored.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println(sound); }
	public void sendMessage(String message)
	{
		messages.add(message);
		System.out.println(message);
	}
}
