/*
 * Contract for setting a parameter map, then invoking the bound command.
 */
package bean.command;

import java.util.Map;

/**
 *
 * ICommandInvoker.java
 *
 */
public interface ICommandInvoker {

	void setParameter(Map parameter);

	void commandInvoke();
}
