package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Server monitoring alert event that is raised when a message bus binding reconnection has completed successfully.
 */
@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonMessageBusBindingReconnectedMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonMessageBusBindingReconnectedMessage> {
    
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
     * Name of the message bus binding.
     * @see #setBusName(String)
     */
    public void setBusName(String newValue);
    
    /**
     * Name of the message bus binding.
     * @see #getBusNameTo(XString)
     */
    public String getBusName();
    
    /**
     * Writes the value of this string into the provided target buffer. If this instance is disposed then the 
     * provided target is unchanged.
     * @param value XString target buffer to write to
     * @throws NullPointerException if the provided value is null
     */
    @JsonIgnore
    void lendBusName(final XString value);

    /**
     * Sets the value of this string by reading from the provided handle.
     */
    @JsonIgnore
    void setBusNameFrom(final long handle);

    /**
     * Returns an XString rendition of the value by copying it into the provided instance.
     *
     * <p>In languages that support the concept of mutability, this method is expected to not perform any side effects unless
     * the target is nil, disposed or not well initialized in which case the target will be set in place to provide a valid
     * value.</p>
     *
     * @param factory Instance factory capable of providing an disposable instance to write into 
     * @return well initialized XString with the contents of this instance
     * @see #lendBusName(XString)
     */
    @JsonIgnore
    <T extends XString> T getBusNameTo(XString.Factory<T> factory);

    /**
     * Sets the value of this string by reading from the provided source buffer. If the source buffer is null, disposed or not currently well initialized xstring then this instance
     * will be cleared (i.e. set to nil).
     * @param source XString source buffer to read from
     * @see #getBusNameTo(XString)
     */
    @JsonIgnore
    void setBusNameFrom(final XString source);

    /**
     * Writes the value of this string into the provided target buffer. If the instance is nil, it will be cleared. If the instance
     * is disposed, not well initialized or the type is wrong then the instance is reset in place. If this instance is disposed then the 
     * provided target is unchanged.
     * @param target disposable xstring target buffer to write to
     * @throws NullPointerException if the provided value is null
     */
    @JsonIgnore
    void getBusNameTo(final XString target);

    /**
     * Returns an xstring rendition of this string that will not be modified if this instance is updated. Note
     * that the resulting bytes will not be decorated so they should be treated as read only.
     */
    @JsonIgnore
    XString getBusNameUnsafe();

    /**
     * Clear (set as nil) the 'busName' field.
     */
    public void clearBusName();
    
    /**
     * @return True if the following field is not nil: 'busName', False otherwise.
     */
    public boolean hasBusName();
    
    /**
     * Returns a deep copy of this object
     * @see com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage
     */
    public SrvMonMessageBusBindingReconnectedMessage copy();
}
