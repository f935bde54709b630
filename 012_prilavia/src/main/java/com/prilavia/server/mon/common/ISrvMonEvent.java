package com.prilavia.server.mon.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Date;

/**
 * Base event contract adding a timestamp and a source to the xvmHeader composite inherited from
 * IHasSrvMonXvmHeader.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
public interface ISrvMonEvent extends IRogValidatable, IHasSrvMonXvmHeader
{
    /**
    * Set the backing field for the date field "eventTimestamp".
    *
    * @param value The new value being assigned to the eventTimestamp field.
    */
    void setEventTimestamp(Date value);

    /**
    * Returns the backing field for the date field "eventTimestamp".
    *
    * @return The currently assigned value of the eventTimestamp field.
    */
    Date getEventTimestamp();

    /**
    * Sets the date field "eventTimestamp" from a timestamp.
    *
    * @param value The new timestamp being assigned to the eventTimestamp field.
    */
    @JsonIgnore
    void setEventTimestampAsTimestamp(long value);

    /**
    * Returns the date field "eventTimestamp" as a timestamp.
    *
    * @return The currently assigned value of the eventTimestamp field as a timestamp.
    */
    @JsonIgnore
    long getEventTimestampAsTimestamp();

    /**
    * Clears the eventTimestamp field.
    */
    void clearEventTimestamp();

    /**
    * @return true if the field has been set; else false.
    */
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
    void setEventSource(String value);

    /**
    * Returns the backing field for the string field "eventSource".
    *
    * @return The currently assigned value of the eventSource field.
    */
    String getEventSource();

    /**
    * Sets the backing field for the string field "eventSource".
    *
    * <p><b>Ownership</b>
    * Lends the eventSource by reference.
    */
    @JsonIgnore
    void lendEventSource(XString value);

    /**
    * Sets the backing field for the string field "eventSource".
    * @param dataPtr The off heap pointer to copy the data from.
    */
    @JsonIgnore
    void setEventSourceFrom(long dataPtr);

    /**
    * Copies the eventSource into an XString obtained from the specified factory.
    *
    * @return The eventSource as an XString.
    */
    @JsonIgnore
    <T extends XString> T getEventSourceTo(XString.Factory<T> factory);

    /**
    * Sets the backing field for the string field "eventSource".
    * @param value The value to set.
    */
    @JsonIgnore
    void setEventSourceFrom(XString value);

    /**
    * Copies the eventSource to the specified target XString instance.
    * @param target The XString to copy the data into.
    */
    @JsonIgnore
    void getEventSourceTo(XString target);

    /**
    * Returns the backing field for the string field "eventSource".
    */
    @JsonIgnore
    XString getEventSourceUnsafe();

    /**
    * Clears the eventSource field.
    */
    void clearEventSource();

    /**
    * @return true if the field has been set; else false.
    */
    boolean hasEventSource();
}
