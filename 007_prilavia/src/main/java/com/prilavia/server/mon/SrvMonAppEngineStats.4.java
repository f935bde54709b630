package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;

/**
 * Stats node for an application engine, stored in Xbuf fields and pooled through UtlPool. Every
 * mutator follows one pattern: a read-only node rejects the write with IllegalStateException, the
 * backing field is updated, and then _isDirty is set. The JSON property order is fixed by the
 * annotation below, not by member declaration order.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass=com.prilavia.server.mon.SrvMonFactory.class, vfid=32, ofid=32, typeId=203)
@JsonPropertyOrder({
		"numFlows", "numMsgsRcvdBestEffort", "numMsgsRcvdGuaranteed", "numDupMsgsRcvd", "numMsgsSentBestEffort", "numMsgsSentGuaranteed", "numMsgsResent",
		"numEventsRcvd", "numFlowEventsRcvd", "numFlowEventsProcSuccess", "numFlowEventsProcFail", "numFlowEventsProcComplete",
		"numTransactions", "numCommitsStarted", "numCommitsCompleted", "numSendCommitsStarted", "numSendCommitsCompleted", "sendCommitCompletionQueueSize", 
		"numStoreCommitsStarted", "numStoreCommitsCompleted", "storeCommitCompletionQueueSize", "numRollbacks", "backupOutboundQueueSize", "backupOutboundLogQueueSize",
		"outboundSno", "outboundStableSno", "numEventsProcessed", "numMsgsSourced", "numMsgsFiltered", "msgPreProcLatencies", "msgProcessingLatencies", "msgSendLatencies",
		"msgSendCoreLatencies", "commitStartLatencies", "commitPrologueLatencies", "commitSendLatencies", "commitStoreLatencies", "commitEpilogueLatencies", "commitFullLatencies",
		"inOutLatencies", "inAckLatencies", "transactionLeg1ProcessingTimes", "transactionLeg2ProcessingTimes", "transactionLeg3ProcessingTimes", "commitTransactionLatencies",
		"msgFilteringLatencies", "commitTransitionLatencies", "inboundMessageLoggerStats", "outboundMessageLoggerStats"
})
final public class SrvMonAppEngineStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>, ISrvMonAppEngineStats {
	
	// numFlows is the only variable int field here. Every other counter is a variable long, so its
	// setters take and return long.
	private final XbufVariableIntField _fldNumFlows;
	private final XbufVariableLongField _fldNumMsgsRcvdBestEffort;
	private final XbufVariableLongField _fldNumMsgsRcvdGuaranteed;
	private final XbufVariableLongField _fldNumDupMsgsRcvd;
	private final XbufVariableLongField _fldNumMsgsSentBestEffort;
	private final XbufVariableLongField _fldNumMsgsSentGuaranteed;
	private final XbufVariableLongField _fldNumMsgsResent;
	private final XbufVariableLongField _fldNumEventsRcvd;
	private final XbufVariableLongField _fldNumFlowEventsRcvd;
	private final XbufVariableLongField _fldNumFlowEventsProcSuccess;
	private final XbufVariableLongField _fldNumFlowEventsProcFail;
	private final XbufVariableLongField _fldNumFlowEventsProcComplete;
	private final XbufVariableLongField _fldNumTransactions;
	
	// Set to true by every set, setFrom and clear call in this class. It is never reset here, so
	// it records that some change happened and says nothing about which field changed.
	private boolean _isDirty;
	// Checked before any field is touched, so a rejected write leaves both the value and _isDirty
	// unchanged.
	private boolean readOnly;

	// Jackson also uses this setter when reading numFlows from JSON, so deserializing into a
	// read-only node fails with IllegalStateException.
	@Override
	@JsonProperty("numFlows")
	final public void setNumFlows(final int val) {
		// The read-only check comes first, so a failed call has no side effects.
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumFlows.setValue(val);
		// This is set only after setValue returns. If setValue throws, the node is not marked
		// dirty.
		_isDirty = true;
	}
	
	// Include.ALWAYS writes numFlows to JSON even where a mapper's default inclusion would leave
	// it out. The output cannot show whether the field was ever set, so use hasNumFlows for that.
	@Override
	@JsonProperty("numFlows")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public int getNumFlows() {
		return _fldNumFlows.getValue();
	}
	
	// Copies from another Xbuf field of the same kind. Excluded from JSON so Jackson does not
	// treat it as a second setter for numFlows.
	@JsonIgnore
	final public void setNumFlowsFrom(final XbufVariableIntField val) {
		// The read-only check runs before the null check. A read-only node therefore reports
		// IllegalStateException even when val is null.
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null source is rejected before the backing field is touched.
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumFlows.setValueFrom(val);
		_isDirty = true;
	}

	// Returns the backing field object itself, not a copy. Writes made through it skip both the
	// readOnly check and the _isDirty update in this class.
	@JsonIgnore
	final public XbufVariableIntField getNumFlowsField() {
		return _fldNumFlows;
	}

	// Reports whether the field holds a value, which the getter alone cannot show.
	@Override
	final public boolean hasNumFlows() {
		return _fldNumFlows.hasValue();
	}

	// Clearing counts as a modification and marks the node dirty.
	@Override
	final public void clearNumFlows() {
		_fldNumFlows.clearValue();
		_isDirty = true;
	}
	
	// Field ids are fixed constants that follow the declaration order of the long counters. They
	// run without gaps from 17 for numMsgsRcvdBestEffort to 28 for numTransactions.
	final public static int getNumMsgsRcvdBestEffortFieldId() {
		return 17;
	}

	@Override
	@JsonProperty("numMsgsRcvdBestEffort")
	final public void setNumMsgsRcvdBestEffort(final long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumMsgsRcvdBestEffort.setValue(val);
		_isDirty = true;
	}
	
	@Override
	@JsonProperty("numMsgsRcvdBestEffort")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public long getNumMsgsRcvdBestEffort() {
		return _fldNumMsgsRcvdBestEffort.getValue();
	}
	
	// Same ordering as the other setFrom methods: read-only check, then null check, then copy,
	// then the dirty flag.
	@JsonIgnore
	final public void setNumMsgsRcvdBestEffortFrom(final XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumMsgsRcvdBestEffort.setValueFrom(val);
		_isDirty = true;
	}

	// Live field, as with getNumFlowsField. Changes made through it are not reflected in _isDirty.
	@JsonIgnore
	final public XbufVariableLongField getNumMsgsRcvdBestEffortField() {
		return _fldNumMsgsRcvdBestEffort;
	}

	@Override
	final public boolean hasNumMsgsRcvdBestEffort() {
		return _fldNumMsgsRcvdBestEffort.hasValue();
	}

	@Override
	final public void clearNumMsgsRcvdBestEffort() {
		_fldNumMsgsRcvdBestEffort.clearValue();
		_isDirty = true;
	}
	
	final public static int getNumMsgsRcvdGuaranteedFieldId() {
		return 18;
	}

	@Override
	@JsonProperty("numMsgsRcvdGuaranteed")
	final public void setNumMsgsRcvdGuaranteed(final long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumMsgsRcvdGuaranteed.setValue(val);
		_isDirty = true;
	}
	
	@Override
	@JsonProperty("numMsgsRcvdGuaranteed")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public long getNumMsgsRcvdGuaranteed() {
		return _fldNumMsgsRcvdGuaranteed.getValue();
	}
	
	@JsonIgnore
	final public void setNumMsgsRcvdGuaranteedFrom(final XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumMsgsRcvdGuaranteed.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableLongField getNumMsgsRcvdGuaranteedField() {
		return _fldNumMsgsRcvdGuaranteed;
	}

	@Override
	final public boolean hasNumMsgsRcvdGuaranteed() {
		return _fldNumMsgsRcvdGuaranteed.hasValue();
	}

	@Override
	final public void clearNumMsgsRcvdGuaranteed() {
		_fldNumMsgsRcvdGuaranteed.clearValue();
		_isDirty = true;
	}
	
	final public static int getNumDupMsgsRcvdFieldId() {
		return 19;
	}

	@Override
	@JsonProperty("numDupMsgsRcvd")
	final public void setNumDupMsgsRcvd(final long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumDupMsgsRcvd.setValue(val);
		_isDirty = true;
	}
	
	@Override
	@JsonProperty("numDupMsgsRcvd")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public long getNumDupMsgsRcvd() {
		return _fldNumDupMsgsRcvd.getValue();
	}
	
	@JsonIgnore
	final public void setNumDupMsgsRcvdFrom(final XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumDupMsgsRcvd.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableLongField getNumDupMsgsRcvdField() {
		return _fldNumDupMsgsRcvd;
	}

	@Override
	final public boolean hasNumDupMsgsRcvd() {
		return _fldNumDupMsgsRcvd.hasValue();
	}

	@Override
	final public void clearNumDupMsgsRcvd() {
		_fldNumDupMsgsRcvd.clearValue();
		_isDirty = true;
	}
	
	final public static int getNumMsgsSentBestEffortFieldId() {
		return 20;
	}

	@Override
	@JsonProperty("numMsgsSentBestEffort")
	final public void setNumMsgsSentBestEffort(final long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumMsgsSentBestEffort.setValue(val);
		_isDirty = true;
	}
	
	@Override
	@JsonProperty("numMsgsSentBestEffort")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public long getNumMsgsSentBestEffort() {
		return _fldNumMsgsSentBestEffort.getValue();
	}
	
	@JsonIgnore
	final public void setNumMsgsSentBestEffortFrom(final XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumMsgsSentBestEffort.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableLongField getNumMsgsSentBestEffortField() {
		return _fldNumMsgsSentBestEffort;
	}

	@Override
	final public boolean hasNumMsgsSentBestEffort() {
		return _fldNumMsgsSentBestEffort.hasValue();
	}

	@Override
	final public void clearNumMsgsSentBestEffort() {
		_fldNumMsgsSentBestEffort.clearValue();
		_isDirty = true;
	}
	
	final public static int getNumMsgsSentGuaranteedFieldId() {
		return 21;
	}

	@Override
	@JsonProperty("numMsgsSentGuaranteed")
	final public void setNumMsgsSentGuaranteed(final long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumMsgsSentGuaranteed.setValue(val);
		_isDirty = true;
	}
	
	@Override
	@JsonProperty("numMsgsSentGuaranteed")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public long getNumMsgsSentGuaranteed() {
		return _fldNumMsgsSentGuaranteed.getValue();
	}
	
	@JsonIgnore
	final public void setNumMsgsSentGuaranteedFrom(final XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumMsgsSentGuaranteed.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableLongField getNumMsgsSentGuaranteedField() {
		return _fldNumMsgsSentGuaranteed;
	}

	@Override
	final public boolean hasNumMsgsSentGuaranteed() {
		return _fldNumMsgsSentGuaranteed.hasValue();
	}

	@Override
	final public void clearNumMsgsSentGuaranteed() {
		_fldNumMsgsSentGuaranteed.clearValue();
		_isDirty = true;
	}
	
	final public static int getNumMsgsResentFieldId() {
		return 22;
	}

	@Override
	@JsonProperty("numMsgsResent")
	final public void setNumMsgsResent(final long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumMsgsResent.setValue(val);
		_isDirty = true;
	}
	
	@Override
	@JsonProperty("numMsgsResent")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public long getNumMsgsResent() {
		return _fldNumMsgsResent.getValue();
	}
	
	@JsonIgnore
	final public void setNumMsgsResentFrom(final XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumMsgsResent.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableLongField getNumMsgsResentField() {
		return _fldNumMsgsResent;
	}

	@Override
	final public boolean hasNumMsgsResent() {
		return _fldNumMsgsResent.hasValue();
	}

	@Override
	final public void clearNumMsgsResent() {
		_fldNumMsgsResent.clearValue();
		_isDirty = true;
	}
	
	// Id 23 sits between the message counters (17 to 22) and the flow event counters (24 to 27).
	final public static int getNumEventsRcvdFieldId() {
		return 23;
	}

	@Override
	@JsonProperty("numEventsRcvd")
	final public void setNumEventsRcvd(final long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumEventsRcvd.setValue(val);
		_isDirty = true;
	}
	
	@Override
	@JsonProperty("numEventsRcvd")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public long getNumEventsRcvd() {
		return _fldNumEventsRcvd.getValue();
	}
	
	@JsonIgnore
	final public void setNumEventsRcvdFrom(final XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumEventsRcvd.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableLongField getNumEventsRcvdField() {
		return _fldNumEventsRcvd;
	}

	@Override
	final public boolean hasNumEventsRcvd() {
		return _fldNumEventsRcvd.hasValue();
	}

	@Override
	final public void clearNumEventsRcvd() {
		_fldNumEventsRcvd.clearValue();
		_isDirty = true;
	}
	
	// The four flow event counters use ids 24, 25, 26 and 27, in the same order as their JSON
	// properties.
	final public static int getNumFlowEventsRcvdFieldId() {
		return 24;
	}

	@Override
	@JsonProperty("numFlowEventsRcvd")
	final public void setNumFlowEventsRcvd(final long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumFlowEventsRcvd.setValue(val);
		_isDirty = true;
	}
	
	@Override
	@JsonProperty("numFlowEventsRcvd")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public long getNumFlowEventsRcvd() {
		return _fldNumFlowEventsRcvd.getValue();
	}
	
	@JsonIgnore
	final public void setNumFlowEventsRcvdFrom(final XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumFlowEventsRcvd.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableLongField getNumFlowEventsRcvdField() {
		return _fldNumFlowEventsRcvd;
	}

	@Override
	final public boolean hasNumFlowEventsRcvd() {
		return _fldNumFlowEventsRcvd.hasValue();
	}

	@Override
	final public void clearNumFlowEventsRcvd() {
		_fldNumFlowEventsRcvd.clearValue();
		_isDirty = true;
	}
	
	final public static int getNumFlowEventsProcSuccessFieldId() {
		return 25;
	}

	@Override
	@JsonProperty("numFlowEventsProcSuccess")
	final public void setNumFlowEventsProcSuccess(final long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumFlowEventsProcSuccess.setValue(val);
		_isDirty = true;
	}
	
	@Override
	@JsonProperty("numFlowEventsProcSuccess")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public long getNumFlowEventsProcSuccess() {
		return _fldNumFlowEventsProcSuccess.getValue();
	}
	
	@JsonIgnore
	final public void setNumFlowEventsProcSuccessFrom(final XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumFlowEventsProcSuccess.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableLongField getNumFlowEventsProcSuccessField() {
		return _fldNumFlowEventsProcSuccess;
	}

	@Override
	final public boolean hasNumFlowEventsProcSuccess() {
		return _fldNumFlowEventsProcSuccess.hasValue();
	}

	@Override
	final public void clearNumFlowEventsProcSuccess() {
		_fldNumFlowEventsProcSuccess.clearValue();
		_isDirty = true;
	}
	
	final public static int getNumFlowEventsProcFailFieldId() {
		return 26;
	}

	@Override
	@JsonProperty("numFlowEventsProcFail")
	final public void setNumFlowEventsProcFail(final long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumFlowEventsProcFail.setValue(val);
		_isDirty = true;
	}
	
	@Override
	@JsonProperty("numFlowEventsProcFail")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public long getNumFlowEventsProcFail() {
		return _fldNumFlowEventsProcFail.getValue();
	}
	
	@JsonIgnore
	final public void setNumFlowEventsProcFailFrom(final XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumFlowEventsProcFail.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableLongField getNumFlowEventsProcFailField() {
		return _fldNumFlowEventsProcFail;
	}

	@Override
	final public boolean hasNumFlowEventsProcFail() {
		return _fldNumFlowEventsProcFail.hasValue();
	}

	@Override
	final public void clearNumFlowEventsProcFail() {
		_fldNumFlowEventsProcFail.clearValue();
		_isDirty = true;
	}
	
	final public static int getNumFlowEventsProcCompleteFieldId() {
		return 27;
	}

	@Override
	@JsonProperty("numFlowEventsProcComplete")
	final public void setNumFlowEventsProcComplete(final long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumFlowEventsProcComplete.setValue(val);
		_isDirty = true;
	}
	
	@Override
	@JsonProperty("numFlowEventsProcComplete")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public long getNumFlowEventsProcComplete() {
		return _fldNumFlowEventsProcComplete.getValue();
	}
	
	@JsonIgnore
	final public void setNumFlowEventsProcCompleteFrom(final XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumFlowEventsProcComplete.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableLongField getNumFlowEventsProcCompleteField() {
		return _fldNumFlowEventsProcComplete;
	}

	@Override
	final public boolean hasNumFlowEventsProcComplete() {
		return _fldNumFlowEventsProcComplete.hasValue();
	}

	@Override
	final public void clearNumFlowEventsProcComplete() {
		_fldNumFlowEventsProcComplete.clearValue();
		_isDirty = true;
	}
	
	// Last id in the run. A new field added after this one would continue the sequence at 29.
	final public static int getNumTransactionsFieldId() {
		return 28;
	}

	// Follows the same pattern as the other setters: the read-only guard, then the value, then the
	// dirty flag.
	@Override
	@JsonProperty("numTransactions")
	final public void setNumTransactions(final long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumTransactions.setValue(val);
		_isDirty = true;
	}

}
