package com.prilavia.server.mon.cnc;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

/**
 * Representation of the SrvMonOptionDescription structured type
 */
@AdmGenerated(admVersion = "Unknown Version", compatLevel = "4.1.0", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonOptionDescription extends IRogValidatable {
	
	/**
	 * set into the shortForm field 
	 * 
	 * @param value
	 *            a char to set in this field.
	 */
	public void setShortForm(char value);
	/**
	 * get the value of the shortForm field
	 * 
	 * @return the value of the field
	 */
	public char getShortForm();
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearShortForm();
	
	/**
	 * Determine if this struct has the shortForm property
	 * 
	 * @return true if this property has been set on this struct
	 */
	public boolean hasShortForm();
	
	
	/**
	 * set into the required field 
	 * 
	 * @param value
	 *            a boolean to set in this field.
	 */
	public void setRequired(boolean value);
	/**
	 * get the value of the required field
	 * 
	 * @return the value of the field
	 */
	public boolean getRequired();
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearRequired();
	
	/**
	 * Determine if this struct has the required property
	 * 
	 * @return true if this property has been set on this struct
	 */
	public boolean hasRequired();
	
	
	/**
	 * set into the type field 
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setType(SrvMonOptionType value);
	
	/**
	 * get the value of the type field
	 * 
	 * @return the value of the field or null if it is not set
	 */
	public SrvMonOptionType getType();
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearType();
	
	/**
	 * Determine if this struct has the type property
	 * 
	 * @return true if this property has been set on this struct
	 */
	public boolean hasType();
	
	
	/**
	 * set into the longForm field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	public void setLongForm(String value);
	
	/**
	 * get the value of the longForm field
	 * 
	 * @return the value of the field or null if it is not set.
	 */
	public String getLongForm();
	/**
	 * Lends the given string into the longForm field 
	 * 
	 * @param value
	 *            the string to lend into this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void lendLongForm(com.prilavia.lang.XString value);
	
	/**
	 * Set the given long, interpreted as a string identity, in the string field backed by {@link com.prilavia.lang.Identity}
	 * 
	 * @param value
	 *            a long to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setLongFormFrom(long value);
	
	/**
	 * Get the string value in the longForm field to a given XString
	 * 
	 * @param receiverFactory
	 *            a CString factory that will be used to create the receiver
	 *        
	 * @return The target of type T created from the factory
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public <T extends com.prilavia.lang.XString> T getLongFormTo(com.prilavia.lang.XString.Factory<T> receiverFactory);
	
	/**
	 * set into the longForm field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setLongFormFrom(com.prilavia.lang.XString value);
	
	/**
	 * get the string value in the longForm field
	 * 
	 * @param receiver
	 *            an XString populated with the values from this field or null
	 *            if the field is not set
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void getLongFormTo(com.prilavia.lang.XString receiver);
	
	/**
	 * access the string value in the longForm field without copying.
	 * The receiver is only valid for the duration of parent message, as soon as the parent message is
	 * released, the produced XString instance is by definition invalid.
	 *  
	 * @return the string or null if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public com.prilavia.lang.XString getLongFormUnsafe();
	
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearLongForm();
	
	/**
	 * Determine if this struct has the longForm property
	 * 
	 * @return true if this property has been set on this struct
	 */
	public boolean hasLongForm();
	
	
	/**
	 * set into the defaultValue field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	public void setDefaultValue(String value);
	
	/**
	 * get the value of the defaultValue field
	 * 
	 * @return the value of the field or null if it is not set.
	 */
	public String getDefaultValue();
	/**
	 * Lends the given string into the defaultValue field 
	 * 
	 * @param value
	 *            the string to lend into this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void lendDefaultValue(com.prilavia.lang.XString value);
	
	/**
	 * Set the given long, interpreted as a string identity, in the string field backed by {@link com.prilavia.lang.Identity}
	 * 
	 * @param value
	 *            a long to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setDefaultValueFrom(long value);
	
	/**
	 * Get the string value in the defaultValue field to a given XString
	 * 
	 * @param receiverFactory
	 *            a CString factory that will be used to create the receiver
	 *        
	 * @return The target of type T created from the factory
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public <T extends com.prilavia.lang.XString> T getDefaultValueTo(com.prilavia.lang.XString.Factory<T> receiverFactory);
	
	/**
	 * set into the defaultValue field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setDefaultValueFrom(com.prilavia.lang.XString value);
	
	/**
	 * get the string value in the defaultValue field
	 * 
	 * @param receiver
	 *            an XString populated with the values from this field or null
	 *            if the field is not set
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void getDefaultValueTo(com.prilavia.lang.XString receiver);
	
	/**
	 * access the string value in the defaultValue field without copying.
	 * The receiver is only valid for the duration of parent message, as soon as the parent message is
	 * released, the produced XString instance is by definition invalid.
	 *  
	 * @return the string or null if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public com.prilavia.lang.XString getDefaultValueUnsafe();
	
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearDefaultValue();
	
	/**
	 * Determine if this struct has the defaultValue property
	 * 
	 * @return true if this property has been set on this struct
	 */
	public boolean hasDefaultValue();
	
	
	/**
	 * set into the validValues field 
	 * 
	 * @param value
	 *            the string value to add to the collection.
	 */
	public void setValidValues(String[] value);
	
	/**
	 * set into the validValues field from the given iterator,
	 * this will clear the field and copy the contents of the iterator into the field. 
	 * StringIterable fields support a number of methods for extracting the values of the strings or strings streams
	 * 
	 * <pre>
	 * <code>
	 * XStringIterable iterable ...
	 * iterable.getIterator().forEachUnsafe(System.out::println); // Prints the contents of the string in its raw form
	 * iterable.getIterator().forEach(System.out::println); // Prints the value of the string while copying content to the heap
	 * </code>
	 * </pre>
	 * 
	 * @param iterator
	 *            a string iterator that emits String prints
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setValidValuesFrom(com.prilavia.lang.XIterator<String> iterator);
	
	/**
	 * Add item to the collection validValues field 
	 * 
	 * @param value
	 *            a String to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void addValidValues(String value);
	
	/**
	 * Returns a probably zero allocating string iterator that stream Strings from the received message.
	 * StringIterable fields support a number of methods for extracting the values of the strings or strings streams
	 * 
	 * <pre>
	 * <code>
	 * XStringIterable iterable ...
	 * iterable.getIterator().forEachUnsafe(System.out::println); // Prints the contents of the string in its raw form
	 * iterable.getIterator().forEach(System.out::println); // Prints the value of the string while copying content to the heap
	 * </code>
	 * </pre>
	 * 
	 * @return an iterator that emits String items from the collection in the current message.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public com.prilavia.lang.XStringIterator getValidValuesIterator();
	
	/**
	 * Get the strings value in the validValues field as a String array
	 * 
	 * @return an array of String populated with the values from this field
	 */
	public String[] getValidValues();
	
	/**
	 * Get the String value in the validValues field as a String array in all cases the returned array is not null.
	 * 
	 * @return an empty array if the property is not set.
	 */
	public String[]  getValidValuesEmptyIfNull();
	
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearValidValues();
	
	
	/**
	 * set into the description field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	public void setDescription(String value);
	
	/**
	 * get the value of the description field
	 * 
	 * @return the value of the field or null if it is not set.
	 */
	public String getDescription();
	/**
	 * Lends the given string into the description field 
	 * 
	 * @param value
	 *            the string to lend into this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void lendDescription(com.prilavia.lang.XString value);
	
	/**
	 * Set the given long, interpreted as a string identity, in the string field backed by {@link com.prilavia.lang.Identity}
	 * 
	 * @param value
	 *            a long to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setDescriptionFrom(long value);
	
	/**
	 * Get the string value in the description field to a given XString
	 * 
	 * @param receiverFactory
	 *            a CString factory that will be used to create the receiver
	 *        
	 * @return The target of type T created from the factory
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public <T extends com.prilavia.lang.XString> T getDescriptionTo(com.prilavia.lang.XString.Factory<T> receiverFactory);
	
	/**
	 * set into the description field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setDescriptionFrom(com.prilavia.lang.XString value);
	
	/**
	 * get the string value in the description field
	 * 
	 * @param receiver
	 *            an XString populated with the values from this field or null
	 *            if the field is not set
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void getDescriptionTo(com.prilavia.lang.XString receiver);
	
	/**
	 * access the string value in the description field without copying.
	 * The receiver is only valid for the duration of parent message, as soon as the parent message is
	 * released, the produced XString instance is by definition invalid.
	 *  
	 * @return the string or null if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public com.prilavia.lang.XString getDescriptionUnsafe();
	
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearDescription();
	
	/**
	 * Determine if this struct has the description property
	 * 
	 * @return true if this property has been set on this struct
	 */
	public boolean hasDescription();
	
	
	/**
	 * set into the displayName field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	public void setDisplayName(String value);
	
	/**
	 * get the value of the displayName field
	 * 
	 * @return the value of the field or null if it is not set.
	 */
	public String getDisplayName();
	/**
	 * Lends the given string into the displayName field 
	 * 
	 * @param value
	 *            the string to lend into this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void lendDisplayName(com.prilavia.lang.XString value);
	
	/**
	 * Set the given long, interpreted as a string identity, in the string field backed by {@link com.prilavia.lang.Identity}
	 * 
	 * @param value
	 *            a long to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setDisplayNameFrom(long value);
	
	/**
	 * Get the string value in the displayName field to a given XString
	 * 
	 * @param receiverFactory
	 *            a CString factory that will be used to create the receiver
	 *        
	 * @return The target of type T created from the factory
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public <T extends com.prilavia.lang.XString> T getDisplayNameTo(com.prilavia.lang.XString.Factory<T> receiverFactory);
	
	/**
	 * set into the displayName field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setDisplayNameFrom(com.prilavia.lang.XString value);
	
	/**
	 * get the string value in the displayName field
	 * 
	 * @param receiver
	 *            an XString populated with the values from this field or null
	 *            if the field is not set
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void getDisplayNameTo(com.prilavia.lang.XString receiver);
	
	/**
	 * access the string value in the displayName field without copying.
	 * The receiver is only valid for the duration of parent message, as soon as the parent message is
	 * released, the produced XString instance is by definition invalid.
	 *  
	 * @return the string or null if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public com.prilavia.lang.XString getDisplayNameUnsafe();
	
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearDisplayName();
	
	/**
	 * Determine if this struct has the displayName property
	 * 
	 * @return true if this property has been set on this struct
	 */
	public boolean hasDisplayName();
	
}
