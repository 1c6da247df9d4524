/*
 * End-to-end test of the launcher. Before any test runs, it writes a three-job
 * BatchLauncher.properties, deletes Database.properties and starts the application while a helper
 * thread answers the database-path dialogs. Tests run in name order and share that application and
 * database: test2 leaves arguments 1=a and 2=b, which J1's echo prints in test3, and test5 deletes
 * them. Job outcomes are read back from RESULT_TBL, counting only rows added after each test
 * begins.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bean.dataaccess.DBConnection;
import bean.dataaccess.TableCreator;
import bean.dataaccess.dao.ArgumentTblDao;
import bean.thread.ShutdownHookThread;

import java.awt.Color;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import util.constant.ManagerConst;
import util.process.ArgsCreator;
import util.process.JobExecuteThread;
import util.process.JobQueue;
import view.manager.PanelManager;
import view.manager.ResourceManager;
import view.panel.JobSettingPanel;
import view.panel.sub.DialogKeeper;
import view.panel.sub.jobarrow.JobExecutePanel;
import view.parts.BLTreeItem;

/**
 * 起動、引数、ジョブ実行の試験(作業ディレクトリはtarget)<br>
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BatchLauncherStarterTest {

	/** DBの保存先 */
	private static String dbPath;

	/** 保存先を聞かれた回数 */
	private static int asked = 0;

	/**
	 * DBが無い状態で起動し、保存先を空、次にdbPathと答える<br>
	 */
	@BeforeClass
	public static void start() throws Exception {
		// J2 runs false, which exits non-zero, so J3 must never run.
		Files.write(Paths.get("BatchLauncher.properties"), ("1.Job-Id=J1\n1.Job-Command=echo\n"
				+ "2.Job-Id=J2\n2.Job-Command=false\n3.Job-Id=J3\n3.Job-Command=echo\n").getBytes());
		// Without this file, startup has no dbPath and has to ask for one.
		new File("Database.properties").delete();
		dbPath = Files.createTempDirectory("bl").resolve("db").toString();
		// 続けて表示中のダイアログに、OKを押すのと同じくイベントスレッドで答える
		Thread answer = new Thread(() -> {
			// A dialog is answered only once it is seen on two consecutive polls, so it is fully
			// shown first.
			Window seen = null;
			try {
				while (asked < 2) {
					for (Window window : Window.getWindows()) {
						if (window instanceof JDialog && window.isShowing()) {
							if (window == seen) {
								// The content pane's child 0 is the option pane.
								JOptionPane pane = (JOptionPane)((JDialog)window).getContentPane().getComponent(0);
								// The first answer is empty and the second is the real path. test1
								// expects exactly two questions, so the empty answer is expected
								// to be asked again.
								String value = asked++ == 0 ? "" : dbPath;
								// The input must be set before setValue closes the dialog. Doing
								// both on the event thread matches a real OK click.
								SwingUtilities.invokeAndWait(() -> {
									pane.setInputValue(value);
									pane.setValue(JOptionPane.OK_OPTION);
								});
							}
							seen = window;
						}
					}
					Thread.sleep(100);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		// Started before main because the dialogs appear while main is running.
		answer.start();
		BatchLauncherStarter.main(new String[0]);
	}

	@Test
	public void test1StartCreatesDatabaseAndWindow() throws Exception {
		assertEquals(2, asked);
		// Uses the explicit path, since Database.properties is only written further down.
		assertTrue(new TableCreator(new DBConnection(dbPath).open()).isExistDB());
		PanelManager manager = panelManager();
		assertEquals("BatchLauncher", manager.getContainer().getTitle());
		// Content pane child 0 is the tab pane, as PanelManager lays it out.
		JTabbedPane tabs = (JTabbedPane)manager.getContainer().getContentPane().getComponent(0);
		assertEquals("ジョブ設定", tabs.getTitleAt(0));
		assertEquals("引数設定", tabs.getTitleAt(1));
		assertTrue(manager.getSelectTabPanel() instanceof JobSettingPanel);

		// Run directly rather than at JVM exit, so the saved path can be checked now.
		new ShutdownHookThread().run();
		Properties properties = new Properties();
		properties.load(new FileInputStream("Database.properties"));
		assertEquals(dbPath, properties.getProperty("dbPath"));
	}

	@Test
	public void test2ArgumentsSavedAndPassed() throws Exception {
		// The no-argument constructor reads the dbPath set during startup.
		Connection conn = new DBConnection().open();
		ArgumentTblDao dao = new ArgumentTblDao(conn);
		assertEquals(2, dao.saveOrUpdate(map("1", "a", "2", "x")));
		assertEquals(1, dao.saveOrUpdate(map("2", "b")));
		assertEquals(map("1", "a", "2", "b"), dao.selectAll());
		// The expected argument string holds the stored values a and b in id order.
		assertEquals(" a b ", ArgsCreator.argCreator());

		assertEquals(1, dao.save(map("3", "c")));
		assertEquals(1, dao.update(map("3", "d")));
		Map<String, String> read = new HashMap<String, String>();
		assertEquals(3, dao.selectAll(read));
		assertEquals("d", read.get("3"));
		// Removing id 3 restores the two arguments that test3 depends on.
		assertEquals(1, dao.delete(map("3", "")));
		assertEquals(map("1", "a", "2", "b"), dao.selectAll());
		conn.close();
	}

	@Test
	public void test3JobsRunInOrderUntilOneFails() throws Exception {
		// This count excludes rows left by earlier tests.
		int before = results().size();
		JobSettingPanel panel = (JobSettingPanel)panelManager().getSelectTabPanel();
		// Child 1 is the run button. Clicking it on the event thread follows the real path.
		SwingUtilities.invokeAndWait(() -> ((JButton)panel.getComponent(1)).doClick());
		JobExecutePanel executePanel = (JobExecutePanel)DialogKeeper.getInstance().getPanel();

		// The extra wait in waitResults shows that J3 added no row after J2 failed.
		assertEquals(Arrays.asList("J1 正常終了", "J2 異常終了"), waitResults(before, 2));
		assertEquals(Color.green, executePanel.getJobArrowPanel().getJobLabel("J1").getBackground());
		assertEquals(Color.red, executePanel.getJobArrowPanel().getJobLabel("J2").getBackground());
		String[] last = executePanel.getJobResultPanel().getLastRow();
		assertEquals("J2", last[0]);
		assertTrue(!last[2].isEmpty() && !last[3].isEmpty());
		JTextArea console = (JTextArea)((JScrollPane)panelManager().getConsolePanel().getComponent(0))
				.getViewport().getView();
		// Only J1's echo wrote output: its arguments a and b.
		assertEquals("a b\n", console.getText());
	}

	@Test
	public void test4CommandThatCannotStartStopsQueue() throws Exception {
		int before = results().size();
		// J8's command cannot be started, and J9 must not run afterwards.
		JobExecutePanel executePanel = run(map("Job-Id", "J8", "Job-Command", "no-such-command"),
				map("Job-Id", "J9", "Job-Command", "echo"));

		assertEquals(Arrays.asList("J8 異常終了"), waitResults(before, 1));
		assertEquals(Color.red, executePanel.getJobArrowPanel().getJobLabel("J8").getBackground());
	}

	@Test
	public void test5ScreenRespondsWhileJobRuns() throws Exception {
		Connection conn = new DBConnection().open();
		// Removes the stored arguments so the command is just sleep 3.
		new ArgumentTblDao(conn).delete(map("1", "", "2", ""));
		conn.close();
		JobExecutePanel executePanel = run(map("Job-Id", "J5", "Job-Command", "sleep 3"));
		Thread.sleep(1000);
		long start = System.currentTimeMillis();
		String[] status = new String[1];
		SwingUtilities.invokeAndWait(() -> status[0] = executePanel.getJobResultPanel().getLastRow()[1]);
		// The event thread must answer within a second, so the running job must not block it.
		assertTrue(System.currentTimeMillis() - start < 1000);
		assertEquals("実行中", status[0]);
	}

	/**
	 * ジョブを順に実行するスレッドを開始する<br>
	 */
	@SafeVarargs
	private static JobExecutePanel run(Map<String, String>... jobs) {
		// Mirrors the run button without opening a dialog. The list and the queue share the same
		// items in the same order.
		List<BLTreeItem> items = new ArrayList<BLTreeItem>();
		JobQueue queue = new JobQueue();
		for (Map<String, String> job : jobs) {
			items.add(ArgsCreator.map2TreeITem(job));
			queue.push(items.get(items.size() - 1));
		}
		JobExecutePanel executePanel = new JobExecutePanel(items);
		DialogKeeper.getInstance().setPanel(executePanel);
		new JobExecuteThread(queue).start();
		return executePanel;
	}

	private static PanelManager panelManager() {
		return (PanelManager)ResourceManager.getResourceManager().getChildManager(ManagerConst.PANEL_MANAGER);
	}

	private static Map<String, String> map(String... keyValues) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		// Arguments alternate key and value; an odd count throws on the missing value.
		for (int i = 0; i < keyValues.length; i += 2) {
			map.put(keyValues[i], keyValues[i + 1]);
		}
		return map;
	}

	/**
	 * RESULT_TBLの行(Job_Id 状態)<br>
	 */
	private static List<String> results() throws Exception {
		Connection conn = new DBConnection().open();
		// Ordered by seq, compared as text since the column is VARCHAR.
		ResultSet rs = conn.createStatement().executeQuery("SELECT Job_Id, Job_status FROM RESULT_TBL ORDER BY seq");
		List<String> rows = new ArrayList<String>();
		while (rs.next()) {
			rows.add(rs.getString(1) + " " + rs.getString(2));
		}
		conn.close();
		return rows;
	}

	/**
	 * count行が増えるまで待ち、さらに待って以降のジョブが動かないことを見る<br>
	 */
	private static List<String> waitResults(int before, int count) throws Exception {
		// Polls every 200 ms for up to 100 rounds, about 20 seconds. On timeout it returns what
		// exists, and the caller's assertion fails.
		for (int i = 0; i < 100 && results().size() < before + count; i++) {
			Thread.sleep(200);
		}
		// The extra wait lets any job that should not run show up before the rows are read.
		Thread.sleep(1500);
		List<String> rows = results();
		return rows.subList(before, rows.size());
	}
}
