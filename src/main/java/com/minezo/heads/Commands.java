/*
 * Handles the head command: after checking the head.* permission, it builds a player-head item
 * named after the first argument and puts it in the sender's inventory. With a second argument, it
 * puts the head in that online player's inventory instead. Messages come from the static strings
 * in data, with %Player%, %GiverPlayer% and %GetPlayer% filled in for each call.
 */
package com.minezo.heads;

import com.minezo.heads.utils.data;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Commands implements CommandExecutor {
	
	

	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if(s.hasPermission("head.*")) {
			if(args.length == 0) {
				s.sendMessage(data.prefix + "§7/head <Player> gives you the head of Player!");
				s.sendMessage(data.prefix + "§7/head <Player> <How> gives the head of Player to How!");
			}
			if(args.length == 1) {
				if(s instanceof Player) {
					Player p = (Player) s;
					// A skull item with damage value 3 is the player-head variant; the owner name
					// set on its meta picks the skin shown.
					ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
					SkullMeta sm = (SkullMeta) stack.getItemMeta();
					sm.setOwner(args[0]);
					stack.setItemMeta(sm);
					p.getInventory().addItem(stack);
					p.sendMessage(data.prefix + data.m1.replace("%Player%", args[0]));
					
				}else {
					s.sendMessage(data.prefix + "§7This Command is only for players");
				}
			}else if(args.length == 2) {
				if(s instanceof Player) {
					Player p = (Player) s;
					// Bukkit.getPlayer matches online players only; when none matches, the branch
					// ends silently with nothing given.
					Player t = Bukkit.getPlayer(args[1]);
			        if(t != null) {
			        	ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
						SkullMeta sm = (SkullMeta) stack.getItemMeta();
						sm.setOwner(args[0]);
						stack.setItemMeta(sm);
						t.getInventory().addItem(stack);
						t.sendMessage(data.prefix + data.m2
								.replace("%Player%", args[0])
								.replace("%GiverPlayer%", p.getName())
								);
						p.sendMessage(data.prefix + data.m3
								.replace("%Player%", args[0])
								.replace("%GetPlayer%", t.getName()));
			        }
					
				}else {
					// Console and other non-player senders take this branch, so the giver name in
					// message2 is the literal Console.
					Player t = Bukkit.getPlayer(args[1]);
			        if(t != null) {
			        	ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
						SkullMeta sm = (SkullMeta) stack.getItemMeta();
						sm.setOwner(args[0]);
						stack.setItemMeta(sm);
						t.getInventory().addItem(stack);
						t.sendMessage(data.prefix + data.m2
								.replace("%Player%", args[0])
								.replace("%GiverPlayer%", "Console")
								);
						s.sendMessage(data.prefix + data.m3
								.replace("%Player%", args[0])
								.replace("%GetPlayer%", t.getName()));
			        }
					
					}
				}
			}
		
		// Returns false on every path, which Bukkit answers by sending the command's usage text to
		// the sender.
		return false;
	}
}
