/*
 * Spawns the boots trader and builds its menu. The constructor that takes a player spawns a named
 * villager at that player's location and gives it long-lasting effects. EVENTboots recognises it
 * by name and opens getBootInv() when it is right-clicked. getBootInv() builds a new inventory on
 * each call, using the same title and layout as the ender-chest menu in ItemInvListener.
 */
package me.utils;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class BootTrader implements Listener {

	public static ArrayList<Player> removetrader = new ArrayList<>();

	/**
	 * The custom name must stay equal to the string EVENTboots compares, or right-clicking the
	 * trader opens no menu.
	 */
	public BootTrader(Player p) {
		Villager v = (Villager) p.getWorld().spawnEntity(p.getLocation(), EntityType.VILLAGER);
		v.setCustomName("§6§lBoots-Trader");
		v.setCustomNameVisible(true);
		v.setAdult();
		v.setCanPickupItems(false);
		// Damage immunity lasts 9999999 ticks, about 5.8 days at 20 ticks per second.
		v.setNoDamageTicks(9999999);
		
		// 999999999 ticks at 20 per second is about 578 days. Slowness keeps the trader in place,
		// and the false argument marks the effect as not ambient.
		v.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 999999999, 999999999, false));
		v.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999999, 999999999, false));
		v.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 999999999, 999999999, false));
		v.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 999999999, 999999999, false));
		v.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 999999999, 999999999, false));
		v.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 999999999, 999999999, false));
		
		
	}
	
	/**
	 * Builds an object without spawning anything.
	 */
	public BootTrader() {
		
	}
	
	/**
	 * Each call returns a new inventory. The title must match the check in EVENTboots so that
	 * clicks in it are cancelled.
	 */
	public static Inventory getBootInv() {
		Inventory inv = Bukkit.createInventory(null, 36, "§6§lBootsGUI §7§l| §cSuch dir etwas aus!");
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

		// Slot = row * 9 + column, so this gives the same layout as ItemInvListener: boots in
		// slots 1 to 7 and 10, all-in-one at 22, and extras, remove and exit at 27, 31 and 35.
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

		// The panes fill both ends of the first two rows and the third row around slot 22.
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
		
		
		return inv;
	}
		
		/**
		 * The meta is a copy and has to be written back to the stack.
		 */
		private static ItemStack createItem(Material mat, String name) {
			ItemStack item = new ItemStack(mat);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(name);
			item.setItemMeta(meta);
			return item;
		}

		/**
		 * The cast works because leather boots use LeatherArmorMeta, which holds the dye colour.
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
