/*
 * Lazily loads the admin configuration object on first getConfig and caches it; flushConfig clears
 * the cache so the next call reloads it.
 */
package com.prilavia.server.admin;

import com.prilavia.root.RootConfig;

public abstract class AdminConfig extends RootConfig {

	public static final String PACKAGE_NAME = "nv.server.admin";

    private static ObjectConfig config;

    public static RootConfig.ObjectConfig getConfig() {
	    if (config == null)
	        config = RootConfig.ObjectConfig.get(PACKAGE_NAME);
	    return config;
    }

    public static void flushConfig() {
	    config = null;
    }
}
