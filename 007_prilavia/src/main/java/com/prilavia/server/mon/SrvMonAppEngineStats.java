/*
 * Keeps engine counters, queue sizes, latency series and logger statistics in one Xbuf field
 * container, whose packet buffer is the wire form. Setters write into per-instance field objects
 * taken from a schema and set a dirty flag. sync writes pending fields into the buffer before any
 * serialize call. The deserialize methods copy bytes in, and desync then reads them back in a
 * fixed id order, filtered by a class-wide interest bitmask and by hints that must be fixed before
 * the first instance exists. Instances come from a threaded pool, are reference-counted through
 * create, acquire and dispose, and own the nested values they store.
 */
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
import java.util.List;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.io.IOBuffer;
import java.nio.ByteBuffer;
import com.prilavia.lang.XString;
import java.util.Arrays;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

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
         * COMPOUND tells a parent container that this field's bytes are a whole nested container
         * of fields rather than one scalar value, so the parent hands them to serialize and
         * deserialize below.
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
            // Each call returns a new field object; the id is the wire id the parent schema will
            // match, and the name is what traces and monitors show.
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(final SrvMonAppEngineStats val) {
            // A null value takes zero bytes; otherwise the length is the nested container's own
            // serialized length.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(final PktBuffer buffer, final int offset, final SrvMonAppEngineStats val) {
            // Delegates to serializeToPacketBuffer, which syncs pending changes and then copies
            // the whole backing buffer to offset; the return value is the number of bytes written,
            // zero for a null value.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final SrvMonAppEngineStats deserialize(final PktBuffer buffer, final int offset, final int length) {
            // Takes a pooled instance with owner count 1; whoever receives the deserialized value
            // owns that reference and is expected to dispose it.
            final SrvMonAppEngineStats val = SrvMonAppEngineStats.create();
            // Resets the instance, copies length bytes starting at offset and desyncs them with
            // the Copy policy.
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(final SrvMonAppEngineStats val) {
            // Renders the value through the instance's own toString, which prints every field in
            // schema order.
            return val.toString();
        }
    }
    
    /**
     * Factory for {@link SrvMonAppEngineStats}
     */
    private final static class Factory implements UtlPool.Factory<SrvMonAppEngineStats> {

        @Override
        public final SrvMonAppEngineStats createItem(final Object object) {
            // The argument is ignored; each pool miss builds a full instance, including its own
            // schema, field objects and 256-byte backing buffer, so allocation is not cheap.
            return new SrvMonAppEngineStats();
        }

        @Override
        public final SrvMonAppEngineStats[] createItemArray(final int size) {
            // Supplies typed arrays of the size the pool asks for.
            return new SrvMonAppEngineStats[size];
        }
    }
    
    /**
     * An empty array of this type
     */
    public final static SrvMonAppEngineStats[] EMPTY_ARRAY = new SrvMonAppEngineStats[0];
    // Owns the schema, the backing packet buffer and the per-field has-value flags; every
    // serialize, deserialize, sync and reset goes through it. In this class it is assigned only in
    // the constructor.
    private XbufFieldContainer _container;
    // Schema index from which sync writes fields itself; a field whose index is below it is not
    // written by the loop in sync, and Integer.MAX_VALUE makes sync write nothing after
    // syncPrepare.
    private int _lateSyncBoundary;
    
    // Each field object below is taken from this instance's own schema by wire id, so writes land
    // in this instance's container. The schema index, not the order of these declarations, drives
    // sync, desync and both bitmasks.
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
    // Compound fields holding pooled series objects. Replacing or clearing one disposes the old
    // value, so this record holds exactly one reference to each series it stores.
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
    // Compound fields for the inbound and outbound logger stats, handled with the same ownership
    // rules as the series fields.
    private final SrvMonAppMessageLoggerStats.Field _fldInboundMessageLoggerStats;
    private final SrvMonAppMessageLoggerStats.Field _fldOutboundMessageLoggerStats;
    // Instance field initializers run before the constructor body, so the schema exists when the
    // constructor looks fields up by id. createSchema builds new field objects on each call, so no
    // field object is shared between two instances.
    private final XbufSchema _schema = createSchema();
    // One long is enough: bit i stands for schema index i, and there are 50 indices, 0 to 49.
    // syncFieldBitmask fills bits 0 to 29, desyncFieldBitmask clears scalars whose bits are 0, and
    // Jackson writes the array under the name _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Shared by all instances. It stays null until setFieldInterest runs, and null makes desync
    // read every field. Each constructor hands it to the schema, which is why it has to be chosen
    // before the first instance.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor, including the pool's first allocation inside create; from then on
    // setFieldInterest and optimizeFor throw. Volatile so that a thread calling those setters sees
    // an instance created on another thread.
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
    // Bit value 1 is SPARSE_CONTENT and 2 is SPARSE_INTEREST. With bit 1, sync hands all work to
    // the container; with either bit, desync consumes nothing and returns 0.
    private static int _optimizationHints;
    // Class-wide default policy exposed through getDesyncPolicy; it starts as Copy.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    
    // Created in the static initializer before the pool, because the pool needs a factory to
    // allocate instances.
    private final static Factory _factory;
    // One threaded pool shared by the whole class; create draws from it, and dispose returns an
    // instance to whichever pool setPool recorded on it.
    private final static UtlPool<SrvMonAppEngineStats> _entityPool;
    // Null unless reference tracking is enabled for this class when the instance is built; the
    // callbacks in acquire, dispose and undispose also require TYPE_TRACKING_ENABLED.
    private final UtlReferenceTracker _refTracker;
    // Number of owners: 0 after construction and while pooled, 1 after create, plus one per
    // acquire or take, minus one per dispose. Atomic so owners on different threads can acquire
    // and dispose the same record.
    private final AtomicInteger _ownershipCount;
    // Recorded through setPool. While it is null, acquire, dispose and undispose skip their state
    // checks, and dispose never hands the instance back anywhere.
    private UtlPool<SrvMonAppEngineStats> _pool;
    // Set by setAsReadOnly and cleared only by init. The set, From and lend methods check it
    // through the setters; the clear methods and writes made through the getXxxField objects do
    // not.
    private boolean readOnly;
    // Maps wire id to schema index. It is built with capacity 50, minimum load factor 0.0 and
    // maximum load factor 0.5, and every schema from createSchema shares it.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(50, 0.0, 0.5);
    // Maps the capitalised field name to the same schema index; these names differ from the
    // camel-case JSON names.
    private static final Map<String, Integer> fieldMapByName = new HashMap<>(50);
    // Scratch holder that fieldId and skip use while desync walks the buffer; it is per instance,
    // so desyncs of different instances running at once do not share it.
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
        // Index i here must match fields[i] in createSchema, the literal index tested in sync, and
        // bit i (value 1L << i) in both bitmasks. Changing one place without the others would
        // store or filter values under the wrong field.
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
        // Wire ids are not in index order: ids 58 to 60 take indices 27 to 29, ahead of ids 42 to
        // 56 at indices 30 to 44. desync expects fields on the wire in this index order, not in id
        // order.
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
        // Id 10015 sits at index 45, between id 56 and id 61, so the wire order places it there as
        // well.
        fieldMapById.put(10015, 45);
        fieldMapByName.put("CommitTransactionLatencies", 45);
        fieldMapById.put(61, 46);
        fieldMapByName.put("MsgFilteringLatencies", 46);
        fieldMapById.put(62, 47);
        fieldMapByName.put("CommitTransitionLatencies", 47);
        fieldMapById.put(63, 48);
        // The two logger-stats fields take the last indices, 48 and 49, which are also the highest
        // bits used in the 64-bit masks.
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
        // Each cast relies on createSchema having made that id with the matching field class; a
        // mismatch would throw ClassCastException during construction, and so during pool
        // allocation inside create.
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
        // The series and logger-stats lookups return nested-type Field objects, whose values are
        // whole pooled entities rather than primitives.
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
        _fldCommitTransactionLatencies = (SrvMonIntSeries.Field)_schema.field((short)10015);
        _fldMsgFilteringLatencies = (SrvMonIntSeries.Field)_schema.field((short)61);
        _fldCommitTransitionLatencies = (SrvMonIntSeries.Field)_schema.field((short)62);
        _fldInboundMessageLoggerStats = (SrvMonAppMessageLoggerStats.Field)_schema.field((short)63);
        _fldOutboundMessageLoggerStats = (SrvMonAppMessageLoggerStats.Field)_schema.field((short)64);
        // Starts all zero; the mask only reflects content after syncFieldBitmask runs.
        _fieldBitmask = new long[1];
        // From here on setFieldInterest and optimizeFor throw on every thread, since the flag is
        // static and volatile and is never reset.
        _objectInstantiated = true;
        // Created once per instance and reused by every desync call on it.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Tracking is decided per class at construction time; a null tracker silences the hooks in
        // acquire, dispose and undispose for the life of this instance.
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        // Zero owners until create calls undispose, which sets the count to 1.
        _ownershipCount = new AtomicInteger(0);
        // Builds the container on a 256-byte packet buffer with no owning serializable, registers
        // this instance as its desyncer and attaches the schema with the current static interest
        // mask, which may be null.
        _container = XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read once here; the container decides where late syncing starts for this schema, and
        // sync compares every field index against this number.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // Pulls an instance from the shared pool and sets its owner count to 1; undispose throws if
    // the pooled instance still had owners. The caller owns the result and must dispose it exactly
    // once.
    public static SrvMonAppEngineStats create() {
        return _entityPool.get(null).undispose();
    }

    // Copies the bytes to offset 0 of the backing buffer and desyncs them with the given policy.
    // Unlike the deserialize methods it does not dispose nested values or reset the container
    // first, so it relies on the state of the instance create returned.
    public static SrvMonAppEngineStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
    	SrvMonAppEngineStats entity = create();
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
    	return entity;
    }
    
    public static SrvMonAppEngineStats createFromSerializedXbufContainer(byte[] serializedContainer) {
    	// Copy is the policy used when none is given.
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
		// Same as createFromSerializedXbufContainer with an explicit policy; the result has owner
		// count 1 and belongs to the caller.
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
		// Same as createFromSerializedXbufContainer with the Copy policy.
		return createFromSerializedXbufContainer(serializedContainer);
	}
    
    /** 
     * Sets the class-wide desync policy for any instances of this class during subsequent desync() calls, 
     * unless a policy was explicitly provided at desync() time.
     * 
     * @param val The desync policy to use
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
    	// A plain static write with no instantiation check, so it may be changed at any time; the
    	// field is not volatile.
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
    	// Field interest is built into the schema by each constructor, so it can only be chosen
    	// before the first instance exists; any later call throws.
    	if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    	// A fresh mask replaces any earlier one, so only the last list given before instantiation
    	// counts. The list must not be null, since contains is called on it directly.
    	_fieldInterestBitmask = new long[1];
    	
    	/* Bit 0 is always set; each further bit follows the field order of @JsonPropertyOrder */
    	_fieldInterestBitmask[0] |= 1L;
    	// Each requested wire id sets bit 1L << index from the index table. For example, the list
    	// [16, 42] gives 1 | 2 | 1073741824 = 1073741827. Id 1 is never looked up, because bit 0
    	// is set for every list.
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
    	// Ids 58, 59 and 60 map to bits 27, 28 and 29 (134217728, 268435456 and 536870912), ahead
    	// of the series ids, matching their schema indices.
    	if (fieldIds.contains(58))
    		_fieldInterestBitmask[0] |= 134217728L;
    	if (fieldIds.contains(59))
    		_fieldInterestBitmask[0] |= 268435456L;
    	if (fieldIds.contains(60))
    		_fieldInterestBitmask[0] |= 536870912L;
    	// Asking for a series field also passes the whole id list to the series class, so ids of
    	// fields inside the series belong in the same list. The call is made once for each series
    	// id requested, always with the same list.
    	if (fieldIds.contains(42))
		{
    		_fieldInterestBitmask[0] |= 1073741824L;
    		SrvMonIntSeries.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(43))
		{
    		// From bit 31 on, 2147483648L and up, the constants are long literals, because those
    		// values no longer fit in an int.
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
    	// Id 10015 sets bit 45, the value 35184372088832.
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
    		// Logger-stats ids 63 and 64 set bits 48 and 49 and forward the list to the
    		// logger-stats class in the same way the series ids do.
    		_fieldInterestBitmask[0] |= 281474976710656L;
    		SrvMonAppMessageLoggerStats.setFieldInterest(fieldIds);
		}
    	if (fieldIds.contains(64))
		{
    		_fieldInterestBitmask[0] |= 562949953421312L;
    		SrvMonAppMessageLoggerStats.setFieldInterest(fieldIds);
		}
	}
    
    // Disposes every nested value currently stored but leaves the fields holding them; each caller
    // resets the container straight afterwards. Running before the reset releases the references
    // while the getters can still reach them.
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
    
    // Empties the record. Scalars are cleared, and each nested value is first emptied through its
    // own clearContent, then disposed and cleared by the matching clear method. Every clear call
    // sets the dirty flag, and none of them checks readOnly.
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
    	// Emptying the nested content before the clear method disposes it means any other owner
    	// still holding that series afterwards sees it empty.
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

    // Recomputes bits 0 to 29 from the scalar has-flags, setting or clearing each one, so stale
    // bits do not survive. Bits 30 to 49 for nested fields are not written here; each present
    // nested value syncs its own mask instead. The dirty flag is untouched.
    public final void syncFieldBitmask() {
        if(hasXRogType()) {
            // For example, with only NumFlows and NumRollbacks set, bits 0 to 29 end up as 0x2 |
            // 0x400000 = 0x400002.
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
        
        // Recursing keeps each nested value's own mask in step with its content; an absent nested
        // value is skipped.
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

    // The inverse of syncFieldBitmask: any scalar whose bit is 0 is cleared, even if a setter
    // stored a value, and set bits never create values. For example, a mask of 0x3 keeps XRogType
    // and NumFlows and clears the other 28 scalars, each clear setting the dirty flag.
    public final void desyncFieldBitmask() {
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
        
        // Nested fields are never cleared by this mask; instead each present nested value applies
        // its own mask to its own fields.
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

    // Returns the live buffer without syncing, so call sync first when the bytes must include
    // recent setter changes.
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Same rule as setFieldInterest: every sync and desync reads the hints, so they can only be
    // set before the first instance. The value replaces earlier hints; SPARSE_CONTENT |
    // SPARSE_INTEREST gives 3.
    public final static void optimizeFor(int val) {
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    // Marks this record and the nested values present right now as read-only. Only init undoes it,
    // and nested values stored later are not marked, though this record's setters already refuse
    // any new value.
    public final void setAsReadOnly() {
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

	// Wire id 1 at schema index 0, bit 0x1. setFieldInterest always keeps this bit, so desync
	// reads XRogType whenever a mask is set.
	public final static int getXRogTypeFieldId() { return 1; }
	// The setter and the getter both carry the JSON name xRogType, which the class-level property
	// order does not list.
	@JsonProperty("xRogType")
    
	public final void setXRogType(final short val) { 
	    // Every scalar setter follows this order: refuse when read-only, write through the field
	    // object, then set the dirty flag so that the next sync rewrites the buffer. Nothing
	    // changes when it throws.
	    if(this.readOnly) {
	        throw new IllegalStateException("node is read only");
	    }
	    _fldXRogType.setValue(val); 
        _isDirty = true;
	}
	@JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() { return _fldXRogType.getValue(); }

    // Copies the value held in another field object. The read-only check comes first; then a null
    // val is rejected with IllegalArgumentException before anything is written.
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) { 
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
	    }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Exposes the live field object; writes made through it skip both the read-only check and the
    // dirty flag.
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() { return _fldXRogType; }

	// Use this rather than the getter to tell a set field from an unset one, since the getter
	// returns a value either way.
	public final boolean hasXRogType() { return _fldXRogType.hasValue(); }

	// Clearing marks the record dirty but does not check readOnly.
	public final void clearXRogType() { _fldXRogType.clearValue(); _isDirty = true; }

	// Wire id 16, schema index 1, bit 0x2. NumFlows is one of three int-typed fields; ids 33 and
	// 36 are the others, and the remaining counters are longs.
	public final static int getNumFlowsFieldId() { return 16; }

	@Override
	@JsonProperty("numFlows")
	final public void setNumFlows(final int val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumFlows.setValue(val);
		_isDirty = true;
	}
	
	// JsonInclude ALWAYS writes this key even when hasNumFlows is false, so the key alone does not
	// show whether the value was set.
	@Override
	@JsonProperty("numFlows")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public int getNumFlows() {
		return _fldNumFlows.getValue();
	}
	
	// Takes an XbufVariableIntField, the same class as the backing field, so the copy stays within
	// the int type.
	@JsonIgnore
	final public void setNumFlowsFrom(final XbufVariableIntField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumFlows.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	final public XbufVariableIntField getNumFlowsField() {
		return _fldNumFlows;
	}

	@Override
	final public boolean hasNumFlows() {
		return _fldNumFlows.hasValue();
	}

	@Override
	final public void clearNumFlows() {
		_fldNumFlows.clearValue();
		_isDirty = true;
	}
	
	// Wire id 17, schema index 2, bit 0x4 in both masks.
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
	
	// Like every From setter, this throws IllegalStateException when read-only before it checks
	// val for null.
	@JsonIgnore
	final public void setNumMsgsRcvdBestEffortFrom(final XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumMsgsRcvdBestEffort.setValueFrom(val);
		_isDirty = true;
	}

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
	
	// Wire id 18, schema index 3, bit 0x8.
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

	// Live field object; a write through it is not seen by isDirty, so sync may skip it when
	// nothing else changed.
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
	
	// Wire id 19, schema index 4, bit 0x10.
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

	// False after init, clearContent, clearNumDupMsgsRcvd or a desyncFieldBitmask whose bit 0x10
	// is 0.
	@Override
	final public boolean hasNumDupMsgsRcvd() {
		return _fldNumDupMsgsRcvd.hasValue();
	}

	@Override
	final public void clearNumDupMsgsRcvd() {
		_fldNumDupMsgsRcvd.clearValue();
		_isDirty = true;
	}
	
	// Wire id 20, schema index 5, bit 0x20.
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
	
	// Always present in JSON output, set or not, like every scalar getter in this class.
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
	
	// Wire id 21, schema index 6, bit 0x40.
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
	
	// Wire id 22, schema index 7, bit 0x80.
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

	// The cleared value stays out of the buffer only after the next sync, which runs because this
	// sets the dirty flag.
	@Override
	final public void clearNumMsgsResent() {
		_fldNumMsgsResent.clearValue();
		_isDirty = true;
	}
	
	// Wire id 23, schema index 8, bit 0x100.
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
	
	// Wire id 24, schema index 9, bit 0x200.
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
	
	// Wire id 25, schema index 10, bit 0x400.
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
	
	// Wire id 26, schema index 11, bit 0x800.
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
	
	// Wire id 27, schema index 12, bit 0x1000.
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
	
	// Wire id 28, schema index 13, bit 0x2000.
	final public static int getNumTransactionsFieldId() {
		return 28;
	}

	@Override
	@JsonProperty("numTransactions")
	final public void setNumTransactions(final long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumTransactions.setValue(val);
		_isDirty = true;
	}

    /**
     * Get the number of transactions.
     */
    @Override
    @JsonProperty("numTransactions")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumTransactions() {
        // Returns whatever the field holds; pair it with hasNumTransactions to learn whether a
        // value was actually set.
        return this._fldNumTransactions.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setNumTransactionsFrom(XbufVariableLongField val) {
        // Same guard order as the other From setters: read-only first, then null.
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumTransactions.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getNumTransactionsField() {
        return this._fldNumTransactions;
    }

    /**
     * Indicates whether getNumTransactions is present.
     */
    @Override
    public final boolean hasNumTransactions() {
        return this._fldNumTransactions.hasValue();
    }

    /**
     * Clears the numTransactions stat value.
     */
    @Override
    public final void clearNumTransactions() {
        // Marks the record dirty so that the next sync drops this value from the buffer.
        this._fldNumTransactions.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field numCommitsStarted.
     */
    public final static int getNumCommitsStartedFieldId() {
        // Wire id 29, schema index 14, bit 0x4000.
        return 29;
    }

    /**
     * Set the number of commits started on the app engine.
     */
    @Override
    @JsonProperty("numCommitsStarted")
    public final void setNumCommitsStarted(long csp) {
        // The read-only check runs before the write, so a refused call leaves both the value and
        // the dirty flag unchanged.
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumCommitsStarted.setValue(csp);
        this._isDirty = true;
    }

    /**
     * Get the number of commits started on the app engine.
     */
    @Override
    @JsonProperty("numCommitsStarted")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumCommitsStarted() {
        return this._fldNumCommitsStarted.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setNumCommitsStartedFrom(XbufVariableLongField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumCommitsStarted.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getNumCommitsStartedField() {
        return this._fldNumCommitsStarted;
    }

    /**
     * Indicates whether getNumCommitsStarted is present.
     */
    @Override
    public final boolean hasNumCommitsStarted() {
        return this._fldNumCommitsStarted.hasValue();
    }

    /**
     * Clears the numCommitsStarted stat value.
     */
    @Override
    public final void clearNumCommitsStarted() {
        this._fldNumCommitsStarted.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field numCommitsCompleted.
     */
    public final static int getNumCommitsCompletedFieldId() {
        // Wire id 30, schema index 15, bit 0x8000.
        return 30;
    }

    /**
     * Set the number of commits completed on the app engine.
     */
    @Override
    @JsonProperty("numCommitsCompleted")
    public final void setNumCommitsCompleted(long csp) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumCommitsCompleted.setValue(csp);
        this._isDirty = true;
    }

    /**
     * Get the number of commits completed on the app engine.
     */
    @Override
    @JsonProperty("numCommitsCompleted")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumCommitsCompleted() {
        return this._fldNumCommitsCompleted.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setNumCommitsCompletedFrom(XbufVariableLongField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumCommitsCompleted.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getNumCommitsCompletedField() {
        return this._fldNumCommitsCompleted;
    }

    /**
     * Indicates whether getNumCommitsCompleted is present.
     */
    @Override
    public final boolean hasNumCommitsCompleted() {
        return this._fldNumCommitsCompleted.hasValue();
    }

    /**
     * Clears the numCommitsCompleted stat value.
     */
    @Override
    public final void clearNumCommitsCompleted() {
        this._fldNumCommitsCompleted.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field numSendCommitsStarted.
     */
    public final static int getNumSendCommitsStartedFieldId() {
        // Wire id 31, schema index 16, bit 0x10000.
        return 31;
    }

    /**
     * Set the number of send commits started.
     */
    @Override
    @JsonProperty("numSendCommitsStarted")
    public final void setNumSendCommitsStarted(long csp) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumSendCommitsStarted.setValue(csp);
        this._isDirty = true;
    }

    /**
     * Get the number of send commits started.
     */
    @Override
    @JsonProperty("numSendCommitsStarted")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumSendCommitsStarted() {
        return this._fldNumSendCommitsStarted.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setNumSendCommitsStartedFrom(XbufVariableLongField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumSendCommitsStarted.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getNumSendCommitsStartedField() {
        return this._fldNumSendCommitsStarted;
    }

    /**
     * Indicates whether getNumSendCommitsStarted is present.
     */
    @Override
    public final boolean hasNumSendCommitsStarted() {
        return this._fldNumSendCommitsStarted.hasValue();
    }

    /**
     * Clears the numSendCommitsStarted stat value.
     */
    @Override
    public final void clearNumSendCommitsStarted() {
        this._fldNumSendCommitsStarted.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field numSendCommitsCompleted.
     */
    public final static int getNumSendCommitsCompletedFieldId() {
        // Wire id 32, schema index 17, bit 0x20000.
        return 32;
    }

    /**
     * Set the number of send commits completed.
     */
    @Override
    @JsonProperty("numSendCommitsCompleted")
    public final void setNumSendCommitsCompleted(long csp) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumSendCommitsCompleted.setValue(csp);
        this._isDirty = true;
    }

    /**
     * Get the number of send commits completed.
     */
    @Override
    @JsonProperty("numSendCommitsCompleted")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumSendCommitsCompleted() {
        return this._fldNumSendCommitsCompleted.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setNumSendCommitsCompletedFrom(XbufVariableLongField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumSendCommitsCompleted.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getNumSendCommitsCompletedField() {
        return this._fldNumSendCommitsCompleted;
    }

    /**
     * Indicates whether getNumSendCommitsCompleted is present.
     */
    @Override
    public final boolean hasNumSendCommitsCompleted() {
        return this._fldNumSendCommitsCompleted.hasValue();
    }

    /**
     * Clears the numSendCommitsCompleted stat value.
     */
    @Override
    public final void clearNumSendCommitsCompleted() {
        this._fldNumSendCommitsCompleted.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field sendCommitCompletionQueueSize.
     */
    public final static int getSendCommitCompletionQueueSizeFieldId() {
        // Wire id 33, schema index 18, bit 0x40000. This field is int-typed, so the setter takes
        // an int and the From variant an XbufVariableIntField.
        return 33;
    }

    /**
     * Sets the send commit completion queue size.
     */
    @Override
    @JsonProperty("sendCommitCompletionQueueSize")
    public final void setSendCommitCompletionQueueSize(int isz) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldSendCommitCompletionQueueSize.setValue(isz);
        this._isDirty = true;
    }

    /**
     * Get the send commit completion queue size.
     */
    @Override
    @JsonProperty("sendCommitCompletionQueueSize")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getSendCommitCompletionQueueSize() {
        return this._fldSendCommitCompletionQueueSize.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setSendCommitCompletionQueueSizeFrom(XbufVariableIntField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldSendCommitCompletionQueueSize.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableIntField getSendCommitCompletionQueueSizeField() {
        return this._fldSendCommitCompletionQueueSize;
    }

    /**
     * Indicates whether getSendCommitCompletionQueueSize is present.
     */
    @Override
    public final boolean hasSendCommitCompletionQueueSize() {
        return this._fldSendCommitCompletionQueueSize.hasValue();
    }

    /**
     * Clears the sendCommitCompletionQueueSize stat value.
     */
    @Override
    public final void clearSendCommitCompletionQueueSize() {
        this._fldSendCommitCompletionQueueSize.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field numStoreCommitsStarted.
     */
    public final static int getNumStoreCommitsStartedFieldId() {
        // Wire id 34, schema index 19, bit 0x80000.
        return 34;
    }

    /**
     * Set the number of store commits started.
     */
    @Override
    @JsonProperty("numStoreCommitsStarted")
    public final void setNumStoreCommitsStarted(long csp) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumStoreCommitsStarted.setValue(csp);
        this._isDirty = true;
    }

    /**
     * Get the number of store commits started.
     */
    @Override
    @JsonProperty("numStoreCommitsStarted")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumStoreCommitsStarted() {
        return this._fldNumStoreCommitsStarted.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setNumStoreCommitsStartedFrom(XbufVariableLongField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumStoreCommitsStarted.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getNumStoreCommitsStartedField() {
        return this._fldNumStoreCommitsStarted;
    }

    /**
     * Indicates whether getNumStoreCommitsStarted is present.
     */
    @Override
    public final boolean hasNumStoreCommitsStarted() {
        return this._fldNumStoreCommitsStarted.hasValue();
    }

    /**
     * Clears the numStoreCommitsStarted stat value.
     */
    @Override
    public final void clearNumStoreCommitsStarted() {
        this._fldNumStoreCommitsStarted.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field numStoreCommitsCompleted.
     */
    public final static int getNumStoreCommitsCompletedFieldId() {
        // Wire id 35, schema index 20, bit 0x100000.
        return 35;
    }

    /**
     * Set the number of store commits completed.
     */
    @Override
    @JsonProperty("numStoreCommitsCompleted")
    public final void setNumStoreCommitsCompleted(long csp) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumStoreCommitsCompleted.setValue(csp);
        this._isDirty = true;
    }

    /**
     * Get the number of store commits completed.
     */
    @Override
    @JsonProperty("numStoreCommitsCompleted")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumStoreCommitsCompleted() {
        return this._fldNumStoreCommitsCompleted.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setNumStoreCommitsCompletedFrom(XbufVariableLongField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumStoreCommitsCompleted.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getNumStoreCommitsCompletedField() {
        return this._fldNumStoreCommitsCompleted;
    }

    /**
     * Indicates whether getNumStoreCommitsCompleted is present.
     */
    @Override
    public final boolean hasNumStoreCommitsCompleted() {
        return this._fldNumStoreCommitsCompleted.hasValue();
    }

    /**
     * Clears the numStoreCommitsCompleted stat value.
     */
    @Override
    public final void clearNumStoreCommitsCompleted() {
        this._fldNumStoreCommitsCompleted.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field storeCommitCompletionQueueSize.
     */
    public final static int getStoreCommitCompletionQueueSizeFieldId() {
        // Wire id 36, schema index 21, bit 0x200000; the last of the three int-typed fields.
        return 36;
    }

    /**
     * Sets the store commit completion queue size.
     */
    @Override
    @JsonProperty("storeCommitCompletionQueueSize")
    public final void setStoreCommitCompletionQueueSize(int isz) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldStoreCommitCompletionQueueSize.setValue(isz);
        this._isDirty = true;
    }

    /**
     * Get the store commit completion queue size.
     */
    @Override
    @JsonProperty("storeCommitCompletionQueueSize")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getStoreCommitCompletionQueueSize() {
        return this._fldStoreCommitCompletionQueueSize.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setStoreCommitCompletionQueueSizeFrom(XbufVariableIntField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldStoreCommitCompletionQueueSize.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableIntField getStoreCommitCompletionQueueSizeField() {
        return this._fldStoreCommitCompletionQueueSize;
    }

    /**
     * Indicates whether getStoreCommitCompletionQueueSize is present.
     */
    @Override
    public final boolean hasStoreCommitCompletionQueueSize() {
        return this._fldStoreCommitCompletionQueueSize.hasValue();
    }

    /**
     * Clears the storeCommitCompletionQueueSize stat value.
     */
    @Override
    public final void clearStoreCommitCompletionQueueSize() {
        this._fldStoreCommitCompletionQueueSize.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field numRollbacks.
     */
    public final static int getNumRollbacksFieldId() {
        // Wire id 37, schema index 22, bit 0x400000.
        return 37;
    }

    /**
     * Set the number of rollbacks on the app engine.
     */
    @Override
    @JsonProperty("numRollbacks")
    public final void setNumRollbacks(long cnt) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumRollbacks.setValue(cnt);
        this._isDirty = true;
    }

    /**
     * Get the number of rollbacks on the app engine.
     */
    @Override
    @JsonProperty("numRollbacks")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumRollbacks() {
        return this._fldNumRollbacks.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setNumRollbacksFrom(XbufVariableLongField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumRollbacks.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getNumRollbacksField() {
        return this._fldNumRollbacks;
    }

    /**
     * Indicates whether getNumRollbacks is present.
     */
    @Override
    public final boolean hasNumRollbacks() {
        return this._fldNumRollbacks.hasValue();
    }

    /**
     * Clears the numRollbacks stat value.
     */
    @Override
    public final void clearNumRollbacks() {
        this._fldNumRollbacks.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field backupOutboundQueueSize.
     */
    public final static int getBackupOutboundQueueSizeFieldId() {
        // Wire id 38, schema index 23, bit 0x800000; although it is a size, it is stored as a
        // long, unlike the two int-typed completion queue sizes.
        return 38;
    }

    /**
     * Sets the backup outbound queue size.
     */
    @Override
    @JsonProperty("backupOutboundQueueSize")
    public final void setBackupOutboundQueueSize(long cnt) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldBackupOutboundQueueSize.setValue(cnt);
        this._isDirty = true;
    }

    /**
     * Gets the backup outbound queue size.
     */
    @Override
    @JsonProperty("backupOutboundQueueSize")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getBackupOutboundQueueSize() {
        return this._fldBackupOutboundQueueSize.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setBackupOutboundQueueSizeFrom(XbufVariableLongField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldBackupOutboundQueueSize.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getBackupOutboundQueueSizeField() {
        return this._fldBackupOutboundQueueSize;
    }

    /**
     * Indicates whether getBackupOutboundQueueSize is present.
     */
    @Override
    public final boolean hasBackupOutboundQueueSize() {
        return this._fldBackupOutboundQueueSize.hasValue();
    }

    /**
     * Clears the backupOutboundQueueSize stat value.
     */
    @Override
    public final void clearBackupOutboundQueueSize() {
        this._fldBackupOutboundQueueSize.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field backupOutboundLogQueueSize.
     */
    public final static int getBackupOutboundLogQueueSizeFieldId() {
        // Wire id 39, schema index 24, bit 0x1000000.
        return 39;
    }

    /**
     * Sets the backup outbound log queue size.
     */
    @Override
    @JsonProperty("backupOutboundLogQueueSize")
    public final void setBackupOutboundLogQueueSize(long cnt) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldBackupOutboundLogQueueSize.setValue(cnt);
        this._isDirty = true;
    }

    /**
     * Gets the backup outbound log queue size.
     */
    @Override
    @JsonProperty("backupOutboundLogQueueSize")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getBackupOutboundLogQueueSize() {
        return this._fldBackupOutboundLogQueueSize.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setBackupOutboundLogQueueSizeFrom(XbufVariableLongField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldBackupOutboundLogQueueSize.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getBackupOutboundLogQueueSizeField() {
        return this._fldBackupOutboundLogQueueSize;
    }

    /**
     * Indicates whether getBackupOutboundLogQueueSize is present.
     */
    @Override
    public final boolean hasBackupOutboundLogQueueSize() {
        return this._fldBackupOutboundLogQueueSize.hasValue();
    }

    /**
     * Clears the backupOutboundLogQueueSize stat value.
     */
    @Override
    public final void clearBackupOutboundLogQueueSize() {
        this._fldBackupOutboundLogQueueSize.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field outboundSno.
     */
    public final static int getOutboundSnoFieldId() {
        // Wire id 40, schema index 25, bit 0x2000000.
        return 40;
    }

    /**
     * Set the current outbound message sequence number.
     */
    @Override
    @JsonProperty("outboundSno")
    public final void setOutboundSno(long csn) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldOutboundSno.setValue(csn);
        this._isDirty = true;
    }

    /**
     * Get the current outbound message sequence number.
     */
    @Override
    @JsonProperty("outboundSno")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getOutboundSno() {
        return this._fldOutboundSno.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setOutboundSnoFrom(XbufVariableLongField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldOutboundSno.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getOutboundSnoField() {
        return this._fldOutboundSno;
    }
	/************************************************************************************
	 * Check to see if this field has a value or not.
	 *
	 * @return true if a value is set for this field, otherwise false
	 */
	@Override
	public final boolean hasOutboundSno() {
		return _fldOutboundSno.hasValue();
	}
	/**
	 * Clear the value of the outboundSno field.
	 */
	@Override
	public final void clearOutboundSno() {
		_fldOutboundSno.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for outboundStableSno field
	 ****************************************************************************/

	/**
	* The field id associated with outboundStableSno.
	*/
	public static final int getOutboundStableSnoFieldId() {
		// Wire id 41, schema index 26, bit 0x4000000.
		return 41;
	}

	/**
	* Set the value for this field.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("outboundStableSno")
	public final void setOutboundStableSno(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldOutboundStableSno.setValue(val);
		_isDirty = true;
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("outboundStableSno") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getOutboundStableSno() {
		return _fldOutboundStableSno.getValue();
	}
	/************************************************************************************
	 * Set the value for this field from the value held in the provided field.
	 *
	 * @param val the field from which to transfer the value
	 */
	@JsonIgnore
	public final void setOutboundStableSnoFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldOutboundStableSno.setValueFrom(val);
		_isDirty = true;
	}
	/************************************************************************************
	 * Return the field with the value for this field. Use with caution.
	 *
	 * @return the field containing the value
	 */
	@JsonIgnore
	public final XbufVariableLongField getOutboundStableSnoField() {
		return _fldOutboundStableSno;
	}
	/************************************************************************************
	 * Check to see if this field has a value or not.
	 *
	 * @return true if a value is set for this field, otherwise false
	 */
	@Override
	public final boolean hasOutboundStableSno() {
		return _fldOutboundStableSno.hasValue();
	}
	/**
	 * Clear the value of the outboundStableSno field.
	 */
	@Override
	public final void clearOutboundStableSno() {
		_fldOutboundStableSno.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for numEventsProcessed field
	 ****************************************************************************/

	/**
	* The field id associated with numEventsProcessed.
	*/
	public static final int getNumEventsProcessedFieldId() {
		// Wire id 58, schema index 27, bit 0x8000000. Its id is higher than the series ids, but
		// its index and its place on the wire come before them.
		return 58;
	}

	/**
	* Set the value for this field.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("numEventsProcessed")
	public final void setNumEventsProcessed(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumEventsProcessed.setValue(val);
		_isDirty = true;
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("numEventsProcessed") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumEventsProcessed() {
		return _fldNumEventsProcessed.getValue();
	}
	/************************************************************************************
	 * Set the value for this field from the value held in the provided field.
	 *
	 * @param val the field from which to transfer the value
	 */
	@JsonIgnore
	public final void setNumEventsProcessedFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumEventsProcessed.setValueFrom(val);
		_isDirty = true;
	}
	/************************************************************************************
	 * Return the field with the value for this field. Use with caution.
	 *
	 * @return the field containing the value
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumEventsProcessedField() {
		return _fldNumEventsProcessed;
	}
	/************************************************************************************
	 * Check to see if this field has a value or not.
	 *
	 * @return true if a value is set for this field, otherwise false
	 */
	@Override
	public final boolean hasNumEventsProcessed() {
		return _fldNumEventsProcessed.hasValue();
	}
	/**
	 * Clear the value of the numEventsProcessed field.
	 */
	@Override
	public final void clearNumEventsProcessed() {
		_fldNumEventsProcessed.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for numMsgsSourced field
	 ****************************************************************************/

	/**
	* The field id associated with numMsgsSourced.
	*/
	public static final int getNumMsgsSourcedFieldId() {
		// Wire id 59, schema index 28, bit 0x10000000.
		return 59;
	}

	/**
	* Set the value for this field.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("numMsgsSourced")
	public final void setNumMsgsSourced(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumMsgsSourced.setValue(val);
		_isDirty = true;
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("numMsgsSourced") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumMsgsSourced() {
		return _fldNumMsgsSourced.getValue();
	}
	/************************************************************************************
	 * Set the value for this field from the value held in the provided field.
	 *
	 * @param val the field from which to transfer the value
	 */
	@JsonIgnore
	public final void setNumMsgsSourcedFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumMsgsSourced.setValueFrom(val);
		_isDirty = true;
	}
	/************************************************************************************
	 * Return the field with the value for this field. Use with caution.
	 *
	 * @return the field containing the value
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumMsgsSourcedField() {
		return _fldNumMsgsSourced;
	}
	/************************************************************************************
	 * Check to see if this field has a value or not.
	 *
	 * @return true if a value is set for this field, otherwise false
	 */
	@Override
	public final boolean hasNumMsgsSourced() {
		return _fldNumMsgsSourced.hasValue();
	}
	/**
	 * Clear the value of the numMsgsSourced field.
	 */
	@Override
	public final void clearNumMsgsSourced() {
		_fldNumMsgsSourced.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for numMsgsFiltered field
	 ****************************************************************************/

	/**
	* The field id associated with numMsgsFiltered.
	*/
	public static final int getNumMsgsFilteredFieldId() {
		// Wire id 60, schema index 29, bit 0x20000000; the last scalar, and the highest bit
		// syncFieldBitmask writes for this record.
		return 60;
	}

	/**
	* Set the value for this field.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("numMsgsFiltered")
	public final void setNumMsgsFiltered(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumMsgsFiltered.setValue(val);
		_isDirty = true;
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("numMsgsFiltered") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumMsgsFiltered() {
		return _fldNumMsgsFiltered.getValue();
	}
	/************************************************************************************
	 * Set the value for this field from the value held in the provided field.
	 *
	 * @param val the field from which to transfer the value
	 */
	@JsonIgnore
	public final void setNumMsgsFilteredFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumMsgsFiltered.setValueFrom(val);
		_isDirty = true;
	}
	/************************************************************************************
	 * Return the field with the value for this field. Use with caution.
	 *
	 * @return the field containing the value
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumMsgsFilteredField() {
		return _fldNumMsgsFiltered;
	}
	/************************************************************************************
	 * Check to see if this field has a value or not.
	 *
	 * @return true if a value is set for this field, otherwise false
	 */
	@Override
	public final boolean hasNumMsgsFiltered() {
		return _fldNumMsgsFiltered.hasValue();
	}
	/**
	 * Clear the value of the numMsgsFiltered field.
	 */
	@Override
	public final void clearNumMsgsFiltered() {
		_fldNumMsgsFiltered.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for msgPreProcLatencies field
	 ****************************************************************************/

	/**
	* The field id associated with msgPreProcLatencies.
	*/
	public static final int getMsgPreProcLatenciesFieldId() {
		// Wire id 42, schema index 30, bit 1073741824 (1L << 30). syncFieldBitmask sets no bit for
		// this or any other nested field; only setFieldInterest and desync use these bits.
		return 42;
	}

	/**
	* Set the value for this field, disposing of any different previous value.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("msgPreProcLatencies")
	public final void setMsgPreProcLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// The old value is disposed only when a different object is given, so setting the same
		// series again keeps its reference. val is not acquired, so the caller's reference passes
		// to this record, which disposes it when the value is replaced or cleared.
		SrvMonIntSeries existing = getMsgPreProcLatencies();
		if (existing != null && val != existing) existing.dispose();
		if (val != null) {
			_fldMsgPreProcLatencies.setValue(val);
		} else {
			// A null val clears the field after any old value was disposed above.
			_fldMsgPreProcLatencies.clearValue();
		}
		_isDirty = true;
	}
	/**
	* Acquire the value and then set it for this field.
	*
	* @param val the value to set
	*/
	@Override
	public final void lendMsgPreProcLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		// Acquiring first lets the caller keep its own reference: a series with owner count 1 goes
		// to 2, and this record's later dispose brings it back to 1.
		if (val != null) val.acquire();
		setMsgPreProcLatencies(val);
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("msgPreProcLatencies") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.server.mon.SrvMonIntSeries getMsgPreProcLatencies() {
		// Include.NON_NULL leaves the key out of JSON whenever this returns null.
		return _fldMsgPreProcLatencies.getValue();
	}
	/**
	* Get the value for this field after acquiring it.
	*
	* @return the value of the field
	*/
	@Override
	public final com.prilavia.server.mon.SrvMonIntSeries takeMsgPreProcLatencies() {
		// Acquires for the caller, who then owns a reference and must dispose it; the plain getter
		// only lends a reference that lasts while the field holds the value.
		com.prilavia.server.mon.SrvMonIntSeries val = getMsgPreProcLatencies();
		if (val != null) val.acquire();
		return val;
	}
	/**
	* Check to see if this field has a value or not.
	*
	* @return true if a value is set for this field, otherwise false
	*/
	@Override
	public final boolean hasMsgPreProcLatencies() {
		return _fldMsgPreProcLatencies.hasValue();
	}
	/**
	 * Dispose of any value and clear the msgPreProcLatencies field.
	 */
	@Override
	public final void clearMsgPreProcLatencies() {
		// Disposes and clears without a read-only check; the dirty flag is set even when there was
		// nothing to clear.
		SrvMonIntSeries existing = getMsgPreProcLatencies();
		if (existing != null)existing.dispose();
		_fldMsgPreProcLatencies.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for msgProcessingLatencies field
	 ****************************************************************************/

	/**
	* The field id associated with msgProcessingLatencies.
	*/
	public static final int getMsgProcessingLatenciesFieldId() {
		// Wire id 43, schema index 31, bit 2147483648L, the first mask constant that needs a long
		// literal.
		return 43;
	}

	/**
	* Set the value for this field, disposing of any different previous value.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("msgProcessingLatencies")
	public final void setMsgProcessingLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		SrvMonIntSeries existing = getMsgProcessingLatencies();
		// Same ownership rule as the other series setters: a different old value is disposed
		// before the new one is stored.
		if (existing != null && val != existing) existing.dispose();
		if (val != null) {
			_fldMsgProcessingLatencies.setValue(val);
		} else {
			_fldMsgProcessingLatencies.clearValue();
		}
		_isDirty = true;
	}
	/**
	* Acquire the value and then set it for this field.
	*
	* @param val the value to set
	*/
	@Override
	public final void lendMsgProcessingLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		// With val at owner count 1, acquire makes it 2; the caller and this record each hold one
		// reference afterwards.
		if (val != null) val.acquire();
		setMsgProcessingLatencies(val);
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("msgProcessingLatencies") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.server.mon.SrvMonIntSeries getMsgProcessingLatencies() {
		return _fldMsgProcessingLatencies.getValue();
	}
	/**
	* Get the value for this field after acquiring it.
	*
	* @return the value of the field
	*/
	@Override
	public final com.prilavia.server.mon.SrvMonIntSeries takeMsgProcessingLatencies() {
		// The returned series has one more owner than before, and the caller must release it with
		// dispose.
		com.prilavia.server.mon.SrvMonIntSeries val = getMsgProcessingLatencies();
		if (val != null) val.acquire();
		return val;
	}
	/**
	* Check to see if this field has a value or not.
	*
	* @return true if a value is set for this field, otherwise false
	*/
	@Override
	public final boolean hasMsgProcessingLatencies() {
		return _fldMsgProcessingLatencies.hasValue();
	}
	/**
	 * Dispose of any value and clear the msgProcessingLatencies field.
	 */
	@Override
	public final void clearMsgProcessingLatencies() {
		// Disposing before clearing releases this record's reference while the getter can still
		// reach the object.
		SrvMonIntSeries existing = getMsgProcessingLatencies();
		if (existing != null)existing.dispose();
		_fldMsgProcessingLatencies.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for msgSendLatencies field
	 ****************************************************************************/

	/**
	* The field id associated with msgSendLatencies.
	*/
	public static final int getMsgSendLatenciesFieldId() {
		// Wire id 44, schema index 32, bit 4294967296L.
		return 44;
	}

	/**
	* Set the value for this field, disposing of any different previous value.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("msgSendLatencies")
	public final void setMsgSendLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		SrvMonIntSeries existing = getMsgSendLatencies();
		// Passing the series already stored is a no-op apart from the dirty flag, since the
		// identity check skips the dispose.
		if (existing != null && val != existing) existing.dispose();
		if (val != null) {
			_fldMsgSendLatencies.setValue(val);
		} else {
			_fldMsgSendLatencies.clearValue();
		}
		_isDirty = true;
	}
	/**
	* Acquire the value and then set it for this field.
	*
	* @param val the value to set
	*/
	@Override
	public final void lendMsgSendLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		// lend acquires on the caller's behalf; set alone takes over the caller's reference.
		if (val != null) val.acquire();
		setMsgSendLatencies(val);
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("msgSendLatencies") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.server.mon.SrvMonIntSeries getMsgSendLatencies() {
		return _fldMsgSendLatencies.getValue();
	}
	/**
	* Get the value for this field after acquiring it.
	*
	* @return the value of the field
	*/
	@Override
	public final com.prilavia.server.mon.SrvMonIntSeries takeMsgSendLatencies() {
		// Null is returned unchanged when the field is empty, with nothing acquired.
		com.prilavia.server.mon.SrvMonIntSeries val = getMsgSendLatencies();
		if (val != null) val.acquire();
		return val;
	}
	/**
	* Check to see if this field has a value or not.
	*
	* @return true if a value is set for this field, otherwise false
	*/
	@Override
	public final boolean hasMsgSendLatencies() {
		return _fldMsgSendLatencies.hasValue();
	}
	/**
	 * Dispose of any value and clear the msgSendLatencies field.
	 */
	@Override
	public final void clearMsgSendLatencies() {
		// Dispose comes before clearValue so the reference is released while the field still holds
		// it.
		SrvMonIntSeries existing = getMsgSendLatencies();
		if (existing != null)existing.dispose();
		_fldMsgSendLatencies.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for msgSendCoreLatencies field
	 ****************************************************************************/

	/**
	* The field id associated with msgSendCoreLatencies.
	*/
	public static final int getMsgSendCoreLatenciesFieldId() {
		// Wire id 45, schema index 33, bit 8589934592L.
		return 45;
	}

	/**
	* Set the value for this field, disposing of any different previous value.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("msgSendCoreLatencies")
	public final void setMsgSendCoreLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		SrvMonIntSeries existing = getMsgSendCoreLatencies();
		// Replacing the value disposes the previous series exactly once; storing null does the
		// same and then clears the field.
		if (existing != null && val != existing) existing.dispose();
		if (val != null) {
			_fldMsgSendCoreLatencies.setValue(val);
		} else {
			_fldMsgSendCoreLatencies.clearValue();
		}
		_isDirty = true;
	}
	/**
	* Acquire the value and then set it for this field.
	*
	* @param val the value to set
	*/
	@Override
	public final void lendMsgSendCoreLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		// Acquire then set: the net effect is one extra owner held by this record.
		if (val != null) val.acquire();
		setMsgSendCoreLatencies(val);
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("msgSendCoreLatencies") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.server.mon.SrvMonIntSeries getMsgSendCoreLatencies() {
		return _fldMsgSendCoreLatencies.getValue();
	}
	/**
	* Get the value for this field after acquiring it.
	*
	* @return the value of the field
	*/
	@Override
	public final com.prilavia.server.mon.SrvMonIntSeries takeMsgSendCoreLatencies() {
		// The caller gets its own reference through acquire and must dispose it.
		com.prilavia.server.mon.SrvMonIntSeries val = getMsgSendCoreLatencies();
		if (val != null) val.acquire();
		return val;
	}
	/**
	* Check to see if this field has a value or not.
	*
	* @return true if a value is set for this field, otherwise false
	*/
	@Override
	public final boolean hasMsgSendCoreLatencies() {
		return _fldMsgSendCoreLatencies.hasValue();
	}
	/**
	 * Dispose of any value and clear the msgSendCoreLatencies field.
	 */
	@Override
	public final void clearMsgSendCoreLatencies() {
		// Works on a read-only record too, since no read-only check is made here.
		SrvMonIntSeries existing = getMsgSendCoreLatencies();
		if (existing != null)existing.dispose();
		_fldMsgSendCoreLatencies.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for commitStartLatencies field
	 ****************************************************************************/

	/**
	* The field id associated with commitStartLatencies.
	*/
	public static final int getCommitStartLatenciesFieldId() {
		// Wire id 46, schema index 34, bit 17179869184L.
		return 46;
	}

	/**
	* Set the value for this field, disposing of any different previous value.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("commitStartLatencies")
	public final void setCommitStartLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		SrvMonIntSeries existing = getCommitStartLatencies();
		// A different old value is disposed before the new one is stored; the same object is kept
		// as is.
		if (existing != null && val != existing) existing.dispose();
		if (val != null) {
			_fldCommitStartLatencies.setValue(val);
		} else {
			_fldCommitStartLatencies.clearValue();
		}
		_isDirty = true;
	}
	/**
	* Acquire the value and then set it for this field.
	*
	* @param val the value to set
	*/
	@Override
	public final void lendCommitStartLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		// Gives this record its own reference, so the caller's stays valid after the call.
		if (val != null) val.acquire();
		setCommitStartLatencies(val);
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("commitStartLatencies") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.server.mon.SrvMonIntSeries getCommitStartLatencies() {
		return _fldCommitStartLatencies.getValue();
	}
	/**
	* Get the value for this field after acquiring it.
	*
	* @return the value of the field
	*/
	@Override
	public final com.prilavia.server.mon.SrvMonIntSeries takeCommitStartLatencies() {
		// Acquires before returning, so the value stays alive for the caller even if this record
		// later replaces it.
		com.prilavia.server.mon.SrvMonIntSeries val = getCommitStartLatencies();
		if (val != null) val.acquire();
		return val;
	}
	/**
	* Check to see if this field has a value or not.
	*
	* @return true if a value is set for this field, otherwise false
	*/
	@Override
	public final boolean hasCommitStartLatencies() {
		return _fldCommitStartLatencies.hasValue();
	}
	/**
	 * Dispose of any value and clear the commitStartLatencies field.
	 */
	@Override
	public final void clearCommitStartLatencies() {
		// Disposes the stored series and clears the field; the dirty flag makes the next sync drop
		// it.
		SrvMonIntSeries existing = getCommitStartLatencies();
		if (existing != null)existing.dispose();
		_fldCommitStartLatencies.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for commitPrologueLatencies field
	 ****************************************************************************/

	/**
	* The field id associated with commitPrologueLatencies.
	*/
	public static final int getCommitPrologueLatenciesFieldId() {
		// Wire id 47, schema index 35, bit 34359738368L.
		return 47;
	}

	/**
	* Set the value for this field, disposing of any different previous value.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("commitPrologueLatencies")
	public final void setCommitPrologueLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		SrvMonIntSeries existing = getCommitPrologueLatencies();
		// Same dispose-on-replace rule as the other series setters.
		if (existing != null && val != existing) existing.dispose();
		if (val != null) {
			_fldCommitPrologueLatencies.setValue(val);
		} else {
			_fldCommitPrologueLatencies.clearValue();
		}
		_isDirty = true;
	}
	/**
	* Acquire the value and then set it for this field.
	*
	* @param val the value to set
	*/
	@Override
	public final void lendCommitPrologueLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		// One acquire per call; calling it twice with the same series still leaves only one
		// reference held by this record, because the second set does not dispose an identical
		// value.
		if (val != null) val.acquire();
		setCommitPrologueLatencies(val);
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("commitPrologueLatencies") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.server.mon.SrvMonIntSeries getCommitPrologueLatencies() {
		return _fldCommitPrologueLatencies.getValue();
	}
	/**
	* Get the value for this field after acquiring it.
	*
	* @return the value of the field
	*/
	@Override
	public final com.prilavia.server.mon.SrvMonIntSeries takeCommitPrologueLatencies() {
		// A taken reference survives clearCommitPrologueLatencies, which only drops this record's
		// own reference.
		com.prilavia.server.mon.SrvMonIntSeries val = getCommitPrologueLatencies();
		if (val != null) val.acquire();
		return val;
	}
	/**
	* Check to see if this field has a value or not.
	*
	* @return true if a value is set for this field, otherwise false
	*/
	@Override
	public final boolean hasCommitPrologueLatencies() {
		return _fldCommitPrologueLatencies.hasValue();
	}
	/**
	 * Dispose of any value and clear the commitPrologueLatencies field.
	 */
	@Override
	public final void clearCommitPrologueLatencies() {
		// The clear path disposes unconditionally when a value is present.
		SrvMonIntSeries existing = getCommitPrologueLatencies();
		if (existing != null)existing.dispose();
		_fldCommitPrologueLatencies.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for commitSendLatencies field
	 ****************************************************************************/

	/**
	* The field id associated with commitSendLatencies.
	*/
	public static final int getCommitSendLatenciesFieldId() {
		// Wire id 48, schema index 36, bit 68719476736L.
		return 48;
	}

	/**
	* Set the value for this field, disposing of any different previous value.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("commitSendLatencies")
	public final void setCommitSendLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		SrvMonIntSeries existing = getCommitSendLatencies();
		// Dispose-on-replace applies here as well; a null val ends with an empty field.
		if (existing != null && val != existing) existing.dispose();
		if (val != null) {
			_fldCommitSendLatencies.setValue(val);
		} else {
			_fldCommitSendLatencies.clearValue();
		}
		_isDirty = true;
	}
	/**
	* Acquire the value and then set it for this field.
	*
	* @param val the value to set
	*/
	@Override
	public final void lendCommitSendLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		// The caller keeps its reference; this record gets a new one through acquire.
		if (val != null) val.acquire();
		setCommitSendLatencies(val);
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("commitSendLatencies") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.server.mon.SrvMonIntSeries getCommitSendLatencies() {
		return _fldCommitSendLatencies.getValue();
	}
	/**
	* Get the value for this field after acquiring it.
	*
	* @return the value of the field
	*/
	@Override
	public final com.prilavia.server.mon.SrvMonIntSeries takeCommitSendLatencies() {
		// The returned value is owned by the caller through the acquire.
		com.prilavia.server.mon.SrvMonIntSeries val = getCommitSendLatencies();
		if (val != null) val.acquire();
		return val;
	}
	/**
	* Check to see if this field has a value or not.
	*
	* @return true if a value is set for this field, otherwise false
	*/
	@Override
	public final boolean hasCommitSendLatencies() {
		return _fldCommitSendLatencies.hasValue();
	}
	/**
	 * Dispose of any value and clear the commitSendLatencies field.
	 */
	@Override
	public final void clearCommitSendLatencies() {
		// Releases this record's reference, then clears the field and marks the record dirty.
		SrvMonIntSeries existing = getCommitSendLatencies();
		if (existing != null)existing.dispose();
		_fldCommitSendLatencies.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for commitStoreLatencies field
	 ****************************************************************************/

	/**
	* The field id associated with commitStoreLatencies.
	*/
	public static final int getCommitStoreLatenciesFieldId() {
		// Wire id 49, schema index 37, bit 137438953472L.
		return 49;
	}
    // Read-only first, then dispose of a different old value, then store or clear, then set the
    // dirty flag; a refused call leaves the stored series untouched.
    @Override
    @JsonProperty("commitStoreLatencies")
    public final void setCommitStoreLatencies(SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries currentVal = getCommitStoreLatencies();
        if (currentVal != null) {
            if (val != currentVal) {
                currentVal.dispose();
            }
        }
        if (val != null) {
            _fldCommitStoreLatencies.setValue(val);
        }
        else {
            _fldCommitStoreLatencies.clearValue();
        }
        _isDirty = true;
    }
    // Acquire followed by set, so both the caller and this record own a reference afterwards.
    @Override
    public final void lendCommitStoreLatencies(SrvMonIntSeries val)
    {
        if (val != null) {
            val.acquire();
        }
        setCommitStoreLatencies(val);
    }
    // Returns the stored series without acquiring it; the reference is valid only while this
    // record keeps the value.
    @Override
    @JsonProperty("commitStoreLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitStoreLatencies()
    {
        return _fldCommitStoreLatencies.getValue();
    }
    // The caller becomes an owner and must dispose the returned series.
    @Override
    public final SrvMonIntSeries takeCommitStoreLatencies()
    {
        SrvMonIntSeries val = getCommitStoreLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    // True while a series is stored, whatever its content.
    @Override
    public final boolean hasCommitStoreLatencies()
    {
        return _fldCommitStoreLatencies.hasValue();
    }
    // Disposes the stored series, then clears; no read-only check is made.
    @Override
    public final void clearCommitStoreLatencies()
    {
        SrvMonIntSeries val = getCommitStoreLatencies();
        if (val != null) {
            val.dispose();
        }
        _fldCommitStoreLatencies.clearValue();
        _isDirty = true;
    }
    public final static int getCommitEpilogueLatenciesFieldId()
    {
        // Wire id 50, schema index 38, bit 274877906944L.
        return 50;
    }
    // A different old value is disposed first; a null val clears the field.
    @Override
    @JsonProperty("commitEpilogueLatencies")
    public final void setCommitEpilogueLatencies(SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries currentVal = getCommitEpilogueLatencies();
        if (currentVal != null) {
            if (val != currentVal) {
                currentVal.dispose();
            }
        }
        if (val != null) {
            _fldCommitEpilogueLatencies.setValue(val);
        }
        else {
            _fldCommitEpilogueLatencies.clearValue();
        }
        _isDirty = true;
    }
    // Acquires so the caller keeps its reference after handing the series over.
    @Override
    public final void lendCommitEpilogueLatencies(SrvMonIntSeries val)
    {
        if (val != null) {
            val.acquire();
        }
        setCommitEpilogueLatencies(val);
    }
    @Override
    @JsonProperty("commitEpilogueLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitEpilogueLatencies()
    {
        return _fldCommitEpilogueLatencies.getValue();
    }
    // Acquires for the caller, who must dispose the result.
    @Override
    public final SrvMonIntSeries takeCommitEpilogueLatencies()
    {
        SrvMonIntSeries val = getCommitEpilogueLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasCommitEpilogueLatencies()
    {
        return _fldCommitEpilogueLatencies.hasValue();
    }
    // Releases this record's reference and empties the field.
    @Override
    public final void clearCommitEpilogueLatencies()
    {
        SrvMonIntSeries val = getCommitEpilogueLatencies();
        if (val != null) {
            val.dispose();
        }
        _fldCommitEpilogueLatencies.clearValue();
        _isDirty = true;
    }
    public final static int getCommitFullLatenciesFieldId()
    {
        // Wire id 51, schema index 39, bit 549755813888L.
        return 51;
    }
    // Same store-and-dispose sequence as the other series setters.
    @Override
    @JsonProperty("commitFullLatencies")
    public final void setCommitFullLatencies(SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries currentVal = getCommitFullLatencies();
        if (currentVal != null) {
            if (val != currentVal) {
                currentVal.dispose();
            }
        }
        if (val != null) {
            _fldCommitFullLatencies.setValue(val);
        }
        else {
            _fldCommitFullLatencies.clearValue();
        }
        _isDirty = true;
    }
    // One extra owner is taken for this record before storing.
    @Override
    public final void lendCommitFullLatencies(SrvMonIntSeries val)
    {
        if (val != null) {
            val.acquire();
        }
        setCommitFullLatencies(val);
    }
    @Override
    @JsonProperty("commitFullLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitFullLatencies()
    {
        return _fldCommitFullLatencies.getValue();
    }
    // Null in, null out; otherwise the caller gains ownership of one reference.
    @Override
    public final SrvMonIntSeries takeCommitFullLatencies()
    {
        SrvMonIntSeries val = getCommitFullLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasCommitFullLatencies()
    {
        return _fldCommitFullLatencies.hasValue();
    }
    // No read-only check; the dirty flag is always set.
    @Override
    public final void clearCommitFullLatencies()
    {
        SrvMonIntSeries val = getCommitFullLatencies();
        if (val != null) {
            val.dispose();
        }
        _fldCommitFullLatencies.clearValue();
        _isDirty = true;
    }
    public final static int getInOutLatenciesFieldId()
    {
        // Wire id 52, schema index 40, bit 1099511627776L.
        return 52;
    }
    // Replacing the stored series disposes the old one; reusing the same object does not.
    @Override
    @JsonProperty("inOutLatencies")
    public final void setInOutLatencies(SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries currentVal = getInOutLatencies();
        if (currentVal != null) {
            if (val != currentVal) {
                currentVal.dispose();
            }
        }
        if (val != null) {
            _fldInOutLatencies.setValue(val);
        }
        else {
            _fldInOutLatencies.clearValue();
        }
        _isDirty = true;
    }
    // Acquire then set, leaving the caller's own reference intact.
    @Override
    public final void lendInOutLatencies(SrvMonIntSeries val)
    {
        if (val != null) {
            val.acquire();
        }
        setInOutLatencies(val);
    }
    @Override
    @JsonProperty("inOutLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getInOutLatencies()
    {
        return _fldInOutLatencies.getValue();
    }
    // The caller gains an owner reference and must dispose it.
    @Override
    public final SrvMonIntSeries takeInOutLatencies()
    {
        SrvMonIntSeries val = getInOutLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasInOutLatencies()
    {
        return _fldInOutLatencies.hasValue();
    }
    // Disposes the stored value before clearing the field.
    @Override
    public final void clearInOutLatencies()
    {
        SrvMonIntSeries val = getInOutLatencies();
        if (val != null) {
            val.dispose();
        }
        _fldInOutLatencies.clearValue();
        _isDirty = true;
    }
    public final static int getInAckLatenciesFieldId()
    {
        // Wire id 53, schema index 41, bit 2199023255552L.
        return 53;
    }
    // Follows the common series setter order: guard, dispose a different old value, store or
    // clear, mark dirty.
    @Override
    @JsonProperty("inAckLatencies")
    public final void setInAckLatencies(SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries currentVal = getInAckLatencies();
        if (currentVal != null) {
            if (val != currentVal) {
                currentVal.dispose();
            }
        }
        if (val != null) {
            _fldInAckLatencies.setValue(val);
        }
        else {
            _fldInAckLatencies.clearValue();
        }
        _isDirty = true;
    }
    // Gives this record its own reference through acquire.
    @Override
    public final void lendInAckLatencies(SrvMonIntSeries val)
    {
        if (val != null) {
            val.acquire();
        }
        setInAckLatencies(val);
    }
    @Override
    @JsonProperty("inAckLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getInAckLatencies()
    {
        return _fldInAckLatencies.getValue();
    }
    // Acquires so the returned reference is the caller's to dispose.
    @Override
    public final SrvMonIntSeries takeInAckLatencies()
    {
        SrvMonIntSeries val = getInAckLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasInAckLatencies()
    {
        return _fldInAckLatencies.hasValue();
    }
    // Releases this record's reference and clears the field.
    @Override
    public final void clearInAckLatencies()
    {
        SrvMonIntSeries val = getInAckLatencies();
        if (val != null) {
            val.dispose();
        }
        _fldInAckLatencies.clearValue();
        _isDirty = true;
    }
    public final static int getTransactionLeg1ProcessingTimesFieldId()
    {
        // Wire id 54, schema index 42, bit 4398046511104L.
        return 54;
    }
    // The identity check keeps a series that is set again; a different one disposes the old value
    // first.
    @Override
    @JsonProperty("transactionLeg1ProcessingTimes")
    public final void setTransactionLeg1ProcessingTimes(SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries currentVal = getTransactionLeg1ProcessingTimes();
        if (currentVal != null) {
            if (val != currentVal) {
                currentVal.dispose();
            }
        }
        if (val != null) {
            _fldTransactionLeg1ProcessingTimes.setValue(val);
        }
        else {
            _fldTransactionLeg1ProcessingTimes.clearValue();
        }
        _isDirty = true;
    }
    // The series ends with one more owner, held by this record.
    @Override
    public final void lendTransactionLeg1ProcessingTimes(SrvMonIntSeries val)
    {
        if (val != null) {
            val.acquire();
        }
        setTransactionLeg1ProcessingTimes(val);
    }
    @Override
    @JsonProperty("transactionLeg1ProcessingTimes")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getTransactionLeg1ProcessingTimes()
    {
        return _fldTransactionLeg1ProcessingTimes.getValue();
    }
    // The caller owns the acquired reference and must dispose it.
    @Override
    public final SrvMonIntSeries takeTransactionLeg1ProcessingTimes()
    {
        SrvMonIntSeries val = getTransactionLeg1ProcessingTimes();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasTransactionLeg1ProcessingTimes()
    {
        return _fldTransactionLeg1ProcessingTimes.hasValue();
    }
    // Works without a read-only check, like every clear method.
    @Override
    public final void clearTransactionLeg1ProcessingTimes()
    {
        SrvMonIntSeries val = getTransactionLeg1ProcessingTimes();
        if (val != null) {
            val.dispose();
        }
        _fldTransactionLeg1ProcessingTimes.clearValue();
        _isDirty = true;
    }
    public final static int getTransactionLeg2ProcessingTimesFieldId()
    {
        // Wire id 55, schema index 43, bit 8796093022208L.
        return 55;
    }
    // Same ownership sequence as the other series setters.
    @Override
    @JsonProperty("transactionLeg2ProcessingTimes")
    public final void setTransactionLeg2ProcessingTimes(SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries currentVal = getTransactionLeg2ProcessingTimes();
        if (currentVal != null) {
            if (val != currentVal) {
                currentVal.dispose();
            }
        }
        if (val != null) {
            _fldTransactionLeg2ProcessingTimes.setValue(val);
        }
        else {
            _fldTransactionLeg2ProcessingTimes.clearValue();
        }
        _isDirty = true;
    }
    // Acquire before set keeps the caller's reference valid.
    @Override
    public final void lendTransactionLeg2ProcessingTimes(SrvMonIntSeries val)
    {
        if (val != null) {
            val.acquire();
        }
        setTransactionLeg2ProcessingTimes(val);
    }
    @Override
    @JsonProperty("transactionLeg2ProcessingTimes")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getTransactionLeg2ProcessingTimes()
    {
        return _fldTransactionLeg2ProcessingTimes.getValue();
    }
    // The returned series carries an extra owner for the caller.
    @Override
    public final SrvMonIntSeries takeTransactionLeg2ProcessingTimes()
    {
        SrvMonIntSeries val = getTransactionLeg2ProcessingTimes();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasTransactionLeg2ProcessingTimes()
    {
        return _fldTransactionLeg2ProcessingTimes.hasValue();
    }
    // Disposes, clears and marks the record dirty.
    @Override
    public final void clearTransactionLeg2ProcessingTimes()
    {
        SrvMonIntSeries val = getTransactionLeg2ProcessingTimes();
        if (val != null) {
            val.dispose();
        }
        _fldTransactionLeg2ProcessingTimes.clearValue();
        _isDirty = true;
    }
    public final static int getTransactionLeg3ProcessingTimesFieldId()
    {
        // Wire id 56, schema index 44, bit 17592186044416L; the last id before 10015 in wire
        // order.
        return 56;
    }
    // A different old value is disposed; null clears the field.
    @Override
    @JsonProperty("transactionLeg3ProcessingTimes")
    public final void setTransactionLeg3ProcessingTimes(SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries currentVal = getTransactionLeg3ProcessingTimes();
        if (currentVal != null) {
            if (val != currentVal) {
                currentVal.dispose();
            }
        }
        if (val != null) {
            _fldTransactionLeg3ProcessingTimes.setValue(val);
        }
        else {
            _fldTransactionLeg3ProcessingTimes.clearValue();
        }
        _isDirty = true;
    }
    // This record gains its own reference; the caller keeps the one it had.
    @Override
    public final void lendTransactionLeg3ProcessingTimes(SrvMonIntSeries val)
    {
        if (val != null) {
            val.acquire();
        }
        setTransactionLeg3ProcessingTimes(val);
    }
    @Override
    @JsonProperty("transactionLeg3ProcessingTimes")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getTransactionLeg3ProcessingTimes()
    {
        return _fldTransactionLeg3ProcessingTimes.getValue();
    }
    // Acquires for the caller, who then must dispose the result.
    @Override
    public final SrvMonIntSeries takeTransactionLeg3ProcessingTimes()
    {
        SrvMonIntSeries val = getTransactionLeg3ProcessingTimes();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasTransactionLeg3ProcessingTimes()
    {
        return _fldTransactionLeg3ProcessingTimes.hasValue();
    }
    // Releases the stored series and clears the field.
    @Override
    public final void clearTransactionLeg3ProcessingTimes()
    {
        SrvMonIntSeries val = getTransactionLeg3ProcessingTimes();
        if (val != null) {
            val.dispose();
        }
        _fldTransactionLeg3ProcessingTimes.clearValue();
        _isDirty = true;
    }
    @Deprecated()
    public final static int getCommitTransactionLatenciesFieldId()
    {
        // Wire id 10015, schema index 45, bit 35184372088832L.
        return 10015;
    }
    // Despite the deprecation marker, this field is still set, synced, desynced, cloned and
    // printed like any other series.
    @Deprecated()
    @Override
    @JsonProperty("commitTransactionLatencies")
    public final void setCommitTransactionLatencies(SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries currentVal = getCommitTransactionLatencies();
        if (currentVal != null) {
            if (val != currentVal) {
                currentVal.dispose();
            }
        }
        if (val != null) {
            _fldCommitTransactionLatencies.setValue(val);
        }
        else {
            _fldCommitTransactionLatencies.clearValue();
        }
        _isDirty = true;
    }
    // Acquire then set, as with the other lend methods.
    @Deprecated()
    @Override
    public final void lendCommitTransactionLatencies(SrvMonIntSeries val)
    {
        if (val != null) {
            val.acquire();
        }
        setCommitTransactionLatencies(val);
    }
    @Deprecated()
    @Override
    @JsonProperty("commitTransactionLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitTransactionLatencies()
    {
        return _fldCommitTransactionLatencies.getValue();
    }
    // The caller gets an owned reference and must dispose it.
    @Deprecated()
    @Override
    public final SrvMonIntSeries takeCommitTransactionLatencies()
    {
        SrvMonIntSeries val = getCommitTransactionLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Deprecated()
    @Override
    public final boolean hasCommitTransactionLatencies()
    {
        return _fldCommitTransactionLatencies.hasValue();
    }
    // Disposes and clears like the other series clear methods.
    @Deprecated()
    @Override
    public final void clearCommitTransactionLatencies()
    {
        SrvMonIntSeries val = getCommitTransactionLatencies();
        if (val != null) {
            val.dispose();
        }
        _fldCommitTransactionLatencies.clearValue();
        _isDirty = true;
    }
    public final static int getMsgFilteringLatenciesFieldId()
    {
        // Wire id 61, schema index 46, bit 70368744177664L.
        return 61;
    }
    // A different old value is disposed before storing; null clears the field.
    @Override
    @JsonProperty("msgFilteringLatencies")
    public final void setMsgFilteringLatencies(SrvMonIntSeries val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries currentVal = getMsgFilteringLatencies();
        if (currentVal != null) {
            if (val != currentVal) {
                currentVal.dispose();
            }
        }
        if (val != null) {
            _fldMsgFilteringLatencies.setValue(val);
        }
        else {
            _fldMsgFilteringLatencies.clearValue();
        }
        _isDirty = true;
    }
    // Acquires so that both the caller and this record own a reference.
    @Override
    public final void lendMsgFilteringLatencies(SrvMonIntSeries val)
    {
        if (val != null) {
            val.acquire();
        }
        setMsgFilteringLatencies(val);
    }
    @Override
    @JsonProperty("msgFilteringLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getMsgFilteringLatencies()
    {
        return _fldMsgFilteringLatencies.getValue();
    }
    // The returned reference belongs to the caller.
    @Override
    public final SrvMonIntSeries takeMsgFilteringLatencies()
    {
        SrvMonIntSeries val = getMsgFilteringLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasMsgFilteringLatencies()
    {
        return _fldMsgFilteringLatencies.hasValue();
    }
    // No read-only check; disposes any stored series, then clears.
    @Override
    public final void clearMsgFilteringLatencies()
    {
        SrvMonIntSeries val = getMsgFilteringLatencies();
        if (val != null) {
            val.dispose();
        }
        _fldMsgFilteringLatencies.clearValue();
        _isDirty = true;
    }
    public final static int getCommitTransitionLatenciesFieldId()
    {
        // Wire id 62, schema index 47, bit 140737488355328L.
        return 62;
    }

    // Same sequence as the other series setters, written with a combined null and identity test.
    @Override
    @JsonProperty("commitTransitionLatencies")
    public final void setCommitTransitionLatencies(final SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonIntSeries existing = getCommitTransitionLatencies();
        if (existing != null && val != existing) {
            existing.dispose();
        }

        if (val != null) {
            _fldCommitTransitionLatencies.setValue(val);
        } else {
            _fldCommitTransitionLatencies.clearValue();
        }
        _isDirty = true;
    }

    // Net result: one more owner on val, held by this record.
    @Override
    public final void lendCommitTransitionLatencies(final SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setCommitTransitionLatencies(val);
    }

    @Override
    @JsonProperty("commitTransitionLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitTransitionLatencies() {
        return _fldCommitTransitionLatencies.getValue();
    }

    // The caller owns the acquired reference and must dispose it.
    @Override
    public final SrvMonIntSeries takeCommitTransitionLatencies() {
        final SrvMonIntSeries val = getCommitTransitionLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasCommitTransitionLatencies() {
        return _fldCommitTransitionLatencies.hasValue();
    }

    // Releases this record's reference, clears the field and sets the dirty flag.
    @Override
    public final void clearCommitTransitionLatencies() {
        SrvMonIntSeries existing = getCommitTransitionLatencies();
        if (existing != null) {
            existing.dispose();
        }
        _fldCommitTransitionLatencies.clearValue();
        _isDirty = true;
    }

    public static final int getInboundMessageLoggerStatsFieldId() {
        // Wire id 63, schema index 48, bit 281474976710656L.
        return 63;
    }

    // Replacing the stored logger stats disposes the old object unless it is the same instance;
    // null clears the field.
    @Override
    @JsonProperty("inboundMessageLoggerStats")
    public final void setInboundMessageLoggerStats(final SrvMonAppMessageLoggerStats val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonAppMessageLoggerStats existing = getInboundMessageLoggerStats();
        if (existing != null && val != existing) {
            existing.dispose();
        }

        if (val != null) {
            _fldInboundMessageLoggerStats.setValue(val);
        } else {
            _fldInboundMessageLoggerStats.clearValue();
        }
        _isDirty = true;
    }

    // Acquires so the caller's reference survives handing the stats to this record.
    @Override
    public final void lendInboundMessageLoggerStats(final SrvMonAppMessageLoggerStats val) {
        if (val != null) {
            val.acquire();
        }
        setInboundMessageLoggerStats(val);
    }

    @Override
    @JsonProperty("inboundMessageLoggerStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppMessageLoggerStats getInboundMessageLoggerStats() {
        return _fldInboundMessageLoggerStats.getValue();
    }

    // Acquires for the caller, who must dispose the result.
    @Override
    public final SrvMonAppMessageLoggerStats takeInboundMessageLoggerStats() {
        final SrvMonAppMessageLoggerStats val = getInboundMessageLoggerStats();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasInboundMessageLoggerStats() {
        return _fldInboundMessageLoggerStats.hasValue();
    }

    // Disposes the stored logger stats before clearing the field.
    @Override
    public final void clearInboundMessageLoggerStats() {
        SrvMonAppMessageLoggerStats existing = getInboundMessageLoggerStats();
        if (existing != null) {
            existing.dispose();
        }
        _fldInboundMessageLoggerStats.clearValue();
        _isDirty = true;
    }

    public static final int getOutboundMessageLoggerStatsFieldId() {
        // Wire id 64, schema index 49, bit 562949953421312L; the highest index and bit in this
        // record.
        return 64;
    }

    // Same ownership rules as the inbound logger stats setter.
    @Override
    @JsonProperty("outboundMessageLoggerStats")
    public final void setOutboundMessageLoggerStats(final SrvMonAppMessageLoggerStats val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonAppMessageLoggerStats existing = getOutboundMessageLoggerStats();
        if (existing != null && val != existing) {
            existing.dispose();
        }

        if (val != null) {
            _fldOutboundMessageLoggerStats.setValue(val);
        } else {
            _fldOutboundMessageLoggerStats.clearValue();
        }
        _isDirty = true;
    }

    // Acquire then set, keeping the caller's reference valid.
    @Override
    public final void lendOutboundMessageLoggerStats(final SrvMonAppMessageLoggerStats val) {
        if (val != null) {
            val.acquire();
        }
        setOutboundMessageLoggerStats(val);
    }

    @Override
    @JsonProperty("outboundMessageLoggerStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppMessageLoggerStats getOutboundMessageLoggerStats() {
        return _fldOutboundMessageLoggerStats.getValue();
    }

    // The caller gains ownership of one reference.
    @Override
    public final SrvMonAppMessageLoggerStats takeOutboundMessageLoggerStats() {
        final SrvMonAppMessageLoggerStats val = getOutboundMessageLoggerStats();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasOutboundMessageLoggerStats() {
        return _fldOutboundMessageLoggerStats.hasValue();
    }

    // Releases this record's reference, then clears and marks dirty.
    @Override
    public final void clearOutboundMessageLoggerStats() {
        SrvMonAppMessageLoggerStats existing = getOutboundMessageLoggerStats();
        if (existing != null) {
            existing.dispose();
        }
        _fldOutboundMessageLoggerStats.clearValue();
        _isDirty = true;
    }

    // True after any setter or clear since the last sync, deserialize or init; the SPARSE_CONTENT
    // path in sync leaves it as it is.
    public final boolean isDirty() {
        return _isDirty;
    }

    // Builds fresh field objects on each call. Array position i must hold the field that the index
    // maps send to i, since XbufSchema.create receives both the array and the maps.
    public static final XbufSchema createSchema() {
        // Fifty slots, one per schema index from 0 to 49.
        final XbufField[] fields = new XbufField[50];

        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableIntField.create((short) 16, "NumFlows");
        fields[2] = XbufVariableLongField.create((short) 17, "NumMsgsRcvdBestEffort");
        fields[3] = XbufVariableLongField.create((short) 18, "NumMsgsRcvdGuaranteed");
        fields[4] = XbufVariableLongField.create((short) 19, "NumDupMsgsRcvd");
        fields[5] = XbufVariableLongField.create((short) 20, "NumMsgsSentBestEffort");
        fields[6] = XbufVariableLongField.create((short) 21, "NumMsgsSentGuaranteed");
        fields[7] = XbufVariableLongField.create((short) 22, "NumMsgsResent");
        fields[8] = XbufVariableLongField.create((short) 23, "NumEventsRcvd");
        fields[9] = XbufVariableLongField.create((short) 24, "NumFlowEventsRcvd");
        fields[10] = XbufVariableLongField.create((short) 25, "NumFlowEventsProcSuccess");
        fields[11] = XbufVariableLongField.create((short) 26, "NumFlowEventsProcFail");
        fields[12] = XbufVariableLongField.create((short) 27, "NumFlowEventsProcComplete");
        fields[13] = XbufVariableLongField.create((short) 28, "NumTransactions");
        fields[14] = XbufVariableLongField.create((short) 29, "NumCommitsStarted");
        fields[15] = XbufVariableLongField.create((short) 30, "NumCommitsCompleted");
        fields[16] = XbufVariableLongField.create((short) 31, "NumSendCommitsStarted");
        fields[17] = XbufVariableLongField.create((short) 32, "NumSendCommitsCompleted");
        fields[18] = XbufVariableIntField.create((short) 33, "SendCommitCompletionQueueSize");
        fields[19] = XbufVariableLongField.create((short) 34, "NumStoreCommitsStarted");
        fields[20] = XbufVariableLongField.create((short) 35, "NumStoreCommitsCompleted");
        fields[21] = XbufVariableIntField.create((short) 36, "StoreCommitCompletionQueueSize");
        fields[22] = XbufVariableLongField.create((short) 37, "NumRollbacks");
        fields[23] = XbufVariableLongField.create((short) 38, "BackupOutboundQueueSize");
        fields[24] = XbufVariableLongField.create((short) 39, "BackupOutboundLogQueueSize");
        fields[25] = XbufVariableLongField.create((short) 40, "OutboundSno");
        fields[26] = XbufVariableLongField.create((short) 41, "OutboundStableSno");
        fields[27] = XbufVariableLongField.create((short) 58, "NumEventsProcessed");
        fields[28] = XbufVariableLongField.create((short) 59, "NumMsgsSourced");
        fields[29] = XbufVariableLongField.create((short) 60, "NumMsgsFiltered");
        // Series and logger-stats entries use their own classes' Field types, which nest a whole
        // container inside this one.
        fields[30] = SrvMonIntSeries.Field.create((short) 42, "MsgPreProcLatencies");
        fields[31] = SrvMonIntSeries.Field.create((short) 43, "MsgProcessingLatencies");
        fields[32] = SrvMonIntSeries.Field.create((short) 44, "MsgSendLatencies");
        fields[33] = SrvMonIntSeries.Field.create((short) 45, "MsgSendCoreLatencies");
        fields[34] = SrvMonIntSeries.Field.create((short) 46, "CommitStartLatencies");
        fields[35] = SrvMonIntSeries.Field.create((short) 47, "CommitPrologueLatencies");
        fields[36] = SrvMonIntSeries.Field.create((short) 48, "CommitSendLatencies");
        fields[37] = SrvMonIntSeries.Field.create((short) 49, "CommitStoreLatencies");
        fields[38] = SrvMonIntSeries.Field.create((short) 50, "CommitEpilogueLatencies");
        fields[39] = SrvMonIntSeries.Field.create((short) 51, "CommitFullLatencies");
        fields[40] = SrvMonIntSeries.Field.create((short) 52, "InOutLatencies");
        fields[41] = SrvMonIntSeries.Field.create((short) 53, "InAckLatencies");
        fields[42] = SrvMonIntSeries.Field.create((short) 54, "TransactionLeg1ProcessingTimes");
        fields[43] = SrvMonIntSeries.Field.create((short) 55, "TransactionLeg2ProcessingTimes");
        fields[44] = SrvMonIntSeries.Field.create((short) 56, "TransactionLeg3ProcessingTimes");
        fields[45] = SrvMonIntSeries.Field.create((short) 10015, "CommitTransactionLatencies");
        fields[46] = SrvMonIntSeries.Field.create((short) 61, "MsgFilteringLatencies");
        fields[47] = SrvMonIntSeries.Field.create((short) 62, "CommitTransitionLatencies");
        fields[48] = SrvMonAppMessageLoggerStats.Field.create((short) 63, "InboundMessageLoggerStats");
        fields[49] = SrvMonAppMessageLoggerStats.Field.create((short) 64, "OutboundMessageLoggerStats");

        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs first so pending setter changes are in the buffer, then copies bytes 0 to length of
    // the backing buffer into buffer at offset, returning that byte count. Only Field.serialize
    // calls it.
    private final int serializeToPacketBuffer(final PktBuffer buffer, final int offset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    // Returns a new array sized exactly to the synced length and filled from offset 0 of the
    // backing buffer.
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Allocates a heap ByteBuffer whose capacity equals the synced length and copies that many
    // bytes into it.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // useNative is passed straight to IOBuffer.create; the buffer is sized to the synced length.
    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    // Always true: the wire form lives in the container's packet buffer.
    public final boolean isBufferBacked() {
        return true;
    }

    // Syncs so the length matches what serializeToNative will write; call it first to size the
    // native memory.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Copies length bytes to address plus addressOffset. The caller must provide that much
    // writable memory there, because nothing here checks it.
    public final int serializeToNative(final long address, final int addressOffset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // Order matters: nested values are disposed while the fields still reach them, the container
    // is reset, the bytes are copied to offset 0, desync fills the fields, and the dirty flag is
    // cleared because the fields now match the buffer.
    private final SrvMonAppEngineStats deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length,
            final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    // Copy is the default policy for this path.
    private final SrvMonAppEngineStats deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Same steps as the packet-buffer version, copying the whole array.
    public final SrvMonAppEngineStats deserializeFromByteArray(final byte[] array, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppEngineStats deserializeFromByteArray(final byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Copies buffer.remaining() bytes, starting at the ByteBuffer's current position.
    public final SrvMonAppEngineStats deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppEngineStats deserializeFromByteBuffer(final ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // Reads length bytes from address plus offset into the backing buffer, then follows the same
    // reset and desync steps.
    public final SrvMonAppEngineStats deserializeFromNative(final long address, final int offset, final int length,
            final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppEngineStats deserializeFromNative(final long address, final int offset, final int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Writes the fields that have values and lie at or beyond the late sync boundary
     * to the backing buffer, then clears the dirty flag.
     */
    public final void sync() {
        // With SPARSE_CONTENT the container does all the syncing. This path neither checks nor
        // clears the dirty flag.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        } else if (!_isDirty) {
            return;
        }

        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the position from which the fields below are written.
        int pos = _container.syncPrepare();
        // The finally block runs syncDone and clears the dirty flag on every exit, including the
        // early return and any exception from a field's sync.
        try {
            // No field index is at or beyond Integer.MAX_VALUE, so nothing is written here.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            // Indexed by each field's index, the same schema index used in the bitmasks.
            final boolean[] hasValues = _container.getHasValues();

            // Each test requires the index to be at or beyond the boundary and the field to hold a
            // value. With boundary 0 and only NumFlows (index 1) and OutboundSno (index 25) set,
            // NumFlows is written at the prepared position and OutboundSno right after it, pos
            // having advanced by NumFlows' byte count.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldNumFlows.index]) {
                pos += _fldNumFlows.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldNumMsgsRcvdBestEffort.index]) {
                pos += _fldNumMsgsRcvdBestEffort.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldNumMsgsRcvdGuaranteed.index]) {
                pos += _fldNumMsgsRcvdGuaranteed.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldNumDupMsgsRcvd.index]) {
                pos += _fldNumDupMsgsRcvd.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldNumMsgsSentBestEffort.index]) {
                pos += _fldNumMsgsSentBestEffort.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldNumMsgsSentGuaranteed.index]) {
                pos += _fldNumMsgsSentGuaranteed.sync(buffer, pos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldNumMsgsResent.index]) {
                pos += _fldNumMsgsResent.sync(buffer, pos);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldNumEventsRcvd.index]) {
                pos += _fldNumEventsRcvd.sync(buffer, pos);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldNumFlowEventsRcvd.index]) {
                pos += _fldNumFlowEventsRcvd.sync(buffer, pos);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldNumFlowEventsProcSuccess.index]) {
                pos += _fldNumFlowEventsProcSuccess.sync(buffer, pos);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldNumFlowEventsProcFail.index]) {
                pos += _fldNumFlowEventsProcFail.sync(buffer, pos);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldNumFlowEventsProcComplete.index]) {
                pos += _fldNumFlowEventsProcComplete.sync(buffer, pos);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldNumTransactions.index]) {
                pos += _fldNumTransactions.sync(buffer, pos);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldNumCommitsStarted.index]) {
                pos += _fldNumCommitsStarted.sync(buffer, pos);
            }
            if (15 >= _lateSyncBoundary && hasValues[_fldNumCommitsCompleted.index]) {
                pos += _fldNumCommitsCompleted.sync(buffer, pos);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldNumSendCommitsStarted.index]) {
                pos += _fldNumSendCommitsStarted.sync(buffer, pos);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldNumSendCommitsCompleted.index]) {
                pos += _fldNumSendCommitsCompleted.sync(buffer, pos);
            }
            if (18 >= _lateSyncBoundary && hasValues[_fldSendCommitCompletionQueueSize.index]) {
                pos += _fldSendCommitCompletionQueueSize.sync(buffer, pos);
            }
            if (19 >= _lateSyncBoundary && hasValues[_fldNumStoreCommitsStarted.index]) {
                pos += _fldNumStoreCommitsStarted.sync(buffer, pos);
            }
            if (20 >= _lateSyncBoundary && hasValues[_fldNumStoreCommitsCompleted.index]) {
                pos += _fldNumStoreCommitsCompleted.sync(buffer, pos);
            }
            if (21 >= _lateSyncBoundary && hasValues[_fldStoreCommitCompletionQueueSize.index]) {
                pos += _fldStoreCommitCompletionQueueSize.sync(buffer, pos);
            }
            if (22 >= _lateSyncBoundary && hasValues[_fldNumRollbacks.index]) {
                pos += _fldNumRollbacks.sync(buffer, pos);
            }
            if (23 >= _lateSyncBoundary && hasValues[_fldBackupOutboundQueueSize.index]) {
                pos += _fldBackupOutboundQueueSize.sync(buffer, pos);
            }
            if (24 >= _lateSyncBoundary && hasValues[_fldBackupOutboundLogQueueSize.index]) {
                pos += _fldBackupOutboundLogQueueSize.sync(buffer, pos);
            }
            if (25 >= _lateSyncBoundary && hasValues[_fldOutboundSno.index]) {
                pos += _fldOutboundSno.sync(buffer, pos);
            }
            if (26 >= _lateSyncBoundary && hasValues[_fldOutboundStableSno.index]) {
                pos += _fldOutboundStableSno.sync(buffer, pos);
            }
            // Indices 27 to 29 come before the series here, so the written order matches the id
            // order desync expects: 58, 59, 60, then 42.
            if (27 >= _lateSyncBoundary && hasValues[_fldNumEventsProcessed.index]) {
                pos += _fldNumEventsProcessed.sync(buffer, pos);
            }
            if (28 >= _lateSyncBoundary && hasValues[_fldNumMsgsSourced.index]) {
                pos += _fldNumMsgsSourced.sync(buffer, pos);
            }
            if (29 >= _lateSyncBoundary && hasValues[_fldNumMsgsFiltered.index]) {
                pos += _fldNumMsgsFiltered.sync(buffer, pos);
            }
            // A nested field's sync writes the nested value into this buffer at pos and reports
            // its byte count, just as a scalar does.
            if (30 >= _lateSyncBoundary && hasValues[_fldMsgPreProcLatencies.index]) {
                pos += _fldMsgPreProcLatencies.sync(buffer, pos);
            }
            if (31 >= _lateSyncBoundary && hasValues[_fldMsgProcessingLatencies.index]) {
                pos += _fldMsgProcessingLatencies.sync(buffer, pos);
            }
            if (32 >= _lateSyncBoundary && hasValues[_fldMsgSendLatencies.index]) {
                pos += _fldMsgSendLatencies.sync(buffer, pos);
            }
            if (33 >= _lateSyncBoundary && hasValues[_fldMsgSendCoreLatencies.index]) {
                pos += _fldMsgSendCoreLatencies.sync(buffer, pos);
            }
            if (34 >= _lateSyncBoundary && hasValues[_fldCommitStartLatencies.index]) {
                pos += _fldCommitStartLatencies.sync(buffer, pos);
            }
            if (35 >= _lateSyncBoundary && hasValues[_fldCommitPrologueLatencies.index]) {
                pos += _fldCommitPrologueLatencies.sync(buffer, pos);
            }
            if (36 >= _lateSyncBoundary && hasValues[_fldCommitSendLatencies.index]) {
                pos += _fldCommitSendLatencies.sync(buffer, pos);
            }
            if (37 >= _lateSyncBoundary && hasValues[_fldCommitStoreLatencies.index]) {
                pos += _fldCommitStoreLatencies.sync(buffer, pos);
            }
            if (38 >= _lateSyncBoundary && hasValues[_fldCommitEpilogueLatencies.index]) {
                pos += _fldCommitEpilogueLatencies.sync(buffer, pos);
            }
            if (39 >= _lateSyncBoundary && hasValues[_fldCommitFullLatencies.index]) {
                pos += _fldCommitFullLatencies.sync(buffer, pos);
            }
            if (40 >= _lateSyncBoundary && hasValues[_fldInOutLatencies.index]) {
                pos += _fldInOutLatencies.sync(buffer, pos);
            }
            if (41 >= _lateSyncBoundary && hasValues[_fldInAckLatencies.index]) {
                pos += _fldInAckLatencies.sync(buffer, pos);
            }
            if (42 >= _lateSyncBoundary && hasValues[_fldTransactionLeg1ProcessingTimes.index]) {
                pos += _fldTransactionLeg1ProcessingTimes.sync(buffer, pos);
            }
            if (43 >= _lateSyncBoundary && hasValues[_fldTransactionLeg2ProcessingTimes.index]) {
                pos += _fldTransactionLeg2ProcessingTimes.sync(buffer, pos);
            }
            if (44 >= _lateSyncBoundary && hasValues[_fldTransactionLeg3ProcessingTimes.index]) {
                pos += _fldTransactionLeg3ProcessingTimes.sync(buffer, pos);
            }
            // Index 45, wire id 10015, is written between index 44 and index 46, matching its
            // place in desync.
            if (45 >= _lateSyncBoundary && hasValues[_fldCommitTransactionLatencies.index]) {
                pos += _fldCommitTransactionLatencies.sync(buffer, pos);
            }
            if (46 >= _lateSyncBoundary && hasValues[_fldMsgFilteringLatencies.index]) {
                pos += _fldMsgFilteringLatencies.sync(buffer, pos);
            }
            if (47 >= _lateSyncBoundary && hasValues[_fldCommitTransitionLatencies.index]) {
                pos += _fldCommitTransitionLatencies.sync(buffer, pos);
            }
            if (48 >= _lateSyncBoundary && hasValues[_fldInboundMessageLoggerStats.index]) {
                pos += _fldInboundMessageLoggerStats.sync(buffer, pos);
            }
            // Index 49 is the last field written; pos then marks the end of the synced content.
            if (49 >= _lateSyncBoundary && hasValues[_fldOutboundMessageLoggerStats.index]) {
                pos += _fldOutboundMessageLoggerStats.sync(buffer, pos);
            }
        } finally {
            // Paired with syncPrepare above; it runs even when a field sync throws.
            _container.syncDone();
            // The buffer now matches the fields, so later syncs return early until another setter
            // or clear runs.
            _isDirty = false;
        }
    }
       	// Reads fields from pos onward and returns the number of bytes consumed; frameOnly is
       	// passed unchanged to each field's desync.
       	public final int desync(PktBuffer buffer,int pos,boolean frameOnly) {
        // Either optimization hint makes this method return 0 before looking at the buffer.
        if ((_optimizationHints & 1) == 1) { return 0; }
        if ((_optimizationHints & 2) == 2) { return 0; }
		// The buffer's length bounds the walk; reaching it ends desync with the bytes consumed so
		// far.
		final int limit = buffer.getLength();
		int len = 0;
       	// An empty buffer, or a pos already at the end, consumes nothing.
       	if (pos+len >= limit) return len;
   		// Each id is read at pos + len; after a field is consumed, the next id is read so the
   		// following checks can compare it.
   		short id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
        // Each field is desynced only if its bit is set in the interest bitmask
        // (or no bitmask is set); otherwise it is skipped.
     		if (id == 1) {
   			// Reading a field stores it in the field object; skipping advances len over the
   			// field's bytes without storing anything.
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1) != 0L) ?
					_fldXRogType.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	// Ending here leaves every later field untouched, which after a reset means unset.
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		// Not matching id 16 is not an error: the same id is then compared with 17, 18 and so on,
 		// so absent fields are passed over. For example, ids 16 then 40 consume NumFlows, then
 		// fall through the checks until 40 matches OutboundSno.
 		if (id == 16) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2) != 0L) ?
					_fldNumFlows.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 17) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4) != 0L) ?
					_fldNumMsgsRcvdBestEffort.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 18) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8) != 0L) ?
					_fldNumMsgsRcvdGuaranteed.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 19) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 16) != 0L) ?
					_fldNumDupMsgsRcvd.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 20) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 32) != 0L) ?
					_fldNumMsgsSentBestEffort.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 21) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 64) != 0L) ?
					_fldNumMsgsSentGuaranteed.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 22) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 128) != 0L) ?
					_fldNumMsgsResent.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 23) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 256) != 0L) ?
					_fldNumEventsRcvd.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 24) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 512) != 0L) ?
					_fldNumFlowEventsRcvd.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 25) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1024) != 0L) ?
					_fldNumFlowEventsProcSuccess.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 26) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2048) != 0L) ?
					_fldNumFlowEventsProcFail.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 27) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4096) != 0L) ?
					_fldNumFlowEventsProcComplete.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 28) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8192) != 0L) ?
					_fldNumTransactions.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 29) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 16384) != 0L) ?
					_fldNumCommitsStarted.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 30) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 32768) != 0L) ?
					_fldNumCommitsCompleted.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 31) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 65536) != 0L) ?
					_fldNumSendCommitsStarted.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 32) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 131072) != 0L) ?
					_fldNumSendCommitsCompleted.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 33) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 262144) != 0L) ?
					_fldSendCommitCompletionQueueSize.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 34) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 524288) != 0L) ?
					_fldNumStoreCommitsStarted.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 35) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1048576) != 0L) ?
					_fldNumStoreCommitsCompleted.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 36) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2097152) != 0L) ?
					_fldStoreCommitCompletionQueueSize.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 37) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4194304) != 0L) ?
					_fldNumRollbacks.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 38) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8388608) != 0L) ?
					_fldBackupOutboundQueueSize.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 39) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 16777216) != 0L) ?
					_fldBackupOutboundLogQueueSize.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 40) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 33554432) != 0L) ?
					_fldOutboundSno.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 41) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 67108864) != 0L) ?
					_fldOutboundStableSno.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		// Ids 58 to 60 are expected right after id 41 and before id 42, following schema index
 		// order rather than numeric order.
 		if (id == 58) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 134217728) != 0L) ?
					_fldNumEventsProcessed.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 59) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 268435456) != 0L) ?
					_fldNumMsgsSourced.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 60) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 536870912) != 0L) ?
					_fldNumMsgsFiltered.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		// From here the fields are compound, and the nested Field's desync reads a whole nested
 		// value.
 		if (id == 42) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1073741824) != 0L) ?
					_fldMsgPreProcLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 43) {
   			// Bit 31 and higher need long literals such as 2147483648L to avoid int overflow in
   			// the mask test.
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2147483648L) != 0L) ?
					_fldMsgProcessingLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 44) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4294967296L) != 0L) ?
					_fldMsgSendLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 45) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8589934592L) != 0L) ?
					_fldMsgSendCoreLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 46) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 17179869184L) != 0L) ?
					_fldCommitStartLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 47) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 34359738368L) != 0L) ?
					_fldCommitPrologueLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 48) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 68719476736L) != 0L) ?
					_fldCommitSendLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 49) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 137438953472L) != 0L) ?
					_fldCommitStoreLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 50) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 274877906944L) != 0L) ?
					_fldCommitEpilogueLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 51) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 549755813888L) != 0L) ?
					_fldCommitFullLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 52) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1099511627776L) != 0L) ?
					_fldInOutLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 53) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2199023255552L) != 0L) ?
					_fldInAckLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 54) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4398046511104L) != 0L) ?
					_fldTransactionLeg1ProcessingTimes.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 55) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8796093022208L) != 0L) ?
					_fldTransactionLeg2ProcessingTimes.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 56) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 17592186044416L) != 0L) ?
					_fldTransactionLeg3ProcessingTimes.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		// Id 10015 is expected between id 56 and id 61.
 		if (id == 10015) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 35184372088832L) != 0L) ?
					_fldCommitTransactionLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 61) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 70368744177664L) != 0L) ?
					_fldMsgFilteringLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 62) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 140737488355328L) != 0L) ?
					_fldCommitTransitionLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 63) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 281474976710656L) != 0L) ?
					_fldInboundMessageLoggerStats.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 64) {
   			// Id 64 is the last expected field; any id that reaches here unmatched, or any id out
   			// of order, ends the walk without being consumed.
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 562949953421312L) != 0L) ?
					_fldOutboundMessageLoggerStats.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
    
			// The bytes consumed, which can be fewer than the buffer holds when the walk stops at
			// an unexpected id.
			return len;
	}

	// UtlPool.Item hook: disposes nested values, resets the container, zeroes the field bitmask
	// and clears readOnly and the dirty flag. It leaves the owner count and the pool alone; create
	// and dispose manage those.
	@Override
	public final SrvMonAppEngineStats init() {
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0);
		readOnly = false;	
		_isDirty = false;
		return this;
	}

	// Records the pool that dispose will return this instance to; it returns this for chaining.
	@Override
	public final SrvMonAppEngineStats setPool(UtlPool<SrvMonAppEngineStats> pool){
		this._pool = pool;
		return this;
	}

	public final UtlPool<SrvMonAppEngineStats> getPool(){
		return _pool;
	}

	// Always true, so owners must pair each create, acquire or take with exactly one dispose.
	public final boolean isReferenceCounted() {
		return true;
	}

	// Increments first, then checks. After create the count is 1, and acquire makes it 2. On a
	// pooled instance already disposed to 0, the increment gives 1 and the call throws.
	public final SrvMonAppEngineStats acquire() {
		int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null){
			_refTracker.onAcquire(val);
		}
		// Without a pool no check is made, so an unpooled instance can be acquired from any count.
		if(val <= 1 && _pool != null){
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}

	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	// Decrements first, then checks. From 2 the count goes to 1 and nothing else happens; from 1
	// it reaches 0 and the instance goes back to its pool; from 0 it reaches -1 and a pooled
	// instance throws.
	public final void dispose() {
		int val = _ownershipCount.decrementAndGet();		
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null){
			_refTracker.onDispose(val);
		} 
		if(val < 0 && _pool != null){
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		}
		// Only the call that takes the count from 1 to 0 returns the instance to its pool.
		if (val == 0 && _pool != null){
			_pool.put(this);
		}
	}

	// Sets the count to 1 whatever it was, then checks the old value. A pooled instance must have
	// had 0 owners, otherwise it throws; create is its only caller.
	private final SrvMonAppEngineStats undispose() {
		int val = _ownershipCount.getAndSet(1);				
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null){
			_refTracker.onInit(1);
		} 
		if(val != 0 && _pool != null){
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	}

	// Builds a new pooled instance with owner count 1, owned by the caller, and copies only the
	// scalars that have values, so unset fields stay unset. The copy is writable and dirty even
	// when this record is read-only.
	@Override
 	public final Object clone() {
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
		
		SrvMonIntSeries cloner_msgPreProcLatencies = getMsgPreProcLatencies();
		if (cloner_msgPreProcLatencies != null) {
			// The nested clone is cast from Object and stored through the setter, which takes over
			// the reference that clone returned.
			clonee.setMsgPreProcLatencies((SrvMonIntSeries)cloner_msgPreProcLatencies.clone());
		} else {
			// Setting null on the copy clears the field and disposes anything it held.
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

	// No rule is checked, so every record counts as valid.
	@Override
	public final boolean isValid() {
		return true;
	}

	// Adds nothing to results, consistent with isValid.
	@Override
	public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
	}

	// Prints every field in schema index order, using the getter values even for unset scalars and
	// each nested value's own toString; an absent nested value prints as null.
	public final String toString()
	{
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder =  new StringBuilder();
		// For example, a record with NumFlows set to 3 prints the segment NumFlows=3 between the
		// braces, with fields separated by commas.
		builder.append("{");
		builder.append("XRogType=").append(this.getXRogType());
		builder.append(",");
		builder.append("NumFlows=").append(this.getNumFlows());
		builder.append(",");
		builder.append("NumMsgsRcvdBestEffort=").append(this.getNumMsgsRcvdBestEffort());
		builder.append(",");
		builder.append("NumMsgsRcvdGuaranteed=").append(this.getNumMsgsRcvdGuaranteed());
		builder.append(",");
		builder.append("NumDupMsgsRcvd=").append(this.getNumDupMsgsRcvd());
		builder.append(",");
		builder.append("NumMsgsSentBestEffort=").append(this.getNumMsgsSentBestEffort());
		builder.append(",");
		builder.append("NumMsgsSentGuaranteed=").append(this.getNumMsgsSentGuaranteed());
		builder.append(",");
		builder.append("NumMsgsResent=").append(this.getNumMsgsResent());
		builder.append(",");
		builder.append("NumEventsRcvd=").append(this.getNumEventsRcvd());
		builder.append(",");
		builder.append("NumFlowEventsRcvd=").append(this.getNumFlowEventsRcvd());
		builder.append(",");
		builder.append("NumFlowEventsProcSuccess=").append(this.getNumFlowEventsProcSuccess());
		builder.append(",");
		builder.append("NumFlowEventsProcFail=").append(this.getNumFlowEventsProcFail());
		builder.append(",");
		builder.append("NumFlowEventsProcComplete=").append(this.getNumFlowEventsProcComplete());
		builder.append(",");
		builder.append("NumTransactions=").append(this.getNumTransactions());
		builder.append(",");
		builder.append("NumCommitsStarted=").append(this.getNumCommitsStarted());
		builder.append(",");
		builder.append("NumCommitsCompleted=").append(this.getNumCommitsCompleted());
		builder.append(",");
		builder.append("NumSendCommitsStarted=").append(this.getNumSendCommitsStarted());
		builder.append(",");
		builder.append("NumSendCommitsCompleted=").append(this.getNumSendCommitsCompleted());
		builder.append(",");
		builder.append("SendCommitCompletionQueueSize=").append(this.getSendCommitCompletionQueueSize());
		builder.append(",");
		builder.append("NumStoreCommitsStarted=").append(this.getNumStoreCommitsStarted());
		builder.append(",");
		builder.append("NumStoreCommitsCompleted=").append(this.getNumStoreCommitsCompleted());
		builder.append(",");
		builder.append("StoreCommitCompletionQueueSize=").append(this.getStoreCommitCompletionQueueSize());
		builder.append(",");
		builder.append("NumRollbacks=").append(this.getNumRollbacks());
		builder.append(",");
		builder.append("BackupOutboundQueueSize=").append(this.getBackupOutboundQueueSize());
		builder.append(",");
		builder.append("BackupOutboundLogQueueSize=").append(this.getBackupOutboundLogQueueSize());
		builder.append(",");
		builder.append("OutboundSno=").append(this.getOutboundSno());
		builder.append(",");
		builder.append("OutboundStableSno=").append(this.getOutboundStableSno());
		builder.append(",");
		builder.append("NumEventsProcessed=").append(this.getNumEventsProcessed());
		builder.append(",");
		builder.append("NumMsgsSourced=").append(this.getNumMsgsSourced());
		builder.append(",");
		builder.append("NumMsgsFiltered=").append(this.getNumMsgsFiltered());
		builder.append(",");
		builder.append("MsgPreProcLatencies=").append(this.getMsgPreProcLatencies());
		builder.append(",");
		builder.append("MsgProcessingLatencies=").append(this.getMsgProcessingLatencies());
		builder.append(",");
		builder.append("MsgSendLatencies=").append(this.getMsgSendLatencies());
		builder.append(",");
		builder.append("MsgSendCoreLatencies=").append(this.getMsgSendCoreLatencies());
		builder.append(",");
		builder.append("CommitStartLatencies=").append(this.getCommitStartLatencies());
		builder.append(",");
		builder.append("CommitPrologueLatencies=").append(this.getCommitPrologueLatencies());
		builder.append(",");
		builder.append("CommitSendLatencies=").append(this.getCommitSendLatencies());
		builder.append(",");
		builder.append("CommitStoreLatencies=").append(this.getCommitStoreLatencies());
		builder.append(",");
		builder.append("CommitEpilogueLatencies=").append(this.getCommitEpilogueLatencies());
		builder.append(",");
		builder.append("CommitFullLatencies=").append(this.getCommitFullLatencies());
		builder.append(",");
		builder.append("InOutLatencies=").append(this.getInOutLatencies());
		builder.append(",");
		builder.append("InAckLatencies=").append(this.getInAckLatencies());
		builder.append(",");
		builder.append("TransactionLeg1ProcessingTimes=").append(this.getTransactionLeg1ProcessingTimes());
		builder.append(",");
		builder.append("TransactionLeg2ProcessingTimes=").append(this.getTransactionLeg2ProcessingTimes());
		builder.append(",");
		builder.append("TransactionLeg3ProcessingTimes=").append(this.getTransactionLeg3ProcessingTimes());
		builder.append(",");
		builder.append("CommitTransactionLatencies=").append(this.getCommitTransactionLatencies());
		builder.append(",");
		builder.append("MsgFilteringLatencies=").append(this.getMsgFilteringLatencies());
		builder.append(",");
		builder.append("CommitTransitionLatencies=").append(this.getCommitTransitionLatencies());
		builder.append(",");
		builder.append("InboundMessageLoggerStats=").append(this.getInboundMessageLoggerStats());
		builder.append(",");
		builder.append("OutboundMessageLoggerStats=").append(this.getOutboundMessageLoggerStats());
		builder.append("}");
		return builder.toString();
	}

	/** Field used to represent a field in a parent xbuf container that is a compound list.*/
	public static final class ListField extends com.prilavia.xbuf.XbufListField<SrvMonAppEngineStats>
	{
		/**
		 * A list field of this type: COMPOUND_LIST, with an element Field that shares the list's
		 * id and name and handles each entry.
		 */
		private ListField(final short id, final String name)
		{
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		/**
		 * Each call returns a new list field; the id is the wire id matched in the parent schema.
		 */
		public static ListField create(final short id, final String name)
		{
			return new ListField(id, name);
		}

		/**
		 * Lets the generic list field build arrays of the concrete element type.
		 */
		@Override
		protected final SrvMonAppEngineStats[] createTypeArray(int sz)
		{
			return new SrvMonAppEngineStats[sz];
		}
	}
    
}
