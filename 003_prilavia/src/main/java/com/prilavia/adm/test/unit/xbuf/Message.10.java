package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
@JsonPropertyOrder(value = {"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField" })
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

	/*======================================================

	Fields

	======================================================*/
	private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(17);

	/*======================================================

	MessageReflector

	======================================================*/

	public final XString getFieldValueAsRawString(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		// A dotted name is split into path parts, so "childField.intField" becomes {"childField",
		// "intField"}. A name with no dot becomes a single part and uses the map lookup below.
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {

		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		// A path with more than one part is resolved by reflection starting at this node. Values
		// are read from this instance, not from the message argument.
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return (object == null) ? null : XString.create(object.toString());
		}

		// An unknown name or an unset value gives null here, and never an exception.
		final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			if (val != null) {
				return XString.create(val.toString());
			}
			else {
				return null;
			}
		}
		else {
			return null;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.sma.MessageReflector#appendFieldValueTo(java.lang.Object, java.lang.String, com.prilavia.lang.XString)
	 */
	@Override
	public final boolean appendFieldValueTo(Object message, String name, XString target) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		return appendFieldValueTo(message, name.split("\\."), target);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.sma.MessageReflector#appendFieldValueTo(java.lang.Object, java.lang.String[], com.prilavia.lang.XString)
	 */
	@Override
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		// The return value tells whether anything was appended. On false the target is left as it
		// was.
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) {
				return false;
			}
			else {
				target.append(object.toString());
				return true;
			}
		}

		final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			return accessor.appendValueTo(this, target);
		}
		else {
			return false;
		}
	}

	/*======================================================

	IStoreObject

	======================================================*/

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.ods.IStoreObject#getContentEncodingType()
	 */
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.ods.IStoreObject#serialize()
	 */
	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.ods.IStoreObject#deserialize(com.prilavia.pkt.PktPacket)
	 */
	@Override
	public final Message deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int id, Object val) {
		return this;
	}

	/*======================================================

	IRogJsonizable

	======================================================*/

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.rog.IRogJsonizable#toJsonString(boolean, java.lang.String, java.lang.String)
	 */
	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		ObjectMapper mapper = new ObjectMapper();
		// The nv.indent.json setting controls both the mapper's indentation and the separators in
		// the hand-built wrapper, so the two stay consistent.
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		// Auto-detection is switched off, so only annotated members reach the JSON, in the order
		// set by @JsonPropertyOrder on the class. FAIL_ON_EMPTY_BEANS is off, so an object with
		// nothing to write gives {} rather than an error.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indent);

		// A new SimpleDateFormat is built on each call because the class keeps mutable state and
		// is not thread-safe. Dates come out in GMT, for example 20240306-22:39:00.000, so the
		// text does not depend on the host's time zone.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		try {
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(((metadataObjectName == null) ? "metadata" : metadataObjectName)).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(((payloadObjectName == null) ? "data" : payloadObjectName)).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}

			mapper.writeValue(baos, this);

			if (includeMetadata) {
				baos.write(((indent ? "\n}" : "}")).getBytes("utf-8"));
			}

			// The bytes are decoded as UTF-8, the same encoding used to write the wrapper text.
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e) {
			// Runtime exceptions are rethrown as they are, and checked ones (I/O, unsupported
			// encoding, Jackson errors) are wrapped, so callers see only unchecked exceptions.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.rog.IRogJsonizable#toJsonString()
	 */
	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	/*======================================================

	RogNode

	======================================================*/

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.rog.impl.RogNode#visitFields(com.prilavia.rog.impl.RogGraphVisitor)
	 */
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {

		// Names and order here follow the @JsonPropertyOrder list on the class, with xRogType
		// first.
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "enumField", getEnumField());
		visitField(visitor, "intEnumField", getIntEnumField());
		visitField(visitor, "charEnumField", getCharEnumField());
		visitField(visitor, "stringEnumField", getStringEnumField());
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
		visitField(visitor, "enumArrayField", getEnumArrayField());
		visitField(visitor, "intEnumArrayField", getIntEnumArrayField());
		visitField(visitor, "charEnumArrayField", getCharEnumArrayField());
		visitField(visitor, "stringEnumArrayField", getStringEnumArrayField());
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
		visitField(visitor, "pooledStringField", getPooledStringField());
		visitField(visitor, "dateArrayField", getDateArrayField());
		visitField(visitor, "currencyArrayField", getCurrencyArrayField());
		visitField(visitor, "childField", getChildField());
		visitField(visitor, "childArrayField", getChildArrayField());
	}

	/*======================================================

	isValid

	======================================================*/

	@Override
	public final boolean isValid() {
		// The required fields are enumField, booleanField, intField, pooledStringField and
		// childField, and the child must itself be valid. This must agree with getValidationErrors
		// below.
		if (!(hasEnumField())) {
			return false;
		}
		if (!(hasBooleanField())) {
			return false;
		}
		if (!(hasIntField())) {
			return false;
		}
		if (!(hasPooledStringField())) {
			return false;
		}
		if (!(hasChildField())) {
			return false;
		}
		// This runs only after hasChildField() has passed, so getChildField() is not read while
		// the child is unset.
		if (!(getChildField().isValid())) {
			return false;
		}
		return true;
	}

	/*======================================================

	getValidationErrors

	======================================================*/

	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {

		// Missing fields add to the list and never throw, so one call collects every missing
		// field. Only a null list is rejected.
		if (results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}

		if (!hasEnumField()) {
			// The capacity is the length of the message plus the prefix: "enumField is not set" is
			// 9 + 11 = 20 characters. Each check below follows the same rule: 23 for booleanField,
			// 19 for intField, 28 for pooledStringField and 21 for childField. Changing a message
			// means changing its number.
			XString error = XString.create(20 + ((errorPrefix == null) ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("enumField is not set");
			results.add(error);
		}
		if (!hasBooleanField()) {
			XString error = XString.create(23 + ((errorPrefix == null) ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("booleanField is not set");
			results.add(error);
		}
		if (!hasIntField()) {
			XString error = XString.create(19 + ((errorPrefix == null) ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("intField is not set");
			results.add(error);
		}
		if (!hasPooledStringField()) {
			XString error = XString.create(28 + ((errorPrefix == null) ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("pooledStringField is not set");
			results.add(error);
		}
		if (!hasChildField()) {
			XString error = XString.create(21 + ((errorPrefix == null) ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("childField is not set");
			results.add(error);
		}
		else {
			if (!(getChildField().isValid())) {
				getChildField().getValidationErrors(results, ((errorPrefix == null) ? "childField." : (errorPrefix + "childField.")));
			}
		}
	}

	/*======================================================

	toString

	======================================================*/

	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());

		builder.append(" {");
		// c counts the entries written so far, so a comma is put only between entries and never
		// before the first one.
		int c = 0;
		if (hasXRogType()) {
			builder.append((c++ == 0) ? "" : ",").append("XRogType=").append(getXRogType());
		}
		if (hasEnumField()) {
			builder.append((c++ == 0) ? "" : ",").append("EnumField=").append(getEnumField());
		}
		if (hasIntEnumField()) {
			builder.append((c++ == 0) ? "" : ",").append("IntEnumField=").append(getIntEnumField());
		}
		if (hasCharEnumField()) {
			builder.append((c++ == 0) ? "" : ",").append("CharEnumField=").append(getCharEnumField());
		}
		if (hasStringEnumField()) {
			builder.append((c++ == 0) ? "" : ",").append("StringEnumField=").append(getStringEnumField());
		}
		if (hasBooleanField()) {
			builder.append((c++ == 0) ? "" : ",").append("BooleanField=").append(getBooleanField());
		}
		if (hasByteField()) {
			builder.append((c++ == 0) ? "" : ",").append("ByteField=").append(getByteField());
		}
		if (hasCharField()) {
			builder.append((c++ == 0) ? "" : ",").append("CharField=").append(getCharField());
		}
		if (hasShortField()) {
			builder.append((c++ == 0) ? "" : ",").append("ShortField=").append(getShortField());
		}
		if (hasIntField()) {
			builder.append((c++ == 0) ? "" : ",").append("IntField=").append(getIntField());
		}
		if (hasLongField()) {
			builder.append((c++ == 0) ? "" : ",").append("LongField=").append(getLongField());
		}
		if (hasFloatField()) {
			builder.append((c++ == 0) ? "" : ",").append("FloatField=").append(getFloatField());
		}
		if (hasDoubleField()) {
			builder.append((c++ == 0) ? "" : ",").append("DoubleField=").append(getDoubleField());
		}
		if (hasDateField()) {
			// The date is formatted in GMT so that it matches the JSON output.
			builder.append((c++ == 0) ? "" : ",").append("DateField=").append((getDateField() == null) ? "null" : dateFormat.format(getDateField()));
		}
		if (hasCurrencyField()) {
			builder.append((c++ == 0) ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		}
		// Array fields are always printed, with no has-check. Arrays.toString prints a null array
		// as "null".
		builder.append((c++ == 0) ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
		builder.append((c++ == 0) ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
		builder.append((c++ == 0) ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
		builder.append((c++ == 0) ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
		builder.append((c++ == 0) ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
		builder.append((c++ == 0) ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
		builder.append((c++ == 0) ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
		builder.append((c++ == 0) ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
		builder.append((c++ == 0) ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
		builder.append((c++ == 0) ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
		builder.append((c++ == 0) ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
		builder.append((c++ == 0) ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
		if (hasStringField()) {
			builder.append((c++ == 0) ? "" : ",").append("StringField=").append(getStringField());
		}
		builder.append((c++ == 0) ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		if (hasPooledStringField()) {
			builder.append((c++ == 0) ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		}
		builder.append((c++ == 0) ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append((c++ == 0) ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		if (hasChildField()) {
			builder.append((c++ == 0) ? "" : ",").append("ChildField=").append(getChildField());
		}
		builder.append((c++ == 0) ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
		builder.append("}");
		return builder.toString();
	}
}
