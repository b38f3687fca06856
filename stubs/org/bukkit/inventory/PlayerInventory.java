// Bukkit API stand-in.
package org.bukkit.inventory;

@lombok.Getter
public class PlayerInventory
{
	ItemStack itemInMainHand;
	/**
	 * Replaces the main-hand item, unlike Bukkit, which fills free slots.
	 */
	public void addItem(ItemStack item) { itemInMainHand = item; }
}
