package com.prilavia.sma.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventBatch;
import com.prilavia.event.EventFactory;
import com.prilavia.sma.MessageBusBinding;

import java.util.Properties;

/**
 * An event that delivers a batch of message stability events for a message bus binding.
 *
 */
public final class MessageStabilityBatchEvent extends EventBatch<MessageStabilityBatchEvent>
{
	/**
	 * Default Constructor
	 *
	 */
	private MessageStabilityBatchEvent()
	{
		super(SmaEventTypes.MESSAGE_STABILITY_BATCH);
	}

	/**
	 * Factory method to create a MessageStabilityBatchEvent using the EventFactory
	 *
	 * @param props  Any optional properties
	 * @return A new MessageStabilityBatchEvent instance
	 */
	public static Event create(Properties props)
	{
		// Bare instance for the event factory; the binding is attached by the inherited init.
		return new MessageStabilityBatchEvent();
	}

	/**
	 * Returns a MessageStabilityBatchEvent.
	 *
	 * @param binding  The message bus binding associated with the event
	 *
	 * @return an instance of the MessageStabilityBatchEvent
	 */
	public static MessageStabilityBatchEvent create(MessageBusBinding binding)
	{
		// The cast relies on MESSAGE_STABILITY_BATCH mapping to this class in the event factory;
		// init comes from EventBatch.
		final MessageStabilityBatchEvent e = (MessageStabilityBatchEvent)EventFactory.getInstance().createEvent(SmaEventTypes.MESSAGE_STABILITY_BATCH);
		return e.init(binding);
	}

	@Override
	public final String toString()
	{
		final StringBuilder builder = new StringBuilder();
		builder.append("[event=MESSAGE_STABILITY_BATCH, ");
		builder.append(super.toString());
		builder.append("]");

		return builder.toString();
	}

}
