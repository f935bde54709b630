package com.prilavia.pkt;

import com.prilavia.io.IOBuffer;
import com.prilavia.trace.Tracer;

import java.nio.ByteBuffer;

/**
 * A serialization/deserialization helper that holds on to the context objects (SerializeContext,
 * DeserializeContext) that are needed to serialize or deserialize a buffer, so that they can be
 * reused across many operations.
 * <p>
 * The contexts are shared state, so an instance must not be used by more than one thread at a time.
 */
public final class PktSerializer {
    // holds the serialization context
    private final PktSerializable.SerializeContext serializeContext;

    // holds the de-serialization context
    private final PktSerializable.DeserializeContext deserializeContext;

    /**
     * Constructs a PktSerializer object.
     */
    private PktSerializer() {
        serializeContext = PktSerializable.SerializeContext.create();
        deserializeContext = PktSerializable.DeserializeContext.create();
    }

    /**
     * Serialize the supplied packet into the specified buffer.
     *
     * @param pkt the packet to serialize.
     * @param buffer the buffer to serialize to
     *
     * @exception EPktSerializeException thrown when an exception occurs during serialization.
     */
    public final void serialize(PktPacket pkt, IOBuffer buffer, Tracer trace) {
        try {
            // The caller's buffer is added for this call only, and the finally block drops it even
            // on failure so the reused context keeps no reference to it.
            pkt.serialize(serializeContext.addBuffer(buffer), trace);
        } finally {
            // Drop only nulls the slots and never disposes, so the caller still owns the buffer.
            serializeContext.dropBuffers();
        }
    }

    /**
     * De-serializes a packet off a slice of the supplied buffer.
     *
     * @param buffer the buffer to de-serialize from
     *
     * @return the de-serialized  packet
     *
     * @exception EPktDeserializeException thrown when an exception occurs during de-serialization.
     */
    public final PktPacket deserialize(ByteBuffer buffer, Tracer trace) {
        // The slice starts at the buffer's current position, so the packet reads from index 0 and
        // the caller's position and limit are not moved.
        deserializeContext.setBuffer(buffer.slice());
        try {
            return PktFactory.getInstance().createPacket(deserializeContext.reset(), trace);
        } finally {
            // The buffer is released after each call so the shared context holds no reference
            // between calls.
            deserializeContext.setBuffer(null);
        }
    }

    /**
     * De-serializes a packet from the supplied buffer.
     *
     * @param buffer the buffer to de-serialize from.
     * @param slice if set, a slice of the buffer is de-serialized from instead of the buffer itself.
     *
     * @return the deserialized packet
     *
     * @exception EPktDeserializeException thrown when an exception occurs during de-serialization.
     */
    public final PktPacket deserialize(ByteBuffer buffer, boolean slice, Tracer trace) {
        deserializeContext.setBuffer(slice ? buffer.slice() : buffer);
        try {
            return PktFactory.getInstance().createPacket(deserializeContext.reset(), trace);
        } finally {
            deserializeContext.setBuffer(null);
        }
    }

    /**
     * Creates a new Packet Serializer.
     *
     * @return the packet serializer
     */
    public static final PktSerializer create() {
        return new PktSerializer();
    }
}
