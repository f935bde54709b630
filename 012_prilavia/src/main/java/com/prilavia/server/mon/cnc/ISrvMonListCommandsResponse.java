package com.prilavia.server.mon.cnc;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.server.mon.common.SrvMonXvmHeader;

/**
 * Representation of the SrvMonListCommandsResponse message
 */
@AdmGenerated(admVersion = "Unknown Version", compatLevel = "4.1.0", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonListCommandsResponse extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonListCommandsResponse>, ISrvMonXvmResponse {
	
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
	 * set into the xvmHeader field 
	 * 
	 * @param value
	 *            an object of type SrvMonXvmHeader to set in this field.
	 */
	@Override
	public void setXvmHeader(SrvMonXvmHeader value);
	
	/**
	 * Set the value from the given source this value is by refer, i.e. it takes a reference
	 * on the given object. Therefore any subsequent updates to either
	 * this instance or the source object will also be reflected in both.
	 * 
	 * @param value
	 *            an object of type  SrvMonXvmHeader from which to set the value of this property.
	 */
	@Override
	public void lendXvmHeader(SrvMonXvmHeader value);
	
	/**
	 * get the value of the xvmHeader field
	 * 
	 * @return the value of the field or null if it is not set.
	 */
	@Override
	public SrvMonXvmHeader getXvmHeader();
	
	/**
	 * Copy the value into the provided target, effectively asking the
	 * receiving object to make a copy of it.
	 * 
	 * @param target
	 *            an object of type SrvMonXvmHeader to which this value is to be copied.
	 */
	@Override
	public void getXvmHeaderTo(SrvMonXvmHeader target);
	
	/**
	 * Get the value of the field and clear the field.
	 * It is up to the caller to manage the lifecycle of the value. The value is valid until it is
	 * recycled and should be recycled as soon as possible using {@link com.prilavia.lang.IXRecyclable#$xrecycle()}
	 * once the caller is done with it
	 * 
	 * @return the value of the field
	 */
	@Override
	public SrvMonXvmHeader takeXvmHeader();
	
	/**
	 * Determine if this message has the xvmHeader property
	 * 
	 * @return true if this property has been set on this message
	 */
	@Override
	public boolean hasXvmHeader();
	
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	@Override
	public void clearXvmHeader();
	
	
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
	 * set into the commands field 
	 * 
	 * @param value
	 *            the value to add to the collection.
	 */
	public void setCommands(SrvMonCommandDescription[] value);
	
	/**
	 * set into the commands field from the given iterator,
	 * this will clear the field and copy The contents of the iterator into the field. 
	 * 
	 * @param iterator
	 *            a SrvMonCommandDescription iterator
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setCommandsFrom(com.prilavia.lang.XIterator<SrvMonCommandDescription> iterator);
	
	/**
	 * lends items from the given iterator into the collection as SrvMonCommandDescription items
	 * 
	 * @param iterator
	 *            a SrvMonCommandDescription iterator
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void lendCommandsFrom(com.prilavia.lang.XIterator<SrvMonCommandDescription> iterator);
	
	/**
	 * Add item to the collection commands field 
	 * 
	 * @param value
	 *            an object of type SrvMonCommandDescription to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void addCommands(SrvMonCommandDescription value);
	
	/**
	 * Add item to the collection commands field 
	 * The entity given is not copied but is rather referenced that is any subsequent updates to either
	 * this instance or the source object will also be reflected in both. The SrvMonCommandDescription {@link SrvMonCommandDescription#$xrelease() released}
	 * {@linkplain SrvMonCommandDescription}, that is set with this method might be modified to avoid copying into
	 * this instance.
	 * 
	 * <p>
	 * It is the responsibility of the caller to use the instance returned from {@link #getCommandsIterator()} when
	 * processing this particular instance.
	 * 
	 * @param value
	 *            an object of type SrvMonCommandDescription to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void lendCommands(SrvMonCommandDescription value);
	
	/**
	 * Returns a probably zero allocating iterator that streams  SrvMonCommandDescription items from the received message.
	 * See {@link com.prilavia.lang.XIterator#forEach(com.prilavia.function.PreConsumer)} for details about how to iterate
	 * through data in the iterator, see {@link com.prilavia.lang.XIterator} for information about the lifecycle of {@link SrvMonCommandDescription} items returned
	 * from the iterator.
	 * 
	 * @return an iterator that emits  SrvMonCommandDescription items from the collection in the current message.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public com.prilavia.lang.XIterator<SrvMonCommandDescription> getCommandsIterator();
	
	/**
	 * StreamSet into the commands field 
	 * 
	 * @param value
	 *            an array of SrvMonCommandDescription items to set in this field.
	 */
	public void lendCommands(SrvMonCommandDescription[] value);
	
	
	/**
	 * copy the collection of items in this field into a native SrvMonCommandDescription array
	 * 
	 * @return a native array of SrvMonCommandDescription populated with the values from this field
	 */
	public SrvMonCommandDescription[] getCommands();
	
	/**
	 * copy the collection of items in this field into a native SrvMonCommandDescription array in all cases the returned array is not null.
	 * 
	 * @return an empty array if the property is not set.
	 */
	public SrvMonCommandDescription[]  getCommandsEmptyIfNull();
	
	/**
	 * get and remove the collection of items from this field into a native SrvMonCommandDescription array
	 * 
	 * @return a native array of SrvMonCommandDescription populated with the values from this field
	 */
	public SrvMonCommandDescription[] takeCommands();
	
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearCommands();
	
	
	/**
	 * Make a deep copy of this instance. 
	 * Note that this should not be used on any received message as received messages
	 * are by definition already
	 * {@linkplain com.prilavia.rog.IRogMessage#asImmutable() immutable}
	 * 
	 * @return a deep copy of this instance
	 */
	public SrvMonListCommandsResponse copy();
	
	/**
	 * Make a deep copy of this instance into the given target. 
	 * Note that this should not be used on any received message as received messages
	 * are by definition already
	 * {@linkplain com.prilavia.rog.IRogMessage#asImmutable() immutable}
	 * 
	 * @param target
	 *            the copy that is to be the recipient of this deep copy
	 */
	public void copyInto(SrvMonListCommandsResponse target);
	
}
