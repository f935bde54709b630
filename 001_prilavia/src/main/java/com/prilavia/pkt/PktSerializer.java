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
    private PktSerializer() {
    }

    /**
     * Serializes a packet into the buffer at its position, and moves the position past it.
     */
    public final void serialize(PktPacket pkt, IOBuffer buffer, Tracer trace) {
        final ByteBuffer bytes = buffer.getBuffer();
        final int position = bytes.position();
        bytes.position(position + pkt.serialize(buffer, position));
    }

    public final PktPacket deserialize(ByteBuffer buffer, Tracer trace) {
        // The slice starts at the buffer's current position, so the packet reads from index 0 and
        // the caller's position and limit are not moved.
        final ByteBuffer slice = buffer.slice();
        return PktFactory.getInstance().createPacket(slice, 0, slice.remaining());
    }

    public final PktPacket deserialize(ByteBuffer buffer, boolean slice, Tracer trace) {
        if (slice) {
            return deserialize(buffer, trace);
        }
        return PktFactory.getInstance().createPacket(buffer, buffer.position(), buffer.remaining());
    }

    public static final PktSerializer create() {
        return new PktSerializer();
    }
}
