package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;

import java.nio.ByteBuffer;

/**
 * Serializable stats record. Scalar fields are tracked by bits in word 0 of the field bitmask, and
 * nested stats objects keep their own bitmasks. Jackson writes JSON properties in the order listed
 * here.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 203)
@JsonPropertyOrder({ "numFlows", "numMsgsRcvdBestEffort", "numMsgsRcvdGuaranteed", "numDupMsgsRcvd", "numMsgsSentBestEffort", "numMsgsSentGuaranteed", "numMsgsResent", "numEventsRcvd", "numFlowEventsRcvd", "numFlowEventsProcSuccess", "numFlowEventsProcFail", "numFlowEventsProcComplete", "numTransactions", "numCommitsStarted", "numCommitsCompleted", "numSendCommitsStarted", "numSendCommitsCompleted", "sendCommitCompletionQueueSize", "numStoreCommitsStarted", "numStoreCommitsCompleted", "storeCommitCompletionQueueSize", "numRollbacks", "backupOutboundQueueSize", "backupOutboundLogQueueSize", "outboundSno", "outboundStableSno", "numEventsProcessed", "numMsgsSourced", "numMsgsFiltered", "numPartialRollbacks", "msgPreProcLatencies", "msgProcessingLatencies", "msgSendLatencies", "msgSendCoreLatencies", "commitStartLatencies", "commitPrologueLatencies", "commitSendLatencies", "commitStoreLatencies", "commitEpilogueLatencies", "commitFullLatencies", "inOutLatencies", "inAckLatencies", "transactionLeg1ProcessingTimes", "transactionLeg2ProcessingTimes", "transactionLeg3ProcessingTimes", "commitTransactionLatencies", "msgFilteringLatencies", "commitTransitionLatencies", "inboundMessageLoggerStats", "outboundMessageLoggerStats", "msgTypeStats", "perTransactionStatsLoggerStats" })
public final class SrvMonAppEngineStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>, ISrvMonAppEngineStats {

    // This holds the desync policy that setPreserializedFields temporarily overrides, as well as
    // the backing buffer.
    private XbufFieldContainer _container;
    // This list field is walked in syncFieldBitmask, desyncFieldBitmask and setAsReadOnly, so new
    // list-level behaviour must be added in all three.
    private final SrvMonMsgTypeStats.ListField _fldMsgTypeStats;
    // Jackson exposes this under "_xFieldBitmask_". The shown code reads and writes only index 0,
    // using bits 0 to 30. For example, if only numFlows and numRollbacks are present, word 0 is
    // (1L << 1) | (1L << 22) = 4194306.
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
    // Volatile so that a static write of true is seen by optimizeFor on other threads. Once it is
    // true, optimizeFor always throws.
    private static volatile boolean _objectInstantiated = false;
    // Not final, so optimizeFor can replace the heuristic default before the first instance
    // exists.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppEngineStats.class);
    private boolean readOnly;

    // Copies each field's presence into the bitmask, then recurses into nested stats.
    public final void syncFieldBitmask() {
        // The bit positions here must stay identical to those tested in desyncFieldBitmask. A
        // field moved or inserted without updating both methods would be cleared or kept by the
        // wrong bit. Bits are always both set and cleared, so stale bits from an earlier sync
        // never survive.
        if(this.hasXRogType()) this._fieldBitmask[0] |= (1L << 0); else this._fieldBitmask[0] &= ~(1L << 0);
        if(this.hasNumFlows()) this._fieldBitmask[0] |= (1L << 1); else this._fieldBitmask[0] &= ~(1L << 1);
        if(this.hasNumMsgsRcvdBestEffort()) this._fieldBitmask[0] |= (1L << 2); else this._fieldBitmask[0] &= ~(1L << 2);
        if(this.hasNumMsgsRcvdGuaranteed()) this._fieldBitmask[0] |= (1L << 3); else this._fieldBitmask[0] &= ~(1L << 3);
        if(this.hasNumDupMsgsRcvd()) this._fieldBitmask[0] |= (1L << 4); else this._fieldBitmask[0] &= ~(1L << 4);
        if(this.hasNumMsgsSentBestEffort()) this._fieldBitmask[0] |= (1L << 5); else this._fieldBitmask[0] &= ~(1L << 5);
        if(this.hasNumMsgsSentGuaranteed()) this._fieldBitmask[0] |= (1L << 6); else this._fieldBitmask[0] &= ~(1L << 6);
        if(this.hasNumMsgsResent()) this._fieldBitmask[0] |= (1L << 7); else this._fieldBitmask[0] &= ~(1L << 7);
        if(this.hasNumEventsRcvd()) this._fieldBitmask[0] |= (1L << 8); else this._fieldBitmask[0] &= ~(1L << 8);
        if(this.hasNumFlowEventsRcvd()) this._fieldBitmask[0] |= (1L << 9); else this._fieldBitmask[0] &= ~(1L << 9);
        if(this.hasNumFlowEventsProcSuccess()) this._fieldBitmask[0] |= (1L << 10); else this._fieldBitmask[0] &= ~(1L << 10);
        if(this.hasNumFlowEventsProcFail()) this._fieldBitmask[0] |= (1L << 11); else this._fieldBitmask[0] &= ~(1L << 11);
        if(this.hasNumFlowEventsProcComplete()) this._fieldBitmask[0] |= (1L << 12); else this._fieldBitmask[0] &= ~(1L << 12);
        if(this.hasNumTransactions()) this._fieldBitmask[0] |= (1L << 13); else this._fieldBitmask[0] &= ~(1L << 13);
        if(this.hasNumCommitsStarted()) this._fieldBitmask[0] |= (1L << 14); else this._fieldBitmask[0] &= ~(1L << 14);
        if(this.hasNumCommitsCompleted()) this._fieldBitmask[0] |= (1L << 15); else this._fieldBitmask[0] &= ~(1L << 15);
        if(this.hasNumSendCommitsStarted()) this._fieldBitmask[0] |= (1L << 16); else this._fieldBitmask[0] &= ~(1L << 16);
        if(this.hasNumSendCommitsCompleted()) this._fieldBitmask[0] |= (1L << 17); else this._fieldBitmask[0] &= ~(1L << 17);
        if(this.hasSendCommitCompletionQueueSize()) this._fieldBitmask[0] |= (1L << 18); else this._fieldBitmask[0] &= ~(1L << 18);
        if(this.hasNumStoreCommitsStarted()) this._fieldBitmask[0] |= (1L << 19); else this._fieldBitmask[0] &= ~(1L << 19);
        if(this.hasNumStoreCommitsCompleted()) this._fieldBitmask[0] |= (1L << 20); else this._fieldBitmask[0] &= ~(1L << 20);
        if(this.hasStoreCommitCompletionQueueSize()) this._fieldBitmask[0] |= (1L << 21); else this._fieldBitmask[0] &= ~(1L << 21);
        if(this.hasNumRollbacks()) this._fieldBitmask[0] |= (1L << 22); else this._fieldBitmask[0] &= ~(1L << 22);
        if(this.hasBackupOutboundQueueSize()) this._fieldBitmask[0] |= (1L << 23); else this._fieldBitmask[0] &= ~(1L << 23);
        if(this.hasBackupOutboundLogQueueSize()) this._fieldBitmask[0] |= (1L << 24); else this._fieldBitmask[0] &= ~(1L << 24);
        if(this.hasOutboundSno()) this._fieldBitmask[0] |= (1L << 25); else this._fieldBitmask[0] &= ~(1L << 25);
        if(this.hasOutboundStableSno()) this._fieldBitmask[0] |= (1L << 26); else this._fieldBitmask[0] &= ~(1L << 26);
        if(this.hasNumEventsProcessed()) this._fieldBitmask[0] |= (1L << 27); else this._fieldBitmask[0] &= ~(1L << 27);
        if(this.hasNumMsgsSourced()) this._fieldBitmask[0] |= (1L << 28); else this._fieldBitmask[0] &= ~(1L << 28);
        if(this.hasNumMsgsFiltered()) this._fieldBitmask[0] |= (1L << 29); else this._fieldBitmask[0] &= ~(1L << 29);
        if(this.hasNumPartialRollbacks()) this._fieldBitmask[0] |= (1L << 30); else this._fieldBitmask[0] &= ~(1L << 30);
        // Nested stats get no bit in this word. They sync their own bitmasks, and null ones are
        // skipped.
        if(this.getMsgPreProcLatencies() != null) this.getMsgPreProcLatencies().syncFieldBitmask();
        if(this.getMsgProcessingLatencies() != null) this.getMsgProcessingLatencies().syncFieldBitmask();
        if(this.getMsgSendLatencies() != null) this.getMsgSendLatencies().syncFieldBitmask();
        if(this.getMsgSendCoreLatencies() != null) this.getMsgSendCoreLatencies().syncFieldBitmask();
        if(this.getCommitStartLatencies() != null) this.getCommitStartLatencies().syncFieldBitmask();
        if(this.getCommitPrologueLatencies() != null) this.getCommitPrologueLatencies().syncFieldBitmask();
        if(this.getCommitSendLatencies() != null) this.getCommitSendLatencies().syncFieldBitmask();
        if(this.getCommitStoreLatencies() != null) this.getCommitStoreLatencies().syncFieldBitmask();
        if(this.getCommitEpilogueLatencies() != null) this.getCommitEpilogueLatencies().syncFieldBitmask();
        if(this.getCommitFullLatencies() != null) this.getCommitFullLatencies().syncFieldBitmask();
        if(this.getInOutLatencies() != null) this.getInOutLatencies().syncFieldBitmask();
        if(this.getInAckLatencies() != null) this.getInAckLatencies().syncFieldBitmask();
        if(this.getTransactionLeg1ProcessingTimes() != null) this.getTransactionLeg1ProcessingTimes().syncFieldBitmask();
        if(this.getTransactionLeg2ProcessingTimes() != null) this.getTransactionLeg2ProcessingTimes().syncFieldBitmask();
        if(this.getTransactionLeg3ProcessingTimes() != null) this.getTransactionLeg3ProcessingTimes().syncFieldBitmask();
        if(this.getCommitTransactionLatencies() != null) this.getCommitTransactionLatencies().syncFieldBitmask();
        if(this.getMsgFilteringLatencies() != null) this.getMsgFilteringLatencies().syncFieldBitmask();
        if(this.getCommitTransitionLatencies() != null) this.getCommitTransitionLatencies().syncFieldBitmask();
        if(this.getInboundMessageLoggerStats() != null) this.getInboundMessageLoggerStats().syncFieldBitmask();
        if(this.getOutboundMessageLoggerStats() != null) this.getOutboundMessageLoggerStats().syncFieldBitmask();
        // Null list entries are skipped rather than treated as an error.
        for(XIterator<SrvMonMsgTypeStats> _usrMsgTypeStatsValues = (XIterator<SrvMonMsgTypeStats>)this._fldMsgTypeStats.getValueIterator(true); _usrMsgTypeStatsValues.hasNext();) {
            SrvMonMsgTypeStats v = _usrMsgTypeStatsValues.next();
            if(v != null) v.syncFieldBitmask();
        }
        if(this.getPerTransactionStatsLoggerStats() != null) this.getPerTransactionStatsLoggerStats().syncFieldBitmask();
    }

    // Clears every field whose bit is unset in the bitmask, then recurses into nested stats.
    public final void desyncFieldBitmask() {
        // Only fields whose bit is zero are cleared. A set bit leaves the field as it is, so this
        // can drop fields but never marks one present. It relies on the same bit layout as
        // syncFieldBitmask.
        if((this._fieldBitmask[0] & (1L << 0)) == 0) this.clearXRogType();
        if((this._fieldBitmask[0] & (1L << 1)) == 0) this.clearNumFlows();
        if((this._fieldBitmask[0] & (1L << 2)) == 0) this.clearNumMsgsRcvdBestEffort();
        if((this._fieldBitmask[0] & (1L << 3)) == 0) this.clearNumMsgsRcvdGuaranteed();
        if((this._fieldBitmask[0] & (1L << 4)) == 0) this.clearNumDupMsgsRcvd();
        if((this._fieldBitmask[0] & (1L << 5)) == 0) this.clearNumMsgsSentBestEffort();
        if((this._fieldBitmask[0] & (1L << 6)) == 0) this.clearNumMsgsSentGuaranteed();
        if((this._fieldBitmask[0] & (1L << 7)) == 0) this.clearNumMsgsResent();
        if((this._fieldBitmask[0] & (1L << 8)) == 0) this.clearNumEventsRcvd();
        if((this._fieldBitmask[0] & (1L << 9)) == 0) this.clearNumFlowEventsRcvd();
        if((this._fieldBitmask[0] & (1L << 10)) == 0) this.clearNumFlowEventsProcSuccess();
        if((this._fieldBitmask[0] & (1L << 11)) == 0) this.clearNumFlowEventsProcFail();
        if((this._fieldBitmask[0] & (1L << 12)) == 0) this.clearNumFlowEventsProcComplete();
        if((this._fieldBitmask[0] & (1L << 13)) == 0) this.clearNumTransactions();
        if((this._fieldBitmask[0] & (1L << 14)) == 0) this.clearNumCommitsStarted();
        if((this._fieldBitmask[0] & (1L << 15)) == 0) this.clearNumCommitsCompleted();
        if((this._fieldBitmask[0] & (1L << 16)) == 0) this.clearNumSendCommitsStarted();
        if((this._fieldBitmask[0] & (1L << 17)) == 0) this.clearNumSendCommitsCompleted();
        if((this._fieldBitmask[0] & (1L << 18)) == 0) this.clearSendCommitCompletionQueueSize();
        if((this._fieldBitmask[0] & (1L << 19)) == 0) this.clearNumStoreCommitsStarted();
        if((this._fieldBitmask[0] & (1L << 20)) == 0) this.clearNumStoreCommitsCompleted();
        if((this._fieldBitmask[0] & (1L << 21)) == 0) this.clearStoreCommitCompletionQueueSize();
        if((this._fieldBitmask[0] & (1L << 22)) == 0) this.clearNumRollbacks();
        if((this._fieldBitmask[0] & (1L << 23)) == 0) this.clearBackupOutboundQueueSize();
        if((this._fieldBitmask[0] & (1L << 24)) == 0) this.clearBackupOutboundLogQueueSize();
        if((this._fieldBitmask[0] & (1L << 25)) == 0) this.clearOutboundSno();
        if((this._fieldBitmask[0] & (1L << 26)) == 0) this.clearOutboundStableSno();
        if((this._fieldBitmask[0] & (1L << 27)) == 0) this.clearNumEventsProcessed();
        if((this._fieldBitmask[0] & (1L << 28)) == 0) this.clearNumMsgsSourced();
        if((this._fieldBitmask[0] & (1L << 29)) == 0) this.clearNumMsgsFiltered();
        if((this._fieldBitmask[0] & (1L << 30)) == 0) this.clearNumPartialRollbacks();
        // Recursion happens only into nested objects that are non-null at this point. A nested
        // object with no entry here keeps all of its fields.
        if(this.getMsgPreProcLatencies() != null) this.getMsgPreProcLatencies().desyncFieldBitmask();
        if(this.getMsgProcessingLatencies() != null) this.getMsgProcessingLatencies().desyncFieldBitmask();
        if(this.getMsgSendLatencies() != null) this.getMsgSendLatencies().desyncFieldBitmask();
        if(this.getMsgSendCoreLatencies() != null) this.getMsgSendCoreLatencies().desyncFieldBitmask();
        if(this.getCommitStartLatencies() != null) this.getCommitStartLatencies().desyncFieldBitmask();
        if(this.getCommitPrologueLatencies() != null) this.getCommitPrologueLatencies().desyncFieldBitmask();
        if(this.getCommitSendLatencies() != null) this.getCommitSendLatencies().desyncFieldBitmask();
        if(this.getCommitStoreLatencies() != null) this.getCommitStoreLatencies().desyncFieldBitmask();
        if(this.getCommitEpilogueLatencies() != null) this.getCommitEpilogueLatencies().desyncFieldBitmask();
        if(this.getCommitFullLatencies() != null) this.getCommitFullLatencies().desyncFieldBitmask();
        if(this.getInOutLatencies() != null) this.getInOutLatencies().desyncFieldBitmask();
        if(this.getInAckLatencies() != null) this.getInAckLatencies().desyncFieldBitmask();
        if(this.getTransactionLeg1ProcessingTimes() != null) this.getTransactionLeg1ProcessingTimes().desyncFieldBitmask();
        if(this.getTransactionLeg2ProcessingTimes() != null) this.getTransactionLeg2ProcessingTimes().desyncFieldBitmask();
        if(this.getTransactionLeg3ProcessingTimes() != null) this.getTransactionLeg3ProcessingTimes().desyncFieldBitmask();
        if(this.getCommitTransactionLatencies() != null) this.getCommitTransactionLatencies().desyncFieldBitmask();
        if(this.getMsgFilteringLatencies() != null) this.getMsgFilteringLatencies().desyncFieldBitmask();
        if(this.getCommitTransitionLatencies() != null) this.getCommitTransitionLatencies().desyncFieldBitmask();
        if(this.getInboundMessageLoggerStats() != null) this.getInboundMessageLoggerStats().desyncFieldBitmask();
        if(this.getOutboundMessageLoggerStats() != null) this.getOutboundMessageLoggerStats().desyncFieldBitmask();
        for(XIterator<SrvMonMsgTypeStats> _usrMsgTypeStatsValues = (XIterator<SrvMonMsgTypeStats>)this._fldMsgTypeStats.getValueIterator(true); _usrMsgTypeStatsValues.hasNext();) {
            SrvMonMsgTypeStats v = _usrMsgTypeStatsValues.next();
            if(v != null) v.desyncFieldBitmask();
        }
        if(this.getPerTransactionStatsLoggerStats() != null) this.getPerTransactionStatsLoggerStats().desyncFieldBitmask();
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        // This delegates to the current container. It returns whatever buffer that container holds
        // at the time of the call.
        return this._container.getBackingBuffer();
    }

    /**
     * Sets runtime optimization hints to apply for new instances of this class.
     * Note that the optimization hints cannot be changed once the first instance
     * of an object of this class has been instantiated.
     *
     * @param val
     *      A collection of bits corresponding to the various optimization
     *      hints that can be used.
     */
    public static final void optimizeFor(int val) {
        // Hints can only change while no instance has been flagged as instantiated. After that
        // this throws and the hints keep their current value.
        if(_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
       _optimizationHints = val;
    }
    
    // The flag on this object is set before nested stats are visited. Only nested objects and list
    // entries that are non-null at call time are marked. One attached later is not marked by this
    // call.
    public final void setAsReadOnly() {
        this.readOnly = true;
        if(this.getMsgPreProcLatencies() != null) this.getMsgPreProcLatencies().setAsReadOnly();
        if(this.getMsgProcessingLatencies() != null) this.getMsgProcessingLatencies().setAsReadOnly();
        if(this.getMsgSendLatencies() != null) this.getMsgSendLatencies().setAsReadOnly();
        if(this.getMsgSendCoreLatencies() != null) this.getMsgSendCoreLatencies().setAsReadOnly();
        if(this.getCommitStartLatencies() != null) this.getCommitStartLatencies().setAsReadOnly();
        if(this.getCommitPrologueLatencies() != null) this.getCommitPrologueLatencies().setAsReadOnly();
        if(this.getCommitSendLatencies() != null) this.getCommitSendLatencies().setAsReadOnly();
        if(this.getCommitStoreLatencies() != null) this.getCommitStoreLatencies().setAsReadOnly();
        if(this.getCommitEpilogueLatencies() != null) this.getCommitEpilogueLatencies().setAsReadOnly();
        if(this.getCommitFullLatencies() != null) this.getCommitFullLatencies().setAsReadOnly();
        if(this.getInOutLatencies() != null) this.getInOutLatencies().setAsReadOnly();
        if(this.getInAckLatencies() != null) this.getInAckLatencies().setAsReadOnly();
        if(this.getTransactionLeg1ProcessingTimes() != null) this.getTransactionLeg1ProcessingTimes().setAsReadOnly();
        if(this.getTransactionLeg2ProcessingTimes() != null) this.getTransactionLeg2ProcessingTimes().setAsReadOnly();
        if(this.getTransactionLeg3ProcessingTimes() != null) this.getTransactionLeg3ProcessingTimes().setAsReadOnly();
        if(this.getCommitTransactionLatencies() != null) this.getCommitTransactionLatencies().setAsReadOnly();
        if(this.getMsgFilteringLatencies() != null) this.getMsgFilteringLatencies().setAsReadOnly();
        if(this.getCommitTransitionLatencies() != null) this.getCommitTransitionLatencies().setAsReadOnly();
        if(this.getInboundMessageLoggerStats() != null) this.getInboundMessageLoggerStats().setAsReadOnly();
        if(this.getOutboundMessageLoggerStats() != null) this.getOutboundMessageLoggerStats().setAsReadOnly();
        for(XIterator<SrvMonMsgTypeStats> _usrMsgTypeStatsValues = (XIterator<SrvMonMsgTypeStats>)this._fldMsgTypeStats.getValueIterator(true); _usrMsgTypeStatsValues.hasNext();) {
            SrvMonMsgTypeStats v = _usrMsgTypeStatsValues.next();
            if(v != null) v.setAsReadOnly();
        }
        if(this.getPerTransactionStatsLoggerStats() != null) this.getPerTransactionStatsLoggerStats().setAsReadOnly();
    }

    // This returns only this object's flag. It does not check nested stats.
    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    // Deserializes the given buffer into this object with the container temporarily set to frame mode.
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            // This buffer is taken from the IOBuffer and must always be handed back. The inner
            // finally releases it on both success and failure.
            ByteBuffer bytebuf = iobuf.takeBuffer();

            // The caller's desync policy is saved so the outer finally can restore it even if
            // deserialization throws. The container therefore leaves this method with the policy
            // it came in with.
            final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);

                try {
                    // Capping the limit at the packet length keeps the deserializer from reading
                    // past this packet's bytes. ByteBuffer throws IllegalArgumentException if
                    // length exceeds the buffer's capacity.
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                } finally {
                    // Release happens before the policy is restored, matching the nesting of the
                    // two try blocks.
                    iobuf.releaseBuffer();
                }
            } finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // A zero length does not return early. It still deserializes, from the shared empty
            // array, under the same temporary frame-container policy.
            final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // The field id is 1, while the presence bit for the same field is bit 0. The two numberings
    // are not interchangeable.
    public static final int getXRogTypeFieldId() {
        return 1;
    }

}
