package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.server.mon.common.IHasSrvMonXvmHeader;
import com.prilavia.server.mon.common.SrvMonXvmHeader;

import java.util.Date;

/**
 * Monitoring stats collected from a running server, sent as a heartbeat message.
 */
@AdmGenerated(admVersion="Unknown Version",date="3/6/24 11:24 PM",buildInfo="nvx-talon 3.16 (raven)",compatLevel="4.1.0")
public interface ISrvMonHeartbeatMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonHeartbeatMessage>, IHasSrvMonXvmHeader {
    
    
    /**
     * Sets the wall time when the heartbeat collection starts
     * 
     * @param collectionStartWallTime
     *            The value to set
     */
    void setCollectionStartWallTime(long collectionStartWallTime);

    /**
     * Gets the wall time when the heartbeat collection starts
     * 
     * @return The value, or the default value if not yet set
     */
    long getCollectionStartWallTime();

    /**
     * Clears the wall time when the heartbeat collection starts
     */
    void clearCollectionStartWallTime();

    /**
     * Tests for the existence of a value for the wall time when the heartbeat collection starts
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasCollectionStartWallTime();

    /**
     * Sets the time when the heartbeat collection starts.
     * 
     * @param collectionStartTime
     *            The value to set
     */
    void setCollectionStartTime(long collectionStartTime);

    /**
     * Gets the time when the heartbeat collection starts.
     * 
     * @return The value, or the default value if not yet set
     */
    long getCollectionStartTime();

    /**
     * Clears the time when the heartbeat collection starts.
     */
    void clearCollectionStartTime();

    /**
     * Tests for the existence of a value for the time when the heartbeat collection starts.
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasCollectionStartTime();

    /**
     * Sets the time when the heartbeat collection ends.
     * 
     * @param collectionEndTime
     *            The value to set
     */
    void setCollectionEndTime(long collectionEndTime);

    /**
     * Gets the time when the heartbeat collection ends.
     * 
     * @return The value, or the default value if not yet set
     */
    long getCollectionEndTime();

    /**
     * Clears the time when the heartbeat collection ends.
     */
    void clearCollectionEndTime();

    /**
     * Tests for the existence of a value for the time when the heartbeat collection ends.
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasCollectionEndTime();

    /**
     * Sets the loaded time
     * 
     * @param loadedTime
     *            The value to set
     */
    void setLoadedTime(Date loadedTime);

    /**
     * Gets the loaded time
     * 
     * @return The value, or the default value if not yet set
     */
    Date getLoadedTime();

    /**
     * Sets the loaded time as a timestamp
     * 
     * @param loadedTime
     *            The value to set
     */
    @JsonIgnore
    void setLoadedTimeAsTimestamp(long loadedTime);

    /**
     * Gets the loaded time as a timestamp
     * 
     * @return The value, or the default value if not yet set
     */
    @JsonIgnore
    long getLoadedTimeAsTimestamp();

    /**
     * Clears the loaded time
     */
    void clearLoadedTime();

    /**
     * Tests for the existence of a value for the loaded time
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasLoadedTime();

    /**
     * Sets the xvmHeader property
     * 
     * @param xvmHeader
     *            The value to set
     */
    void setXvmHeader(SrvMonXvmHeader xvmHeader);

    /**
     * Lends a shallow copy of the xvmHeader property
     * 
     * @param xvmHeader
     *            The value to lend. Ownership is not transferred.
     */
    void lendXvmHeader(SrvMonXvmHeader xvmHeader);

    /**
     * Gets the xvmHeader property
     * 
     * @return A borrowed reference to the property. Ownership is not transferred.
     */
    SrvMonXvmHeader getXvmHeader();

    /**
     * Gets the xvmHeader property
     * 
     * @param xvmHeader
     *            The property to copy into. Ownership is not transferred.
     */
    void getXvmHeaderTo(SrvMonXvmHeader xvmHeader);

    /**
     * Takes the xvmHeader property
     * 
     * @return A reference to the property; ownership is transferred to the caller.
     */
    SrvMonXvmHeader takeXvmHeader();

    /**
     * Tests whether the xvmHeader property exists
     * 
     * @return True if exists, false otherwise.
     */
    boolean hasXvmHeader();

    /**
     * Clears the xvmHeader property
     */
    void clearXvmHeader();
    
    /**
     * Sets the server name
     * 
     * @param serverName
     *            The value to set
     */
    void setServerName(String serverName);

    /**
     * Gets the server name
     * 
     * @return The value, or the default value if not yet set
     */
    String getServerName();

    /**
     * Lends serverName to a string property
     * 
     * @param serverName
     *            The string to lend. Ownership is not transferred.
     */
    @JsonIgnore
    void lendServerName(XString serverName);

    /**
     * Sets serverName from a string id
     * 
     * @param serverName
     *            the id of the string
     */
    @JsonIgnore
    void setServerNameFrom(long serverName);

    /**
     * Gets the server name
     * 
     * @return A string created by the given factory
     */
    @JsonIgnore
    <T extends XString> T getServerNameTo(XString.Factory<T> factory);

    /**
     * Sets serverName from another string
     * 
     * @param serverName
     *            The string to copy from. Ownership is not transferred.
     */
    @JsonIgnore
    void setServerNameFrom(XString serverName);

    /**
     * Copies serverName into another string
     * 
     * @param serverName
     *            The string to copy into. Ownership is not transferred.
     */
    @JsonIgnore
    void getServerNameTo(XString serverName);

    /**
     * Unsafe string version of serverName; no copying is done and ownership is not transferred.
     */
    @JsonIgnore
    XString getServerNameUnsafe();
    
    /**
     * Clears the server name
     */
    void clearServerName();

    /**
     * Tests for the existence of a value for the server name
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasServerName();

    /**
     * Sets the server host name
     * 
     * @param serverHostName
     *            The value to set
     */
    void setServerHostName(String serverHostName);

    /**
     * Gets the server host name
     * 
     * @return The value, or the default value if not yet set
     */
    String getServerHostName();

    /**
     * Lends serverHostName to a string property
     * 
     * @param serverHostName
     *            The string to lend. Ownership is not transferred.
     */
    @JsonIgnore
    void lendServerHostName(XString serverHostName);

    /**
     * Sets serverHostName from a string id
     * 
     * @param serverHostName
     *            the id of the string
     */
    @JsonIgnore
    void setServerHostNameFrom(long serverHostName);

    /**
     * Gets the server host name
     * 
     * @return A string created by the given factory
     */
    @JsonIgnore
    <T extends XString> T getServerHostNameTo(XString.Factory<T> factory);

    /**
     * Sets serverHostName from another string
     * 
     * @param serverHostName
     *            The string to copy from. Ownership is not transferred.
     */
    @JsonIgnore
    void setServerHostNameFrom(XString serverHostName);

    /**
     * Copies serverHostName into another string
     * 
     * @param serverHostName
     *            The string to copy into. Ownership is not transferred.
     */
    @JsonIgnore
    void getServerHostNameTo(XString serverHostName);

    /**
     * Unsafe string version of serverHostName; no copying is done and ownership is not transferred.
     */
    @JsonIgnore
    XString getServerHostNameUnsafe();
    
    /**
     * Clears the server host name
     */
    void clearServerHostName();

    /**
     * Tests for the existence of a value for the server host name
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasServerHostName();

    /**
     * Sets the server process id
     * 
     * @param serverPid
     *            The value to set
     */
    void setServerPid(String serverPid);

    /**
     * Gets the server process id
     * 
     * @return The value, or the default value if not yet set
     */
    String getServerPid();

    /**
     * Lends serverPid to a string property
     * 
     * @param serverPid
     *            The string to lend. Ownership is not transferred.
     */
    @JsonIgnore
    void lendServerPid(XString serverPid);

    /**
     * Sets serverPid from a string id
     * 
     * @param serverPid
     *            the id of the string
     */
    @JsonIgnore
    void setServerPidFrom(long serverPid);

    /**
     * Gets the server process id
     * 
     * @return A string created by the given factory
     */
    @JsonIgnore
    <T extends XString> T getServerPidTo(XString.Factory<T> factory);

    /**
     * Sets serverPid from another string
     * 
     * @param serverPid
     *            The string to copy from. Ownership is not transferred.
     */
    @JsonIgnore
    void setServerPidFrom(XString serverPid);

    /**
     * Copies serverPid into another string
     * 
     * @param serverPid
     *            The string to copy into. Ownership is not transferred.
     */
    @JsonIgnore
    void getServerPidTo(XString serverPid);

    /**
     * Unsafe string version of serverPid; no copying is done and ownership is not transferred.
     */
    @JsonIgnore
    XString getServerPidUnsafe();
    
    /**
     * Clears the server process id
     */
    void clearServerPid();

    /**
     * Tests for the existence of a value for the server process id
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasServerPid();
    
    /**
     * Sets the host system stats.
     * 
     * @param sysStats
     *            The value to set; ownership is transferred by this method.
     */
    void setSysStats(SrvMonSysStats sysStats);

    /**
     * Lends a shallow copy of the host system stats.
     * 
     * @param sysStats
     *            The value to copy; ownership is not transferred
     */
    void lendSysStats(SrvMonSysStats sysStats);

    /**
     * Gets the host system stats.
     * 
     * @return A borrowed ref to the sysStats field; ownership is not transferred.
     */
    SrvMonSysStats getSysStats();

    /**
     * Gets the host system stats.
     * 
     * @param sysStats
     *            The value to copy into.
     */
    void getSysStatsTo(SrvMonSysStats sysStats);

    /**
     * Takes the host system stats.
     * 
     * @return The value or null if not set. Ownership is transferred to the caller.
     */
    SrvMonSysStats takeSysStats();

    /**
     * Tests whether the sysStats field exists
     * 
     * @return True if exists, false otherwise.
     */
    boolean hasSysStats();

    /**
     * Clears any value for the sysStats field
     */
    void clearSysStats();    

    /**
     * Sets the thread pool stats.
     * 
     * @param poolStats
     *            The array to use as the source
     */
    void setPoolStats(SrvMonPoolStats[] poolStats);

    /**
     * Sets the thread pool stats from an iterator.
     * 
     * @param iterator
     *            The iterator to pull from.
     */
    @JsonIgnore
    void setPoolStatsFrom(XIterator<SrvMonPoolStats> iterator);

    /**
     * Lends values from an iterator for the pool stats.
     * 
     * @param iterator
     *            The iterator to pull from. Ownership is not transferred, however, a reference is.        
     */
    @JsonIgnore
    void lendPoolStatsFrom(XIterator<SrvMonPoolStats> iterator);

    /**
     * Adds a copy of a thread pool stats to the collection.
     *     
     * @param poolStats
     *            The value to copy into a new reference.
     */
    @JsonIgnore
    void addPoolStats(SrvMonPoolStats poolStats);

    /**
     * Adds a shallow copy of a thread pool stats to the collection.
     * 
     * @param poolStats
     *            The value to add. Ownership is not transferred.
     */
    @JsonIgnore
    void lendPoolStats(SrvMonPoolStats poolStats);

    /**
     * Obtains an iterator over the pool stats collection.
     * 
     * @return The iterator over the values.
     */
    @JsonIgnore
    XIterator<SrvMonPoolStats> getPoolStatsIterator();

    /**
     * Lends the collection of thread pool stats.
     * 
     * Ownership is not transferred; however, a reference to the collection values is.
     * 
     * @param poolStats
     *            The array to lend. Ownership is not transferred.
     */
    void lendPoolStats(SrvMonPoolStats[] poolStats);

    /**
     * Gets the borrowed reference to the thread pool stats.
     * 
     * @return The array borrowed reference
     */
    SrvMonPoolStats[] getPoolStats();

    /**
     * Gets the thread pool stats.
     * 
     * @return The array borrowed reference, or an empty array if unset
     */
    SrvMonPoolStats[] getPoolStatsEmptyIfNull();

    /**
     * Takes the thread pool stats.
     * 
     * @return The array
     */
    SrvMonPoolStats[] takePoolStats();

    /**
     * Clears the thread pool stats.
     */
    void clearPoolStats();    

    /**
     * Sets the info for the applications loaded in this server
     * 
     * @param appsInfo
     *            The array to use as the source
     */
    void setAppsInfo(SrvMonAppInfo[] appsInfo);

    /**
     * Sets the info for the applications loaded in this server from an iterator
     * 
     * @param iterator
     *            The iterator to pull from.
     */
    @JsonIgnore
    void setAppsInfoFrom(XIterator<SrvMonAppInfo> iterator);

    /**
     * Lends values from an iterator for the apps info.
     * 
     * @param iterator
     *            The iterator to pull from. Ownership is not transferred, however, a reference is.        
     */
    @JsonIgnore
    void lendAppsInfoFrom(XIterator<SrvMonAppInfo> iterator);

    /**
     * Adds a copy of an apps info to the collection.
     *     
     * @param appsInfo
     *            The value to copy into a new reference.
     */
    @JsonIgnore
    void addAppsInfo(SrvMonAppInfo appsInfo);

    /**
     * Adds a shallow copy of an apps info to the collection.
     * 
     * @param appsInfo
     *            The value to add. Ownership is not transferred.
     */
    @JsonIgnore
    void lendAppsInfo(SrvMonAppInfo appsInfo);

    /**
     * Obtains an iterator over the apps info collection.
     * 
     * @return The iterator over the values.
     */
    @JsonIgnore
    XIterator<SrvMonAppInfo> getAppsInfoIterator();

    /**
     * Lends the info for the applications loaded in this server
     * 
     * Ownership is not transferred; however, a reference to the collection values is.
     * 
     * @param appsInfo
     *            The array to lend. Ownership is not transferred.
     */
    void lendAppsInfo(SrvMonAppInfo[] appsInfo);

    /**
     * Gets the borrowed reference to the info for the applications loaded in this server
     * 
     * @return The array borrowed reference
     */
    SrvMonAppInfo[] getAppsInfo();

    /**
     * Gets the info for the applications loaded in this server
     * 
     * @return The array borrowed reference, or an empty array if unset
     */
    SrvMonAppInfo[] getAppsInfoEmptyIfNull();

    /**
     * Takes the info for the applications loaded in this server
     * 
     * @return The array
     */
    SrvMonAppInfo[] takeAppsInfo();

    /**
     * Clears the info for the applications loaded in this server
     */
    void clearAppsInfo();    

    /**
     * Sets the stats for the applications loaded in this server
     * 
     * @param appsStats
     *            The array to use as the source
     */
    void setAppsStats(SrvMonAppStats[] appsStats);

    /**
     * Sets the stats for the applications loaded in this server from an iterator
     * 
     * @param iterator
     *            The iterator to pull from.
     */
    @JsonIgnore
    void setAppsStatsFrom(XIterator<SrvMonAppStats> iterator);

    /**
     * Lends values from an iterator for the apps stats.
     * 
     * @param iterator
     *            The iterator to pull from. Ownership is not transferred, however, a reference is.        
     */
    @JsonIgnore
    void lendAppsStatsFrom(XIterator<SrvMonAppStats> iterator);

    /**
     * Adds a copy of an apps stats to the collection.
     *     
     * @param appsStats
     *            The value to copy into a new reference.
     */
    @JsonIgnore
    void addAppsStats(SrvMonAppStats appsStats);

    /**
     * Adds a shallow copy of an apps stats to the collection.
     * 
     * @param appsStats
     *            The value to add. Ownership is not transferred.
     */
    @JsonIgnore
    void lendAppsStats(SrvMonAppStats appsStats);

    /**
     * Obtains an iterator over the apps stats collection.
     * 
     * @return The iterator over the values.
     */
    @JsonIgnore
    XIterator<SrvMonAppStats> getAppsStatsIterator();

    /**
     * Lends the stats for the applications loaded in this server
     * 
     * Ownership is not transferred; however, a reference to the collection values is.
     * 
     * @param appsStats
     *            The array to lend. Ownership is not transferred.
     */
    void lendAppsStats(SrvMonAppStats[] appsStats);

    /**
     * Gets the borrowed reference to the stats for the applications loaded in this server
     * 
     * @return The array borrowed reference
     */
    SrvMonAppStats[] getAppsStats();

    /**
     * Gets the stats for the applications loaded in this server
     * 
     * @return The array borrowed reference, or an empty array if unset
     */
    SrvMonAppStats[] getAppsStatsEmptyIfNull();

    /**
     * Takes the stats for the applications loaded in this server
     * 
     * @return The array
     */
    SrvMonAppStats[] takeAppsStats();

    /**
     * Clears the stats for the applications loaded in this server
     */
    void clearAppsStats();    

    /**
     * Sets the admin client stats
     * 
     * @param adminClientStats
     *            The array to use as the source
     */
    void setAdminClientStats(SrvMonAdminClientStats[] adminClientStats);

    /**
     * Sets the admin client stats from an iterator
     * 
     * @param iterator
     *            The iterator to pull from.
     */
    @JsonIgnore
    void setAdminClientStatsFrom(XIterator<SrvMonAdminClientStats> iterator);

    /**
     * Lends values from an iterator for the admin client stats.
     * 
     * @param iterator
     *            The iterator to pull from. Ownership is not transferred, however, a reference is.        
     */
    @JsonIgnore
    void lendAdminClientStatsFrom(XIterator<SrvMonAdminClientStats> iterator);

    /**
     * Adds a copy of an admin client stats to the collection.
     *     
     * @param adminClientStats
     *            The value to copy into a new reference.
     */
    @JsonIgnore
    void addAdminClientStats(SrvMonAdminClientStats adminClientStats);

    /**
     * Adds a shallow copy of an admin client stats to the collection.
     * 
     * @param adminClientStats
     *            The value to add. Ownership is not transferred.
     */
    @JsonIgnore
    void lendAdminClientStats(SrvMonAdminClientStats adminClientStats);

    /**
     * Obtains an iterator over the admin client stats collection.
     * 
     * @return The iterator over the values.
     */
    @JsonIgnore
    XIterator<SrvMonAdminClientStats> getAdminClientStatsIterator();

    /**
     * Lends the admin client stats
     * 
     * Ownership is not transferred; however, a reference to the collection values is.
     * 
     * @param adminClientStats
     *            The array to lend. Ownership is not transferred.
     */
    void lendAdminClientStats(SrvMonAdminClientStats[] adminClientStats);

    /**
     * Gets the borrowed reference to the admin client stats
     * 
     * @return The array borrowed reference
     */
    SrvMonAdminClientStats[] getAdminClientStats();

    /**
     * Gets the admin client stats
     * 
     * @return The array borrowed reference, or an empty array if unset
     */
    SrvMonAdminClientStats[] getAdminClientStatsEmptyIfNull();

    /**
     * Takes the admin client stats
     * 
     * @return The array
     */
    SrvMonAdminClientStats[] takeAdminClientStats();

    /**
     * Clears the admin client stats
     */
    void clearAdminClientStats();    

    /**
     * Sets the system name with which this message is tagged.
     * 
     * @param systemName
     *            The value to set
     */
    void setSystemName(String systemName);

    /**
     * Gets the system name with which this message is tagged.
     * 
     * @return The value, or the default value if not yet set
     */
    String getSystemName();

    /**
     * Lends systemName to a string property
     * 
     * @param systemName
     *            The string to lend. Ownership is not transferred.
     */
    @JsonIgnore
    void lendSystemName(XString systemName);

    /**
     * Sets systemName from a string id
     * 
     * @param systemName
     *            the id of the string
     */
    @JsonIgnore
    void setSystemNameFrom(long systemName);

    /**
     * Gets the system name with which this message is tagged.
     * 
     * @return A string created by the given factory
     */
    @JsonIgnore
    <T extends XString> T getSystemNameTo(XString.Factory<T> factory);

    /**
     * Sets systemName from another string
     * 
     * @param systemName
     *            The string to copy from. Ownership is not transferred.
     */
    @JsonIgnore
    void setSystemNameFrom(XString systemName);

    /**
     * Copies systemName into another string
     * 
     * @param systemName
     *            The string to copy into. Ownership is not transferred.
     */
    @JsonIgnore
    void getSystemNameTo(XString systemName);

    /**
     * Unsafe string version of systemName; no copying is done and ownership is not transferred.
     */
    @JsonIgnore
    XString getSystemNameUnsafe();
    
    /**
     * Clears the system name with which this message is tagged.
     */
    void clearSystemName();

    /**
     * Tests for the existence of a value for the system name with which this message is tagged.
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasSystemName();

    /**
     * Sets the system version with which this message is tagged.
     * 
     * @param systemVersion
     *            The value to set
     */
    void setSystemVersion(String systemVersion);

    /**
     * Gets the system version with which this message is tagged.
     * 
     * @return The value, or the default value if not yet set
     */
    String getSystemVersion();

    /**
     * Lends systemVersion to a string property
     * 
     * @param systemVersion
     *            The string to lend. Ownership is not transferred.
     */
    @JsonIgnore
    void lendSystemVersion(XString systemVersion);

    /**
     * Sets systemVersion from a string id
     * 
     * @param systemVersion
     *            the id of the string
     */
    @JsonIgnore
    void setSystemVersionFrom(long systemVersion);

    /**
     * Gets the system version with which this message is tagged.
     * 
     * @return A string created by the given factory
     */
    @JsonIgnore
    <T extends XString> T getSystemVersionTo(XString.Factory<T> factory);

    /**
     * Sets systemVersion from another string
     * 
     * @param systemVersion
     *            The string to copy from. Ownership is not transferred.
     */
    @JsonIgnore
    void setSystemVersionFrom(XString systemVersion);

    /**
     * Copies systemVersion into another string
     * 
     * @param systemVersion
     *            The string to copy into. Ownership is not transferred.
     */
    @JsonIgnore
    void getSystemVersionTo(XString systemVersion);

    /**
     * Unsafe string version of systemVersion; no copying is done and ownership is not transferred.
     */
    @JsonIgnore
    XString getSystemVersionUnsafe();
    
    /**
     * Clears the system version with which this message is tagged.
     */
    void clearSystemVersion();

    /**
     * Tests for the existence of a value for the system version with which this message is tagged.
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasSystemVersion();

    /**
     * Sets the stats collected on the heartbeat logger
     * 
     * @param heartbeatLoggerStats
     *            The value to set; ownership is transferred by this method.
     */
    void setHeartbeatLoggerStats(SrvMonAppMessageLoggerStats heartbeatLoggerStats);

    /**
     * Lends a shallow copy of the stats collected on the heartbeat logger
     * 
     * @param heartbeatLoggerStats
     *            The value to copy; ownership is not transferred
     */
    void lendHeartbeatLoggerStats(SrvMonAppMessageLoggerStats heartbeatLoggerStats);

    /**
     * Gets the stats collected on the heartbeat logger
     * 
     * @return A borrowed ref to the heartbeatLoggerStats field; ownership is not transferred.
     */
    SrvMonAppMessageLoggerStats getHeartbeatLoggerStats();

    /**
     * Gets the stats collected on the heartbeat logger
     * 
     * @param heartbeatLoggerStats
     *            The value to copy into.
     */
    void getHeartbeatLoggerStatsTo(SrvMonAppMessageLoggerStats heartbeatLoggerStats);

    /**
     * Takes the stats collected on the heartbeat logger
     * 
     * @return The value or null if not set. Ownership is transferred to the caller.
     */
    SrvMonAppMessageLoggerStats takeHeartbeatLoggerStats();

    /**
     * Tests whether the heartbeatLoggerStats field exists
     * 
     * @return True if exists, false otherwise.
     */
    boolean hasHeartbeatLoggerStats();

    /**
     * Clears any value for the heartbeatLoggerStats field
     */
    void clearHeartbeatLoggerStats();    

    /**
     * Gets a fully deep copy of the message.
     * 
     * @return The newly constructed copy
     */
    SrvMonHeartbeatMessage copy();

    /**
     * Performs a fully deep copy of the message.
     * 
     * @param msg
     *            The message to copy into.
     */
    void copyInto(SrvMonHeartbeatMessage msg);
}
