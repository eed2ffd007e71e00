/*
 * Wraps a task so the running thread resets to the platform's default priority before the task's
 * body executes.
 */
package app.concurrent;

import android.os.Process;

final class PriorityRunnable implements Runnable {
	private final Runnable task;
	
	public PriorityRunnable(final Runnable task, final int priority) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
		task.run();
	}
}
