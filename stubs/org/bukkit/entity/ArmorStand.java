// Bukkit API stand-in.
package org.bukkit.entity;

import lombok.*;
import org.bukkit.Location;

@Getter @Setter @ToString
public class ArmorStand
{
	/**
	 * Settable here, while Bukkit entities have no setLocation and move by teleport.
	 */
	Location location;
	String customName;
	boolean AI, arms, basePlate, canPickupItems, collidable, customNameVisible, gliding, glowing, gravity, invulnerable, marker, op, removeWhenFarAway, silent, small, visible;
	float fallDistance;
	int fireTicks, maximumAir, maximumNoDamageTicks, portalCooldown, remainingAir, ticksLived;
	double health, lastDamage;
	Object boots, chestplate, helmet, itemInHand, leggings, bodyPose, headPose, lastDamageCause, leftArmPose, leftLegPose, rightArmPose, rightLegPose, velocity;
	public boolean hasAI() { return AI; }
	public boolean hasArms() { return arms; }
	public boolean hasBasePlate() { return basePlate; }
	public boolean hasGravity() { return gravity; }
	public boolean getCanPickupItems() { return canPickupItems; }
	public boolean getRemoveWhenFarAway() { return removeWhenFarAway; }
}
