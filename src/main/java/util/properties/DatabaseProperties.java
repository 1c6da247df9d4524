/*
 * Static holder for Database.properties in the working directory. Initilaze loads the file if it
 * exists, setProperty changes only memory, and store overwrites the file with the current values.
 * On a first launch there is no file, so getProperty returns null until a value is set.
 */
package util.properties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 *
 * DatabaseProperties.java
 *
 */
public class DatabaseProperties {

	/** ファイル */
	private static final File FILE = new File("Database.properties");

	/** プロパティ */
	private static Properties properties = new Properties();

	/**
	 * Database.propertiesを読み込む(初回起動時は無い)<br>
	 * @throws IOException
	 */
	public static void Initilaze() throws IOException {
		if (!FILE.exists()) {
			return;
		}
		InputStream in = new FileInputStream(FILE);
		try {
			// Properties.load on a byte stream reads ISO-8859-1, unlike the UTF-8 reader used for
			// BatchLauncher.properties.
			properties.load(in);
		} finally {
			in.close();
		}
	}

	/**
	 * プロパティを取得する<br>
	 * @param key
	 * @return String
	 */
	public static String getProperty(String key) {
		return properties.getProperty(key);
	}

	/**
	 * プロパティを設定する<br>
	 * @param key
	 * @param value
	 */
	public static void setProperty(String key, String value) {
		properties.setProperty(key, value);
	}

	/**
	 * Database.propertiesへ保存する<br>
	 * @throws IOException
	 */
	public static void store() throws IOException {
		OutputStream out = new FileOutputStream(FILE);
		try {
			properties.store(out, null);
		} finally {
			out.close();
		}
	}
}
