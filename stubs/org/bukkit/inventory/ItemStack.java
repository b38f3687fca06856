// Bukkit API stand-in.
package org.bukkit.inventory;

import lombok.*;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

@Getter @RequiredArgsConstructor
public class ItemStack
{
	final Material type;
	final int amount;
	final short data;
	@Setter
	ItemMeta itemMeta;
	public boolean hasItemMeta() { return itemMeta != null; }
	/**
	 * Returns the stored meta itself; Bukkit hands back a copy.
	 */
	public ItemMeta getItemMeta() { return hasItemMeta() ? itemMeta : new ItemMeta(); }
}
