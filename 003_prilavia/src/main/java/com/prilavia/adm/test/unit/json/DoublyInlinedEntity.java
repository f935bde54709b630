package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=400)
@JsonPropertyOrder(value={"enumField", "booleanField", "currencyField", "pooledStringField", "stringField"})
public final class DoublyInlinedEntity implements IDoublyInlinedEntity
{

    //----- static 

	/** an empty array of this class. */
    public static final DoublyInlinedEntity[] EMPTY_ARRAY = new DoublyInlinedEntity[0];
    
    //----- instance state variables
    
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    private boolean readOnly;
    private com.prilavia.adm.test.unit.json.Enumeration _usrEnumField;
    private boolean _usrBooleanField;
    private java.util.Currency _usrCurrencyField;
    private java.lang.String _usrPooledStringField;
    private java.lang.String _usrStringField;

    //----- factories and ctors

    /** Default constructor. */
    public DoublyInlinedEntity() {
    }
    
    /** Constructs the object from a serialized json string. */
    DoublyInlinedEntity(final String json) throws Exception {
    	if(json != null) {
    		// A null json string leaves the instance empty. Otherwise Jackson fills this object in
    		// place instead of building a new one, so the setters run and keep the bitmask in
    		// step.
    		Factory.mapper.reader().withValueToUpdate(this).readValue(json);
    	}
    }
    
    // Jackson calls this factory to build instances during reads that do not update an existing
    // object.
    @com.fasterxml.jackson.annotation.JsonCreator
    public static DoublyInlinedEntity create() {
        return new DoublyInlinedEntity();
    }

    /** Creates the object from a serialized json string. */
    public static DoublyInlinedEntity createFromJson(final String json) {
    	// Checked exceptions from parsing are wrapped in RuntimeException, and runtime exceptions
    	// are rethrown unchanged, so callers handle a single unchecked type.
    	try {
    		return new DoublyInlinedEntity(json);
        } catch(Exception ex) {
        	if(ex instanceof RuntimeException) {
        		throw (RuntimeException)ex;
        	} else {
        		throw new RuntimeException(ex);
        	}
        }
    }

    /** Creates the object from a serialized json buffer. */
    public static DoublyInlinedEntity createFromSerializedJson(final ByteBuffer serializedJson) {
    	try {
    		// The buffer's remaining bytes are decoded as UTF-8. copyFrom advances the caller's
    		// buffer position to its limit, unlike deserializeFromByteBuffer.
    		return new DoublyInlinedEntity(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch(Exception ex) {
        	if(ex instanceof RuntimeException) {
        		throw (RuntimeException)ex;
        	} else {
        		throw new RuntimeException(ex);
        	}
        }
    }

    /** Creates the object from a serialized json buffer. */
    public static DoublyInlinedEntity createFromSerializedJson(final byte[] serializedJson) {
    	try {
    		return new DoublyInlinedEntity(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch(Exception ex) {
        	if(ex instanceof RuntimeException) {
        		throw (RuntimeException)ex;
        	} else {
        		throw new RuntimeException(ex);
        	}
        }
    }

    /** Creates the object from a serialized json byte array. */
    public static DoublyInlinedEntity createFrom(final byte[] serializedJson) {
    	return createFromSerializedJson(serializedJson); 
    }

    //---- Entity operations
    
    /**
     * Clears the object's content.  
     */
    public final void clearContent() {
        // This goes through the clear methods, so calling it on a read-only entity does not throw,
        // since they skip the readOnly check. It leaves every bit of the bitmask zero.
        clearEnumField();
        clearBooleanField();
        clearCurrencyField();
        clearPooledStringField();
        clearStringField();
    }
    
    /**
     * Marks this entity as read only. Any APIs that can mutate the state of this entity will
     * throw an IllegalStateException. For thread-safety it is recommended that entities be
     * made read only before being passed to other threads.
     */
    public final void setAsReadOnly() {
        this.readOnly = true;
    } 
    
    /** @return true if this entity is marked as read only. */
    public final boolean getIsReadOnly() {
        return this.readOnly;
    }
    
    //----- enumField
    
    /** @return the field id of the enumField field.  */
    public final static int getEnumFieldFieldId() {
        // Each field has a fixed numeric id, 32733 to 32737. These ids are separate from the
        // bitmask bit positions and do not follow the same order.
        return 32737;
    }

    /** Sets the enumField field to the specified value. */
    @JsonProperty("enumField")
    public final void setEnumField(com.prilavia.adm.test.unit.json.Enumeration val) {
        // Every mutator checks readOnly first. setAsReadOnly has no inverse here, so once it is
        // set all setters, clearers and clearContent on this instance throw.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrEnumField = val;
        // Passing null is treated as clearing: the value is stored as null and bit 0 is dropped,
        // so hasEnumField() becomes false rather than reporting a set null.
        if(val != null) {
        	_fieldBitmask[0] |= (1L << 0);
        } else {
        	_fieldBitmask[0] &= ~(1L << 0);
        }
    }
    
    /** @return this object after having applied the specified value for the enumField field. */
    @JsonIgnore
    public final DoublyInlinedEntity enumField(com.prilavia.adm.test.unit.json.Enumeration val) {
        setEnumField(val);
        return this;
    }

    /** @return the value of the enumField field. */
    @JsonProperty("enumField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.json.Enumeration getEnumField() {
        return _usrEnumField;
    }
    
    /** @return the value of the enumField field; throws if it is not set. */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Enumeration getEnumFieldOrThrow() {
        if(!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } 
    	return getEnumField();
    }
    
    /** @return the field value or the specified value if not set. */
    @JsonIgnore
    public  final com.prilavia.adm.test.unit.json.Enumeration getEnumField(final com.prilavia.adm.test.unit.json.Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }
    
    /** Clears the enumField field. */
    public final void clearEnumField() {
        _usrEnumField = null;
        _fieldBitmask[0] &= ~(1L << 0);
    }
    
    /** @return true if the enumField field is set; false otherwise. */
    public final boolean hasEnumField() {
    	// Each field owns one bit of _fieldBitmask[0]: enumField bit 0, booleanField bit 1,
    	// currencyField bit 2, pooledStringField bit 3, stringField bit 4. The has* methods read
    	// only the bit, never the stored value, so every setter and clearer must keep bit and
    	// value in step. A new field would take bit 5; the single long holds up to 64 fields.
    	return (_fieldBitmask[0] & (1L << 0)) == (1L << 0);
    }

    //----- booleanField
    
    /** @return the field id of the booleanField field.  */
    public final static int getBooleanFieldFieldId() {
        return 32736;
    }

    /** Sets the booleanField field to the specified value. */
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrBooleanField = val;
		// Unlike the reference-typed setters, a boolean has no null to mean "unset", so any call
		// sets bit 1, including setBooleanField(false). Only clearBooleanField removes it, which
		// lets hasBooleanField tell an explicit false from the default false.
		_fieldBitmask[0] |= (1L << 1);
    }
    
    /** @return this object after having applied the specified value for the booleanField field. */
    @JsonIgnore
    public final DoublyInlinedEntity booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    /** @return the value of the booleanField field. */
    @JsonProperty("booleanField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        return _usrBooleanField;
    }
    
    /** @return the value of the booleanField field; throws if it is not set. */
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if(!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } 
    	return getBooleanField();
    }
    
    /** @return the field value or the specified value if not set. */
    @JsonIgnore
    public  final boolean getBooleanField(final boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }
    
    /** Clears the booleanField field. */
    public final void clearBooleanField() {
        // The stored value is reset to false as well as the bit being cleared, so
        // getBooleanField() on a cleared entity returns false, matching a fresh instance.
        _usrBooleanField = false;
        _fieldBitmask[0] &= ~(1L << 1);
    }
    
    /** @return true if the booleanField field is set; false otherwise. */
    public final boolean hasBooleanField() {
    	return (_fieldBitmask[0] & (1L << 1)) == (1L << 1);
    }

    //----- currencyField
    
    /** @return the field id of the currencyField field.  */
    public final static int getCurrencyFieldFieldId() {
        return 32733;
    }

    /** Sets the currencyField field to the specified value. */
    @JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrCurrencyField = val;
        if(val != null) {
        	_fieldBitmask[0] |= (1L << 2);
        } else {
        	_fieldBitmask[0] &= ~(1L << 2);
        }
    }
    
    /** @return this object after having applied the specified value for the currencyField field. */
    @JsonIgnore
    public final DoublyInlinedEntity currencyField(java.util.Currency val) {
        setCurrencyField(val);
        return this;
    }

    /** @return the value of the currencyField field. */
    @JsonProperty("currencyField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        return _usrCurrencyField;
    }
    
    /** @return the value of the currencyField field; throws if it is not set. */
    @JsonIgnore
    public final java.util.Currency getCurrencyFieldOrThrow() {
        if(!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } 
    	return getCurrencyField();
    }
    
    /** @return the field value or the specified value if not set. */
    @JsonIgnore
    public  final java.util.Currency getCurrencyField(final java.util.Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }
    
    /** Clears the currencyField field. */
    public final void clearCurrencyField() {
        _usrCurrencyField = null;
        _fieldBitmask[0] &= ~(1L << 2);
    }
    
    /** @return true if the currencyField field is set; false otherwise. */
    public final boolean hasCurrencyField() {
    	return (_fieldBitmask[0] & (1L << 2)) == (1L << 2);
    }

    //----- pooledStringField
    
    /** @return the field id of the pooledStringField field.  */
    public final static int getPooledStringFieldFieldId() {
        return 32735;
    }

    /** Sets the pooledStringField field to the specified value. */
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(java.lang.String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrPooledStringField = val;
        if(val != null) {
        	_fieldBitmask[0] |= (1L << 3);
        } else {
        	_fieldBitmask[0] &= ~(1L << 3);
        }
    }

    /** @return this object after having applied the specified value for the pooledStringField field. */
    @JsonIgnore
    public final DoublyInlinedEntity pooledStringField(java.lang.String val) {
        setPooledStringField(val);
        return this;
    }

    /** @return this object after having applied the specified value for the pooledStringField field. */
    @JsonIgnore
    public final DoublyInlinedEntity pooledStringField(com.prilavia.lang.XString val) {
    	setPooledStringFieldFrom(val);
        return this;
    }

    /** @return the value of the pooledStringField field. */
    @JsonProperty("pooledStringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getPooledStringField() {
        return _usrPooledStringField;
    }
    
    /** Sets the pooledStringField field by lending it the contents of the specified string. */
    @JsonIgnore
    public final void lendPooledStringField(final com.prilavia.lang.XString val) {
        // A null, uninitialized or null-valued XString clears the field rather than storing
        // anything. A non-null value must be immutable; its current string is copied in through
        // setPooledStringField, so later changes to the XString are not seen.
        if((val == null) || !val.isInitialized() || val.isNull()) {
        	setPooledStringField((String)null);
        } else {
        	if(!val.isImmutable()) {
        		throw new IllegalArgumentException("value is mutable");
        	}
        	setPooledStringField(val.getValue());
        }
    }

    /** Sets the pooledStringField field from the supplied value. */
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }
    
    /** @return the field value as an XString. */
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
        final java.lang.String val = getPooledStringField();
        if(val != null) {
            // The second argument to factory.create is false. A null result means the field is
            // unset or was set to null, which for this field are the same state.
            return factory.create(val, false);
        } else {
            return null;
        }
	}
	
    /** Sets the field value from the supplied string. */
	@JsonIgnore
	public final void setPooledStringFieldFrom(final XString val) {
		setPooledStringField((val == null) ? null : val.getValue());
	} 

    /** Sets the field value to the supplied string. */
	@JsonIgnore
	public final void getPooledStringFieldTo(final XString val) {
		// When the field is unset, the target XString receives null through setValue.
		val.setValue(getPooledStringField());
	} 
            
    /** @return the field value as an unsafe XString. */
	@JsonIgnore
	public final com.prilavia.lang.XString getPooledStringFieldUnsafe() {
	    // This wraps the current string in a new XString on every call, so it returns an XString
	    // holding null when the field is unset.
	    return com.prilavia.lang.XString.create(getPooledStringField());
    }

    /** @return the value of the pooledStringField field; throws if it is not set. */
    @JsonIgnore
    public final java.lang.String getPooledStringFieldOrThrow() {
        if(!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } 
    	return getPooledStringField();
    }
    
    /** @return the field value as an XString. */
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory) {
        if(!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } 
    	return getPooledStringFieldTo(factory);
	}
	
    /** Sets the field value to the supplied string. */
	@JsonIgnore
	public final void getPooledStringFieldToOrThrow(final XString val) {
        if(!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } 
	    getPooledStringFieldTo(val);
	}
            
    /** @return the field value as an unsafe XString. */
	@JsonIgnore
	public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow() {
        if(!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } 
	    return getPooledStringFieldUnsafe();
    }

    /** @return the field value or the specified value if not set. */
    @JsonIgnore
    public  final java.lang.String getPooledStringField(final java.lang.String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }
    
    /** @return the field value as an XString or the specified value if not set. */
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        } 
        return getPooledStringFieldTo(factory);
    }
    
    /** Sets the field value to the supplied string or the default value if not set. */
    @JsonIgnore
    public final void getPooledStringFieldTo(final XString val, XString defaultIfNotSet) {
        if (hasPooledStringField()) {
    	    getPooledStringFieldTo(val);
        } else {
    	    val.setValue(defaultIfNotSet);
        }
    }
    
    /** @return the field value as an unsafe XString or the specified value if not set. */
    @JsonIgnore
    public  final com.prilavia.lang.XString getPooledStringFieldUnsafe(final com.prilavia.lang.XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }
    
    /** Clears the pooledStringField field. */
    public final void clearPooledStringField() {
        _usrPooledStringField = null;
        _fieldBitmask[0] &= ~(1L << 3);
    }
    
    /** @return true if the pooledStringField field is set; false otherwise. */
    public final boolean hasPooledStringField() {
    	return (_fieldBitmask[0] & (1L << 3)) == (1L << 3);
    }

    //----- stringField
    
    /** @return the field id of the stringField field.  */
    public final static int getStringFieldFieldId() {
        return 32734;
    }

    /** Sets the stringField field to the specified value. */
    @JsonProperty("stringField")
    public final void setStringField(java.lang.String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrStringField = val;
        if(val != null) {
        	_fieldBitmask[0] |= (1L << 4);
        } else {
        	_fieldBitmask[0] &= ~(1L << 4);
        }
    }

    /** @return this object after having applied the specified value for the stringField field. */
    @JsonIgnore
    public final DoublyInlinedEntity stringField(java.lang.String val) {
        setStringField(val);
        return this;
    }

    /** @return this object after having applied the specified value for the stringField field. */
    @JsonIgnore
    public final DoublyInlinedEntity stringField(com.prilavia.lang.XString val) {
    	setStringFieldFrom(val);
        return this;
    }

    /** @return the value of the stringField field. */
    @JsonProperty("stringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getStringField() {
        return _usrStringField;
    }
    
    /** Sets the stringField field by lending it the contents of the specified string. */
    @JsonIgnore
    public final void lendStringField(final com.prilavia.lang.XString val) {
        // Same rules as lendPooledStringField: empty-like inputs clear stringField, mutable inputs
        // are rejected with IllegalArgumentException, and otherwise the value's string is stored.
        if((val == null) || !val.isInitialized() || val.isNull()) {
        	setStringField((String)null);
        } else {
        	if(!val.isImmutable()) {
        		throw new IllegalArgumentException("value is mutable");
        	}
        	setStringField(val.getValue());
        }
    }

    /** Sets the stringField field from the supplied value. */
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }
    
    /** @return the field value as an XString. */
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
        final java.lang.String val = getStringField();
        if(val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
	}
	
    /** Sets the field value from the supplied string. */
	@JsonIgnore
	public final void setStringFieldFrom(final XString val) {
		setStringField((val == null) ? null : val.getValue());
	} 

    /** Sets the field value to the supplied string. */
	@JsonIgnore
	public final void getStringFieldTo(final XString val) {
		val.setValue(getStringField());
	} 
            
    /** @return the field value as an unsafe XString. */
	@JsonIgnore
	public final com.prilavia.lang.XString getStringFieldUnsafe() {
	    return com.prilavia.lang.XString.create(getStringField());
    }

    /** @return the value of the stringField field; throws if it is not set. */
    @JsonIgnore
    public final java.lang.String getStringFieldOrThrow() {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } 
    	return getStringField();
    }
    
    /** @return the field value as an XString. */
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory) {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } 
    	return getStringFieldTo(factory);
	}
	
    /** Sets the field value to the supplied string. */
	@JsonIgnore
	public final void getStringFieldToOrThrow(final XString val) {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } 
	    getStringFieldTo(val);
	}
            
    /** @return the field value as an unsafe XString. */
	@JsonIgnore
	public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } 
	    return getStringFieldUnsafe();
    }

    /** @return the field value or the specified value if not set. */
    @JsonIgnore
    public  final java.lang.String getStringField(final java.lang.String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }
    
    /** @return the field value as an XString or the specified value if not set. */
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        } 
        return getStringFieldTo(factory);
    }
    
    /** Sets the field value to the supplied string or the default value if not set. */
    @JsonIgnore
    public final void getStringFieldTo(final XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
    	    getStringFieldTo(val);
        } else {
    	    val.setValue(defaultIfNotSet);
        }
    }
    
    /** @return the field value as an unsafe XString or the specified value if not set. */
    @JsonIgnore
    public  final com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }
    
    /** Clears the stringField field. */
    public final void clearStringField() {
        _usrStringField = null;
        _fieldBitmask[0] &= ~(1L << 4);
    }
    
    /** @return true if the stringField field is set; false otherwise. */
    public final boolean hasStringField() {
    	return (_fieldBitmask[0] & (1L << 4)) == (1L << 4);
    }

    //----- serializeToByteArray
    
    /** @return a byte array representation of this object using Jackson serialization. */
    public final byte[] serializeToByteArray() {
    	final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    	try {
			// Output follows the @JsonPropertyOrder given on the class, and fields that are null
			// are omitted because their getters carry NON_NULL. The bitmask is written as
			// "_xFieldBitmask_", which lets a primitive boolean that was never set stay distinct
			// from a false one.
			Factory.mapper.writeValue(baos, this);
		} catch(Exception ex) {
        	if(ex instanceof RuntimeException) {
        		throw (RuntimeException)ex;
        	} else {
        		throw new RuntimeException(ex);
        	}
		}
    	return baos.toByteArray();
    }
    
    /** @return a byte buffer representation of this object. */
    public final ByteBuffer serializeToByteBuffer() {
    	return ByteBuffer.wrap(serializeToByteArray());
    }

    /** @return true if this object has a buffer backing; false otherwise. */
    public final boolean isBufferBacked() {
    	return false;
    }

    /**
	 * @return the length of this object if it were to be serialized to a native
	 *         buffer via {@link #serializeToNative(long, int)}.
	 */
    @JsonIgnore
	public final int getSerializeToNativeLength() {
		// The length is found by a full serialization, so calling this and then serializeToNative
		// serializes twice. The two calls agree only if no field changes in between.
		return serializeToByteArray().length;
	}

    /**
	 * Serializes this object's json bytes into the given native buffer at the
	 * specified offset.
	 * 
	 * @param nativeBufferAddress
	 *            The address of the buffer
	 * @param offset
	 *            The offset into the buffer
	 * @return The number of bytes written.
	 */
    @SuppressWarnings("deprecation")
	public final int serializeToNative(final long nativeBufferAddress, final int offset) {
		final byte[] bytes = serializeToByteArray();
		// The json bytes are staged in an IOBuffer only to reach the native copy routine, which
		// works from a ByteBuffer. The returned count equals the array length, for example 42 for
		// a 42-byte json encoding.
		final IOBuffer buf = IOBuffer.create(bytes.length, true);
		buf.getBufferUnsafe().put(bytes, 0, bytes.length);
		UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, nativeBufferAddress, offset, bytes.length);
		buf.dispose();
		return bytes.length;
	}
    
    /**
	 * Deserializes the given entity bytes into this instance.
	 * 
	 * @return This instance (for convenience).
	 */
    public final DoublyInlinedEntity deserializeFromByteArray(byte[] array) {
    	try {
	    	final String val = ByteString.copyFrom(array).toStringUtf8();
	        // The content is cleared before reading so that fields absent from the incoming json
	        // end up unset instead of keeping their old values; readValue with withValueToUpdate
	        // only assigns the properties present in the input. The constructor taking a json
	        // string skips this step because it starts from an empty instance.
	        clearContent();
	        Factory.mapper.reader().withValueToUpdate(this).readValue(val);
	        return this;
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}
    
    /**
     * Deserializes the remaining bytes of the given buffer into this instance.
     * Deserialization starts at the buffer's current position; upon return the
     * buffer's position will not have changed.
     * 
     * @return This instance (for convenience).
     */
    public final DoublyInlinedEntity deserializeFromByteBuffer(ByteBuffer buffer) {
    	// mark() and the finally block's reset() restore the caller's position whether parsing
    	// succeeds or throws, because ByteString.copyFrom advances the position by the bytes it
    	// reads. A mark set by the caller on this buffer is replaced.
    	buffer.mark();
    	try {
	    	final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8(); 
	        clearContent();
	        Factory.mapper.reader().withValueToUpdate(this).readValue(val);
	        return this;
	    } catch(Exception ex) {
	    	throw new RuntimeException(ex);
        } finally {
        	buffer.reset();
        }    	
    }
    
    /**
     * Deserializes the bytes in the native buffer at the given address and
     * offset into this instance.
     *
     * @return This instance (for convenience).
     */
    @SuppressWarnings("deprecation")
    public final DoublyInlinedEntity deserializeFromNative(final long nativeBufferAddress, final int offset, final int length) {
    	final IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(nativeBufferAddress, offset, buf.getBufferUnsafe(), 0, length);
        // takeBuffer hands the ByteBuffer out of the IOBuffer so it can be read, and releaseBuffer
        // returns it before dispose, so the IOBuffer is disposed together with its buffer. If
        // deserialization throws, this line and dispose are skipped.
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
	}
    
    //----- reference counting
    
    /** @return true if reference counted; false otherwise. */
    public final boolean isReferenceCounted() {
    	return false;
    }
            
    /** @return this object; it is not reference counted. */
	public final DoublyInlinedEntity acquire() {
		return this;
	}
	
	/** @return the owner count of this instance. */
	public final int getOwnerCount() {
		// Integer.MAX_VALUE stands for an owner count that never drops, which fits acquire and
		// dispose doing nothing because the entity is not reference counted.
		return Integer.MAX_VALUE;
	}

	/** Does nothing; this object is not reference counted. */
	public final void dispose() {
	}

    //----- clone / copy

    /** @return a shallow clone of the object. */
    @Override
    public final Object clone() {
    	// Only set fields are copied into a fresh instance, so the clone's bitmask matches this
    	// one. The field values themselves are shared, not copied. The read-only flag is not
    	// carried over, so the clone is always writable.
    	DoublyInlinedEntity clonee = create();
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
    
    /** @return a copy of the object. */
    public final DoublyInlinedEntity copy() {
    	DoublyInlinedEntity copy = create();
    	copyInto(copy);
    	return copy;
    }

    /** Copies this object into the supplied target. */
    public final void copyInto(final DoublyInlinedEntity copy) {
        // The target is checked up front so a read-only target fails before any field is touched,
        // rather than failing part way through in the first setter.
        if(copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        // Unset fields in this object are cleared in the target, so after the call the target's
        // bitmask matches this one exactly. Any earlier content of the target does not survive.
        if(hasEnumField()) {
            copy.setEnumField(getEnumField());
        } else {
        	copy.clearEnumField();
        }
        if(hasBooleanField()) {
            copy.setBooleanField(getBooleanField());
        } else {
        	copy.clearBooleanField();
        }
        if(hasCurrencyField()) {
            copy.setCurrencyField(getCurrencyField());
        } else {
        	copy.clearCurrencyField();
        }
        if(hasPooledStringField()) {
            copy.setPooledStringField(getPooledStringField());
        } else {
        	copy.clearPooledStringField();
        }
        if(hasStringField()) {
            copy.setStringField(getStringField());
        } else {
        	copy.clearStringField();
        }
	}

    //----- validation
    
    /**
     * Checks whether this message is valid.
     *
     * @return true if valid; false otherwise. 
     */
    public final boolean isValid() {
        // pooledStringField is the only field required for validity; any combination of the other
        // four, including none, passes. getValidationErrors applies the same rule.
        if(!hasPooledStringField()) {
            return false;
        }
        return true;
    }
    
    /**
     * Adds any validation errors to the specified results.
     * 
     * @param results
     *            A list that is appended to with validation errors; must not be null.
     * @param errorPrefix An optional prefix to prefix the error message with.                       
     */
    public final void getValidationErrors(final List<com.prilavia.lang.XString> results, final String errorPrefix) {
        // A null list is reported with IllegalStateException, even though the check is on an
        // argument, before any field is examined.
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if(!hasPooledStringField()) {
            // The capacity 28 is the length of "pooledStringField is not set", plus the prefix
            // length when a prefix is given, so the XString is sized for the whole message in one
            // allocation. If that text changes, this number should change with it.
            final XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
            	error.append(errorPrefix);
            } 
            error.append("pooledStringField is not set");
            results.add(error);
        }
    }
    //----- to string
    
    /** @return a string representation of this object. */
    @Override
    public final String toString() {
    	// The GMT date format is built on every call but is used by none of this class's fields.
    	final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    	dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    	final StringBuilder builder = new StringBuilder();
    	builder.append("{");
        int c = 0;
        // The counter c puts a comma before every entry except the first, and only set fields are
        // printed. With enumField and stringField set, the output looks like
        // {EnumField=X,StringField=y}.
        if(hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if(hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if(hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        if(hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        if(hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
    	builder.append("}");
    	return builder.toString();
    }
}
