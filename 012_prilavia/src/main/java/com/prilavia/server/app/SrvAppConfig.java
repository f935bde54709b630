package com.prilavia.server.app;

import com.prilavia.root.RootConfig;

/**
 * The configuration object for the nv.server.app package.  
 */
public abstract class SrvAppConfig extends RootConfig
{
	/** The package name corresponding to this configuration. */
	public static final String PACKAGE_NAME = "nv.server.app";
	/**
	 * Cached lazily; null means not yet looked up or flushed, so the next getConfig call fetches
	 * it again.
	 */
	private static ObjectConfig config = null;

	/**
	 * Gets the configuration associated with this object.
	 * 
	 * @return ObjectConfig for this object.
	 */
	public static ObjectConfig getConfig()
    {
		if(config == null)
		{
			config = ObjectConfig.get(PACKAGE_NAME);
		}
	    return config;
    }

	/**
	 * Flushes the cached configuration object for this object.
	 */
	public static void flushConfig()
    {
		// Drops only the cached reference, forcing the next getConfig call to look the package
		// configuration up anew.
		config = null;
	}
	
}
