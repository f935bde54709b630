package com.prilavia.adm.test.unit.deprecation.xbuf;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

@Deprecated
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 1102)
@JsonPropertyOrder ({
	"enumField",  "intEnumField",  "charEnumField",  "stringEnumField",  "booleanField",  "byteField",  "charField",  "shortField",  "intField",
	"longField",  "floatField",  "doubleField",  "dateField",  "currencyField",  "enumArrayField",  "intEnumArrayField",  "charEnumArrayField",
	"stringEnumArrayField",  "booleanArrayField",  "byteArrayField",  "charArrayField",  "shortArrayField",  "intArrayField",  "longArrayField",
	"floatArrayField",  "doubleArrayField",  "stringField",  "stringArrayField",  "dateArrayField",  "currencyArrayField",  "childField",  "childArrayField" })
public final class Child2WithFieldRefs 
	implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<Child2WithFieldRefs>, com.prilavia.adm.test.unit.deprecation.xbuf.IChild2WithFieldRefs {

	// This is the field descriptor used when a Child2WithFieldRefs is nested as a compound field
	// in another entity. The methods below move the value to and from the packet buffer.
	public final static class Field extends com.prilavia.xbuf.XbufVariableLengthField<Child2WithFieldRefs> {
		private Field(final short id, final java.lang.String name) {
			super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, name);
		}
		public final static Field create(final short id, final java.lang.String name) {
			return new Field(id, name);
		}
		@Override
		protected final int serializedLength(final Child2WithFieldRefs val) {
			// A null value takes up zero bytes. This matches serialize(), which writes nothing and
			// returns zero for null.
			return val != null ? val._container.getSerializedLength() : 0;
		}
		@Override
		protected final int serialize(final PktBuffer buffer, final int offset, final Child2WithFieldRefs val) {
			// This returns the number of bytes written at offset. For null it is zero.
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}
		@Override
		protected final Child2WithFieldRefs deserialize(final PktBuffer buffer, final int offset, final int length) {
			// Every call returns a new entity from create(). The caller owns that entity.
			final Child2WithFieldRefs val = Child2WithFieldRefs.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}
		@Override
		protected final java.lang.String toString(Child2WithFieldRefs val) {
			return val.toString();
		}
	}

	// This is the list form of Field. Each element is handled by a Field that has the same id and
	// name.
	public final static class ListField extends com.prilavia.xbuf.XbufListField<Child2WithFieldRefs> {
		private ListField(final short id, final java.lang.String name) {
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}
		public final static ListField create(final short id, final String name) {
			return new ListField(id, name);
		}
		@Override
		@SuppressWarnings("unchecked")
		protected final Child2WithFieldRefs[] createTypeArray(final int size) {
			return new Child2WithFieldRefs[size];
		}
	}

	private final java.util.concurrent.atomic.AtomicInteger _ownershipCount;
	private boolean readOnly;

	private final Child2WithFieldRefs undispose() {
		// The previous count is read and the count is reset to one in a single atomic step, so the
		// check below sees the state from just before the reset. A nonzero count means the entity
		// was still owned.
		int val = this._ownershipCount.getAndSet(1);
		// The tracker is told about the new ownership count of one before the disposed state is
		// checked.
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {_refTracker.onInit(1);}
		// This only throws for pooled entities. One with no pool may be brought back at any count.
		// The count has already been set to one before the exception is thrown.
		if(val != 0 && _pool != null) {
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	}

	private UtlPool<Child2WithFieldRefs> _pool;
	// This is read from XbufHeuristics with a default of 256. It sets the backing buffer size for
	// every instance the pool factory creates.
	private final static int initialBackingBufferSize = XbufHeuristics.getProperty(Child2WithFieldRefs.class, "initialbackingbuffersize", 256 );
	private XbufFieldContainer _container;
	private final UtlReferenceTracker _refTracker;

	private final static class Factory implements UtlPool.Factory<Child2WithFieldRefs> {
		@Override
		public final Child2WithFieldRefs createItem(final Object object) {
			return new Child2WithFieldRefs(initialBackingBufferSize);
		}
		@Override
		public final Child2WithFieldRefs[] createItemArray(final int size) {
			return new Child2WithFieldRefs[size];
		}
	}
	/**
 	 * {@inheritDoc}
 	 */
	@Override
	@SuppressWarnings("unchecked")
	public final Object clone() {
		// Scalar fields are copied only when they are set. The clone comes from create(), so any
		// field that is unset here stays unset there.
		Child2WithFieldRefs clonee = create();
		if(hasXRogType()) {
			final short val = getXRogType();
			clonee.setXRogType(val);
		}
		if(hasEnumField()) {
			final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration val = getEnumField();
			clonee.setEnumField(val);
		}
		if(hasIntEnumField()) {
			final com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration val = getIntEnumField();
			clonee.setIntEnumField(val);
		}
		if(hasCharEnumField()) {
			final com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration val = getCharEnumField();
			clonee.setCharEnumField(val);
		}
		if(hasStringEnumField()) {
			final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration val = getStringEnumField();
			clonee.setStringEnumField(val);
		}
		if(hasBooleanField()) {
			final boolean val = getBooleanField();
			clonee.setBooleanField(val);
		}
		if(hasByteField()) {
			final byte val = getByteField();
			clonee.setByteField(val);
		}
		if(hasCharField()) {
			final char val = getCharField();
			clonee.setCharField(val);
		}
		if(hasShortField()) {
			final short val = getShortField();
			clonee.setShortField(val);
		}
		if(hasIntField()) {
			final int val = getIntField();
			clonee.setIntField(val);
		}
		if(hasLongField()) {
			final long val = getLongField();
			clonee.setLongField(val);
		}
		if(hasFloatField()) {
			final float val = getFloatField();
			clonee.setFloatField(val);
		}
		if(hasDoubleField()) {
			final double val = getDoubleField();
			clonee.setDoubleField(val);
		}
		if(hasDateField()) {
			final java.util.Date val = getDateField();
			clonee.setDateField(val);
		}
		if(hasCurrencyField()) {
			final java.util.Currency val = getCurrencyField();
			clonee.setCurrencyField(val);
		}
		// Enum arrays are copied element by element into a new array. The clone gets its own
		// array, but it holds the same enum constants. A null array is set to null explicitly
		// instead of cleared.
		final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] cloner_enumArrayField = getEnumArrayField();
		if(cloner_enumArrayField != null) {
			final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] clonee_enumArrayField = new com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[cloner_enumArrayField.length];
			for(int i=0; i< cloner_enumArrayField.length; i++) {
				clonee_enumArrayField[i] = cloner_enumArrayField[i];
			}
			clonee.setEnumArrayField(clonee_enumArrayField);
		}
		else {
			clonee.setEnumArrayField(null);
		}

		final com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
		if(cloner_intEnumArrayField != null) {
			final com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration[] clonee_intEnumArrayField = new com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration[cloner_intEnumArrayField.length];
			for(int i=0; i< cloner_intEnumArrayField.length; i++) {
				clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
			}
			clonee.setIntEnumArrayField(clonee_intEnumArrayField);
		}
		else {
			clonee.setIntEnumArrayField(null);
		}

		final com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
		if(cloner_charEnumArrayField != null) {
			final com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration[] clonee_charEnumArrayField = new com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration[cloner_charEnumArrayField.length];
			for(int i=0; i< cloner_charEnumArrayField.length; i++) {
				clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
			}
			clonee.setCharEnumArrayField(clonee_charEnumArrayField);
		}
		else {
			clonee.setCharEnumArrayField(null);
		}

		final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
		if(cloner_stringEnumArrayField != null) {
			final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration[] clonee_stringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration[cloner_stringEnumArrayField.length];
			for(int i=0; i< cloner_stringEnumArrayField.length; i++) {
				clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
			}
			clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
		}
		else {
			clonee.setStringEnumArrayField(null);
		}

		// Primitive arrays are cloned, so later changes to one entity's array never show up in the
		// other. A null array clears the field on the clone.
		final boolean[] cloner_booleanArrayField = getBooleanArrayField();
		if(cloner_booleanArrayField != null) {
			clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
		} else {
			clonee.clearBooleanArrayField();
		}
		final byte[] cloner_byteArrayField = getByteArrayField();
		if(cloner_byteArrayField != null) {
			clonee.setByteArrayField(cloner_byteArrayField.clone());
		} else {
			clonee.clearByteArrayField();
		}
		final char[] cloner_charArrayField = getCharArrayField();
		if(cloner_charArrayField != null) {
			clonee.setCharArrayField(cloner_charArrayField.clone());
		} else {
			clonee.clearCharArrayField();
		}
		final short[] cloner_shortArrayField = getShortArrayField();
		if(cloner_shortArrayField != null) {
			clonee.setShortArrayField(cloner_shortArrayField.clone());
		} else {
			clonee.clearShortArrayField();
		}
		final int[] cloner_intArrayField = getIntArrayField();
		if(cloner_intArrayField != null) {
			clonee.setIntArrayField(cloner_intArrayField.clone());
		} else {
			clonee.clearIntArrayField();
		}
		final long[] cloner_longArrayField = getLongArrayField();
		if(cloner_longArrayField != null) {
			clonee.setLongArrayField(cloner_longArrayField.clone());
		} else {
			clonee.clearLongArrayField();
		}
		final float[] cloner_floatArrayField = getFloatArrayField();
		if(cloner_floatArrayField != null) {
			clonee.setFloatArrayField(cloner_floatArrayField.clone());
		} else {
			clonee.clearFloatArrayField();
		}
		final double[] cloner_doubleArrayField = getDoubleArrayField();
		if(cloner_doubleArrayField != null) {
			clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
		} else {
			clonee.clearDoubleArrayField();
		}
		if(hasStringField()) {
			final java.lang.String val = getStringField();
			clonee.setStringField(val);
		}
		// The String, Date and Currency arrays get a new array but share their elements. Mutating
		// a Date element after cloning therefore affects both entities.
		final java.lang.String[] cloner_stringArrayField = getStringArrayField();
		if(cloner_stringArrayField != null) {
			clonee.setStringArrayField(cloner_stringArrayField.clone());
		} else {
			clonee.clearStringArrayField();
		}
		final java.util.Date[] cloner_dateArrayField = getDateArrayField();
		if(cloner_dateArrayField != null) {
			clonee.setDateArrayField(cloner_dateArrayField.clone());
		} else {
			clonee.clearDateArrayField();
		}
		final java.util.Currency[] cloner_currencyArrayField = getCurrencyArrayField();
		if(cloner_currencyArrayField != null) {
			clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
		} else {
			clonee.clearCurrencyArrayField();
		}
		// The child is deep cloned through its own clone(), so the clone never shares a Child3
		// with this entity.
		final com.prilavia.adm.test.unit.deprecation.xbuf.Child3 cloner_childField = getChildField();
		if(cloner_childField != null) {
			clonee.setChildField((com.prilavia.adm.test.unit.deprecation.xbuf.Child3)cloner_childField.clone());
		}
		else {
			clonee.setChildField(null);
		}

		final com.prilavia.adm.test.unit.deprecation.xbuf.Child3[] cloner_childArrayField = getChildArrayField();
		if(cloner_childArrayField != null) {
			// Each element of the child array is cloned one by one. The new array has the same
			// length as the source.
			final com.prilavia.adm.test.unit.deprecation.xbuf.Child3[] clonee_childArrayField = new com.prilavia.adm.test.unit.deprecation.xbuf.Child3[cloner_childArrayField.length];
			for(int i=0; i< cloner_childArrayField.length; i++) {
				clonee_childArrayField[i] = (com.prilavia.adm.test.unit.deprecation.xbuf.Child3)cloner_childArrayField[i].clone();
			}
			clonee.setChildArrayField(clonee_childArrayField);
		}
		else {
			clonee.setChildArrayField(null);
		}

		return clonee;
	}
	public final Child2WithFieldRefs copy() {
		final Child2WithFieldRefs copy = create();
		copyInto(copy);
		return copy;
	}
	public final void copyInto(final Child2WithFieldRefs copy) {
		// The read-only check on the target runs before sync(), so a rejected copy leaves this
		// entity's buffer untouched.
		if(copy.readOnly) {
			throw new IllegalStateException("target is read only");
		}
		// This brings the backing buffer up to date with the current field values. Without it, the
		// target would be filled from stale bytes.
		sync();
		// The target is rebuilt from the whole backing buffer, from offset zero up to its length.
		// That way it gets every field that is set, including the type field.
		copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
	}
	/**
 	 * {@inheritDoc}
 	 */
	@Override
	public final boolean isValid() {
		// Only the child field is checked. Every other field always counts as valid.
		if(hasChildField() && !getChildField().isValid()) return false;
		return true;
	}
	/**
 	 * {@inheritDoc}
 	 */
	@Override
	public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
		// A null results list is rejected up front, before any validation takes place.
		if(results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
		// The child's errors are given the parent path as a prefix. A null prefix gives
		// "childField.", and a prefix of "order." gives "order.childField.".
		if(hasChildField() && !getChildField().isValid()) getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
	}
	/**
 	 * @see java.lang.Object#toString()
 	 */
 	@Override
	public final String toString() {
		// A new formatter is built on every call, so concurrent toString() calls never share a
		// SimpleDateFormat. Times are shown in GMT, for example "yyyyMMdd-HH:mm:ss.SSS" with the
		// clock set to GMT.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		// c counts the fields that have been appended, so a comma goes before every entry except
		// the first.
		int c = 0;
		// Scalar, string and child fields are printed only when they are set.
		if(hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		if(hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		if(hasIntEnumField()) builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
		if(hasCharEnumField()) builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
		if(hasStringEnumField()) builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
		if(hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		if(hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
		if(hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
		if(hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
		if(hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
		if(hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
		if(hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
		if(hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
		// A set date field whose value is null is printed as "null" instead of being passed to the
		// formatter.
		if(hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		if(hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		// Array fields are always printed. When they are absent, Arrays.toString shows them as
		// "null".
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
		if(hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
		if(hasChildField()) builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
		builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField()));
		builder.append("}");
		return builder.toString();
	}
 }
