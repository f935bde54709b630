/*
 * Declares the accessor contract for an alert event about a message that was left unhandled. The
 * event carries a timestamp, an event source, a header object, exception text and identifying
 * details of the triggering message: sequence number, flow, sender, factory, view, encoding type,
 * bus name and type, channel name and id, key, transport id, and metadata and payload byte blobs.
 * Scalar and string fields each get set, get, clear and has methods. String fields also get
 * XString-based forms, and blob fields get byte-level forms. The triggering-message accessors
 * repeat those inherited from ITriggeringMessageMetadata.
 */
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
 * Combines message, node, copyable-node, alert-event and triggering-metadata roles in one type.
 * The triggering-message methods below have exactly the same signatures as in
 * ITriggeringMessageMetadata, so one implementing method satisfies both interfaces. If a parameter
 * type changes on only one side, implementers must supply two overloads. If a return type changes
 * on only one side, the two declarations clash and the code no longer compiles.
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
    void setEventTimestamp(Date value);

    Date getEventTimestamp();

    @JsonIgnore
    public void setEventTimestampAsTimestamp(long timestamp);

    @JsonIgnore
    public long getEventTimestampAsTimestamp();

    void clearEventTimestamp();

    boolean hasEventTimestamp();

    /**
     * The getters for these numeric fields return primitives and so can never return null. The
     * matching has method is the only way in this contract to tell an absent field from one
     * holding zero.
     */
    void setTriggeringMessageMessageSno(long value);

    long getTriggeringMessageMessageSno();

    void clearTriggeringMessageMessageSno();

    boolean hasTriggeringMessageMessageSno();

    void setTriggeringMessageMessageFlowId(int value);

    int getTriggeringMessageMessageFlowId();

    void clearTriggeringMessageMessageFlowId();

    boolean hasTriggeringMessageMessageFlowId();

    void setTriggeringMessageMessageSenderId(int value);

    int getTriggeringMessageMessageSenderId();

    void clearTriggeringMessageMessageSenderId();

    boolean hasTriggeringMessageMessageSenderId();

    void setTriggeringMessageMessageFactoryId(short value);

    short getTriggeringMessageMessageFactoryId();

    void clearTriggeringMessageMessageFactoryId();

    boolean hasTriggeringMessageMessageFactoryId();

    void setTriggeringMessageMessageViewId(short value);

    short getTriggeringMessageMessageViewId();

    void clearTriggeringMessageMessageViewId();

    boolean hasTriggeringMessageMessageViewId();

    void setTriggeringMessageMessageEncodingType(byte value);

    byte getTriggeringMessageMessageEncodingType();

    void clearTriggeringMessageMessageEncodingType();

    boolean hasTriggeringMessageMessageEncodingType();

    /**
     * All four accessors of this field are deprecated, so any call site gets a compiler
     * deprecation warning. They stay in the contract, so every implementation must still provide
     * them.
     */
    @Deprecated
    void setTimestamp(long value);

    @Deprecated
    long getTimestamp();

    @Deprecated
    void clearTimestamp();

    @Deprecated
    boolean hasTimestamp();

    /**
     * The header is an object-valued field with its own accessor group. getXvmHeaderTo returns
     * void and hands the value back through the caller-supplied target instead of a return value.
     */
    void setXvmHeader(SrvMonXvmHeader value);

    void lendXvmHeader(SrvMonXvmHeader value);

    SrvMonXvmHeader getXvmHeader();

    void getXvmHeaderTo(SrvMonXvmHeader target);

    SrvMonXvmHeader takeXvmHeader();

    boolean hasXvmHeader();

    void clearXvmHeader();

    void setEventSource(String value);

    String getEventSource();

    @JsonIgnore
    void lendEventSource(XString value);

    @JsonIgnore
    void setEventSourceFrom(long address);

    /**
     * The caller's factory fixes the XString subtype T that comes back, so the result needs no
     * cast.
     */
    @JsonIgnore
    <T extends XString> T getEventSourceTo(XString.Factory<T> factory);

    @JsonIgnore
    void setEventSourceFrom(XString value);

    @JsonIgnore
    void getEventSourceTo(XString target);

    @JsonIgnore
    XString getEventSourceUnsafe();

    void clearEventSource();

    boolean hasEventSource();

    void setTriggeringMessageMessageBusName(String value);

    String getTriggeringMessageMessageBusName();

    @JsonIgnore
    void lendTriggeringMessageMessageBusName(XString value);

    @JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(long address);

    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory);

    @JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(XString value);

    @JsonIgnore
    void getTriggeringMessageMessageBusNameTo(XString target);

    @JsonIgnore
    XString getTriggeringMessageMessageBusNameUnsafe();

    void clearTriggeringMessageMessageBusName();

    boolean hasTriggeringMessageMessageBusName();

    void setTriggeringMessageMessageChannelName(String value);

    String getTriggeringMessageMessageChannelName();

    @JsonIgnore
    void lendTriggeringMessageMessageChannelName(XString value);

    @JsonIgnore
    void setTriggeringMessageMessageChannelNameFrom(long address);

    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> factory);

    @JsonIgnore
    void setTriggeringMessageMessageChannelNameFrom(XString value);

    @JsonIgnore
    void getTriggeringMessageMessageChannelNameTo(XString target);

    @JsonIgnore
    XString getTriggeringMessageMessageChannelNameUnsafe();

    void clearTriggeringMessageMessageChannelName();

    boolean hasTriggeringMessageMessageChannelName();

    void setTriggeringMessageMessageChannelId(String value);

    String getTriggeringMessageMessageChannelId();

    @JsonIgnore
    void lendTriggeringMessageMessageChannelId(XString value);

    @JsonIgnore
    void setTriggeringMessageMessageChannelIdFrom(long address);

    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> factory);

    @JsonIgnore
    void setTriggeringMessageMessageChannelIdFrom(XString value);

    @JsonIgnore
    void getTriggeringMessageMessageChannelIdTo(XString target);

    @JsonIgnore
    XString getTriggeringMessageMessageChannelIdUnsafe();

    void clearTriggeringMessageMessageChannelId();

    boolean hasTriggeringMessageMessageChannelId();

    void setTriggeringMessageMessageKey(String value);

    String getTriggeringMessageMessageKey();

    @JsonIgnore
    void lendTriggeringMessageMessageKey(XString value);

    @JsonIgnore
    void setTriggeringMessageMessageKeyFrom(long address);

    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> factory);

    @JsonIgnore
    void setTriggeringMessageMessageKeyFrom(XString value);

    @JsonIgnore
    void getTriggeringMessageMessageKeyTo(XString target);

    @JsonIgnore
    XString getTriggeringMessageMessageKeyUnsafe();

    void clearTriggeringMessageMessageKey();

    boolean hasTriggeringMessageMessageKey();

    /**
     * The exception is held as String text, not as a Throwable, so it uses the same accessor shape
     * as the other string fields.
     */
    void setException(String value);

    String getException();

    @JsonIgnore
    void lendException(XString value);

    @JsonIgnore
    void setExceptionFrom(long address);

    @JsonIgnore
    <T extends XString> T getExceptionTo(XString.Factory<T> factory);

    @JsonIgnore
    void setExceptionFrom(XString value);

    @JsonIgnore
    void getExceptionTo(XString target);

    @JsonIgnore
    XString getExceptionUnsafe();

    void clearException();

    boolean hasException();

    void setTriggeringMessageSMATransportMessageId(String value);

    String getTriggeringMessageSMATransportMessageId();

    @JsonIgnore
    void lendTriggeringMessageSMATransportMessageId(XString value);

    @JsonIgnore
    void setTriggeringMessageSMATransportMessageIdFrom(long address);

    @JsonIgnore
    <T extends XString> T getTriggeringMessageSMATransportMessageIdTo(XString.Factory<T> factory);

    @JsonIgnore
    void setTriggeringMessageSMATransportMessageIdFrom(XString value);

    @JsonIgnore
    void getTriggeringMessageSMATransportMessageIdTo(XString target);

    @JsonIgnore
    XString getTriggeringMessageSMATransportMessageIdUnsafe();

    void clearTriggeringMessageSMATransportMessageId();

    boolean hasTriggeringMessageSMATransportMessageId();

    /**
     * Unlike the scalar and string fields, the blob fields declare no has method. Callers check
     * presence through the byte[] getter or its EmptyIfNull counterpart.
     */
    void setTriggeringMessageSMAMessageMetadataBlob(byte[] value);

    @JsonIgnore
    void setTriggeringMessageSMAMessageMetadataBlobFrom(XByteIterator value);

    /**
     * Besides whole-array and iterator setters, this method lets the blob be supplied one byte at
     * a time.
     */
    @JsonIgnore
    void addTriggeringMessageSMAMessageMetadataBlob(byte value);

    @JsonIgnore
    XByteIterator getTriggeringMessageSMAMessageMetadataBlobIterator();

    byte[] getTriggeringMessageSMAMessageMetadataBlob();

    byte[] getTriggeringMessageSMAMessageMetadataBlobEmptyIfNull();

    void clearTriggeringMessageSMAMessageMetadataBlob();

    /**
     * The payload blob has the same seven accessors as the metadata blob, in the same order.
     */
    void setTriggeringMessageSMAMessagePayloadBlob(byte[] value);

    @JsonIgnore
    void setTriggeringMessageSMAMessagePayloadBlobFrom(XByteIterator value);

    @JsonIgnore
    void addTriggeringMessageSMAMessagePayloadBlob(byte value);

    @JsonIgnore
    XByteIterator getTriggeringMessageSMAMessagePayloadBlobIterator();

    byte[] getTriggeringMessageSMAMessagePayloadBlob();

    byte[] getTriggeringMessageSMAMessagePayloadBlobEmptyIfNull();

    void clearTriggeringMessageSMAMessagePayloadBlob();

    void setTriggeringMessageMessageBusType(String value);

    String getTriggeringMessageMessageBusType();

    @JsonIgnore
    void lendTriggeringMessageMessageBusType(XString value);

    @JsonIgnore
    void setTriggeringMessageMessageBusTypeFrom(long address);

    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageBusTypeTo(XString.Factory<T> factory);

    @JsonIgnore
    void setTriggeringMessageMessageBusTypeFrom(XString value);

    @JsonIgnore
    void getTriggeringMessageMessageBusTypeTo(XString target);

    @JsonIgnore
    XString getTriggeringMessageMessageBusTypeUnsafe();

    void clearTriggeringMessageMessageBusType();

    boolean hasTriggeringMessageMessageBusType();

    /**
     * copy returns the concrete class rather than this interface, so callers get that type without
     * a cast. copyInto likewise requires the concrete class as its target.
     */
    SrvMonUnhandledMessageMessage copy();

    void copyInto(SrvMonUnhandledMessageMessage value);
}
