package com.prilavia.query.impl;

import com.prilavia.root.RootConfig;

/**
 * Internal Query module configuration.
 */
public abstract class QueryConfig extends RootConfig {

	/**
	 * Lazily cached and not synchronized; concurrent first calls may each look up the config, and
	 * every caller then shares the cached object.
	 */
	private static ObjectConfig config;

	/**
	 * Gets the QueryConfig config object config.
	 * 
	 * @return The QueryConfig config object config.
	 */
	public static ObjectConfig getConfig() {
		if (config == null) {
			config = RootConfig.ObjectConfig.get(PACKAGE_NAME);
		}
		return config;
	}

	/**
	 * Flushes the configuration cache. Use with caution.
	 */
	public static void flushConfig() {
		config = null;
	}

	/**
	 * The configuration package name.
	 */
	public static final String PACKAGE_NAME = "nv.query";

}
