package util.constant;

/**
 *
 * PanelConst.java
 *
 */
public class PanelConst {

	/** JobSettingPanel内のJScrollPaneの位置 */
	public static final int JOB_SETTING_PANEL_SCROLLPANE = 0;
}
