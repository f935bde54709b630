/*
 * Declares the monitoring message that reports a change of state in an application's bus binding.
 * It carries three fields: the new SrvMonAppBusBindingState, the application name and the binding
 * name. The state has plain set, get, clear and has accessors. Each name also has XString, handle
 * and factory forms, marked @JsonIgnore so that Jackson JSON holds only the plain String
 * properties. copy returns the concrete SrvMonAppBusBindingStateChangeMessage class.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppBusBindingStateChangeMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppBusBindingStateChangeMessage> {
    void setBusBindingState(SrvMonAppBusBindingState value);
    SrvMonAppBusBindingState getBusBindingState();
    void clearBusBindingState();
    boolean hasBusBindingState();
    void setAppName(String AppName);
    String getAppName();
    @JsonIgnore
    void lendAppName(value value);
    @JsonIgnore
    void setAppNameFrom(long handle);
    @JsonIgnore
    <T extends XString> T getAppNameTo(XString.Factory<T> factory);
    @JsonIgnore
    void setAppNameFrom(value value);
    @JsonIgnore
    void getAppNameTo(target target);
    @JsonIgnore
    XString getAppNameUnsafe();
    void clearAppName();
    boolean hasAppName();
    void setBusBindingName(String BusBindingName);
    String getBusBindingName();
    @JsonIgnore
    void lendBusBindingName(value value);
    @JsonIgnore
    void setBusBindingNameFrom(long handle);
    @JsonIgnore
    <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory);
    @JsonIgnore
    void setBusBindingNameFrom(value value);
    @JsonIgnore
    void getBusBindingNameTo(target target);
    @JsonIgnore
    XString getBusBindingNameUnsafe();
    void clearBusBindingName();
    boolean hasBusBindingName();
    SrvMonAppBusBindingStateChangeMessage copy();
}
