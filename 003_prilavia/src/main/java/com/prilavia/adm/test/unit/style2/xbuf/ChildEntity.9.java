package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(vfid = -1, ofid = -1, factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, typeId = 6)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ "xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField",
	"xRogLongKeyField",
	"enumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField",
	"doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childEntityField",
	"childField", "xRogStrKeyField"
})
public final class ChildEntity extends com.prilavia.rog.impl.RogContainerNode implements com.prilavia.adm.test.unit.style2.xbuf.IChildEntity, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {
	@Override
	public final String toJsonString(boolean metadata, String metadataObjectName, String dataObjectName) {
		// A new mapper and date format are built on each call, so this method shares no mutable
		// state between threads.
		final com.fasterxml.jackson.databind.ObjectMapper om = new com.fasterxml.jackson.databind.ObjectMapper();
		// Indenting is read from nv.indent.json and defaults to off; it also picks the newlines or
		// spaces in the metadata wrapper so both parts are laid out the same way.
		boolean indenting = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		om
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indenting)
		;
		// Dates are written in GMT in the form yyyyMMdd-HH:mm:ss.SSS, so 2024-03-06 22:39:00 UTC
		// appears as 20240306-22:39:00.000 whatever the local zone is.
		DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(TimeZone.getTimeZone("GMT"));
		om.setDateFormat(df);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if (metadata == true) {
				// With metadata the output is wrapped as {"metadata": <metadata>, "data":
				// <entity>}, with either name replaced when a non-null one is given; the closing
				// brace is written after the entity.
				final StringBuffer metadataString = new StringBuffer().append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":").append(metadataToJsonString()).append(",").append(indenting ? "\n" : " ").append("\"").append(dataObjectName == null ? "data" : dataObjectName).append("\":").append(indenting ? "\n" : " ");
				baos.write(metadataString.toString().getBytes("utf-8"));
			}
			// Only annotated properties are serialized, because auto-detection of getters, fields,
			// setters and creators is turned off above; JsonPropertyOrder fixes the key order.
			om.writeValue(baos, this);
			if (metadata == true) {
				baos.write((indenting ? "\n}" : "}").getBytes("utf-8"));
			}
		} catch(Exception ex) {
			// Runtime exceptions pass through unchanged, and checked ones such as IOException from
			// the UTF-8 encoding are wrapped so the method declares no checked exception.
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			throw new RuntimeException(ex);
		}
		try {
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			throw new RuntimeException(ex);
		}
	}

	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	@Override
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
		// Fields are visited in the same order as the JsonPropertyOrder list, with the type first
		// and the string key last.
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "enumField", getEnumField());
		visitField(visitor, "booleanField", getBooleanField());
		visitField(visitor, "byteField", getByteField());
		visitField(visitor, "charField", getCharField());
		visitField(visitor, "shortField", getShortField());
		visitField(visitor, "intField", getIntField());
		visitField(visitor, "longField", getLongField());
		visitField(visitor, "floatField", getFloatField());
		visitField(visitor, "doubleField", getDoubleField());
		visitField(visitor, "dateField", getDateField());
		visitField(visitor, "currencyField", getCurrencyField());
		visitField(visitor, "xRogLongKeyField", getXRogLongKeyField());
		visitField(visitor, "enumArrayField", getEnumArrayField());
		visitField(visitor, "booleanArrayField", getBooleanArrayField());
		visitField(visitor, "byteArrayField", getByteArrayField());
		visitField(visitor, "charArrayField", getCharArrayField());
		visitField(visitor, "shortArrayField", getShortArrayField());
		visitField(visitor, "intArrayField", getIntArrayField());
		visitField(visitor, "longArrayField", getLongArrayField());
		visitField(visitor, "floatArrayField", getFloatArrayField());
		visitField(visitor, "doubleArrayField", getDoubleArrayField());
		visitField(visitor, "stringField", getStringField());
		visitField(visitor, "stringArrayField", getStringArrayField());
		visitField(visitor, "dateArrayField", getDateArrayField());
		visitField(visitor, "currencyArrayField", getCurrencyArrayField());
		visitField(visitor, "childEntityField", getChildEntityField());
		visitField(visitor, "childField", getChildField());
		visitField(visitor, "xRogStrKeyField", getXRogStrKeyField());
	}

	public static final java.util.List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() {
		return fields;
	}

	// Sized to the base node's field count plus 16 so that registering this type's fields does not
	// grow the list.
	private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>>(RogNode.getFields().size() + 16);
		
	@Override
	public final boolean isValid() {
		// Only childField is checked, and only when it is set; an unset child never makes this
		// entity invalid.
		if (hasChildField() && (getChildField().isValid() == false)) return false;
        return true;
	}

	@Override
	public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String prefix) {
		// A null results list is rejected up front even when there is nothing to report.
		if (results == null) throw new IllegalStateException("Results list cannot be null.");
		// Nested errors are reported with the path prefix "childField.", added after any prefix
		// given, so a child error reads like parent.childField.x.
		if (hasChildField() && (getChildField().isValid() == false)) getChildField().getValidationErrors(results, prefix == null ? "childField." : prefix + "childField.");
	}

	@Override
	public final String toString() {
		// Unlike the scalar fields, dates are formatted explicitly so toString and toJsonString
		// show the same timestamp text.
		DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder b = new StringBuilder();
		b.append(super.toString()).append(" {");
		// c counts the fields written so far, so a comma goes before every field except the first.
		int c = 0;
		if (hasXRogType()) b.append(c++ == 0 ? "" : ",").append("XRogType=").append(getXRogType());
		if (hasEnumField()) b.append(c++ == 0 ? "" : ",").append("EnumField=").append(getEnumField());
		if (hasBooleanField()) b.append(c++ == 0 ? "" : ",").append("BooleanField=").append(getBooleanField());
		if (hasByteField()) b.append(c++ == 0 ? "" : ",").append("ByteField=").append(getByteField());
		if (hasCharField()) b.append(c++ == 0 ? "" : ",").append("CharField=").append(getCharField());
		if (hasShortField()) b.append(c++ == 0 ? "" : ",").append("ShortField=").append(getShortField());
		if (hasIntField()) b.append(c++ == 0 ? "" : ",").append("IntField=").append(getIntField());
		if (hasLongField()) b.append(c++ == 0 ? "" : ",").append("LongField=").append(getLongField());
		if (hasFloatField()) b.append(c++ == 0 ? "" : ",").append("FloatField=").append(getFloatField());
		if (hasDoubleField()) b.append(c++ == 0 ? "" : ",").append("DoubleField=").append(getDoubleField());
		// A set but null date prints as "null"; any other date uses the same GMT format as the
		// JSON output.
		if (hasDateField()) b.append(c++ == 0 ? "" : ",").append("DateField=").append((getDateField() == null) ? "null" : df.format(getDateField()));
		if (hasCurrencyField()) b.append(c++ == 0 ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		if (hasXRogLongKeyField()) b.append(c++ == 0 ? "" : ",").append("XRogLongKeyField=").append(getXRogLongKeyField());
		// Array fields are always printed, even when unset, and Arrays.toString shows a null array
		// as "null".
		b.append(c++ == 0 ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
		b.append(c++ == 0 ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
		b.append(c++ == 0 ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
		b.append(c++ == 0 ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
		b.append(c++ == 0 ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
		b.append(c++ == 0 ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
		b.append(c++ == 0 ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
		b.append(c++ == 0 ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
		b.append(c++ == 0 ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
		if (hasStringField()) b.append(c++ == 0 ? "" : ",").append("StringField=").append(getStringField());
		b.append(c++ == 0 ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
		b.append(c++ == 0 ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
		b.append(c++ == 0 ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
		if (hasChildEntityField()) b.append(c++ == 0 ? "" : ",").append("ChildEntityField=").append(getChildEntityField());
		if (hasChildField()) b.append(c++ == 0 ? "" : ",").append("ChildField=").append(getChildField());
		if (hasXRogStrKeyField()) b.append(c++ == 0 ? "" : ",").append("XRogStrKeyField=").append(getXRogStrKeyField());
		b.append("}");return b.toString();
	}
}
