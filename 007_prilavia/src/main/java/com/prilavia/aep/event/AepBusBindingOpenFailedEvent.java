/*
 * Lifecycle event, also marked as an alert, for a bus binding that could not be opened. It holds
 * the binding name, the Exception and a temporary flag. create(name, cause, temporary) fills an
 * instance from EventFactory through init; reset clears the references and sets the flag to false.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.IAlertEvent;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.sma.MessageView;
import java.util.Properties;

/**
 * Event that is emitted when a bus binding could not be opened
 */
public final class AepBusBindingOpenFailedEvent extends LifecycleEvent implements IAlertEvent {
	private String busBindingName;
	private Exception cause;
	/**
	 * False until init sets it, and false again after reset.
	 */
	private boolean temporary;

	private AepBusBindingOpenFailedEvent() {
		super((short)536);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepBusBindingOpenFailedEvent();
	}

	/**
	 * @return A usable AepBusBindingOpenFailedEvent instance.
	 */
	public static AepBusBindingOpenFailedEvent create(final String busBindingName, final Exception cause, final boolean temporary) {
		// The number must equal the one in the constructor, or the cast of the factory's result
		// fails.
		return ((AepBusBindingOpenFailedEvent)EventFactory.getInstance().createEvent((short)536)).init(busBindingName, cause, temporary);
	}

	private final AepBusBindingOpenFailedEvent init(final String busBindingName, final Exception cause, final boolean temporary) {
		super.init(null);
		this.busBindingName = busBindingName;
		this.cause = cause;
		this.temporary = temporary;
		return this;
	}

	/**
	 * Sets temporary back to false, the same value a new instance from the constructor starts
	 * with.
	 */
	@Override
	protected final void reset() {
		super.reset();
		this.busBindingName = null;
		this.cause = null;
		this.temporary = false;
	}

	public final String getBusBindingName() {
		return busBindingName;
	}

	public final Exception getCause() {
		return cause;
	}

	public final boolean isTemporary() {
		return temporary;
	}

	/**
	 * Always null here; no message is tied to a failed open.
	 */
	@Override
	public final MessageView getTriggeringMessage() {
		return null;
	}

	@Override
	public String toString() {
		// For example, create("b1", e, true) prints busBindingName=b1, then cause= followed by e's
		// text, then temporary=true.
		return "[event=BUS_BINDING_OPEN_FAILED, " + super.toString() + ", " + "busBindingName=" + busBindingName + ", " + "cause=" + cause + ", " + "temporary=" + temporary + "]";
	}
}
