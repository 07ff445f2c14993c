// Stand-in for the Bukkit API, which a real server provides.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {
	String getName();

	PlayerInventory getInventory();
}
