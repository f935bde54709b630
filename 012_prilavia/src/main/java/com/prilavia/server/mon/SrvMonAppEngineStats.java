/*
 * Holds one engine statistics record as 53 typed fields encoded in a pooled, reference-counted
 * byte container, with Jackson-mapped accessors per field. Setters write through field objects
 * from a per-instance schema and mark the record dirty. sync() re-encodes pending fields before
 * any serialize or copy. Each deserialize path disposes nested objects, resets the container and
 * decodes the new bytes. Nested statistics objects are shared by reference count: set hands over
 * the caller's reference, lend and take acquire another, and replace or clear disposes the old
 * one. Field-interest and optimization settings are static and are locked once the first instance
 * exists.
 */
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
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.PktBuffer;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
import java.nio.ByteBuffer;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.xbuf.XbufVariableLengthField;

/**
 * Jackson writes the properties in the listed order, which follows schema index order from
 * numFlows (index 1) to perTransactionStatsLoggerStats (index 52). xRogType and _xFieldBitmask_
 * are not in the list, so Jackson places them after the listed ones. The type id 203 in the
 * factory annotation also ends the name given to _entityPool.
 */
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
    // Supplies _entityPool with new instances and with typed arrays of this class on request; it
    // holds no state, so the single static _factory serves every pool call.
    private final static class Factory implements UtlPool.Factory<SrvMonAppEngineStats> {
        @Override
        public final SrvMonAppEngineStats createItem(Object arg) {
            // The arg passed in by create() is null and is not read. Each new instance gets a
            // container whose initial backing size comes from the initialbackingbuffersize
            // heuristic, which is 256 when no other value is configured.
            return new SrvMonAppEngineStats(initialBackingBufferSize);
        }

        @Override
        public final SrvMonAppEngineStats[] createItemArray(int size) {
            return new SrvMonAppEngineStats[size];
        }
    }
    /*
     * Heuristics
     */
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonAppEngineStats.class, "initialbackingbuffersize", 256);

    // A zero-length array has no elements that could be changed, so this one instance can be
    // shared by every caller that needs an empty result.
    public final static SrvMonAppEngineStats[] EMPTY_ARRAY = new SrvMonAppEngineStats[0];

    // Handed to the MsgTypeStats value iterator by getMsgTypeStatsIterator(). For each value the
    // list passes with wasDesyncd true, it calls dispose(); values passed with false are left
    // alone. It holds no state, so one static instance serves every record.
    private final static XbufListField.IteratedValueNotificationReceiver<SrvMonMsgTypeStats> _ivnrMsgTypeStats =
        new XbufListField.IteratedValueNotificationReceiver<SrvMonMsgTypeStats>() {
        @Override
        public final void handleIteratedValue(SrvMonMsgTypeStats value, boolean wasDesyncd) {
            if (wasDesyncd) {			
                value.dispose();
            }
        }
    };
    
    // Owns the backing PktBuffer that holds the encoded fields. It is created once in the
    // constructor and then reused across pool cycles through reset(); no shown method assigns a
    // new container.
    private XbufFieldContainer _container;
    // Index from which sync() encodes fields one at a time. It is read from the container at
    // construction. Fields whose index is below it are passed over by that loop, and
    // Integer.MAX_VALUE means the loop does not run at all.
    private int _lateSyncBoundary;
    // Index 0, id 1. setFieldInterest always sets its bit, so it is decoded whatever interest list
    // is supplied.
    private final XbufVariableShortField _fldXRogType;
    // Scalar fields occupy indexes 1 to 30. Most are variable-length longs; NumFlows and the two
    // commit completion queue sizes are ints, and XRogType is a short.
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
    // Indexes 31 to 48 hold SrvMonIntSeries objects. Unlike the scalars, these are pooled,
    // reference-counted values whose ownership is managed by the set, lend, take and clear
    // methods.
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
    // Index 46 uses id 10015 instead of a small id next to its neighbours, so the desync walk
    // matches it as 0x271f.
    private final SrvMonIntSeries.Field _fldCommitTransactionLatencies;		
    private final SrvMonIntSeries.Field _fldMsgFilteringLatencies;		
    private final SrvMonIntSeries.Field _fldCommitTransitionLatencies;		
    // Indexes 49, 50 and 52 hold SrvMonAppMessageLoggerStats objects under the same
    // reference-count rules as the series fields.
    private final SrvMonAppMessageLoggerStats.Field _fldInboundMessageLoggerStats;
    private final SrvMonAppMessageLoggerStats.Field _fldOutboundMessageLoggerStats;
    // Index 51 is the only list field. Each element is a separate reference-counted
    // SrvMonMsgTypeStats, and clear and replace dispose the elements one by one.
    private final SrvMonMsgTypeStats.ListField _fldMsgTypeStats;
    private final SrvMonAppMessageLoggerStats.Field _fldPerTransactionStatsLoggerStats;
    // Built by the instance initializer, which runs before the constructor body, so every name
    // lookup in the constructor finds it. Each instance gets its own field objects; they are not
    // shared with other instances.
    private final XbufSchema _schema = createSchema();
    // Per-field presence bits for indexes 0 to 30, exposed to Jackson as _xFieldBitmask_.
    // syncFieldBitmask fills it from the fields, desyncFieldBitmask applies it back to them, and
    // init() zeroes it.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide bits of the fields to decode, indexed like the schema. It stays null until
    // setFieldInterest runs, and the desync walk treats null as interest in every field.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor and never cleared, so once the first instance exists,
    // setFieldInterest and optimizeFor throw. It is volatile, so a thread configuring the class
    // sees an instance that was built on another thread.
    private static volatile boolean _objectInstantiated;
    // Set by each setter and clear method, and cleared by sync() and by every deserialize path.
    // When it is false and optimization bit 1 is unset, sync() returns without touching the
    // buffer.
    private boolean _isDirty;
    // Bit 1 makes sync() hand all the work to the container and makes desync() return 0; bit 2
    // also makes desync() return 0. The value is seeded from XbufHeuristics and can be changed
    // only through optimizeFor, before the first instance.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppEngineStats.class);
    // Class-wide desync policy, seeded from XbufHeuristics and replaced by setDesyncPolicy.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppEngineStats.class);
    private final static Factory _factory = new Factory();
    // Pool of instances configured as threaded and named with type id 203. create() draws from it,
    // and dispose() returns an instance here when its owner count reaches zero.
    private final static UtlPool<SrvMonAppEngineStats> _entityPool = 
        UtlPool.create(
            "xbuf.entity",
            "SrvMonAppEngineStatsXbufEntity.0.203",
            _factory,
            XbufHeuristics.configurePoolParams(SrvMonAppEngineStats.class, UtlPool.Params.create().setThreaded(true))
            );
    // Created only when reference tracking is enabled for this class; otherwise it is null, and
    // acquire, dispose and undispose skip their tracker calls.
    private final UtlReferenceTracker _refTracker;
    // Number of live owners. undispose (through create()) sets it to 1, acquire adds one, dispose
    // subtracts one, and reaching zero returns the instance to its pool.
    private final AtomicInteger _ownershipCount;
    // Set through setPool. While it is null, the count checks in acquire, dispose and undispose
    // never throw, and a count of zero returns nothing to any pool.
    private UtlPool<SrvMonAppEngineStats> _pool;
    // When true, every setter, lend and add method throws IllegalStateException. setAsReadOnly
    // sets it and init() clears it.
    private boolean readOnly;
    // Maps field id to schema index, for example 42 to 31 and 10015 to 46. The Colt
    // open-addressing map is created with capacity 53, minimum load factor 0.0 and maximum load
    // factor 0.5. Every schema this class creates shares it.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(53, 0.0, 0.5);
    // Maps field name to schema index, using the same indexes as fieldMapById. The names must
    // match those given in createSchema and looked up by name in the constructor.
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(53);
    // Scratch object passed to XbufField.fieldId and XbufField.skip during desync(). There is one
    // per instance, so decodes running on different instances do not share it.
    private final XbufField.VarintDesyncLength varintDesyncLength;
    // Maps each field's id and name to its index
    static {
        // Index order is schema order, not id order. Ids 1 and 16 to 41 take indexes 0 to 26, and
        // ids 58, 59, 60 and 66 take 27 to 30. The series ids 42 to 56 take 31 to 45, and 10015,
        // 61 to 65 and 67 fill 46 to 52. Every bitmask and table in this class uses this
        // numbering.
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
        // Id 58 comes after 41, but takes the next index, 27. The scalar block ends at index 30
        // with id 66.
        fieldMapById.put(58, 27); 
        fieldMapByName.put("NumEventsProcessed", 27); 
        fieldMapById.put(59, 28); 
        fieldMapByName.put("NumMsgsSourced", 28); 
        fieldMapById.put(60, 29); 
        fieldMapByName.put("NumMsgsFiltered", 29); 
        fieldMapById.put(66, 30); 
        fieldMapByName.put("NumPartialRollbacks", 30); 
        // The series block starts here: id 42 takes index 31, the first index whose bit needs a
        // long, since 1L << 31 is 0x80000000L.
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
        // The only five-digit id. It still fits the short casts in createSchema, because 10015 is
        // below 32767.
        fieldMapById.put(10015, 46); 
        fieldMapByName.put("CommitTransactionLatencies", 46); 
        fieldMapById.put(61, 47); 
        fieldMapByName.put("MsgFilteringLatencies", 47); 
        fieldMapById.put(62, 48); 
        fieldMapByName.put("CommitTransitionLatencies", 48); 
        // Ids 63 and 64 are the inbound and outbound logger stats. Id 65 is the MsgTypeStats list,
        // and 67, the per-transaction logger stats, takes the last index, 52.
        fieldMapById.put(63, 49); 
        fieldMapByName.put("InboundMessageLoggerStats", 49); 
        fieldMapById.put(64, 50); 
        fieldMapByName.put("OutboundMessageLoggerStats", 50); 
        fieldMapById.put(65, 51); 
        fieldMapByName.put("MsgTypeStats", 51); 
        fieldMapById.put(67, 52); 
        fieldMapByName.put("PerTransactionStatsLoggerStats", 52); 
    }
    
    // Uses the class-wide initial backing size, the same value the pool factory passes.
    public SrvMonAppEngineStats() {
        this(initialBackingBufferSize);
    }

    // Type and Field definitions
        public final static class ListField extends XbufListField<SrvMonAppEngineStats> {
            /**
             * A list field whose element codec is a Field with the same id and name, typed
             * COMPOUND_LIST, so a sequence of these records can be nested inside another record.
             */
            private ListField(short id, String name) {
                super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
            }

            /**
             * Public factory; the constructor stays private, so lists are built only through this
             * method.
             */
            public static ListField create(short id, String name) {
                return new ListField(id, name);
            }

            @Override
            protected final SrvMonAppEngineStats[] createTypeArray(int size) {
                return new SrvMonAppEngineStats[size];
            }
        }

    // Resolves each field object by name from this instance's schema, then builds the container
    // around a new PktBuffer and applies the class-wide field interest. Setting
    // _objectInstantiated in this constructor is what locks setFieldInterest and optimizeFor.
    public SrvMonAppEngineStats(int initialBackingBufferSize) {
        // Names must match the field names registered by createSchema() exactly. A type mismatch
        // surfaces only at run time as ClassCastException.
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        _fldNumFlows = (XbufVariableIntField) _schema.field("NumFlows");
        _fldNumMsgsRcvdBestEffort = (XbufVariableLongField) _schema.field("NumMsgsRcvdBestEffort");
        _fldNumMsgsRcvdGuaranteed = (XbufVariableLongField) _schema.field("NumMsgsRcvdGuaranteed");
        _fldNumDupMsgsRcvd = (XbufVariableLongField) _schema.field("NumDupMsgsRcvd");
        _fldNumMsgsSentBestEffort = (XbufVariableLongField) _schema.field("NumMsgsSentBestEffort");
        _fldNumMsgsSentGuaranteed = (XbufVariableLongField) _schema.field("NumMsgsSentGuaranteed");
        _fldNumMsgsResent = (XbufVariableLongField) _schema.field("NumMsgsResent");
        _fldNumEventsRcvd = (XbufVariableLongField) _schema.field("NumEventsRcvd");
        _fldNumFlowEventsRcvd = (XbufVariableLongField) _schema.field("NumFlowEventsRcvd");
        _fldNumFlowEventsProcSuccess = (XbufVariableLongField) _schema.field("NumFlowEventsProcSuccess");
        _fldNumFlowEventsProcFail = (XbufVariableLongField) _schema.field("NumFlowEventsProcFail");
        _fldNumFlowEventsProcComplete = (XbufVariableLongField) _schema.field("NumFlowEventsProcComplete");
        _fldNumTransactions = (XbufVariableLongField) _schema.field("NumTransactions");
        _fldNumCommitsStarted = (XbufVariableLongField) _schema.field("NumCommitsStarted");
        _fldNumCommitsCompleted = (XbufVariableLongField) _schema.field("NumCommitsCompleted");
        _fldNumSendCommitsStarted = (XbufVariableLongField) _schema.field("NumSendCommitsStarted");
        _fldNumSendCommitsCompleted = (XbufVariableLongField) _schema.field("NumSendCommitsCompleted");
        _fldSendCommitCompletionQueueSize = (XbufVariableIntField) _schema.field("SendCommitCompletionQueueSize");
        _fldNumStoreCommitsStarted = (XbufVariableLongField) _schema.field("NumStoreCommitsStarted");
        _fldNumStoreCommitsCompleted = (XbufVariableLongField) _schema.field("NumStoreCommitsCompleted");
        _fldStoreCommitCompletionQueueSize = (XbufVariableIntField) _schema.field("StoreCommitCompletionQueueSize");
        _fldNumRollbacks = (XbufVariableLongField) _schema.field("NumRollbacks");
        _fldBackupOutboundQueueSize = (XbufVariableLongField) _schema.field("BackupOutboundQueueSize");
        _fldBackupOutboundLogQueueSize = (XbufVariableLongField) _schema.field("BackupOutboundLogQueueSize");
        _fldOutboundSno = (XbufVariableLongField) _schema.field("OutboundSno");
        _fldOutboundStableSno = (XbufVariableLongField) _schema.field("OutboundStableSno");
        _fldNumEventsProcessed = (XbufVariableLongField) _schema.field("NumEventsProcessed");
        _fldNumMsgsSourced = (XbufVariableLongField) _schema.field("NumMsgsSourced");
        _fldNumMsgsFiltered = (XbufVariableLongField) _schema.field("NumMsgsFiltered");
        _fldNumPartialRollbacks = (XbufVariableLongField) _schema.field("NumPartialRollbacks");
        _fldMsgPreProcLatencies = (SrvMonIntSeries.Field) _schema.field("MsgPreProcLatencies");
        _fldMsgProcessingLatencies = (SrvMonIntSeries.Field) _schema.field("MsgProcessingLatencies");
        _fldMsgSendLatencies = (SrvMonIntSeries.Field) _schema.field("MsgSendLatencies");
        _fldMsgSendCoreLatencies = (SrvMonIntSeries.Field) _schema.field("MsgSendCoreLatencies");
        _fldCommitStartLatencies = (SrvMonIntSeries.Field) _schema.field("CommitStartLatencies");
        _fldCommitPrologueLatencies = (SrvMonIntSeries.Field) _schema.field("CommitPrologueLatencies");
        _fldCommitSendLatencies = (SrvMonIntSeries.Field) _schema.field("CommitSendLatencies");
        _fldCommitStoreLatencies = (SrvMonIntSeries.Field) _schema.field("CommitStoreLatencies");
        _fldCommitEpilogueLatencies = (SrvMonIntSeries.Field) _schema.field("CommitEpilogueLatencies");
        _fldCommitFullLatencies = (SrvMonIntSeries.Field) _schema.field("CommitFullLatencies");
        _fldInOutLatencies = (SrvMonIntSeries.Field) _schema.field("InOutLatencies");
        _fldInAckLatencies = (SrvMonIntSeries.Field) _schema.field("InAckLatencies");
        _fldTransactionLeg1ProcessingTimes = (SrvMonIntSeries.Field) _schema.field("TransactionLeg1ProcessingTimes");
        _fldTransactionLeg2ProcessingTimes = (SrvMonIntSeries.Field) _schema.field("TransactionLeg2ProcessingTimes");
        _fldTransactionLeg3ProcessingTimes = (SrvMonIntSeries.Field) _schema.field("TransactionLeg3ProcessingTimes");
        _fldCommitTransactionLatencies = (SrvMonIntSeries.Field) _schema.field("CommitTransactionLatencies");
        _fldMsgFilteringLatencies = (SrvMonIntSeries.Field) _schema.field("MsgFilteringLatencies");
        _fldCommitTransitionLatencies = (SrvMonIntSeries.Field) _schema.field("CommitTransitionLatencies");
        _fldInboundMessageLoggerStats = (SrvMonAppMessageLoggerStats.Field) _schema.field("InboundMessageLoggerStats");
        _fldOutboundMessageLoggerStats = (SrvMonAppMessageLoggerStats.Field) _schema.field("OutboundMessageLoggerStats");
        _fldMsgTypeStats = (SrvMonMsgTypeStats.ListField) _schema.field("MsgTypeStats");
        _fldPerTransactionStatsLoggerStats = (SrvMonAppMessageLoggerStats.Field) _schema.field("PerTransactionStatsLoggerStats");
        // One long covers all 53 indexes, as bits 0 to 52.
        _fieldBitmask = new long[1];
        // From this assignment on, setFieldInterest and optimizeFor throw IllegalStateException
        // for the whole class.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        // Starts at 0. create() then calls undispose, which sets the count to 1 and throws if the
        // previous value was not 0.
        _ownershipCount = new AtomicInteger(0);
        // PktBuffer.create gets no sizer. setDesyncer(this) registers this record, which
        // implements IXbufDesyncer, with the container. The schema receives _fieldInterestBitmask
        // as it stands now, which is null if setFieldInterest never ran.
        _container = XbufFieldContainer.create(
                PktBuffer.create(
                        (IOElasticBuffer.Sizer) null,
                        initialBackingBufferSize,
                        true)
                    ).setDesyncer(this)
                     .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read once, after the schema and interest have been applied; sync() compares every field
        // index against it.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // Takes an instance from _entityPool, and undispose sets its owner count to 1. The caller owns
    // that reference and must dispose it.
    public static SrvMonAppEngineStats create() {
        return _entityPool.get(null).undispose();
    }

    // Fills a fresh pooled instance from a serialized container and decodes it with the given
    // policy. The caller owns the returned instance.
    public static SrvMonAppEngineStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        SrvMonAppEngineStats entity = create();
        // The serialized form is the container's backing bytes, as serializeToByteArray copies
        // them from offset 0, so they are copied back in at offset 0.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        // Decoding goes through the container, which has this instance registered as its desyncer.
        entity._container.desync(desyncPolicy);
        return entity;
    }

    // Uses the Copy policy.
    public static SrvMonAppEngineStats createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    // Short alias for createFromSerializedXbufContainer with an explicit policy.
    public static SrvMonAppEngineStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    // Short alias that uses the Copy policy.
    public static SrvMonAppEngineStats createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Replaces the class-wide policy for every instance. Unlike the interest and optimization
    // settings, it has no first-instance lock.
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
    // Builds the bitmask of fields of interest; only allowed before any instance has been created.
    public static final void setFieldInterest(java.util.List<Integer> fieldIds) 
    {
        // Throws once any instance has been built, because every constructor applies this bitmask
        // to its schema.
        if(_objectInstantiated) 
        {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A new array replaces any earlier one, so each call starts from scratch and does not add
        // to the previous interest.
        _fieldInterestBitmask = new long[1];
        // Bit 0, XRogType, is always set, whatever the list holds.
        _fieldInterestBitmask[0] |= (1L << 0);
        // Each field id found in the list sets the bit of its index. For example, the list [16,
        // 42] gives 0x1 | 0x2 | 0x80000000 = 0x80000003. Ids that match no field here set no bit.
        if(fieldIds.contains(16))
        {
            _fieldInterestBitmask[0] |= (1L << 1);
        }
        if(fieldIds.contains(17))
        {
            _fieldInterestBitmask[0] |= (1L << 2);
        }
        if(fieldIds.contains(18))
        {
            _fieldInterestBitmask[0] |= (1L << 3);
        }
        if(fieldIds.contains(19))
        {
            _fieldInterestBitmask[0] |= (1L << 4);
        }
        if(fieldIds.contains(20))
        {
            _fieldInterestBitmask[0] |= (1L << 5);
        }
        if(fieldIds.contains(21))
        {
            _fieldInterestBitmask[0] |= (1L << 6);
        }
        if(fieldIds.contains(22))
        {
            _fieldInterestBitmask[0] |= (1L << 7);
        }
        if(fieldIds.contains(23))
        {
            _fieldInterestBitmask[0] |= (1L << 8);
        }
        if(fieldIds.contains(24))
        {
            _fieldInterestBitmask[0] |= (1L << 9);
        }
        if(fieldIds.contains(25))
        {
            _fieldInterestBitmask[0] |= (1L << 10);
        }
        if(fieldIds.contains(26))
        {
            _fieldInterestBitmask[0] |= (1L << 11);
        }
        if(fieldIds.contains(27))
        {
            _fieldInterestBitmask[0] |= (1L << 12);
        }
        if(fieldIds.contains(28))
        {
            _fieldInterestBitmask[0] |= (1L << 13);
        }
        if(fieldIds.contains(29))
        {
            _fieldInterestBitmask[0] |= (1L << 14);
        }
        if(fieldIds.contains(30))
        {
            _fieldInterestBitmask[0] |= (1L << 15);
        }
        if(fieldIds.contains(31))
        {
            _fieldInterestBitmask[0] |= (1L << 16);
        }
        if(fieldIds.contains(32))
        {
            _fieldInterestBitmask[0] |= (1L << 17);
        }
        if(fieldIds.contains(33))
        {
            _fieldInterestBitmask[0] |= (1L << 18);
        }
        if(fieldIds.contains(34))
        {
            _fieldInterestBitmask[0] |= (1L << 19);
        }
        if(fieldIds.contains(35))
        {
            _fieldInterestBitmask[0] |= (1L << 20);
        }
        if(fieldIds.contains(36))
        {
            _fieldInterestBitmask[0] |= (1L << 21);
        }
        if(fieldIds.contains(37))
        {
            _fieldInterestBitmask[0] |= (1L << 22);
        }
        if(fieldIds.contains(38))
        {
            _fieldInterestBitmask[0] |= (1L << 23);
        }
        if(fieldIds.contains(39))
        {
            _fieldInterestBitmask[0] |= (1L << 24);
        }
        if(fieldIds.contains(40))
        {
            _fieldInterestBitmask[0] |= (1L << 25);
        }
        if(fieldIds.contains(41))
        {
            _fieldInterestBitmask[0] |= (1L << 26);
        }
        // Id 58 maps to index 27, not to a position after 41 in id order.
        if(fieldIds.contains(58))
        {
            _fieldInterestBitmask[0] |= (1L << 27);
        }
        if(fieldIds.contains(59))
        {
            _fieldInterestBitmask[0] |= (1L << 28);
        }
        if(fieldIds.contains(60))
        {
            _fieldInterestBitmask[0] |= (1L << 29);
        }
        // Id 66 takes index 30 and bit 0x40000000, the last scalar bit.
        if(fieldIds.contains(66))
        {
            _fieldInterestBitmask[0] |= (1L << 30);
        }
        if(fieldIds.contains(42))
        {
            // From index 31 on, the shift needs the long literal 1L. With an int 1, 1 << 31 would
            // be negative and would sign-extend across bits 31 to 63 when widened, and 1 << 32
            // would wrap back to 1.
            _fieldInterestBitmask[0] |= (1L << 31);
            // The whole id list is passed on to SrvMonIntSeries. When several series ids are in
            // the list, this call runs once for each of them, each time with the same list.
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(43))
        {
            _fieldInterestBitmask[0] |= (1L << 32);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(44))
        {
            _fieldInterestBitmask[0] |= (1L << 33);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(45))
        {
            _fieldInterestBitmask[0] |= (1L << 34);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(46))
        {
            _fieldInterestBitmask[0] |= (1L << 35);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(47))
        {
            _fieldInterestBitmask[0] |= (1L << 36);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(48))
        {
            _fieldInterestBitmask[0] |= (1L << 37);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(49))
        {
            _fieldInterestBitmask[0] |= (1L << 38);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(50))
        {
            _fieldInterestBitmask[0] |= (1L << 39);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(51))
        {
            _fieldInterestBitmask[0] |= (1L << 40);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(52))
        {
            _fieldInterestBitmask[0] |= (1L << 41);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(53))
        {
            _fieldInterestBitmask[0] |= (1L << 42);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(54))
        {
            _fieldInterestBitmask[0] |= (1L << 43);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(55))
        {
            _fieldInterestBitmask[0] |= (1L << 44);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(56))
        {
            _fieldInterestBitmask[0] |= (1L << 45);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        // Id 10015 maps to index 46 and bit 0x400000000000.
        if(fieldIds.contains(10015))
        {
            _fieldInterestBitmask[0] |= (1L << 46);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(61))
        {
            _fieldInterestBitmask[0] |= (1L << 47);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(62))
        {
            _fieldInterestBitmask[0] |= (1L << 48);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(63))
        {
            _fieldInterestBitmask[0] |= (1L << 49);
            // The logger-stats type receives the same full list; ids 63, 64 and 67 each make this
            // call.
            com.prilavia.server.mon.SrvMonAppMessageLoggerStats.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(64))
        {
            _fieldInterestBitmask[0] |= (1L << 50);
            com.prilavia.server.mon.SrvMonAppMessageLoggerStats.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(65))
        {
            _fieldInterestBitmask[0] |= (1L << 51);
            // Id 65, the list field, passes the ids on to SrvMonMsgTypeStats.
            com.prilavia.server.mon.SrvMonMsgTypeStats.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(67))
        {
            _fieldInterestBitmask[0] |= (1L << 52);
            // Id 67 takes the last index, 52, with bit 0x10000000000000; no higher bit is used.
            com.prilavia.server.mon.SrvMonAppMessageLoggerStats.setFieldInterest(fieldIds);
        }
    }
    // Disposes every nested object the fields still hold, without clearing the fields and without
    // marking the record dirty. The deserialize methods and init() call it just before
    // _container.reset(); scalar fields need nothing here.
    private final void clearFieldReferences() 
    { 
        // A null getter result means the field holds no object, so there is nothing to release.
        if(getMsgPreProcLatencies() != null) 
        { 
            getMsgPreProcLatencies().dispose(); 
        } 
        if(getMsgProcessingLatencies() != null) 
        { 
            getMsgProcessingLatencies().dispose(); 
        } 
        if(getMsgSendLatencies() != null) 
        { 
            getMsgSendLatencies().dispose(); 
        } 
        if(getMsgSendCoreLatencies() != null) 
        { 
            getMsgSendCoreLatencies().dispose(); 
        } 
        if(getCommitStartLatencies() != null) 
        { 
            getCommitStartLatencies().dispose(); 
        } 
        if(getCommitPrologueLatencies() != null) 
        { 
            getCommitPrologueLatencies().dispose(); 
        } 
        if(getCommitSendLatencies() != null) 
        { 
            getCommitSendLatencies().dispose(); 
        } 
        if(getCommitStoreLatencies() != null) 
        { 
            getCommitStoreLatencies().dispose(); 
        } 
        if(getCommitEpilogueLatencies() != null) 
        { 
            getCommitEpilogueLatencies().dispose(); 
        } 
        if(getCommitFullLatencies() != null) 
        { 
            getCommitFullLatencies().dispose(); 
        } 
        if(getInOutLatencies() != null) 
        { 
            getInOutLatencies().dispose(); 
        } 
        if(getInAckLatencies() != null) 
        { 
            getInAckLatencies().dispose(); 
        } 
        if(getTransactionLeg1ProcessingTimes() != null) 
        { 
            getTransactionLeg1ProcessingTimes().dispose(); 
        } 
        if(getTransactionLeg2ProcessingTimes() != null) 
        { 
            getTransactionLeg2ProcessingTimes().dispose(); 
        } 
        if(getTransactionLeg3ProcessingTimes() != null) 
        { 
            getTransactionLeg3ProcessingTimes().dispose(); 
        } 
        if(getCommitTransactionLatencies() != null) 
        { 
            getCommitTransactionLatencies().dispose(); 
        } 
        if(getMsgFilteringLatencies() != null) 
        { 
            getMsgFilteringLatencies().dispose(); 
        } 
        if(getCommitTransitionLatencies() != null) 
        { 
            getCommitTransitionLatencies().dispose(); 
        } 
        if(getInboundMessageLoggerStats() != null) 
        { 
            getInboundMessageLoggerStats().dispose(); 
        } 
        if(getOutboundMessageLoggerStats() != null) 
        { 
            getOutboundMessageLoggerStats().dispose(); 
        } 
        // getValueIterator(true) is the form this class uses wherever it disposes or clears list
        // elements; getMsgTypeStatsIterator hands callers the false form.
        com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonMsgTypeStats> _usrMsgTypeStatsIt = _fldMsgTypeStats.getValueIterator(true); 
        // A null iterator and null elements are both skipped; each remaining element loses this
        // record's reference.
        if(_usrMsgTypeStatsIt != null) 
        { 
            while(_usrMsgTypeStatsIt.hasNext()) 
            { 
                com.prilavia.server.mon.SrvMonMsgTypeStats v = _usrMsgTypeStatsIt.next(); 
                if(v != null) 
                { 
                    v.dispose(); 
                } 
            } 
        } 
        if(getPerTransactionStatsLoggerStats() != null) 
        { 
            getPerTransactionStatsLoggerStats().dispose(); 
        } 
    }
    // Empties the record and marks it dirty. Scalars are cleared; each nested object first has its
    // own content cleared and is then disposed and detached by the matching clear method.
    public final void clearContent() 
    {
        // Scalar clears only drop the value and set _isDirty.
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
        clearNumPartialRollbacks();
        // The nested object is emptied before clearMsgPreProcLatencies disposes it, so any other
        // owner still holding it is left with an empty object, not the old data.
        if(getMsgPreProcLatencies() != null) 
        { 
            getMsgPreProcLatencies().clearContent(); 
        } 
        clearMsgPreProcLatencies();
        if(getMsgProcessingLatencies() != null) 
        { 
            getMsgProcessingLatencies().clearContent(); 
        } 
        clearMsgProcessingLatencies();
        if(getMsgSendLatencies() != null) 
        { 
            getMsgSendLatencies().clearContent(); 
        } 
        clearMsgSendLatencies();
        if(getMsgSendCoreLatencies() != null) 
        { 
            getMsgSendCoreLatencies().clearContent(); 
        } 
        clearMsgSendCoreLatencies();
        if(getCommitStartLatencies() != null) 
        { 
            getCommitStartLatencies().clearContent(); 
        } 
        clearCommitStartLatencies();
        if(getCommitPrologueLatencies() != null) 
        { 
            getCommitPrologueLatencies().clearContent(); 
        } 
        clearCommitPrologueLatencies();
        if(getCommitSendLatencies() != null) 
        { 
            getCommitSendLatencies().clearContent(); 
        } 
        clearCommitSendLatencies();
        if(getCommitStoreLatencies() != null) 
        { 
            getCommitStoreLatencies().clearContent(); 
        } 
        clearCommitStoreLatencies();
        if(getCommitEpilogueLatencies() != null) 
        { 
            getCommitEpilogueLatencies().clearContent(); 
        } 
        clearCommitEpilogueLatencies();
        if(getCommitFullLatencies() != null) 
        { 
            getCommitFullLatencies().clearContent(); 
        } 
        clearCommitFullLatencies();
        if(getInOutLatencies() != null) 
        { 
            getInOutLatencies().clearContent(); 
        } 
        clearInOutLatencies();
        if(getInAckLatencies() != null) 
        { 
            getInAckLatencies().clearContent(); 
        } 
        clearInAckLatencies();
        if(getTransactionLeg1ProcessingTimes() != null) 
        { 
            getTransactionLeg1ProcessingTimes().clearContent(); 
        } 
        clearTransactionLeg1ProcessingTimes();
        if(getTransactionLeg2ProcessingTimes() != null) 
        { 
            getTransactionLeg2ProcessingTimes().clearContent(); 
        } 
        clearTransactionLeg2ProcessingTimes();
        if(getTransactionLeg3ProcessingTimes() != null) 
        { 
            getTransactionLeg3ProcessingTimes().clearContent(); 
        } 
        clearTransactionLeg3ProcessingTimes();
        if(getCommitTransactionLatencies() != null) 
        { 
            getCommitTransactionLatencies().clearContent(); 
        } 
        clearCommitTransactionLatencies();
        if(getMsgFilteringLatencies() != null) 
        { 
            getMsgFilteringLatencies().clearContent(); 
        } 
        clearMsgFilteringLatencies();
        if(getCommitTransitionLatencies() != null) 
        { 
            getCommitTransitionLatencies().clearContent(); 
        } 
        clearCommitTransitionLatencies();
        if(getInboundMessageLoggerStats() != null) 
        { 
            getInboundMessageLoggerStats().clearContent(); 
        } 
        clearInboundMessageLoggerStats();
        if(getOutboundMessageLoggerStats() != null) 
        { 
            getOutboundMessageLoggerStats().clearContent(); 
        } 
        clearOutboundMessageLoggerStats();
        // List elements are cleared one by one before clearMsgTypeStats disposes them and empties
        // the list.
        com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonMsgTypeStats> _usrMsgTypeStatsValues = _fldMsgTypeStats.getValueIterator(true); 
        while(_usrMsgTypeStatsValues.hasNext()) 
        { 
            com.prilavia.server.mon.SrvMonMsgTypeStats v = _usrMsgTypeStatsValues.next(); 
            if(v != null) 
            { 
                v.clearContent(); 
            } 
        } 
        clearMsgTypeStats();
        if(getPerTransactionStatsLoggerStats() != null) 
        { 
            getPerTransactionStatsLoggerStats().clearContent(); 
        } 
        clearPerTransactionStatsLoggerStats();
    }

    // Copies each field's presence into the bitmask, then recurses into nested stats.
    public final void syncFieldBitmask() {
        // Bits 0 to 30 mirror hasX() for the scalars: set when present, cleared when absent, so no
        // bit left from an earlier call survives. For example, with only NumFlows and NumRollbacks
        // set, bits 1 and 22 are on, giving 0x400002.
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
        // Indexes 31 to 52 get no bit here; each nested object records its own presence in its own
        // bitmask.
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
        // Each list element syncs its own bitmask; the list field has no bit of its own.
        for(XIterator<SrvMonMsgTypeStats> _usrMsgTypeStatsValues = this._fldMsgTypeStats.getValueIterator(true); _usrMsgTypeStatsValues.hasNext();) {
            SrvMonMsgTypeStats v = _usrMsgTypeStatsValues.next();
            if(v != null) v.syncFieldBitmask();
        }
        if(this.getPerTransactionStatsLoggerStats() != null) this.getPerTransactionStatsLoggerStats().syncFieldBitmask();
    }

    // Clears every field whose bit is unset in the bitmask, then recurses into nested stats.
    public final void desyncFieldBitmask() {
        // Any scalar whose bit is 0 is cleared, which also sets _isDirty. After init() the bitmask
        // is 0, so calling this before syncFieldBitmask or before Jackson has filled
        // _xFieldBitmask_ clears every scalar.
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
        // Nested objects apply their own bitmasks. A nested field that is absent stays absent,
        // because nothing here clears or creates it.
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
        for(XIterator<SrvMonMsgTypeStats> _usrMsgTypeStatsValues = this._fldMsgTypeStats.getValueIterator(true); _usrMsgTypeStatsValues.hasNext();) {
            SrvMonMsgTypeStats v = _usrMsgTypeStatsValues.next();
            if(v != null) v.desyncFieldBitmask();
        }
        if(this.getPerTransactionStatsLoggerStats() != null) this.getPerTransactionStatsLoggerStats().desyncFieldBitmask();
    }

    // Returns the live container buffer, not a copy, and does not sync first. Call sync() or a
    // serialize method before reading it if setters have run since the last sync.
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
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
        // Same first-instance lock as setFieldInterest; after it, the hints stay fixed for the
        // life of the class.
        if(_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
       // Bits 1 and 2 are the only bits this class tests; see sync() and desync().
       _optimizationHints = val;
    }
    
    public final void setAsReadOnly() {
        // Marks this record and every nested object read-only, walking the same fields as
        // syncFieldBitmask. No method here turns it back off; only init() resets readOnly.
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
        // Each current list element is marked. Adding an element later is impossible, because
        // addMsgTypeStats checks readOnly and throws.
        for(XIterator<SrvMonMsgTypeStats> _usrMsgTypeStatsValues = this._fldMsgTypeStats.getValueIterator(true); _usrMsgTypeStatsValues.hasNext();) {
            SrvMonMsgTypeStats v = _usrMsgTypeStatsValues.next();
            if(v != null) v.setAsReadOnly();
        }
        if(this.getPerTransactionStatsLoggerStats() != null) this.getPerTransactionStatsLoggerStats().setAsReadOnly();
    }

    // Reports the flag set by setAsReadOnly; nested objects keep their own flags.
    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    // Deserializes the given buffer into this object with the container temporarily set to frame mode.
    public final void setPreserializedFields(PktBuffer buffer) {
        // Decodes the buffer's first length bytes into this record, with the container's policy
        // switched to FrameContainer for the duration. The previous policy is restored in a
        // finally block, even if decoding throws.
        int length = buffer.getLength();
        // An empty buffer still goes through a deserialize, from an empty array, so existing
        // fields are released and the container is reset instead of keeping old content.
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            // takeBuffer hands out the IOBuffer's ByteBuffer, which must be handed back through
            // releaseBuffer once decoding is done.
            ByteBuffer bytebuf = iobuf.takeBuffer();

            // The current policy is saved before being overridden, so it can be restored
            // afterwards.
            final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);

                try {
                    // deserializeFromByteBuffer copies remaining() bytes, so the limit is set to
                    // length to stop the copy at the packet's content and keep it from reading
                    // past it.
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                } finally {
                    // Inner finally: the ByteBuffer is handed back even if deserialization throws.
                    iobuf.releaseBuffer();
                }
            } finally {
                // Outer finally: restores the saved policy after the buffer has been released.
                this._container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // Same policy switch as above, with the shared empty array as the input.
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // XRogType has id 1 and index 0; setFieldInterest always sets its bit.
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    // Id 29, index 14. Its presence and interest bit is 1L << 14 = 0x4000, and desync() matches it
    // as 0x1d.
    public static final int getNumCommitsStartedFieldId() {
        return 29;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numCommitsStarted} field
     */
    @Override
    @JsonProperty(value = "numCommitsStarted")
    public final void setNumCommitsStarted(long val) {
        // Setters check readOnly before writing, so a read-only record is left unchanged when they
        // throw.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The value is held in the field object; the backing buffer is updated only when sync()
        // runs.
        this._fldNumCommitsStarted.setValue(val);
        // Marks the record, so the next sync() re-encodes instead of returning early.
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numCommitsStarted} field
     */
    @Override
    @JsonProperty(value = "numCommitsStarted")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumCommitsStarted() {
        // Include.ALWAYS makes Jackson write this property even when hasNumCommitsStarted() is
        // false; the value written is then whatever getValue() returns for an unset field.
        return _fldNumCommitsStarted.getValue();
    }

    @JsonIgnore
    public final void setNumCommitsStartedFrom(XbufVariableLongField val) {
        // The read-only check comes first, so a read-only record given a null argument throws
        // IllegalStateException, not IllegalArgumentException.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies the value from another field object of the same type, such as the one another
        // record exposes through getNumCommitsStartedField().
        this._fldNumCommitsStarted.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumCommitsStartedField() {
        // Returns the live field object, not a copy. Writes made through it do not set this
        // record's _isDirty.
        return this._fldNumCommitsStarted;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numCommitsStarted} field has a value
     */
    @Override
    public final boolean hasNumCommitsStarted() {
        return _fldNumCommitsStarted.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numCommitsStarted} field
     */
    @Override
    public final void clearNumCommitsStarted() {
        // Drops the value and marks the record dirty. Afterwards the field's presence flag is off,
        // which is what sync() and syncFieldBitmask check.
        this._fldNumCommitsStarted.clearValue();
        this._isDirty = true;
    }

    // Id 30, index 15, bit 0x8000; desync() matches it as 0x1e.
    public static final int getNumCommitsCompletedFieldId() {
        return 30;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numCommitsCompleted} field
     */
    @Override
    @JsonProperty(value = "numCommitsCompleted")
    public final void setNumCommitsCompleted(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 15 (0x8000) by syncFieldBitmask.
        this._fldNumCommitsCompleted.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numCommitsCompleted} field
     */
    @Override
    @JsonProperty(value = "numCommitsCompleted")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumCommitsCompleted() {
        return _fldNumCommitsCompleted.getValue();
    }

    @JsonIgnore
    public final void setNumCommitsCompletedFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // The source must be a variable-length long field, like this one.
        this._fldNumCommitsCompleted.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumCommitsCompletedField() {
        return this._fldNumCommitsCompleted;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numCommitsCompleted} field has a value
     */
    @Override
    public final boolean hasNumCommitsCompleted() {
        return _fldNumCommitsCompleted.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numCommitsCompleted} field
     */
    @Override
    public final void clearNumCommitsCompleted() {
        // Clearing turns off the presence flag that syncFieldBitmask copies into bit 15.
        this._fldNumCommitsCompleted.clearValue();
        this._isDirty = true;
    }

    // Id 31, index 16, bit 0x10000; desync() matches it as 0x1f.
    public static final int getNumSendCommitsStartedFieldId() {
        return 31;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numSendCommitsStarted} field
     */
    @Override
    @JsonProperty(value = "numSendCommitsStarted")
    public final void setNumSendCommitsStarted(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 16 (0x10000) by syncFieldBitmask.
        this._fldNumSendCommitsStarted.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numSendCommitsStarted} field
     */
    @Override
    @JsonProperty(value = "numSendCommitsStarted")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumSendCommitsStarted() {
        return _fldNumSendCommitsStarted.getValue();
    }

    @JsonIgnore
    public final void setNumSendCommitsStartedFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumSendCommitsStarted.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumSendCommitsStartedField() {
        // Live field object; set through it and the record does not become dirty.
        return this._fldNumSendCommitsStarted;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numSendCommitsStarted} field has a value
     */
    @Override
    public final boolean hasNumSendCommitsStarted() {
        return _fldNumSendCommitsStarted.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numSendCommitsStarted} field
     */
    @Override
    public final void clearNumSendCommitsStarted() {
        // Drops the value; desyncFieldBitmask also calls this when bit 16 is 0.
        this._fldNumSendCommitsStarted.clearValue();
        this._isDirty = true;
    }

    // Id 32, index 17, bit 0x20000; desync() matches it as 0x20.
    public static final int getNumSendCommitsCompletedFieldId() {
        return 32;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numSendCommitsCompleted} field
     */
    @Override
    @JsonProperty(value = "numSendCommitsCompleted")
    public final void setNumSendCommitsCompleted(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 17 (0x20000) by syncFieldBitmask.
        this._fldNumSendCommitsCompleted.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numSendCommitsCompleted} field
     */
    @Override
    @JsonProperty(value = "numSendCommitsCompleted")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumSendCommitsCompleted() {
        return _fldNumSendCommitsCompleted.getValue();
    }

    @JsonIgnore
    public final void setNumSendCommitsCompletedFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumSendCommitsCompleted.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumSendCommitsCompletedField() {
        return this._fldNumSendCommitsCompleted;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numSendCommitsCompleted} field has a value
     */
    @Override
    public final boolean hasNumSendCommitsCompleted() {
        return _fldNumSendCommitsCompleted.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numSendCommitsCompleted} field
     */
    @Override
    public final void clearNumSendCommitsCompleted() {
        // Drops the value; desyncFieldBitmask also calls this when bit 17 is 0.
        this._fldNumSendCommitsCompleted.clearValue();
        this._isDirty = true;
    }

    // Id 33, index 18, bit 0x40000. This field and StoreCommitCompletionQueueSize are the
    // int-valued fields among the long counters.
    public static final int getSendCommitCompletionQueueSizeFieldId() {
        return 33;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code sendCommitCompletionQueueSize} field
     */
    @Override
    @JsonProperty(value = "sendCommitCompletionQueueSize")
    public final void setSendCommitCompletionQueueSize(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stored in a variable-length int field, so the setter takes an int, not a long.
        this._fldSendCommitCompletionQueueSize.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code sendCommitCompletionQueueSize} field
     */
    @Override
    @JsonProperty(value = "sendCommitCompletionQueueSize")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final int getSendCommitCompletionQueueSize() {
        return _fldSendCommitCompletionQueueSize.getValue();
    }

    @JsonIgnore
    public final void setSendCommitCompletionQueueSizeFrom(XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // The source must also be an int field; this setter does not accept a long field.
        this._fldSendCommitCompletionQueueSize.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableIntField getSendCommitCompletionQueueSizeField() {
        return this._fldSendCommitCompletionQueueSize;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code sendCommitCompletionQueueSize} field has a value
     */
    @Override
    public final boolean hasSendCommitCompletionQueueSize() {
        return _fldSendCommitCompletionQueueSize.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code sendCommitCompletionQueueSize} field
     */
    @Override
    public final void clearSendCommitCompletionQueueSize() {
        // Drops the value; desyncFieldBitmask also calls this when bit 18 is 0.
        this._fldSendCommitCompletionQueueSize.clearValue();
        this._isDirty = true;
    }

    // Id 34, index 19, bit 0x80000; desync() matches it as 0x22.
    public static final int getNumStoreCommitsStartedFieldId() {
        return 34;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numStoreCommitsStarted} field
     */
    @Override
    @JsonProperty(value = "numStoreCommitsStarted")
    public final void setNumStoreCommitsStarted(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 19 (0x80000) by syncFieldBitmask.
        this._fldNumStoreCommitsStarted.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numStoreCommitsStarted} field
     */
    @Override
    @JsonProperty(value = "numStoreCommitsStarted")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumStoreCommitsStarted() {
        return _fldNumStoreCommitsStarted.getValue();
    }

    @JsonIgnore
    public final void setNumStoreCommitsStartedFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumStoreCommitsStarted.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumStoreCommitsStartedField() {
        return this._fldNumStoreCommitsStarted;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numStoreCommitsStarted} field has a value
     */
    @Override
    public final boolean hasNumStoreCommitsStarted() {
        return _fldNumStoreCommitsStarted.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numStoreCommitsStarted} field
     */
    @Override
    public final void clearNumStoreCommitsStarted() {
        // Drops the value; desyncFieldBitmask also calls this when bit 19 is 0.
        this._fldNumStoreCommitsStarted.clearValue();
        this._isDirty = true;
    }

    // Id 35, index 20, bit 0x100000; desync() matches it as 0x23.
    public static final int getNumStoreCommitsCompletedFieldId() {
        return 35;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numStoreCommitsCompleted} field
     */
    @Override
    @JsonProperty(value = "numStoreCommitsCompleted")
    public final void setNumStoreCommitsCompleted(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 20 (0x100000) by syncFieldBitmask.
        this._fldNumStoreCommitsCompleted.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numStoreCommitsCompleted} field
     */
    @Override
    @JsonProperty(value = "numStoreCommitsCompleted")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumStoreCommitsCompleted() {
        return _fldNumStoreCommitsCompleted.getValue();
    }

    @JsonIgnore
    public final void setNumStoreCommitsCompletedFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumStoreCommitsCompleted.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumStoreCommitsCompletedField() {
        return this._fldNumStoreCommitsCompleted;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numStoreCommitsCompleted} field has a value
     */
    @Override
    public final boolean hasNumStoreCommitsCompleted() {
        return _fldNumStoreCommitsCompleted.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numStoreCommitsCompleted} field
     */
    @Override
    public final void clearNumStoreCommitsCompleted() {
        // Drops the value; desyncFieldBitmask also calls this when bit 20 is 0.
        this._fldNumStoreCommitsCompleted.clearValue();
        this._isDirty = true;
    }

    // Id 36, index 21, bit 0x200000. Like SendCommitCompletionQueueSize, it is an int field.
    public static final int getStoreCommitCompletionQueueSizeFieldId() {
        return 36;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code storeCommitCompletionQueueSize} field
     */
    @Override
    @JsonProperty(value = "storeCommitCompletionQueueSize")
    public final void setStoreCommitCompletionQueueSize(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The int value goes into a variable-length int field; presence bit 21 (0x200000).
        this._fldStoreCommitCompletionQueueSize.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code storeCommitCompletionQueueSize} field
     */
    @Override
    @JsonProperty(value = "storeCommitCompletionQueueSize")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final int getStoreCommitCompletionQueueSize() {
        return _fldStoreCommitCompletionQueueSize.getValue();
    }

    @JsonIgnore
    public final void setStoreCommitCompletionQueueSizeFrom(XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // The source must be an int field, matching this field's type.
        this._fldStoreCommitCompletionQueueSize.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableIntField getStoreCommitCompletionQueueSizeField() {
        return this._fldStoreCommitCompletionQueueSize;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code storeCommitCompletionQueueSize} field has a value
     */
    @Override
    public final boolean hasStoreCommitCompletionQueueSize() {
        return _fldStoreCommitCompletionQueueSize.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code storeCommitCompletionQueueSize} field
     */
    @Override
    public final void clearStoreCommitCompletionQueueSize() {
        // Drops the value; desyncFieldBitmask also calls this when bit 21 is 0.
        this._fldStoreCommitCompletionQueueSize.clearValue();
        this._isDirty = true;
    }

    // Id 37, index 22, bit 0x400000; desync() matches it as 0x25.
    public static final int getNumRollbacksFieldId() {
        return 37;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numRollbacks} field
     */
    @Override
    @JsonProperty(value = "numRollbacks")
    public final void setNumRollbacks(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 22 (0x400000) by syncFieldBitmask.
        this._fldNumRollbacks.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numRollbacks} field
     */
    @Override
    @JsonProperty(value = "numRollbacks")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumRollbacks() {
        return _fldNumRollbacks.getValue();
    }

    @JsonIgnore
    public final void setNumRollbacksFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumRollbacks.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumRollbacksField() {
        return this._fldNumRollbacks;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numRollbacks} field has a value
     */
    @Override
    public final boolean hasNumRollbacks() {
        return _fldNumRollbacks.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numRollbacks} field
     */
    @Override
    public final void clearNumRollbacks() {
        // Drops the value; desyncFieldBitmask also calls this when bit 22 is 0.
        this._fldNumRollbacks.clearValue();
        this._isDirty = true;
    }

    // Id 38, index 23, bit 0x800000. It is a long field, even though its name ends in QueueSize.
    public static final int getBackupOutboundQueueSizeFieldId() {
        return 38;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code backupOutboundQueueSize} field
     */
    @Override
    @JsonProperty(value = "backupOutboundQueueSize")
    public final void setBackupOutboundQueueSize(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 23 (0x800000) by syncFieldBitmask.
        this._fldBackupOutboundQueueSize.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code backupOutboundQueueSize} field
     */
    @Override
    @JsonProperty(value = "backupOutboundQueueSize")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getBackupOutboundQueueSize() {
        return _fldBackupOutboundQueueSize.getValue();
    }

    @JsonIgnore
    public final void setBackupOutboundQueueSizeFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldBackupOutboundQueueSize.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getBackupOutboundQueueSizeField() {
        return this._fldBackupOutboundQueueSize;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code backupOutboundQueueSize} field has a value
     */
    @Override
    public final boolean hasBackupOutboundQueueSize() {
        return _fldBackupOutboundQueueSize.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code backupOutboundQueueSize} field
     */
    @Override
    public final void clearBackupOutboundQueueSize() {
        // Drops the value; desyncFieldBitmask also calls this when bit 23 is 0.
        this._fldBackupOutboundQueueSize.clearValue();
        this._isDirty = true;
    }

    // Id 39, index 24, bit 0x1000000; desync() matches it as 0x27.
    public static final int getBackupOutboundLogQueueSizeFieldId() {
        return 39;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code backupOutboundLogQueueSize} field
     */
    @Override
    @JsonProperty(value = "backupOutboundLogQueueSize")
    public final void setBackupOutboundLogQueueSize(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 24 (0x1000000) by syncFieldBitmask.
        this._fldBackupOutboundLogQueueSize.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code backupOutboundLogQueueSize} field
     */
    @Override
    @JsonProperty(value = "backupOutboundLogQueueSize")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getBackupOutboundLogQueueSize() {
        return _fldBackupOutboundLogQueueSize.getValue();
    }

    @JsonIgnore
    public final void setBackupOutboundLogQueueSizeFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldBackupOutboundLogQueueSize.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getBackupOutboundLogQueueSizeField() {
        return this._fldBackupOutboundLogQueueSize;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code backupOutboundLogQueueSize} field has a value
     */
    @Override
    public final boolean hasBackupOutboundLogQueueSize() {
        return _fldBackupOutboundLogQueueSize.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code backupOutboundLogQueueSize} field
     */
    @Override
    public final void clearBackupOutboundLogQueueSize() {
        // Drops the value; desyncFieldBitmask also calls this when bit 24 is 0.
        this._fldBackupOutboundLogQueueSize.clearValue();
        this._isDirty = true;
    }

    // Id 40, index 25, bit 0x2000000; desync() matches it as 0x28.
    public static final int getOutboundSnoFieldId() {
        return 40;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code outboundSno} field
     */
    @Override
    @JsonProperty(value = "outboundSno")
    public final void setOutboundSno(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 25 (0x2000000) by syncFieldBitmask.
        this._fldOutboundSno.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code outboundSno} field
     */
    @Override
    @JsonProperty(value = "outboundSno")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getOutboundSno() {
        return _fldOutboundSno.getValue();
    }

    @JsonIgnore
    public final void setOutboundSnoFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldOutboundSno.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getOutboundSnoField() {
        return this._fldOutboundSno;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code outboundSno} field has a value
     */
    @Override
    public final boolean hasOutboundSno() {
        return _fldOutboundSno.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code outboundSno} field
     */
    @Override
    public final void clearOutboundSno() {
        // Drops the value; desyncFieldBitmask also calls this when bit 25 is 0.
        this._fldOutboundSno.clearValue();
        this._isDirty = true;
    }

    // Id 41, index 26, bit 0x4000000. It is the last id in the unbroken run that starts at 16.
    public static final int getOutboundStableSnoFieldId() {
        return 41;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code outboundStableSno} field
     */
    @Override
    @JsonProperty(value = "outboundStableSno")
    public final void setOutboundStableSno(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 26 (0x4000000) by syncFieldBitmask.
        this._fldOutboundStableSno.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code outboundStableSno} field
     */
    @Override
    @JsonProperty(value = "outboundStableSno")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getOutboundStableSno() {
        return _fldOutboundStableSno.getValue();
    }

    @JsonIgnore
    public final void setOutboundStableSnoFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldOutboundStableSno.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getOutboundStableSnoField() {
        return this._fldOutboundStableSno;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code outboundStableSno} field has a value
     */
    @Override
    public final boolean hasOutboundStableSno() {
        return _fldOutboundStableSno.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code outboundStableSno} field
     */
    @Override
    public final void clearOutboundStableSno() {
        // Drops the value; desyncFieldBitmask also calls this when bit 26 is 0.
        this._fldOutboundStableSno.clearValue();
        this._isDirty = true;
    }

    // Id 58, index 27, bit 0x8000000. The id jumps here from 41, while the index simply continues
    // from 26.
    public static final int getNumEventsProcessedFieldId() {
        return 58;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numEventsProcessed} field
     */
    @Override
    @JsonProperty(value = "numEventsProcessed")
    public final void setNumEventsProcessed(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 27 (0x8000000) by syncFieldBitmask.
        this._fldNumEventsProcessed.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numEventsProcessed} field
     */
    @Override
    @JsonProperty(value = "numEventsProcessed")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumEventsProcessed() {
        return _fldNumEventsProcessed.getValue();
    }

    @JsonIgnore
    public final void setNumEventsProcessedFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumEventsProcessed.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumEventsProcessedField() {
        return this._fldNumEventsProcessed;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numEventsProcessed} field has a value
     */
    @Override
    public final boolean hasNumEventsProcessed() {
        return _fldNumEventsProcessed.hasValue();
    }
    @Override
    public final void clearNumEventsProcessed()
    {
        // Drops the value; desyncFieldBitmask also calls this when bit 27 is 0.
        _fldNumEventsProcessed.clearValue();
        _isDirty = true;
    }
    // Id 59, index 28, bit 0x10000000; desync() matches it as 0x3b.
    public final static int getNumMsgsSourcedFieldId()
    {
        return 59;
    }
    @Override
    @JsonProperty("numMsgsSourced")
    public final void setNumMsgsSourced(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 28 (0x10000000) by syncFieldBitmask.
        _fldNumMsgsSourced.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("numMsgsSourced")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsSourced()
    {
        return _fldNumMsgsSourced.getValue();
    }
    @JsonIgnore 
    public final void setNumMsgsSourcedFrom(XbufVariableLongField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // The source must be a variable-length long field; null is rejected only after the
        // read-only check.
        _fldNumMsgsSourced.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore 
    public final XbufVariableLongField getNumMsgsSourcedField()
    {
        return _fldNumMsgsSourced;
    }
    @Override
    public final boolean hasNumMsgsSourced()
    {
        return _fldNumMsgsSourced.hasValue();
    }
    @Override
    public final void clearNumMsgsSourced()
    {
        // Drops the value; desyncFieldBitmask also calls this when bit 28 is 0.
        _fldNumMsgsSourced.clearValue();
        _isDirty = true;
    }
    // Id 60, index 29, bit 0x20000000; desync() matches it as 0x3c.
    public final static int getNumMsgsFilteredFieldId()
    {
        return 60;
    }
    @Override
    @JsonProperty("numMsgsFiltered")
    public final void setNumMsgsFiltered(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 29 (0x20000000) by syncFieldBitmask.
        _fldNumMsgsFiltered.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("numMsgsFiltered")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsFiltered()
    {
        return _fldNumMsgsFiltered.getValue();
    }
    @JsonIgnore 
    public final void setNumMsgsFilteredFrom(XbufVariableLongField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumMsgsFiltered.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore 
    public final XbufVariableLongField getNumMsgsFilteredField()
    {
        return _fldNumMsgsFiltered;
    }
    @Override
    public final boolean hasNumMsgsFiltered()
    {
        return _fldNumMsgsFiltered.hasValue();
    }
    @Override
    public final void clearNumMsgsFiltered()
    {
        // Drops the value; desyncFieldBitmask also calls this when bit 29 is 0.
        _fldNumMsgsFiltered.clearValue();
        _isDirty = true;
    }
    // Id 66, index 30, bit 0x40000000. This is the last scalar, and its bit is the highest one
    // below bit 31.
    public final static int getNumPartialRollbacksFieldId()
    {
        return 66;
    }
    @Override
    @JsonProperty("numPartialRollbacks")
    public final void setNumPartialRollbacks(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 30 (0x40000000), the last bit syncFieldBitmask
        // sets directly.
        _fldNumPartialRollbacks.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("numPartialRollbacks")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumPartialRollbacks()
    {
        return _fldNumPartialRollbacks.getValue();
    }
    @JsonIgnore 
    public final void setNumPartialRollbacksFrom(XbufVariableLongField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumPartialRollbacks.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore 
    public final XbufVariableLongField getNumPartialRollbacksField()
    {
        return _fldNumPartialRollbacks;
    }
    @Override
    public final boolean hasNumPartialRollbacks()
    {
        return _fldNumPartialRollbacks.hasValue();
    }
    @Override
    public final void clearNumPartialRollbacks()
    {
        // Drops the value; desyncFieldBitmask also calls this when bit 30 is 0.
        _fldNumPartialRollbacks.clearValue();
        _isDirty = true;
    }
    // Id 42, index 31, bit 0x80000000. It is the first nested field and the first whose interest
    // mask needs a long literal.
    public final static int getMsgPreProcLatenciesFieldId()
    {
        return 42;
    }
    // Takes over the caller's reference without acquiring: after this call the record owns val,
    // and a later replace, clear or deserialize disposes it. The old value is disposed only when
    // it is a different object, so setting the same object again keeps it alive.
    @Override
    @JsonProperty("msgPreProcLatencies")
    public final void setMsgPreProcLatencies(com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Release any previous value if required.
        com.prilavia.server.mon.SrvMonIntSeries existing = getMsgPreProcLatencies();
        // Example: with A held, set(B) disposes A and stores B, set(A) disposes nothing, and
        // set(null) disposes A and clears the field.
        if (existing != null && val != existing) {
            existing.dispose();
        }
        // A null argument clears the field instead of storing null, so hasMsgPreProcLatencies()
        // then reports no value.
        if (val != null) {
            _fldMsgPreProcLatencies.setValue(val);
        } else {
            _fldMsgPreProcLatencies.clearValue();
        }
        _isDirty = true;
    }
    // For callers that keep using val: the extra acquire means the record's later dispose does not
    // end the caller's reference. Example: a count of 1 becomes 2 when lent and returns to 1 when
    // the record clears the field.
    @Override
    public final void lendMsgPreProcLatencies(com.prilavia.server.mon.SrvMonIntSeries val) 
    {
        // Increment the ref count if necessary before it's set
        if (val != null) {
            val.acquire();
        }
        setMsgPreProcLatencies(val);
    }
    // Returns the held object without acquiring it; the reference stays the record's. A caller
    // that keeps the object past the next set, clear or deserialize should use take instead.
    // Jackson omits the property when it is null.
    @Override
    @JsonProperty("msgPreProcLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getMsgPreProcLatencies()
    {
        return _fldMsgPreProcLatencies.getValue();
    }
    // Copies the content into a target the caller owns, or clears the target when the field is
    // absent, so the target never keeps stale data. to must not be null.
    @Override
    @JsonIgnore
    public final void getMsgPreProcLatenciesTo(com.prilavia.server.mon.SrvMonIntSeries to) 
    {
        if (hasMsgPreProcLatencies()) {
            getMsgPreProcLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    // Acquires the field's value so that disposing of it becomes the caller's responsibility.
    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeMsgPreProcLatencies() 
    {
        com.prilavia.server.mon.SrvMonIntSeries val = getMsgPreProcLatencies();
        // Example: a count of 1 held by the record becomes 2; the caller's later dispose brings it
        // back to 1.
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasMsgPreProcLatencies()
    {
        return _fldMsgPreProcLatencies.hasValue();
    }
    // Disposes the held object before clearing, so this record's reference is released even while
    // other owners keep theirs.
    @Override
    public final void clearMsgPreProcLatencies()
    {
        com.prilavia.server.mon.SrvMonIntSeries existing = getMsgPreProcLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldMsgPreProcLatencies.clearValue();
        _isDirty = true;
    }
    // Id 43, index 32, bit 0x100000000.
    public final static int getMsgProcessingLatenciesFieldId()
    {
        return 43;
    }
    // Same ownership rules as setMsgPreProcLatencies: val becomes the record's reference, and a
    // different previous object is disposed first.
    @Override
    @JsonProperty("msgProcessingLatencies")
    public final void setMsgProcessingLatencies(com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Release any previous value if required.
        com.prilavia.server.mon.SrvMonIntSeries existing = getMsgProcessingLatencies();
        // The identity test val != existing, not equals, decides whether the old object is
        // disposed.
        if (existing != null && val != existing) {
            existing.dispose();
        }
        // The field keeps a reference to the same object the caller passed; no copy is made.
        if (val != null) {
            _fldMsgProcessingLatencies.setValue(val);
        } else {
            _fldMsgProcessingLatencies.clearValue();
        }
        _isDirty = true;
    }
    // A null argument passes straight through and clears the field, with nothing to acquire.
    @Override
    public final void lendMsgProcessingLatencies(com.prilavia.server.mon.SrvMonIntSeries val) 
    {
        // Increment the ref count if necessary before it's set
        if (val != null) {
            val.acquire();
        }
        setMsgProcessingLatencies(val);
    }
    @Override
    @JsonProperty("msgProcessingLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getMsgProcessingLatencies()
    {
        return _fldMsgProcessingLatencies.getValue();
    }
    @Override
    @JsonIgnore
    public final void getMsgProcessingLatenciesTo(com.prilavia.server.mon.SrvMonIntSeries to) 
    {
        // Absent field: the target is emptied so it does not keep content from a previous copy.
        if (hasMsgProcessingLatencies()) {
            getMsgProcessingLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    // Acquires the field's value so that disposing of it becomes the caller's responsibility.
    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeMsgProcessingLatencies() 
    {
        com.prilavia.server.mon.SrvMonIntSeries val = getMsgProcessingLatencies();
        // The returned object carries its own reference, which the caller must dispose.
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasMsgProcessingLatencies()
    {
        return _fldMsgProcessingLatencies.hasValue();
    }
    @Override
    public final void clearMsgProcessingLatencies()
    {
        // The getter is read before clearValue, while the field still returns the object.
        com.prilavia.server.mon.SrvMonIntSeries existing = getMsgProcessingLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldMsgProcessingLatencies.clearValue();
        _isDirty = true;
    }
    // Id 44, index 33, bit 0x200000000.
    public final static int getMsgSendLatenciesFieldId()
    {
        return 44;
    }
    // Disposing the old object can return it to its pool if this record held its last reference.
    @Override
    @JsonProperty("msgSendLatencies")
    public final void setMsgSendLatencies(com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Release any previous value if required.
        com.prilavia.server.mon.SrvMonIntSeries existing = getMsgSendLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldMsgSendLatencies.setValue(val);
        } else {
            _fldMsgSendLatencies.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendMsgSendLatencies(com.prilavia.server.mon.SrvMonIntSeries val) 
    {
        // Increment the ref count if necessary before it's set
        if (val != null) {
            // Acquired before the setter runs, so the count already includes the caller's
            // reference when the field stores val.
            val.acquire();
        }
        setMsgSendLatencies(val);
    }
    @Override
    @JsonProperty("msgSendLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getMsgSendLatencies()
    {
        return _fldMsgSendLatencies.getValue();
    }
    // copyInto runs on the held object and fills the target with that object's content; the
    // target's owner count is unchanged.
    @Override
    @JsonIgnore
    public final void getMsgSendLatenciesTo(com.prilavia.server.mon.SrvMonIntSeries to) 
    {
        if (hasMsgSendLatencies()) {
            getMsgSendLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    // Acquires the field's value so that disposing of it becomes the caller's responsibility.
    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeMsgSendLatencies() 
    {
        com.prilavia.server.mon.SrvMonIntSeries val = getMsgSendLatencies();
        // Null means the field is absent; nothing is acquired and null is returned.
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasMsgSendLatencies()
    {
        return _fldMsgSendLatencies.hasValue();
    }
    @Override
    public final void clearMsgSendLatencies()
    {
        // Dispose comes before clearValue, matching the order in every nested clear method here.
        com.prilavia.server.mon.SrvMonIntSeries existing = getMsgSendLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldMsgSendLatencies.clearValue();
        _isDirty = true;
    }
    // Id 45, index 34, bit 0x400000000.
    public final static int getMsgSendCoreLatenciesFieldId()
    {
        return 45;
    }
    @Override
    @JsonProperty("msgSendCoreLatencies")
    public final void setMsgSendCoreLatencies(com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Release any previous value if required.
        com.prilavia.server.mon.SrvMonIntSeries existing = getMsgSendCoreLatencies();
        // Only a change of object disposes; re-setting the held object leaves its count as it was.
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldMsgSendCoreLatencies.setValue(val);
        } else {
            _fldMsgSendCoreLatencies.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendMsgSendCoreLatencies(com.prilavia.server.mon.SrvMonIntSeries val) 
    {
        // Increment the ref count if necessary before it's set
        if (val != null) {
            // Acquire first, then set: the record and the caller each end up owning one reference.
            val.acquire();
        }
        setMsgSendCoreLatencies(val);
    }
    @Override
    @JsonProperty("msgSendCoreLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getMsgSendCoreLatencies()
    {
        return _fldMsgSendCoreLatencies.getValue();
    }
    @Override
    @JsonIgnore
    public final void getMsgSendCoreLatenciesTo(com.prilavia.server.mon.SrvMonIntSeries to) 
    {
        // Presence is checked first, so copyInto never runs on a null object.
        if (hasMsgSendCoreLatencies()) {
            getMsgSendCoreLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    // Acquires the field's value so that disposing of it becomes the caller's responsibility.
    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeMsgSendCoreLatencies() 
    {
        com.prilavia.server.mon.SrvMonIntSeries val = getMsgSendCoreLatencies();
        // An extra reference for the caller; the record still holds its own.
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasMsgSendCoreLatencies()
    {
        return _fldMsgSendCoreLatencies.hasValue();
    }
    @Override
    public final void clearMsgSendCoreLatencies()
    {
        // Read before clearing, so the object can still be disposed.
        com.prilavia.server.mon.SrvMonIntSeries existing = getMsgSendCoreLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldMsgSendCoreLatencies.clearValue();
        _isDirty = true;
    }
    // Id 46, index 35, bit 0x800000000.
    public final static int getCommitStartLatenciesFieldId()
    {
        return 46;
    }
    @Override
    @JsonProperty("commitStartLatencies")
    public final void setCommitStartLatencies(com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Release any previous value if required.
        com.prilavia.server.mon.SrvMonIntSeries existing = getCommitStartLatencies();
        // A replaced object loses the record's reference here; any other owners still hold theirs.
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldCommitStartLatencies.setValue(val);
        } else {
            _fldCommitStartLatencies.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendCommitStartLatencies(com.prilavia.server.mon.SrvMonIntSeries val) 
    {
        // Increment the ref count if necessary before it's set
        if (val != null) {
            // Gives val one more owner, so the reference the record takes over is separate from
            // the caller's.
            val.acquire();
        }
        setCommitStartLatencies(val);
    }
    @Override
    @JsonProperty("commitStartLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getCommitStartLatencies()
    {
        return _fldCommitStartLatencies.getValue();
    }
    @Override
    @JsonIgnore
    public final void getCommitStartLatenciesTo(com.prilavia.server.mon.SrvMonIntSeries to) 
    {
        // Absent field: the target is cleared rather than left unchanged.
        if (hasCommitStartLatencies()) {
            getCommitStartLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    // Acquires the field's value so that disposing of it becomes the caller's responsibility.
    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeCommitStartLatencies() 
    {
        com.prilavia.server.mon.SrvMonIntSeries val = getCommitStartLatencies();
        if (val != null) {
            // Example: after take, the count is one higher than before, and the caller must
            // dispose once to undo it.
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasCommitStartLatencies()
    {
        return _fldCommitStartLatencies.hasValue();
    }
    @Override
    public final void clearCommitStartLatencies()
    {
        // Null means there is nothing to dispose; the field is cleared and marked dirty either
        // way.
        com.prilavia.server.mon.SrvMonIntSeries existing = getCommitStartLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldCommitStartLatencies.clearValue();
        _isDirty = true;
    }
    // Id 47, index 36, bit 0x1000000000.
    public final static int getCommitPrologueLatenciesFieldId()
    {
        return 47;
    }
    @Override
    @JsonProperty("commitPrologueLatencies")
    public final void setCommitPrologueLatencies(com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Release any previous value if required.
        com.prilavia.server.mon.SrvMonIntSeries existing = getCommitPrologueLatencies();
        // Old object disposed only when a different object, or null, replaces it.
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldCommitPrologueLatencies.setValue(val);
        } else {
            _fldCommitPrologueLatencies.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendCommitPrologueLatencies(com.prilavia.server.mon.SrvMonIntSeries val) 
    {
        // Increment the ref count if necessary before it's set
        if (val != null) {
            // The acquire makes the lend reversible: clearing the field later brings the count
            // back to what the caller held.
            val.acquire();
        }
        setCommitPrologueLatencies(val);
    }
    @Override
    @JsonProperty("commitPrologueLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getCommitPrologueLatencies()
    {
        return _fldCommitPrologueLatencies.getValue();
    }
    @Override
    @JsonIgnore
    public final void getCommitPrologueLatenciesTo(com.prilavia.server.mon.SrvMonIntSeries to) 
    {
        if (hasCommitPrologueLatencies()) {
            // Fills the caller's target from the held object; the target stays owned by the
            // caller.
            getCommitPrologueLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    // Acquires the field's value so that disposing of it becomes the caller's responsibility.
    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeCommitPrologueLatencies() 
    {
        com.prilavia.server.mon.SrvMonIntSeries val = getCommitPrologueLatencies();
        if (val != null) {
            // The caller receives its own reference in addition to the record's.
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasCommitPrologueLatencies()
    {
        return _fldCommitPrologueLatencies.hasValue();
    }
    @Override
    public final void clearCommitPrologueLatencies()
    {
        // Release happens before the field forgets the object.
        com.prilavia.server.mon.SrvMonIntSeries existing = getCommitPrologueLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldCommitPrologueLatencies.clearValue();
        _isDirty = true;
    }
    // Id 48, index 37, bit 0x2000000000.
    public final static int getCommitSendLatenciesFieldId()
    {
        return 48;
    }
    @Override
    @JsonProperty("commitSendLatencies")
    public final void setCommitSendLatencies(com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Release any previous value if required.
        com.prilavia.server.mon.SrvMonIntSeries existing = getCommitSendLatencies();
        // Identity check: a second set with the same object does not dispose it.
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldCommitSendLatencies.setValue(val);
        } else {
            _fldCommitSendLatencies.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendCommitSendLatencies(com.prilavia.server.mon.SrvMonIntSeries val) 
    {
        // Increment the ref count if necessary before it's set
        if (val != null) {
            // The caller keeps its own reference after lending.
            val.acquire();
        }
        setCommitSendLatencies(val);
    }
    @Override
    @JsonProperty("commitSendLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getCommitSendLatencies()
    {
        return _fldCommitSendLatencies.getValue();
    }
    @Override
    @JsonIgnore
    public final void getCommitSendLatenciesTo(com.prilavia.server.mon.SrvMonIntSeries to) 
    {
        if (hasCommitSendLatencies()) {
            // Copies content only; no reference is taken on either object.
            getCommitSendLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    // Acquires the field's value so that disposing of it becomes the caller's responsibility.
    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeCommitSendLatencies() 
    {
        com.prilavia.server.mon.SrvMonIntSeries val = getCommitSendLatencies();
        if (val != null) {
            // The caller must dispose the returned object once it is done with it.
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasCommitSendLatencies()
    {
        return _fldCommitSendLatencies.hasValue();
    }
    @Override
    public final void clearCommitSendLatencies()
    {
        // The held object, if any, is disposed before the field is cleared.
        com.prilavia.server.mon.SrvMonIntSeries existing = getCommitSendLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldCommitSendLatencies.clearValue();
        _isDirty = true;
    }
    // Id 49, index 38, bit 0x4000000000.
    public final static int getCommitStoreLatenciesFieldId()
    {
        return 49;
    }
    @Override
    @JsonProperty("commitStoreLatencies")
    public final void setCommitStoreLatencies(com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Release any previous value if required.
        com.prilavia.server.mon.SrvMonIntSeries existing = getCommitStoreLatencies();
        // A different previous object is released before the new one is stored.
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldCommitStoreLatencies.setValue(val);
        } else {
            _fldCommitStoreLatencies.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendCommitStoreLatencies(com.prilavia.server.mon.SrvMonIntSeries val) 
    {
        // Increment the ref count if necessary before it's set
        if (val != null) {
            // Raises val's count, so the record's eventual dispose leaves the caller's reference
            // intact.
            val.acquire();
        }
        setCommitStoreLatencies(val);
    }
    @Override
    @JsonProperty("commitStoreLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getCommitStoreLatencies()
    {
        return _fldCommitStoreLatencies.getValue();
    }
    @Override
    @JsonIgnore
    public final void getCommitStoreLatenciesTo(com.prilavia.server.mon.SrvMonIntSeries to) 
    {
        if (hasCommitStoreLatencies()) {
            // Fills the target from the held object, or clears it when the field is absent.
            getCommitStoreLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    // Acquires the field's value so that disposing of it becomes the caller's responsibility.
    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeCommitStoreLatencies() 
    {
        com.prilavia.server.mon.SrvMonIntSeries val = getCommitStoreLatencies();
        if (val != null) {
            // The returned object has one extra owner: the caller.
            val.acquire();
        }
        return val;
    }


    /**
     * Checks whether the commitStoreLatencies property has a value.
     */
    public final boolean hasCommitStoreLatencies()
    {
        return _fldCommitStoreLatencies.hasValue();
    }

    /**
     * Clears the value for the commitStoreLatencies property.
     */
    public final void clearCommitStoreLatencies()
    {    	
        SrvMonIntSeries existingVal = getCommitStoreLatencies();
        // Releases the record's reference before the field is cleared.
        if (existingVal != null) existingVal.dispose();
        
    	this._fldCommitStoreLatencies.clearValue();
    	this._isDirty = true;
    }

    // Id 50, index 39, bit 0x8000000000.
    public static final int getCommitEpilogueLatenciesFieldId()
    {
        return 50;
    }

    @JsonProperty("commitEpilogueLatencies")
    public final void setCommitEpilogueLatencies(SrvMonIntSeries val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// handle the case where this node is transferring the lend to itself
        SrvMonIntSeries existingVal = getCommitEpilogueLatencies();
		// Disposal is skipped when val is the object already held, so re-setting it does not
		// release it.
		if (existingVal != null && val != existingVal) 
		{
			// make sure we are properly releasing our member
			// if we are actually changing the value
			existingVal.dispose();
		}
		// Null clears the field instead of storing it.
		if (val != null) {
			_fldCommitEpilogueLatencies.setValue(val);
		} else {
			_fldCommitEpilogueLatencies.clearValue();
		}
        this._isDirty = true;
    }

	/**
	 * {@inheritDoc}
	 */

	public final void lendCommitEpilogueLatencies(SrvMonIntSeries val)
	{
		// Acquire, then set; the same order as every other lend method here.
		if (val != null) val.acquire();
		setCommitEpilogueLatencies(val);
	}

    /**
     * Gets the value of the commitEpilogueLatencies property.
     */
    @JsonProperty("commitEpilogueLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitEpilogueLatencies()
    {
        return  this._fldCommitEpilogueLatencies.getValue();
    }

    /**
     * Copies the property commitEpilogueLatencies into the supplied target if it has a value. Clears the target value if this object does not have a value
     */
	@JsonIgnore
    public final void getCommitEpilogueLatenciesTo(SrvMonIntSeries val)
    {
        if (hasCommitEpilogueLatencies()) {
              // The target receives the content; its ownership stays with the caller.
              getCommitEpilogueLatencies().copyInto(val);
        } else {
            val.clearContent();
        }
    }
	
    
    /**
     * Takes and acquires the commitEpilogueLatencies value for the property.
     */
    public final SrvMonIntSeries takeCommitEpilogueLatencies()
    {
        final SrvMonIntSeries val = getCommitEpilogueLatencies();
        // Caller-owned extra reference; dispose it when finished.
        if (val != null) val.acquire();
        	
        return val;
    }
    

    /**
     * Checks whether the commitEpilogueLatencies property has a value.
     */
    public final boolean hasCommitEpilogueLatencies()
    {
        return _fldCommitEpilogueLatencies.hasValue();
    }

    /**
     * Clears the value for the commitEpilogueLatencies property.
     */
    public final void clearCommitEpilogueLatencies()
    {    	
        SrvMonIntSeries existingVal = getCommitEpilogueLatencies();
        // Releases the record's reference, then clears the field and marks the record dirty.
        if (existingVal != null) existingVal.dispose();
        
    	this._fldCommitEpilogueLatencies.clearValue();
    	this._isDirty = true;
    }

    // Id 51, index 40, bit 0x10000000000.
    public static final int getCommitFullLatenciesFieldId()
    {
        return 51;
    }

    @JsonProperty("commitFullLatencies")
    public final void setCommitFullLatencies(SrvMonIntSeries val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// handle the case where this node is transferring the lend to itself
        SrvMonIntSeries existingVal = getCommitFullLatencies();
		// A different previous object is disposed before the new one is stored.
		if (existingVal != null && val != existingVal) 
		{
			// make sure we are properly releasing our member
			// if we are actually changing the value
			existingVal.dispose();
		}
		if (val != null) {
			_fldCommitFullLatencies.setValue(val);
		} else {
			_fldCommitFullLatencies.clearValue();
		}
        this._isDirty = true;
    }

	/**
	 * {@inheritDoc}
	 */

	public final void lendCommitFullLatencies(SrvMonIntSeries val)
	{
		// The caller keeps ownership after lending, since the count was raised first.
		if (val != null) val.acquire();
		setCommitFullLatencies(val);
	}

    /**
     * Gets the value of the commitFullLatencies property.
     */
    @JsonProperty("commitFullLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitFullLatencies()
    {
        return  this._fldCommitFullLatencies.getValue();
    }

    /**
     * Copies the property commitFullLatencies into the supplied target if it has a value. Clears the target value if this object does not have a value
     */
	@JsonIgnore
    public final void getCommitFullLatenciesTo(SrvMonIntSeries val)
    {
        if (hasCommitFullLatencies()) {
              // Absent field: the else branch empties the target instead of copying.
              getCommitFullLatencies().copyInto(val);
        } else {
            val.clearContent();
        }
    }
	
    
    /**
     * Takes and acquires the commitFullLatencies value for the property.
     */
    public final SrvMonIntSeries takeCommitFullLatencies()
    {
        final SrvMonIntSeries val = getCommitFullLatencies();
        // Adds one owner for the caller, who must dispose it once.
        if (val != null) val.acquire();
        	
        return val;
    }
    

    /**
     * Checks whether the commitFullLatencies property has a value.
     */
    public final boolean hasCommitFullLatencies()
    {
        return _fldCommitFullLatencies.hasValue();
    }

    /**
     * Clears the value for the commitFullLatencies property.
     */
    public final void clearCommitFullLatencies()
    {    	
        SrvMonIntSeries existingVal = getCommitFullLatencies();
        // Disposes the held object, if any, before clearing the field.
        if (existingVal != null) existingVal.dispose();
        
    	this._fldCommitFullLatencies.clearValue();
    	this._isDirty = true;
    }

    // Id 52, index 41, bit 0x20000000000.
    public static final int getInOutLatenciesFieldId()
    {
        return 52;
    }

    @JsonProperty("inOutLatencies")
    public final void setInOutLatencies(SrvMonIntSeries val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// handle the case where this node is transferring the lend to itself
        SrvMonIntSeries existingVal = getInOutLatencies();
		// The same object passed again is kept, not disposed.
		if (existingVal != null && val != existingVal) 
		{
			// make sure we are properly releasing our member
			// if we are actually changing the value
			existingVal.dispose();
		}
		if (val != null) {
			_fldInOutLatencies.setValue(val);
		} else {
			_fldInOutLatencies.clearValue();
		}
        this._isDirty = true;
    }

	/**
	 * {@inheritDoc}
	 */

	public final void lendInOutLatencies(SrvMonIntSeries val)
	{
		// The caller's reference survives the record's later dispose.
		if (val != null) val.acquire();
		setInOutLatencies(val);
	}

    /**
     * Gets the value of the inOutLatencies property.
     */
    @JsonProperty("inOutLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getInOutLatencies()
    {
        return  this._fldInOutLatencies.getValue();
    }

    /**
     * Copies the property inOutLatencies into the supplied target if it has a value. Clears the target value if this object does not have a value
     */
	@JsonIgnore
    public final void getInOutLatenciesTo(SrvMonIntSeries val)
    {
        if (hasInOutLatencies()) {
              // Copies content into the caller's target.
              getInOutLatencies().copyInto(val);
        } else {
            val.clearContent();
        }
    }
	
    
    /**
     * Takes and acquires the inOutLatencies value for the property.
     */
    public final SrvMonIntSeries takeInOutLatencies()
    {
        final SrvMonIntSeries val = getInOutLatencies();
        // The caller must balance this acquire with one dispose.
        if (val != null) val.acquire();
        	
        return val;
    }
    

    /**
     * Checks whether the inOutLatencies property has a value.
     */
    public final boolean hasInOutLatencies()
    {
        return _fldInOutLatencies.hasValue();
    }

    /**
     * Clears the value for the inOutLatencies property.
     */
    public final void clearInOutLatencies()
    {    	
        SrvMonIntSeries existingVal = getInOutLatencies();
        // The record releases its reference before forgetting the object.
        if (existingVal != null) existingVal.dispose();
        
    	this._fldInOutLatencies.clearValue();
    	this._isDirty = true;
    }

    // Id 53, index 42, bit 0x40000000000.
    public static final int getInAckLatenciesFieldId()
    {
        return 53;
    }

    @JsonProperty("inAckLatencies")
    public final void setInAckLatencies(SrvMonIntSeries val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// handle the case where this node is transferring the lend to itself
        SrvMonIntSeries existingVal = getInAckLatencies();
		// Old object disposed only when a different object, or null, replaces it.
		if (existingVal != null && val != existingVal) 
		{
			// make sure we are properly releasing our member
			// if we are actually changing the value
			existingVal.dispose();
		}
		if (val != null) {
			_fldInAckLatencies.setValue(val);
		} else {
			_fldInAckLatencies.clearValue();
		}
        this._isDirty = true;
    }

	/**
	 * {@inheritDoc}
	 */

	public final void lendInAckLatencies(SrvMonIntSeries val)
	{
		// Lending leaves one reference with the caller and one with the record.
		if (val != null) val.acquire();
		setInAckLatencies(val);
	}

    /**
     * Gets the value of the inAckLatencies property.
     */
    @JsonProperty("inAckLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getInAckLatencies()
    {
        return  this._fldInAckLatencies.getValue();
    }

    /**
     * Copies the property inAckLatencies into the supplied target if it has a value. Clears the target value if this object does not have a value
     */
	@JsonIgnore
    public final void getInAckLatenciesTo(SrvMonIntSeries val)
    {
        if (hasInAckLatencies()) {
              // Fills the target, or clears it when the field is absent.
              getInAckLatencies().copyInto(val);
        } else {
            val.clearContent();
        }
    }
	
    
    /**
     * Takes and acquires the inAckLatencies value for the property.
     */
    public final SrvMonIntSeries takeInAckLatencies()
    {
        final SrvMonIntSeries val = getInAckLatencies();
        // Returns the object with one more owner.
        if (val != null) val.acquire();
        	
        return val;
    }
    

    /**
     * Checks whether the inAckLatencies property has a value.
     */
    public final boolean hasInAckLatencies()
    {
        return _fldInAckLatencies.hasValue();
    }

    /**
     * Clears the value for the inAckLatencies property.
     */
    public final void clearInAckLatencies()
    {    	
        SrvMonIntSeries existingVal = getInAckLatencies();
        // Releases, then clears the field and marks the record dirty.
        if (existingVal != null) existingVal.dispose();
        
    	this._fldInAckLatencies.clearValue();
    	this._isDirty = true;
    }

    // Id 54, index 43, bit 0x80000000000.
    public static final int getTransactionLeg1ProcessingTimesFieldId()
    {
        return 54;
    }

    @JsonProperty("transactionLeg1ProcessingTimes")
    public final void setTransactionLeg1ProcessingTimes(SrvMonIntSeries val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// handle the case where this node is transferring the lend to itself
        SrvMonIntSeries existingVal = getTransactionLeg1ProcessingTimes();
		// A previous object that differs from val is disposed.
		if (existingVal != null && val != existingVal) 
		{
			// make sure we are properly releasing our member
			// if we are actually changing the value
			existingVal.dispose();
		}
		if (val != null) {
			_fldTransactionLeg1ProcessingTimes.setValue(val);
		} else {
			_fldTransactionLeg1ProcessingTimes.clearValue();
		}
        this._isDirty = true;
    }

	/**
	 * {@inheritDoc}
	 */

	public final void lendTransactionLeg1ProcessingTimes(SrvMonIntSeries val)
	{
		// The count is raised before the record takes its reference.
		if (val != null) val.acquire();
		setTransactionLeg1ProcessingTimes(val);
	}

    /**
     * Gets the value of the transactionLeg1ProcessingTimes property.
     */
    @JsonProperty("transactionLeg1ProcessingTimes")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getTransactionLeg1ProcessingTimes()
    {
        return  this._fldTransactionLeg1ProcessingTimes.getValue();
    }

    /**
     * Copies the property transactionLeg1ProcessingTimes into the supplied target if it has a value. Clears the target value if this object does not have a value
     */
	@JsonIgnore
    public final void getTransactionLeg1ProcessingTimesTo(SrvMonIntSeries val)
    {
        if (hasTransactionLeg1ProcessingTimes()) {
              // The target's content is replaced by the held object's content.
              getTransactionLeg1ProcessingTimes().copyInto(val);
        } else {
            val.clearContent();
        }
    }
	
    
    /**
     * Takes and acquires the transactionLeg1ProcessingTimes value for the property.
     */
    public final SrvMonIntSeries takeTransactionLeg1ProcessingTimes()
    {
        final SrvMonIntSeries val = getTransactionLeg1ProcessingTimes();
        // Extra reference for the caller.
        if (val != null) val.acquire();
        	
        return val;
    }
    

    /**
     * Checks whether the transactionLeg1ProcessingTimes property has a value.
     */
    public final boolean hasTransactionLeg1ProcessingTimes()
    {
        return _fldTransactionLeg1ProcessingTimes.hasValue();
    }

    /**
     * Clears the value for the transactionLeg1ProcessingTimes property.
     */
    public final void clearTransactionLeg1ProcessingTimes()
    {    	
        SrvMonIntSeries existingVal = getTransactionLeg1ProcessingTimes();
        // The record's reference is released here.
        if (existingVal != null) existingVal.dispose();
        
    	this._fldTransactionLeg1ProcessingTimes.clearValue();
    	this._isDirty = true;
    }

    // Id 55, index 44, bit 0x100000000000.
    public static final int getTransactionLeg2ProcessingTimesFieldId()
    {
        return 55;
    }

    @JsonProperty("transactionLeg2ProcessingTimes")
    public final void setTransactionLeg2ProcessingTimes(SrvMonIntSeries val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// handle the case where this node is transferring the lend to itself
        SrvMonIntSeries existingVal = getTransactionLeg2ProcessingTimes();
		// The held object is disposed only when it is being replaced by a different one.
		if (existingVal != null && val != existingVal) 
		{
			// make sure we are properly releasing our member
			// if we are actually changing the value
			existingVal.dispose();
		}
		if (val != null) {
			_fldTransactionLeg2ProcessingTimes.setValue(val);
		} else {
			_fldTransactionLeg2ProcessingTimes.clearValue();
		}
        this._isDirty = true;
    }

	/**
	 * {@inheritDoc}
	 */

	public final void lendTransactionLeg2ProcessingTimes(SrvMonIntSeries val)
	{
		// Keeps the caller's reference valid after the record takes one.
		if (val != null) val.acquire();
		setTransactionLeg2ProcessingTimes(val);
	}

    /**
     * Gets the value of the transactionLeg2ProcessingTimes property.
     */
    @JsonProperty("transactionLeg2ProcessingTimes")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getTransactionLeg2ProcessingTimes()
    {
        return  this._fldTransactionLeg2ProcessingTimes.getValue();
    }

    /**
     * Copies the property transactionLeg2ProcessingTimes into the supplied target if it has a value. Clears the target value if this object does not have a value
     */
	@JsonIgnore
    public final void getTransactionLeg2ProcessingTimesTo(SrvMonIntSeries val)
    {
        if (hasTransactionLeg2ProcessingTimes()) {
              // Copies from the held object into the caller's target.
              getTransactionLeg2ProcessingTimes().copyInto(val);
        } else {
            val.clearContent();
        }
    }
	
    
    /**
     * Takes and acquires the transactionLeg2ProcessingTimes value for the property.
     */
    public final SrvMonIntSeries takeTransactionLeg2ProcessingTimes()
    {
        final SrvMonIntSeries val = getTransactionLeg2ProcessingTimes();
        // The caller owns the reference taken here.
        if (val != null) val.acquire();
        	
        return val;
    }
    

    /**
     * Checks whether the transactionLeg2ProcessingTimes property has a value.
     */
    public final boolean hasTransactionLeg2ProcessingTimes()
    {
        return _fldTransactionLeg2ProcessingTimes.hasValue();
    }

    /**
     * Clears the value for the transactionLeg2ProcessingTimes property.
     */
    public final void clearTransactionLeg2ProcessingTimes()
    {    	
        SrvMonIntSeries existingVal = getTransactionLeg2ProcessingTimes();
        // Dispose first, then clear the field.
        if (existingVal != null) existingVal.dispose();
        
    	this._fldTransactionLeg2ProcessingTimes.clearValue();
    	this._isDirty = true;
    }

    // Id 56, index 45, bit 0x200000000000.
    public static final int getTransactionLeg3ProcessingTimesFieldId()
    {
        return 56;
    }

    @JsonProperty("transactionLeg3ProcessingTimes")
    public final void setTransactionLeg3ProcessingTimes(SrvMonIntSeries val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// handle the case where this node is transferring the lend to itself
        SrvMonIntSeries existingVal = getTransactionLeg3ProcessingTimes();
		// A different previous object is disposed before the store.
		if (existingVal != null && val != existingVal) 
		{
			// make sure we are properly releasing our member
			// if we are actually changing the value
			existingVal.dispose();
		}
		if (val != null) {
			_fldTransactionLeg3ProcessingTimes.setValue(val);
		} else {
			_fldTransactionLeg3ProcessingTimes.clearValue();
		}
        this._isDirty = true;
    }

	/**
	 * {@inheritDoc}
	 */

	public final void lendTransactionLeg3ProcessingTimes(SrvMonIntSeries val)
	{
		// Acquire, then set, so both sides own a reference.
		if (val != null) val.acquire();
		setTransactionLeg3ProcessingTimes(val);
	}

    /**
     * Gets the value of the transactionLeg3ProcessingTimes property.
     */
    @JsonProperty("transactionLeg3ProcessingTimes")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getTransactionLeg3ProcessingTimes()
    {
        return  this._fldTransactionLeg3ProcessingTimes.getValue();
    }

    /**
     * Copies the property transactionLeg3ProcessingTimes into the supplied target if it has a value. Clears the target value if this object does not have a value
     */
	@JsonIgnore
    public final void getTransactionLeg3ProcessingTimesTo(SrvMonIntSeries val)
    {
        if (hasTransactionLeg3ProcessingTimes()) {
              // Copies content; no owner counts change.
              getTransactionLeg3ProcessingTimes().copyInto(val);
        } else {
            val.clearContent();
        }
    }
	
    
    /**
     * Takes and acquires the transactionLeg3ProcessingTimes value for the property.
     */
    public final SrvMonIntSeries takeTransactionLeg3ProcessingTimes()
    {
        final SrvMonIntSeries val = getTransactionLeg3ProcessingTimes();
        // One acquire, to be balanced by one dispose from the caller.
        if (val != null) val.acquire();
        	
        return val;
    }
    

    /**
     * Checks whether the transactionLeg3ProcessingTimes property has a value.
     */
    public final boolean hasTransactionLeg3ProcessingTimes()
    {
        return _fldTransactionLeg3ProcessingTimes.hasValue();
    }

    /**
     * Clears the value for the transactionLeg3ProcessingTimes property.
     */
    public final void clearTransactionLeg3ProcessingTimes()
    {    	
        SrvMonIntSeries existingVal = getTransactionLeg3ProcessingTimes();
        // Releases the record's reference to the held object.
        if (existingVal != null) existingVal.dispose();
        
    	this._fldTransactionLeg3ProcessingTimes.clearValue();
    	this._isDirty = true;
    }

    // Id 10015, index 46, bit 0x400000000000. The desync walk matches it as 0x271f, between ids 56
    // and 61.
    public static final int getCommitTransactionLatenciesFieldId()
    {
        return 10015;
    }

    @Deprecated
    @JsonProperty("commitTransactionLatencies")
    public final void setCommitTransactionLatencies(SrvMonIntSeries val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// handle the case where this node is transferring the lend to itself
        SrvMonIntSeries existingVal = getCommitTransactionLatencies();
		// Same replace-and-dispose rule as the other series fields.
		if (existingVal != null && val != existingVal) 
		{
			// make sure we are properly releasing our member
			// if we are actually changing the value
			existingVal.dispose();
		}
		if (val != null) {
			_fldCommitTransactionLatencies.setValue(val);
		} else {
			_fldCommitTransactionLatencies.clearValue();
		}
        this._isDirty = true;
    }

	/**
	 * {@inheritDoc}
	 */
	@Deprecated
	public final void lendCommitTransactionLatencies(SrvMonIntSeries val)
	{
		// The caller keeps its reference; the record takes another.
		if (val != null) val.acquire();
		setCommitTransactionLatencies(val);
	}

    /**
     * Gets the value of the commitTransactionLatencies property.
     */
	@Deprecated
    @JsonProperty("commitTransactionLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitTransactionLatencies()
    {
        return  this._fldCommitTransactionLatencies.getValue();
    }

    /**
     * Copies the property commitTransactionLatencies into the supplied target if it has a value. Clears the target value if this object does not have a value
     */
	@Deprecated
	@JsonIgnore
    public final void getCommitTransactionLatenciesTo(SrvMonIntSeries val)
    {
        if (hasCommitTransactionLatencies()) {
              // Fills the caller's target, or clears it when the field is absent.
              getCommitTransactionLatencies().copyInto(val);
        } else {
            val.clearContent();
        }
    }
	
    
    /**
     * Takes and acquires the commitTransactionLatencies value for the property.
     */
	@Deprecated
    public final SrvMonIntSeries takeCommitTransactionLatencies()
    {
        final SrvMonIntSeries val = getCommitTransactionLatencies();
        // The caller owns one extra reference.
        if (val != null) val.acquire();
        	
        return val;
    }
    

    /**
     * Checks whether the commitTransactionLatencies property has a value.
     */
	@Deprecated
    public final boolean hasCommitTransactionLatencies()
    {
        return _fldCommitTransactionLatencies.hasValue();
    }

    /**
     * Clears the value for the commitTransactionLatencies property.
     */
	@Deprecated
    public final void clearCommitTransactionLatencies()
    {    	
        SrvMonIntSeries existingVal = getCommitTransactionLatencies();
        // Releases the held object before clearing.
        if (existingVal != null) existingVal.dispose();
        
    	this._fldCommitTransactionLatencies.clearValue();
    	this._isDirty = true;
    }

    // Id 61, index 47, bit 0x800000000000.
    public static final int getMsgFilteringLatenciesFieldId()
    {
        return 61;
    }

    @JsonProperty("msgFilteringLatencies")
    public final void setMsgFilteringLatencies(SrvMonIntSeries val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// handle the case where this node is transferring the lend to itself
        SrvMonIntSeries existingVal = getMsgFilteringLatencies();
		// The old object is disposed only when val is a different object.
		if (existingVal != null && val != existingVal) 
		{
			// make sure we are properly releasing our member
			// if we are actually changing the value
			existingVal.dispose();
		}
		if (val != null) {
			_fldMsgFilteringLatencies.setValue(val);
		} else {
			_fldMsgFilteringLatencies.clearValue();
		}
        this._isDirty = true;
    }

	/**
	 * {@inheritDoc}
	 */

	public final void lendMsgFilteringLatencies(SrvMonIntSeries val)
	{
		// Raises the count so lending does not hand away the caller's own reference.
		if (val != null) val.acquire();
		setMsgFilteringLatencies(val);
	}

    /**
     * Gets the value of the msgFilteringLatencies property.
     */
    @JsonProperty("msgFilteringLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getMsgFilteringLatencies()
    {
        return  this._fldMsgFilteringLatencies.getValue();
    }

    /**
     * Copies the property msgFilteringLatencies into the supplied target if it has a value. Clears the target value if this object does not have a value
     */
	@JsonIgnore
    public final void getMsgFilteringLatenciesTo(SrvMonIntSeries val)
    {
        if (hasMsgFilteringLatencies()) {
              // Copies the held content into the target.
              getMsgFilteringLatencies().copyInto(val);
        } else {
            val.clearContent();
        }
    }
	
    
    /**
     * Takes and acquires the msgFilteringLatencies value for the property.
     */
    public final SrvMonIntSeries takeMsgFilteringLatencies()
    {
        final SrvMonIntSeries val = getMsgFilteringLatencies();
        // The caller receives an owned reference.
        if (val != null) val.acquire();
        	
        return val;
    }
    

    /**
     * Checks whether the msgFilteringLatencies property has a value.
     */
    public final boolean hasMsgFilteringLatencies()
    {
        return _fldMsgFilteringLatencies.hasValue();
    }

    /**
     * Clears the value for the msgFilteringLatencies property.
     */
    public final void clearMsgFilteringLatencies()
    {    	
        SrvMonIntSeries existingVal = getMsgFilteringLatencies();
        // The record's reference is released, then the field is cleared.
        if (existingVal != null) existingVal.dispose();
        
    	this._fldMsgFilteringLatencies.clearValue();
    	this._isDirty = true;
    }

    // Id 62, index 48, bit 0x1000000000000. This is the last series field.
    public static final int getCommitTransitionLatenciesFieldId()
    {
        return 62;
    }

    @JsonProperty("commitTransitionLatencies")
    public final void setCommitTransitionLatencies(SrvMonIntSeries val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// handle the case where this node is transferring the lend to itself
        SrvMonIntSeries existingVal = getCommitTransitionLatencies();
		// Same replace-and-dispose rule as the other series fields.
		if (existingVal != null && val != existingVal) 
		{
			// make sure we are properly releasing our member
			// if we are actually changing the value
			existingVal.dispose();
		}
		if (val != null) {
			_fldCommitTransitionLatencies.setValue(val);
		} else {
			_fldCommitTransitionLatencies.clearValue();
		}
        this._isDirty = true;
    }

	/**
	 * {@inheritDoc}
	 */

	public final void lendCommitTransitionLatencies(SrvMonIntSeries val)
	{
		// The caller and the record each end up holding one reference.
		if (val != null) val.acquire();
		setCommitTransitionLatencies(val);
	}

    ////////////////////////////////////////
    // Accessors
    ////////////////////////////////////////

    @Override
    @JsonProperty("commitTransitionLatencies")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitTransitionLatencies() {
        return _fldCommitTransitionLatencies.getValue();
    }

    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void getCommitTransitionLatenciesTo(SrvMonIntSeries to) {
        // Absent field: the target is cleared.
        if(hasCommitTransitionLatencies()) {
            getCommitTransitionLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @Override
    public final SrvMonIntSeries takeCommitTransitionLatencies() {
        SrvMonIntSeries val = getCommitTransitionLatencies();
        // The caller must dispose the returned object once.
        if(null != val) val.acquire();
        return val;
    }

    @Override
    public final boolean hasCommitTransitionLatencies() {
        return _fldCommitTransitionLatencies.hasValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void clearCommitTransitionLatencies() {
        // Releases the held object, if any, before clearing.
        SrvMonIntSeries existing = getCommitTransitionLatencies();
        if(null != existing) {
            existing.dispose();
        }
        _fldCommitTransitionLatencies.clearValue();
        _isDirty = true;
    }

    // Id 63, index 49, bit 0x2000000000000.
    static final public int getInboundMessageLoggerStatsFieldId() {
        return 63;
    }

    // Same ownership rules as the series setters: val is taken over without acquiring, and a
    // different previous object is disposed.
    @Override
    @JsonProperty("inboundMessageLoggerStats")
    @SuppressWarnings("unchecked")
    public final void setInboundMessageLoggerStats(SrvMonAppMessageLoggerStats val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        SrvMonAppMessageLoggerStats existing = getInboundMessageLoggerStats();
        if(null != existing && val != existing) {
            existing.dispose();
        }
        if(null != val) {
            _fldInboundMessageLoggerStats.setValue(val);
        } else {
            _fldInboundMessageLoggerStats.clearValue();
        }
        _isDirty = true;
    }

    // Acquires before storing, so the caller keeps its own reference to the logger stats.
    @Override
    public final void lendInboundMessageLoggerStats(SrvMonAppMessageLoggerStats val) {
        if(null != val) val.acquire();
        setInboundMessageLoggerStats(val);
    }

    @Override
    @JsonProperty("inboundMessageLoggerStats")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final SrvMonAppMessageLoggerStats getInboundMessageLoggerStats() {
        return _fldInboundMessageLoggerStats.getValue();
    }

    // Fills a caller-owned target, or clears it when the field is absent.
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void getInboundMessageLoggerStatsTo(SrvMonAppMessageLoggerStats to) {
        if(hasInboundMessageLoggerStats()) {
            getInboundMessageLoggerStats().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Hands the caller an extra reference that it must dispose.
    @Override
    public final SrvMonAppMessageLoggerStats takeInboundMessageLoggerStats() {
        SrvMonAppMessageLoggerStats val = getInboundMessageLoggerStats();
        if(null != val) val.acquire();
        return val;
    }

    @Override
    public final boolean hasInboundMessageLoggerStats() {
        return _fldInboundMessageLoggerStats.hasValue();
    }

    // Disposes the held logger stats, then clears the field and marks the record dirty.
    @Override
    @SuppressWarnings("unchecked")
    public final void clearInboundMessageLoggerStats() {
        SrvMonAppMessageLoggerStats existing = getInboundMessageLoggerStats();
        if(null != existing) {
            existing.dispose();
        }
        _fldInboundMessageLoggerStats.clearValue();
        _isDirty = true;
    }

    // Id 64, index 50, bit 0x4000000000000.
    static final public int getOutboundMessageLoggerStatsFieldId() {
        return 64;
    }

    @Override
    @JsonProperty("outboundMessageLoggerStats")
    @SuppressWarnings("unchecked")
    public final void setOutboundMessageLoggerStats(SrvMonAppMessageLoggerStats val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        SrvMonAppMessageLoggerStats existing = getOutboundMessageLoggerStats();
        // The previous object is disposed only when val is a different object.
        if(null != existing && val != existing) {
            existing.dispose();
        }
        if(null != val) {
            _fldOutboundMessageLoggerStats.setValue(val);
        } else {
            _fldOutboundMessageLoggerStats.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendOutboundMessageLoggerStats(SrvMonAppMessageLoggerStats val) {
        // Keeps the caller's reference alive alongside the record's.
        if(null != val) val.acquire();
        setOutboundMessageLoggerStats(val);
    }

    @Override
    @JsonProperty("outboundMessageLoggerStats")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final SrvMonAppMessageLoggerStats getOutboundMessageLoggerStats() {
        return _fldOutboundMessageLoggerStats.getValue();
    }

    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void getOutboundMessageLoggerStatsTo(SrvMonAppMessageLoggerStats to) {
        if(hasOutboundMessageLoggerStats()) {
            // Copies content into the target without changing any owner count.
            getOutboundMessageLoggerStats().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @Override
    public final SrvMonAppMessageLoggerStats takeOutboundMessageLoggerStats() {
        SrvMonAppMessageLoggerStats val = getOutboundMessageLoggerStats();
        // Extra reference for the caller.
        if(null != val) val.acquire();
        return val;
    }

    @Override
    public final boolean hasOutboundMessageLoggerStats() {
        return _fldOutboundMessageLoggerStats.hasValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void clearOutboundMessageLoggerStats() {
        // Releases the record's reference before clearing.
        SrvMonAppMessageLoggerStats existing = getOutboundMessageLoggerStats();
        if(null != existing) {
            existing.dispose();
        }
        _fldOutboundMessageLoggerStats.clearValue();
        _isDirty = true;
    }

    // Id 65, index 51, bit 0x8000000000000.
    static final public int getMsgTypeStatsFieldId() {
        return 65;
    }

    // Replaces the whole list. Every current element is disposed, the list is emptied, and then
    // each non-null array entry is added without acquiring, so the list takes over the caller's
    // references. Example: [a, null, b] leaves a list of a and b; a null or empty array leaves an
    // empty list.
    @Override
    @JsonProperty("msgTypeStats")
    @SuppressWarnings("unchecked")
    public final void setMsgTypeStats(SrvMonMsgTypeStats[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        XIterator<SrvMonMsgTypeStats> existing = _fldMsgTypeStats.getValueIterator(true);
        if(null != existing && existing.hasNext()) {
            SrvMonMsgTypeStats v;
            while(existing.hasNext()) {
                v = existing.next();
                if(null != v) {
                    v.dispose();
                }
            }
        }
        // clearValue runs even when there were no elements, so the field is reset either way.
        _fldMsgTypeStats.clearValue();
        if(null != val) {
            for(int i=0; i < val.length; i++) {
                if(null != val[i]) {
                    _fldMsgTypeStats.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    // Shared body of setMsgTypeStatsFrom and lendMsgTypeStatsFrom. The acquire flag decides
    // whether each added element gets an extra reference, which the caller keeps.
    @SuppressWarnings("unchecked")
    private final void setMsgTypeStatsFrom(XIterator<SrvMonMsgTypeStats> val, boolean acquire) {
        if(readOnly) throw new IllegalStateException("node is read only");
        XIterator<SrvMonMsgTypeStats> existing = _fldMsgTypeStats.getValueIterator(true);
        if(null != existing && existing.hasNext()) {
            SrvMonMsgTypeStats v;
            while(existing.hasNext()) {
                v = existing.next();
                if(null != v) {
                    v.dispose();
                }
            }
        }
        _fldMsgTypeStats.clearValue();
        // toFirst() is called on val before the walk, and the walk then continues on val itself.
        // Null elements are skipped.
        if(null != val && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                SrvMonMsgTypeStats v = val.next();
                if(null != v) {
                    if(acquire) v.acquire();
                    _fldMsgTypeStats.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setMsgTypeStatsFrom(XIterator<SrvMonMsgTypeStats> val) {
        // The list takes over the references of the iterated elements; no acquire is made.
        setMsgTypeStatsFrom(val, false);
    }

    @Override
    @JsonIgnore
    public final void lendMsgTypeStatsFrom(XIterator<SrvMonMsgTypeStats> val) {
        // Each added element is acquired, so the caller and the record each hold one reference.
        setMsgTypeStatsFrom(val, true);
    }

    // Acquires every non-null element before the set, so afterwards each element has one reference
    // for the caller and one for the list.
    @Override
    public final void lendMsgTypeStats(SrvMonMsgTypeStats[] val) {
        if(null != val) {
            for(int i=0; i < val.length; i++) {
                if(null != val[i]) val[i].acquire();
            }
        }
        setMsgTypeStats(val);
    }

    // Appends one element and takes over the caller's reference. A null element is ignored, and in
    // that case _isDirty is left as it was.
    @Override
    @JsonProperty("msgTypeStats")
    @SuppressWarnings("unchecked")
    public final void addMsgTypeStats(SrvMonMsgTypeStats val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(null == val) {
            return;
        }
        _fldMsgTypeStats.addValue(val);
        _isDirty = true;
    }

    // Adds first, then acquires, so the caller keeps a reference. If the record is read-only, the
    // add throws before any acquire. Null is ignored by both steps.
    @Override
    @JsonProperty("msgTypeStats")
    public final void lendMsgTypeStats(SrvMonMsgTypeStats val) {
        addMsgTypeStats(val);
        if(null != val) val.acquire();
    }

    // Returns null when the list has never been set; otherwise it returns an array of the current
    // elements without acquiring them. Jackson omits the property when it is null or empty.
    @Override
    @JsonProperty("msgTypeStats")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    @SuppressWarnings("unchecked")
    public final SrvMonMsgTypeStats[] getMsgTypeStats() {
        return _fldMsgTypeStats.getValuesOrNullIfNotSet() != null ? _fldMsgTypeStats.getValuesAsArray() : null;
    }

    // Falls back to the list's getValuesAsArray() when getMsgTypeStats returns null.
    @Override
    @SuppressWarnings("unchecked")
    public final SrvMonMsgTypeStats[] getMsgTypeStatsEmptyIfNull() {
        SrvMonMsgTypeStats[] val = getMsgTypeStats();
        return val != null ? val : _fldMsgTypeStats.getValuesAsArray();
    }

    // Iterates with getValueIterator(false, ...) and passes _ivnrMsgTypeStats, which disposes each
    // value the list reports as desynced during the iteration.
    @Override
    @SuppressWarnings("unchecked")
    public final XIterator<SrvMonMsgTypeStats> getMsgTypeStatsIterator() {
        return _fldMsgTypeStats.getValueIterator(false, _ivnrMsgTypeStats);
    }

    // Each non-null element gets one extra reference that the caller must dispose; the array
    // returned is the one getMsgTypeStats produced.
    @Override
    public final SrvMonMsgTypeStats[] takeMsgTypeStats() {
        SrvMonMsgTypeStats[] val = getMsgTypeStats();
        if(null != val) {
            for(int i=0; i < val.length; i++) {
                if(null != val[i]) val[i].acquire();
            }
        }
        return val;
    }

    // Disposes every element, then empties the list and marks the record dirty.
    @Override
    @SuppressWarnings("unchecked")
    public final void clearMsgTypeStats() {
        XIterator<SrvMonMsgTypeStats> iterator = _fldMsgTypeStats.getValueIterator(true);
        if(null != iterator && iterator.hasNext()) {
            SrvMonMsgTypeStats v;
            while(iterator.hasNext()) {
                v = iterator.next();
                if(null != v) {
                    v.dispose();
                }
            }
        }
        _fldMsgTypeStats.clearValue();
        _isDirty = true;
    }

    // Id 67, index 52, bit 0x10000000000000, the highest index in the schema.
    static final public int getPerTransactionStatsLoggerStatsFieldId() {
        return 67;
    }

    // Same ownership rules as the other logger-stats setters.
    @Override
    @JsonProperty("perTransactionStatsLoggerStats")
    @SuppressWarnings("unchecked")
    public final void setPerTransactionStatsLoggerStats(SrvMonAppMessageLoggerStats val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        SrvMonAppMessageLoggerStats existing = getPerTransactionStatsLoggerStats();
        if(null != existing && val != existing) {
            existing.dispose();
        }
        if(null != val) {
            _fldPerTransactionStatsLoggerStats.setValue(val);
        } else {
            _fldPerTransactionStatsLoggerStats.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendPerTransactionStatsLoggerStats(SrvMonAppMessageLoggerStats val) {
        // Acquires before storing, so the caller keeps its own reference.
        if(null != val) val.acquire();
        setPerTransactionStatsLoggerStats(val);
    }

    @Override
    @JsonProperty("perTransactionStatsLoggerStats")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final SrvMonAppMessageLoggerStats getPerTransactionStatsLoggerStats() {
        return _fldPerTransactionStatsLoggerStats.getValue();
    }

    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void getPerTransactionStatsLoggerStatsTo(SrvMonAppMessageLoggerStats to) {
        // Fills the target, or clears it when the field is absent.
        if(hasPerTransactionStatsLoggerStats()) {
            getPerTransactionStatsLoggerStats().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @Override
    public final SrvMonAppMessageLoggerStats takePerTransactionStatsLoggerStats() {
        SrvMonAppMessageLoggerStats val = getPerTransactionStatsLoggerStats();
        // The caller must dispose the returned reference.
        if(null != val) val.acquire();
        return val;
    }

    @Override
    public final boolean hasPerTransactionStatsLoggerStats() {
        return _fldPerTransactionStatsLoggerStats.hasValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void clearPerTransactionStatsLoggerStats() {
        // Releases the held object, if any, before clearing the field.
        SrvMonAppMessageLoggerStats existing = getPerTransactionStatsLoggerStats();
        if(null != existing) {
            existing.dispose();
        }
        _fldPerTransactionStatsLoggerStats.clearValue();
        _isDirty = true;
    }

    // True when a setter or clear has run since the last sync() or deserialize; init() also resets
    // it.
    public final boolean isDirty() {
        return _isDirty;
    }

    // Builds a fresh schema on each call: 53 new field objects, each with its short id and name,
    // at the index the two static maps give. Each entry's position must agree with those maps,
    // which are passed in with the array.
    public final static XbufSchema createSchema() {
        XbufField[] fields = new XbufField[53];

        // Each id is cast to short; every id here, 10015 included, is below 32767.
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableIntField.create((short)16, "NumFlows");
        fields[2] = XbufVariableLongField.create((short)17, "NumMsgsRcvdBestEffort");
        fields[3] = XbufVariableLongField.create((short)18, "NumMsgsRcvdGuaranteed");
        fields[4] = XbufVariableLongField.create((short)19, "NumDupMsgsRcvd");
        fields[5] = XbufVariableLongField.create((short)20, "NumMsgsSentBestEffort");
        fields[6] = XbufVariableLongField.create((short)21, "NumMsgsSentGuaranteed");
        fields[7] = XbufVariableLongField.create((short)22, "NumMsgsResent");
        fields[8] = XbufVariableLongField.create((short)23, "NumEventsRcvd");
        fields[9] = XbufVariableLongField.create((short)24, "NumFlowEventsRcvd");
        fields[10] = XbufVariableLongField.create((short)25, "NumFlowEventsProcSuccess");
        fields[11] = XbufVariableLongField.create((short)26, "NumFlowEventsProcFail");
        fields[12] = XbufVariableLongField.create((short)27, "NumFlowEventsProcComplete");
        fields[13] = XbufVariableLongField.create((short)28, "NumTransactions");
        fields[14] = XbufVariableLongField.create((short)29, "NumCommitsStarted");
        fields[15] = XbufVariableLongField.create((short)30, "NumCommitsCompleted");
        fields[16] = XbufVariableLongField.create((short)31, "NumSendCommitsStarted");
        fields[17] = XbufVariableLongField.create((short)32, "NumSendCommitsCompleted");
        fields[18] = XbufVariableIntField.create((short)33, "SendCommitCompletionQueueSize");
        fields[19] = XbufVariableLongField.create((short)34, "NumStoreCommitsStarted");
        fields[20] = XbufVariableLongField.create((short)35, "NumStoreCommitsCompleted");
        fields[21] = XbufVariableIntField.create((short)36, "StoreCommitCompletionQueueSize");
        fields[22] = XbufVariableLongField.create((short)37, "NumRollbacks");
        fields[23] = XbufVariableLongField.create((short)38, "BackupOutboundQueueSize");
        fields[24] = XbufVariableLongField.create((short)39, "BackupOutboundLogQueueSize");
        fields[25] = XbufVariableLongField.create((short)40, "OutboundSno");
        fields[26] = XbufVariableLongField.create((short)41, "OutboundStableSno");
        fields[27] = XbufVariableLongField.create((short)58, "NumEventsProcessed");
        fields[28] = XbufVariableLongField.create((short)59, "NumMsgsSourced");
        fields[29] = XbufVariableLongField.create((short)60, "NumMsgsFiltered");
        fields[30] = XbufVariableLongField.create((short)66, "NumPartialRollbacks");
        // Nested fields use the nested types' own Field and ListField classes instead of a scalar
        // field type.
        fields[31] = SrvMonIntSeries.Field.create((short)42, "MsgPreProcLatencies");
        fields[32] = SrvMonIntSeries.Field.create((short)43, "MsgProcessingLatencies");
        fields[33] = SrvMonIntSeries.Field.create((short)44, "MsgSendLatencies");
        fields[34] = SrvMonIntSeries.Field.create((short)45, "MsgSendCoreLatencies");
        fields[35] = SrvMonIntSeries.Field.create((short)46, "CommitStartLatencies");
        fields[36] = SrvMonIntSeries.Field.create((short)47, "CommitPrologueLatencies");
        fields[37] = SrvMonIntSeries.Field.create((short)48, "CommitSendLatencies");
        fields[38] = SrvMonIntSeries.Field.create((short)49, "CommitStoreLatencies");
        fields[39] = SrvMonIntSeries.Field.create((short)50, "CommitEpilogueLatencies");
        fields[40] = SrvMonIntSeries.Field.create((short)51, "CommitFullLatencies");
        fields[41] = SrvMonIntSeries.Field.create((short)52, "InOutLatencies");
        fields[42] = SrvMonIntSeries.Field.create((short)53, "InAckLatencies");
        fields[43] = SrvMonIntSeries.Field.create((short)54, "TransactionLeg1ProcessingTimes");
        fields[44] = SrvMonIntSeries.Field.create((short)55, "TransactionLeg2ProcessingTimes");
        fields[45] = SrvMonIntSeries.Field.create((short)56, "TransactionLeg3ProcessingTimes");
        fields[46] = SrvMonIntSeries.Field.create((short)10015, "CommitTransactionLatencies");
        fields[47] = SrvMonIntSeries.Field.create((short)61, "MsgFilteringLatencies");
        fields[48] = SrvMonIntSeries.Field.create((short)62, "CommitTransitionLatencies");
        fields[49] = SrvMonAppMessageLoggerStats.Field.create((short)63, "InboundMessageLoggerStats");
        fields[50] = SrvMonAppMessageLoggerStats.Field.create((short)64, "OutboundMessageLoggerStats");
        fields[51] = SrvMonMsgTypeStats.ListField.create((short)65, "MsgTypeStats");
        fields[52] = SrvMonAppMessageLoggerStats.Field.create((short)67, "PerTransactionStatsLoggerStats");
        // The maps are the static ones, shared by every schema this class creates.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Encodes pending changes, then copies the whole backing buffer into buffer at offset and
    // returns the byte count; Field.serialize returns that count to the enclosing record.
    private  final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        sync();
        final PktBuffer backing = _container.getBackingBuffer();
        final int bufferLength = backing.getLength();
        buffer.putFrom(offset, backing, 0, bufferLength);
        return bufferLength;
    }

    // Returns a new array holding exactly the encoded bytes; its length equals the backing
    // buffer's length after sync().
    public  final byte[] serializeToByteArray() {
        sync();
        final PktBuffer backing = _container.getBackingBuffer();
        final byte[] buffer = new byte[backing.getLength()];
        backing.getTo(0, buffer, 0, buffer.length);
        return buffer;
    }

    // Allocates a heap ByteBuffer of exactly the encoded length and copies the bytes into it.
    public  final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer backing = _container.getBackingBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(backing.getLength());
        backing.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // useNativeMemory is passed to IOBuffer.create; the caller owns the returned buffer.
    public  final IOBuffer serializeToIOBuffer(boolean useNativeMemory) {
        sync();
        final PktBuffer backing = _container.getBackingBuffer();
        final IOBuffer buffer = IOBuffer.create(backing.getLength(), useNativeMemory);
        backing.getTo(0, buffer.getBufferUnsafe(), backing.getLength());
        return buffer;
    }

    // Always true: this record keeps its encoded state in its container's backing buffer.
    public final boolean isBufferBacked() {
        return true;
    }

    @JsonIgnore
    public  final int getSerializeToNativeLength() {
        // Syncs first, so the reported length matches what serializeToNative will write.
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Copies the encoded bytes to native memory at addr plus offset; the caller must have reserved
    // at least getSerializeToNativeLength() bytes there.
    public  final int serializeToNative(long addr, int offset) {
        sync();
        final PktBuffer backing = _container.getBackingBuffer();
        final int bufferLength = backing.getLength();
        backing.getToNative(0, addr, offset, bufferLength);
        return bufferLength;
    }

    // Shared decode sequence: dispose nested references, reset the container, copy length bytes
    // from buff at offset into position 0, decode with the policy, and mark the record clean,
    // since its fields now match its buffer.
    private  final SrvMonAppEngineStats deserializeFromPacketBuffer(PktBuffer buff, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        // Nested objects are disposed through the getters before reset.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buff, offset, length);
        _container.desync(desyncPolicy);
        // Clean afterwards: the buffer already holds exactly these fields, so a following sync()
        // has nothing to re-encode.
        _isDirty = false;
        return this;
    }

    // Field.deserialize uses this form, with the Copy policy.
    private  final SrvMonAppEngineStats deserializeFromPacketBuffer(PktBuffer buff, int offset, int length) {
        return deserializeFromPacketBuffer(buff, offset, length, XbufDesyncPolicy.Copy);
    }

    // Same sequence as the PktBuffer version; copyInto uses it to load another record's backing
    // buffer.
    public  final SrvMonAppEngineStats deserializeFromIOElasticBuffer(IOElasticBuffer buff, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buff, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public  final SrvMonAppEngineStats deserializeFromIOElasticBuffer(IOElasticBuffer buff, int offset, int length) {
        // Defaults to the Copy policy.
        return deserializeFromIOElasticBuffer(buff, offset, length, XbufDesyncPolicy.Copy);
    }

    // Copies every byte of buff, starting at its index 0.
    public  final SrvMonAppEngineStats deserializeFromByteArray(byte[] buff, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buff, 0, buff.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public  final SrvMonAppEngineStats deserializeFromByteArray(byte[] buff) {
        return deserializeFromByteArray(buff, XbufDesyncPolicy.Copy);
    }

    // The length copied is buff.remaining(), so the buffer's position and limit must bracket the
    // record before this is called.
    public  final SrvMonAppEngineStats deserializeFromByteBuffer(ByteBuffer buff, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buff, buff.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public  final SrvMonAppEngineStats deserializeFromByteBuffer(ByteBuffer buff) {
        return deserializeFromByteBuffer(buff, XbufDesyncPolicy.Copy);
    }

    // Reads length bytes from native memory at addr plus offset.
    public  final SrvMonAppEngineStats deserializeFromNative(long addr, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, addr, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public  final SrvMonAppEngineStats deserializeFromNative(long addr, int offset, int length) {
        return deserializeFromNative(addr, offset, length, XbufDesyncPolicy.Copy);
    }

    // Brings the backing buffer in line with the fields. With optimization bit 1 set, the
    // container does all the work on every call. Otherwise a clean record returns at once, and a
    // dirty one prepares the container, encodes each present field at or above _lateSyncBoundary
    // in index order, and finishes in a finally block.
    public  final void sync() {
        // With this optimization hint set, the container syncs all fields itself
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
        }
        // If we're not dirty, then don't bother synchronizing as there is nothing to do
        else if (!_isDirty) {
            return;
        }
        else {
            final PktBuffer buffer = _container.getBackingBuffer();
            // syncPrepare returns the offset where per-field encoding starts. Each field's sync
            // returns the bytes it wrote, which moves the offset on for the next field.
            int offset = _container.syncPrepare();
            try {
                // This return still passes through the finally block below, so syncDone runs and
                // the record is marked clean.
                if (_lateSyncBoundary == Integer.MAX_VALUE) {
                    // No field needs a late sync
                    return;
                }
                // Presence flags indexed by schema index, read from the container once for the
                // whole loop.
                final boolean[] hasValueFlags = _container.getHasValues();
                // The test i >= _lateSyncBoundary picks which fields this loop writes. Example:
                // with a boundary of 49, only InboundMessageLoggerStats,
                // OutboundMessageLoggerStats, MsgTypeStats and PerTransactionStatsLoggerStats can
                // be written, each only if present.
                if (0 >= _lateSyncBoundary && hasValueFlags[_fldXRogType.index]) {
                    offset += _fldXRogType.sync(buffer, offset);
                }
                if (1 >= _lateSyncBoundary && hasValueFlags[_fldNumFlows.index]) {
                    offset += _fldNumFlows.sync(buffer, offset);
                }
                if (2 >= _lateSyncBoundary && hasValueFlags[_fldNumMsgsRcvdBestEffort.index]) {
                    offset += _fldNumMsgsRcvdBestEffort.sync(buffer, offset);
                }
                if (3 >= _lateSyncBoundary && hasValueFlags[_fldNumMsgsRcvdGuaranteed.index]) {
                    offset += _fldNumMsgsRcvdGuaranteed.sync(buffer, offset);
                }
                if (4 >= _lateSyncBoundary && hasValueFlags[_fldNumDupMsgsRcvd.index]) {
                    offset += _fldNumDupMsgsRcvd.sync(buffer, offset);
                }
                if (5 >= _lateSyncBoundary && hasValueFlags[_fldNumMsgsSentBestEffort.index]) {
                    offset += _fldNumMsgsSentBestEffort.sync(buffer, offset);
                }
                if (6 >= _lateSyncBoundary && hasValueFlags[_fldNumMsgsSentGuaranteed.index]) {
                    offset += _fldNumMsgsSentGuaranteed.sync(buffer, offset);
                }
                if (7 >= _lateSyncBoundary && hasValueFlags[_fldNumMsgsResent.index]) {
                    offset += _fldNumMsgsResent.sync(buffer, offset);
                }
                if (8 >= _lateSyncBoundary && hasValueFlags[_fldNumEventsRcvd.index]) {
                    offset += _fldNumEventsRcvd.sync(buffer, offset);
                }
                if (9 >= _lateSyncBoundary && hasValueFlags[_fldNumFlowEventsRcvd.index]) {
                    offset += _fldNumFlowEventsRcvd.sync(buffer, offset);
                }
                if (10 >= _lateSyncBoundary && hasValueFlags[_fldNumFlowEventsProcSuccess.index]) {
                    offset += _fldNumFlowEventsProcSuccess.sync(buffer, offset);
                }
                if (11 >= _lateSyncBoundary && hasValueFlags[_fldNumFlowEventsProcFail.index]) {
                    offset += _fldNumFlowEventsProcFail.sync(buffer, offset);
                }
                if (12 >= _lateSyncBoundary && hasValueFlags[_fldNumFlowEventsProcComplete.index]) {
                    offset += _fldNumFlowEventsProcComplete.sync(buffer, offset);
                }
                if (13 >= _lateSyncBoundary && hasValueFlags[_fldNumTransactions.index]) {
                    offset += _fldNumTransactions.sync(buffer, offset);
                }
                if (14 >= _lateSyncBoundary && hasValueFlags[_fldNumCommitsStarted.index]) {
                    offset += _fldNumCommitsStarted.sync(buffer, offset);
                }
                if (15 >= _lateSyncBoundary && hasValueFlags[_fldNumCommitsCompleted.index]) {
                    offset += _fldNumCommitsCompleted.sync(buffer, offset);
                }
                if (16 >= _lateSyncBoundary && hasValueFlags[_fldNumSendCommitsStarted.index]) {
                    offset += _fldNumSendCommitsStarted.sync(buffer, offset);
                }
                if (17 >= _lateSyncBoundary && hasValueFlags[_fldNumSendCommitsCompleted.index]) {
                    offset += _fldNumSendCommitsCompleted.sync(buffer, offset);
                }
                if (18 >= _lateSyncBoundary && hasValueFlags[_fldSendCommitCompletionQueueSize.index]) {
                    offset += _fldSendCommitCompletionQueueSize.sync(buffer, offset);
                }
                if (19 >= _lateSyncBoundary && hasValueFlags[_fldNumStoreCommitsStarted.index]) {
                    offset += _fldNumStoreCommitsStarted.sync(buffer, offset);
                }
                if (20 >= _lateSyncBoundary && hasValueFlags[_fldNumStoreCommitsCompleted.index]) {
                    offset += _fldNumStoreCommitsCompleted.sync(buffer, offset);
                }
                if (21 >= _lateSyncBoundary && hasValueFlags[_fldStoreCommitCompletionQueueSize.index]) {
                    offset += _fldStoreCommitCompletionQueueSize.sync(buffer, offset);
                }
                if (22 >= _lateSyncBoundary && hasValueFlags[_fldNumRollbacks.index]) {
                    offset += _fldNumRollbacks.sync(buffer, offset);
                }
                if (23 >= _lateSyncBoundary && hasValueFlags[_fldBackupOutboundQueueSize.index]) {
                    offset += _fldBackupOutboundQueueSize.sync(buffer, offset);
                }
                if (24 >= _lateSyncBoundary && hasValueFlags[_fldBackupOutboundLogQueueSize.index]) {
                    offset += _fldBackupOutboundLogQueueSize.sync(buffer, offset);
                }
                if (25 >= _lateSyncBoundary && hasValueFlags[_fldOutboundSno.index]) {
                    offset += _fldOutboundSno.sync(buffer, offset);
                }
                if (26 >= _lateSyncBoundary && hasValueFlags[_fldOutboundStableSno.index]) {
                    offset += _fldOutboundStableSno.sync(buffer, offset);
                }
                if (27 >= _lateSyncBoundary && hasValueFlags[_fldNumEventsProcessed.index]) {
                    offset += _fldNumEventsProcessed.sync(buffer, offset);
                }
                if (28 >= _lateSyncBoundary && hasValueFlags[_fldNumMsgsSourced.index]) {
                    offset += _fldNumMsgsSourced.sync(buffer, offset);
                }
                if (29 >= _lateSyncBoundary && hasValueFlags[_fldNumMsgsFiltered.index]) {
                    offset += _fldNumMsgsFiltered.sync(buffer, offset);
                }
                if (30 >= _lateSyncBoundary && hasValueFlags[_fldNumPartialRollbacks.index]) {
                    offset += _fldNumPartialRollbacks.sync(buffer, offset);
                }
                // From index 31 on, the fields hold nested objects; their field classes encode
                // them at the current offset, the same way as the scalars.
                if (31 >= _lateSyncBoundary && hasValueFlags[_fldMsgPreProcLatencies.index]) {
                    offset += _fldMsgPreProcLatencies.sync(buffer, offset);
                }
                if (32 >= _lateSyncBoundary && hasValueFlags[_fldMsgProcessingLatencies.index]) {
                    offset += _fldMsgProcessingLatencies.sync(buffer, offset);
                }
                if (33 >= _lateSyncBoundary && hasValueFlags[_fldMsgSendLatencies.index]) {
                    offset += _fldMsgSendLatencies.sync(buffer, offset);
                }
                if (34 >= _lateSyncBoundary && hasValueFlags[_fldMsgSendCoreLatencies.index]) {
                    offset += _fldMsgSendCoreLatencies.sync(buffer, offset);
                }
                if (35 >= _lateSyncBoundary && hasValueFlags[_fldCommitStartLatencies.index]) {
                    offset += _fldCommitStartLatencies.sync(buffer, offset);
                }
                if (36 >= _lateSyncBoundary && hasValueFlags[_fldCommitPrologueLatencies.index]) {
                    offset += _fldCommitPrologueLatencies.sync(buffer, offset);
                }
                if (37 >= _lateSyncBoundary && hasValueFlags[_fldCommitSendLatencies.index]) {
                    offset += _fldCommitSendLatencies.sync(buffer, offset);
                }
                if (38 >= _lateSyncBoundary && hasValueFlags[_fldCommitStoreLatencies.index]) {
                    offset += _fldCommitStoreLatencies.sync(buffer, offset);
                }
                if (39 >= _lateSyncBoundary && hasValueFlags[_fldCommitEpilogueLatencies.index]) {
                    offset += _fldCommitEpilogueLatencies.sync(buffer, offset);
                }
                if (40 >= _lateSyncBoundary && hasValueFlags[_fldCommitFullLatencies.index]) {
                    offset += _fldCommitFullLatencies.sync(buffer, offset);
                }
                if (41 >= _lateSyncBoundary && hasValueFlags[_fldInOutLatencies.index]) {
                    offset += _fldInOutLatencies.sync(buffer, offset);
                }
                if (42 >= _lateSyncBoundary && hasValueFlags[_fldInAckLatencies.index]) {
                    offset += _fldInAckLatencies.sync(buffer, offset);
                }
                if (43 >= _lateSyncBoundary && hasValueFlags[_fldTransactionLeg1ProcessingTimes.index]) {
                    offset += _fldTransactionLeg1ProcessingTimes.sync(buffer, offset);
                }
                if (44 >= _lateSyncBoundary && hasValueFlags[_fldTransactionLeg2ProcessingTimes.index]) {
                    offset += _fldTransactionLeg2ProcessingTimes.sync(buffer, offset);
                }
                if (45 >= _lateSyncBoundary && hasValueFlags[_fldTransactionLeg3ProcessingTimes.index]) {
                    offset += _fldTransactionLeg3ProcessingTimes.sync(buffer, offset);
                }
                if (46 >= _lateSyncBoundary && hasValueFlags[_fldCommitTransactionLatencies.index]) {
                    offset += _fldCommitTransactionLatencies.sync(buffer, offset);
                }
                if (47 >= _lateSyncBoundary && hasValueFlags[_fldMsgFilteringLatencies.index]) {
                    offset += _fldMsgFilteringLatencies.sync(buffer, offset);
                }
                if (48 >= _lateSyncBoundary && hasValueFlags[_fldCommitTransitionLatencies.index]) {
                    offset += _fldCommitTransitionLatencies.sync(buffer, offset);
                }
                if (49 >= _lateSyncBoundary && hasValueFlags[_fldInboundMessageLoggerStats.index]) {
                    offset += _fldInboundMessageLoggerStats.sync(buffer, offset);
                }
                if (50 >= _lateSyncBoundary && hasValueFlags[_fldOutboundMessageLoggerStats.index]) {
                    offset += _fldOutboundMessageLoggerStats.sync(buffer, offset);
                }
                if (51 >= _lateSyncBoundary && hasValueFlags[_fldMsgTypeStats.index]) {
                    offset += _fldMsgTypeStats.sync(buffer, offset);
                }
                if (52 >= _lateSyncBoundary && hasValueFlags[_fldPerTransactionStatsLoggerStats.index]) {
                    offset += _fldPerTransactionStatsLoggerStats.sync(buffer, offset);
                }
            }
            finally {
                // syncDone runs even if a field's sync throws, and the record is marked clean in
                // every case.
                _container.syncDone();
                _isDirty = false;
            }
        }
    }

	// Walks the encoded fields in order, skipping those that are not set in the field interest bitmask
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// With optimization bit 1 or bit 2 set, nothing is decoded here and 0 bytes are reported
		// as consumed.
		if ((_optimizationHints & 1) == 1) {
			return (0);
		}
		if ((_optimizationHints & 2) == 2) {
			return (0);
		}
		// limit is the buffer's length. Each step returns as soon as pos + len reaches it, so a
		// record that ends early leaves its later fields unset.
		final int limit = buffer.getLength();
		// len counts the bytes consumed from pos, and it is the value returned.
		int len = 0;

		if (pos + len >= limit)
			return len;
		// Reads the id at the current position. The chain below expects ids in schema index order,
		// and each test consumes at most one field. An id that matches no remaining test ends the
		// walk, which returns what was consumed so far.
		short id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		if (id == 0x1) {
			// A field is decoded unless an interest bitmask exists and has its bit at 0; in that
			// case skip() steps over the field's bytes without decoding them.
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		// Example: for bytes holding ids 1, 16 and 42, the walk decodes 1 and 16. Id 42 then fails
		// every test from 0x11 to 0x42 and finally matches at 0x2a.
		if (id == 0x10) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2L) == 0) ? XbufField.skip(
				buffer,
				pos + len,
				this.varintDesyncLength) : _fldNumFlows.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x11) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumMsgsRcvdBestEffort.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x12) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumMsgsRcvdGuaranteed.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x13) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumDupMsgsRcvd.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x14) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumMsgsSentBestEffort.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x15) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumMsgsSentGuaranteed.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x16) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumMsgsResent.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x17) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumEventsRcvd.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x18) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumFlowEventsRcvd.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x19) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumFlowEventsProcSuccess.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x1a) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumFlowEventsProcFail.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x1b) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumFlowEventsProcComplete.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x1c) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumTransactions.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x1d) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumCommitsStarted.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x1e) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumCommitsCompleted.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x1f) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumSendCommitsStarted.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x20) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumSendCommitsCompleted.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x21) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldSendCommitCompletionQueueSize.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x22) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumStoreCommitsStarted.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x23) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumStoreCommitsCompleted.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x24) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldStoreCommitCompletionQueueSize.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x25) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumRollbacks.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x26) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldBackupOutboundQueueSize.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x27) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldBackupOutboundLogQueueSize.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x28) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldOutboundSno.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x29) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldOutboundStableSno.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		// After 0x29 the expected id jumps to 0x3a (58), following index order, not id order.
		if (id == 0x3a) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumEventsProcessed.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x3b) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumMsgsSourced.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x3c) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumMsgsFiltered.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x42) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumPartialRollbacks.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		// Masks from here on are beyond the int range and are written as long literals, for
		// example 0x80000000L for index 31.
		if (id == 0x2a) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldMsgPreProcLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x2b) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldMsgProcessingLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x2c) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldMsgSendLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x2d) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldMsgSendCoreLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x2e) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldCommitStartLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x2f) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldCommitPrologueLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x30) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldCommitSendLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x31) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldCommitStoreLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x32) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldCommitEpilogueLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x33) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldCommitFullLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x34) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldInOutLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x35) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldInAckLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x36) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldTransactionLeg1ProcessingTimes.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x37) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldTransactionLeg2ProcessingTimes.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x38) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldTransactionLeg3ProcessingTimes.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		// 0x271f is id 10015, at index 46.
		if (id == 0x271f) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldCommitTransactionLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x3d) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldMsgFilteringLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x3e) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldCommitTransitionLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x3f) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldInboundMessageLoggerStats.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x40) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldOutboundMessageLoggerStats.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		// 0x41 is id 65, the MsgTypeStats list, at index 51.
		if (id == 0x41) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000000000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldMsgTypeStats.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		// 0x43 is id 67, the last expected field; after it the walk ends, whatever follows in the
		// buffer.
		if (id == 0x43) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldPerTransactionStatsLoggerStats.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		// Returns the bytes consumed, which can be less than limit - pos when an unexpected id
		// stops the walk.
		return (len);
	}

    // Builds a deep copy in a new pooled instance. Each present scalar is set, each nested object
    // is cloned and set, and absent nested fields are set to null. The caller owns the clone and
    // must dispose it.
    @Override
    public final Object clone() {
        final SrvMonAppEngineStats clonee = SrvMonAppEngineStats.create();
        // Only present scalars are copied, so hasX() gives the same answer on the source and the
        // clone.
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
        final SrvMonIntSeries cloner_msgPreProcLatencies = getMsgPreProcLatencies();
        // Clones are passed through set, not lend, so each clone's single reference goes straight
        // to the new record.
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
        // Each list element is cloned into a new array, and setMsgTypeStats then takes over the
        // clones' references.
        final SrvMonMsgTypeStats[] cloner_msgTypeStats = getMsgTypeStats();
        if (cloner_msgTypeStats != null) {
            final SrvMonMsgTypeStats[] clonee_msgTypeStats = new SrvMonMsgTypeStats[cloner_msgTypeStats.length];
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

    /*
     * Overridden to init & clear container state
     */
    @Override
    public final SrvMonAppEngineStats init() {
        // Nested objects are disposed through the getters before the container is reset.
        clearFieldReferences();
        _container.reset();
        // Zeroes the presence bitmask so no bit from the previous use survives; readOnly and
        // _isDirty are reset with it.
        java.util.Arrays.fill(this._fieldBitmask,0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    // Records the owning pool. Once it is set, acquire, dispose and undispose enforce their count
    // checks, and dispose returns the instance here at zero.
    @Override
    public final SrvMonAppEngineStats setPool(final com.prilavia.util.UtlPool<SrvMonAppEngineStats> pool) {
        this._pool = pool;
        return this;
    }

    public final com.prilavia.util.UtlPool<SrvMonAppEngineStats> getPool() {
        return _pool;
    }

    // Always true: ownership is tracked through _ownershipCount.
    public final boolean isReferenceCounted() {
        return true;
    }

    // Adds one owner. If the new count is 1 or less while a pool is set, the instance had already
    // been released, so it throws; the increment has already happened by then. Example: a count of
    // 1 becomes 2 and returns normally, while a count of 0 becomes 1 and throws.
    public final SrvMonAppEngineStats acquire() {
        int result = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(result);             
        }
        if (result <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }
    
    // Current owner count, read without changing it.
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // Removes one owner. Reaching 0 with a pool set puts the instance back into the pool, and
    // going below 0 throws. Example: after create and one lend the count is 2; the first dispose
    // leaves 1, and the second returns the instance.
    public final void dispose() {
        int result = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(result);             
        }
        if (result < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        if (result == 0 && _pool != null) {
            _pool.put(this);
        }
    }
    
    @SuppressWarnings("unused")
    private final SrvMonAppEngineStats undispose() {
        // Revives a pooled instance for create(): the count is forced to 1, and a previous value
        // other than 0 means the instance was still owned, which throws when a pool is set.
        int result = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);             
        }
        if (result != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }        
        return this;
    }

    // Returns a new pooled instance that holds this record's encoded state; the caller owns it.
    public final SrvMonAppEngineStats copy() {
        final SrvMonAppEngineStats copy = SrvMonAppEngineStats.create();
        copyInto(copy);
        return copy;
    }

    /*
     * Copies this entity's serialized state into the given target.
     */
    public final void copyInto(final SrvMonAppEngineStats copy) {
        // Checks the target's read-only flag, then syncs this record so its buffer holds every
        // pending change before the target decodes it with the Copy policy.
        if (copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }
        sync();
        // The target first disposes its own nested references and resets, so its previous content
        // is replaced, not merged.
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    public final boolean isValid() {
        return true;
    }

    @SuppressWarnings("unused")
    public final void getValidationErrors(final java.util.List<com.prilavia.lang.XString> results, final String errorPrefix) {
    }

    // Lists only the present fields, as Name=value pairs separated by commas in schema order;
    // nested objects use their own toString. MsgTypeStats is always printed, through
    // Arrays.toString, which gives null when the list is unset. Example: with only NumFlows set to
    // 3, the result is {NumFlows=3,MsgTypeStats=null}.
    @Override
    public final String toString() {
        java.text.DateFormat dateFmt = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFmt.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("{");

        // c counts the entries written so far, so only the first entry gets no leading comma.
        int c = 0;
        if (hasXRogType())
            sb.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if (hasNumFlows())
            sb.append(0 == c++ ? "" : ",").append("NumFlows=").append(getNumFlows());
        if (hasNumMsgsRcvdBestEffort())
            sb.append(0 == c++ ? "" : ",").append("NumMsgsRcvdBestEffort=").append(getNumMsgsRcvdBestEffort());
        if (hasNumMsgsRcvdGuaranteed())
            sb.append(0 == c++ ? "" : ",").append("NumMsgsRcvdGuaranteed=").append(getNumMsgsRcvdGuaranteed());
        if (hasNumDupMsgsRcvd())
            sb.append(0 == c++ ? "" : ",").append("NumDupMsgsRcvd=").append(getNumDupMsgsRcvd());
        if (hasNumMsgsSentBestEffort())
            sb.append(0 == c++ ? "" : ",").append("NumMsgsSentBestEffort=").append(getNumMsgsSentBestEffort());
        if (hasNumMsgsSentGuaranteed())
            sb.append(0 == c++ ? "" : ",").append("NumMsgsSentGuaranteed=").append(getNumMsgsSentGuaranteed());
        if (hasNumMsgsResent())
            sb.append(0 == c++ ? "" : ",").append("NumMsgsResent=").append(getNumMsgsResent());
        if (hasNumEventsRcvd())
            sb.append(0 == c++ ? "" : ",").append("NumEventsRcvd=").append(getNumEventsRcvd());
        if (hasNumFlowEventsRcvd())
            sb.append(0 == c++ ? "" : ",").append("NumFlowEventsRcvd=").append(getNumFlowEventsRcvd());
        if (hasNumFlowEventsProcSuccess())
            sb.append(0 == c++ ? "" : ",").append("NumFlowEventsProcSuccess=").append(getNumFlowEventsProcSuccess());
        if (hasNumFlowEventsProcFail())
            sb.append(0 == c++ ? "" : ",").append("NumFlowEventsProcFail=").append(getNumFlowEventsProcFail());
        if (hasNumFlowEventsProcComplete())
            sb.append(0 == c++ ? "" : ",").append("NumFlowEventsProcComplete=").append(getNumFlowEventsProcComplete());
        if (hasNumTransactions())
            sb.append(0 == c++ ? "" : ",").append("NumTransactions=").append(getNumTransactions());
        if (hasNumCommitsStarted())
            sb.append(0 == c++ ? "" : ",").append("NumCommitsStarted=").append(getNumCommitsStarted());
        if (hasNumCommitsCompleted())
            sb.append(0 == c++ ? "" : ",").append("NumCommitsCompleted=").append(getNumCommitsCompleted());
        if (hasNumSendCommitsStarted())
            sb.append(0 == c++ ? "" : ",").append("NumSendCommitsStarted=").append(getNumSendCommitsStarted());
        if (hasNumSendCommitsCompleted())
            sb.append(0 == c++ ? "" : ",").append("NumSendCommitsCompleted=").append(getNumSendCommitsCompleted());
        if (hasSendCommitCompletionQueueSize())
            sb.append(0 == c++ ? "" : ",").append("SendCommitCompletionQueueSize=").append(getSendCommitCompletionQueueSize());
        if (hasNumStoreCommitsStarted())
            sb.append(0 == c++ ? "" : ",").append("NumStoreCommitsStarted=").append(getNumStoreCommitsStarted());
        if (hasNumStoreCommitsCompleted())
            sb.append(0 == c++ ? "" : ",").append("NumStoreCommitsCompleted=").append(getNumStoreCommitsCompleted());
        if (hasStoreCommitCompletionQueueSize())
            sb.append(0 == c++ ? "" : ",").append("StoreCommitCompletionQueueSize=").append(getStoreCommitCompletionQueueSize());
        if (hasNumRollbacks())
            sb.append(0 == c++ ? "" : ",").append("NumRollbacks=").append(getNumRollbacks());
        if (hasBackupOutboundQueueSize())
            sb.append(0 == c++ ? "" : ",").append("BackupOutboundQueueSize=").append(getBackupOutboundQueueSize());
        if (hasBackupOutboundLogQueueSize())
            sb.append(0 == c++ ? "" : ",").append("BackupOutboundLogQueueSize=").append(getBackupOutboundLogQueueSize());
        if (hasOutboundSno())
            sb.append(0 == c++ ? "" : ",").append("OutboundSno=").append(getOutboundSno());
        if (hasOutboundStableSno())
            sb.append(0 == c++ ? "" : ",").append("OutboundStableSno=").append(getOutboundStableSno());
        if (hasNumEventsProcessed())
            sb.append(0 == c++ ? "" : ",").append("NumEventsProcessed=").append(getNumEventsProcessed());
        if (hasNumMsgsSourced())
            sb.append(0 == c++ ? "" : ",").append("NumMsgsSourced=").append(getNumMsgsSourced());
        if (hasNumMsgsFiltered())
            sb.append(0 == c++ ? "" : ",").append("NumMsgsFiltered=").append(getNumMsgsFiltered());
        if (hasNumPartialRollbacks())
            sb.append(0 == c++ ? "" : ",").append("NumPartialRollbacks=").append(getNumPartialRollbacks());
        if (hasMsgPreProcLatencies())
            sb.append(0 == c++ ? "" : ",").append("MsgPreProcLatencies=").append(getMsgPreProcLatencies());
        if (hasMsgProcessingLatencies())
            sb.append(0 == c++ ? "" : ",").append("MsgProcessingLatencies=").append(getMsgProcessingLatencies());
        if (hasMsgSendLatencies())
            sb.append(0 == c++ ? "" : ",").append("MsgSendLatencies=").append(getMsgSendLatencies());
        if (hasMsgSendCoreLatencies())
            sb.append(0 == c++ ? "" : ",").append("MsgSendCoreLatencies=").append(getMsgSendCoreLatencies());
        if (hasCommitStartLatencies())
            sb.append(0 == c++ ? "" : ",").append("CommitStartLatencies=").append(getCommitStartLatencies());
        if (hasCommitPrologueLatencies())
            sb.append(0 == c++ ? "" : ",").append("CommitPrologueLatencies=").append(getCommitPrologueLatencies());
        if (hasCommitSendLatencies())
            sb.append(0 == c++ ? "" : ",").append("CommitSendLatencies=").append(getCommitSendLatencies());
        if (hasCommitStoreLatencies())
            sb.append(0 == c++ ? "" : ",").append("CommitStoreLatencies=").append(getCommitStoreLatencies());
        if (hasCommitEpilogueLatencies())
            sb.append(0 == c++ ? "" : ",").append("CommitEpilogueLatencies=").append(getCommitEpilogueLatencies());
        if (hasCommitFullLatencies())
            sb.append(0 == c++ ? "" : ",").append("CommitFullLatencies=").append(getCommitFullLatencies());
        if (hasInOutLatencies())
            sb.append(0 == c++ ? "" : ",").append("InOutLatencies=").append(getInOutLatencies());
        if (hasInAckLatencies())
            sb.append(0 == c++ ? "" : ",").append("InAckLatencies=").append(getInAckLatencies());
        if (hasTransactionLeg1ProcessingTimes())
            sb.append(0 == c++ ? "" : ",").append("TransactionLeg1ProcessingTimes=").append(getTransactionLeg1ProcessingTimes());
        if (hasTransactionLeg2ProcessingTimes())
            sb.append(0 == c++ ? "" : ",").append("TransactionLeg2ProcessingTimes=").append(getTransactionLeg2ProcessingTimes());
        if (hasTransactionLeg3ProcessingTimes())
            sb.append(0 == c++ ? "" : ",").append("TransactionLeg3ProcessingTimes=").append(getTransactionLeg3ProcessingTimes());
        if (hasCommitTransactionLatencies())
            sb.append(0 == c++ ? "" : ",").append("CommitTransactionLatencies=").append(getCommitTransactionLatencies());
        if (hasMsgFilteringLatencies())
            sb.append(0 == c++ ? "" : ",").append("MsgFilteringLatencies=").append(getMsgFilteringLatencies());
        if (hasCommitTransitionLatencies())
            sb.append(0 == c++ ? "" : ",").append("CommitTransitionLatencies=").append(getCommitTransitionLatencies());
        if (hasInboundMessageLoggerStats())
            sb.append(0 == c++ ? "" : ",").append("InboundMessageLoggerStats=").append(getInboundMessageLoggerStats());
        if (hasOutboundMessageLoggerStats())
            sb.append(0 == c++ ? "" : ",").append("OutboundMessageLoggerStats=").append(getOutboundMessageLoggerStats());
        sb.append(0 == c++ ? "" : ",").append("MsgTypeStats=").append(java.util.Arrays.toString(getMsgTypeStats()));
        if (hasPerTransactionStatsLoggerStats())
            sb.append(0 == c++ ? "" : ",").append("PerTransactionStatsLoggerStats=").append(getPerTransactionStatsLoggerStats());

        sb.append("}");
        return sb.toString();
    }

    // Encodes a whole record as one compound field inside another record's container, so this type
    // can be nested the same way it nests its own statistics objects.
    public static final class Field extends XbufVariableLengthField<SrvMonAppEngineStats> {
        private Field(short fid, String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND, fid, name);
        }

        public static Field create(short fid, String name) {
            return new Field(fid, name);
        }

        @Override
        protected final int serializedLength(SrvMonAppEngineStats val) {
            // The length is the container's serialized length; a null value takes no bytes.
            return (val != null ? val._container.getSerializedLength() : 0);
        }

        @Override
        protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, SrvMonAppEngineStats val) {
            // Delegates to serializeToPacketBuffer, which syncs this record before copying its
            // bytes.
            return (val != null ? val.serializeToPacketBuffer(buffer, offset) : 0);
        }

        @Override
        protected final SrvMonAppEngineStats deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
            // Each decoded value is a new pooled instance, with one reference owned by the
            // receiver.
            SrvMonAppEngineStats val = SrvMonAppEngineStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(SrvMonAppEngineStats val) {
            return val.toString();
        }
    }

    // Id 16, index 1, bit 0x2. It is an int field, unlike most of the long counters.
    public static final int getNumFlowsFieldId() {
        return 16;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numFlows} field
     */
    @Override
    @JsonProperty(value = "numFlows")
    public final void setNumFlows(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stored in a variable-length int field; presence bit 1 (0x2).
        this._fldNumFlows.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numFlows} field
     */
    @Override
    @JsonProperty(value = "numFlows")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final int getNumFlows() {
        return _fldNumFlows.getValue();
    }

    @JsonIgnore
    public final void setNumFlowsFrom(XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // The source must be an int field, matching this field's type.
        this._fldNumFlows.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableIntField getNumFlowsField() {
        return this._fldNumFlows;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numFlows} field has a value
     */
    @Override
    public final boolean hasNumFlows() {
        return _fldNumFlows.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numFlows} field
     */
    @Override
    public final void clearNumFlows() {
        // Drops the value; desyncFieldBitmask also calls this when bit 1 is 0.
        this._fldNumFlows.clearValue();
        this._isDirty = true;
    }

    // Id 17, index 2, bit 0x4; desync() matches it as 0x11.
    public static final int getNumMsgsRcvdBestEffortFieldId() {
        return 17;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numMsgsRcvdBestEffort} field
     */
    @Override
    @JsonProperty(value = "numMsgsRcvdBestEffort")
    public final void setNumMsgsRcvdBestEffort(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 2 (0x4) by syncFieldBitmask.
        this._fldNumMsgsRcvdBestEffort.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numMsgsRcvdBestEffort} field
     */
    @Override
    @JsonProperty(value = "numMsgsRcvdBestEffort")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumMsgsRcvdBestEffort() {
        return _fldNumMsgsRcvdBestEffort.getValue();
    }

    @JsonIgnore
    public final void setNumMsgsRcvdBestEffortFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumMsgsRcvdBestEffort.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumMsgsRcvdBestEffortField() {
        return this._fldNumMsgsRcvdBestEffort;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numMsgsRcvdBestEffort} field has a value
     */
    @Override
    public final boolean hasNumMsgsRcvdBestEffort() {
        return _fldNumMsgsRcvdBestEffort.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numMsgsRcvdBestEffort} field
     */
    @Override
    public final void clearNumMsgsRcvdBestEffort() {
        // Drops the value; desyncFieldBitmask also calls this when bit 2 is 0.
        this._fldNumMsgsRcvdBestEffort.clearValue();
        this._isDirty = true;
    }

    // Id 18, index 3, bit 0x8; desync() matches it as 0x12.
    public static final int getNumMsgsRcvdGuaranteedFieldId() {
        return 18;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numMsgsRcvdGuaranteed} field
     */
    @Override
    @JsonProperty(value = "numMsgsRcvdGuaranteed")
    public final void setNumMsgsRcvdGuaranteed(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 3 (0x8) by syncFieldBitmask.
        this._fldNumMsgsRcvdGuaranteed.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numMsgsRcvdGuaranteed} field
     */
    @Override
    @JsonProperty(value = "numMsgsRcvdGuaranteed")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumMsgsRcvdGuaranteed() {
        return _fldNumMsgsRcvdGuaranteed.getValue();
    }

    @JsonIgnore
    public final void setNumMsgsRcvdGuaranteedFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumMsgsRcvdGuaranteed.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumMsgsRcvdGuaranteedField() {
        return this._fldNumMsgsRcvdGuaranteed;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numMsgsRcvdGuaranteed} field has a value
     */
    @Override
    public final boolean hasNumMsgsRcvdGuaranteed() {
        return _fldNumMsgsRcvdGuaranteed.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numMsgsRcvdGuaranteed} field
     */
    @Override
    public final void clearNumMsgsRcvdGuaranteed() {
        // Drops the value; desyncFieldBitmask also calls this when bit 3 is 0.
        this._fldNumMsgsRcvdGuaranteed.clearValue();
        this._isDirty = true;
    }

    // Id 19, index 4, bit 0x10; desync() matches it as 0x13.
    public static final int getNumDupMsgsRcvdFieldId() {
        return 19;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numDupMsgsRcvd} field
     */
    @Override
    @JsonProperty(value = "numDupMsgsRcvd")
    public final void setNumDupMsgsRcvd(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 4 (0x10) by syncFieldBitmask.
        this._fldNumDupMsgsRcvd.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numDupMsgsRcvd} field
     */
    @Override
    @JsonProperty(value = "numDupMsgsRcvd")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumDupMsgsRcvd() {
        return _fldNumDupMsgsRcvd.getValue();
    }

    @JsonIgnore
    public final void setNumDupMsgsRcvdFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumDupMsgsRcvd.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumDupMsgsRcvdField() {
        return this._fldNumDupMsgsRcvd;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numDupMsgsRcvd} field has a value
     */
    @Override
    public final boolean hasNumDupMsgsRcvd() {
        return _fldNumDupMsgsRcvd.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numDupMsgsRcvd} field
     */
    @Override
    public final void clearNumDupMsgsRcvd() {
        // Drops the value; desyncFieldBitmask also calls this when bit 4 is 0.
        this._fldNumDupMsgsRcvd.clearValue();
        this._isDirty = true;
    }

    // Id 20, index 5, bit 0x20; desync() matches it as 0x14.
    public static final int getNumMsgsSentBestEffortFieldId() {
        return 20;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numMsgsSentBestEffort} field
     */
    @Override
    @JsonProperty(value = "numMsgsSentBestEffort")
    public final void setNumMsgsSentBestEffort(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 5 (0x20) by syncFieldBitmask.
        this._fldNumMsgsSentBestEffort.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numMsgsSentBestEffort} field
     */
    @Override
    @JsonProperty(value = "numMsgsSentBestEffort")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumMsgsSentBestEffort() {
        return _fldNumMsgsSentBestEffort.getValue();
    }

    @JsonIgnore
    public final void setNumMsgsSentBestEffortFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumMsgsSentBestEffort.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumMsgsSentBestEffortField() {
        return this._fldNumMsgsSentBestEffort;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numMsgsSentBestEffort} field has a value
     */
    @Override
    public final boolean hasNumMsgsSentBestEffort() {
        return _fldNumMsgsSentBestEffort.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numMsgsSentBestEffort} field
     */
    @Override
    public final void clearNumMsgsSentBestEffort() {
        // Drops the value; desyncFieldBitmask also calls this when bit 5 is 0.
        this._fldNumMsgsSentBestEffort.clearValue();
        this._isDirty = true;
    }

    // Id 21, index 6, bit 0x40; desync() matches it as 0x15.
    public static final int getNumMsgsSentGuaranteedFieldId() {
        return 21;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numMsgsSentGuaranteed} field
     */
    @Override
    @JsonProperty(value = "numMsgsSentGuaranteed")
    public final void setNumMsgsSentGuaranteed(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 6 (0x40) by syncFieldBitmask.
        this._fldNumMsgsSentGuaranteed.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numMsgsSentGuaranteed} field
     */
    @Override
    @JsonProperty(value = "numMsgsSentGuaranteed")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumMsgsSentGuaranteed() {
        return _fldNumMsgsSentGuaranteed.getValue();
    }

    @JsonIgnore
    public final void setNumMsgsSentGuaranteedFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumMsgsSentGuaranteed.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumMsgsSentGuaranteedField() {
        return this._fldNumMsgsSentGuaranteed;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numMsgsSentGuaranteed} field has a value
     */
    @Override
    public final boolean hasNumMsgsSentGuaranteed() {
        return _fldNumMsgsSentGuaranteed.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numMsgsSentGuaranteed} field
     */
    @Override
    public final void clearNumMsgsSentGuaranteed() {
        // Drops the value; desyncFieldBitmask also calls this when bit 6 is 0.
        this._fldNumMsgsSentGuaranteed.clearValue();
        this._isDirty = true;
    }

    // Id 22, index 7, bit 0x80; desync() matches it as 0x16.
    public static final int getNumMsgsResentFieldId() {
        return 22;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numMsgsResent} field
     */
    @Override
    @JsonProperty(value = "numMsgsResent")
    public final void setNumMsgsResent(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 7 (0x80) by syncFieldBitmask.
        this._fldNumMsgsResent.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numMsgsResent} field
     */
    @Override
    @JsonProperty(value = "numMsgsResent")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumMsgsResent() {
        return _fldNumMsgsResent.getValue();
    }

    @JsonIgnore
    public final void setNumMsgsResentFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumMsgsResent.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumMsgsResentField() {
        return this._fldNumMsgsResent;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numMsgsResent} field has a value
     */
    @Override
    public final boolean hasNumMsgsResent() {
        return _fldNumMsgsResent.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numMsgsResent} field
     */
    @Override
    public final void clearNumMsgsResent() {
        // Drops the value; desyncFieldBitmask also calls this when bit 7 is 0.
        this._fldNumMsgsResent.clearValue();
        this._isDirty = true;
    }

    // Id 23, index 8, bit 0x100; desync() matches it as 0x17.
    public static final int getNumEventsRcvdFieldId() {
        return 23;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numEventsRcvd} field
     */
    @Override
    @JsonProperty(value = "numEventsRcvd")
    public final void setNumEventsRcvd(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 8 (0x100) by syncFieldBitmask.
        this._fldNumEventsRcvd.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numEventsRcvd} field
     */
    @Override
    @JsonProperty(value = "numEventsRcvd")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumEventsRcvd() {
        return _fldNumEventsRcvd.getValue();
    }

    @JsonIgnore
    public final void setNumEventsRcvdFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumEventsRcvd.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumEventsRcvdField() {
        return this._fldNumEventsRcvd;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numEventsRcvd} field has a value
     */
    @Override
    public final boolean hasNumEventsRcvd() {
        return _fldNumEventsRcvd.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numEventsRcvd} field
     */
    @Override
    public final void clearNumEventsRcvd() {
        // Drops the value; desyncFieldBitmask also calls this when bit 8 is 0.
        this._fldNumEventsRcvd.clearValue();
        this._isDirty = true;
    }

    // Id 24, index 9, bit 0x200; desync() matches it as 0x18.
    public static final int getNumFlowEventsRcvdFieldId() {
        return 24;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numFlowEventsRcvd} field
     */
    @Override
    @JsonProperty(value = "numFlowEventsRcvd")
    public final void setNumFlowEventsRcvd(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 9 (0x200) by syncFieldBitmask.
        this._fldNumFlowEventsRcvd.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numFlowEventsRcvd} field
     */
    @Override
    @JsonProperty(value = "numFlowEventsRcvd")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumFlowEventsRcvd() {
        return _fldNumFlowEventsRcvd.getValue();
    }

    @JsonIgnore
    public final void setNumFlowEventsRcvdFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumFlowEventsRcvd.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumFlowEventsRcvdField() {
        return this._fldNumFlowEventsRcvd;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numFlowEventsRcvd} field has a value
     */
    @Override
    public final boolean hasNumFlowEventsRcvd() {
        return _fldNumFlowEventsRcvd.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numFlowEventsRcvd} field
     */
    @Override
    public final void clearNumFlowEventsRcvd() {
        // Drops the value; desyncFieldBitmask also calls this when bit 9 is 0.
        this._fldNumFlowEventsRcvd.clearValue();
        this._isDirty = true;
    }

    // Id 25, index 10, bit 0x400; desync() matches it as 0x19.
    public static final int getNumFlowEventsProcSuccessFieldId() {
        return 25;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numFlowEventsProcSuccess} field
     */
    @Override
    @JsonProperty(value = "numFlowEventsProcSuccess")
    public final void setNumFlowEventsProcSuccess(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 10 (0x400) by syncFieldBitmask.
        this._fldNumFlowEventsProcSuccess.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numFlowEventsProcSuccess} field
     */
    @Override
    @JsonProperty(value = "numFlowEventsProcSuccess")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumFlowEventsProcSuccess() {
        return _fldNumFlowEventsProcSuccess.getValue();
    }

    @JsonIgnore
    public final void setNumFlowEventsProcSuccessFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumFlowEventsProcSuccess.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumFlowEventsProcSuccessField() {
        return this._fldNumFlowEventsProcSuccess;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numFlowEventsProcSuccess} field has a value
     */
    @Override
    public final boolean hasNumFlowEventsProcSuccess() {
        return _fldNumFlowEventsProcSuccess.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numFlowEventsProcSuccess} field
     */
    @Override
    public final void clearNumFlowEventsProcSuccess() {
        // Drops the value; desyncFieldBitmask also calls this when bit 10 is 0.
        this._fldNumFlowEventsProcSuccess.clearValue();
        this._isDirty = true;
    }

    // Id 26, index 11, bit 0x800; desync() matches it as 0x1a.
    public static final int getNumFlowEventsProcFailFieldId() {
        return 26;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numFlowEventsProcFail} field
     */
    @Override
    @JsonProperty(value = "numFlowEventsProcFail")
    public final void setNumFlowEventsProcFail(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 11 (0x800) by syncFieldBitmask.
        this._fldNumFlowEventsProcFail.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numFlowEventsProcFail} field
     */
    @Override
    @JsonProperty(value = "numFlowEventsProcFail")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumFlowEventsProcFail() {
        return _fldNumFlowEventsProcFail.getValue();
    }

    @JsonIgnore
    public final void setNumFlowEventsProcFailFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumFlowEventsProcFail.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumFlowEventsProcFailField() {
        return this._fldNumFlowEventsProcFail;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numFlowEventsProcFail} field has a value
     */
    @Override
    public final boolean hasNumFlowEventsProcFail() {
        return _fldNumFlowEventsProcFail.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numFlowEventsProcFail} field
     */
    @Override
    public final void clearNumFlowEventsProcFail() {
        // Drops the value; desyncFieldBitmask also calls this when bit 11 is 0.
        this._fldNumFlowEventsProcFail.clearValue();
        this._isDirty = true;
    }

    // Id 27, index 12, bit 0x1000; desync() matches it as 0x1b.
    public static final int getNumFlowEventsProcCompleteFieldId() {
        return 27;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numFlowEventsProcComplete} field
     */
    @Override
    @JsonProperty(value = "numFlowEventsProcComplete")
    public final void setNumFlowEventsProcComplete(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 12 (0x1000) by syncFieldBitmask.
        this._fldNumFlowEventsProcComplete.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numFlowEventsProcComplete} field
     */
    @Override
    @JsonProperty(value = "numFlowEventsProcComplete")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumFlowEventsProcComplete() {
        return _fldNumFlowEventsProcComplete.getValue();
    }

    @JsonIgnore
    public final void setNumFlowEventsProcCompleteFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumFlowEventsProcComplete.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumFlowEventsProcCompleteField() {
        return this._fldNumFlowEventsProcComplete;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numFlowEventsProcComplete} field has a value
     */
    @Override
    public final boolean hasNumFlowEventsProcComplete() {
        return _fldNumFlowEventsProcComplete.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numFlowEventsProcComplete} field
     */
    @Override
    public final void clearNumFlowEventsProcComplete() {
        // Drops the value; desyncFieldBitmask also calls this when bit 12 is 0.
        this._fldNumFlowEventsProcComplete.clearValue();
        this._isDirty = true;
    }

    // Id 28, index 13, bit 0x2000; desync() matches it as 0x1c.
    public static final int getNumTransactionsFieldId() {
        return 28;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numTransactions} field
     */
    @Override
    @JsonProperty(value = "numTransactions")
    public final void setNumTransactions(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Presence of this value is recorded at bit 13 (0x2000) by syncFieldBitmask.
        this._fldNumTransactions.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numTransactions} field
     */
    @Override
    @JsonProperty(value = "numTransactions")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumTransactions() {
        return _fldNumTransactions.getValue();
    }

    @JsonIgnore
    public final void setNumTransactionsFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumTransactions.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumTransactionsField() {
        return this._fldNumTransactions;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numTransactions} field has a value
     */
    @Override
    public final boolean hasNumTransactions() {
        return _fldNumTransactions.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numTransactions} field
     */
    @Override
    public final void clearNumTransactions() {
        // Drops the value; desyncFieldBitmask also calls this when bit 13 is 0.
        this._fldNumTransactions.clearValue();
        this._isDirty = true;
    }

    // Mapped to the JSON name xRogType; stores a short in the variable-length short field at index
    // 0, whose presence bit is 0x1.
    @JsonProperty("xRogType")
    public final void setXRogType(final short val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Include.ALWAYS: Jackson writes this property even when the field is absent.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    @JsonIgnore()
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // The null check follows the read-only check, as in the other From setters.
        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableShortField getXRogTypeField()
    {
        // Live field object; writes through it do not set _isDirty.
        return _fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType()
    {
        // Drops the value; clearContent calls this first, and desyncFieldBitmask calls it when bit
        // 0 is 0.
        _fldXRogType.clearValue();
        _isDirty = true;
    }
}
