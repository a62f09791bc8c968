// Stand-in for the Bukkit API of a Minecraft server: the meta of leather armour, which has a dye colour.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {

	private Color color;

	public void setColor(Color color) {
		this.color = color;
	}
}
