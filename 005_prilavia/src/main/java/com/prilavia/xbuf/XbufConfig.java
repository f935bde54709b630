package com.prilavia.xbuf;

import com.prilavia.root.RootConfig;

/**
 * Xbuf configuration class
 */
public abstract class XbufConfig extends RootConfig
{
    /**
     * Cached config for the package, loaded lazily.
     */
    private static ObjectConfig config;

    /**
     * The package name to define all nv.xbuf properties
     */
    public static final String PACKAGE_NAME = "nv.xbuf";

    /**
     * Gets the config object for the package
     * 
     * @return the config object
     */
    public static ObjectConfig getConfig()
    {
        // Lazy and unsynchronized, so concurrent first calls may each load the config; the last
        // one stored wins.
        if (config == null) {
            config = ObjectConfig.get(PACKAGE_NAME);
        }
        return (config);
    }

    /**
     * Clears the cached config so that it is reloaded on the next call to {@link #getConfig()}.
     */
    public static void flushConfig()
    {
        // The next getConfig call reloads the config from "nv.xbuf".
        config = null;
    }
}
