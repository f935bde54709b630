/*
 * Lifecycle event with no fields of its own. create() takes an instance from EventFactory by
 * number and runs only the base init through initEvent.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import java.util.Properties;

/**
 * Event that is emitted when the engine started
 */
public final class AepEngineStartedEvent extends LifecycleEvent {

	private AepEngineStartedEvent() {
		super((short)514);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepEngineStartedEvent();
	}

	/**
	 * @return A usable AepEngineStartedEvent instance.
	 */
	public static AepEngineStartedEvent create() {
		// Keep this number equal to the one in the constructor; if they differ, the cast throws
		// ClassCastException.
		return ((AepEngineStartedEvent)EventFactory.getInstance().createEvent((short)514)).initEvent();
	}

	private final AepEngineStartedEvent initEvent() {
		super.init(null);
		return this;
	}

	@Override
	protected final void reset() {
		super.reset();
	}

	@Override
	public String toString() {
		return "[event=ENGINE_STARTED, " + super.toString() + "]";
	}
}
