package com.prilavia.adm.test.unit.xbuf;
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 4)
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
    "pooledStringField",
    "dateArrayField",
    "currencyArrayField"
})
public final class Child3 implements IXbufDesyncer, UtlPool.Item<Child3>, IChild3
{
    // Backing storage for the field objects below; init() resets it so a pooled instance can be
    // reused.
    private XbufFieldContainer _container;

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

    // One bit per field, serialized to JSON under "_xFieldBitmask_". init() zeroes it, so a
    // freshly initialized instance reports no fields as set.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Static, so one interest mask applies to every Child3 instance. When null, every field is
    // fully desynced. When set, a cleared bit makes desync skip that field's bytes instead of
    // decoding them. Bits follow declaration order: rogType is 0x1, enumField 0x2, and so on up to
    // currencyArrayField at 0x80000000. All 32 fields fit in element 0.
    private static long[] _fieldInterestBitmask;
    private boolean _isDirty;

    // Static and read on every desync call, so a change affects all instances at once.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child3.class);

    private UtlPool<Child3> _pool;
    private boolean readOnly;

    // Per-instance scratch holder that XbufField.fieldId and skip share, so reading an id leaves
    // its varint length for the next call. Being per-instance keeps concurrent desyncs on
    // different objects from interfering.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Pool factory. Each new item is built with the class-wide initial backing buffer size.
    private static final class Factory implements UtlPool.Factory<Child3>
    {
        @Override
        public final Child3 createItem(Object object)
        {
            return new Child3(Child3.initialBackingBufferSize);
        }

        /**
         * Only allocates the array. The slots stay null until the pool fills them with createItem.
         */
        @Override
        public final Child3[] createItemArray(int size)
        {
            return new Child3[size];
        }
    }

    // Reads fields from buffer starting at pos and returns the number of bytes consumed, which is
    // 0 when the hints suppress desync or pos is already at the buffer length. Fields are matched
    // strictly in declaration order, not by id value. For example, enumField 32752 is followed by
    // intEnumField 32750, and enumArrayField 32751 comes only after currencyField 32723. Each
    // block runs only if the current id equals its own, so an absent field falls through to the
    // next block. An id that comes later than expected in this order makes every block after it
    // miss, and decoding stops there with the remaining bytes unconsumed. Reordering these blocks
    // changes which encodings can be read.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        // either optimization hint 1 or 2 suppresses desync entirely
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }

        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        // Every fieldId read is guarded against this limit, so decoding never reads a field header
        // at or past the end of the buffer's data.
        final int limit = buffer.getLength();
        int len = 0;

        // An empty buffer, or pos at or beyond the limit, yields 0 before any id is read.
        if (pos + len >= limit) {
            return len;
        }

        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        // rogType is expected first. When it is absent, the id read here is reused by the
        // enumField check.
        if (id == (short) 1) { // rogType
            // Both branches advance len by the field's full encoded size, so skipping an
            // uninteresting field keeps later positions aligned.
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x1L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);

            // Stop once the field consumed the rest of the buffer. Reading another id here would
            // run past the data.
            if (pos + len >= limit) {
                return len;
            }

            // Reads the id of the next field so the following block can match it.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32752) { // enumField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x2L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32750) { // intEnumField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x4L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32748) { // charEnumField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x8L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32746) { // stringEnumField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x10L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32744) { // booleanField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x20L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32742) { // byteField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x40L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32740) { // charField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x80L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32738) { // shortField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x100L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32736) { // intField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x200L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32734) { // longField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x400L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32732) { // floatField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x800L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32730) { // doubleField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x1000L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // The ids are not evenly spaced here: dateField uses 32725 while doubleField uses 32730,
        // because 32726 to 32728 belong to fields later in the order.
        if (id == 32725) { // dateField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x2000L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32723) { // currencyField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x4000L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32751) { // enumArrayField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x8000L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32749) { // intEnumArrayField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x10000L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32747) { // charEnumArrayField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x20000L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32745) { // stringEnumArrayField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x40000L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32743) { // booleanArrayField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x80000L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32741) { // byteArrayField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x100000L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32739) { // charArrayField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x200000L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32737) { // shortArrayField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x400000L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32735) { // intArrayField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x800000L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32733) { // longArrayField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x1000000L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32731) { // floatArrayField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x2000000L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32729) { // doubleArrayField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x4000000L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // From here the ids step by one (32728, 32727, 32726), unlike the step of two used above.
        if (id == 32728) { // stringField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x8000000L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32727) { // stringArrayField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x10000000L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32726) { // pooledStringField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x20000000L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32724) { // dateArrayField
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x40000000L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32722) { // currencyArrayField
            // This is the highest bit used in element 0. Any further field would need a bit beyond
            // 0x80000000.
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x80000000L) == 0) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Reached after the last expected field, or when the current id matches none of the blocks
        // above. The bytes from pos + len onward are left for the caller.
        return len;
    }

    // Returns the instance to an empty, writable, clean state for reuse from the pool. Field
    // references are cleared before the container is reset, so no field object keeps pointing into
    // storage that is about to be reset.
    @Override
    public final Child3 init()
    {
        clearFieldReferences();
        _container.reset();

        // Marks every field as unset.
        Arrays.fill(_fieldBitmask, 0);
        // A reused instance must not inherit the read-only state of its previous use.
        readOnly = false;
        _isDirty = false;

        return this;
    }

    // Returns this so the call can be chained during pool setup.
    @Override
    public final Child3 setPool(UtlPool<Child3> pool)
    {
        _pool = pool;

        return this;
    }

    public final UtlPool<Child3> getPool()
    {
        return _pool;
    }

    // Always true: instances of this type are managed by reference count.
    public final boolean isReferenceCounted()
    {
        return true;
    }
}
