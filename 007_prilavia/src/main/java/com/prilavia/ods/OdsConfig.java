/*
 * Caches the nv.ods package configuration on first access and reuses it until flushConfig clears
 * it.
 */
package com.prilavia.ods;

import com.prilavia.root.RootConfig;

/** Configuration access for the nv.ods package.
 */
public abstract class OdsConfig extends RootConfig
{
    private static RootConfig.ObjectConfig config;
    public static final String PACKAGE_NAME = "nv.ods";

    public static RootConfig.ObjectConfig getConfig() {
    	if (config == null) config = RootConfig.ObjectConfig.get(PACKAGE_NAME);
    	return config;
    }
        
	public static void flushConfig()
	{
		// After flushing, the next getConfig call fetches the configuration again.
		config = null;
	}
}
