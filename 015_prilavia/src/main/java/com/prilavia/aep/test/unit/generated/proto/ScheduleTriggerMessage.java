/*
 * Wraps a protobuf Model.ScheduleTriggerMessage in a RogNode whose only content is its xRogType,
 * and converts it to and from protobuf objects, byte arrays, ByteBuffers, packets and JSON. The
 * proto form is held in _protoMessage or, while it is being built, in _protoBuilder. message()
 * turns either one into a built message on demand, and sync() passes that message to the base node
 * through setMessage, so the protobuf and binary serialize paths call sync() before reading. The
 * byte array, ByteBuffer and packet readers parse first and only then clear cached values and
 * install the result through message(val). Field reflection resolves single names through the
 * private reflectableFields map, which nothing in this class fills, and resolves dotted paths
 * through UtlReflection.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;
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

@AdmGenerated(
	encoding = "Protobuf",
	compatLevel = "4.1.0",
	admVersion = "Unknown Version",
	date = "3/6/24 10:40 PM",
	buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 2)
@JsonPropertyOrder({
  "xRogType"
})
/**
 * Message IScheduleTriggerMessage
 */
public final class ScheduleTriggerMessage extends com.prilavia.rog.impl.RogNode implements IScheduleTriggerMessage, IRogJsonizable, MessageReflector {

	// A shared zero-length array, so callers can return an empty result without allocating.
	public final static ScheduleTriggerMessage[] EMPTY_ARRAY = new ScheduleTriggerMessage[0];

// BEGIN PROTECTED SECTION [ScheduleTriggerMessage conversions] **Do Not Remove**

// END PROTECTED SECTION

	// Field reflection support
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// Nothing in this class adds entries, so every single-name lookup below misses and falls
	// through to its null or false result.
	private final static HashMap<String, RogField<ScheduleTriggerMessage, ?>> reflectableFields = new HashMap<String, RogField<ScheduleTriggerMessage, ?>>(0);
	
	// Xref bitmask field
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[0];
	
	// Proto cached values
	private Model.ScheduleTriggerMessage _protoMessage;
	// A non-null builder marks the node dirty (see isDirty). message(val) discards it, and the
	// lazy branch of message() discards it after building.
	private Model.ScheduleTriggerMessage.Builder _protoBuilder;
	
	// Constructors
	ScheduleTriggerMessage() {
		// A null id and a null proto leave the node with no cached message until message() builds
		// a default one.
		this(null, null);
	}

	ScheduleTriggerMessage(final com.eaio.uuid.UUID id, final Model.ScheduleTriggerMessage protoMessage) {
		// The three shorts match the vfid, ofid and typeId given in @AdmFactoryInfo.
		super((short) -3, (short) -3, (short) 2, id, false);
		if (protoMessage != null) {
			this.message(protoMessage);
		} else {
			// With no proto supplied, the base node's protobuf message starts out null, and
			// isDirty() reports true.
			setMessage(ENCODING_TYPE_PROTOBUF, null);
		}
		// nv.rog.useFieldReflectors defaults to true. When it is false, no reflector is registered
		// and the field methods below are not wired in through setMessageReflector.
		if (USE_FIELD_REFLECTORS) {
			setMessageReflector(this);
		}
	}

	/** 
	 * Creates a ScheduleTriggerMessage 
	 */
	 public static ScheduleTriggerMessage create() {
		return Factory.createScheduleTriggerMessage();
	}

	/** 
	 * Creates a ScheduleTriggerMessage with the specified id 
	 */
	 public static ScheduleTriggerMessage create(final com.eaio.uuid.UUID id) {
		return Factory.createScheduleTriggerMessage(id);
	}

	/** 
	 * Creates a ScheduleTriggerMessage with the specified protobuf representation 
	 */
	 public static ScheduleTriggerMessage createFromProtoMessage(final Model.ScheduleTriggerMessage protoMessage) {
		return Factory.createScheduleTriggerMessageFromProtoMessage(protoMessage);
	}

	/** 
	 * Creates a ScheduleTriggerMessage with the specified protobuf representation as a ByteBuffer 
	 */
	 public static ScheduleTriggerMessage createFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {
		return Factory.createScheduleTriggerMessageFromSerializedProtoMessage(serializedProtoMessage);
	}

	/** 
	 * Creates a ScheduleTriggerMessage with the specified protobuf representation as a byte array 
	 */
	 public static ScheduleTriggerMessage createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
		return Factory.createScheduleTriggerMessageFromSerializedProtoMessage(serializedProtoMessage);
	}

	/** 
	 * Creates a ScheduleTriggerMessage with the specified protobuf representation as a PktPacket 
	 */
	 public static ScheduleTriggerMessage createFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {
		return Factory.createScheduleTriggerMessageFromSerializedProtoMessage(serializedProtoMessage);
	}

	// This is a shorter name for the byte-array createFromSerializedProtoMessage.
	public static ScheduleTriggerMessage createFrom(final byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	/** 
	 * Creates a ScheduleTriggerMessage from the specified raw json
	 */
	public static ScheduleTriggerMessage createFromRawJson(final String json) {
		return Factory.createScheduleTriggerMessageFromRawJson(json);
	}

	/** 
	 * Creates a ScheduleTriggerMessage from the specified xref enabled json
	 */
	public static ScheduleTriggerMessage createFromJson(final String json) {
		return Factory.createScheduleTriggerMessageFromJson(json);
	}

	@SuppressWarnings("unused")
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		// Written to JSON even when empty, and listed first by @JsonPropertyOrder. The value is
		// whatever the base node reports from getType().
		return getType();
	}
	
	// The deserialize methods call this before installing a new message, so that any cached field
	// values added in the protected section are dropped first.
	private final void clearCachedFieldValues() {
	
// BEGIN PROTECTED SECTION [clearCachedFieldValues] **Do Not Remove**

// END PROTECTED SECTION
	}
	
	public final void clearContent() {
	
// BEGIN PROTECTED SECTION [clearContent] **Do Not Remove**

// END PROTECTED SECTION
	}

	public final void syncFieldBitmask() {
	
// BEGIN PROTECTED SECTION [syncFieldBitmask] **Do Not Remove**

// END PROTECTED SECTION
	}
	
	public final void desyncFieldBitmask() {
	
// BEGIN PROTECTED SECTION [desyncFieldBitmask] **Do Not Remove**

// END PROTECTED SECTION
	}
	
	// Lazy resolution works in three steps. A cached message is returned as is. Otherwise a
	// pending builder is built and its result is cached, and the builder is kept. Otherwise a
	// fresh builder produces a message carrying only xRogType, and that builder is then dropped.
	public final Model.ScheduleTriggerMessage message() {
		if (_protoMessage != null) {
			return _protoMessage;
		} else if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		} else {
			_protoBuilder = Model.ScheduleTriggerMessage.newBuilder();
			// xRogType is the only field this message type sets.
			_protoBuilder.setXRogType(getType());
			
			_protoMessage = _protoBuilder.build();
			// Clearing the builder here lets isDirty() turn false once a default message has been
			// produced.
			_protoBuilder = null;
			return _protoMessage;
		}
	}
	
	// All deserialize paths go through this setter, so the cached message and the base node's
	// message never diverge after a read. Passing null leaves the node dirty, and the next
	// message() call rebuilds a default message.
	private final void message(final Model.ScheduleTriggerMessage val) {
		_protoMessage = val;
		_protoBuilder = null;
		setMessage(ENCODING_TYPE_PROTOBUF, val);
	}

	// The node counts as dirty while a builder is pending or no message is cached. For example, a
	// node built with create() stays dirty until message() or sync() runs.
	public final boolean isDirty() {
		
// BEGIN PROTECTED SECTION [ScheduleTriggerMessage dirty support] **Do Not Remove**
		return _protoBuilder != null || _protoMessage == null;
// END PROTECTED SECTION
	}
	
	@Override
	public final Model.ScheduleTriggerMessage serializeToProtobuf() {
		// Without this sync, a freshly created node would return the base node's null message
		// instead of a built default.
		sync();
		Model.ScheduleTriggerMessage message = (Model.ScheduleTriggerMessage) getMessage();

// BEGIN PROTECTED SECTION [ScheduleTriggerMessage serializeToProtobuf] **Do Not Remove**

// END PROTECTED SECTION

		return message;
	}

	// The default Factory.mapper writes into a byte buffer, which is then decoded as UTF-8.
	// Runtime exceptions pass through unchanged, and checked ones are wrapped.
	public final String serializeToRawJson() {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// serialize
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (final Exception e) {
			// replace all serialization errors with runtime errors
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public final String serializeToJson() {
		// The bitmask is synchronised before writing because _xFieldBitmask_ is one of the
		// serialized properties.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	public final ScheduleTriggerMessage deserializeFromProtobuf(final com.google.protobuf.Message message) {
		// A message of any other protobuf type fails this method's cast with ClassCastException.
		clearCachedFieldValues();

		message((Model.ScheduleTriggerMessage) message);
		
// BEGIN PROTECTED SECTION [ScheduleTriggerMessage deserializeFromProtobuf] **Do Not Remove**

// END PROTECTED SECTION


		return this;
	}
	
	public final ScheduleTriggerMessage deserializeFromRawJson(final String json) {
		try {
			clearContent();
			// withValueToUpdate fills this instance in place instead of creating a new one.
			// clearContent() runs first so values missing from the JSON do not survive from
			// earlier content. Every exception, runtime ones included, is wrapped in a new
			// RuntimeException.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			
// BEGIN PROTECTED SECTION [ScheduleTriggerMessage deserializeFromRawJson] **Do Not Remove**

// END PROTECTED SECTION

			return this;
		}
		catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public final ScheduleTriggerMessage deserializeFromJson(final String json) {
		deserializeFromRawJson(json);
		// This mirrors serializeToJson: the bitmask is rebuilt into field state only after the raw
		// read has filled it.
		desyncFieldBitmask();

// BEGIN PROTECTED SECTION [ScheduleTriggerMessage deserializeFromJson] **Do Not Remove**

// END PROTECTED SECTION

		return this;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	@Override
	public final byte[] serializeToByteArray() {
		// sync() ensures message() returns a built message, never a half-filled builder, before it
		// is encoded.
		sync();
		byte[] bytes = message().toByteArray();

// BEGIN PROTECTED SECTION [ScheduleTriggerMessage serializeToByteArray] **Do Not Remove**

// END PROTECTED SECTION

		return bytes;
	}

	@Override
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		// The wrapped buffer starts at position 0 with its limit at the array length, so
		// remaining() equals the encoded size.
		return java.nio.ByteBuffer.wrap(serializeToByteArray());
	}

	@Override
	public final PktPacket serializeToPacket() {
		// serializeToByteArray syncs again, and that second call has no further effect because the
		// message is already cached.
		sync();
		final ByteBuffer serializedMessage = serializeToByteBuffer();
		final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			// The packet id 257 is what deserializeFromPacket's counterpart expects in the packet
			// body. The encoded bytes are copied into the body by deserializing the whole
			// remaining buffer.
			final PktPacket packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			return packet;
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	@Override
	public final ScheduleTriggerMessage deserializeFromByteArray(byte[] array) {
		Model.ScheduleTriggerMessage val = null;
		try {
			// Parsing happens before any state changes, so a malformed array throws a
			// RuntimeException and leaves the current message untouched.
			val = Model.ScheduleTriggerMessage.parseFrom(array);
		} catch(com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);

// BEGIN PROTECTED SECTION [ScheduleTriggerMessage deserializeFromByteArray] **Do Not Remove**

// END PROTECTED SECTION

		return this;
	}

	@Override
	public final ScheduleTriggerMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// mark() and a reset() in finally restore the caller's buffer position, even when parsing
		// fails.
		buffer.mark();
		Model.ScheduleTriggerMessage val = null;
		try {
			val = Model.ScheduleTriggerMessage.parseFrom(UtlBuffer.inputStream(buffer));
		} catch(com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch(java.io.IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		message(val);

// BEGIN PROTECTED SECTION [ScheduleTriggerMessage deserializeFromByteBuffer] **Do Not Remove**

// END PROTECTED SECTION

		return this;
	}
	
	@Override
	public final ScheduleTriggerMessage deserializeFromPacket(final PktPacket packet) {
		Model.ScheduleTriggerMessage val = null;
		try {
			// The body is read from offset 0 of its buffer.
			val = Model.ScheduleTriggerMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch(com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch(java.io.IOException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);

// BEGIN PROTECTED SECTION [ScheduleTriggerMessage deserializeFromPacket] **Do Not Remove**

// END PROTECTED SECTION

		return this;
	}
	
	@Override
	public final void sync() {
		// This pushes the current message, built lazily if necessary, into the base node so that
		// getMessage() reflects it.
		setMessage(ENCODING_TYPE_PROTOBUF, message());

// BEGIN PROTECTED SECTION [ScheduleTriggerMessage sync] **Do Not Remove**

// END PROTECTED SECTION

	}

	@Override
	public final ScheduleTriggerMessage copy() {
		// The new instance comes from the Factory and then receives this node's copyable fields.
		ScheduleTriggerMessage copy = ScheduleTriggerMessage.create();
		copyInto(copy);
		return copy;
	}

	// A read-only target is rejected with IllegalStateException before anything is copied.
	@Override
	public final void copyInto(final ScheduleTriggerMessage copy) {
// BEGIN PROTECTED SECTION [ScheduleTriggerMessage copyInto] **Do Not Remove**

// END PROTECTED SECTION
		if (copy.readOnly)
			throw new IllegalStateException("copy target is read only");

		copyCopyableFieldsToCopy(copy);
	}

	@Override
	public boolean needsSync() {
		// This always reports false, so callers never see this node as needing a sync.
		return false;
	}

	@Override
	public final boolean fieldExists(Object message, String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		// A name matches either a map entry or a property path on the message argument, checked by
		// UtlReflection.hasPath.
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	@Override
	public final boolean isFieldReflectable(Object message, String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");

		if (reflectableFields.containsKey(name))
			return true;
		// The decision rests on the unwrapped return type of the named getter on the message's
		// class. A missing getter or an array type gives false. Enums, primitives, Date, Currency,
		// String and XString subtypes give true. Everything else, such as a List, gives false.
		java.lang.Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null || c.isArray()) {
	    	return false;
	    }
		if (c.isEnum() || c.isPrimitive()) {
	    	// yes
	    	return true;
	    }
	    if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
	    	// yes
	    	return true;
	    }
	    return false;
	}

	@Override
	public final String getFieldValueAsString(Object message, String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		// The name is split on literal dots, so "a.b" becomes {"a","b"}.
		return getFieldValueAsString(message, name.split("\\."));
	}

	@Override
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		// Multi-part paths are read from this node through UtlReflection, starting at component 0.
		// The message argument is not consulted.
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
		@SuppressWarnings("unchecked")
		RogField<ScheduleTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		// A single name is looked up only in reflectableFields, and an unknown name yields null.
		if (accessor != null) {
			Object val = accessor.getValue(this);
			return val != null ? val.toString() : null;
		}
		return null;
	}

	@Override
	public final XString getFieldValueAsRawString(Object message, String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	@Override
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			// A path that resolves to null returns null, not an empty XString.
			return object == null ? null : XString.create(object.toString());
		}
		@SuppressWarnings("unchecked")
		RogField<ScheduleTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			return val != null ? XString.create(val.toString()) : null;
		}
		return null;
	}

	@Override
	public final boolean appendFieldValueTo(Object message, String name, XString target) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	@Override
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		if (pathComponents.length != 1) {
			// The target is changed only when the path resolves to a non-null value, which the
			// method reports by returning true.
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null)
				return false;
			target.append(object.toString());
			return true;
		}
		@SuppressWarnings("unchecked")
		RogField<ScheduleTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		// For a single name, appending is delegated to the field accessor, and the method returns
		// whatever that accessor reports.
		if (accessor != null)
			return accessor.appendValueTo(this, target);
		return false;
	}

// BEGIN PROTECTED SECTION [ScheduleTriggerMessage custom implementations] **Do Not Remove**

// END PROTECTED SECTION

	//
	// Storable message methods
	//

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		// The stored content is always protobuf-encoded, matching ENCODING_TYPE_PROTOBUF used with
		// setMessage.
		return IStoreObject.EncodingType.Protobuf;
	}

	/**
	 * Alias of serializeToPacket()
	 */
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	/**
	 * Alias of deserializeFromPacket()
	 */
	@Override
	public final ScheduleTriggerMessage deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	@Override
	public final IStoreObject setFieldValue(int id, Object val) {
		// Both the id and the value are ignored, and the node is returned unchanged.
		return this;
	}

	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// A fresh mapper is built on each call. Auto-detection is off, so only annotated members
		// such as xRogType and _xFieldBitmask_ are written.
		ObjectMapper mapper = new ObjectMapper();

		// nv.indent.json defaults to false, which gives single-line output.
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent);

		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		// Dates are written in GMT with millisecond precision, using the pattern above.
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// wrap metadata, if any
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				// Without indentation the result is {"metadata":M, "data": J}, where M is
				// metadataToJsonString() and J is this node's JSON. A null name falls back to
				// "metadata" or "data".
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");

				baos.write(sb.toString().getBytes("utf-8"));
			}
			// serialize
			mapper.writeValue(baos, this);
			// The closing brace is written only when the metadata opening was written, so the
			// braces stay balanced.
			if (includeMetadata) {
				// close json content
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (final Exception e) {
			// replace all serialization errors with runtime errors
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	public final String toJsonString() {
		// This returns only the node's JSON, with no metadata wrapper.
		return toJsonString(false, null, null);
	}

	// The visitor receives nothing, since this message declares no fields of its own.
	protected final void visitFields(RogGraphVisitor visitor) {
	}

	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		// The result is the base node's string followed by " {}", because there are no fields to
		// list.
		builder.append(super.toString());
		builder.append(" {");
		builder.append("}");
		return builder.toString();
	}
}
