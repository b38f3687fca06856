// Bukkit API stand-in.
package org.bukkit.event.player;

import lombok.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;

@Getter @RequiredArgsConstructor
public class PlayerInteractAtEntityEvent
{
	final Player player;
	/**
	 * Typed Object here; Bukkit's getRightClicked returns Entity.
	 */
	final Object rightClicked;
	final EquipmentSlot hand;
	@Setter
	boolean cancelled;
}
