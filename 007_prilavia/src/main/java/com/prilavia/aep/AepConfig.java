/*
 * Caches the aep package's ObjectConfig, looked up on the first getConfig() call; flushConfig()
 * clears it so the next call fetches it again.
 */
package com.prilavia.aep;

import com.prilavia.root.RootConfig;

/**
 * Configuration of the aep package ("nv.aep").
 */
public abstract class AepConfig extends RootConfig {
	private static ObjectConfig config;
	public static final String PACKAGE_NAME = "nv.aep";

	public static ObjectConfig getConfig() {
		if(config == null)
			config = ObjectConfig.get(PACKAGE_NAME);
		return config;
	}

	public static void flushConfig(){
		config = null;
	}
}
