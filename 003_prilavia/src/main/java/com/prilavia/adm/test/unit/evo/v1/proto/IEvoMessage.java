package com.prilavia.adm.test.unit.evo.v1.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * IMessage interface
 */
@SuppressWarnings("unused")
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "${build.version.string}", date = "3/6/24 10:39 PM" )
public interface IEvoMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<IEvoMessage> {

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
     * @return The backing list instance if EvoMessage is writable, else a new backed by a defensive copy of the field value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    /**
     * Clears field CharEnumArrayField.
     */
    public void clearCharEnumArrayField();

    /**
     * Sets field ChildField to the supplied IEvoEntity node by copying it into this field.
     * 
     * @param nodeBase New value for ChildField
     */
    public void setChildField(EvoEntity nodeBase);

    /**
     * Lends field ChildField a supplied IEvoEntity node without copying it. The node becomes part of this object graph and should not be disposed. Ownership is reclaimed
     * by clearing ChildField.
     * 
     * @param nodeBase New value for ChildField
     */
    public void lendChildField(EvoEntity nodeBase);

    /**
     * Gets the ChildField field as a IEvoEntity node instance.
     * <p/> 
     * The IEvoEntity field instance returned may be backed by a view and thus become invalid when the message is disposed. If access to an IEvoEntity
     * is needed after the message is disposed, use getChildField(target).
     * 
     * @return The backing IEvoEntity for this field (returned instance becomes invalid when this value is changed).
     */
    public EvoEntity getChildField();

    /**
     * Gets the ChildField field into the supplied target IEvoEntity node instance.
     * 
     * @param target The IEvoEntity to copy the field value into
     */
    public void getChildFieldTo(EvoEntity target);

    /**
     * Takes ownership of field ChildField. Lends field a new default instance for ChildField
     * 
     * @return The backing IEvoEntity for this field.
     */
    public EvoEntity takeChildField();

	/**
	 * Gets field ChildField or throws a NoSuchElementException if not set
	 *
	 * @return The field value if set
     * @throws java.util.NoSuchElementException
     *            if the field is missing
	 */
	public EvoEntity getChildFieldOrThrow();

	/**
	 * Gets field ChildField into the supplied target IEvoEntity or throws a NoSuchElementException if not set
	 * 
	 * @param target The IEvoEntity to copy the message into
     * @throws java.util.NoSuchElementException
     *            if the field is missing
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getChildFieldToOrThrow(EvoEntity target);

	/**
     * Takes ownership of field ChildField or throws a NoSuchElementException if not set. If set, lends field a new default instance for ChildField
     * @return The backing IEvoEntity for this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public EvoEntity takeChildFieldOrThrow();

	/**
	 * Gets field ChildField or the supplied if not set
	 * 
	 * @param valueIfNotSet Value to return if field not set
	 *
	 * @return The field value if set else the supplied value
	 */
	public EvoEntity getChildField(EvoEntity valueIfNotSet);

	/**
     * Takes ownership of field ChildField or the supplied if not set. If set, lends field a new default instance for ChildField
     * 
     * @return The backing IEvoEntity for this field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public EvoEntity takeChildField(EvoEntity valueIfNotSet);

    /**
     * @return true if field ChildField is set (has a value)
     */
    public boolean hasChildField();

    /**
     * Clears field ChildField.
     */
    public void clearChildField();

    /**
     * @return A new independently disposable copy of this object
     */
    public EvoMessage copy();

    /**
     * Copies the contents of this message into the target message
     * @param target The message to copy this message into.
     */
    public void copyInto(EvoMessage target);
}
