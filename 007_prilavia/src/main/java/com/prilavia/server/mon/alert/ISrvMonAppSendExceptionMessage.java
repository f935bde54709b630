package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Message contract for an exception raised while an application sends a message. It has the same
 * fields as the outbound log exception message but is a distinct type.
 */
@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppSendExceptionMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppSendExceptionMessage>, ITriggeringMessageMetadata
{
    // triggeringMessageMessageSno support

    @Override
    void setTriggeringMessageMessageSno(long messageSno);
    // triggeringMessageMessageSno getter
    // The sequence no of the message leading up to this exception
    @Override
    long getTriggeringMessageMessageSno();
    /**
     * Clearing the sequence number resets the field, so has then returns false.
     */
    @Override
    void clearTriggeringMessageMessageSno();
    /**
     * This tells an unset sequence number apart from one that was set to zero.
     */
    @Override
    boolean hasTriggeringMessageMessageSno();

    // triggeringMessageMessageFlowId support

    @Override
    void setTriggeringMessageMessageFlowId(int messageFlowId);
    // triggeringMessageMessageFlowId getter
    // The flowId of the message leading up to this exception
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
    // The senderId of the message leading up to this exception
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
    // The factory id of the message leading up to this exception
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
    // The view id of the message leading up to this exception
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
    // The encoding type of the message leading up to this exception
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
    // The timestamp when the exception occurred
    long getTimestamp();
    /**
     * The timestamp is declared on this type, not inherited, so it carries no Override annotation.
     */
    void clearTimestamp();
    /**
     * This tells an unset timestamp apart from a timestamp of zero.
     */
    boolean hasTimestamp();

    // triggeringMessageMessageBusName support

    @Override
    void setTriggeringMessageMessageBusName(String messageBusName);

    // triggeringMessageMessageBusName getter
    // The bus name on which the message leading up to this exception was received
    // (if known)
    @Override
    String getTriggeringMessageMessageBusName();

    // triggeringMessageMessageBusName XString support

    // triggeringMessageMessageBusName XString setter
    @Override
    @JsonIgnore
    void lendTriggeringMessageMessageBusName(XString messageBusName);

    /**
     * This sets the bus name from a raw address, and the caller must supply a valid encoded string
     * there.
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
     * Clearing the bus name makes has return false; the bus name may not be known.
     */
    @Override
    void clearTriggeringMessageMessageBusName();
    /**
     * The bus name is optional, so check this before relying on the getter.
     */
    @Override
    boolean hasTriggeringMessageMessageBusName();

    // triggeringMessageMessageChannelName support

    @Override
    void setTriggeringMessageMessageChannelName(String messageChannelName);

    // triggeringMessageMessageChannelName getter
    // The channel name of the message leading up to this exception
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
     * This reports whether a channel name was recorded.
     */
    @Override
    boolean hasTriggeringMessageMessageChannelName();

    // triggeringMessageMessageChannelId support

    @Override
    void setTriggeringMessageMessageChannelId(String messageChannelId);

    // triggeringMessageMessageChannelId getter
    // The channel id of the message leading up to this exception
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
     * This reports whether a channel id was recorded.
     */
    @Override
    boolean hasTriggeringMessageMessageChannelId();

    // triggeringMessageMessageKey support

    @Override
    void setTriggeringMessageMessageKey(String messageKey);

    // triggeringMessageMessageKey getter
    // The key of the message leading up to this exception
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
     * This reports whether a message key was recorded.
     */
    @Override
    boolean hasTriggeringMessageMessageKey();

    // exception support

    void setException(String exception);
    // exception getter
    // The exception
    String getException();

    // exception XString support

    // exception XString setter
    @JsonIgnore
    void lendException(XString exception);

    /**
     * This sets the exception text from a raw address, and the caller must supply a valid encoded
     * string there.
     */
    @JsonIgnore
    void setExceptionFrom(long exceptionAddress);

    // exception XString getter
    @JsonIgnore
    <T extends XString> T getExceptionTo(XString.Factory<T> factory);

    // exception allocation-free XString support

    // exception allocation-free setter
    @JsonIgnore
    void setExceptionFrom(XString exception);

    // exception allocation-free getter
    @JsonIgnore
    void getExceptionTo(XString dest);

    // exception allocation-free pointer getter
    @JsonIgnore
    XString getExceptionUnsafe();
    /**
     * The exception text is declared on this type and is not part of the shared triggering
     * metadata.
     */
    void clearException();
    /**
     * This reports whether exception text was recorded.
     */
    boolean hasException();

    /**
     * The return type is narrowed to the concrete class, so callers of copy get the implementation
     * type without a cast.
     */
    SrvMonAppSendExceptionMessage copy();
}
