/*
 * Declares the validatable description of one bus binding, used inside the creation message: its
 * state, its name and an array of SrvMonAppBusChannelInfo entries. Channel entries can be set as
 * an array or from an XIterator, added one at a time, or read back as an array or an iterator.
 * Iterator and single-item accessors are marked @JsonIgnore, so Jackson sees the channels only
 * through the array getter and setter. getChannelsInfoEmptyIfNull is a second array getter next to
 * getChannelsInfo.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppBusBindingInfo extends IRogValidatable {
    void setState(SrvMonAppBusBindingState state);
    SrvMonAppBusBindingState getState();
    void clearState();
    boolean hasState();
    void setName(String name);
    String getName();
    @JsonIgnore
    void lendName(XString name);
    @JsonIgnore
    void setNameFrom(long handle);
    @JsonIgnore
    <T extends XString> T getNameTo(XString.Factory<T> factory);
    @JsonIgnore
    void setNameFrom(value value);
    @JsonIgnore
    void getNameTo(target target);
    @JsonIgnore
    XString getNameUnsafe();
    void clearName();
    boolean hasName();
    void setChannelsInfo(SrvMonAppBusChannelInfo[] ChannelsInfo);
    @JsonIgnore
    void setChannelsInfoFrom(XIterator<SrvMonAppBusChannelInfo> channelsInfoIterator);
    @JsonIgnore
    void lendChannelsInfoFrom(XIterator<SrvMonAppBusChannelInfo> channelsInfoIterator);
    @JsonIgnore
    void addChannelsInfo(SrvMonAppBusChannelInfo ChannelsInfoItem);
    @JsonIgnore
    void lendChannelsInfo(SrvMonAppBusChannelInfo ChannelsInfoItem);
    @JsonIgnore
    XIterator<SrvMonAppBusChannelInfo> getChannelsInfoIterator();
    void lendChannelsInfo(SrvMonAppBusChannelInfo[] ChannelsInfo);
    SrvMonAppBusChannelInfo[] getChannelsInfo();
    SrvMonAppBusChannelInfo[] getChannelsInfoEmptyIfNull();
    SrvMonAppBusChannelInfo[] takeChannelsInfo();
    void clearChannelsInfo();
}
