/*
 * Declares a message node whose only field is a long timestamp, handled through set, get, clear
 * and has methods, plus a copy typed to the concrete SrvMonAppEngineActiveMessage class.
 */
package com.prilavia.server.mon.lifecycle;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppEngineActiveMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppEngineActiveMessage> {
	public void setTimestamp(long v);
	public long getTimestamp();
	public void clearTimestamp();
	public boolean hasTimestamp();
	public SrvMonAppEngineActiveMessage copy();
}
