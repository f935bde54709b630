/*
 * Declares a rog message with two string fields, an app name and a client name. Each has String,
 * XString and presence accessors, and the message can copy itself as a rog node. Unlike the
 * connect message, it holds no SrvMonAppClientInfo object, only the client's name.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel="3.4.0", date="12/30/16 1:56 PM", admVersion="nvx-adm v3.5 (build 41)", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppClientDisconnectMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppClientDisconnectMessage>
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
     * The client name is set here as a plain string. A caller moving a name from a connect
     * message's client info must read it out of that object first.
     */
    public void setClientName(String _clientName);
    
    public String getClientName();
    
    @JsonIgnore
    public void lendClientName(XString s);
    
    /**
     * The long overload is chosen for any integral argument by widening; XString arguments,
     * including null, go to setClientNameFrom(XString).
     */
    @JsonIgnore
    public void setClientNameFrom(long value);
    
    @JsonIgnore
    public <T extends XString> T getClientNameTo(XString.Factory<T> factory);
    
    @JsonIgnore
    public void setClientNameFrom(XString s);
    
    @JsonIgnore
    public void getClientNameTo(XString s);
    
    @JsonIgnore
    public XString getClientNameUnsafe();
    
    public void clearClientName();
    
    public boolean hasClientName();
    
    /**
     * copy returns the concrete SrvMonAppClientDisconnectMessage rather than the interface.
     */
    @Override
    public SrvMonAppClientDisconnectMessage copy();
}
