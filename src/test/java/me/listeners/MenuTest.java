/*
 * Every menu test clicks slots of the menu the player has open and reads the printed lines, where
 * "cancelled" follows any event the plug-in cancelled. The helpers boots and openTitle return null
 * when nothing is worn or no menu is open, so a test can check for both. The titles MENU and
 * EXTRAS tell which of the two menus is showing after a click.
 */
package me.listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.PluginTest;
import me.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.Villager;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/**
 * The boots menu, the extras menu, and the listeners around them.
 */
class MenuTest extends PluginTest {

	private static final String MENU = "§6§lBootsGUI §7§l| §cSuch dir etwas aus!";
	private static final String EXTRAS = "§6§lBootsGUI §7§l| §cExtras";

	private String boots(String player) {
		ItemStack boots = player(player).getInventory().getBoots();
		return boots == null ? null : boots.getItemMeta().getDisplayName();
	}

	private String openTitle(String player) {
		return player(player).getOpenInventory() == null ? null : player(player).getOpenInventory().getTitle();
	}

	@Test
	void bootsMenuEquipsWithTheNodeAndRefusesWithout() {
		// alex has the fire node, bob lacks it, and carl with the wildcard takes slot 6, the LAVA
		// boots.
		String out = run("join alex bootsmanager.boots bootsmanager.opengui bootsmanager.boots.fire", "join bob bootsmanager.boots bootsmanager.opengui", "join carl bootsmanager.*",
				"cmd alex boots gui", "click alex 1", "cmd bob boots gui", "click bob 1", "cmd carl boots gui", "click carl 6");
		assertEquals("§6§lFIRE §7§l[§a§l✔§7§l]", boots("alex"));
		assertNull(boots("bob"));
		// The refusal names the node the boots need.
		assertTrue(out.contains("bob message " + Main.prefix + "§cDir fehlen die folgeneden Permission um diesen Boot tragen zu können §7[§6BootsManager.boots.fire§7]"));
		assertTrue(out.contains("carl message " + Main.prefix + "§aDu hast die §e§lLAVA §aBoots angezogen."));
		// The menu closes after the click, whether the boots were put on or refused.
		assertNull(openTitle("alex"));
		assertNull(openTitle("bob"));
	}

	@Test
	void removeAllTakesTheBootsOff() {
		// bob has the fire node but not the node for removing boots.
		run("join alex bootsmanager.*", "join bob bootsmanager.boots bootsmanager.opengui bootsmanager.boots.fire", "cmd alex boots gui", "click alex 1");
		assertTrue(run("cmd alex boots gui", "click alex 31").contains("alex message " + Main.prefix + "§cDu hast die Boots ausgezogen."));
		assertNull(boots("alex"));
		// A second REMOVE ALL finds no boots and says so.
		assertTrue(run("cmd alex boots gui", "click alex 31").contains("alex message " + Main.prefix + "§cDu hast keine Boots an!"));
		run("cmd bob boots gui", "click bob 1");
		// Without the remove node bob is refused and keeps his FIRE boots.
		assertTrue(run("cmd bob boots gui", "click bob 31").contains("[§6BootsManager.remove§7]"));
		assertEquals("§6§lFIRE §7§l[§a§l✔§7§l]", boots("bob"));
	}

	@Test
	void clicksAreCancelledExitClosesAndExtrasOpens() {
		// The two emeralds put items in alex's own inventory before the menu opens; clicking slot
		// 13 of the menu is cancelled and leaves it open.
		assertTrue(run("join alex bootsmanager.*", "pickup alex emerald", "pickup alex emerald", "cmd alex boots gui", "click alex 13").endsWith("alex cancelled\n"));
		assertEquals(MENU, openTitle("alex"));
		// Slot 1 of alex's own inventory, below the menu, and a click outside the window.
		assertEquals("alex cancelled\nalex cancelled\n", run("click alex 64", "click alex -999"));
		// None of these clicks gave alex boots.
		assertNull(boots("alex"));
		// Slot 35 is EXIT and closes the menu.
		run("click alex 35");
		assertNull(openTitle("alex"));
		run("cmd alex boots gui", "click alex 27");
		assertEquals(EXTRAS, openTitle("alex"));
		// Clicks in the extras menu are cancelled just as in the boots menu.
		assertTrue(run("click alex 13").endsWith("alex cancelled\n"));
		assertEquals("alex cancelled\nalex cancelled\n", run("click alex 64", "click alex -999"));
		assertEquals(EXTRAS, openTitle("alex"));
		// Slot 27 of the extras menu leads back to the boots menu.
		run("click alex 27");
		assertEquals(MENU, openTitle("alex"));
	}

	@Test
	void extrasNeedTheirExactNodes() {
		// The wildcard alone is not enough for the extras; only bob has their three nodes as well.
		run("join alex bootsmanager.*", "join bob bootsmanager.* bootsmanager.boots.jetpack bootsmanager.boots.superjump bootsmanager.boots.teleport");
		String[] names = { "§9§lJetPack §7§l[§a§l✔§7§l]", "§7§lSuperJump §7§l[§a§l✔§7§l]", "§5§lTeleport §7§l[§a§l✔§7§l]" };
		for (int slot = 1; slot <= 3; slot++) {
			// Each extras slot refuses alex and leaves him without boots.
			assertTrue(run("cmd alex boots gui", "click alex 27", "click alex " + slot).contains("alex message " + Main.prefix + "§cDir fehlen die folgenden Permission"));
			assertNull(boots("alex"));
			run("cmd bob boots gui", "click bob 27", "click bob " + slot);
			assertEquals(names[slot - 1], boots("bob"));
		}
		// Slot 31 of the extras menu takes boots off as REMOVE ALL does in the boots menu.
		assertTrue(run("cmd bob boots gui", "click bob 27", "click bob 31").contains("bob message " + Main.prefix + "§cDu hast die Boots ausgezogen."));
		assertNull(boots("bob"));
		assertTrue(run("cmd bob boots gui", "click bob 27", "click bob 31").contains("bob message " + Main.prefix + "§cDu hast keine Boots an!"));
	}

	@Test
	void wornBootsLeaveTheirTrail() {
		// The FIRE boots from slot 1 leave a flame where alex moves to.
		assertTrue(run("join alex bootsmanager.*", "cmd alex boots gui", "click alex 1", "move alex").endsWith("alex effect FLAME at 0.0 65.0 1.0\n"));
		String out = run("cmd alex boots gui", "click alex 22", "move alex");
		// The ALL IN ONE boots from slot 22 play eight effects at once; splitting on "alex effect
		// " gives one piece more than the number of effects.
		assertEquals(8, out.split("alex effect ").length - 1);
		for (String effect : new String[] { "FLAME", "HAPPY_VILLAGER", "NOTE", "CLOUD", "HEART", "LAVA_POP", "WITCH_MAGIC", "COLOURED_DUST" }) {
			assertTrue(out.contains("alex effect " + effect + " at 0.0 65.0 2.0\n"), effect);
		}
	}

	@Test
	void enderChestItemOpensTheMenu() {
		// Using slot 4 before any item is there prints nothing.
		assertEquals("", run("join alex bootsmanager.*", "use alex 4"));
		assertTrue(run("cmd alex boots item", "use alex 4").endsWith("alex cancelled\n"));
		assertEquals(MENU, openTitle("alex"));
		// bob may take the item but lacks the opengui node, so using it gives the no-permission
		// message and opens nothing.
		assertEquals("", run("join bob bootsmanager.boots bootsmanager.item", "use bob 4"));
		assertTrue(run("cmd bob boots item", "use bob 4").endsWith("bob message " + Main.nopermission + "\n"));
		assertNull(openTitle("bob"));
	}

	@Test
	void traderOpensTheMenuAndTakesNoDamage() {
		// Interacting with the named trader opens the boots menu.
		run("join alex bootsmanager.*", "cmd alex boots settrader", "interact alex");
		assertEquals(MENU, openTitle("alex"));
		// Hits on the trader are cancelled, so its health stays at 20.
		assertTrue(run("hit alex").endsWith("alex cancelled\n"));
		Villager trader = (Villager) Bukkit.getWorld("world").getEntities().get(1);
		assertEquals(20, trader.getHealth());

		// A hit dealt by the trader is not cancelled; only damage to the trader is stopped.
		EntityDamageByEntityEvent hitPlayer = new EntityDamageByEntityEvent(trader, player("alex"));
		Bukkit.getPluginManager().callEvent(hitPlayer);
		assertFalse(hitPlayer.isCancelled());
	}

	@Test
	void aVillagerWithoutANameOpensNothing() {
		// A villager without the trader's name gives no menu and no output.
		assertEquals("", run("join alex bootsmanager.*", "villager alex", "interact alex"));
	}

	@Test
	void cookiesAreNotPickedUp() {
		// The cookie pickup is cancelled, so the cookie stays in the world and alex's first slot
		// stays empty.
		assertTrue(run("join alex", "pickup alex cookie").endsWith("alex cancelled\n"));
		assertNull(player("alex").getInventory().getItem(0));
		Item cookie = (Item) Bukkit.getWorld("world").getEntities().get(1);
		assertEquals(Material.COOKIE, cookie.getItemStack().getType());
		run("pickup alex emerald");
		// Items other than cookies are picked up as usual, into slot 0.
		assertEquals(Material.EMERALD, player("alex").getInventory().getItem(0).getType());
	}
}
