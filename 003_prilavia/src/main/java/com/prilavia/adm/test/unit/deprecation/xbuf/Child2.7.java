package com.prilavia.adm.test.unit.deprecation.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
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

@AdmGenerated(
        encoding = "Xbuf",
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
        factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class,
        vfid = -1,
        ofid = -1,
        typeId = 1002
)

@JsonPropertyOrder({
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
        "dateArrayField",
        "currencyArrayField",
        "childField",
        "childArrayField"
})
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {

    private XbufFieldContainer _container;
    // This is the lowest schema position that sync will write. Fields at lower positions are
    // skipped.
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
    private final Child3.Field _fldChildField;
    private final Child3.ListField _fldChildArrayField;
    
    // Set while field values differ from the backing buffer. It is cleared after a sync or a
    // deserialize.
    private boolean _isDirty;
    // This is static, so one setting of the hint bits governs sync for every Child2 instance.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child2.class);
    // The arguments are an initial capacity of 33, a minimum load factor of 0.0 and a maximum load
    // factor of 0.5. These follow Colt's OpenIntObjectHashMap constructor, so the table grows once
    // it is half full.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(33 /*number of fields*/, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(33 /*number of fields*/);

    // This is the pool factory. Each pooled item gets its own backing buffer of
    // initialBackingBufferSize.
    private static final class Factory implements UtlPool.Factory<Child2> {
        @Override
        public final Child2 createItem(Object additionalArgument0) {
            return new Child2(initialBackingBufferSize);
        }

        @Override
        public final Child2[] createItemArray(int capacity) {
            return new Child2[capacity];
        }
    }

    // The 33 entries must match the capacity given to both field maps. Their positions 0 to 32 are
    // the same numbers that sync compares against _lateSyncBoundary. Each id passed to create must
    // be unique within the schema, because the schema is indexed by id through fieldMapById.
    public static final XbufSchema createSchema() {
        XbufField[] fields = new XbufField[33];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        // Scalar fields take even ids, counting down from 32752. The matching array field takes
        // the next odd id below it, for example EnumField 32752 and EnumArrayField 32751.
        fields[1] = XbufVariableEnumField.create((short)32752, "EnumField", _adpEnumField);
        fields[2] = XbufVariableEnumField.create((short)32750, "IntEnumField", _adpIntEnumField);
        fields[3] = XbufVariableEnumField.create((short)32748, "CharEnumField", _adpCharEnumField);
        fields[4] = XbufVariableEnumField.create((short)32746, "StringEnumField", _adpStringEnumField);
        fields[5] = XbufVariableBooleanField.create((short)32744, "BooleanField");
        fields[6] = XbufVariableByteField.create((short)32742, "ByteField");
        fields[7] = XbufVariableCharField.create((short)32740, "CharField");
        fields[8] = XbufVariableShortField.create((short)32738, "ShortField");
        fields[9] = XbufVariableIntField.create((short)32736, "IntField");
        fields[10] = XbufVariableLongField.create((short)32734, "LongField");
        fields[11] = XbufFloatField.create((short)32732, "FloatField", false);
        fields[12] = XbufDoubleField.create((short)32730, "DoubleField", false);
        fields[13] = XbufVariableDateField.create((short)32726, "DateField");
        fields[14] = XbufCurrencyField.create((short)32724, "CurrencyField", false);
        // For enum lists the null-value check policy is Ignore. The string, date and currency
        // lists below use Throw instead.
        fields[15] = XbufVariableEnumListField.create((short)32751, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[16] = XbufVariableEnumListField.create((short)32749, "IntEnumArrayField", _adpIntEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[17] = XbufVariableEnumListField.create((short)32747, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[18] = XbufVariableEnumListField.create((short)32745, "StringEnumArrayField", _adpStringEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[19] = XbufVariableBooleanListField.create((short)32743, "BooleanArrayField");
        fields[20] = XbufVariableByteListField.create((short)32741, "ByteArrayField");
        fields[21] = XbufVariableCharListField.create((short)32739, "CharArrayField");
        fields[22] = XbufVariableShortListField.create((short)32737, "ShortArrayField");
        fields[23] = XbufVariableIntListField.create((short)32735, "IntArrayField");
        fields[24] = XbufVariableLongListField.create((short)32733, "LongArrayField");
        fields[25] = XbufFloatListField.create((short)32731, "FloatArrayField");
        fields[26] = XbufDoubleListField.create((short)32729, "DoubleArrayField");
        fields[27] = XbufStringField.create((short)32728, "StringField");
        fields[28] = XbufStringListField.create((short)32727, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[29] = XbufVariableDateListField.create((short)32725, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[30] = XbufCurrencyListField.create((short)32723, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[31] = Child3.Field.create((short)32722, "ChildField");
        fields[32] = Child3.ListField.create((short)32721, "ChildArrayField");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // This writes the synced message into buffer starting at offset and returns its length in
    // bytes.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        this.sync();

        PktBuffer bb = _container.getBackingBuffer();
        int bbLength = bb.getLength();
        buffer.putFrom(offset, bb, 0, bbLength);
        return bbLength;
    }

    public final byte[] serializeToByteArray() {
        this.sync();

        PktBuffer bb = _container.getBackingBuffer();
        byte[] bytes = new byte[bb.getLength()];
        bb.getTo(0, bytes, 0, bytes.length);
        return bytes;
    }

    public final ByteBuffer serializeToByteBuffer() {
        this.sync();

        PktBuffer bb = _container.getBackingBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bb.getLength());
        bb.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // isNative is passed to IOBuffer.create. The buffer is sized exactly to the synced message
    // length.
    public final IOBuffer serializeToIOBuffer(boolean isNative) {
        this.sync();

        PktBuffer bb = _container.getBackingBuffer();
        IOBuffer buffer = IOBuffer.create(bb.getLength(), isNative);
        bb.getTo(0, buffer.getBufferUnsafe(), bb.getLength());
        return buffer;
    }

    // Always true, because the field values are kept in the container's backing buffer.
    public final boolean isBufferBacked() {
        return true;
    }

    // This is not a plain getter. It triggers a sync, and @JsonIgnore keeps it out of JSON output.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        this.sync();
        return _container.getBackingBuffer().getLength();
    }

    // The caller must have room for getSerializeToNativeLength() bytes at the target address and
    // offset. The return value is the number of bytes copied.
    public final int serializeToNative(long nativeAddress, int offset) {
        this.sync();

        PktBuffer bb = _container.getBackingBuffer();
        int bbLength = bb.getLength();
        bb.getToNative(0, nativeAddress, offset, bbLength);
        return bbLength;
    }

    // Every deserialize variant follows the same order. Field references are cleared, the
    // container is reset, and the source bytes are copied to offset 0 of the backing buffer.
    // Fields are then rebuilt from those bytes according to the desync policy. Clearing before the
    // reset keeps fields from a previous message from leaking into this one.
    private final Child2 deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        // The fields now match the buffer exactly, so a following sync has nothing to write unless
        // a setter runs.
        _isDirty = false;
        return this;
    }

    private final Child2 deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        // With no policy given, XbufDesyncPolicy.Copy is used. The same default applies to every
        // deserialize overload.
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final Child2 deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final Child2 deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final Child2 deserializeFromByteArray(byte[] bytes, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, bytes, 0, bytes.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final Child2 deserializeFromByteArray(byte[] bytes) {
        return deserializeFromByteArray(bytes, XbufDesyncPolicy.Copy);
    }

    public final Child2 deserializeFromByteBuffer(ByteBuffer buf, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Only buf.remaining() bytes are copied, so the caller must position the buffer at the
        // start of the message.
        _container.getBackingBuffer().putFrom(0, buf, buf.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final Child2 deserializeFromByteBuffer(ByteBuffer buf) {
        return deserializeFromByteBuffer(buf, XbufDesyncPolicy.Copy);
    }

    public final Child2 deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final Child2 deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // Brings the backing buffer up to date with the field values. Every serialize method calls
    // this first, so the bytes they copy out reflect the latest setters.
    public final void sync() {
        // with hint bit 1 set the container syncs itself
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        if (!_isDirty) {
            return;
        }

        final PktBuffer buffer = _container.getBackingBuffer();
        int offset = _container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE means no field passes any of the checks below.
            // Returning here still runs the finally block, so syncDone is called and the dirty
            // flag is cleared.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            // Each check below writes a field only if it has a value and its position in
            // createSchema is at or above _lateSyncBoundary. Fields before the boundary are left
            // as they already are in the buffer. For example, with a boundary of 5, positions 0 to
            // 4 are skipped and writing starts at the offset returned by syncPrepare, with
            // BooleanField.
            final boolean[] hasValues = _container.getHasValues();

            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                // Each field's sync returns the number of bytes it wrote, and the next field is
                // written right after it. The order of these blocks therefore sets the byte
                // layout, and it must stay the same as the order in createSchema.
                offset += _fldXRogType.sync(buffer, offset);
            }
    
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                offset += _fldEnumField.sync(buffer, offset);
            }
    
            if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
                offset += _fldIntEnumField.sync(buffer, offset);
            }
    
            if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
                offset += _fldCharEnumField.sync(buffer, offset);
            }
    
            if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
                offset += _fldStringEnumField.sync(buffer, offset);
            }
    
            if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                offset += _fldBooleanField.sync(buffer, offset);
            }
    
            if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                offset += _fldByteField.sync(buffer, offset);
            }
    
            if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                offset += _fldCharField.sync(buffer, offset);
            }
    
            if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                offset += _fldShortField.sync(buffer, offset);
            }
    
            if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                offset += _fldIntField.sync(buffer, offset);
            }
    
            if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                offset += _fldLongField.sync(buffer, offset);
            }
    
            if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                offset += _fldFloatField.sync(buffer, offset);
            }
    
            if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                offset += _fldDoubleField.sync(buffer, offset);
            }
    
            if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                offset += _fldDateField.sync(buffer, offset);
            }
    
            if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                offset += _fldCurrencyField.sync(buffer, offset);
            }
    
            if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                offset += _fldEnumArrayField.sync(buffer, offset);
            }
    
            if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
                offset += _fldIntEnumArrayField.sync(buffer, offset);
            }
    
            if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
                offset += _fldCharEnumArrayField.sync(buffer, offset);
            }
    
            if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
                offset += _fldStringEnumArrayField.sync(buffer, offset);
            }
    
            if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                offset += _fldBooleanArrayField.sync(buffer, offset);
            }
    
            if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                offset += _fldByteArrayField.sync(buffer, offset);
            }
    
            if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                offset += _fldCharArrayField.sync(buffer, offset);
            }
    
            if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                offset += _fldShortArrayField.sync(buffer, offset);
            }
    
            if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                offset += _fldIntArrayField.sync(buffer, offset);
            }
    
            if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                offset += _fldLongArrayField.sync(buffer, offset);
            }
    
            if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                offset += _fldFloatArrayField.sync(buffer, offset);
            }
    
            if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                offset += _fldDoubleArrayField.sync(buffer, offset);
            }
    
            if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                offset += _fldStringField.sync(buffer, offset);
            }
    
            if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                offset += _fldStringArrayField.sync(buffer, offset);
            }
    
            if (29 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                offset += _fldDateArrayField.sync(buffer, offset);
            }
    
            if (30 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                offset += _fldCurrencyArrayField.sync(buffer, offset);
            }
    
            if (31 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
                offset += _fldChildField.sync(buffer, offset);
            }
    
            if (32 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) {
                offset += _fldChildArrayField.sync(buffer, offset);
            }
            
        } finally {
            // This runs even on an early return or an exception, so syncPrepare is always matched
            // by syncDone. _isDirty is cleared even if a field's sync throws.
            _container.syncDone();
            _isDirty = false;
        }
    }
}
