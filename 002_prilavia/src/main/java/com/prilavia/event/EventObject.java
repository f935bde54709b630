package com.prilavia.event;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * A Base class for event tags.
 *
 */
public abstract class EventObject extends RootObject {

	/**
	 * Constructor
	 * @param config
	 */
	public EventObject(RootConfig.ObjectConfig config) {
		// A null config falls back to the event package's default config.
		super((config != null) ? config : EventConfig.getConfig());
	}
}
