package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Message type used for notifying that {@link MessageBusBinding}s have been destroyed
 * <p>
 */
@Deprecated
@AdmGenerated(date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)", admVersion = "Unknown Version", compatLevel = "4.1.0")
public interface ISrvMonAppBusBindingDestroyMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppBusBindingDestroyMessage> {

    /**
     * Sets the name of the application.
     */
    void setAppName(String value);

    /**
     * @return the name of the application.
     */
    String getAppName();

    /**
     * Sets the name of the application.
     * @param value to lend
     */
    @JsonIgnore
    void lendAppName(XString value);

    /**
     * Sets the name of the application.
     * @param address the address of a buffer containing the data to set
     */
    @JsonIgnore
    void setAppNameFrom(long address);

    /**
     * Copies the name of the application into a target obtained from the specified factory.
     * @param factory to use to obtain the target of the copy
     * @return the target of the copy
     */
    @JsonIgnore
    <T extends XString> T getAppNameTo(XString.Factory<T> factory);

    /**
     * Sets the name of the application.
     * @param value source
     */
    @JsonIgnore
    void setAppNameFrom(XString value);

    /**
     * Copies the name of the application to the supplied target
     * @param target to copy data into
     */
    @JsonIgnore
    void getAppNameTo(XString target);

    /**
     * @return the name of the application.
     */
    @JsonIgnore
    XString getAppNameUnsafe();

    /**
     * Clears the name of the application.
     */
    void clearAppName();

    /**
     * @return whether the name of the application has been set.
     */
    boolean hasAppName();

    /**
     * Sets the name of the {@link MessageChannel}'s bus binding.
     */
    void setBusBindingName(String value);

    /**
     * @return the name of the {@link MessageChannel}'s bus binding.
     */
    String getBusBindingName();

    /**
     * Sets the name of the {@link MessageChannel}'s bus binding.
     * @param value to lend
     */
    @JsonIgnore
    void lendBusBindingName(XString value);

    /**
     * Sets the name of the {@link MessageChannel}'s bus binding.
     * @param address the address of a buffer containing the data to set
     */
    @JsonIgnore
    void setBusBindingNameFrom(long address);

    /**
     * Copies the name of the {@link MessageChannel}'s bus binding into a target obtained from the specified factory.
     * @param factory to use to obtain the target of the copy
     * @return the target of the copy
     */
    @JsonIgnore
    <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory);

    /**
     * Sets the name of the {@link MessageChannel}'s bus binding.
     * @param value source
     */
    @JsonIgnore
    void setBusBindingNameFrom(XString value);

    /**
     * Copies the name of the {@link MessageChannel}'s bus binding to the supplied target
     * @param target to copy data into
     */
    @JsonIgnore
    void getBusBindingNameTo(XString target);

    /**
     * @return the name of the {@link MessageChannel}'s bus binding.
     */
    @JsonIgnore
    XString getBusBindingNameUnsafe();

    /**
     * Clears the name of the {@link MessageChannel}'s bus binding.
     */
    void clearBusBindingName();

    /**
     * @return whether the name of the {@link MessageChannel}'s bus binding has been set.
     */
    boolean hasBusBindingName();

    /**
     * Creates a copy of this node into a new node.
     * @return a new copy of this node.
     */
    SrvMonAppBusBindingDestroyMessage copy();

    /**
     * Copies this node into the supplied target.
     * @param target to copy node into.
     **/
    void copyInto(SrvMonAppBusBindingDestroyMessage target);
}
