package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufFieldContainer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Pooled, reference-counted engine statistics entity backed by an Xbuf field container. Its JSON
 * output lists fields in the order given by the property order annotation below.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=SrvMonFactory.class, vfid=32, ofid=32, typeId=203)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ "numFlows", "numMsgsRcvdBestEffort", "numMsgsRcvdGuaranteed", "numDupMsgsRcvd", "numMsgsSentBestEffort", "numMsgsSentGuaranteed", "numMsgsResent", "numEventsRcvd", "numFlowEventsRcvd", "numFlowEventsProcSuccess", "numFlowEventsProcFail", "numFlowEventsProcComplete", "numTransactions", "numCommitsStarted", "numCommitsCompleted", "numSendCommitsStarted", "numSendCommitsCompleted", "sendCommitCompletionQueueSize", "numStoreCommitsStarted", "numStoreCommitsCompleted", "storeCommitCompletionQueueSize", "numRollbacks", "backupOutboundQueueSize", "backupOutboundLogQueueSize", "outboundSno", "outboundStableSno", "numEventsProcessed", "numMsgsSourced", "numMsgsFiltered", "numPartialRollbacks", "msgPreProcLatencies", "msgProcessingLatencies", "msgSendLatencies", "msgSendCoreLatencies", "commitStartLatencies", "commitPrologueLatencies", "commitSendLatencies", "commitStoreLatencies", "commitEpilogueLatencies", "commitFullLatencies", "inOutLatencies", "inAckLatencies", "transactionLeg1ProcessingTimes", "transactionLeg2ProcessingTimes", "transactionLeg3ProcessingTimes", "commitTransactionLatencies", "msgFilteringLatencies", "commitTransitionLatencies", "inboundMessageLoggerStats", "outboundMessageLoggerStats", "msgTypeStats", "perTransactionStatsLoggerStats"})
@SuppressWarnings("javadoc")
public final class SrvMonAppEngineStats implements IXbufDesyncer, com.prilavia.util.UtlPool.Item<SrvMonAppEngineStats>, ISrvMonAppEngineStats {

    private XbufFieldContainer _container;
    // Written to JSON under the name "_xFieldBitmask_". init sets every word back to zero.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private boolean _isDirty;
    private final UtlReferenceTracker _refTracker;
    // Number of current owners. With a pool set, reaching zero returns the instance to that pool.
    private final AtomicInteger _ownershipCount;
    private boolean readOnly;

    @Override
    public final Object clone() {
        final SrvMonAppEngineStats clonee = SrvMonAppEngineStats.create();
        // Scalar fields are copied only when set, so a field absent here stays absent in the clone
        // rather than becoming an explicit value.
        if (hasXRogType()) clonee.setXRogType(getXRogType());
        if (hasNumFlows()) clonee.setNumFlows(getNumFlows());
        if (hasNumMsgsRcvdBestEffort()) clonee.setNumMsgsRcvdBestEffort(getNumMsgsRcvdBestEffort());
        if (hasNumMsgsRcvdGuaranteed()) clonee.setNumMsgsRcvdGuaranteed(getNumMsgsRcvdGuaranteed());
        if (hasNumDupMsgsRcvd()) clonee.setNumDupMsgsRcvd(getNumDupMsgsRcvd());
        if (hasNumMsgsSentBestEffort()) clonee.setNumMsgsSentBestEffort(getNumMsgsSentBestEffort());
        if (hasNumMsgsSentGuaranteed()) clonee.setNumMsgsSentGuaranteed(getNumMsgsSentGuaranteed());
        if (hasNumMsgsResent()) clonee.setNumMsgsResent(getNumMsgsResent());
        if (hasNumEventsRcvd()) clonee.setNumEventsRcvd(getNumEventsRcvd());
        if (hasNumFlowEventsRcvd()) clonee.setNumFlowEventsRcvd(getNumFlowEventsRcvd());
        if (hasNumFlowEventsProcSuccess()) clonee.setNumFlowEventsProcSuccess(getNumFlowEventsProcSuccess());
        if (hasNumFlowEventsProcFail()) clonee.setNumFlowEventsProcFail(getNumFlowEventsProcFail());
        if (hasNumFlowEventsProcComplete()) clonee.setNumFlowEventsProcComplete(getNumFlowEventsProcComplete());
        if (hasNumTransactions()) clonee.setNumTransactions(getNumTransactions());
        if (hasNumCommitsStarted()) clonee.setNumCommitsStarted(getNumCommitsStarted());
        if (hasNumCommitsCompleted()) clonee.setNumCommitsCompleted(getNumCommitsCompleted());
        if (hasNumSendCommitsStarted()) clonee.setNumSendCommitsStarted(getNumSendCommitsStarted());
        if (hasNumSendCommitsCompleted()) clonee.setNumSendCommitsCompleted(getNumSendCommitsCompleted());
        if (hasSendCommitCompletionQueueSize()) clonee.setSendCommitCompletionQueueSize(getSendCommitCompletionQueueSize());
        if (hasNumStoreCommitsStarted()) clonee.setNumStoreCommitsStarted(getNumStoreCommitsStarted());
        if (hasNumStoreCommitsCompleted()) clonee.setNumStoreCommitsCompleted(getNumStoreCommitsCompleted());
        if (hasStoreCommitCompletionQueueSize()) clonee.setStoreCommitCompletionQueueSize(getStoreCommitCompletionQueueSize());
        if (hasNumRollbacks()) clonee.setNumRollbacks(getNumRollbacks());
        if (hasBackupOutboundQueueSize()) clonee.setBackupOutboundQueueSize(getBackupOutboundQueueSize());
        if (hasBackupOutboundLogQueueSize()) clonee.setBackupOutboundLogQueueSize(getBackupOutboundLogQueueSize());
        if (hasOutboundSno()) clonee.setOutboundSno(getOutboundSno());
        if (hasOutboundStableSno()) clonee.setOutboundStableSno(getOutboundStableSno());
        if (hasNumEventsProcessed()) clonee.setNumEventsProcessed(getNumEventsProcessed());
        if (hasNumMsgsSourced()) clonee.setNumMsgsSourced(getNumMsgsSourced());
        if (hasNumMsgsFiltered()) clonee.setNumMsgsFiltered(getNumMsgsFiltered());
        if (hasNumPartialRollbacks()) clonee.setNumPartialRollbacks(getNumPartialRollbacks());
        // Nested series are deep-cloned. A null is passed on explicitly, so the clone's field ends
        // up null as well.
        final SrvMonIntSeries cloner_msgPreProcLatencies = getMsgPreProcLatencies();
        if (cloner_msgPreProcLatencies != null)
            clonee.setMsgPreProcLatencies((SrvMonIntSeries)cloner_msgPreProcLatencies.clone());
        else
            clonee.setMsgPreProcLatencies((SrvMonIntSeries)null);
        final SrvMonIntSeries cloner_msgProcessingLatencies = getMsgProcessingLatencies();
        if (cloner_msgProcessingLatencies != null)
            clonee.setMsgProcessingLatencies((SrvMonIntSeries)cloner_msgProcessingLatencies.clone());
        else
            clonee.setMsgProcessingLatencies((SrvMonIntSeries)null);
        final SrvMonIntSeries cloner_msgSendLatencies = getMsgSendLatencies();
        if (cloner_msgSendLatencies != null)
            clonee.setMsgSendLatencies((SrvMonIntSeries)cloner_msgSendLatencies.clone());
        else
            clonee.setMsgSendLatencies((SrvMonIntSeries)null);
        final SrvMonIntSeries cloner_msgSendCoreLatencies = getMsgSendCoreLatencies();
        if (cloner_msgSendCoreLatencies != null)
            clonee.setMsgSendCoreLatencies((SrvMonIntSeries)cloner_msgSendCoreLatencies.clone());
        else
            clonee.setMsgSendCoreLatencies((SrvMonIntSeries)null);
        final SrvMonIntSeries cloner_commitStartLatencies = getCommitStartLatencies();
        if (cloner_commitStartLatencies != null)
            clonee.setCommitStartLatencies((SrvMonIntSeries)cloner_commitStartLatencies.clone());
        else
            clonee.setCommitStartLatencies((SrvMonIntSeries)null);
        final SrvMonIntSeries cloner_commitPrologueLatencies = getCommitPrologueLatencies();
        if (cloner_commitPrologueLatencies != null)
            clonee.setCommitPrologueLatencies((SrvMonIntSeries)cloner_commitPrologueLatencies.clone());
        else
            clonee.setCommitPrologueLatencies((SrvMonIntSeries)null);
        final SrvMonIntSeries cloner_commitSendLatencies = getCommitSendLatencies();
        if (cloner_commitSendLatencies != null)
            clonee.setCommitSendLatencies((SrvMonIntSeries)cloner_commitSendLatencies.clone());
        else
            clonee.setCommitSendLatencies((SrvMonIntSeries)null);
        final SrvMonIntSeries cloner_commitStoreLatencies = getCommitStoreLatencies();
        if (cloner_commitStoreLatencies != null)
            clonee.setCommitStoreLatencies((SrvMonIntSeries)cloner_commitStoreLatencies.clone());
        else
            clonee.setCommitStoreLatencies((SrvMonIntSeries)null);
        final SrvMonIntSeries cloner_commitEpilogueLatencies = getCommitEpilogueLatencies();
        if (cloner_commitEpilogueLatencies != null)
            clonee.setCommitEpilogueLatencies((SrvMonIntSeries)cloner_commitEpilogueLatencies.clone());
        else
            clonee.setCommitEpilogueLatencies((SrvMonIntSeries)null);
        final SrvMonIntSeries cloner_commitFullLatencies = getCommitFullLatencies();
        if (cloner_commitFullLatencies != null)
            clonee.setCommitFullLatencies((SrvMonIntSeries)cloner_commitFullLatencies.clone());
        else
            clonee.setCommitFullLatencies((SrvMonIntSeries)null);
        final SrvMonIntSeries cloner_inOutLatencies = getInOutLatencies();
        if (cloner_inOutLatencies != null)
            clonee.setInOutLatencies((SrvMonIntSeries)cloner_inOutLatencies.clone());
        else
            clonee.setInOutLatencies((SrvMonIntSeries)null);
        final SrvMonIntSeries cloner_inAckLatencies = getInAckLatencies();
        if (cloner_inAckLatencies != null)
            clonee.setInAckLatencies((SrvMonIntSeries)cloner_inAckLatencies.clone());
        else
            clonee.setInAckLatencies((SrvMonIntSeries)null);
        final SrvMonIntSeries cloner_transactionLeg1ProcessingTimes = getTransactionLeg1ProcessingTimes();
        if (cloner_transactionLeg1ProcessingTimes != null)
            clonee.setTransactionLeg1ProcessingTimes((SrvMonIntSeries)cloner_transactionLeg1ProcessingTimes.clone());
        else
            clonee.setTransactionLeg1ProcessingTimes((SrvMonIntSeries)null);
        final SrvMonIntSeries cloner_transactionLeg2ProcessingTimes = getTransactionLeg2ProcessingTimes();
        if (cloner_transactionLeg2ProcessingTimes != null)
            clonee.setTransactionLeg2ProcessingTimes((SrvMonIntSeries)cloner_transactionLeg2ProcessingTimes.clone());
        else
            clonee.setTransactionLeg2ProcessingTimes((SrvMonIntSeries)null);
        final SrvMonIntSeries cloner_transactionLeg3ProcessingTimes = getTransactionLeg3ProcessingTimes();
        if (cloner_transactionLeg3ProcessingTimes != null)
            clonee.setTransactionLeg3ProcessingTimes((SrvMonIntSeries)cloner_transactionLeg3ProcessingTimes.clone());
        else
            clonee.setTransactionLeg3ProcessingTimes((SrvMonIntSeries)null);
        final SrvMonIntSeries cloner_commitTransactionLatencies = getCommitTransactionLatencies();
        if (cloner_commitTransactionLatencies != null)
            clonee.setCommitTransactionLatencies((SrvMonIntSeries)cloner_commitTransactionLatencies.clone());
        else
            clonee.setCommitTransactionLatencies((SrvMonIntSeries)null);
        final SrvMonIntSeries cloner_msgFilteringLatencies = getMsgFilteringLatencies();
        if (cloner_msgFilteringLatencies != null)
            clonee.setMsgFilteringLatencies((SrvMonIntSeries)cloner_msgFilteringLatencies.clone());
        else
            clonee.setMsgFilteringLatencies((SrvMonIntSeries)null);
        final SrvMonIntSeries cloner_commitTransitionLatencies = getCommitTransitionLatencies();
        if (cloner_commitTransitionLatencies != null)
            clonee.setCommitTransitionLatencies((SrvMonIntSeries)cloner_commitTransitionLatencies.clone());
        else
            clonee.setCommitTransitionLatencies((SrvMonIntSeries)null);
        final SrvMonAppMessageLoggerStats cloner_inboundMessageLoggerStats = getInboundMessageLoggerStats();
        if (cloner_inboundMessageLoggerStats != null)
            clonee.setInboundMessageLoggerStats((SrvMonAppMessageLoggerStats)cloner_inboundMessageLoggerStats.clone());
        else
            clonee.setInboundMessageLoggerStats((SrvMonAppMessageLoggerStats)null);
        final SrvMonAppMessageLoggerStats cloner_outboundMessageLoggerStats = getOutboundMessageLoggerStats();
        if (cloner_outboundMessageLoggerStats != null)
            clonee.setOutboundMessageLoggerStats((SrvMonAppMessageLoggerStats)cloner_outboundMessageLoggerStats.clone());
        else
            clonee.setOutboundMessageLoggerStats((SrvMonAppMessageLoggerStats)null);
        final SrvMonMsgTypeStats[] cloner_msgTypeStats = getMsgTypeStats();
        if (cloner_msgTypeStats != null) {
            final SrvMonMsgTypeStats[] clonee_msgTypeStats = new SrvMonMsgTypeStats[cloner_msgTypeStats.length];
            // Each element is cloned in turn, so the clone shares no element with this entity. A
            // null element would throw NullPointerException here.
            for (int i = 0; i < cloner_msgTypeStats.length; i++)
                clonee_msgTypeStats[i] = (SrvMonMsgTypeStats)cloner_msgTypeStats[i].clone();

            clonee.setMsgTypeStats(clonee_msgTypeStats);
        } else {
            clonee.setMsgTypeStats((SrvMonMsgTypeStats[])null);
        }
        final SrvMonAppMessageLoggerStats cloner_perTransactionStatsLoggerStats = getPerTransactionStatsLoggerStats();
        if (cloner_perTransactionStatsLoggerStats != null)
            clonee.setPerTransactionStatsLoggerStats((SrvMonAppMessageLoggerStats)cloner_perTransactionStatsLoggerStats.clone());
        else
            clonee.setPerTransactionStatsLoggerStats((SrvMonAppMessageLoggerStats)null);
        return clonee;
    }

    // Null means the instance is not pooled. Acquire and dispose then only count, and never throw
    // or recycle.
    private UtlPool<SrvMonAppEngineStats> _pool;

    /*
     * Overridden to init & clear container state
     */
    @Override
    public final SrvMonAppEngineStats init() {
        // References, container and bitmask are all cleared, so a reused pooled instance keeps
        // nothing from its previous use.
        clearFieldReferences();
        _container.reset();
        java.util.Arrays.fill(this._fieldBitmask,0L);
        // A recycled instance becomes writable again and is not marked dirty, whatever state it
        // was returned in.
        readOnly = false;
        _isDirty = false;
        return this;
    }

    @Override
    public final SrvMonAppEngineStats setPool(final com.prilavia.util.UtlPool<SrvMonAppEngineStats> pool) {
        this._pool = pool;
        return this;
    }

    public final com.prilavia.util.UtlPool<SrvMonAppEngineStats> getPool() {
        return _pool;
    }

    // Always true, so callers must pair every acquire with a dispose.
    public final boolean isReferenceCounted() {
        return true;
    }

    public final SrvMonAppEngineStats acquire() {
        // Each acquire adds one owner and needs a matching dispose.
        int result = _ownershipCount.incrementAndGet();
        // The tracker sees the new count before the validity check, so a failing call is still
        // recorded.
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(result);             
        }
        // The count is raised before this check, so a result of 1 means it was 0 beforehand, i.e.
        // the entity was already disposed. The increment is not undone when this throws. With no
        // pool set, no check is made.
        if (result <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }
    
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    public final void dispose() {
        int result = _ownershipCount.decrementAndGet();
        // The tracker sees the new count before the validity check, so a failing call is still
        // recorded.
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(result);             
        }
        // A negative result means a dispose with no matching owner. The count is left negative
        // after the throw.
        if (result < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        // Reaching zero hands this instance back to its pool for reuse, so a former owner must not
        // touch it afterwards. With no pool, the count just drops and nothing is reclaimed.
        if (result == 0 && _pool != null) {
            _pool.put(this);
        }
    }
    
    @SuppressWarnings("unused")
    private final SrvMonAppEngineStats undispose() {
        // Unlike acquire, this sets the count to exactly 1 instead of adding to it.
        int result = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);             
        }
        // The count has already been forced to 1, so even when this throws, the entity is left
        // with one owner.
        if (result != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }        
        return this;
    }

    // Unlike clone, this copies through the serialized buffer rather than field by field.
    public final SrvMonAppEngineStats copy() {
        final SrvMonAppEngineStats copy = SrvMonAppEngineStats.create();
        copyInto(copy);
        return copy;
    }

    /*
     * Copies this entity's serialized state into the given target.
     */
    public final void copyInto(final SrvMonAppEngineStats copy) {
        // Checked before anything is written, so a read-only target is left untouched.
        if (copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }
        // Sync first so that pending field changes are written into the backing buffer. Without
        // it, the target would receive stale serialized state.
        sync();
        // The whole buffer, from offset 0 to its length, is deserialized into the target.
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    // Always true. getValidationErrors likewise adds nothing to the list.
    public final boolean isValid() {
        return true;
    }

    @SuppressWarnings("unused")
    public final void getValidationErrors(final java.util.List<com.prilavia.lang.XString> results, final String errorPrefix) {
    }

}
