/*
 * Checks what the plug-in writes and reads when it starts, what reload rereads and how it handles
 * the database. restartWith stops the server, writes one data file and starts again, so the
 * plug-in meets the new file while it starts; pointMySQLAt uses this to give MySQL.yml a port.
 * started holds the output of the most recent start, which the tests search for the messages they
 * expect.
 */
package me.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.sql.Statement;

import me.PluginTest;
import me.mysql.MySQL;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

/**
 * The start, the files it writes and reads, and the MySQL connection. .ci/run makes the database
 * bootsmanager and its user boots on a local MariaDB.
 */
class MainTest extends PluginTest {

	private void restartWith(String file, String text) throws Exception {
		stop();
		// Written between stop and start, since the files are read while the plug-in starts.
		Files.write(dataFile(file).toPath(), text.getBytes(StandardCharsets.UTF_8));
		start();
	}

	private void pointMySQLAt(int port) throws Exception {
		restartWith("MySQL.yml", "host: localhost\nport: " + port + "\ndatabase: bootsmanager\nusername: boots\npassword: boots\n");
	}

	@Test
	void startWritesDefaultsAndAnswers() {
		assertTrue(started.contains("console " + Main.prefix + "§aBoots-System wurde erfolgreich geladen."));
		assertTrue(started.contains(Main.prefix + "§aCustom-Config wurde geladen."));
		YamlConfiguration mysql = YamlConfiguration.loadConfiguration(dataFile("MySQL.yml"));
		assertEquals("localhost", mysql.getString("host"));
		assertEquals(3306, mysql.getInt("port"));
		assertEquals(Main.prefix, YamlConfiguration.loadConfiguration(dataFile("config.yml")).getString("Prefix"));
		assertEquals(Main.prefix, Main.Prefix);
		assertEquals(YamlConfiguration.loadConfiguration(dataFile("custom.yml")).getString("message"), Main.getInstance().getCustomConfig().getMessage());

		String out = run("join alex bootsmanager.boots", "cmd alex boots");
		// /boots with no subcommand answers with a usage hint and the help line.
		assertEquals("alex message " + Main.prefix + "§cBitte verwende §7» §e/Boots <Help>\nalex message /boots help\n", out);
	}

	@Test
	void keepsWhatTheUserSetAndReloadReadsChanges() throws Exception {
		// Only the port is given, so the start must add the other keys and keep 3307.
		restartWith("MySQL.yml", "port: 3307\n");
		YamlConfiguration mysql = YamlConfiguration.loadConfiguration(dataFile("MySQL.yml"));
		assertEquals(3307, mysql.getInt("port"));
		assertEquals("localhost", mysql.getString("host"));

		// Written while the server runs, so only reload can bring the new prefix in.
		Files.write(dataFile("config.yml").toPath(), "Prefix: '§b[Schuhe] '\n".getBytes(StandardCharsets.UTF_8));
		run("join alex bootsmanager.boots bootsmanager.reload", "cmd alex boots reload");
		assertEquals("§b[Schuhe] ", Main.Prefix);
		// reload also rereads MySQL.yml, which still holds port 3307.
		assertEquals(3307, MySQL.port);
	}

	@Test
	void aFailedStartIsNotReportedAsLoaded() throws Exception {
		stop();
		Files.delete(dataFile("config.yml").toPath());
		// A folder in place of config.yml makes writing the config fail during start.
		Files.createDirectory(dataFile("config.yml").toPath());
		start();
		assertTrue(started.contains("console " + Main.prefix + "§cEs ist ein Fehler aufgetreten!"));
		assertFalse(started.contains("erfolgreich geladen"));
	}

	@Test
	void connectsAndCreatesTheTable() throws Exception {
		pointMySQLAt(3306);
		try (Statement st = MySQL.con.createStatement()) {
			// Dropping the table makes the next start create it again.
			st.executeUpdate("DROP TABLE IF EXISTS Boots");
		}
		stop();
		// stop closes the connection and clears MySQL.con.
		assertNull(MySQL.con);
		start();
		// No hint about MySQL data means the connection succeeded.
		assertFalse(started.contains("MySQL Daten"));
		try (ResultSet rs = MySQL.con.getMetaData().getTables("bootsmanager", null, "Boots", null)) {
			assertTrue(rs.next());
		}
	}

	@Test
	void hintsAtMySQLymlWhenItPointsNowhere() throws Exception {
		// Nothing answers on port 1, so the connection fails and the start prints the hint.
		pointMySQLAt(1);
		assertTrue(started.contains("console " + Main.prefix + "§cDu musst noch deine MySQL Daten unter§7: §8'plugins/BootsManager/MySQL.yml' §ceintragen"));
	}
}
