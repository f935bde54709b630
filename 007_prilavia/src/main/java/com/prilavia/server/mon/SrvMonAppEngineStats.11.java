package com.prilavia.server.mon;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufFieldContainer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A pooled, reference-counted statistics entity. The JSON output order of its properties follows
 * the list given here. Copies through clone() get independent nested series and logger stats.
 */
@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", buildInfo = "nvx-talon 3.5.0 (raven)", date = "12/30/16 1:56 PM", encoding="Xbuf")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, ofid = 32, vfid = 32,  typeId = 203)
@JsonPropertyOrder({
    "numFlows",
    "numMsgsRcvdBestEffort",
    "numMsgsRcvdGuaranteed",
    "numDupMsgsRcvd",
    "numMsgsSentBestEffort",
    "numMsgsSentGuaranteed",
    "numMsgsResent",
    "numEventsRcvd",
    "numFlowEventsRcvd",
    "numFlowEventsProcSuccess",
    "numFlowEventsProcFail",
    "numFlowEventsProcComplete",
    "numTransactions",
    "numCommitsStarted",
    "numCommitsCompleted",
    "numSendCommitsStarted",
    "numSendCommitsCompleted",
    "sendCommitCompletionQueueSize",
    "numStoreCommitsStarted",
    "numStoreCommitsCompleted",
    "storeCommitCompletionQueueSize",
    "numRollbacks",
    "backupOutboundQueueSize",
    "backupOutboundLogQueueSize",
    "outboundSno",
    "outboundStableSno",
    "numEventsProcessed",
    "numMsgsSourced",
    "numMsgsFiltered",
    "msgPreProcLatencies",
    "msgProcessingLatencies",
    "msgSendLatencies",
    "msgSendCoreLatencies",
    "commitStartLatencies",
    "commitPrologueLatencies",
    "commitSendLatencies",
    "commitStoreLatencies",
    "commitEpilogueLatencies",
    "commitFullLatencies",
    "inOutLatencies",
    "inAckLatencies",
    "transactionLeg1ProcessingTimes",
    "transactionLeg2ProcessingTimes",
    "transactionLeg3ProcessingTimes",
    "commitTransactionLatencies",
    "msgFilteringLatencies",
    "commitTransitionLatencies",
    "inboundMessageLoggerStats",
    "outboundMessageLoggerStats"})
public final class SrvMonAppEngineStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>, ISrvMonAppEngineStats {


	// Notified on every acquire, dispose and undispose, but only when type tracking is enabled and
	// a tracker is present.
	private final UtlReferenceTracker _refTracker;
	// Counts the current owners. In a pooled instance, reaching zero hands the object back to its
	// pool, so it must not be used after its last dispose.
	private final AtomicInteger _ownershipCount;
	private UtlPool<SrvMonAppEngineStats> _pool;
	// Serialized as "_xFieldBitmask_". init() zeroes every word of it along with the other per-use
	// state.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	private boolean readOnly;
	private XbufFieldContainer _container;
	private boolean _isDirty;

	@Override
	public final SrvMonAppEngineStats init() {
		// Drops the references to nested field objects before the container is reset. This way a
		// reused instance carries nothing over from its last use.
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0);
		// A recycled instance always comes back writable and not dirty, whatever its state was
		// before disposal.
		readOnly = false;	
		_isDirty = false;
		return this;
	}

	@Override
	public final SrvMonAppEngineStats setPool(UtlPool<SrvMonAppEngineStats> pool){
		this._pool = pool;
		return this;
	}

	public final UtlPool<SrvMonAppEngineStats> getPool(){
		return _pool;
	}

	public final boolean isReferenceCounted() {
		// Always true, so callers must pair every acquire with a dispose.
		return true;
	}

	public final SrvMonAppEngineStats acquire() {
		// The count is raised before the check, so the check looks at the value after the
		// increment. For example, 1 becomes 2 and passes, while 0 becomes 1 and throws.
		int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null){
			_refTracker.onAcquire(val);
		}
		// A result of 1 or less means the entity had no owner left. For a pooled entity, that
		// means it may already sit in the pool or be handed to someone else.
		if(val <= 1 && _pool != null){
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}

	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	public final void dispose() {
		// Each dispose releases one ownership. For example, with a count of 2, the first dispose
		// leaves 1 and the second leaves 0 and returns the object to the pool.
		int val = _ownershipCount.decrementAndGet();		
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null){
			_refTracker.onDispose(val);
		} 
		// Going below zero means more disposes than acquires. This is only rejected when a pool is
		// set.
		if(val < 0 && _pool != null){
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		}
		// Only the exact transition to zero returns the object, so it is put back into the pool
		// once per cycle.
		if (val == 0 && _pool != null){
			_pool.put(this);
		}
	}

	private final SrvMonAppEngineStats undispose() {
		// Forces the count to 1 unconditionally, so the caller becomes the single owner. The old
		// value is checked afterwards.
		int val = _ownershipCount.getAndSet(1);				
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null){
			_refTracker.onInit(1);
		} 
		// For a pooled entity this is only legal on a fully disposed one (old count 0). Even when
		// it throws, the count has already been set to 1.
		if(val != 0 && _pool != null){
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	}

	@Override
 	public final Object clone() {
		// Only fields whose has-check is true are copied, so fields unset here also stay unset in
		// the clone rather than becoming explicit defaults.
		final SrvMonAppEngineStats clonee = create();
		if (hasXRogType()) {
			clonee.setXRogType(getXRogType());
		}
		if (hasNumFlows()) {
			clonee.setNumFlows(getNumFlows());
		}
		if (hasNumMsgsRcvdBestEffort()) {
			clonee.setNumMsgsRcvdBestEffort(getNumMsgsRcvdBestEffort());
		}
		if (hasNumMsgsRcvdGuaranteed()) {
			clonee.setNumMsgsRcvdGuaranteed(getNumMsgsRcvdGuaranteed());
		}
		if (hasNumDupMsgsRcvd()) {
			clonee.setNumDupMsgsRcvd(getNumDupMsgsRcvd());
		}
		if (hasNumMsgsSentBestEffort()) {
			clonee.setNumMsgsSentBestEffort(getNumMsgsSentBestEffort());
		}
		if (hasNumMsgsSentGuaranteed()) {
			clonee.setNumMsgsSentGuaranteed(getNumMsgsSentGuaranteed());
		}
		if (hasNumMsgsResent()) {
			clonee.setNumMsgsResent(getNumMsgsResent());
		}
		if (hasNumEventsRcvd()) {
			clonee.setNumEventsRcvd(getNumEventsRcvd());
		}
		if (hasNumFlowEventsRcvd()) {
			clonee.setNumFlowEventsRcvd(getNumFlowEventsRcvd());
		}
		if (hasNumFlowEventsProcSuccess()) {
			clonee.setNumFlowEventsProcSuccess(getNumFlowEventsProcSuccess());
		}
		if (hasNumFlowEventsProcFail()) {
			clonee.setNumFlowEventsProcFail(getNumFlowEventsProcFail());
		}
		if (hasNumFlowEventsProcComplete()) {
			clonee.setNumFlowEventsProcComplete(getNumFlowEventsProcComplete());
		}
		if (hasNumTransactions()) {
			clonee.setNumTransactions(getNumTransactions());
		}
		if (hasNumCommitsStarted()) {
			clonee.setNumCommitsStarted(getNumCommitsStarted());
		}
		if (hasNumCommitsCompleted()) {
			clonee.setNumCommitsCompleted(getNumCommitsCompleted());
		}
		if (hasNumSendCommitsStarted()) {
			clonee.setNumSendCommitsStarted(getNumSendCommitsStarted());
		}
		if (hasNumSendCommitsCompleted()) {
			clonee.setNumSendCommitsCompleted(getNumSendCommitsCompleted());
		}
		if (hasSendCommitCompletionQueueSize()) {
			clonee.setSendCommitCompletionQueueSize(getSendCommitCompletionQueueSize());
		}
		if (hasNumStoreCommitsStarted()) {
			clonee.setNumStoreCommitsStarted(getNumStoreCommitsStarted());
		}
		if (hasNumStoreCommitsCompleted()) {
			clonee.setNumStoreCommitsCompleted(getNumStoreCommitsCompleted());
		}
		if (hasStoreCommitCompletionQueueSize()) {
			clonee.setStoreCommitCompletionQueueSize(getStoreCommitCompletionQueueSize());
		}
		if (hasNumRollbacks()) {
			clonee.setNumRollbacks(getNumRollbacks());
		}
		if (hasBackupOutboundQueueSize()) {
			clonee.setBackupOutboundQueueSize(getBackupOutboundQueueSize());
		}
		if (hasBackupOutboundLogQueueSize()) {
			clonee.setBackupOutboundLogQueueSize(getBackupOutboundLogQueueSize());
		}
		if (hasOutboundSno()) {
			clonee.setOutboundSno(getOutboundSno());
		}
		if (hasOutboundStableSno()) {
			clonee.setOutboundStableSno(getOutboundStableSno());
		}
		if (hasNumEventsProcessed()) {
			clonee.setNumEventsProcessed(getNumEventsProcessed());
		}
		if (hasNumMsgsSourced()) {
			clonee.setNumMsgsSourced(getNumMsgsSourced());
		}
		if (hasNumMsgsFiltered()) {
			clonee.setNumMsgsFiltered(getNumMsgsFiltered());
		}
		
		// Nested series are copied through their own clone(), so later changes to the clone's
		// series do not reach this object's series. A null series is set to null explicitly on the
		// clone.
		SrvMonIntSeries cloner_msgPreProcLatencies = getMsgPreProcLatencies();
		if (cloner_msgPreProcLatencies != null) {
			clonee.setMsgPreProcLatencies((SrvMonIntSeries)cloner_msgPreProcLatencies.clone());
		} else {
			clonee.setMsgPreProcLatencies(null);
		}	
		
		SrvMonIntSeries cloner_msgProcessingLatencies = getMsgProcessingLatencies();
		if (cloner_msgProcessingLatencies != null) {
			clonee.setMsgProcessingLatencies((SrvMonIntSeries)cloner_msgProcessingLatencies.clone());
		} else {
			clonee.setMsgProcessingLatencies(null);
		}	
		
		SrvMonIntSeries cloner_msgSendLatencies = getMsgSendLatencies();
		if (cloner_msgSendLatencies != null) {
			clonee.setMsgSendLatencies((SrvMonIntSeries)cloner_msgSendLatencies.clone());
		} else {
			clonee.setMsgSendLatencies(null);
		}	
		
		SrvMonIntSeries cloner_msgSendCoreLatencies = getMsgSendCoreLatencies();
		if (cloner_msgSendCoreLatencies != null) {
			clonee.setMsgSendCoreLatencies((SrvMonIntSeries)cloner_msgSendCoreLatencies.clone());
		} else {
			clonee.setMsgSendCoreLatencies(null);
		}	
		
		SrvMonIntSeries cloner_commitStartLatencies = getCommitStartLatencies();
		if (cloner_commitStartLatencies != null) {
			clonee.setCommitStartLatencies((SrvMonIntSeries)cloner_commitStartLatencies.clone());
		} else {
			clonee.setCommitStartLatencies(null);
		}	
		
		SrvMonIntSeries cloner_commitPrologueLatencies = getCommitPrologueLatencies();
		if (cloner_commitPrologueLatencies != null) {
			clonee.setCommitPrologueLatencies((SrvMonIntSeries)cloner_commitPrologueLatencies.clone());
		} else {
			clonee.setCommitPrologueLatencies(null);
		}	
		
		SrvMonIntSeries cloner_commitSendLatencies = getCommitSendLatencies();
		if (cloner_commitSendLatencies != null) {
			clonee.setCommitSendLatencies((SrvMonIntSeries)cloner_commitSendLatencies.clone());
		} else {
			clonee.setCommitSendLatencies(null);
		}	
		
		SrvMonIntSeries cloner_commitStoreLatencies = getCommitStoreLatencies();
		if (cloner_commitStoreLatencies != null) {
			clonee.setCommitStoreLatencies((SrvMonIntSeries)cloner_commitStoreLatencies.clone());
		} else {
			clonee.setCommitStoreLatencies(null);
		}	
		
		SrvMonIntSeries cloner_commitEpilogueLatencies = getCommitEpilogueLatencies();
		if (cloner_commitEpilogueLatencies != null) {
			clonee.setCommitEpilogueLatencies((SrvMonIntSeries)cloner_commitEpilogueLatencies.clone());
		} else {
			clonee.setCommitEpilogueLatencies(null);
		}	
		
		SrvMonIntSeries cloner_commitFullLatencies = getCommitFullLatencies();
		if (cloner_commitFullLatencies != null) {
			clonee.setCommitFullLatencies((SrvMonIntSeries)cloner_commitFullLatencies.clone());
		} else {
			clonee.setCommitFullLatencies(null);
		}	
		
		SrvMonIntSeries cloner_inOutLatencies = getInOutLatencies();
		if (cloner_inOutLatencies != null) {
			clonee.setInOutLatencies((SrvMonIntSeries)cloner_inOutLatencies.clone());
		} else {
			clonee.setInOutLatencies(null);
		}	
		
		SrvMonIntSeries cloner_inAckLatencies = getInAckLatencies();
		if (cloner_inAckLatencies != null) {
			clonee.setInAckLatencies((SrvMonIntSeries)cloner_inAckLatencies.clone());
		} else {
			clonee.setInAckLatencies(null);
		}	
		
		SrvMonIntSeries cloner_transactionLeg1ProcessingTimes = getTransactionLeg1ProcessingTimes();
		if (cloner_transactionLeg1ProcessingTimes != null) {
			clonee.setTransactionLeg1ProcessingTimes((SrvMonIntSeries)cloner_transactionLeg1ProcessingTimes.clone());
		} else {
			clonee.setTransactionLeg1ProcessingTimes(null);
		}	
		
		SrvMonIntSeries cloner_transactionLeg2ProcessingTimes = getTransactionLeg2ProcessingTimes();
		if (cloner_transactionLeg2ProcessingTimes != null) {
			clonee.setTransactionLeg2ProcessingTimes((SrvMonIntSeries)cloner_transactionLeg2ProcessingTimes.clone());
		} else {
			clonee.setTransactionLeg2ProcessingTimes(null);
		}	
		
		SrvMonIntSeries cloner_transactionLeg3ProcessingTimes = getTransactionLeg3ProcessingTimes();
		if (cloner_transactionLeg3ProcessingTimes != null) {
			clonee.setTransactionLeg3ProcessingTimes((SrvMonIntSeries)cloner_transactionLeg3ProcessingTimes.clone());
		} else {
			clonee.setTransactionLeg3ProcessingTimes(null);
		}	
		
		SrvMonIntSeries cloner_commitTransactionLatencies = getCommitTransactionLatencies();
		if (cloner_commitTransactionLatencies != null) {
			clonee.setCommitTransactionLatencies((SrvMonIntSeries)cloner_commitTransactionLatencies.clone());
		} else {
			clonee.setCommitTransactionLatencies(null);
		}	
		
		SrvMonIntSeries cloner_msgFilteringLatencies = getMsgFilteringLatencies();
		if (cloner_msgFilteringLatencies != null) {
			clonee.setMsgFilteringLatencies((SrvMonIntSeries)cloner_msgFilteringLatencies.clone());
		} else {
			clonee.setMsgFilteringLatencies(null);
		}	
		
		SrvMonIntSeries cloner_commitTransitionLatencies = getCommitTransitionLatencies();
		if (cloner_commitTransitionLatencies != null) {
			clonee.setCommitTransitionLatencies((SrvMonIntSeries)cloner_commitTransitionLatencies.clone());
		} else {
			clonee.setCommitTransitionLatencies(null);
		}	
		
		// Logger stats follow the same rule as the series: they are deep copied when present and
		// set to null when absent.
		SrvMonAppMessageLoggerStats cloner_inboundMessageLoggerStats = getInboundMessageLoggerStats();
		if (cloner_inboundMessageLoggerStats != null) {
			clonee.setInboundMessageLoggerStats((SrvMonAppMessageLoggerStats)cloner_inboundMessageLoggerStats.clone());
		} else {
			clonee.setInboundMessageLoggerStats(null);
		}	
		
		SrvMonAppMessageLoggerStats cloner_outboundMessageLoggerStats = getOutboundMessageLoggerStats();
		if (cloner_outboundMessageLoggerStats != null) {
			clonee.setOutboundMessageLoggerStats((SrvMonAppMessageLoggerStats)cloner_outboundMessageLoggerStats.clone());
		} else {
			clonee.setOutboundMessageLoggerStats(null);
		}	
		
		return clonee;
	}

	@Override
	public final boolean isValid() {
		// Always reports valid, so no field combination is rejected here.
		return true;
	}

	@Override
	public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
	}

}
