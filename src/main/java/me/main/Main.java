/*
 * Plugin entry point. onEnable registers the listeners and the boots command, writes and reads the
 * config and MySQL files, then connects to MySQL and creates the table. A failure in the first
 * block stops enabling early. A MySQL failure is only reported. onDisable closes the connection.
 * The static strings hold shared message texts, and the static instance is reached through
 * getInstance().
 */
package me.main;

import java.io.File;
import java.util.ArrayList;

import me.boots.CookieListener;
import me.boots.JetPackBoots;
import me.boots.SpeedBoots;
import me.boots.TeleportBoots;
import me.commands.BootsCMD;
import me.listeners.AntiBlock;
import me.listeners.EVENTboots;
import me.listeners.InventoryListener;
import me.listeners.ItemInvListener;
import me.mysql.MySQL;
import me.utils.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public static ArrayList<Player> list = new ArrayList<Player>();

	public static String Prefix;
	public static String Nopermission;
	/**
	 * Static fields start in the order they are declared, so prefix must come before noplayer and
	 * nopermission, which are built from it.
	 */
	public static String prefix = "§7[§6BootsManager§7] ";
	public static String noplayer = prefix + "§cDu musst ein Spieler sein!";
	public static String nopermission = prefix + "§cKeine Rechte";
	public static String Settarder;
	public static String Removetrader;
	public static Main instance;
	public static String getDataFolder;
	private CustomConfig customConfig;

	public void onEnable() {

		Bukkit.getConsoleSender().sendMessage(prefix + "§aBoots-System wird geladen...");
		
		

			Bukkit.getConsoleSender().sendMessage(prefix + "§aMySQL verbindung wird hergestellt...");

			Bukkit.getConsoleSender().sendMessage(prefix + "§aConfigurationen werden geladen...");

			// Configs

			try {
				// Set first so that code reached from the later calls can already use
				// getInstance().
				instance = this;
				registerListener();
				registerCommand();
				// The set calls run before the read calls, so reading works on files that have
				// already been written.
				FileManager.setStandartConfig();
				FileManager.setStandartMySQL();
				FileManager.readConfig();
				FileManager.readMySQL();
				customConfig = new CustomConfig(this);
				System.out.println(customConfig.getMessage());
			} catch (Exception e) {
				Bukkit.getConsoleSender().sendMessage(prefix + "§cEs ist ein Fehler aufgetreten!");
				e.printStackTrace();
				return;
			}

			Bukkit.getConsoleSender().sendMessage(prefix + "§aBoots-System wurde erfolgreich geladen.");

			Bukkit.getConsoleSender().sendMessage(prefix + "§aMySQL-Dateneinträge werden geprüft...");

			// A failed connection or table creation does not stop the plugin. The message points
			// the admin to MySQL.yml.
			try {
				MySQL.connect();
				MySQL.createTable();
			} catch (Exception e) {
				Bukkit.getConsoleSender().sendMessage(prefix + "§c" + e.getMessage());
				Bukkit.getConsoleSender().sendMessage(prefix + "§cDu musst noch deine MySQL Daten unter" + "§7: §8'plugins/BootsManager/MySQL.yml' §ceintragen");
			}
		
	}

	public void onDisable() {

		// A failure on close is caught so that the shutdown messages still print.
		try {
			MySQL.close();
		} catch (Exception e) {
			Bukkit.getConsoleSender().sendMessage(prefix + "§cEtwas ist schief gelaufen mit der MySQL trennung!");
		}
		Bukkit.getConsoleSender().sendMessage(prefix + "§cMySQL Verbindung unterbrochen!");
		Bukkit.getConsoleSender().sendMessage(prefix + "§cBoots-System wurde erfolgreich deaktiviert!");
	
	}

	public void registerListener() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new InventoryListener(), this);
		pm.registerEvents(new EVENTboots(), this);
		pm.registerEvents(new ItemInvListener(), this);
		pm.registerEvents(new JetPackBoots(), this);
		pm.registerEvents(new SpeedBoots(), this);
		pm.registerEvents(new TeleportBoots(), this);
		pm.registerEvents(new CookieListener(), this);
		pm.registerEvents(new AntiBlock(), this);
		// The plugin class registers itself as a listener as well.
		pm.registerEvents(this, this);
	}

	public void registerCommand() {
		// getCommand returns null if "boots" is not declared in plugin.yml. The resulting
		// exception is caught in onEnable.
		this.getCommand("boots").setExecutor(new BootsCMD());
	}

	public static Main getInstance() {
		return instance;
	}

	public CustomConfig getCustomConfig() {
		return this.customConfig;
	}

	private File mColourFile;
	
}
