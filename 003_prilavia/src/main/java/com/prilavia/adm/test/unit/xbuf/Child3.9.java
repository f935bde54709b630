package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufVariableLengthField;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.xbuf.Factory.class, vfid=-1, ofid=-1, typeId=4)
@JsonPropertyOrder({"enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","pooledStringField","dateArrayField","currencyArrayField"})
public final class Child3
	implements IXbufDesyncer, UtlPool.Item<Child3>, IChild3
 {

	
	// Starting size for the backing buffer of each new instance, read once per class load; 256
	// applies when no heuristic property overrides it.
	private static final int initialBackingBufferSize = XbufHeuristics.getProperty(Child3.class,"initialbackingbuffersize",256);

	private XbufFieldContainer _container;

	// factory/owner support
	private final UtlReferenceTracker _refTracker;
	private final AtomicInteger _ownershipCount;
	private UtlPool<Child3> _pool;

	private boolean readOnly;

	// reference counting/pooling
	public final Child3 acquire() {
		// The counter is bumped before the disposed check, so a failed acquire still leaves the
		// count raised by one; a pooled entity at 0 (disposed) becomes 1 and is rejected.
		int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
		// Only pooled entities enforce the lifecycle; with no pool the count moves freely and
		// nothing is thrown.
		if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
		return this;
	}

	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	public final void dispose() {
		// Each owner must call dispose once; the owner that drops the count to exactly 0 returns
		// the entity to the pool.
		int val = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
		// A count below zero means dispose ran more times than acquire for a pooled entity, which
		// fails here.
		if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
		// Only the transition to 0 returns to the pool, so a duplicate dispose that goes to -1
		// never puts the entity back twice.
		if (val == 0 && _pool != null) _pool.put(this);
	}

	private final Child3 undispose() {
		// Resets the count to a single owner in one atomic step; the previous value must be 0,
		// meaning the entity came from the pool after a full dispose.
		int val = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
		// A pooled entity found with a nonzero count is still owned somewhere, so handing it out
		// again fails.
		if (val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		return this;
	}

	// object methods
	public final Object clone() {
		// Field-by-field copy through the setters, unlike copy(), which round-trips the serialized
		// bytes.
		Child3 clonee = create();
		if (hasXRogType()) clonee.setXRogType(getXRogType());
		if (hasEnumField()) clonee.setEnumField(getEnumField());
		if (hasIntEnumField()) clonee.setIntEnumField(getIntEnumField());
		if (hasCharEnumField()) clonee.setCharEnumField(getCharEnumField());
		if (hasStringEnumField()) clonee.setStringEnumField(getStringEnumField());
		if (hasBooleanField()) clonee.setBooleanField(getBooleanField());
		if (hasByteField()) clonee.setByteField(getByteField());
		if (hasCharField()) clonee.setCharField(getCharField());
		if (hasShortField()) clonee.setShortField(getShortField());
		if (hasIntField()) clonee.setIntField(getIntField());
		if (hasLongField()) clonee.setLongField(getLongField());
		if (hasFloatField()) clonee.setFloatField(getFloatField());
		if (hasDoubleField()) clonee.setDoubleField(getDoubleField());
		if (hasDateField()) clonee.setDateField(getDateField());
		if (hasCurrencyField()) clonee.setCurrencyField(getCurrencyField());
		{ Enumeration[] cloner_enumArrayField = getEnumArrayField();
		// Enum arrays get a fresh array with the same element references, so later edits to the
		// clone's array do not reach this instance's array.
		if (cloner_enumArrayField != null) { Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length]; for (int i=0; i<cloner_enumArrayField.length; i++) clonee_enumArrayField[i] = cloner_enumArrayField[i]; clonee.setEnumArrayField(clonee_enumArrayField); } else clonee.setEnumArrayField(null); }
		{ IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
		if (cloner_intEnumArrayField != null) { IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length]; for (int i=0; i<cloner_intEnumArrayField.length; i++) clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i]; clonee.setIntEnumArrayField(clonee_intEnumArrayField); } else clonee.setIntEnumArrayField(null); }
		{ CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
		if (cloner_charEnumArrayField != null) { CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length]; for (int i=0; i<cloner_charEnumArrayField.length; i++) clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i]; clonee.setCharEnumArrayField(clonee_charEnumArrayField); } else clonee.setCharEnumArrayField(null); }
		{ StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
		if (cloner_stringEnumArrayField != null) { StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length]; for (int i=0; i<cloner_stringEnumArrayField.length; i++) clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i]; clonee.setStringEnumArrayField(clonee_stringEnumArrayField); } else clonee.setStringEnumArrayField(null); }
		{ boolean[] cloner_booleanArrayField = getBooleanArrayField();
		// Primitive and value arrays are copied with array clone(); a null array clears the field
		// on the clone rather than setting null.
		if (cloner_booleanArrayField != null) clonee.setBooleanArrayField(cloner_booleanArrayField.clone()); else clonee.clearBooleanArrayField(); }
		{ byte[] cloner_byteArrayField = getByteArrayField();
		if (cloner_byteArrayField != null) clonee.setByteArrayField(cloner_byteArrayField.clone()); else clonee.clearByteArrayField(); }
		{ char[] cloner_charArrayField = getCharArrayField();
		if (cloner_charArrayField != null) clonee.setCharArrayField(cloner_charArrayField.clone()); else clonee.clearCharArrayField(); }
		{ short[] cloner_shortArrayField = getShortArrayField();
		if (cloner_shortArrayField != null) clonee.setShortArrayField(cloner_shortArrayField.clone()); else clonee.clearShortArrayField(); }
		{ int[] cloner_intArrayField = getIntArrayField();
		if (cloner_intArrayField != null) clonee.setIntArrayField(cloner_intArrayField.clone()); else clonee.clearIntArrayField(); }
		{ long[] cloner_longArrayField = getLongArrayField();
		if (cloner_longArrayField != null) clonee.setLongArrayField(cloner_longArrayField.clone()); else clonee.clearLongArrayField(); }
		{ float[] cloner_floatArrayField = getFloatArrayField();
		if (cloner_floatArrayField != null) clonee.setFloatArrayField(cloner_floatArrayField.clone()); else clonee.clearFloatArrayField(); }
		{ double[] cloner_doubleArrayField = getDoubleArrayField();
		if (cloner_doubleArrayField != null) clonee.setDoubleArrayField(cloner_doubleArrayField.clone()); else clonee.clearDoubleArrayField(); }
		// Scalar fields are copied only when set, so unset fields stay unset on the clone instead
		// of taking default values.
		if (hasStringField()) clonee.setStringField(getStringField());
		{ String[] cloner_stringArrayField = getStringArrayField();
		if (cloner_stringArrayField != null) clonee.setStringArrayField(cloner_stringArrayField.clone()); else clonee.clearStringArrayField(); }
		if (hasPooledStringField()) clonee.setPooledStringField(getPooledStringField());
		{ Date[] cloner_dateArrayField = getDateArrayField();
		if (cloner_dateArrayField != null) clonee.setDateArrayField(cloner_dateArrayField.clone()); else clonee.clearDateArrayField(); }
		{ Currency[] cloner_currencyArrayField = getCurrencyArrayField();
		if (cloner_currencyArrayField != null) clonee.setCurrencyArrayField(cloner_currencyArrayField.clone()); else clonee.clearCurrencyArrayField(); }
		return clonee;
	}

	// Always yields a new instance holding the same serialized content as this one.
	public final Child3 copy() {
		Child3 copy = create();
		copyInto(copy);
		return copy;
	}

	public final void copyInto(Child3 copy) {
		// Checked before sync() so a read-only target fails without touching this instance.
		if (copy.readOnly) throw new IllegalStateException("target is read only");
		// Pending field changes must be written to the backing buffer first, or the target would
		// read stale bytes.
		sync();
		// Reads the whole backing buffer from offset 0, so the target ends up matching this
		// instance's serialized state.
		copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
	}

	// intField and pooledStringField are the required fields; every other field may be absent.
	public final boolean isValid() {
		if (!hasIntField()) return false;
		if (!hasPooledStringField()) return false;

		return true;
	}

	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		// A null list is rejected up front instead of failing partway through adding errors.
		if (results == null) throw new IllegalStateException("Results list cannot be null.");
		if (!hasIntField()) {
			// 19 is the length of "intField is not set", so with a prefix like "x." the buffer is
			// sized to 21 and needs no growth.
			XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()),true);
			if (errorPrefix != null) error.append(errorPrefix);
			error.append("intField is not set");
			results.add(error);
		}
		if (!hasPooledStringField()) {
			// 28 is the length of "pooledStringField is not set", plus the prefix length when a
			// prefix is given.
			XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()),true);
			if (errorPrefix != null) error.append(errorPrefix);
			error.append("pooledStringField is not set");
			results.add(error);
		}

	}

	public final String toString() {
		// A new formatter is built on each call because SimpleDateFormat is not thread safe; dates
		// print in GMT.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		int c = 0;
		// c counts entries already written, so only the first entry skips the leading comma.
		if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		if (hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		if (hasIntEnumField()) builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
		if (hasCharEnumField()) builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
		if (hasStringEnumField()) builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
		if (hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		if (hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
		if (hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
		if (hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
		if (hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
		if (hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
		if (hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
		if (hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
		if (hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		if (hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		// Array fields are always printed, showing "null" through Arrays.toString when unset,
		// while scalar fields appear only when set.
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
		if (hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		if (hasPooledStringField()) builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		builder.append("}");
		return builder.toString();
	}

	
	public static final class ListField extends XbufListField<Child3> {
		private ListField(short id, String name) { super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name)); }
		public static ListField create(short id, String name) { return new ListField(id, name); }
		protected final Child3[] createTypeArray(int size) {
			return new Child3[size];
		}
		
	}
	
	public static final class Field extends XbufVariableLengthField<Child3> {
		private Field(short id, String name) { super(XbufField.Type.COMPOUND, id, name); }
		public static Field create(short id, String name) { return new Field(id, name); }
		/**
		 * A null value takes no bytes, and serialize() writes nothing for it, keeping length and
		 * written bytes in agreement.
		 */
		protected final int serializedLength(Child3 val) {
			return val != null ? val._container.getSerializedLength() : 0;
		}
		protected final int serialize(PktBuffer buffer, int offset, Child3 val) {
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}
		/**
		 * Always builds a new instance, so the caller takes ownership of the result.
		 */
		protected final Child3 deserialize(PktBuffer buffer, int offset, int length) {
			Child3 val = Child3.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}
		/**
		 * Unlike serialize, this does not accept null and throws on a null value.
		 */
		protected final String toString(Child3 val) { return val.toString(); }
		
	}
	

	private static final class Factory implements UtlPool.Factory<Child3> {
		public final Child3 createItem(Object object) {
			// Instances the pool creates start with the configured initial backing buffer size.
			return new Child3(initialBackingBufferSize);
		}
		public final Child3[] createItemArray(int size) {
			return new Child3[size];
		}
	}


}
