/*
 * Declares accessors for an application instance record. Its scalars are two int version numbers,
 * a SrvMonAppState, a SrvMonAppRole, a SrvMonAppHAPolicy and a name, and it holds three arrays:
 * client infos, bus binding infos and flow infos. Each scalar has set, get, clear and has; the
 * name also has XString variants, which carry JsonIgnore. Each array can be set whole from an
 * array or an XIterator, grown one element at a time, read as an array, an EmptyIfNull array or an
 * iterator, taken, or cleared.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Application instance information
 * 
 */
@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppInfo extends com.prilavia.rog.IRogValidatable {

    /**
     * version and jarVersion are separate int fields with their own has flags, so one can be set
     * while the other stays unset.
     */
    public void setVersion(int version);

    public int getVersion();

    public void clearVersion();

    public boolean hasVersion();

    public void setJarVersion(int jarVersion);

    public int getJarVersion();

    public void clearJarVersion();

    public boolean hasJarVersion();

    /**
     * State, role and HA policy are typed fields with set, get, clear and has. Their has methods
     * are the way to tell an unset value from a set one through this interface.
     */
    public void setState(com.prilavia.server.mon.SrvMonAppState state);

    public com.prilavia.server.mon.SrvMonAppState getState();

    public void clearState();

    public boolean hasState();

    public void setRole(com.prilavia.server.mon.SrvMonAppRole role);

    public com.prilavia.server.mon.SrvMonAppRole getRole();

    public void clearRole();

    public boolean hasRole();

    /**
     * The HA policy accessors spell the field as HAPolicy, while the setter parameter is named
     * haPolicy. Callers must use the HAPolicy method names.
     */
    public void setHAPolicy(com.prilavia.server.mon.SrvMonAppHAPolicy haPolicy);

    public com.prilavia.server.mon.SrvMonAppHAPolicy getHAPolicy();

    public void clearHAPolicy();

    public boolean hasHAPolicy();

    public void setName(String name);

    public String getName();

    @com.fasterxml.jackson.annotation.JsonIgnore public void lendName(com.prilavia.lang.XString name);

    /**
     * setNameFrom is overloaded on long and XString. An int argument widens to long and resolves
     * to this overload.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore public void setNameFrom(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getNameTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore public void setNameFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore public void getNameTo(com.prilavia.lang.XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XString getNameUnsafe();

    public void clearName();

    public boolean hasName();

    /**
     * Client infos form an array field with no has method. The other two arrays below, bus
     * bindings and flows, follow the same method set.
     */
    public void setClientsInfo(com.prilavia.server.mon.SrvMonAppClientInfo[] clientsInfo);

    @com.fasterxml.jackson.annotation.JsonIgnore public void setClientsInfoFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppClientInfo> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore public void lendClientsInfoFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppClientInfo> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore public void addClientsInfo(com.prilavia.server.mon.SrvMonAppClientInfo clientInfo);

    /**
     * lendClientsInfo exists in a single-element form here and an array form below, and Java picks
     * by the argument's static type. Only the single-element form is JsonIgnore'd.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore public void lendClientsInfo(com.prilavia.server.mon.SrvMonAppClientInfo clientInfo);

    @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppClientInfo> getClientsInfoIterator();

    public void lendClientsInfo(com.prilavia.server.mon.SrvMonAppClientInfo[] clientsInfo);

    public com.prilavia.server.mon.SrvMonAppClientInfo[] getClientsInfo();

    /**
     * Alongside the plain getClientsInfo there is an EmptyIfNull getter. With no has method for
     * this array, the choice between the two getters is the caller's only way to handle an absent
     * array.
     */
    public com.prilavia.server.mon.SrvMonAppClientInfo[] getClientsInfoEmptyIfNull();

    public com.prilavia.server.mon.SrvMonAppClientInfo[] takeClientsInfo();

    public void clearClientsInfo();

    /**
     * Bus binding infos repeat the client-info array pattern: set from an array or an XIterator,
     * add or lend single elements, read by array or iterator, then take or clear.
     */
    public void setBusBindingsInfo(com.prilavia.server.mon.SrvMonAppBusBindingInfo[] busBindingsInfo);

    @com.fasterxml.jackson.annotation.JsonIgnore public void setBusBindingsInfoFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppBusBindingInfo> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore public void lendBusBindingsInfoFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppBusBindingInfo> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore public void addBusBindingsInfo(com.prilavia.server.mon.SrvMonAppBusBindingInfo busBindingInfo);

    @com.fasterxml.jackson.annotation.JsonIgnore public void lendBusBindingsInfo(com.prilavia.server.mon.SrvMonAppBusBindingInfo busBindingInfo);

    @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppBusBindingInfo> getBusBindingsInfoIterator();

    public void lendBusBindingsInfo(com.prilavia.server.mon.SrvMonAppBusBindingInfo[] busBindingsInfo);

    public com.prilavia.server.mon.SrvMonAppBusBindingInfo[] getBusBindingsInfo();

    public com.prilavia.server.mon.SrvMonAppBusBindingInfo[] getBusBindingsInfoEmptyIfNull();

    public com.prilavia.server.mon.SrvMonAppBusBindingInfo[] takeBusBindingsInfo();

    public void clearBusBindingsInfo();

    /**
     * Flow infos use SrvMonAppFlowInfo, the same single-id record carried by
     * SrvMonAppFlowCreateMessage. This array gives the instance-level collection of those ids.
     */
    public void setFlowsInfo(com.prilavia.server.mon.SrvMonAppFlowInfo[] flowsInfo);

    @com.fasterxml.jackson.annotation.JsonIgnore public void setFlowsInfoFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppFlowInfo> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore public void lendFlowsInfoFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppFlowInfo> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore public void addFlowsInfo(com.prilavia.server.mon.SrvMonAppFlowInfo flowInfo);

    @com.fasterxml.jackson.annotation.JsonIgnore public void lendFlowsInfo(com.prilavia.server.mon.SrvMonAppFlowInfo flowInfo);

    @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppFlowInfo> getFlowsInfoIterator();

    public void lendFlowsInfo(com.prilavia.server.mon.SrvMonAppFlowInfo[] flowsInfo);

    public com.prilavia.server.mon.SrvMonAppFlowInfo[] getFlowsInfo();

    public com.prilavia.server.mon.SrvMonAppFlowInfo[] getFlowsInfoEmptyIfNull();

    public com.prilavia.server.mon.SrvMonAppFlowInfo[] takeFlowsInfo();

    /**
     * clearFlowsInfo is the last member of the record. There is no has method for this array to
     * pair with it, unlike the scalar fields above.
     */
    public void clearFlowsInfo();
}
