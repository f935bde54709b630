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

@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 1102)
@Deprecated
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@JsonPropertyOrder({"enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField",
		"charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField",
		"enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField",
		"byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField",
		"doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField",
		"childArrayField"})
public final class Child2WithFieldRefs implements IXbufDesyncer, UtlPool.Item<Child2WithFieldRefs>, IChild2WithFieldRefs {

	private boolean readOnly;
	private XbufFieldContainer _container;
	final private XbufVariableShortField _fldXRogType;
	final private XbufVariableEnumField<Enumeration> _fldEnumField;
	final private XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
	final private XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
	final private XbufVariableEnumField<StringEnumeration> _fldStringEnumField;
	final private XbufVariableBooleanField _fldBooleanField;
	final private XbufVariableByteField _fldByteField;
	final private XbufVariableCharField _fldCharField;
	final private XbufVariableShortField _fldShortField;
	final private XbufVariableIntField _fldIntField;
	final private XbufVariableLongField _fldLongField;
	final private XbufFloatField _fldFloatField;
	final private XbufDoubleField _fldDoubleField;
	final private XbufVariableDateField _fldDateField;
	final private XbufCurrencyField _fldCurrencyField;
	final private XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
	final private XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
	final private XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
	final private XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
	final private XbufVariableBooleanListField _fldBooleanArrayField;
	final private XbufVariableByteListField _fldByteArrayField;
	final private XbufVariableCharListField _fldCharArrayField;
	final private XbufVariableShortListField _fldShortArrayField;
	final private XbufVariableIntListField _fldIntArrayField;
	final private XbufVariableLongListField _fldLongArrayField;
	final private XbufFloatListField _fldFloatArrayField;
	final private XbufDoubleListField _fldDoubleArrayField;
	final private com.prilavia.xbuf.XbufStringField _fldStringField;
	final private XbufStringListField _fldStringArrayField;
	final private XbufVariableDateListField _fldDateArrayField;
	final private XbufCurrencyListField _fldCurrencyArrayField;
	final private Child3.Field _fldChildField;
	final private Child3.ListField _fldChildArrayField;

	// One bit per field, serialized under the JSON name given here; init clears every word of it.
	@JsonProperty(value = "_xFieldBitmask_")
	private final long[] _fieldBitmask;

	// Static, so the interest filter applied in desync is the same for every instance of this
	// class; null means no filtering.
	private static long[] _fieldInterestBitmask;
	private boolean _isDirty;
	// Hints are read once per class at load and shared by every instance, so they gate desync for
	// all instances alike.
	private static int _optimizationHints = XbufHeuristics
			.getDefaultOptimizationHints(Child2WithFieldRefs.class);

	private final UtlReferenceTracker _refTracker;
	private final AtomicInteger _ownershipCount;
	private UtlPool<Child2WithFieldRefs> _pool;

	private final XbufField.VarintDesyncLength varintDesyncLength;

	// Walks the fields in the buffer from pos and returns how many bytes were consumed; frameOnly
	// is passed unchanged to each field's desync.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// Either of the two low hint bits turns desync into a no-op that reports 0 bytes consumed.
		if ((_optimizationHints & 1) == 1)
			return 0;
		if ((_optimizationHints & 2) == 2)
			return 0;
		// Every early return below yields the bytes consumed so far, so a buffer that ends after
		// any field returns a partial length and never reads past the limit; an empty buffer (pos
		// at or past limit) returns 0.
		final int limit = buffer.getLength();
		int len = 0;
		if ((pos + len) >= limit)
			return len;
		short id;
		// Field ids are matched in one fixed sequence, each checked at most once, so a field
		// written out of this order is not desynced here and ends the walk with the length
		// consumed up to it.
		id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		if (id == 1) {
			// A null interest bitmask means every field is desynced; otherwise a clear bit skips
			// the field's bytes without decoding them, so len still advances past it and the
			// following fields stay aligned.
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldXRogType.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 16) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldEnumField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 18) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldIntEnumField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 20) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 8) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldCharEnumField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 22) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 16) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldStringEnumField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 24) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 32) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldBooleanField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 26) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 64) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldByteField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 44) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 128) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldCharField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 28) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 256) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldShortField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 30) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 512) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldIntField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 32) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1024) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldLongField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 34) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2048) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldFloatField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 36) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4096) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldDoubleField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 32724) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 8192) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldDateField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 46) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 16384) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldCurrencyField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 17) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 32768) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldEnumArrayField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 19) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 65536) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldIntEnumArrayField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 21) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 131072) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldCharEnumArrayField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 23) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 262144) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldStringEnumArrayField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 25) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 524288) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldBooleanArrayField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 27) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1048576) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldByteArrayField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 45) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2097152) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldCharArrayField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 29) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4194304) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldShortArrayField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 31) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 8388608) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldIntArrayField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 33) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 16777216) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldLongArrayField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 35) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 33554432) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldFloatArrayField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 37) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 67108864) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldDoubleArrayField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 38) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 134217728) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldStringField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 39) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 268435456) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldStringArrayField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 43) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 536870912) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldDateArrayField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 47) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1073741824) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldCurrencyArrayField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		// Bits 31 and 32 exceed the int range, so these masks are long literals; written as int
		// constants, 2147483648 would not compile and 4294967296 would lose its bit.
		if (id == 50) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2147483648L) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldChildField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		if (id == 51) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4294967296L) == 0)) ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
					: _fldChildArrayField.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
		// An id that matches no remaining check stops the walk, and the length up to that field is
		// returned.
		return len;
	}

	@Override
	public final Child2WithFieldRefs init() {
		// Field references are cleared before the container is reset, so no field keeps pointing
		// into the old container state when the entity is reused from a pool.
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0);
		this.readOnly = false;
		this._isDirty = false;
		return this;
	}

	@Override
	public final Child2WithFieldRefs setPool(UtlPool<Child2WithFieldRefs> pool) {
		this._pool = pool;
		return this;
	}

	public final UtlPool<Child2WithFieldRefs> getPool() {
		return this._pool;
	}

	// Always true: ownership is tracked by acquire and dispose rather than by the caller.
	public final boolean isReferenceCounted() {
		return true;
	}

	public final Child2WithFieldRefs acquire() {
		// The count is incremented before the disposed check, so even a failed acquire leaves the
		// count raised by one.
		final int val = _ownershipCount.incrementAndGet();
		// Tracking is told of every change, including one that is about to throw, so the tracker
		// sees the same counts the entity does.
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && this._refTracker != null) {
			_refTracker.onAcquire(val);
		}
		// With a pool attached, a result of 1 or less means the count was 0 or below beforehand,
		// i.e. the entity was already back in the pool; entities without a pool are never checked.
		if (val <= 1 && _pool != null)
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		return this;
	}

	public final int getOwnerCount() {
		return this._ownershipCount.get();
	}

	public final void dispose() {
		// The count is decremented before the checks, so a double dispose still lowers it below
		// zero before throwing.
		final int val = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && this._refTracker != null) {
			_refTracker.onDispose(val);
		}
		// A negative count with a pool attached means a dispose beyond the last owner, and it is
		// reported rather than putting the entity into the pool twice.
		if (val < 0 && _pool != null)
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		// Only the dispose that drops the count to exactly zero returns the entity to its pool;
		// with no pool the count just falls and nothing is recycled.
		if (val == 0 && _pool != null) {
			_pool.put(this);
		}
	}

	// Pool factory; each created item gets a backing buffer of initialBackingBufferSize, and
	// arrays are returned empty for the pool to fill.
	private static final class Factory implements UtlPool.Factory<Child2WithFieldRefs> {

		@Override
		final public Child2WithFieldRefs createItem(Object config) {
			return new Child2WithFieldRefs(initialBackingBufferSize);
		}

		@Override
		final public Child2WithFieldRefs[] createItemArray(int size) {
			return new Child2WithFieldRefs[size];
		}
	}
}
