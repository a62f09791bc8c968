package me.boots;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SpeedBoots implements Listener {

	// A player who moves in the SuperJump boots from the extras menu runs faster and jumps higher
	// for two seconds (40 ticks).
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (p.getInventory().getBoots() != null && "§7§lSuperJump §7§l[§a§l✔§7§l]".equals(p.getInventory().getBoots().getItemMeta().getDisplayName())) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 40, 1, false));
			p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 40, 2, false));
		}
	}
}
