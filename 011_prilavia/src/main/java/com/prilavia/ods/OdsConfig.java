package com.prilavia.ods;

import com.prilavia.root.RootConfig;

/**
 * The configuration class used by the ODS.  The <code>nv.ods</code> package contains
 * all the config fields used by the ODS.
 */
public abstract class OdsConfig extends RootConfig {
    /**
     * Config namespace under which all ODS settings are looked up.
     */
    public static final String PACKAGE_NAME = "nv.ods";

    /**
     * Returns the object config for the nv.ods namespace.
     */
    public static ObjectConfig getConfig() {
        return RootConfig.getObjectConfig(PACKAGE_NAME);
    }

    /**
     * Flushes the config held for the nv.ods namespace.
     */
    public static void flushConfig() {
        RootConfig.flushObjectConfig(PACKAGE_NAME);
    }
}
