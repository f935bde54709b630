package com.prilavia.sma;

import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlReferenceTracker;

import java.nio.ByteBuffer;

/**
 * This type is an abstraction over any underlying message type and provides a
 * polymorphic interface for introspecting over message attributes as well as
 * serializing and deserializing the message
 */
public interface MessageView extends UtlReferenceTracker.HasReferenceTracker {
	/**
	 * The custom encoding type
	 */
	public final static int ENCODING_TYPE_CUSTOM = 1;

	/**
	 * The xbuf encoding type
	 */
	public final static int ENCODING_TYPE_XBUF = 3;

	/**
	 * The protobuf encoding type
	 */
	public final static int ENCODING_TYPE_PROTOBUF = 4;

	/**
	 * The JSON encoding type
	 */
	public final static int ENCODING_TYPE_JSON = 5;

	/**
	 * Next available encoding type unused by the "public" VF platform
	 * implementations
	 */
	public final static int NEXT_FREE_ENCODING_TYPE = 6;

	/**
	 * Set a tag to the specified value
	 * 
	 * @param index The index
	 * @param tag The tag
	 */
	public void setTag(int index, Object tag);

	/**
	 * Gets the tag at the specified index
	 * 
	 * @param index the index
	 * 
	 * @return The tag
	 */
	public Object getTag(int index);

	/**
	 * Gets the vfid of the view
	 * 
	 * @return The vfid
	 */
	public short getVfid();

	/**
	 * Gets the type of this view (aka the typeid)
	 * 
	 * @return The view type
	 */
	public short getType();

	/**
	 * Get the message encoding type
	 * 
	 * @return The message encoding type
	 */
	public int getMessageEncodingType();

	/**
	 * Set the message bus
	 * 
	 * @param messageBus The message bus
	 * 
	 * @return This message view
	 */
	public MessageView setMessageBus(String messageBus);

	/**
	 * Get the message bus
	 * 
	 * @return The message bus
	 */
	public String getMessageBus();

	/**
	 * Set the message bus as a raw value
	 * 
	 * @param messageBus The message bus
	 * 
	 * @return This message view
	 */
	public MessageView setMessageBusAsRaw(XString messageBus);

	/**
	 * Get the message bus as raw
	 * 
	 * @return The message bus
	 */
	public XString getMessageBusAsRaw();

	/**
	 * Set the message channel
	 * 
	 * @param messageChannel The message channel
	 * 
	 * @return This message view
	 */
	public MessageView setMessageChannel(String messageChannel);

	/**
	 * Get the message channel
	 * 
	 * @return The message channel
	 */
	public String getMessageChannel();

	/**
	 * Set the message channel as a raw value
	 * 
	 * @param messageChannel The message channel
	 * 
	 * @return This message view
	 */
	public MessageView setMessageChannelAsRaw(XString messageChannel);

	/**
	 * Get the message channel as raw
	 * 
	 * @return The message channel
	 */
	public XString getMessageChannelAsRaw();

	/**
	 * Set the message key
	 * 
	 * @param messageKey The message key
	 * 
	 * @return This message view
	 */
	public MessageView setMessageKey(String messageKey);

	/**
	 * Get the message key
	 * 
	 * @return The message key
	 */
	public String getMessageKey();

	/**
	 * Set the message key as a raw value
	 * 
	 * @param messageKey The message key
	 * 
	 * @return This message view
	 */
	public MessageView setMessageKeyAsRaw(XString messageKey);

	/**
	 * Get the message key as raw
	 * 
	 * @return The message key
	 */
	public XString getMessageKeyAsRaw();

	/**
	 * Sets the message sender
	 * 
	 * @param sender The message sender
	 * 
	 * @return This message view
	 */
	public MessageView setMessageSender(int sender);

	/**
	 * Gets the message sender
	 * 
	 * @return The message sender
	 */
	public int getMessageSender();

	/**
	 * Sets the message flow
	 * 
	 * @param flow The message flow
	 * 
	 * @return This message view
	 */
	public MessageView setMessageFlow(int flow);

	/**
	 * Gets the message flow
	 * 
	 * @return The message flow
	 */
	public int getMessageFlow();

	/**
	 * Sets the message sequence number
	 * 
	 * @param sequenceNumber The message sequence number
	 * 
	 * @return This message view
	 */
	public MessageView setMessageSequenceNumber(long sequenceNumber);

	/**
	 * Gets the message sequence number
	 * 
	 * @return The message sequence number
	 */
	public long getMessageSequenceNumber();

	/**
	 * Sets the message as a possible duplicate
	 * 
	 * @return This message view
	 */
	public MessageView setPossibleDuplicate();

	/**
	 * Returns whether this message is a possible duplicate
	 * 
	 * @return TRUE if this message is a possible duplicate, FALSE otherwise
	 */
	public boolean isPossibleDuplicate();

	/**
	 * Sets the message origin timestamp
	 * 
	 * @param originTs The message origin timestamp
	 * 
	 * @return This message view
	 */
	public MessageView setOriginTs(long originTs);

	/**
	 * Gets the message origin timestamp
	 * 
	 * @return The message origin timestamp
	 */
	public long getOriginTs();

	/**
	 * Sets the message create timestamp
	 * 
	 * @param createTs The message create timestamp
	 * 
	 * @return This message view
	 */
	public MessageView setCreateTs(long createTs);

	/**
	 * Gets the message create timestamp
	 * 
	 * @return The message create timestamp
	 */
	public long getCreateTs();

	/**
	 * Sets the message send timestamp
	 * 
	 * @param sendTs The message send timestamp
	 * 
	 * @return This message view
	 */
	public MessageView setSendTs(long sendTs);

	/**
	 * Gets the message send timestamp
	 * 
	 * @return The message send timestamp
	 */
	public long getSendTs();

	/**
	 * Sets the message send start timestamp
	 * 
	 * @param sendStartTs The message send start timestamp
	 * 
	 * @return This message view
	 */
	public MessageView setSendStartTs(long sendStartTs);

	/**
	 * Gets the message send start timestamp
	 * 
	 * @return The message send start timestamp
	 */
	public long getSendStartTs();

	/**
	 * Sets the out timestamp
	 * 
	 * @param outTs The out timestamp
	 * 
	 * @return This message view
	 */
	public MessageView setOutTs(long outTs);

	/**
	 * Gets the out timestamp
	 * 
	 * @return The out timestamp
	 */
	public long getOutTs();

	/**
	 * Sets the pre-serialize timestamp
	 * 
	 * @param preSerializeTs The pre-serialize timestamp
	 * 
	 * @return This message view
	 */
	public MessageView setPreSerializeTs(long preSerializeTs);

	/**
	 * Gets the pre-serialize timestamp
	 * 
	 * @return The pre-serialize timestamp
	 */
	public long getPreSerializeTs();

	/**
	 * Sets the post serialize timestamp
	 * 
	 * @param postSerializeTs The post serialize timestamp
	 * 
	 * @return This message view
	 */
	public MessageView setPostSerializeTs(long postSerializeTs);

	/**
	 * Gets the post serialize timestamp
	 * 
	 * @return The post serialize timestamp
	 */
	public long getPostSerializeTs();

	/**
	 * Sets the pre-wire timestamp
	 * 
	 * @param preWireTs The pre-wire timestamp
	 * 
	 * @return This message view
	 */
	public MessageView setPreWireTs(long preWireTs);

	/**
	 * Gets the pre-wire timestamp
	 * 
	 * @return The pre-wire timestamp
	 */
	public long getPreWireTs();

	/**
	 * Sets the post-wire send timestamp
	 * 
	 * @param postWireSendTs The post-wire send timestamp
	 * 
	 * @return This message view
	 */
	public MessageView setPostWireSendTs(long postWireSendTs);

	/**
	 * Gets the post-wire send timestamp
	 * 
	 * @return The post-wire send timestamp
	 */
	public long getPostWireSendTs();

	/**
	 * Sets the post-wire timestamp
	 * 
	 * @param postWireTs The post-wire timestamp
	 * 
	 * @return This message view
	 */
	public MessageView setPostWireTs(long postWireTs);

	/**
	 * Gets the post-wire timestamp
	 * 
	 * @return The post-wire timestamp
	 */
	public long getPostWireTs();

	/**
	 * Sets the pre-deserialize timestamp
	 * 
	 * @param preDeserializeTs The pre-deserialize timestamp
	 * 
	 * @return This message view
	 */
	public MessageView setPreDeserializeTs(long preDeserializeTs);

	/**
	 * Gets the pre-deserialize timestamp
	 * 
	 * @return The pre-deserialize timestamp
	 */
	public long getPreDeserializeTs();

	/**
	 * Sets the post-deserialize timestamp
	 * 
	 * @param postDeserializeTs The post-deserialize timestamp
	 * 
	 * @return This message view
	 */
	public MessageView setPostDeserializeTs(long postDeserializeTs);

	/**
	 * Gets the post-deserialize timestamp
	 * 
	 * @return The post-deserialize timestamp
	 */
	public long getPostDeserializeTs();

	/**
	 * Sets the receive timestamp
	 * 
	 * @param receiveTs The receive timestamp
	 * 
	 * @return This message view
	 */
	public MessageView setReceiveTs(long receiveTs);

	/**
	 * Gets the receive timestamp
	 * 
	 * @return The receive timestamp
	 */
	public long getReceiveTs();

	/**
	 * Sets the pre-processing timestamp
	 * 
	 * @param preProcessingTs The pre-processing timestamp
	 * 
	 * @return This message view
	 */
	public MessageView setPreProcessingTs(long preProcessingTs);

	/**
	 * Gets the pre-processing timestamp
	 * 
	 * @return The pre-processing timestamp
	 */
	public long getPreProcessingTs();

	/**
	 * Sets the post-processing timestamp
	 * 
	 * @param postProcessingTs The post-processing timestamp
	 * 
	 * @return This message view
	 */
	public MessageView setPostProcessingTs(long postProcessingTs);

	/**
	 * Gets the post-processing timestamp
	 * 
	 * @return The post-processing timestamp
	 */
	public long getPostProcessingTs();

	/**
	 * Gets the underlying typed message
	 * 
	 * @return The message
	 */
	public Object getMessage();

	/**
	 * Syncs this lazy message view where lazy deserialization is supported
	 */
	public void sync();

	/**
	 * Serializes this typed view to a byte array
	 * 
	 * @return The serialized view as a byte array
	 */
	public byte[] serializeToByteArray();

	/**
	 * Serializes this typed view to a {@link ByteBuffer}
	 * 
	 * @return The serialized view as a {@link ByteBuffer}
	 */
	public ByteBuffer serializeToByteBuffer();

	/**
	 * Serializes this typed view to an {@link IOBuffer}
	 * 
	 * @param sizeAccurate Whether the underlying byte array returned has length
	 *            exactly matching the size of this message's payload
	 * 
	 * @return The serialized view as an {@link IOBuffer}
	 */
	public IOBuffer serializeToIOBuffer(boolean sizeAccurate);

	/**
	 * Serializes this typed view to a {@link PktPacket}
	 * 
	 * @return The serialized view as a {@link PktPacket}
	 */
	public PktPacket serializeToPacket();

	/**
	 * Serializes this typed view to a JSON string
	 * 
	 * @return The serialized view as a JSON string
	 */
	public String serializeToJson();

	/**
	 * Deserializes a byte array
	 * 
	 * @param serializedMessage The serialized message as a byte array
	 * 
	 * @return The deserialized typed view
	 */
	public MessageView deserializeFromByteArray(byte[] serializedMessage);

	/**
	 * Deserializes a serialized message wrapped in a {@link ByteBuffer}
	 * 
	 * @param serializedMessage A {@link ByteBuffer} wrapped around the
	 *            serialized message.
	 * 
	 * @return The deserialized typed view
	 */
	public MessageView deserializeFromByteBuffer(ByteBuffer serializedMessage);

	/**
	 * Deserializes a serialized message contained in a {@link PktPacket}
	 * 
	 * @param serializedMessage The {@link PktPacket} containing the serialized
	 *            message
	 * 
	 * @return The deserialized typed view
	 */
	public MessageView deserializeFromPacket(PktPacket serializedMessage);

	/**
	 * Deserializes a serialized message contained in a JSON string
	 * 
	 * @param serializedMessage The JSON string containing the serialized
	 *            message
	 * 
	 * @return The deserialized typed view
	 */
	public MessageView deserializeFromJson(String serializedMessage);

	/**
	 * Acquires a reference to this message view
	 */
	public void acquire();

	/**
	 * @return the ownership count
	 */
	public int getOwnershipCount();

	/**
	 * Disposes a reference to this message view
	 *
	 * @return the ownership count
	 */
	public int dispose();
}
