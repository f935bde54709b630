/*
 * Accessor contract for an admin client's statistics record. Each counter (lifecycles, heartbeats,
 * traces, outbound queue figures and flushes) has the same four methods: set, get, clear and has.
 * The name field also gets XString-based variants that lend, copy from, copy into or expose the
 * value. The record extends IRogValidatable, so it takes part in that validation contract.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)", admVersion = "Unknown Version", compatLevel = "4.1.0")
public interface ISrvMonAdminClientStats extends IRogValidatable {

    void setLifecyclesSent(long value);

    long getLifecyclesSent();

    void clearLifecyclesSent();

    boolean hasLifecyclesSent();

    void setHeartbeatsSent(long value);

    long getHeartbeatsSent();

    void clearHeartbeatsSent();

    boolean hasHeartbeatsSent();

    void setHeartbeatsDropped(long value);

    long getHeartbeatsDropped();

    void clearHeartbeatsDropped();

    boolean hasHeartbeatsDropped();

    void setTracesSent(long value);

    long getTracesSent();

    void clearTracesSent();

    boolean hasTracesSent();

    void setTracesDropped(long value);

    long getTracesDropped();

    void clearTracesDropped();

    boolean hasTracesDropped();

    /**
     * The outbound queue capacity, size and count are int-valued, while every other counter in
     * this record is a long.
     */
    void setOutboundQueueCapacity(int value);

    int getOutboundQueueCapacity();

    void clearOutboundQueueCapacity();

    boolean hasOutboundQueueCapacity();

    void setOutboundQueueSize(int value);

    int getOutboundQueueSize();

    void clearOutboundQueueSize();

    boolean hasOutboundQueueSize();

    void setOutboundQueueCount(int value);

    int getOutboundQueueCount();

    void clearOutboundQueueCount();

    boolean hasOutboundQueueCount();

    void setOutboundQueueFlushSize(long value);

    long getOutboundQueueFlushSize();

    void clearOutboundQueueFlushSize();

    boolean hasOutboundQueueFlushSize();

    void setOutboundQueueFlushCount(long value);

    long getOutboundQueueFlushCount();

    void clearOutboundQueueFlushCount();

    boolean hasOutboundQueueFlushCount();

    void setFlushesScheduled(long value);

    long getFlushesScheduled();

    void clearFlushesScheduled();

    boolean hasFlushesScheduled();

    void setFlushesExecuted(long value);

    long getFlushesExecuted();

    void clearFlushesExecuted();

    boolean hasFlushesExecuted();

    void setName(String value);

    String getName();

    @JsonIgnore
    void lendName(XString value);

    @JsonIgnore
    void setNameFrom(long address);

    @JsonIgnore
    <T extends XString> T getNameTo(XString.Factory<T> factory);

    @JsonIgnore
    void setNameFrom(XString value);

    @JsonIgnore
    void getNameTo(XString value);

    @JsonIgnore
    XString getNameUnsafe();

    void clearName();

    boolean hasName();
}
