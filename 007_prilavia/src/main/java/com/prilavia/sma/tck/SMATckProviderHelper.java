/*
 * Test-side sender that serializes a message view and its metadata, optionally corrupts selected
 * parts, and passes the pieces to a provider-specific sendMessage. The corruption is chosen by a
 * bit mask of FLG_ constants. Subclasses must implement the protected send and may override the
 * capability queries, the cleanup hooks, the key-length limit and forceClose.
 */
package com.prilavia.sma.tck;

import com.prilavia.lang.XString;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageMetadataFactory;
import com.prilavia.sma.MessageView;
import com.prilavia.trace.Tracer;

import java.nio.ByteBuffer;

public abstract class SMATckProviderHelper
{
    /**
     * Trace level comes from the nv.sma.trace system property, falling back to INFO.
     */
    protected final Tracer tracer = Tracer.create(Tracer.getLevel(System.getProperties(), "nv.sma.trace", Tracer.Level.INFO));
    
    /**
     * The pre-increment means the first flag is 1 << 1. The flags therefore take the values 2, 4,
     * 8, 16, 32, 64 and 128, and bit value 1 is never assigned. This counter must be declared
     * above the flags so that it is initialized before them.
     */
    private static int flagCounter = 0;
    public final static int FLG_NO_METADATA                   = 1 << ++flagCounter;
    public final static int FLG_WRONG_ENCODING                = 1 << ++flagCounter;
    public final static int FLG_WRONG_VFID                    = 1 << ++flagCounter;
    public final static int FLG_WRONG_VID                     = 1 << ++flagCounter;
    public final static int FLG_WRONG_CHANNEL                 = 1 << ++flagCounter;
    public final static int FLG_NO_PAYLOAD                    = 1 << ++flagCounter;
    public final static int FLG_INVALID_TRANSPORT_MESSAGE     = 1 << ++flagCounter;
    
    public SMATckProviderHelper()
    {
        tracer.bind("nv.sma");
    }
    
    /**
     * Builds the payload and metadata, applies each corruption bit independently, and then picks
     * the normal or the invalid-transport send path.
     */
    public void sendMessage(MessageView message, MessageChannel.Qos qos, String channelName, String messageKey, int corruptionFlags) throws Exception
    {
        MessageMetadata metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
        // With FLG_NO_PAYLOAD (64) set, the payload passed on is null.
        byte[] serializedPayload = ((corruptionFlags & FLG_NO_PAYLOAD) == 0) ? ByteBuffer.wrap(message.serializeToByteArray()).array() : null;
        // Each set bit swaps one field for a fixed value, the others keep the message's own data.
        // For example, flags 16 | 32 = 48 send type 2400 and channel BogusChannel while the
        // encoding and vfid stay genuine.
        metadata.serializeV2(
            ((corruptionFlags & FLG_WRONG_ENCODING) == 0) ? (byte)message.getMessageEncodingType() : (byte)8,
            ((corruptionFlags & FLG_WRONG_VFID) == 0) ? message.getVfid() : (short)2300,
            ((corruptionFlags & FLG_WRONG_VID) == 0) ? message.getType() : (short)2400, 
            message.getMessageSender(), 
            message.getMessageFlow(),
            message.getMessageSequenceNumber(),
            (short)-1,
            ((corruptionFlags & FLG_WRONG_CHANNEL) == 0) ? XString.create(channelName) : XString.create("BogusChannel")
        );
        byte[] serializedMetadata = null;
        // With FLG_NO_METADATA (2) set, serializedMetadata stays null, but the populated metadata
        // object is still passed to the send method.
        if ((corruptionFlags & FLG_NO_METADATA) == 0) {
            serializedMetadata = new byte[metadata.getSerializedLength()];
            metadata.getBuffer().getTo(0, serializedMetadata, 0, serializedMetadata.length);
        }

        // FLG_INVALID_TRANSPORT_MESSAGE (128) routes to sendInvalidTransportMessage, which throws
        // unless a subclass overrides it.
        if ((corruptionFlags & FLG_INVALID_TRANSPORT_MESSAGE) != 0) {
            sendInvalidTransportMessage(messageKey, qos, metadata, serializedMetadata, serializedPayload, message);
        } else {
            sendMessage(messageKey, qos, metadata, serializedMetadata, serializedPayload, message);
        }       
    }
    
    public boolean isMissingPayloadPossible() {
        return true;
    }
    
    public boolean isInvalidTransportMessagePossible() {
        return true;
    }
    
    /**
     * The default throws UnsupportedOperationException.
     */
    protected void sendInvalidTransportMessage(String messageKey, MessageChannel.Qos qos, MessageMetadata metadata, byte[] serializedMetadata, byte[] serializedPayload, MessageView sourceView) {
        throw new UnsupportedOperationException("Invalid transport message send is not implemented - override isInvalidTransportMessagePossible to return false or implement");
    }
    
    protected abstract void sendMessage(String messageKey, MessageChannel.Qos qos, MessageMetadata metadata, byte[] serializedMetadata, byte[] serializedPayload, MessageView sourceView);

    public void cleanupMessages(String channelName) {}
    
    public void cleanup() {}
    
    public int getProviderMaxMessageKeyLength()
    {
        // Default result is 0; subclasses override it to report their provider's value.
        return 0;
    }
    
    public void forceClose(MessageChannel messageChannel) throws Exception {
        // The default throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Helper does not support forceClose()");
    }
}
