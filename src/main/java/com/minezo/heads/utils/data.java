/*
 * Holds the config file, its loaded YAML and the prefix and message strings as static fields, all
 * set once when the class initialises.
 */
package com.minezo.heads.utils;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class data {
	public static File file = new File("plugins/Heads/Config.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	// Defaults apply on first start, before the config file has been written
	public static String prefix = cfg.getString("prefix", "&bBoots &7-> &r").replace("&", "§");
	/**
	 * Each & becomes §, as for prefix, so &7You turns into §7You; a literal & in the config is
	 * converted too.
	 */
	public static String m1 = cfg.getString("message1", "&7You have got the head of &b %Player%").replace("&", "§");
	public static String m2 = cfg.getString("message2", "&7You have got the head of &b %Player% &7from &b%GiverPlayer%").replace("&", "§");
	public static String m3 = cfg.getString("message3", "&7You have given the head of &b %Player% &7to &b%GetPlayer%").replace("&", "§");

}
