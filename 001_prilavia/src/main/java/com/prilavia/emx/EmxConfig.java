/*
 * Caches the configuration object for the "nv.emx" package on first getConfig call; flushConfig
 * drops the cache so the next getConfig reloads it.
 */
package com.prilavia.emx;

import com.prilavia.root.RootConfig;

public abstract class EmxConfig extends RootConfig{
    private static ObjectConfig config;
    public static final String PACKAGE_NAME = "nv.emx";
    public static ObjectConfig getConfig() {
        if (config == null)
            config = RootConfig.ObjectConfig.get(PACKAGE_NAME);
        return config;
    }
    public static void flushConfig(){
        config = null;
    }
}
