package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Message contract for an alert raised when an application's send commit completes out of order.
 * It combines triggering-message metadata with the commit transaction ids involved, and every
 * field has its own set, clear and has accessors.
 */
@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppOutOfOrderSendCommitCompletionAlertMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppOutOfOrderSendCommitCompletionAlertMessage>, ITriggeringMessageMetadata
{
    // triggeringMessageMessageSno support

    @Override
    void setTriggeringMessageMessageSno(long messageSno);
    // triggeringMessageMessageSno getter
    // The sequence no of the message leading up to this alert
    @Override
    long getTriggeringMessageMessageSno();
    /**
     * Clearing the sequence number resets the field, so has then returns false until it is set
     * again.
     */
    @Override
    void clearTriggeringMessageMessageSno();
    /**
     * This tells an unset sequence number apart from one that was set to zero, because the
     * primitive getter cannot show the difference.
     */
    @Override
    boolean hasTriggeringMessageMessageSno();

    // triggeringMessageMessageFlowId support

    @Override
    void setTriggeringMessageMessageFlowId(int messageFlowId);
    // triggeringMessageMessageFlowId getter
    // The flowId of the message leading up to this alert
    @Override
    int getTriggeringMessageMessageFlowId();
    /**
     * Clearing the flow id resets the field, so has then returns false.
     */
    @Override
    void clearTriggeringMessageMessageFlowId();
    /**
     * This tells an unset flow id apart from one that was set to zero.
     */
    @Override
    boolean hasTriggeringMessageMessageFlowId();

    // triggeringMessageMessageSenderId support

    @Override
    void setTriggeringMessageMessageSenderId(int messageSenderId);
    // triggeringMessageMessageSenderId getter
    // The senderId of the message leading up to this alert
    @Override
    int getTriggeringMessageMessageSenderId();
    /**
     * Clearing the sender id resets the field, so has then returns false.
     */
    @Override
    void clearTriggeringMessageMessageSenderId();
    /**
     * This tells an unset sender id apart from one that was set to zero.
     */
    @Override
    boolean hasTriggeringMessageMessageSenderId();

    // triggeringMessageMessageFactoryId support

    @Override
    void setTriggeringMessageMessageFactoryId(short messageFactoryId);
    // triggeringMessageMessageFactoryId getter
    // The factory id of the message leading up to this alert
    @Override
    short getTriggeringMessageMessageFactoryId();
    /**
     * Clearing the factory id resets the field, so has then returns false.
     */
    @Override
    void clearTriggeringMessageMessageFactoryId();
    /**
     * This tells an unset factory id apart from one that was set to zero.
     */
    @Override
    boolean hasTriggeringMessageMessageFactoryId();

    // triggeringMessageMessageViewId support

    @Override
    void setTriggeringMessageMessageViewId(short messageViewId);
    // triggeringMessageMessageViewId getter
    // The view id of the message leading up to this alert
    @Override
    short getTriggeringMessageMessageViewId();
    /**
     * Clearing the view id resets the field, so has then returns false.
     */
    @Override
    void clearTriggeringMessageMessageViewId();
    /**
     * This tells an unset view id apart from one that was set to zero.
     */
    @Override
    boolean hasTriggeringMessageMessageViewId();

    // triggeringMessageMessageEncodingType support

    @Override
    void setTriggeringMessageMessageEncodingType(byte messageEncodingType);
    // triggeringMessageMessageEncodingType getter
    // The encoding type of the message leading up to this alert
    @Override
    byte getTriggeringMessageMessageEncodingType();
    /**
     * Clearing the encoding type resets the field, so has then returns false.
     */
    @Override
    void clearTriggeringMessageMessageEncodingType();
    /**
     * This tells an unset encoding type apart from one that was set to zero.
     */
    @Override
    boolean hasTriggeringMessageMessageEncodingType();

    // timestamp support

    void setTimestamp(long timestamp);
    // timestamp getter
    long getTimestamp();
    /**
     * The timestamp is declared here, not inherited from ITriggeringMessageMetadata, so it carries
     * no Override annotation.
     */
    void clearTimestamp();
    boolean hasTimestamp();

    // completedCommitTxnId support

    void setCompletedCommitTxnId(long completedCommitTxnId);
    // completedCommitTxnId getter
    long getCompletedCommitTxnId();
    /**
     * The completed commit transaction id is specific to this alert and is not part of the shared
     * triggering metadata.
     */
    void clearCompletedCommitTxnId();
    boolean hasCompletedCommitTxnId();

    // firstReleasedCommitTxnId support

    void setFirstReleasedCommitTxnId(long firstReleasedCommitTxnId);
    // firstReleasedCommitTxnId getter
    long getFirstReleasedCommitTxnId();
    /**
     * The first released commit transaction id pairs with the last released id below to give the
     * released range.
     */
    void clearFirstReleasedCommitTxnId();
    boolean hasFirstReleasedCommitTxnId();

    // lastReleasedCommitTxnId support

    void setLastReleasedCommitTxnId(long lastReleasedCommitTxnId);
    // lastReleasedCommitTxnId getter
    long getLastReleasedCommitTxnId();
    /**
     * The last released commit transaction id closes the range that begins at the first released
     * id.
     */
    void clearLastReleasedCommitTxnId();
    boolean hasLastReleasedCommitTxnId();

    // firstIncompleteCommitTxnId support

    void setFirstIncompleteCommitTxnId(long firstIncompleteCommitTxnId);
    // firstIncompleteCommitTxnId getter
    long getFirstIncompleteCommitTxnId();
    /**
     * Use has before reading the first incomplete commit transaction id, because a zero value may
     * simply mean the field was never set.
     */
    void clearFirstIncompleteCommitTxnId();
    boolean hasFirstIncompleteCommitTxnId();

    // triggeringMessageMessageBusName support

    @Override
    void setTriggeringMessageMessageBusName(String messageBusName);

    // triggeringMessageMessageBusName getter
    // The bus name on which the message leading up to this alert was received
    // (if known)
    @Override
    String getTriggeringMessageMessageBusName();

    // triggeringMessageMessageBusName XString support

    // triggeringMessageMessageBusName XString setter
    @Override
    @JsonIgnore
    void lendTriggeringMessageMessageBusName(XString messageBusName);

    /**
     * This reads the bus name from a raw address rather than from a Java object, so the caller
     * must pass an address that holds a valid encoded string.
     */
    @Override
    @JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(long messageBusNameAddress);

    // triggeringMessageMessageBusName XString getter
    @Override
    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory);

    // triggeringMessageMessageBusName allocation-free XString support

    // triggeringMessageMessageBusName allocation-free setter
    @Override
    @JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(XString messageBusName);

    // triggeringMessageMessageBusName allocation-free getter
    @Override
    @JsonIgnore
    void getTriggeringMessageMessageBusNameTo(XString dest);

    // triggeringMessageMessageBusName allocation-free pointer getter
    @Override
    @JsonIgnore
    XString getTriggeringMessageMessageBusNameUnsafe();
    /**
     * Clearing the bus name makes has return false; the bus name is optional because it may not be
     * known.
     */
    @Override
    void clearTriggeringMessageMessageBusName();
    /**
     * The bus name may be absent, so check this before relying on the getter.
     */
    @Override
    boolean hasTriggeringMessageMessageBusName();

    // triggeringMessageMessageChannelName support

    @Override
    void setTriggeringMessageMessageChannelName(String messageChannelName);

    // triggeringMessageMessageChannelName getter
    // The channel name of the message leading up to this alert
    @Override
    String getTriggeringMessageMessageChannelName();

    // triggeringMessageMessageChannelName XString support

    // triggeringMessageMessageChannelName XString setter
    @Override
    @JsonIgnore
    void lendTriggeringMessageMessageChannelName(XString messageChannelName);

    /**
     * This sets the channel name from a raw address, and the caller must supply a valid encoded
     * string there.
     */
    @Override
    @JsonIgnore
    void setTriggeringMessageMessageChannelNameFrom(long messageChannelNameAddress);

    // triggeringMessageMessageChannelName XString getter
    @Override
    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> factory);

    // triggeringMessageMessageChannelName allocation-free XString support

    // triggeringMessageMessageChannelName allocation-free setter
    @Override
    @JsonIgnore
    void setTriggeringMessageMessageChannelNameFrom(XString messageChannelName);

    // triggeringMessageMessageChannelName allocation-free getter
    @Override
    @JsonIgnore
    void getTriggeringMessageMessageChannelNameTo(XString dest);

    // triggeringMessageMessageChannelName allocation-free pointer getter
    @Override
    @JsonIgnore
    XString getTriggeringMessageMessageChannelNameUnsafe();
    /**
     * Clearing the channel name makes has return false.
     */
    @Override
    void clearTriggeringMessageMessageChannelName();
    /**
     * This reports whether a channel name was recorded for the triggering message.
     */
    @Override
    boolean hasTriggeringMessageMessageChannelName();

    // triggeringMessageMessageChannelId support

    @Override
    void setTriggeringMessageMessageChannelId(String messageChannelId);

    // triggeringMessageMessageChannelId getter
    // The channel id of the message leading up to this alert
    @Override
    String getTriggeringMessageMessageChannelId();

    // triggeringMessageMessageChannelId XString support

    // triggeringMessageMessageChannelId XString setter
    @Override
    @JsonIgnore
    void lendTriggeringMessageMessageChannelId(XString messageChannelId);

    /**
     * This sets the channel id from a raw address, and the caller must supply a valid encoded
     * string there.
     */
    @Override
    @JsonIgnore
    void setTriggeringMessageMessageChannelIdFrom(long messageChannelIdAddress);

    // triggeringMessageMessageChannelId XString getter
    @Override
    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> factory);

    // triggeringMessageMessageChannelId allocation-free XString support

    // triggeringMessageMessageChannelId allocation-free setter
    @Override
    @JsonIgnore
    void setTriggeringMessageMessageChannelIdFrom(XString messageChannelId);

    // triggeringMessageMessageChannelId allocation-free getter
    @Override
    @JsonIgnore
    void getTriggeringMessageMessageChannelIdTo(XString dest);

    // triggeringMessageMessageChannelId allocation-free pointer getter
    @Override
    @JsonIgnore
    XString getTriggeringMessageMessageChannelIdUnsafe();
    /**
     * Clearing the channel id makes has return false.
     */
    @Override
    void clearTriggeringMessageMessageChannelId();
    /**
     * This reports whether a channel id was recorded for the triggering message.
     */
    @Override
    boolean hasTriggeringMessageMessageChannelId();

    // triggeringMessageMessageKey support

    @Override
    void setTriggeringMessageMessageKey(String messageKey);

    // triggeringMessageMessageKey getter
    // The key of the message leading up to this alert
    @Override
    String getTriggeringMessageMessageKey();

    // triggeringMessageMessageKey XString support

    // triggeringMessageMessageKey XString setter
    @Override
    @JsonIgnore
    void lendTriggeringMessageMessageKey(XString messageKey);

    /**
     * This sets the message key from a raw address, and the caller must supply a valid encoded
     * string there.
     */
    @Override
    @JsonIgnore
    void setTriggeringMessageMessageKeyFrom(long messageKeyAddress);

    // triggeringMessageMessageKey XString getter
    @Override
    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> factory);

    // triggeringMessageMessageKey allocation-free XString support

    // triggeringMessageMessageKey allocation-free setter
    @Override
    @JsonIgnore
    void setTriggeringMessageMessageKeyFrom(XString messageKey);

    // triggeringMessageMessageKey allocation-free getter
    @Override
    @JsonIgnore
    void getTriggeringMessageMessageKeyTo(XString dest);

    // triggeringMessageMessageKey allocation-free pointer getter
    @Override
    @JsonIgnore
    XString getTriggeringMessageMessageKeyUnsafe();
    /**
     * Clearing the message key makes has return false.
     */
    @Override
    void clearTriggeringMessageMessageKey();
    /**
     * This reports whether a message key was recorded for the triggering message.
     */
    @Override
    boolean hasTriggeringMessageMessageKey();

    /**
     * The return type is narrowed to the concrete class, so callers of copy get the implementation
     * type without a cast.
     */
    SrvMonAppOutOfOrderSendCommitCompletionAlertMessage copy();
}
