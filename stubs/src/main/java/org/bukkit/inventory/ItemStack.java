// Stand-in for the Bukkit API of a Minecraft server: a stack of items of one material and data value, with its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private final short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.amount = amount;
		this.durability = durability;
		if (type != Material.AIR) {
			meta = type.name().startsWith("LEATHER_") ? new LeatherArmorMeta() : new ItemMeta();
		}
	}

	public Material getType() {
		return type;
	}

	public short getDurability() {
		return durability;
	}

	/** Null for air, which carries no meta. */
	public ItemMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	@Override
	public String toString() {
		return amount + " " + type + (meta != null && meta.hasDisplayName() ? " " + meta.getDisplayName() : "");
	}
}
