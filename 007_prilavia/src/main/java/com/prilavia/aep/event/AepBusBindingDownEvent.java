/*
 * Lifecycle event holding the MessageBusBinding that went down and the Exception given as its
 * cause. create(binding, cause) fills an instance from EventFactory through init, and reset clears
 * both references.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.sma.MessageBusBinding;
import java.util.Properties;

/**
 * Event that is emitted when a bus binding went down
 */
public final class AepBusBindingDownEvent extends LifecycleEvent {
	private MessageBusBinding messageBusBinding;
	private Exception cause;

	private AepBusBindingDownEvent() {
		super((short)512);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepBusBindingDownEvent();
	}

	/**
	 * @return A usable AepBusBindingDownEvent instance.
	 */
	public static AepBusBindingDownEvent create(final MessageBusBinding messageBusBinding, final Exception cause) {
		// The number must stay equal to the constructor's; otherwise the factory's result cannot
		// be cast to this class.
		return ((AepBusBindingDownEvent)EventFactory.getInstance().createEvent((short)512)).init(messageBusBinding, cause);
	}

	private final AepBusBindingDownEvent init(final MessageBusBinding messageBusBinding, final Exception cause) {
		super.init(null);
		this.messageBusBinding = messageBusBinding;
		this.cause = cause;
		return this;
	}

	/**
	 * Clears the binding and the cause after the base reset, so a reset instance holds no
	 * reference to either.
	 */
	@Override
	protected final void reset() {
		super.reset();
		this.messageBusBinding = null;
		this.cause = null;
	}

	public final MessageBusBinding getMessageBusBinding() {
		return messageBusBinding;
	}

	public final Exception getCause() {
		return cause;
	}

	@Override
	public String toString() {
		// With a null cause this prints cause=null, since concatenation renders a null reference
		// as "null".
		return "[event=BUS_BINDING_DOWN, " + super.toString() + ", " + "messageBusBinding=" + messageBusBinding + ", " + "cause=" + cause + "]";
	}
}
