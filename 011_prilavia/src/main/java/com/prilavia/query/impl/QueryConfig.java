/*
 * Gives static access to the object config registered under PACKAGE_NAME through RootConfig, and a
 * way to flush it.
 */
package com.prilavia.query.impl;

import com.prilavia.root.RootConfig;

public abstract class QueryConfig extends RootConfig {

	public final static String PACKAGE_NAME = "nv.query";
	
	public static ObjectConfig getConfig() {
		return RootConfig.getObjectConfig(PACKAGE_NAME);
	}

	public static void flushConfig() {
		RootConfig.flushObjectConfig(PACKAGE_NAME);
	}
}
