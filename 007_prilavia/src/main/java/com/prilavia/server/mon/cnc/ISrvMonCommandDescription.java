package com.prilavia.server.mon.cnc;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Schema describing an service monitor command
 *
 */
@SuppressWarnings("unused")
@AdmGenerated(buildInfo = "nvx-talon 3.5.0 (raven)", admVersion = "nvx-adm v3.5 (build 41)",
    date = "12/30/16 1:56 PM", compatLevel = "3.4.0")
public interface ISrvMonCommandDescription extends com.prilavia.rog.IRogValidatable {

    /***************************************************************************
    * additionalArgs
    ***************************************************************************/

    /**
     * Sets the field as additionalArgs.
     * @param additionalArgs the additionalArgs.
     */
    void setAdditionalArgs(boolean additionalArgs);

    /**
     * Gets the field as additionalArgs.
     * @return the additionalArgs.
     */

    boolean getAdditionalArgs();

    /**
     * Clears additionalArgs
     */
    void clearAdditionalArgs();

    /**
     * Returns whether or not additionalArgs has been set.
     */
    boolean hasAdditionalArgs();


    /***************************************************************************
    * returnType
    ***************************************************************************/

    /**
     * Sets the field as returnType.
     * @param returnType the returnType.
     */
    void setReturnType(com.prilavia.server.mon.cnc.SrvMonReturnType returnType);

    /**
     * Gets the field as returnType.
     * @return the returnType.
     */

    com.prilavia.server.mon.cnc.SrvMonReturnType getReturnType();

    /**
     * Clears returnType
     */
    void clearReturnType();

    /**
     * Returns whether or not returnType has been set.
     */
    boolean hasReturnType();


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
    * aliases
    ***************************************************************************/

    /**
     * Sets the field as aliases.
     * @param aliases the aliases.
     */
    void setAliases(String[] aliases);

    /**
     * Sets the field as aliases.
     * @param aliases the aliases.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setAliasesFrom(com.prilavia.lang.XIterator<String> aliases);

    /**
     * Adds the specified value to aliases.
     * @param alias the value to add.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addAliases(String alias);

    /**
     * Gets an iterator over the aliases.
     * @return the iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XStringIterator getAliasesIterator();

    /**
     * Gets the field as aliases.
     * <p>
     * This getter returns only the set elements. To obtain a iterable sized to the underlying array
     * use {@link #getAliasesEmptyIfNull()}.
     * @return the aliases.
     */

    String[] getAliases();

    /**
     * Gets the field as aliases sized based on array capacity.
     * <p>
     * Note: This getter ensures the returned value is never null. If there are no set elements,
     * an empty value is returned.
     * <p> The length of target array is based on the underlying array capacity.
     * @return the aliases.
     */
    String[] getAliasesEmptyIfNull();


    /**
     * Clears aliases.
     *
     */
    void clearAliases();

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


    /***************************************************************************
    * arguments
    ***************************************************************************/

    /**
     * Sets the field as arguments.
     * @param arguments the arguments.
     */
    void setArguments(com.prilavia.server.mon.cnc.SrvMonArgumentDescription[] arguments);

    /**
     * Sets the field as arguments.
     * @param arguments the arguments.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setArgumentsFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.cnc.SrvMonArgumentDescription> arguments);

    /**
     * Sets the field as arguments.
     * @param arguments the arguments.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendArgumentsFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.cnc.SrvMonArgumentDescription> arguments);

    /**
     * Adds the specified value to arguments.
     * @param argument the value to add.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addArguments(com.prilavia.server.mon.cnc.SrvMonArgumentDescription argument);

    /**
     * Adds the specified value to arguments.
     * @param argument the value to add.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendArguments(com.prilavia.server.mon.cnc.SrvMonArgumentDescription argument);

    /**
     * Gets an iterator over the arguments.
     * @return the iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.server.mon.cnc.SrvMonArgumentDescription> getArgumentsIterator();

    /**
     * Sets the field as arguments.
     * <p> You can pass uninitialized array elements to this method. In that case,
     * the length of target array is based on the underlying
     * array capacity.
     * <p>
     * This setter uses shallow copies to set the individual elements.
     * @param arguments the arguments.
     */
    void lendArguments(com.prilavia.server.mon.cnc.SrvMonArgumentDescription[] arguments);

    /**
     * Gets the field as arguments.
     * <p>
     * This getter returns only the set elements. To obtain a iterable sized to the underlying array
     * use {@link #getArgumentsEmptyIfNull()}.
     * @return the arguments.
     */

    com.prilavia.server.mon.cnc.SrvMonArgumentDescription[] getArguments();

    /**
     * Gets the field as arguments sized based on array capacity.
     * <p>
     * Note: This getter ensures the returned value is never null. If there are no set elements,
     * an empty value is returned.
     * <p> The length of target array is based on the underlying array capacity.
     * @return the arguments.
     */
    com.prilavia.server.mon.cnc.SrvMonArgumentDescription[] getArgumentsEmptyIfNull();


    /**
     * Returns the field as arguments and resets the arguments to an empty array.
     * <p>
     * This getter returns only the set elements.
     * @return the arguments.
     */

    com.prilavia.server.mon.cnc.SrvMonArgumentDescription[] takeArguments();


    /**
     * Clears arguments.
     *
     */
    void clearArguments();


    /***************************************************************************
    * options
    ***************************************************************************/

    /**
     * Sets the field as options.
     * @param options the options.
     */
    void setOptions(com.prilavia.server.mon.cnc.SrvMonOptionDescription[] options);

    /**
     * Sets the field as options.
     * @param options the options.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setOptionsFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.cnc.SrvMonOptionDescription> options);

    /**
     * Sets the field as options.
     * @param options the options.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendOptionsFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.cnc.SrvMonOptionDescription> options);

    /**
     * Adds the specified value to options.
     * @param option the value to add.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addOptions(com.prilavia.server.mon.cnc.SrvMonOptionDescription option);

    /**
     * Adds the specified value to options.
     * @param option the value to add.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendOptions(com.prilavia.server.mon.cnc.SrvMonOptionDescription option);

    /**
     * Gets an iterator over the options.
     * @return the iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.server.mon.cnc.SrvMonOptionDescription> getOptionsIterator();

    /**
     * Sets the field as options.
     * <p> You can pass uninitialized array elements to this method. In that case,
     * the length of target array is based on the underlying
     * array capacity.
     * <p>
     * This setter uses shallow copies to set the individual elements.
     * @param options the options.
     */
    void lendOptions(com.prilavia.server.mon.cnc.SrvMonOptionDescription[] options);

    /**
     * Gets the field as options.
     * <p>
     * This getter returns only the set elements. To obtain a iterable sized to the underlying array
     * use {@link #getOptionsEmptyIfNull()}.
     * @return the options.
     */

    com.prilavia.server.mon.cnc.SrvMonOptionDescription[] getOptions();

    /**
     * Gets the field as options sized based on array capacity.
     * <p>
     * Note: This getter ensures the returned value is never null. If there are no set elements,
     * an empty value is returned.
     * <p> The length of target array is based on the underlying array capacity.
     * @return the options.
     */
    com.prilavia.server.mon.cnc.SrvMonOptionDescription[] getOptionsEmptyIfNull();


    /**
     * Returns the field as options and resets the options to an empty array.
     * <p>
     * This getter returns only the set elements.
     * @return the options.
     */

    com.prilavia.server.mon.cnc.SrvMonOptionDescription[] takeOptions();


    /**
     * Clears options.
     *
     */
    void clearOptions();


}
