/*
 * Lazily fetches and caches the configuration object for the nv.pkt package; flushConfig drops the
 * cache, so the next getConfig fetches it again.
 */
package com.prilavia.pkt;

import com.prilavia.root.RootConfig;

public abstract class PktConfig extends RootConfig {
    private static ObjectConfig config;

    public static ObjectConfig getConfig() {
        if (config == null) {
            config = ObjectConfig.get(PACKAGE_NAME);
        }
        return config;
    }

    public static void flushConfig() {
        config = null;
    }
    
    public static final String PACKAGE_NAME = "nv.pkt";
}
