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
import com.prilavia.lang.IXStringFactory;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringDeserializer;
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
import com.prilavia.rog.impl.RogNonTransactionalField;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * <pre>
 * A simple text message with just a text body.
 * </pre>.
 *
 */
@AdmGenerated(encoding = "quark", compatLevel = "5.0.0", admVersion = "nvx-rumi-adm v4.0 (build 402)", date = "2/3/22 3:12 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = MessageFactory.class, vfid = 39, ofid = 39, typeId = 2)
@JsonPropertyOrder({"payload"})
public final class TextMessage extends RogNode implements ITextMessage, IIOBufferBackedEntity, IRogJsonizable, MessageReflector, IdxMappable, UtlPool.Item<TextMessage>, AdmRuntime.BufferSizer
{
    /*
     * Internal to this class - used to supply an argument to the TextMessage pool relay.
     */

    /** TextMessage pool item creation argument */
    final static class TextMessagePoolFactoryItemCreateArgument
    {
        UUID id;
        boolean wasCreated;

        TextMessagePoolFactoryItemCreateArgument init(UUID id)
        {
            this.id = id;
            this.wasCreated = false;
            return this;
        }
    }

    /** TextMessage pool factory (internal) */
    private final static class TextMessagePoolFactory implements UtlPool.Factory<TextMessage>
    {
        @Override
        public final TextMessage createItem(Object object)
        {
            TextMessagePoolFactoryItemCreateArgument arg = (TextMessagePoolFactoryItemCreateArgument)object;
            arg.wasCreated = true;
            return new TextMessage(arg.id);
        }

        @Override
        public final TextMessage[] createItemArray(int size)
        {
            return new TextMessage[size];
        }
    }

    /** Internal to this class - used to receive and account for items leaked from the TextMessage pool */
    private final static class TextMessagePoolEvictedItemReceiver implements UtlPool.EvictedItemReceiver<TextMessage>
    {
        @Override
        public final void process(TextMessage evictedItem)
        {
            _memstats.onEntityLeaked(TextMessage.class, MemoryStats.EntityType.Message);
        }
    }

    /** TextMessage pojo pool factory (internal) */
    private final static class TextMessagePojoPoolFactory implements UtlPool.Factory<Pojo>
    {
        @Override
        public final Pojo createItem(Object object)
        {
            return new Pojo();
        }

        @Override
        public final Pojo[] createItemArray(int size)
        {
            return new Pojo[size];
        }
    }

    /** Internal to this class - used to receive and account for items leaked from the TextMessage pojo pool */
    private final static class TextMessagePojoPoolEvictedItemReceiver implements UtlPool.EvictedItemReceiver<Pojo>
    {
        @Override
        public final void process(Pojo evictedItem)
        {
            _memstats.onEntityPojoLeaked(TextMessage.class, MemoryStats.EntityType.Message);
        }
    }
    /** TextMessage serializer pool factory (internal) */
    private final static class TextMessageSerializerPoolFactory implements UtlPool.Factory<Serializer>
    {
        @Override
        public final Serializer createItem(Object object)
        {
            return new Serializer();
        }

        @Override
        public final Serializer[] createItemArray(int size)
        {
            return new Serializer[size];
        }
    }

    /** Internal to this class - used receive and account for items leaked from the TextMessage serializer pool */
    private final static class TextMessageSerializerPoolEvictedItemReceiver implements UtlPool.EvictedItemReceiver<Serializer>
    {
        @Override
        public final void process(Serializer evictedItem)
        {
            _memstats.onEntitySerializerLeaked(TextMessage.class, MemoryStats.EntityType.Message);
        }
    }
    /** TextMessage deserializer pool factory (internal) */
    private final static class TextMessageDeserializerPoolFactory implements UtlPool.Factory<Deserializer>
    {
        @Override
        public final Deserializer createItem(Object object)
        {
            return new Deserializer();
        }

        @Override
        public final Deserializer[] createItemArray(int size)
        {
            return new Deserializer[size];
        }
    }

    /** Internal to this class - used receive and account for items leaked from the TextMessage deserializer pool */
    private final static class TextMessageDeserializerPoolEvictedItemReceiver implements UtlPool.EvictedItemReceiver<Deserializer>
    {
        @Override
        public final void process(Deserializer evictedItem)
        {
            _memstats.onEntityDeserializerLeaked(TextMessage.class, MemoryStats.EntityType.Message);
        }
    }

    /*
     * Serializer class for TextMessage
     */

    /**
     * Serializer for the TextMessage entity class..
     */
    public final static class Serializer implements IQuarkChildSerializationCompletionCallback, UtlPool.Item<Serializer>, AdmRuntime.BufferSizer
    {
        /*
         * Private
         */
         private final static MemoryStats _memstats = MemoryStats.getInstance();

        /** Back reference to the entity */
        private TextMessage _entity;

        /** Serialization buffer */
        private long _addr;

        /** Current relative position in serialization buffer + length in bytes so far */
        private int _len;

        /** Offset into serialization buffer of the start of the content being serialized */
        private int _mark;

        /** Serialization buffer resizer */
        private AdmRuntime.BufferSizer _sizer;

        /** Owning pool */
        private UtlPool<Serializer> _pool;

        /** Flags */
         private byte _flags;

        /**
         * Constructor
         */
        Serializer() {setCreated();}

        /**
         *  Creates a Serializer.
         *  @return the new Serializer.
         */
        public final static Serializer create(boolean pvt)
        {
            // Serializers come from a shared pool. A private serializer is left out of memory
            // accounting, and a public one is counted as reused when it did not come from the
            // factory just now.
            Serializer serializer = _entitySerializerPool.get(null);

            if (pvt)
                serializer.setPrivate();
            else
            {
                serializer.clearPrivate();
                // isCreated() is true only for an instance the pool factory made fresh. Passing
                // !isCreated() tells the stats that this allocation reused a pooled instance.
                _memstats.onEntitySerializerAllocated(TextMessage.class, MemoryStats.EntityType.Message, !serializer.isCreated());
            }

            // The pooled flag is cleared on the way out, because the instance now belongs to the
            // caller until dispose().
            return serializer.clearPooled();
        }

        public final static Serializer create()
        {
            return create(false);
        }

        /** Set serializer as created */
        private final Serializer setCreated()
        {
            _flags |= FLG_CREATED;
            return this;
        }

        /** Returns true if serializer was created (for memory leak detection purposes) */
        private final boolean isCreated()
        {
            return (_flags & FLG_CREATED) != 0;
        }

        /** Clears created flag serializer */
        private final Serializer clearCreated()
        {
            _flags &= ~FLG_CREATED;
            return this;
        }

        /** Set serializer as pooled */
        private final Serializer setPooled()
        {
            _flags |= FLG_POOLED;
            return this;
        }

        /** Returns true if serializer is pooled */
        private final boolean isPooled()
        {
            return (_flags & FLG_POOLED) != 0;
        }

        /** Clears pooled flag serializer */
        private final Serializer clearPooled()
        {
            _flags &= ~FLG_POOLED;
            return this;
        }

        /** Set serializer as private */
        private final Serializer setPrivate()
        {
            _flags |= FLG_PRIVATE;
            return this;
        }

        /** Returns true if serializer is private */
        private final boolean isPrivate()
        {
            return (_flags & FLG_PRIVATE) != 0;
        }

        /** Clears private flag serializer */
        private final Serializer clearPrivate()
        {
            _flags &= ~FLG_PRIVATE;
            return this;
        }

        private final static byte FLG_CREATED = 0x01;
        private final static byte FLG_POOLED = 0x02;
        private final static byte FLG_PRIVATE = 0x04;

        /** Ensures capacity */
        private final void ensureCapacity(int val)
        {
            // With no sizer, writes go straight to _addr, and the caller must guarantee the space.
            if (_sizer != null)
                _addr = _sizer.ensureCapacity(_addr, val);
        }

        /*
         * Public
         */

        /**
         * Inits this serializer.
         *
         * @param addr
         *            the native address of the serialization target
         * @param len
         *            the length already written to the serialization target
         */
        public final Serializer init(long addr, int len)
        {
            _entity = null;
            _addr = addr;
            // -1 means no child object serialization is open; the field writers and
            // childSerializeComplete check this value.
            _mark = -1;
            _len = len;
            return this;
        }

        /**
         * Inits this serializer.
         *
         * @param buffer
         *            the serialization target
         * @param len
         *            the length already written to the serialization target
         */
        public final Serializer init(IOBuffer buffer, int len)
        {
            return init(buffer.getNativeAddress(), len);
        }

        /**
         * Inits this serializer.
         *
         * @param buffer
         *            the serialization target
         */
        public final Serializer init(IOBuffer buffer)
        {
            return init(buffer.getNativeAddress(), 0);
        }

        /**
         * Inits this serializer.
         *
         * @param entity
         *            the {@link TextMessage} to serialize into.
         */
        final Serializer init(TextMessage entity)
        {
            // Starts at offset 0 in the entity's own buffer, so any earlier serialized content is
            // overwritten, not appended to.
            init(entity._serializedBuffer, 0);
            _entity = entity;
            return this;
        }

        /**
         * Sets the resizer for this serializer.
         * @param sizer
         */
        public final Serializer setSizer(AdmRuntime.BufferSizer sizer)
        {
            _sizer = sizer;
            return this;
        }

        /** Returns true when this serializer has a resizer */
        public final boolean hasSizer()
        {
            return _sizer != null;
        }

        /**
         * Returns true if the serializer has been initialized.
         *
         * @return true if initialized; otherwise, false.
         */
        public final boolean isInitialized()
        {
            // An address of 0 is treated as "not initialised", so a serializer with no buffer
            // cannot write.
            return _addr != 0L;
        }

        /**
         * Returns the length in bytes of the serialized {@link TextMessage}.
         *
         * @return the length in bytes of the serialized {@link TextMessage}.
         */
        public final int getSerializedLength()
        {
            if (! isInitialized())
                throw new IllegalStateException("not initialized");

            return _len;
        }

        /**
         * Copies the serialized {@link TextMessage} to the supplied buffer.
         *
         * @param buffer
         *            the buffer to serialize to
         * @param offset
         *            the offset to start serializing to
         */
        public final void getTo(IOBuffer buffer, int offset)
        {
            if (! isInitialized())
                throw new IllegalStateException("not initialized");

            // Checks that the target has room for the whole serialized length after the offset
            // before copying, so a partial copy is never made.
            if (buffer.getLength() - offset < _len)
                throw new IllegalArgumentException("not enough space in supplied buffer");

            buffer.putFrom(offset, _addr, 0, _len);
        }

        /**
         * Copies the serialized {@link TextMessage} to the supplied address.
         *
         * @param addr
         *            the native address to copy to
         * @param offset
         *            the offset to start serializing to
         *
         * @return _len the number of bytes serialized.
         */
        public final int getTo(long addr, int offset)
        {
            if (! isInitialized())
                throw new IllegalStateException("not initialized");

            IOBuffer.copy(_addr, 0, addr, offset, _len);

            return _len;
        }

        /**
         * Copies memory from the supplied buffer into the serializer.
         *
         * @param buffer
         *            the buffer to serialize from
         * @param offset
         *            the offset to serialize from
         * @param len
         *            the length in bytes to serialize.
         */
        public final void putFrom(IOBuffer buffer, int offset, int len)
        {
            if (! isInitialized())
                throw new IllegalStateException("not initialized");

            // The target is grown to _len + len before the copy, because the bytes are appended
            // after what has already been written.
            if (hasSizer())
                ensureCapacity(_len + len);

            buffer.getTo(offset, _addr, _len, len);
            _len += len;
        }

        /**
         * Copies memory from the supplied address into the serializer.
         *
         * @param addr
         *            the address to serialize from
         * @param offset
         *            the offset to serialize from
         * @param len
         *            the length in bytes to serialize.
         */
        public final void putFrom(long addr, int offset, int len)
        {
            if (! isInitialized())
                throw new IllegalStateException("not initialized");

            if (hasSizer())
                ensureCapacity(_len + len);

            IOBuffer.copy(addr, offset, _addr, _len, len);
            _len += len;
        }

        /**
         * Serializes the <i>payload</i> field with the supplied value.
         *
         * @param val the value to serialize
         */
        public final Serializer payload(String val)
        {
            if (! isInitialized())
                throw new IllegalStateException("not initialized");

            // _mark >= 0 means a child object's length slot is still open. Writing a field now
            // would put bytes inside the child's range and corrupt its length prefix.
            if (_mark >= 0)
                throw new IllegalStateException("child object serialization in progress");

            // A null String writes nothing at all, so the field is absent on the wire instead of
            // present and empty.
            if (val == null)
                return this;

            // Each payload write needs 6 header bytes (2 tag + 4 length) plus the value. For
            // example, "hi" needs 8 bytes. Capacity is only checked when a sizer is set; without
            // one, the caller must have sized the buffer beforehand.
            if (hasSizer())
                ensureCapacity(_len + 6 + val.length());

            // The order is fixed: tag, then length, then bytes. The reader expects exactly this
            // layout.
            IOBuffer.putShort(_addr, _len, PAYLOAD_TAG);
            _len += 2;
            // The length written is val.length(), the number of chars, and each char is then
            // written as one ASCII byte. A char outside ASCII still takes one byte, so the length
            // and the byte count stay equal.
            IOBuffer.putInt(_addr, _len, val.length());
            _len += 4;
            IOBuffer.putASCIICharSequence(_addr, _len, val);
            _len += val.length();

            return this;
        }

        /**
         * Serializes the <i>payload</i> field with the supplied value.
         *
         * @param val the value to serialize
         */
        public final Serializer payload(XString val)
        {
            if (! isInitialized())
                throw new IllegalStateException("not initialized");

            if (_mark >= 0)
                throw new IllegalStateException("child object serialization in progress");

            // A null or null-valued XString is skipped in the same way, so the field stays absent.
            if (val == null || val.isNull())
                return this;

            if (hasSizer())
                ensureCapacity(_len + 6 + val.serializedLength());

            IOBuffer.putShort(_addr, _len, PAYLOAD_TAG);
            _len += 2;
            // The length prefix is the XString's serialized length, and getTo returns the number
            // of bytes it wrote; _len advances by that return value so that the two stay in step.
            IOBuffer.putInt(_addr, _len, val.serializedLength());
            _len += 4;
            _len += val.getTo(_addr, _len);

            return this;
        }

        /**
         * Serializes the <i>payload</i> field with the supplied value.
         *
         * @param val the value to serialize
         */
        public final Serializer payload(byte[] val, int offset, int len)
        {
            if (! isInitialized())
                throw new IllegalStateException("not initialized");

            if (_mark >= 0)
                throw new IllegalStateException("child object serialization in progress");

            // This overload has no null check; a null array fails when it is copied, after the
            // header has already been written.
            if (hasSizer())
                ensureCapacity(_len + 6 + len);

            IOBuffer.putShort(_addr, _len, PAYLOAD_TAG);
            _len += 2;
            IOBuffer.putInt(_addr, _len, len);
            _len += 4;
            IOBuffer.putFrom(_addr, _len, val, offset, len);
            _len += len;

            return this;
        }

        /**
         * Serializes the <i>payload</i> field with the supplied value.
         *
         * @param val the value to serialize
         */
        public final Serializer payload(byte[] val)
        {
            // Delegates to the ranged overload covering the whole array, so the field length
            // equals val.length.
            return payload(val, 0, val.length);
        }

        /**
         * Serializes the <i>payload</i> field with the supplied value.
         *
         * @param val the value to serialize
         */
        public final Serializer payload(XStringDeserializer val)
        {
            if (! isInitialized())
                throw new IllegalStateException("not initialized");

            if (_mark >= 0)
                throw new IllegalStateException("child object serialization in progress");

            if (hasSizer())
                ensureCapacity(_len + 6 + val.serializedLength());

            IOBuffer.putShort(_addr, _len, PAYLOAD_TAG);
            _len += 2;
            IOBuffer.putInt(_addr, _len, val.serializedLength());
            _len += 4;
            _len += val.getTo(_addr, _len);

            return this;
        }

        /**
         * Serializes the <i>payload</i> field with the supplied value.
         *
         * @param val the value to serialize
         */
        public final Serializer payload(IOBuffer val, int offset, int len)
        {
            if (! isInitialized())
                throw new IllegalStateException("not initialized");

            if (_mark >= 0)
                throw new IllegalStateException("child object serialization in progress");

            if (hasSizer())
                ensureCapacity(_len + 6 + len);

            IOBuffer.putShort(_addr, _len, PAYLOAD_TAG);
            _len += 2;
            IOBuffer.putInt(_addr, _len, len);
            _len += 4;
            val.getTo(offset, _addr, _len, len);
            _len += len;

            return this;
        }

        // Tag for the payload field (field id 8162 shifted left by 3, length-prefixed wire type 0)
        private final static short PAYLOAD_TAG = (short)-240;

        /**
         * Marks the serializer and the message as done.
         *
         * @return the length in bytes of the serialized {@link TextMessage}.
         */
        public final int done()
        {
            // The committed length is pushed back to the entity only when this serializer was
            // initialised from one; a serializer aimed at a raw address or buffer just returns the
            // length.
            if (_entity != null)
                _entity.setSerializedBufferLength(_len);

            // done() resets _mark, which also abandons any child write still in progress.
            _mark = -1;

            return _len;
        }

        /*
         * Impl for UtlPool.Item
         */

        /** Inits the serializer */
        public final Serializer init() {return this;}

        /** Sets the serializer's owning pool */
        public final Serializer setPool(UtlPool<Serializer> pool)
        {
            _pool = pool;
            return this;
        }

        /** Returns the serializer's owning pool */
        public final UtlPool<Serializer> getPool()
        {
            return _pool;
        }

        /** Disposes the serializer (returns it to its owning pool if it has one) */
        final void dispose()
        {
            // Clearing the created flag here means that if the pool hands this instance out again,
            // it is reported as reused, not new.
            clearCreated();
            // An instance with no owning pool is simply dropped. Only pooled ones are put back and
            // counted as disposed, and private ones are not counted.
            if (_pool != null)
            {
                setPooled();
                _pool.put(this);
                if (! isPrivate())
                    _memstats.onEntitySerializerDisposed(TextMessage.class, MemoryStats.EntityType.Message, true);
            }
        }

        // Private
        // Child object serialized callback method
        @Override
        public final void childSerializeComplete(int len)
        {
            if (_mark < 0)
                throw new IllegalStateException("child object serialization in not in progress");

            // Serialize the written size of the child object
            IOBuffer.putInt(_addr, _mark, len - _len);
            // After the child is written, the outer length jumps to the end reported by the child,
            // and _mark returns to -1 so that field writers are allowed again.
            _len = len;
            _mark = -1;
        }

        @Override
        public final long ensureCapacity(long addr, int capacity)
        {
            // The new address is cached in _addr because growing the buffer may move it, and every
            // later write goes through _addr.
            return _addr = _sizer.ensureCapacity(addr, capacity);
        }
    }

    /*
     * Deserializer class for TextMessage
     */

    /**
     * Deserializer for the {@link TextMessage} entity.
     */
    public final static class Deserializer implements UtlPool.Item<Deserializer>
    {
         /*
          * Callback
          */

        /**
         * Deserialization callback interface
         */
        @SuppressWarnings("unused")
        public interface Callback
        {
            /** Called to handle the payload field */
            public void handlePayload(XStringDeserializer val);
        }

        /**
         * Cached field value string deserializer.
         */
        private final XStringDeserializer _stringDeserializer = XStringDeserializer.create();

        /**
         * Callback implementation which calls abstract methods for each field.
         */
        @SuppressWarnings("unused")
        public static abstract class AbstractCallbackImpl implements Callback
        {
            /** Called to handle the payload field */
            @Override
            public void handlePayload(XStringDeserializer val) {}
        }

        /*
         * Private
         */
         private final static MemoryStats _memstats = MemoryStats.getInstance();

        /** Serialization buffer */
        private long _addr;

        /** Starting offset in serialization buffer */
        private int _offset;

        /** Length of the buffer being deserialized */
        private int _len;

        /** True when stopped */
        private boolean _stopped;

        /** Owning pool */
        private UtlPool<Deserializer> _pool;

        /** Flags */
         private byte _flags;

        /**
         * Constructor
         */
        Deserializer() {setCreated();}

        /**
         * Creates a Deserializer.
         *
         * @return the Deserializer
         */
        public final static Deserializer create(boolean pvt)
        {
            // Same pooling and accounting rules as the serializer: private instances skip the
            // memory statistics.
            Deserializer deserializer = _entityDeserializerPool.get(null);

            if (pvt)
                deserializer.setPrivate();
            else
            {
                deserializer.clearPrivate();
                _memstats.onEntityDeserializerAllocated(TextMessage.class, MemoryStats.EntityType.Message, !deserializer.isCreated());
            }

            return deserializer.clearPooled();
        }

        public final static Deserializer create()
        {
            return create(false);
        }

        /** Set deserializer as created */
        private final Deserializer setCreated()
        {
            _flags |= FLG_CREATED;
            return this;
        }

        /** Returns true if deserializer was created (for memory leak detection purposes) */
        private final boolean isCreated()
        {
            return (_flags & FLG_CREATED) != 0;
        }

        /** Clears created flag serializer */
        private final Deserializer clearCreated()
        {
            _flags &= ~FLG_CREATED;
            return this;
        }

        /** Set deserializer as pooled */
        private final Deserializer setPooled()
        {
            _flags |= FLG_POOLED;
            return this;
        }

        /** Returns true if deserializer is pooled */
        private final boolean isPooled()
        {
            return (_flags & FLG_POOLED) != 0;
        }

        /** Clears pooled flag serializer */
        private final Deserializer clearPooled()
        {
            _flags &= ~FLG_POOLED;
            return this;
        }

        /** Set deserializer as private */
        private final Deserializer setPrivate()
        {
            _flags |= FLG_PRIVATE;
            return this;
        }

        /** Returns true if deserializer is private */
        private final boolean isPrivate()
        {
            return (_flags & FLG_PRIVATE) != 0;
        }

        /** Clears private flag serializer */
        private final Deserializer clearPrivate()
        {
            _flags &= ~FLG_PRIVATE;
            return this;
        }

        private final static byte FLG_CREATED = 0x01;
        private final static byte FLG_POOLED = 0x02;
        private final static byte FLG_PRIVATE = 0x04;

        /*
         * Public
         */

        /**
         * Inits this deserializer.
         *
         * @param addr
         *            the native serialization buffer address
         * @param offset
         *            the offset of the serialized {@link TextMessage}
         * @param len
         *            the length of the serialized {@link TextMessage}
         */
        public final Deserializer init(long addr, int offset, int len)
        {
            _addr = addr;
            _offset = offset;
            _len = len;
            return this;
        }

        /**
         * Inits this deserializer.
         *
         * @param buffer
         *            the serialization buffer
         * @param offset
         *            the offset of the serialized {@link TextMessage}
         * @param len
         *            the length of the serialized {@link TextMessage}
         */
        public final Deserializer init(IOBuffer buffer, int offset, int len)
        {
            // Only the native address is kept; the buffer must stay alive and unchanged for as
            // long as this deserializer is used.
            _addr = buffer.getNativeAddress();
            _offset = offset;
            _len = len;
            return this;
        }

        /**
         * Checks if the deserializer is initialized.
         *
         * @return true if the deserializer is initialized with a buffer and offset; otherwise, false.
         */
        public final boolean isInitialized()
        {
            return _addr != 0L;
        }


        /**
         * Returns the length in bytes of the deserialized {@link TextMessage}.
         *
         * @return the length in bytes of the deserialized {@link TextMessage}.
         */
        public final int getSerializedLength()
        {
            if (! isInitialized())
                throw new IllegalStateException("not initialized");

            return _len;
        }

        /**
         * Copies the serialized {@link TextMessage} to the supplied buffer.
         *
         * @param buffer
         *            the buffer to serialize to
         * @param offset
         *            the offset to start serializing to
         */
        public final void getTo(IOBuffer buffer, int offset)
        {
            if (! isInitialized())
                throw new IllegalStateException("not initialized");

            // The whole serialized range must fit after offset, otherwise nothing is copied.
            if (buffer.getLength() - offset < _len)
                throw new IllegalArgumentException("not enough space in supplied buffer");

            buffer.putFrom(offset, _addr, _offset, _len);
        }

        /**
         * Copies the serialized {@link TextMessage} to the supplied address.
         *
         * @param addr
         *            the address to copy to
         * @param offset
         *            the offset to start serializing to
         *
         * @return _len the number of bytes serialized.
         */
        public final int getTo(long addr, int offset)
        {
            if (! isInitialized())
                throw new IllegalStateException("not initialized");

            IOBuffer.copy(_addr, _offset, addr, offset, _len);

            return _len;
        }

        /**
         * Deserializes the {@link TextMessage}.
         *
         * <b>Note:</b> The deserializer allows access to extant native data (and hence zero
         * heap allocation for well behaved consumers) which is only guaranteed to exist during the callback returns.
         *
         * @param cb
         *            the callback interface to handle the deserialized entity.
         */
        @SuppressWarnings("unused")
        public final void run(Callback cb)
        {
            if (! isInitialized())
                throw new IllegalStateException("not initialized");

            // Capture base, limit and skip vars
            long addr = _addr;
                 int lim = _offset + _len;
             int skip = 0;
                 int pos = _offset;

             // _stopped is cleared at the start of each run, so a stop() from an earlier run does
             // not cut this one short.
             _stopped = false;
             // The loop ends when the offset reaches _offset + _len or when a callback calls
             // stop(). If the last field's length is wrong, pos can run past lim, and no field
             // after that point is read.
             while (! _stopped && pos < lim)
             {
                 // skip is reset on every pass so a known field, which moves pos itself, does not
                 // also add the previous unknown field's skip.
                 skip = 0;
                 // Read the next field's tag
                 short tag = IOBuffer.getShort(addr, pos);
                 pos += 2;

                 // Dispatch the field or skip it if it's unknown
                 switch ((tag & 0xffff) >>> 3) {
                 case PAYLOAD_FID:
                     // A payload field is laid out as a 2-byte tag, a 4-byte length and then that
                     // many bytes, so the value starts at pos + 4 and the next tag starts at pos +
                     // 4 + length.
                     int payloadLen = IOBuffer.getInt(addr, pos);
                     // The string deserializer is reused for every call and points straight into
                     // the native buffer, so the callback must copy the value out before it
                     // returns; the bytes are only good while the buffer is unchanged.
                     cb.handlePayload(_stringDeserializer.init(addr, pos + 4, payloadLen));
                     pos += 4 + payloadLen;
                     skip = 0;
                     break;
                   default:
                       // An unknown field is skipped using the low bits of its tag: type 0 is
                       // length-prefixed (4 + stored length), and the others are fixed widths of
                       // 1, 2, 4 or 8 bytes. Skipping rather than failing lets this reader pass
                       // over fields it does not know.
                       switch (tag & 0x07)
                       {
                           case 0:
                               // The skip for a length-prefixed field counts its own 4-byte length
                               // word. For example, a stored length of 10 skips 14 bytes past the
                               // tag.
                               skip = 4 + IOBuffer.getInt(addr, pos);
                               break;
                           case 1:
                               skip = 1;
                               break;
                           case 2:
                               skip = 2;
                               break;
                           case 3:
                               skip = 4;
                               break;
                           case 4:
                               skip = 8;
                               break;
                           default:
                               throw new IllegalStateException("corrupt field - #" + ((tag & 0xffff) >>> 3));
                      }
                      break;
                 }

                 pos += skip;
             }
         }

        /**
         * Stops the deserialization iteration. This is effective in immediately after calling a callback method
         * until the next call to a callback method.
         */
        public final void stop()
        {
            // Only read at the top of the loop, so stopping takes effect after the current field's
            // callback returns.
            _stopped = true;
        }

        /*
         * Impl for UtlPool.Item
         */

        /** Inits the deserializer */
        public final Deserializer init() {return this;}

        /** Sets the deserializer's owning pool */
        public final Deserializer setPool(UtlPool<Deserializer> pool)
        {
            _pool = pool;
            return this;
        }

        /** Returns the deserializer's owning pool */
        public final UtlPool<Deserializer> getPool()
        {
            return _pool;
        }

        /** Disposes the deserializer (returns it to its owning pool if it has one) */
        final void dispose()
        {
            // Marks the deserializer as no longer new, so that taking it from the pool again
            // counts as a reuse.
            clearCreated();
            if (_pool != null)
            {
                setPooled();
                _pool.put(this);
                if (! isPrivate())
                    _memstats.onEntityDeserializerDisposed(TextMessage.class, MemoryStats.EntityType.Message, true);
            }
        }
    }

    /*
     * Pojo class for TextMessage
     */

    /**
     * Plain old java object view of the {@link TextMessage} entity.
     */
    public final static class Pojo implements UtlPool.Item<Pojo>
    {
        /*
         * Private
         */

        private final static MemoryStats _memstats = MemoryStats.getInstance();

        /** Backing bitmask for presence of fields in the serialized buffer */
        private final long[] _fieldBitmask = new long[1];

        /** Private deserialization callback */
        private final class DeserializationCallback implements Deserializer.Callback
        {
            /**
             * Copies the field into the pojo through the setter, so presence bits and serialized
             * length are updated as the buffer is read.
             */
            @Override @SuppressWarnings("unused")
            public final void handlePayload(XStringDeserializer val)
            {
                setPayloadFrom(val);
            }
        }

        /** Deserialization callback */
        private final DeserializationCallback _deserializationCallback = new DeserializationCallback();

        /** Owning pool */
        private UtlPool<Pojo> _pool;

        /** Serialized length in bytes */
        private int _serializedLength;

        /** Whether the pojo is initialized */
        private boolean _initialized;

        /** Whether the pojo is read only */
        private boolean _readonly;

        /** Whether the pojo is dirty */
        private boolean _dirty;

        /** Flags */
         private byte _flags;

        /**
         * Constructor
         */
        Pojo() {setCreated();}

        /**
         * Creates a Pojo.
         *
         * @return the Pojo.
         */
        public final static Pojo create(boolean pvt)
        {
            Pojo pojo = _entityPojoPool.get(null);

            if (pvt)
                pojo.setPrivate();
            else
            {
                pojo.clearPrivate();
                _memstats.onEntityPojoAllocated(TextMessage.class, MemoryStats.EntityType.Message, !pojo.isCreated());
            }

            return pojo.clearPooled();
        }

        public final static Pojo create()
        {
            return create(false);
        }

        /** Set pojo as created */
        private final Pojo setCreated()
        {
            _flags |= FLG_CREATED;
            return this;
        }

        /** Returns true if pojo was created (for memory leak detection purposes) */
        private final boolean isCreated()
        {
            return (_flags & FLG_CREATED) != 0;
        }

        /** Clears created flag pojo */
        private final Pojo clearCreated()
        {
            _flags &= ~FLG_CREATED;
            return this;
        }

        /** Set pojo as pooled */
        private final Pojo setPooled()
        {
            _flags |= FLG_POOLED;
            return this;
        }

        /** Returns true if pojo is pooled */
        private final boolean isPooled()
        {
            return (_flags & FLG_POOLED) != 0;
        }

        /** Clears pooled flag pojo */
        private final Pojo clearPooled()
        {
            _flags &= ~FLG_POOLED;
            return this;
        }

        /** Set pojo as private */
        private final Pojo setPrivate()
        {
            _flags |= FLG_PRIVATE;
            return this;
        }

        /** Returns true if pojo is private */
        private final boolean isPrivate()
        {
            return (_flags & FLG_PRIVATE) != 0;
        }

        /** Clears private flag pojo */
        private final Pojo clearPrivate()
        {
            _flags &= ~FLG_PRIVATE;
            return this;
        }

        /** Set pojo as only pojos */
        private final Pojo setOnlyPojos()
        {
            _flags |= FLG_ONLY_POJOS;
            return this;
        }

        /** Returns true if pojo is only pojos */
        private final boolean isOnlyPojos()
        {
            return (_flags & FLG_ONLY_POJOS) != 0;
        }

        /** Clears only pojos flag pojo */
        private final Pojo clearOnlyPojos()
        {
            _flags &= ~FLG_ONLY_POJOS;
            return this;
        }

        private final static byte FLG_CREATED = 0x01;
        private final static byte FLG_POOLED = 0x02;
        private final static byte FLG_PRIVATE = 0x04;
        private final static byte FLG_ONLY_POJOS = 0x08;

        /** Cached scalar field values */
        private XString _payload = XString.create();

        /**
         * @return true if the <i>payload</i> field is present.
         */
        public final boolean hasPayload()
        {
            // Bit 0 of the bitmask records whether the payload is present. It is kept apart from
            // the XString's own null state, so a cleared field keeps its storage for reuse.
            return (_fieldBitmask[0] & 1L) != 0L;
        }

        /**
         * Gets the <i>payload</i> field.
         *
         * @return the string field value.
         */
        public final XString getPayload()
        {
            // Returns the pojo's own cached XString, not a copy, so later setter calls change what
            // the caller holds.
            if (! hasPayload() || _payload.isNull())
                return null;
            return _payload;
        }

        /**
         * Gets the <i>payload</i> field into the supplied target.
         *
         * @param val the target to copy the value to.
         */
        public final void getPayloadTo(XString val)
        {
            if (! hasPayload() || _payload.isNull())
                val.clear();
            else
                _payload.getTo(val);
        }

        /**
         * Sets the <i>payload</i> field.
         *
         * @param val the string field value.
         */
        public final void setPayloadFrom(String val)
        {
            if (_readonly)
                throw new IllegalStateException("node is read only");

            // A null value clears the field, so that it is absent rather than empty.
            if (val == null)
            {
                clearPayload();
                return;
            }

            // The lengths before and after the change are compared so the running serialized
            // length can be adjusted by the difference rather than recomputed.
            int nbytes1 = _payload.serializedLength();
            _payload.setFrom(val);
            int nbytes2 = _payload.serializedLength();

            // A field that is already present only changes by its value-length difference. A new
            // field also adds the 6-byte header. For example, setting "hi" on an empty pojo adds
            // 8; then changing it to "hello" adds 3.
            if (hasPayload())
                _serializedLength += (nbytes2 - nbytes1);
            else
            {
                 // The header is 2 tag bytes plus 4 length bytes, matching what Serializer.payload
                 // writes.
                 _serializedLength += 6 + nbytes2;
                 _fieldBitmask[0] |= 1L;
            }

            _dirty = true;
        }

         /**
         * Sets the <i>payload</i> field.
         *
         * @param val the character sequence field value.
         */
        public final void setPayloadFrom(CharSequence val)
        {
            if (_readonly)
                throw new IllegalStateException("node is read only");

            if (val == null)
            {
                clearPayload();
                return;
            }

            int nbytes1 = _payload.serializedLength();
            _payload.setFrom(val);
            int nbytes2 = _payload.serializedLength();

            if (hasPayload())
                _serializedLength += nbytes2 - nbytes1;
            else
            {
                _serializedLength += 6 + nbytes2;
                _fieldBitmask[0] |= 1L;
            }

            _dirty = true;
        }

        /**
         * Sets the <i>payload</i> field.
         *
         * @param val the long field value.
         */
        public final void setPayloadFrom(long val)
        {
            // A long has no null case; its text form is stored as the payload and the field always
            // becomes present.
            if (_readonly)
                throw new IllegalStateException("node is read only");

            int nbytes1 = _payload.serializedLength();
            _payload.setFrom(val);
            int nbytes2 = _payload.serializedLength();

            if (hasPayload())
                _serializedLength += nbytes2 - nbytes1;
            else
            {
                _serializedLength += 6 + nbytes2;
                _fieldBitmask[0] |= 1L;
            }

            _dirty = true;
        }

        /**
         * Sets the <i>payload</i> field.
         *
         * @param val the byte array field value.
         */
        public final void setPayloadFrom(byte[] val, int offset, int len)
        {
            if (_readonly)
                throw new IllegalStateException("node is read only");

            if (val == null)
            {
                clearPayload();
                return;
            }

            int nbytes1 = _payload.serializedLength();
            _payload.setFrom(val, offset, len);
            int nbytes2 = _payload.serializedLength();

            if (hasPayload())
                _serializedLength += nbytes2 - nbytes1;
            else
            {
                _serializedLength += 6 + nbytes2;
                _fieldBitmask[0] |= 1L;
            }

            _dirty = true;
        }

        /**
         * Sets the <i>payload</i> field.
         *
         * @param val the string field value.
         */
        public final void setPayloadFrom(XString val)
        {
            if (_readonly)
                throw new IllegalStateException("node is read only");

            if (val == null || val.isNull())
            {
                clearPayload();
                return;
            }

            int nbytes1 = _payload.serializedLength();
            _payload.setFrom(val);
            int nbytes2 = _payload.serializedLength();

            if (hasPayload())
                _serializedLength += nbytes2 - nbytes1;
            else
            {
                _serializedLength += 6 + nbytes2;
                _fieldBitmask[0] |= 1L;
            }

            _dirty = true;
        }

        /**
         * Sets the <i>payload</i> field.
         *
         * @param val the string deserializer holding the field value.
         */
        public final void setPayloadFrom(XStringDeserializer val)
        {
            if (_readonly)
                throw new IllegalStateException("node is read only");

            if (val == null)
            {
                clearPayload();
                return;
            }

            int nbytes1 = _payload.serializedLength();
            // Copies out of the deserializer into the pojo's own XString, so the value outlives
            // the native buffer the deserializer points into.
            val.getTo(_payload);
            int nbytes2 = _payload.serializedLength();

            if (hasPayload())
                _serializedLength += nbytes2 - nbytes1;
            else
            {
                _serializedLength += 6 + nbytes2;
                _fieldBitmask[0] |= 1L;
            }

            _dirty = true;
        }

        /**
         * Clears the <i>payload</i> field.
         */
        public final void clearPayload()
        {
            if (_readonly)
                throw new IllegalStateException("node is read only");

            if (! hasPayload())
                return;

            // The serialized length is reduced by the same 6 + value bytes that were added when
            // the field was set, so it drops back to its value before the field was present.
            _serializedLength -= 6 + _payload.serializedLength();
            // The stored value is cleared while the XString object is kept for reuse.
            _payload.clear(false);
            _fieldBitmask[0] &= ~1L;
            _dirty = true;
        }

        /**
         * Clears the pojo.
         */
        public final void clear()
        {
            // clear() also lifts read-only and marks the pojo dirty, so an entity syncing from it
            // would write an empty message.
            _readonly = false;
            _fieldBitmask[0] = 0L;
            _serializedLength = 0;
            _dirty = true;
        }

        /** Marks the pojo as read only */
        public final void setAsReadOnly()
        {
            _readonly = true;
        }

        /** Returns true if the pojo is initialized */
        public final boolean isInitialized() {return _initialized;}

        /** Marks the pojo as initialized */
        public final void setInitialized()
        {
            _initialized = true;
        }

        /** clears the dirty flag */
        public final void clearDirty()
        {
            _dirty = false;
        }

        /** forces the dirty flag to be set */
        public final void forceDirty()
        {
            _dirty = true;
        }

        /** Returns true if the pojo is has dirty fields */
        public final boolean isDirty() {return _dirty;}

        /**
         * Returns the length in bytes of the serialized {@link TextMessage}.
         *
         * @return the length in bytes of the serialized {@link TextMessage}.
         */
        public final int getSerializedLength()
        {
            // This running total must equal what serialize() writes, since sync() sizes a buffer
            // from it and turns off auto-resize.
            return _serializedLength;
        }

        /**
         * Serializes this pojo into the supplied serializer.
         *
         * @param serializer the serializer to write to
         */
        public final int serialize(Serializer serializer)
        {
            if (! serializer.isInitialized())
                throw new IllegalArgumentException("serializer not initialized");

            if (hasPayload())
                serializer.payload(_payload);

            return serializer.done();
        }

        /**
         * Deserializes this pojo using the supplied deserializer.
         *
         * @param deserializer the deserializer to read from
         */
        @SuppressWarnings("unused")
        public final void deserialize(Deserializer deserializer)
        {
            if (! deserializer.isInitialized())
                throw new IllegalArgumentException("deserializer not initialized");

            // The pojo is cleared first, so fields missing from the buffer come out absent and are
            // not carried over from earlier contents.
            clear();
            deserializer.run(_deserializationCallback);
            // Set only after a full run, so a failed deserialize leaves the pojo uninitialised.
            _initialized = true;
        }

        /**
         * Resets the pojo.
         */
        public final Pojo reset()
        {
            clear();
            // reset() differs from clear() by also dropping the dirty and initialised states, so
            // the next access deserializes again.
            _dirty = false;
            _initialized = false;
            return this;
        }

        /*
         * Impl for UtlPool.Item
         */

        /** Inits the pojo */
        public final Pojo init() {return reset();}

        /** Sets the pojo's owning pool */
        public final Pojo setPool(UtlPool<Pojo> pool)
        {
            _pool = pool;
            return this;
        }

        /** Returns the pojo's owning pool */
        public final UtlPool<Pojo> getPool()
        {
            return _pool;
        }

        /** Disposes the pojo (returns it to its owning pool if it has one) */
        final void dispose()
        {
            clearCreated();
            if (_pool != null)
            {
                setPooled();
                _pool.put(this);
                if (! isPrivate())
                    _memstats.onEntityPojoDisposed(TextMessage.class, MemoryStats.EntityType.Message, true);
            }
        }
    }

    /*
     * Private implementation classes
     */

    private final static class PayloadDeserializer extends Deserializer.AbstractCallbackImpl
    {
        /**
         * Value of the field.
         */
        private final XString _value = XString.create();

        /**
         * Deserializer
         */
        private Deserializer _deserializer;

        /**
         * Byte defs for flags.
         */
        private final static byte FLG_WASRUN = 0x01;
        private final static byte FLG_WASSET = 0x02;

        /** Sets the wasRun internal flag */
        private final void setWasRun() {_flags |= FLG_WASRUN;}

        /** Sets the wasSet internal flag */
        private final void setWasSet() {_flags |= FLG_WASSET;}

        /**
         * Internal flags
         */
        private byte _flags;

        /**
         * Runs the deserializer.
         *
         * @param deserializer
         */
        final void run(Deserializer deserializer)
        {
            // Flags are cleared on every run, so wasSet() reports only this run's result.
            _flags = 0;
            _deserializer = deserializer;
            deserializer.run(this);
            setWasRun();
        }

        /**
         * @return true if run() was invoked.
         */
        final boolean wasRun() {return (_flags & FLG_WASRUN) != 0;}

        /**
         * @return true if the field had a value.
         */
        final boolean wasSet() {return (_flags & FLG_WASSET) != 0;}

        /**
         * Handles the <i>payload</i> field.
         */
        @Override
        public final void handlePayload(XStringDeserializer val)
        {
            val.getTo(_value);
            setWasSet();
            // Stops after the first payload, since the message holds only this one field and there
            // is no need to scan further.
            _deserializer.stop();
        }
    }

    private final static RogNonTransactionalField<TextMessage, String> _payloadReflector = new RogNonTransactionalField<TextMessage, String>("payload", TextMessage.class, "payload", String.class, null)
    {
        /** Serialization version */
        private static final long serialVersionUID = 1L;

        /** Thread local field deserializer */
        private final ThreadLocal<PayloadDeserializer> _fieldDeserializer = new ThreadLocal<>();

        /**
         * @return the field deserializer for the current thread.
         */
        private final PayloadDeserializer getFieldDeserializer()
        {
            // One field deserializer is kept per thread, so concurrent reflection on different
            // threads does not share the cached value.
            PayloadDeserializer fieldDeserializer = _fieldDeserializer.get();
            if (fieldDeserializer == null)
                _fieldDeserializer.set(fieldDeserializer = new PayloadDeserializer());
            return fieldDeserializer;
        }

        /**
         * Ensures that the field value is resolved into the accessor by running the field
         * deserializer.
         */
        private final boolean resolveFieldValue(TextMessage node)
        {
            // When a pojo is initialised, it is the current view and is read directly; the buffer
            // may be stale or may have been disposed.
            if (node.hasPojo())
                return node.hasPayload();

            // Passing true creates an empty buffer if none exists, so reading a field of a fresh
            // message does not throw.
            Deserializer entityDeserializer = node.deserializer(true);
            try
            {
                PayloadDeserializer fieldDeserializer = getFieldDeserializer();
                fieldDeserializer.run(entityDeserializer);
                return fieldDeserializer.wasSet();
            }
            finally
            {
                // The entity deserializer is always returned, even if the callback throws.
                node.disposeDeserializer();
            }
        }

        /**
         * Gets the resolved field value.
         *
         * @return the resolved field value.
         */
        private final XString getResolvedFieldValue(TextMessage node)
        {
            // Without a pojo, the value comes from the thread's field deserializer. It stays valid
            // only until the next field resolution on the same thread.
            return node.hasPojo() ? node.getPayloadUnsafe() : getFieldDeserializer()._value;
        }

        @Override
        public final void setValue(TextMessage node, String value)
        {
            if (value == null)
                node.clearPayload();
            else
                node.setPayload(value);
        }

        @Override
        public final boolean hasValue(TextMessage node)
        {
            return resolveFieldValue(node);
        }

        @Override
        public final String getValue(TextMessage node)
        {
            // Resolve the field value if necessary
            XString val = resolveFieldValue(node) ? getResolvedFieldValue(node) : null;
            return val == null ? null : val.getValue();
        }

        @Override
        public final boolean appendValueTo(TextMessage node, XString target)
        {
            // Resolve the field value if necessary
            if (resolveFieldValue(node))
            {
                // Now append this value
                target.append(getResolvedFieldValue(node));
                return true;
            }

            return false;
        }
    };
    /** Property reflectors for the TextMessage entity. */
    private static final HashMap<String, IRogFieldReflector<TextMessage, ?>> _fieldReflectors = new HashMap<String, IRogFieldReflector<TextMessage, ?>>(1);
    static
    {
        // Add reflectors for this entity
        _fieldReflectors.put("Payload", _payloadReflector);
        // Registered under both capitalisations so that lookups by either property name find the
        // same reflector.
        _fieldReflectors.put("payload", _payloadReflector);
    }

    private final static boolean _optimizeMemoryUsage;
    private final static AdmRuntime.DataStoragePolicy _storagePolicy;

    private final static MemoryStats _memstats;

    static
    {
        // These settings are read once when the class loads, so later configuration changes do not
        // affect this class.
        _optimizeMemoryUsage = Config.optimizeMemoryUsage();
         _storagePolicy = AdmRuntime.getDataStoragePolicyForMessages(TextMessage.class);
        _memstats = MemoryStats.getInstance();
   }

    /** Factory for TextMessage */
    private final static TextMessagePoolFactory _textMessageFactory = new TextMessagePoolFactory();

    /** Factory for the TextMessage pojo */
    private final static TextMessagePojoPoolFactory _textMessagePojoFactory = new TextMessagePojoPoolFactory();

    /** Factory for the TextMessage serializer */
    private final static TextMessageSerializerPoolFactory _textMessageSerializerFactory = new TextMessageSerializerPoolFactory();

    /** Factory for the TextMessage deserializer */
    private final static TextMessageDeserializerPoolFactory _textMessageDeserializerFactory = new TextMessageDeserializerPoolFactory();

    /** Entity pool */
     final static UtlPool<TextMessage> _entityPool = UtlPool.create("quark.entity", "TextMessageQuarkEntity.-7.2", _textMessageFactory, AdmRuntime.configurePoolParams(TextMessage.class, UtlPool.Params.create().setThreaded(true))).setEvictedItemReceiver(new TextMessagePoolEvictedItemReceiver());

    /** Entity pojo pool */
     final static UtlPool<Pojo> _entityPojoPool = UtlPool.create("quark.entity.pojo", "TextMessageQuarkEntityPojo.-7.2", _textMessagePojoFactory, AdmRuntime.configurePoolParams(Pojo.class, UtlPool.Params.create().setThreaded(true))).setEvictedItemReceiver(new TextMessagePojoPoolEvictedItemReceiver());

    /** Entity serializer pool */
     final static UtlPool<Serializer> _entitySerializerPool = UtlPool.create("quark.entity.serializer", "TextMessageQuarkEntitySerializer.-7.2", _textMessageSerializerFactory, AdmRuntime.configurePoolParams(Serializer.class, UtlPool.Params.create().setThreaded(true))).setEvictedItemReceiver(new TextMessageSerializerPoolEvictedItemReceiver());

    /** Entity deserializer pool */
     final static UtlPool<Deserializer> _entityDeserializerPool = UtlPool.create("quark.entity.deserializer", "TextMessageQuarkEntityDeserializer.-7.2", _textMessageDeserializerFactory, AdmRuntime.configurePoolParams(Deserializer.class, UtlPool.Params.create().setThreaded(true))).setEvictedItemReceiver(new TextMessageDeserializerPoolEvictedItemReceiver());

    /** Back reference to the pool that owns this message */
    private UtlPool<TextMessage> _pool;

    /** Serialized buffer for the message */
    private IOBuffer _serializedBuffer;

    /** The committed length of the serialized buffer for the message */
    private int _serializedBufferLength;

    /** Serializer */
    private Serializer _serializer;

    /** Deserializer */
    private Deserializer _deserializer;

    /** Embedded pojo */
    private Pojo _pojo;

    /** Empty array of TextMessage */
    public static final TextMessage[] EMPTY_ARRAY = new TextMessage[0];

    /**
     * Constructor.
     */
    TextMessage(UUID id)
    {
        // The three short values are passed unchanged to the node base; they match the factory ids
        // and type id in the class annotation.
        super((short)39, (short)39, (short)2, id, false);
        setMessageReflector(this);

        setMessage(6, this);

        _memstats.onEntityAllocated(TextMessage.class, MemoryStats.EntityType.Message, false);

    }

    /*
     * Convenience creation functions and data management functions.
     */


    /**
     * Creates an instance of TextMessage.
     *
     * @return TextMessage instance
     */


    public static TextMessage create()
    {
        return MessageFactory.createTextMessage();
    }


    /**
     * Creates an instance of TextMessage.
     *
     * @param id the id
     * @return TextMessage instance
     */


    public static TextMessage create(UUID id)
    {
        return MessageFactory.createTextMessage(id);
    }



    /** Gets the serialized buffer for this entity using the supplied minimum length */
    private final IOBuffer serializedBuffer(int len)
    {
        IOBuffer oldBuffer = _serializedBuffer;
        final int oldCapacity = oldBuffer != null ? oldBuffer.getCapacity() : 0;
        _serializedBuffer = IOBuffer.ensureCapacity(_serializedBuffer, len, false);
        final int newCapacity = _serializedBuffer.getCapacity();
        // Statistics are updated only when the requested length exceeds the old capacity. The old
        // block is reported as freed before the new capacity is reported.
        if (len > oldCapacity)
        {
            if (oldBuffer != null)
                _memstats.onEntityDataDisposed(TextMessage.class, MemoryStats.EntityType.Message, oldCapacity, true);

            _memstats.onEntityDataAllocated(TextMessage.class, MemoryStats.EntityType.Message, newCapacity);
        }
        return _serializedBuffer;
    }

    /** Returns true when this entity has a serialized buffer for this entity */
    public final boolean hasSerializedBuffer()
    {
        return _serializedBuffer != null;
    }

    /** Gets the serialized buffer for this entity */
    @JsonIgnore
    public final IOBuffer getSerializedBuffer()
    {
        return _serializedBuffer;
    }

    /** Gets the serialized buffer capacity for this entity */
    @JsonIgnore
    public final int getSerializedBufferCapacity()
    {
        return hasSerializedBuffer() ? _serializedBuffer.getLength() : 0;
    }

    /** Sets the committed serialized buffer length for this entity */
    final void setSerializedBufferLength(int val)
    {
        _serializedBufferLength = val;
    }

    /** Gets the committed length of the serialized buffer for this entity */
    @JsonIgnore
    public final int getSerializedBufferLength()
    {
        return _serializedBufferLength;
    }

    /**
     * Gets a serializer for this entity.
     *
     * @return the serializer.
     */

    public final Serializer serializer(int length, boolean autoResizeTargetBuffer)
    {
        // One serializer is kept per entity and reused on each call. Each call restarts writing at
        // offset 0.
        if (_serializer == null)
            _serializer = Serializer.create();

        // Allocate? (or resize if necessary)
        serializedBuffer(length);

        // When auto-resize is off, no sizer is set on that call, and the buffer must be large
        // enough before writing starts.
        if (autoResizeTargetBuffer)
            _serializer.setSizer(this);

        // Initialize serializer to this entity and return it
        return _serializer.init(this);
    }


    /**
     * Gets a serializer for this entity with the specified minimum size.s
     *
     * @param minimumLength
     *            the minimum length to allocate.
     * @return the serializer.
     */

    public final Serializer serializer(int minimumLength)
    {
        return serializer(minimumLength, true);
    }


    /**
     * Gets a serializer for this entity with the default minimum size.
     *
     * @return the serializer.
     */

    public final Serializer serializer()
    {
        return serializer(1024, true);
    }

    @Override
    public final long ensureCapacity(long addr, int capacity)
    {
        // Bail now if our serialization buffer is already this size (or greater)
        if (capacity <= _serializedBuffer.getLength())
            return addr;

        int newLength;
        // Within the existing capacity, only the length is extended. Beyond it, the buffer at
        // least doubles. For example, a capacity of 1024 and a request of 1500 give 2048, and a
        // request of 3000 gives 3000.
        if (capacity <= _serializedBuffer.getCapacity())
            newLength = capacity;
        else
            newLength = Math.max(capacity, _serializedBuffer.getCapacity() * 2);

        // Grow the backing buffer and return its (possibly new) native address
        return (_serializedBuffer = IOBuffer.ensureCapacity(_serializedBuffer, newLength, true)).getNativeAddress();
    }

    /**
     * Gets a deserializer for this entity.
     *
     * @param createBuffer
     *            whether to create a buffer if one does not exist.
     * @return the deserializer.
     */

    public final Deserializer deserializer(boolean createBuffer)
    {
        // We can only deserialize if we have a serialized buffer
        if (! hasSerializedBuffer() && createBuffer)
            serializedBuffer(0);

        if (! hasSerializedBuffer())
            throw new IllegalStateException("no backing serialized buffer");

        if (_deserializer == null)
            _deserializer = Deserializer.create();
        // The deserializer sees only the committed length, not the buffer's capacity, so bytes
        // past the last done() are never read.
        return _deserializer.init(_serializedBuffer, 0, _serializedBufferLength);
    }


    /**
     * Gets a deserializer for this entity.
     *
     * @return the deserializer.
     */

    public final Deserializer deserializer()
    {
        return deserializer(false);
    }

    /**
     * @return true if the node has an embedded pojo.
     */
    public final boolean hasPojo()
    {
        return _pojo != null && _pojo.isInitialized();
    }

    /**
     * @return true if the node has a dirty pojo
     */
    public final boolean hasDirtyPojo()
    {
        return hasPojo() && _pojo.isDirty();
    }

    /**
     * Gets the embedded pojo for this entity.
     */
    public final Pojo pojo(boolean onlyPojos)
    {
        if (_pojo == null)
        {
            // Record as dirty unless both the serialized and pojo views are retained
            if (_storagePolicy != AdmRuntime.DataStoragePolicy.SerializedAndPojo)
                recordAsDirty();

            _pojo = Pojo.create();
        }

        // Mark or clear the pojo's only pojos flag
        if (onlyPojos)
            _pojo.setOnlyPojos();
        else
            _pojo.clearOnlyPojos();

        // Initialize the pojo if needed
        if (! _pojo.isInitialized())
        {
            // Deserialize from buffer if we can
            if (hasSerializedBuffer())
            {
                // A new pojo is filled from the buffer and then marked clean, since it matches the
                // bytes it came from.
                _pojo.deserialize(deserializer());
                _pojo.clearDirty();
            }
            else
                _pojo.setInitialized();

            // If the entity is read only then we need to mark it at read only
            if (super.readOnly)
                _pojo.setAsReadOnly();
        }

        // When only pojos are kept, release the serialized resources
        if (onlyPojos)
            conserveMemory(AdmRuntime.DataStoragePolicy.OnlyPojo);

        return _pojo;
    }

    /**
     * Gets the embedded pojo for this entity.
     */
    public final Pojo pojo()
    {
        // By default only OnlyPojo and SerializedOrPojo drop the serialized form. The other
        // policies keep the buffer next to the pojo.
        return pojo(_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo || _storagePolicy == AdmRuntime.DataStoragePolicy.SerializedOrPojo);
    }

    /**
     * Disposes the serialized buffer for this entity.
     */
    public final void disposeSerializedBuffer()
    {
        if (hasSerializedBuffer())
        {
            final int capacity = _serializedBuffer.getCapacity();
            _serializedBuffer.dispose();
            _memstats.onEntityDataDisposed(TextMessage.class, MemoryStats.EntityType.Message, capacity, true);
            _serializedBuffer = null;
            _serializedBufferLength = 0;
        }
    }

    /**
     * Disposes serializer for this entity.
     */
    public final void disposeSerializer()
    {
        if (_serializer != null)
        {
            _serializer.dispose();
            _serializer = null;
        }
    }

    /**
     * Disposes deserializer for this entity.
     */
    public final void disposeDeserializer()
    {
        if (_deserializer != null)
        {
            _deserializer.dispose();
            _deserializer = null;
        }
    }

    /**
     * Disposes pojo for this entity.
     *
     * @param sync whether to synchronize with the raw view.
     */
    public final void disposePojo(boolean sync)
    {
        if ( sync)
            sync();

        if (_pojo != null)
        {
            _pojo.dispose();
            _pojo = null;
        }
    }

    /**
     * Disposes pojo for this entity.
     */
    public final void disposePojo()
    {
        disposePojo(false);
    }

    /**
     * Conserves memory by disposing various resources depending what the storage policy is set to.
     *
     * @param storagePolicy
     *            the desired storage policy
     */
    private final void conserveMemory(AdmRuntime.DataStoragePolicy storagePolicy)
    {
        switch (storagePolicy)
        {
            case OnlySerialized:
                // The pojo is synced into the buffer before it is disposed, so unsaved changes are
                // not lost.
                sync();
                disposeSerializer();
                disposeDeserializer();
                disposePojo(false);
                break;
            case OnlyPojo:
                disposeSerializer();
                disposeDeserializer();
                // pojo(false) is used here so that it does not call back into conserveMemory.
                if (_pojo == null || !_pojo.isInitialized())
                    pojo(false);

                disposeSerializedBuffer();
                // Forced dirty because the buffer is gone, so the next sync must rebuild it from
                // the pojo.
                _pojo.forceDirty();
                break;
            case SerializedOrPojo:
                disposeSerializer();
                disposeDeserializer();
                // The buffer is dropped only when a usable pojo holds the data; otherwise the
                // buffer is the only copy and is kept.
                if (_pojo != null && _pojo.isInitialized())
                {
                    disposeSerializedBuffer();
                    _pojo.forceDirty();
                }
                break;
            case SerializedAndPojo:
                // Do nothing
                break;
        }
    }

    /**
     * Clears the entity.
     *
     * @param disposeMembers
     *            whether to dispose owned objects such as buffers, pojos, serializers, etc.
     */
    public final void clear(boolean disposeMembers)
    {
        // clear pojo and dispose it if necessary
        if (_pojo != null)
        {
            if (disposeMembers)
                disposePojo(false);
            else
                _pojo.reset();
        }

        // reset or dispose serialized buffer if necessary
        if (disposeMembers)
            disposeSerializedBuffer();
        else
            _serializedBufferLength = 0;

        readOnly = false;
    }


    /**
     * Clears the entity. Does not dispose owned objects.
     */
    public final void clear()
    {
            clear(false);
    }

    /**
     * Resets the entity.
     *
     * @param disposeMembers
     *            whether to dispose owned objects such as buffers, pojos, serializers, etc.
     */
    public final void reset(boolean disposeMembers)
    {
        clear(disposeMembers);

        if (disposeMembers)
        {
            disposeSerializer();
            disposeDeserializer();
        }
    }

    /**
     * Resets the entity.
     *
     * <b>Note:</b> The behavior will be dependent on the configured memory usage optimization setting.
     * If set to true, then owned objects such as buffers, pojos, serializers, etc
     * will be disposed; otherwise, only clear will be called and other type specific reset logic will be invoked.
     */
    public final void reset()
    {
        // Whether members are disposed depends on the optimize-memory setting read once at class
        // load.
        reset(_optimizeMemoryUsage);
    }

    /**
     * Serializes the entity to json without any metadata using the shared mapper.
     */
    public final String serializeToRawJson()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            MessageFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception ex)
        {
            if (ex instanceof RuntimeException)
                throw (RuntimeException) ex;
            else
            {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Serializes to a new serializer and returns the serialized length.
     *
     * @param serializer
     *            the serializer to serialize to
     * @return the length in bytes of the serialization
     */
    public final int serializeTo(Serializer serializer)
    {
        // Syncs first so that a dirty pojo is written to the buffer before the bytes are copied
        // out.
        sync();

        // Serialize
        if (hasSerializedBuffer())
            serializer.putFrom(_serializedBuffer, 0, _serializedBufferLength);

        return _serializedBufferLength;
    }

    /**
     * De-serializes this entity using json.
     */
    public final TextMessage deserializeFromRawJson(String json)
    {
        try
        {
            MessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);

            // Parse the json into the pojo member if necessary
            if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo)
                pojo(true);

            return this;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /**
     * De-serializes the entity from specified deserializer.
     *
     * @param deserializer the deserializer to deserialize from
     */
    public final TextMessage deserializeFrom(TextMessage.Deserializer deserializer)
    {
        if (! deserializer.isInitialized())
            throw new IllegalArgumentException("can only deserialize from an initialized deserializer");

        // Clear out the pojo if it has a data
        if (_pojo != null)
            _pojo.reset();

        // Clear out the embedded serialized buffer
        _serializedBufferLength = 0;

        // When the deserializer's length is greater than the current capacity, the buffer grows
        // first; the committed length is set in the same expression.
        if (deserializer != null)
            deserializer.getTo(serializedBuffer(_serializedBufferLength = deserializer.getSerializedLength()), 0);

        // Parse the serialized data into the pojo member if necessary
        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo)
            pojo(true);

        return this;
    }

    /**
     * De-serializes the entity from specified entity.
     *
     * @param entity the entity to deserialize from
     */
    public final TextMessage deserializeFrom(TextMessage entity)
    {
        // The source's committed bytes are copied, not shared, so the two entities do not alias.
        return deserializeFrom(entity.getSerializedBuffer(), 0, entity.getSerializedBufferLength());
    }

    /**
     * Wraps the given buffer, making this entity be in "wrapped" state.
     *
     * @param buffer the serialized buffer wrap
     * @param len the data length of the wrapped buffer
     */
    public final TextMessage wrap(IOBuffer buffer, int len)
    {
        // Clear out the deserialized POJO if clear
        if (_pojo != null)
            _pojo.reset();

        // Dispose the current serialized buffer if we have one
        disposeSerializedBuffer();

        // Wrap the new buffer
        _serializedBuffer = buffer;
        _serializedBufferLength = len;

        // Parse the serialized data into the pojo member if necessary
        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo)
            pojo(true);

        return this;
    }

    /**
     * Copies this entity into the given one.
     *
     * @param copy the entity to copy into.
     */

    public final void copyInto(TextMessage copy)
    {
        // The target is cleared first, so it holds only what is copied in.
        copy.clear();

        // Copy this entity's serialized data to the target of the copy
        sync();
        if (hasSerializedBuffer())
            copy.deserializeFrom(_serializedBuffer, 0, _serializedBufferLength);

        // Extra copyable fields
        copyCopyableFieldsToCopy(copy);

        // Parse the serialized data into the pojo member if necessary
        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo)
            pojo(true);
    }

    /**
     * Synchronizes the serialized field view with pojos/fields.
     */
    public final void sync()
    {
        // A pojo that is missing, not initialised or not dirty needs no sync, and the buffer is
        // left as it is.
        if (! hasDirtyPojo())
            return;

        // Serialize the pojo into the wire buffer
        _serializedBufferLength = _pojo.serialize(this.serializer(_pojo.getSerializedLength(), false));
        _pojo.clearDirty();
    }

    /**
     * Serializes the entity to a byte array. If synchronization support is enabled, sync will be invoked before serializing.
     *
     * @return the serialized byte[]
     */
    public final byte[] serializeToByteArray()
    {
        // Sync?
        sync();

        // Allocate the array
        int len = _serializedBufferLength;
        byte[] array = new byte[len];

        // Do the serialization
        serializeTo(array, 0);

        return array;
    }

    /**
     * Serializes into the supplied byte array at the specified offset and returns the serialized length. If synchronization support is enabled, sync will be invoked before serializing.
     *
     * @param array
     *            the array to serialize to
     * @param offset
     *            the offset to use
     * @return the length in bytes of the serialization
     */
    public final int serializeTo(byte[] array, int offset)
    {
        sync();

        // The length is checked against the space after offset before any bytes are written.
        if (_serializedBufferLength > array.length - offset)
            throw new IllegalArgumentException("array too small");

        // Serialize
        if (hasSerializedBuffer())
            _serializedBuffer.getTo(0, array, offset, _serializedBufferLength);

        return _serializedBufferLength;
    }

    /**
     * Serializes to a new {@link ByteBuffer} and returns it. If synchronization support is enabled, sync will be invoked before serializing.
     *
     * @return the serialized {@link ByteBuffer} backed by a byte[]
     */
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();

        // Allocate the buffer
        ByteBuffer buffer = ByteBuffer.allocate(_serializedBufferLength);

        // Do the serialization
        serializeTo(buffer);

        return buffer;
    }

    /**
     * Serializes into the supplied {@link ByteBuffer} and returns the serialized length. If synchronization support is enabled, then sync will first be called before serializing.
     *
     * @param buffer
     *            the buffer to serialize to.
     * @return the length in bytes of the serialization.
     */
    public final int serializeTo(ByteBuffer buffer)
    {
        sync();

        if (_serializedBufferLength > buffer.capacity() - buffer.position())
            throw new IllegalArgumentException("buffer too small");

        // Serialize
        buffer.limit(buffer.position() + _serializedBufferLength);
        if (hasSerializedBuffer())
            _serializedBuffer.getTo(0, buffer, _serializedBufferLength);

        return _serializedBufferLength;
    }

    /**
     * Serializes to a new {@link IOBuffer} and returns it. If synchronization support is enabled, then sync will first be called before serializing.
     *
     * @param useNative
     *            unused
     * @return the serialized {@link IOBuffer}
     */
    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();

        // Allocate the buffer
        IOBuffer buffer = IOBuffer.create(_serializedBufferLength);

        // Do the serialization
        serializeTo(buffer, 0);

        return buffer;
    }

    /**
     * Serializes into the supplied {@link IOBuffer} and returns the serialized length. If synchronization support is enabled, then sync will first be called before serializing.
     *
     * @param buffer
     *            the buffer to serialize to.
     * @param offset
     *            the offset to use
     * @return the length in bytes of the serialization.
     */
    public final int serializeTo(IOBuffer buffer, int offset)
    {
        sync();

        if (_serializedBufferLength > buffer.getLength() - offset)
            throw new IllegalArgumentException("buffer too small");

        // Serialize
        if (hasSerializedBuffer())
            _serializedBuffer.getTo(0, buffer, offset, _serializedBufferLength);

        return _serializedBufferLength;
    }

    /**
     * Serializes into the supplied {@link IOElasticBuffer} and returns the serialized length. If synchronization support is enabled, then sync will first be called before serializing.
     *
     * @param buffer
     *            the buffer to serialize to.
     * @param offset
     *            the offset to use
     * @return the length in bytes of the serialization.
     */
    public final int serializeTo(IOElasticBuffer buffer, int offset)
    {
        sync();
        // The elastic buffer's length is set to the message size first, so that the size check in
        // the next call passes.
        buffer.setLength(_serializedBufferLength);
        return serializeTo(buffer.getBackingBufferUnsafe(), buffer.getOffset());
    }

    /**
     * Serializes to a new {@link com.prilavia.pkt.PktPacket} and returns it.  If synchronization support is enabled, then sync will first be called before serializing.
     *
     * @return the newly allocated {@link com.prilavia.pkt.PktPacket} with the serializd entity.
     */
    public final PktPacket serializeToPacket()
    {
        // The packet is disposed by the reader in deserializeFrom(PktPacket); here ownership
        // passes to the caller.
        PktPacket packet = PktFactory.getInstance().createPacket(257);
        serializeTo(packet);
        return packet;
    }

    /**
     * Serializes into the supplied {@link com.prilavia.pkt.PktPacket} and returns the serialized length.  If synchronization support is enabled, then sync will first be called before serializing.
     *
     * @param packet the packet to serialize to.
     * @return the length in bytes of the serialization.
     */
    public final int serializeTo(PktPacket packet)
    {
        sync();

        if (hasSerializedBuffer())
            packet.getBody().deserialize(_serializedBuffer, 0, _serializedBufferLength);

        return _serializedBufferLength;
    }

    /**
     * Serializes into the supplied address and returns the length in bytes of the serialization. If synchronization support is enabled, then sync will first be called before serializing.
     *
     * @param addr
     *            the native address to serialize to
     * @param offset
     *            the offset to use
     * @return the length in bytes of the serialization
     */
    public final int serializeTo(long addr, int offset)
    {
        // Sync?
        sync();

        // Serialize
        if (hasSerializedBuffer())
            _serializedBuffer.getTo(0, addr, offset, _serializedBufferLength);

        return _serializedBufferLength;
    }

    /**
     * Serializes to a new json string.
     *
     * @return the json string.
     */

    public final String serializeToJson()
    {
        return serializeToRawJson();
    }

    /**
     * Deserializes from the specified byte[].
     *
     * @param array
     *            the array to deserialize from
     */
    public final TextMessage deserializeFromByteArray(byte[] array)
    {
        return deserializeFrom(array, 0, array.length);
    }

    /**
     * Deserializes from the specified byte[].
     *
     * @param array
     *            the array to deserialize from
     * @param offset
     *            the offset in the array to deserialize from
     * @param len
     *            the length of the array to deserialize from
     */
    public final TextMessage deserializeFrom(byte[] array, int offset, int len)
    {
        // Clear out the deserialized POJO if clear
        if (_pojo != null)
            _pojo.reset();

        // Set the serialized length
        _serializedBufferLength = array != null ? len : 0;

        // Deserialize
        if (array != null)
        {
            IOBuffer buffer = serializedBuffer(len);
            buffer.putFrom(0, array, offset, len);
        }

        // Parse the serialized data into the pojo member if necessary
        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo)
            pojo(true);

        return this;
    }

    /**
     * Deserializes from the specified {@link ByteBuffer}.
     *
     * @param buffer
     *            the buffer to deserialize from
     */
    public final TextMessage deserializeFromByteBuffer(ByteBuffer buffer)
    {
        return deserializeFrom(buffer);
    }

    /**
     * Deserializes from the specified {@link ByteBuffer}.
     *
     * @param buffer
     *            the buffer to deserialize from
     */
    public final TextMessage deserializeFrom(ByteBuffer buffer)
    {
        // Clear out the deserialized POJO if clear
        if (_pojo != null)
            _pojo.reset();

        // Set the serialized length
        _serializedBufferLength = buffer != null ? buffer.remaining() : 0;

        // Deserialize
        if (buffer != null)
        {
            IOBuffer serializedBuffer = serializedBuffer(_serializedBufferLength);
            serializedBuffer.putFrom(0, buffer, buffer.position(), _serializedBufferLength);
        }

        // Parse the serialized data into the pojo member if necessary
        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo)
            pojo(true);

        return this;
    }

    /**
     * Deserializes from the specified {@link IOBuffer}.
     *
     * @param buffer
     *            the buffer to deserialize from
     */
    public final TextMessage deserializeFrom(IOBuffer buffer, int offset, int len)
    {
        // Clear out the deserialized POJO if clear
        if (_pojo != null)
            _pojo.reset();

        // Set the serialized length
        _serializedBufferLength = buffer != null ? len: 0;

        // Deserialize
        if (buffer != null)
        {
            IOBuffer serializedBuffer = serializedBuffer(len);
            serializedBuffer.putFrom(0, buffer, offset, len);
        }

        // Parse the serialized data into the pojo member if necessary
        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo)
            pojo(true);

        return this;
    }

    /**
     * Deserializes from the specified {@link IOBuffer}.
     *
     * @param buffer
     *            the buffer to deserialize from
     * @param offset
     *            the offset to use
     * @param len
     *            the length to use
     */
    public final TextMessage deserializeFrom(IOElasticBuffer buffer, int offset, int len)
    {
        return deserializeFrom(buffer.getBackingBufferUnsafe(), buffer.getOffset() + offset, len);
    }

    /**
     * Deserializes from the specified {@link com.prilavia.pkt.PktPacket}. The packet is disposed afterwards.
     *
     * @param packet the {@link com.prilavia.pkt.PktPacket} to deserialize with
     */
    public final TextMessage deserializeFromPacket(PktPacket packet)
    {
        return deserializeFrom(packet);
    }

    /**
     * Deserializes from the specified {@link com.prilavia.pkt.PktPacket}. The packet is disposed afterwards.
     *
     * @param packet the {@link com.prilavia.pkt.PktPacket} to deserialize with
     */
    public final TextMessage deserializeFrom(PktPacket packet)
    {
        try
        {
            IOElasticBuffer buffer = packet.getBody().getBuffer();
            return deserializeFrom(buffer, 0, buffer.getLength());
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        finally
        {
            // The packet is always disposed, even when reading fails, so the caller must not use
            // it afterwards.
            packet.dispose();
        }
    }

    /**
     * Deserializes from the specified native address of the specified size.
     *
     * @param addr
     *            the native address to deserialize from
     */
    public final TextMessage deserializeFrom(long addr, int offset, int len)
    {
        // Clear out the deserialized POJO if clear
        if (_pojo != null)
            _pojo.reset();

        // Set the serialized length
        _serializedBufferLength = len;

        // Deserialize
        serializedBuffer(len).putFrom(0, addr, offset, len);

        // Parse the serialized data into the pojo member if necessary
        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo)
            pojo(true);

        return this;
    }

    /**
     * De-serializes this entity from a json string object.
     *
     */

    public final TextMessage deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        return this;
    }


    /**
     * Returns whether this entity is pooled or not.
     */
    protected final boolean isPooled()
    {
        return false;
    }

    /**
     * This is a helper method to create a clone of this entity. Be aware that this method creates a new instance of this entity.
     */

    public final TextMessage copy()
    {
        TextMessage copy = create();
        copyInto(copy);
        return copy;
    }

    public boolean needsSync()
    {
        return false;
    }

    public final boolean fieldExists(Object message, String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // A name counts as present if it is a registered reflector or a reflection path on the
        // message.
        return _fieldReflectors.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // Is this a reflectable field?
        if (_fieldReflectors.containsKey(name))
            return true;

        // Need to check if the field is reflectable by it's value or it's type
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);

        // Arrays and unknown paths are not reflectable; only scalar-like types are.
        if (c == null || c.isArray())
            return false;

        if (c.isEnum() || c.isPrimitive())
            return true;
        else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
            return true;

        return false;
    }

    public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // Dots split the name into path parts; a single part goes through the reflectors, and
        // longer paths use reflection.
        return getFieldValueAsString(message, name.split("\\."));
    }

    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // Simple?
        if (pathComponents.length == 1)
        {
            IRogFieldReflector<TextMessage, ?> reflector = _fieldReflectors.get(pathComponents[0]);
            if (reflector != null)
            {
                Object val = reflector.getValue(this);
                return val != null ? val.toString() : null;
            }
            // A single-part name with no reflector returns null instead of falling back to
            // reflection.
            return null;
        }

        // Do the complex switch
        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : String.valueOf(object);
    }

    public final XString getFieldValueAsRawString(Object message, String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // Simple?
        if (pathComponents.length == 1)
        {
            IRogFieldReflector<TextMessage, ?> reflector = _fieldReflectors.get(pathComponents[0]);
            if (reflector != null)
            {
                Object val = reflector.getValue(this);
                return val != null ? XString.create(val.toString()) : null;
            }
            return null;
        }

        // Do the more complex
        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : XString.create(object.toString());
    }

    public final boolean appendFieldValueTo(Object message, String name, XString target)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        return appendFieldValueTo(message, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
    {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // Simple?
        if (pathComponents.length == 1)
        {
            IRogFieldReflector<TextMessage, ?> reflector = _fieldReflectors.get(pathComponents[0]);
            if (reflector != null)
                return reflector.appendValueTo(this, target);

            return false;
        }

        // Do the more complex
        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        if (object == null)
            return false;
        target.append(object.toString());
        return true;
    }

    /**
     * Returns the content encoding type of this entity (Quark).
     */
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Quark;
    }

    public final PktPacket serialize()
    {
        return serializeToPacket();
    }

    public final IStoreObject setFieldValue(int id, Object val)
    {
        return this;
    }

    public final TextMessage deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    protected final void visitFields(RogGraphVisitor visitor)
    {
        // Visit non-transactional fields
        visitField(visitor, "payload", getPayload());
    }

    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();

        // And set the pojo as read only if we have one
        if (_pojo != null)
            _pojo.setAsReadOnly();
    }

    /**
     * Conserves memory by disposing various resources depending what the storage policy is set to.
     */

    public final void saveMemory()
    {
        // SerializedAndPojo falls back to OnlySerialized
        conserveMemory(_storagePolicy == AdmRuntime.DataStoragePolicy.SerializedAndPojo ? AdmRuntime.DataStoragePolicy.OnlySerialized : _storagePolicy);
    }

    @Override
    public int dispose()
    {
        final int count = super.dispose();
        // A negative count on a pooled entity means dispose ran more often than it was retained.
        if (count < 0 && _pool != null)
            throw new IllegalStateException("attempt to dispose an already disposed entity");

        // Return to the pool once the count reaches zero
        if (count == 0 && _pool != null)
        {
            _pool.put(this);
            _memstats.onEntityDisposed(TextMessage.class, MemoryStats.EntityType.Message, true);
        }

        return count;
    }

    @Override
    public  void undispose(UUID id)
    {
        super.undispose(id);
        _memstats.onEntityAllocated(TextMessage.class, MemoryStats.EntityType.Message, true);
    }

    /*
     * Getters for field ordinals
     */

    /** Quark field id of the payload field */
    private static final int PAYLOAD_FID = 8162;

    public static final int getPayloadFieldId()
    {
        return PAYLOAD_FID;
    }


    /*
     * Property implementation for payload
     *
     * Quark Field ID: 8162
     */

    @JsonProperty("payload")
    public final void setPayload(String val) {pojo().setPayloadFrom(val);}


    @Override
    @JsonProperty("payload")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPayload() {return !hasPayload() ? null : pojo()._payload.getAsString();}

    @Override
    @JsonIgnore
    public final void lendPayload(XString val)
    {
        // A null, empty or null-valued XString clears the field.
        if (val == null || !val.hasValue() || val.isNull())
            setPayload((String)null);
        else
        {
            // Only immutable values are taken, since the value is lent, not copied by the caller.
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            pojo().setPayloadFrom(val);
        }
    }

    @Override
    @JsonIgnore
    public final void setPayloadFrom(long val) {pojo().setPayloadFrom(val);}


    @Override
    @JsonIgnore
    public final <T extends XString> T getPayloadTo(IXStringFactory<T> factory)
    {
        T to = factory.create(false);
        pojo().getPayloadTo(to);
        return to;
    }

    @Override
    @JsonIgnore
    public final void setPayloadFrom(XString val) {pojo().setPayloadFrom(val);}


    @Override
    @JsonIgnore
    public final void getPayloadTo(XString val) {pojo().getPayloadTo(val);}


    @Override
    @JsonIgnore
    public final XString getPayloadUnsafe() {return pojo().getPayload();}


    @Override
    public final boolean hasPayload()
    {
        // Any presence check goes through pojo(), which may create a pojo and, under the pojo-only
        // policies, release the serialized buffer.
        return pojo().hasPayload();
    }

    @Override
    public final void clearPayload()
    {
        pojo().clearPayload();
    }


    /**
     * Gets the reflectable property reflector for the specified field.
     *
     * @param name
     *            the name of the field
     */
    @SuppressWarnings("unchecked")
    public final static <T> IRogFieldReflector<TextMessage, T> getFieldReflector(String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        return getFieldReflector(name.split("\\."));
    }

    /**
     * Gets the reflectable property reflector for the specified field.
     *
     * @param pathComponents
     *            the path components
     */
    @SuppressWarnings("unchecked")
    public final static <T> IRogFieldReflector<TextMessage, T> getFieldReflector(String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // Only top-level fields have reflectors; a dotted path is rejected.
        if (pathComponents.length != 1)
            throw new IllegalArgumentException("fetching of reflectable field accessors for nested fields is currently not supported");

        return (IRogFieldReflector<TextMessage, T>)_fieldReflectors.get(pathComponents[0]);
    }


    public final Object getQueryFieldValue(String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        IRogFieldReflector<TextMessage, ?> reflector = _fieldReflectors.get(name);
        return reflector != null ? reflector.getValue(this) : null;
    }

    @Override
    public final TextMessage init() {reset(); return this;}

    @Override
    public final TextMessage setPool(UtlPool<TextMessage> pool)
    {
        _pool = pool;
        return this;
    }

    public final UtlPool<TextMessage> getPool()
    {
        return _pool;
    }

    /**
     * Converts the entity to a json string.
     *
     * @param includeMetadata
     *            whether to prepend a root node called "metadata" which contains the metadata of the message and set the payload in the "data" node field.
     * @param metadataObjectName
     *            the node name to use for the metadata field (default is 'metadata')
     * @param payloadObjectName
     *            the node name to use for the json payload field (default is 'data')
     * @return the json string
     */
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = Config.getValue("nv.indent.json", false);
        // Only annotated members are used, so internal getters such as the buffer getters stay out
        // of the JSON.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);

        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates are written in GMT with millisecond precision, whatever the JVM's time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            if (includeMetadata)
            {
                StringBuffer sb = new StringBuffer();
                // The metadata wrapper is built by hand around the mapper's output. A null name
                // falls back to "metadata" or "data".
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }

            mapper.writeValue(baos, this);

            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));

            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
            {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Converts the entity to a json string.
     *
     * @return the json string
     */
    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }

    /**
     * Converts the message into a string
     */
    @Override
    public final String toString()
    {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (hasPayload())
            builder.append(0 == c++ ? "" : ",").append("Payload=").append(getPayload());
        builder.append("}");
        return builder.toString();
    }
}
