/*
 * Lifecycle event that holds the Exception given as the cause of the stop. create(cause) fills an
 * instance from EventFactory through init, and reset returns the cause to null.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import java.util.Properties;

/**
 * Event that is emitted when the engine stopped
 */
public final class AepEngineStoppedEvent extends LifecycleEvent {
	/**
	 * Null until init sets it, and null again after reset.
	 */
	private Exception cause;

	private AepEngineStoppedEvent() {
		super((short)517);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepEngineStoppedEvent();
	}

	/**
	 * @return A usable AepEngineStoppedEvent instance.
	 */
	public static AepEngineStoppedEvent create(final Exception cause) {
		// The number must be the same as the constructor's, or the factory's result cannot be cast
		// to this class.
		return ((AepEngineStoppedEvent)EventFactory.getInstance().createEvent((short)517)).init(cause);
	}

	private final AepEngineStoppedEvent init(final Exception cause) {
		super.init(null);
		this.cause = cause;
		return this;
	}

	/**
	 * Drops the cause after the base reset, so toString then shows cause=null.
	 */
	@Override
	protected final void reset() {
		super.reset();
		this.cause = null;
	}

	public final Exception getCause() {
		return cause;
	}

	@Override
	public String toString() {
		return "[event=ENGINE_STOPPED, " + super.toString() + ", " + "cause=" + cause + "]";
	}
}
