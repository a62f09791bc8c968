// Stand-in for the Bukkit API of a Minecraft server: a villager.
package org.bukkit.entity;

import org.bukkit.Location;

public class Villager extends LivingEntity {

	public Villager(Location location) {
		super(EntityType.VILLAGER, location);
	}

	/** Villagers spawned here are grown already. */
	public void setAdult() {
	}
}
