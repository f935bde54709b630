/*
 * Lifecycle event that holds the MessageBusBinding that came up. create(binding) asks EventFactory
 * for an instance by number and sets the binding through init; reset drops the reference again.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.sma.MessageBusBinding;
import java.util.Properties;

/**
 * Event that is emitted when a bus binding came up
 */
public final class AepBusBindingUpEvent extends LifecycleEvent {
	private MessageBusBinding messageBusBinding;

	private AepBusBindingUpEvent() {
		super((short)511);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepBusBindingUpEvent();
	}

	/**
	 * @return A usable AepBusBindingUpEvent instance.
	 */
	public static AepBusBindingUpEvent create(final MessageBusBinding messageBusBinding) {
		// Keep this number in step with the constructor's; if they differ, the factory's result
		// cannot be cast to this class.
		return ((AepBusBindingUpEvent)EventFactory.getInstance().createEvent((short)511)).init(messageBusBinding);
	}

	private final AepBusBindingUpEvent init(final MessageBusBinding messageBusBinding) {
		super.init(null);
		this.messageBusBinding = messageBusBinding;
		return this;
	}

	/**
	 * Clears the binding after the base reset, so a reset instance holds no reference to it and
	 * getMessageBusBinding returns null.
	 */
	@Override
	protected final void reset() {
		super.reset();
		this.messageBusBinding = null;
	}

	public final MessageBusBinding getMessageBusBinding() {
		return messageBusBinding;
	}

	@Override
	public String toString() {
		return "[event=BUS_BINDING_UP, " + super.toString() + ", " + "messageBusBinding=" + messageBusBinding + "]";
	}
}
