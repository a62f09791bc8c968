package me.boots;

import me.listeners.InventoryListener;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

public class CookieListener implements Listener {

	// Players in InventoryListener.list leave a cookie at their feet as they move.
	// InventoryListener.onPickup stops anyone from picking the cookies up.
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (InventoryListener.list.contains(p)) {
			p.getWorld().dropItem(p.getLocation(), new ItemStack(Material.COOKIE));
		}
	}
}
