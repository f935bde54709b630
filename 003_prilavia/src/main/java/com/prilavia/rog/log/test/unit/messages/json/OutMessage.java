/*
 * A JSON-encoded message node that holds one optional string field, val, whose presence is tracked
 * by bit 0 of a one-word bitmask. The serialize paths (raw JSON, byte array, byte buffer, packet)
 * all call sync(), which writes the node through the factory's shared mapper into the node's
 * cached message. Each then reads that cache and clears it in a finally block. The deserialize
 * paths clear the content, let the same mapper populate this instance in place and then reset the
 * cache. Reflection lookups resolve one-segment names through a static map of field accessors and
 * hand dotted paths to UtlReflection; the protobuf operations throw.
 */
package com.prilavia.rog.log.test.unit.messages.json;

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
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * The factory ids here (-1000, -1000, 2) match the values the constructor passes to RogNode, and
 * the property order puts xRogType ahead of val in written JSON.
 */
@AdmFactoryInfo(factoryClass = com.prilavia.rog.log.test.unit.messages.json.Factory.class, vfid = -1000, ofid = -1000, typeId = 2)
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@JsonPropertyOrder({"xRogType", "val"})
public final class OutMessage extends RogNode implements IOutMessage, IRogJsonizable, MessageReflector {

	/**
	 * Static instance of an empty array of type OutMessage
	 */
	public static final OutMessage[] EMPTY_ARRAY = new OutMessage[0];

	// Whether field reflectors are used, read from nv.rog.useFieldReflectors (defaults to true)
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	// Field accessor implementation for the val field
	private static final RogField<OutMessage, String> _accVal = new RogField<OutMessage, String>(0L, "val", OutMessage.class, "val", String.class, null) {
		// Anonymous accessor that routes generic RogField calls to this class's val methods; it is
		// stored in the reflectable field map below.
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(OutMessage node, String value) {
			// A null value goes through clearVal, so the presence bit is cleared along with the
			// string rather than being left set.
			if (value == null)
				node.clearVal();
			else
				node.setVal(value);
		}

		@Override
		public final String getValue(OutMessage node) {
			return node.getVal();
		}

		@Override
		public final boolean appendValueTo(OutMessage node, XString target) {
			// Returns false and appends nothing when val is unset, so callers can tell an absent
			// field from an appended empty string.
			if (!node.hasVal()) {
				return false;
			}
			final String value = node.getVal();
			if (value != null) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(OutMessage node) {
			return node.hasVal();
		}
	};

	// All reflectable fields by name - this list includes direct field references from string fields
	private static final HashMap<String, RogField<OutMessage, ?>> reflectableFields;
	static {
		// initialize the reflectable field map
		reflectableFields = new HashMap<>(1);

		// Both spellings map to the same accessor, so one-segment lookups accept "Val" or "val"
		// and no other casing.
		reflectableFields.put("Val", _accVal);
		reflectableFields.put("val", _accVal);
	}

	// Bitmask of the fields that are set, serialized as _xFieldBitmask_
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	// Holds the string itself; bit 0 of _fieldBitmask, not a null check on this field, is what
	// hasVal reports.
	private java.lang.String _usrVal;

	// Refreshed from getType() at the start of each sync so that the written JSON carries the
	// node's type id.
	@JsonProperty("xRogType")
	private short _xRogType;

	// Constructors are package-private; outside code obtains instances through the static create
	// methods, which go through Factory.
	OutMessage() throws Exception {
		this(null, (String)null);
	}

	OutMessage(final UUID mutationId, final String json) throws Exception {
		// When json is non-null it is parsed before the message reflector is registered; a null
		// json leaves an empty node with val unset.
		super((short)-1000, (short)-1000, (short)2, mutationId, false);
		if (json != null)
			deserializeFromJson(json);
		setMessageReflector(this);
	}

	public static com.prilavia.rog.log.test.unit.messages.json.OutMessage create() {
		return com.prilavia.rog.log.test.unit.messages.json.Factory.createOutMessage();
	}

	public static com.prilavia.rog.log.test.unit.messages.json.OutMessage create(UUID id) {
		return com.prilavia.rog.log.test.unit.messages.json.Factory.createOutMessage(id);
	}

	public static com.prilavia.rog.log.test.unit.messages.json.OutMessage createFromRawJson(String json) {
		return com.prilavia.rog.log.test.unit.messages.json.Factory.createOutMessageFromRawJson(json);
	}

	public static com.prilavia.rog.log.test.unit.messages.json.OutMessage createFromJson(String json) {
		return com.prilavia.rog.log.test.unit.messages.json.Factory.createOutMessageFromJson(json);
	}

	public static com.prilavia.rog.log.test.unit.messages.json.OutMessage createFromSerializedJson(ByteBuffer byteBuffer) {
		return com.prilavia.rog.log.test.unit.messages.json.Factory.createOutMessageFromSerializedJson(byteBuffer);
	}

	public static com.prilavia.rog.log.test.unit.messages.json.OutMessage createFromSerializedJson(byte[] byteArray) {
		return com.prilavia.rog.log.test.unit.messages.json.Factory.createOutMessageFromSerializedJson(byteArray);
	}

	// Treats the bytes as UTF-8 serialized JSON, exactly like createFromSerializedJson(byte[]).
	public static com.prilavia.rog.log.test.unit.messages.json.OutMessage createFrom(byte[] btes) {
		return createFromSerializedJson(btes);
	}

	// Called at the start of every deserialize method so that a field absent from the incoming
	// JSON does not keep its earlier value.
	public final void clearContent() {
		clearVal();
	}

	@Override
	public final Message serializeToProtobuf() {
		throw new java.lang.UnsupportedOperationException();
	}

	public final String serializeToRawJson() {
		try {
			// sync() fills the cached message, which is returned here; the finally block clears
			// the cache even if sync throws, so no stale text outlives the call.
			sync();
			return (String)getMessage();
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	@Override
	public final String serializeToJson() {
		return serializeToRawJson();
	}

	@Override
	public final OutMessage deserializeFromProtobuf(Message message) {
		throw new java.lang.UnsupportedOperationException();
	}

	public final OutMessage deserializeFromRawJson(String json) {
		try {
			clearContent();
			// withValueToUpdate makes the mapper fill this existing node instead of building a new
			// one; any failure, including a parse error, is rethrown wrapped in a
			// RuntimeException.
			com.prilavia.rog.log.test.unit.messages.json.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final OutMessage deserializeFromJson(String json) {
		return deserializeFromRawJson(json);
	}
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	public static final int getValFieldId() {
		// Fixed id for the val field, returned as a constant.
		return 32737;
	}
	@Override
	@JsonProperty("val")
	public final void setVal(java.lang.String val) {
		// A read-only node rejects every write with IllegalStateException before any state
		// changes.
		if (readOnly)
			throw new IllegalStateException("node is read only");
		this._usrVal = val;
		// The bit follows the value, so after setVal("x") hasVal() is true and after setVal(null)
		// it is false.
		if (val != null) {
			this._fieldBitmask[0] |= 1;
		} else {
			this._fieldBitmask[0] &= ~1;
		}
	}
	@Override
	@JsonProperty("val")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.lang.String getVal() {
		return _usrVal;
	}
	@Override
	@JsonIgnore
	public final void lendVal(com.prilavia.lang.XString value) {
		// A null, uninitialized or null-valued XString clears the field; an immutable one is
		// copied by value; a mutable one is rejected with IllegalArgumentException.
		if (value == null || !value.isInitialized() || value.isNull())
			setVal((String)null);
		else if (value.isImmutable())
			setVal(value.getValue());
		else
			throw new java.lang.IllegalArgumentException("value is mutable");
	}
	@Override
	@JsonIgnore
	public final void setValFrom(long value) {
		// Stores the decimal text of the number, for example 42 becomes "42".
		setVal(String.valueOf(value));
	}
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getValTo(com.prilavia.lang.XString.Factory<T> factory) {
		// Returns null when val is unset; otherwise the factory wraps the current string, passing
		// false as its second argument.
		String val = getVal();
		if (val != null)
			return factory.create(val, false);
		return null;
	}
	@Override
	@JsonIgnore
	public final void setValFrom(com.prilavia.lang.XString value) {
		// A null XString clears the field the same way setVal(null) does.
		setVal(value != null ? value.getValue() : null);
	}
	@Override
	@JsonIgnore
	public final void getValTo(com.prilavia.lang.XString target) {
		// Passes null to the target when val is unset; target itself must not be null.
		target.setValue(getVal());
	}
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getValUnsafe() {
		// Builds a new XString on every call from the current value.
		return com.prilavia.lang.XString.create((this.getVal()));
	}
	@Override
	public final void clearVal() {
		this._usrVal = null;
		this._fieldBitmask[0] &= ~1;
	}
	@Override
	public final boolean hasVal() {
		// Reads only bit 0 of the bitmask; other bits are not consulted.
		return ((this._fieldBitmask[0] & 1) == 1);
	}
	@Override
	public final byte[] serializeToByteArray() {
		try {
			sync();
			try {
				// The synced JSON text is encoded as UTF-8; the checked encoding exception is
				// wrapped, and the finally block clears the cached message.
				return ((String)getMessage()).getBytes("UTF-8");
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		try {
			// The inner call already clears the cached message; this finally clears it again so
			// the cache is empty even if wrapping fails.
			return ByteBuffer.wrap(serializeToByteArray());
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}
	@Override
	public final PktPacket serializeToPacket() {
		try {
			sync();
			// The packet is created with type 258, and its body is cast to PktBodyText to receive
			// the JSON text.
			final PktPacket packet = PktFactory.getInstance().createPacket(258);
			((PktBodyText) packet.getBody()).setText((String)getMessage());
			return packet;
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	@Override
	public final com.prilavia.rog.log.test.unit.messages.json.OutMessage deserializeFromByteArray(byte[] byteArray) {
		try {
			// Copies the array and decodes it as UTF-8 before parsing, so the parse step works on
			// a String just as deserializeFromRawJson does.
			final String val = ByteString.copyFrom(byteArray).toStringUtf8();
			clearContent();
			com.prilavia.rog.log.test.unit.messages.json.Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final com.prilavia.rog.log.test.unit.messages.json.OutMessage deserializeFromByteBuffer(ByteBuffer byteBuffer) {
		// ByteString.copyFrom advances the buffer position; mark here and reset in finally leave
		// the caller's position unchanged, so the same bytes can be read again.
		byteBuffer.mark();
		try {
			final String val = ByteString.copyFrom(byteBuffer, byteBuffer.remaining()).toStringUtf8();
			clearContent();
			com.prilavia.rog.log.test.unit.messages.json.Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			byteBuffer.reset();
		}
	}

	@Override
	public final com.prilavia.rog.log.test.unit.messages.json.OutMessage deserializeFromPacket(PktPacket packet) {
		try {
			String val = ((PktBodyText) packet.getBody()).getText();
			clearContent();
			com.prilavia.rog.log.test.unit.messages.json.Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final void sync() {
		// The mapper's runtime exceptions are rethrown unchanged and checked ones are wrapped, so
		// the method declares no checked exception.
		_xRogType = getType();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			com.prilavia.rog.log.test.unit.messages.json.Factory.mapper.writeValue(baos, this);
			setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			else
				throw new RuntimeException(e);
		}
	}

	@Override
	public final com.prilavia.rog.log.test.unit.messages.json.OutMessage copy() {
		// Builds a fresh node through the factory and fills it with copyInto, so the clone never
		// shares the bitmask array with this node.
		final com.prilavia.rog.log.test.unit.messages.json.OutMessage _clone = create();
		copyInto(_clone);
		return _clone;
	}

	@Override
	public final void copyInto(com.prilavia.rog.log.test.unit.messages.json.OutMessage copy) {
		// The read-only check runs before any change; val is then copied or cleared so that the
		// target's presence bit mirrors this node's.
		if (copy.readOnly)
			throw new IllegalStateException("copy target is read only");
		if (hasVal()) {
			copy.setVal((this._usrVal));
		} else {
			copy.clearVal();
		}
		copyCopyableFieldsToCopy(copy);
	}
	public boolean needsSync() {
		// Always false for this class.
		return false;
	}

	@Override
	public final boolean fieldExists(Object node, String path) {
		if (path == null)
			throw new IllegalArgumentException("name cannot be null");
		// True when the name is a key in the accessor map ("val" or "Val") or when UtlReflection
		// finds the path on the node argument.
		return (reflectableFields.containsKey(path) || UtlReflection.hasPath(node, path));
	}

	@Override
	public final boolean isFieldReflectable(Object node, String path) {
		if (path == null)
			throw new IllegalArgumentException("name cannot be null");

		// Map hits count as reflectable; otherwise the node's unwrapped return type for the path
		// decides, with arrays and unresolved types rejected.
		if (reflectableFields.containsKey(path))
			return true;

		final Class<?> _type = UtlReflection.getUnwrappedReturnType(node.getClass(), path);
		if (_type == null || _type.isArray())
			return false;

		if (_type.isEnum() || _type.isPrimitive()) {
			return true;
		} else if (_type == Date.class || _type == Currency.class || _type == String.class || XString.class.isAssignableFrom(_type)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final String getFieldValueAsString(Object container, String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		// Dotted names are split into segments, for example "a.b" becomes ["a", "b"], and handled
		// by the array overload.
		return getFieldValueAsString(container, name.split("\\."));
	}

	@Override
	public final String getFieldValueAsString(Object node, String[] path) {

		if (path == null || path.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		// use field reflection if path only has one field
		if (path.length == 1) {
			// A one-segment name resolves only through the map, so an unknown single name returns
			// null without falling back to reflection.
			final RogField<OutMessage, ?> accessor = reflectableFields.get(path[0]);
			if (accessor != null) {
				final Object val = accessor.getValue(this);
				return val != null ? val.toString() : null;
			}
			return null;
		}

		// path is nested so use normal reflection
		final Object value = UtlReflection.getProperty(this, 0, path);
		return value == null ? null : String.valueOf(value);
	}

	public final XString getFieldValueAsRawString(Object container, String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(container, name.split("\\."));
	}

	public final XString getFieldValueAsRawString(Object node, String[] path) {

		if (path == null || path.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		// use field reflection if path only has one field
		if (path.length == 1) {
			final RogField<OutMessage, ?> accessor = reflectableFields.get(path[0]);
			if (accessor != null) {
				final Object val = accessor.getValue(this);
				// Same lookup as getFieldValueAsString, but the value's text is wrapped in a new
				// XString; null stays null.
				return val != null ? XString.create(val.toString()) : null;
			}
			return null;
		}

		final Object value = UtlReflection.getProperty(this, 0, path);
		return value == null ? null : XString.create(value.toString());
	}

	@Override
	public final boolean appendFieldValueTo(Object container, String name, XString value) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(container, name.split("\\."), value);
	}

	@Override
	public final boolean appendFieldValueTo(Object node, String[] path, XString value) {

		if (path == null || path.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		if (path.length == 1) {
			final RogField<OutMessage, ?> accessor = reflectableFields.get(path[0]);
			// Returns true only when text was appended; unknown one-segment names and unset val
			// both return false.
			return accessor != null ? accessor.appendValueTo(this, value) : false;
		}

		final Object _value = UtlReflection.getProperty(this, 0, path);
		if (_value == null) {
			return false;
		} else {
			// The nested value's toString() is appended to the caller's XString.
			value.append(_value.toString());
			return true;
		}
	}

	@Override
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		// Reports JSON as the content encoding, matching the serialize paths above.
		return com.prilavia.ods.IStoreObject.EncodingType.Json;
	}

	@Override
	public final PktPacket serialize() {
		// serialize and deserialize use the packet paths.
		return serializeToPacket();
	}

	@Override
	public final com.prilavia.rog.log.test.unit.messages.json.OutMessage deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(final int stateFieldId, final Object value) {
		// Ignores both arguments and returns this node unchanged.
		return this;
	}

	@Override
	public final String toJsonString(boolean wrapped, String metadataName, String payloadName) {
		final ObjectMapper mapper = new ObjectMapper();
		// Builds a separate mapper on each call that sees only annotated members; indenting
		// follows the nv.indent.json runtime setting, which defaults to false.
		final boolean pretty = XRuntime.getValue("nv.indent.json", false);
		mapper
			.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, pretty)
		;
		// Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if (wrapped) {
				final StringBuffer sb = new StringBuffer();
				// When wrapped and not indented, with null names, the output is {"metadata":M,
				// "data": followed by the node JSON and a closing brace, where M is
				// metadataToJsonString().
				sb.append("{\"").append(metadataName == null ? "metadata" : metadataName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(pretty ? "\n" : " ");
				sb.append("\"").append(payloadName == null ? "data" : payloadName).append("\":");
				sb.append(pretty ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (wrapped) {
				baos.write((pretty ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			else
				throw new RuntimeException(e);
		}
	}

	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {

		// visit val
		visitField(visitor, "val", getVal());

	}

	@Override
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder _toString = new StringBuilder();
		_toString.append(super.toString()).append(" {");
		int _nameCount = 0;
		// Prints only fields that are set, for example the base text followed by " {Val=abc}", or
		// " {}" when val is unset; _nameCount adds commas between entries.
		if (hasVal()) {
			_toString.append((_nameCount == 0 ? "" : ",")).append("Val=").append(getVal());
			++_nameCount;
		}
		_toString.append("}");
		return _toString.toString();
	}
}
