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

/**
 * Lifecycle event emitted before application messaging is started.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "nvx-talon 3.16 (raven)", date = "3/6/24 11:24 PM")
public interface ISrvMonAppMessagingPrestartMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppMessagingPrestartMessage>, ISrvMonLifecycleEvent {
    /**
     * Sets the event timestamp as absolute time.
     * @param eventTimestamp a Date representing the event time stamp as absolute time.
     */
    @Override
    void setEventTimestamp(Date eventTimestamp);

    /**
     * Gets the event timestamp as absolute time.
     * @return the event timestamp as absolute time.
     */
    @Override
    Date getEventTimestamp();

    /**
     * Sets the event timestamp as offset from epoch time.
     * @param timestamp the event timestamp as offset from epoch time.
     */
    @Override
    @JsonIgnore
    void setEventTimestampAsTimestamp(long timestamp);

    /**
     * Gets the event timestamp as offset from epoch time.
     * @return the event timestamp as offset from epoch time.
     */
    @Override
    @JsonIgnore
    long getEventTimestampAsTimestamp() ;

    /**
     * Clears the event timestamp field.
     */
    @Override
    void clearEventTimestamp();

    /**
     * Gets whether this node has the event timestamp field set.
     * @return whether this node has the event timestamp field set.
     */
    @Override
    boolean hasEventTimestamp();

    /**
     * Sets the timestamp.
     * @param timestamp the value being set
     * @deprecated
     */
    @Deprecated
    void setTimestamp(long timestamp);

    /**
     * Gets the timestamp.
     * @return the value of the field.
     * @deprecated
     */
    @Deprecated
    long getTimestamp();

    /**
     * Clears the timestamp field.
     * @deprecated
     */
    @Deprecated
    void clearTimestamp();

    /**
     * Gets whether this node has the timestamp field set.
     * @return whether this node has the timestamp field set.
     * @deprecated
     */
    @Deprecated
    boolean hasTimestamp();

    /**
     * Sets the XVM Header field.
     * @param xvmHeader a SrvMonXvmHeader value.
     */
    @Override
    void setXvmHeader(SrvMonXvmHeader xvmHeader);

    /**
     * Sets the XVM Header field by lending the provided value to it.
     * @param xvmHeader a SrvMonXvmHeader value.
     */
    @Override
    void lendXvmHeader(SrvMonXvmHeader xvmHeader);

    /**
     * Gets the XVM Header field.
     * @return a SrvMonXvmHeader value.
     */
    @Override
    SrvMonXvmHeader getXvmHeader();

    /**
     * Gets the XVM Header field to the provided instance.
     * @param xvmHeader the instance of SrvMonXvmHeader to populate with the field value.
     */
    @Override
    void getXvmHeaderTo(SrvMonXvmHeader xvmHeader);

    /**
     * Moves the SrvMonXvmHeader field from the node to the caller.
     * @return the SrvMonXvmHeader value.
     */
    @Override
    SrvMonXvmHeader takeXvmHeader();

    /**
     * Gets whether this node has the XVM Header field set.
     * @return whether this node has the XVM Header field set.
     */
    @Override
    boolean hasXvmHeader();

    /**
     * Clears the XVM Header field.
     */
    @Override
    void clearXvmHeader();

    /**
     * Sets the source of the event.
     * @param eventSource the source of the event as a String.
     */
    @Override
    void setEventSource(String eventSource);

    /**
     * Gets the source of the event.
     * @return the source of the event as a String.
     */
    @Override
    String getEventSource();

    /**
     * Sets the source of event by lending the provided value to it.
     * @param eventSource the source of event as an XString.
     */
    @Override
    @JsonIgnore
    void lendEventSource(XString eventSource);

    /**
     * Sets the source of event value from a native handle to a string.
     * @param handle the native handle to a string.
     */
    @Override
    @JsonIgnore
    void setEventSourceFrom(long handle);

    /**
     * Gets the source of event as an XString (using the provided factory build the field value).
     * @param factory a factory that will be used to build an instance of XString representing the field value and which will be returned by this call.
     * @return the source of event as an XString (using the provided factory build the field value).
     */
    @Override
    @JsonIgnore
    <T extends XString> T getEventSourceTo(XString.Factory<T> factory);

    /**
     * Sets the source of event from another XString.
     * @param eventSource the source of event as an xstring.
     */
    @Override
    @JsonIgnore
    void setEventSourceFrom(XString eventSource);

    /**
     * Gets the field source of event to the specified target XString.
     * @param eventSource the XString to populate with the field source of event value.
     */
    @Override
    @JsonIgnore
    void getEventSourceTo(XString eventSource);

    /**
     * Gets the source of event as an XString. This instance should not be held on to.
     * @return the source of event as an XString that should not be held on to.
     */
    @Override
    @JsonIgnore
    XString getEventSourceUnsafe();

    /**
     * Clears the source of event field.
     */
    @Override
    void clearEventSource();

    /**
     * Gets whether this node has the source of event field set.
     * @return whether this node has the source of event field set.
     */
    @Override
    boolean hasEventSource();

    /**
     * Creates a deep copy of this node.
     * @return a copy of this node.
     */
    SrvMonAppMessagingPrestartMessage copy();

    /**
     * Populates the given target with a deep copy of this node.
     * @param target a target that will be populated with a deep copy of this node.
     */
    void copyInto(SrvMonAppMessagingPrestartMessage target);
}
