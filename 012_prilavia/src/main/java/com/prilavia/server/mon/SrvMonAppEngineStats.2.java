package com.prilavia.server.mon;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Pooled engine statistics entity whose values live in an Xbuf field container. JSON output
 * follows the property order listed here. Use create() to take instances from the pool rather than
 * calling the constructor directly.
 */
@AdmGenerated(
    encoding="Xbuf",
    compatLevel="4.1.0",
    admVersion="Unknown Version",
    date="3/6/24 11:24 PM",
    buildInfo="nvx-talon 3.16 (raven)"
)
@AdmFactoryInfo(
    factoryClass=com.prilavia.server.mon.SrvMonFactory.class,
    vfid=32,
    ofid=32,
    typeId=203
)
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
    "perTransactionStatsLoggerStats"
})
public final class SrvMonAppEngineStats 
    implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>, ISrvMonAppEngineStats 
{

    // Type and Field definitions
        public final static class ListField extends XbufListField<SrvMonAppEngineStats> {
            /**
             * The list's element field is built with the same id and name as the list itself.
             */
            private ListField(short id, String name) {
                super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
            }

            public static ListField create(short id, String name) {
                return new ListField(id, name);
            }

            @Override
            protected final SrvMonAppEngineStats[] createTypeArray(int size) {
                return new SrvMonAppEngineStats[size];
            }
        }
    // Instance fields

    private XbufFieldContainer _container;

    // Read once from the container at construction and not refreshed afterwards.
    private int _lateSyncBoundary;

    // Field local refs
    private final XbufVariableShortField _fldXRogType;

    // Each field ref is resolved once in the constructor from _schema by its schema name, and is
    // final from then on.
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

    // Instance fields
    private final XbufSchema _schema = createSchema();

    // Serialized under this fixed key. Because it is absent from @JsonPropertyOrder, Jackson
    // writes it after the listed properties.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // Static and shared by every instance. Each constructor passes its current value to
    // setFieldInterest, so it must be set before instances are built.
    private static long[] _fieldInterestBitmask;

    // Set to true by any constructor and never cleared here. It records only that at least one
    // instance has existed.
    private static volatile boolean _objectInstantiated;

    private final UtlReferenceTracker _refTracker;

    // Starts at zero for every new instance.
    private final AtomicInteger _ownershipCount;

    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Builds a standalone entity over a backing buffer of the given initial size. create() is the
    // pooled path.
    public SrvMonAppEngineStats(int initialBackingBufferSize) {
        // Names must match the field names registered by createSchema() exactly. The cast through
        // Object lets any declared return type compile, so a type mismatch surfaces only at run
        // time as ClassCastException.
        _fldXRogType = (XbufVariableShortField) (Object) _schema.field("XRogType");
        _fldNumFlows = (XbufVariableIntField) (Object) _schema.field("NumFlows");
        _fldNumMsgsRcvdBestEffort = (XbufVariableLongField) (Object) _schema.field("NumMsgsRcvdBestEffort");
        _fldNumMsgsRcvdGuaranteed = (XbufVariableLongField) (Object) _schema.field("NumMsgsRcvdGuaranteed");
        _fldNumDupMsgsRcvd = (XbufVariableLongField) (Object) _schema.field("NumDupMsgsRcvd");
        _fldNumMsgsSentBestEffort = (XbufVariableLongField) (Object) _schema.field("NumMsgsSentBestEffort");
        _fldNumMsgsSentGuaranteed = (XbufVariableLongField) (Object) _schema.field("NumMsgsSentGuaranteed");
        _fldNumMsgsResent = (XbufVariableLongField) (Object) _schema.field("NumMsgsResent");
        _fldNumEventsRcvd = (XbufVariableLongField) (Object) _schema.field("NumEventsRcvd");
        _fldNumFlowEventsRcvd = (XbufVariableLongField) (Object) _schema.field("NumFlowEventsRcvd");
        _fldNumFlowEventsProcSuccess = (XbufVariableLongField) (Object) _schema.field("NumFlowEventsProcSuccess");
        _fldNumFlowEventsProcFail = (XbufVariableLongField) (Object) _schema.field("NumFlowEventsProcFail");
        _fldNumFlowEventsProcComplete = (XbufVariableLongField) (Object) _schema.field("NumFlowEventsProcComplete");
        _fldNumTransactions = (XbufVariableLongField) (Object) _schema.field("NumTransactions");
        _fldNumCommitsStarted = (XbufVariableLongField) (Object) _schema.field("NumCommitsStarted");
        _fldNumCommitsCompleted = (XbufVariableLongField) (Object) _schema.field("NumCommitsCompleted");
        _fldNumSendCommitsStarted = (XbufVariableLongField) (Object) _schema.field("NumSendCommitsStarted");
        _fldNumSendCommitsCompleted = (XbufVariableLongField) (Object) _schema.field("NumSendCommitsCompleted");
        _fldSendCommitCompletionQueueSize = (XbufVariableIntField) (Object) _schema.field("SendCommitCompletionQueueSize");
        _fldNumStoreCommitsStarted = (XbufVariableLongField) (Object) _schema.field("NumStoreCommitsStarted");
        _fldNumStoreCommitsCompleted = (XbufVariableLongField) (Object) _schema.field("NumStoreCommitsCompleted");
        _fldStoreCommitCompletionQueueSize = (XbufVariableIntField) (Object) _schema.field("StoreCommitCompletionQueueSize");
        _fldNumRollbacks = (XbufVariableLongField) (Object) _schema.field("NumRollbacks");
        _fldBackupOutboundQueueSize = (XbufVariableLongField) (Object) _schema.field("BackupOutboundQueueSize");
        _fldBackupOutboundLogQueueSize = (XbufVariableLongField) (Object) _schema.field("BackupOutboundLogQueueSize");
        _fldOutboundSno = (XbufVariableLongField) (Object) _schema.field("OutboundSno");
        _fldOutboundStableSno = (XbufVariableLongField) (Object) _schema.field("OutboundStableSno");
        _fldNumEventsProcessed = (XbufVariableLongField) (Object) _schema.field("NumEventsProcessed");
        _fldNumMsgsSourced = (XbufVariableLongField) (Object) _schema.field("NumMsgsSourced");
        _fldNumMsgsFiltered = (XbufVariableLongField) (Object) _schema.field("NumMsgsFiltered");
        _fldNumPartialRollbacks = (XbufVariableLongField) (Object) _schema.field("NumPartialRollbacks");
        _fldMsgPreProcLatencies = (SrvMonIntSeries.Field) (Object) _schema.field("MsgPreProcLatencies");
        _fldMsgProcessingLatencies = (SrvMonIntSeries.Field) (Object) _schema.field("MsgProcessingLatencies");
        _fldMsgSendLatencies = (SrvMonIntSeries.Field) (Object) _schema.field("MsgSendLatencies");
        _fldMsgSendCoreLatencies = (SrvMonIntSeries.Field) (Object) _schema.field("MsgSendCoreLatencies");
        _fldCommitStartLatencies = (SrvMonIntSeries.Field) (Object) _schema.field("CommitStartLatencies");
        _fldCommitPrologueLatencies = (SrvMonIntSeries.Field) (Object) _schema.field("CommitPrologueLatencies");
        _fldCommitSendLatencies = (SrvMonIntSeries.Field) (Object) _schema.field("CommitSendLatencies");
        _fldCommitStoreLatencies = (SrvMonIntSeries.Field) (Object) _schema.field("CommitStoreLatencies");
        _fldCommitEpilogueLatencies = (SrvMonIntSeries.Field) (Object) _schema.field("CommitEpilogueLatencies");
        _fldCommitFullLatencies = (SrvMonIntSeries.Field) (Object) _schema.field("CommitFullLatencies");
        _fldInOutLatencies = (SrvMonIntSeries.Field) (Object) _schema.field("InOutLatencies");
        _fldInAckLatencies = (SrvMonIntSeries.Field) (Object) _schema.field("InAckLatencies");
        _fldTransactionLeg1ProcessingTimes = (SrvMonIntSeries.Field) (Object) _schema.field("TransactionLeg1ProcessingTimes");
        _fldTransactionLeg2ProcessingTimes = (SrvMonIntSeries.Field) (Object) _schema.field("TransactionLeg2ProcessingTimes");
        _fldTransactionLeg3ProcessingTimes = (SrvMonIntSeries.Field) (Object) _schema.field("TransactionLeg3ProcessingTimes");
        _fldCommitTransactionLatencies = (SrvMonIntSeries.Field) (Object) _schema.field("CommitTransactionLatencies");
        _fldMsgFilteringLatencies = (SrvMonIntSeries.Field) (Object) _schema.field("MsgFilteringLatencies");
        _fldCommitTransitionLatencies = (SrvMonIntSeries.Field) (Object) _schema.field("CommitTransitionLatencies");
        _fldInboundMessageLoggerStats = (SrvMonAppMessageLoggerStats.Field) (Object) _schema.field("InboundMessageLoggerStats");
        _fldOutboundMessageLoggerStats = (SrvMonAppMessageLoggerStats.Field) (Object) _schema.field("OutboundMessageLoggerStats");
        _fldMsgTypeStats = (SrvMonMsgTypeStats.ListField) (Object) _schema.field("MsgTypeStats");
        _fldPerTransactionStatsLoggerStats = (SrvMonAppMessageLoggerStats.Field) (Object) _schema.field("PerTransactionStatsLoggerStats");
        // A single long, giving 64 bits.
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Tracking exists only when enabled for this class; otherwise the tracker is null and
        // every use must check for that.
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        // The field refs and varintDesyncLength are assigned before this is handed to the
        // container as its desyncer, so any callback from the container sees them set. The sizer
        // is passed as null; true is the third PktBuffer.create argument.
        _container = XbufFieldContainer.create(
                PktBuffer.create(
                        (IOElasticBuffer.Sizer) null,
                        initialBackingBufferSize,
                        true)
                    ).setDesyncer(this)
                     .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Must follow container creation, since the boundary is read from the container.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    public static SrvMonAppEngineStats create() {
        // Takes an entity from the shared pool and undisposes it before returning it.
        return _entityPool.get(null).undispose();
    }

    // The bytes are copied to offset 0 of the pooled entity's backing buffer before desync runs,
    // so desync sees the new content. A null array throws NullPointerException at .length, after
    // an entity has already been taken from the pool.
    public static SrvMonAppEngineStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        SrvMonAppEngineStats entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    public static SrvMonAppEngineStats createFromSerializedXbufContainer(byte[] serializedContainer) {
        // Defaults to XbufDesyncPolicy.Copy, not the class-wide value from setDesyncPolicy.
        // Changing that value does not affect this overload.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    // Alias of createFromSerializedXbufContainer with an explicit policy.
    public static SrvMonAppEngineStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    // Alias that also uses the Copy default.
    public static SrvMonAppEngineStats createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Class-wide setting shared by all instances. The createFrom overloads shown here never read
    // it; they use either the policy passed in or Copy.
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
}
