package view.manager;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * ResourceManager.java
 *
 */
public class ResourceManager {

	/** インスタンス */
	private static final ResourceManager instance = new ResourceManager();

	/** 子マネージャ */
	private Map<String, Object> managers = new HashMap<String, Object>();

	/**
	 * インスタンスを取得する<br>
	 * @return ResourceManager
	 */
	public static ResourceManager getResourceManager() {
		return instance;
	}

	/**
	 * 子マネージャを登録する<br>
	 * @param name
	 * @param manager
	 */
	public void setChildManager(String name, Object manager) {
		managers.put(name, manager);
	}

	/**
	 * 子マネージャを取得する<br>
	 * @param name
	 * @return Object
	 */
	public Object getChildManager(String name) {
		return managers.get(name);
	}
}
