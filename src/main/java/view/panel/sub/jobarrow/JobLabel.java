/*
 * Bordered job label made opaque so that a background colour set on it is actually painted.
 */
package view.panel.sub.jobarrow;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 *
 * JobLabel.java
 *
 */
public class JobLabel extends JLabel {

	/**
	 * Constructor<br>
	 * 背景色を表示するため不透明にする<br>
	 * @param name
	 */
	public JobLabel(String name) {
		super(name);
		setOpaque(true);
		setBorder(BorderFactory.createEtchedBorder());
	}
}
