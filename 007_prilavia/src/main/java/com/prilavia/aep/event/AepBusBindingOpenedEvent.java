/*
 * Lifecycle event that names a bus binding that was opened. create(name) gets an instance from
 * EventFactory by number and sets the name through init, and reset clears the name again.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import java.util.Properties;

/**
 * Event that is emitted when a bus binding was opened
 */
public final class AepBusBindingOpenedEvent extends LifecycleEvent {
	private String busBindingName;

	private AepBusBindingOpenedEvent() {
		super((short)535);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepBusBindingOpenedEvent();
	}

	/**
	 * @return A usable AepBusBindingOpenedEvent instance.
	 */
	public static AepBusBindingOpenedEvent create(final String busBindingName) {
		// This number has to match the constructor's, or the cast of the factory's result throws
		// ClassCastException.
		return ((AepBusBindingOpenedEvent)EventFactory.getInstance().createEvent((short)535)).init(busBindingName);
	}

	private final AepBusBindingOpenedEvent init(final String busBindingName) {
		super.init(null);
		this.busBindingName = busBindingName;
		return this;
	}

	/**
	 * Clears the name after the base reset, so toString then shows busBindingName=null.
	 */
	@Override
	protected final void reset() {
		super.reset();
		this.busBindingName = null;
	}

	public final String getBusBindingName() {
		return busBindingName;
	}

	@Override
	public String toString() {
		return "[event=BUS_BINDING_OPENED, " + super.toString() + ", " + "busBindingName=" + busBindingName + "]";
	}
}
