/*
 * Alert event with no fields of its own. create() gets an instance from EventFactory by number and
 * runs only the base init through initEvent; reset only runs the base reset.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.AlertEvent;
import java.util.Properties;

/**
 * Event that is emitted when a message was acknowledged twice
 */
public final class AepDuplicateAcknowledgementAlertEvent extends AlertEvent {

	private AepDuplicateAcknowledgementAlertEvent() {
		super((short)538);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepDuplicateAcknowledgementAlertEvent();
	}

	/**
	 * @return A usable AepDuplicateAcknowledgementAlertEvent instance.
	 */
	public static AepDuplicateAcknowledgementAlertEvent create() {
		// The number must equal the constructor's, or the factory's result cannot be cast to this
		// class.
		return ((AepDuplicateAcknowledgementAlertEvent)EventFactory.getInstance().createEvent((short)538)).initEvent();
	}

	private final AepDuplicateAcknowledgementAlertEvent initEvent() {
		super.init(null);
		return this;
	}

	/**
	 * There is no state of this class to clear, so this only delegates to the base reset.
	 */
	@Override
	protected final void reset() {
		super.reset();
	}

	@Override
	public String toString() {
		return "[event=DUPLICATE_ACKNOWLEDGEMENT, " + super.toString() + "]";
	}
}
