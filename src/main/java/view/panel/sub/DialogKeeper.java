/*
 * Process-wide slot holding the panel last passed to setPanel. It is null until the first call,
 * and each call replaces the previous panel.
 */
package view.panel.sub;

import javax.swing.JPanel;

/**
 *
 * DialogKeeper.java
 *
 */
public class DialogKeeper {

	/** インスタンス */
	private static final DialogKeeper instance = new DialogKeeper();

	/** ダイアログに表示中のパネル */
	private JPanel panel = null;

	/**
	 * インスタンスを取得する<br>
	 * @return DialogKeeper
	 */
	public static DialogKeeper getInstance() {
		return instance;
	}

	public JPanel getPanel() {
		return panel;
	}

	public void setPanel(JPanel panel) {
		this.panel = panel;
	}
}
