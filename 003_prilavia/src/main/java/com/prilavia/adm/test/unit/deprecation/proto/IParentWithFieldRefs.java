package com.prilavia.adm.test.unit.deprecation.proto;

/**
  * Unit model with field dependent kls
  */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IParentWithFieldRefs
    extends com.prilavia.rog.IRogContainerNode, com.prilavia.rog.IRogRootNode {
    
    /**
      * int
      */
    void setFixlenField(int value);
    
    /**
     * The same members as IParent. A primitive return cannot show an unset field, so use
     * hasFixlenField.
     */
    int getFixlenField();
    /**
     * Get-or-throw for the int field.
     */
    int getFixlenFieldOrThrow();
    /**
     * The only int getter where the caller chooses the result for an unset field.
     */
    int getFixlenField(int defaultValue);
    /**
     * Clears the int field.
     */
    void clearFixlenField();
    /**
     * Distinguishes an unset field from one holding the returned value.
     */
    boolean hasFixlenField();
    
    /**
      * String
      */
    void setVarlenField(String value);
    
    /**
     * The String form of the field. The XString methods below access the same field.
     */
    String getVarlenField();
    
    /**
      * Sets the value of this {@link com.prilavia.lang.XString} field by lending it the specified string's memory
      * 
      * It is the responsibility of the caller of this method to ensure that the XString instance passed, 
      * and the underlying memory lent to this field will continue to exist and be in the required state for the duration of this model instance, and eventually persisted to storage
      * 
      * @param value
      *             The string field value to lend from
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendVarlenField(com.prilavia.lang.XString value);
    
    /**
      * Sets the value of this {@link com.prilavia.lang.XString} field from a handle pointing to shared, paged string data
      *
      * @param pageHandle
      *            The page handle for the string value 
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setVarlenFieldFrom(long pageHandle);
    
    /**
      * Gets the value of this {@link com.prilavia.lang.XString} field as an instance created by the specified factory  
      *
      * @param xstringFactory
      *    The factory used to create the {@link com.prilavia.lang.XString value} in which to store the value
      *
      * @return
      *    The created value instance.
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> xstringFactory);
    
    /**
      * Sets the value of this {@link com.prilavia.lang.XString} field from an existing {@link com.prilavia.lang.XString value} instance   
      *
      * @param value
      *    An instance of the {@link com.prilavia.lang.XString value} from which to copy the value of
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setVarlenFieldFrom(com.prilavia.lang.XString value);
    
    /**
      * Gets the value of this {@link com.prilavia.lang.XString} field as an instance of the specified {@link com.prilavia.lang.XString value} instance  
      *
      * @param value
      *    An instance of the {@link com.prilavia.lang.XString value} in which to store the value
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getVarlenFieldTo(com.prilavia.lang.XString value);
    
    /**
      * Direct reference to the value of this field, note this operation is unsafe and the reference should not be held beyond the message usage
      * <p>
      * This method offers unsafe direct access to a shared string value. In particular, it allows you to retrieve
      * the raw value that is shared and stored in a page. This allows you to avoid both allocations and page reference count
      * manipulations when dealing with strings. On the flip side, this is considered to be an unsafe operation as the
      * reference to the underlying string value should NOT be held outside of where it is accessed, and should NOT be
      * stored in some data structure. In cases where you know that the populate method of your data container
      * will complete before page execution, and therefore before the release of the page and return of the string to
      * the page pool, it is generally safe to use this method.
      * </p>
      * If the field is not set, the xstring returned will be partially initialized - i.e. its length will be set to -1/null
      *
      * @return
      *        An {@link com.prilavia.lang.XString} instance for the value of this field
      */
    
        
    
    
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getVarlenFieldUnsafe();
    
    /**
     * Plain String form of get-or-throw.
     */
    String getVarlenFieldOrThrow();
    /**
      * Gets the value of this {@link com.prilavia.lang.XString} field as an instance created by the specified factory  
      * Throws {@link NoSuchElementException} if no value is present.
      *
      * @param xstringFactory
      *    The factory used to create the {@link com.prilavia.lang.XString value} in which to store the value
      *
      * @return
      *    The created value instance.
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getVarlenFieldToOrThrow(com.prilavia.lang.XString.Factory<T> xstringFactory);
    
    /**
      * Gets the value of this {@link com.prilavia.lang.XString} field as an instance of the specified {@link com.prilavia.lang.XString value} instance  
      * Throws {@link NoSuchElementException} if no value is present.
      *
      * @param value
      *    An instance of the {@link com.prilavia.lang.XString value} in which to store the value
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getVarlenFieldToOrThrow(com.prilavia.lang.XString value);
    
    /**
      * Gets the direct reference to the value of this field. Note this operation is unsafe and the reference should not be held beyond the message usage
      * <p>
      * This method offers unsafe direct access to a shared string value. In particular, it allows you to retrieve
      * the raw value that is shared and stored in a page. This allows you to avoid both allocations and page reference count
      * manipulations when dealing with strings. On the flip side, this is considered to be an unsafe operation as the
      * reference to the underlying string value should NOT be held outside of where it is accessed, and should NOT be
      * stored in some data structure. In cases where you know that the populate method of your data container
      * will complete before page execution, and therefore before the release of the page and return of the string to
      * the page pool, it is generally safe to use this method.
      * </p>
      * Throws {@link NoSuchElementException} if no value is present
      *
      * @return
      *        An {@link com.prilavia.lang.XString} instance for the value of this field
      */
    
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getVarlenFieldUnsafeOrThrow();
    
    /**
     * The String fallback is supplied by the caller. The XString overloads take an XString
     * default.
     */
    String getVarlenField(String defaultValue);
    /**
      * Gets the value of this {@link com.prilavia.lang.XString} field as an instance created by the specified factory
      *
      * @param xstringFactory
      *            The factory used to create the {@link com.prilavia.lang.XString value} in which to store the value
      *
      * @param defaultValue
      *            An existing instance of the {@link com.prilavia.lang.XString value} from which to copy the default value of this field
      *
      * @return
      *            The created xstring value
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> xstringFactory, T defaultValue);
    
    /**
      * Gets the value of this {@link com.prilavia.lang.XString} field to the specified {@link com.prilavia.lang.XString value}
      *
      * @param value
      *            An instance of the {@link com.prilavia.lang.XString value} in which to store the value
      *
      * @param defaultValue
      *            An existing instance of the {@link com.prilavia.lang.XString value} from which to copy the default value of this field
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getVarlenFieldTo(com.prilavia.lang.XString value, com.prilavia.lang.XString defaultValue);
    
    /**
      * Gets the direct reference to the value of this field. Note this operation is unsafe and the reference should not be held beyond the message usage
      * <p>
      * This method offers unsafe direct access to a shared string value. In particular, it allows you to retrieve
      * the raw value that is shared and stored in a page. This allows you to avoid both allocations and page reference count
      * manipulations when dealing with strings. On the flip side, this is considered to be an unsafe operation as the
      * reference to the underlying string value should NOT be held outside of where it is accessed, and should NOT be
      * stored in some data structure. In cases where you know that the populate method of your data container
      * will complete before page execution, and therefore before the release of the page and return of the string to
      * the page pool, it is generally safe to use this method.
      * </p><p>
      * Returns default value
      * </p>
      *
      * @param default_value  Direct reference to the default value of this field
      *
      * @return
      *        Either an {@link com.prilavia.lang.XString} instance for the value of this field, or the provided default
      */
    
        
    
    
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getVarlenFieldUnsafe(com.prilavia.lang.XString default_value);
    
    /**
     * Clears the field for both the String and XString forms of access.
     */
    void clearVarlenField();
    /**
     * The check that avoids the OrThrow exception and the partly initialised unsafe result.
     */
    boolean hasVarlenField();
    
    /**
      * Child1
      */
    void setEntityField(Child1 value);
    
    /**
     * Child1 entity getter. No take or lend methods are declared for it.
     */
    Child1 getEntityField();
    /**
     * Get-or-throw for the Child1 field.
     */
    Child1 getEntityFieldOrThrow();
    /**
     * The caller-supplied Child1 is the fallback when the field is unset.
     */
    Child1 getEntityField(Child1 defaultValue);
    /**
     * The check before calling getEntityFieldOrThrow.
     */
    boolean hasEntityField();
    /**
     * Clears only the entity field. The queue and map fields are unaffected.
     */
    void clearEntityField();
    /**
     * The only deprecated member in this interface. No setter is declared for the queue.
     */
    @Deprecated
    ChildQueue getQueueField();
    /**
     * Only a getter is declared, so the map is never replaced through this interface.
     */
    ChildStringMap getStringMapField();
    /**
     * Only a getter is declared, so the map is never replaced through this interface.
     */
    ChildLongMap getLongMapField();
}
