/*
 * Declares the accessor contract for a trace record message: five scalar fields (level, thread id,
 * timestamp, legacy flag, trace sequence number), a nested SrvMonXvmHeader and six text fields,
 * each with set, get, clear and has methods. Text fields also have XString, long-address and
 * target-based forms, all marked @JsonIgnore so that Jackson sees only the String pair. The type
 * joins the ROG node, message and copyable-node contracts with the header-holder and ISrvMonTrace
 * interfaces, and types its copy methods to the concrete SrvMonTraceRecord.
 */
package com.prilavia.server.mon.cnc;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.lang.XString;
import com.prilavia.server.mon.common.SrvMonXvmHeader;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
	compatLevel = "4.1.0"
	, admVersion = "Unknown Version"
,date = "3/6/24 11:24 PM",buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonTraceRecord
	extends com.prilavia.rog.IRogNode
	,com.prilavia.rog.IRogMessage
	,com.prilavia.rog.IRogCopyableNode<ISrvMonTraceRecord>
	,com.prilavia.server.mon.common.IHasSrvMonXvmHeader
	,com.prilavia.server.mon.cnc.ISrvMonTrace {
	public void setLevel(SrvMonTraceLevel level);
 	public SrvMonTraceLevel getLevel();
 	public void clearLevel();
 	public boolean hasLevel();
	public void setThreadId(long threadId);
 	public long getThreadId();
 	public void clearThreadId();
 	public boolean hasThreadId();
	public void setTimestamp(long timestamp);
 	public long getTimestamp();
 	public void clearTimestamp();
 	public boolean hasTimestamp();
	public void setLegacy(boolean legacy);
 	public boolean getLegacy();
 	public void clearLegacy();
 	public boolean hasLegacy();
	public void setTraceSeqNo(long traceSeqNo);
 	public long getTraceSeqNo();
 	public void clearTraceSeqNo();
 	public boolean hasTraceSeqNo();
	/**
	 * The header has two ways in (set and lend) and three ways out (get, getXvmHeaderTo and
	 * takeXvmHeader), all typed to SrvMonXvmHeader.
	 */
	public void setXvmHeader(SrvMonXvmHeader xvmHeader);
	public void lendXvmHeader(SrvMonXvmHeader xvmHeader);
 	public SrvMonXvmHeader getXvmHeader();
 	/**
 	 * Returns void and takes the destination, so the header's contents reach the caller only
 	 * through the object the caller supplies and owns.
 	 */
 	public void getXvmHeaderTo(SrvMonXvmHeader xvmHeader);
 	public SrvMonXvmHeader takeXvmHeader();
 	public boolean hasXvmHeader();
 	public void clearXvmHeader();
		public void setTrace(String trace);
	@JsonIgnore
	public void lendTrace(XString trace);

	@JsonIgnore
	public void setTraceFrom(long address);

	/**
	 * The caller chooses the XString subtype of the result by passing that subtype's factory, and
	 * the return type is bound to the factory's type parameter.
	 */
	@JsonIgnore
	public <T extends XString> T getTraceTo(XString.Factory<T> targetFactory);

	@JsonIgnore
	public void setTraceFrom(XString source);

	@JsonIgnore
	public void getTraceTo(XString target);

	@JsonIgnore
	public XString getTraceUnsafe();
 	public String getTrace();
 	public void clearTrace();
 	public boolean hasTrace();
		public void setTracerName(String tracerName);
	@JsonIgnore
	public void lendTracerName(XString tracerName);

	@JsonIgnore
	public void setTracerNameFrom(long address);

	@JsonIgnore
	public <T extends XString> T getTracerNameTo(XString.Factory<T> targetFactory);

	@JsonIgnore
	public void setTracerNameFrom(XString source);

	@JsonIgnore
	public void getTracerNameTo(XString target);

	@JsonIgnore
	public XString getTracerNameUnsafe();
 	public String getTracerName();
 	public void clearTracerName();
 	public boolean hasTracerName();
		public void setProcessId(String processId);
	@JsonIgnore
	public void lendProcessId(XString processId);

	@JsonIgnore
	public void setProcessIdFrom(long address);

	@JsonIgnore
	public <T extends XString> T getProcessIdTo(XString.Factory<T> targetFactory);

	@JsonIgnore
	public void setProcessIdFrom(XString source);

	@JsonIgnore
	public void getProcessIdTo(XString target);

	@JsonIgnore
	public XString getProcessIdUnsafe();
 	public String getProcessId();
 	public void clearProcessId();
 	public boolean hasProcessId();
		public void setXvmName(String xvmName);
	@JsonIgnore
	public void lendXvmName(XString xvmName);

	@JsonIgnore
	public void setXvmNameFrom(long address);

	@JsonIgnore
	public <T extends XString> T getXvmNameTo(XString.Factory<T> targetFactory);

	@JsonIgnore
	public void setXvmNameFrom(XString source);

	@JsonIgnore
	public void getXvmNameTo(XString target);

	@JsonIgnore
	public XString getXvmNameUnsafe();
 	public String getXvmName();
 	public void clearXvmName();
 	public boolean hasXvmName();
		public void setHostAddress(String hostAddress);
	@JsonIgnore
	public void lendHostAddress(XString hostAddress);

	@JsonIgnore
	public void setHostAddressFrom(long address);

	@JsonIgnore
	public <T extends XString> T getHostAddressTo(XString.Factory<T> targetFactory);

	@JsonIgnore
	public void setHostAddressFrom(XString source);

	@JsonIgnore
	public void getHostAddressTo(XString target);

	@JsonIgnore
	public XString getHostAddressUnsafe();
 	public String getHostAddress();
 	public void clearHostAddress();
 	public boolean hasHostAddress();
		public void setHostName(String hostName);
	@JsonIgnore
	public void lendHostName(XString hostName);

	@JsonIgnore
	public void setHostNameFrom(long address);

	@JsonIgnore
	public <T extends XString> T getHostNameTo(XString.Factory<T> targetFactory);

	@JsonIgnore
	public void setHostNameFrom(XString source);

	@JsonIgnore
	public void getHostNameTo(XString target);

	@JsonIgnore
	public XString getHostNameUnsafe();
 	public String getHostName();
 	public void clearHostName();
 	public boolean hasHostName();

	/**
	 * Both copy methods name the concrete SrvMonTraceRecord rather than the interface, so a caller
	 * holding only ISrvMonTraceRecord gets a concrete record back without a cast.
	 */
	public SrvMonTraceRecord copy();
	/**
	 * Returns nothing, so the copy reaches the caller only through the target record it passes in.
	 */
	public void copyInto(SrvMonTraceRecord target);

}
