package com.prilavia.server.mon.cnc;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Representation of the SrvMonInvokeCommandRequest message
 */
@AdmGenerated(admVersion = "Unknown Version", compatLevel = "4.1.0", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonInvokeCommandRequest extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonInvokeCommandRequest>, ISrvMonXvmRequest {
	
	/**
	 * set into the correlationId field 
	 * 
	 * @param value
	 *            a long to set in this field.
	 */
	@Override
	public void setCorrelationId(long value);
	/**
	 * get the value of the correlationId field
	 * 
	 * @return the value of the field
	 */
	@Override
	public long getCorrelationId();
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	@Override
	public void clearCorrelationId();
	
	/**
	 * Determine if this message has the correlationId property
	 * 
	 * @return true if this property has been set on this message
	 */
	@Override
	public boolean hasCorrelationId();
	
	
	/**
	 * set into the adminClientId field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	@Override
	public void setAdminClientId(String value);
	
	/**
	 * get the value of the adminClientId field
	 * 
	 * @return the value of the field or null if it is not set.
	 */
	@Override
	public String getAdminClientId();
	/**
	 * Lends the given string into the adminClientId field 
	 * 
	 * @param value
	 *            the string to lend into this field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void lendAdminClientId(com.prilavia.lang.XString value);
	
	/**
	 * Set the given long, interpreted as a string identity, in the string field backed by {@link com.prilavia.lang.Identity}
	 * 
	 * @param value
	 *            a long to set in this field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setAdminClientIdFrom(long value);
	
	/**
	 * Get the string value in the adminClientId field to a given XString
	 * 
	 * @param receiverFactory
	 *            a CString factory that will be used to create the receiver
	 *        
	 * @return The target of type T created from the factory
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public <T extends com.prilavia.lang.XString> T getAdminClientIdTo(com.prilavia.lang.XString.Factory<T> receiverFactory);
	
	/**
	 * set into the adminClientId field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setAdminClientIdFrom(com.prilavia.lang.XString value);
	
	/**
	 * get the string value in the adminClientId field
	 * 
	 * @param receiver
	 *            an XString populated with the values from this field or null
	 *            if the field is not set
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void getAdminClientIdTo(com.prilavia.lang.XString receiver);
	
	/**
	 * access the string value in the adminClientId field without copying.
	 * The receiver is only valid for the duration of parent message, as soon as the parent message is
	 * released, the produced XString instance is by definition invalid.
	 *  
	 * @return the string or null if the field is not set.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public com.prilavia.lang.XString getAdminClientIdUnsafe();
	
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	@Override
	public void clearAdminClientId();
	
	/**
	 * Determine if this message has the adminClientId property
	 * 
	 * @return true if this property has been set on this message
	 */
	@Override
	public boolean hasAdminClientId();
	
	
	/**
	 * set into the xvmName field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	@Override
	public void setXvmName(String value);
	
	/**
	 * get the value of the xvmName field
	 * 
	 * @return the value of the field or null if it is not set.
	 */
	@Override
	public String getXvmName();
	/**
	 * Lends the given string into the xvmName field 
	 * 
	 * @param value
	 *            the string to lend into this field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void lendXvmName(com.prilavia.lang.XString value);
	
	/**
	 * Set the given long, interpreted as a string identity, in the string field backed by {@link com.prilavia.lang.Identity}
	 * 
	 * @param value
	 *            a long to set in this field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setXvmNameFrom(long value);
	
	/**
	 * Get the string value in the xvmName field to a given XString
	 * 
	 * @param receiverFactory
	 *            a CString factory that will be used to create the receiver
	 *        
	 * @return The target of type T created from the factory
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public <T extends com.prilavia.lang.XString> T getXvmNameTo(com.prilavia.lang.XString.Factory<T> receiverFactory);
	
	/**
	 * set into the xvmName field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setXvmNameFrom(com.prilavia.lang.XString value);
	
	/**
	 * get the string value in the xvmName field
	 * 
	 * @param receiver
	 *            an XString populated with the values from this field or null
	 *            if the field is not set
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void getXvmNameTo(com.prilavia.lang.XString receiver);
	
	/**
	 * access the string value in the xvmName field without copying.
	 * The receiver is only valid for the duration of parent message, as soon as the parent message is
	 * released, the produced XString instance is by definition invalid.
	 *  
	 * @return the string or null if the field is not set.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public com.prilavia.lang.XString getXvmNameUnsafe();
	
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	@Override
	public void clearXvmName();
	
	/**
	 * Determine if this message has the xvmName property
	 * 
	 * @return true if this property has been set on this message
	 */
	@Override
	public boolean hasXvmName();
	
	
	/**
	 * set into the adminClientCompatLevel field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	@Override
	public void setAdminClientCompatLevel(String value);
	
	/**
	 * get the value of the adminClientCompatLevel field
	 * 
	 * @return the value of the field or null if it is not set.
	 */
	@Override
	public String getAdminClientCompatLevel();
	/**
	 * Lends the given string into the adminClientCompatLevel field 
	 * 
	 * @param value
	 *            the string to lend into this field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void lendAdminClientCompatLevel(com.prilavia.lang.XString value);
	
	/**
	 * Set the given long, interpreted as a string identity, in the string field backed by {@link com.prilavia.lang.Identity}
	 * 
	 * @param value
	 *            a long to set in this field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setAdminClientCompatLevelFrom(long value);
	
	/**
	 * Get the string value in the adminClientCompatLevel field to a given XString
	 * 
	 * @param receiverFactory
	 *            a CString factory that will be used to create the receiver
	 *        
	 * @return The target of type T created from the factory
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public <T extends com.prilavia.lang.XString> T getAdminClientCompatLevelTo(com.prilavia.lang.XString.Factory<T> receiverFactory);
	
	/**
	 * set into the adminClientCompatLevel field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setAdminClientCompatLevelFrom(com.prilavia.lang.XString value);
	
	/**
	 * get the string value in the adminClientCompatLevel field
	 * 
	 * @param receiver
	 *            an XString populated with the values from this field or null
	 *            if the field is not set
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void getAdminClientCompatLevelTo(com.prilavia.lang.XString receiver);
	
	/**
	 * access the string value in the adminClientCompatLevel field without copying.
	 * The receiver is only valid for the duration of parent message, as soon as the parent message is
	 * released, the produced XString instance is by definition invalid.
	 *  
	 * @return the string or null if the field is not set.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public com.prilavia.lang.XString getAdminClientCompatLevelUnsafe();
	
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	@Override
	public void clearAdminClientCompatLevel();
	
	/**
	 * Determine if this message has the adminClientCompatLevel property
	 * 
	 * @return true if this property has been set on this message
	 */
	@Override
	public boolean hasAdminClientCompatLevel();
	
	
	/**
	 * set into the target field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	public void setTarget(String value);
	
	/**
	 * get the value of the target field
	 * 
	 * @return the value of the field or null if it is not set.
	 */
	public String getTarget();
	/**
	 * Lends the given string into the target field 
	 * 
	 * @param value
	 *            the string to lend into this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void lendTarget(com.prilavia.lang.XString value);
	
	/**
	 * Set the given long, interpreted as a string identity, in the string field backed by {@link com.prilavia.lang.Identity}
	 * 
	 * @param value
	 *            a long to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setTargetFrom(long value);
	
	/**
	 * Get the string value in the target field to a given XString
	 * 
	 * @param receiverFactory
	 *            a CString factory that will be used to create the receiver
	 *        
	 * @return The target of type T created from the factory
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public <T extends com.prilavia.lang.XString> T getTargetTo(com.prilavia.lang.XString.Factory<T> receiverFactory);
	
	/**
	 * set into the target field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setTargetFrom(com.prilavia.lang.XString value);
	
	/**
	 * get the string value in the target field
	 * 
	 * @param receiver
	 *            an XString populated with the values from this field or null
	 *            if the field is not set
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void getTargetTo(com.prilavia.lang.XString receiver);
	
	/**
	 * access the string value in the target field without copying.
	 * The receiver is only valid for the duration of parent message, as soon as the parent message is
	 * released, the produced XString instance is by definition invalid.
	 *  
	 * @return the string or null if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public com.prilavia.lang.XString getTargetUnsafe();
	
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearTarget();
	
	/**
	 * Determine if this message has the target property
	 * 
	 * @return true if this property has been set on this message
	 */
	public boolean hasTarget();
	
	
	/**
	 * set into the commandName field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	public void setCommandName(String value);
	
	/**
	 * get the value of the commandName field
	 * 
	 * @return the value of the field or null if it is not set.
	 */
	public String getCommandName();
	/**
	 * Lends the given string into the commandName field 
	 * 
	 * @param value
	 *            the string to lend into this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void lendCommandName(com.prilavia.lang.XString value);
	
	/**
	 * Set the given long, interpreted as a string identity, in the string field backed by {@link com.prilavia.lang.Identity}
	 * 
	 * @param value
	 *            a long to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setCommandNameFrom(long value);
	
	/**
	 * Get the string value in the commandName field to a given XString
	 * 
	 * @param receiverFactory
	 *            a CString factory that will be used to create the receiver
	 *        
	 * @return The target of type T created from the factory
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public <T extends com.prilavia.lang.XString> T getCommandNameTo(com.prilavia.lang.XString.Factory<T> receiverFactory);
	
	/**
	 * set into the commandName field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setCommandNameFrom(com.prilavia.lang.XString value);
	
	/**
	 * get the string value in the commandName field
	 * 
	 * @param receiver
	 *            an XString populated with the values from this field or null
	 *            if the field is not set
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void getCommandNameTo(com.prilavia.lang.XString receiver);
	
	/**
	 * access the string value in the commandName field without copying.
	 * The receiver is only valid for the duration of parent message, as soon as the parent message is
	 * released, the produced XString instance is by definition invalid.
	 *  
	 * @return the string or null if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public com.prilavia.lang.XString getCommandNameUnsafe();
	
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearCommandName();
	
	/**
	 * Determine if this message has the commandName property
	 * 
	 * @return true if this property has been set on this message
	 */
	public boolean hasCommandName();
	
	
	/**
	 * set into the parameters field 
	 * 
	 * @param value
	 *            the string value to add to the collection.
	 */
	public void setParameters(String[] value);
	
	/**
	 * set into the parameters field from the given iterator,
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
	public void setParametersFrom(com.prilavia.lang.XIterator<String> iterator);
	
	/**
	 * Add item to the collection parameters field 
	 * 
	 * @param value
	 *            a String to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void addParameters(String value);
	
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
	public com.prilavia.lang.XStringIterator getParametersIterator();
	
	/**
	 * Get the strings value in the parameters field as a String array
	 * 
	 * @return an array of String populated with the values from this field
	 */
	public String[] getParameters();
	
	/**
	 * Get the String value in the parameters field as a String array in all cases the returned array is not null.
	 * 
	 * @return an empty array if the property is not set.
	 */
	public String[]  getParametersEmptyIfNull();
	
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearParameters();
	
	
	/**
	 * Make a deep copy of this instance. 
	 * Note that this should not be used on any received message as received messages
	 * are by definition already
	 * {@linkplain com.prilavia.rog.IRogMessage#asImmutable() immutable}
	 * 
	 * @return a deep copy of this instance
	 */
	public SrvMonInvokeCommandRequest copy();
	
	/**
	 * Make a deep copy of this instance into the given target. 
	 * Note that this should not be used on any received message as received messages
	 * are by definition already
	 * {@linkplain com.prilavia.rog.IRogMessage#asImmutable() immutable}
	 * 
	 * @param target
	 *            the copy that is to be the recipient of this deep copy
	 */
	public void copyInto(SrvMonInvokeCommandRequest target);
	
}
