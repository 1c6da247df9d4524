package view.manager;

import javax.swing.JFrame;

/**
 *
 * IPanelManager.java
 *
 */
public interface IPanelManager {

	/**
	 * 親のJFrameを取得する<br>
	 * @return JFrame
	 */
	JFrame getContainer();
}
