// Stand-in for the Bukkit API of a Minecraft server: a player starts or stops sneaking.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerToggleSneakEvent extends PlayerEvent {

	private final boolean sneaking;

	public PlayerToggleSneakEvent(Player player, boolean sneaking) {
		super(player);
		this.sneaking = sneaking;
	}

	/** True when the player starts sneaking. */
	public boolean isSneaking() {
		return sneaking;
	}
}
