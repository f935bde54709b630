/*
 * Declares a message that pairs an application's name with a SrvMonAppState value. The state gets
 * set, get, clear and has. The name has a plain String pair plus XString and long-address forms,
 * for code that moves it without building a java.lang.String.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppStateChangeMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppStateChangeMessage> {

    public void setAppState(SrvMonAppState appState);
    public SrvMonAppState getAppState();
    public void clearAppState();
    public boolean hasAppState();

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
     * Returns the concrete SrvMonAppStateChangeMessage class, so callers holding this interface
     * need no cast.
     */
    SrvMonAppStateChangeMessage copy();
}
