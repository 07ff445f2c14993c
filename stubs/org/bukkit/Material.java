// Stand-in for the Bukkit API, which a real server provides.
package org.bukkit;

public enum Material {
	SKULL_ITEM
}
