package com.prilavia.aep;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * A Base class for AEP objects.
 */
public abstract class AepObject extends RootObject {

	/**
	 * Constructor with the aep package's default config.
	 */
	protected AepObject() {
		// Passing null makes the other constructor use the aep package's config.
		this(null);
	}

	/**
	 * Constructor
	 * @param config
	 */
	protected AepObject(RootConfig.ObjectConfig config) {
		// A null config falls back to the aep package's default config.
		super((config != null) ? config : AepConfig.getConfig());
	}
}
