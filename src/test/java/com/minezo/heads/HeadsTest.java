/*
 * Tests the head command end to end through StandInServer: start() deletes the config, loads the
 * plug-in (whose onEnable writes defaults) and brings Steve and Dan online as operators and Alex
 * and Bob as plain players. Each test hands a "SENDER /command" line to run(), which captures
 * everything the server prints, and compares it with the expected messages. The server and its
 * inventories are shared by every test, so heads given in one test stay in that player's slots for
 * the others.
 */
package com.minezo.heads;

import static org.junit.Assert.assertEquals;

import com.minezo.heads.utils.data;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.StandInServer;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.BeforeClass;
import org.junit.Test;

public class HeadsTest {
	static final File config = new File("plugins/Heads/Config.yml");
	/**
	 * Expected messages start with this text once the config's & codes are turned into §.
	 */
	static final String prefix = "§bBoots §7-> §r";

	@BeforeClass
	public static void start() throws Exception {
		// Without the delete, a config left by an earlier run would stop onEnable writing the
		// defaults that the first test checks.
		config.delete();
		StandInServer.start("+Steve", "Alex", "Bob", "+Dan");
	}

	static String run(String line) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// The server stub prints with System.out.println, so swapping the stream sends its lines
		// into the buffer; autoflush makes sure every line is there before it is read back.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		StandInServer.dispatch(line);
		System.setOut(console);
		return out.toString("UTF-8");
	}

	@Test
	public void enableWritesTheDefaultsOnlyWhenNoConfigExists() throws Exception {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(config);
		assertEquals(prefix + data.m1 + data.m2 + data.m3, (cfg.getString("prefix", "") + cfg.getString("message1", "")
				+ cfg.getString("message2", "") + cfg.getString("message3", "")).replace("&", "§"));
		// Overwrites the config with a single key and enables again; the file must come back byte
		// for byte, so onEnable may not add the missing keys.
		Files.write(config.toPath(), "prefix: x\n".getBytes());
		StandInServer.plugin.onEnable();
		assertEquals("prefix: x\n", new String(Files.readAllBytes(config.toPath())));
	}

	@Test
	public void noArgumentsSendsTheUsage() throws Exception {
		assertEquals("[Console] " + prefix + "§7/head <Player> gives you the head of Player!\n[Console] " + prefix
				+ "§7/head <Player> <How> gives the head of Player to How!\n", run("console /head"));
	}

	@Test
	public void ownHeadIsForPlayersOnly() throws Exception {
		assertEquals("[Steve] inventory <- 1 SKULL_ITEM data 3 owner Notch\n[Steve] " + prefix
				+ "§7You have got the head of §b Notch\n", run("Steve /head Notch"));
		assertEquals("[Console] " + prefix + "§7This Command is only for players\n", run("console /head Notch"));
	}

	@Test
	public void playerGivesToAnOnlinePlayer() throws Exception {
		assertEquals("[Alex] inventory <- 1 SKULL_ITEM data 3 owner Notch\n[Alex] " + prefix
				+ "§7You have got the head of §b Notch §7from §bSteve\n[Steve] " + prefix
				+ "§7You have given the head of §b Notch §7to §bAlex\n", run("Steve /head Notch Alex"));
		// Ghost was never started, so Bukkit.getPlayer gives null for it.
		assertEquals("[Steve] " + prefix + "§cThe Player is not Online\n", run("Steve /head Notch Ghost"));
	}

	@Test
	public void consoleGivesAsConsole() throws Exception {
		assertEquals("[Bob] inventory <- 1 SKULL_ITEM data 3 owner Jeb\n[Bob] " + prefix
				+ "§7You have got the head of §b Jeb §7from §bConsole\n[Console] " + prefix
				+ "§7You have given the head of §b Jeb §7to §bBob\n", run("console /head Jeb Bob"));
	}

	@Test
	public void withoutPermissionNothingHappens() throws Exception {
		// Alex is no operator, so he holds no permission; the only line is the usage that dispatch
		// prints when onCommand returns false.
		assertEquals("[Alex] /head\n", run("Alex /head Notch"));
	}

	@Test
	public void aFullInventoryGetsNoHead() throws Exception {
		// The stub inventory has 36 slots, so 36 heads fill it whatever Dan held before; surplus
		// heads only produce the full message.
		for (int i = 0; i < 36; i++) {
			run("Dan /head Notch");
		}
		String full = prefix + "§cThe inventory is full\n";
		// Each of the three routes reports the full inventory to the sender, not to Dan.
		assertEquals("[Dan] " + full + "[Steve] " + full + "[Console] " + full,
				run("Dan /head Notch") + run("Steve /head Notch Dan") + run("console /head Notch Dan"));
	}
}
