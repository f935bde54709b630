package com.prilavia.aep;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;

import java.util.Properties;

/**
 * Represents a stop event for the aep engine.
 */
public final class AepEngineStopEvent extends Event {
	/**
	 * Support for configuration-based construction. 
	 */
	public static Event create(Properties config) {
		return new AepEngineStopEvent();
	}

	/**
	 * The exception if any, that caused stoppage.
	 */
	private Exception cause;
	
	/**
	 * Simple constructor. All fields are set after construction through
	 * helpers. 
	 */
	private AepEngineStopEvent() {
        // Event type 513 must match the id passed to EventFactory.createEvent in
        // create(Exception), or the cast there fails.
        super((short) 513);
	}

	/**
	 * Create method
	 */
	public static AepEngineStopEvent create(Exception cause) {
		// Obtains a possibly reused instance from the factory, not a fresh one, and re-inits it,
		// so nothing should be kept across reuse except what init sets.
		return ((AepEngineStopEvent) EventFactory.getInstance().createEvent((short) 513)).init(cause);
	}

	/**
	 * Init method
	 */
	private final AepEngineStopEvent init(Exception cause) {
		// Both init arguments are null because a stop event carries only its cause.
		super.init(null, null);
		this.cause = cause;
		return this;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void reset() {		
		// Clears the cause so a pooled instance does not report a stale exception when it is
		// reused.
		cause = null;
	}

	/**
	 * Gets the exception if any, that caused stoppage.
	 */
	public final Exception getCause() {
		return cause;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String toString() {
		// A null cause prints as "null" and is not dereferenced.
		return "[event=ENGINE_STOP, "+super.toString() + ", cause=" + (cause == null ? "null" : cause.toString()) + "]";
	}
}
