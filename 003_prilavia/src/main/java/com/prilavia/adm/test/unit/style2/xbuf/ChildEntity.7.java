package com.prilavia.adm.test.unit.style2.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=6)
@JsonPropertyOrder({ "xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childEntityField", "childField", "xRogStrKeyField" })
public final class ChildEntity extends RogContainerNode implements IChildEntity, IXbufDesyncer, IRogJsonizable {

    private final static ArrayList<RogField<? extends RogNode,?>> fields = new ArrayList<RogField<? extends RogNode,?>>(RogNode.getFields().size() + 16);

    private PktPacket _packet;
    private XbufFieldContainer _container;

    private int _lateSyncBoundary;

    // Field members
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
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
    private final XbufVariableLongField _fldXRogLongKeyField;
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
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
    private final XbufStringField _fldXRogStrKeyField;
    private boolean _isDirty;
    private static int _optimizationHints;
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;

    @Override
    @JsonIgnore
    public Child2 takeChildField(final Child2 defaultIfNotSet) {
        // The child is taken only when the field is set, and the default is returned otherwise, so
        // no take is attempted on an empty field.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasChildField() {
        return ChildEntity.this._fldChildField.hasValue();
    }

    @Override
    public final void clearChildField() {
        // An existing child is disposed before the field is cleared, so any reference a caller
        // still holds to it must not be used afterwards.
        final Child2 existing = getChildField();
        if(existing != null) {
            existing.dispose();
        }
        ChildEntity.this._fldChildField.clearValue();
        _isDirty = true;
    }

    public final static int getXRogStrKeyFieldFieldId() {
        return 32767;
    }

    @Override
    @JsonProperty(value="xRogStrKeyField")
    public final void setXRogStrKeyField(final String val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final String existing = getXRogStrKeyField();
        // An update is recorded only when the new string differs from the current one. Null
        // compares by reference and other values by equals, so setting the same value again
        // records nothing, but the field is still written and the node still marked dirty.
        if(val == null ? val != existing : !val.equals(existing)) recordFieldUpdate(_idxXRogStrKeyField, existing, val);
        if(val != null) ChildEntity.this._fldXRogStrKeyField.setValue(val); else ChildEntity.this._fldXRogStrKeyField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @JsonProperty(value="xRogStrKeyField")
    public final String getXRogStrKeyField() {
        return ChildEntity.this._fldXRogStrKeyField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendXRogStrKeyField(final XString val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An absent, uninitialized or null XString clears the field through the plain setter. A
        // mutable one is rejected because the field keeps a reference to the given object instead
        // of copying it.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setXRogStrKeyField((String)null);
            return;
        }
        else if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        final XString existing = ChildEntity.this._fldXRogStrKeyField.getRawValue();
        // This compares references, so an equal but different XString still records an update.
        if(val != existing) recordFieldUpdate(_idxXRogStrKeyField, existing != null ? existing.getValue() : null , val != null ? val.getValue() : null);
        ChildEntity.this._fldXRogStrKeyField.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(final long val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = ChildEntity.this._fldXRogStrKeyField.getRawValue();
        // The current value is parsed back to a long for the comparison. A stored string that is
        // not a valid long makes Long.valueOf throw before the field is changed.
        if(existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue()).longValue()) recordFieldUpdate(_idxXRogStrKeyField, existing != null ? existing.getValue() : null , String.valueOf(val) );
        ChildEntity.this._fldXRogStrKeyField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory) {
        if(ChildEntity.this._fldXRogStrKeyField.hasValue()) {
            T to = factory.create(false);
            ChildEntity.this._fldXRogStrKeyField.getValueTo(to);
            return to;
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(final XString val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = ChildEntity.this._fldXRogStrKeyField.getRawValue();
        if(val != existing) recordFieldUpdate(_idxXRogStrKeyField, existing != null ? existing.getValue() : null , val != null ? val.getValue() : null);
        // A null or null-valued XString clears the field. Any other value is copied in through
        // setValueFrom rather than kept by reference as in the lend method.
        if(val != null && !val.isNull()) ChildEntity.this._fldXRogStrKeyField.setValueFrom(val); else ChildEntity.this._fldXRogStrKeyField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getXRogStrKeyFieldTo(final XString val) {
        ChildEntity.this._fldXRogStrKeyField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getXRogStrKeyFieldUnsafe() {
        return ChildEntity.this._fldXRogStrKeyField.getRawValue();
    }

    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(final XbufStringField val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final String existing = getXRogStrKeyField();
        // The values are compared by reference, not with equals, so an equal string held in a
        // different object still records an update.
        if(val.getValue() != existing) recordFieldUpdate(_idxXRogStrKeyField, existing, val.getValue() );
        ChildEntity.this._fldXRogStrKeyField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getXRogStrKeyFieldField() {
        return ChildEntity.this._fldXRogStrKeyField;
    }

    @Override
    public final boolean hasXRogStrKeyField() {
        return ChildEntity.this._fldXRogStrKeyField.hasValue();
    }

    @Override
    public final void clearXRogStrKeyField() {
        // Unlike the setters, clearing neither checks the read-only flag nor records a field
        // update. It only empties the field and marks the node dirty.
        ChildEntity.this._fldXRogStrKeyField.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
            return _isDirty;
    }

    public static final XbufSchema createSchema() {
        // There are 28 schema entries, and each is created with the numeric field id used on the
        // wire. The ids are not in array order; for example the long key field sits at index 12
        // with id 32766.
        XbufField[] fields = new XbufField[28];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short)32752, "EnumField", _adpEnumField);
        fields[2] = XbufVariableBooleanField.create((short)32750, "BooleanField");
        fields[3] = XbufVariableByteField.create((short)32748, "ByteField");
        fields[4] = XbufVariableCharField.create((short)32746, "CharField");
        fields[5] = XbufVariableShortField.create((short)32744, "ShortField");
        fields[6] = XbufVariableIntField.create((short)32742, "IntField");
        fields[7] = XbufVariableLongField.create((short)32740, "LongField");
        fields[8] = XbufFloatField.create((short)32738, "FloatField", false );
        fields[9] = XbufDoubleField.create((short)32736, "DoubleField", false );
        fields[10] = XbufVariableDateField.create((short)32732, "DateField");
        fields[11] = XbufCurrencyField.create((short)32730, "CurrencyField", false );
        fields[12] = XbufVariableLongField.create((short)32766, "XRogLongKeyField");
        fields[13] = XbufVariableEnumListField.create((short)32751, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore );
        fields[14] = XbufVariableBooleanListField.create((short)32749, "BooleanArrayField");
        fields[15] = XbufVariableByteListField.create((short)32747, "ByteArrayField");
        fields[16] = XbufVariableCharListField.create((short)32745, "CharArrayField");
        fields[17] = XbufVariableShortListField.create((short)32743, "ShortArrayField");
        fields[18] = XbufVariableIntListField.create((short)32741, "IntArrayField");
        fields[19] = XbufVariableLongListField.create((short)32739, "LongArrayField");
        fields[20] = XbufFloatListField.create((short)32737, "FloatArrayField");
        fields[21] = XbufDoubleListField.create((short)32735, "DoubleArrayField");
        fields[22] = XbufStringField.create((short)32734, "StringField");
        fields[23] = XbufStringListField.create((short)32733, "StringArrayField", false, XbufField.NullValueCheckPolicy.Ignore );
        fields[24] = XbufVariableDateListField.create((short)32731, "DateArrayField", false, XbufField.NullValueCheckPolicy.Ignore );
        fields[25] = XbufCurrencyListField.create((short)32729, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Ignore );
        fields[26] = Child2.Field.create((short)32727, "ChildField");
        fields[27] = XbufStringField.create((short)32767, "XRogStrKeyField");
        // The shared id and name maps are passed into the schema factory together with the field
        // array.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }


    /* XBUF INTERFACE EXTENSION
     * -------------------------------------------------------------------------------
     */
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        // sync runs first so the body buffer reflects every pending field change. The copy holds
        // exactly buffer length bytes starting at offset 0.
        final PktBuffer buffer = _packet.getBody().getBuffer();
        final byte[] bytes = new byte[buffer.getLength()];
        buffer.getTo(0, bytes, 0, bytes.length);
        return bytes;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        ByteBuffer byteBuffer = ByteBuffer.allocate(buffer.getLength());
        // The ByteBuffer is filled to its capacity, which equals the body length. Its position is
        // left as the copy sets it, and no flip is done here.
        buffer.getTo(0, byteBuffer, byteBuffer.capacity());
        return byteBuffer;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(buffer.getLength(), useNative);
        buffer.getTo(0, ioBuffer.getBufferUnsafe(), buffer.getLength());
        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // The packet is acquired before it is handed out, so the caller holds its own reference
        // and is responsible for releasing it.
        _packet.acquire();
        return _packet;
    }

    @Override
    public final ChildEntity deserializeFromByteArray(final byte[] bytes) {
        try {
            // Cached field references and the container are reset before decoding, so values from
            // an earlier message cannot mix with the new one. Any decoding failure is rethrown
            // unchecked.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(bytes, 0, bytes.length);
            // A freshly decoded node matches its buffer, so it starts clean and the next sync has
            // nothing to write.
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ChildEntity deserializeFromByteBuffer(final ByteBuffer byteBuffer) {
        // The caller's buffer position is marked here and restored in finally, so reading this
        // message never consumes the buffer, even when decoding fails.
        byteBuffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(byteBuffer, byteBuffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            byteBuffer.reset();
        }
    }

    @Override
    public final ChildEntity deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // The source packet is always disposed, on success and on failure alike, so the caller
            // must not use it after this call. Its bytes are read into this node's own packet
            // first.
            packet.dispose();
        }
    }

    /* XBUF INTERFACE EXTENSION
     * -------------------------------------------------------------------------------
     */
    @Override
    public final void sync() {

        // Bit 1 of the static optimization hints skips the dirty check and the per-field
        // serialization below and leaves the whole sync to the container, so the ordered field
        // writes only run when that bit is clear.
        if((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        if(!_isDirty) {
            return;
        }

        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            
            // A boundary of Integer.MAX_VALUE matches no field check below, so the early return
            // still passes through the finally block, which calls syncDone and clears the dirty
            // flag even though no field was written.
            if(_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            final boolean[] hasValues = _container.getHasValues();
            // Each field is written only if its slot number is at or above the late sync boundary
            // and it has a value. Slots before the boundary are skipped, and pos advances by the
            // bytes each sync reports, so the fields are laid out in this fixed order.
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if(1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                pos += _fldEnumField.sync(buffer, pos);
            }
            if(2 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                pos += _fldBooleanField.sync(buffer, pos);
            }
            if(3 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                pos += _fldByteField.sync(buffer, pos);
            }
            if(4 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                pos += _fldCharField.sync(buffer, pos);
            }
            if(5 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                pos += _fldShortField.sync(buffer, pos);
            }
            if(6 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                pos += _fldIntField.sync(buffer, pos);
            }
            if(7 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                pos += _fldLongField.sync(buffer, pos);
            }
            if(8 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                pos += _fldFloatField.sync(buffer, pos);
            }
            if(9 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                pos += _fldDoubleField.sync(buffer, pos);
            }
            if(10 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                pos += _fldDateField.sync(buffer, pos);
            }
            if(11 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                pos += _fldCurrencyField.sync(buffer, pos);
            }
            if(12 >= _lateSyncBoundary && hasValues[_fldXRogLongKeyField.index]) {
                pos += _fldXRogLongKeyField.sync(buffer, pos);
            }
            if(13 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                pos += _fldEnumArrayField.sync(buffer, pos);
            }
            if(14 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                pos += _fldBooleanArrayField.sync(buffer, pos);
            }
            if(15 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                pos += _fldByteArrayField.sync(buffer, pos);
            }
            if(16 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                pos += _fldCharArrayField.sync(buffer, pos);
            }
            if(17 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                pos += _fldShortArrayField.sync(buffer, pos);
            }
            if(18 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                pos += _fldIntArrayField.sync(buffer, pos);
            }
            if(19 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                pos += _fldLongArrayField.sync(buffer, pos);
            }
            if(20 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                pos += _fldFloatArrayField.sync(buffer, pos);
            }
            if(21 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                pos += _fldDoubleArrayField.sync(buffer, pos);
            }
            if(22 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                pos += _fldStringField.sync(buffer, pos);
            }
            if(23 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                pos += _fldStringArrayField.sync(buffer, pos);
            }
            if(24 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                pos += _fldDateArrayField.sync(buffer, pos);
            }
            if(25 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                pos += _fldCurrencyArrayField.sync(buffer, pos);
            }
            // The slot numbers jump from 25 to 27 here, so no field uses slot 26. A boundary of 26
            // or 27 therefore writes only the child field and the string key field.
            if(27 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
                pos += _fldChildField.sync(buffer, pos);
            }
            // The string key field is the last slot, 28, so any boundary up to 28 still writes it.
            // Only a boundary above 28 leaves every field out.
            if(28 >= _lateSyncBoundary && hasValues[_fldXRogStrKeyField.index]) {
                pos += _fldXRogStrKeyField.sync(buffer, pos);
            }
        } finally {
            // The finally block runs on every exit, including the early return and any exception
            // from a field sync. That pairs syncDone with syncPrepare and leaves the node marked
            // clean either way.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Used to determine if this entity exists in a packet or is a local/standalone.
    protected final boolean isPooled() {
        // A node counts as pooled only when it has a packet and that packet belongs to a pool.
        return _packet != null && _packet.getPool() != null;
    }

}
