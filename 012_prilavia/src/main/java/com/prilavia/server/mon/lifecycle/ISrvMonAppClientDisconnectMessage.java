/*
 * Declares the accessors for a lifecycle message that reports a client disconnecting. It carries a
 * header, an event timestamp, an event source and a client name. The connect message holds a whole
 * SrvMonAppClientInfo object, but this one keeps only the name as a string field. That field has
 * String accessors that Jackson can map and @JsonIgnore XString forms. Only the header, timestamp
 * and event source methods carry @Override, and no deprecated long timestamp accessors are
 * declared here.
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
public interface ISrvMonAppClientDisconnectMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppClientDisconnectMessage>, ISrvMonLifecycleEvent {
	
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
	
	void setClientName(String clientName);
	
	String getClientName();
	
	@JsonIgnore
	void lendClientName(XString clientName);
	
	/**
	 * A long argument selects this overload, and an XString argument selects the one below.
	 */
	@JsonIgnore
	void setClientNameFrom(long clientNameHandle);
	
	/**
	 * The caller's factory fixes the concrete XString type T returned.
	 */
	@JsonIgnore
	<T extends XString> T getClientNameTo(XString.Factory<T> factory);
	
	@JsonIgnore
	void setClientNameFrom(XString clientName);
	
	@JsonIgnore
	void getClientNameTo(XString clientName);
	
	@JsonIgnore
	XString getClientNameUnsafe();
	
	void clearClientName();
	
	boolean hasClientName();
	
	/**
	 * Returns the concrete SrvMonAppClientDisconnectMessage, narrowing the IRogCopyableNode return
	 * type.
	 */
	SrvMonAppClientDisconnectMessage copy();
	
	void copyInto(SrvMonAppClientDisconnectMessage message);
}
