package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

/**
 * Generated message with typeId 101 whose fields are held as Xbuf field objects. The JSON property
 * order lists more fields than this class declares, so serialization order follows that list, not
 * the field declarations. Every mutator first checks the inherited readOnly flag and then sets
 * _isDirty, so a change made through these methods always leaves the node marked dirty.
 */
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 101) @AdmGenerated(encoding="Xbuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}") @JsonPropertyOrder({"xRogType","enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childField","childArrayField"}) @Deprecated
public final class MessageWithFieldRefs extends RogNode implements IMessageWithFieldRefs, ILnkMessage, MessageReflector , IXbufDesyncer, IRogJsonizable {

    private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
    private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
    private final XbufVariableEnumField<StringEnumeration> _fldStringEnumField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableCharField _fldCharField;
    private final XbufVariableShortField _fldShortField;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableLongField _fldLongField;
    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    // Set to true by every setter, setFrom and clear method in this class. It is never reset here,
    // so once a field changes it stays true until something outside these methods clears it.
    private boolean _isDirty;

    /**
     * Fluent-style setter for field: intEnumField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs intEnumField( IntEnumeration val ) {
        setIntEnumField( val );
        return this;
    }

    /**
     * Gets the value of field: intEnumField 
     */
    @Override @Deprecated @JsonProperty("intEnumField") @JsonInclude(JsonInclude.Include.NON_NULL) public final IntEnumeration getIntEnumField() {
        // The field object may hold a stale value after clearValue(), so hasValue() is checked
        // first and null is returned for an unset enum. That null is what lets the NON_NULL rule
        // drop the property from JSON output.
        return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
    }

    /**
     * Returns the value of field: intEnumField if set or throws an {@link ERogFieldNotSetException}
     */
    @Override @Deprecated @JsonIgnore public final IntEnumeration getIntEnumFieldOrThrow() {
        // The has check must come first because the plain getter returns null for an unset enum,
        // and a null here would be hard to tell apart from a missing value.
        if( ! hasIntEnumField() ) {
            throw new ERogFieldNotSetException( "Field has not been set" );
        }

        return getIntEnumField();
    }

    /**
     * Returns the value of field: intEnumField if set or the <code>defaultIfNotSet</code> value provided
     */
    @Override @Deprecated @JsonIgnore public final IntEnumeration getIntEnumField( IntEnumeration defaultIfNotSet ) {
        // A set field always wins over the default, and a null default is passed straight back
        // when the field is unset.
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    /**
     * Checks if the value of field: intEnumField has been set.
     */
    @Override @Deprecated public final boolean hasIntEnumField() {
        return _fldIntEnumField.hasValue();
    }

    /**
     * Clears the value of field: intEnumField.
     */
    @Override @Deprecated public final void clearIntEnumField() {
        // Unlike the setters, this method does not consult readOnly. It only clears the value and
        // marks the node dirty.
        _fldIntEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of field: charEnumField
     */
    public final static int getCharEnumFieldFieldId() {
        // Field ids are fixed numbers tied to the encoded layout. Changing one would break reading
        // of data that was written with the old id. The ids in this class run 20, 22, 24, 26, 28,
        // 30, 32, 34 and 36, except charField, which uses 44.
        return 20;
    }

    /**
     * Sets the value for field: charEnumField
     *
     * @param val the value to set, or null to clear the field.
     */
    @Override @Deprecated @JsonProperty("charEnumField") public final void setCharEnumField( CharEnumeration val ) {
        // The read-only check comes before any change, so a rejected call leaves both the value
        // and the dirty flag as they were.
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        // Null is not stored. It clears the field instead, so afterwards hasCharEnumField()
        // returns false and getCharEnumField() returns null.
        if( val != null )
        {
            _fldCharEnumField.setValue( val );
        } else {
            _fldCharEnumField.clearValue();
        }

        // The node is marked dirty even when the new value equals the old one, or when an already
        // unset field is cleared again.
        _isDirty = true;
    }

    /**
     * Sets a field from another field
     *
     * @param val a non-null other field.
     */
    @Deprecated @JsonIgnore public final void setCharEnumFieldFrom( XbufVariableEnumField<CharEnumeration> val ) {
        // The read-only check runs before the null check, so on a read-only node even a null
        // argument produces IllegalStateException rather than IllegalArgumentException.
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val == null )
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        // The value is copied out of the other field object, including its set or unset state as
        // setValueFrom handles it. The two field objects stay separate.
        _fldCharEnumField.setValueFrom( val );
        _isDirty = true;
    }

    /**
     * Gets the field value for field: charEnumField
     *
     * @return the field value for field: charEnumField
     */
    @Deprecated @JsonIgnore public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
        // This returns the live field object, not a copy. Changes made through it bypass both the
        // readOnly check and the _isDirty flag.
        return _fldCharEnumField;
    }

    /**
     * Fluent-style setter for field: charEnumField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs charEnumField( CharEnumeration val ) {
        setCharEnumField( val );
        return this;
    }

    /**
     * Gets the value of field: charEnumField 
     */
    @Override @Deprecated @JsonProperty("charEnumField") @JsonInclude(JsonInclude.Include.NON_NULL) public final CharEnumeration getCharEnumField() {
        // Same rule as intEnumField: an unset enum reads as null, and JSON output then leaves the
        // property out.
        return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
    }

    /**
     * Returns the value of field: charEnumField if set or throws an {@link ERogFieldNotSetException}
     */
    @Override @Deprecated @JsonIgnore public final CharEnumeration getCharEnumFieldOrThrow() {
        if( ! hasCharEnumField() ) {
            throw new ERogFieldNotSetException( "Field has not been set" );
        }

        return getCharEnumField();
    }

    /**
     * Returns the value of field: charEnumField if set or the <code>defaultIfNotSet</code> value provided
     */
    @Override @Deprecated @JsonIgnore public final CharEnumeration getCharEnumField( CharEnumeration defaultIfNotSet ) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    /**
     * Checks if the value of field: charEnumField has been set.
     */
    @Override @Deprecated public final boolean hasCharEnumField() {
        return _fldCharEnumField.hasValue();
    }

    /**
     * Clears the value of field: charEnumField.
     */
    @Override @Deprecated public final void clearCharEnumField() {
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of field: stringEnumField
     */
    public final static int getStringEnumFieldFieldId() {
        return 22;
    }

    /**
     * Sets the value for field: stringEnumField
     *
     * @param val the value to set, or null to clear the field.
     */
    @Override @Deprecated @JsonProperty("stringEnumField") public final void setStringEnumField( StringEnumeration val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        // Null clears the field rather than storing a value, just as in setCharEnumField.
        if( val != null )
        {
            _fldStringEnumField.setValue( val );
        } else {
            _fldStringEnumField.clearValue();
        }

        _isDirty = true;
    }

    /**
     * Sets a field from another field
     *
     * @param val a non-null other field.
     */
    @Deprecated @JsonIgnore public final void setStringEnumFieldFrom( XbufVariableEnumField<StringEnumeration> val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val == null )
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        // The read-only and null checks above must stay ahead of this copy so that a rejected call
        // has no side effects.
        _fldStringEnumField.setValueFrom( val );
        _isDirty = true;
    }

    /**
     * Gets the field value for field: stringEnumField
     *
     * @return the field value for field: stringEnumField
     */
    @Deprecated @JsonIgnore public final XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
        // This is the live internal field object. Writes made through it are not seen by readOnly
        // or _isDirty.
        return _fldStringEnumField;
    }

    /**
     * Fluent-style setter for field: stringEnumField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs stringEnumField( StringEnumeration val ) {
        setStringEnumField( val );
        return this;
    }

    /**
     * Gets the value of field: stringEnumField 
     */
    @Override @Deprecated @JsonProperty("stringEnumField") @JsonInclude(JsonInclude.Include.NON_NULL) public final StringEnumeration getStringEnumField() {
        return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
    }

    /**
     * Returns the value of field: stringEnumField if set or throws an {@link ERogFieldNotSetException}
     */
    @Override @Deprecated @JsonIgnore public final StringEnumeration getStringEnumFieldOrThrow() {
        if( ! hasStringEnumField() ) {
            throw new ERogFieldNotSetException( "Field has not been set" );
        }

        return getStringEnumField();
    }

    /**
     * Returns the value of field: stringEnumField if set or the <code>defaultIfNotSet</code> value provided
     */
    @Override @Deprecated @JsonIgnore public final StringEnumeration getStringEnumField( StringEnumeration defaultIfNotSet ) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    /**
     * Checks if the value of field: stringEnumField has been set.
     */
    @Override @Deprecated public final boolean hasStringEnumField() {
        return _fldStringEnumField.hasValue();
    }

    /**
     * Clears the value of field: stringEnumField.
     */
    @Override @Deprecated public final void clearStringEnumField() {
        _fldStringEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of field: booleanField
     */
    public final static int getBooleanFieldFieldId() {
        return 24;
    }

    /**
     * Sets the value for field: booleanField
     *
     * @param val the value to set.
     */
    @Override @Deprecated @JsonProperty("booleanField") public final void setBooleanField( boolean val ) {
        // Primitive setters have no null path. The only way to unset a primitive field is the
        // matching clear method.
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        // After this call hasBooleanField() returns true, even when val is false.
        _fldBooleanField.setValue( val );
        _isDirty = true;
    }

    /**
     * Fluent-style setter for field: booleanField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs booleanField( boolean val ) {
        setBooleanField( val );
        return this;
    }

    /**
     * Gets the value of field: booleanField 
     */
    @Override @Deprecated @JsonProperty("booleanField") @JsonInclude(JsonInclude.Include.ALWAYS) public final boolean getBooleanField() {
        // There is no hasValue() guard here, unlike the enum getters. An unset field still returns
        // whatever getValue() yields, and the ALWAYS rule writes it to JSON. Callers that need to
        // tell unset apart from set should use hasBooleanField() or getBooleanFieldOrThrow().
        return _fldBooleanField.getValue();
    }

    /**
     * Sets a field from another field
     *
     * @param val a non-null other field.
     */
    @Deprecated @JsonIgnore public final void setBooleanFieldFrom( XbufVariableBooleanField val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val == null )
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldBooleanField.setValueFrom( val );
        _isDirty = true;
    }

    /**
     * Gets the field value for field: booleanField
     *
     * @return the field value for field: booleanField
     */
    @Deprecated @JsonIgnore public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

    /**
     * Returns the value of field: booleanField if set or throws an {@link ERogFieldNotSetException}
     */
    @Override @Deprecated @JsonIgnore public final boolean getBooleanFieldOrThrow() {
        // A primitive return type cannot signal "unset", so this explicit check is the only form
        // that fails on a missing value.
        if( ! hasBooleanField() ) {
            throw new ERogFieldNotSetException( "Field has not been set" );
        }

        return getBooleanField();
    }

    /**
     * Returns the value of field: booleanField if set or the <code>defaultIfNotSet</code> value provided
     */
    @Override @Deprecated @JsonIgnore public final boolean getBooleanField( boolean defaultIfNotSet ) {
        // Example: when the field is unset, getBooleanField(true) returns true, while
        // getBooleanField() returns the stored raw value.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    /**
     * Checks if the value of field: booleanField has been set.
     */
    @Override @Deprecated public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }

    /**
     * Clears the value of field: booleanField.
     */
    @Override @Deprecated public final void clearBooleanField() {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of field: byteField
     */
    public final static int getByteFieldFieldId() {
        return 26;
    }

    /**
     * Sets the value for field: byteField
     *
     * @param val the value to set.
     */
    @Override @Deprecated @JsonProperty("byteField") public final void setByteField( byte val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        _fldByteField.setValue( val );
        _isDirty = true;
    }

    /**
     * Fluent-style setter for field: byteField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs byteField( byte val ) {
        setByteField( val );
        return this;
    }

    /**
     * Gets the value of field: byteField 
     */
    @Override @Deprecated @JsonProperty("byteField") @JsonInclude(JsonInclude.Include.ALWAYS) public final byte getByteField() {
        // Like every primitive getter here, this returns the raw stored value without checking
        // hasByteField().
        return _fldByteField.getValue();
    }

    /**
     * Sets a field from another field
     *
     * @param val a non-null other field.
     */
    @Deprecated @JsonIgnore public final void setByteFieldFrom( XbufVariableByteField val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val == null )
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldByteField.setValueFrom( val );
        _isDirty = true;
    }

    /**
     * Gets the field value for field: byteField
     *
     * @return the field value for field: byteField
     */
    @Deprecated @JsonIgnore public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

    /**
     * Returns the value of field: byteField if set or throws an {@link ERogFieldNotSetException}
     */
    @Override @Deprecated @JsonIgnore public final byte getByteFieldOrThrow() {
        if( ! hasByteField() ) {
            throw new ERogFieldNotSetException( "Field has not been set" );
        }

        return getByteField();
    }

    /**
     * Returns the value of field: byteField if set or the <code>defaultIfNotSet</code> value provided
     */
    @Override @Deprecated @JsonIgnore public final byte getByteField( byte defaultIfNotSet ) {
        // Example: when the field is unset, getByteField((byte)5) returns 5. Once
        // setByteField((byte)0) has been called, it returns 0.
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    /**
     * Checks if the value of field: byteField has been set.
     */
    @Override @Deprecated public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }

    /**
     * Clears the value of field: byteField.
     */
    @Override @Deprecated public final void clearByteField() {
        _fldByteField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of field: charField
     */
    public final static int getCharFieldFieldId() {
        // This id falls outside the even 20 to 36 sequence used by the other fields. It is still
        // fixed by the encoding and must not be renumbered.
        return 44;
    }

    /**
     * Sets the value for field: charField
     *
     * @param val the value to set.
     */
    @Override @Deprecated @JsonProperty("charField") public final void setCharField( char val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        _fldCharField.setValue( val );
        _isDirty = true;
    }

    /**
     * Fluent-style setter for field: charField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs charField( char val ) {
        setCharField( val );
        return this;
    }

    /**
     * Gets the value of field: charField 
     */
    @Override @Deprecated @JsonProperty("charField") @JsonInclude(JsonInclude.Include.ALWAYS) public final char getCharField() {
        // The raw value is returned even when the field is unset. Check hasCharField() first when
        // the difference matters.
        return _fldCharField.getValue();
    }

    /**
     * Sets a field from another field
     *
     * @param val a non-null other field.
     */
    @Deprecated @JsonIgnore public final void setCharFieldFrom( XbufVariableCharField val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val == null )
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldCharField.setValueFrom( val );
        _isDirty = true;
    }

    /**
     * Gets the field value for field: charField
     *
     * @return the field value for field: charField
     */
    @Deprecated @JsonIgnore public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }

    /**
     * Returns the value of field: charField if set or throws an {@link ERogFieldNotSetException}
     */
    @Override @Deprecated @JsonIgnore public final char getCharFieldOrThrow() {
        if( ! hasCharField() ) {
            throw new ERogFieldNotSetException( "Field has not been set" );
        }

        return getCharField();
    }

    /**
     * Returns the value of field: charField if set or the <code>defaultIfNotSet</code> value provided
     */
    @Override @Deprecated @JsonIgnore public final char getCharField( char defaultIfNotSet ) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    /**
     * Checks if the value of field: charField has been set.
     */
    @Override @Deprecated public final boolean hasCharField() {
        return _fldCharField.hasValue();
    }

    /**
     * Clears the value of field: charField.
     */
    @Override @Deprecated public final void clearCharField() {
        _fldCharField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of field: shortField
     */
    public final static int getShortFieldFieldId() {
        return 28;
    }

    /**
     * Sets the value for field: shortField
     *
     * @param val the value to set.
     */
    @Override @Deprecated @JsonProperty("shortField") public final void setShortField( short val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        _fldShortField.setValue( val );
        _isDirty = true;
    }

    /**
     * Fluent-style setter for field: shortField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs shortField( short val ) {
        setShortField( val );
        return this;
    }

    /**
     * Gets the value of field: shortField 
     */
    @Override @Deprecated @JsonProperty("shortField") @JsonInclude(JsonInclude.Include.ALWAYS) public final short getShortField() {
        // The raw value is returned even when the field is unset. Check hasShortField() first when
        // the difference matters.
        return _fldShortField.getValue();
    }

    /**
     * Sets a field from another field
     *
     * @param val a non-null other field.
     */
    @Deprecated @JsonIgnore public final void setShortFieldFrom( XbufVariableShortField val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val == null )
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldShortField.setValueFrom( val );
        _isDirty = true;
    }

    /**
     * Gets the field value for field: shortField
     *
     * @return the field value for field: shortField
     */
    @Deprecated @JsonIgnore public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

    /**
     * Returns the value of field: shortField if set or throws an {@link ERogFieldNotSetException}
     */
    @Override @Deprecated @JsonIgnore public final short getShortFieldOrThrow() {
        if( ! hasShortField() ) {
            throw new ERogFieldNotSetException( "Field has not been set" );
        }

        return getShortField();
    }

    /**
     * Returns the value of field: shortField if set or the <code>defaultIfNotSet</code> value provided
     */
    @Override @Deprecated @JsonIgnore public final short getShortField( short defaultIfNotSet ) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    /**
     * Checks if the value of field: shortField has been set.
     */
    @Override @Deprecated public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }

    /**
     * Clears the value of field: shortField.
     */
    @Override @Deprecated public final void clearShortField() {
        _fldShortField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of field: intField
     */
    public final static int getIntFieldFieldId() {
        return 30;
    }

    /**
     * Sets the value for field: intField
     *
     * @param val the value to set.
     */
    @Override @Deprecated @JsonProperty("intField") public final void setIntField( int val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        _fldIntField.setValue( val );
        _isDirty = true;
    }

    /**
     * Fluent-style setter for field: intField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs intField( int val ) {
        setIntField( val );
        return this;
    }

    /**
     * Gets the value of field: intField 
     */
    @Override @Deprecated @JsonProperty("intField") @JsonInclude(JsonInclude.Include.ALWAYS) public final int getIntField() {
        // The raw value is returned even when the field is unset. Check hasIntField() first when
        // the difference matters.
        return _fldIntField.getValue();
    }

    /**
     * Sets a field from another field
     *
     * @param val a non-null other field.
     */
    @Deprecated @JsonIgnore public final void setIntFieldFrom( XbufVariableIntField val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val == null )
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldIntField.setValueFrom( val );
        _isDirty = true;
    }

    /**
     * Gets the field value for field: intField
     *
     * @return the field value for field: intField
     */
    @Deprecated @JsonIgnore public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

    /**
     * Returns the value of field: intField if set or throws an {@link ERogFieldNotSetException}
     */
    @Override @Deprecated @JsonIgnore public final int getIntFieldOrThrow() {
        if( ! hasIntField() ) {
            throw new ERogFieldNotSetException( "Field has not been set" );
        }

        return getIntField();
    }

    /**
     * Returns the value of field: intField if set or the <code>defaultIfNotSet</code> value provided
     */
    @Override @Deprecated @JsonIgnore public final int getIntField( int defaultIfNotSet ) {
        // Example: when the field is unset, getIntField(-1) returns -1. After setIntField(0), it
        // returns 0, because a set field always wins over the default.
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
     * Checks if the value of field: intField has been set.
     */
    @Override @Deprecated public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }

    /**
     * Clears the value of field: intField.
     */
    @Override @Deprecated public final void clearIntField() {
        _fldIntField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of field: longField
     */
    public final static int getLongFieldFieldId() {
        return 32;
    }

    /**
     * Sets the value for field: longField
     *
     * @param val the value to set.
     */
    @Override @Deprecated @JsonProperty("longField") public final void setLongField( long val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        _fldLongField.setValue( val );
        _isDirty = true;
    }

    /**
     * Fluent-style setter for field: longField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs longField( long val ) {
        setLongField( val );
        return this;
    }

    /**
     * Gets the value of field: longField 
     */
    @Override @Deprecated @JsonProperty("longField") @JsonInclude(JsonInclude.Include.ALWAYS) public final long getLongField() {
        // The raw value is returned even when the field is unset. Check hasLongField() first when
        // the difference matters.
        return _fldLongField.getValue();
    }

    /**
     * Sets a field from another field
     *
     * @param val a non-null other field.
     */
    @Deprecated @JsonIgnore public final void setLongFieldFrom( XbufVariableLongField val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val == null )
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldLongField.setValueFrom( val );
        _isDirty = true;
    }

    /**
     * Gets the field value for field: longField
     *
     * @return the field value for field: longField
     */
    @Deprecated @JsonIgnore public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }

    /**
     * Returns the value of field: longField if set or throws an {@link ERogFieldNotSetException}
     */
    @Override @Deprecated @JsonIgnore public final long getLongFieldOrThrow() {
        if( ! hasLongField() ) {
            throw new ERogFieldNotSetException( "Field has not been set" );
        }

        return getLongField();
    }

    /**
     * Returns the value of field: longField if set or the <code>defaultIfNotSet</code> value provided
     */
    @Override @Deprecated @JsonIgnore public final long getLongField( long defaultIfNotSet ) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    /**
     * Checks if the value of field: longField has been set.
     */
    @Override @Deprecated public final boolean hasLongField() {
        return _fldLongField.hasValue();
    }

    /**
     * Clears the value of field: longField.
     */
    @Override @Deprecated public final void clearLongField() {
        _fldLongField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of field: floatField
     */
    public final static int getFloatFieldFieldId() {
        return 34;
    }

    /**
     * Sets the value for field: floatField
     *
     * @param val the value to set.
     */
    @Override @Deprecated @JsonProperty("floatField") public final void setFloatField( float val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        // The float is stored exactly as given. NaN and infinities are not filtered here.
        _fldFloatField.setValue( val );
        _isDirty = true;
    }

    /**
     * Fluent-style setter for field: floatField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs floatField( float val ) {
        setFloatField( val );
        return this;
    }

    /**
     * Gets the value of field: floatField 
     */
    @Override @Deprecated @JsonProperty("floatField") @JsonInclude(JsonInclude.Include.ALWAYS) public final float getFloatField() {
        // The raw value is returned even when the field is unset. Check hasFloatField() first when
        // the difference matters.
        return _fldFloatField.getValue();
    }

    /**
     * Sets a field from another field
     *
     * @param val a non-null other field.
     */
    @Deprecated @JsonIgnore public final void setFloatFieldFrom( XbufFloatField val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val == null )
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldFloatField.setValueFrom( val );
        _isDirty = true;
    }

    /**
     * Gets the field value for field: floatField
     *
     * @return the field value for field: floatField
     */
    @Deprecated @JsonIgnore public final XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }

    /**
     * Returns the value of field: floatField if set or throws an {@link ERogFieldNotSetException}
     */
    @Override @Deprecated @JsonIgnore public final float getFloatFieldOrThrow() {
        if( ! hasFloatField() ) {
            throw new ERogFieldNotSetException( "Field has not been set" );
        }

        return getFloatField();
    }

    /**
     * Returns the value of field: floatField if set or the <code>defaultIfNotSet</code> value provided
     */
    @Override @Deprecated @JsonIgnore public final float getFloatField( float defaultIfNotSet ) {
        // If the default is NaN, it is returned as is for an unset field, so callers cannot
        // compare the result with == to detect the unset case.
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    /**
     * Checks if the value of field: floatField has been set.
     */
    @Override @Deprecated public final boolean hasFloatField() {
        return _fldFloatField.hasValue();
    }

    /**
     * Clears the value of field: floatField.
     */
    @Override @Deprecated public final void clearFloatField() {
        _fldFloatField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of field: doubleField
     */
    public final static int getDoubleFieldFieldId() {
        return 36;
    }

    /**
     * Sets the value for field: doubleField
     *
     * @param val the value to set.
     */
    @Override @Deprecated @JsonProperty("doubleField") public final void setDoubleField( double val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        // The double is stored exactly as given. NaN and infinities are not filtered here.
        _fldDoubleField.setValue( val );
        _isDirty = true;
    }

    /**
     * Fluent-style setter for field: doubleField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs doubleField( double val ) {
        setDoubleField( val );
        return this;
    }

    /**
     * Gets the value of field: doubleField 
     */
    @Override @Deprecated @JsonProperty("doubleField") @JsonInclude(JsonInclude.Include.ALWAYS) public final double getDoubleField() {
        // The raw value is returned even when the field is unset. Check hasDoubleField() first
        // when the difference matters.
        return _fldDoubleField.getValue();
    }

    /**
     * Sets a field from another field
     *
     * @param val a non-null other field.
     */
    @Deprecated @JsonIgnore public final void setDoubleFieldFrom( XbufDoubleField val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val == null )
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldDoubleField.setValueFrom( val );
        _isDirty = true;
    }

    /**
     * Gets the field value for field: doubleField
     *
     * @return the field value for field: doubleField
     */
    @Deprecated @JsonIgnore public final XbufDoubleField getDoubleFieldField() {
        // This is the live internal field object. Writes made through it skip the readOnly check
        // and the _isDirty flag.
        return _fldDoubleField;
    }

}
