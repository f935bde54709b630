/*
 * Entity7 is a node with three optional string fields, F1 to F3, that converts itself to and from
 * JSON with the factory's shared Jackson mapper. Each field has a presence bit in a one-word
 * bitmask. Setters check the inherited readOnly flag and pass old and new values to
 * recordFieldUpdate when they differ, then store the value and set or clear its bit. Every
 * serialize path first calls sync(), which writes JSON into the inherited message slot; the method
 * then reads that slot and resets it to null in a finally block. Every deserialize path clears all
 * fields, then lets the mapper update this instance in place, wrapping any failure in a
 * RuntimeException.
 */
package com.prilavia.adm.test.unit.fieldref.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.util.List;

@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.fieldref.json.TheFactory.class, vfid = -1, ofid = -1, typeId = 1030)
@JsonPropertyOrder({"xRogType", "F1", "F2", "F3"})
public final class Entity7 extends RogNode implements IEntity7, IRogJsonizable {
	public final static Entity7 [] EMPTY_ARRAY = new Entity7 [0];

	// Internal ids used by the RogField descriptors and by setFieldValue; they are not the numbers
	// returned by getF1FieldId, getF2FieldId and getF3FieldId.
	private static final int _fidF1 = 4;

	private static final int _fidF2 = 5;

	private static final int _fidF3 = 6;

	// Reads and writes F1 through the public accessors; a null value goes to clearF1 instead of
	// setF1, so it skips the readOnly check and recordFieldUpdate.
	private static final RogField<Entity7, String> _idxF1 = new RogField<Entity7, String>(_fidF1, "f1", Entity7.class, "f1", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Entity7 node, String value) {
			if (value == null) {
				node.clearF1();
			} else {
				node.setF1(value);
			}
		}

		@Override
		public final String getValue(Entity7 node) {
			return node.getF1();
		}
	};

	private static final RogField<Entity7, String> _idxF2 = new RogField<Entity7, String>(_fidF2, "f2", Entity7.class, "f2", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Entity7 node, String value) {
			if (value == null) {
				node.clearF2();
			} else {
				node.setF2(value);
			}
		}

		@Override
		public final String getValue(Entity7 node) {
			return node.getF2();
		}
	};

	private static final RogField<Entity7, String> _idxF3 = new RogField<Entity7, String>(_fidF3, "f3", Entity7.class, "f3", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Entity7 node, String value) {
			if (value == null) {
				node.clearF3();
			} else {
				node.setF3(value);
			}
		}

		@Override
		public final String getValue(Entity7 node) {
			return node.getF3();
		}
	};

	// Capacity allows for the parent's fields plus three, but the static block adds only these
	// three descriptors, so getFields returns F1, F2 and F3.
	private final static java.util.ArrayList<RogField<? extends RogNode, ?>> fields = new java.util.ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 3);

	static {
		fields.add(_idxF1);
		fields.add(_idxF2);
		fields.add(_idxF3);
	}

	// Bit 0 (value 1) marks F1 as set, bit 1 (value 2) F2, and bit 2 (value 4) F3; the array is
	// also written to JSON under "_xFieldBitmask_".
	@JsonProperty("_xFieldBitmask_")
	private final long [] _fieldBitmask = new long [1];

	/**
	 * @exclude
	 */
	Entity7() throws Exception {
		this(null, null);
	}

	/**
	 * @exclude
	 */
	Entity7(UUID id, String json) throws Exception {
		// With a null json nothing is parsed; otherwise a parse failure reaches the caller as the
		// RuntimeException from deserializeFromJson.
		super((short) -1, (short) 0, (short) 1030, id, true);
		if (json != null) {
			deserializeFromJson(json);
		}
	}

	public static Entity7 create() {
		return com.prilavia.adm.test.unit.fieldref.json.TheFactory.createEntity7();
	}

	public static Entity7 create(UUID refId) {
		return com.prilavia.adm.test.unit.fieldref.json.TheFactory.createEntity7(refId);
	}

	public static Entity7 createFromRawJson(String contents) {
		return com.prilavia.adm.test.unit.fieldref.json.TheFactory.createEntity7FromRawJson(contents);
	}

	public static Entity7 createFromJson(String contents) {
		return com.prilavia.adm.test.unit.fieldref.json.TheFactory.createEntity7FromJson(contents);
	}

	public static Entity7 createFromSerializedJson(ByteBuffer contents) {
		return com.prilavia.adm.test.unit.fieldref.json.TheFactory.createEntity7FromSerializedJson(contents);
	}

	public static Entity7 createFromSerializedJson(byte [] contents) {
		return com.prilavia.adm.test.unit.fieldref.json.TheFactory.createEntity7FromSerializedJson(contents);
	}

	// Treats the bytes as UTF-8 JSON, the same as createFromSerializedJson.
	public static Entity7 createFrom(byte [] contents) {
		return createFromSerializedJson(contents);
	}

	// Clear methods skip the readOnly check and recordFieldUpdate. Each deserialize calls this
	// first so that fields missing from the input end up null instead of keeping old values.
	public final void clearContent() {
		clearF1();
		clearF2();
		clearF3();
	}

	// Only JSON encoding is supported here; both protobuf conversions always throw.
	public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	public final String serializeToRawJson() {
		try {
			// sync fills the message slot with fresh JSON; the finally block empties it again even
			// if the cast fails.
			sync();
			return (String) getMessage();
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	public final String serializeToJson() {
		return serializeToRawJson();
	}

	@SuppressWarnings("unchecked")
	public final Entity7 deserializeFromProtobuf(Message msg) {
		throw new UnsupportedOperationException();
	}

	public final Entity7 deserializeFromRawJson(String json) {
		try {
			this.clearContent();
			// withValueToUpdate fills this instance through the @JsonProperty setters, so each
			// field in the input passes the readOnly check and, because clearContent just ran, is
			// recorded as a change from null.
			com.prilavia.adm.test.unit.fieldref.json.TheFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(ENCODING_TYPE_JSON, null);
		} catch (Exception e) {
			// A read-only IllegalStateException thrown by a setter is wrapped here too; fields
			// already cleared by clearContent stay cleared.
			throw new RuntimeException(e);
		}

		return this;
	}

	public final Entity7 deserializeFromJson(String json) {
		return deserializeFromRawJson(json);
	}

	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	// Fixed id for F1, distinct from _fidF1 (4).
	public final static int getF1FieldId() {
		return 20005;
	}

	@JsonProperty("F1")
	public final void setF1(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		String old = getF1();
		// Records only a real change: old "a" to new "a" records nothing, null to null records
		// nothing, and "a" to null or null to "a" records. The bit is updated either way.
		if (val == null && val != old || val != null && !val.equals(old)) {
			recordFieldUpdate(_idxF1, old, val);
		}

		this._usrF1 = val;

		if (val != null) {
			// Setting null clears bit 0, so setF1(null) matches clearF1 except that it also checks
			// readOnly and records the update.
			_fieldBitmask[0] = _fieldBitmask[0] | (1L << 0);
		} else {
			_fieldBitmask[0] = _fieldBitmask[0] & ~(1L << 0);
		}
	}

	// NON_NULL omits an unset F1 from JSON output.
	@JsonProperty("F1")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getF1() {
		return _usrF1;
	}

	@JsonIgnore
	public final void lendF1(XString val) {
		// A null, uninitialized or null-valued XString clears F1. Any other value must be
		// immutable, or IllegalArgumentException is thrown and F1 is left unchanged.
		if (val != null && val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			setF1(val.getValue());
		} else {
			setF1((String) null);
		}
	}

	@JsonIgnore
	public final void setF1From(long val) {
		// Stores the decimal text, so -42 becomes "-42".
		setF1(String.valueOf(val));
	}

	@JsonIgnore
	public final <T extends XString> T getF1To(XString.Factory<T> factory) {
		final String val = getF1();
		// Returns null without calling the factory when F1 is unset.
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}
	}

	@JsonIgnore
	public final void setF1From(XString val) {
		// Unlike lendF1, this does not check whether val is initialized or immutable; a null
		// XString clears F1.
		setF1(val != null ? val.getValue() : null);
	}

	@JsonIgnore
	public final void getF1To(XString val) {
		// val must be non-null; it receives null when F1 is unset.
		val.setValue(getF1());
	}

	@JsonIgnore
	public final XString getF1Unsafe() {
		return XString.create(getF1());
	}

	public final void clearF1() {
		// No readOnly check and no recordFieldUpdate, unlike setF1(null).
		_usrF1 = null;
		_fieldBitmask[0] = _fieldBitmask[0] & ~(1L << 0);
	}

	public final boolean hasF1() {
		// Reads bit 0 of the bitmask, not _usrF1.
		return (_fieldBitmask[0] & 1) == 1;
	}

	// Fixed id for F2, distinct from _fidF2 (5).
	public final static int getF2FieldId() {
		return 20006;
	}

	@JsonProperty("F2")
	public final void setF2(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		String old = getF2();
		// Same change test as setF1; only bit 1 (value 2) is touched below.
		if (val == null && val != old || val != null && !val.equals(old)) {
			recordFieldUpdate(_idxF2, old, val);
		}

		this._usrF2 = val;

		if (val != null) {
			_fieldBitmask[0] = _fieldBitmask[0] | (1L << 1);
		} else {
			_fieldBitmask[0] = _fieldBitmask[0] & ~(1L << 1);
		}
	}

	@JsonProperty("F2")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getF2() {
		return _usrF2;
	}

	@JsonIgnore
	public final void lendF2(XString val) {
		// Same rules as lendF1, applied to F2.
		if (val != null && val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			setF2(val.getValue());
		} else {
			setF2((String) null);
		}
	}

	@JsonIgnore
	public final void setF2From(long val) {
		setF2(String.valueOf(val));
	}

	@JsonIgnore
	public final <T extends XString> T getF2To(XString.Factory<T> factory) {
		final String val = getF2();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}
	}

	@JsonIgnore
	public final void setF2From(XString val) {
		setF2(val != null ? val.getValue() : null);
	}

	@JsonIgnore
	public final void getF2To(XString val) {
		val.setValue(getF2());
	}

	@JsonIgnore
	public final XString getF2Unsafe() {
		return XString.create(getF2());
	}

	// Clears F2 and bit 1 without the readOnly check or recordFieldUpdate.
	public final void clearF2() {
		_usrF2 = null;
		_fieldBitmask[0] = _fieldBitmask[0] & ~(1L << 1);
	}

	public final boolean hasF2() {
		return (_fieldBitmask[0] & 2) == 2;
	}

	// Fixed id for F3, distinct from _fidF3 (6).
	public final static int getF3FieldId() {
		return 20007;
	}

	@JsonProperty("F3")
	public final void setF3(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		String old = getF3();
		// Same change test as setF1; bit 2 (value 4) is touched below.
		if (val == null && val != old || val != null && !val.equals(old)) {
			recordFieldUpdate(_idxF3, old, val);
		}

		this._usrF3 = val;

		if (val != null) {
			_fieldBitmask[0] = _fieldBitmask[0] | (1L << 2);
		} else {
			_fieldBitmask[0] = _fieldBitmask[0] & ~(1L << 2);
		}
	}

	@JsonProperty("F3")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getF3() {
		return _usrF3;
	}

	@JsonIgnore
	public final void lendF3(XString val) {
		// Same rules as lendF1, applied to F3.
		if (val != null && val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			setF3(val.getValue());
		} else {
			setF3((String) null);
		}
	}

	@JsonIgnore
	public final void setF3From(long val) {
		setF3(String.valueOf(val));
	}

	@JsonIgnore
	public final <T extends XString> T getF3To(XString.Factory<T> factory) {
		final String val = getF3();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}
	}

	@JsonIgnore
	public final void setF3From(XString val) {
		setF3(val != null ? val.getValue() : null);
	}

	@JsonIgnore
	public final void getF3To(XString val) {
		val.setValue(getF3());
	}

	@JsonIgnore
	public final XString getF3Unsafe() {
		return XString.create(getF3());
	}

	// Clears F3 and bit 2 without the readOnly check or recordFieldUpdate.
	public final void clearF3() {
		_usrF3 = null;
		_fieldBitmask[0] = _fieldBitmask[0] & ~(1L << 2);
	}

	public final boolean hasF3() {
		return (_fieldBitmask[0] & 4) == 4;
	}

	// Backing values, written by the setters, the clear methods and, directly, by setFieldValue.
	private String _usrF1;

	private String _usrF2;

	private String _usrF3;

	// Refreshed from getType() in sync before each write, so the JSON always starts with the
	// current "xRogType" as JsonPropertyOrder requires.
	@JsonProperty("xRogType")
	private short _xRogType;

	public final byte [] serializeToByteArray() {
		byte [] serialized = null;
		try {
			sync();
			try {
				// getBytes(String) declares a checked UnsupportedEncodingException, which is an
				// IOException and is caught here.
				serialized = ((String) getMessage()).getBytes("UTF-8");
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
		return serialized;
	}

	public final java.nio.ByteBuffer serializeToByteBuffer() {
		try {
			// ByteBuffer.wrap shares the returned array instead of copying it.
			return java.nio.ByteBuffer.wrap(serializeToByteArray());
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	public final PktPacket serializeToPacket() {
		try {
			sync();
			// The packet body is cast to PktBodyText; a packet of another body type fails with
			// ClassCastException.
			PktPacket packet = PktFactory.getInstance().createPacket(258);
			((PktBodyText) packet.getBody()).setText((String) getMessage());
			return packet;
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	public final Entity7 deserializeFromByteArray(final byte [] buffer) {
		try {
			// ByteString.copyFrom copies the bytes, and toStringUtf8 decodes them as UTF-8.
			String val = ByteString.copyFrom(buffer).toStringUtf8();
			this.clearContent();
			com.prilavia.adm.test.unit.fieldref.json.TheFactory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		return this;
	}

	public final Entity7 deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
		// Reads all remaining bytes and then restores the position in finally, even on failure:
		// with position 10 and limit 50, 40 bytes are decoded and the position returns to 10.
		buffer.mark();
		try {
			String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			this.clearContent();
			com.prilavia.adm.test.unit.fieldref.json.TheFactory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}

		return this;
	}

	public final Entity7 deserializeFromPacket(final PktPacket packet) {
		try {
			// The body must be a PktBodyText holding the JSON text.
			String val = ((PktBodyText) packet.getBody()).getText();
			this.clearContent();
			com.prilavia.adm.test.unit.fieldref.json.TheFactory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		return this;
	}

	public final void sync() {
		// Runs before every write so the serialized type matches getType().
		_xRogType = this.getType();

		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			com.prilavia.adm.test.unit.fieldref.json.TheFactory.mapper.writeValue(baos, Entity7.this);
			setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Json;
	}

	public final PktPacket serialize() {
		return serializeToPacket();
	}

	public final Entity7 deserialize(final PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// Writes by internal id straight to the backing field, skipping the readOnly check,
	// recordFieldUpdate and the bitmask, so hasF1 and the others keep their previous answers. A
	// non-String val throws ClassCastException, and ids other than 4, 5 and 6 go to RogNode.
	public final IStoreObject setFieldValue(int fid, Object val) {
		boolean processed = false;
		if (!processed && fid == Entity7._fidF1) {
			_usrF1 = (String) val;
			processed = true;
		}
		if (!processed && fid == Entity7._fidF2) {
			_usrF2 = (String) val;
			processed = true;
		}
		if (!processed && fid == Entity7._fidF3) {
			_usrF3 = (String) val;
			processed = true;
		}

		if (!processed) {
			super.setFieldValue(fid, val);
		}
		return this;
	}

	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// Builds a new mapper on every call instead of using the factory's. With auto-detection
		// off, only annotated members are written, and indentation follows the "nv.indent.json"
		// runtime value, which defaults to false.
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();

		final boolean indent = XRuntime.getValue("nv.indent.json", false);

		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
				.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
				.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
				.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
				.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
				.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

		DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// With metadata and null names, unindented output is {"metadata":M, "data": {node}},
			// where M is metadataToJsonString(); the closing brace is added after the node.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
		// Visits each field, passing its value even when it is null.
		this.visitField(visitor, "F1", this.getF1());
		this.visitField(visitor, "F2", this.getF2());
		this.visitField(visitor, "F3", this.getF3());
	}

	// Returns the static list itself, shared by every caller.
	public final static List<RogField<? extends RogNode, ?>> getFields() {
		return fields;
	}

	public final String toString() {
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// c puts a comma before every listed field except the first: with only F1 "a" and F3 "b"
		// set, the output ends " {F1=a,F3=b}".
		int c = 0;
		if (hasF1()) {
			builder.append(0 == c++ ? "" : ",").append("F1=").append(getF1());
		}
		if (hasF2()) {
			builder.append(0 == c++ ? "" : ",").append("F2=").append(getF2());
		}
		if (hasF3()) {
			builder.append(0 == c++ ? "" : ",").append("F3=").append(getF3());
		}
		builder.append("}");
		return builder.toString();
	}
}
