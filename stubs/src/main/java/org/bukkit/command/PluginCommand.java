// Stand-in for the Bukkit API of a Minecraft server: a command that a plug-in declares in its plugin.yml.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class PluginCommand extends Command {

	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; when it returns false, the sender gets the usage, with the label for <command>. */
	public void execute(CommandSender sender, String label, String[] args) {
		try {
			if (!executor.onCommand(sender, this, label, args) && !usage.isEmpty()) {
				sender.sendMessage(usage.replace("<command>", label));
			}
		} catch (RuntimeException e) {
			Bukkit.getConsoleSender().sendMessage("Unhandled exception executing command '" + label + "': " + e);
		}
	}
}
