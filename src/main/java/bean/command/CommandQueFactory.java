/*
 * Process-wide registry mapping command ids to command objects. initilaze fills it and getCommand
 * reads it, so initilaze must run before any CommandInvoker is built.
 */
package bean.command;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * CommandQueFactory.java
 *
 */
public class CommandQueFactory {

	/** インスタンス */
	private static final CommandQueFactory instance = new CommandQueFactory();

	/** コマンドID毎のコマンド */
	private Map<String, ICommand> commands = new HashMap<String, ICommand>();

	/**
	 * インスタンスを取得する<br>
	 * @return CommandQueFactory
	 */
	public static CommandQueFactory getInstance() {
		return instance;
	}

	/**
	 * コマンドを登録する<br>
	 */
	public void initilaze() {
		commands.put("m_ZZZ0003", new MainWindowCommand());
	}

	/**
	 * コマンドを取得する<br>
	 * @param commandId
	 * @return ICommand
	 */
	public ICommand getCommand(String commandId) {
		// Returns null for an id that was never registered.
		return commands.get(commandId);
	}
}
