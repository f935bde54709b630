package com.prilavia.server.client.generic;

import com.prilavia.root.RootConfig;

/**
 * The configuration object for the nv.server.client.generic package.  
 */
public abstract class GenericClientConfig extends RootConfig
{
	/** The package name corresponding to this configuration. */
	public static final String PACKAGE_NAME = "nv.server.client.generic";
	/**
	 * Lazily cached; flushConfig clears it so the next getConfig call reloads it.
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
		// Only the cache is cleared; the next getConfig call fetches the configuration again.
		config = null;
	}
	
}
