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

@Deprecated
@AdmGenerated(encoding="Xbuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}") @AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid=-1, ofid=-1, typeId = 1102) 
@JsonPropertyOrder({"enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
/**
 * The implementation of a ADM defined Message or ComplexType
 */
public final class Child2WithFieldRefs implements IXbufDesyncer, UtlPool.Item<Child2WithFieldRefs>, IChild2WithFieldRefs {

    // Infrastructure
    private XbufFieldContainer _container;
    // Ordinal of the first field sync may write; Integer.MAX_VALUE makes sync write no field.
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
    // Set when a field changes and cleared by sync and by every deserialize.
    private boolean _isDirty;

    // Read once per class; sync tests bit 1 to decide who performs the sync.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child2WithFieldRefs.class);

    // Meta
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(33, 0D, 0.5);
    private static final Map<String,Integer>fieldMapByName = new HashMap<String,Integer>(33);

    /**
     * Pool factory
     */
    private static final class Factory implements UtlPool.Factory<Child2WithFieldRefs> {
        /*
         * (non-Javadoc)
         * 
         * @see com.prilavia.util.UtlPool.Factory#createItem(java.lang.Object)
         */
        @Override
        public final Child2WithFieldRefs createItem(final Object context) {
            // Each pooled instance is built with initialBackingBufferSize as its starting buffer
            // size.
            return new Child2WithFieldRefs(initialBackingBufferSize);
        }
        /*
         * (non-Javadoc)
         * 
         * @see com.prilavia.util.UtlPool.Factory#createItemArray(int)
         */
        @Override
        public final Child2WithFieldRefs[] createItemArray(final int size) {
            return new Child2WithFieldRefs[size];
        }
    }
    
    /**
     * Creates the backing schema for this class
     */
    public static final XbufSchema createSchema() {
        // The field count must agree with the 33 slots used for both lookup maps and with the
        // ordinal checks 0 to 32 in sync.
        final XbufField[] fields = new XbufField[33];

        // Array order sets the write order during sync; the short is the field id, which need not
        // follow that order (CharField has 44 while DateField has 32724).
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short)16, "EnumField", _adpEnumField);
        fields[2] = XbufVariableEnumField.create((short)18, "IntEnumField", _adpIntEnumField);
        fields[3] = XbufVariableEnumField.create((short)20, "CharEnumField", _adpCharEnumField);
        fields[4] = XbufVariableEnumField.create((short)22, "StringEnumField", _adpStringEnumField);
        fields[5] = XbufVariableBooleanField.create((short)24, "BooleanField");
        fields[6] = XbufVariableByteField.create((short)26, "ByteField");
        fields[7] = XbufVariableCharField.create((short)44, "CharField");
        fields[8] = XbufVariableShortField.create((short)28, "ShortField");
        fields[9] = XbufVariableIntField.create((short)30, "IntField");
        fields[10] = XbufVariableLongField.create((short)32, "LongField");
        fields[11] = XbufFloatField.create((short)34, "FloatField", false);
        fields[12] = XbufDoubleField.create((short)36, "DoubleField", false);
        fields[13] = XbufVariableDateField.create((short)32724, "DateField");
        fields[14] = XbufCurrencyField.create((short)46, "CurrencyField", false);
        // List fields here use NullValueCheckPolicy.Ignore, while the string, date and currency
        // lists below use Throw.
        fields[15] = XbufVariableEnumListField.create((short)17, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[16] = XbufVariableEnumListField.create((short)19, "IntEnumArrayField", _adpIntEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[17] = XbufVariableEnumListField.create((short)21, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[18] = XbufVariableEnumListField.create((short)23, "StringEnumArrayField", _adpStringEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[19] = XbufVariableBooleanListField.create((short)25, "BooleanArrayField");
        fields[20] = XbufVariableByteListField.create((short)27, "ByteArrayField");
        fields[21] = XbufVariableCharListField.create((short)45, "CharArrayField");
        fields[22] = XbufVariableShortListField.create((short)29, "ShortArrayField");
        fields[23] = XbufVariableIntListField.create((short)31, "IntArrayField");
        fields[24] = XbufVariableLongListField.create((short)33, "LongArrayField");
        fields[25] = XbufFloatListField.create((short)35, "FloatArrayField");
        fields[26] = XbufDoubleListField.create((short)37, "DoubleArrayField");
        fields[27] = XbufStringField.create((short)38, "StringField");
        fields[28] = XbufStringListField.create((short)39, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[29] = XbufVariableDateListField.create((short)43, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[30] = XbufCurrencyListField.create((short)47, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[31] = Child3.Field.create((short)50, "ChildField");
        fields[32] = Child3.ListField.create((short)51, "ChildArrayField");
        // The schema fills fieldMapByName and fieldMapById, the shared static lookup tables for
        // this class.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
    /**
     * Serialize the current field values to a PktBuffer and sync changes back.
     * 
     * @return The length of the serialized data
     */
        private final int serializeToPacketBuffer(final PktBuffer buf, final int offset) {
            // Sync runs first so that changed field values are in the backing buffer before its
            // bytes are copied out.
            sync();
            final PktBuffer backing = _container.getBackingBuffer();
            final int length = backing.getLength();
            // Writes the bytes at the caller's offset and returns their count so the caller can
            // move past them.
            buf.putFrom(offset, backing, 0, length);
            return length;
        }
    /**
     * Serialize the current field values into a new byte array.
     */
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer backing = _container.getBackingBuffer();
        // The array is sized to the buffer length after sync, so it holds exactly the serialized
        // bytes.
        final byte[] byteArray = new byte[backing.getLength()];
        backing.getTo(0, byteArray, 0, byteArray.length);
        return byteArray;
    }
    /**
     * Serialize the current field values into a new ByteBuffer.
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer backing = _container.getBackingBuffer();
        // A heap buffer of exactly the serialized length; the returned buffer's position is
        // whatever getTo leaves it at.
        final ByteBuffer buffer = ByteBuffer.allocate(backing.getLength());
        backing.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    /**
     * Serialize the current field values to a IOBuffer and sync changes back.
     */
    public final IOBuffer serializeToIOBuffer(final boolean allowDirect) {
        sync();
        final PktBuffer backing = _container.getBackingBuffer();
        // allowDirect is handed to IOBuffer.create, which decides whether the target may be a
        // direct buffer.
        final IOBuffer target = IOBuffer.create(backing.getLength(), allowDirect);
        backing.getTo(0, target.getBufferUnsafe(), backing.getLength());
        return target;
    }
    
    public final boolean isBufferBacked()  
    {
        // Field values always live in a backing PktBuffer, so this is always true.
        return true;
    }
    
    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        // Sync is needed here because the length is only correct once pending field changes have
        // been written.
        sync();
        return _container.getBackingBuffer().getLength();
    }
    
    public final int serializeToNative(long address, int offsetBeyondBufferMarker) {
        sync();
        final PktBuffer buffer = _container.getBackingBuffer();
        final int length = buffer.getLength();
        // offsetBeyondBufferMarker is handed to getToNative with the address; the return value is
        // the number of bytes written.
        buffer.getToNative(0, address, offsetBeyondBufferMarker, length);
        return length;
    }


    /**
     * Initialize this object by deserializing the provided PktBuffer.
     * The field values can then be retrieve using the relevant field get methods (refer to the fields for significant notes).
     * The optional desyncerPolicy defines how string and field data should be accessed upon desync (defaults to XbufDesyncPolicy.Copy if not specified)
     */
        private final Child2WithFieldRefs deserializeFromPacketBuffer(final PktBuffer buf, final int offset, final int length, final XbufDesyncPolicy desyncerPolicy) {
            // The order matters: field references are cleared and the container reset before the
            // new bytes are copied in, so no field keeps a value from the previous message, and
            // desync then reads fields from those bytes.
            clearFieldReferences();
            _container.reset();
            PktBuffer backing = _container.getBackingBuffer();
            // Copies length bytes from offset in the source to position 0 of the backing buffer;
            // for example offset 10 and length 20 copies source bytes 10 through 29.
            backing.putFrom(0, buf, offset, length);
            _container.desync(desyncerPolicy);
            // The fields now mirror the buffer exactly, so a following sync has nothing to write.
            _isDirty = false;
            return this;
        }
        private final Child2WithFieldRefs deserializeFromPacketBuffer(final PktBuffer buf, final int offset, final int length) {
            // Without a policy argument, string and field data are read with
            // XbufDesyncPolicy.Copy.
            return deserializeFromPacketBuffer(buf, offset, length, XbufDesyncPolicy.Copy);
        }
        /**
         * Initialize this object by deserializing the provided IOElasticBuffer.
         * The field values can then be retrieve using the relevant field get methods (refer to the fields for significant notes).
         * The optional desyncerPolicy defines how string and field data should be accessed upon desync (defaults to XbufDesyncPolicy.Copy if not specified)
         */
        public final Child2WithFieldRefs deserializeFromIOElasticBuffer(final IOElasticBuffer buf, final int offset, final int length, final XbufDesyncPolicy desyncerPolicy) {
            clearFieldReferences();
            _container.reset();
            PktBuffer backing = _container.getBackingBuffer();
            backing.putFrom(0, buf, offset, length);
            _container.desync(desyncerPolicy);
            _isDirty = false;
            return this;
        }
        public final Child2WithFieldRefs deserializeFromIOElasticBuffer(final IOElasticBuffer buf, final int offset, final int length) {
            return deserializeFromIOElasticBuffer(buf, offset, length, XbufDesyncPolicy.Copy);
        }
    /**
     * Initialize this object by deserializing the provided ByteArray.
     * The field values can then be retrieve using the relevant field get methods (refer to the fields for significant notes).
     * The optional desyncerPolicy defines how string and field data should be accessed upon desync (defaults to XbufDesyncPolicy.Copy if not specified)
     */
    public final Child2WithFieldRefs deserializeFromByteArray(final byte[] buf, final XbufDesyncPolicy desyncerPolicy) {
        clearFieldReferences();
        _container.reset();
        PktBuffer backing = _container.getBackingBuffer();
        // The whole array is taken as one message; an empty array yields an empty backing buffer
        // before desync.
        backing.putFrom(0, buf, 0, buf.length);
        _container.desync(desyncerPolicy);
        _isDirty = false;
        return this;
    }
    public final Child2WithFieldRefs deserializeFromByteArray(final byte[] buf) {
        return deserializeFromByteArray(buf, XbufDesyncPolicy.Copy);
    }
    /**
     * Initialize this object by deserializing the provided ByteBuffer.
     * The field values can then be retrieve using the relevant field get methods (refer to the fields for significant notes).
     * The optional desyncerPolicy defines how string and field data should be accessed upon desync (defaults to XbufDesyncPolicy.Copy if not specified)
     */
    public final Child2WithFieldRefs deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy desyncerPolicy) {
        clearFieldReferences();
        _container.reset();
        PktBuffer backing = _container.getBackingBuffer();
        // Copies buffer.remaining() bytes starting at the ByteBuffer's current position.
        backing.putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncerPolicy);
        _isDirty = false;
        return this;
    }
    public final Child2WithFieldRefs deserializeFromByteBuffer(final ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }
    
    public final Child2WithFieldRefs deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncerPolicy) {
        clearFieldReferences();
        _container.reset();
        PktBuffer target = _container.getBackingBuffer();
        // The offset is added to the native address; length bytes are copied into the backing
        // buffer from position 0.
        target.putFromNative(0, address, offset, length);
        _container.desync(desyncerPolicy);
        _isDirty = false;
        return this;
    }
    
    public final Child2WithFieldRefs deserializeFromNative(long address, int offset, int length)
    {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Writes the values of the dirty fields back into the backing buffer.
     */
    public final void sync() {
        // with optimization hint bit 1 set the container syncs itself
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // With nothing changed since the last sync or deserialize, the buffer already holds the
        // current values.
        if (!_isDirty) {
            return;
        }
        final PktBuffer buffer = _container.getBackingBuffer();
        final int startSyncPos = _container.syncPrepare();
        // Fields are appended one after another from the position syncPrepare returns, so each
        // field's sync must return exactly the bytes it wrote; a wrong count shifts every later
        // field.
        int pos = startSyncPos;
        try {
            // A boundary of Integer.MAX_VALUE exceeds every field ordinal, so no field would pass
            // its check; returning here still runs the finally block, which calls syncDone and
            // clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            // Indexed by each field's schema index; a false entry means the field has no value and
            // nothing is written for it.
            final boolean[] isDesynced = _container.getHasValues();
        
            // Each field is written only when its ordinal (0 to 32, matching its slot in
            // createSchema) is at or above _lateSyncBoundary and it has a value; fields below the
            // boundary are left as they already sit in the buffer.
            if (0 >= _lateSyncBoundary) {
                if (isDesynced[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
            
            }
            if (1 >= _lateSyncBoundary) {
                if (isDesynced[_fldEnumField.index]) {
                    pos += _fldEnumField.sync(buffer, pos);
                }
            
            }
            if (2 >= _lateSyncBoundary) {
                if (isDesynced[_fldIntEnumField.index]) {
                    pos += _fldIntEnumField.sync(buffer, pos);
                }
            
            }
            if (3 >= _lateSyncBoundary) {
                if (isDesynced[_fldCharEnumField.index]) {
                    pos += _fldCharEnumField.sync(buffer, pos);
                }
            
            }
            if (4 >= _lateSyncBoundary) {
                if (isDesynced[_fldStringEnumField.index]) {
                    pos += _fldStringEnumField.sync(buffer, pos);
                }
            
            }
            if (5 >= _lateSyncBoundary) {
                if (isDesynced[_fldBooleanField.index]) {
                    pos += _fldBooleanField.sync(buffer, pos);
                }
            
            }
            if (6 >= _lateSyncBoundary) {
                if (isDesynced[_fldByteField.index]) {
                    pos += _fldByteField.sync(buffer, pos);
                }
            
            }
            if (7 >= _lateSyncBoundary) {
                if (isDesynced[_fldCharField.index]) {
                    pos += _fldCharField.sync(buffer, pos);
                }
            
            }
            if (8 >= _lateSyncBoundary) {
                if (isDesynced[_fldShortField.index]) {
                    pos += _fldShortField.sync(buffer, pos);
                }
            
            }
            if (9 >= _lateSyncBoundary) {
                if (isDesynced[_fldIntField.index]) {
                    pos += _fldIntField.sync(buffer, pos);
                }
            
            }
            if (10 >= _lateSyncBoundary) {
                if (isDesynced[_fldLongField.index]) {
                    pos += _fldLongField.sync(buffer, pos);
                }
            
            }
            if (11 >= _lateSyncBoundary) {
                if (isDesynced[_fldFloatField.index]) {
                    pos += _fldFloatField.sync(buffer, pos);
                }
            
            }
            if (12 >= _lateSyncBoundary) {
                if (isDesynced[_fldDoubleField.index]) {
                    pos += _fldDoubleField.sync(buffer, pos);
                }
            
            }
            if (13 >= _lateSyncBoundary) {
                if (isDesynced[_fldDateField.index]) {
                    pos += _fldDateField.sync(buffer, pos);
                }
            
            }
            if (14 >= _lateSyncBoundary) {
                if (isDesynced[_fldCurrencyField.index]) {
                    pos += _fldCurrencyField.sync(buffer, pos);
                }
            
            }
            if (15 >= _lateSyncBoundary) {
                if (isDesynced[_fldEnumArrayField.index]) {
                    pos += _fldEnumArrayField.sync(buffer, pos);
                }
            
            }
            if (16 >= _lateSyncBoundary) {
                if (isDesynced[_fldIntEnumArrayField.index]) {
                    pos += _fldIntEnumArrayField.sync(buffer, pos);
                }
            
            }
            if (17 >= _lateSyncBoundary) {
                if (isDesynced[_fldCharEnumArrayField.index]) {
                    pos += _fldCharEnumArrayField.sync(buffer, pos);
                }
            
            }
            if (18 >= _lateSyncBoundary) {
                if (isDesynced[_fldStringEnumArrayField.index]) {
                    pos += _fldStringEnumArrayField.sync(buffer, pos);
                }
            
            }
            if (19 >= _lateSyncBoundary) {
                if (isDesynced[_fldBooleanArrayField.index]) {
                    pos += _fldBooleanArrayField.sync(buffer, pos);
                }
            
            }
            if (20 >= _lateSyncBoundary) {
                if (isDesynced[_fldByteArrayField.index]) {
                    pos += _fldByteArrayField.sync(buffer, pos);
                }
            
            }
            if (21 >= _lateSyncBoundary) {
                if (isDesynced[_fldCharArrayField.index]) {
                    pos += _fldCharArrayField.sync(buffer, pos);
                }
            
            }
            if (22 >= _lateSyncBoundary) {
                if (isDesynced[_fldShortArrayField.index]) {
                    pos += _fldShortArrayField.sync(buffer, pos);
                }
            
            }
            if (23 >= _lateSyncBoundary) {
                if (isDesynced[_fldIntArrayField.index]) {
                    pos += _fldIntArrayField.sync(buffer, pos);
                }
            
            }
            if (24 >= _lateSyncBoundary) {
                if (isDesynced[_fldLongArrayField.index]) {
                    pos += _fldLongArrayField.sync(buffer, pos);
                }
            
            }
            if (25 >= _lateSyncBoundary) {
                if (isDesynced[_fldFloatArrayField.index]) {
                    pos += _fldFloatArrayField.sync(buffer, pos);
                }
            
            }
            if (26 >= _lateSyncBoundary) {
                if (isDesynced[_fldDoubleArrayField.index]) {
                    pos += _fldDoubleArrayField.sync(buffer, pos);
                }
            
            }
            if (27 >= _lateSyncBoundary) {
                if (isDesynced[_fldStringField.index]) {
                    pos += _fldStringField.sync(buffer, pos);
                }
            
            }
            if (28 >= _lateSyncBoundary) {
                if (isDesynced[_fldStringArrayField.index]) {
                    pos += _fldStringArrayField.sync(buffer, pos);
                }
            
            }
            if (29 >= _lateSyncBoundary) {
                if (isDesynced[_fldDateArrayField.index]) {
                    pos += _fldDateArrayField.sync(buffer, pos);
                }
            
            }
            if (30 >= _lateSyncBoundary) {
                if (isDesynced[_fldCurrencyArrayField.index]) {
                    pos += _fldCurrencyArrayField.sync(buffer, pos);
                }
            
            }
            if (31 >= _lateSyncBoundary) {
                if (isDesynced[_fldChildField.index]) {
                    pos += _fldChildField.sync(buffer, pos);
                }
            
            }
            if (32 >= _lateSyncBoundary) {
                if (isDesynced[_fldChildArrayField.index]) {
                    pos += _fldChildArrayField.sync(buffer, pos);
                }
            
            }

        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }
}
