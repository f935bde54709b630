/*
 * Declares the accessor contract for the server monitoring heartbeat, the only type among these
 * interfaces that extends IRogMessage; all the others extend only IRogValidatable. Its scalar
 * fields are three long times and three strings: server name, host name and pid. Beneath them hang
 * one SrvMonSysStats and three arrays, holding pool stats, app info and app stats entries. Every
 * field follows a fixed method set. Scalars get set, get, clear and has. Text fields add XString
 * forms. Arrays get whole-array set and lend, iterator filling, per-element add and lend, array
 * and iterator getters, take and clear.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonHeartbeatMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonHeartbeatMessage> {
	/**
	 * Each time field is a primitive long, so its getter cannot signal absence; the has method is
	 * the only one here that tells an unset field from one holding 0. The start of collection has
	 * both a wall time and a separate start time, while the end has only one field.
	 */
	void setCollectionStartWallTime(long value);
	long getCollectionStartWallTime();
	void clearCollectionStartWallTime();
	boolean hasCollectionStartWallTime();
	void setCollectionStartTime(long value);
	long getCollectionStartTime();
	void clearCollectionStartTime();
	boolean hasCollectionStartTime();
	void setCollectionEndTime(long value);
	long getCollectionEndTime();
	void clearCollectionEndTime();
	boolean hasCollectionEndTime();
	/**
	 * Text fields come in two forms: a String set and get pair, and XString variants that take or
	 * give the text as XString objects. getServerNameTo with a target returns nothing, so its
	 * result reaches the caller only through the target passed in; the factory overload instead
	 * returns a T of the factory's type.
	 */
	void setServerName(String value);
	String getServerName();
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendServerName(XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setServerNameFrom(long value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends XString> T getServerNameTo(XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setServerNameFrom(XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getServerNameTo(XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XString getServerNameUnsafe();
	void clearServerName();
	boolean hasServerName();
	void setServerHostName(String value);
	String getServerHostName();
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendServerHostName(XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setServerHostNameFrom(long value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends XString> T getServerHostNameTo(XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setServerHostNameFrom(XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getServerHostNameTo(XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XString getServerHostNameUnsafe();
	void clearServerHostName();
	boolean hasServerHostName();
	void setServerPid(String value);
	String getServerPid();
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendServerPid(XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setServerPidFrom(long value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends XString> T getServerPidTo(XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setServerPidFrom(XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getServerPidTo(XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XString getServerPidUnsafe();
	void clearServerPid();
	boolean hasServerPid();
	/**
	 * The system stats child is a single object with set, lend, get, take, has and clear, while
	 * pool, app info and app stats below are arrays.
	 */
	void setSysStats(SrvMonSysStats sysStats);
	void lendSysStats(SrvMonSysStats sysStats);
	SrvMonSysStats getSysStats();
	SrvMonSysStats takeSysStats();
	boolean hasSysStats();
	void clearSysStats();
	/**
	 * Array fields have no has method; getPoolStats and getPoolStatsEmptyIfNull both return the
	 * array, and the iterator getter reads elements typed as SrvMonPoolStats.
	 */
	void setPoolStats(SrvMonPoolStats[] values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setPoolStatsFrom(XIterator<com.prilavia.server.mon.SrvMonPoolStats> iterator);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendPoolStatsFrom(XIterator<com.prilavia.server.mon.SrvMonPoolStats> iterator);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addPoolStats(SrvMonPoolStats poolStats);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendPoolStats(SrvMonPoolStats poolStats);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XIterator<SrvMonPoolStats> getPoolStatsIterator();
	void lendPoolStats(SrvMonPoolStats[] values);
	SrvMonPoolStats[] getPoolStats();
	SrvMonPoolStats[] getPoolStatsEmptyIfNull();
	SrvMonPoolStats[] takePoolStats();
	void clearPoolStats();
	void setAppsInfo(SrvMonAppInfo[] values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setAppsInfoFrom(XIterator<com.prilavia.server.mon.SrvMonAppInfo> iterator);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendAppsInfoFrom(XIterator<com.prilavia.server.mon.SrvMonAppInfo> iterator);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addAppsInfo(SrvMonAppInfo appsInfo);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendAppsInfo(SrvMonAppInfo appsInfo);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XIterator<SrvMonAppInfo> getAppsInfoIterator();
	void lendAppsInfo(SrvMonAppInfo[] values);
	SrvMonAppInfo[] getAppsInfo();
	SrvMonAppInfo[] getAppsInfoEmptyIfNull();
	SrvMonAppInfo[] takeAppsInfo();
	void clearAppsInfo();
	void setAppsStats(SrvMonAppStats[] values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setAppsStatsFrom(XIterator<com.prilavia.server.mon.SrvMonAppStats> iterator);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendAppsStatsFrom(XIterator<com.prilavia.server.mon.SrvMonAppStats> iterator);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addAppsStats(SrvMonAppStats appsStats);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendAppsStats(SrvMonAppStats appsStats);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XIterator<SrvMonAppStats> getAppsStatsIterator();
	void lendAppsStats(SrvMonAppStats[] values);
	SrvMonAppStats[] getAppsStats();
	SrvMonAppStats[] getAppsStatsEmptyIfNull();
	SrvMonAppStats[] takeAppsStats();
	void clearAppsStats();
	/**
	 * copy() narrows its return to the concrete SrvMonHeartbeatMessage class, so a caller holding
	 * the interface gets the concrete type without a cast.
	 */
	com.prilavia.server.mon.SrvMonHeartbeatMessage copy();
}
