// Stand-in for the Bukkit API of a Minecraft server: the dye colours that the plug-in gives leather armour.
package org.bukkit;

public enum Color {
	BLUE, GRAY, GREEN, MAROON, ORANGE, PURPLE, RED, YELLOW
}
