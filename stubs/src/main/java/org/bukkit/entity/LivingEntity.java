// Stand-in for the Bukkit API of a Minecraft server: an entity with health; at no health it dies and leaves its world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {

	private double health = 20;

	public LivingEntity(EntityType type, Location location) {
		super(type, location);
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
		if (health <= 0) {
			getWorld().entities.remove(this);
		}
	}

	/** The game's effects and AI are not rebuilt here, so these three change nothing. */
	public void addPotionEffect(PotionEffect effect) {
	}

	public void setCanPickupItems(boolean pickup) {
	}

	public void setNoDamageTicks(int ticks) {
	}

	@Override
	public String toString() {
		return super.toString() + " " + health;
	}
}
