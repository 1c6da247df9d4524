/*
 * Shows a splash window over the panel manager's frame while the application loads its property
 * files, opens the database and creates the tables if they are missing. The window's status string
 * advances from "0" to "3" between these steps, and the window is hidden at the end. When the
 * default connection cannot be opened, the user is asked for a database location. The location is
 * saved as the dbPath property, and a database is created there.
 */
package bean.thread;

import bean.dataaccess.DBConnection;
import bean.dataaccess.TableCreator;

import java.io.IOException;
import java.sql.Connection;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import util.constant.ManagerConst;
import util.properties.BatchLauncherProperties;
import util.properties.DatabaseProperties;

import view.manager.IPanelManager;
import view.manager.ResourceManager;
import view.window.SplashWindow;

/**
 *
 * SplashShowThread.java
 *
 */
public class SplashShowThread implements Runnable {

	
	/**
	 * Constructor<br>
	 */
	public SplashShowThread() {
		
	}
	
	/**
	 * スプラッシュを表示し、初期化を行う<br>
	 */
	public void run() {
		
		// IPanelManagerインスタンスを取得する
		IPanelManager panelManager 
			= (IPanelManager)ResourceManager.getResourceManager()
			.getChildManager(ManagerConst.PANEL_MANAGER);
		
		//親のJFrameを取得する
		JFrame frame = panelManager.getContainer();
		
		SplashWindow window = new SplashWindow(frame);
		window.setStatus("0");
		window.setVisible(true);
		
		window.setStatus("1");
		// プロパティファイルの読込み
		try {
			// An IOException from either property file is only printed, and startup continues to
			// the database step.
			BatchLauncherProperties.Initilaze(); 
			DatabaseProperties.Initilaze();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// 画面に表示する処理を生成
		window.setStatus("2");
		
		// XXX DB
		DBConnection conn = new DBConnection();
		Connection cn = conn.open();
		if ( cn == null ) {
			String url = JOptionPane.showInputDialog(frame ,"データベースの保存先を入力してください");
			// Cancelling the dialog returns null, so the prompt repeats until a non-empty location
			// is entered.
			while ( url == null || "".equals(url) ) {
				url = JOptionPane.showInputDialog(frame ,"データベースの保存先を入力してください");
			}
			DatabaseProperties.setProperty("dbPath",url);
			cn = new DBConnection(url).create();
		}
		// TableCreator
		TableCreator creator = new TableCreator(cn);
		// Tables are created only when isExistDB reports that the database is not yet set up, so a
		// second start leaves the existing data alone.
		if ( ! creator.isExistDB() ) {
			creator.TableCreate();
		}

		window.setStatus("3");
		window.setVisible(false);
	}

}
