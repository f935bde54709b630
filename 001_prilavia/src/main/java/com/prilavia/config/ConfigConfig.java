/*
 * Fetches the configuration object for PACKAGE_NAME from ObjectConfig on the first getConfig call
 * and caches it in a static field. flushConfig clears that cache, so the next getConfig call
 * repeats the lookup and picks up a fresh object.
 */
package com.prilavia.config;

import com.prilavia.root.RootConfig;

/**
 * <p>
 * Configuration configuration
 * </p>
 * 
 */
public abstract class ConfigConfig extends RootConfig
{
    // -----------------------------------------------------------------------
    // Static variables
    // -----------------------------------------------------------------------

    /**
     * Config object associated with object
     */
    private static ObjectConfig config;

    /**
     * name of package
     */
    public final static String PACKAGE_NAME = "nv.config";

    public static ObjectConfig getConfig()
    {
        if (config == null)
        {
            config = ObjectConfig.get(PACKAGE_NAME);
        }
        return config;
    }

    public static void flushConfig()
    {
        config = null;
    }
}
