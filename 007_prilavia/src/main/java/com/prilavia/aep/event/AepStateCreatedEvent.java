/*
 * Defines a lifecycle event with type code 527 that carries an application state typed only as
 * Object. create takes an instance for that code from the event factory, casts it and stores the
 * state through init. reset nulls the state. getAppState returns the reference that was passed in,
 * so callers must cast it to their own state type.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import java.util.Properties;

/**
 * Event that is emitted when an application state was created
 */
public final class AepStateCreatedEvent extends LifecycleEvent {
	private Object appState;

	private AepStateCreatedEvent() {
		super((short)527);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepStateCreatedEvent();
	}

	/**
	 * @return A usable AepStateCreatedEvent instance.
	 */
	public static AepStateCreatedEvent create(final Object appState) {
		return ((AepStateCreatedEvent)EventFactory.getInstance().createEvent((short)527)).init(appState);
	}

	private final AepStateCreatedEvent init(final Object appState) {
		super.init(null);
		this.appState = appState;
		return this;
	}

	@Override
	protected final void reset() {
		super.reset();
		this.appState = null;
	}

	public final Object getAppState() {
		return appState;
	}

	@Override
	public String toString() {
		// The state's own toString supplies the text, or "null" when no state is set.
		return "[event=STATE_CREATED, " + super.toString() + ", " + "appState=" + appState + "]";
	}
}
