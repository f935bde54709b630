package com.prilavia.emx;

/**
 * Provides access to thread specific data related to the execution thread for
 * this thread.
 * 
 * 
 * @ha.category developer
 */
public final class EmxThread {
	/**
	 * Provides access to the thread specific dispatcher for the running thread.
	 * 
	 * @ha.category developer
	 */
	public static ThreadLocal<IEmxDispatcher> dispatcher = new ThreadLocal<IEmxDispatcher>();
}
