package me.boots;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSneakEvent;

public class TeleportBoots implements Listener {

	// A player who starts sneaking in the Teleport boots from the extras menu is teleported eight
	// blocks ahead, in the direction it looks.
	@EventHandler
	public void onSneak(PlayerToggleSneakEvent e) {
		Player p = e.getPlayer();
		if (e.isSneaking() && p.getInventory().getBoots() != null && "§5§lTeleport §7§l[§a§l✔§7§l]".equals(p.getInventory().getBoots().getItemMeta().getDisplayName())) {
			Location loc = p.getLocation();
			p.teleport(loc.add(loc.getDirection().multiply(8)));
		}
	}
}
