package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(
    factoryClass = Factory.class,
    vfid = -1,
    ofid = -1,
    typeId = 401
)
@JsonPropertyOrder({
    "enumField",
    "booleanField",
    "currencyField",
    "pooledStringField",
    "stringField"
})
public final class InlinedEntity implements IInlinedEntity {

    /**
     * Empty array of InlinedEntity
     */
    public final static InlinedEntity[] EMPTY_ARRAY = new InlinedEntity[0];

    /**
     * Bitmask for multi and optional fields. For mandatory fields, we need to track which is set explicitly by the user or not..
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    /**
     * Store read-only state
     */
    private boolean readOnly;

    /**
     * Field storage when in built or deserialized state
     */
    private Model.InlinedEntity _protoMessage;

    /**
     * Field storage when in builder state
     */
    private Model.InlinedEntity.Builder _protoBuilder;

    /**
     * Default constructor
     */
    public InlinedEntity() {}

    /**
     * Constructor with initial data initializes the native element
     * @param protoMessage
     */
    InlinedEntity(Model.InlinedEntity protoMessage) {
        // A null message leaves the node empty, the same as the default constructor.
        if(protoMessage != null) {
            message(protoMessage);
        }
    }

    /**
     * Creates new instance of InlinedEntity
     */
    public static InlinedEntity create() {
        return new InlinedEntity();
    }

    
     public static InlinedEntity createFromProtoMessage(Model.InlinedEntity protoMessage)   {
        return new InlinedEntity(protoMessage);
    }

/**
     * Creates new instance of InlinedEntity from a serialized proto message
     * @param serializedProtoMessage buffer containing the serialized proto message
     * @return ADM InlinedEntity
     */     
    public static InlinedEntity createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        try {
            final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            // The size limit is set to the bytes remaining so the parser accepts a message of that
            // length and no more from the stream.
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new InlinedEntity(
                Model.InlinedEntity.parseFrom(cis)
            );
        } catch (Exception e) {
            // Runtime exceptions from parsing pass through unchanged; checked ones, such as a
            // protobuf parse failure, are wrapped so these factories never declare checked
            // exceptions.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Creates new instance of InlinedEntity from a serialized proto message as a byte array
     * @param serializedProtoMessage byte array containing the serialized proto message
     * @return ADM InlinedEntity
     */     
    public static InlinedEntity createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        try {
            return new InlinedEntity(
                Model.InlinedEntity.parseFrom(serializedProtoMessage)
            );
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Creates new instance of InlinedEntity from PktPacket body containing a serialized proto message
     * @param serializedProtoMessage pktpacket with body containing the serialized proto message
     * @return ADM InlinedEntity
     */     
    public static InlinedEntity createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        try {
            final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            // The limit is the packet buffer length, and reading starts at offset 0 of that
            // buffer.
            cis.setSizeLimit(buffer.getLength());
            return new InlinedEntity(
                Model.InlinedEntity.parseFrom(cis)
            );
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Creates new instance of InlinedEntity from a serialized proto message as a byte array.
     * Shortcut to createFromSerializedProtoMessage(byte[]).
     * @param serializedProtoMessage byte array containing the serialized proto message
     * @return ADM InlinedEntity
     */     
    public static InlinedEntity createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }


    
    /**
     * Clears all cached field values 
     */
    private final void clearCachedFieldValues() {
        
    }
    
    /**
     * Clears field content. 
     * Sets values for single fields to their default value, sets the state of all mandatory fields to unset, and clears multi-fields.
     * Note that the default value of a field may not be null, but the unspecified values for these fields are those listed above.
     */
    public final void clearContent() {
        // Each clear goes through builder(), so after this the node is in builder state. These
        // clears do not check readOnly, so content is cleared even on a read-only node.
        clearEnumField();
        clearBooleanField();
        clearCurrencyField();
        clearPooledStringField();
        clearStringField();
    }
    
    /**
     * Synchronizes the field bitmask against the message.
     */
    public final void syncFieldBitmask() {
        // Bit values: 2 is BooleanField, 4 is CurrencyField, 8 is PooledStringField and 16 is
        // StringField. EnumField has no bit, so its state is never tracked in the mask.
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 2;
        } else {
            // Each field's bit is cleared when the field is unset, so the mask always mirrors the
            // message after this call. For example, with only CurrencyField and StringField set
            // the mask word becomes 4 | 16 = 20.
            _fieldBitmask[0] &= ~(2);
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 4;
        } else {
            _fieldBitmask[0] &= ~(4);
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 8;
        } else {
            _fieldBitmask[0] &= ~(8);
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= 16;
        } else {
            _fieldBitmask[0] &= ~(16);
        }
    }
    
    /**
     * Desynchronizes the field bitmask against the message.
     */
    public final void desyncFieldBitmask() {
        // This is the reverse of syncFieldBitmask: any tracked field whose bit is zero is cleared
        // in the message, and set bits are left alone. EnumField is never touched here.
        if ((_fieldBitmask[0] & 2) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & 4) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & 8) == 0) {
            clearPooledStringField();
        }
        if ((_fieldBitmask[0] & 16) == 0) {
            clearStringField();
        }
    }

    // Protobuf compatibility layer

    /**
     * Internal builder method.
     * @return builder
     */
    private final com.prilavia.adm.test.unit.proto.Model.InlinedEntity.Builder builder() {

        // If we have a builder
        if (_protoBuilder != null) {

            // Clear message if set as it is no longer valid
            if (_protoMessage != null) {
                // Having a builder makes any cached message stale, so it is dropped here and every
                // later message() call rebuilds from the builder.
                _protoMessage = null;
            }

            // Return builder
            return _protoBuilder;

        // Otherwise if we have a message
        } else if (_protoMessage != null) {

            // Create builder from message
            _protoBuilder = com.prilavia.adm.test.unit.proto.Model.InlinedEntity.newBuilder();
            // The builder is seeded from the current message so that a mutation keeps the fields
            // already set; without this merge the first setter would wipe the others.
            _protoBuilder.mergeFrom(_protoMessage);

            // Clear message as it is no longer valid
            _protoMessage = null;

            // Return builder
            return _protoBuilder;

        // Otherwise we are starting from scratch
        } else {
            _protoBuilder = com.prilavia.adm.test.unit.proto.Model.InlinedEntity.newBuilder();
        }

        // Return builder
        return _protoBuilder;
    }

    /**
     * Protobuf compatibility layer
     * @return protobuf message
     */
    public final com.prilavia.adm.test.unit.proto.Model.InlinedEntity message() {

        // If we have a message
        if (_protoMessage != null) {

            // Return the message
            return _protoMessage;

        // Otherwise if we have a message builder
        } else if (_protoBuilder != null) {

            // Build the message then return it
            _protoMessage = _protoBuilder.build();
            return _protoMessage;

        // Otherwise we have nothing to build from
        } else {

            // Create builder, return built message
            _protoBuilder = com.prilavia.adm.test.unit.proto.Model.InlinedEntity.newBuilder();
            // With no state at all, an empty message is built and the builder is discarded again,
            // so the node is left holding a message and isDirty() then reports false.
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;

            return _protoMessage;
        }
    }

    /**
     * Internal builder method.
     * @return message or builder
     */
    private final com.prilavia.adm.test.unit.proto.Model.InlinedEntityOrBuilder messageOrBuilder() {
        // If we have a builder
        if (_protoBuilder != null) {

            // Return builder
            return _protoBuilder;

        // Otherwise if we have a message
        } else if (_protoMessage != null) {

            // Return message
            return _protoMessage;

        // Otherwise we are starting from scratch
        } else {

            // Create builder, return it
            _protoBuilder = com.prilavia.adm.test.unit.proto.Model.InlinedEntity.newBuilder();
            // Reads on a brand-new node create a builder, which leaves the node dirty even though
            // nothing was set.
            return _protoBuilder;
        }
    }

    /**
     * Internal protobuf compatibility layer
     * @param val Protobuf message
     */
    private final void message(com.prilavia.adm.test.unit.proto.Model.InlinedEntity val) {
        // Installing a message discards any builder, so pending builder changes are lost; callers
        // use this to replace the whole content.
        _protoMessage = val;
        _protoBuilder = null;
    }

    /**
     * Indicate whether the node has uncommitted changes
     * @return true if node has uncommitted changes
     */
    public final boolean isDirty()
    {
        // A node is dirty while it holds a builder, and also when it holds nothing yet; only a
        // built or deserialized message with no builder counts as clean.
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
     * Sets a flag indicating that the node is read-only
     */
    
    public final void setAsReadOnly() {
        readOnly = true;
    }
    
    /**
     * Gets a flag indicating that the node is read-only
     * @return true if ADM is read-only
     */
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    /**
     * Gets the field identifier for the EnumField field
     * @return field identifier of EnumField
     */
    public static final int getEnumFieldFieldId() {
        return 32737;
    }
    /**
     * Sets the value for the EnumField field
     * @param val - Value to be set
     */
    
    @JsonProperty("enumField")
    @Override
    public final void setEnumField(Enumeration val) {
    
    // The read-only check is only in the setters; the clear methods and deserialization still
    // change a read-only node.
    if (readOnly) {
        throw new IllegalStateException("node is read only");
    }
        if (val != null) {
            // The value is stored through its numeric val, and getEnumField maps the number back
            // with fromValue, so both enum types must agree on the numbers.
            builder().setEnumField(com.prilavia.adm.test.unit.proto.Model.Enumeration.valueOf(val.val));
        } else {
            // A null value unsets the field instead of storing a default.
            builder().clearEnumField();
        }
    }

    /**
     * Sets the value for the with EnumField field and returns the node.
     * @param val - Value to be set
     * @return This node
     */
    
    @JsonIgnore
    public final InlinedEntity enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }
    /**
     * Gets the value for the EnumField field
     * @return value for field
     */
    
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Enumeration getEnumField() {

        
        com.prilavia.adm.test.unit.proto.Model.Enumeration val = null;
        
        if ( messageOrBuilder().hasEnumField() ) {
            val = messageOrBuilder().getEnumField();
        } else {
             val = null;
             
        }

        // An unset field gives null instead of a default enum constant.
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    /**
     * Gets the value for the EnumField field or throws if the field is not set.
     * @return value for field
     */
    @JsonIgnore
    @Override
    public final Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getEnumField();
    }

    /**
     * Gets the value for the EnumField field or the specified default value
     * if the field is optional and has not been set
     * @param defaultIfNotSet Default value to return if not set
     * @return value for field
     */
    @JsonIgnore
    @Override
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        final boolean fieldIsSet = hasEnumField();
        return fieldIsSet ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Clears field content.
     */
    @Override
    public final void clearEnumField() {
        builder().clearEnumField();
        
    }

    /**
     * Gets a flag indicating whether the EnumField field has been set
     * @return true if field has been set
     */
    @Override
    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }

    /**
     * Gets the field identifier for the BooleanField field
     * @return field identifier of BooleanField
     */
    public static final int getBooleanFieldFieldId() {
        return 32736;
    }
    /**
     * Sets the value for the BooleanField field
     * @param val - Value to be set
     */
    
    @JsonProperty("booleanField")
    @Override
    public final void setBooleanField(boolean val) {
    
    if (readOnly) {
        throw new IllegalStateException("node is read only");
    }
        builder().setBooleanField(val);
    }

    /**
     * Sets the value for the with BooleanField field and returns the node.
     * @param val - Value to be set
     * @return This node
     */
    
    @JsonIgnore
    public final InlinedEntity booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }
    /**
     * Gets the value for the BooleanField field
     * @return value for field
     */
    
    
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final boolean getBooleanField() {

        
        // An unset boolean reads as false, so use hasBooleanField or getBooleanFieldOrThrow to
        // tell unset from an explicit false.
        boolean val = false;
        
        if ( messageOrBuilder().hasBooleanField() ) {
            val = messageOrBuilder().getBooleanField();
        } else {
             val = false;
             
        }

        return val;
    }

    /**
     * Gets the value for the BooleanField field or throws if the field is not set.
     * @return value for field
     */
    @JsonIgnore
    @Override
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getBooleanField();
    }

    /**
     * Gets the value for the BooleanField field or the specified default value
     * if the field is optional and has not been set
     * @param defaultIfNotSet Default value to return if not set
     * @return value for field
     */
    @JsonIgnore
    @Override
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        final boolean fieldIsSet = hasBooleanField();
        return fieldIsSet ? getBooleanField() : defaultIfNotSet;
    }

    /**
     * Clears field content.
     */
    @Override
    public final void clearBooleanField() {
        builder().clearBooleanField();
        
    }

    /**
     * Gets a flag indicating whether the BooleanField field has been set
     * @return true if field has been set
     */
    @Override
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }

    /**
     * Gets the field identifier for the CurrencyField field
     * @return field identifier of CurrencyField
     */
    public static final int getCurrencyFieldFieldId() {
        return 32733;
    }
    /**
     * Sets the value for the CurrencyField field
     * @param val - Value to be set
     */
    
    @JsonProperty("currencyField")
    @Override
    public final void setCurrencyField(Currency val) {
    
    if (readOnly) {
        throw new IllegalStateException("node is read only");
    }
        if (val != null) {
            // Only the currency code string is stored; getCurrencyField rebuilds it with
            // Currency.getInstance, which throws for a code it does not recognise, for example one
            // read from a foreign message.
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }

    /**
     * Sets the value for the with CurrencyField field and returns the node.
     * @param val - Value to be set
     * @return This node
     */
    
    @JsonIgnore
    public final InlinedEntity currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }
    /**
     * Gets the value for the CurrencyField field
     * @return value for field
     */
    
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Currency getCurrencyField() {

        
        String val = null;
        
        if ( messageOrBuilder().hasCurrencyField() ) {
            val = messageOrBuilder().getCurrencyField();
        } else {
             val = null;
             
        }

        // The same Currency.getInstance rebuild applies here, so an unknown stored code throws on
        // read.
        return val == null ? null : Currency.getInstance(val);
    }

    /**
     * Gets the value for the CurrencyField field or throws if the field is not set.
     * @return value for field
     */
    @JsonIgnore
    @Override
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getCurrencyField();
    }

    /**
     * Gets the value for the CurrencyField field or the specified default value
     * if the field is optional and has not been set
     * @param defaultIfNotSet Default value to return if not set
     * @return value for field
     */
    @JsonIgnore
    @Override
    public final Currency getCurrencyField(Currency defaultIfNotSet) {
        final boolean fieldIsSet = hasCurrencyField();
        return fieldIsSet ? getCurrencyField() : defaultIfNotSet;
    }

    /**
     * Clears field content.
     */
    @Override
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
        
    }

    /**
     * Gets a flag indicating whether the CurrencyField field has been set
     * @return true if field has been set
     */
    @Override
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }

    /**
     * Gets the field identifier for the PooledStringField field
     * @return field identifier of PooledStringField
     */
    public static final int getPooledStringFieldFieldId() {
        return 32735;
    }
    /**
    * Set the PooledStringField field value from the provided String value
    * @param val the field value
    */
    
    @JsonProperty("pooledStringField")
    @Override
    public final void setPooledStringField(String val) {
    if (readOnly) {
        throw new IllegalStateException("node is read only");
    }
        if (val != null) {
            builder().setPooledStringField(val);
        } else {
            builder().clearPooledStringField();
        }
    }
    /**
    * Set the PooledStringField field value from the provided string value
    * @param val the field value
    */
    
    @JsonIgnore
    public final InlinedEntity pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    /**
    * Set the PooledStringField field value from the provided XString value and returns the node.
    * @param val the field value, can be null.
    */
    
    @JsonIgnore
    public final InlinedEntity pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    /**
    * Gets the PooledStringField field value
    * @return the field value
    */
    
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getPooledStringField() {
        // An unset string reads as null, never as an empty string.
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }

/**
    * Gets a flag indicating whether the PooledStringField field has been set
    * @return true if field has been set
    */
    @Override
    public final boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }

/**
    * Clears field content.
    */
    @Override
    public final void clearPooledStringField() {
        builder().clearPooledStringField();
    }


    /**
    * Sets the PooledStringField field value from the provided XString value, lending the contents.
    * Note that the XString parameter instance must contain an immutable value; use copy methods if mutable.
    * If the argument is set to null, behavior is as if clear method was called.
    * @param val the field value, can be null.
    */
    
    @JsonIgnore
    @Override
    public final void lendPooledStringField(XString val) {
        // A null, uninitialized or null-valued XString clears the field. A mutable one is rejected
        // because lending requires that the content must not change afterwards.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setPooledStringField(val.getValue());
        } else {
            setPooledStringField((String)null);
        }
    }

    /**
    * Sets the PooledStringField field value from the provided int64 value
    * @param val the field value
    */
    
    @JsonIgnore
    @Override
    public final void setPooledStringFieldFrom(long val) {
        // The long is stored as its decimal text; for example -42 becomes "-42".
        setPooledStringField(String.valueOf(val));
    }


    /**
    * Gets the PooledStringField field value and sets it to the supplied XString value. Values are copied.
    * @return the field value
    */
    
    @JsonIgnore
    @SuppressWarnings("unchecked")
    @Override
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        final String val = getPooledStringField();
        // The second argument of factory.create is false, and the result is null, not an empty
        // XString, when the field is unset.
        return val != null ? factory.create(val, false) : null;
    }


    /**
    * Set the PooledStringField field value from the provided XString instance.
    * @param val the field value, can be null.
    */
    
    @JsonIgnore
    @Override
    public final void setPooledStringFieldFrom(XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }
    /**
    * Get the PooledStringField field value return it via the supplied XString instance.
    * Values are copied.
    * @param val the XString instance that is populated with the field value
    */
    
    @JsonIgnore
    @Override
    public final void getPooledStringFieldTo(XString val) {
        // An unset field passes null to setValue.
        val.setValue(this.getPooledStringField());
    }


    /**
    * Gets the PooledStringField field value returned in a new XString instance that should be treated as immutable.
    * Guideline: do not invoke mutating methods on the XString returned by this method
    * @return XString instance representing field
    */
    
    @JsonIgnore
    @Override
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(this.getPooledStringField());
    }

    /**
    * Gets the PooledStringField field value or throws if the field is not set.
    * @return the field value
    */
    
    @JsonIgnore
    @Override
    public final String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getPooledStringField();
    }

    /**
    * Gets the PooledStringField field value and sets it to the supplied XString value or throws if the field is not set.
    * Values are copied.
    * @param factory - factory used to create the instance to return
    * @return the supplied XString value containing the field value.
    */
    
    @JsonIgnore
    @Override
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getPooledStringFieldTo(factory);
    }

    /**
    * Get the PooledStringField field value return it via the supplied XString instance.
    * Values are copied.
    * @param val XString that will contain value
    */
    
    @JsonIgnore
    @Override
    public final void getPooledStringFieldToOrThrow(XString val) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        getPooledStringFieldTo(val);
    }

    /**
    * Gets the PooledStringField field value returned in a new XString instance that should be treated as immutable,
    * or throws if the field is not set.
    * Guideline: do not invoke mutating methods on the XString returned by this method
    * @return XString instance representing field
    */
    
    @JsonIgnore
    @Override
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getPooledStringFieldUnsafe();
    }

    /**
    * Gets the PooledStringField field value or the specified default value if the field is not set.
    * @param defaultIfNotSet default value of the return if field is not set
    * @return the field value if set, the specified default value if not set
    */
    @JsonIgnore
    @Override
    public final String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    /**
    * Gets the PooledStringField field value and sets it to the supplied XString value or the specified default value if the field is not set.
    * Values are copied.
    * @param factory - factory used to create the instance to return
    * @param defaultIfNotSet default value instance thats returned if field is not set
    * @return supplied XString instance if field is set, the specified default value instance if not set
    */
    
    @JsonIgnore
    @Override
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        return !hasPooledStringField() ? defaultIfNotSet : getPooledStringFieldTo(factory);
    }

    /**
    * Gets the PooledStringField field value or the specified default value if the field is not set.
    * Values are copied.
    * @param val XString that will contain value
    * @param defaultIfNotSet default value of the return if field is not set
    */
    
    @JsonIgnore
    @Override
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        } else {
            // When the field is unset, the default is copied into val with setValue, and val
            // itself is still the object that gets filled.
            val.setValue(defaultIfNotSet);
        }
    }

    /**
    * Gets the PooledStringField field value returned in a new XString instance that should be treated as immutable,
    * or the specified default value if the field is not set.
    * Guideline: do not invoke mutating methods on the XString returned by this method
    * @return XString instance representing field
    */
    
    @JsonIgnore
    @Override
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

/**
     * Gets the field identifier for the StringField field
     * @return field identifier of StringField
     */
    public static final int getStringFieldFieldId() {
        return 32734;
    }
    /**
    * Set the StringField field value from the provided String value
    * @param val the field value
    */
    
    @JsonProperty("stringField")
    @Override
    public final void setStringField(String val) {
    if (readOnly) {
        throw new IllegalStateException("node is read only");
    }
        if (val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }
    /**
    * Set the StringField field value from the provided string value
    * @param val the field value
    */
    
    @JsonIgnore
    public final InlinedEntity stringField(String val) {
        setStringField(val);
        return this;
    }

    /**
    * Set the StringField field value from the provided XString value and returns the node.
    * @param val the field value, can be null.
    */
    
    @JsonIgnore
    public final InlinedEntity stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    /**
    * Gets the StringField field value
    * @return the field value
    */
    
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getStringField() {
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

/**
    * Gets a flag indicating whether the StringField field has been set
    * @return true if field has been set
    */
    @Override
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }

/**
    * Clears field content.
    */
    @Override
    public final void clearStringField() {
        builder().clearStringField();
    }


    /**
    * Sets the StringField field value from the provided XString value, lending the contents.
    * Note that the XString parameter instance must contain an immutable value; use copy methods if mutable.
    * If the argument is set to null, behavior is as if clear method was called.
    * @param val the field value, can be null.
    */
    
    @JsonIgnore
    @Override
    public final void lendStringField(XString val) {
        // The same lend rules apply as for PooledStringField: empty input clears the field, and
        // mutable input is rejected.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setStringField(val.getValue());
        } else {
            setStringField((String)null);
        }
    }

    /**
    * Sets the StringField field value from the provided int64 value
    * @param val the field value
    */
    
    @JsonIgnore
    @Override
    public final void setStringFieldFrom(long val) {
        // The long is stored as its decimal text; for example 7 becomes "7".
        setStringField(String.valueOf(val));
    }


    /**
    * Gets the StringField field value and sets it to the supplied XString value. Values are copied.
    * @return the field value
    */
    
    @JsonIgnore
    @SuppressWarnings("unchecked")
    @Override
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        final String val = getStringField();
        return val != null ? factory.create(val, false) : null;
    }


    /**
    * Set the StringField field value from the provided XString instance.
    * @param val the field value, can be null.
    */
    
    @JsonIgnore
    @Override
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }
    /**
    * Get the StringField field value return it via the supplied XString instance.
    * Values are copied.
    * @param val the XString instance that is populated with the field value
    */
    
    @JsonIgnore
    @Override
    public final void getStringFieldTo(XString val) {
        val.setValue(this.getStringField());
    }


    /**
    * Gets the StringField field value returned in a new XString instance that should be treated as immutable.
    * Guideline: do not invoke mutating methods on the XString returned by this method
    * @return XString instance representing field
    */
    
    @JsonIgnore
    @Override
    public final XString getStringFieldUnsafe() {
        return XString.create(this.getStringField());
    }

    /**
    * Gets the StringField field value or throws if the field is not set.
    * @return the field value
    */
    
    @JsonIgnore
    @Override
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getStringField();
    }

    /**
    * Gets the StringField field value and sets it to the supplied XString value or throws if the field is not set.
    * Values are copied.
    * @param factory - factory used to create the instance to return
    * @return the supplied XString value containing the field value.
    */
    
    @JsonIgnore
    @Override
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getStringFieldTo(factory);
    }

    /**
    * Get the StringField field value return it via the supplied XString instance.
    * Values are copied.
    * @param val XString that will contain value
    */
    
    @JsonIgnore
    @Override
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        getStringFieldTo(val);
    }

    /**
    * Gets the StringField field value returned in a new XString instance that should be treated as immutable,
    * or throws if the field is not set.
    * Guideline: do not invoke mutating methods on the XString returned by this method
    * @return XString instance representing field
    */
    
    @JsonIgnore
    @Override
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getStringFieldUnsafe();
    }

    /**
    * Gets the StringField field value or the specified default value if the field is not set.
    * @param defaultIfNotSet default value of the return if field is not set
    * @return the field value if set, the specified default value if not set
    */
    @JsonIgnore
    @Override
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /**
    * Gets the StringField field value and sets it to the supplied XString value or the specified default value if the field is not set.
    * Values are copied.
    * @param factory - factory used to create the instance to return
    * @param defaultIfNotSet default value instance thats returned if field is not set
    * @return supplied XString instance if field is set, the specified default value instance if not set
    */
    
    @JsonIgnore
    @Override
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        return !hasStringField() ? defaultIfNotSet : getStringFieldTo(factory);
    }

    /**
    * Gets the StringField field value or the specified default value if the field is not set.
    * Values are copied.
    * @param val XString that will contain value
    * @param defaultIfNotSet default value of the return if field is not set
    */
    
    @JsonIgnore
    @Override
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    /**
    * Gets the StringField field value returned in a new XString instance that should be treated as immutable,
    * or the specified default value if the field is not set.
    * Guideline: do not invoke mutating methods on the XString returned by this method
    * @return XString instance representing field
    */
    
    @JsonIgnore
    @Override
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Serializes the message to a byte array
     * @return serialized bytes
     */
    public final byte[] serializeToByteArray() {
        
        // Sync changes
        sync();

        // Serialize
        final byte[] bytes = message().toByteArray();

        // Return to builder state
        builder();

        // Return bytes
        return bytes;
    }

    /**
     * Serializes the message to a byte buffer
     * @return ByteBuffer containing serialized message
     */
    public final ByteBuffer serializeToByteBuffer() {
        // The buffer wraps a fresh array, so its position is 0 and its limit is the serialized
        // length.
        return ByteBuffer.wrap(serializeToByteArray());

    }

    /**
     * Indicates whether the class is buffer backed
     * @return true if buffer backed, otherwise false
     */
    public final boolean isBufferBacked() {
        return false;
    }

    /**
     * Gets the length of the object in native form
     * @return Byte length
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // This computes the length by serializing the whole node, so it costs as much as a full
        // serialize.
        return serializeToByteArray().length;
    }

    /**
     * Serializes ADM to native address as raw bytes. Length of buffer at address is assumed to be sufficient.
     * @param address native address
     * @param addressOffset offset
     * @return length of the serialized message.
     */
    public final int serializeToNative(long address, int addressOffset) {
        // serializeToByteArray leaves the node in builder state, so the node reads as dirty
        // afterwards.
        final byte[] bytes = serializeToByteArray();
        final IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        // The bytes are staged in a direct IOBuffer before the native copy. The target is assumed
        // to have room for bytes.length; that size is not checked.
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }


    /**
     * Deserialize the InlinedEntity object from the given byte array
     * @param array Byte array containing serialized object
     */
    public final InlinedEntity deserializeFromByteArray(byte[] array) {
        Model.InlinedEntity val;
        try {
            val = Model.InlinedEntity.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            // A parse failure is wrapped unchecked, and the node's existing content is left
            // untouched because message() runs only after a successful parse.
            throw new RuntimeException(e);
        }

        
        // Cached values are cleared before the new message is installed so that no getter returns
        // data from the old content.
        clearCachedFieldValues();
        
        message(val);

        return this;
    }

    /**
     * Deserialize the InlinedEntity object from the given byte buffer
     * @param buffer - buffer containing a serialized object
     */
    public final InlinedEntity deserializeFromByteBuffer(ByteBuffer buffer) {
        Model.InlinedEntity val;
        // Store position
        buffer.mark();
        // The buffer position is restored in finally, so it does not move whether parsing succeeds
        // or fails.
        try {
            val = Model.InlinedEntity.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            // Reset position
            buffer.reset();
        }
        
        clearCachedFieldValues();
        
        message(val);

        return this;
    }


    /**
     * Synchronizes the node instance 
     */
    public final void sync() {
        // No op
    }

    /**
     * Deserializes message from a native or shared allocated message buffer
     * @param address address of native buffer containing a serialized message
     * @param addressOffset offset of the address
     * @param length length of the message
     * @return ADM InlinedEntity
     */
    public final InlinedEntity deserializeFromNative(final long address, final int addressOffset, final int length) {

        // Create transfer buffer
        final IOBuffer buf = IOBuffer.create(length, true);

        // Copy from native
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);

        // Deserialize
        deserializeFromByteBuffer(buf.takeBuffer());

        // Release and dispose buffer
        buf.releaseBuffer().dispose();

        // Return InlinedEntity
        return this;
    }

    /**
     * Indicates whether the instance has a reference count (always false for this type)
     * @return false
     */
    public final boolean isReferenceCounted() {
        return false;
    }

    /**
     * Acquires the instance (No-op for this type)
     * @return reference to this instance
     */
    public final InlinedEntity acquire() {
        return this;
    }

    /**
     * Gets the number of references to this instance(Always returns Integer.MAX_VALUE for this type)
     * @return Integer.MAX_VALUE
     */
    public final int getOwnerCount() {
        // Integer.MAX_VALUE marks this type as having no real reference counting; callers must not
        // treat it as a count.
        return Integer.MAX_VALUE;
    }

    /**
     * Disposes the instance (No-op for this type)
     */
    public final void dispose() {
        // no op
    }

    /**
     * Clones this object
     * @return clone of this object
     */
    
    @Override
    public final Object clone() {
        // Only fields that are set are copied, so unset fields stay unset in the clone instead of
        // taking on default values. The clone is a fresh node that is not read-only, and the
        // bitmask is not copied.
        final InlinedEntity clonee = InlinedEntity.create();

        // Set fields
        if ( hasEnumField() ) {
            clonee.setEnumField(getEnumField());
        }
        if ( hasBooleanField() ) {
            clonee.setBooleanField(getBooleanField());
        }
        if ( hasCurrencyField() ) {
            clonee.setCurrencyField(getCurrencyField());
        }
        if ( hasPooledStringField() ) {
            clonee.setPooledStringField(getPooledStringField());
        }
        if ( hasStringField() ) {
            clonee.setStringField(getStringField());
        }

        // return clonee
        return clonee;
    }

    /**
     * Creates a deep copy of this object
     * @return the copy
     */
    public final InlinedEntity copy() {
        InlinedEntity copy = InlinedEntity.create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies the current object into the supplied object
     * @param copy
     */
    public final void copyInto(final InlinedEntity copy) {
        // Ensure the passed in node is not read-only
        if (copy.readOnly) {
            // Copying into a read-only node is refused here, even though clearContent alone would
            // not check readOnly.
            throw new IllegalStateException("copy target is read only");
        }

        // Sync the node
        sync();

        // Clear the current fields
        copy.clearContent();

        // The builder is cloned before build so that this node keeps its own mutable builder and
        // the copy gets an independent message.
        if (_protoBuilder != null) {
            copy.message(_protoBuilder.clone().build());
        } else if (_protoMessage != null) {
            // A built protobuf message is immutable, so the copy can share the same instance.
            copy.message(message());
        } else {
            // A node with no state gets a builder here first, so the copy receives an empty
            // message.
            copy.message(builder().clone().build());
        }

        // Sync the field bitmask for the copy
        copy.syncFieldBitmask();
    }


    /**
     * Indicates whether the node content is valid with respect to required fields etc.
     * @return true if node content is valid, otherwise false.
     */
    @Override
    public final boolean isValid() {
        // Check if all mandatory fields are set
        if (!hasPooledStringField()) {
            // PooledStringField is the only mandatory field, so that is the only check.
            return false;
        }

        return true;
    }

    /**
     * Validate object ensuring validity of mandatory constraints etc.
     * If validation errors are found, supplied list will be populated with error messages
     * @param results List of results to be amended with result(s) in case of validation errors
     * @param errorPrefix Optional prefix to apply to any resultand line(s)
     */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // Check if results are null
        if (results == null) {
            // A null results list is rejected before anything is checked.
            throw new IllegalStateException("Results list cannot be null.");
        }

        // Validate PooledStringField field
        if (!hasPooledStringField()) {
                // The capacity is the prefix length plus 28, which is exactly the length of
                // "pooledStringField is not set"; for example, a prefix of "x." gives a capacity
                // of 30.
                XString error = XString.create((errorPrefix == null ? 0 : errorPrefix.length()) + 28, true);
                if (errorPrefix != null) {
                    error.append(errorPrefix);
                }
                error.append("pooledStringField is not set");
                results.add(error);
        }
    }

    /**
     * Returns the result of converting this object to a string
     * @return string
     */
    @Override
    public final String toString() {
        // The GMT date format is set up, but no field in this type is a date, so it is never used
        // in the output.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        
        if ( hasEnumField() ) {
            // The counter c adds a comma before every entry but the first; for example, with only
            // BooleanField and StringField set the output is {BooleanField=true,StringField=a}.
            builder.append( 0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if ( hasBooleanField() ) {
            builder.append( 0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if ( hasCurrencyField() ) {
            builder.append( 0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        if ( hasPooledStringField() ) {
            builder.append( 0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        if ( hasStringField() ) {
            builder.append( 0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }

        builder.append("}");
        return builder.toString();
    }

}
