// Stand-in for the Bukkit API, which a real server provides.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short data;
	private String owner;

	public ItemStack(Material type, int amount, short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
	}

	/** A copy: changes to it count only once it is set back. */
	public ItemMeta getItemMeta() {
		Meta meta = new Meta();
		meta.owner = owner;
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		owner = ((Meta) meta).owner;
		return true;
	}

	@Override
	public String toString() {
		return amount + " " + type + " data " + data + " owner " + owner;
	}

	private static class Meta implements SkullMeta {
		private String owner;

		@Override
		public boolean setOwner(String owner) {
			this.owner = owner;
			return true;
		}
	}
}
