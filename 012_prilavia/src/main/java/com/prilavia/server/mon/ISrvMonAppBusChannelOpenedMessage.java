package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Message indicating an application bus channel has been [opened]
 */
@Deprecated
@AdmGenerated(buildInfo = "nvx-talon 3.16 (raven)", date = "3/6/24 11:24 PM", compatLevel = "4.1.0", admVersion = "Unknown Version")
public interface ISrvMonAppBusChannelOpenedMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppBusChannelOpenedMessage> {
    /**
     * Sets the name of the app exposing the bus into which the channel has been [opened].
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setAppName(String value);
    /**
     * Retrieves the name of the app exposing the bus into which the channel has been [opened].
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
     * Sets the name of the bus binding into which the channel has been [opened].
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setBusBindingName(String value);
    /**
     * Retrieves the name of the bus binding into which the channel has been [opened].
     *
     * @return The current value od the busBindingName field.
     * 
     */
    String getBusBindingName();
    /**
     * Lends an immutable XString representing busBindingName to the specified buffer. The value in the
     * target will be backed by the field. Use this method with great caution. The caller should not
     * modify the returned string or share it outside of the lifecycle of this node. To get a copy (that
     * can be safely shared) use the method {@link #getBusBindingNameTo(Factory)} which copies the field
     * value into the specified factory buffer.
     *
     * @param target The target buffer to lend the field value to.
     *
     */
    @JsonIgnore
    void lendBusBindingName(XString target);
    /**
     * Copies the value of addr into the busBindingName field.
     *
     * @param address The address of the field to copy.
     *
     * 
     */
    @JsonIgnore
    void setBusBindingNameFrom(long address);
    /**
     * Gets a copy of the field busBindingName using a memory buffer obtained from factory.
     *
     * @param factory The factory to use to create the target string.
     * @return An XString representing a copy of the field busBindingName.
     *
     */
    @JsonIgnore
     <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory);
    /**
     * Copies the value of the specified string into the busBindingName field.
     *
     * @param value The string to copy.
     * 
     */
    @JsonIgnore
    void setBusBindingNameFrom(XString value);
    /**
     * Gets the value of the busBindingName field to the specified target string (which will contain
     * the field data after this method returns). 
     *
     * @param target The target string to which the field value should be copied.
     *
     */
    @JsonIgnore
    void getBusBindingNameTo(XString target);
    /**
     * Gets the raw address of the busBindingName field. The value at this address will change for mutable
     * string fields even within the same transaction.
     *
     * @return The The raw address of the busBindingName field.
     *
     */
    @JsonIgnore
    XString getBusBindingNameUnsafe();
    /**
     * Clears the value of the busBindingName field.
     *
     */
    void clearBusBindingName();
    /**
     * Determines if the busBindingName field has been set to a value.
     *
     * @return True if the busBindingName field has been set to a value; otherwise false.
     */
    boolean hasBusBindingName();
    /**
     * Sets the ServiceMonitor.AppBusChannelInfo collection field to a value (transfering ownership of value into the entity).
     * 
     * @param value
     *            The value to set to the ServiceMonitor.AppBusChannelInfo collection field.
     * 
     */
    void setBusChannelInfo(SrvMonAppBusChannelInfo value);
    /**
     * Sets the ServiceMonitor.AppBusChannelInfo collection field to a value leaving value untransferred.
     * 
     * @param value
     *            The value to set to  the ServiceMonitor.AppBusChannelInfo collection field.
     * 
     */
    void lendBusChannelInfo(SrvMonAppBusChannelInfo value);
    /**
     * Retrieves the value of the ServiceMonitor.AppBusChannelInfo collection field from ownership of node.
     *
     * @return The value of the ServiceMonitor.AppBusChannelInfo collection field.
     * 
     */
    SrvMonAppBusChannelInfo getBusChannelInfo();
    /**
     * Copy the value of the ServiceMonitor.AppBusChannelInfo collection field to the specified target.
     * The target will still be owned by its current owner after this call.
     *
     * @param target The target object to copy the ServiceMonitor.AppBusChannelInfo collection field into.
     */
    void getBusChannelInfoTo(SrvMonAppBusChannelInfo target);
    /**
     * Takes ownership of the value of the ServiceMonitor.AppBusChannelInfo collection field from the containing object.
     *
     * @return The value of the ServiceMonitor.AppBusChannelInfo collection field.
     * 
     */
    SrvMonAppBusChannelInfo takeBusChannelInfo();
    /**
     * Determines if the busChannelInfo field has been set to a value.
     *
     * @return True if the busChannelInfo field has been set to a value; otherwise false.
     */
    boolean hasBusChannelInfo();
    /**
     * Clears the value of the busChannelInfo field.
     *
     */
    void clearBusChannelInfo();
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
    SrvMonAppBusChannelOpenedMessage copy();
    /**
     * Copies the contents of this ISrvMonAppBusChannelOpenedMessage into target. 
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
    void copyInto(SrvMonAppBusChannelOpenedMessage target);
}
