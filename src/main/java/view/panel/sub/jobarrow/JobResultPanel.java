/*
 * Result table for one run, with a row per started job. addJobResult appends a running row with
 * its start time, and the two end methods fill in the status and end time of that job's row. Times
 * are HH:mm:ss only, with no date.
 */
package view.panel.sub.jobarrow;

import java.awt.BorderLayout;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 *
 * JobResultPanel.java
 *
 */
public class JobResultPanel extends JPanel {

	/** 結果(ジョブID、状態、開始時刻、終了時刻) */
	private DefaultTableModel model = new DefaultTableModel(
			new String[] {"ジョブID", "状態", "開始時刻", "終了時刻"}, 0);

	/**
	 * Constructor<br>
	 */
	public JobResultPanel() {
		super(new BorderLayout());
		add(new JScrollPane(new JTable(model)));
	}

	/**
	 * 実行を開始したジョブの行を追加する<br>
	 * @param jobId
	 */
	public void addJobResult(String jobId) {
		model.addRow(new String[] {jobId, "実行中", now(), ""});
	}

	/**
	 * 正常終了を記録する<br>
	 * @param jobId
	 */
	public void addNormalEnd(String jobId) {
		end(jobId, "正常終了");
	}

	/**
	 * 異常終了を記録する<br>
	 * @param jobId
	 */
	public void addAbnormalEnd(String jobId) {
		end(jobId, "異常終了");
	}

	/**
	 * 最終行を取得する<br>
	 * @return String[]
	 */
	public String[] getLastRow() {
		String[] row = new String[model.getColumnCount()];
		for (int i = 0; i < row.length; i++) {
			// Needs at least one row; with none, the row index is -1.
			row[i] = (String)model.getValueAt(model.getRowCount() - 1, i);
		}
		return row;
	}

	/**
	 * ジョブの最後の行に状態と終了時刻を設定する<br>
	 * @param jobId
	 * @param status
	 */
	private void end(String jobId, String status) {
		// Searches from the bottom, so if the same id ran twice the newest row is updated. No
		// matching row leaves the table unchanged.
		for (int row = model.getRowCount() - 1; row >= 0; row--) {
			if (jobId.equals(model.getValueAt(row, 0))) {
				model.setValueAt(status, row, 1);
				model.setValueAt(now(), row, 3);
				return;
			}
		}
	}

	/**
	 * 現在時刻<br>
	 * @return String
	 */
	private String now() {
		return new SimpleDateFormat("HH:mm:ss").format(new Date());
	}
}
