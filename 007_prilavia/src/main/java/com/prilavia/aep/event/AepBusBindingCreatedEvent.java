/*
 * Lifecycle event that names a bus binding that was created. create(name) asks EventFactory for an
 * instance by number and fills it through init, and reset sets the name back to null.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import java.util.Properties;

/**
 * Event that is emitted when a bus binding was created
 */
public final class AepBusBindingCreatedEvent extends LifecycleEvent {
	private String busBindingName;

	private AepBusBindingCreatedEvent() {
		super((short)532);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepBusBindingCreatedEvent();
	}

	/**
	 * @return A usable AepBusBindingCreatedEvent instance.
	 */
	public static AepBusBindingCreatedEvent create(final String busBindingName) {
		// The number here must match the one passed to super in the constructor, or the cast of
		// the factory's result throws ClassCastException.
		return ((AepBusBindingCreatedEvent)EventFactory.getInstance().createEvent((short)532)).init(busBindingName);
	}

	private final AepBusBindingCreatedEvent init(final String busBindingName) {
		super.init(null);
		this.busBindingName = busBindingName;
		return this;
	}

	/**
	 * With the name cleared, toString on this instance shows busBindingName=null.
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
		return "[event=BUS_BINDING_CREATED, " + super.toString() + ", " + "busBindingName=" + busBindingName + "]";
	}
}
