/*
 * Declares the fields shared by XVM response messages: a correlation id, a nested SrvMonXvmHeader,
 * and admin client id and XVM name text fields. It extends IRogValidatable and IHasSrvMonXvmHeader
 * but declares no copy or message contract. ISrvMonXvmInfoResponse builds on it with version and
 * system fields.
 */
package com.prilavia.server.mon.cnc;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.lang.XString;
import com.prilavia.server.mon.common.SrvMonXvmHeader;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
	compatLevel = "4.1.0"
	, admVersion = "Unknown Version"
,date = "3/6/24 11:24 PM",buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonXvmResponse
	extends com.prilavia.rog.IRogValidatable
	,com.prilavia.server.mon.common.IHasSrvMonXvmHeader {
	public void setCorrelationId(long correlationId);
 	public long getCorrelationId();
 	public void clearCorrelationId();
 	public boolean hasCorrelationId();
	/**
	 * Unlike the request type, responses carry a header, put in with set or lend and read back
	 * with get, getXvmHeaderTo or takeXvmHeader.
	 */
	public void setXvmHeader(SrvMonXvmHeader xvmHeader);
	public void lendXvmHeader(SrvMonXvmHeader xvmHeader);
 	public SrvMonXvmHeader getXvmHeader();
 	public void getXvmHeaderTo(SrvMonXvmHeader xvmHeader);
 	public SrvMonXvmHeader takeXvmHeader();
 	public boolean hasXvmHeader();
 	public void clearXvmHeader();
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
}
