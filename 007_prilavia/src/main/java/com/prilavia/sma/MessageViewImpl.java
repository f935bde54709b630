/*
 * Base for message views that keeps the factory id, type, encoding type and message object, plus
 * tags and an atomic ownership count. Every buffer form of serializeTo and deserializeFrom goes
 * through the subclass's serializeToByteBuffer, serializeToPacket, deserializeFromByteBuffer or
 * deserializeFromPacket. Ownership starts at 1: acquire raises it, dispose lowers it and returns
 * what is left, and undispose puts a view back at 1 after it reached 0 so it can be reused from a
 * pool. A reference tracker exists only when tracking is enabled for the concrete class, and each
 * count change is reported to it.
 */
package com.prilavia.sma;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.util.UtlTime;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Simple common base for implementation of MessageView
 */
public abstract class MessageViewImpl extends UtlListElement implements MessageView
{
    // reference tracker
    private final UtlReferenceTracker refTracker;

    // the tags
    private Object[] sysTags;
    /**
     * Holds tags with ids of 5 and above; ids 0 to 4 live in sysTags. Both are created only on the
     * first setTag that needs them.
     */
    private OpenIntObjectHashMap usrTags;

    // our fields
    protected int messageEncodingType;
    protected Object message;
    protected final short vfid;
    protected final short type;

    /** Ownership count */
    protected final AtomicInteger ownershipCount = new AtomicInteger(1);

    /**
     * The tracker is checked against the concrete subclass, and onInit(1) is skipped for pooled
     * views. isPooled() is called here before any subclass fields are set, so an override should
     * not depend on them.
     */
    protected MessageViewImpl(short vfid, short type, int messageEncodingType, Object message)
    {
        if (MessageLatencyManager.captureMsgLatencyStats) {
            setCreateTs(UtlTime.now());
        }
        this.vfid = vfid;
        this.type = type;
        if (UtlReferenceTracker.enabled(this.getClass())) {
            refTracker = new UtlReferenceTracker(this);
            if (!isPooled()) {
                refTracker.onInit(1);
            }
        }
        else {
            refTracker = null;
        }
        // The message is set last; the tracker and timestamp do not depend on it.
        setMessage(messageEncodingType, message);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#serializeToIOBuffer(boolean)
     */
    @Override
    public IOBuffer serializeToIOBuffer(boolean useNative)
    {
        // The target is sized to exactly the remaining bytes and filled from offset 0. For
        // example, 12 remaining bytes give a 12-byte IOBuffer.
        ByteBuffer serialized = serializeToByteBuffer();
        IOBuffer target = IOBuffer.create(serialized.remaining(), useNative);
        UtlBuffer.copy(serialized, serialized.position(), target.getBuffer(), 0, serialized.remaining());
        return target;
    }

    /**
     * Called by copy() to copy copyable fields to the newly created copy.
     * 
     * @param copy
     *            - the newly create message view copy
     */
    /*
     * The buffer forms of serializeTo/deserializeFrom, done through the view's own serialized form
     * (serializeToByteBuffer/serializeToPacket, deserializeFromByteBuffer/deserializeFromPacket).
     * Views with a direct route override them.
     */

    @Override
    public int serializeTo(ByteBuffer buffer)
    {
        final ByteBuffer serialized = serializeToByteBuffer();
        // The length is read before put, because put drains serialized to 0 remaining and moves
        // the target's position forward by the same count.
        final int length = serialized.remaining();
        buffer.put(serialized);
        return length;
    }

    @Override
    public int serializeTo(byte[] array, int offset)
    {
        final ByteBuffer serialized = serializeToByteBuffer();
        // The length is taken first because get consumes the remaining bytes; the array must have
        // room from offset for all of them.
        final int length = serialized.remaining();
        serialized.get(array, offset, length);
        return length;
    }

    @Override
    public int serializeTo(IOBuffer buffer, int offset)
    {
        final ByteBuffer serialized = serializeToByteBuffer();
        final int length = serialized.remaining();
        UtlBuffer.copy(serialized, serialized.position(), buffer.getBuffer(), offset, length);
        return length;
    }

    @Override
    public int serializeTo(IOElasticBuffer buffer, int offset)
    {
        final ByteBuffer serialized = serializeToByteBuffer();
        final int length = serialized.remaining();
        buffer.putFrom(offset, serialized, serialized.position(), length);
        return length;
    }

    @Override
    public int serializeTo(long address, int length)
    {
        final ByteBuffer serialized = serializeToByteBuffer();
        final int serializedLength = serialized.remaining();
        // The size is checked before any byte is written. For example, 40 serialized bytes against
        // a length of 32 throw with nothing copied.
        if (serializedLength > length) {
            throw new BufferOverflowException();
        }
        for (int i = 0; i < serializedLength; i++) {
            // Absolute get calls leave serialized's position untouched, so each byte is read
            // relative to where the serialized data starts.
            IOBuffer.putByte(address, i, serialized.get(serialized.position() + i));
        }
        return serializedLength;
    }

    /**
     * The target packet's body takes a copy of the body of this view's serialized packet.
     */
    @Override
    public int serializeTo(PktPacket packet)
    {
        // The view's own packet is temporary; the target packet's body receives a copy of its
        // bytes.
        final PktPacket serialized = serializeToPacket();
        try {
            final PktBody body = serialized.getBody();
            final int length = body.getSerializedLength();
            packet.getBody().deserialize(body.getBuffer(), 0, length);
            return length;
        }
        finally {
            // The temporary packet is disposed even if the target's deserialize throws.
            serialized.dispose();
        }
    }

    @Override
    public MessageView deserializeFrom(ByteBuffer buffer)
    {
        return deserializeFromByteBuffer(buffer);
    }

    @Override
    public MessageView deserializeFrom(byte[] array, int offset, int length)
    {
        // The slice makes the deserializer see index 0 as offset. For example, offset 10 and
        // length 20 give a 20-byte buffer over bytes 10 to 29.
        return deserializeFromByteBuffer(ByteBuffer.wrap(array, offset, length).slice());
    }

    @Override
    public MessageView deserializeFrom(IOBuffer buffer, int offset, int length)
    {
        // A duplicate keeps the IOBuffer's own position and limit unchanged.
        final ByteBuffer view = buffer.getBuffer().duplicate();
        // The limit is set before the position, because ByteBuffer rejects a position beyond the
        // current limit. For example, offset 8 and length 16 give limit 24 and then position 8.
        view.limit(offset + length).position(offset);
        return deserializeFromByteBuffer(view.slice());
    }

    @Override
    public MessageView deserializeFrom(IOElasticBuffer buffer, int offset, int length)
    {
        // The bytes are copied out into a fresh array of exactly length bytes before
        // deserializing.
        final byte[] array = new byte[length];
        buffer.getTo(offset, array, 0, length);
        return deserializeFromByteBuffer(ByteBuffer.wrap(array));
    }

    @Override
    public MessageView deserializeFrom(long address, int offset, int length)
    {
        final byte[] array = new byte[length];
        // Each byte is read from the native address at offset + i into index i of the array.
        for (int i = 0; i < length; i++) {
            array[i] = IOBuffer.getByte(address, offset + i);
        }
        return deserializeFromByteBuffer(ByteBuffer.wrap(array));
    }

    @Override
    public MessageView deserializeFrom(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    /**
     * Only the origin timestamp is carried over to a copy.
     */
    protected void copyCopyableFieldsToCopy(MessageView copy)
    {
        copy.setOriginTs(getOriginTs());
    }

    /**
     * Unlike the other constructor, this one leaves messageEncodingType at 0 and message null
     * until setMessage is called.
     */
    protected MessageViewImpl(short vfid, short type)
    {
        if (MessageLatencyManager.captureMsgLatencyStats) {
            setCreateTs(UtlTime.now());
        }
        this.vfid = vfid;
        this.type = type;
        if (UtlReferenceTracker.enabled(this.getClass())) {
            refTracker = new UtlReferenceTracker(this);
            if (!isPooled()) {
                refTracker.onInit(1);
            }
        }
        else {
            refTracker = null;
        }
    }

    /**
     * Indicates whether this message is pooled.
     * <p>
     * 
     * @return true if it is pooled, otherwise false.
     */
    protected boolean isPooled()
    {
        // Returning false here makes the constructors report an initial ownership of 1 to the
        // tracker.
        return false;
    }

    /**
     * Sets the message.
     * <p>
     * 
     * @param messageEncodingType
     *            - the message encoding type
     * @param message
     *            - the message
     */
    protected final void setMessage(int messageEncodingType, Object message)
    {
        this.messageEncodingType = messageEncodingType;
        this.message = message;
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#setTag(int, java.lang.Object)
     */
    @Override
    public final void setTag(int id, Object tag)
    {
        if (id < 0) {
            throw new IllegalArgumentException("tag id must be >= 0");
        }
        // Ids 0 to 4 index a fixed five-slot array; larger ids go to the map. For example,
        // setTag(3, x) fills sysTags[3] and setTag(7, y) goes into usrTags.
        if (id < 5) {
            if (sysTags == null) {
                sysTags = new Object[5];
            }
            sysTags[id] = tag;
        }
        else {
            if (usrTags == null) {
                usrTags = new OpenIntObjectHashMap();
            }
            usrTags.put(id, tag);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#getTag(int)
     */
    @Override
    public final Object getTag(int id)
    {
        if (id < 0) {
            throw new IllegalArgumentException("tag id must be >= 0");
        }
        // A tag that was never set reads as null, and reading one does not allocate either store.
        return id < 5 ? (sysTags != null ? sysTags[id] : null)
                : (usrTags != null ? usrTags.get(id) : null);
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#getVfid()
     */
    @Override
    public final short getVfid()
    {
        return vfid;
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#getType()
     */
    @Override
    public final short getType()
    {
        return type;
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#getMessageEncodingType()
     */
    @Override
    public final int getMessageEncodingType()
    {
        return messageEncodingType;
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#getMessage()
     */
    @Override
    public final Object getMessage()
    {
        return message;
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#acquire()
     */
    @Override
    public final void acquire()
    {
        // The count is raised before it is checked. A result of 1 or less means the view was
        // already at 0 or below. For example, after dispose takes 1 to 0, acquire makes it 1 and
        // throws.
        int val = ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onAcquire(val);
        }
        if (val <= 1) {
            throw new IllegalStateException(
                    "attempt to acquire an already disposed message view (view='"
                            + this.getClass().getName() + "')");
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#getOwnershipCount()
     */
    @Override
    public final int getOwnershipCount()
    {
        return ownershipCount.get();
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageView#dispose()
     */
    @Override
    public int dispose()
    {
        // The return value is the number of owners left, and 0 means the last owner let go. For
        // example, a new view at 1 returns 0 on its first dispose, while a second dispose reaches
        // -1 and throws.
        int val = ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onDispose(val);
        }
        if (val < 0) {
            throw new IllegalStateException(
                    "attempt to dispose an already disposed message view (view='"
                            + this.getClass().getName() + "')");
        }
        return val;
    }

    /**
     * Undisposes this message. Is used when one wants to pool the message view
     * and wants to safely allow user to acquire() the object once it's place in
     * the pool.
     */
    protected void undispose()
    {
        // The count is set to 1 whatever it was, and the check comes afterwards. Only a view whose
        // count was exactly 0 passes the check.
        int val = ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onInit(1);
        }
        if (val != 0) {
            throw new IllegalStateException(
                    "attempt to undispose a message view that's not disposed (view='"
                            + this.getClass().getName() + "')");
        }
    }

    /**
     * @return the reference tracker if one exists otherwise null
     */
    public final UtlReferenceTracker referenceTracker()
    {
        return refTracker;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return "<messageEncodingType=" + messageEncodingType + "', message="
                + message + ", vfid=" + vfid + ">";
    }
}
