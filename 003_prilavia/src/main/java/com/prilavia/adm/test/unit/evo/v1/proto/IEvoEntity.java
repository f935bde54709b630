package com.prilavia.adm.test.unit.evo.v1.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * IEntity interface
 */
@SuppressWarnings("unused")
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "${build.version.string}", date = "3/6/24 10:39 PM" )
public interface IEvoEntity extends com.prilavia.rog.IRogValidatable {

    /**
     * Sets field IntField to the supplied int value.
     * 
     * @param integer New value for IntField
     */
    public void setIntField(int integer);

    /**
     * Gets field IntField.
     *
     * @return The field value
     */
    public int getIntField();

	/**
	 * Gets field IntField or throws a NoSuchElementException if not set
	 *
	 * @return The field value if set
     * @throws java.util.NoSuchElementException
     *            if the field is missing
	 */
	public int getIntFieldOrThrow();

	/**
	 * Gets field IntField or the supplied if not set
	 * 
	 * @param valueIfNotSet Value to return if field not set
	 *
	 * @return The field value if set else the supplied value
	 */
	public int getIntField(int valueIfNotSet);

    /**
     * Clears field IntField.
     */
    public void clearIntField();

    /**
     * @return true if field IntField is set (has a value)
     */
    public boolean hasIntField();

    /**
     * Sets field CharEnumField to the supplied CharEnumeration value.
     * 
     * @param enumType New value for CharEnumField
     */
    public void setCharEnumField(CharEnumeration enumType);

    /**
     * Gets field CharEnumField.
     *
     * @return The field value
     */
    public CharEnumeration getCharEnumField();

	/**
	 * Gets field CharEnumField or throws a NoSuchElementException if not set
	 *
	 * @return The field value if set
     * @throws java.util.NoSuchElementException
     *            if the field is missing
	 */
	public CharEnumeration getCharEnumFieldOrThrow();

	/**
	 * Gets field CharEnumField or the supplied if not set
	 * 
	 * @param valueIfNotSet Value to return if field not set
	 *
	 * @return The field value if set else the supplied value
	 */
	public CharEnumeration getCharEnumField(CharEnumeration valueIfNotSet);

    /**
     * Clears field CharEnumField.
     */
    public void clearCharEnumField();

    /**
     * @return true if field CharEnumField is set (has a value)
     */
    public boolean hasCharEnumField();

    /**
     * Sets field CharEnumArrayField to the supplied CharEnumeration array.
     * 
     * @param value The backing CharEnumeration array. Not copied. Must not be null.
     */
    public void setCharEnumArrayField(CharEnumeration[] value);

    /**
     * @return The backing CharEnumeration[] for this field (may be null if not yet set).
     */
    public CharEnumeration[] getCharEnumArrayField();

    /**
     * @return The backing CharEnumeration[] for this field if set or the empty array if the field value is null.
     */
    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    /**
     * Sets the CharEnumeration values for field CharEnumArrayField from an iterator
     * @param iterator The iterator to read from.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> iterator);

    /**
     * Appends the supplied CharEnumeration to the CharEnumArrayField array.
     * 
     * @param enumType The value to append
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addCharEnumArrayField(CharEnumeration enumType);

    /**
     * @return An iterator over the values for CharEnumArrayField field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    /**
     * Sets field CharEnumArrayField to the supplied list
     * 
     * @param list The list to set for CharEnumArrayField. Not copied. May be null to clear the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharEnumArrayFieldList(java.util.List<CharEnumeration> list);

    /**
     * @return The backing list instance if EvoEntity is writable, else a new backed by a defensive copy of the field value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    /**
     * Clears field CharEnumArrayField.
     */
    public void clearCharEnumArrayField();

    /**
     * Sets field FieldA to the supplied byte array value without copying the array.
     * 
     * @param byteArr The byte array to set directly without copying. May be null if clearing.
     */
    public void setFieldA(byte[] byteArr);

    /**
     * Sets the byte values for field FieldA from an iterator
     * @param iterator The iterator to read from.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setFieldAFrom(com.prilavia.lang.XByteIterator iterator);

    /**
     * Appends the supplied byte to the FieldA array.
     * 
     * @param value The value to append
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addFieldA(byte value);

    /**
     * @return An iterator over the values for FieldA field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XByteIterator getFieldAIterator();

    /**
     * @return The backing byte[] for this field (may be null if not yet set).
     */
    public byte[] getFieldA();

    /**
     * @return The backing byte[] for this field if set or the empty array if not set
     */
    public byte[] getFieldAEmptyIfNull();

    /**
     * Clears field FieldA.
     */
    public void clearFieldA();

    /**
     * Sets field FieldC to the supplied string value.
     * 
     * @param string New value for FieldC
     */
    public void setFieldC(String string);

    /**
     * Gets field FieldC as a new string instance.
     *
     * @return The backing field value
     */
    public String getFieldC();

    /**
     * Sets field FieldC to the supplied XString value. The XString instance is <i>NOT</i> copied into the backing store for this field. For this reason, ownership passes to
     * the field on a successful call and is reclaimed via clearFieldC or is directly destroyed if the outer-type is disposed.
     *
     * @param string The string to set. If ownership of the instance is not held by the caller, a copy must be made and passed in.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendFieldC(com.prilavia.lang.XString string);

    /**
    * Sets field FieldC to the supplied long id value for an XString factoried by the type specific Factory
    * 
    * @param id The id
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setFieldCFrom(long id);

    /**
     * Gets field FieldC as the specified type otherwise null.
     *
     * @param factory The factory to use to create the type being requested
     *
     * @return the backing field as type T or null if not set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getFieldCTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets field FieldC to the supplied XString valued. The XString instance IS copied into the backing store for field field. This means that a copy of the contents is
     * made.
     *
     * @param value The value to set. This object is copied into this field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setFieldCFrom(com.prilavia.lang.XString value);

    /**
     * Gets field FieldC into the supplied XString.
     *
     * @param target The target XString to populate
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getFieldCTo(com.prilavia.lang.XString target);

    /**
     * Gets field FieldC as an unsafe reference where, if the value is native or mutable, a new instance is created unless the field is set in which case a safe instance is
     * returned. In most cases this should be avoided and getFieldC(target) or setFieldCFrom(target) should be used.
     * <b>WARNING</b>: This is not a safe reference. If the field value is mutable or native, the instance returned will be invalid once the value is changed.
     *
     * @return A copy of the backing XString, else a new instance if there is no set value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getFieldCUnsafe();

	/**
	 * Gets field FieldC or throws a NoSuchElementException if not set
	 *
	 * @return The field value if set
     * @throws java.util.NoSuchElementException
     *            if the field is missing
	 */
	public String getFieldCOrThrow();

	/**
	 * Gets field FieldC as the specified type otherwise throws a NoSuchElementException if not set
	 *
     * @param factory The factory to use for creating the returned XString
     *
	 * @return the backing field as type T if set
     * @throws java.util.NoSuchElementException
     *            if the field is missing
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getFieldCToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

	/**
	 * Gets field FieldC into the supplied XString or throws a NoSuchElementException if not set
	 *
	 * @param target The XString to copy the value into
     * @throws java.util.NoSuchElementException
     *            if the field is missing
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getFieldCToOrThrow(com.prilavia.lang.XString target);

	/**
	 * Gets field FieldC as an unsafe reference where, if the value is native or mutable, a new instance is created unless the field is set in which case a safe instance is
	 * returned. In most cases this should be avoided and getFieldC(target) or setFieldCFrom(target) should be used.
	 * <b>WARNING</b>: This is not a safe reference. If the field value is mutable or native, the instance returned will be invalid once the value is changed.
	 *
	 * @return The field value if set
     * @throws java.util.NoSuchElementException
     *            if the field is missing
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XString getFieldCUnsafeOrThrow();

	/**
	 * Gets field FieldC as a new string instance if set else the supplied value
	 * 
	 * @param valueIfNotSet Value to return if field not set
	 *
	 * @return The field value if set else the supplied value
	 */
	public String getFieldC(String valueIfNotSet);

	/**
	 * Gets field FieldC as the specified type if set else the supplied XString
	 *
     * @param factory The factory to use for creating the returned XString
     * @param valueIfNotSet Value to return if field not set
     *
	 * @return the backing field as type T if set else the supplied value
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getFieldCTo(com.prilavia.lang.XString.Factory<T> factory, T valueIfNotSet);

	/**
	 * Gets field FieldC into the supplied XString if set else copies the supplied value into the supplied XString
	 *
	 * @param target The XString to copy the value into
     * @param valueIfNotSet Value to copy if field not set
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getFieldCTo(com.prilavia.lang.XString target, com.prilavia.lang.XString valueIfNotSet);

	/**
	 * Gets field FieldC as an unsafe reference where, if the value is native or mutable, a new instance is created unless the field is set in which case a safe instance is
	 * returned. In most cases this should be avoided and getFieldC(target) or setFieldCFrom(target) should be used.
	 * <b>WARNING</b>: This is not a safe reference. If the field value is mutable or native, the instance returned will be invalid once the value is changed.
	 *
	 * @param valueIfNotSet Value to return if field not set
	 *
	 * @return A copy of the XString backing the field if set else the supplied value
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XString getFieldCUnsafe(com.prilavia.lang.XString valueIfNotSet);

    /**
     * Clears field FieldC.
     */
    public void clearFieldC();

    /**
     * @return true if field FieldC is set (has a value)
     */
    public boolean hasFieldC();
}
