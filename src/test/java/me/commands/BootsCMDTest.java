/*
 * Checks each subcommand of /boots by running it for joined players with chosen permission nodes
 * and reading what gets printed, the menus that open, the items handed out and the entities left
 * in the world. It also checks that a player lacking a node, or the console, is refused, and calls
 * openColourGUI directly to inspect the colour menu.
 */
package me.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import me.PluginTest;
import me.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class BootsCMDTest extends PluginTest {

	/**
	 * Every subcommand that refusesWithoutItsNodes checks for refusal.
	 */
	private static final String[] SUBCOMMANDS = { "help", "gui", "item", "giveitem", "settrader", "removetrader", "permissions", "info", "reload" };
	/**
	 * The base node bootsmanager.boots and one node for each subcommand.
	 */
	private static final String NODES = "bootsmanager.boots bootsmanager.help bootsmanager.opengui bootsmanager.item bootsmanager.giveitem bootsmanager.settrader bootsmanager.removetrader bootsmanager.seeperm bootsmanager.info bootsmanager.reload";

	/**
	 * Throws when the slot is empty, so callers name only filled slots.
	 */
	private static String name(Inventory inv, int slot) {
		return inv.getItem(slot).getItemMeta().getDisplayName();
	}

	@Test
	void helpPermissionsAndInfo() {
		// HELP in capitals shows that the subcommand is matched without regard to case.
		String out = run("join alex " + NODES, "cmd alex boots HELP");
		assertTrue(out.startsWith("alex message §7-=[§6§l+§7]=--=[§6§lBoots Help"));
		assertTrue(out.contains("alex message §8§l8. §7» §7/Boots Reload"));
		// The permissions listing includes the node for removing boots.
		assertTrue(run("cmd alex boots permissions").contains("['§6BootsManager.remove§7']"));
		assertTrue(run("cmd alex boots info").contains("alex message §6BootsManager §7» §8Vollversion 1.0"));
	}

	@Test
	void guiOpensTheMenuWithItsBoots() {
		// The level-up sound plays at the player's place, 0 64 0, when the menu opens.
		assertTrue(run("join alex " + NODES, "cmd alex boots gui").contains("alex sound ENTITY_PLAYER_LEVELUP at 0.0 64.0 0.0\n"));
		Inventory inv = player("alex").getOpenInventory();
		assertEquals("§6§lBootsGUI §7§l| §cSuch dir etwas aus!", inv.getTitle());
		// The seven boots, in slot order 1 to 7, each with its name in bold followed by a space.
		String[] boots = { "FIRE", "LOVE", "HAPPY", "NOTE", "CLOUD", "LAVA", "WITCH" };
		for (int slot = 1; slot <= 7; slot++) {
			assertEquals(Material.LEATHER_BOOTS, inv.getItem(slot).getType());
			assertTrue(name(inv, slot).contains("§l" + boots[slot - 1] + " "));
		}
		assertEquals("§d§lCOLOR §7§l[§a§l✔§7§l]", name(inv, 10));
		assertEquals("§9§lALL IN ONE §7§l[§a§l✔§7§l]", name(inv, 22));
		assertEquals("§6§lExtras", name(inv, 27));
		assertEquals("§c§lREMOVE ALL", name(inv, 31));
		assertEquals("§4§lEXIT", name(inv, 35));
	}

	@Test
	void itemAndGiveitemPutTheEnderChestInSlotFour() {
		// giveitem with no name, with carl, who is offline, and with Bob in capitals, who is found
		// as bob because player lookup ignores case.
		String out = run("join alex " + NODES, "join bob", "cmd alex boots item", "cmd alex boots giveitem", "cmd alex boots giveitem carl", "cmd alex boots giveitem Bob");
		assertEquals(Material.ENDER_CHEST, player("alex").getInventory().getItem(4).getType());
		assertEquals("§7» §6§lBootsGUI §7«", name(player("bob").getInventory(), 4));
		assertTrue(out.contains("alex message " + Main.prefix + "§cBitte gib einen Namen an!"));
		assertTrue(out.contains("alex message " + Main.prefix + "§cDieser Spieler ist nicht online!"));
		// bob's message and sound come before alex's confirmation, and nothing is printed after
		// it.
		assertTrue(out.endsWith("bob message " + Main.prefix + "§aDu hast ein Bootsitem von §e§lalex §aerhalten.\nbob sound ENTITY_PLAYER_LEVELUP at 0.0 64.0 0.0\nalex message " + Main.prefix + "§aDu hast §e§lbob §adas Bootsitem gegeben.\n"));
	}

	@Test
	void settraderAndRemovetrader() {
		// alex moves first, so the trader spawns at his new place rather than where he joined.
		run("join alex " + NODES, "move alex", "cmd alex boots settrader");
		World world = Bukkit.getWorld("world");
		// Entity 0 is alex, so the trader is the next one at index 1.
		Entity trader = world.getEntities().get(1);
		assertEquals("§6§lBoots-Trader", trader.getCustomName());
		assertEquals(player("alex").getLocation().toString(), trader.getLocation().toString());
		// An unnamed villager at the same spot shows that removetrader does not take every
		// villager.
		Entity villager = world.spawnEntity(trader.getLocation(), EntityType.VILLAGER);

		assertTrue(run("cmd alex boots removetrader").startsWith("alex message " + Main.prefix + "§cDu hast alle Boots-Trader entfernt."));
		// Only alex and the unnamed villager are left once the trader is gone.
		assertEquals(Arrays.asList(player("alex"), villager), world.getEntities());
	}

	@Test
	void reloadAndRl() {
		String done = "alex message " + Main.prefix + "§aDie Configurationen wurden erfolgreich neu geladen.\nalex message /boots help\n";
		// rl gives the same answer as reload, and both answers end with the /boots help line.
		assertEquals(done + done, run("join alex " + NODES, "cmd alex boots reload", "cmd alex boots rl"));
	}

	@Test
	void refusesWithoutItsNodes() {
		// alex has only the help node and bob only the base node, so each lacks the other node a
		// subcommand needs; carl has the wildcard.
		run("join alex bootsmanager.help", "join bob bootsmanager.boots", "join carl bootsmanager.*");
		for (String sub : SUBCOMMANDS) {
			assertTrue(run("cmd alex boots " + sub).startsWith("alex message " + Main.nopermission + "\n"), sub);
			assertTrue(run("cmd bob boots " + sub).startsWith("bob message " + Main.nopermission + "\n"), sub);
		}
		assertTrue(run("cmd carl boots help").contains("Boots Help"));
		// The console is refused as no player and is still shown the help line.
		assertEquals("console " + Main.noplayer + "\nconsole /boots help\n", run("cmd console boots help"));
	}

	@Test
	void colourPickerHoldsPanesAndWool() {
		run("join alex");
		new BootsCMD().openColourGUI(player("alex"));
		Inventory inv = player("alex").getOpenInventory();
		for (int slot : new int[] { 0, 8, 27, 35 }) {
			assertEquals(Material.STAINED_GLASS_PANE, inv.getItem(slot).getType());
			// Durability 7 selects the colour of the border panes.
			assertEquals(7, inv.getItem(slot).getDurability());
		}
		for (int slot = 10; slot <= 25; slot++) {
			// Slots 17 and 18 sit where one row ends and the next starts, and are not checked
			// here.
			if (slot != 17 && slot != 18) {
				assertEquals(Material.WOOL, inv.getItem(slot).getType());
			}
		}
		ItemStack red = inv.getItem(10);
		// The wool colour is set through durability: 14 for red and 15 for black.
		assertEquals(14, red.getDurability());
		assertEquals("§cRed", red.getItemMeta().getDisplayName());
		assertEquals(15, inv.getItem(25).getDurability());
		assertEquals("§0Black", name(inv, 25));
		// The slots at the ends of the wool rows stay empty.
		assertNull(inv.getItem(9));
		assertNull(inv.getItem(26));
	}
}
