// Stand-in for the Bukkit API, which a real server provides.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public final class Bukkit {
	/** The online players by name; StandInServer brings them online. */
	static final Map<String, Player> players = new HashMap<>();

	public static Player getPlayer(String name) {
		return players.get(name);
	}
}
