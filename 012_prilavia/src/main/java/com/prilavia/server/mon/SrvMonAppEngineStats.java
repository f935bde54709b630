package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 203)
@JsonPropertyOrder({ 	"numFlows",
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
	"numPartialRollbacks",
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
	"outboundMessageLoggerStats",
	"msgTypeStats",
	"perTransactionStatsLoggerStats" 	})
public final class SrvMonAppEngineStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>, ISrvMonAppEngineStats
{
    private final static class Factory implements UtlPool.Factory<SrvMonAppEngineStats> {
        @Override
        public final SrvMonAppEngineStats createItem(Object arg) {
            // The pool argument is ignored, so every pooled instance starts with the same
            // heuristic buffer size as the no-arg constructor.
            return new SrvMonAppEngineStats(initialBackingBufferSize);
        }

        @Override
        public final SrvMonAppEngineStats[] createItemArray(int size) {
            // Returns an array of nulls for the pool to fill.
            return new SrvMonAppEngineStats[size];
        }
    }
    /*
     * Heuristics
     */
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonAppEngineStats.class, "initialbackingbuffersize", 256);

    // A zero-length array cannot be changed, so one instance serves every caller that needs an
    // empty result.
    public final static SrvMonAppEngineStats[] EMPTY_ARRAY = new SrvMonAppEngineStats[0];

    private final static XbufListField.IteratedValueNotificationReceiver<SrvMonMsgTypeStats> _ivnrMsgTypeStats =
        new XbufListField.IteratedValueNotificationReceiver<SrvMonMsgTypeStats>() {
        @Override
        public final void handleIteratedValue(SrvMonMsgTypeStats value, boolean wasDesyncd) {
            // Only values flagged as desynced for this iteration are disposed, once the receiver
            // has seen them. Values not flagged are left as they are.
            if (wasDesyncd) {			
                value.dispose();
            }
        }
    };
    
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    // Declaration order of these fields matches the index order in the static maps. A field added
    // out of place would shift every later index.
    private final XbufVariableShortField _fldXRogType;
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
    private final XbufVariableLongField _fldNumCommitsStarted;
    private final XbufVariableLongField _fldNumCommitsCompleted;
    private final XbufVariableLongField _fldNumSendCommitsStarted;
    private final XbufVariableLongField _fldNumSendCommitsCompleted;
    private final XbufVariableIntField _fldSendCommitCompletionQueueSize;
    private final XbufVariableLongField _fldNumStoreCommitsStarted;
    private final XbufVariableLongField _fldNumStoreCommitsCompleted;
    private final XbufVariableIntField _fldStoreCommitCompletionQueueSize;
    private final XbufVariableLongField _fldNumRollbacks;
    private final XbufVariableLongField _fldBackupOutboundQueueSize;
    private final XbufVariableLongField _fldBackupOutboundLogQueueSize;
    private final XbufVariableLongField _fldOutboundSno;
    private final XbufVariableLongField _fldOutboundStableSno;
    private final XbufVariableLongField _fldNumEventsProcessed;
    private final XbufVariableLongField _fldNumMsgsSourced;
    private final XbufVariableLongField _fldNumMsgsFiltered;
    private final XbufVariableLongField _fldNumPartialRollbacks;
    private final SrvMonIntSeries.Field _fldMsgPreProcLatencies;		
    private final SrvMonIntSeries.Field _fldMsgProcessingLatencies;		
    private final SrvMonIntSeries.Field _fldMsgSendLatencies;		
    private final SrvMonIntSeries.Field _fldMsgSendCoreLatencies;		
    private final SrvMonIntSeries.Field _fldCommitStartLatencies;		
    private final SrvMonIntSeries.Field _fldCommitPrologueLatencies;		
    private final SrvMonIntSeries.Field _fldCommitSendLatencies;		
    private final SrvMonIntSeries.Field _fldCommitStoreLatencies;		
    private final SrvMonIntSeries.Field _fldCommitEpilogueLatencies;		
    private final SrvMonIntSeries.Field _fldCommitFullLatencies;		
    private final SrvMonIntSeries.Field _fldInOutLatencies;		
    private final SrvMonIntSeries.Field _fldInAckLatencies;		
    private final SrvMonIntSeries.Field _fldTransactionLeg1ProcessingTimes;		
    private final SrvMonIntSeries.Field _fldTransactionLeg2ProcessingTimes;		
    private final SrvMonIntSeries.Field _fldTransactionLeg3ProcessingTimes;		
    private final SrvMonIntSeries.Field _fldCommitTransactionLatencies;		
    private final SrvMonIntSeries.Field _fldMsgFilteringLatencies;		
    private final SrvMonIntSeries.Field _fldCommitTransitionLatencies;		
    private final SrvMonAppMessageLoggerStats.Field _fldInboundMessageLoggerStats;
    private final SrvMonAppMessageLoggerStats.Field _fldOutboundMessageLoggerStats;
    private final SrvMonMsgTypeStats.ListField _fldMsgTypeStats;
    private final SrvMonAppMessageLoggerStats.Field _fldPerTransactionStatsLoggerStats;
    private final XbufSchema _schema = createSchema();
    // The presence bitmask is written to JSON under this fixed name, separate from the named
    // properties.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    // Static and non-final, so a change here applies to every instance of the class at once.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppEngineStats.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppEngineStats.class);
    private final static Factory _factory = new Factory();
    // A single pool is shared by every instance and tagged with this type's id, 203. Threading is
    // requested before the class heuristics adjust the params.
    private final static UtlPool<SrvMonAppEngineStats> _entityPool = 
        UtlPool.create(
            "xbuf.entity",
            "SrvMonAppEngineStatsXbufEntity.0.203",
            _factory,
            XbufHeuristics.configurePoolParams(SrvMonAppEngineStats.class, UtlPool.Params.create().setThreaded(true))
            );
    private final UtlReferenceTracker _refTracker;
    // An atomic counter lets ownership be taken and released from more than one thread without
    // extra locking.
    private final AtomicInteger _ownershipCount;
    private UtlPool<SrvMonAppEngineStats> _pool;
    private boolean readOnly;
    // Capacity 53 matches the 53 fields, indices 0 to 52. A minimum load factor of 0.0 means the
    // map never shrinks, and 0.5 keeps it at most half full.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(53, 0.0, 0.5);
    // Keys are field names without the leading underscore, mapped to the same indices as the id
    // map.
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(53);
    private final XbufField.VarintDesyncLength varintDesyncLength;
    // Maps each field's id and name to its index
    static {
        // XRogType is id 1 and index 0 and is not listed in the JSON property order. No entry is
        // made for ids 2 to 15.
        fieldMapById.put(1, 0); 
        fieldMapByName.put("XRogType", 0); 
        fieldMapById.put(16, 1); 
        fieldMapByName.put("NumFlows", 1); 
        fieldMapById.put(17, 2); 
        fieldMapByName.put("NumMsgsRcvdBestEffort", 2); 
        fieldMapById.put(18, 3); 
        fieldMapByName.put("NumMsgsRcvdGuaranteed", 3); 
        fieldMapById.put(19, 4); 
        fieldMapByName.put("NumDupMsgsRcvd", 4); 
        fieldMapById.put(20, 5); 
        fieldMapByName.put("NumMsgsSentBestEffort", 5); 
        fieldMapById.put(21, 6); 
        fieldMapByName.put("NumMsgsSentGuaranteed", 6); 
        fieldMapById.put(22, 7); 
        fieldMapByName.put("NumMsgsResent", 7); 
        fieldMapById.put(23, 8); 
        fieldMapByName.put("NumEventsRcvd", 8); 
        fieldMapById.put(24, 9); 
        fieldMapByName.put("NumFlowEventsRcvd", 9); 
        fieldMapById.put(25, 10); 
        fieldMapByName.put("NumFlowEventsProcSuccess", 10); 
        fieldMapById.put(26, 11); 
        fieldMapByName.put("NumFlowEventsProcFail", 11); 
        fieldMapById.put(27, 12); 
        fieldMapByName.put("NumFlowEventsProcComplete", 12); 
        fieldMapById.put(28, 13); 
        fieldMapByName.put("NumTransactions", 13); 
        fieldMapById.put(29, 14); 
        fieldMapByName.put("NumCommitsStarted", 14); 
        fieldMapById.put(30, 15); 
        fieldMapByName.put("NumCommitsCompleted", 15); 
        fieldMapById.put(31, 16); 
        fieldMapByName.put("NumSendCommitsStarted", 16); 
        fieldMapById.put(32, 17); 
        fieldMapByName.put("NumSendCommitsCompleted", 17); 
        fieldMapById.put(33, 18); 
        fieldMapByName.put("SendCommitCompletionQueueSize", 18); 
        fieldMapById.put(34, 19); 
        fieldMapByName.put("NumStoreCommitsStarted", 19); 
        fieldMapById.put(35, 20); 
        fieldMapByName.put("NumStoreCommitsCompleted", 20); 
        fieldMapById.put(36, 21); 
        fieldMapByName.put("StoreCommitCompletionQueueSize", 21); 
        fieldMapById.put(37, 22); 
        fieldMapByName.put("NumRollbacks", 22); 
        fieldMapById.put(38, 23); 
        fieldMapByName.put("BackupOutboundQueueSize", 23); 
        fieldMapById.put(39, 24); 
        fieldMapByName.put("BackupOutboundLogQueueSize", 24); 
        fieldMapById.put(40, 25); 
        fieldMapByName.put("OutboundSno", 25); 
        fieldMapById.put(41, 26); 
        fieldMapByName.put("OutboundStableSno", 26); 
        // Indices follow declaration order, not id order. Ids 58, 59, 60 and 66 take indices 27 to
        // 30, ahead of the latency series at ids 42 onward, so neither map can be rebuilt by
        // sorting ids.
        fieldMapById.put(58, 27); 
        fieldMapByName.put("NumEventsProcessed", 27); 
        fieldMapById.put(59, 28); 
        fieldMapByName.put("NumMsgsSourced", 28); 
        fieldMapById.put(60, 29); 
        fieldMapByName.put("NumMsgsFiltered", 29); 
        fieldMapById.put(66, 30); 
        fieldMapByName.put("NumPartialRollbacks", 30); 
        fieldMapById.put(42, 31); 
        fieldMapByName.put("MsgPreProcLatencies", 31); 
        fieldMapById.put(43, 32); 
        fieldMapByName.put("MsgProcessingLatencies", 32); 
        fieldMapById.put(44, 33); 
        fieldMapByName.put("MsgSendLatencies", 33); 
        fieldMapById.put(45, 34); 
        fieldMapByName.put("MsgSendCoreLatencies", 34); 
        fieldMapById.put(46, 35); 
        fieldMapByName.put("CommitStartLatencies", 35); 
        fieldMapById.put(47, 36); 
        fieldMapByName.put("CommitPrologueLatencies", 36); 
        fieldMapById.put(48, 37); 
        fieldMapByName.put("CommitSendLatencies", 37); 
        fieldMapById.put(49, 38); 
        fieldMapByName.put("CommitStoreLatencies", 38); 
        fieldMapById.put(50, 39); 
        fieldMapByName.put("CommitEpilogueLatencies", 39); 
        fieldMapById.put(51, 40); 
        fieldMapByName.put("CommitFullLatencies", 40); 
        fieldMapById.put(52, 41); 
        fieldMapByName.put("InOutLatencies", 41); 
        fieldMapById.put(53, 42); 
        fieldMapByName.put("InAckLatencies", 42); 
        fieldMapById.put(54, 43); 
        fieldMapByName.put("TransactionLeg1ProcessingTimes", 43); 
        fieldMapById.put(55, 44); 
        fieldMapByName.put("TransactionLeg2ProcessingTimes", 44); 
        fieldMapById.put(56, 45); 
        fieldMapByName.put("TransactionLeg3ProcessingTimes", 45); 
        // This id sits far outside the 1 to 67 range of its neighbours but still takes the next
        // index, 46, so an id is not an offset into any array.
        fieldMapById.put(10015, 46); 
        fieldMapByName.put("CommitTransactionLatencies", 46); 
        fieldMapById.put(61, 47); 
        fieldMapByName.put("MsgFilteringLatencies", 47); 
        fieldMapById.put(62, 48); 
        fieldMapByName.put("CommitTransitionLatencies", 48); 
        fieldMapById.put(63, 49); 
        fieldMapByName.put("InboundMessageLoggerStats", 49); 
        fieldMapById.put(64, 50); 
        fieldMapByName.put("OutboundMessageLoggerStats", 50); 
        fieldMapById.put(65, 51); 
        fieldMapByName.put("MsgTypeStats", 51); 
        fieldMapById.put(67, 52); 
        fieldMapByName.put("PerTransactionStatsLoggerStats", 52); 
    }
    
    // Same initial backing buffer size as pool-created instances: the configured heuristic, or 256
    // when the property is unset.
    public SrvMonAppEngineStats() {
        this(initialBackingBufferSize);
    }
}
