/*
 * A message type holding one SrvMonAppInfo field, reached through six accessors: set, lend, get,
 * take, has and clear.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppLoadedMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppLoadedMessage> {

    public void setAppInfo(SrvMonAppInfo appInfo);
    public void lendAppInfo(SrvMonAppInfo appInfo);
    public SrvMonAppInfo getAppInfo();
    public SrvMonAppInfo takeAppInfo();
    public boolean hasAppInfo();
    public void clearAppInfo();

    /**
     * Returns the concrete SrvMonAppLoadedMessage class, so a caller holding this interface gets a
     * copy without a cast.
     */
    SrvMonAppLoadedMessage copy();
}
