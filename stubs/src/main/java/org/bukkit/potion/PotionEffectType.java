// Stand-in for the Bukkit API of a Minecraft server: the potion effects that the plug-in gives.
package org.bukkit.potion;

public enum PotionEffectType {
	ABSORPTION, DAMAGE_RESISTANCE, FIRE_RESISTANCE, HEALTH_BOOST, JUMP, SLOW, SPEED
}
