/*
 * Lifecycle event that names a bus binding that was destroyed. create(name) takes an instance from
 * EventFactory by number and fills it through init, while reset returns the name to null.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import java.util.Properties;

/**
 * Event that is emitted when a bus binding was destroyed
 */
public final class AepBusBindingDestroyedEvent extends LifecycleEvent {
	private String busBindingName;

	private AepBusBindingDestroyedEvent() {
		super((short)537);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepBusBindingDestroyedEvent();
	}

	/**
	 * @return A usable AepBusBindingDestroyedEvent instance.
	 */
	public static AepBusBindingDestroyedEvent create(final String busBindingName) {
		// Must ask for the same number the constructor passes to super; any other number makes the
		// cast fail.
		return ((AepBusBindingDestroyedEvent)EventFactory.getInstance().createEvent((short)537)).init(busBindingName);
	}

	private final AepBusBindingDestroyedEvent init(final String busBindingName) {
		super.init(null);
		this.busBindingName = busBindingName;
		return this;
	}

	/**
	 * Drops the name after the base reset, so toString then shows busBindingName=null.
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
		return "[event=BUS_BINDING_DESTROYED, " + super.toString() + ", " + "busBindingName=" + busBindingName + "]";
	}
}
