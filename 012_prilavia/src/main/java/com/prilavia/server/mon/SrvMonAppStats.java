/*
 * Holds one application's monitoring record as a pooled, reference-counted entity: a short type
 * tag, an application name, four nested stats entities and a list of bus-binding stats, with every
 * value kept in an XbufFieldContainer over a PktBuffer. Setters write to the field objects and set
 * a dirty flag. sync() encodes present fields into the backing buffer in schema order, and each
 * serialize method calls it before copying the buffer's bytes out. Deserialize methods go the
 * other way: they dispose nested values, reset the container, copy bytes in and let the container
 * decode them with this object as its desyncer. Class-wide field-interest and optimization
 * settings must be changed before the first instance is constructed, and instances come from a
 * threaded pool through create().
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
import com.prilavia.lang.XIterator;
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
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Nested entities are owned through reference counts: set methods take over the caller's
 * reference, lend methods acquire an extra one first, and take methods acquire one for the caller.
 * Replacing or clearing a nested value disposes the one held.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", date = "3/6/24 11:24 PM", admVersion = "Unknown Version", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 202)
@JsonPropertyOrder({ "appName", "engineStats", "eventMultiplexerStats", "storeBindingStats", "busBindingStats", "userStats" })
public final class SrvMonAppStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppStats>, ISrvMonAppStats {
    // Starting capacity of each backing PktBuffer, read once per class through XbufHeuristics
    // under the key initialbackingbuffersize, with 256 as the default passed in.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonAppStats.class, "initialbackingbuffersize", 256);
    public static final SrvMonAppStats[] EMPTY_ARRAY = new SrvMonAppStats[0];
    // Wraps the backing buffer and the per-field value state; built only in the constructor, and
    // reset by init and the deserialize methods.
    private XbufFieldContainer _container;
    // Schema index from which sync() encodes fields itself, read from the container once at
    // construction; Integer.MAX_VALUE makes sync() encode no field.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufStringField _fldAppName;
    private final SrvMonAppEngineStats.Field _fldEngineStats;
    private final SrvMonAppEventMultiplexerStats.Field _fldEventMultiplexerStats;
    private final SrvMonAppStoreBindingStats.Field _fldStoreBindingStats;
    private final SrvMonAppBusBindingStats.ListField _fldBusBindingStats;
    private final SrvMonUserStats.Field _fldUserStats;
    // Attached by getBusBindingStatsIterator: each value the iterator reports as desync'd is
    // disposed as soon as it has been delivered.
    private static final XbufListField.IteratedValueNotificationReceiver<SrvMonAppBusBindingStats> _ivnrBusBindingStats = new XbufListField.IteratedValueNotificationReceiver<SrvMonAppBusBindingStats>() {
        @Override
        public final void handleIteratedValue(SrvMonAppBusBindingStats value, boolean wasDesyncd) {
            if (wasDesyncd) value.dispose();
        }
    };
    // Built per instance, so each object has its own field instances; the constructor looks them
    // up by name and casts each one, so the types in createSchema must match those casts.
    private final XbufSchema _schema = createSchema();
    // Bits for the scalar fields used by syncFieldBitmask and desyncFieldBitmask: 1L for XRogType
    // and 2L for AppName. It appears in JSON as _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Shared by all instances and null until setFieldInterest runs; desync() treats null as
    // interest in every field, and a clear bit makes it skip that field's bytes.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor call and never reset; once true, setFieldInterest and optimizeFor
    // throw. Volatile, so a thread calling them sees a constructor that ran on another thread.
    private static volatile boolean _objectInstantiated;
    // Set by every mutator and cleared by sync, init and the deserialize methods; sync() returns
    // at once while it is false unless hint bit 0x01 is set.
    private boolean _isDirty;

    // Bits tested by sync() and desync(): 0x01 hands syncing to the container and makes desync()
    // read nothing, and 0x02 also makes desync() read nothing.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppStats.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppStats.class);
    private static final Factory _factory = new Factory();
    // Threaded pool that create() draws from; Factory builds its items, and XbufHeuristics may
    // adjust its parameters for this class.
    private static final UtlPool<SrvMonAppStats> _entityPool = UtlPool.create(
        "xbuf.entity", "SrvMonAppStatsXbufEntity.0.202", _factory, XbufHeuristics.configurePoolParams(SrvMonAppStats.class, UtlPool.Params.create().setThreaded(true))
    );

    // Created only when reference tracking is enabled for this class, otherwise null; acquire,
    // dispose and undispose report each new count to it.
    private final UtlReferenceTracker _refTracker;
    // Owner count: undispose sets it to 1, acquire adds one, and dispose subtracts one and returns
    // the entity to its pool at zero.
    private final AtomicInteger _ownershipCount;
    // Null until setPool is called; the disposal checks in acquire, dispose and undispose, and the
    // return to a pool, apply only while it is set.
    private UtlPool<SrvMonAppStats> _pool;

    // Checked by the set, lend and add methods once setAsReadOnly has run; init resets it to
    // false.
    private boolean readOnly;

    // Delegates with the class-wide initial buffer size.
    public SrvMonAppStats() {
        this(initialBackingBufferSize);
    }

    // Order matters here. The fields are fetched from the schema before the container is built,
    // and the container receives the schema carrying the current field-interest mask. That is why
    // the mask has to be set before any instance exists.
    public SrvMonAppStats(int initialBackingBufferSize) {
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldAppName = (XbufStringField)_schema.field("AppName");
        _fldEngineStats = (SrvMonAppEngineStats.Field)_schema.field("EngineStats");
        _fldEventMultiplexerStats = (SrvMonAppEventMultiplexerStats.Field)_schema.field("EventMultiplexerStats");
        _fldStoreBindingStats = (SrvMonAppStoreBindingStats.Field)_schema.field("StoreBindingStats");
        _fldBusBindingStats = (SrvMonAppBusBindingStats.ListField)_schema.field("BusBindingStats");
        _fldUserStats = (SrvMonUserStats.Field)_schema.field("UserStats");

        // One word is enough, because syncFieldBitmask and desyncFieldBitmask use only bits 1L and
        // 2L.
        _fieldBitmask = new long[1];

        // From here on, setFieldInterest and optimizeFor refuse any change.
        _objectInstantiated = true;

        // Reused by every desync() call for field-id reads and skips instead of being allocated
        // per call.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        // The backing PktBuffer is created with no sizer and the requested initial capacity, and
        // the container calls back into this object as its desyncer.
        _container = XbufFieldContainer.create(
            PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true)
        ).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // Takes an instance from the shared pool and moves its owner count from 0 to 1; undispose
    // throws if the pooled item still had owners. The caller owns the returned reference.
    public static SrvMonAppStats create() {
        return _entityPool.get(null).undispose();
    }

    // Copies the bytes into the backing buffer at offset 0 and decodes them under the given
    // policy. Unlike deserializeFromByteArray, it calls neither clearFieldReferences nor
    // _container.reset(), and it leaves the dirty flag as it is.
    public static SrvMonAppStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        final SrvMonAppStats entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    // Uses the Copy policy.
    public static SrvMonAppStats createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    // Same as createFromSerializedXbufContainer with an explicit policy.
    public static SrvMonAppStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    // Same as createFromSerializedXbufContainer with the Copy policy.
    public static SrvMonAppStats createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds a new interest mask from field ids. Bit 1L for XRogType is always set, and ids 16 to
    // 21 set 2L, 4L, 8L, 16L, 32L and 64L. The same list goes to each nested type whose field is
    // chosen, so nested ids are picked from one list. Example: [16, 20] gives 1|2|32 = 35 and
    // calls only SrvMonAppBusBindingStats.setFieldInterest. Throws once any instance has been
    // built, because constructors pass the mask into their schema.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // Replaces any earlier mask instead of adding to it.
        _fieldInterestBitmask = new long[1];

        _fieldInterestBitmask[0] |= 1L;

        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 2L;


        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 4L;
            SrvMonAppEngineStats.setFieldInterest(fieldIds);
        }

        if (fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= 8L;
            SrvMonAppEventMultiplexerStats.setFieldInterest(fieldIds);
        }

        if (fieldIds.contains(19)) {
            _fieldInterestBitmask[0] |= 16L;
            SrvMonAppStoreBindingStats.setFieldInterest(fieldIds);
        }

        if (fieldIds.contains(20)) {
            _fieldInterestBitmask[0] |= 32L;
            SrvMonAppBusBindingStats.setFieldInterest(fieldIds);
        }

        if (fieldIds.contains(21)) {
            _fieldInterestBitmask[0] |= 64L;
            SrvMonUserStats.setFieldInterest(fieldIds);
        }

    }

    // Disposes each nested entity and each list element currently held without clearing the
    // fields. init and the deserialize methods follow it with _container.reset().
    private final void clearFieldReferences() {
        if (getEngineStats() != null) getEngineStats().dispose();
        if (getEventMultiplexerStats() != null) getEventMultiplexerStats().dispose();
        if (getStoreBindingStats() != null) getStoreBindingStats().dispose();
        {
            final XIterator<SrvMonAppBusBindingStats> _usrBusBindingStatsIt = _fldBusBindingStats.getValueIterator(true);
            if (_usrBusBindingStatsIt != null) {
                while (_usrBusBindingStatsIt.hasNext()) {
                    final SrvMonAppBusBindingStats v = _usrBusBindingStatsIt.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        if (getUserStats() != null) getUserStats().dispose();
    }

    // Empties every field. Each nested entity has its own content cleared before its clear method
    // disposes it, and each list element is emptied before clearBusBindingStats disposes them all.
    public final void clearContent() {
        clearXRogType();
        clearAppName();
        { final SrvMonAppEngineStats v = getEngineStats(); if (v != null) v.clearContent(); clearEngineStats(); }
        { final SrvMonAppEventMultiplexerStats v = getEventMultiplexerStats(); if (v != null) v.clearContent(); clearEventMultiplexerStats(); }
        { final SrvMonAppStoreBindingStats v = getStoreBindingStats(); if (v != null) v.clearContent(); clearStoreBindingStats(); }
        {
            final XIterator<SrvMonAppBusBindingStats> _usrBusBindingStatsValues = _fldBusBindingStats.getValueIterator(true);
            while (_usrBusBindingStatsValues.hasNext()) {
                final SrvMonAppBusBindingStats v = _usrBusBindingStatsValues.next();
                if (v != null) v.clearContent();
            }
            clearBusBindingStats();
        }
        { final SrvMonUserStats v = getUserStats(); if (v != null) v.clearContent(); clearUserStats(); }
    }

    // Copies into _fieldBitmask which scalar fields have values, setting a bit when present and
    // clearing it when absent, then asks each nested entity and list element to do the same.
    // Example: with AppName set and XRogType unset, a mask of 1 becomes 0 and then 2.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
        if (hasAppName()) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L;
        }
        if (getEngineStats() != null) getEngineStats().syncFieldBitmask();
        if (getEventMultiplexerStats() != null) getEventMultiplexerStats().syncFieldBitmask();
        if (getStoreBindingStats() != null) getStoreBindingStats().syncFieldBitmask();
        {
            final XIterator<SrvMonAppBusBindingStats> _usrBusBindingStatsValues = _fldBusBindingStats.getValueIterator(true);
            while (_usrBusBindingStatsValues.hasNext()) {
                final SrvMonAppBusBindingStats v = _usrBusBindingStatsValues.next();
                if (v != null) v.syncFieldBitmask();
            }
        }
        if (getUserStats() != null) getUserStats().syncFieldBitmask();
    }

    // Reverse of syncFieldBitmask for the scalar fields: clears XRogType when bit 1L is off and
    // AppName when bit 2L is off, leaves fields whose bit is on untouched, then recurses into
    // nested entities and list elements.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0L) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 2L) == 0L) {
            clearAppName();
        }
        if (getEngineStats() != null) getEngineStats().desyncFieldBitmask();
        if (getEventMultiplexerStats() != null) getEventMultiplexerStats().desyncFieldBitmask();
        if (getStoreBindingStats() != null) getStoreBindingStats().desyncFieldBitmask();
        {
            final XIterator<SrvMonAppBusBindingStats> _usrBusBindingStatsValues = _fldBusBindingStats.getValueIterator(true);
            while (_usrBusBindingStatsValues.hasNext()) {
                final SrvMonAppBusBindingStats v = _usrBusBindingStatsValues.next();
                if (v != null) v.desyncFieldBitmask();
            }
        }
        if (getUserStats() != null) getUserStats().desyncFieldBitmask();
    }

    // Returns the live buffer; its bytes match the field values only after sync().
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Replaces all hint bits at once; throws once any instance exists.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    // Marks this entity, and each nested entity and list element it holds at this moment, as
    // read-only.
    public final void setAsReadOnly() {
        readOnly = true;
        if (getEngineStats() != null) getEngineStats().setAsReadOnly();
        if (getEventMultiplexerStats() != null) getEventMultiplexerStats().setAsReadOnly();
        if (getStoreBindingStats() != null) getStoreBindingStats().setAsReadOnly();
        {
            final XIterator<SrvMonAppBusBindingStats> _usrBusBindingStatsValues = _fldBusBindingStats.getValueIterator(true);
            while (_usrBusBindingStatsValues.hasNext()) {
                final SrvMonAppBusBindingStats v = _usrBusBindingStatsValues.next();
                if (v != null) v.setAsReadOnly();
            }
        }
        if (getUserStats() != null) getUserStats().setAsReadOnly();
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Loads pre-encoded field bytes with the container switched to the FrameContainer policy, and
    // restores the earlier policy in a finally block even if decoding fails. A non-empty buffer's
    // NIO view is limited to its length and released afterwards. An empty buffer decodes an empty
    // array, which still disposes nested values and resets the container.
    public final void setPreserializedFields(PktBuffer buffer) {
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            // takeBuffer must be paired with releaseBuffer, and the inner finally block makes sure
            // that happens.
            final java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();

            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Frames the view to the valid bytes, since deserializeFromByteBuffer reads
                    // remaining() bytes.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Wire id 1; the schema places it at index 0.
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    // Throws when read-only, and marks the entity dirty so the next sync() re-encodes it.
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Always written to JSON, even when hasXRogType() is false.
    @JsonProperty("xRogType")

    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies the value from another field of the same kind; null is rejected with
    // IllegalArgumentException.
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the field object itself, not a copy.
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Wire id 16, schema index 1, interest bit 2L.
    public static final int getAppNameFieldId() {
        return 16;
    }

    // A null value clears the field instead of storing null, so hasAppName() then returns false.
    @JsonProperty("appName")
    public final void setAppName(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldAppName.setValue(val);
        } else {
            _fldAppName.clearValue();
        }
        _isDirty = true;
    }

    // Left out of JSON when null.
    @JsonProperty("appName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getAppName() {
        return _fldAppName.getValue();
    }

    // Refuses a mutable XString with IllegalArgumentException. A null, uninitialized or
    // null-valued input clears the field through setAppName, and an immutable value is passed to
    // the field as the XString itself.
    @JsonIgnore
    public final void lendAppName(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null || !val.isInitialized() || val.isNull()) {
            setAppName((String)null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            _fldAppName.setValue(val);
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final void setAppNameFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldAppName.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null when unset; otherwise it creates a target with factory.create(false) and fills
    // it from the field.
    @JsonIgnore
    public final <T extends XString> T getAppNameTo(XString.Factory<T> factory) {
        if (_fldAppName.hasValue()) {
            final T to = factory.create(false);
            _fldAppName.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    // Null or null-valued input clears the field; otherwise the content is taken from val through
    // setValueFrom.
    @JsonIgnore
    public final void setAppNameFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null || val.isNull()) {
            _fldAppName.clearValue();
        } else {
            _fldAppName.setValueFrom(val);
        }
        _isDirty = true;
    }

    // No has-value check here; the unset case is handled by XbufStringField.getValueTo.
    @JsonIgnore
    public final void getAppNameTo(XString val) {
        _fldAppName.getValueTo(val);
    }

    // Returns the field's raw XString as the field holds it; no copy is made here.
    @JsonIgnore
    public final XString getAppNameUnsafe() {
        return _fldAppName.getRawValue();
    }

    @JsonIgnore
    public final void setAppNameFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldAppName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getAppNameField() {
        return _fldAppName;
    }

    public final boolean hasAppName() {
        return _fldAppName.hasValue();
    }

    public final void clearAppName() {
        _fldAppName.clearValue();
        _isDirty = true;
    }

    // Wire id 17, schema index 2, interest bit 4L.
    public static final int getEngineStatsFieldId() {
        return 17;
    }

    // Takes over the caller's reference. A different value already held is disposed first, while
    // passing the same instance again keeps it without disposing it. Null clears the field.
    // Example: holding A and passing B drops one owner from A, and passing A again leaves A's
    // count unchanged.
    @JsonProperty("engineStats")
    public final void setEngineStats(final SrvMonAppEngineStats val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final SrvMonAppEngineStats existing = getEngineStats();
        if (existing != null && val != existing) {
            existing.dispose();
        }

        if (val != null) {
            _fldEngineStats.setValue(val);
        } else {
            _fldEngineStats.clearValue();
        }
        _isDirty = true;
    }

    // Acquires first so the caller keeps its own reference while this entity takes one. Example: a
    // count of 1 becomes 2, and each side later disposes once.
    public final void lendEngineStats(final SrvMonAppEngineStats val) {
        if (val != null) {
            val.acquire();
        }
        setEngineStats(val);
    }

    @JsonProperty("engineStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppEngineStats getEngineStats() {
        return _fldEngineStats.getValue();
    }

    // Copies into the caller's object through copyInto, or empties it when the field is unset; to
    // is dereferenced in both branches, so it must be non-null.
    @JsonIgnore
    public final void getEngineStatsTo(SrvMonAppEngineStats to) {
        if (hasEngineStats()) {
            getEngineStats().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Returns the held value with one more owner, for example taking the count from 1 to 2, and
    // leaves the field set. The caller owns that extra reference. Returns null when unset.
    public final SrvMonAppEngineStats takeEngineStats() {
        final SrvMonAppEngineStats val = getEngineStats();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasEngineStats() {
        return _fldEngineStats.hasValue();
    }

    // Disposes the held value before clearing, so this entity's reference is released.
    public final void clearEngineStats() {
        final SrvMonAppEngineStats existing = getEngineStats();
        if (existing != null) {
            existing.dispose();
        }
        _fldEngineStats.clearValue();
        _isDirty = true;
    }

    // Wire id 18, schema index 3, interest bit 8L.
    public static final int getEventMultiplexerStatsFieldId() {
        return 18;
    }

    // Same ownership rules as setEngineStats: the caller's reference is taken over, and a
    // different value already held is disposed.
    @JsonProperty("eventMultiplexerStats")
    public final void setEventMultiplexerStats(final SrvMonAppEventMultiplexerStats val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final SrvMonAppEventMultiplexerStats existing = getEventMultiplexerStats();
        if (existing != null && val != existing) {
            existing.dispose();
        }

        if (val != null) {
            _fldEventMultiplexerStats.setValue(val);
        } else {
            _fldEventMultiplexerStats.clearValue();
        }
        _isDirty = true;
    }

    // Acquires and then sets, as lendEngineStats does.
    public final void lendEventMultiplexerStats(final SrvMonAppEventMultiplexerStats val) {
        if (val != null) {
            val.acquire();
        }
        setEventMultiplexerStats(val);
    }

    @JsonProperty("eventMultiplexerStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppEventMultiplexerStats getEventMultiplexerStats() {
        return _fldEventMultiplexerStats.getValue();
    }

    // Copies into to, or empties it when unset; to must be non-null.
    @JsonIgnore
    public final void getEventMultiplexerStatsTo(SrvMonAppEventMultiplexerStats to) {
        if (hasEventMultiplexerStats()) {
            getEventMultiplexerStats().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Adds an owner for the caller, as takeEngineStats does.
    public final SrvMonAppEventMultiplexerStats takeEventMultiplexerStats() {
        final SrvMonAppEventMultiplexerStats val = getEventMultiplexerStats();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasEventMultiplexerStats() {
        return _fldEventMultiplexerStats.hasValue();
    }

    // Disposes the held value before clearing, releasing this entity's reference.
    public final void clearEventMultiplexerStats() {
        final SrvMonAppEventMultiplexerStats existing = getEventMultiplexerStats();
        if (existing != null) {
            existing.dispose();
        }
        _fldEventMultiplexerStats.clearValue();
        _isDirty = true;
    }

    // Wire id 19, schema index 4, interest bit 16L.
    public static final int getStoreBindingStatsFieldId() {
        return 19;
    }

    // Same ownership rules as setEngineStats.
    @JsonProperty("storeBindingStats")
    public final void setStoreBindingStats(final SrvMonAppStoreBindingStats val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final SrvMonAppStoreBindingStats existing = getStoreBindingStats();
        if (existing != null && val != existing) {
            existing.dispose();
        }

        if (val != null) {
            _fldStoreBindingStats.setValue(val);
        } else {
            _fldStoreBindingStats.clearValue();
        }
        _isDirty = true;
    }

    // Acquires and then sets, so both the caller and this entity hold a reference.
    public final void lendStoreBindingStats(final SrvMonAppStoreBindingStats val) {
        if (val != null) {
            val.acquire();
        }
        setStoreBindingStats(val);
    }

    @JsonProperty("storeBindingStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppStoreBindingStats getStoreBindingStats() {
        return _fldStoreBindingStats.getValue();
    }

    @JsonIgnore
    public final void getStoreBindingStatsTo(SrvMonAppStoreBindingStats to) {
        if (hasStoreBindingStats()) {
            getStoreBindingStats().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Adds an owner for the caller, who must dispose the returned reference; null when unset.
    public final SrvMonAppStoreBindingStats takeStoreBindingStats() {
        final SrvMonAppStoreBindingStats val = getStoreBindingStats();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasStoreBindingStats() {
        return _fldStoreBindingStats.hasValue();
    }

    // Disposes the held value before clearing.
    public final void clearStoreBindingStats() {
        final SrvMonAppStoreBindingStats existing = getStoreBindingStats();
        if (existing != null) {
            existing.dispose();
        }
        _fldStoreBindingStats.clearValue();
        _isDirty = true;
    }

    // Wire id 20, schema index 5, interest bit 32L.
    public static final int getBusBindingStatsFieldId() {
        return 20;
    }

    // Replaces the whole list. Each element currently held is disposed, the field is cleared, and
    // the non-null array entries are appended in order, taking over the caller's references. Null
    // entries are skipped, so [a, null, b] stores two elements. A null array leaves the list
    // empty.
    @JsonProperty("busBindingStats")
    public final void setBusBindingStats(final SrvMonAppBusBindingStats[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        XIterator<SrvMonAppBusBindingStats> existing = _fldBusBindingStats.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final SrvMonAppBusBindingStats v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldBusBindingStats.clearValue();

        if (val != null) {
            for (int i=0; i<val.length; i++) {
                if (val[i] != null) _fldBusBindingStats.addValue(val[i]);            }
        }
        _isDirty = true;
    }

    // Shared body of the iterator-based setters. It disposes and clears the current elements,
    // rewinds val with toFirst(), then appends each non-null element. When acquire is true, each
    // element is acquired first so the source keeps its own reference.
    private final void setBusBindingStatsFrom(final XIterator<SrvMonAppBusBindingStats> val, final boolean acquire) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        XIterator<SrvMonAppBusBindingStats> existing = _fldBusBindingStats.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final SrvMonAppBusBindingStats v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldBusBindingStats.clearValue();

        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final SrvMonAppBusBindingStats v = val.next();
                if (v != null) {
                    if (acquire) v.acquire();
                    _fldBusBindingStats.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setBusBindingStatsFrom(final XIterator<SrvMonAppBusBindingStats> val) {
        setBusBindingStatsFrom(val, false);
    }

    @JsonIgnore
    public final void lendBusBindingStatsFrom(final XIterator<SrvMonAppBusBindingStats> val) {
        setBusBindingStatsFrom(val, true);
    }

    // Acquires each non-null element before passing the array to setBusBindingStats, so both the
    // caller and this entity hold a reference to each one.
    public final void lendBusBindingStats(final SrvMonAppBusBindingStats[] val) {
        if (val != null) {
            for (int i=0; i<val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setBusBindingStats(val);
    }

    // Appends one element, taking over the caller's reference; null is ignored without marking the
    // entity dirty.
    @JsonProperty("busBindingStats")
    public final void addBusBindingStats(SrvMonAppBusBindingStats val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) return;

        _fldBusBindingStats.addValue(val);
        _isDirty = true;
    }

    // Appends first and acquires afterwards; a null value does nothing.
    @JsonProperty("busBindingStats")
    public final void lendBusBindingStats(SrvMonAppBusBindingStats val) {
        addBusBindingStats(val);
        if (val != null) val.acquire();
    }

    // Returns null when the field reports no values set; JSON leaves out both null and empty
    // arrays.
    @JsonProperty("busBindingStats")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final SrvMonAppBusBindingStats[] getBusBindingStats() {
        if (_fldBusBindingStats.getValuesOrNullIfNotSet() != null) {
            return _fldBusBindingStats.getValuesAsArray();
        } else {
            return null;
        }
    }

    // Falls back to the field's getValuesAsArray() when getBusBindingStats() gives null.
    public final SrvMonAppBusBindingStats[] getBusBindingStatsEmptyIfNull() {
        final SrvMonAppBusBindingStats[] val = getBusBindingStats();
        return (val!=null ? val : _fldBusBindingStats.getValuesAsArray());
    }

    // Iterates with _ivnrBusBindingStats attached, so values the iterator reports as desync'd are
    // disposed after delivery.
    public final XIterator<SrvMonAppBusBindingStats> getBusBindingStatsIterator() {
        return _fldBusBindingStats.getValueIterator(false, _ivnrBusBindingStats);
    }

    // Returns the elements with one more owner each; the caller owns one reference to every
    // non-null element it receives. Returns null when the list is unset.
    public final SrvMonAppBusBindingStats[] takeBusBindingStats() {
        final SrvMonAppBusBindingStats[] val = getBusBindingStats();
        if (val != null) {
            for (int i=0; i<val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    // Disposes each held element before clearing, so their references are released.
    public final void clearBusBindingStats() {
        XIterator<SrvMonAppBusBindingStats> iterator = _fldBusBindingStats.getValueIterator(true);
        if (iterator != null && iterator.hasNext()) {
            while (iterator.hasNext()) {
                final SrvMonAppBusBindingStats v = iterator.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldBusBindingStats.clearValue();
        _isDirty = true;
    }

    // Wire id 21, schema index 6, interest bit 64L.
    public static final int getUserStatsFieldId() {
        return 21;
    }

    // Same ownership rules as setEngineStats.
    @JsonProperty("userStats")
    public final void setUserStats(final SrvMonUserStats val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final SrvMonUserStats existing = getUserStats();
        if (existing != null && val != existing) {
            existing.dispose();
        }

        if (val != null) {
            _fldUserStats.setValue(val);
        } else {
            _fldUserStats.clearValue();
        }
        _isDirty = true;
    }

    // Acquires and then sets, so both the caller and this entity hold a reference.
    public final void lendUserStats(final SrvMonUserStats val) {
        if (val != null) {
            val.acquire();
        }
        setUserStats(val);
    }

    @JsonProperty("userStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonUserStats getUserStats() {
        return _fldUserStats.getValue();
    }

    // Copies into to, or empties it when unset; to must be non-null.
    @JsonIgnore
    public final void getUserStatsTo(SrvMonUserStats to) {
        if (hasUserStats()) {
            getUserStats().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Adds an owner for the caller, who must dispose the returned reference; null when unset.
    public final SrvMonUserStats takeUserStats() {
        final SrvMonUserStats val = getUserStats();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasUserStats() {
        return _fldUserStats.hasValue();
    }

    // Disposes the held value before clearing.
    public final void clearUserStats() {
        final SrvMonUserStats existing = getUserStats();
        if (existing != null) {
            existing.dispose();
        }
        _fldUserStats.clearValue();
        _isDirty = true;
    }

    // True after any mutation since the last sync, init or deserialize.
    public final boolean isDirty() {
        return _isDirty;
    }

    // Array order gives each field its index from 0 to 6, and that order must agree with
    // fieldMapById, fieldMapByName and the index literals in sync(). The short passed to each
    // create call is the wire id.
    public static final XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[7];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufStringField.create((short)16, "AppName");
        fields[2] = SrvMonAppEngineStats.Field.create((short)17, "EngineStats");
        fields[3] = SrvMonAppEventMultiplexerStats.Field.create((short)18, "EventMultiplexerStats");
        fields[4] = SrvMonAppStoreBindingStats.Field.create((short)19, "StoreBindingStats");
        fields[5] = SrvMonAppBusBindingStats.ListField.create((short)20, "BusBindingStats");
        fields[6] = SrvMonUserStats.Field.create((short)21, "UserStats");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Encodes pending changes, then copies the whole backing buffer into buffer at offset and
    // returns the byte count; Field.serialize uses it when this entity is nested in another.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        sync();

        final PktBuffer backingBuffer = _container.getBackingBuffer();
        final int length = backingBuffer.getLength();
        buffer.putFrom(offset, backingBuffer, 0, length);

        return length;
    }

    // Returns a new array holding exactly the encoded bytes.
    public final byte[] serializeToByteArray() {
        sync();

        final PktBuffer backingBuffer = _container.getBackingBuffer();
        final byte[] array = new byte[backingBuffer.getLength()];
        backingBuffer.getTo(0, array, 0, array.length);

        return array;
    }

    // The returned heap buffer is allocated at exactly the encoded length.
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();

        final PktBuffer backingBuffer = _container.getBackingBuffer();
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(backingBuffer.getLength());
        backingBuffer.getTo(0, buffer, buffer.capacity());

        return buffer;
    }

    // The IOBuffer is created at the encoded length and filled through its underlying buffer.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();

        final PktBuffer backingBuffer = _container.getBackingBuffer();
        IOBuffer ioBuffer = IOBuffer.create(backingBuffer.getLength(), useNative);
        backingBuffer.getTo(0, ioBuffer.getBufferUnsafe(), backingBuffer.getLength());

        return ioBuffer;
    }

    public final boolean isBufferBacked() {
        return true;
    }

    // Syncs first so the reported length matches what serializeToNative will write; callers can
    // size the target memory from it.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Writes the encoded bytes to native memory at address with addressOffset and returns the
    // count; the target region must already hold at least getSerializeToNativeLength() bytes.
    public final int serializeToNative(long address, int addressOffset) {
        sync();

        final PktBuffer backingBuffer = _container.getBackingBuffer();
        final int length = backingBuffer.getLength();
        backingBuffer.getToNative(0, address, addressOffset, length);

        return length;
    }

    // Each deserialize method runs the same steps in the same order. It disposes nested values
    // while the container still refers to them, resets the container, copies the bytes into the
    // backing buffer at 0, decodes under the policy, and marks the entity clean because the buffer
    // now matches the fields. Returns this for chaining.
    private final SrvMonAppStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;

        return this;
    }

    // Copy policy; Field.deserialize uses this path.
    private final SrvMonAppStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Also the path copyInto uses to fill its target.
    public final SrvMonAppStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;

        return this;
    }

    public final SrvMonAppStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Reads the whole array from index 0.
    public final SrvMonAppStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;

        return this;
    }

    public final SrvMonAppStats deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Copies buffer.remaining() bytes, so the position and limit must frame the data first.
    public final SrvMonAppStats deserializeFromByteBuffer(java.nio.ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;

        return this;
    }

    public final SrvMonAppStats deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // Reads length bytes from native memory at address with offset.
    public final SrvMonAppStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;

        return this;
    }

    public final SrvMonAppStats deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // Encodes changed field values into the backing buffer. With hint bit 0x01 the container does
    // all the work and the dirty flag is left as it is. Otherwise a clean entity returns at once.
    // A dirty one starts at the position syncPrepare returns and writes, in schema order, each
    // field that has a value and whose index is at or past _lateSyncBoundary, adding each written
    // length to pos. Example: boundary 3 with every field set writes indices 3 to 6.
    public final void sync() {
        if ((_optimizationHints & 0x01) == 0x01) {
            _container.sync();
            return;
        }

        if (!_isDirty) return;

        PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();

        try {
            // No index can reach MAX_VALUE, so nothing is written, but the finally block still
            // calls syncDone and clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            final boolean[] hasValues = _container.getHasValues();
            // The literal on the left is the field's schema index, matching the order in
            // createSchema.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldAppName.index]) {
                pos += _fldAppName.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldEngineStats.index]) {
                pos += _fldEngineStats.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldEventMultiplexerStats.index]) {
                pos += _fldEventMultiplexerStats.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldStoreBindingStats.index]) {
                pos += _fldStoreBindingStats.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldBusBindingStats.index]) {
                pos += _fldBusBindingStats.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldUserStats.index]) {
                pos += _fldUserStats.sync(buffer, pos);
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Decodes fields from pos and returns the bytes consumed. Fields are expected in ascending id
    // order: the next id is read and handled only if it matches the next field in sequence, so an
    // absent field is simply passed over. A field outside the interest mask is skipped by length
    // instead of decoded. Example: ids 1 then 20 decode XRogType, pass over 16 to 19, then decode
    // BusBindingStats.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Either hint bit makes this consume nothing, and 0 is returned.
        if ((_optimizationHints & 0x01) == 0x01) return 0;
        if ((_optimizationHints & 0x02) == 0x02) return 0;

        final int limit = buffer.getLength();
        int len = 0;
        // Empty input, or pos at the end: nothing to read. The same check follows each field so no
        // id is read past the limit.
        if (pos+len >= limit) return len;

        short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        if (id == 1) {
            // A null mask means every field is wanted; in a mask that has been built, bit 1L is
            // always set.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldXRogType.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 16) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldAppName.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 17) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEngineStats.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 18) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEventMultiplexerStats.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 19) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldStoreBindingStats.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 20) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldBusBindingStats.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 21) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldUserStats.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        // An id that does not match the expected sequence ends decoding, with len covering only
        // the fields already read.
        return len;
    }

    // Puts a pooled instance back to a blank state: disposes held nested values, resets the
    // container, zeroes the scalar mask, lifts read-only and clears the dirty flag. It does not
    // touch the owner count.
    public final SrvMonAppStats init() {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    // Records the pool that dispose() returns this entity to; without one, the disposal checks and
    // pooling are off.
    public final SrvMonAppStats setPool(UtlPool<SrvMonAppStats> pool) {
        _pool = pool;
        return this;
    }

    public final UtlPool<SrvMonAppStats> getPool() {
        return _pool;
    }

    public final boolean isReferenceCounted() {
        return true;
    }

    // Adds an owner and returns this. A result of 1 or less means the count was 0, so the entity
    // was already disposed; this throws only when a pool is set, and by then the count has already
    // been incremented. Example: 1 to 2 succeeds, 0 to 1 throws.
    public final SrvMonAppStats acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
            if (_refTracker != null) {
                _refTracker.onAcquire(val);
            }
        }
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // Removes an owner. At 0 the entity goes back to its pool, and below 0 it throws when a pool
    // is set. Example: create() then acquire() gives 2; the first dispose leaves 1, and the second
    // returns the entity to the pool.
    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
            if (_refTracker != null) {
                _refTracker.onDispose(val);
            }
        }
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        if (val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    // Sets the count to exactly 1 for an item just taken from the pool. A previous count other
    // than 0 means the item was still owned; that throws when a pool is set, after the count has
    // already been overwritten.
    private final SrvMonAppStats undispose() {
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
            if (_refTracker != null) {
                _refTracker.onInit(1);
            }
        }
        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    // Builds a deep copy through the public setters: scalars are copied when present, and each
    // nested entity and bus-binding element is cloned so the copy owns separate instances. The
    // result comes from the pool with one owner.
    public final Object clone() {
        final SrvMonAppStats clonee = SrvMonAppStats.create();
        if (hasXRogType()) clonee.setXRogType(getXRogType());
        if (hasAppName()) clonee.setAppName(getAppName());
        final SrvMonAppEngineStats cloner_engineStats = getEngineStats();
        if (cloner_engineStats != null) {
            clonee.setEngineStats((SrvMonAppEngineStats)cloner_engineStats.clone());
        } else {
            clonee.setEngineStats(null);
        }
        final SrvMonAppEventMultiplexerStats cloner_eventMultiplexerStats = getEventMultiplexerStats();
        if (cloner_eventMultiplexerStats != null) {
            clonee.setEventMultiplexerStats((SrvMonAppEventMultiplexerStats)cloner_eventMultiplexerStats.clone());
        } else {
            clonee.setEventMultiplexerStats(null);
        }
        final SrvMonAppStoreBindingStats cloner_storeBindingStats = getStoreBindingStats();
        if (cloner_storeBindingStats != null) {
            clonee.setStoreBindingStats((SrvMonAppStoreBindingStats)cloner_storeBindingStats.clone());
        } else {
            clonee.setStoreBindingStats(null);
        }
        final SrvMonAppBusBindingStats[] cloner_busBindingStats = getBusBindingStats();
        if (cloner_busBindingStats != null) {
            final SrvMonAppBusBindingStats[] clonee_busBindingStats = new SrvMonAppBusBindingStats[cloner_busBindingStats.length];
            for (int i=0; i < cloner_busBindingStats.length; i++) {
                clonee_busBindingStats[i] = (SrvMonAppBusBindingStats)cloner_busBindingStats[i].clone();
            }
            clonee.setBusBindingStats(clonee_busBindingStats);
        } else {
            clonee.setBusBindingStats(null);
        }
        final SrvMonUserStats cloner_userStats = getUserStats();
        if (cloner_userStats != null) {
            clonee.setUserStats((SrvMonUserStats)cloner_userStats.clone());
        } else {
            clonee.setUserStats(null);
        }
        return clonee;
    }

    // Byte-level copy into a pooled instance through copyInto, unlike clone, which works field by
    // field.
    public final SrvMonAppStats copy() {
        SrvMonAppStats copy = SrvMonAppStats.create();
        copyInto(copy);
        return copy;
    }

    // Refuses a read-only target before anything changes. It then syncs this entity and decodes
    // its backing bytes into copy with the Copy policy, which disposes copy's previous nested
    // values.
    public final void copyInto(SrvMonAppStats copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }

        sync();
        copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(), 0, this.getBackingBuffer().getLength());
    }

    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(List<XString> results, String errorPrefix) {
    }

    // Lists present fields as Name=value, separated by commas, inside braces; BusBindingStats is
    // always listed and prints null when the list is unset. Example: with only AppName set to x,
    // the result is {AppName=x,BusBindingStats=null}.
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        if (hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasAppName()) {
            builder.append(0 == c++ ? "" : ",").append("AppName=").append(getAppName());
        }
        if (hasEngineStats()) {
            builder.append(0 == c++ ? "" : ",").append("EngineStats=").append(getEngineStats());
        }
        if (hasEventMultiplexerStats()) {
            builder.append(0 == c++ ? "" : ",").append("EventMultiplexerStats=").append(getEventMultiplexerStats());
        }
        if (hasStoreBindingStats()) {
            builder.append(0 == c++ ? "" : ",").append("StoreBindingStats=").append(getStoreBindingStats());
        }
        builder.append(0 == c++ ? "" : ",").append("BusBindingStats=").append(Arrays.toString(getBusBindingStats()));
        if (hasUserStats()) {
            builder.append(0 == c++ ? "" : ",").append("UserStats=").append(getUserStats());
        }
        builder.append("}");
        return builder.toString();
    }

    // Maps each wire id to its schema index for XbufSchema.create, with initial capacity 7 and
    // load factors 0 and 0.5. The static blocks below fill it with ids 1 and 16 to 21 mapped to
    // indices 0 to 6.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(7, 0, 0.5);
    static {
        fieldMapById.put(1, 0);
    }

    // Maps each field name to the same schema index that fieldMapById gives its id.
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(7);
    static {
        fieldMapByName.put("XRogType", 0);
    }

    static {
        fieldMapById.put(16, 1);
    }

    static {
        fieldMapByName.put("AppName", 1);
    }

    static {
        fieldMapById.put(17, 2);
    }

    static {
        fieldMapByName.put("EngineStats", 2);
    }

    static {
        fieldMapById.put(18, 3);
    }

    static {
        fieldMapByName.put("EventMultiplexerStats", 3);
    }

    static {
        fieldMapById.put(19, 4);
    }

    static {
        fieldMapByName.put("StoreBindingStats", 4);
    }

    static {
        fieldMapById.put(20, 5);
    }

    static {
        fieldMapByName.put("BusBindingStats", 5);
    }

    static {
        fieldMapById.put(21, 6);
    }

    static {
        fieldMapByName.put("UserStats", 6);
    }

    // Lets another entity hold a SrvMonAppStats as a compound field: its length and bytes come
    // from this entity's container, and decoding takes a pooled instance.
    public static final class Field extends XbufVariableLengthField<SrvMonAppStats> {
        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static final Field create(short id, String name) {
            return new Field(id, name);
        }

        /**
         * A null value contributes zero bytes.
         */
        protected final int serializedLength(SrvMonAppStats val) {
            return val!=null ? val._container.getSerializedLength() : 0;
        }

        /**
         * serializeToPacketBuffer syncs the value before copying its bytes; null writes nothing
         * and returns 0.
         */
        protected final int serialize(PktBuffer buffer, int offset, SrvMonAppStats val) {
            return val!=null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        /**
         * The instance comes from create() with one owner, and that reference passes to the field
         * that holds it.
         */
        protected final SrvMonAppStats deserialize(PktBuffer buffer, int offset, int length) {
            final SrvMonAppStats val = SrvMonAppStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        /**
         * val must be non-null.
         */
        protected final String toString(SrvMonAppStats val) {
            return val.toString();
        }

    }

    // List of compound values whose elements are encoded with a Field of the same id and name.
    public static final class ListField extends XbufListField<SrvMonAppStats> {
        private ListField(short id, String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static final ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final SrvMonAppStats[] createTypeArray(int size) {
            return new SrvMonAppStats[size];
        }

    }
    // Builds new items for _entityPool; the object argument is ignored, and every item gets the
    // class-wide initial buffer size.
    private static final class Factory implements UtlPool.Factory<SrvMonAppStats> {
        public final SrvMonAppStats createItem(final Object object) {
            return new SrvMonAppStats(initialBackingBufferSize);
        }
        public final SrvMonAppStats[] createItemArray(final int size) {
            return new SrvMonAppStats[size];
        }
    }
}
