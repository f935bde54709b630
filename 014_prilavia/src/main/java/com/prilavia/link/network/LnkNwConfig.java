/*
 * Fetches and flushes the network link package's object configuration through RootConfig, keyed by
 * the package name constant.
 */
package com.prilavia.link.network;

import com.prilavia.root.RootConfig;

public abstract class LnkNwConfig extends RootConfig {
	public static final String PACKAGE_NAME = "nv.link.network";

	public static ObjectConfig getConfig() {
		return RootConfig.getObjectConfig(PACKAGE_NAME);
	}

	public static void flushConfig() {
		RootConfig.flushObjectConfig(PACKAGE_NAME);
	}
}
