package bean.command;

import java.util.Map;

/**
 *
 * ICommand.java
 *
 */
public interface ICommand {

	/**
	 * コマンドを実行する<br>
	 * @param parameter
	 */
	void execute(Map parameter);
}
