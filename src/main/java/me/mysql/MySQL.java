package me.mysql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The connection to the database that FileManager.readMySQL points at.
 */
public class MySQL {

	public static String host;
	public static int port;
	public static String database;
	public static String username;
	public static String password;
	public static Connection con;

	/**
	 * Throws when no connection can be made.
	 */
	public static void connect() throws SQLException {
		con = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, username, password);
	}

	public static void createTable() throws SQLException {
		try (Statement st = con.createStatement()) {
			st.executeUpdate("CREATE TABLE IF NOT EXISTS Boots (UUID VARCHAR(36), Boots VARCHAR(100))");
		}
	}

	/**
	 * Does nothing when no connection is open.
	 */
	public static void close() throws SQLException {
		if (con != null) {
			con.close();
			con = null;
		}
	}
}
