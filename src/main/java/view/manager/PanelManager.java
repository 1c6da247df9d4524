/*
 * Owns the single application frame, with the tab pane in the centre and the console below. Tabs
 * are added and queried through this class.
 */
package view.manager;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

import view.panel.ConsolePanel;

/**
 *
 * PanelManager.java
 *
 */
public class PanelManager implements IPanelManager {

	/** JFrame */
	private JFrame frame = new JFrame();

	/** タブ */
	private JTabbedPane tabbedPane = new JTabbedPane();

	/** コンソール */
	private ConsolePanel consolePanel = new ConsolePanel();

	/**
	 * Constructor<br>
	 */
	public PanelManager() {
		// JFrame.add goes to the content pane, so the tab pane is its child 0 and the console its
		// child 1.
		frame.add(tabbedPane, BorderLayout.CENTER);
		frame.add(consolePanel, BorderLayout.SOUTH);
	}

	public JFrame getContainer() {
		return frame;
	}

	/**
	 * タブを追加する<br>
	 * @param title
	 * @param panel
	 */
	public void addTab(String title, Component panel) {
		tabbedPane.addTab(title, panel);
	}

	/**
	 * 選択中のタブのパネルを取得する<br>
	 * @return Component
	 */
	public Component getSelectTabPanel() {
		// Null when no tab exists.
		return tabbedPane.getSelectedComponent();
	}

	/**
	 * コンソールを取得する<br>
	 * @return ConsolePanel
	 */
	public ConsolePanel getConsolePanel() {
		return consolePanel;
	}
}
