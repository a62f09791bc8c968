// Stand-in for a Minecraft server's host program: it loads the plug-ins in plugins/ and turns console lines into what players do.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Host {

	private final File folder;
	private final Server server = new Server();
	private final World world = server.world;
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();

	/** A server whose working folder is folder; it becomes the server that Bukkit reaches. */
	public Host(File folder) {
		this.folder = folder;
		Bukkit.setServer(server);
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Host host = new Host(new File("."));
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			host.load(jar.toURI().toURL());
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			try {
				host.run(line);
			} catch (RuntimeException e) {
				System.out.println("error " + e);
			}
		}
		host.stop();
	}

	/** Loads the plug-in at url (a jar or a folder) through its plugin.yml, and enables it. */
	@SuppressWarnings("unchecked")
	public void load(URL url) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { url }, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		Map<String, PluginCommand> own = new HashMap<>();
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		if (declared != null) {
			declared.forEach((name, entry) -> own.put(name, new PluginCommand(entry == null ? "" : String.valueOf(entry.getOrDefault("usage", "")))));
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(folder, "plugins/" + description.get("name")), own);
		commands.putAll(own);
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	/** Runs one console line, as the README lists them. */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		Player player = words.length > 1 ? server.getPlayer(words[1]) : null;
		switch (words[0]) {
		case "join":
			// Each player joins at 0, 64, 0 with the permission nodes listed after its name, not
			// at a saved position or the world spawn as in the game.
			player = new Player(words[1], new Location(world, 0, 64, 0), new HashSet<>(Arrays.asList(words).subList(2, words.length)));
			server.players.add(player);
			world.entities.add(player);
			break;
		case "cmd":
			CommandSender sender = words[1].equals("console") ? server.getConsoleSender() : player;
			PluginCommand command = commands.get(words[2].toLowerCase());
			if (command == null) {
				sender.sendMessage("Unknown command. Type \"/help\" for help.");
			} else {
				command.execute(sender, words[2], Arrays.copyOfRange(words, 3, words.length));
			}
			break;
		case "click":
			call(new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(words[2])), player);
			break;
		case "move":
			Location to = player.getLocation();
			player.setLocation(to.add(to.getDirection()));
			call(new PlayerMoveEvent(player), player);
			break;
		case "sneak":
			call(new PlayerToggleSneakEvent(player, true), player);
			break;
		case "use":
			call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItem(Integer.parseInt(words[2]))), player);
			break;
		case "interact":
			call(new PlayerInteractEntityEvent(player, firstVillager()), player);
			break;
		case "villager":
			world.spawnEntity(player.getLocation(), EntityType.VILLAGER);
			break;
		case "hit":
			Villager villager = firstVillager();
			if (!call(new EntityDamageByEntityEvent(player, villager), player)) {
				// Each hit takes exactly 1 health whatever the attacker holds, unlike the game,
				// where damage depends on the weapon and effects.
				villager.setHealth(villager.getHealth() - 1);
			}
			break;
		case "pickup":
			Item item = world.dropItem(player.getLocation(), new ItemStack(Material.valueOf(words[2].toUpperCase())));
			// The stack goes only into the first empty slot and never merges with a matching stack
			// as in the game. The dropped item also leaves the world when no slot is free, whereas
			// in the game it stays on the ground.
			if (!call(new PlayerPickupItemEvent(player, item), player)) {
				world.entities.remove(item);
				for (int slot = 0; slot < player.getInventory().getSize(); slot++) {
					if (player.getInventory().getItem(slot) == null) {
						player.getInventory().setItem(slot, item.getItemStack());
						break;
					}
				}
			}
			break;
		case "inv":
			player.showFilledSlots(player.getInventory());
			player.show("boots " + player.getInventory().getBoots());
			player.show("open " + (player.getOpenInventory() == null ? null : player.getOpenInventory().getTitle()));
			break;
		case "entities":
			for (Entity entity : world.getEntities()) {
				System.out.println("entity " + entity);
			}
			break;
		default:
			System.out.println("Unknown line: " + line);
		}
	}

	/** Hands the event to the listeners; true, with a line, when one cancelled it. */
	private boolean call(Event event, HumanEntity who) {
		server.getPluginManager().callEvent(event);
		if (event.isCancelled()) {
			who.show("cancelled");
		}
		return event.isCancelled();
	}

	private Villager firstVillager() {
		for (Entity entity : world.getEntities()) {
			if (entity instanceof Villager) {
				return (Villager) entity;
			}
		}
		throw new IllegalStateException("no villager in " + world.getName());
	}
}
