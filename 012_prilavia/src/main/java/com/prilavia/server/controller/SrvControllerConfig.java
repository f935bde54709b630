/*
 * Keeps the "nv.server.controller" ObjectConfig in a static field: getConfig loads it on first
 * use, and flushConfig clears it so the next call loads it again.
 */
package com.prilavia.server.controller;

import com.prilavia.root.RootConfig;

/**
 * Represents available xvm controller config.
 */
public abstract class SrvControllerConfig extends RootConfig
{
    private static ObjectConfig config;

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
        SrvControllerConfig.config = null;
    }

    public final static String PACKAGE_NAME = "nv.server.controller";
}
