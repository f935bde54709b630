/*
 * Holds one gauge reading as twelve optional fields: a short XRogType, a SrvMonGaugeType gauge
 * type, boolean through double values, a name and a string value. All of them live in an Xbuf
 * field container over a packet buffer. Setters write through field objects taken from the
 * instance's own schema and mark the entity dirty. sync writes pending fields into the buffer, and
 * every serialize method calls it first. The deserialize methods reset the container, copy bytes
 * in, and let desync read fields back in schema index order, honouring a class-wide field interest
 * mask. Instances come from a shared threaded pool, are reference counted through acquire and
 * dispose, and class-wide interest and optimization settings must be fixed before the first
 * instance is constructed.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.concurrent.atomic.AtomicInteger;

@AdmFactoryInfo(factoryClass = com.prilavia.server.mon.SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 221)
@JsonPropertyOrder( { "guageType", "booleanValue", "byteValue", "charValue", "shortValue", "intValue", "longValue", "floatValue", "doubleValue", "name", "stringValue" })
@AdmGenerated(admVersion = "nvx-adm v3.5 (build 41)", encoding = "Xbuf", date = "12/30/16 1:56 PM", compatLevel = "3.4.0", buildInfo = "nvx-talon 3.5.0 (raven)")
public final class SrvMonUserGaugeStat implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<SrvMonUserGaugeStat>, com.prilavia.server.mon.ISrvMonUserGaugeStat {

    // Shared zero-length array, so callers needing an empty result need not allocate one; being
    // empty, it cannot be changed.
    public static final SrvMonUserGaugeStat[] EMPTY_ARRAY = new SrvMonUserGaugeStat[0];

    // Holds every field value and the backing packet buffer. It is built once in the constructor
    // with this object as desyncer and the schema attached, and it is reset by init and by the
    // deserialize methods rather than replaced.
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Schema index from which sync writes fields itself, read once from the container in the
    // constructor; Integer.MAX_VALUE makes sync skip its field loop entirely.
    private int _lateSyncBoundary;

    // Each field object is looked up by numeric id in this instance's own schema, so writes
    // through it land in this instance's container; the final references stay fixed across pool
    // reuse.
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    // The only field obtained through variableLengthEnumField rather than a cast of schema.field;
    // its values convert through _adpGuageType.
    private final com.prilavia.xbuf.XbufVariableEnumField<SrvMonGaugeType> _fldGuageType;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanValue;
    private final com.prilavia.xbuf.XbufVariableByteField _fldByteValue;
    private final com.prilavia.xbuf.XbufVariableCharField _fldCharValue;
    private final com.prilavia.xbuf.XbufVariableShortField _fldShortValue;
    private final com.prilavia.xbuf.XbufVariableIntField _fldIntValue;
    private final com.prilavia.xbuf.XbufVariableLongField _fldLongValue;
    private final com.prilavia.xbuf.XbufFloatField _fldFloatValue;
    private final com.prilavia.xbuf.XbufDoubleField _fldDoubleValue;
    private final com.prilavia.xbuf.XbufStringField _fldName;
    private final com.prilavia.xbuf.XbufStringField _fldStringValue;
    // Initialized before the constructor body runs, so the lookups there can find fields by id.
    // Each instance builds its own schema from createSchema, which reads the static id and name
    // maps.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();

    // Converts between gauge type enum values and the int carried in the field, with 0 reserved
    // for no value: adaptTo(null) gives 0 and adaptFrom(0) gives null. An int that
    // SrvMonGaugeType.hasValue rejects also adapts to null, and canAdaptFrom returns false for it.
    final static com.prilavia.lang.XIntAdapter<SrvMonGaugeType> _adpGuageType = new com.prilavia.lang.XIntAdapter<SrvMonGaugeType>() { 
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : SrvMonGaugeType.hasValue(from);
        }

        @Override
        public final SrvMonGaugeType adaptFrom(int from) {
            return from == 0 ? null : SrvMonGaugeType.hasValue(from) ? SrvMonGaugeType.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(SrvMonGaugeType to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final SrvMonGaugeType[] newArray(int size) {
            // A size of 0 returns the enum's shared empty array instead of allocating one.
            return size == 0 ? SrvMonGaugeType.EMPTY_ARRAY : new SrvMonGaugeType[size];
        }
    };

    // One bit per schema index, bit i for index i, exposed to JSON as _xFieldBitmask_.
    // syncFieldBitmask fills it from the fields and desyncFieldBitmask applies it back; a single
    // long covers indexes 0 to 11.
    @JsonProperty(value = "_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide, and null until setFieldInterest runs; while null, desync reads every field. Bit
    // i selects schema index i, and the mask is handed to each new instance's schema in the
    // constructor.
    private static long[] _fieldInterestBitmask;

    // Set by every setter and clear method. sync returns early while it is false (unless
    // SPARSE_CONTENT is on) and clears it when done; deserialize and init also reset it.
    private boolean _isDirty;

    // Bit flags for optimizeFor that can be combined, for example optimizeFor(3) sets both.
    // SPARSE_CONTENT makes sync delegate to the container and makes desync return 0;
    // SPARSE_INTEREST alone also makes desync return 0.
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;

    // Class-wide; optimizeFor refuses changes once any instance exists, so every instance works
    // under the same hints.
    private static int _optimizationHints;
    // Class-wide, shared by all instances through setDesyncPolicy and getDesyncPolicy; Copy until
    // changed.
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
    // Set by the constructor and never cleared. It is volatile so that setFieldInterest and
    // optimizeFor, on any thread, see that an instance exists and refuse to change the class-wide
    // settings.
    private static volatile boolean _objectInstantiated;

    // The pool builds new instances through this factory.
    private final static Factory _factory = new Factory();
    // Threaded pool shared by all instances; create() takes an instance from it, and dispose()
    // puts the instance back when its owner count reaches zero.
    private final static com.prilavia.util.UtlPool<SrvMonUserGaugeStat> _entityPool = com.prilavia.util.UtlPool
            .create(
                    "xbuf.entity",
                    "SrvMonUserGaugeStatXbufEntity.0.221",
                    _factory,
                    com.prilavia.util.UtlPool.Params.create().setThreaded(true));
    // Null unless reference tracking was enabled for this class when the instance was built;
    // acquire, dispose and undispose report to it only when it exists and type tracking is on.
    private final com.prilavia.util.UtlReferenceTracker _refTracker;
    // Owner count: undispose sets it to 1, acquire adds one, and dispose subtracts one and returns
    // the instance to its pool at 0.
    private final AtomicInteger _ownershipCount;
    // Set through setPool. While it is null, the ownership checks in acquire, dispose and
    // undispose are skipped, and dispose never returns the instance anywhere.
    private com.prilavia.util.UtlPool<SrvMonUserGaugeStat> _pool;
    // When true, every set, setFrom and lend method throws IllegalStateException; only init sets
    // it back to false.
    private boolean readOnly;

    // Maps field id to schema index. Name has id 16 but index 10, so ids do not follow index
    // order.
    private final static cern.colt.map.OpenIntObjectHashMap fieldMapById;
    // Maps field name to schema index; both maps are filled once in the static block and passed to
    // every schema.
    private final static java.util.Map<String, Integer> fieldMapByName;
    // Scratch object handed to fieldId and skip during desync; it is kept per instance, so
    // separate instances never share it.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    static {
        // Colt map with initial capacity 12, minimum load factor 0 and maximum load factor 0.5,
        // sized for the twelve fields.
        fieldMapById = new cern.colt.map.OpenIntObjectHashMap(12, 0, 0.5);
        fieldMapByName = new java.util.HashMap<String, Integer>(12);

        // Index 0 is XRogType, the field whose interest bit setFieldInterest sets unconditionally.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);

        fieldMapById.put(17, 1);
        fieldMapByName.put("GuageType", 1);

        fieldMapById.put(18, 2);
        fieldMapByName.put("BooleanValue", 2);

        fieldMapById.put(19, 3);
        fieldMapByName.put("ByteValue", 3);

        fieldMapById.put(20, 4);
        fieldMapByName.put("CharValue", 4);

        fieldMapById.put(21, 5);
        fieldMapByName.put("ShortValue", 5);

        fieldMapById.put(22, 6);
        fieldMapByName.put("IntValue", 6);

        fieldMapById.put(23, 7);
        fieldMapByName.put("LongValue", 7);

        fieldMapById.put(24, 8);
        fieldMapByName.put("FloatValue", 8);

        fieldMapById.put(25, 9);
        fieldMapByName.put("DoubleValue", 9);

        // Name sits at index 10 despite its lower id, so it is written and read after DoubleValue
        // (id 25) and before StringValue (id 26).
        fieldMapById.put(16, 10);
        fieldMapByName.put("Name", 10);

        fieldMapById.put(26, 11);
        fieldMapByName.put("StringValue", 11);
    }

    // Each construction marks the class as instantiated, after which setFieldInterest and
    // optimizeFor throw.
    public SrvMonUserGaugeStat() {
        // The casts assume createSchema put a field of the matching class under each id; a
        // mismatch would throw ClassCastException here.
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field((short) 1);
        _fldGuageType = _schema.variableLengthEnumField((short) 17, SrvMonGaugeType.class);
        _fldBooleanValue = (com.prilavia.xbuf.XbufVariableBooleanField) _schema.field((short) 18);
        _fldByteValue = (com.prilavia.xbuf.XbufVariableByteField) _schema.field((short) 19);
        _fldCharValue = (com.prilavia.xbuf.XbufVariableCharField) _schema.field((short) 20);
        _fldShortValue = (com.prilavia.xbuf.XbufVariableShortField) _schema.field((short) 21);
        _fldIntValue = (com.prilavia.xbuf.XbufVariableIntField) _schema.field((short) 22);
        _fldLongValue = (com.prilavia.xbuf.XbufVariableLongField) _schema.field((short) 23);
        _fldFloatValue = (com.prilavia.xbuf.XbufFloatField) _schema.field((short) 24);
        _fldDoubleValue = (com.prilavia.xbuf.XbufDoubleField) _schema.field((short) 25);
        _fldName = (com.prilavia.xbuf.XbufStringField) _schema.field((short) 16);
        _fldStringValue = (com.prilavia.xbuf.XbufStringField) _schema.field((short) 26);
        // One long covers the twelve schema indexes; it starts at zero.
        _fieldBitmask = new long[1];
        _objectInstantiated = true;

        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        // A tracker exists only if UtlReferenceTracker reports tracking enabled for this class at
        // construction time.
        _refTracker = com.prilavia.util.UtlReferenceTracker.enabled(this.getClass()) ? new com.prilavia.util.UtlReferenceTracker(
                this) : null;
        // Starts at 0, the state undispose requires when create first takes this instance from the
        // pool.
        _ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);

        // A new container wraps a new packet buffer and gets this object as its desyncer. The
        // schema receives the class-wide interest mask, which is still null if setFieldInterest
        // never ran, so every field stays of interest.
        _container = com.prilavia.xbuf.XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create((com.prilavia.pkt.PktSerializable) null, 256, true))
                .setDesyncer(
                        this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read once here and used by every later sync, including after pool reuse.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // Takes an instance from the pool and sets its owner count to 1; undispose throws if the
    // previous count was not 0 while the instance belongs to a pool. The caller owns the result
    // and must dispose it once.
    public static SrvMonUserGaugeStat create() {
        return _entityPool.get(null).undispose();
    }

    // The result comes from the pool with owner count 1, so the caller must dispose it; a null
    // array fails with NullPointerException on its length.
    public static SrvMonUserGaugeStat createFromSerializedXbufContainer(byte[] serializedContainer,
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        SrvMonUserGaugeStat entity = SrvMonUserGaugeStat.create();
        // The whole array is written at offset 0 of the backing buffer, and desync then reads the
        // fields from those bytes.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    // Copy is the policy used by this and by each other overload that takes no policy.
    public static SrvMonUserGaugeStat createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    // Same as createFromSerializedXbufContainer with the same arguments.
    public static SrvMonUserGaugeStat createFrom(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static SrvMonUserGaugeStat createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Static and shared by every instance; unlike field interest and optimization hints, it has no
    // check against instances already existing.
    public static final void setDesyncPolicy(final com.prilavia.xbuf.XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Must run before any instance is constructed, otherwise it throws IllegalStateException. It
    // builds a new mask: bit 0 (XRogType) is always set, and for each other id found in fieldIds
    // the bit of that field's schema index is set. Example: [17, 26] sets bits 0, 1 and 11, giving
    // 1 + 2 + 2048 = 2051. Ids outside the schema are ignored, an empty list leaves only bit 0,
    // and a null list fails on contains.
    public static final void setFieldInterest(final java.util.List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        // XRogType always stays of interest, whatever the list holds.
        _fieldInterestBitmask[0] |= 1L << 0;
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 1L << 1;
        }
        if (fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= 1L << 2;
        }
        if (fieldIds.contains(19)) {
            _fieldInterestBitmask[0] |= 1L << 3;
        }
        if (fieldIds.contains(20)) {
            _fieldInterestBitmask[0] |= 1L << 4;
        }
        if (fieldIds.contains(21)) {
            _fieldInterestBitmask[0] |= 1L << 5;
        }
        if (fieldIds.contains(22)) {
            _fieldInterestBitmask[0] |= 1L << 6;
        }
        if (fieldIds.contains(23)) {
            _fieldInterestBitmask[0] |= 1L << 7;
        }
        if (fieldIds.contains(24)) {
            _fieldInterestBitmask[0] |= 1L << 8;
        }
        if (fieldIds.contains(25)) {
            _fieldInterestBitmask[0] |= 1L << 9;
        }
        // Id 16 maps to bit 10, not bit 16, because bits follow schema index.
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 1L << 10;
        }
        if (fieldIds.contains(26)) {
            _fieldInterestBitmask[0] |= 1L << 11;
        }
    }

    // Empty body; the deserialize methods and init still call it first.
    private final void clearFieldReferences() {
    }

    // Calls each clear method in turn, so _isDirty ends up true even when no field held a value.
    public final void clearContent() {
        clearXRogType();
        clearGuageType();
        clearBooleanValue();
        clearByteValue();
        clearCharValue();
        clearShortValue();
        clearIntValue();
        clearLongValue();
        clearFloatValue();
        clearDoubleValue();
        clearName();
        clearStringValue();
    }

    // Copies the has-value state of the fields it handles into _fieldBitmask, setting or clearing
    // the bit of each schema index, so the _xFieldBitmask_ JSON property reflects which of those
    // fields hold values. Example: with only XRogType and Name set, bits 0 and 10 end set (1 +
    // 1024 = 1025) and the other handled bits are cleared.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1l << 0;
        } else {
            _fieldBitmask[0] &= ~(1l << 0);
        }
        if (hasBooleanValue()) {
            _fieldBitmask[0] |= 1l << 2;
        } else {
            _fieldBitmask[0] &= ~(1l << 2);
        }
        if (hasByteValue()) {
            _fieldBitmask[0] |= 1l << 3;
        } else {
            _fieldBitmask[0] &= ~(1l << 3);
        }
        if (hasCharValue()) {
            _fieldBitmask[0] |= 1l << 4;
        } else {
            _fieldBitmask[0] &= ~(1l << 4);
        }
        if (hasShortValue()) {
            _fieldBitmask[0] |= 1l << 5;
        } else {
            _fieldBitmask[0] &= ~(1l << 5);
        }
        if (hasIntValue()) {
            _fieldBitmask[0] |= 1l << 6;
        } else {
            _fieldBitmask[0] &= ~(1l << 6);
        }
        if (hasLongValue()) {
            _fieldBitmask[0] |= 1l << 7;
        } else {
            _fieldBitmask[0] &= ~(1l << 7);
        }
        if (hasFloatValue()) {
            _fieldBitmask[0] |= 1l << 8;
        } else {
            _fieldBitmask[0] &= ~(1l << 8);
        }
        if (hasDoubleValue()) {
            _fieldBitmask[0] |= 1l << 9;
        } else {
            _fieldBitmask[0] &= ~(1l << 9);
        }
        if (hasName()) {
            _fieldBitmask[0] |= 1l << 10;
        } else {
            _fieldBitmask[0] &= ~(1l << 10);
        }
        if (hasStringValue()) {
            _fieldBitmask[0] |= 1l << 11;
        } else {
            _fieldBitmask[0] &= ~(1l << 11);
        }
    }

    // The reverse of syncFieldBitmask. It clears each handled field whose bit is 0 and leaves
    // fields whose bit is 1 untouched, so it can only remove values, never add them. Example: a
    // mask of 5 (bits 0 and 2) keeps XRogType and BooleanValue and clears ByteValue through
    // StringValue, marking the entity dirty.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & (1l << 0)) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & (1l << 2)) == 0) {
            clearBooleanValue();
        }
        if ((_fieldBitmask[0] & (1l << 3)) == 0) {
            clearByteValue();
        }
        if ((_fieldBitmask[0] & (1l << 4)) == 0) {
            clearCharValue();
        }
        if ((_fieldBitmask[0] & (1l << 5)) == 0) {
            clearShortValue();
        }
        if ((_fieldBitmask[0] & (1l << 6)) == 0) {
            clearIntValue();
        }
        if ((_fieldBitmask[0] & (1l << 7)) == 0) {
            clearLongValue();
        }
        if ((_fieldBitmask[0] & (1l << 8)) == 0) {
            clearFloatValue();
        }
        if ((_fieldBitmask[0] & (1l << 9)) == 0) {
            clearDoubleValue();
        }
        if ((_fieldBitmask[0] & (1l << 10)) == 0) {
            clearName();
        }
        if ((_fieldBitmask[0] & (1l << 11)) == 0) {
            clearStringValue();
        }
    }

    // Returns the container's buffer itself; its bytes reflect setter changes only after sync.
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Must be called before any instance exists; it replaces earlier hints rather than adding to
    // them.
    public static final void optimizeFor(final int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    // Only init clears this flag again.
    public final void setAsReadOnly() {
        readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Field ids are fixed numbers that also appear in createSchema, the static maps,
    // setFieldInterest and desync, so changing one means changing all of them.
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    // Throws on a read-only entity; otherwise it stores the value and marks the entity dirty, so
    // the next sync writes it.
    @JsonProperty(value = "xRogType")
    public final void setXRogType(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty(value = "xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // The setFrom variants copy from another field object of the same class through setValueFrom.
    // They reject null with IllegalArgumentException, unlike the String and enum setters, which
    // treat null as a clear.
    @JsonIgnore
    public final void setXRogTypeFrom(final com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    // has reports whether a value is set; primitive getters such as getXRogType return whatever
    // the field holds without checking it.
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    // Marks the entity dirty even when there was no value to clear.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getGuageTypeFieldId() {
        return 17;
    }

    @JsonProperty(value = "guageType")
    @Override
    public final void setGuageType(final SrvMonGaugeType val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldGuageType.setValue(val);
        } else {
            _fldGuageType.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setGuageTypeFrom(final com.prilavia.xbuf.XbufVariableEnumField<SrvMonGaugeType> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldGuageType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableEnumField<SrvMonGaugeType> getGuageTypeField() {
        return _fldGuageType;
    }

    // Returns null when no value is set, and NON_NULL then keeps the property out of JSON; the
    // primitive getters use ALWAYS and always appear.
    @JsonProperty(value = "guageType")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @Override
    public final SrvMonGaugeType getGuageType() {
        return _fldGuageType.hasValue() ? _fldGuageType.getValue() : null;
    }

    @Override
    public final boolean hasGuageType() {
        return _fldGuageType.hasValue();
    }

    @Override
    public final void clearGuageType() {
        _fldGuageType.clearValue();
        _isDirty = true;
    }

    public static final int getBooleanValueFieldId() {
        return 18;
    }

    @JsonProperty(value = "booleanValue")
    @Override
    public final void setBooleanValue(final boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldBooleanValue.setValue(val);
        _isDirty = true;
    }

    // With Include.ALWAYS the property is written to JSON whether or not a value is set.
    @JsonProperty(value = "booleanValue")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @Override
    public final boolean getBooleanValue() {
        return _fldBooleanValue.getValue();
    }

    @JsonIgnore
    public final void setBooleanValueFrom(final com.prilavia.xbuf.XbufVariableBooleanField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldBooleanValue.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableBooleanField getBooleanValueField() {
        return _fldBooleanValue;
    }

    @Override
    public final boolean hasBooleanValue() {
        return _fldBooleanValue.hasValue();
    }

    @Override
    public final void clearBooleanValue() {
        _fldBooleanValue.clearValue();
        _isDirty = true;
    }

    public static final int getByteValueFieldId() {
        return 19;
    }

    @JsonProperty(value = "byteValue")
    @Override
    public final void setByteValue(final byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteValue.setValue(val);
        _isDirty = true;
    }

    @JsonProperty(value = "byteValue")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @Override
    public final byte getByteValue() {
        return _fldByteValue.getValue();
    }

    @JsonIgnore
    public final void setByteValueFrom(final com.prilavia.xbuf.XbufVariableByteField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldByteValue.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableByteField getByteValueField() {
        return _fldByteValue;
    }

    @Override
    public final boolean hasByteValue() {
        return _fldByteValue.hasValue();
    }

    @Override
    public final void clearByteValue() {
        _fldByteValue.clearValue();
        _isDirty = true;
    }

    public static final int getCharValueFieldId() {
        return 20;
    }

    @JsonProperty(value = "charValue")
    @Override
    public final void setCharValue(final char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharValue.setValue(val);
        _isDirty = true;
    }

    @JsonProperty(value = "charValue")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @Override
    public final char getCharValue() {
        return _fldCharValue.getValue();
    }

    @JsonIgnore
    public final void setCharValueFrom(final com.prilavia.xbuf.XbufVariableCharField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCharValue.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableCharField getCharValueField() {
        return _fldCharValue;
    }

    @Override
    public final boolean hasCharValue() {
        return _fldCharValue.hasValue();
    }

    @Override
    public final void clearCharValue() {
        _fldCharValue.clearValue();
        _isDirty = true;
    }

    public static final int getShortValueFieldId() {
        return 21;
    }

    @JsonProperty(value = "shortValue")
    @Override
    public final void setShortValue(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortValue.setValue(val);
        _isDirty = true;
    }

    @JsonProperty(value = "shortValue")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @Override
    public final short getShortValue() {
        return _fldShortValue.getValue();
    }

    @JsonIgnore
    public final void setShortValueFrom(final com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldShortValue.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getShortValueField() {
        return _fldShortValue;
    }

    @Override
    public final boolean hasShortValue() {
        return _fldShortValue.hasValue();
    }

    @Override
    public final void clearShortValue() {
        _fldShortValue.clearValue();
        _isDirty = true;
    }

    public static final int getIntValueFieldId() {
        return 22;
    }

    @JsonProperty(value = "intValue")
    @Override
    public final void setIntValue(final int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntValue.setValue(val);
        _isDirty = true;
    }

    @JsonProperty(value = "intValue")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @Override
    public final int getIntValue() {
        return _fldIntValue.getValue();
    }

    @JsonIgnore
    public final void setIntValueFrom(final com.prilavia.xbuf.XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldIntValue.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getIntValueField() {
        return _fldIntValue;
    }

    @Override
    public final boolean hasIntValue() {
        return _fldIntValue.hasValue();
    }

    @Override
    public final void clearIntValue() {
        _fldIntValue.clearValue();
        _isDirty = true;
    }

    public static final int getLongValueFieldId() {
        return 23;
    }

    @JsonProperty(value = "longValue")
    @Override
    public final void setLongValue(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongValue.setValue(val);
        _isDirty = true;
    }

    @JsonProperty(value = "longValue")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @Override
    public final long getLongValue() {
        return _fldLongValue.getValue();
    }

    @JsonIgnore
    public final void setLongValueFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldLongValue.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getLongValueField() {
        return _fldLongValue;
    }

    @Override
    public final boolean hasLongValue() {
        return _fldLongValue.hasValue();
    }

    @Override
    public final void clearLongValue() {
        _fldLongValue.clearValue();
        _isDirty = true;
    }

    public static final int getFloatValueFieldId() {
        return 24;
    }

    @JsonProperty(value = "floatValue")
    @Override
    public final void setFloatValue(final float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatValue.setValue(val);
        _isDirty = true;
    }

    @JsonProperty(value = "floatValue")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @Override
    public final float getFloatValue() {
        return _fldFloatValue.getValue();
    }

    @JsonIgnore
    public final void setFloatValueFrom(final com.prilavia.xbuf.XbufFloatField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldFloatValue.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufFloatField getFloatValueField() {
        return _fldFloatValue;
    }

    @Override
    public final boolean hasFloatValue() {
        return _fldFloatValue.hasValue();
    }

    @Override
    public final void clearFloatValue() {
        _fldFloatValue.clearValue();
        _isDirty = true;
    }

    public static final int getDoubleValueFieldId() {
        return 25;
    }

    @JsonProperty(value = "doubleValue")
    @Override
    public final void setDoubleValue(final double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleValue.setValue(val);
        _isDirty = true;
    }

    @JsonProperty(value = "doubleValue")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @Override
    public final double getDoubleValue() {
        return _fldDoubleValue.getValue();
    }

    @JsonIgnore
    public final void setDoubleValueFrom(final com.prilavia.xbuf.XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDoubleValue.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufDoubleField getDoubleValueField() {
        return _fldDoubleValue;
    }

    @Override
    public final boolean hasDoubleValue() {
        return _fldDoubleValue.hasValue();
    }

    @Override
    public final void clearDoubleValue() {
        _fldDoubleValue.clearValue();
        _isDirty = true;
    }

    public static final int getNameFieldId() {
        return 16;
    }

    @JsonProperty(value = "name")
    @Override
    public final void setName(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldName.setValue(val);
        } else {
            _fldName.clearValue();
        }
        _isDirty = true;
    }

    // Returns getValue directly, with no has check; NON_NULL drops the property from JSON when the
    // result is null.
    @JsonProperty(value = "name")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @Override
    public final String getName() {
        return _fldName.getValue();
    }

    @JsonIgnore
    @Override
    public final void lendName(final com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (!val.isInitialized() || val.isNull()) {
            setName((String) null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldName.setValue(val);
            _isDirty = true;
        }
    }

    @JsonIgnore
    @Override
    public final void setNameFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final <T extends com.prilavia.lang.XString> T getNameTo(final com.prilavia.lang.XString.Factory<T> factory) {
        com.prilavia.lang.XString val = getNameUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    @JsonIgnore
    @Override
    public final void setNameFrom(final com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            _fldName.clearValue();
        } else {
            _fldName.setValueFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void getNameTo(final com.prilavia.lang.XString val) {
        // Fills an XString that the caller supplies and keeps ownership of.
        _fldName.getValueTo(val);
    }

    @JsonIgnore
    @Override
    public final com.prilavia.lang.XString getNameUnsafe() {
        // Returns the field's raw XString as getRawValue gives it; getNameTo(factory) builds on
        // this.
        return _fldName.getRawValue();
    }

    @JsonIgnore
    public final void setNameFrom(final com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getNameField() {
        return _fldName;
    }

    @Override
    public final boolean hasName() {
        return _fldName.hasValue();
    }

    @Override
    public final void clearName() {
        _fldName.clearValue();
        _isDirty = true;
    }

    public static final int getStringValueFieldId() {
        return 26;
    }

    @JsonProperty(value = "stringValue")
    @Override
    public final void setStringValue(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field, the same rule setName follows.
        if (val != null) {
            _fldStringValue.setValue(val);
        } else {
            _fldStringValue.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty(value = "stringValue")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @Override
    public final String getStringValue() {
        return _fldStringValue.getValue();
    }

    @JsonIgnore
    @Override
    public final void lendStringValue(final com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (!val.isInitialized() || val.isNull()) {
            setStringValue((String) null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldStringValue.setValue(val);
            _isDirty = true;
        }
    }

    @JsonIgnore
    @Override
    public final void setStringValueFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStringValue.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final <T extends com.prilavia.lang.XString> T getStringValueTo(final com.prilavia.lang.XString.Factory<T> factory) {
        // Returns null when the raw value is null; otherwise the factory builds a T from it with
        // false as its second argument.
        com.prilavia.lang.XString val = getStringValueUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    @JsonIgnore
    @Override
    public final void setStringValueFrom(final com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference or an XString holding null clears the field.
        if (val == null || val.isNull()) {
            _fldStringValue.clearValue();
        } else {
            _fldStringValue.setValueFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void getStringValueTo(final com.prilavia.lang.XString val) {
        _fldStringValue.getValueTo(val);
    }

    @JsonIgnore
    @Override
    public final com.prilavia.lang.XString getStringValueUnsafe() {
        return _fldStringValue.getRawValue();
    }

    @JsonIgnore
    public final void setStringValueFrom(final com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldStringValue.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getStringValueField() {
        return _fldStringValue;
    }

    @Override
    public final boolean hasStringValue() {
        return _fldStringValue.hasValue();
    }

    @Override
    public final void clearStringValue() {
        _fldStringValue.clearValue();
        _isDirty = true;
    }

    // True after any setter or clear since the last sync, deserialize or init.
    public final boolean isDirty() {
        return _isDirty;
    }

    // Builds a fresh schema on each call, listing fields by index 0 to 11. These indexes must
    // agree with the static maps, the bit positions in setFieldInterest, syncFieldBitmask and
    // desyncFieldBitmask, and the index order that sync and desync walk.
    public static final com.prilavia.xbuf.XbufSchema createSchema() {
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[12];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableEnumField.create((short) 17, "GuageType", _adpGuageType);
        fields[2] = com.prilavia.xbuf.XbufVariableBooleanField.create((short) 18, "BooleanValue");
        fields[3] = com.prilavia.xbuf.XbufVariableByteField.create((short) 19, "ByteValue");
        fields[4] = com.prilavia.xbuf.XbufVariableCharField.create((short) 20, "CharValue");
        fields[5] = com.prilavia.xbuf.XbufVariableShortField.create((short) 21, "ShortValue");
        fields[6] = com.prilavia.xbuf.XbufVariableIntField.create((short) 22, "IntValue");
        fields[7] = com.prilavia.xbuf.XbufVariableLongField.create((short) 23, "LongValue");
        fields[8] = com.prilavia.xbuf.XbufFloatField.create((short) 24, "FloatValue", false);
        fields[9] = com.prilavia.xbuf.XbufDoubleField.create((short) 25, "DoubleValue", false);
        fields[10] = com.prilavia.xbuf.XbufStringField.create((short) 16, "Name");
        fields[11] = com.prilavia.xbuf.XbufStringField.create((short) 26, "StringValue");
        // Hands over the static maps filled in the static block, so the schema depends on that
        // block having run.
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs first so the container buffer holds current values, then copies the whole buffer to
    // the target at offset and returns the number of bytes written; Field.serialize uses it to
    // embed this entity.
    private final int serializeToPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset) {
        sync();
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    // Each serialize method syncs first; without that, values set since the last sync would be
    // missing from the bytes. The array is exactly the buffer's length.
    public final byte[] serializeToByteArray() {
        sync();
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Heap ByteBuffer sized exactly to the serialized length and filled from buffer offset 0.
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // useNative is passed through to IOBuffer.create; the IOBuffer is sized exactly to the
    // serialized bytes.
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    // Always true, since every value lives in the container's packet buffer.
    public final boolean isBufferBacked() {
        return true;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Syncs before measuring, so calling it can itself write pending changes; the length
        // matches what serializeToNative writes if nothing changes in between.
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Writes the serialized bytes to native memory at address plus addressOffset and returns their
    // count; the caller must provide at least getSerializeToNativeLength bytes there.
    public final int serializeToNative(final long address, final int addressOffset) {
        sync();
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // Reset empties the container before the copy, so no earlier field survives. desync then reads
    // the bytes under the given policy, and _isDirty is cleared because the fields now match the
    // buffer.
    private final SrvMonUserGaugeStat deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length,
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    // Field.deserialize uses this Copy overload.
    private final SrvMonUserGaugeStat deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    // Same steps as the packet buffer variant: reset, copy the whole array to offset 0, desync,
    // and mark clean. Returns this for chaining.
    public final SrvMonUserGaugeStat deserializeFromByteArray(byte[] array,
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonUserGaugeStat deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    // Copies buffer.remaining() bytes from the ByteBuffer into the backing buffer at offset 0.
    public final SrvMonUserGaugeStat deserializeFromByteBuffer(java.nio.ByteBuffer buffer,
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonUserGaugeStat deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    // Copies length bytes from native memory at address plus offset; the caller must ensure that
    // range is readable.
    public final SrvMonUserGaugeStat deserializeFromNative(long address, int offset, int length,
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonUserGaugeStat deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    // Under SPARSE_CONTENT every call goes straight to the container, regardless of _isDirty.
    // Otherwise a clean entity returns at once. A dirty one asks the container to prepare the
    // buffer, takes back the write position, and appends the fields it handles itself.
    public final void sync() {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        } else if (!_isDirty) {
            return;
        }

        com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // only fields at or beyond the late sync boundary are written here
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                // Returning inside try still runs the finally block, so syncDone is called and
                // _isDirty is cleared.
                return;
            }
            // hasValues is indexed by schema index, the same index each field object carries.
            boolean[] hasValues = _container.getHasValues();
            // Each condition compares the field's schema index with the boundary. Example: with
            // _lateSyncBoundary 10, only Name and StringValue qualify, each written only if
            // hasValues marks it set, and pos advances by the bytes each sync call returns.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldGuageType.index]) {
                pos += _fldGuageType.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldBooleanValue.index]) {
                pos += _fldBooleanValue.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldByteValue.index]) {
                pos += _fldByteValue.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldCharValue.index]) {
                pos += _fldCharValue.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldShortValue.index]) {
                pos += _fldShortValue.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldIntValue.index]) {
                pos += _fldIntValue.sync(buffer, pos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldLongValue.index]) {
                pos += _fldLongValue.sync(buffer, pos);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldFloatValue.index]) {
                pos += _fldFloatValue.sync(buffer, pos);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldDoubleValue.index]) {
                pos += _fldDoubleValue.sync(buffer, pos);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldName.index]) {
                pos += _fldName.sync(buffer, pos);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldStringValue.index]) {
                pos += _fldStringValue.sync(buffer, pos);
            }
        } finally {
            // Runs even if a field's sync throws, so the container is always told the sync ended,
            // and _isDirty is cleared in every case.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Called back by the container, it walks the fields in schema index order. It reads the next
    // field id and, when that id matches the expected one, either desyncs the field or skips it if
    // the interest mask excludes it. Returns the number of bytes consumed from pos. Either
    // optimization hint makes it return 0 without reading.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        } else if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }
        int limit = buffer.getLength();
        int len = 0;
        // A start position at or past the buffer's length consumes nothing.
        if (pos + len >= limit) {
            return len;
        }
        // fields are read in serialized order; fields outside the interest mask are skipped
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        // Ids must arrive in schema index order: 1, 17 to 25, 16, 26. An id matching none of the
        // remaining checks ends the read. Example: ids 26 then 16 consume field 26 and return,
        // leaving field 16 unread.
        if (id == 1) {
            // A null mask means every field is read. Otherwise a cleared bit makes skip step over
            // the field's bytes, so the next id can still be found.
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1l << 0)) != 0 ? _fldXRogType
                    .desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            // Stops as soon as the consumed bytes reach the buffer's length, so no id is read past
            // the end.
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 17) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1l << 1)) != 0 ? _fldGuageType
                    .desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 18) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1l << 2)) != 0 ? _fldBooleanValue
                    .desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 19) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1l << 3)) != 0 ? _fldByteValue
                    .desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1l << 4)) != 0 ? _fldCharValue
                    .desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 21) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1l << 5)) != 0 ? _fldShortValue
                    .desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 22) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1l << 6)) != 0 ? _fldIntValue
                    .desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 23) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1l << 7)) != 0 ? _fldLongValue
                    .desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 24) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1l << 8)) != 0 ? _fldFloatValue
                    .desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 25) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1l << 9)) != 0 ? _fldDoubleValue
                    .desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Name is read here, after DoubleValue, because its index is 10 even though its id is
        // lower.
        if (id == 16) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1l << 10)) != 0 ? _fldName
                    .desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 26) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1l << 11)) != 0 ? _fldStringValue
                    .desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Reached when the last expected field was consumed without hitting the limit, or when an
        // id matched none of the remaining checks.
        return len;
    }

    // Pool item hook: it empties the container, zeroes the field bitmask, and makes the entity
    // writable and clean. It leaves the owner count and the pool reference as they are.
    @Override
    public final SrvMonUserGaugeStat init() {
        clearFieldReferences();
        _container.reset();
        java.util.Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    // Records the owning pool. Once it is set, dispose returns the instance there and the
    // ownership checks apply.
    @Override
    public final SrvMonUserGaugeStat setPool(final com.prilavia.util.UtlPool<SrvMonUserGaugeStat> pool) {
        _pool = pool;
        return this;
    }

    public final com.prilavia.util.UtlPool<SrvMonUserGaugeStat> getPool() {
        return _pool;
    }

    // Always true; owners must pair the initial create and each acquire with one dispose.
    public final boolean isReferenceCounted() {
        return true;
    }

    // Adds an owner. Example: a count of 1 becomes 2 and succeeds, while a count of 0 becomes 1
    // and throws for a pooled entity, since 0 means it was already returned. The increment has
    // already happened when it throws.
    public final SrvMonUserGaugeStat acquire() {
        int val = _ownershipCount.incrementAndGet();
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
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

    // Drops an owner. Example: 2 to 1 does nothing more, 1 to 0 puts the entity back into its
    // pool, and 0 to -1 throws for a pooled entity. The entity must not be used after the call
    // that brings the count to 0.
    public final void dispose() {
        int val = _ownershipCount.decrementAndGet();
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        if (val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    // Claims an entity taken from the pool by setting the count to 1 in one atomic step. A
    // previous count other than 0 throws when a pool is set, though the count is already 1 by
    // then.
    private final SrvMonUserGaugeStat undispose() {
        int val = _ownershipCount.getAndSet(1);
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    // Copies only the fields that hold values into a new pooled instance through its public
    // setters, so the copy is dirty and owned by the caller with count 1.
    @Override
    public final Object clone() {
        SrvMonUserGaugeStat clonee = SrvMonUserGaugeStat.create();
        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if (hasGuageType()) {
            clonee.setGuageType(getGuageType());
        }
        if (hasBooleanValue()) {
            clonee.setBooleanValue(getBooleanValue());
        }
        if (hasByteValue()) {
            clonee.setByteValue(getByteValue());
        }
        if (hasCharValue()) {
            clonee.setCharValue(getCharValue());
        }
        if (hasShortValue()) {
            clonee.setShortValue(getShortValue());
        }
        if (hasIntValue()) {
            clonee.setIntValue(getIntValue());
        }
        if (hasLongValue()) {
            clonee.setLongValue(getLongValue());
        }
        if (hasFloatValue()) {
            clonee.setFloatValue(getFloatValue());
        }
        if (hasDoubleValue()) {
            clonee.setDoubleValue(getDoubleValue());
        }
        if (hasName()) {
            clonee.setName(getName());
        }
        if (hasStringValue()) {
            clonee.setStringValue(getStringValue());
        }
        return clonee;
    }

    // Always reports valid; getValidationErrors adds nothing to results.
    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
    }

    // Lists all twelve fields in schema order as name=value pairs inside braces. Primitive getters
    // are read without has checks, and GuageType prints null when it has no value.
    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("XRogType").append("=").append(getXRogType());
        builder.append(",");
        builder.append("GuageType").append("=").append(getGuageType());
        builder.append(",");
        builder.append("BooleanValue").append("=").append(getBooleanValue());
        builder.append(",");
        builder.append("ByteValue").append("=").append(getByteValue());
        builder.append(",");
        builder.append("CharValue").append("=").append(getCharValue());
        builder.append(",");
        builder.append("ShortValue").append("=").append(getShortValue());
        builder.append(",");
        builder.append("IntValue").append("=").append(getIntValue());
        builder.append(",");
        builder.append("LongValue").append("=").append(getLongValue());
        builder.append(",");
        builder.append("FloatValue").append("=").append(getFloatValue());
        builder.append(",");
        builder.append("DoubleValue").append("=").append(getDoubleValue());
        builder.append(",");
        builder.append("Name").append("=").append(getName());
        builder.append(",");
        builder.append("StringValue").append("=").append(getStringValue());
        builder.append("}");
        return builder.toString();
    }

    // Lets a list of these entities be a single field of another Xbuf entity; elements are handled
    // by a Field built with the same id and name.
    public final static class ListField extends com.prilavia.xbuf.XbufListField<SrvMonUserGaugeStat> {

        private ListField(short id, String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        /**
         * Always allocates a new array, including for size 0.
         */
        @Override
        protected final SrvMonUserGaugeStat[] createTypeArray(int size) {
            return new SrvMonUserGaugeStat[size];
        }
    }

    // Lets one such entity be a compound field of another entity; a null value has length 0 and
    // writes nothing.
    public final static class Field extends com.prilavia.xbuf.XbufVariableLengthField<SrvMonUserGaugeStat> {

        private Field(short id, String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(SrvMonUserGaugeStat val) {
            // Uses the container's own serialized length, and null counts as 0.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, SrvMonUserGaugeStat val) {
            // Writes through serializeToPacketBuffer, which syncs the value first.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final SrvMonUserGaugeStat deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
            // Each read takes a new instance from the pool with owner count 1, fills it using the
            // Copy policy, and hands ownership to the caller.
            SrvMonUserGaugeStat val = SrvMonUserGaugeStat.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(SrvMonUserGaugeStat val) {
            return val.toString();
        }
    }

    // Pool factory that ignores the object argument; each item it makes is a new instance, which
    // also marks the class as instantiated.
    private final static class Factory implements com.prilavia.util.UtlPool.Factory<SrvMonUserGaugeStat> {

        @Override
        public final SrvMonUserGaugeStat createItem(Object object) {
            return new SrvMonUserGaugeStat();
        }

        @Override
        public final SrvMonUserGaugeStat[] createItemArray(int size) {
            // Plain arrays of the requested size, for the pool's own storage.
            return new SrvMonUserGaugeStat[size];
        }
    }
}
