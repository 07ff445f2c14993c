// Stand-in for the Bukkit API, which a real server provides.
package org.bukkit.inventory.meta;

public interface ItemMeta {
}
