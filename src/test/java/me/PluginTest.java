package me;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import server.Host;

/**
 * Starts the stand-in server in a new folder with the plug-in loaded through its plugin.yml, and
 * runs console lines on it as the README lists them.
 */
public abstract class PluginTest {

	@TempDir
	protected File folder;
	/** What the server printed as it started. */
	protected String started;
	private Host host;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream console = System.out;

	@BeforeEach
	protected void start() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		host = new Host(folder);
		host.load(new File("target/classes").toURI().toURL());
		started = run();
	}

	@AfterEach
	protected void stop() {
		host.stop();
		System.setOut(console);
	}

	/** Runs the lines and returns what was printed since the last call. */
	protected String run(String... lines) {
		for (String line : lines) {
			host.run(line);
		}
		String printed = new String(out.toByteArray(), StandardCharsets.UTF_8);
		out.reset();
		return printed;
	}

	protected Player player(String name) {
		return Bukkit.getPlayer(name);
	}

	protected File dataFile(String name) {
		return new File(folder, "plugins/BootsManager/" + name);
	}
}
