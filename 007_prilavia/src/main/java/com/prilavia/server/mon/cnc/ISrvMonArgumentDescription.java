package com.prilavia.server.mon.cnc;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Schema describing an service monitor command argument.
 *
 */
@SuppressWarnings("unused")
@AdmGenerated(buildInfo = "nvx-talon 3.5.0 (raven)", admVersion = "nvx-adm v3.5 (build 41)",
    date = "12/30/16 1:56 PM", compatLevel = "3.4.0")
public interface ISrvMonArgumentDescription extends com.prilavia.rog.IRogValidatable {

    /***************************************************************************
    * position
    ***************************************************************************/

    /**
     * Sets the field as position.
     * @param position the position.
     */
    void setPosition(short position);

    /**
     * Gets the field as position.
     * @return the position.
     */

    short getPosition();

    /**
     * Clears position
     */
    void clearPosition();

    /**
     * Returns whether or not position has been set.
     */
    boolean hasPosition();


    /***************************************************************************
    * required
    ***************************************************************************/

    /**
     * Sets the field as required.
     * @param required the required.
     */
    void setRequired(boolean required);

    /**
     * Gets the field as required.
     * @return the required.
     */

    boolean getRequired();

    /**
     * Clears required
     */
    void clearRequired();

    /**
     * Returns whether or not required has been set.
     */
    boolean hasRequired();


    /***************************************************************************
    * type
    ***************************************************************************/

    /**
     * Sets the field as type.
     * @param type the type.
     */
    void setType(com.prilavia.server.mon.cnc.SrvMonArgumentType type);

    /**
     * Gets the field as type.
     * @return the type.
     */

    com.prilavia.server.mon.cnc.SrvMonArgumentType getType();

    /**
     * Clears type
     */
    void clearType();

    /**
     * Returns whether or not type has been set.
     */
    boolean hasType();


    /***************************************************************************
    * name
    ***************************************************************************/

    /**
     * Sets the field as name.
     * @param name the name.
     */
    void setName(String name);

    /**
     * Gets the field as name.
     * @return the name.
     */

    String getName();

    /**
     * Sets the field as name.
     * @param name the name.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendName(com.prilavia.lang.XString name);

    /**
     * Sets the value of name using an off-heap input stream.
     * @param handle the off-heap input stream.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setNameFrom(long handle);

    /**
     * Gets the name into an XString created by the given factory.
     * @param factory the factory creating the target string.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getNameTo(final com.prilavia.lang.XString.Factory<T> factory);

    /**
      * Sets the value of name using an XString
      * @param value the string to set.
      */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setNameFrom(com.prilavia.lang.XString value);

    /**
      * Gets the value of name into an XString
      * @param value the string to copy into.
      */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getNameTo(com.prilavia.lang.XString value);

    /**
     * Gets the field name raw reference. For advanced use only.
     * <p> This method exposes the internal buffer backing the field.
     * @return the name.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getNameUnsafe();
    /**
     * Clears name
     */
    void clearName();

    /**
     * Returns whether or not name has been set.
     */
    boolean hasName();


    /***************************************************************************
    * defaultValue
    ***************************************************************************/

    /**
     * Sets the field as defaultValue.
     * @param defaultValue the defaultValue.
     */
    void setDefaultValue(String defaultValue);

    /**
     * Gets the field as defaultValue.
     * @return the defaultValue.
     */

    String getDefaultValue();

    /**
     * Sets the field as defaultValue.
     * @param defaultValue the defaultValue.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendDefaultValue(com.prilavia.lang.XString defaultValue);

    /**
     * Sets the value of defaultValue using an off-heap input stream.
     * @param handle the off-heap input stream.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDefaultValueFrom(long handle);

    /**
     * Gets the defaultValue into an XString created by the given factory.
     * @param factory the factory creating the target string.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getDefaultValueTo(final com.prilavia.lang.XString.Factory<T> factory);

    /**
      * Sets the value of defaultValue using an XString
      * @param value the string to set.
      */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDefaultValueFrom(com.prilavia.lang.XString value);

    /**
      * Gets the value of defaultValue into an XString
      * @param value the string to copy into.
      */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getDefaultValueTo(com.prilavia.lang.XString value);

    /**
     * Gets the field defaultValue raw reference. For advanced use only.
     * <p> This method exposes the internal buffer backing the field.
     * @return the defaultValue.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getDefaultValueUnsafe();
    /**
     * Clears defaultValue
     */
    void clearDefaultValue();

    /**
     * Returns whether or not defaultValue has been set.
     */
    boolean hasDefaultValue();


    /***************************************************************************
    * validValues
    ***************************************************************************/

    /**
     * Sets the field as validValues.
     * @param validValues the validValues.
     */
    void setValidValues(String[] validValues);

    /**
     * Sets the field as validValues.
     * @param validValues the validValues.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setValidValuesFrom(com.prilavia.lang.XIterator<String> validValues);

    /**
     * Adds the specified value to validValues.
     * @param validValue the value to add.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addValidValues(String validValue);

    /**
     * Gets an iterator over the validValues.
     * @return the iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XStringIterator getValidValuesIterator();

    /**
     * Gets the field as validValues.
     * <p>
     * This getter returns only the set elements. To obtain a iterable sized to the underlying array
     * use {@link #getValidValuesEmptyIfNull()}.
     * @return the validValues.
     */

    String[] getValidValues();

    /**
     * Gets the field as validValues sized based on array capacity.
     * <p>
     * Note: This getter ensures the returned value is never null. If there are no set elements,
     * an empty value is returned.
     * <p> The length of target array is based on the underlying array capacity.
     * @return the validValues.
     */
    String[] getValidValuesEmptyIfNull();


    /**
     * Clears validValues.
     *
     */
    void clearValidValues();

    /***************************************************************************
     * description
     ***************************************************************************/

     /**
      * Sets the field as description.
      * @param description the description.
      */
     void setDescription(String description);

     /**
      * Gets the field as description.
      * @return the description.
      */

     String getDescription();

     /**
      * Sets the field as description.
      * @param description the description.
      */
     @com.fasterxml.jackson.annotation.JsonIgnore
     void lendDescription(com.prilavia.lang.XString description);

     /**
      * Sets the value of description using an off-heap input stream.
      * @param handle the off-heap input stream.
      */
     @com.fasterxml.jackson.annotation.JsonIgnore
     void setDescriptionFrom(long handle);

     /**
      * Gets the description into an XString created by the given factory.
      * @param factory the factory creating the target string.
      */
     @com.fasterxml.jackson.annotation.JsonIgnore
     <T extends com.prilavia.lang.XString> T getDescriptionTo(final com.prilavia.lang.XString.Factory<T> factory);

     /**
       * Sets the value of description using an XString
       * @param value the string to set.
       */
     @com.fasterxml.jackson.annotation.JsonIgnore
     void setDescriptionFrom(com.prilavia.lang.XString value);

     /**
       * Gets the value of description into an XString
       * @param value the string to copy into.
       */
     @com.fasterxml.jackson.annotation.JsonIgnore
     void getDescriptionTo(com.prilavia.lang.XString value);

     /**
      * Gets the field description raw reference. For advanced use only.
      * <p> This method exposes the internal buffer backing the field.
      * @return the description.
      */
     @com.fasterxml.jackson.annotation.JsonIgnore
     com.prilavia.lang.XString getDescriptionUnsafe();
     /**
      * Clears description
      */
     void clearDescription();

     /**
      * Returns whether or not description has been set.
      */
     boolean hasDescription();

}
