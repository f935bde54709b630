package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufVariableShortField;

/**
 * <p>
 * This node contains statistics within an application engine.
 * </p>
 */
@AdmGenerated(encoding ="Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 203)
@JsonPropertyOrder({"numFlows", "numMsgsRcvdBestEffort", "numMsgsRcvdGuaranteed", "numDupMsgsRcvd",
        "numMsgsSentBestEffort", "numMsgsSentGuaranteed", "numMsgsResent", "numEventsRcvd", "numFlowEventsRcvd",
        "numFlowEventsProcSuccess", "numFlowEventsProcFail", "numFlowEventsProcComplete", "numTransactions",
        "numCommitsStarted", "numCommitsCompleted", "numSendCommitsStarted", "numSendCommitsCompleted",
        "sendCommitCompletionQueueSize", "numStoreCommitsStarted", "numStoreCommitsCompleted",
        "storeCommitCompletionQueueSize", "numRollbacks", "backupOutboundQueueSize", "backupOutboundLogQueueSize",
        "outboundSno", "outboundStableSno", "numEventsProcessed", "numMsgsSourced", "numMsgsFiltered",
        "msgPreProcLatencies", "msgProcessingLatencies", "msgSendLatencies", "msgSendCoreLatencies",
        "commitStartLatencies", "commitPrologueLatencies", "commitSendLatencies", "commitStoreLatencies",
        "commitEpilogueLatencies", "commitFullLatencies", "inOutLatencies", "inAckLatencies",
        "transactionLeg1ProcessingTimes", "transactionLeg2ProcessingTimes", "transactionLeg3ProcessingTimes",
        "commitTransactionLatencies", "msgFilteringLatencies", "commitTransitionLatencies", "inboundMessageLoggerStats",
        "outboundMessageLoggerStats"})
public final class SrvMonAppEngineStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>,
        ISrvMonAppEngineStats {
	private XbufFieldContainer _container;
	private final XbufVariableShortField _fldXRogType;
	// Presence bitmask exposed to JSON as "_xFieldBitmask_". Only word 0 is used here, and its low
	// 30 bits (0x1 through 0x20000000) each mirror one scalar field. It is only as current as the
	// last syncFieldBitmask call, because setters and clears do not touch it.
	@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
	// Static and volatile, so every thread sees the same value when optimizeFor checks it.
	private static volatile boolean _objectInstantiated;
    // Set by every setter and clear below, including clears triggered by desyncFieldBitmask.
    private boolean _isDirty;
    // Static, so one value applies to every instance of this class.
    private static int _optimizationHints;
	// Once true, setXRogType and setXRogTypeFrom throw IllegalStateException.
	private boolean readOnly;

    // Copies field presence into _fieldBitmask, one bit per scalar field in declaration order. For
    // example, if only xRogType and numFlows are present, word 0 becomes 0x3. Each bit is both set
    // and cleared, so stale bits from an earlier sync never survive.
    public final void syncFieldBitmask() {
        if(hasXRogType()) {
            this._fieldBitmask[0] |= 0x1L;
        } else {
            this._fieldBitmask[0] &= (~0x1L);
        }
        if(hasNumFlows()) {
            this._fieldBitmask[0] |= 0x2L;
        } else {
            this._fieldBitmask[0] &= (~0x2L);
        }
        if(hasNumMsgsRcvdBestEffort()) {
            this._fieldBitmask[0] |= 0x4L;
        } else {
            this._fieldBitmask[0] &= (~0x4L);
        }
        if(hasNumMsgsRcvdGuaranteed()) {
            this._fieldBitmask[0] |= 0x8L;
        } else {
            this._fieldBitmask[0] &= (~0x8L);
        }
        if(hasNumDupMsgsRcvd()) {
            this._fieldBitmask[0] |= 0x10L;
        } else {
            this._fieldBitmask[0] &= (~0x10L);
        }
        if(hasNumMsgsSentBestEffort()) {
            this._fieldBitmask[0] |= 0x20L;
        } else {
            this._fieldBitmask[0] &= (~0x20L);
        }
        if(hasNumMsgsSentGuaranteed()) {
            this._fieldBitmask[0] |= 0x40L;
        } else {
            this._fieldBitmask[0] &= (~0x40L);
        }
        if(hasNumMsgsResent()) {
            this._fieldBitmask[0] |= 0x80L;
        } else {
            this._fieldBitmask[0] &= (~0x80L);
        }
        if(hasNumEventsRcvd()) {
            this._fieldBitmask[0] |= 0x100L;
        } else {
            this._fieldBitmask[0] &= (~0x100L);
        }
        if(hasNumFlowEventsRcvd()) {
            this._fieldBitmask[0] |= 0x200L;
        } else {
            this._fieldBitmask[0] &= (~0x200L);
        }
        if(hasNumFlowEventsProcSuccess()) {
            this._fieldBitmask[0] |= 0x400L;
        } else {
            this._fieldBitmask[0] &= (~0x400L);
        }
        if(hasNumFlowEventsProcFail()) {
            this._fieldBitmask[0] |= 0x800L;
        } else {
            this._fieldBitmask[0] &= (~0x800L);
        }
        if(hasNumFlowEventsProcComplete()) {
            this._fieldBitmask[0] |= 0x1000L;
        } else {
            this._fieldBitmask[0] &= (~0x1000L);
        }
        if(hasNumTransactions()) {
            this._fieldBitmask[0] |= 0x2000L;
        } else {
            this._fieldBitmask[0] &= (~0x2000L);
        }
        if(hasNumCommitsStarted()) {
            this._fieldBitmask[0] |= 0x4000L;
        } else {
            this._fieldBitmask[0] &= (~0x4000L);
        }
        if(hasNumCommitsCompleted()) {
            this._fieldBitmask[0] |= 0x8000L;
        } else {
            this._fieldBitmask[0] &= (~0x8000L);
        }
        if(hasNumSendCommitsStarted()) {
            this._fieldBitmask[0] |= 0x10000L;
        } else {
            this._fieldBitmask[0] &= (~0x10000L);
        }
        if(hasNumSendCommitsCompleted()) {
            this._fieldBitmask[0] |= 0x20000L;
        } else {
            this._fieldBitmask[0] &= (~0x20000L);
        }
        if(hasSendCommitCompletionQueueSize()) {
            this._fieldBitmask[0] |= 0x40000L;
        } else {
            this._fieldBitmask[0] &= (~0x40000L);
        }
        if(hasNumStoreCommitsStarted()) {
            this._fieldBitmask[0] |= 0x80000L;
        } else {
            this._fieldBitmask[0] &= (~0x80000L);
        }
        if(hasNumStoreCommitsCompleted()) {
            this._fieldBitmask[0] |= 0x100000L;
        } else {
            this._fieldBitmask[0] &= (~0x100000L);
        }
        if(hasStoreCommitCompletionQueueSize()) {
            this._fieldBitmask[0] |= 0x200000L;
        } else {
            this._fieldBitmask[0] &= (~0x200000L);
        }
        if(hasNumRollbacks()) {
            this._fieldBitmask[0] |= 0x400000L;
        } else {
            this._fieldBitmask[0] &= (~0x400000L);
        }
        if(hasBackupOutboundQueueSize()) {
            this._fieldBitmask[0] |= 0x800000L;
        } else {
            this._fieldBitmask[0] &= (~0x800000L);
        }
        if(hasBackupOutboundLogQueueSize()) {
            this._fieldBitmask[0] |= 0x1000000L;
        } else {
            this._fieldBitmask[0] &= (~0x1000000L);
        }
        if(hasOutboundSno()) {
            this._fieldBitmask[0] |= 0x2000000L;
        } else {
            this._fieldBitmask[0] &= (~0x2000000L);
        }
        if(hasOutboundStableSno()) {
            this._fieldBitmask[0] |= 0x4000000L;
        } else {
            this._fieldBitmask[0] &= (~0x4000000L);
        }
        if(hasNumEventsProcessed()) {
            this._fieldBitmask[0] |= 0x8000000L;
        } else {
            this._fieldBitmask[0] &= (~0x8000000L);
        }
        if(hasNumMsgsSourced()) {
            this._fieldBitmask[0] |= 0x10000000L;
        } else {
            this._fieldBitmask[0] &= (~0x10000000L);
        }
        if(hasNumMsgsFiltered()) {
            this._fieldBitmask[0] |= 0x20000000L;
        } else {
            this._fieldBitmask[0] &= (~0x20000000L);
        }
        
        // Nested stats nodes keep their own bitmasks, so they are synced recursively. A null child
        // has no mask to sync, and its absence is not recorded in this word.
        if(this.getMsgPreProcLatencies() != null) {
            this.getMsgPreProcLatencies().syncFieldBitmask();
        }
        if(this.getMsgProcessingLatencies() != null) {
            this.getMsgProcessingLatencies().syncFieldBitmask();
        }
        if(this.getMsgSendLatencies() != null) {
            this.getMsgSendLatencies().syncFieldBitmask();
        }
        if(this.getMsgSendCoreLatencies() != null) {
            this.getMsgSendCoreLatencies().syncFieldBitmask();
        }
        if(this.getCommitStartLatencies() != null) {
            this.getCommitStartLatencies().syncFieldBitmask();
        }
        if(this.getCommitPrologueLatencies() != null) {
            this.getCommitPrologueLatencies().syncFieldBitmask();
        }
        if(this.getCommitSendLatencies() != null) {
            this.getCommitSendLatencies().syncFieldBitmask();
        }
        if(this.getCommitStoreLatencies() != null) {
            this.getCommitStoreLatencies().syncFieldBitmask();
        }
        if(this.getCommitEpilogueLatencies() != null) {
            this.getCommitEpilogueLatencies().syncFieldBitmask();
        }
        if(this.getCommitFullLatencies() != null) {
            this.getCommitFullLatencies().syncFieldBitmask();
        }
        if(this.getInOutLatencies() != null) {
            this.getInOutLatencies().syncFieldBitmask();
        }
        if(this.getInAckLatencies() != null) {
            this.getInAckLatencies().syncFieldBitmask();
        }
        if(this.getTransactionLeg1ProcessingTimes() != null) {
            this.getTransactionLeg1ProcessingTimes().syncFieldBitmask();
        }
        if(this.getTransactionLeg2ProcessingTimes() != null) {
            this.getTransactionLeg2ProcessingTimes().syncFieldBitmask();
        }
        if(this.getTransactionLeg3ProcessingTimes() != null) {
            this.getTransactionLeg3ProcessingTimes().syncFieldBitmask();
        }
        if(this.getCommitTransactionLatencies() != null) {
            this.getCommitTransactionLatencies().syncFieldBitmask();
        }
        if(this.getMsgFilteringLatencies() != null) {
            this.getMsgFilteringLatencies().syncFieldBitmask();
        }
        if(this.getCommitTransitionLatencies() != null) {
            this.getCommitTransitionLatencies().syncFieldBitmask();
        }
        if(this.getInboundMessageLoggerStats() != null) {
            this.getInboundMessageLoggerStats().syncFieldBitmask();
        }
        if(this.getOutboundMessageLoggerStats() != null) {
            this.getOutboundMessageLoggerStats().syncFieldBitmask();
        }
    }

    // Applies a bitmask received from outside, for example from JSON, back onto the fields. This
    // works in one direction only: a zero bit clears the field, but a set bit never creates a
    // value. Each clear also marks the node dirty.
    public final void desyncFieldBitmask() {
        // Bit 0x1 belongs to xRogType. Bit positions follow the order used in syncFieldBitmask and
        // must stay in step with it.
        if((_fieldBitmask[0]&0x1L) == 0) {
            clearXRogType();
        }
        if((_fieldBitmask[0]&0x2L) == 0) {
            clearNumFlows();
        }
        if((_fieldBitmask[0]&0x4L) == 0) {
            clearNumMsgsRcvdBestEffort();
        }
        if((_fieldBitmask[0]&0x8L) == 0) {
            clearNumMsgsRcvdGuaranteed();
        }
        if((_fieldBitmask[0]&0x10L) == 0) {
            clearNumDupMsgsRcvd();
        }
        if((_fieldBitmask[0]&0x20L) == 0) {
            clearNumMsgsSentBestEffort();
        }
        if((_fieldBitmask[0]&0x40L) == 0) {
            clearNumMsgsSentGuaranteed();
        }
        if((_fieldBitmask[0]&0x80L) == 0) {
            clearNumMsgsResent();
        }
        if((_fieldBitmask[0]&0x100L) == 0) {
            clearNumEventsRcvd();
        }
        if((_fieldBitmask[0]&0x200L) == 0) {
            clearNumFlowEventsRcvd();
        }
        if((_fieldBitmask[0]&0x400L) == 0) {
            clearNumFlowEventsProcSuccess();
        }
        if((_fieldBitmask[0]&0x800L) == 0) {
            clearNumFlowEventsProcFail();
        }
        if((_fieldBitmask[0]&0x1000L) == 0) {
            clearNumFlowEventsProcComplete();
        }
        if((_fieldBitmask[0]&0x2000L) == 0) {
            clearNumTransactions();
        }
        if((_fieldBitmask[0]&0x4000L) == 0) {
            clearNumCommitsStarted();
        }
        if((_fieldBitmask[0]&0x8000L) == 0) {
            clearNumCommitsCompleted();
        }
        if((_fieldBitmask[0]&0x10000L) == 0) {
            clearNumSendCommitsStarted();
        }
        if((_fieldBitmask[0]&0x20000L) == 0) {
            clearNumSendCommitsCompleted();
        }
        if((_fieldBitmask[0]&0x40000L) == 0) {
            clearSendCommitCompletionQueueSize();
        }
        if((_fieldBitmask[0]&0x80000L) == 0) {
            clearNumStoreCommitsStarted();
        }
        if((_fieldBitmask[0]&0x100000L) == 0) {
            clearNumStoreCommitsCompleted();
        }
        if((_fieldBitmask[0]&0x200000L) == 0) {
            clearStoreCommitCompletionQueueSize();
        }
        if((_fieldBitmask[0]&0x400000L) == 0) {
            clearNumRollbacks();
        }
        if((_fieldBitmask[0]&0x800000L) == 0) {
            clearBackupOutboundQueueSize();
        }
        if((_fieldBitmask[0]&0x1000000L) == 0) {
            clearBackupOutboundLogQueueSize();
        }
        if((_fieldBitmask[0]&0x2000000L) == 0) {
            clearOutboundSno();
        }
        if((_fieldBitmask[0]&0x4000000L) == 0) {
            clearOutboundStableSno();
        }
        if((_fieldBitmask[0]&0x8000000L) == 0) {
            clearNumEventsProcessed();
        }
        if((_fieldBitmask[0]&0x10000000L) == 0) {
            clearNumMsgsSourced();
        }
        if((_fieldBitmask[0]&0x20000000L) == 0) {
            clearNumMsgsFiltered();
        }
        
        // Only children that already exist are visited. A null child stays null, and nothing here
        // creates it from the mask.
        if(this.getMsgPreProcLatencies() != null) {
            this.getMsgPreProcLatencies().desyncFieldBitmask();
        }
        if(this.getMsgProcessingLatencies() != null) {
            this.getMsgProcessingLatencies().desyncFieldBitmask();
        }
        if(this.getMsgSendLatencies() != null) {
            this.getMsgSendLatencies().desyncFieldBitmask();
        }
        if(this.getMsgSendCoreLatencies() != null) {
            this.getMsgSendCoreLatencies().desyncFieldBitmask();
        }
        if(this.getCommitStartLatencies() != null) {
            this.getCommitStartLatencies().desyncFieldBitmask();
        }
        if(this.getCommitPrologueLatencies() != null) {
            this.getCommitPrologueLatencies().desyncFieldBitmask();
        }
        if(this.getCommitSendLatencies() != null) {
            this.getCommitSendLatencies().desyncFieldBitmask();
        }
        if(this.getCommitStoreLatencies() != null) {
            this.getCommitStoreLatencies().desyncFieldBitmask();
        }
        if(this.getCommitEpilogueLatencies() != null) {
            this.getCommitEpilogueLatencies().desyncFieldBitmask();
        }
        if(this.getCommitFullLatencies() != null) {
            this.getCommitFullLatencies().desyncFieldBitmask();
        }
        if(this.getInOutLatencies() != null) {
            this.getInOutLatencies().desyncFieldBitmask();
        }
        if(this.getInAckLatencies() != null) {
            this.getInAckLatencies().desyncFieldBitmask();
        }
        if(this.getTransactionLeg1ProcessingTimes() != null) {
            this.getTransactionLeg1ProcessingTimes().desyncFieldBitmask();
        }
        if(this.getTransactionLeg2ProcessingTimes() != null) {
            this.getTransactionLeg2ProcessingTimes().desyncFieldBitmask();
        }
        if(this.getTransactionLeg3ProcessingTimes() != null) {
            this.getTransactionLeg3ProcessingTimes().desyncFieldBitmask();
        }
        if(this.getCommitTransactionLatencies() != null) {
            this.getCommitTransactionLatencies().desyncFieldBitmask();
        }
        if(this.getMsgFilteringLatencies() != null) {
            this.getMsgFilteringLatencies().desyncFieldBitmask();
        }
        if(this.getCommitTransitionLatencies() != null) {
            this.getCommitTransitionLatencies().desyncFieldBitmask();
        }
        if(this.getInboundMessageLoggerStats() != null) {
            this.getInboundMessageLoggerStats().desyncFieldBitmask();
        }
        if(this.getOutboundMessageLoggerStats() != null) {
            this.getOutboundMessageLoggerStats().desyncFieldBitmask();
        }
    }

    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // The hints are static, so changing them affects every instance. The call is refused with
    // IllegalStateException once _objectInstantiated has been set, so hints must be chosen before
    // that point.
    public final static void optimizeFor(int val) {
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    public final void setAsReadOnly() {
        // The flag is set on this node first, then pushed down to each nested stats node that
        // exists right now. A child that is null at this moment is not marked, so a node attached
        // afterwards stays writable unless it is marked itself.
        this.readOnly = true;
        
        if(this.getMsgPreProcLatencies() != null) {
            this.getMsgPreProcLatencies().setAsReadOnly();
        }
        if(this.getMsgProcessingLatencies() != null) {
            this.getMsgProcessingLatencies().setAsReadOnly();
        }
        if(this.getMsgSendLatencies() != null) {
            this.getMsgSendLatencies().setAsReadOnly();
        }
        if(this.getMsgSendCoreLatencies() != null) {
            this.getMsgSendCoreLatencies().setAsReadOnly();
        }
        if(this.getCommitStartLatencies() != null) {
            this.getCommitStartLatencies().setAsReadOnly();
        }
        if(this.getCommitPrologueLatencies() != null) {
            this.getCommitPrologueLatencies().setAsReadOnly();
        }
        if(this.getCommitSendLatencies() != null) {
            this.getCommitSendLatencies().setAsReadOnly();
        }
        if(this.getCommitStoreLatencies() != null) {
            this.getCommitStoreLatencies().setAsReadOnly();
        }
        if(this.getCommitEpilogueLatencies() != null) {
            this.getCommitEpilogueLatencies().setAsReadOnly();
        }
        if(this.getCommitFullLatencies() != null) {
            this.getCommitFullLatencies().setAsReadOnly();
        }
        if(this.getInOutLatencies() != null) {
            this.getInOutLatencies().setAsReadOnly();
        }
        if(this.getInAckLatencies() != null) {
            this.getInAckLatencies().setAsReadOnly();
        }
        if(this.getTransactionLeg1ProcessingTimes() != null) {
            this.getTransactionLeg1ProcessingTimes().setAsReadOnly();
        }
        if(this.getTransactionLeg2ProcessingTimes() != null) {
            this.getTransactionLeg2ProcessingTimes().setAsReadOnly();
        }
        if(this.getTransactionLeg3ProcessingTimes() != null) {
            this.getTransactionLeg3ProcessingTimes().setAsReadOnly();
        }
        if(this.getCommitTransactionLatencies() != null) {
            this.getCommitTransactionLatencies().setAsReadOnly();
        }
        if(this.getMsgFilteringLatencies() != null) {
            this.getMsgFilteringLatencies().setAsReadOnly();
        }
        if(this.getCommitTransitionLatencies() != null) {
            this.getCommitTransitionLatencies().setAsReadOnly();
        }
        if(this.getInboundMessageLoggerStats() != null) {
            this.getInboundMessageLoggerStats().setAsReadOnly();
        }
        if(this.getOutboundMessageLoggerStats() != null) {
            this.getOutboundMessageLoggerStats().setAsReadOnly();
        }
    }

    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

	// This is the field id, not the bitmask bit. For example, numFlows has id 16 but uses bit 0x2
	// in _fieldBitmask.
	public final static int getXRogTypeFieldId() { return 1; }
	@JsonProperty("xRogType")
    
	public final void setXRogType(final short val) { 
	    // Read-only is checked before any write, so a rejected call leaves both the value and
	    // _isDirty unchanged.
	    if(this.readOnly) {
	        throw new IllegalStateException("node is read only");
	    }
	    _fldXRogType.setValue(val); 
        _isDirty = true;
	}
	// The getter is serialized even when hasXRogType() is false, so JSON output always carries
	// this key.
	@JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() { return _fldXRogType.getValue(); }

    // Kept out of JSON so that xRogType maps only to the short getter and setter pair.
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) { 
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The read-only check runs first, so on a read-only node a null argument reports the
        // read-only error instead.
        if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
	    }
        // Copies from another field instance instead of taking a raw short, so the source field is
        // left as it was.
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field object rather than a snapshot. Writes made through it skip the
    // read-only check and do not set _isDirty.
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() { return _fldXRogType; }

	// Reports presence as the field tracks it, which is what syncFieldBitmask records as bit 0x1.
	public final boolean hasXRogType() { return _fldXRogType.hasValue(); }

	// There is no read-only check here, and the node is marked dirty even when the field was
	// already absent.
	public final void clearXRogType() { _fldXRogType.clearValue(); _isDirty = true; }

	// Field id only. Its presence bit in _fieldBitmask is 0x2.
	public final static int getNumFlowsFieldId() { return 16; }

}
