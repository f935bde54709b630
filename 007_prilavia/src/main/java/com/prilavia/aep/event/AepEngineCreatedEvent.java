package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import java.util.Properties;

/**
 * Event that is emitted when the engine was created
 */
public final class AepEngineCreatedEvent extends LifecycleEvent {

	private AepEngineCreatedEvent() {
		super((short)507);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepEngineCreatedEvent();
	}

	/**
	 * @return A usable AepEngineCreatedEvent instance.
	 */
	public static AepEngineCreatedEvent create() {
		// The factory code must be the one given to the constructor, or the cast fails with a
		// ClassCastException.
		return ((AepEngineCreatedEvent)EventFactory.getInstance().createEvent((short)507)).initEvent();
	}

	private final AepEngineCreatedEvent initEvent() {
		super.init(null);
		return this;
	}

	@Override
	protected final void reset() {
		super.reset();
	}

	@Override
	public String toString() {
		return "[event=ENGINE_CREATED, " + super.toString() + "]";
	}
}
