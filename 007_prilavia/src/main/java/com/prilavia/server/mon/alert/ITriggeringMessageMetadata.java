/*
 * Declares accessors for the triggering-message fields: six primitive properties, Sno through
 * EncodingType, and four string properties, bus name, channel name, channel id and key. Each
 * property can be set, read, cleared and tested for presence, and string properties also offer
 * XString-based overloads. ISrvMonUnhandledMessageMessage extends this interface and redeclares
 * every member here unchanged. Code typed to this interface can therefore work with those fields
 * on such a message, but not with its Timestamp, Exception, bus type or blobs.
 */
package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;

/** 
 * Metadata giving out of application context information on the message
 * that triggered an alert.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(admVersion = "nvx-adm v3.5 (build 41)", compatLevel = "3.4.0", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ITriggeringMessageMetadata extends com.prilavia.rog.IRogValidatable {
    // property: TriggeringMessageMessageSno
    public void setTriggeringMessageMessageSno(long triggeringMessageMessageSno);
    /**
     * A primitive getter cannot express absence, so a result of 0 is ambiguous until
     * hasTriggeringMessageMessageSno is checked.
     */
    public long getTriggeringMessageMessageSno();
    public void clearTriggeringMessageMessageSno();
    public boolean hasTriggeringMessageMessageSno();

    // property: TriggeringMessageMessageFlowId
    public void setTriggeringMessageMessageFlowId(int triggeringMessageMessageFlowId);
    public int getTriggeringMessageMessageFlowId();
    public void clearTriggeringMessageMessageFlowId();
    public boolean hasTriggeringMessageMessageFlowId();

    // property: TriggeringMessageMessageSenderId
    public void setTriggeringMessageMessageSenderId(int triggeringMessageMessageSenderId);
    /**
     * Sender id, like flow id, is an int, so the full signed 32-bit range can be stored without a
     * cast.
     */
    public int getTriggeringMessageMessageSenderId();
    public void clearTriggeringMessageMessageSenderId();
    public boolean hasTriggeringMessageMessageSenderId();

    // property: TriggeringMessageMessageFactoryId
    public void setTriggeringMessageMessageFactoryId(short triggeringMessageMessageFactoryId);
    /**
     * Factory and view ids are short (-32768 to 32767). Passing an int requires a cast that drops
     * the high bits, so range-check a value before narrowing it.
     */
    public short getTriggeringMessageMessageFactoryId();
    public void clearTriggeringMessageMessageFactoryId();
    public boolean hasTriggeringMessageMessageFactoryId();

    // property: TriggeringMessageMessageViewId
    public void setTriggeringMessageMessageViewId(short triggeringMessageMessageViewId);
    public short getTriggeringMessageMessageViewId();
    public void clearTriggeringMessageMessageViewId();
    public boolean hasTriggeringMessageMessageViewId();

    // property: TriggeringMessageMessageEncodingType
    public void setTriggeringMessageMessageEncodingType(byte triggeringMessageMessageEncodingType);
    /**
     * The encoding type is a signed byte, so any value above 127 must be masked with 0xFF when
     * read.
     */
    public byte getTriggeringMessageMessageEncodingType();
    public void clearTriggeringMessageMessageEncodingType();
    public boolean hasTriggeringMessageMessageEncodingType();

    // property: TriggeringMessageMessageBusName
    public void setTriggeringMessageMessageBusName(String triggeringMessageMessageBusName);
    public String getTriggeringMessageMessageBusName();
    @JsonIgnore public void lendTriggeringMessageMessageBusName(com.prilavia.lang.XString triggeringMessageMessageBusName);
    @JsonIgnore public void setTriggeringMessageMessageBusNameFrom(long address);
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageBusNameTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore public void setTriggeringMessageMessageBusNameFrom(com.prilavia.lang.XString triggeringMessageMessageBusName);
    @JsonIgnore public void getTriggeringMessageMessageBusNameTo(com.prilavia.lang.XString triggeringMessageMessageBusName);
    /**
     * Of the string accessors, only the Unsafe getter returns an XString without taking an
     * argument. How it relates to the stored value is left to the implementation.
     */
    @JsonIgnore public com.prilavia.lang.XString getTriggeringMessageMessageBusNameUnsafe();
    public void clearTriggeringMessageMessageBusName();
    public boolean hasTriggeringMessageMessageBusName();

    // property: TriggeringMessageMessageChannelName
    public void setTriggeringMessageMessageChannelName(String triggeringMessageMessageChannelName);
    public String getTriggeringMessageMessageChannelName();
    @JsonIgnore public void lendTriggeringMessageMessageChannelName(com.prilavia.lang.XString triggeringMessageMessageChannelName);
    @JsonIgnore public void setTriggeringMessageMessageChannelNameFrom(long address);
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageChannelNameTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore public void setTriggeringMessageMessageChannelNameFrom(com.prilavia.lang.XString triggeringMessageMessageChannelName);
    @JsonIgnore public void getTriggeringMessageMessageChannelNameTo(com.prilavia.lang.XString triggeringMessageMessageChannelName);
    @JsonIgnore public com.prilavia.lang.XString getTriggeringMessageMessageChannelNameUnsafe();
    public void clearTriggeringMessageMessageChannelName();
    public boolean hasTriggeringMessageMessageChannelName();

    // property: TriggeringMessageMessageChannelId
    public void setTriggeringMessageMessageChannelId(String triggeringMessageMessageChannelId);
    /**
     * Channel id is declared as a String, unlike the int flow and sender ids, so it follows the
     * XString pattern rather than the scalar one.
     */
    public String getTriggeringMessageMessageChannelId();
    @JsonIgnore public void lendTriggeringMessageMessageChannelId(com.prilavia.lang.XString triggeringMessageMessageChannelId);
    @JsonIgnore public void setTriggeringMessageMessageChannelIdFrom(long address);
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageChannelIdTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore public void setTriggeringMessageMessageChannelIdFrom(com.prilavia.lang.XString triggeringMessageMessageChannelId);
    @JsonIgnore public void getTriggeringMessageMessageChannelIdTo(com.prilavia.lang.XString triggeringMessageMessageChannelId);
    @JsonIgnore public com.prilavia.lang.XString getTriggeringMessageMessageChannelIdUnsafe();
    public void clearTriggeringMessageMessageChannelId();
    public boolean hasTriggeringMessageMessageChannelId();

    // property: TriggeringMessageMessageKey
    public void setTriggeringMessageMessageKey(String triggeringMessageMessageKey);
    public String getTriggeringMessageMessageKey();
    @JsonIgnore public void lendTriggeringMessageMessageKey(com.prilavia.lang.XString triggeringMessageMessageKey);
    @JsonIgnore public void setTriggeringMessageMessageKeyFrom(long address);
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageKeyTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore public void setTriggeringMessageMessageKeyFrom(com.prilavia.lang.XString triggeringMessageMessageKey);
    @JsonIgnore public void getTriggeringMessageMessageKeyTo(com.prilavia.lang.XString triggeringMessageMessageKey);
    @JsonIgnore public com.prilavia.lang.XString getTriggeringMessageMessageKeyUnsafe();
    public void clearTriggeringMessageMessageKey();
    /**
     * Key is the last of the four string properties. Each declares the same ten members, so adding
     * a string property in this pattern means declaring all ten, and redeclaring them in
     * ISrvMonUnhandledMessageMessage keeps the two interfaces in step.
     */
    public boolean hasTriggeringMessageMessageKey();
}
