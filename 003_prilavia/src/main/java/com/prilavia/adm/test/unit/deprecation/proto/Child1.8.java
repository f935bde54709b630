package com.prilavia.adm.test.unit.deprecation.proto;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(typeId = 1001, vfid = -1, ofid = -1, factoryClass = Factory.class)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "xRogStrKeyField" })
public final class Child1 extends com.prilavia.rog.impl.RogContainerNode implements IChild1, com.prilavia.rog.IRogJsonizable {
	// Sized for the inherited RogNode fields plus 18 more, so filling the list never needs to grow
	// it.
	private final static ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields = new ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>>(
			com.prilavia.rog.impl.RogNode.getFields().size() + 18);

	@Deprecated
	private Enumeration[] _usrEnumArrayField;
	@Deprecated
	private IntEnumeration[] _usrIntEnumArrayField;
	@Deprecated
	private CharEnumeration[] _usrCharEnumArrayField;
	@Deprecated
	private StringEnumeration[] _usrStringEnumArrayField;
	@Deprecated
	private boolean[] _usrBooleanArrayField;

	@Deprecated
	private byte[] _usrByteArrayField;

	@Deprecated
	private char[] _usrCharArrayField;

	@Deprecated
	private short[] _usrShortArrayField;
	@Deprecated
	private int[] _usrIntArrayField;
	@Deprecated
	private long[] _usrLongArrayField;
	@Deprecated
	private float[] _usrFloatArrayField;

	@Deprecated
	private double[] _usrDoubleArrayField;

	@Deprecated
	private String[] _usrStringArrayField;
	@Deprecated
	private Date[] _usrDateArrayField;
	@Deprecated
	private Currency[] _usrCurrencyArrayField;
	private Child2 _usrChildField;
	@Deprecated
	private Child2[] _usrChildArrayField;

	// Routes a field id to the matching builder call. Each id is handled at most once because
	// processed stops later checks. Any id not matched here, such as 1 to 3 or 37, goes to
	// RogNode.setFieldValue.
	@Override
	public final IStoreObject setFieldValue(int id, Object val) {
		boolean processed = false;

		if (!processed) {
			if (id == 4) {
				// The wrapper's val is mapped to the DeprecationTestModel enum constant. A null
				// val clears the field instead of setting a default.
				if (val != null) this.builder().setEnumField(DeprecationTestModel.Enumeration.valueOf(((Enumeration) val).val));
				else this.builder().clearEnumField();
				processed = true;
			}
		}
		if (!processed) {
			if (id == 5) {
				if (val != null) this.builder().setIntEnumField(DeprecationTestModel.IntEnumeration.valueOf(((IntEnumeration) val).val));
				else this.builder().clearIntEnumField();
				processed = true;
			}
		}
		if (!processed) {
			if (id == 6) {
				if (val != null) this.builder().setCharEnumField(DeprecationTestModel.CharEnumeration.valueOf(((CharEnumeration) val).val));
				else this.builder().clearCharEnumField();
				processed = true;
			}
		}
		if (!processed) {
			if (id == 7) {
				if (val != null) this.builder().setStringEnumField(DeprecationTestModel.StringEnumeration.valueOf(((StringEnumeration) val).val));
				else this.builder().clearStringEnumField();
				processed = true;
			}
		}
		if (!processed) {
			if (id == 8) {
				// Primitive fields unbox directly, so a null val throws NullPointerException, and
				// a value of another boxed type throws ClassCastException.
				this.builder().setBooleanField(((Boolean) val).booleanValue());
				processed = true;
			}
		}
		if (!processed) {
			if (id == 9) {
				this.builder().setByteField(((Byte) val).byteValue());
				processed = true;
			}
		}
		if (!processed) {
			if (id == 10) {
				this.builder().setCharField(((Character) val).charValue());
				processed = true;
			}
		}
		if (!processed) {
			if (id == 11) {
				this.builder().setShortField(((Short) val).shortValue());
				processed = true;
			}
		}
		if (!processed) {
			if (id == 12) {
				this.builder().setIntField(((Integer) val).intValue());
				processed = true;
			}
		}
		if (!processed) {
			if (id == 13) {
				this.builder().setLongField(((Long) val).longValue());
				processed = true;
			}
		}
		if (!processed) {
			if (id == 14) {
				this.builder().setFloatField(((Float) val).floatValue());
				processed = true;
			}
		}
		if (!processed) {
			if (id == 15) {
				this.builder().setDoubleField(((Double) val).doubleValue());
				processed = true;
			}
		}
		if (!processed) {
			if (id == 16) {
				// Cleared first so a null val leaves the field unset rather than keeping the old
				// date. Dates are stored as epoch milliseconds, for example new Date(0) stores 0.
				this.builder().clearDateField();
				if (val != null) this.builder().setDateField(((Date) val).getTime());
				processed = true;
			}
		}
		if (!processed) {
			if (id == 17) {
				// Stored as the ISO code from getCurrencyCode, for example "USD", and cleared when
				// val is null.
				this.builder().clearCurrencyField();
				if (val != null) this.builder().setCurrencyField(((Currency) val).getCurrencyCode());
				processed = true;
			}
		}
		if (!processed) {
			if (id == 18) {
				this.builder().setXRogLongKeyField(((Long) val).longValue());
				processed = true;
			}
		}
		if (!processed) {
			if (id == 19) {
				// The caller's array reference is kept as is, and the builder list is then rebuilt
				// from it. Clearing before adding makes each call replace the list rather than
				// append to it. A null val leaves the list empty and the kept reference null.
				this._usrEnumArrayField = (Enumeration[]) val;
				this.builder().clearEnumArrayField();
				if (val != null) for (Enumeration v : ((Enumeration[]) val)) this.builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
				processed = true;
			}
		}
		if (!processed) {
			if (id == 20) {
				this._usrIntEnumArrayField = (IntEnumeration[]) val;
				this.builder().clearIntEnumArrayField();
				if (val != null) for (IntEnumeration v : ((IntEnumeration[]) val)) this.builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(v.val));
				processed = true;
			}
		}
		if (!processed) {
			if (id == 21) {
				this._usrCharEnumArrayField = (CharEnumeration[]) val;
				this.builder().clearCharEnumArrayField();
				if (val != null) for (CharEnumeration v : ((CharEnumeration[]) val)) this.builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(v.val));
				processed = true;
			}
		}
		if (!processed) {
			if (id == 22) {
				this._usrStringEnumArrayField = (StringEnumeration[]) val;
				this.builder().clearStringEnumArrayField();
				if (val != null) for (StringEnumeration v : ((StringEnumeration[]) val)) this.builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(v.val));
				processed = true;
			}
		}
		if (!processed) {
			if (id == 23) {
				this._usrBooleanArrayField = (boolean[]) val;
				this.builder().clearBooleanArrayField();
				if (val != null) for (boolean v : ((boolean[]) val)) this.builder().addBooleanArrayField(new Boolean(v));
				processed = true;
			}
		}
		if (!processed) {
			if (id == 24) {
				this._usrByteArrayField = (byte[]) val;
				this.builder().clearByteArrayField();
				// Bytes are widened to Integer with their sign kept, so (byte) -1 is added as -1,
				// not 255.
				if (val != null) for (byte v : ((byte[]) val)) this.builder().addByteArrayField(new Integer(v));
				processed = true;
			}
		}
		if (!processed) {
			if (id == 25) {
				this._usrCharArrayField = (char[]) val;
				this.builder().clearCharArrayField();
				// Chars are added as their code unit, so 'A' is added as 65.
				if (val != null) for (char v : ((char[]) val)) this.builder().addCharArrayField(new Integer(v));
				processed = true;
			}
		}
		if (!processed) {
			if (id == 26) {
				this._usrShortArrayField = (short[]) val;
				this.builder().clearShortArrayField();
				if (val != null) for (short v : ((short[]) val)) this.builder().addShortArrayField(new Integer(v));
				processed = true;
			}
		}
		if (!processed) {
			if (id == 27) {
				this._usrIntArrayField = (int[]) val;
				this.builder().clearIntArrayField();
				if (val != null) for (int v : ((int[]) val)) this.builder().addIntArrayField(new Integer(v));
				processed = true;
			}
		}
		if (!processed) {
			if (id == 28) {
				this._usrLongArrayField = (long[]) val;
				this.builder().clearLongArrayField();
				if (val != null) for (long v : ((long[]) val)) this.builder().addLongArrayField(new Long(v));
				processed = true;
			}
		}
		if (!processed) {
			if (id == 29) {
				this._usrFloatArrayField = (float[]) val;
				this.builder().clearFloatArrayField();
				if (val != null) for (float v : ((float[]) val)) this.builder().addFloatArrayField(new Float(v));
				processed = true;
			}
		}
		if (!processed) {
			if (id == 30) {
				this._usrDoubleArrayField = (double[]) val;
				this.builder().clearDoubleArrayField();
				if (val != null) for (double v : ((double[]) val)) this.builder().addDoubleArrayField(new Double(v));
				processed = true;
			}
		}
		if (!processed) {
			if (id == 31) {
				this.builder().setStringField((String) val);
				processed = true;
			}
		}
		if (!processed) {
			if (id == 32) {
				this._usrStringArrayField = (String[]) val;
				this.builder().clearStringArrayField();
				// A null element in the array makes new String(v) throw NullPointerException,
				// after the elements before it have already been added.
				if (val != null) for (String v : ((String[]) val)) this.builder().addStringArrayField(new String(v));
				processed = true;
			}
		}
		if (!processed) {
			if (id == 33) {
				this._usrDateArrayField = (Date[]) val;
				this.builder().clearDateArrayField();
				// Elements are converted one by one, so a null element throws after the earlier
				// ones are added. The Currency loop below behaves the same way.
				if (val != null) for (Date v : ((Date[]) val)) this.builder().addDateArrayField(v.getTime());
				processed = true;
			}
		}
		if (!processed) {
			if (id == 34) {
				this._usrCurrencyArrayField = (Currency[]) val;
				this.builder().clearCurrencyArrayField();
				if (val != null) for (Currency v : ((Currency[]) val)) this.builder().addCurrencyArrayField(v.getCurrencyCode());
				processed = true;
			}
		}
		if (!processed) {
			if (id == 35) {
				// The builder takes the child's message(). A null val clears the child field in
				// the builder.
				this._usrChildField = (Child2) val;
				if (val != null) this.builder().setChildField(((Child2) val).message());
				else this.builder().clearChildField();
				processed = true;
			}
		}
		if (!processed) {
			if (id == 36) {
				// Only the reference is stored for this id, and the builder is not changed.
				this._usrChildArrayField = (Child2[]) val;
				processed = true;
			}
		}

		if (!processed) {
			if (id == 38) {
				this.builder().setXRogStrKeyField((String) val);
				processed = true;
			}
		}

		// Reached only when no id above matched.
		if (!processed) super.setFieldValue(id, val);

		return this;
	}

	// Writes this object as JSON through Jackson annotations only. Auto-detection of getters,
	// fields, setters and creators is switched off, so only annotated members appear, in the
	// JsonPropertyOrder order. With includeMetadata, the result is wrapped as {"metadata": {...},
	// "data": {...}}, and the two names can be replaced by the arguments when those are non-null.
	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		final ObjectMapper mapper = new ObjectMapper();
		// The nv.indent.json setting controls both Jackson's indentation and the separators placed
		// around the wrapper, so the two stay consistent.
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
		// FAIL_ON_EMPTY_BEANS is off, so an object with no annotated values writes {} instead of
		// throwing.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent);

		// Dates are written in GMT with millisecond precision, for example epoch 0 gives
		// "19700101-00:00:00.000". The toString method uses the same format.
		DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS"); //$NON-NLS-1$
		df.setTimeZone(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$
		mapper.setDateFormat(df);

		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if (includeMetadata) {
				final StringBuffer sb = new StringBuffer();
				// The wrapper text is built by hand around Jackson's output, so the names are
				// inserted without escaping.
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			// Closes the wrapper object that was opened before the payload was written.
			if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			// Runtime exceptions are rethrown unchanged, and checked ones such as IOException are
			// wrapped, so callers never have to declare them.
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	@Override
	public final String toJsonString() {
		// Returns the payload alone, without the metadata wrapper.
		return toJsonString(false, null, null);
	}

	@Override
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
		visitField(visitor, "enumField", this.getEnumField());
		visitField(visitor, "intEnumField", this.getIntEnumField());
		visitField(visitor, "charEnumField", this.getCharEnumField());
		visitField(visitor, "stringEnumField", this.getStringEnumField());
		visitField(visitor, "booleanField", Boolean.valueOf(this.getBooleanField()));
		visitField(visitor, "byteField", Byte.valueOf(this.getByteField()));
		visitField(visitor, "charField", Character.valueOf(this.getCharField()));
		visitField(visitor, "shortField", Short.valueOf(this.getShortField()));
		visitField(visitor, "intField", Integer.valueOf(this.getIntField()));
		visitField(visitor, "longField", Long.valueOf(this.getLongField()));
		visitField(visitor, "floatField", Float.valueOf(this.getFloatField()));
		visitField(visitor, "doubleField", Double.valueOf(this.getDoubleField()));
		visitField(visitor, "dateField", this.getDateField());
		visitField(visitor, "currencyField", this.getCurrencyField());
		visitField(visitor, "xRogLongKeyField", Long.valueOf(this.getXRogLongKeyField()));
		visitField(visitor, "enumArrayField", this.getEnumArrayField());
		visitField(visitor, "intEnumArrayField", this.getIntEnumArrayField());
		visitField(visitor, "charEnumArrayField", this.getCharEnumArrayField());
		visitField(visitor, "stringEnumArrayField", this.getStringEnumArrayField());
		visitField(visitor, "booleanArrayField", this.getBooleanArrayField());
		visitField(visitor, "byteArrayField", this.getByteArrayField());
		visitField(visitor, "charArrayField", this.getCharArrayField());
		visitField(visitor, "shortArrayField", this.getShortArrayField());
		visitField(visitor, "intArrayField", this.getIntArrayField());
		visitField(visitor, "longArrayField", this.getLongArrayField());
		visitField(visitor, "floatArrayField", this.getFloatArrayField());
		visitField(visitor, "doubleArrayField", this.getDoubleArrayField());
		visitField(visitor, "stringField", this.getStringField());
		visitField(visitor, "stringArrayField", this.getStringArrayField());
		visitField(visitor, "dateArrayField", this.getDateArrayField());
		visitField(visitor, "currencyArrayField", this.getCurrencyArrayField());
		visitField(visitor, "childField", this.getChildField());
		visitField(visitor, "childArrayField", this.getChildArrayField());
		visitField(visitor, "longMapField", this.getLongMapField());
		visitField(visitor, "xRogStrKeyField", this.getXRogStrKeyField());
	}

	// Returns the shared static list itself, not a copy.
	public final static List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() {
		return fields;
	}

	// Only the child field is checked, and an unset child counts as valid.
	@Override
	public final boolean isValid() {
		if (this.hasChildField() && !this.getChildField().isValid()) return false;
		return true;
	}

	@Override
	public final void getValidationErrors(List<com.prilavia.lang.XString> results, String errorPrefix) {
		// The results list is required because errors are appended to it.
		if (results == null) throw new IllegalStateException("Results list cannot be null.");
		// The prefix builds a dotted path for nested errors, so a prefix of "order." gives
		// "order.childField.". A null prefix starts the path at "childField.".
		if (this.hasChildField() && !this.getChildField().isValid()) this.getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
		return;
	}

	@SuppressWarnings("nls")
	@Override
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" {");
		// Counts the entries written so far, so only the first one is printed without a leading
		// comma.
		int c = 0;
		if (this.hasEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumField=").append(this.getEnumField());
		}
		if (this.hasIntEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(this.getIntEnumField());
		}
		if (this.hasCharEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(this.getCharEnumField());
		}
		if (this.hasStringEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(this.getStringEnumField());
		}
		if (this.hasBooleanField()) {
			builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(this.getBooleanField());
		}
		if (this.hasByteField()) {
			builder.append(0 == c++ ? "" : ",").append("ByteField=").append(this.getByteField());
		}
		if (this.hasCharField()) {
			builder.append(0 == c++ ? "" : ",").append("CharField=").append(this.getCharField());
		}
		if (this.hasShortField()) {
			builder.append(0 == c++ ? "" : ",").append("ShortField=").append(this.getShortField());
		}
		if (this.hasIntField()) {
			builder.append(0 == c++ ? "" : ",").append("IntField=").append(this.getIntField());
		}
		if (this.hasLongField()) {
			builder.append(0 == c++ ? "" : ",").append("LongField=").append(this.getLongField());
		}
		if (this.hasFloatField()) {
			builder.append(0 == c++ ? "" : ",").append("FloatField=").append(this.getFloatField());
		}
		if (this.hasDoubleField()) {
			builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(this.getDoubleField());
		}
		if (this.hasDateField()) {
			// Dates are printed in the same GMT format used for JSON.
			builder.append(0 == c++ ? "" : ",").append("DateField=").append(this.getDateField() == null ? "null" : (dateFormat.format(this.getDateField())));
		}
		if (this.hasCurrencyField()) {
			builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
		}
		if (this.hasXRogLongKeyField()) {
			builder.append(0 == c++ ? "" : ",").append("XRogLongKeyField=").append(this.getXRogLongKeyField());
		}
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(this.getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(this.getIntEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(this.getCharEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(this.getStringEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(this.getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(this.getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(this.getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(this.getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(this.getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(this.getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(this.getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(this.getDoubleArrayField()));
		if (this.hasStringField()) {
			builder.append(0 == c++ ? "" : ",").append("StringField=").append(this.getStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(this.getStringArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(this.getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(this.getCurrencyArrayField()));
		if (this.hasChildField()) {
			builder.append(0 == c++ ? "" : ",").append("ChildField=").append(this.getChildField());
		}
		builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(this.getChildArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(this.getLongMapField().size());
		if (this.hasXRogStrKeyField()) {
			builder.append(0 == c++ ? "" : ",").append("XRogStrKeyField=").append(this.getXRogStrKeyField());
		}
		builder.append("}");
		return builder.toString();
	}
}
