/*
 * Read-only text area of 10 rows by 60 columns in a scroll pane, with a blank label above, to
 * which other code appends output lines.
 */
package view.panel;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 *
 * ConsolePanel.java
 *
 */
public class ConsolePanel extends JPanel {

	/** 出力 */
	private JTextArea textArea = new JTextArea(10, 60);

	/**
	 * Constructor<br>
	 * 子0は出力のJScrollPane、子1は表題ラベル<br>
	 */
	public ConsolePanel() {
		super(new BorderLayout());
		textArea.setEditable(false);
		add(new JScrollPane(textArea), BorderLayout.CENTER);
		add(new JLabel(" "), BorderLayout.NORTH);
	}

	/**
	 * 一行追加する<br>
	 * @param line
	 */
	public void appendLine(String line) {
		// Each call adds one newline-terminated line.
		textArea.append(line + "\n");
	}
}
