/*
 * Writes defaults into config.yml and MySQL.yml and reads them back into Main.Prefix and the
 * static MySQL fields, with every path resolved through getFile against the data folder of
 * Main.getInstance(), so the plug-in instance must exist before any call. The setStandart methods
 * keep any key a user already set and only add what is missing. Running them before the read
 * methods lets the readers find every key; a reader run first on a missing file gets null strings
 * and port 0.
 */
package me.utils;

import java.io.File;
import java.io.IOException;

import me.main.Main;
import me.mysql.MySQL;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Writes and reads config.yml and MySQL.yml in the plugin's data folder.
 */
public class FileManager {

	public static void setStandartConfig() throws IOException {
		File file = getFile("config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Main.prefix is only the default; a Prefix already in the file is kept.
		setDefault(cfg, "Prefix", Main.prefix);
		cfg.save(file);
	}

	public static void setStandartMySQL() throws IOException {
		File file = getFile("MySQL.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		setDefault(cfg, "host", "localhost");
		// Stored as a number so that readMySQL can read it back with getInt.
		setDefault(cfg, "port", 3306);
		setDefault(cfg, "database", "BootsManager");
		setDefault(cfg, "username", "root");
		setDefault(cfg, "password", "");
		cfg.save(file);
	}

	public static void readConfig() {
		// The value read replaces Main.Prefix, while Main.prefix, the default written above, stays
		// as it was.
		Main.Prefix = YamlConfiguration.loadConfiguration(getFile("config.yml")).getString("Prefix");
	}

	public static void readMySQL() {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(getFile("MySQL.yml"));
		MySQL.host = cfg.getString("host");
		// getInt gives 0 when the key is missing or not a number.
		MySQL.port = cfg.getInt("port");
		MySQL.database = cfg.getString("database");
		MySQL.username = cfg.getString("username");
		MySQL.password = cfg.getString("password");
	}

	public static File getFile(String name) {
		return new File(Main.getInstance().getDataFolder(), name);
	}

	/**
	 * Sets the default only where the key is missing, so that what a user set stays.
	 */
	public static void setDefault(YamlConfiguration cfg, String key, Object value) {
		if (!cfg.contains(key)) {
			cfg.set(key, value);
		}
	}
}
