package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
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
import java.util.Currency;
import java.util.List;
import java.util.TimeZone;

/**
 * JSON-encoded node with five optional fields. Each field's presence is tracked by one bit of
 * _fieldBitmask[0], so presence and value are kept apart: enumField=1, booleanField=2,
 * currencyField=4, pooledStringField=8, stringField=16.
 */
@AdmGenerated(encoding = "Json",compatLevel = "4.1.0",buildInfo = "${build.version.string}",admVersion = "Unknown Version",date = "3/6/24 10:39 PM")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 402)
@JsonPropertyOrder({"enumField","booleanField","currencyField","pooledStringField","stringField"})
public class InliningEntity implements IInliningEntity {

	/**
	 * Array of nodes of the specified type of length 0.
	 */
	public static final InliningEntity[] EMPTY_ARRAY = new InliningEntity[0];

    /**
     * JSON property used to represent a serialized bitmask.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Once true it is never reset by this class; every setter then throws IllegalStateException.
    // The clear methods do not check it, so clearContent and the deserialize methods still change
    // a read-only node.
    private boolean readOnly;

    private Enumeration _usrEnumField;

    private boolean _usrBooleanField;

    private Currency _usrCurrencyField;

    private String _usrPooledStringField;

    private String _usrStringField;

    /**
     * Constructs a node.
     */
    public InliningEntity() {}

    /**
     * Constructs a node instance using the json.
     * @param json  The json representing the field values.
     */
    InliningEntity(String json) throws Exception {
			// A null json leaves a fresh empty node with no bits set, rather than failing.
			if (json != null) {
				// Updates this instance in place through the setters, so bits are set exactly as a
				// caller's set calls would set them.
				Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			}
    }

     ////////////////////////////////
     // Factories
     ////////////////////////////////

    /**
     * Creates an instance of a node.
     * @return an instance of a node, will never return null.
     */
    @JsonCreator
    public static InliningEntity create() {
        return new InliningEntity();
    }

    /**
     * Creates an instance of a JSON AdmMessage that has been populated
     * with the fields values from the provided JSON.
     * @param json  A JSON object representing the fields of the node.
     *
     * @return an instance of the JSON representation of a node.
     */
    public static InliningEntity createFromJson(String json) {
        // Checked exceptions from parsing are wrapped in RuntimeException; unchecked ones pass
        // through unchanged.
        try {
            return new InliningEntity(json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates an instance of a JSON AdmMessage that has been populated
     * with the fields values from the provided serialized JSON string.
     *
     * @param serializedJson  A serialized json string to deserialize.
     *
     * @return an instance of the JSON representation of a node.
     */
    public static InliningEntity createFromSerializedJson(ByteBuffer serializedJson) {
        try {
            // Copies the buffer's remaining bytes and decodes them as UTF-8. The ByteString copy
            // reads from the position onward and advances it, so the caller's buffer is consumed.
            return new InliningEntity(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates an instance of a JSON AdmMessage that has been populated
     * with the fields values from the provided serialized JSON string.
     *
     * @param serializedJson  A serialized json string to deserialize.
     *
     * @return an instance of the JSON representation of a node.
     */
    public static InliningEntity createFromSerializedJson(byte[] serializedJson) {
        try {
            // Decodes the whole array as UTF-8 before parsing; the array itself is copied, not
            // kept.
            return new InliningEntity(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates an instance of an JSON message that has been populated
     * with the fields values from the provided serialized JSON string.
     *
     * @param serializedJson  A serialized json string to deserialize.
     *
     * @return an instance of the JSON representation of a node.
     */
    public static InliningEntity createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    ////////////////////////////////
    // Coordination
    ////////////////////////////////

    /**
     * Clears the content of the node.
     */
    public final void clearContent() {
        // Clears every field value and every presence bit. readOnly is not checked here, unlike
        // the setters.
        clearEnumField();
        clearBooleanField();
        clearCurrencyField();
        clearPooledStringField();
        clearStringField();
    }

    /**
     * Flips the state of the node to read-only.
     */
    public final void setAsReadOnly() {
        this.readOnly = true;
    }

    /**
     * Retrieves whether node is read-only.
     * @return true if read-only, false otherwise.
     */
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    ////////////////////////////////
    // EnumField
    ////////////////////////////////

    /**
     * Retrieves the field id of the enumField field.
     * @return the field id of the enumField field.
     */
    public final static int getEnumFieldFieldId() {
        return 32737;
    }

    /**
     * Sets the field value of enumField.
     *
     * @param val   Sets the field value of enumField.
     */
    @Override
    @JsonProperty("enumField")
    public void setEnumField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrEnumField = val;
        // A null value clears the bit, so setting null is the same as clearing: setEnumField(null)
        // makes hasEnumField() false.
        if (val != null) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
    }

    // Fluent form of setEnumField for chained building; it is kept out of JSON so it is not taken
    // as a property.
    @JsonIgnore
    public InliningEntity enumField(Enumeration val) {
        this.setEnumField(val);
        return this;
    }

    /**
     * Retrieves the field value of enumField.
     * @return   Returns the field value of enumField.
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Enumeration getEnumField() {
        return _usrEnumField;
    }

    // Throws when the bit is clear, even though the getter would simply return null.
    @Override
    @JsonIgnore
    public Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Clears the enumField field.
     */
    @Override
    public void clearEnumField() {
        this._usrEnumField = null;
        _fieldBitmask[0] &= ~1L;
    }

	/**
	 * Retrieves whether enumField is set.
	 * @return true if enumField is set, false otherwise.
	 */
    @Override
	public boolean hasEnumField() {
		// Presence comes from the bit alone, not from whether the value is null.
		return (_fieldBitmask[0] & 1L) == 1L;
	}

    ////////////////////////////////
    // BooleanField
    ////////////////////////////////

    /**
     * Retrieves the field id of the booleanField field.
     * @return the field id of the booleanField field.
     */
    public final static int getBooleanFieldFieldId() {
        return 32736;
    }

    /**
     * Sets the field value of BooleanField.
     *
     * @param val   Sets the field value of BooleanField.
     */
    @Override
    @JsonProperty("booleanField")
    public void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrBooleanField = val;
        // A primitive cannot be null, so any call, including one with false, marks the field as
        // set. A false that was set therefore differs from an unset field: hasBooleanField() gives
        // true and false respectively.
        _fieldBitmask[0] |= 2L;
    }

    @JsonIgnore
    public InliningEntity booleanField(boolean val) {
        this.setBooleanField(val);
        return this;
    }

    /**
     * Retrieves the field value of BooleanField.
     * @return   Returns the field value of BooleanField.
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public boolean getBooleanField() {
        return _usrBooleanField;
    }

    @Override
    @JsonIgnore
    public boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    /**
     * Clears the booleanField field.
     */
    @Override
    public void clearBooleanField() {
        // Resets to the default false and drops bit 2, which restores the unset state.
        this._usrBooleanField = false;
        _fieldBitmask[0] &= ~2L;
    }

	/**
	 * Retrieves whether booleanField is set.
	 * @return true if booleanField is set, false otherwise.
	 */
    @Override
	public boolean hasBooleanField() {
		return (_fieldBitmask[0] & 2L) == 2L;
	}

    ////////////////////////////////
    // CurrencyField
    ////////////////////////////////

    /**
     * Retrieves the field id of the currencyField field.
     * @return the field id of the currencyField field.
     */
    public final static int getCurrencyFieldFieldId() {
        return 32733;
    }

    /**
     * Sets the field value of CurrencyField.
     *
     * @param val   Sets the field value of CurrencyField.
     */
    @Override
    @JsonProperty("currencyField")
    public void setCurrencyField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrCurrencyField = val;
        if (val != null) {
            _fieldBitmask[0] |= 4L;
        } else {
            _fieldBitmask[0] &= ~4L;
        }
    }

    @JsonIgnore
    public InliningEntity currencyField(Currency val) {
        this.setCurrencyField(val);
        return this;
    }

    /**
     * Retrieves the field value of CurrencyField.
     * @return   Returns the field value of CurrencyField.
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Currency getCurrencyField() {
        return _usrCurrencyField;
    }

    @Override
    @JsonIgnore
    public Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    @Override
    @JsonIgnore
    public Currency getCurrencyField(Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    /**
     * Clears the currencyField field.
     */
    @Override
    public void clearCurrencyField() {
        this._usrCurrencyField = null;
        _fieldBitmask[0] &= ~4L;
    }

	/**
	 * Retrieves whether currencyField is set.
	 * @return true if currencyField is set, false otherwise.
	 */
    @Override
	public boolean hasCurrencyField() {
		return (_fieldBitmask[0] & 4L) == 4L;
	}

    ////////////////////////////////
    // PooledStringField
    ////////////////////////////////

    /**
     * Retrieves the field id of the pooledStringField field.
     * @return the field id of the pooledStringField field.
     */
    public final static int getPooledStringFieldFieldId() {
        return 32735;
    }

    /**
     * Sets the field value of PooledStringField.
     *
     * @param val   Sets the field value of PooledStringField.
     */
    @Override
    @JsonProperty("pooledStringField")
    public void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrPooledStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 8L;
        } else {
            _fieldBitmask[0] &= ~8L;
        }
    }

    @JsonIgnore
    public InliningEntity pooledStringField(String val) {
        this.setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public InliningEntity pooledStringField(XString val) {
        this.setPooledStringFieldFrom(val);
        return this;
    }

    /**
     * Retrieves the field value of PooledStringField.
     * @return   Returns the field value of PooledStringField.
     */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getPooledStringField() {
        return _usrPooledStringField;
    }

    // Only immutable XString values are taken. An uninitialized or null XString clears the field,
    // and a mutable one throws IllegalArgumentException without changing the field.
    @Override
    @JsonIgnore
    public void lendPooledStringField(XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setPooledStringField(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(long val) {
        // Stores the decimal text of the number, for example 42 becomes "42".
        setPooledStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        String val = getPooledStringField();
        if (val != null) {
            // The factory is given the plain String. It returns null when the field holds no value
            // rather than calling the factory.
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(XString val) {
        // Throws NullPointerException when val is null. Writing null into val mirrors an unset
        // field.
        val.setValue(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafe() {
        // Wraps the current value in a new XString on each call; no cached instance is returned.
        return XString.create(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringField();
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldToOrThrow(XString val) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        }
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        } else {
            // With the field unset, the default is copied into val instead of leaving val
            // unchanged.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears the pooledStringField field.
     */
    @Override
    public void clearPooledStringField() {
        this._usrPooledStringField = null;
        _fieldBitmask[0] &= ~8L;
    }

	/**
	 * Retrieves whether pooledStringField is set.
	 * @return true if pooledStringField is set, false otherwise.
	 */
    @Override
	public boolean hasPooledStringField() {
		return (_fieldBitmask[0] & 8L) == 8L;
	}

    ////////////////////////////////
    // StringField
    ////////////////////////////////

    /**
     * Retrieves the field id of the stringField field.
     * @return the field id of the stringField field.
     */
    public final static int getStringFieldFieldId() {
        return 32734;
    }

    /**
     * Sets the field value of StringField.
     *
     * @param val   Sets the field value of StringField.
     */
    @Override
    @JsonProperty("stringField")
    public void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 16L;
        } else {
            _fieldBitmask[0] &= ~16L;
        }
    }

    @JsonIgnore
    public InliningEntity stringField(String val) {
        this.setStringField(val);
        return this;
    }

    @JsonIgnore
    public InliningEntity stringField(XString val) {
        this.setStringFieldFrom(val);
        return this;
    }

    /**
     * Retrieves the field value of StringField.
     * @return   Returns the field value of StringField.
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getStringField() {
        return _usrStringField;
    }

    @Override
    @JsonIgnore
    public void lendStringField(XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setStringField(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    @Override
    @JsonIgnore
    public String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears the stringField field.
     */
    @Override
    public void clearStringField() {
        this._usrStringField = null;
        _fieldBitmask[0] &= ~16L;
    }

	/**
	 * Retrieves whether stringField is set.
	 * @return true if stringField is set, false otherwise.
	 */
    @Override
	public boolean hasStringField() {
		return (_fieldBitmask[0] & 16L) == 16L;
	}

 	////////////////////////////////
    // Serialization Methods
    ////////////////////////////////

    /**
     * Serializes the node to a byte array.
     *
     * @return  A byte array containing the serialized representation
     *          of the node.
     */
    public final byte[] serializeToByteArray() {
    		ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
			// Jackson writes only the annotated getters plus _xFieldBitmask_. The NON_NULL getters
			// drop unset object fields, so the output is JSON text, for example
			// {"_xFieldBitmask_":[18],"booleanField":true,"stringField":"a"}.
			Factory.mapper.writeValue(baos, this);
	        return baos.toByteArray();
        }
        catch (Exception e) {
        		if (e instanceof RuntimeException) throw (RuntimeException)e;
        		throw new RuntimeException(e);
        }
    }

    /**
     * Serializes the node to a ByteBuffer.
     *
     * @return  A ByteBuffer backed byte array containing the serialized
     *          representation of the node.
     */
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked() {
        return false;
    }

    /**
     * Retrieves the serialized length of the object.
     * @return  The serialized length of the object.
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Serializes the whole node only to count bytes, so the cost equals that of a full
        // serialization and nothing is cached.
        return serializeToByteArray().length;
    }

    /**
     * Serializes the node to native memory.
     *
     * @param   address The native memory address of the location to write
     *                  the serialized representation of the node.
     * @param   addressOffset   The offset within the address
     *
     * @return  the number of bytes serialized native memory.
     */
    public final int serializeToNative(long address, int addressOffset) {
        byte[] bytes = serializeToByteArray();
        // Stages the bytes in a direct IOBuffer so UtlBuffer can copy them to the native address;
        // the buffer is disposed after the copy. The caller must supply at least
        // getSerializeToNativeLength() bytes at address+addressOffset.
        IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

	/**
	 * Deserializes the node from the specified byte array.
	 * @param array The byte array containing the serialized form of this node.
	 * @return The deserialized node
	 */
	public final InliningEntity deserializeFromByteArray(byte [] array) {
		try {
			final String val = ByteString.copyFrom(array).toStringUtf8();
			// The content is cleared before reading so that fields missing from the JSON do not
			// keep their old values. If parsing fails partway, the node is left partly filled.
			this.clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			return this;
		}
		catch (Exception e) {
		    // Unlike the static factories, every exception here is wrapped, including
		    // RuntimeException.
		    throw new RuntimeException(e);
		}
	}

	/**
	 * Deserializes the node from the specified byte buffer.
	 * @param buffer The byte buffer containing the serialized form of this node.
	 * @return The deserialized node
	 */
	public final InliningEntity deserializeFromByteBuffer(ByteBuffer buffer) {
	    // The mark and reset around the read restore the caller's position after the copy consumes
	    // the remaining bytes, so the buffer looks unread afterward. This also overwrites any mark
	    // the caller had set.
	    buffer.mark();
	    try {
            final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
	    }
	    catch (Exception e) {
            throw new RuntimeException(e);
	    }
	    finally {
	        buffer.reset();
	    }
	}

    /**
     * Deserializes the node from native memory.
     *
     * @param   address The native memory address of the location to read
     *                  the serialized representation of the node.
     * @param   addressOffset  The offset into address.
     * @param   length    The number of bytes reachable from address.
     * @return  A reference to self.
     */
    public final InliningEntity deserializeFromNative(long address, int addressOffset, final int length) {
        IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        // takeBuffer hands the ByteBuffer to the deserializer and releaseBuffer gives it back
        // before dispose; length bytes are read from address+addressOffset.
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }


    ////////////////////////////////
    // Reference counting
    ////////////////////////////////

    /**
	 * Retrieves whether the vertex type supports reference counting.
	 *
	 * @return true if it does, false otherwise.
	 */
	public final boolean isReferenceCounted() { return false; }

	/**
	 * Acquires a reference to a vertex when reference counting is supported.
	 *
	 * @return An instance of a vertex; the same as self if reference counting
	 *         is not enabled.
	 */
	public final InliningEntity acquire() { return this; }

    /**
     * Retrieves the owner count of the node.
     * @return  the owner count.
     */
    public final int getOwnerCount() {
        // Nodes are not reference counted, so this reports an owner count that never runs out;
        // acquire and dispose do nothing.
        return Integer.MAX_VALUE;
    }

	/**
	 * Disposes a previously acquired reference to the vertex.
	 */
	public final void dispose() { }

    ////////////////////////////////
    // Clone methods
    ////////////////////////////////

    /**
     * Clones the node.
     * @return A clone of the node.
     */
    @Override
    public final Object clone() {
        // Only fields that are set get copied, so presence bits carry over. readOnly is not copied
        // and the clone is writable. Enum, Currency and String values are shared by reference.
        InliningEntity clonee = InliningEntity.create();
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

    /**
     * Copies the node to a new node instance.
     * @return  A new node instance created from this node.
     */
    public final InliningEntity copy() {
        InliningEntity copy = InliningEntity.create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies self to the specified node.
     * @param   copy    The node to which self will be copied.
     */
    public final void copyInto(InliningEntity copy) {
        // Unset fields are cleared in the target so it ends up matching this node exactly. A
        // read-only target is rejected up front, before any field changes.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        if (hasEnumField()) {
            copy.setEnumField(getEnumField());
        }  else {
            copy.clearEnumField();
        }
        if (hasBooleanField()) {
            copy.setBooleanField(getBooleanField());
        }  else {
            copy.clearBooleanField();
        }
        if (hasCurrencyField()) {
            copy.setCurrencyField(getCurrencyField());
        }  else {
            copy.clearCurrencyField();
        }
        if (hasPooledStringField()) {
            copy.setPooledStringField(getPooledStringField());
        }  else {
            copy.clearPooledStringField();
        }
        if (hasStringField()) {
            copy.setStringField(getStringField());
        }  else {
            copy.clearStringField();
        }
    }

    ////////////////////////////////
    // Validation methods
    ////////////////////////////////

    /**
     * Checks if the node is valid.
     * @return    true if the node is valid, false otherwise.
     */
    @Override
    public final boolean isValid() {
        // pooledStringField is the only required field; the other four may be missing.
        if (!hasPooledStringField()) {
            return false;
        }
        return true;
    }

    /**
     * Updates the specified list with any validation errors that were in
     * place with invalid fields.
     * @param   results     The list to update with any validation errors.
     * @param   errorPrefix An optional error prefix to apply to all validation errors.
     */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if (!hasPooledStringField()) {
            // Pre-sizes the message: 25 is the length of the fixed text below plus room for the
            // prefix, so appending does not grow the buffer.
            XString error = XString.create(3 + (errorPrefix == null ? 0 : errorPrefix.length()) + 25, true);
            if (errorPrefix != null) { error.append(errorPrefix); }
            error.append("pooledStringField is not set");
            results.add(error);
        }
    }

    ////////////////////////////////
    // toString methods
    ////////////////////////////////

    /**
     * Retrieves the string representation of the node.
     *
     * @return  The string representation of the node.
     */
    @Override
    public final String toString() {
        // The format is built but never used by any field here.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        // c counts fields already written so that only the first one has no leading comma, for
        // example {EnumField=X,StringField=y}.
        if (hasEnumField()) { builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField()); }
        if (hasBooleanField()) { builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField()); }
        if (hasCurrencyField()) { builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField()); }
        if (hasPooledStringField()) { builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField()); }
        if (hasStringField()) { builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField()); }
        builder.append("}");
        return builder.toString();
    }
}
