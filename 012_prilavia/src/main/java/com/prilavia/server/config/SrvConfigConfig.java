package com.prilavia.server.config;

import com.prilavia.root.RootConfig;

/**
 * The configuration object for the nv.server.config package.  
 */
public abstract class SrvConfigConfig extends RootConfig
{
	/** The package name corresponding to this configuration. */
	public static final String PACKAGE_NAME = "nv.server.config";
	
	/**
	 * Lazily cached; flushConfig resets it so the next getConfig call looks the configuration up
	 * again.
	 */
	private static ObjectConfig config = null;

	/**
	 * Gets the configuration associated with this class.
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
		// The next getConfig call fetches a fresh configuration for this package.
		config = null;
	}
	
}
