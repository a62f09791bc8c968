/*
 * Opens the main boots menu when a player right-clicks with an ender chest in hand. Players
 * without the item permission or the wildcard permission get only the no-permission message. For
 * allowed players the handler builds a new 36-slot menu on each use, fills it with named items,
 * opens it and plays a level-up sound. Its title matches the one EVENTboots cancels clicks for, so
 * items can't be taken out.
 */
package me.listeners;

import me.main.Main;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemInvListener implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Players without either permission get the no-permission message when they right-click
		// with an ender chest.
		if (!p.hasPermission("bootsmanager.item.use") && !p.hasPermission("bootsmanager.*")) {
			// Other interactions by players without permission pass through with no message.
			if ((e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) && e.getItem() != null && e.getItem().getType() == Material.ENDER_CHEST) {
				p.sendMessage(Main.nopermission);
			}
		} else {
			if (e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
				// An empty hand has no item.
				if (e.getItem() != null && e.getItem().getType() == Material.ENDER_CHEST) {
					// Cancelling keeps the ender chest from being placed when the player
					// right-clicks a block.
					e.setCancelled(true);
					// The null holder makes the menu belong to no block or entity. The 36 slots
					// are four rows of nine.
					Inventory inv = p.getServer().createInventory(null, 36, "§6§lBootsGUI §7§l| §cSuch dir etwas aus!");
					
					ItemStack fire = createBoot("§6§lFIRE §7§l[§a§l✔§7§l]", Color.ORANGE);
					ItemStack happy = createBoot("§2§lHAPPY §7§l[§a§l✔§7§l]", Color.GREEN);
					ItemStack note = createBoot("§d§lNOTE §7§l[§a§l✔§7§l]", Color.MAROON);
					ItemStack cloud = createBoot("§8§lCLOUD §7§l[§a§l✔§7§l]", Color.GRAY);
					ItemStack love = createBoot("§4§lLOVE §7§l[§a§l✔§7§l]", Color.RED);
					ItemStack lava = createBoot("§e§lLAVA §7§l[§a§l✔§7§l]", Color.YELLOW);
					ItemStack witch = createBoot("§5§lWITCH §7§l[§a§l✔§7§l]", Color.PURPLE);
					ItemStack color = createBoot("§d§lCOLOR §7§l[§a§l✔§7§l]", Color.MAROON);
					ItemStack all = createBoot("§9§lALL IN ONE §7§l[§a§l✔§7§l]", Color.BLUE);
					ItemStack entfernen = createItem(Material.BARRIER, "§c§lREMOVE ALL");
					ItemStack neben = createItem(Material.STAINED_GLASS_PANE, "§a");
					ItemStack exit = createItem(Material.IRON_DOOR, "§4§lEXIT");
					ItemStack extra = createItem(Material.EMERALD, "§6§lExtras");
					
					// A slot is row * 9 + column. For example, 22 = 2 * 9 + 4 is the centre of the
					// third row. The boots fill slots 1 to 7 of the top row and slot 10 of the
					// second row. The bottom row holds extras at 27, remove at 31 and exit at 35.
					inv.setItem(1, fire);
					inv.setItem(2, love);
					inv.setItem(3, happy);
					inv.setItem(4, note);
					inv.setItem(5, cloud);
					inv.setItem(6, lava);
					inv.setItem(7, witch);
					inv.setItem(10, color);
					inv.setItem(22, all);
					inv.setItem(35, exit);
					inv.setItem(27, extra);
					inv.setItem(31, entfernen);
					
					
					
					// The panes cover both ends of the first two rows (0, 8, 9, 17) and every slot
					// of the third row except 22.
					inv.setItem(0, neben);
					inv.setItem(8, neben);
					inv.setItem(9, neben);
					inv.setItem(17, neben);
					inv.setItem(18, neben);
					inv.setItem(19, neben);
					inv.setItem(20, neben);
					inv.setItem(21, neben);
					inv.setItem(23, neben);
					inv.setItem(24, neben);
					inv.setItem(25, neben);
					inv.setItem(26, neben);
					
					// The layout is the same as BootTrader.getBootInv(), so changing the menu
					// means changing it in both places.
					p.openInventory(inv);
					p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
				}
			}
		}
	}

	/**
	 * getItemMeta returns a copy, so the edited meta has to be written back with setItemMeta.
	 */
	private static ItemStack createItem(Material mat, String name) {
		ItemStack item = new ItemStack(mat);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * Leather boots carry LeatherArmorMeta, so the cast lets the method set the dye colour as well
	 * as the name.
	 */
	private static ItemStack createBoot(String name, Color col) {
		ItemStack item = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta imeta = (LeatherArmorMeta) item.getItemMeta();
		imeta.setDisplayName(name);
		imeta.setColor(col);
		item.setItemMeta(imeta);
		return item;
	}

}
