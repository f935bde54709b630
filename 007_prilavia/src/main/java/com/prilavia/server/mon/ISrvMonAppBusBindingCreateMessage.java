/*
 * Declares the monitoring message that reports creation of an application's bus binding, carrying
 * the application name and a SrvMonAppBusBindingInfo. Each field has set, get, clear and has
 * accessors, with extra XString, handle and factory forms for the name. Accessors marked
 * @JsonIgnore stay out of Jackson JSON, so the JSON form holds just the plain fields. copy returns
 * the concrete message class.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppBusBindingCreateMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppBusBindingCreateMessage> {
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
    void setBusBindingInfo(SrvMonAppBusBindingInfo BusBindingInfo);
    void lendBusBindingInfo(SrvMonAppBusBindingInfo BusBindingInfo);
    SrvMonAppBusBindingInfo getBusBindingInfo();
    SrvMonAppBusBindingInfo takeBusBindingInfo();
    boolean hasBusBindingInfo();
    void clearBusBindingInfo();
    SrvMonAppBusBindingCreateMessage copy();
}
