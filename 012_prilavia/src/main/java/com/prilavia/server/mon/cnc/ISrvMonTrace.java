/*
 * Defines the accessor contract for a single trace record. The record has a level of type
 * SrvMonTraceLevel, a long threadId, a long timestamp, and six text fields: trace, tracerName,
 * processId, xvmName, hostAddress and hostName. Unlike the command and response interfaces in this
 * package, it extends only IRogValidatable, so it declares no copy, copyInto or message contract.
 * Every field has a has/clear pair for presence. Each text field has a String getter and setter
 * that Jackson can bind, along with XString variants excluded by @JsonIgnore.
 */
package com.prilavia.server.mon.cnc;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonTrace extends IRogValidatable {
    /**
     * Level is typed as SrvMonTraceLevel rather than text, so it has only set, get, clear and has,
     * with no XString or long-based variants.
     */
    public void setLevel(SrvMonTraceLevel level);

    public SrvMonTraceLevel getLevel();

    public void clearLevel();

    public boolean hasLevel();

    /**
     * threadId and timestamp are primitive longs and cannot be null. hasThreadId and hasTimestamp
     * are the way to tell an unset field from a stored zero.
     */
    public void setThreadId(long threadId);

    public long getThreadId();

    public void clearThreadId();

    public boolean hasThreadId();

    public void setTimestamp(long timestamp);

    public long getTimestamp();

    public void clearTimestamp();

    public boolean hasTimestamp();

    public void setTrace(String trace);

    public String getTrace();

    @JsonIgnore
    public void lendTrace(XString trace);

    @JsonIgnore
    public void setTraceFrom(long value);

    @JsonIgnore
    public <T extends XString> T getTraceTo(XString.Factory<T> factory);

    @JsonIgnore
    public void setTraceFrom(XString value);

    /**
     * Returns void, so the trace text reaches the caller only through the XString target passed
     * in.
     */
    @JsonIgnore
    public void getTraceTo(XString target);

    @JsonIgnore
    public XString getTraceUnsafe();

    public void clearTrace();

    public boolean hasTrace();

    /**
     * tracerName and processId are independent text fields. Each can be set, tested and cleared on
     * its own, and they have no accessor that sets them together.
     */
    public void setTracerName(String tracerName);

    public String getTracerName();

    @JsonIgnore
    public void lendTracerName(XString tracerName);

    @JsonIgnore
    public void setTracerNameFrom(long value);

    @JsonIgnore
    public <T extends XString> T getTracerNameTo(XString.Factory<T> factory);

    @JsonIgnore
    public void setTracerNameFrom(XString value);

    @JsonIgnore
    public void getTracerNameTo(XString target);

    @JsonIgnore
    public XString getTracerNameUnsafe();

    public void clearTracerName();

    public boolean hasTracerName();

    public void setProcessId(String processId);

    public String getProcessId();

    @JsonIgnore
    public void lendProcessId(XString processId);

    @JsonIgnore
    public void setProcessIdFrom(long value);

    @JsonIgnore
    public <T extends XString> T getProcessIdTo(XString.Factory<T> factory);

    @JsonIgnore
    public void setProcessIdFrom(XString value);

    @JsonIgnore
    public void getProcessIdTo(XString target);

    @JsonIgnore
    public XString getProcessIdUnsafe();

    public void clearProcessId();

    public boolean hasProcessId();

    /**
     * xvmName has the same name and accessor set as the xvmName field on the watch requests and
     * responses in this package.
     */
    public void setXvmName(String xvmName);

    public String getXvmName();

    @JsonIgnore
    public void lendXvmName(XString xvmName);

    @JsonIgnore
    public void setXvmNameFrom(long value);

    @JsonIgnore
    public <T extends XString> T getXvmNameTo(XString.Factory<T> factory);

    @JsonIgnore
    public void setXvmNameFrom(XString value);

    @JsonIgnore
    public void getXvmNameTo(XString target);

    @JsonIgnore
    public XString getXvmNameUnsafe();

    public void clearXvmName();

    public boolean hasXvmName();

    /**
     * hostAddress and hostName are stored as two separate text fields, and nothing in this
     * contract derives one from the other.
     */
    public void setHostAddress(String hostAddress);

    public String getHostAddress();

    @JsonIgnore
    public void lendHostAddress(XString hostAddress);

    @JsonIgnore
    public void setHostAddressFrom(long value);

    @JsonIgnore
    public <T extends XString> T getHostAddressTo(XString.Factory<T> factory);

    @JsonIgnore
    public void setHostAddressFrom(XString value);

    @JsonIgnore
    public void getHostAddressTo(XString target);

    @JsonIgnore
    public XString getHostAddressUnsafe();

    public void clearHostAddress();

    public boolean hasHostAddress();

    public void setHostName(String hostName);

    public String getHostName();

    @JsonIgnore
    public void lendHostName(XString hostName);

    @JsonIgnore
    public void setHostNameFrom(long value);

    @JsonIgnore
    public <T extends XString> T getHostNameTo(XString.Factory<T> factory);

    @JsonIgnore
    public void setHostNameFrom(XString value);

    @JsonIgnore
    public void getHostNameTo(XString target);

    /**
     * As with the other Unsafe getters, this returns an XString rather than a String and is hidden
     * from Jackson.
     */
    @JsonIgnore
    public XString getHostNameUnsafe();

    public void clearHostName();

    public boolean hasHostName();
}
