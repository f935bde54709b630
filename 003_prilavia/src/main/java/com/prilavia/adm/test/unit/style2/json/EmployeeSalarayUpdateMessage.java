package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * An ADM Schema Object
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(
	encoding="Json", 
	compatLevel="4.1.0",
	admVersion="Unknown Version",
	date="3/6/24 10:39 PM",
	buildInfo="${build.version.string}"
)
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(
	factoryClass=Factory.class,
	typeId=300,
	vfid=-1,
	ofid=-1
)
@com.fasterxml.jackson.annotation.JsonPropertyOrder(value={
    "xRogType",
    "salary",
    "ssn"
})
final public class EmployeeSalarayUpdateMessage extends RogNode implements IEmployeeSalarayUpdateMessage, IRogJsonizable, MessageReflector {
	public static final EmployeeSalarayUpdateMessage[] EMPTY_ARRAY = new EmployeeSalarayUpdateMessage[ 0 ];

	// Passes a null id and null JSON, so the object starts with no fields set and no JSON is read.
	EmployeeSalarayUpdateMessage() throws java.lang.Exception {
		this(null, null);
	}
	
	EmployeeSalarayUpdateMessage(com.eaio.uuid.UUID oid, String json) throws java.lang.Exception {
		// The third argument, 300, equals the typeId in AdmFactoryInfo.
		super(
			(short)-1,
			(short)-1,
			(short)300, 
			oid,
			false
		);
		// The mapper updates this object during deserialization, so the node must already be built
		// by super() before the JSON is read.
		if(json != null) deserializeFromJson(json);
		setMessageReflector(this);
	}

	public static EmployeeSalarayUpdateMessage create() {
		return Factory.createEmployeeSalarayUpdateMessage();
	}

	public static EmployeeSalarayUpdateMessage create(com.eaio.uuid.UUID oid) {
		return Factory.createEmployeeSalarayUpdateMessage(oid);
	}

	public static EmployeeSalarayUpdateMessage createFromRawJson(String json) {
		return Factory.createEmployeeSalarayUpdateMessageFromRawJson(json);
	}

	public static EmployeeSalarayUpdateMessage createFromJson(String json) {
		return Factory.createEmployeeSalarayUpdateMessageFromJson(json);
	}
	
	public static EmployeeSalarayUpdateMessage createFromSerializedJson(java.nio.ByteBuffer serialized) {
		return Factory.createEmployeeSalarayUpdateMessageFromSerializedJson(serialized);
	}
	public static EmployeeSalarayUpdateMessage createFromSerializedJson(byte[] serialized) {
		return Factory.createEmployeeSalarayUpdateMessageFromSerializedJson(serialized);
	}
	public static EmployeeSalarayUpdateMessage createFrom(byte[] serialized) {
		return createFromSerializedJson(serialized);
	}

	/**
	 * Clears all fields of this node
	 */
	public final void clearContent() {
    	clearSalary();
    	clearSsn();
	}

	/*
	 * Default serialize to protobuf 
	 */
	public final com.google.protobuf.Message serializeToProtobuf() { throw new UnsupportedOperationException(); }
	
	/*
	 * Default serialize to json
	 */
	public final String serializeToRawJson() {
		try {
			// sync() stores the JSON text as the current message, and the finally block always
			// drops it, so each call re-serializes the present field values even when the write
			// throws.
			sync(); 
			return (String)getMessage(); 
		}
		finally {
			setMessage( ENCODING_TYPE_JSON, null ); 
		}
	}

	/*
	 * Default serialize to json 
	 */
	public final String serializeToJson() { 
		return serializeToRawJson(); 
	}
	
	/*
	 * Default deserialize from protobuf 
	 */
	public final EmployeeSalarayUpdateMessage deserializeFromProtobuf( com.google.protobuf.Message protobuf ) {
		throw new UnsupportedOperationException();
	}

	/*
	 * Default deserialize from json
	 */
	public final EmployeeSalarayUpdateMessage deserializeFromRawJson( String json ) {
		try {
			// Fields are cleared first because the reader updates this same object, so a field
			// missing from the JSON would otherwise keep its earlier value.
			clearContent();
			// Updating this instance keeps its identity; any parse failure is rethrown wrapped in
			// a RuntimeException, possibly after some fields were already cleared or set.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage( ENCODING_TYPE_JSON, null );
			return this;
		}
		catch(Exception e) { throw new RuntimeException(e); }
	}

	/*
	 * Default deserialize from json 
	 */
	public final EmployeeSalarayUpdateMessage deserializeFromJson( String json ) { return deserializeFromRawJson(json); }	

	/**
	 * Makes this node read only
	 */
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly(); 
	} 
	
	/**
	 * Field Id constant for Salary. JSON FieldName='salary'
	 */
    public final static int getSalaryFieldId() {
        return 32736;
    }
    
	/**
	 * Sets float 'Salary'
	 */
    @JsonProperty("salary")
	public final void setSalary(float val) {
		if(readOnly==true) throw new IllegalStateException("node is read only");
		_usrSalary=val;
		_fieldBitmask[0] |= 1L;
	}

    @JsonIgnore
    public final EmployeeSalarayUpdateMessage salary( float val ) { setSalary( val ); return this; }

	/**
	 * Gets float 'Salary'
	 */
	@JsonProperty("salary")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final float getSalary() {
		return _usrSalary;
	}

	@JsonIgnore
	public final float getSalaryOrThrow() {
		if ( ! hasSalary() ) throw new ERogFieldNotSetException("Field has not been set");
		return getSalary(); 
	}

	@JsonIgnore
	public final float getSalary(float defaultIfNotSet) {
		return hasSalary() ? getSalary() : defaultIfNotSet; 
	}
	
	/**
	 * Clears 'Salary', causing it to no longer be set
	 */
    public final void clearSalary() {
		_usrSalary=0.0F;
		_fieldBitmask[0] = _fieldBitmask[0] & ~1L;
	}

	/**
	 * @return True if Salary has been set.
	 */
	public final boolean hasSalary() {
		// A float has no null, so this bit is the only way to tell an explicit 0.0 salary from a
		// salary never set.
		return (_fieldBitmask[0] & 1L) == 1L;
	}

    /**
	 * Field Id constant for Ssn. JSON FieldName='ssn'
	 */
    public final static int getSsnFieldId() {
        return 32737;
    }
    
	/**
	 * Sets String 'Ssn'
	 */
    @JsonProperty("ssn")
	public final void setSsn(String val) {
		if(readOnly==true) throw new IllegalStateException("node is read only");
		_usrSsn=val;
		// A null ssn clears the set bit, so setSsn(null) has the same effect as clearSsn() on
		// hasSsn().
		if ( val != null ) _fieldBitmask[0] |= 1L << 1;
		else _fieldBitmask[0] &= ~(1L << 1);
	}

    /**
	 * Sets String 'Ssn' from 'val'
	 */
  
    @JsonIgnore
    public final EmployeeSalarayUpdateMessage ssn( String val ) {
        setSsn( val );
        return this;
    }
    
	/**
	 * Sets String 'Ssn' from 'XString'
	 */
    @JsonIgnore
    public final EmployeeSalarayUpdateMessage ssn( XString val ) {
        setSsnFrom( val );
        return this;
    }

    /**
	 * Gets String 'Ssn'
	 */
	@JsonProperty("ssn")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getSsn() {
		return _usrSsn;
	}
      
	/**
	 * Lends a readonly String'Ssn' into 'XString'
	 * 
	 * @throws IllegalArgumentException if the value is mutable
	 */
    @JsonIgnore
	public final void lendSsn(XString val) {
		if ( val == null || val.isInitialized() == false || val.isNull() ) {
			setSsn((String)null);
		}
		else {
			if ( val.isImmutable() == false ) throw new IllegalArgumentException("value is mutable");
			setSsn(val.getValue());
		}
	}

	/**
	 * Sets String 'Ssn' from 'long'
	 */
    @JsonIgnore
	public final void setSsnFrom(long val) {
		setSsn( String.valueOf(val) );
	}
    
	/**
	 * Gets String 'Ssn' into 'XString', or null if the value is null
	 */
    @JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends com.prilavia.lang.XString>T getSsnTo(com.prilavia.lang.XString.Factory<T> factory) {
		String val = getSsn();
		if ( val != null ) return factory.create(val,false);
		return null;
	}

 
    /**
	 * Sets String 'Ssn' from 'XString'
	 */
    @JsonIgnore
    public final void setSsnFrom(XString val) {
        setSsn(val != null ? val.getValue() : (String) null);
    }

    /**
	 * Gets String 'Ssn'
	 */
    @JsonIgnore
    public final void getSsnTo(com.prilavia.lang.XString val) {
        val.setValue( getSsn() );
    }
    
    /**
     * Gets 'Ssn' as a newly created XString
     * 
     * @return The XString
     */
    @JsonIgnore
    public final com.prilavia.lang.XString getSsnUnsafe() {
        return com.prilavia.lang.XString.create(getSsn());
    }


 
	/**
	 * Gets String 'Ssn'.
	 * 
	 * @throws an ERogFieldNotSetException in case the field has not being set
	 */
    @JsonIgnore
	public final String getSsnOrThrow() {
		if ( ! hasSsn() ) throw new ERogFieldNotSetException("Field has not been set");
		return getSsn(); 
	}
	/**
	 * Gets String 'Ssn' into 'XString'
	 * 
	 * @throws an ERogFieldNotSetException in case the field has not being set
	 */
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString>T getSsnToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
		if ( ! hasSsn() ) throw new ERogFieldNotSetException("Field has not been set");
		return getSsnTo(factory); 
	}
	/**
	 * Gets String 'Ssn'
	 * 
	 * @throws an ERogFieldNotSetException in case the field has not being set
	 */
    @JsonIgnore
	public final void getSsnToOrThrow(XString val) {
		if ( ! hasSsn() ) throw new ERogFieldNotSetException("Field has not been set");
		getSsnTo(val); 
	}
	/**
     * Gets 'Ssn' as a newly created XString
     * 
     * @return The XString
     * 
     * @throws an ERogFieldNotSetException in case the field has not being set
     */
    @JsonIgnore
    public com.prilavia.lang.XString getSsnUnsafeOrThrow() {
		if ( ! hasSsn() ) throw new ERogFieldNotSetException("Field has not been set");
    	return getSsnUnsafe();
	}

	/**
	 * Gets String 'Ssn'.
	 */
    @JsonIgnore
	public final String getSsn(String defaultIfNotSet) {
		return hasSsn() ? getSsn() : defaultIfNotSet; 
	}
	/**
	 * Gets String 'Ssn' into 'XString', or defaultIfNotSet if the field has not been set
	 */
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString>T getSsnTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
		if ( ! hasSsn() ) return defaultIfNotSet;
		return getSsnTo(factory); 
	}
	/**
	 * Gets String 'Ssn' into 'XString'.
	 */
    @JsonIgnore
	public final void getSsnTo(XString val, XString defaultIfNotSet) {
		if ( hasSsn() ) getSsnTo(val);
		else val.setValue( defaultIfNotSet );
	}
	/**
	 * Gets 'Ssn' as an XString, or defaultIfNotSet if the field has not been set.
	 */
    @JsonIgnore
	public final com.prilavia.lang.XString getSsnUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
		return hasSsn() ? getSsnUnsafe() : defaultIfNotSet; 
	}
	
	/**
	 * Clears 'Ssn', causing it to no longer be set
	 */
    public final void clearSsn() {
		_usrSsn=null;
		_fieldBitmask[0] = _fieldBitmask[0] & ~2L;
	}

	/**
	 * @return True if Ssn has been set.
	 */
	public final boolean hasSsn() {
		return (_fieldBitmask[0] & 2L) == 2L;
	}

    /**
     * Serializes this object as JSON byte array
     * @return byte[]
     */
	public final byte[] serializeToByteArray() {
		try {
			sync();
			// The cached message is a String written by sync(), and it is encoded as UTF-8 to
			// match the "utf-8" decoding used in sync() and in the deserialize methods.
			try { return ((String)getMessage()).getBytes("UTF-8"); }
			catch(IOException e) { throw new RuntimeException(e); }
		}
		finally {
			setMessage( ENCODING_TYPE_JSON, null );
		}
	}

	/**
	 * Serializes this object as JSON byte array into a new ByteBuffer
	 * @return The created ByteBuffer.
	 */
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		try {
			// The finally block here drops the cached message a second time;
			// serializeToByteArray() has already done so on its own.
			return java.nio.ByteBuffer.wrap(serializeToByteArray());
		}
		finally {
			setMessage( ENCODING_TYPE_JSON, null );
		}
	}

	/**
	 * Serializes this ADM object as a Packet with JSON body
	 * @return PktPacket
	 */
	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		try {
			sync();
			// The packet created with type 258 is expected to carry a text body, since the cast to
			// PktBodyText fails otherwise.
			com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
			((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
			return packet;
		}
		finally {
			setMessage( ENCODING_TYPE_JSON, null );
		}
	}
	
    /**
     * Deserializes the provided JSON byte array into this property node
     * @param serialized
     * 
     * @return EmployeeSalarayUpdateMessage
     */
	public final EmployeeSalarayUpdateMessage deserializeFromByteArray(byte[] serialized) {
		try {
			// The whole array is decoded as UTF-8; a null array fails before clearContent(), so
			// the object is left unchanged in that case.
			String val = com.google.protobuf.ByteString.copyFrom(serialized).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage( ENCODING_TYPE_JSON, null );
			return this;
		}
		catch(Exception e) { throw new RuntimeException(e); }
	}
    
    /**
     * Deserializes the provided JSON buffer into this property node
     * @param serialized
     * 
     * @return EmployeeSalarayUpdateMessage
     */
	public final EmployeeSalarayUpdateMessage deserializeFromByteBuffer(java.nio.ByteBuffer serialized) {
    	serialized.mark();
    	try {
			// Copying exactly remaining() bytes decodes only the unread part of the buffer,
			// starting at its current position.
			String val = com.google.protobuf.ByteString.copyFrom(serialized,serialized.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage( ENCODING_TYPE_JSON, null );
			return this;
        }
		catch(Exception e) { throw new RuntimeException(e); }
		finally {
			// Resetting to the mark taken on entry puts the caller's buffer position back where it
			// was, on success and on failure.
			serialized.reset();
		}
    }
	
    /**
     * Deserializes the provided Packet into this EmployeeSalarayUpdateMessage
     * @param packet
     * 
     * @return EmployeeSalarayUpdateMessage
     */
	public final EmployeeSalarayUpdateMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
		try {
			// A packet whose body is not text fails the cast here, before any field is cleared.
			String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage( ENCODING_TYPE_JSON, null );
			return this;
		}
		catch(Exception e) { throw new RuntimeException(e); }
	}
        
    // =========================================================================
    // Utils
    // =========================================================================

	/*
	 * Sync this node
	 */
	public final void sync() {
		// sync type
		_xRogType=getType();

		// Sync json representation
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		
		try { 
			Factory.mapper.writeValue(baos,EmployeeSalarayUpdateMessage.this); 
			setMessage( ENCODING_TYPE_JSON, new String( baos.toByteArray(), "utf-8" ) );
		}
		catch(Exception e) {
			if(e instanceof RuntimeException) throw (RuntimeException)e; 
			else throw new RuntimeException(e);
		}
	}

	/**
	 * Determines whether Sync() needs to be called before serialization
	 * 
	 * @return true if Sync() needs to be called prior to serialization
	 */
	public boolean needsSync() {
		// Always returns false, so callers are never asked to call sync() first; the serialize
		// methods call sync() on their own.
		return false;
	}

	/**
	 * Creates a copy of this object
	 */
	public final EmployeeSalarayUpdateMessage copy() {
		// create() is static and is called here through the instance.
		EmployeeSalarayUpdateMessage copy = this.create();
		copyInto(copy);
		return copy;
	}

	/**
	 * Copies this object into <b>copy</b>
	 */
	public final void copyInto(EmployeeSalarayUpdateMessage copy) {
        // The check runs before any change, so a read-only target is never left partly copied.
        if(copy.readOnly == true) throw new IllegalStateException("copy target is read only");
		// An unset field on the source clears the target, so the copy reproduces the source's set
		// bits exactly and does not merge.
		if(hasSalary()) { copy.setSalary(getSalary()); }
		else { copy.clearSalary(); }
		if(hasSsn()) { copy.setSsn(getSsn()); }
		else { copy.clearSsn(); }
		copyCopyableFieldsToCopy(copy);
	}

	// The setting "nv.rog.useFieldReflectors" is read once when the class loads and defaults to
	// true.
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // The map is filled in the static block below and never changed afterward, so it can be shared
    // by all instances.
    private static final HashMap<String, RogField<EmployeeSalarayUpdateMessage,?>> reflectableFields = new HashMap<String, RogField<EmployeeSalarayUpdateMessage,?>>( 2 );
	private static final RogField<EmployeeSalarayUpdateMessage,Float> _accSalary = new RogField<EmployeeSalarayUpdateMessage,Float>(0L, "salary", EmployeeSalarayUpdateMessage.class, "salary", Float.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(EmployeeSalarayUpdateMessage node, Float value) {

            // A null Float clears the field, because the primitive setter cannot hold null.
            if ( value == null ) node.clearSalary();
            else node.setSalary(value);
        }

        @Override
        public final Float getValue(EmployeeSalarayUpdateMessage node) {
            return node.getSalary();
        }

        @Override
        public final boolean appendValueTo(EmployeeSalarayUpdateMessage node, XString target) {
            if ( node.hasSalary() == false ) return false;
            // An unset salary appends nothing and returns false, even though getSalary() would
            // give 0.0.
            return super.appendValueTo(node,target);
        }
        
        @Override
        public final boolean isFieldSet(EmployeeSalarayUpdateMessage node) {
            return node.hasSalary();
        }
     };

	private static final RogField<EmployeeSalarayUpdateMessage,String> _accSsn = new RogField<EmployeeSalarayUpdateMessage,String>(0L, "ssn", EmployeeSalarayUpdateMessage.class, "ssn", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(EmployeeSalarayUpdateMessage node, String value) {
            if ( value == null ) node.clearSsn();
            else node.setSsn(value);
        }

        @Override
        public final String getValue(EmployeeSalarayUpdateMessage node) {
            return node.getSsn();
        }

        @Override
        public final boolean appendValueTo(EmployeeSalarayUpdateMessage node, XString target) {
            if ( node.hasSsn() == false ) return false;
    		String value = node.getSsn();
    		// An ssn that is set is never null, because the setter clears the bit for null; the
    		// check here still guards the append.
    		if (value!=null) { target.append( value ); return true; }
    		return false;
        }
        
        @Override
        public final boolean isFieldSet(EmployeeSalarayUpdateMessage node) {
            return node.hasSsn();
        }
     };

    static {
        	    // Set all accessors as reflectable
        	    reflectableFields.put( "Salary", _accSalary );
        	    // Each field is registered under both its capitalized name and its JSON name, so
        	    // lookups work with either spelling.
        	    reflectableFields.put( "salary", _accSalary );
        	    reflectableFields.put( "Ssn", _accSsn );
        	    reflectableFields.put( "ssn", _accSsn );
    }

    /**
     * Determines whether a field with the provided <b>name</b> exists
     *
     * @param message The message to be queried
     * @param name The (case-sensitive) name of the field
     * 
     * @return true if the field exists, otherwise false
     */
    public final boolean fieldExists( Object message, String name ) { 
    	if ( name == null ) throw new IllegalArgumentException( "name cannot be null" );
    	// Names missing from the map fall back to reflective path lookup on the given message.
    	return reflectableFields.containsKey( name ) || UtlReflection.hasPath( message, name ); 
    }
    

    /**
     * Determines whether a field with the provided <b>name</b> is reflectable
     *
     * @param message The message to be queried
     * @param name The (case-sensitive) name of the field
     * 
     * @return true if the field is exists and is reflectable, otherwise false
     */
    public final boolean isFieldReflectable(Object message, String name) {
    	if ( name == null ) throw new IllegalArgumentException("name cannot be null");
        if ( reflectableFields.containsKey(name) ) return true;

        // A null return type means the name resolves to no property, so it is not reflectable;
        // arrays are likewise rejected.
        Class<?> c = UtlReflection.getUnwrappedReturnType( message.getClass(), name);
        if ( c == null || c.isArray() ) return false; 
        if ( c.isEnum() || c.isPrimitive() )  return true;
        
        if ( c == java.util.Date.class || 
        	 c == java.util.Currency.class || 
        	 c == String.class || XString.class.isAssignableFrom(c) ) return true;

        return false;
    }

    /**
     * Gets the value of a field in this node as a String
     *
     * @param message The message to be queried
     * @param name The (case-sensitive) name of the field
     * 
     * @return A string representation of the field's value, or null if not found.
     */
	public final String getFieldValueAsString(Object message, String name) {
    	if ( name == null ) throw new IllegalArgumentException("name cannot be null");
		// Dotted names are split into path parts; for example, "a.b" becomes ["a","b"] and goes
		// through reflection, while "ssn" stays a single part.
		return getFieldValueAsString(message, name.split("\\."));
	}

    /**
     * Gets the value of a field in this node as a String
     *
     * @param message The message to be queried
     * @param pathComponents The name components (split by .) for the field
     * 
     * @return A string representation of the field's value, or null if not found.
     */
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
    	if ( pathComponents == null || pathComponents.length == 0 ) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Multi-part paths are resolved by reflection against this node, and the message argument
        // is ignored for them.
        if ( pathComponents.length != 1 ) {
        	Object object = UtlReflection.getProperty(this, 0, pathComponents);
	        return object == null ? null : String.valueOf( object );
        }
        
        // An unknown single name returns null, as does a known field whose value is null.
        RogField<EmployeeSalarayUpdateMessage,?> accessor = reflectableFields.get(pathComponents[0]);
        if ( accessor != null ) {
            // For salary this always returns a value, so an unset salary is reported as "0.0"
            // here, unlike in appendFieldValueTo.
            Object val = accessor.getValue(this);
            if ( val != null ) return val.toString(); 
        }
        return null;
    }

    /**
     * Gets the value of a field in this node as a String
     *
     * @param message The message to be queried
     * @param name The (case-sensitive) name of the field
     * 
     * @return XString representation of the field's value, or null if not found.
     */
	public final XString getFieldValueAsRawString(Object message, String name) {
    	if ( name == null ) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

    /**
     * Gets the value of a field in this node as a String
     *
     * @param message The message to be queried
     * @param pathComponents The name components (split by .) for the field
     * 
     * @return XString representation of the field's value, or null if not found.
     */
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
    	if ( pathComponents == null || pathComponents.length == 0 ) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if ( pathComponents.length != 1 ) {
        	Object object = UtlReflection.getProperty(this, 0, pathComponents);
	        return object == null ? null : XString.create( object.toString() );
        }
        
        RogField<EmployeeSalarayUpdateMessage,?> accessor = reflectableFields.get(pathComponents[0]);
        if ( accessor != null ) {
            Object val = accessor.getValue(this);
            if ( val != null ) return XString.create( val.toString() ); 
        }
        return null;
    }

    /**
     * Appends the value of a field in this node to <b>target</b>
     *
     * @param message The message to be queried
     * @param name The (case-sensitive) name of the field
     * @param target The XString to append to
     * 
     * @return true if a value was appended, otherwise false.
     */
	public final boolean appendFieldValueTo(Object message, String name, XString target) {
    	if ( name == null ) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}
    
    /**
     * Appends the value of a field in this node to <b>target</b>
     *
     * @param node The node to be queried
     * @param pathComponents The name components (split by .) for the field
     * @param target The XString to append to
     * 
     * @return true if a value was appended, otherwise false.
     */
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
    	if ( pathComponents == null || pathComponents.length == 0 ) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if ( pathComponents.length != 1 ) {
        	Object object = UtlReflection.getProperty(this, 0, pathComponents);
	        if ( object == null ) return false;
	        target.append( object.toString() );
	        return true;
        }
        
        RogField<EmployeeSalarayUpdateMessage,?> accessor = reflectableFields.get(pathComponents[0]);
        // Unlike getFieldValueAsString, this path reports unset fields as false through each
        // accessor's appendValueTo.
        if ( accessor != null ) return accessor.appendValueTo(this,target);
        return false;
    }
	
    /**
     * @return EncodingType.Json
     */
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Json;
	}

	/**
	 * Get this object as a standalone raw data packet.
	 * 
	 * @return a PktPacket representation of this object
	 */
	public final com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}

	/**
	 * Sets the content of this object from a standalone packet
	 * @param packet
	 * 
	 * @return this object
	 */
	public final EmployeeSalarayUpdateMessage deserialize(com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	/**
	 * Does not set any field; returns this object unchanged.
	 * 
	 * @param fieldId The field ID
	 * @param value The value 
	 * 
	 * @return this object
	 */
	public final IStoreObject setFieldValue(int fieldId, Object value) {
		// The field id and value are ignored; nothing is changed and this object is returned.
		return this;
	}

    // =========================================================================

    /**
     * Serializes this object into permissible JSON
     * 
     * @param addAdmMetadata Whether to wrap the output with the ADM metadata
     * @param metadataName The name of the metadata object, "metadata" if null
     * @param dataName The name of the payload object, "data" if null
     * 
     * @return A JSON String representing this ADM object.
     */
	public final String toJsonString(final boolean addAdmMetadata, final String metadataName, final String dataName) {
		// A new mapper is built on each call, so the indent setting read next is applied per call
		// rather than fixed once.
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean doIndent = XRuntime.getValue( "nv.indent.json", false );

        // Auto-detection is switched off, so only members annotated with @JsonProperty, such as
        // the bitmask and xRogType, are written out.
        mapper
	        .configure( com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
	        .configure( com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
	        .configure( com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
	        .configure( com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
	        .configure( com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
	        .configure( com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure( com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true )
			.configure( com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false )
	        .configure( com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, doIndent );
		
		// Dates are formatted in GMT with millisecond precision; a value at midnight on the first
		// of a month is written as yyyyMM01-00:00:00.000.
		DateFormat df = new SimpleDateFormat( "yyyyMMdd-HH:mm:ss.SSS" );
		df.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat( df );

		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();

		try {
			// ADM Metadata
			if ( addAdmMetadata ) {
				StringBuffer sb = new StringBuffer();
				// The wrapper is built by hand as {"metadata": ..., "data": <object>}, and the
				// matching closing brace is written after the object.
				sb.append( "{\"" ).append( metadataName == null ? "metadata" : metadataName ).append( "\":" );  
				sb.append( metadataToJsonString() ).append( "," );
				sb.append( doIndent ? "\n" : " " );
				sb.append( "\"" ).append( dataName == null ? "data" : dataName ).append( "\":" );
				sb.append( doIndent ? "\n" : " " );
				baos.write(sb.toString().getBytes("utf-8"));
			}

			mapper.writeValue(baos,this);

			if ( addAdmMetadata ) {
				baos.write(( doIndent ? "\n}" : "}" ).getBytes("utf-8"));
			}

	        return new String( baos.toByteArray(), "utf-8" );
        }
		catch(Exception e) {
			if(e instanceof RuntimeException) throw (RuntimeException)e; 
			else throw new RuntimeException(e);
		}
	}

 	/**
     * Serializes this object into permissible JSON
     * 
     * @return A JSON String representing this ADM object.
     */
	public final String toJsonString() {
		return toJsonString(false,null,null);
	}

	protected final void visitFields(RogGraphVisitor visitor) {
		// Salary is visited as its float value even when it is not set, so an unset salary appears
		// as 0.0.
		visitField(visitor,"salary",Float.valueOf(getSalary()));
		visitField(visitor,"ssn",getSsn());
	}

	/**
	 * Determines whether all the required fields for this object are set.
	 * 
	 * @return True if all required fields are set.
	 */
	public final boolean isValid() {
		// Both fields are required: salary and ssn must each have their set bit.
		if ( hasSalary() == false ) return false;
		if ( hasSsn() == false ) return false;
		return true;
	}
	
    /**
     * Validates this message and returns any validation errors in <b>results</b>.
     * 
     * The provided results list should be reused across calls to this method 
     * to minimize object creation (i.e. call clear() on it before each 
     * invocation). Any errors prefix' strings should be written into the 
     * error messages to differentiate them.
     * 
     * @param The results list to write error messages into. Cannot be null.
     * @param The String value that should prefix each validation error message. May be null.
     */
	@Override
	public final void getValidationErrors(List<XString> results, String errorMessagePrefix) {
		// A null list is rejected before any check, even when every field is set.
		if(results == null) throw new IllegalStateException("Results list cannot be null.");
		if ( hasSalary() == false ) {
			// The initial capacity is the message length plus the prefix length; "salary is not
			// set" has 17 characters, so a 5-character prefix gives 22.
			XString errorMessage = XString.create(17 + (errorMessagePrefix == null ? 0 : errorMessagePrefix.length()), true );
			if ( errorMessagePrefix != null ) errorMessage.append(errorMessagePrefix);
			errorMessage.append("salary is not set");			
			results.add(errorMessage);
		}
		if ( hasSsn() == false ) {
			// "ssn is not set" has 14 characters, matching the capacity used here.
			XString errorMessage = XString.create(14 + (errorMessagePrefix == null ? 0 : errorMessagePrefix.length()), true );
			if ( errorMessagePrefix != null ) errorMessage.append(errorMessagePrefix);
			errorMessage.append("ssn is not set");			
			results.add(errorMessage);
		}
	}
	
	/**
	 * Returns a string representation of this object
	 */
	public final String toString() {
        DateFormat df = new java.text.SimpleDateFormat( "yyyyMMdd-HH:mm:ss.SSS" );
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        int c=0;
		// The counter c puts a comma before each field after the first, and unset fields are left
		// out entirely.
		if(hasSalary()) builder.append(0==c++?"":",").append("Salary=").append(getSalary());
		if(hasSsn()) builder.append(0==c++?"":",").append("Ssn=").append(getSsn());
        builder.append("}");
        return builder.toString();
    }

	// Bit 0 (value 1) records that salary is set and bit 1 (value 2) that ssn is set; the
	// has/clear methods read and mask these bits, so a new field must take the next free bit.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	@JsonProperty("xRogType")
	private short _xRogType;

	// Schema user data
	private float _usrSalary;
	private String _usrSsn;
};
