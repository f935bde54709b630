/*
 * Fetches and flushes the multi link package's object configuration through RootConfig, keyed by
 * the package name constant.
 */
package com.prilavia.link.multi;

import com.prilavia.root.RootConfig;

public abstract class LnkMultiConfig extends RootConfig {
	public static final String PACKAGE_NAME = "nv.link.multi";

	public static ObjectConfig getConfig() {
		return RootConfig.getObjectConfig(PACKAGE_NAME);
	}

	public static void flushConfig() {
		RootConfig.flushObjectConfig(PACKAGE_NAME);
	}
}
