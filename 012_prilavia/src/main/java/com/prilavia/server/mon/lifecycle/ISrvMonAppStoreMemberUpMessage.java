/*
 * Defines the accessor contract for a lifecycle monitoring message about an app store member
 * coming up. It carries an event timestamp, an xvm header, an event source and a member name.
 * Every field has a setter and getter plus clear and has methods for presence. The string fields
 * also take and give XString values, and accessors marked JsonIgnore stay out of Jackson's JSON
 * mapping so each field is serialized once.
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
public interface ISrvMonAppStoreMemberUpMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppStoreMemberUpMessage>, ISrvMonLifecycleEvent {
    public void setEventTimestamp(Date value);
    public Date getEventTimestamp();
    /**
     * Because of JsonIgnore, Jackson sees only the Date-typed eventTimestamp property and not this
     * long-valued duplicate.
     */
    @JsonIgnore public void setEventTimestampAsTimestamp(long value);
    @JsonIgnore public long getEventTimestampAsTimestamp();
    public void clearEventTimestamp();
    public boolean hasEventTimestamp();
    /**
     * Deprecated timestamp accessors, kept in the same set, get, clear and has pattern as the
     * other fields.
     */
    @Deprecated public void setTimestamp(long value);
    @Deprecated public long getTimestamp();
    @Deprecated public void clearTimestamp();
    @Deprecated public boolean hasTimestamp();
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
     * The caller's factory fixes the XString subtype of the returned value through the generic
     * parameter.
     */
    @JsonIgnore public <T extends XString> T getEventSourceTo(XString.Factory<T> factory);
    @JsonIgnore public void setEventSourceFrom(XString value);
    @JsonIgnore public void getEventSourceTo(XString value);
    @JsonIgnore public XString getEventSourceUnsafe();
    public void clearEventSource();
    public boolean hasEventSource();
    public void setMemberName(java.lang.String value);
    public java.lang.String getMemberName();
    @JsonIgnore public void lendMemberName(XString value);
    @JsonIgnore public void setMemberNameFrom(long value);
    @JsonIgnore public <T extends XString> T getMemberNameTo(XString.Factory<T> factory);
    @JsonIgnore public void setMemberNameFrom(XString value);
    @JsonIgnore public void getMemberNameTo(XString value);
    @JsonIgnore public XString getMemberNameUnsafe();
    public void clearMemberName();
    public boolean hasMemberName();
    /**
     * The copy methods use the concrete message class rather than this interface type.
     */
    public SrvMonAppStoreMemberUpMessage copy();
    public void copyInto(SrvMonAppStoreMemberUpMessage target);

}
