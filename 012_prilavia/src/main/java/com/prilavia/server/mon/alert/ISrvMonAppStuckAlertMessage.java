/*
 * Declares the accessors for an alert message about a stuck app. It carries the shared alert event
 * fields: event time, deprecated timestamp, Xvm header and event source. It adds two long
 * timestamps, an int incomplete-commit count, and reason and description strings. Members tagged
 * @Override restate signatures that one of the extended interfaces already declares. The added
 * fields carry no such tag. Each field has set, get, clear and has calls, and Jackson skips every
 * member marked @JsonIgnore.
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
public interface ISrvMonAppStuckAlertMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppStuckAlertMessage>, ISrvMonAlertEvent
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
     * Deprecated, so callers compile with a deprecation warning.
     */
    @Deprecated
    public long getTimestamp();
    @Deprecated
    public void clearTimestamp();
    @Deprecated
    public boolean hasTimestamp();

    // Last Event Processed Timestamp
    public void setLastEventProcessedTimestamp(long value);
    /**
     * The getter returns a primitive long and so can never yield null;
     * hasLastEventProcessedTimestamp is the separate boolean call in this group.
     */
    public long getLastEventProcessedTimestamp();
    public void clearLastEventProcessedTimestamp();
    public boolean hasLastEventProcessedTimestamp();

    // Last Commit Completion Timestamp
    public void setLastCommitCompletionTimestamp(long value);
    /**
     * Same shape as the field above: a primitive long getter, with clear and has as separate
     * calls.
     */
    public long getLastCommitCompletionTimestamp();
    public void clearLastCommitCompletionTimestamp();
    public boolean hasLastCommitCompletionTimestamp();

    // Incomplete Commit Count
    public void setIncompleteCommitCount(int value);
    /**
     * Typed int, so a count past 2147483647 wraps to negative when narrowed from a long with a
     * cast; the getter cannot return null.
     */
    public int getIncompleteCommitCount();
    public void clearIncompleteCommitCount();
    public boolean hasIncompleteCommitCount();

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
     * A null literal resolves to this overload, since the long setEventSourceFrom version cannot
     * take null.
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

    // Reason
    public void setReason(java.lang.String value);
    public java.lang.String getReason();
    @JsonIgnore
    public void lendReason(XString value);
    @JsonIgnore
    public void setReasonFrom(long xStringSlabId);
    /**
     * The type parameter ties the result to the factory's XString subtype, so the caller gets its
     * own type back without a cast.
     */
    @JsonIgnore
    public <T extends XString> T getReasonTo(XString.Factory<T> container);
    @JsonIgnore
    public void setReasonFrom(XString container);
    @JsonIgnore
    public void getReasonTo(XString container);
    @JsonIgnore
    public XString getReasonUnsafe();
    public void clearReason();
    public boolean hasReason();

    // Description
    public void setDescription(java.lang.String value);
    public java.lang.String getDescription();
    @JsonIgnore
    public void lendDescription(XString value);
    @JsonIgnore
    public void setDescriptionFrom(long xStringSlabId);
    @JsonIgnore
    public <T extends XString> T getDescriptionTo(XString.Factory<T> container);
    @JsonIgnore
    public void setDescriptionFrom(XString container);
    @JsonIgnore
    public void getDescriptionTo(XString container);
    @JsonIgnore
    public XString getDescriptionUnsafe();
    public void clearDescription();
    public boolean hasDescription();



    /**
     * Typed to the concrete class, so the copy and copyInto target need no cast.
     */
    SrvMonAppStuckAlertMessage copy();
    void copyInto(SrvMonAppStuckAlertMessage copy);

}
