/*
 * Declares the reply carrying historical trace records for one XVM: a correlation id, a trace
 * sequence number, an SrvMonXvmHeader, an AdminClient id, the XVM name and an array of SrvMonTrace
 * records. The correlation id, header, AdminClient id and XVM name accessors are marked @Override
 * and so restate superinterface methods, while traceSeqNo, traceRecords and the copy and copyInto
 * methods, typed to the concrete SrvMonGetTraceHistoryResponse, are declared here. Apart from the
 * compat level, its String and id fields line up with ISrvMonGetTraceHistoryRequest, so a reply
 * can carry back the request's identifying values. The trace records list offers set, add, lend,
 * take and iterator forms.
 */
package com.prilavia.server.mon.cnc;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.server.mon.common.SrvMonXvmHeader;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
public interface ISrvMonGetTraceHistoryResponse extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonGetTraceHistoryResponse>, ISrvMonXvmResponse
{
    /**
     * @param aValue A user provided correlation id to relate requests and responses.
     */
    @Override
    public void setCorrelationId(long aValue);
    /**
     * The correlation id is a primitive long, so a reader checks hasCorrelationId rather than
     * testing getCorrelationId for null.
     */
    @Override
    public long getCorrelationId();
    @Override
    public void clearCorrelationId();
    @Override
    public boolean hasCorrelationId();
    
    /**
     *  @param aValue The trace sequence number.
     */
    public void setTraceSeqNo(long aValue);
    /**
     * traceSeqNo appears on this response alone, not on the request; like the correlation id it is
     * a long with no null form, so hasTraceSeqNo tells whether it was set.
     */
    public long getTraceSeqNo();
    public void clearTraceSeqNo();
    public boolean hasTraceSeqNo();
    
    /**
     * The header accessors match ISrvMonGetLoadedAppsResponse: getXvmHeaderTo fills a
     * caller-supplied SrvMonXvmHeader and takeXvmHeader returns the header.
     */
    @Override
    public void setXvmHeader(SrvMonXvmHeader aValue);
    @Override
    public void lendXvmHeader(SrvMonXvmHeader aValue);
    @Override
    public SrvMonXvmHeader getXvmHeader();
    @Override
    public void getXvmHeaderTo(SrvMonXvmHeader aValue);
    @Override
    public SrvMonXvmHeader takeXvmHeader();
    @Override
    public boolean hasXvmHeader();
    @Override
    public void clearXvmHeader();
    
    /**
     *  @param aValue An AdminClient provided unique identifier.
     */
    @Override
    public void setAdminClientId(String aValue);
    @Override
    public String getAdminClientId();
    @Override
    @JsonIgnore
    public void lendAdminClientId(XString aValue);
    @Override
    @JsonIgnore
    public void setAdminClientIdFrom(long aValueHandle);
    @Override
    @JsonIgnore
    public <T extends XString> T getAdminClientIdTo(XString.Factory<T> factory);
    @Override
    @JsonIgnore
    public void setAdminClientIdFrom(XString aValue);
    @Override
    @JsonIgnore
    public void getAdminClientIdTo(XString aValue);
    @Override
    @JsonIgnore
    public XString getAdminClientIdUnsafe();
    @Override
    public void clearAdminClientId();
    @Override
    public boolean hasAdminClientId();
    
    /**
     *  @param aValue The name of the xvm.
     */
    @Override
    public void setXvmName(String aValue);
    @Override
    public String getXvmName();
    @Override
    @JsonIgnore
    public void lendXvmName(XString aValue);
    @Override
    @JsonIgnore
    public void setXvmNameFrom(long aValueHandle);
    @Override
    @JsonIgnore
    public <T extends XString> T getXvmNameTo(XString.Factory<T> factory);
    @Override
    @JsonIgnore
    public void setXvmNameFrom(XString aValue);
    @Override
    @JsonIgnore
    public void getXvmNameTo(XString aValue);
    @Override
    @JsonIgnore
    public XString getXvmNameUnsafe();
    @Override
    public void clearXvmName();
    @Override
    public boolean hasXvmName();
    
    /**
     * @param aValue The historical trace records for the given XVM.
     */
    public void setTraceRecords(SrvMonTrace[] aValue);
    @JsonIgnore
    public void setTraceRecordsFrom(XIterator<SrvMonTrace> aValues);
    @JsonIgnore
    public void lendTraceRecordsFrom(XIterator<SrvMonTrace> aValues);
    @JsonIgnore
    public void addTraceRecords(SrvMonTrace aValue);
    @JsonIgnore
    public void lendTraceRecords(SrvMonTrace aValue);
    @JsonIgnore
    public XIterator<SrvMonTrace> getTraceRecordsIterator();
    /**
     * lendTraceRecords is overloaded for one SrvMonTrace or a whole array, matching
     * addTraceRecords and setTraceRecords.
     */
    public void lendTraceRecords(SrvMonTrace[] aValue);
    public SrvMonTrace[] getTraceRecords();
    /**
     * getTraceRecordsEmptyIfNull gives an array to loop over without a null check.
     */
    public SrvMonTrace[] getTraceRecordsEmptyIfNull();
    /**
     * takeTraceRecords returns the SrvMonTrace array; clearTraceRecords below empties the field
     * without returning anything.
     */
    public SrvMonTrace[] takeTraceRecords();
    public void clearTraceRecords();
    
    /**
     * @return A copy of this message.
     */
    public SrvMonGetTraceHistoryResponse copy();
    
    /**
     * Copies the contents of this message into the given message.
     * 
     * @param aTarget The message to copy this message into
     */
    public void copyInto(SrvMonGetTraceHistoryResponse aTarget);
}
