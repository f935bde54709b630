/*
 * Defines the accessor contract for a lifecycle monitoring message about an app store member
 * finishing initialization. It carries an event timestamp, a last transaction id, an xvm header,
 * an event source and a member name. Each field follows one pattern: a setter and getter, plus
 * clear and has methods for the field's presence. The string fields add XString-based variants,
 * and accessors marked JsonIgnore are kept out of Jackson's property scan so each field appears
 * once in JSON.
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
public interface ISrvMonAppStoreMemberInitCompleteMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppStoreMemberInitCompleteMessage>, ISrvMonLifecycleEvent {
    public void setEventTimestamp(Date value);
    public Date getEventTimestamp();
    /**
     * The long form of the event timestamp is marked JsonIgnore, so Jackson does not add a second
     * eventTimestampAsTimestamp property beside the Date-typed eventTimestamp.
     */
    @JsonIgnore public void setEventTimestampAsTimestamp(long value);
    @JsonIgnore public long getEventTimestampAsTimestamp();
    public void clearEventTimestamp();
    public boolean hasEventTimestamp();
    /**
     * This deprecated timestamp group keeps the same set, get, clear and has shape as the live
     * fields.
     */
    @Deprecated public void setTimestamp(long value);
    @Deprecated public long getTimestamp();
    @Deprecated public void clearTimestamp();
    @Deprecated public boolean hasTimestamp();
    public void setLastTransactionId(long value);
    public long getLastTransactionId();
    public void clearLastTransactionId();
    public boolean hasLastTransactionId();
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
     * The generic return type lets the caller's factory choose which XString subtype comes back.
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
     * copy and copyInto are typed to the concrete message class, not to this interface.
     */
    public SrvMonAppStoreMemberInitCompleteMessage copy();
    public void copyInto(SrvMonAppStoreMemberInitCompleteMessage target);

}
