package com.prilavia.server.mon.cnc;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Schema describing an service monitor command optional parameter.
 *
 */
@SuppressWarnings("unused")
@AdmGenerated(buildInfo = "nvx-talon 3.5.0 (raven)", admVersion = "nvx-adm v3.5 (build 41)",
    date = "12/30/16 1:56 PM", compatLevel = "3.4.0")
public interface ISrvMonOptionDescription extends com.prilavia.rog.IRogValidatable {

    /***************************************************************************
    * shortForm
    ***************************************************************************/

    /**
     * Sets the field as shortForm.
     * @param shortForm the shortForm.
     */
    void setShortForm(char shortForm);

    /**
     * Gets the field as shortForm.
     * @return the shortForm.
     */

    char getShortForm();

    /**
     * Clears shortForm
     */
    void clearShortForm();

    /**
     * Returns whether or not shortForm has been set.
     */
    boolean hasShortForm();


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
    void setType(com.prilavia.server.mon.cnc.SrvMonOptionType type);

    /**
     * Gets the field as type.
     * @return the type.
     */

    com.prilavia.server.mon.cnc.SrvMonOptionType getType();

    /**
     * Clears type
     */
    void clearType();

    /**
     * Returns whether or not type has been set.
     */
    boolean hasType();


    /***************************************************************************
    * longForm
    ***************************************************************************/

    /**
     * Sets the field as longForm.
     * @param longForm the longForm.
     */
    void setLongForm(String longForm);

    /**
     * Gets the field as longForm.
     * @return the longForm.
     */

    String getLongForm();

    /**
     * Sets the field as longForm.
     * @param longForm the longForm.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendLongForm(com.prilavia.lang.XString longForm);

    /**
     * Sets the value of longForm using an off-heap input stream.
     * @param handle the off-heap input stream.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setLongFormFrom(long handle);

    /**
     * Gets the longForm into an XString created by the given factory.
     * @param factory the factory creating the target string.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getLongFormTo(final com.prilavia.lang.XString.Factory<T> factory);

    /**
      * Sets the value of longForm using an XString
      * @param value the string to set.
      */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setLongFormFrom(com.prilavia.lang.XString value);

    /**
      * Gets the value of longForm into an XString
      * @param value the string to copy into.
      */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getLongFormTo(com.prilavia.lang.XString value);

    /**
     * Gets the field longForm raw reference. For advanced use only.
     * <p> This method exposes the internal buffer backing the field.
     * @return the longForm.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getLongFormUnsafe();
    /**
     * Clears longForm
     */
    void clearLongForm();

    /**
     * Returns whether or not longForm has been set.
     */
    boolean hasLongForm();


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
