package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Metadata about the message that triggered an alert. Each field has set, get, clear and has
 * methods, so a field left unset can be told apart from one holding a default value such as 0.
 */
@AdmGenerated(
    admVersion = "Unknown Version",
    buildInfo = "nvx-talon 3.16 (raven)",
    compatLevel = "4.1.0",
    date = "3/6/24 11:24 PM")
public interface ITriggeringMessageMetadata extends IRogValidatable {
    /**
     * Primitive getters cannot return null. Check has before reading, because an unset field looks
     * the same as a real value.
     */
    void setTriggeringMessageMessageSno(long p0);

    long getTriggeringMessageMessageSno();

    /**
     * Clear leaves the field unset, so its has method returns false afterwards.
     */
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

    void setTriggeringMessageMessageBusName(String p0);

    String getTriggeringMessageMessageBusName();

    /**
     * Lend shares the given XString with this object, where setFrom with an XString has a name
     * that implies a copy. Do not reuse the lent instance afterwards.
     */
    @JsonIgnore
    void lendTriggeringMessageMessageBusName(XString p0);

    /**
     * This overload takes a long instead of text. What that long holds is not defined here.
     */
    @JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(long p0);

    /**
     * Converts the stored value using the caller's XString factory and returns an instance of the
     * caller's chosen subtype.
     */
    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> p0);

    @JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(XString p0);

    @JsonIgnore
    void getTriggeringMessageMessageBusNameTo(XString p0);

    /**
     * Returns the stored XString itself. The caller must not change it or hold on to it.
     */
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
}
