package util.constant;

/**
 *
 * ManagerConst.java
 *
 */
public class ManagerConst {

	/** PanelManagerの登録名 */
	public static final String PANEL_MANAGER = "PanelManager";
}
