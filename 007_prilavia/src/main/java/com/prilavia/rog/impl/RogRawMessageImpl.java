package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.google.protobuf.Message;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogRawMessage;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Implmentation of IRogRawMessage.
 */
public class RogRawMessageImpl extends RogNode implements IRogRawMessage, MessageReflector {

	/**
	 * Holds a slice or a wrapped array; its position is treated as the start of the content and is
	 * restored after each read.
	 */
	private ByteBuffer rawMessage;
		
	
	/**
	*  Creates a Raw Message Node
	*  @param id The ID of the node
	*  @param initial Initial buffer containing the message content. 
	*/
	protected RogRawMessageImpl(UUID id, ByteBuffer initial) {		
		// The factory ids tie this node to RogRawMessageFactory, so both classes must keep the
		// same constants.
		super(RogRawMessageFactory.OFID, RogRawMessageFactory.VFID, RogRawMessageFactory.ID_RogRawMessage, id, false);
		// The message reflects itself; every reflector query below reports that no fields exist.
		setMessageReflector(this);
		setRawMessage(initial);
	}	
	/**
	 * Called immediately before the message is bound to a store and received. Portions of your view that
	 * can not easily be serialized directly should add these portions to the wrapped MessageView that 
	 * is provided.
	 */
	public void sync() {	
		// Re-registers the current buffer so the underlying view holds the latest content before
		// serialization.
		setMessage(ENCODING_TYPE_CUSTOM, rawMessage);
	}

	/**
	 * Gets the content's desired encoding type. This will be used
	 * when calling {@link #serialize()} to determine the desired
	 * serialization format of the view. The default is to use
	 * native serialization. 
	 */
	public com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Custom;
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.sma.MessageView#serializeToByteArray()
	 */
	@Override
	@JsonGetter("rawMessage")
	public byte[] serializeToByteArray() {
		// Create byte array
		byte[] serialized;
		// A null buffer serializes to an empty array, never to null.
		if (rawMessage == null) {
			serialized = new byte[0];
		} else {			
			// Only the bytes from position to limit are copied; for example, position 2 and limit
			// 10 give an 8-byte array.
			serialized = new byte[rawMessage.remaining()];
			// Restore the position afterwards so the original raw buffer
			//  is left unchanged
			final int pos = rawMessage.position();
			try {
				rawMessage.get(serialized);
			} finally {
				rawMessage.position(pos);
			}
		}
		
		// Return
		return serialized;
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.sma.MessageView#serializeToByteBuffer()
	 */
	@Override
	public ByteBuffer serializeToByteBuffer() {
		// Returns a new buffer over a copy, so changes to it do not reach rawMessage.
		return ByteBuffer.wrap(serializeToByteArray());
	}
	
	@Override
	public PktPacket serializeToPacket() {
		// sync view before serializing
		sync();
				
		// extract and deserialize the message
		ByteBuffer serializedMessage = serializeToByteBuffer();		
		// The packet body is filled by parsing the raw bytes, so those bytes must already be a
		// valid packet body.
		PktSerializable.DeserializeContext context = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);		
		try {
			// 257 is the packet type requested from the factory for every raw message.
			PktPacket packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(context, serializedMessage.remaining(), null);
			return packet;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {			
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException("RogRawMessage doesn't support protobuf encoding");
	}
	
	
	@Override
	public String serializeToJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// Writes only the "rawMessage" property, which the mapper encodes as a byte array.
			RogRawMessageFactory.mapper.writeValue(baos, this);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
		// Converts using the platform default charset.
		return baos.toString();
	}	
	
	/* (non-Javadoc)
	 * @see com.prilavia.sma.MessageView#serialize()
	 */
	@Override
	public PktPacket serialize() {		
		return serializeToPacket();
	}
	
	public void setRawMessage(ByteBuffer message) {
		// slice() starts the view at the caller's current position, so later position changes by
		// the caller do not move it, although the bytes stay shared.
		this.rawMessage = (message != null) ? message.slice() : null;
		setMessage(ENCODING_TYPE_CUSTOM, rawMessage);
	}
	
	
	/* (non-Javadoc)
	 * @see com.prilavia.rog.IRogRawMessage#setRawMessage(byte[])
	 */
	@JsonSetter("rawMessage")
	@Override
	public void setRawMessage(byte[] message) {
		// A null array clears the content rather than failing.
		if (message == null)
			setRawMessage((ByteBuffer)null);
		else
			setRawMessage(ByteBuffer.wrap(message));
	}
	public ByteBuffer getRawMessage() {
		return rawMessage;
	}

	/**
	 * The array is wrapped without a copy. The view message is set to null, unlike setRawMessage,
	 * so sync() must run before serialization.
	 */
	public final RogRawMessageImpl deserializeFromByteArray(byte [] array) {
		rawMessage = ByteBuffer.wrap(array);
		setMessage(ENCODING_TYPE_CUSTOM, null);
		return this;
	}
	
	public final RogRawMessageImpl deserializeFromByteBuffer(ByteBuffer buffer) {
		// Copies the remaining bytes and restores the source position afterwards, so the caller's
		// buffer is left as it was.
		rawMessage = ByteBuffer.allocate(buffer.remaining());
		final int originalPos = buffer.position();		
		rawMessage.put(buffer);
		buffer.position(originalPos);
		rawMessage.position(0);
		setMessage(ENCODING_TYPE_CUSTOM, null);
		return this;
	}
 	
	public final RogRawMessageImpl deserializeFromPacket(PktPacket packet) {		
		ByteBuffer deserialized = null;	
		// The packet body is cloned, so the message does not share the packet's storage.
		deserialized = UtlBuffer.clone(packet.getBody().getBuffer().getBufferForRead());
		setRawMessage(deserialized);
		return this;
	}
	
	public final RogRawMessageImpl deserializeFromProtobuf(Message message) {			
		throw new IllegalArgumentException("unsupported serialized form '" + message.getClass().getName() + "'");
	}

	public final RogRawMessageImpl deserializeFromJson(String jsonString) {
		try {
			// Updates this instance in place; any failure, checked or not, comes out wrapped in a
			// RuntimeException.
			RogRawMessageFactory.mapper.reader().withValueToUpdate(this).readValue(jsonString);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.rog.impl.RogNode#deserialize(com.prilavia.pkt.PktPacket)
	 */
	@Override
	public final IStoreObject deserialize(final PktPacket packet) {		
		return deserializeFromPacket(packet);
	}

	/**
	 * Used by the factory. You should not ideally need to call this directly
	 * @param from buffer to wrap
	 * @return an instance wrapping the given bytes
	 */
	public static IRogRawMessage createFrom(byte [] from) {
		return new RogRawMessageImpl(null, ByteBuffer.wrap(from));
	}
	
	/**
	 * Used by the factory. You should not ideally need to call this directly
	 * @param from buffer to wrap
	 * @return an instance wrapping the given bytes
	 */
	public static IRogRawMessage createFrom(ByteBuffer from) {
		return new RogRawMessageImpl(null, from);
	}
	
	/**
	 * Creates a instance from the given packet.
	 * @param id The ID of the node
	 * @param from The packet to deserialize
	 * @return an instance of the underlying type
	 */
	static IRogRawMessage createFrom(UUID id, PktPacket from) {
		// An empty instance is built first and then filled from the packet, keeping the given id.
		RogRawMessageImpl message = new RogRawMessageImpl(id, null);
		message.deserialize(from);
		return message;
	}
	
	
	/* (non-Javadoc)
	 * @see com.prilavia.rog.impl.RogNode#copy()
	 */
	@Override
	public final RogRawMessageImpl copy() {
		// The copy gets its own byte array and a null id.
		RogRawMessageImpl copy = new RogRawMessageImpl(null, serializeToByteBuffer());
		copyCopyableFieldsToCopy(copy);
		return copy;
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.rog.impl.RogNode#needsSync()
	 */
	@Override
	public final boolean needsSync() {
		// Always false; sync() is instead called explicitly by serializeToPacket.
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.sma.MessageReflector#fieldExists(java.lang.Object, java.lang.String)
	 */
	@Override
	public final boolean fieldExists(final Object message, String name) {
		// A null name is rejected even though every answer is fixed.
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.sma.MessageReflector#isFieldReflectable(java.lang.Object, java.lang.String)
	 */
	@Override
	public final boolean isFieldReflectable(final Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.sma.MessageReflector#getFieldValueAsString(java.lang.Object, java.lang.String)
	 */
	@Override
	public final String getFieldValueAsString(final Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.sma.MessageReflector#getFieldValueAsString(java.lang.Object, java.lang.String[])
	 */
	@Override
	public String getFieldValueAsString(final Object message, String[] pathComponents) {
		if (pathComponents == null) {
			throw new IllegalArgumentException("pathComponents cannot be null");
		}
		return null;
	}
		
	/* (non-Javadoc)
	 * @see com.prilavia.sma.MessageReflector#getFieldValueAsRawString(java.lang.Object, java.lang.String)
	 */
	@Override
	public XString getFieldValueAsRawString(final Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.sma.MessageReflector#getFieldValueAsRawString(java.lang.Object, java.lang.String[])
	 */
	@Override
	public XString getFieldValueAsRawString(final Object message, String[] pathComponents) {
		if (pathComponents == null) {
			throw new IllegalArgumentException("pathComponents cannot be null");
		}
		return null;
	}
}
