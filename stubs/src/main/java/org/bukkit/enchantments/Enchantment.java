// Stand-in for the Bukkit API of a Minecraft server: the enchantments that the plug-in puts on items.
package org.bukkit.enchantments;

public enum Enchantment {
	DURABILITY
}
