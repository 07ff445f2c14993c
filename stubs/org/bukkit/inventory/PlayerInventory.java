// Stand-in for the Bukkit API, which a real server provides.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {
	/** Puts each stack into a free slot and returns, by argument index, those that did not fit. */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
