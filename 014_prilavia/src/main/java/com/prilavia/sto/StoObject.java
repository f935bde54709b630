package com.prilavia.sto;

/**
 * <b>StoObject</b> is the base class for all STO types.
 */
public abstract class StoObject extends com.prilavia.root.RootObject {

	/**
	 * Constructs a base STO Object instance
	 */
	public StoObject() {
		// Every STO object takes its root configuration from StoConfig.
		super(StoConfig.getConfig());
	}
}
