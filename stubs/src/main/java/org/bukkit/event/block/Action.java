// Stand-in for the Bukkit API of a Minecraft server: the ways a player uses an item.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
