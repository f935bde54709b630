package com.prilavia.messages;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.config.Config;
import com.prilavia.io.IIOBufferBackedEntity;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XByteSequence;
import com.prilavia.lang.XString;
import com.prilavia.memory.MemoryStats;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.quark.IQuarkChildSerializationCompletionCallback;
import com.prilavia.query.impl.index.IdxMappable;
import com.prilavia.rog.IRogFieldReflector;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Quark encoded message carrying a byte array payload
 * <p><pre>
 * ADM Metadata:
 * vfid                  : 39
 * ofid                  : 39
 * id                    : 1
 * </pre></p>
*/
@AdmGenerated(encoding="quark", compatLevel="5.0.0", admVersion="nvx-rumi-adm v4.0 (build 402)", date="2/3/22 3:12 AM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=MessageFactory.class, vfid=39, ofid=39, typeId=1)
@JsonPropertyOrder({"payload"})
public final class BytesMessage extends RogNode implements IBytesMessage, IIOBufferBackedEntity, IRogJsonizable, MessageReflector, IdxMappable, UtlPool.Item<BytesMessage>, AdmRuntime.BufferSizer {


    /**
     * Non static holder for factory create method arguments
     */
    static final class BytesMessagePoolFactoryItemCreateArgument {
        UUID id;
        boolean wasCreated;
        BytesMessagePoolFactoryItemCreateArgument init(UUID id) {
            this.id = id;
            this.wasCreated = false;
            return this;
        }
    }

    /**
     * Pool factory for BytesMessage entity
     */
    private final static class BytesMessagePoolFactory implements UtlPool.Factory<BytesMessage> {
        @Override
        public final BytesMessage createItem(Object object) {
            final BytesMessage.BytesMessagePoolFactoryItemCreateArgument arg = (BytesMessage.BytesMessagePoolFactoryItemCreateArgument)object;
            // This marks that the pool had to construct a new entity rather than reuse one.
            arg.wasCreated = true;
            return new BytesMessage(arg.id);
        }
        @Override
        public final BytesMessage[] createItemArray(int size) {
            return new BytesMessage[size];
        }
    }

    /**
     * Pool evicted item receiver for BytesMessage entity
     */
    private final static class BytesMessagePoolEvictedItemReceiver implements UtlPool.EvictedItemReceiver<BytesMessage> {
        @Override
        public final void process(BytesMessage evictedItem) {
            _memstats.onEntityLeaked(BytesMessage.class, MemoryStats.EntityType.Message);
        }
    }

    /**
     * Pool factory for BytesMessage entity's pojo
     */
    private final static class BytesMessagePojoPoolFactory implements UtlPool.Factory<Pojo> {

        @Override
        public final Pojo createItem(Object object) {
            return new Pojo();
        }

        @Override
        public final Pojo[] createItemArray(int size) {
            return new Pojo[size];
        }
    }

    /**
     * Pool evicted item receiver for BytesMessage entity's pojo
     */
    private final static class BytesMessagePojoPoolEvictedItemReceiver implements UtlPool.EvictedItemReceiver<Pojo> {
        @Override
        public final void process(Pojo evictedItem) {
            _memstats.onEntityPojoLeaked(BytesMessage.class, MemoryStats.EntityType.Message);
        }
    }

    /**
     * Pool factory for BytesMessage entity pooled serializer
     */
    private final static class BytesMessageSerializerPoolFactory implements UtlPool.Factory<Serializer> {

        @Override
        public final Serializer createItem(Object object) {
            return new Serializer();
        }

        @Override
        public final Serializer[] createItemArray(int size) {
            return new Serializer[size];
        }
    }


    /**
     * Pool evicted item receiver for BytesMessage entity pooled serializer
     */
    private final static class BytesMessageSerializerPoolEvictedItemReceiver implements UtlPool.EvictedItemReceiver<Serializer> {
        @Override
        public final void process(Serializer evictedItem) {
            _memstats.onEntitySerializerLeaked(BytesMessage.class, MemoryStats.EntityType.Message);
        }
    }

    /**
     * Pool factory for BytesMessage entity pooled deserializer
     */
    private final static class BytesMessageDeserializerPoolFactory implements UtlPool.Factory<Deserializer> {

        @Override
        public final Deserializer createItem(Object object) {
            return new Deserializer();
        }

        @Override
        public final Deserializer[] createItemArray(int size) {
            return new Deserializer[size];
        }
    }


    /**
     * Pool evicted item receiver for BytesMessage entity pooled deserializer
     */
    private final static class BytesMessageDeserializerPoolEvictedItemReceiver implements UtlPool.EvictedItemReceiver<Deserializer> {
        @Override
        public final void process(Deserializer evictedItem) {
            _memstats.onEntityDeserializerLeaked(BytesMessage.class, MemoryStats.EntityType.Message);
        }
    }

    /**
     * BytesMessage pooled serializer
     */
    public final static class Serializer implements IQuarkChildSerializationCompletionCallback, UtlPool.Item<Serializer>, AdmRuntime.BufferSizer  {

        private static final byte FLG_CREATED   =       0x01;   // indicates if the serializer was ever created
        private static final byte FLG_POOLED    =       0x02;   // indicates whether or not this serializer is currently pooled
        private static final byte FLG_PRIVATE   =       0x04;   // indicates whether or not this serializer is private (not tracked in memory stats)

        private static final MemoryStats _memstats = MemoryStats.getInstance();

        private BytesMessage _entity;
        private int _mark;
        private int _len;
        private long _addr;
        private AdmRuntime.BufferSizer _sizer;
        private UtlPool<Serializer> _pool;
        private byte _flags;

        Serializer() {
            setCreated();
        }

        /**
         * Creates a {@link Serializer}
         * @param isPvt				true if the allocation should not be tracked in memory stats
         */
        public final static Serializer create(boolean isPvt) {
            // This takes an instance from the shared pool. It may be a reused one, so the private
            // and pooled flags are reset on every create.
            final Serializer serializer = BytesMessage._entitySerializerPool.get(null);
            if (isPvt) {
                serializer.setPrivate();
            } else {
                serializer.clearPrivate();
                // Only non-private instances are counted in memory stats. The flag passed says
                // whether this instance was recycled.
                _memstats.onEntitySerializerAllocated(BytesMessage.class, MemoryStats.EntityType.Message, !serializer.isCreated());
            }
            return serializer.clearPooled();
        }

        /**
         * Creates a {@link Serializer}
         */
        public final static Serializer create() {
            return create(false);
        }

        private final Serializer setCreated() {
            _flags |= FLG_CREATED;
            return this;
        }

        private final boolean isCreated() {
            return (_flags & FLG_CREATED) != 0;
        }

        private final Serializer clearCreated() {
            _flags &= ~FLG_CREATED;
            return this;
        }

        private final Serializer setPooled() {
            _flags |= FLG_POOLED;
            return this;
        }

        private final boolean isPooled() {
            return (_flags & FLG_POOLED) != 0;
        }

        private final Serializer clearPooled() {
            _flags &= ~FLG_POOLED;
            return this;
        }

        private final Serializer setPrivate() {
            _flags |= FLG_PRIVATE;
            return this;
        }

        private final boolean isPrivate() {
            return (_flags & FLG_PRIVATE) != 0;
        }

        private final Serializer clearPrivate() {
            _flags &= ~FLG_PRIVATE;
            return this;
        }

        private final void ensureCapacity(int val) {
            // Without a sizer this does nothing, and writes rely on the caller's buffer having
            // room.
            if (_sizer != null)
                _addr = _sizer.ensureCapacity(_addr, val);
        }

        /**
         * Initializes the serialized with a native buffer address and initial length
         * @param addr		the native address
         * @param len		the offset within the supplied buffer that indicates the current serialized length
         * @return			this serializer
         */
        public final Serializer init(long addr, int len) {
            _entity = null;
            _addr = addr;
            _mark = -1;
            _len = len;
            return this;
        }

        /**
         * Initializes the serialized with a buffer and initial length
         * @param buffer	the serialized bytes
         * @param len		the offset within the supplied buffer that indicates the current serialized length
         * @return			this serializer
         */
        public final Serializer init(IOBuffer buffer, int len) {
            return init(buffer.getNativeAddress(), len);
        }

        /**
         * Initializes the serialized with a buffer and initial length of 0
         * @param buffer	the serialized bytes
         * @return			this serializer
         */
        public final Serializer init(IOBuffer buffer) {
            return init(buffer.getNativeAddress(), 0);
        }

        /*package*/ final Serializer init(BytesMessage entity) {
            // The serializer writes straight into the entity's own buffer. _entity is set last,
            // after init has cleared it.
            this.init(entity.getSerializedBuffer(), 0);
            _entity = entity;
            return this;
        }

        /**
         * Sets a buffer sizer to enable automatic buffer resizing
         * @param sizer		the sizer
         * @return	this serializer
         */
        public final Serializer setSizer(AdmRuntime.BufferSizer sizer) {
            _sizer = sizer;
            return this;
        }

        /**
         * Checks if a sizer has been set
         * @return	true if a sizer has been set
         */
        public final boolean hasSizer() {
            return _sizer != null;
        }

        /**
         * Checks whether or not the serializer has been initialized with a buffer
         * @return	true if the serializer has been initialized with a buffer
         */
        public final boolean isInitialized() {
            return _addr != 0;
        }

        /**
         * Gets the current serialized length
         * @return		the current serialized length
         */
        public final int getSerializedLength() {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            return _len;
        }

        /**
         * Copies the serialized content to the specified buffer
         * @param buffer	the buffer into which the content will be copied
         * @param offset	the offset within the supplied buffer at which to copy the content
         */
        public final void getTo(IOBuffer buffer, int offset) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            if ((buffer.getLength() - offset) < _len)
                throw new IllegalArgumentException("not enough space in supplied buffer");
            buffer.putFrom(offset, _addr, 0, _len);
        }

        /**
         * Copies the serialized content to the specified buffer
         * @param addr	the buffer into which the content will be copied
         * @param offset	the offset within the supplied buffer at which to copy the content
         */
        public final int getTo(long addr, int offset) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            IOBuffer.copy(_addr, 0, addr, offset, _len);
            return _len;
        }

        /**
         * Copies part of an existing buffer into the serialized
         * @param buffer	the buffer from which data will be copied
         * @param offset	the offset within the supplied buffer from which data should be copied
         * @param len		the length of the data to copy
         */
        public final void putFrom(IOBuffer buffer, int offset, int len) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            if (hasSizer())
                ensureCapacity(_len + len);
            buffer.getTo(offset, _addr, _len, len);
            _len += len;
        }

        /**
         * Copies part of an existing buffer into the serialized
         * @param addr	the native address that is being copied from
         * @param offset	the offset within the supplied buffer from which data should be copied
         * @param len		the length of the data to copy
         */
        public final void putFrom(long addr, int offset, int len) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            if (hasSizer())
                ensureCapacity(_len + len);
            IOBuffer.copy(addr, offset, _addr, _len, len);
            _len += len;
        }

        /**
         * Serializes the payload field
         *
         * @param val	the byte[] to serialize
         * @return this serializer
         */
        public final Serializer payload(byte[] val) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            if (_mark >= 0)
                throw new IllegalStateException("child object serialization in progress");

            if (hasSizer())
                ensureCapacity(_len + 6 + (1 * val.length));
            // field header: field id 8162 in the upper 13 bits, vector type in the low bits
            IOBuffer.putShort(_addr, _len, (short)-240);
            _len += 2;
            IOBuffer.putInt(_addr, _len, 1 * val.length);
            _len += 4;

            IOBuffer.putFrom(_addr, _len, val, 0, val.length);
            _len += (1 * val.length);

            return this;
        }

        /**
         * Serializes the payload field
         * @param val	the XByteIterator to serialize
         * @return this serializer
         */
        public final Serializer payload(XByteIterator val) {

            /*
             * If we know its a sequence, call the sequence optimized implementation
             */
            if (val instanceof XByteSequence)
                return payload((XByteSequence)val);

            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            if (_mark >= 0)
                throw new IllegalStateException("child object serialization in progress");

            if (hasSizer())
                ensureCapacity(_len + 6);
            IOBuffer.putShort(_addr, _len, (short)-240);
            _len += 2;

            // The length slot is reserved now and filled in after the loop, because an iterator's
            // element count is not known up front.
            int serializedLengthPos = _len;
            _len += 4;
            while (val.hasNext()) {
                // Capacity is checked one byte at a time. Each check may move the buffer and
                // change _addr, so _addr is always re-read rather than cached.
                if (hasSizer())
                    ensureCapacity(_len + 1);
                IOBuffer.putByte(_addr, _len, val.next());
                _len++;
            }
            // This back-patches the length as the bytes written after the slot. For 5 iterated
            // bytes it writes 5.
            IOBuffer.putInt(_addr, serializedLengthPos, _len-(serializedLengthPos+4));

            return this;
        }

        /**
         * Serializes the payload field
         * @param val	the XByteSequence to serialize
         * @return this serializer
         */
        public final Serializer payload(XByteSequence val) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            if (_mark >= 0)
                throw new IllegalStateException("child object serialization in progress");

            if (hasSizer())
                ensureCapacity(_len + 6 + val.serializedLength());
            IOBuffer.putShort(_addr, _len, (short)-240);
            _len += 2;

            IOBuffer.putInt(_addr, _len, val.serializedLength());
            _len += 4;
            // The cursor advances by the count getTo reports, not by the length written in the
            // prefix.
            _len += val.getTo(_addr, _len);

            return this;
        }

        /**
         * Serializes a field
         * @param val		the IOBuffer
         * @param offset	the index at which to start reading from the supplied buffer
         * @param len		the number of bytes to read from the supplied buffer
         * @return this serializer
         */
        public final Serializer payload(IOBuffer val, int offset, int len) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            if (_mark >= 0)
                throw new IllegalStateException("child object serialization in progress");

            if (hasSizer())
                ensureCapacity(_len + 6 + len);
            IOBuffer.putShort(_addr, _len, (short)-240);
            _len += 2;

            IOBuffer.putInt(_addr, _len, len);
            _len += 4;
            val.getTo(offset, _addr, _len, len);
            _len += len;

            return this;
        }

        /**
         * Marks the serializer as done
         *
         * @return the total serialized content length
         */
        public final int done() {
            // For an entity-backed serializer, this records the final length on the entity so
            // later reads see only the bytes written.
            if (_entity != null)
                _entity.setSerializedBufferLength(_len);
            _mark = -1;
            return _len;
        }

        @Override
        public final Serializer init() { return this; }
        @Override
        public final Serializer setPool(UtlPool<Serializer> pool) {
            _pool = pool;
            return this;
        }
        public final UtlPool<Serializer> getPool() {
            return _pool;
        }
        /**
         * The created flag is cleared on dispose. When the pool hands this instance out again,
         * isCreated() reports false, and create() uses that to tell reuse from fresh construction.
         */
        final void dispose() {
            clearCreated();
            if (_pool != null) {
                setPooled();
                _pool.put(this);
                if (!isPrivate())
                    _memstats.onEntitySerializerDisposed(BytesMessage.class, MemoryStats.EntityType.Message, true);
            }
        }
        public final void childSerializeComplete(int len) {
            // This is only valid while a child field is open, which is the case when _mark is zero
            // or more. The field writers refuse to run during that window.
            if (_mark < 0)
                throw new IllegalStateException("child object serialization in not in progress");
            // The length is stored at the reserved _mark slot as the new end minus the old end.
            // _len then jumps to the end of the child's bytes.
            IOBuffer.putInt(_addr, _mark, len-_len);
            _len = len;
            _mark = -1;
        }
        @Override
        public final long ensureCapacity(long addr, int capacity) {
            // _addr is updated here as well, because the sizer may move the buffer and later
            // writes go through _addr.
            return _addr = _sizer.ensureCapacity(addr, capacity);
        }
    }

    /**
     * BytesMessage pooled deserializer
     */
    public final static class Deserializer implements UtlPool.Item<Deserializer> {

        public static abstract class AbstractCallbackImpl implements Callback {
            @Override public void handlePayload(XByteSequence val) { }
        }

        public static interface Callback {
            public void handlePayload(XByteSequence val);
        }

        private final XByteSequence _byteArrayDeserializer = XByteSequence.create();
        private static final byte FLG_CREATED   =       0x01;   // indicates if the deserializer was ever created
        private static final byte FLG_POOLED    =       0x02;   // indicates whether or not this deserializer is currently pooled
        private static final byte FLG_PRIVATE   =       0x04;   // indicates whether or not this deserializer is private (not tracked in memory stats)

        private static final MemoryStats _memstats = MemoryStats.getInstance();

        private long _addr;
        private int _offset;
        private int _len;
        private boolean _stopped;
        private UtlPool<Deserializer> _pool;
        private byte _flags;

        Deserializer() {
            setCreated();
        }

        /**
         * Creates a {@link Deserializer}
         * @param isPvt				true if the allocation should not be tracked in memory stats
         */
        public final static Deserializer create(boolean isPvt) {
            final Deserializer deserializer = BytesMessage._entityDeserializerPool.get(null);
            if (isPvt) {
                deserializer.setPrivate();
            } else {
                deserializer.clearPrivate();
                _memstats.onEntityDeserializerAllocated(BytesMessage.class, MemoryStats.EntityType.Message, !deserializer.isCreated());
            }
            return deserializer.clearPooled();
        }

        /**
         * Creates a {@link Deserializer}
         */
        public final static Deserializer create() {
            return create(false);
        }

        private final Deserializer setCreated() {
            _flags |= FLG_CREATED;
            return this;
        }

        private final boolean isCreated() {
            return (_flags & FLG_CREATED) != 0;
        }

        private final Deserializer clearCreated() {
            _flags &= ~FLG_CREATED;
            return this;
        }

        private final Deserializer setPooled() {
            _flags |= FLG_POOLED;
            return this;
        }

        private final boolean isPooled() {
            return (_flags & FLG_POOLED) != 0;
        }

        private final Deserializer clearPooled() {
            _flags &= ~FLG_POOLED;
            return this;
        }

        private final Deserializer setPrivate() {
            _flags |= FLG_PRIVATE;
            return this;
        }

        private final boolean isPrivate() {
            return (_flags & FLG_PRIVATE) != 0;
        }

        private final Deserializer clearPrivate() {
            _flags &= ~FLG_PRIVATE;
            return this;
        }

        /**
         * Initializes the deserializer
         * @param addr		the native address of the serialized bytes
         * @param offset	the offset from the address of the serialized byte 0
         * @param len		the size of the serialized message
         * @return			this deserializer
         */
        public final Deserializer init(long addr, int offset, int len) {
            _addr = addr;
            _offset = offset;
            _len = len;
            return this;
        }

        /**
         * Initializes the deserializer
         * @param buffer	the buffer containing the serialized bytes
         * @param offset	the offset within the buffer on the serialized byte 0
         * @param len		the size of the serialized message
         * @return			this deserializer
         */
        public final Deserializer init(IOBuffer buffer, int offset, int len) {
            _addr = buffer.getNativeAddress();
            _offset = offset;
            _len = len;
            return this;
        }

        /**
         * Checks whether or not the deserializer has been initialized with a buffer
         * @return	true if the deserializer has been initialized with a buffer
         */
        public final boolean isInitialized() {
            return _addr != 0;
        }

        /**
         * Gets the current serialized length
         * @return		the current serialized length
         */
        public final int getSerializedLength() {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            return _len;
        }

        /**
         * Copies the serialized content to the specified buffer
         * @param buffer	the buffer into which the content will be copied
         * @param offset	the offset within the supplied buffer at which to copy the content
         */
        public final void getTo(IOBuffer buffer, int offset) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            if ((buffer.getLength() - offset) < _len)
                throw new IllegalArgumentException("not enough space in supplied buffer");
            buffer.putFrom(offset, _addr, _offset, _len);
        }

        /**
         * Copies the serialized content to the specified buffer
         * @param addr	the buffer into which the content will be copied
         * @param offset	the offset within the supplied buffer at which to copy the content
         */
        public final int getTo(long addr, int offset) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            IOBuffer.copy(_addr, _offset, addr, offset, _len);
            return _len;
        }

        /**
         * Runs the callback over each field deserialized in the message
         * @param cb	the callback
         */
        public final void run(Callback cb) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            long addr = _addr;
            int flen;
            int lim = _offset+_len;
            int pos = _offset;
            // Each step advances past the 2-byte header plus flen. Every branch below must
            // therefore set flen to the field's body size, not counting the header. A stop() from
            // inside the callback ends the loop before the next field is read.
            for (_stopped = false; !_stopped && pos < lim; pos += flen + 2) {
                // The header is read as an unsigned 16-bit value and shifted right by 3, which
                // leaves the 13-bit field id. The payload header 0xFF10 (-240 as a short) gives
                // 65296 >>> 3 = 8162.
                switch ((IOBuffer.getShort(addr, pos) & 0xFFFF) >>> 3) {    // field id is held in the upper 13 bits of the header
                    case 8162:
                        flen = IOBuffer.getInt(addr, pos + 2);
                        // The same pooled XByteSequence is rewrapped for every field. The callback
                        // must copy the bytes before the next field or the next run replaces them.
                        cb.handlePayload(_byteArrayDeserializer.wrap(addr, pos + 6, flen));
                        // The 4-byte length prefix is added so the loop skips prefix and data
                        // together. For a 10-byte payload, flen becomes 14 and pos advances by 16.
                        flen += 4;
                        break;
                    default:
                        // skip unknown fields using the type bits of the header
                        switch (IOBuffer.getShort(addr, pos) & 0x7) {
                            case 0:
                                // Type 0 is length-prefixed, so its body is the 4-byte length plus
                                // that many bytes.
                                flen = 4 + IOBuffer.getInt(addr, pos+2);
                                break;
                            case 1:
                                flen = 1;
                                break;
                            case 2:
                                flen = 2;
                                break;
                            case 3:
                                flen = 4;
                                break;
                            case 4:
                                flen = 8;
                                break;
                            default:
                                throw new IllegalStateException("corrupt field - #"+((IOBuffer.getShort(addr, pos) & 0xFFFF) >>> 3));
                        }
                        break;
                }
            }
        }

        /**
         * Stops processing of an in progress run(Callback)
         */
        public final void stop() {
            _stopped = true;
        }

        @Override
        public final Deserializer init() { return this; }
        @Override
        public final Deserializer setPool(UtlPool<Deserializer> pool) {
            _pool = pool;
            return this;
        }
        public final UtlPool<Deserializer> getPool() {
            return _pool;
        }
        final void dispose() {
            clearCreated();
            if (_pool != null) {
                setPooled();
                _pool.put(this);
                if (!isPrivate())
                    _memstats.onEntityDeserializerDisposed(BytesMessage.class, MemoryStats.EntityType.Message, true);
            }
        }
    }

    /**
     * BytesMessage pooled pojo holding the message fields
     */
    public final static class Pojo implements UtlPool.Item<Pojo> {

        private static final byte FLG_CREATED   =       0x01;   // indicates if the pojo was ever created
        private static final byte FLG_POOLED    =       0x02;   // indicates whether or not this pojo is currently pooled
        private static final byte FLG_PRIVATE   =       0x04;   // indicates whether or not this pojo is private (not tracked in memory stats)
        private static final byte FLG_ONLY_POJOS  =     0x08;   // indicates that we should only use the pojo not the serialized bytes

        private final class DeserializationCallback implements Deserializer.Callback {
            @Override
            public final void handlePayload(XByteSequence val) {
                setPayloadFrom(val);
            }
        }

        private static final MemoryStats _memstats = MemoryStats.getInstance();

        private final long[] _fieldBitmask = new long[1];
        private final DeserializationCallback _deserializationCallback = new DeserializationCallback();
        private UtlPool<Pojo> _pool;
        private int _serializedLength;
        private boolean _initialized;
        private boolean _readonly;
        private boolean _dirty;
        private byte _flags;

        Pojo() {
            setCreated();
        }

        /**
         * Creates a {@link Pojo}
         * @param isPvt				true if the allocation should not be tracked in memory stats
         */
        public final static Pojo create(boolean isPvt) {
            final Pojo pojo = BytesMessage._entityPojoPool.get(null);
            if (isPvt) {
                pojo.setPrivate();
            } else {
                pojo.clearPrivate();
                _memstats.onEntityPojoAllocated(BytesMessage.class, MemoryStats.EntityType.Message, !pojo.isCreated());
            }
            return pojo.clearPooled();
        }

        /**
         * Creates a {@link Pojo}
         */
        public final static Pojo create() {
            return create(false);
        }

        private final XByteSequence _payloadDeserializer = XByteSequence.create();
        private IOBuffer _payloadSerialized; private int _payloadSerializedLen;
        public final int getPayloadCount() {
            return _payloadSerializedLen / 1;
        }
        public final XByteSequence getPayloadDeserializer() {
            if (_payloadSerialized != null)
                _payloadDeserializer.wrap(_payloadSerialized, 0, _payloadSerializedLen);
            else
                _payloadDeserializer.wrap(0L, 0, 0);
            return _payloadDeserializer;
        }
        public final XByteIterator getPayloadIterator() {
            if (_payloadSerialized != null)
                _payloadDeserializer.wrap(_payloadSerialized, 0, _payloadSerializedLen);
            else
                _payloadDeserializer.wrap(0L, 0, 0);
            return _payloadDeserializer.iterator();
        }
        public final int getPayloadTo(byte[] val, int offset) {
            final int nelem = getPayloadCount();
            // The array must have room from offset for every payload byte, or nothing is copied.
            if (nelem > (val.length - offset)) throw new IllegalArgumentException("array too small");
            if (_payloadSerialized != null)
                _payloadSerialized.getTo(0, val, offset, nelem);
            return nelem;
        }

        public final void addToPayload(byte val) {
            if (_readonly) throw new IllegalStateException("node is read only");
            // The third argument lets growth keep the bytes already stored, which matters because
            // appends build on earlier content.
            _payloadSerialized = IOBuffer.ensureCapacity(_payloadSerialized, _payloadSerializedLen + 1, true);
            IOBuffer.putByte(_payloadSerialized.getNativeAddress(), _payloadSerializedLen, (byte)val);
            // The serialized length counts a 6-byte field header once, so the first byte adds 7
            // and later bytes add 1. Adding 3 bytes one at a time gives 7+1+1 = 9 = 6+3.
            _serializedLength += _payloadSerializedLen > 0 ? 1 : (8 - 1); _payloadSerializedLen += 1;
            _dirty = true;
        }

        public final void addToPayloadFrom(XByteSequence deserializer) {
            if (_readonly) throw new IllegalStateException("node is read only");
            if (deserializer == null) return;
            _payloadSerialized = IOBuffer.ensureCapacity(_payloadSerialized, _payloadSerializedLen + deserializer.serializedLength(), true);
            int len = deserializer.getTo(_payloadSerialized, _payloadSerializedLen);
            // The header cost of 6 is added only when the payload was empty before this call. A
            // first add of 10 bytes adds 16; a second add of 4 adds 4.
            _serializedLength += _payloadSerializedLen > 0 ? len + 0 : (len + 8 - 2); _payloadSerializedLen += len;
            _dirty = true;
        }

        public final void setPayloadFrom(XByteSequence deserializer) {
            clearPayload();
            addToPayloadFrom(deserializer);
        }

        public final void addToPayloadFrom(XByteIterator iterator) {
            if (iterator == null) return;
            if (iterator instanceof XByteSequence)
                addToPayloadFrom((XByteSequence)iterator);
            else {
                iterator.toFirst();
                while (iterator.hasNext())
                    addToPayload(iterator.next());
            }
        }

        public final void setPayloadFrom(XByteIterator iterator) {
            clearPayload();
            addToPayloadFrom(iterator);
        }

        public final void addToPayloadFrom(byte[] val, int offset, int len) {
            if (_readonly) throw new IllegalStateException("node is read only");
            if (val == null || val.length == 0) return;
            int nbytes = len * 1;
            _payloadSerialized = IOBuffer.ensureCapacity(_payloadSerialized, _payloadSerializedLen + nbytes, true);
            _payloadSerialized.putFrom(_payloadSerializedLen, val, offset, len);
            // The same accounting applies here. A null or empty array returns early, so no header
            // is counted for it.
            _serializedLength += _payloadSerializedLen > 0 ? nbytes : (nbytes + 8 - 2); _payloadSerializedLen += nbytes;
            _dirty = true;
        }

        public final void setPayloadFrom(byte[] val, int offset, int len) {
            clearPayload();
            addToPayloadFrom(val, offset, len);
        }

        public final void clearPayload() {
            if (_readonly) throw new IllegalStateException("node is read only");
            if (_payloadSerializedLen == 0) return;
            // This removes both the data bytes and the 6-byte header counted when the first bytes
            // were added. An empty payload returns early so the header is not subtracted twice.
            _serializedLength -= (_payloadSerializedLen + 8 - 2); _payloadSerializedLen = 0;
            _dirty = true;
        }
        /**
         * The payload buffer is kept for reuse and only its length is reset. The read-only flag is
         * also lifted.
         */
        public final void clear() {
            _readonly = false;
            _payloadSerializedLen = 0;
            _fieldBitmask[0] = 0;
            _serializedLength = 0;
            _dirty = true;
        }

        private final Pojo setCreated() {
            _flags |= FLG_CREATED;
            return this;
        }

        private final boolean isCreated() {
            return (_flags & FLG_CREATED) != 0;
        }

        private final Pojo clearCreated() {
            _flags &= ~FLG_CREATED;
            return this;
        }

        private final Pojo setPooled() {
            _flags |= FLG_POOLED;
            return this;
        }

        private final boolean isPooled() {
            return (_flags & FLG_POOLED) != 0;
        }

        private final Pojo clearPooled() {
            _flags &= ~FLG_POOLED;
            return this;
        }

        private final Pojo setPrivate() {
            _flags |= FLG_PRIVATE;
            return this;
        }

        private final boolean isPrivate() {
            return (_flags & FLG_PRIVATE) != 0;
        }

        private final Pojo clearPrivate() {
            _flags &= ~FLG_PRIVATE;
            return this;
        }

        private final Pojo setOnlyPojos() {
            _flags |= FLG_ONLY_POJOS;
            return this;
        }

        private final boolean isOnlyPojos() {
            return (_flags & FLG_ONLY_POJOS) != 0;
        }

        private final Pojo clearOnlyPojos() {
            _flags &= ~FLG_ONLY_POJOS;
            return this;
        }

        /**
         * Sets the entity into ready only mode
         */
        public final void setAsReadOnly() {
            _readonly = true;
        }

        /**
         * Checks whether or not the pojo has been initialized with data
         * @return	true if the pojo has been initialized with data
         */
        public final boolean isInitialized() {
            return _initialized;
        }

        public final void setInitialized() { _initialized = true; }

        /**
         * Clears the entity's dirty state
         */
        public final void clearDirty() {
            _dirty = false;
        }

        /**
         * Forces the entity to be seen as dirty
         */
        public final void forceDirty() {
            _dirty = true;
        }

        /**
         * Checks whether or not the pojo is dirty.
         * @return whether or not the pojo is dirty
         */
        public final boolean isDirty() {
            return _dirty;
        }

        /**
         * Gets the serialized length of the pojo's fields
         * @return	the serialized length
         */
        public final int getSerializedLength() {
            return _serializedLength;
        }

        /**
         * Serializes the pojo to the supplied serializer. Serializer remains open on method exit
         *
         * @param serializer	the serializer to use
         * @return	the number of bytes written
         */
        public final int serialize(Serializer serializer) {
            if (!serializer.isInitialized())
                throw new IllegalArgumentException("serializer not initialized");
            // An empty payload writes no field at all. This matches the length accounting, where
            // an empty payload counts 0 bytes.
            if (_payloadSerializedLen > 0)
                serializer.payload(_payloadSerialized, 0, _payloadSerializedLen);
            return serializer.done();
        }

        /**
         * Deserializes the pojo from the supplied deserializer. Deserializer remains open on method exit
         *
         * @param deserializer	the deserializer to use
         */
        public final void deserialize(Deserializer deserializer) {
            if (!deserializer.isInitialized())
                throw new IllegalArgumentException("deserializer not initialized");
            // Fields are cleared before the callback runs, so missing fields in the serialized
            // form end up empty rather than stale.
            clear();
            deserializer.run(_deserializationCallback);
            _initialized = true;
        }
        public final Pojo reset() {
            clear();
            _dirty = false;
            _initialized = false;
            return this;
        }

        @Override
        public final Pojo init() {
            return reset();
        }

        @Override
        public final Pojo setPool(UtlPool<Pojo> pool) {
            _pool = pool;
            return this;
        }

        public final UtlPool<Pojo> getPool() {
            return _pool;
        }

        final void dispose() {
            clearCreated();
            if (_pool != null) {
                setPooled();
                _pool.put(this);
                if (!isPrivate()) {
                    _memstats.onEntityPojoDisposed(BytesMessage.class, MemoryStats.EntityType.Message, true);
                }
            }
        }
    }

    /**
     * Field Reflectors by field name
     */
    private final static HashMap<String, IRogFieldReflector<BytesMessage, ?>> _fieldReflectors = new HashMap<String, IRogFieldReflector<BytesMessage, ?>>(0);

    /**
     * Storage policy
     */
    private final static boolean _optimizeMemoryUsage = Config.optimizeMemoryUsage();
    private final static AdmRuntime.DataStoragePolicy _storagePolicy = AdmRuntime.getDataStoragePolicyForMessages(BytesMessage.class);

    private final static MemoryStats _memstats = MemoryStats.getInstance();

    /**
     * Pool factories
     */
    private final static BytesMessagePoolFactory _bytesMessageFactory = new BytesMessagePoolFactory();
    private final static BytesMessagePojoPoolFactory _bytesMessagePojoFactory = new BytesMessagePojoPoolFactory();
    private final static BytesMessageSerializerPoolFactory _bytesMessageSerializerFactory = new BytesMessageSerializerPoolFactory();
    private final static BytesMessageDeserializerPoolFactory _bytesMessageDeserializerFactory = new BytesMessageDeserializerPoolFactory();

    /**
     * Entity and field pools
     */
    final static UtlPool<BytesMessage> _entityPool = UtlPool.create("quark.entity", "BytesMessageQuarkEntity.-7.1", _bytesMessageFactory,
            AdmRuntime.configurePoolParams(BytesMessage.class, UtlPool.Params.create().setThreaded(true))
    ).setEvictedItemReceiver(new BytesMessagePoolEvictedItemReceiver());
    final static UtlPool<Pojo> _entityPojoPool = UtlPool.create("quark.entity.pojo", "BytesMessageQuarkEntityPojo.-7.1", _bytesMessagePojoFactory,
            AdmRuntime.configurePoolParams(Pojo.class, UtlPool.Params.create().setThreaded(true))
    ).setEvictedItemReceiver(new BytesMessagePojoPoolEvictedItemReceiver());
    final static UtlPool<Serializer> _entitySerializerPool = UtlPool.create("quark.entity.serializer", "BytesMessageQuarkEntitySerializer.-7.1", _bytesMessageSerializerFactory,
            AdmRuntime.configurePoolParams(Serializer.class, UtlPool.Params.create().setThreaded(true))
    ).setEvictedItemReceiver(new BytesMessageSerializerPoolEvictedItemReceiver());
    final static UtlPool<Deserializer> _entityDeserializerPool = UtlPool.create("quark.entity.deserializer", "BytesMessageQuarkEntityDeserializer.-7.1", _bytesMessageDeserializerFactory,
            AdmRuntime.configurePoolParams(Deserializer.class, UtlPool.Params.create().setThreaded(true))
    ).setEvictedItemReceiver(new BytesMessageDeserializerPoolEvictedItemReceiver());

    /**
     * Instance fields
     */
    private UtlPool<BytesMessage> _pool;
    private IOBuffer _serializedBuffer;
    private int _serializedBufferLength;
    private Serializer _serializer;
    private Deserializer _deserializer;
    private Pojo _pojo;
    public final static BytesMessage[] EMPTY_ARRAY = new BytesMessage[0];
    /**
     * Instance constructor
     * @param id	the quark entity id
     */
    BytesMessage(UUID id) {
        super((short)39, (short)39, (short)1, id, false);
        setMessageReflector(this);
        setMessage(6, this);
        _memstats.onEntityAllocated(BytesMessage.class, MemoryStats.EntityType.Message, false);
    }

    public static BytesMessage create() {
        return MessageFactory.createBytesMessage();
    }

    public static BytesMessage create(UUID id) {
        return MessageFactory.createBytesMessage(id);
    }

    /*
     * 	------------------
     * Bytes serialization
     * ------------------
     */

    private final IOBuffer serializedBuffer(int len) {
        IOBuffer oldBuffer = _serializedBuffer; int oldCapacity = oldBuffer != null ? oldBuffer.getCapacity() : 0;
        // The third argument is false here: callers overwrite the buffer from offset 0, so old
        // content need not be kept.
        _serializedBuffer = IOBuffer.ensureCapacity(_serializedBuffer, len, false); int newCapacity = _serializedBuffer.getCapacity();
        // Memory stats change only when the request exceeds the old capacity. The old block is
        // reported as disposed and the new one as allocated.
        if (len > oldCapacity) {
            if (oldBuffer != null)
                _memstats.onEntityDataDisposed(BytesMessage.class, MemoryStats.EntityType.Message, oldCapacity, true);
            _memstats.onEntityDataAllocated(BytesMessage.class, MemoryStats.EntityType.Message, newCapacity);
        }
        return _serializedBuffer;
    }

    /**
     * @return true if the entity has a serialized buffer
     */
    public final boolean hasSerializedBuffer() {
        return _serializedBuffer != null;
    }

    /**
     * @return the serialized buffer
     */
    @JsonIgnore
    final public IOBuffer getSerializedBuffer() {
        return _serializedBuffer;
    }

    /**
     * Gets the capacity of the internal serialized buffer
     * @return	capacity
     */
    @JsonIgnore
    public final int getSerializedBufferCapacity() {
        return hasSerializedBuffer() ? _serializedBuffer.getLength() : 0;
    }

    /**
     * Sets the length of serialized bytes in the serialized buffer
     * @param val		the length of the serialized message
     */
    /*package*/ final void setSerializedBufferLength(int val) {
        _serializedBufferLength = val;
    }

    @JsonIgnore
    public final int getSerializedBufferLength() {
        return _serializedBufferLength;
    }

    /**
     * Creates a serializer backed by the internal serialized byte buffer
     *
     *
     * @param length					the minimum size of the serialized buffer. Note that the implementation may choose to increase
     * 										the actual size of the serialized buffer beyond this number
     * @param autoResizeTargetBuffer	whether or not the internal serialized buffer should be resized if it cannot hold
     * 										the complete serialized message
     * @return	the serializer
     */
    public final Serializer serializer(int length, boolean autoResizeTargetBuffer) {
        if (_serializer == null)
            _serializer = Serializer.create();

        serializedBuffer(length);
        if (autoResizeTargetBuffer)
            _serializer.setSizer(this);

        return _serializer.init(this);
    }

    /**
     * Creates a serializer backed by the internal serialized byte buffer. Note that the buffer will
     * be automatically resized when the serialized message exceeds the buffer's capacity
     *
     * @param minimumLength				the minimum capacity required
     * @return							the serializer
     */
    public final Serializer serializer(int minimumLength) {
        return serializer(minimumLength, true);
    }

    /**
     * Creates a serializer backed by the internal serialized byte buffer. Note that the buffer will
     * be automatically resized when the serialized message exceeds the buffer's capacity
     * @return							the serializer
     */
    public final Serializer serializer() {
        return serializer(1024, true);
    }

    @Override
    public final long ensureCapacity(long currentNativeAddress, int length) {
        // This compares against the current length, not capacity. Within length, the address is
        // returned unchanged.
        if (length <= _serializedBuffer.getLength()) {
            return currentNativeAddress;
        }

        // Growth within capacity takes exactly what is asked. Beyond capacity it at least doubles:
        // capacity 1024 and a request of 1500 give 2048.
        int newCapacity = length <= _serializedBuffer.getCapacity() ? length : Math.max(length, _serializedBuffer.getCapacity() * 2);

        // bump up the buffer if necessary
        _serializedBuffer = IOBuffer.ensureCapacity(_serializedBuffer, newCapacity, true);
        return _serializedBuffer.getNativeAddress();
    }

    /**
     * Creates a deserializer backed by the internal serialized byte buffer.
     *
     * @param createBuffer	if true will force an internal serialized buffer to be created (if one is
     *                      not already defined)
     * @return	the deserializer
     */
    public final Deserializer deserializer(boolean createBuffer) {
        // With createBuffer, an empty buffer is made, so the deserializer simply sees no fields.
        if (!hasSerializedBuffer() && createBuffer)
            this.serializedBuffer(0);
        if (! this.hasSerializedBuffer())
            throw new IllegalStateException("no backing serialized buffer");

        if (this._deserializer == null)
            this._deserializer = Deserializer.create();

        // The deserializer covers only the valid length, not the buffer's full capacity.
        return this._deserializer.init(this._serializedBuffer, 0, this._serializedBufferLength);
    }

    /**
     * Creates a deserializer backed by the internal serialized byte buffer. Note that if no buffer exists,
     * an IllegalStateException will be thrown
     *
     * @return	the deserializer
     */
    public final Deserializer deserializer() {
        return this.deserializer(false);
    }

    /*
    * 	------------------
    * Object fields
    * ------------------
    */

    /**
     * Checks if the data store entity has a POJO
     */
    public final boolean hasPojo() {
        return _pojo != null && _pojo.isInitialized();
    }

    /**
     * Checks if an initialized pojo instance exists, and if so, if this entity needs to be sync'd to its native
     * serialized representation
     *
     * @return boolean
     */
    public final boolean hasDirtyPojo() {
        return hasPojo() && _pojo.isDirty();
    }

    /**
     * Getst the data store entity's POJO
     * @param onlyPojos whether or not to operate on pojo instances only
     * @return the POJO
     */
    public final Pojo pojo(boolean onlyPojos) {

        /* create one if one does not exist */
        if (_pojo == null) {
            // Creating a pojo under any policy except SerializedAndPojo marks the entity dirty
            // first, since field changes may then live only in the pojo.
            if (_storagePolicy != AdmRuntime.DataStoragePolicy.SerializedAndPojo)
                recordAsDirty();
            _pojo = Pojo.create();
        }

        if (onlyPojos)
            _pojo.setOnlyPojos();
        else
            _pojo.clearOnlyPojos();

        /* initialize if necessary from serialized form if there is one */
        if (!_pojo.isInitialized()) {
            if (hasSerializedBuffer()) {
                // The serialized form is the source when it exists. Deserializing flags the pojo
                // dirty, so the flag is cleared because it already matches the bytes.
                _pojo.deserialize(deserializer());
                _pojo.clearDirty();
            } else
                _pojo.setInitialized();
            // A frozen entity hands out a frozen pojo, so setters on it throw.
            if (super.readOnly)
                _pojo.setAsReadOnly();
        }

        // if onlyPojos, conserve memory
        if (onlyPojos)
            conserveMemory(AdmRuntime.DataStoragePolicy.OnlyPojo);

        return _pojo;
    }

    /**
     * Gets the data store entity's POJO
     * @return the POJO
     */
    public final Pojo pojo() {
        // Under OnlyPojo or SerializedOrPojo policies, access runs in pojo-only mode, which drops
        // the serialized buffer.
        return pojo(
                _storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo ||
                        _storagePolicy == AdmRuntime.DataStoragePolicy.SerializedOrPojo
        );
    }

    /**
     * Disposes the serialized buffer
     */
    public final void disposeSerializedBuffer() {
        if (hasSerializedBuffer()) {
            int capacity = _serializedBuffer.getCapacity();
            _serializedBuffer.dispose();
            _memstats.onEntityDataDisposed(BytesMessage.class, MemoryStats.EntityType.Message, capacity, true);
            _serializedBuffer = null;
            _serializedBufferLength = 0;
        }
    }

    /**
     * Disposes of the serializer
     */
    public final void disposeSerializer() {
        if (_serializer != null) {
            _serializer.dispose();
            _serializer = null;
        }
    }

    /**
     * Disposes of the deserializer
     */
    public final void disposeDeserializer() {
        if (_deserializer != null) {
            _deserializer.dispose();
            _deserializer = null;
        }
    }

    /**
     * Disposes of the pojo
     * @param sync	if true, the pojo will be synchronized to its serialized form before disposing
     */
    public final void disposePojo(boolean sync) {
        // sync
        if (sync) this.sync();

        // dispose
        if (_pojo != null) {
            _pojo.dispose();
            _pojo = null;
        }
    }

    /**
     * Disposes of the pojo
     */
    public final void disposePojo() {
        disposePojo(false);
    }

    /**
     * Conserves memory associated with this entity
     * @param policy	the policy to use
     */
    private final void conserveMemory(AdmRuntime.DataStoragePolicy policy) {
        switch (policy) {
            case OnlySerialized:
                // Pending pojo edits are written out before the pojo is disposed.
                sync();
                disposeSerializer();
                disposeDeserializer();
                disposePojo(false);
                break;
            case OnlyPojo:
                disposeSerializer();
                disposeDeserializer();
                // The pojo is built from the bytes before the buffer is disposed; otherwise the
                // field values would be lost.
                if (_pojo == null || !_pojo.isInitialized()) pojo(false);
                disposeSerializedBuffer();
                // The pojo is forced dirty so the next sync re-serializes, because the bytes no
                // longer exist.
                _pojo.forceDirty();
                break;
            case SerializedOrPojo:
                disposeSerializer();
                disposeDeserializer();
                // The buffer is dropped only if an initialized pojo already holds the data.
                if (_pojo != null && _pojo.isInitialized()) {
                    disposeSerializedBuffer();
                    _pojo.forceDirty();
                }
                break;
        }
    }

    /**
     * Clears the data store entity
     * @param disposeMembers	whether or not to dispose of members
     */
    public final void clear(boolean disposeMembers) {
        if (_pojo != null) {
            if (disposeMembers)
                disposePojo(false);
            else
                _pojo.reset();
        }
        if (disposeMembers)
            disposeSerializedBuffer();
        else
            _serializedBufferLength = 0;
        // Clearing always lifts the read-only state, so a pooled entity is writable again after
        // reuse.
        super.readOnly = false; // clear the read-only bit
    }

    /**
     * Clears the data store entity
     */
    public final void clear() {
        clear(false);
    }

    /**
     * Resets the data store entity
     * @param disposeMembers	whether or not to dispose of members
     */
    public final void reset(boolean disposeMembers) {
        clear(disposeMembers);
        if (disposeMembers) {
            disposeSerializer();
            disposeDeserializer();
        }
    }

    /**
     * Resets the data store entity
     */
    public final void reset() {
        reset(_optimizeMemoryUsage);
    }

    /**
     * Serializes the message to a string using nvJSON
     * @return the string containing the JSON representation of the message
     */
    public final String serializeToRawJson() {
        ByteArrayOutputStream  baos = new ByteArrayOutputStream();
        try {
            MessageFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * Serializes the object to the supplied serializer, leaving the serializer open
     *
     * @param serializer	the serializer to use
     * @return	the number of bytes written
     */
    public final int serializeTo(Serializer serializer) {
        sync();
        if (hasSerializedBuffer())
            serializer.putFrom(_serializedBuffer, 0, _serializedBufferLength);
        return _serializedBufferLength;
    }

    /**
     * Populates the object from the supplied nvJSON string
     *
     * @param json	the json string
     */
    public final BytesMessage deserializeFromRawJson(String json) {
        try {
            MessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo) pojo(true);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    /**
     * Deserializes the object from the supplied deserializer
     *
     * @param deserializer	the deserializer containing the serialized message
     */
    public final BytesMessage deserializeFrom(Deserializer deserializer) {
        if (!deserializer.isInitialized())
            throw new IllegalArgumentException("can only deserialize from an initialized deserializer");

        // clear pojo
        if (_pojo != null) _pojo.reset();
        // The length is reset before the copy, so a failure part way leaves an empty entity rather
        // than old bytes.
        _serializedBufferLength = 0;

        // copy complete serialized message
        if (deserializer != null)
            deserializer.getTo(serializedBuffer(_serializedBufferLength = deserializer.getSerializedLength()), 0);

        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo) pojo(true);

        return this;
    }

    /**
     * Deserializes the object from the supplied message
     *
     * @param val	the message containing the serialized message
     */
    public final BytesMessage deserializeFrom(BytesMessage val) {
        return deserializeFrom(val.getSerializedBuffer(), 0, val.getSerializedBufferLength());
    }

    /**
     * Wraps a serailized buffer.
     *
     * NOTE that the supplied buffer is now OWNED by this entity
     *
     * @param buffer		the buffer to wrap
     * @param len			the length of valid serialized bytes in the buffer
     * @return	this entity
     */
    public final BytesMessage wrap(IOBuffer buffer, int len) {

        // clear pojo
        if (_pojo != null) _pojo.reset();
        // The current buffer is released before the caller's buffer is adopted. The entity then
        // owns the supplied buffer and disposes it later.
        this.disposeSerializedBuffer();
        _serializedBuffer = buffer;
        _serializedBufferLength = len;
        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo) pojo(true);

        return this;
    }

    /**
     * Copies this data store entity into the supplied entity
     *
     * @param copy	the entity into which this entity is copied
     */
    @Override
    public final void copyInto(BytesMessage copy) {
        // The target is cleared before syncing and copying, so none of its old fields survive.
        copy.clear();
        sync();
        if (hasSerializedBuffer())
            copy.deserializeFrom(_serializedBuffer, 0, _serializedBufferLength);
        copyCopyableFieldsToCopy(copy);
        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo) pojo(true);
    }

    /**
     * Synchronizes the pooled pojo with its serialized representation.
     */
    public final void sync() {
        // Nothing is done unless an initialized, dirty pojo exists, so repeated syncs are cheap.
        if (!hasDirtyPojo()) return;
        // The buffer is sized to the pojo's tracked length and auto-resize is off, so
        // _serializedLength must match what serialize writes.
        _serializedBufferLength = _pojo.serialize(serializer(_pojo.getSerializedLength(), false));
        _pojo.clearDirty();
    }

    /**
     * Serializes to byte[]
     * @return the byte array
     */
    public final byte[] serializeToByteArray() {
        sync();
        byte[] array = new byte[_serializedBufferLength];
        serializeTo(array, 0);
        return array;
    }

    /**
     * Serializes the supplied instance to the supplied buffer
     * @param array		the array to which the instance should be serialized
     * @param offset	the offset within the supplied byte array at which to copy data
     * @return			bytes copied
     */
    public final int serializeTo(byte[] array, int offset) {
        sync();
        if (_serializedBufferLength > (array.length - offset))
            throw new IllegalArgumentException("array too small");
        if (hasSerializedBuffer())
            _serializedBuffer.getTo(0, array, offset, _serializedBufferLength);
        return _serializedBufferLength;
    }

    /**
     * Serializes to a ByteBuffer
     * @return the ByteBuffer
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        ByteBuffer buffer = ByteBuffer.allocate(_serializedBufferLength);
        serializeTo(buffer);
        return buffer;
    }

    /**
     * Serializes the supplied instance to the supplied ByteBuffer
     * @param buffer	the buffer to which the instance should be serialized
     * @return			bytes copied
     */
    public final int serializeTo(ByteBuffer buffer) {
        sync();
        if (_serializedBufferLength > buffer.capacity() - buffer.position())
            throw new IllegalArgumentException("buffer too small");
        // The limit is set so the target shows exactly the serialized bytes after its position.
        buffer.limit(buffer.position() + _serializedBufferLength);
        if (hasSerializedBuffer())
            _serializedBuffer.getTo(0, buffer, _serializedBufferLength);
        return _serializedBufferLength;
    }

    /**
     * Serializes to an IOBuffer
     * @param useNative	whether or not the returned buffer should be an native byte buffer
     * @return			the IOBuffer
     */
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        IOBuffer buffer = IOBuffer.create(_serializedBufferLength);
        serializeTo(buffer, 0);
        return buffer;
    }

    /**
     * Serializes the supplied instance to the supplied IOBuffer
     * @param buffer	the buffer to which the instance should be serialized
     * @param offset	the offset within the supplied buffer at which to copy data
     * @return			bytes copied
     */
    public final int serializeTo(IOBuffer buffer, int offset) {
        sync();
        if (_serializedBufferLength > buffer.getLength() - offset)
            throw new IllegalArgumentException("buffer too small");
        if (hasSerializedBuffer())
            _serializedBuffer.getTo(0, buffer, offset, _serializedBufferLength);
        return _serializedBufferLength;
    }

    /**
     * Serializes the supplied instance to the supplied IOElasticBuffer.
     * @param buffer	the buffer to which the instance should be serialized
     * @param offset	the offset within the supplied buffer at which to copy data
     * @return			bytes copied
     */
    public final int serializeTo(IOElasticBuffer buffer, int offset) {
        sync();
        // The elastic buffer is resized to fit before the copy, so the length check in the
        // delegate passes.
        buffer.setLength(_serializedBufferLength);
        return serializeTo(buffer.getBackingBufferUnsafe(), buffer.getOffset());
    }

    /**
     * Serializes to a Pkt packet
     * @return the Pkt packet
     */
    public final PktPacket serializeToPacket() {
        PktPacket packet = PktFactory.getInstance().createPacket(257);
        serializeTo(packet);
        return packet;
    }

    /**
     * Serializes the supplied instance to the supplied Pkt packet
     * @param packet	the packet to which the instance should be serialized
     * @return			bytes copied
     */
    public final int serializeTo(PktPacket packet) {
        sync();
        if (hasSerializedBuffer()) packet.getBody().deserialize(_serializedBuffer, 0, _serializedBufferLength);
        return _serializedBufferLength;
    }

    /**
     * Serializes the supplied instance to the supplied native address
     * @param addr		the native address into which bytes should be serialized
     * @param offset	the offset from the native address at which to copy data
     * @return			bytes copied
     */
    public final int serializeTo(long addr, int offset) {
        sync();
        if (hasSerializedBuffer()) _serializedBuffer.getTo(0, addr, offset, _serializedBufferLength);
        return _serializedBufferLength;
    }

    /**
     * Serializes the object to a JSON string using raw JSON (nvJSON/Jackson)
     * @return	the JSON string
     */
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    /**
     * Deserializes the object from the supplied byte array
     * @param array	the serialized bytes
     */
    @Override
    public final BytesMessage deserializeFromByteArray(byte[] array) {
        return deserializeFrom(array, 0, array.length);
    }

    /**
     * Deserializes the object from a region of the supplied byte array
     * @param array		the serialized bytes
     * @param offset	the offset of the serialized message within the array
     * @param len		the length of the serialized message
     */
    @Override
    public final BytesMessage deserializeFrom(byte[] array, int offset, int len) {
        if (_pojo != null) _pojo.reset();
        // A null array yields an empty entity with length 0 instead of an error.
        _serializedBufferLength = array != null ? len : 0;
        if (array != null)
            serializedBuffer(len).putFrom(0, array, offset, len);
        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo) pojo(true);
        return this;
    }

    /**
     * Deserializes the object from the supplied ByteBuffer
     * @param buffer	the buffer containing the serialized message
     */
    @Override
    public final BytesMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFrom(buffer);
    }

    /**
     * Deserializes the object from the remaining bytes of the supplied ByteBuffer
     * @param buffer	the buffer containing the serialized message
     */
    @Override
    public final BytesMessage deserializeFrom(ByteBuffer buffer) {
        if (_pojo != null) _pojo.reset();
        _serializedBufferLength = buffer != null ? buffer.remaining() : 0;
        if (buffer != null)
            serializedBuffer(_serializedBufferLength).putFrom(0, buffer, buffer.position(), _serializedBufferLength);
        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo) pojo(true);
        return this;
    }

    /**
     * Deserializes the object from a region of the supplied IOBuffer
     * @param buffer	the buffer containing the serialized message
     * @param offset	the offset of the serialized message within the buffer
     * @param len		the length of the serialized message
     */
    @Override
    public final BytesMessage deserializeFrom(IOBuffer buffer, int offset, int len) {
        if (_pojo != null) _pojo.reset();
        _serializedBufferLength = buffer != null ? len : 0;
        if (buffer != null)
            serializedBuffer(len).putFrom(0, buffer, offset, len);
        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo) pojo(true);
        return this;
    }

    /**
     * Deserializes the object from a region of the supplied IOElasticBuffer
     * @param buffer	the buffer containing the serialized message
     * @param offset	the offset of the serialized message relative to the buffer's offset
     * @param len		the length of the serialized message
     */
    @Override
    public final BytesMessage deserializeFrom(IOElasticBuffer buffer, int offset, int len) {
        return deserializeFrom(buffer.getBackingBufferUnsafe(), buffer.getOffset() + offset, len);
    }

    /**
     * Deserializes the object from the supplied packet
     * @param packet	the packet containing the serialized message
     */
    @Override
    public final BytesMessage deserializeFromPacket(PktPacket packet) {
        return deserializeFrom(packet);
    }

    /**
     * Deserializes the object from the body of the supplied packet. The packet is disposed on exit
     * @param packet	the packet containing the serialized message
     */
    @Override
    public final BytesMessage deserializeFrom(PktPacket packet) {
        try {
            IOElasticBuffer buffer = packet.getBody().getBuffer();
            return deserializeFrom(buffer, 0, buffer.getLength());
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // The packet is disposed whether or not deserialization succeeds, so callers must not
            // use it afterwards.
            packet.dispose();
        }
    }

    /**
     * Deserializes the object from the supplied native address
     * @param addr		the native address of the serialized bytes
     * @param offset	the offset from the native address
     * @param len		the length of the serialized message
     */
    @Override
    public final BytesMessage deserializeFrom(long addr, int offset, int len) {
        if (_pojo != null) _pojo.reset();
        _serializedBufferLength = len;
        serializedBuffer(len).putFrom(0, addr, offset, len);
        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo) pojo(true);
        return this;
    }

    /**
     * Populates object instance from supplied json using raw JSON (nvJSON/Jackson)
     *
     * @param json		the json string to deserialize
     */
    @Override
    public final BytesMessage deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    /**
     * Returns whether the message is pooled
     */
    protected final boolean isPooled() {
        return false;
    }

    /**
     * Gets a copy of this message
     */
    @Override
    public final BytesMessage copy() {
        BytesMessage copy = BytesMessage.create();
        this.copyInto(copy);
        return copy;
    }

    /**
     * Checks if the message needs to be sync'ed
     * @return true if there are any dirty nested bytes types that need sync'ing
     */
    public boolean needsSync() {

        return false;
    }

    /**
     * Verifies if a field exists on this message
     * @param name		the field name
     * @return			true if the field exists
     */
    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // A name matches if it is a registered reflector or if reflection finds the path on the
        // supplied object.
        return _fieldReflectors.containsKey(name) || (UtlReflection.hasPath(message, name));
    }

    /**
     * Checks if the field can be reflected.
     */
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");

        if (_fieldReflectors.containsKey(name)) return true;

        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray())
            return false;
        else if (c.isEnum() || c.isPrimitive())
            return true;
        else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
            return true;

        return false;
    }

    /**
     * Gets a field value as a string using reflection
     * @param message	the message on which to fetch the field value
     * @param name	the field's name
     * @return the string field value
     */
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * Gets a field value as a string using reflection
     * @param message	the message on which to fetch the field value
     * @param pathComponents	the field's name path components
     * @return the string field value
     */
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Dotted paths go through reflection on this entity; single names use the reflector table.
        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        } else {
            IRogFieldReflector<BytesMessage, ?> reflector = _fieldReflectors.get(pathComponents[0]);
            if (reflector != null) {
                final Object val = reflector.getValue(this);
                if (val != null) return val.toString();
            }
        }
        return null;
    }

    /**
     * Gets a field value as a raw string using reflection
     * @param message	the message on which to fetch the field value
     * @param name	the field's name
     * @return the string field value
     */
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * Gets a field value as a raw string using reflection
     * @param message	the message on which to fetch the field value
     * @param pathComponents	the field's name path components
     * @return the string field value
     */
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        } else {
            IRogFieldReflector<BytesMessage, ?> reflector = _fieldReflectors.get(pathComponents[0]);
            if (reflector != null) {
                final Object val = reflector.getValue(this);
                if (val != null) return XString.create(val.toString());
            }
        }
        return null;
    }

    /**
     * Appends a field value to a string using reflection if applicable
     * @param message	the message on which to fetch the field value
     * @param name	the field's name
     * @param target	the string to which the field value will be appended
     * @return true if the value was appended
     */
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * Appends a field value to a string using reflection if applicable
     * @param node	the node on which to fetch the field value
     * @param pathComponents	the field's name path components
     * @param target	the string to which the field value will be appended
     * @return true if the value was appended
     */
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
        } else {
            IRogFieldReflector<BytesMessage, ?> reflector = _fieldReflectors.get(pathComponents[0]);
            if (reflector != null)
                return reflector.appendValueTo(this, target);
            else return false;
        }
        return true;
    }

    /**
     * Get the content encoding type
     * @return the encoding type
     */
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Quark;
    }

    /**
     * Serializes the node into a packet using its native Quark format
     * @return the serialized packet
     */
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    /**
     * Deserializes the node from a packet in its native Quark format
     * @param packet	the packet
     * @return this node
     */
    @Override
    public final BytesMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    /**
     * Delegate visitor method for subclasses to implement to enable graph traversal using the visitor pattern
     * for customizations of this RogNode class
     *
     * @param visitor	the graph visitor
     */
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "payload", getPayload());
    }

    /**
     * Freeze this entity and all its children (if any)
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (_pojo != null)
            _pojo.setAsReadOnly();
    }

    /*
    * 	------------------
    * Server API
    * ------------------
    */

    /**
     * Switches the client to use less object memory
     */
    public final void saveMemory() {
        // SerializedAndPojo is reduced to OnlySerialized; the other policies are applied as they
        // are.
        conserveMemory(_storagePolicy == AdmRuntime.DataStoragePolicy.SerializedAndPojo ? AdmRuntime.DataStoragePolicy.OnlySerialized : _storagePolicy);
    }

    /**
     * Disposes this entity. When the number of references reaches 0, entity will be returned to a pool (if one exists)
     * @return the number of references after disposal
     */
    @Override
    public int dispose() {
        final int count = super.dispose();
        // A negative count means dispose was called too often. This is an error only for pooled
        // entities.
        if (count < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
        // The entity returns to its pool only when the last reference is released.
        if (count == 0 && _pool != null) {
            _pool.put(this);
            _memstats.onEntityDisposed(BytesMessage.class, MemoryStats.EntityType.Message, true);
        }
        return count;
    }

    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        _memstats.onEntityAllocated(BytesMessage.class, MemoryStats.EntityType.Message, true);
    }

    /*
    * 	------------------
    * Field access API
    * ------------------
    */

    /**
     * Get the field id for the payload field
     * @return the field id
     */
    public final static int getPayloadFieldId() { return 8162; }

    /**
     * Sets the payload field
     * @param val the new field value
     */
    @Override
    @JsonProperty("payload")
    public final void setPayload(byte[] val) {
        // A null array becomes length 0. The payload is cleared first, so setting null empties the
        // field.
        pojo().setPayloadFrom(val, 0, (val == null) ? 0 : val.length);
    }

    /**
     * Sets the payload field from an iterator
     * @param val the new field value
     */
    @Override
    @JsonIgnore
    public final void setPayloadFrom(XByteIterator val) {
        pojo().setPayloadFrom(val);
    }

    /**
     * Adds a payload field element
     * @param val the new field value
     */
    @Override
    @JsonIgnore
    public final void addPayload (byte val) {
        pojo().addToPayload(val);
    }

    /**
     * Gets the payload field
     * @return the value, or null if empty
     */
    @Override
    @JsonProperty("payload")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getPayload() {
        int count = pojo().getPayloadCount();
        // An empty payload returns null rather than an empty array, so the JSON NON_EMPTY rule
        // omits it.
        if (count > 0) {
            final byte[] val = new byte[count];
            pojo().getPayloadTo(val, 0);

            return val;
        } else
            return null;
    }

    @Override
    public final byte[] getPayloadEmptyIfNull() {
        final byte[] val = getPayload();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getPayloadIterator() {
        return pojo().getPayloadIterator();
    }

    /**
     * Clears the payload field
     */
    @Override
    public final void clearPayload() {
        pojo().clearPayload();

    }

    /*
    * 	------------------
    * Reflection support
    * ------------------
    */

    /**
     * Gets a field reflector
     * @param name	the field's name
     * @return the field reflectir
     */
    public final static <T> IRogFieldReflector<BytesMessage, T> getFieldReflector(String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldReflector(name.split("\\."));
    }

    /**
     * Gets a field reflector
     * @param pathComponents	the field's name path components
     * @return the field reflectir
     */
    @SuppressWarnings("unchecked")
    public final static <T> IRogFieldReflector<BytesMessage, T> getFieldReflector(String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Only top-level names are supported; any dotted path is rejected.
        if (pathComponents.length != 1) {
            throw new IllegalArgumentException("fetching of reflectable field accessors for nested fields is currently not supported");
        }
        return (IRogFieldReflector<BytesMessage, T>)_fieldReflectors.get(pathComponents[0]);
    }

    public final Object getQueryFieldValue(String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        IRogFieldReflector<BytesMessage, ?> reflector = _fieldReflectors.get(name);
        if (reflector != null)
            return reflector.getValue(this);
        return null;
    }

    @Override
    public final BytesMessage init() {
        reset();
        return this;
    }

    @Override
    public final BytesMessage setPool(UtlPool<BytesMessage> pool) {
        _pool = pool;
        return this;
    }

    public final UtlPool<BytesMessage> getPool() {
        return _pool;
    }

    /**
     * Converts entity to a JSON string
     * @param includeMetadata	whether or not to include ADM metadata
     * @param metadataObjectName the metadata json object identifier
     * @param dataObjectName the object that begins the payload
     * @return	the json string
     */
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String dataObjectName) {
        ObjectMapper mapper = new ObjectMapper();

        final boolean indent = Config.getValue("nv.indent.json", false);
        mapper
                .configure(MapperFeature.USE_ANNOTATIONS, true)
                .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)  // defines Collections without setters that only have getters as settable
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent)
        ;

        // A new formatter is built on every call because SimpleDateFormat is not safe to share
        // between threads.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream  baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // The metadata and data objects are wrapped in an outer object. The closing brace
                // is written after the entity.
                sb.append("{\"").append(metadataObjectName != null ? metadataObjectName : "metadata").append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");

                sb.append("\"").append(dataObjectName != null ? dataObjectName : "data").append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * Converts entity to a JSON string
     * @return	the json string
     */
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    public final String toString() {

        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        builder.append(c++ == 0 ? "" : ",").append("Payload=").append(Arrays.toString(getPayload()));
        builder.append("}");
        return builder.toString();
    }
}
