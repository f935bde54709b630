package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import java.util.Properties;

/**
 * Event that is emitted when the engine became active
 */
public final class AepEngineActiveEvent extends LifecycleEvent {

	private AepEngineActiveEvent() {
		super((short)522);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepEngineActiveEvent();
	}

	/**
	 * @return A usable AepEngineActiveEvent instance.
	 */
	public static AepEngineActiveEvent create() {
		// The factory code must be the one given to the constructor, or the cast fails with a
		// ClassCastException.
		return ((AepEngineActiveEvent)EventFactory.getInstance().createEvent((short)522)).initEvent();
	}

	private final AepEngineActiveEvent initEvent() {
		super.init(null);
		return this;
	}

	@Override
	protected final void reset() {
		super.reset();
	}

	@Override
	public String toString() {
		return "[event=ENGINE_ACTIVE, " + super.toString() + "]";
	}
}
