/*
 * Holds one inbound message's sequence number, a short type field and eight microsecond timestamps
 * as fields of an xbuf container over a packet buffer, and moves them between that buffer and Java
 * values. Setters and clears mark the object dirty, and every serialize call runs sync first so
 * the backing bytes match the field values. Each deserialize call resets the container, copies
 * bytes into it and desyncs; the object is registered as the container's desyncer, so desync can
 * parse the fields in ascending id order. Static field interest and optimization hints must be set
 * before the first constructor runs. Instances come from a shared threaded pool through create and
 * go back to it when dispose drops the owner count to zero.
 */
package com.prilavia.aep.mon.txnstats;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XString;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufHeuristics;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Jackson writes the listed properties in this order; xRogType and _xFieldBitmask_ are not listed,
 * so Jackson places them after the listed ones.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = com.prilavia.aep.mon.txnstats.AepMonTxnStatsFactory.class, vfid = 37, ofid = 37, typeId = 100)
@JsonPropertyOrder({
    "transactionInSequenceNumber",
    "SMACreateTsMicros",
    "SMAPostWireTsMicros",
    "SMAPreDeserializeTsMicros",
    "SMAPostDeserializeTsMicros",
    "AEPInputQueueOfferTsMicros",
    "AEPInputQueuePollTsMicros",
    "AEPPreProcessingTsMicros",
    "AEPPostProcessingTsMicros"
})
public final class AepMonInboundMessageTimings implements
IXbufDesyncer,
UtlPool.Item<AepMonInboundMessageTimings>,
com.prilavia.aep.mon.txnstats.IAepMonInboundMessageTimings {

    // Starting capacity of each instance's backing packet buffer, read once per class load from
    // the heuristics property initialbackingbuffersize, with 256 as the default.
    private static final int initialBackingBufferSize;

    static {
        initialBackingBufferSize = XbufHeuristics.getProperty(AepMonInboundMessageTimings.class, "initialbackingbuffersize", 256);
    }

    // Shared zero-length array, so callers that need an empty result do not allocate one each
    // time.
    public static final AepMonInboundMessageTimings[] EMPTY_ARRAY = new AepMonInboundMessageTimings[0];

    // Owns the backing buffer and the per-field value state; it is built once in the constructor
    // and is reset, never replaced, by init and the deserialize methods.
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Schema index from which sync writes field bytes itself; fields below it are left to the
    // container, and Integer.MAX_VALUE means sync writes none of them here.
    private int _lateSyncBoundary;
    // Typed handles onto the ten schema fields, looked up by name in the constructor; each
    // handle's index selects its slot in the container's hasValues array during sync.
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableIntField _fldTransactionInSequenceNumber;
    private final com.prilavia.xbuf.XbufVariableLongField _fldSMACreateTsMicros;
    private final com.prilavia.xbuf.XbufVariableLongField _fldSMAPostWireTsMicros;
    private final com.prilavia.xbuf.XbufVariableLongField _fldSMAPreDeserializeTsMicros;
    private final com.prilavia.xbuf.XbufVariableLongField _fldSMAPostDeserializeTsMicros;
    private final com.prilavia.xbuf.XbufVariableLongField _fldAEPInputQueueOfferTsMicros;
    private final com.prilavia.xbuf.XbufVariableLongField _fldAEPInputQueuePollTsMicros;
    private final com.prilavia.xbuf.XbufVariableLongField _fldAEPPreProcessingTsMicros;
    private final com.prilavia.xbuf.XbufVariableLongField _fldAEPPostProcessingTsMicros;
    // Built per instance by createSchema, so the field handles above point at this instance's own
    // fields.
    private final com.prilavia.xbuf.XbufSchema _schema;
    // One long in which bit i stands for the field at schema index i; syncFieldBitmask must run
    // before it is read, since setters do not update it.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Null until setFieldInterest runs; while null, desync parses every field, and once set,
    // fields whose bit is clear are skipped rather than parsed.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor and never cleared, so once any instance exists, setFieldInterest
    // and optimizeFor throw; volatile so that other threads see it.
    private static volatile boolean _objectInstantiated;
    // Raised by every setter and clear, lowered at the end of sync and after each deserialize;
    // when it is false and hint bit 1 is off, sync writes nothing.
    private boolean _isDirty;
    // Bit 1 makes sync hand all work to the container and makes desync parse nothing; bit 2 also
    // makes desync parse nothing.
    private static int _optimizationHints;
    // Read and written only by the static getter and setter here; the create and deserialize
    // methods pass their own policy rather than reading this field.
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy;

    // Both are built in the static block below; the pool uses the factory to construct instances
    // when it has none to hand out.
    private static final Factory _factory;
    private static final UtlPool<AepMonInboundMessageTimings> _entityPool;

    static {
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(AepMonInboundMessageTimings.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(AepMonInboundMessageTimings.class);
        _factory = new Factory();
        // The pool is threaded and named per entity type, and the heuristics may adjust its
        // parameters before it is created.
        _entityPool = UtlPool.create("xbuf.entity", "AepMonInboundMessageTimingsXbufEntity.-5.100", _factory, XbufHeuristics.configurePoolParams(AepMonInboundMessageTimings.class, UtlPool.Params.create().setThreaded(true)));
    }

    // Present only when reference tracking is enabled for this class, and even then consulted only
    // while UtlReferenceTracker.TYPE_TRACKING_ENABLED is true.
    private final UtlReferenceTracker _refTracker;
    // Owner count: undispose sets it to 1 when create hands an instance out, acquire adds one,
    // dispose removes one, and reaching 0 returns a pooled instance to its pool.
    private final AtomicInteger _ownershipCount;
    // Set by the pool through setPool; it stays null for instances built directly with new, which
    // turns off the ownership checks in acquire, dispose and undispose and means dispose never
    // pools them.
    private UtlPool<AepMonInboundMessageTimings> _pool;
    // Blocks every setter and the use of this object as a copyInto target; only init sets it back
    // to false.
    private boolean readOnly;
    // Maps wire field id to schema index, for example id 25 to index 2; fieldMapByName maps the
    // field name to the same index, and both are handed to XbufSchema.create.
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;

    static {
        // Colt map with initial capacity 10, minimum load factor 0.0 and maximum load factor 0.5;
        // ten entries follow.
        fieldMapById = new cern.colt.map.OpenIntObjectHashMap(10, 0.0, 0.5);
        fieldMapByName = new HashMap<>(10);
        // Wire ids are not contiguous (1, 16, 25 to 30, 33, 34), while the indexes run 0 to 9 in
        // the same order as the array slots in createSchema and the bits in the bitmasks.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("TransactionInSequenceNumber", 1);
        fieldMapById.put(25, 2);
        fieldMapByName.put("SMACreateTsMicros", 2);
        fieldMapById.put(26, 3);
        fieldMapByName.put("SMAPostWireTsMicros", 3);
        fieldMapById.put(27, 4);
        fieldMapByName.put("SMAPreDeserializeTsMicros", 4);
        fieldMapById.put(28, 5);
        fieldMapByName.put("SMAPostDeserializeTsMicros", 5);
        fieldMapById.put(29, 6);
        fieldMapByName.put("AEPInputQueueOfferTsMicros", 6);
        fieldMapById.put(30, 7);
        fieldMapByName.put("AEPInputQueuePollTsMicros", 7);
        fieldMapById.put(33, 8);
        fieldMapByName.put("AEPPreProcessingTsMicros", 8);
        fieldMapById.put(34, 9);
        fieldMapByName.put("AEPPostProcessingTsMicros", 9);
    }
    // Per-instance scratch passed to every fieldId and skip call in desync, so instances parsing
    // at the same time do not share one.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    public AepMonInboundMessageTimings() {
        // Uses the class-wide size taken from the heuristics property.
        this(initialBackingBufferSize);
    }

    // Order matters: the schema must exist before the field handles are looked up in it, and the
    // container is built last so it gets this object as desyncer and the schema with the current
    // interest mask applied.
    public AepMonInboundMessageTimings(int initialBackingBufferSize) {
        varintDesyncLength = new XbufField.VarintDesyncLength();
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        _schema = createSchema();
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field("XRogType");
        _fldTransactionInSequenceNumber = (com.prilavia.xbuf.XbufVariableIntField) _schema.field("TransactionInSequenceNumber");
        _fldSMACreateTsMicros = (com.prilavia.xbuf.XbufVariableLongField) _schema.field("SMACreateTsMicros");
        _fldSMAPostWireTsMicros = (com.prilavia.xbuf.XbufVariableLongField) _schema.field("SMAPostWireTsMicros");
        _fldSMAPreDeserializeTsMicros = (com.prilavia.xbuf.XbufVariableLongField) _schema.field("SMAPreDeserializeTsMicros");
        _fldSMAPostDeserializeTsMicros = (com.prilavia.xbuf.XbufVariableLongField) _schema.field("SMAPostDeserializeTsMicros");
        _fldAEPInputQueueOfferTsMicros = (com.prilavia.xbuf.XbufVariableLongField) _schema.field("AEPInputQueueOfferTsMicros");
        _fldAEPInputQueuePollTsMicros = (com.prilavia.xbuf.XbufVariableLongField) _schema.field("AEPInputQueuePollTsMicros");
        _fldAEPPreProcessingTsMicros = (com.prilavia.xbuf.XbufVariableLongField) _schema.field("AEPPreProcessingTsMicros");
        _fldAEPPostProcessingTsMicros = (com.prilavia.xbuf.XbufVariableLongField) _schema.field("AEPPostProcessingTsMicros");
        _fieldBitmask = new long[1];
        // Set before the container is built, which locks the static interest and optimization
        // settings for every later instance.
        _objectInstantiated = true;
        // The backing PktBuffer starts at the requested size with no sizer; setFieldInterest
        // receives null when no interest was declared.
        this._container = com.prilavia.xbuf.XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create(((IOElasticBuffer.Sizer) (null)), initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read after the schema is set on the container, since sync compares each field index with
        // this value.
        this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
    }

    // Takes an instance from the shared pool and sets its owner count to 1; the caller owns it and
    // must call dispose once to return it.
    public static com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings create() {
        return _entityPool.get(null).undispose();
    }

    // Copies the whole array into the backing buffer at offset 0 and then desyncs it with the
    // given policy; the returned instance comes from the pool with one owner.
    public static com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings createFromSerializedXbufContainer(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings entity = com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings.create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    public static com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings createFromSerializedXbufContainer(byte[] serializedContainer) {
        // Copy is the default policy here and in every one-argument deserialize overload.
        return createFromSerializedXbufContainer(serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    public static com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings createFrom(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        // Same as createFromSerializedXbufContainer with an explicit policy.
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings createFrom(byte[] serializedContainer) {
        // Same as createFromSerializedXbufContainer with the Copy policy.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Changes only the static value reported by getDesyncPolicy.
    public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
        com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings._desyncPolicy = val;
    }

    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings._desyncPolicy;
    }

    // Builds the class-wide interest mask from wire ids; bit 0 (XRogType, id 1) is always set, and
    // each listed id sets the bit at its schema index. For example, ids 25 and 34 give 1 | 4 | 512
    // = 517, and ids outside the schema are ignored. It must run before any instance exists
    // because the constructor hands the mask to the schema.
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        _fieldInterestBitmask = new long[1];
        com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings._fieldInterestBitmask[0] |= 1L;

        if (fieldIds.contains(16)) {
            com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings._fieldInterestBitmask[0] |= 2L;
        }

        if (fieldIds.contains(25)) {
            com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings._fieldInterestBitmask[0] |= 4L;
        }

        if (fieldIds.contains(26)) {
            com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings._fieldInterestBitmask[0] |= 8L;
        }

        if (fieldIds.contains(27)) {
            com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings._fieldInterestBitmask[0] |= 16L;
        }

        if (fieldIds.contains(28)) {
            com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings._fieldInterestBitmask[0] |= 32L;
        }

        if (fieldIds.contains(29)) {
            com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings._fieldInterestBitmask[0] |= 64L;
        }

        if (fieldIds.contains(30)) {
            com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings._fieldInterestBitmask[0] |= 128L;
        }

        if (fieldIds.contains(33)) {
            com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings._fieldInterestBitmask[0] |= 256L;
        }

        if (fieldIds.contains(34)) {
            com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings._fieldInterestBitmask[0] |= 512L;
        }

    }

    // Contains no statements; init and each deserialize call it before resetting the container.
    private final void clearFieldReferences() {

    }

    // Clears all ten fields in schema order; each clear raises the dirty flag even when the field
    // was already empty, and the clears do not check readOnly.
    public final void clearContent() {
        clearXRogType();
        clearTransactionInSequenceNumber();
        clearSMACreateTsMicros();
        clearSMAPostWireTsMicros();
        clearSMAPreDeserializeTsMicros();
        clearSMAPostDeserializeTsMicros();
        clearAEPInputQueueOfferTsMicros();
        clearAEPInputQueuePollTsMicros();
        clearAEPPreProcessingTsMicros();
        clearAEPPostProcessingTsMicros();
    }

    // Recomputes the bitmask from each field's presence, setting or clearing the bit at its schema
    // index; for example, with only XRogType and SMACreateTsMicros present, the mask becomes 1 | 4
    // = 5.
    public final void syncFieldBitmask() {

        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }

        if (hasTransactionInSequenceNumber()) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L;
        }

        if (hasSMACreateTsMicros()) {
            _fieldBitmask[0] |= 4L;
        } else {
            _fieldBitmask[0] &= ~4L;
        }

        if (hasSMAPostWireTsMicros()) {
            _fieldBitmask[0] |= 8L;
        } else {
            _fieldBitmask[0] &= ~8L;
        }

        if (hasSMAPreDeserializeTsMicros()) {
            _fieldBitmask[0] |= 16L;
        } else {
            _fieldBitmask[0] &= ~16L;
        }

        if (hasSMAPostDeserializeTsMicros()) {
            _fieldBitmask[0] |= 32L;
        } else {
            _fieldBitmask[0] &= ~32L;
        }

        if (hasAEPInputQueueOfferTsMicros()) {
            _fieldBitmask[0] |= 64L;
        } else {
            _fieldBitmask[0] &= ~64L;
        }

        if (hasAEPInputQueuePollTsMicros()) {
            _fieldBitmask[0] |= 128L;
        } else {
            _fieldBitmask[0] &= ~128L;
        }

        if (hasAEPPreProcessingTsMicros()) {
            _fieldBitmask[0] |= 256L;
        } else {
            _fieldBitmask[0] &= ~256L;
        }

        if (hasAEPPostProcessingTsMicros()) {
            _fieldBitmask[0] |= 512L;
        } else {
            _fieldBitmask[0] &= ~512L;
        }

    }

    // Works the other way from syncFieldBitmask: each field whose bit is 0 is cleared, which marks
    // the object dirty, while fields whose bit is 1 keep whatever value they already hold.
    public final void desyncFieldBitmask() {

        if ((_fieldBitmask[0] & 1L) == 0) {
            clearXRogType();
        }

        if ((_fieldBitmask[0] & 2L) == 0) {
            clearTransactionInSequenceNumber();
        }

        if ((_fieldBitmask[0] & 4L) == 0) {
            clearSMACreateTsMicros();
        }

        if ((_fieldBitmask[0] & 8L) == 0) {
            clearSMAPostWireTsMicros();
        }

        if ((_fieldBitmask[0] & 16L) == 0) {
            clearSMAPreDeserializeTsMicros();
        }

        if ((_fieldBitmask[0] & 32L) == 0) {
            clearSMAPostDeserializeTsMicros();
        }

        if ((_fieldBitmask[0] & 64L) == 0) {
            clearAEPInputQueueOfferTsMicros();
        }

        if ((_fieldBitmask[0] & 128L) == 0) {
            clearAEPInputQueuePollTsMicros();
        }

        if ((_fieldBitmask[0] & 256L) == 0) {
            clearAEPPreProcessingTsMicros();
        }

        if ((_fieldBitmask[0] & 512L) == 0) {
            clearAEPPostProcessingTsMicros();
        }

    }

    // Returns the container's live buffer; its bytes reflect recent setter calls only after sync
    // has run.
    @JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Sets the hint bits that sync and desync test; like setFieldInterest, it throws once any
    // instance has been constructed.
    public static final void optimizeFor(final int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }

        com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings._optimizationHints = val;
    }

    // One-way until init runs; clears and deserializes are not blocked by it.
    public final void setAsReadOnly() {
        this.readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Loads this object from bytes already in the given packet buffer. A non-empty buffer is read
    // through its underlying ByteBuffer; an empty one deserializes an empty array, which leaves
    // the container reset with no field content. In both branches the container's policy is
    // FrameContainer only for the call and is restored afterwards.
    public final void setPreserializedFields(final com.prilavia.pkt.PktBuffer buffer) {
        final int length = buffer.getLength();
        if (length > 0) {

            // Deserialize straight from the incoming buffer's byte buffer, framing the
            // container only; the previous desync policy is restored afterwards.

            final com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
            // takeBuffer must be paired with the releaseBuffer in the inner finally, which runs
            // before the policy is restored even if deserialization throws.
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                try {
                    // Caps the read at the packet buffer's length, because
                    // deserializeFromByteBuffer copies everything from the position up to the
                    // limit.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    iobuf.releaseBuffer();
                }
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else {

            // Kept as a separate save and restore, so the policy is restored even when
            // deserializing the empty array throws.
            final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Wire id of XRogType; it must match the id in createSchema and the key in fieldMapById.
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    // Jackson uses this setter on deserialization, so JSON input is also rejected when the object
    // is read-only.
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Written to JSON even when hasXRogType is false, so presence has to be checked through
    // hasXRogType or the bitmask.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies the value from another field of the same type; the read-only check runs before the
    // null check.
    @JsonIgnore
    public final  void setXRogTypeFrom(final com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field; changes made through it bypass both the read-only check and the
    // dirty flag, so sync may skip them.
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    // Presence comes from the field itself, not from _fieldBitmask.
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    // Raises the dirty flag so the removal reaches the backing bytes on the next sync.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Wire id 16, schema index 1, bit 2 in both bitmasks.
    public static final int getTransactionInSequenceNumberFieldId() {
        return 16;
    }

    // Same pattern as setXRogType for an int value; JSON input names it
    // transactionInSequenceNumber.
    @JsonProperty("transactionInSequenceNumber")
    public final void setTransactionInSequenceNumber(final int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTransactionInSequenceNumber.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("transactionInSequenceNumber")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getTransactionInSequenceNumber() {
        return _fldTransactionInSequenceNumber.getValue();
    }

    // A null argument throws IllegalArgumentException; a read-only object throws
    // IllegalStateException first.
    @JsonIgnore
    public final  void setTransactionInSequenceNumberFrom(final com.prilavia.xbuf.XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTransactionInSequenceNumber.setValueFrom(val);
        _isDirty = true;
    }

    // Live field handle; writes through it leave the dirty flag unchanged.
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getTransactionInSequenceNumberField() {
        return _fldTransactionInSequenceNumber;
    }

    public final boolean hasTransactionInSequenceNumber() {
        return _fldTransactionInSequenceNumber.hasValue();
    }

    // Marks the object dirty even if no value was present.
    public final void clearTransactionInSequenceNumber() {
        _fldTransactionInSequenceNumber.clearValue();
        _isDirty = true;
    }

    // Wire id 25, schema index 2, bit 4; the remaining timestamp fields follow the same pattern as
    // this one.
    public static final int getSMACreateTsMicrosFieldId() {
        return 25;
    }

    // Stores a long in microseconds as given; no range or ordering against the other timestamps is
    // checked.
    @JsonProperty("SMACreateTsMicros")
    public final void setSMACreateTsMicros(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldSMACreateTsMicros.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("SMACreateTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getSMACreateTsMicros() {
        return _fldSMACreateTsMicros.getValue();
    }

    // Copies from another long field; it fails on a read-only target before checking for null.
    @JsonIgnore
    public final  void setSMACreateTsMicrosFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSMACreateTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    // Live field handle; writes through it leave the dirty flag unchanged.
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getSMACreateTsMicrosField() {
        return _fldSMACreateTsMicros;
    }

    public final boolean hasSMACreateTsMicros() {
        return _fldSMACreateTsMicros.hasValue();
    }

    public final void clearSMACreateTsMicros() {
        _fldSMACreateTsMicros.clearValue();
        _isDirty = true;
    }

    // Wire id 26, schema index 3, bit 8.
    public static final int getSMAPostWireTsMicrosFieldId() {
        return 26;
    }

    @JsonProperty("SMAPostWireTsMicros")
    public final void setSMAPostWireTsMicros(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldSMAPostWireTsMicros.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("SMAPostWireTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getSMAPostWireTsMicros() {
        return _fldSMAPostWireTsMicros.getValue();
    }

    // Copies from another long field after the read-only and null checks.
    @JsonIgnore
    public final  void setSMAPostWireTsMicrosFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSMAPostWireTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getSMAPostWireTsMicrosField() {
        return _fldSMAPostWireTsMicros;
    }

    public final boolean hasSMAPostWireTsMicros() {
        return _fldSMAPostWireTsMicros.hasValue();
    }

    public final void clearSMAPostWireTsMicros() {
        _fldSMAPostWireTsMicros.clearValue();
        _isDirty = true;
    }

    // Wire id 27, schema index 4, bit 16.
    public static final int getSMAPreDeserializeTsMicrosFieldId() {
        return 27;
    }

    @JsonProperty("SMAPreDeserializeTsMicros")
    public final void setSMAPreDeserializeTsMicros(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldSMAPreDeserializeTsMicros.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("SMAPreDeserializeTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getSMAPreDeserializeTsMicros() {
        return _fldSMAPreDeserializeTsMicros.getValue();
    }

    // Copies from another long field after the read-only and null checks.
    @JsonIgnore
    public final  void setSMAPreDeserializeTsMicrosFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSMAPreDeserializeTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getSMAPreDeserializeTsMicrosField() {
        return _fldSMAPreDeserializeTsMicros;
    }

    public final boolean hasSMAPreDeserializeTsMicros() {
        return _fldSMAPreDeserializeTsMicros.hasValue();
    }

    public final void clearSMAPreDeserializeTsMicros() {
        _fldSMAPreDeserializeTsMicros.clearValue();
        _isDirty = true;
    }

    // Wire id 28, schema index 5, bit 32.
    public static final int getSMAPostDeserializeTsMicrosFieldId() {
        return 28;
    }

    @JsonProperty("SMAPostDeserializeTsMicros")
    public final void setSMAPostDeserializeTsMicros(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldSMAPostDeserializeTsMicros.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("SMAPostDeserializeTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getSMAPostDeserializeTsMicros() {
        return _fldSMAPostDeserializeTsMicros.getValue();
    }

    // Copies from another long field after the read-only and null checks.
    @JsonIgnore
    public final  void setSMAPostDeserializeTsMicrosFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSMAPostDeserializeTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getSMAPostDeserializeTsMicrosField() {
        return _fldSMAPostDeserializeTsMicros;
    }

    public final boolean hasSMAPostDeserializeTsMicros() {
        return _fldSMAPostDeserializeTsMicros.hasValue();
    }

    public final void clearSMAPostDeserializeTsMicros() {
        _fldSMAPostDeserializeTsMicros.clearValue();
        _isDirty = true;
    }

    // Wire id 29, schema index 6, bit 64.
    public static final int getAEPInputQueueOfferTsMicrosFieldId() {
        return 29;
    }

    @JsonProperty("AEPInputQueueOfferTsMicros")
    public final void setAEPInputQueueOfferTsMicros(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldAEPInputQueueOfferTsMicros.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("AEPInputQueueOfferTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getAEPInputQueueOfferTsMicros() {
        return _fldAEPInputQueueOfferTsMicros.getValue();
    }

    // Copies from another long field after the read-only and null checks.
    @JsonIgnore
    public final  void setAEPInputQueueOfferTsMicrosFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldAEPInputQueueOfferTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getAEPInputQueueOfferTsMicrosField() {
        return _fldAEPInputQueueOfferTsMicros;
    }

    public final boolean hasAEPInputQueueOfferTsMicros() {
        return _fldAEPInputQueueOfferTsMicros.hasValue();
    }

    public final void clearAEPInputQueueOfferTsMicros() {
        _fldAEPInputQueueOfferTsMicros.clearValue();
        _isDirty = true;
    }

    // Wire id 30, schema index 7, bit 128; ids 31 and 32 are not in the schema, so the next field
    // is id 33.
    public static final int getAEPInputQueuePollTsMicrosFieldId() {
        return 30;
    }

    @JsonProperty("AEPInputQueuePollTsMicros")
    public final void setAEPInputQueuePollTsMicros(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldAEPInputQueuePollTsMicros.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("AEPInputQueuePollTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getAEPInputQueuePollTsMicros() {
        return _fldAEPInputQueuePollTsMicros.getValue();
    }

    // Copies from another long field after the read-only and null checks.
    @JsonIgnore
    public final  void setAEPInputQueuePollTsMicrosFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldAEPInputQueuePollTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getAEPInputQueuePollTsMicrosField() {
        return _fldAEPInputQueuePollTsMicros;
    }

    public final boolean hasAEPInputQueuePollTsMicros() {
        return _fldAEPInputQueuePollTsMicros.hasValue();
    }

    public final void clearAEPInputQueuePollTsMicros() {
        _fldAEPInputQueuePollTsMicros.clearValue();
        _isDirty = true;
    }

    // Wire id 33, schema index 8, bit 256.
    public static final int getAEPPreProcessingTsMicrosFieldId() {
        return 33;
    }

    @JsonProperty("AEPPreProcessingTsMicros")
    public final void setAEPPreProcessingTsMicros(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldAEPPreProcessingTsMicros.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("AEPPreProcessingTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getAEPPreProcessingTsMicros() {
        return _fldAEPPreProcessingTsMicros.getValue();
    }

    // Copies from another long field after the read-only and null checks.
    @JsonIgnore
    public final  void setAEPPreProcessingTsMicrosFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldAEPPreProcessingTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getAEPPreProcessingTsMicrosField() {
        return _fldAEPPreProcessingTsMicros;
    }

    public final boolean hasAEPPreProcessingTsMicros() {
        return _fldAEPPreProcessingTsMicros.hasValue();
    }

    public final void clearAEPPreProcessingTsMicros() {
        _fldAEPPreProcessingTsMicros.clearValue();
        _isDirty = true;
    }

    // Wire id 34, schema index 9, bit 512, the last field desync looks for.
    public static final int getAEPPostProcessingTsMicrosFieldId() {
        return 34;
    }

    @JsonProperty("AEPPostProcessingTsMicros")
    public final void setAEPPostProcessingTsMicros(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldAEPPostProcessingTsMicros.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("AEPPostProcessingTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getAEPPostProcessingTsMicros() {
        return _fldAEPPostProcessingTsMicros.getValue();
    }

    // Copies from another long field after the read-only and null checks.
    @JsonIgnore
    public final  void setAEPPostProcessingTsMicrosFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldAEPPostProcessingTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getAEPPostProcessingTsMicrosField() {
        return _fldAEPPostProcessingTsMicros;
    }

    public final boolean hasAEPPostProcessingTsMicros() {
        return _fldAEPPostProcessingTsMicros.hasValue();
    }

    // Last of the ten clears that clearContent calls.
    public final void clearAEPPostProcessingTsMicros() {
        _fldAEPPostProcessingTsMicros.clearValue();
        _isDirty = true;
    }

    // True after any setter or clear since the last sync or deserialize.
    public final boolean isDirty() {
        return _isDirty;
    }

    // Array position is the schema index, and it must agree with fieldMapById, fieldMapByName, the
    // bitmask bits and the index tests in sync and desync; reordering these slots breaks all of
    // them.
    public static final com.prilavia.xbuf.XbufSchema createSchema() {
        final com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[10];

        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableIntField.create((short) 16, "TransactionInSequenceNumber");
        fields[2] = com.prilavia.xbuf.XbufVariableLongField.create((short) 25, "SMACreateTsMicros");
        fields[3] = com.prilavia.xbuf.XbufVariableLongField.create((short) 26, "SMAPostWireTsMicros");
        fields[4] = com.prilavia.xbuf.XbufVariableLongField.create((short) 27, "SMAPreDeserializeTsMicros");
        fields[5] = com.prilavia.xbuf.XbufVariableLongField.create((short) 28, "SMAPostDeserializeTsMicros");
        fields[6] = com.prilavia.xbuf.XbufVariableLongField.create((short) 29, "AEPInputQueueOfferTsMicros");
        fields[7] = com.prilavia.xbuf.XbufVariableLongField.create((short) 30, "AEPInputQueuePollTsMicros");
        fields[8] = com.prilavia.xbuf.XbufVariableLongField.create((short) 33, "AEPPreProcessingTsMicros");
        fields[9] = com.prilavia.xbuf.XbufVariableLongField.create((short) 34, "AEPPostProcessingTsMicros");

        return com.prilavia.xbuf.XbufSchema.create(fields, com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings.fieldMapByName, com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings.fieldMapById);
    }

    // Syncs, then copies the container bytes from 0 to their length into the target at offset and
    // returns the byte count; Field.serialize uses it for nested values.
    private final int serializeToPacketBuffer(final com.prilavia.pkt.PktBuffer buffer, final int offset) {
        sync();

        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;

    }

    // Allocates exactly the synced length, so an object with no fields set yields whatever length
    // the empty container has.
    public final byte[] serializeToByteArray() {
        sync();

        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;

    }

    // Returns a new heap ByteBuffer whose capacity equals the synced length.
    public final ByteBuffer serializeToByteBuffer() {
        sync();

        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;

    }

    // useNative selects the kind of IOBuffer that is created; the caller owns the returned buffer.
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();

        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }

    // Always true, since every value lives in the container's backing buffer.
    public final boolean isBufferBacked() {
        return true;
    }

    // Syncs first, so the length matches what serializeToNative writes next if no setter runs in
    // between.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();

        return _container.getBackingBuffer().getLength();

    }

    // The native memory at address plus addressOffset must have room for the returned length,
    // which getSerializeToNativeLength reports in advance.
    public final int serializeToNative(final long address, final int addressOffset) {
        sync();

        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;

    }

    // Resets the container before copying so no bytes from earlier content remain, then desyncs;
    // the dirty flag is cleared last so that the next sync does not rewrite the values just
    // parsed.
    private final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings deserializeFromPacketBuffer(final com.prilavia.pkt.PktBuffer buffer, final int offset, final int length, final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    private final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings deserializeFromPacketBuffer(final com.prilavia.pkt.PktBuffer buffer, final int offset, final int length) {
        // Used by Field.deserialize for nested values.
        return deserializeFromPacketBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    // Same reset, copy, desync and clean steps as the packet buffer path; copyInto reaches here.
    public final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int offset, final int length, final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    public final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int offset, final int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    // Copies the whole array from index 0; an empty array leaves the container reset with no field
    // content.
    public final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings deserializeFromByteArray(final byte[] array, final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    public final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings deserializeFromByteArray(final byte[] array) {
        return deserializeFromByteArray(array, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    // Copies the bytes from the buffer's position up to its limit; setPreserializedFields sets
    // that limit first.
    public final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings deserializeFromByteBuffer(final ByteBuffer buffer, final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings deserializeFromByteBuffer(final ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    // Reads length bytes from native memory at address plus offset into the backing buffer.
    public final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings deserializeFromNative(final long address, final int offset, final int length, final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    public final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings deserializeFromNative(final long address, final int offset, final int length) {
        return deserializeFromNative(address, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    // Writes changed field values into the backing buffer. With hint bit 1 the container syncs
    // everything and the dirty flag is ignored; otherwise a clean object returns at once.
    // syncPrepare gives the byte position where late fields begin, and each present field whose
    // index is at or past the boundary is written there in index order. For example, with boundary
    // 2 and fields 0, 2 and 5 set, field 0 is left to the container, then field 2 and then field 5
    // are written here.
    public final void sync() {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        if (!_isDirty) {
            return;
        }

        final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        // The finally runs syncDone and clears the dirty flag even on the Integer.MAX_VALUE early
        // return or an exception.
        try {
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            // Indexed by each field handle's schema index.
            final boolean[] hasValues = _container.getHasValues();

            // sync the fields at or past the late sync boundary, in order

            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }

            if (1 >= _lateSyncBoundary && hasValues[_fldTransactionInSequenceNumber.index]) {
                pos += _fldTransactionInSequenceNumber.sync(buffer, pos);
            }

            if (2 >= _lateSyncBoundary && hasValues[_fldSMACreateTsMicros.index]) {
                pos += _fldSMACreateTsMicros.sync(buffer, pos);
            }

            if (3 >= _lateSyncBoundary && hasValues[_fldSMAPostWireTsMicros.index]) {
                pos += _fldSMAPostWireTsMicros.sync(buffer, pos);
            }

            if (4 >= _lateSyncBoundary && hasValues[_fldSMAPreDeserializeTsMicros.index]) {
                pos += _fldSMAPreDeserializeTsMicros.sync(buffer, pos);
            }

            if (5 >= _lateSyncBoundary && hasValues[_fldSMAPostDeserializeTsMicros.index]) {
                pos += _fldSMAPostDeserializeTsMicros.sync(buffer, pos);
            }

            if (6 >= _lateSyncBoundary && hasValues[_fldAEPInputQueueOfferTsMicros.index]) {
                pos += _fldAEPInputQueueOfferTsMicros.sync(buffer, pos);
            }

            if (7 >= _lateSyncBoundary && hasValues[_fldAEPInputQueuePollTsMicros.index]) {
                pos += _fldAEPInputQueuePollTsMicros.sync(buffer, pos);
            }

            if (8 >= _lateSyncBoundary && hasValues[_fldAEPPreProcessingTsMicros.index]) {
                pos += _fldAEPPreProcessingTsMicros.sync(buffer, pos);
            }

            if (9 >= _lateSyncBoundary && hasValues[_fldAEPPostProcessingTsMicros.index]) {
                pos += _fldAEPPostProcessingTsMicros.sync(buffer, pos);
            }
        }
        finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Parses fields from pos and returns the bytes consumed. Fields must come in ascending id
    // order: each block takes one field when the current id matches and otherwise falls through to
    // the next id, so an unknown or out-of-order id ends parsing there. For example, ids 1, 25, 34
    // are all read, but ids 25 then 16 stop after 25, because id 16 has already been passed.
    // Reaching the buffer's length also ends it.
    public final int desync(final com.prilavia.pkt.PktBuffer buffer, final int pos, final boolean frameOnly) {
        // either optimization hint bit turns field desync off
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }

        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        // Starting at or past the buffer's length returns 0 without reading an id.
        int len = 0;
        final int limit = buffer.getLength();
        if (pos + len >= limit) {
            return len;
        }
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        if (id == 1) {
            // A field outside a declared interest mask is skipped, but its bytes still count
            // toward len so the next id is read at the right position.
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 16) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTransactionInSequenceNumber.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 25) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSMACreateTsMicros.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 26) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSMAPostWireTsMicros.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 27) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 16L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSMAPreDeserializeTsMicros.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 28) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 32L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSMAPostDeserializeTsMicros.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 29) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 64L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAEPInputQueueOfferTsMicros.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 30) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 128L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAEPInputQueuePollTsMicros.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 33) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 256L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAEPPreProcessingTsMicros.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 34) {
            len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 512L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAEPPostProcessingTsMicros.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    // Pool hook that clears contents, bitmask, read-only state and the dirty flag; the owner count
    // is left alone, since undispose sets it when create hands the instance out.
    @Override
    public final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings init() {
        clearFieldReferences();
        _container.reset();
        java.util.Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    // Called by the pool; a non-null pool turns on the ownership checks and lets dispose return
    // the instance.
    @Override
    public final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings setPool(final UtlPool<com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings> pool) {
        this._pool = pool;
        return this;
    }

    public final UtlPool<com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings> getPool() {
        return _pool;
    }

    // Always true; ownership is tracked through acquire and dispose.
    public final boolean isReferenceCounted() {
        return true;
    }

    // Adds an owner. A result of 1 or less means the count was already 0 or below, so a pooled
    // instance throws, though the increment has already happened. For example, after create (count
    // 1) and acquire (count 2), two disposes are needed before the instance goes back to the pool.
    public final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // Removes an owner; at 0 a pooled instance goes back to its pool, and below 0 it throws.
    // Instances without a pool are never returned and never checked.
    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        if (val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    // Called only by create; it forces the count to 1 and, for pooled instances, throws if the
    // previous count was not 0.
    private final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings undispose() {
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    // Takes a new instance from the pool and copies only the fields that are present, through the
    // setters, so the result is dirty, writable even if this object is read-only, and owned by the
    // caller.
    @Override
    public final Object clone() {
        final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings clonee = com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings.create();

        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }

        if (hasTransactionInSequenceNumber()) {
            clonee.setTransactionInSequenceNumber(getTransactionInSequenceNumber());
        }

        if (hasSMACreateTsMicros()) {
            clonee.setSMACreateTsMicros(getSMACreateTsMicros());
        }

        if (hasSMAPostWireTsMicros()) {
            clonee.setSMAPostWireTsMicros(getSMAPostWireTsMicros());
        }

        if (hasSMAPreDeserializeTsMicros()) {
            clonee.setSMAPreDeserializeTsMicros(getSMAPreDeserializeTsMicros());
        }

        if (hasSMAPostDeserializeTsMicros()) {
            clonee.setSMAPostDeserializeTsMicros(getSMAPostDeserializeTsMicros());
        }

        if (hasAEPInputQueueOfferTsMicros()) {
            clonee.setAEPInputQueueOfferTsMicros(getAEPInputQueueOfferTsMicros());
        }

        if (hasAEPInputQueuePollTsMicros()) {
            clonee.setAEPInputQueuePollTsMicros(getAEPInputQueuePollTsMicros());
        }

        if (hasAEPPreProcessingTsMicros()) {
            clonee.setAEPPreProcessingTsMicros(getAEPPreProcessingTsMicros());
        }

        if (hasAEPPostProcessingTsMicros()) {
            clonee.setAEPPostProcessingTsMicros(getAEPPostProcessingTsMicros());
        }
        return clonee;
    }

    // Unlike clone, copies at byte level through copyInto; the result comes from the pool and is
    // owned by the caller.
    public final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings copy() {
        final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings copy = com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings.create();
        copyInto(copy);
        return copy;
    }

    // Syncs this object first so its backing bytes are current, then deserializes them into the
    // target with the Copy policy, replacing all of the target's previous content.
    public final void copyInto(final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }

        sync();
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    // Always true; getValidationErrors adds nothing to the results list.
    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
        // do nothing.
    }

    // Lists present fields as name=value in schema order inside braces, such as
    // {XRogType=3,SMACreateTsMicros=1000}; an object with no fields set prints {}.
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");

        int c = 0;

        if (hasXRogType()) {
            // c++ is 0 only for the first present field, so no comma is written before it.
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }

        if (hasTransactionInSequenceNumber()) {
            builder.append(0 == c++ ? "" : ",").append("TransactionInSequenceNumber=").append(getTransactionInSequenceNumber());
        }

        if (hasSMACreateTsMicros()) {
            builder.append(0 == c++ ? "" : ",").append("SMACreateTsMicros=").append(getSMACreateTsMicros());
        }

        if (hasSMAPostWireTsMicros()) {
            builder.append(0 == c++ ? "" : ",").append("SMAPostWireTsMicros=").append(getSMAPostWireTsMicros());
        }

        if (hasSMAPreDeserializeTsMicros()) {
            builder.append(0 == c++ ? "" : ",").append("SMAPreDeserializeTsMicros=").append(getSMAPreDeserializeTsMicros());
        }

        if (hasSMAPostDeserializeTsMicros()) {
            builder.append(0 == c++ ? "" : ",").append("SMAPostDeserializeTsMicros=").append(getSMAPostDeserializeTsMicros());
        }

        if (hasAEPInputQueueOfferTsMicros()) {
            builder.append(0 == c++ ? "" : ",").append("AEPInputQueueOfferTsMicros=").append(getAEPInputQueueOfferTsMicros());
        }

        if (hasAEPInputQueuePollTsMicros()) {
            builder.append(0 == c++ ? "" : ",").append("AEPInputQueuePollTsMicros=").append(getAEPInputQueuePollTsMicros());
        }

        if (hasAEPPreProcessingTsMicros()) {
            builder.append(0 == c++ ? "" : ",").append("AEPPreProcessingTsMicros=").append(getAEPPreProcessingTsMicros());
        }

        if (hasAEPPostProcessingTsMicros()) {
            builder.append(0 == c++ ? "" : ",").append("AEPPostProcessingTsMicros=").append(getAEPPostProcessingTsMicros());
        }

        builder.append("}");
        return builder.toString();
    }

    // List field type for holding a sequence of these objects inside another message; each element
    // is handled by a Field made with the same id and name.
    public static final class ListField extends com.prilavia.xbuf.XbufListField<com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings> {
        private ListField(short id, String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, name, com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings.Field.create(id, name));
        }

        public static com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings.ListField create(short id, String name) {
            return new com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings.ListField(id, name);
        }

        @Override
        protected final AepMonInboundMessageTimings[] createTypeArray(final int size) {
            return new com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings[size];
        }
    }

    // Field type for nesting one of these objects inside another message; a null value reports and
    // writes 0 bytes.
    public static final class Field extends com.prilavia.xbuf.XbufVariableLengthField<com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings> {
        private Field(short id, String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, name);
        }

        public static com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings.Field create(short id, String name) {
            return new com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings.Field(id, name);
        }

        @Override
        protected final int serializedLength(final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings val) {
            // Reports the container's serialized length.
            return (val != null) ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(final com.prilavia.pkt.PktBuffer buffer, final int offset, final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings val) {
            // Syncs the nested value, then copies its bytes into the outer buffer.
            return (val != null) ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings deserialize(final com.prilavia.pkt.PktBuffer buffer, final int offset, final int length) {
            // Each nested value read comes from the pool with one owner and is parsed with the
            // Copy policy.
            final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings val = com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings val) {
            // Delegates to the nested object's toString.
            return val.toString();
        }
    }

    // Used by the pool to construct instances at the configured initial buffer size; the
    // containerType argument is not used.
    private final static class Factory implements UtlPool.Factory<com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings> {
        public final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings createItem(final Object containerType) {
            return new com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings(initialBackingBufferSize);
        }

        public final com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings[] createItemArray(final int size) {
            // Lets the pool allocate typed arrays of this class.
            return new com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings[size];
        }
    }
}
