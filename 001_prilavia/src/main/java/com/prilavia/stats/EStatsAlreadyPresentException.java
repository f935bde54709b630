package com.prilavia.stats;

/**
 * Thrown when a statistics object is registered under a name already in the registry.
 */
public class EStatsAlreadyPresentException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Thrown by StatsRegistry.put when putIfAbsent finds the name already taken.
	 */
	public EStatsAlreadyPresentException(String message) {
		super(message);
	}
}
