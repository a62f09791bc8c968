package me.main;

import java.io.File;
import java.io.IOException;

import me.utils.FileManager;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * custom.yml in the data folder, written with its default the way FileManager writes its files.
 */
public class CustomConfig {

	private final YamlConfiguration cfg;

	public CustomConfig(Main plugin) throws IOException {
		File file = new File(plugin.getDataFolder(), "custom.yml");
		cfg = YamlConfiguration.loadConfiguration(file);
		FileManager.setDefault(cfg, "message", Main.prefix + "§aCustom-Config wurde geladen.");
		cfg.save(file);
	}

	public String getMessage() {
		return cfg.getString("message");
	}
}
