package com.prilavia.emx;

import com.prilavia.root.RootObject;

/**
 * Base class for all EMX components, created with the EMX configuration.
 * 
 * @ha.category developer
 */
public abstract class EmxObject extends RootObject {
	/**
	 * @ha.category developer
	 */
	public EmxObject() {
		// Every EMX object is built from the one shared EMX configuration.
		super(EmxConfig.getConfig());
	}
}
