/*
 * Holds a message as an opaque byte buffer and exposes it through the store-object serialization
 * interfaces, plus a message reflector that reports no fields. Setters slice the given buffer and
 * push it into the base node's view through setMessage, and sync pushes it again before a packet
 * is built. Every serialize form starts from a copy of the buffer's remaining bytes, taken without
 * moving its position. That copy is then wrapped as a ByteBuffer, copied into an IOBuffer, loaded
 * into a packet body, or written as JSON through the factory's mapper. Each deserialize form
 * replaces the buffer, and protobuf is rejected in both directions.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.google.protobuf.Message;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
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
 * The message implementation class
 */
public class RogRawMessageImpl
    extends RogNode
    implements IRogRawMessage, MessageReflector {

	// The underlying message buffer.
	private ByteBuffer rawMessage;

	// Constructor
	protected RogRawMessageImpl(UUID id, ByteBuffer message) {
		// The base node receives this factory's ids and type id, and the node is created as
		// non-transactional.
		super(RogRawMessageFactory.OFID, RogRawMessageFactory.VFID, RogRawMessageFactory.ID_RogRawMessage, id, false);
		// The instance is its own reflector, so field lookups on a raw message reach the methods
		// at the end of this class.
		setMessageReflector(this);
		setRawMessage(message);
	}

	// Overide RogNodeBase sync to ensure that all serialized Content is safe
	@Override
	public void sync() {
		// Ensure SMA view has the reference to the ByteBuffer
		setMessage(ENCODING_TYPE_CUSTOM, rawMessage);
	}

	// Dispatching Interfaces: IStoreObject

	@Override
	public IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Custom;
	}

	@Override
	@JsonGetter("rawMessage")
	public byte[] serializeToByteArray() {
		byte[] serialized;
		// A null buffer serializes to a zero-length array, so JSON, packets and copies carry no
		// bytes instead of failing.
		if(rawMessage == null) {
			serialized = new byte[0];
		} else {
			// Only the bytes from position to limit are copied. For example, a 10-byte buffer at
			// position 4 yields 6 bytes. The finally block restores the position, so repeated
			// serialization returns the same bytes.
			serialized = new byte[rawMessage.remaining()];
			int pos = rawMessage.position();
			try {
				rawMessage.get(serialized);
			} finally {
				rawMessage.position(pos);
			}
		}
		return serialized;
	}

	@Override
	public ByteBuffer serializeToByteBuffer() {
		byte[] serialized = serializeToByteArray();

        // The result wraps a fresh array, so callers cannot change rawMessage through it.
        return ByteBuffer.wrap(serialized);
	}

	@Override
	public IOBuffer serializeToIOBuffer(boolean useNative) {
        ByteBuffer serialized = serializeToByteBuffer();

        // The target is sized to the exact byte count, and the bytes are copied from the source's
        // position to offset 0.
        IOBuffer target = IOBuffer.create(serialized.remaining(), useNative);
        UtlBuffer.copy(serialized, serialized.position(), target.getBufferUnsafe(), 0, serialized.remaining());

        return target;
	}

	@Override
	public PktPacket serializeToPacket() {
		// Calling sync first makes the view hold the current buffer before the packet is built.
		sync();
		ByteBuffer serializedMessage = serializeToByteBuffer();
		// The body of a new packet is filled by deserializing the copied bytes, with their
		// remaining count as the length.
		PktSerializable.DeserializeContext context = PktSerializable.DeserializeContext.create()
			.setBuffer(serializedMessage);

	    try {
	        PktPacket pkt = PktFactory.getInstance().createPacket(
        		257
	        );
        	pkt.getBody().deserialize(
        		context,
        		serializedMessage.remaining(),
        		null
			);
	        return pkt;
	    } catch (Exception exception) {
	        // Unchecked exceptions are rethrown as they are, and checked ones are wrapped in
	        // RuntimeException.
	        if (exception instanceof RuntimeException) {
	            throw (RuntimeException) exception;
	        } else {
	            throw new RuntimeException(exception);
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
	    	// Only the annotated getter is written, and Jackson encodes its byte[] as a Base64
	    	// string.
	    	RogRawMessageFactory.mapper.writeValue(baos, this);
	    	return baos.toString();
	    }
	    catch(Exception exception) {
	    	if(exception instanceof RuntimeException) {
	    		throw (RuntimeException)exception;
	    	} else {
	    		throw new RuntimeException(exception);
	    	}
	    }
	}

	@Override
	public PktPacket serialize() {
		return serializeToPacket();
	}

	// IRogRawMessage
	@Override
	public void setRawMessage(PktPacket message) {
	    // The packet is serialized into an array of exactly its serialized length, then passes
	    // through the byte[] overload, which wraps and slices it.
	    byte[] data = new byte[message.getSerializedLength()];
	    message.serialize(data, 0);
	    setRawMessage(data);
	}

	@Override
	public void setRawMessage(ByteBuffer message) {
		// The slice starts at the caller's current position with its own position and limit but
		// shares content, so moving the caller's position afterwards does not change what is
		// stored.
		this.rawMessage = message != null ? message.slice() : null;
		// Ensure all changes to serialized data are reflected in the SMA view.
		setMessage(ENCODING_TYPE_CUSTOM, this.rawMessage);
	}

    @JsonSetter("rawMessage")
	@Override
	public void setRawMessage(byte[] message) {
		// A null argument clears both the buffer and the view's message.
		if(message == null)  {
			setRawMessage((ByteBuffer)null);
		}
		else {
			// Treat the data as fresh (so that the length is based on the provided array).
			setRawMessage(ByteBuffer.wrap(message));
		}
	}

	@Override
	public ByteBuffer getRawMessage() {
		// This returns the internal slice itself, and moving its position changes what the
		// serialize methods return.
		return rawMessage;
	}

	// IStoreObject Customiztion Events
    @Override
    public final RogRawMessageImpl deserializeFromByteArray(byte[] from) {
    	// The array is wrapped without copying. The view's message is set to null until sync or a
    	// setter pushes the buffer again.
    	rawMessage = ByteBuffer.wrap(from);
    	setMessage(ENCODING_TYPE_CUSTOM, null);
    	return this;
    }

    @Override
    public final RogRawMessageImpl deserializeFromByteBuffer(ByteBuffer from) {
    	// The remaining bytes are copied into a new heap buffer. The source position is restored,
    	// and the copy is rewound so its remaining count equals the number of bytes copied.
    	rawMessage = ByteBuffer.allocate(from.remaining());
    	int originalPos = from.position();
    	rawMessage.put(from);
    	from.position(originalPos);
    	rawMessage.position(0);
    	setMessage(ENCODING_TYPE_CUSTOM, null);
    	return this;
    }

    @Override
    public final RogRawMessageImpl deserializeFromPacket(PktPacket pkt) {
    	ByteBuffer deserialized = null;
    	// The packet body is a region of a larger IO buffer given by offset and length. The
    	// backing buffer is taken and narrowed to that region, then cloned and released in finally
    	// even if cloning throws.
    	IOElasticBuffer buffer = pkt.getBody().getBuffer();
    	IOBuffer ioBuffer = buffer.getIOBuffer();
    	ByteBuffer bb = ioBuffer.takeBuffer();
    	try {
    		// The limit is set before the position, because a position beyond the old limit would
    		// be rejected.
    		bb.limit(buffer.getOffset() + buffer.getLength());
    		bb.position(buffer.getOffset());

    		deserialized = UtlBuffer.clone(bb);
    	} finally {
    		ioBuffer.releaseBuffer();
    	}
    	setRawMessage(deserialized);
    	return this;
    }

    @Override
    public final RogRawMessageImpl deserializeFromProtobuf(Message from) {
    	throw new IllegalArgumentException("unsupported serialized form '" + from.getClass().getName() + "'");
    }

    @Override
    public final RogRawMessageImpl deserializeFromJson(String json) {
    	try {
	    	// This updates the instance in place, and a rawMessage property goes through the
	    	// byte[] setter. Every exception is wrapped, including unchecked ones.
	    	RogRawMessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
	    	return this;
	    } catch (Exception exception) {
	        throw new RuntimeException(exception);
	    }
    }

    @Override
    public final IStoreObject deserialize(PktPacket message) {
        return deserializeFromPacket(message);
    }

    // Factory methods
	public static IRogRawMessage createFrom(byte[] from) {
		// The array is shared, not copied, because the constructor only wraps and slices it.
		return new RogRawMessageImpl(null, ByteBuffer.wrap(from));
	}

    public static IRogRawMessage createFrom(ByteBuffer from) {
    	return new RogRawMessageImpl(null, from);
    }

    /*pp*/ static IRogRawMessage createFrom(UUID id, PktPacket pkt) {
    	// The instance is created empty and then filled from the packet, and the id may be null.
    	RogRawMessageImpl rog = new RogRawMessageImpl(id, null);
    	rog.deserialize(pkt);
    	return rog;
    }

    // Copies
    @Override
    public final RogRawMessageImpl copy() {
        // The copy owns a fresh array of the remaining bytes, so later changes to either message's
        // buffer do not affect the other. Its id is passed as null.
        RogRawMessageImpl copy = new RogRawMessageImpl(null, serializeToByteBuffer());
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

	public final boolean needsSync() {
    	return false;
    }

	// MessageReflector
    @Override
    public final boolean fieldExists(Object message, String name) {
        // Raw bytes have no named fields, so after rejecting a null name or path, every lookup
        // reports absent or null.
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return false;
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException ("name cannot be null");
        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return null;
    }

    @Override
    public String getFieldValueAsString(Object message, String[] pathToField) {
        if(pathToField == null) throw new IllegalArgumentException("pathComponents cannot be null");
        return null;
    }

    public XString getFieldValueAsRawString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return null;
    }

    public XString getFieldValueAsRawString(Object message, String[] pathToField) {
        if(pathToField == null) throw new IllegalArgumentException("pathComponents cannot be null");
        return null;
    }
}
