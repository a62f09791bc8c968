// Stand-in for the Bukkit API of a Minecraft server: a world that holds entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Villager;
import org.bukkit.inventory.ItemStack;

public class World {

	private final String name;
	/** The entities in it, players too; the server adds and removes them here. */
	public final List<Entity> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** A copy, so that entities may leave the world while a caller walks through it. */
	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = type == EntityType.VILLAGER ? new Villager(location) : new Entity(type, location);
		entities.add(entity);
		return entity;
	}

	public Item dropItem(Location location, ItemStack item) {
		Item drop = new Item(location, item);
		entities.add(drop);
		return drop;
	}
}
