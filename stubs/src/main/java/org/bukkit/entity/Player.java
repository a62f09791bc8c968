// Stand-in for the Bukkit API of a Minecraft server: a player who holds its permission nodes literally and shows on the console what reaches it.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

public class Player extends HumanEntity implements CommandSender {

	private final Set<String> permissions;

	public Player(String name, Location location, Set<String> permissions) {
		super(name, location);
		this.permissions = permissions;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/**
	 * Only a node in the given set counts here, whereas Bukkit also grants nodes through operator
	 * status and permission defaults.
	 */
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	@Override
	public void sendMessage(String message) {
		show("message " + message);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		show("sound " + sound + " at " + location);
	}

	public void playEffect(Location location, Effect effect, int data) {
		show("effect " + effect + " at " + location);
	}

	@Override
	public void addPotionEffect(PotionEffect effect) {
		show("potion " + effect);
	}

	public void setVelocity(Vector velocity) {
		show("velocity " + velocity);
	}

	public void teleport(Location location) {
		setLocation(location);
		show("teleport " + location);
	}
}
