/*
 * Row of job labels in run order joined by arrows, with each label also indexed by job id for
 * later lookup.
 */
package view.panel.sub.jobarrow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;

import view.parts.BLTreeItem;

/**
 *
 * JobArrowPanel.java
 *
 */
public class JobArrowPanel extends JPanel {

	/** JobId毎のラベル */
	private Map<String, JobLabel> jobLabels = new HashMap<String, JobLabel>();

	/**
	 * Constructor<br>
	 * 実行順にラベルを並べ、間に矢印を置く<br>
	 * @param jobs
	 */
	public JobArrowPanel(List<BLTreeItem> jobs) {
		for (BLTreeItem job : jobs) {
			// An arrow precedes every label but the first: J1, J2 and J3 give J1 → J2 → J3.
			if (!jobLabels.isEmpty()) {
				add(new JLabel("→"));
			}
			JobLabel label = new JobLabel(job.getDisplayName());
			// A repeated id keeps only the later label in the map.
			jobLabels.put(job.getJobId(), label);
			add(label);
		}
	}

	/**
	 * ラベルを取得する<br>
	 * @param jobId
	 * @return JobLabel
	 */
	public JobLabel getJobLabel(String jobId) {
		return jobLabels.get(jobId);
	}
}
