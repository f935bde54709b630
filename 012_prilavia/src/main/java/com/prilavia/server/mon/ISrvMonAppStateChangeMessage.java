/*
 * Declares a deprecated message reporting an application state change: an SrvMonAppState value and
 * the application name, with copy methods typed to the concrete SrvMonAppStateChangeMessage.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(
    buildInfo = "nvx-talon 3.16 (raven)",
    date = "3/6/24 11:24 PM",
    admVersion = "Unknown Version",
    compatLevel = "4.1.0")
@Deprecated
public interface ISrvMonAppStateChangeMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppStateChangeMessage> {

    
    
    public void setAppState(SrvMonAppState appState);

    
    
    public SrvMonAppState getAppState();

    
    
    public void clearAppState();

    
    
    public boolean hasAppState();

    
    
    public void setAppName(String appName);

    
    
    public String getAppName();

    
    
    @JsonIgnore
    public void lendAppName(XString appName);

    
    
    @JsonIgnore
    public void setAppNameFrom(long appName);

    
    
    @JsonIgnore
    public <T extends XString> T getAppNameTo(XString.Factory<T> factory);

    
    
    @JsonIgnore
    public void setAppNameFrom(XString appName);

    
    
    @JsonIgnore
    public void getAppNameTo(XString appName);

    
    
    @JsonIgnore
    public XString getAppNameUnsafe();

    
    
    public void clearAppName();

    
    public boolean hasAppName();

    /**
     * As in the app loaded message, copy returns the concrete class rather than the interface
     * named in IRogCopyableNode.
     */
    public SrvMonAppStateChangeMessage copy();

    public void copyInto(SrvMonAppStateChangeMessage dest);
}
