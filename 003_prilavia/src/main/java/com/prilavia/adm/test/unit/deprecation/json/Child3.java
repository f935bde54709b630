/*
 * Holds thirty optional values (enumerations, primitives, a date, a currency, a string, and an
 * array of each kind) and moves them to and from JSON text through the shared mapper
 * Factory.mapper. Each setter stores its value and sets one bit of _fieldBitmask[0]. Each clear
 * method nulls or zeroes the value and clears that bit, and the has, OrThrow and default-taking
 * getters read the bit rather than the value. Parsing fills this object by having the mapper call
 * the annotated setters, so parsed input sets the same bits as hand-written calls. After
 * setAsReadOnly every setter, add and From method throws, while clear methods still run.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM",
    compatLevel = "4.1.0",
    buildInfo = "${build.version.string}",
    encoding = "Json")
@AdmFactoryInfo(typeId = 1003, factoryClass = Factory.class, vfid = -1, ofid = -1)
@JsonPropertyOrder(
		{ "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField",
				"shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField",
				"enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField",
				"booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField",
				"longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField",
				"dateArrayField", "currencyArrayField" })
public final class Child3 implements IChild3 {

    // A shared zero-length array of this type. Being empty, it has no slots anyone could change,
    // so one instance can be handed to every caller that needs an empty result.
    public static final Child3[] EMPTY_ARRAY = new Child3[0];

    // One presence bit per field, all thirty in element 0 (bits 0 to 29, values 1 to 536870912),
    // so a single long is enough. A set bit means the field counts as set even when its primitive
    // value is 0 or false. The annotation exposes this array to the mapper under the name
    // _xFieldBitmask_, next to the field properties.
    @JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	// Only setAsReadOnly changes this, and nothing in the class sets it back. Setters, add, From
	// and List methods check it, but the clear methods and clearContent do not.
	private boolean readOnly;
    
    // Starts with every field unset: mask 0, references null, primitives 0 or false, and the
    // object writable.
    public Child3() {
    }
    
    // Parses json straight into this new instance. A null json leaves an empty instance instead of
    // failing. Checked parser exceptions propagate from here, and the static factories below
    // convert them.
    Child3(String json) throws Exception {
        if (json != null)
		{
			// withValueToUpdate makes the mapper fill this existing object instead of building a
			// new one. Each JSON property therefore reaches its annotated setter, which also sets
			// that field's presence bit.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
		}
    }
    
    // Marked as the mapper's creator, so an instance the mapper builds on its own starts from the
    // same empty, writable state as new Child3().
    @JsonCreator
    public static Child3 create() {
        return new Child3();
    }
    
    // Never returns null. A null json gives an empty object, and any parse failure surfaces as an
    // unchecked exception.
    public static Child3 createFromJson(String json) {
        try {
			return new Child3(json);
		}
		catch (Exception e) {
			// RuntimeExceptions pass through unchanged, and checked ones are wrapped so callers
			// need no throws clause. serializeToByteArray and the other factories use the same
			// pattern.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			else {
				throw new RuntimeException(e);
			}
		}
    }
    
    // Decodes the buffer's remaining bytes as UTF-8 text and parses that text as JSON into a new
    // object.
    public static Child3 createFromSerializedJson(ByteBuffer serializedJson) {
        try {
			// ByteString.copyFrom(ByteBuffer) reads all remaining bytes, so the caller's buffer
			// ends with its position at its limit. Unlike deserializeFromByteBuffer, this method
			// does not restore the position.
			return new Child3(ByteString.copyFrom(serializedJson).toStringUtf8());
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			else {
				throw new RuntimeException(e);
			}
		}
    }
    
    // Works like the ByteBuffer form but reads the whole array. Because copyFrom copies the bytes,
    // the caller's array is only read.
    public static Child3 createFromSerializedJson(byte[] serializedJson) {
        try {
			return new Child3(ByteString.copyFrom(serializedJson).toStringUtf8());
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			else {
				throw new RuntimeException(e);
			}
		}
    }

	// An alias of createFromSerializedJson(byte[]) that adds no behaviour of its own.
	public static Child3 createFrom(byte[] serializedJson) {
		return createFromSerializedJson(serializedJson);
	}

    // Calls all thirty clear methods, which zeroes every value and leaves _fieldBitmask[0] at 0.
    // None of them checks readOnly, so this empties even a read-only object, and the readOnly flag
    // itself is left as it was.
    public final void clearContent() {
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
    
	// A one-way switch. From here on every setter throws IllegalStateException, and the flag
	// cannot be reset.
	public final void setAsReadOnly() {
		readOnly = true;
	}

	public final boolean getIsReadOnly() {
		return readOnly;
	}

	// Returns a fixed numeric id for enumField. Every field has a static getter of this form, and
	// the ids are constants unrelated to the bit positions in _fieldBitmask.
	public final static int getEnumFieldFieldId() {
		return 32737;
	}

    // The stored value of enumField. The setter and clearEnumField keep it null exactly when bit 0
    // (value 1) of the mask is clear.
    private com.prilavia.adm.test.unit.deprecation.json.Enumeration _usrEnumField;
    
    // Stores val and sets bit 0 when val is non-null, or clears the bit when val is null. So
    // setEnumField(null) has the same effect as clearEnumField, except that it is subject to the
    // read-only check.
    @Override
	@JsonProperty("enumField")
    public final void setEnumField(com.prilavia.adm.test.unit.deprecation.json.Enumeration val) {
		// The guard runs before any write, so a rejected call leaves both the value and the bit
		// untouched.
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrEnumField = val;
		// Worked example: mask 0 becomes 1 for a non-null value, and a later null turns it back to
		// 1 & ~1 = 0.
		if (val != null) {
	        _fieldBitmask[0] |= 1L; 
		}
		else {
	        _fieldBitmask[0] &= ~1L; 
		}
    }
    
    // Fluent form that returns this so calls can be chained, e.g.
    // create().enumField(a).intField(3). It goes through setEnumField, so the read-only check and
    // the bit update still apply.
    @JsonIgnore
    public final Child3 enumField(final com.prilavia.adm.test.unit.deprecation.json.Enumeration val) {
        setEnumField(val);
        return this;
    }
    
    // A plain read of the stored value. NON_NULL drops the property from JSON output while it is
    // null, which here is the same as while it is unset.
    @Override
	@JsonProperty("enumField")
	@JsonInclude(Include.NON_NULL)
    public final com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumField() {
        return _usrEnumField;
    }

    // Throws ERogFieldNotSetException when bit 0 is clear instead of returning null, for callers
    // that treat a missing value as an error.
    @Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumFieldOrThrow()
	{
		if (!hasEnumField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getEnumField();
	}

    // Chooses by the presence bit, not by the value. On a fresh object getEnumField(d) returns d,
    // and after setEnumField(x) it returns x whatever d is.
    @Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumField(final com.prilavia.adm.test.unit.deprecation.json.Enumeration defaultIfNotSet)
	{
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}

    // Unlike the setter, this skips the read-only check, so a read-only object can still be
    // cleared.
    @Override
    public final void clearEnumField() {
        _usrEnumField = null;
        _fieldBitmask[0] &= ~1L; 
    }

    // Tests bit 0 alone: mask 5 (bits 0 and 2) gives true, and mask 4 gives false.
    @Override
    public final boolean hasEnumField() {
        return (_fieldBitmask[0] & 1L) == 1L;
    }
    
	public final static int getIntEnumFieldFieldId() {
		return 32735;
	}

    // Stored value of intEnumField. It is tracked by bit 1 (value 2) under the same
    // null-means-unset rule as enumField.
    private com.prilavia.adm.test.unit.deprecation.json.IntEnumeration _usrIntEnumField;
    
    // Non-null values set bit 1 and null clears it. For example, mask 1 becomes 3, then returns to
    // 1 after setIntEnumField(null).
    @Override
	@JsonProperty("intEnumField")
    public final void setIntEnumField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrIntEnumField = val;
		if (val != null) {
	        _fieldBitmask[0] |= 2L; 
		}
		else {
	        _fieldBitmask[0] &= ~2L; 
		}
    }
    
    @JsonIgnore
    public final Child3 intEnumField(final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }
    
    @Override
	@JsonProperty("intEnumField")
	@JsonInclude(Include.NON_NULL)
    public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumField() {
        return _usrIntEnumField;
    }

    @Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumFieldOrThrow()
	{
		if (!hasIntEnumField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getIntEnumField();
	}

    @Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumField(final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration defaultIfNotSet)
	{
		// Returns defaultIfNotSet only when bit 1 is clear. A stored value is never replaced by
		// the default.
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}

    @Override
    public final void clearIntEnumField() {
        _usrIntEnumField = null;
        _fieldBitmask[0] &= ~2L; 
    }

    @Override
    public final boolean hasIntEnumField() {
        // Compares the masked bit with 2, so other fields' bits never affect the result. Mask 3
        // and mask 2 both give true, and mask 1 gives false.
        return (_fieldBitmask[0] & 2L) == 2L;
    }
    
	public final static int getCharEnumFieldFieldId() {
		return 32733;
	}

    // A deprecated field that follows the same storage rules as the other enumerations. Its
    // presence bit is bit 2 (value 4).
    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.CharEnumeration _usrCharEnumField;
    
    @Override
	@JsonProperty("charEnumField")
    @Deprecated
    public final void setCharEnumField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrCharEnumField = val;
		// A non-null value ORs in 4, e.g. mask 3 becomes 7. A null value clears it again: 7 & ~4 =
		// 3.
		if (val != null) {
	        _fieldBitmask[0] |= 4L; 
		}
		else {
	        _fieldBitmask[0] &= ~4L; 
		}
    }
    
    @JsonIgnore
    @Deprecated
    public final Child3 charEnumField(final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }
    
    @Override
	@JsonProperty("charEnumField")
	@JsonInclude(Include.NON_NULL)
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumField() {
        return _usrCharEnumField;
    }

    @Override
	@JsonIgnore
    @Deprecated
	public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumFieldOrThrow()
	{
		if (!hasCharEnumField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getCharEnumField();
	}

    @Override
	@JsonIgnore
    @Deprecated
	public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumField(final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration defaultIfNotSet)
	{
		// Still reads the presence bit like the non-deprecated fields. The default is returned
		// only while bit 2 is clear.
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}

    @Override
    @Deprecated
    public final void clearCharEnumField() {
        _usrCharEnumField = null;
        _fieldBitmask[0] &= ~4L; 
    }

    @Override
    @Deprecated
    public final boolean hasCharEnumField() {
        return (_fieldBitmask[0] & 4L) == 4L;
    }
    
	public final static int getStringEnumFieldFieldId() {
		return 32731;
	}

    // Stored value of stringEnumField, tracked by bit 3 (value 8). It is null exactly while that
    // bit is clear.
    private com.prilavia.adm.test.unit.deprecation.json.StringEnumeration _usrStringEnumField;
    
    @Override
	@JsonProperty("stringEnumField")
    public final void setStringEnumField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        // Same pattern as the other enumeration setters. With mask 7, a non-null value gives 15
        // and a null value leaves 7.
        _usrStringEnumField = val;
		if (val != null) {
	        _fieldBitmask[0] |= 8L; 
		}
		else {
	        _fieldBitmask[0] &= ~8L; 
		}
    }
    
    @JsonIgnore
    public final Child3 stringEnumField(final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }
    
    @Override
	@JsonProperty("stringEnumField")
	@JsonInclude(Include.NON_NULL)
    public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumField() {
        return _usrStringEnumField;
    }

    @Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumFieldOrThrow()
	{
		if (!hasStringEnumField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getStringEnumField();
	}

    @Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumField(final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration defaultIfNotSet)
	{
		// Returns defaultIfNotSet while bit 3 is clear, otherwise the stored value.
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}

    @Override
    public final void clearStringEnumField() {
        _usrStringEnumField = null;
        _fieldBitmask[0] &= ~8L; 
    }

    @Override
    public final boolean hasStringEnumField() {
        return (_fieldBitmask[0] & 8L) == 8L;
    }
    
	public final static int getBooleanFieldFieldId() {
		return 32729;
	}

    // Primitive value that reads false when unset. Only bit 4 (value 16) tells an unset field
    // apart from an explicit false.
    private boolean _usrBooleanField;
    
    // A primitive cannot be null, so every call sets bit 4, including setBooleanField(false). Only
    // clearBooleanField clears the bit again.
    @Override
	@JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrBooleanField = val;
		_fieldBitmask[0] |= 16L; 
    }
    
    @JsonIgnore
    public final Child3 booleanField(final boolean val) {
        setBooleanField(val);
        return this;
    }
    
    // NON_NULL cannot exclude a primitive, so this annotation does not keep an unset boolean out
    // of JSON output.
    @Override
	@JsonProperty("booleanField")
	@JsonInclude(Include.NON_NULL)
    public final boolean getBooleanField() {
        return _usrBooleanField;
    }

    // Throws ERogFieldNotSetException when bit 4 is clear. This is how callers can tell "never
    // set" from false, which getBooleanField alone cannot show.
    @Override
	@JsonIgnore
	public final boolean getBooleanFieldOrThrow()
	{
		if (!hasBooleanField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getBooleanField();
	}

    // On an unset field this returns defaultIfNotSet. After setBooleanField(false) it returns
    // false whatever the default is.
    @Override
	@JsonIgnore
	public final boolean getBooleanField(final boolean defaultIfNotSet)
	{
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}

    // Resets the value to false as well as clearing the bit, so a later getBooleanField reads
    // false rather than the old value.
    @Override
    public final void clearBooleanField() {
        _usrBooleanField = false;
        _fieldBitmask[0] &= ~16L; 
    }

    @Override
    public final boolean hasBooleanField() {
        return (_fieldBitmask[0] & 16L) == 16L;
    }
    
	public final static int getByteFieldFieldId() {
		return 32727;
	}

    // Primitive byte tracked by bit 5 (value 32). It reads 0 while unset.
    private byte _usrByteField;
    
    // Every call sets bit 5, so setByteField((byte) 0) still marks the field as set, and
    // hasByteField then returns true.
    @Override
	@JsonProperty("byteField")
    public final void setByteField(byte val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrByteField = val;
		_fieldBitmask[0] |= 32L; 
    }
    
    @JsonIgnore
    public final Child3 byteField(final byte val) {
        setByteField(val);
        return this;
    }
    
    @Override
	@JsonProperty("byteField")
	@JsonInclude(Include.NON_NULL)
    public final byte getByteField() {
        return _usrByteField;
    }

    @Override
	@JsonIgnore
	public final byte getByteFieldOrThrow()
	{
		if (!hasByteField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getByteField();
	}

    @Override
	@JsonIgnore
	public final byte getByteField(final byte defaultIfNotSet)
	{
		// Returns defaultIfNotSet only while bit 5 is clear. An explicitly stored 0 is returned as
		// 0.
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}

    @Override
    public final void clearByteField() {
        // Zeroes the value and clears bit 5, so the value and the mask agree after the call.
        _usrByteField = 0;
        _fieldBitmask[0] &= ~32L; 
    }

    @Override
    public final boolean hasByteField() {
        // Compares against the int literal 32, which is widened to long for the comparison, so the
        // test is the same as against 32L.
        return (_fieldBitmask[0] & 32L) == 32;
    }
    
	public final static int getCharFieldFieldId() {
		return 32725;
	}

    // Primitive char tracked by bit 6 (value 64). It holds the character with code 0 while unset.
    private char _usrCharField;
    
    @Override
	@JsonProperty("charField")
    public final void setCharField(char val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrCharField = val;
		// Sets bit 6 for every value, including the character with code 0, e.g. mask 32 becomes
		// 96.
		_fieldBitmask[0] |= 64L; 
    }
    
    @JsonIgnore
    public final Child3 charField(final char val) {
        setCharField(val);
        return this;
    }
    
    @Override
	@JsonProperty("charField")
	@JsonInclude(Include.NON_NULL)
    public final char getCharField() {
        return _usrCharField;
    }

    @Override
	@JsonIgnore
	public final char getCharFieldOrThrow()
	{
		if (!hasCharField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getCharField();
	}

    @Override
	@JsonIgnore
	public final char getCharField(final char defaultIfNotSet)
	{
		// The default replaces the value only when bit 6 is clear, not when the stored character
		// happens to have code 0.
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}

    @Override
    public final void clearCharField() {
        // The assignment stores the char with code 0, and the next line drops bit 6.
        _usrCharField = 0;
        _fieldBitmask[0] &= ~64L; 
    }

    @Override
    public final boolean hasCharField() {
        // Tests bit 6 alone: mask 96 gives true, and mask 32 gives false.
        return (_fieldBitmask[0] & 64L) == 64L;
    }
    
	public final static int getShortFieldFieldId() {
		return 32723;
	}

    // Primitive short tracked by bit 7 (value 128). It reads 0 while unset.
    private short _usrShortField;
    
    @Override
	@JsonProperty("shortField")
    public final void setShortField(short val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrShortField = val;
		// Every call sets bit 7. For example, after setByteField and setShortField on a fresh
		// object the mask is 32 | 128 = 160.
		_fieldBitmask[0] |= 128L; 
    }
    
    @JsonIgnore
    public final Child3 shortField(final short val) {
        setShortField(val);
        return this;
    }
    
    @Override
	@JsonProperty("shortField")
	@JsonInclude(Include.NON_NULL)
    public final short getShortField() {
        return _usrShortField;
    }

    @Override
	@JsonIgnore
	public final short getShortFieldOrThrow()
	{
		if (!hasShortField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getShortField();
	}

    @Override
	@JsonIgnore
	public final short getShortField(final short defaultIfNotSet)
	{
		// Returns defaultIfNotSet only while bit 7 is clear.
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}

    @Override
    public final void clearShortField() {
        // Zeroes the short and clears bit 7. With mask 160 the result is 32.
        _usrShortField = 0;
        _fieldBitmask[0] &= ~128L; 
    }

    @Override
    public final boolean hasShortField() {
        return (_fieldBitmask[0] & 128L) == 128;
    }
    
	public final static int getIntFieldFieldId() {
		return 32721;
	}

    // Primitive int tracked by bit 8 (value 256). It reads 0 while unset.
    private int _usrIntField;
    
    @Override
	@JsonProperty("intField")
    public final void setIntField(int val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrIntField = val;
		// Worked example: on a fresh object setIntField(7) gives mask 256. setEnumField(x) then
		// gives 257, and clearIntField gives 257 & ~256 = 1.
		_fieldBitmask[0] |= 256L; 
    }
    
    @JsonIgnore
    public final Child3 intField(final int val) {
        setIntField(val);
        return this;
    }
    
    @Override
	@JsonProperty("intField")
	@JsonInclude(Include.NON_NULL)
    public final int getIntField() {
        // Returns the stored int whether or not bit 8 is set. Use hasIntField or an OrThrow or
        // default variant to tell 0 from unset.
        return _usrIntField;
    }

    @Override
	@JsonIgnore
	public final int getIntFieldOrThrow()
	{
		if (!hasIntField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getIntField();
	}

    @Override
	@JsonIgnore
	public final int getIntField(final int defaultIfNotSet)
	{
		// setIntField(0) followed by getIntField(5) returns 0, because the bit is set. Only an
		// unset field yields 5.
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}

    @Override
    public final void clearIntField() {
        // Zeroes the int and clears bit 8. Like the other clear methods, it works on read-only
        // objects.
        _usrIntField = 0;
        _fieldBitmask[0] &= ~256L; 
    }

    @Override
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & 256L) == 256;
    }
    
	public final static int getLongFieldFieldId() {
		return 32719;
	}

    // Primitive long tracked by bit 9 (value 512). It reads 0 while unset.
    private long _usrLongField;
    
    @Override
	@JsonProperty("longField")
    public final void setLongField(long val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrLongField = val;
		// Sets bit 9 for every value, including 0 and negative numbers.
		_fieldBitmask[0] |= 512L; 
    }
    
    @JsonIgnore
    public final Child3 longField(final long val) {
        setLongField(val);
        return this;
    }
    
    @Override
	@JsonProperty("longField")
	@JsonInclude(Include.NON_NULL)
    public final long getLongField() {
        return _usrLongField;
    }

    @Override
	@JsonIgnore
	public final long getLongFieldOrThrow()
	{
		if (!hasLongField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getLongField();
	}

    @Override
	@JsonIgnore
	public final long getLongField(final long defaultIfNotSet)
	{
		// Returns defaultIfNotSet while bit 9 is clear, otherwise the stored long.
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}

    @Override
    public final void clearLongField() {
        // Stores 0 as a long and clears bit 9.
        _usrLongField = 0l;
        _fieldBitmask[0] &= ~512L; 
    }

    @Override
    public final boolean hasLongField() {
        return (_fieldBitmask[0] & 512L) == 512;
    }
    
	public final static int getFloatFieldFieldId() {
		return 32717;
	}

    // Primitive float tracked by bit 10 (value 1024). It reads 0 while unset.
    private float _usrFloatField;
    
    @Override
	@JsonProperty("floatField")
    public final void setFloatField(float val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrFloatField = val;
		// Any float, including NaN and 0, sets bit 10. Presence does not depend on the value.
		_fieldBitmask[0] |= 1024L; 
    }
    
    @JsonIgnore
    public final Child3 floatField(final float val) {
        setFloatField(val);
        return this;
    }
    
    @Override
	@JsonProperty("floatField")
	@JsonInclude(Include.NON_NULL)
    public final float getFloatField() {
        return _usrFloatField;
    }

    @Override
	@JsonIgnore
	public final float getFloatFieldOrThrow()
	{
		if (!hasFloatField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getFloatField();
	}

    @Override
	@JsonIgnore
	public final float getFloatField(final float defaultIfNotSet)
	{
		// setFloatField(Float.NaN) counts as set, so this returns NaN rather than the default.
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}

    @Override
    public final void clearFloatField() {
        // Resets the value to positive zero and clears bit 10.
        _usrFloatField = 0f;
        _fieldBitmask[0] &= ~1024L; 
    }

    @Override
    public final boolean hasFloatField() {
        return (_fieldBitmask[0] & 1024L) == 1024;
    }
    
	public final static int getDoubleFieldFieldId() {
		return 32715;
	}

    // Primitive double tracked by bit 11 (value 2048). It reads 0 while unset.
    private double _usrDoubleField;
    
    @Override
	@JsonProperty("doubleField")
    public final void setDoubleField(double val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrDoubleField = val;
		// Every call sets bit 11. A fresh object holding only a double has mask 2048.
		_fieldBitmask[0] |= 2048L; 
    }
    
    @JsonIgnore
    public final Child3 doubleField(final double val) {
        setDoubleField(val);
        return this;
    }
    
    @Override
	@JsonProperty("doubleField")
	@JsonInclude(Include.NON_NULL)
    public final double getDoubleField() {
        return _usrDoubleField;
    }

    @Override
	@JsonIgnore
	public final double getDoubleFieldOrThrow()
	{
		if (!hasDoubleField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getDoubleField();
	}

    @Override
	@JsonIgnore
	public final double getDoubleField(final double defaultIfNotSet)
	{
		// Returns defaultIfNotSet only while bit 11 is clear.
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}

    @Override
    public final void clearDoubleField() {
        // Resets the value to 0 and clears bit 11, leaving the other fields' bits alone.
        _usrDoubleField = 0d;
        _fieldBitmask[0] &= ~2048L; 
    }

    @Override
    public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & 2048L) == 2048;
    }
    
	public final static int getDateFieldFieldId() {
		return 32711;
	}

    // Date reference tracked by bit 12 (value 4096). The object passed in is stored as is, so
    // later changes made through the caller's reference are visible here.
    private java.util.Date _usrDateField;
    
    @Override
	@JsonProperty("dateField")
    public final void setDateField(java.util.Date val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        // A null date clears bit 12 and a non-null one sets it, under the same rule as the
        // enumeration fields.
        _usrDateField = val;
		if (val != null) {
	        _fieldBitmask[0] |= 4096L; 
		}
		else {
	        _fieldBitmask[0] &= ~4096L; 
		}
    }
    
    @JsonIgnore
    public final Child3 dateField(final java.util.Date val) {
        setDateField(val);
        return this;
    }
    
    @Override
	@JsonProperty("dateField")
	@JsonInclude(Include.NON_NULL)
    public final java.util.Date getDateField() {
        return _usrDateField;
    }

	// Treats a negative timestamp as absent. val = -1 stores null and clears bit 12, while val = 0
	// stores the epoch instant and sets the bit.
	@Override
    public final void setDateFieldAsTimestamp(final long val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
			
        // Milliseconds map directly through new Date(long). For example, 1500 gives an instant 1.5
        // seconds after the epoch.
        java.util.Date valAsDate = val >= 0 ? new java.util.Date(val) : null;
        
        _usrDateField = valAsDate;
		if (valAsDate != null) {
	        _fieldBitmask[0] |= 4096L; 
		}
		else {
	        _fieldBitmask[0] &= ~4096L; 
		}
    }

    // Returns -1 for a null date, matching the setter's rule that negatives mean absent. Passing
    // the result back to setDateFieldAsTimestamp reproduces null and any date at or after the
    // epoch.
    @JsonIgnore
	@Override
    public final long getDateFieldAsTimestamp() {
        // A date before the epoch has a negative getTime, so it comes back negative here.
        // setDateFieldAsTimestamp would then read it as absent.
        return _usrDateField == null ? -1 : _usrDateField.getTime();
    }

    @Override
	@JsonIgnore
	public final java.util.Date getDateFieldOrThrow()
	{
		if (!hasDateField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getDateField();
	}

    // Throws when bit 12 is clear instead of returning -1. A -1 from this method therefore means a
    // date one millisecond before the epoch, not absence.
    @Override
	@JsonIgnore
	public final long getDateFieldAsTimestampOrThrow()
	{
		if (!hasDateField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getDateFieldAsTimestamp();
	}

    @Override
	@JsonIgnore
	public final java.util.Date getDateField(final java.util.Date defaultIfNotSet)
	{
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}

    @Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp(final long defaultIfNotSet)
	{
		// Chooses by bit 12: unset gives defaultIfNotSet, and set gives the stored date's
		// millisecond value.
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}

    @Override
    public final void clearDateField() {
        // Drops the reference and clears bit 12. The Date object the caller passed in is left as
        // it was.
        _usrDateField = null;
        _fieldBitmask[0] &= ~4096L; 
    }

    @Override
    public final boolean hasDateField() {
        // Tests bit 12 alone. Mask 4096 or 6144 gives true, and 2048 gives false.
        return (_fieldBitmask[0] & 4096L) == 4096;
    }
    
	public final static int getCurrencyFieldFieldId() {
		return 32709;
	}

    // Currency reference tracked by bit 13 (value 8192). It is null exactly while that bit is
    // clear.
    private java.util.Currency _usrCurrencyField;
    
    @Override
	@JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        // Non-null sets bit 13 and null clears it. For example, mask 4096 becomes 12288 with a
        // currency set.
        _usrCurrencyField = val;
		if (val != null) {
	        _fieldBitmask[0] |= 8192L; 
		}
		else {
	        _fieldBitmask[0] &= ~8192L; 
		}
    }
    
    @JsonIgnore
    public final Child3 currencyField(final java.util.Currency val) {
        setCurrencyField(val);
        return this;
    }
    
    @Override
	@JsonProperty("currencyField")
	@JsonInclude(Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        return _usrCurrencyField;
    }

    @Override
	@JsonIgnore
	public final java.util.Currency getCurrencyFieldOrThrow()
	{
		if (!hasCurrencyField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getCurrencyField();
	}

    @Override
	@JsonIgnore
	public final java.util.Currency getCurrencyField(final java.util.Currency defaultIfNotSet)
	{
		// Returns defaultIfNotSet while bit 13 is clear, otherwise the stored currency.
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}

    @Override
    public final void clearCurrencyField() {
        _usrCurrencyField = null;
        _fieldBitmask[0] &= ~8192L; 
    }

    @Override
    public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & 8192L) == 8192;
    }
    
	public final static int getEnumArrayFieldFieldId() {
		return 32736;
	}

    // Array of enumerations tracked by bit 14 (value 16384). The array object passed to the setter
    // is stored without copying.
    private com.prilavia.adm.test.unit.deprecation.json.Enumeration[] _usrEnumArrayField;
    
    // Stores the array reference itself and sets bit 14 for any non-null array, including a
    // zero-length one. A null array clears the bit.
    @Override
	@JsonProperty("enumArrayField")
    public final void setEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.Enumeration[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrEnumArrayField = val;
		if (val != null) {
	        _fieldBitmask[0] |= 16384L; 
		}
		else {
	        _fieldBitmask[0] &= ~16384L; 
		}
    }
    
	// Builds an array from an iterator, calling toFirst first so elements the caller already
	// stepped past are still included. A null iterator clears the field. An iterator with nothing
	// after rewinding stores a new empty array, which still sets the bit.
	@JsonIgnore
    @Override
    public final void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
            
        if (val == null) {
            setEnumArrayField(null);
    	  	return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.Enumeration[0]);
            return;
        }
        
        com.prilavia.adm.test.unit.deprecation.json.Enumeration[] vArray;
        
        // For an array-backed iterator, the array from a.array() is used as returned when its
        // length equals a.length(). Otherwise only the window of a.length() elements from
        // a.offset() is copied. For example, offset 2 and length 3 over an 8-slot array copy slots
        // 2 to 4.
        if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
            final com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Any other iterator is walked twice: once to count, then again after toFirst to fill
            // an array of exactly that size. For example, three elements give len 3 and fill slots
            // 0 to 2.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[len];
            
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            
            // Rewinds once more, so the caller gets the iterator back at its start.
            val.toFirst();
        }
        
        setEnumArrayField(vArray);
    }
    
    // Appends by allocating a new array one slot longer and copying the old elements. For example,
    // [A, B] plus C gives a fresh [A, B, C], so each add costs time proportional to the current
    // length. A null array starts a one-element array.
    @JsonIgnore
    @Override
    public final void addEnumArrayField(final com.prilavia.adm.test.unit.deprecation.json.Enumeration val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
			
		final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] vArray;
		if (_usrEnumArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[1];
			vArray[0] = val;
		}
		else {
			vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[_usrEnumArrayField.length + 1];
			System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		// Goes through the setter, so bit 14 is set even when val itself is null. The stored array
		// then just contains a null element.
		setEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 enumArrayField(final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }
    
	// Unlike setEnumArrayField and the From method, this treats an empty list like null: the field
	// becomes null and bit 14 is cleared. A non-empty list is copied element by element into a new
	// array, so later changes to the list do not reach this object.
	@JsonIgnore
    @Override
    public final void setEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.json.Enumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
            
		if (val == null || val.isEmpty()) {
		    _fieldBitmask[0] &= ~16384L; 
			_usrEnumArrayField = null;
		}
		else {
		    _usrEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[val.size()];
		    for (int i=0; i < val.size(); i++)
		        _usrEnumArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 16384L; 
		}
    }
    
    // NON_EMPTY leaves both null and zero-length arrays out of JSON output. A set-but-empty array
    // is therefore not written, and parsing that output leaves the field unset.
    @Override
	@JsonProperty("enumArrayField")
	@JsonInclude(Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] getEnumArrayField() {
        return _usrEnumArrayField;
    }


    // Returns the stored array itself when present, or the shared Enumeration.EMPTY_ARRAY for
    // null, so callers can loop without a null check.
    @Override
    public final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] getEnumArrayFieldEmptyIfNull() {
		com.prilavia.adm.test.unit.deprecation.json.Enumeration[] val = getEnumArrayField();
		return val != null ? val : com.prilavia.adm.test.unit.deprecation.json.Enumeration.EMPTY_ARRAY;
    }

	// Builds a new XIndexedList on every call, copying the elements in order. A null field gives
	// an empty list, never null, so the list cannot tell null apart from empty.
	@JsonIgnore
    @Override
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
		com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(_usrEnumArrayField.length);
    		for (int i=0; i < _usrEnumArrayField.length; i++) 
                list.add(_usrEnumArrayField[i]);
        }
		else {
		    list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(0);
		}
        return list;
    }

	// Wraps getEnumArrayFieldEmptyIfNull, so an unset field iterates as empty instead of failing
	// on a null array.
	@JsonIgnore
    @Override
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> getEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    // Drops the array and clears bit 14. There is no read-only check, as with the other clear
    // methods.
    @Override
    public final void clearEnumArrayField() {
        _usrEnumArrayField = null;
        _fieldBitmask[0] &= ~16384L; 
    }
    
	public final static int getIntEnumArrayFieldFieldId() {
		return 32734;
	}

    // Array of int-backed enumerations tracked by bit 15 (value 32768). It follows the same rules
    // as enumArrayField.
    private com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] _usrIntEnumArrayField;
    
    @Override
	@JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrIntEnumArrayField = val;
		if (val != null) {
	        // Any non-null array, even of length 0, ORs in 32768. For example, mask 16384 becomes
	        // 49152.
	        _fieldBitmask[0] |= 32768L; 
		}
		else {
	        _fieldBitmask[0] &= ~32768L; 
		}
    }
    
	@JsonIgnore
    @Override
    public final void setIntEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
            
        if (val == null) {
            setIntEnumArrayField(null);
    	  	return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setIntEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[0]);
            return;
        }
        
        com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] vArray;
        
        // Same split as setEnumArrayFieldFrom: array-backed iterators reuse or slice their array,
        // and any other iterator is counted and then copied.
        if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
            final com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[len];
            
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            
            val.toFirst();
        }
        
        setIntEnumArrayField(vArray);
    }
    
    // Each call makes a new array one longer than before, so n calls on an empty field allocate
    // arrays of sizes 1 to n.
    @JsonIgnore
    @Override
    public final void addIntEnumArrayField(final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
			
		final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] vArray;
		if (_usrIntEnumArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[1];
			vArray[0] = val;
		}
		else {
			vArray = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[_usrIntEnumArrayField.length + 1];
			System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setIntEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 intEnumArrayField(final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }
    
	@JsonIgnore
    @Override
    public final void setIntEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
            
		// An empty list clears the field and bit 15 instead of storing an empty array.
		if (val == null || val.isEmpty()) {
		    _fieldBitmask[0] &= ~32768L; 
			_usrIntEnumArrayField = null;
		}
		else {
		    _usrIntEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[val.size()];
		    for (int i=0; i < val.size(); i++)
		        _usrIntEnumArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 32768L; 
		}
    }
    
    @Override
	@JsonProperty("intEnumArrayField")
	@JsonInclude(Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] getIntEnumArrayField() {
        return _usrIntEnumArrayField;
    }


    @Override
    public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] val = getIntEnumArrayField();
		return val != null ? val : com.prilavia.adm.test.unit.deprecation.json.IntEnumeration.EMPTY_ARRAY;
    }

	@JsonIgnore
    @Override
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> getIntEnumArrayFieldList() {
        // Always returns a fresh list, with an empty one for a null field, so changes to the list
        // do not reach the stored array.
        getIntEnumArrayField();
		com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> list = null;
        if (_usrIntEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>(_usrIntEnumArrayField.length);
    		for (int i=0; i < _usrIntEnumArrayField.length; i++) 
                list.add(_usrIntEnumArrayField[i]);
        }
		else {
		    list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>(0);
		}
        return list;
    }

	@JsonIgnore
    @Override
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> getIntEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntEnumArrayField() {
        _usrIntEnumArrayField = null;
        _fieldBitmask[0] &= ~32768L; 
    }
    
	public final static int getCharEnumArrayFieldFieldId() {
		return 32732;
	}

    // Deprecated array field tracked by bit 16 (value 65536). Its storage and copying rules match
    // the other enumeration arrays.
    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] _usrCharEnumArrayField;
    
    @Override
	@JsonProperty("charEnumArrayField")
    @Deprecated
    public final void setCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrCharEnumArrayField = val;
		if (val != null) {
	        _fieldBitmask[0] |= 65536L; 
		}
		else {
	        _fieldBitmask[0] &= ~65536L; 
		}
    }
    
	@JsonIgnore
    @Override
    @Deprecated
    public final void setCharEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
            
        if (val == null) {
            setCharEnumArrayField(null);
    	  	return;
        }

        // The rewind runs before the emptiness test, so an iterator the caller has already run to
        // its end still yields all its elements.
        val.toFirst();
        if (!val.hasNext()) {
            setCharEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[0]);
            return;
        }
        
        com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] vArray;
        
        if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
            final com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[len];
            
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            
            val.toFirst();
        }
        
        setCharEnumArrayField(vArray);
    }
    
    @JsonIgnore
    @Override
    @Deprecated
    public final void addCharEnumArrayField(final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
			
		final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] vArray;
		if (_usrCharEnumArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[1];
			vArray[0] = val;
		}
		else {
			vArray = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[_usrCharEnumArrayField.length + 1];
			System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		// The resulting array always goes through setCharEnumArrayField, which repeats the
		// read-only check and sets bit 16.
		setCharEnumArrayField(vArray);
    }

    @JsonIgnore
    @Deprecated
    public final Child3 charEnumArrayField(final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }
    
	@JsonIgnore
    @Override
    @Deprecated
    public final void setCharEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
            
		// A null or empty list leaves the field null with bit 16 clear. setCharEnumArrayField with
		// an empty array keeps the bit set instead.
		if (val == null || val.isEmpty()) {
		    _fieldBitmask[0] &= ~65536L; 
			_usrCharEnumArrayField = null;
		}
		else {
		    _usrCharEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[val.size()];
		    for (int i=0; i < val.size(); i++)
		        _usrCharEnumArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 65536L; 
		}
    }
    
    @Override
	@JsonProperty("charEnumArrayField")
	@JsonInclude(Include.NON_EMPTY)
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] getCharEnumArrayField() {
        return _usrCharEnumArrayField;
    }


    @Override
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] val = getCharEnumArrayField();
		return val != null ? val : com.prilavia.adm.test.unit.deprecation.json.CharEnumeration.EMPTY_ARRAY;
    }

	@JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
		com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> list = null;
        if (_usrCharEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>(_usrCharEnumArrayField.length);
    		for (int i=0; i < _usrCharEnumArrayField.length; i++) 
                list.add(_usrCharEnumArrayField[i]);
        }
		else {
		    list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>(0);
		}
        return list;
    }

	@JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> getCharEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearCharEnumArrayField() {
        _usrCharEnumArrayField = null;
        _fieldBitmask[0] &= ~65536L; 
    }
    
	public final static int getStringEnumArrayFieldFieldId() {
		return 32730;
	}

    // Array of string-backed enumerations tracked by bit 17 (value 131072).
    private com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] _usrStringEnumArrayField;
    
    @Override
	@JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrStringEnumArrayField = val;
		if (val != null) {
	        _fieldBitmask[0] |= 131072L; 
		}
		else {
	        _fieldBitmask[0] &= ~131072L; 
		}
    }
    
	@JsonIgnore
    @Override
    public final void setStringEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
            
        if (val == null) {
            setStringEnumArrayField(null);
    	  	return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setStringEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[0]);
            return;
        }
        
        com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] vArray;
        
        // An iterator over an array with an exact fit hands over its array as returned by
        // a.array(), and only a windowed one is copied.
        if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
            final com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[len];
            
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            
            val.toFirst();
        }
        
        setStringEnumArrayField(vArray);
    }
    
    @JsonIgnore
    @Override
    public final void addStringEnumArrayField(final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
			
		final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] vArray;
		if (_usrStringEnumArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[1];
			vArray[0] = val;
		}
		else {
			vArray = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[_usrStringEnumArrayField.length + 1];
			System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		// Appends through setStringEnumArrayField, so the presence bit and the read-only check
		// behave as for a direct set.
		setStringEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 stringEnumArrayField(final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }
    
	@JsonIgnore
    @Override
    public final void setStringEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
            
		// Empty input maps to "unset": null value and bit 17 cleared.
		if (val == null || val.isEmpty()) {
		    _fieldBitmask[0] &= ~131072L; 
			_usrStringEnumArrayField = null;
		}
		else {
		    _usrStringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[val.size()];
		    for (int i=0; i < val.size(); i++)
		        _usrStringEnumArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 131072L; 
		}
    }
    
    @Override
	@JsonProperty("stringEnumArrayField")
	@JsonInclude(Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] getStringEnumArrayField() {
        return _usrStringEnumArrayField;
    }


    @Override
    public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] val = getStringEnumArrayField();
		// Returns StringEnumeration.EMPTY_ARRAY for an unset field rather than allocating a new
		// array on each call.
		return val != null ? val : com.prilavia.adm.test.unit.deprecation.json.StringEnumeration.EMPTY_ARRAY;
    }

	@JsonIgnore
    @Override
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
		com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> list = null;
        if (_usrStringEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>(_usrStringEnumArrayField.length);
    		for (int i=0; i < _usrStringEnumArrayField.length; i++) 
                list.add(_usrStringEnumArrayField[i]);
        }
		else {
		    list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>(0);
		}
        return list;
    }

	@JsonIgnore
    @Override
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> getStringEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringEnumArrayField() {
        _usrStringEnumArrayField = null;
        _fieldBitmask[0] &= ~131072L; 
    }
    
	public final static int getBooleanArrayFieldFieldId() {
		return 32728;
	}

    // Primitive boolean array tracked by bit 18 (value 262144). Its element defaults are false.
    private boolean[] _usrBooleanArrayField;
    
    @Override
	@JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrBooleanArrayField = val;
		if (val != null) {
	        _fieldBitmask[0] |= 262144L; 
		}
		else {
	        _fieldBitmask[0] &= ~262144L; 
		}
    }
    
	// Same two-path build as the object arrays. An empty iterator stores the shared
	// AdmRuntime.EMPTY_BOOLEAN_ARRAY instead of allocating, which still sets bit 18.
	@JsonIgnore
    @Override
    public final void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
            
        if (val == null) {
            setBooleanArrayField(null);
    	  	return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        
        boolean[] vArray;
        
        // Only XBooleanArrayIterator gets the array fast path. Any other XBooleanIterator is
        // counted and then copied.
        if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
            final com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new boolean[len];
            
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            
            val.toFirst();
        }
        
        setBooleanArrayField(vArray);
    }
    
    @JsonIgnore
    @Override
    public final void addBooleanArrayField(final boolean val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
			
		final boolean[] vArray;
		if (_usrBooleanArrayField == null) {
			vArray = new boolean[1];
			vArray[0] = val;
		}
		else {
			vArray = new boolean[_usrBooleanArrayField.length + 1];
			System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		// For example, [true] plus false gives a new array [true, false]. The old array object is
		// dropped, not changed.
		setBooleanArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 booleanArrayField(final boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }
    
    @Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return _usrBooleanArrayField;
    }


    // Reads the field directly rather than through the getter, and uses
    // AdmRuntime.EMPTY_BOOLEAN_ARRAY for null.
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		return _usrBooleanArrayField != null ? _usrBooleanArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

	@JsonIgnore
    @Override
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
        return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearBooleanArrayField() {
        _usrBooleanArrayField = null;
        _fieldBitmask[0] &= ~262144L; 
    }
    
	public final static int getByteArrayFieldFieldId() {
		return 32726;
	}

    // Primitive byte array tracked by bit 19 (value 524288).
    private byte[] _usrByteArrayField;
    
    @Override
	@JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrByteArrayField = val;
		if (val != null) {
	        _fieldBitmask[0] |= 524288L; 
		}
		else {
	        _fieldBitmask[0] &= ~524288L; 
		}
    }
    
	@JsonIgnore
    @Override
    public final void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
            
        if (val == null) {
            setByteArrayField(null);
    	  	return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores the shared AdmRuntime.EMPTY_BYTE_ARRAY, so the field is
            // then set but has length 0.
            setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        
        byte[] vArray;
        
        // An XByteArrayIterator whose array length equals a.length() is taken whole. One whose
        // length differs is copied from a.offset().
        if (val instanceof com.prilavia.lang.XByteArrayIterator) {
            final com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new byte[len];
            
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            
            val.toFirst();
        }
        
        setByteArrayField(vArray);
    }
    
    @JsonIgnore
    @Override
    public final void addByteArrayField(final byte val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
			
		final byte[] vArray;
		if (_usrByteArrayField == null) {
			vArray = new byte[1];
			vArray[0] = val;
		}
		else {
			// For example, a 4-byte array plus one byte gives a new 5-byte array with the new byte
			// at index 4.
			vArray = new byte[_usrByteArrayField.length + 1];
			System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setByteArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 byteArrayField(final byte[] val) {
        setByteArrayField(val);
        return this;
    }
    
    @Override
	@JsonProperty("byteArrayField")
	@JsonInclude(Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return _usrByteArrayField;
    }


    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
		// An unset field yields the shared AdmRuntime.EMPTY_BYTE_ARRAY instead of null.
		return _usrByteArrayField != null ? _usrByteArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
    }

	@JsonIgnore
    @Override
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
        return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField() {
        _usrByteArrayField = null;
        _fieldBitmask[0] &= ~524288L; 
    }
    
	public final static int getCharArrayFieldFieldId() {
		return 32724;
	}

    // Primitive char array tracked by bit 20 (value 1048576).
    private char[] _usrCharArrayField;
    
    @Override
	@JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrCharArrayField = val;
		if (val != null) {
	        _fieldBitmask[0] |= 1048576L; 
		}
		else {
	        _fieldBitmask[0] &= ~1048576L; 
		}
    }
    
	@JsonIgnore
    @Override
    public final void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
            
        if (val == null) {
            setCharArrayField(null);
    	  	return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // The empty case stores AdmRuntime.EMPTY_CHAR_ARRAY, keeping the field set with length
            // 0.
            setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        
        char[] vArray;
        
        if (val instanceof com.prilavia.lang.XCharArrayIterator) {
            final com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Counting pass, then filling pass. The iterator must give the same elements after
            // toFirst, or the fill pass reads past what it counted.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new char[len];
            
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            
            val.toFirst();
        }
        
        setCharArrayField(vArray);
    }
    
    @JsonIgnore
    @Override
    public final void addCharArrayField(final char val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
			
		final char[] vArray;
		if (_usrCharArrayField == null) {
			vArray = new char[1];
			vArray[0] = val;
		}
		else {
			vArray = new char[_usrCharArrayField.length + 1];
			System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCharArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 charArrayField(final char[] val) {
        setCharArrayField(val);
        return this;
    }
    
    @Override
	@JsonProperty("charArrayField")
	@JsonInclude(Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return _usrCharArrayField;
    }


    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
		// Falls back to AdmRuntime.EMPTY_CHAR_ARRAY when the field is null.
		return _usrCharArrayField != null ? _usrCharArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
    }

	@JsonIgnore
    @Override
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
        return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField() {
        _usrCharArrayField = null;
        _fieldBitmask[0] &= ~1048576L; 
    }
    
	public final static int getShortArrayFieldFieldId() {
		return 32722;
	}

    // Primitive short array tracked by bit 21 (value 2097152).
    private short[] _usrShortArrayField;
    
    @Override
	@JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrShortArrayField = val;
		if (val != null) {
	        _fieldBitmask[0] |= 2097152L; 
		}
		else {
	        _fieldBitmask[0] &= ~2097152L; 
		}
    }
    
	@JsonIgnore
    @Override
    public final void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
            
        if (val == null) {
            setShortArrayField(null);
    	  	return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores AdmRuntime.EMPTY_SHORT_ARRAY, which marks the field set.
            setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        
        short[] vArray;
        
        if (val instanceof com.prilavia.lang.XShortArrayIterator) {
            final com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new short[len];
            
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            
            val.toFirst();
        }
        
        setShortArrayField(vArray);
    }
    
    @JsonIgnore
    @Override
    public final void addShortArrayField(final short val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
			
		final short[] vArray;
		if (_usrShortArrayField == null) {
			vArray = new short[1];
			vArray[0] = val;
		}
		else {
			// Grows by exactly one slot per call, copying the previous contents first.
			vArray = new short[_usrShortArrayField.length + 1];
			System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setShortArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 shortArrayField(final short[] val) {
        setShortArrayField(val);
        return this;
    }
    
    @Override
	@JsonProperty("shortArrayField")
	@JsonInclude(Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return _usrShortArrayField;
    }


    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
		return _usrShortArrayField != null ? _usrShortArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
    }

	@JsonIgnore
    @Override
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
        return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField() {
        _usrShortArrayField = null;
        _fieldBitmask[0] &= ~2097152L; 
    }
    
	public final static int getIntArrayFieldFieldId() {
		return 32720;
	}

    // Primitive int array tracked by bit 22 (value 4194304).
    private int[] _usrIntArrayField;
    
    @Override
	@JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrIntArrayField = val;
		// Worked example: with only intArrayField set the mask is 4194304. Adding intField gives
		// 4194304 | 256 = 4194560.
		if (val != null) {
	        _fieldBitmask[0] |= 4194304L; 
		}
		else {
	        _fieldBitmask[0] &= ~4194304L; 
		}
    }
    
	@JsonIgnore
    @Override
    public final void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
            
        if (val == null) {
            setIntArrayField(null);
    	  	return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        
        int[] vArray;
        
        // Only XIntArrayIterator gets the array fast path. Any other XIntIterator is walked twice,
        // to count and then to fill.
        if (val instanceof com.prilavia.lang.XIntArrayIterator) {
            final com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new int[len];
            
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            
            val.toFirst();
        }
        
        setIntArrayField(vArray);
    }
    
    @JsonIgnore
    @Override
    public final void addIntArrayField(final int val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
			
		final int[] vArray;
		if (_usrIntArrayField == null) {
			vArray = new int[1];
			vArray[0] = val;
		}
		else {
			// For example, [1, 2] plus 3 gives a new [1, 2, 3]. Callers holding the old array
			// still see [1, 2].
			vArray = new int[_usrIntArrayField.length + 1];
			System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setIntArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 intArrayField(final int[] val) {
        setIntArrayField(val);
        return this;
    }
    
    @Override
	@JsonProperty("intArrayField")
	@JsonInclude(Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return _usrIntArrayField;
    }


    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
		return _usrIntArrayField != null ? _usrIntArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
    }

	@JsonIgnore
    @Override
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
        return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() {
        _usrIntArrayField = null;
        _fieldBitmask[0] &= ~4194304L; 
    }
    
	public final static int getLongArrayFieldFieldId() {
		return 32718;
	}

    // Primitive long array tracked by bit 23 (value 8388608).
    private long[] _usrLongArrayField;
    
    @Override
	@JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrLongArrayField = val;
		if (val != null) {
	        _fieldBitmask[0] |= 8388608L; 
		}
		else {
	        _fieldBitmask[0] &= ~8388608L; 
		}
    }
    
	@JsonIgnore
    @Override
    public final void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
            
        if (val == null) {
            setLongArrayField(null);
    	  	return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // The empty case stores AdmRuntime.EMPTY_LONG_ARRAY instead of allocating.
            setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        
        long[] vArray;
        
        if (val instanceof com.prilavia.lang.XLongArrayIterator) {
            final com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new long[len];
            
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            
            val.toFirst();
        }
        
        setLongArrayField(vArray);
    }
    
    @JsonIgnore
    @Override
    public final void addLongArrayField(final long val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
			
		final long[] vArray;
		if (_usrLongArrayField == null) {
			vArray = new long[1];
			vArray[0] = val;
		}
		else {
			// Each append reallocates, so building n elements this way copies about n squared over
			// 2 elements in total.
			vArray = new long[_usrLongArrayField.length + 1];
			System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setLongArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 longArrayField(final long[] val) {
        setLongArrayField(val);
        return this;
    }
    
    @Override
	@JsonProperty("longArrayField")
	@JsonInclude(Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return _usrLongArrayField;
    }


    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
		return _usrLongArrayField != null ? _usrLongArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
    }

	@JsonIgnore
    @Override
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
        return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() {
        _usrLongArrayField = null;
        _fieldBitmask[0] &= ~8388608L; 
    }
    
	public final static int getFloatArrayFieldFieldId() {
		return 32716;
	}

    // Primitive float array tracked by bit 24 (value 16777216).
    private float[] _usrFloatArrayField;
    
    @Override
	@JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrFloatArrayField = val;
		if (val != null) {
	        _fieldBitmask[0] |= 16777216L; 
		}
		else {
	        _fieldBitmask[0] &= ~16777216L; 
		}
    }
    
	@JsonIgnore
    @Override
    public final void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
            
        if (val == null) {
            setFloatArrayField(null);
    	  	return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores AdmRuntime.EMPTY_FLOAT_ARRAY, with the field marked set.
            setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        
        float[] vArray;
        
        if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
            final com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new float[len];
            
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            
            val.toFirst();
        }
        
        setFloatArrayField(vArray);
    }
    
    @JsonIgnore
    @Override
    public final void addFloatArrayField(final float val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
			
		final float[] vArray;
		if (_usrFloatArrayField == null) {
			vArray = new float[1];
			vArray[0] = val;
		}
		else {
			vArray = new float[_usrFloatArrayField.length + 1];
			System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		// The new array replaces the old one through the setter, which sets bit 24.
		setFloatArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 floatArrayField(final float[] val) {
        setFloatArrayField(val);
        return this;
    }
    
    @Override
	@JsonProperty("floatArrayField")
	@JsonInclude(Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return _usrFloatArrayField;
    }


    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
		return _usrFloatArrayField != null ? _usrFloatArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

	@JsonIgnore
    @Override
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
        return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() {
        _usrFloatArrayField = null;
        _fieldBitmask[0] &= ~16777216L; 
    }
    
	public final static int getDoubleArrayFieldFieldId() {
		return 32714;
	}

    // Primitive double array tracked by bit 25 (value 33554432).
    private double[] _usrDoubleArrayField;
    
    @Override
	@JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrDoubleArrayField = val;
		if (val != null) {
	        _fieldBitmask[0] |= 33554432L; 
		}
		else {
	        _fieldBitmask[0] &= ~33554432L; 
		}
    }
    
	@JsonIgnore
    @Override
    public final void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
            
        if (val == null) {
            setDoubleArrayField(null);
    	  	return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores AdmRuntime.EMPTY_DOUBLE_ARRAY, with the field marked set.
            setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        
        double[] vArray;
        
        if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
            final com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new double[len];
            
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            
            val.toFirst();
        }
        
        setDoubleArrayField(vArray);
    }
    
    @JsonIgnore
    @Override
    public final void addDoubleArrayField(final double val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
			
		final double[] vArray;
		if (_usrDoubleArrayField == null) {
			vArray = new double[1];
			vArray[0] = val;
		}
		else {
			// For example, [0.5] plus 1.5 gives a new [0.5, 1.5].
			vArray = new double[_usrDoubleArrayField.length + 1];
			System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setDoubleArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 doubleArrayField(final double[] val) {
        setDoubleArrayField(val);
        return this;
    }
    
    @Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return _usrDoubleArrayField;
    }


    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
		return _usrDoubleArrayField != null ? _usrDoubleArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

	@JsonIgnore
    @Override
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() {
        _usrDoubleArrayField = null;
        _fieldBitmask[0] &= ~33554432L; 
    }
    
	public final static int getStringFieldFieldId() {
		return 32713;
	}

    // String value tracked by bit 26 (value 67108864). It is null exactly while that bit is clear.
    private String _usrStringField;
    
    // A null string clears bit 26 and any non-null string sets it, including the empty string "".
    @Override
	@JsonProperty("stringField")
    public final void setStringField(String val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrStringField = val;
		if (val != null) {
	        _fieldBitmask[0] |= 67108864L; 
		}
		else {
	        _fieldBitmask[0] &= ~67108864L; 
		}
    }
    
    @JsonIgnore
    public final Child3 stringField(final String val) {
        setStringField(val);
        return this;
    }
    
    // Fluent overload for XString input. It goes through setStringFieldFrom, so a null XString
    // clears the field.
    @JsonIgnore
    public final Child3 stringField(final com.prilavia.lang.XString val) {
        setStringFieldFrom(val);
        return this;
    }
    
    @Override
	@JsonProperty("stringField")
	@JsonInclude(Include.NON_NULL)
    public final String getStringField() {
        return _usrStringField;
    }

    // Accepts only an XString that is non-null, passes isInitialized and not isNull, and is
    // immutable. Such a value is stored through getValue. A mutable one throws
    // IllegalArgumentException. A null, uninitialized or isNull value clears the field instead.
    @Override
	@JsonIgnore
	public final void lendStringField(final com.prilavia.lang.XString val)
	{
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (val.isImmutable())
                setStringField(val.getValue());
            else
                throw new IllegalArgumentException("value is mutable");
        }
        else {
            setStringField((String) null);
        }
	}

    // Stores the decimal text of val, e.g. 42 becomes "42" and -7 becomes "-7". The field is
    // always set afterwards.
    @Override
	@JsonIgnore
	public final void setStringFieldFrom(final long val)
	{
		setStringField(String.valueOf(val));
	}

    // Creates a new XString through factory.create(val, false) from the stored string. It returns
    // null, not an empty XString, while the string is null.
    @SuppressWarnings("unchecked")
	@JsonIgnore
	@Override
	public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory)
	{
		final String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
	}

    // A null XString clears the field. Otherwise its getValue() result is stored, which also
    // clears the field if that result is null.
    @JsonIgnore
	@Override
	public final void setStringFieldFrom(final com.prilavia.lang.XString val)
	{
		setStringField(val != null ? val.getValue() : null);
	}

    // Writes the stored string into val, passing null when the field is unset. val itself must be
    // non-null, since the method calls setValue on it.
    @JsonIgnore
	@Override
	public final void getStringFieldTo(final com.prilavia.lang.XString val) 
	{
		val.setValue(getStringField());
	}

    // Makes a new XString on each call through XString.create from the stored string.
    @Override
	@JsonIgnore
	public final com.prilavia.lang.XString getStringFieldUnsafe()
	{
		return com.prilavia.lang.XString.create(getStringField());
	}

    @Override
	@JsonIgnore
	public final String getStringFieldOrThrow()
	{
		if (!hasStringField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getStringField();
	}

    @Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory)
	{
		// Throws ERogFieldNotSetException before the factory is ever called, so no XString is
		// created for an unset field.
		if (!hasStringField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getStringFieldTo(factory);
	}

    @Override
	@JsonIgnore
	public final void getStringFieldToOrThrow(final com.prilavia.lang.XString val)
	{
		if (!hasStringField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		getStringFieldTo(val);
	}

	@JsonIgnore
	@Override
	public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getStringFieldUnsafe();
	}

	@Override
	@JsonIgnore
	public final String getStringField(final String defaultIfNotSet)
	{
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

    // Returns defaultIfNotSet while bit 26 is clear, without calling the factory.
    @Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet)
	{
		if (!hasStringField()) 
			return defaultIfNotSet;
		return getStringFieldTo(factory);
	}

    // When the field is unset, copies defaultIfNotSet into val through val.setValue rather than
    // leaving val as it was.
    @Override
	@JsonIgnore
	public final void getStringFieldTo(final com.prilavia.lang.XString val, final com.prilavia.lang.XString defaultIfNotSet)
	{
		if (hasStringField())
			getStringFieldTo(val);
		else {
			val.setValue(defaultIfNotSet);
		}
	}

    @Override
	@JsonIgnore
	public final com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString defaultIfNotSet)
	{
		// Returns the caller's default object itself while unset, otherwise a new XString wrapping
		// the stored string.
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

    @Override
    public final void clearStringField() {
        _usrStringField = null;
        _fieldBitmask[0] &= ~67108864L; 
    }

    @Override
    public final boolean hasStringField() {
        // Tests bit 26 alone. Mask 67108864 plus any other bits gives true.
        return (_fieldBitmask[0] & 67108864L) == 67108864;
    }
    
	public final static int getStringArrayFieldFieldId() {
		return 32712;
	}

    // String array tracked by bit 27 (value 134217728).
    private String[] _usrStringArrayField;
    
    @Override
	@JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrStringArrayField = val;
		if (val != null) {
	        _fieldBitmask[0] |= 134217728L; 
		}
		else {
	        _fieldBitmask[0] &= ~134217728L; 
		}
    }
    
	@JsonIgnore
    @Override
    public final void setStringArrayFieldFrom(final com.prilavia.lang.XIterator<java.lang.String> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
            
        if (val == null) {
            setStringArrayField(null);
    	  	return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores the shared AdmRuntime.EMPTY_STRING_ARRAY, so the field
            // counts as set with length 0.
            setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        
        java.lang.String[] vArray;
        
        // Only XStringArrayIterator gets the array fast path, even though the parameter accepts
        // any XIterator of strings.
        if (val instanceof com.prilavia.lang.XStringArrayIterator) {
            final com.prilavia.lang.XStringArrayIterator a = (com.prilavia.lang.XStringArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.lang.String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new java.lang.String[len];
            
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            
            val.toFirst();
        }
        
        setStringArrayField(vArray);
    }
    
    @JsonIgnore
    @Override
    public final void addStringArrayField(final java.lang.String val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
			
		final java.lang.String[] vArray;
		if (_usrStringArrayField == null) {
			vArray = new java.lang.String[1];
			vArray[0] = val;
		}
		else {
			// Appends into a new array one slot longer. A null val becomes a null element, and the
			// field stays set.
			vArray = new java.lang.String[_usrStringArrayField.length + 1];
			System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setStringArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 stringArrayField(final java.lang.String[] val) {
        setStringArrayField(val);
        return this;
    }
    
    @Override
	@JsonProperty("stringArrayField")
	@JsonInclude(Include.NON_EMPTY)
    public final java.lang.String[] getStringArrayField() {
        return _usrStringArrayField;
    }


    @Override
    public final java.lang.String[] getStringArrayFieldEmptyIfNull() {
		return _usrStringArrayField != null ? _usrStringArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
    }

	@JsonIgnore
    @Override
    public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator() {
        return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        _usrStringArrayField = null;
        _fieldBitmask[0] &= ~134217728L; 
    }
    
	public final static int getDateArrayFieldFieldId() {
		return 32710;
	}

    // Date array tracked by bit 28 (value 268435456). The Date objects in it are held by
    // reference.
    private java.util.Date[] _usrDateArrayField;
    
    @Override
	@JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrDateArrayField = val;
		if (val != null) {
	        _fieldBitmask[0] |= 268435456L; 
		}
		else {
	        _fieldBitmask[0] &= ~268435456L; 
		}
    }
    
	@JsonIgnore
    @Override
    public final void setDateArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Date> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
            
        if (val == null) {
            setDateArrayField(null);
    	  	return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores AdmRuntime.EMPTY_DATE_ARRAY, with the field marked set.
            setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        
        java.util.Date[] vArray;
        
        // An XDateArrayIterator with an exact fit hands over its array. Any other iterator is
        // counted and then copied.
        if (val instanceof com.prilavia.lang.XDateArrayIterator) {
            final com.prilavia.lang.XDateArrayIterator a = (com.prilavia.lang.XDateArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.util.Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new java.util.Date[len];
            
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            
            val.toFirst();
        }
        
        setDateArrayField(vArray);
    }
    
    @JsonIgnore
    @Override
    public final void addDateArrayField(final java.util.Date val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
			
		final java.util.Date[] vArray;
		if (_usrDateArrayField == null) {
			vArray = new java.util.Date[1];
			vArray[0] = val;
		}
		else {
			// The new array holds the same Date objects as the old one, plus the appended
			// reference.
			vArray = new java.util.Date[_usrDateArrayField.length + 1];
			System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setDateArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 dateArrayField(final java.util.Date[] val) {
        setDateArrayField(val);
        return this;
    }
    
    @Override
	@JsonProperty("dateArrayField")
	@JsonInclude(Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        return _usrDateArrayField;
    }


    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
		return _usrDateArrayField != null ? _usrDateArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
    }

	@JsonIgnore
    @Override
    public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator() {
        return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        _usrDateArrayField = null;
        _fieldBitmask[0] &= ~268435456L; 
    }
    
	public final static int getCurrencyArrayFieldFieldId() {
		return 32708;
	}

    // Currency array tracked by bit 29 (value 536870912), the highest bit this class uses.
    private java.util.Currency[] _usrCurrencyArrayField;
    
    @Override
	@JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
        
        _usrCurrencyArrayField = val;
		if (val != null) {
	        _fieldBitmask[0] |= 536870912L; 
		}
		else {
	        _fieldBitmask[0] &= ~536870912L; 
		}
    }
    
	@JsonIgnore
    @Override
    public final void setCurrencyArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Currency> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
            
        if (val == null) {
            setCurrencyArrayField(null);
    	  	return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores AdmRuntime.EMPTY_CURRENCY_ARRAY, with the field marked set.
            setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        
        java.util.Currency[] vArray;
        
        // Uses the generic XArrayIterator check, like the enumeration arrays, because there is no
        // currency-specific array iterator here.
        if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
            final com.prilavia.lang.XArrayIterator<java.util.Currency> a = (com.prilavia.lang.XArrayIterator<java.util.Currency>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.util.Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new java.util.Currency[len];
            
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            
            val.toFirst();
        }
        
        setCurrencyArrayField(vArray);
    }
    
    @JsonIgnore
    @Override
    public final void addCurrencyArrayField(final java.util.Currency val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
			
		final java.util.Currency[] vArray;
		if (_usrCurrencyArrayField == null) {
			vArray = new java.util.Currency[1];
			vArray[0] = val;
		}
		else {
			vArray = new java.util.Currency[_usrCurrencyArrayField.length + 1];
			System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCurrencyArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 currencyArrayField(final java.util.Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }
    
    @Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        return _usrCurrencyArrayField;
    }


    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
		return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

	@JsonIgnore
    @Override
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        _usrCurrencyArrayField = null;
        _fieldBitmask[0] &= ~536870912L; 
    }
    
	// Writes the whole object as JSON through Factory.mapper into an in-memory stream and returns
	// its bytes. The getters' inclusion annotations decide which properties appear.
	public final byte[] serializeToByteArray() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return baos.toByteArray();
		} 
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			else {
				throw new RuntimeException(e);
			}
		}
	}

	// Wraps a new byte array, so the buffer starts at position 0 with its limit equal to the JSON
	// length.
	@SuppressWarnings("resource")
	public final java.nio.ByteBuffer serializeToByteBuffer()
	{
	    return java.nio.ByteBuffer.wrap(serializeToByteArray());
	}

	// Always false: content lives in ordinary Java fields, not in an external buffer.
	public final boolean isBufferBacked() {
		return false;
	}
	
	// Serializes the whole object just to measure it, so calling this before serializeToNative
	// does the JSON work twice.
	@JsonIgnore
	public final int getSerializeToNativeLength()
	{
		return serializeToByteArray().length;
	}
	
	// Serializes to bytes, stages them in a temporary IOBuffer, and copies bytes.length bytes to
	// the native location given by address and addressOffset through UtlBuffer.copyToNative. It
	// returns the byte count, so the target needs room for at least that many bytes.
	public final int serializeToNative(final long address, final int addressOffset)
	{
		final byte[] bytes = serializeToByteArray();
		IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        com.prilavia.util.UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        // The staging buffer is disposed only after the native copy has read from it.
        buf.dispose();
        return bytes.length;
	}

    // Decodes the array as UTF-8, then replaces this object's content. Clearing runs first, so
    // fields missing from the JSON end up unset instead of keeping old values. Any exception,
    // checked or not, is wrapped in a new RuntimeException. A failure during reading leaves the
    // object partly filled, because the clearing has already happened.
    public final Child3 deserializeFromByteArray(final byte[] array) {
		try {
		    // Decoding happens before clearContent, so an exception here leaves the existing
		    // content intact.
		    String val = ByteString.copyFrom(array).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			return this;
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    
    // Reads the buffer's remaining bytes but leaves its position where it was: mark before reading
    // and reset in finally restore it even when parsing fails. Any mark the caller had set on the
    // buffer is replaced by this one.
    public final Child3 deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
    	buffer.mark();
    	try {
    	    String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
    		clearContent();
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
    
    // Copies length bytes from native memory into a new IOBuffer, parses them through
    // deserializeFromByteBuffer, and then releases and disposes the buffer.
    public final Child3 deserializeFromNative(final long address, final int addressOffset, final int length)
	{
    	IOBuffer buf =IOBuffer.create(length, true);
        com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
    	deserializeFromByteBuffer(buf.takeBuffer());
    	buf.releaseBuffer().dispose();
    	return this;
	}

	// Not reference counted: acquire returns this same object and dispose does nothing, so neither
	// call affects the content.
	public final boolean isReferenceCounted() {
		return false;
	}

	public final Child3 acquire() {
		return this;
	}

	// Reports the constant Integer.MAX_VALUE rather than a real count of owners.
	public final int getOwnerCount() {
		return Integer.MAX_VALUE;
	}

	public final void dispose() {
	}
    
	// Builds a new writable object and copies only the set scalar fields, so unset ones stay
	// unset. Array fields get new arrays whose elements are the same objects, so Date elements
	// remain shared. The read-only flag is not carried over.
	@Override
	public final Object clone() {
		Child3 clonee = create();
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
        // Enumeration arrays are copied element by element into a new array of the same length. A
        // null source leaves the clone's field null with its bit clear.
        final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] cloner_enumArrayField = getEnumArrayField();
        if (cloner_enumArrayField != null) {
			final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] clonee_enumArrayField = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[cloner_enumArrayField.length];
			for (int i=0; i < cloner_enumArrayField.length; i++) {
				clonee_enumArrayField[i] = cloner_enumArrayField[i];
			}
			clonee.setEnumArrayField(clonee_enumArrayField);
        }
        else clonee.setEnumArrayField(null);
        final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
        if (cloner_intEnumArrayField != null) {
			final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] clonee_intEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[cloner_intEnumArrayField.length];
			for (int i=0; i < cloner_intEnumArrayField.length; i++) {
				clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
			}
			clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        }
        else clonee.setIntEnumArrayField(null);
        final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
        if (cloner_charEnumArrayField != null) {
			final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] clonee_charEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[cloner_charEnumArrayField.length];
			for (int i=0; i < cloner_charEnumArrayField.length; i++) {
				clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
			}
			clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        }
        else clonee.setCharEnumArrayField(null);
        final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
        if (cloner_stringEnumArrayField != null) {
			final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] clonee_stringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[cloner_stringEnumArrayField.length];
			for (int i=0; i < cloner_stringEnumArrayField.length; i++) {
				clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
			}
			clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        }
        else clonee.setStringEnumArrayField(null);
        // Primitive arrays and the string, date and currency arrays use array clone(), which gives
        // a new array with the same elements. A null source clears the clone's field instead.
        final boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if (cloner_booleanArrayField != null) {
			final boolean[] clonee_booleanArrayField = cloner_booleanArrayField.clone();
			clonee.setBooleanArrayField(clonee_booleanArrayField);
        }
        else clonee.clearBooleanArrayField();
        final byte[] cloner_byteArrayField = getByteArrayField();
        if (cloner_byteArrayField != null) {
			final byte[] clonee_byteArrayField = cloner_byteArrayField.clone();
			clonee.setByteArrayField(clonee_byteArrayField);
        }
        else clonee.clearByteArrayField();
        final char[] cloner_charArrayField = getCharArrayField();
        if (cloner_charArrayField != null) {
			final char[] clonee_charArrayField = cloner_charArrayField.clone();
			clonee.setCharArrayField(clonee_charArrayField);
        }
        else clonee.clearCharArrayField();
        final short[] cloner_shortArrayField = getShortArrayField();
        if (cloner_shortArrayField != null) {
			final short[] clonee_shortArrayField = cloner_shortArrayField.clone();
			clonee.setShortArrayField(clonee_shortArrayField);
        }
        else clonee.clearShortArrayField();
        final int[] cloner_intArrayField = getIntArrayField();
        if (cloner_intArrayField != null) {
			final int[] clonee_intArrayField = cloner_intArrayField.clone();
			clonee.setIntArrayField(clonee_intArrayField);
        }
        else clonee.clearIntArrayField();
        final long[] cloner_longArrayField = getLongArrayField();
        if (cloner_longArrayField != null) {
			final long[] clonee_longArrayField = cloner_longArrayField.clone();
			clonee.setLongArrayField(clonee_longArrayField);
        }
        else clonee.clearLongArrayField();
        final float[] cloner_floatArrayField = getFloatArrayField();
        if (cloner_floatArrayField != null) {
			final float[] clonee_floatArrayField = cloner_floatArrayField.clone();
			clonee.setFloatArrayField(clonee_floatArrayField);
        }
        else clonee.clearFloatArrayField();
        final double[] cloner_doubleArrayField = getDoubleArrayField();
        if (cloner_doubleArrayField != null) {
			final double[] clonee_doubleArrayField = cloner_doubleArrayField.clone();
			clonee.setDoubleArrayField(clonee_doubleArrayField);
        }
        else clonee.clearDoubleArrayField();
        // stringField is handled between the arrays because the copy follows the declared field
        // order, where the string comes after doubleArrayField.
        if (hasStringField()) clonee.setStringField(getStringField());
        final java.lang.String[] cloner_stringArrayField = getStringArrayField();
        if (cloner_stringArrayField != null) {
			final java.lang.String[] clonee_stringArrayField = cloner_stringArrayField.clone();
			clonee.setStringArrayField(clonee_stringArrayField);
        }
        else clonee.clearStringArrayField();
        final java.util.Date[] cloner_dateArrayField = getDateArrayField();
        if (cloner_dateArrayField != null) {
			final java.util.Date[] clonee_dateArrayField = cloner_dateArrayField.clone();
			clonee.setDateArrayField(clonee_dateArrayField);
        }
        else clonee.clearDateArrayField();
        final java.util.Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if (cloner_currencyArrayField != null) {
			final java.util.Currency[] clonee_currencyArrayField = cloner_currencyArrayField.clone();
			clonee.setCurrencyArrayField(clonee_currencyArrayField);
        }
        else clonee.clearCurrencyArrayField();
		return clonee;
	}

    // Returns a new writable object holding the same values, filled through copyInto.
    public final Child3 copy() {
		final Child3 copy = create();
		copyInto(copy);
		return copy;
	}

	// Overwrites every field of copy: set values are copied and unset ones are cleared on the
	// target, so afterwards copy's bitmask equals this one's. Only the target's read-only flag is
	// checked, and this object's own flag has no effect.
	public final void copyInto(final Child3 copy) {
		// Checked before any write, so a read-only target is left completely untouched.
		if (copy.readOnly)
			throw new IllegalStateException("copy target is read only");
        // direct copy of enumField
        if (hasEnumField()) copy.setEnumField(getEnumField());
        else copy.clearEnumField();

        // direct copy of intEnumField
        if (hasIntEnumField()) copy.setIntEnumField(getIntEnumField());
        else copy.clearIntEnumField();

        // direct copy of charEnumField
        if (hasCharEnumField()) copy.setCharEnumField(getCharEnumField());
        else copy.clearCharEnumField();

        // direct copy of stringEnumField
        if (hasStringEnumField()) copy.setStringEnumField(getStringEnumField());
        else copy.clearStringEnumField();

        // direct copy of booleanField
        if (hasBooleanField()) copy.setBooleanField(getBooleanField());
        else copy.clearBooleanField();

        // direct copy of byteField
        if (hasByteField()) copy.setByteField(getByteField());
        else copy.clearByteField();

        // direct copy of charField
        if (hasCharField()) copy.setCharField(getCharField());
        else copy.clearCharField();

        // direct copy of shortField
        if (hasShortField()) copy.setShortField(getShortField());
        else copy.clearShortField();

        // direct copy of intField
        if (hasIntField()) copy.setIntField(getIntField());
        else copy.clearIntField();

        // direct copy of longField
        if (hasLongField()) copy.setLongField(getLongField());
        else copy.clearLongField();

        // direct copy of floatField
        if (hasFloatField()) copy.setFloatField(getFloatField());
        else copy.clearFloatField();

        // direct copy of doubleField
        if (hasDoubleField()) copy.setDoubleField(getDoubleField());
        else copy.clearDoubleField();

        // direct copy of dateField
        if (hasDateField()) copy.setDateField(getDateField());
        else copy.clearDateField();

        // direct copy of currencyField
        if (hasCurrencyField()) copy.setCurrencyField(getCurrencyField());
        else copy.clearCurrencyField();

        // direct copy of enumArrayField
        final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] copier_enumArrayField = getEnumArrayField();
        // Each copy gets its own new array, so replacing elements on one object does not affect
        // the other, though the element objects themselves are shared.
        if (copier_enumArrayField != null) {
			final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] copy_enumArrayField = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[copier_enumArrayField.length];
			for (int i=0; i < copier_enumArrayField.length; i++) {
				copy_enumArrayField[i] = copier_enumArrayField[i];
			}
			copy.setEnumArrayField(copy_enumArrayField);
        }
        else copy.setEnumArrayField(null);

        // direct copy of intEnumArrayField
        final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] copier_intEnumArrayField = getIntEnumArrayField();
        if (copier_intEnumArrayField != null) {
			final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] copy_intEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[copier_intEnumArrayField.length];
			for (int i=0; i < copier_intEnumArrayField.length; i++) {
				copy_intEnumArrayField[i] = copier_intEnumArrayField[i];
			}
			copy.setIntEnumArrayField(copy_intEnumArrayField);
        }
        else copy.setIntEnumArrayField(null);

        // direct copy of charEnumArrayField
        final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] copier_charEnumArrayField = getCharEnumArrayField();
        if (copier_charEnumArrayField != null) {
			final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] copy_charEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[copier_charEnumArrayField.length];
			for (int i=0; i < copier_charEnumArrayField.length; i++) {
				copy_charEnumArrayField[i] = copier_charEnumArrayField[i];
			}
			copy.setCharEnumArrayField(copy_charEnumArrayField);
        }
        else copy.setCharEnumArrayField(null);

        // direct copy of stringEnumArrayField
        final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] copier_stringEnumArrayField = getStringEnumArrayField();
        if (copier_stringEnumArrayField != null) {
			final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] copy_stringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[copier_stringEnumArrayField.length];
			for (int i=0; i < copier_stringEnumArrayField.length; i++) {
				copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];
			}
			copy.setStringEnumArrayField(copy_stringEnumArrayField);
        }
        else copy.setStringEnumArrayField(null);

        // direct copy of booleanArrayField
        final boolean[] copier_booleanArrayField = getBooleanArrayField();
        // clone() gives the target its own boolean array. A null source clears the target's field
        // and bit 18.
        if (copier_booleanArrayField != null) {
			final boolean[] copy_booleanArrayField = copier_booleanArrayField.clone();
			copy.setBooleanArrayField(copy_booleanArrayField);
        }
        else copy.clearBooleanArrayField();

        // direct copy of byteArrayField
        final byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null) {
			final byte[] copy_byteArrayField = copier_byteArrayField.clone();
			copy.setByteArrayField(copy_byteArrayField);
        }
        else copy.clearByteArrayField();

        // direct copy of charArrayField
        final char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null) {
			final char[] copy_charArrayField = copier_charArrayField.clone();
			copy.setCharArrayField(copy_charArrayField);
        }
        else copy.clearCharArrayField();

        // direct copy of shortArrayField
        final short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null) {
			final short[] copy_shortArrayField = copier_shortArrayField.clone();
			copy.setShortArrayField(copy_shortArrayField);
        }
        else copy.clearShortArrayField();

        // direct copy of intArrayField
        final int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null) {
			final int[] copy_intArrayField = copier_intArrayField.clone();
			copy.setIntArrayField(copy_intArrayField);
        }
        else copy.clearIntArrayField();

        // direct copy of longArrayField
        final long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null) {
			final long[] copy_longArrayField = copier_longArrayField.clone();
			copy.setLongArrayField(copy_longArrayField);
        }
        else copy.clearLongArrayField();

        // direct copy of floatArrayField
        final float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null) {
			final float[] copy_floatArrayField = copier_floatArrayField.clone();
			copy.setFloatArrayField(copy_floatArrayField);
        }
        else copy.clearFloatArrayField();

        // direct copy of doubleArrayField
        final double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null) {
			final double[] copy_doubleArrayField = copier_doubleArrayField.clone();
			copy.setDoubleArrayField(copy_doubleArrayField);
        }
        else copy.clearDoubleArrayField();

        // direct copy of stringField
        if (hasStringField()) copy.setStringField(getStringField());
        else copy.clearStringField();

        // direct copy of stringArrayField
        final java.lang.String[] copier_stringArrayField = getStringArrayField();
        // The new array still points at the same String objects, which cannot change.
        if (copier_stringArrayField != null) {
			final java.lang.String[] copy_stringArrayField = copier_stringArrayField.clone();
			copy.setStringArrayField(copy_stringArrayField);
        }
        else copy.clearStringArrayField();

        // direct copy of dateArrayField
        final java.util.Date[] copier_dateArrayField = getDateArrayField();
        // Only the array is duplicated. Each Date inside is the same object in both source and
        // target.
        if (copier_dateArrayField != null) {
			final java.util.Date[] copy_dateArrayField = copier_dateArrayField.clone();
			copy.setDateArrayField(copy_dateArrayField);
        }
        else copy.clearDateArrayField();

        // direct copy of currencyArrayField
        final java.util.Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
			final java.util.Currency[] copy_currencyArrayField = copier_currencyArrayField.clone();
			copy.setCurrencyArrayField(copy_currencyArrayField);
        }
        else copy.clearCurrencyArrayField();

	}

	// Always true: no field in this class has a validation rule.
	@Override
	public final boolean isValid() {
		return true;
	}

	// Adds nothing to results. The only check is that the list itself is not null, which throws
	// IllegalStateException.
	@Override
	public final void getValidationErrors(final java.util.List<com.prilavia.lang.XString> results, final String errorPrefix) {
		// this is a pod, so there should be no validation errors
		if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
	}
	
	// Lists set scalar fields only, but lists every array field whether set or not. Entries are
	// name=value pairs inside braces, separated by commas.
	@Override
	public final String toString() {
        // Created on each call with pattern yyyyMMdd-HH:mm:ss.SSS in GMT. For example, the epoch
        // instant prints as 19700101-00:00:00.000.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS"); 
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		
		final StringBuilder builder = new StringBuilder();
		builder.append("{");
		// c counts the entries written so far, so 0 == c++ yields no separator for the first entry
		// and a comma before each later one.
		int c = 0;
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
		// The date is formatted with the GMT pattern above rather than through Date.toString, so
		// the output does not depend on the default time zone.
		if (hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		if (hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        // Arrays are printed even when unset. Arrays.toString gives "null" for a null array and
        // "[]" for an empty one, e.g. IntArrayField=[1, 2].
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
		// The string appears only while bit 26 is set, unlike the array entries around it.
		if (hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
		builder.append("}");
		return builder.toString();
	}

}
