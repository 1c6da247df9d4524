/*
 * Same line-copying thread as its parent, typed separately for a process's error stream.
 */
package util.process;

import java.io.InputStream;

/**
 *
 * ErrorConsoleThread.java
 *
 */
public class ErrorConsoleThread extends InpuStreamConsoleThread {

	/**
	 * Constructor<br>
	 * エラー出力の各行をコンソールへ追加する<br>
	 * @param errorStream
	 */
	public ErrorConsoleThread(InputStream errorStream) {
		super(errorStream);
	}
}
