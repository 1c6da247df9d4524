/*
 * Blocking FIFO of jobs shared between a pushing thread and a consumer that pops.
 */
package util.process;

import java.util.LinkedList;

import view.parts.BLTreeItem;

/**
 *
 * JobQueue.java
 *
 */
public class JobQueue {

	/** ジョブ */
	private LinkedList<BLTreeItem> jobs = new LinkedList<BLTreeItem>();

	/**
	 * ジョブを追加する<br>
	 * @param job
	 */
	public synchronized void push(BLTreeItem job) {
		jobs.add(job);
		notifyAll();
	}

	/**
	 * 先頭のジョブを取り出す(無い場合は追加まで待つ)<br>
	 * @return BLTreeItem
	 */
	public synchronized BLTreeItem pop() {
		// The loop rechecks after every wake-up or interrupt, so pop never returns without a job.
		// An interruption is printed and waiting continues.
		while (jobs.isEmpty()) {
			try {
				wait();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return jobs.removeFirst();
	}

	/**
	 * ジョブを全て削除する<br>
	 */
	public synchronized void clear() {
		jobs.clear();
	}
}
