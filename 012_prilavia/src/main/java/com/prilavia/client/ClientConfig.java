package com.prilavia.client;

import com.prilavia.root.RootConfig;

/**
 * Holds the cached package config for the nv.client package.
 */
public abstract class ClientConfig extends RootConfig {
	// the config package name	
	public static final String PACKAGE_NAME = "nv.client";
	
	// cached member configs 
	private static RootConfig.ObjectConfig config;
	
    /**
     * Returns the config for this package, loading and caching it on first use.
     * 
     * @return The cached package config.
     */
    public static RootConfig.ObjectConfig getConfig() {
        // Unsynchronized lazy load; concurrent first calls may each load the config.
        if (config == null) {
            config = RootConfig.ObjectConfig.get(PACKAGE_NAME);
        }
        return config;
    }
    
    /**
     * Clears the cache so the next getConfig call reloads the config.
     */
    public static void flushConfig() {
        config = null;
    }
    
}
