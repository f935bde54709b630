/*
 * Declares the accessors of an application's monitoring record: scalar fields for version, state,
 * role, HA policy, loaded time, name and jar version string, plus arrays of client, bus binding
 * and flow details. Each scalar field pairs set and get with clear and has, and the text fields
 * add XString forms beside the String ones. Each array field can be written whole from an array or
 * an XIterator, or one element at a time, and read back as an array, as an iterator or through
 * take.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Date;

@AdmGenerated(
    buildInfo = "nvx-talon 3.16 (raven)",
    date = "3/6/24 11:24 PM",
    admVersion = "Unknown Version",
    compatLevel = "4.1.0")
public interface ISrvMonAppInfo extends IRogValidatable {

    /**
     * getVersion returns a primitive int, so it has no null to show an unset field; hasVersion is
     * the separate presence query.
     */
    public void setVersion(int version);

    public int getVersion();

    public void clearVersion();

    public boolean hasVersion();

    
    
    @Deprecated
    public void setJarVersion(int jarVersion);

    
    
    @Deprecated
    public int getJarVersion();

    
    
    @Deprecated
    public void clearJarVersion();

    
    
    @Deprecated
    public boolean hasJarVersion();

    
    
    public void setState(SrvMonAppState state);

    
    
    public SrvMonAppState getState();

    
    
    public void clearState();

    
    
    public boolean hasState();

    
    
    public void setRole(SrvMonAppRole role);

    
    
    public SrvMonAppRole getRole();

    
    
    public void clearRole();

    
    
    public boolean hasRole();

    
    
    public void setHAPolicy(SrvMonAppHAPolicy haPolicy);

    
    
    public SrvMonAppHAPolicy getHAPolicy();

    
    
    public void clearHAPolicy();

    
    
    public boolean hasHAPolicy();

    
    
    /**
     * Loaded time has two views that share clearLoadedTime and hasLoadedTime: a Date through
     * setLoadedTime and getLoadedTime, and a long through the AsTimestamp pair.
     */
    public void setLoadedTime(Date loadedTime);

    
    
    public Date getLoadedTime();

    
    
    @JsonIgnore
    public void setLoadedTimeAsTimestamp(long loadedTime);

    
    
    @JsonIgnore
    public long getLoadedTimeAsTimestamp();

    
    
    public void clearLoadedTime();

    
    
    public boolean hasLoadedTime();

    
    
    public void setName(String name);

    
    
    public String getName();

    
    
    /**
     * Beside the String setter and getter, name has XString entry points, all hidden from Jackson:
     * lend, set from a long or from an XString, copy into a caller's XString or into one built by
     * a factory, and getNameUnsafe.
     */
    @JsonIgnore
    public void lendName(XString name);

    
    
    @JsonIgnore
    public void setNameFrom(long name);

    
    
    /**
     * The type parameter ties the result to the factory, so a factory for a subclass of XString
     * yields that subclass without a cast.
     */
    @JsonIgnore
    public <T extends XString> T getNameTo(XString.Factory<T> factory);

    
    
    @JsonIgnore
    public void setNameFrom(XString name);

    
    
    @JsonIgnore
    public void getNameTo(XString name);

    
    
    @JsonIgnore
    public XString getNameUnsafe();

    
    
    public void clearName();

    
    
    public boolean hasName();

    
    
    /**
     * clientsInfo is written whole from an array here or from an XIterator below, or one element
     * at a time through addClientsInfo or lendClientsInfo.
     */
    public void setClientsInfo(SrvMonAppClientInfo[] clientsInfo);

    
    
    @JsonIgnore
    public void setClientsInfoFrom(XIterator<SrvMonAppClientInfo> clientsInfo);

    
    
    @JsonIgnore
    public void lendClientsInfoFrom(XIterator<SrvMonAppClientInfo> clientsInfo);

    
    
    @JsonIgnore
    public void addClientsInfo(SrvMonAppClientInfo clientsInfo);

    
    
    @JsonIgnore
    public void lendClientsInfo(SrvMonAppClientInfo clientsInfo);

    
    
    @JsonIgnore
    public XIterator<SrvMonAppClientInfo> getClientsInfoIterator();

    
    
    public void lendClientsInfo(SrvMonAppClientInfo[] clientsInfo);

    
    
    public SrvMonAppClientInfo[] getClientsInfo();

    
    
    public SrvMonAppClientInfo[] getClientsInfoEmptyIfNull();

    
    
    public SrvMonAppClientInfo[] takeClientsInfo();

    
    
    public void clearClientsInfo();

    
    
    /**
     * busBindingsInfo and flowsInfo below repeat the clientsInfo method set one for one, each with
     * its own element type.
     */
    public void setBusBindingsInfo(SrvMonAppBusBindingInfo[] busBindingsInfo);

    
    
    @JsonIgnore
    public void setBusBindingsInfoFrom(XIterator<SrvMonAppBusBindingInfo> busBindingsInfo);

    
    
    @JsonIgnore
    public void lendBusBindingsInfoFrom(XIterator<SrvMonAppBusBindingInfo> busBindingsInfo);

    
    
    @JsonIgnore
    public void addBusBindingsInfo(SrvMonAppBusBindingInfo busBindingsInfo);

    
    
    @JsonIgnore
    public void lendBusBindingsInfo(SrvMonAppBusBindingInfo busBindingsInfo);

    
    
    @JsonIgnore
    public XIterator<SrvMonAppBusBindingInfo> getBusBindingsInfoIterator();

    
    
    public void lendBusBindingsInfo(SrvMonAppBusBindingInfo[] busBindingsInfo);

    
    
    public SrvMonAppBusBindingInfo[] getBusBindingsInfo();

    
    
    public SrvMonAppBusBindingInfo[] getBusBindingsInfoEmptyIfNull();

    
    
    public SrvMonAppBusBindingInfo[] takeBusBindingsInfo();

    
    
    public void clearBusBindingsInfo();

    
    
    public void setFlowsInfo(SrvMonAppFlowInfo[] flowsInfo);

    
    
    @JsonIgnore
    public void setFlowsInfoFrom(XIterator<SrvMonAppFlowInfo> flowsInfo);

    
    
    @JsonIgnore
    public void lendFlowsInfoFrom(XIterator<SrvMonAppFlowInfo> flowsInfo);

    
    
    @JsonIgnore
    public void addFlowsInfo(SrvMonAppFlowInfo flowsInfo);

    
    
    @JsonIgnore
    public void lendFlowsInfo(SrvMonAppFlowInfo flowsInfo);

    
    
    @JsonIgnore
    public XIterator<SrvMonAppFlowInfo> getFlowsInfoIterator();

    
    
    public void lendFlowsInfo(SrvMonAppFlowInfo[] flowsInfo);

    
    
    public SrvMonAppFlowInfo[] getFlowsInfo();

    
    
    public SrvMonAppFlowInfo[] getFlowsInfoEmptyIfNull();

    
    
    public SrvMonAppFlowInfo[] takeFlowsInfo();

    
    
    public void clearFlowsInfo();

    
    
    /**
     * jarVersionString follows the same String and XString method set as name, with its own clear
     * and has.
     */
    public void setJarVersionString(String jarVersionString);

    
    
    public String getJarVersionString();

    
    
    @JsonIgnore
    public void lendJarVersionString(XString jarVersionString);

    
    
    @JsonIgnore
    public void setJarVersionStringFrom(long jarVersionString);

    
    
    @JsonIgnore
    public <T extends XString> T getJarVersionStringTo(XString.Factory<T> factory);

    
    
    @JsonIgnore
    public void setJarVersionStringFrom(XString jarVersionString);

    
    
    @JsonIgnore
    public void getJarVersionStringTo(XString jarVersionString);

    
    
    @JsonIgnore
    public XString getJarVersionStringUnsafe();

    
    
    public void clearJarVersionString();

    
    public boolean hasJarVersionString();
}
