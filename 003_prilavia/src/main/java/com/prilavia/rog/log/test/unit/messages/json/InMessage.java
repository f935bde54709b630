/*
 * Holds one optional string field, 'val', as a message node encoded as JSON through Jackson, with
 * the field's presence tracked by bit 0 of a one-word bitmask. Each serialize method first calls
 * sync(), which stamps the node's type, writes this object with the Factory's shared mapper and
 * stores the text as the node's message. The method then reads that text and resets the stored
 * message to null in a finally block. Each deserialize method clears content, lets the mapper
 * update this instance in place through the annotated setter, and resets the stored message. Name
 * lookups check a static accessor table for single names and hand dotted paths to a reflection
 * utility.
 */
package com.prilavia.rog.log.test.unit.messages.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.prilavia.rog.impl.RogGraphVisitor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.TimeZone;

/**
 *	The Rog Application Data Model (ADM) generated Json message InMessage
 *
 */
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(
    factoryClass = com.prilavia.rog.log.test.unit.messages.json.Factory.class,
    vfid = -1000,
    ofid = -1000,
    typeId = 1)
@com.prilavia.adm.runtime.annotations.AdmGenerated(
    encoding = "Json",
    compatLevel = "4.1.0", 
    admVersion = "Unknown Version",
    date = "3/6/24 10:40 PM",
    buildInfo = "${build.version.string}")
@com.fasterxml.jackson.annotation.JsonPropertyOrder ({"xRogType", "val"})
@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public final class InMessage extends com.prilavia.rog.impl.RogNode implements IInMessage, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector
{
    // Shared zero-length array, so callers needing an empty result of this type need not allocate
    // one.
    public static final InMessage[] EMPTY_ARRAY = new InMessage[0];

    // Read once, when the class loads, from the runtime configuration, and true when the property
    // is not set.
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true); 
   
    // Accessor for 'val', registered in reflectableFields so single-name lookups reach the node's
    // own getter, setter and presence test without Java reflection.
    private static final com.prilavia.rog.impl.RogField<InMessage, String> _accVal = new com.prilavia.rog.impl.RogField<InMessage, String>(
        0,
        "val", 
        InMessage.class,
        "val", 
        String.class,
        null)
    {
        private static final long serialVersionUID = 1L; 

        @Override
        public final void setValue(InMessage obj, String val) {
            // A null value goes through clearVal, so the value and the presence bit are both reset
            // and hasVal() then reports false.
            if(val == null)
                obj.clearVal();
            else
                obj.setVal(val);
        }  

        @Override
        public final String getValue(InMessage obj) {
            return obj.getVal();
        }  

        @Override
        public final boolean appendValueTo(InMessage obj, com.prilavia.lang.XString target) {
            // Returns false without touching target when the field is unset. An empty string "" is
            // still set, so it appends nothing and returns true.
            if(!obj.hasVal())
                return false;

            final String val = obj.getVal();
            // Since setVal sets the bit only for non-null values, a set bit normally means a
            // non-null value; this test still covers a null reaching here.
            if(val != null) {
                target.append(val);
                return true;
            }
            else
                return false;    
        }  

        @Override
        public final boolean isFieldSet(InMessage obj) {
            // Presence comes from the bitmask, not from a null test on the value.
            return obj.hasVal();
        }
    };

    // Both "Val" and "val" map to the same accessor, so a lookup accepts either first-letter case.
    // Any other spelling, such as "VAL", finds nothing and falls to the reflection paths below.
    private static final HashMap<String, com.prilavia.rog.impl.RogField<InMessage, ?>> reflectableFields = new HashMap<String, com.prilavia.rog.impl.RogField<InMessage, ?>>(2 - 1);
    static {
        reflectableFields.put("Val", _accVal);
        reflectableFields.put("val", _accVal);
    }

    /*
     * Json property that tracks the bitmask of fields that have had non-null values set
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];  

    /*
     * Value of the 'val' field
     */
    private String _usrVal;     

    /*
     * Json property that tracks the rog type of the node
     */
    @JsonProperty(value = "xRogType")
    private short _xRogType;      

    /**
     * Constructs a new InMessage
     */
    InMessage() throws Exception {
        // Passes a null id and null json, so no deserialization runs and the field starts unset.
        this(null, null);
    }

    /**
     * Constructs a new InMessage
     * @param id The id to assign to the message
     * @param json If non-null, the json with which to initialize the message
     */
    InMessage(
        final com.eaio.uuid.UUID id,
        final String json) throws Exception 
    {
        // The three short values match vfid, ofid and typeId in the AdmFactoryInfo annotation on
        // this class.
        super((short) -1000,
              (short) -1000,
              (short) 1,
              id,
              false);
              
        // A non-null json is applied before the message reflector is set. A malformed string
        // surfaces from the constructor as the RuntimeException thrown by deserializeFromRawJson.
        if(json != null)             
            deserializeFromJson(json);
        
        // Set reflection immediately
        setMessageReflector(this);
    }

    /**
     * Creates a new InMessage instance.
     *
     * @return The new (uninitialised in terms of field content) instance.
     */
    public static com.prilavia.rog.log.test.unit.messages.json.InMessage create() {
        // The constructors are package-private, so code outside this package creates instances
        // through these Factory-backed methods.
        return com.prilavia.rog.log.test.unit.messages.json.Factory.createInMessage();
    }

    /**
     * Creates a new InMessage instance with the given id.
     *
     * @param id - The id to assign the node
     * @return The new (uninitialised in terms of field content) instance.
     */
    public static com.prilavia.rog.log.test.unit.messages.json.InMessage create(
        final com.eaio.uuid.UUID id) {
        return com.prilavia.rog.log.test.unit.messages.json.Factory.createInMessage(id);
    }
    
    /**
     * Creates a new InMessage instance initialized from a raw format json
     * @param json The json to initialize the node with
     * @return The new instance
     */
    public static com.prilavia.rog.log.test.unit.messages.json.InMessage createFromRawJson(
        final String json) {
        return com.prilavia.rog.log.test.unit.messages.json.Factory.createInMessageFromRawJson(json);
    }
    
    /**
     * Creates a new InMessage instance initialized from json
     * @param json The json to initialize the node with
     * @return The new instance
     */
    public static com.prilavia.rog.log.test.unit.messages.json.InMessage createFromJson(
        final String json) {
        return com.prilavia.rog.log.test.unit.messages.json.Factory.createInMessageFromJson(json);
    }

    /**
     * Creates a new InMessage instance initialized from serialized JSON in a ByteBuffer
     * @param buffer ByteBuffer containing serialized JSON to use to initialize the new instance
     * @return The new instance
     */
    public static com.prilavia.rog.log.test.unit.messages.json.InMessage createFromSerializedJson(
        final java.nio.ByteBuffer buffer) {
        return com.prilavia.rog.log.test.unit.messages.json.Factory.createInMessageFromSerializedJson(buffer);
    }

    /**
     * Creates a new InMessage instance initialized from serialized JSON in a byte array
     * @param bytes Byte array containing serialized JSON to use to initialize the new instance
     * @return The new instance
     */
    public static com.prilavia.rog.log.test.unit.messages.json.InMessage createFromSerializedJson(
        final byte[] bytes) {
        return com.prilavia.rog.log.test.unit.messages.json.Factory.createInMessageFromSerializedJson(bytes);
    }
    
    // Same result as createFromSerializedJson(byte[]).
    public static InMessage createFrom(
        final byte[] bytes) {
        return createFromSerializedJson(bytes);
    }

    // With one field, clearing content means clearing val and its bit. Every deserializer calls
    // this first, so a 'val' absent from incoming JSON does not keep an old value.
    public final void clearContent() {
        clearVal();
    }

    // No protobuf form exists for this JSON-encoded message, so this always throws.
    @Override
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // sync() leaves the JSON text in the node's message. The finally block resets it to null even
    // when the cast or sync fails, so cached text does not outlive the call.
    public final String serializeToRawJson() {
        try {
            sync();
            return (String)getMessage();
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final String serializeToJson() {
        // The raw and plain JSON forms are the same text.
        return serializeToRawJson(); 
    }

    // Always throws; only JSON input is accepted.
    @Override
    public final InMessage deserializeFromProtobuf(final Message message) {
        throw new UnsupportedOperationException();
    }

    public final InMessage deserializeFromRawJson(final String json) {
        try {
            clearContent();
            // withValueToUpdate makes the reader fill this instance rather than build a new one. A
            // "val" property reaches setVal through its @JsonProperty annotation, so a read-only
            // node fails there, and the failure is rethrown wrapped in a RuntimeException.
            com.prilavia.rog.log.test.unit.messages.json.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Drops any cached message text, so the next sync() reflects the newly read field
            // state.
            setMessage(ENCODING_TYPE_JSON, null);
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }           
        return this;
    }

    @Override
    public final InMessage deserializeFromJson(final String json) {
        return deserializeFromRawJson(json);
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /**
     * Gets the id of the val field
     */
    public static final int getValFieldId() {
        // Returns the same constant on every call. It is separate from the accessor's index 0 and
        // from bit 0 of the bitmask.
        return 32737;
    }  

    /* (non-Javadoc)
     * @see com.prilavia.rog.log.test.unit.messages.json.IInMessage#setVal(java.lang.String)
     */
    @Override
    @JsonProperty("val")    
    public final void setVal(final String val) {   
        // The check runs before any state change, so a rejected call leaves both the value and its
        // bit as they were.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrVal = val;        
        // Bit 0 mirrors whether the value is non-null. setVal("a") turns a mask of 0x0 into 0x1;
        // setVal(null) ANDs with ...FE and returns it to 0x0, leaving the other 63 bits alone. An
        // empty string still sets the bit.
        if(val != null) {
            // set the bit indicating that 'val' is non-null
            _fieldBitmask[0] |= 0x0000000000000001L;
        }
        else {
          // clear the bit indicating that 'val' is non-null
          _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFEL;
        }
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.rog.log.test.unit.messages.json.IInMessage#getVal()
     */
    @Override
    @JsonProperty("val")
    @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final String getVal() {
        // NON_NULL on this getter leaves "val" out of the written JSON when the value is null.
        return _usrVal;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.rog.log.test.unit.messages.json.IInMessage#lendVal(com.prilavia.lang.XString)
     */
    @Override
    @JsonIgnore
    public final void lendVal(
        final com.prilavia.lang.XString val) {
            
        // A null reference, an uninitialized XString and a null-valued XString all clear the field
        // through setVal(null).
        if(val == null || !val.isInitialized() || val.isNull())
            setVal((String)null);
        else {
            // Only an immutable XString is accepted. A mutable one throws IllegalArgumentException
            // before the field changes.
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setVal(val.getValue());
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.log.test.unit.messages.json.IInMessage#setValFrom(long)
     */
    @Override
    @JsonIgnore
    public final void setValFrom(
        final long val) {
            
        // Stores the decimal text, so 42 becomes "42" and -7 becomes "-7"; this always sets the
        // presence bit.
        setVal(String.valueOf(val));
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.rog.log.test.unit.messages.json.IInMessage#getValTo(com.prilavia.lang.XString.Factory)
     */
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getValTo(
        final com.prilavia.lang.XString.Factory<T> factory) { 
            
        // Returns null when the value is null. Otherwise it builds a new XString from the factory,
        // passing false as the second argument.
        final String val = getVal();
        if(val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.log.test.unit.messages.json.IInMessage#setValFrom(com.prilavia.lang.XString)
     */
    @Override
    @JsonIgnore
    public final void setValFrom(
        final com.prilavia.lang.XString val) { 
        
        // A null XString clears the field. An XString whose getValue() is null also ends in
        // setVal(null), which clears the bit.
        setVal((val != null) ? val.getValue() : (String)null);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.log.test.unit.messages.json.IInMessage#getValTo(com.prilavia.lang.XString)
     */
    @Override
    @JsonIgnore
    public final void getValTo(
        final com.prilavia.lang.XString val) { 
            
        // The target must be non-null. It receives the current value, or null when the field is
        // unset.
        val.setValue(getVal());
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.log.test.unit.messages.json.IInMessage#getValUnsafe()
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getValUnsafe() {
        // Wraps the current value in a new XString on each call.
        return com.prilavia.lang.XString.create(getVal());
    }

    @Override
    public final void clearVal() {
        // Resets only the value and bit 0. The AND mask keeps every other bit of the word as it
        // was.
        _usrVal = null;
        _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFEL;
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.log.test.unit.messages.json.IInMessage#hasVal()
     */
    @Override
    public final boolean hasVal() {
        // With the mask 0x1, a word of 0x3 gives 0x1 and reports true; 0x2 gives 0x0 and reports
        // false.
        return (_fieldBitmask[0] & 0x0000000000000001L) == 0x0000000000000001L;
    }

    @Override
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try {
                // Encodes the JSON text as UTF-8. The catch is needed because
                // UnsupportedEncodingException, which getBytes(String) declares, is an
                // IOException.
                return ((String)getMessage()).getBytes("UTF-8");
            } catch(final IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        try {
            // ByteBuffer.wrap shares the returned array instead of copying it.
            // serializeToByteArray has already reset the message, and this finally repeats the
            // reset.
            return java.nio.ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /**
     * Serialize the node to a packet
     * @return The packet containing the serialized node
     */
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        try {
            sync();
            // The body of the created packet is cast to a text body; a different body class would
            // raise ClassCastException before any text is set.
            final com.prilavia.pkt.PktPacket pkt = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            final com.prilavia.pkt.types.PktBodyText body = (com.prilavia.pkt.types.PktBodyText)pkt.getBody();
            body.setText((String)getMessage());
            return pkt;
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final InMessage deserializeFromByteArray(
        final byte[] bytes) {
        try {
            // The bytes are copied and decoded as UTF-8 before the field is cleared.
            String json = ByteString.copyFrom(bytes).toStringUtf8();
            // If parsing fails after this point, the node is left with val cleared and the failure
            // is rethrown wrapped.
            clearContent();
            com.prilavia.rog.log.test.unit.messages.json.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(ENCODING_TYPE_JSON, null);
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }           
        return this;
    }

    @Override
    public final InMessage deserializeFromByteBuffer(
        final java.nio.ByteBuffer buffer) {
        // copyFrom reads from position to limit and advances the position. mark and reset in
        // finally return the buffer to its starting position whether parsing succeeds or fails.
        buffer.mark();
        try {
            String json = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            com.prilavia.rog.log.test.unit.messages.json.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(ENCODING_TYPE_JSON, null);
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }           
        return this;
    }

    /**
     * Deserialize the node from a packet
     * @param pkt The packet from which to deserialize
     * @return The deserialized node
     */
    @Override
    public final com.prilavia.rog.log.test.unit.messages.json.InMessage deserializeFromPacket(
        final com.prilavia.pkt.PktPacket pkt) {
        try {
            // Expects the text body written by serializeToPacket; another body class throws
            // ClassCastException, which is rethrown wrapped.
            final com.prilavia.pkt.types.PktBodyText body = (com.prilavia.pkt.types.PktBodyText)pkt.getBody();
            String json = body.getText();
            clearContent();
            com.prilavia.rog.log.test.unit.messages.json.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(ENCODING_TYPE_JSON, null);
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }           
        return this;
    }

    @Override
    public final void sync() {
        // The type is stamped before writing so the JSON carries it. The class's property order
        // puts xRogType before val.
        _xRogType = getType();
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The properties written depend on the shared mapper's settings and on the
            // @JsonProperty annotations on the bitmask, the type field and the val getter.
            com.prilavia.rog.log.test.unit.messages.json.Factory.mapper.writeValue(baos, this);
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch(final Exception e) {
            // Unchecked exceptions pass through unchanged; checked ones are wrapped.
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }        
    }

    @Override
    public final com.prilavia.rog.log.test.unit.messages.json.InMessage copy() {
        // The copy starts as a fresh instance from create(), and copyInto fills it.
        final com.prilavia.rog.log.test.unit.messages.json.InMessage copy = com.prilavia.rog.log.test.unit.messages.json.InMessage.create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(
        final com.prilavia.rog.log.test.unit.messages.json.InMessage copy) {
        // The target's read-only state is checked before anything is written to it.
        if(copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        // Presence is copied exactly. An unset source clears the target even when the target
        // already held a value.
        if(hasVal()) {
            copy.setVal(getVal());
        } else {
            copy.clearVal();
        }
        // Runs after the field copy and is declared outside this class.
        copyCopyableFieldsToCopy(copy);
    }

    public boolean needsSync() {
        return false;
    }

    @Override
    public final boolean fieldExists(Object node, final String fieldName) {
        // A null name is rejected. A name found in the table counts as existing without inspecting
        // node; any other name, including dotted ones such as "a.val", is decided by
        // UtlReflection.hasPath.
        if(fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        
        // if the field is reflectable then we know it exists
        return reflectableFields.containsKey(fieldName) || com.prilavia.util.UtlReflection.hasPath(node, fieldName);
    }
      
    @Override
    public final boolean isFieldReflectable(Object node, final String fieldName) {
        if(fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
       
        // if the field is reflectable in this message, then return it
        if(reflectableFields.containsKey(fieldName)) {
            return true;
        }
        // else, it may be a nested field and thus we need to walk the tree and find out
        else {
            // get the last component of the property
            final Class<?> cls = com.prilavia.util.UtlReflection.getUnwrappedReturnType(node.getClass(), fieldName);
            
            // we don't support multi-values fields for native reflection 
            if(cls == null || cls.isArray()) {
                return false;    
            }       
            else {
                // Only enums, primitives, Date, Currency, String and XString subtypes are
                // accepted; any other class falls through to false.
                if(cls.isEnum() || cls.isPrimitive())
                    return true;
                // date and currency types
                else if(cls == java.util.Date.class || cls == java.util.Currency.class) {
                    return true;
                }
                // string and xstring classes
                else if(cls == java.lang.String.class || com.prilavia.lang.XString.class.isAssignableFrom(cls)) {
                    return true;
                }
            }
        }
        
        // it's not reflectable
        return false;
    }
    
    @Override
    public final String getFieldValueAsString(Object node, final String fieldName) {
        if(fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        
        // pull out the component names
        return getFieldValueAsString(node, fieldName.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object node, final String[] pathComponents) {
        // A null or empty array is rejected before any lookup.
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        
        // regularly reflect up the graph
        if(pathComponents.length != 1) {
            @SuppressWarnings("hiding")
            final Object value = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return value == null ? null : String.valueOf(value);
        }

        // handle fields at the scope of this node
        else {
            // An unknown single name returns null, the same result as a known but unset field.
            final com.prilavia.rog.impl.RogField<InMessage, ?> field = reflectableFields.get(pathComponents[0]);
            if(field != null) {
                final Object value = field.getValue(this);
                if(value != null)
                    return value.toString();
                else
                    return null;    
            }
            else
                return null;
        }
    }
    
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object node, final String fieldName) {
        if(fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        
        // pull out the component names
        return getFieldValueAsRawString(node, fieldName.split("\\."));
    }
    
    // Same lookup as getFieldValueAsString, but each found value is wrapped in a new XString.
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object node, final String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        
        // regularly reflect up the graph
        if(pathComponents.length != 1) {
            @SuppressWarnings("hiding")
            final Object value = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return value == null ? null : com.prilavia.lang.XString.create(value.toString());
        }

        // handle fields at the scope of this node
        else {
            final com.prilavia.rog.impl.RogField<InMessage, ?> field = reflectableFields.get(pathComponents[0]);
            if(field != null) {
                final Object value = field.getValue(this);
                if(value != null)
                    return com.prilavia.lang.XString.create(value.toString());
                else
                    return null;    
            }
            else
                return null;
        }
    }
      
    @Override
    public final boolean appendFieldValueTo(Object node, final String fieldName, final com.prilavia.lang.XString target) {
        if(fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        
        // pull out the component names
        return appendFieldValueTo(node, fieldName.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object node, final String[] pathComponents, final com.prilavia.lang.XString target) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        
        // regularly reflect up the graph
        if(pathComponents.length != 1) {
            @SuppressWarnings("hiding")
            final Object value = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            // A null property appends nothing and returns false.
            if(value == null) {
                return false;
            }
            target.append(value.toString());
            return true;
        }
        // handle fields at the scope of this node
        else {
            final com.prilavia.rog.impl.RogField<InMessage, ?> field = reflectableFields.get(pathComponents[0]);      
            if(field != null) {
                // The accessor returns false when val is unset, so the result reports whether
                // anything was appended.
                return field.appendValueTo(this, target);
            }
            return false;
        }
    }
  
    // This message's content is always reported as JSON.
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }

    // Packet serialization and deserialization are the same as serializeToPacket and
    // deserializeFromPacket.
    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final com.prilavia.rog.log.test.unit.messages.json.InMessage deserialize(
        final com.prilavia.pkt.PktPacket pkt) {
        return deserializeFromPacket(pkt);
    }   
    
    public final com.prilavia.ods.IStoreObject setFieldValue(int fieldId, Object value) {
        return this;
    }
    
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a mapper separate from Factory.mapper on each call. Auto-detection of getters,
        // fields, setters and creators is switched off, so only annotated members are written.
        ObjectMapper mapper = new ObjectMapper();

        // configure
        final boolean writeIndentedJson = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, writeIndentedJson);
        
        // configure the Date formatter
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates are written in GMT with the given pattern. Each call gets its own formatter, so no
        // SimpleDateFormat, which is not thread-safe, is shared between calls.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
                     
        // check for a metadata part
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata and null names and no indentation, the result is {"metadata":M,
            // "data": P}, where M comes from metadataToJsonString() and P is the payload written
            // below.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName==null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(writeIndentedJson ? "\n" : " ");
               
                sb.append("\"").append(payloadObjectName==null ? "data" : payloadObjectName).append("\":");
                sb.append(writeIndentedJson ? "\n" : " ");
               
                // write the metadata and payload objects
                baos.write(sb.toString().getBytes("utf-8"));
            }
               
            // Jackson closes its output stream by default, but closing a ByteArrayOutputStream has
            // no effect, so the closing brace can still be written afterwards.
            mapper.writeValue(baos, this);
            
            if(includeMetadata) {
                baos.write(((writeIndentedJson ? "\n}" : "}")).getBytes("utf-8"));
            }
    
            // Without metadata, the result is just the payload object.
            return new String(baos.toByteArray(), "utf-8");
        } catch(final Exception e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }        
    }

    @Override
    public final String toJsonString() {
        // Payload only, with no metadata wrapper.
        return toJsonString(false,null, null);
    }

    @Override
    protected final void visitFields(final RogGraphVisitor visitor) {
         // Visits the single field, passing its current value even when it is null.
         visitField(visitor, "val", getVal());
    } 
    
    @Override
    public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");

        // c records whether a comma is needed before the next field. With one field, the output
        // ends in " {Val=abc}", or " {}" when val is unset.
        int c = 0;
        if(hasVal()) {
            builder.append((0 == c++) ? "" : ",").append("Val=").append(getVal());
        }    
        builder.append("}");
        return builder.toString();
    }
}
