package com.prilavia.pkt;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A packet is the collection of a PktHeader and a PktBody.
 * <p>
 * Packets are reference counted through {@link #acquire} and {@link #dispose}. When a pooled packet's
 * owner count drops to 0, the packet is returned to its pool.
 * <p>
 * A packet also holds a small fixed set of tags. This allows transports to attach
 * application specific data without requiring additional properties to be added to this class.
 */
public final class PktPacket extends UtlListElement implements UtlPool.Item<PktPacket>, UtlReferenceTracker.HasReferenceTracker {
	
	/**
	 * Wrapper class for optional parameters.
	 */
	final static class Parameters implements Cloneable {
		private Parameters() {
			// private to force creation through the create method
		}
		static Parameters create() {
			return new Parameters();
		}
		public final Object clone(){
			try {
				Parameters clonee = (Parameters)super.clone();
				// NOOP 
				return clonee;
			} catch (CloneNotSupportedException e) {
				throw new InternalError("Received CloneNotSupportedException even when Cloneable is implemented!");
			}
		}	
	}
	private UtlReferenceTracker refTracker;

	private AtomicInteger ownershipCount;

	private PktHeader header;
	private PktBody body;

	private Object[] tags;

	private UtlPool<PktPacket> pool;

	private long inTs;
	private long outTs;

	/**
	 * The header must already point at this body, so the header and body passed in always belong
	 * to each other.
	 */
	private PktPacket(PktHeader header, PktBody body, Parameters parameters, int flags) {
		if (header == null) {
			throw new IllegalArgumentException("header cannot be null");
		}
		if (body == null) {
			throw new IllegalArgumentException("body cannot be null");
		}
		if (header.getBody() != body) {
			throw new IllegalStateException(
					"supplied body does not match with body associated with supplied header");
		}

		// When parameters are null, a fresh instance is used instead. The tag array always has 5
		// slots, which matches the id range that setTag and getTag check.
		init(header, body, (parameters == null ? new Parameters() : parameters), new Object[5]);
	}

	final static PktPacket create(PktHeader header, PktBody body, Parameters parameters, int flags) {
		return new PktPacket(header, body, parameters, flags);
	}
	private final void init(PktHeader header, PktBody body, Parameters parameters, Object[] tags) {
		// The owner count starts at 0. A pooled packet is handed out through undispose, which sets
		// the count to 1.
		this.ownershipCount = new AtomicInteger(0);
		
		this.header = header;
		this.body = body;

		this.tags = tags;
		// The tracker exists only when tracking is enabled for this class. Every later use checks
		// it for null.
		this.refTracker = (UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null);
	}

	/**
	 * The copy comes from the factory for the same body type. The header and body then fork their
	 * state into the copy's own header and body. The caller owns the returned packet.
	 */
	private final PktPacket fork(boolean storageOnly, boolean forceNonPooled) {
		PktPacket packet = (forceNonPooled ? PktFactory.getInstance().createPacketNonPooled(this.body.getType()) : 
			PktFactory.getInstance().createPacket(this.body.getType()));

		// Fork header and body
		header.fork(packet.getHeader(), storageOnly);
		body.fork(packet.getBody(), storageOnly);

		return packet;
	}

	/**
	 * Returns this packet's header object.
	 * <p>
	 * Note: never serialize or deserialize header object directly, this should be done using 
	 * the packet's serialize and deserialize methods
	 * 
	 * @return This packet's header object.
	 */
	public final PktHeader getHeader() {
		return this.header;
	}

	/**
	 * Returns this packet's body object.
	 * <p>
	 * Note: never serialize or deserialize body object directly, this should be done using the 
	 * packet's serialize and deserialize methods
	 * 
	 * @return This packet's body object.
	 */
	@SuppressWarnings("unchecked")
	public final <T extends PktBody> T getBody() {
		return (T) this.body;
	}

	/**
	 * Sets a tag to be associated and tracked with this packet.
	 * 
	 * @param id  valid packet tag id
	 * @param tag object tag to be associated with this packet for this tag id
	 */
	public final void setTag(int id, Object tag) {
		// Valid ids are 0 to 4, the size of the tags array. Any other id throws and leaves the
		// tags unchanged.
		if (id >= 0 && id < 5) {
			this.tags[id] = tag;

			if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
				// the tracker of the object in tag slot 3 is associated with this packet's tracker
				if (this.refTracker != null && id == 3) {
					if (tag == null) {
						refTracker.setAssociatedTracker(null);
					} else if (tag instanceof UtlReferenceTracker.HasReferenceTracker) {
						refTracker.setAssociatedTracker(((UtlReferenceTracker.HasReferenceTracker) tag).referenceTracker());
					}
				}
			}
		} else {
			throw new IllegalArgumentException("invalid tag id=" + id);
		}
	}

	/**
	 * Return the tag associated with the provided id.
	 * 
	 * @param id The id for which to retrieve the associated value.
	 * 
	 * @return The tag associated with the provided id; <code>null</code> if no tag exists for the id specified.
	 */
	public final Object getTag(int id) {
		if (id >= 0 && id < 5) {
			return this.tags[id];
		} else {
			throw new IllegalArgumentException("invalid tag id=" + id);
		}
	}

	/**
	 * Sets the time (in microseconds) when the packet 
	 * was read off the wire from the transport layer.
	 * 
	 * @param ts
	 */
	public final void setInTs(long ts) {
		inTs = ts;
	}

	/**
	 * Gets the time (in microseconds) when the packet was read off
	 * of the wire to the transport layer.
	 * 
	 * @return
	 */
	public final long getInTs() {
		return inTs;
	}

	/**
	 * Sets the time (in microseconds) when the packet was written
	 * to the wire, and writes it into the header at the given buffer position.
	 * 
	 * @param ts - Timestamp in microseconds
	 */
	public final void setOutTs(ByteBuffer buffer, int pos, long ts) {
		outTs = ts;
		header.setOutTs(buffer, pos, ts);
	}

	/**
	 * Gets the time (in microseconds) when the packet was written
	 * to the transport layer, taken from the header if not set locally.
	 * 
	 * @return Timestamp in microseconds
	 */
	public final long getOutTs() {
		// An out timestamp of 0 means it has not been set. In that case it is read from the header
		// on each call until a non-zero value is cached.
		if (outTs == 0L) {
			outTs = header.getOutTs();
		}
		return outTs;
	}

	/**
	 * Adds an ownership to this packet.
	 * 
	 * @throws IllegalStateException If this pooled packet has already been disposed.
	 * 
	 * @return This packet.
	 */
	public final PktPacket acquire() {

		// The count is incremented before the check, so the increment stays even when the call
		// throws.
		int val = ownershipCount.incrementAndGet();
		if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
			refTracker.onAcquire(val);
		}

		// On a pooled packet, a result of 1 or less means the count was 0 or below before the
		// call. A count of 0 means the packet is already back in its pool.
		if (val <= 1 && this.pool != null) {
			throw new IllegalStateException("attempt to acquire an already disposed packet (packet='"
					+ this.body.getClass().getName() + "')");
		}

		return this;
	}

	/**
	 * Returns the current number of owners of this packet.
	 * 
	 * @return Current number of owners of this packet.
	 */
	public final int getOwnerCount() {
		return ownershipCount.get();
	}

	/**
	 * Disposes this packet once by the owner.  When a pooled packet reaches 0 owners,
	 * it is returned to the pool.  
	 * 
	 * @throws IllegalStateException If this pooled packet has already been disposed.
	 */
	public final void dispose() {

		// Only the owner whose decrement reaches exactly 0 returns the packet to the pool, so it
		// is put back once. A non-pooled packet can go below 0 without an error.
		int val = ownershipCount.decrementAndGet();
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onDispose(val);
        }

		if (val < 0 && this.pool != null) {
			throw new IllegalStateException("attempt to dispose an already disposed packet (packet='"
					+ this.body.getClass().getName() + "')");
		} else if (val == 0 && this.pool != null) {
			this.pool.put(this);
		}
	}

	/**
	 * Gives this packet back to the caller with 1 ownership count.
	 * 
	 * @throws IllegalStateException Thrown if used on a pooled packet that is not disposed
	 * @return This packet.
	 */
	final PktPacket undispose() {
		// The count is set to 1 before the check, so it stays 1 even when the call throws.
		int val = ownershipCount.getAndSet(1);

        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onInit(1);
        }

		if (val != 0 && this.pool != null) {
			throw new IllegalStateException("attempt to undispose a packet that's not disposed (packet='"
					+ this.body.getClass().getName() + "')");
		}

		return this;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.util.UtlReferenceTracker.HasReferenceTracker#referenceTracker()
	 */
	public final UtlReferenceTracker referenceTracker() {
		return refTracker;
	}

	/**
	 * Creates a 'deep-clone' of this packet.
	 * 
	 * @param storageOnly Passed on to the header and body fork.
	 * 
	 * @return A clone of this packet.
	 */
	public final PktPacket fork(boolean storageOnly) {
		return fork(storageOnly, false);
	}

	/**
	 * Creates a 'deep-clone' of this packet, with <code>storageOnly</code> not set.
	 * 
	 * @return A clone of this packet.
	 */
	public final PktPacket fork() {
		return fork(false);
	}

	/**
	 * Creates a 'deep-clone' of this packet that is explicitly non-pooled, with <code>storageOnly</code> not set.
	 * 
	 * @return A clone of this packet that is explicitly non-pooled.
	 */
	public final PktPacket forkNonPooled() {
		return fork(false, true);
	}

	/**
	 * Serializes this packet to a byte buffer.
	 * 
	 * @param buf          The buffer to serialize this packet to.
	 * @param bufOffset    The offset in the buffer to start serialization.   
	 * @param withMagic    Whether to include the magic bytes or not.
	 * @return The number of bytes serialized.
	 */
	public final int serialize(ByteBuffer buf, int bufOffset, boolean withMagic) {
		// The body is written directly after the header. For example, a 20-byte header at offset
		// 100 puts the body at offset 120. The return value is the total of the two lengths.
		int serializedLength = header.serialize(buf, bufOffset, withMagic);
		serializedLength += body.serialize(buf, bufOffset + serializedLength);
		return serializedLength;
	}

	/**
	 * Serializes this packet to a byte buffer.. Note that calls to this method will include the magic bytes.
	 * 
	 * @param buf          The buffer to serialize this packet to.
	 * @param bufOffset    The offset in the buffer to start serialization.  
	 * @return The number of bytes serialized.
	 */
	public final int serialize(ByteBuffer buf, int bufOffset) {
		return serialize(buf, bufOffset, true);
	}

	/**
	 * Serializes this packet to a byte buffer at buffer's position
	 * 
	 * @param buf          The buffer to serialize this packet to.
	 * @param withMagic    Whether to include the magic bytes or not.
	 * @return The number of bytes serialized.
	 */
	public final int serialize(ByteBuffer buf, boolean withMagic) {
		// The start offset is taken from the buffer's current position.
		return serialize(buf, buf.position(), withMagic);
	}

	/**
	 * Serializes this packet to a byte buffer at buffer's position. Note that calls to this method will include the magic bytes.
	 * 
	 * @param buf          The buffer to serialize this packet to. 
	 * @return The number of bytes serialized.
	 */
	public final int serialize(ByteBuffer buf) {
		return serialize(buf, true);
	}

	/**
	 * Serializes this packet to a byte buffer
	 * 
	 * @param array        The buffer to serialize this packet to.
	 * @param arrayOffset  The offset in the buffer to start serialization. 
	 * @param withMagic    Whether to include the magic bytes or not.
	 * @return The number of bytes serialized.
	 */
	public final int serialize(byte[] array, int arrayOffset, boolean withMagic) {
		int serializedLength = header.serialize(array, arrayOffset, withMagic);
		serializedLength += body.serialize(array, arrayOffset + serializedLength);
		return serializedLength;
	}

	/**
	 * Serializes this packet to a byte buffer. Note that calls to this method will include the magic bytes.
	 * 
	 * @param array        The buffer to serialize this packet to.
	 * @param arrayOffset  The offset in the buffer to start serialization.  
	 * @return The number of bytes serialized.
	 */
	public final int serialize(byte[] array, int arrayOffset) {
		return serialize(array, arrayOffset, true);
	}

	/**
	 * Serializes this packet to an {@link IOBuffer IOBuffer}.
	 * 
	 * @param iobuf        The {@link IOBuffer IOBuffer} to serialize this packet to.
	 * @param iobufOffset  The offset in the buffer to start serialization.   
	 * @param withMagic    Whether to include the magic bytes or not.
	 * @return The number of bytes serialized.
	 */
	public final int serialize(IOBuffer iobuf, int iobufOffset, boolean withMagic) {
		int serializedLength = header.serialize(iobuf, iobufOffset, withMagic);
		serializedLength += body.serialize(iobuf, iobufOffset + serializedLength);
		return serializedLength;
	}

	/**
	 * Serializes this packet to an {@link IOBuffer IOBuffer}.. Note that calls to this method will include the magic bytes.
	 * 
	 * @param iobuf        The {@link IOBuffer IOBuffer} to serialize this packet to.
	 * @param iobufOffset  The offset in the buffer to start serialization.  
	 * @return The number of bytes serialized.
	 */
	public final int serialize(IOBuffer iobuf, int iobufOffset) {
		return serialize(iobuf, iobufOffset, true);
	}

	/**
	 * Serializes this packet to an {@link IOElasticBuffer IOElasticBuffer}.
	 * 
	 * @param iobuf        The {@link IOElasticBuffer IOElasticBuffer} to serialize this packet to.
	 * @param iobufOffset  The offset in the buffer to start serialization.   
	 * @param withMagic    Whether to include the magic bytes or not.
	 * @return The number of bytes serialized.
	 */
	public final int serialize(IOElasticBuffer iobuf, int iobufOffset, boolean withMagic) {
		int serializedLength = header.serialize(iobuf, iobufOffset, withMagic);
		serializedLength += body.serialize(iobuf, iobufOffset + serializedLength);
		return serializedLength;
	}

	/**
	 * Serializes this packet to an {@link IOElasticBuffer IOElasticBuffer}.. Note that calls to this method will include the magic bytes.
	 * 
	 * @param iobuf        The {@link IOElasticBuffer IOElasticBuffer} to serialize this packet to.
	 * @param iobufOffset  The offset in the buffer to start serialization.  
	 * @return The number of bytes serialized.
	 */
	public final int serialize(IOElasticBuffer iobuf, int iobufOffset) {
		return serialize(iobuf, iobufOffset, true);
	}

	/**
	 * Serializes this packet to an address.
	 * 
	 * @param addr        The address to serialize this packet to.
	 * @param addrOffset  The offset in relation to address to start serialization.   
	 * @param withMagic   Whether to include the magic bytes or not.
	 * @return The number of bytes serialized.
	 */
	public final int serialize(long addr, int addrOffset, boolean withMagic) {
		int serializedLength = header.serialize(addr, addrOffset, withMagic);
		serializedLength += body.serialize(addr, addrOffset + serializedLength);
		return serializedLength;
	}

	/**
	 * Serializes this packet to an address.. Note that calls to this method will include the magic bytes.
	 * 
	 * @param addr        The address to serialize this packet to.
	 * @param addrOffset  The offset in relation to address to start serialization.   
	 * @return The number of bytes serialized.
	 */
	public final int serialize(long addr, int addrOffset) {
		return serialize(addr, addrOffset, true);
	}

	/**
	 * Deserializes data from a {@link ByteBuffer ByteBuffer} into this packet from the provided buffer.  A buffer can have
	 * multiple packet serializations.
	 * 
	 * @param buf              The {@link ByteBuffer ByteBuffer} to deserialize data from.
	 * @param bufOffset        The offset in the buffer to start deserialization.   
	 * @return The number of bytes deserialized (header.length)
	 */
	public final int deserialize(ByteBuffer buf, int bufOffset) {
		int headerSerializedLength = header.deserialize(buf, bufOffset);
		// The body length comes from the total length in the header, minus the bytes the header
		// itself used. For example, a length of 64 with a 24-byte header leaves 40 body bytes. The
		// return value is therefore always header.getLength().
		int bodySerializedLength = header.getLength() - headerSerializedLength;
		body.deserialize(buf, bufOffset + headerSerializedLength, bodySerializedLength);
		return headerSerializedLength + bodySerializedLength;
	}

	/**
	 * Deserializes data from a {@link IOBuffer IOBuffer} into this packet from the provided buffer.  A buffer can have
	 * multiple packet serializations.
	 * 
	 * @param iobuf              The {@link IOBuffer IOBuffer} to deserialize data from.
	 * @param iobufOffset        The offset in the buffer to start deserialization.   
	 * @param wrap               Whether or not to make the new binary field values 'wrap' the input buffer or 
	 *                           if they should be copied.
	 * @return The number of bytes deserialized (header.length)
	 */
	public final int deserialize(IOBuffer iobuf, int iobufOffset, boolean wrap) {
		int headerSerializedLength = header.deserialize(iobuf, iobufOffset, wrap);
		int bodySerializedLength = header.getLength() - headerSerializedLength;
		body.deserialize(iobuf, iobufOffset + headerSerializedLength, bodySerializedLength, wrap);
		return headerSerializedLength + bodySerializedLength;
	}

	/**
	 * Deserializes data from a {@link IOBuffer IOBuffer} into this packet from the provided buffer.  A buffer can have
	 * multiple packet serializations.
	 * 
	 * @param iobuf              The {@link IOBuffer IOBuffer} to deserialize data from.
	 * @param iobufOffset        The offset in the buffer to start deserialization.   
	 * @return The number of bytes deserialized (header.length)
	 */
	public final int deserialize(IOBuffer iobuf, int iobufOffset) {
		return deserialize(iobuf, iobufOffset, false);
	}

	/**
	 * Deserializes data from an address into this packet.  A buffer can have
	 * multiple packet serializations.
	 * 
	 * @param addr               The address to deserialize data from.
	 * @param addrOffset         The offset in relation to address to start deserialization.   
	 * @return The number of bytes deserialized (header.length)
	 */
	public final int deserialize(long addr, int addrOffset) {
		int headerSerializedLength = header.deserialize(addr, addrOffset);
		int bodySerializedLength = header.getLength() - headerSerializedLength;
		body.deserialize(addr, addrOffset + headerSerializedLength, bodySerializedLength);
		return headerSerializedLength + bodySerializedLength;
	}

	/**
	 * Returns the serialized length of the packet in its current state.
	 * @return The serialized length of the packet in its current state.
	 */
	public final int getSerializedLength() {
		return header.getSerializedLength() + body.getSerializedLength();
	}

	/**
	 * Resets this packet's header, body and timestamps for reuse.
	 *
	 * @return Returns the packet after it is initialized.
	 */
	public final PktPacket init() {
		// Reset the header
		header.reset();

		// Only resettable bodies can be reused. The header has already been reset by the time this
		// throws.
		if (body.isResettable()) {
			body.reset();
		} else {
			throw new IllegalStateException("packet type '" + PktFactory.getInstance().getPacketTypeNameFromId(body.getType())
					+ "' is not a poolable packet type");
		}

		// Clearing both timestamps lets getOutTs fall back to the header value again.
		this.outTs = this.inTs = 0;

		return this;
	}

	/**
	 * Sets the pool to which this packet belongs. If the packet has no reference tracker yet and
	 * tracking is enabled for the pool's type, a tracker is created.
	 *
	 * @param pool The pool to set in.
	 *
	 * @return This object is returned.
	 */
	public final PktPacket setPool(UtlPool<PktPacket> pool) {

        // A tracker is created only when the packet has none and is moving to a different non-null
        // pool. It starts from the current owner count.
        if (pool != null && this.pool != pool && refTracker == null) {
            refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
            if (refTracker != null) {
                refTracker.onInit(ownershipCount.get());
            }
        }

		this.pool = pool;
		return this;
	}

	/**
	 * Returns the pool in which this packet is in.
	 *
	 * @return The pool in which this packet is in.
	 */
	public final UtlPool<PktPacket> getPool() {
		return this.pool;
	}

	public final String toString() {
		return "pkt<hdr=" + header + " body=" + body + ">";
	}
}
