package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Server monitoring alert event when an exception has been thrown while tracing.
 */
@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonMessageTraceLoggingExceptionMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonMessageTraceLoggingExceptionMessage>, ITriggeringMessageMetadata {
    
    
    /**
     * Set the message's 'messageSno' property.
     */
    @Override
    public void setTriggeringMessageMessageSno(long newValue);
    
    /**
     * Get the message's 'messageSno' property
     */
    @Override
    public long getTriggeringMessageMessageSno();
    
    /** 
     * Clear the message's 'messageSno' property and mark it as not loaded
     */
    @Override
    public void clearTriggeringMessageMessageSno();
    
    /**
     * @return True if the message's 'messageSno' property has been set, False otherwise
     */
    @Override
    public boolean hasTriggeringMessageMessageSno();
    
    
    /**
     * Set the message's 'messageFlowId' property.
     */
    @Override
    public void setTriggeringMessageMessageFlowId(int newValue);
    
    /**
     * Get the message's 'messageFlowId' property
     */
    @Override
    public int getTriggeringMessageMessageFlowId();
    
    /** 
     * Clear the message's 'messageFlowId' property and mark it as not loaded
     */
    @Override
    public void clearTriggeringMessageMessageFlowId();
    
    /**
     * @return True if the message's 'messageFlowId' property has been set, False otherwise
     */
    @Override
    public boolean hasTriggeringMessageMessageFlowId();
    
    
    /**
     * Set the message's 'messageSenderId' property.
     */
    @Override
    public void setTriggeringMessageMessageSenderId(int newValue);
    
    /**
     * Get the message's 'messageSenderId' property
     */
    @Override
    public int getTriggeringMessageMessageSenderId();
    
    /** 
     * Clear the message's 'messageSenderId' property and mark it as not loaded
     */
    @Override
    public void clearTriggeringMessageMessageSenderId();
    
    /**
     * @return True if the message's 'messageSenderId' property has been set, False otherwise
     */
    @Override
    public boolean hasTriggeringMessageMessageSenderId();
    
    
    /**
     * Set the message's 'messageFactoryId' property.
     */
    @Override
    public void setTriggeringMessageMessageFactoryId(short newValue);
    
    /**
     * Get the message's 'messageFactoryId' property
     */
    @Override
    public short getTriggeringMessageMessageFactoryId();
    
    /** 
     * Clear the message's 'messageFactoryId' property and mark it as not loaded
     */
    @Override
    public void clearTriggeringMessageMessageFactoryId();
    
    /**
     * @return True if the message's 'messageFactoryId' property has been set, False otherwise
     */
    @Override
    public boolean hasTriggeringMessageMessageFactoryId();
    
    
    /**
     * Set the message's 'messageViewId' property.
     */
    @Override
    public void setTriggeringMessageMessageViewId(short newValue);
    
    /**
     * Get the message's 'messageViewId' property
     */
    @Override
    public short getTriggeringMessageMessageViewId();
    
    /** 
     * Clear the message's 'messageViewId' property and mark it as not loaded
     */
    @Override
    public void clearTriggeringMessageMessageViewId();
    
    /**
     * @return True if the message's 'messageViewId' property has been set, False otherwise
     */
    @Override
    public boolean hasTriggeringMessageMessageViewId();
    
    
    /**
     * Set the message's 'messageEncodingType' property.
     */
    @Override
    public void setTriggeringMessageMessageEncodingType(byte newValue);
    
    /**
     * Get the message's 'messageEncodingType' property
     */
    @Override
    public byte getTriggeringMessageMessageEncodingType();
    
    /** 
     * Clear the message's 'messageEncodingType' property and mark it as not loaded
     */
    @Override
    public void clearTriggeringMessageMessageEncodingType();
    
    /**
     * @return True if the message's 'messageEncodingType' property has been set, False otherwise
     */
    @Override
    public boolean hasTriggeringMessageMessageEncodingType();
    
    
    /**
     * When the alert occurred.
     */
    public void setTimestamp(long newValue);
    
    /**
     * When the alert occurred.
     */
    public long getTimestamp();
    
    /**
     * Clear (set as nil) the 'timestamp' field.
     */
    public void clearTimestamp();
    
    /**
     * @return True if the following field is not nil: 'timestamp', False otherwise.
     */
    public boolean hasTimestamp();
    
    
    /**
     * Set the message's 'messageBusName' property.
     * @see #setTriggeringMessageMessageBusName(String)
    */
    @Override
	public void setTriggeringMessageMessageBusName(final String newValue);

    /**
     * Get the message's 'messageBusName' property.
     * @see #getTriggeringMessageMessageBusNameTo(XString)
    */
    @Override
	public String getTriggeringMessageMessageBusName();

	/**
     * Writes the value of this string into the provided target buffer. If this instance is disposed then the 
     * provided target is unchanged.
     * @param value XString target buffer to write to
     * @throws NullPointerException if the provided value is null
     */
    @Override
    @JsonIgnore
	public void lendTriggeringMessageMessageBusName(final XString value);

    /**
     * Sets the value of this string by reading from the provided handle.
     */
    @Override
    @JsonIgnore
	public void setTriggeringMessageMessageBusNameFrom(final long handle);

    /**
     * Returns an XString rendition of the value by copying it into the provided instance.
     *
     * <p>In languages that support the concept of mutability, this method is expected to not perform any side effects unless
     * the target is nil, disposed or not well initialized in which case the target will be set in place to provide a valid
     * value.</p>
     *
     * @param factory Instance factory capable of providing an disposable instance to write into 
     * @return well initialized XString with the contents of this instance
     * @see #lendTriggeringMessageMessageBusName(XString)
     */
    @Override
    @JsonIgnore
	public <T extends XString> T getTriggeringMessageMessageBusNameTo(final XString.Factory<T> factory);

    /**
     * Sets the value of this string by reading from the provided source buffer. If the source buffer is null, disposed or not currently well initialized xstring then this instance
     * will be cleared (i.e. set to nil).
     * @param source XString source buffer to read from
     * @see #getTriggeringMessageMessageBusNameTo(XString)
     */
    @Override
    @JsonIgnore
	public void setTriggeringMessageMessageBusNameFrom(final XString source);

    /**
     * Writes the value of this string into the provided target buffer. If the instance is nil, it will be cleared. If the instance
     * is disposed, not well initialized or the type is wrong then the instance is reset in place. If this instance is disposed then the 
     * provided target is unchanged.
     * @param target disposable xstring target buffer to write to
     * @throws NullPointerException if the provided value is null
     */
    @Override
    @JsonIgnore
	public void getTriggeringMessageMessageBusNameTo(final XString target);

    /**
     * Returns an xstring rendition of this string that will not be modified if this instance is updated. Note
     * that the resulting bytes will not be decorated so they should be treated as read only.
     */
    @Override
    @JsonIgnore
	public XString getTriggeringMessageMessageBusNameUnsafe();

    /**
     * Clear the message's 'messageBusName' property and mark it as not loaded
     */
    @Override
    public void clearTriggeringMessageMessageBusName();
    
    /**
     * @return True if the message's 'messageBusName' property has been set, False otherwise
     */
    @Override
    public boolean hasTriggeringMessageMessageBusName();
    
    
    /**
     * Set the message's 'messageChannelName' property.
     * @see #setTriggeringMessageMessageChannelName(String)
    */
    @Override
	public void setTriggeringMessageMessageChannelName(final String newValue);

    /**
     * Get the message's 'messageChannelName' property.
     * @see #getTriggeringMessageMessageChannelNameTo(XString)
    */
    @Override
	public String getTriggeringMessageMessageChannelName();

	/**
     * Writes the value of this string into the provided target buffer. If this instance is disposed then the 
     * provided target is unchanged.
     * @param value XString target buffer to write to
     * @throws NullPointerException if the provided value is null
     */
    @Override
    @JsonIgnore
	public void lendTriggeringMessageMessageChannelName(final XString value);

    /**
     * Sets the value of this string by reading from the provided handle.
     */
    @Override
    @JsonIgnore
	public void setTriggeringMessageMessageChannelNameFrom(final long handle);

    /**
     * Returns an XString rendition of the value by copying it into the provided instance.
     *
     * <p>In languages that support the concept of mutability, this method is expected to not perform any side effects unless
     * the target is nil, disposed or not well initialized in which case the target will be set in place to provide a valid
     * value.</p>
     *
     * @param factory Instance factory capable of providing an disposable instance to write into 
     * @return well initialized XString with the contents of this instance
     * @see #lendTriggeringMessageMessageChannelName(XString)
     */
    @Override
    @JsonIgnore
	public <T extends XString> T getTriggeringMessageMessageChannelNameTo(final XString.Factory<T> factory);

    /**
     * Sets the value of this string by reading from the provided source buffer. If the source buffer is null, disposed or not currently well initialized xstring then this instance
     * will be cleared (i.e. set to nil).
     * @param source XString source buffer to read from
     * @see #getTriggeringMessageMessageChannelNameTo(XString)
     */
    @Override
    @JsonIgnore
	public void setTriggeringMessageMessageChannelNameFrom(final XString source);

    /**
     * Writes the value of this string into the provided target buffer. If the instance is nil, it will be cleared. If the instance
     * is disposed, not well initialized or the type is wrong then the instance is reset in place. If this instance is disposed then the 
     * provided target is unchanged.
     * @param target disposable xstring target buffer to write to
     * @throws NullPointerException if the provided value is null
     */
    @Override
    @JsonIgnore
	public void getTriggeringMessageMessageChannelNameTo(final XString target);

    /**
     * Returns an xstring rendition of this string that will not be modified if this instance is updated. Note
     * that the resulting bytes will not be decorated so they should be treated as read only.
     */
    @Override
    @JsonIgnore
	public XString getTriggeringMessageMessageChannelNameUnsafe();

    /**
     * Clear the message's 'messageChannelName' property and mark it as not loaded
     */
    @Override
    public void clearTriggeringMessageMessageChannelName();
    
    /**
     * @return True if the message's 'messageChannelName' property has been set, False otherwise
     */
    @Override
    public boolean hasTriggeringMessageMessageChannelName();
    
    
    /**
     * Set the message's 'messageChannelId' property.
     * @see #setTriggeringMessageMessageChannelId(String)
    */
    @Override
	public void setTriggeringMessageMessageChannelId(final String newValue);

    /**
     * Get the message's 'messageChannelId' property.
     * @see #getTriggeringMessageMessageChannelIdTo(XString)
    */
    @Override
	public String getTriggeringMessageMessageChannelId();

	/**
     * Writes the value of this string into the provided target buffer. If this instance is disposed then the 
     * provided target is unchanged.
     * @param value XString target buffer to write to
     * @throws NullPointerException if the provided value is null
     */
    @Override
    @JsonIgnore
	public void lendTriggeringMessageMessageChannelId(final XString value);

    /**
     * Sets the value of this string by reading from the provided handle.
     */
    @Override
    @JsonIgnore
	public void setTriggeringMessageMessageChannelIdFrom(final long handle);

    /**
     * Returns an XString rendition of the value by copying it into the provided instance.
     *
     * <p>In languages that support the concept of mutability, this method is expected to not perform any side effects unless
     * the target is nil, disposed or not well initialized in which case the target will be set in place to provide a valid
     * value.</p>
     *
     * @param factory Instance factory capable of providing an disposable instance to write into 
     * @return well initialized XString with the contents of this instance
     * @see #lendTriggeringMessageMessageChannelId(XString)
     */
    @Override
    @JsonIgnore
	public <T extends XString> T getTriggeringMessageMessageChannelIdTo(final XString.Factory<T> factory);

    /**
     * Sets the value of this string by reading from the provided source buffer. If the source buffer is null, disposed or not currently well initialized xstring then this instance
     * will be cleared (i.e. set to nil).
     * @param source XString source buffer to read from
     * @see #getTriggeringMessageMessageChannelIdTo(XString)
     */
    @Override
    @JsonIgnore
	public void setTriggeringMessageMessageChannelIdFrom(final XString source);

    /**
     * Writes the value of this string into the provided target buffer. If the instance is nil, it will be cleared. If the instance
     * is disposed, not well initialized or the type is wrong then the instance is reset in place. If this instance is disposed then the 
     * provided target is unchanged.
     * @param target disposable xstring target buffer to write to
     * @throws NullPointerException if the provided value is null
     */
    @Override
    @JsonIgnore
	public void getTriggeringMessageMessageChannelIdTo(final XString target);

    /**
     * Returns an xstring rendition of this string that will not be modified if this instance is updated. Note
     * that the resulting bytes will not be decorated so they should be treated as read only.
     */
    @Override
    @JsonIgnore
	public XString getTriggeringMessageMessageChannelIdUnsafe();

    /**
     * Clear the message's 'messageChannelId' property and mark it as not loaded
     */
    @Override
    public void clearTriggeringMessageMessageChannelId();
    
    /**
     * @return True if the message's 'messageChannelId' property has been set, False otherwise
     */
    @Override
    public boolean hasTriggeringMessageMessageChannelId();
    
    
    /**
     * Set the message's 'messageKey' property.
     * @see #setTriggeringMessageMessageKey(String)
    */
    @Override
	public void setTriggeringMessageMessageKey(final String newValue);

    /**
     * Get the message's 'messageKey' property.
     * @see #getTriggeringMessageMessageKeyTo(XString)
    */
    @Override
	public String getTriggeringMessageMessageKey();

	/**
     * Writes the value of this string into the provided target buffer. If this instance is disposed then the 
     * provided target is unchanged.
     * @param value XString target buffer to write to
     * @throws NullPointerException if the provided value is null
     */
    @Override
    @JsonIgnore
	public void lendTriggeringMessageMessageKey(final XString value);

    /**
     * Sets the value of this string by reading from the provided handle.
     */
    @Override
    @JsonIgnore
	public void setTriggeringMessageMessageKeyFrom(final long handle);

    /**
     * Returns an XString rendition of the value by copying it into the provided instance.
     *
     * <p>In languages that support the concept of mutability, this method is expected to not perform any side effects unless
     * the target is nil, disposed or not well initialized in which case the target will be set in place to provide a valid
     * value.</p>
     *
     * @param factory Instance factory capable of providing an disposable instance to write into 
     * @return well initialized XString with the contents of this instance
     * @see #lendTriggeringMessageMessageKey(XString)
     */
    @Override
    @JsonIgnore
	public <T extends XString> T getTriggeringMessageMessageKeyTo(final XString.Factory<T> factory);

    /**
     * Sets the value of this string by reading from the provided source buffer. If the source buffer is null, disposed or not currently well initialized xstring then this instance
     * will be cleared (i.e. set to nil).
     * @param source XString source buffer to read from
     * @see #getTriggeringMessageMessageKeyTo(XString)
     */
    @Override
    @JsonIgnore
	public void setTriggeringMessageMessageKeyFrom(final XString source);

    /**
     * Writes the value of this string into the provided target buffer. If the instance is nil, it will be cleared. If the instance
     * is disposed, not well initialized or the type is wrong then the instance is reset in place. If this instance is disposed then the 
     * provided target is unchanged.
     * @param target disposable xstring target buffer to write to
     * @throws NullPointerException if the provided value is null
     */
    @Override
    @JsonIgnore
	public void getTriggeringMessageMessageKeyTo(final XString target);

    /**
     * Returns an xstring rendition of this string that will not be modified if this instance is updated. Note
     * that the resulting bytes will not be decorated so they should be treated as read only.
     */
    @Override
    @JsonIgnore
	public XString getTriggeringMessageMessageKeyUnsafe();

    /**
     * Clear the message's 'messageKey' property and mark it as not loaded
     */
    @Override
    public void clearTriggeringMessageMessageKey();
    
    /**
     * @return True if the message's 'messageKey' property has been set, False otherwise
     */
    @Override
    public boolean hasTriggeringMessageMessageKey();
    
    /**
     * Name of the trace logging operation that threw the exception.
     * @see #setOperation(String)
     */
    public void setOperation(String newValue);
    
    /**
     * Name of the trace logging operation that threw the exception.
     * @see #getOperationTo(XString)
     */
    public String getOperation();
    
    /**
     * Writes the value of this string into the provided target buffer. If this instance is disposed then the 
     * provided target is unchanged.
     * @param value XString target buffer to write to
     * @throws NullPointerException if the provided value is null
     */
    @JsonIgnore
    void lendOperation(final XString value);

    /**
     * Sets the value of this string by reading from the provided handle.
     */
    @JsonIgnore
    void setOperationFrom(final long handle);

    /**
     * Returns an XString rendition of the value by copying it into the provided instance.
     *
     * <p>In languages that support the concept of mutability, this method is expected to not perform any side effects unless
     * the target is nil, disposed or not well initialized in which case the target will be set in place to provide a valid
     * value.</p>
     *
     * @param factory Instance factory capable of providing an disposable instance to write into 
     * @return well initialized XString with the contents of this instance
     * @see #lendOperation(XString)
     */
    @JsonIgnore
    <T extends XString> T getOperationTo(XString.Factory<T> factory);

    /**
     * Sets the value of this string by reading from the provided source buffer. If the source buffer is null, disposed or not currently well initialized xstring then this instance
     * will be cleared (i.e. set to nil).
     * @param source XString source buffer to read from
     * @see #getOperationTo(XString)
     */
    @JsonIgnore
    void setOperationFrom(final XString source);

    /**
     * Writes the value of this string into the provided target buffer. If the instance is nil, it will be cleared. If the instance
     * is disposed, not well initialized or the type is wrong then the instance is reset in place. If this instance is disposed then the 
     * provided target is unchanged.
     * @param target disposable xstring target buffer to write to
     * @throws NullPointerException if the provided value is null
     */
    @JsonIgnore
    void getOperationTo(final XString target);

    /**
     * Returns an xstring rendition of this string that will not be modified if this instance is updated. Note
     * that the resulting bytes will not be decorated so they should be treated as read only.
     */
    @JsonIgnore
    XString getOperationUnsafe();

    /**
     * Clear (set as nil) the 'operation' field.
     */
    public void clearOperation();
    
    /**
     * @return True if the following field is not nil: 'operation', False otherwise.
     */
    public boolean hasOperation();
    
    /**
     * The exception that was thrown.
     * @see #setException(String)
     */
    public void setException(String newValue);
    
    /**
     * The exception that was thrown.
     * @see #getExceptionTo(XString)
     */
    public String getException();
    
    /**
     * Writes the value of this string into the provided target buffer. If this instance is disposed then the 
     * provided target is unchanged.
     * @param value XString target buffer to write to
     * @throws NullPointerException if the provided value is null
     */
    @JsonIgnore
    void lendException(final XString value);

    /**
     * Sets the value of this string by reading from the provided handle.
     */
    @JsonIgnore
    void setExceptionFrom(final long handle);

    /**
     * Returns an XString rendition of the value by copying it into the provided instance.
     *
     * <p>In languages that support the concept of mutability, this method is expected to not perform any side effects unless
     * the target is nil, disposed or not well initialized in which case the target will be set in place to provide a valid
     * value.</p>
     *
     * @param factory Instance factory capable of providing an disposable instance to write into 
     * @return well initialized XString with the contents of this instance
     * @see #lendException(XString)
     */
    @JsonIgnore
    <T extends XString> T getExceptionTo(XString.Factory<T> factory);

    /**
     * Sets the value of this string by reading from the provided source buffer. If the source buffer is null, disposed or not currently well initialized xstring then this instance
     * will be cleared (i.e. set to nil).
     * @param source XString source buffer to read from
     * @see #getExceptionTo(XString)
     */
    @JsonIgnore
    void setExceptionFrom(final XString source);

    /**
     * Writes the value of this string into the provided target buffer. If the instance is nil, it will be cleared. If the instance
     * is disposed, not well initialized or the type is wrong then the instance is reset in place. If this instance is disposed then the 
     * provided target is unchanged.
     * @param target disposable xstring target buffer to write to
     * @throws NullPointerException if the provided value is null
     */
    @JsonIgnore
    void getExceptionTo(final XString target);

    /**
     * Returns an xstring rendition of this string that will not be modified if this instance is updated. Note
     * that the resulting bytes will not be decorated so they should be treated as read only.
     */
    @JsonIgnore
    XString getExceptionUnsafe();

    /**
     * Clear (set as nil) the 'exception' field.
     */
    public void clearException();
    
    /**
     * @return True if the following field is not nil: 'exception', False otherwise.
     */
    public boolean hasException();
    
    /**
     * Returns a deep copy of this object
     * @see com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage
     */
    public SrvMonMessageTraceLoggingExceptionMessage copy();
}
