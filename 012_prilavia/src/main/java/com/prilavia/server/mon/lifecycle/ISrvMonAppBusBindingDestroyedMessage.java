/*
 * Declares a monitoring lifecycle message for a destroyed bus binding; beyond the shared event
 * timestamp, header and source, it adds only the bus binding name. Fields are read and written
 * through get and set pairs with has and clear for presence, and the text fields also have XString
 * forms.
 */
package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.server.mon.common.ISrvMonLifecycleEvent;
import com.prilavia.server.mon.common.SrvMonXvmHeader;

import java.util.Date;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonAppBusBindingDestroyedMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppBusBindingDestroyedMessage>, ISrvMonLifecycleEvent {
    @Override
    void setEventTimestamp(Date value);

    @Override
    Date getEventTimestamp();

    /**
     * The AsTimestamp pair gives the event time as a primitive long and is hidden from Jackson,
     * which maps only the Date form.
     */
    @JsonIgnore
    @Override
    void setEventTimestampAsTimestamp(long value);

    @JsonIgnore
    @Override
    long getEventTimestampAsTimestamp();

    @Override
    void clearEventTimestamp();

    @Override
    boolean hasEventTimestamp();

    @Deprecated
    void setTimestamp(long value);

    @Deprecated
    long getTimestamp();

    @Deprecated
    void clearTimestamp();

    @Deprecated
    boolean hasTimestamp();

    @Override
    void setXvmHeader(SrvMonXvmHeader value);

    @Override
    void lendXvmHeader(SrvMonXvmHeader value);

    @Override
    SrvMonXvmHeader getXvmHeader();

    @Override
    void getXvmHeaderTo(SrvMonXvmHeader target);

    @Override
    SrvMonXvmHeader takeXvmHeader();

    @Override
    boolean hasXvmHeader();

    @Override
    void clearXvmHeader();

    @Override
    void setEventSource(String value);

    @Override
    String getEventSource();

    @JsonIgnore
    @Override
    void lendEventSource(XString value);

    @JsonIgnore
    @Override
    void setEventSourceFrom(long value);

    @JsonIgnore
    @Override
    <T extends XString>T getEventSourceTo(XString.Factory<T> factory);

    @JsonIgnore
    @Override
    void setEventSourceFrom(XString value);

    @JsonIgnore
    @Override
    void getEventSourceTo(XString target);

    @JsonIgnore
    @Override
    XString getEventSourceUnsafe();

    @Override
    void clearEventSource();

    @Override
    boolean hasEventSource();

    void setBusBindingName(String value);

    String getBusBindingName();

    @JsonIgnore
    void lendBusBindingName(XString value);

    @JsonIgnore
    void setBusBindingNameFrom(long value);

    /**
     * The factory parameter decides which XString subtype T this call returns.
     */
    @JsonIgnore
    <T extends XString>T getBusBindingNameTo(XString.Factory<T> factory);

    @JsonIgnore
    void setBusBindingNameFrom(XString value);

    @JsonIgnore
    void getBusBindingNameTo(XString target);

    @JsonIgnore
    XString getBusBindingNameUnsafe();

    void clearBusBindingName();

    boolean hasBusBindingName();

    /**
     * copy and copyInto are typed with the concrete message class, so callers avoid a cast and
     * must pass a target of that class.
     */
    SrvMonAppBusBindingDestroyedMessage copy();

    void copyInto(SrvMonAppBusBindingDestroyedMessage target);
}
