/*
 * Holds one optional array of Enumeration values and moves it to and from JSON text through the
 * shared Jackson mapper in Factory. Whether the array is set is tracked by bit 0 of a one-element
 * bitmask: setters and the JSON setter turn it on, while clearing or assigning null turns it off.
 * Each serializer first calls sync(), which writes the JSON into the node's message slot under the
 * JSON encoding, then reads that text and clears the slot in a finally block. Each deserializer
 * first calls clearContent() and then lets the mapper update this same instance through the
 * annotated setter. The object is also its own MessageReflector and resolves dotted field paths
 * through UtlReflection.
 */
package com.prilavia.adm.test.unit.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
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
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * Jackson writes xRogType before enumArrayField because of the property order below, and typeId
 * 100 matches the type passed to the RogNode constructor.
 */
@AdmGenerated(
    encoding = "Json",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    buildInfo = "${build.version.string}", 
    date = "3/6/24 10:39 PM"
)
@AdmFactoryInfo(
    factoryClass = com.prilavia.adm.test.unit.json.Factory.class, 
    vfid = -1, 
    ofid = -1,
    typeId = 100
)
@JsonPropertyOrder( { "xRogType", "enumArrayField" })
public final class MessageWithEnumArrayField extends RogNode implements IMessageWithEnumArrayField, IRogJsonizable, MessageReflector {
    /** Represents an empty set of <code>MessageWithEnumArrayField</code> */
    public static final MessageWithEnumArrayField[] EMPTY_ARRAY = new MessageWithEnumArrayField[0];
    // Read once when the class loads from the runtime property nv.rog.useFieldReflectors, with
    // true as the default.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // no field accessors are registered for this type
    private static final HashMap<String, RogField<MessageWithEnumArrayField, ?>> reflectableFields = new HashMap<>(0);
    
    
    // Written to JSON as _xFieldBitmask_. Bit 0x1 records whether enumArrayField has been
    // assigned, and a single long is enough because this type has one field.
    @JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[];
        
    // Stores whatever array reference a setter was given, without copying it, so later changes to
    // that array by the caller show up in this node.
    private Enumeration[] _usrEnumArrayField = null;
    
    // sync() sets this from getType() just before writing, so the serialized JSON carries the
    // node's type as its first property.
    @JsonProperty("xRogType")
    private short _xRogType;

    // Builds an empty node with no id and no JSON to parse.
    MessageWithEnumArrayField() throws Exception {
        this(null, null);
    }

    // The bitmask must be allocated before deserializeFromJson runs, because the JSON setter
    // writes to _fieldBitmask[0]. Swapping these steps would throw a NullPointerException during
    // parsing. The reflector is registered only after any parsing has finished.
    MessageWithEnumArrayField(UUID id, String json) throws Exception {
        super((short)-1, (short)-1, (short)100, id, false);
        _fieldBitmask = new long[1];
        if(json != null) {
            deserializeFromJson(json);
        }
        
        setMessageReflector(this);
    }
    
    
    /**
        Creates a new unassigned instance of <code>MessageWithEnumArrayField</code>
        @return a new unassigned instance of <code>MessageWithEnumArrayField</code>
    */ 
    public static MessageWithEnumArrayField create() {
        // Construction is delegated to Factory, and the other static creators below work the same
        // way.
        return Factory.createMessageWithEnumArrayField();
    }
    
    /**
        Creates a new unassigned instance of <code>MessageWithEnumArrayField</code>
        @param id The oid to set the object to.
        @return a new unassigned instance of <code>MessageWithEnumArrayField</code>
    */
    public static MessageWithEnumArrayField create(UUID id) {
        return Factory.createMessageWithEnumArrayField(id);
    }
    
    /**
        Deserializes a new instance of <code>MessageWithEnumArrayField</code> from the specified <code>rawJson</code>
        
        @param rawJson The json to be deserialized.
        @return a new instance of <code>MessageWithEnumArrayField</code> deserialized from the specified <code>rawJson</code>
    */
    public static MessageWithEnumArrayField createFromRawJson(String rawJson) {
        return Factory.createMessageWithEnumArrayFieldFromRawJson(rawJson);
    }

    /**
        Deserializes a new instance of <code>MessageWithEnumArrayField</code> from the specified <code>json</code>
        
        @param json The json to be deserialized.
        @return a new instance of <code>MessageWithEnumArrayField</code> deserialized from the specified <code>json</code>
    */
    public static MessageWithEnumArrayField createFromJson(String json) {
        return Factory.createMessageWithEnumArrayFieldFromJson(json);
    }
    
    /**
        Deserializes a new instance of <code>MessageWithEnumArrayField</code> from the specified <code>serializedJson</code>
        
        @param serializedJson The json to be deserialized.
        @return a new instance of <code>MessageWithEnumArrayField</code> deserialized from the specified <code>serializedJson</code>
    */
    public static MessageWithEnumArrayField createFromSerializedJson(ByteBuffer serializedJson) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedJson(serializedJson);
    }
    
    /**
        Deserializes a new instance of <code>MessageWithEnumArrayField</code> from the specified <code>serializedJson</code>
        
        @param serializedJson The json to be deserialized.
        @return a new instance of <code>MessageWithEnumArrayField</code> deserialized from the specified <code>serializedJson</code>
    */
    public static MessageWithEnumArrayField createFromSerializedJson(byte[] serializedJson) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedJson(serializedJson);
    }

    /**
        Same as {@link #createFromSerializedJson(byte[])}
    */
    public static MessageWithEnumArrayField createFrom(byte[] serializedJson) {
        // An alias that passes the bytes unchanged to createFromSerializedJson(byte[]).
        return createFromSerializedJson(serializedJson);
    }
    
    // Resets the only field and its presence bit. Every deserializer calls this first so that keys
    // missing from the input leave the field unset instead of keeping an earlier value.
    public final void clearContent() {
        clearEnumArrayField();
    }
    
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        // Only JSON encoding is supported, so any protobuf request always throws.
        throw new UnsupportedOperationException();
    }
    
    // The finally block clears the message slot even when the cast or sync fails, so rendered JSON
    // is never left attached to the node between calls.
    public final String serializeToRawJson() {
        try{
            sync();
            return (String) getMessage();
        }finally{
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }
    
    @Override
    public final String serializeToJson() {
        return this.serializeToRawJson();
    }
    
    @Override
    public final MessageWithEnumArrayField deserializeFromProtobuf(com.google.protobuf.Message protobuf) {
        throw new UnsupportedOperationException();
    }
    
    // The mapper fills this instance in place. Content is cleared before parsing, so a parse
    // failure leaves the field empty rather than restored. Checked and unchecked exceptions are
    // both wrapped in a RuntimeException.
    public final MessageWithEnumArrayField deserializeFromRawJson(String json) {
        try {
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromJson(String json) {
        return this.deserializeFromRawJson(json);
    }
    
    
    
    /**
        Marks the object instance as read-only
    */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }
        
    
    
    
    // Returns a fixed id for the enumArrayField field; setFieldValue in this class does not use
    // it.
    public static final int getEnumArrayFieldFieldId() {
        return 32736;
    }
    
    
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        // The read-only check comes before any state changes, so a rejected call leaves both the
        // array and the bitmask untouched.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumArrayField = val;
        // Any non-null value sets the bit, including an empty array. For example, a mask of 0x0
        // becomes 0x1, and passing null turns 0x1 back into 0x0.
        if(val != null) {
            _fieldBitmask[0] = _fieldBitmask[0] | 0x1L;
        } else {
            _fieldBitmask[0] = _fieldBitmask[0] & ~0x1L;
        }
    }
    
    
    // Converts an iterator into an array and assigns it through setEnumArrayField. A null iterator
    // clears the field, and an iterator with no elements stores a zero-length array, which keeps
    // the bit set.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            setEnumArrayField((Enumeration[])null);
        } else {
            // Rewinds first, so elements already consumed by the caller are still included.
            val.toFirst();
            if(!val.hasNext()) {
                setEnumArrayField(new Enumeration[0]);
                return;
            } 
            
            Enumeration[] vArray;
            // For an array-backed iterator whose length equals its backing array's length, that
            // backing array is stored directly with no copy. Otherwise the slice is copied: a
            // backing array of 5 with offset 2 and length 3 gives a new array holding elements 2
            // to 4.
            if(val instanceof XArrayIterator) {
                final XArrayIterator<Enumeration> arrayIterator = ((XArrayIterator<Enumeration>)val);
                vArray = arrayIterator.array();
                if(vArray.length != arrayIterator.length()) {
                    vArray = new Enumeration[arrayIterator.length()];
                    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                }
            } else {
                // Any other iterator is walked twice, once to count and once to fill. It is
                // rewound at the end so the caller gets it back at its start.
                int len = 0;
                while (val.hasNext()) {
                    val.next();
                    len++;
                }
                vArray = new Enumeration[len];
                val.toFirst();
                for(int i=0; i<len; i++) {
                    vArray[i] = val.next();
                }
                val.toFirst();
            }
            setEnumArrayField(vArray);
        }
    }
    
    // Each call allocates a new array one element longer and copies the old elements into it. For
    // example, [A, B] plus C becomes a new [A, B, C]. Appending n elements one at a time therefore
    // does O(n²) copying in total. A null element is stored like any other value.
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Enumeration vArray[];
        if(_usrEnumArrayField == null){
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        // Goes through setEnumArrayField so the presence bit is set the same way as for a direct
        // assignment.
        setEnumArrayField(vArray);
    }
    
    /**
     * Sets the <code>enumArrayField</code> field in a fluent manner
     * @see #setEnumArrayField(Enumeration[])
     */
    @JsonIgnore
    public final MessageWithEnumArrayField enumArrayField(final Enumeration val[]) { this.setEnumArrayField(val); return this; }
    
    // Unlike setEnumArrayField, a null or empty list clears the field and its bit. A non-empty
    // list is copied into a new array, so later changes to the list do not reach this node.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }      
        if(val == null || val.isEmpty()) {
            _fieldBitmask[0] = _fieldBitmask[0] & ~0x1L;
            _usrEnumArrayField = null;
        } else {
            _usrEnumArrayField = new Enumeration[val.size()];
            for(int i = 0; i < val.size(); i++) {
                _usrEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] = _fieldBitmask[0] | 0x1L;
        }
    }
   
    // Because of NON_EMPTY, a null or zero-length array is left out of the JSON. An array that was
    // set but is empty therefore produces no enumArrayField key, although the bitmask is still
    // written.
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("enumArrayField")
    @Override
    public final Enumeration[] getEnumArrayField() { 
        return _usrEnumArrayField; 
    }

    /**
     * Returns <code>enumArrayField</code> if a value has been assigned or an empty array if not.
     * @return enumArrayField array or an empty array if not assigned
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull () { 
        // Returns the shared Enumeration.EMPTY_ARRAY when the field is unset, so callers never get
        // null here.
        Enumeration[] val = getEnumArrayField(); 
        return val == null ? Enumeration.EMPTY_ARRAY : val;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        // Builds a new list that holds the same element references. When the field is unset it
        // returns an empty list with capacity 0 rather than null.
        if(_usrEnumArrayField != null) {
            list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for(int i=0; i<_usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }    
    
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Iterates over the stored array itself, or over the shared empty array when unset,
        // without copying either.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }
    
    // Clears the field and its presence bit without a read-only check.
    @Override
    public final void clearEnumArrayField() {
        _usrEnumArrayField = null;
        _fieldBitmask[0] = _fieldBitmask[0] & ~0x1L;
    }
        
    // getBytes with a charset name can throw UnsupportedEncodingException, which is an
    // IOException, and that is why it is caught and wrapped here.
    @Override
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try {
                return ((String)getMessage()).getBytes("UTF-8");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }finally{
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    // serializeToByteArray already clears the message slot. The finally block here clears it a
    // second time, which has no further effect.
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try{
            return ByteBuffer.wrap(serializeToByteArray());
        }finally{
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }
    
    // Creates a packet of type 258 from the PktFactory singleton. The body is cast to PktBodyText,
    // so that packet type must come with a text body or the cast fails.
    @Override
    public final PktPacket serializeToPacket() {
        try{
            sync();
            PktPacket packet = PktFactory.getInstance().createPacket(258);        
            ((PktBodyText) packet.getBody()).setText((String)getMessage());
            return packet;
        }finally{
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }
    


    @Override
    public final MessageWithEnumArrayField deserializeFromByteArray(byte[] array) {
        try {
            // The bytes are decoded as UTF-8, matching the encoding used by serializeToByteArray.
            String val = ByteString.copyFrom(array).toStringUtf8();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromByteBuffer(ByteBuffer buffer) {
        // copyFrom moves the buffer's position to its limit. The mark set here and the reset in
        // the finally block return the position to where it started, even when parsing fails.
        buffer.mark();
        try {
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }finally{
            buffer.reset();
        }
    }
    
    @Override
    public final MessageWithEnumArrayField deserializeFromPacket(PktPacket packet) {
        try {
            // Reads the JSON text from the packet's text body, the same place serializeToPacket
            // stores it.
            String val = ((PktBodyText)packet.getBody()).getText();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    @Override
    public final void sync() {
        // Updates the type before writing so that the JSON reflects the node's current getType().
        // The bytes are decoded as UTF-8 and stored under the JSON encoding. RuntimeExceptions are
        // rethrown as they are, and checked exceptions are wrapped.
        _xRogType = this.getType();    
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(),"utf-8"));
        } catch (Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final MessageWithEnumArrayField copy() {
        // Creates a new instance through Factory and fills it with copyInto.
        final MessageWithEnumArrayField copy = create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(final MessageWithEnumArrayField copy) {
        // The target is checked before anything is written to it, so a read-only target is left
        // unchanged.
        if(copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        
        // This is a shallow copy: the array is new but holds the same element references. A null
        // source clears the target's field and its bit. copyCopyableFieldsToCopy then copies
        // whatever the RogNode base class copies.
        final Enumeration[] copier_enumArrayField = getEnumArrayField();
        if(copier_enumArrayField != null) {
            final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for(int i=0; i<copier_enumArrayField.length; i++) {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
            copy.setEnumArrayField(null);
        }
        
        
        copyCopyableFieldsToCopy(copy);
    }
        
    // Always returns false.
    public boolean needsSync() {
        return false;
    }
    
    
    @Override
    public final boolean fieldExists(Object message, String name) {
        // A null name throws. The accessor map is never filled in this class, so the check always
        // falls through to UtlReflection.hasPath on the object passed in.
        if(name == null){
            throw new IllegalArgumentException("name cannot be null");
        }

        if(MessageWithEnumArrayField.reflectableFields.containsKey(name)) {
            return true;
        }

        return UtlReflection.hasPath(message, name);
    }
    
    
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if(name == null){
            throw new IllegalArgumentException("name cannot be null");
        }

        if(MessageWithEnumArrayField.reflectableFields.containsKey(name)) {
            return true;
        }

        // Array types return false, so enumArrayField is never reported as reflectable. Enums,
        // primitives, Date, Currency, String and XString subtypes return true, and any other type
        // returns false.
        final Class<?> type = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if(type == null || type.isArray()) {
            return false;
        }

        if(type.isEnum() || type.isPrimitive()) {
            return true;
        } else if(type == Date.class
               || type == Currency.class
               || type == String.class
               || XString.class.isAssignableFrom(type)) {
            return true;
        }
        return false;
    }
    
    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if(name == null){
            throw new IllegalArgumentException("name cannot be null");
        }        
        
        // Splits on a literal dot, so "a.b" becomes ["a", "b"].
        return getFieldValueAsString(message, name.split("\\."));
    }    
    
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0){
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        
        // A single-component path is looked up only in the accessor map, which has no entries
        // here, so it returns null with no reflection fallback. Longer paths are resolved by
        // reflection starting at this node, not at the message argument.
        if(pathComponents.length == 1) {
            final RogField<MessageWithEnumArrayField, ?> accessor = MessageWithEnumArrayField.reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            }else{
                return null;
            }
        }

        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : String.valueOf(object);   
    }    
    
    public final XString getFieldValueAsRawString(Object message, String name) {
        if(name == null){
            throw new IllegalArgumentException("name cannot be null");
        }        
        
        // Splits the name on dots exactly as getFieldValueAsString does.
        return getFieldValueAsRawString(message, name.split("\\."));
    }    
    
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0){
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        
        // Follows the same lookup rules as getFieldValueAsString, but wraps a non-null result in a
        // new XString.
        if(pathComponents.length == 1) {
            final RogField<MessageWithEnumArrayField, ?> accessor = MessageWithEnumArrayField.reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                return val != null ? XString.create(val.toString()) : null;
            }else{
                return null;
            }
        }

        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : XString.create(object.toString());
    }
    
    
    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if(name == null){
            throw new IllegalArgumentException("name cannot be null");
        }        
        
        // Splits the name on dots and appends the result through the path-based overload.
        return appendFieldValueTo(message, name.split("\\."), target);
    }    
    
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if(pathComponents == null || pathComponents.length == 0){
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        
        // Returns false whenever nothing was appended, whether because the single-name accessor is
        // missing or because the reflected property is null.
        if(pathComponents.length == 1) {
            RogField<MessageWithEnumArrayField, ?> accessor = MessageWithEnumArrayField.reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                return accessor.appendValueTo(this, target);
            }else{
                return false;
            }
        }

        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        if(object == null) {
            return false;
        }
        target.append(object.toString());
        return true;
    }    
    
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Matches the JSON text produced by the serializers above.
        return IStoreObject.EncodingType.Json;
    }
     
    @Override
    public final PktPacket serialize() {
        // Packet-based store serialization is the same as serializeToPacket, and deserialize
        // mirrors deserializeFromPacket.
        return this.serializeToPacket();
    }
    
    @Override
    public final MessageWithEnumArrayField deserialize(PktPacket packet) {
        return this.deserializeFromPacket(packet);
    }
    
    // Ignores both arguments and returns this node unchanged.
    public final IStoreObject setFieldValue(int fieldId, Object value){
        return this;
    }

    /**
     * Returns a json representation of this object. 
     * 
     * Note: DateTime fields are represented as <code>yyyyMMdd-HH:mm:ss.SSS</code>
     * 
     * @param includeMetadata      Whether to include meta-data in the output
     * @param metadataObjectName   Optional name to customize the meta data object name if generating meta data
     * @param payloadObjectName    Optional name to customize the payload object name if generating meta data
     */
    @Override
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        // A new mapper is built for each call. With auto-detection turned off, only members
        // annotated with JsonProperty are written. Indentation comes from nv.indent.json, which
        // defaults to false.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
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

        // GMT date format used for DateTime fields
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates are formatted in GMT with the pattern above. This applies to the whole mapper,
        // even though this type declares no date fields.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata enabled, indent off and null names, the output is {"metadata":M,
            // "data": P}, where M comes from metadataToJsonString() and P is this node's JSON.
            if(includeMetadata){
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataObjectName == null ? "metadata" : metadataObjectName)).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append((payloadObjectName == null ? "data" : payloadObjectName)).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata){
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            // The whole stream, including any wrapper, is decoded as UTF-8.
            return new String(baos.toByteArray(),"utf-8");
        } catch (Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }        
    }
    
    
    /**
     * Returns a json representation of this object. 
     * 
     * Note: DateTime fields are represented as <code>yyyyMMdd-HH:mm:ss.SSS</code>
    */
    @Override
    public final String toJsonString() {
        // Produces only the node's JSON, with no metadata wrapper.
        return this.toJsonString(false, null, null);
    }
    
    
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Reports the array, which may be null, to the graph visitor under the name
        // enumArrayField.
        visitField(visitor, "enumArrayField", getEnumArrayField());
    }

    @Override
    public final boolean isValid() {
        // No constraints are checked, so every instance counts as valid.
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String prefix) {
        // A null results list throws. Otherwise nothing is added, because this type has no rules
        // to break.
        if(results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        
    }
    
    
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // The counter decides whether a leading comma is needed. With a single field there is
        // never one, so the result ends like {EnumArrayField=[X, Y]}, or {EnumArrayField=null}
        // when the field is unset.
        int count = 0;
        builder.append((0 == count++ ? "" : ",")).append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
