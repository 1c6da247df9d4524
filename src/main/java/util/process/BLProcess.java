/*
 * Wraps one external process. create launches it, and the stream, waitFor and exit-value methods
 * then act on that process, so they need a successful create first.
 */
package util.process;

import java.io.IOException;
import java.io.InputStream;

/**
 *
 * BLProcess.java
 *
 */
public class BLProcess {

	/** コマンド */
	private String command = null;

	/** 引数 */
	private String[] args = null;

	/** Process */
	private Process process = null;

	/**
	 * Constructor<br>
	 * @param command
	 * @param args 各要素は空白で始まる
	 */
	public BLProcess(String command, String[] args) {
		this.command = command;
		this.args = args;
	}

	/**
	 * コマンド+引数を起動する<br>
	 * @return boolean 起動できない場合はfalse
	 */
	public boolean create() {
		try {
			// exec splits the string on whitespace, so each argument needs its own leading space.
			// For example, command echo with args " a" and " b" runs "echo a b".
			process = Runtime.getRuntime().exec(command + String.join("", args));
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	public InputStream getInputStream() {
		return process.getInputStream();
	}

	public InputStream getErrorStream() {
		return process.getErrorStream();
	}

	/**
	 * 終了を待つ<br>
	 */
	public void waitFor() {
		try {
			// If interrupted, this returns before the process ends, and exitValue may then throw.
			process.waitFor();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public int getExitValue() {
		return process.exitValue();
	}
}
