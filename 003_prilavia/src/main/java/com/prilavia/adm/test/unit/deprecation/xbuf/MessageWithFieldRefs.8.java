package com.prilavia.adm.test.unit.deprecation.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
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
import java.util.Map;

@Deprecated
@AdmGenerated(buildInfo = "${build.version.string}", admVersion = "Unknown Version", encoding = "Xbuf", compatLevel = "4.1.0", date = "3/6/24 10:39 PM")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 101)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
public final class MessageWithFieldRefs extends RogNode implements IMessageWithFieldRefs, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    static final XIntAdapter<Enumeration> _adpEnumField;
    static final XIntAdapter<IntEnumeration> _adpIntEnumField;
    static final XIntAdapter<CharEnumeration> _adpCharEnumField;
    static final XIntAdapter<StringEnumeration> _adpStringEnumField;
    static final XIntAdapter<Enumeration> _adpEnumArrayField;
    static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField;
    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField;
    static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField;
    private static final XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField;
    private PktPacket _packet;
    private XbufFieldContainer _container;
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
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;
    private boolean _isDirty;

    // This is the shared body of the set and lend iterator setters. Null elements in val are
    // skipped, so the stored list can be shorter than the input.
    private final void setChildArrayFieldFrom(final XIterator<Child2> val, boolean acquire) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // Elements already held are disposed before the field is cleared, so replacing the list
        // releases the node's reference on each old child. An old child that is also in val will
        // be disposed before it is added again.
        XIterator<Child2> existing = (XIterator)_fldChildArrayField.getValueIterator(true);
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                Child2 v = existing.next();
                if(v != null)
                    v.dispose();
            }
        }

        _fldChildArrayField.clearValue();
        // toFirst rewinds val, so an iterator that was already partly consumed is still read from
        // the start. A null or empty val leaves the field cleared but still marks the node dirty.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                Child2 v = val.next();
                if(v != null) {
                    // When acquire is true (lend), the caller keeps its own reference and this
                    // node takes an extra one. When it is false, ownership of each element passes
                    // to this node.
                    if(acquire)
                        v.acquire();
                    _fldChildArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setChildArrayFieldFrom(final XIterator<Child2> val) {
        setChildArrayFieldFrom(val, false);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void lendChildArrayFieldFrom(final XIterator<Child2> val) {
        setChildArrayFieldFrom(val, true);
    }

    /**
     * The lend setter. The implementation calls acquire on each element before recording the array.
     *
     * @param val
     *      The value
     */
    @Override
    @Deprecated
    public final void lendChildArrayField(final Child2[] val) {
        // Each element is acquired before setChildArrayField runs, so the caller keeps its
        // references after the array is stored. A null array acquires nothing.
        if(val != null) {
            for (int i = 0; i < val.length; i++) {
                if(val[i] != null)
                    val[i].acquire();
            }
        }
        setChildArrayField(val);
    }

    /**
     * The adder for field childArrayField
     *
     * @param val
     *      the value to be added; null is ignored
     */
    @Override
    @Deprecated
    @JsonProperty("child2ArrayField")
    public final void addChildArrayField(final Child2 val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null) return;
        _fldChildArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * The lend adder. The implementation calls acquire on the value after recording it.
     *
     * @param val
     *      The value
     */
    @Override
    @Deprecated
    @JsonProperty("child2ArrayField")
    public final void lendChildArrayField(final Child2 val) {
        // The value is added first, so a read-only node throws before any reference is acquired.
        addChildArrayField(val);
        if(val != null)
            val.acquire();
    }

    /**
     * Simple chained/fluent setter for childArrayField
     *
     * @param val
     *      the value
     * @return
     *      this
     */
    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs childArrayField(final Child2[] val) {
        setChildArrayField(val);
        return this;
    }

    /**
     * The getter for field childArrayField
     *
     * @return
     *      The value, or null if not set
     */
    @Override
    @Deprecated
    @JsonProperty("child2ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {
        // This returns null, not an empty array, when the field was never set, so an explicitly
        // empty list is the only case where an empty array comes back.
        return _fldChildArrayField.getValuesOrNullIfNotSet() != null ? (Child2[])_fldChildArrayField.getValuesAsArray() : null;
    }

    /**
     * The getter for field childArrayField that returns an empty array instead of null if not set.
     *
     * @return
     *      The value
     */
    @Override
    @Deprecated
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        final Child2[] val = getChildArrayField();
        // This is reached only when the field is not set. Here getValuesAsArray is relied on to
        // give an empty array.
        return val != null ? val : (Child2[])_fldChildArrayField.getValuesAsArray();
    }

    /**
     * The value iterator for field childArrayField
     *
     * @return
     *      the iterator
     */
    @Override
    @Deprecated
    public final XIterator<Child2> getChildArrayFieldIterator() {
        return (XIterator)_fldChildArrayField.getValueIterator(false, _ivnrChildArrayField);
    }

    /**
     * The value taker for field childArrayField. Note this acquires each child object.
     *
     * @return
     *      the value
     */
    @Override
    @Deprecated
    public final Child2[] takeChildArrayField() {
        // The caller receives its own reference to each non-null element, and the node keeps its
        // references. Taking the array does not clear the field.
        final Child2[] val = getChildArrayField();
        if(val != null) {
            for (int i = 0; i < val.length; i++) {
                if(val[i] != null)
                    val[i].acquire();
            }
        }
        return val;
    }

    /**
     * Clear field childArrayField from the object, disposing the values it held.
     *
     */
    @Override
    @Deprecated
    public final void clearChildArrayField() {
        // Each held child is disposed before the list is cleared. A child still referenced
        // elsewhere must have been acquired by that holder to stay valid.
        final XIterator<Child2> iterator = (XIterator)_fldChildArrayField.getValueIterator(true);
        if(iterator != null && iterator.hasNext()) {
            while(iterator.hasNext()) {
                Child2 v = iterator.next();
                if(v != null)
                    v.dispose();
            }
        }
        _fldChildArrayField.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    /**
     * Creates schema for the object's concrete type.
     * @return
     * 		The schema for this type.
     */
    public static final XbufSchema createSchema() {
        // The array size must match the number of entries below, because each field's position
        // here sets its index into the container's has-value array. Adding a field without
        // resizing throws ArrayIndexOutOfBoundsException.
        XbufField[] fields = new XbufField[33];
        int idx = 0;
        fields[idx++] = XbufVariableShortField.create((short)1, "XRogType");
        fields[idx++] = XbufVariableEnumField.create((short)16, "EnumField", _adpEnumField);
        fields[idx++] = XbufVariableEnumField.create((short)18, "IntEnumField", _adpIntEnumField);
        fields[idx++] = XbufVariableEnumField.create((short)20, "CharEnumField", _adpCharEnumField);
        fields[idx++] = XbufVariableEnumField.create((short)22, "StringEnumField", _adpStringEnumField);
        fields[idx++] = XbufVariableBooleanField.create((short)24, "BooleanField");
        fields[idx++] = XbufVariableByteField.create((short)26, "ByteField");
        fields[idx++] = XbufVariableCharField.create((short)44, "CharField");
        fields[idx++] = XbufVariableShortField.create((short)28, "ShortField");
        fields[idx++] = XbufVariableIntField.create((short)30, "IntField");
        fields[idx++] = XbufVariableLongField.create((short)32, "LongField");
        fields[idx++] = XbufFloatField.create((short)34, "FloatField", false);
        fields[idx++] = XbufDoubleField.create((short)36, "DoubleField", false);
        // Field ids need not be in order or packed together. Ids must be unique, because the
        // schema is built with a by-id map.
        fields[idx++] = XbufVariableDateField.create((short)32723, "DateField");
        fields[idx++] = XbufCurrencyField.create((short)46, "CurrencyField", false);
        fields[idx++] = XbufVariableEnumListField.create((short)17, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[idx++] = XbufVariableEnumListField.create((short)19, "IntEnumArrayField", _adpIntEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[idx++] = XbufVariableEnumListField.create((short)21, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[idx++] = XbufVariableEnumListField.create((short)23, "StringEnumArrayField", _adpStringEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[idx++] = XbufVariableBooleanListField.create((short)25, "BooleanArrayField");
        fields[idx++] = XbufVariableByteListField.create((short)27, "ByteArrayField");
        fields[idx++] = XbufVariableCharListField.create((short)45, "CharArrayField");
        fields[idx++] = XbufVariableShortListField.create((short)29, "ShortArrayField");
        fields[idx++] = XbufVariableIntListField.create((short)31, "IntArrayField");
        fields[idx++] = XbufVariableLongListField.create((short)33, "LongArrayField");
        fields[idx++] = XbufFloatListField.create((short)35, "FloatArrayField");
        fields[idx++] = XbufDoubleListField.create((short)37, "DoubleArrayField");
        fields[idx++] = XbufStringField.create((short)38, "StringField");
        // The string, date and currency lists use the Throw null policy, while the enum lists use
        // Ignore. A null element is therefore handled differently depending on the list type.
        fields[idx++] = XbufStringListField.create((short)39, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[idx++] = XbufVariableDateListField.create((short)43, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[idx++] = XbufCurrencyListField.create((short)47, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[idx++] = Child2.Field.create((short)41, "ChildField");
        fields[idx++] = Child2.ListField.create((short)42, "ChildArrayField");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    @Override
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        // The byte array copies the synced body exactly, sized to the buffer length, so later
        // changes to the message do not affect it.
        byte[] array = new byte[buffer.getLength()];
        buffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        ByteBuffer byteBuffer = ByteBuffer.allocate(buffer.getLength());
        // The copy fills the whole capacity. The returned buffer is not flipped, so its position
        // is wherever getTo leaves it.
        buffer.getTo(0, byteBuffer, byteBuffer.capacity());
        return byteBuffer;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean native_) {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(buffer.getLength(), native_);
        buffer.getTo(0, ioBuffer.getBufferUnsafe(), buffer.getLength());
        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // The caller gets its own reference to the internal packet and must dispose it. Later
        // changes and syncs write into this same packet.
        _packet.acquire();
        return _packet;
    }

    @Override
    public final MessageWithFieldRefs deserializeFromByteArray(final byte[] array) {
        try {
            // Field references and the container are reset before reading, so values from a
            // previous decode cannot leak into the new one.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            // A freshly decoded message matches its buffer, so the next sync has nothing to write
            // unless a field is changed.
            _isDirty = false;
        }
        catch (Exception e) {
            // Checked decode failures are wrapped, and the node may then be left partly reset.
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public final MessageWithFieldRefs deserializeFromByteBuffer(final ByteBuffer buffer) {
        // The caller's buffer position is restored in finally, so reading does not consume the
        // buffer, even when decoding fails.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
        return this;
    }

    @Override
    public final MessageWithFieldRefs deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // The bytes are copied out of the given packet into this node's own packet.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            // The given packet is always disposed, even if decoding fails, so ownership of it
            // passes to this call.
            packet.dispose();
        }
        return this;
    }

    @Override
    public final void sync() {
        // With optimization hint bit 1 set, the container syncs all fields itself.
        if((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        // Nothing has changed since the last sync or deserialize, so the buffer already holds the
        // current encoding and syncPrepare is not called.
        if(!_isDirty) return;
        PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the write offset for the fields that follow. Every sync call below
        // adds the bytes it wrote, so each field starts where the previous one ended.
        int pos = _container.syncPrepare();
        try {
            // Only fields at or past the late sync boundary are written here.
            if(_lateSyncBoundary == Integer.MAX_VALUE) return;
            boolean[] hasValues = _container.getHasValues();
            // Fields are written in schema order, and each is written only if its ordinal is at or
            // past _lateSyncBoundary and it has a value. For example, with a boundary of 31 only
            // ChildField and ChildArrayField are written, starting at the offset syncPrepare
            // returned.
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
                pos += _fldXRogType.sync(buffer, pos);
            if(1 >= _lateSyncBoundary && hasValues[_fldEnumField.index])
                pos += _fldEnumField.sync(buffer, pos);
            if(2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index])
                pos += _fldIntEnumField.sync(buffer, pos);
            if(3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index])
                pos += _fldCharEnumField.sync(buffer, pos);
            if(4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index])
                pos += _fldStringEnumField.sync(buffer, pos);
            if(5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index])
                pos += _fldBooleanField.sync(buffer, pos);
            if(6 >= _lateSyncBoundary && hasValues[_fldByteField.index])
                pos += _fldByteField.sync(buffer, pos);
            if(7 >= _lateSyncBoundary && hasValues[_fldCharField.index])
                pos += _fldCharField.sync(buffer, pos);
            if(8 >= _lateSyncBoundary && hasValues[_fldShortField.index])
                pos += _fldShortField.sync(buffer, pos);
            if(9 >= _lateSyncBoundary && hasValues[_fldIntField.index])
                pos += _fldIntField.sync(buffer, pos);
            if(10 >= _lateSyncBoundary && hasValues[_fldLongField.index])
                pos += _fldLongField.sync(buffer, pos);
            if(11 >= _lateSyncBoundary && hasValues[_fldFloatField.index])
                pos += _fldFloatField.sync(buffer, pos);
            if(12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index])
                pos += _fldDoubleField.sync(buffer, pos);
            if(13 >= _lateSyncBoundary && hasValues[_fldDateField.index])
                pos += _fldDateField.sync(buffer, pos);
            if(14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index])
                pos += _fldCurrencyField.sync(buffer, pos);
            if(15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index])
                pos += _fldEnumArrayField.sync(buffer, pos);
            if(16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index])
                pos += _fldIntEnumArrayField.sync(buffer, pos);
            if(17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index])
                pos += _fldCharEnumArrayField.sync(buffer, pos);
            if(18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index])
                pos += _fldStringEnumArrayField.sync(buffer, pos);
            if(19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index])
                pos += _fldBooleanArrayField.sync(buffer, pos);
            if(20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index])
                pos += _fldByteArrayField.sync(buffer, pos);
            if(21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index])
                pos += _fldCharArrayField.sync(buffer, pos);
            if(22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index])
                pos += _fldShortArrayField.sync(buffer, pos);
            if(23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index])
                pos += _fldIntArrayField.sync(buffer, pos);
            if(24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index])
                pos += _fldLongArrayField.sync(buffer, pos);
            if(25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index])
                pos += _fldFloatArrayField.sync(buffer, pos);
            if(26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index])
                pos += _fldDoubleArrayField.sync(buffer, pos);
            if(27 >= _lateSyncBoundary && hasValues[_fldStringField.index])
                pos += _fldStringField.sync(buffer, pos);
            if(28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index])
                pos += _fldStringArrayField.sync(buffer, pos);
            if(29 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index])
                pos += _fldDateArrayField.sync(buffer, pos);
            if(30 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index])
                pos += _fldCurrencyArrayField.sync(buffer, pos);
            if(31 >= _lateSyncBoundary && hasValues[_fldChildField.index])
                pos += _fldChildField.sync(buffer, pos);
            if(32 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index])
                pos += _fldChildArrayField.sync(buffer, pos);
        }
        finally {
            // This runs even after the early return for a MAX_VALUE boundary or an exception from
            // a field, so the container always leaves sync mode and the node is marked clean.
            _container.syncDone();
            _isDirty = false;
        }
    }

    private static int _optimizationHints;
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;
}
