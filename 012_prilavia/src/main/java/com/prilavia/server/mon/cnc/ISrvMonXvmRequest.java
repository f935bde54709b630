/*
 * Declares the fields shared by XVM request messages: a correlation id and three text fields
 * (admin client id, XVM name, admin client compat level), each with set, get, clear and has
 * methods. It extends only IRogValidatable and declares no copy or message contract, so
 * ISrvMonXvmInfoRequest adds those. The text fields also have XString, long-address and
 * target-based forms, all excluded from Jackson by @JsonIgnore.
 */
package com.prilavia.server.mon.cnc;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.lang.XString;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
	compatLevel = "4.1.0"
	, admVersion = "Unknown Version"
,date = "3/6/24 11:24 PM",buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonXvmRequest
	extends com.prilavia.rog.IRogValidatable {
	public void setCorrelationId(long correlationId);
 	public long getCorrelationId();
 	public void clearCorrelationId();
 	public boolean hasCorrelationId();
		public void setAdminClientId(String adminClientId);
	@JsonIgnore
	public void lendAdminClientId(XString adminClientId);

	/**
	 * The long parameter is named address and serves as the field's source in place of a String or
	 * XString.
	 */
	@JsonIgnore
	public void setAdminClientIdFrom(long address);

	/**
	 * The factory fixes which XString subtype comes back, so the caller chooses the result's
	 * concrete type.
	 */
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

}
