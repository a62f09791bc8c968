// Stand-in for the Bukkit API of a Minecraft server: the materials that the plug-in uses.
package org.bukkit;

public enum Material {
	AIR, BARRIER, COOKIE, DIAMOND_BOOTS, EMERALD, ENDER_CHEST, IRON_DOOR, LEATHER_BOOTS, STAINED_GLASS_PANE, WOOL
}
