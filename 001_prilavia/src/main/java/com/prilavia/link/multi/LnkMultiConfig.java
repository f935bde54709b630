package com.prilavia.link.multi;

import com.prilavia.root.RootConfig;

/**
 * Thin layer to access the nv.link.multi configuration at run time. All of the
 * methods are class methods for easy access anywhere in the code.
 */
public abstract class LnkMultiConfig extends RootConfig {
	
	public static final String PACKAGE_NAME = "nv.link.multi";
	
	private static ObjectConfig config = null;
	
	/**
	 * Fetched on the first call and cached, so later calls skip the lookup until flushConfig
	 * clears the cache.
	 */
	public static ObjectConfig getConfig() {
		if (config == null) {
			config = ObjectConfig.get(PACKAGE_NAME);
		}
		return config;
	}
	
	/**
	 * Drops the cached config so that the next getConfig call fetches it again.
	 */
	public static void flushConfig() {
		config = null;
	}	

}
