/*
 * Keeps the boots menus from being changed and opens the trader menu. The two click handlers
 * cancel any click inside an inventory whose title matches the main menu or the extras menu.
 * Right-clicking a villager whose custom name is the trader name opens a new menu built by
 * BootTrader.getBootInv().
 */
package me.listeners;

import me.utils.BootTrader;

import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class EVENTboots implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if (e.getWhoClicked() instanceof Player) {
			// The match uses only the title and ignores case, so any inventory with this title is
			// locked. The null check skips clicks made outside any inventory window.
			if (e.getClickedInventory() != null && e.getClickedInventory().getTitle().equalsIgnoreCase("§6§lBootsGUI §7§l| §cSuch dir etwas aus!")) {
				e.setCancelled(true);
			}
		}
	}
	@EventHandler
	public void onClick2(InventoryClickEvent e) {
		if (e.getWhoClicked() instanceof Player) {
			if (e.getClickedInventory() != null && e.getClickedInventory().getTitle().equalsIgnoreCase("§6§lBootsGUI §7§l| §cExtras")) {
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEntityEvent e) {
		if(e.getRightClicked() instanceof Villager) {
			Villager v = (Villager)e.getRightClicked();
			// Must equal the custom name set in the BootTrader constructor, or the trader opens no
			// menu. A villager without a custom name has none.
			if("§6§lBoots-Trader".equalsIgnoreCase(v.getCustomName())) {
				// Cancelling the interaction stops the villager's own trading screen from opening
				// in place of the boots menu.
				e.setCancelled(true);
				e.getPlayer().openInventory(BootTrader.getBootInv());
			}
		}
	}
}
