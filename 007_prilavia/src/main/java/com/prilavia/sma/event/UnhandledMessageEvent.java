package com.prilavia.sma.event;

import com.prilavia.ci.XRuntime;
import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.event.alert.AlertEvent;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.SmaException;
import com.prilavia.trace.Tracer;

import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This event is generated for a received message that was not handled.
 *
 */
public final class UnhandledMessageEvent extends AlertEvent
{
	/**
	 * The trace level is read from nv.sma.trace, with INFO as the default.
	 */
	private final static Tracer tracer = Tracer.create(
        Tracer.getLevel(
                XRuntime.getProps(),
                "nv.sma.trace",
                Tracer.Level.INFO
        )
    );

	/**
	 * The deprecated property used to configure the auto ack behavior.
	 */
	private static final String PROP_AUTOACK_DEPRECATED = "nv.sma.unhandledmessageevent.autoAck";

	/**
	 * The property used to configure the auto ack behavior.
	 */
	public static final String PROP_AUTOACK = "nv.sma.unhandledmessageevent.autoack";

	/**
	 * The system default auto ack property.
	 */
	public static final boolean PROP_AUTOACK_DEFAULT = false;

	/**
	 * The global UnhandledMessageEvent autoAck default value.
	 */
	final static boolean autoAckDefault = XRuntime.getValue(
		PROP_AUTOACK,
		XRuntime.getValue(
			PROP_AUTOACK_DEPRECATED,
			PROP_AUTOACK_DEFAULT
		)
	);

	/**
	 * Runs once on class load, after autoAckDefault is set, so the logged value is the one every
	 * instance uses.
	 */
	static
	{
		tracer.bind("nv.sma");
		tracer.log("SMA Unhandled message auto default is "+autoAckDefault, Tracer.Level.CONFIG);
	}

	/**
	 * Default Constructor
	 */
	private UnhandledMessageEvent()
	{
		super(SmaEventTypes.UNHANDLED_MESSAGE);
	}

	/**
	 * Factory method to create an event from the event factory
	 *
	 * @param props The factory properties
	 * @return a new unhandled message event instance
	 */
	public static Event create(Properties props) {
		// Bare instance for the event factory; the fields start at their defaults until init.
		return new UnhandledMessageEvent();
	}

	/**
	 * Returns a unhandled message notification event.
	 *
	 * @param binding The message bus binding from which this message has arrived.
	 * @param channel The message channel with which this message is associated.
	 * @param messageMetadataContainer The message metadata container.
	 * @param messageKey The message key associated with this message.
	 * @param smaTransportMessageId The SMA transport message id associated with this message.
	 * @param unwrappedMessage The unwrapped message associated with this message.
	 * @param serializedMetadataBlob The metadata blob associated with this message.
	 * @param serializedPayloadBlob The message blob associated with this unhandled event.
	 * @param acknowledger The object to use to acknowledge the event on.
	 * @param reason The reason for the unhandled message.
	 *
	 * @return an instance of an unhandled message event.
	 */
	public static UnhandledMessageEvent create(
			MessageBusBinding binding,
			MessageChannel channel,
			MessageMetadata messageMetadataContainer,
			String messageKey,
			String smaTransportMessageId,
			Object unwrappedMessage,
			byte[] serializedMetadataBlob,
			byte[] serializedPayloadBlob,
			IEventAcknowledger acknowledger,
			Throwable reason
	) {
		final UnhandledMessageEvent e = (UnhandledMessageEvent)EventFactory.getInstance().createEvent(SmaEventTypes.UNHANDLED_MESSAGE);
		return e.init(
			binding, channel, messageMetadataContainer, messageKey, smaTransportMessageId,
			unwrappedMessage, serializedMetadataBlob, serializedPayloadBlob, acknowledger, reason
		);
	}

	/**
	 * Initializes the event.
	 */
	private final UnhandledMessageEvent init(
			MessageBusBinding binding,
			MessageChannel channel,
			MessageMetadata messageMetadataContainer,
			String messageKey,
			String smaTransportMessageId,
			Object unwrappedMessage,
			byte[] serializedMetadataBlob,
			byte[] serializedPayloadBlob,
			IEventAcknowledger acknowledger,
			Throwable reason
	)
	{
		// The acknowledger is set last, after acked is reset, so a reused event cannot be acked
		// using the old state.
		super.init(binding);
		this.serializedPayloadBlob = serializedPayloadBlob;

		this.serializedMetadataBlob = serializedMetadataBlob;

		this.messageMetadata = messageMetadataContainer;
		this.messageBus = binding;
		this.messageChannel = channel;
		this.messageKey = messageKey;
		this.messageSMATransportMessageId = smaTransportMessageId;
		this.unwrappedMessage = unwrappedMessage;
		this.reason = reason;
		// Auto ack defaults to the global setting: first the new property, then the deprecated
		// one, then false.
		autoAck = autoAckDefault;
		acked.set(false);
		super.setAcknowledger(acknowledger);
		return this;
	}

	@Override
	protected void reset()
	{
		// Every reference is cleared and acked is reset so a pooled instance can be acked again
		// after the next init.
		super.reset();
		if (this.serializedMetadataBlob != null)
		{
			this.serializedMetadataBlob = null;
		}

		if (this.serializedPayloadBlob != null)
		{
			this.serializedPayloadBlob = null;
		}

		autoAck = autoAckDefault;
		messageSMATransportMessageId = null;
		messageMetadata = null;
		messageKey = null;
		unwrappedMessage = null;
		messageBus = null;
		messageChannel = null;
		reason = null;
		acked.set(false);
	}

	/**
	 * Acknowledges the unhandled event.
	 * 
	 * <p>It is safe to call this method multiple times, even from multiple threads;
	 * only the first call acknowledges the event.</p> 
	 * 
	 * @throws SmaException if the acknowledger failed to ack.
	 */
	public void acknowledge() throws SmaException {
		final IEventAcknowledger ackr = getAcknowledger();
		// The compare-and-set lets only one caller ack, even under concurrent calls; with no
		// acknowledger, acked is never set.
		if (ackr != null && acked.compareAndSet(false, true))
		{			
			// Disable auto ack to prevent additional ack attempts.
			setAutoAck(false);

			// Ack
			ackr.ack(this);
		}
	}
	
	/**
	 * Sets whether the event will automatically be ack'd when the application
	 * handler has completed. This property defaults to the configured auto ack
	 * default value.
	 * <p><strong>Note:</strong> You must ensure that an acknowledge call is
	 * eventually made for in flight events to facilitate deterministic shutdown.</p>
	 * @param val The auto ack value.
	 */
	public final void setAutoAck(boolean val)
	{
		this.autoAck = val;
	}

	/**
	 * Returns whether the event will be automatically acknowledged when
	 * application handlers have completed.
	 * @return True if auto ack will be done.
	 */
	public final boolean getAutoAck()
	{
		return this.autoAck;
	}

	@Override
	protected final void preDispose()
	{
		// Auto ack
		if (getAutoAck())
		{
			// Only SmaException is caught and logged; any other exception from the acknowledger
			// passes up out of preDispose.
			try
			{
				acknowledge();
			}
			catch (SmaException e) {
				tracer.log("auto ack failed for: "+this, Tracer.Level.WARNING);
			}
		}
	}

	/**
	 * Returns the message metadata container for the unhandled message.
	 *
	 * @return The associated {@link MessageMetadata}
	 */
	public final MessageMetadata getMessageMetadata()
	{
		return messageMetadata;
	}

	/**
	 * Returns the key associated with this message.
	 *
	 * @return The key associated with this message.
	 */
	public final String getMessageKey()
	{
		return messageKey;
	}
	
	/**
	 * Returns the message ID associated uniquely associated with a
	 * message by the underlying transport
	 *
	 * @return The message id associated with the transport
	 */
	public final String getMessageSMATransportMessageId()
	{
		return messageSMATransportMessageId;
	}

	/**
	 * Returns the serialized blob associated with this unhandled event.
	 *
	 * @return The serialized payload blob associated with this unhandled event.
	 */
	public final byte[] getSerializedPayloadBlob()
	{
		return serializedPayloadBlob;
	}

	/**
	 * Returns the metadata blob for the unhandled message.
	 *
	 * @return The associated metadata blob.
	 */
	public final byte[] getSerializedMetadataBlob()
	{
		return serializedMetadataBlob;
	}

	/**
	 * Returns the unwrapped message container for the unhandled message.
	 *
	 * @return The unwrapped message container for the unhandled message.
	 */
	public final Object getUnwrappedMessage()
	{
		return unwrappedMessage;
	}

	/**
	 * Returns the message bus binding associated with the unhandled message.
	 *
	 * @return The message bus binding.
	 */
	public final MessageBusBinding getMessageBusBinding()
	{
		return messageBus;
	}

	/**
	 * Returns the message channel associated with the unhandled message.
	 *
	 * @return The message channel.
	 */
	public final MessageChannel getMessageChannel()
	{
		return messageChannel;
	}

	/**
	 * Returns the reason associated with the unhandled message event.
	 *
	 * @return reason for the unhandled message event.
	 */
	public final Throwable getReason()
	{
		return reason;
	}

	@Override
	public final String toString()
	{
		final StringBuilder str = new StringBuilder("[");
		str.append("event=UNHANDLED_MESSAGE, ");
		str.append(super.toString());
		str.append(", ");

		str.append("metadata=");
		str.append(messageMetadata != null ? messageMetadata.toString() : "null");
		str.append(", ");

		str.append("key=");
		str.append(messageKey);
		str.append(", ");

		str.append("messageId=");
		// Quoted so that a null or empty id can be seen in the log output.
		str.append("'"+messageSMATransportMessageId+"'");
		str.append(", ");
		
		str.append("reason=");
		str.append(reason);
		str.append("]");

		return str.toString();
	}

	private MessageMetadata messageMetadata;
	private String messageKey;
	private String messageSMATransportMessageId;
	private MessageBusBinding messageBus;
	private MessageChannel messageChannel;
	private Object unwrappedMessage;
	private Throwable reason;
	private byte[] serializedPayloadBlob;
	private byte[] serializedMetadataBlob;
	private boolean autoAck = autoAckDefault;
	private AtomicBoolean acked = new AtomicBoolean(false);
}
