package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 3)
@JsonPropertyOrder({ "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField" })
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2
{
    // Factory
    private static final class Factory implements UtlPool.Factory<Child2>
    {
        @Override
        public final Child2 createItem(Object hint)
        {
            // The hint is ignored, so every pooled instance starts with the same initial backing
            // buffer size.
            return new Child2(initialBackingBufferSize);
        }

        @Override
        public final Child2[] createItemArray(int length)
        {
            // This only allocates the array for the pool; its slots stay null until the pool fills
            // them.
            return new Child2[length];
        }
    }


    // Disposes iterated child values that were desynced during iteration
    private static final XbufListField.IteratedValueNotificationReceiver<Child3> _ivnrChildArrayField = new XbufListField.IteratedValueNotificationReceiver<Child3>() {
        @Override
        public final void handleIteratedValue(Child3 value, boolean wasDesynced) {
            // Disposing a value that was not desynced would release a child the field still refers
            // to.
            if (wasDesynced) value.dispose();
        }
    };

    // Fields
    private XbufFieldContainer _container;
    // This is the schema position from which sync rewrites fields. A field at position i is
    // written only when i >= this value. Integer.MAX_VALUE means no field is written.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
    private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
    private final XbufVariableEnumField<StringEnumeration> _fldStringEnumField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableCharField _fldCharField;
    private final XbufVariableShortField _fldShortField;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableLongField _fldLongField;
    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    private final XbufVariableDateField _fldDateField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
    private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
    private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufStringField _fldPooledStringField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child3.Field _fldChildField;
    private final Child3.ListField _fldChildArrayField;
    // This is set by mutators such as clearChildArrayField. It is cleared only after a deserialize
    // or a completed sync, and it lets sync skip work when nothing changed.
    private boolean _isDirty;

    @Override
    public final Child3[] getChildArrayFieldEmptyIfNull()
    {
        final Child3[] vals = getChildArrayField();
        // The field builds an array even when it has no values, so callers get an empty array
        // instead of null.
        return vals != null ? vals : (Child3[])_fldChildArrayField.getValuesAsArray();
    }

    @Override
    public final XIterator<Child3> getChildArrayFieldIterator()
    {
        // Passing false here means existing values are not disposed by the iterator. Only values
        // desynced during iteration are handed to the disposing receiver above.
        return _fldChildArrayField.getValueIterator(false, _ivnrChildArrayField);
    }

    @Override
    public final Child3[] takeChildArrayField()
    {
        // Each non-null child is acquired once, so the caller holds its own reference. That
        // reference stays valid after this field is cleared or this instance is disposed. Null
        // slots are skipped.
        final Child3[] vals = getChildArrayField();
        if (vals != null) {
            for (int i=0; i<vals.length; i++) {
                if (vals[i] != null) {
                    vals[i].acquire();
                }
            }
        }
        return vals;
    }

    @Override
    public final void clearChildArrayField()
    {
        // Passing true here means values that are only desynced for this pass are also yielded.
        // Every child is then disposed before the field forgets them.
        final XIterator<Child3> iterator = _fldChildArrayField.getValueIterator(true);
        if (null != iterator && iterator.hasNext()) {
            while (iterator.hasNext()) {
                final Child3 v = iterator.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        // The field is cleared only after the children are disposed. Clearing it first would leave
        // no way to reach them.
        _fldChildArrayField.clearValue();
        // Marking the instance dirty makes the next sync rewrite the buffer without this field's
        // old bytes.
        _isDirty = true;
    }

    /**
     * Determines whether this Xbuf is dirty.
     *
     * @return true if dirty, false otherwise.
     */
    public final boolean isDirty()
    {
        return _isDirty;
    }


    // Serialization/Deserialization
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child2.class);
    // The initial capacity of 34 matches the number of schema fields. With a minimum load factor
    // of 0 the map never shrinks, and with a maximum of 0.5 it grows at half full.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(34, 0, 0.5d);
    // Sized for the 34 field names that createSchema registers.
    private static final Map<String, Integer> fieldMapByName = new HashMap<>(34);

    /**
     * Creates this type's XbufSchema.
     *
     * @return The newly created schema.
     */
    public static final XbufSchema createSchema()
    {
        // Field ids must stay unique and unchanged because they identify fields in serialized
        // content. Only the type field uses id 1. The other ids count down from 32752 and are
        // interleaved between scalar and array fields. The array order sets each field's index,
        // which sync walks from 0 to 33.
        return XbufSchema.create(new XbufField[] {
            XbufVariableShortField.create((short)1, "XRogType"),
            XbufVariableEnumField.create((short)32752, "EnumField", _adpEnumField),
            XbufVariableEnumField.create((short)32750, "IntEnumField", _adpIntEnumField),
            XbufVariableEnumField.create((short)32748, "CharEnumField", _adpCharEnumField),
            XbufVariableEnumField.create((short)32746, "StringEnumField", _adpStringEnumField),
            XbufVariableBooleanField.create((short)32744, "BooleanField"),
            XbufVariableByteField.create((short)32742, "ByteField"),
            XbufVariableCharField.create((short)32740, "CharField"),
            XbufVariableShortField.create((short)32738, "ShortField"),
            XbufVariableIntField.create((short)32736, "IntField"),
            XbufVariableLongField.create((short)32734, "LongField"),
            XbufFloatField.create((short)32732, "FloatField", false),
            XbufDoubleField.create((short)32730, "DoubleField", false),
            XbufVariableDateField.create((short)32725, "DateField"),
            XbufCurrencyField.create((short)32723, "CurrencyField", false),
            XbufVariableEnumListField.create((short)32751, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore),
            XbufVariableEnumListField.create((short)32749, "IntEnumArrayField", _adpIntEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore),
            XbufVariableEnumListField.create((short)32747, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore),
            XbufVariableEnumListField.create((short)32745, "StringEnumArrayField", _adpStringEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore),
            XbufVariableBooleanListField.create((short)32743, "BooleanArrayField"),
            XbufVariableByteListField.create((short)32741, "ByteArrayField"),
            XbufVariableCharListField.create((short)32739, "CharArrayField"),
            XbufVariableShortListField.create((short)32737, "ShortArrayField"),
            XbufVariableIntListField.create((short)32735, "IntArrayField"),
            XbufVariableLongListField.create((short)32733, "LongArrayField"),
            XbufFloatListField.create((short)32731, "FloatArrayField"),
            XbufDoubleListField.create((short)32729, "DoubleArrayField"),
            XbufStringField.create((short)32728, "StringField"),
            XbufStringListField.create((short)32727, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw),
            XbufStringField.create((short)32726, "PooledStringField"),
            XbufVariableDateListField.create((short)32724, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw),
            XbufCurrencyListField.create((short)32722, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw),
            Child3.Field.create((short)32721, "ChildField"),
            Child3.ListField.create((short)32720, "ChildArrayField")
        }, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes this instance to the provided PktBuffer.
     *
     * @return the length of the content serialized.
     */
    private final int serializeToPacketBuffer(PktBuffer buf, int offset)
    {
        // Sync runs first so pending field changes reach the backing buffer before its bytes are
        // copied out. The same applies in every serialize method below.
        sync();
        PktBuffer internalBuffer = _container.getBackingBuffer();
        // The whole backing buffer from offset 0 is the serialized form, so its length is the
        // number of bytes written.
        int len = internalBuffer.getLength();
        buf.putFrom(offset, internalBuffer, 0, len);
        return len;
    }

    /**
     * Serializes this instance to a byte array.
     *
     * @return the serialized content.
     */
    public final byte[] serializeToByteArray()
    {
        sync();
        PktBuffer internalBuffer = _container.getBackingBuffer();
        // The array is sized exactly to the content, so it holds nothing beyond the serialized
        // bytes.
        byte[] buf = new byte[internalBuffer.getLength()];
        internalBuffer.getTo(0, buf, 0, buf.length);
        return buf;
    }

    /**
     * Serializes this instance to a ByteBuffer.
     *
     * @return the serialized content.
     */
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        PktBuffer internalBuffer = _container.getBackingBuffer();
        // The ByteBuffer is heap-allocated with a capacity equal to the content length, and all of
        // that capacity is filled.
        ByteBuffer buf = ByteBuffer.allocate(internalBuffer.getLength());
        internalBuffer.getTo(0, buf, buf.capacity());
        return buf;
    }

    /**
     * Serializes this instance to a generated IOBuffer.
     *
     * @param nativeMemory
     *            Whether or not to use native memory for the generated buffer.
     * @return the serialized content.
     */
    public final IOBuffer serializeToIOBuffer(boolean nativeMemory)
    {
        sync();
        PktBuffer internalBuffer = _container.getBackingBuffer();
        // The IOBuffer is created with exactly the content length and, depending on the argument,
        // uses native memory.
        IOBuffer buf = IOBuffer.create(internalBuffer.getLength(), nativeMemory);
        internalBuffer.getTo(0, buf.getBufferUnsafe(), internalBuffer.getLength());
        return buf;
    }

    /**
     * Whether this container's content is storable as a flat byte array.
     *
     * @return always true.
     */
    public final boolean isBufferBacked()
    {
        return true;
    }

    /**
     * The length of the serialized content in native memory.
     *
     * @return the length of the serialized content in native memory.
     */
    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        // The length is only accurate after a sync, because pending edits can change the buffer
        // size.
        sync();
        PktBuffer internalBuffer = _container.getBackingBuffer();
        return internalBuffer.getLength();
    }

    /**
     * Serializes this instance to the provided native buffer.
     *
     * @param ptr
     *            The native buffer to serialize to.
     * @param offset
     *            The offset in the native buffer to write at.
     *
     * @return the length of the content serialized.
     */
    public final int serializeToNative(long ptr, int offset)
    {
        sync();
        PktBuffer internalBuffer = _container.getBackingBuffer();
        int len = internalBuffer.getLength();
        internalBuffer.getToNative(0, ptr, offset, len);
        return len;
    }

    /**
     * Deserializes this instance from the provided PktBuffer.
     *
     * @param buf
     *            The source content to deserialize.
     * @param offset
     *            The offset of the content in the source.
     * @param len
     *            The length of the content.
     * @param desyncPolicy
     *            The policy used to desync the content.
     * @return This deserialized instance.
     */
    private final Child2 deserializeFromPacketBuffer(PktBuffer buf, int offset, int len, XbufDesyncPolicy desyncPolicy)
    {
        // Old field references are dropped before the buffer is overwritten. Without this, fields
        // could keep values that belong to the previous content.
        clearFieldReferences();
        // Reset comes before the copy, so the new bytes start at offset 0 with no leftovers from
        // earlier content.
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buf, offset, len);
        // Desync runs only after the copy, because it reads field values from the newly filled
        // buffer.
        _container.desync(desyncPolicy);
        // The buffer now matches the fields exactly, so nothing is pending for sync.
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this instance from the provided PktBuffer.
     *
     * @param buf
     *            The source content to deserialize.
     * @param offset
     *            The offset of the content in the source.
     * @param len
     *            The length of the content.
     * @return This deserialized instance.
     */
    private final Child2 deserializeFromPacketBuffer(PktBuffer buf, int offset, int len)
    {
        // The default policy is Copy. The same default is used by every deserialize overload
        // without a policy.
        return deserializeFromPacketBuffer(buf, offset, len, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this instance from the provided IOElasticBuffer.
     *
     * @param buf
     *            The source content to deserialize.
     * @param offset
     *            The offset of the content in the source.
     * @param len
     *            The length of the content.
     * @param desyncPolicy
     *            The policy used to desync the content.
     * @return This deserialized instance.
     */
    public final Child2 deserializeFromIOElasticBuffer(IOElasticBuffer buf, int offset, int len, XbufDesyncPolicy desyncPolicy)
    {
        // The steps run in the same order as deserializeFromPacketBuffer: drop references, reset,
        // copy, desync, then clear dirty.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buf, offset, len);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this instance from the provided IOElasticBuffer.
     *
     * @param buf
     *            The source content to deserialize.
     * @param offset
     *            The offset of the content in the source.
     * @param len
     *            The length of the content.
     * @return This deserialized instance.
     */
    public final Child2 deserializeFromIOElasticBuffer(IOElasticBuffer buf, int offset, int len)
    {
        return deserializeFromIOElasticBuffer(buf, offset, len, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this instance from the provided byte array.
     *
     * @param buf
     *            The source content to deserialize.
     * @param desyncPolicy
     *            The policy used to desync the content.
     * @return This deserialized instance.
     */
    public final Child2 deserializeFromByteArray(byte[] buf, XbufDesyncPolicy desyncPolicy)
    {
        // The whole array is taken as content, from index 0 to buf.length.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buf, 0, buf.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this instance from the provided byte array.
     *
     * @param buf
     *            The source content to deserialize.
     * @return This deserialized instance.
     */
    public final Child2 deserializeFromByteArray(byte[] buf)
    {
        return deserializeFromByteArray(buf, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this instance from the provided ByteBuffer.
     *
     * @param buf
     *            The source content to deserialize.
     * @param desyncPolicy
     *            The policy used to desync the content.
     * @return This deserialized instance.
     */
    public final Child2 deserializeFromByteBuffer(ByteBuffer buf, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // Only the bytes between the ByteBuffer's position and its limit are copied.
        _container.getBackingBuffer().putFrom(0, buf, buf.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this instance from the provided ByteBuffer.
     *
     * @param buf
     *            The source content to deserialize.
     * @return This deserialized instance.
     */
    public final Child2 deserializeFromByteBuffer(ByteBuffer buf)
    {
        return deserializeFromByteBuffer(buf, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this instance from the provided native buffer.
     *
     * @param ptr
     *            The source content to deserialize.
     * @param offset
     *            The offset of the content in the native buffer.
     * @param len
     *            The length of the content.
     * @param desyncPolicy
     *            The policy used to desync the content.
     */
    public final Child2 deserializeFromNative(long ptr, int offset, int len, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // The copy reads len bytes starting at ptr plus offset in native memory. Nothing here
        // checks that range.
        _container.getBackingBuffer().putFromNative(0, ptr, offset, len);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this instance from the provided native buffer.
     *
     * @param ptr
     *            The source content to deserialize.
     * @param offset
     *            The offset of the content in the native buffer.
     * @param len
     *            The length of the content.
     */
    public final Child2 deserializeFromNative(long ptr, int offset, int len)
    {
        return deserializeFromNative(ptr, offset, len, XbufDesyncPolicy.Copy);
    }

    /**
     * Synchronizes the state of this instance with its backing store. Note:
     * This method will be called automatically during serialization, and is
     * only provided for special cases.
     */
    public final void sync()
    {
        // Bit 1 of the optimization hints hands sync to the container. In that case the dirty flag
        // is neither checked nor cleared here.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        // A clean instance returns before syncPrepare, so the buffer is left untouched.
        if (!_isDirty) return;
        PktBuffer internalBuffer = _container.getBackingBuffer();
        // The returned offset is where field bytes are written from. Each field's sync returns the
        // number of bytes it wrote, and that amount is added to the offset. For example, if the
        // offset starts at 10 and two fields write 3 and 5 bytes, the next field is written at 18.
        int offset = _container.syncPrepare();
        try {
            // This return still runs the finally block, so syncDone is called and the dirty flag
            // is cleared even when no field is written.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            // Fields without a value are skipped, so they take up no bytes in the buffer.
            boolean[] hasValues = _container.getHasValues();
            // The position constants 0 to 33 must match the field order in createSchema. For
            // example, a boundary of 2 skips XRogType and EnumField and starts writing at
            // IntEnumField.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                offset += _fldXRogType.sync(internalBuffer, offset);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                offset += _fldEnumField.sync(internalBuffer, offset);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
                offset += _fldIntEnumField.sync(internalBuffer, offset);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
                offset += _fldCharEnumField.sync(internalBuffer, offset);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
                offset += _fldStringEnumField.sync(internalBuffer, offset);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                offset += _fldBooleanField.sync(internalBuffer, offset);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                offset += _fldByteField.sync(internalBuffer, offset);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                offset += _fldCharField.sync(internalBuffer, offset);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                offset += _fldShortField.sync(internalBuffer, offset);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                offset += _fldIntField.sync(internalBuffer, offset);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                offset += _fldLongField.sync(internalBuffer, offset);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                offset += _fldFloatField.sync(internalBuffer, offset);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                offset += _fldDoubleField.sync(internalBuffer, offset);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                offset += _fldDateField.sync(internalBuffer, offset);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                offset += _fldCurrencyField.sync(internalBuffer, offset);
            }
            if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                offset += _fldEnumArrayField.sync(internalBuffer, offset);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
                offset += _fldIntEnumArrayField.sync(internalBuffer, offset);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
                offset += _fldCharEnumArrayField.sync(internalBuffer, offset);
            }
            if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
                offset += _fldStringEnumArrayField.sync(internalBuffer, offset);
            }
            if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                offset += _fldBooleanArrayField.sync(internalBuffer, offset);
            }
            if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                offset += _fldByteArrayField.sync(internalBuffer, offset);
            }
            if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                offset += _fldCharArrayField.sync(internalBuffer, offset);
            }
            if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                offset += _fldShortArrayField.sync(internalBuffer, offset);
            }
            if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                offset += _fldIntArrayField.sync(internalBuffer, offset);
            }
            if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                offset += _fldLongArrayField.sync(internalBuffer, offset);
            }
            if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                offset += _fldFloatArrayField.sync(internalBuffer, offset);
            }
            if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                offset += _fldDoubleArrayField.sync(internalBuffer, offset);
            }
            if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                offset += _fldStringField.sync(internalBuffer, offset);
            }
            if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                offset += _fldStringArrayField.sync(internalBuffer, offset);
            }
            if (29 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
                offset += _fldPooledStringField.sync(internalBuffer, offset);
            }
            if (30 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                offset += _fldDateArrayField.sync(internalBuffer, offset);
            }
            if (31 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                offset += _fldCurrencyArrayField.sync(internalBuffer, offset);
            }
            // Child fields are written last, after all scalar and array fields.
            if (32 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
                offset += _fldChildField.sync(internalBuffer, offset);
            }
            if (33 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) {
                offset += _fldChildArrayField.sync(internalBuffer, offset);
            }
        } finally {
            // Because this is in finally, syncDone runs and the dirty flag is cleared even if a
            // field's sync throws.
            _container.syncDone();
            _isDirty = false;
        }
    }
}
