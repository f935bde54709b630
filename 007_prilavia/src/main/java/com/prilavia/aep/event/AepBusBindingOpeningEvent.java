/*
 * Lifecycle event that names a bus binding while it is being opened. create(name) gets an instance
 * from EventFactory by number and fills the name through init, and reset returns the name to null.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import java.util.Properties;

/**
 * Event that is emitted when a bus binding is being opened
 */
public final class AepBusBindingOpeningEvent extends LifecycleEvent {
	private String busBindingName;

	private AepBusBindingOpeningEvent() {
		super((short)534);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepBusBindingOpeningEvent();
	}

	/**
	 * @return A usable AepBusBindingOpeningEvent instance.
	 */
	public static AepBusBindingOpeningEvent create(final String busBindingName) {
		// The number must stay equal to the one the constructor passes to super; otherwise the
		// cast fails.
		return ((AepBusBindingOpeningEvent)EventFactory.getInstance().createEvent((short)534)).init(busBindingName);
	}

	private final AepBusBindingOpeningEvent init(final String busBindingName) {
		super.init(null);
		this.busBindingName = busBindingName;
		return this;
	}

	/**
	 * Nulls the name after the base reset, so toString then shows busBindingName=null.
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
		return "[event=BUS_BINDING_OPENING, " + super.toString() + ", " + "busBindingName=" + busBindingName + "]";
	}
}
