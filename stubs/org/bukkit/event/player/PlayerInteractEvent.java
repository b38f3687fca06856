// Bukkit API stand-in.
package org.bukkit.event.player;

import lombok.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;

/**
 * Carries no action or item, which Bukkit's event also reports.
 */
@Getter @RequiredArgsConstructor
public class PlayerInteractEvent
{
	final Player player;
	final org.bukkit.block.Block clickedBlock;
	final EquipmentSlot hand;
	@Setter
	boolean cancelled;
}
