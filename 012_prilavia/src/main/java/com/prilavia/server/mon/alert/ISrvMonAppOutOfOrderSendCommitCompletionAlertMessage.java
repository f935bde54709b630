package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.server.mon.common.ISrvMonAlertEvent;
import com.prilavia.server.mon.common.SrvMonXvmHeader;

import java.util.Date;

/**
 * Alert message which indicates that CLO "send commit" completions detected have occurred out of order.
 */
@AdmGenerated(compatLevel="4.1.0", buildInfo="nvx-talon 3.16 (raven)", admVersion="Unknown Version", date="3/6/24 11:24 PM")
public interface ISrvMonAppOutOfOrderSendCommitCompletionAlertMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppOutOfOrderSendCommitCompletionAlertMessage>, ISrvMonAlertEvent, ITriggeringMessageMetadata
{

    /**
     * Sets the time the event occurred.
     *
     * @param timestamp
     *            The time the event occurred.
     */
    @Override
    void setEventTimestamp(Date timestamp);

    /**
     * Gets the time the event occurred.
     *
     * @return The time the event occurred.
     */
    @Override
    Date getEventTimestamp();

    /**
     * Sets the time the event occurred, expressed as the number of milliseconds
     * since midnight, January 1, 1970 UTC.
     *
     * @param timestamp
     *            The time the event occurred, as the number of milliseconds
     *            since midnight, January 1, 1970 UTC.
     */
    @Override
    @JsonIgnore
    void setEventTimestampAsTimestamp(long timestamp);

    /**
     * Gets the time the event occurred, expressed as the number of milliseconds
     * since midnight, January 1, 1970 UTC.
     *
     * @return The time the event occurred, as the number of milliseconds
     *            since midnight, January 1, 1970 UTC.
     */
    @Override
    @JsonIgnore
    long getEventTimestampAsTimestamp();

    /**
     * Clears the time the event occurred.
     */
    @Override
    void clearEventTimestamp();

    /**
     * Returns true if the time the event occurred is currently set
     *
     * @return True if a time the event occurred is currently set
     */
    @Override
    boolean hasEventTimestamp();


    /**
     * Sets the sequence number of the message that triggered the Alert
     *
     * @param sno
     *            Sequence number of the message that triggered the Alert
     */
    @Override
    void setTriggeringMessageMessageSno(long sno);

    /**
     * Gets the sequence number of the message that triggered the Alert
     *
     * @return Sequence number of the message that triggered the Alert
     */
    @Override
    long getTriggeringMessageMessageSno();

    /**
     * Clears the sequence number of the message that triggered the Alert
     */
    @Override
    void clearTriggeringMessageMessageSno();

    /**
     * Returns true if a sequence number of the message that triggered the Alert is currently set
     *
     * @return True if a sequence number of the message that triggered the Alert is currently set
     */
    @Override
    boolean hasTriggeringMessageMessageSno();


    /**
     * Sets the flow id of the message that triggered the Alert.
     *
     * @param flowId
     *            The flow id of the message that triggered the Alert.
     */
    @Override
    void setTriggeringMessageMessageFlowId(int flowId);

    /**
     * Gets the flow id of the message that triggered the Alert.
     *
     * @return The flow id of the message that triggered the Alert.
     */
    @Override
    int getTriggeringMessageMessageFlowId();

    /**
     * Clears the flow id of the message that triggered the Alert.
     */
    @Override
    void clearTriggeringMessageMessageFlowId();

    /**
     * Returns true if the flow id of the message that triggered the Alert is currently set.
     *
     * @return True if the flow id of the message that triggered the Alert is currently set.
     */
    @Override
    boolean hasTriggeringMessageMessageFlowId();


    /**
     * Sets the senderId of the node that sent the message that triggered the Alert.
     *
     * @param senderId
     *            The sender id of the node that sent the message that triggered the Alert.
     */
    @Override
    void setTriggeringMessageMessageSenderId(int senderId);

    /**
     * Gets the id of the server that sent the message that triggered the Alert.
     *
     * @return The sender id of the node that sent the message that triggered the Alert.
     */
    @Override
    int getTriggeringMessageMessageSenderId();

    /**
     * Clears the id of the server that sent the message that triggered the Alert.
     */
    @Override
    void clearTriggeringMessageMessageSenderId();

    /**
     * Returns true if the sender id of the node that sent the message that triggered the Alert is currently set.
     *
     * @return True if the sender id of the node that sent the message that triggered the Alert is currently set.
     */
    @Override
    boolean hasTriggeringMessageMessageSenderId();


    /**
     * Sets the id of the factory of the message that triggered the Alert.
     *
     * @param factoryId
     *            The id of the factory of the message that triggered the Alert.
     */
    @Override
    void setTriggeringMessageMessageFactoryId(short factoryId);

    /**
     * Gets the id of the factory of the message that triggered the Alert.
     *
     * @return The id of the factory of the message that triggered the Alert.
     */
    @Override
    short getTriggeringMessageMessageFactoryId();

    /**
     * Clears the id of the factory of the message that triggered the Alert.
     */
    @Override
    void clearTriggeringMessageMessageFactoryId();

    /**
     * Returns true if the factory id of the message that triggered the Alert is currently set.
     *
     * @return True if the factory id of the message that triggered the Alert is currently set.
     */
    @Override
    boolean hasTriggeringMessageMessageFactoryId();


    /**
     * Sets the id of the view of the message that triggered the Alert.
     *
     * @param viewId
     *            The id of the view of the message that triggered the Alert.
     */
    @Override
    void setTriggeringMessageMessageViewId(short viewId);

    /**
     * Gets the id of the view of the message that triggered the Alert.
     *
     * @return The id of the view of the message that triggered the Alert.
     */
    @Override
    short getTriggeringMessageMessageViewId();

    /**
     * Clears the id of the view of the message that triggered the Alert.
     */
    @Override
    void clearTriggeringMessageMessageViewId();

    /**
     * Returns true if the view id of the message that triggered the Alert is currently set.
     *
     * @return True if the view id of the message that triggered the Alert is currently set.
     */
    @Override
    boolean hasTriggeringMessageMessageViewId();


    /**
     * Sets the id of the serialization type of the message that triggered the Alert.
     *
     * @param encodingType
     *            The id of the serialization type of the message that triggered the Alert.
     */
    @Override
    void setTriggeringMessageMessageEncodingType(byte encodingType);

    /**
     * Gets the id of the serialization type of the message that triggered the Alert.
     *
     * @return The id of the serialization type of the message that triggered the Alert.
     */
    @Override
    byte getTriggeringMessageMessageEncodingType();

    /**
     * Clears the id of the serialization type of the message that triggered the Alert.
     */
    @Override
    void clearTriggeringMessageMessageEncodingType();

    /**
     * Returns true if the serialization encoding type of the message that triggered the Alert is currently set.
     *
     * @return True if the serialization encoding type of the message that triggered the Alert is currently set.
     */
    @Override
    boolean hasTriggeringMessageMessageEncodingType();


    /**
     * Sets the time at which the notification message was sent, expressed as
     * the number of milliseconds since midnight, January 1, 1970 UTC.
     *
     * @param timestamp
     *            The time at which the notification message was sent, as the number of milliseconds
     *            since midnight, January 1, 1970 UTC.
     * @deprecationDescription
     *    {@link #setEventTimestampAsTimestamp(long)} should be used instead
     */
    @Deprecated
    void setTimestamp(long timestamp);

    /**
     * Gets the time the notification message was sent, expressed as the number
     * of milliseconds since midnight, January 1, 1970 UTC.
     *
     * @return The time at which the notification message was sent, as the number of milliseconds
     *            since midnight, January 1, 1970 UTC.
     * @deprecationDescription
     *    {@link #getEventTimestamp()} should be used instead
     */
    @Deprecated
    long getTimestamp();

    /**
     * Clears the timestamp of when the notification message was sent
     * @deprecationDescription
     *    {@link #clearEventTimestamp()} should be used instead
     */
    @Deprecated
    void clearTimestamp();

    /**
     * Returns true if the timestamp of when the notification message was sent is currently set
     *
     * @return True if a timestamp of when the notification message was sent is currently set
     * @deprecationDescription
     *    {@link #hasEventTimestamp()} should be used instead
     */
    @Deprecated
    boolean hasTimestamp();

    /**
     * Sets the CLO completed commit transaction id that triggered the Alert.
     *
     * @param completedCommitTxnId
     *            The CLO completed commit transaction id that triggered the Alert.
     */
    void setCompletedCommitTxnId(long completedCommitTxnId);

    /**
     * Gets the CLO completed commit transaction id that triggered the Alert.
     *
     * @return The CLO completed commit transaction id that triggered the Alert.
     */
    long getCompletedCommitTxnId();

    /**
     * Clears the CLO completed commit transaction id that triggered the Alert.
     */
    void clearCompletedCommitTxnId();

    /**
     * Returns true if a CLO completed commit transaction id that triggered the Alert is currently set.
     *
     * @return True if a CLO completed commit transaction id that triggered the Alert is currently set.
     */
    boolean hasCompletedCommitTxnId();


    /**
     * Sets the first released commit transaction id currently played to a CLO enabled service.
     *
     * @param firstReleasedCommitTxnId
     *            The first released commit transaction id currently played to a CLO enabled service.
     */
    void setFirstReleasedCommitTxnId(long firstReleasedCommitTxnId);

    /**
     * Gets the first released commit transaction id currently played to a CLO enabled service.
     *
     * @return The first released commit transaction id currently played to a CLO enabled service.
     */
    long getFirstReleasedCommitTxnId();

    /**
     * Clears the first released commit transaction id currently played to a CLO enabled service.
     */
    void clearFirstReleasedCommitTxnId();

    /**
     * Returns true if the first released commit transaction id currently played to a CLO enabled service is currently set.
     *
     * @return True if a  first released commit transaction id currently played to a CLO enabled service is currently set.
     */
    boolean hasFirstReleasedCommitTxnId();


    /**
     * Sets the last released commit transaction id currently played to a CLO enabled service.
     *
     * @param lastReleasedCommitTxnId
     *            The last released commit transaction id currently played to a CLO enabled service.
     */
    void setLastReleasedCommitTxnId(long lastReleasedCommitTxnId);

    /**
     * Gets the last released commit transaction id currently played to a CLO enabled service.
     *
     * @return The last released commit transaction id currently played to a CLO enabled service.
     */
    long getLastReleasedCommitTxnId();

    /**
     * Clears the last released commit transaction id currently played to a CLO enabled service.
     */
    void clearLastReleasedCommitTxnId();

    /**
     * Returns true if the last released commit transaction id currently played to a CLO enabled service is currently set.
     *
     * @return True if a last released commit transaction id currently played to a CLO enabled service is currently set.
     */
    boolean hasLastReleasedCommitTxnId();


    /**
     * Sets the first CLO released but incomplete commit transaction id that contains one or more message that failed to be completed by one or more CLO enabled service(s).
     *
     * @param firstIncompleteCommitTxnId
     *            The first CLO released but incomplete commit transaction id that contains one or more message that failed to be completed by one or more CLO enabled service(s).
     */
    void setFirstIncompleteCommitTxnId(long firstIncompleteCommitTxnId);

    /**
     * Gets the first CLO released but incomplete commit transaction id that contains one or more message that failed to be completed by one or more CLO enabled service(s).
     *
     * @return The first CLO released but incomplete commit transaction id that contains one or more message that failed to be completed by one or more CLO enabled service(s).
     */
    long getFirstIncompleteCommitTxnId();

    /**
     * Clears the first CLO released but incomplete commit transaction id that contains one or more message that failed to be completed by one or more CLO enabled service(s).
     */
    void clearFirstIncompleteCommitTxnId();

    /**
     * Returns true if the first CLO released but incomplete commit transaction id that contains one or more message that failed to be completed by one or more CLO enabled service(s) is currently set.
     *
     * @return True if the first CLO released but incomplete commit transaction id that contains one or more message that failed to be completed by one or more CLO enabled service(s) is currently set.
     */
    boolean hasFirstIncompleteCommitTxnId();


    /**
     * Sets the XVM header data for the notification message
     *
     * @param xvmHeader
     *            The XVM header data
     */
    @Override
    void setXvmHeader(SrvMonXvmHeader xvmHeader);

    /**
     * Lends the specificed XVM header data for the notification message.
     *
     * @param xvmHeader
     *            The lent XVM header data
     */
    @Override
    void lendXvmHeader(SrvMonXvmHeader xvmHeader);

    /**
     * Gets the XVM header data for the notification message
     *
     * @return The XVM header data
     */
    @Override
    SrvMonXvmHeader getXvmHeader();

    /**
     * Copies the XVM header data to the specified target.
     *
     * @param target
     *              The XVM header data target to copy to
     */
    @Override
    void getXvmHeaderTo(SrvMonXvmHeader target);

    /**
     * Takes the XVM header data for the notification message
     *
     * @return The XVM header data
     */
    @Override
    SrvMonXvmHeader takeXvmHeader();

    /**
     * Returns true if the XVM header data for the notification message is currently set
     *
     * @return True if a XVM header data for the notification message is currently set
     */
    @Override
    boolean hasXvmHeader();

    /**
     * Clears the XVM header for the notification message
     */
    @Override
    void clearXvmHeader();


    /**
     * Sets the name of the cluster node that triggered this event.
     *
     * @param eventSource
     *            The name of the cluster node that triggered this event.
     */
    @Override
    void setEventSource(String eventSource);

    /**
     * Gets the name of the cluster node that triggered this event.
     *
     * @return The name of the cluster node that triggered this event.
     */
    @Override
    String getEventSource();

    /**
     * Lends the name of the cluster node that triggered this event string.
     *
     * @param eventSource
     *            The name of the cluster node that triggered this event.
     */
    @Override
    @JsonIgnore
    void lendEventSource(XString eventSource);

    /**
     * Lends the name of the cluster node that triggered this event string from the specified address source.
     *
     * @param addr
     *             The name of the cluster node that triggered this event address.
     */
    @Override
    @JsonIgnore
    void setEventSourceFrom(long addr);

    /**
     * Gets a copy of the name of the cluster node that triggered this event from the specified factory.
     *
     * @param factory
     *            The factory to use for the eventSource target instance
     *
     * @return A copy of the name of the cluster node that triggered this event
     */
    @Override
    @JsonIgnore
    <T extends XString> T getEventSourceTo(XString.Factory<T> factory);

    /**
     * Lends an uninitialized XString instance with its char and byte buffer set to the start address of the specified source
     *
     * @param eventSource the address of XString to point to.
     */
    @Override
    @JsonIgnore
    void setEventSourceFrom(XString eventSource);


    /**
     * Copies the name of the cluster node that triggered this event to the specified XString.
     *
     * @param target
     *             The XString to copy to
     */
    @Override
    @JsonIgnore
    void getEventSourceTo(XString target);

    /**
     * Gets a mutable instance of the name of the cluster node that triggered this event string. Does not alter ref counts.
     */
    @Override
    @JsonIgnore
    XString getEventSourceUnsafe();

    /**
     * Clears the name of the cluster node that triggered this event.
     */
    @Override
    void clearEventSource();

    /**
     * Returns true if the name of the cluster node that triggered this event string is currently set
     *
     * @return True if a name of the cluster node that triggered this event string is currently set
     */
    @Override
    boolean hasEventSource();


    /**
     * Sets the name of the message's bus.
     *
     * @param busName Message bus name
     */
    @Override
    void setTriggeringMessageMessageBusName(String busName);

    /**
     * Gets the name of the message's bus.
     *
     * @return Message bus name(copy).
     */
    @Override
    String getTriggeringMessageMessageBusName();

    /**
     * Lends the name of the message's bus.
     *
     * @param busName the bus name XString instance to lend
     */
    @Override
    @JsonIgnore
    void lendTriggeringMessageMessageBusName(XString busName);

    /**
     * Sets the name of the message's bus from the XString instance at the specified address
     */
    @Override
    @JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(long addr);

    /**
     * Copies the name of the message's bus to the XString returned by the factory.
     *
     * @return A copy of the name of the message's bus
     */
    @Override
    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory);

    /**
     * Lends an uninitialized XString instance with its char and byte buffer set to the start address of the specified source
     *
     * @param source the address of XString to point to.
     */
    @Override
    @JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(XString source);

    /**
     * Copies the name of the message's bus to the XString target
     *
     * @param target the target of the copy
     */
    @Override
    @JsonIgnore
    void getTriggeringMessageMessageBusNameTo(XString target);

    /**
     * Gets a mutable instance of the name of the message's bus. Does not alter ref counts.
     */
    @Override
    @JsonIgnore
    XString getTriggeringMessageMessageBusNameUnsafe();

    /**
     * Clears the name of the message's bus.
     */
    @Override
    void clearTriggeringMessageMessageBusName();

    /**
     * Returns true if the name of the message's bus is currently set.
     *
     * @return True if a name of the message's bus is currently set.
     */
    @Override
    boolean hasTriggeringMessageMessageBusName();

    /**
     * Sets the name of the message's channel.
     *
     * @param channelName Message channel name
     */
    @Override
    void setTriggeringMessageMessageChannelName(String channelName);

    /**
     * Gets the name of the message's channel.
     *
     * @return The name of the message's channel(copy).
     */
    @Override
    String getTriggeringMessageMessageChannelName();

    /**
     * Lends the name of the message's channel.
     *
     * @param channelName the channel name XString instance to lend
     */
    @Override
    @JsonIgnore
    void lendTriggeringMessageMessageChannelName(XString channelName);

    /**
     * Sets the name of the message's channel from the XString instance at the specified address
     */
    @Override
    @JsonIgnore
    void setTriggeringMessageMessageChannelNameFrom(long addr);

    /**
     * Copies the name of the message's channel to the XString returned by the factory.
     *
     * @return A copy of the name of the message's channel
     */
    @Override
    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> factory);

    /**
     * Lends an uninitialized XString instance with its char and byte buffer set to the start address of the specified source
     *
     * @param source the address of XString to point to.
     */
    @Override
    @JsonIgnore
    void setTriggeringMessageMessageChannelNameFrom(XString source);

    /**
     * Copies the name of the message's channel to the XString target
     *
     * @param target the target of the copy
     */
    @Override
    @JsonIgnore
    void getTriggeringMessageMessageChannelNameTo(XString target);

    /**
     * Gets a mutable instance of the name of the message's channel. Does not alter ref counts.
     */
    @Override
    @JsonIgnore
    XString getTriggeringMessageMessageChannelNameUnsafe();

    /**
     * Clears the name of the message's channel.
     */
    @Override
    void clearTriggeringMessageMessageChannelName();

    /**
     * Returns true if the name of the message's channel is currently set.
     *
     * @return True if a name of the message's channel is currently set.
     */
    @Override
    boolean hasTriggeringMessageMessageChannelName();

    /**
     * Sets the id of the message's channel.
     *
     * @param channelId Message channel id
     */
    @Override
    void setTriggeringMessageMessageChannelId(String channelId);

    /**
     * Gets the id of the message's channel.
     *
     * @return The id of the message's channel(copy).
     */
    @Override
    String getTriggeringMessageMessageChannelId();

    /**
     * Lends the id of the message's channel.
     *
     * @param channelId the channel id XString instance to lend
     */
    @Override
    @JsonIgnore
    void lendTriggeringMessageMessageChannelId(XString channelId);

    /**
     * Sets the id of the message's channel from the XString instance at the specified address
     */
    @Override
    @JsonIgnore
    void setTriggeringMessageMessageChannelIdFrom(long addr);

    /**
     * Copies the id of the message's channel to the XString returned by the factory.
     *
     * @return A copy of the id of the message's channel
     */
    @Override
    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> factory);

    /**
     * Lends an uninitialized XString instance with its char and byte buffer set to the start address of the specified source
     *
     * @param source the address of XString to point to.
     */
    @Override
    @JsonIgnore
    void setTriggeringMessageMessageChannelIdFrom(XString source);

    /**
     * Copies the id of the message's channel to the XString target
     *
     * @param target the target of the copy
     */
    @Override
    @JsonIgnore
    void getTriggeringMessageMessageChannelIdTo(XString target);

    /**
     * Gets a mutable instance of the id of the message's channel. Does not alter ref counts.
     */
    @Override
    @JsonIgnore
    XString getTriggeringMessageMessageChannelIdUnsafe();

    /**
     * Clears the id of the message's channel.
     */
    @Override
    void clearTriggeringMessageMessageChannelId();

    /**
     * Returns true if the id of the message's channel is currently set.
     *
     * @return True if a id of the message's channel is currently set.
     */
    @Override
    boolean hasTriggeringMessageMessageChannelId();

    /**
     * Sets the key that contains information related to the message's key.
     * <p>
     * By convention, the contents of the message key should include the content type of the "payload"
     * Typically this is represented as [mimeType]/subtype e.g.
     * <p>
     * text/xml
     * text/xml;charset=iso-8859-1
     * application/octet-stream
     *
     * @param key The key of the message that triggered the Alert.
     */
    @Override
    void setTriggeringMessageMessageKey(String key);

    /**
     * Gets the key that contains information related to the message's key.
     *
     * @return The key of the message that triggered the Alert.
     */
    @Override
    String getTriggeringMessageMessageKey();

    /**
     * Lends the key that contains information related to the message's key.
     * <p>
     * By convention, the contents of the message key should include the content type of the "payload"
     * Typically this is represented as [mimeType]/subtype e.g.
     * <p>
     * text/xml
     * text/xml;charset=iso-8859-1
     * application/octet-stream
     *
     * @param key the message key XString instance to lend
     */
    @Override
    @JsonIgnore
    void lendTriggeringMessageMessageKey(XString key);

    /**
     * Sets the message key from the XString instance at the specified address
     */
    @Override
    @JsonIgnore
    void setTriggeringMessageMessageKeyFrom(long addr);

    /**
     * Copies the message key to the XString returned by the factory
     *
     * @return A copy of the key of the message that triggered the Alert
     */
    @Override
    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> factory);

    /**
     * Lends an uninitialized XString instance with its char and byte buffer set to the start address of the specified source
     *
     * @param source the address of XString to point to.
     */
    @Override
    @JsonIgnore
    void setTriggeringMessageMessageKeyFrom(XString source);

    /**
     * Copies the message key to the specified target
     *
     * @param target the target of the copy
     */
    @Override
    @JsonIgnore
    void getTriggeringMessageMessageKeyTo(XString target);

    /**
     * Gets a mutable instance of key that contains information related to the message's key
     * <p>
     * By convention, the contents of the message key should include the content type of the "payload"
     * Typically this is represented as [mimeType]/subtype e.g.
     * <p>
     * text/xml
     * text/xml;charset=iso-8859-1
     * application/octet-stream
     *
     * @return the key of the message that triggered the Alert. Does not alter ref counts.
     */
    @Override
    @JsonIgnore
    XString getTriggeringMessageMessageKeyUnsafe();

    /**
     * Clears the key that contains information related to the message's key.
     */
    @Override
    void clearTriggeringMessageMessageKey();

    /**
     * Returns true if the key that contains information related to the message's key is currently set.
     *
     * @return True if a key of the message that triggered the Alert is currently set.
     */
    @Override
    boolean hasTriggeringMessageMessageKey();


    /**
     * Returns the concrete alert class rather than this interface, so callers can reach every
     * field without a cast. That includes the commit transaction ids: completed, first and last
     * released, and first incomplete. The result is a separate message. Whether nested values,
     * such as the XVM header and the lent strings, are deep-copied or shared is left to the
     * implementing class.
     */
    SrvMonAppOutOfOrderSendCommitCompletionAlertMessage copy();
    /**
     * The target is typed as the concrete alert class, so only that class can receive the copy,
     * and a caller holding the interface type must cast first. The caller keeps ownership of the
     * target. This signature does not settle whether fields that are unset here clear the matching
     * fields on the target.
     */
    void copyInto(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage target);
}
