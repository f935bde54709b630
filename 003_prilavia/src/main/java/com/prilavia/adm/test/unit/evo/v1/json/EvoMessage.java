/*
 * Holds one JSON-encoded message node with four optional fields: an int, a CharEnumeration, an
 * array of CharEnumeration and a child EvoEntity. Whether each field is set is tracked in bits 0
 * to 3 of a one-element long bitmask. Setters refuse changes once the node is read-only and keep
 * the bitmask in step with the stored values, while the clear methods reset both. Every serialize
 * call first runs sync, which writes the node with Factory's shared Jackson mapper into the
 * inherited message slot, reads that string back and then resets the slot to null. Every
 * deserialize call clears all content and then lets the mapper update this same instance in place.
 * Name-based reflection reaches the int and enum fields through static accessor objects, and
 * reaches dotted paths through UtlReflection.
 */
package com.prilavia.adm.test.unit.evo.v1.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.impl.RogField;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * <p>
 * A JSON message type
 * 
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.evo.v1.json.Factory.class, ofid = -100, vfid = -100, typeId = 1)
@JsonPropertyOrder({"xRogType", "IntField", "CharEnumField", "CharEnumArrayField", "ChildField"})
public final class EvoMessage extends com.prilavia.rog.impl.RogNode implements com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage, com.prilavia.rog.IRogJsonizable, MessageReflector {

	
	// Shared zero-length array for callers that need an empty EvoMessage[] without allocating a
	// new one.
	public static final EvoMessage[] EMPTY_ARRAY = new EvoMessage[0];

    // Read once, when the class loads, from the nv.rog.useFieldReflectors runtime setting, with
    // true passed as the default.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflection accessor for IntField, used by the name-based lookups further down. setValue maps
    // null to clearIntField because an int has no null state. getValue returns the raw int even
    // when the field is unset, so it yields 0 rather than null in that case.
    private final static com.prilavia.rog.impl.RogField<EvoMessage, Integer> _accIntField = new com.prilavia.rog.impl.RogField<EvoMessage, Integer>(0L, "intField", EvoMessage.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
        public final void setValue(EvoMessage node, Integer value) {
            if(value == null)
            	node.clearIntField();
            else
            	node.setIntField(value);
        }

        @Override
        public final Integer getValue(EvoMessage node) {
            return node.getIntField();
        }

        // Appends only when bit 0 is set and reports whether anything was written. With IntField
        // set to 42, the target gains "42" and true is returned. With IntField unset, nothing is
        // appended and false comes back.
        @Override
        public final boolean appendValueTo(EvoMessage node, XString target) {
            if(!node.hasIntField())
                return false;
            target.append(node.getIntField());
            return true;
        }
        @Override
        public final boolean isFieldSet(EvoMessage node) {
            return node.hasIntField();
        }
    };

    // Accessor for CharEnumField. A null passed to setValue clears the field, and getValue returns
    // null for an unset field because clearing also nulls the stored value.
    private final static com.prilavia.rog.impl.RogField<EvoMessage, CharEnumeration> _accCharEnumField = new com.prilavia.rog.impl.RogField<EvoMessage, CharEnumeration>(0L, "charEnumField", EvoMessage.class, "charEnumField", CharEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
        public final void setValue(EvoMessage node, CharEnumeration value) {
            if(value == null)
            	node.clearCharEnumField();
            else
            	node.setCharEnumField(value);
        }

        @Override
        public final CharEnumeration getValue(EvoMessage node) {
            return node.getCharEnumField();
        }

        @Override
        public final boolean appendValueTo(EvoMessage node, XString target) {
            if(!node.hasCharEnumField())
                return false;
            // Appends the constant's name(), not its toString(), so the declared enum name is what
            // reaches the target.
            CharEnumeration value = node.getCharEnumField();
            if (value != null) {
               	target.append(value.name());
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(EvoMessage node) {
            return node.hasCharEnumField();
        }
    };

    // Name-to-accessor table used by fieldExists, isFieldReflectable and the getFieldValue and
    // appendFieldValue methods. Each of the two registered fields appears under its JSON name and
    // under its lower-camel name, so "IntField" and "intField" reach the same accessor.
    // CharEnumArrayField and ChildField have no entry, so single-name lookups for them find
    // nothing here.
    private final static HashMap<String, com.prilavia.rog.impl.RogField<EvoMessage, ?>> reflectableFields = new HashMap<String, com.prilavia.rog.impl.RogField<EvoMessage, ?>>(2);
    
    static
    {
		reflectableFields.put("IntField", _accIntField);
		reflectableFields.put("intField", _accIntField);
		reflectableFields.put("CharEnumField", _accCharEnumField);
		reflectableFields.put("charEnumField", _accCharEnumField);

    }

    
    // Presence bits are 0x1 for IntField, 0x2 for CharEnumField, 0x4 for CharEnumArrayField and
    // 0x8 for ChildField. The array itself is never replaced, only masked. The annotation exposes
    // it to Jackson under the property name _xFieldBitmask_.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];


    // Value storage for the four fields. The setters and clear methods pair a null reference with
    // a cleared bit. _usrIntField holds 0 when unset, so hasIntField, not the value, tells set
    // from unset.
    private int _usrIntField;
    private com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration _usrCharEnumField;
    private com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[] _usrCharEnumArrayField;
    private com.prilavia.adm.test.unit.evo.v1.json.EvoEntity _usrChildField;
    
    // Filled from getType() by sync just before writing, and emitted first in the JSON as
    // xRogType, following the JsonPropertyOrder list.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    private short _xRogType;

    /**
     * No-arg constructor.
     */
    /* package */ EvoMessage() throws Exception {
        // Delegates with no id and no JSON, which produces an empty node.
        this(null, null);
    }
    
    /**
     * json Constructor
     */
    /* package */ EvoMessage(com.eaio.uuid.UUID id, String json) throws Exception {
        // The three shorts match the ofid, vfid and typeId declared in AdmFactoryInfo. JSON, when
        // given, is applied before the message reflector is registered. A parse failure surfaces
        // as a RuntimeException from deserializeFromRawJson, and construction does not complete.
        super((short)-100, (short)-100, (short)1, id, false);
        if(json != null)
        	deserializeFromJson(json);
        
        setMessageReflector(this);
    }
	
	/**
	 * Creates an empty EvoMessage.
	 * 
	 * @return The new empty EvoMessage.
	 */
	public static EvoMessage create() {
		// Every create method delegates to Factory, which owns construction; none of them calls a
		// constructor of this class directly.
		return Factory.createEvoMessage();
	}

    /**
     * Creates an empty EvoMessage with the supplied id.
     * 
	 * @param poid The id.
	 * @return The new empty EvoMessage.
     */
	public static EvoMessage create(final com.eaio.uuid.UUID poid) {
		return Factory.createEvoMessage(poid);
	}
	
	/**
	 * Creates an EvoMessage from raw Json.
	 * 
	 * @param json
	 * @return The new EvoMessage.
	 */
	public static EvoMessage createFromRawJson(final String json) {
		return Factory.createEvoMessageFromRawJson(json);
	}

	/**
	 * Creates an EvoMessage from well known json.
	 * 
	 * @param json
	 * @return The new EvoMessage.
	 */
	public static EvoMessage createFromJson(final String json) {
		return Factory.createEvoMessageFromJson(json);
	}

	/**
	 * Creates an EvoMessage from a serialized json byte buffer.
	 * The buffer should container json bytes encoded in
	 * UTF8 format.
	 * 
	 * @param serializedJson
	 * @return The new EvoMessage.
	 */
	public static EvoMessage createFromSerializedJson(final ByteBuffer serializedJson) {
		return Factory.createEvoMessageFromSerializedJson(serializedJson);
	}

	/**
	 * Creates an EvoMessage from a serialized json byte array.
	 * The array should container json bytes encoded in
	 * UTF8 format.
	 * 
	 * @param serializedJson
	 * @return The new EvoMessage.
	 */
	public static EvoMessage createFromSerializedJson(final byte[] serializedJson) {
		return Factory.createEvoMessageFromSerializedJson(serializedJson);
	}
		
	/**
	 * Creates an EvoMessage from a byte array.
	 * Equivalent to createFromSerializedJson(byte[]).
	 * 
	 * @param serializedJson
	 * @return The new EvoMessage.
	 */
	public static EvoMessage createFrom(final byte[] serializedJson) {
		 return createFromSerializedJson(serializedJson);
	}
	
	/**
	 * Clears all fields on this object. Note that
	 * objects and arrays are not fully cleaned up
	 * but have their references nulled and are then
	 * available for garbage collection.
	 */
    public final void clearContent() {
       // Order matters here. The child's own content is cleared before the reference is dropped,
       // because after clearChildField the child can no longer be reached from this node. An
       // EvoEntity shared with another holder is therefore emptied for that holder too.
       clearIntField();
       clearCharEnumField();
       clearCharEnumArrayField();
       if(getChildField() != null)
    	   getChildField().clearContent();
       clearChildField();	
	}
	
	/*
	 *  (non-Javadoc)
	 * @see com.prilavia.rog.IRogJsonizable#serializeToProtobuf()
	 */
    @Override
    public final Message serializeToProtobuf(){
        // Only JSON encoding is handled, so both protobuf conversions throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
    
    /**
	 * Serializes to a raw json string.
     * 
     * @return The serialized raw json encoded as a string.
	 */
    public final String serializeToRawJson() {
        try {
            // sync renders the current fields into the inherited message slot, which is then read
            // back as the result. The finally resets the slot to null even if sync or the cast
            // throws, so no serialized string stays attached to the node between calls.
            sync();
            return (String)getMessage();
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }
    /*
	 *  (non-Javadoc)
	 * @see com.prilavia.rog.IRogJsonizable#serializeToJson()
	 */
    @Override
	public final String serializeToJson() {
		return serializeToRawJson();
	}

    /*
	 *  (non-Javadoc)
	 * @see com.prilavia.rog.IRogJsonizable#deserializeFromProtobuf(com.google.protobuf.Message)
	 */
    @Override
    public final EvoMessage deserializeFromProtobuf(com.google.protobuf.Message message){
        throw new UnsupportedOperationException();
    }
    
    /**
     * Deserializes from a raw json string.

     * @param json The raw json to deserialize.
     * @return This object, populated with the deserialized value.
     */
    public final com.prilavia.adm.test.unit.evo.v1.json.EvoMessage deserializeFromRawJson(String json) {
    	try {
        	// Clearing first matters because Jackson's update reader only sets properties present
        	// in the input. Without it, a field missing from the JSON would keep its previous
        	// value. For example, with IntField at 5, reading "{}" leaves all four fields unset
        	// rather than keeping 5.
        	clearContent(); 
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
	        setMessage(ENCODING_TYPE_JSON, null);
	        return this;
		} catch (Exception e) {
			// Any failure, checked or unchecked, is wrapped in a new RuntimeException. By then
			// clearContent has already run, so a failed read leaves the node partly or wholly
			// emptied.
			throw new RuntimeException(e);
		} 
    }
    /*
	 *  (non-Javadoc)
	 * @see com.prilavia.rog.IRogJsonizable#deserializeFromJson(java.lang.String)
	 */
    @Override
    public final com.prilavia.adm.test.unit.evo.v1.json.EvoMessage deserializeFromJson(String json) {
		return deserializeFromRawJson(json);
	}
	

    
    @Override
    public final void setAsReadOnly() {
        // Propagates the read-only state to the current child, so the child refuses changes as
        // well.
        super.setAsReadOnly();
        if(getChildField() != null)
        	getChildField().setAsReadOnly();
    }
    



	// Field ids run from 1 to 4 in declaration order. The presence bit for id n is 1 shifted left
	// by n minus 1; for example, id 3 maps to 0x4.
	public static final int getIntFieldFieldId() {
		return 1;
	}
	
	  /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#setIntField(int val)
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("IntField")
    public final void setIntField(int val) {
        
        // Read-only nodes reject the write with IllegalStateException before anything changes, so
        // a rejected call leaves both the value and the bitmask untouched.
        if(readOnly)
            throw new IllegalStateException("node is read only");
       
        _usrIntField = val;
        // An int cannot be null, so every call marks the field set, including setIntField(0). This
        // is what lets hasIntField tell an explicit 0 from an unset field.
        _fieldBitmask[0] |=  0x0000000000000001L;

    }
    /**
     * Convenience chaining method
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EvoMessage intField(int val) {
        setIntField(val);
        return this;
    }
    /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#getIntField()
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("IntField")
    @com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return _usrIntField;
    }
   
    /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#getIntFieldOrThrow()
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getIntFieldOrThrow() {
        // Throws ERogFieldNotSetException when bit 0 is clear, instead of returning the 0 that
        // getIntField would give.
        if (!hasIntField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");                                                                     			
    	return getIntField();                                                                                    			                                                                        
    }
    
    /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#getIntField(int defaultIfNotSet)
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        // With the field unset and a default of 9, this returns 9. After setIntField(0), the same
        // call returns 0.
        return hasIntField() ? getIntField() : defaultIfNotSet;       			                                                                        
    }
    

    /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#clearIntField()
     */
    @Override
    public final void clearIntField() {
                               
        // Resets the value so a later getIntField returns 0, and masks off only bit 0. For
        // example, a bitmask of 0xB becomes 0xA. No read-only check is made here.
        _usrIntField = 0;
        _fieldBitmask[0] &=  0xFFFFFFFFFFFFFFFEL;
    }
    
    /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#hasIntField()
     */
    @Override
    public final boolean hasIntField() {
        // Tests bit 0 alone, so the state of the other three fields has no effect on the answer.
        return (_fieldBitmask[0] & 0x0000000000000001L) == 0x0000000000000001L;
    }



	public static final int getCharEnumFieldFieldId() {
		return 2;
	}
	
	  /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#setCharEnumField(com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration val)
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("CharEnumField")
    public final void setCharEnumField(com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration val) {
        
        if(readOnly)
            throw new IllegalStateException("node is read only");
       
        _usrCharEnumField = val;
        // A null value acts as a clear: it drops bit 1 instead of marking the field set with null.
        // For example, a bitmask of 0x3 becomes 0x1.
        if(val != null)
            _fieldBitmask[0] |=  0x0000000000000002L;
        else
            _fieldBitmask[0] &=  0xFFFFFFFFFFFFFFFDL;

    }
    /**
     * Convenience chaining method
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EvoMessage charEnumField(com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }
    /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#getCharEnumField()
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("CharEnumField")
    @com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration getCharEnumField() {
        return _usrCharEnumField;
    }
   
    /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#getCharEnumFieldOrThrow()
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration getCharEnumFieldOrThrow() {
        // Signals an unset field with ERogFieldNotSetException instead of returning null.
        if (!hasCharEnumField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");                                                                     			
    	return getCharEnumField();                                                                                    			                                                                        
    }
    
    /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#getCharEnumField(com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration defaultIfNotSet)
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;       			                                                                        
    }
    

    /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#clearCharEnumField()
     */
    @Override
    public final void clearCharEnumField() {
                               
        // Same effect on value and bitmask as setCharEnumField(null), except that no read-only
        // check is made.
        _usrCharEnumField = null;
        _fieldBitmask[0] &=  0xFFFFFFFFFFFFFFFDL;
    }
    
    /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#hasCharEnumField()
     */
    @Override
    public final boolean hasCharEnumField() {
        return (_fieldBitmask[0] & 0x0000000000000002L) == 0x0000000000000002L;
    }



	public static final int getCharEnumArrayFieldFieldId() {
		return 3;
	}
	
	  /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#setCharEnumArrayField(com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[] val)
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("CharEnumArrayField")
    public final void setCharEnumArrayField(com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[] val) {
        
        if(readOnly)
            throw new IllegalStateException("node is read only");
       
        // Stores the caller's array reference without copying it, so later writes into that array
        // show through getCharEnumArrayField. A zero-length array counts as set; only null clears
        // bit 2.
        _usrCharEnumArrayField = val;
        if(val != null)
            _fieldBitmask[0] |=  0x0000000000000004L;
        else
            _fieldBitmask[0] &=  0xFFFFFFFFFFFFFFFBL;

    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharEnumArrayFieldFrom(final XIterator<com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration> val) {
        
        if(readOnly)
            throw new IllegalStateException("node is read only");
        
        // A null iterator clears the field. An iterator with no elements stores a zero-length
        // array, which counts as set.
        if(val == null)
            setCharEnumArrayField(null);
        else {
            // Rewinds first so that elements the caller already consumed are still included.
            val.toFirst();
            if(!val.hasNext())
                setCharEnumArrayField(new com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[0]);
            else {
                com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[] vArray;
                // For an XArrayIterator, the backing array is stored directly when its length
                // equals the iterator's length, so the node and the iterator then share that
                // array. Otherwise only the slice is copied. For example, a backing length of 10
                // with offset 2 and length 3 copies indices 2 to 4 into a new three-element array.
                if(val instanceof XArrayIterator)
                {
                    final XArrayIterator<com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration> arrayIterator = (XArrayIterator<com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration>)val;
                    vArray = arrayIterator.array();
                    if(vArray.length != arrayIterator.length()) {
                        vArray = new com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[arrayIterator.length()];
                        System.arraycopy(
                            arrayIterator.array(), 
                            arrayIterator.offset(), 
                            vArray, 
                            0, 
                            arrayIterator.length());
                    }
                }
                else {
                    // A general iterator is walked twice, once to count and once to fill. It is
                    // then rewound again so the caller gets it back positioned at the start.
                    int len = 0;
                    while(val.hasNext())
                    {
                        ++len;
                        val.next();
                    }
                    vArray = new com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[len];
                    val.toFirst();
                    for(int i=0; i < len; ++i)
                        vArray[i] = val.next();
                    val.toFirst();
                }
                setCharEnumArrayField(vArray);
            }
        }
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration val) {
       
        if(readOnly)
            throw new IllegalStateException("node is read only");

        final com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[] vArray;
        // Each add allocates a new array one element longer and copies the old elements into it,
        // so n adds cost quadratic copying. The previous array is left unchanged, so an array
        // returned earlier by getCharEnumArrayField does not see the new element. For example, [x,
        // y] plus z yields a fresh [x, y, z]. A null val is stored as an element.
        if(_usrCharEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[_usrCharEnumArrayField.length + 1];
            System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCharEnumArrayField(vArray);  
    }
     /**
      * Convenience chaining method
      */
     @com.fasterxml.jackson.annotation.JsonIgnore
     public final EvoMessage charEnumArrayField(com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[] val) {
         setCharEnumArrayField(val);
         return this;
     }
     @Override
     @com.fasterxml.jackson.annotation.JsonIgnore
     public final void setCharEnumArrayFieldList(final List<com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration> val) {  
         if(readOnly)
             throw new IllegalStateException("node is read only");
         // Unlike setCharEnumArrayField, an empty list clears bit 2 instead of storing a
         // zero-length array. Elements are copied into a new array, so later changes to the list
         // do not reach this node. The field and bitmask are written directly, not through the
         // setter.
         if(val == null || val.isEmpty()) {
             _fieldBitmask[0] &=  0xFFFFFFFFFFFFFFFBL;
             _usrCharEnumArrayField = null;
         }
         else {
             _usrCharEnumArrayField = new com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[val.size()];
             for(int i=0; i < val.size(); ++i)
                 _usrCharEnumArrayField[i] = val.get(i);
            _fieldBitmask[0] |=  0x0000000000000004L;
         }  
     }    
     
     
  
    /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#getCharEnumArrayField()
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("CharEnumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[] getCharEnumArrayField() {
        // NON_EMPTY omits both null and zero-length arrays from JSON. A set but empty array is
        // therefore written the same as an unset one, and it reads back unset because
        // deserialization starts from clearContent.
        return _usrCharEnumArrayField;
    }
   
    /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#getCharEnumArrayFieldEmptyIfNull()
     */
    @Override
    public final com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        final com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[] val = getCharEnumArrayField();
        // Never returns null. For an unset field it returns the shared
        // CharEnumeration.EMPTY_ARRAY.
        return val != null ? val : com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration.EMPTY_ARRAY; 
    }
      
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration> list = null;
        // Builds a new list on each call by copying element references from the current array. An
        // unset field yields an empty list, never null.
        if(_usrCharEnumArrayField != null) { 
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration>(_usrCharEnumArrayField.length);
            for(int i=0; i < _usrCharEnumArrayField.length; ++i)
                list.add(_usrCharEnumArrayField[i]);
        }
        else
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration>(0);
        
        return list;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration> getCharEnumArrayFieldIterator() {
        // Iterates over the current array, or over the shared empty array when the field is unset,
        // so callers never receive null.
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#clearCharEnumArrayField()
     */
    @Override
    public final void clearCharEnumArrayField() {
                               
        // Nulls the reference and drops bit 2, with no read-only check.
        _usrCharEnumArrayField = null;
        _fieldBitmask[0] &=  0xFFFFFFFFFFFFFFFBL;
    }
    
  


	public static final int getChildFieldFieldId() {
		return 4;
	}
	
	  /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#setChildField(com.prilavia.adm.test.unit.evo.v1.json.EvoEntity val)
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("ChildField")
    public final void setChildField(com.prilavia.adm.test.unit.evo.v1.json.EvoEntity val) {
        
        if(readOnly)
            throw new IllegalStateException("node is read only");
       
        // Stores the reference, not a copy. The child stays shared with the caller and is later
        // reached by clearContent, setAsReadOnly and isValid. A null value clears bit 3.
        _usrChildField = val;
        if(val != null)
            _fieldBitmask[0] |=  0x0000000000000008L;
        else
            _fieldBitmask[0] &=  0xFFFFFFFFFFFFFFF7L;

    }
    @Override
    public final void lendChildField(com.prilavia.adm.test.unit.evo.v1.json.EvoEntity val) {
        // Lending is identical to setting here; the reference is stored as given.
        setChildField(val);
    }
    /**
     * Convenience chaining method
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EvoMessage childField(com.prilavia.adm.test.unit.evo.v1.json.EvoEntity val) {
        setChildField(val);
        return this;
    }
    /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#getChildField()
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("ChildField")
    @com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.evo.v1.json.EvoEntity getChildField() {
        return _usrChildField;
    }
    
  
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getChildFieldTo(com.prilavia.adm.test.unit.evo.v1.json.EvoEntity to) {
        // When the field is set, the child's state is copied into the caller's object through
        // copyInto. When it is unset, to is emptied with clearContent instead, so to never keeps
        // stale content.
        if(hasChildField())
            getChildField().copyInto(to);
        else
        	to.clearContent();
    }

     /**
     * Same as getChildField() on the JSON implementation.
     */
    @Override
    public final com.prilavia.adm.test.unit.evo.v1.json.EvoEntity takeChildField() {
        // Hands out the stored reference and leaves the field set, so a caller that modifies the
        // result modifies this node's child.
        return getChildField();
    }
   
    /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#getChildFieldOrThrow()
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.evo.v1.json.EvoEntity getChildFieldOrThrow() {
        if (!hasChildField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");                                                                     			
        return getChildField();
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getChildFieldToOrThrow(com.prilavia.adm.test.unit.evo.v1.json.EvoEntity val) {
        // Checks presence first, so an unset field throws ERogFieldNotSetException rather than
        // clearing val as getChildFieldTo would.
        if (!hasChildField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        getChildFieldTo(val);  
    }
      
    /**
     * Same as getChildFieldOrThrow() on the JSON implementation.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.evo.v1.json.EvoEntity takeChildFieldOrThrow() {
        if (!hasChildField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.evo.v1.json.EvoEntity getChildField(final com.prilavia.adm.test.unit.evo.v1.json.EvoEntity defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;       			                                                                        
    }
    
    /**
     * Same as getChildField(EvoEntity) on the JSON implementation.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.adm.test.unit.evo.v1.json.EvoEntity takeChildField(final com.prilavia.adm.test.unit.evo.v1.json.EvoEntity defaultIfNotSet) {
        // Same selection as getChildField(defaultIfNotSet): an unset field returns the passed
        // default, and a set field returns the stored child.
        return hasChildField() ? takeChildField() : defaultIfNotSet;       			                                                                        
    }

    /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#clearChildField()
     */
    @Override
    public final void clearChildField() {
                               
        // Nulls the reference and drops bit 3 without touching the detached child's content,
        // unlike clearContent. No read-only check is made.
        _usrChildField = null;
        _fieldBitmask[0] &=  0xFFFFFFFFFFFFFFF7L;
    }
    
    /*
     *  (non-Javadoc)
     * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#hasChildField()
     */
    @Override
    public final boolean hasChildField() {
        return (_fieldBitmask[0] & 0x0000000000000008L) == 0x0000000000000008L;
    }



    /*
     *  (non-Javadoc)
     * @see com.prilavia.rog.IRogJsonizable#serializeToByteArray()
     */
    @Override
    public final byte[] serializeToByteArray() {
        try {
            sync();
            // Encodes the string produced by sync as UTF-8. The IOException catch covers the
            // checked UnsupportedEncodingException that getBytes(String) declares.
            try { return ((String)getMessage()).getBytes("UTF-8"); } catch (IOException e) { throw new RuntimeException(e); }

        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }
    
    /*
     *  (non-Javadoc)
     * @see com.prilavia.rog.IRogJsonizable#serializeToByteBuffer()
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try {
            // Wraps the freshly encoded array, so the buffer starts at position 0 with its limit
            // at the array length and shares no storage with the node.
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }
    
    /*
	 *  (non-Javadoc)
	 * @see com.prilavia.rog.IRogJsonizable#serializeToPacket()
	 */
    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            // Packet type 258 is requested from the shared PktFactory. Its body is cast to
            // PktBodyText and carries the JSON as text.
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /*
     *  (non-Javadoc)
     * @see com.prilavia.rog.IRogJsonizable#deserializeFromByteArray(byte[])
     */
    @Override
    public final EvoMessage deserializeFromByteArray(byte[] array) {
        try {
        	// The bytes are decoded as UTF-8 through protobuf's ByteString before clearContent
        	// runs. A decoding failure therefore leaves existing content intact; only a failure
        	// inside the mapper comes after the clear.
        	String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
        	clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /*
     *  (non-Javadoc)
     * @see com.prilavia.rog.IRogJsonizable#deserializeFromByteBuffer()
     */
    @Override
    public final EvoMessage deserializeFromByteBuffer(ByteBuffer buffer) {
    	// mark here, paired with reset in finally, restores the caller's buffer position whether
    	// the read succeeds or fails. copyFrom consumes every remaining byte; for example, with
    	// position 4 and limit 20, sixteen bytes are decoded and the position returns to 4.
    	buffer.mark();
        try {
        	String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
        	clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
        	buffer.reset();
        }
    }
    
	/*
	 *  (non-Javadoc)
	 * @see com.prilavia.rog.IRogJsonizable#deserializeFromPacket(com.prilavia.pkt.PktPacket)
	 */
    @Override
    public final EvoMessage deserializeFromPacket(final PktPacket packet) {
        try {
        	// Reads the text body as the JSON. The cast expects the PktBodyText body that
        	// serializeToPacket produces.
        	String val = ((PktBodyText)packet.getBody()).getText();
        	clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	/*
	 *  (non-Javadoc)
	 * @see com.prilavia.rog.impl.RogNode#sync()
	 */
	@Override
    public final void sync() {
        // Refreshes _xRogType first so the output carries the node's current type. The mapper
        // writes into a byte stream that is decoded as UTF-8 and stored as the JSON message.
        // Runtime exceptions propagate unchanged, and checked ones are wrapped, so callers only
        // ever see unchecked exceptions.
        _xRogType = getType();
    	final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
        	Factory.mapper.writeValue(baos, this);
        	setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch(Exception e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }
	/*
	 *  (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#copy()
	 */
	@Override
	public final EvoMessage copy() {
		// A fresh node from Factory is filled by copyInto, so the copy follows the same
		// field-by-field rules.
		final EvoMessage copy = create();
		copyInto(copy);
		return copy;
	}

	/*
	 *  (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage#copyInto(com.prilavia.adm.test.unit.evo.v1.json.EvoMessage)
	 */
	@Override
	public final void copyInto(EvoMessage copy) {
        // Checked before any field is written, so a read-only target is left untouched rather than
        // partly copied.
        if(copy.readOnly)
            throw new java.lang.IllegalStateException("copy target is read only");
		
    	    // Presence carries over exactly: set fields are copied and unset ones are cleared on
    	    // the target, so stale target values never survive.
    	    if(hasIntField())
	        copy.setIntField(getIntField());
        else
            copy.clearIntField();
	    if(hasCharEnumField())
	        copy.setCharEnumField(getCharEnumField());
        else
            copy.clearCharEnumField();

	    
    	// The array is re-created so the two nodes do not share storage. The elements are enum
    	// references copied as they are.
    	com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[] copier_CharEnumArrayField = getCharEnumArrayField();
    	if(copier_CharEnumArrayField != null) {

    		com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[] copy_CharEnumArrayField = new com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[copier_CharEnumArrayField.length];
    		for(int i=0; i < copier_CharEnumArrayField.length; ++i)
				copy_CharEnumArrayField[i] = copier_CharEnumArrayField[i]; 
			copy.setCharEnumArrayField(copy_CharEnumArrayField);
    	}
    	else
    		copy.setCharEnumArrayField(null);
	    

	    
	    com.prilavia.adm.test.unit.evo.v1.json.EvoEntity copier_ChildField = getChildField();
	    if(copier_ChildField != null) {
	    	 // The child is cloned rather than shared; how deep the clone goes depends on
	    	 // EvoEntity.clone().
	    	 copy.setChildField ((com.prilavia.adm.test.unit.evo.v1.json.EvoEntity)copier_ChildField.clone());
	    }
	    else
	        copy.setChildField(null);
                
        copyCopyableFieldsToCopy(copy);
  	}

    // Always reports false. Every serialize method runs sync itself, so no pending-sync state is
    // tracked.
    public boolean needsSync() {
        return false;
    }
     
    /*
	 *  (non-Javadoc)
	 * @see com.prilavia.sma.MessageReflector#fieldExists(java.lang.Object, java.lang.String)
	 */
    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        // True when the name is a key in reflectableFields or when UtlReflection finds the path on
        // the passed message. The table lookup ignores message, so "intField" answers true without
        // any reflection.
        return (reflectableFields.containsKey(name)) || (UtlReflection.hasPath(message, name));
    }
    
    /*
	 *  (non-Javadoc)
	 * @see com.prilavia.sma.MessageReflector#isFieldReflectable(java.lang.Object, java.lang.String)
	 */
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        // Registered names return true at once. Otherwise the getter's return type decides:
        // unresolved or array types are rejected, while enums, primitives, Date, Currency, String
        // and XString subtypes are accepted. Any other class is rejected.
        if (reflectableFields.containsKey(name)) return true;
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if(c == null || c.isArray())
            return false;
        if (c.isEnum() || c.isPrimitive())
            return true;
        if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
			return true;
        return false;
    }
    
    /*
	 *  (non-Javadoc)
	 * @see com.prilavia.sma.MessageReflector#getFieldValueAsString(java.lang.Object, java.lang.String)
	 */
    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        // Splits on a literal dot: "a.b" becomes two components and takes the reflection route,
        // while "IntField" stays a single component.
        return getFieldValueAsString(message, name.split("\\."));
    }
    
    /*
	 *  (non-Javadoc)
	 * @see com.prilavia.sma.MessageReflector#getFieldValueAsString(java.lang.Object, java.lang.String[])
	 */
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length != 1) {
            // Paths of two or more components are resolved by UtlReflection on this node, not on
            // the message argument, starting at component 0. A null result yields null.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        else {
            // A single component only resolves through reflectableFields, so CharEnumArrayField or
            // ChildField alone return null. An unset IntField still returns "0", because its
            // accessor's getValue reads the raw int; appendFieldValueTo reports false for the same
            // case.
            final RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                if(val != null) {
                    return val.toString();
                }
            }
        }
        return null;
    }
    
    /**
     * Get the value of the field referenced by name, as an XString
     * 
     * @param message The message in which additional field names will be resolved
     * @param name The field name to be resolved
     * @return The field value as a XString, or null if the field cannot be resolved
     */
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Uses the same path resolution as getFieldValueAsString, with the text wrapped in a new
        // XString.
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    
    /**
     * Get the value of the field referenced by pathComponents, as an XString
     * 
     * @param message The message in which additional field names will be resolved
     * @param pathComponents The array containing the path components of the field to be resolved
     * @return The field value as a XString, or null if the field cannot be resolved
     */
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // The multi-component result is converted with toString and wrapped through
            // XString.create; a null property yields null.
            return object == null ? null : XString.create(object.toString());
        } else {
            final RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                       final Object val = accessor.getValue(this);
                       if(val != null) {
                           return XString.create(val.toString());
                       }
               }
        }
        return null;
    }
    
    /*
	 *  (non-Javadoc)
	 * @see com.prilavia.sma.MessageReflector#appendFieldValueTo(java.lang.Object, java.lang.String, com.prilavia.lang.XString)
	 */
    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    
    /*
	 *  (non-Javadoc)
	 * @see com.prilavia.sma.MessageReflector#appendFieldValueTo(java.lang.Object, java.lang.String[], com.prilavia.lang.XString)
	 */
    @Override
    public final boolean appendFieldValueTo(Object message, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length != 1) {
            // Multi-component paths append the resolved object's toString, or return false when it
            // is null.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null)
                return false;
            target.append(object.toString());
            return true;
        }
        else {
            // A single registered name delegates to the accessor's appendValueTo, which checks
            // presence first. An unset IntField appends nothing and returns false, and
            // CharEnumField appends the enum name. Unregistered names return false.
            final RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                return accessor.appendValueTo(this, target);
            }
        }
        return false;
    }
  
	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreObject#getContentEncodingType()
	 */
    @Override
	public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }
	/*
	 *  (non-Javadoc)
	 * @see com.prilavia.rog.impl.RogNode#serialize()
	 */
    @Override
    public final PktPacket serialize() {
        // The generic packet entry points delegate to the JSON packet forms, so both share the
        // PktBodyText layout.
        return serializeToPacket();
    }

	/*
	 *  (non-Javadoc)
	 * @see com.prilavia.rog.impl.RogNode#deserialize(com.prilavia.pkt.PktPacket)
	 */
    @Override
    public final EvoMessage deserialize(PktPacket packet){
        return deserializeFromPacket(packet);
    }
    
    public final IStoreObject setFieldValue(int config, Object value) {
        return this;
    }
    
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a new ObjectMapper on each call instead of using Factory.mapper. With
        // auto-detection of getters, setters, fields and creators switched off, only explicitly
        // annotated members such as the IntField getter, xRogType and the bitmask are written.
        // Indentation follows the nv.indent.json setting, with false passed as the default.
        final ObjectMapper mapper = new ObjectMapper();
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

        // Any Date value is formatted with this pattern in GMT, independent of the JVM's default
        // time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            // With metadata, the payload is wrapped in an outer object. Null names fall back to
            // "metadata" and "data". Without indentation the result has the shape {"metadata":M,
            // "data": P}, where M is metadataToJsonString() and P is this node's JSON. With
            // indentation, each separating space becomes a newline and the closing brace is
            // preceded by a newline.
            if (includeMetadata) {
                // Prepend metadata header.
                StringBuffer sb = new StringBuffer();
                sb.append("{\"");
                sb.append(metadataObjectName == null ? "metadata" : metadataObjectName);
                sb.append("\":");
                
                sb.append(metadataToJsonString()).append(",");                    
                sb.append(indent ? "\n" : " ");
                
                // Start payload object
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));                
            }
            // Unlike sync, this does not refresh _xRogType, so the xRogType property shows the
            // value from the most recent sync, or 0 if none has run.
            mapper.writeValue(baos, this);

            if (includeMetadata) {
                // Append metadata footer.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));                
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        // Produces the bare payload without the metadata wrapper.
        return toJsonString(false, null, null);
    }

	/*
	 *  (non-Javadoc)
	 * @see com.prilavia.rog.impl.RogNode#visitFields(com.prilavia.rog.impl.RogGraphVisitor)
	 */
    @Override
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
    	
    		// Visits all four fields in a fixed order whether set or not. IntField is boxed, so an
    		// unset one is visited as 0, and the reference fields may be visited as null.
    		visitField(visitor, "IntField", Integer.valueOf(this.getIntField()));
    		visitField(visitor, "CharEnumField", this.getCharEnumField());
    		visitField(visitor, "CharEnumArrayField", this.getCharEnumArrayField());
    		visitField(visitor, "ChildField", this.getChildField());
    }

	/*
	 *  (non-Javadoc)
	 * @see com.prilavia.rog.impl.RogNode#isValid()
	 */
	@Override
    public final boolean isValid() {
                               
    	 // Only the child can make this node invalid. The int and enum fields have no checks, so a
    	 // node without a child is always valid.
    	 if(hasChildField()) {
             if (!getChildField().isValid())
                 return false;
         }
    	 
    	return true;
    }
    
	/*
	 *  (non-Javadoc)
	 * @see com.prilavia.rog.impl.RogNode#getValidationErrors(java.util.List, java.lang.String)
	 */
	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		// results must be non-null even when nothing is added.
		if (results == null)
			throw new IllegalStateException("Results list cannot be null.");
            
                      	
        // Only an invalid child contributes errors, under a prefix extended with "ChildField.". A
        // null prefix gives "ChildField.", and "Order." gives "Order.ChildField.".
        if(hasChildField() && !getChildField().isValid()) {
            getChildField().getValidationErrors(results, errorPrefix == null ? "ChildField." : errorPrefix + "ChildField.");
        }
			
	}
	
	/*
	 *  (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        	final StringBuilder builder = new StringBuilder();
        	builder.append(super.toString());
        	builder.append(" {");
         // c counts the fields appended so far, so the first gets no leading comma and each later
         // one gets ",". IntField, CharEnumField and ChildField appear only when set, but
         // CharEnumArrayField is always written, as "null" when unset. For example, with only
         // IntField set to 5 the result ends in " {IntField=5,CharEnumArrayField=null}".
         int c = 0;
          if(hasIntField()) 
    		  builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
    		  if(hasCharEnumField()) 
    		  builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
    		  
    		  builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
    		    	 if(hasChildField()) 
    	 	    		builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        
        builder.append("}");
    	
    	return builder.toString();
	}
	
}
