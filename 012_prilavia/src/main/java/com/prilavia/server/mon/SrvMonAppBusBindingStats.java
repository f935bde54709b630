package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;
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
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@AdmFactoryInfo(typeId = 204, factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32)
@JsonPropertyOrder({
	"numMsgsRcvd",
	"numMsgsInBatchesRcvd",
	"numMsgBatchesRcvd",
	"numMsgsEnqueued",
	"numMsgsSent",
	"numFlushesSync",
	"numMsgsFlushedSync",
	"numFlushesAsync",
	"numAsyncFlushCompletions",
	"numMsgsFlushedAsync",
	"numStabilityRcvd",
	"numStabilityInBatchesRcvd",
	"numStabilityBatchesRcvd",
	"numPacketsRcvd",
	"numCommits",
	"numRollbacks",
	"numClients",
	"numChannelsUp",
	"numBindingFailures",
	"detachedCommit",
	"internal",
	"numAcksSent",
	"numPartialRollbacks",
	"busBindingName",
	"createToSendLatencies",
	"sendToSerializeLatencies",
	"serializeLatencies",
	"serializeToWireLatencies",
	"wireLatencies",
	"wireToDeserializeLatencies",
	"deserializeLatencies",
	"deserializeToReceiveLatencies",
	"originToReceiveLatencies",
	"wireToWireLatencies",
	"disruptorStats",
	"sendToPollLatencies",
	"wireSendLatencies"
})
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public final class SrvMonAppBusBindingStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppBusBindingStats>, ISrvMonAppBusBindingStats {
    // Supplies the pool with new instances and with arrays to hold them.
    private static final class Factory implements UtlPool.Factory<SrvMonAppBusBindingStats> {
        public final SrvMonAppBusBindingStats createItem(Object poolData) {
            // poolData is ignored. Every pooled instance gets the class-wide initial buffer size.
            return new SrvMonAppBusBindingStats(initialBackingBufferSize);
        }

        /**
         * The returned array holds only nulls. The pool fills it.
         */
        public final SrvMonAppBusBindingStats[] createItemArray(int size) {
            return new SrvMonAppBusBindingStats[size];
        }
    }
    // The property initialbackingbuffersize is read once when the class loads and defaults to 256.
    // It only sets the starting capacity of the backing buffer.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonAppBusBindingStats.class, "initialbackingbuffersize", 256);
    // A shared zero-length array that callers can return instead of allocating a new one.
    public static final SrvMonAppBusBindingStats[] EMPTY_ARRAY = new SrvMonAppBusBindingStats[0];
    private XbufFieldContainer _container = null;
    private int _lateSyncBoundary = 0;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldNumMsgsRcvd;
    private final XbufVariableLongField _fldNumMsgsInBatchesRcvd;
    private final XbufVariableLongField _fldNumMsgBatchesRcvd;
    private final XbufVariableLongField _fldNumMsgsEnqueued;
    private final XbufVariableLongField _fldNumMsgsSent;
    private final XbufVariableLongField _fldNumFlushesSync;
    private final XbufVariableLongField _fldNumMsgsFlushedSync;
    private final XbufVariableLongField _fldNumFlushesAsync;
    private final XbufVariableLongField _fldNumAsyncFlushCompletions;
    private final XbufVariableLongField _fldNumMsgsFlushedAsync;
    private final XbufVariableLongField _fldNumStabilityRcvd;
    private final XbufVariableLongField _fldNumStabilityInBatchesRcvd;
    private final XbufVariableLongField _fldNumStabilityBatchesRcvd;
    private final XbufVariableLongField _fldNumPacketsRcvd;
    private final XbufVariableLongField _fldNumCommits;
    private final XbufVariableLongField _fldNumRollbacks;
    private final XbufVariableIntField _fldNumClients;
    private final XbufVariableIntField _fldNumChannelsUp;
    private final XbufVariableIntField _fldNumBindingFailures;
    private final XbufVariableBooleanField _fldDetachedCommit;
    private final XbufVariableBooleanField _fldInternal;
    private final XbufVariableLongField _fldNumAcksSent;
    private final XbufVariableLongField _fldNumPartialRollbacks;
    private final XbufStringField _fldBusBindingName;
    private final SrvMonIntSeries.Field _fldCreateToSendLatencies;
    private final SrvMonIntSeries.Field _fldSendToSerializeLatencies;
    private final SrvMonIntSeries.Field _fldSerializeLatencies;
    private final SrvMonIntSeries.Field _fldSerializeToWireLatencies;
    private final SrvMonIntSeries.Field _fldWireLatencies;
    private final SrvMonIntSeries.Field _fldWireToDeserializeLatencies;
    private final SrvMonIntSeries.Field _fldDeserializeLatencies;
    private final SrvMonIntSeries.Field _fldDeserializeToReceiveLatencies;
    private final SrvMonIntSeries.Field _fldOriginToReceiveLatencies;
    private final SrvMonIntSeries.Field _fldWireToWireLatencies;
    private final SrvMonDisruptorStats.Field _fldDisruptorStats;
    private final SrvMonIntSeries.Field _fldSendToPollLatencies;
    private final SrvMonIntSeries.Field _fldWireSendLatencies;
    // Field initializers run before the constructor body, so the schema exists before the
    // _schema.field lookups that fill the final field references.
    private final XbufSchema _schema = createSchema();
    // The bitmask is written to JSON under the name _xFieldBitmask_, not under its Java field
    // name.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask = null;
    private static volatile boolean _objectInstantiated = false;
    private boolean _isDirty = false;
    // Optimization hints are read per class once at class load and are shared by all instances.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppBusBindingStats.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppBusBindingStats.class);
    private static final Factory _factory = new Factory();
    // The pool name ends with 204, which is the typeId in the class annotation. Pool parameters
    // can be adjusted per class through the heuristics.
    private static final UtlPool<SrvMonAppBusBindingStats> _entityPool = UtlPool.create("xbuf.entity", "SrvMonAppBusBindingStatsXbufEntity.0.204", _factory, XbufHeuristics.configurePoolParams(SrvMonAppBusBindingStats.class, UtlPool.Params.create().setThreaded(true)));
    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<SrvMonAppBusBindingStats> _pool;
    private boolean readOnly = false;
    // Holds 38 entries, one per declared field including XRogType. The map is sized for that count
    // with a maximum load factor of 0.5.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(38, 0.0, 0.5);
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(38);

    // Each instance has its own length holder, so instances do not share it during desync.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * Construct a new SrvMonAppBusBindingStats.
     */
    public SrvMonAppBusBindingStats() {
        // This uses the same initial size as instances built by the pool.
        this(initialBackingBufferSize);
    }

    /**
     * Constructs a new SrvMonAppBusBindingStats.
     */
    public SrvMonAppBusBindingStats(int initialBackingBufferSize) {
        _fldXRogType = (XbufVariableShortField)(Object) _schema.field("XRogType");
        _fldNumMsgsRcvd = (XbufVariableLongField)(Object) _schema.field("NumMsgsRcvd");
        _fldNumMsgsInBatchesRcvd = (XbufVariableLongField)(Object) _schema.field("NumMsgsInBatchesRcvd");
        _fldNumMsgBatchesRcvd = (XbufVariableLongField)(Object) _schema.field("NumMsgBatchesRcvd");
        _fldNumMsgsEnqueued = (XbufVariableLongField)(Object) _schema.field("NumMsgsEnqueued");
        _fldNumMsgsSent = (XbufVariableLongField)(Object) _schema.field("NumMsgsSent");
        _fldNumFlushesSync = (XbufVariableLongField)(Object) _schema.field("NumFlushesSync");
        _fldNumMsgsFlushedSync = (XbufVariableLongField)(Object) _schema.field("NumMsgsFlushedSync");
        _fldNumFlushesAsync = (XbufVariableLongField)(Object) _schema.field("NumFlushesAsync");
        _fldNumAsyncFlushCompletions = (XbufVariableLongField)(Object) _schema.field("NumAsyncFlushCompletions");
        _fldNumMsgsFlushedAsync = (XbufVariableLongField)(Object) _schema.field("NumMsgsFlushedAsync");
        _fldNumStabilityRcvd = (XbufVariableLongField)(Object) _schema.field("NumStabilityRcvd");
        _fldNumStabilityInBatchesRcvd = (XbufVariableLongField)(Object) _schema.field("NumStabilityInBatchesRcvd");
        _fldNumStabilityBatchesRcvd = (XbufVariableLongField)(Object) _schema.field("NumStabilityBatchesRcvd");
        _fldNumPacketsRcvd = (XbufVariableLongField)(Object) _schema.field("NumPacketsRcvd");
        _fldNumCommits = (XbufVariableLongField)(Object) _schema.field("NumCommits");
        _fldNumRollbacks = (XbufVariableLongField)(Object) _schema.field("NumRollbacks");
        _fldNumClients = (XbufVariableIntField)(Object) _schema.field("NumClients");
        _fldNumChannelsUp = (XbufVariableIntField)(Object) _schema.field("NumChannelsUp");
        _fldNumBindingFailures = (XbufVariableIntField)(Object) _schema.field("NumBindingFailures");
        _fldDetachedCommit = (XbufVariableBooleanField)(Object) _schema.field("DetachedCommit");
        _fldInternal = (XbufVariableBooleanField)(Object) _schema.field("Internal");
        _fldNumAcksSent = (XbufVariableLongField)(Object) _schema.field("NumAcksSent");
        _fldNumPartialRollbacks = (XbufVariableLongField)(Object) _schema.field("NumPartialRollbacks");
        _fldBusBindingName = (XbufStringField)(Object) _schema.field("BusBindingName");
        _fldCreateToSendLatencies = (SrvMonIntSeries.Field)(Object) _schema.field("CreateToSendLatencies");
        _fldSendToSerializeLatencies = (SrvMonIntSeries.Field)(Object) _schema.field("SendToSerializeLatencies");
        _fldSerializeLatencies = (SrvMonIntSeries.Field)(Object) _schema.field("SerializeLatencies");
        _fldSerializeToWireLatencies = (SrvMonIntSeries.Field)(Object) _schema.field("SerializeToWireLatencies");
        _fldWireLatencies = (SrvMonIntSeries.Field)(Object) _schema.field("WireLatencies");
        _fldWireToDeserializeLatencies = (SrvMonIntSeries.Field)(Object) _schema.field("WireToDeserializeLatencies");
        _fldDeserializeLatencies = (SrvMonIntSeries.Field)(Object) _schema.field("DeserializeLatencies");
        _fldDeserializeToReceiveLatencies = (SrvMonIntSeries.Field)(Object) _schema.field("DeserializeToReceiveLatencies");
        _fldOriginToReceiveLatencies = (SrvMonIntSeries.Field)(Object) _schema.field("OriginToReceiveLatencies");
        _fldWireToWireLatencies = (SrvMonIntSeries.Field)(Object) _schema.field("WireToWireLatencies");
        _fldDisruptorStats = (SrvMonDisruptorStats.Field)(Object) _schema.field("DisruptorStats");
        _fldSendToPollLatencies = (SrvMonIntSeries.Field)(Object) _schema.field("SendToPollLatencies");
        _fldWireSendLatencies = (SrvMonIntSeries.Field)(Object) _schema.field("WireSendLatencies");
        // One long gives 64 bits, enough for the 38 fields of this type.
        _fieldBitmask = new long[1];
        // This flag is static, so constructing any instance sets it for the whole class and
        // nothing shown resets it.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // A tracker exists only when reference tracking is enabled for this class; otherwise the
        // field stays null.
        _refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        // The ownership count starts at zero for every new instance.
        _ownershipCount = new AtomicInteger(0);
        // This must come after every _fld reference is assigned, because the container receives
        // this instance as its desyncer. The schema's field interest comes from the static
        // class-wide bitmask, which is null unless it has been set.
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // This reads from the container built on the line above, so it cannot move above it.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
     * Static method to obtain an instance of SrvMonAppBusBindingStats from the resource pool.
     */
    public static SrvMonAppBusBindingStats create() {
        // The pool is created as threaded. undispose is applied to every instance handed out,
        // whether reused or newly built by the factory.
        return _entityPool.get(null).undispose();
    }


    /**
     * Creates a new instance of the SrvMonAppBusBindingStats entity from a serialized Xbuf container and a desync policy.
     * @param serializedContainer A serialized Xbuf buffer.
     * @param desyncPolicy Controls how the entity will synchronize its members to the contents of the serialized container.
     * @return a new SrvMonAppBusBindingStats entity instance.
     */
    public static SrvMonAppBusBindingStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        // The entity comes from the shared pool, not from a constructor call.
        final SrvMonAppBusBindingStats entity = create();
        // The bytes are copied to offset 0 of the backing buffer before desync, so desync reads
        // this content and not earlier buffer state. A null array fails with a
        // NullPointerException when length is read.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        // The policy passed in controls how the fields are synchronized from the copied bytes.
        entity._container.desync(desyncPolicy);
        return entity;
    }
    /**
     * Creates a new instance of the SrvMonAppBusBindingStats entity from a serialized Xbuf container.
     * @param serializedContainer A serialized Xbuf buffer.
     * @return a new SrvMonAppBusBindingStats entity instance.
     */
    public static SrvMonAppBusBindingStats createFromSerializedXbufContainer(byte[] serializedContainer) {
        // This defaults to the Copy policy, not to the class-wide policy set through
        // setDesyncPolicy.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    /**
     * Creates a new instance of the SrvMonAppBusBindingStats entity from the source array and a desync policy.
     * @param source The source array of the serialized entity.
     * @param desyncPolicy Controls how the entity will synchronize its members to the source array.
     * @return a new SrvMonAppBusBindingStats entity instance.
     */
    public static SrvMonAppBusBindingStats createFrom(byte[] source, XbufDesyncPolicy desyncPolicy) {
        // Same as createFromSerializedXbufContainer with the same policy argument.
        return createFromSerializedXbufContainer(source, desyncPolicy);
    }
    /**
     * Creates a new instance of the SrvMonAppBusBindingStats entity from the source array.
     * @param source The source array of the serialized entity.
     * @return a new SrvMonAppBusBindingStats entity instance.
     */
    public static SrvMonAppBusBindingStats createFrom(byte[] source) {
        // Same as createFromSerializedXbufContainer, so the Copy policy applies.
        return createFromSerializedXbufContainer(source);
    }

    /**
     * Sets the desync policy for all instances of this entity.
     * 
     * @param val The desync policy to be used. 
     *
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        // The value is static, so it replaces the policy for every instance, including instances
        // that already exist.
        _desyncPolicy = val;
    }

    /**
     * Gets the desync policy assigned to this entity.
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    static {
        // Each pair links a wire field id to the field's position in the declared field order. The
        // ids are not contiguous and not in position order: BusBindingName has id 16 but position
        // 24, and DisruptorStats has id 47 at position 35, between 45 and 50. Both maps must be
        // changed together and must stay consistent with the schema.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("NumMsgsRcvd", 1);
        fieldMapById.put(18, 2);
        fieldMapByName.put("NumMsgsInBatchesRcvd", 2);
        fieldMapById.put(19, 3);
        fieldMapByName.put("NumMsgBatchesRcvd", 3);
        fieldMapById.put(20, 4);
        fieldMapByName.put("NumMsgsEnqueued", 4);
        fieldMapById.put(21, 5);
        fieldMapByName.put("NumMsgsSent", 5);
        fieldMapById.put(22, 6);
        fieldMapByName.put("NumFlushesSync", 6);
        fieldMapById.put(23, 7);
        fieldMapByName.put("NumMsgsFlushedSync", 7);
        fieldMapById.put(24, 8);
        fieldMapByName.put("NumFlushesAsync", 8);
        fieldMapById.put(25, 9);
        fieldMapByName.put("NumAsyncFlushCompletions", 9);
        fieldMapById.put(26, 10);
        fieldMapByName.put("NumMsgsFlushedAsync", 10);
        fieldMapById.put(27, 11);
        fieldMapByName.put("NumStabilityRcvd", 11);
        fieldMapById.put(28, 12);
        fieldMapByName.put("NumStabilityInBatchesRcvd", 12);
        fieldMapById.put(29, 13);
        fieldMapByName.put("NumStabilityBatchesRcvd", 13);
        fieldMapById.put(30, 14);
        fieldMapByName.put("NumPacketsRcvd", 14);
        fieldMapById.put(31, 15);
        fieldMapByName.put("NumCommits", 15);
        fieldMapById.put(32, 16);
        fieldMapByName.put("NumRollbacks", 16);
        fieldMapById.put(33, 17);
        fieldMapByName.put("NumClients", 17);
        fieldMapById.put(34, 18);
        fieldMapByName.put("NumChannelsUp", 18);
        fieldMapById.put(35, 19);
        fieldMapByName.put("NumBindingFailures", 19);
        fieldMapById.put(46, 20);
        fieldMapByName.put("DetachedCommit", 20);
        fieldMapById.put(48, 21);
        fieldMapByName.put("Internal", 21);
        fieldMapById.put(49, 22);
        fieldMapByName.put("NumAcksSent", 22);
        fieldMapById.put(52, 23);
        fieldMapByName.put("NumPartialRollbacks", 23);
        fieldMapById.put(16, 24);
        fieldMapByName.put("BusBindingName", 24);
        fieldMapById.put(36, 25);
        fieldMapByName.put("CreateToSendLatencies", 25);
        fieldMapById.put(37, 26);
        fieldMapByName.put("SendToSerializeLatencies", 26);
        fieldMapById.put(38, 27);
        fieldMapByName.put("SerializeLatencies", 27);
        fieldMapById.put(39, 28);
        fieldMapByName.put("SerializeToWireLatencies", 28);
        fieldMapById.put(40, 29);
        fieldMapByName.put("WireLatencies", 29);
        fieldMapById.put(41, 30);
        fieldMapByName.put("WireToDeserializeLatencies", 30);
        fieldMapById.put(42, 31);
        fieldMapByName.put("DeserializeLatencies", 31);
        fieldMapById.put(43, 32);
        fieldMapByName.put("DeserializeToReceiveLatencies", 32);
        fieldMapById.put(44, 33);
        fieldMapByName.put("OriginToReceiveLatencies", 33);
        fieldMapById.put(45, 34);
        fieldMapByName.put("WireToWireLatencies", 34);
        fieldMapById.put(47, 35);
        fieldMapByName.put("DisruptorStats", 35);
        fieldMapById.put(50, 36);
        fieldMapByName.put("SendToPollLatencies", 36);
        fieldMapById.put(51, 37);
        fieldMapByName.put("WireSendLatencies", 37);

    }
}
