/*
 * Declares the monitoring message that reports removal of an application's bus binding. Unlike the
 * creation message it carries no info object, only two string fields: the application name and the
 * bus binding name. Each string field has set, get, clear and has accessors plus XString, handle
 * and factory forms. Those extra forms are marked @JsonIgnore, so Jackson JSON carries only the
 * plain String properties. copy returns the concrete message class.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppBusBindingDestroyMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppBusBindingDestroyMessage> {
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
    SrvMonAppBusBindingDestroyMessage copy();
}
