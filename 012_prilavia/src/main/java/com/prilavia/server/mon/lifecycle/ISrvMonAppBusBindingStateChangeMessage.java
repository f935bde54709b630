/*
 * Declares the accessors for a lifecycle message that reports a bus binding state change: a
 * SrvMonAppBusBindingState value plus a header, an event timestamp, an event source and a bus
 * binding name. The header, timestamp and source methods carry @Override, so the compiler checks
 * them against the extended interfaces. The state and name methods are not checked that way.
 * Unlike the opening and up messages in this package, this one declares no deprecated long
 * timestamp accessors.
 */
package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.server.mon.SrvMonAppBusBindingState;
import com.prilavia.server.mon.common.ISrvMonLifecycleEvent;
import com.prilavia.server.mon.common.SrvMonXvmHeader;

import java.util.Date;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
public interface ISrvMonAppBusBindingStateChangeMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppBusBindingStateChangeMessage>, ISrvMonLifecycleEvent {
	
	/**
	 * The state field gets only set, get, clear and has. It has no lend, take or
	 * caller-supplied-instance forms like the header has.
	 */
	void setBusBindingState(SrvMonAppBusBindingState busBindingState);
	
	SrvMonAppBusBindingState getBusBindingState();
	
	void clearBusBindingState();
	
	boolean hasBusBindingState();
	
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
	
	/**
	 * Returns a primitive long, which cannot be null, so callers use hasEventTimestamp to find out
	 * whether a timestamp is present.
	 */
	@Override
	@JsonIgnore
	long getEventTimestampAsTimestamp();
	
	@Override
	void clearEventTimestamp();
	
	@Override
	boolean hasEventTimestamp();
	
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
	
	/**
	 * The factory argument fixes the XString subtype T that is returned, so the caller chooses the
	 * concrete string class.
	 */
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
	
	/**
	 * Returns the concrete message class rather than this interface, narrowing the
	 * IRogCopyableNode return type.
	 */
	SrvMonAppBusBindingStateChangeMessage copy();
	
	void copyInto(SrvMonAppBusBindingStateChangeMessage message);
}
