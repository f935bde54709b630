/*
 * Fetches and flushes the local link package's object configuration through RootConfig, keyed by
 * the package name constant.
 */
package com.prilavia.link.local;

import com.prilavia.root.RootConfig;

public abstract class LnkLclConfig extends RootConfig {
	public static final String PACKAGE_NAME = "nv.link.local";

	public static ObjectConfig getConfig() {
		return RootConfig.getObjectConfig(PACKAGE_NAME);
	}

	public static void flushConfig() {
		RootConfig.flushObjectConfig(PACKAGE_NAME);
	}
}
