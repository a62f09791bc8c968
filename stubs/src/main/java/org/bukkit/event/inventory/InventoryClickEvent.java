// Stand-in for the Bukkit API of a Minecraft server: a human clicks a slot of the inventory that it has open.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final HumanEntity whoClicked;
	private final Inventory inventory;
	private final int slot;

	public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, int slot) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.slot = slot;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	/** The inventory open when the click came, even if a listener has opened another since. */
	public Inventory getInventory() {
		return inventory;
	}

	/** Only the open inventory can be clicked here, so it is the same one. */
	public Inventory getClickedInventory() {
		return inventory;
	}

	public int getSlot() {
		return slot;
	}

	/** An AIR stack for an empty slot. */
	public ItemStack getCurrentItem() {
		ItemStack item = inventory.getItem(slot);
		return item != null ? item : new ItemStack(Material.AIR);
	}
}
