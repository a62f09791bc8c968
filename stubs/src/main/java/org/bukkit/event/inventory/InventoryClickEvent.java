// Stand-in for the Bukkit API of a Minecraft server: a human clicks a slot of the inventory that it has open, of its own inventory below it, or outside the window.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final HumanEntity whoClicked;
	private final Inventory inventory;
	private final Inventory clicked;
	private final int slot;

	/**
	 * rawSlot counts the open inventory's slots first, then the clicker's own: its 27 main slots,
	 * then its hotbar. -999 is outside the window.
	 */
	public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, int rawSlot) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		int own = rawSlot - inventory.getSize();
		clicked = rawSlot < 0 ? null : own < 0 ? inventory : whoClicked.getInventory();
		slot = own < 0 ? rawSlot : own < 27 ? own + 9 : own - 27;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	/** The inventory open when the click came, even if a listener has opened another since. */
	public Inventory getInventory() {
		return inventory;
	}

	/** Null outside the window. */
	public Inventory getClickedInventory() {
		return clicked;
	}

	public int getSlot() {
		return slot;
	}

	/** An AIR stack for an empty slot, null outside the window. */
	public ItemStack getCurrentItem() {
		if (clicked == null) {
			return null;
		}
		ItemStack item = clicked.getItem(slot);
		return item != null ? item : new ItemStack(Material.AIR);
	}
}
