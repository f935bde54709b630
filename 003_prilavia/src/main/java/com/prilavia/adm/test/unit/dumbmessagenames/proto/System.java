package com.prilavia.adm.test.unit.dumbmessagenames.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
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
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/**
* System (System)
*
*/
@AdmGenerated(
	encoding = "Protobuf",
	compatLevel = "4.1.0",
	admVersion = "Unknown Version",
	date = "3/6/24 10:39 PM",
	buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
	factoryClass = Factory.class,
	vfid=-1,
	ofid=-1,
	typeId = 0x1
)
@JsonPropertyOrder("xRogType")
public final class System extends RogNode implements ISystem, IRogJsonizable, MessageReflector {

	/**
	 * Shared zero-length array; callers can return it instead of allocating an empty result.
	 */
	public static final System[] EMPTY_ARRAY = new System[0];

	/**
	 * Read once at class load; changing the property afterwards has no effect on instances created
	 * later.
	 */
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	/**
	 * Empty because the type has no fields, so every name lookup misses and falls back to
	 * reflection or returns null or false.
	 */
	private static final HashMap<String, RogField<System, ?>> reflectableFields= new HashMap<String, RogField<System, ?>>(0);

	/**
	 * Zero-length because there are no fields to track; it is still serialised under this JSON key
	 * for format consistency.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[0];

	private Messages.System _protoMessage;
	private Messages.System.Builder _protoBuilder;

	System() {
		this(null, null);
	}

	System(UUID id, Messages.System protoMessage) {
		// Both factory ids are -1 and the type id 0x1 matches typeId in @AdmFactoryInfo; the two
		// must agree.
		super((short)-1, (short)-1, (short)0x1, id, false);

		// init root
		if (protoMessage != null) {
			// A supplied message becomes the backing message at once and also drops any builder.
			message(protoMessage);
		} else {
			// With no message, slot 4 on the root is cleared; message() builds a default on first
			// use.
			setMessage(ENCODING_TYPE_PROTOBUF, null);
		}

		// reflection
		if (USE_FIELD_REFLECTORS) {
			// Registers this instance as its own reflector only when the property is enabled at
			// class load.
			setMessageReflector(this);
		}
	}

	/**
	* Create Rog object using system defined UUID.
	*
	* @return Rog object.
	*/
	public static System create() {
		return Factory.createSystem();
	}

	/**
	* Create Rog object using given UUID.
	*
	* @param id UUID to use
	* @return Rog object.
	*/
	public static System create(UUID id) {
		return Factory.createSystem(id);
	}

	/**
     * Create Rog object from the given protobuf message.
     *
     * @param protoMessage The protobuf message
     * @return Rog object.
     */
	public static System createFromProtoMessage(Messages.System protoMessage) {
		return Factory.createSystemFromProtoMessage(protoMessage);
	}

	/**
	* Create Rog object from serialized data.
	*
	* @param serializedProtoMessage Protobuf serialized data.
	* @return Rog object.
	*/
	public static System createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return Factory.createSystemFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	* Create Rog object from serialized data.
	*
	* @param serializedProtoMessage Protobuf serialized data.
	* @return Rog object.
	*/
	public static System createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return Factory.createSystemFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	* Create Rog object from serialized data.
	*
	* @param serializedProtoMessage Protobuf serialized data.
	* @return Rog object.
	*/
	public static System createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return Factory.createSystemFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	* Create System from serialized (marshalled Protobuf) representation.
	* 
	* @param serialized Marshalled data.
	* 
	* @return The system
	*/
	public static System createFrom(byte[] serialized) {
		return createFromSerializedProtoMessage(serialized);
	}

	/**
	* Create System  from raw (non-marshalled Protobuf) JSON representation.
	* 
	* @param json Raw JSON data.
	* 
	* @return The system
	*/
	public static System createFromRawJson(String json) {
		return Factory.createSystemFromRawJson(json);
	}

	/**
	* Create System from JSON representation.
	* 
	* @param json JSON data.
	* 
	* @return The system
	*/
	public static System createFromJson(String json) {
		return Factory.createSystemFromJson(json);
	}

	/**
    * Get xRogType as short for jackson serialization
    *
    * @return xRogType as short
    */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		// Exposes the type id as a short because @JsonPropertyOrder puts xRogType first in the
		// JSON.
		return getType();
	}

	private final void clearCachedFieldValues() {
	}

	/**
	* Clear the content of this instance resident on the heap (i.e. lose changes to data tracked by this instance if any).
	*/
	public final void clearContent() {
		//--- No fields ---//
	}

	/**
	* Update the field bitmask by scanning for null fields on this instance's protocol buffer message.
	*/
	public final void syncFieldBitmask() {
		//--- No fields ---//
	}

	/**
	* Clear the field bitmask.
	*/
	public final void desyncFieldBitmask() {
		// intentionally empty
	}

	/**
	* Return this object as a Protocol Buffers message.
	*
	* @return The System message 
	*/
	public final Messages.System message() {
		// if valid
		if (_protoMessage != null) {
			// return message
			return _protoMessage;
		} else if (_protoBuilder != null) {
			// if we have a builder
			// build new message from it
			_protoMessage = _protoBuilder.build();
			// return built message
			return _protoMessage;
		}

		// message is not initialized and we don't have a builder
		// create builder
		_protoBuilder = Messages.System.newBuilder();

		// Set defaults
		_protoBuilder.setXRogType(getType());
		//--- No fields ---//

		// build new message from it
		_protoMessage = _protoBuilder.build();

		// null builder
		_protoBuilder = null;

		// it (newly created) is not dirty, return it
		return _protoMessage;
	}

	/**
	* Set the message associated with this instance
	*
	* @param val The new message
	*/
	private final void message(Messages.System val) {
		// set it as value
		_protoMessage = val;

		// drop builder
		_protoBuilder = null;

		// and update it on root
		setMessage(ENCODING_TYPE_PROTOBUF, val);
	}

	/**
	* Return true if this object is dirty.
	*
	* @return True if dirty
	*/
	public final boolean isDirty() {
		// A new instance with neither message nor builder counts as dirty until message() builds
		// one.
		return _protoBuilder != null || _protoMessage == null;
	}

	/**
	* Serialize this instance to a protocol buffers message.
	*
	* @return Protobuf message.
	*/
	@Override
	public final Messages.System serializeToProtobuf() {
		// Syncs first so the root holds the current message; otherwise getMessage could return a
		// stale or null value.
		sync();
		return (Messages.System)getMessage();
	}

	/**
	* Serialize this instance to a raw (non-marshalled) JSON string.
	*
	* @return JSON string
	*/
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// Uses the shared Factory mapper, unlike toJsonString, which builds its own mapper per
			// call.
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception ex) {
			// Unchecked exceptions pass through unchanged; checked ones are wrapped so the method
			// declares none.
			if (ex instanceof RuntimeException) {
				throw (RuntimeException)ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	* Serialize this instance to JSON format (suitable for deserialization)
	*
	* @return JSON string
	*/
	@Override
	public final String serializeToJson() {
		// Refreshes the bitmask before writing so the serialised _xFieldBitmask_ matches the
		// content.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	/**
	* Replace the Protocol Buffers message for this object on the heap (i.e. lose changes if any) with the one given.
	*
	* @param message Protobuf message to use
	*/
	@Override
	public final System deserializeFromProtobuf(Message message) {
		// clear cached values
		clearCachedFieldValues();

		// set message
		message((Messages.System)message);

		// all done
		return this;
	}

	/**
	* Deserialize the object from the provided JSON string
	* 
	* @param json The JSON string with the serialized object
	* 
	* @return the System
	*/
	public final System deserializeFromRawJson(String json) {
		try {
			// Clears first because the reader then updates this same instance in place rather than
			// creating a new one.
			clearContent();
			// withValueToUpdate writes the JSON values into this object, so the return value is
			// not needed.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	* Deserialize the object from the provided JSON string
	*
	* @param json The JSON string with the serialized object
	*
	* @return the System
	*/
	@Override
	public final System deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// Runs after the read so the bitmask taken from the JSON does not remain as sync state.
		desyncFieldBitmask();
		return this;
	}

	/**
	* Set the object to read only mode
	*/
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	@Override
	public final byte[] serializeToByteArray() {
		// Syncs before reading message() so the bytes and the root reflect the same message.
		sync();
		return message().toByteArray();
	}

    @Override
    public final ByteBuffer serializeToByteBuffer() {
    	// Wraps a fresh array, so the buffer's position is 0 and remaining() equals the serialised
    	// length.
    	return ByteBuffer.wrap(serializeToByteArray());
    }

	@Override
	public final PktPacket serializeToPacket() {
		sync();
		ByteBuffer serializedMessage = serializeToByteBuffer();
		// The packet body is filled by reading the serialised bytes back out of this buffer.
		PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			// Packet type 257 is fixed here; deserializeFromPacket reads the body from offset 0
			// and does not check the type.
			PktPacket pkt= PktFactory.getInstance().createPacket(257);
			// The byte count passed is the whole serialised message, because the buffer was just
			// wrapped.
			pkt.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			return pkt;
		} catch (Exception ex) {
			if (ex instanceof RuntimeException) {
				throw (RuntimeException)ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}
	
	@Override
	public final System deserializeFromByteArray(byte[] array) {
		Messages.System val = null;
		try {
			// Malformed bytes become an unchecked RuntimeException, and the existing message is
			// left unchanged.
			val = Messages.System.parseFrom(array);
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}

		// set message
		clearCachedFieldValues();
		message(val);

		return this;
	}

    @Override
    public final System deserializeFromByteBuffer(ByteBuffer buffer) {
		// buffer position is restored after parsing
		buffer.mark();
    	Messages.System val = null;
		try {
			val = Messages.System.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			// Restores the position whether parsing succeeds or fails, so the caller's buffer is
			// never left advanced.
			buffer.reset();
		}
    	
    	// set message
		clearCachedFieldValues();
    	message(val);
    	
    	return this;
    }

	@Override
	public final System deserializeFromPacket(PktPacket packet) {
		Messages.System val = null;
		try {
			// Reads from offset 0 of the body buffer, so the body must hold exactly one serialised
			// message.
			val = Messages.System.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	
		// set message
		clearCachedFieldValues();
		message(val);
	
		return this;
	}

	/**
	* Ensure peer graph is sync'ed to the heap
	*/
	@Override
	public final void sync() {
		// update in graph
		setMessage(ENCODING_TYPE_PROTOBUF, message());
	}

	/**
	* Copy this object into another
	*/
	@Override
	public final System copy() {
		System copy = System.create();
		copyInto(copy);
		return copy;
	}

	/**
	* Copy this object's data into the given empty copy
	*
	* @param copy The target to copy into
	*/
	@Override
	public final void copyInto(System copy) {
		// if read only throw IllegalStateException
		if (copy.readOnly) {
			// Checked before anything is copied, so a read-only target is never partly modified.
			throw new IllegalStateException("copy target is read only");
		}

		// copy copyable fields to copy
		copyCopyableFieldsToCopy(copy);
	}

	/**
	* Return true if the object needs to be sync'd on transaction commit.
	*
	* @return False, this instance has no sync-state
	*/
	public boolean needsSync() {
		// Always false: with no fields there is nothing to sync on commit.
		return false;
	}

	/**
	* Return true if this object has a field with given name.
	*
	* @param message The intercepted message to lookup in
	* @param name The field name to test
	* @return True if field exists
	*/
	@Override
	public final boolean fieldExists(Object message, String name) {
		// check args
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		// if we have metadata for this field
		if (reflectableFields.containsKey(name)) {
			return true;
		} else {
			// if not present in metadata
			// then fallback to reflection
			return UtlReflection.hasPath(message, name);
		}
	}

	/**
	* Return true if a field is reflectable / accessible.
	*
	* @param message The intercepted message to test in
	* @param name The name of the field to test
	* @return True if field named by given name is reflectable
	*/
	@Override
	public final boolean isFieldReflectable(Object message, String name) {
		// check args
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		// if name represents a reflectable field
		// return it
		if (reflectableFields.containsKey(name)) {
			return true;
		}

		// if return type is simple type
		// return it
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		// Array return types and unknown names (null) count as not reflectable.
		if (c != null && !c.isArray()) {
			if (c.isEnum() || c.isPrimitive()) {
				return true;
			} else if (c == Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	* Get value for given field name.
	*
	* @param message The intercepted message get value from
	* @param name The name of the field to get value for
	* @return Value of the field as a string
	*/
	@Override
	public final String getFieldValueAsString(Object message, String name) {
		// check args
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		// get and return field value
		return getFieldValueAsString(message, name.split("\\."));
	}

	/**
	* Get value for a given field name.
	*
	* @param message The intercepted message to get value from
	* @param pathComponents The property name path
	* @return Value of the field as a string
	*/
	@Override
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		// check args
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		// if multiple path components
		// i.e. property path, not field
		if (pathComponents.length != 1) {
			// get value from bean
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			// if value is null
			// return null, else value as string
			return object == null ? null : String.valueOf(object);
		}

		// get reflector
		RogField<System, ?> accessor = reflectableFields.get(pathComponents[0]);
		// A single name that is not in the empty field map yields null.
		if (accessor != null) {
			// get value
			Object val = accessor.getValue(this);
			// if its null, return null
			// else to string
			if (val != null) {
				return val.toString();
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	* Get value for given field name.
	*
	* @param message The intercepted message get value from
	* @param name The name of the field to get value for
	* @return Value of the field as a string
	*/
	public final XString getFieldValueAsRawString(Object message, String name) {
		// check args
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		// get and return field value
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	/**
	* Get value for a given field name.
	*
	* @param message The intercepted message to get value from
	* @param pathComponents The property name path
	* @return Value of the field as a string
	*/
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		// check args
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		// if multiple path components
		// i.e. property path, not field
		if (pathComponents.length != 1) {
			// get value from bean
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			// if value is null
			// return null, else value as string
			return object == null ? null : XString.create(object.toString());
		}

		// get reflector
		RogField<System, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			// get value
			Object val = accessor.getValue(this);
			// if its null, return null
			// else to string
			if (val != null) {
				return XString.create(val.toString());
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	* Append value for given field name to a given XString.
	*
	* @param message The object to get value from
	* @param name The name of the field to get value for
	* @param target The target XString to append to
	*
	* @return true if field was found
	*/
	@Override
	public final boolean appendFieldValueTo(Object message, String name, XString target) {
		// check args
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		// invoke through array call
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	/**
	* Append value for a given field name to a given XString.
	*
	* @param node The object to get value from
	* @param pathComponents The property name path
	* @param target The target XString to append to
	*
	* @return true if field was found
	*/
	@Override
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		// check args
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		// if multiple path components
		// i.e. property path, not field
		if (pathComponents.length != 1) {
			// get value from bean
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			// if value is null
			// return false, else append value as string
			if (object == null) {
				return false;
			} else {
				// The target is changed only when the value is non-null, so a false return leaves
				// it as it was.
				target.append(object.toString());
				return true;
			}
		}

		// get reflector
		RogField<System, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			return accessor.appendValueTo(this, target);
		} else {
			return false;
		}
	}

	/**
	* Get the encoding type for this IStoreObject.
	*
	* @return type Encoding as EncodingType.Protobuf
	*/
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}

	/**
	* Serialize this IStoreObject to a PktPacket.
	*
	* @return PktPacket object.
	*/
	@Override
	public final com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}

	/**
	* Deserialize given PktPacket as an instance of this IStoreObject.
	*
	* @param pkt the PktPacket to deserialize
	* @return this instance
	*/
	@Override
	public final System deserialize(PktPacket pkt) {
		return deserializeFromPacket(pkt);
	}

	/**
	* Set field value by field id (internal method not intended for external use)
	*
	* @param fieldId The id of the field to set value for
	* @param value The value to set
	*/
	public final IStoreObject setFieldValue(int fieldId, Object value) {
		//--- No fields ---//
		return this;
	}

	/**
	* Serialize this instance to JSON.
	*
	* @param encloseInMetadataAndPayloadEnvelope Whether to enclose the JSON between metadata and payload
	* @param metadataKey The metadata element key if the above param is true (default is "metadata")
	* @param payloadKey The payload element key if the above param is true (default is "data")
	*/
	@Override
	public final String toJsonString(boolean encloseInMetadataAndPayloadEnvelope, String metadataKey, String payloadKey) {
		// A new mapper and date format are built on every call, so property changes take effect on
		// the next call.
		final ObjectMapper mapper= new ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent);
		// SimpleDateFormat is not thread-safe, so a fresh instance per call avoids sharing one.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if (encloseInMetadataAndPayloadEnvelope) {
				StringBuffer sb= new StringBuffer();
				// With the envelope the output is {"metadata": <meta>, "data": <payload>}; a null
				// key falls back to these defaults.
				sb.append("{\"")
					.append(metadataKey == null ? "metadata" : metadataKey)
					.append("\":");
					
				sb.append(metadataToJsonString()).append(",");
				
				sb.append(indent ? "\n" : " ");
				
				sb.append("\"").append(payloadKey == null ? "data" : payloadKey).append("\":");
				sb.append(indent ? "\n" : " ");
				
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (encloseInMetadataAndPayloadEnvelope) {
				// Closes the envelope brace opened before the payload; this must stay paired with
				// the opening write.
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception ex) {
			if (ex instanceof RuntimeException) {
				throw (RuntimeException)ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	* Serialize this instance to JSON.
	*/
	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
    	//--- No fields ---//
    }

    @Override
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		StringBuilder builder= new StringBuilder();
		// Only the base description and empty braces are printed because there are no fields.
		builder.append(super.toString()).append(" {");
			//--- No fields ---//
		builder.append("}");
		return builder.toString();
	}

}
