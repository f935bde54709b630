/*
 * Caches the RootConfig.ObjectConfig looked up under PACKAGE_NAME; getConfig fetches it on first
 * use, and flushConfig clears the cache so the next getConfig call looks it up again.
 */
package com.prilavia.event;

import com.prilavia.root.RootConfig;

/**
 * Framework defined common config properties
 *
 */
public abstract class EventConfig extends RootConfig
{
	// ////////////////////////////////////////////////////////////////////////////

	private static RootConfig.ObjectConfig config;

	public static RootConfig.ObjectConfig getConfig()
	{
		// If the lookup returns null, nothing is cached and every call repeats it.
		if (config == null)
			config = RootConfig.ObjectConfig.get(EventConfig.PACKAGE_NAME);
		return config;
	}

	public static void flushConfig()
	{
		config = null;
	}

	// ////////////////////////////////////////////////////////////////////////

	public final static String PACKAGE_NAME = "nv.event";
}
