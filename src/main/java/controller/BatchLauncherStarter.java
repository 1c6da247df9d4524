/*
 * Starts the application. It registers the panel manager and initializes the command queue
 * factory, then adds a shutdown hook and runs the splash thread to completion. It then invokes
 * command "m_ZZZ0003" with an empty parameter map, and finally configures and shows the main
 * frame. initialize has to run first, because both the splash thread and the frame lookup below
 * fetch the panel manager that it registers.
 */
package controller;

import bean.command.CommandInvoker;
import bean.command.CommandQueFactory;
import bean.command.ICommandInvoker;
import bean.thread.ShutdownHookThread;
import bean.thread.SplashShowThread;

import java.util.HashMap;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import util.constant.ManagerConst;

import view.manager.IPanelManager;
import view.manager.PanelManager;
import view.manager.ResourceManager;

/**
 *
 * BatchLauncherStarter.java
 *
 */
public class BatchLauncherStarter {

    /** Logger */
    private static final Logger logger = Logger.getLogger("BatchLauncherStarter");
    
    /** BatchLauncher 開始メソッド */
    public static void main(String[] args) {
        
        logger.info("--- BatchLauncherStarter ---");

		// 初期処理を行う
		initialize();
		
		// Runtimeクラス取得
		Runtime runtime = Runtime.getRuntime();
		
		// ShutdownHook登録
		runtime.addShutdownHook(new ShutdownHookThread());
		
		// Spalshを表示する
		Thread splash = new Thread(new  SplashShowThread());
		splash.start();
		
		// Spins without sleeping until the splash thread ends, so the command below runs only
		// after the properties, the database and the tables are ready.
		while(splash.isAlive()) {}
		
		ICommandInvoker invoker = new CommandInvoker("m_ZZZ0003");
		
		
		// The command receives an empty, untyped map as its parameters.
		invoker.setParameter(new HashMap());
		invoker.commandInvoke();
		
		
		// IPanelManagerインスタンスを取得する
		IPanelManager panelManager = 
			(IPanelManager)ResourceManager.getResourceManager()
			.getChildManager(ManagerConst.PANEL_MANAGER);
		
		//親のJFrameを取得する
		JFrame frame = panelManager.getContainer();

		//終了操作
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		//中央に表示
		frame.setLocationRelativeTo(null);
		//リサイズの可否
		frame.setResizable(true);
		//タイトルバー
		frame.setTitle("BatchLauncher");
		//スタイル設定
		try {
			// On a platform where this look-and-feel class is unavailable, the exception is caught
			// and printed, and the frame keeps the default look. updateComponentTreeUI is needed
			// because the frame's components already exist and would otherwise keep their old
			// look.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
			SwingUtilities.updateComponentTreeUI(frame);
		} catch (Exception e) {
			e.printStackTrace();
		}
    
		logger.info("--- 画面表示 ---");
        
		// The frame is shown only after the close operation, position, title and look-and-feel are
		// set, so it first appears fully configured.
		frame.setVisible(true);
    
    }
    
    /**
     * 初期処理を実行するメソッド<br>
     * 
     * PanelManagerの登録とCommandQueFactoryの初期化を行う<br>
     * 
     */
    public static void initialize() {
   
        // XXX ParentPsanel生成
        ResourceManager.getResourceManager().setChildManager(
				ManagerConst.PANEL_MANAGER,new PanelManager());
      
        // XXX CommandQueFactory
        CommandQueFactory.getInstance().initilaze();
    	        
    }
}
