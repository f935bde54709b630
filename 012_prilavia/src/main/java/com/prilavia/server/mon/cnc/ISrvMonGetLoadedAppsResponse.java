/*
 * Declares the reply to a loaded-apps request: the same correlation id, AdminClient id and XVM
 * name fields as ISrvMonGetLoadedAppsRequest, plus an SrvMonXvmHeader and an array of
 * SrvMonAppInfo entries. The id, name and header accessors are marked @Override and so restate
 * superinterface methods, while the loadedApps list and the copy and copyInto methods, typed to
 * the concrete SrvMonGetLoadedAppsResponse, are declared here. Because the shared fields match the
 * request, a reply can carry back its correlation id, AdminClient id and XVM name. The header and
 * the list are object fields with lend and take methods beside set and get.
 */
package com.prilavia.server.mon.cnc;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.server.mon.SrvMonAppInfo;
import com.prilavia.server.mon.common.SrvMonXvmHeader;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
public interface ISrvMonGetLoadedAppsResponse extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonGetLoadedAppsResponse>, ISrvMonXvmResponse
{
    /**
     * @param aValue A user provided correlation id to relate requests and responses.
     */
    @Override
    public void setCorrelationId(long aValue);
    /**
     * getCorrelationId returns a primitive long with no null form, so hasCorrelationId is how a
     * reader learns whether it was set.
     */
    @Override
    public long getCorrelationId();
    @Override
    public void clearCorrelationId();
    @Override
    public boolean hasCorrelationId();
    
    /**
     * The header is an object field with set, lend, get, getTo, take, has and clear;
     * getXvmHeaderTo writes into a caller-supplied SrvMonXvmHeader instead of returning one, and
     * takeXvmHeader returns the header.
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
     *  @param aValue The AdminClient provided unique identifier.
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
     *  @param aValue The name of the xvm to get loaded applications.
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
     * @param aValue The loaded applications for the given XVM.
     */
    public void setLoadedApps(SrvMonAppInfo[] aValue);
    @JsonIgnore
    public void setLoadedAppsFrom(XIterator<SrvMonAppInfo> aValues);
    @JsonIgnore
    public void lendLoadedAppsFrom(XIterator<SrvMonAppInfo> aValues);
    @JsonIgnore
    public void addLoadedApps(SrvMonAppInfo aValue);
    @JsonIgnore
    public void lendLoadedApps(SrvMonAppInfo aValue);
    @JsonIgnore
    public XIterator<SrvMonAppInfo> getLoadedAppsIterator();
    /**
     * lendLoadedApps is overloaded for one SrvMonAppInfo or a whole array, matching addLoadedApps
     * and setLoadedApps.
     */
    public void lendLoadedApps(SrvMonAppInfo[] aValue);
    public SrvMonAppInfo[] getLoadedApps();
    /**
     * getLoadedAppsEmptyIfNull gives callers an array to loop over without a null check.
     */
    public SrvMonAppInfo[] getLoadedAppsEmptyIfNull();
    /**
     * takeLoadedApps returns the SrvMonAppInfo array; clearLoadedApps below empties the field
     * without returning it.
     */
    public SrvMonAppInfo[] takeLoadedApps();
    public void clearLoadedApps();
    
    /**
     * @return A copy of this message.
     */
    public SrvMonGetLoadedAppsResponse copy();
    
    /**
     * Copies the contents of this message into the given message.
     * 
     * @param aTarget The message to copy this message into
     */
    public void copyInto(SrvMonGetLoadedAppsResponse aTarget);
}
