// Stand-in for the Bukkit API of a Minecraft server: an entity is about to be damaged by another; the damager is not asked for by the plug-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

public class EntityDamageByEntityEvent extends Event {

	private final Entity entity;

	public EntityDamageByEntityEvent(Entity damager, Entity entity) {
		this.entity = entity;
	}

	public EntityType getEntityType() {
		return entity.getType();
	}
}
