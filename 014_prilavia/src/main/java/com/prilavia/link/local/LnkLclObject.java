/*
 * Base for local link objects, passing the local package configuration to RootObject.
 */
package com.prilavia.link.local;

import com.prilavia.root.RootObject;

public abstract class LnkLclObject extends RootObject {
	public LnkLclObject() {
		super(LnkLclConfig.getConfig());
	}
}
