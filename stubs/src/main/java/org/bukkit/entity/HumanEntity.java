// Stand-in for the Bukkit API of a Minecraft server: a human with an inventory and at most one open inventory, which it shows as it opens or closes.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity extends LivingEntity {

	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory openInventory;

	public HumanEntity(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The inventory it has open, or null; the server reads it for a click. */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		show("opens " + inventory.getTitle());
		showFilledSlots(inventory);
	}

	/** Prints each filled slot of the inventory with its item. */
	public void showFilledSlots(Inventory inventory) {
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				show("  " + slot + " " + inventory.getItem(slot));
			}
		}
	}

	public void closeInventory() {
		if (openInventory != null) {
			show("closes " + openInventory.getTitle());
			openInventory = null;
		}
	}

	/** Prints what reaches it, headed by its name. */
	public void show(String line) {
		System.out.println(name + " " + line);
	}
}
