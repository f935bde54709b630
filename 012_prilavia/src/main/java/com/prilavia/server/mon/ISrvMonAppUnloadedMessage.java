package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * An event indicating that an app was unloaded
 */
@SuppressWarnings("deprecation")
@AdmGenerated(admVersion="Unknown Version",date="3/6/24 11:24 PM",buildInfo="nvx-talon 3.16 (raven)",compatLevel="4.1.0")
@Deprecated
public interface ISrvMonAppUnloadedMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppUnloadedMessage> {
    
    
    /**
     * Sets the name of the application
     * 
     * @param appName
     *            The value to set
     */
    void setAppName(String appName);

    /**
     * Gets the name of the application
     * 
     * @return The value, or the default value if not yet set
     */
    String getAppName();

    /**
     * Lends appName to a string property
     * 
     * @param appName
     *            The string to lend. Ownership is not transferred.
     */
    @JsonIgnore
    void lendAppName(XString appName);

    /**
     * Sets appName from a string id
     * 
     * @param appName
     *            the id of the string
     */
    @JsonIgnore
    void setAppNameFrom(long appName);

    /**
     * Gets the name of the application
     * 
     * @return A string created by the given factory
     */
    @JsonIgnore
    <T extends XString> T getAppNameTo(XString.Factory<T> factory);

    /**
     * Sets appName from another string
     * 
     * @param appName
     *            The string to copy from. Ownership is not transferred.
     */
    @JsonIgnore
    void setAppNameFrom(XString appName);

    /**
     * Copies appName into another string
     * 
     * @param appName
     *            The string to copy into. Ownership is not transferred.
     */
    @JsonIgnore
    void getAppNameTo(XString appName);

    /**
     * Unsafe string version of appName; no copying is done and ownership is not transferred.
     */
    @JsonIgnore
    XString getAppNameUnsafe();
    
    /**
     * Clears the name of the application
     */
    void clearAppName();

    /**
     * Tests for the existence of a value for the name of the application
     * 
     * @return `true` if exists, false otherwise
     */
    boolean hasAppName();

    /**
     * Gets a fully deep copy of the message.
     * 
     * @return The newly constructed copy
     */
    SrvMonAppUnloadedMessage copy();

    /**
     * Performs a fully deep copy of the message.
     * 
     * @param msg
     *            The message to copy into.
     */
    void copyInto(SrvMonAppUnloadedMessage msg);
}
