package com.prilavia.adm.test.unit.xbuf;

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

/**
 * Jackson writes the properties in this order. The hidden id field and the bitmask are not part of
 * the list.
 */
@JsonPropertyOrder({ "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField",
        "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField",
        "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField",
        "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField",
        "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField",
        "currencyArrayField", "childField", "childArrayField" })
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 3)
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {

    // This factory builds instances for the object pool. Each one is given the class-wide initial
    // backing buffer size.
    private final static class Factory implements UtlPool.Factory<Child2> {
        @Override
        public final Child2 createItem(Object context) {
            return new Child2(initialBackingBufferSize);
        }

        @Override
        public final Child2[] createItemArray(int size) {
            // The pool calls this to allocate array storage for instances. The slots it returns
            // start out null.
            return new Child2[size];
        }
    }

    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // optimization hint bits 1 and 2 turn desync off
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        // The return value is the number of bytes consumed from pos. Every field step re-checks
        // pos + len against the buffer length, so a message that ends after any field stops
        // cleanly there.
        int limit = buffer.getLength();
        int len = 0;
        if (pos + len >= limit) {
            return len;
        }

        // Fields are matched in one fixed order, one test per id. An id that arrives out of this
        // order, or that is unknown, matches no later test, and parsing stops with len covering
        // only the fields read so far.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // A cleared bit in the interest mask means the field is skipped, so its bytes still
            // count toward len but are not decoded. A null mask means every field is decoded.
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 0)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // The ids are not contiguous. Scalars count down by two from 32752, array fields sit on
        // the odd ids between them, and date, currency, string and child fields break that
        // pattern. The mask bit is the position in this sequence, not something derived from the
        // id.
        if (id == 32752) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 1)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32750) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 2)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32748) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 3)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32746) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 4)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32744) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 5)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32742) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 6)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32740) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 7)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32738) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 8)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32736) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 9)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32734) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 10)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32732) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 11)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32730) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 12)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32725) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 13)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32723) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 14)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Array fields are tested after all scalars even though their ids interleave with the
        // scalar ids. The encoder must therefore write them in this same order for them to be
        // read.
        if (id == 32751) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 15)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32749) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 16)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32747) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 17)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32745) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 18)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32743) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 19)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32741) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 20)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32739) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 21)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32737) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 22)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32735) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 23)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32733) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 24)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32731) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 25)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32729) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 26)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32728) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 27)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32727) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 28)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32726) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 29)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32724) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1 << 30)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32722) {
            // From bit 31 on the shift uses a long literal. An int 1 << 31 would sign-extend to a
            // negative long, and 1 << 32 would wrap back to bit 0 and test the wrong field.
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << 31)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32721) {
            // The child fields take bits 32 and 33, so only word 0 of the interest mask is ever
            // read. The mask must have at least one element whenever it is non-null.
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << 32)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32720) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << 33)) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            // The id read after the last field is not used. It only reflects a trailing unknown
            // field, which is left unconsumed.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        return len;
    }

    // This resets a pooled instance for reuse: it drops field references, empties the container,
    // clears every presence bit, and makes the instance writable and clean again. It leaves the
    // ownership count and the pool untouched.
    @Override
    public final Child2 init() {
        clearFieldReferences();
        this._container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        this.readOnly = false;
        this._isDirty = false;
        return this;
    }

    @Override
    public final Child2 setPool(UtlPool<Child2> pool) {
        _pool = pool;
        return this;
    }

    public final UtlPool<Child2> getPool() {
        return _pool;
    }

    public final boolean isReferenceCounted() {
        return true;
    }

    // The ownership count goes up before the checks run, so the tracker sees the new value even if
    // the call then throws. For a pooled instance, a result of 1 or less means the previous count
    // was 0 or below, so the instance was already returned to the pool.
    public final Child2 acquire() {
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        if ((val <= 1) && (_pool != null)) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    // This is a snapshot of the count. Other threads can change it right after it is read.
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // The count goes down first. For a pooled instance, reaching exactly 0 hands it back to the
    // pool, which happens once per lifetime. Going below 0 means there was an extra dispose, and
    // the call throws instead of pooling the instance twice.
    public final void dispose() {
        int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        // An instance with no pool never throws here, and its count may go negative without any
        // error.
        if ((val < 0) && (_pool != null)) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        if ((val == 0) && (_pool != null)) {
            _pool.put(this);
        }
    }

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

    private final Child3.Field _fldChildField;

    private final Child3.ListField _fldChildArrayField;

    // Each field has one presence bit in this mask. init() zeroes every word, and the mask is
    // serialized under the name shown in the annotation.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // The interest mask is shared by all instances of this class. When it is null, desync decodes
    // every field. When it is set, only the fields whose bits are on are decoded.
    private static long[] _fieldInterestBitmask = null;

    private boolean _isDirty;

    // The hints are read once for the whole class, so changing them affects every instance.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child2.class);

    private final UtlReferenceTracker _refTracker;

    // The count is atomic so that acquire and dispose can run on different threads without losing
    // an increment or a decrement.
    private final AtomicInteger _ownershipCount;

    private UtlPool<Child2> _pool;

    private boolean readOnly;

    private final XbufField.VarintDesyncLength varintDesyncLength;

}
