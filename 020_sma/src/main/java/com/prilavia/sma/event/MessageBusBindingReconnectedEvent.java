package com.prilavia.sma.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.AlertEvent;
import com.prilavia.sma.MessageBusBinding;

import java.util.Properties;

/**
 * The alert event generated when a message bus binding has reconnected.
 *
 */
public final class MessageBusBindingReconnectedEvent extends AlertEvent implements MessageBusBindingEvent
{
	/**
	 * Default Constructor
	 */
	private MessageBusBindingReconnectedEvent()
	{
		// The type is fixed here, so every instance reports BINDING_RECONNECTED.
		super(SmaEventTypes.BINDING_RECONNECTED);
	}


	/**
	 * Factory method to create an event from the event factory
	 *
	 * @param props The factory properties
	 * @return a new event instance
	 */
	public static Event create(Properties props)
	{
		// Bare instance for the event factory; the alert base is initialized in init.
		return new MessageBusBindingReconnectedEvent();
	}

	/**
	 * Returns a message bus binding reconnected event
	 *
	 * @param binding The message bus binding associated with the event
	 *
	 * @return a message bus binding reconnected event
	 */
	public static MessageBusBindingReconnectedEvent create(MessageBusBinding binding)
	{
		// The event factory must build this class for BINDING_RECONNECTED, or the cast throws
		// ClassCastException. init then sets the binding on the instance.
		final MessageBusBindingReconnectedEvent e = (MessageBusBindingReconnectedEvent)EventFactory.getInstance().createEvent(SmaEventTypes.BINDING_RECONNECTED);
		return e.init(binding);
	}

	/**
	 * Initializes the event.
	 */
	private final MessageBusBindingReconnectedEvent init(MessageBusBinding binding)
	{
		// AlertEvent.init takes only the binding; the binding is also kept here for
		// getMessageBusBinding.
		super.init(binding);
		// Kept locally because getMessageBusBinding reads this field.
		this.binding = binding;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void reset()
	{
		// Calls the alert base reset first so its state is cleared as well as the local binding.
		super.reset();
		// Drops the binding so a reset instance holds no reference to it.
		this.binding = null;
	}

	@Override
	public final MessageBusBinding getMessageBusBinding()
	{
		return binding;
	}

	@Override
	public final String toString()
	{
		final StringBuilder str = new StringBuilder("[");
		str.append("event=BINDING_RECONNECTED, ");
		str.append(super.toString());
		str.append("]");

		return str.toString();
	}

	/**
	 * Null on an instance from create(Properties) until init runs, and again after reset.
	 */
	private MessageBusBinding binding;
}
