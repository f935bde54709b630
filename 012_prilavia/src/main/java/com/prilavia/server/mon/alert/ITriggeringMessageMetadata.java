/*
 * Declares the accessors for the details that identify a triggering message: sequence number, flow
 * id, sender id, factory id, view id, encoding type, bus name, channel name, channel id and key.
 * Each numeric field has set, get, clear and has methods. Each string field adds XString-based
 * forms that are hidden from Jackson. The interface also takes on validation through
 * IRogValidatable. ISrvMonUnhandledMessageMessage extends it and redeclares every one of these
 * methods.
 */
package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * ISrvMonUnhandledMessageMessage repeats these signatures word for word. A change to a parameter
 * or return type here must be made there too, or implementers face extra overloads or a compile
 * error.
 */
@AdmGenerated(
    admVersion = "Unknown Version",
    buildInfo = "nvx-talon 3.16 (raven)",
    compatLevel = "4.1.0",
    date = "3/6/24 11:24 PM")
public interface ITriggeringMessageMetadata extends IRogValidatable {
    /**
     * The getters return primitive long, int, short and byte values, so none can be null. The has
     * method is what separates an unset field from one that holds zero.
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
     * Factory and view ids are short and the encoding type is byte, so callers holding an int must
     * narrow it with a cast. A cast silently truncates out-of-range values; for example, (short)
     * 70000 becomes 70000 − 65536 = 4464.
     */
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

    void setTriggeringMessageMessageBusName(String value);

    String getTriggeringMessageMessageBusName();

    @JsonIgnore
    void lendTriggeringMessageMessageBusName(XString value);

    @JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(long address);

    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory);

    /**
     * This overload sits beside setTriggeringMessageMessageBusNameFrom(long). An int or long
     * argument resolves to the long version, and only an XString argument reaches this one.
     */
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

    /**
     * This method returns void, so the field's value reaches the caller only through the supplied
     * target object.
     */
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

    /**
     * The key uses the same eight-method string pattern as the bus name, channel name and channel
     * id above.
     */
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
}
