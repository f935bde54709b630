package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Information about a particular {@link MessageBusBinding}
 * <p>
 */
@AdmGenerated(date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)", admVersion = "Unknown Version", compatLevel = "4.1.0")
public interface ISrvMonAppBusBindingInfo extends IRogValidatable {

    /**
     * Sets the state of the {@link MessageBusBinding}
     */
    void setState(SrvMonAppBusBindingState value);

    /**
     * @return the state of the {@link MessageBusBinding}
     */
    SrvMonAppBusBindingState getState();

    /**
     * Clears the state of the {@link MessageBusBinding}
     */
    void clearState();

    /**
     * @return whether the state of the {@link MessageBusBinding} has been set.
     */
    boolean hasState();

    /**
     * Sets the name of the bus binding
     */
    void setName(String value);

    /**
     * @return the name of the bus binding
     */
    String getName();

    /**
     * Sets the name of the bus binding
     * @param value to lend
     */
    @JsonIgnore
    void lendName(XString value);

    /**
     * Sets the name of the bus binding
     * @param address the address of a buffer containing the data to set
     */
    @JsonIgnore
    void setNameFrom(long address);

    /**
     * Copies the name of the bus binding into a target obtained from the specified factory.
     * @param factory to use to obtain the target of the copy
     * @return the target of the copy
     */
    @JsonIgnore
    <T extends XString> T getNameTo(XString.Factory<T> factory);

    /**
     * Sets the name of the bus binding
     * @param value source
     */
    @JsonIgnore
    void setNameFrom(XString value);

    /**
     * Copies the name of the bus binding to the supplied target
     * @param target to copy data into
     */
    @JsonIgnore
    void getNameTo(XString target);

    /**
     * @return the name of the bus binding
     */
    @JsonIgnore
    XString getNameUnsafe();

    /**
     * Clears the name of the bus binding
     */
    void clearName();

    /**
     * @return whether the name of the bus binding has been set.
     */
    boolean hasName();

    /**
     * Sets information about each {@link MessageChannel} of the current binding
     */
    void setChannelsInfo(SrvMonAppBusChannelInfo[] value);

    /**
     * Sets information about each {@link MessageChannel} of the current binding
     */
    @JsonIgnore
    void setChannelsInfoFrom(XIterator<SrvMonAppBusChannelInfo> iterator);

    /**
     * Lends the specified {@link XIterator} to this array.
     * @param iterator the iterator to lend assets from
     */
    @JsonIgnore
    void lendChannelsInfoFrom(XIterator<SrvMonAppBusChannelInfo> iterator);

    /**
     * Adds an entry to the information about each {@link MessageChannel} of the current binding
     */
    @JsonIgnore
    void addChannelsInfo(SrvMonAppBusChannelInfo value);

    /**
     * Allows the lending of an entry to the array
     * @param value the node to lend
     */
    @JsonIgnore
    void lendChannelsInfo(SrvMonAppBusChannelInfo value);

    /**
     * Obtains an iterator for the information about each {@link MessageChannel} of the current binding
     */
    @JsonIgnore
    XIterator<SrvMonAppBusChannelInfo> getChannelsInfoIterator();

    /**
     * Lends the specified array for internal storage.
     * @param values the array to lend
     */
    void lendChannelsInfo(SrvMonAppBusChannelInfo[] values);

    /**
     * @return the information about each {@link MessageChannel} of the current binding
     */
    SrvMonAppBusChannelInfo[] getChannelsInfo();

    /**
     * @return an empty array if the underlying array is null, or the actual field otherwise
     */
    SrvMonAppBusChannelInfo[] getChannelsInfoEmptyIfNull();

    /**
     * @return the information about each {@link MessageChannel} of the current binding and then clears its internal value
     * This method is returning the actual field instance and has to be used with extreme care.
     */
    SrvMonAppBusChannelInfo[] takeChannelsInfo();

    /**
     * Clears the information about each {@link MessageChannel} of the current binding
     */
    void clearChannelsInfo();
}
