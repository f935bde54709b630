package com.prilavia.util;

/**
 * Garbage collection helpers
 */
public final class UtlGc {
	private UtlGc() {}

	/**
	 * Runs the garbage collector and finalization.
	 */
	public static void runGc() {
		System.gc();
		System.runFinalization();
		// The second pass collects objects released by the finalizers just run.
		System.gc();
	}
}
