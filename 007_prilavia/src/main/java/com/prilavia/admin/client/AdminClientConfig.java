package com.prilavia.admin.client;

import com.prilavia.root.RootConfig;

/**
 * <p>
 * The root configuration settings for admin clients.
 */
public abstract class AdminClientConfig extends RootConfig {
	/**
	 * Cached after the first lookup and dropped only by flushConfig, so later readers see the same
	 * ObjectConfig until a flush.
	 */
	private static ObjectConfig config = null;
	/**
	 * The name of the root package for AdminClient related configuration.
	 */
	public final static String PACKAGE_NAME = "nv.admin.client";

	/**
	 * Gets the ObjectConfig for the "nv.admin.client" package.
	 */
	public static ObjectConfig getConfig() {
		// Unsynchronized lazy init; two threads racing here may both call ObjectConfig.get, and
		// the last assignment wins.
		if(config == null) {
			config = ObjectConfig.get(PACKAGE_NAME);
		}
		return config;
	}

	/**
	 * Flushes all cached config values.
	 */
	public static void flushConfig() { config = null; }

}
