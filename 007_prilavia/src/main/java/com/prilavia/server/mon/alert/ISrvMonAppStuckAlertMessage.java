package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Server monitoring alert event when conditions suggest the application has become stuck.
 */
@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppStuckAlertMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppStuckAlertMessage> {
    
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
     * Last time when an event was processed.
     */
    public void setLastEventProcessedTimestamp(long newValue);
    
    /**
     * Last time when an event was processed.
     */
    public long getLastEventProcessedTimestamp();
    
    /**
     * Clear (set as nil) the 'lastEventProcessedTimestamp' field.
     */
    public void clearLastEventProcessedTimestamp();
    
    /**
     * @return True if the following field is not nil: 'lastEventProcessedTimestamp', False otherwise.
     */
    public boolean hasLastEventProcessedTimestamp();
    
    /**
     * Last time when the application completed a commit.
     */
    public void setLastCommitCompletionTimestamp(long newValue);
    
    /**
     * Last time when the application completed a commit.
     */
    public long getLastCommitCompletionTimestamp();
    
    /**
     * Clear (set as nil) the 'lastCommitCompletionTimestamp' field.
     */
    public void clearLastCommitCompletionTimestamp();
    
    /**
     * @return True if the following field is not nil: 'lastCommitCompletionTimestamp', False otherwise.
     */
    public boolean hasLastCommitCompletionTimestamp();
    
    /**
     * How many commits are currently in progress.
     */
    public void setIncompleteCommitCount(int newValue);
    
    /**
     * How many commits are currently in progress.
     */
    public int getIncompleteCommitCount();
    
    /**
     * Clear (set as nil) the 'incompleteCommitCount' field.
     */
    public void clearIncompleteCommitCount();
    
    /**
     * @return True if the following field is not nil: 'incompleteCommitCount', False otherwise.
     */
    public boolean hasIncompleteCommitCount();
    
    /**
     * Human readable reason for the alert.
     * @see #setReason(String)
     */
    public void setReason(String newValue);
    
    /**
     * Human readable reason for the alert.
     * @see #getReasonTo(XString)
     */
    public String getReason();
    
    /**
     * Writes the value of this string into the provided target buffer. If this instance is disposed then the 
     * provided target is unchanged.
     * @param value XString target buffer to write to
     * @throws NullPointerException if the provided value is null
     */
    @JsonIgnore
    void lendReason(final XString value);

    /**
     * Sets the value of this string by reading from the provided handle.
     */
    @JsonIgnore
    void setReasonFrom(final long handle);

    /**
     * Returns an XString rendition of the value by copying it into the provided instance.
     *
     * <p>In languages that support the concept of mutability, this method is expected to not perform any side effects unless
     * the target is nil, disposed or not well initialized in which case the target will be set in place to provide a valid
     * value.</p>
     *
     * @param factory Instance factory capable of providing an disposable instance to write into 
     * @return well initialized XString with the contents of this instance
     * @see #lendReason(XString)
     */
    @JsonIgnore
    <T extends XString> T getReasonTo(XString.Factory<T> factory);

    /**
     * Sets the value of this string by reading from the provided source buffer. If the source buffer is null, disposed or not currently well initialized xstring then this instance
     * will be cleared (i.e. set to nil).
     * @param source XString source buffer to read from
     * @see #getReasonTo(XString)
     */
    @JsonIgnore
    void setReasonFrom(final XString source);

    /**
     * Writes the value of this string into the provided target buffer. If the instance is nil, it will be cleared. If the instance
     * is disposed, not well initialized or the type is wrong then the instance is reset in place. If this instance is disposed then the 
     * provided target is unchanged.
     * @param target disposable xstring target buffer to write to
     * @throws NullPointerException if the provided value is null
     */
    @JsonIgnore
    void getReasonTo(final XString target);

    /**
     * Returns an xstring rendition of this string that will not be modified if this instance is updated. Note
     * that the resulting bytes will not be decorated so they should be treated as read only.
     */
    @JsonIgnore
    XString getReasonUnsafe();

    /**
     * Clear (set as nil) the 'reason' field.
     */
    public void clearReason();
    
    /**
     * @return True if the following field is not nil: 'reason', False otherwise.
     */
    public boolean hasReason();
    
    /**
     * Human readable description of the condition.
     * @see #setDescription(String)
     */
    public void setDescription(String newValue);
    
    /**
     * Human readable description of the condition.
     * @see #getDescriptionTo(XString)
     */
    public String getDescription();
    
    /**
     * Writes the value of this string into the provided target buffer. If this instance is disposed then the 
     * provided target is unchanged.
     * @param value XString target buffer to write to
     * @throws NullPointerException if the provided value is null
     */
    @JsonIgnore
    void lendDescription(final XString value);

    /**
     * Sets the value of this string by reading from the provided handle.
     */
    @JsonIgnore
    void setDescriptionFrom(final long handle);

    /**
     * Returns an XString rendition of the value by copying it into the provided instance.
     *
     * <p>In languages that support the concept of mutability, this method is expected to not perform any side effects unless
     * the target is nil, disposed or not well initialized in which case the target will be set in place to provide a valid
     * value.</p>
     *
     * @param factory Instance factory capable of providing an disposable instance to write into 
     * @return well initialized XString with the contents of this instance
     * @see #lendDescription(XString)
     */
    @JsonIgnore
    <T extends XString> T getDescriptionTo(XString.Factory<T> factory);

    /**
     * Sets the value of this string by reading from the provided source buffer. If the source buffer is null, disposed or not currently well initialized xstring then this instance
     * will be cleared (i.e. set to nil).
     * @param source XString source buffer to read from
     * @see #getDescriptionTo(XString)
     */
    @JsonIgnore
    void setDescriptionFrom(final XString source);

    /**
     * Writes the value of this string into the provided target buffer. If the instance is nil, it will be cleared. If the instance
     * is disposed, not well initialized or the type is wrong then the instance is reset in place. If this instance is disposed then the 
     * provided target is unchanged.
     * @param target disposable xstring target buffer to write to
     * @throws NullPointerException if the provided value is null
     */
    @JsonIgnore
    void getDescriptionTo(final XString target);

    /**
     * Returns an xstring rendition of this string that will not be modified if this instance is updated. Note
     * that the resulting bytes will not be decorated so they should be treated as read only.
     */
    @JsonIgnore
    XString getDescriptionUnsafe();

    /**
     * Clear (set as nil) the 'description' field.
     */
    public void clearDescription();
    
    /**
     * @return True if the following field is not nil: 'description', False otherwise.
     */
    public boolean hasDescription();
    
    /**
     * Returns a deep copy of this object
     * @see com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage
     */
    public SrvMonAppStuckAlertMessage copy();
}
