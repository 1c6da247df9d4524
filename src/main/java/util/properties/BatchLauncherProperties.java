/*
 * Static holder for BatchLauncher.properties in the working directory, read as UTF-8. getProperty
 * returns null for absent keys, and for every key before Initilaze has loaded the file.
 */
package util.properties;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

/**
 *
 * BatchLauncherProperties.java
 *
 */
public class BatchLauncherProperties {

	/** プロパティ */
	private static Properties properties = new Properties();

	/**
	 * 作業ディレクトリのBatchLauncher.propertiesを読み込む<br>
	 * @throws IOException
	 */
	public static void Initilaze() throws IOException {
		Reader reader = new InputStreamReader(new FileInputStream("BatchLauncher.properties"), "UTF-8");
		try {
			properties.load(reader);
		} finally {
			// Closed even when load throws.
			reader.close();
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
}
