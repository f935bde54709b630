package com.prilavia.admin.client;

import com.prilavia.root.RootObject;

/**
 * Base for all client objects.
 * 
 */
public abstract class AdminClientObject extends RootObject {
	/**
	 * Constructs with configuration.
	 */
	public AdminClientObject() {
		// Every admin client object is built from the shared cached package config, so a
		// flushConfig affects only objects made afterward.
		super(AdminClientConfig.getConfig());
	}	
}
