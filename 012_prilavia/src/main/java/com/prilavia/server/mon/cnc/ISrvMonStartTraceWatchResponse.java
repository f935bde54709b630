/*
 * Defines the accessor contract for the response to a start-trace-watch request, typed as an
 * ISrvMonXvmResponse and copyable through IRogCopyableNode. It repeats the request's
 * correlationId, adminClientId and xvmName fields but has no adminClientCompatLevel. It adds a
 * SrvMonXvmHeader field. Every field has a has/clear pair for testing and resetting its presence.
 */
package com.prilavia.server.mon.cnc;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.server.mon.common.SrvMonXvmHeader;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonStartTraceWatchResponse extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonStartTraceWatchResponse>, ISrvMonXvmResponse {
    public void setCorrelationId(long correlationId);

    public long getCorrelationId();

    public void clearCorrelationId();

    public boolean hasCorrelationId();

    /**
     * The header is a SrvMonXvmHeader object, not text, so it has its own accessor set (set, lend,
     * get, getTo and take) and no XString or long-based variants.
     */
    public void setXvmHeader(SrvMonXvmHeader xvmHeader);

    public void lendXvmHeader(SrvMonXvmHeader xvmHeader);

    public SrvMonXvmHeader getXvmHeader();

    /**
     * Returns void and fills the supplied header, so the caller must provide a non-null
     * destination.
     */
    public void getXvmHeaderTo(SrvMonXvmHeader to);

    public SrvMonXvmHeader takeXvmHeader();

    public boolean hasXvmHeader();

    public void clearXvmHeader();

    public void setAdminClientId(String adminClientId);

    public String getAdminClientId();

    @JsonIgnore
    public void lendAdminClientId(XString adminClientId);

    @JsonIgnore
    public void setAdminClientIdFrom(long value);

    @JsonIgnore
    public <T extends XString> T getAdminClientIdTo(XString.Factory<T> factory);

    @JsonIgnore
    public void setAdminClientIdFrom(XString value);

    @JsonIgnore
    public void getAdminClientIdTo(XString target);

    @JsonIgnore
    public XString getAdminClientIdUnsafe();

    public void clearAdminClientId();

    public boolean hasAdminClientId();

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
     * Returns the concrete SrvMonStartTraceWatchResponse class; copyInto copies into an existing
     * instance of that class.
     */
    public SrvMonStartTraceWatchResponse copy();

    public void copyInto(SrvMonStartTraceWatchResponse other);
}
