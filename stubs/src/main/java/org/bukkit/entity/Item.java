// Stand-in for the Bukkit API of a Minecraft server: an item dropped in a world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {

	private final ItemStack itemStack;

	public Item(Location location, ItemStack itemStack) {
		super(EntityType.DROPPED_ITEM, location);
		this.itemStack = itemStack;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}

	@Override
	public String toString() {
		return super.toString() + " " + itemStack;
	}
}
