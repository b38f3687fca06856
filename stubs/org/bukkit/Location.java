// Bukkit API stand-in.
package org.bukkit;

import lombok.*;

@Getter @ToString @AllArgsConstructor
public class Location
{
	/**
	 * Left out of toString, unlike Bukkit's Location, whose text includes the world.
	 */
	@ToString.Exclude
	World world;
	double x, y, z;
	float yaw, pitch;
}
