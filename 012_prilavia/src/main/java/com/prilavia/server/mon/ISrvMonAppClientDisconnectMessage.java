package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Message indicating a client has [disconnected]
 */
@Deprecated
@AdmGenerated(buildInfo = "nvx-talon 3.16 (raven)", date = "3/6/24 11:24 PM", compatLevel = "4.1.0", admVersion = "Unknown Version")
public interface ISrvMonAppClientDisconnectMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppClientDisconnectMessage> {
    /**
     * Sets the name of the app exposing the client that has [disconnected].
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setAppName(String value);
    /**
     * Retrieves the name of the app exposing the client that has [disconnected].
     *
     * @return The current value od the appName field.
     * 
     */
    String getAppName();
    /**
     * Lends an immutable XString representing appName to the specified buffer. The value in the
     * target will be backed by the field. Use this method with great caution. The caller should not
     * modify the returned string or share it outside of the lifecycle of this node. To get a copy (that
     * can be safely shared) use the method {@link #getAppNameTo(Factory)} which copies the field
     * value into the specified factory buffer.
     *
     * @param target The target buffer to lend the field value to.
     *
     */
    @JsonIgnore
    void lendAppName(XString target);
    /**
     * Copies the value of addr into the appName field.
     *
     * @param address The address of the field to copy.
     *
     * 
     */
    @JsonIgnore
    void setAppNameFrom(long address);
    /**
     * Gets a copy of the field appName using a memory buffer obtained from factory.
     *
     * @param factory The factory to use to create the target string.
     * @return An XString representing a copy of the field appName.
     *
     */
    @JsonIgnore
     <T extends XString> T getAppNameTo(XString.Factory<T> factory);
    /**
     * Copies the value of the specified string into the appName field.
     *
     * @param value The string to copy.
     * 
     */
    @JsonIgnore
    void setAppNameFrom(XString value);
    /**
     * Gets the value of the appName field to the specified target string (which will contain
     * the field data after this method returns). 
     *
     * @param target The target string to which the field value should be copied.
     *
     */
    @JsonIgnore
    void getAppNameTo(XString target);
    /**
     * Gets the raw address of the appName field. The value at this address will change for mutable
     * string fields even within the same transaction.
     *
     * @return The The raw address of the appName field.
     *
     */
    @JsonIgnore
    XString getAppNameUnsafe();
    /**
     * Clears the value of the appName field.
     *
     */
    void clearAppName();
    /**
     * Determines if the appName field has been set to a value.
     *
     * @return True if the appName field has been set to a value; otherwise false.
     */
    boolean hasAppName();
    /**
     * Sets the name of the client that has [disconnected].
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setClientName(String value);
    /**
     * Retrieves the name of the client that has [disconnected].
     *
     * @return The current value od the clientName field.
     * 
     */
    String getClientName();
    /**
     * Lends an immutable XString representing clientName to the specified buffer. The value in the
     * target will be backed by the field. Use this method with great caution. The caller should not
     * modify the returned string or share it outside of the lifecycle of this node. To get a copy (that
     * can be safely shared) use the method {@link #getClientNameTo(Factory)} which copies the field
     * value into the specified factory buffer.
     *
     * @param target The target buffer to lend the field value to.
     *
     */
    @JsonIgnore
    void lendClientName(XString target);
    /**
     * Copies the value of addr into the clientName field.
     *
     * @param address The address of the field to copy.
     *
     * 
     */
    @JsonIgnore
    void setClientNameFrom(long address);
    /**
     * Gets a copy of the field clientName using a memory buffer obtained from factory.
     *
     * @param factory The factory to use to create the target string.
     * @return An XString representing a copy of the field clientName.
     *
     */
    @JsonIgnore
     <T extends XString> T getClientNameTo(XString.Factory<T> factory);
    /**
     * Copies the value of the specified string into the clientName field.
     *
     * @param value The string to copy.
     * 
     */
    @JsonIgnore
    void setClientNameFrom(XString value);
    /**
     * Gets the value of the clientName field to the specified target string (which will contain
     * the field data after this method returns). 
     *
     * @param target The target string to which the field value should be copied.
     *
     */
    @JsonIgnore
    void getClientNameTo(XString target);
    /**
     * Gets the raw address of the clientName field. The value at this address will change for mutable
     * string fields even within the same transaction.
     *
     * @return The The raw address of the clientName field.
     *
     */
    @JsonIgnore
    XString getClientNameUnsafe();
    /**
     * Clears the value of the clientName field.
     *
     */
    void clearClientName();
    /**
     * Determines if the clientName field has been set to a value.
     *
     * @return True if the clientName field has been set to a value; otherwise false.
     */
    boolean hasClientName();
    /**
     * Creates a new, unowned clone of this instance.
     * <p>
     * Note: Returns an immutable copy of object if the path
     * from the node passing this method to the root node is immutable. Holding
     * a mutable reference to an immutable copy will cause errors when accessing
     * its getters.
     *
     * @return An unowned deep clone of this object.
     */
    SrvMonAppClientDisconnectMessage copy();
    /**
     * Copies the contents of this ISrvMonAppClientDisconnectMessage into target. 
     * This method copies across everything but the parent of this node, 
     * for this reason the node being copied into must be unowned.
     * <p>
     * Note: Returns an immutable copy of object if the path
     * from the node passing this method to the root node is immutable. Holding
     * a mutable reference to an immutable copy will cause errors when accessing
     * its getters.
     *
     * @param target
     *              The target object to copy into. Must be unowned.
     *
     */
    void copyInto(SrvMonAppClientDisconnectMessage target);
}
