package com.prilavia.server.thread;

import com.prilavia.root.RootConfig;

/**
 * The global configuration loader for XVM threads.
 * 
 * @see com.prilavia.root.RootConfig
 * 
 */
public abstract class SrvThreadConfig extends RootConfig {
	/**
	 * Cached instance of the thread config.
	 * 
	 * @see #getConfig()
	 */
	private static ObjectConfig config = null;

	/** Package name of this config. */
	public static final String PACKAGE_NAME = "nv.server.thread";

	/**
	 * Gets the thread config that can be used to lookup values from the
	 * configuration.
	 * 
	 * @return The config.
	 */
	public static ObjectConfig getConfig() {
		// Loaded lazily on first use and cached; flushConfig drops the cache so the next call
		// reloads. The check is not synchronized.
		if (config == null) {
			config = ObjectConfig.get(PACKAGE_NAME);
		}
		return config;
	}

	/**
	 * Flush any locally cached config values.
	 */
	public static void flushConfig() {
		config = null;
	}
}
