package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 203)
@JsonPropertyOrder({ 
    "numFlows", "numMsgsRcvdBestEffort", "numMsgsRcvdGuaranteed", "numDupMsgsRcvd", "numMsgsSentBestEffort", "numMsgsSentGuaranteed", "numMsgsResent", "numEventsRcvd", "numFlowEventsRcvd", 
    "numFlowEventsProcSuccess", "numFlowEventsProcFail", "numFlowEventsProcComplete", "numTransactions", "numCommitsStarted", "numCommitsCompleted", "numSendCommitsStarted", "numSendCommitsCompleted", 
    "sendCommitCompletionQueueSize", "numStoreCommitsStarted", "numStoreCommitsCompleted", "storeCommitCompletionQueueSize", "numRollbacks", "backupOutboundQueueSize", "backupOutboundLogQueueSize", 
    "outboundSno", "outboundStableSno", "numEventsProcessed", "numMsgsSourced", "numMsgsFiltered", "msgPreProcLatencies", "msgProcessingLatencies", "msgSendLatencies", "msgSendCoreLatencies", 
    "commitStartLatencies", "commitPrologueLatencies", "commitSendLatencies", "commitStoreLatencies", "commitEpilogueLatencies", "commitFullLatencies", "inOutLatencies", "inAckLatencies", 
    "transactionLeg1ProcessingTimes", "transactionLeg2ProcessingTimes", "transactionLeg3ProcessingTimes", "commitTransactionLatencies", "msgFilteringLatencies", "commitTransitionLatencies", "inboundMessageLoggerStats", 
    "outboundMessageLoggerStats" }) 
public final class SrvMonAppEngineStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>, ISrvMonAppEngineStats {
    
    /**
     * Xbuf field definition for SrvMonAppEngineStats
     */
    public final static class Field extends XbufVariableLengthField<SrvMonAppEngineStats> {

        /**
         * The constructor is private, so instances are made only through create.
         */
        private Field(final short id, final String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }
        
        /**
         * Creates a new Field instance
         * @param id A unique field identifier for this entity
         * @param name The name for this field to be displayed in xbuf traces / monitor
         * @return The created field instance {@link Field}
         */
        public static Field create(final short id, final String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(final SrvMonAppEngineStats val) {
            // A null value takes zero bytes.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(final PktBuffer buffer, final int offset, final SrvMonAppEngineStats val) {
            // A null value writes nothing and reports 0 bytes written.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final SrvMonAppEngineStats deserialize(final PktBuffer buffer, final int offset, final int length) {
            // Each decode yields a new instance from create(), which the caller then owns.
            final SrvMonAppEngineStats val = SrvMonAppEngineStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(final SrvMonAppEngineStats val) {
            // There is no null branch here, unlike serializedLength and serialize, so val must be
            // non-null.
            return val.toString();
        }
    }
    
    /**
     * Factory for {@link SrvMonAppEngineStats}
     */
    private final static class Factory implements UtlPool.Factory<SrvMonAppEngineStats> {

        @Override
        public final SrvMonAppEngineStats createItem(final Object object) {
            // The pool argument is ignored; every pooled item starts as a freshly constructed
            // instance.
            return new SrvMonAppEngineStats();
        }

        @Override
        public final SrvMonAppEngineStats[] createItemArray(final int size) {
            return new SrvMonAppEngineStats[size];
        }
    }
    
    /**
     * An empty array of this type
     */
    public final static SrvMonAppEngineStats[] EMPTY_ARRAY = new SrvMonAppEngineStats[0];
    // This is not final, unlike the field handles, so the container can be replaced after
    // construction.
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    
    // Each handle below is fetched from the schema by id, and its cast must match the field type
    // the schema declares for that id.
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
    // Instance initializers run before the constructor body, so _schema is already built when the
    // constructor looks up fields by id.
    private final XbufSchema _schema = createSchema();
    // Jackson writes the presence bits under the property name "_xFieldBitmask_".
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // This is static, so one interest mask is shared by all instances and is picked up at each
    // construction.
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
  
    // stateful pojo fields
    private boolean _isDirty;
    //XBUF optimization hints
    /**
     * Constant that indicates to optimize for sparse content scenarios
     */
    public final static int SPARSE_CONTENT = 1;
    /**
     * Constant that indicates to optimize for sparse interest scenarios
     */
    public final static int SPARSE_INTEREST = 2;
    // This is static, so a hint applies to every instance of this type rather than to one object.
    private static int _optimizationHints;
    // By default, desync uses the Copy policy.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    
    private final static Factory _factory;
    // The pool name ends in 203, which is the same as the typeId in @AdmFactoryInfo. The pool is
    // created with threaded set to true.
    private final static UtlPool<SrvMonAppEngineStats> _entityPool;
    // A tracker exists only when tracking is enabled for this class at construction; otherwise
    // this stays null.
    private final UtlReferenceTracker _refTracker;
    // Ownership starts at 0 for each new instance.
    private final AtomicInteger _ownershipCount;
    private UtlPool<SrvMonAppEngineStats> _pool;
    private boolean readOnly;
    // Colt arguments are initial capacity 50, minimum load 0.0 and maximum load 0.5. A minimum of
    // 0.0 means the table never shrinks, and a maximum of 0.5 keeps it at most half full.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(50, 0.0, 0.5);
    // Keys are the field names without a leading underscore or "fld" prefix, for example
    // "NumFlows".
    private static final Map<String, Integer> fieldMapByName = new HashMap<>(50);
    // One length holder is kept per instance.
    private final XbufField.VarintDesyncLength varintDesyncLength;
    
    static {
        // static init
        _factory = new Factory();
        // initialize pool
        _entityPool = UtlPool.create("xbuf.entity", "SrvMonAppEngineStatsXbufEntity.0.203", _factory, UtlPool.Params.create().setThreaded(true));
    }

    static {
        // lookup of field index by xbuf field id and by field name
        fieldMapById.put(1, 0);
        // Each xbuf field id maps to its position in the declared field order, and that order also
        // matches @JsonPropertyOrder. Ids are not contiguous, so an index can't be computed from
        // an id; look it up in this map.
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
        // Ids 58 to 60 take indexes 27 to 29, ahead of ids 42 to 56, so index order differs from
        // id order here.
        fieldMapById.put(58, 27);
        fieldMapByName.put("NumEventsProcessed", 27);
        fieldMapById.put(59, 28);
        fieldMapByName.put("NumMsgsSourced", 28);
        fieldMapById.put(60, 29);
        fieldMapByName.put("NumMsgsFiltered", 29);
        fieldMapById.put(42, 30);
        fieldMapByName.put("MsgPreProcLatencies", 30);
        fieldMapById.put(43, 31);
        fieldMapByName.put("MsgProcessingLatencies", 31);
        fieldMapById.put(44, 32);
        fieldMapByName.put("MsgSendLatencies", 32);
        fieldMapById.put(45, 33);
        fieldMapByName.put("MsgSendCoreLatencies", 33);
        fieldMapById.put(46, 34);
        fieldMapByName.put("CommitStartLatencies", 34);
        fieldMapById.put(47, 35);
        fieldMapByName.put("CommitPrologueLatencies", 35);
        fieldMapById.put(48, 36);
        fieldMapByName.put("CommitSendLatencies", 36);
        fieldMapById.put(49, 37);
        fieldMapByName.put("CommitStoreLatencies", 37);
        fieldMapById.put(50, 38);
        fieldMapByName.put("CommitEpilogueLatencies", 38);
        fieldMapById.put(51, 39);
        fieldMapByName.put("CommitFullLatencies", 39);
        fieldMapById.put(52, 40);
        fieldMapByName.put("InOutLatencies", 40);
        fieldMapById.put(53, 41);
        fieldMapByName.put("InAckLatencies", 41);
        fieldMapById.put(54, 42);
        fieldMapByName.put("TransactionLeg1ProcessingTimes", 42);
        fieldMapById.put(55, 43);
        fieldMapByName.put("TransactionLeg2ProcessingTimes", 43);
        fieldMapById.put(56, 44);
        fieldMapByName.put("TransactionLeg3ProcessingTimes", 44);
        // Id 10015 sits at index 45 between ids 56 and 61, which shows ids are sparse and can be
        // large.
        fieldMapById.put(10015, 45);
        fieldMapByName.put("CommitTransactionLatencies", 45);
        fieldMapById.put(61, 46);
        fieldMapByName.put("MsgFilteringLatencies", 46);
        fieldMapById.put(62, 47);
        fieldMapByName.put("CommitTransitionLatencies", 47);
        fieldMapById.put(63, 48);
        fieldMapByName.put("InboundMessageLoggerStats", 48);
        fieldMapById.put(64, 49);
        fieldMapByName.put("OutboundMessageLoggerStats", 49);
    }
    
    /**
     * Construct a new instance.
     */
    public SrvMonAppEngineStats() {
        // xbuf fields
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        // Ids 2 through 15 are not used by this type, so the first counter starts at 16.
        _fldNumFlows = (XbufVariableIntField)_schema.field((short)16);
        _fldNumMsgsRcvdBestEffort = (XbufVariableLongField)_schema.field((short)17);
        _fldNumMsgsRcvdGuaranteed = (XbufVariableLongField)_schema.field((short)18);
        _fldNumDupMsgsRcvd = (XbufVariableLongField)_schema.field((short)19);
        _fldNumMsgsSentBestEffort = (XbufVariableLongField)_schema.field((short)20);
        _fldNumMsgsSentGuaranteed = (XbufVariableLongField)_schema.field((short)21);
        _fldNumMsgsResent = (XbufVariableLongField)_schema.field((short)22);
        _fldNumEventsRcvd = (XbufVariableLongField)_schema.field((short)23);
        _fldNumFlowEventsRcvd = (XbufVariableLongField)_schema.field((short)24);
        _fldNumFlowEventsProcSuccess = (XbufVariableLongField)_schema.field((short)25);
        _fldNumFlowEventsProcFail = (XbufVariableLongField)_schema.field((short)26);
        _fldNumFlowEventsProcComplete = (XbufVariableLongField)_schema.field((short)27);
        _fldNumTransactions = (XbufVariableLongField)_schema.field((short)28);
        _fldNumCommitsStarted = (XbufVariableLongField)_schema.field((short)29);
        _fldNumCommitsCompleted = (XbufVariableLongField)_schema.field((short)30);
        _fldNumSendCommitsStarted = (XbufVariableLongField)_schema.field((short)31);
        _fldNumSendCommitsCompleted = (XbufVariableLongField)_schema.field((short)32);
        _fldSendCommitCompletionQueueSize = (XbufVariableIntField)_schema.field((short)33);
        _fldNumStoreCommitsStarted = (XbufVariableLongField)_schema.field((short)34);
        _fldNumStoreCommitsCompleted = (XbufVariableLongField)_schema.field((short)35);
        _fldStoreCommitCompletionQueueSize = (XbufVariableIntField)_schema.field((short)36);
        _fldNumRollbacks = (XbufVariableLongField)_schema.field((short)37);
        _fldBackupOutboundQueueSize = (XbufVariableLongField)_schema.field((short)38);
        _fldBackupOutboundLogQueueSize = (XbufVariableLongField)_schema.field((short)39);
        _fldOutboundSno = (XbufVariableLongField)_schema.field((short)40);
        _fldOutboundStableSno = (XbufVariableLongField)_schema.field((short)41);
        _fldNumEventsProcessed = (XbufVariableLongField)_schema.field((short)58);
        _fldNumMsgsSourced = (XbufVariableLongField)_schema.field((short)59);
        _fldNumMsgsFiltered = (XbufVariableLongField)_schema.field((short)60);
        _fldMsgPreProcLatencies = (SrvMonIntSeries.Field)_schema.field((short)42);
        _fldMsgProcessingLatencies = (SrvMonIntSeries.Field)_schema.field((short)43);
        _fldMsgSendLatencies = (SrvMonIntSeries.Field)_schema.field((short)44);
        _fldMsgSendCoreLatencies = (SrvMonIntSeries.Field)_schema.field((short)45);
        _fldCommitStartLatencies = (SrvMonIntSeries.Field)_schema.field((short)46);
        _fldCommitPrologueLatencies = (SrvMonIntSeries.Field)_schema.field((short)47);
        _fldCommitSendLatencies = (SrvMonIntSeries.Field)_schema.field((short)48);
        _fldCommitStoreLatencies = (SrvMonIntSeries.Field)_schema.field((short)49);
        _fldCommitEpilogueLatencies = (SrvMonIntSeries.Field)_schema.field((short)50);
        _fldCommitFullLatencies = (SrvMonIntSeries.Field)_schema.field((short)51);
        _fldInOutLatencies = (SrvMonIntSeries.Field)_schema.field((short)52);
        _fldInAckLatencies = (SrvMonIntSeries.Field)_schema.field((short)53);
        _fldTransactionLeg1ProcessingTimes = (SrvMonIntSeries.Field)_schema.field((short)54);
        _fldTransactionLeg2ProcessingTimes = (SrvMonIntSeries.Field)_schema.field((short)55);
        _fldTransactionLeg3ProcessingTimes = (SrvMonIntSeries.Field)_schema.field((short)56);
        // 10015 is below Short.MAX_VALUE (32767), so the cast keeps the id unchanged.
        _fldCommitTransactionLatencies = (SrvMonIntSeries.Field)_schema.field((short)10015);
        _fldMsgFilteringLatencies = (SrvMonIntSeries.Field)_schema.field((short)61);
        _fldCommitTransitionLatencies = (SrvMonIntSeries.Field)_schema.field((short)62);
        _fldInboundMessageLoggerStats = (SrvMonAppMessageLoggerStats.Field)_schema.field((short)63);
        _fldOutboundMessageLoggerStats = (SrvMonAppMessageLoggerStats.Field)_schema.field((short)64);
        // One long holds presence bits for all 50 fields, since the highest field index is 49 and
        // that fits in bits 0 to 63.
        _fieldBitmask = new long[1];
        // This is static and volatile, so other threads see that at least one instance has been
        // built. Nothing here resets it to false.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        // This must run after every field handle above is set, because setDesyncer(this) hands the
        // container this instance. The static interest bitmask is applied to this instance's
        // schema here, so changing that bitmask later does not affect containers already built.
        // The backing buffer starts at 256 bytes.
        _container = XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read only after the container exists; the boundary comes from the container just built,
        // not from the schema directly.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    
}
