package me.boots;

import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.util.Vector;

public class JetPackBoots implements Listener {

	// A player who starts sneaking in the JetPack boots from the extras menu is thrust upward.
	@EventHandler
	public void onSneak(PlayerToggleSneakEvent e) {
		Player p = e.getPlayer();
		if (e.isSneaking() && p.getInventory().getBoots() != null && "§9§lJetPack §7§l[§a§l✔§7§l]".equals(p.getInventory().getBoots().getItemMeta().getDisplayName())) {
			p.setVelocity(new Vector(0.0D, 1.5D, 0.0D));
			p.playEffect(p.getLocation(), Effect.FLAME, 1);
		}
	}
}
