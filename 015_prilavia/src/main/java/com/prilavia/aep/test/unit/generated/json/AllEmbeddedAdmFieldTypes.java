package com.prilavia.aep.test.unit.generated.json;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Currency;
import java.util.Date;

@SuppressWarnings("all")
/**
 * <table border="1">
 * <thead>
 * <tr><th>Field&nbsp;ID</th><th>Field&nbsp;Name</th><th>Field&nbsp;Type</th></tr>
 * </thead>
 * <tbody>
 * <tr><td>2</td><td>enumField</td><td> <a href="com/prilavia/aep/test/unit/generated/json/Enumeration.html"><code>Enumeration</code></a></td></tr>
 * <tr><td>3</td><td>enumArrayField</td><td> <a href="com/prilavia/aep/test/unit/generated/json/Enumeration.html"><code>Enumeration</code></a>&nbsp;[]</td></tr>
 * <tr><td>4</td><td>enumWithZeroField</td><td> <a href="com/prilavia/aep/test/unit/generated/json/EnumerationWithZero.html"><code>EnumerationWithZero</code></a></td></tr>
 * <tr><td>5</td><td>enumWithZeroArrayField</td><td> <a href="com/prilavia/aep/test/unit/generated/json/EnumerationWithZero.html"><code>EnumerationWithZero</code></a>&nbsp;[]</td></tr>
 * <tr><td>6</td><td>booleanField</td><td><code>boolean</code></td></tr>
 * <tr><td>7</td><td>booleanArrayField</td><td><code>boolean</code>&nbsp;[]</td></tr>
 * <tr><td>8</td><td>byteField</td><td><code>byte</code></td></tr>
 * <tr><td>9</td><td>byteArrayField</td><td><code>byte</code>&nbsp;[]</td></tr>
 * <tr><td>10</td><td>shortField</td><td><code>short</code></td></tr>
 * <tr><td>11</td><td>shortArrayField</td><td><code>short</code>&nbsp;[]</td></tr>
 * <tr><td>12</td><td>intField</td><td><code>int</code></td></tr>
 * <tr><td>13</td><td>intArrayField</td><td><code>int</code>&nbsp;[]</td></tr>
 * <tr><td>14</td><td>longField</td><td><code>long</code></td></tr>
 * <tr><td>15</td><td>longArrayField</td><td><code>long</code>&nbsp;[]</td></tr>
 * <tr><td>17</td><td>floatArrayField</td><td><code>float</code>&nbsp;[]</td></tr>
 * <tr><td>16</td><td>floatField</td><td><code>float</code></td></tr>
 * <tr><td>20</td><td>stringField</td><td><code>String</code></td></tr>
 * <tr><td>21</td><td>stringArrayField</td><td><code>String</code>&nbsp;[]</td></tr>
 * <tr><td>32718</td><td>pooledStringField</td><td><code>String</code></td></tr>
 * <tr><td>18</td><td>doubleField</td><td><code>double</code></td></tr>
 * <tr><td>29</td><td>dateArrayField</td><td><code>Date</code>&nbsp;[]</td></tr>
 * <tr><td>30</td><td>charField</td><td><code>char</code></td></tr>
 * <tr><td>28</td><td>dateField</td><td><code>Date</code></td></tr>
 * <tr><td>19</td><td>doubleArrayField</td><td><code>double</code>&nbsp;[]</td></tr>
 * <tr><td>31</td><td>charArrayField</td><td><code>char</code>&nbsp;[]</td></tr>
 * <tr><td>33</td><td>currencyArrayField</td><td><code>Currency</code>&nbsp;[]</td></tr>
 * <tr><td>32</td><td>currencyField</td><td><code>Currency</code></td></tr>
 * </tbody>
 * </table>
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(buildInfo = "${build.version.string}", date = "3/6/24 10:40 PM", compatLevel = "4.1.0", encoding = "Json", admVersion="Unknown Version")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(typeId = 108, vfid = -3, ofid = -3, factoryClass = Factory.class)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"enumField","enumWithZeroField","booleanField","byteField","shortField","intField","longField","floatField","doubleField","dateField","charField","currencyField","enumArrayField","enumWithZeroArrayField","booleanArrayField","byteArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","pooledStringField","stringArrayField","dateArrayField","charArrayField","currencyArrayField"})
public final class AllEmbeddedAdmFieldTypes implements IAllEmbeddedAdmFieldTypes
{
	/**
	 * Convenience constant for empty arrays of this type
	 */
	public static final AllEmbeddedAdmFieldTypes[] EMPTY_ARRAY = new AllEmbeddedAdmFieldTypes[0];

	/**
	 * Track fields which are present for optional fields
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

    /**
     * Return a new instance of this node
     * 
     * @return The new instance, will be empty
     */
    @com.fasterxml.jackson.annotation.JsonCreator
    public static AllEmbeddedAdmFieldTypes create()
    {
    	return new AllEmbeddedAdmFieldTypes();
    }
    
    /**
     * Create a new instance from a JSON String
     * 
     * @param json			The JSON String
     * 
     * @return The new instance, will created by deserializing the JSON String
     * @throws RuntimeException Thrown if there is a problem parsing the Json string
     */
    public static AllEmbeddedAdmFieldTypes createFromJson(final String json)
    {
    	try
    	{
    		return new AllEmbeddedAdmFieldTypes(json);
    	}
    	catch (final Exception error)
    	{
    		// RuntimeExceptions pass through unchanged. Checked parse errors are wrapped so
    		// callers need no throws clause.
    		if (error instanceof RuntimeException) throw (RuntimeException)error; else throw new RuntimeException(error);
    	}
    }
    
    /**
     * Create a new instance from a serialized JSON String
     * 
     * @param serializedJson			The serialized JSON String
     * 
     * @return The new instance, will created by deserializing the JSON String
     * @throws RuntimeException Thrown if there is a problem parsing the Json string
     */
    public static AllEmbeddedAdmFieldTypes createFromSerializedJson(final java.nio.ByteBuffer serializedJson)
    {
    	try
    	{
    		// The buffer is decoded as UTF-8 before parsing.
    		return new AllEmbeddedAdmFieldTypes(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    	}
    	catch (final Exception error)
    	{
    		if (error instanceof RuntimeException) throw (RuntimeException)error; else throw new RuntimeException(error);
    	}
    }
    
    /**
     * Create a new instance from a serialized JSON byte array
     * 
     * @param serializedJson			The byte array
     * 
     * @return The new instance, will created by deserializing the JSON byte array
     * @throws RuntimeException Thrown if there is a problem parsing the Json string
     */
    public static AllEmbeddedAdmFieldTypes createFromSerializedJson(final byte[] serializedJson)
    {
    	try
    	{
    		return new AllEmbeddedAdmFieldTypes(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    	}
    	catch (final Exception error)
    	{
    		if (error instanceof RuntimeException) throw (RuntimeException)error; else throw new RuntimeException(error);
    	}
    }
    
    /**
     * This is a convenience method for calling {@link #createFromSerializedJson(byte[])}.
     * 
     * @param serializedJson			The byte array
     * 
     * @return The new instance, will created by deserializing the JSON byte array
     * @throws RuntimeException Thrown if there is a problem parsing the Json string
     */
    public static AllEmbeddedAdmFieldTypes createFrom(final byte[] serializedJson)
    {
    	return createFromSerializedJson(serializedJson);
    }
    
    /**
     * Clear all contents from this node
     */
    public final void clearContent()
    {
		clearEnumField();
		clearEnumWithZeroField();
		clearBooleanField();
		clearByteField();
		clearShortField();
		clearIntField();
		clearLongField();
		clearFloatField();
		clearDoubleField();
		clearDateField();
		clearCharField();
		clearCurrencyField();
		clearEnumArrayField();
		clearEnumWithZeroArrayField();
		clearBooleanArrayField();
		clearByteArrayField();
		clearShortArrayField();
		clearIntArrayField();
		clearLongArrayField();
		clearFloatArrayField();
		clearDoubleArrayField();
		clearStringField();
		clearPooledStringField();
		clearStringArrayField();
		clearDateArrayField();
		clearCharArrayField();
		clearCurrencyArrayField();
    }
    
    public AllEmbeddedAdmFieldTypes()
    {
    }
    
    AllEmbeddedAdmFieldTypes(final String json) throws Exception
    {
		// A null string leaves a plain empty instance. Otherwise the JSON is merged through the
		// setters, so read-only checks and presence bits apply as with direct calls.
		if (json != null) Factory.mapper.reader().withValueToUpdate(this).readValue(json);
    }

	/**
	 * Mark this node as read only
	 */
	public final void setAsReadOnly()
	{
		// After this, every setter and add method throws IllegalStateException. There is no way
		// back to writable.
		this.readOnly = true;
	}
	
	/**
	 * Return whether or not this node is read only
	 */
	public final boolean getIsReadOnly()
	{
		return this.readOnly;
	}
	
	/*
	 * Field _usrEnumField (Enumeration)
	 */
	private Enumeration _usrEnumField;
	public static final int getEnumFieldFieldId()
	{
		return 2;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the enumField to the provided value (Models the Enumeration type)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumField")
	public final void setEnumField(final Enumeration val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrEnumField = val;
		// Setting null clears the presence bit, so for object-typed fields hasEnumField() equals
		// getEnumField() != null.
		if (val != null) this._fieldBitmask[0] |= 0x1; else this._fieldBitmask[0] &= ~0x1;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the enumField (Models the Enumeration type)
     * 
     * @return The field's current value, or null if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField()
	{
		return this._usrEnumField;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the enumField (Models the Enumeration type). After clearing, hasEnumField() will return false an getEnumField() will return null or the default value
     */
	@Override
    public final void clearEnumField()
    {
		this._usrEnumField = null;
		this._fieldBitmask[0] &= ~0x1;
    }

    /**
     * {@inheritDoc}
     */
    /**
     * Check whether this field is set.
     * 
     * @return True if the field is set, false otherwise
     */
	@Override
    public final boolean hasEnumField()
    {
        return (this._fieldBitmask[0] & 0x1) == 0x1;
    }
    /*
	 * Field _usrEnumWithZeroField (EnumerationWithZero)
	 */
	private EnumerationWithZero _usrEnumWithZeroField;
	public static final int getEnumWithZeroFieldFieldId()
	{
		return 4;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the enumWithZeroField to the provided value (Models the EnumerationWithZero type)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroField")
	public final void setEnumWithZeroField(final EnumerationWithZero val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrEnumWithZeroField = val;
		if (val != null) this._fieldBitmask[0] |= 0x2; else this._fieldBitmask[0] &= ~0x2;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the enumWithZeroField (Models the EnumerationWithZero type)
     * 
     * @return The field's current value, or null if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public final EnumerationWithZero getEnumWithZeroField()
	{
		return this._usrEnumWithZeroField;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the enumWithZeroField (Models the EnumerationWithZero type). After clearing, hasEnumWithZeroField() will return false an getEnumWithZeroField() will return null or the default value
     */
	@Override
    public final void clearEnumWithZeroField()
    {
		this._usrEnumWithZeroField = null;
		this._fieldBitmask[0] &= ~0x2;
    }

    /**
     * {@inheritDoc}
     */
    /**
     * Check whether this field is set.
     * 
     * @return True if the field is set, false otherwise
     */
	@Override
    public final boolean hasEnumWithZeroField()
    {
        return (this._fieldBitmask[0] & 0x2) == 0x2;
    }
    /*
	 * Field _usrBooleanField (boolean)
	 */
	private boolean _usrBooleanField;
	public static final int getBooleanFieldFieldId()
	{
		return 6;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the booleanField to the provided value (boolean)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("booleanField")
	public final void setBooleanField(final boolean val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrBooleanField = val;
		// A primitive setter always marks the field present, including for a value equal to the
		// default. For example, setBooleanField(false) makes hasBooleanField() true.
		this._fieldBitmask[0] |= 0x4;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the booleanField 
     * 
     * @return The field's current value, or the default value if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("booleanField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public final boolean getBooleanField()
	{
		return this._usrBooleanField;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the booleanField . After clearing, hasBooleanField() will return false an getBooleanField() will return null or the default value
     */
	@Override
    public final void clearBooleanField()
    {
		// Clearing restores the Java default, so the getter returns false after a clear, not null.
		this._usrBooleanField = false;
		this._fieldBitmask[0] &= ~0x4;
    }

    /**
     * {@inheritDoc}
     */
    /**
     * Check whether this field is set.
     * 
     * @return True if the field is set, false otherwise
     */
	@Override
    public final boolean hasBooleanField()
    {
        return (this._fieldBitmask[0] & 0x4) == 0x4;
    }
    /*
	 * Field _usrByteField (byte)
	 */
	private byte _usrByteField;
	public static final int getByteFieldFieldId()
	{
		return 8;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the byteField to the provided value (byte)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("byteField")
	public final void setByteField(final byte val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrByteField = val;
		this._fieldBitmask[0] |= 0x8;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the byteField 
     * 
     * @return The field's current value, or the default value if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("byteField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public final byte getByteField()
	{
		return this._usrByteField;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the byteField . After clearing, hasByteField() will return false an getByteField() will return null or the default value
     */
	@Override
    public final void clearByteField()
    {
		this._usrByteField = 0;
		this._fieldBitmask[0] &= ~0x8;
    }

    /**
     * {@inheritDoc}
     */
    /**
     * Check whether this field is set.
     * 
     * @return True if the field is set, false otherwise
     */
	@Override
    public final boolean hasByteField()
    {
        return (this._fieldBitmask[0] & 0x8) == 0x8;
    }
    /*
	 * Field _usrShortField (short)
	 */
	private short _usrShortField;
	public static final int getShortFieldFieldId()
	{
		return 10;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the shortField to the provided value (short)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shortField")
	public final void setShortField(final short val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrShortField = val;
		this._fieldBitmask[0] |= 0x10;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the shortField 
     * 
     * @return The field's current value, or the default value if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shortField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public final short getShortField()
	{
		return this._usrShortField;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the shortField . After clearing, hasShortField() will return false an getShortField() will return null or the default value
     */
	@Override
    public final void clearShortField()
    {
		this._usrShortField = 0;
		this._fieldBitmask[0] &= ~0x10;
    }

    /**
     * {@inheritDoc}
     */
    /**
     * Check whether this field is set.
     * 
     * @return True if the field is set, false otherwise
     */
	@Override
    public final boolean hasShortField()
    {
        return (this._fieldBitmask[0] & 0x10) == 0x10;
    }
    /*
	 * Field _usrIntField (int)
	 */
	private int _usrIntField;
	public static final int getIntFieldFieldId()
	{
		return 12;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the intField to the provided value (int)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intField")
	public final void setIntField(final int val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrIntField = val;
		this._fieldBitmask[0] |= 0x20;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the intField 
     * 
     * @return The field's current value, or the default value if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public final int getIntField()
	{
		return this._usrIntField;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the intField . After clearing, hasIntField() will return false an getIntField() will return null or the default value
     */
	@Override
    public final void clearIntField()
    {
		this._usrIntField = 0;
		this._fieldBitmask[0] &= ~0x20;
    }

    /**
     * {@inheritDoc}
     */
    /**
     * Check whether this field is set.
     * 
     * @return True if the field is set, false otherwise
     */
	@Override
    public final boolean hasIntField()
    {
        return (this._fieldBitmask[0] & 0x20) == 0x20;
    }
    /*
	 * Field _usrLongField (long)
	 */
	private long _usrLongField;
	public static final int getLongFieldFieldId()
	{
		return 14;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the longField to the provided value (long)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("longField")
	public final void setLongField(final long val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrLongField = val;
		this._fieldBitmask[0] |= 0x40;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the longField 
     * 
     * @return The field's current value, or the default value if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("longField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public final long getLongField()
	{
		return this._usrLongField;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the longField . After clearing, hasLongField() will return false an getLongField() will return null or the default value
     */
	@Override
    public final void clearLongField()
    {
		this._usrLongField = 0L;
		this._fieldBitmask[0] &= ~0x40;
    }

    /**
     * {@inheritDoc}
     */
    /**
     * Check whether this field is set.
     * 
     * @return True if the field is set, false otherwise
     */
	@Override
    public final boolean hasLongField()
    {
        return (this._fieldBitmask[0] & 0x40) == 0x40;
    }
    /*
	 * Field _usrFloatField (float)
	 */
	private float _usrFloatField;
	public static final int getFloatFieldFieldId()
	{
		return 16;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the floatField to the provided value (float)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("floatField")
	public final void setFloatField(final float val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrFloatField = val;
		this._fieldBitmask[0] |= 0x80;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the floatField 
     * 
     * @return The field's current value, or the default value if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("floatField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public final float getFloatField()
	{
		return this._usrFloatField;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the floatField . After clearing, hasFloatField() will return false an getFloatField() will return null or the default value
     */
	@Override
    public final void clearFloatField()
    {
		this._usrFloatField = 0.0f;
		this._fieldBitmask[0] &= ~0x80;
    }

    /**
     * {@inheritDoc}
     */
    /**
     * Check whether this field is set.
     * 
     * @return True if the field is set, false otherwise
     */
	@Override
    public final boolean hasFloatField()
    {
        return (this._fieldBitmask[0] & 0x80) == 0x80;
    }
    /*
	 * Field _usrDoubleField (double)
	 */
	private double _usrDoubleField;
	public static final int getDoubleFieldFieldId()
	{
		return 18;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the doubleField to the provided value (double)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
	public final void setDoubleField(final double val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrDoubleField = val;
		this._fieldBitmask[0] |= 0x100;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the doubleField 
     * 
     * @return The field's current value, or the default value if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public final double getDoubleField()
	{
		return this._usrDoubleField;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the doubleField . After clearing, hasDoubleField() will return false an getDoubleField() will return null or the default value
     */
	@Override
    public final void clearDoubleField()
    {
		this._usrDoubleField = 0.0;
		this._fieldBitmask[0] &= ~0x100;
    }

    /**
     * {@inheritDoc}
     */
    /**
     * Check whether this field is set.
     * 
     * @return True if the field is set, false otherwise
     */
	@Override
    public final boolean hasDoubleField()
    {
        return (this._fieldBitmask[0] & 0x100) == 0x100;
    }
    /*
	 * Field _usrDateField (Date)
	 */
	private Date _usrDateField;
	public static final int getDateFieldFieldId()
	{
		return 28;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the dateField to the provided value (Date)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateField")
	public final void setDateField(final Date val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrDateField = val;
		if (val != null) this._fieldBitmask[0] |= 0x200; else this._fieldBitmask[0] &= ~0x200;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the dateField 
     * 
     * @return The field's current value, or null if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getDateField()
	{
		return this._usrDateField;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the dateField using a timestamp in ms from epoch. A negative value will result in a null date
     * 
     * @param val The field's timestamp value.
     */
	@Override
	public final void setDateFieldAsTimestamp(final long val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
    	// A negative timestamp yields a null date and clears the field. Zero is a valid value,
    	// meaning the epoch.
    	final Date valAsDate = val >= 0 ? new Date(val) : null		    	;
		this._usrDateField = valAsDate;
		if (valAsDate != null) this._fieldBitmask[0] |= 0x200; else this._fieldBitmask[0] &= ~0x200;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the dateField as a timestamp in ms from epoch. A value of -1 will represent a null date
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getDateFieldAsTimestamp()
	{
		// -1 stands for no date. A date before the epoch also returns a negative time here, and
		// passing that back to setDateFieldAsTimestamp gives null.
		return this._usrDateField == null ? -1 : this._usrDateField.getTime();
	}
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the dateField . After clearing, hasDateField() will return false an getDateField() will return null or the default value
     */
	@Override
    public final void clearDateField()
    {
		this._usrDateField = null;
		this._fieldBitmask[0] &= ~0x200;
    }

    /**
     * {@inheritDoc}
     */
    /**
     * Check whether this field is set.
     * 
     * @return True if the field is set, false otherwise
     */
	@Override
    public final boolean hasDateField()
    {
        return (this._fieldBitmask[0] & 0x200) == 0x200;
    }
    /*
	 * Field _usrCharField (char)
	 */
	private char _usrCharField;
	public static final int getCharFieldFieldId()
	{
		return 30;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the charField to the provided value (char)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charField")
	public final void setCharField(final char val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrCharField = val;
		this._fieldBitmask[0] |= 0x400;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the charField 
     * 
     * @return The field's current value, or the default value if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public final char getCharField()
	{
		return this._usrCharField;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the charField . After clearing, hasCharField() will return false an getCharField() will return null or the default value
     */
	@Override
    public final void clearCharField()
    {
		this._usrCharField = '\0';
		this._fieldBitmask[0] &= ~0x400;
    }

    /**
     * {@inheritDoc}
     */
    /**
     * Check whether this field is set.
     * 
     * @return True if the field is set, false otherwise
     */
	@Override
    public final boolean hasCharField()
    {
        return (this._fieldBitmask[0] & 0x400) == 0x400;
    }
    /*
	 * Field _usrCurrencyField (Currency)
	 */
	private Currency _usrCurrencyField;
	public static final int getCurrencyFieldFieldId()
	{
		return 32;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the currencyField to the provided value (Currency)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	public final void setCurrencyField(final Currency val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrCurrencyField = val;
		if (val != null) this._fieldBitmask[0] |= 0x800; else this._fieldBitmask[0] &= ~0x800;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the currencyField 
     * 
     * @return The field's current value, or null if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField()
	{
		return this._usrCurrencyField;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the currencyField . After clearing, hasCurrencyField() will return false an getCurrencyField() will return null or the default value
     */
	@Override
    public final void clearCurrencyField()
    {
		this._usrCurrencyField = null;
		this._fieldBitmask[0] &= ~0x800;
    }

    /**
     * {@inheritDoc}
     */
    /**
     * Check whether this field is set.
     * 
     * @return True if the field is set, false otherwise
     */
	@Override
    public final boolean hasCurrencyField()
    {
        return (this._fieldBitmask[0] & 0x800) == 0x800;
    }
    /*
	 * Field _usrEnumArrayField (Enumeration)
	 */
	private Enumeration[] _usrEnumArrayField;
	public static final int getEnumArrayFieldFieldId()
	{
		return 3;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the enumArrayField to the provided value (Enumeration array)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	public final void setEnumArrayField(final Enumeration[] val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrEnumArrayField = val;
		if (val != null) this._fieldBitmask[0] |= 0x1000; else this._fieldBitmask[0] &= ~0x1000;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will populate the value of enumArrayField using the provided iterator. Note,
     * during processing the iterator will be iterated twice, once to obtain the count of values,
     * and the second to populate the array content
     * 
     * @param val The iterator to use when populating the enumArrayField field
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<Enumeration> val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setEnumArrayField(null);
       		return;
        }
        
        // Check if the value is empty.
        val.toFirst();
        // An empty iterator stores an empty array and sets the presence bit. An empty list passed
        // to the List setter clears the field instead.
        if (!val.hasNext())
        {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        
        // Enumerate to collect array items.
        Enumeration[] vArray;
    	if (val instanceof com.prilavia.lang.XArrayIterator<?>)
    	{
    		// Use the backing array directly unless the iterator covers only part of it.
    		final com.prilavia.lang.XArrayIterator<Enumeration> a = (com.prilavia.lang.XArrayIterator<Enumeration>)val;
    		// When the iterator spans the whole array, that array itself is stored, not a copy.
    		// Later writes to it by the caller show through this field.
    		vArray = a.array();
    		// When the iterator covers only part of its array, just that part is copied. For
    		// example, a backing array of 5 with offset 1 and length 3 gives a new 3-element array
    		// holding elements 1 to 3. When the lengths match, offset is not used.
    		if (vArray.length != a.length())
    		{
    			vArray = new Enumeration[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
    	}
    	else 
    	{
    		// A general iterator is walked twice, once to count and once to fill. It must give the
    		// same elements after toFirst(), or the array will be short or fail.
    		int len = 0;
    		while(val.hasNext())
    		{
                val.next();
                len++;
            }

            // Setup the array.
            vArray = new Enumeration[len];
    
            // Copy values.
            val.toFirst();
            for(int i = 0; i < len; i++)
            	vArray[i] = val.next();
            // This leaves the iterator rewound for the caller.
            val.toFirst();
    	}

        // Set Enumeration array field.
        setEnumArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will add an entry to the enumArrayField array value. This method should be called as 
     * many times as needed to build the new array value.
     * 
     * @param val The value to append to enumArrayField
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addEnumArrayField(final Enumeration val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        Enumeration[] vArray = null;
        if (_usrEnumArrayField == null)
        {
           	vArray = new Enumeration[1];
           	vArray[0] = val;
        }
        else
        {
           	// Each add allocates a new array one longer and copies the old one. Building n
           	// elements this way costs O(n²) copies, and arrays already handed out are never
           	// modified. A null element is stored as is.
           	vArray = new Enumeration[_usrEnumArrayField.length + 1];
           	System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
           	vArray[vArray.length - 1] = val;
        }
    	setEnumArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Set the enumArrayField using the values from the specified list.
     * 
     * @param val The list of Enumeration that contains the new contents of this array field
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldList(final java.util.List<Enumeration> val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		// A null or empty list clears both the value and the presence bit. This differs from
		// setEnumArrayField(new Enumeration[0]), which marks the field present.
		if (val == null || val.isEmpty())
		{
			this._fieldBitmask[0] &= ~0x1000;
    		this._usrEnumArrayField = null;
		}
		else
		{
			// This is a fresh array, so later changes to the list do not affect the field.
			this._usrEnumArrayField = new Enumeration[val.size()];
			for (int i = 0; i < val.size(); i++)
				this._usrEnumArrayField[i] = val.get(i);
			this._fieldBitmask[0] |= 0x1000;
		}
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the enumArrayField 
     * 
     * @return The field's current value, or null if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField()
	{
		return _usrEnumArrayField;
	}
	
    /**
     * {@inheritDoc}
     * <p/>
     * This method is guaranteed to return a non null value (e.g if the field is currently null, this
     * method will return {@link Enumeration#EMPTY_ARRAY}).
     */
	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull()
	{
		final Enumeration[] val = getEnumArrayField();
		// The live array is returned, so writing to it changes this field. The empty constant is
		// shared.
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Return the contents of the enumArrayField inside an XIndexedList. This is useful for cases
     * where list operations are required.
     * 
     * @return An XIndexedList of Enumeration items that contain the field's values
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList()
	{
		Enumeration[] val = getEnumArrayField();
		com.prilavia.lang.XIndexedList<Enumeration> list = null;
		// The list is a new container filled from the array. Adding to or removing from it does
		// not change the field.
		if (_usrEnumArrayField != null)
		{
			list = new com.prilavia.lang.XIndexedList<Enumeration>(_usrEnumArrayField.length);
			for (int i = 0; i < _usrEnumArrayField.length; i++)
				list.add(_usrEnumArrayField[i]); 
		}
		else
		{
			list = new com.prilavia.lang.XIndexedList<Enumeration>(0);
		}
		return list;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Return an iterator to iterate the values of the array. 
     * 
     * @return the XIterator that will iterate over the items in the array.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator()
	{
		// An unset field iterates as empty, never null.
		return new com.prilavia.lang.XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the enumArrayField . After clearing, getEnumArrayField() will return null
     */
	@Override
    public final void clearEnumArrayField()
    {
		this._usrEnumArrayField = null;
		this._fieldBitmask[0] &= ~0x1000;
    }
    /*
	 * Field _usrEnumWithZeroArrayField (EnumerationWithZero)
	 */
	private EnumerationWithZero[] _usrEnumWithZeroArrayField;
	public static final int getEnumWithZeroArrayFieldFieldId()
	{
		return 5;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the enumWithZeroArrayField to the provided value (EnumerationWithZero array)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroArrayField")
	public final void setEnumWithZeroArrayField(final EnumerationWithZero[] val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrEnumWithZeroArrayField = val;
		if (val != null) this._fieldBitmask[0] |= 0x2000; else this._fieldBitmask[0] &= ~0x2000;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will populate the value of enumWithZeroArrayField using the provided iterator. Note,
     * during processing the iterator will be iterated twice, once to obtain the count of values,
     * and the second to populate the array content
     * 
     * @param val The iterator to use when populating the enumWithZeroArrayField field
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumWithZeroArrayFieldFrom(final com.prilavia.lang.XIterator<EnumerationWithZero> val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setEnumWithZeroArrayField(null);
       		return;
        }
        
        // Check if the value is empty.
        val.toFirst();
        if (!val.hasNext())
        {
            setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }
        
        // Enumerate to collect array items.
        EnumerationWithZero[] vArray;
    	if (val instanceof com.prilavia.lang.XArrayIterator<?>)
    	{
    		// Use the backing array directly unless the iterator covers only part of it.
    		final com.prilavia.lang.XArrayIterator<EnumerationWithZero> a = (com.prilavia.lang.XArrayIterator<EnumerationWithZero>)val;
    		vArray = a.array();
    		if (vArray.length != a.length())
    		{
    			vArray = new EnumerationWithZero[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
    	}
    	else 
    	{
    		int len = 0;
    		while(val.hasNext())
    		{
                val.next();
                len++;
            }

            // Setup the array.
            vArray = new EnumerationWithZero[len];
    
            // Copy values.
            val.toFirst();
            for(int i = 0; i < len; i++)
            	vArray[i] = val.next();
            val.toFirst();
    	}

        // Set EnumerationWithZero array field.
        setEnumWithZeroArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will add an entry to the enumWithZeroArrayField array value. This method should be called as 
     * many times as needed to build the new array value.
     * 
     * @param val The value to append to enumWithZeroArrayField
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addEnumWithZeroArrayField(final EnumerationWithZero val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        EnumerationWithZero[] vArray = null;
        if (_usrEnumWithZeroArrayField == null)
        {
           	vArray = new EnumerationWithZero[1];
           	vArray[0] = val;
        }
        else
        {
           	vArray = new EnumerationWithZero[_usrEnumWithZeroArrayField.length + 1];
           	System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
           	vArray[vArray.length - 1] = val;
        }
    	setEnumWithZeroArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Set the enumWithZeroArrayField using the values from the specified list.
     * 
     * @param val The list of EnumerationWithZero that contains the new contents of this array field
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumWithZeroArrayFieldList(final java.util.List<EnumerationWithZero> val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		if (val == null || val.isEmpty())
		{
			this._fieldBitmask[0] &= ~0x2000;
    		this._usrEnumWithZeroArrayField = null;
		}
		else
		{
			this._usrEnumWithZeroArrayField = new EnumerationWithZero[val.size()];
			for (int i = 0; i < val.size(); i++)
				this._usrEnumWithZeroArrayField[i] = val.get(i);
			this._fieldBitmask[0] |= 0x2000;
		}
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the enumWithZeroArrayField 
     * 
     * @return The field's current value, or null if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final EnumerationWithZero[] getEnumWithZeroArrayField()
	{
		return _usrEnumWithZeroArrayField;
	}
	
    /**
     * {@inheritDoc}
     * <p/>
     * This method is guaranteed to return a non null value (e.g if the field is currently null, this
     * method will return {@link EnumerationWithZero#EMPTY_ARRAY}).
     */
	@Override
	public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull()
	{
		final EnumerationWithZero[] val = getEnumWithZeroArrayField();
		return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Return the contents of the enumWithZeroArrayField inside an XIndexedList. This is useful for cases
     * where list operations are required.
     * 
     * @return An XIndexedList of EnumerationWithZero items that contain the field's values
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList()
	{
		EnumerationWithZero[] val = getEnumWithZeroArrayField();
		com.prilavia.lang.XIndexedList<EnumerationWithZero> list = null;
		if (_usrEnumWithZeroArrayField != null)
		{
			list = new com.prilavia.lang.XIndexedList<EnumerationWithZero>(_usrEnumWithZeroArrayField.length);
			for (int i = 0; i < _usrEnumWithZeroArrayField.length; i++)
				list.add(_usrEnumWithZeroArrayField[i]); 
		}
		else
		{
			list = new com.prilavia.lang.XIndexedList<EnumerationWithZero>(0);
		}
		return list;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Return an iterator to iterate the values of the array. 
     * 
     * @return the XIterator that will iterate over the items in the array.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator()
	{
		return new com.prilavia.lang.XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the enumWithZeroArrayField . After clearing, getEnumWithZeroArrayField() will return null
     */
	@Override
    public final void clearEnumWithZeroArrayField()
    {
		this._usrEnumWithZeroArrayField = null;
		this._fieldBitmask[0] &= ~0x2000;
    }
    /*
	 * Field _usrBooleanArrayField (boolean)
	 */
	private boolean[] _usrBooleanArrayField;
	public static final int getBooleanArrayFieldFieldId()
	{
		return 7;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the booleanArrayField to the provided value (boolean array)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(final boolean[] val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrBooleanArrayField = val;
		if (val != null) this._fieldBitmask[0] |= 0x4000; else this._fieldBitmask[0] &= ~0x4000;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will populate the value of booleanArrayField using the provided iterator. Note,
     * during processing the iterator will be iterated twice, once to obtain the count of values,
     * and the second to populate the array content
     * 
     * @param val The iterator to use when populating the booleanArrayField field
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setBooleanArrayField(null);
       		return;
        }
        
        // Check if the value is empty.
        val.toFirst();
        if (!val.hasNext())
        {
            // The shared empty constant is stored, and the field counts as present.
            setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        
        // Enumerate to collect array items.
        boolean[] vArray;
    	if (val instanceof com.prilavia.lang.XBooleanArrayIterator)
    	{
    		// Use the backing array directly unless the iterator covers only part of it.
    		final com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator)val;
    		// When the iterator covers the whole array, this array is stored directly, not copied.
    		vArray = a.array();
    		if (vArray.length != a.length())
    		{
    			vArray = new boolean[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
    	}
    	else 
    	{
    		int len = 0;
    		while(val.hasNext())
    		{
                val.next();
                len++;
            }

            // Setup the array.
            vArray = new boolean[len];
    
            // Copy values.
            val.toFirst();
            for(int i = 0; i < len; i++)
            	vArray[i] = val.next();
            val.toFirst();
    	}

        // Set boolean array field.
        setBooleanArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will add an entry to the booleanArrayField array value. This method should be called as 
     * many times as needed to build the new array value.
     * 
     * @param val The value to append to booleanArrayField
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addBooleanArrayField(final boolean val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        boolean[] vArray = null;
        if (_usrBooleanArrayField == null)
        {
           	vArray = new boolean[1];
           	vArray[0] = val;
        }
        else
        {
           	vArray = new boolean[_usrBooleanArrayField.length + 1];
           	System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
           	vArray[vArray.length - 1] = val;
        }
    	setBooleanArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the booleanArrayField 
     * 
     * @return The field's current value, or null if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField()
	{
		return _usrBooleanArrayField;
	}
	
    /**
     * {@inheritDoc}
     * <p/>
     * This method is guaranteed to return a non null value (e.g if the field is currently null, this
     * method will return {@link com.prilavia.adm.runtime.AdmRuntime#EMPTY_BOOLEAN_ARRAY}).
     */
	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull()
	{
		final boolean[] val = getBooleanArrayField();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Return an iterator to iterate the values of the array. 
     * 
     * @return the XIterator that will iterate over the items in the array.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator()
	{
		return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the booleanArrayField . After clearing, getBooleanArrayField() will return null
     */
	@Override
    public final void clearBooleanArrayField()
    {
		this._usrBooleanArrayField = null;
		this._fieldBitmask[0] &= ~0x4000;
    }
    /*
	 * Field _usrByteArrayField (byte)
	 */
	private byte[] _usrByteArrayField;
	public static final int getByteArrayFieldFieldId()
	{
		return 9;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the byteArrayField to the provided value (byte array)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
	public final void setByteArrayField(final byte[] val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrByteArrayField = val;
		if (val != null) this._fieldBitmask[0] |= 0x8000; else this._fieldBitmask[0] &= ~0x8000;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will populate the value of byteArrayField using the provided iterator. Note,
     * during processing the iterator will be iterated twice, once to obtain the count of values,
     * and the second to populate the array content
     * 
     * @param val The iterator to use when populating the byteArrayField field
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setByteArrayField(null);
       		return;
        }
        
        // Check if the value is empty.
        val.toFirst();
        if (!val.hasNext())
        {
            setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        
        // Enumerate to collect array items.
        byte[] vArray;
    	if (val instanceof com.prilavia.lang.XByteArrayIterator)
    	{
    		// Use the backing array directly unless the iterator covers only part of it.
    		final com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator)val;
    		vArray = a.array();
    		if (vArray.length != a.length())
    		{
    			vArray = new byte[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
    	}
    	else 
    	{
    		int len = 0;
    		while(val.hasNext())
    		{
                val.next();
                len++;
            }

            // Setup the array.
            vArray = new byte[len];
    
            // Copy values.
            val.toFirst();
            for(int i = 0; i < len; i++)
            	vArray[i] = val.next();
            val.toFirst();
    	}

        // Set byte array field.
        setByteArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will add an entry to the byteArrayField array value. This method should be called as 
     * many times as needed to build the new array value.
     * 
     * @param val The value to append to byteArrayField
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addByteArrayField(final byte val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        byte[] vArray = null;
        if (_usrByteArrayField == null)
        {
           	vArray = new byte[1];
           	vArray[0] = val;
        }
        else
        {
           	vArray = new byte[_usrByteArrayField.length + 1];
           	System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
           	vArray[vArray.length - 1] = val;
        }
    	setByteArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the byteArrayField 
     * 
     * @return The field's current value, or null if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField()
	{
		return _usrByteArrayField;
	}
	
    /**
     * {@inheritDoc}
     * <p/>
     * This method is guaranteed to return a non null value (e.g if the field is currently null, this
     * method will return {@link com.prilavia.adm.runtime.AdmRuntime#EMPTY_BYTE_ARRAY}).
     */
	@Override
	public final byte[] getByteArrayFieldEmptyIfNull()
	{
		final byte[] val = getByteArrayField();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Return an iterator to iterate the values of the array. 
     * 
     * @return the XIterator that will iterate over the items in the array.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator()
	{
		return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the byteArrayField . After clearing, getByteArrayField() will return null
     */
	@Override
    public final void clearByteArrayField()
    {
		this._usrByteArrayField = null;
		this._fieldBitmask[0] &= ~0x8000;
    }
    /*
	 * Field _usrShortArrayField (short)
	 */
	private short[] _usrShortArrayField;
	public static final int getShortArrayFieldFieldId()
	{
		return 11;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the shortArrayField to the provided value (short array)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
	public final void setShortArrayField(final short[] val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrShortArrayField = val;
		if (val != null) this._fieldBitmask[0] |= 0x10000; else this._fieldBitmask[0] &= ~0x10000;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will populate the value of shortArrayField using the provided iterator. Note,
     * during processing the iterator will be iterated twice, once to obtain the count of values,
     * and the second to populate the array content
     * 
     * @param val The iterator to use when populating the shortArrayField field
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setShortArrayField(null);
       		return;
        }
        
        // Check if the value is empty.
        val.toFirst();
        if (!val.hasNext())
        {
            setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        
        // Enumerate to collect array items.
        short[] vArray;
    	if (val instanceof com.prilavia.lang.XShortArrayIterator)
    	{
    		// Use the backing array directly unless the iterator covers only part of it.
    		final com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator)val;
    		vArray = a.array();
    		if (vArray.length != a.length())
    		{
    			vArray = new short[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
    	}
    	else 
    	{
    		int len = 0;
    		while(val.hasNext())
    		{
                val.next();
                len++;
            }

            // Setup the array.
            vArray = new short[len];
    
            // Copy values.
            val.toFirst();
            for(int i = 0; i < len; i++)
            	vArray[i] = val.next();
            val.toFirst();
    	}

        // Set short array field.
        setShortArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will add an entry to the shortArrayField array value. This method should be called as 
     * many times as needed to build the new array value.
     * 
     * @param val The value to append to shortArrayField
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addShortArrayField(final short val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        short[] vArray = null;
        if (_usrShortArrayField == null)
        {
           	vArray = new short[1];
           	vArray[0] = val;
        }
        else
        {
           	vArray = new short[_usrShortArrayField.length + 1];
           	System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
           	vArray[vArray.length - 1] = val;
        }
    	setShortArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the shortArrayField 
     * 
     * @return The field's current value, or null if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField()
	{
		return _usrShortArrayField;
	}
	
    /**
     * {@inheritDoc}
     * <p/>
     * This method is guaranteed to return a non null value (e.g if the field is currently null, this
     * method will return {@link com.prilavia.adm.runtime.AdmRuntime#EMPTY_SHORT_ARRAY}).
     */
	@Override
	public final short[] getShortArrayFieldEmptyIfNull()
	{
		final short[] val = getShortArrayField();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Return an iterator to iterate the values of the array. 
     * 
     * @return the XIterator that will iterate over the items in the array.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator()
	{
		return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the shortArrayField . After clearing, getShortArrayField() will return null
     */
	@Override
    public final void clearShortArrayField()
    {
		this._usrShortArrayField = null;
		this._fieldBitmask[0] &= ~0x10000;
    }
    /*
	 * Field _usrIntArrayField (int)
	 */
	private int[] _usrIntArrayField;
	public static final int getIntArrayFieldFieldId()
	{
		return 13;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the intArrayField to the provided value (int array)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
	public final void setIntArrayField(final int[] val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrIntArrayField = val;
		if (val != null) this._fieldBitmask[0] |= 0x20000; else this._fieldBitmask[0] &= ~0x20000;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will populate the value of intArrayField using the provided iterator. Note,
     * during processing the iterator will be iterated twice, once to obtain the count of values,
     * and the second to populate the array content
     * 
     * @param val The iterator to use when populating the intArrayField field
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setIntArrayField(null);
       		return;
        }
        
        // Check if the value is empty.
        val.toFirst();
        if (!val.hasNext())
        {
            setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        
        // Enumerate to collect array items.
        int[] vArray;
    	if (val instanceof com.prilavia.lang.XIntArrayIterator)
    	{
    		// Use the backing array directly unless the iterator covers only part of it.
    		final com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator)val;
    		vArray = a.array();
    		if (vArray.length != a.length())
    		{
    			vArray = new int[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
    	}
    	else 
    	{
    		int len = 0;
    		while(val.hasNext())
    		{
                val.next();
                len++;
            }

            // Setup the array.
            vArray = new int[len];
    
            // Copy values.
            val.toFirst();
            for(int i = 0; i < len; i++)
            	vArray[i] = val.next();
            val.toFirst();
    	}

        // Set int array field.
        setIntArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will add an entry to the intArrayField array value. This method should be called as 
     * many times as needed to build the new array value.
     * 
     * @param val The value to append to intArrayField
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addIntArrayField(final int val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        int[] vArray = null;
        if (_usrIntArrayField == null)
        {
           	vArray = new int[1];
           	vArray[0] = val;
        }
        else
        {
           	vArray = new int[_usrIntArrayField.length + 1];
           	System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
           	vArray[vArray.length - 1] = val;
        }
    	setIntArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the intArrayField 
     * 
     * @return The field's current value, or null if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField()
	{
		return _usrIntArrayField;
	}
	
    /**
     * {@inheritDoc}
     * <p/>
     * This method is guaranteed to return a non null value (e.g if the field is currently null, this
     * method will return {@link com.prilavia.adm.runtime.AdmRuntime#EMPTY_INT_ARRAY}).
     */
	@Override
	public final int[] getIntArrayFieldEmptyIfNull()
	{
		final int[] val = getIntArrayField();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Return an iterator to iterate the values of the array. 
     * 
     * @return the XIterator that will iterate over the items in the array.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator()
	{
		return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the intArrayField . After clearing, getIntArrayField() will return null
     */
	@Override
    public final void clearIntArrayField()
    {
		this._usrIntArrayField = null;
		this._fieldBitmask[0] &= ~0x20000;
    }
    /*
	 * Field _usrLongArrayField (long)
	 */
	private long[] _usrLongArrayField;
	public static final int getLongArrayFieldFieldId()
	{
		return 15;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the longArrayField to the provided value (long array)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
	public final void setLongArrayField(final long[] val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrLongArrayField = val;
		if (val != null) this._fieldBitmask[0] |= 0x40000; else this._fieldBitmask[0] &= ~0x40000;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will populate the value of longArrayField using the provided iterator. Note,
     * during processing the iterator will be iterated twice, once to obtain the count of values,
     * and the second to populate the array content
     * 
     * @param val The iterator to use when populating the longArrayField field
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setLongArrayField(null);
       		return;
        }
        
        // Check if the value is empty.
        val.toFirst();
        if (!val.hasNext())
        {
            setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        
        // Enumerate to collect array items.
        long[] vArray;
    	if (val instanceof com.prilavia.lang.XLongArrayIterator)
    	{
    		// Use the backing array directly unless the iterator covers only part of it.
    		final com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator)val;
    		vArray = a.array();
    		if (vArray.length != a.length())
    		{
    			vArray = new long[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
    	}
    	else 
    	{
    		int len = 0;
    		while(val.hasNext())
    		{
                val.next();
                len++;
            }

            // Setup the array.
            vArray = new long[len];
    
            // Copy values.
            val.toFirst();
            for(int i = 0; i < len; i++)
            	vArray[i] = val.next();
            val.toFirst();
    	}

        // Set long array field.
        setLongArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will add an entry to the longArrayField array value. This method should be called as 
     * many times as needed to build the new array value.
     * 
     * @param val The value to append to longArrayField
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addLongArrayField(final long val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        long[] vArray = null;
        if (_usrLongArrayField == null)
        {
           	vArray = new long[1];
           	vArray[0] = val;
        }
        else
        {
           	vArray = new long[_usrLongArrayField.length + 1];
           	System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
           	vArray[vArray.length - 1] = val;
        }
    	setLongArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the longArrayField 
     * 
     * @return The field's current value, or null if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField()
	{
		return _usrLongArrayField;
	}
	
    /**
     * {@inheritDoc}
     * <p/>
     * This method is guaranteed to return a non null value (e.g if the field is currently null, this
     * method will return {@link com.prilavia.adm.runtime.AdmRuntime#EMPTY_LONG_ARRAY}).
     */
	@Override
	public final long[] getLongArrayFieldEmptyIfNull()
	{
		final long[] val = getLongArrayField();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Return an iterator to iterate the values of the array. 
     * 
     * @return the XIterator that will iterate over the items in the array.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator()
	{
		return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the longArrayField . After clearing, getLongArrayField() will return null
     */
	@Override
    public final void clearLongArrayField()
    {
		this._usrLongArrayField = null;
		this._fieldBitmask[0] &= ~0x40000;
    }
    /*
	 * Field _usrFloatArrayField (float)
	 */
	private float[] _usrFloatArrayField;
	public static final int getFloatArrayFieldFieldId()
	{
		return 17;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the floatArrayField to the provided value (float array)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
	public final void setFloatArrayField(final float[] val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrFloatArrayField = val;
		if (val != null) this._fieldBitmask[0] |= 0x80000; else this._fieldBitmask[0] &= ~0x80000;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will populate the value of floatArrayField using the provided iterator. Note,
     * during processing the iterator will be iterated twice, once to obtain the count of values,
     * and the second to populate the array content
     * 
     * @param val The iterator to use when populating the floatArrayField field
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setFloatArrayField(null);
       		return;
        }
        
        // Check if the value is empty.
        val.toFirst();
        if (!val.hasNext())
        {
            setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        
        // Enumerate to collect array items.
        float[] vArray;
    	if (val instanceof com.prilavia.lang.XFloatArrayIterator)
    	{
    		// Use the backing array directly unless the iterator covers only part of it.
    		final com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator)val;
    		vArray = a.array();
    		if (vArray.length != a.length())
    		{
    			vArray = new float[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
    	}
    	else 
    	{
    		int len = 0;
    		while(val.hasNext())
    		{
                val.next();
                len++;
            }

            // Setup the array.
            vArray = new float[len];
    
            // Copy values.
            val.toFirst();
            for(int i = 0; i < len; i++)
            	vArray[i] = val.next();
            val.toFirst();
    	}

        // Set float array field.
        setFloatArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will add an entry to the floatArrayField array value. This method should be called as 
     * many times as needed to build the new array value.
     * 
     * @param val The value to append to floatArrayField
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addFloatArrayField(final float val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        float[] vArray = null;
        if (_usrFloatArrayField == null)
        {
           	vArray = new float[1];
           	vArray[0] = val;
        }
        else
        {
           	vArray = new float[_usrFloatArrayField.length + 1];
           	System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
           	vArray[vArray.length - 1] = val;
        }
    	setFloatArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the floatArrayField 
     * 
     * @return The field's current value, or null if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField()
	{
		return _usrFloatArrayField;
	}
	
    /**
     * {@inheritDoc}
     * <p/>
     * This method is guaranteed to return a non null value (e.g if the field is currently null, this
     * method will return {@link com.prilavia.adm.runtime.AdmRuntime#EMPTY_FLOAT_ARRAY}).
     */
	@Override
	public final float[] getFloatArrayFieldEmptyIfNull()
	{
		final float[] val = getFloatArrayField();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Return an iterator to iterate the values of the array. 
     * 
     * @return the XIterator that will iterate over the items in the array.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator()
	{
		return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the floatArrayField . After clearing, getFloatArrayField() will return null
     */
	@Override
    public final void clearFloatArrayField()
    {
		this._usrFloatArrayField = null;
		this._fieldBitmask[0] &= ~0x80000;
    }
    /*
	 * Field _usrDoubleArrayField (double)
	 */
	private double[] _usrDoubleArrayField;
	public static final int getDoubleArrayFieldFieldId()
	{
		return 19;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the doubleArrayField to the provided value (double array)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(final double[] val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrDoubleArrayField = val;
		if (val != null) this._fieldBitmask[0] |= 0x100000; else this._fieldBitmask[0] &= ~0x100000;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will populate the value of doubleArrayField using the provided iterator. Note,
     * during processing the iterator will be iterated twice, once to obtain the count of values,
     * and the second to populate the array content
     * 
     * @param val The iterator to use when populating the doubleArrayField field
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setDoubleArrayField(null);
       		return;
        }
        
        // Check if the value is empty.
        val.toFirst();
        if (!val.hasNext())
        {
            setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        
        // Enumerate to collect array items.
        double[] vArray;
    	if (val instanceof com.prilavia.lang.XDoubleArrayIterator)
    	{
    		// Use the backing array directly unless the iterator covers only part of it.
    		final com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator)val;
    		vArray = a.array();
    		if (vArray.length != a.length())
    		{
    			vArray = new double[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
    	}
    	else 
    	{
    		int len = 0;
    		while(val.hasNext())
    		{
                val.next();
                len++;
            }

            // Setup the array.
            vArray = new double[len];
    
            // Copy values.
            val.toFirst();
            for(int i = 0; i < len; i++)
            	vArray[i] = val.next();
            val.toFirst();
    	}

        // Set double array field.
        setDoubleArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will add an entry to the doubleArrayField array value. This method should be called as 
     * many times as needed to build the new array value.
     * 
     * @param val The value to append to doubleArrayField
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addDoubleArrayField(final double val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        double[] vArray = null;
        if (_usrDoubleArrayField == null)
        {
           	vArray = new double[1];
           	vArray[0] = val;
        }
        else
        {
           	vArray = new double[_usrDoubleArrayField.length + 1];
           	System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
           	vArray[vArray.length - 1] = val;
        }
    	setDoubleArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the doubleArrayField 
     * 
     * @return The field's current value, or null if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField()
	{
		return _usrDoubleArrayField;
	}
	
    /**
     * {@inheritDoc}
     * <p/>
     * This method is guaranteed to return a non null value (e.g if the field is currently null, this
     * method will return {@link com.prilavia.adm.runtime.AdmRuntime#EMPTY_DOUBLE_ARRAY}).
     */
	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull()
	{
		final double[] val = getDoubleArrayField();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Return an iterator to iterate the values of the array. 
     * 
     * @return the XIterator that will iterate over the items in the array.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator()
	{
		return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the doubleArrayField . After clearing, getDoubleArrayField() will return null
     */
	@Override
    public final void clearDoubleArrayField()
    {
		this._usrDoubleArrayField = null;
		this._fieldBitmask[0] &= ~0x100000;
    }
    /*
	 * Field _usrStringField (String)
	 */
	private String _usrStringField;
	public static final int getStringFieldFieldId()
	{
		return 20;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the stringField to the provided value (String)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringField")
	public final void setStringField(final String val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrStringField = val;
		if (val != null) this._fieldBitmask[0] |= 0x200000; else this._fieldBitmask[0] &= ~0x200000;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the stringField 
     * 
     * @return The field's current value, or null if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField()
	{
		return this._usrStringField;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * This method will lend the value of the stringField to this field. The provided val (if 
     * it has been set) will be read and its value copied into the field. The source value will not 
     * be retained.
     * 
     * @param val The string value to lend to this field.
     * @throws IllegalArgumentException Thrown if the val is not immutable
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendStringField(final com.prilavia.lang.XString val)
	{
		if (val == null || !val.isInitialized() || val.isNull())
		{
			setStringField((String)null);
		}
		else
		{
			// Only an immutable XString is accepted. An uninitialized or null XString clears the
			// field instead of throwing.
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			setStringField(val.getValue());
		}
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * This method will set the stringField using the textual representation
     * of the specified <b>val</b>.
     *
     * @param val The long to convert to a string value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringFieldFrom(final long val)
	{
		// This stores the decimal text of the value. For example, -42 is stored as "-42".
		setStringField(String.valueOf(val));
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * This method will return an immutable XString containing an accurate representation of the String field.
     * Note that XString is not thread safe and should be copied if it needs to be retained
     * 
     * @return An immutable XString wrapping the string field or null if the field does not have a value
     */
	@Override
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory)
	{
		final String val = getStringField();
		// This returns null when the field is unset, without calling the factory.
		return val != null ? factory.create(val, false) : null;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * This method will set the stringField using the textual representation
     * of the specified <b>val</b>.
     *
     * @param val The XString to convert to a string value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringFieldFrom(final com.prilavia.lang.XString val)
	{
		setStringField(val != null ? val.getValue() : null);
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * This method will assignt the string field value to the provided val
     * 
     * @param val the XString to which the string field's value is assigned.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getStringFieldTo(final com.prilavia.lang.XString val)
	{
		// This writes null into val when the field is unset.
		val.setValue(getStringField());
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the field as an XString. Note this is an unsafe method
     * and mutating returned string will not change the string
     * field 
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getStringFieldUnsafe()
	{
		return com.prilavia.lang.XString.create(getStringField());
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the stringField . After clearing, hasStringField() will return false an getStringField() will return null or the default value
     */
	@Override
    public final void clearStringField()
    {
		this._usrStringField = null;
		this._fieldBitmask[0] &= ~0x200000;
    }

    /**
     * {@inheritDoc}
     */
    /**
     * Check whether this field is set.
     * 
     * @return True if the field is set, false otherwise
     */
	@Override
    public final boolean hasStringField()
    {
        return (this._fieldBitmask[0] & 0x200000) == 0x200000;
    }
    /*
	 * Field _usrPooledStringField (String)
	 */
	private String _usrPooledStringField;
	public static final int getPooledStringFieldFieldId()
	{
		// The field ID is 32718, outside the 2 to 33 range of the other fields.
		return 32718;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the pooledStringField to the provided value (String)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
	public final void setPooledStringField(final String val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrPooledStringField = val;
		if (val != null) this._fieldBitmask[0] |= 0x400000; else this._fieldBitmask[0] &= ~0x400000;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the pooledStringField 
     * 
     * @return The field's current value, or null if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getPooledStringField()
	{
		return this._usrPooledStringField;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * This method will lend the value of the pooledStringField to this field. The provided val (if 
     * it has been set) will be read and its value copied into the field. The source value will not 
     * be retained.
     * 
     * @param val The string value to lend to this field.
     * @throws IllegalArgumentException Thrown if the val is not immutable
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendPooledStringField(final com.prilavia.lang.XString val)
	{
		if (val == null || !val.isInitialized() || val.isNull())
		{
			setPooledStringField((String)null);
		}
		else
		{
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			setPooledStringField(val.getValue());
		}
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * This method will set the pooledStringField using the textual representation
     * of the specified <b>val</b>.
     *
     * @param val The long to convert to a string value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPooledStringFieldFrom(final long val)
	{
		setPooledStringField(String.valueOf(val));
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * This method will return an immutable XString containing an accurate representation of the String field.
     * Note that XString is not thread safe and should be copied if it needs to be retained
     * 
     * @return An immutable XString wrapping the string field or null if the field does not have a value
     */
	@Override
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory)
	{
		final String val = getPooledStringField();
		return val != null ? factory.create(val, false) : null;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * This method will set the pooledStringField using the textual representation
     * of the specified <b>val</b>.
     *
     * @param val The XString to convert to a string value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPooledStringFieldFrom(final com.prilavia.lang.XString val)
	{
		setPooledStringField(val != null ? val.getValue() : null);
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * This method will assignt the string field value to the provided val
     * 
     * @param val the XString to which the string field's value is assigned.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getPooledStringFieldTo(final com.prilavia.lang.XString val)
	{
		val.setValue(getPooledStringField());
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the field as an XString. Note this is an unsafe method
     * and mutating returned string will not change the string
     * field 
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getPooledStringFieldUnsafe()
	{
		return com.prilavia.lang.XString.create(getPooledStringField());
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the pooledStringField . After clearing, hasPooledStringField() will return false an getPooledStringField() will return null or the default value
     */
	@Override
    public final void clearPooledStringField()
    {
		this._usrPooledStringField = null;
		this._fieldBitmask[0] &= ~0x400000;
    }

    /**
     * {@inheritDoc}
     */
    /**
     * Check whether this field is set.
     * 
     * @return True if the field is set, false otherwise
     */
	@Override
    public final boolean hasPooledStringField()
    {
        return (this._fieldBitmask[0] & 0x400000) == 0x400000;
    }
    /*
	 * Field _usrStringArrayField (String)
	 */
	private String[] _usrStringArrayField;
	public static final int getStringArrayFieldFieldId()
	{
		return 21;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the stringArrayField to the provided value (String array)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
	public final void setStringArrayField(final String[] val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrStringArrayField = val;
		if (val != null) this._fieldBitmask[0] |= 0x800000; else this._fieldBitmask[0] &= ~0x800000;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will populate the value of stringArrayField using the provided iterator. Note,
     * during processing the iterator will be iterated twice, once to obtain the count of values,
     * and the second to populate the array content
     * 
     * @param val The iterator to use when populating the stringArrayField field
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringArrayFieldFrom(final com.prilavia.lang.XIterator<String> val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setStringArrayField(null);
       		return;
        }
        
        // Check if the value is empty.
        val.toFirst();
        if (!val.hasNext())
        {
            // The shared empty constant is stored, and the field counts as present.
            setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        
        // Enumerate to collect array items.
        String[] vArray;
    	if (val instanceof com.prilavia.lang.XStringArrayIterator)
    	{
    		// Use the backing array directly unless the iterator covers only part of it.
    		final com.prilavia.lang.XStringArrayIterator a = (com.prilavia.lang.XStringArrayIterator)val;
    		// This stores the iterator's backing array directly when it spans the whole array, so
    		// it shares storage with the caller.
    		vArray = a.array();
    		if (vArray.length != a.length())
    		{
    			vArray = new String[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
    	}
    	else 
    	{
    		int len = 0;
    		while(val.hasNext())
    		{
                val.next();
                len++;
            }

            // Setup the array.
            vArray = new String[len];
    
            // Copy values.
            val.toFirst();
            for(int i = 0; i < len; i++)
            	vArray[i] = val.next();
            val.toFirst();
    	}

        // Set String array field.
        setStringArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will add an entry to the stringArrayField array value. This method should be called as 
     * many times as needed to build the new array value.
     * 
     * @param val The value to append to stringArrayField
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addStringArrayField(final String val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        String[] vArray = null;
        if (_usrStringArrayField == null)
        {
           	vArray = new String[1];
           	vArray[0] = val;
        }
        else
        {
           	vArray = new String[_usrStringArrayField.length + 1];
           	System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
           	vArray[vArray.length - 1] = val;
        }
    	setStringArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the stringArrayField 
     * 
     * @return The field's current value, or null if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField()
	{
		return _usrStringArrayField;
	}
	
    /**
     * {@inheritDoc}
     * <p/>
     * This method is guaranteed to return a non null value (e.g if the field is currently null, this
     * method will return {@link com.prilavia.adm.runtime.AdmRuntime#EMPTY_STRING_ARRAY}).
     */
	@Override
	public final String[] getStringArrayFieldEmptyIfNull()
	{
		final String[] val = getStringArrayField();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Return an iterator to iterate the values of the array. 
     * 
     * @return the XIterator that will iterate over the items in the array.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator()
	{
		return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the stringArrayField . After clearing, getStringArrayField() will return null
     */
	@Override
    public final void clearStringArrayField()
    {
		this._usrStringArrayField = null;
		this._fieldBitmask[0] &= ~0x800000;
    }
    /*
	 * Field _usrDateArrayField (Date)
	 */
	private Date[] _usrDateArrayField;
	public static final int getDateArrayFieldFieldId()
	{
		return 29;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the dateArrayField to the provided value (Date array)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
	public final void setDateArrayField(final Date[] val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrDateArrayField = val;
		if (val != null) this._fieldBitmask[0] |= 0x1000000; else this._fieldBitmask[0] &= ~0x1000000;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will populate the value of dateArrayField using the provided iterator. Note,
     * during processing the iterator will be iterated twice, once to obtain the count of values,
     * and the second to populate the array content
     * 
     * @param val The iterator to use when populating the dateArrayField field
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDateArrayFieldFrom(final com.prilavia.lang.XIterator<Date> val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setDateArrayField(null);
       		return;
        }
        
        // Check if the value is empty.
        val.toFirst();
        if (!val.hasNext())
        {
            setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        
        // Enumerate to collect array items.
        Date[] vArray;
    	if (val instanceof com.prilavia.lang.XDateArrayIterator)
    	{
    		// Use the backing array directly unless the iterator covers only part of it.
    		final com.prilavia.lang.XDateArrayIterator a = (com.prilavia.lang.XDateArrayIterator)val;
    		vArray = a.array();
    		if (vArray.length != a.length())
    		{
    			vArray = new Date[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
    	}
    	else 
    	{
    		int len = 0;
    		while(val.hasNext())
    		{
                val.next();
                len++;
            }

            // Setup the array.
            vArray = new Date[len];
    
            // Copy values.
            val.toFirst();
            for(int i = 0; i < len; i++)
            	vArray[i] = val.next();
            val.toFirst();
    	}

        // Set Date array field.
        setDateArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will add an entry to the dateArrayField array value. This method should be called as 
     * many times as needed to build the new array value.
     * 
     * @param val The value to append to dateArrayField
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addDateArrayField(final Date val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        Date[] vArray = null;
        if (_usrDateArrayField == null)
        {
           	vArray = new Date[1];
           	vArray[0] = val;
        }
        else
        {
           	vArray = new Date[_usrDateArrayField.length + 1];
           	System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
           	vArray[vArray.length - 1] = val;
        }
    	setDateArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the dateArrayField 
     * 
     * @return The field's current value, or null if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Date[] getDateArrayField()
	{
		return _usrDateArrayField;
	}
	
    /**
     * {@inheritDoc}
     * <p/>
     * This method is guaranteed to return a non null value (e.g if the field is currently null, this
     * method will return {@link com.prilavia.adm.runtime.AdmRuntime#EMPTY_DATE_ARRAY}).
     */
	@Override
	public final Date[] getDateArrayFieldEmptyIfNull()
	{
		final Date[] val = getDateArrayField();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Return an iterator to iterate the values of the array. 
     * 
     * @return the XIterator that will iterate over the items in the array.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator()
	{
		return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the dateArrayField . After clearing, getDateArrayField() will return null
     */
	@Override
    public final void clearDateArrayField()
    {
		this._usrDateArrayField = null;
		this._fieldBitmask[0] &= ~0x1000000;
    }
    /*
	 * Field _usrCharArrayField (char)
	 */
	private char[] _usrCharArrayField;
	public static final int getCharArrayFieldFieldId()
	{
		return 31;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the charArrayField to the provided value (char array)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
	public final void setCharArrayField(final char[] val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrCharArrayField = val;
		if (val != null) this._fieldBitmask[0] |= 0x2000000; else this._fieldBitmask[0] &= ~0x2000000;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will populate the value of charArrayField using the provided iterator. Note,
     * during processing the iterator will be iterated twice, once to obtain the count of values,
     * and the second to populate the array content
     * 
     * @param val The iterator to use when populating the charArrayField field
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setCharArrayField(null);
       		return;
        }
        
        // Check if the value is empty.
        val.toFirst();
        if (!val.hasNext())
        {
            setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        
        // Enumerate to collect array items.
        char[] vArray;
    	if (val instanceof com.prilavia.lang.XCharArrayIterator)
    	{
    		// Use the backing array directly unless the iterator covers only part of it.
    		final com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator)val;
    		vArray = a.array();
    		if (vArray.length != a.length())
    		{
    			vArray = new char[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
    	}
    	else 
    	{
    		int len = 0;
    		while(val.hasNext())
    		{
                val.next();
                len++;
            }

            // Setup the array.
            vArray = new char[len];
    
            // Copy values.
            val.toFirst();
            for(int i = 0; i < len; i++)
            	vArray[i] = val.next();
            val.toFirst();
    	}

        // Set char array field.
        setCharArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will add an entry to the charArrayField array value. This method should be called as 
     * many times as needed to build the new array value.
     * 
     * @param val The value to append to charArrayField
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCharArrayField(final char val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        char[] vArray = null;
        if (_usrCharArrayField == null)
        {
           	vArray = new char[1];
           	vArray[0] = val;
        }
        else
        {
           	vArray = new char[_usrCharArrayField.length + 1];
           	System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
           	vArray[vArray.length - 1] = val;
        }
    	setCharArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the charArrayField 
     * 
     * @return The field's current value, or null if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField()
	{
		return _usrCharArrayField;
	}
	
    /**
     * {@inheritDoc}
     * <p/>
     * This method is guaranteed to return a non null value (e.g if the field is currently null, this
     * method will return {@link com.prilavia.adm.runtime.AdmRuntime#EMPTY_CHAR_ARRAY}).
     */
	@Override
	public final char[] getCharArrayFieldEmptyIfNull()
	{
		final char[] val = getCharArrayField();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Return an iterator to iterate the values of the array. 
     * 
     * @return the XIterator that will iterate over the items in the array.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator()
	{
		return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the charArrayField . After clearing, getCharArrayField() will return null
     */
	@Override
    public final void clearCharArrayField()
    {
		this._usrCharArrayField = null;
		this._fieldBitmask[0] &= ~0x2000000;
    }
    /*
	 * Field _usrCurrencyArrayField (Currency)
	 */
	private Currency[] _usrCurrencyArrayField;
	public static final int getCurrencyArrayFieldFieldId()
	{
		return 33;
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Set the currencyArrayField to the provided value (Currency array)
     * 
     * @param val The field's value.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(final Currency[] val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		this._usrCurrencyArrayField = val;
		if (val != null) this._fieldBitmask[0] |= 0x4000000; else this._fieldBitmask[0] &= ~0x4000000;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will populate the value of currencyArrayField using the provided iterator. Note,
     * during processing the iterator will be iterated twice, once to obtain the count of values,
     * and the second to populate the array content
     * 
     * @param val The iterator to use when populating the currencyArrayField field
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCurrencyArrayFieldFrom(final com.prilavia.lang.XIterator<Currency> val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setCurrencyArrayField(null);
       		return;
        }
        
        // Check if the value is empty.
        val.toFirst();
        if (!val.hasNext())
        {
            setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        
        // Enumerate to collect array items.
        Currency[] vArray;
    	if (val instanceof com.prilavia.lang.XArrayIterator<?>)
    	{
    		// Use the backing array directly unless the iterator covers only part of it.
    		final com.prilavia.lang.XArrayIterator<Currency> a = (com.prilavia.lang.XArrayIterator<Currency>)val;
    		vArray = a.array();
    		if (vArray.length != a.length())
    		{
    			vArray = new Currency[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
    	}
    	else 
    	{
    		int len = 0;
    		while(val.hasNext())
    		{
                val.next();
                len++;
            }

            // Setup the array.
            vArray = new Currency[len];
    
            // Copy values.
            val.toFirst();
            for(int i = 0; i < len; i++)
            	vArray[i] = val.next();
            val.toFirst();
    	}

        // Set Currency array field.
        setCurrencyArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * This method will add an entry to the currencyArrayField array value. This method should be called as 
     * many times as needed to build the new array value.
     * 
     * @param val The value to append to currencyArrayField
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCurrencyArrayField(final Currency val)
	{
        if (this.readOnly) throw new IllegalStateException("node is read only");
        Currency[] vArray = null;
        if (_usrCurrencyArrayField == null)
        {
           	vArray = new Currency[1];
           	vArray[0] = val;
        }
        else
        {
           	vArray = new Currency[_usrCurrencyArrayField.length + 1];
           	System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
           	vArray[vArray.length - 1] = val;
        }
    	setCurrencyArrayField(vArray);
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Get the currencyArrayField 
     * 
     * @return The field's current value, or null if the field is not set or does not a default value
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField()
	{
		return _usrCurrencyArrayField;
	}
	
    /**
     * {@inheritDoc}
     * <p/>
     * This method is guaranteed to return a non null value (e.g if the field is currently null, this
     * method will return {@link com.prilavia.adm.runtime.AdmRuntime#EMPTY_CURRENCY_ARRAY}).
     */
	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull()
	{
		final Currency[] val = getCurrencyArrayField();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

    /**
     * {@inheritDoc}
     */
    /**
     * Return an iterator to iterate the values of the array. 
     * 
     * @return the XIterator that will iterate over the items in the array.
     */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator()
	{
		return new com.prilavia.lang.XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
	}
	
    /**
     * {@inheritDoc}
     */
    /**
     * Clear the currencyArrayField . After clearing, getCurrencyArrayField() will return null
     */
	@Override
    public final void clearCurrencyArrayField()
    {
		this._usrCurrencyArrayField = null;
		this._fieldBitmask[0] &= ~0x4000000;
    }
	/**
	 * Serialize an instance
	 * 
	 * @return A byte[] containing the serialization
	 * @throws RuntimeException Thrown if there is an issue with serialization
	 */
    public final byte[] serializeToByteArray()
   	{
       	java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
	    try
    	{
            Factory.mapper.writeValue(baos, this);
    		// This is the UTF-8 JSON produced by the mapper in Factory, with fields ordered by
    		// JsonPropertyOrder.
    		return baos.toByteArray();
    	}
    	catch (final Exception error)
    	{
    		if (error instanceof RuntimeException) throw (RuntimeException)error; else throw new RuntimeException(error);
    	}
    }
    
    /** 
     * {@inheritDoc}
     */
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
    	// This wraps a fresh array that nothing else references.
    	return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }
    
    /** 
     * {@inheritDoc}
     */
    public final boolean isBufferBacked()
    {
    	// The fields live on the Java heap, not in a serialized buffer.
    	return false;
    }
    
    /** 
     * {@inheritDoc}
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getSerializeToNativeLength()
    {
    	// The length is found by a full serialization. Calling this and then serializeToNative
    	// serializes twice.
    	return serializeToByteArray().length;
    }

    /** 
     * {@inheritDoc}
     */
    public final int serializeToNative(final long address, final int addressOffset)
    {
    	// The JSON bytes go through a temporary IOBuffer to native memory at address plus
    	// addressOffset. The return value is the byte count written, and the destination must have
    	// room for it.
    	final byte[] bytes = serializeToByteArray();
    	final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
    	buf.getBufferUnsafe().put(bytes, 0, bytes.length);
    	com.prilavia.util.UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
    	buf.dispose();
		return bytes.length;
    }

	/**
	 * Deserialize an instance from a byte array
	 * 
	 * @param array The serialized JSON bytes to deserialize into this instance
	 * 
	 * @return Deserialized instance
	 * @throws RuntimeException Thrown if there is an issue with deserialization
     */
    public final AllEmbeddedAdmFieldTypes deserializeFromByteArray(final byte[] array)
	{
    	try
    	{
    		String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
    		clearContent();
            // Clearing first matters because readValue with withValueToUpdate merges into this
            // instance. A field missing from the JSON would otherwise keep its value from before
            // the call. Every exception, RuntimeException included, is wrapped in a new
            // RuntimeException, unlike the create methods.
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
    	}
    	catch (final Exception error)
    	{
    		throw new RuntimeException(error);
    	}
    }
	
	/**
     * {@inheritDoc}
     */
    public final AllEmbeddedAdmFieldTypes deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
    {
    	// This marks the buffer so the finally block can restore its position. The copy consumes
    	// remaining() bytes, and the caller sees the buffer unchanged whether parsing succeeds or
    	// fails. Any mark the caller had set is replaced.
    	buffer.mark();
    	try
    	{
    		// This reads from the current position to the limit. For example, position 4 and limit
    		// 20 decode 16 bytes as UTF-8.
    		String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
    		clearContent();
            // The content is cleared before the merge so that fields missing from the JSON do not
            // survive from the previous contents.
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
    	}
    	catch (final Exception error)
    	{
    		throw new RuntimeException(error);
    	}
    	finally
    	{
    		buffer.reset();
    	}
    }
	
    /**
     * {@inheritDoc}
     */
    public final AllEmbeddedAdmFieldTypes deserializeFromNative(final long address, final int addressOffset, final int length)
    {
    	// length bytes are copied from native memory, then parsed as UTF-8 JSON into this
    	// instance, replacing its contents.
    	final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
    	com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
    	deserializeFromByteBuffer(buf.takeBuffer());
    	buf.releaseBuffer().dispose();
    	return this;
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isReferenceCounted()
    {
    	return false;
    }

    /**
     * {@inheritDoc}
     */
    public final AllEmbeddedAdmFieldTypes acquire()
    {
    	return this;
    }
    
    /**
     * {@inheritDoc}
     */
    public final int getOwnerCount()
    {
    	// The instance is not reference counted. acquire() returns this, dispose() does nothing,
    	// and the owner count is reported as unbounded.
    	return Integer.MAX_VALUE;
    }

    /**
     * {@inheritDoc}
     */
    public final void dispose()
    {
    }
	
    @Override
	public final Object clone()
	{
		// Only scalar fields marked present are copied, since the new instance starts empty. Array
		// fields are copied whenever they are non-null.
		final AllEmbeddedAdmFieldTypes clonee = create();
		
		// Clone field EnumField (Enumeration)
        if (hasEnumField())
        {
			clonee.setEnumField(getEnumField());
        }

		// Clone field EnumWithZeroField (EnumerationWithZero)
        if (hasEnumWithZeroField())
        {
			clonee.setEnumWithZeroField(getEnumWithZeroField());
        }

		// Clone field BooleanField (boolean)
        if (hasBooleanField())
        {
			clonee.setBooleanField(getBooleanField());
        }

		// Clone field ByteField (byte)
        if (hasByteField())
        {
			clonee.setByteField(getByteField());
        }

		// Clone field ShortField (short)
        if (hasShortField())
        {
			clonee.setShortField(getShortField());
        }

		// Clone field IntField (int)
        if (hasIntField())
        {
			clonee.setIntField(getIntField());
        }

		// Clone field LongField (long)
        if (hasLongField())
        {
			clonee.setLongField(getLongField());
        }

		// Clone field FloatField (float)
        if (hasFloatField())
        {
			clonee.setFloatField(getFloatField());
        }

		// Clone field DoubleField (double)
        if (hasDoubleField())
        {
			clonee.setDoubleField(getDoubleField());
        }

		// Clone field DateField (Date)
        if (hasDateField())
        {
			// The Date object is shared, not copied, so mutating it affects both instances.
			clonee.setDateField(getDateField());
        }

		// Clone field CharField (char)
        if (hasCharField())
        {
			clonee.setCharField(getCharField());
        }

		// Clone field CurrencyField (Currency)
        if (hasCurrencyField())
        {
			clonee.setCurrencyField(getCurrencyField());
        }

		// Clone field EnumArrayField (Enumeration)
		final Enumeration[] cloner_enumArrayField = getEnumArrayField();
        if (cloner_enumArrayField != null)
        {
			// Enum arrays are copied element by element and the others with clone(). Both are
			// shallow, so the same element objects are shared.
			final Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
			for (int i = 0; i < cloner_enumArrayField.length; i++) clonee_enumArrayField[i] = cloner_enumArrayField[i];
			clonee.setEnumArrayField(clonee_enumArrayField);
        }
        else
		{
		    	clonee.setEnumArrayField(null);
		}

		// Clone field EnumWithZeroArrayField (EnumerationWithZero)
		final EnumerationWithZero[] cloner_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if (cloner_enumWithZeroArrayField != null)
        {
			final EnumerationWithZero[] clonee_enumWithZeroArrayField = new EnumerationWithZero[cloner_enumWithZeroArrayField.length];
			for (int i = 0; i < cloner_enumWithZeroArrayField.length; i++) clonee_enumWithZeroArrayField[i] = cloner_enumWithZeroArrayField[i];
			clonee.setEnumWithZeroArrayField(clonee_enumWithZeroArrayField);
        }
        else
		{
		    	clonee.setEnumWithZeroArrayField(null);
		}

		// Clone field BooleanArrayField (boolean)
		final boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if (cloner_booleanArrayField != null)
        {
			clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        }
        else
		{
		    	clonee.clearBooleanArrayField();
		}

		// Clone field ByteArrayField (byte)
		final byte[] cloner_byteArrayField = getByteArrayField();
        if (cloner_byteArrayField != null)
        {
			clonee.setByteArrayField(cloner_byteArrayField.clone());
        }
        else
		{
		    	clonee.clearByteArrayField();
		}

		// Clone field ShortArrayField (short)
		final short[] cloner_shortArrayField = getShortArrayField();
        if (cloner_shortArrayField != null)
        {
			clonee.setShortArrayField(cloner_shortArrayField.clone());
        }
        else
		{
		    	clonee.clearShortArrayField();
		}

		// Clone field IntArrayField (int)
		final int[] cloner_intArrayField = getIntArrayField();
        if (cloner_intArrayField != null)
        {
			clonee.setIntArrayField(cloner_intArrayField.clone());
        }
        else
		{
		    	clonee.clearIntArrayField();
		}

		// Clone field LongArrayField (long)
		final long[] cloner_longArrayField = getLongArrayField();
        if (cloner_longArrayField != null)
        {
			clonee.setLongArrayField(cloner_longArrayField.clone());
        }
        else
		{
		    	clonee.clearLongArrayField();
		}

		// Clone field FloatArrayField (float)
		final float[] cloner_floatArrayField = getFloatArrayField();
        if (cloner_floatArrayField != null)
        {
			clonee.setFloatArrayField(cloner_floatArrayField.clone());
        }
        else
		{
		    	clonee.clearFloatArrayField();
		}

		// Clone field DoubleArrayField (double)
		final double[] cloner_doubleArrayField = getDoubleArrayField();
        if (cloner_doubleArrayField != null)
        {
			clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        }
        else
		{
		    	clonee.clearDoubleArrayField();
		}

		// Clone field StringField (String)
        if (hasStringField())
        {
			clonee.setStringField(getStringField());
        }

		// Clone field PooledStringField (String)
        if (hasPooledStringField())
        {
			clonee.setPooledStringField(getPooledStringField());
        }

		// Clone field StringArrayField (String)
		final String[] cloner_stringArrayField = getStringArrayField();
        if (cloner_stringArrayField != null)
        {
			clonee.setStringArrayField(cloner_stringArrayField.clone());
        }
        else
		{
		    	clonee.clearStringArrayField();
		}

		// Clone field DateArrayField (Date)
		final Date[] cloner_dateArrayField = getDateArrayField();
        if (cloner_dateArrayField != null)
        {
			// Date elements are shared between the two arrays. Only the arrays themselves are
			// distinct.
			clonee.setDateArrayField(cloner_dateArrayField.clone());
        }
        else
		{
		    	clonee.clearDateArrayField();
		}

		// Clone field CharArrayField (char)
		final char[] cloner_charArrayField = getCharArrayField();
        if (cloner_charArrayField != null)
        {
			clonee.setCharArrayField(cloner_charArrayField.clone());
        }
        else
		{
		    	clonee.clearCharArrayField();
		}

		// Clone field CurrencyArrayField (Currency)
		final Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if (cloner_currencyArrayField != null)
        {
			clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        }
        else
		{
		    	clonee.clearCurrencyArrayField();
		}
		return clonee;
    }

    /**
     * Return a copy of the node
     * 
     * @return A copy of the node
     */
    public final AllEmbeddedAdmFieldTypes copy()
    {
        final AllEmbeddedAdmFieldTypes copy = AllEmbeddedAdmFieldTypes.create();
        this.copyInto(copy);
        return copy;
    }

    /**
     * Copy the contents of this node into copy instance
     * 
     * @param copy The instance into which this instance is copied
     */
    public final void copyInto(final AllEmbeddedAdmFieldTypes copy)
    {
        // Every field is either set or cleared, because the target may already hold values. This
        // makes the target an exact copy of this instance's presence state.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
		
		// Copy field EnumField (Enumeration)
        if (hasEnumField())
        {
			copy.setEnumField(getEnumField());
        }
        else
		{
		    	// Without this clear, a value already in the target would remain when this
		    	// instance has the field unset.
		    	copy.clearEnumField();
		}

		// Copy field EnumWithZeroField (EnumerationWithZero)
        if (hasEnumWithZeroField())
        {
			copy.setEnumWithZeroField(getEnumWithZeroField());
        }
        else
		{
		    	copy.clearEnumWithZeroField();
		}

		// Copy field BooleanField (boolean)
        if (hasBooleanField())
        {
			copy.setBooleanField(getBooleanField());
        }
        else
		{
		    	copy.clearBooleanField();
		}

		// Copy field ByteField (byte)
        if (hasByteField())
        {
			copy.setByteField(getByteField());
        }
        else
		{
		    	copy.clearByteField();
		}

		// Copy field ShortField (short)
        if (hasShortField())
        {
			copy.setShortField(getShortField());
        }
        else
		{
		    	copy.clearShortField();
		}

		// Copy field IntField (int)
        if (hasIntField())
        {
			copy.setIntField(getIntField());
        }
        else
		{
		    	copy.clearIntField();
		}

		// Copy field LongField (long)
        if (hasLongField())
        {
			copy.setLongField(getLongField());
        }
        else
		{
		    	copy.clearLongField();
		}

		// Copy field FloatField (float)
        if (hasFloatField())
        {
			copy.setFloatField(getFloatField());
        }
        else
		{
		    	copy.clearFloatField();
		}

		// Copy field DoubleField (double)
        if (hasDoubleField())
        {
			copy.setDoubleField(getDoubleField());
        }
        else
		{
		    	copy.clearDoubleField();
		}

		// Copy field DateField (Date)
        if (hasDateField())
        {
			copy.setDateField(getDateField());
        }
        else
		{
		    	copy.clearDateField();
		}

		// Copy field CharField (char)
        if (hasCharField())
        {
			copy.setCharField(getCharField());
        }
        else
		{
		    	copy.clearCharField();
		}

		// Copy field CurrencyField (Currency)
        if (hasCurrencyField())
        {
			copy.setCurrencyField(getCurrencyField());
        }
        else
		{
		    	copy.clearCurrencyField();
		}

		// Copy field EnumArrayField (Enumeration)
		final Enumeration[] copier_enumArrayField = getEnumArrayField();
        if (copier_enumArrayField != null)
        {
			final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
			for (int i = 0; i < copier_enumArrayField.length; i++) copy_enumArrayField[i] = copier_enumArrayField[i];
			copy.setEnumArrayField(copy_enumArrayField);
        }
        else
		{
		    	copy.setEnumArrayField(null);
		}

		// Copy field EnumWithZeroArrayField (EnumerationWithZero)
		final EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null)
        {
			final EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
			for (int i = 0; i < copier_enumWithZeroArrayField.length; i++) copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
			copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        }
        else
		{
		    	copy.setEnumWithZeroArrayField(null);
		}

		// Copy field BooleanArrayField (boolean)
		final boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null)
        {
			copy.setBooleanArrayField(copier_booleanArrayField.clone());
        }
        else
		{
		    	copy.clearBooleanArrayField();
		}

		// Copy field ByteArrayField (byte)
		final byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null)
        {
			copy.setByteArrayField(copier_byteArrayField.clone());
        }
        else
		{
		    	copy.clearByteArrayField();
		}

		// Copy field ShortArrayField (short)
		final short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null)
        {
			copy.setShortArrayField(copier_shortArrayField.clone());
        }
        else
		{
		    	copy.clearShortArrayField();
		}

		// Copy field IntArrayField (int)
		final int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null)
        {
			copy.setIntArrayField(copier_intArrayField.clone());
        }
        else
		{
		    	copy.clearIntArrayField();
		}

		// Copy field LongArrayField (long)
		final long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null)
        {
			copy.setLongArrayField(copier_longArrayField.clone());
        }
        else
		{
		    	copy.clearLongArrayField();
		}

		// Copy field FloatArrayField (float)
		final float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null)
        {
			copy.setFloatArrayField(copier_floatArrayField.clone());
        }
        else
		{
		    	copy.clearFloatArrayField();
		}

		// Copy field DoubleArrayField (double)
		final double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null)
        {
			copy.setDoubleArrayField(copier_doubleArrayField.clone());
        }
        else
		{
		    	copy.clearDoubleArrayField();
		}

		// Copy field StringField (String)
        if (hasStringField())
        {
			copy.setStringField(getStringField());
        }
        else
		{
		    	copy.clearStringField();
		}

		// Copy field PooledStringField (String)
        if (hasPooledStringField())
        {
			copy.setPooledStringField(getPooledStringField());
        }
        else
		{
		    	copy.clearPooledStringField();
		}

		// Copy field StringArrayField (String)
		final String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null)
        {
			copy.setStringArrayField(copier_stringArrayField.clone());
        }
        else
		{
		    	copy.clearStringArrayField();
		}

		// Copy field DateArrayField (Date)
		final Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null)
        {
			copy.setDateArrayField(copier_dateArrayField.clone());
        }
        else
		{
		    	copy.clearDateArrayField();
		}

		// Copy field CharArrayField (char)
		final char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null)
        {
			copy.setCharArrayField(copier_charArrayField.clone());
        }
        else
		{
		    	copy.clearCharArrayField();
		}

		// Copy field CurrencyArrayField (Currency)
		final Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null)
        {
			copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        }
        else
		{
		    	copy.clearCurrencyArrayField();
		}
	}
	
    /**
     * Returns true if the node is valid.
     * 
     * @return True if the node is valid, false otherwise
     */
    public final boolean isValid()
    {
        // No field is required, so validation always passes and collects no errors.
        return true;
    }
    
    /**
     * Collects the details of any validation errors of this node into the provided results.
     * 
     * @param results The list of validation errors
     * @param errorPrefix A string to prefix error details with
     */
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix)
    {
    }
    
	@Override
	public final String toString()
	{
        // Dates print in GMT with millisecond precision. For example, the epoch prints as
        // 19700101-00:00:00.000.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append("{");
        // c counts the entries written so that a comma goes before every entry except the first.
        int c = 0;
		if (hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		if (hasEnumWithZeroField()) builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
		if (hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		if (hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
		if (hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
		if (hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
		if (hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
		if (hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
		if (hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
		if (hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		if (hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
		if (hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		// Array fields are always printed, with "null" for an unset array. Scalar fields are
		// printed only when present.
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(java.util.Arrays.toString(getEnumWithZeroArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
		if (hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		if (hasPooledStringField()) builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
		builder.append("}");
		return builder.toString();
	}

    /**
     * readonly
     */
    private boolean readOnly;
}
