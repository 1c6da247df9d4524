/*
 * Binds to a command looked up by id in the shared factory, then runs it with the last parameter
 * map set. The command is null when initilaze has not run or the id is unknown.
 */
package bean.command;

import java.util.Map;

/**
 *
 * CommandInvoker.java
 *
 */
public class CommandInvoker implements ICommandInvoker {

	/** コマンド */
	private ICommand command = null;

	/** パラメータ */
	private Map parameter = null;

	/**
	 * Constructor<br>
	 * @param commandId
	 */
	public CommandInvoker(String commandId) {
		command = CommandQueFactory.getInstance().getCommand(commandId);
	}

	public void setParameter(Map parameter) {
		this.parameter = parameter;
	}

	public void commandInvoke() {
		command.execute(parameter);
	}
}
