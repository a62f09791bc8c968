// Stand-in for the Bukkit API of a Minecraft server: the kinds of entity in a world.
package org.bukkit.entity;

public enum EntityType {
	DROPPED_ITEM, PLAYER, VILLAGER
}
