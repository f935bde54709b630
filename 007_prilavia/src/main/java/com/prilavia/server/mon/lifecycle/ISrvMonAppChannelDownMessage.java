/*
 * Declares the accessor contract for a message node carrying a long timestamp and two text fields,
 * the bus binding name and the channel name. Every field has set, get, clear and has methods. Both
 * text fields add the same XString variants, each marked @JsonIgnore so that Jackson handles them
 * only as Strings.
 */
package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppChannelDownMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppChannelDownMessage> {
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
	 * channelName mirrors the bus binding name's accessors one for one. Its own clear and has
	 * methods mean that either name can be present without the other.
	 */
	public void setChannelName(String v);
	public String getChannelName();
	@JsonIgnore
	public void lendChannelName(XString v);
	@JsonIgnore
	public void setChannelNameFrom(long offset);
	@JsonIgnore
	public <T extends XString> T getChannelNameTo(XString.Factory<T> factory);
	@JsonIgnore
	public void setChannelNameFrom(XString v);
	@JsonIgnore
	public void getChannelNameTo(XString value);
	@JsonIgnore
	public XString getChannelNameUnsafe();
	public void clearChannelName();
	public boolean hasChannelName();
	public SrvMonAppChannelDownMessage copy();
}
