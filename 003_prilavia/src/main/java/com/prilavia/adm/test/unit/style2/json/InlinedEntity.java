package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * The class keeps its fields as Java objects and serializes them with Jackson. The presence of
 * each field is tracked separately in _fieldBitmask.
 */
@AdmGenerated(encoding="Json", compatLevel = "4.1.0", buildInfo="${build.version.string}", date="3/6/24 10:39 PM", admVersion="Unknown Version")
@AdmFactoryInfo(vfid = -1, ofid = -1, typeId = 401, factoryClass = Factory.class)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"enumField","booleanField","currencyField","pooledStringField","stringField"})
public class InlinedEntity implements IInlinedEntity {

    /**
     * Returns an empty array of InlinedEntity instances.
     */
    public static final InlinedEntity[] EMPTY_ARRAY = new InlinedEntity[0];

    // One long holds the presence bits: 0x1 enumField, 0x2 booleanField, 0x4 currencyField, 0x8
    // pooledStringField and 0x10 stringField. The array is written to JSON as "_xFieldBitmask_".
    // The has* methods read only these bits, never the field values.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[] = new long[1];
    private boolean readOnly;
    private Enumeration _usrEnumField;
    private boolean _usrBooleanField;
    private java.util.Currency _usrCurrencyField;
    private String _usrPooledStringField;
    private String _usrStringField;

    /**
     * Creates a new uninitialized copy of this class.
     */
    public InlinedEntity() {
    }

    /**
     * Creates a new InlinedEntity instance from JSON.
     *
     * @param json
     *            the json string to deserialize.
     * @throws Exception
     *             if there is an error deserializing from JSON.
     */
    InlinedEntity(String json) throws Exception {
        if(json != null) {
            // A null json leaves every field unset and the bitmask at zero. It is not treated as
            // an error.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json); 
        }
    }

    /**
     * Creates a new uninitialized copy of this class.
     *
     * @return A newly created instance of InlinedEntity.
     */
    @com.fasterxml.jackson.annotation.JsonCreator
    public static InlinedEntity create() {
        return new InlinedEntity();
    }

    /**
     * Factory that creates a new InlinedEntity instance from JSON.
     *
     * @param json
     *            the JSON string to deserialize.
     * @return A newly created InlinedEntity instance.
     */
    public static InlinedEntity createFromJson(String json) {
        try {
            return new InlinedEntity(json);
        } catch(Exception e) {
            // RuntimeExceptions are rethrown unchanged; checked exceptions from Jackson are
            // wrapped so callers need not declare them.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Factory that creates a new InlinedEntity instance from serialized JSON that appears in a byte buffer.
     *
     * @param serializedJson
     *            the serialized JSON contents to deserialize.
     * @return A newly created InlinedEntity instance.
     */
    public static InlinedEntity createFromSerializedJson(ByteBuffer serializedJson) {
        try {
            // copyFrom reads the buffer's remaining bytes, which advances its position; this path
            // does not restore it. The bytes are decoded as UTF-8.
            return new InlinedEntity(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Factory that creates a new InlinedEntity instance from serialized JSON that appears in a byte array.
     *
     * @param serializedJson
     *            the serialized JSON contents to deserialize.
     * @return A newly created InlinedEntity instance.
     */
    public static InlinedEntity createFromSerializedJson(byte[] serializedJson) {
        try {
            return new InlinedEntity(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Factory that creates a new InlinedEntity instance from a byte array. In this case the byte array contains JSON data.
     *
     * @param serializedJson
     *            the serialized JSON contents to deserialize.
     * @return A newly created InlinedEntity instance.
     */
    public static InlinedEntity createFrom(byte[] serializedJson) {
          return createFromSerializedJson(serializedJson);
    }

    /**
     * Clears the contents of this instance.
     */
    public final void clearContent() {
        // Each field is cleared directly without the read-only check, so this works even after
        // setAsReadOnly.
        clearEnumField();
        clearBooleanField();
        clearCurrencyField();
        clearPooledStringField();
        clearStringField();
    }

    /**
     * Sets this instance as read only. This is an internal method employed by read caches.
     */
    public final void setAsReadOnly() {
        // There is no way back: nothing shown resets readOnly. After this call every setter, every
        // clear of a nullable field, and copyInto targeting this object throw
        // IllegalStateException.
        this.readOnly = true;
    }

    /**
     * Returns whether this instance is read only or not.
     *
     * @return Whether this instance is read only or not.
     */
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    /**
     * Returns the FieldId for the field
     * EnumField.
     * @return The FieldId for the field
     * EnumField.
     */
    public static final int getEnumFieldFieldId() {
        // These field ids are fixed constants that the bitmask does not use; each getter returns
        // the same number on every call.
        return 32737;
    }
    
    /**
     * Sets the value EnumField.
     * @param val
     *            The value for EnumField.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumField")
    public void setEnumField(Enumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumField = val;
        if(val != null){
            // A null argument clears the presence bit, so setEnumField(null) has the same effect
            // on presence as clearEnumField(). The nullable setters for currency and the two
            // strings follow the same rule.
            _fieldBitmask[0] |= 0x1L;
        }
        else {
            _fieldBitmask[0] &= ~0x1L;
        }
    }

    /**
     * Sets the value EnumField.
     * @param val
     *            The value for EnumField.
     * @return this message instance (for chaining calls).
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public InlinedEntity enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    /**
     * Returns the value EnumField.
     * @return value for EnumField.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public Enumeration getEnumField() {
        return _usrEnumField;
    }
    
    /**
     * Returns the value EnumField.
     * @return value for EnumField.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Enumeration getEnumFieldOrThrow() {
        if(!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    /**
     * Returns the value set on EnumField or the specified value if not set.
     * @param defaultIfNotSet The value to return if not set.
     * @return value The non-null return value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Clears the value EnumField.
     */
    @Override
    public void clearEnumField() {
        this._usrEnumField = null;
        _fieldBitmask[0] &= ~0x1L;
    }

    /**
     * Checks if the value EnumField is set.
     */
    @Override
    public boolean hasEnumField() {
        // The masked result can only be 0 or the bit itself, so comparing with 1 works here. Each
        // has* method compares with its own bit value: 2, 4, 8 and 16.
        return (_fieldBitmask[0] & 0x1L) == 1;
    }
    /**
     * Returns the FieldId for the field
     * BooleanField.
     * @return The FieldId for the field
     * BooleanField.
     */
    public static final int getBooleanFieldFieldId() {
        return 32736;
    }
    
    /**
     * Sets the value BooleanField.
     * @param val
     *            The value for BooleanField.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("booleanField")
    public void setBooleanField(boolean val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrBooleanField = val;
        // A boolean has no null, so every call sets the presence bit, false included. Only
        // clearBooleanField removes it. A field holding false is therefore still "set".
        _fieldBitmask[0] |= 0x2L;
    }

    /**
     * Sets the value BooleanField.
     * @param val
     *            The value for BooleanField.
     * @return this message instance (for chaining calls).
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public InlinedEntity booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    /**
     * Returns the value BooleanField.
     * @return value for BooleanField.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("booleanField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public boolean getBooleanField() {
        return _usrBooleanField;
    }
    
    /**
     * Returns the value BooleanField.
     * @return value for BooleanField.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public boolean getBooleanFieldOrThrow() {
        if(!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    /**
     * Returns the value set on BooleanField or the specified value if not set.
     * @param defaultIfNotSet The value to return if not set.
     * @return value The non-null return value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    /**
     * Clears the value BooleanField.
     */
    @Override
    public void clearBooleanField() {
        // The value is reset to false so getBooleanField() returns false once the bit is cleared.
        this._usrBooleanField = false;
        _fieldBitmask[0] &= ~0x2L;
    }

    /**
     * Checks if the value BooleanField is set.
     */
    @Override
    public boolean hasBooleanField() {
        return (_fieldBitmask[0] & 0x2L) == 2;
    }
    /**
     * Returns the FieldId for the field
     * CurrencyField.
     * @return The FieldId for the field
     * CurrencyField.
     */
    public static final int getCurrencyFieldFieldId() {
        return 32733;
    }
    
    /**
     * Sets the value CurrencyField.
     * @param val
     *            The value for CurrencyField.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
    public void setCurrencyField(java.util.Currency val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCurrencyField = val;
        if(val != null){
            _fieldBitmask[0] |= 0x4L;
        }
        else {
            _fieldBitmask[0] &= ~0x4L;
        }
    }

    /**
     * Sets the value CurrencyField.
     * @param val
     *            The value for CurrencyField.
     * @return this message instance (for chaining calls).
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public InlinedEntity currencyField(java.util.Currency val) {
        setCurrencyField(val);
        return this;
    }

    /**
     * Returns the value CurrencyField.
     * @return value for CurrencyField.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public java.util.Currency getCurrencyField() {
        return _usrCurrencyField;
    }
    
    /**
     * Returns the value CurrencyField.
     * @return value for CurrencyField.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public java.util.Currency getCurrencyFieldOrThrow() {
        if(!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    /**
     * Returns the value set on CurrencyField or the specified value if not set.
     * @param defaultIfNotSet The value to return if not set.
     * @return value The non-null return value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    /**
     * Clears the value CurrencyField.
     */
    @Override
    public void clearCurrencyField() {
        this._usrCurrencyField = null;
        _fieldBitmask[0] &= ~0x4L;
    }

    /**
     * Checks if the value CurrencyField is set.
     */
    @Override
    public boolean hasCurrencyField() {
        return (_fieldBitmask[0] & 0x4L) == 4;
    }
    /**
     * Returns the FieldId for the field
     * PooledStringField.
     * @return The FieldId for the field
     * PooledStringField.
     */
    public static final int getPooledStringFieldFieldId() {
        return 32735;
    }
    
    /**
     * Sets the value PooledStringField.
     * @param val
     *            The value for PooledStringField.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
    public void setPooledStringField(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrPooledStringField = val;
        if(val != null){
            _fieldBitmask[0] |= 0x8L;
        }
        else {
            _fieldBitmask[0] &= ~0x8L;
        }
    }

    /**
     * Sets the value PooledStringField.
     * @param val
     *            The value for PooledStringField.
     * @return this message instance (for chaining calls).
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public InlinedEntity pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    /**
     * Sets the value PooledStringField.
     * @param val
     *            The value for PooledStringField.
     * @return this message instance (for chaining calls).
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public InlinedEntity pooledStringField(com.prilavia.lang.XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    /**
     * Returns the value PooledStringField.
     * @return value for PooledStringField.
     * @see InlinedEntity#lendPooledStringField
     * @see InlinedEntity#setPooledStringFieldFrom
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public String getPooledStringField() {
        return _usrPooledStringField;
    }
    
    /**
     * <p>
     * Lends the value PooledStringField
     * to the specified string reference.
     * </p>
     * <p><b>NOTE: The
     * returned string instance 
     * will be immutable 
     * and has only the lifecycle of the containing
     * message and is not guaranteed to be usable
     * with reference counting.</b></p></p>
     * <p>
     * This will zero copy if the underlying runtime
     * native implementation of the lending container
     * (i.e. string) is compatible with lending.
     * Compatibility of the underlying container depends
     * on generation style (whether it is pooled or 
     * off heap) as well as the runtime used to generate
     * code.
     * </p>
     * @param val The string reference to lend to.
     *
     * @see com.prilavia.rog.IRogField#checkMutayabilityExpired
     * @see com.prilavia.rog.IRogField#markMutabilityExpired
     * @see com.prilavia.rog.IRogField#mutateOnNextWrite
     * @see com.prilavia.rog.IRogField#getMutabilityExpired
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendPooledStringField(com.prilavia.lang.XString val) {
        // A null, uninitialized or null-valued XString clears the field through the setter instead
        // of failing.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String)null);
            return;
        }
        // Only an immutable XString may be lent. A mutable one throws here and leaves the field
        // unchanged.
        if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        setPooledStringField(val.getValue());
    }

    /**
     * Sets the long value PooledStringField.
     * @param val
     *           The value for PooledStringField.
     *
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }
    /**
     * Copies the value of PooledStringField into
     * the specified String reference.
     * @param factory A factory to create a string instance of the requested type.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        String val = getPooledStringField();
        // The second argument to factory.create is false. A field that is not set yields null, not
        // an empty instance.
        return val != null ? factory.create(val, false) : null;
    }
    /**
     * Sets the string value PooledStringField.
     * @param val
     *           The value for PooledStringField.
     * @see InlinedEntity#getPooledStringFieldTo
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    /**
     * Copies the value of PooledStringField into
     * the specified String instance.

     * @param val
     *            The String reference to contain the value.
     *
     * @see InlinedEntity#setPooledStringFieldFrom
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getPooledStringFieldTo(com.prilavia.lang.XString val) {
        // The target's value is overwritten with the field, null included, so val must not be
        // null.
        val.setValue(getPooledStringField());
    }
    /**
     * <p>
     * Gets the string value of PooledStringField.
     * </p>
     * <p>
     * <b>DO NOT USE this api unless you know what you are doing and have read
     * about the lifetime implications of the lent value.</b>
     * </p> 
     * 
     * @see InlinedEntity#lendPooledStringField
     * @see InlinedEntity#setPooledStringFieldFrom
     * @return A pooled reference to PooledStringField.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafe() {
        // This returns a new XString wrapping the current String on each call, not a view into
        // this object.
        return com.prilavia.lang.XString.create(getPooledStringField());
    }

    /**
     * Returns the value of PooledStringField or throws a 
     * {@link com.prilavia.rog.ERogFieldNotSetException} if not set.
     * @return value for PooledStringField.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String getPooledStringFieldOrThrow() {
        if(!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringField();    
    }

    /**
     * Copies the value of PooledStringField into
     * the specified String reference or throws
     * a {@link com.prilavia.rog.ERogFieldNotSetException}
     * if not set.
     * 
     * @param factory A factory to create a string instance of the requested type.
     * @throws ERogFieldNotSetException
     *            If the value is not set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if(!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    }

    /**
     * Copies the value of PooledStringField into
     * the specified String instance or throws {@link com.prilavia.rog.ERogFieldNotSetException}
     * if not set.

     * @param val
     *            The String reference to contain the value.
     *
     * @throws ERogFieldNotSetException
     *            If the value is not set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getPooledStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if(!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getPooledStringFieldTo(val);
    }

    /**
     * Returns a direct reference to PooledStringField 
     * or throws a {@link com.prilavia.rog.ERogFieldNotSetException} if not set.
     * 
     * @see InlinedEntity#lendPooledStringField
     * @see InlinedEntity#setPooledStringFieldFrom
     * @return A pooled reference to PooledStringField.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow() {
        if(!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldUnsafe();
    }

    /**
     * Returns the value set on PooledStringField or the specified value if not set.
     * @param defaultIfNotSet The value to return if not set.
     * @return value The non-null return value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    /**
     * Copies the value of PooledStringField into
     * the specified String reference or the value specified if not set.
     * @param factory A factory to create a string instance of the requested type.
     * @param defaultIfNotSet The value to return if not set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if(!hasPooledStringField()) {
            return defaultIfNotSet;
        }
        return getPooledStringFieldTo(factory);
    }

    /**
     * Copies the value of PooledStringField into
     * the specified String instance or the value specified if not set.
     * @param val
     *            The String reference to contain the value.
     * @param defaultIfNotSet The value to return if not set.
     *
     * @see InlinedEntity#setPooledStringFieldFrom
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getPooledStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if(hasPooledStringField()) {
            getPooledStringFieldTo(val);
        } else {
            // When the field is not set, val takes the content of defaultIfNotSet, not the
            // reference itself.
            val.setValue(defaultIfNotSet);
        }
    }

    /**
     * <p>
     * Gets the string value of PooledStringField
     * or specified value if not set.
     * </p>
     * <p>
     * <b>DO NOT USE this api unless you know what you are doing and have read
     * about the lifetime implications of the lent value.</b>
     * </p> 
     *
     * @see InlinedEntity#lendPooledStringField
     * @see InlinedEntity#setPooledStringFieldFrom
     * @return A pooled reference to PooledStringField.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears the value PooledStringField.
     */
    @Override
    public void clearPooledStringField() {
        this._usrPooledStringField = null;
        _fieldBitmask[0] &= ~0x8L;
    }

    /**
     * Checks if the value PooledStringField is set.
     */
    @Override
    public boolean hasPooledStringField() {
        return (_fieldBitmask[0] & 0x8L) == 8;
    }
    /**
     * Returns the FieldId for the field
     * StringField.
     * @return The FieldId for the field
     * StringField.
     */
    public static final int getStringFieldFieldId() {
        return 32734;
    }
    
    /**
     * Sets the value StringField.
     * @param val
     *            The value for StringField.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    public void setStringField(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrStringField = val;
        if(val != null){
            _fieldBitmask[0] |= 0x10L;
        }
        else {
            _fieldBitmask[0] &= ~0x10L;
        }
    }

    /**
     * Sets the value StringField.
     * @param val
     *            The value for StringField.
     * @return this message instance (for chaining calls).
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public InlinedEntity stringField(String val) {
        setStringField(val);
        return this;
    }

    /**
     * Sets the value StringField.
     * @param val
     *            The value for StringField.
     * @return this message instance (for chaining calls).
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public InlinedEntity stringField(com.prilavia.lang.XString val) {
        setStringFieldFrom(val);
        return this;
    }

    /**
     * Returns the value StringField.
     * @return value for StringField.
     * @see InlinedEntity#lendStringField
     * @see InlinedEntity#setStringFieldFrom
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public String getStringField() {
        return _usrStringField;
    }
    
    /**
     * <p>
     * Lends the value StringField
     * to the specified string reference.
     * </p>
     * <p><b>NOTE: The
     * returned string instance 
     * will be immutable 
     * and has only the lifecycle of the containing
     * message and is not guaranteed to be usable
     * with reference counting.</b></p></p>
     * <p>
     * This will zero copy if the underlying runtime
     * native implementation of the lending container
     * (i.e. string) is compatible with lending.
     * Compatibility of the underlying container depends
     * on generation style (whether it is pooled or 
     * off heap) as well as the runtime used to generate
     * code.
     * </p>
     * @param val The string reference to lend to.
     *
     * @see com.prilavia.rog.IRogField#checkMutayabilityExpired
     * @see com.prilavia.rog.IRogField#markMutabilityExpired
     * @see com.prilavia.rog.IRogField#mutateOnNextWrite
     * @see com.prilavia.rog.IRogField#getMutabilityExpired
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendStringField(com.prilavia.lang.XString val) {
        if(val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
            return;
        }
        if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        setStringField(val.getValue());
    }

    /**
     * Sets the long value StringField.
     * @param val
     *           The value for StringField.
     *
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }
    /**
     * Copies the value of StringField into
     * the specified String reference.
     * @param factory A factory to create a string instance of the requested type.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        String val = getStringField();
        return val != null ? factory.create(val, false) : null;
    }
    /**
     * Sets the string value StringField.
     * @param val
     *           The value for StringField.
     * @see InlinedEntity#getStringFieldTo
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringFieldFrom(com.prilavia.lang.XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    /**
     * Copies the value of StringField into
     * the specified String instance.

     * @param val
     *            The String reference to contain the value.
     *
     * @see InlinedEntity#setStringFieldFrom
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldTo(com.prilavia.lang.XString val) {
        val.setValue(getStringField());
    }
    /**
     * <p>
     * Gets the string value of StringField.
     * </p>
     * <p>
     * <b>DO NOT USE this api unless you know what you are doing and have read
     * about the lifetime implications of the lent value.</b>
     * </p> 
     * 
     * @see InlinedEntity#lendStringField
     * @see InlinedEntity#setStringFieldFrom
     * @return A pooled reference to StringField.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe() {
        return com.prilavia.lang.XString.create(getStringField());
    }

    /**
     * Returns the value of StringField or throws a 
     * {@link com.prilavia.rog.ERogFieldNotSetException} if not set.
     * @return value for StringField.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String getStringFieldOrThrow() {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();    
    }

    /**
     * Copies the value of StringField into
     * the specified String reference or throws
     * a {@link com.prilavia.rog.ERogFieldNotSetException}
     * if not set.
     * 
     * @param factory A factory to create a string instance of the requested type.
     * @throws ERogFieldNotSetException
     *            If the value is not set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    /**
     * Copies the value of StringField into
     * the specified String instance or throws {@link com.prilavia.rog.ERogFieldNotSetException}
     * if not set.

     * @param val
     *            The String reference to contain the value.
     *
     * @throws ERogFieldNotSetException
     *            If the value is not set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    /**
     * Returns a direct reference to StringField 
     * or throws a {@link com.prilavia.rog.ERogFieldNotSetException} if not set.
     * 
     * @see InlinedEntity#lendStringField
     * @see InlinedEntity#setStringFieldFrom
     * @return A pooled reference to StringField.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    /**
     * Returns the value set on StringField or the specified value if not set.
     * @param defaultIfNotSet The value to return if not set.
     * @return value The non-null return value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /**
     * Copies the value of StringField into
     * the specified String reference or the value specified if not set.
     * @param factory A factory to create a string instance of the requested type.
     * @param defaultIfNotSet The value to return if not set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if(!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    /**
     * Copies the value of StringField into
     * the specified String instance or the value specified if not set.
     * @param val
     *            The String reference to contain the value.
     * @param defaultIfNotSet The value to return if not set.
     *
     * @see InlinedEntity#setStringFieldFrom
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if(hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    /**
     * <p>
     * Gets the string value of StringField
     * or specified value if not set.
     * </p>
     * <p>
     * <b>DO NOT USE this api unless you know what you are doing and have read
     * about the lifetime implications of the lent value.</b>
     * </p> 
     *
     * @see InlinedEntity#lendStringField
     * @see InlinedEntity#setStringFieldFrom
     * @return A pooled reference to StringField.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears the value StringField.
     */
    @Override
    public void clearStringField() {
        this._usrStringField = null;
        _fieldBitmask[0] &= ~0x10L;
    }

    /**
     * Checks if the value StringField is set.
     */
    @Override
    public boolean hasStringField() {
        return (_fieldBitmask[0] & 0x10L) == 16;
    }

    /**
     * Serializes this object to a byte array.
     *
     * @return A byte array that contains the serialized version of this object.
     */
    public final byte[] serializeToByteArray() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return baos.toByteArray();
        } catch (Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }    
    }

    /**
     * Serializes this object into a byte buffer.
     *
     * @return A byte buffer containing the serialized contents of this object.
     */
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * Checks if the underlying buffer for this instance comes from a buffer factory.
     *
     * @return Whether the underlying buffer for this instance comes from a buffer factory or not. For serialized types, this method always returns false.
     */
    public final boolean isBufferBacked() {
        // The fields are kept as plain Java values, not in a factory buffer, so this is always
        // false.
        return false;
    }

    /**
     * Retrieves the length of serialized bytes.
     *
     * @return The length of serialized bytes. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getSerializeToNativeLength() {
        // The length comes from a full JSON serialization, so calling this and then
        // serializeToNative encodes the object twice. The value is in bytes, not characters.
        return serializeToByteArray().length;
    }

    /**
     * Serializes this object into a native memory buffer. <br /><br />
     * Bytes can be copied both ways using the
     * {@link com.prilavia.util.UtlBuffer#copyToNative copyToNative} and
     * {@link com.prilavia.util.UtlBuffer#copyFromNative copyFromNative} utilities.<br /><br />
     * <i>NOTE: In order to preserve offsets, this will reflect the native buffer starting at index 0.
     * To avoid unnecessary data copies, please start your buffer factories with offset 0.</i>
     *
     * @param address  the buffer starting address.
     * @param addressOffset the buffer address offset.
     *
     * @return the number of bytes copied to the target buffer.
     * @see com.prilavia.util.UtlBuffer#copyFromNative
     * @see com.prilavia.util.UtlBuffer#copyToNative
     */
    public final int serializeToNative(long address, int addressOffset) {
        byte[] bytes = serializeToByteArray();
        // The bytes are staged in an IOBuffer because UtlBuffer.copyToNative copies from a
        // ByteBuffer. The buffer is disposed after the copy; if the copy throws, dispose is not
        // reached.
        com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        // Copying starts at index 0 of the staging buffer, so bytes.length bytes land at address
        // plus addressOffset.
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

    /**
     * Deserializes a byte array into this node.
     *
     * @param array  The byte array containing the object's serialized data.
     * @return This object.
     */
    public final InlinedEntity deserializeFromByteArray(byte[] array) {
        try {
            String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            // The content is cleared before reading because the reader updates this instance in
            // place and only assigns the properties present in the JSON. Without the clear, a
            // field absent from the input would keep its old value and its presence bit.
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            clearContent();
            // withValueToUpdate fills this object through the annotated setters, so each field
            // read from JSON also sets its bit in _fieldBitmask. A read-only instance throws
            // IllegalStateException before the clear, and it arrives here wrapped in a
            // RuntimeException.
            Factory.mapper.reader().withValueToUpdate(this).readValue(val); 
            return this;
        } catch (Exception e) {
            // Unlike the factories, every exception here is wrapped, including RuntimeExceptions
            // such as the IllegalStateException thrown for a read-only node.
            throw new RuntimeException(e);
        }
    }


    /**
     * Deserializes a ByteBuffer into this node. After deserialization the ByteBuffer is returned to it's original state (position/limit etc.)
     *
     * @param buffer The buffer containing the object's serialized data.
     * @return This object.
     *
     * @exception java.lang.NullPointerException If the buffer is null.
     */
    public final InlinedEntity deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark() records the caller's position so the finally block can reset() it; copyFrom
        // consumes remaining() bytes and advances the position, and without the reset the buffer
        // would be left drained.
        buffer.mark();
        try {
            String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            // This is the same rule as in deserializeFromByteArray: clear first so fields missing
            // from the new JSON do not survive from an earlier read.
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val); 
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // This runs on success and on failure, so the caller's position always comes back; the
            // limit is never touched. It relies on no one else calling mark() on this buffer
            // between the two calls.
            buffer.reset();
        }
    }

    /**
     * Deserializes from a native memory buffer containing serialized bytes for this object. <br /><br />
     * Bytes can be copied both ways using the
     * {@link com.prilavia.util.UtlBuffer#copyToNative copyToNative} and
     * {@link com.prilavia.util.UtlBuffer#copyFromNative copyFromNative} utilities.<br /><br />
     * <i>NOTE: In order to preserve offsets, this will reflect the native buffer starting at index 0.
     * To avoid unnecessary data copies, please start your buffer factories with offset 0.</i>
     *
     * @param address The address of the buffer containing serialized bytes.
     * @param addressOffset The offset in the buffer.
     * @param addressLength The number of bytes to read.
     * @return This object.
     * @see com.prilavia.util.UtlBuffer#copyFromNative
     * @see com.prilavia.util.UtlBuffer#copyToNative
     */
    public final InlinedEntity deserializeFromNative(long address, final int addressOffset, final int addressLength) {
        // addressLength must be exactly the length of the JSON written; any extra bytes are
        // decoded as part of the text and can make the parse fail.
        com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(addressLength, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, addressLength);
        // takeBuffer hands the ByteBuffer to the caller until releaseBuffer gives it back on the
        // next line; the IOBuffer is disposed only after that. If deserialization throws, neither
        // call runs.
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;    
    }


    /**
     * Checks if this message is reference counted or not.
     *
     * @return Whether this message is reference counted or not. For serialized types, this method always returns false.
     */
    public final boolean isReferenceCounted() {
        return false;
    }

    /**
     * Acquires this message. Serialized types are not reference counted, so this has no effect.
     *
     * @return this message instance (for chaining calls).
     */
    public final InlinedEntity acquire() {
        return this;
    }

    /**
     * Returns the owner count of this message.
     *
     * @return the owner count of this message.
     */
    public final int getOwnerCount() {
        // There is no reference counting, so this reports the largest int as the count. acquire
        // and dispose do nothing.
        return Integer.MAX_VALUE;
    }

    /**
     * Disposes this message.
     */
    public final void dispose() {
    }

    /**
     * Clones this message.
     *
     * @return A clone of this message.
     */ 
    @Override
    public final Object clone() {
        InlinedEntity clonee = InlinedEntity.create();
        // Only fields whose bit is set are copied, so the clone keeps the same presence bits. The
        // values are shared references, not deep copies. The clone is never read-only, even if
        // this instance is.
        if(hasEnumField()) {
            clonee.setEnumField(getEnumField());
        }
        if(hasBooleanField()) {
            clonee.setBooleanField(getBooleanField());
        }
        if(hasCurrencyField()) {
            clonee.setCurrencyField(getCurrencyField());
        }
        if(hasPooledStringField()) {
            clonee.setPooledStringField(getPooledStringField());
        }
        if(hasStringField()) {
            clonee.setStringField(getStringField());
        }
        return clonee;
    }

    /**
     * Copies this message.
     *
     * @return A copy of this message.
     */ 
    public final InlinedEntity copy() {
        InlinedEntity copy = InlinedEntity.create();
        copyInto(copy);
        return copy;
    }
    /**
     * Copies the content of this message into the specified message.
     * @param copy The copy target.
     */
    public final void copyInto(InlinedEntity copy) {
        // The check is made before any field is copied, so a read-only target is left untouched,
        // not half overwritten.
        if(copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        // Unset fields are cleared on the target, so afterwards the target's presence bits match
        // this object's exactly.
        if(hasEnumField()) {
            copy.setEnumField(getEnumField());
        }else {
            copy.clearEnumField();
        }
        if(hasBooleanField()) {
            copy.setBooleanField(getBooleanField());
        }else {
            copy.clearBooleanField();
        }
        if(hasCurrencyField()) {
            copy.setCurrencyField(getCurrencyField());
        }else {
            copy.clearCurrencyField();
        }
        if(hasPooledStringField()) {
            copy.setPooledStringField(getPooledStringField());
        }else {
            copy.clearPooledStringField();
        }
        if(hasStringField()) {
            copy.setStringField(getStringField());
        }else {
            copy.clearStringField();
        }
    }

    /**
     * Performs the default validation operation on this message.
     *
     * Required fields that are not set are reported as invalid.
     *
     * @return Whether this message content is valid or not.
     *
     * @see InlinedEntity#getValidationErrors
     */
    @Override
    public final boolean isValid() {
        // pooledStringField is the only field checked. An empty string passes because presence is
        // judged by the bit, not by content.
        if(!hasPooledStringField()) { return false; }
        return true;
    }

    /**
     * Adds any validation errors found to the specified list.
     *
     * @param results The list to contain validation errors.
     */ 
    @Override
    public final void getValidationErrors(List<com.prilavia.lang.XString> results, String errorPrefix) {
        // A null list is reported as IllegalStateException, not NullPointerException or
        // IllegalArgumentException.
        if(results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if(!hasPooledStringField()) {
            // 28 is the length of "pooledStringField is not set", so the capacity fits the prefix
            // plus the message without growing. A null prefix adds 0.
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
    }

    /*
       Prints this message's contents. If dates in GMT need to be represented, the required format is: 'yyyyMMdd-HH:mm:ss.SSS'.
       @return a String representing this message.
     */
    @Override
    public final String toString() {
        // dateFormat is created on each call and set to GMT, but nothing below ever uses it.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder __builder = new StringBuilder();
        __builder.append("{");
        // c counts the fields already written, so a comma goes before every entry except the
        // first; if no field is set the output is "{}".
        int c = 0;
        if(hasEnumField()) {
            __builder
            .append(0 == c++ ? "" : ",")
            .append("EnumField")
            .append("=")
            .append(getEnumField());
        }
        if(hasBooleanField()) {
            __builder
            .append(0 == c++ ? "" : ",")
            .append("BooleanField")
            .append("=")
            .append(getBooleanField());
        }
        if(hasCurrencyField()) {
            __builder
            .append(0 == c++ ? "" : ",")
            .append("CurrencyField")
            .append("=")
            .append(getCurrencyField());
        }
        if(hasPooledStringField()) {
            __builder
            .append(0 == c++ ? "" : ",")
            .append("PooledStringField")
            .append("=")
            .append(getPooledStringField());
        }
        if(hasStringField()) {
            __builder
            .append(0 == c++ ? "" : ",")
            .append("StringField")
            .append("=")
            .append(getStringField());
        }
        __builder.append("}");
        return __builder.toString();
    }

}
