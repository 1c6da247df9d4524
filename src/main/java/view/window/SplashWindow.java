/*
 * Borderless startup window centred on screen that shows progress as a step out of three. For
 * example, status 2 shows "BatchLauncher 起動中 ... 2 / 3".
 */
package view.window;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

/**
 *
 * SplashWindow.java
 *
 */
public class SplashWindow extends JWindow {

	/** 状態 */
	private JLabel statusLabel = new JLabel("", SwingConstants.CENTER);

	/**
	 * Constructor<br>
	 * @param owner
	 */
	public SplashWindow(JFrame owner) {
		super(owner);
		add(statusLabel);
		setSize(300, 100);
		setLocationRelativeTo(null);
	}

	/**
	 * 起動の段階を表示する<br>
	 * @param status
	 */
	public void setStatus(String status) {
		statusLabel.setText("BatchLauncher 起動中 ... " + status + " / 3");
	}
}
