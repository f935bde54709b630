/*
 * Declares a deprecated message type whose single payload is a SrvMonAppInfo, with set, lend, get,
 * copy-out, take, has and clear accessors, and copy methods typed to the concrete
 * SrvMonAppLoadedMessage.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(
    buildInfo = "nvx-talon 3.16 (raven)",
    date = "3/6/24 11:24 PM",
    admVersion = "Unknown Version",
    compatLevel = "4.1.0")
@Deprecated
public interface ISrvMonAppLoadedMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppLoadedMessage> {

    
    
    public void setAppInfo(SrvMonAppInfo appInfo);

    
    
    public void lendAppInfo(SrvMonAppInfo appInfo);

    
    
    public SrvMonAppInfo getAppInfo();

    
    
    public void getAppInfoTo(SrvMonAppInfo destination);

    
    
    public SrvMonAppInfo takeAppInfo();

    
    
    public boolean hasAppInfo();

    
    
    public void clearAppInfo();

    /**
     * copy and copyInto use the concrete class, while IRogCopyableNode is parameterized with this
     * interface.
     */
    public SrvMonAppLoadedMessage copy();

    public void copyInto(SrvMonAppLoadedMessage dest);
}
