package com.prilavia.sma;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * A Base class for SMA objects.
 */
public abstract class SmaObject extends RootObject {

	/**
	 * Constructor
	 * @param config
	 */
	public SmaObject(RootConfig.ObjectConfig config) {
		// A null config falls back to the sma package's default config.
		super((config != null) ? config : SmaConfig.getConfig());
	}
}
