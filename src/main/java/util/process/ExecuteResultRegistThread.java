/*
 * Posted with SwingUtilities.invokeLater, so run executes on the event thread rather than as a
 * started thread. It adds jobId to the result panel of the current JobExecutePanel. Status "1"
 * adds a job result, "2" an abnormal end and "3" a normal end; any other value adds nothing.
 */
package util.process;

import view.panel.sub.DialogKeeper;
import view.panel.sub.jobarrow.JobExecutePanel;
import view.panel.sub.jobarrow.JobResultPanel;

/**
 *
 * ExecuteResultRegistThread.java
 *
 */
public class ExecuteResultRegistThread extends Thread {

	/** JobId */
	private String jobId = null;
	
	/** Status */
	private String status = null;
	
	/**
	 * Constructor<br>
	 * @param jobId
	 * @param status
	 */
	public ExecuteResultRegistThread(String jobId,String status) {
		this.jobId = jobId;
		this.status = status;
	}
	
	/**
	 * Thread<br>
	 */
	public void run() {
		
		// The cast requires that DialogKeeper currently holds a JobExecutePanel; otherwise it
		// throws ClassCastException.
		JobExecutePanel jobExecutePanel 
			= (JobExecutePanel)DialogKeeper.getInstance().getPanel();
		
		// JobExecuteをJobResultPanelへ取得
		JobResultPanel jobResultPanel = jobExecutePanel.getJobResultPanel();
		
		// 状態に応じて結果を追加する
		if ( "1".equals(status) ) {
			
			jobResultPanel.addJobResult(jobId);
			
		} else if ("2".equals(status) ) {
			
			jobResultPanel.addAbnormalEnd(jobId);
			
		} else if ("3".equals(status)) {
			
			jobResultPanel.addNormalEnd(jobId);

		}
		
	}
}
