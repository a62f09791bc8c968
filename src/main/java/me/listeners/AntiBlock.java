package me.listeners;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class AntiBlock implements Listener {

	@EventHandler
	public void onEntity(EntityDamageByEntityEvent e) {
		e.getEntityType();
		if (EntityType.VILLAGER != null) {
			e.setCancelled(false);
		} else {
			e.setCancelled(true);
		}
	}
}
