/*
 * Each test drives the test server with console lines and compares the lines it prints, such as
 * "alex velocity", with what the boots should do. wearExtra first opens the boots menu, clicks
 * slot 27 to reach the extras menu, then clicks the given slot there, so a test needs nothing but
 * the one action that follows.
 */
package me.boots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import me.PluginTest;
import me.listeners.InventoryListener;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.junit.jupiter.api.Test;

/**
 * The powers of the extras boots and the cookie trail, and that each leaves other players alone.
 */
class BootsListenersTest extends PluginTest {

	/** Alex joins and puts on the boots at that slot of the extras menu. */
	private void wearExtra(int slot) {
		run("join alex bootsmanager.* bootsmanager.boots.jetpack bootsmanager.boots.superjump bootsmanager.boots.teleport", "cmd alex boots gui", "click alex 27", "click alex " + slot);
	}

	@Test
	void jetPackThrustsUpward() {
		wearExtra(1);
		// Alex stands where he joined, 0 64 0, so the flame plays there.
		assertEquals("alex velocity 0.0 1.5 0.0\nalex effect FLAME at 0.0 64.0 0.0\n", run("sneak alex"));
	}

	@Test
	void superJumpGivesSpeedAndJumpBoost() {
		wearExtra(2);
		assertEquals("alex potion SPEED 40 1\nalex potion JUMP 40 2\n", run("move alex"));
	}

	@Test
	void teleportGoesAheadWhereThePlayerLooks() {
		wearExtra(3);
		// Alex looks with yaw 0 and pitch 0, along +z, so eight blocks ahead moves z from 0.0 to
		// 8.0.
		assertEquals("alex teleport 0.0 64.0 8.0\n", run("sneak alex"));
		assertEquals("0.0 64.0 8.0", player("alex").getLocation().toString());
	}

	@Test
	void cookieBootsDropCookiesAsThePlayerMoves() {
		run("join alex");
		// Puts alex in the cookie list directly, with no menu click.
		InventoryListener.addKekse(player("alex"));
		run("move alex");
		// Entity 0 is alex himself, so the first dropped item is at index 1.
		Item cookie = (Item) Bukkit.getWorld("world").getEntities().get(1);
		assertEquals(Material.COOKIE, cookie.getItemStack().getType());
		assertEquals(player("alex").getLocation().toString(), cookie.getLocation().toString());
	}

	@Test
	void otherBootsAndNoBootsGetNoPower() {
		run("join alex bootsmanager.*", "join bob", "cmd alex boots gui", "click alex 1");
		String out = run("sneak alex", "sneak bob", "move bob", "move alex");
		// The one line is the FLAME trail of the FIRE boots alex took from slot 1 of the boots
		// menu; neither sneak moves anyone, bob gets nothing, and no cookie lies in the world.
		assertEquals("alex effect FLAME at 0.0 65.0 1.0\n", out);
		for (Entity entity : Bukkit.getWorld("world").getEntities()) {
			assertFalse(entity instanceof Item);
		}
	}
}
