package com.prilavia.pkt;

import com.prilavia.root.RootConfig;

abstract public class PktConfig extends RootConfig
{
	/**
	 * Key for caching packet configuration; getConfig and flushConfig must use the same name.
	 */
	public static final String PACKAGE_NAME = "nv.pkt";
		
	/**
	 * Returns the configuration object for the packet package.
	 * 
	 * @return The configuration object for the packet package.
	 */
	public static ObjectConfig getConfig()
	{
		return getObjectConfig(PACKAGE_NAME);
	}

	/**
	 * Flushes the runtime cache of packet configuration.
	 */
	public static void flushConfig()
	{
		flushObjectConfig(PACKAGE_NAME);
	}
}
