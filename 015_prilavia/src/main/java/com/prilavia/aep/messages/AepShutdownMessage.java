package com.prilavia.aep.messages;

import com.eaio.uuid.UUID;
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

import java.io.IOException;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;

/**
 * Shutdown message carrying a shutdownCluster flag and an optional cause.
 *
 */
@AdmGenerated(admVersion = "Unknown Version", compatLevel = "4.1.0", encoding = "Protobuf",  buildInfo = "${build.version.string}", date = "3/6/24 10:40 PM")
@AdmFactoryInfo(vfid=33, ofid=33, typeId=6, factoryClass = AepMessageFactory.class)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ "xRogType", "shutdownCluster", "cause" })
final public class AepShutdownMessage extends RogNode implements IAepShutdownMessage, IRogJsonizable, MessageReflector {
	
	// Shared zero-length array, so callers returning an empty result need not allocate a new one.
	public static final AepShutdownMessage[] EMPTY_ARRAY = new AepShutdownMessage[0];

    // Read once when the class loads; when false, constructors never register this object as its
    // own message reflector, so later changes to the runtime value have no effect.
    static final boolean USE_FIELD_REFLECTORS  = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    
    
    
	
	
	// Accessor behind reflective lookups of shutdownCluster. Setting null clears the field rather
	// than storing false, so a cleared field reads back as false but reports not set.
	private static final RogField<AepShutdownMessage, Boolean> _accShutdownCluster = new RogField<AepShutdownMessage, Boolean>(0L, "shutdownCluster", AepShutdownMessage.class, "shutdownCluster", Boolean.class, null) {
    	
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(AepShutdownMessage node, Boolean value) {
			if (value == null) {
				node.clearShutdownCluster();
			} else {
				node.setShutdownCluster(value);
			}
		}
		
		@Override
		public final Boolean getValue(AepShutdownMessage node) {
			return node.getShutdownCluster();
		}
		
	    @Override
	    public final boolean appendValueTo(AepShutdownMessage node, XString target) {
	      // An unset flag appends nothing and returns false, even though the getter would report
	      // false.
	      if (!node.hasShutdownCluster()) {
	        return false;
	      }
	      target.append(node.getShutdownCluster());
	      return true;
	    }
		
	    @Override
	    public final boolean isFieldSet(AepShutdownMessage node) {
	      return node.hasShutdownCluster();
	    }
	};
	
	
	
	// Accessor behind reflective lookups of cause. Setting null clears the field, keeping "absent"
	// and "empty string" distinct.
	private static final RogField<AepShutdownMessage, String> _accCause = new RogField<AepShutdownMessage, String>(0L, "cause", AepShutdownMessage.class, "cause", String.class, null) {
    	
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(AepShutdownMessage node, String value) {
			if (value == null) {
				node.clearCause();
			} else {
				node.setCause(value);
			}
		}
		
		@Override
		public final String getValue(AepShutdownMessage node) {
			return node.getCause();
		}
		
	    @Override
	    public final boolean appendValueTo(AepShutdownMessage node, XString target) {
	      if (!node.hasCause()) {
	        return false;
	      }
	      String value = node.getCause();
	      // Extra null check guards against a set field whose getter still yields null; nothing is
	      // appended in that case.
	      if (null != value) {
	        target.append(value);
	        return true;
	      }
	      return false;
	    }
		
	    @Override
	    public final boolean isFieldSet(AepShutdownMessage node) {
	      return node.hasCause();
	    }
	};
	
	
	// Each field is registered under both a capitalized and a lower-case key, so two fields give
	// four entries in a map sized for two.
	private final static HashMap<String, RogField<AepShutdownMessage,?>> reflectableFields = new HashMap<String, RogField<AepShutdownMessage,?>>(2);
    
    
    
	
	static {
	    reflectableFields.put("ShutdownCluster", _accShutdownCluster);
	    reflectableFields.put("shutdownCluster", _accShutdownCluster);
	  
	    reflectableFields.put("Cause", _accCause);
	    reflectableFields.put("cause", _accCause);
	  
	}

	/**
	 * Bitmask used to keep track of which fields in the object are set.
	 **/
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	// At most one of these holds the current state. A non-null builder means the cached message is
	// stale; a message with no builder means it is authoritative.
	private Model.AepShutdownMessage _protoMessage;
	private Model.AepShutdownMessage.Builder _protoBuilder;
	
	
	/**
	 * Creates an instance of this type.
	 */
	/* package */ AepShutdownMessage() {
		// Null id and null proto leave the content empty until a builder or message is first
		// created.
		this(null, null);
	}
	
	/**
	 * Creates an instance of this type.
	 */
	/* package */ AepShutdownMessage(UUID id, Model.AepShutdownMessage protoMessage) {
		super((short)33, (short)33, (short)6, id, false);
		// Slot 4 in the base node holds the proto message; an empty instance records null there
		// instead of building an empty message up front.
		if (protoMessage != null) message(protoMessage); else setMessage(ENCODING_TYPE_PROTOBUF, null);
		
        if (USE_FIELD_REFLECTORS) setMessageReflector(this);
		      
	}

	/**
	 * Creates a new empty instance.
	 */
	public static AepShutdownMessage create() {
		return AepMessageFactory.createAepShutdownMessage();
	}

	public static AepShutdownMessage create(com.eaio.uuid.UUID id) {
		return AepMessageFactory.createAepShutdownMessage(id);
	}

	/**
	 * Creates a new instance from the given proto message.
	 */
	public static AepShutdownMessage createFromProtoMessage(Model.AepShutdownMessage protoMessage) {
		return AepMessageFactory.createAepShutdownMessageFromProtoMessage(protoMessage);
	}

	public static AepShutdownMessage createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		return AepMessageFactory.createAepShutdownMessageFromSerializedProtoMessage(serializedProtoMessage);
	}
	
	public static AepShutdownMessage createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return AepMessageFactory.createAepShutdownMessageFromSerializedProtoMessage(serializedProtoMessage);
	}
	
	public static AepShutdownMessage createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return AepMessageFactory.createAepShutdownMessageFromSerializedProtoMessage(serializedProtoMessage);
	}
	
	public static AepShutdownMessage createFrom(byte[] data) {
		return createFromSerializedProtoMessage(data);
	}
		
	public static AepShutdownMessage createFromRawJson(String json) {
		return AepMessageFactory.createAepShutdownMessageFromRawJson(json);
	}

	public static AepShutdownMessage createFromJson(String json) {
		return AepMessageFactory.createAepShutdownMessageFromJson(json);
	}

	@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	final private short getXRogType() {
		return getType();
	}
		
	// Nothing is cached here, so the deserializers call this only for symmetry with types that
	// cache field values.
	private final void clearCachedFieldValues() {
		
	}

	final public void clearContent() {
		clearShutdownCluster();
		clearCause();
				
	}

	// Copies the has-state of each field into the bitmask before JSON output: bit 1 is
	// shutdownCluster, bit 2 is cause. For example, with only cause set the word ends as 2.
	final public void syncFieldBitmask() {
		
		if (hasShutdownCluster()) {
			this._fieldBitmask[0] |= 1L;
		} else {
			this._fieldBitmask[0] &= ~1L;
		}
		
		if (hasCause()) {
			this._fieldBitmask[0] |= 2L;
		} else {
			this._fieldBitmask[0] &= ~2L;
		}
		
	}
	
	// Reverse of the sync step after JSON input: any field whose bit is clear is cleared, so
	// values with a clear bit are dropped.
	final public void desyncFieldBitmask() {
		
		if ((this._fieldBitmask[0] & 1L) == 0) {
			clearShutdownCluster();
		}
		
		if ((this._fieldBitmask[0] & 2L) == 0) {
			clearCause();
		}
		
	}

	/**
	 * Offers access to the builder. If the builder has not yet been
	 * initialized, the builder is initialized to reflect the current
	 * state of the message (if any). Care must be taken so that direct
	 * manipulation of the builder does not leave the message in an
	 * unstable state. 
	 */
	private final Model.AepShutdownMessage.Builder builder() {
		if (_protoBuilder != null) {
			// proto message cache no longer authoritative
			if (_protoMessage != null) {
				_protoMessage = null;
			}
		} else {
			// initialize proto builder, copying current message contents
			// if one exists. null out the message cache as no longer
			// authoritative
			if (_protoMessage != null) {
				// Copying the built message into a fresh builder lets later edits go through the
				// builder without touching the immutable message, which is then discarded.
				_protoBuilder = Model.AepShutdownMessage.newBuilder();
				_protoBuilder.mergeFrom(_protoMessage);
				 // Every builder is stamped with the node type so the serialized form carries it.
				 _protoBuilder.setXRogType(getType());
				 
				_protoMessage = null;
			} else {
				_protoBuilder = Model.AepShutdownMessage.newBuilder();
				 _protoBuilder.setXRogType(getType());
				 
			}
		}
		return _protoBuilder;
	}

	/**
	 * Returns the built message representation. If the builder is used to
	 * modify the message, the changes come into effect.
	 */
	public final Model.AepShutdownMessage message() {
		if (_protoMessage != null) {
			return _protoMessage;
		} else if (_protoBuilder != null) {
			// The built message is cached while the builder is kept, so a later builder() call
			// will drop this cache again.
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		} else {
			// With no state at all, an empty message stamped with the type is built and cached,
			// and the builder is discarded.
			_protoBuilder = Model.AepShutdownMessage.newBuilder();
			 _protoBuilder.setXRogType(getType());
			 
			_protoMessage = _protoBuilder.build();
			_protoBuilder = null;
			return _protoMessage;
		}
	}

	/**
	 * Borrows access to the built/builder message representation for reading
	 * the message. Contrary to {@link #message()} and {@link #builder()},
	 * this accessor neither builds the message nor drops the cached
	 * built message.
	 */
	private final Model.AepShutdownMessageOrBuilder messageOrBuilder() {
		if (_protoBuilder != null) {
			return _protoBuilder;
		} else if (_protoMessage != null) {
			return _protoMessage;
		} else {
			// Even a read creates a builder when no state exists, so afterwards isDirty() reports
			// true.
			_protoBuilder = Model.AepShutdownMessage.newBuilder();
			 _protoBuilder.setXRogType(getType());
			  
			return _protoBuilder;
		}
	}

	/**
	 * Replaces the built message representation.
	 * @param val the contents from which the message will be created.
	 */
	private final void message(final Model.AepShutdownMessage val) {
		_protoMessage = val;
		_protoBuilder = null;
		// The base node's message slot is kept in step with the cache, so getMessage() returns
		// this same instance.
		setMessage(ENCODING_TYPE_PROTOBUF, _protoMessage);
	}

	/**
	 * @return true if the message holds any modifications made via the builder. 
	 */
	public final boolean isDirty() {
		// True when no built message exists yet, including a fresh instance that was never
		// touched.
		return _protoBuilder != null || _protoMessage == null; 
	}

	
	@Override
	public final Model.AepShutdownMessage serializeToProtobuf() {
		// sync() builds any pending builder changes and stores the result in the base node before
		// getMessage() reads it.
		sync();
        return (Model.AepShutdownMessage) getMessage();
	}

	

	/**
	 * Serialize this object to Json.
	 * @return String object
	 */
	public final String serializeToRawJson() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			AepMessageFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception ex) {
			// Unchecked exceptions are rethrown unchanged; checked ones are wrapped.
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	@Override
	public final String serializeToJson() {
		// The bitmask must be current before writing, because it is serialized as _xFieldBitmask_.
		syncFieldBitmask();
		return serializeToRawJson();
	}


	@Override
	public final AepShutdownMessage deserializeFromProtobuf(final Message msg) {
		clearCachedFieldValues();
		
		message((Model.AepShutdownMessage)msg);
		
		return this;
	}

	/**
	 * Deserializes this object from Json.
	 * @param serialized object
	 */
	public final AepShutdownMessage deserializeFromRawJson(final String serialized) {
		
		try {
			// Clearing first means fields missing from the JSON end up unset instead of keeping
			// their old values.
			clearContent();
		    AepMessageFactory.mapper.reader().withValueToUpdate(this).readValue(serialized);
		    return this;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	@Override
	public final AepShutdownMessage deserializeFromJson(final String serialized) {
		deserializeFromRawJson(serialized);
		
		// Applied after the raw read so the bitmask in the JSON, rather than field presence alone,
		// decides which fields stay set.
		desyncFieldBitmask();
	
		return this;
	}


	
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
        
	}
	

    public static final int getShutdownClusterFieldId() {
        return 2;
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shutdownCluster")
    public final void setShutdownCluster(final boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // clearShutdownCluster has no read-only check, so only setting is refused on a read-only
        // node.
        builder().setShutdownCluster(val);
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shutdownCluster")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	 public final boolean getShutdownCluster() {
		// An unset flag reads as false; use hasShutdownCluster to tell it apart from an explicit
		// false.
		return messageOrBuilder().hasShutdownCluster() ? messageOrBuilder().getShutdownCluster() : false;
	}
	@Override
    public final void clearShutdownCluster() {
        builder().clearShutdownCluster();
    }
	@Override
    public final boolean hasShutdownCluster() {
        return messageOrBuilder().hasShutdownCluster();
    }
	


    public static final int getCauseFieldId() {
        return 1;
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("cause")
    public final void setCause(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // A null value clears the field instead of storing it.
        if (null != val) builder().setCause(val);
        else builder().clearCause();
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("cause")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	 public final String getCause() {
		return messageOrBuilder().hasCause() ? messageOrBuilder().getCause() : null;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendCause(XString val) {
		// Null, uninitialized or null-valued XStrings clear the field. Only an immutable XString
		// is accepted, and otherwise this throws.
		if (val == null || !val.isInitialized() || val.isNull()) {
			this.setCause((String)null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			this.setCause(val.getValue());
		}
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCauseFrom(long val) {
		this.setCause(String.valueOf(val));
	}
	
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getCauseTo(XString.Factory<T> factory) {
		String val = getCause();
		if (val != null) {
			// Returns null rather than an empty XString when cause is unset.
			return factory.create(val, false);
		} 
		return null;
	}
	
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCauseFrom(XString val) {
		this.setCause(val != null ? val.getValue() : null);
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getCauseTo(XString val) {
		// Throws if val is null; an unset cause is passed on as null.
		val.setValue(getCause());
	}
	@Override
 	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XString getCauseUnsafe() {
		return XString.create(getCause());
	}

	@Override
    public final void clearCause() {
        builder().clearCause();
    }
	@Override
    public final boolean hasCause() {
        return messageOrBuilder().hasCause();
    }
	
	
	@Override
	public final byte[] serializeToByteArray() {
		sync();
		return message().toByteArray();
	}

	

	@Override
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		return java.nio.ByteBuffer.wrap(serializeToByteArray()); 
	}

	@Override
	public final PktPacket serializeToPacket() {
		// ensure message is sync'd
		sync();
		
		// serialize to buffer, for avoidance of doubt, do this per call
    	java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
	    PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        PktPacket returnVal;
		try {
	        // Packet type 0x101 receives the protobuf bytes through a deserialize of its body; the
	        // buffer is produced fresh on every call.
	        returnVal = PktFactory.getInstance().createPacket(0x101);
	        returnVal.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
		} catch (Exception ex) {
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
		
		return returnVal;
	}

	@Override
	public final AepShutdownMessage deserializeFromByteArray(final byte[] msg) {
		Model.AepShutdownMessage val;
		
		try {
			val = Model.AepShutdownMessage.parseFrom(msg);
		} catch (InvalidProtocolBufferException ex) {
			throw new RuntimeException(ex);
		}
		
		clearCachedFieldValues();
		
		message(val);
		
		return this;
	}
	
	

	@Override
	public final AepShutdownMessage deserializeFromByteBuffer(final java.nio.ByteBuffer msg) {
		// The mark and the reset in finally restore the buffer position even when parsing fails,
		// so the caller's buffer is never left consumed.
		msg.mark();
		Model.AepShutdownMessage val;
		
		try {
			val = Model.AepShutdownMessage.parseFrom(UtlBuffer.inputStream(msg));
		} catch (InvalidProtocolBufferException ex) {
			throw new RuntimeException(ex);
		} catch (IOException ex) {
			throw new RuntimeException(ex);
			
		} finally {
			msg.reset();
		}

		clearCachedFieldValues();
		message(val);
		
		return this;
	}
	
	

	@Override
	public final AepShutdownMessage deserializeFromPacket(final PktPacket packet) {
		Model.AepShutdownMessage val;
		
		try {
			// Parsing starts at offset 0 of the packet body buffer.
			val = Model.AepShutdownMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (InvalidProtocolBufferException ex) {
			throw new RuntimeException(ex);
		} catch (IOException ex) {
			throw new RuntimeException(ex);
			
		}
		clearCachedFieldValues();

		message(val);

		return this;
	}


	@Override
	public final void sync() {
		setMessage(ENCODING_TYPE_PROTOBUF, message());
	}

	@Override
	public final AepShutdownMessage copy() {
		AepShutdownMessage copy = AepShutdownMessage.create();
		copyInto(copy);
		return copy;
	}

	@Override
	public final void copyInto(AepShutdownMessage copy) {
		// Each field in the target is either set or explicitly cleared, so an unset field in this
		// object leaves it unset in the copy as well.
		if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        
		
        if (this.hasShutdownCluster()) {
			copy.setShutdownCluster(this.getShutdownCluster());
		} else {	
			copy.clearShutdownCluster();
        }
        
		
        
		
        if (this.hasCause()) {
			copy.setCause(this.getCause());
		} else {	
			copy.clearCause();
        }
        
		
        copyCopyableFieldsToCopy(copy);
		
	}

	@Override
	public boolean needsSync() { return false; }

	


    /**
    * Determines if the field with the specified name exists.
    *
    * @param message the message against which field traversal will be apply. 
    * @param name the name of the field for which existence is being checked.
    **/
    public final boolean fieldExists(final Object message, final String name) {
    	if (name == null) throw new IllegalArgumentException("name cannot be null");
    	
    	// A name counts if it is a registered key or a bean path on the given object, so dotted
    	// paths can also match.
    	return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }
    
    /**
    * Determines if the field with the specified name can be reflectively accessed
    * via this object.
    *
    * @param message the message against which field traversal will be apply. 
    * @param name the name of the field for which existence is being checked.
    **/
    public final boolean isFieldReflectable(final Object message, final String name) {
    	if (name == null) throw new IllegalArgumentException("name cannot be null");
    	
    	if (reflectableFields.containsKey(name)) {
    		return true;
    	}
    	// Fields not in the map are accepted only when their type is an enum, a primitive, Date,
    	// Currency, String or an XString; arrays and unresolved types are rejected.
    	Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
    	
    	if (c == null || c.isArray()) return false;
    	
    	if (c.isEnum() || c.isPrimitive()) {
    		return true;
    	} else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
    		return true;
    	} else {
    		return false;
    	}
    }
    
    /**
    * Reflectively gets the field value with the specified name and converts it into 
    * a String.
    *
    * @param message the message against which field traversal will be apply. 
    * @param name the name of the field for which value is being retrieved.
    **/
    public final String getFieldValueAsString(final Object message, final String name) {
    	if (name == null) throw new IllegalArgumentException("name cannot be null");
    	
    	return getFieldValueAsString(message, name.split("\\."));
    }
    
    /**
    * Reflectively gets the field value with the specified name and converts it into 
    * a String.
    *
    * @param message the message against which field traversal will be applied.
    * @param pathComponents the path of the field for which value is being retrieved.
    **/
	public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
    	
    	if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    	// Multi-part paths are resolved through bean reflection on this object, not on the message
    	// argument, while single names use the field map.
    	if (pathComponents.length != 1) {
    		Object object = UtlReflection.getProperty(this, 0, pathComponents);
    		return object == null ? null : String.valueOf(object);
    	}
    	
    	RogField<AepShutdownMessage,?> accessor = reflectableFields.get(pathComponents[0]);
    	
    	if (accessor != null) {
			Object val = accessor.getValue(this);
			// Unset cause yields null; an unset shutdownCluster yields "false", since its getter
			// returns false rather than null.
			if (val != null) {
				return val.toString();
			}
    	}
    	return null;
    }
    
    /**
    * Reflectively gets the field value with the specified name as a raw string.
    *
    * @param message the message against which field traversal will be apply. 
    * @param name the name of the field for which value is being retrieved.
    *
    * @return XString representing the value. The XString should not be modified as it may be internally cached
    * in certain implementations.
    **/
    public final XString getFieldValueAsRawString(final Object message, final String name) {
    	if (name == null) throw new IllegalArgumentException("name cannot be null");
    	
   		return getFieldValueAsRawString(message, name.split("\\."));
    }
    
    /**
    * Reflectively gets the field value with the specified name as a raw string.
    *
    * @param message the message against which field traversal will be applied.
    * @param pathComponents the path representing the field for which value is being retrieved.
    *
    * @return XString representing the value. The XString should not be modified as it may be internally cached
    * in certain implementations.
    **/
	public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {  
    	if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    
    	if (pathComponents.length != 1) {
    		Object object = UtlReflection.getProperty(this, 0, pathComponents);
    		return object == null ? null : XString.create(object.toString());
    	}

    	RogField<AepShutdownMessage,?> accessor = reflectableFields.get(pathComponents[0]);
    	
    	if (accessor != null) {
			Object val = accessor.getValue(this);
			if (val != null) {
				return XString.create(val.toString());
			}
    	}
    	return null;
    }
    
    /**
    * Reflectively appends the field value with the specified name to the provided target.
    *
    * @param message the message against which field traversal will be apply. 
    * @param name the name of the field for which value is being retrieved.
    * @param target XString which will received the appended value
    *
    * @return true if the field value was appended, false otherwise.
    **/
    public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
    	if (name == null) throw new IllegalArgumentException("name cannot be null");
        
    	return appendFieldValueTo(message, name.split("\\."), target);
    }
    
    /**
    * Reflectively appends the field value with the specified name to the provided target.
    *
    * @param node the node against which field traversal will be applied.
    * @param pathComponents the path representing the field for which value is being retrieved.
    * @param target XString which will received the appended value
    *
    * @return true if the field value was appended, false otherwise.
    **/
	public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {
    	if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    	
    	if (pathComponents.length != 1) {
    		Object object = UtlReflection.getProperty(this, 0, pathComponents);
    		if (object == null) return false;
    		target.append(object.toString());
    		return true;
    	}

    	RogField<AepShutdownMessage,?> accessor = reflectableFields.get(pathComponents[0]);
    	
    	if (accessor != null) {
			// Single-name append defers to the accessor, so unset fields append nothing and return
			// false.
			return accessor.appendValueTo(this, target);
    	}
    	
    	return false;
    }
    
    
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
      return IStoreObject.EncodingType.Protobuf;
    }
    
    public final PktPacket serialize() {
		return serializeToPacket();
	}
	
	@Override
	public final AepShutdownMessage deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

    // Writing fields by id is not supported; the value is ignored and this object is returned
    // unchanged.
    public final IStoreObject setFieldValue(final int id, final Object val) {
    	return this;
    }
    
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
  		// A new mapper is configured on each call; with annotations on and auto-detection off,
  		// only annotated properties are written. Dates use a fixed GMT pattern such as
  		// 20240101-13:05:09.123.
  		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
		 .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
		 .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		 .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
		 .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
		 .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
		 .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
         .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
         .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat( "yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				// With metadata the result is wrapped as {"metadata": {...}, "data": {...}}; the
				// names default when null.
				sb.append("{\"").append((metadataObjectName == null ? "metadata" : metadataObjectName)).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append((indent ? "\n" : " "));
				sb.append("\"").append((payloadObjectName == null ? "data" : payloadObjectName)).append("\":");
				sb.append((indent ? "\n" : " "));
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
    }


	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
	


    
	/**
	 * Triggers visitor callbacks against all fields supported by this object.
	 *
	 * @param visitor
	 */
	final protected void visitFields(RogGraphVisitor visitor) {
	      this.visitField(visitor,"shutdownCluster", getShutdownCluster());
	      this.visitField(visitor,"cause", getCause());
	}

	@Override
	final public String toString() {
		 java.text.DateFormat dateFormat = new java.text.SimpleDateFormat( "yyyyMMdd-HH:mm:ss.SSS");
		 dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
	     StringBuilder builder = new StringBuilder();
	     builder.append(super.toString());
	     builder.append(" {");
	     
	     int c = 0;
	     // The counter puts a comma only before the second and later fields; unset fields are left
	     // out.
	     if (hasShutdownCluster()) builder.append(0 == c++ ? "" : ",").append("ShutdownCluster=").append(this.getShutdownCluster());
        	    
		if (hasCause()) builder.append(0 == c++ ? "" : ",").append("Cause=").append(this.getCause());
        	    
    
	     builder.append("}");
	     return builder.toString();
	}
}
