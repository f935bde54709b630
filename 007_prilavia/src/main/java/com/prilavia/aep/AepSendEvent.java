/*
 * Wraps one channel and message pair as an event with type code 508. Callers get an initialized
 * instance from create(channel, message), which has EventFactory produce the event and then runs
 * init, while create(Properties) only constructs a bare instance. init acquires the message and
 * reset disposes of it, so the event holds exactly one reference to its message from init until
 * reset.
 */
package com.prilavia.aep;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageChannel;

import java.util.Properties;

/**
 * Defines the AEP event generated for every message send operation issued during processing.
 */
public final class AepSendEvent extends Event {

	// PRIVATE MEMBERS
	private MessageChannel channel;
	private IRogMessage message;
	
	private AepSendEvent() {
		super((short) 508);
	}

	public static Event create(Properties props) {
		return new AepSendEvent();
	}

	public static AepSendEvent create(MessageChannel channel, IRogMessage message) {
		return ((AepSendEvent)EventFactory.getInstance().createEvent((short) 508)).init(channel, message);
	}

	private final AepSendEvent init(MessageChannel channel, IRogMessage message) {
		super.init(null, null);
		this.channel = channel;
		this.message = message;
		// A null message skips acquire, and reset likewise skips dispose, so acquires and disposes
		// stay paired.
		if (message != null) message.acquire();
		return this;
	}

	@Override
	protected final void reset() {
		this.channel = null;
		if (this.message != null) this.message.dispose();
		this.message = null;
	}

	/**
	 * @return the channel
	 */
	public final MessageChannel getMessageChannel() {
		return channel;
	}

	/**
	 * @return the message
	 */
	public final IRogMessage getMessage() {
		return message;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String toString() {
		return "[event=SEND, " + super.toString() + ", channel=" 
			+ (this.channel == null ? "null" : this.channel.getName()) 
			+ ", message=" + (message != null  ? message.getClass().getSimpleName() : "null")
			+ "]";
	}

}
