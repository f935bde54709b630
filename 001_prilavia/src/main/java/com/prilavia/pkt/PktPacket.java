package com.prilavia.pkt;

import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * PktPacket is a composite of a header and a body which together represent the payload of the
 * packet. To get the header, call PktPacket.getHeader() and to get the body PktPacket.getBody().
 * <p>
 * Packets are reference counted and may be pooled; disposing the last owner returns the packet
 * to its pool.
 * <p>
 * Packets carry inbound and outbound timestamps.
 * <p>
 * Packets also provide a small number of tags that can be used to associate user state with the
 * packet.
 */
public final class PktPacket extends PktSerializable implements UtlPool.Item<PktPacket>,
        UtlReferenceTracker.HasReferenceTracker {
    // reference tracker
    private UtlReferenceTracker refTracker;

    // the ownership count of this packet
    private AtomicInteger ownershipCount;

    // the packet header
    private PktHeader header;

    // the packet body
    private PktBody body;

    /**
     * Copyable holder for per-packet settings; no fields are declared in this class, so a clone
     * carries nothing beyond its type.
     */
    static final class Parameters implements Cloneable {
        private Parameters() {
        }

        static Parameters create() {
            return new Parameters();
        }

        @Override
        public final Object clone() {
            try {
                return (Parameters) super.clone();
            } catch (CloneNotSupportedException e) {
                // Unreachable while this class implements Cloneable, so it is reported as an
                // internal error rather than a checked failure.
                throw new InternalError(
                        "Received CloneNotSupportedException even when Cloneable is implemented!");
            }
        }
    }

    // packet parameters
    private Parameters parameters;

    // a set of tags that can be associated with the packet
    private Object[] tags;

    // the pool
    private UtlPool<PktPacket> pool;

    // the inbound timestamp
    private long inTs;

    // the outbound timestamp
    private long outTs;

    /**
     * The header must already be bound to this exact body; pairing a header with a different body
     * instance is rejected before any state is set.
     */
    private PktPacket(PktHeader header, PktBody body, Parameters parameters, int flags) {
        if (null == header) {
            throw new IllegalArgumentException("header cannot be null");
        }
        if (null == body) {
            throw new IllegalArgumentException("body cannot be null");
        }
        if (header.getBody() != body) {
            throw new IllegalStateException(
                "supplied body does not match with body associated with supplied header");
        }
        // A null parameters argument gets a fresh instance, and five tag slots are always
        // allocated, matching the 0 to 4 range checked by setTag and getTag.
        init(header, body, (parameters == null) ? new Parameters() : parameters, new Object[5]);
    }

    static PktPacket create(PktHeader header, PktBody body, Parameters parameters, int flags) {
        return new PktPacket(header, body, parameters, flags);
    }

    private final void init(PktHeader header, PktBody body, Parameters parameters, Object[] tags) {
        // The ownership count starts at 0; a pooled packet only becomes owned through undispose,
        // which sets it to 1.
        this.ownershipCount = new AtomicInteger(0);
        this.header = header;
        this.body = body;
        this.parameters = parameters;
        this.tags = tags;
        // The tracker exists only when tracking is enabled for this class, so every later use must
        // check it for null.
        refTracker =
            UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
    }

    /**
     * @return the header
     */
    public final PktHeader getHeader() {
        return header;
    }

    /**
     * @return the body
     */
    public final PktBody getBody() {
        return body;
    }

    /**
     * Sets the user object held in the given tag slot (0 to 4).
     *
     * @param id
     * @param tag
     */
    public final void setTag(int id, Object tag) {
        if (id < 0 || id >= 5) {
            throw new IllegalArgumentException("invalid tag id=" + id);
        }
        tags[id] = tag;
        // Slot 3 also links this packet's tracker to the tag's tracker; a null tag clears the
        // link, and a tag without a tracker leaves the previous link as it was.
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null && id == 3) {
            // this is the 'extra' slot... update the associated tracker (if we need
            // to)
            if (tag == null) {
                refTracker.setAssociatedTracker(null);
            } else if (tag instanceof UtlReferenceTracker.HasReferenceTracker) {
                refTracker
                        .setAssociatedTracker(((UtlReferenceTracker.HasReferenceTracker) tag).referenceTracker());
            }
        }
    }

    /**
     * Gets the user object held in the given tag slot (0 to 4).
     *
     * @param id
     * @return the user object in the tag. Can be null.
     */
    public final Object getTag(int id) {
        if (id < 0 || id >= 5) {
            throw new IllegalArgumentException("invalid tag id=" + id);
        }
        return tags[id];
    }

    /**
     * Set the inbound timestamp
     *
     * @param ts
     */
    public final void setInTs(long ts) {
        this.inTs = ts;
    }

    /**
     * Get the inbound timestamp.
     *
     * @return the inbound timestamp.
     */
    public final long getInTs() {
        return inTs;
    }

    /**
     * Set the outbound timestamp
     *
     * @param buffer
     * @param pos
     * @param ts
     */
    public final void setOutTs(ByteBuffer buffer, int pos, long ts) {
        // The cached value and the header are updated together, so getOutTs returns the new value
        // without reading the header again.
        this.outTs = ts;
        this.header.setOutTs(buffer, pos, ts);
    }

    /**
     * @return the outbound timestamp.
     */
    public final long getOutTs() {
        // Zero means "not cached yet", so the value is read lazily from the header; a real
        // timestamp of 0 is re-read on every call.
        if (outTs == 0) {
            outTs = this.header.getOutTs();
        }
        return outTs;
    }

    /**
     * Acquire ownership of the packet.
     *
     * @return this this
     */
    public final PktPacket acquire() {
        // The count is incremented before the check, so a failed acquire still leaves the count
        // raised by one.
        int val = ownershipCount.incrementAndGet();

        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onAcquire(val);
        }

        // A pooled packet must already have an owner; going from 0 to 1 here means it was disposed
        // and may be back in the pool. Unpooled packets skip this check and simply count up.
        if (val <= 1 && pool != null) {
            throw new IllegalStateException(
                "attempt to acquire an already disposed packet (packet='"
                    + body.getClass().getName() + "')");
        } else {
            return this;
        }
    }

    /**
     * @return the current ownership count of this object.
     */
    public final int getOwnerCount() {
        return ownershipCount.get();
    }

    /**
     * Dispose the packet. If the packet's ownership count goes to 0, it is returned to its pool.
     * Once disposed the packet should not be referred to any more as it may be re-allocated by the
     * system.
     */
    public final void dispose() {
        // When the count reaches exactly 0 a pooled packet goes back to its pool, and after that
        // the caller must not touch it.
        int val = ownershipCount.decrementAndGet();

        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onDispose(val);
        }

        // Going below 0 on a pooled packet means it was disposed twice; unpooled packets may go
        // negative without an error.
        if (val < 0 && pool != null) {
            throw new IllegalStateException(
                "attempt to dispose an already disposed packet (packet='"
                    + body.getClass().getName() + "')");
        } else if (val == 0 && pool != null) {
            pool.put(this);
        }
    }

    /**
     * Restores a packet to its undisposed state after a dispose, thereby setting the
     * ownership count to one.
     *
     * @return the packet.
     */
    final PktPacket undispose() {
        // The count is set to 1 unconditionally before the check, so a failed undispose still
        // leaves the count at 1.
        int val = ownershipCount.getAndSet(1);

        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onInit(1);
        }

        // Only a pooled packet with a count of exactly 0 may be undisposed.
        if (val != 0 && pool != null) {
            throw new IllegalStateException(
                "attempt to undispose a packet that's not disposed (packet='"
                + body.getClass().getName() + "')");
        } else {
            return this;
        }
    }

    /**
     * @return the reference tracker used by this packet.
     */
    @Override
    public final UtlReferenceTracker referenceTracker() {
        return refTracker;
    }

    /**
     * Creates a new packet of the same type and forks this packet's header and body into it.
     *
     * @return the forked packet
     */
    public final PktPacket fork(boolean storageOnly) {
        // The target comes from the factory by body type, so its header and body already exist;
        // fork copies the state into them.
        PktPacket pkt = PktFactory.getInstance().createPacket(body.getType());
        header.fork(pkt.getHeader(), storageOnly);
        body.fork(pkt.getBody(), storageOnly);
        return pkt;
    }

    /**
     * Creates a new packet of the same type and forks this packet's header and body into it.
     *
     * @return the forked packet
     */
    public final PktPacket fork() {
        return fork(false);
    }

    /**
     * Sets the serialization policy used by the packet. This policy is forwarded onto all of the packets constituent.
     *
     * @param policy the new policy.
     */
    @Override
    public final void setSerializationPolicy(int policy) {
        // The base class validates the policy first, so an invalid value throws before the header
        // or body is changed.
        super.setSerializationPolicy(policy);
        header.setSerializationPolicy(policy);
        body.setSerializationPolicy(policy);
    }

    @Override
    public final void serialize(SerializeContext context, Tracer trace) throws EPktSerializeException {
        if (trace != null && trace.debug) {
            trace.log("Serializing packet (body=" + body.getClass().getSimpleName() + " bufferCount="
                            + context.getBufferCount() + ")...", Tracer.Level.DEBUG);
        }
        // The header is written before the body; deserialize relies on this order to read the
        // header first.
        header.serialize(context, trace);
        body.serialize(context, trace);
    }

    /**
     * Sets the de-serialization policy used by the packet. This policy is forwarded onto all of the packets constituent.
     *
     * @param policy the new policy.
     */
    @Override
    public final void setDeserializationPolicy(int policy) {
        super.setDeserializationPolicy(policy);
        header.setDeserializationPolicy(policy);
        body.setDeserializationPolicy(policy);
    }

    @Override
    public final void deserialize(DeserializeContext context, int serializedLength, Tracer trace)
            throws EPktDeserializeException {
        if (null == context) {
            throw new IllegalArgumentException("context cannot be null");
        }
        // The packet's length comes from its own header, so callers cannot supply one.
        if (serializedLength != -1) {
            throw new IllegalArgumentException(
                "serialized length must be -1 since packet lengths are pulled from the serialized form");
        }

        if (trace != null && trace.debug) {
            trace.log("Deserializing packet (body=" + body.getClass().getSimpleName() + ")...", Tracer.Level.DEBUG);
        }
        ByteBuffer buffer = context.getBuffer();
        // The start position is recorded so the header's size can be measured after it is read.
        // The body gets the rest of the length the header declares: for example, a length of 100
        // with 12 header bytes leaves 88.
        int pos = buffer.position();
        header.deserialize(context, -1, trace);
        body.deserialize(context, header.getLength() - (buffer.position() - pos), trace);
    }

    @Override
    public final int getSerializedLength() {
        return header.getSerializedLength() + body.getSerializedLength();
    }

    @Override
    public final PktPacket init() {
        // The header is reset before the body check, so a body that cannot be reset throws with
        // the header already cleared.
        header.reset();

        if (body.isResettable()) {
            body.reset();
        } else {
            throw new IllegalStateException("packet type '"
                    + PktFactory.getInstance().getPacketTypeNameFromId(body.getType())
                    + "' is not a poolable packet type");
        }

        // Both timestamps are cleared so getOutTs reads the header again for the reused packet.
        outTs = 0;
        inTs = 0;

        return this;
    }

    @Override
    public final PktPacket setPool(UtlPool<PktPacket> pool) {
        this.pool = pool;
        return this;
    }

    @Override
    public final UtlPool<PktPacket> getPool() {
        return pool;
    }

    @Override
    public final String toString() {
        return "pkt<hdr=" + header + " body=" + body + ">";
    }
}
