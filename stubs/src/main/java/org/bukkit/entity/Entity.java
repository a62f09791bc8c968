// Stand-in for the Bukkit API of a Minecraft server: an entity with a type, a place in its world and a custom name.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

	private final EntityType type;
	private Location location;
	private String customName;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location.clone();
	}

	public EntityType getType() {
		return type;
	}

	/** A copy: changing it moves nothing. */
	public Location getLocation() {
		return location.clone();
	}

	/** Moves it there; the server calls this as the entity walks. */
	public void setLocation(Location location) {
		this.location = location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}

	/** The game's client draws the name tag; nothing is drawn here. */
	public void setCustomNameVisible(boolean visible) {
	}

	@Override
	public String toString() {
		return type + " " + customName;
	}
}
