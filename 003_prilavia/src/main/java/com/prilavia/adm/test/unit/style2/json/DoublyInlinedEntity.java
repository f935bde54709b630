package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.ERogFieldNotSetException;

import java.util.Currency;

@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 400)
@JsonPropertyOrder({"enumField", "booleanField", "currencyField", "pooledStringField", "stringField"})
public class DoublyInlinedEntity implements IDoublyInlinedEntity {
    // Once true it is never reset by this class; every set method throws IllegalStateException
    // after that, while the clear methods and deserialization do not check it.
    private boolean readOnly;

    public static final DoublyInlinedEntity[] EMPTY_ARRAY = new DoublyInlinedEntity[0];

    // One bit per field records whether it is set: bit 0 enumField, bit 1 booleanField, bit 2
    // currencyField, bit 3 pooledStringField, bit 4 stringField. A single long holds up to 64
    // fields. It is also written to and read from JSON as "_xFieldBitmask_".
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    private Enumeration _usrEnumField;
    private boolean _usrBooleanField;
    private Currency _usrCurrencyField;
    private String _usrPooledStringField;
    private String _usrStringField;

    public DoublyInlinedEntity() {
    }

    // A null json leaves a fresh, empty entity rather than failing; any other text is parsed into
    // this instance.
    DoublyInlinedEntity(String json) throws Exception {
        if (json != null) {
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        }
    }

    // Jackson calls this no-arg factory when creating instances during deserialization.
    @JsonCreator
    public static DoublyInlinedEntity create() {
        return new DoublyInlinedEntity();
    }

    // Checked exceptions from parsing are wrapped in RuntimeException; runtime exceptions pass
    // through unchanged, so callers see only unchecked exceptions. A null json yields an empty
    // entity.
    public static DoublyInlinedEntity createFromJson(String json) {
        try {
            return new DoublyInlinedEntity(json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public static DoublyInlinedEntity createFromSerializedJson(java.nio.ByteBuffer serializedJson) {
        try {
            // The buffer's remaining bytes are decoded as UTF-8 text before parsing; copyFrom
            // consumes those bytes, so the buffer's position advances to its limit.
            return new DoublyInlinedEntity(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public static DoublyInlinedEntity createFromSerializedJson(byte[] serializedJson) {
        try {
            return new DoublyInlinedEntity(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public static DoublyInlinedEntity createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    // Clears every field and its bit. It does not check the read-only flag, so it also empties a
    // read-only entity.
    public final void clearContent() {
        clearEnumField();
        clearBooleanField();
        clearCurrencyField();
        clearPooledStringField();
        clearStringField();
    }

    public final void setAsReadOnly() {
        this.readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    //
    // EnumField field methods
    //

    /**
     * Returns the unique field identifier for the EnumField field.
     */
    public static final int getEnumFieldFieldId() {
        return 32737;
    }

    /**
     * Sets the EnumField field
     *
     * @param val the new value for the field.
     */
    @Override
    @JsonProperty("enumField")
    public void setEnumField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrEnumField = val;
        // Setting null is treated as clearing: the bit is dropped so hasEnumField() is false and
        // the field is left out of copies, toString and validation.
        if (val != null) {
            this._fieldBitmask[0] |= (0x1L << 0);
        } else {
            this._fieldBitmask[0] &= ~(0x1L << 0);
        }
    }

    /**
     * Sets the EnumField field and returns this entity. Specified to
     * support fluent-style initialization.
     *
     * @param val the new field value.
     *
     * @return This entity
     */
    @JsonIgnore
    public DoublyInlinedEntity enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    /**
     * Returns the EnumField field value or null if not set.
     *
     * @return The field's value.
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Enumeration getEnumField() {
        return _usrEnumField;
    }

    /**
     * Returns the EnumField field value or throws if not set.
     *
     * @return The field's value.
     */
    @Override
    @JsonIgnore
    public Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    /**
     * Returns the EnumField field value or a specified default value if not
     * set.
     *
     * @param defaultIfNotSet The default value to return if the field has not
     *                        been set.
     *
     * @return The field's value or the specified default value if not set.
     */
    @Override
    @JsonIgnore
    public Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Clears the EnumField field.
     */
    @Override
    public void clearEnumField() {
        this._usrEnumField = null;
        this._fieldBitmask[0] &= ~(0x1L << 0);
    }

    /**
     * @return Whether the EnumField field has been set on this entity. True of
     * the field has been set; otherwise false.
     */
    @Override
    public boolean hasEnumField() {
        return (this._fieldBitmask[0] & (0x1L << 0)) == (0x1L << 0);
    }

    /**
     * Returns the unique field identifier for the BooleanField field.
     */
    public static final int getBooleanFieldFieldId() {
        return 32736;
    }

    /**
     * Sets the BooleanField field
     *
     * @param val the new value for the field.
     */
    @Override
    @JsonProperty("booleanField")
    public void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrBooleanField = val;
        // A boolean always counts as set once assigned, even with false, because a primitive has
        // no null; only clearBooleanField removes the bit.
        this._fieldBitmask[0] |= (0x1L << 1);
    }

    /**
     * Sets the booleanField field and returns this entity. Specified to support
     * fluent-style initialization.
     *
     * @param val the new field value.
     *
     * @return This entity
     */
    @JsonIgnore
    public DoublyInlinedEntity booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    /**
     * Returns the BooleanField field value or false if not set.
     *
     * @return The field's value.
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public boolean getBooleanField() {
        return _usrBooleanField;
    }

    /**
     * Returns the BooleanField field value or throws if not set.
     *
     * @return The field's value.
     */
    @Override
    @JsonIgnore
    public boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    /**
     * Returns the BooleanField field value or a specified default value if not
     * set.
     *
     * @param defaultIfNotSet The default value to return if the field has not
     *                        been set.
     *
     * @return The field's value or the specified default value if not set.
     */
    @Override
    @JsonIgnore
    public boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    /**
     * Clears the BooleanField field.
     */
    @Override
    public void clearBooleanField() {
        // Reset to false so that an unset field reads as false from getBooleanField();
        // hasBooleanField() is what separates an unset value from an explicit false.
        this._usrBooleanField = false;
        this._fieldBitmask[0] &= ~(0x1L << 1);
    }

    /**
     * @return Whether the BooleanField field has been set on this entity. True
     * of the field has been set; otherwise false.
     */
    @Override
    public boolean hasBooleanField() {
        return (this._fieldBitmask[0] & (0x1L << 1)) == (0x1L << 1);
    }

    /**
     * Returns the unique field identifier for the CurrencyField field.
     */
    public static final int getCurrencyFieldFieldId() {
        return 32733;
    }

    /**
     * Sets the CurrencyField field
     *
     * @param val the new value for the field.
     */
    @Override
    @JsonProperty("currencyField")
    public void setCurrencyField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrCurrencyField = val;
        if (val != null) {
            this._fieldBitmask[0] |= (0x1L << 2);
        } else {
            this._fieldBitmask[0] &= ~(0x1L << 2);
        }
    }

    /**
     * Sets the currencyField field and returns this entity. Specified to
     * support fluent-style initialization.
     *
     * @param val the new field value.
     *
     * @return This entity
     */
    @JsonIgnore
    public DoublyInlinedEntity currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    /**
     * Returns the CurrencyField field value or null if not set.
     *
     * @return The field's value.
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Currency getCurrencyField() {
        return _usrCurrencyField;
    }

    /**
     * Returns the CurrencyField field value or throws if not set.
     *
     * @return The field's value.
     */
    @Override
    @JsonIgnore
    public Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    /**
     * Returns the CurrencyField field value or a specified default value if not
     * set.
     *
     * @param defaultIfNotSet The default value to return if the field has not
     *                        been set.
     *
     * @return The field's value or the specified default value if not set.
     */
    @Override
    @JsonIgnore
    public Currency getCurrencyField(Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    /**
     * Clears the CurrencyField field.
     */
    @Override
    public void clearCurrencyField() {
        this._usrCurrencyField = null;
        this._fieldBitmask[0] &= ~(0x1L << 2);
    }

    /**
     * @return Whether the CurrencyField field has been set on this entity. True
     * of the field has been set; otherwise false.
     */
    @Override
    public boolean hasCurrencyField() {
        return (this._fieldBitmask[0] & (0x1L << 2)) == (0x1L << 2);
    }

    /**
     * Returns the unique field identifier for the PooledStringField field.
     */
    public static final int getPooledStringFieldFieldId() {
        return 32735;
    }

    /**
     * Sets the PooledStringField field
     *
     * @param val the new value for the field.
     */
    @Override
    @JsonProperty("pooledStringField")
    public void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrPooledStringField = val;
        if (val != null) {
            this._fieldBitmask[0] |= (0x1L << 3);
        } else {
            this._fieldBitmask[0] &= ~(0x1L << 3);
        }
    }

    /**
     * Sets the pooledStringField field and returns this entity. Specified to
     * support fluent-style initialization.
     *
     * @param val the new field value.
     *
     * @return This entity
     */
    @JsonIgnore
    public DoublyInlinedEntity pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public DoublyInlinedEntity pooledStringField(com.prilavia.lang.XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    /**
     * Returns the PooledStringField field value or null if not set.
     *
     * @return The field's value.
     */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getPooledStringField() {
        return _usrPooledStringField;
    }

    /**
     * Conditionally sets the PooledStringField field from a {@link com.prilavia.lang.XString}
     * lending immutability.
     *
     * @param val the value to set or null to clear
     */
    @Override
    @JsonIgnore
    public void lendPooledStringField(com.prilavia.lang.XString val) {
        // Null, uninitialized or null-valued XStrings clear the field. Only an immutable XString
        // is accepted, since just its String value is kept; a mutable one throws
        // IllegalArgumentException rather than being copied.
        if (val == null || !val.isInitialized() ||  val.isNull()) {
            setPooledStringField((String) null);
        } else if (val.isImmutable()) {
            setPooledStringField(val.getValue());
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    /**
     * Sets the PooledStringField field from a long value.
     *
     * @param val the value to set.
     */
    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }

    /**
     * Returns the value of the PooledStringField field as an XString created
     * by the supplied factory.
     *
     * @param factory The factory to use the create the XString.
     *
     * @return The created instance or null if the value has not been set.
     */
    @Override
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        String val = getPooledStringField();
        if (val != null) {
            // The false argument is passed through to the factory for every created XString; null
            // is returned instead of calling the factory when the field is unset.
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the PooledStringField field from another.
     *
     * @param val the value to set.
     */
    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    /**
     * Populates the supplied val with the value of the PooledStringField field.
     * Note that the supplied value will not be checked to see if currently
     * contains a value.
     *
     * @param val the XString implemented to populate.
     */
    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(com.prilavia.lang.XString val) {
        // Writes null into val when the field is unset, since the set bit is not checked here.
        val.setValue(getPooledStringField());
    }

    /**
     * Returns an immutable instance of the value of this field. The instance
     * should not be released or managed in any way. Must be called only on
     * entities not owned by the caller. Special care must be taken by the user
     * not to add ownership of the instance to the caller.
     *
     * @return An immutable com.prilavia.lang.XString. Should not be released or
     * modified in any way or added to an entity if not already owned.
     */
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafe() {
        // Creates a new XString around the current value on each call; with the field unset the
        // value passed is null.
        return com.prilavia.lang.XString.create(getPooledStringField());
    }

    /**
     * Returns the PooledStringField field value or throws if not set.
     *
     * @return The field's value.
     */
    @Override
    @JsonIgnore
    public String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringField();
    }

    /**
     * Returns the value of the PooledStringField field as an XString created
     * by the supplied factory. Throws if the field has not been set.
     *
     * @param factory The factory to use the create the XString.
     *
     * @return The created instance.
     */
    @Override
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    }

    /**
     * Populates the supplied val with the value of the PooledStringField field.
     * Throws if the field has not been set.
     *
     * @param val the XString implemented to populate.
     */
    @Override
    @JsonIgnore
    public void getPooledStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getPooledStringFieldTo(val);
    }

    /**
     * Returns an immutable instance of the value of this field. The instance
     * should not be released or managed in any way. Must be called only on
     * entities not owned by the caller. Special care must be taken by the user
     * not to add ownership of the instance to the caller. Throws if the field
     * has not been set.
     *
     * @return An immutable com.prilavia.lang.XString. Should not be released or
     * modified in any way or added to an entity if not already owned. Throws if
     * the field has not been set.
     */
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldUnsafe();
    }

    /**
     * Returns the PooledStringField field value or a specified default value if
     * not set.
     *
     * @param defaultIfNotSet The default value to return if the field has not
     *                        been set.
     *
     * @return The field's value or the specified default value if not set.
     */
    @Override
    @JsonIgnore
    public String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    /**
     * Populates the supplied val with the value of the PooledStringField field.
     * If this field has not been set the supplied val is populated with
     * defaultIfNotSet.
     *
     * @param val             The XString implementation to populate.
     * @param defaultIfNotSet The default value to populate the supplied XString
     *                        with if this field has not been set.
     */
    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        } else {
            // Copies the default's value into val; val itself is always written, whichever branch
            // runs.
            val.setValue(defaultIfNotSet);
        }
    }

    /**
     * Returns the value of the PooledStringField field as an XString created
     * by the supplied factory. If this field has not been set defaultIfNotSet
     * is returned.
     *
     * @param factory         The factory to use the create the XString.
     * @param defaultIfNotSet The value to return if this field has not been
     *                        set.
     *
     * @return The created instance or defaultIfNotSet if not set.
     */
    @Override
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        } else {
            return getPooledStringFieldTo(factory);
        }
    }

    /**
     * Returns an immutable instance of the value of this field. The instance
     * should not be released or managed in any way. Must be called only on
     * entities not owned by the caller. Special care must be taken by the user
     * not to add ownership of the instance to the caller. If this field has not
     * been set the supplied val the supplied instance is returned with it's
     * contents unchanged.
     *
     * @param defaultIfNotSet The default value to return if the field has not
     *                        been set.
     *
     * @return An immutable com.prilavia.lang.XString. Should not be released or
     * modified in any way or added to an entity if not already owned. If
     * the field has not been set the supplied instance is returned with
     * it's contents unchanged.
     */
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears the PooledStringField field.
     */
    @Override
    public void clearPooledStringField() {
        this._usrPooledStringField = null;
        this._fieldBitmask[0] &= ~(0x1L << 3);
    }

    /**
     * @return Whether the PooledStringField field has been set on this entity.
     * True of the field has been set; otherwise false.
     */
    @Override
    public boolean hasPooledStringField() {
        return (this._fieldBitmask[0] & (0x1L << 3)) == (0x1L << 3);
    }

    /**
     * Returns the unique field identifier for the StringField field.
     */
    public static final int getStringFieldFieldId() {
        return 32734;
    }

    /**
     * Sets the StringField field
     *
     * @param val the new value for the field.
     */
    @Override
    @JsonProperty("stringField")
    public void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrStringField = val;
        if (val != null) {
            this._fieldBitmask[0] |= (0x1L << 4);
        } else {
            this._fieldBitmask[0] &= ~(0x1L << 4);
        }
    }

    /**
     * Sets the stringField field and returns this entity. Specified to support
     * fluent-style initialization.
     *
     * @param val the new field value.
     *
     * @return This entity
     */
    @JsonIgnore
    public DoublyInlinedEntity stringField(String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public DoublyInlinedEntity stringField(com.prilavia.lang.XString val) {
        setStringFieldFrom(val);
        return this;
    }

    /**
     * Returns the StringField field value or null if not set.
     *
     * @return The field's value.
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getStringField() {
        return _usrStringField;
    }

    /**
     * Conditionally sets the StringField field from a {@link com.prilavia.lang.XString}
     * lending immutability.
     *
     * @param val the value to set or null to clear
     */
    @Override
    @JsonIgnore
    public void lendStringField(com.prilavia.lang.XString val) {
        if (val == null || !val.isInitialized() ||  val.isNull()) {
            setStringField((String) null);
        } else if (val.isImmutable()) {
            setStringField(val.getValue());
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    /**
     * Sets the StringField field from a long value.
     *
     * @param val the value to set.
     */
    @Override
    @JsonIgnore
    public void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    /**
     * Returns the value of the StringField field as an XString created by the
     * supplied factory.
     *
     * @param factory The factory to use the create the XString.
     *
     * @return The created instance or null if the value has not been set.
     */
    @Override
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the StringField field from another.
     *
     * @param val the value to set.
     */
    @Override
    @JsonIgnore
    public void setStringFieldFrom(com.prilavia.lang.XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    /**
     * Populates the supplied val with the value of the StringField field. Note
     * that the supplied value will not be checked to see if currently contains
     * a value.
     *
     * @param val the XString implemented to populate.
     */
    @Override
    @JsonIgnore
    public void getStringFieldTo(com.prilavia.lang.XString val) {
        val.setValue(getStringField());
    }

    /**
     * Returns an immutable instance of the value of this field. The instance
     * should not be released or managed in any way. Must be called only on
     * entities not owned by the caller. Special care must be taken by the user
     * not to add ownership of the instance to the caller.
     *
     * @return An immutable com.prilavia.lang.XString. Should not be released or
     * modified in any way or added to an entity if not already owned.
     */
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe() {
        return com.prilavia.lang.XString.create(getStringField());
    }

    /**
     * Returns the StringField field value or throws if not set.
     *
     * @return The field's value.
     */
    @Override
    @JsonIgnore
    public String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    /**
     * Returns the value of the StringField field as an XString created by the
     * supplied factory. Throws if the field has not been set.
     *
     * @param factory The factory to use the create the XString.
     *
     * @return The created instance.
     */
    @Override
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    /**
     * Populates the supplied val with the value of the StringField field.
     * Throws if the field has not been set.
     *
     * @param val the XString implemented to populate.
     */
    @Override
    @JsonIgnore
    public void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    /**
     * Returns an immutable instance of the value of this field. The instance
     * should not be released or managed in any way. Must be called only on
     * entities not owned by the caller. Special care must be taken by the user
     * not to add ownership of the instance to the caller. Throws if the field
     * has not been set.
     *
     * @return An immutable com.prilavia.lang.XString. Should not be released or
     * modified in any way or added to an entity if not already owned. Throws if
     * the field has not been set.
     */
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    /**
     * Returns the StringField field value or a specified default value if not
     * set.
     *
     * @param defaultIfNotSet The default value to return if the field has not
     *                        been set.
     *
     * @return The field's value or the specified default value if not set.
     */
    @Override
    @JsonIgnore
    public String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /**
     * Populates the supplied val with the value of the StringField field. If
     * this field has not been set the supplied val is populated with
     * defaultIfNotSet.
     *
     * @param val             The XString implementation to populate.
     * @param defaultIfNotSet The default value to populate the supplied XString
     *                        with if this field has not been set.
     */
    @Override
    @JsonIgnore
    public void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    /**
     * Returns the value of the StringField field as an XString created by the
     * supplied factory. If this field has not been set defaultIfNotSet is
     * returned.
     *
     * @param factory         The factory to use the create the XString.
     * @param defaultIfNotSet The value to return if this field has not been
     *                        set.
     *
     * @return The created instance or defaultIfNotSet if not set.
     */
    @Override
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        } else {
            return getStringFieldTo(factory);
        }
    }

    /**
     * Returns an immutable instance of the value of this field. The instance
     * should not be released or managed in any way. Must be called only on
     * entities not owned by the caller. Special care must be taken by the user
     * not to add ownership of the instance to the caller. If this field has not
     * been set the supplied val the supplied instance is returned with it's
     * contents unchanged.
     *
     * @param defaultIfNotSet The default value to return if the field has not
     *                        been set.
     *
     * @return An immutable com.prilavia.lang.XString. Should not be released or
     * modified in any way or added to an entity if not already owned. If
     * the field has not been set the supplied instance is returned with
     * it's contents unchanged.
     */
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears the StringField field.
     */
    @Override
    public void clearStringField() {
        this._usrStringField = null;
        this._fieldBitmask[0] &= ~(0x1L << 4);
    }

    /**
     * @return Whether the StringField field has been set on this entity. True of
     * the field has been set; otherwise false.
     */
    @Override
    public boolean hasStringField() {
        return (this._fieldBitmask[0] & (0x1L << 4)) == (0x1L << 4);
    }

    // Any checked exception from Jackson is wrapped in RuntimeException; runtime exceptions pass
    // through unchanged.
    public final byte[] serializeToByteArray() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return baos.toByteArray();
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // Wraps the fresh array without copying again; the buffer is positioned at 0 with its
        // limit at the array length.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    // Serialized forms are always fresh heap copies produced by Jackson, never views onto a shared
    // buffer.
    public final boolean isBufferBacked() {
        // json always returns copies onheap
        return false;
    }

    // Computes the length by serializing the whole entity, so this costs as much as a full
    // serialization and the result matches serializeToNative only if no field changes in between.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        return serializeToByteArray().length;
    }

    // Serializes into a temporary IOBuffer and copies the bytes to address plus addressOffset. The
    // caller must have at least getSerializeToNativeLength() bytes available there; the return
    // value is the count actually written.
    public final int serializeToNative(long address, int addressOffset) {
        byte[] bytes = serializeToByteArray();
        com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        com.prilavia.util.UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        // The temporary buffer is disposed on the normal path only; if copyToNative throws it is
        // not disposed here.
        buf.dispose();

        return bytes.length;
    }

    // Replaces all content with the parsed array and returns this. Every exception, unchecked
    // included, is wrapped in a new RuntimeException, unlike the create methods.
    public final DoublyInlinedEntity deserializeFromByteArray(byte[] array) {
        try {
            String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            // Content is cleared before the JSON is applied because the reader updates this
            // instance in place; fields absent from the JSON would otherwise keep their previous
            // values and bits.
            clearContent();
            // withValueToUpdate merges the parsed JSON into this instance through the annotated
            // setters, so each present field sets its bit in the bitmask just as a direct call
            // would.
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Reads from position through limit and restores position afterwards via mark/reset, so the
    // caller's buffer position is unchanged on success or failure. A caller-set mark is
    // overwritten by this call.
    public final DoublyInlinedEntity deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        buffer.mark();
        try {
            String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            // Cleared only after the bytes have been decoded, so a failure while copying leaves
            // the previous content intact; a failure during the JSON read leaves it partly filled.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Runs even when parsing throws, so the buffer position is rewound before the wrapped
            // exception reaches the caller.
            buffer.reset();
        }
        return this;
    }

    // Copies length bytes from native memory into a temporary buffer, parses them, then returns
    // the buffer to the IOBuffer and disposes it. The parse sees length bytes starting at address
    // plus addressOffset.
    public final DoublyInlinedEntity deserializeFromNative(long address, int addressOffset, int length) {
        com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
        com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

    // This entity is not pooled: acquire returns itself, the owner count is reported as
    // Integer.MAX_VALUE and dispose does nothing, so callers using ownership semantics can treat
    // it as never released.
    public final boolean isReferenceCounted() {
        return false;
    }

    public final DoublyInlinedEntity acquire() {
        return this;
    }

    public final int getOwnerCount() {
        return java.lang.Integer.MAX_VALUE;
    }

    public final void dispose() {
    }

    // Only fields whose bit is set are copied, so unset fields stay unset in the clone. The clone
    // is always writable even if this entity is read only, and values are shared by reference.
    @Override
    public final Object clone() {
        DoublyInlinedEntity clonee = DoublyInlinedEntity.create();
        if (hasEnumField()) {
            clonee.setEnumField(getEnumField());
        }
        if (hasBooleanField()) {
            clonee.setBooleanField(getBooleanField());
        }
        if (hasCurrencyField()) {
            clonee.setCurrencyField(getCurrencyField());
        }
        if (hasPooledStringField()) {
            clonee.setPooledStringField(getPooledStringField());
        }
        if (hasStringField()) {
            clonee.setStringField(getStringField());
        }
        return clonee;
    }

    public final DoublyInlinedEntity copy() {
        DoublyInlinedEntity copy = DoublyInlinedEntity.create();
        copyInto(copy);
        return copy;
    }

    // Unlike clone, fields unset here are actively cleared on the target, so the target ends up
    // with exactly this entity's set bits. Throws before writing anything if the target is read
    // only.
    public final void copyInto(DoublyInlinedEntity copy) {
        if (copy.readOnly) {
            throw new java.lang.IllegalStateException("copy target is read only");
        }
        if (hasEnumField()) {
            copy.setEnumField(getEnumField());
        } else {
            copy.clearEnumField();
        }
        if (hasBooleanField()) {
            copy.setBooleanField(getBooleanField());
        } else {
            copy.clearBooleanField();
        }
        if (hasCurrencyField()) {
            copy.setCurrencyField(getCurrencyField());
        } else {
            copy.clearCurrencyField();
        }
        if (hasPooledStringField()) {
            copy.setPooledStringField(getPooledStringField());
        } else {
            copy.clearPooledStringField();
        }
        if (hasStringField()) {
            copy.setStringField(getStringField());
        } else {
            copy.clearStringField();
        }
    }

    // pooledStringField is the only required field; the entity is valid exactly when its bit is
    // set, whatever the other fields hold.
    @Override
    public final boolean isValid() {
        if (!hasPooledStringField()) {
            return false;
        }
        return true;
    }

    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
        // A null results list is rejected up front so that errors are never silently dropped.
        if (results == null) {
            throw new java.lang.IllegalStateException("Results list cannot be null.");
        }
        if (!hasPooledStringField()) {
            // The capacity is the message length plus the prefix: "pooledStringField is not set"
            // is 28 characters, so a prefix "msg." gives 32.
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
    }

    @Override
    public final String toString() {
        // The formatter is never used in the output below because this entity has no date fields.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Counts appended fields so a comma goes before every field but the first, e.g.
        // "{BooleanField=false,StringField=x}". Unset fields are omitted, so an empty entity
        // prints "{}".
        int c = 0;
        if (hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        if (hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        builder.append("}");
        return builder.toString();
    }
}
