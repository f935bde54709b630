/*
 * Declares the accessors for a lifecycle message that reports a client connecting. It holds a
 * header, an event timestamp, an event source and a SrvMonAppClientInfo object. The client info
 * follows the header's pattern: set, lend, get, take, a form that fills a caller-supplied
 * instance, and has and clear. Only the header, timestamp and event source methods carry
 * @Override. Like the state change message, this one declares no deprecated long timestamp
 * accessors.
 */
package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.server.mon.SrvMonAppClientInfo;
import com.prilavia.server.mon.common.ISrvMonLifecycleEvent;
import com.prilavia.server.mon.common.SrvMonXvmHeader;

import java.util.Date;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
public interface ISrvMonAppClientConnectMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppClientConnectMessage>, ISrvMonLifecycleEvent {
	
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
	 * Returns a primitive long, so absence cannot show up as null; hasEventTimestamp is the test.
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
	
	void setClientInfo(SrvMonAppClientInfo clientInfo);
	
	/**
	 * lend is declared beside set for the client info. How it treats the argument is left to the
	 * implementing class.
	 */
	void lendClientInfo(SrvMonAppClientInfo clientInfo);
	
	SrvMonAppClientInfo getClientInfo();
	
	/**
	 * This form writes into a caller-supplied SrvMonAppClientInfo instead of returning one.
	 */
	void getClientInfoTo(SrvMonAppClientInfo clientInfo);
	
	SrvMonAppClientInfo takeClientInfo();
	
	boolean hasClientInfo();
	
	void clearClientInfo();
	
	/**
	 * The return type narrows to the concrete SrvMonAppClientConnectMessage class.
	 */
	SrvMonAppClientConnectMessage copy();
	
	void copyInto(SrvMonAppClientConnectMessage message);
}
