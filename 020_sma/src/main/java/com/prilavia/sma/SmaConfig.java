/*
 * Caches the ObjectConfig for the package name on the first getConfig call, and flushConfig drops
 * it so the next call fetches it again.
 */
package com.prilavia.sma;

import com.prilavia.root.RootConfig;

public abstract class SmaConfig extends RootConfig {
	private static ObjectConfig config;
	public static final String PACKAGE_NAME = "nv.sma";

	public static ObjectConfig getConfig() {
		if(config == null)
			config = ObjectConfig.get(PACKAGE_NAME);
		return config;
	}
	
	public static void flushConfig(){
		config = null;
	}
	
}
