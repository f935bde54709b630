/*
 * Declares the accessors for a lifecycle message that reports a channel coming up. It carries a
 * header, an event timestamp, an event source, a bus binding name, a channel name and an isJoined
 * flag. The string fields each have String accessors that Jackson can map and @JsonIgnore XString
 * forms. The flag uses plain boolean set and get with has and clear. Only the header, timestamp
 * and event source methods carry @Override. The remaining groups, including the deprecated long
 * timestamp methods, are declared on this type without a supertype check.
 */
package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.server.mon.common.ISrvMonLifecycleEvent;
import com.prilavia.server.mon.common.SrvMonXvmHeader;

import java.util.Date;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
public interface ISrvMonAppChannelUpMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppChannelUpMessage>, ISrvMonLifecycleEvent {
	
	@Override
	void setXvmHeader(SrvMonXvmHeader xvmHeader);
	
	@Override
	void lendXvmHeader(SrvMonXvmHeader xvmHeader);
	
	@Override
	SrvMonXvmHeader getXvmHeader();
	
	@Override
	void getXvmHeaderTo(SrvMonXvmHeader xvmHeader);
	
	@Override
	SrvMonXvmHeader takeXvmHeader();
	
	@Override
	boolean hasXvmHeader();
	
	@Override
	void clearXvmHeader();
	
	@Override
	void setEventTimestamp(Date eventTimestamp);
	
	@Override
	Date getEventTimestamp();
	
	@Override
	@JsonIgnore
	void setEventTimestampAsTimestamp(long timestamp);
	
	@Override
	@JsonIgnore
	long getEventTimestampAsTimestamp();
	
	@Override
	void clearEventTimestamp();
	
	@Override
	boolean hasEventTimestamp();
	
	@Deprecated
	void setTimestamp(long timestamp);
	
	@Deprecated
	long getTimestamp();
	
	@Deprecated
	void clearTimestamp();
	
	@Deprecated
	boolean hasTimestamp();
	
	@Override
	void setEventSource(String eventSource);
	
	@Override
	String getEventSource();
	
	@Override
	@JsonIgnore
	void lendEventSource(XString eventSource);
	
	@Override
	@JsonIgnore
	void setEventSourceFrom(long eventSourceHandle);
	
	@Override
	@JsonIgnore
	<T extends XString> T getEventSourceTo(XString.Factory<T> factory);
	
	@Override
	@JsonIgnore
	void setEventSourceFrom(XString eventSource);
	
	@Override
	@JsonIgnore
	void getEventSourceTo(XString eventSource);
	
	@Override
	@JsonIgnore
	XString getEventSourceUnsafe();
	
	@Override
	void clearEventSource();
	
	@Override
	boolean hasEventSource();
	
	void setBusBindingName(String busBindingName);
	
	String getBusBindingName();
	
	@JsonIgnore
	void lendBusBindingName(XString busBindingName);
	
	@JsonIgnore
	void setBusBindingNameFrom(long busBindingNameHandle);
	
	@JsonIgnore
	<T extends XString> T getBusBindingNameTo(XString.Factory<T> factory);
	
	@JsonIgnore
	void setBusBindingNameFrom(XString busBindingName);
	
	@JsonIgnore
	void getBusBindingNameTo(XString busBindingName);
	
	@JsonIgnore
	XString getBusBindingNameUnsafe();
	
	void clearBusBindingName();
	
	boolean hasBusBindingName();
	
	void setChannelName(String channelName);
	
	String getChannelName();
	
	@JsonIgnore
	void lendChannelName(XString channelName);
	
	/**
	 * A long argument selects this overload. Passing an XString picks the overload further down
	 * instead.
	 */
	@JsonIgnore
	void setChannelNameFrom(long channelNameHandle);
	
	@JsonIgnore
	<T extends XString> T getChannelNameTo(XString.Factory<T> factory);
	
	@JsonIgnore
	void setChannelNameFrom(XString channelName);
	
	@JsonIgnore
	void getChannelNameTo(XString channelName);
	
	@JsonIgnore
	XString getChannelNameUnsafe();
	
	void clearChannelName();
	
	boolean hasChannelName();
	
	/**
	 * isJoined is a primitive boolean, so getIsJoined cannot return null for an unset flag. Use
	 * hasIsJoined to tell unset from false.
	 */
	void setIsJoined(boolean isJoined);
	
	boolean getIsJoined();
	
	void clearIsJoined();
	
	/**
	 * This has method is the only way here to tell whether isJoined was ever set.
	 */
	boolean hasIsJoined();
	
	/**
	 * Returns the concrete SrvMonAppChannelUpMessage, narrowing the IRogCopyableNode return type.
	 */
	SrvMonAppChannelUpMessage copy();
	
	void copyInto(SrvMonAppChannelUpMessage message);
}
