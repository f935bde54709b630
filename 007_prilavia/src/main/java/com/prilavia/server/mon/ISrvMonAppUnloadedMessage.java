/*
 * Declares the message reporting an unloaded application by name alone. Its single field uses the
 * same ten name accessors as ISrvMonAppStateChangeMessage and ISrvMonAppStats, and copy is typed
 * as SrvMonAppUnloadedMessage.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppUnloadedMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppUnloadedMessage> {

    public void setAppName(String appName);
    public String getAppName();
    @JsonIgnore public void lendAppName(XString appName);
    @JsonIgnore public void setAppNameFrom(long utf8Address);
    @JsonIgnore public <T extends XString> T getAppNameTo(XString.Factory<T> factory);
    @JsonIgnore public void setAppNameFrom(XString s);
    @JsonIgnore public void getAppNameTo(XString dst);
    @JsonIgnore public XString getAppNameUnsafe();
    public void clearAppName();
    public boolean hasAppName();

    /**
     * Returns the concrete SrvMonAppUnloadedMessage class, so callers holding this interface need
     * no cast.
     */
    SrvMonAppUnloadedMessage copy();
}
