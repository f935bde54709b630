/*
 * Declares the accessors for an alert message about an unhandled message. Alongside the alert
 * event fields, it adds metadata about the triggering message from ITriggeringMessageMetadata: a
 * long sno, int flow and sender ids, short factory and view ids, a byte encoding type, and bus
 * name, channel name, channel id and key strings. Almost every member carries @Override, so the
 * extended interfaces already declare these signatures. The four deprecated timestamp calls and
 * the two copy calls are the only members declared fresh here. Jackson skips each member marked
 * @JsonIgnore, leaving the Date and String forms for JSON.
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

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonAppUnhandledMessageMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppUnhandledMessageMessage>, ISrvMonAlertEvent, ITriggeringMessageMetadata
{

    // Event Timestamp
    @Override
    public void setEventTimestamp(java.util.Date value);
    @Override
    public java.util.Date getEventTimestamp();
    @Override
    @JsonIgnore
    public void setEventTimestampAsTimestamp(long value);
    @Override
    @JsonIgnore
    public long getEventTimestampAsTimestamp();
    @Override
    public void clearEventTimestamp();
    @Override
    public boolean hasEventTimestamp();

    // Triggering Message:Message Sno
    @Override
    public void setTriggeringMessageMessageSno(long value);
    /**
     * Primitive long getter: it cannot return null, so an unset sno can be told apart only by
     * calling hasTriggeringMessageMessageSno.
     */
    @Override
    public long getTriggeringMessageMessageSno();
    @Override
    public void clearTriggeringMessageMessageSno();
    @Override
    public boolean hasTriggeringMessageMessageSno();

    // Triggering Message:Message Flow ID
    @Override
    public void setTriggeringMessageMessageFlowId(int value);
    /**
     * Flow and sender ids are plain ints; any int value type-checks, negatives included.
     */
    @Override
    public int getTriggeringMessageMessageFlowId();
    @Override
    public void clearTriggeringMessageMessageFlowId();
    @Override
    public boolean hasTriggeringMessageMessageFlowId();

    // Triggering Message:Message Sender ID
    @Override
    public void setTriggeringMessageMessageSenderId(int value);
    @Override
    public int getTriggeringMessageMessageSenderId();
    @Override
    public void clearTriggeringMessageMessageSenderId();
    @Override
    public boolean hasTriggeringMessageMessageSenderId();

    // Triggering Message:Message Factory ID
    @Override
    public void setTriggeringMessageMessageFactoryId(short value);
    /**
     * Takes a short, and method calls allow no implicit narrowing, so passing the literal 5 does
     * not compile; pass (short) 5. Casting 40000 stores -25536, because 40000 - 65536 = -25536.
     */
    @Override
    public short getTriggeringMessageMessageFactoryId();
    @Override
    public void clearTriggeringMessageMessageFactoryId();
    @Override
    public boolean hasTriggeringMessageMessageFactoryId();

    // Triggering Message:Message View ID
    @Override
    public void setTriggeringMessageMessageViewId(short value);
    /**
     * The view id has the same short type and the same need for an explicit cast from int.
     */
    @Override
    public short getTriggeringMessageMessageViewId();
    @Override
    public void clearTriggeringMessageMessageViewId();
    @Override
    public boolean hasTriggeringMessageMessageViewId();

    // Triggering Message:Message Encoding Type
    @Override
    public void setTriggeringMessageMessageEncodingType(byte value);
    /**
     * Takes a byte, so (byte) 200 stores -56, since 200 - 256 = -56. The getter then returns -56,
     * and widening keeps the sign; getTriggeringMessageMessageEncodingType() & 0xFF recovers 200.
     */
    @Override
    public byte getTriggeringMessageMessageEncodingType();
    @Override
    public void clearTriggeringMessageMessageEncodingType();
    @Override
    public boolean hasTriggeringMessageMessageEncodingType();

    // Timestamp
    @Deprecated
    public void setTimestamp(long value);
    /**
     * Deprecated, so callers compile with a deprecation warning; the value is a primitive long.
     */
    @Deprecated
    public long getTimestamp();
    @Deprecated
    public void clearTimestamp();
    @Deprecated
    public boolean hasTimestamp();

    // Xvm Header
    @Override
    public void setXvmHeader(SrvMonXvmHeader value);
    @Override
    public void lendXvmHeader(SrvMonXvmHeader value);
    @Override
    public SrvMonXvmHeader getXvmHeader();
    /**
     * Returns void, so the header reaches the caller only through the object passed in.
     */
    @Override
    public void getXvmHeaderTo(SrvMonXvmHeader x);
    @Override
    public SrvMonXvmHeader takeXvmHeader();
    @Override
    public boolean hasXvmHeader();
    @Override
    public void clearXvmHeader();

    // Event Source
    @Override
    public void setEventSource(java.lang.String value);
    @Override
    public java.lang.String getEventSource();
    @Override
    @JsonIgnore
    public void lendEventSource(XString value);
    @Override
    @JsonIgnore
    public void setEventSourceFrom(long xStringSlabId);
    @Override
    @JsonIgnore
    public <T extends XString> T getEventSourceTo(XString.Factory<T> container);
    /**
     * A null literal resolves to this overload, since the long version cannot take null.
     */
    @Override
    @JsonIgnore
    public void setEventSourceFrom(XString container);
    @Override
    @JsonIgnore
    public void getEventSourceTo(XString container);
    @Override
    @JsonIgnore
    public XString getEventSourceUnsafe();
    @Override
    public void clearEventSource();
    @Override
    public boolean hasEventSource();

    // Triggering Message:Message Bus Name
    @Override
    public void setTriggeringMessageMessageBusName(java.lang.String value);
    @Override
    public java.lang.String getTriggeringMessageMessageBusName();
    @Override
    @JsonIgnore
    public void lendTriggeringMessageMessageBusName(XString value);
    @Override
    @JsonIgnore
    public void setTriggeringMessageMessageBusNameFrom(long xStringSlabId);
    /**
     * The result type follows the factory's XString subtype, so the caller needs no cast.
     */
    @Override
    @JsonIgnore
    public <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> container);
    @Override
    @JsonIgnore
    public void setTriggeringMessageMessageBusNameFrom(XString container);
    @Override
    @JsonIgnore
    public void getTriggeringMessageMessageBusNameTo(XString container);
    @Override
    @JsonIgnore
    public XString getTriggeringMessageMessageBusNameUnsafe();
    @Override
    public void clearTriggeringMessageMessageBusName();
    @Override
    public boolean hasTriggeringMessageMessageBusName();

    // Triggering Message:Message Channel Name
    @Override
    public void setTriggeringMessageMessageChannelName(java.lang.String value);
    @Override
    public java.lang.String getTriggeringMessageMessageChannelName();
    @Override
    @JsonIgnore
    public void lendTriggeringMessageMessageChannelName(XString value);
    /**
     * Same overload rule: an int slab id widens to this long version, and a null literal goes to
     * the XString version.
     */
    @Override
    @JsonIgnore
    public void setTriggeringMessageMessageChannelNameFrom(long xStringSlabId);
    @Override
    @JsonIgnore
    public <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> container);
    @Override
    @JsonIgnore
    public void setTriggeringMessageMessageChannelNameFrom(XString container);
    @Override
    @JsonIgnore
    public void getTriggeringMessageMessageChannelNameTo(XString container);
    @Override
    @JsonIgnore
    public XString getTriggeringMessageMessageChannelNameUnsafe();
    @Override
    public void clearTriggeringMessageMessageChannelName();
    @Override
    public boolean hasTriggeringMessageMessageChannelName();

    // Triggering Message:Message Channel Id
    @Override
    public void setTriggeringMessageMessageChannelId(java.lang.String value);
    @Override
    public java.lang.String getTriggeringMessageMessageChannelId();
    @Override
    @JsonIgnore
    public void lendTriggeringMessageMessageChannelId(XString value);
    /**
     * Channel id is a String like the names around it, not a number like the flow and sender ids.
     */
    @Override
    @JsonIgnore
    public void setTriggeringMessageMessageChannelIdFrom(long xStringSlabId);
    @Override
    @JsonIgnore
    public <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> container);
    @Override
    @JsonIgnore
    public void setTriggeringMessageMessageChannelIdFrom(XString container);
    @Override
    @JsonIgnore
    public void getTriggeringMessageMessageChannelIdTo(XString container);
    @Override
    @JsonIgnore
    public XString getTriggeringMessageMessageChannelIdUnsafe();
    @Override
    public void clearTriggeringMessageMessageChannelId();
    @Override
    public boolean hasTriggeringMessageMessageChannelId();

    // Triggering Message:Message Key
    @Override
    public void setTriggeringMessageMessageKey(java.lang.String value);
    @Override
    public java.lang.String getTriggeringMessageMessageKey();
    @Override
    @JsonIgnore
    public void lendTriggeringMessageMessageKey(XString value);
    /**
     * Key accessors mirror the other triggering-message strings, one set per representation.
     */
    @Override
    @JsonIgnore
    public void setTriggeringMessageMessageKeyFrom(long xStringSlabId);
    @Override
    @JsonIgnore
    public <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> container);
    @Override
    @JsonIgnore
    public void setTriggeringMessageMessageKeyFrom(XString container);
    @Override
    @JsonIgnore
    public void getTriggeringMessageMessageKeyTo(XString container);
    @Override
    @JsonIgnore
    public XString getTriggeringMessageMessageKeyUnsafe();
    @Override
    public void clearTriggeringMessageMessageKey();
    @Override
    public boolean hasTriggeringMessageMessageKey();



    /**
     * Returns the concrete class, so the copy's full accessor set is usable without a cast.
     */
    SrvMonAppUnhandledMessageMessage copy();
    void copyInto(SrvMonAppUnhandledMessageMessage copy);

}
