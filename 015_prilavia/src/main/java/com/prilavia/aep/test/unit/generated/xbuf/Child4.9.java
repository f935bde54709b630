package com.prilavia.aep.test.unit.generated.xbuf;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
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

import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 107)
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "xRogLongKeyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField", "child1Field", "child2Field", "child2ArrayField"})
public final class Child4 extends RogContainerNode implements IChild4, IXbufDesyncer, IRogJsonizable {
	// Capacity is sized to the inherited field list plus 17 so the list does not regrow as this
	// class adds its own entries.
	private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 17);

	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableEnumField<Enumeration> _fldEnumField;
	private final XbufVariableEnumField<EnumerationWithZero> _fldEnumWithZeroField;
	private final XbufVariableBooleanField _fldBooleanField;
	private final XbufVariableByteField _fldByteField;
	private final XbufVariableShortField _fldShortField;
	private final XbufVariableIntField _fldIntField;
	private final XbufVariableLongField _fldLongField;
	private final XbufFloatField _fldFloatField;
	private final XbufDoubleField _fldDoubleField;
	private final XbufVariableDateField _fldDateField;
	private final XbufVariableCharField _fldCharField;
	private final XbufCurrencyField _fldCurrencyField;
	private final XbufVariableLongField _fldXRogLongKeyField;
	private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
	private final XbufVariableEnumListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
	private final XbufVariableBooleanListField _fldBooleanArrayField;
	private final XbufVariableByteListField _fldByteArrayField;
	private final XbufVariableShortListField _fldShortArrayField;
	private final XbufVariableIntListField _fldIntArrayField;
	private final XbufVariableLongListField _fldLongArrayField;
	private final XbufFloatListField _fldFloatArrayField;
	private final XbufDoubleListField _fldDoubleArrayField;
	private final XbufStringField _fldStringField;
	private final XbufStringField _fldPooledStringField;
	private final XbufStringListField _fldStringArrayField;
	private final XbufVariableDateListField _fldDateArrayField;
	private final XbufVariableCharListField _fldCharArrayField;
	private final XbufCurrencyListField _fldCurrencyArrayField;
	private final Child2.Field _fldChild2Field;
	private final Child2.ListField _fldChild2ArrayField;

	@Override
	public final IStoreObject setFieldValue(int id, Object val) {
		boolean processed = false;
		// Each branch handles one field id and sets processed so later branches and the superclass
		// fallback are skipped; ids not listed here, including 33, fall through to the superclass.
		if (!processed && id == 4) { _fldXRogType.setValue(((Short) val)); processed = true; }
		if (!processed && id == 5) { _fldEnumField.setValue(((Enumeration) val)); processed = true; }
		if (!processed && id == 6) { _fldEnumWithZeroField.setValue(((EnumerationWithZero) val)); processed = true; }
		if (!processed && id == 7) { _fldBooleanField.setValue(((Boolean) val)); processed = true; }
		if (!processed && id == 8) { _fldByteField.setValue(((Byte) val)); processed = true; }
		if (!processed && id == 9) { _fldShortField.setValue(((Short) val)); processed = true; }
		if (!processed && id == 10) { _fldIntField.setValue(((Integer) val)); processed = true; }
		if (!processed && id == 11) { _fldLongField.setValue(((Long) val)); processed = true; }
		if (!processed && id == 12) { _fldFloatField.setValue(((Float) val)); processed = true; }
		if (!processed && id == 13) { _fldDoubleField.setValue(((Double) val)); processed = true; }
		if (!processed && id == 14) { _fldDateField.setValue(((Date) val)); processed = true; }
		if (!processed && id == 15) { _fldCharField.setValue(((Character) val)); processed = true; }
		if (!processed && id == 16) { _fldCurrencyField.setValue(((Currency) val)); processed = true; }
		if (!processed && id == 17) { _fldXRogLongKeyField.setValue(((Long) val)); processed = true; }
		if (!processed && id == 18) { _fldEnumArrayField.setValues(((Enumeration[]) val)); processed = true; }
		if (!processed && id == 19) { _fldEnumWithZeroArrayField.setValues(((EnumerationWithZero[]) val)); processed = true; }
		if (!processed && id == 20) { _fldBooleanArrayField.setValues(((boolean[]) val)); processed = true; }
		if (!processed && id == 21) { _fldByteArrayField.setValues(((byte[]) val)); processed = true; }
		if (!processed && id == 22) { _fldShortArrayField.setValues(((short[]) val)); processed = true; }
		if (!processed && id == 23) { _fldIntArrayField.setValues(((int[]) val)); processed = true; }
		if (!processed && id == 24) { _fldLongArrayField.setValues(((long[]) val)); processed = true; }
		if (!processed && id == 25) { _fldFloatArrayField.setValues(((float[]) val)); processed = true; }
		if (!processed && id == 26) { _fldDoubleArrayField.setValues(((double[]) val)); processed = true; }
		if (!processed && id == 27) { _fldStringField.setValue(((String) val)); processed = true; }
		if (!processed && id == 28) { _fldPooledStringField.setValue(((String) val)); processed = true; }
		if (!processed && id == 29) { _fldStringArrayField.setValues(((String[]) val)); processed = true; }
		if (!processed && id == 30) { _fldDateArrayField.setValues(((Date[]) val)); processed = true; }
		if (!processed && id == 31) { _fldCharArrayField.setValues(((char[]) val)); processed = true; }
		if (!processed && id == 32) { _fldCurrencyArrayField.setValues(((Currency[]) val)); processed = true; }
		// Id 33 has no branch here, so setting it goes to the superclass rather than to a child
		// field of this class.
		if (!processed && id == 34) { _fldChild2Field.setValue(((Child2) val)); processed = true; }
		if (!processed && id == 35) { _fldChild2ArrayField.setValues(((Child2[]) val)); processed = true; }
		// Ids not owned by this class are delegated so inherited fields stay settable by id.
		if (!processed) super.setFieldValue(id, val);
		return this;
	}

	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		ObjectMapper mapper = new ObjectMapper();

		// Indentation is read from runtime configuration on every call and defaults to compact
		// output when the property is unset.
		boolean indent = XRuntime.getValue("nv.indent.json", false);

		// Only annotated properties are serialized: all auto-detection is off, so the
		// JsonPropertyOrder list and annotations define what appears and in which order.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true);
		mapper.configure(MapperFeature.AUTO_DETECT_GETTERS, false);
		mapper.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false);
		mapper.configure(MapperFeature.AUTO_DETECT_FIELDS, false);
		mapper.configure(MapperFeature.AUTO_DETECT_SETTERS, false);
		mapper.configure(MapperFeature.AUTO_DETECT_CREATORS, false);

		mapper.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true);
		// With no annotated properties found, serialization yields an empty object instead of
		// failing.
		mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
		mapper.configure(SerializationFeature.INDENT_OUTPUT, indent);

		// The pattern uses a fixed, sortable layout with milliseconds, for example
		// 20240306-22:40:00.123; built per call because SimpleDateFormat is not thread-safe.
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		// Dates are written in GMT so the same instant renders identically regardless of the
		// host's default time zone.
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// With metadata, the output is wrapped as {"metadata": {...}, "data": {...}}, using
			// the given object names or these defaults when they are null.
			if(includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				// Prefix bytes must precede the Jackson output in the same stream so the wrapper
				// object encloses the payload.
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if(includeMetadata) {
				// Closes the wrapper object opened in the metadata prefix; written only when that
				// prefix was written.
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(),"utf-8");

		} catch (Exception e) {
			// Runtime exceptions propagate unchanged; checked ones, such as I/O or encoding
			// errors, are wrapped so the method signature declares none.
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	@Override
	public final String toJsonString() {
		// Plain form: payload only, no metadata wrapper.
		return toJsonString(false, null, null);
	}



	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		// Fields are visited in the same order as the JSON property order, so visitors see a
		// stable sequence.
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "enumField", getEnumField());
		visitField(visitor, "enumWithZeroField", getEnumWithZeroField());
		visitField(visitor, "booleanField", getBooleanField());
		visitField(visitor, "byteField", getByteField());
		visitField(visitor, "shortField", getShortField());
		visitField(visitor, "intField", getIntField());
		visitField(visitor, "longField", getLongField());
		visitField(visitor, "floatField", getFloatField());
		visitField(visitor, "doubleField", getDoubleField());
		visitField(visitor, "dateField", getDateField());
		visitField(visitor, "charField", getCharField());
		visitField(visitor, "currencyField", getCurrencyField());
		visitField(visitor, "xRogLongKeyField", getXRogLongKeyField());
		visitField(visitor, "enumArrayField", getEnumArrayField());
		visitField(visitor, "enumWithZeroArrayField", getEnumWithZeroArrayField());
		visitField(visitor, "booleanArrayField", getBooleanArrayField());
		visitField(visitor, "byteArrayField", getByteArrayField());
		visitField(visitor, "shortArrayField", getShortArrayField());
		visitField(visitor, "intArrayField", getIntArrayField());
		visitField(visitor, "longArrayField", getLongArrayField());
		visitField(visitor, "floatArrayField", getFloatArrayField());
		visitField(visitor, "doubleArrayField", getDoubleArrayField());
		visitField(visitor, "stringField", getStringField());
		visitField(visitor, "pooledStringField", getPooledStringField());
		visitField(visitor, "stringArrayField", getStringArrayField());
		visitField(visitor, "dateArrayField", getDateArrayField());
		visitField(visitor, "charArrayField", getCharArrayField());
		visitField(visitor, "currencyArrayField", getCurrencyArrayField());
		visitField(visitor, "child1Field", getChild1Field());
		visitField(visitor, "child2Field", getChild2Field());
		visitField(visitor, "child2ArrayField", getChild2ArrayField());
	}

	// Returns the shared static list itself, not a copy, so callers must not modify it.
	public final static List<RogField<? extends RogNode, ?>> getFields() {
		return fields;
	}

	@Override
	public final String toString() {
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// c counts appended entries so that only the first entry is written without a leading
		// comma.
		int c = 0;
		if (hasXRogType()) builder.append(0 == c ++ ? "" : ",").append("XRogType=").append(getXRogType());
		if (hasEnumField()) builder.append(0 == c ++ ? "" : ",").append("EnumField=").append(getEnumField());
		if (hasEnumWithZeroField()) builder.append(0 == c ++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
		if (hasBooleanField()) builder.append(0 == c ++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		if (hasByteField()) builder.append(0 == c ++ ? "" : ",").append("ByteField=").append(getByteField());
		if (hasShortField()) builder.append(0 == c ++ ? "" : ",").append("ShortField=").append(getShortField());
		if (hasIntField()) builder.append(0 == c ++ ? "" : ",").append("IntField=").append(getIntField());
		if (hasLongField()) builder.append(0 == c ++ ? "" : ",").append("LongField=").append(getLongField());
		if (hasFloatField()) builder.append(0 == c ++ ? "" : ",").append("FloatField=").append(getFloatField());
		if (hasDoubleField()) builder.append(0 == c ++ ? "" : ",").append("DoubleField=").append(getDoubleField());
		// Dates use the same GMT pattern as the JSON output; a null date is printed as the word
		// null rather than formatted.
		if (hasDateField()) builder.append(0 == c ++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		if (hasCharField()) builder.append(0 == c ++ ? "" : ",").append("CharField=").append(getCharField());
		if (hasCurrencyField()) builder.append(0 == c ++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		if (hasXRogLongKeyField()) builder.append(0 == c ++ ? "" : ",").append("XRogLongKeyField=").append(getXRogLongKeyField());
		// Array fields have no presence check and are always printed; Arrays.toString renders a
		// null array as "null".
		builder.append(0 == c ++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("EnumWithZeroArrayField=").append(java.util.Arrays.toString(getEnumWithZeroArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
		if (hasStringField()) builder.append(0 == c ++ ? "" : ",").append("StringField=").append(getStringField());
		if (hasPooledStringField()) builder.append(0 == c ++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		builder.append(0 == c ++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
		builder.append(0 == c ++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
		// Child objects appear only when present and are rendered through their own toString.
		if (hasChild1Field()) builder.append(0 == c ++ ? "" : ",").append("Child1Field=").append(getChild1Field());
		if (hasChild2Field()) builder.append(0 == c ++ ? "" : ",").append("Child2Field=").append(getChild2Field());
		builder.append(0 == c ++ ? "" : ",").append("Child2ArrayField=").append(java.util.Arrays.toString(getChild2ArrayField()));
		builder.append("}");
		return builder.toString();
	}
}
