// Stand-in for the Bukkit API of a Minecraft server: a command; the plug-in asks nothing of it.
package org.bukkit.command;

public abstract class Command {
}
