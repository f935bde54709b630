package com.prilavia.adm.test.unit.xbuf;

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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", buildInfo = "${build.version.string}", admVersion = "Unknown Version", date = "3/6/24 10:39 PM")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, typeId = 4, vfid = -1, ofid = -1)
@JsonPropertyOrder({"enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField"
,"charField","shortField","intField","longField","floatField","doubleField"
,"dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField"
,"charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField"
,"stringField","stringArrayField","pooledStringField","dateArrayField","currencyArrayField"})
public final class Child3 implements IXbufDesyncer, UtlPool.Item<Child3>, IChild3 {
    private XbufFieldContainer _container;
    // Fields at sequence positions below this value are skipped by the manual sync path.
    // Integer.MAX_VALUE skips all of them.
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

    private boolean _isDirty;

    // Both maps are static and shared by every instance. createSchema fills them through
    // XbufSchema.create, and each map holds one entry per field, 32 in all.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(32, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<>(32);

    public final boolean isDirty() { return _isDirty; }

    // Array slot order here matches the field sequence that sync writes. The short values are the
    // field ids. Ids must stay unique within the schema, because fieldMapById is keyed on them.
    public static final XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[32];
        
        // Slot 0 uses id 1. Every other field sits in a high id range, and most list fields take
        // the odd id just below their scalar counterpart: EnumField is 32752 and EnumArrayField is
        // 32751.
        fields[0] = XbufVariableShortField.create((short) 1,"XRogType");
        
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
        
        // Enum list fields use the Ignore null policy. The string, date and currency list fields
        // in slots 28, 30 and 31 use Throw.
        fields[15] = XbufVariableEnumListField.create((short) 32751, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        
        fields[16] = XbufVariableEnumListField.create((short) 32749, "IntEnumArrayField", _adpIntEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        
        fields[17] = XbufVariableEnumListField.create((short) 32747, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        
        fields[18] = XbufVariableEnumListField.create((short) 32745, "StringEnumArrayField", _adpStringEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        
        fields[19] = XbufVariableBooleanListField.create((short) 32743, "BooleanArrayField");
        
        fields[20] = XbufVariableByteListField.create((short) 32741, "ByteArrayField");
        
        fields[21] = XbufVariableCharListField.create((short) 32739, "CharArrayField");
        
        fields[22] = XbufVariableShortListField.create((short) 32737, "ShortArrayField");
        
        fields[23] = XbufVariableIntListField.create((short) 32735, "IntArrayField");
        
        fields[24] = XbufVariableLongListField.create((short) 32733, "LongArrayField");
        
        fields[25] = XbufFloatListField.create((short) 32731, "FloatArrayField");
        
        fields[26] = XbufDoubleListField.create((short) 32729, "DoubleArrayField");
        
        fields[27] = XbufStringField.create((short) 32728, "StringField");
        
        fields[28] = XbufStringListField.create((short) 32727, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        
        fields[29] = XbufStringField.create((short) 32726, "PooledStringField");
        
        fields[30] = XbufVariableDateListField.create((short) 32724, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        
        fields[31] = XbufCurrencyListField.create((short) 32722, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);

        final XbufSchema schema = XbufSchema.create(fields, fieldMapByName, fieldMapById);
        
        return schema;
    }

    // Returns the byte count written at dest[offset]. The caller uses it to advance its own write
    // position.
    private final int serializeToPacketBuffer(final PktBuffer dest, final int offset) {
        // Every serializer calls sync first so that pending field changes reach the backing buffer
        // before its bytes are copied out.
        sync();
        final PktBuffer src = _container.getBackingBuffer();
        final int len = src.getLength();
        dest.putFrom(offset, src, 0, len);
        return len;
    }

    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer src = _container.getBackingBuffer();
        // The array size equals the buffer's current length after sync, so it holds exactly one
        // message with no trailing space.
        final byte[] dest = new byte[src.getLength()];
        src.getTo(0, dest, 0, dest.length);
        return dest;
    }

    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer src = _container.getBackingBuffer();
        final ByteBuffer dest = ByteBuffer.allocate(src.getLength());
        // Bytes are copied starting at src offset 0 for the full capacity. How dest's position is
        // left depends on getTo, and callers should check it before reading.
        src.getTo(0, dest, dest.capacity());
        return dest;
    }

    public final IOBuffer serializeToIOBuffer(final boolean nativeIfNeeded) {
        sync();
        final PktBuffer src = _container.getBackingBuffer();
        final IOBuffer dest = IOBuffer.create(src.getLength(), nativeIfNeeded);
        src.getTo(0, dest.getBufferUnsafe(), src.getLength());
        return dest;
    }

    // BufferBacked
    public final boolean isBufferBacked() { return true; }
    @JsonIgnore
    public final int getSerializeToNativeLength() {sync();return _container.getBackingBuffer().getLength();} 
    public final int serializeToNative(long destAddr, int destOffset)
    {
        sync();
        PktBuffer src = _container.getBackingBuffer();
        int len = src.getLength();
        // destAddr is a raw native address, and the caller must ensure that destAddr plus
        // destOffset has room for len bytes.
        src.getToNative(0, destAddr, destOffset, len);
        return len;
    }

    private final Child3 deserializeFromPacketBuffer(final PktBuffer src, final int offset, final int len, final XbufDesyncPolicy desyncPolicy) {
        // Every deserialize variant uses the same order. It drops cached field references, resets
        // the container, copies the bytes to offset 0 of the backing buffer, and then desyncs
        // under the given policy. The copy must happen before desync because desync reads from the
        // backing buffer.
        clearFieldReferences();
        _container.reset();
        final PktBuffer dest = _container.getBackingBuffer();
        dest.putFrom(0, src, offset, len);
        _container.desync(desyncPolicy);
        // The state was just loaded from the wire, so the object begins clean. A sync call before
        // any setter leaves the buffer unchanged.
        _isDirty =  false;
        
        return this;
    }
    private final Child3 deserializeFromPacketBuffer(final PktBuffer src, final int offset, final int len) {
        // Copy is the default policy for every deserialize overload that does not take a policy
        // argument.
        return deserializeFromPacketBuffer(src, offset, len, XbufDesyncPolicy.Copy);
    }

    public final Child3 deserializeFromIOElasticBuffer(final IOElasticBuffer src, final int offset, final int len, final XbufDesyncPolicy desyncPolicy) {
        
    	clearFieldReferences();
        _container.reset();
        final PktBuffer dest = _container.getBackingBuffer();
        dest.putFrom(0, src, offset, len);
        _container.desync(desyncPolicy);
        this._isDirty =  false;
        
        return this;
    }
    public final Child3 deserializeFromIOElasticBuffer(final IOElasticBuffer src, final int offset, final int len) {
        return deserializeFromIOElasticBuffer(src, offset, len, XbufDesyncPolicy.Copy);
    }

    public final Child3 deserializeFromByteArray(final byte[] src, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        final PktBuffer dest = _container.getBackingBuffer();
        // The whole array is copied, and the message must begin at src[0].
        dest.putFrom(0,src,0,src.length);
        _container.desync(desyncPolicy);
        this._isDirty =  false;
        
        return this;
    }
    public final Child3 deserializeFromByteArray(final byte[] src) {
        return deserializeFromByteArray(src, XbufDesyncPolicy.Copy);
    }

    public final Child3 deserializeFromByteBuffer(final ByteBuffer src, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        final PktBuffer dest = _container.getBackingBuffer();
        // Only the remaining bytes of src are copied, so src.position() decides where the message
        // starts.
        dest.putFrom(0,src,src.remaining());
        _container.desync(desyncPolicy);
        this._isDirty =  false;
        
        return this;
    }
    public final Child3 deserializeFromByteBuffer(final ByteBuffer src) {
        return deserializeFromByteBuffer(src, XbufDesyncPolicy.Copy);
    }

    public final Child3 deserializeFromNative(final long srcAddr, int offset, int len, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        final PktBuffer dest = _container.getBackingBuffer();
        dest.putFromNative(0, srcAddr, offset, len);
        _container.desync(desyncPolicy);
        this._isDirty =  false;
        
        return this;
}
    public final Child3 deserializeFromNative(final long srcAddr, int offset, int len) {
        return deserializeFromNative(srcAddr, offset, len, XbufDesyncPolicy.Copy);
    }

    private static final class Factory implements UtlPool.Factory<Child3> {
        @Override public final Child3 createItem(Object object) {
            // Pooled instances all start with the same initialBackingBufferSize. A pooled item is
            // reused, not rebuilt, so every deserialize clears its previous state first.
            return new Child3(initialBackingBufferSize);
        }

        @Override public final Child3[] createItemArray(int size) {
            return new Child3[size];
        }
    }

    // The hints are read once for the class and shared by all instances. Bit 0 chooses the
    // container-driven path in sync.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child3.class);

    public final void sync() {
        // Lowest hint bit: the container tracks and syncs its own dirty fields
        if ((_optimizationHints&1) == 1) {
            _container.sync();
            return;
        }
        // When the object is not dirty, the backing buffer is taken to already hold the current
        // bytes and is left as it is.
        if (_isDirty == false) return;

        final PktBuffer _syncBuffer = _container.getBackingBuffer();
        int _syncPos =  _container.syncPrepare();
        try {
            // Integer.MAX_VALUE means no field index can reach the boundary, so nothing is
            // written; the finally block still calls syncDone and clears the dirty flag, leaving
            // the buffer at whatever syncPrepare produced.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            final boolean [] hasValues = _container.getHasValues();

            // Each field is written only when its position in this sequence is at or above
            // _lateSyncBoundary and the container reports a value for it. A field's sync returns
            // the bytes it wrote, and that count becomes the next field's start, so this order
            // fixes the byte layout. Moving or removing a line shifts every field after it.
            if ( 0 >= _lateSyncBoundary &&  hasValues[_fldXRogType.index ]) _syncPos += _fldXRogType.sync(_syncBuffer, _syncPos);
            if ( 1 >= _lateSyncBoundary &&  hasValues[_fldEnumField.index ]) _syncPos += _fldEnumField.sync(_syncBuffer, _syncPos);
            if ( 2 >= _lateSyncBoundary &&  hasValues[_fldIntEnumField.index ]) _syncPos += _fldIntEnumField.sync(_syncBuffer, _syncPos);
            if ( 3 >= _lateSyncBoundary &&  hasValues[_fldCharEnumField.index ]) _syncPos += _fldCharEnumField.sync(_syncBuffer, _syncPos);
            if ( 4 >= _lateSyncBoundary &&  hasValues[_fldStringEnumField.index ]) _syncPos += _fldStringEnumField.sync(_syncBuffer, _syncPos);
            if ( 5 >= _lateSyncBoundary &&  hasValues[_fldBooleanField.index ]) _syncPos += _fldBooleanField.sync(_syncBuffer, _syncPos);
            if ( 6 >= _lateSyncBoundary &&  hasValues[_fldByteField.index ]) _syncPos += _fldByteField.sync(_syncBuffer, _syncPos);
            if ( 7 >= _lateSyncBoundary &&  hasValues[_fldCharField.index ]) _syncPos += _fldCharField.sync(_syncBuffer, _syncPos);
            if ( 8 >= _lateSyncBoundary &&  hasValues[_fldShortField.index ]) _syncPos += _fldShortField.sync(_syncBuffer, _syncPos);
            if ( 9 >= _lateSyncBoundary &&  hasValues[_fldIntField.index ]) _syncPos += _fldIntField.sync(_syncBuffer, _syncPos);
            if ( 10 >= _lateSyncBoundary &&  hasValues[_fldLongField.index ]) _syncPos += _fldLongField.sync(_syncBuffer, _syncPos);
            if ( 11 >= _lateSyncBoundary &&  hasValues[_fldFloatField.index ]) _syncPos += _fldFloatField.sync(_syncBuffer, _syncPos);
            if ( 12 >= _lateSyncBoundary &&  hasValues[_fldDoubleField.index ]) _syncPos += _fldDoubleField.sync(_syncBuffer, _syncPos);
            if ( 13 >= _lateSyncBoundary &&  hasValues[_fldDateField.index ]) _syncPos += _fldDateField.sync(_syncBuffer, _syncPos);
            if ( 14 >= _lateSyncBoundary &&  hasValues[_fldCurrencyField.index ]) _syncPos += _fldCurrencyField.sync(_syncBuffer, _syncPos);
            if ( 15 >= _lateSyncBoundary &&  hasValues[_fldEnumArrayField.index ]) _syncPos += _fldEnumArrayField.sync(_syncBuffer, _syncPos);
            if ( 16 >= _lateSyncBoundary &&  hasValues[_fldIntEnumArrayField.index ]) _syncPos += _fldIntEnumArrayField.sync(_syncBuffer, _syncPos);
            if ( 17 >= _lateSyncBoundary &&  hasValues[_fldCharEnumArrayField.index ]) _syncPos += _fldCharEnumArrayField.sync(_syncBuffer, _syncPos);
            if ( 18 >= _lateSyncBoundary &&  hasValues[_fldStringEnumArrayField.index ]) _syncPos += _fldStringEnumArrayField.sync(_syncBuffer, _syncPos);
            if ( 19 >= _lateSyncBoundary &&  hasValues[_fldBooleanArrayField.index ]) _syncPos += _fldBooleanArrayField.sync(_syncBuffer, _syncPos);
            if ( 20 >= _lateSyncBoundary &&  hasValues[_fldByteArrayField.index ]) _syncPos += _fldByteArrayField.sync(_syncBuffer, _syncPos);
            if ( 21 >= _lateSyncBoundary &&  hasValues[_fldCharArrayField.index ]) _syncPos += _fldCharArrayField.sync(_syncBuffer, _syncPos);
            if ( 22 >= _lateSyncBoundary &&  hasValues[_fldShortArrayField.index ]) _syncPos += _fldShortArrayField.sync(_syncBuffer, _syncPos);
            if ( 23 >= _lateSyncBoundary &&  hasValues[_fldIntArrayField.index ]) _syncPos += _fldIntArrayField.sync(_syncBuffer, _syncPos);
            if ( 24 >= _lateSyncBoundary &&  hasValues[_fldLongArrayField.index ]) _syncPos += _fldLongArrayField.sync(_syncBuffer, _syncPos);
            if ( 25 >= _lateSyncBoundary &&  hasValues[_fldFloatArrayField.index ]) _syncPos += _fldFloatArrayField.sync(_syncBuffer, _syncPos);
            if ( 26 >= _lateSyncBoundary &&  hasValues[_fldDoubleArrayField.index ]) _syncPos += _fldDoubleArrayField.sync(_syncBuffer, _syncPos);
            if ( 27 >= _lateSyncBoundary &&  hasValues[_fldStringField.index ]) _syncPos += _fldStringField.sync(_syncBuffer, _syncPos);
            if ( 28 >= _lateSyncBoundary &&  hasValues[_fldStringArrayField.index ]) _syncPos += _fldStringArrayField.sync(_syncBuffer, _syncPos);
            if ( 29 >= _lateSyncBoundary &&  hasValues[_fldPooledStringField.index ]) _syncPos += _fldPooledStringField.sync(_syncBuffer, _syncPos);
            if ( 30 >= _lateSyncBoundary &&  hasValues[_fldDateArrayField.index ]) _syncPos += _fldDateArrayField.sync(_syncBuffer, _syncPos);
            if ( 31 >= _lateSyncBoundary &&  hasValues[_fldCurrencyArrayField.index ]) _syncPos += _fldCurrencyArrayField.sync(_syncBuffer, _syncPos);

        } finally {
            // The finally block always runs syncDone and clears _isDirty, even after the early
            // return or when a field's sync throws. A failed sync therefore still leaves the
            // object marked clean.
            _container.syncDone();
            _isDirty =  false;
        }
    }
}
