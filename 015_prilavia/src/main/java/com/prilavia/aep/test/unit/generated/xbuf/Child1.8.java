package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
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
import java.util.ArrayList;
import java.util.Map;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 100)
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField", "child2Field", "child2ArrayField", "child3Field", "child3ArrayField", "xRogStrKeyField"})
public final class Child1 extends RogNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    // The capacity covers RogNode's fields plus this type's own additions.
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 18);

    private PktPacket _packet;

    private XbufFieldContainer _container;

    // Position in sync order from which fields are written. Fields before it are treated as
    // already in the buffer, and Integer.MAX_VALUE means nothing needs writing.
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;

    private final XbufVariableEnumField<Enumeration> _fldEnumField;

    private final XbufVariableEnumField<EnumerationWithZero> _fldEnumWithZeroField;

    private final XbufVariableBooleanField _fldBooleanField;

    private final XbufVariableByteField _fldByteField;

    private final XbufVariableShortField _fldShortField;

    private final XbufVariableIntField _fldIntField;

    private final XbufVariableLongField _fldLongField;

    private final XbufFloatField _fldFloatField;

    private final XbufDoubleField _fldDoubleField;

    private final XbufVariableDateField _fldDateField;

    private final XbufVariableCharField _fldCharField;

    private final XbufCurrencyField _fldCurrencyField;

    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;

    private final XbufVariableEnumListField<EnumerationWithZero> _fldEnumWithZeroArrayField;

    private final XbufVariableBooleanListField _fldBooleanArrayField;

    private final XbufVariableByteListField _fldByteArrayField;

    private final XbufVariableShortListField _fldShortArrayField;

    private final XbufVariableIntListField _fldIntArrayField;

    private final XbufVariableLongListField _fldLongArrayField;

    private final XbufFloatListField _fldFloatArrayField;

    private final XbufDoubleListField _fldDoubleArrayField;

    private final XbufStringField _fldStringField;

    private final XbufStringField _fldPooledStringField;

    private final XbufStringListField _fldStringArrayField;

    private final XbufVariableDateListField _fldDateArrayField;

    private final XbufVariableCharListField _fldCharArrayField;

    private final XbufCurrencyListField _fldCurrencyArrayField;

    private final Child2.Field _fldChild2Field;

    private final Child2.ListField _fldChild2ArrayField;

    private final Child3.Field _fldChild3Field;

    private final Child3.ListField _fldChild3ArrayField;

    private final XbufStringField _fldXRogStrKeyField;

    // Set by every mutator here and cleared by sync and by each deserialize method; sync skips
    // work while it is false.
    private boolean _isDirty;

    // Static, so the hints apply to every Child1 instance. Bit 0x01 selects whole-container sync.
    private static int _optimizationHints;

    private static final OpenIntObjectHashMap fieldMapById;

    private static final Map<String, Integer> fieldMapByName;

    /**
     * Set the XRogStrKey field value to the string form of the long provided in val.
     *
     * @param val The new value for the field.
     */
    @Override
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(final long val) {
        // Read-only nodes reject writes before anything is recorded or changed.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = this._fldXRogStrKeyField.getRawValue();
        // A change is recorded when there was no prior value or the stored string parses to a
        // different long. Long.valueOf throws NumberFormatException if the stored value is not a
        // decimal long.
        if (existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue())) {
            this.recordFieldUpdate(_idxXRogStrKeyField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        // The value is stored even when unchanged; only the update record is skipped.
        _fldXRogStrKeyField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Get the value of the XRogStrKey field in the specified XString
     * heap object.
     *
     * @param <T> A type that extends XString.
     * @param factory An XString factory of type T for creating to.
     * @return The created value, or null if the field has no value.
     */
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory) {
        if (_fldXRogStrKeyField.hasValue()) {
            // The factory creates a new instance on each call, with false as its flag; nothing is
            // created when the field has no value.
            T to = factory.create(false);
            _fldXRogStrKeyField.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    /**
     * Set the XRogStrKey field value to the specified XString.
     *
     * @param val The new value for the field.
     */
    @Override
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = this._fldXRogStrKeyField.getRawValue();
        // This compares references, not contents, so an equal but distinct XString is still
        // recorded as an update.
        if (val != existing) {
            this.recordFieldUpdate(_idxXRogStrKeyField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        // A null or null-valued XString clears the field instead of storing an empty value.
        if (val != null && !val.isNull()) {
            _fldXRogStrKeyField.setValueFrom(val);
        } else {
            _fldXRogStrKeyField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Copy the XRogStrKey field value to the provided XString.
     *
     * @param val The value to copy to.
     */
    @Override
    @JsonIgnore
    public final void getXRogStrKeyFieldTo(final XString val) {
        _fldXRogStrKeyField.getValueTo(val);
    }

    /**
     * Get unsafe reference to the XRogStrKey field
     * value.
     *
     * @return The value of the field.
     * @warning Contents should not be changed nor retained outside the calling context.
     */
    @Override
    @JsonIgnore
    public final XString getXRogStrKeyFieldUnsafe() {
        // Returns the live internal value, not a copy.
        return _fldXRogStrKeyField.getRawValue();
    }

    /**
     * Set the XRogStrKey field value to the XbufStringField provided in val.
     *
     * @param val The new value for the field.
     */
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(final XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the XString overload, null is rejected here rather than clearing the field.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final String existing = getXRogStrKeyField();
        // This compares String references: an equal string held in a different object still counts
        // as a change.
        if (val.getValue() != existing) {
            this.recordFieldUpdate(_idxXRogStrKeyField, existing, val.getValue());
        }
        _fldXRogStrKeyField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Provides access to the XbufStringField object representing the XRogStrKey field value.
     *
     * @return The field object.
     */
    @JsonIgnore
    public final XbufStringField getXRogStrKeyFieldField() {
        return _fldXRogStrKeyField;
    }

    /**
     * Gets whether or not the field has a value set.
     *
     * @return True if the field has a value, false otherwise.
     */
    @Override
    public final boolean hasXRogStrKeyField() {
        return _fldXRogStrKeyField.hasValue();
    }
    /**
     * Clears the value of the field.
     */
    @Override
    public final void clearXRogStrKeyField() {
        // Clearing always marks the node dirty. There is no read-only check here, unlike the
        // setters.
        _fldXRogStrKeyField.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    // Array positions 0 to 32 must match the order sync() checks in, and each short is the wire id
    // of its field. Reordering either side desynchronizes the encoding.
    public static final XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[33];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short) 17, "EnumField", _adpEnumField);
        fields[2] = XbufVariableEnumField.create((short) 19, "EnumWithZeroField", _adpEnumWithZeroField);
        fields[3] = XbufVariableBooleanField.create((short) 21, "BooleanField");
        fields[4] = XbufVariableByteField.create((short) 23, "ByteField");
        fields[5] = XbufVariableShortField.create((short) 25, "ShortField");
        fields[6] = XbufVariableIntField.create((short) 27, "IntField");
        fields[7] = XbufVariableLongField.create((short) 29, "LongField");
        fields[8] = XbufFloatField.create((short) 31, "FloatField", false);
        fields[9] = XbufDoubleField.create((short) 33, "DoubleField", false);
        fields[10] = XbufVariableDateField.create((short) 43, "DateField");
        fields[11] = XbufVariableCharField.create((short) 45, "CharField");
        fields[12] = XbufCurrencyField.create((short) 47, "CurrencyField", false);
        fields[13] = XbufVariableEnumListField.create((short) 18, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[14] = XbufVariableEnumListField.create((short) 20, "EnumWithZeroArrayField", _adpEnumWithZeroArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[15] = XbufVariableBooleanListField.create((short) 22, "BooleanArrayField");
        fields[16] = XbufVariableByteListField.create((short) 24, "ByteArrayField");
        fields[17] = XbufVariableShortListField.create((short) 26, "ShortArrayField");
        fields[18] = XbufVariableIntListField.create((short) 28, "IntArrayField");
        fields[19] = XbufVariableLongListField.create((short) 30, "LongArrayField");
        fields[20] = XbufFloatListField.create((short) 32, "FloatArrayField");
        fields[21] = XbufDoubleListField.create((short) 34, "DoubleArrayField");
        fields[22] = XbufStringField.create((short) 35, "StringField");
        fields[23] = XbufStringField.create((short) 32733, "PooledStringField");
        fields[24] = XbufStringListField.create((short) 36, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[25] = XbufVariableDateListField.create((short) 44, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[26] = XbufVariableCharListField.create((short) 46, "CharArrayField");
        fields[27] = XbufCurrencyListField.create((short) 48, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[28] = Child2.Field.create((short) 39, "Child2Field");
        fields[29] = Child2.ListField.create((short) 40, "Child2ArrayField");
        fields[30] = Child3.Field.create((short) 41, "Child3Field");
        fields[31] = Child3.ListField.create((short) 42, "Child3ArrayField");
        fields[32] = XbufStringField.create((short) 32767, "XRogStrKeyField");
        // The name and id maps are passed in, and XbufSchema.create is expected to fill them from
        // these field definitions.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes the state of the object to a byte array.
     * @return The byte array.
     */
    public final byte[] serializeToByteArray() {
        // The node is synced first so the body buffer reflects every pending setter before it is
        // copied.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The copy is sized to exactly the current body length.
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Serializes the state of the object to a ByteBuffer.
     * @return The ByteBuffer.
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // A heap buffer is sized to the body length. The returned buffer's position is whatever
        // getTo leaves it at; it is not flipped here.
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes the state of the object to an IOBuffer.
     * @param useNative Whether or not to use a native IOBuffer.
     * @return The IOBuffer.
     */
    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    /**
     * Serializes the state of the object to a packet. The packet is acquired
     * and is ready to send as-is. The packet will need to be disposed
     * when it is no longer needed by the caller.
     * @return The packet instance containing the serialized message body.
     */
    public final PktPacket serializeToPacket() {
        sync();
        // acquire adds a reference for the caller, who must dispose it; the node keeps using the
        // same packet.
        _packet.acquire();
        return _packet;
    }

    /**
     * Deserializes the state of the object from the content of a byte array
     * previously serialized with serializeToByteArray.
     * @param array The array to deserialize from.
     * @return This instance.
     */
    @Override
    public final Child1 deserializeFromByteArray(final byte[] array) {
        try {
            // Field references and the container are reset before parsing, so no value from the
            // previous content survives into the new state.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            // The freshly decoded buffer already matches the fields, so there is nothing to sync.
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            // Any failure is rethrown unchecked with the original as its cause. The node may then
            // be left reset or partly decoded.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Deserializes the state of the object from the content of a ByteBuffer
     * previously serialized with serializeToByteBuffer.
     * @param buffer The buffer to deserialize from.
     * @return This instance.
     */
    @Override
    public final Child1 deserializeFromByteBuffer(final ByteBuffer buffer) {
        // The mark and the reset in finally leave the caller's buffer position unchanged, on both
        // success and failure.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            // Everything from position to limit is read as the body.
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }

    @Override
    public final Child1 deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // The incoming packet's whole body is read into this node's own packet, so nothing
            // here keeps a reference to the argument.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            // The passed packet is always disposed, even when decoding fails. Callers hand over
            // their reference and must not use the packet afterwards.
            packet.dispose();
        }
    }

    /**
     * Writes the field values from the late-sync boundary onwards to the backing buffer.
     */
    public final void sync() {
        // Hint bit 0x01 hands the whole write to the container, bypassing the dirty check and the
        // late-sync boundary below; in that mode _isDirty is never cleared here.
        if ((_optimizationHints & 0x01) == 0x01) {
            _container.sync();
            return;
        }
        if (!_isDirty) {
            return;
        }
        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // Integer.MAX_VALUE as the boundary means no field is past it, so nothing is written;
            // the finally block still calls syncDone and clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            final boolean[] hasValues = _container.getHasValues();
            // Each step writes one field only if its position (0 to 32) is at or past
            // _lateSyncBoundary and the field has a value. Steps must stay in schema order,
            // because each write starts where the previous one ended.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                // Each sync returns the bytes it wrote, and that count moves pos forward. For
                // example, if pos starts at 10 and this field writes 3 bytes, the next field
                // starts at 10 + 3 = 13.
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                pos += _fldEnumField.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroField.index]) {
                pos += _fldEnumWithZeroField.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                pos += _fldBooleanField.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                pos += _fldByteField.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                pos += _fldShortField.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                pos += _fldIntField.sync(buffer, pos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                pos += _fldLongField.sync(buffer, pos);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                pos += _fldFloatField.sync(buffer, pos);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                pos += _fldDoubleField.sync(buffer, pos);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                pos += _fldDateField.sync(buffer, pos);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                pos += _fldCharField.sync(buffer, pos);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                pos += _fldCurrencyField.sync(buffer, pos);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                pos += _fldEnumArrayField.sync(buffer, pos);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroArrayField.index]) {
                pos += _fldEnumWithZeroArrayField.sync(buffer, pos);
            }
            if (15 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                pos += _fldBooleanArrayField.sync(buffer, pos);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                pos += _fldByteArrayField.sync(buffer, pos);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                pos += _fldShortArrayField.sync(buffer, pos);
            }
            if (18 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                pos += _fldIntArrayField.sync(buffer, pos);
            }
            if (19 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                pos += _fldLongArrayField.sync(buffer, pos);
            }
            if (20 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                pos += _fldFloatArrayField.sync(buffer, pos);
            }
            if (21 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                pos += _fldDoubleArrayField.sync(buffer, pos);
            }
            if (22 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                pos += _fldStringField.sync(buffer, pos);
            }
            if (23 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
                pos += _fldPooledStringField.sync(buffer, pos);
            }
            if (24 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                pos += _fldStringArrayField.sync(buffer, pos);
            }
            if (25 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                pos += _fldDateArrayField.sync(buffer, pos);
            }
            if (26 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                pos += _fldCharArrayField.sync(buffer, pos);
            }
            if (27 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                pos += _fldCurrencyArrayField.sync(buffer, pos);
            }
            if (28 >= _lateSyncBoundary && hasValues[_fldChild2Field.index]) {
                pos += _fldChild2Field.sync(buffer, pos);
            }
            if (29 >= _lateSyncBoundary && hasValues[_fldChild2ArrayField.index]) {
                pos += _fldChild2ArrayField.sync(buffer, pos);
            }
            if (30 >= _lateSyncBoundary && hasValues[_fldChild3Field.index]) {
                pos += _fldChild3Field.sync(buffer, pos);
            }
            if (31 >= _lateSyncBoundary && hasValues[_fldChild3ArrayField.index]) {
                pos += _fldChild3ArrayField.sync(buffer, pos);
            }
            if (32 >= _lateSyncBoundary && hasValues[_fldXRogStrKeyField.index]) {
                pos += _fldXRogStrKeyField.sync(buffer, pos);
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }
    // True only when a packet exists and it came from a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }
}
