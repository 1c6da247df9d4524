/*
 * Saves the last row of the current result panel as a new RESULT_TBL record and commits it. The
 * record holds the job id, today's date, a millisecond timestamp as seq, the start and end times,
 * and the status. On SQLException it rolls back and shows an error dialog. The recordset, if it
 * was opened, is closed in both cases.
 */
package util.process;

import bean.dataaccess.BLRecordset;
import bean.dataaccess.DBConnection;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

import view.panel.sub.DialogKeeper;
import view.panel.sub.jobarrow.JobExecutePanel;
import view.panel.sub.jobarrow.JobResultPanel;

/**
 *
 * ResultRegistThread.java
 *
 */
public class ResultRegistThread extends Thread {
	
	/**
	 * Constructor<br>
	 */
	public ResultRegistThread() {
	}
	public void run() {
		
		JobExecutePanel executePanel = (JobExecutePanel)DialogKeeper.getInstance().getPanel();
		JobResultPanel jobResultPanel = executePanel.getJobResultPanel();
		
		// The row is read as [0] job id, [1] status, [2] start time, [3] end time.
		String[] lastExecuteResult = jobResultPanel.getLastRow();
		
		// RecordSet
		DBConnection con = new DBConnection();
		BLRecordset rs =null;

		try {
			rs=  new BLRecordset(con.open(),"RESULT_TBL");
			rs.put("Job_Id",lastExecuteResult[0]);
			
			// One Date feeds both formats, so date_YYYYMMDD and seq come from the same instant.
			Date date = new Date(System.currentTimeMillis());
			SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
			rs.put("date_YYYYMMDD",format.format(date));
			
			// seq has 17 digits down to milliseconds, so two results saved in the same millisecond
			// get the same seq.
			format.applyPattern("yyyyMMddHHmmssSSS");
			rs.put("seq",format.format(date));
			
			rs.put("start_time",lastExecuteResult[2]);
			rs.put("end_time",lastExecuteResult[3]);
			rs.put("Job_status",lastExecuteResult[1]);
			
			rs.addNew();
			rs.commit();
		} catch (SQLException e) {
			// TODO 自動生成された catch ブロック
			e.printStackTrace();
			try {
				// rs is still null when opening the recordset failed, and then there is nothing to
				// roll back.
				if ( rs!=null) rs.rollback();
			} catch (SQLException e1) {
				// TODO 自動生成された catch ブロック
				e1.printStackTrace();
			}
			// 登録できなかったことを知らせる
			JOptionPane.showMessageDialog(null, "実行結果を登録できませんでした\n" + e.getMessage(),
					"BatchLauncher", JOptionPane.ERROR_MESSAGE);
		} finally {

			try {
				if ( rs!=null) rs.close();
			} catch (SQLException e) {
				// TODO 自動生成された catch ブロック
				e.printStackTrace();
			}
		}
	}
}
