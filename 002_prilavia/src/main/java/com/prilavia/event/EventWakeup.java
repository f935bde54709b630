package com.prilavia.event;

import java.util.Properties;

/**
 * A no-op event type to be used for waking up an event thread.
 * one such possible use case is to prompt an event thread to exit event 
 * dispatching loop so it can check for state changes.
 * 
 * 
 */
public final class EventWakeup extends Event {

	private EventWakeup() {
		super(EventTypes.WAKEUP);
	}
	
	/**
	 * Creates a wakeup event.
	 * @param properties
	 * @return
	 */
    public static Event create(Properties properties) {
		// Builds a fresh instance without the factory and without calling init2.
		return new EventWakeup();
	}

	/**
	 * Creates a wakeup event.
	 * @return
	 */
	public static EventWakeup create() {
		// Goes through the shared factory, then clears source and acknowledger.
		return ((EventWakeup)com.prilavia.event.EventFactory.getInstance().createEvent(com.prilavia.event.EventTypes.WAKEUP)).init2();
	}

	/**
	 * Initializes the event.
	 * @return
	 */
	private final EventWakeup init2() {
		super.init(null,null);
		return this;
	}

	// @see com.prilavia.event.IEvent#reset()
	@Override
	protected final void reset() {
	}
	
	// @see com.prilavia.event.Event#toString()
	public String toString() {
		return "[event=WAKEUP, " + super.toString() + "]";
	}

}
