/*
 * Declares a rog message carrying an app name, a bus binding name and a nested
 * SrvMonAppBusChannelInfo object. The two names have String, XString and presence accessors. The
 * channel info uses the object-field methods set, lend, get, take, has and clear. The message can
 * copy itself as a rog node.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel="3.4.0", date="12/30/16 1:56 PM", admVersion="nvx-adm v3.5 (build 41)", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppBusChannelOpenedMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppBusChannelOpenedMessage>
{
    public void setAppName(String _appName);
    
    public String getAppName();
    
    @JsonIgnore
    public void lendAppName(XString s);
    
    @JsonIgnore
    public void setAppNameFrom(long value);
    
    @JsonIgnore
    public <T extends XString> T getAppNameTo(XString.Factory<T> factory);
    
    @JsonIgnore
    public void setAppNameFrom(XString s);
    
    @JsonIgnore
    public void getAppNameTo(XString s);
    
    @JsonIgnore
    public XString getAppNameUnsafe();
    
    public void clearAppName();
    
    public boolean hasAppName();
    
    public void setBusBindingName(String _busBindingName);
    
    public String getBusBindingName();
    
    @JsonIgnore
    public void lendBusBindingName(XString s);
    
    @JsonIgnore
    public void setBusBindingNameFrom(long value);
    
    @JsonIgnore
    public <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory);
    
    @JsonIgnore
    public void setBusBindingNameFrom(XString s);
    
    @JsonIgnore
    public void getBusBindingNameTo(XString s);
    
    @JsonIgnore
    public XString getBusBindingNameUnsafe();
    
    public void clearBusBindingName();
    
    public boolean hasBusBindingName();
    
    /**
     * busChannelInfo is an object field of class SrvMonAppBusChannelInfo rather than a string.
     * Because the field is typed as the class, not the channel-info interface, callers must pass
     * that class or a subclass.
     */
    public void setBusChannelInfo(SrvMonAppBusChannelInfo _busChannelInfo);
    
    public void lendBusChannelInfo(SrvMonAppBusChannelInfo srvMonAppBusChannelInfo);
    
    public SrvMonAppBusChannelInfo getBusChannelInfo();
    
    /**
     * takeBusChannelInfo lacks a get prefix, so Jackson's default detection ignores it and
     * serialises only getBusChannelInfo.
     */
    public SrvMonAppBusChannelInfo takeBusChannelInfo();
    
    public boolean hasBusChannelInfo();
    
    public void clearBusChannelInfo();
    
    /**
     * copy narrows its return type to the concrete SrvMonAppBusChannelOpenedMessage, so no cast is
     * needed after copying through this interface.
     */
    @Override
    public SrvMonAppBusChannelOpenedMessage copy();
}
