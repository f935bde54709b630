/*
 * Base for multi link objects, passing the multi package configuration to RootObject.
 */
package com.prilavia.link.multi;

import com.prilavia.root.RootObject;

public abstract class LnkMultiObject extends RootObject {
	public LnkMultiObject() {
		super(LnkMultiConfig.getConfig());
	}
}
