/*
 * Defines the accessor contract for a lifecycle monitoring message reporting that an app was
 * unloaded, with an event timestamp, an xvm header and an event source. Each field pairs a setter
 * and getter with clear and has methods for presence. The event source also has XString-based
 * accessors, and methods marked JsonIgnore are left out of Jackson's JSON mapping.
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
public interface ISrvMonAppUnloadedMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppUnloadedMessage>, ISrvMonLifecycleEvent {
    public void setEventTimestamp(Date value);
    public Date getEventTimestamp();
    /**
     * With JsonIgnore, this long view of the event timestamp does not become a separate JSON
     * property.
     */
    @JsonIgnore public void setEventTimestampAsTimestamp(long value);
    @JsonIgnore public long getEventTimestampAsTimestamp();
    public void clearEventTimestamp();
    public boolean hasEventTimestamp();
    public void setXvmHeader(SrvMonXvmHeader value);
    public void lendXvmHeader(SrvMonXvmHeader value);
    public SrvMonXvmHeader getXvmHeader();
    public void getXvmHeaderTo(SrvMonXvmHeader value);
    public SrvMonXvmHeader takeXvmHeader();
    public boolean hasXvmHeader();
    public void clearXvmHeader();
    public void setEventSource(java.lang.String value);
    public java.lang.String getEventSource();
    @JsonIgnore public void lendEventSource(XString value);
    @JsonIgnore public void setEventSourceFrom(long value);
    /**
     * The XString subtype returned is chosen by the supplied factory.
     */
    @JsonIgnore public <T extends XString> T getEventSourceTo(XString.Factory<T> factory);
    @JsonIgnore public void setEventSourceFrom(XString value);
    @JsonIgnore public void getEventSourceTo(XString value);
    @JsonIgnore public XString getEventSourceUnsafe();
    public void clearEventSource();
    public boolean hasEventSource();
    /**
     * copy and copyInto are typed to the concrete message class.
     */
    public SrvMonAppUnloadedMessage copy();
    public void copyInto(SrvMonAppUnloadedMessage target);

}
