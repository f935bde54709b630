/*
 * Lazily fetches and caches the object config for "nv.link.server". flushConfig clears the cache,
 * so the next getConfig fetches it again.
 */
package com.prilavia.link.server;

import com.prilavia.root.RootConfig;

public abstract class LnkSrvConfig extends RootConfig {

	public static final String PACKAGE_NAME= "nv.link.server"; //$NON-NLS-1$
	
	private static ObjectConfig config = null;
	
	public static ObjectConfig getConfig () {
		if(config == null) {
			config = RootConfig.ObjectConfig.get(PACKAGE_NAME); 
		}
		return config;
	}
	
	public static void flushConfig() {
		config = null;
	}
}
