package com.prilavia.server.mon;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import java.util.List;

@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonFactory.class, vfid=32, ofid=32, typeId=203)
@JsonPropertyOrder( {"numFlows","numMsgsRcvdBestEffort","numMsgsRcvdGuaranteed","numDupMsgsRcvd","numMsgsSentBestEffort","numMsgsSentGuaranteed","numMsgsResent","numEventsRcvd","numFlowEventsRcvd","numFlowEventsProcSuccess","numFlowEventsProcFail","numFlowEventsProcComplete","numTransactions","numCommitsStarted","numCommitsCompleted","numSendCommitsStarted","numSendCommitsCompleted","sendCommitCompletionQueueSize","numStoreCommitsStarted","numStoreCommitsCompleted","storeCommitCompletionQueueSize","numRollbacks","backupOutboundQueueSize","backupOutboundLogQueueSize","outboundSno","outboundStableSno","numEventsProcessed","numMsgsSourced","numMsgsFiltered","msgPreProcLatencies","msgProcessingLatencies","msgSendLatencies","msgSendCoreLatencies","commitStartLatencies","commitPrologueLatencies","commitSendLatencies","commitStoreLatencies","commitEpilogueLatencies","commitFullLatencies","inOutLatencies","inAckLatencies","transactionLeg1ProcessingTimes","transactionLeg2ProcessingTimes","transactionLeg3ProcessingTimes","commitTransactionLatencies","msgFilteringLatencies","commitTransitionLatencies","inboundMessageLoggerStats","outboundMessageLoggerStats"})
public final class SrvMonAppEngineStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>, ISrvMonAppEngineStats {
    private XbufFieldContainer _container;
    private static long[] _fieldInterestBitmask;
    // Volatile, so a write made by one thread is seen by setFieldInterest running in another.
    private static volatile boolean _objectInstantiated;
    // Class-wide default applied to every instance. It starts as Copy.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    // A single threaded pool is shared by every caller of create(). The pool name ends in
    // ".0.203", which matches typeId 203 in @AdmFactoryInfo.
    private static final UtlPool<SrvMonAppEngineStats> _entityPool = UtlPool.create(
        "xbuf.entity",
        "SrvMonAppEngineStatsXbufEntity" +
        ".0.203",
        _factory,
        UtlPool.Params.create()
            .setThreaded(true)
    );

    // Instances come from _entityPool rather than a constructor, so callers get whatever object
    // the pool hands out.
    public static SrvMonAppEngineStats create() {
        return _entityPool.get(null).undispose();
    }

    public static SrvMonAppEngineStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
    	SrvMonAppEngineStats entity = create();
		// The whole array is copied to offset 0 of the backing buffer, so the array must hold
		// exactly one serialized container. A null array throws NullPointerException here, after
		// an entity has already been taken from the pool.
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		// Desync must run after the bytes are in place, because it works on whatever the backing
		// buffer holds.
		entity._container.desync(desyncPolicy);
    	return entity;
    }
    
    public static SrvMonAppEngineStats createFromSerializedXbufContainer(byte[] serializedContainer) {
    	// This defaults to XbufDesyncPolicy.Copy directly, not to the class-wide policy set
    	// through setDesyncPolicy.
    	return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }
    
    /**
	 * A utility version of {@link #createFromSerializedXbufContainer(byte[], XbufDesyncPolicy)}
	 * 
	 * @param serializedContainer array containing a serialized entity
	 * @param desyncPolicy the desync policy to use when desyncing the contained object
	 *  
	 * @return the deserialized object
	 */
	public static SrvMonAppEngineStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}
	
	/**
	 * A utility version of {@link #createFromSerializedXbufContainer(byte[])}
	 * 
	 * @param serializedContainer array containing a serialized entity
	 *  
	 * @return the deserialized object
	 */
	public static SrvMonAppEngineStats createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}
    
    /** 
     * Sets the class-wide desync policy for any instances of this class during subsequent desync() calls, 
     * unless a policy was explicitly provided at desync() time.
     * 
     * @param val The desync policy to use
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
    	// This changes the policy for all instances of the class, not just one.
    	_desyncPolicy = val;
    }
    
    /**
     * Returns the class-wide desync policy for any instances of this class.
     * 
     * @return the class-wide desync policy
     */
    public static final XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }
    
    /**
     * Sets the class-wide field interest for instances of this class. 
     * 
     * NOTE: This must be called before the first instance of this class is first instantiated, else an exception will be thrown.
     * 
     * @param fieldIds A list of field IDs to include in the set of interest.
     * 
     * @throws IllegalStateException If this is called once any instance of this class was created.
     */
    public static final void setFieldInterest(List<Integer> fieldIds) {
    	// This check is the only guard. Once an instance exists, any interest change is rejected
    	// before the mask is touched, so the existing mask stays in place.
    	if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    	// Assigning a fresh array discards any earlier mask, so repeated calls replace the
    	// interest set rather than add to it. One long is enough because the highest bit used is
    	// 49 (562949953421312).
    	_fieldInterestBitmask = new long[1];
    	
    	/* Bit 0 is always set; each further bit follows the field order of @JsonPropertyOrder */
    	_fieldInterestBitmask[0] |= 1L;
    	if (fieldIds.contains(16))
    		_fieldInterestBitmask[0] |= 2L;
    	if (fieldIds.contains(17))
    		_fieldInterestBitmask[0] |= 4L;
    	if (fieldIds.contains(18))
    		_fieldInterestBitmask[0] |= 8L;
    	if (fieldIds.contains(19))
    		_fieldInterestBitmask[0] |= 16L;
    	if (fieldIds.contains(20))
    		_fieldInterestBitmask[0] |= 32L;
    	if (fieldIds.contains(21))
    		_fieldInterestBitmask[0] |= 64L;
    	if (fieldIds.contains(22))
    		_fieldInterestBitmask[0] |= 128L;
    	if (fieldIds.contains(23))
    		_fieldInterestBitmask[0] |= 256L;
    	if (fieldIds.contains(24))
    		_fieldInterestBitmask[0] |= 512L;
    	if (fieldIds.contains(25))
    		_fieldInterestBitmask[0] |= 1024L;
    	if (fieldIds.contains(26))
    		_fieldInterestBitmask[0] |= 2048L;
    	if (fieldIds.contains(27))
    		_fieldInterestBitmask[0] |= 4096L;
    	if (fieldIds.contains(28))
    		_fieldInterestBitmask[0] |= 8192L;
    	if (fieldIds.contains(29))
    		_fieldInterestBitmask[0] |= 16384L;
    	if (fieldIds.contains(30))
    		_fieldInterestBitmask[0] |= 32768L;
    	if (fieldIds.contains(31))
    		_fieldInterestBitmask[0] |= 65536L;
    	if (fieldIds.contains(32))
    		_fieldInterestBitmask[0] |= 131072L;
    	if (fieldIds.contains(33))
    		_fieldInterestBitmask[0] |= 262144L;
    	if (fieldIds.contains(34))
    		_fieldInterestBitmask[0] |= 524288L;
    	if (fieldIds.contains(35))
    		_fieldInterestBitmask[0] |= 1048576L;
    	if (fieldIds.contains(36))
    		_fieldInterestBitmask[0] |= 2097152L;
    	if (fieldIds.contains(37))
    		_fieldInterestBitmask[0] |= 4194304L;
    	if (fieldIds.contains(38))
    		_fieldInterestBitmask[0] |= 8388608L;
    	if (fieldIds.contains(39))
    		_fieldInterestBitmask[0] |= 16777216L;
    	if (fieldIds.contains(40))
    		_fieldInterestBitmask[0] |= 33554432L;
    	if (fieldIds.contains(41))
    		_fieldInterestBitmask[0] |= 67108864L;
    	if (fieldIds.contains(58))
    		_fieldInterestBitmask[0] |= 134217728L;
    	if (fieldIds.contains(59))
    		_fieldInterestBitmask[0] |= 268435456L;
    	if (fieldIds.contains(60))
    		_fieldInterestBitmask[0] |= 536870912L;
    	if (fieldIds.contains(42))
		{
    		_fieldInterestBitmask[0] |= 1073741824L;
    		// The whole list goes to the nested type, so it picks out its own field ids from the
    		// same list. It is called once per matching series id here, so up to 18 times in a
    		// single call.
    		SrvMonIntSeries.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(43))
		{
    		_fieldInterestBitmask[0] |= 2147483648L;
    		SrvMonIntSeries.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(44))
		{
    		_fieldInterestBitmask[0] |= 4294967296L;
    		SrvMonIntSeries.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(45))
		{
    		_fieldInterestBitmask[0] |= 8589934592L;
    		SrvMonIntSeries.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(46))
		{
    		_fieldInterestBitmask[0] |= 17179869184L;
    		SrvMonIntSeries.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(47))
		{
    		_fieldInterestBitmask[0] |= 34359738368L;
    		SrvMonIntSeries.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(48))
		{
    		_fieldInterestBitmask[0] |= 68719476736L;
    		SrvMonIntSeries.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(49))
		{
    		_fieldInterestBitmask[0] |= 137438953472L;
    		SrvMonIntSeries.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(50))
		{
    		_fieldInterestBitmask[0] |= 274877906944L;
    		SrvMonIntSeries.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(51))
		{
    		_fieldInterestBitmask[0] |= 549755813888L;
    		SrvMonIntSeries.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(52))
		{
    		_fieldInterestBitmask[0] |= 1099511627776L;
    		SrvMonIntSeries.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(53))
		{
    		_fieldInterestBitmask[0] |= 2199023255552L;
    		SrvMonIntSeries.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(54))
		{
    		_fieldInterestBitmask[0] |= 4398046511104L;
    		SrvMonIntSeries.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(55))
		{
    		_fieldInterestBitmask[0] |= 8796093022208L;
    		SrvMonIntSeries.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(56))
		{
    		_fieldInterestBitmask[0] |= 17592186044416L;
    		SrvMonIntSeries.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(10015))
		{
    		_fieldInterestBitmask[0] |= 35184372088832L;
    		SrvMonIntSeries.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(61))
		{
    		_fieldInterestBitmask[0] |= 70368744177664L;
    		SrvMonIntSeries.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(62))
		{
    		_fieldInterestBitmask[0] |= 140737488355328L;
    		SrvMonIntSeries.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(63))
		{
    		_fieldInterestBitmask[0] |= 281474976710656L;
    		// The full list is forwarded in the same way for the two logger-stats fields, ids 63
    		// and 64.
    		SrvMonAppMessageLoggerStats.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(64))
		{
    		_fieldInterestBitmask[0] |= 562949953421312L;
    		SrvMonAppMessageLoggerStats.setFieldInterest(fieldIds);
		}
	}
    
    // Disposes only the 20 object-valued fields, the 18 series and the 2 logger stats. Numeric
    // fields are left untouched. The null checks skip nested fields that are not set.
    private final void clearFieldReferences() {
    	if (getMsgPreProcLatencies() != null) getMsgPreProcLatencies().dispose();
    	if (getMsgProcessingLatencies() != null) getMsgProcessingLatencies().dispose();
    	if (getMsgSendLatencies() != null) getMsgSendLatencies().dispose();
    	if (getMsgSendCoreLatencies() != null) getMsgSendCoreLatencies().dispose();
    	if (getCommitStartLatencies() != null) getCommitStartLatencies().dispose();
    	if (getCommitPrologueLatencies() != null) getCommitPrologueLatencies().dispose();
    	if (getCommitSendLatencies() != null) getCommitSendLatencies().dispose();
    	if (getCommitStoreLatencies() != null) getCommitStoreLatencies().dispose();
    	if (getCommitEpilogueLatencies() != null) getCommitEpilogueLatencies().dispose();
    	if (getCommitFullLatencies() != null) getCommitFullLatencies().dispose();
    	if (getInOutLatencies() != null) getInOutLatencies().dispose();
    	if (getInAckLatencies() != null) getInAckLatencies().dispose();
    	if (getTransactionLeg1ProcessingTimes() != null) getTransactionLeg1ProcessingTimes().dispose();
    	if (getTransactionLeg2ProcessingTimes() != null) getTransactionLeg2ProcessingTimes().dispose();
    	if (getTransactionLeg3ProcessingTimes() != null) getTransactionLeg3ProcessingTimes().dispose();
    	if (getCommitTransactionLatencies() != null) getCommitTransactionLatencies().dispose();
    	if (getMsgFilteringLatencies() != null) getMsgFilteringLatencies().dispose();
    	if (getCommitTransitionLatencies() != null) getCommitTransitionLatencies().dispose();
    	if (getInboundMessageLoggerStats() != null) getInboundMessageLoggerStats().dispose();
    	if (getOutboundMessageLoggerStats() != null) getOutboundMessageLoggerStats().dispose();
    }
    
    // Resets every field. Each nested series and logger-stats object is emptied through
    // clearContent while its getter still reaches it, and only then is its field cleared. The
    // nested objects themselves are not disposed here.
    public final void clearContent() {
    	clearXRogType();
    	clearNumFlows();
    	clearNumMsgsRcvdBestEffort();
    	clearNumMsgsRcvdGuaranteed();
    	clearNumDupMsgsRcvd();
    	clearNumMsgsSentBestEffort();
    	clearNumMsgsSentGuaranteed();
    	clearNumMsgsResent();
    	clearNumEventsRcvd();
    	clearNumFlowEventsRcvd();
    	clearNumFlowEventsProcSuccess();
    	clearNumFlowEventsProcFail();
    	clearNumFlowEventsProcComplete();
    	clearNumTransactions();
    	clearNumCommitsStarted();
    	clearNumCommitsCompleted();
    	clearNumSendCommitsStarted();
    	clearNumSendCommitsCompleted();
    	clearSendCommitCompletionQueueSize();
    	clearNumStoreCommitsStarted();
    	clearNumStoreCommitsCompleted();
    	clearStoreCommitCompletionQueueSize();
    	clearNumRollbacks();
    	clearBackupOutboundQueueSize();
    	clearBackupOutboundLogQueueSize();
    	clearOutboundSno();
    	clearOutboundStableSno();
    	clearNumEventsProcessed();
    	clearNumMsgsSourced();
    	clearNumMsgsFiltered();
    	if (getMsgPreProcLatencies() != null) getMsgPreProcLatencies().clearContent();
    	clearMsgPreProcLatencies();
    	if (getMsgProcessingLatencies() != null) getMsgProcessingLatencies().clearContent();
    	clearMsgProcessingLatencies();
    	if (getMsgSendLatencies() != null) getMsgSendLatencies().clearContent();
    	clearMsgSendLatencies();
    	if (getMsgSendCoreLatencies() != null) getMsgSendCoreLatencies().clearContent();
    	clearMsgSendCoreLatencies();
    	if (getCommitStartLatencies() != null) getCommitStartLatencies().clearContent();
    	clearCommitStartLatencies();
    	if (getCommitPrologueLatencies() != null) getCommitPrologueLatencies().clearContent();
    	clearCommitPrologueLatencies();
    	if (getCommitSendLatencies() != null) getCommitSendLatencies().clearContent();
    	clearCommitSendLatencies();
    	if (getCommitStoreLatencies() != null) getCommitStoreLatencies().clearContent();
    	clearCommitStoreLatencies();
    	if (getCommitEpilogueLatencies() != null) getCommitEpilogueLatencies().clearContent();
    	clearCommitEpilogueLatencies();
    	if (getCommitFullLatencies() != null) getCommitFullLatencies().clearContent();
    	clearCommitFullLatencies();
    	if (getInOutLatencies() != null) getInOutLatencies().clearContent();
    	clearInOutLatencies();
    	if (getInAckLatencies() != null) getInAckLatencies().clearContent();
    	clearInAckLatencies();
    	if (getTransactionLeg1ProcessingTimes() != null) getTransactionLeg1ProcessingTimes().clearContent();
    	clearTransactionLeg1ProcessingTimes();
    	if (getTransactionLeg2ProcessingTimes() != null) getTransactionLeg2ProcessingTimes().clearContent();
    	clearTransactionLeg2ProcessingTimes();
    	if (getTransactionLeg3ProcessingTimes() != null) getTransactionLeg3ProcessingTimes().clearContent();
    	clearTransactionLeg3ProcessingTimes();
    	if (getCommitTransactionLatencies() != null) getCommitTransactionLatencies().clearContent();
    	clearCommitTransactionLatencies();
    	if (getMsgFilteringLatencies() != null) getMsgFilteringLatencies().clearContent();
    	clearMsgFilteringLatencies();
    	if (getCommitTransitionLatencies() != null) getCommitTransitionLatencies().clearContent();
    	clearCommitTransitionLatencies();
    	if (getInboundMessageLoggerStats() != null) getInboundMessageLoggerStats().clearContent();
    	clearInboundMessageLoggerStats();
    	if (getOutboundMessageLoggerStats() != null) getOutboundMessageLoggerStats().clearContent();
    	clearOutboundMessageLoggerStats();
    }
}
