package com.prilavia.sma;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlReferenceTracker;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * Umbrella interface for abstractly describing a Message. An instance of implementations of this interface support accessing 
 * and assigning metadata information associated with the Message such as the transport channel key, 
 * transport channel name and other transport metadata.
 */
public interface MessageView extends UtlReferenceTracker.HasReferenceTracker {
    
    /** Reserved encoding type for custom encodings */
    public static final int ENCODING_TYPE_CUSTOM = 1;
    /** Reserved encoding type for xbuf */
    public static final int ENCODING_TYPE_XBUF = 3;
    /** Reserved encoding type for protobuffs */
    public static final int ENCODING_TYPE_PROTOBUF = 4;
    /** Reserved encoding type for json */
    public static final int ENCODING_TYPE_JSON = 5;
    /** Reserved encoding type for quarks */
    public static final int ENCODING_TYPE_QUARK = 6;
    /** Reserved encoding type for xbuf2 */
    public static final int ENCODING_TYPE_XBUF2 = 7;    
    /** The next encoding type available for user allocation */
    public static final int NEXT_FREE_ENCODING_TYPE = 8;
    
    /**
     * Sets a tag on this MessageView
     * @param index the index of the tag
     * @param value the value of the tag
     */
    public void setTag(final int index, final Object value);
    
    /**
     * Gets the value of tag on this MessageView at the specified index
     * @param index the index of the tag
     * @return the value of the associated tag (null if not set)
     */
    public Object getTag(final int index);
    
    /** Gets the associated viewpoint factory id */
    public short getVfid();
    
    /** Gets the view type of this MessageView */
    public short getType();
    
    /** Get the encoding type of this MessageView */
    public int getMessageEncodingType();
    
    /** Sets the message bus of this MessageView */
    public MessageView setMessageBus(final String messageBusName);
    
    /** Gets the message bus name associated with the message */
    public String getMessageBus();

    /** Sets the message bus of this MessageView */
    public MessageView setMessageBusAsRaw(final XString messageBusName);
    
    
    /** Gets the message bus name associated with the message */
    public XString getMessageBusAsRaw();
    
    /**
     * Sets the messageChannelName associated with the MessageView 
     * @param messageChannelName the name of the message channel
     */
    public MessageView setMessageChannel(final String messageChannelName);
    
    /**
     * Gets the messageChannelName associated with the publication
     * @return the name of the message channel this MessageView is associated with
     */
    public String getMessageChannel();

    /**
     * Sets the messageChannelName associated with the MessageView in its raw XString form.
     * The specified instance must not be disposed if the MessageView is to be serialized to a ByteBuffer directly.
     * @param messageChannelName the name of the message channel
     */
    public MessageView setMessageChannelAsRaw(final XString messageChannelName);
    
    /**
     * Gets the messageChannelName associated with the publication
     * @return the name of the message channel this MessageView is associated with
     */
    public XString getMessageChannelAsRaw();
    
    /**
     * Sets the messageChannelKey associated with the MessageView using the specified message channel's string key
     * @param messageChannelKey the string key to assign
     */
    public MessageView setMessageKey(final String messageChannelKey);

    /**
     * Resolves and assigns the numeric key associated with the MessageView against the specified resolver
     * @param resolver the resolver
     * @param properties optional properties to pass to the resolver (see specific resolver implementations for the supported properties)
     */
    public void resolveMessageKeyWith(final MessageChannelKeyResolver resolver, final Properties properties) throws SmaException;
    
    /**
     * Gets the string key associated with the MessageView
     * @return the message channel string key associated with the MessageView
     */
    public String getMessageKey();
    
    /**
     * Sets the numeric key associated with the MessageView using the raw XString form of the specified message channel key.
     * @param messageChannelKey the XString key to reference (null to clear)
     */
    public MessageView setMessageKeyAsRaw(final XString messageChannelKey);
    
    /**
     * Resolves and assigns the numeric key associated with the MessageView against the specified resolver
     * @param resolver the resolver
     * @param properties the raw key resolution table to pass to the resolver
     */
    public void resolveMessageKeyWith(final MessageChannelKeyResolver resolver, final MessageChannel.RawKeyResolutionTable properties) throws SmaException;
    
    /**
     * Gets the raw XString key associated with the MessageView
     * @return the message channel key associated with the MessageView
     */
    public XString getMessageKeyAsRaw();
    
    /** Sets the message sender ordinal that is included within the message header */
    public MessageView setMessageSender(final int sender);
    
    /** Gets the message sender ordinal included within the message header */
    public int	getMessageSender();
    
    /** Sets the message flow ordinal that is included within the message header */
    public MessageView setMessageFlow(final int flow);
    
    /** Gets the message flow ordinal included within the message header */
    public int	getMessageFlow();    
    
    /** Sets the message sequence number that is included within the message header */
    public MessageView setMessageSequenceNumber(final long sequenceNumber);
    
    /** Gets the message sequence number that is included within the message header */
    public long getMessageSequenceNumber();

    /** Sets the message as a possible duplicate */
    public MessageView setPossibleDuplicate();
    
    /** Gets whether the message is a possible duplicate */
    public boolean isPossibleDuplicate();
    
    /** Gets the message transport headers */
    public MessageTransportHeaders getMessageTransportHeaders();
    
    /** Sets the message transport headers */
    public MessageView setMessageTransportHeaders(final MessageTransportHeaders headers);
    
    /** 
     * Sets the origin ts (UTC currrent time millis) of this packet
     */
    public MessageView setOriginTs(final long originTs);
    
    /** 
     * Gets the origin ts (UTC currrent time millis) of this packet
     * @return -1 if not supported or set
     */
    public long getOriginTs();
    
    /** 
     * Sets the create ts (UTC currrent time millis) of this packet
     */
    public MessageView setCreateTs(final long createTs);
    
    /** 
     * Gets the create ts (UTC currrent time millis) of this packet
     * @return -1 if not supported or set
     */
    public long getCreateTs();

    /** 
     * Sets the app send begin ts (UTC currrent time millis) of this packet
     */
    public MessageView setAppSendBeginTs(final long ts);
    
    /** 
     * Gets the app send begin ts (UTC currrent time millis) of this packet
     * @return -1 if not supported or set
     */
    public long getAppSendBeginTs();
    
    /** 
     * Sets the app send done ts (UTC currrent time millis) of this packet
     */
    public MessageView setAppSendDoneTs(final long ts);
    
    /** 
     * Gets the app send done ts (UTC currrent time millis) of this packet
     * @return -1 if not supported or set
     */
    public long getAppSendDoneTs();
       
    /** 
     * Sets the send ts (UTC currrent time millis) of this packet
     */
    public MessageView setSendTs(final long sendTs);
    
    /** 
     * Gets the send ts (UTC currrent time millis) of this packet
     * @return -1 if not supported or set
     */
    public long getSendTs();
    
    /** 
     * Sets the send start ts (UTC currrent time millis) of this packet
     */
    public MessageView setSendStartTs(final long sendStartTs);
    
    /** 
     * Gets the send start ts (UTC currrent time millis) of this packet
     * @return -1 if not supported or set
     */
    public long getSendStartTs();

    /** 
     * Sets the out ts (UTC currrent time millis) of this packet
     * @deprecated use setSendStartTs instead
     */
    @Deprecated
    public MessageView setOutTs(final long outTs);

    /** 
     * Gets the out ts (UTC currrent time millis) of this packet
     */
    public long getOutTs();
    
    /** 
     * Sets the out ts in microseconds 
     */
    public MessageView setOutTsMicros(final long outTs);
    
    /** 
     * Gets the out ts in microseconds 
     * @return -1 if not supported or set
     */
    public long getOutTsMicros();

    /** 
     * Sets the preSerialize ts (UTC currrent time millis) of this packet
     */
    public MessageView setPreSerializeTs(final long preSerializeTs);
    
    /** 
     * Gets the preSerialize ts (UTC currrent time millis) of this packet
     * @return -1 if not supported or set
     */
    public long getPreSerializeTs();

    /** 
     * Sets the postserialize ts (UTC currrent time millis) of this packet
     */
    public MessageView setPostSerializeTs(final long postSerializeTs);
    
    /** 
     * Gets the postserialize ts (UTC currrent time millis) of this packet
     * @return -1 if not supported or set
     */
    public long getPostSerializeTs();

    /** 
     * Sets the prewire ts (UTC currrent time millis) of this packet
     */
    public MessageView setPreWireTs(final long preWireTs);
    
    /** 
     * Gets the prewire ts (UTC currrent time millis) of this packet
     * @return -1 if not supported or set
     */
    public long getPreWireTs();
    
    /**
     * Sets the post wire send ts (UTC currrent time millis) of this packet
     */
    public MessageView setPostWireSendTs(final long postWireSendTs);
    
    /**
     * Gets the post wire send ts (UTC currrent time millis) of this packet
     * @return -1 if not supported or set
     */
    public long getPostWireSendTs();

    /** 
     * Sets the post wire ts (UTC currrent time millis) of this packet
     */
    public MessageView setPostWireTs(final long postWireTs);
    
    /** 
     * Gets the post wire ts (UTC currrent time millis) of this packet
     * @return -1 if not supported or set
     */
    public long getPostWireTs();

    /** 
     * Sets the predeserialize ts (UTC currrent time millis) of this packet
     */
    public MessageView setPreDeserializeTs(final long preDeserializeTs);
    
    /** 
     * Gets the predeserialize ts (UTC currrent time millis) of this packet
     * @return -1 if not supported or set
     */
    public long getPreDeserializeTs();
    
    /** 
     * Sets the postdeserialize ts (UTC currrent time millis) of this packet
     */
    public MessageView setPostDeserializeTs(final long postDeserializeTs);
    
    /** 
     * Gets the postdeserialize ts (UTC currrent time millis) of this packet
     * @return -1 if not supported or set
     */
    public long getPostDeserializeTs();
    
    /** 
     * Sets the receive ts (UTC currrent time millis) of this packet
     */
    public MessageView setReceiveTs(final long receiveTs);
    
    /** 
     * Gets the receive ts (UTC currrent time millis) of this packet
     * @return -1 if not supported or set
     */
    public long getReceiveTs();
    
    /** 
     * Gets the enqueue ts (UTC currrent time millis) of this packet
     * @return -1 if not supported or set
     */
    public long getEnqueueTs();
    
    /** 
     * Sets the enqueue ts microseconds of this packet
     */
    public MessageView setEnqueueTsMicros(final long enqueueTsMicros);
    
    /** 
     * Gets the enqueue ts microseconds of this packet
     * @return -1 if not supported or set
     */
    public long getEnqueueTsMicros();    
    
    /** 
     * Sets the preprocessing ts (UTC currrent time millis) of this packet
     * @deprecated use setPreProcessingTsMicros instead
     */
    @Deprecated
    public MessageView setPreProcessingTs(final long preProcessingTs);
    
    /** 
     * Gets the preprocessing ts (UTC currrent time millis) of this packet
     * @return -1 if not supported or set
     */
    public long getPreProcessingTs();
    
    /** 
     * Sets the preprocessing ts in microseconds
     */
    public MessageView setPreProcessingTsMicros(final long preProcessingTsMicros);
    
    /** 
     * Gets the preprocessing ts in microseconds
     * @return -1 if not supported or set
     */
    public long getPreProcessingTsMicros();
    
    /** 
     * Sets the postprocessing ts (UTC currrent time millis) of this packet
     * @deprecated use setPostProcessingTsMicros instead
     */
    @Deprecated
    public MessageView setPostProcessingTs(final long postProcessingTs);
    
    /** 
     * Gets the postprocessing ts (UTC currrent time millis) of this packet
     * @deprecated use getPostProcessingTsMicros instead
     * @return -1 if not supported or set
     */
    @Deprecated
    public long getPostProcessingTs();
    
    /** 
     * Sets the postprocessing ts in microseconds
     */
    public MessageView setPostProcessingTsMicros(final long postProcessingTsMicros);
    
    /** 
     * Gets the postprocessing ts in microseconds
     * @return -1 if not supported or set
     */
    public long getPostProcessingTsMicros();

    /** Gets the associated message view */
    public Object getMessage();
    
    /** Ensures that any changes to the underlying message are synchronized. */
    public void sync();
    
    /** 
     * Serialize the backing message to a new byte[].
     * @return a new byte[] containing the serialized message.
     */
    public byte[] serializeToByteArray();
    
    /** 
     * Serializes the backing message to the specified byte[].
     * @param array the array to write the serialized message to
     * @param offset the offset within the array to write the serialized message to
     * @return the number of bytes written
     */
    public int serializeTo(final byte[] array, final int offset);
    
    /**
     * Serialize the backing message to a new ByteBuffer.
     * <p>
     * The ByteBuffer returned has been explicitly sized to fit the serialized buffer length and its position is not incremented.
     * @return a new heap ByteBuffer containing the serialized message.
     */
    public ByteBuffer serializeToByteBuffer();
    
    /** Serializes the backing message to the specified ByteBuffer.
     * 
     * @param buffer the buffer to write the serialized message to
     * @return the number of bytes written
     */
    public int serializeTo(final ByteBuffer buffer);
    
    /** Serializes the backing message to a new IOBuffer.
     * 
     * @param direct whether the new IOBuffer should be direct
     * @return a new IOBuffer containing the serialized message
     */    
    public IOBuffer serializeToIOBuffer(final boolean direct);
    
    /** Serializes the backing message to the specified IOBuffer.
     * 
     * @param buffer the buffer to write the serialized message to
     * @param offset the offset within the buffer to write the serialized message to
     * @return the number of bytes written
     */    
    public int serializeTo(final IOBuffer buffer, final int offset);
    
    /** Serializes the backing message to the specified IOElasticBuffer.
    *
    * @param buffer the buffer to write the serialized message to
    * @param offset the offset within the buffer to write the serialized message to
    * @return the number of bytes written
    */
    public int serializeTo(final IOElasticBuffer buffer, final int offset);
   
    /** Serializes the backing message to a new PktPacket.
     * 
     * @return a new PktPacket containing a immutable packet ready for wire transmission
     */
    public PktPacket serializeToPacket();
    
    /** Serializes the backing message to the specified PktPacket.
     * 
     * @param packet the packet instance in CONSTRUCTING state that will be updated with the serialized payload
     * @return the number of bytes written
     */    
    public int serializeTo(final PktPacket packet);
    
    /** 
     *  Serializes the backing message to the specified offheap address
     *  @param address the address to write the serialized message to
     *  @param length the max number of bytes available at the specified address
     *  @return the number of bytes written
     */
    public int serializeTo(final long address, final int length);
    
    /** 
     * Serializes the backing message to a JSON string
     * @return the JSON string
     */
    public String serializeToJson();
    
    /**
     * Set the message view to the deserialized message from the passed in byte[].
     * @param array the byte[] to deserialize the message from
     * @return self
     */
    public MessageView deserializeFromByteArray(final byte[] array);
    
    /**
     * Set the message view to the deserialized message from the specified offset in the passed in byte[].
     * @param array the byte[] to deserialize the message from
     * @param offset the offset within the array
     * @param length the length of the serialized message
     * @return self
     */
    public MessageView deserializeFrom(final byte[] array, final int offset, final int length);
    
    /**
     * Set the message view to the deserialized message from the passed in ByteBuffer.
     * @param buffer the ByteBuffer to deserialize the message from (from its current position in buffer)
     * @return self
     */
    public MessageView deserializeFromByteBuffer(final ByteBuffer buffer);

    /**
     * Set the message view to the deserialized message from the specified position in the passed in ByteBuffer.
     * @param buffer the ByteBuffer to deserialize the message from
     * @return self
     */
    public MessageView deserializeFrom(final ByteBuffer buffer);
    
    /**
     * Set the message view to the deserialized message from the specified position in the passed in IOBuffer.
     * @param buffer the IOBuffer to deserialize the message from
     * @param offset the offset within the IOBuffer
     * @param length the length of the serialized message
     * @return self
     */
    public MessageView deserializeFrom(final IOBuffer buffer, final int offset, final int length);
    
    /**
    * Set the message view to the deserialized message from the specified position in the passed in IOElasticBuffer.
    * @param buffer the IOElasticBuffer to deserialize the message from
    * @param offset the offset within the IOElasticBuffer
    * @param length the length of the serialized message
    * @return self
    */
    public MessageView deserializeFrom(final IOElasticBuffer buffer, final int offset, final int length);
    
    /**
     * Set the message view to the deserialized message from the specified PktPacket.
     * 
     * @param packet the packet to deserialize the message from
     * @return self
     */
    public MessageView deserializeFromPacket(final PktPacket packet);
    
    /**
     * Set the message view to the deserialized message from the specified packet.
     * 
     * @param packet the packet to deserialize the message from
     * @return self
     */
    public MessageView deserializeFrom(final PktPacket packet);
    
    /**
     * Set the message view to the deserialized message from the specified offheap position.
     * @param address the address of the buffer
     * @param offset the offset within the buffer
     * @param length the length of the serialized message
     * @return self
     */
    public MessageView deserializeFrom(final long address, final int offset, final int length);

    /**
     * Set the message view to the deserialized message from the specified JSON string
     * @param json the JSON string to deserialize from
     */
    public MessageView deserializeFromJson(final String json);
    
    /** Acquires a new ownership claim on the message */
    public void acquire();

    /** Gets the current message view ownership count */
    public int getOwnershipCount();
    
    /** Disposes, releases and recycles the message view */
    public int dispose();
    
    /**
     * Save as much memory as possible by disposing of any memory cached structures allocated by the message view.
     */
    public void saveMemory();
}
