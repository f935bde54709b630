/*
 * Declares the accessors for an alert message that reports an exception. It carries an event time,
 * a SrvMonXvmHeader node, an event source, the exception text, and a set of fields describing a
 * triggering message: sequence number, flow, sender, factory and view ids, encoding type, bus,
 * channel name, channel id and key. Each plain field comes as a setter, a getter, clear and has.
 * Text fields add XString and long forms beside the String pair, and the header node adds lend,
 * getTo and take. Besides the node, message and copyable-node contracts, it extends
 * ISrvMonAlertEvent and ITriggeringMessageMetadata.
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
public interface ISrvMonAppOutboundLogExceptionMessage extends


        IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppOutboundLogExceptionMessage>, ISrvMonAlertEvent, ITriggeringMessageMetadata {




     void setEventTimestamp(Date value);

     Date getEventTimestamp();

     @JsonIgnore void setEventTimestampAsTimestamp(long value);

     @JsonIgnore long getEventTimestampAsTimestamp();

     void clearEventTimestamp();

     boolean hasEventTimestamp();




     /**
      * Triggering-message fields use fixed primitive widths: long for the sequence number, int for
      * the flow and sender ids, short for the factory and view ids, and byte for the encoding
      * type.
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
      * A short parameter makes the caller cast any int value, and such a cast wraps instead of
      * failing. For example, (short) 40000 arrives as -25536, because 40000 - 65536 = -25536. The
      * view id below behaves the same way.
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
      * A byte only holds -128 to 127, so a code cast down from a larger int wraps; (byte) 200
      * becomes -56.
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
      * The header is a nested node, so it gets seven methods instead of four. Beyond set and get,
      * it has lend, getTo, which fills a SrvMonXvmHeader the caller supplies, and take, which
      * returns a header.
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
      * This overload returns the factory's own XString subtype T, so the caller chooses the
      * concrete string class. The void overload two lines down writes into a target the caller
      * already holds.
      */
     @JsonIgnore <T extends XString> T getEventSourceTo(XString.Factory<T> factory);

     @JsonIgnore void setEventSourceFrom(XString value);

     @JsonIgnore void getEventSourceTo(XString target);

     /**
      * This returns an XString with no factory or target argument, unlike the two To forms above
      * it.
      */
     @JsonIgnore XString getEventSourceUnsafe();

     void clearEventSource();

     boolean hasEventSource();




     /**
      * Bus name, channel name, channel id and key repeat the event source's text-field shape, and
      * each has its own clear and has.
      */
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
      * The channel id is text, unlike the numeric flow, sender, factory and view ids, so it is set
      * from a String, an XString or a long.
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
      * The exception is held as text rather than as a Throwable, and it uses the same String,
      * XString and long entry points as the other text fields.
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
     * copy is declared with the concrete class as its return type, so callers get a
     * SrvMonAppOutboundLogExceptionMessage without a cast.
     */
    SrvMonAppOutboundLogExceptionMessage copy();

    /**
     * copyInto requires a target of the concrete class, so an instance typed only by this
     * interface must be cast before it can serve as the target.
     */
    void copyInto(SrvMonAppOutboundLogExceptionMessage target);
}
