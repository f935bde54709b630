/*
 * Holds one pooled, reference-counted record of store-binding statistics whose 25 fields live in
 * an Xbuf field container over a packet buffer. Setters and clear methods write typed field
 * objects and mark the entity dirty. sync encodes the present fields into the backing buffer, and
 * the serialize methods copy those bytes out. The deserialize methods copy bytes in, after which
 * desync walks them field by field in schema-position order, skipping fields outside the
 * class-wide interest mask. Nested latency series and child stats entities are held by reference
 * count, and the class-wide field interest and optimization hints must be set before the first
 * instance is constructed.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Entity whose fields are reached only through its own XbufFieldContainer. The static pool hands
 * instances out through create, and dispose puts them back once the owner count falls to zero. The
 * nested Factory builds pool items. Field lets one of these entities sit inside another entity's
 * schema as a compound field, and ListField holds a list of them.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 205)
@JsonPropertyOrder({"role", "state", "size", "numCommitsSent", "numCommitEntriesSent", "numCommitsReceived", "numCommitEntriesReceived", "numCommitCompletionsSent", "numCommitCompletionsReceived", "ICRRole", "dataSize", "serializeLatencies", "serializeToWireLatencies", "serializeToPersistLatencies", "wireLatencies", "wireToDeserializeLatencies", "deserializeLatencies", "persistLatencies", "icrSendLatencies", "indexLatencies", "commitLatencies", "commitQueueSize", "persisterStats", "ICRSenderStats"})
public final class SrvMonAppStoreBindingStats implements
        IXbufDesyncer, UtlPool.Item<SrvMonAppStoreBindingStats>, ISrvMonAppStoreBindingStats {
    // Initial byte size of each instance's backing packet buffer, looked up for this class under
    // "initialbackingbuffersize" with 0x100 (256) passed as the default. The no-arg constructor
    // and the pool Factory both use it.
    private final static int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonAppStoreBindingStats.class,
            "initialbackingbuffersize", 0x100);
    // Shared zero-length array that callers can return instead of allocating an empty one.
    public final static SrvMonAppStoreBindingStats[] EMPTY_ARRAY = new SrvMonAppStoreBindingStats[0];

    // Converts between Role enum values and their wire ints, with 0 standing for no value.
    // canAdaptFrom accepts 0 and any int the enum holds, and adaptFrom turns 0 into null. An int
    // the enum does not hold fails canAdaptFrom, and adaptFrom returns null for it instead of
    // throwing. adaptTo maps null back to 0, so a cleared value and 0 encode the same way.
    final static XIntAdapter<SrvMonAppStoreBindingRole> _adpRole = new XIntAdapter<SrvMonAppStoreBindingRole>() {
        public final boolean canAdaptFrom(final int from) {
            return from == 0 ? true : SrvMonAppStoreBindingRole.hasValue(from);
        }

        @Override
        public final SrvMonAppStoreBindingRole adaptFrom(final int from) {
            return from == 0 ? null : SrvMonAppStoreBindingRole.hasValue(from) ? SrvMonAppStoreBindingRole.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(final SrvMonAppStoreBindingRole to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final SrvMonAppStoreBindingRole[] newArray(final int size) {
            // A zero size returns the enum's shared EMPTY_ARRAY instead of allocating a new array.
            if (size == 0) {
                return SrvMonAppStoreBindingRole.EMPTY_ARRAY;
            }

            return new SrvMonAppStoreBindingRole[size];
        }
    };
    // Same zero-means-null mapping as _adpRole, here for the binding-state enum carried by the
    // State field (wire id 0x11).
    final static XIntAdapter<SrvMonAppStoreBindingState> _adpState = new XIntAdapter<SrvMonAppStoreBindingState>() {
        public final boolean canAdaptFrom(final int from) {
            return from == 0 ? true : SrvMonAppStoreBindingState.hasValue(from);
        }

        @Override
        public final SrvMonAppStoreBindingState adaptFrom(final int from) {
            return from == 0 ? null : SrvMonAppStoreBindingState.hasValue(from) ? SrvMonAppStoreBindingState.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(final SrvMonAppStoreBindingState to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final SrvMonAppStoreBindingState[] newArray(final int size) {
            if (size == 0) {
                return SrvMonAppStoreBindingState.EMPTY_ARRAY;
            }

            return new SrvMonAppStoreBindingState[size];
        }
    };
    // Same zero-means-null mapping, here for the ICR role enum carried by the ICRRole field (wire
    // id 0x26).
    final static XIntAdapter<SrvMonAppStoreICRRole> _adpICRRole = new XIntAdapter<SrvMonAppStoreICRRole>() {
        public final boolean canAdaptFrom(final int from) {
            return from == 0 ? true : SrvMonAppStoreICRRole.hasValue(from);
        }

        @Override
        public final SrvMonAppStoreICRRole adaptFrom(final int from) {
            return from == 0 ? null : SrvMonAppStoreICRRole.hasValue(from) ? SrvMonAppStoreICRRole.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(final SrvMonAppStoreICRRole to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final SrvMonAppStoreICRRole[] newArray(final int size) {
            if (size == 0) {
                return SrvMonAppStoreICRRole.EMPTY_ARRAY;
            }

            return new SrvMonAppStoreICRRole[size];
        }
    };
    // Container over the backing packet buffer, through which all field values, presence flags and
    // encoded bytes are reached. The constructor registers this entity as its desyncer, so
    // decoding calls back into desync.
    private XbufFieldContainer _container;
    // Schema position from which sync writes fields, read once from the container in the
    // constructor. Fields at lower positions are not written by sync's loop, and Integer.MAX_VALUE
    // makes sync write none.
    private int _lateSyncBoundary;
    // Typed handles for each schema field, looked up from _schema by name in the constructor.
    // Getters, setters and the sync and desync loops all go through these handles rather than
    // reading the buffer directly.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<SrvMonAppStoreBindingRole> _fldRole;
    private final XbufVariableEnumField<SrvMonAppStoreBindingState> _fldState;
    private final XbufVariableIntField _fldSize;
    private final XbufVariableLongField _fldNumCommitsSent;
    private final XbufVariableLongField _fldNumCommitEntriesSent;
    private final XbufVariableLongField _fldNumCommitsReceived;
    private final XbufVariableLongField _fldNumCommitEntriesReceived;
    private final XbufVariableLongField _fldNumCommitCompletionsSent;
    private final XbufVariableLongField _fldNumCommitCompletionsReceived;
    private final XbufVariableEnumField<SrvMonAppStoreICRRole> _fldICRRole;
    private final XbufVariableLongField _fldDataSize;
    private final SrvMonIntSeries.Field _fldSerializeLatencies;
    private final SrvMonIntSeries.Field _fldSerializeToWireLatencies;
    private final SrvMonIntSeries.Field _fldSerializeToPersistLatencies;
    private final SrvMonIntSeries.Field _fldWireLatencies;
    private final SrvMonIntSeries.Field _fldWireToDeserializeLatencies;
    private final SrvMonIntSeries.Field _fldDeserializeLatencies;
    private final SrvMonIntSeries.Field _fldPersistLatencies;
    private final SrvMonIntSeries.Field _fldIcrSendLatencies;
    private final SrvMonIntSeries.Field _fldIndexLatencies;
    private final SrvMonIntSeries.Field _fldCommitLatencies;
    private final SrvMonIntSeries.Field _fldCommitQueueSize;
    private final SrvMonAppStoreBindingPersisterStats.Field _fldPersisterStats;
    private final SrvMonAppStoreBindingICRSenderStats.Field _fldICRSenderStats;
    // Per-instance schema. As a field initializer it runs before the constructor body, so it
    // exists when the constructor looks fields up by name.
    private final XbufSchema _schema = createSchema();
    // One long of presence bits, where bit n stands for schema position n: XRogType is 0x1 and
    // ICRSenderStats is 0x1000000. It is exposed to JSON as _xFieldBitmask_. syncFieldBitmask
    // fills it from the fields, and desyncFieldBitmask clears each scalar field whose bit is zero.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide mask of fields to decode, using the same bit layout as _fieldBitmask. It stays
    // null until setFieldInterest runs, and while it is null desync decodes every field. Each
    // constructor passes it to its schema, so only instances built after it is set see it.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor. Once it is true, setFieldInterest and optimizeFor throw
    // IllegalStateException. It is volatile, so those static calls see an instance built on
    // another thread.
    private static volatile boolean _objectInstantiated;
    // Set true by every setter and clear method, and reset by the deserialize methods, init and
    // the end of sync. sync combines it with hasNestedFields to decide whether to re-encode.
    private boolean _isDirty;
    // Class-wide hint bits read by sync and desync. Bit 1 makes sync hand the whole job to the
    // container and makes desync decode nothing, and bit 2 also makes desync decode nothing. It
    // can be changed only through optimizeFor.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppStoreBindingStats.class);
    // Class-wide policy stored by setDesyncPolicy and returned by getDesyncPolicy. The deserialize
    // overloads that take no policy pass XbufDesyncPolicy.Copy instead of reading this value.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppStoreBindingStats.class);
    // Builds new instances whenever the pool has none to hand out.
    private static final Factory _factory = new Factory();
    // Threaded pool of instances, named with this type's id 205. create draws from it, and dispose
    // puts an instance back when its owner count reaches zero.
    private static final UtlPool<SrvMonAppStoreBindingStats> _entityPool = UtlPool.create(
            "xbuf.entity",
            "SrvMonAppStoreBindingStatsXbufEntity.0.205",
            _factory,
            XbufHeuristics.configurePoolParams(SrvMonAppStoreBindingStats.class, UtlPool.Params.create()
            .setThreaded(true)));
    // Present only when reference tracking is enabled for this class. acquire, dispose and
    // undispose report the new count to it when type tracking is on.
    private final UtlReferenceTracker _refTracker;
    // Owner count. undispose sets it to 1, acquire adds one, and dispose subtracts one; at 0 the
    // entity goes back to _pool.
    private final AtomicInteger _ownershipCount;
    // Pool this instance returns to. While it is null, acquire, dispose and undispose skip their
    // count checks, and dispose never hands the instance to a pool.
    private UtlPool<SrvMonAppStoreBindingStats> _pool;
    // Set by setAsReadOnly and cleared by init. While it is true, every set and setFrom method,
    // and every lend method through set, throws IllegalStateException.
    private boolean readOnly;

    // Maps a wire field id to its schema position; for example, 0x26 (ICRRole) maps to 0x0a. The
    // Colt arguments are an initial capacity of 0x19 (25, one per field), a minimum load factor of
    // 0.0 and a maximum load factor of 0.5.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(0x19, 0.0, 0.5);
    // Maps a field name to the same schema position; for example, "DataSize" maps to 0x0b. Both
    // maps are handed to XbufSchema.create.
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(0x19);

    static {
        // Wire ids do not follow position order. Ids 0x10 to 0x18 fill positions 1 to 9, then 0x26
        // and 0x27 take positions 10 and 11, and 0x19 to 0x25 take positions 12 to 24. The
        // position, not the id, picks a field's mask bit and its turn in desync.
        fieldMapById.put(0x01, 0x00);
        fieldMapByName.put("XRogType", 0x00);
        fieldMapById.put(0x10, 0x01);
        fieldMapByName.put("Role", 0x01);
        fieldMapById.put(0x11, 0x02);
        fieldMapByName.put("State", 0x02);
        fieldMapById.put(0x12, 0x03);
        fieldMapByName.put("Size", 0x03);
        fieldMapById.put(0x13, 0x04);
        fieldMapByName.put("NumCommitsSent", 0x04);
        fieldMapById.put(0x14, 0x05);
        fieldMapByName.put("NumCommitEntriesSent", 0x05);
        fieldMapById.put(0x15, 0x06);
        fieldMapByName.put("NumCommitsReceived", 0x06);
        fieldMapById.put(0x16, 0x07);
        fieldMapByName.put("NumCommitEntriesReceived", 0x07);
        fieldMapById.put(0x17, 0x08);
        fieldMapByName.put("NumCommitCompletionsSent", 0x08);
        fieldMapById.put(0x18, 0x09);
        fieldMapByName.put("NumCommitCompletionsReceived", 0x09);
        fieldMapById.put(0x26, 0x0a);
        fieldMapByName.put("ICRRole", 0x0a);
        fieldMapById.put(0x27, 0x0b);
        fieldMapByName.put("DataSize", 0x0b);
        fieldMapById.put(0x19, 0x0c);
        fieldMapByName.put("SerializeLatencies", 0x0c);
        fieldMapById.put(0x1a, 0x0d);
        fieldMapByName.put("SerializeToWireLatencies", 0x0d);
        fieldMapById.put(0x1b, 0x0e);
        fieldMapByName.put("SerializeToPersistLatencies", 0x0e);
        fieldMapById.put(0x1c, 0x0f);
        fieldMapByName.put("WireLatencies", 0x0f);
        fieldMapById.put(0x1d, 0x10);
        fieldMapByName.put("WireToDeserializeLatencies", 0x10);
        fieldMapById.put(0x1e, 0x11);
        fieldMapByName.put("DeserializeLatencies", 0x11);
        fieldMapById.put(0x1f, 0x12);
        fieldMapByName.put("PersistLatencies", 0x12);
        fieldMapById.put(0x20, 0x13);
        fieldMapByName.put("IcrSendLatencies", 0x13);
        fieldMapById.put(0x21, 0x14);
        fieldMapByName.put("IndexLatencies", 0x14);
        fieldMapById.put(0x22, 0x15);
        fieldMapByName.put("CommitLatencies", 0x15);
        fieldMapById.put(0x23, 0x16);
        fieldMapByName.put("CommitQueueSize", 0x16);
        fieldMapById.put(0x24, 0x17);
        fieldMapByName.put("PersisterStats", 0x17);
        fieldMapById.put(0x25, 0x18);
        fieldMapByName.put("ICRSenderStats", 0x18);
    }

    // Scratch object passed to every XbufField.fieldId and XbufField.skip call in desync and
    // reused across calls.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Uses the class-wide initial buffer size.
    public SrvMonAppStoreBindingStats() {
        this(initialBackingBufferSize);
    }

    // Each cast requires the named schema field to have the type created in createSchema; if a
    // name maps to a field of another type, the cast throws ClassCastException. The enum fields
    // come from variableLengthEnumField with their enum class instead of a cast.
    public SrvMonAppStoreBindingStats(final int initialBackingBufferSize) {
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        _fldRole = _schema.variableLengthEnumField("Role", SrvMonAppStoreBindingRole.class);
        _fldState = _schema.variableLengthEnumField("State", SrvMonAppStoreBindingState.class);
        _fldSize = (XbufVariableIntField) _schema.field("Size");
        _fldNumCommitsSent = (XbufVariableLongField) _schema.field("NumCommitsSent");
        _fldNumCommitEntriesSent = (XbufVariableLongField) _schema.field("NumCommitEntriesSent");
        _fldNumCommitsReceived = (XbufVariableLongField) _schema.field("NumCommitsReceived");
        _fldNumCommitEntriesReceived = (XbufVariableLongField) _schema.field("NumCommitEntriesReceived");
        _fldNumCommitCompletionsSent = (XbufVariableLongField) _schema.field("NumCommitCompletionsSent");
        _fldNumCommitCompletionsReceived = (XbufVariableLongField) _schema.field("NumCommitCompletionsReceived");
        _fldICRRole = _schema.variableLengthEnumField("ICRRole", SrvMonAppStoreICRRole.class);
        _fldDataSize = (XbufVariableLongField) _schema.field("DataSize");
        _fldSerializeLatencies = (SrvMonIntSeries.Field) _schema.field("SerializeLatencies");
        _fldSerializeToWireLatencies = (SrvMonIntSeries.Field) _schema.field("SerializeToWireLatencies");
        _fldSerializeToPersistLatencies = (SrvMonIntSeries.Field) _schema.field("SerializeToPersistLatencies");
        _fldWireLatencies = (SrvMonIntSeries.Field) _schema.field("WireLatencies");
        _fldWireToDeserializeLatencies = (SrvMonIntSeries.Field) _schema.field("WireToDeserializeLatencies");
        _fldDeserializeLatencies = (SrvMonIntSeries.Field) _schema.field("DeserializeLatencies");
        _fldPersistLatencies = (SrvMonIntSeries.Field) _schema.field("PersistLatencies");
        _fldIcrSendLatencies = (SrvMonIntSeries.Field) _schema.field("IcrSendLatencies");
        _fldIndexLatencies = (SrvMonIntSeries.Field) _schema.field("IndexLatencies");
        _fldCommitLatencies = (SrvMonIntSeries.Field) _schema.field("CommitLatencies");
        _fldCommitQueueSize = (SrvMonIntSeries.Field) _schema.field("CommitQueueSize");
        _fldPersisterStats = (SrvMonAppStoreBindingPersisterStats.Field) _schema.field("PersisterStats");
        _fldICRSenderStats = (SrvMonAppStoreBindingICRSenderStats.Field) _schema.field("ICRSenderStats");

        // A single long is enough because the 25 fields use bits 0 through 24.
        this._fieldBitmask = new long[0x01];
        // From here on, setFieldInterest and optimizeFor throw for the whole class.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();

        // The tracker exists only when tracking is enabled, which is why acquire, dispose and
        // undispose check it for null.
        this._refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        // The count starts at 0. create's undispose raises it to 1 before any caller sees the
        // entity.
        this._ownershipCount = new AtomicInteger(0);
        // Builds the container over a new packet buffer of the requested size and makes this
        // entity its desyncer, so the container's desync calls this class's desync. It also gives
        // the schema the field-interest mask as it stands now; a mask set later does not reach
        // this instance.
        this._container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
                .setDesyncer(this)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));

        // Read only after the container exists, because the boundary comes from it.
        _lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
    }

    // Takes a pooled instance and sets its owner count to 1. undispose throws when the pooled
    // item's count was not 0 and it has a pool. The caller owns the one reference and must dispose
    // it.
    public final static SrvMonAppStoreBindingStats create() {
        return _entityPool.get(null).undispose();
    }

    // Returns a pooled entity decoded from serializedContainer. The whole array is copied into the
    // backing buffer at offset 0 and then decoded by the container under desyncPolicy. The caller
    // owns one reference to the result.
    public final static SrvMonAppStoreBindingStats createFromSerializedXbufContainer(
            final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
        final SrvMonAppStoreBindingStats entity = SrvMonAppStoreBindingStats.create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    // Decodes with XbufDesyncPolicy.Copy.
    public final static SrvMonAppStoreBindingStats createFromSerializedXbufContainer(
            final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    // Same as createFromSerializedXbufContainer with the given policy.
    public final static SrvMonAppStoreBindingStats createFrom(
            final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    // Same as createFromSerializedXbufContainer, decoding with XbufDesyncPolicy.Copy.
    public final static SrvMonAppStoreBindingStats createFrom(
            final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Unlike setFieldInterest and optimizeFor, this is not guarded by _objectInstantiated, so it
    // can be changed while instances exist.
    public static final void setDesyncPolicy(final XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the class-wide decode mask from wire field ids. Each id found sets the bit of its
    // schema position; for example, a list holding 0x12 and 0x26 gives 0x1 | 0x8 | 0x400 = 0x409.
    // For nested fields the same list is also passed to the nested class's setFieldInterest, so
    // one list carries ids for both levels. It throws once any instance exists, because
    // constructors hand the mask to their schemas.
    public final static void setFieldInterest(final List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // A fresh mask replaces any earlier one, so ids from a previous call are dropped. Bit 0x1
        // (XRogType) is set whatever the list holds.
        _fieldInterestBitmask = new long[0x01];
        _fieldInterestBitmask[0] |= 0x1L;
        if (fieldIds.contains(0x10)) {
            _fieldInterestBitmask[0] |= 0x2L;
        }

        if (fieldIds.contains(0x11)) {
            _fieldInterestBitmask[0] |= 0x4L;
        }

        if (fieldIds.contains(0x12)) {
            _fieldInterestBitmask[0] |= 0x8L;
        }

        if (fieldIds.contains(0x13)) {
            _fieldInterestBitmask[0] |= 0x10L;
        }

        if (fieldIds.contains(0x14)) {
            _fieldInterestBitmask[0] |= 0x20L;
        }

        if (fieldIds.contains(0x15)) {
            _fieldInterestBitmask[0] |= 0x40L;
        }

        if (fieldIds.contains(0x16)) {
            _fieldInterestBitmask[0] |= 0x80L;
        }

        if (fieldIds.contains(0x17)) {
            _fieldInterestBitmask[0] |= 0x100L;
        }

        if (fieldIds.contains(0x18)) {
            _fieldInterestBitmask[0] |= 0x200L;
        }

        if (fieldIds.contains(0x26)) {
            _fieldInterestBitmask[0] |= 0x400L;
        }

        if (fieldIds.contains(0x27)) {
            _fieldInterestBitmask[0] |= 0x800L;
        }

        // Any of the eleven series ids 0x19 to 0x23 forwards the same list to SrvMonIntSeries, so
        // that class can receive it up to eleven times in one call.
        if (fieldIds.contains(0x19)) {
            _fieldInterestBitmask[0] |= 0x1000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }

        if (fieldIds.contains(0x1a)) {
            _fieldInterestBitmask[0] |= 0x2000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }

        if (fieldIds.contains(0x1b)) {
            _fieldInterestBitmask[0] |= 0x4000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }

        if (fieldIds.contains(0x1c)) {
            _fieldInterestBitmask[0] |= 0x8000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }

        if (fieldIds.contains(0x1d)) {
            _fieldInterestBitmask[0] |= 0x10000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }

        if (fieldIds.contains(0x1e)) {
            _fieldInterestBitmask[0] |= 0x20000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }

        if (fieldIds.contains(0x1f)) {
            _fieldInterestBitmask[0] |= 0x40000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }

        if (fieldIds.contains(0x20)) {
            _fieldInterestBitmask[0] |= 0x80000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }

        if (fieldIds.contains(0x21)) {
            _fieldInterestBitmask[0] |= 0x100000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }

        if (fieldIds.contains(0x22)) {
            _fieldInterestBitmask[0] |= 0x200000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }

        if (fieldIds.contains(0x23)) {
            _fieldInterestBitmask[0] |= 0x400000L;
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }

        // Each child stats class receives the list only when its own field id is in it.
        if (fieldIds.contains(0x24)) {
            _fieldInterestBitmask[0] |= 0x800000L;
            SrvMonAppStoreBindingPersisterStats.setFieldInterest(fieldIds);
        }

        if (fieldIds.contains(0x25)) {
            _fieldInterestBitmask[0] |= 0x1000000L;
            SrvMonAppStoreBindingICRSenderStats.setFieldInterest(fieldIds);
        }

    }

    // Disposes this entity's reference on each present nested series and child stats entity,
    // without clearing the fields themselves. The deserialize methods and init call it before
    // resetting the container, while the getters can still reach those objects.
    private final void clearFieldReferences() {
        if (null != getSerializeLatencies()) {
            getSerializeLatencies().dispose();
        }
        if (null != getSerializeToWireLatencies()) {
            getSerializeToWireLatencies().dispose();
        }
        if (null != getSerializeToPersistLatencies()) {
            getSerializeToPersistLatencies().dispose();
        }
        if (null != getWireLatencies()) {
            getWireLatencies().dispose();
        }
        if (null != getWireToDeserializeLatencies()) {
            getWireToDeserializeLatencies().dispose();
        }
        if (null != getDeserializeLatencies()) {
            getDeserializeLatencies().dispose();
        }
        if (null != getPersistLatencies()) {
            getPersistLatencies().dispose();
        }
        if (null != getIcrSendLatencies()) {
            getIcrSendLatencies().dispose();
        }
        if (null != getIndexLatencies()) {
            getIndexLatencies().dispose();
        }
        if (null != getCommitLatencies()) {
            getCommitLatencies().dispose();
        }
        if (null != getCommitQueueSize()) {
            getCommitQueueSize().dispose();
        }
        if (null != getPersisterStats()) {
            getPersisterStats().dispose();
        }
        if (null != getICRSenderStats()) {
            getICRSenderStats().dispose();
        }
    }

    // Clears every field and marks the entity dirty. Each nested entity is first emptied through
    // its own clearContent, and then its clear method disposes this entity's reference and clears
    // the field.
    public final void clearContent() {
        clearXRogType();
        clearRole();
        clearState();
        clearSize();
        clearNumCommitsSent();
        clearNumCommitEntriesSent();
        clearNumCommitsReceived();
        clearNumCommitEntriesReceived();
        clearNumCommitCompletionsSent();
        clearNumCommitCompletionsReceived();
        clearICRRole();
        clearDataSize();
        // The nested clearContent runs before clearSerializeLatencies disposes the reference,
        // while this entity still holds it.
        if (null != getSerializeLatencies()) {
            getSerializeLatencies().clearContent();
        }
        clearSerializeLatencies();
        if (null != getSerializeToWireLatencies()) {
            getSerializeToWireLatencies().clearContent();
        }
        clearSerializeToWireLatencies();
        if (null != getSerializeToPersistLatencies()) {
            getSerializeToPersistLatencies().clearContent();
        }
        clearSerializeToPersistLatencies();
        if (null != getWireLatencies()) {
            getWireLatencies().clearContent();
        }
        clearWireLatencies();
        if (null != getWireToDeserializeLatencies()) {
            getWireToDeserializeLatencies().clearContent();
        }
        clearWireToDeserializeLatencies();
        if (null != getDeserializeLatencies()) {
            getDeserializeLatencies().clearContent();
        }
        clearDeserializeLatencies();
        if (null != getPersistLatencies()) {
            getPersistLatencies().clearContent();
        }
        clearPersistLatencies();
        if (null != getIcrSendLatencies()) {
            getIcrSendLatencies().clearContent();
        }
        clearIcrSendLatencies();
        if (null != getIndexLatencies()) {
            getIndexLatencies().clearContent();
        }
        clearIndexLatencies();
        if (null != getCommitLatencies()) {
            getCommitLatencies().clearContent();
        }
        clearCommitLatencies();
        if (null != getCommitQueueSize()) {
            getCommitQueueSize().clearContent();
        }
        clearCommitQueueSize();
        if (null != getPersisterStats()) {
            getPersisterStats().clearContent();
        }
        clearPersisterStats();
        if (null != getICRSenderStats()) {
            getICRSenderStats().clearContent();
        }
        clearICRSenderStats();
    }

    // Copies the presence of the scalar fields into _fieldBitmask, setting a bit when its field
    // has a value and clearing it otherwise. For example, with only Size and DataSize present,
    // bits 0x8 and 0x800 are set, and 0x1 and 0x10 through 0x200 are cleared. Each present nested
    // entity then syncs its own mask.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 0x1L;
        } else {
            _fieldBitmask[0] &= ~0x1L;
        }

        if (hasSize()) {
            _fieldBitmask[0] |= 0x8L;
        } else {
            _fieldBitmask[0] &= ~0x8L;
        }

        if (hasNumCommitsSent()) {
            _fieldBitmask[0] |= 0x10L;
        } else {
            _fieldBitmask[0] &= ~0x10L;
        }

        if (hasNumCommitEntriesSent()) {
            _fieldBitmask[0] |= 0x20L;
        } else {
            _fieldBitmask[0] &= ~0x20L;
        }

        if (hasNumCommitsReceived()) {
            _fieldBitmask[0] |= 0x40L;
        } else {
            _fieldBitmask[0] &= ~0x40L;
        }

        if (hasNumCommitEntriesReceived()) {
            _fieldBitmask[0] |= 0x80L;
        } else {
            _fieldBitmask[0] &= ~0x80L;
        }

        if (hasNumCommitCompletionsSent()) {
            _fieldBitmask[0] |= 0x100L;
        } else {
            _fieldBitmask[0] &= ~0x100L;
        }

        if (hasNumCommitCompletionsReceived()) {
            _fieldBitmask[0] |= 0x200L;
        } else {
            _fieldBitmask[0] &= ~0x200L;
        }

        if (hasDataSize()) {
            _fieldBitmask[0] |= 0x800L;
        } else {
            _fieldBitmask[0] &= ~0x800L;
        }

        // Nested entities keep their own masks; this entity's bits for positions 12 to 24 are not
        // changed here.
        if (null != getSerializeLatencies()) {
            getSerializeLatencies().syncFieldBitmask();
        }
        if (null != getSerializeToWireLatencies()) {
            getSerializeToWireLatencies().syncFieldBitmask();
        }
        if (null != getSerializeToPersistLatencies()) {
            getSerializeToPersistLatencies().syncFieldBitmask();
        }
        if (null != getWireLatencies()) {
            getWireLatencies().syncFieldBitmask();
        }
        if (null != getWireToDeserializeLatencies()) {
            getWireToDeserializeLatencies().syncFieldBitmask();
        }
        if (null != getDeserializeLatencies()) {
            getDeserializeLatencies().syncFieldBitmask();
        }
        if (null != getPersistLatencies()) {
            getPersistLatencies().syncFieldBitmask();
        }
        if (null != getIcrSendLatencies()) {
            getIcrSendLatencies().syncFieldBitmask();
        }
        if (null != getIndexLatencies()) {
            getIndexLatencies().syncFieldBitmask();
        }
        if (null != getCommitLatencies()) {
            getCommitLatencies().syncFieldBitmask();
        }
        if (null != getCommitQueueSize()) {
            getCommitQueueSize().syncFieldBitmask();
        }
        if (null != getPersisterStats()) {
            getPersisterStats().syncFieldBitmask();
        }
        if (null != getICRSenderStats()) {
            getICRSenderStats().syncFieldBitmask();
        }
    }

    // Reverse of syncFieldBitmask: clears each scalar field whose bit is zero and leaves the
    // others as they are. For example, a mask of 0x8 keeps Size and clears XRogType, the four
    // commit counters, the two completion counters and DataSize. Each clear marks the entity
    // dirty. Present nested entities then apply their own masks.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x1L) == 0) {
            clearXRogType();
        }

        if ((_fieldBitmask[0] & 0x8L) == 0) {
            clearSize();
        }

        if ((_fieldBitmask[0] & 0x10L) == 0) {
            clearNumCommitsSent();
        }

        if ((_fieldBitmask[0] & 0x20L) == 0) {
            clearNumCommitEntriesSent();
        }

        if ((_fieldBitmask[0] & 0x40L) == 0) {
            clearNumCommitsReceived();
        }

        if ((_fieldBitmask[0] & 0x80L) == 0) {
            clearNumCommitEntriesReceived();
        }

        if ((_fieldBitmask[0] & 0x100L) == 0) {
            clearNumCommitCompletionsSent();
        }

        if ((_fieldBitmask[0] & 0x200L) == 0) {
            clearNumCommitCompletionsReceived();
        }

        if ((_fieldBitmask[0] & 0x800L) == 0) {
            clearDataSize();
        }

        if (null != getSerializeLatencies()) {
            getSerializeLatencies().desyncFieldBitmask();
        }
        if (null != getSerializeToWireLatencies()) {
            getSerializeToWireLatencies().desyncFieldBitmask();
        }
        if (null != getSerializeToPersistLatencies()) {
            getSerializeToPersistLatencies().desyncFieldBitmask();
        }
        if (null != getWireLatencies()) {
            getWireLatencies().desyncFieldBitmask();
        }
        if (null != getWireToDeserializeLatencies()) {
            getWireToDeserializeLatencies().desyncFieldBitmask();
        }
        if (null != getDeserializeLatencies()) {
            getDeserializeLatencies().desyncFieldBitmask();
        }
        if (null != getPersistLatencies()) {
            getPersistLatencies().desyncFieldBitmask();
        }
        if (null != getIcrSendLatencies()) {
            getIcrSendLatencies().desyncFieldBitmask();
        }
        if (null != getIndexLatencies()) {
            getIndexLatencies().desyncFieldBitmask();
        }
        if (null != getCommitLatencies()) {
            getCommitLatencies().desyncFieldBitmask();
        }
        if (null != getCommitQueueSize()) {
            getCommitQueueSize().desyncFieldBitmask();
        }
        if (null != getPersisterStats()) {
            getPersisterStats().desyncFieldBitmask();
        }
        if (null != getICRSenderStats()) {
            getICRSenderStats().desyncFieldBitmask();
        }
    }

    // Returns the container's buffer itself. Its bytes match the fields only after sync, which is
    // why copyInto syncs before reading it.
    @JsonIgnore()
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Sets the class-wide hint bits read by sync and desync. It throws IllegalStateException once
    // any instance exists.
    public final static void optimizeFor(final int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    // Marks this entity and each nested entity present now as read-only. The nested ones are
    // marked through their own setAsReadOnly. Afterwards no nested entity can be swapped in,
    // because every set and lend method here throws.
    public final void setAsReadOnly() {
        readOnly = true;
        if (null != getSerializeLatencies()) {
            getSerializeLatencies().setAsReadOnly();
        }
        if (null != getSerializeToWireLatencies()) {
            getSerializeToWireLatencies().setAsReadOnly();
        }
        if (null != getSerializeToPersistLatencies()) {
            getSerializeToPersistLatencies().setAsReadOnly();
        }
        if (null != getWireLatencies()) {
            getWireLatencies().setAsReadOnly();
        }
        if (null != getWireToDeserializeLatencies()) {
            getWireToDeserializeLatencies().setAsReadOnly();
        }
        if (null != getDeserializeLatencies()) {
            getDeserializeLatencies().setAsReadOnly();
        }
        if (null != getPersistLatencies()) {
            getPersistLatencies().setAsReadOnly();
        }
        if (null != getIcrSendLatencies()) {
            getIcrSendLatencies().setAsReadOnly();
        }
        if (null != getIndexLatencies()) {
            getIndexLatencies().setAsReadOnly();
        }
        if (null != getCommitLatencies()) {
            getCommitLatencies().setAsReadOnly();
        }
        if (null != getCommitQueueSize()) {
            getCommitQueueSize().setAsReadOnly();
        }
        if (null != getPersisterStats()) {
            getPersisterStats().setAsReadOnly();
        }
        if (null != getICRSenderStats()) {
            getICRSenderStats().setAsReadOnly();
        }
    }

    // Reports the flag set by setAsReadOnly and cleared by init.
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Decodes the buffer's first length bytes into this entity under
    // XbufDesyncPolicy.FrameContainer, then restores the container's previous policy. An empty
    // buffer goes through deserializeFromByteArray with an empty array, so the old content is
    // still released and the container reset.
    public final void setPreserializedFields(final PktBuffer buffer) {
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            // takeBuffer lends out the underlying ByteBuffer. The inner finally returns it with
            // releaseBuffer even when decoding throws.
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // The outer finally restores the saved policy even if decoding or releaseBuffer
                // throws.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Capping the limit at length keeps bytes past the content out of
                    // deserializeFromByteBuffer, which copies buffer.remaining() bytes.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // The saved policy is restored here too, so an empty input leaves the container's
            // policy as it was.
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // XRogType has wire id 0x01, schema position 0 and mask bit 0x1. It is the one field whose
    // interest bit setFieldInterest always sets.
    public final static int getXRogTypeFieldId() {
        return 0x01;
    }

    // Throws IllegalStateException on a read-only entity; otherwise it stores the short and marks
    // the entity dirty, so the next sync re-encodes.
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Always written to JSON, even when hasXRogType is false.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies the value from another short field. A null argument throws IllegalArgumentException
    // before anything changes.
    @JsonIgnore()
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field object, not a copy.
    @JsonIgnore()
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    // Marks the entity dirty so the next sync encodes without this field.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Role has wire id 0x10, schema position 1 and mask bit 0x2. Its wire int is converted by
    // _adpRole.
    public final static int getRoleFieldId() {
        return 0x10;
    }

    // Passing null clears the field instead of storing a value; both paths mark the entity dirty.
    @JsonProperty("role")
    public final void setRole(final SrvMonAppStoreBindingRole val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldRole.setValue(val);
        } else {
            _fldRole.clearValue();
        }
        _isDirty = true;
    }

    // Copies from another Role field. Null throws IllegalArgumentException, unlike setRole, where
    // null clears.
    @JsonIgnore()
    public final void setRoleFrom(final XbufVariableEnumField<SrvMonAppStoreBindingRole> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldRole.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableEnumField<SrvMonAppStoreBindingRole> getRoleField() {
        return _fldRole;
    }

    // Returns null when no value is present, and JSON then omits the property.
    @JsonProperty("role")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppStoreBindingRole getRole() {
        return _fldRole.hasValue() ? _fldRole.getValue() : null;
    }

    public final boolean hasRole() {
        return _fldRole.hasValue();
    }

    public final void clearRole() {
        _fldRole.clearValue();
        _isDirty = true;
    }

    // State has wire id 0x11, schema position 2 and mask bit 0x4. Its wire int is converted by
    // _adpState.
    public final static int getStateFieldId() {
        return 0x11;
    }

    // Null clears the field; a value is stored. Either way the entity is marked dirty.
    @JsonProperty("state")
    public final void setState(final SrvMonAppStoreBindingState val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldState.setValue(val);
        } else {
            _fldState.clearValue();
        }
        _isDirty = true;
    }

    // Copies from another State field. A null argument throws IllegalArgumentException.
    @JsonIgnore()
    public final void setStateFrom(final XbufVariableEnumField<SrvMonAppStoreBindingState> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldState.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableEnumField<SrvMonAppStoreBindingState> getStateField() {
        return _fldState;
    }

    // Returns null when absent, and JSON leaves the property out.
    @JsonProperty("state")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppStoreBindingState getState() {
        return _fldState.hasValue() ? _fldState.getValue() : null;
    }

    public final boolean hasState() {
        return _fldState.hasValue();
    }

    public final void clearState() {
        _fldState.clearValue();
        _isDirty = true;
    }

    // Size is an int field with wire id 0x12, schema position 3 and mask bit 0x8.
    public final static int getSizeFieldId() {
        return 0x12;
    }

    // Throws IllegalStateException when read-only; otherwise it stores the int and marks the
    // entity dirty.
    @JsonProperty("size")
    public final void setSize(final int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldSize.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("size")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getSize() {
        return _fldSize.getValue();
    }

    // Copies from another int field. Null throws IllegalArgumentException.
    @JsonIgnore()
    public final void setSizeFrom(final XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSize.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableIntField getSizeField() {
        return _fldSize;
    }

    public final boolean hasSize() {
        return _fldSize.hasValue();
    }

    // Marks the entity dirty after clearing, so sync drops the field from the encoding.
    public final void clearSize() {
        _fldSize.clearValue();
        _isDirty = true;
    }

    // NumCommitsSent is a long field with wire id 0x13, schema position 4 and mask bit 0x10.
    public final static int getNumCommitsSentFieldId() {
        return 0x13;
    }

    // Read-only entities throw IllegalStateException; a stored value marks the entity dirty.
    @JsonProperty("numCommitsSent")
    public final void setNumCommitsSent(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumCommitsSent.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numCommitsSent")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumCommitsSent() {
        return _fldNumCommitsSent.getValue();
    }

    // Copies from another long field. A null argument throws IllegalArgumentException.
    @JsonIgnore()
    public final void setNumCommitsSentFrom(final XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumCommitsSent.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumCommitsSentField() {
        return _fldNumCommitsSent;
    }

    public final boolean hasNumCommitsSent() {
        return _fldNumCommitsSent.hasValue();
    }

    public final void clearNumCommitsSent() {
        _fldNumCommitsSent.clearValue();
        _isDirty = true;
    }

    // NumCommitEntriesSent is a long field with wire id 0x14, schema position 5 and mask bit 0x20.
    // desync expects it right after NumCommitsSent.
    public final static int getNumCommitEntriesSentFieldId() {
        return 0x14;
    }

    // Throws IllegalStateException when read-only; otherwise it stores the value and marks the
    // entity dirty.
    @JsonProperty("numCommitEntriesSent")
    public final void setNumCommitEntriesSent(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumCommitEntriesSent.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numCommitEntriesSent")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumCommitEntriesSent() {
        return _fldNumCommitEntriesSent.getValue();
    }

    // Null throws IllegalArgumentException; otherwise the value is copied from the given long
    // field.
    @JsonIgnore()
    public final void setNumCommitEntriesSentFrom(final XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumCommitEntriesSent.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumCommitEntriesSentField() {
        return _fldNumCommitEntriesSent;
    }

    public final boolean hasNumCommitEntriesSent() {
        return _fldNumCommitEntriesSent.hasValue();
    }

    public final void clearNumCommitEntriesSent() {
        _fldNumCommitEntriesSent.clearValue();
        _isDirty = true;
    }

    // NumCommitsReceived is a long field with wire id 0x15, schema position 6 and mask bit 0x40.
    public final static int getNumCommitsReceivedFieldId() {
        return 0x15;
    }

    // Throws IllegalStateException when read-only; a stored value marks the entity dirty.
    @JsonProperty("numCommitsReceived")
    public final void setNumCommitsReceived(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumCommitsReceived.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numCommitsReceived")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumCommitsReceived() {
        return _fldNumCommitsReceived.getValue();
    }

    // Copies from another long field. Null throws IllegalArgumentException.
    @JsonIgnore()
    public final void setNumCommitsReceivedFrom(final XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumCommitsReceived.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumCommitsReceivedField() {
        return _fldNumCommitsReceived;
    }

    public final boolean hasNumCommitsReceived() {
        return _fldNumCommitsReceived.hasValue();
    }

    public final void clearNumCommitsReceived() {
        _fldNumCommitsReceived.clearValue();
        _isDirty = true;
    }

    // NumCommitEntriesReceived is a long field with wire id 0x16, schema position 7 and mask bit
    // 0x80.
    public final static int getNumCommitEntriesReceivedFieldId() {
        return 0x16;
    }

    // Throws IllegalStateException when read-only; otherwise it stores the value and marks the
    // entity dirty.
    @JsonProperty("numCommitEntriesReceived")
    public final void setNumCommitEntriesReceived(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumCommitEntriesReceived.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numCommitEntriesReceived")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumCommitEntriesReceived() {
        return _fldNumCommitEntriesReceived.getValue();
    }

    // Copies from another long field. A null argument throws IllegalArgumentException.
    @JsonIgnore()
    public final void setNumCommitEntriesReceivedFrom(final XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumCommitEntriesReceived.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumCommitEntriesReceivedField() {
        return _fldNumCommitEntriesReceived;
    }

    public final boolean hasNumCommitEntriesReceived() {
        return _fldNumCommitEntriesReceived.hasValue();
    }

    public final void clearNumCommitEntriesReceived() {
        _fldNumCommitEntriesReceived.clearValue();
        _isDirty = true;
    }

    // NumCommitCompletionsSent is a long field with wire id 0x17, schema position 8 and mask bit
    // 0x100.
    public final static int getNumCommitCompletionsSentFieldId() {
        return 0x17;
    }

    // Throws IllegalStateException when read-only; a stored value marks the entity dirty.
    @JsonProperty("numCommitCompletionsSent")
    public final void setNumCommitCompletionsSent(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumCommitCompletionsSent.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numCommitCompletionsSent")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumCommitCompletionsSent() {
        return _fldNumCommitCompletionsSent.getValue();
    }

    // Null throws IllegalArgumentException; otherwise the value is copied from the given long
    // field.
    @JsonIgnore()
    public final void setNumCommitCompletionsSentFrom(final XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumCommitCompletionsSent.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumCommitCompletionsSentField() {
        return _fldNumCommitCompletionsSent;
    }

    public final boolean hasNumCommitCompletionsSent() {
        return _fldNumCommitCompletionsSent.hasValue();
    }

    public final void clearNumCommitCompletionsSent() {
        _fldNumCommitCompletionsSent.clearValue();
        _isDirty = true;
    }

    // NumCommitCompletionsReceived is a long field with wire id 0x18, schema position 9 and mask
    // bit 0x200. It is the last field before the id sequence jumps to 0x26.
    public final static int getNumCommitCompletionsReceivedFieldId() {
        return 0x18;
    }

    // Throws IllegalStateException when read-only; a stored value marks the entity dirty.
    @JsonProperty("numCommitCompletionsReceived")
    public final void setNumCommitCompletionsReceived(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumCommitCompletionsReceived.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("numCommitCompletionsReceived")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumCommitCompletionsReceived() {
        return _fldNumCommitCompletionsReceived.getValue();
    }

    // Copies from another long field. Null throws IllegalArgumentException.
    @JsonIgnore()
    public final void setNumCommitCompletionsReceivedFrom(final XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumCommitCompletionsReceived.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumCommitCompletionsReceivedField() {
        return _fldNumCommitCompletionsReceived;
    }

    public final boolean hasNumCommitCompletionsReceived() {
        return _fldNumCommitCompletionsReceived.hasValue();
    }

    public final void clearNumCommitCompletionsReceived() {
        _fldNumCommitCompletionsReceived.clearValue();
        _isDirty = true;
    }

    // ICRRole has wire id 0x26 but schema position 10 and mask bit 0x400. desync therefore expects
    // it after NumCommitCompletionsReceived (0x18) and before SerializeLatencies (0x19), not after
    // the highest id.
    public final static int getICRRoleFieldId() {
        return 0x26;
    }

    // Null clears the field; a value is stored and converted by _adpICRRole when encoded. Both
    // paths mark the entity dirty.
    @JsonProperty("ICRRole")
    public final void setICRRole(final SrvMonAppStoreICRRole val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldICRRole.setValue(val);
        } else {
            _fldICRRole.clearValue();
        }
        _isDirty = true;
    }

    // Copies from another ICR role field. A null argument throws IllegalArgumentException.
    @JsonIgnore()
    public final void setICRRoleFrom(final XbufVariableEnumField<SrvMonAppStoreICRRole> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldICRRole.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableEnumField<SrvMonAppStoreICRRole> getICRRoleField() {
        return _fldICRRole;
    }

    // Returns null when absent, and JSON omits the ICRRole property then.
    @JsonProperty("ICRRole")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppStoreICRRole getICRRole() {
        return _fldICRRole.hasValue() ? _fldICRRole.getValue() : null;
    }

    public final boolean hasICRRole() {
        return _fldICRRole.hasValue();
    }

    public final void clearICRRole() {
        _fldICRRole.clearValue();
        _isDirty = true;
    }

    // DataSize is a long field with wire id 0x27, schema position 11 and mask bit 0x800. It is the
    // last scalar field before the nested ones.
    public final static int getDataSizeFieldId() {
        return 0x27;
    }

    // Throws IllegalStateException when read-only; otherwise it stores the value and marks the
    // entity dirty.
    @JsonProperty("dataSize")
    public final void setDataSize(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDataSize.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("dataSize")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getDataSize() {
        return _fldDataSize.getValue();
    }

    // Copies from another long field. Null throws IllegalArgumentException.
    @JsonIgnore()
    public final void setDataSizeFrom(final XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDataSize.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getDataSizeField() {
        return _fldDataSize;
    }

    public final boolean hasDataSize() {
        return _fldDataSize.hasValue();
    }

    public final void clearDataSize() {
        _fldDataSize.clearValue();
        _isDirty = true;
    }

    // SerializeLatencies is a nested series with wire id 0x19, schema position 12 and mask bit
    // 0x1000. Listing its id in setFieldInterest also forwards the list to SrvMonIntSeries.
    public final static int getSerializeLatenciesFieldId() {
        return 0x19;
    }

    // Stores val without acquiring it, so this entity takes over the caller's reference. A
    // different existing series is disposed first. When val is the current series, no dispose
    // happens, so setting the current value again keeps its reference. Null clears the field after
    // releasing the old series.
    @JsonProperty("serializeLatencies")
    public final void setSerializeLatencies(final SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = this.getSerializeLatencies();
        if (null != existing) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldSerializeLatencies.setValue(val);
        } else {
            _fldSerializeLatencies.clearValue();
        }
        _isDirty = true;
    }

    // Acquires a reference for this entity before storing val, so the caller keeps its own
    // reference and must still dispose it. For example, a series at count 1 goes to 2, and when
    // this entity later clears or replaces it, it drops back to 1.
    public final void lendSerializeLatencies(final SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setSerializeLatencies(val);
    }

    // Returns the stored series without acquiring a reference, so the result is usable only while
    // this entity still holds it.
    @JsonProperty("serializeLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getSerializeLatencies() {
        return _fldSerializeLatencies.getValue();
    }

    // Copies the series into the caller's object. When no series is present, the target is cleared
    // so it does not keep earlier content.
    @JsonIgnore()
    public final void getSerializeLatenciesTo(final SrvMonIntSeries to) {
        if (hasSerializeLatencies()) {
            getSerializeLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Returns the series with one extra reference that the caller must dispose, while the field
    // keeps its own. Returns null when no series is present.
    public final SrvMonIntSeries takeSerializeLatencies() {
        final SrvMonIntSeries val = getSerializeLatencies();
        if (null != val) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasSerializeLatencies() {
        return _fldSerializeLatencies.hasValue();
    }

    // Disposes this entity's reference before clearing the field and marking the entity dirty.
    public final void clearSerializeLatencies() {
        final SrvMonIntSeries existing = this.getSerializeLatencies();
        if (null != existing) {
            existing.dispose();
        }
        _fldSerializeLatencies.clearValue();
        _isDirty = true;
    }

    // SerializeToWireLatencies is a nested series with wire id 0x1a, schema position 13 and mask
    // bit 0x2000. desync expects it right after SerializeLatencies.
    public final static int getSerializeToWireLatenciesFieldId() {
        return 0x1a;
    }

    // Takes over the caller's reference to val. A different existing series is disposed, the same
    // one is kept, and null clears the field.
    @JsonProperty("serializeToWireLatencies")
    public final void setSerializeToWireLatencies(final SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = this.getSerializeToWireLatencies();
        if (null != existing) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldSerializeToWireLatencies.setValue(val);
        } else {
            _fldSerializeToWireLatencies.clearValue();
        }
        _isDirty = true;
    }

    // Adds a reference for this entity before storing, so the caller's own reference stays valid
    // and must still be disposed.
    public final void lendSerializeToWireLatencies(final SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setSerializeToWireLatencies(val);
    }

    @JsonProperty("serializeToWireLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getSerializeToWireLatencies() {
        return _fldSerializeToWireLatencies.getValue();
    }

    // When the field is absent, the target is cleared rather than left as it was.
    @JsonIgnore()
    public final void getSerializeToWireLatenciesTo(final SrvMonIntSeries to) {
        if (hasSerializeToWireLatencies()) {
            getSerializeToWireLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // The returned series carries an extra reference owned by the caller; it is null when the
    // field is empty.
    public final SrvMonIntSeries takeSerializeToWireLatencies() {
        final SrvMonIntSeries val = getSerializeToWireLatencies();
        if (null != val) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasSerializeToWireLatencies() {
        return _fldSerializeToWireLatencies.hasValue();
    }

    // Releases this entity's reference on the series, then clears the field and marks the entity
    // dirty.
    public final void clearSerializeToWireLatencies() {
        final SrvMonIntSeries existing = this.getSerializeToWireLatencies();
        if (null != existing) {
            existing.dispose();
        }
        _fldSerializeToWireLatencies.clearValue();
        _isDirty = true;
    }

    // SerializeToPersistLatencies is a nested series with wire id 0x1b, schema position 14 and
    // mask bit 0x4000.
    public final static int getSerializeToPersistLatenciesFieldId() {
        return 0x1b;
    }

    // Stores val as this entity's reference without acquiring it; any different existing series is
    // disposed first, and null clears the field.
    @JsonProperty("serializeToPersistLatencies")
    public final void setSerializeToPersistLatencies(final SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = this.getSerializeToPersistLatencies();
        if (null != existing) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldSerializeToPersistLatencies.setValue(val);
        } else {
            _fldSerializeToPersistLatencies.clearValue();
        }
        _isDirty = true;
    }

    // Acquires before storing, so both the caller and this entity hold a reference afterwards.
    public final void lendSerializeToPersistLatencies(final SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setSerializeToPersistLatencies(val);
    }

    @JsonProperty("serializeToPersistLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getSerializeToPersistLatencies() {
        return _fldSerializeToPersistLatencies.getValue();
    }

    @JsonIgnore()
    public final void getSerializeToPersistLatenciesTo(final SrvMonIntSeries to) {
        if (hasSerializeToPersistLatencies()) {
            getSerializeToPersistLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Returns the series with an extra reference for the caller to dispose, or null when absent.
    public final SrvMonIntSeries takeSerializeToPersistLatencies() {
        final SrvMonIntSeries val = getSerializeToPersistLatencies();
        if (null != val) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasSerializeToPersistLatencies() {
        return _fldSerializeToPersistLatencies.hasValue();
    }

    // Disposes the held series, if any, before clearing the field.
    public final void clearSerializeToPersistLatencies() {
        final SrvMonIntSeries existing = this.getSerializeToPersistLatencies();
        if (null != existing) {
            existing.dispose();
        }
        _fldSerializeToPersistLatencies.clearValue();
        _isDirty = true;
    }

    // WireLatencies is a nested series with wire id 0x1c, schema position 15 and mask bit 0x8000.
    public final static int getWireLatenciesFieldId() {
        return 0x1c;
    }

    // Takes over the caller's reference. Replacing a different series disposes the old one, and
    // storing the same series again does not.
    @JsonProperty("wireLatencies")
    public final void setWireLatencies(final SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = this.getWireLatencies();
        if (null != existing) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldWireLatencies.setValue(val);
        } else {
            _fldWireLatencies.clearValue();
        }
        _isDirty = true;
    }

    // The acquire keeps the caller's reference separate from the one this entity disposes when it
    // clears or replaces the series.
    public final void lendWireLatencies(final SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setWireLatencies(val);
    }

    @JsonProperty("wireLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getWireLatencies() {
        return _fldWireLatencies.getValue();
    }

    // Copies into the given series, or clears it when this field has no value.
    @JsonIgnore()
    public final void getWireLatenciesTo(final SrvMonIntSeries to) {
        if (hasWireLatencies()) {
            getWireLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // The caller receives its own reference and must dispose it; null means the field is empty.
    public final SrvMonIntSeries takeWireLatencies() {
        final SrvMonIntSeries val = getWireLatencies();
        if (null != val) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasWireLatencies() {
        return _fldWireLatencies.hasValue();
    }

    // Drops this entity's reference on the series before clearing the field.
    public final void clearWireLatencies() {
        final SrvMonIntSeries existing = this.getWireLatencies();
        if (null != existing) {
            existing.dispose();
        }
        _fldWireLatencies.clearValue();
        _isDirty = true;
    }

    // WireToDeserializeLatencies is a nested series with wire id 0x1d, schema position 16 and mask
    // bit 0x10000.
    public final static int getWireToDeserializeLatenciesFieldId() {
        return 0x1d;
    }

    // Stores val without acquiring it; any different existing series is disposed first, and null
    // clears the field.
    @JsonProperty("wireToDeserializeLatencies")
    public final void setWireToDeserializeLatencies(final SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = this.getWireToDeserializeLatencies();
        if (null != existing) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldWireToDeserializeLatencies.setValue(val);
        } else {
            _fldWireToDeserializeLatencies.clearValue();
        }
        _isDirty = true;
    }

    // Acquires a reference for this entity, so the caller still owns and must dispose its own.
    public final void lendWireToDeserializeLatencies(final SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setWireToDeserializeLatencies(val);
    }

    @JsonProperty("wireToDeserializeLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getWireToDeserializeLatencies() {
        return _fldWireToDeserializeLatencies.getValue();
    }

    @JsonIgnore()
    public final void getWireToDeserializeLatenciesTo(final SrvMonIntSeries to) {
        if (hasWireToDeserializeLatencies()) {
            getWireToDeserializeLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Acquires on the caller's behalf before returning the series; returns null when absent.
    public final SrvMonIntSeries takeWireToDeserializeLatencies() {
        final SrvMonIntSeries val = getWireToDeserializeLatencies();
        if (null != val) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasWireToDeserializeLatencies() {
        return _fldWireToDeserializeLatencies.hasValue();
    }

    // Disposes the held series, then clears the field and marks the entity dirty.
    public final void clearWireToDeserializeLatencies() {
        final SrvMonIntSeries existing = this.getWireToDeserializeLatencies();
        if (null != existing) {
            existing.dispose();
        }
        _fldWireToDeserializeLatencies.clearValue();
        _isDirty = true;
    }

    // DeserializeLatencies is a nested series with wire id 0x1e, schema position 17 and mask bit
    // 0x20000.
    public final static int getDeserializeLatenciesFieldId() {
        return 0x1e;
    }

    // Takes over the caller's reference to val. A different existing series is released, and null
    // clears the field.
    @JsonProperty("deserializeLatencies")
    public final void setDeserializeLatencies(final SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = this.getDeserializeLatencies();
        if (null != existing) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldDeserializeLatencies.setValue(val);
        } else {
            _fldDeserializeLatencies.clearValue();
        }
        _isDirty = true;
    }

    // Adds a reference before storing, so the series survives this entity disposing it later as
    // long as the caller has not.
    public final void lendDeserializeLatencies(final SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setDeserializeLatencies(val);
    }

    @JsonProperty("deserializeLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getDeserializeLatencies() {
        return _fldDeserializeLatencies.getValue();
    }

    // Clears the target when no series is present, so the target always reflects this field.
    @JsonIgnore()
    public final void getDeserializeLatenciesTo(final SrvMonIntSeries to) {
        if (hasDeserializeLatencies()) {
            getDeserializeLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Returns the series with an extra reference for the caller, or null when absent.
    public final SrvMonIntSeries takeDeserializeLatencies() {
        final SrvMonIntSeries val = getDeserializeLatencies();
        if (null != val) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasDeserializeLatencies() {
        return _fldDeserializeLatencies.hasValue();
    }

    // Disposes this entity's reference, then clears the field.
    public final void clearDeserializeLatencies() {
        final SrvMonIntSeries existing = this.getDeserializeLatencies();
        if (null != existing) {
            existing.dispose();
        }
        _fldDeserializeLatencies.clearValue();
        _isDirty = true;
    }

    // PersistLatencies is a nested series with wire id 0x1f, schema position 18 and mask bit
    // 0x40000.
    public final static int getPersistLatenciesFieldId() {
        return 0x1f;
    }

    // Stores val as this entity's reference without acquiring it; a different existing series is
    // disposed first.
    @JsonProperty("persistLatencies")
    public final void setPersistLatencies(final SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = this.getPersistLatencies();
        if (null != existing) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldPersistLatencies.setValue(val);
        } else {
            _fldPersistLatencies.clearValue();
        }
        _isDirty = true;
    }

    // Acquires before storing, so the caller keeps its own reference.
    public final void lendPersistLatencies(final SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setPersistLatencies(val);
    }

    @JsonProperty("persistLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getPersistLatencies() {
        return _fldPersistLatencies.getValue();
    }

    @JsonIgnore()
    public final void getPersistLatenciesTo(final SrvMonIntSeries to) {
        if (hasPersistLatencies()) {
            getPersistLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // The caller owns the extra reference added here and must dispose it.
    public final SrvMonIntSeries takePersistLatencies() {
        final SrvMonIntSeries val = getPersistLatencies();
        if (null != val) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasPersistLatencies() {
        return _fldPersistLatencies.hasValue();
    }

    // Releases the held series before clearing the field.
    public final void clearPersistLatencies() {
        final SrvMonIntSeries existing = this.getPersistLatencies();
        if (null != existing) {
            existing.dispose();
        }
        _fldPersistLatencies.clearValue();
        _isDirty = true;
    }

    // IcrSendLatencies is a nested series with wire id 0x20, schema position 19 and mask bit
    // 0x80000.
    public final static int getIcrSendLatenciesFieldId() {
        return 0x20;
    }

    // Takes over the caller's reference. A different existing series is disposed, the same one is
    // kept, and null clears the field.
    @JsonProperty("icrSendLatencies")
    public final void setIcrSendLatencies(final SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = this.getIcrSendLatencies();
        if (null != existing) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldIcrSendLatencies.setValue(val);
        } else {
            _fldIcrSendLatencies.clearValue();
        }
        _isDirty = true;
    }

    // Acquires for this entity before storing, so the caller's reference stays its own.
    public final void lendIcrSendLatencies(final SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setIcrSendLatencies(val);
    }

    @JsonProperty("icrSendLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getIcrSendLatencies() {
        return _fldIcrSendLatencies.getValue();
    }

    // Copies into the target, or clears the target when no series is present.
    @JsonIgnore()
    public final void getIcrSendLatenciesTo(final SrvMonIntSeries to) {
        if (hasIcrSendLatencies()) {
            getIcrSendLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Returns the series with an extra reference for the caller, or null when absent.
    public final SrvMonIntSeries takeIcrSendLatencies() {
        final SrvMonIntSeries val = getIcrSendLatencies();
        if (null != val) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasIcrSendLatencies() {
        return _fldIcrSendLatencies.hasValue();
    }

    // Disposes this entity's reference, then clears the field and marks the entity dirty.
    public final void clearIcrSendLatencies() {
        final SrvMonIntSeries existing = this.getIcrSendLatencies();
        if (null != existing) {
            existing.dispose();
        }
        _fldIcrSendLatencies.clearValue();
        _isDirty = true;
    }

    // IndexLatencies is a nested series with wire id 0x21, schema position 20 and mask bit
    // 0x100000.
    public final static int getIndexLatenciesFieldId() {
        return 0x21;
    }

    // Stores val without acquiring it; any different existing series is disposed first, and null
    // clears the field.
    @JsonProperty("indexLatencies")
    public final void setIndexLatencies(final SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = this.getIndexLatencies();
        if (null != existing) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldIndexLatencies.setValue(val);
        } else {
            _fldIndexLatencies.clearValue();
        }
        _isDirty = true;
    }

    // The acquire gives this entity its own reference, which clear or replace later disposes.
    public final void lendIndexLatencies(final SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setIndexLatencies(val);
    }

    @JsonProperty("indexLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getIndexLatencies() {
        return _fldIndexLatencies.getValue();
    }

    @JsonIgnore()
    public final void getIndexLatenciesTo(final SrvMonIntSeries to) {
        if (hasIndexLatencies()) {
            getIndexLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Acquires on the caller's behalf; null when the field is empty.
    public final SrvMonIntSeries takeIndexLatencies() {
        final SrvMonIntSeries val = getIndexLatencies();
        if (null != val) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasIndexLatencies() {
        return _fldIndexLatencies.hasValue();
    }

    // Disposes the held series before clearing the field.
    public final void clearIndexLatencies() {
        final SrvMonIntSeries existing = this.getIndexLatencies();
        if (null != existing) {
            existing.dispose();
        }
        _fldIndexLatencies.clearValue();
        _isDirty = true;
    }

    // CommitLatencies is a nested series with wire id 0x22, schema position 21 and mask bit
    // 0x200000.
    public final static int getCommitLatenciesFieldId() {
        return 0x22;
    }

    // Takes over the caller's reference; replacing a different series disposes the old one, and
    // null clears the field.
    @JsonProperty("commitLatencies")
    public final void setCommitLatencies(final SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = this.getCommitLatencies();
        if (null != existing) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldCommitLatencies.setValue(val);
        } else {
            _fldCommitLatencies.clearValue();
        }
        _isDirty = true;
    }

    // Acquires before storing, so the caller must still dispose its own reference.
    public final void lendCommitLatencies(final SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setCommitLatencies(val);
    }

    @JsonProperty("commitLatencies")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitLatencies() {
        return _fldCommitLatencies.getValue();
    }

    // Copies into the target, or clears the target when this field is empty.
    @JsonIgnore()
    public final void getCommitLatenciesTo(final SrvMonIntSeries to) {
        if (hasCommitLatencies()) {
            getCommitLatencies().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // The returned series carries one reference owned by the caller.
    public final SrvMonIntSeries takeCommitLatencies() {
        final SrvMonIntSeries val = getCommitLatencies();
        if (null != val) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasCommitLatencies() {
        return _fldCommitLatencies.hasValue();
    }

    // Releases this entity's reference and clears the field.
    public final void clearCommitLatencies() {
        final SrvMonIntSeries existing = this.getCommitLatencies();
        if (null != existing) {
            existing.dispose();
        }
        _fldCommitLatencies.clearValue();
        _isDirty = true;
    }

    // CommitQueueSize is a nested series with wire id 0x23, schema position 22 and mask bit
    // 0x400000. It is the last of the eleven series fields.
    public final static int getCommitQueueSizeFieldId() {
        return 0x23;
    }

    // Stores val as this entity's reference without acquiring it; a different existing series is
    // disposed first, and null clears the field.
    @JsonProperty("commitQueueSize")
    public final void setCommitQueueSize(final SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntSeries existing = this.getCommitQueueSize();
        if (null != existing) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldCommitQueueSize.setValue(val);
        } else {
            _fldCommitQueueSize.clearValue();
        }
        _isDirty = true;
    }

    // Acquires a reference for this entity, so the caller keeps its own.
    public final void lendCommitQueueSize(final SrvMonIntSeries val) {
        if (val != null) {
            val.acquire();
        }
        setCommitQueueSize(val);
    }

    @JsonProperty("commitQueueSize")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitQueueSize() {
        return _fldCommitQueueSize.getValue();
    }

    @JsonIgnore()
    public final void getCommitQueueSizeTo(final SrvMonIntSeries to) {
        if (hasCommitQueueSize()) {
            getCommitQueueSize().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Returns the series with an extra reference the caller must dispose, or null when absent.
    public final SrvMonIntSeries takeCommitQueueSize() {
        final SrvMonIntSeries val = getCommitQueueSize();
        if (null != val) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasCommitQueueSize() {
        return _fldCommitQueueSize.hasValue();
    }

    // Disposes the held series, then clears the field and marks the entity dirty.
    public final void clearCommitQueueSize() {
        final SrvMonIntSeries existing = this.getCommitQueueSize();
        if (null != existing) {
            existing.dispose();
        }
        _fldCommitQueueSize.clearValue();
        _isDirty = true;
    }

    // PersisterStats is a child stats entity with wire id 0x24, schema position 23 and mask bit
    // 0x800000. Listing its id in setFieldInterest forwards the list to
    // SrvMonAppStoreBindingPersisterStats.
    public final static int getPersisterStatsFieldId() {
        return 0x24;
    }

    // Takes over the caller's reference to val. A different existing child is disposed, the same
    // one is kept, and null clears the field.
    @JsonProperty("persisterStats")
    public final void setPersisterStats(final SrvMonAppStoreBindingPersisterStats val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonAppStoreBindingPersisterStats existing = this.getPersisterStats();
        if (null != existing) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldPersisterStats.setValue(val);
        } else {
            _fldPersisterStats.clearValue();
        }
        _isDirty = true;
    }

    // Acquires before storing, so the caller keeps its own reference and must dispose it.
    public final void lendPersisterStats(final SrvMonAppStoreBindingPersisterStats val) {
        if (val != null) {
            val.acquire();
        }
        setPersisterStats(val);
    }

    @JsonProperty("persisterStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppStoreBindingPersisterStats getPersisterStats() {
        return _fldPersisterStats.getValue();
    }

    // Copies the child into the target, or clears the target when no child is present.
    @JsonIgnore()
    public final void getPersisterStatsTo(final SrvMonAppStoreBindingPersisterStats to) {
        if (hasPersisterStats()) {
            getPersisterStats().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Returns the child with an extra reference owned by the caller, or null when absent.
    public final SrvMonAppStoreBindingPersisterStats takePersisterStats() {
        final SrvMonAppStoreBindingPersisterStats val = getPersisterStats();
        if (null != val) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasPersisterStats() {
        return _fldPersisterStats.hasValue();
    }

    // Disposes this entity's reference on the child before clearing the field.
    public final void clearPersisterStats() {
        final SrvMonAppStoreBindingPersisterStats existing = this.getPersisterStats();
        if (null != existing) {
            existing.dispose();
        }
        _fldPersisterStats.clearValue();
        _isDirty = true;
    }

    // ICRSenderStats is a child stats entity with wire id 0x25, schema position 24 and mask bit
    // 0x1000000. It is the last field desync looks for.
    public final static int getICRSenderStatsFieldId() {
        return 0x25;
    }

    // Stores val without acquiring it; any different existing child is disposed first, and null
    // clears the field.
    @JsonProperty("ICRSenderStats")
    public final void setICRSenderStats(final SrvMonAppStoreBindingICRSenderStats val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonAppStoreBindingICRSenderStats existing = this.getICRSenderStats();
        if (null != existing) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldICRSenderStats.setValue(val);
        } else {
            _fldICRSenderStats.clearValue();
        }
        _isDirty = true;
    }

    // Adds a reference for this entity before storing, so the caller's reference stays separate.
    public final void lendICRSenderStats(final SrvMonAppStoreBindingICRSenderStats val) {
        if (val != null) {
            val.acquire();
        }
        setICRSenderStats(val);
    }

    @JsonProperty("ICRSenderStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppStoreBindingICRSenderStats getICRSenderStats() {
        return _fldICRSenderStats.getValue();
    }

    // Copies into the target, or clears the target when this field is empty.
    @JsonIgnore()
    public final void getICRSenderStatsTo(final SrvMonAppStoreBindingICRSenderStats to) {
        if (hasICRSenderStats()) {
            getICRSenderStats().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // The caller owns the extra reference acquired here; null means the field is empty.
    public final SrvMonAppStoreBindingICRSenderStats takeICRSenderStats() {
        final SrvMonAppStoreBindingICRSenderStats val = getICRSenderStats();
        if (null != val) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasICRSenderStats() {
        return _fldICRSenderStats.hasValue();
    }

    // Releases the held child, then clears the field and marks the entity dirty.
    public final void clearICRSenderStats() {
        final SrvMonAppStoreBindingICRSenderStats existing = this.getICRSenderStats();
        if (null != existing) {
            existing.dispose();
        }
        _fldICRSenderStats.clearValue();
        _isDirty = true;
    }

    // Reports only this entity's own flag, which is set by setters and clear methods and reset by
    // sync, the deserialize methods and init.
    public final boolean isDirty() {
        return _isDirty;
    }

    // Builds a schema from 25 field descriptors, and their array order sets each field's position.
    // That order must agree with fieldMapById and fieldMapByName, with the bit layout in the
    // masks, with the order desync checks ids in, and with the 0 to 24 boundary tests in sync.
    // Each instance calls it once to get its own schema.
    public final static XbufSchema createSchema() {
        return XbufSchema.create(new XbufField[]{
            XbufVariableShortField.create((short) 0x01, "XRogType"),
            XbufVariableEnumField.create((short) 0x10, "Role", _adpRole),
            XbufVariableEnumField.create((short) 0x11, "State", _adpState),
            XbufVariableIntField.create((short) 0x12, "Size"),
            XbufVariableLongField.create((short) 0x13, "NumCommitsSent"),
            XbufVariableLongField.create((short) 0x14, "NumCommitEntriesSent"),
            XbufVariableLongField.create((short) 0x15, "NumCommitsReceived"),
            XbufVariableLongField.create((short) 0x16, "NumCommitEntriesReceived"),
            XbufVariableLongField.create((short) 0x17, "NumCommitCompletionsSent"),
            XbufVariableLongField.create((short) 0x18, "NumCommitCompletionsReceived"),
            XbufVariableEnumField.create((short) 0x26, "ICRRole", _adpICRRole),
            XbufVariableLongField.create((short) 0x27, "DataSize"),
            SrvMonIntSeries.Field.create((short) 0x19, "SerializeLatencies"),
            SrvMonIntSeries.Field.create((short) 0x1a, "SerializeToWireLatencies"),
            SrvMonIntSeries.Field.create((short) 0x1b, "SerializeToPersistLatencies"),
            SrvMonIntSeries.Field.create((short) 0x1c, "WireLatencies"),
            SrvMonIntSeries.Field.create((short) 0x1d, "WireToDeserializeLatencies"),
            SrvMonIntSeries.Field.create((short) 0x1e, "DeserializeLatencies"),
            SrvMonIntSeries.Field.create((short) 0x1f, "PersistLatencies"),
            SrvMonIntSeries.Field.create((short) 0x20, "IcrSendLatencies"),
            SrvMonIntSeries.Field.create((short) 0x21, "IndexLatencies"),
            SrvMonIntSeries.Field.create((short) 0x22, "CommitLatencies"),
            SrvMonIntSeries.Field.create((short) 0x23, "CommitQueueSize"),
            SrvMonAppStoreBindingPersisterStats.Field.create((short) 0x24, "PersisterStats"),
            SrvMonAppStoreBindingICRSenderStats.Field.create((short) 0x25, "ICRSenderStats")
        }, fieldMapByName, fieldMapById);
    }

    // Syncs, then copies the whole encoded container into buffer at offset and returns the byte
    // count. Field.serialize uses it when this entity is embedded in another.
    private final int serializeToPacketBuffer(final PktBuffer buffer, final int offset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    // Returns a new array exactly as long as the encoded content, filled after a sync.
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Returns a heap ByteBuffer allocated to exactly the encoded length and filled from the
    // backing buffer after a sync.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;

    }

    // Syncs, then fills a new IOBuffer of the encoded length, native or not according to
    // useNative. The caller owns the returned IOBuffer.
    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }

    // All field data lives in the container's backing buffer.
    public final boolean isBufferBacked() {
        return true;
    }

    // Syncs first so the reported length matches what serializeToNative would write.
    // Field.serializedLength relies on this.
    @JsonIgnore()
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Syncs, copies the encoded bytes to native memory at address with addressOffset, and returns
    // the byte count. The target must hold at least getSerializeToNativeLength bytes.
    public final int serializeToNative(final long address, final int addressOffset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // Replaces this entity's content. It releases nested references, resets the container, copies
    // length bytes from buffer at offset to backing offset 0, and decodes under desyncPolicy.
    // Dirty is cleared because the fields now match the bytes. Field.deserialize uses it.
    private final SrvMonAppStoreBindingStats deserializeFromPacketBuffer(
            final PktBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;

    }

    // Decodes with XbufDesyncPolicy.Copy.
    private final SrvMonAppStoreBindingStats deserializeFromPacketBuffer(
            final PktBuffer buffer, final int offset, final int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Same replace-and-decode sequence, reading from an IOElasticBuffer; copyInto uses this path.
    public final SrvMonAppStoreBindingStats deserializeFromIOElasticBuffer(
            final IOElasticBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    // Decodes with XbufDesyncPolicy.Copy.
    public final SrvMonAppStoreBindingStats deserializeFromIOElasticBuffer(
            final IOElasticBuffer buffer, final int offset, final int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Same sequence; the whole array is copied. An empty array leaves the container reset, with
    // nothing to decode.
    public final SrvMonAppStoreBindingStats deserializeFromByteArray(final byte[] array, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;

    }

    public final SrvMonAppStoreBindingStats deserializeFromByteArray(final byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Same sequence; copies buffer.remaining() bytes, so the caller sets position and limit to the
    // content first.
    public final SrvMonAppStoreBindingStats deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppStoreBindingStats deserializeFromByteBuffer(final ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // Same sequence, reading length bytes from native memory at address with offset.
    public final SrvMonAppStoreBindingStats deserializeFromNative(final long address, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;

    }

    public final SrvMonAppStoreBindingStats deserializeFromNative(final long address, final int offset, final int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // True when any nested series or stats entity is present. Such entities can change in place
    // without marking this entity dirty.
    private final boolean hasNestedFields() {
        return hasSerializeLatencies() || hasSerializeToWireLatencies() || hasSerializeToPersistLatencies()
                || hasWireLatencies() || hasWireToDeserializeLatencies() || hasDeserializeLatencies()
                || hasPersistLatencies() || hasIcrSendLatencies() || hasIndexLatencies()
                || hasCommitLatencies() || hasCommitQueueSize() || hasPersisterStats()
                || hasICRSenderStats();
    }

    // With hint bit 1 set, the container encodes and this method returns at once. Otherwise a
    // clean entity with no nested entities is left as it is. Else syncPrepare yields the start
    // position, each present field at or past _lateSyncBoundary is encoded there in schema order,
    // and pos advances by the bytes each one writes. The finally always calls syncDone and clears
    // _isDirty.
    public final void sync() {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // A clean entity with no nested entities is not re-encoded. Every setter and clear method
        // sets _isDirty, and deserialize and init reset it to false.
        if (!_isDirty && !hasNestedFields()) {
            return;
        }

        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // With Integer.MAX_VALUE no position would pass the tests below; the return still runs
            // the finally.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            // Presence flags indexed by each field's index.
            final boolean[] hasValues = _container.getHasValues();

            // For example, with a boundary of 12, positions 0 to 11 fail this test, and only
            // present nested fields (positions 12 to 24) are written, starting with
            // SerializeLatencies.
            if ((0 >= _lateSyncBoundary)
                    && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }

            if ((1 >= _lateSyncBoundary)
                    && hasValues[_fldRole.index]) {
                pos += _fldRole.sync(buffer, pos);
            }

            if ((2 >= _lateSyncBoundary)
                    && hasValues[_fldState.index]) {
                pos += _fldState.sync(buffer, pos);
            }

            if ((3 >= _lateSyncBoundary)
                    && hasValues[_fldSize.index]) {
                pos += _fldSize.sync(buffer, pos);
            }

            if ((4 >= _lateSyncBoundary)
                    && hasValues[_fldNumCommitsSent.index]) {
                pos += _fldNumCommitsSent.sync(buffer, pos);
            }

            if ((5 >= _lateSyncBoundary)
                    && hasValues[_fldNumCommitEntriesSent.index]) {
                pos += _fldNumCommitEntriesSent.sync(buffer, pos);
            }

            if ((6 >= _lateSyncBoundary)
                    && hasValues[_fldNumCommitsReceived.index]) {
                pos += _fldNumCommitsReceived.sync(buffer, pos);
            }

            if ((7 >= _lateSyncBoundary)
                    && hasValues[_fldNumCommitEntriesReceived.index]) {
                pos += _fldNumCommitEntriesReceived.sync(buffer, pos);
            }

            if ((8 >= _lateSyncBoundary)
                    && hasValues[_fldNumCommitCompletionsSent.index]) {
                pos += _fldNumCommitCompletionsSent.sync(buffer, pos);
            }

            if ((9 >= _lateSyncBoundary)
                    && hasValues[_fldNumCommitCompletionsReceived.index]) {
                pos += _fldNumCommitCompletionsReceived.sync(buffer, pos);
            }

            if ((10 >= _lateSyncBoundary)
                    && hasValues[_fldICRRole.index]) {
                pos += _fldICRRole.sync(buffer, pos);
            }

            if ((11 >= _lateSyncBoundary)
                    && hasValues[_fldDataSize.index]) {
                pos += _fldDataSize.sync(buffer, pos);
            }

            // Nested series and child stats are written through their Field handles at the running
            // position, like the scalar fields above.
            if ((12 >= _lateSyncBoundary)
                    && hasValues[_fldSerializeLatencies.index]) {
                pos += _fldSerializeLatencies.sync(buffer, pos);
            }

            if ((13 >= _lateSyncBoundary)
                    && hasValues[_fldSerializeToWireLatencies.index]) {
                pos += _fldSerializeToWireLatencies.sync(buffer, pos);
            }

            if ((14 >= _lateSyncBoundary)
                    && hasValues[_fldSerializeToPersistLatencies.index]) {
                pos += _fldSerializeToPersistLatencies.sync(buffer, pos);
            }

            if ((15 >= _lateSyncBoundary)
                    && hasValues[_fldWireLatencies.index]) {
                pos += _fldWireLatencies.sync(buffer, pos);
            }

            if ((16 >= _lateSyncBoundary)
                    && hasValues[_fldWireToDeserializeLatencies.index]) {
                pos += _fldWireToDeserializeLatencies.sync(buffer, pos);
            }

            if ((17 >= _lateSyncBoundary)
                    && hasValues[_fldDeserializeLatencies.index]) {
                pos += _fldDeserializeLatencies.sync(buffer, pos);
            }

            if ((18 >= _lateSyncBoundary)
                    && hasValues[_fldPersistLatencies.index]) {
                pos += _fldPersistLatencies.sync(buffer, pos);
            }

            if ((19 >= _lateSyncBoundary)
                    && hasValues[_fldIcrSendLatencies.index]) {
                pos += _fldIcrSendLatencies.sync(buffer, pos);
            }

            if ((20 >= _lateSyncBoundary)
                    && hasValues[_fldIndexLatencies.index]) {
                pos += _fldIndexLatencies.sync(buffer, pos);
            }

            if ((21 >= _lateSyncBoundary)
                    && hasValues[_fldCommitLatencies.index]) {
                pos += _fldCommitLatencies.sync(buffer, pos);
            }

            if ((22 >= _lateSyncBoundary)
                    && hasValues[_fldCommitQueueSize.index]) {
                pos += _fldCommitQueueSize.sync(buffer, pos);
            }

            if ((23 >= _lateSyncBoundary)
                    && hasValues[_fldPersisterStats.index]) {
                pos += _fldPersisterStats.sync(buffer, pos);
            }

            if ((24 >= _lateSyncBoundary)
                    && hasValues[_fldICRSenderStats.index]) {
                pos += _fldICRSenderStats.sync(buffer, pos);
            }

        } finally {
            // syncDone runs even if a field's sync throws, and _isDirty is cleared on every path
            // through the try.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Called back by the container to decode fields starting at pos; returns the bytes consumed.
    // Each step reads the next id and handles it only when it equals the id expected at that step,
    // so an id arriving out of schema order matches no later step, and the walk returns the count
    // so far. A field whose interest bit is clear is skipped with XbufField.skip instead of being
    // decoded.
    public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {
        // Hint bit 1 means the container handles decoding, so nothing is consumed here.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }

        // Hint bit 2 also turns off field-by-field decoding here.
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        int len = 0;
        final int limit = buffer.getLength();
        // Empty input, or pos already at the end, consumes nothing.
        if (pos + len >= limit) {
            return len;
        }

        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 0x01) {
            // With a null interest mask every field is decoded. For example, with a mask of 0x409,
            // XRogType, Size and ICRRole are decoded and all other fields are skipped. frameOnly
            // is passed through to each field's desync.
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x1L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            // The next id is read only when bytes remain, because the limit check above returns
            // first.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x10) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x2L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldRole.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x11) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x4L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldState.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x12) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x8L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSize.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x13) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x10L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumCommitsSent.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x14) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x20L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumCommitEntriesSent.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x15) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x40L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumCommitsReceived.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x16) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x80L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumCommitEntriesReceived.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x17) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x100L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumCommitCompletionsSent.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x18) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x200L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumCommitCompletionsReceived.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // 0x26 is checked here, after 0x18, matching position 10. So an ICRRole field encoded
        // after SerializeLatencies matches no later step, and decoding stops there.
        if (id == 0x26) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x400L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldICRRole.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x27) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x800L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDataSize.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Nested series are decoded, or skipped, through their Field handles like the scalars.
        if (id == 0x19) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x1000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSerializeLatencies.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x1a) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x2000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSerializeToWireLatencies.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x1b) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x4000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSerializeToPersistLatencies.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x1c) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x8000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldWireLatencies.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x1d) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x10000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldWireToDeserializeLatencies.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x1e) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x20000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDeserializeLatencies.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x1f) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x40000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPersistLatencies.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x20) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x80000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIcrSendLatencies.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x21) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x100000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIndexLatencies.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x22) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x200000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCommitLatencies.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x23) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x400000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCommitQueueSize.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x24) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x800000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPersisterStats.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x25) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x1000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldICRSenderStats.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Bytes from an unmatched id onward are not counted.
        return len;
    }

    // Returns the entity to an empty, writable state for reuse. It releases nested references,
    // resets the container, zeroes the presence mask, and clears the read-only and dirty flags.
    // The owner count is not changed.
    public final SrvMonAppStoreBindingStats init() {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    // Stores the pool this instance returns to. Once a pool is set, the count checks in acquire,
    // dispose and undispose throw on misuse.
    public final SrvMonAppStoreBindingStats setPool(final UtlPool<SrvMonAppStoreBindingStats> pool) {
        _pool = pool;
        return this;
    }

    public final UtlPool<SrvMonAppStoreBindingStats> getPool() {
        return _pool;
    }

    public final boolean isReferenceCounted() {
        return true;
    }

    // Increments the owner count. A result of 1 or less means the count was 0 or below, so the
    // entity had already been disposed, and with a pool that throws. The increment has already
    // happened when it throws.
    public final SrvMonAppStoreBindingStats acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }

        if ((val <= 1) && (_pool != null)) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // Decrements the owner count. Reaching 0 puts the entity back in its pool, and going below 0
    // throws. For example, create gives 1, lending to a parent gives 2, the parent's clear gives
    // 1, and the owner's dispose gives 0, which calls pool.put.
    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }

        if ((val < 0) && (_pool != null)) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        if ((val == 0) && (_pool != null)) {
            _pool.put(this);
        }
    }

    // Forces the owner count to 1 whatever it was, then throws if the previous count was not 0
    // while a pool is set. The tracker is told of the new count before that check.
    private final SrvMonAppStoreBindingStats undispose() {
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }

        if ((val != 0) && (_pool != null)) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    // Builds a new pooled entity through its setters. Present scalar fields are copied, and each
    // present nested entity is cloned and stored without an extra acquire. The result is dirty, so
    // its next sync encodes it. The caller owns one reference to the returned object.
    public final Object clone() {
        final SrvMonAppStoreBindingStats clonee = SrvMonAppStoreBindingStats.create();
        if (hasXRogType()) {
            clonee.setXRogType(this.getXRogType());
        }
        if (hasRole()) {
            clonee.setRole(this.getRole());
        }
        if (hasState()) {
            clonee.setState(this.getState());
        }
        if (hasSize()) {
            clonee.setSize(this.getSize());
        }
        if (hasNumCommitsSent()) {
            clonee.setNumCommitsSent(this.getNumCommitsSent());
        }
        if (hasNumCommitEntriesSent()) {
            clonee.setNumCommitEntriesSent(this.getNumCommitEntriesSent());
        }
        if (hasNumCommitsReceived()) {
            clonee.setNumCommitsReceived(this.getNumCommitsReceived());
        }
        if (hasNumCommitEntriesReceived()) {
            clonee.setNumCommitEntriesReceived(this.getNumCommitEntriesReceived());
        }
        if (hasNumCommitCompletionsSent()) {
            clonee.setNumCommitCompletionsSent(this.getNumCommitCompletionsSent());
        }
        if (hasNumCommitCompletionsReceived()) {
            clonee.setNumCommitCompletionsReceived(this.getNumCommitCompletionsReceived());
        }
        if (hasICRRole()) {
            clonee.setICRRole(this.getICRRole());
        }
        if (hasDataSize()) {
            clonee.setDataSize(this.getDataSize());
        }
        final SrvMonIntSeries cloner_serializeLatencies = this.getSerializeLatencies();
        if (null != cloner_serializeLatencies) {
            clonee.setSerializeLatencies((SrvMonIntSeries) cloner_serializeLatencies.clone());
        } else {
            // On the fresh clone this only clears an already empty field and marks it dirty.
            clonee.setSerializeLatencies(null);
        }
        final SrvMonIntSeries cloner_serializeToWireLatencies = this.getSerializeToWireLatencies();
        if (null != cloner_serializeToWireLatencies) {
            clonee.setSerializeToWireLatencies((SrvMonIntSeries) cloner_serializeToWireLatencies.clone());
        } else {
            clonee.setSerializeToWireLatencies(null);
        }
        final SrvMonIntSeries cloner_serializeToPersistLatencies = this.getSerializeToPersistLatencies();
        if (null != cloner_serializeToPersistLatencies) {
            clonee.setSerializeToPersistLatencies((SrvMonIntSeries) cloner_serializeToPersistLatencies.clone());
        } else {
            clonee.setSerializeToPersistLatencies(null);
        }
        final SrvMonIntSeries cloner_wireLatencies = this.getWireLatencies();
        if (null != cloner_wireLatencies) {
            clonee.setWireLatencies((SrvMonIntSeries) cloner_wireLatencies.clone());
        } else {
            clonee.setWireLatencies(null);
        }
        final SrvMonIntSeries cloner_wireToDeserializeLatencies = this.getWireToDeserializeLatencies();
        if (null != cloner_wireToDeserializeLatencies) {
            clonee.setWireToDeserializeLatencies((SrvMonIntSeries) cloner_wireToDeserializeLatencies.clone());
        } else {
            clonee.setWireToDeserializeLatencies(null);
        }
        final SrvMonIntSeries cloner_deserializeLatencies = this.getDeserializeLatencies();
        if (null != cloner_deserializeLatencies) {
            clonee.setDeserializeLatencies((SrvMonIntSeries) cloner_deserializeLatencies.clone());
        } else {
            clonee.setDeserializeLatencies(null);
        }
        final SrvMonIntSeries cloner_persistLatencies = this.getPersistLatencies();
        if (null != cloner_persistLatencies) {
            clonee.setPersistLatencies((SrvMonIntSeries) cloner_persistLatencies.clone());
        } else {
            clonee.setPersistLatencies(null);
        }
        final SrvMonIntSeries cloner_icrSendLatencies = this.getIcrSendLatencies();
        if (null != cloner_icrSendLatencies) {
            clonee.setIcrSendLatencies((SrvMonIntSeries) cloner_icrSendLatencies.clone());
        } else {
            clonee.setIcrSendLatencies(null);
        }
        final SrvMonIntSeries cloner_indexLatencies = this.getIndexLatencies();
        if (null != cloner_indexLatencies) {
            clonee.setIndexLatencies((SrvMonIntSeries) cloner_indexLatencies.clone());
        } else {
            clonee.setIndexLatencies(null);
        }
        final SrvMonIntSeries cloner_commitLatencies = this.getCommitLatencies();
        if (null != cloner_commitLatencies) {
            clonee.setCommitLatencies((SrvMonIntSeries) cloner_commitLatencies.clone());
        } else {
            clonee.setCommitLatencies(null);
        }
        final SrvMonIntSeries cloner_commitQueueSize = this.getCommitQueueSize();
        if (null != cloner_commitQueueSize) {
            clonee.setCommitQueueSize((SrvMonIntSeries) cloner_commitQueueSize.clone());
        } else {
            clonee.setCommitQueueSize(null);
        }
        final SrvMonAppStoreBindingPersisterStats cloner_persisterStats = this.getPersisterStats();
        if (null != cloner_persisterStats) {
            clonee.setPersisterStats((SrvMonAppStoreBindingPersisterStats) cloner_persisterStats.clone());
        } else {
            clonee.setPersisterStats(null);
        }
        final SrvMonAppStoreBindingICRSenderStats cloner_ICRSenderStats = this.getICRSenderStats();
        if (null != cloner_ICRSenderStats) {
            clonee.setICRSenderStats((SrvMonAppStoreBindingICRSenderStats) cloner_ICRSenderStats.clone());
        } else {
            clonee.setICRSenderStats(null);
        }
        return clonee;
    }

    // Returns a new pooled entity holding a byte-level copy made by copyInto; the caller owns its
    // one reference.
    public final SrvMonAppStoreBindingStats copy() {
        final SrvMonAppStoreBindingStats copy = create();
        copyInto(copy);
        return copy;
    }

    // Throws when the target is read-only. Otherwise the target replaces its own content,
    // releasing its nested references, by decoding this entity's encoded bytes, so its nested
    // entities are new objects and not shared with this one.
    public final void copyInto(final SrvMonAppStoreBindingStats copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }
        // sync the backing buffer first to pick up any
        // changes that have not been reflected there yet
        sync();
        // Copies the whole backing buffer from offset 0, decoding with XbufDesyncPolicy.Copy.
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    // This type has no validation rules, so every instance reports valid.
    public final boolean isValid() {

        return true;
    }

    // Adds no errors to results, matching isValid.
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {}

    // Lists only present fields, as Name=value pairs separated by commas inside braces. c counts
    // the pairs already appended, so only the first gets no comma. For example, Size 5 and
    // DataSize 10 give {Size=5,DataSize=10}, and an entity with no fields gives {}. Nested values
    // print through their own toString.
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        int c = 0;
        builder.append("{");
        if (hasXRogType()) {
            builder.append((0 == c++ ? "" : ",")).append("XRogType=").append(getXRogType());
        }

        if (hasRole()) {
            builder.append((0 == c++ ? "" : ",")).append("Role=").append(getRole());
        }

        if (hasState()) {
            builder.append((0 == c++ ? "" : ",")).append("State=").append(getState());
        }

        if (hasSize()) {
            builder.append((0 == c++ ? "" : ",")).append("Size=").append(getSize());
        }

        if (hasNumCommitsSent()) {
            builder.append((0 == c++ ? "" : ",")).append("NumCommitsSent=").append(getNumCommitsSent());
        }

        if (hasNumCommitEntriesSent()) {
            builder.append((0 == c++ ? "" : ",")).append("NumCommitEntriesSent=").append(getNumCommitEntriesSent());
        }

        if (hasNumCommitsReceived()) {
            builder.append((0 == c++ ? "" : ",")).append("NumCommitsReceived=").append(getNumCommitsReceived());
        }

        if (hasNumCommitEntriesReceived()) {
            builder.append((0 == c++ ? "" : ",")).append("NumCommitEntriesReceived=").append(getNumCommitEntriesReceived());
        }

        if (hasNumCommitCompletionsSent()) {
            builder.append((0 == c++ ? "" : ",")).append("NumCommitCompletionsSent=").append(getNumCommitCompletionsSent());
        }

        if (hasNumCommitCompletionsReceived()) {
            builder.append((0 == c++ ? "" : ",")).append("NumCommitCompletionsReceived=").append(getNumCommitCompletionsReceived());
        }

        if (hasICRRole()) {
            builder.append((0 == c++ ? "" : ",")).append("ICRRole=").append(getICRRole());
        }

        if (hasDataSize()) {
            builder.append((0 == c++ ? "" : ",")).append("DataSize=").append(getDataSize());
        }

        if (hasSerializeLatencies()) {
            builder.append((0 == c++ ? "" : ",")).append("SerializeLatencies=").append(getSerializeLatencies());
        }

        if (hasSerializeToWireLatencies()) {
            builder.append((0 == c++ ? "" : ",")).append("SerializeToWireLatencies=").append(getSerializeToWireLatencies());
        }

        if (hasSerializeToPersistLatencies()) {
            builder.append((0 == c++ ? "" : ",")).append("SerializeToPersistLatencies=").append(getSerializeToPersistLatencies());
        }

        if (hasWireLatencies()) {
            builder.append((0 == c++ ? "" : ",")).append("WireLatencies=").append(getWireLatencies());
        }

        if (hasWireToDeserializeLatencies()) {
            builder.append((0 == c++ ? "" : ",")).append("WireToDeserializeLatencies=").append(getWireToDeserializeLatencies());
        }

        if (hasDeserializeLatencies()) {
            builder.append((0 == c++ ? "" : ",")).append("DeserializeLatencies=").append(getDeserializeLatencies());
        }

        if (hasPersistLatencies()) {
            builder.append((0 == c++ ? "" : ",")).append("PersistLatencies=").append(getPersistLatencies());
        }

        if (hasIcrSendLatencies()) {
            builder.append((0 == c++ ? "" : ",")).append("IcrSendLatencies=").append(getIcrSendLatencies());
        }

        if (hasIndexLatencies()) {
            builder.append((0 == c++ ? "" : ",")).append("IndexLatencies=").append(getIndexLatencies());
        }

        if (hasCommitLatencies()) {
            builder.append((0 == c++ ? "" : ",")).append("CommitLatencies=").append(getCommitLatencies());
        }

        if (hasCommitQueueSize()) {
            builder.append((0 == c++ ? "" : ",")).append("CommitQueueSize=").append(getCommitQueueSize());
        }

        if (hasPersisterStats()) {
            builder.append((0 == c++ ? "" : ",")).append("PersisterStats=").append(getPersisterStats());
        }

        if (hasICRSenderStats()) {
            builder.append((0 == c++ ? "" : ",")).append("ICRSenderStats=").append(getICRSenderStats());
        }

        builder.append("}");

        return builder.toString();
    }

    // Pool factory that builds each item with the class-wide initial buffer size and ignores the
    // context argument.
    private final static class Factory implements UtlPool.Factory<SrvMonAppStoreBindingStats> {
        public final SrvMonAppStoreBindingStats createItem(final Object context) {
            return new SrvMonAppStoreBindingStats(initialBackingBufferSize);
        }

        /**
         * Allocates a new array of the requested length, with no shared empty array for 0.
         */
        public final SrvMonAppStoreBindingStats[] createItemArray(final int length) {
            return new SrvMonAppStoreBindingStats[length];
        }
    }

    // Compound field type that lets this entity be a variable-length field inside another entity's
    // schema.
    public final static class Field extends XbufVariableLengthField<SrvMonAppStoreBindingStats> {
        private Field(final short id, final String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public final static Field create(final short id, final String name) {
            return new Field(id, name);
        }

        /**
         * Length comes from getSerializeToNativeLength, which syncs the value first. A null value
         * takes 0 bytes.
         */
        protected final int serializedLength(final SrvMonAppStoreBindingStats val) {
            return val != null ? val.getSerializeToNativeLength() : 0;
        }

        @Override
        protected final int serialize(final PktBuffer buffer, final int offset, final SrvMonAppStoreBindingStats val) {
            // Writes the value's encoded bytes at offset and returns their count. A null value
            // writes nothing and returns 0.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final SrvMonAppStoreBindingStats deserialize(final PktBuffer buffer, final int offset, final int length) {
            final SrvMonAppStoreBindingStats val = SrvMonAppStoreBindingStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(final SrvMonAppStoreBindingStats val) {
            return val.toString();
        }
    }

    // List of these entities, whose element Field shares the list's id and name.
    public final static class ListField extends XbufListField<SrvMonAppStoreBindingStats> {
        private ListField(final short id, final String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public final static ListField create(final short id, final String name) {
            return new ListField(id, name);
        }

        /**
         * Allocates a new array of the given size, including size 0.
         */
        @Override
        protected final SrvMonAppStoreBindingStats[] createTypeArray(final int size) {
            return new SrvMonAppStoreBindingStats[size];
        }
    }

}
