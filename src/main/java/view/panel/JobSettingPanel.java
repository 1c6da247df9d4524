/*
 * Shows the jobs numbered 1, 2 and so on in BatchLauncher.properties as a table and runs them in
 * that order. The run button opens a dialog with a fresh JobExecutePanel and feeds the same job
 * list into a new JobQueue consumed by a JobExecuteThread. The job list is built once in the
 * constructor, so editing the table changes nothing that runs.
 */
package view.panel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import util.process.ArgsCreator;
import util.process.JobExecuteThread;
import util.process.JobQueue;
import util.properties.BatchLauncherProperties;
import view.panel.sub.DialogKeeper;
import view.panel.sub.jobarrow.JobExecutePanel;
import view.parts.BLTreeItem;

/**
 *
 * JobSettingPanel.java
 *
 */
public class JobSettingPanel extends JPanel implements ActionListener {

	/** ジョブの項目 */
	private static final String[] KEYS = {"Job-Id", "Job-Name", "Job-Command", "date"};

	/** 表の順のジョブ */
	private List<BLTreeItem> jobs = new ArrayList<BLTreeItem>();

	/**
	 * Constructor<br>
	 * BatchLauncher.propertiesの1.Job-Idから順に、Job-Idが無くなるまでジョブを読む<br>
	 */
	public JobSettingPanel() {
		super(new BorderLayout());
		DefaultTableModel model = new DefaultTableModel(KEYS, 0);
		// Stops at the first missing number: with jobs 1, 2 and 4 defined, only 1 and 2 are read.
		for (int n = 1; BatchLauncherProperties.getProperty(n + ".Job-Id") != null; n++) {
			Map<String, String> job = new HashMap<String, String>();
			String[] row = new String[KEYS.length];
			for (int i = 0; i < KEYS.length; i++) {
				row[i] = BatchLauncherProperties.getProperty(n + "." + KEYS[i]);
				// An absent key leaves a null cell and is left out of the job map.
				if (row[i] != null) {
					job.put(KEYS[i], row[i]);
				}
			}
			model.addRow(row);
			jobs.add(ArgsCreator.map2TreeITem(job));
		}
		// 子JOB_SETTING_PANEL_SCROLLPANEはジョブの表
		add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
		JButton button = new JButton("実行");
		button.addActionListener(this);
		// The button is this panel's child 1, after the scroll pane.
		add(button, BorderLayout.SOUTH);
	}

	/**
	 * 実行: ジョブ実行ダイアログを表示し、表の順にジョブを実行する<br>
	 */
	public void actionPerformed(ActionEvent e) {
		JobExecutePanel executePanel = new JobExecutePanel(jobs);
		// Published so code outside this panel can reach the labels and results for this run. A
		// later click replaces it.
		DialogKeeper.getInstance().setPanel(executePanel);
		JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(this), "ジョブ実行");
		dialog.add(executePanel);
		dialog.pack();
		dialog.setLocationRelativeTo(this);
		// The dialog is modeless, so this returns at once and queueing follows.
		dialog.setVisible(true);

		JobQueue queue = new JobQueue();
		for (BLTreeItem job : jobs) {
			queue.push(job);
		}
		new JobExecuteThread(queue).start();
	}
}
