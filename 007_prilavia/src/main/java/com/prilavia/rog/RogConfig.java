package com.prilavia.rog;

import com.prilavia.root.RootConfig;

/**
 * Holds the lazily loaded object configuration for the "nv.rog" package, shared by every ROG class
 * through a single static field.
 */
public abstract class RogConfig extends RootConfig {
	private static ObjectConfig config;

	public static final String PACKAGE_NAME = "nv.rog";

	public static ObjectConfig getConfig() {
		// The null check and assignment are not synchronized, so concurrent first calls may each
		// load the configuration; whichever assignment lands last is kept.
		if (config == null)
			config = ObjectConfig.get(PACKAGE_NAME);
		return config;
	}

	/**
	* Flushes the cached rog config. Use with caution during test cases only.
	*/
	public static void flushConfig() {
		// The next getConfig call reloads the configuration from scratch.
		config = null;
	}

}
