/*
 * Keeps a message body as uncopied raw bytes in a ByteBuffer, from the buffer's position to its
 * limit, and converts it to and from byte arrays, buffers, packets and JSON. The setRawMessage
 * overloads store a slice and publish it as custom-encoded content, while deserializeFromByteArray
 * and deserializeFromByteBuffer store the bytes and publish null until sync is called. The object
 * acts as its own message reflector and reports no fields. JSON goes through the factory's shared
 * mapper, which sees only the annotated rawMessage property.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogRawMessage;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class RogRawMessageImpl extends RogNode implements IRogRawMessage, MessageReflector {
    private ByteBuffer rawMessage;

    protected RogRawMessageImpl(UUID id, ByteBuffer message) {
        super(
            RogRawMessageFactory.OFID,
            RogRawMessageFactory.VFID,
            RogRawMessageFactory.ID_RogRawMessage,
            id,
            false);

        // Registers this object as its own reflector, so field lookups land on the methods at the
        // end of this class, which report nothing.
        setMessageReflector(this);
        setRawMessage(message);
    }
    
    public void sync() {
        // Publishes the current bytes again; serializeToPacket calls this first so that the packet
        // reflects rawMessage.
        setMessage(ENCODING_TYPE_CUSTOM, rawMessage);
    }
    
    @Override
	public IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Custom;
	}

    @JsonGetter("rawMessage")
    public byte[] serializeToByteArray() {
        byte[] serialized;
        if (rawMessage == null) {
            serialized = new byte[0];
        } 
        else {
            serialized = new byte[rawMessage.remaining()];
            int pos = rawMessage.position();
            try {
                rawMessage.get(serialized);
            } 
            finally {
                rawMessage.position(pos);
            }
        }
        return serialized;
    }
    
    public ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    public IOBuffer serializeToIOBuffer(boolean useNative) {
        final ByteBuffer serialized = serializeToByteBuffer();
        final IOBuffer target = IOBuffer.create(serialized.remaining());
        UtlBuffer.copy(serialized, serialized.position(), target.getBufferUnsafe(), 0, serialized.remaining());
        return target;
    }

    @Override
    public PktPacket serializeToPacket() {
    	sync();
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        // Sets the byte order to the IO layer's order before the bytes are read into the packet
        // body, so multi-byte reads inside deserialize follow the IO layer's order.
        serializedMessage.order(IOBuffer.getByteOrder());
        try {
            final PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(serializedMessage, serializedMessage.remaining());
            return packet;
        }
        catch (Exception e) {
        	// Unchecked exceptions pass through unchanged, and checked ones are wrapped.
        	if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public String serializeToJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
        	// Writes only the annotated rawMessage getter, and Jackson encodes a byte array as a
        	// base64 string.
        	RogRawMessageFactory.mapper.writeValue(baos, this);
            return baos.toString();
        }
        catch (Exception e) {
        	if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public void setRawMessage(PktPacket packet) {
        // Serializes the packet into an array of exactly its serialized length, then stores that
        // array as the body.
        final byte[] bytes = new byte[packet.getSerializedLength()];
        packet.serialize(bytes, 0);
        setRawMessage(bytes);
    }

    @Override
    public void setRawMessage(ByteBuffer message) {
        // The slice starts at the caller's current position, so index 0 is the first message byte;
        // its content is still shared with the caller's buffer.
        rawMessage = message != null ? message.slice() : null;
        setMessage(ENCODING_TYPE_CUSTOM, rawMessage);
    }
    
    @Override
    @JsonSetter("rawMessage")
    public void setRawMessage(byte[] message) {
        if (message == null) {
            setRawMessage((ByteBuffer)null);
        } else {
            setRawMessage(ByteBuffer.wrap(message));
        }
    }

	@Override
    public ByteBuffer getRawMessage() {
        return rawMessage;
    }

	@Override
    public final RogRawMessageImpl deserializeFromByteArray(byte[] array) {
    	// Wraps the caller's array without copying and hands null to setMessage; the bytes are
    	// published only by a later sync.
    	rawMessage = ByteBuffer.wrap(array);
        setMessage(ENCODING_TYPE_CUSTOM, null);
        return this;
    }
    
	@Override
    public final RogRawMessageImpl deserializeFromByteBuffer(ByteBuffer buffer) {
        // Copies the remaining bytes into a buffer of exactly that size. The caller's position is
        // restored because put advances it, and rewinding to 0 makes the whole copy readable.
        rawMessage = ByteBuffer.allocate(buffer.remaining());
        int originalPos = buffer.position();
        rawMessage.put(buffer);
        buffer.position(originalPos);
        rawMessage.position(0);
        setMessage(ENCODING_TYPE_CUSTOM, null);
        return this;
    }
	
	@Override
    public final RogRawMessageImpl deserializeFromPacket(PktPacket packet) {
        ByteBuffer deserialized = null;
        final IOElasticBuffer buffer = packet.getBody().getBuffer();
        final IOBuffer backingBuf = buffer.getBackingBufferUnsafe();
        ByteBuffer bb = backingBuf.takeBuffer();
        try {
            // Narrows the shared backing buffer to the packet body. For example, an offset of 16
            // and a length of 40 select bytes 16 to 55.
            bb.position(buffer.getOffset());
            bb.limit(buffer.getOffset() + buffer.getLength());
            // Allocated at full capacity, but flip leaves the limit at the bytes actually copied;
            // in the example above, that is 40.
            deserialized = ByteBuffer.allocate(bb.capacity());
            deserialized.put(bb);
            deserialized.flip();
        }
        finally {
            // Releases the buffer in finally, so it is given back even if the copy fails.
            backingBuf.releaseBuffer();
        }
        setRawMessage(deserialized);
        return this;
    }

	@Override
    public final RogRawMessageImpl deserializeFromJson(String json) {
        try {
        	// Updates this object in place, and since only the rawMessage setter is mapped, the
        	// JSON can change nothing but the body.
        	RogRawMessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final IStoreObject deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public static IRogRawMessage createFrom(byte[] from) {
        return new RogRawMessageImpl(null, ByteBuffer.wrap(from));
    }

    public static IRogRawMessage createFrom(ByteBuffer from) {
        return new RogRawMessageImpl(null, from);
    }

    static IRogRawMessage createFrom(UUID id, PktPacket from) {
        RogRawMessageImpl message = new RogRawMessageImpl(id, null);
        message.deserialize(from);
        return message;
    }

    @Override
    public final RogRawMessageImpl copy() {
        // Starts from a fresh copy of the bytes so the two messages share no storage, then copies
        // the other copyable fields.
        RogRawMessageImpl copy = new RogRawMessageImpl(null, serializeToByteBuffer());
        copyCopyableFieldsToCopy(copy);
    	return copy;
    }
    
	public final boolean needsSync() {
		return false;
	}

	/**
	 * Each reflection method rejects a null name or path; otherwise it reports that no field
	 * exists and returns null values.
	 */
	public final boolean fieldExists(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return false;
	}

	public final boolean isFieldReflectable(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return false;
	}

	@Override
	public final String getFieldValueAsString(Object message, String name) {
		 if (name == null) throw new IllegalArgumentException("name cannot be null");
		return null;
	}
	
	@Override
	public String getFieldValueAsString(Object message, String [] pathComponents) {
		 if (pathComponents == null) throw new IllegalArgumentException("pathComponents cannot be null");
		return null;
	}
	
	public XString getFieldValueAsRawString(Object message, String name) {
		 if (name == null) throw new IllegalArgumentException("name cannot be null");
		return null;
	}

	public XString getFieldValueAsRawString(Object message, String [] pathComponents) {
		 if (pathComponents == null) throw new IllegalArgumentException("pathComponents cannot be null");
		return null;
	}
}
