/*
 * Posted to the event thread. It colours the job's label in the current JobArrowPanel: yellow for
 * "1", red for "2", green for "3". Any other status leaves the label unchanged.
 */
package util.process;

import java.awt.Color;

import view.panel.sub.DialogKeeper;
import view.panel.sub.jobarrow.JobArrowPanel;
import view.panel.sub.jobarrow.JobExecutePanel;
import view.panel.sub.jobarrow.JobLabel;

/**
 *
 * StatusChangeThread.java
 *
 */
public class StatusChangeThread extends Thread {
	
	/** JobId */
	private String jobId = null;
	
	/** 状態 */
	private String status = null;
	
	/**
	 * Constructor<br>
	 * @param jobId
	 * @param status
	 */
	public StatusChangeThread (String jobId,String status) {
		
		this.jobId = jobId;
		this.status = status;
	}
	
	/**
	 * Thread<br>
	 */
	public void run () {
			
		JobExecutePanel panel 
			= (JobExecutePanel)DialogKeeper.getInstance().getPanel();
		JobArrowPanel jobArrowPanel 
			= panel.getJobArrowPanel();
		
		// If no label matches jobId, setBackground below fails for the three known statuses.
		JobLabel jobLabel = jobArrowPanel.getJobLabel(jobId);
		
		// status.equals means a null status throws NullPointerException here.
		if ( status.equals("1") ) {
			
			jobLabel.setBackground(Color.yellow);
			
		} else if (status.equals("2")) {
			
			jobLabel.setBackground(Color.red);

		} else if (status.equals("3")) {

			jobLabel.setBackground(Color.green);
			
		}
	}
}
