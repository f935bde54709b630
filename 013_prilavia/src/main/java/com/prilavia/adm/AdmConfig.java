/*
 * Lazily fetches the object configuration for one fixed package name and caches it in a static
 * field. flushConfig clears that cache, so the next getConfig fetches it again.
 */
package com.prilavia.adm;

import com.prilavia.root.RootConfig;

public abstract class AdmConfig extends RootConfig {

    private static RootConfig.ObjectConfig config;

    public static final String PACKAGE_NAME = "nv.adm";

    public static RootConfig.ObjectConfig getConfig() {
        if (config == null) {
            config = RootConfig.ObjectConfig.get(PACKAGE_NAME);
        }
        return config;
    }

    public static void flushConfig() { config=null; }
}
