// Stand-in for the Bukkit API of a Minecraft server: an entity with health and potion effects; at no health it dies and leaves its world.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {

	private double health = 20;
	private final List<PotionEffect> potionEffects = new ArrayList<>();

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

	public void addPotionEffect(PotionEffect effect) {
		potionEffects.add(effect);
	}

	/** The game's AI is not rebuilt here, so these two change nothing. */
	public void setCanPickupItems(boolean pickup) {
	}

	public void setNoDamageTicks(int ticks) {
	}

	@Override
	public String toString() {
		return super.toString() + " " + health;
	}
}
