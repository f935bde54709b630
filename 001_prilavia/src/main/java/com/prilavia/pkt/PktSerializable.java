package com.prilavia.pkt;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlListElement;

import java.nio.ByteBuffer;

/**
 * Indicates that a class can serialize and deserialize itself. Serialized state
 * is held in instances of the IOBuffer class which can be appended to, read from or accessed directly as a
 * ByteBuffer.
 * <p>
 * The serialization framework operates on a list of buffers which is passed to the PktSerializable.serialize(...)
 * method and a similar structure is passed to the PktSerializable.deserialize(...) method.
 *
 * @see com.prilavia.io.IOBuffer
 * @see java.nio.ByteBuffer
 */
public abstract class PktSerializable extends UtlListElement implements IOElasticBuffer.IOBufferSizer {
    /**
     * Defines the packet serialization context.
     */
    public static final class SerializeContext {
        // the list of buffers used to marshall the packet
        private IOBuffer[] ioBuffers;

        // the list of (delegate) byte buffers (do not hold a reference to these and do not call dispose on them.)
        // if you hold a reference to them across uses of this type... be prepared for a surprise!
        private ByteBuffer[] byteBuffers;

        // holds the buffer count
        private int bufferCount;

        // the packet serialization policy (0 selects the default)
        private int policy;

        /**
         * Both arrays start with 32 slots and double in addBuffer when full.
         */
        private SerializeContext() {
            this.ioBuffers = new IOBuffer[32];
            this.byteBuffers = new ByteBuffer[32];
            this.bufferCount = 0;
            this.policy = 0;
        }

        /**
         * Creates a new serialization context.
         *
         * @return the created context
         */
        public static SerializeContext create() {
            return new SerializeContext();
        }

        /**
         * @return the list of underlying buffers for the serialization context.
         */
        public final IOBuffer[] getBuffers() {
            return ioBuffers;
        }

        /**
         * Gets the buffer at a specific index.
         *
         * @param index
         * @return the IOBuffer at the specified index.
         */
        public final IOBuffer getBuffer(int index) {
            if (index < 0) {
                throw new IllegalArgumentException("index cannot be negative");
            } else if (index >= bufferCount) {
                throw new IllegalArgumentException("invalid index '" + index + " (count=" + bufferCount
                    + ")");
            }
            return ioBuffers[index];
        }

        /**
         * @return the list of delegate byte buffers
         */
        public final ByteBuffer[] getByteBuffers() {
            return byteBuffers;
        }

        /**
         * Get the delegate byte buffer at a specific index for the context.
         *
         * @param index
         * @return byte buffer at the specified index.
         */
        public final ByteBuffer getByteBuffer(int index) {
            if (index < 0) {
                throw new IllegalArgumentException("index cannot be negative");
            } else if (index >= bufferCount) {
                throw new IllegalArgumentException("invalid index '" + index + " (count=" + bufferCount
                    + ")");
            }
            return byteBuffers[index];
        }

        /**
         * @return the number of active buffers in this serialization context.
         */
        public final int getBufferCount() {
            return bufferCount;
        }

        /**
         * Add a IOBuffer to the serialization context.
         *
         * @param ioBuffer
         * @return the SerializeContext
         */
        public final SerializeContext addBuffer(IOBuffer ioBuffer) {
            // Both parallel arrays grow together so an index always refers to a matching IOBuffer
            // and ByteBuffer.
            if (bufferCount == ioBuffers.length) {
                IOBuffer[] newIOBuffers = new IOBuffer[ioBuffers.length * 2];

                for (int i = 0; i < bufferCount; i++) {
                    newIOBuffers[i] = ioBuffers[i];
                }

                ioBuffers = newIOBuffers;

                ByteBuffer[] newByteBuffers = new ByteBuffer[byteBuffers.length * 2];

                for (int i = 0; i < bufferCount; i++) {
                    newByteBuffers[i] = byteBuffers[i];
                }

                byteBuffers = newByteBuffers;
            }

            // A slot at or past bufferCount may still hold a buffer after setBufferCount lowered
            // the count; that buffer is disposed before the slot is reused.
            if (ioBuffers[bufferCount] != null) {
                ioBuffers[bufferCount].dispose();
            }

            ioBuffers[bufferCount] = ioBuffer;
            // The delegate ByteBuffer is cached next to its IOBuffer, and bufferCount is advanced
            // only after both are stored.
            byteBuffers[bufferCount++] = ioBuffer.getBuffer();

            return this;
        }

        /**
         * Gets a ByteBuffer for copying data into from a PktBody. This call encapsulates the
         * logic of buffer transitions etc.
         *
         * @param serializedDataLength
         * @return the byte buffer
         */
        public final ByteBuffer getByteBufferForCopy(int serializedDataLength) {
            if (bufferCount == 0) {
                throw new IllegalStateException("serialization buffer list is empty!");
            }

            IOBuffer lastIOBuffer = ioBuffers[bufferCount - 1];
            ByteBuffer lastByteBuffer = byteBuffers[bufferCount - 1];

            // If only the limit is too tight but capacity from position is enough, the limit is
            // raised to exactly position + length. If capacity is too small too, a new buffer of
            // at least the last buffer's capacity is appended with the same native flag.
            if (lastByteBuffer.remaining() < serializedDataLength) {
                // wouldn't fit... create a new buffer
                if ((lastByteBuffer.capacity() - lastByteBuffer.position()) < serializedDataLength) {
                    addBuffer(IOBuffer.create(Math.max(lastIOBuffer.getCapacity(),
                        serializedDataLength), lastIOBuffer.isNative()));
                    return byteBuffers[bufferCount - 1];
                } else {
                    lastByteBuffer.limit(lastByteBuffer.position() + serializedDataLength);
                }
            }

            return lastByteBuffer;
        }

        /**
         * Resize a specific IOBuffer (by increasing its size). Note that this resize
         * operation can only be performed on an IOBuffer that has been completely
         * filled. It is not possible to resize a partially filled buffer.
         *
         * @param index the index of the buffer to resize
         * @param newSize the new buffer size.
         *
         * @return this context
         */
        public final SerializeContext resizeBuffer(int index, int newSize) {
            // Negative indexes are not checked here, unlike getBuffer.
            if (index >= bufferCount) {
                throw new IllegalArgumentException("invalid index '" + index + " (count=" + bufferCount
                    + ")");
            }

            IOBuffer ioBuffer = ioBuffers[index];
            ByteBuffer byteBuffer = byteBuffers[index];

            // can only resize a full buffer
            if (byteBuffer.remaining() > 0)
                throw new IllegalStateException("buffer is not full");

            // A size at or below the current limit leaves the buffer unchanged. Otherwise the
            // limit is raised within capacity, or the buffer is replaced by a larger one whose
            // contents are not copied.
            if (newSize > byteBuffer.limit()) {
                if (newSize <= byteBuffer.capacity()) {
                    byteBuffer.limit(newSize);
                } else {
                    ioBuffers[index] = IOBuffer.create(newSize, ioBuffer.isNative());
                    byteBuffers[index] = ioBuffers[index].getBuffer();
                    ioBuffer.dispose();
                }

                // move the position to the limit so that the remaining is 0
                byteBuffers[index].position(byteBuffers[index].limit());
            }

            return this;
        }

        /**
         * Flip all byte buffers in the context.
         *
         * @return this context
         */
        public final SerializeContext flipBuffers() {
            for (int i = 0; i < bufferCount; i++) {
                byteBuffers[i].flip();
            }
            return this;
        }

        /**
         * Compact all byte buffers in the context. Pre-condition is that the buffers should have been
         * previously flipped.
         *
         * @return this context
         */
        public final SerializeContext compactBuffers() {
            // Expects the buffers to be flipped first; compact moves unread bytes to the front and
            // returns each buffer to write mode.
            for (int i = 0; i < bufferCount; i++) {
                byteBuffers[i].compact();
            }
            return this;
        }

        /**
         * @return the number of bytes remaining in all the byte buffers in the serialization context.
         */
        public final long getRemaining() {
            // The total is a long because adding the remaining counts of many int-sized buffers
            // can go past the int range.
            long remaining = 0;

            for (int i = 0; i < bufferCount; i++) {
                remaining += byteBuffers[i].remaining();
            }

            return remaining;
        }

        /**
         * Sets the buffer count in the context.
         *
         * @param newCount the new buffer count
         *
         * @return this context
         */
        public final SerializeContext setBufferCount(int newCount) {
            // The count can only shrink; buffers past the new count stay in their slots until
            // addBuffer disposes them.
            if (newCount < 0) {
                throw new IllegalArgumentException("buffer count must be >= 0");
            } else if (newCount > bufferCount) {
                throw new IllegalArgumentException("new buffer count cannot be greater than old buffer count");
            }
            bufferCount = newCount;
            return this;
        }

        /**
         * Drops all the buffers in the context.
         *
         * @return this context
         */
        public final SerializeContext dropBuffers() {
            // Slots are only nulled, never disposed, so the caller keeps ownership of the buffers
            // it added.
            for (int i = 0; i < bufferCount; i++) {
                ioBuffers[i] = null;
                byteBuffers[i] = null;
            }
            bufferCount = 0;
            return this;
        }

        /**
         * Set the serialization policy for use as the default in the context (0 selects the default).
         *
         * @param policy
         * @return this context.
         */
        public final SerializeContext setPolicy(int policy) {
            // 0 is accepted here as "use the default", although the setters on the object itself
            // reject it.
            if (!isValidSerializationPolicy(policy) && policy != 0) {
                throw new IllegalArgumentException("invalid policy");
            }
            this.policy = policy;
            return this;
        }

        /**
         * Get the serialization policy for use as the default in the context.
         *
         * @return the policy.
         */
        public final int getPolicy() {
            return policy;
        }

        /**
         * Trace context.
         *
         * @param trace
         * @param prefix
         */
        public final void trace(Tracer trace, String prefix) {
            trace.log(prefix + "policy=" + policy, Tracer.Level.DEBUG);
            trace.log(prefix + "buffers=" + bufferCount, Tracer.Level.DEBUG);
            for (int i = 0; i < bufferCount; i++) {
                trace.log(prefix + "..." + ioBuffers[i], Tracer.Level.DEBUG);
            }
        }
    }

    /**
     * Defines the packet de-serialization context.
     */
    public static final class DeserializeContext {
        // the policy used by the context (0 selects the default)
        private int policy;

        // the buffer to use
        private ByteBuffer buffer;

        // the number of bytes de-serialized
        private int numBytes;

        // are we retaining the buffer?
        private boolean bufferRetained;

        // Whether packet bodies deserialized with this context skip desyncing their fields after
        // deserialization (only their frame is desynced).
        private boolean packetBodyDesyncDisabled;

        public final boolean isPacketBodyDesyncDisabled() {
            return packetBodyDesyncDisabled;
        }

        public final DeserializeContext setPacketBodyDesyncDisabled(boolean val) {
            this.packetBodyDesyncDisabled = val;
            return this;
        }

        private DeserializeContext() {
            this.policy = 0;
        }

        /**
         * Creates a new de-serialization context.
         *
         * @return the created context
         */
        public static DeserializeContext create() {
            return new DeserializeContext();
        }

        /**
         * Sets the buffer to use for de-serialization
         *
         * @param buffer
         * @return this context
         */
        public final DeserializeContext setBuffer(ByteBuffer buffer) {
            this.buffer = buffer;
            return this;
        }

        /**
         * @return the byte buffer which the de-serialization context is using.
         */
        public final ByteBuffer getBuffer() {
            return buffer;
        }

        /**
         * Set the deserialization policy for use as the default in the context (0 selects the default).
         *
         * @param policy
         * @return this context.
         */
        public final DeserializeContext setPolicy(int policy) {
            if (!isValidDeserializationPolicy(policy) && policy != 0) {
                throw new IllegalArgumentException("invalid policy");
            }
            this.policy = policy;
            return this;
        }

        /**
         * Get the deserialization policy for use as the default in the context.
         *
         * @return the policy.
         */
        public final int getPolicy() {
            return policy;
        }

        /**
         * Adds to the number of bytes de-serialized
         *
         * @param numBytes
         * @return this context
         */
        final DeserializeContext setNumBytes(int numBytes) {
            // Despite the name, this adds to the running total; reset returns it to 0.
            this.numBytes += numBytes;
            return this;
        }

        /**
         * @return the number of bytes de-serialized
         */
        public final int getNumBytes() {
            return numBytes;
        }

        /**
         * Set whether the buffer has been retained.
         *
         * @param retained
         *
         * @return this context
         */
        final DeserializeContext setBufferRetained(boolean retained) {
            // The flag is OR-ed, so once it is set only reset clears it.
            this.bufferRetained |= retained;
            return this;
        }

        /**
         * @return indicates that the buffer has been retained
         */
        public final boolean getBufferRetained() {
            return bufferRetained;
        }

        /**
         * Resets this context for re-use.
         *
         * @return this context
         */
        public final DeserializeContext reset() {
            numBytes = 0;
            bufferRetained = false;
            return this;
        }

        /**
         * Trace context.
         *
         * @param trace
         * @param prefix
         */
        public final void trace(Tracer trace, String prefix) {
            trace.log(prefix + "policy=" + policy, Tracer.Level.DEBUG);
            trace.log(prefix + "numBytes=" + numBytes, Tracer.Level.DEBUG);
            trace.log(prefix + "buffer=" + UtlBuffer.toString(buffer), Tracer.Level.DEBUG);
            trace.log(prefix + "bufferRetained=" + bufferRetained, Tracer.Level.DEBUG);
        }
    }

    /**
     * Determines if a serialization policy is valid (1, 2 or 3).
     *
     * @param policy
     * @return true if the supplied policy is a valid
     */
    public static final boolean isValidSerializationPolicy(int policy) {
        return policy == 1 || policy == 2
                || policy == 3;
    }

    /**
     * Determines if a de-serialization policy is valid (1, 2 or 3).
     *
     * @param policy
     * @return true if the supplied policy is a valid
     */
    public static final boolean isValidDeserializationPolicy(int policy) {
        return policy == 1
                || policy == 2
                || policy == 3;
    }

    // the object's serialization policy, used when the default (0) is requested
    private int serializationPolicy = 1;

    // the object's deserialization policy, used when the default (0) is requested
    private int deserializationPolicy = 1;

    /**
     * A helper for sub-classes to resolve the specified policy to the base policy.
     *
     * @param policy
     * @return the base policy corresponding to the supplied policy.
     */
    protected final int resolveSerializationPolicy(int policy) {
        // 0 falls back to the object's own policy; any other value is returned unchecked.
        return (policy == 0) ? serializationPolicy : policy;
    }

    /**
     * A helper for sub-classes to resolve the specified de-serialization policy.
     * If the provided policy is the default (0), the configured policy is returned,
     * otherwise the given policy is returned as-is.
     */
    protected final int resolveDeserializationPolicy(int policy) {
        return (policy == 0) ? deserializationPolicy : policy;
    }

    /**
     * Sets the serialization policy for the object.
     *
     * @param policy the new policy for the object.
     */
    public void setSerializationPolicy(int policy) {
        if (isValidSerializationPolicy(policy)) {
            serializationPolicy = policy;
        } else {
            throw new IllegalArgumentException("invalid policy specified");
        }
    }

    /**
     * @return the serialization policy current associated with the object.
     */
    public int getSerializationPolicy() {
        return serializationPolicy;
    }

    /**
     * Serialize this instance's state into the supplied buffer list.
     *
     * @param context the serialization context to use
     *
     * @exception EPktSerializeException thrown when an exception occurs during serialization.
     */
    public abstract void serialize(SerializeContext context, Tracer trace) throws EPktSerializeException;

    /**
     * Serialize this instance's state into the supplied buffer list.
     *
     * @param context the serialization context to use
     *
     * @throws EPktSerializeException thrown when an exception occurs during serialization.
     */
    public final void serialize(SerializeContext context) throws EPktSerializeException {
        serialize(context, null);
    }

    /**
     * Sets the de-serialization policy for the object.
     *
     * @param policy the new policy for the object.
     */
    public void setDeserializationPolicy(int policy) {
        if (isValidDeserializationPolicy(policy)) {
            deserializationPolicy = policy;
        } else {
            throw new IllegalArgumentException("invalid policy specified");
        }
    }

    /**
     * @return the de-serialization policy current associated with the object.
     */
    public int getDeserializationPolicy() {
        return deserializationPolicy;
    }

    /**
     * Deserialize the state of this object from the supplied byte buffer.
     *
     * @param context the de-serialization context
     * @param serializedLength the length of the serialized form or -1 if unknown.
     *
     * @exception EPktDeserializeException thrown when an exception occurs during de-serialization.
     */
    public abstract void deserialize(DeserializeContext context, int serializedLength, Tracer trace)
            throws EPktDeserializeException;

    /**
     * Deserialize the state of this object from the supplied byte buffer.
     *
     * @param context the de-serialization context
     *
     * @throws EPktDeserializeException thrown when an exception occurs during de-serialization.
     */
    public final void deserialize(DeserializeContext context) throws EPktDeserializeException {
        deserialize(context, -1, null);
    }

    @Override
    public abstract int getSerializedLength();
}
