/*
 * Builds each thread with the JDK default factory, wrapping the task in PriorityRunnable so it
 * runs at default priority, then names the thread with the name given at construction.
 */
package app.concurrent;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
	private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
	private final String threadName;
	
	public NamedThreadFactory(@NonNull final String threadName) {
		Preconditions.checkNotNull(threadName, "Name must not be null");
		this.threadName = threadName;
	}
	
	@Override
	@NonNull
	public final Thread newThread(@NonNull Runnable runnable) {
		final Thread thread = defaultFactory.newThread(new PriorityRunnable(runnable, 0));
		// Every thread from one factory gets this exact name, with no counter appended.
		thread.setName(threadName);
		
		return thread;
	}
}
