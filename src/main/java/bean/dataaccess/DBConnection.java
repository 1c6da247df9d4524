package bean.dataaccess;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import util.properties.DatabaseProperties;

/**
 *
 * DBConnection.java
 *
 */
public class DBConnection {

	/** DBの保存先 */
	private String path = null;

	/**
	 * Constructor<br>
	 * 保存先はDatabase.propertiesのdbPath<br>
	 */
	public DBConnection() {
		this(DatabaseProperties.getProperty("dbPath"));
	}

	/**
	 * Constructor<br>
	 * @param path
	 */
	public DBConnection(String path) {
		this.path = path;
	}

	/**
	 * DBへ接続する<br>
	 * @return Connection DBが無い場合はnull
	 */
	public Connection open() {
		return connect("");
	}

	/**
	 * DBを作成して接続する<br>
	 * @return Connection
	 */
	public Connection create() {
		return connect(";create=true");
	}

	/**
	 * 接続する<br>
	 * @param option
	 * @return Connection 失敗時はnull
	 */
	private Connection connect(String option) {
		try {
			return DriverManager.getConnection("jdbc:derby:" + path + option);
		} catch (SQLException e) {
			return null;
		}
	}
}
