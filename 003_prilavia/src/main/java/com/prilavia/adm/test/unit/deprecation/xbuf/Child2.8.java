package com.prilavia.adm.test.unit.deprecation.xbuf;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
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
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 1002)
@JsonPropertyOrder({
        "enumField", "intEnumField", "charEnumField", "stringEnumField",
        "booleanField", "byteField", "charField", "shortField", "intField",
        "longField", "floatField", "doubleField", "dateField", "currencyField",
        "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField",
        "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField",
        "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField",
        "dateArrayField", "currencyArrayField", "childField", "childArrayField"
})
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {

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
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child3.Field _fldChildField;
    private final Child3.ListField _fldChildArrayField;
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // A null interest mask means every field is desynced; when set, bit n of word 0 selects the
    // nth field in desync order, with bit 0 for XRogType and bit 32 for the child list. This is
    // static, so it applies to every instance of the class at once.
    private static long[] _fieldInterestBitmask;
    private boolean _isDirty;
    // Read once when the class loads, so every instance and every desync shares the same hints.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child2.class);
    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<Child2> _pool;
    private boolean readOnly;
    // A single instance is passed to every fieldId and skip call, so one Child2 must not be
    // desynced by two threads at once.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * Pool factory for child2
     *
     */
    private static final class Factory implements UtlPool.Factory<Child2> {
        @Override
        public final Child2 createItem(final Object context) {
            // The context argument is ignored, so every pooled item is built the same way.
            return new Child2(Child2.initialBackingBufferSize);
        }

        @Override
        public final Child2[] createItemArray(final int length) {
            return new Child2[length];
        }
    }


    /**
     * Walks the fields in the buffer in id order, skipping fields outside the interest
     * bitmask and desyncing the others. Returns the number of bytes consumed.
     */
    public final int desync(final PktBuffer buffer, final int pktpos, final boolean frameOnly) {
        // When hint bit 1 is set, no bytes are consumed and the fields keep whatever values they
        // already hold.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        // Hint bit 2 has the same effect as bit 1 here: zero bytes are consumed and nothing is
        // desynced.
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        // Positions are compared with the whole buffer length, so a desync that starts mid-buffer
        // reads on to the end and never stops at a caller-given size.
        final int limit = buffer.getLength();
        int len = 0;
        // An empty buffer, or a start position at or past the buffer length, yields zero consumed
        // bytes without reading any field id.
        if (pktpos + len >= limit) {
            return len;
        }
        // The id is read once before the first block and again after every consumed field, so each
        // block compares against the id that follows the previous field.
        short id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        if (id == 1) { // XRogType
            // Each block consumes a field only when its id matches the next expected id, so fields
            // must appear in this exact id order; a field whose id is out of sequence, or unknown,
            // ends the walk and the bytes consumed so far are returned.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pktpos + len, frameOnly);
            // Returning as soon as the position reaches the limit keeps fieldId from being called
            // past the end of the buffer.
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        // Scalar fields use even ids counting down from 32752 and their list counterparts the odd
        // id just below each, yet the blocks run all scalars first and then all lists, so the
        // order here, not numeric order, is the order the buffer must follow.
        if (id == 32752) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldEnumField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32750) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldIntEnumField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32748) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldCharEnumField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32746) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldStringEnumField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32744) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32742) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldByteField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32740) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldCharField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32738) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldShortField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32736) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldIntField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32734) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldLongField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32732) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldFloatField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32730) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldDoubleField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32726) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8192L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldDateField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32724) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16384L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32751) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32768L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32749) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 65536L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32747) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 131072L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32745) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 262144L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32743) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 524288L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32741) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1048576L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32739) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2097152L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32737) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4194304L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32735) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8388608L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32733) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16777216L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32731) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 33554432L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32729) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 67108864L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32728) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 134217728L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldStringField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32727) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 268435456L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32725) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 536870912L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32723) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1073741824L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32722) {
            // The mask 2147483648L is 1L << 31; it must stay a long literal, because the int 1 <<
            // 31 would be negative and, once widened to long, would set the top 33 bits and test
            // the wrong fields.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2147483648L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldChildField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        if (id == 32721) {
            // 4294967296L is 1L << 32, above any int, so the interest mask must be a long for this
            // last field.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4294967296L) == 0L ? XbufField.skip(buffer, pktpos + len, varintDesyncLength) : _fldChildArrayField.desync(buffer, pktpos + len, frameOnly);
            if (pktpos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pktpos + len, varintDesyncLength);
        }
        return len;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Child2 init() {
        // Field references are cleared before the container is reset, so no field keeps a view
        // onto the old backing data once init returns.
        clearFieldReferences();
        _container.reset();
        // Every bit is cleared, so a recycled instance reports no fields set from its earlier use.
        Arrays.fill(_fieldBitmask, 0L);
        // A pooled instance may have been read-only before; init always makes it writable and not
        // dirty again.
        readOnly = false;
        _isDirty = false;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Child2 setPool(final UtlPool<Child2> pool) {
        // Passing null detaches the instance from any pool; acquire then no longer rejects a low
        // count.
        _pool = pool;
        return this;
    }

    /**
     * Returns the pool this Adm belongs to.
     */
    public final UtlPool<Child2> getPool() {
        return _pool;
    }

    /**
     * Returns true if this Adm is reference counted.
     *
     * @return True if this Adm is reference counted, false if not.
     */
    public final boolean isReferenceCounted() {
        return true;
    }

    /**
     * Acquires this Adm. Acquiring an Adm increments the ownership count ensuring that
     * it cannot be disposed and returned to the pool until the ownership count reaches 0.
     */
    public final Child2 acquire() {
        int val = _ownershipCount.incrementAndGet();
        // Tracking runs only when enabled globally and a tracker exists, and it records the new
        // count before the disposed check can throw.
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        // A result of 1 or less means the count was 0 or below beforehand, which for a pooled
        // instance means it was already returned; with no pool set, any value is accepted. For
        // example, a count of 0 becomes 1 and throws, while 1 becomes 2 and succeeds.
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    /**
     * Returns the current ownership count of this Adm.
     *
     * @return The current ownership count of this Adm.
     */
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

}
