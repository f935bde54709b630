/*
 * Declares the accessor contract for a message node with a long timestamp and a cause text. Each
 * has set, get, clear and has methods.
 */
package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppEngineStoppedMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppEngineStoppedMessage> {
	public void setTimestamp(long v);
	public long getTimestamp();
	public void clearTimestamp();
	public boolean hasTimestamp();
	/**
	 * Besides the String pair, the cause has XString forms: lend, setCauseFrom by offset or by
	 * XString, getCauseTo by factory or into a given XString, and getCauseUnsafe. Jackson ignores
	 * all of them.
	 */
	public void setCause(String v);
	public String getCause();
	@JsonIgnore
	public void lendCause(XString v);
	@JsonIgnore
	public void setCauseFrom(long offset);
	@JsonIgnore
	public <T extends XString> T getCauseTo(XString.Factory<T> factory);
	@JsonIgnore
	public void setCauseFrom(XString v);
	@JsonIgnore
	public void getCauseTo(XString value);
	@JsonIgnore
	public XString getCauseUnsafe();
	public void clearCause();
	public boolean hasCause();
	public SrvMonAppEngineStoppedMessage copy();
}
