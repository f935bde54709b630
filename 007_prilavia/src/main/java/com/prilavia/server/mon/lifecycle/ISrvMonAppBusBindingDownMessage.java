/*
 * Declares the accessor contract for a message node with a long timestamp and two text fields, the
 * bus binding name and the cause. Every field has set, get, clear and has methods. Both text
 * fields add XString forms under @JsonIgnore, so Jackson reads and writes them only as Strings.
 */
package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppBusBindingDownMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppBusBindingDownMessage> {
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
	/**
	 * cause repeats the bus binding name's ten-method pattern: String and XString setters and
	 * getters, lend, the Unsafe getter, clear and has.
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
	public SrvMonAppBusBindingDownMessage copy();
}
