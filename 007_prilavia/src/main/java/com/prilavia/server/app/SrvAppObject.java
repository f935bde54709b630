package com.prilavia.server.app;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * A Base class for the server's application management objects.
 */
public abstract class SrvAppObject extends RootObject {

	/**
	 * Constructor with the server app package's default config.
	 */
	protected SrvAppObject() {
		// Passes null on purpose: the other constructor turns it into SrvAppConfig.getConfig().
		this(null);
	}

	/**
	 * Constructor
	 * @param config
	 */
	protected SrvAppObject(RootConfig.ObjectConfig config) {
		// A null config falls back to the server app package's default config.
		super((config != null) ? config : SrvAppConfig.getConfig());
	}
}
