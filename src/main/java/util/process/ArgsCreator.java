/*
 * Static helpers. One builds a command-line argument string from the arg field of every
 * ARGMENT_TBL row. The other copies the known keys of a job map into a new BLTreeItem.
 */
package util.process;

import bean.dataaccess.BLRecordset;
import bean.dataaccess.DBConnection;

import java.sql.SQLException;
import java.util.Map;

import javax.swing.JOptionPane;

import view.parts.BLTreeItem;

/**
 *
 * ArgsCreator.java
 *
 */
public class ArgsCreator {

	/**
	 * Constructor<br>
	 */
	private ArgsCreator () {
	}
	
	
	/**
	 * 引数を生成するメソッド<br>
	 * 
	 * @return String args
	 */
	public static String argCreator () {
		
		// The buffer starts with a space, and every arg is followed by one. Rows "a" and "b" give
		// " a b ".
		StringBuffer argsBuffer = new StringBuffer(" ");
		try {
			DBConnection con = new DBConnection();
			BLRecordset recordset = new BLRecordset(con.open(),"ARGMENT_TBL");
		
			while (recordset.hasNext()) {
				argsBuffer.append(recordset.getField("arg") + " ");
			}
			recordset.close();
		} catch (SQLException e) {
			// 引数を読めない場合は知らせ、ジョブを実行しない
			JOptionPane.showMessageDialog(null, "引数を読み込めませんでした\n" + e.getMessage(),
					"BatchLauncher", JOptionPane.ERROR_MESSAGE);
			// After the dialog, the SQLException is rethrown unchecked, so a caller such as
			// JobExecuteThread stops before running any job.
			throw new IllegalStateException(e);
		}
		return argsBuffer.toString();
	}
	
	/**
	 * Keys that are missing leave the item's defaults untouched. Note that the "date" entry is
	 * passed to setWeek.
	 */
	public static BLTreeItem map2TreeITem (Map<String,String> jobs) {
		
		BLTreeItem treeItem = new BLTreeItem();
		if (jobs.containsKey("date") )
			treeItem.setWeek(jobs.get("date"));
		if (jobs.containsKey("Job-Id") )
			treeItem.setJobId(jobs.get("Job-Id"));
		if (jobs.containsKey("Job-Name") )
			treeItem.setDisplayName(jobs.get("Job-Name"));
		if (jobs.containsKey("Job-Command") )
			treeItem.setCommand(jobs.get("Job-Command"));
		return treeItem;
	}
	
}
