package com.prilavia.link;

import com.prilavia.root.RootConfig;

/**
 * Provides access to config properties used to control the behavior of the Link API impl.
 */
public abstract class LnkConfig extends RootConfig {
    /**
     * Cached on first use and shared by all callers; it is not synchronized, so concurrent first
     * calls may each load it.
     */
    private static ObjectConfig config;
    public static final String PACKAGE_NAME = "nv.link";

    /**
     * Get links configuration.
     * 
     * @return the links configuration.
     */
    public static ObjectConfig getConfig() {
        // A null cache, either never loaded or cleared by flushConfig, triggers a fresh lookup
        // under the "nv.link" package name.
        if (config == null) {
            config = ObjectConfig.get(PACKAGE_NAME);
        }
        return config;
    }

    /**
     * Flush the links configuration. The configuration is loaded again on the next request.
     */
    public static void flushConfig() {
        // Clearing the cache makes the next getConfig reload it instead of returning the old
        // object.
        config = null;
    }
}
