package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Message type used for notifying new {@link MessageBusBinding}s have been created.
 * <p>
 */
@Deprecated
@AdmGenerated(date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)", admVersion = "Unknown Version", compatLevel = "4.1.0")
public interface ISrvMonAppBusBindingCreateMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppBusBindingCreateMessage> {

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
     * Sets the {@link MessageChannel}'s binding information.
     */
    void setBusBindingInfo(SrvMonAppBusBindingInfo value);

    /**
     * Sets the {@link MessageChannel}'s binding information.
     */
    void lendBusBindingInfo(SrvMonAppBusBindingInfo value);

    /**
     * @return the {@link MessageChannel}'s binding information.
     */
    SrvMonAppBusBindingInfo getBusBindingInfo();

    /**
     * Copies the {@link MessageChannel}'s binding information into the supplied target
     * @param value the target to copy into
     */
    void getBusBindingInfoTo(SrvMonAppBusBindingInfo value);

    /**
     * @return the {@link MessageChannel}'s binding information and then clears its internal value
     * This method is returning the actual field instance and has to be used with extreme care.
     */
    SrvMonAppBusBindingInfo takeBusBindingInfo();

    /**
     * @return whether the {@link MessageChannel}'s binding information has been set.
     */
    boolean hasBusBindingInfo();

    /**
     * Clears the {@link MessageChannel}'s binding information.
     */
    void clearBusBindingInfo();

    /**
     * Creates a copy of this node into a new node.
     * @return a new copy of this node.
     */
    SrvMonAppBusBindingCreateMessage copy();

    /**
     * Copies this node into the supplied target.
     * @param target to copy node into.
     **/
    void copyInto(SrvMonAppBusBindingCreateMessage target);
}
