/*
 * Lifecycle event, also marked as an alert, that records a bus binding name and the Exception from
 * a failed attempt to create that binding. create(name, cause) takes an instance from EventFactory
 * and fills it through init, and reset clears both fields again.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.IAlertEvent;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.sma.MessageView;
import java.util.Properties;

/**
 * Event that is emitted when a bus binding could not be created
 */
public final class AepBusBindingCreateFailedEvent extends LifecycleEvent implements IAlertEvent {
	private String busBindingName;
	private Exception cause;

	private AepBusBindingCreateFailedEvent() {
		super((short)533);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepBusBindingCreateFailedEvent();
	}

	/**
	 * @return A usable AepBusBindingCreateFailedEvent instance.
	 */
	public static AepBusBindingCreateFailedEvent create(final String busBindingName, final Exception cause) {
		// Keep this number equal to the one in the constructor; if they differ, the cast of the
		// factory's result throws ClassCastException.
		return ((AepBusBindingCreateFailedEvent)EventFactory.getInstance().createEvent((short)533)).init(busBindingName, cause);
	}

	private final AepBusBindingCreateFailedEvent init(final String busBindingName, final Exception cause) {
		super.init(null);
		this.busBindingName = busBindingName;
		this.cause = cause;
		return this;
	}

	/**
	 * Nulls the name and cause after the base reset, so nothing from the last use stays
	 * referenced.
	 */
	@Override
	protected final void reset() {
		super.reset();
		this.busBindingName = null;
		this.cause = null;
	}

	public final String getBusBindingName() {
		return busBindingName;
	}

	public final Exception getCause() {
		return cause;
	}

	/**
	 * Returns null whatever init was given, since no message is tied to a failed creation.
	 */
	@Override
	public final MessageView getTriggeringMessage() {
		return null;
	}

	@Override
	public String toString() {
		return "[event=BUS_BINDING_CREATE_FAILED, " + super.toString() + ", " + "busBindingName=" + busBindingName + ", " + "cause=" + cause + "]";
	}
}
