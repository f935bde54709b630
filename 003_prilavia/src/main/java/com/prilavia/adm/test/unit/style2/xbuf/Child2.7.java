package com.prilavia.adm.test.unit.style2.xbuf;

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
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 3)
@JsonPropertyOrder({  "enumField", 
"intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField" })
public class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {

    // Pool factory; every pooled instance is created with initialBackingBufferSize as its backing
    // buffer size.
    private static final class Factory implements UtlPool.Factory<Child2> {

        /*
         * (non-Javadoc)
         * @see com.prilavia.util.UtlPool.Factory#createItem(java.lang.Object)
         */
        @Override
        public final Child2 createItem(final Object context) {
            return new Child2(initialBackingBufferSize);
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.util.UtlPool.Factory#createItemArray(int)
         */
        @Override
        public final Child2[] createItemArray(final int size) {
            return new Child2[size];
        }
    } 
    
    // Shared stateless receiver for child list iteration: a Child3 that had to be desync'd to be
    // handed out during iteration is disposed once the iterator moves past it, so callers of the
    // iterator must not keep such values.
    private static final XbufListField.IteratedValueNotificationReceiver<Child3> _ivnrChildArrayField = new XbufListField.IteratedValueNotificationReceiver<Child3>() {
        @Override
        public final void handleIteratedValue(final Child3 value, final boolean wasDesyncd) {
            if (wasDesyncd) {
                value.dispose();
            }
        }
    };
    
    private XbufFieldContainer _container;
    // Position of the first field that sync() writes itself; Integer.MAX_VALUE means none.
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
    
    private boolean _isDirty;
    // Read once per class from the heuristics defaults and shared by all instances; only bit 0 is
    // tested in this file, in sync().
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child2.class);
    
    // Both maps are sized for the 34 schema fields and are passed to XbufSchema.create in
    // createSchema.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(34, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(34);
    

    /*
     * Returns the child array values, or null if the field is not set.
     */
    private final Child3[] getChildArrayFieldCore() {
        // A non-null value list is the test for a set field; only then are the values copied out
        // as an array.
        if (_fldChildArrayField.getValuesOrNullIfNotSet() != null) {
            return (Child3[])_fldChildArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public Child3[] getChildArrayFieldEmptyIfNull() {
        Child3[] val = getChildArrayFieldCore();
        // When the field is unset, the array the field itself returns stands in for null instead
        // of the caller getting null.
        return val != null ? val : (Child3[])_fldChildArrayField.getValuesAsArray();
    }

    @Override
    public XIterator<Child3> getChildArrayFieldIterator() {
        // The iterator is non-desyncing and uses _ivnrChildArrayField, so values desync'd only for
        // this pass are disposed as iteration advances.
        return (XIterator)_fldChildArrayField.getValueIterator(false, _ivnrChildArrayField);
    }
    
    @Override
    public Child3[] takeChildArrayField() {
        // Each non-null child is acquired before it is returned, so the caller owns one reference
        // to every element and must dispose them. The field itself still holds its own references.
        final Child3[] val = getChildArrayField();
        if (val != null) {
            for (int i=0; i < val.length; ++i) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }
    
    @Override
    public void clearChildArrayField() {
        // This iterator is obtained with desync requested, so every child is materialized and can
        // be disposed before the field is cleared.
        final XIterator<Child3> iterator = (XIterator)_fldChildArrayField.getValueIterator(true);
        
        if (iterator != null && iterator.hasNext()) {
            while (iterator.hasNext()) {
                final Child3 v = iterator.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }

        // The field is cleared after its children are disposed, so no reference outlives its
        // value; marking dirty makes the next sync rewrite the buffer.
        _fldChildArrayField.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    /**
     * Creates a schema definition for this type.
     * 
     * @return The schema definition for this type.
     */
    public static final XbufSchema createSchema() {
        // The array order fixes each field's position, and sync() dispatches in that same order:
        // slot 0 is XRogType with id 1, and the remaining slots use ids descending from 32752, so
        // a new field needs an entry in both places at the same position.
        final XbufField[] fields = new XbufField[34];
        fields[0] = XbufVariableShortField.create(((short)1), "XRogType");
        fields[1] = XbufVariableEnumField.create(((short)32752), "EnumField", _adpEnumField);
        fields[2] = XbufVariableEnumField.create(((short)32750), "IntEnumField", _adpIntEnumField);
        fields[3] = XbufVariableEnumField.create(((short)32748), "CharEnumField", _adpCharEnumField);
        fields[4] = XbufVariableEnumField.create(((short)32746), "StringEnumField", _adpStringEnumField);
        fields[5] = XbufVariableBooleanField.create(((short)32744), "BooleanField");
        fields[6] = XbufVariableByteField.create(((short)32742), "ByteField");
        fields[7] = XbufVariableCharField.create(((short)32740), "CharField");
        fields[8] = XbufVariableShortField.create(((short)32738), "ShortField");
        fields[9] = XbufVariableIntField.create(((short)32736), "IntField");
        fields[10] = XbufVariableLongField.create(((short)32734), "LongField");
        fields[11] = XbufFloatField.create(((short)32732), "FloatField", false);
        fields[12] = XbufDoubleField.create(((short)32730), "DoubleField", false);
        fields[13] = XbufVariableDateField.create(((short)32725), "DateField");
        fields[14] = XbufCurrencyField.create(((short)32723), "CurrencyField", false);
        fields[15] = XbufVariableEnumListField.create(((short)32751), "EnumArrayField", _adpEnumArrayField, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
        fields[16] = XbufVariableEnumListField.create(((short)32749), "IntEnumArrayField", _adpIntEnumArrayField, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
        fields[17] = XbufVariableEnumListField.create(((short)32747), "CharEnumArrayField", _adpCharEnumArrayField, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
        fields[18] = XbufVariableEnumListField.create(((short)32745), "StringEnumArrayField", _adpStringEnumArrayField, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
        fields[19] = XbufVariableBooleanListField.create(((short)32743), "BooleanArrayField");
        fields[20] = XbufVariableByteListField.create(((short)32741), "ByteArrayField");
        fields[21] = XbufVariableCharListField.create(((short)32739), "CharArrayField");
        fields[22] = XbufVariableShortListField.create(((short)32737), "ShortArrayField");
        fields[23] = XbufVariableIntListField.create(((short)32735), "IntArrayField");
        fields[24] = XbufVariableLongListField.create(((short)32733), "LongArrayField");
        fields[25] = XbufFloatListField.create(((short)32731), "FloatArrayField");
        fields[26] = XbufDoubleListField.create(((short)32729), "DoubleArrayField");
        fields[27] = XbufStringField.create(((short)32728), "StringField");
        fields[28] = XbufStringListField.create(((short)32727), "StringArrayField", false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
        fields[29] = XbufStringField.create(((short)32726), "PooledStringField");
        fields[30] = XbufVariableDateListField.create(((short)32724), "DateArrayField", false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
        fields[31] = XbufCurrencyListField.create(((short)32722), "CurrencyArrayField", false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore);
        fields[32] = Child3.Field.create(((short)32721), "ChildField");
        fields[33] = Child3.ListField.create(((short)32720), "ChildArrayField");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }  

    /**
     * Serializes this object its underlying xbuf byte array representation to the given
     * packet buffer at the given offset. The returned int will identify the lengh of
     * the returned bytearray representation.
     * <p/>
     * <b>It's the responsibility of the caller to determine if the buffer has enough space 
     * to perform the serialization operation and to size the buffer accordingly.</b>
     * <p/>
     * <b>This method is not thread safe.</b>
     * <p/>
     * @param buffer The buffer to serialize to.
     * @param offset the offset at which to place the marshalled representation. 
     * 
     * @return The length of the marshalled representation.
     */
    private final int serializeToPacketBuffer(final PktBuffer buffer, final int offset) {
        // sync runs first so the copied bytes reflect any field changes made since the last sync;
        // this holds for every serialize method below.
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        // The caller must size buffer so that offset plus the returned length fits; nothing here
        // checks capacity.
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }
    
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // Sized to exactly the encoded length; position stays at zero as far as this code goes.
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final IOBuffer buffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, buffer.getBufferUnsafe(), containerBuffer.getLength());
        return buffer;
    }

    public final boolean isBufferBacked() {
        // Always true: every instance keeps its encoded form in the container's backing buffer.
        return true;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // The length reflects pending changes only because sync runs first; calling sync again in
        // serializeToNative keeps both calls consistent.
        sync();
        return _container.getBackingBuffer().getLength();
    }
    
    public final int serializeToNative(final long address, final int addressOffset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        // The caller must ensure address plus addressOffset points to at least
        // getSerializeToNativeLength() writable bytes.
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }
    
    /**
     * Deserializes this object from the given packet buffer.
     * 
     * @param buffer The buffer to deserialize.
     * @param offset The offset within the buffer at which the marshalled
     *        representation starts.
     * @param length The valid length within the buffer at which the marshalled
     *        representation exists.
     * @param desyncPolicy The pointer semantics to apply to reference type fields in the 
     *        type.
     *        
     * @return The deserialized object.
     */
    private final Child2 deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        // clear the field references
        clearFieldReferences();
        
        // reset the container
        _container.reset();
        
        // populate buffer, desync and mark not dirty
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        // Desync applies the given policy to reference fields, and clearing the dirty flag
        // afterwards keeps sync() from rewriting bytes that were just loaded.
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Deserializes this object from the given buffer.
     * <p/>
     *  <b>Note:</b> {@link XbufDesyncPolicy#Copy} is assumed.
     * @param buffer The buffer from which to deserialize.
     * @param offset The offset within the buffer at which the marshalled
     *        representation starts.
     * @param length The length within the buffer at which the marshalled
     *        representation exists.
     *       
     * @return The deserialized object.
     */
    private final Child2 deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length) {
        // The overloads without a policy all use XbufDesyncPolicy.Copy.
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    public final Child2 deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        // clear the field references
        clearFieldReferences();
        
        // reset the container
        _container.reset();
        
        // populate buffer, desync and mark not dirty
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final Child2 deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int offset, final int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    public final Child2 deserializeFromByteArray(final byte[] array, final XbufDesyncPolicy desyncPolicy) {
        // clear the field references
        clearFieldReferences();
        
        // reset the container
        _container.reset();
        
        // populate buffer, desync and mark not dirty
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final Child2 deserializeFromByteArray(final byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    public final Child2 deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy desyncPolicy) {
        // clear the field references
        clearFieldReferences();
        
        // reset the container
        _container.reset();
        
        // populate buffer from bb, desync and mark not dirty
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final Child2 deserializeFromByteBuffer(final ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }
    
    public final Child2 deserializeFromNative(final long address, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        // clear the field references
        clearFieldReferences();
        
        // reset the container
        _container.reset();
        
        // populate buffer, desync and mark not dirty
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final Child2 deserializeFromNative(final long address, final int offset, final int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }


    /**
     * Synchronizes any changes out to the backing buffer for this message.
     */
    public final void sync() {
        // delegate to the container when the optimization hint is set
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        } else if (!_isDirty) {
            return;
        }

        // prepare backing buffer and handle sync outside of late sync window
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare hands back the write position where field data resumes; each dispatched
        // field below adds the bytes it wrote, so fields are laid out strictly in this order and
        // reordering the blocks changes the encoded layout.
        int pos = _container.syncPrepare();
        try {
            // bail if no late sync fields
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            final boolean[] hasValues = _container.getHasValues();

            // dispatch earlier fields only as needed
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
        
            // sync enum type field if set
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                pos += _fldEnumField.sync(buffer, pos);
            }
            
            // sync intenum type field if set
            if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
                pos += _fldIntEnumField.sync(buffer, pos);
            }
            
            // sync charenum type field if set
            if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
                pos += _fldCharEnumField.sync(buffer, pos);
            }
            
            // sync stringenum type field if set
            if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
                pos += _fldStringEnumField.sync(buffer, pos);
            }
            
            // sync simple type field if set
            if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                pos += _fldBooleanField.sync(buffer, pos);
            }
        
            // sync simple type field if set
            if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                pos += _fldByteField.sync(buffer, pos);
            }
        
            // sync simple type field if set
            if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                pos += _fldCharField.sync(buffer, pos);
            }
        
            // sync simple type field if set
            if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                pos += _fldShortField.sync(buffer, pos);
            }
        
            // sync simple type field if set
            if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                pos += _fldIntField.sync(buffer, pos);
            }
        
            // sync simple type field if set
            if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                pos += _fldLongField.sync(buffer, pos);
            }
        
            // sync simple type field if set
            if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                pos += _fldFloatField.sync(buffer, pos);
            }
        
            // sync simple type field if set
            if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                pos += _fldDoubleField.sync(buffer, pos);
            }
        
            // sync simple type field if set
            if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                pos += _fldDateField.sync(buffer, pos);
            }
        
            // sync simple type field if set
            if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                pos += _fldCurrencyField.sync(buffer, pos);
            }
        
            // sync enum type array field if set
            if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                pos += _fldEnumArrayField.sync(buffer, pos);
            }
            
            // sync intenum type array field if set
            if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
                pos += _fldIntEnumArrayField.sync(buffer, pos);
            }
            
            // sync charenum type array field if set
            if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
                pos += _fldCharEnumArrayField.sync(buffer, pos);
            }
            
            // sync stringenum type array field if set
            if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
                pos += _fldStringEnumArrayField.sync(buffer, pos);
            }
            
            // sync simple type array field if set
            if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                pos += _fldBooleanArrayField.sync(buffer, pos);
            }
        
            // sync simple type array field if set
            if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                pos += _fldByteArrayField.sync(buffer, pos);
            }
        
            // sync simple type array field if set
            if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                pos += _fldCharArrayField.sync(buffer, pos);
            }
        
            // sync simple type array field if set
            if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                pos += _fldShortArrayField.sync(buffer, pos);
            }
        
            // sync simple type array field if set
            if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                pos += _fldIntArrayField.sync(buffer, pos);
            }
        
            // sync simple type array field if set
            if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                pos += _fldLongArrayField.sync(buffer, pos);
            }
        
            // sync simple type array field if set
            if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                pos += _fldFloatArrayField.sync(buffer, pos);
            }
        
            // sync simple type array field if set
            if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                pos += _fldDoubleArrayField.sync(buffer, pos);
            }
        
            // sync string type field if set
            if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                pos += _fldStringField.sync(buffer, pos);
            }
        
            // sync string array field if set
            if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                pos += _fldStringArrayField.sync(buffer, pos);
            }
        
            // sync string type field if set
            if (29 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
                pos += _fldPooledStringField.sync(buffer, pos);
            }
        
            // sync simple type array field if set
            if (30 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                pos += _fldDateArrayField.sync(buffer, pos);
            }
        
            // sync simple type array field if set
            if (31 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                pos += _fldCurrencyArrayField.sync(buffer, pos);
            }
        
            // sync reference type field if set
            if (32 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
                pos += _fldChildField.sync(buffer, pos);
            }
        
            // sync reference type field if set
            if (33 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) {
                pos += _fldChildArrayField.sync(buffer, pos);
            }
        
        }
        finally {
            _container.syncDone();
            _isDirty = false;
        }
    }
}
