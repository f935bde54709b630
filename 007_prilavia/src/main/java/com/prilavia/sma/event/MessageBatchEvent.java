package com.prilavia.sma.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventBatch;
import com.prilavia.event.EventFactory;
import com.prilavia.sma.MessageBusBinding;

import java.util.Properties;

/**
 * An event that delivers a batch of message events received over a message bus binding.
 *
 */
public final class MessageBatchEvent extends EventBatch<MessageBatchEvent>
{
	/**
	 * Default Constructor
	 *
	 */
	private MessageBatchEvent()
	{
		super(SmaEventTypes.MESSAGE_BATCH);
	}

	/**
	 * Factory method to create a MessageBatchEvent using the EventFactory
	 *
	 * @param props  Any optional properties
	 * @return A new MessageBatchEvent instance
	 */
	public static Event create(Properties props)
	{
		// Bare instance for the event factory; the batch contents and binding are set later
		// through init.
		return new MessageBatchEvent();
	}

	/**
	 * Returns a MessageBatchEvent.
	 *
	 * @param binding  The message bus binding over which the message has been received
	 *
	 * @return an instance of the MessageBatchEvent
	 */
	public static MessageBatchEvent create(MessageBusBinding binding)
	{
		// The cast relies on MESSAGE_BATCH being registered to this class; init is inherited from
		// EventBatch, which returns this type through its type parameter.
		final MessageBatchEvent e = (MessageBatchEvent)EventFactory.getInstance().createEvent(SmaEventTypes.MESSAGE_BATCH);
		return e.init(binding);
	}

	@Override
	public final String toString()
	{
		final StringBuilder builder = new StringBuilder();
		builder.append("[event=MESSAGE_BATCH, ");
		builder.append(super.toString());
		builder.append("]");

		return builder.toString();
	}
}
