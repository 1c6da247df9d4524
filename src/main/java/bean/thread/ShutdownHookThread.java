/*
 * Writes the in-memory database properties to disk when run. A write failure is only printed.
 */
package bean.thread;

import java.io.IOException;

import util.properties.DatabaseProperties;

/**
 *
 * ShutdownHookThread.java
 *
 */
public class ShutdownHookThread extends Thread {

	/**
	 * 終了時にDatabase.propertiesを保存する<br>
	 */
	public void run() {
		try {
			DatabaseProperties.store();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
