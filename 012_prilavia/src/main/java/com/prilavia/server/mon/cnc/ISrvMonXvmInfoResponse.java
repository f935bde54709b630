/*
 * Declares an info response message carrying a correlation id, a nested SrvMonXvmHeader and five
 * text fields: admin client id, XVM name, XVM admin version, system name and system version. The
 * first fields repeat ISrvMonXvmResponse signature for signature, and xvmAdminVersion, systemName
 * and systemVersion are what this type adds. It also takes on the ROG node, message and
 * copyable-node contracts, with copy and copyInto typed to SrvMonXvmInfoResponse.
 */
package com.prilavia.server.mon.cnc;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.lang.XString;
import com.prilavia.server.mon.common.SrvMonXvmHeader;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
	compatLevel = "4.1.0"
	, admVersion = "Unknown Version"
,date = "3/6/24 11:24 PM",buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonXvmInfoResponse
	extends com.prilavia.rog.IRogNode
	,com.prilavia.rog.IRogMessage
	,com.prilavia.rog.IRogCopyableNode<ISrvMonXvmInfoResponse>
	,com.prilavia.server.mon.cnc.ISrvMonXvmResponse {
	public void setCorrelationId(long correlationId);
 	public long getCorrelationId();
 	public void clearCorrelationId();
 	public boolean hasCorrelationId();
	/**
	 * The header goes in through set or lend and comes back out through get, getXvmHeaderTo or
	 * takeXvmHeader, all typed to SrvMonXvmHeader.
	 */
	public void setXvmHeader(SrvMonXvmHeader xvmHeader);
	public void lendXvmHeader(SrvMonXvmHeader xvmHeader);
 	public SrvMonXvmHeader getXvmHeader();
 	/**
 	 * Void with a destination parameter, so the header's contents reach the caller only through
 	 * the SrvMonXvmHeader it passes in.
 	 */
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
		/**
		 * This is the first of three text fields not declared by ISrvMonXvmResponse. Each keeps
		 * the same String, XString, address and target-based forms, and only the String pair is
		 * visible to Jackson.
		 */
		public void setXvmAdminVersion(String xvmAdminVersion);
	@JsonIgnore
	public void lendXvmAdminVersion(XString xvmAdminVersion);

	@JsonIgnore
	public void setXvmAdminVersionFrom(long address);

	@JsonIgnore
	public <T extends XString> T getXvmAdminVersionTo(XString.Factory<T> targetFactory);

	@JsonIgnore
	public void setXvmAdminVersionFrom(XString source);

	@JsonIgnore
	public void getXvmAdminVersionTo(XString target);

	@JsonIgnore
	public XString getXvmAdminVersionUnsafe();
 	public String getXvmAdminVersion();
 	public void clearXvmAdminVersion();
 	public boolean hasXvmAdminVersion();
		public void setSystemName(String systemName);
	@JsonIgnore
	public void lendSystemName(XString systemName);

	@JsonIgnore
	public void setSystemNameFrom(long address);

	@JsonIgnore
	public <T extends XString> T getSystemNameTo(XString.Factory<T> targetFactory);

	@JsonIgnore
	public void setSystemNameFrom(XString source);

	@JsonIgnore
	public void getSystemNameTo(XString target);

	@JsonIgnore
	public XString getSystemNameUnsafe();
 	public String getSystemName();
 	public void clearSystemName();
 	public boolean hasSystemName();
		public void setSystemVersion(String systemVersion);
	@JsonIgnore
	public void lendSystemVersion(XString systemVersion);

	@JsonIgnore
	public void setSystemVersionFrom(long address);

	@JsonIgnore
	public <T extends XString> T getSystemVersionTo(XString.Factory<T> targetFactory);

	@JsonIgnore
	public void setSystemVersionFrom(XString source);

	@JsonIgnore
	public void getSystemVersionTo(XString target);

	@JsonIgnore
	public XString getSystemVersionUnsafe();
 	public String getSystemVersion();
 	public void clearSystemVersion();
 	public boolean hasSystemVersion();

	/**
	 * copyInto returns nothing, so the copy reaches the caller only through the target response it
	 * supplies.
	 */
	public SrvMonXvmInfoResponse copy();
	public void copyInto(SrvMonXvmInfoResponse target);

}
