package com.prilavia.server.link;

import com.prilavia.root.RootConfig;

/**
 * Provides lazily loaded access to the server link configuration.
 */
public abstract class SrvLinkConfig extends RootConfig {
	/**
	 * Obtains the configuration object.
	 * @return the configuration
	 */
	public static ObjectConfig getConfig() {
		// The config is fetched on first use and cached; after flushConfig the next call fetches
		// it again. There is no synchronization, so concurrent first calls may each fetch it.
		if (config == null)
			config = ObjectConfig.get(PACKAGE_NAME);
		return config;
	}

	/**
	 * Flushes the config.
	 */
	public static void flushConfig() {
		config = null;
	}
	
	/**
	 * The config package name.
	 */
	public static final String PACKAGE_NAME = "nv.server.link";
	private static ObjectConfig config = null;
}
