/*
 * Holds one record of persister counters (puts, updates, removes, sends, commits, forks), a
 * detached-persist flag, a short type field and an optional nested SrvMonDisruptorStats, all kept
 * in an xbuf field container over a packet buffer. Setters change the field objects and mark the
 * entity dirty. sync() writes dirty fields into the backing buffer before any serialize call
 * copies it out, and deserialize calls copy bytes in and let the container call back into desync()
 * to parse them. Instances come from a threaded pool and are reference counted through acquire()
 * and dispose(). Class-wide field interest and optimization hints must be set before the first
 * instance is built.
 */
package com.prilavia.server.mon;

import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Jackson writes the properties in the order listed in JsonPropertyOrder, and the xBufFieldBitmask
 * property carries the presence bits that syncFieldBitmask and desyncFieldBitmask keep.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.server.mon.SrvMonFactory.class, ofid=32, vfid=32, typeId=206)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ "numPutsRecorded", "numUpdatesRecorded", "numRemovesRecorded", "numSendsRecorded", "numCommits", "detachedPersist", "numForks", "disruptorStats" })
public final class SrvMonAppStoreBindingPersisterStats implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<SrvMonAppStoreBindingPersisterStats>, com.prilavia.server.mon.ISrvMonAppStoreBindingPersisterStats {
    // Shared zero-length array, so callers that need an empty result can avoid allocating one.
    public static final SrvMonAppStoreBindingPersisterStats[] EMPTY_ARRAY = new SrvMonAppStoreBindingPersisterStats[0];
    
    // fields
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Schema position from which sync() writes fields. It is read once from the container in the
    // constructor, and Integer.MAX_VALUE makes sync() write no fields at all.
    private int _lateSyncBoundary;
    // Field handles are looked up in the schema by wire id, so each one is the same object the
    // container reads and writes.
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableLongField _fldNumPutsRecorded;
    private final com.prilavia.xbuf.XbufVariableLongField _fldNumUpdatesRecorded;
    private final com.prilavia.xbuf.XbufVariableLongField _fldNumRemovesRecorded;
    private final com.prilavia.xbuf.XbufVariableLongField _fldNumSendsRecorded;
    private final com.prilavia.xbuf.XbufVariableLongField _fldNumCommits;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldDetachedPersist;
    private final com.prilavia.xbuf.XbufVariableLongField _fldNumForks;
    private final SrvMonDisruptorStats.Field _fldDisruptorStats;
    
    // Each instance builds its own schema, so field objects and their values are never shared
    // between entities.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    
    // for jackson serialization
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide interest mask with bit k set for schema index k. It stays null until
    // setFieldInterest is called, and while null every field is parsed.
    private static long[] _fieldInterestBitmask;
    // Set by the first constructor call. It is volatile so that setFieldInterest and optimizeFor
    // on any thread see that instances already exist and refuse to run.
    private static volatile boolean _objectInstantiated;
    // True after any setter or clear call. sync() uses it to skip rewriting a buffer that already
    // matches the fields, and deserialize calls reset it.
    private boolean _isDirty;
    
    // constants
    public static final int SPARSE_CONTENT = 1;
    // Hint bits for optimizeFor. With either bit set, desync() reads nothing, and SPARSE_CONTENT
    // also makes sync() hand all the work to the container.
    public static final int SPARSE_INTEREST = 2;
    
    // config
    private static int _optimizationHints;
    // Class-wide policy kept by setDesyncPolicy and getDesyncPolicy. The creation and deserialize
    // paths shown here pass Copy or an explicit policy instead.
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
    private static final Factory _factory = new Factory();
    // Threaded pool that supplies instances to create(). dispose() puts an instance back when its
    // owner count falls to zero.
    private static final com.prilavia.util.UtlPool<SrvMonAppStoreBindingPersisterStats> _entityPool = com.prilavia.util.UtlPool.create("xbuf.entity", "SrvMonAppStoreBindingPersisterStatsXbufEntity.0.206", _factory, com.prilavia.util.UtlPool.Params.create().setThreaded(true));
    // Non-null only when reference tracking is enabled for this class. Each acquire, dispose and
    // undispose then reports the new count to it.
    private final com.prilavia.util.UtlReferenceTracker _refTracker;
    
    // poolable
    private final java.util.concurrent.atomic.AtomicInteger _ownershipCount;
    // Set by the pool through setPool. While it is null, the ownership checks in acquire, dispose
    // and undispose never throw, and dispose never returns the instance anywhere.
    private com.prilavia.util.UtlPool<SrvMonAppStoreBindingPersisterStats> _pool;
    // Only the setters check this flag. The clear methods and the deserialize paths still change a
    // read-only entity.
    private boolean readOnly;
    
    // name/id lookup maps
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(9, 0, 0.5);
    // Both maps send a wire id or a field name to a schema index and are passed to every schema
    // createSchema builds, so they must match the order of the fields array.
    private static final java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(9);
    
    // Reusable holder that XbufField.fieldId and skip fill in while desync() walks the buffer, so
    // parsing allocates nothing per field.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
    
    static {
        // Wire ids and schema indexes differ. For example, id 16 maps to index 1, and index k
        // pairs with interest bit 2^k.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("NumPutsRecorded", 1);
        fieldMapById.put(17, 2);
        fieldMapByName.put("NumUpdatesRecorded", 2);
        fieldMapById.put(18, 3);
        fieldMapByName.put("NumRemovesRecorded", 3);
        fieldMapById.put(19, 4);
        fieldMapByName.put("NumSendsRecorded", 4);
        fieldMapById.put(20, 5);
        fieldMapByName.put("NumCommits", 5);
        fieldMapById.put(21, 6);
        fieldMapByName.put("DetachedPersist", 6);
        // NumForks (id 23) comes before DisruptorStats (id 22) in schema order. desync() and
        // sync() follow that same order.
        fieldMapById.put(23, 7);
        fieldMapByName.put("NumForks", 7);
        fieldMapById.put(22, 8);
        fieldMapByName.put("DisruptorStats", 8);
    }
    
    
    // constructors and factory methods
    public SrvMonAppStoreBindingPersisterStats() {
        // Each field handle is cast to the type that createSchema registered for its id. A change
        // of field type there must be matched here.
        this._fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        this._fldNumPutsRecorded = (XbufVariableLongField)_schema.field((short)16);
        this._fldNumUpdatesRecorded = (XbufVariableLongField)_schema.field((short)17);
        this._fldNumRemovesRecorded = (XbufVariableLongField)_schema.field((short)18);
        this._fldNumSendsRecorded = (XbufVariableLongField)_schema.field((short)19);
        this._fldNumCommits = (XbufVariableLongField)_schema.field((short)20);
        this._fldDetachedPersist = (XbufVariableBooleanField)_schema.field((short)21);
        this._fldNumForks = (XbufVariableLongField)_schema.field((short)23);
        this._fldDisruptorStats = (SrvMonDisruptorStats.Field)_schema.field((short)22);
        // A single long is enough because the nine fields use bits 0 to 8.
        this._fieldBitmask = new long[1];
        // From this point on, setFieldInterest and optimizeFor throw IllegalStateException for the
        // whole class.
        _objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        // A tracker is attached only when tracking is enabled for this class, so disabled tracking
        // costs one null field per instance.
        this._refTracker = com.prilavia.util.UtlReferenceTracker.enabled(getClass()) ? new com.prilavia.util.UtlReferenceTracker(this) : null;
        // A new instance starts with zero owners. create() then raises the count to one through
        // undispose().
        this._ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);
        // The container is wired to this entity as desyncer and to the schema carrying the current
        // interest mask. That is why setFieldInterest must run before the first construction.
        this._container = XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create((com.prilavia.pkt.PktSerializable)null, 256, true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Taken after the container exists because the boundary comes from the container's own
        // state.
        this._lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    
    // Takes an instance from the pool and sets its owner count to one, so the caller owns it and
    // must dispose it.
    public static SrvMonAppStoreBindingPersisterStats create() {
        return _entityPool.get(null).undispose();
    }
    
    /**
     * Deserializes the entity from an internal xbuf serialized internal backing buffer
     *
     * @param serializedContainer the serialized data
     * @param desyncPolicy the desync policy to use
     * @return the created object
     */
    public static SrvMonAppStoreBindingPersisterStats createFromSerializedXbufContainer(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        // The pooled instance comes from create(), so the caller owns one reference to the result.
        SrvMonAppStoreBindingPersisterStats entity = create();
        // The bytes are copied at offset 0 of the backing buffer before parsing, so the caller's
        // array is not kept.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        // Parsing goes through the container, which calls back into desync() to fill the field
        // objects.
        entity._container.desync(desyncPolicy);
        return entity;
    }
    
    /**
     * Deserializes the entity from an internal xbuf serialized internal backing buffer
     *
     * @param serializedContainer the serialized data
     * @return the created object
     */
    public static SrvMonAppStoreBindingPersisterStats createFromSerializedXbufContainer(byte[] serializedContainer) {
        // Copy is the default policy on every overload that takes no policy argument.
        return createFromSerializedXbufContainer(serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    /**
     * Deserializes the entity from an internal xbuf serialized internal backing buffer
     *
     * @param serializedContainer the serialized data
     * @param desyncPolicy the desync policy to use
     * @return the created object
     */
    public static SrvMonAppStoreBindingPersisterStats createFrom(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    
    /**
     * Deserializes the entity from an internal xbuf serialized internal backing buffer
     *
     * @param serializedContainer the serialized data
     * @return the created object
     */
    public static SrvMonAppStoreBindingPersisterStats createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     * Sets xbuf field buffer desync/deserialization policy to use
     *
     * @param val the desync policy to use
     */
    public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
         _desyncPolicy = val;
    }
    
    /**
     * Gets the xbuf field buffer desync/deserialization policy to use
     *
     * @return the desync policy to use
     */
    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
         return _desyncPolicy;
    }
    
    /**
     * Sets the fields that are of interest using a list of field ids. This must be called before any instances of
     * the type are instantiated. If no field interest is desired, don't call this method.
     *
     * @param fieldIds the list of ids of fields of interest. All other fields will be skipped during deserialization.
     */
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // Guard that keeps the mask fixed once any schema has taken it. For example, calling this
        // after create() throws.
        if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // Any earlier mask is replaced, not merged. Each call starts from zero.
        _fieldInterestBitmask = new long[1];
        // Bit 0 (XRogType, id 1) is always set, whatever ids are passed.
        _fieldInterestBitmask[0] |= (long)1;
        // For example, fieldIds [16, 22] gives 1 | 2 | 256 = 259, so only XRogType,
        // NumPutsRecorded and DisruptorStats are parsed.
        if(fieldIds.contains(16)) _fieldInterestBitmask[0] |= (long)2;
        if(fieldIds.contains(17)) _fieldInterestBitmask[0] |= (long)4;
        if(fieldIds.contains(18)) _fieldInterestBitmask[0] |= (long)8;
        if(fieldIds.contains(19)) _fieldInterestBitmask[0] |= (long)16;
        if(fieldIds.contains(20)) _fieldInterestBitmask[0] |= (long)32;
        if(fieldIds.contains(21)) _fieldInterestBitmask[0] |= (long)64;
        if(fieldIds.contains(23)) _fieldInterestBitmask[0] |= (long)128;
        // The same id list is passed on to SrvMonDisruptorStats only when id 22 is included, so
        // the nested type filters with the caller's ids.
        if(fieldIds.contains(22)) {
            _fieldInterestBitmask[0] |= (long)256;
            SrvMonDisruptorStats.setFieldInterest(fieldIds);
        }
    }
    
    // clearing support
    private final void clearFieldReferences() {
        // Releases this entity's reference to the nested stats before the container is reset or
        // refilled. Without it, that reference would be lost when the field is overwritten.
        if(getDisruptorStats() != null) getDisruptorStats().dispose();
    }
    
    public final void clearContent() {
        clearXRogType();
        clearNumPutsRecorded();
        clearNumUpdatesRecorded();
        clearNumRemovesRecorded();
        clearNumSendsRecorded();
        clearNumCommits();
        clearDetachedPersist();
        clearNumForks();
        // The nested stats are emptied first and then released by clearDisruptorStats, which
        // disposes them.
        if(getDisruptorStats() != null) getDisruptorStats().clearContent();
        clearDisruptorStats();
    }
    
    public final void syncFieldBitmask() {
        // Copies the presence of each field into its bit. For example, with only NumCommits
        // present, bits 1 to 7 are cleared except bit 5 (32), and bit 0 is cleared too.
        if(hasXRogType()) _fieldBitmask[0] |= (long)1; else _fieldBitmask[0] &= ~((long)1);
        if(hasNumPutsRecorded()) _fieldBitmask[0] |= (long)2; else _fieldBitmask[0] &= ~((long)2);
        if(hasNumUpdatesRecorded()) _fieldBitmask[0] |= (long)4; else _fieldBitmask[0] &= ~((long)4);
        if(hasNumRemovesRecorded()) _fieldBitmask[0] |= (long)8; else _fieldBitmask[0] &= ~((long)8);
        if(hasNumSendsRecorded()) _fieldBitmask[0] |= (long)16; else _fieldBitmask[0] &= ~((long)16);
        if(hasNumCommits()) _fieldBitmask[0] |= (long)32; else _fieldBitmask[0] &= ~((long)32);
        if(hasDetachedPersist()) _fieldBitmask[0] |= (long)64; else _fieldBitmask[0] &= ~((long)64);
        if(hasNumForks()) _fieldBitmask[0] |= (long)128; else _fieldBitmask[0] &= ~((long)128);
        // The nested entity keeps its own bitmask, so it is asked to update it in turn.
        if(getDisruptorStats() != null) getDisruptorStats().syncFieldBitmask();
    }
    
    public final void desyncFieldBitmask() {
        // Reverse of syncFieldBitmask: each scalar field whose bit is zero is cleared, and set
        // bits leave the existing value alone.
        if((_fieldBitmask[0] & (long)1) == 0) clearXRogType();
        if((_fieldBitmask[0] & (long)2) == 0) clearNumPutsRecorded();
        if((_fieldBitmask[0] & (long)4) == 0) clearNumUpdatesRecorded();
        if((_fieldBitmask[0] & (long)8) == 0) clearNumRemovesRecorded();
        if((_fieldBitmask[0] & (long)16) == 0) clearNumSendsRecorded();
        if((_fieldBitmask[0] & (long)32) == 0) clearNumCommits();
        if((_fieldBitmask[0] & (long)64) == 0) clearDetachedPersist();
        if((_fieldBitmask[0] & (long)128) == 0) clearNumForks();
        if(getDisruptorStats() != null) getDisruptorStats().desyncFieldBitmask();
    }
    
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
    
    public final static void optimizeFor(int val) {
        // Same rule as setFieldInterest: the hint can only change while no instance exists.
        if(_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }
    
    public final void setAsReadOnly() {
        this.readOnly = true;
        // Read-only status is passed down so the nested stats reject setters too.
        if(getDisruptorStats() != null) getDisruptorStats().setAsReadOnly();
    }
    
    public final boolean getIsReadOnly() {
        return readOnly;
    }
    
    // xRogType
    public final static int getXRogTypeFieldId() {
        return 1;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Every setter checks the read-only flag first and throws before any field is touched.
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        // Marking dirty makes the next sync() rewrite the backing buffer with the new value.
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies the value held by another field object, so a null argument is rejected earlier
        // with IllegalArgumentException instead of failing here.
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }
    
    public final boolean hasXRogType() {
        // Presence is tracked apart from the value, so getXRogType can return a value even when
        // this is false.
        return _fldXRogType.hasValue();
    }
    
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        // Clearing is a change too, so sync() must rebuild the buffer without this field.
        _isDirty = true;
    }
    
    // numPutsRecorded
    public final static int getNumPutsRecordedFieldId() {
        return 16;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numPutsRecorded")
    public final void setNumPutsRecorded(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldNumPutsRecorded.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numPutsRecorded")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumPutsRecorded() {
        // The getter is marked JsonInclude ALWAYS, so Jackson writes the value even when the field
        // is absent.
        return _fldNumPutsRecorded.getValue();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumPutsRecordedFrom(XbufVariableLongField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumPutsRecorded.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumPutsRecordedField() {
        return _fldNumPutsRecorded;
    }
    
    @Override
    public final boolean hasNumPutsRecorded() {
        // Used by clone, syncFieldBitmask and callers to tell an unset counter apart from a stored
        // zero.
        return _fldNumPutsRecorded.hasValue();
    }
    
    @Override
    public final void clearNumPutsRecorded() {
        _fldNumPutsRecorded.clearValue();
        _isDirty = true;
    }
    
    // numUpdatesRecorded
    public final static int getNumUpdatesRecordedFieldId() {
        return 17;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numUpdatesRecorded")
    public final void setNumUpdatesRecorded(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldNumUpdatesRecorded.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numUpdatesRecorded")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumUpdatesRecorded() {
        return _fldNumUpdatesRecorded.getValue();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumUpdatesRecordedFrom(XbufVariableLongField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumUpdatesRecorded.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumUpdatesRecordedField() {
        return _fldNumUpdatesRecorded;
    }
    
    @Override
    public final boolean hasNumUpdatesRecorded() {
        return _fldNumUpdatesRecorded.hasValue();
    }
    
    @Override
    public final void clearNumUpdatesRecorded() {
        _fldNumUpdatesRecorded.clearValue();
        _isDirty = true;
    }
    
    // numRemovesRecorded
    public final static int getNumRemovesRecordedFieldId() {
        return 18;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numRemovesRecorded")
    public final void setNumRemovesRecorded(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldNumRemovesRecorded.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numRemovesRecorded")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumRemovesRecorded() {
        return _fldNumRemovesRecorded.getValue();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumRemovesRecordedFrom(XbufVariableLongField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumRemovesRecorded.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumRemovesRecordedField() {
        return _fldNumRemovesRecorded;
    }
    
    @Override
    public final boolean hasNumRemovesRecorded() {
        return _fldNumRemovesRecorded.hasValue();
    }
    
    @Override
    public final void clearNumRemovesRecorded() {
        _fldNumRemovesRecorded.clearValue();
        _isDirty = true;
    }
    
    // numSendsRecorded
    public final static int getNumSendsRecordedFieldId() {
        return 19;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numSendsRecorded")
    public final void setNumSendsRecorded(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldNumSendsRecorded.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numSendsRecorded")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumSendsRecorded() {
        return _fldNumSendsRecorded.getValue();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumSendsRecordedFrom(XbufVariableLongField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumSendsRecorded.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumSendsRecordedField() {
        return _fldNumSendsRecorded;
    }
    
    @Override
    public final boolean hasNumSendsRecorded() {
        return _fldNumSendsRecorded.hasValue();
    }
    
    @Override
    public final void clearNumSendsRecorded() {
        _fldNumSendsRecorded.clearValue();
        _isDirty = true;
    }
    
    // numCommits
    public final static int getNumCommitsFieldId() {
        return 20;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numCommits")
    public final void setNumCommits(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldNumCommits.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numCommits")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumCommits() {
        return _fldNumCommits.getValue();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumCommitsFrom(XbufVariableLongField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumCommits.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumCommitsField() {
        return _fldNumCommits;
    }
    
    @Override
    public final boolean hasNumCommits() {
        // Same presence check as the other scalar fields. clone copies a counter only when this is
        // true.
        return _fldNumCommits.hasValue();
    }
    
    @Override
    public final void clearNumCommits() {
        _fldNumCommits.clearValue();
        _isDirty = true;
    }
    
    // detachedPersist
    public final static int getDetachedPersistFieldId() {
        return 21;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("detachedPersist")
    public final void setDetachedPersist(boolean val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldDetachedPersist.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("detachedPersist")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final boolean getDetachedPersist() {
        // Absent and false cannot be told apart through the getter, so hasDetachedPersist must be
        // checked first.
        return _fldDetachedPersist.getValue();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDetachedPersistFrom(XbufVariableBooleanField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDetachedPersist.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableBooleanField getDetachedPersistField() {
        return _fldDetachedPersist;
    }
    
    @Override
    public final boolean hasDetachedPersist() {
        return _fldDetachedPersist.hasValue();
    }
    
    @Override
    public final void clearDetachedPersist() {
        _fldDetachedPersist.clearValue();
        _isDirty = true;
    }
    
    // numForks
    public final static int getNumForksFieldId() {
        return 23;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numForks")
    public final void setNumForks(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldNumForks.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numForks")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumForks() {
        return _fldNumForks.getValue();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumForksFrom(XbufVariableLongField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumForks.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getNumForksField() {
        return _fldNumForks;
    }
    
    @Override
    public final boolean hasNumForks() {
        return _fldNumForks.hasValue();
    }
    
    @Override
    public final void clearNumForks() {
        _fldNumForks.clearValue();
        _isDirty = true;
    }
    
    // disruptorStats
    public final static int getDisruptorStatsFieldId() {
        return 22;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("disruptorStats")
    public final void setDisruptorStats(SrvMonDisruptorStats val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // The current nested stats are read first so they can be released if they are being
        // replaced.
        SrvMonDisruptorStats existing = getDisruptorStats();
        // Only a different instance is disposed. Setting the same object again keeps its
        // reference, and passing null releases the old one.
        if(existing != null && val != existing) existing.dispose();
        // The field takes over the caller's reference, and a null argument clears the field
        // instead.
        if(val != null) _fldDisruptorStats.setValue(val);
        else _fldDisruptorStats.clearValue();
        _isDirty = true;
    }
    
    @Override
    public final void lendDisruptorStats(SrvMonDisruptorStats val) {
        // Adds an owner before storing, so the caller keeps its own reference as well as the one
        // the field now holds.
        if(val != null) val.acquire();
        setDisruptorStats(val);
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @com.fasterxml.jackson.annotation.JsonProperty("disruptorStats")
    public final SrvMonDisruptorStats getDisruptorStats() {
        return _fldDisruptorStats.getValue();
    }
    
    @Override
    public final SrvMonDisruptorStats takeDisruptorStats() {
        // Gives the caller a second owner count while the field keeps its own. The caller must
        // dispose what it receives.
        SrvMonDisruptorStats val = getDisruptorStats();
        if(val != null) val.acquire();
        return val;
    }
    
    @Override
    public final boolean hasDisruptorStats() {
        return _fldDisruptorStats.hasValue();
    }
    
    @Override
    public final void clearDisruptorStats() {
        // The nested stats are disposed before the field is cleared, so the field's reference is
        // released exactly when it is dropped.
        SrvMonDisruptorStats existing = getDisruptorStats();
        if(existing != null) existing.dispose();
        _fldDisruptorStats.clearValue();
        _isDirty = true;
    }
    
    public final boolean isDirty() {
        return _isDirty;
    }
    
    public final static com.prilavia.xbuf.XbufSchema createSchema() {
        // Nine fields in this order fix the schema indexes 0 to 8 that the bitmasks, the lookup
        // maps and sync() all use.
        final com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[9];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableLongField.create((short)16, "NumPutsRecorded");
        fields[2] = com.prilavia.xbuf.XbufVariableLongField.create((short)17, "NumUpdatesRecorded");
        fields[3] = com.prilavia.xbuf.XbufVariableLongField.create((short)18, "NumRemovesRecorded");
        fields[4] = com.prilavia.xbuf.XbufVariableLongField.create((short)19, "NumSendsRecorded");
        fields[5] = com.prilavia.xbuf.XbufVariableLongField.create((short)20, "NumCommits");
        fields[6] = com.prilavia.xbuf.XbufVariableBooleanField.create((short)21, "DetachedPersist");
        fields[7] = com.prilavia.xbuf.XbufVariableLongField.create((short)23, "NumForks");
        // The nested stats field creates and parses a SrvMonDisruptorStats through that class's
        // own Field type.
        fields[8] = SrvMonDisruptorStats.Field.create((short)22, "DisruptorStats");
        // The static lookup maps are shared by every schema built here.
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
    private final int serializeToPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset) {
        // Brings the backing buffer up to date so the copy below holds the current field values.
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        // The whole container buffer, from offset 0 to its length, is copied into the target at
        // the given offset.
        buffer.putFrom(offset, containerBuffer, 0, length);
        // Returns the number of bytes written, which lets an enclosing field advance its own
        // position.
        return length;
    }
    
    /**
     * Serializes the entity to an xbuf serialized byte array
     *
     * @return the serialized data
     */
    public final byte[] serializeToByteArray() {
        // Every serialize method syncs first. Skipping that step would copy bytes that leave out
        // recent setter changes.
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        // The array is sized to the buffer's current length after sync, so it holds exactly the
        // serialized bytes.
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    
    /**
     * Serializes the entity to an xbuf serialized byte buffer
     *
     * @return the serialized data
     */
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
        // getTo is called on the new buffer's capacity, which equals the serialized length. The
        // returned ByteBuffer is not flipped.
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    
    /**
     * Serializes the entity to an IOBuffer
     *
     * @param useNative true to create a native IOBuffer
     * @return the serialized data
     */
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        // The IOBuffer is allocated at the serialized length, native or heap as asked, and then
        // filled from offset 0.
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }
    
    public final boolean isBufferBacked() {
        return true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getSerializeToNativeLength() {
        // Syncs before measuring, so the length agrees with what serializeToNative will write
        // next.
        sync();
        return _container.getBackingBuffer().getLength();
    }
    
    public final int serializeToNative(long address, int addressOffset) {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        // Writes the bytes to native memory at address plus addressOffset. The caller must provide
        // at least the returned length.
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }
    
    private final SrvMonAppStoreBindingPersisterStats deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        // Ordering matters: the nested reference is released, then the container is emptied, then
        // the new bytes are copied at offset 0 and parsed.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        // The fields now match the buffer just parsed, so nothing needs writing until the next
        // change.
        _isDirty = false;
        return this;
    }
    
    private final SrvMonAppStoreBindingPersisterStats deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    /**
     * Deserializes the entity from an xbuf serialized byte array
     *
     * @param array the serialized data to deserialized
     * @param desyncPolicy the desync policy to use
     * @return this instance
     */
    public final SrvMonAppStoreBindingPersisterStats deserializeFromByteArray(byte[] array, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        // Same order of steps as the packet-buffer path, reading the whole array.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Deserializes the entity from an xbuf serialized byte array
     *
     * @param array the serialized data to deserialized
     * @return this instance
     */
    public final SrvMonAppStoreBindingPersisterStats deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    /**
     * Deserializes the entity from an xbuf serialized byte buffer
     *
     * @param buffer the byte buffer to deserialize from
     * @param desyncPolicy the desync policy to use
     * @return this instance
     */
    public final SrvMonAppStoreBindingPersisterStats deserializeFromByteBuffer(java.nio.ByteBuffer buffer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies all remaining bytes of the ByteBuffer.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Deserializes the entity from an xbuf serialized byte buffer
     *
     * @param buffer the byte buffer to deserialize from
     * @return this instance
     */
    public final SrvMonAppStoreBindingPersisterStats deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    /**
     * Deserializes the entity from an xbuf serialized native buffer
     *
     * @param address the native address to deserialize from
     * @param offset the offset from the address
     * @param length the number of bytes to read
     * @param desyncPolicy the desync policy to use
     * @return this instance
     */
    public final SrvMonAppStoreBindingPersisterStats deserializeFromNative(long address, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies length bytes from native memory at address plus offset into the backing buffer.
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Deserializes the entity from an xbuf serialized native buffer
     *
     * @param address the native address to deserialize from
     * @param offset the offset from the address
     * @param length the number of bytes to read
     * @return this instance
     */
    public final SrvMonAppStoreBindingPersisterStats deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    public final void sync() {
        // With SPARSE_CONTENT set, the container performs the whole sync, and the dirty flag is
        // neither checked nor cleared.
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        // A clean entity keeps its current buffer, so calling sync repeatedly costs nothing.
        if(!_isDirty) return;
        final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the position at which field bytes are written. Each field's sync
        // returns the bytes it wrote, which move pos forward.
        int pos = _container.syncPrepare();
        try {
		// This return still runs the finally block, so the container is closed and the entity
		// counts as clean.
		if(_lateSyncBoundary == Integer.MAX_VALUE) return;
		// Only fields the container reports as present are written. Absent fields take no bytes.
		final boolean[] hasValues = _container.getHasValues();
		// A field is written only when its schema index is at or past the late-sync boundary. For
		// example, with a boundary of 0, every present field is written in schema order.
		if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
		if(1 >= _lateSyncBoundary && hasValues[_fldNumPutsRecorded.index]) pos += _fldNumPutsRecorded.sync(buffer, pos);
		if(2 >= _lateSyncBoundary && hasValues[_fldNumUpdatesRecorded.index]) pos += _fldNumUpdatesRecorded.sync(buffer, pos);
		if(3 >= _lateSyncBoundary && hasValues[_fldNumRemovesRecorded.index]) pos += _fldNumRemovesRecorded.sync(buffer, pos);
		if(4 >= _lateSyncBoundary && hasValues[_fldNumSendsRecorded.index]) pos += _fldNumSendsRecorded.sync(buffer, pos);
		if(5 >= _lateSyncBoundary && hasValues[_fldNumCommits.index]) pos += _fldNumCommits.sync(buffer, pos);
		if(6 >= _lateSyncBoundary && hasValues[_fldDetachedPersist.index]) pos += _fldDetachedPersist.sync(buffer, pos);
		if(7 >= _lateSyncBoundary && hasValues[_fldNumForks.index]) pos += _fldNumForks.sync(buffer, pos);
		// DisruptorStats is written last, after NumForks, in schema order rather than id order.
		if(8 >= _lateSyncBoundary && hasValues[_fldDisruptorStats.index]) pos += _fldDisruptorStats.sync(buffer, pos);
        } finally {
            // syncDone and the dirty reset sit in the finally block, so they run even if a field
            // sync throws.
            _container.syncDone();
            _isDirty = false;
        }
    }
    
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        // Under either sparse hint, nothing is parsed and zero bytes are reported consumed.
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
        final int limit = buffer.getLength();
        int len = 0;
        // len counts the bytes consumed from pos. This bound check comes before every id read, so
        // parsing stops cleanly at the end of the buffer.
        if(pos + len >= limit) return len;
        // Reads the wire id of the next field. The chain below expects ids in schema order 1, 16
        // to 21, 23, 22.
        short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        if(id == 1) {
            // A field outside the interest mask is skipped by its encoded length and not stored.
            // With no mask set, every field is parsed.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)1) == 0 ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldXRogType.desync(buffer, pos+len, frameOnly);
            // After each field, the next id is read only while bytes remain. For example, a buffer
            // holding ids 1 and 16 stops right after 16.
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        // An id that does not match the expected one falls through to later checks. An id already
        // passed, such as 16 after 20, matches none of them and ends parsing.
        if(id == 16) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)2) == 0 ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldNumPutsRecorded.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if(id == 17) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)4) == 0 ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldNumUpdatesRecorded.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if(id == 18) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)8) == 0 ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldNumRemovesRecorded.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if(id == 19) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)16) == 0 ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldNumSendsRecorded.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if(id == 20) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)32) == 0 ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldNumCommits.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if(id == 21) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)64) == 0 ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldDetachedPersist.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        // NumForks is checked before DisruptorStats, matching the order sync() writes them.
        if(id == 23) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)128) == 0 ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldNumForks.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        // The nested stats field parses its bytes into a pooled SrvMonDisruptorStats.
        if(id == 22) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)256) == 0 ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldDisruptorStats.desync(buffer, pos+len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        // Returns the bytes consumed, which can be less than the buffer length if an unexpected id
        // stopped parsing.
        return len;
    }
    
    @Override
    public final SrvMonAppStoreBindingPersisterStats init() {
        // Resets a pooled instance: the nested reference is released, the fields are cleared, and
        // the bitmask, read-only flag and dirty flag all go back to their starting state.
        clearFieldReferences();
        _container.reset();
        java.util.Arrays.fill(_fieldBitmask, 0);
        readOnly = false;
        _isDirty = false;
        return this;
    }
    
    @Override
    public final SrvMonAppStoreBindingPersisterStats setPool(com.prilavia.util.UtlPool<SrvMonAppStoreBindingPersisterStats> pool) {
        this._pool = pool;
        return this;
    }
    
    public final com.prilavia.util.UtlPool<SrvMonAppStoreBindingPersisterStats> getPool() {
        return _pool;
    }
    
    public final boolean isReferenceCounted() {
        return true;
    }
    
    public final SrvMonAppStoreBindingPersisterStats acquire() {
        // The check comes after the increment. A result of 1 or less means the count was zero, so
        // the entity had already been disposed.
        final int val = _ownershipCount.incrementAndGet();
        if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
        // For example, create() sets the count to 1 and acquire() raises it to 2. Acquiring after
        // the count fell to 0 throws while the entity belongs to a pool.
        if(val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }
    
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }
    
    public final void dispose() {
        // Each dispose pairs with one create, acquire, lend or take.
        final int val = _ownershipCount.decrementAndGet();
        if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
        // A negative count means more disposes than owners.
        if(val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
        // The last owner's dispose returns the instance to its pool. With no pool, the count
        // simply drops.
        if(val == 0 && _pool != null) _pool.put(this);
    }
    
    private final SrvMonAppStoreBindingPersisterStats undispose() {
        // Forces the count to one for a fresh owner and reports the previous count, which must be
        // zero for a pooled instance.
        final int val = _ownershipCount.getAndSet(1);
        if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
        if(val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }
    
    /**
     * Creates a deep clone of this object (new instance). If the node was backed, the clone will be.
     * Note, cloning is not thread safe. If the node being cloned is structurally mutated while a clone
     * operation is in progress, the state of the resulting clone is undefined. Cloned objects must
     * always be explicitly disposed.
     */
    @Override
    public final Object clone() {
        // The clone comes from the pool with one owner, so the caller must dispose it.
        final SrvMonAppStoreBindingPersisterStats clonee = create();
        // Only fields that are present are copied, so absent fields stay absent in the clone and
        // are not turned into defaults.
        if(hasXRogType()) clonee.setXRogType(getXRogType());
        if(hasNumPutsRecorded()) clonee.setNumPutsRecorded(getNumPutsRecorded());
        if(hasNumUpdatesRecorded()) clonee.setNumUpdatesRecorded(getNumUpdatesRecorded());
        if(hasNumRemovesRecorded()) clonee.setNumRemovesRecorded(getNumRemovesRecorded());
        if(hasNumSendsRecorded()) clonee.setNumSendsRecorded(getNumSendsRecorded());
        if(hasNumCommits()) clonee.setNumCommits(getNumCommits());
        if(hasDetachedPersist()) clonee.setDetachedPersist(getDetachedPersist());
        if(hasNumForks()) clonee.setNumForks(getNumForks());
        final SrvMonDisruptorStats cloner_disruptorStats = getDisruptorStats();
        // The nested stats are cloned deeply, and the clone's setter takes over that new
        // reference. The null branch leaves the clone's field cleared.
        if(cloner_disruptorStats != null) clonee.setDisruptorStats((SrvMonDisruptorStats)cloner_disruptorStats.clone()); else clonee.setDisruptorStats(null);
        return clonee;
    }
    
    @Override
    public final boolean isValid() {
        return true;
    }
    
    @Override
    public final void getValidationErrors(List<com.prilavia.lang.XString> results, String errorPrefix) {
    }
    
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("NumPutsRecorded=").append(getNumPutsRecorded());
        builder.append(",");
        builder.append("NumUpdatesRecorded=").append(getNumUpdatesRecorded());
        builder.append(",");
        builder.append("NumRemovesRecorded=").append(getNumRemovesRecorded());
        builder.append(",");
        builder.append("NumSendsRecorded=").append(getNumSendsRecorded());
        builder.append(",");
        builder.append("NumCommits=").append(getNumCommits());
        builder.append(",");
        builder.append("DetachedPersist=").append(getDetachedPersist());
        builder.append(",");
        builder.append("NumForks=").append(getNumForks());
        builder.append(",");
        // Nested stats appear through their own toString, or as null when the field is absent.
        builder.append("DisruptorStats=").append(getDisruptorStats());
        builder.append("}");
        return builder.toString();
    }
    
    // List field type that lets other entities hold a list of these records. Each element is
    // handled by this class's Field.
    public final static class ListField extends com.prilavia.xbuf.XbufListField<SrvMonAppStoreBindingPersisterStats> {
        private ListField(short id, String name) {
            // The element field reuses the list's id and name, so the elements are encoded as
            // compound values under the same field.
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, name, com.prilavia.server.mon.SrvMonAppStoreBindingPersisterStats.Field.create(id, name));
        }
        
        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }
        
        @Override
        protected final SrvMonAppStoreBindingPersisterStats[] createTypeArray(int size) {
            return new SrvMonAppStoreBindingPersisterStats[size];
        }
    }
    
    // Field type that lets another entity embed one of these records as a compound value, written
    // and read through the methods below.
    public final static class Field  extends com.prilavia.xbuf.XbufVariableLengthField<SrvMonAppStoreBindingPersisterStats> {
        private Field(short id, String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, name);
        }
        
        public static Field create(short id, String name) {
            return new Field(id, name);
        }
        
        @Override
        protected final int serializedLength(SrvMonAppStoreBindingPersisterStats val) {
            // The length comes from the container, and an absent value takes zero bytes.
            return val != null ? val._container.getSerializedLength() : 0;
        }
        
        @Override
        protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, SrvMonAppStoreBindingPersisterStats val) {
            // Writes the embedded entity's synced buffer at the offset and returns its length, or
            // 0 when the value is null.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }
        
        @Override
        protected final SrvMonAppStoreBindingPersisterStats deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
            // Each parsed value is a pooled instance whose single owner reference belongs to the
            // field holding it, with Copy as the desync policy.
            SrvMonAppStoreBindingPersisterStats val = SrvMonAppStoreBindingPersisterStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        
        @Override
        protected final String toString(SrvMonAppStoreBindingPersisterStats val) {
            return val.toString();
        }
    }
    
    // Pool factory: the pool calls it whenever it needs a fresh instance or a backing array.
    // createItem ignores its argument.
    private final static class Factory implements com.prilavia.util.UtlPool.Factory<SrvMonAppStoreBindingPersisterStats> {
        @Override
        public final SrvMonAppStoreBindingPersisterStats createItem(Object object) {
            return new SrvMonAppStoreBindingPersisterStats();
        }
        @Override
        public final SrvMonAppStoreBindingPersisterStats[] createItemArray(int size) {
            return new SrvMonAppStoreBindingPersisterStats[size];
        }
    }
}
