package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.util.Currency;
import java.util.List;

/**
 * The JSON property order is fixed by this list, so serialized output has a stable field order
 * whatever order the setters were called in.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=1103)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField"})
public final class Child3WithFieldRefs implements IChild3WithFieldRefs {

    /**
     * An empty array. Useful for when simal no array exists instead of a null.
     **/
    public static final Child3WithFieldRefs[] EMPTY_ARRAY = new Child3WithFieldRefs[0];
    // Bitmask of the set fields, used for serialization
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long [1];

    // Internal readonly flag used to indicate that the node is read only
    private boolean readOnly;

    // Field Storage - Declaration (Fields)

    /**
     *  The user friendly property field
     */
    private Enumeration _usrEnumField;
    /**
     *  The user friendly property field
     */
    private IntEnumeration _usrIntEnumField;
    /**
     *  The user friendly property field
     */
    @Deprecated
    private CharEnumeration _usrCharEnumField;
    /**
     *  The user friendly property field
     */
    private StringEnumeration _usrStringEnumField;
    /**
     *  The user friendly property field
     */
    private boolean _usrBooleanField;
    /**
     *  The user friendly property field
     */
    private byte _usrByteField;
    /**
     *  The user friendly property field
     */
    private char _usrCharField;
    /**
     *  The user friendly property field
     */
    private short _usrShortField;
    /**
     *  The user friendly property field
     */
    private int _usrIntField;
    /**
     *  The user friendly property field
     */
    private long _usrLongField;
    /**
     *  The user friendly property field
     */
    private float _usrFloatField;
    /**
     *  The user friendly property field
     */
    private double _usrDoubleField;
    /**
     *  The user friendly property field
     */
    private java.util.Date _usrDateField;
    /**
     *  The user friendly property field
     */
    private java.util.Currency _usrCurrencyField;
    /**
     *  The user friendly property field
     */
    private Enumeration[] _usrEnumArrayField;
    /**
     *  The user friendly property field
     */
    private IntEnumeration[] _usrIntEnumArrayField;
    /**
     *  The user friendly property field
     */
    @Deprecated
    private CharEnumeration[] _usrCharEnumArrayField;
    /**
     *  The user friendly property field
     */
    private StringEnumeration[] _usrStringEnumArrayField;
    /**
     *  The user friendly property field
     */
    private boolean[] _usrBooleanArrayField;
    /**
     *  The user friendly property field
     */
    private byte[] _usrByteArrayField;
    /**
     *  The user friendly property field
     */
    private char[] _usrCharArrayField;
    /**
     *  The user friendly property field
     */
    private short[] _usrShortArrayField;
    /**
     *  The user friendly property field
     */
    private int[] _usrIntArrayField;
    /**
     *  The user friendly property field
     */
    private long[] _usrLongArrayField;
    /**
     *  The user friendly property field
     */
    private float[] _usrFloatArrayField;
    /**
     *  The user friendly property field
     */
    private double[] _usrDoubleArrayField;
    /**
     *  The user friendly property field
     */
    private String _usrStringField;
    /**
     *  The user friendly property field
     */
    private String[] _usrStringArrayField;
    /**
     *  The user friendly property field
     */
    private java.util.Date[] _usrDateArrayField;
    /**
     *  The user friendly property field
     */
    private java.util.Currency[] _usrCurrencyArrayField;

    /**
     * Default constructor.
     */
    public Child3WithFieldRefs() {
    }

    /**
     * Internal: crease from json
     */
	Child3WithFieldRefs(String json) throws Exception {
        // A null string leaves a freshly constructed, empty node. Otherwise the mapper fills this
        // instance in place through its setters, so every field absent from the JSON stays unset.
        if(json != null) Factory.mapper.reader().withValueToUpdate(this).readValue(json);
    }

    // Jackson builds new instances through this factory, which is why it must stay a public
    // no-argument method.
    @com.fasterxml.jackson.annotation.JsonCreator
    public static Child3WithFieldRefs create() {
        return new Child3WithFieldRefs();
    }

    /**
     * Create an instance of {@link Child3WithFieldRefs} from a JSON string.
     *
     * @param json The serialized object data
     * @return a new instance
     */
    public static Child3WithFieldRefs createFromJson(String json) {
        try {
            return new Child3WithFieldRefs(json);
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged. Only checked ones, such as Jackson
            // parse and IO exceptions, are wrapped, so callers never face a checked exception.
            if(e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Create an instance of {@link Child3WithFieldRefs} from serialized data
     * in ByteBuffer format.
     *
     * @param serializedJson The serialized JSON object data
     * @return a new instance
     */
    public static Child3WithFieldRefs createFromSerializedJson(java.nio.ByteBuffer serializedJson) {
        try {
            // Only the bytes between the buffer's position and limit are decoded, as UTF-8 text.
            return new Child3WithFieldRefs(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }


    /**
     * Create an instance of {@link Child3WithFieldRefs} from serialized data
     * in byte arrray format.
     *
     * @param serializedJson The serialized JSON object data
     * @return a new instance
     */
    public static Child3WithFieldRefs createFromSerializedJson(byte[] serializedJson) {
        try {
            // The whole byte array is decoded as UTF-8. Null input or malformed JSON surfaces as
            // an unchecked exception from this method.
            return new Child3WithFieldRefs(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Create an instance of {@link Child3WithFieldRefs} from serialized data
     * in byte arrray format.
     *
     * Note: This method is equivalent to {@link #createFromSerializedJson(byte[])}.
     *
     * @param serializedJson The serialized JSON object data
     * @return a new instance
     */
    public static Child3WithFieldRefs createFrom(byte[] serializedJson) {
        // This simply forwards, so it has the same null and error behavior as
        // createFromSerializedJson(byte[]).
        return createFromSerializedJson(serializedJson);
    }

	// Field Storage - Management (Readability API)

    /**
     * Clear the content for this node
     */
    public final void clearContent() {
        // Each clear resets both the value and its bit. After this call every has* method returns
        // false and every primitive getter returns its type default. None of the clear calls
        // consult the readOnly flag.
        clearEnumField();
        clearIntEnumField();
        clearCharEnumField();
        clearStringEnumField();
        clearBooleanField();
        clearByteField();
        clearCharField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCurrencyField();
        clearEnumArrayField();
        clearIntEnumArrayField();
        clearCharEnumArrayField();
        clearStringEnumArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearCharArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearStringArrayField();
        clearDateArrayField();
        clearCurrencyArrayField();
    }

    /**
     * Set the read only flag for this node
     */
    public final void setAsReadOnly() {
        readOnly = true;
    }

    /**
     * Check if this node is read only
     * 
     * @return true if read only, false otherwise
     */
    public final boolean getIsReadOnly() {
        return readOnly ;
    }

	// Field Storage - Accessors and Mutators (Fields)

    /** Property id for property Enum Field */
    public static final int getEnumFieldFieldId() {
        // Property ids are separate from the bitmask bits and are not in field order. For example,
        // charField has id 29 but uses bit 0x40.
        return 1;
    }

    /**
     * Setter for property Enum Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        // The read-only check comes before any write, so a rejected call leaves both the value and
        // the bitmask unchanged.
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrEnumField = val;
        if (val!=null) {
            // Each property owns one fixed bit in the single long of _fieldBitmask, from 0x1 for
            // enumField up to 0x20000000 for currencyArrayField, so 30 bits in use. The bit is the
            // only record of "set". A reference field is set exactly when it is non-null, so the
            // value and the bit must always change together.
            _fieldBitmask[0] |= 0x1;
        } else {
            _fieldBitmask[0] &= (~0x1);
        }
    }

    /**
     * Helper for chaining setter for Enum Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    /**
     * Getter for property Enum Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return _usrEnumField;
    }

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Enumeration getEnumFieldOrThrow() {
        // Throwing here separates "never set" from "set to null". The setter never leaves the bit
        // set with a null value, so for this field a set bit always means a non-null result.
        if(!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getEnumField();
	}

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Clear the field from this node instance
     */
    @Override
    public final void clearEnumField() {
        _usrEnumField = null;
        _fieldBitmask[0] &= (~0x1);
    }

    /**
     * Accessor for field set state
     * @return <b>true</b> if the field is set, <b>false</b> otherwise.
     */
    @Override
    public final boolean hasEnumField() {
        return (_fieldBitmask[0] & 0x1) == 0x1;
    }

    /** Property id for property Int Enum Field */
    public static final int getIntEnumFieldFieldId() {
        return 3;
    }

    /**
     * Setter for property Int Enum Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrIntEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x2;
        } else {
            _fieldBitmask[0] &= (~0x2);
        }
    }

    /**
     * Helper for chaining setter for Int Enum Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    /**
     * Getter for property Int Enum Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        return _usrIntEnumField;
    }

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final IntEnumeration getIntEnumFieldOrThrow() {
        if(!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getIntEnumField();
	}

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    /**
     * Clear the field from this node instance
     */
    @Override
    public final void clearIntEnumField() {
        _usrIntEnumField = null;
        _fieldBitmask[0] &= (~0x2);
    }

    /**
     * Accessor for field set state
     * @return <b>true</b> if the field is set, <b>false</b> otherwise.
     */
    @Override
    public final boolean hasIntEnumField() {
        return (_fieldBitmask[0] & 0x2) == 0x2;
    }

    /** Property id for property Char Enum Field */
    public static final int getCharEnumFieldFieldId() {
        return 5;
    }

    /**
     * Setter for property Char Enum Field
     * @param val The new value for the property
     */
    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrCharEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x4;
        } else {
            _fieldBitmask[0] &= (~0x4);
        }
    }

    /**
     * Helper for chaining setter for Char Enum Field
     * @param val The new value for the property
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    /**
     * Getter for property Char Enum Field
     *
     * @return The property value
     */
    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        return _usrCharEnumField;
    }

    @Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow() {
        if(!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCharEnumField();
	}

    @Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    /**
     * Clear the field from this node instance
     */
    @Override
    @Deprecated
    public final void clearCharEnumField() {
        _usrCharEnumField = null;
        _fieldBitmask[0] &= (~0x4);
    }

    /**
     * Accessor for field set state
     * @return <b>true</b> if the field is set, <b>false</b> otherwise.
     */
    @Override
    @Deprecated
    public final boolean hasCharEnumField() {
        return (_fieldBitmask[0] & 0x4) == 0x4;
    }

    /** Property id for property String Enum Field */
    public static final int getStringEnumFieldFieldId() {
        return 7;
    }

    /**
     * Setter for property String Enum Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrStringEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x8;
        } else {
            _fieldBitmask[0] &= (~0x8);
        }
    }

    /**
     * Helper for chaining setter for String Enum Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    /**
     * Getter for property String Enum Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        return _usrStringEnumField;
    }

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final StringEnumeration getStringEnumFieldOrThrow() {
        if(!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringEnumField();
	}

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    /**
     * Clear the field from this node instance
     */
    @Override
    public final void clearStringEnumField() {
        _usrStringEnumField = null;
        _fieldBitmask[0] &= (~0x8);
    }

    /**
     * Accessor for field set state
     * @return <b>true</b> if the field is set, <b>false</b> otherwise.
     */
    @Override
    public final boolean hasStringEnumField() {
        return (_fieldBitmask[0] & 0x8) == 0x8;
    }

    /** Property id for property Boolean Field */
    public static final int getBooleanFieldFieldId() {
        return 9;
    }

    /**
     * Setter for property Boolean Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrBooleanField = val;
        // For primitives the bit is set on every call, including false or 0. That is how an
        // explicit zero is told apart from an untouched field, whose value is also the type
        // default.
        _fieldBitmask[0] |= 0x10;
    }

    /**
     * Helper for chaining setter for Boolean Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    /**
     * Getter for property Boolean Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        return  _usrBooleanField ;
    }

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
        // This is the only getter that tells "unset" apart from "set to false". The plain getter
        // returns false in both cases.
        if(!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
		return getBooleanField();
	}

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        // The default is returned only when the bit is clear. A field explicitly set to false
        // returns false, not the default.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    /**
     * Clear the field from this node instance
     */
    @Override
    public final void clearBooleanField() {
        // Resetting the value as well as the bit keeps the plain getter returning false for an
        // unset field. Like the other clear methods, this does not look at the readOnly flag.
        _usrBooleanField = false;
        _fieldBitmask[0] &= (~0x10);
    }

    /**
     * Accessor for field set state
     * @return <b>true</b> if the field is set, <b>false</b> otherwise.
     */
    @Override
    public final boolean hasBooleanField() {
        return (_fieldBitmask[0] & 0x10) == 0x10;
    }

    /** Property id for property Byte Field */
    public static final int getByteFieldFieldId() {
        return 11;
    }

    /**
     * Setter for property Byte Field
     * @param val The new value for the property
     */
    @Override
    @Deprecated
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrByteField = val;
        _fieldBitmask[0] |= 0x20;
    }

    /**
     * Helper for chaining setter for Byte Field
     * @param val The new value for the property
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs byteField(byte val) {
        setByteField(val);
        return this;
    }

    /**
     * Getter for property Byte Field
     *
     * @return The property value
     */
    @Override
    @Deprecated
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField() {
        return  _usrByteField ;
    }

    @Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final byte getByteFieldOrThrow() {
        if(!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
		return getByteField();
	}

    @Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    /**
     * Clear the field from this node instance
     */
    @Override
    @Deprecated
    public final void clearByteField() {
        // The cast keeps the literal typed as byte. Clearing puts the value back to the same zero
        // an untouched field holds.
        _usrByteField = (byte)0;
        _fieldBitmask[0] &= (~0x20);
    }

    /**
     * Accessor for field set state
     * @return <b>true</b> if the field is set, <b>false</b> otherwise.
     */
    @Override
    @Deprecated
    public final boolean hasByteField() {
        return (_fieldBitmask[0] & 0x20) == 0x20;
    }

    /** Property id for property Char Field */
    public static final int getCharFieldFieldId() {
        return 29;
    }

    /**
     * Setter for property Char Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrCharField = val;
        _fieldBitmask[0] |= 0x40;
    }

    /**
     * Helper for chaining setter for Char Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs charField(char val) {
        setCharField(val);
        return this;
    }

    /**
     * Getter for property Char Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField() {
        return  _usrCharField ;
    }

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final char getCharFieldOrThrow() {
        if(!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCharField();
	}

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    /**
     * Clear the field from this node instance
     */
    @Override
    public final void clearCharField() {
        // '\0' is char zero, the same value as an untouched char field, so get after clear matches
        // a fresh node.
        _usrCharField = '\0';
        _fieldBitmask[0] &= (~0x40);
    }

    /**
     * Accessor for field set state
     * @return <b>true</b> if the field is set, <b>false</b> otherwise.
     */
    @Override
    public final boolean hasCharField() {
        return (_fieldBitmask[0] & 0x40) == 0x40;
    }

    /** Property id for property Short Field */
    public static final int getShortFieldFieldId() {
        return 13;
    }

    /**
     * Setter for property Short Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrShortField = val;
        _fieldBitmask[0] |= 0x80;
    }

    /**
     * Helper for chaining setter for Short Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs shortField(short val) {
        setShortField(val);
        return this;
    }

    /**
     * Getter for property Short Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField() {
        return  _usrShortField ;
    }

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final short getShortFieldOrThrow() {
        if(!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
		return getShortField();
	}

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    /**
     * Clear the field from this node instance
     */
    @Override
    public final void clearShortField() {
        _usrShortField = (short)0;
        _fieldBitmask[0] &= (~0x80);
    }

    /**
     * Accessor for field set state
     * @return <b>true</b> if the field is set, <b>false</b> otherwise.
     */
    @Override
    public final boolean hasShortField() {
        return (_fieldBitmask[0] & 0x80) == 0x80;
    }

    /** Property id for property Int Field */
    public static final int getIntFieldFieldId() {
        return 15;
    }

    /**
     * Setter for property Int Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrIntField = val;
        _fieldBitmask[0] |= 0x100;
    }

    /**
     * Helper for chaining setter for Int Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs intField(int val) {
        setIntField(val);
        return this;
    }

    /**
     * Getter for property Int Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return  _usrIntField ;
    }

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getIntFieldOrThrow() {
        if(!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
		return getIntField();
	}

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
     * Clear the field from this node instance
     */
    @Override
    public final void clearIntField() {
        _usrIntField = 0;
        _fieldBitmask[0] &= (~0x100);
    }

    /**
     * Accessor for field set state
     * @return <b>true</b> if the field is set, <b>false</b> otherwise.
     */
    @Override
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & 0x100) == 0x100;
    }

    /** Property id for property Long Field */
    public static final int getLongFieldFieldId() {
        return 17;
    }

    /**
     * Setter for property Long Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrLongField = val;
        _fieldBitmask[0] |= 0x200;
    }

    /**
     * Helper for chaining setter for Long Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs longField(long val) {
        setLongField(val);
        return this;
    }

    /**
     * Getter for property Long Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField() {
        return  _usrLongField ;
    }

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getLongFieldOrThrow() {
        if(!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
		return getLongField();
	}

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    /**
     * Clear the field from this node instance
     */
    @Override
    public final void clearLongField() {
        _usrLongField = 0L;
        _fieldBitmask[0] &= (~0x200);
    }

    /**
     * Accessor for field set state
     * @return <b>true</b> if the field is set, <b>false</b> otherwise.
     */
    @Override
    public final boolean hasLongField() {
        return (_fieldBitmask[0] & 0x200) == 0x200;
    }

    /** Property id for property Float Field */
    public static final int getFloatFieldFieldId() {
        return 19;
    }

    /**
     * Setter for property Float Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrFloatField = val;
        _fieldBitmask[0] |= 0x400;
    }

    /**
     * Helper for chaining setter for Float Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs floatField(float val) {
        setFloatField(val);
        return this;
    }

    /**
     * Getter for property Float Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField() {
        return  _usrFloatField ;
    }

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final float getFloatFieldOrThrow() {
        if(!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
		return getFloatField();
	}

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    /**
     * Clear the field from this node instance
     */
    @Override
    public final void clearFloatField() {
        // Zero here is positive 0.0f, the default of a fresh float field, so getFloatField on an
        // unset field is 0.
        _usrFloatField = 0;
        _fieldBitmask[0] &= (~0x400);
    }

    /**
     * Accessor for field set state
     * @return <b>true</b> if the field is set, <b>false</b> otherwise.
     */
    @Override
    public final boolean hasFloatField() {
        return (_fieldBitmask[0] & 0x400) == 0x400;
    }

    /** Property id for property Double Field */
    public static final int getDoubleFieldFieldId() {
        return 21;
    }

    /**
     * Setter for property Double Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrDoubleField = val;
        _fieldBitmask[0] |= 0x800;
    }

    /**
     * Helper for chaining setter for Double Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    /**
     * Getter for property Double Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField() {
        return  _usrDoubleField ;
    }

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final double getDoubleFieldOrThrow() {
        if(!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDoubleField();
	}

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    /**
     * Clear the field from this node instance
     */
    @Override
    public final void clearDoubleField() {
        _usrDoubleField = 0;
        _fieldBitmask[0] &= (~0x800);
    }

    /**
     * Accessor for field set state
     * @return <b>true</b> if the field is set, <b>false</b> otherwise.
     */
    @Override
    public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & 0x800) == 0x800;
    }

    /** Property id for property Date Field */
    public static final int getDateFieldFieldId() {
        // This id is far outside the range of the others, but it is only returned as a constant
        // and plays no part in the bit test for this field.
        return 32711;
    }

    /**
     * Setter for property Date Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(java.util.Date val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrDateField = val;
        // A null Date clears the field. A non-null one is stored by reference, so changing that
        // Date afterwards changes this node's value.
        if (val!=null) {
            _fieldBitmask[0] |= 0x1000;
        } else {
            _fieldBitmask[0] &= (~0x1000);
        }
    }

    /**
     * Helper for chaining setter for Date Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs dateField(java.util.Date val) {
        setDateField(val);
        return this;
    }

    /**
     * Getter for property Date Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        return _usrDateField;
    }

    /**
     * Set Method for property Date Field
     * @param val The new value for the property
     */
    @Override
	public final void setDateFieldAsTimestamp(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Any negative timestamp is taken as "no date" and clears the field. Zero and above are
        // stored as millisecond instants, so 0 sets the field to the epoch, while -1 or -5 clear
        // it. This is the mirror of the getter, which returns -1 for an unset date.
        java.util.Date valAsDate = val >= 0L ? new java.util.Date(val) : null;
        _usrDateField = valAsDate;
        if (valAsDate != null) {
            _fieldBitmask[0] |= 0x1000;
        } else {
            _fieldBitmask[0] &= (~0x1000);
        }
    }

    /**
     * Getter for property Date Field
     * 
     * @return The property value
     */
    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // -1 stands for "no date". A Date whose millisecond value is itself negative would also
        // come back as a negative number, and passing it back through setDateFieldAsTimestamp
        // would then clear the field rather than restore it.
        return _usrDateField == null ? -1L : _usrDateField.getTime();
    }

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Date getDateFieldOrThrow() {
        if(!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateField();
	}

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() {
        if(!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateFieldAsTimestamp();
	}

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final java.util.Date getDateField(java.util.Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        // The default applies only when the set bit is clear. An explicitly stored date always
        // returns its real timestamp, never the default.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    /**
     * Clear the field from this node instance
     */
    @Override
    public final void clearDateField() {
        _usrDateField = null;
        _fieldBitmask[0] &= (~0x1000);
    }

    /**
     * Accessor for field set state
     * @return <b>true</b> if the field is set, <b>false</b> otherwise.
     */
    @Override
    public final boolean hasDateField() {
        return (_fieldBitmask[0] & 0x1000) == 0x1000;
    }

    /** Property id for property Currency Field */
    public static final int getCurrencyFieldFieldId() {
        return 31;
    }

    /**
     * Setter for property Currency Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null currency clears the set bit together with the value.
        _usrCurrencyField = val;
        if (val!=null) {
            _fieldBitmask[0] |= 0x2000;
        } else {
            _fieldBitmask[0] &= (~0x2000);
        }
    }

    /**
     * Helper for chaining setter for Currency Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs currencyField(java.util.Currency val) {
        setCurrencyField(val);
        return this;
    }

    /**
     * Getter for property Currency Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        return _usrCurrencyField;
    }

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Currency getCurrencyFieldOrThrow() {
        if(!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCurrencyField();
	}

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    /**
     * Clear the field from this node instance
     */
    @Override
    public final void clearCurrencyField() {
        _usrCurrencyField = null;
        _fieldBitmask[0] &= (~0x2000);
    }

    /**
     * Accessor for field set state
     * @return <b>true</b> if the field is set, <b>false</b> otherwise.
     */
    @Override
    public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & 0x2000) == 0x2000;
    }

    /** Property id for property Enum Array Field */
    public static final int getEnumArrayFieldFieldId() {
        return 2;
    }

    /**
     * Setter for property Enum Array Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // The caller's array is stored by reference with no copy, so the caller and this node
        // share it afterwards. A null array clears the set bit.
        _usrEnumArrayField = val;
        if (val!=null) {
            _fieldBitmask[0] |= 0x4000;
        } else {
            _fieldBitmask[0] &= (~0x4000);
        }
    }

    /**
     * Setter for property Enum Array Field
     * @param val The new value for the property
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val==null) {
            setEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator produces a zero-length array and the field counts as set, while a
            // null iterator clears the field. Note that the JSON getter uses NON_EMPTY, so an
            // empty array is left out of serialized output and reads back as unset.
            setEnumArrayField(new Enumeration[0]);
            return;
        }

        Enumeration vArray[];
        // If the iterator's backing array has exactly the iterator's length, that array is stored
        // directly with no copy. The node and the iterator's source then share it, and later
        // writes to either one show in the other. Otherwise only the window is copied: a backing
        // array of length 10 with offset 2 and length 3 yields a new 3-element array holding
        // elements 2, 3 and 4.
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                
            }
        } else {
            // For a general iterator the length is unknown, so elements are walked once to count
            // them, then again from the start to fill an exactly sized array. The iterator must
            // therefore be restartable with toFirst(), and it must yield the same elements on both
            // passes.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i=0; i< len; ++i) 
                vArray[i]= val.next();
            // The iterator is left positioned at its first element, so the caller can traverse it
            // again without resetting it. The XArrayIterator path above is not repositioned here
            // and stays at its first element only because of the earlier toFirst().
            val.toFirst(); // reset back to first
        }
        setEnumArrayField(vArray);
    }

    /**
     * Add a new element to Enum Array Field
     * @param val The element to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        // Each add allocates a new array one slot longer and copies every existing element.
        // Appending n elements one at a time therefore costs O(n squared) copying. A null element
        // is accepted and stored, and the field is marked set even on the first add.
        if(readOnly) throw new IllegalStateException("node is read only");
        Enumeration[] vArray;
        if (_usrEnumArrayField==null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length -1] = val;
        }
        setEnumArrayField(vArray);
    }

    /**
     * Helper for chaining setter for Enum Array Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    /**
     * Setter for property Enum Array Field
     * @param val The new value for the property
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.json.Enumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Unlike setEnumArrayFieldFrom, an empty list here clears the field entirely instead of
        // storing an empty array. Null and empty input both end as null with the set bit cleared.
        // The list's elements are copied into a fresh array, so later changes to the list do not
        // reach this node.
        if (val != null && !val.isEmpty()) {
            _usrEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[val.size()];
            for (int i = 0; i < val.size(); ++i) {
                this._usrEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x4000;
        } else {
            _fieldBitmask[0] &= (~0x4000);
            this._usrEnumArrayField = null;
        }
    }

    /**
     * Get the array Enum Array Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // The stored array itself is returned, not a copy. Writing into it changes this node
        // directly and skips the read-only check, which only guards the setters.
        return _usrEnumArrayField;
    }

    @Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		Enumeration[] val = getEnumArrayField();
		// The shared EMPTY_ARRAY is returned when unset, so the result cannot tell unset apart
		// from a field set to an empty array. Use hasEnumArrayField-style state through the
		// bitmask if that difference matters.
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

    /**
     * Get a XIndexedList of the Enum Array Field
     *
     * @return the list
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration> getEnumArrayFieldList() {
        // The list built below is a fresh copy, so adding to or removing from it does not change
        // this node. An unset field yields an empty list, never null.
        getEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration> list = null;
        if (this._usrEnumArrayField != null) {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(this._usrEnumArrayField.length);
            for (int i = 0; i < this._usrEnumArrayField.length; ++i) {
                list.add(this._usrEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(0);
        }
        return list;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Iteration runs over the live stored array, or over a shared empty array when the field
        // is unset. The iterator never returns null elements unless null was stored as an element.
        return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(getEnumArrayFieldEmptyIfNull());
    }


    /**
     * Clear the Enum Array Field member in this node instance
     */
    @Override
    public final void clearEnumArrayField() {
        _usrEnumArrayField = null;
        _fieldBitmask[0] &= (~0x4000);
    }

    /** Property id for property Int Enum Array Field */
    public static final int getIntEnumArrayFieldFieldId() {
        return 4;
    }

    /**
     * Setter for property Int Enum Array Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrIntEnumArrayField = val;
        if (val!=null) {
            _fieldBitmask[0] |= 0x8000;
        } else {
            _fieldBitmask[0] &= (~0x8000);
        }
    }

    /**
     * Setter for property Int Enum Array Field
     * @param val The new value for the property
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val==null) {
            setIntEnumArrayField(null);
            return;
        }
        val.toFirst();
        // Apart from the element type, this method follows the same rules as
        // setEnumArrayFieldFrom: a null iterator clears the field, an empty one stores an empty
        // set array, and an exactly sized backing array is adopted without a copy.
        if (!val.hasNext()) {
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }

        IntEnumeration vArray[];
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<IntEnumeration> arrayIterator = (XArrayIterator<IntEnumeration>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new IntEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new IntEnumeration[len];
            val.toFirst();
            for (int i=0; i< len; ++i) 
                vArray[i]= val.next();
            val.toFirst(); // reset back to first
        }
        setIntEnumArrayField(vArray);
    }

    /**
     * Add a new element to Int Enum Array Field
     * @param val The element to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addIntEnumArrayField(IntEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        IntEnumeration[] vArray;
        if (_usrIntEnumArrayField==null) {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new IntEnumeration[_usrIntEnumArrayField.length + 1];
            System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
            vArray[vArray.length -1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    /**
     * Helper for chaining setter for Int Enum Array Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    /**
     * Setter for property Int Enum Array Field
     * @param val The new value for the property
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // As with the enum list setter, an empty list clears the field instead of storing an empty
        // array.
        if (val != null && !val.isEmpty()) {
            _usrIntEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[val.size()];
            for (int i = 0; i < val.size(); ++i) {
                this._usrIntEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x8000;
        } else {
            _fieldBitmask[0] &= (~0x8000);
            this._usrIntEnumArrayField = null;
        }
    }

    /**
     * Get the array Int Enum Array Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        return _usrIntEnumArrayField;
    }

    @Override
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		IntEnumeration[] val = getIntEnumArrayField();
		return val != null ? val : IntEnumeration.EMPTY_ARRAY;
	}

    /**
     * Get a XIndexedList of the Int Enum Array Field
     *
     * @return the list
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> getIntEnumArrayFieldList() {
        getIntEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> list = null;
        if (this._usrIntEnumArrayField != null) {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>(this._usrIntEnumArrayField.length);
            for (int i = 0; i < this._usrIntEnumArrayField.length; ++i) {
                list.add(this._usrIntEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>(0);
        }
        return list;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }


    /**
     * Clear the Int Enum Array Field member in this node instance
     */
    @Override
    public final void clearIntEnumArrayField() {
        _usrIntEnumArrayField = null;
        _fieldBitmask[0] &= (~0x8000);
    }

    /** Property id for property Char Enum Array Field */
    public static final int getCharEnumArrayFieldFieldId() {
        return 6;
    }

    /**
     * Setter for property Char Enum Array Field
     * @param val The new value for the property
     */
    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrCharEnumArrayField = val;
        if (val!=null) {
            _fieldBitmask[0] |= 0x10000;
        } else {
            _fieldBitmask[0] &= (~0x10000);
        }
    }

    /**
     * Setter for property Char Enum Array Field
     * @param val The new value for the property
     */
    @Override
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val==null) {
            setCharEnumArrayField(null);
            return;
        }
        val.toFirst();
        // A deprecated field keeps the full behavior. The same null, empty and shared-array rules
        // apply as for the other enum arrays.
        if (!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }

        CharEnumeration vArray[];
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<CharEnumeration> arrayIterator = (XArrayIterator<CharEnumeration>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new CharEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for (int i=0; i< len; ++i) 
                vArray[i]= val.next();
            val.toFirst(); // reset back to first
        }
        setCharEnumArrayField(vArray);
    }

    /**
     * Add a new element to Char Enum Array Field
     * @param val The element to add
     */
    @Override
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        CharEnumeration[] vArray;
        if (_usrCharEnumArrayField==null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
            System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
            vArray[vArray.length -1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    /**
     * Helper for chaining setter for Char Enum Array Field
     * @param val The new value for the property
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    /**
     * Setter for property Char Enum Array Field
     * @param val The new value for the property
     */
    @Override
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val != null && !val.isEmpty()) {
            _usrCharEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[val.size()];
            for (int i = 0; i < val.size(); ++i) {
                this._usrCharEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x10000;
        } else {
            _fieldBitmask[0] &= (~0x10000);
            this._usrCharEnumArrayField = null;
        }
    }

    /**
     * Get the array Char Enum Array Field
     *
     * @return The property value
     */
    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        return _usrCharEnumArrayField;
    }

    @Override
	@Deprecated
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		CharEnumeration[] val = getCharEnumArrayField();
		return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}

    /**
     * Get a XIndexedList of the Char Enum Array Field
     *
     * @return the list
     */
    @Override
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> list = null;
        if (this._usrCharEnumArrayField != null) {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>(this._usrCharEnumArrayField.length);
            for (int i = 0; i < this._usrCharEnumArrayField.length; ++i) {
                list.add(this._usrCharEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>(0);
        }
        return list;
    }

    @Override
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }


    /**
     * Clear the Char Enum Array Field member in this node instance
     */
    @Override
    @Deprecated
    public final void clearCharEnumArrayField() {
        _usrCharEnumArrayField = null;
        _fieldBitmask[0] &= (~0x10000);
    }

    /** Property id for property String Enum Array Field */
    public static final int getStringEnumArrayFieldFieldId() {
        return 8;
    }

    /**
     * Setter for property String Enum Array Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrStringEnumArrayField = val;
        if (val!=null) {
            _fieldBitmask[0] |= 0x20000;
        } else {
            _fieldBitmask[0] &= (~0x20000);
        }
    }

    /**
     * Setter for property String Enum Array Field
     * @param val The new value for the property
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val==null) {
            setStringEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }

        StringEnumeration vArray[];
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<StringEnumeration> arrayIterator = (XArrayIterator<StringEnumeration>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new StringEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new StringEnumeration[len];
            val.toFirst();
            for (int i=0; i< len; ++i) 
                vArray[i]= val.next();
            val.toFirst(); // reset back to first
        }
        setStringEnumArrayField(vArray);
    }

    /**
     * Add a new element to String Enum Array Field
     * @param val The element to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addStringEnumArrayField(StringEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        StringEnumeration[] vArray;
        if (_usrStringEnumArrayField==null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new StringEnumeration[_usrStringEnumArrayField.length + 1];
            System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
            vArray[vArray.length -1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    /**
     * Helper for chaining setter for String Enum Array Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    /**
     * Setter for property String Enum Array Field
     * @param val The new value for the property
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val != null && !val.isEmpty()) {
            _usrStringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[val.size()];
            for (int i = 0; i < val.size(); ++i) {
                this._usrStringEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x20000;
        } else {
            _fieldBitmask[0] &= (~0x20000);
            this._usrStringEnumArrayField = null;
        }
    }

    /**
     * Get the array String Enum Array Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        return _usrStringEnumArrayField;
    }

    @Override
	public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		StringEnumeration[] val = getStringEnumArrayField();
		return val != null ? val : StringEnumeration.EMPTY_ARRAY;
	}

    /**
     * Get a XIndexedList of the String Enum Array Field
     *
     * @return the list
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> list = null;
        if (this._usrStringEnumArrayField != null) {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>(this._usrStringEnumArrayField.length);
            for (int i = 0; i < this._usrStringEnumArrayField.length; ++i) {
                list.add(this._usrStringEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>(0);
        }
        return list;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }


    /**
     * Clear the String Enum Array Field member in this node instance
     */
    @Override
    public final void clearStringEnumArrayField() {
        _usrStringEnumArrayField = null;
        _fieldBitmask[0] &= (~0x20000);
    }

    /** Property id for property Boolean Array Field */
    public static final int getBooleanArrayFieldFieldId() {
        return 10;
    }

    /**
     * Setter for property Boolean Array Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrBooleanArrayField = val;
        if (val!=null) {
            _fieldBitmask[0] |= 0x40000;
        } else {
            _fieldBitmask[0] &= (~0x40000);
        }
    }

    /**
     * Setter for property Boolean Array Field
     * @param val The new value for the property
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val==null) {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores the shared AdmRuntime empty array. The field is set but has
            // length 0, so no element can ever be written into that shared array through this
            // node.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        boolean vArray[];
        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new boolean[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new boolean[len];
            val.toFirst();
            for (int i=0; i< len; ++i) 
                vArray[i]= val.next();
            val.toFirst(); // reset back to first
        }
        setBooleanArrayField(vArray);
    }

    /**
     * Add a new element to Boolean Array Field
     * @param val The element to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        boolean[] vArray;
        if (_usrBooleanArrayField==null) {
            vArray = new boolean[1];
            vArray[0] = val;
        } else {
            vArray = new boolean[_usrBooleanArrayField.length + 1];
            System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
            vArray[vArray.length -1] = val;
        }
        setBooleanArrayField(vArray);
    }

    /**
     * Helper for chaining setter for Boolean Array Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    /**
     * Get the array Boolean Array Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return _usrBooleanArrayField;
    }

    @Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		// An unset field yields the shared empty array. Its length is 0, so it can be handed out
		// freely.
		return _usrBooleanArrayField != null ? _usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    /**
     * Clear the Boolean Array Field member in this node instance
     */
    @Override
    public final void clearBooleanArrayField() {
        _usrBooleanArrayField = null;
        _fieldBitmask[0] &= (~0x40000);
    }

    /** Property id for property Byte Array Field */
    public static final int getByteArrayFieldFieldId() {
        return 12;
    }

    /**
     * Setter for property Byte Array Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrByteArrayField = val;
        if (val!=null) {
            _fieldBitmask[0] |= 0x80000;
        } else {
            _fieldBitmask[0] &= (~0x80000);
        }
    }

    /**
     * Setter for property Byte Array Field
     * @param val The new value for the property
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val==null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        byte vArray[];
        // The backing array is adopted as is when its length matches the iterator's. Otherwise the
        // window starting at offset is copied into a new array, for example offset 4 and length 2
        // copies elements 4 and 5.
        if (val instanceof XByteArrayIterator) {
            XByteArrayIterator arrayIterator = (XByteArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new byte[len];
            val.toFirst();
            for (int i=0; i< len; ++i) 
                vArray[i]= val.next();
            val.toFirst(); // reset back to first
        }
        setByteArrayField(vArray);
    }

    /**
     * Add a new element to Byte Array Field
     * @param val The element to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addByteArrayField(byte val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        byte[] vArray;
        if (_usrByteArrayField==null) {
            vArray = new byte[1];
            vArray[0] = val;
        } else {
            vArray = new byte[_usrByteArrayField.length + 1];
            System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
            vArray[vArray.length -1] = val;
        }
        setByteArrayField(vArray);
    }

    /**
     * Helper for chaining setter for Byte Array Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    /**
     * Get the array Byte Array Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return _usrByteArrayField;
    }

    @Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		return _usrByteArrayField != null ? _usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    /**
     * Clear the Byte Array Field member in this node instance
     */
    @Override
    public final void clearByteArrayField() {
        _usrByteArrayField = null;
        _fieldBitmask[0] &= (~0x80000);
    }

    /** Property id for property Char Array Field */
    public static final int getCharArrayFieldFieldId() {
        return 30;
    }

    /**
     * Setter for property Char Array Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrCharArrayField = val;
        if (val!=null) {
            _fieldBitmask[0] |= 0x100000;
        } else {
            _fieldBitmask[0] &= (~0x100000);
        }
    }

    /**
     * Setter for property Char Array Field
     * @param val The new value for the property
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val==null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        char vArray[];
        if (val instanceof XCharArrayIterator) {
            XCharArrayIterator arrayIterator = (XCharArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new char[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new char[len];
            val.toFirst();
            for (int i=0; i< len; ++i) 
                vArray[i]= val.next();
            val.toFirst(); // reset back to first
        }
        setCharArrayField(vArray);
    }

    /**
     * Add a new element to Char Array Field
     * @param val The element to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCharArrayField(char val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        char[] vArray;
        if (_usrCharArrayField==null) {
            vArray = new char[1];
            vArray[0] = val;
        } else {
            vArray = new char[_usrCharArrayField.length + 1];
            System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
            vArray[vArray.length -1] = val;
        }
        setCharArrayField(vArray);
    }

    /**
     * Helper for chaining setter for Char Array Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    /**
     * Get the array Char Array Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return _usrCharArrayField;
    }

    @Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		return _usrCharArrayField != null ? _usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    /**
     * Clear the Char Array Field member in this node instance
     */
    @Override
    public final void clearCharArrayField() {
        _usrCharArrayField = null;
        _fieldBitmask[0] &= (~0x100000);
    }

    /** Property id for property Short Array Field */
    public static final int getShortArrayFieldFieldId() {
        return 14;
    }

    /**
     * Setter for property Short Array Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrShortArrayField = val;
        if (val!=null) {
            _fieldBitmask[0] |= 0x200000;
        } else {
            _fieldBitmask[0] &= (~0x200000);
        }
    }

    /**
     * Setter for property Short Array Field
     * @param val The new value for the property
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val==null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        short vArray[];
        if (val instanceof XShortArrayIterator) {
            XShortArrayIterator arrayIterator = (XShortArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new short[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new short[len];
            val.toFirst();
            for (int i=0; i< len; ++i) 
                vArray[i]= val.next();
            val.toFirst(); // reset back to first
        }
        setShortArrayField(vArray);
    }

    /**
     * Add a new element to Short Array Field
     * @param val The element to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addShortArrayField(short val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        short[] vArray;
        if (_usrShortArrayField==null) {
            vArray = new short[1];
            vArray[0] = val;
        } else {
            vArray = new short[_usrShortArrayField.length + 1];
            System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
            vArray[vArray.length -1] = val;
        }
        setShortArrayField(vArray);
    }

    /**
     * Helper for chaining setter for Short Array Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    /**
     * Get the array Short Array Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return _usrShortArrayField;
    }

    @Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		return _usrShortArrayField != null ? _usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    /**
     * Clear the Short Array Field member in this node instance
     */
    @Override
    public final void clearShortArrayField() {
        _usrShortArrayField = null;
        _fieldBitmask[0] &= (~0x200000);
    }

    /** Property id for property Int Array Field */
    public static final int getIntArrayFieldFieldId() {
        return 16;
    }

    /**
     * Setter for property Int Array Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrIntArrayField = val;
        if (val!=null) {
            _fieldBitmask[0] |= 0x400000;
        } else {
            _fieldBitmask[0] &= (~0x400000);
        }
    }

    /**
     * Setter for property Int Array Field
     * @param val The new value for the property
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val==null) {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        int vArray[];
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator arrayIterator = (XIntArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new int[len];
            val.toFirst();
            for (int i=0; i< len; ++i) 
                vArray[i]= val.next();
            val.toFirst(); // reset back to first
        }
        setIntArrayField(vArray);
    }

    /**
     * Add a new element to Int Array Field
     * @param val The element to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addIntArrayField(int val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        int[] vArray;
        if (_usrIntArrayField==null) {
            vArray = new int[1];
            vArray[0] = val;
        } else {
            vArray = new int[_usrIntArrayField.length + 1];
            System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
            vArray[vArray.length -1] = val;
        }
        setIntArrayField(vArray);
    }

    /**
     * Helper for chaining setter for Int Array Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    /**
     * Get the array Int Array Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return _usrIntArrayField;
    }

    @Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		return _usrIntArrayField != null ? _usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
	}

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    /**
     * Clear the Int Array Field member in this node instance
     */
    @Override
    public final void clearIntArrayField() {
        _usrIntArrayField = null;
        _fieldBitmask[0] &= (~0x400000);
    }

    /** Property id for property Long Array Field */
    public static final int getLongArrayFieldFieldId() {
        return 18;
    }

    /**
     * Setter for property Long Array Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrLongArrayField = val;
        if (val!=null) {
            _fieldBitmask[0] |= 0x800000;
        } else {
            _fieldBitmask[0] &= (~0x800000);
        }
    }

    /**
     * Setter for property Long Array Field
     * @param val The new value for the property
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val==null) {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        long vArray[];
        if (val instanceof XLongArrayIterator) {
            XLongArrayIterator arrayIterator = (XLongArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new long[len];
            val.toFirst();
            for (int i=0; i< len; ++i) 
                vArray[i]= val.next();
            val.toFirst(); // reset back to first
        }
        setLongArrayField(vArray);
    }

    /**
     * Add a new element to Long Array Field
     * @param val The element to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addLongArrayField(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        long[] vArray;
        if (_usrLongArrayField==null) {
            vArray = new long[1];
            vArray[0] = val;
        } else {
            vArray = new long[_usrLongArrayField.length + 1];
            System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
            vArray[vArray.length -1] = val;
        }
        setLongArrayField(vArray);
    }

    /**
     * Helper for chaining setter for Long Array Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    /**
     * Get the array Long Array Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return _usrLongArrayField;
    }

    @Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		return _usrLongArrayField != null ? _usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
	}

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    /**
     * Clear the Long Array Field member in this node instance
     */
    @Override
    public final void clearLongArrayField() {
        _usrLongArrayField = null;
        _fieldBitmask[0] &= (~0x800000);
    }

    /** Property id for property Float Array Field */
    public static final int getFloatArrayFieldFieldId() {
        return 20;
    }

    /**
     * Setter for property Float Array Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrFloatArrayField = val;
        if (val!=null) {
            _fieldBitmask[0] |= 0x1000000;
        } else {
            _fieldBitmask[0] &= (~0x1000000);
        }
    }

    /**
     * Setter for property Float Array Field
     * @param val The new value for the property
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val==null) {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        float vArray[];
        if (val instanceof XFloatArrayIterator) {
            XFloatArrayIterator arrayIterator = (XFloatArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new float[len];
            val.toFirst();
            for (int i=0; i< len; ++i) 
                vArray[i]= val.next();
            val.toFirst(); // reset back to first
        }
        setFloatArrayField(vArray);
    }

    /**
     * Add a new element to Float Array Field
     * @param val The element to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addFloatArrayField(float val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        float[] vArray;
        if (_usrFloatArrayField==null) {
            vArray = new float[1];
            vArray[0] = val;
        } else {
            vArray = new float[_usrFloatArrayField.length + 1];
            System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
            vArray[vArray.length -1] = val;
        }
        setFloatArrayField(vArray);
    }

    /**
     * Helper for chaining setter for Float Array Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    /**
     * Get the array Float Array Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return _usrFloatArrayField;
    }

    @Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		return _usrFloatArrayField != null ? _usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    /**
     * Clear the Float Array Field member in this node instance
     */
    @Override
    public final void clearFloatArrayField() {
        _usrFloatArrayField = null;
        _fieldBitmask[0] &= (~0x1000000);
    }

    /** Property id for property Double Array Field */
    public static final int getDoubleArrayFieldFieldId() {
        return 22;
    }

    /**
     * Setter for property Double Array Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrDoubleArrayField = val;
        if (val!=null) {
            _fieldBitmask[0] |= 0x2000000;
        } else {
            _fieldBitmask[0] &= (~0x2000000);
        }
    }

    /**
     * Setter for property Double Array Field
     * @param val The new value for the property
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val==null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        double vArray[];
        if (val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new double[len];
            val.toFirst();
            for (int i=0; i< len; ++i) 
                vArray[i]= val.next();
            val.toFirst(); // reset back to first
        }
        setDoubleArrayField(vArray);
    }

    /**
     * Add a new element to Double Array Field
     * @param val The element to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDoubleArrayField(double val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        double[] vArray;
        if (_usrDoubleArrayField==null) {
            vArray = new double[1];
            vArray[0] = val;
        } else {
            vArray = new double[_usrDoubleArrayField.length + 1];
            System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
            vArray[vArray.length -1] = val;
        }
        setDoubleArrayField(vArray);
    }

    /**
     * Helper for chaining setter for Double Array Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    /**
     * Get the array Double Array Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return _usrDoubleArrayField;
    }

    @Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		return _usrDoubleArrayField != null ? _usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    /**
     * Clear the Double Array Field member in this node instance
     */
    @Override
    public final void clearDoubleArrayField() {
        _usrDoubleArrayField = null;
        _fieldBitmask[0] &= (~0x2000000);
    }

    /** Property id for property String Field */
    public static final int getStringFieldFieldId() {
        return 23;
    }

    /**
     * Setter for property String Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // An empty String is a real value and marks the field set. Only null clears it.
        _usrStringField = val;
        if (val!=null) {
            _fieldBitmask[0] |= 0x4000000;
        } else {
            _fieldBitmask[0] &= (~0x4000000);
        }
    }

    /**
     * Helper for chaining setter for String Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs stringField(String val) {
        setStringField(val);
        return this;
    }

    /**
     * Helper for chaining setter for String Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    /**
     * Getter for property String Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _usrStringField;
    }

    /**
     * Lend an XString flyweight to the property String Field. The flyweight
     * must be immutable, or an exception is thrown.
     *
     * @param val The flyweight to lend
     * @throws IllegalArgumentException if XString lent is mutable.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendStringField(XString val) {
        // An absent, uninitialized or null XString all clear the field. Only an immutable XString
        // is accepted for a real value. A mutable one is rejected before anything changes, so the
        // field keeps its previous value.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String) null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            setStringField(val.getValue());
        }
    }

    /**
     * Setter for property String Field
     * @param val The new value for the property
     */
    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(long val) {
        // The long is stored as its decimal text, so -42 becomes "-42". The field is always set
        // afterwards, since the text is never null.
        setStringField(String.valueOf(val));
    }

    /** 
     * Get for property String Field
     * 
     * @return The property value as a flyweight
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        // An unset field yields null and the factory is not called. A set field gets a new
        // flyweight built from the stored String.
        return val != null ? factory.create(val, false) : null;
    }

    /** 
     * Setter for property String Field
     * @param val The new value for the property
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(XString val) {
        // A null XString clears the field, and so does one whose getValue() is null, since the
        // setter clears on null.
        setStringField(val != null ? val.getValue() : null);
    }

    /** 
     * Get for property String Field
     * 
     * @param val The flyweight into which the value should be assigned
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(XString val) {
        // When the field is unset, null is passed to setValue. The flyweight then takes on
        // whatever null means for it instead of keeping its previous content.
        val.setValue(getStringField());
    }

    /** 
     * Get a flyweight for property String Field.
     * 
     * @return The flyweight
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getStringFieldUnsafe() {
        // A new XString is created on every call, wrapping the current String value, which may be
        // null when unset.
        return XString.create(getStringField());
    }

    @Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final String getStringFieldOrThrow() {
        // hasStringField and a non-null value always agree, because the setter ties the bit to
        // null. The check therefore rejects exactly the case where getStringField would return
        // null.
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringField();
	}

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldTo(factory);
	}

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		getStringFieldTo(val);
	}

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldUnsafe();
	}

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /** 
     * Getter for property String Field
     * @param factory The factory used to create the flyweight
     * @param defaultIfNotSet The value returned if the field is not set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        return hasStringField() ? getStringFieldTo(factory) : defaultIfNotSet;
    }

    /** 
     * Getter for property String Field
     * @param val The flyweight into which the value should be assigned
     * @param defaultIfNotSet The value assigned if the field is not set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else { 
            // When unset, the target receives the default flyweight's value, not the default
            // object itself.
            val.setValue(defaultIfNotSet);
        }
    }

    /** 
     * Get the flyweight for property String Field.
     * 
     * @return The flyweight or defaultIfNotSet if not set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clear the field from this node instance
     */
    @Override
    public final void clearStringField() {
        _usrStringField = null;
        _fieldBitmask[0] &= (~0x4000000);
    }

    /**
     * Accessor for field set state
     * @return <b>true</b> if the field is set, <b>false</b> otherwise.
     */
    @Override
    public final boolean hasStringField() {
        return (_fieldBitmask[0] & 0x4000000) == 0x4000000;
    }

    /** Property id for property String Array Field */
    public static final int getStringArrayFieldFieldId() {
        return 24;
    }

    /**
     * Setter for property String Array Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrStringArrayField = val;
        if (val!=null) {
            _fieldBitmask[0] |= 0x8000000;
        } else {
            _fieldBitmask[0] &= (~0x8000000);
        }
    }

    /**
     * Setter for property String Array Field
     * @param val The new value for the property
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val==null) {
            setStringArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

        String vArray[];
        // Only XStringArrayIterator takes the direct-array path here. Any other XIterator of
        // String goes through the two-pass count and fill below.
        if (val instanceof XStringArrayIterator) {
            XStringArrayIterator arrayIterator = (XStringArrayIterator) val;            
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new String[len];
            val.toFirst();
            for (int i=0; i< len; ++i) 
                vArray[i]= val.next();
            val.toFirst(); // reset back to first
        }
        setStringArrayField(vArray);
    }

    /**
     * Add a new element to String Array Field
     * @param val The element to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addStringArrayField(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        String[] vArray;
        if (_usrStringArrayField==null) {
            vArray = new String[1];
            vArray[0] = val;
        } else {
            vArray = new String[_usrStringArrayField.length + 1];
            System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
            vArray[vArray.length -1] = val;
        }
        setStringArrayField(vArray);
    }

    /**
     * Helper for chaining setter for String Array Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs stringArrayField(String[] val) {
        setStringArrayField(val);
        // The chaining form returns this node so calls can be strung together. It carries the same
        // read-only check and array sharing as setStringArrayField.
        return this;

    }

    /**
     * Get the array String Array Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return _usrStringArrayField;
    }

    @Override
	public final String[] getStringArrayFieldEmptyIfNull() {
		return _usrStringArrayField != null ? _usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
	}

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    /**
     * Clear the String Array Field member in this node instance
     */
    @Override
    public final void clearStringArrayField() {
        _usrStringArrayField = null;
        _fieldBitmask[0] &= (~0x8000000);
    }

    /** Property id for property Date Array Field */
    public static final int getDateArrayFieldFieldId() {
        return 28;
    }

    /**
     * Setter for property Date Array Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrDateArrayField = val;
        if (val!=null) {
            _fieldBitmask[0] |= 0x10000000;
        } else {
            _fieldBitmask[0] &= (~0x10000000);
        }
    }

    /**
     * Setter for property Date Array Field
     * @param val The new value for the property
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<java.util.Date> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val==null) {
            setDateArrayField(null);
            return;
        }
        val.toFirst();
        // An empty iterator stores the shared empty Date array and marks the field set. The Date
        // elements of a non-empty source are stored as the same objects, not copied.
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        java.util.Date vArray[];
        if (val instanceof XDateArrayIterator) {
            XDateArrayIterator arrayIterator = (XDateArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new java.util.Date[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new java.util.Date[len];
            val.toFirst();
            for (int i=0; i< len; ++i) 
                vArray[i]= val.next();
            val.toFirst(); // reset back to first
        }
        setDateArrayField(vArray);
    }

    /**
     * Add a new element to Date Array Field
     * @param val The element to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDateArrayField(java.util.Date val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        java.util.Date[] vArray;
        if (_usrDateArrayField==null) {
            vArray = new java.util.Date[1];
            vArray[0] = val;
        } else {
            vArray = new java.util.Date[_usrDateArrayField.length + 1];
            System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
            vArray[vArray.length -1] = val;
        }
        setDateArrayField(vArray);
    }

    /**
     * Helper for chaining setter for Date Array Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs dateArrayField(java.util.Date[] val) {
        setDateArrayField(val);
        return this;
    }

    /**
     * Get the array Date Array Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        return _usrDateArrayField;
    }

    @Override
	public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
		return _usrDateArrayField != null ? _usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
	}

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    /**
     * Clear the Date Array Field member in this node instance
     */
    @Override
    public final void clearDateArrayField() {
        _usrDateArrayField = null;
        _fieldBitmask[0] &= (~0x10000000);
    }

    /** Property id for property Currency Array Field */
    public static final int getCurrencyArrayFieldFieldId() {
        return 32;
    }

    /**
     * Setter for property Currency Array Field
     * @param val The new value for the property
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _usrCurrencyArrayField = val;
        if (val!=null) {
            _fieldBitmask[0] |= 0x20000000;
        } else {
            _fieldBitmask[0] &= (~0x20000000);
        }
    }

    /**
     * Setter for property Currency Array Field
     * @param val The new value for the property
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val==null) {
            setCurrencyArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        java.util.Currency vArray[];
        // A generic XArrayIterator of Currency is matched here. As with the other paths, a backing
        // array of exactly the iterator's length is adopted without a copy.
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<java.util.Currency> arrayIterator = (XArrayIterator<java.util.Currency>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new java.util.Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());                
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new java.util.Currency[len];
            val.toFirst();
            for (int i=0; i< len; ++i) 
                vArray[i]= val.next();
            val.toFirst(); // reset back to first
        }
        setCurrencyArrayField(vArray);
    }

    /**
     * Add a new element to Currency Array Field
     * @param val The element to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        java.util.Currency[] vArray;
        if (_usrCurrencyArrayField==null) {
            vArray = new java.util.Currency[1];
            vArray[0] = val;
        } else {
            vArray = new java.util.Currency[_usrCurrencyArrayField.length + 1];
            System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
            vArray[vArray.length -1] = val;
        }
        setCurrencyArrayField(vArray);
    }

    /**
     * Helper for chaining setter for Currency Array Field
     * @param val The new value for the property
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child3WithFieldRefs currencyArrayField(java.util.Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    /**
     * Get the array Currency Array Field
     *
     * @return The property value
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        return _usrCurrencyArrayField;
    }

    @Override
	public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
		return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    /**
     * Clear the Currency Array Field member in this node instance
     */
    @Override
    public final void clearCurrencyArrayField() {
        _usrCurrencyArrayField = null;
        _fieldBitmask[0] &= (~0x20000000);
    }

	// Field Storage - JSON Serialization

	 /**
     * Get a byte[] with the JSON representation in UTF-8
     *
     * @return The JSON
     */
    public final byte[] serializeToByteArray() {
        // The whole JSON document is built in memory before the bytes are returned. Any failure
        // from the mapper comes out as an unchecked exception.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return baos.toByteArray();
        } catch (Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Get a ByteBuffer with the JSON representation in UTF-8
     *
     * @return The JSON
     */
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // The wrapped buffer starts at position 0 with its limit at the JSON length. It is backed
        // by a fresh array, so writing into it does not affect this node.
        return java.nio.ByteBuffer.wrap(this.serializeToByteArray());
    }

    /**
     * Check if this node is backed by a serialized buffer
     *
     * @return false, this type is never buffer backed
     */
    public final boolean isBufferBacked() {
        // JSON nodes always hold their fields in plain Java members and never over a serialized
        // buffer.
        return false;
    }

	// Field Storage - JSON De-serialization

    /**
     * Re-initialize this node from the specified JSON. The content
     * previously held by this node will be cleared.
     *
     * @param array The JSON represented as a byte[] with UTF-8 encoding
     * @return this node
     */
	public final Child3WithFieldRefs deserializeFromByteArray(byte[] array) {
        try {
            String val = ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            // Clearing first makes this a full re-initialization rather than a merge. A property
            // absent from the JSON ends up unset instead of keeping the earlier value. A failure
            // during the read can still leave the node partly filled, and the exception is then
            // wrapped in a RuntimeException.
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } catch (Exception e) {
            // Every exception is wrapped here, including RuntimeExceptions. The createFrom*
            // factories instead rethrow RuntimeExceptions as they are, so callers catching a
            // specific unchecked type must look at the cause on this path.
            throw new RuntimeException(e);
        }
	}

    /**
     * Re-initialize this node from the specified JSON. The content
     * previously held by this node will be cleared.
     *
     * @param buffer The JSON represented as a ByteBuffer with UTF-8 encoding
     * @return this node
     */
	public final Child3WithFieldRefs deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // Parse from a String copy of the remaining bytes; the buffer position is restored afterwards
        buffer.mark();
        // The buffer was marked just before this try, and the reset in the finally block puts its
        // position back where the caller left it. This holds whether parsing succeeds or throws.
        // The caller therefore sees the buffer unchanged, and only its remaining bytes are read as
        // UTF-8 text.
        try {
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            // Content is cleared only after the bytes have been turned into a String, so a failure
            // while copying leaves the old content in place. Clearing before the read matters
            // because the mapper only calls setters for properties present in the JSON. Without
            // it, fields missing from the input would keep their old values and stay marked as
            // set.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
	}

	// Field Storage - Native Serialization

    /**
     * Get the serialize to native length
     *
     * @return The length required to hold the serialized form
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getSerializeToNativeLength() {
        // The length is found by performing a full serialization. Calling this and then
        // serializeToNative serializes twice, and the two lengths match only if the node is not
        // changed in between.
        return serializeToByteArray().length;
    }

    /**
     * Serialize to native memory. The target memory must have room for
     * at least getSerializeToNativeLength() bytes.
     *
     * @param address The native address to serialize to
     * @param addressOffset The offset from the address to serialize to
     * 
     * @return The serialized length
     */
    public final int serializeToNative(long address, int addressOffset) {
        byte[] bytes = serializeToByteArray();
        // The JSON is staged in a temporary IOBuffer of exactly the serialized size. It is copied
        // to address plus addressOffset and then disposed. The caller must provide at least
        // bytes.length writable bytes there, and the returned count is that length.
        IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

    /**
     * De-serialize from native memory.
     *
     * @param address The native address to deserialize from
     * @param addressOffset The offset from the address to deserialize from
     * @param length The length of the serialized data to deserialize
     * @return this instance
     */
    public final Child3WithFieldRefs deserializeFromNative(long address, int addressOffset, int length) {
        // Exactly length bytes are copied from native memory into a temporary buffer and parsed as
        // UTF-8 JSON. As with the other deserializers, the existing content is cleared before
        // parsing.
        IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

	// Field Storage - Reference Counting

    /**
     * Check if this type is reference counted
     * 
     * @return true if this type is reference counted
     */
    public final boolean isReferenceCounted() {
        return false;
    }

    /**
     * Acquire ownership of this instance
     * @return this instance
     */
    public final Child3WithFieldRefs acquire() {
        return this;
    }

    /**
     * Get the count of owners for this instance
     * @return The owner count
     */
    public final int getOwnerCount() {
        // This type is not reference counted, so the count is pinned at the largest int. Nothing
        // can drive it to zero, and acquire and dispose have no effect.
        return Integer.MAX_VALUE;
    }

    /**
     * Dispose of this instance. This type is not reference counted,
     * so this does nothing.
     */
    public final void dispose() {
    }

	// Field Storage - Copying and Cloning

    /**
     * Create a clone of this instance. Array fields are copied, their
     * elements are referenced, not copied.
     *
     * @return a clone of this instance.
     */
    @Override
    public final Object clone() {
        // The clone starts from a fresh node, so it is never read-only and unset fields need no
        // explicit clearing. Reference elements are shared rather than copied: the scalar Date,
        // Date array elements, and enum and Currency elements are the same objects in both nodes.
        final Child3WithFieldRefs clonee = create();
        if (hasEnumField()) clonee.setEnumField(getEnumField());
        if (hasIntEnumField()) clonee.setIntEnumField(getIntEnumField());
        if (hasCharEnumField()) clonee.setCharEnumField(getCharEnumField());
        if (hasStringEnumField()) clonee.setStringEnumField(getStringEnumField());
        if (hasBooleanField()) clonee.setBooleanField(getBooleanField());
        if (hasByteField()) clonee.setByteField(getByteField());
        if (hasCharField()) clonee.setCharField(getCharField());
        if (hasShortField()) clonee.setShortField(getShortField());
        if (hasIntField()) clonee.setIntField(getIntField());
        if (hasLongField()) clonee.setLongField(getLongField());
        if (hasFloatField()) clonee.setFloatField(getFloatField());
        if (hasDoubleField()) clonee.setDoubleField(getDoubleField());
        if (hasDateField()) clonee.setDateField(getDateField());
        if (hasCurrencyField()) clonee.setCurrencyField(getCurrencyField());
        // Enum arrays are copied element by element into a new array, so the clone's array can be
        // changed without touching this node's array. The enum values themselves are shared.
        Enumeration[] cloner_enumArrayField = getEnumArrayField();
        if (cloner_enumArrayField != null) {
            Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
            for (int i = 0; i < cloner_enumArrayField.length; i++) {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        } else {
            clonee.setEnumArrayField(null);
        }
        IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
        if (cloner_intEnumArrayField != null) {
            IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
            for (int i = 0; i < cloner_intEnumArrayField.length; i++) {
                clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
            }
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        } else {
            clonee.setIntEnumArrayField(null);
        }
        CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
        if (cloner_charEnumArrayField != null) {
            CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
            for (int i = 0; i < cloner_charEnumArrayField.length; i++) {
                clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        } else {
            clonee.setCharEnumArrayField(null);
        }
        StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
        if (cloner_stringEnumArrayField != null) {
            StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
            for (int i = 0; i < cloner_stringEnumArrayField.length; i++) {
                clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
            }
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        } else {
            clonee.setStringEnumArrayField(null);
        }
        boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if (cloner_booleanArrayField != null) {
            // Primitive and String arrays are shallow-copied through clone(). Element writes on
            // one node do not show in the other.
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        } else {
            clonee.clearBooleanArrayField();
        }
        byte[] cloner_byteArrayField = getByteArrayField();
        if (cloner_byteArrayField != null) {
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        } else {
            clonee.clearByteArrayField();
        }
        char[] cloner_charArrayField = getCharArrayField();
        if (cloner_charArrayField != null) {
            clonee.setCharArrayField(cloner_charArrayField.clone());
        } else {
            clonee.clearCharArrayField();
        }
        short[] cloner_shortArrayField = getShortArrayField();
        if (cloner_shortArrayField != null) {
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        } else {
            clonee.clearShortArrayField();
        }
        int[] cloner_intArrayField = getIntArrayField();
        if (cloner_intArrayField != null) {
            clonee.setIntArrayField(cloner_intArrayField.clone());
        } else {
            clonee.clearIntArrayField();
        }
        long[] cloner_longArrayField = getLongArrayField();
        if (cloner_longArrayField != null) {
            clonee.setLongArrayField(cloner_longArrayField.clone());
        } else {
            clonee.clearLongArrayField();
        }
        float[] cloner_floatArrayField = getFloatArrayField();
        if (cloner_floatArrayField != null) {
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        } else {
            clonee.clearFloatArrayField();
        }
        double[] cloner_doubleArrayField = getDoubleArrayField();
        if (cloner_doubleArrayField != null) {
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        } else {
            clonee.clearDoubleArrayField();
        }
        // The String field is set only when present. An unset field stays null in the fresh clone.
        if (hasStringField()) clonee.setStringField(getStringField());
        String[] cloner_stringArrayField = getStringArrayField();
        if (cloner_stringArrayField != null) {
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        } else {
            clonee.clearStringArrayField();
        }
        java.util.Date[] cloner_dateArrayField = getDateArrayField();
        if (cloner_dateArrayField != null) {
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        } else {
            clonee.clearDateArrayField();
        }
        java.util.Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if (cloner_currencyArrayField != null) {
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        } else {
            clonee.clearCurrencyArrayField();
        }
        return clonee;
    }

    /**
     * Return a copy of this node
     * 
     * @return The copy
     */
    public final Child3WithFieldRefs copy() {
        Child3WithFieldRefs copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copy the content of this instance into the specified target
     * 
     * @param copy The target to copy in to
     */
    public final void copyInto(Child3WithFieldRefs copy) {
        // The read-only check is done up front, so a read-only target is rejected before any field
        // changes. Without it, the first setter would throw partway through and leave the target
        // half copied.
        if(copy.readOnly) throw new IllegalStateException("copy target is read only");

        // Each unset source field clears the matching target field. After the copy the target
        // matches this node exactly, instead of keeping stale values of its own.
        if (hasEnumField()) copy.setEnumField(getEnumField());
        else copy.clearEnumField();
        if (hasIntEnumField()) copy.setIntEnumField(getIntEnumField());
        else copy.clearIntEnumField();
        if (hasCharEnumField()) copy.setCharEnumField(getCharEnumField());
        else copy.clearCharEnumField();
        if (hasStringEnumField()) copy.setStringEnumField(getStringEnumField());
        else copy.clearStringEnumField();
        if (hasBooleanField()) copy.setBooleanField(getBooleanField());
        else copy.clearBooleanField();
        if (hasByteField()) copy.setByteField(getByteField());
        else copy.clearByteField();
        if (hasCharField()) copy.setCharField(getCharField());
        else copy.clearCharField();
        if (hasShortField()) copy.setShortField(getShortField());
        else copy.clearShortField();
        if (hasIntField()) copy.setIntField(getIntField());
        else copy.clearIntField();
        if (hasLongField()) copy.setLongField(getLongField());
        else copy.clearLongField();
        if (hasFloatField()) copy.setFloatField(getFloatField());
        else copy.clearFloatField();
        if (hasDoubleField()) copy.setDoubleField(getDoubleField());
        else copy.clearDoubleField();
        if (hasDateField()) copy.setDateField(getDateField());
        else copy.clearDateField();
        if (hasCurrencyField()) copy.setCurrencyField(getCurrencyField());
        else copy.clearCurrencyField();
        Enumeration[] copier_enumArrayField = getEnumArrayField();
        if (copier_enumArrayField != null) {
            Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i = 0; i < copier_enumArrayField.length; i++) {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
            // A null source array clears the target field, since setting null also clears its bit.
            copy.setEnumArrayField(null);
        }
        IntEnumeration[] copier_intEnumArrayField = getIntEnumArrayField();
        if (copier_intEnumArrayField != null) {
            IntEnumeration[] copy_intEnumArrayField = new IntEnumeration[copier_intEnumArrayField.length];
            for (int i = 0; i < copier_intEnumArrayField.length; i++) {
                copy_intEnumArrayField[i] = copier_intEnumArrayField[i];
            }
            copy.setIntEnumArrayField(copy_intEnumArrayField);
        } else {
            copy.setIntEnumArrayField(null);
        }
        CharEnumeration[] copier_charEnumArrayField = getCharEnumArrayField();
        if (copier_charEnumArrayField != null) {
            CharEnumeration[] copy_charEnumArrayField = new CharEnumeration[copier_charEnumArrayField.length];
            for (int i = 0; i < copier_charEnumArrayField.length; i++) {
                copy_charEnumArrayField[i] = copier_charEnumArrayField[i];
            }
            copy.setCharEnumArrayField(copy_charEnumArrayField);
        } else {
            copy.setCharEnumArrayField(null);
        }
        StringEnumeration[] copier_stringEnumArrayField = getStringEnumArrayField();
        if (copier_stringEnumArrayField != null) {
            StringEnumeration[] copy_stringEnumArrayField = new StringEnumeration[copier_stringEnumArrayField.length];
            for (int i = 0; i < copier_stringEnumArrayField.length; i++) {
                copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];
            }
            copy.setStringEnumArrayField(copy_stringEnumArrayField);
        } else {
            copy.setStringEnumArrayField(null);
        }
        boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        } else {
            copy.clearBooleanArrayField();
        }
        byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        } else {
            copy.clearByteArrayField();
        }
        char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        } else {
            copy.clearCharArrayField();
        }
        short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        } else {
            copy.clearShortArrayField();
        }
        int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        } else {
            copy.clearIntArrayField();
        }
        long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        } else {
            copy.clearLongArrayField();
        }
        float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        } else {
            copy.clearFloatArrayField();
        }
        double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        } else {
            copy.clearDoubleArrayField();
        }
        if (hasStringField()) copy.setStringField(getStringField());
        else copy.clearStringField();
        String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField(copier_stringArrayField.clone());
        } else {
            copy.clearStringArrayField();
        }
        java.util.Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null) {
            copy.setDateArrayField(copier_dateArrayField.clone());
        } else {
            copy.clearDateArrayField();
        }
        java.util.Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        } else {
            copy.clearCurrencyArrayField();
        }
    }

	// Field Storage - Validation

    /**
     * Check if this node is valid. This type has no mandatory fields,
     * so it is always valid.
     *
     * @return true
     * @see #getValidationErrors(List, String)
     */
    @Override
    public final boolean isValid() {
        // With no required fields, an empty node is also reported as valid.
        return true;
    }

    /**
     * Build validation error messages
     *
     * @param results The list that will hold the validation error messages
     * @param errorPrefix The prefix to append to the field names
     */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // There are no mandatory fields, so nothing is ever added to the list. Only a null list is
        // rejected.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
    }

	// Field Storage - String Output 

    /**
     * To string method
     *
     * @return This object rendered in a human readable string form
     */
    @Override
    public final String toString() {
        // Dates are formatted in GMT with millisecond precision, so the text does not depend on
        // the JVM's default time zone. A new formatter is made on each call because
        // SimpleDateFormat is not thread safe.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts the entries appended so far. The first entry gets no leading comma and every
        // later one does.
        int c = 0;
        // Scalar fields appear only when set. An unset int is omitted rather than printed as 0.
        if (hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        if (hasIntEnumField()) builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        if (hasCharEnumField()) builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        if (hasStringEnumField()) builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
        if (hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        if (hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        if (hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        if (hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        if (hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        if (hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        if (hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        if (hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        // The null test covers a set bit paired with a null value. The setters never store that
        // combination, so it prints "null" rather than failing.
        if (hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField()==null ? "null" : dateFormat.format(getDateField()));
        if (hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        // Array fields are always printed. Arrays.toString shows an unset array as "null" and an
        // empty one as "[]".
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }

}
