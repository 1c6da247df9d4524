/*
 * Copies a stream line by line into the shared console panel on its own thread, so reading process
 * output does not block the caller.
 */
package util.process;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import util.constant.ManagerConst;
import view.manager.PanelManager;
import view.manager.ResourceManager;
import view.panel.ConsolePanel;

/**
 *
 * InpuStreamConsoleThread.java
 *
 */
public class InpuStreamConsoleThread extends Thread {

	/** InputStream */
	private InputStream inputStream = null;

	/**
	 * Constructor<br>
	 * @param inputStream
	 */
	public InpuStreamConsoleThread(InputStream inputStream) {
		this.inputStream = inputStream;
	}

	/**
	 * 出力の各行をコンソールへ追加する<br>
	 */
	public void run() {
		// Looked up when the thread runs, so the panel manager must be registered before start.
		ConsolePanel console = ((PanelManager)ResourceManager.getResourceManager()
				.getChildManager(ManagerConst.PANEL_MANAGER)).getConsolePanel();
		BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
		try {
			String line;
			// Stops at end of stream. readLine strips line terminators, and appendLine adds a
			// newline back.
			while ((line = reader.readLine()) != null) {
				console.appendLine(line);
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
