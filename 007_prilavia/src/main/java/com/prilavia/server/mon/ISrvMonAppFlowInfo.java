/*
 * Declares an accessor set for a flow record holding a single int id, with set, get, clear and has
 * methods.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Flow info
 * 
 */
@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppFlowInfo extends com.prilavia.rog.IRogValidatable {

    public void setId(int id);

    public int getId();

    public void clearId();

    public boolean hasId();
}
