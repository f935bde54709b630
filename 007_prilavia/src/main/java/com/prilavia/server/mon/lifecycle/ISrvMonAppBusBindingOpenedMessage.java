/*
 * Declares the accessor contract for a message node holding a long timestamp and a bus binding
 * name. Each has set, get, clear and has methods, and the name also has XString forms.
 */
package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppBusBindingOpenedMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppBusBindingOpenedMessage> {
	public void setTimestamp(long v);
	public long getTimestamp();
	public void clearTimestamp();
	public boolean hasTimestamp();
	public void setBusBindingName(String v);
	public String getBusBindingName();
	@JsonIgnore
	public void lendBusBindingName(XString v);
	@JsonIgnore
	public void setBusBindingNameFrom(long offset);
	@JsonIgnore
	public <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory);
	@JsonIgnore
	public void setBusBindingNameFrom(XString v);
	@JsonIgnore
	public void getBusBindingNameTo(XString value);
	@JsonIgnore
	public XString getBusBindingNameUnsafe();
	public void clearBusBindingName();
	public boolean hasBusBindingName();
	public SrvMonAppBusBindingOpenedMessage copy();
}
