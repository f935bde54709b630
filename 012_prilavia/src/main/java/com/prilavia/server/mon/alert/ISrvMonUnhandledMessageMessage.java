package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.server.mon.common.ISrvMonAlertEvent;
import com.prilavia.server.mon.common.SrvMonXvmHeader;

import java.util.Date;

/**
 * Generated message type for an alert about a message that was not handled. It joins the alert
 * event contract with the triggering-message metadata, so it carries both the event fields and the
 * fields that identify the message that caused the alert.
 */
@AdmGenerated(
    admVersion = "Unknown Version",
    buildInfo = "nvx-talon 3.16 (raven)",
    compatLevel = "4.1.0",
    date = "3/6/24 11:24 PM")
public interface ISrvMonUnhandledMessageMessage
    extends IRogNode,
        IRogMessage,
        IRogCopyableNode<ISrvMonUnhandledMessageMessage>,
        ISrvMonAlertEvent,
        ITriggeringMessageMetadata {
    void setEventTimestamp(Date p0);

    Date getEventTimestamp();

    /**
     * Exposes the event timestamp as a long alongside the Date accessors. It is hidden from JSON
     * so that the Date form is the only one serialized.
     */
    @JsonIgnore
    public void setEventTimestampAsTimestamp(long timestamp);

    @JsonIgnore
    public long getEventTimestampAsTimestamp();

    void clearEventTimestamp();

    boolean hasEventTimestamp();

    /**
     * These triggering-message accessors repeat declarations already made in
     * ITriggeringMessageMetadata. A change to a signature must be made in both interfaces, or the
     * compiler will treat the two as separate methods.
     */
    void setTriggeringMessageMessageSno(long p0);

    long getTriggeringMessageMessageSno();

    void clearTriggeringMessageMessageSno();

    boolean hasTriggeringMessageMessageSno();

    void setTriggeringMessageMessageFlowId(int p0);

    int getTriggeringMessageMessageFlowId();

    void clearTriggeringMessageMessageFlowId();

    boolean hasTriggeringMessageMessageFlowId();

    void setTriggeringMessageMessageSenderId(int p0);

    int getTriggeringMessageMessageSenderId();

    void clearTriggeringMessageMessageSenderId();

    boolean hasTriggeringMessageMessageSenderId();

    void setTriggeringMessageMessageFactoryId(short p0);

    short getTriggeringMessageMessageFactoryId();

    void clearTriggeringMessageMessageFactoryId();

    boolean hasTriggeringMessageMessageFactoryId();

    void setTriggeringMessageMessageViewId(short p0);

    short getTriggeringMessageMessageViewId();

    void clearTriggeringMessageMessageViewId();

    boolean hasTriggeringMessageMessageViewId();

    void setTriggeringMessageMessageEncodingType(byte p0);

    byte getTriggeringMessageMessageEncodingType();

    void clearTriggeringMessageMessageEncodingType();

    boolean hasTriggeringMessageMessageEncodingType();

    /**
     * The timestamp accessors are deprecated. The event timestamp accessors above cover the same
     * purpose.
     */
    @Deprecated
    void setTimestamp(long p0);

    @Deprecated
    long getTimestamp();

    @Deprecated
    void clearTimestamp();

    @Deprecated
    boolean hasTimestamp();

    void setXvmHeader(SrvMonXvmHeader p0);

    /**
     * Each lend method takes a value object rather than a plain value. Unlike set, its name
     * implies the object is shared with this message rather than copied, so the caller should not
     * change it afterwards.
     */
    void lendXvmHeader(SrvMonXvmHeader p0);

    SrvMonXvmHeader getXvmHeader();

    /**
     * The To form writes into an instance the caller supplies, which lets the caller reuse that
     * instance instead of getting a new return value.
     */
    void getXvmHeaderTo(SrvMonXvmHeader p0);

    /**
     * The take form hands the header out of this message, as distinct from the get form.
     */
    SrvMonXvmHeader takeXvmHeader();

    boolean hasXvmHeader();

    void clearXvmHeader();

    void setEventSource(String p0);

    String getEventSource();

    /**
     * Each string field also has XString forms. They are hidden from JSON so that only the String
     * getter and setter appear when serialized.
     */
    @JsonIgnore
    void lendEventSource(XString p0);

    /**
     * This overload takes a long rather than a String. What that long holds is not defined at this
     * level.
     */
    @JsonIgnore
    void setEventSourceFrom(long p0);

    @JsonIgnore
    <T extends XString> T getEventSourceTo(XString.Factory<T> p0);

    @JsonIgnore
    void setEventSourceFrom(XString p0);

    @JsonIgnore
    void getEventSourceTo(XString p0);

    /**
     * The Unsafe getter returns an XString directly instead of a copy or a String. Treat the
     * result as read-only and do not keep it past changes to this message.
     */
    @JsonIgnore
    XString getEventSourceUnsafe();

    void clearEventSource();

    boolean hasEventSource();

    void setTriggeringMessageMessageBusName(String p0);

    String getTriggeringMessageMessageBusName();

    @JsonIgnore
    void lendTriggeringMessageMessageBusName(XString p0);

    @JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(long p0);

    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> p0);

    @JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(XString p0);

    @JsonIgnore
    void getTriggeringMessageMessageBusNameTo(XString p0);

    @JsonIgnore
    XString getTriggeringMessageMessageBusNameUnsafe();

    void clearTriggeringMessageMessageBusName();

    boolean hasTriggeringMessageMessageBusName();

    void setTriggeringMessageMessageChannelName(String p0);

    String getTriggeringMessageMessageChannelName();

    @JsonIgnore
    void lendTriggeringMessageMessageChannelName(XString p0);

    @JsonIgnore
    void setTriggeringMessageMessageChannelNameFrom(long p0);

    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> p0);

    @JsonIgnore
    void setTriggeringMessageMessageChannelNameFrom(XString p0);

    @JsonIgnore
    void getTriggeringMessageMessageChannelNameTo(XString p0);

    @JsonIgnore
    XString getTriggeringMessageMessageChannelNameUnsafe();

    void clearTriggeringMessageMessageChannelName();

    boolean hasTriggeringMessageMessageChannelName();

    void setTriggeringMessageMessageChannelId(String p0);

    String getTriggeringMessageMessageChannelId();

    @JsonIgnore
    void lendTriggeringMessageMessageChannelId(XString p0);

    @JsonIgnore
    void setTriggeringMessageMessageChannelIdFrom(long p0);

    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> p0);

    @JsonIgnore
    void setTriggeringMessageMessageChannelIdFrom(XString p0);

    @JsonIgnore
    void getTriggeringMessageMessageChannelIdTo(XString p0);

    @JsonIgnore
    XString getTriggeringMessageMessageChannelIdUnsafe();

    void clearTriggeringMessageMessageChannelId();

    boolean hasTriggeringMessageMessageChannelId();

    void setTriggeringMessageMessageKey(String p0);

    String getTriggeringMessageMessageKey();

    @JsonIgnore
    void lendTriggeringMessageMessageKey(XString p0);

    @JsonIgnore
    void setTriggeringMessageMessageKeyFrom(long p0);

    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> p0);

    @JsonIgnore
    void setTriggeringMessageMessageKeyFrom(XString p0);

    @JsonIgnore
    void getTriggeringMessageMessageKeyTo(XString p0);

    @JsonIgnore
    XString getTriggeringMessageMessageKeyUnsafe();

    void clearTriggeringMessageMessageKey();

    boolean hasTriggeringMessageMessageKey();

    /**
     * The exception is held as a String, not as a Throwable, so it can go into the message fields.
     */
    void setException(String p0);

    String getException();

    @JsonIgnore
    void lendException(XString p0);

    @JsonIgnore
    void setExceptionFrom(long p0);

    @JsonIgnore
    <T extends XString> T getExceptionTo(XString.Factory<T> p0);

    @JsonIgnore
    void setExceptionFrom(XString p0);

    @JsonIgnore
    void getExceptionTo(XString p0);

    @JsonIgnore
    XString getExceptionUnsafe();

    void clearException();

    boolean hasException();

    void setTriggeringMessageSMATransportMessageId(String p0);

    String getTriggeringMessageSMATransportMessageId();

    @JsonIgnore
    void lendTriggeringMessageSMATransportMessageId(XString p0);

    @JsonIgnore
    void setTriggeringMessageSMATransportMessageIdFrom(long p0);

    @JsonIgnore
    <T extends XString> T getTriggeringMessageSMATransportMessageIdTo(XString.Factory<T> p0);

    @JsonIgnore
    void setTriggeringMessageSMATransportMessageIdFrom(XString p0);

    @JsonIgnore
    void getTriggeringMessageSMATransportMessageIdTo(XString p0);

    @JsonIgnore
    XString getTriggeringMessageSMATransportMessageIdUnsafe();

    void clearTriggeringMessageSMATransportMessageId();

    boolean hasTriggeringMessageSMATransportMessageId();

    /**
     * The two blob fields have no has method. Callers should use the plain getter, which may
     * return null, or the EmptyIfNull getter.
     */
    void setTriggeringMessageSMAMessageMetadataBlob(byte[] p0);

    @JsonIgnore
    void setTriggeringMessageSMAMessageMetadataBlobFrom(XByteIterator p0);

    /**
     * Adds one byte at a time to the blob, as an alternative to replacing the whole array with
     * set.
     */
    @JsonIgnore
    void addTriggeringMessageSMAMessageMetadataBlob(byte p0);

    @JsonIgnore
    XByteIterator getTriggeringMessageSMAMessageMetadataBlobIterator();

    byte[] getTriggeringMessageSMAMessageMetadataBlob();

    /**
     * Use this getter when an empty array is wanted in place of null, which saves a null check at
     * the call site.
     */
    byte[] getTriggeringMessageSMAMessageMetadataBlobEmptyIfNull();

    void clearTriggeringMessageSMAMessageMetadataBlob();

    void setTriggeringMessageSMAMessagePayloadBlob(byte[] p0);

    @JsonIgnore
    void setTriggeringMessageSMAMessagePayloadBlobFrom(XByteIterator p0);

    @JsonIgnore
    void addTriggeringMessageSMAMessagePayloadBlob(byte p0);

    @JsonIgnore
    XByteIterator getTriggeringMessageSMAMessagePayloadBlobIterator();

    byte[] getTriggeringMessageSMAMessagePayloadBlob();

    byte[] getTriggeringMessageSMAMessagePayloadBlobEmptyIfNull();

    void clearTriggeringMessageSMAMessagePayloadBlob();

    void setTriggeringMessageMessageBusType(String p0);

    String getTriggeringMessageMessageBusType();

    @JsonIgnore
    void lendTriggeringMessageMessageBusType(XString p0);

    @JsonIgnore
    void setTriggeringMessageMessageBusTypeFrom(long p0);

    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageBusTypeTo(XString.Factory<T> p0);

    @JsonIgnore
    void setTriggeringMessageMessageBusTypeFrom(XString p0);

    @JsonIgnore
    void getTriggeringMessageMessageBusTypeTo(XString p0);

    @JsonIgnore
    XString getTriggeringMessageMessageBusTypeUnsafe();

    void clearTriggeringMessageMessageBusType();

    boolean hasTriggeringMessageMessageBusType();

    /**
     * Returns the concrete SrvMonUnhandledMessageMessage type rather than this interface, so
     * callers get the implementation type without a cast.
     */
    SrvMonUnhandledMessageMessage copy();

    /**
     * Fills the given target with this message's field values instead of allocating a new
     * instance. The target must be the concrete SrvMonUnhandledMessageMessage type.
     */
    void copyInto(SrvMonUnhandledMessageMessage p0);
}
