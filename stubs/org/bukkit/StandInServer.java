// Stand-in for a Bukkit server, which a real server provides: loads the plug-in that plugin.yml
// names, brings the players named in the arguments online (a leading + makes an operator), and
// runs the lines "SENDER /command arg..." read from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	public static JavaPlugin plugin;
	private static Map<String, Object> commands;
	private static final CommandSender console = new Console("Console", true);

	public static void main(String[] args) throws Exception {
		start(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			dispatch(line);
		}
	}

	@SuppressWarnings("unchecked")
	public static void start(String... names) throws Exception {
		Map<String, Object> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Object>) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for (String name : names) {
			String plain = name.replaceFirst("^\\+", "");
			Bukkit.players.put(plain, new OnlinePlayer(plain, name.startsWith("+")));
		}
	}

	public static void dispatch(String line) {
		String[] words = line.trim().split("\\s+");
		CommandSender sender = words[0].equals("console") ? console : Bukkit.getPlayer(words[0]);
		if (sender == null || words.length < 2 || !words[1].startsWith("/")) {
			System.out.println("Not a line SENDER /command arg...: " + line);
			return;
		}
		String name = words[1].substring(1);
		if (commands.containsKey(name)) {
			// When plugin.yml gives a usage text, a real Bukkit server sends that text here; this
			// stub sends only the slash and the command name.
			if (!plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(words, 2, words.length))) {
				sender.sendMessage("/" + name); // the usage, as a server sends it
			}
		} else {
			sender.sendMessage("Unknown command.");
		}
	}

	/** The console, and the base of a player: an operator holds every permission, others none. */
	private static class Console implements CommandSender {
		final String name;
		private final boolean op;

		Console(String name, boolean op) {
			this.name = name;
			this.op = op;
		}

		@Override
		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return op;
		}
	}

	private static class OnlinePlayer extends Console implements Player {
		private final ItemStack[] slots = new ItemStack[36];
		private final PlayerInventory inventory = items -> {
			HashMap<Integer, ItemStack> left = new HashMap<>();
			for (int i = 0; i < items.length; i++) {
				// Each stack takes a new empty slot. Bukkit's addItem first merges into matching
				// partial stacks, so on a real server the heads would stack instead of filling 36
				// slots.
				int slot = Arrays.asList(slots).indexOf(null);
				if (slot < 0) {
					left.put(i, items[i]);
				} else {
					slots[slot] = items[i];
					System.out.println("[" + name + "] inventory <- " + items[i]);
				}
			}
			return left;
		};

		OnlinePlayer(String name, boolean op) {
			super(name, op);
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public PlayerInventory getInventory() {
			return inventory;
		}
	}
}
