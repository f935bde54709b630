package com.prilavia.server.mon.cnc;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.server.mon.common.SrvMonXvmHeader;

/**
 * Representation of the SrvMonInvokeCommandResponse message
 */
@AdmGenerated(admVersion = "Unknown Version", compatLevel = "4.1.0", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonInvokeCommandResponse extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonInvokeCommandResponse>, ISrvMonXvmResponse {
	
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
	 * set into the returnType field 
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setReturnType(SrvMonReturnType value);
	
	/**
	 * get the value of the returnType field
	 * 
	 * @return the value of the field or null if it is not set
	 */
	public SrvMonReturnType getReturnType();
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearReturnType();
	
	/**
	 * Determine if this message has the returnType property
	 * 
	 * @return true if this property has been set on this message
	 */
	public boolean hasReturnType();
	
	
	/**
	 * set into the booleanReturnValue field 
	 * 
	 * @param value
	 *            a boolean to set in this field.
	 */
	public void setBooleanReturnValue(boolean value);
	/**
	 * get the value of the booleanReturnValue field
	 * 
	 * @return the value of the field
	 */
	public boolean getBooleanReturnValue();
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearBooleanReturnValue();
	
	/**
	 * Determine if this message has the booleanReturnValue property
	 * 
	 * @return true if this property has been set on this message
	 */
	public boolean hasBooleanReturnValue();
	
	
	/**
	 * set into the byteReturnValue field 
	 * 
	 * @param value
	 *            a byte to set in this field.
	 */
	public void setByteReturnValue(byte value);
	/**
	 * get the value of the byteReturnValue field
	 * 
	 * @return the value of the field
	 */
	public byte getByteReturnValue();
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearByteReturnValue();
	
	/**
	 * Determine if this message has the byteReturnValue property
	 * 
	 * @return true if this property has been set on this message
	 */
	public boolean hasByteReturnValue();
	
	
	/**
	 * set into the charReturnValue field 
	 * 
	 * @param value
	 *            a char to set in this field.
	 */
	public void setCharReturnValue(char value);
	/**
	 * get the value of the charReturnValue field
	 * 
	 * @return the value of the field
	 */
	public char getCharReturnValue();
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearCharReturnValue();
	
	/**
	 * Determine if this message has the charReturnValue property
	 * 
	 * @return true if this property has been set on this message
	 */
	public boolean hasCharReturnValue();
	
	
	/**
	 * set into the shortReturnValue field 
	 * 
	 * @param value
	 *            a short to set in this field.
	 */
	public void setShortReturnValue(short value);
	/**
	 * get the value of the shortReturnValue field
	 * 
	 * @return the value of the field
	 */
	public short getShortReturnValue();
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearShortReturnValue();
	
	/**
	 * Determine if this message has the shortReturnValue property
	 * 
	 * @return true if this property has been set on this message
	 */
	public boolean hasShortReturnValue();
	
	
	/**
	 * set into the intReturnValue field 
	 * 
	 * @param value
	 *            a int to set in this field.
	 */
	public void setIntReturnValue(int value);
	/**
	 * get the value of the intReturnValue field
	 * 
	 * @return the value of the field
	 */
	public int getIntReturnValue();
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearIntReturnValue();
	
	/**
	 * Determine if this message has the intReturnValue property
	 * 
	 * @return true if this property has been set on this message
	 */
	public boolean hasIntReturnValue();
	
	
	/**
	 * set into the longReturnValue field 
	 * 
	 * @param value
	 *            a long to set in this field.
	 */
	public void setLongReturnValue(long value);
	/**
	 * get the value of the longReturnValue field
	 * 
	 * @return the value of the field
	 */
	public long getLongReturnValue();
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearLongReturnValue();
	
	/**
	 * Determine if this message has the longReturnValue property
	 * 
	 * @return true if this property has been set on this message
	 */
	public boolean hasLongReturnValue();
	
	
	/**
	 * set into the floatReturnValue field 
	 * 
	 * @param value
	 *            a float to set in this field.
	 */
	public void setFloatReturnValue(float value);
	/**
	 * get the value of the floatReturnValue field
	 * 
	 * @return the value of the field
	 */
	public float getFloatReturnValue();
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearFloatReturnValue();
	
	/**
	 * Determine if this message has the floatReturnValue property
	 * 
	 * @return true if this property has been set on this message
	 */
	public boolean hasFloatReturnValue();
	
	
	/**
	 * set into the doubleReturnValue field 
	 * 
	 * @param value
	 *            a double to set in this field.
	 */
	public void setDoubleReturnValue(double value);
	/**
	 * get the value of the doubleReturnValue field
	 * 
	 * @return the value of the field
	 */
	public double getDoubleReturnValue();
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearDoubleReturnValue();
	
	/**
	 * Determine if this message has the doubleReturnValue property
	 * 
	 * @return true if this property has been set on this message
	 */
	public boolean hasDoubleReturnValue();
	
	
	/**
	 * set into the dateReturnValue field 
	 * 
	 * @param value
	 *            a Date to set in this field.
	 */
	public void setDateReturnValue(java.util.Date value);
	
	/**
	 * get the value of the dateReturnValue field
	 * 
	 * @return the value of the field or null if it is not set.
	 */
	public java.util.Date getDateReturnValue();
	
	/**
	 * Set the given long epoch timestamp into the dateReturnValue field 
	 * 
	 * @param timestamp
	 *            the epoch time in millis UTC
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setDateReturnValueAsTimestamp(long timestamp);
	
	/**
	 * get the epoch timestamp in milliseconds UTC from the dateReturnValue field
	 *
	 * @return the epoch timestamp in milliseconds UTC or 0 if not set
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public long getDateReturnValueAsTimestamp();
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearDateReturnValue();
	
	/**
	 * Determine if this message has the dateReturnValue property
	 * 
	 * @return true if this property has been set on this message
	 */
	public boolean hasDateReturnValue();
	
	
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
	 * set into the stringReturnValue field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	public void setStringReturnValue(String value);
	
	/**
	 * get the value of the stringReturnValue field
	 * 
	 * @return the value of the field or null if it is not set.
	 */
	public String getStringReturnValue();
	/**
	 * Lends the given string into the stringReturnValue field 
	 * 
	 * @param value
	 *            the string to lend into this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void lendStringReturnValue(com.prilavia.lang.XString value);
	
	/**
	 * Set the given long, interpreted as a string identity, in the string field backed by {@link com.prilavia.lang.Identity}
	 * 
	 * @param value
	 *            a long to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setStringReturnValueFrom(long value);
	
	/**
	 * Get the string value in the stringReturnValue field to a given XString
	 * 
	 * @param receiverFactory
	 *            a CString factory that will be used to create the receiver
	 *        
	 * @return The target of type T created from the factory
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public <T extends com.prilavia.lang.XString> T getStringReturnValueTo(com.prilavia.lang.XString.Factory<T> receiverFactory);
	
	/**
	 * set into the stringReturnValue field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setStringReturnValueFrom(com.prilavia.lang.XString value);
	
	/**
	 * get the string value in the stringReturnValue field
	 * 
	 * @param receiver
	 *            an XString populated with the values from this field or null
	 *            if the field is not set
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void getStringReturnValueTo(com.prilavia.lang.XString receiver);
	
	/**
	 * access the string value in the stringReturnValue field without copying.
	 * The receiver is only valid for the duration of parent message, as soon as the parent message is
	 * released, the produced XString instance is by definition invalid.
	 *  
	 * @return the string or null if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public com.prilavia.lang.XString getStringReturnValueUnsafe();
	
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearStringReturnValue();
	
	/**
	 * Determine if this message has the stringReturnValue property
	 * 
	 * @return true if this property has been set on this message
	 */
	public boolean hasStringReturnValue();
	
	
	/**
	 * set into the errorMessage field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	public void setErrorMessage(String value);
	
	/**
	 * get the value of the errorMessage field
	 * 
	 * @return the value of the field or null if it is not set.
	 */
	public String getErrorMessage();
	/**
	 * Lends the given string into the errorMessage field 
	 * 
	 * @param value
	 *            the string to lend into this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void lendErrorMessage(com.prilavia.lang.XString value);
	
	/**
	 * Set the given long, interpreted as a string identity, in the string field backed by {@link com.prilavia.lang.Identity}
	 * 
	 * @param value
	 *            a long to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setErrorMessageFrom(long value);
	
	/**
	 * Get the string value in the errorMessage field to a given XString
	 * 
	 * @param receiverFactory
	 *            a CString factory that will be used to create the receiver
	 *        
	 * @return The target of type T created from the factory
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public <T extends com.prilavia.lang.XString> T getErrorMessageTo(com.prilavia.lang.XString.Factory<T> receiverFactory);
	
	/**
	 * set into the errorMessage field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setErrorMessageFrom(com.prilavia.lang.XString value);
	
	/**
	 * get the string value in the errorMessage field
	 * 
	 * @param receiver
	 *            an XString populated with the values from this field or null
	 *            if the field is not set
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void getErrorMessageTo(com.prilavia.lang.XString receiver);
	
	/**
	 * access the string value in the errorMessage field without copying.
	 * The receiver is only valid for the duration of parent message, as soon as the parent message is
	 * released, the produced XString instance is by definition invalid.
	 *  
	 * @return the string or null if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public com.prilavia.lang.XString getErrorMessageUnsafe();
	
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearErrorMessage();
	
	/**
	 * Determine if this message has the errorMessage property
	 * 
	 * @return true if this property has been set on this message
	 */
	public boolean hasErrorMessage();
	
	
	/**
	 * set into the stackTrace field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	public void setStackTrace(String value);
	
	/**
	 * get the value of the stackTrace field
	 * 
	 * @return the value of the field or null if it is not set.
	 */
	public String getStackTrace();
	/**
	 * Lends the given string into the stackTrace field 
	 * 
	 * @param value
	 *            the string to lend into this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void lendStackTrace(com.prilavia.lang.XString value);
	
	/**
	 * Set the given long, interpreted as a string identity, in the string field backed by {@link com.prilavia.lang.Identity}
	 * 
	 * @param value
	 *            a long to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setStackTraceFrom(long value);
	
	/**
	 * Get the string value in the stackTrace field to a given XString
	 * 
	 * @param receiverFactory
	 *            a CString factory that will be used to create the receiver
	 *        
	 * @return The target of type T created from the factory
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public <T extends com.prilavia.lang.XString> T getStackTraceTo(com.prilavia.lang.XString.Factory<T> receiverFactory);
	
	/**
	 * set into the stackTrace field 
	 * 
	 * @param value
	 *            a XString to set in this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setStackTraceFrom(com.prilavia.lang.XString value);
	
	/**
	 * get the string value in the stackTrace field
	 * 
	 * @param receiver
	 *            an XString populated with the values from this field or null
	 *            if the field is not set
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void getStackTraceTo(com.prilavia.lang.XString receiver);
	
	/**
	 * access the string value in the stackTrace field without copying.
	 * The receiver is only valid for the duration of parent message, as soon as the parent message is
	 * released, the produced XString instance is by definition invalid.
	 *  
	 * @return the string or null if the field is not set.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public com.prilavia.lang.XString getStackTraceUnsafe();
	
	/**
	 * clear the field associated with this property so an empty value is serialized
	 */
	public void clearStackTrace();
	
	/**
	 * Determine if this message has the stackTrace property
	 * 
	 * @return true if this property has been set on this message
	 */
	public boolean hasStackTrace();
	
	
	/**
	 * Make a deep copy of this instance. 
	 * Note that this should not be used on any received message as received messages
	 * are by definition already
	 * {@linkplain com.prilavia.rog.IRogMessage#asImmutable() immutable}
	 * 
	 * @return a deep copy of this instance
	 */
	public SrvMonInvokeCommandResponse copy();
	
	/**
	 * Make a deep copy of this instance into the given target. 
	 * Note that this should not be used on any received message as received messages
	 * are by definition already
	 * {@linkplain com.prilavia.rog.IRogMessage#asImmutable() immutable}
	 * 
	 * @param target
	 *            the copy that is to be the recipient of this deep copy
	 */
	public void copyInto(SrvMonInvokeCommandResponse target);
	
}
