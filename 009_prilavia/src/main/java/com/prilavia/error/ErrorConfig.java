package com.prilavia.error;

import com.prilavia.root.RootConfig;

/**
 * Provides for the configuration of the error subsystem.
 */
public abstract class ErrorConfig extends RootConfig
{

    /**
     * Cached on first use and cleared by flushConfig; it is not synchronized, so concurrent first
     * calls may each load it.
     */
    private static ObjectConfig config;

    /**
     * Name of configuration package for the subsystem {@value}
     */
    public static final String PACKAGE_NAME =
        "nv.error";

    /**
     * Gets the configuration for the error subsystem.
     *
     * @return the configuration for the error subsystem.
     */
    public static ObjectConfig getConfig() {
        // Loads the configuration lazily, and again after each flush.
        if (config == null) {
            config = ObjectConfig.get(PACKAGE_NAME);
        }
        return config;
    }

    /**
     * Flushes underlying configuration cache to pick up any configuration changes immediately.
     */
    public static void flushConfig() {
        // The next getConfig call will load the configuration afresh.
        config = null;
    }

}
