/*
 * Plugin entry point: on enable it writes a default config file when none exists. It serves the
 * head command itself with the same give logic as Commands, plus replies for full inventories and
 * offline targets. The message strings are static fields of data, read once when that class is
 * first touched.
 */
package com.minezo.heads;

import com.minezo.heads.utils.data;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Heads extends JavaPlugin{
	
	@Override
	public void onEnable() {
		try {
			// Touching data.file here runs data's static initialisation, so prefix and the
			// messages are already fixed from the getString defaults. The values set below reach
			// players only after data is loaded again, such as on the next server start.
			if(!data.file.exists()) {
				data.cfg.set("prefix","&bBoots &7-> &r");
				data.cfg.set("message1","&7You have got the head of &b %Player%");
				data.cfg.set("message2","&7You have got the head of &b %Player% &7from &b%GiverPlayer%");
				data.cfg.set("message3","&7You have given the head of &b %Player% &7to &b%GetPlayer%");
				try {
					data.cfg.save(data.file);
				}catch (IOException exe) {System.out.println(exe.getMessage());}
			}
		} catch (Exception exe) {System.out.println(exe.getMessage());}
		
	}

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("head")) {
			if(s.hasPermission("head.*")) {
				if(args.length == 0) {
					s.sendMessage(data.prefix + "§7/head <Player> gives you the head of Player!");
					s.sendMessage(data.prefix + "§7/head <Player> <How> gives the head of Player to How!");
				}
				if(args.length == 1) {
					if(s instanceof Player) {
						Player p = (Player) s;
						ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
						SkullMeta sm = (SkullMeta) stack.getItemMeta();
						sm.setOwner(args[0]);
						stack.setItemMeta(sm);
						// addItem returns the items that did not fit; an empty map means the whole
						// head went in, so the success message is sent only then.
						if(p.getInventory().addItem(stack).isEmpty()) {
							p.sendMessage(data.prefix + data.m1.replace("%Player%", args[0]));
						}else {
							p.sendMessage(data.prefix + "§cThe inventory is full");
						}
						
					}else {
						s.sendMessage(data.prefix + "§7This Command is only for players");
					}
				}else if(args.length == 2) {
					if(s instanceof Player) {
						Player p = (Player) s;
						Player t = Bukkit.getPlayer(args[1]);
				        if(t != null) {
				        	ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
							SkullMeta sm = (SkullMeta) stack.getItemMeta();
							sm.setOwner(args[0]);
							stack.setItemMeta(sm);
							if(t.getInventory().addItem(stack).isEmpty()) {
							t.sendMessage(data.prefix + data.m2
									.replace("%Player%", args[0])
									.replace("%GiverPlayer%", p.getName())
									);
							p.sendMessage(data.prefix + data.m3
									.replace("%Player%", args[0])
									.replace("%GetPlayer%", t.getName()));
							}else {
								p.sendMessage(data.prefix + "§cThe inventory is full");
							}
				        }else {
				        	p.sendMessage(data.prefix + "§cThe Player is not Online");
				        }
						
					}else {
						Player t = Bukkit.getPlayer(args[1]);
				        // Unlike the player branch, a console call with an offline target sends no
				        // reply.
				        if(t != null) {
				        	ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
							SkullMeta sm = (SkullMeta) stack.getItemMeta();
							sm.setOwner(args[0]);
							stack.setItemMeta(sm);
							if(t.getInventory().addItem(stack).isEmpty()) {
							t.sendMessage(data.prefix + data.m2
									.replace("%Player%", args[0])
									.replace("%GiverPlayer%", "Console")
									);
							s.sendMessage(data.prefix + data.m3
									.replace("%Player%", args[0])
									.replace("%GetPlayer%", t.getName()));
							}else {
								s.sendMessage(data.prefix + "§cThe inventory is full");
							}
				        }
						
						}
					}
					
				// Any permitted call with up to two arguments counts as handled; three or more
				// return false, so Bukkit shows the usage text.
				return args.length <= 2;
			}
			
		}
		
		
		
		// Reached for other command names and for senders without head.*, who get no message.
		return false;
	}


	
}
