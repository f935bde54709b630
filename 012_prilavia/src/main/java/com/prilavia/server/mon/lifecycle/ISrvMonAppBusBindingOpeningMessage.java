/*
 * Declares the accessors for a lifecycle monitoring message that carries a header, an event
 * timestamp, an event source and a bus binding name. Each field has its own group of methods: set
 * and get, has and clear, and for string fields XString-based forms beside the String ones. The
 * header, timestamp and event source methods carry @Override, so each must match a method in one
 * of the four extended interfaces, while the bus binding name methods belong to this type alone.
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
public interface ISrvMonAppBusBindingOpeningMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppBusBindingOpeningMessage>, ISrvMonLifecycleEvent {
	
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
	
	/**
	 * A long argument selects this overload, and an XString argument selects the one below.
	 */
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
	
	/**
	 * The return type narrows to the concrete class, although IRogCopyableNode is parameterized
	 * with this interface.
	 */
	SrvMonAppBusBindingOpeningMessage copy();
	
	void copyInto(SrvMonAppBusBindingOpeningMessage message);
}
