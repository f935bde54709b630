package com.prilavia.adm.test.unit.style2.xbuf;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufHeuristics;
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
import java.util.Arrays;

@AdmGenerated(encoding = "Xbuf", compatLevel="4.1.0",  admVersion="Unknown Version",  date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid=-1, ofid=-1, typeId=4)
@JsonPropertyOrder({"enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField"})
public class Child3 implements IXbufDesyncer, UtlPool.Item<Child3>, IChild3 {
    private XbufFieldContainer _container;

    private static final class Factory implements com.prilavia.util.UtlPool.Factory<Child3> {
        @Override
        public final Child3  createItem(Object factoryParam) {
            return new Child3(initialBackingBufferSize);
        }
        @Override public final Child3[] createItemArray(int length) {
            return new Child3[length];
        }
    }

    /*
     * Walks the serialized fields in wire order, desyncing those of interest and
     * skipping the rest. Returns the number of bytes consumed.
     */
    public final int desync(final PktBuffer buffer, int offset, boolean skipMode) {
        int initOffset = offset;
        // Hint bits 1 and 2 each make this method consume nothing and return 0, so the object's
        // fields keep whatever values they held before the call.
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;
        // The buffer length is read once; every step below compares the advancing offset against
        // it before reading another field id.
        final int length = buffer.getLength();
        // An offset already at or past the end means an empty payload, so zero bytes are reported
        // consumed.
        if (offset >= length) return offset - initOffset;
        // Each field id is read through varintDesyncLength, the one reusable length holder shared
        // by every fieldId and skip call in this method.
        short fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        // Id 1 carries the type field and is matched before any data field; a message without it
        // simply falls through to the next id check.
        if (fieldId == 1) {
            // A null interest bitmask means every field is wanted; otherwise bit 0x1 of word 0
            // selects this field, and a field not wanted is skipped over so the offset still moves
            // past its bytes.
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x1L) != 0L) ? 
                _fldXRogType.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            // Stopping as soon as the offset reaches the length keeps fieldId from reading past
            // the end; a payload may end after any field, and the later fields then keep their
            // earlier values.
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        // Data field ids count down from 0x7ff0, while the interest bits count up from 0x2, one
        // bit per field in this order; a new field needs both an id check at its place in the
        // sequence and the next free bit.
        if (fieldId == 0x7ff0) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x2L) != 0L) ? 
                _fldEnumField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fee) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x4L) != 0L) ? 
                _fldIntEnumField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fec) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x8L) != 0L) ? 
                _fldCharEnumField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fea) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x10L) != 0L) ? 
                _fldStringEnumField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fe8) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x20L) != 0L) ? 
                _fldBooleanField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fe6) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x40L) != 0L) ? 
                _fldByteField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fe4) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x80L) != 0L) ? 
                _fldCharField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fe2) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x100L) != 0L) ? 
                _fldShortField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fe0) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x200L) != 0L) ? 
                _fldIntField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fde) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x400L) != 0L) ? 
                _fldLongField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fdc) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x800L) != 0L) ? 
                _fldFloatField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fda) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x1000L) != 0L) ? 
                _fldDoubleField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        // The ids skip from 0x7fda to 0x7fd5 here, and the array fields that follow reuse values
        // that lie in between; the order of these checks, not the size of the ids, sets the wire
        // order.
        if (fieldId == 0x7fd5) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x2000L) != 0L) ? 
                _fldDateField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fd3) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x4000L) != 0L) ? 
                _fldCurrencyField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        // From here the array fields follow the scalars, each id one below its scalar counterpart;
        // for example, enumField is 0x7ff0 and enumArrayField is 0x7fef.
        if (fieldId == 0x7fef) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x8000L) != 0L) ? 
                _fldEnumArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fed) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x10000L) != 0L) ? 
                _fldIntEnumArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7feb) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x20000L) != 0L) ? 
                _fldCharEnumArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fe9) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x40000L) != 0L) ? 
                _fldStringEnumArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fe7) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x80000L) != 0L) ? 
                _fldBooleanArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fe5) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x100000L) != 0L) ? 
                _fldByteArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fe3) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x200000L) != 0L) ? 
                _fldCharArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fe1) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x400000L) != 0L) ? 
                _fldShortArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fdf) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x800000L) != 0L) ? 
                _fldIntArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fdd) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x1000000L) != 0L) ? 
                _fldLongArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fdb) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x2000000L) != 0L) ? 
                _fldFloatArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fd9) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x4000000L) != 0L) ? 
                _fldDoubleArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        // From stringField on, each id is one lower than the one before, apart from the jump from
        // 0x7fd4 to 0x7fd2.
        if (fieldId == 0x7fd8) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x8000000L) != 0L) ? 
                _fldStringField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fd7) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x10000000L) != 0L) ? 
                _fldStringArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fd6) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x20000000L) != 0L) ? 
                _fldPooledStringField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fd4) {
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x40000000L) != 0L) ? 
                _fldDateArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        if (fieldId == 0x7fd2) {
            // This is bit 31, 0x80000000L, the last of 32 fields, all held in word 0 of the
            // interest bitmask; the long literal keeps the mask positive, where the int literal
            // 0x80000000 would be negative.
            offset += ((_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & 0x80000000L) != 0L) ? 
                _fldCurrencyArrayField.desync(buffer, offset, skipMode) :
                XbufField.skip(buffer, offset, varintDesyncLength);
            if (offset >= length) return offset - initOffset;
            fieldId = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }
        // The return value is the number of bytes consumed, not the final offset; for example, a
        // start at 10 and an end at 42 returns 32.
        return offset - initOffset;
    }

    // This resets a pooled instance for reuse: field references are dropped, the container is
    // reset, all field presence bits are cleared and the object becomes writable and not dirty
    // again.
    @Override
    public final Child3  init() {
        clearFieldReferences();
        _container.reset();
        // Clearing every word of the bitmask marks all fields absent, so values left from a
        // previous use are not reported as set.
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    @Override
    public final Child3  setPool(UtlPool<Child3>  pool) {
        this._pool = pool;
        return this;
    }

    public final UtlPool<Child3>  getPool() {
        return _pool;
    }
    // This always returns true, so pooled instances are reference counted.
    public final boolean isReferenceCounted()
    {
        return true;
    }

    // This is a single scratch holder passed to every varint read, so one instance must not desync
    // on two threads at once.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /*
     * Fields
     */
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
    // The pooled string field uses the same field type as stringField; only its id and interest
    // bit differ.
    private final XbufStringField _fldPooledStringField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;

    /*
     * Field bitmask array.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // This field is static, so one interest selection applies to every Child3 instance; null means
    // all fields are desynced.
    private static long[] _fieldInterestBitmask;

    private boolean _isDirty;

    // The hints are read once per class at load time, and their bits 1 and 2 make desync return 0
    // at once.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child3.class);

    private UtlPool<Child3> _pool;

    private boolean readOnly;

}
