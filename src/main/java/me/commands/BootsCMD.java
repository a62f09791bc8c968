/*
 * Handles the /boots command for in-game players. After a general permission check, it picks a
 * subcommand from the first argument, ignoring case, and each subcommand checks its own node or
 * the bootsmanager.* wildcard. The subcommands print help, info or permission lists, open a
 * 36-slot chest menu of dyed leather boots, hand out an ender-chest menu item, create or kill
 * trader villagers, or reload configuration through FileManager. The private builders createItem,
 * createBoot and addItemStack make the named stacks that go into the menus, and openColourGUI
 * builds a separate wool colour picker.
 */
package me.commands;

import java.util.ArrayList;

import me.main.Main;
import me.utils.BootTrader;
import me.utils.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class BootsCMD implements CommandExecutor {

	/**
	 * Returns true only after a successful giveitem. Every other path falls through to false,
	 * including unknown subcommands, which match no branch and send nothing. Bukkit answers a
	 * false return with the command's registered usage text.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Only a Player sender gets past here. Any other sender gets Main.noplayer, and no
		// arguments are read.
		if (sender instanceof Player) {
			Player player = (Player) sender;
			
		    // This gate covers every subcommand: without bootsmanager.boots or the wildcard, even
		    // help is refused. The per-subcommand checks below are reached only after this one
		    // passes.
		    if  (player.hasPermission("bootsmanager.boots") || player.hasPermission("bootsmanager.*")) {
		    	
	    	    // Checked first so that args[0] below is never read on an empty array.
	    	    if (args.length == 0) {
				    player.sendMessage(Main.prefix + "§cBitte verwende §7» §e/Boots <Help>");
					
			    } else if (args[0].equalsIgnoreCase("help")) {
			    	
			        if (player.hasPermission("bootsmanager.help") || player.hasPermission("bootsmanager.*")) {
    	
			    	    player.sendMessage("§7-=[§6§l+§7]=--=[§6§lBoots Help §81§7/§81§7]=--=[§6§l+§7]=-");
					    player.sendMessage("§8§l1. §7» §7/Boots Gui §7- §eÖffne das Boots Inventar. §7§l[§a§l✔§7§l]");
					    player.sendMessage("§8§l2. §7» §7/Boots Item §7- §eGebe dir das Boots-Item. §7§l[§a§l✔§7§l]");
					    player.sendMessage("§8§l3. §7» §7/Boots Giveitem §7<Spieler> §7- §eGebe einen Spieler das Boots-Item. §7§l[§a§l✔§7§l]");
					    player.sendMessage("§8§l4. §7» §7/Boots Settrader §7- §eSetzte denn Boots-Shop. §7§l[§a§l✔§7§l]");
					    player.sendMessage("§8§l5. §7» §7/Boots Removetrader §7- §eEntferne denn Boots-Shop. §7§l[§a§l✔§7§l]");
					    player.sendMessage("§8§l6. §7» §7/Boots Permissions §7- §eSieh dir die Permissions an. §7§l[§a§l✔§7§l]");
					    player.sendMessage("§8§l7. §7» §7/Boots Info §7- §eSiehe Infos zum Plugin. §7§l[§a§l✔§7§l]");
					    player.sendMessage("§8§l8. §7» §7/Boots Reload §7- §eLade das Plugin neu. §7§l[§a§l✔§7§l]");
					    player.sendMessage("§7§m--------------------------§r");
					} else {
					    player.sendMessage(Main.nopermission);
					}
			    } else if (args[0].equalsIgnoreCase("gui")) {
			    	
			        if (player.hasPermission("bootsmanager.opengui") || player.hasPermission("bootsmanager.*")) {
			    
			        	   // 9*4 = 36 slots, which is four chest rows of nine (slots 0–35).
			        	   Inventory inv = player.getServer().createInventory(null, 9*4, "§6§lBootsGUI §7§l| §cSuch dir etwas aus!");
			        	   
			        	   // Each boot is leather armour dyed with the given colour. NOTE and
			        	   // COLOR share MAROON, and LAVA and COOKIE share YELLOW, so only the
			        	   // display name tells those pairs apart.
			        	   ItemStack fire = createBoot("§6§lFIRE §7§l[§a§l✔§7§l]", Color.ORANGE);
			        	   ItemStack happy = createBoot("§2§lHAPPY §7§l[§a§l✔§7§l]", Color.GREEN);
			        	   ItemStack note = createBoot("§d§lNOTE §7§l[§a§l✔§7§l]", Color.MAROON);
			        	   ItemStack cloud = createBoot("§8§lCLOUD §7§l[§a§l✔§7§l]", Color.GRAY);
			        	   ItemStack love = createBoot("§4§lLOVE §7§l[§a§l✔§7§l]", Color.RED);
			        	   ItemStack lava = createBoot("§e§lLAVA §7§l[§a§l✔§7§l]", Color.YELLOW);
			        	   ItemStack witch = createBoot("§5§lWITCH §7§l[§a§l✔§7§l]", Color.PURPLE);
			        	   ItemStack color = createBoot("§d§lCOLOR §7§l[§a§l✔§7§l]", Color.MAROON);
			        	   ItemStack all = createBoot("§9§lALL IN ONE §7§l[§a§l✔§7§l]", Color.BLUE);
			        	   ItemStack cookie = createBoot("§6§lCOOKIE §7§l[§c§l✘§7§l]", Color.YELLOW);
		                    
		                   // The control items carry only a display name. The glass pane's name is
		                   // just a colour code with no text after it, so its label is empty.
		                   ItemStack entfernen = createItem(Material.BARRIER, "§c§lREMOVE ALL");
		                   ItemStack neben = createItem(Material.STAINED_GLASS_PANE, "§a");
		                   ItemStack exit = createItem(Material.IRON_DOOR, "§4§lEXIT");
		                   ItemStack extra = createItem(Material.EMERALD, "§6§lExtras");
		                   
		                   // The slot index is row * 9 + column. The boots fill columns 1–7 of row
		                   // 0 and columns 1–2 of row 1 (slots 10 and 11), and ALL IN ONE sits at
		                   // 22 = 2 * 9 + 4, the centre of row 2.
		                   inv.setItem(1, fire);
		                   inv.setItem(2, love);
		                   inv.setItem(3, happy);
		                   inv.setItem(4, note);
		                   inv.setItem(5, cloud);
		                   inv.setItem(6, lava);
		                   inv.setItem(7, witch);
		                   inv.setItem(10, color);
		                   inv.setItem(11, cookie);
		                   inv.setItem(22, all);
		                   // In the bottom row, 27 is the left end, 31 = 3 * 9 + 4 is the centre
		                   // and 35 is the right end. Slots 28–30 and 32–34 stay empty.
		                   inv.setItem(35, exit);
		                   inv.setItem(27, extra);
		                   inv.setItem(31, entfernen);
		                   // Filler panes cap the ends of rows 0 and 1 and fill row 2 around slot
		                   // 22. Slots 12–16 are left empty.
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
	                        
	                       // The inventory is built fresh on every call, so nothing carries over
	                       // between openings. The level-up sound plays at the player's position
	                       // with volume 1 and pitch 1.
	                       player.openInventory(inv);
	                       player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
                       
			        } else {
					    player.sendMessage(Main.nopermission);
					}
		            
			    } else if (args[0].equalsIgnoreCase("item")) {
			    	
			        if (player.hasPermission("bootsmanager.item") || player.hasPermission("bootsmanager.*")) {
			    
			   	        // A new stack with a name and three lore lines is built each time this
			   	        // subcommand runs.
			   	        ItemStack boots = new ItemStack(Material.ENDER_CHEST);
				        ItemMeta meta = boots.getItemMeta();
					    meta.setDisplayName("§7» §6§lBootsGUI §7«");
					    ArrayList<String> lore = new ArrayList<String>();
					    lore.add("§9Enderchest §7[§3#0130§7]");
					    lore.add("§7§l§m------------------------");
					    lore.add("§7[§b§kV1s%gdR756kjl§7]");
					    meta.setLore(lore);
					    boots.setItemMeta(meta);
					
					    // Slot 4 of the player inventory is the middle hotbar slot. setItem
					    // replaces whatever stack was already there.
					    player.getInventory().setItem(4, boots);
					    player.sendMessage(Main.prefix + "§aDu hast das Bootsitem erhalten!");
					    player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
				    } else {
					    player.sendMessage(Main.nopermission);
				    }
			    } else if (args[0].equalsIgnoreCase("giveitem")) {
			    	
			        if (player.hasPermission("bootsmanager.giveitem") || player.hasPermission("bootsmanager.*")) {
			    
			        	// Only one or two arguments are handled. With three or more, nothing is
			        	// sent and the method falls through to false.
			        	if (args.length == 1) {

			                player.sendMessage(Main.prefix + "§cBitte gib einen Namen an!");
					
				        } else if (args.length == 2) {
				        	
			                // Looks up an online player by the given name. A null result means
			                // nobody matched, and that is reported to the sender.
			                Player target = Bukkit.getPlayer(args[1]);
						
			                if (target != null) {
							
			                    // The stack given to another player has the same display name as
			                    // /boots item but no lore lines. It also overwrites the target's
			                    // middle hotbar slot.
			                    final ItemStack item = new ItemStack(Material.ENDER_CHEST);
							    final ItemMeta meta = item.getItemMeta();
							    meta.setDisplayName("§7» §6§lBootsGUI §7«");
							    item.setItemMeta(meta);
							
						        target.getInventory().setItem(4, item);
						        target.sendMessage(Main.prefix + "§aDu hast ein Bootsitem von §e§l" + player.getName() + " §aerhalten.");
						        target.playSound(target.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
						        player.sendMessage(Main.prefix + "§aDu hast §e§l" + target.getName() + " §adas Bootsitem gegeben.");
						        return true;
							
				            } else {
					            player.sendMessage(Main.prefix + "§cDieser Spieler ist nicht online!");
				            }
			        	}  
			        } else {
					    player.sendMessage(Main.nopermission);
				    }
			    } else if (args[0].equalsIgnoreCase("settrader")) {
			    	
			        if (player.hasPermission("bootsmanager.settrader") || player.hasPermission("bootsmanager.*")) {
			    
			    	    // The new BootTrader is not stored, so any effect comes from its
			    	    // constructor working with the sender. The confirmation is sent in any
			    	    // case.
			    	    new BootTrader(player);
					
			    	    player.sendMessage(Main.prefix + "§aDu hast den Boots-Trader gesetzt.");
					    player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BASS, 1, 1);
				    } else {
					    player.sendMessage(Main.nopermission);
				    }
			    } else if (args[0].equalsIgnoreCase("removetrader")) {
			    	
			        if (player.hasPermission("bootsmanager.removetrader") || player.hasPermission("bootsmanager.*")) {    
					
			    	    // Only the world named "world" is scanned, so villagers in other worlds
			    	    // are left alone.
			    	    for (Entity e : Bukkit.getWorld("world").getEntities()) {
						
	    					if (e.getType() == EntityType.VILLAGER) {
							
	    						// Comparing from the constant side means an entity with no custom
	    						// name never matches. Setting health to 0 kills each matching
	    						// villager.
	    						if ("§6§lBoots-Trader".equals(e.getCustomName())) {
	    						    ((Villager) e).setHealth(0);
	    					    }
					        }
				        }
					
			    	    player.sendMessage(Main.prefix + "§cDu hast alle Boots-Trader entfernt.");
					    player.playSound(player.getLocation(), Sound.ENTITY_CAT_HISS, 1, 1);
					
			            // Returns straight after the scan, giving the same false value as the end
			            // of the method.
			            return false;
			        } else {
					    player.sendMessage(Main.nopermission);
				    }
			    } else if (args[0].equalsIgnoreCase("permissions")) {
			    	
			    	if (player.hasPermission("bootsmanager.seeperm") || player.hasPermission("bootsmanager.*")) {
			    		
			    	    // The list is printed only when permissions is the sole argument. Any
			    	    // extra argument prints nothing.
			    	    if (args.length == 1) {
			    	    	
			    	    	player.sendMessage("§7-=[§6§l+§7]=-=[§6§lBoots Permissions §81§7/§81]=-=[§6§l+§7]=-");
			    		    player.sendMessage("§8§l1. §7» §7/Boots §7- §7['§6BootsManager.use§7']");
			    		    player.sendMessage("§8§l2. §7» §7/Boots Gui §7- §7['§6BootsManager.opengui§7']");
			    		    player.sendMessage("§8§l3. §7» §7/Boots Item §7- §7['§6BootsManager.item§7']");
			    		    player.sendMessage("§7(Zum benutzen!) §7- §7['§6BootsManager.item.use§7']");
			    		    player.sendMessage("§8§l4. §7» §7/Boots Giveitem §7- §7['§6BootsManager.giveitem§7']");
			    		    player.sendMessage("§8§l5. §7» §7/Boots Settarder §7- §7['§6BootsManager.settarder§7']");
			    		    player.sendMessage("§8§l6. §7» §7/Boots Removetrader §7- §7['§6BootsManager.removetrader§7']");
			    		    player.sendMessage("§8§l7. §7» §7/Boots Permissions§7- §7['§6BootsManager.seeperm§7']");
			    		    player.sendMessage("§8§l8. §7» §7/Boots Info §7- §7['§6BootsManager.info§7']");
			    		    player.sendMessage("§8§l9. §7» §7/Boots Reload §7- §7['§6BootsManager.reload§7']");
			    		    player.sendMessage("§7(Zum Boots entfernen!) §7- §7['§6BootsManager.remove§7']");
			    		    player.sendMessage("§7\u00A7m------------------------------------\u00A7r");
			    	    }         
			    	} else {
			    		player.sendMessage(Main.nopermission);
			    	}
			    } else if (args[0].equalsIgnoreCase("info")) {
			    	
			        if (player.hasPermission("bootsmanager.info") || player.hasPermission("bootsmanager.*")) {
					    player.sendMessage("§7-=[§6§l+§7]=-=[§6§lBoots Info's§7]=-=[§6§l+§7]=-");
					    player.sendMessage("§6BootsManager §7» §8Vollversion 1.0");
					    player.sendMessage("§8Developer §7- §8EXAMPLEDEV §6Skype§7» §8ExampleDev Support");
					    player.sendMessage("§cEs sind derzeit noch viele Bugs im Plugin!");
					    player.sendMessage("§7§m-------------------------§r");
				    } else {
				        player.sendMessage(Main.nopermission);
				    }
			    } else if (args[0].equalsIgnoreCase("reload") || (args[0].equalsIgnoreCase("rl"))) {
			    	
			        if (player.hasPermission("bootsmanager.reload") || player.hasPermission("bootsmanager.*")) {
					    
			    	    // Reloads the config first and the MySQL settings second. The success
			    	    // message is sent once both calls return.
			    	    FileManager.readConfig();
			    	    FileManager.readMySQL();
					
					    player.sendMessage(Main.prefix + "§aDie Configurationen wurden erfolgreich neu geladen.");
				    } else {
					    player.sendMessage(Main.nopermission);
				    }
			    }
	        } else {
	    	    player.sendMessage(Main.nopermission);
	        }
		} else {
	        sender.sendMessage(Main.noplayer);
	    }
		// Reached by every path except the giveitem success and the early removetrader return.
		return false;
	}
	
	/**
	 * Returns a one-item stack of the given material with only its display name set.
	 */
	private static ItemStack createItem(Material mat, String name) {
        ItemStack item = new ItemStack(mat);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;
    }

	/**
	 * Makes one pair of leather boots, named and dyed as given. The cast holds because leather
	 * armour items carry LeatherArmorMeta.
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
	 * Builds and opens a 36-slot colour picker. Grey panes fill the top and bottom rows, and
	 * fourteen wool blocks sit in rows 1 and 2, which leaves slots 9, 17, 18 and 26 empty.
	 */
	public void openColourGUI(Player player) {
		
		// The DARK_GRAY prefix is followed at once by a gold code, so the gold code decides the
		// title's visible colour.
		Inventory inv = Bukkit.createInventory(null, 36, ChatColor.DARK_GRAY + "§6§lBootsGUI §7§l| §cFarbe aussuchen");
 
		// Slots 0–8 inclusive make up the whole top row. The pane data value 7 is the same one
		// used for the bottom row.
		for (int i = 0; i <= 8; i++) {
		    addItemStack(inv, i, Material.STAINED_GLASS_PANE, 7, " ");
		}
 
		// Each wool's data value picks its colour variant, and the label names that colour. Slot
		// 19 = 2 * 9 + 1 starts the second wool row, so the same columns 1–7 are used in both
		// rows.
		addItemStack(inv, 10, Material.WOOL, 14, ChatColor.RED + "Red");
		addItemStack(inv, 11, Material.WOOL, 1, ChatColor.GOLD + "Orange");
		addItemStack(inv, 12, Material.WOOL, 4, ChatColor.YELLOW + "Yellow");
		addItemStack(inv, 13, Material.WOOL, 6, ChatColor.LIGHT_PURPLE + "Pink");
		addItemStack(inv, 14, Material.WOOL, 10, ChatColor.DARK_PURPLE + "Purple");
		addItemStack(inv, 15, Material.WOOL, 5, ChatColor.GREEN + "Lime");
		addItemStack(inv, 16, Material.WOOL, 13, ChatColor.DARK_GREEN + "Green");
		addItemStack(inv, 19, Material.WOOL, 11, ChatColor.BLUE + "Blue");
		addItemStack(inv, 20, Material.WOOL, 9, ChatColor.DARK_AQUA + "Cyan");
		addItemStack(inv, 21, Material.WOOL, 3, ChatColor.AQUA + "Aqua");
		addItemStack(inv, 22, Material.WOOL, 0, ChatColor.WHITE + "White");
		addItemStack(inv, 23, Material.WOOL, 8, ChatColor.GRAY + "Light Grey");
		addItemStack(inv, 24, Material.WOOL, 7, ChatColor.DARK_GRAY + "Grey");
		addItemStack(inv, 25, Material.WOOL, 15, ChatColor.BLACK + "Black");
 
		// Slots 27 through 35 make up the last row, running from 3 * 9 to 3 * 9 + 8.
		for (int i = 27; i <= 35; i++) {
		    addItemStack(inv, i, Material.STAINED_GLASS_PANE, 7, " ");
		}
        player.openInventory(inv);
	}
	
	/**
	 * Unlike createItem, this writes straight into the given slot and also sets a data value,
	 * replacing any item already there.
	 */
	private void addItemStack(Inventory inv, int slot, Material material, int data, String name) {
		// The int data is narrowed to short for the damage-value constructor, which picks the
		// variant for blocks such as wool and stained glass. Every value passed here falls within
		// 0–15.
		ItemStack item = new ItemStack(material, 1, (short) data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		inv.setItem(slot, item);
    }

}
