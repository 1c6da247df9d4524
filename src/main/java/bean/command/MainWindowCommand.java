/*
 * Builds the main window's tabs in the panel manager registered with ResourceManager; the
 * parameter map is ignored.
 */
package bean.command;

import java.util.Map;

import util.constant.ManagerConst;
import view.manager.PanelManager;
import view.manager.ResourceManager;
import view.panel.ArgumentSettingPanel;
import view.panel.JobSettingPanel;

/**
 *
 * MainWindowCommand.java
 *
 */
public class MainWindowCommand implements ICommand {

	/**
	 * メイン画面のタブを生成する<br>
	 */
	public void execute(Map parameter) {
		// The manager must already be registered under PANEL_MANAGER.
		PanelManager panelManager = (PanelManager)ResourceManager.getResourceManager()
				.getChildManager(ManagerConst.PANEL_MANAGER);
		// Added first, so it is tab 0 and is selected by default.
		panelManager.addTab("ジョブ設定", new JobSettingPanel());
		panelManager.addTab("引数設定", new ArgumentSettingPanel());
		panelManager.getContainer().setSize(800, 600);
	}
}
