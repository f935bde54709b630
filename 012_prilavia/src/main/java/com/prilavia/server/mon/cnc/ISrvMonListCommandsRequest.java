package com.prilavia.server.mon.cnc;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Representation of the SrvMonListCommandsRequest message
 */
@AdmGenerated(admVersion = "Unknown Version", compatLevel = "4.1.0", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonListCommandsRequest extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonListCommandsRequest>, ISrvMonXvmRequest {
	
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
	 * set into the entity field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	public void setEntity(String value);
	
	/**
	 * get the value of the entity field
	 * 
	 * @return the value of the field or null if it is not set.
	 */
	public String getEntity();
	/**
	 * Lends the given string into the entity field 
	 * 
	 * @param value
	 *            the string to lend into this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void lendEntity(com.prilavia.lang.XString value);
	
	/**
	 * Set the given long, interpreted as a string identity, in the string field backed by {@link com.prilavia.lang.Identity}
	 * 
	 * @param value
	 *            a long to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setEntityFrom(long value);
	
	/**
	 * Get the string value in the entity field to a given XString
	 * 
	 * @param receiverFactory
	 *            a CString factory that will be used to create the receiver
	 *        
	 * @return The target of type T created from the factory
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public <T extends com.prilavia.lang.XString> T getEntityTo(com.prilavia.lang.XString.Factory<T> receiverFactory);
	
	/**
	 * set into the entity field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setEntityFrom(com.prilavia.lang.XString value);
	
	/**
	 * get the string value in the entity field
	 * 
	 * @param receiver
	 *            an XString populated with the values from this field or null
	 *            if the field is not set
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void getEntityTo(com.prilavia.lang.XString receiver);
	
	/**
	 * access the string value in the entity field without copying.
	 * The receiver is only valid for the duration of parent message, as soon as the parent message is
	 * released, the produced XString instance is by definition invalid.
	 *  
	 * @return the string or null if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public com.prilavia.lang.XString getEntityUnsafe();
	
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearEntity();
	
	/**
	 * Determine if this message has the entity property
	 * 
	 * @return true if this property has been set on this message
	 */
	public boolean hasEntity();
	
	
	/**
	 * Make a deep copy of this instance. 
	 * Note that this should not be used on any received message as received messages
	 * are by definition already
	 * {@linkplain com.prilavia.rog.IRogMessage#asImmutable() immutable}
	 * 
	 * @return a deep copy of this instance
	 */
	public SrvMonListCommandsRequest copy();
	
	/**
	 * Make a deep copy of this instance into the given target. 
	 * Note that this should not be used on any received message as received messages
	 * are by definition already
	 * {@linkplain com.prilavia.rog.IRogMessage#asImmutable() immutable}
	 * 
	 * @param target
	 *            the copy that is to be the recipient of this deep copy
	 */
	public void copyInto(SrvMonListCommandsRequest target);
	
}
