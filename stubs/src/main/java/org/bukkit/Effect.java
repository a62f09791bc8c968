// Stand-in for the Bukkit API of a Minecraft server: the visual effects that the plug-in plays.
package org.bukkit;

public enum Effect {
	CLOUD, COLOURED_DUST, ENDER_SIGNAL, EXPLOSION, FIREWORKS_SPARK, FLAME, HAPPY_VILLAGER, HEART, LAVA_POP, MAGIC_CRIT, NOTE, PORTAL, WITCH_MAGIC
}
