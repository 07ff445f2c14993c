// Stand-in for the Bukkit API, which a real server provides; only what this project calls.
package org.bukkit;

public enum Material {
	SKULL_ITEM
}
