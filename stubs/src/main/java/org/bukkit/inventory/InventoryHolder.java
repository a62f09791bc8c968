// Stand-in for the Bukkit API of a Minecraft server: whatever owns an inventory; the plug-in's menus have no owner.
package org.bukkit.inventory;

public interface InventoryHolder {
}
