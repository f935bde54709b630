package com.prilavia.discovery;

import com.prilavia.root.RootConfig;

/**
 * DiscoveryConfig provides access to the discovery configuration.
 */
public abstract class DiscoveryConfig extends com.prilavia.root.RootConfig
{
    // Constants
    public static final String PACKAGE_NAME = "nv.discovery";

    // Configuration cache
    private static RootConfig.ObjectConfig config;

    /**
     * Loads lazily and caches the result until flushConfig() is called. The field is not
     * synchronized, so concurrent callers may each load it.
     */
    public static RootConfig.ObjectConfig getConfig()
    {
        // If config is null, it might be because config cache was flushed, so try to get it
        // again.
        if (config == null) {
            config = RootConfig.ObjectConfig.get(PACKAGE_NAME);
        }
        return config;
    }

    public static void flushConfig()
    {
        // The next getConfig() call reloads from RootConfig.
        config = null;
    }
}
