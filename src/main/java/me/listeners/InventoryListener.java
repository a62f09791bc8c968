/*
 * Runs a boots-selection chest menu and the effects tied to the boots a player wears. Each click
 * handler checks the open inventory's title to recognise its own menu, cancels the click and acts
 * on the clicked slot. Most slots equip the clicked stack as boots after a permission check; other
 * slots remove boots, close the menu, or swap to the other menu. onMove looks up the worn boots'
 * display name and plays the matching particle effect, so the names built by createBoot must match
 * its case labels exactly. The static list of players grows through the COOKIE case and addKekse
 * and shrinks through removeKekse.
 */
package me.listeners;

import java.util.ArrayList;

import me.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class InventoryListener implements Listener {
	
	/**
	 * Shared by every listener instance and by static callers; it holds live Player references
	 * until removeKekse takes them out.
	 */
	public static ArrayList<Player> list = new ArrayList<Player>();
	static Inventory extrainv;
	
	/**
	 * Covers deprecated Bukkit calls such as Inventory.getName, which both click handlers use to
	 * identify their menu.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler
	public static void onClick(InventoryClickEvent e) {
		// getWhoClicked returns a HumanEntity; the cast assumes only players open these menus.
		Player p = (Player) e.getWhoClicked();
		// The menu is identified only by this title, compared ignoring case; it must match the
		// title onClick2 uses when it rebuilds the menu.
		if(e.getInventory().getName().equalsIgnoreCase("§6§lBootsGUI §7§l| §cSuch dir etwas aus!")) {
			// Cancelling before any early return means no click can move an item into or out of
			// the menu, even on empty slots.
			e.setCancelled(true);
			// Empty slots give null or AIR; either way there is nothing to equip, so the handler
			// stops.
			if(e.getCurrentItem() == null) return;
			if(e.getCurrentItem().getType() == Material.AIR) return;
			// Clicks in the player's own inventory below the menu stop here too, or its slot
			// numbers would match the menu's.
			if(e.getClickedInventory() != e.getInventory()) return;
					
			// Slots 1–7, 10 and 22 each pair with one permission node, and bootsmanager.* grants
			// all of them. The layout in onClick2's slot-27 branch must keep items on these same
			// slots.
			if(e.getSlot() == 1) {
				if(p.hasPermission("bootsmanager.boots.fire") || p.hasPermission("bootsmanager.*")) {
					// The clicked menu stack itself is equipped, so the worn boots carry the exact
					// display name that onMove switches on.
					p.getInventory().setBoots(e.getCurrentItem());
					p.sendMessage(Main.prefix+"§aDu hast die §6§lFIRE §aBoots angezogen.");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, 1);
					p.closeInventory();
				} else {
					p.sendMessage(Main.prefix+"§cDir fehlen die folgeneden Permission um diesen Boot tragen zu können §7[§6BootsManager.boots.fire§7]");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASEDRUM, 1, 1);
					p.closeInventory();
				}
			} 
			if(e.getSlot() == 2) {
				if(p.hasPermission("bootsmanager.boots.love") || p.hasPermission("bootsmanager.*")) {
					p.getInventory().setBoots(e.getCurrentItem());
					p.sendMessage(Main.prefix+"§aDu hast die §4§lLOVE §aBoots angezogen.");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, 1);
					p.closeInventory();
				} else {
					p.sendMessage(Main.prefix+"§cDir fehlen die folgeneden Permission um diesen Boots tragen zu können §7[§6BootsManager.boots.love§7]");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASEDRUM, 1, 1);
					p.closeInventory();
				}
			}
			if(e.getSlot() == 3) {
				if(p.hasPermission("bootsmanager.boots.happy") || p.hasPermission("bootsmanager.*")) {
					p.getInventory().setBoots(e.getCurrentItem());
					p.sendMessage(Main.prefix+"§aDu hast die §2§lHAPPY §aBoots angezogen.");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, 1);
					p.closeInventory();
				} else {
					p.sendMessage(Main.prefix+"§cDir fehlen die folgeneden Permission um diesen Boot tragen zu können §7[§6BootsManager.boots.happy§7]");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASEDRUM, 1, 1);
					p.closeInventory();
				} 
			}
			if(e.getSlot() == 4) {
				if(p.hasPermission("bootsmanager.boots.note") || p.hasPermission("bootsmanager.*")) { 
					p.getInventory().setBoots(e.getCurrentItem());
					p.sendMessage(Main.prefix+"§aDu hast die §d§lNOTE §aBoots angezogen.");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, 1);
					p.closeInventory();
				} else {
					p.sendMessage(Main.prefix+"§cDir fehlen die folgeneden Permission um diesen Boot tragen zu können §7[§6BootsManager.boots.note§7]");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASEDRUM, 1, 1);
					p.closeInventory();
				}
			}
			if(e.getSlot() == 5) {
				if(p.hasPermission("bootsmanager.boots.cloud") || p.hasPermission("bootsmanager.*")) {
					p.getInventory().setBoots(e.getCurrentItem());
					p.sendMessage(Main.prefix+"§aDu hast die §8§lCLOUD §aBoots angezogen.");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, 1);
					p.closeInventory();
				} else {
					p.sendMessage(Main.prefix+"§cDir fehlen die folgeneden Permission um diesen Boot tragen zu können §7[§6BootsManager.boots.cloud§7]");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASEDRUM, 1, 1);
					p.closeInventory();
				}
			}
			if(e.getSlot() == 6) {
				if(p.hasPermission("bootsmanager.boots.lava") || p.hasPermission("bootsmanager.*")) {
					p.getInventory().setBoots(e.getCurrentItem());
					p.sendMessage(Main.Prefix+"§aDu hast die §e§lLAVA §aBoots angezogen.");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, 1);
					p.closeInventory();
				} else {
					p.sendMessage(Main.prefix+"§cDir fehlen die folgeneden Permission um diesen Boot tragen zu können §7[§6BootsManager.boots.lava§7]");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASEDRUM, 1, 1);
					p.closeInventory();
				}
			}
			if(e.getSlot() == 7) {
				if(p.hasPermission("bootsmanager.boots.witch") || p.hasPermission("bootsmanager.*")) {
					p.getInventory().setBoots(e.getCurrentItem());
					p.sendMessage(Main.prefix+"§aDu hast die §5§lWITCH §aBoots angezogen.");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, 1);
					p.closeInventory();
				} else {
					p.sendMessage(Main.prefix+"§cDir fehlen die folgeneden Permission um diesen Boot tragen zu können §7[§6BootsManager.boots.witch§7]");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASEDRUM, 1, 1);
					p.closeInventory();
				}
			}
			if(e.getSlot() == 10) {
				if(p.hasPermission("bootsmanager.boots.color") || p.hasPermission("bootsmanager.*")) {
					p.getInventory().setBoots(e.getCurrentItem());
					p.sendMessage(Main.prefix+"§aDu hast die §d§lCOLOR §aBoots angezogen.");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, 1);
					p.closeInventory();
				} else {
					p.sendMessage(Main.prefix+"§cDir fehlen die folgeneden Permission um diesen Boot tragen zu können §7[§6BootsManager.boots.color§7]");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASEDRUM, 1, 1);
					p.closeInventory();
				}
			}
			if(e.getSlot() == 22) {
				if(p.hasPermission("bootsmanager.boots.allinone") || (p.hasPermission("bootsmanager.*" ))) {
					p.getInventory().setBoots(e.getCurrentItem());
					p.sendMessage(Main.prefix+"§aDu hast die §9§lALL IN ONE §aBoots angezogen.");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, 1);
					p.closeInventory();
				} else {
					p.sendMessage(Main.prefix+"§cDir fehlen die folgenden Permission um diesen Boot tragen zu können §7[§6BootsManager.boots.allinone§7]");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASEDRUM, 1, 1);
					p.closeInventory();
				}
			}
			
			// The iron door at slot 35, bottom right of the 36-slot grid, only closes the menu.
			if(e.getSlot() == 35) {
				p.closeInventory();
			}
			// Slot 31 holds the REMOVE ALL barrier; it needs its own permission or the wildcard.
			if(e.getSlot() == 31) {					
				if(p.hasPermission("bootsmanager.remove") || p.hasPermission("bootsmanager.*")) {
					// Only a null boots slot counts as "no boots"; anything else is cleared and
					// reported as removed.
					if(p.getInventory().getBoots() != null) {
						p.getInventory().setBoots(null);
						p.sendMessage(Main.prefix+"§cDu hast die Boots ausgezogen.");
						p.playSound(p.getLocation(), Sound.ENTITY_CAT_HISS, 1, 1);
						p.closeInventory();
					} else {
						p.sendMessage(Main.prefix+"§cDu hast keine Boots an!");
						p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASEDRUM, 1, 1);
						p.closeInventory();
					}				
				} else {
					p.sendMessage(Main.prefix+"§cDir fehlen die folgenden Permission um die Boots entfernen zu können §7[§6BootsManager.remove§7]");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASEDRUM, 1, 1);
					p.closeInventory();
				}
			}
			// The emerald at slot 27 swaps to the Extras menu; the player must hold the extras
			// permission or the wildcard.
			if(e.getSlot() == 27) {
				if(p.hasPermission("bootsmanager.extras") || p.hasPermission("bootsmanager.*")) {
					p.closeInventory();
					// Built fresh on every click, with 9*4 = 36 slots; the title must equal the
					// one onClick2 tests.
					Inventory extrainv = Bukkit.createInventory(null, 9*4, "§6§lBootsGUI §7§l| §cExtras");
					ItemStack neben = createItem(Material.STAINED_GLASS_PANE, "§a");
					ItemStack exit = createItem(Material.IRON_DOOR, "§4§lEXIT");
					ItemStack entfernen = createItem(Material.BARRIER, "§c§lREMOVE ALL");
					ItemStack zurück = createItem(Material.EMERALD, "§6§lZurück");
					
					ItemStack jetpack = new ItemStack(Material.DIAMOND_BOOTS);
					ItemMeta jetpackMeta = jetpack.getItemMeta();
					jetpackMeta.setDisplayName("§9§lJetPack §7§l[§a§l✔§7§l]");
					// Level 10 is above Unbreaking's normal maximum; the true flag ignores that
					// limit, and the enchantment makes the item glow.
					jetpackMeta.addEnchant(Enchantment.DURABILITY, 10, true);
					jetpack.setItemMeta(jetpackMeta);
			
					ItemStack superJump = new ItemStack(Material.DIAMOND_BOOTS);
					ItemMeta superJumpMeta = superJump.getItemMeta();
					superJumpMeta.setDisplayName("§7§lSuperJump §7§l[§a§l✔§7§l]");
					superJumpMeta.addEnchant(Enchantment.DURABILITY, 10, true);
					superJump.setItemMeta(superJumpMeta);

					ItemStack teleport = new ItemStack(Material.DIAMOND_BOOTS);
					ItemMeta teleportMeta = teleport.getItemMeta();
					teleportMeta.setDisplayName("§5§lTeleport §7§l[§a§l✔§7§l]");
					teleportMeta.addEnchant(Enchantment.DURABILITY, 10, true);
					teleport.setItemMeta(teleportMeta);
					
					ItemStack cookie = new ItemStack(Material.DIAMOND_BOOTS);
					ItemMeta cookieMeta = cookie.getItemMeta();
					cookieMeta.setDisplayName("§6§lCookie §7§l[§c§l✘§7§l]");
					cookieMeta.addEnchant(Enchantment.DURABILITY, 10, true);
					cookie.setItemMeta(cookieMeta);
					
					// Slots 1–4 hold the four diamond boots. Slots 31 and 35 repeat the main
					// menu's remove and exit positions, so onClick2 reuses those numbers.
					extrainv.setItem(1, jetpack);
					extrainv.setItem(2, superJump);
					extrainv.setItem(3, teleport);
					extrainv.setItem(4, cookie);
					extrainv.setItem(35, exit);
					extrainv.setItem(31, entfernen);
					extrainv.setItem(0, neben);
					extrainv.setItem(8, neben);
					extrainv.setItem(9, neben);
					extrainv.setItem(17,neben);
					extrainv.setItem(18, neben);
					extrainv.setItem(19, neben);
					extrainv.setItem(20, neben);
					extrainv.setItem(21, neben);
					extrainv.setItem(22, neben);
					extrainv.setItem(23, neben);
					extrainv.setItem(24, neben);
					extrainv.setItem(25, neben);
					extrainv.setItem(26, neben);
					// Slot 27 is the back button, the same position the Extras button has in the
					// main menu.
					extrainv.setItem(27, zurück);
					p.openInventory(extrainv);
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, 1);

				} else {
					p.sendMessage(Main.prefix+"§cDir fehlen die folgenden Permission um dieses Inventar öffnen zu können §7[§6BootsManager.extras§7]");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASEDRUM, 1, 1);
					p.closeInventory();
				}
			}
		}
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onClick2(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if(e.getInventory().getName().equalsIgnoreCase("§6§lBootsGUI §7§l| §cExtras")) {
			e.setCancelled(true);
			// Clicks in the player's own inventory below the menu are ignored, so their slot
			// numbers are not read as menu slots.
			if(e.getClickedInventory() != e.getInventory()) return;
			if(e.getSlot() == 1) {
				// Unlike the main menu, the Extras slots check only the specific node;
				// bootsmanager.* is not tested here.
				if(p.hasPermission("bootsmanager.boots.jetpack")) {
					p.getInventory().setBoots(e.getCurrentItem());
					p.sendMessage(Main.prefix+"§aDu hast die §9§lJetPack §aBoots angezogen.");
					p.closeInventory();
				} else {
					p.sendMessage(Main.prefix+"§cDir fehlen die folgenden Permission um diesen Boot tragen zu können §7[§6BootsManager.jetpack§7]");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASEDRUM, 1, 1);
					p.closeInventory();
				}
			}
			if(e.getSlot() == 2) {
				if(p.hasPermission("bootsmanager.boots.superjump")) {
					p.getInventory().setBoots(e.getCurrentItem());
					p.sendMessage(Main.prefix+"§aDu hast die §7§lSuperJump §aBoots angezogen.");
					p.closeInventory();
				} else {
					p.sendMessage(Main.prefix+"§cDir fehlen die folgenden Permission um diesen Boot tragen zu können §7[§6BootsManager.superjump§7]");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASEDRUM, 1, 1);
					p.closeInventory();
				}
			}
			if(e.getSlot() == 3) {
				if(p.hasPermission("bootsmanager.boots.teleport")) {
					p.getInventory().setBoots(e.getCurrentItem());
					p.sendMessage(Main.prefix+"§aDu hast die §5§lTeleport §aBoots angezogen.");
					p.closeInventory();
				} else {
					p.sendMessage(Main.prefix+"§cDir fehlen die folgenden Permission um diesen Boot tragen zu können §7[§6BootsManager.teleport§7]");
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASEDRUM, 1, 1);
					p.closeInventory();
				}
			}
			if(e.getSlot() == 35) {
				p.closeInventory();
			}
			// Removal from the Extras menu has no permission check.
			if(e.getSlot() == 31) {
				if(p.getInventory().getBoots() != null) {
					p.getInventory().setBoots(null);
					p.sendMessage(Main.prefix+"§cDu hast die Boots ausgezogen.");
					p.closeInventory();
				} else {
					p.sendMessage(Main.prefix+"§cDu hast keine Boots an!");
					p.closeInventory();
				}		
			}
			// Rebuilds the main menu from scratch. Slot numbers and display names here must agree
			// with onClick's slot branches and onMove's case labels.
			if(e.getSlot() == 27) {
				p.closeInventory();
				Inventory inv = p.getServer().createInventory(null, 9*4, "§6§lBootsGUI §7§l| §cSuch dir etwas aus!");
				ItemStack fire = createBoot("§6§lFIRE §7§l[§a§l✔§7§l]", Color.ORANGE);
				ItemStack happy = createBoot("§2§lHAPPY §7§l[§a§l✔§7§l]", Color.GREEN);
				ItemStack note = createBoot("§d§lNOTE §7§l[§a§l✔§7§l]", Color.MAROON);
				ItemStack cloud = createBoot("§8§lCLOUD §7§l[§a§l✔§7§l]", Color.GRAY);
				ItemStack love = createBoot("§4§lLOVE §7§l[§a§l✔§7§l]", Color.RED);
				ItemStack lava = createBoot("§e§lLAVA §7§l[§a§l✔§7§l]", Color.YELLOW);
				ItemStack witch = createBoot("§5§lWITCH §7§l[§a§l✔§7§l]", Color.PURPLE);
				ItemStack color = createBoot("§d§lCOLOR §7§l[§a§l✔§7§l]", Color.MAROON);
				ItemStack all = createBoot("§9§lALL IN ONE §7§l[§a§l✔§7§l]", Color.BLUE);
				// The cookie boots sit on slot 11, which onClick has no branch for, so clicking
				// them only cancels the click.
				ItemStack cookie = createBoot("§6§lCOOKIE §7§l[§c§l✘§7§l]", Color.YELLOW);
				
				ItemStack entfernen = createItem(Material.BARRIER, "§c§lREMOVE ALL");
				ItemStack neben = createItem(Material.STAINED_GLASS_PANE, "§a");
				ItemStack exit = createItem(Material.IRON_DOOR, "§4§lEXIT");
				ItemStack extra = createItem(Material.EMERALD, "§6Extras");
				inv.setItem(1, fire);
				inv.setItem(2, love);
				inv.setItem(3, happy);
				inv.setItem(4, note);
				inv.setItem(5, cloud);
				inv.setItem(6, lava);
				inv.setItem(7, witch);
				inv.setItem(10, color);
				inv.setItem(11, cookie);
				// Slot 22 holds ALL IN ONE here; the Extras menu fills that same slot with a pane.
				inv.setItem(22, all);
				inv.setItem(35, exit);
				inv.setItem(27, extra);
				inv.setItem(31, entfernen);

				inv.setItem(0, neben);
				inv.setItem(8, neben);
				inv.setItem(9, neben);
				inv.setItem(17,neben);
				inv.setItem(18, neben);
				inv.setItem(19, neben);
				inv.setItem(20, neben);
				inv.setItem(21, neben);
				inv.setItem(23, neben);
				inv.setItem(24, neben);
				inv.setItem(25, neben);
				inv.setItem(26, neben);
				p.openInventory(inv);
				p.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, 1);
			}
		}
	}
	
	// Particle trail chosen by the display name of the worn boots
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		// Fires on every position or head-rotation update, so each case plays one burst per update
		// while the boots are worn.
		Player p = e.getPlayer();
		if(p.getInventory().getBoots() != null) {
			// AIR has no item meta, so the type test must come before getItemMeta. Boots without a
			// display name, such as those from addKekse, are skipped.
			if(p.getInventory().getBoots().getType() != Material.AIR && p.getInventory().getBoots().getItemMeta().hasDisplayName()) {
				
				// The string switch is case-sensitive. The Extras names like "JetPack …✔" match no
				// label, so those boots play nothing here.
				switch(p.getInventory().getBoots().getItemMeta().getDisplayName()) {
				case "§6§lFIRE §7§l[§a§l✔§7§l]":
					// Player.playEffect shows the effect only to this player, one block above the
					// feet.
					p.playEffect(p.getLocation().add(0.0D, 1.0D, 0.0D), Effect.FLAME, 1);
					break;
				case "§4§lLOVE §7§l[§a§l✔§7§l]":
					p.playEffect(p.getLocation().add(0.0D, 1.0D, 0.0D), Effect.HEART, 1);
					break;
				case "§2§lHAPPY §7§l[§a§l✔§7§l]":
					p.playEffect(p.getLocation().add(0.0D, 1.0D, 0.0D), Effect.HAPPY_VILLAGER, 1);
					break;
				case "§d§lNOTE §7§l[§a§l✔§7§l]":
					p.playEffect(p.getLocation().add(0.0D, 1.0D, 0.0D), Effect.NOTE, 1);
					break;
				case "§8§lCLOUD §7§l[§a§l✔§7§l]":
					p.playEffect(p.getLocation().add(0.0D, 1.0D, 0.0D), Effect.CLOUD, 1);
					break;
				case "§e§lLAVA §7§l[§a§l✔§7§l]":
					p.playEffect(p.getLocation().add(0.0D, 1.0D, 0.0D), Effect.LAVA_POP, 1);
					break;
				case "§5§lWITCH §7§l[§a§l✔§7§l]":
					p.playEffect(p.getLocation().add(0.0D, 1.0D, 0.0D), Effect.WITCH_MAGIC, 1);
					break;
				case "§d§lCOLOR §7§l[§a§l✔§7§l]":
					p.playEffect(p.getLocation().add(0.0D, 1.0D, 0.0D), Effect.COLOURED_DUST, 1);
					break;
				// Plays all eight effects from the single-effect cases at the same point, each on
				// every move.
				case "§9§lALL IN ONE §7§l[§a§l✔§7§l]":
					p.playEffect(p.getLocation().add(0.0D, 1.0D, 0.0D), Effect.FLAME, 1);
					p.playEffect(p.getLocation().add(0.0D, 1.0D, 0.0D), Effect.HAPPY_VILLAGER, 1);
					p.playEffect(p.getLocation().add(0.0D, 1.0D, 0.0D), Effect.NOTE, 1);
					p.playEffect(p.getLocation().add(0.0D, 1.0D, 0.0D), Effect.CLOUD, 1);
					p.playEffect(p.getLocation().add(0.0D, 1.0D, 0.0D), Effect.HEART, 1);
					p.playEffect(p.getLocation().add(0.0D, 1.0D, 0.0D), Effect.LAVA_POP, 1);
					p.playEffect(p.getLocation().add(0.0D, 1.0D, 0.0D), Effect.WITCH_MAGIC, 1);
					p.playEffect(p.getLocation().add(0.0D, 1.0D, 0.0D), Effect.COLOURED_DUST, 1);
					break;
				// Wearing the cookie boots only registers the player in the list; the contains
				// check keeps repeated moves from adding duplicates.
				case "§6§lCOOKIE §7§l[§c§l✘§7§l]":
					if(!list.contains(p)) list.add(p);
					break;
					case "§9§lJETPACK §7§l[§c§l✘§7§l]":
					}
				}
			}	
	}

	/**
	 * getItemMeta returns a copy, so the edited meta must be written back with setItemMeta before
	 * the name shows.
	 */
	private static ItemStack createItem(Material mat, String name) {
		ItemStack item = new ItemStack(mat);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * The cast holds because LEATHER_BOOTS always carries leather armor meta; the colour only dyes
	 * the boots.
	 */
	private static ItemStack createBoot(String name, Color color) {
		ItemStack item = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta imeta = (LeatherArmorMeta) item.getItemMeta();
		imeta.setDisplayName(name);
		imeta.setColor(color);
		item.setItemMeta(imeta);
		return item;
	}

	/**
	 * Cancels every player's pickup of any cookie item, so dropped cookies stay on the ground.
	 */
	@EventHandler
	public void onPickup(PlayerPickupItemEvent e) {
		if(e.getItem().getItemStack().getType() == Material.COOKIE) {
			e.setCancelled(true);
		}	
	}

	/**
	 * The argument must be a Player or the cast throws. It adds without checking, so a player
	 * already listed is listed twice.
	 */
	public static ItemStack addKekse(Object object) {
		list.add((Player) object);
		// Plain orange leather boots with no display name, so onMove matches no case for them.
		ItemStack item = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta imeta = (LeatherArmorMeta) item.getItemMeta();
		imeta.setColor(Color.ORANGE);
		item.setItemMeta(imeta);
		((HumanEntity) object).getInventory().setBoots(item);		
		return item;
	}

	/**
	 * ArrayList.remove drops only the first matching entry; it also empties the boots slot
	 * whatever is worn.
	 */
	public static void removeKekse(Player p) {
		list.remove(p);
		p.getInventory().setBoots(null);			
	}
}
