package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * A json encoded System object.
 */
@AdmGenerated(
encoding = "Json",
compatLevel = "4.1.0", 
admVersion = "Unknown Version", 
date = "3/6/24 10:39 PM", 
buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=1)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType"})
public final class System extends com.prilavia.rog.impl.RogNode implements ISystem, IRogJsonizable, com.prilavia.sma.MessageReflector {

    // Read once when the class loads, from the nv.rog.useFieldReflectors runtime setting,
    // defaulting to true.
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors",true) ;
    
    public final static System[] EMPTY_ARRAY = new System[0];

    // Always empty because this type has no fields, so single-name lookups fall through to the
    // generic reflection paths or return null.
    private static final HashMap<String, RogField<System, ?>> reflectableFields = new HashMap<>(0);
    
    // An empty bitmask, since there are no fields whose presence needs tracking; it is still
    // written to json under _xFieldBitmask_.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];


    // Copied from getType() at the start of each sync, so the serialized json always carries the
    // type id.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    private short _xRogType;
    
    System() throws Exception
    {
        // With null content nothing is deserialized and the result is an empty instance.
        this(null, null);
    }
        
    System(com.eaio.uuid.UUID id, String fileContent) throws Exception {
        // The final argument of 1 matches typeId=1 in the AdmFactoryInfo annotation.
        super((short)-1, (short)-1, (short)1, id, false);
        // Parsing happens before the reflector is registered, so the instance holds its content by
        // the time it reflects on itself.
        if(fileContent != null) deserializeFromJson(fileContent);
        setMessageReflector(this);
    }
    

    /**
     * Creates a new System instance
     */
    public static System create()
    {
        return Factory.createSystem();
    }
    
    /**
     * Creates a new System instance with the given id
     */
    public static System create(com.eaio.uuid.UUID id)
    {
        return Factory.createSystem(id);
    }
	

    /**
     * Creates a new System instance by deserializing the passed in raw json string
     * @param rawJson the raw json string describing the System instance to create
     *
     * @return System
     *
     * @throws RuntimeException if the content is invalid, or missing the System type
     */
    public static System createFromRawJson(String rawJson)
    {
        return Factory.createSystemFromRawJson(rawJson);
    }

    /**
     * Creates a new System instance by deserializing the passed in json string
     * @param json the json string describing the System instance to create
     *
     * @return System
     *
     * @throws RuntimeException if the content is invalid, or missing the System type
     */
    public static System createFromJson(String json)
    {
        return Factory.createSystemFromJson(json);
    }

    /**
     * Creates a new System instance by deserializing from the passed in json bytes.
     * @param serializedJson the json bytes describing the System instance to create
     *
     * @return System
     *
     * @throws RuntimeException if the content is invalid, or missing the System type
     */
    public static System createFromSerializedJson(ByteBuffer serializedJson)
    {
       return Factory.createSystemFromSerializedJson(serializedJson);
    }

    /**
     * Creates a new System instance by deserializing from the passed in json bytes.
     * @param serializedJson the json bytes describing the System instance to create
     *
     * @return System
     *
     * @throws RuntimeException if the content is invalid, or missing the System type
     */
    public static System createFromSerializedJson(byte[] serializedJson)
    {
        return Factory.createSystemFromSerializedJson(serializedJson);
    }

    // Expects json bytes, the same as createFromSerializedJson(byte[]).
    public static System createFrom(byte[] serializedJson)
    {
        return System.createFromSerializedJson(serializedJson);
    }

    /**
     *   Erases all content from this object (this type has no fields to clear)
     */
    public final void clearContent() {
    }


    /**
     * Unsupported operation for json encoded types
     */
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Outputs this object as an raw json string
     */
    public final String serializeToRawJson()
    {
        try {
           // sync leaves the fresh json in the message slot for getMessage to read; the finally
           // block then clears it, so no stale serialized text stays cached.
           sync();
           return (String)getMessage();
        }
        finally {
           setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /**
     * Outputs this object as an raw json string
     *
     * @return the json string representation of this object
     *
     * @throws RuntimeException if serialization of this object fails
     */
    public final String serializeToJson()
    {
        return serializeToRawJson();
    }

    /**
     * Unsupported operation for json encoded types
     */
    public final System deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Initializes this object by deserializing the passed in json string
     *
     * @param rawJson the raw json string describing the System to create
     *
     * @return System (this instance)
     *
     * @throws RuntimeException if the content failed to parse
     */
    public final System deserializeFromRawJson(String rawJson)
    {
        try {
            clearContent();
            // Updates this instance in place rather than building a new one; clearContent runs
            // first, so values from earlier content are dropped.
            Factory.mapper.reader().withValueToUpdate(this).readValue(rawJson);
            // Clears the cached serialized form so it cannot stand in for the newly parsed state.
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Initializes this object by deserializing the passed in json string
     *
     * @param json the json string describing the System instance to create
     *
     * @return System (this instance)
     *
     * @throws RuntimeException if the content failed to parse
     */
    public final System deserializeFromJson(String json)
    {
        return deserializeFromRawJson(json);
    }

    /**
     * Marks this object as read only, preventing any further modification
     */
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }

    /**
     *  Outputs this object as an raw json encoded byte array
     */
    public final byte[] serializeToByteArray()
    {
        try {
           sync();
           try
           {
               // Encodes as UTF-8, the charset that deserializeFromByteArray reads back.
               return ((String)getMessage()).getBytes("UTF-8");
           }
           catch(java.io.IOException ioe)
           {
               throw new RuntimeException(ioe);
           }
        }
        finally {
           setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /**
     *  Outputs this object as an json encoded ByteBuffer backed by a byte array
     */
    public final ByteBuffer serializeToByteBuffer()
    {
        try {
           return ByteBuffer.wrap(serializeToByteArray());
        }
        finally {
           // Clears the message slot a second time; serializeToByteArray has already cleared it in
           // its own finally block.
           setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /**
     *  Outputs this object as a raw json content pkt packet
     */
    public final PktPacket serializeToPacket()
    {
        try {
           sync();
           // Packet type 258 is built with a text body; deserializeFromPacket casts the body to
           // PktBodyText, so packets of other types are rejected there.
           PktPacket packet = PktFactory.getInstance().createPacket(258);
           ((PktBodyText) packet.getBody()).setText((String)getMessage());
           return packet;
        }
        finally {
           setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /**
     * Initializes this object by deserializing the given utf-8 json bytes
     *
     * @param array the bytes describing the System to create
     *
     * @return System (this instance)
     *
     * @throws RuntimeException if deserialization of the content fails
     */
    public final System deserializeFromByteArray(byte[] array)
    {
        try {
           // Decodes as UTF-8; bytes that are not valid UTF-8 are replaced, not rejected, before
           // the json is parsed.
           String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
           clearContent();
           Factory.mapper.reader().withValueToUpdate(this).readValue(val);
           setMessage(ENCODING_TYPE_JSON, null);
           return this;
        }
        catch(Exception e) {
          throw new RuntimeException(e);
        }
    }

    /**
     * Initializes this object by deserializing the bytes of the given ByteBuffer
     *
     * @param buffer the ByteBuffer containing bytes describing the System to create
     *
     * @return System (this instance)
     *
     * @throws RuntimeException if deserialization of the content fails
     */
    public final System deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // Marks the position so that the finally block restores it; the read consumes remaining()
        // bytes, but on return the caller's buffer position is unchanged, even when parsing fails.
        buffer.mark();
        try {
           String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
           clearContent();
           Factory.mapper.reader().withValueToUpdate(this).readValue(val);
           setMessage(ENCODING_TYPE_JSON, null);
           return this;
        }
        catch(Exception e) {
           throw new RuntimeException(e);
        }
        finally {
           buffer.reset();
        }
    }

    /**
     * Initializes this object from the given pkt packet body content
     * @param packet packet with a text body holding the json content
     *
     * @return System (this instance)
     *
     * @throws RuntimeException if the packet body is not a text body, or
     *                          if deserialization of the body content fails
     */
    public final System deserializeFromPacket(PktPacket packet)
    {
        try {
           String val = ((PktBodyText) packet.getBody()).getText();
           clearContent();
           Factory.mapper.reader().withValueToUpdate(this).readValue(val);
           setMessage(ENCODING_TYPE_JSON, null);
           return this;
        }
        catch(Exception e) {
           throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public final void sync()
    {
        // Updates the type field before writing, so the mapper always emits the current type.
        _xRogType = getType();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            Factory.mapper.writeValue(baos, this);
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        }
        catch(Exception e)
        {
            // Unchecked exceptions are rethrown as they are, so callers do not get a second layer
            // of wrapping.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Creates a new copy of this instance
     *
     * @return A copy of this instance
     */
    public final System copy()
    {
        final System copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copy this instance into the given copy target
     *
     * @throws IllegalStateException if the copy target isn't mutable
     */
    public final void copyInto(final System copy)
    {
        // Checked before copying so that a read-only target is never partly written.
        if(copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        copyCopyableFieldsToCopy(copy);
    }

    /**
     * Whether sync is needed
     */
    public boolean needsSync() {
        // Always false, because sync is called on demand by each serialize method.
        return false;
    }

    /**
     *  Whether this object has the given field name
     *
     *  @throws IllegalArgumentException if name is null or invalid
     */
    public final boolean fieldExists(Object message, String name)
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // The map is empty here, so this result comes only from the UtlReflection path check.
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    /**
     * Whether the given field name's value can be reflected on via <font color="#0000ff">getFieldValueAsString()</font> (<font color="#0000ff">true</font> for primitives, enums, Strings, Dates, Currencies, XStrings; <font color="#0000ff">false</font> for arrays and other types)
     *
     * @throws IllegalArgumentException if name is null or invalid
     */
    public final boolean isFieldReflectable(Object message, String name)
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        //do we have one already computed?
        if(reflectableFields.containsKey(name)) {
            return true;
        }
        //if not, check generically
        final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Arrays, and names that cannot be resolved, cannot be shown as one string value.
        if(c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) return true;
        if (c == java.util.Date.class) return true;
        if (c == java.util.Currency.class) return true;
        if (c == String.class) return true;
        if (com.prilavia.lang.XString.class.isAssignableFrom(c)) return true;
        return false;
    }

    /**
     * Gets a field's value as a string
     *
     * @throws IllegalArgumentException if name is null or invalid
     */
    public final String getFieldValueAsString(Object message, String name)
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // A dotted name such as "a.b" becomes the path ["a","b"] and is resolved as a nested path.
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * Gets a field's value as a string, given an nested path of field name components.
     *
     * @throws IllegalArgumentException if pathComponents are null/empty, or invalid
     */
    public final String getFieldValueAsString(Object message, final String[] pathComponents)
    {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if(pathComponents.length != 1) {
            // Paths with more than one component resolve through reflection from this instance;
            // the message argument is ignored.
            final Object object = com.prilavia.util.UtlReflection.getProperty(this,0,pathComponents) ;
            return object == null ? null : String.valueOf(object);
        } else {
            // For a single name the lookup always misses, because the map is empty, so this
            // returns null.
            RogField<System, ?> accessor = reflectableFields.get(pathComponents[0]);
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
     * Gets a field's value as a raw string
     *
     * @throws IllegalArgumentException if name is null or invalid
     */
    public final XString getFieldValueAsRawString(Object message, String name)
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * Gets a field's value as a raw string, given an nested path of field name components.
     *
     * @throws IllegalArgumentException if pathComponents are null/empty, or invalid
     */
    public final XString getFieldValueAsRawString(Object message, final String[] pathComponents)
    {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if(pathComponents.length != 1) {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this,0,pathComponents) ;
            return object == null ? null : XString.create(object.toString());
        } else {
            RogField<System, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                if(val != null) {
                    return XString.create(val.toString());
                }
            }
        }
        return null;
    }

    /**
     * Appends a field's string value to a target XString of the same dialect.
     *
     * @throws IllegalArgumentException if name is null or invalid
     */
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target)
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message,name.split("\\."), target);
    }

    /**
     * Appends a field's string value to a target XString of the same dialect, given an nested path of field name components.
     *
     * @throws IllegalArgumentException if name is null or invalid
     */
    public final boolean appendFieldValueTo(Object node, final String[] pathComponents, com.prilavia.lang.XString target)
    {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if(pathComponents.length != 1) {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this,0,pathComponents) ;
            if(object == null) return false;
            target.append(object.toString());
               return true;
        } else {
            RogField<System, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                   // Unreachable here because the map is empty, so single names return false.
                   return accessor.appendValueTo(this, target);
            }
        }
        return false;
    }

    /**
     * Gets the content encoding used by this object when persisting
     *
     * @see com.prilavia.ods.IStoreObject.EncodingType
     */
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
    {
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }

    /**
     * Serializes this object into a packet
     */
    public final com.prilavia.pkt.PktPacket serialize()
    {
        return serializeToPacket();
    }

    /**
     * Deserializes this object from the given packet
     */
    public final System deserialize(com.prilavia.pkt.PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    
    // No-op, since there are no fields to set; it returns this so calls can be chained.
    public final com.prilavia.ods.IStoreObject setFieldValue(int field, Object value)
    {
        return this;
    }

    @Override
    public final String toJsonString(boolean outputInEnvelope, String metadataKey, String dataKey) {
        // Builds a fresh mapper for each call; annotations-only detection means just the annotated
        // fields and members are written.
        final com.fasterxml.jackson.databind.ObjectMapper mapper  = new com.fasterxml.jackson.databind.ObjectMapper();
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json",false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are formatted in GMT with millisecond precision, for example
        // 20240101-12:00:00.000.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            if(outputInEnvelope) {
                final StringBuffer sb = new StringBuffer();
                // With the envelope, the output looks like {"metadata": <meta>, "data": <object>},
                // and a null key falls back to metadata or data.
                sb.append("{\"" + (metadataKey == null ? "metadata" : metadataKey) + "\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"" + (dataKey == null ? "data" : dataKey) + "\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(outputInEnvelope) {
                // Closes the envelope brace opened before the object was written.
                baos.write(indent ? "\n}".getBytes("utf-8") : "}".getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
    }


    /**
     * Returns a simple text representation of this object
     *
     */
    public final String toString()
    {
        // The date format is built but never used here, since there are no fields to print.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }

}
