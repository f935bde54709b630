package com.prilavia.aep.messages;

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

@AdmGenerated(admVersion = "nvx-adm v3.5 (build 41)", encoding = "Protobuf", compatLevel = "3.4.0", buildInfo = "nvx-talon 3.5.0 (raven)", date = "12/30/16 1:56 PM")
@AdmFactoryInfo(factoryClass = AepMessageFactory.class, vfid = (short)34, ofid = (short)34, typeId = (short)4)
@JsonPropertyOrder(value = { 
		"xRogType" ,
		"scheduleId" 
		})
final public class AepScheduleIntervalExpiryMessage extends RogNode implements IAepScheduleIntervalExpiryMessage, IRogJsonizable, MessageReflector 
{
	public final static AepScheduleIntervalExpiryMessage[] EMPTY_ARRAY = new AepScheduleIntervalExpiryMessage[0];
	
	/**
	 * If set to true, then {@link AepScheduleIntervalExpiryMessage} instances register themselves
	 * as their own message reflector. This is read from the nv.rog.useFieldReflectors
	 * property and defaults to true.
	 */
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

//----------------------------------------
// Accessors
//----------------------------------------

	private static final RogField<AepScheduleIntervalExpiryMessage, Long> _accScheduleId = new RogField<AepScheduleIntervalExpiryMessage, Long>(
		0
		, "scheduleId"
		, AepScheduleIntervalExpiryMessage.class
		, "scheduleId"
		, Long.class 
		, null) {
			
		private static final long serialVersionUID = 1L;

		// A null value clears the field rather than storing 0, so hasScheduleId stays false after
		// a reflective set of null.
		@Override
		public final void setValue(AepScheduleIntervalExpiryMessage node, Long value) {
			if (value == null) node.clearScheduleId();
			else node.setScheduleId(value.longValue());
		}
		
		@Override
		public final Long getValue(AepScheduleIntervalExpiryMessage node) {
			return node.getScheduleId();
		}
		
		// Appends nothing and returns false when the field is unset, so callers can tell an unset
		// id from an id of 0.
		@Override
		public final boolean appendValueTo(AepScheduleIntervalExpiryMessage node, XString target) {
			if (!node.hasScheduleId()) return false;
			target.append(node.getScheduleId());
			return true;
		}
	
		@Override
		public final boolean isFieldSet(AepScheduleIntervalExpiryMessage node) {
			return node.hasScheduleId();
		}		
};

	// Each field is registered under both its capitalized and its lower-case name, so lookups
	// accept either spelling. The map is filled once in the static block and only read afterwards.
	private static final HashMap<String, RogField<AepScheduleIntervalExpiryMessage, ?>> reflectableFields = new HashMap<String, RogField<AepScheduleIntervalExpiryMessage, ?>>(1);
	
	static {
		reflectableFields.put("ScheduleId", _accScheduleId);
		reflectableFields.put("scheduleId", _accScheduleId);
	}
	
	
	

//----------------------------------------
// Fields
//----------------------------------------

	@JsonProperty("_xFieldBitmask_")
	@SuppressWarnings("unused")  // read by JSON serializer
	private final long[] _fieldBitmask = new long[1];
	
	// At most one of _protoMessage and _protoBuilder is the current state. A builder means there
	// are pending edits, and a message means the state is built and immutable. Both may be null on
	// a fresh node.
	private com.prilavia.aep.messages.Model.AepScheduleIntervalExpiryMessage _protoMessage;
	private com.prilavia.aep.messages.Model.AepScheduleIntervalExpiryMessage.Builder _protoBuilder;
	
		
	//-----
	// Internal constructors and message creation 
	//-----
	
	AepScheduleIntervalExpiryMessage() {
		this((UUID)null, null);
	}
	
	// Passing a null proto message leaves the node with no backing message until a getter or
	// setter lazily creates one; a non-null one is adopted directly without copying its fields.
	AepScheduleIntervalExpiryMessage(final UUID id, final com.prilavia.aep.messages.Model.AepScheduleIntervalExpiryMessage protoMessage) {
		super((short)34, (short)34, (short)4, id, false);
		if (protoMessage != null) message(protoMessage);
		else this.setMessage((short)4, null);
		// The node acts as its own reflector, serving field lookups from reflectableFields, unless
		// nv.rog.useFieldReflectors is set to false.
		if (USE_FIELD_REFLECTORS) setMessageReflector(this);
	}
	
	static public AepScheduleIntervalExpiryMessage create() { return AepMessageFactory.createAepScheduleIntervalExpiryMessage(); }
	static public AepScheduleIntervalExpiryMessage create(UUID id) { return AepMessageFactory.createAepScheduleIntervalExpiryMessage(id); }
	static public AepScheduleIntervalExpiryMessage createFromProtoMessage(com.prilavia.aep.messages.Model.AepScheduleIntervalExpiryMessage protoMessage) { return AepMessageFactory.createAepScheduleIntervalExpiryMessageFromProtoMessage(protoMessage); }
	static public AepScheduleIntervalExpiryMessage createFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) { return AepMessageFactory.createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(serializedProtoMessage); }
	static public AepScheduleIntervalExpiryMessage createFromSerializedProtoMessage(final byte[] serializedProtoMessage) { return AepMessageFactory.createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(serializedProtoMessage); }
	static public AepScheduleIntervalExpiryMessage createFromSerializedProtoMessage(final PktPacket serializedProtoMessage) { return AepMessageFactory.createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(serializedProtoMessage); }
	static public AepScheduleIntervalExpiryMessage createFrom(final byte[] serializedProtoMessage) { return createFromSerializedProtoMessage(serializedProtoMessage); }
	
	static public AepScheduleIntervalExpiryMessage createFromRawJson(final String json) { return AepMessageFactory.createAepScheduleIntervalExpiryMessageFromRawJson(json); }
	static public AepScheduleIntervalExpiryMessage createFromJson(final String json) { return AepMessageFactory.createAepScheduleIntervalExpiryMessageFromJson(json); }
	
	//----
	// Getter to force JSON serialization of xRogType
	//----
	
	@JsonProperty("xRogType")
	@SuppressWarnings("unused")  // read by JSON serializer
	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	private final short getXRogType() { return this.getType(); }
	
	//-----
	// Internal methods for managing java level caching of values. 
	//-----

	private final void clearCachedFieldValues() {
		
	}
		
	// Clears every field. deserializeFromRawJson calls this first, so fields missing from the JSON
	// do not keep values from earlier content.
	public final void clearContent() {
	
    	clearScheduleId();
			
	}

	/**
	 * This routine syncs the field bitmask with the fields that are currently set,
	 * so that the JSON form records which fields are present.
	 */
	final public void syncFieldBitmask() {
		// Bit 0 of word 0 stands for scheduleId. It is set when the field is present and cleared
		// otherwise, so the JSON form records presence and not just a value of 0.
		if (hasScheduleId()) _fieldBitmask[0] |= 0x0000000000000001L;
		else _fieldBitmask[0] &= ~0x0000000000000001L;
	}

	/**
	 * This routine zeros out any fields not indicated by the field bitmask during deserialization.
	 */
	public final void desyncFieldBitmask() {
		// Runs after JSON has been read. If bit 0 of the bitmask is clear, the id is cleared, so a
		// serialized 0 that was really unset comes back as unset.
		if ((_fieldBitmask[0] & 0x0000000000000001L) == 0x0000000000000000L) clearScheduleId();;
	
	}
		
	//-----
	// Internal methods for managing message state. 
	//-----
	
	//-----
	// Internal method for getting builder talking care of lazy creation
	//-----	
	
	private final com.prilavia.aep.messages.Model.AepScheduleIntervalExpiryMessage.Builder builder() {
		// An existing builder is the live state. Any cached built message is dropped so the next
		// message() call rebuilds it and picks up the edits.
		if ((_protoBuilder != null)) {
			if (_protoMessage != null) _protoMessage = null;
			return _protoBuilder;
		}
		// Editing a built message starts a new builder seeded from it, with xRogType set again to
		// this node's type. The message is dropped because the builder now supersedes it.
		if (_protoMessage != null) { 
			_protoBuilder = Model.AepScheduleIntervalExpiryMessage.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
			_protoMessage = null;
			return _protoBuilder;
		}
		_protoBuilder = Model.AepScheduleIntervalExpiryMessage.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}
	
	//-----
	// Internal method for getting message talking care of lazy creation
	//-----	
	
	public final com.prilavia.aep.messages.Model.AepScheduleIntervalExpiryMessage message() {
		// A cached message is returned as is. Otherwise the pending builder is built and cached,
		// and the builder stays in place, so the node still counts as dirty.
		if (_protoMessage != null) return _protoMessage;
		else if (_protoBuilder != null) { 
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		// With no state at all, an empty message carrying only xRogType is built and the builder
		// is discarded.
		_protoBuilder = Model.AepScheduleIntervalExpiryMessage.newBuilder();
		_protoBuilder.setXRogType(getType());
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;		
		return _protoMessage;	
	}
	
	// Reads come from whichever state is current and never force a build. If neither exists, an
	// empty builder is created, which makes isDirty true.
	private final com.prilavia.aep.messages.Model.AepScheduleIntervalExpiryMessageOrBuilder messageOrBuilder() {
		if (_protoBuilder != null) return _protoBuilder;
		if (_protoMessage != null) return _protoMessage;
		_protoBuilder = Model.AepScheduleIntervalExpiryMessage.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}

	
	// Adopts val as the built state, discards any pending builder and registers val as the node's
	// message under type 4.
	private final void message(final com.prilavia.aep.messages.Model.AepScheduleIntervalExpiryMessage val) {
		_protoMessage = val;
		_protoBuilder = null;
		setMessage((short)4, val);
	}

	/**
	 * Returns true if the node contains values that do not exist in the payload object.
	 * 
	 * @return A boolean flag that is true if message and node would be out of sync.
	 */
	public final boolean isDirty() { return ((_protoBuilder != null) || _protoMessage == null); }

	/**
	 * Returns the protobuf message backing this Node, after syncing it.
	 * 
	 * @return the protobuf message of this Node.
	 */
    @Override
    public final com.prilavia.aep.messages.Model.AepScheduleIntervalExpiryMessage serializeToProtobuf() {
    	// sync() builds the current state and re-registers it, so getMessage() returns up-to-date
    	// content rather than a stale message.
    	sync();
		return (com.prilavia.aep.messages.Model.AepScheduleIntervalExpiryMessage)getMessage();
    }
    
    // Writes the node through the shared factory mapper as UTF-8 without syncing the field bitmask
    // first. serializeToJson is the variant that syncs it. Checked exceptions are wrapped in
    // RuntimeException.
    final public String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			AepMessageFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");      	
      	} catch (Exception ex) {
      		if (ex instanceof RuntimeException ) throw (RuntimeException)ex;
      		throw new RuntimeException(ex);
      	}
	}
 	
    @Override
    public final String serializeToJson() { 
    	// The bitmask must be updated before writing, or the JSON would carry stale presence bits.
    	syncFieldBitmask();
    	return this.serializeToRawJson(); 
    }

    @Override
	public final AepScheduleIntervalExpiryMessage deserializeFromProtobuf(final Message message) {
    	// The cast requires a Model.AepScheduleIntervalExpiryMessage. Any other Message type
    	// throws ClassCastException.
    	clearCachedFieldValues();
        message((Model.AepScheduleIntervalExpiryMessage)message);
		return this;
	}
    
    public final AepScheduleIntervalExpiryMessage deserializeFromRawJson(final String json) {
		try {
			clearContent();
			// Jackson updates this instance in place rather than creating a new one.
			AepMessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
    }

    @Override
	public final AepScheduleIntervalExpiryMessage deserializeFromJson(final String json) {
    	// The raw read fills the fields and the bitmask. desync then clears any field whose bit is
    	// absent, so the two steps must run in this order.
    	deserializeFromRawJson(json);
    	desyncFieldBitmask();
		return this;
	}

    /**
     * Sets the instance into immutable/read-only mode.
     * 
     * <p/>
     * <b>NOTE:</b> Once sealed, the content is immutable
     */
    @Override
    public final void setAsReadOnly() {
    	super.setAsReadOnly();
    }
    
    public static final int getScheduleIdFieldId() { return 32737; }

	@Override
	@JsonProperty("scheduleId")
    public final void setScheduleId(final long scheduleId) { 

    	// Read-only nodes reject writes before a builder is created, so their proto state is left
    	// untouched.
    	if (this.readOnly) throw new IllegalStateException("node is read only");
    	builder().setScheduleId(scheduleId); 
    }
	
	// Returns 0 when the id is unset. Use hasScheduleId to tell an unset id from an explicit 0.
	@Override
	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	@JsonProperty("scheduleId")
    final public long getScheduleId() { return messageOrBuilder().hasScheduleId() ? messageOrBuilder().getScheduleId() : 0;  }

    @Override
    public final void clearScheduleId() { builder().clearScheduleId(); }
    @Override
    public final boolean hasScheduleId() { return messageOrBuilder().hasScheduleId(); }

	/**
	 * Returns a byte serialized version of this Node suitable for consumption outside of Talon Message contains over the wire or for persistence.
	 * 
	 * @return byte[] containing the serialized version of this msg.
	 */
	@Override
	public final byte[] serializeToByteArray() {
		
		// Syncing first ensures pending builder edits are built into the bytes that are returned.
		sync();
		return message().toByteArray();
	}
	
	/**
	 * Returns a byte serialized version of this Node suitable for consumption outside of Talon Message contains over the wire or for persistence as a ByteBuffer.
	 * 
	 * @return ByteBuffer wrapping the serialized version of this msg.
	 */
	@Override
	public final ByteBuffer serializeToByteBuffer() { return ByteBuffer.wrap(this.serializeToByteArray()); }
	
	/**
	 * Returns a Pkt serialized version of this Node suitable for consumption outside of Talon over the wire or for persistence.
	 * 
	 * @return A PktPacket containing the serialized version of this msg.
	 */
    @Override
    public final PktPacket serializeToPacket() {
    	
    	sync();
    	ByteBuffer serializedMessage = serializeToByteBuffer();
		
		// The packet body is filled by deserializing the protobuf bytes into it. The full
		// remaining length of the buffer is used as the body size.
		PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create()
			.setBuffer(serializedMessage);
		PktPacket packet = null;
		try {
			// Any failure in creating or filling the packet propagates. Checked exceptions are
			// wrapped in RuntimeException.
			packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
		}
		catch (Exception e) {
    		if (e instanceof RuntimeException) throw (RuntimeException)e;
    		throw new RuntimeException(e);
		}

		return packet;

    }

    /**
     * Deserializes this node from a byte array.
     * @param serialized byte[] containing the serialized version of this msg.
     * 
     * @return A AepScheduleIntervalExpiryMessage containing the deserialized payload.
     */
    @Override
    public final AepScheduleIntervalExpiryMessage deserializeFromByteArray(final byte[] serialized) {
    	
    	Model.AepScheduleIntervalExpiryMessage val = null;
    	try {
			// Bytes that fail to parse surface as a RuntimeException, and the node's current
			// content is left unchanged.
			val = Model.AepScheduleIntervalExpiryMessage.parseFrom(serialized);
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
    	clearCachedFieldValues();
    	message(val);
		return this;
	}

    /**
     * Deserializes this node from a java.nio.ByteBuffer.
     * @param serialized containing the serialized version of this msg.
     * 
     * @return A AepScheduleIntervalExpiryMessage containing the deserialized payload.
     */
    @Override
    public final AepScheduleIntervalExpiryMessage deserializeFromByteBuffer(final ByteBuffer serialized) {
    	
    	Model.AepScheduleIntervalExpiryMessage val = null;
    	// mark and reset restore the buffer's position even when parsing fails, so the caller can
    	// read the same bytes again. Any mark the caller had already set is replaced.
    	serialized.mark();
    	try {
			val = Model.AepScheduleIntervalExpiryMessage.parseFrom(UtlBuffer.inputStream(serialized));
		} 
		catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} 
		catch (IOException e) {
			throw new RuntimeException(e);
		}
    	finally {
    		serialized.reset();
    	}
    	
    	clearCachedFieldValues();
    	message(val);
		return this;
    }
    
    /**
     * Deserializes this node from a PktPacket.
     * @param packet PktPacket containing the serialized version of this msg.
     * 
     * @return A AepScheduleIntervalExpiryMessage containing the deserialized payload.
     */
    @Override
    public final AepScheduleIntervalExpiryMessage deserializeFromPacket(final PktPacket packet) {
    	
    	Model.AepScheduleIntervalExpiryMessage val = null;
    	try {
			// The body buffer is read from offset 0. Parse or I/O failures become RuntimeException
			// before the node is modified.
			val = Model.AepScheduleIntervalExpiryMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
		}
    	catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
    	catch (IOException e) {
			throw new RuntimeException(e);
		}
    	clearCachedFieldValues();
    	message(val);
		return this;
	}
    

    @Override
    public final void sync() { this.setMessage((short)4, message()); }

    @Override
    public final AepScheduleIntervalExpiryMessage copy() {
    	// The copy is a new node from the factory. Only scheduleId is copied explicitly, and other
    	// copyable state is passed on afterwards.
    	AepScheduleIntervalExpiryMessage copy = create();
    	
    	// Copies through the getter, so an unset id arrives as an explicitly set 0 and the copy's
    	// hasScheduleId is true.
    	copy.setScheduleId(getScheduleId());

    	
    	copyCopyableFieldsToCopy(copy);
    	return copy;
    }
    
    @Override
	public boolean needsSync() { return false; }

	
	//----
	// Property accessors via reflection (used by Java style JSONPath)
	//----
	
	
	@SuppressWarnings("unchecked")
	@Override
	public final boolean fieldExists(Object message, String fieldName) {
		// A name is accepted if it has an accessor in reflectableFields or resolves as a
		// reflective path on message.
		if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
		return reflectableFields.containsKey(fieldName) || UtlReflection.hasPath(message, fieldName);
	}
		
	@Override
	public final boolean isFieldReflectable(Object message, String fieldName) {
		if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
		
		// Fields that have an accessor are always reflectable
		if (reflectableFields.containsKey(fieldName)) return true;

		// Otherwise find the return type of the field
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), fieldName);
		// Array fields and unresolved names cannot be reflected.
		if (c == null || c.isArray()) return false;
    
		// Enums, primitives, Date, Currency, String and XString subtypes are reflectable. Every
		// other type is not.
		if (c.isEnum() || c.isPrimitive()) return true;
		else if (c == Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
		else return false; 	
	}
		
	@Override
	public final String getFieldValueAsString(Object message, String fieldName) {
		if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
		// A dotted name such as "a.b" is split into the path components "a" and "b".
		return getFieldValueAsString(message, fieldName.split("\\."));
	}

	@Override
	public final String getFieldValueAsString(Object message, String[] fieldPathComponents) {
		if ((fieldPathComponents == null) || (fieldPathComponents.length == 0)) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		// Multi-component paths resolve reflectively against this node. A null result gives null.
		if (fieldPathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, fieldPathComponents);
			return (object == null) ? null : String.valueOf(object);
		}
		
		// Single component paths only handle fields that have an accessor
		RogField<AepScheduleIntervalExpiryMessage, ?> rpa = reflectableFields.get(fieldPathComponents[0]);
		// An unknown single name returns null, the same as an unset value.
		if (rpa != null) {
			
			Object val = rpa.getValue(this);
			if (val != null) return val.toString();
			return null;
		}
		return null;
	}
	
	@Override
	public final XString getFieldValueAsRawString(Object message, String fieldName) {
		if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, fieldName.split("\\."));		
	}
	
	@Override
	public final XString getFieldValueAsRawString(Object message, String[] fieldPathComponents) {
		if ((fieldPathComponents == null) || (fieldPathComponents.length == 0)) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		// Multi-component paths resolve reflectively against this node. A null result gives null.
		if (fieldPathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, fieldPathComponents);
			return (object == null) ? null : XString.create(object.toString());
		}
		
		// Single component paths only handle fields that have an accessor
		RogField<AepScheduleIntervalExpiryMessage, ?> rpa = reflectableFields.get(fieldPathComponents[0]);
		if (rpa != null) {
			
			Object val = rpa.getValue(this);
			if (val != null) return XString.create(val.toString());
			return null;
		}
		return null;
	}
	
	@Override
	public final boolean appendFieldValueTo(Object message, String fieldName, XString target) {
		if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, fieldName.split("\\."), target);
		
	}
	
	@Override
	public final boolean appendFieldValueTo(Object message, String[] fieldPathComponents, XString target) {
		if ((fieldPathComponents == null) || (fieldPathComponents.length == 0)) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		// A path whose value is null appends nothing and returns false.
		if (fieldPathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, fieldPathComponents);
			if (object == null) return false;
			target.append(object.toString());
			return true;
		}
		
		// Single component paths only handle fields that have an accessor
		RogField<AepScheduleIntervalExpiryMessage, ?> rpa = reflectableFields.get(fieldPathComponents[0]);
		if (rpa != null) return rpa.appendValueTo(this, target);
		return false;
	}
	
	//----
	// Serializable interface implementation
	//----
	
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Protobuf; }

	@Override
    public final PktPacket serialize() { return serializeToPacket(); }

	@Override
    public final AepScheduleIntervalExpiryMessage deserialize(PktPacket payloadPacket) { return deserializeFromPacket(payloadPacket); }
	
	// Field updates by id are ignored, and this node is returned unchanged.
	@Override
	public final IStoreObject setFieldValue(long fieldId, Object value) { return this; }
	
	//----
	// Rog JSONizable implementation
	//----
	
	public final String toJsonString(boolean includeMetadata, String metadataName, String payloadName) {
		
		// Serialize explicitly through Jackson so that the property filtering can be controlled
		ObjectMapper mapper = new ObjectMapper();
		
		// The nv.indent.json setting controls both Jackson indentation and the separators used in
		// the metadata wrapper below.
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		// Only annotated members are serialized, because auto-detection of getters, fields,
		// setters and creators is turned off.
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

		// Dates are written in GMT. For example, 2016-12-30 13:56:00.000 GMT becomes
		// "20161230-13:56:00.000".
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata included, the output is {"metadata":<meta>, "data": <node>}. Null
			// names default to "metadata" and "data", and the closing brace is written after the
			// node.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(((metadataName == null) ? "metadata" : metadataName)).append("\":");
				sb.append(this.metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(((payloadName == null) ? "data" : payloadName)).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));

			return new String(baos.toByteArray(), "utf-8");      	
      	} catch (Exception ex) {
      		if (ex instanceof RuntimeException ) throw (RuntimeException)ex;
      		throw new RuntimeException(ex);
      	}
	}
	
	final public String toJsonString() { return toJsonString(false, null, null); }
	
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		// Visit all fields in this node
		visitField(visitor, "scheduleId", Long.valueOf(getScheduleId()));
	}
	
	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" {");
		
		builder.append("ScheduleId=" ).append(getScheduleId());

		builder.append("}");
		return builder.toString();
	}

}
