/*
 * Declares a rog message pairing an app name string with a nested SrvMonAppClientInfo object. The
 * name has String, XString and presence accessors, and the client info uses set, lend, get, take,
 * has and clear. The message can copy itself.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel="3.4.0", date="12/30/16 1:56 PM", admVersion="nvx-adm v3.5 (build 41)", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppClientConnectMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppClientConnectMessage>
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
    
    /**
     * clientInfo is typed as the SrvMonAppClientInfo class, so the whole client record travels
     * inside this message. The disconnect message carries only a client name string.
     */
    public void setClientInfo(SrvMonAppClientInfo _clientInfo);
    
    public void lendClientInfo(SrvMonAppClientInfo srvMonAppClientInfo);
    
    public SrvMonAppClientInfo getClientInfo();
    
    public SrvMonAppClientInfo takeClientInfo();
    
    public boolean hasClientInfo();
    
    public void clearClientInfo();
    
    /**
     * The covariant return lets a copy be used as SrvMonAppClientConnectMessage directly.
     */
    @Override
    public SrvMonAppClientConnectMessage copy();
}
