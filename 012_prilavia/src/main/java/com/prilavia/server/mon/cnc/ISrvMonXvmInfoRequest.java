/*
 * Declares an info request message carrying a correlation id and three text fields: admin client
 * id, XVM name and admin client compat level. It extends ISrvMonXvmRequest, whose members it
 * repeats with identical signatures, so this type adds no fields. What it adds are the ROG node,
 * message and copyable-node contracts and copy methods typed to SrvMonXvmInfoRequest.
 */
package com.prilavia.server.mon.cnc;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.lang.XString;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
	compatLevel = "4.1.0"
	, admVersion = "Unknown Version"
,date = "3/6/24 11:24 PM",buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonXvmInfoRequest
	extends com.prilavia.rog.IRogNode
	,com.prilavia.rog.IRogMessage
	,com.prilavia.rog.IRogCopyableNode<ISrvMonXvmInfoRequest>
	,com.prilavia.server.mon.cnc.ISrvMonXvmRequest {
	public void setCorrelationId(long correlationId);
 	public long getCorrelationId();
 	public void clearCorrelationId();
 	public boolean hasCorrelationId();
		public void setAdminClientId(String adminClientId);
	@JsonIgnore
	public void lendAdminClientId(XString adminClientId);

	@JsonIgnore
	public void setAdminClientIdFrom(long address);

	@JsonIgnore
	public <T extends XString> T getAdminClientIdTo(XString.Factory<T> targetFactory);

	@JsonIgnore
	public void setAdminClientIdFrom(XString source);

	@JsonIgnore
	public void getAdminClientIdTo(XString target);

	@JsonIgnore
	public XString getAdminClientIdUnsafe();
 	public String getAdminClientId();
 	public void clearAdminClientId();
 	public boolean hasAdminClientId();
		public void setXvmName(String xvmName);
	@JsonIgnore
	public void lendXvmName(XString xvmName);

	@JsonIgnore
	public void setXvmNameFrom(long address);

	@JsonIgnore
	public <T extends XString> T getXvmNameTo(XString.Factory<T> targetFactory);

	@JsonIgnore
	public void setXvmNameFrom(XString source);

	@JsonIgnore
	public void getXvmNameTo(XString target);

	@JsonIgnore
	public XString getXvmNameUnsafe();
 	public String getXvmName();
 	public void clearXvmName();
 	public boolean hasXvmName();
		public void setAdminClientCompatLevel(String adminClientCompatLevel);
	@JsonIgnore
	public void lendAdminClientCompatLevel(XString adminClientCompatLevel);

	@JsonIgnore
	public void setAdminClientCompatLevelFrom(long address);

	@JsonIgnore
	public <T extends XString> T getAdminClientCompatLevelTo(XString.Factory<T> targetFactory);

	@JsonIgnore
	public void setAdminClientCompatLevelFrom(XString source);

	@JsonIgnore
	public void getAdminClientCompatLevelTo(XString target);

	@JsonIgnore
	public XString getAdminClientCompatLevelUnsafe();
 	public String getAdminClientCompatLevel();
 	public void clearAdminClientCompatLevel();
 	public boolean hasAdminClientCompatLevel();

	/**
	 * copy returns the concrete SrvMonXvmInfoRequest, while copyInto fills a caller-supplied one
	 * and returns nothing.
	 */
	public SrvMonXvmInfoRequest copy();
	public void copyInto(SrvMonXvmInfoRequest target);

}
