/*
 * Declares the accessors for an alert message raised when a send fails. It holds an event time, a
 * SrvMonXvmHeader node, an event source, the exception text, and flat fields about the triggering
 * message. It also holds a nested SrvMonMessageMetadata node for the failed send. Plain fields
 * pair set and get with clear and has. Text fields add @JsonIgnore XString and long forms, and the
 * two nested nodes add lend, getTo and take. It extends the node, message, copyable-node,
 * alert-event and triggering-metadata interfaces.
 */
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

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonAppSendExceptionMessage extends


        IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppSendExceptionMessage>, ISrvMonAlertEvent, ITriggeringMessageMetadata {




     void setEventTimestamp(Date value);

     Date getEventTimestamp();

     @JsonIgnore void setEventTimestampAsTimestamp(long value);

     @JsonIgnore long getEventTimestampAsTimestamp();

     void clearEventTimestamp();

     boolean hasEventTimestamp();




     /**
      * The sequence number is a long, while the flow and sender ids that follow are int. Each
      * field has its own clear and has, independent of the others.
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




     /**
      * The factory and view ids take a short, so an int argument needs a cast that wraps silently:
      * (short) 40000 is stored as -25536.
      */
     void setTriggeringMessageMessageFactoryId(short value);

     short getTriggeringMessageMessageFactoryId();

     void clearTriggeringMessageMessageFactoryId();

     boolean hasTriggeringMessageMessageFactoryId();




     void setTriggeringMessageMessageViewId(short value);

     short getTriggeringMessageMessageViewId();

     void clearTriggeringMessageMessageViewId();

     boolean hasTriggeringMessageMessageViewId();




     /**
      * The encoding type is a byte, with a range of -128 to 127; casting 200 to byte yields -56.
      */
     void setTriggeringMessageMessageEncodingType(byte value);

     byte getTriggeringMessageMessageEncodingType();

     void clearTriggeringMessageMessageEncodingType();

     boolean hasTriggeringMessageMessageEncodingType();



     @Deprecated void setTimestamp(long value);

     @Deprecated long getTimestamp();

     @Deprecated void clearTimestamp();

     @Deprecated boolean hasTimestamp();




     /**
      * The nested header node offers lend, getTo into a caller-owned SrvMonXvmHeader, and take, in
      * addition to set, get, has and clear.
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

     @JsonIgnore void lendEventSource(XString value);

     @JsonIgnore void setEventSourceFrom(long value);

     /**
      * This returns an instance of the factory's type T, whereas the void getEventSourceTo below
      * fills an XString the caller passes in.
      */
     @JsonIgnore <T extends XString> T getEventSourceTo(XString.Factory<T> factory);

     @JsonIgnore void setEventSourceFrom(XString value);

     @JsonIgnore void getEventSourceTo(XString target);

     @JsonIgnore XString getEventSourceUnsafe();

     void clearEventSource();

     boolean hasEventSource();




     void setTriggeringMessageMessageBusName(String value);

     String getTriggeringMessageMessageBusName();

     @JsonIgnore void lendTriggeringMessageMessageBusName(XString value);

     @JsonIgnore void setTriggeringMessageMessageBusNameFrom(long value);

     @JsonIgnore <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory);

     @JsonIgnore void setTriggeringMessageMessageBusNameFrom(XString value);

     @JsonIgnore void getTriggeringMessageMessageBusNameTo(XString target);

     @JsonIgnore XString getTriggeringMessageMessageBusNameUnsafe();

     void clearTriggeringMessageMessageBusName();

     boolean hasTriggeringMessageMessageBusName();




     void setTriggeringMessageMessageChannelName(String value);

     String getTriggeringMessageMessageChannelName();

     @JsonIgnore void lendTriggeringMessageMessageChannelName(XString value);

     @JsonIgnore void setTriggeringMessageMessageChannelNameFrom(long value);

     @JsonIgnore <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> factory);

     @JsonIgnore void setTriggeringMessageMessageChannelNameFrom(XString value);

     @JsonIgnore void getTriggeringMessageMessageChannelNameTo(XString target);

     @JsonIgnore XString getTriggeringMessageMessageChannelNameUnsafe();

     void clearTriggeringMessageMessageChannelName();

     boolean hasTriggeringMessageMessageChannelName();




     /**
      * Unlike the numeric ids above, the channel id is text and follows the full text-field shape.
      */
     void setTriggeringMessageMessageChannelId(String value);

     String getTriggeringMessageMessageChannelId();

     @JsonIgnore void lendTriggeringMessageMessageChannelId(XString value);

     @JsonIgnore void setTriggeringMessageMessageChannelIdFrom(long value);

     @JsonIgnore <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> factory);

     @JsonIgnore void setTriggeringMessageMessageChannelIdFrom(XString value);

     @JsonIgnore void getTriggeringMessageMessageChannelIdTo(XString target);

     @JsonIgnore XString getTriggeringMessageMessageChannelIdUnsafe();

     void clearTriggeringMessageMessageChannelId();

     boolean hasTriggeringMessageMessageChannelId();




     void setTriggeringMessageMessageKey(String value);

     String getTriggeringMessageMessageKey();

     @JsonIgnore void lendTriggeringMessageMessageKey(XString value);

     @JsonIgnore void setTriggeringMessageMessageKeyFrom(long value);

     @JsonIgnore <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> factory);

     @JsonIgnore void setTriggeringMessageMessageKeyFrom(XString value);

     @JsonIgnore void getTriggeringMessageMessageKeyTo(XString target);

     @JsonIgnore XString getTriggeringMessageMessageKeyUnsafe();

     void clearTriggeringMessageMessageKey();

     boolean hasTriggeringMessageMessageKey();




     /**
      * The exception is stored as text, set from a String, an XString or a long, rather than as an
      * exception object.
      */
     void setException(String value);

     String getException();

     @JsonIgnore void lendException(XString value);

     @JsonIgnore void setExceptionFrom(long value);

     @JsonIgnore <T extends XString> T getExceptionTo(XString.Factory<T> factory);

     @JsonIgnore void setExceptionFrom(XString value);

     @JsonIgnore void getExceptionTo(XString target);

     @JsonIgnore XString getExceptionUnsafe();

     void clearException();

     boolean hasException();









     /**
      * The failed-send metadata is a nested SrvMonMessageMetadata node. It has the same
      * seven-method shape as the header, and it is kept apart from the flat TriggeringMessage
      * fields above.
      */
     void setFailedSendMessageMetadata(SrvMonMessageMetadata value);

     void lendFailedSendMessageMetadata(SrvMonMessageMetadata value);

     SrvMonMessageMetadata getFailedSendMessageMetadata();

     void getFailedSendMessageMetadataTo(SrvMonMessageMetadata target);

     SrvMonMessageMetadata takeFailedSendMessageMetadata();

     boolean hasFailedSendMessageMetadata();

     void clearFailedSendMessageMetadata();





    /**
     * copy returns the concrete SrvMonAppSendExceptionMessage, so no cast is needed on the result.
     */
    SrvMonAppSendExceptionMessage copy();

    /**
     * The copyInto target must be the concrete class, not this interface.
     */
    void copyInto(SrvMonAppSendExceptionMessage target);
}
