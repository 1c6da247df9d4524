/*
 * Plain holder of one job's week, id, display name and command, each null until its setter is
 * called.
 */
package view.parts;

/**
 *
 * BLTreeItem.java
 *
 */
public class BLTreeItem {

	/** 曜日 */
	private String week = null;

	/** JobId */
	private String jobId = null;

	/** 表示名 */
	private String displayName = null;

	/** コマンド */
	private String command = null;

	public void setWeek(String week) {
		this.week = week;
	}

	public String getJobId() {
		return jobId;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	/**
	 * Used as the label text in the job arrow panel.
	 */
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}
}
