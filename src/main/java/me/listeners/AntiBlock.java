package me.listeners;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class AntiBlock implements Listener {

	@EventHandler
	public void onEntity(EntityDamageByEntityEvent e) {
		// The Boots-Trader is a villager, so villagers take no damage from other entities.
		if (e.getEntityType() != EntityType.VILLAGER) {
			e.setCancelled(false);
		} else {
			e.setCancelled(true);
		}
	}
}
