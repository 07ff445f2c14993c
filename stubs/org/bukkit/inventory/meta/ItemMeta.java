// Stand-in for the Bukkit API, which a real server provides; only what this project calls.
package org.bukkit.inventory.meta;

public interface ItemMeta {
}
