package com.prilavia.server.mon.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Date;

/**
 * Alert events add no members of their own; every member re-declares the ISrvMonEvent contract, so
 * changes to those fields belong in ISrvMonEvent and must be mirrored here.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
public interface ISrvMonAlertEvent extends IRogValidatable, ISrvMonEvent
{
    /**
    * Set the backing field for the date field "eventTimestamp".
    *
    * @param value The new value being assigned to the eventTimestamp field.
    */
    @Override
    void setEventTimestamp(Date value);

    /**
    * Returns the backing field for the date field "eventTimestamp".
    *
    * @return The currently assigned value of the eventTimestamp field.
    */
    @Override
    Date getEventTimestamp();

    /**
    * Sets the date field "eventTimestamp" from a timestamp.
    *
    * @param value The new timestamp being assigned to the eventTimestamp field.
    */
    @Override
    @JsonIgnore
    void setEventTimestampAsTimestamp(long value);

    /**
    * Returns the date field "eventTimestamp" as a timestamp.
    *
    * @return The currently assigned value of the eventTimestamp field as a timestamp.
    */
    @Override
    @JsonIgnore
    long getEventTimestampAsTimestamp();

    /**
    * Clears the eventTimestamp field.
    */
    @Override
    void clearEventTimestamp();

    /**
    * @return true if the field has been set; else false.
    */
    @Override
    boolean hasEventTimestamp();

    /**
    * Set the backing field for the composite field "xvmHeader".
    *
    * @param value The new value being assigned to the xvmHeader field.
    */
    @Override
    void setXvmHeader(SrvMonXvmHeader value);

    /**
    * <p><b>Ownership</b>
    * Lends the xvmHeader composite by reference.
    */
    @Override
    void lendXvmHeader(SrvMonXvmHeader value);

    /**
    * Returns the backing field for the composite field "xvmHeader".
    *
    * @return The currently assigned value of the xvmHeader field.
    */
    @Override
    SrvMonXvmHeader getXvmHeader();

    /**
    * Copies the xvmHeader object into the provided target.
    */
    @Override
    void getXvmHeaderTo(SrvMonXvmHeader target);

    /**
    * Takes the xvmHeader composite.
    */
    @Override
    SrvMonXvmHeader takeXvmHeader();

    /**
    * @return true if the field has been set; else false.
    */
    @Override
    boolean hasXvmHeader();

    /**
    * Clears the xvmHeader field.
    */
    @Override
    void clearXvmHeader();

    /**
    * Set the backing field for the string field "eventSource".
    *
    * @param value The new value being assigned to the eventSource field.
    */
    @Override
    void setEventSource(String value);

    /**
    * Returns the backing field for the string field "eventSource".
    *
    * @return The currently assigned value of the eventSource field.
    */
    @Override
    String getEventSource();

    /**
    * Sets the backing field for the string field "eventSource".
    *
    * <p><b>Ownership</b>
    * Lends the eventSource by reference.
    */
    @Override
    @JsonIgnore
    void lendEventSource(XString value);

    /**
    * Sets the backing field for the string field "eventSource".
    * @param dataPtr The off heap pointer to copy the data from.
    */
    @Override
    @JsonIgnore
    void setEventSourceFrom(long dataPtr);

    /**
    * Copies the eventSource into an XString obtained from the specified factory.
    *
    * @return The eventSource as an XString.
    */
    @Override
    @JsonIgnore
    <T extends XString> T getEventSourceTo(XString.Factory<T> factory);

    /**
    * Sets the backing field for the string field "eventSource".
    * @param value The value to set.
    */
    @Override
    @JsonIgnore
    void setEventSourceFrom(XString value);

    /**
    * Copies the eventSource to the specified target XString instance.
    * @param target The XString to copy the data into.
    */
    @Override
    @JsonIgnore
    void getEventSourceTo(XString target);

    /**
    * Returns the backing field for the string field "eventSource".
    */
    @Override
    @JsonIgnore
    XString getEventSourceUnsafe();

    /**
    * Clears the eventSource field.
    */
    @Override
    void clearEventSource();

    /**
    * @return true if the field has been set; else false.
    */
    @Override
    boolean hasEventSource();
}
