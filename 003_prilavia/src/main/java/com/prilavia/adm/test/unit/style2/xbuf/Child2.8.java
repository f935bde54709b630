package com.prilavia.adm.test.unit.style2.xbuf;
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

@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid=-1, ofid=-1, typeId=3)
@JsonPropertyOrder( value={"enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField" } )
public class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2
{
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
	// One presence bit per field, cleared in init. It is written to JSON under the name
	// "_xFieldBitmask_".
	@JsonProperty("_xFieldBitmask_") private final long _fieldBitmask[];
	private final XbufField.VarintDesyncLength varintDesyncLength;
	// This interest bitmask is static and shared by all instances. Null means decode every field,
	// and a set bit in word 0 means decode that field instead of skipping it.
	private static long[]_fieldInterestBitmask;

	private boolean _isDirty;
	// Pool factory that builds instances sized by initialBackingBufferSize. The hint argument is
	// not used.
	private static final class Factory implements UtlPool.Factory<Child2>
	{
		@Override
		public final Child2 createItem(Object hint)
		{
			return new Child2(initialBackingBufferSize);
		}

		@Override
		public final Child2[] createItemArray(int size)
		{
			return new Child2[size];
		}
	}

	// Read once when the class loads. Bits 1 and 2 turn off decoding in desync.
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Child2.class);
	private boolean readOnly;
	private final UtlReferenceTracker _refTracker;
	private final AtomicInteger _ownershipCount;
	private UtlPool<Child2> _pool;

	// Reads this object's fields from the buffer starting at location and returns the bytes
	// consumed. Fields are matched in one fixed order, each at most once. A field id that matches
	// no later check leaves the rest of the buffer unread without error, so the returned length
	// can be less than limit minus location.
	public final int desync(PktBuffer buffer, int location, boolean ignoreHeader)
	{
		// Either optimization hint bit makes desync do nothing and report 0 bytes consumed. The
		// hints are static, so they apply to every instance of this class.
		if ((_optimizationHints & 1) == 1) return 0;
		
		if ((_optimizationHints & 2) == 2)
		{
			return 0;
		}
		short fid;
		
		final int limit = buffer.getLength();
		int len = 0;
		// Stops as soon as the read position reaches the buffer length, so an empty buffer or a
		// location at or past the end consumes 0 bytes. The same check after every field keeps
		// fieldId from being asked to read past the end.
		if (location + len >= limit) return len;
		fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		if (fid == 1)
		{
			// A null interest bitmask means every field is wanted. Otherwise a clear bit makes the
			// field get skipped, not decoded, while its bytes still count toward len so the next
			// field id is read at the right offset.
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldXRogType.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		// Ids are tested in declaration order, not numeric order. Scalars run 32752 down by twos
		// to 32730, then the dates and currencies, then the odd ids for the arrays. Reordering
		// these blocks changes which encoded layouts parse fully.
		if (fid == 32752)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldEnumField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32750)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldIntEnumField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32748)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 8L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldCharEnumField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32746)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 16L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldStringEnumField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32744)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 32L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldBooleanField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32742)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 64L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldByteField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32740)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 128L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldCharField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32738)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 256L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldShortField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32736)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 512L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldIntField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32734)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1024L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldLongField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32732)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2048L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldFloatField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32730)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4096L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldDoubleField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		// The interest bit for each field doubles in declaration order. The type field is bit 0
		// (1L) and this date field is bit 13 (8192L).
		if (fid == 32725)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 8192L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldDateField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32723)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 16384L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32751)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 32768L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32749)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 65536L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32747)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 131072L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32745)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 262144L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32743)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 524288L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32741)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1048576L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32739)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2097152L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32737)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4194304L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32735)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 8388608L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32733)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 16777216L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32731)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 33554432L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32729)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 67108864L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32728)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 134217728L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldStringField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32727)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 268435456L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32726)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 536870912L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldPooledStringField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32724)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1073741824L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32722)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2147483648L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		// Past bit 31 the masks need long literals. 4294967296L is 1L shifted left 32 times. An
		// int constant could not hold bits 32 and up.
		if (fid == 32721)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4294967296L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldChildField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		if (fid == 32720)
		{
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 8589934592L) == 0) ? XbufField.skip(buffer, location + len, varintDesyncLength) : _fldChildArrayField.desync(buffer, location + len, ignoreHeader)); 
		
			if (location + len >= limit) return len;
			fid = XbufField.fieldId(buffer, location + len, varintDesyncLength);
		}
		return len;
	}

	// Returns this object to its freshly built state for reuse from the pool. It drops child
	// references, resets the container, clears every field-presence bit, and clears the read-only
	// and dirty flags. The owner count and pool are left as they are.
	@Override
	public final Child2 init()
	{
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0L); 
		readOnly = false;
		_isDirty = false;

		return this;
	}
	@Override
	public final Child2 setPool(UtlPool<Child2> pool)
	{
		_pool = pool;
		return this;
	}
	public final UtlPool<Child2> getPool()
	{
		return _pool;
	}
	// Always true, so callers should pair each acquire with a dispose.
	public final boolean isReferenceCounted()
	{
		return true;
	}
	// Adds one owner. When a pool is set, a count that is still 1 or lower after the increment
	// means the object was already handed back, and acquiring it again throws. The count has
	// already been raised when that happens.
	public final Child2 acquire()
	{
		final int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
		{
			_refTracker.onAcquire(val);
		}
		// The check runs after the increment and after the tracker callback, so a failed acquire
		// is still recorded and the count stays raised.
		if (val <= 1 && _pool != null)
		{
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}
	public final int getOwnerCount()
	{
		return _ownershipCount.get();
	}
	// Removes one owner. When the count reaches exactly 0 and a pool is set, the object goes back
	// to that pool. Without a pool the count just falls and nothing is reused.
	public final void dispose()
	{
		final int val = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
		{
			_refTracker.onDispose(val);
		}
		// A count below zero means one dispose too many. This throws only when a pool is set, and
		// the decrement is not undone.
		if (val < 0 && _pool != null)
		{
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		}
		// Only the dispose that moves the count to exactly 0 hands the object back, so a single
		// object is never put into the pool twice by normal counting.
		if (val == 0 && _pool != null)
		{
			_pool.put(this);
		}
	}

}
