/*
 * Plays particle effects for named boots and equips boots from a changer menu. On each move event,
 * the display name of the player's boots picks one effect, or eleven for the all-in-one name. Each
 * effect plays one block above the player's feet and is shown only to that player. The click
 * handler locks the changer menu and puts any clicked item into the player's boot slot.
 */
package me.utils;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class Boots implements Listener {

	public static String villagerName;

	/**
	 * This runs on every move event, so the work per call is kept to a few lookups.
	 */
	@EventHandler

	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// An empty boot slot can be null or AIR. Both are checked before the meta is read.
		if (p.getInventory().getBoots() != null) {
			if (p.getInventory().getBoots().getType() != Material.AIR && p.getInventory().getBoots().getItemMeta().hasDisplayName()) {

				// The match is exact and case-sensitive, colour codes included. A name with any
				// extra text matches no case and plays nothing.
				switch (p.getInventory().getBoots().getItemMeta().getDisplayName()) {
				case "§6§lFIRE":
					// getLocation returns a new location on each call, so add raises only this
					// copy by one block.
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.FLAME, 1);
					break;
				case "§f§lFIREWORK":
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.FIREWORKS_SPARK, 1);
					break;
				case "§a§lHAPPY":
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.HAPPY_VILLAGER, 1);
					break;
				case "§c§lLOVE":
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.HEART, 1);
					break;
				case "§7§lCLOUD":
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.CLOUD, 1);
					break;
				case "§8§lEXPLOSION":
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.EXPLOSION, 1);
					break;
				
				case "§b§lCOLOR":
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.COLOURED_DUST, 1);
					break;

				case "§e§lLAVA":
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.LAVA_POP, 1);
					break;
					
				case "§0§lMAGIC":
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.MAGIC_CRIT, 1);
					break;
					
				case "§d§lNOTE":
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.NOTE, 1);
					break;
				case "§5§lENDER":
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.ENDER_SIGNAL, 1);
					break;
					
				// This name plays eleven effects at once, covering every single effect above
				// except ENDER and adding PORTAL.
				case "§9§lALLES":
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.EXPLOSION, 1);
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.MAGIC_CRIT, 1);
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.FIREWORKS_SPARK, 1);
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.LAVA_POP, 1);
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.HEART, 1);
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.CLOUD, 1);
					
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.PORTAL, 1);
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.NOTE, 1);
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.HAPPY_VILLAGER, 1);
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.FLAME, 1);
					p.playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.COLOURED_DUST, 1);
					break;
					

				}
			}
		}
	}

	/**
	 * Reacts only to clicks in the inventory titled as the changer menu, ignoring case.
	 */
	@EventHandler

	public void onClick(InventoryClickEvent e) {

		if (e.getWhoClicked() instanceof Player) {

			final Player p = (Player) e.getWhoClicked();

			if (e.getClickedInventory() != null && e.getClickedInventory().getTitle().equalsIgnoreCase("§5§lBootsGUI§7§l>> §5CHANGER")) {

				// Cancelling stops the item from moving, so the menu keeps its contents.
				e.setCancelled(true);

				// Clicks on empty slots are ignored. Any other clicked item becomes the player's
				// boots.
				if (e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR)
					p.getInventory().setBoots(e.getCurrentItem());

			}

		}

	}

}
