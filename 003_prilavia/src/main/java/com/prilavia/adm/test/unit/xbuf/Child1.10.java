package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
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

@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=2)
@JsonPropertyOrder({
    "xRogType",
    "enumField",
    "intEnumField",
    "charEnumField",
    "stringEnumField",
    "booleanField",
    "byteField",
    "charField",
    "shortField",
    "intField",
    "longField",
    "floatField",
    "doubleField",
    "dateField",
    "currencyField",
    "xRogLongKey",
    "xRogShortKey",
    "xRogDoubleKey",
    "xRogFloatKey",
    "xRogIntKey",
    "xRogByteKey",
    "xRogCharKey",
    "enumArrayField",
    "intEnumArrayField",
    "charEnumArrayField",
    "stringEnumArrayField",
    "booleanArrayField",
    "byteArrayField",
    "charArrayField",
    "shortArrayField",
    "intArrayField",
    "longArrayField",
    "floatArrayField",
    "doubleArrayField",
    "stringField",
    "stringArrayField",
    "pooledStringField",
    "dateArrayField",
    "currencyArrayField",
    "childField",
    "childArrayField",
    "longMapField",
    "childQueueField",
    "xRogStrKey"
})
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    // The capacity is the inherited field count plus 26, sized up front so the list does not grow
    // when the fields are registered.
    private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 26);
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
    private final XbufVariableLongField _fldXRogLongKey;
    private final XbufVariableShortField _fldXRogShortKey;
    private final XbufDoubleField _fldXRogDoubleKey;
    private final XbufFloatField _fldXRogFloatKey;
    private final XbufVariableIntField _fldXRogIntKey;
    private final XbufVariableByteField _fldXRogByteKey;
    private final XbufVariableCharField _fldXRogCharKey;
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
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;
    private final XbufStringField _fldXRogStrKey;
    private boolean _isDirty;
    private static int _optimizationHints;
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;

    public final static XbufSchema createSchema() {
        // Array order here matches the order in which sync writes fields, and the short ids differ
        // from the array positions. For example, position 15 (XRogLongKey) has id 32767 and
        // position 41 (XRogStrKey) has id 32760. Keep both in step when adding a field.
        XbufField[] fields = new XbufField[42];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short) 32752, "EnumField", _adpEnumField);
        fields[2] = XbufVariableEnumField.create((short) 32750, "IntEnumField", _adpIntEnumField);
        fields[3] = XbufVariableEnumField.create((short) 32748, "CharEnumField", _adpCharEnumField);
        fields[4] = XbufVariableEnumField.create((short) 32746, "StringEnumField", _adpStringEnumField);
        fields[5] = XbufVariableBooleanField.create((short) 32744, "BooleanField");
        fields[6] = XbufVariableByteField.create((short) 32742, "ByteField");
        fields[7] = XbufVariableCharField.create((short) 32740, "CharField");
        fields[8] = XbufVariableShortField.create((short) 32738, "ShortField");
        fields[9] = XbufVariableIntField.create((short) 32736, "IntField");
        fields[10] = XbufVariableLongField.create((short) 32734, "LongField");
        fields[11] = XbufFloatField.create((short) 32732, "FloatField", false);
        fields[12] = XbufDoubleField.create((short) 32730, "DoubleField", false);
        fields[13] = XbufVariableDateField.create((short) 32725, "DateField");
        fields[14] = XbufCurrencyField.create((short) 32723, "CurrencyField", false);
        fields[15] = XbufVariableLongField.create((short) 32767, "XRogLongKey");
        fields[16] = XbufVariableShortField.create((short) 32766, "XRogShortKey");
        fields[17] = XbufDoubleField.create((short) 32765, "XRogDoubleKey", false);
        fields[18] = XbufFloatField.create((short) 32764, "XRogFloatKey", false);
        fields[19] = XbufVariableIntField.create((short) 32763, "XRogIntKey");
        fields[20] = XbufVariableByteField.create((short) 32762, "XRogByteKey");
        fields[21] = XbufVariableCharField.create((short) 32761, "XRogCharKey");
        // The enum list fields use the Ignore null value policy, while the string, date and
        // currency lists below use Throw.
        fields[22] = XbufVariableEnumListField.create((short) 32751, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[23] = XbufVariableEnumListField.create((short) 32749, "IntEnumArrayField", _adpIntEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[24] = XbufVariableEnumListField.create((short) 32747, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[25] = XbufVariableEnumListField.create((short) 32745, "StringEnumArrayField", _adpStringEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[26] = XbufVariableBooleanListField.create((short) 32743, "BooleanArrayField");
        fields[27] = XbufVariableByteListField.create((short) 32741, "ByteArrayField");
        fields[28] = XbufVariableCharListField.create((short) 32739, "CharArrayField");
        fields[29] = XbufVariableShortListField.create((short) 32737, "ShortArrayField");
        fields[30] = XbufVariableIntListField.create((short) 32735, "IntArrayField");
        fields[31] = XbufVariableLongListField.create((short) 32733, "LongArrayField");
        fields[32] = XbufFloatListField.create((short) 32731, "FloatArrayField");
        fields[33] = XbufDoubleListField.create((short) 32729, "DoubleArrayField");
        fields[34] = XbufStringField.create((short) 32728, "StringField");
        fields[35] = XbufStringListField.create((short) 32727, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[36] = XbufStringField.create((short) 32726, "PooledStringField");
        fields[37] = XbufVariableDateListField.create((short) 32724, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[38] = XbufCurrencyListField.create((short) 32722, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[39] = Child2.Field.create((short) 32721, "ChildField");
        fields[40] = Child2.ListField.create((short) 32720, "ChildArrayField");
        fields[41] = XbufStringField.create((short) 32760, "XRogStrKey");
        
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    @Override
    public final byte[] serializeToByteArray() {
        // sync runs first so that fields set since the last sync are in the packet body before it
        // is copied.
        sync();

        final PktBuffer buffer = _packet.getBody().getBuffer();
        // The result is a fresh array of exactly the body length. Later changes to this object do
        // not show up in it.
        final byte[] bytes = new byte[buffer.getLength()];
        buffer.getTo(0, bytes, 0, bytes.length);
        return bytes;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();

        final PktBuffer buffer = _packet.getBody().getBuffer();
        // This allocates a heap buffer whose capacity equals the body length, independent of the
        // packet's storage.
        final ByteBuffer bb = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, bb, bb.capacity());
        return bb;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean direct) {

        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        // The caller chooses direct or heap storage. The copy covers the full body length,
        // starting at offset 0.
        final IOBuffer dest = IOBuffer.create(buffer.getLength(), direct);
        buffer.getTo(0, dest.getBufferUnsafe(), buffer.getLength());
        return dest;
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // This returns this object's own packet, not a copy. acquire is called on it before it is
        // handed out, so the caller holds a reference it is expected to release.
        _packet.acquire();
        return _packet;
    }

    @Override
    public final Child1 deserializeFromByteArray(byte[] bytes) {
        try {
            // Field references are cleared and the container is reset before loading, so values
            // from earlier content cannot survive into the new content.
            this.clearFieldReferences();
            _container.reset();
            // If bytes is null, the NullPointerException is raised inside the try and comes back
            // wrapped in a RuntimeException. Every failure surfaces unchecked.
            _packet.getBody().deserialize(bytes, 0, bytes.length);         
            // The buffer now matches the fields, so a following sync has nothing to write until a
            // field changes.
            _isDirty = false;
            return this;
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final Child1 deserializeFromByteBuffer(ByteBuffer byteBuffer) {
        // mark is called outside the try, so a null buffer throws a bare NullPointerException. The
        // caller's existing mark is replaced.
        byteBuffer.mark();
        try {
            this.clearFieldReferences();
            _container.reset();                    
            // All remaining bytes from the current position are taken as the body.
            _packet.getBody().deserialize(byteBuffer, byteBuffer.remaining());
            _isDirty = false;
            return this;
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            // reset restores the caller's position whether or not deserialization succeeds, so the
            // buffer can be read again.
            byteBuffer.reset();
        }
    }

    @Override
    public final Child1 deserializeFromPacket(final PktPacket packet) {
        try {
            this.clearFieldReferences();
            _container.reset();
            // The contents are copied into this object's own packet. The packet passed in is not
            // kept.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            // The passed packet is disposed on success and on failure alike. Ownership passes to
            // this method, so the caller must not use or dispose it afterwards.
            packet.dispose();
        }
    }
    
    /**
     * Writes the set fields whose position is at or past the late sync boundary
     * into the container's backing buffer.
     */
    @Override
    public final void sync() {
        // Bit 0x01 of the static hints applies to every instance: the container then does the
        // whole sync itself and the dirty flag and late sync boundary are neither consulted nor
        // cleared here.
        if ((_optimizationHints & 0x01) == 0x01) {
            _container.sync();
            return;
        }
        if (! _isDirty) return;
        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // Returning here still runs the finally block, so syncDone is called and the dirty
            // flag is cleared even though no field is written.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;     
            final boolean[] hasValues = _container.getHasValues();
            // Each field is written only when its position is at or past the boundary and it holds
            // a value. pos moves forward by the bytes each field wrote, so the fields land back to
            // back in this fixed order, and reordering these checks changes the encoded layout.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
                pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index])
                pos += _fldEnumField.sync(buffer, pos);
            if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index])
                pos += _fldIntEnumField.sync(buffer, pos);
            if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index])
                pos += _fldCharEnumField.sync(buffer, pos);
            if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index])
                pos += _fldStringEnumField.sync(buffer, pos);
            if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index])
                pos += _fldBooleanField.sync(buffer, pos);
            if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index])
                pos += _fldByteField.sync(buffer, pos);
            if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index])
                pos += _fldCharField.sync(buffer, pos);
            if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index])
                pos += _fldShortField.sync(buffer, pos);
            if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index])
                pos += _fldIntField.sync(buffer, pos);
            if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index])
                pos += _fldLongField.sync(buffer, pos);
            if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index])
                pos += _fldFloatField.sync(buffer, pos);
            if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index])
                pos += _fldDoubleField.sync(buffer, pos);
            if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index])
                pos += _fldDateField.sync(buffer, pos);
            if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index])
                pos += _fldCurrencyField.sync(buffer, pos);
            if (15 >= _lateSyncBoundary && hasValues[_fldXRogLongKey.index])
                pos += _fldXRogLongKey.sync(buffer, pos);
            if (16 >= _lateSyncBoundary && hasValues[_fldXRogShortKey.index])
                pos += _fldXRogShortKey.sync(buffer, pos);
            if (17 >= _lateSyncBoundary && hasValues[_fldXRogDoubleKey.index])
                pos += _fldXRogDoubleKey.sync(buffer, pos);
            if (18 >= _lateSyncBoundary && hasValues[_fldXRogFloatKey.index])
                pos += _fldXRogFloatKey.sync(buffer, pos);
            if (19 >= _lateSyncBoundary && hasValues[_fldXRogIntKey.index])
                pos += _fldXRogIntKey.sync(buffer, pos);
            if (20 >= _lateSyncBoundary && hasValues[_fldXRogByteKey.index])
                pos += _fldXRogByteKey.sync(buffer, pos);
            if (21 >= _lateSyncBoundary && hasValues[_fldXRogCharKey.index])
                pos += _fldXRogCharKey.sync(buffer, pos);
            if (22 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index])
                pos += _fldEnumArrayField.sync(buffer, pos);
            if (23 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index])
                pos += _fldIntEnumArrayField.sync(buffer, pos);
            if (24 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index])
                pos += _fldCharEnumArrayField.sync(buffer, pos);
            if (25 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index])
                pos += _fldStringEnumArrayField.sync(buffer, pos);
            if (26 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index])
                pos += _fldBooleanArrayField.sync(buffer, pos);
            if (27 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index])
                pos += _fldByteArrayField.sync(buffer, pos);
            if (28 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index])
                pos += _fldCharArrayField.sync(buffer, pos);
            if (29 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index])
                pos += _fldShortArrayField.sync(buffer, pos);
            if (30 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index])
                pos += _fldIntArrayField.sync(buffer, pos);
            if (31 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index])
                pos += _fldLongArrayField.sync(buffer, pos);
            if (32 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index])
                pos += _fldFloatArrayField.sync(buffer, pos);
            if (33 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index])
                pos += _fldDoubleArrayField.sync(buffer, pos);
            if (34 >= _lateSyncBoundary && hasValues[_fldStringField.index])
                pos += _fldStringField.sync(buffer, pos);
            if (35 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index])
                pos += _fldStringArrayField.sync(buffer, pos);
            if (36 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index])
                pos += _fldPooledStringField.sync(buffer, pos);
            if (37 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index])
                pos += _fldDateArrayField.sync(buffer, pos);
            if (38 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index])
                pos += _fldCurrencyArrayField.sync(buffer, pos);
            if (39 >= _lateSyncBoundary && hasValues[_fldChildField.index])
                pos += _fldChildField.sync(buffer, pos);
            if (40 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index])
                pos += _fldChildArrayField.sync(buffer, pos);
            // The string key is always written last, after the child list, even though it sits in
            // the middle of the id range.
            if (43 >= _lateSyncBoundary && hasValues[_fldXRogStrKey.index])
                pos += _fldXRogStrKey.sync(buffer, pos);

        }
        finally {
            // syncDone and clearing the dirty flag also run if a field's sync throws, so a failed
            // sync is not retried on the next call unless a field is changed again.
            _container.syncDone();
            _isDirty = false;                    
        }
    }
    
    @JsonIgnore
    public final XbufStringField getXRogStrKeyField() {
        return _fldXRogStrKey;
    }

    @Override
    public final boolean hasXRogStrKey() {
        return _fldXRogStrKey.hasValue();
    }

    @Override
    public final void clearXRogStrKey() {
        _fldXRogStrKey.clearValue();
        // Marking the object dirty makes the next sync rewrite the body without this key.
        _isDirty = true;
    }

    public final boolean isDirty()
    {
        return _isDirty;        
    }

    protected final boolean isPooled() {
        // A null packet counts as not pooled.
        return _packet != null && _packet.getPool() != null;

    }

}
