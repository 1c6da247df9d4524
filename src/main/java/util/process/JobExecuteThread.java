/*
 * Runs queued jobs one after another as external processes, in an endless loop. The constructor
 * locates the job table of the selected JobSettingPanel. Each popped job goes through these steps:
 * it becomes a BLProcess, the console title is updated, and label colour (StatusChangeThread) and
 * result rows (ExecuteResultRegistThread) are posted to the event thread. Output and error streams
 * are drained by their own threads while this thread waits for the exit code. A failed start or a
 * non-zero exit clears the queue, which drops the remaining jobs. After each job, a
 * ResultRegistThread stores the last result row in the database.
 */
package util.process;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import util.constant.ManagerConst;
import util.constant.PanelConst;

import view.manager.PanelManager;
import view.manager.ResourceManager;
import view.panel.ConsolePanel;
import view.panel.JobSettingPanel;
import view.parts.BLTreeItem;

/**
 *
 * JobExecuteThread.java
 *
 */
public class JobExecuteThread extends Thread {

	/** Queue */
	private JobQueue queue;
	
	/** Panel */
	private JobSettingPanel panel = null;
	
	/** JScrollPane */
	private JScrollPane tablePane = null;
	
	/** JTbale */
	private JTable jobTable = null;
	
	/**
	 * Constructor<br>
	 * @param queue
	 */
	public JobExecuteThread(JobQueue queue) {
		
		this.queue = queue;
		
		PanelManager panelManager 
			= (PanelManager)ResourceManager.getResourceManager()
			.getChildManager(ManagerConst.PANEL_MANAGER);
		// The constructor must run while a JobSettingPanel tab is selected; otherwise the cast
		// throws ClassCastException.
		panel = (JobSettingPanel) panelManager.getSelectTabPanel();
		
		tablePane = (JScrollPane)panel.getComponent(
				PanelConst.JOB_SETTING_PANEL_SCROLLPANE );
		
		jobTable =(JTable)tablePane.getViewport().getComponent(0);
		
	}
	
	/**
	 * RUN<br>
	 */
	public void  run (){
		
		// The argument string is read once, before the loop, so every job gets the same arguments
		// and later table changes are not seen. If it cannot be read, the thread ends here before
		// any job runs.
		String args = ArgsCreator.argCreator();
		while (true) {
			BLTreeItem job = queue.pop();
			// The whole argument string is passed as a single array element.
			BLProcess process = new BLProcess(job.getCommand(),new String[]{args});
			
			createProcess(job.getJobId() ,job.getCommand());
			
			// When the process is not created, the job is still shown as started ("1"). It is then
			// marked red ("2") and given an abnormal-end entry, the same sequence that follows a
			// non-zero exit.
			if ( !process.create() ) {
				
				executeProcess(job.getJobId() ,job.getCommand());
				
				SwingUtilities.invokeLater(new ExecuteResultRegistThread(job.getJobId(),"1"));
				
				SwingUtilities.invokeLater(new StatusChangeThread(job.getJobId(),"2"));
				
				SwingUtilities.invokeLater(new ExecuteResultRegistThread(job.getJobId(),"2"));
				
				queue.clear();
				
				try {
					// The pause gives the event thread time to apply the posted result updates
					// before ResultRegistThread reads the last row.
					Thread.sleep(500);
				} catch (InterruptedException e) {
					// TODO 自動生成された catch ブロック
					e.printStackTrace();
				}
				
				new ResultRegistThread().start();
				
				continue;
			}
			
			SwingUtilities.invokeLater(new StatusChangeThread(job.getJobId(),"1"));
			
			SwingUtilities.invokeLater(new ExecuteResultRegistThread(job.getJobId(),"1"));
			
			// 出力は別スレッドで読み、実行中も画面を更新する
			new InpuStreamConsoleThread(process.getInputStream()).start();
			
			new ErrorConsoleThread(process.getErrorStream()).start();
			
			// Blocks this thread until the process ends. The stream threads keep the output
			// flowing meanwhile, and the exit value is read only afterwards.
			process.waitFor();
			int rc = process.getExitValue();
			
			// For example, exit code 1 takes this branch (red, abnormal end), while 0 takes the
			// else branch (green, normal end).
			if ( rc != 0 ) {
				
				// Clearing the queue drops every job queued after the failed one.
				queue.clear();
				
				changeTableIconAbNormalEnd(job.getJobId(),job.getCommand());
				
				SwingUtilities.invokeLater(new StatusChangeThread(job.getJobId(),"2"));
				
				SwingUtilities.invokeLater(new ExecuteResultRegistThread(job.getJobId(),"2"));
				
			} else {
				
				changeTableIconNormalEnd(job.getJobId(),job.getCommand());
				
				SwingUtilities.invokeLater(new StatusChangeThread(job.getJobId(),"3"));
				
				SwingUtilities.invokeLater(new ExecuteResultRegistThread(job.getJobId(),"3"));
				
			
			}
			
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				// TODO 自動生成された catch ブロック
				e.printStackTrace();
			}
			
			new ResultRegistThread().start();
			
		}
	}
	
	/**
	 * 表題ラベルをセットする<br>
	 * @param text
	 */
	private void setTitleLabel(String text) {
		
		PanelManager manager = (PanelManager)ResourceManager.getResourceManager()
				.getChildManager(ManagerConst.PANEL_MANAGER);
		ConsolePanel panel = manager.getConsolePanel();
		// Assumes the console panel's child at index 1 is the title JLabel.
		JLabel label = (JLabel)panel.getComponent(1);
		
		label.setText(text);
	}

	/**
	 * 
	 * @param jobId
	 * @param command
	 */
	private void createProcess(String jobId ,String command ) {

		// The title is jobId, command and a state suffix. Job J1 with command run.bat shows "J1
		// run.bat [実行中]".
		setTitleLabel(jobId + " " + command + " [実行中]");

	}
	
	/**
	 * 
	 * @param jobId
	 * @param command
	 */
	private void executeProcess(String jobId ,String command ) {


		setTitleLabel(jobId + " " + command + " [終了]");

	}
	
	/**
	 * 
	 * @param jobId
	 * @param command
	 */
	private void changeTableIconNormalEnd(String jobId ,String command) {

		setTitleLabel(jobId + " " + command + " [終了]");

	}
	
	/**
	 * 
	 * @param jobId
	 * @param command
	 */
	private void changeTableIconAbNormalEnd(String jobId ,String command) {

		// All three end-state methods write the same [終了] suffix, so the title does not tell a
		// normal end from an abnormal one; only the label colour and the result rows do.
		setTitleLabel(jobId + " " + command + " [終了]");

	}
}
