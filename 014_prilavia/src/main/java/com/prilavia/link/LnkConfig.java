/*
 * Reads and flushes the shared object configuration stored under the "nv.link" package key.
 */
package com.prilavia.link;

import com.prilavia.root.RootConfig;

public abstract class LnkConfig extends RootConfig {

	public static final String PACKAGE_NAME = "nv.link";

	public static RootConfig.ObjectConfig getConfig() {
		return getObjectConfig(LnkConfig.PACKAGE_NAME);
	}

	public static void flushConfig() {
		flushObjectConfig(LnkConfig.PACKAGE_NAME);
	}
}
