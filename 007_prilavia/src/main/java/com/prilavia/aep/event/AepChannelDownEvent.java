/*
 * Lifecycle event for a channel that went down. It holds the MessageBusBinding and the
 * MessageChannel involved. create(binding, channel) fills an instance from EventFactory through
 * init, and reset clears both references.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import java.util.Properties;

/**
 * Event that is emitted when a channel went down
 */
public final class AepChannelDownEvent extends LifecycleEvent {
	private MessageBusBinding messageBusBinding;
	private MessageChannel messageChannel;

	private AepChannelDownEvent() {
		super((short)505);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepChannelDownEvent();
	}

	/**
	 * @return A usable AepChannelDownEvent instance.
	 */
	public static AepChannelDownEvent create(final MessageBusBinding messageBusBinding, final MessageChannel messageChannel) {
		// The number must be the same as the one passed to super in the constructor, or the cast
		// of the factory's result throws ClassCastException.
		return ((AepChannelDownEvent)EventFactory.getInstance().createEvent((short)505)).init(messageBusBinding, messageChannel);
	}

	private final AepChannelDownEvent init(final MessageBusBinding messageBusBinding, final MessageChannel messageChannel) {
		super.init(null);
		this.messageBusBinding = messageBusBinding;
		this.messageChannel = messageChannel;
		return this;
	}

	/**
	 * Nulls the binding and the channel after the base reset, so both getters return null on a
	 * reset instance.
	 */
	@Override
	protected final void reset() {
		super.reset();
		this.messageBusBinding = null;
		this.messageChannel = null;
	}

	public final MessageBusBinding getMessageBusBinding() {
		return messageBusBinding;
	}

	public final MessageChannel getMessageChannel() {
		return messageChannel;
	}

	@Override
	public String toString() {
		// After reset this shows messageBusBinding=null and messageChannel=null, since
		// concatenation renders a null reference as "null".
		return "[event=CHANNEL_DOWN, " + super.toString() + ", " + "messageBusBinding=" + messageBusBinding + ", " + "messageChannel=" + messageChannel + "]";
	}
}
