/*
 * Holds one bus binding's monitoring statistics as a pooled, reference-counted entity. Its 38
 * fields live in an Xbuf field container over a packet buffer. Setters change the field objects
 * and mark the entity dirty, and sync writes the present fields into the backing buffer in schema
 * index order; every serialize path calls sync first. The deserialize paths dispose the nested
 * objects held, reset the container, copy the bytes in and let desync walk the field ids in that
 * same order. Field interest and optimization hints are class-wide and must be set before the
 * first instance is built.
 */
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
import java.util.List;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOBuffer;
import java.nio.ByteBuffer;
import com.prilavia.lang.XString;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufVariableLengthField;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.TimeZone;

/**
 * The class plays three roles at once. The container calls back into its desync method while
 * decoding. The entity pool recycles it through init, setPool and dispose. The interface fixes the
 * accessor set. Jackson writes properties in the order listed here, which follows schema index
 * order. xRogType is not in the list, so Jackson places it after the listed names, and the
 * presence bitmask is exposed under its own property name.
 */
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
    // Pool factory. createItem ignores the pool data and builds each entity with the class-wide
    // initial buffer size, and createItemArray lets the pool allocate typed storage. A new item
    // leaves the constructor with an ownership count of zero; create() raises it to one through
    // undispose before any caller sees it.
    private static final class Factory implements UtlPool.Factory<SrvMonAppBusBindingStats> {
        public final SrvMonAppBusBindingStats createItem(Object poolData) {
            return new SrvMonAppBusBindingStats(initialBackingBufferSize);
        }

        public final SrvMonAppBusBindingStats[] createItemArray(int size) {
            return new SrvMonAppBusBindingStats[size];
        }
    }
    // Initial capacity in bytes of each entity's backing packet buffer. XbufHeuristics looks it up
    // once when the class loads, with 256 as the fallback. Being static final, a later change to
    // the property has no effect on this class. The pool factory and the no-argument constructor
    // both use it.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonAppBusBindingStats.class, "initialbackingbuffersize", 256);
    // Shared zero-length array, so code that needs an empty result of this type can avoid a new
    // allocation; an empty array has no element that could be changed.
    public static final SrvMonAppBusBindingStats[] EMPTY_ARRAY = new SrvMonAppBusBindingStats[0];
    // Container holding this entity's field values and serialized bytes. It is built once in the
    // constructor and afterwards reset, refilled and synced in place; no method shown replaces it.
    private XbufFieldContainer _container = null;
    // Schema index from which sync writes fields, read from the container once at construction.
    // sync never writes fields whose index lies below it, and Integer.MAX_VALUE makes sync return
    // before writing anything.
    private int _lateSyncBoundary = 0;
    // Each field reference below points into this instance's own schema, which createSchema builds
    // anew for every instance, so two entities never share a field object or its value.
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
    // The thirteen nested fields starting here hold pooled objects: twelve latency series and one
    // disruptor stats object. Their set, lend, take and clear methods move ownership of those
    // objects through acquire and dispose rather than copying them.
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
    // Built by a field initializer, so the schema exists before the constructor body runs and the
    // constructor's lookups by name can succeed. Each instance gets a fresh schema with 38 new
    // field objects.
    private final XbufSchema _schema = createSchema();
    // One long is enough because the 38 field bits sit at positions 0 to 37. syncFieldBitmask and
    // desyncFieldBitmask translate between these bits and field presence, and Jackson reads and
    // writes the array under the name _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide decode filter. While it is null, desync decodes every field; otherwise a field
    // whose bit is clear is skipped rather than decoded. setFieldInterest is its only writer, and
    // each constructor hands the current array to its new schema.
    private static long[] _fieldInterestBitmask = null;
    // Volatile so that a constructor running on one thread makes the late-configuration guard in
    // setFieldInterest and optimizeFor visible to every other thread. It is set by each
    // constructor and never cleared.
    private static volatile boolean _objectInstantiated = false;
    // True once any setter or clear method has changed a field since the last sync, deserialize or
    // init. sync returns early while it is false and resets it when finished.
    private boolean _isDirty = false;
    // Class-wide hint bits. Bit value 1 makes sync delegate wholly to the container and makes
    // desync decode nothing. Bit value 2 also makes desync decode nothing. Only optimizeFor may
    // change it, and only before the first instance exists.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppBusBindingStats.class);
    // Class-wide desync policy, changed and read through the static setter and getter below; it
    // starts from the default XbufHeuristics gives for this class.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppBusBindingStats.class);
    private static final Factory _factory = new Factory();
    // Threaded pool of recycled entities, named after this type. create() draws from it, and
    // dispose puts an entity back once its ownership count reaches zero. XbufHeuristics may adjust
    // the pool parameters for this class.
    private static final UtlPool<SrvMonAppBusBindingStats> _entityPool = UtlPool.create("xbuf.entity", "SrvMonAppBusBindingStatsXbufEntity.0.204", _factory, XbufHeuristics.configurePoolParams(SrvMonAppBusBindingStats.class, UtlPool.Params.create().setThreaded(true)));
    // Created only when reference tracking is enabled for this class. acquire, dispose and
    // undispose report count changes to it, and only while global type tracking is also on.
    private final UtlReferenceTracker _refTracker;
    // Number of current owners: zero after construction, one after create(), up one for each
    // acquire and down one for each dispose. It is atomic so that owners on different threads can
    // release the entity.
    private final AtomicInteger _ownershipCount;
    // Pool this entity goes back to, set by the pool through setPool. For an instance made with
    // new it stays null: acquire, dispose and undispose then skip their misuse checks, and dispose
    // never hands the instance to a pool.
    private UtlPool<SrvMonAppBusBindingStats> _pool;
    // When true, every setter, setFrom and lend method throws IllegalStateException, and copyInto
    // refuses this entity as a target. setAsReadOnly turns it on and init turns it back off.
    private boolean readOnly = false;
    // Maps each wire field id to its schema index for the schema that createSchema builds, sized
    // for the 38 fields. In the Colt constructor the last two arguments are the minimum and
    // maximum load factors.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(38, 0.0, 0.5);
    // Maps each field name to the same schema index; the static block fills it in step with
    // fieldMapById.
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(38);

    // Scratch object passed to every XbufField.fieldId and skip call in desync. One is created per
    // entity and reused for each field decoded.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * Construct a new SrvMonAppBusBindingStats.
     */
    public SrvMonAppBusBindingStats() {
        // Uses the class-wide initial buffer size, the same size the pool factory passes.
        this(initialBackingBufferSize);
    }

    /**
     * Constructs a new SrvMonAppBusBindingStats.
     */
    public SrvMonAppBusBindingStats(int initialBackingBufferSize) {
        // Each lookup casts the schema field to its concrete type. A name or type that disagrees
        // with createSchema therefore throws during construction, before any value can be set.
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldNumMsgsRcvd = (XbufVariableLongField)_schema.field("NumMsgsRcvd");
        _fldNumMsgsInBatchesRcvd = (XbufVariableLongField)_schema.field("NumMsgsInBatchesRcvd");
        _fldNumMsgBatchesRcvd = (XbufVariableLongField)_schema.field("NumMsgBatchesRcvd");
        _fldNumMsgsEnqueued = (XbufVariableLongField)_schema.field("NumMsgsEnqueued");
        _fldNumMsgsSent = (XbufVariableLongField)_schema.field("NumMsgsSent");
        _fldNumFlushesSync = (XbufVariableLongField)_schema.field("NumFlushesSync");
        _fldNumMsgsFlushedSync = (XbufVariableLongField)_schema.field("NumMsgsFlushedSync");
        _fldNumFlushesAsync = (XbufVariableLongField)_schema.field("NumFlushesAsync");
        _fldNumAsyncFlushCompletions = (XbufVariableLongField)_schema.field("NumAsyncFlushCompletions");
        _fldNumMsgsFlushedAsync = (XbufVariableLongField)_schema.field("NumMsgsFlushedAsync");
        _fldNumStabilityRcvd = (XbufVariableLongField)_schema.field("NumStabilityRcvd");
        _fldNumStabilityInBatchesRcvd = (XbufVariableLongField)_schema.field("NumStabilityInBatchesRcvd");
        _fldNumStabilityBatchesRcvd = (XbufVariableLongField)_schema.field("NumStabilityBatchesRcvd");
        _fldNumPacketsRcvd = (XbufVariableLongField)_schema.field("NumPacketsRcvd");
        _fldNumCommits = (XbufVariableLongField)_schema.field("NumCommits");
        _fldNumRollbacks = (XbufVariableLongField)_schema.field("NumRollbacks");
        _fldNumClients = (XbufVariableIntField)_schema.field("NumClients");
        _fldNumChannelsUp = (XbufVariableIntField)_schema.field("NumChannelsUp");
        _fldNumBindingFailures = (XbufVariableIntField)_schema.field("NumBindingFailures");
        _fldDetachedCommit = (XbufVariableBooleanField)_schema.field("DetachedCommit");
        _fldInternal = (XbufVariableBooleanField)_schema.field("Internal");
        _fldNumAcksSent = (XbufVariableLongField)_schema.field("NumAcksSent");
        _fldNumPartialRollbacks = (XbufVariableLongField)_schema.field("NumPartialRollbacks");
        _fldBusBindingName = (XbufStringField)_schema.field("BusBindingName");
        _fldCreateToSendLatencies = (SrvMonIntSeries.Field)_schema.field("CreateToSendLatencies");
        _fldSendToSerializeLatencies = (SrvMonIntSeries.Field)_schema.field("SendToSerializeLatencies");
        _fldSerializeLatencies = (SrvMonIntSeries.Field)_schema.field("SerializeLatencies");
        _fldSerializeToWireLatencies = (SrvMonIntSeries.Field)_schema.field("SerializeToWireLatencies");
        _fldWireLatencies = (SrvMonIntSeries.Field)_schema.field("WireLatencies");
        _fldWireToDeserializeLatencies = (SrvMonIntSeries.Field)_schema.field("WireToDeserializeLatencies");
        _fldDeserializeLatencies = (SrvMonIntSeries.Field)_schema.field("DeserializeLatencies");
        _fldDeserializeToReceiveLatencies = (SrvMonIntSeries.Field)_schema.field("DeserializeToReceiveLatencies");
        _fldOriginToReceiveLatencies = (SrvMonIntSeries.Field)_schema.field("OriginToReceiveLatencies");
        _fldWireToWireLatencies = (SrvMonIntSeries.Field)_schema.field("WireToWireLatencies");
        _fldDisruptorStats = (SrvMonDisruptorStats.Field)_schema.field("DisruptorStats");
        _fldSendToPollLatencies = (SrvMonIntSeries.Field)_schema.field("SendToPollLatencies");
        _fldWireSendLatencies = (SrvMonIntSeries.Field)_schema.field("WireSendLatencies");
        // All presence bits start clear, and init clears them again when a pooled entity is
        // reused.
        _fieldBitmask = new long[1];
        // From this point setFieldInterest and optimizeFor throw, because this instance's schema
        // has already taken the current interest mask.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // The tracker exists only if tracking is enabled for this class, which is why acquire and
        // dispose test it for null before use.
        _refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        // Starts at zero, so an instance made with new has no owner until create() raises the
        // count to one through undispose.
        _ownershipCount = new AtomicInteger(0);
        // Wraps a packet buffer of the requested initial size, registers this entity as the
        // desyncer the container calls while decoding, and gives the schema the current static
        // interest mask. A mask set afterwards could not reach this instance, which is why
        // setFieldInterest refuses once any instance exists.
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read only after the container exists, since the boundary comes from it; sync compares
        // each field's schema index with this value.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
     * Static method to obtain an instance of SrvMonAppBusBindingStats from the resource pool.
     */
    public static SrvMonAppBusBindingStats create() {
        // Takes an entity from the pool, which either recycles one or builds a new one through the
        // Factory, then sets its ownership count to one. The caller owns that single reference and
        // must dispose it exactly once.
        return _entityPool.get(null).undispose();
    }


    /**
     * Creates a new instance of the SrvMonAppBusBindingStats entity from a serialized Xbuf container and a desync policy.
     * @param serializedContainer A serialized Xbuf buffer.
     * @param desyncPolicy Controls how the entity will synchronize its members to the contents of the serialized container.
     * @return a new SrvMonAppBusBindingStats entity instance.
     */
    public static SrvMonAppBusBindingStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        // The new entity starts with an ownership count of one, owned by the caller.
        final SrvMonAppBusBindingStats entity = create();
        // Copies the whole array into the backing buffer at offset zero; a null array fails here
        // when its length is read.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        // Decodes the copied bytes into field values under the given policy, by way of this
        // entity's desync callback.
        entity._container.desync(desyncPolicy);
        return entity;
    }
    /**
     * Creates a new instance of the SrvMonAppBusBindingStats entity from a serialized Xbuf container.
     * @param serializedContainer A serialized Xbuf buffer.
     * @return a new SrvMonAppBusBindingStats entity instance.
     */
    public static SrvMonAppBusBindingStats createFromSerializedXbufContainer(byte[] serializedContainer) {
        // Uses the Copy policy, the same default that the deserializeFrom methods use.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    /**
     * Creates a new instance of the SrvMonAppBusBindingStats entity from the source array and a desync policy.
     * @param source The source array of the serialized entity.
     * @param desyncPolicy Controls how the entity will synchronize its members to the source array.
     * @return a new SrvMonAppBusBindingStats entity instance.
     */
    public static SrvMonAppBusBindingStats createFrom(byte[] source, XbufDesyncPolicy desyncPolicy) {
        // Forwards unchanged to createFromSerializedXbufContainer, so the same rules on null input
        // and ownership apply.
        return createFromSerializedXbufContainer(source, desyncPolicy);
    }
    /**
     * Creates a new instance of the SrvMonAppBusBindingStats entity from the source array.
     * @param source The source array of the serialized entity.
     * @return a new SrvMonAppBusBindingStats entity instance.
     */
    public static SrvMonAppBusBindingStats createFrom(byte[] source) {
        // Forwards to the Copy-policy form of createFromSerializedXbufContainer.
        return createFromSerializedXbufContainer(source);
    }

    /**
     * Sets the desync policy for all instances of this entity.
     * 
     * @param val The desync policy to be used. 
     *
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        // Static, so the policy is shared by every instance; unlike field interest and
        // optimization hints, nothing stops it being changed after instances exist.
        _desyncPolicy = val;
    }

    /**
     * Gets the desync policy assigned to this entity.
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    static {
        // Each pair ties a wire id to a schema index. That index must equal the field's slot in
        // createSchema and the bit that setFieldInterest, syncFieldBitmask and desync use. Ids do
        // not follow index order: BusBindingName has id 16 but index 24, and ids 46, 48, 49 and 52
        // sit at indices 20 to 23, before the latency fields with ids 36 to 45.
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

  /**
   * set the field interest for this object and the contained objects of interest.
   * NOTE: this method must be called before the first object of this class type has been instantiated. If it is called after the first object is already
   * instantiated an IllegalStateException will be thrown.
   *
   * @param fieldIds a list of the ids of the fields of interest
   */
  public static final void setFieldInterest(List<Integer> fieldIds) {
    // Any constructor call, including one the pool makes, sets the flag that makes this throw; the
    // mask only takes effect when an instance builds its schema.
    if (_objectInstantiated) {
      throw new IllegalStateException(
          "field interest must be set before the first object of this class has been instantiated");
    }
    // A fresh array on each call, so a second call made before any instance exists replaces the
    // earlier interest instead of adding to it.
    _fieldInterestBitmask = new long[1];
    // Bit 0, XRogType, is set whatever the list holds, so that field is always decoded.
    _fieldInterestBitmask[0] |= (1 << 0);
    // List.contains boxes the id and compares with equals, so the list must hold Integer values.
    // Example: a list holding 21 and 36 sets bits 0, 5 and 25, giving 1 + 32 + 33554432 =
    // 33554465, so only XRogType, NumMsgsSent and CreateToSendLatencies are decoded.
    if (fieldIds.contains(17)) {
      _fieldInterestBitmask[0] |= (1 << 1);
    }
    if (fieldIds.contains(18)) {
      _fieldInterestBitmask[0] |= (1 << 2);
    }
    if (fieldIds.contains(19)) {
      _fieldInterestBitmask[0] |= (1 << 3);
    }
    if (fieldIds.contains(20)) {
      _fieldInterestBitmask[0] |= (1 << 4);
    }
    if (fieldIds.contains(21)) {
      _fieldInterestBitmask[0] |= (1 << 5);
    }
    if (fieldIds.contains(22)) {
      _fieldInterestBitmask[0] |= (1 << 6);
    }
    if (fieldIds.contains(23)) {
      _fieldInterestBitmask[0] |= (1 << 7);
    }
    if (fieldIds.contains(24)) {
      _fieldInterestBitmask[0] |= (1 << 8);
    }
    if (fieldIds.contains(25)) {
      _fieldInterestBitmask[0] |= (1 << 9);
    }
    if (fieldIds.contains(26)) {
      _fieldInterestBitmask[0] |= (1 << 10);
    }
    if (fieldIds.contains(27)) {
      _fieldInterestBitmask[0] |= (1 << 11);
    }
    if (fieldIds.contains(28)) {
      _fieldInterestBitmask[0] |= (1 << 12);
    }
    if (fieldIds.contains(29)) {
      _fieldInterestBitmask[0] |= (1 << 13);
    }
    if (fieldIds.contains(30)) {
      _fieldInterestBitmask[0] |= (1 << 14);
    }
    if (fieldIds.contains(31)) {
      _fieldInterestBitmask[0] |= (1 << 15);
    }
    if (fieldIds.contains(32)) {
      _fieldInterestBitmask[0] |= (1 << 16);
    }
    if (fieldIds.contains(33)) {
      _fieldInterestBitmask[0] |= (1 << 17);
    }
    if (fieldIds.contains(34)) {
      _fieldInterestBitmask[0] |= (1 << 18);
    }
    if (fieldIds.contains(35)) {
      _fieldInterestBitmask[0] |= (1 << 19);
    }
    if (fieldIds.contains(46)) {
      _fieldInterestBitmask[0] |= (1 << 20);
    }
    if (fieldIds.contains(48)) {
      _fieldInterestBitmask[0] |= (1 << 21);
    }
    if (fieldIds.contains(49)) {
      _fieldInterestBitmask[0] |= (1 << 22);
    }
    if (fieldIds.contains(52)) {
      _fieldInterestBitmask[0] |= (1 << 23);
    }
    if (fieldIds.contains(16)) {
      _fieldInterestBitmask[0] |= (1 << 24);
    }
    if (fieldIds.contains(36)) {
      _fieldInterestBitmask[0] |= (1 << 25);
      // Interest in a latency series field also passes the whole id list on to SrvMonIntSeries, so
      // the same ids filter that type's own fields. With twelve series fields, that call can run
      // up to twelve times with the same list.
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(37)) {
      _fieldInterestBitmask[0] |= (1 << 26);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(38)) {
      _fieldInterestBitmask[0] |= (1 << 27);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(39)) {
      _fieldInterestBitmask[0] |= (1 << 28);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(40)) {
      _fieldInterestBitmask[0] |= (1 << 29);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(41)) {
      _fieldInterestBitmask[0] |= (1 << 30);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(42)) {
      // From bit 31 the shift uses a long. The int 1 << 31 is negative and would sign-extend into
      // bits 32 to 63 when combined with the long mask, and the int 1 << 32 wraps back to 1, which
      // would set bit 0 instead.
      _fieldInterestBitmask[0] |= (1L << 31);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(43)) {
      _fieldInterestBitmask[0] |= (1L << 32);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(44)) {
      _fieldInterestBitmask[0] |= (1L << 33);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(45)) {
      _fieldInterestBitmask[0] |= (1L << 34);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(47)) {
      _fieldInterestBitmask[0] |= (1L << 35);
      // The disruptor stats field passes the id list on to its own type in the same way the series
      // fields do.
      SrvMonDisruptorStats.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(50)) {
      _fieldInterestBitmask[0] |= (1L << 36);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(51)) {
      _fieldInterestBitmask[0] |= (1L << 37);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
  }

  // Disposes each nested object currently held, giving up this entity's reference but leaving the
  // field values in place. Callers run it before the container reset, while the getters can still
  // return those objects, so each reference is released exactly once.
  private final void clearFieldReferences() {
    if (getCreateToSendLatencies() != null) {
      getCreateToSendLatencies().dispose();
    }
    if (getSendToSerializeLatencies() != null) {
      getSendToSerializeLatencies().dispose();
    }
    if (getSerializeLatencies() != null) {
      getSerializeLatencies().dispose();
    }
    if (getSerializeToWireLatencies() != null) {
      getSerializeToWireLatencies().dispose();
    }
    if (getWireLatencies() != null) {
      getWireLatencies().dispose();
    }
    if (getWireToDeserializeLatencies() != null) {
      getWireToDeserializeLatencies().dispose();
    }
    if (getDeserializeLatencies() != null) {
      getDeserializeLatencies().dispose();
    }
    if (getDeserializeToReceiveLatencies() != null) {
      getDeserializeToReceiveLatencies().dispose();
    }
    if (getOriginToReceiveLatencies() != null) {
      getOriginToReceiveLatencies().dispose();
    }
    if (getWireToWireLatencies() != null) {
      getWireToWireLatencies().dispose();
    }
    if (getDisruptorStats() != null) {
      getDisruptorStats().dispose();
    }
    if (getSendToPollLatencies() != null) {
      getSendToPollLatencies().dispose();
    }
    if (getWireSendLatencies() != null) {
      getWireSendLatencies().dispose();
    }
  }

  // For each nested object held by this entity alone, its content is cleared while it is still
  // reachable through its getter, and only then is the field itself cleared. A nested object still
  // owned elsewhere keeps its content.
  public final void clearContent() {
    // Scalar and string fields are cleared first. Each clear method sets the dirty flag, so the
    // next sync runs instead of returning early.
    clearXRogType();
    clearNumMsgsRcvd();
    clearNumMsgsInBatchesRcvd();
    clearNumMsgBatchesRcvd();
    clearNumMsgsEnqueued();
    clearNumMsgsSent();
    clearNumFlushesSync();
    clearNumMsgsFlushedSync();
    clearNumFlushesAsync();
    clearNumAsyncFlushCompletions();
    clearNumMsgsFlushedAsync();
    clearNumStabilityRcvd();
    clearNumStabilityInBatchesRcvd();
    clearNumStabilityBatchesRcvd();
    clearNumPacketsRcvd();
    clearNumCommits();
    clearNumRollbacks();
    clearNumClients();
    clearNumChannelsUp();
    clearNumBindingFailures();
    clearDetachedCommit();
    clearInternal();
    clearNumAcksSent();
    clearNumPartialRollbacks();
    clearBusBindingName();
    // Example: a series that another holder obtained through takeCreateToSendLatencies has an
    // owner count of 2, so its values survive and the clear below only releases this entity's
    // reference.
    if (getCreateToSendLatencies() != null && getCreateToSendLatencies().getOwnerCount() == 1) {
      getCreateToSendLatencies().clearContent();
    }
    // The clear method disposes the series and then empties the field, so the owner-count check
    // must come before it, while the getter still returns the object.
    clearCreateToSendLatencies();
    if (getSendToSerializeLatencies() != null && getSendToSerializeLatencies().getOwnerCount() == 1) {
      getSendToSerializeLatencies().clearContent();
    }
    clearSendToSerializeLatencies();
    if (getSerializeLatencies() != null && getSerializeLatencies().getOwnerCount() == 1) {
      getSerializeLatencies().clearContent();
    }
    clearSerializeLatencies();
    if (getSerializeToWireLatencies() != null && getSerializeToWireLatencies().getOwnerCount() == 1) {
      getSerializeToWireLatencies().clearContent();
    }
    clearSerializeToWireLatencies();
    if (getWireLatencies() != null && getWireLatencies().getOwnerCount() == 1) {
      getWireLatencies().clearContent();
    }
    clearWireLatencies();
    if (getWireToDeserializeLatencies() != null && getWireToDeserializeLatencies().getOwnerCount() == 1) {
      getWireToDeserializeLatencies().clearContent();
    }
    clearWireToDeserializeLatencies();
    if (getDeserializeLatencies() != null && getDeserializeLatencies().getOwnerCount() == 1) {
      getDeserializeLatencies().clearContent();
    }
    clearDeserializeLatencies();
    if (getDeserializeToReceiveLatencies() != null && getDeserializeToReceiveLatencies().getOwnerCount() == 1) {
      getDeserializeToReceiveLatencies().clearContent();
    }
    clearDeserializeToReceiveLatencies();
    if (getOriginToReceiveLatencies() != null && getOriginToReceiveLatencies().getOwnerCount() == 1) {
      getOriginToReceiveLatencies().clearContent();
    }
    clearOriginToReceiveLatencies();
    if (getWireToWireLatencies() != null && getWireToWireLatencies().getOwnerCount() == 1) {
      getWireToWireLatencies().clearContent();
    }
    clearWireToWireLatencies();
    if (getDisruptorStats() != null && getDisruptorStats().getOwnerCount() == 1) {
      getDisruptorStats().clearContent();
    }
    clearDisruptorStats();
    if (getSendToPollLatencies() != null && getSendToPollLatencies().getOwnerCount() == 1) {
      getSendToPollLatencies().clearContent();
    }
    clearSendToPollLatencies();
    if (getWireSendLatencies() != null && getWireSendLatencies().getOwnerCount() == 1) {
      getWireSendLatencies().clearContent();
    }
    clearWireSendLatencies();
  }

  // Copies field presence into bits 0 to 24 of the bitmask. Bits 25 to 37 keep whatever they held,
  // and each present nested object syncs its own mask instead. Example: with only NumMsgsSent and
  // BusBindingName present, bits 5 and 24 are set, giving 32 + 16777216 = 16777248 in the low
  // bits.
  public final void syncFieldBitmask() {
    if (hasXRogType()) {
      // Int shifts suffice here because the highest bit this method writes is 24, well below the
      // sign bit at 31.
      _fieldBitmask[0] |= (1 << 0);
    } else {
      _fieldBitmask[0] &= ~(1 << 0);
    }
    if (hasNumMsgsRcvd()) {
      _fieldBitmask[0] |= (1 << 1);
    } else {
      _fieldBitmask[0] &= ~(1 << 1);
    }
    if (hasNumMsgsInBatchesRcvd()) {
      _fieldBitmask[0] |= (1 << 2);
    } else {
      _fieldBitmask[0] &= ~(1 << 2);
    }
    if (hasNumMsgBatchesRcvd()) {
      _fieldBitmask[0] |= (1 << 3);
    } else {
      _fieldBitmask[0] &= ~(1 << 3);
    }
    if (hasNumMsgsEnqueued()) {
      _fieldBitmask[0] |= (1 << 4);
    } else {
      _fieldBitmask[0] &= ~(1 << 4);
    }
    if (hasNumMsgsSent()) {
      _fieldBitmask[0] |= (1 << 5);
    } else {
      _fieldBitmask[0] &= ~(1 << 5);
    }
    if (hasNumFlushesSync()) {
      _fieldBitmask[0] |= (1 << 6);
    } else {
      _fieldBitmask[0] &= ~(1 << 6);
    }
    if (hasNumMsgsFlushedSync()) {
      _fieldBitmask[0] |= (1 << 7);
    } else {
      _fieldBitmask[0] &= ~(1 << 7);
    }
    if (hasNumFlushesAsync()) {
      _fieldBitmask[0] |= (1 << 8);
    } else {
      _fieldBitmask[0] &= ~(1 << 8);
    }
    if (hasNumAsyncFlushCompletions()) {
      _fieldBitmask[0] |= (1 << 9);
    } else {
      _fieldBitmask[0] &= ~(1 << 9);
    }
    if (hasNumMsgsFlushedAsync()) {
      _fieldBitmask[0] |= (1 << 10);
    } else {
      _fieldBitmask[0] &= ~(1 << 10);
    }
    if (hasNumStabilityRcvd()) {
      _fieldBitmask[0] |= (1 << 11);
    } else {
      _fieldBitmask[0] &= ~(1 << 11);
    }
    if (hasNumStabilityInBatchesRcvd()) {
      _fieldBitmask[0] |= (1 << 12);
    } else {
      _fieldBitmask[0] &= ~(1 << 12);
    }
    if (hasNumStabilityBatchesRcvd()) {
      _fieldBitmask[0] |= (1 << 13);
    } else {
      _fieldBitmask[0] &= ~(1 << 13);
    }
    if (hasNumPacketsRcvd()) {
      _fieldBitmask[0] |= (1 << 14);
    } else {
      _fieldBitmask[0] &= ~(1 << 14);
    }
    if (hasNumCommits()) {
      _fieldBitmask[0] |= (1 << 15);
    } else {
      _fieldBitmask[0] &= ~(1 << 15);
    }
    if (hasNumRollbacks()) {
      _fieldBitmask[0] |= (1 << 16);
    } else {
      _fieldBitmask[0] &= ~(1 << 16);
    }
    if (hasNumClients()) {
      _fieldBitmask[0] |= (1 << 17);
    } else {
      _fieldBitmask[0] &= ~(1 << 17);
    }
    if (hasNumChannelsUp()) {
      _fieldBitmask[0] |= (1 << 18);
    } else {
      _fieldBitmask[0] &= ~(1 << 18);
    }
    if (hasNumBindingFailures()) {
      _fieldBitmask[0] |= (1 << 19);
    } else {
      _fieldBitmask[0] &= ~(1 << 19);
    }
    if (hasDetachedCommit()) {
      _fieldBitmask[0] |= (1 << 20);
    } else {
      _fieldBitmask[0] &= ~(1 << 20);
    }
    if (hasInternal()) {
      _fieldBitmask[0] |= (1 << 21);
    } else {
      _fieldBitmask[0] &= ~(1 << 21);
    }
    if (hasNumAcksSent()) {
      _fieldBitmask[0] |= (1 << 22);
    } else {
      _fieldBitmask[0] &= ~(1 << 22);
    }
    if (hasNumPartialRollbacks()) {
      _fieldBitmask[0] |= (1 << 23);
    } else {
      _fieldBitmask[0] &= ~(1 << 23);
    }
    if (hasBusBindingName()) {
      _fieldBitmask[0] |= (1 << 24);
    } else {
      _fieldBitmask[0] &= ~(1 << 24);
    }
    // A nested object keeps its own bitmask, so it is synced in place rather than represented by a
    // bit in this entity's mask.
    if (getCreateToSendLatencies() != null) {
      getCreateToSendLatencies().syncFieldBitmask();
    }
    if (getSendToSerializeLatencies() != null) {
      getSendToSerializeLatencies().syncFieldBitmask();
    }
    if (getSerializeLatencies() != null) {
      getSerializeLatencies().syncFieldBitmask();
    }
    if (getSerializeToWireLatencies() != null) {
      getSerializeToWireLatencies().syncFieldBitmask();
    }
    if (getWireLatencies() != null) {
      getWireLatencies().syncFieldBitmask();
    }
    if (getWireToDeserializeLatencies() != null) {
      getWireToDeserializeLatencies().syncFieldBitmask();
    }
    if (getDeserializeLatencies() != null) {
      getDeserializeLatencies().syncFieldBitmask();
    }
    if (getDeserializeToReceiveLatencies() != null) {
      getDeserializeToReceiveLatencies().syncFieldBitmask();
    }
    if (getOriginToReceiveLatencies() != null) {
      getOriginToReceiveLatencies().syncFieldBitmask();
    }
    if (getWireToWireLatencies() != null) {
      getWireToWireLatencies().syncFieldBitmask();
    }
    if (getDisruptorStats() != null) {
      getDisruptorStats().syncFieldBitmask();
    }
    if (getSendToPollLatencies() != null) {
      getSendToPollLatencies().syncFieldBitmask();
    }
    if (getWireSendLatencies() != null) {
      getWireSendLatencies().syncFieldBitmask();
    }
  }

    // Works in the other direction. A clear bit among 0 to 24 clears that field, while a set bit
    // leaves the field as it is and cannot create a value. The bits for the nested fields are not
    // read; each present nested object applies its own mask.
    public final void desyncFieldBitmask()
    {
        // The masks are the powers of two for each schema index, matching syncFieldBitmask: index
        // 0 is 1, index 5 is 32 and index 24 is 16777216.
        if ((_fieldBitmask[ 0 ] & 1 /*SrvMonAppBusBindingStats/xRogType*/ ) == 0L)
        {
            clearXRogType();
        }

        if ((_fieldBitmask[ 0 ] & 2 /*SrvMonAppBusBindingStats/numMsgsRcvd*/ ) == 0L)
        {
            clearNumMsgsRcvd();
        }

        if ((_fieldBitmask[ 0 ] & 4 /*SrvMonAppBusBindingStats/numMsgsInBatchesRcvd*/ ) == 0L)
        {
            clearNumMsgsInBatchesRcvd();
        }

        if ((_fieldBitmask[ 0 ] & 8 /*SrvMonAppBusBindingStats/numMsgBatchesRcvd*/ ) == 0L)
        {
            clearNumMsgBatchesRcvd();
        }

        if ((_fieldBitmask[ 0 ] & 16 /*SrvMonAppBusBindingStats/numMsgsEnqueued*/ ) == 0L)
        {
            clearNumMsgsEnqueued();
        }

        if ((_fieldBitmask[ 0 ] & 32 /*SrvMonAppBusBindingStats/numMsgsSent*/ ) == 0L)
        {
            clearNumMsgsSent();
        }

        if ((_fieldBitmask[ 0 ] & 64 /*SrvMonAppBusBindingStats/numFlushesSync*/ ) == 0L)
        {
            clearNumFlushesSync();
        }

        if ((_fieldBitmask[ 0 ] & 128 /*SrvMonAppBusBindingStats/numMsgsFlushedSync*/ ) == 0L)
        {
            clearNumMsgsFlushedSync();
        }

        if ((_fieldBitmask[ 0 ] & 256 /*SrvMonAppBusBindingStats/numFlushesAsync*/ ) == 0L)
        {
            clearNumFlushesAsync();
        }

        if ((_fieldBitmask[ 0 ] & 512 /*SrvMonAppBusBindingStats/numAsyncFlushCompletions*/ ) == 0L)
        {
            clearNumAsyncFlushCompletions();
        }

        if ((_fieldBitmask[ 0 ] & 1024 /*SrvMonAppBusBindingStats/numMsgsFlushedAsync*/ ) == 0L)
        {
            clearNumMsgsFlushedAsync();
        }

        if ((_fieldBitmask[ 0 ] & 2048 /*SrvMonAppBusBindingStats/numStabilityRcvd*/ ) == 0L)
        {
            clearNumStabilityRcvd();
        }

        if ((_fieldBitmask[ 0 ] & 4096 /*SrvMonAppBusBindingStats/numStabilityInBatchesRcvd*/ ) == 0L)
        {
            clearNumStabilityInBatchesRcvd();
        }

        if ((_fieldBitmask[ 0 ] & 8192 /*SrvMonAppBusBindingStats/numStabilityBatchesRcvd*/ ) == 0L)
        {
            clearNumStabilityBatchesRcvd();
        }

        if ((_fieldBitmask[ 0 ] & 16384 /*SrvMonAppBusBindingStats/numPacketsRcvd*/ ) == 0L)
        {
            clearNumPacketsRcvd();
        }

        if ((_fieldBitmask[ 0 ] & 32768 /*SrvMonAppBusBindingStats/numCommits*/ ) == 0L)
        {
            clearNumCommits();
        }

        if ((_fieldBitmask[ 0 ] & 65536 /*SrvMonAppBusBindingStats/numRollbacks*/ ) == 0L)
        {
            clearNumRollbacks();
        }

        if ((_fieldBitmask[ 0 ] & 131072 /*SrvMonAppBusBindingStats/numClients*/ ) == 0L)
        {
            clearNumClients();
        }

        if ((_fieldBitmask[ 0 ] & 262144 /*SrvMonAppBusBindingStats/numChannelsUp*/ ) == 0L)
        {
            clearNumChannelsUp();
        }

        if ((_fieldBitmask[ 0 ] & 524288 /*SrvMonAppBusBindingStats/numBindingFailures*/ ) == 0L)
        {
            clearNumBindingFailures();
        }

        if ((_fieldBitmask[ 0 ] & 1048576 /*SrvMonAppBusBindingStats/detachedCommit*/ ) == 0L)
        {
            clearDetachedCommit();
        }

        if ((_fieldBitmask[ 0 ] & 2097152 /*SrvMonAppBusBindingStats/internal*/ ) == 0L)
        {
            clearInternal();
        }

        if ((_fieldBitmask[ 0 ] & 4194304 /*SrvMonAppBusBindingStats/numAcksSent*/ ) == 0L)
        {
            clearNumAcksSent();
        }

        if ((_fieldBitmask[ 0 ] & 8388608 /*SrvMonAppBusBindingStats/numPartialRollbacks*/ ) == 0L)
        {
            clearNumPartialRollbacks();
        }

        if ((_fieldBitmask[ 0 ] & 16777216 /*SrvMonAppBusBindingStats/busBindingName*/ ) == 0L)
        {
            clearBusBindingName();
        }

        // Only nested objects already present are visited; an absent nested field stays absent.
        if (getCreateToSendLatencies() != null)
        {
            getCreateToSendLatencies().desyncFieldBitmask();
        }

        if (getSendToSerializeLatencies() != null)
        {
            getSendToSerializeLatencies().desyncFieldBitmask();
        }

        if (getSerializeLatencies() != null)
        {
            getSerializeLatencies().desyncFieldBitmask();
        }

        if (getSerializeToWireLatencies() != null)
        {
            getSerializeToWireLatencies().desyncFieldBitmask();
        }

        if (getWireLatencies() != null)
        {
            getWireLatencies().desyncFieldBitmask();
        }

        if (getWireToDeserializeLatencies() != null)
        {
            getWireToDeserializeLatencies().desyncFieldBitmask();
        }

        if (getDeserializeLatencies() != null)
        {
            getDeserializeLatencies().desyncFieldBitmask();
        }

        if (getDeserializeToReceiveLatencies() != null)
        {
            getDeserializeToReceiveLatencies().desyncFieldBitmask();
        }

        if (getOriginToReceiveLatencies() != null)
        {
            getOriginToReceiveLatencies().desyncFieldBitmask();
        }

        if (getWireToWireLatencies() != null)
        {
            getWireToWireLatencies().desyncFieldBitmask();
        }

        if (getDisruptorStats() != null)
        {
            getDisruptorStats().desyncFieldBitmask();
        }

        if (getSendToPollLatencies() != null)
        {
            getSendToPollLatencies().desyncFieldBitmask();
        }

        if (getWireSendLatencies() != null)
        {
            getWireSendLatencies().desyncFieldBitmask();
        }
    }

    // The buffer reflects setter changes only after sync, which is why the serialize methods and
    // copyInto call sync before reading it.
    @JsonIgnore()
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    // Hints are class-wide and, like field interest, must be fixed before any instance exists; the
    // flag checked is the same one every constructor sets.
    public final static void optimizeFor(int val)
    {
        if (_objectInstantiated)
        {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }

        _optimizationHints = val;
    }

    // Marks this entity and each nested object present at the time of the call; each nested object
    // gets its own setAsReadOnly call. A nested object attached later is not marked by this call.
    public final void setAsReadOnly()
    {
        this.readOnly = true;

        if (getCreateToSendLatencies() != null)
        {
            getCreateToSendLatencies().setAsReadOnly();
        }

        if (getSendToSerializeLatencies() != null)
        {
            getSendToSerializeLatencies().setAsReadOnly();
        }

        if (getSerializeLatencies() != null)
        {
            getSerializeLatencies().setAsReadOnly();
        }

        if (getSerializeToWireLatencies() != null)
        {
            getSerializeToWireLatencies().setAsReadOnly();
        }

        if (getWireLatencies() != null)
        {
            getWireLatencies().setAsReadOnly();
        }

        if (getWireToDeserializeLatencies() != null)
        {
            getWireToDeserializeLatencies().setAsReadOnly();
        }

        if (getDeserializeLatencies() != null)
        {
            getDeserializeLatencies().setAsReadOnly();
        }

        if (getDeserializeToReceiveLatencies() != null)
        {
            getDeserializeToReceiveLatencies().setAsReadOnly();
        }

        if (getOriginToReceiveLatencies() != null)
        {
            getOriginToReceiveLatencies().setAsReadOnly();
        }

        if (getWireToWireLatencies() != null)
        {
            getWireToWireLatencies().setAsReadOnly();
        }

        if (getDisruptorStats() != null)
        {
            getDisruptorStats().setAsReadOnly();
        }

        if (getSendToPollLatencies() != null)
        {
            getSendToPollLatencies().setAsReadOnly();
        }

        if (getWireSendLatencies() != null)
        {
            getWireSendLatencies().setAsReadOnly();
        }
    }

    public final boolean getIsReadOnly()
    {
        return this.readOnly;
    }

    // Loads fields from a preserialized buffer through deserializeFromByteBuffer, with the
    // container's desync policy switched to FrameContainer for the call. The earlier policy is put
    // back in a finally block, so an exception while decoding does not leave FrameContainer in
    // place.
    public final void setPreserializedFields(final PktBuffer buffer)
    {
        final int length = buffer.getLength();

        if (length > 0)
        {
            // The IOBuffer's ByteBuffer is borrowed with takeBuffer and must be handed back with
            // releaseBuffer, which the inner finally does even when decoding throws.
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            // The policy in force is saved first so that the outer finally can restore it.
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();

            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);

                try
                {
                    // Setting the limit to the buffer's length caps what remaining() reports, and
                    // remaining() is the number of bytes deserializeFromByteBuffer copies.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally
                {
                    iobuf.releaseBuffer();
                }
            }
            finally
            {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else
        {
            // An empty buffer still goes through deserializeFromByteArray with no bytes. Nested
            // objects are disposed and the container reset, and desync returns at once because
            // there is nothing past the start to read.
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();

            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally
            {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // XRogType: wire id 1, schema index 0, mask 1 in both the presence and interest bitmasks.
    // setFieldInterest keeps it whatever ids are asked for.
    public static final int getXRogTypeFieldId()
    {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(final short val)
    {
        // A read-only entity rejects the change with IllegalStateException before the field is
        // touched, so the value and the dirty flag stay as they were.
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // The value goes into the field object only. The backing bytes catch up at the next sync,
        // which the dirty flag lets through.
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        // Because of Include.ALWAYS, Jackson writes this short even when the field has no value.
        return _fldXRogType.getValue();
    }

    // Copies the value held by another field object of the same kind, such as one belonging to a
    // different entity; null is rejected before anything changes.
    @JsonIgnore()
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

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
        // Exposes the live field object. A write made directly through it does not pass through
        // this entity's read-only check and does not set the dirty flag.
        return _fldXRogType;
    }

    // Presence, not value, decides whether sync writes the field, whether toString prints it and
    // whether clone copies it.
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    // Marks the entity dirty just as a setter does, so the next sync runs instead of returning
    // early.
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // NumMsgsRcvd: wire id 17, schema index 1, mask 2. The long counters that follow use the same
    // accessor pattern as XRogType: set, get, setFrom, get field, has and clear.
    public static final int getNumMsgsRcvdFieldId()
    {
        return 17;
    }

    @JsonProperty("numMsgsRcvd")
    public final void setNumMsgsRcvd(final long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        _fldNumMsgsRcvd.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numMsgsRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsRcvd()
    {
        return _fldNumMsgsRcvd.getValue();
    }

    // Like the other setFrom methods, this copies from a field object, checks read-only before
    // null, and marks the entity dirty only once the value is in.
    @JsonIgnore()
    public final void setNumMsgsRcvdFrom(XbufVariableLongField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldNumMsgsRcvd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumMsgsRcvdField()
    {
        return _fldNumMsgsRcvd;
    }

    public final boolean hasNumMsgsRcvd()
    {
        return _fldNumMsgsRcvd.hasValue();
    }

    public final void clearNumMsgsRcvd()
    {
        _fldNumMsgsRcvd.clearValue();
        _isDirty = true;
    }

    // NumMsgsInBatchesRcvd: wire id 18, schema index 2, mask 4.
    public static final int getNumMsgsInBatchesRcvdFieldId()
    {
        return 18;
    }

    @JsonProperty("numMsgsInBatchesRcvd")
    public final void setNumMsgsInBatchesRcvd(final long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        _fldNumMsgsInBatchesRcvd.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numMsgsInBatchesRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsInBatchesRcvd()
    {
        return _fldNumMsgsInBatchesRcvd.getValue();
    }

    @JsonIgnore()
    public final void setNumMsgsInBatchesRcvdFrom(XbufVariableLongField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldNumMsgsInBatchesRcvd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumMsgsInBatchesRcvdField()
    {
        return _fldNumMsgsInBatchesRcvd;
    }

    public final boolean hasNumMsgsInBatchesRcvd()
    {
        return _fldNumMsgsInBatchesRcvd.hasValue();
    }

    public final void clearNumMsgsInBatchesRcvd()
    {
        _fldNumMsgsInBatchesRcvd.clearValue();
        _isDirty = true;
    }

    // NumMsgBatchesRcvd: wire id 19, schema index 3, mask 8.
    public static final int getNumMsgBatchesRcvdFieldId()
    {
        return 19;
    }

    @JsonProperty("numMsgBatchesRcvd")
    public final void setNumMsgBatchesRcvd(final long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        _fldNumMsgBatchesRcvd.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numMsgBatchesRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgBatchesRcvd()
    {
        return _fldNumMsgBatchesRcvd.getValue();
    }

    @JsonIgnore()
    public final void setNumMsgBatchesRcvdFrom(XbufVariableLongField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldNumMsgBatchesRcvd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumMsgBatchesRcvdField()
    {
        return _fldNumMsgBatchesRcvd;
    }

    public final boolean hasNumMsgBatchesRcvd()
    {
        return _fldNumMsgBatchesRcvd.hasValue();
    }

    public final void clearNumMsgBatchesRcvd()
    {
        _fldNumMsgBatchesRcvd.clearValue();
        _isDirty = true;
    }

    // NumMsgsEnqueued: wire id 20, schema index 4, mask 16.
    public static final int getNumMsgsEnqueuedFieldId()
    {
        return 20;
    }

    @JsonProperty("numMsgsEnqueued")
    public final void setNumMsgsEnqueued(final long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        _fldNumMsgsEnqueued.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numMsgsEnqueued")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsEnqueued()
    {
        return _fldNumMsgsEnqueued.getValue();
    }

    @JsonIgnore()
    public final void setNumMsgsEnqueuedFrom(XbufVariableLongField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldNumMsgsEnqueued.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumMsgsEnqueuedField()
    {
        return _fldNumMsgsEnqueued;
    }

    public final boolean hasNumMsgsEnqueued()
    {
        return _fldNumMsgsEnqueued.hasValue();
    }

    public final void clearNumMsgsEnqueued()
    {
        _fldNumMsgsEnqueued.clearValue();
        _isDirty = true;
    }

    // NumMsgsSent: wire id 21, schema index 5, mask 32.
    public static final int getNumMsgsSentFieldId()
    {
        return 21;
    }

    @JsonProperty("numMsgsSent")
    public final void setNumMsgsSent(final long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        _fldNumMsgsSent.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numMsgsSent")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsSent()
    {
        return _fldNumMsgsSent.getValue();
    }

    @JsonIgnore()
    public final void setNumMsgsSentFrom(XbufVariableLongField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldNumMsgsSent.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumMsgsSentField()
    {
        return _fldNumMsgsSent;
    }

    public final boolean hasNumMsgsSent()
    {
        return _fldNumMsgsSent.hasValue();
    }

    public final void clearNumMsgsSent()
    {
        _fldNumMsgsSent.clearValue();
        _isDirty = true;
    }

    // NumFlushesSync: wire id 22, schema index 6, mask 64.
    public static final int getNumFlushesSyncFieldId()
    {
        return 22;
    }

    @JsonProperty("numFlushesSync")
    public final void setNumFlushesSync(final long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        _fldNumFlushesSync.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numFlushesSync")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumFlushesSync()
    {
        return _fldNumFlushesSync.getValue();
    }

    @JsonIgnore()
    public final void setNumFlushesSyncFrom(XbufVariableLongField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldNumFlushesSync.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumFlushesSyncField()
    {
        return _fldNumFlushesSync;
    }

    public final boolean hasNumFlushesSync()
    {
        return _fldNumFlushesSync.hasValue();
    }

    public final void clearNumFlushesSync()
    {
        _fldNumFlushesSync.clearValue();
        _isDirty = true;
    }

    // NumMsgsFlushedSync: wire id 23, schema index 7, mask 128.
    public static final int getNumMsgsFlushedSyncFieldId()
    {
        return 23;
    }

    @JsonProperty("numMsgsFlushedSync")
    public final void setNumMsgsFlushedSync(final long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        _fldNumMsgsFlushedSync.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numMsgsFlushedSync")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsFlushedSync()
    {
        return _fldNumMsgsFlushedSync.getValue();
    }

    @JsonIgnore()
    public final void setNumMsgsFlushedSyncFrom(XbufVariableLongField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldNumMsgsFlushedSync.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumMsgsFlushedSyncField()
    {
        return _fldNumMsgsFlushedSync;
    }

    public final boolean hasNumMsgsFlushedSync()
    {
        return _fldNumMsgsFlushedSync.hasValue();
    }

    public final void clearNumMsgsFlushedSync()
    {
        _fldNumMsgsFlushedSync.clearValue();
        _isDirty = true;
    }

    // NumFlushesAsync: wire id 24, schema index 8, mask 256.
    public static final int getNumFlushesAsyncFieldId() { return 24; }

    // NumAsyncFlushCompletions: wire id 25, schema index 9, mask 512.
    public static final int getNumAsyncFlushCompletionsFieldId() { return 25; }

    // NumMsgsFlushedAsync: wire id 26, schema index 10, mask 1024.
    public static final int getNumMsgsFlushedAsyncFieldId() { return 26; }

    // NumStabilityRcvd: wire id 27, schema index 11, mask 2048.
    public static final int getNumStabilityRcvdFieldId() { return 27; }

    // NumStabilityInBatchesRcvd: wire id 28, schema index 12, mask 4096.
    public static final int getNumStabilityInBatchesRcvdFieldId() { return 28; }

    // NumStabilityBatchesRcvd: wire id 29, schema index 13, mask 8192.
    public static final int getNumStabilityBatchesRcvdFieldId() { return 29; }

    // NumPacketsRcvd: wire id 30, schema index 14, mask 16384.
    public static final int getNumPacketsRcvdFieldId() { return 30; }

    // NumCommits: wire id 31, schema index 15, mask 32768.
    public static final int getNumCommitsFieldId() { return 31; }

    // NumRollbacks: wire id 32, schema index 16, mask 65536.
    public static final int getNumRollbacksFieldId() { return 32; }

    // NumClients: wire id 33, schema index 17, mask 131072; an int field, unlike the long counters
    // before it.
    public static final int getNumClientsFieldId() { return 33; }

    // NumChannelsUp: wire id 34, schema index 18, mask 262144; an int field.
    public static final int getNumChannelsUpFieldId() { return 34; }

    // NumBindingFailures: wire id 35, schema index 19, mask 524288; an int field.
    public static final int getNumBindingFailuresFieldId() { return 35; }

    // DetachedCommit: wire id 46, schema index 20, mask 1048576; a boolean field.
    public static final int getDetachedCommitFieldId() { return 46; }

    // Internal: wire id 48, schema index 21, mask 2097152; a boolean field.
    public static final int getInternalFieldId() { return 48; }

    // Jackson calls this setter while reading JSON, so JSON input into a read-only entity fails on
    // the same check.
    @Override
    @JsonProperty("numFlushesAsync")
    public final void setNumFlushesAsync(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumFlushesAsync.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numFlushesAsync")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumFlushesAsync() {
        return _fldNumFlushesAsync.getValue();
    }

    @JsonIgnore
    public final void setNumFlushesAsyncFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumFlushesAsync.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumFlushesAsyncField() {
        return _fldNumFlushesAsync;
    }

    @Override
    public final boolean hasNumFlushesAsync() {
        return _fldNumFlushesAsync.hasValue();
    }

    @Override
    public final void clearNumFlushesAsync() {
        _fldNumFlushesAsync.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("numAsyncFlushCompletions")
    public final void setNumAsyncFlushCompletions(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumAsyncFlushCompletions.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numAsyncFlushCompletions")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumAsyncFlushCompletions() {
        return _fldNumAsyncFlushCompletions.getValue();
    }

    @JsonIgnore
    public final void setNumAsyncFlushCompletionsFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumAsyncFlushCompletions.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumAsyncFlushCompletionsField() {
        return _fldNumAsyncFlushCompletions;
    }

    @Override
    public final boolean hasNumAsyncFlushCompletions() {
        return _fldNumAsyncFlushCompletions.hasValue();
    }

    @Override
    public final void clearNumAsyncFlushCompletions() {
        _fldNumAsyncFlushCompletions.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("numMsgsFlushedAsync")
    public final void setNumMsgsFlushedAsync(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumMsgsFlushedAsync.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numMsgsFlushedAsync")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsFlushedAsync() {
        return _fldNumMsgsFlushedAsync.getValue();
    }

    @JsonIgnore
    public final void setNumMsgsFlushedAsyncFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumMsgsFlushedAsync.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumMsgsFlushedAsyncField() {
        return _fldNumMsgsFlushedAsync;
    }

    @Override
    public final boolean hasNumMsgsFlushedAsync() {
        return _fldNumMsgsFlushedAsync.hasValue();
    }

    @Override
    public final void clearNumMsgsFlushedAsync() {
        _fldNumMsgsFlushedAsync.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("numStabilityRcvd")
    public final void setNumStabilityRcvd(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumStabilityRcvd.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numStabilityRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumStabilityRcvd() {
        return _fldNumStabilityRcvd.getValue();
    }

    @JsonIgnore
    public final void setNumStabilityRcvdFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumStabilityRcvd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumStabilityRcvdField() {
        return _fldNumStabilityRcvd;
    }

    @Override
    public final boolean hasNumStabilityRcvd() {
        return _fldNumStabilityRcvd.hasValue();
    }

    @Override
    public final void clearNumStabilityRcvd() {
        _fldNumStabilityRcvd.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("numStabilityInBatchesRcvd")
    public final void setNumStabilityInBatchesRcvd(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumStabilityInBatchesRcvd.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numStabilityInBatchesRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumStabilityInBatchesRcvd() {
        return _fldNumStabilityInBatchesRcvd.getValue();
    }

    @JsonIgnore
    public final void setNumStabilityInBatchesRcvdFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumStabilityInBatchesRcvd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumStabilityInBatchesRcvdField() {
        return _fldNumStabilityInBatchesRcvd;
    }

    @Override
    public final boolean hasNumStabilityInBatchesRcvd() {
        return _fldNumStabilityInBatchesRcvd.hasValue();
    }

    @Override
    public final void clearNumStabilityInBatchesRcvd() {
        _fldNumStabilityInBatchesRcvd.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("numStabilityBatchesRcvd")
    public final void setNumStabilityBatchesRcvd(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumStabilityBatchesRcvd.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numStabilityBatchesRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumStabilityBatchesRcvd() {
        return _fldNumStabilityBatchesRcvd.getValue();
    }

    @JsonIgnore
    public final void setNumStabilityBatchesRcvdFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumStabilityBatchesRcvd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumStabilityBatchesRcvdField() {
        return _fldNumStabilityBatchesRcvd;
    }

    @Override
    public final boolean hasNumStabilityBatchesRcvd() {
        return _fldNumStabilityBatchesRcvd.hasValue();
    }

    @Override
    public final void clearNumStabilityBatchesRcvd() {
        _fldNumStabilityBatchesRcvd.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("numPacketsRcvd")
    public final void setNumPacketsRcvd(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumPacketsRcvd.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numPacketsRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumPacketsRcvd() {
        return _fldNumPacketsRcvd.getValue();
    }

    @JsonIgnore
    public final void setNumPacketsRcvdFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumPacketsRcvd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumPacketsRcvdField() {
        return _fldNumPacketsRcvd;
    }

    @Override
    public final boolean hasNumPacketsRcvd() {
        return _fldNumPacketsRcvd.hasValue();
    }

    @Override
    public final void clearNumPacketsRcvd() {
        _fldNumPacketsRcvd.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("numCommits")
    public final void setNumCommits(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumCommits.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numCommits")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumCommits() {
        return _fldNumCommits.getValue();
    }

    @JsonIgnore
    public final void setNumCommitsFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumCommits.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumCommitsField() {
        return _fldNumCommits;
    }

    @Override
    public final boolean hasNumCommits() {
        return _fldNumCommits.hasValue();
    }

    @Override
    public final void clearNumCommits() {
        _fldNumCommits.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("numRollbacks")
    public final void setNumRollbacks(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumRollbacks.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numRollbacks")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumRollbacks() {
        return _fldNumRollbacks.getValue();
    }

    @JsonIgnore
    public final void setNumRollbacksFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumRollbacks.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumRollbacksField() {
        return _fldNumRollbacks;
    }

    @Override
    public final boolean hasNumRollbacks() {
        return _fldNumRollbacks.hasValue();
    }

    @Override
    public final void clearNumRollbacks() {
        _fldNumRollbacks.clearValue();
        _isDirty = true;
    }

    // The setter takes an int, so a count above the int range cannot be stored in this field.
    @Override
    @JsonProperty("numClients")
    public final void setNumClients(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumClients.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numClients")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getNumClients() {
        return _fldNumClients.getValue();
    }

    @JsonIgnore
    public final void setNumClientsFrom(XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumClients.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getNumClientsField() {
        return _fldNumClients;
    }

    @Override
    public final boolean hasNumClients() {
        return _fldNumClients.hasValue();
    }

    @Override
    public final void clearNumClients() {
        _fldNumClients.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("numChannelsUp")
    public final void setNumChannelsUp(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumChannelsUp.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numChannelsUp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getNumChannelsUp() {
        return _fldNumChannelsUp.getValue();
    }

    @JsonIgnore
    public final void setNumChannelsUpFrom(XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumChannelsUp.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getNumChannelsUpField() {
        return _fldNumChannelsUp;
    }

    @Override
    public final boolean hasNumChannelsUp() {
        return _fldNumChannelsUp.hasValue();
    }

    @Override
    public final void clearNumChannelsUp() {
        _fldNumChannelsUp.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("numBindingFailures")
    public final void setNumBindingFailures(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumBindingFailures.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numBindingFailures")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getNumBindingFailures() {
        return _fldNumBindingFailures.getValue();
    }

    @JsonIgnore
    public final void setNumBindingFailuresFrom(XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumBindingFailures.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getNumBindingFailuresField() {
        return _fldNumBindingFailures;
    }

    @Override
    public final boolean hasNumBindingFailures() {
        return _fldNumBindingFailures.hasValue();
    }

    @Override
    public final void clearNumBindingFailures() {
        _fldNumBindingFailures.clearValue();
        _isDirty = true;
    }

    // hasDetachedCommit tells an absent flag apart from one set to false, and only a present flag
    // is written by sync or copied by clone.
    @Override
    @JsonProperty("detachedCommit")
    public final void setDetachedCommit(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDetachedCommit.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("detachedCommit")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getDetachedCommit() {
        return _fldDetachedCommit.getValue();
    }

    @JsonIgnore
    public final void setDetachedCommitFrom(XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDetachedCommit.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableBooleanField getDetachedCommitField() {
        return _fldDetachedCommit;
    }

    @Override
    public final boolean hasDetachedCommit() {
        return _fldDetachedCommit.hasValue();
    }

    @Override
    public final void clearDetachedCommit() {
        _fldDetachedCommit.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("internal")
    public final void setInternal(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldInternal.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("internal")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getInternal() {
        return _fldInternal.getValue();
    }

    @JsonIgnore
    public final void setInternalFrom(XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldInternal.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableBooleanField getInternalField() {
        return _fldInternal;
    }

    @Override
    public final boolean hasInternal() {
        return _fldInternal.hasValue();
    }
    @Override
    public final void clearInternal()
    {
        _fldInternal.clearValue();
        _isDirty = true;
    }

    // NumAcksSent: wire id 49, schema index 22, mask 4194304.
    public final static int getNumAcksSentFieldId()
    {
        return 49;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numAcksSent")
    public final void setNumAcksSent(final long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _fldNumAcksSent.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numAcksSent")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumAcksSent()
    {
        return _fldNumAcksSent.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumAcksSentFrom(final com.prilavia.xbuf.XbufVariableLongField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        _fldNumAcksSent.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getNumAcksSentField()
    {
        return _fldNumAcksSent;
    }

    @Override
    public final boolean hasNumAcksSent()
    {
        return _fldNumAcksSent.hasValue();
    }

    @Override
    public final void clearNumAcksSent()
    {
        _fldNumAcksSent.clearValue();
        _isDirty = true;
    }

    // NumPartialRollbacks: wire id 52, schema index 23, mask 8388608. It has the highest id of all
    // the fields, yet it is neither written nor read last, because sync and desync follow schema
    // index order.
    public final static int getNumPartialRollbacksFieldId()
    {
        return 52;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numPartialRollbacks")
    public final void setNumPartialRollbacks(final long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _fldNumPartialRollbacks.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numPartialRollbacks")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumPartialRollbacks()
    {
        return _fldNumPartialRollbacks.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumPartialRollbacksFrom(final com.prilavia.xbuf.XbufVariableLongField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        _fldNumPartialRollbacks.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getNumPartialRollbacksField()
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
        _fldNumPartialRollbacks.clearValue();
        _isDirty = true;
    }

    // BusBindingName: wire id 16, schema index 24, mask 16777216. Its id is the lowest after
    // XRogType, yet it comes after every scalar counter on the wire because the order is that of
    // the schema index.
    public final static int getBusBindingNameFieldId()
    {
        return 16;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("busBindingName")
    public final void setBusBindingName(final String val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Passing null clears the field instead of storing a null, so hasBusBindingName then
        // reports false.
        if (val != null)
            _fldBusBindingName.setValue(val);
        else
            _fldBusBindingName.clearValue();

        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("busBindingName")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getBusBindingName()
    {
        return _fldBusBindingName.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendBusBindingName(final com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Only an initialized, non-null XString is stored, and it must be immutable: a mutable one
        // throws IllegalArgumentException and the field keeps its old value. A null or
        // uninitialized XString clears the field through setBusBindingName.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }

            _fldBusBindingName.setValue(val);
            _isDirty = true;
        } else {
            setBusBindingName((String)null);
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBusBindingNameFrom(final long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getBusBindingNameTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        // Returns null when no name is present; otherwise a new XString from the factory is filled
        // with the value and handed to the caller.
        if (_fldBusBindingName.hasValue()) {
            final T to = factory.create(false);
            _fldBusBindingName.getValueTo(to);
            return to;
        }
        return null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBusBindingNameFrom(final com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // A null or null-valued XString clears the field, matching setBusBindingName(null).
        if (val != null && !val.isNull())
            _fldBusBindingName.setValueFrom(val);
        else
            _fldBusBindingName.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getBusBindingNameTo(final com.prilavia.lang.XString val)
    {
        _fldBusBindingName.getValueTo(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getBusBindingNameUnsafe()
    {
        // Returns the string field's raw value, where getBusBindingNameTo fills an XString the
        // caller supplies.
        return _fldBusBindingName.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBusBindingNameFrom(final com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Unlike the XString overload, a null field object is an error here rather than a request
        // to clear.
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getBusBindingNameField()
    {
        return _fldBusBindingName;
    }

    @Override
    public final boolean hasBusBindingName()
    {
        return _fldBusBindingName.hasValue();
    }

    @Override
    public final void clearBusBindingName()
    {
        _fldBusBindingName.clearValue();
        _isDirty = true;
    }

    // CreateToSendLatencies: wire id 36, schema index 25, mask 33554432. The accessors below
    // manage who owns the series object rather than copying its values.
    public final static int getCreateToSendLatenciesFieldId()
    {
        return 36;
    }
    // The setter takes over the caller's reference: the series already held is disposed unless it
    // is the very object passed, and val is stored without an acquire. Example: holding series A
    // and setting B disposes A once; setting A again disposes nothing.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("createToSendLatencies")
    public final void setCreateToSendLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        {
            final com.prilavia.server.mon.SrvMonIntSeries existing = getCreateToSendLatencies();
            if (existing != null && val != existing) {
                existing.dispose();
            }
        }
        if (val != null)
            _fldCreateToSendLatencies.setValue(val);
        else
            _fldCreateToSendLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    public final void lendCreateToSendLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        // Acquiring first lets the caller keep its own reference while the setter keeps the new
        // one; a series held only by the caller goes from count 1 to 2.
        if (val != null) {
            val.acquire();
        }
        setCreateToSendLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("createToSendLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getCreateToSendLatencies()
    {
        return _fldCreateToSendLatencies.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getCreateToSendLatenciesTo(final com.prilavia.server.mon.SrvMonIntSeries to)
    {
        // Copies into the caller's object, or empties it when the field is absent, so the target
        // never keeps stale content; a null target fails either way.
        if (hasCreateToSendLatencies())
            getCreateToSendLatencies().copyInto(to);
        else
            to.clearContent();
    }

    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeCreateToSendLatencies()
    {
        // Returns the held series with one more owner, so the caller must dispose it while this
        // entity keeps its own reference; it returns null when the field is absent.
        final com.prilavia.server.mon.SrvMonIntSeries val = getCreateToSendLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasCreateToSendLatencies()
    {
        return _fldCreateToSendLatencies.hasValue();
    }

    @Override
    public final void clearCreateToSendLatencies()
    {
        // Disposes the held series before emptying the field, releasing this entity's reference.
        final com.prilavia.server.mon.SrvMonIntSeries existing = getCreateToSendLatencies();
        if (existing != null)
            existing.dispose();
        _fldCreateToSendLatencies.clearValue();
        _isDirty = true;
    }

    // SendToSerializeLatencies: wire id 37, schema index 26, mask 67108864. Its accessors follow
    // the same ownership rules as CreateToSendLatencies.
    public final static int getSendToSerializeLatenciesFieldId()
    {
        return 37;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("sendToSerializeLatencies")
    public final void setSendToSerializeLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        {
            final com.prilavia.server.mon.SrvMonIntSeries existing = getSendToSerializeLatencies();
            // The identity check keeps re-setting the same series from disposing the reference
            // this entity is about to keep.
            if (existing != null && val != existing) {
                existing.dispose();
            }
        }
        if (val != null)
            _fldSendToSerializeLatencies.setValue(val);
        else
            _fldSendToSerializeLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    public final void lendSendToSerializeLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (val != null) {
            val.acquire();
        }
        setSendToSerializeLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("sendToSerializeLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getSendToSerializeLatencies()
    {
        return _fldSendToSerializeLatencies.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getSendToSerializeLatenciesTo(final com.prilavia.server.mon.SrvMonIntSeries to)
    {
        if (hasSendToSerializeLatencies())
            getSendToSerializeLatencies().copyInto(to);
        else
            to.clearContent();
    }

    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeSendToSerializeLatencies()
    {
        final com.prilavia.server.mon.SrvMonIntSeries val = getSendToSerializeLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasSendToSerializeLatencies()
    {
        return _fldSendToSerializeLatencies.hasValue();
    }

    @Override
    public final void clearSendToSerializeLatencies()
    {
        final com.prilavia.server.mon.SrvMonIntSeries existing = getSendToSerializeLatencies();
        if (existing != null)
            existing.dispose();
        _fldSendToSerializeLatencies.clearValue();
        _isDirty = true;
    }

    // SerializeLatencies: wire id 38, schema index 27, mask 134217728.
    public final static int getSerializeLatenciesFieldId()
    {
        return 38;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("serializeLatencies")
    public final void setSerializeLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        {
            final com.prilavia.server.mon.SrvMonIntSeries existing = getSerializeLatencies();
            if (existing != null && val != existing) {
                existing.dispose();
            }
        }
        if (val != null)
            _fldSerializeLatencies.setValue(val);
        else
            _fldSerializeLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    public final void lendSerializeLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (val != null) {
            val.acquire();
        }
        // The setter runs after the acquire, so the lent series ends with one reference for the
        // lender and one for this entity.
        setSerializeLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("serializeLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getSerializeLatencies()
    {
        return _fldSerializeLatencies.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getSerializeLatenciesTo(final com.prilavia.server.mon.SrvMonIntSeries to)
    {
        if (hasSerializeLatencies())
            getSerializeLatencies().copyInto(to);
        else
            to.clearContent();
    }

    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeSerializeLatencies()
    {
        final com.prilavia.server.mon.SrvMonIntSeries val = getSerializeLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasSerializeLatencies()
    {
        return _fldSerializeLatencies.hasValue();
    }

    @Override
    public final void clearSerializeLatencies()
    {
        final com.prilavia.server.mon.SrvMonIntSeries existing = getSerializeLatencies();
        if (existing != null)
            existing.dispose();
        _fldSerializeLatencies.clearValue();
        _isDirty = true;
    }

    // SerializeToWireLatencies: wire id 39, schema index 28, mask 268435456.
    public final static int getSerializeToWireLatenciesFieldId()
    {
        return 39;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("serializeToWireLatencies")
    public final void setSerializeToWireLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        {
            final com.prilavia.server.mon.SrvMonIntSeries existing = getSerializeToWireLatencies();
            if (existing != null && val != existing) {
                existing.dispose();
            }
        }
        if (val != null)
            _fldSerializeToWireLatencies.setValue(val);
        else
            _fldSerializeToWireLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    public final void lendSerializeToWireLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (val != null) {
            val.acquire();
        }
        setSerializeToWireLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("serializeToWireLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getSerializeToWireLatencies()
    {
        return _fldSerializeToWireLatencies.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getSerializeToWireLatenciesTo(final com.prilavia.server.mon.SrvMonIntSeries to)
    {
        if (hasSerializeToWireLatencies())
            getSerializeToWireLatencies().copyInto(to);
        else
            to.clearContent();
    }

    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeSerializeToWireLatencies()
    {
        final com.prilavia.server.mon.SrvMonIntSeries val = getSerializeToWireLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasSerializeToWireLatencies()
    {
        return _fldSerializeToWireLatencies.hasValue();
    }

    @Override
    public final void clearSerializeToWireLatencies()
    {
        final com.prilavia.server.mon.SrvMonIntSeries existing = getSerializeToWireLatencies();
        if (existing != null)
            existing.dispose();
        _fldSerializeToWireLatencies.clearValue();
        _isDirty = true;
    }

    // WireLatencies: wire id 40, schema index 29, mask 536870912.
    public final static int getWireLatenciesFieldId()
    {
        return 40;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("wireLatencies")
    public final void setWireLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        {
            final com.prilavia.server.mon.SrvMonIntSeries existing = getWireLatencies();
            if (existing != null && val != existing) {
                existing.dispose();
            }
        }
        if (val != null)
            _fldWireLatencies.setValue(val);
        else
            _fldWireLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    public final void lendWireLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (val != null) {
            val.acquire();
        }
        setWireLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("wireLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getWireLatencies()
    {
        return _fldWireLatencies.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getWireLatenciesTo(final com.prilavia.server.mon.SrvMonIntSeries to)
    {
        if (hasWireLatencies())
            getWireLatencies().copyInto(to);
        else
            to.clearContent();
    }

    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeWireLatencies()
    {
        // A caller that takes the series and then clears this field still holds a live object,
        // because the take added the owner that the clear's dispose removes.
        final com.prilavia.server.mon.SrvMonIntSeries val = getWireLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasWireLatencies()
    {
        return _fldWireLatencies.hasValue();
    }

    @Override
    public final void clearWireLatencies()
    {
        final com.prilavia.server.mon.SrvMonIntSeries existing = getWireLatencies();
        if (existing != null)
            existing.dispose();
        _fldWireLatencies.clearValue();
        _isDirty = true;
    }

    // WireToDeserializeLatencies: wire id 41, schema index 30, mask 1073741824, the last bit
    // setFieldInterest sets with an int shift.
    public final static int getWireToDeserializeLatenciesFieldId()
    {
        return 41;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("wireToDeserializeLatencies")
    public final void setWireToDeserializeLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        {
            final com.prilavia.server.mon.SrvMonIntSeries existing = getWireToDeserializeLatencies();
            if (existing != null && val != existing) {
                existing.dispose();
            }
        }
        if (val != null)
            _fldWireToDeserializeLatencies.setValue(val);
        else
            _fldWireToDeserializeLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    public final void lendWireToDeserializeLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (val != null) {
            val.acquire();
        }
        setWireToDeserializeLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("wireToDeserializeLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getWireToDeserializeLatencies()
    {
        return _fldWireToDeserializeLatencies.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getWireToDeserializeLatenciesTo(final com.prilavia.server.mon.SrvMonIntSeries to)
    {
        if (hasWireToDeserializeLatencies())
            getWireToDeserializeLatencies().copyInto(to);
        else
            to.clearContent();
    }

    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeWireToDeserializeLatencies()
    {
        final com.prilavia.server.mon.SrvMonIntSeries val = getWireToDeserializeLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasWireToDeserializeLatencies()
    {
        return _fldWireToDeserializeLatencies.hasValue();
    }

    @Override
    public final void clearWireToDeserializeLatencies()
    {
        final com.prilavia.server.mon.SrvMonIntSeries existing = getWireToDeserializeLatencies();
        if (existing != null)
            existing.dispose();
        _fldWireToDeserializeLatencies.clearValue();
        _isDirty = true;
    }

    // DeserializeLatencies: wire id 42, schema index 31, mask 2147483648, the first bit that needs
    // a long shift and a long literal.
    public final static int getDeserializeLatenciesFieldId()
    {
        return 42;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("deserializeLatencies")
    public final void setDeserializeLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        {
            final com.prilavia.server.mon.SrvMonIntSeries existing = getDeserializeLatencies();
            if (existing != null && val != existing) {
                existing.dispose();
            }
        }
        if (val != null)
            _fldDeserializeLatencies.setValue(val);
        else
            _fldDeserializeLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    public final void lendDeserializeLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (val != null) {
            val.acquire();
        }
        setDeserializeLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("deserializeLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getDeserializeLatencies()
    {
        return _fldDeserializeLatencies.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getDeserializeLatenciesTo(final com.prilavia.server.mon.SrvMonIntSeries to)
    {
        if (hasDeserializeLatencies())
            getDeserializeLatencies().copyInto(to);
        else
            to.clearContent();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonIntSeries takeDeserializeLatencies() {
        SrvMonIntSeries val = this.getDeserializeLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasDeserializeLatencies() {
        return _fldDeserializeLatencies.hasValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearDeserializeLatencies() {
        SrvMonIntSeries existingValue = this.getDeserializeLatencies();
        if (existingValue != null) {
            existingValue.dispose();
        }

        _fldDeserializeLatencies.clearValue();
        _isDirty = true;
    }

    // DeserializeToReceiveLatencies: wire id 43, schema index 32, mask 4294967296, the first bit
    // above the low 32.
    public static final int getDeserializeToReceiveLatenciesFieldId() {
        return 43;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("deserializeToReceiveLatencies")
    public final void setDeserializeToReceiveLatencies(SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same ownership rule as the other series setters: the series previously held is released
        // unless it is the value being set again.
        SrvMonIntSeries existingValue = this.getDeserializeToReceiveLatencies();
        if (existingValue != null && val != existingValue) {
            existingValue.dispose();
        }

        if (val != null) {
            _fldDeserializeToReceiveLatencies.setValue(val);
        } else {
            _fldDeserializeToReceiveLatencies.clearValue();
        }
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void lendDeserializeToReceiveLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setDeserializeToReceiveLatencies(val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("deserializeToReceiveLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getDeserializeToReceiveLatencies() {
        return _fldDeserializeToReceiveLatencies.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getDeserializeToReceiveLatenciesTo(SrvMonIntSeries to) {
        if (hasDeserializeToReceiveLatencies()) {
            getDeserializeToReceiveLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonIntSeries takeDeserializeToReceiveLatencies() {
        SrvMonIntSeries val = this.getDeserializeToReceiveLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasDeserializeToReceiveLatencies() {
        return _fldDeserializeToReceiveLatencies.hasValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearDeserializeToReceiveLatencies() {
        SrvMonIntSeries existingValue = this.getDeserializeToReceiveLatencies();
        if (existingValue != null) {
            existingValue.dispose();
        }

        _fldDeserializeToReceiveLatencies.clearValue();
        _isDirty = true;
    }

    // OriginToReceiveLatencies: wire id 44, schema index 33, mask 8589934592.
    public static final int getOriginToReceiveLatenciesFieldId() {
        return 44;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("originToReceiveLatencies")
    public final void setOriginToReceiveLatencies(SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        SrvMonIntSeries existingValue = this.getOriginToReceiveLatencies();
        if (existingValue != null && val != existingValue) {
            existingValue.dispose();
        }

        if (val != null) {
            _fldOriginToReceiveLatencies.setValue(val);
        } else {
            _fldOriginToReceiveLatencies.clearValue();
        }
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void lendOriginToReceiveLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setOriginToReceiveLatencies(val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("originToReceiveLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getOriginToReceiveLatencies() {
        return _fldOriginToReceiveLatencies.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getOriginToReceiveLatenciesTo(SrvMonIntSeries to) {
        if (hasOriginToReceiveLatencies()) {
            getOriginToReceiveLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonIntSeries takeOriginToReceiveLatencies() {
        SrvMonIntSeries val = this.getOriginToReceiveLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasOriginToReceiveLatencies() {
        return _fldOriginToReceiveLatencies.hasValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearOriginToReceiveLatencies() {
        SrvMonIntSeries existingValue = this.getOriginToReceiveLatencies();
        if (existingValue != null) {
            existingValue.dispose();
        }

        _fldOriginToReceiveLatencies.clearValue();
        _isDirty = true;
    }

    // WireToWireLatencies: wire id 45, schema index 34, mask 17179869184.
    public static final int getWireToWireLatenciesFieldId() {
        return 45;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("wireToWireLatencies")
    public final void setWireToWireLatencies(SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        SrvMonIntSeries existingValue = this.getWireToWireLatencies();
        if (existingValue != null && val != existingValue) {
            existingValue.dispose();
        }

        if (val != null) {
            _fldWireToWireLatencies.setValue(val);
        } else {
            _fldWireToWireLatencies.clearValue();
        }
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void lendWireToWireLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setWireToWireLatencies(val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("wireToWireLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getWireToWireLatencies() {
        return _fldWireToWireLatencies.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getWireToWireLatenciesTo(SrvMonIntSeries to) {
        if (hasWireToWireLatencies()) {
            getWireToWireLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonIntSeries takeWireToWireLatencies() {
        SrvMonIntSeries val = this.getWireToWireLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasWireToWireLatencies() {
        return _fldWireToWireLatencies.hasValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearWireToWireLatencies() {
        SrvMonIntSeries existingValue = this.getWireToWireLatencies();
        if (existingValue != null) {
            existingValue.dispose();
        }

        _fldWireToWireLatencies.clearValue();
        _isDirty = true;
    }

    // DisruptorStats: wire id 47, schema index 35, mask 34359738368. It is the only nested field
    // of type SrvMonDisruptorStats, and it follows the same ownership rules as the series fields.
    public static final int getDisruptorStatsFieldId() {
        return 47;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("disruptorStats")
    public final void setDisruptorStats(SrvMonDisruptorStats val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        SrvMonDisruptorStats existingValue = this.getDisruptorStats();
        if (existingValue != null && val != existingValue) {
            existingValue.dispose();
        }

        if (val != null) {
            _fldDisruptorStats.setValue(val);
        } else {
            _fldDisruptorStats.clearValue();
        }
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void lendDisruptorStats(SrvMonDisruptorStats val) {
        if (val != null) {
            val.acquire();
        }
        setDisruptorStats(val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("disruptorStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonDisruptorStats getDisruptorStats() {
        return _fldDisruptorStats.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getDisruptorStatsTo(SrvMonDisruptorStats to) {
        if (hasDisruptorStats()) {
            getDisruptorStats().copyInto(to);
        } else {
            // With no disruptor stats present, the target is emptied rather than left holding
            // earlier content.
            to.clearContent();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonDisruptorStats takeDisruptorStats() {
        SrvMonDisruptorStats val = this.getDisruptorStats();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasDisruptorStats() {
        return _fldDisruptorStats.hasValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearDisruptorStats() {
        SrvMonDisruptorStats existingValue = this.getDisruptorStats();
        if (existingValue != null) {
            existingValue.dispose();
        }

        _fldDisruptorStats.clearValue();
        _isDirty = true;
    }

    // SendToPollLatencies: wire id 50, schema index 36, mask 68719476736.
    public static final int getSendToPollLatenciesFieldId() {
        return 50;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("sendToPollLatencies")
    public final void setSendToPollLatencies(SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        SrvMonIntSeries existingValue = this.getSendToPollLatencies();
        if (existingValue != null && val != existingValue) {
            existingValue.dispose();
        }

        if (val != null) {
            _fldSendToPollLatencies.setValue(val);
        } else {
            _fldSendToPollLatencies.clearValue();
        }
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void lendSendToPollLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setSendToPollLatencies(val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("sendToPollLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getSendToPollLatencies() {
        return _fldSendToPollLatencies.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getSendToPollLatenciesTo(SrvMonIntSeries to) {
        if (hasSendToPollLatencies()) {
            getSendToPollLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonIntSeries takeSendToPollLatencies() {
        SrvMonIntSeries val = this.getSendToPollLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasSendToPollLatencies() {
        return _fldSendToPollLatencies.hasValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearSendToPollLatencies() {
        SrvMonIntSeries existingValue = this.getSendToPollLatencies();
        if (existingValue != null) {
            existingValue.dispose();
        }

        _fldSendToPollLatencies.clearValue();
        _isDirty = true;
    }

    // WireSendLatencies: wire id 51, schema index 37, mask 137438953472; it is the last field in
    // both schema and wire order.
    public static final int getWireSendLatenciesFieldId() {
        return 51;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("wireSendLatencies")
    public final void setWireSendLatencies(SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        SrvMonIntSeries existingValue = this.getWireSendLatencies();
        if (existingValue != null && val != existingValue) {
            existingValue.dispose();
        }

        if (val != null) {
            _fldWireSendLatencies.setValue(val);
        } else {
            _fldWireSendLatencies.clearValue();
        }
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void lendWireSendLatencies(SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setWireSendLatencies(val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("wireSendLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getWireSendLatencies() {
        return _fldWireSendLatencies.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getWireSendLatenciesTo(SrvMonIntSeries to) {
        if (hasWireSendLatencies()) {
            getWireSendLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonIntSeries takeWireSendLatencies() {
        SrvMonIntSeries val = this.getWireSendLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasWireSendLatencies() {
        return _fldWireSendLatencies.hasValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearWireSendLatencies() {
        SrvMonIntSeries existingValue = this.getWireSendLatencies();
        if (existingValue != null) {
            existingValue.dispose();
        }

        _fldWireSendLatencies.clearValue();
        _isDirty = true;
    }

    // Reports whether fields have changed since the last sync, deserialize or init.
    public final boolean isDirty() {
        return _isDirty;
    }
    // Builds a new schema on each call and is called once per instance by the _schema initializer.
    // Each array slot is the schema index, which must agree with the static maps and with the
    // field order in sync and desync.
    public static final XbufSchema createSchema() {
        XbufField[] fields = new XbufField[38];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableLongField.create((short) 17, "NumMsgsRcvd");
        fields[2] = XbufVariableLongField.create((short) 18, "NumMsgsInBatchesRcvd");
        fields[3] = XbufVariableLongField.create((short) 19, "NumMsgBatchesRcvd");
        fields[4] = XbufVariableLongField.create((short) 20, "NumMsgsEnqueued");
        fields[5] = XbufVariableLongField.create((short) 21, "NumMsgsSent");
        fields[6] = XbufVariableLongField.create((short) 22, "NumFlushesSync");
        fields[7] = XbufVariableLongField.create((short) 23, "NumMsgsFlushedSync");
        fields[8] = XbufVariableLongField.create((short) 24, "NumFlushesAsync");
        fields[9] = XbufVariableLongField.create((short) 25, "NumAsyncFlushCompletions");
        fields[10] = XbufVariableLongField.create((short) 26, "NumMsgsFlushedAsync");
        fields[11] = XbufVariableLongField.create((short) 27, "NumStabilityRcvd");
        fields[12] = XbufVariableLongField.create((short) 28, "NumStabilityInBatchesRcvd");
        fields[13] = XbufVariableLongField.create((short) 29, "NumStabilityBatchesRcvd");
        fields[14] = XbufVariableLongField.create((short) 30, "NumPacketsRcvd");
        fields[15] = XbufVariableLongField.create((short) 31, "NumCommits");
        fields[16] = XbufVariableLongField.create((short) 32, "NumRollbacks");
        fields[17] = XbufVariableIntField.create((short) 33, "NumClients");
        fields[18] = XbufVariableIntField.create((short) 34, "NumChannelsUp");
        fields[19] = XbufVariableIntField.create((short) 35, "NumBindingFailures");
        fields[20] = XbufVariableBooleanField.create((short) 46, "DetachedCommit");
        fields[21] = XbufVariableBooleanField.create((short) 48, "Internal");
        fields[22] = XbufVariableLongField.create((short) 49, "NumAcksSent");
        fields[23] = XbufVariableLongField.create((short) 52, "NumPartialRollbacks");
        fields[24] = XbufStringField.create((short) 16, "BusBindingName");
        fields[25] = SrvMonIntSeries.Field.create((short) 36, "CreateToSendLatencies");
        fields[26] = SrvMonIntSeries.Field.create((short) 37, "SendToSerializeLatencies");
        fields[27] = SrvMonIntSeries.Field.create((short) 38, "SerializeLatencies");
        fields[28] = SrvMonIntSeries.Field.create((short) 39, "SerializeToWireLatencies");
        fields[29] = SrvMonIntSeries.Field.create((short) 40, "WireLatencies");
        fields[30] = SrvMonIntSeries.Field.create((short) 41, "WireToDeserializeLatencies");
        fields[31] = SrvMonIntSeries.Field.create((short) 42, "DeserializeLatencies");
        fields[32] = SrvMonIntSeries.Field.create((short) 43, "DeserializeToReceiveLatencies");
        fields[33] = SrvMonIntSeries.Field.create((short) 44, "OriginToReceiveLatencies");
        fields[34] = SrvMonIntSeries.Field.create((short) 45, "WireToWireLatencies");
        fields[35] = SrvMonDisruptorStats.Field.create((short) 47, "DisruptorStats");
        fields[36] = SrvMonIntSeries.Field.create((short) 50, "SendToPollLatencies");
        fields[37] = SrvMonIntSeries.Field.create((short) 51, "WireSendLatencies");

        // The name and id maps are shared by all instances, so the static block must fill them
        // before the first instance builds its schema.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Called by Field.serialize when this entity is written inside another. It syncs, copies the
    // whole backing buffer to the given offset and returns the number of bytes copied.
    @SuppressWarnings("unused")
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int bufLen = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, bufLen);
        return bufLen;
    }

    // Syncs first so the array matches every setter call, then copies exactly the backing buffer's
    // current length.
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        byte[] bufArr = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, bufArr, 0, bufArr.length);
        return bufArr;
    }

    // The result is a heap ByteBuffer whose capacity equals the serialized length.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        ByteBuffer bufArr = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, bufArr, bufArr.capacity());
        return bufArr;
    }

    // The IOBuffer is sized to the serialized length, and useNative is passed straight through to
    // IOBuffer.create.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        IOBuffer ioBuf = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuf.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuf;
    }

    public final boolean isBufferBacked() {
        return true;
    }

    // Syncs so the length matches what serializeToNative will write next; a caller sizes its
    // native memory from this value.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Writes length bytes at addr plus offset and returns that length; the caller must have
    // reserved at least getSerializeToNativeLength bytes there.
    public final int serializeToNative(long addr, int offset) {
        sync();
        PktBuffer buffer = _container.getBackingBuffer();
        int length = buffer.getLength();
        buffer.getToNative(0, addr, offset, length);
        return length;
    }

    // Disposes nested objects, resets the container, copies the bytes, decodes and marks the
    // entity clean. The disposal has to come before the reset so that the getters still return
    // what the fields hold.
    private final SrvMonAppBusBindingStats deserializeFromPacketBuffer(PktBuffer buffer, int count, int length, XbufDesyncPolicy desyncPolicy) {

        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, count, length);
        _container.desync(desyncPolicy);
        // Freshly decoded fields match the bytes, so the entity is clean and a sync straight after
        // has nothing to rewrite.
        _isDirty = false;
        return this;
    }

    private final SrvMonAppBusBindingStats deserializeFromPacketBuffer(PktBuffer buffer, int count, int length) {
        // Decodes with the Copy policy.
        return deserializeFromPacketBuffer(buffer, count, length, XbufDesyncPolicy.Copy);
    }

    // Same steps as the packet buffer form, reading length bytes starting at count from an elastic
    // buffer; copyInto calls it with the source's whole backing buffer.
    public final SrvMonAppBusBindingStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int count, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, count, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppBusBindingStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int count, int length) {
        return deserializeFromIOElasticBuffer(buffer, count, length, XbufDesyncPolicy.Copy);
    }

    // Copies the whole array; a null array throws NullPointerException.
    public final SrvMonAppBusBindingStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppBusBindingStats deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Copies buffer.remaining() bytes, so the buffer's limit decides how much is read, which
    // setPreserializedFields relies on.
    public final SrvMonAppBusBindingStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppBusBindingStats deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // Reads size bytes from native memory at addr plus offset.
    public final SrvMonAppBusBindingStats deserializeFromNative(long addr, int offset, int size, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, addr, offset, size);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppBusBindingStats deserializeFromNative(long addr, int offset, int size) {
        return deserializeFromNative(addr, offset, size, XbufDesyncPolicy.Copy);
    }

    // Brings the backing bytes up to date with the fields. With hint bit 1 the container does all
    // the work. Otherwise a clean entity returns at once, and for a dirty one the fields from the
    // late sync boundary onward are written in schema index order, starting at the position
    // syncPrepare returns.
    public final void sync() {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        if (!_isDirty) {
            return;
        }
        PktBuffer streamBuffer = _container.getBackingBuffer();
        int streamBufferPos = _container.syncPrepare();
        try {
            // no field lies past the late sync boundary, so nothing is written
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            // Presence flags indexed by each field's schema index.
            boolean[] hasValues = _container.getHasValues();
            // A field is written only if its index is at or above the boundary and it has a value.
            // Example: a boundary of 0 writes every present field, and a boundary of 25 writes
            // only the present nested fields, indices 25 to 37.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                // Each field's sync returns the bytes it wrote, which moves the position on for
                // the next field.
                streamBufferPos += _fldXRogType.sync(streamBuffer, streamBufferPos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldNumMsgsRcvd.index]) {
                streamBufferPos += _fldNumMsgsRcvd.sync(streamBuffer, streamBufferPos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldNumMsgsInBatchesRcvd.index]) {
                streamBufferPos += _fldNumMsgsInBatchesRcvd.sync(streamBuffer, streamBufferPos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldNumMsgBatchesRcvd.index]) {
                streamBufferPos += _fldNumMsgBatchesRcvd.sync(streamBuffer, streamBufferPos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldNumMsgsEnqueued.index]) {
                streamBufferPos += _fldNumMsgsEnqueued.sync(streamBuffer, streamBufferPos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldNumMsgsSent.index]) {
                streamBufferPos += _fldNumMsgsSent.sync(streamBuffer, streamBufferPos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldNumFlushesSync.index]) {
                streamBufferPos += _fldNumFlushesSync.sync(streamBuffer, streamBufferPos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldNumMsgsFlushedSync.index]) {
                streamBufferPos += _fldNumMsgsFlushedSync.sync(streamBuffer, streamBufferPos);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldNumFlushesAsync.index]) {
                streamBufferPos += _fldNumFlushesAsync.sync(streamBuffer, streamBufferPos);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldNumAsyncFlushCompletions.index]) {
                streamBufferPos += _fldNumAsyncFlushCompletions.sync(streamBuffer, streamBufferPos);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldNumMsgsFlushedAsync.index]) {
                streamBufferPos += _fldNumMsgsFlushedAsync.sync(streamBuffer, streamBufferPos);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldNumStabilityRcvd.index]) {
                streamBufferPos += _fldNumStabilityRcvd.sync(streamBuffer, streamBufferPos);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldNumStabilityInBatchesRcvd.index]) {
                streamBufferPos += _fldNumStabilityInBatchesRcvd.sync(streamBuffer, streamBufferPos);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldNumStabilityBatchesRcvd.index]) {
                streamBufferPos += _fldNumStabilityBatchesRcvd.sync(streamBuffer, streamBufferPos);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldNumPacketsRcvd.index]) {
                streamBufferPos += _fldNumPacketsRcvd.sync(streamBuffer, streamBufferPos);
            }
            if (15 >= _lateSyncBoundary && hasValues[_fldNumCommits.index]) {
                streamBufferPos += _fldNumCommits.sync(streamBuffer, streamBufferPos);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldNumRollbacks.index]) {
                streamBufferPos += _fldNumRollbacks.sync(streamBuffer, streamBufferPos);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldNumClients.index]) {
                streamBufferPos += _fldNumClients.sync(streamBuffer, streamBufferPos);
            }
            if (18 >= _lateSyncBoundary && hasValues[_fldNumChannelsUp.index]) {
                streamBufferPos += _fldNumChannelsUp.sync(streamBuffer, streamBufferPos);
            }
            if (19 >= _lateSyncBoundary && hasValues[_fldNumBindingFailures.index]) {
                streamBufferPos += _fldNumBindingFailures.sync(streamBuffer, streamBufferPos);
            }
            if (20 >= _lateSyncBoundary && hasValues[_fldDetachedCommit.index]) {
                streamBufferPos += _fldDetachedCommit.sync(streamBuffer, streamBufferPos);
            }
            if (21 >= _lateSyncBoundary && hasValues[_fldInternal.index]) {
                streamBufferPos += _fldInternal.sync(streamBuffer, streamBufferPos);
            }
            if (22 >= _lateSyncBoundary && hasValues[_fldNumAcksSent.index]) {
                streamBufferPos += _fldNumAcksSent.sync(streamBuffer, streamBufferPos);
            }
            if (23 >= _lateSyncBoundary && hasValues[_fldNumPartialRollbacks.index]) {
                streamBufferPos += _fldNumPartialRollbacks.sync(streamBuffer, streamBufferPos);
            }
            if (24 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index]) {
                streamBufferPos += _fldBusBindingName.sync(streamBuffer, streamBufferPos);
            }
            if (25 >= _lateSyncBoundary && hasValues[_fldCreateToSendLatencies.index]) {
                streamBufferPos += _fldCreateToSendLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (26 >= _lateSyncBoundary && hasValues[_fldSendToSerializeLatencies.index]) {
                streamBufferPos += _fldSendToSerializeLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (27 >= _lateSyncBoundary && hasValues[_fldSerializeLatencies.index]) {
                streamBufferPos += _fldSerializeLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (28 >= _lateSyncBoundary && hasValues[_fldSerializeToWireLatencies.index]) {
                streamBufferPos += _fldSerializeToWireLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (29 >= _lateSyncBoundary && hasValues[_fldWireLatencies.index]) {
                streamBufferPos += _fldWireLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (30 >= _lateSyncBoundary && hasValues[_fldWireToDeserializeLatencies.index]) {
                streamBufferPos += _fldWireToDeserializeLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (31 >= _lateSyncBoundary && hasValues[_fldDeserializeLatencies.index]) {
                streamBufferPos += _fldDeserializeLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (32 >= _lateSyncBoundary && hasValues[_fldDeserializeToReceiveLatencies.index]) {
                streamBufferPos += _fldDeserializeToReceiveLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (33 >= _lateSyncBoundary && hasValues[_fldOriginToReceiveLatencies.index]) {
                streamBufferPos += _fldOriginToReceiveLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (34 >= _lateSyncBoundary && hasValues[_fldWireToWireLatencies.index]) {
                streamBufferPos += _fldWireToWireLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (35 >= _lateSyncBoundary && hasValues[_fldDisruptorStats.index]) {
                streamBufferPos += _fldDisruptorStats.sync(streamBuffer, streamBufferPos);
            }
            if (36 >= _lateSyncBoundary && hasValues[_fldSendToPollLatencies.index]) {
                streamBufferPos += _fldSendToPollLatencies.sync(streamBuffer, streamBufferPos);
            }
            if (37 >= _lateSyncBoundary && hasValues[_fldWireSendLatencies.index]) {
                streamBufferPos += _fldWireSendLatencies.sync(streamBuffer, streamBufferPos);
            }
        } finally {
            // Runs even if a field's sync throws, so the container always finishes the pass and
            // the entity is left marked clean.
            _container.syncDone();
            _isDirty = false;
        }
    }

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.xbuf.IXbufDesyncer#desync(com.prilavia.pkt.PktBuffer, int, boolean)
	 */
	@Override
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// Called back by the container while it decodes. With hint bit 1 or 2 set nothing is
		// decoded and 0 is returned. Otherwise fields are read in schema index order; each check
		// takes the next field only if its id matches, so ids may be missing, but one that comes
		// earlier in that order than a field already read is not decoded. Returns the bytes
		// consumed.
		if ((_optimizationHints & 1) == 1) {
			return 0;
		}
		if ((_optimizationHints & 2) == 2) {
			return 0;
		}
		final int limit = buffer.getLength();
		int len = 0;
		// An empty region, or a position already at the end, returns 0 before any id is read.
		if (pos + len >= limit) {
			return len;
		}
		// Fields whose bit is clear in the interest bitmask are skipped instead of decoded
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		// Example: ids 1, 21 and 16 in that order decode XRogType, then NumMsgsSent after passing
		// the checks for ids 17 to 20, then BusBindingName. With 16 before 1, BusBindingName is
		// read and the 1 that follows matches no later check, so decoding stops there.
		if (id == 1) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldXRogType.desync(buffer, pos + len, frameOnly);
			// Stops as soon as the consumed length reaches the buffer length, so no id is read
			// past the end.
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 17) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumMsgsRcvd.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 18) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumMsgsInBatchesRcvd.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 19) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumMsgBatchesRcvd.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 20) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumMsgsEnqueued.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 21) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumMsgsSent.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 22) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumFlushesSync.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 23) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumMsgsFlushedSync.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 24) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumFlushesAsync.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 25) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumAsyncFlushCompletions.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 26) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumMsgsFlushedAsync.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 27) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumStabilityRcvd.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 28) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumStabilityInBatchesRcvd.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 29) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8192L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumStabilityBatchesRcvd.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 30) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16384L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumPacketsRcvd.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 31) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32768L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumCommits.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 65536L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumRollbacks.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 33) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 131072L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumClients.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 34) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 262144L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumChannelsUp.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 35) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 524288L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumBindingFailures.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 46) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1048576L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldDetachedCommit.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 48) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2097152L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldInternal.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 49) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4194304L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumAcksSent.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 52) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8388608L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumPartialRollbacks.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 16) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16777216L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldBusBindingName.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 36) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 33554432L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldCreateToSendLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 37) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 67108864L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldSendToSerializeLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 38) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 134217728L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldSerializeLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 39) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 268435456L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldSerializeToWireLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 40) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 536870912L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldWireLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 41) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1073741824L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldWireToDeserializeLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 42) {
			// From index 31 the masks exceed the int range and are written as long literals.
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2147483648L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldDeserializeLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 43) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4294967296L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldDeserializeToReceiveLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 44) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8589934592L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldOriginToReceiveLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 45) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 17179869184L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldWireToWireLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 47) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 34359738368L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldDisruptorStats.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 50) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 68719476736L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldSendToPollLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 51) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 137438953472L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldWireSendLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// The length up to the first id that fits nowhere later in the order, or the whole region
		// when every id fits.
		return len;
	}

    // Resets a recycled entity: nested objects are disposed, the container reset, presence bits
    // cleared, and the entity made writable and clean again. The ownership count and the pool are
    // left as they are.
    @Override
    public final SrvMonAppBusBindingStats init() {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    @Override
    public final SrvMonAppBusBindingStats setPool(UtlPool<SrvMonAppBusBindingStats> pool) {
        // Set by the pool. A non-null pool turns on the misuse checks in acquire, dispose and
        // undispose and lets dispose return the entity.
        this._pool = pool;
        return this;
    }

    public final UtlPool<SrvMonAppBusBindingStats> getPool() {
        return _pool;
    }

    public final boolean isReferenceCounted() {
        return true;
    }

    // Adds an owner. With a pool set, a new count of 1 or less means the entity had no owner, so
    // it throws. Example: count 1 after create becomes 2; count 0 becomes 1 and throws.
    public final SrvMonAppBusBindingStats acquire() {
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        if (val <= 1 && this._pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // Drops an owner. A pooled entity going below zero throws. Example: create gives 1, an acquire
    // makes 2, and two disposes bring it to 0, the second one reaching the branch below.
    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        if (val < 0 && this._pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        // the last owner hands a pooled instance back to its pool
        if (val == 0 && this._pool != null) {
            this._pool.put(this);
        }
    }

    // Called only by create(): it sets the count to one and, for a pooled entity, throws if the
    // count was not zero, which catches an entity handed out while still owned.
    private final SrvMonAppBusBindingStats undispose() {
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if (val != 0 && this._pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    // //// Clone interface ////////

    @Override
    public final Object clone() {
        // Deep copy into a new pooled entity owned by the caller. Only present scalar and string
        // fields are set, and each nested object is replaced by its clone rather than shared.
        final SrvMonAppBusBindingStats clonee = SrvMonAppBusBindingStats.create();

        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }

        if (hasNumMsgsRcvd()) {
            clonee.setNumMsgsRcvd(getNumMsgsRcvd());
        }

        if (hasNumMsgsInBatchesRcvd()) {
            clonee.setNumMsgsInBatchesRcvd(getNumMsgsInBatchesRcvd());
        }

        if (hasNumMsgBatchesRcvd()) {
            clonee.setNumMsgBatchesRcvd(getNumMsgBatchesRcvd());
        }

        if (hasNumMsgsEnqueued()) {
            clonee.setNumMsgsEnqueued(getNumMsgsEnqueued());
        }

        if (hasNumMsgsSent()) {
            clonee.setNumMsgsSent(getNumMsgsSent());
        }

        if (hasNumFlushesSync()) {
            clonee.setNumFlushesSync(getNumFlushesSync());
        }

        if (hasNumMsgsFlushedSync()) {
            clonee.setNumMsgsFlushedSync(getNumMsgsFlushedSync());
        }

        if (hasNumFlushesAsync()) {
            clonee.setNumFlushesAsync(getNumFlushesAsync());
        }

        if (hasNumAsyncFlushCompletions()) {
            clonee.setNumAsyncFlushCompletions(getNumAsyncFlushCompletions());
        }

        if (hasNumMsgsFlushedAsync()) {
            clonee.setNumMsgsFlushedAsync(getNumMsgsFlushedAsync());
        }

        if (hasNumStabilityRcvd()) {
            clonee.setNumStabilityRcvd(getNumStabilityRcvd());
        }

        if (hasNumStabilityInBatchesRcvd()) {
            clonee.setNumStabilityInBatchesRcvd(getNumStabilityInBatchesRcvd());
        }

        if (hasNumStabilityBatchesRcvd()) {
            clonee.setNumStabilityBatchesRcvd(getNumStabilityBatchesRcvd());
        }

        if (hasNumPacketsRcvd()) {
            clonee.setNumPacketsRcvd(getNumPacketsRcvd());
        }

        if (hasNumCommits()) {
            clonee.setNumCommits(getNumCommits());
        }

        if (hasNumRollbacks()) {
            clonee.setNumRollbacks(getNumRollbacks());
        }

        if (hasNumClients()) {
            clonee.setNumClients(getNumClients());
        }

        if (hasNumChannelsUp()) {
            clonee.setNumChannelsUp(getNumChannelsUp());
        }

        if (hasNumBindingFailures()) {
            clonee.setNumBindingFailures(getNumBindingFailures());
        }

        if (hasDetachedCommit()) {
            clonee.setDetachedCommit(getDetachedCommit());
        }

        if (hasInternal()) {
            clonee.setInternal(getInternal());
        }

        if (hasNumAcksSent()) {
            clonee.setNumAcksSent(getNumAcksSent());
        }

        if (hasNumPartialRollbacks()) {
            clonee.setNumPartialRollbacks(getNumPartialRollbacks());
        }

        if (hasBusBindingName()) {
            clonee.setBusBindingName(getBusBindingName());
        }

        final SrvMonIntSeries createToSendLatencies = getCreateToSendLatencies();
        if (createToSendLatencies != null) {
            // The cloned series goes straight to the setter, which keeps the reference clone
            // returned without another acquire.
            clonee.setCreateToSendLatencies((SrvMonIntSeries) createToSendLatencies.clone());
        } else {
            // On a fresh entity this null set finds nothing to dispose and just keeps the field
            // absent.
            clonee.setCreateToSendLatencies(null);
        }

        final SrvMonIntSeries sendToSerializeLatencies = getSendToSerializeLatencies();
        if (sendToSerializeLatencies != null) {
            clonee.setSendToSerializeLatencies((SrvMonIntSeries) sendToSerializeLatencies.clone());
        } else {
            clonee.setSendToSerializeLatencies(null);
        }

        final SrvMonIntSeries serializeLatencies = getSerializeLatencies();
        if (serializeLatencies != null) {
            clonee.setSerializeLatencies((SrvMonIntSeries) serializeLatencies.clone());
        } else {
            clonee.setSerializeLatencies(null);
        }

        final SrvMonIntSeries serializeToWireLatencies = getSerializeToWireLatencies();
        if (serializeToWireLatencies != null) {
            clonee.setSerializeToWireLatencies((SrvMonIntSeries) serializeToWireLatencies.clone());
        } else {
            clonee.setSerializeToWireLatencies(null);
        }

        final SrvMonIntSeries wireLatencies = getWireLatencies();
        if (wireLatencies != null) {
            clonee.setWireLatencies((SrvMonIntSeries) wireLatencies.clone());
        } else {
            clonee.setWireLatencies(null);
        }

        final SrvMonIntSeries wireToDeserializeLatencies = getWireToDeserializeLatencies();
        if (wireToDeserializeLatencies != null) {
            clonee.setWireToDeserializeLatencies((SrvMonIntSeries) wireToDeserializeLatencies.clone());
        } else {
            clonee.setWireToDeserializeLatencies(null);
        }

        final SrvMonIntSeries deserializeLatencies = getDeserializeLatencies();
        if (deserializeLatencies != null) {
            clonee.setDeserializeLatencies((SrvMonIntSeries) deserializeLatencies.clone());
        } else {
            clonee.setDeserializeLatencies(null);
        }

        final SrvMonIntSeries deserializeToReceiveLatencies = getDeserializeToReceiveLatencies();
        if (deserializeToReceiveLatencies != null) {
            clonee.setDeserializeToReceiveLatencies((SrvMonIntSeries) deserializeToReceiveLatencies.clone());
        } else {
            clonee.setDeserializeToReceiveLatencies(null);
        }

        final SrvMonIntSeries originToReceiveLatencies = getOriginToReceiveLatencies();
        if (originToReceiveLatencies != null) {
            clonee.setOriginToReceiveLatencies((SrvMonIntSeries) originToReceiveLatencies.clone());
        } else {
            clonee.setOriginToReceiveLatencies(null);
        }

        final SrvMonIntSeries wireToWireLatencies = getWireToWireLatencies();
        if (wireToWireLatencies != null) {
            clonee.setWireToWireLatencies((SrvMonIntSeries) wireToWireLatencies.clone());
        } else {
            clonee.setWireToWireLatencies(null);
        }

        final SrvMonDisruptorStats disruptorStats = getDisruptorStats();
        if (disruptorStats != null) {
            clonee.setDisruptorStats((SrvMonDisruptorStats) disruptorStats.clone());
        } else {
            clonee.setDisruptorStats(null);
        }

        final SrvMonIntSeries sendToPollLatencies = getSendToPollLatencies();
        if (sendToPollLatencies != null) {
            clonee.setSendToPollLatencies((SrvMonIntSeries) sendToPollLatencies.clone());
        } else {
            clonee.setSendToPollLatencies(null);
        }

        final SrvMonIntSeries wireSendLatencies = getWireSendLatencies();
        if (wireSendLatencies != null) {
            clonee.setWireSendLatencies((SrvMonIntSeries) wireSendLatencies.clone());
        } else {
            clonee.setWireSendLatencies(null);
        }

        return clonee;
    }

    // Unlike clone, this copies through the serialized bytes: this entity is synced and its bytes
    // are deserialized into a new pooled entity.
    public final SrvMonAppBusBindingStats copy() {
        final SrvMonAppBusBindingStats copy = SrvMonAppBusBindingStats.create();
        copyInto(copy);
        return copy;
    }

    // Rejects a read-only target, syncs so the bytes are current, then replaces the target's whole
    // content by deserializing this backing buffer with the Copy policy; the target's own nested
    // objects are disposed on the way.
    public final void copyInto(SrvMonAppBusBindingStats copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }
        sync();
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    // No field is required here, so there is nothing to check and getValidationErrors adds no
    // errors.
    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(List<XString> results, String errorPrefix) {}

    // //// Misc overrides ////////
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts the fields printed so far, so the first present field gets no leading comma.
        // Example: only NumMsgsSent 5 and NumClients 2 give {NumMsgsSent=5,NumClients=2}, and an
        // entity with no fields gives {}.
        int c = 0;

        if (hasXRogType()) {
        builder.append(0 == c++ ? "" : ",").append("XRogType=").append(
                    getXRogType());
        }

        if (hasNumMsgsRcvd()) {
        builder.append(0 == c++ ? "" : ",").append("NumMsgsRcvd=").append(
                    getNumMsgsRcvd());
        }

        if (hasNumMsgsInBatchesRcvd()) {
        builder.append(0 == c++ ? "" : ",").append("NumMsgsInBatchesRcvd=").append(
                    getNumMsgsInBatchesRcvd());
        }

        if (hasNumMsgBatchesRcvd()) {
        builder.append(0 == c++ ? "" : ",").append("NumMsgBatchesRcvd=").append(
                    getNumMsgBatchesRcvd());
        }

        if (hasNumMsgsEnqueued()) {
        builder.append(0 == c++ ? "" : ",").append("NumMsgsEnqueued=").append(
                    getNumMsgsEnqueued());
        }

        if (hasNumMsgsSent()) {
        builder.append(0 == c++ ? "" : ",").append("NumMsgsSent=").append(
                    getNumMsgsSent());
        }

        if (hasNumFlushesSync()) {
        builder.append(0 == c++ ? "" : ",").append("NumFlushesSync=").append(
                    getNumFlushesSync());
        }

        if (hasNumMsgsFlushedSync()) {
        builder.append(0 == c++ ? "" : ",").append("NumMsgsFlushedSync=").append(
                    getNumMsgsFlushedSync());
        }

        if (hasNumFlushesAsync()) {
        builder.append(0 == c++ ? "" : ",").append("NumFlushesAsync=").append(
                    getNumFlushesAsync());
        }

        if (hasNumAsyncFlushCompletions()) {
        builder.append(0 == c++ ? "" : ",").append("NumAsyncFlushCompletions=").append(
                    getNumAsyncFlushCompletions());
        }

        if (hasNumMsgsFlushedAsync()) {
        builder.append(0 == c++ ? "" : ",").append("NumMsgsFlushedAsync=").append(
                    getNumMsgsFlushedAsync());
        }

        if (hasNumStabilityRcvd()) {
        builder.append(0 == c++ ? "" : ",").append("NumStabilityRcvd=").append(
                    getNumStabilityRcvd());
        }

        if (hasNumStabilityInBatchesRcvd()) {
        builder.append(0 == c++ ? "" : ",").append("NumStabilityInBatchesRcvd=").append(
                    getNumStabilityInBatchesRcvd());
        }

        if (hasNumStabilityBatchesRcvd()) {
        builder.append(0 == c++ ? "" : ",").append("NumStabilityBatchesRcvd=").append(
                    getNumStabilityBatchesRcvd());
        }

        if (hasNumPacketsRcvd()) {
        builder.append(0 == c++ ? "" : ",").append("NumPacketsRcvd=").append(
                    getNumPacketsRcvd());
        }

        if (hasNumCommits()) {
        builder.append(0 == c++ ? "" : ",").append("NumCommits=").append(
                    getNumCommits());
        }

        if (hasNumRollbacks()) {
        builder.append(0 == c++ ? "" : ",").append("NumRollbacks=").append(
                    getNumRollbacks());
        }

        if (hasNumClients()) {
        builder.append(0 == c++ ? "" : ",").append("NumClients=").append(
                    getNumClients());
        }

        if (hasNumChannelsUp()) {
        builder.append(0 == c++ ? "" : ",").append("NumChannelsUp=").append(
                    getNumChannelsUp());
        }

        if (hasNumBindingFailures()) {
        builder.append(0 == c++ ? "" : ",").append("NumBindingFailures=").append(
                    getNumBindingFailures());
        }

        if (hasDetachedCommit()) {
        builder.append(0 == c++ ? "" : ",").append("DetachedCommit=").append(
                    getDetachedCommit());
        }

        if (hasInternal()) {
        builder.append(0 == c++ ? "" : ",").append("Internal=").append(
                    getInternal());
        }

        if (hasNumAcksSent()) {
        builder.append(0 == c++ ? "" : ",").append("NumAcksSent=").append(
                    getNumAcksSent());
        }

        if (hasNumPartialRollbacks()) {
        builder.append(0 == c++ ? "" : ",").append("NumPartialRollbacks=").append(
                    getNumPartialRollbacks());
        }

        if (hasBusBindingName()) {
        builder.append(0 == c++ ? "" : ",").append("BusBindingName=").append(
                    getBusBindingName());
        }

        if (hasCreateToSendLatencies()) {
        // Nested values print through their own toString, so their text appears inside this
        // entity's braces.
        builder.append(0 == c++ ? "" : ",").append("CreateToSendLatencies=").append(
                    getCreateToSendLatencies());
        }

        if (hasSendToSerializeLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("SendToSerializeLatencies=").append(
                    getSendToSerializeLatencies());
        }

        if (hasSerializeLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("SerializeLatencies=").append(
                    getSerializeLatencies());
        }

        if (hasSerializeToWireLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("SerializeToWireLatencies=").append(
                    getSerializeToWireLatencies());
        }

        if (hasWireLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("WireLatencies=").append(
                    getWireLatencies());
        }

        if (hasWireToDeserializeLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("WireToDeserializeLatencies=").append(
                    getWireToDeserializeLatencies());
        }

        if (hasDeserializeLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("DeserializeLatencies=").append(
                    getDeserializeLatencies());
        }

        if (hasDeserializeToReceiveLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("DeserializeToReceiveLatencies=").append(
                    getDeserializeToReceiveLatencies());
        }

        if (hasOriginToReceiveLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("OriginToReceiveLatencies=").append(
                    getOriginToReceiveLatencies());
        }

        if (hasWireToWireLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("WireToWireLatencies=").append(
                    getWireToWireLatencies());
        }

        if (hasDisruptorStats()) {
        builder.append(0 == c++ ? "" : ",").append("DisruptorStats=").append(
                    getDisruptorStats());
        }

        if (hasSendToPollLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("SendToPollLatencies=").append(
                    getSendToPollLatencies());
        }

        if (hasWireSendLatencies()) {
        builder.append(0 == c++ ? "" : ",").append("WireSendLatencies=").append(
                    getWireSendLatencies());
        }
        builder.append("}");
        return builder.toString();
    }

    // //////////////////////
    // Field Classes
    // //////////////////////
    public static final class Field
                extends
                    XbufVariableLengthField<SrvMonAppBusBindingStats> {

        /**
         * Field type used when this entity is embedded in another entity as a compound value.
         */
        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static final Field create(short id, String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(SrvMonAppBusBindingStats val) {
            // A null value takes no bytes; otherwise the length is the container's serialized
            // length.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, SrvMonAppBusBindingStats val) {
            // Writes the embedded entity by syncing it and copying its bytes, returning the count
            // written, or 0 for null.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final SrvMonAppBusBindingStats deserialize(PktBuffer buffer, int offset, int length) {
            // Each decode draws a new pooled entity with one owner, and the enclosing field
            // receives that entity.
            final SrvMonAppBusBindingStats val = SrvMonAppBusBindingStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(SrvMonAppBusBindingStats val) {
            return val.toString();
        }

    }

    // List form for repeated embedded entities; each element goes through a Field with the same id
    // and name.
    public static final class ListField
                extends
                    XbufListField<SrvMonAppBusBindingStats> {

        private ListField(short id, String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, com.prilavia.server.mon.SrvMonAppBusBindingStats.Field.create(id, name));
        }

        public static final ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final SrvMonAppBusBindingStats[] createTypeArray(int size) {
            // Typed array, so list values come back as SrvMonAppBusBindingStats[] rather than
            // Object[].
            return new SrvMonAppBusBindingStats[size];
        }

    }
}
