/*
 * Carries a message that a bus binding received but could not handle as an X message: its key, its
 * transport message id, the unwrapped message object and its serialized bytes. It also holds the
 * acknowledger used to ack the message back. The event factory builds bare instances through the
 * Properties-based create. The binding-based create takes one from the factory and fills it
 * through init. reset clears this class's fields, so a reused instance holds no earlier message.
 */
package com.prilavia.sma.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.sma.MessageBusBinding;

import java.util.Properties;

/**
 * Dispatched by a binding for a message received from its bus that is not an X message (carries
 * no X metadata), so that the application can handle it itself.
 */
public final class NonXMessageEvent extends Event implements MessageBusBindingEvent {

    private NonXMessageEvent() {
        super(SmaEventTypes.NON_X_MESSAGE);
    }

    public static Event create(Properties props) {
        // Bare instance for the event factory; the fields are set by init.
        return new NonXMessageEvent();
    }

    public static NonXMessageEvent create(MessageBusBinding binding, String messageKey, String smaTransportMessageId, Object unwrappedMessage, byte[] serializedMessage,
            IEventAcknowledger acknowledger) {
        // The cast relies on the event factory mapping NON_X_MESSAGE to this class.
        final NonXMessageEvent e = (NonXMessageEvent)EventFactory.getInstance().createEvent(SmaEventTypes.NON_X_MESSAGE);
        return e.init(binding, messageKey, smaTransportMessageId, unwrappedMessage, serializedMessage, acknowledger);
    }

    private final NonXMessageEvent init(MessageBusBinding binding, String messageKey, String smaTransportMessageId, Object unwrappedMessage, byte[] serializedMessage,
            IEventAcknowledger acknowledger) {
        // The acknowledger goes to the base init, and acknowledge later reads it back through
        // getAcknowledger rather than from a field here.
        super.init(binding, acknowledger);
        this.binding = binding;
        this.messageKey = messageKey;
        this.smaTransportMessageId = smaTransportMessageId;
        this.unwrappedMessage = unwrappedMessage;
        this.serializedMessage = serializedMessage;
        return this;
    }

    @Override
    protected void reset() {
        // Dropping the references here keeps a reused event from pinning the previous message
        // object and byte array.
        binding = null;
        messageKey = null;
        smaTransportMessageId = null;
        unwrappedMessage = null;
        serializedMessage = null;
    }

    /**
     * Acknowledges the message to the binding it came from.
     */
    public final void acknowledge() {
        final IEventAcknowledger ackr = getAcknowledger();
        // With no acknowledger the call does nothing, so the message simply stays unacknowledged.
        if (ackr != null) {
            ackr.ack(this);
        }
    }

    @Override
    public final MessageBusBinding getMessageBusBinding() {
        return binding;
    }

    public final String getMessageKey() {
        return messageKey;
    }

    public final String getMessageSMATransportMessageId() {
        return smaTransportMessageId;
    }

    public final Object getUnwrappedMessage() {
        return unwrappedMessage;
    }

    public final byte[] getSerializedMessage() {
        return serializedMessage;
    }

    @Override
    public final String toString() {
        // Only the key and transport id are printed; the message object and its bytes are left
        // out.
        return "[event=NON_X_MESSAGE, key=" + messageKey + ", transportMessageId=" + smaTransportMessageId + ", " + super.toString() + "]";
    }

    private MessageBusBinding binding;
    private String messageKey;
    private String smaTransportMessageId;
    private Object unwrappedMessage;
    private byte[] serializedMessage;
}
