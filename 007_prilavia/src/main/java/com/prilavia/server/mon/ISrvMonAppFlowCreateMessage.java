/*
 * Declares a message announcing an application flow. It carries an app name, handled as a String
 * or as an XString, and a nested SrvMonAppFlowInfo. The interface extends IRogNode, IRogMessage
 * and IRogCopyableNode parameterized with itself, so it can be handled as a node, as a message or
 * as a copyable node.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Message announcing the creation of an application flow.
 * 
 */
@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppFlowCreateMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<com.prilavia.server.mon.ISrvMonAppFlowCreateMessage> {

    public void setAppName(String appName);

    public String getAppName();

    @com.fasterxml.jackson.annotation.JsonIgnore public void lendAppName(com.prilavia.lang.XString appName);

    /**
     * setAppNameFrom has long and XString overloads. An int argument widens to long and selects
     * this one.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore public void setAppNameFrom(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getAppNameTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore public void setAppNameFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore public void getAppNameTo(com.prilavia.lang.XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XString getAppNameUnsafe();

    public void clearAppName();

    public boolean hasAppName();

    public void setFlowInfo(com.prilavia.server.mon.SrvMonAppFlowInfo flowInfo);

    public void lendFlowInfo(com.prilavia.server.mon.SrvMonAppFlowInfo flowInfo);

    public com.prilavia.server.mon.SrvMonAppFlowInfo getFlowInfo();

    public com.prilavia.server.mon.SrvMonAppFlowInfo takeFlowInfo();

    public boolean hasFlowInfo();

    public void clearFlowInfo();

    /**
     * copy is declared to return the concrete SrvMonAppFlowCreateMessage type, so callers get the
     * class type without a cast.
     */
    public com.prilavia.server.mon.SrvMonAppFlowCreateMessage copy();
}
