/*
 * Declares the accessor contract for a message node with four fields: a long timestamp, a boolean
 * temporary flag, and two text fields, the bus binding name and the cause. Each field has a set,
 * get, clear and has method. Each text field also has XString forms: lend, setFrom by offset or by
 * XString, getTo by factory or into a caller's XString, and a direct Unsafe getter. @JsonIgnore
 * keeps all of these XString forms out of Jackson, so JSON sees only the String accessors.
 */
package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppBusBindingCreateFailedMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppBusBindingCreateFailedMessage> {
	public void setTimestamp(long v);
	public long getTimestamp();
	public void clearTimestamp();
	public boolean hasTimestamp();
	/**
	 * getTemporary returns a primitive boolean, which has no null to mark absence, so presence is
	 * asked separately through hasTemporary.
	 */
	public void setTemporary(boolean v);
	public boolean getTemporary();
	public void clearTemporary();
	public boolean hasTemporary();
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
	/**
	 * copy returns the concrete SrvMonAppBusBindingCreateFailedMessage class rather than this
	 * interface.
	 */
	public SrvMonAppBusBindingCreateFailedMessage copy();
}
