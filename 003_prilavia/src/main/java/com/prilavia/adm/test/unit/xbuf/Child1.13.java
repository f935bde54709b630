package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.TimeZone;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, typeId = 2, vfid = -1, ofid = -1)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey"})
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

	// Renders as the base node's string followed by " {Name=value,...}". Scalar, string, child and
	// key fields appear only when their has-check passes, so unset fields are left out rather than
	// shown with default values.
	@Override
	public final String toString() {
		// A new formatter is built on every call because SimpleDateFormat keeps mutable state and
		// must not be shared across threads.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		// Pinning the zone to GMT keeps the printed date text the same regardless of the host's
		// default time zone.
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// Counts the fields written so far. Only the first field (c == 0) gets no leading comma,
		// so skipping any has-guarded field never leaves a stray separator.
		int c = 0;
		if (hasXRogType()) {
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		}
		if (hasEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		}
		if (hasIntEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
		}
		if (hasCharEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
		}
		if (hasStringEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
		}
		if (hasBooleanField()) {
			builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		}
		if (hasByteField()) {
			builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
		}
		if (hasCharField()) {
			builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
		}
		if (hasShortField()) {
			builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
		}
		if (hasIntField()) {
			builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
		}
		if (hasLongField()) {
			builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
		}
		if (hasFloatField()) {
			builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
		}
		if (hasDoubleField()) {
			builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
		}
		if (hasDateField()) {
			// The null check is needed because the formatter will not accept null, so a field that
			// is set but null prints as "null".
			builder.append(0 == c++ ? "" : ",").append("DateField=").append((null == getDateField()) ? "null" : dateFormat.format(getDateField()));
		}
		if (hasCurrencyField()) {
			builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		}
		if (hasXRogLongKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogLongKey=").append(getXRogLongKey());
		}
		if (hasXRogShortKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogShortKey=").append(getXRogShortKey());
		}
		if (hasXRogDoubleKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogDoubleKey=").append(getXRogDoubleKey());
		}
		if (hasXRogFloatKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogFloatKey=").append(getXRogFloatKey());
		}
		if (hasXRogIntKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogIntKey=").append(getXRogIntKey());
		}
		if (hasXRogByteKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogByteKey=").append(getXRogByteKey());
		}
		if (hasXRogCharKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogCharKey=").append(getXRogCharKey());
		}
		// Array fields are always printed, with no has-check. Arrays.toString gives "null" for a
		// null array and "[]" for an empty one.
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
		if (hasStringField()) {
			builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		if (hasPooledStringField()) {
			builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		if (hasChildField()) {
			builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
		}
		builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
		// Only the element count is printed for the map and the queue, not their contents. For
		// example, three entries print as "LongMapField=3".
		builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
		builder.append(0 == c++ ? "" : ",").append("ChildQueueField=").append(getChildQueueField().size());
		if (hasXRogStrKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogStrKey=").append(getXRogStrKey());
		}
		// The closing brace is appended unconditionally, so an object with no fields printed still
		// ends in " {}".
		builder.append("}");
		return builder.toString();
	}

}
