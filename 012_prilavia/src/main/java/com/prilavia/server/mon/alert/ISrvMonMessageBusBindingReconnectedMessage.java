/*
 * Declares the accessors for an alert message about a message bus binding that has reconnected. It
 * holds the shared alert event fields: event time, deprecated timestamp, Xvm header and event
 * source. It adds a bus name string declared here without @Override. Each field has set, get,
 * clear and has calls, and Jackson skips members marked @JsonIgnore.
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
public interface ISrvMonMessageBusBindingReconnectedMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonMessageBusBindingReconnectedMessage>, ISrvMonAlertEvent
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

    // Timestamp
    @Deprecated
    public void setTimestamp(long value);
    /**
     * Deprecated, so callers compile with a deprecation warning; the primitive getter cannot
     * return null.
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

    // Bus Name
    public void setBusName(java.lang.String value);
    public java.lang.String getBusName();
    @JsonIgnore
    public void lendBusName(XString value);
    @JsonIgnore
    public void setBusNameFrom(long xStringSlabId);
    @JsonIgnore
    public <T extends XString> T getBusNameTo(XString.Factory<T> container);
    /**
     * An int slab id widens to the long setBusNameFrom overload; an XString or null comes here.
     */
    @JsonIgnore
    public void setBusNameFrom(XString container);
    @JsonIgnore
    public void getBusNameTo(XString container);
    @JsonIgnore
    public XString getBusNameUnsafe();
    public void clearBusName();
    public boolean hasBusName();



    /**
     * Typed to the concrete class, so callers need no cast on the copy.
     */
    SrvMonMessageBusBindingReconnectedMessage copy();
    void copyInto(SrvMonMessageBusBindingReconnectedMessage copy);

}
