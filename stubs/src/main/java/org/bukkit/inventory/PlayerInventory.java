// Stand-in for the Bukkit API of a Minecraft server: a player's inventory: 36 slots, the hotbar at 0 to 8, and a boots slot.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

	private ItemStack boots;

	public PlayerInventory() {
		super(36, "Inventory");
	}

	/** Null when no boots are worn. */
	public ItemStack getBoots() {
		return boots;
	}

	public void setBoots(ItemStack boots) {
		this.boots = boots;
	}
}
