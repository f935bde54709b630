package com.prilavia.adm.test.unit.evo.v2.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(
    encoding="Json",
    compatLevel="4.1.0",
    admVersion="Unknown Version",
    date="3/6/24 10:39 PM",
    buildInfo="${build.version.string}"
)
@AdmFactoryInfo(
    factoryClass=Factory.class,
    vfid=-100,
    ofid=-100,
    typeId=2
)
@JsonPropertyOrder({
    "xRogType",
    "IntField",
    "CharEnumField",
    "NewIntField",
    "CharEnumArrayField",
    "ChildField"
})
public final class EvoMessage
    extends RogNode
    implements
        IEvoMessage,
        IRogJsonizable,
        MessageReflector {

    public static final EvoMessage[] EMPTY_ARRAY = new EvoMessage[0];

    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Accessor used by name-based reflection. A null value clears the field instead of unboxing,
    // and appendValueTo writes nothing and returns false when the field is unset.
    private static final RogField<EvoMessage, Integer> _accIntField = new RogField<EvoMessage, Integer>(0, "intField", EvoMessage.class, "intField", Integer.class, null) {

        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(EvoMessage node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else{
               node.setIntField(value);
            }
        }

        @Override
        public final Integer getValue(EvoMessage node) {
            return node.getIntField();
        }

        @Override
        public final boolean appendValueTo(EvoMessage node, XString target) {
            if (!node.hasIntField()) {
                return false;
            }
            target.append(node.getIntField());
            return true;
        }

        @Override
        public final boolean isFieldSet(EvoMessage node) {
            return node.hasIntField();
        }
    };
    private static final RogField<EvoMessage, CharEnumeration> _accCharEnumField = new RogField<EvoMessage, CharEnumeration>(0, "charEnumField", EvoMessage.class, "charEnumField", CharEnumeration.class, null) {

        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(EvoMessage node, CharEnumeration value) {
            if (value == null) {
                node.clearCharEnumField();
            } else{
               node.setCharEnumField(value);
            }
        }

        @Override
        public final CharEnumeration getValue(EvoMessage node) {
            return node.getCharEnumField();
        }

        // The enum is appended by name() rather than toString(). The null check returns false even
        // if the set bit were somehow present without a value.
        @Override
        public final boolean appendValueTo(EvoMessage node, XString target) {
            if (!node.hasCharEnumField()) {
                return false;
            }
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
    private static final RogField<EvoMessage, Integer> _accNewIntField = new RogField<EvoMessage, Integer>(0, "newIntField", EvoMessage.class, "newIntField", Integer.class, null) {

        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(EvoMessage node, Integer value) {
            if (value == null) {
                node.clearNewIntField();
            } else{
               node.setNewIntField(value);
            }
        }

        @Override
        public final Integer getValue(EvoMessage node) {
            return node.getNewIntField();
        }

        @Override
        public final boolean appendValueTo(EvoMessage node, XString target) {
            if (!node.hasNewIntField()) {
                return false;
            }
            target.append(node.getNewIntField());
            return true;
        }

        @Override
        public final boolean isFieldSet(EvoMessage node) {
            return node.hasNewIntField();
        }
    };
    // Each accessor is registered under both the capitalized JSON property name and the
    // lower-camel field name. So "IntField" and "intField" resolve to the same accessor. The
    // capacity of 3 is below the six entries, so the map resizes while it is filled.
    private static final HashMap<String, RogField<EvoMessage, ?>> reflectableFields = new HashMap<String, RogField<EvoMessage, ?>>(3);
    static {
        reflectableFields.put("IntField", _accIntField);
        reflectableFields.put("intField", _accIntField);
        reflectableFields.put("CharEnumField", _accCharEnumField);
        reflectableFields.put("charEnumField", _accCharEnumField);
        reflectableFields.put("NewIntField", _accNewIntField);
        reflectableFields.put("newIntField", _accNewIntField);
    }

    // Fields
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask =  new long[1];
    // user variables
    private int _usrIntField;
    private CharEnumeration _usrCharEnumField;
    private int _usrNewIntField;
    private CharEnumeration[] _usrCharEnumArrayField;
    private EvoEntity _usrChildField;

    @JsonProperty("xRogType")
    private short _xRogType;

    /**
     * package level constructor
     */
    EvoMessage()
        throws Exception {
        this(null, null);
    }

    /**
     * package level constructor that is used by the factory upon creation or deserialization.
     */
    EvoMessage(
        UUID id,
        String json)
        throws Exception {
        // The -100, -100, 2 passed to the superclass match vfid, ofid and typeId in
        // AdmFactoryInfo, so this node reports the type its factory registers.
        super((short)-100, (short)-100, (short)2, id, false);
        // A null json gives an empty node. The reflector is installed after any deserialization
        // has finished.
        if(json != null) {
            deserializeFromJson(json);
        }
        setMessageReflector(this);
    }

    /**
     * Creates a new instance of EvoMessage
     * @return A EvoMessage.
     */
    public static EvoMessage create() {
        return Factory.createEvoMessage();
    }

    /**
     * Creates a new instance of EvoMessage with the specified id.
     *
     * @param    id    The id
     * @return A EvoMessage.
     */
    public static EvoMessage create(UUID id) {
        return Factory.createEvoMessage(id);
    }

    /**
     * Creates a new instance of EvoMessage from the specified json string.
     *
     * @param    json    The json representation
     * @return A EvoMessage.
     */
    public static EvoMessage createFromRawJson(String json) {
        return Factory.createEvoMessageFromRawJson(json);
    }

    /**
     * Creates a new instance of EvoMessage from the specified json string.
     *
     * @param    json    The json representation
     * @return A EvoMessage.
     */
    public static EvoMessage createFromJson(String json) {
        return Factory.createEvoMessageFromJson(json);
    }

    /**
     * Create a EvoMessage from the specified serialized json buffer.
     *
     * @param    serializedJson    The serialized json representing the EvoMessage.
     * @return A EvoMessage.
     */
    public static EvoMessage createFromSerializedJson(java.nio.ByteBuffer serializedJson) {
        return Factory.createEvoMessageFromSerializedJson(serializedJson);
    }

    /**
     * Create a EvoMessage from the specified serialized json bytes.
     *
     * @param    serializedJson    The serialized json representing the EvoMessage.
     * @return A EvoMessage.
     */
    public static EvoMessage createFromSerializedJson(byte[] serializedJson) {
        return Factory.createEvoMessageFromSerializedJson(serializedJson);
    }
	
    /**
     * Create a EvoMessage from the specified serialized json bytes.
     *
     * @param    serializedJson    The serialized json representing the EvoMessage.
     * @return A EvoMessage.
     */
    public static EvoMessage createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    public final void clearContent() {
        clearIntField();
        clearCharEnumField();
        clearNewIntField();
        clearCharEnumArrayField();
        // The child's content is cleared before the reference is dropped. Any other holder of that
        // same entity therefore sees it emptied.
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        
    }

    @Override
    public final Message serializeToProtobuf() {
    	throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson() {
        // The cached text only lives for the length of this call: the finally block always drops
        // it, so the JSON is produced again by sync() on every serialize.
        try {
            sync();
            return (String)getMessage();
        }
        finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final String serializeToJson() {
    	return serializeToRawJson();
    }

    @Override    
    public final EvoMessage deserializeFromProtobuf(Message message) {
    	throw new UnsupportedOperationException();
    }

    public final EvoMessage deserializeFromRawJson(String json) {
        try {
            // The clear must come before the read. Otherwise values from earlier content would
            // survive for every property the JSON leaves out.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final EvoMessage deserializeFromJson(String json) {
    	return deserializeFromRawJson(json);
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        // Read-only status is passed down to the child, so it cannot be changed through the
        // message either.
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        
    }
	

    // IntField
    /**
     * @return The field identifier for the int field IntField
     */
    public final static int getIntFieldFieldId() {
        return 1;
    }

    /**
     * Sets the IntField field.
     *
     * @param    val    The integer value to assign to this field.
     */
    @Override
    @JsonProperty("IntField")
    public final void setIntField(int val) {
        // Primitive fields have no null value, so their setters always set the bit. Only the clear
        // method removes it, and it also resets the value to 0.
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrIntField = val;
        _fieldBitmask[0] |= 0x1;
    }

    // setter and getter for property IntField
    /**
     * Sets the IntField property in a fluent way
     *
     * @param    val    The value as an int.
     *
     * @return this instance, fluently
     */
    @JsonIgnore
    public final EvoMessage intField(int val) {
        setIntField(val);
        return this;
    }

    /**
     * Get the value of IntField
     *
     * @return The value as an int.
     */
    @Override
    @JsonProperty("IntField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return _usrIntField;
    }

    /**
     * Get the value of IntField or throw an exception if it has not been set.
     *
     * @return The value as an int.
     */
    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) {
           throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    /**
     * Get the value of IntField or return the specified default value if it has not been set.
     *
     * @param    defaultIfNotSet    The value to return if the field has not been set.
     *
     * @return The value as an int.
     */
    @Override
    @JsonIgnore
    public final int getIntField(final int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
     * Clears IntField causing hasIntField() to return false.
     */
    @Override
    public final void clearIntField() {
        _usrIntField = 0;
        _fieldBitmask[0] &= ~0x1;
    }

    /**
     * @return Whether the IntField field is set.
     */
    @Override
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & 0x1) == 0x1;
    }


    // CharEnumField
    /**
     * @return The field identifier for the int field CharEnumField
     */
    public final static int getCharEnumFieldFieldId() {
        return 2;
    }

    /**
     * Sets the CharEnumField field.
     *
     * @param    val    The value to set
     */
    @Override
    @JsonProperty("CharEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        // For object fields, setting null is the same as clearing: the presence bit always tracks
        // whether the reference is non-null.
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrCharEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x2;
        } else {
            _fieldBitmask[0] &= ~0x2;
        }
    }

    // setter and getter for property CharEnumField
    /**
     * Sets the CharEnumField property in a fluent way
     *
     * @param    val    The value as an CharEnumeration.
     *
     * @return this instance, fluently
     */
    @JsonIgnore
    public final EvoMessage charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    /**
     * Get the value of CharEnumField
     *
     * @return The value as an CharEnumeration.
     */
    @Override
    @JsonProperty("CharEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        return _usrCharEnumField;
    }

    /**
     * Get the value of CharEnumField or throw an exception if it has not been set.
     *
     * @return The value as an CharEnumeration.
     */
    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
           throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    /**
     * Get the value of CharEnumField or return the specified default value if it has not been set.
     *
     * @param    defaultIfNotSet    The value to return if the field has not been set.
     *
     * @return The value as an CharEnumeration.
     */
    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    /**
     * Clears CharEnumField causing hasCharEnumField() to return false.
     */
    @Override
    public final void clearCharEnumField() {
        _usrCharEnumField = null;
        _fieldBitmask[0] &= ~0x2;
    }

    /**
     * @return Whether the CharEnumField field is set.
     */
    @Override
    public final boolean hasCharEnumField() {
        return (_fieldBitmask[0] & 0x2) == 0x2;
    }


    // NewIntField
    /**
     * @return The field identifier for the int field NewIntField
     */
    public final static int getNewIntFieldFieldId() {
        return 5;
    }

    /**
     * Sets the NewIntField field.
     *
     * @param    val    The integer value to assign to this field.
     */
    @Override
    @JsonProperty("NewIntField")
    public final void setNewIntField(int val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrNewIntField = val;
        _fieldBitmask[0] |= 0x4;
    }

    // setter and getter for property NewIntField
    /**
     * Sets the NewIntField property in a fluent way
     *
     * @param    val    The value as an int.
     *
     * @return this instance, fluently
     */
    @JsonIgnore
    public final EvoMessage newIntField(int val) {
        setNewIntField(val);
        return this;
    }

    /**
     * Get the value of NewIntField
     *
     * @return The value as an int.
     */
    @Override
    @JsonProperty("NewIntField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getNewIntField() {
        return _usrNewIntField;
    }

    /**
     * Get the value of NewIntField or throw an exception if it has not been set.
     *
     * @return The value as an int.
     */
    @Override
    @JsonIgnore
    public final int getNewIntFieldOrThrow() {
        if (!hasNewIntField()) {
           throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getNewIntField();
    }

    /**
     * Get the value of NewIntField or return the specified default value if it has not been set.
     *
     * @param    defaultIfNotSet    The value to return if the field has not been set.
     *
     * @return The value as an int.
     */
    @Override
    @JsonIgnore
    public final int getNewIntField(final int defaultIfNotSet) {
        return hasNewIntField() ? getNewIntField() : defaultIfNotSet;
    }

    /**
     * Clears NewIntField causing hasNewIntField() to return false.
     */
    @Override
    public final void clearNewIntField() {
        _usrNewIntField = 0;
        _fieldBitmask[0] &= ~0x4;
    }

    /**
     * @return Whether the NewIntField field is set.
     */
    @Override
    public final boolean hasNewIntField() {
        return (_fieldBitmask[0] & 0x4) == 0x4;
    }


    // CharEnumArrayField
    /**
     * @return The field identifier for the int field CharEnumArrayField
     */
    public final static int getCharEnumArrayFieldFieldId() {
        return 3;
    }

    /**
     * Sets the CharEnumArrayField field.
     *
     * @param    val    The value to set
     */
    @Override
    @JsonProperty("CharEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrCharEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x8;
        } else {
            _fieldBitmask[0] &= ~0x8;
        }
    }

    /**
     * Sets the CharEnumArrayField field with the contents of the specified iterator.
     *
     * @param    val    The CharEnumeration iterator that contains the values to use to set the CharEnumArrayField field.
     */
    @Override
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setCharEnumArrayField(null);
            return;
        }
        // The iterator is rewound before reading. An exhausted or empty iterator stores a
        // zero-length array, which counts as set, unlike the null case.
        val.toFirst();
        if (!val.hasNext()){ 
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }

        CharEnumeration[] vArray;
        // An array iterator's backing array is reused with no copy when it spans the whole array,
        // so later writes to that array show through this field. A sub-range is copied out using
        // its offset and length. For example, offset 2 and length 3 over a 5-slot array give a new
        // 3-element array.
        if (val instanceof XArrayIterator) {
            XArrayIterator<CharEnumeration> arrayIterator = (XArrayIterator<CharEnumeration>)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new CharEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else {
            // A generic iterator is walked twice, once to count and once to fill, and then rewound
            // a third time, so it must give the same sequence after each toFirst().
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for(int i=0; i<len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setCharEnumArrayField(vArray);
    }

    /**
     * Add a CharEnumeration.
     */
    @Override
    @JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Each add allocates a new array one slot longer and copies the old one, so n adds cost
        // O(n²) copying. A null value is stored as an element.
        CharEnumeration vArray[];
        if (_usrCharEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new CharEnumeration[_usrCharEnumArrayField.length+1];
            System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    // setter and getter for property CharEnumArrayField
    /**
     * Sets the CharEnumArrayField property in a fluent way
     *
     * @param    val    The value as an array of CharEnumeration.
     *
     * @return this instance, fluently
     */
    @JsonIgnore
    public final EvoMessage charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    /**
     * Sets the CharEnumArrayField field from a List.
     *
     * @param    val    The List to use to set the values. null or empty values will clear the value.
     */
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Unlike setCharEnumArrayField, an empty list stores null and clears the bit. The array
        // setter would keep a zero-length array as set.
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x8;
            _usrCharEnumArrayField = null;
        }
        else {
            _usrCharEnumArrayField = new CharEnumeration[val.size()];
    
            for (int i=0; i<val.size(); i++) {
                _usrCharEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x8;
        }
    }

    /**
     * Get the value of CharEnumArrayField
     *
     * @return The value as an array of CharEnumeration.
     */
    @Override
    @JsonProperty("CharEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        return _usrCharEnumArrayField;
    }

    /**
     * Get the value of CharEnumArrayField. If the field is null, and empty array is
     * returned.
     *
     * @return The value as an array of CharEnumeration.
     */
    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    /**
     * Get a XIndexedList of CharEnumeration items
     */
    @Override
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_usrCharEnumArrayField != null) {
            // The list holds copies of the element references, so changes to the list do not reach
            // the field's array.
            list = new XIndexedList(_usrCharEnumArrayField.length);
            for(int i=0; i< _usrCharEnumArrayField.length; i++) {
                list.add(_usrCharEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList(0);
        }
        return list;
    }

    /**
     * Get a XIterator of CharEnumeration items
     */
    @Override
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears CharEnumArrayField.
     */
    @Override
    public final void clearCharEnumArrayField() {
        _usrCharEnumArrayField = null;
        _fieldBitmask[0] &= ~0x8;
    }


    // ChildField
    /**
     * @return The field identifier for the int field ChildField
     */
    public final static int getChildFieldFieldId() {
        return 4;
    }

    /**
     * Sets the ChildField field.
     *
     * @param    val    The value to set
     */
    @Override
    @JsonProperty("ChildField")
    public final void setChildField(EvoEntity val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrChildField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x10;
        } else {
            _fieldBitmask[0] &= ~0x10;
        }
    }

    /**
     * Sets the val as the ChildField. The instance must not be modified by the caller until ChildField is cleared or replaced.
     *
     * @param    val    The instance of EvoEntity to set.
     */
    @Override
    public final void lendChildField(EvoEntity val) {
        setChildField(val);
        
    }

    // setter and getter for property ChildField
    /**
     * Sets the ChildField property in a fluent way
     *
     * @param    val    The value as an EvoEntity.
     *
     * @return this instance, fluently
     */
    @JsonIgnore
    public final EvoMessage childField(EvoEntity val) {
        setChildField(val);
        return this;
    }

    /**
     * Gets a direct reference to the ChildField. Lifetime of the reference
     * is not guaranteed! Consider the underlying field unowned and do not modify
     * it in any way. Use getChildFieldTo() to receive field content in a copy.
     *
     * @return direct reference to underlying structure or null.
     */
    @Override
    @JsonProperty("ChildField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EvoEntity getChildField() {
        return _usrChildField;
    }

    // Copies the child's content into the given entity, or clears that entity when the field is
    // unset. The target must not be null.
    @Override
    @JsonIgnore
    public final void getChildFieldTo(EvoEntity to) {
        if (hasChildField()) {
            getChildField().copyInto(to);
        }
        else {
            to.clearContent();
        }
    }

    // Returns the same reference that getChildField returns and leaves the field set, so the
    // message still holds the child after it is taken.
    @Override
    public final EvoEntity takeChildField() {
            return getChildField();
    }
    /**
     * Gets a direct reference to the EvoEntity of ChildField or throws if the field has not been set. Lifetime of the reference
     * is not guaranteed! Consider the underlying field unowned and do not modify
     * it in any way. Use getChildFieldTo() to receive field content in a copy.
     *
     * @return direct reference to underlying structure.
     */
    @Override
    @JsonIgnore
    public final EvoEntity getChildFieldOrThrow() {
            if (!hasChildField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            }

            return getChildField();
    }
    /**
     * Copy from the EvoEntity of ChildField into the specified entity or throws if the field has not been set.
     *
     * @param    val    The EvoEntity to copy to.
     */
    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(EvoEntity val) {
            if (!hasChildField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            }

        getChildFieldTo(val);
    }
    /**
     * Takes the EvoEntity of ChildField or throws if the field has not been set.
     */
    @Override
    @JsonIgnore
    public final EvoEntity takeChildFieldOrThrow() {
            if (!hasChildField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            }

            return takeChildField();
    }
    /**
     * Get the value of EvoEntity; or return the default value if the field has not been set.
     *
     * @param    defaultIfNotSet    The value to return if the field has not bee set
     *
     * @return The value as an EvoEntity.
     */
    @Override
    @JsonIgnore
    public final EvoEntity getChildField(final EvoEntity defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    /**
     * Takes the EvoEntity of ChildField or returns the default value if the field has not been set.
     *
     * @param    defaultIfNotSet    The value to return if the field has not been set
     *
     */
    @Override
    @JsonIgnore
    public EvoEntity takeChildField(final EvoEntity defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    /**
     * Clears ChildField causing hasChildField() to return false.
     */
    @Override
    public final void clearChildField() {
       _usrChildField = null;
        _fieldBitmask[0] &= ~0x10;
    }

    /**
     * @return Whether the ChildField field is set.
     */
    @Override
    public final boolean hasChildField() {
        return (_fieldBitmask[0] & 0x10) == 0x10;
    }

    @Override
    public final byte[] serializeToByteArray()
    {
        try {
            sync();
            try {
                return ((String)getMessage()).getBytes("UTF-8");
            }
            catch(java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }
        finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // The buffer wraps the byte array returned by serializeToByteArray, so it is not a copy.
        // The extra setMessage in finally repeats the clear already done inside that method.
        try {
            return java.nio.ByteBuffer.wrap(serializeToByteArray());
        }
        finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        try {
            sync();
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        }
        finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final EvoMessage deserializeFromByteArray(byte[] array) {
        try {
            // Each deserialize path clears all content first, because readValue with
            // withValueToUpdate only overwrites properties present in the JSON. Without the clear,
            // fields missing from the input would keep their old values. Any parse failure is
            // rethrown wrapped in a RuntimeException, and the node may already have been cleared
            // by then.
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

    @Override
    public final EvoMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // The mark and reset leave the caller's buffer position where it was, so the same bytes
        // can be read again after deserializing, whether or not the parse succeeds.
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

    @Override
    public final EvoMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
    {
        try {
            String val = ((PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void sync()
    {
        // sync() stamps the type id into the serialized xRogType property, then writes this node
        // with the shared factory mapper and caches the UTF-8 text as the message under encoding
        // 5. Checked exceptions are wrapped, runtime exceptions pass through unchanged.
        _xRogType = getType();	
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        }
        catch(Exception e)
        {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final EvoMessage copy() {
        EvoMessage copy = create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(EvoMessage copy) {
        // Only the target's read-only flag is checked. Copying from a read-only source is allowed.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        if (hasIntField()) {
            copy.setIntField(getIntField());
        }
        else {
            copy.clearIntField();
        }
        if (hasCharEnumField()) {
            copy.setCharEnumField(getCharEnumField());
        }
        else {
            copy.clearCharEnumField();
        }
        if (hasNewIntField()) {
            copy.setNewIntField(getNewIntField());
        }
        else {
            copy.clearNewIntField();
        }
        // The array itself is copied, but the enum elements are shared. The child entity is
        // cloned, so the copy does not alias this node's child.
        CharEnumeration[] copier_CharEnumArrayField = getCharEnumArrayField();
        if (copier_CharEnumArrayField != null) {
            CharEnumeration[] copy_CharEnumArrayField = new CharEnumeration[copier_CharEnumArrayField.length];
            for (int i=0; i<copier_CharEnumArrayField.length; ++i) {
                copy_CharEnumArrayField[i] = copier_CharEnumArrayField[i];
            }
            copy.setCharEnumArrayField(copy_CharEnumArrayField);
        }
        else {
            copy.setCharEnumArrayField(null);
        }
        EvoEntity copier_ChildField = getChildField();
        if (copier_ChildField != null) {
            copy.setChildField((EvoEntity)copier_ChildField.clone());
        }
        else {
            copy.setChildField(null);
        }
        copyCopyableFieldsToCopy(copy);
    }
	
    public boolean needsSync() {
        return false;
    }

    @Override
    public final boolean fieldExists(Object message, String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // Names not in the accessor map fall back to reflective path lookup on the given message
        // object, so dotted paths can also be found.
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        if(reflectableFields.containsKey(name)) {
            return true;
        }
        // Off-map names count as reflectable only for scalar return types: primitives, enums,
        // Date, Currency, String and XString subclasses. Arrays never count.
        Class<?> returnType = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if(returnType != null && !returnType.isArray()) {
            if(!returnType.isEnum() && !returnType.isPrimitive()) {
                return returnType == Date.class ||
                       returnType == Currency.class ||
                       returnType == String.class ||
                       XString.class.isAssignableFrom(returnType);
            }
            else {
                return true;
            }
        }
        else {
            return false;
        }
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // A multi-part path such as "ChildField.x" is resolved by reflection from this node. The
        // message argument is ignored here. A single component uses the accessor map, and names
        // not in the map give null.
        if(pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }

        // An unset int field returns its stored value (0 after a clear) here, because getValue
        // does not check the presence bit. appendFieldValueTo does check it and returns false.
        RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            Object val = accessor.getValue(this);
            if(val != null) {
                return val.toString();
            }
        }

        return null;
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if(pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }

        RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            Object val = accessor.getValue(this);
            if(val != null) {
                return XString.create(val.toString());
            }
        }

        return null;
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if(pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }

        RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            return accessor.appendValueTo(this, target);
        }
        else {
            return false;
        }
    }
	
    /**
     * @return the encoding type for this message
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final EvoMessage deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // This accepts any id and value but changes nothing; it just returns this node.
    @SuppressWarnings("unchecked")
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built on each call. It uses only annotated members and a GMT date
        // format, so its output can differ from the shared factory mapper used by sync().
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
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
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is wrapped as {"<metadata>":..., "<payload>":...}, with
            // defaults "metadata" and "data" when the names are null. The closing brace is written
            // only after the payload.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));                    
            }

            mapper.writeValue(baos, this);

            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));                    
            }

            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e)
        {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @SuppressWarnings("boxing")
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {

        visitField(visitor, "IntField", getIntField());

        visitField(visitor, "CharEnumField", getCharEnumField());

        visitField(visitor, "NewIntField", getNewIntField());

        visitField(visitor, "CharEnumArrayField", getCharEnumArrayField());

        visitField(visitor, "ChildField", getChildField());
    }

    @Override
    public final boolean isValid() {
        // Only the child can be invalid. This node's own fields are never checked.
        if (hasChildField() && !getChildField().isValid()) { 
            return false; 
        }

        return true;
    }
	
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if(results == null) throw new IllegalStateException("Results list cannot be null.");

        if (hasChildField() && !getChildField().isValid()) {
            // Child errors get the prefix "ChildField." added after any caller prefix, for example
            // "Outer." gives "Outer.ChildField.".
            getChildField().getValidationErrors(results, errorPrefix == null ? "ChildField." : errorPrefix + "ChildField.");
        } 
    }

    @SuppressWarnings("boxing")
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();

        builder.append(super.toString()).append(" {"); 

        int c = 0;
        if(hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        }
        if(hasCharEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        }
        if(hasNewIntField()) {
            builder.append(0 == c++ ? "" : ",").append("NewIntField=").append(getNewIntField());
        }
        // The array is always printed, as "null" when unset. The other fields are printed only
        // when set, and the counter c puts commas only between entries.
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
        if(hasChildField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        }
        builder.append("}");

        return builder.toString();
    }
}
