/*
 * Base for network link objects, passing the network package configuration to RootObject.
 */
package com.prilavia.link.network;

import com.prilavia.root.RootObject;

public abstract class LnkNwObject extends RootObject {
	public LnkNwObject() {
		super(LnkNwConfig.getConfig());
	}
}
