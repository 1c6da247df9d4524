/*
 * Places the arrow row above and the result table below for one run, and exposes both through
 * getters so they can be updated during the run.
 */
package view.panel.sub.jobarrow;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;

import view.parts.BLTreeItem;

/**
 *
 * JobExecutePanel.java
 *
 */
public class JobExecutePanel extends JPanel {

	/** ジョブの流れ */
	private JobArrowPanel jobArrowPanel = null;

	/** 結果 */
	private JobResultPanel jobResultPanel = new JobResultPanel();

	/**
	 * Constructor<br>
	 * @param jobs 実行順のジョブ
	 */
	public JobExecutePanel(List<BLTreeItem> jobs) {
		super(new BorderLayout());
		// Built from the caller's job list, in its order.
		jobArrowPanel = new JobArrowPanel(jobs);
		add(jobArrowPanel, BorderLayout.NORTH);
		add(jobResultPanel, BorderLayout.CENTER);
	}

	public JobArrowPanel getJobArrowPanel() {
		return jobArrowPanel;
	}

	public JobResultPanel getJobResultPanel() {
		return jobResultPanel;
	}
}
