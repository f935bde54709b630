package com.prilavia.adm.test.unit.fieldref.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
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
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", 
		date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(
     factoryClass = TheFactory.class,
     vfid = -1,
     ofid = -1,
     typeId = 1040
)
@JsonPropertyOrder({"xRogType", "F1", "F2", "F3"})
public final class Entity8 extends RogNode implements IEntity8, IRogJsonizable {
	public static final Entity8[] EMPTY_ARRAY = new Entity8[] {};

	// Written first in the JSON (see the property order) and refreshed from getType() in sync()
	// just before every write.
	@JsonProperty("xRogType")
	private short _xRogType;
    
	// Bit field for quick field existence checks
	@JsonProperty("_xFieldBitmask_")
	private final long [] _fieldBitmask = new long [1];

	// F1
	private static final int _fidF1 = 4;
	private String _usrF1;
	// Field accessor used by generic field walkers: a null value is routed to clearF1() rather
	// than setF1(null), so no update is recorded for it.
	private static final RogField<Entity8, String> _idxF1 = new RogField<Entity8, String>(4, "f1", Entity8.class, "f1", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Entity8 node, String value) {
			if (value == null) {
				node.clearF1();
			} else {
				node.setF1(value);
			}
		}

		@Override
		public final String getValue(Entity8 node) {
			return node.getF1();
		}
	};
	// F2
	private static final int _fidF2 = 5;
	private String _usrF2;
	// Same accessor pattern as F1: null clears F2, anything else goes through the recording
	// setter.
	private static final RogField<Entity8, String> _idxF2 = new RogField<Entity8, String>(5, "f2", Entity8.class, "f2", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Entity8 node, String value) {
			if (value == null) {
				node.clearF2();
			} else {
				node.setF2(value);
			}
		}

		@Override
		public final String getValue(Entity8 node) {
			return node.getF2();
		}
	};
	// F3
	private static final int _fidF3 = 6;
	private String _usrF3;
	// Same accessor pattern as F1: null clears F3, anything else goes through the recording
	// setter.
	private static final RogField<Entity8, String> _idxF3 = new RogField<Entity8, String>(6, "f3", Entity8.class, "f3", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Entity8 node, String value) {
			if (value == null) {
				node.clearF3();
			} else {
				node.setF3(value);
			}
		}

		@Override
		public final String getValue(Entity8 node) {
			return node.getF3();
		}
	};

	// Sized for the inherited fields plus the three declared here, though only these three are
	// added; the list is shared by every instance and returned as is by getFields().
	private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 3);
	static {
		fields.add(_idxF1);
		fields.add(_idxF2);
		fields.add(_idxF3);
	}
	
	// Internal constructor
	Entity8() throws Exception {
		this(null, null);
	}

	// Internal constructor for package private creator
	Entity8(UUID id, String json) throws Exception {		
		// The node is built with type id 1040, matching the typeId in the factory annotation;
		// changing one without the other breaks type lookup.
		super((short)-1, (short)0, (short)1040, id, true);
		// A null json leaves every field unset, so all presence bits stay zero.
		if (json != null) {
			deserializeFromJson(json);
		}
	}

	// Clears values and presence bits directly, bypassing the read-only check and without
	// recording field updates.
	public final void clearContent() {
		clearF1();
		clearF2();
		clearF3();
	}

	/**
	 * Create a new Entity8 instance (calls createEntity8() exposed by TheFactory)
	 * @return a new Entity8 instance
	 */
	public static Entity8 create() {

		return TheFactory.createEntity8();
	}

	/**
	 * Create a new Entity8 instance (calls createEntity8(UUID id) exposed by TheFactory)
	 * @param id The UUID identifier for the new Entity8
	 * @return a new Entity8 instance
	 */
	public static Entity8 create(UUID id) {

		return TheFactory.createEntity8(id);
	}

	/**
	 * Creates a new Entity8 from raw portable json encoding (calls createEntity8FromRawJson exposed by TheFactory)
	 * @param json The portable json to deserialize from
	 * @return a new Entity8 instance
	 */
	public static Entity8 createFromRawJson(final String json) {

		return TheFactory.createEntity8FromRawJson(json);
	}

	/**
	 * Creates a new Entity8 from json encoding (calls createEntity8FromJson exposed by TheFactory)
	 * @param json The json to deserialize from
	 * @return a new Entity8 instance
	 */
	public static Entity8 createFromJson(final String json) {

		return TheFactory.createEntity8FromJson(json);
	}

	/**
	 * Creates a new Entity8 from json string encoded as bytes (calls createEntity8FromSerializedJson exposed by TheFactory)
	 * @param jsonAsBytes A ByteBuffer containing the json string encoded using UTF8 encoding
	 * @return a new Entity8 instance
	 */
	public static Entity8 createFromSerializedJson(final ByteBuffer jsonAsBytes) {

		return TheFactory.createEntity8FromSerializedJson(jsonAsBytes);
	}

	/**
	 * Creates a new Entity8 from json string encoded as bytes (calls createEntity8FromSerializedJson exposed by TheFactory)
	 * @param jsonAsBytes a byte array containing the json string encoded in UTF8 encoding
	 * @return a new Entity8 instance
	 */
	public static Entity8 createFromSerializedJson(final byte[] jsonAsBytes) {

		return TheFactory.createEntity8FromSerializedJson(jsonAsBytes);
	}

	/**
	 * Creates a new Entity8 from json string utf8 encoded as bytes (calls createFromSerializedJson)
	 * @param jsonAsBytes A byte array containing the json string encoded using UTF8 encoding
	 * @return a new Entity8 instance
	 */
	public static Entity8 createFrom(final byte[] jsonAsBytes) {

		return createFromSerializedJson(jsonAsBytes);
	}
    
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Serializes the Entity8 content to as raw portable jsonstring
	 *
	 * @return the generated raw portable json string
	 * @throws RuntimeException on failure cases
	 */
	public final String serializeToRawJson() {
		// The JSON text lives in the node message slot only while serializing; the finally block
		// empties it so a stale copy is never reused.
		try {
			sync();
			return (String)getMessage();
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String serializeToJson() {
		return serializeToRawJson();
	}
    
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Entity8 deserializeFromProtobuf(Message protobuf) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Deserializes the RawJson from the passed in raw portable json string and returns deserialized object
	 *
	 * @param jsonStr the raw json string to deserialize
	 *
	 * @return the deserialized object
	 *
	 * @throws RuntimeException on failure cases
	 */
	public final Entity8 deserializeFromRawJson(String jsonStr) {
		try {
			// Fields are cleared first because the reader only updates properties present in the
			// input; without it, fields missing from the JSON would keep their old values.
			clearContent();
			TheFactory.mapper.reader().withValueToUpdate(this).readValue(jsonStr);
			// Drops any cached serialized form, since it no longer matches the freshly read
			// fields.
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (final Exception e) {
			throw new RuntimeException((e));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Entity8 deserializeFromJson(String json) {
		return deserializeFromRawJson(json);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	/**
	 *
	 * @return the field id for F1 field
	 */
	public static final int getF1FieldId() {
		// This public id (20005) differs from the internal id 4 used by setFieldValue and the
		// RogField; the two are not interchangeable.
		return 20005;
	}

	/**
	 * Sets a String value (replaces existing value or sets a new value where previous value was not set). Values of the F1 field are represented internally as String values 
	 * 
	 * @param value The value to set
	 * 
	 */
	@Override
	@JsonProperty("F1")
	public final void setF1(String value) {
		if (readOnly) throw new IllegalStateException("node is read only");
		String old = getF1();
		// An update is recorded only on a real change: null replacing non-null, or a non-null
		// value not equal to the old one. Setting the same value twice records nothing.
		if ((value == null && value != old) || (value != null && !value.equals(old))) recordFieldUpdate(_idxF1, old, value);
		_usrF1 = value;
		// Bit 0x1 tracks F1 presence and must stay in step with _usrF1; clearF1 and hasF1 use the
		// same mask.
		if (value != null) _fieldBitmask[0] |= 0x1L;
		else _fieldBitmask[0] &= ~0x1L;
	}

	/**
	 * Gets the String value of the F1 field. This method may return null if the field has not been assigned. 
	 * 
	 * @return  a String instance or null if the field has not been set
	 * @see Entity8#hasF1()
	 */
	@Override
	@JsonProperty("F1")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getF1() {
		return _usrF1;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@JsonIgnore
	public final void lendF1(XString val) {
		// An absent, uninitialized or null XString clears the field; only an immutable one is
		// accepted, since its value is taken by reference, and a mutable one is rejected.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setF1((String)null);
		} else if (val.isImmutable()) {
			setF1(val.getValue());
		} else {
			throw new IllegalArgumentException("value is mutable");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@JsonIgnore
	public final void setF1From(long val) {
		// Stores the decimal text of the number, for example 42 becomes "42".
		setF1(String.valueOf(val));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getF1To(XString.Factory<T> factory) {
		String val = getF1();
		// Returns null rather than an empty XString when F1 is unset.
		return val != null ? factory.create(val, false) : null;
	}

	/**
	 * {@inheritDoc}
	 * The value of val will be copied to the entity field value
	 */
	@Override
	@JsonIgnore
	public final void setF1From(XString val) {
		setF1(val != null ? val.getValue() : null);
	}

	/**
	 * {@inheritDoc}
	 * The value of the entity field will be copied to val
	 */
	@Override
	@JsonIgnore
	public final void getF1To(XString val) {
		// val must not be null; an unset field passes null to setValue.
		val.setValue(getF1());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@JsonIgnore
	public final XString getF1Unsafe() {
		return XString.create(getF1());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void clearF1() {
		_usrF1 = null;
		_fieldBitmask[0] &= ~0x1L;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean hasF1() {
		return (_fieldBitmask[0] & 0x1L) == 0x1L;
	}

	/**
	 *
	 * @return the field id for F2 field
	 */
	public static final int getF2FieldId() {
		// Public id 20006; internal id for F2 is 5.
		return 20006;
	}

	/**
	 * Sets a String value (replaces existing value or sets a new value where previous value was not set). Values of the F2 field are represented internally as String values 
	 * 
	 * @param value The value to set
	 * 
	 */
	@Override
	@JsonProperty("F2")
	public final void setF2(String value) {
		if (readOnly) throw new IllegalStateException("node is read only");
		String old = getF2();
		// Same change detection as setF1, recording against _idxF2.
		if ((value == null && value != old) || (value != null && !value.equals(old))) recordFieldUpdate(_idxF2, old, value);
		_usrF2 = value;
		// Bit 0x2 tracks F2 presence.
		if (value != null) _fieldBitmask[0] |= 0x2L;
		else _fieldBitmask[0] &= ~0x2L;
	}

	/**
	 * Gets the String value of the F2 field. This method may return null if the field has not been assigned. 
	 * 
	 * @return  a String instance or null if the field has not been set
	 * @see Entity8#hasF2()
	 */
	@Override
	@JsonProperty("F2")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getF2() {
		return _usrF2;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@JsonIgnore
	public final void lendF2(XString val) {
		// Same lending rules as lendF1: null-like clears, immutable is accepted, mutable throws.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setF2((String)null);
		} else if (val.isImmutable()) {
			setF2(val.getValue());
		} else {
			throw new IllegalArgumentException("value is mutable");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@JsonIgnore
	public final void setF2From(long val) {
		setF2(String.valueOf(val));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getF2To(XString.Factory<T> factory) {
		String val = getF2();
		return val != null ? factory.create(val, false) : null;
	}

	/**
	 * {@inheritDoc}
	 * The value of val will be copied to the entity field value
	 */
	@Override
	@JsonIgnore
	public final void setF2From(XString val) {
		setF2(val != null ? val.getValue() : null);
	}

	/**
	 * {@inheritDoc}
	 * The value of the entity field will be copied to val
	 */
	@Override
	@JsonIgnore
	public final void getF2To(XString val) {
		val.setValue(getF2());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@JsonIgnore
	public final XString getF2Unsafe() {
		return XString.create(getF2());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void clearF2() {
		_usrF2 = null;
		_fieldBitmask[0] &= ~0x2L;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean hasF2() {
		return (_fieldBitmask[0] & 0x2L) == 0x2L;
	}

	/**
	 *
	 * @return the field id for F3 field
	 */
	public static final int getF3FieldId() {
		// Public id 20007; internal id for F3 is 6.
		return 20007;
	}

	/**
	 * Sets a String value (replaces existing value or sets a new value where previous value was not set). Values of the F3 field are represented internally as String values 
	 * 
	 * @param value The value to set
	 * 
	 */
	@Override
	@JsonProperty("F3")
	public final void setF3(String value) {
		if (readOnly) throw new IllegalStateException("node is read only");
		String old = getF3();
		// Same change detection as setF1, recording against _idxF3.
		if ((value == null && value != old) || (value != null && !value.equals(old))) recordFieldUpdate(_idxF3, old, value);
		_usrF3 = value;
		// Bit 0x4 tracks F3 presence.
		if (value != null) _fieldBitmask[0] |= 0x4L;
		else _fieldBitmask[0] &= ~0x4L;
	}

	/**
	 * Gets the String value of the F3 field. This method may return null if the field has not been assigned. 
	 * 
	 * @return  a String instance or null if the field has not been set
	 * @see Entity8#hasF3()
	 */
	@Override
	@JsonProperty("F3")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getF3() {
		return _usrF3;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@JsonIgnore
	public final void lendF3(XString val) {
		// Same lending rules as lendF1: null-like clears, immutable is accepted, mutable throws.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setF3((String)null);
		} else if (val.isImmutable()) {
			setF3(val.getValue());
		} else {
			throw new IllegalArgumentException("value is mutable");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@JsonIgnore
	public final void setF3From(long val) {
		setF3(String.valueOf(val));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getF3To(XString.Factory<T> factory) {
		String val = getF3();
		return val != null ? factory.create(val, false) : null;
	}

	/**
	 * {@inheritDoc}
	 * The value of val will be copied to the entity field value
	 */
	@Override
	@JsonIgnore
	public final void setF3From(XString val) {
		setF3(val != null ? val.getValue() : null);
	}

	/**
	 * {@inheritDoc}
	 * The value of the entity field will be copied to val
	 */
	@Override
	@JsonIgnore
	public final void getF3To(XString val) {
		val.setValue(getF3());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@JsonIgnore
	public final XString getF3Unsafe() {
		return XString.create(getF3());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void clearF3() {
		_usrF3 = null;
		_fieldBitmask[0] &= ~0x4L;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean hasF3() {
		return (_fieldBitmask[0] & 0x4L) == 0x4L;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final byte[] serializeToByteArray() {
		try {
			sync();
			try {
				// The UTF-8 charset is always present, so the checked exception here should not
				// occur in practice.
				return ((String)getMessage()).getBytes("UTF-8");
			} catch (IOException e) {
				 throw new RuntimeException(e);
			}
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		try {
			// serializeToByteArray already clears the message slot; clearing it again here is
			// harmless.
			return ByteBuffer.wrap(serializeToByteArray());
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final PktPacket serializeToPacket() {
		try {
			sync();
			// Packet type 258 carries a text body; the cast relies on that body type.
			PktPacket packet = PktFactory.getInstance().createPacket(258);
			((PktBodyText)packet.getBody()).setText((String)getMessage());
			return packet;
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Entity8 deserializeFromByteArray(byte[] serializedState) {
		try {
			String str = ByteString.copyFrom(serializedState).toStringUtf8();
			clearContent();
			TheFactory.mapper.reader().withValueToUpdate(this).readValue(str);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (final Exception e) {
			throw new RuntimeException((e));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Entity8 deserializeFromByteBuffer(ByteBuffer serializedState) {
		// The buffer position is restored in finally, so the caller sees it unchanged on both
		// success and failure.
		serializedState.mark();
		try {
			// Only the bytes from the current position to the limit are decoded.
			String str = ByteString.copyFrom(serializedState, serializedState.remaining()).toStringUtf8();
			clearContent();
			TheFactory.mapper.reader().withValueToUpdate(this).readValue(str);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (final Exception e) {
			throw new RuntimeException((e));
		} finally {
			serializedState.reset();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Entity8 deserializeFromPacket(PktPacket serializedState) {
		try {
			String str = ((PktBodyText)serializedState.getBody()).getText();
			clearContent();
			TheFactory.mapper.reader().withValueToUpdate(this).readValue(str);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (final Exception e) {
			throw new RuntimeException((e));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void sync() {
		// Stamps the type before writing so the xRogType property in the JSON matches this node.
		_xRogType = getType();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			TheFactory.mapper.writeValue(baos, this);
			setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Json;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Entity8 deserialize(PktPacket serializedState) {
		return deserializeFromPacket(serializedState);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final IStoreObject setFieldValue(int fid, Object fieldValue) {
		boolean processed = false;
		if (!processed&&(fid == _fidF1)) {
			// Writes the raw field by internal id (4, 5 or 6) with no read-only check, no update
			// record and no change to the presence bitmask, so hasF1 can disagree with the stored
			// value after this call. A value of the wrong type throws ClassCastException.
			_usrF1 = (String)fieldValue;
			processed = true;
		}
		if (!processed&&(fid == _fidF2)) {
			_usrF2 = (String)fieldValue;
			processed = true;
		}
		if (!processed&&(fid == _fidF3)) {
			_usrF3 = (String)fieldValue;
			processed = true;
		}

		// Ids not declared here are passed up to RogNode.
		if (!processed) {
			super.setFieldValue(fid, fieldValue);
		}
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// A new mapper is built on each call, so annotations alone decide what is written; the
		// nv.indent.json setting is read on every call.
		ObjectMapper mapper = new ObjectMapper();
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper
		.configure(MapperFeature.USE_ANNOTATIONS, true)
		.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
		.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
		.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
		.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		.configure(SerializationFeature.INDENT_OUTPUT, indent);
		// Dates are written in GMT, for example 20240101-13:05:09.250.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				// With metadata the output is {"metadata":{...}, "data":{...}}; null names fall
				// back to "metadata" and "data".
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "F1", getF1());
		visitField(visitor, "F2", getF2());
		visitField(visitor, "F3", getF3());
	}

	/**
	 * Gets the list of fields in this node
	 * 
	 * @return a list of field
	 */
	public static final List<RogField<? extends RogNode, ?>> getFields() {
		return fields;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String toString() {
		// This date format is not used below.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		int c = 0;
		// c places a comma before every entry after the first; unset fields are left out, for
		// example "{F1=a,F3=c}".
		if (hasF1()) builder.append(0==c++?"":",").append("F1=").append(getF1());
		if (hasF2()) builder.append(0==c++?"":",").append("F2=").append(getF2());
		if (hasF3()) builder.append(0==c++?"":",").append("F3=").append(getF3());
		builder.append("}");
		return builder.toString();
	}
}
