/*
 * Holds one record made of a short XRogType, seven long counters (puts, gets, hits, misses,
 * growths, evicts, detached washes), four int values (size, capacity, preallocated, max capacity)
 * and a string key, stored as typed fields over one XbufFieldContainer that owns a PktBuffer.
 * Setters write into the field objects and mark the record dirty. sync writes pending fields into
 * the backing buffer, and every serializeTo... method syncs first and then copies that buffer out.
 * Deserializing copies bytes into the backing buffer and runs the container's desync, with this
 * object registered as the container's desyncer; its desync method reads fields in a fixed order.
 * Instances come from a shared pool through create() and are reference counted by acquire and
 * dispose, and the class-wide field interest and optimization hints must be set before the first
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
 * Plays three roles: the xbuf desyncer for its own container, an item in a UtlPool, and the
 * ISrvMonPoolStats view. The JsonPropertyOrder list fixes JSON output order with key last,
 * matching Key's place as the last field in the schema; xRogType is not listed, so it is written
 * after the listed properties.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 210)
@JsonPropertyOrder({
    "puts",
    "gets",
    "hits",
    "misses",
    "growths",
    "evicts",
    "detachedWashes",
    "size",
    "capacity",
    "preallocated",
    "maxCapacity",
    "key"
})
public final class SrvMonPoolStats
    implements IXbufDesyncer, UtlPool.Item<SrvMonPoolStats>, ISrvMonPoolStats
{

    // Starting capacity in bytes of each instance's backing packet buffer, with 256 passed as the
    // default when XbufHeuristics has no per-class initialbackingbuffersize property.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonPoolStats.class, "initialbackingbuffersize", 256);
    public static final SrvMonPoolStats[] EMPTY_ARRAY = new SrvMonPoolStats[0];
    // Owns the backing PktBuffer; every serialization copies out of it and every deserialization
    // copies into it.
    private XbufFieldContainer _container;
    // Index obtained from the container at construction. sync writes only fields whose schema
    // index is at or above it, and Integer.MAX_VALUE makes sync write none of them itself.
    private int _lateSyncBoundary;
    // One field object per schema entry, looked up by name in the constructor. Their index values,
    // 0 to 12, are also the bit positions used by both field bitmasks.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldPuts;
    private final XbufVariableLongField _fldGets;
    private final XbufVariableLongField _fldHits;
    private final XbufVariableLongField _fldMisses;
    private final XbufVariableLongField _fldGrowths;
    private final XbufVariableLongField _fldEvicts;
    private final XbufVariableLongField _fldDetachedWashes;
    private final XbufVariableIntField _fldSize;
    private final XbufVariableIntField _fldCapacity;
    private final XbufVariableIntField _fldPreallocated;
    private final XbufVariableIntField _fldMaxCapacity;
    private final XbufStringField _fldKey;
    private final XbufSchema _schema;

    // Per-instance presence bits, bit n for the field at schema index n. syncFieldBitmask fills it
    // and desyncFieldBitmask reads it, and it is exposed to JSON under _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide filter for desync, with the same bit layout as _fieldBitmask. Null means every
    // field is read; otherwise a field whose bit is 0 is skipped in the buffer instead of being
    // stored.
    private static long[] _fieldInterestBitmask;
    // Set by the first constructor call; once true, setFieldInterest and optimizeFor throw. It is
    // volatile so the flag written in one thread's constructor is seen by other threads.
    private static volatile boolean _objectInstantiated;
    // True after any setter or clear, and false after sync, any deserialize or init. sync returns
    // without writing when it is false, unless optimization hint value 1 is set.
    private boolean _isDirty;
    // Bit flags read by sync and desync. Value 1 makes sync delegate to the container and makes
    // desync read nothing; value 2 makes desync read nothing.
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;
    private static final Factory _factory;
    // Shared pool that create() draws from; its Factory builds instances with
    // initialBackingBufferSize.
    private static final UtlPool<SrvMonPoolStats> _entityPool;
    private final UtlReferenceTracker _refTracker;
    // Number of current owners. It is 0 while the record sits in the pool or was never handed out,
    // 1 after create(), incremented by acquire and decremented by dispose.
    private final AtomicInteger _ownershipCount;
    // Pool that dispose returns the record to. When it is null, the ownership checks in acquire,
    // dispose and undispose are skipped and the record is never put back.
    private UtlPool<SrvMonPoolStats> _pool;
    // When true, every set... and lend... method throws IllegalStateException; only init clears it
    // again.
    private boolean readOnly;
    // Shared lookups from field id and from field name to schema index, filled in the static
    // initializer and passed to every schema this class creates.
    private final static OpenIntObjectHashMap fieldMapById;
    private final static Map<String, Integer> fieldMapByName;
    // Per-instance helper handed to each XbufField.fieldId and skip call in desync, so it is not
    // shared between records.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Codec that embeds a whole SrvMonPoolStats as one compound field of another container, so
    // records can be nested.
    public static final class Field extends XbufVariableLengthField<SrvMonPoolStats> {

        private Field(short id, String name)
        {
            super(Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name)
        {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(SrvMonPoolStats val)
        {
            // A null value contributes zero bytes; otherwise the length is the container's current
            // serialized length.
            return (val != null ? val._container.getSerializedLength() : 0);
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, SrvMonPoolStats val)
        {
            // Delegates to serializeToPacketBuffer, which syncs before copying and returns the
            // byte count written at offset; null writes nothing and returns 0.
            return (val != null ? val.serializeToPacketBuffer(buffer, offset) : 0);
        }

        @Override
        protected final SrvMonPoolStats deserialize(PktBuffer buffer, int offset, int length)
        {
            // The decoded value comes from the pool with an ownership count of 1, so whoever
            // receives it must dispose it.
            SrvMonPoolStats val = SrvMonPoolStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(SrvMonPoolStats val)
        {
            return val.toString();
        }

    }

    // List form of Field: each element is encoded by a Field that shares this list's id and name.
    public static final class ListField extends XbufListField<SrvMonPoolStats> {

        private ListField(short id, String name)
        {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name)
        {
            return new ListField(id, name);
        }

        @Override
        protected final SrvMonPoolStats[] createTypeArray(int size)
        {
            return new SrvMonPoolStats[size];
        }

    }

    public static SrvMonPoolStats create()
    {
        // Takes an instance from the pool and sets its ownership count to 1. undispose throws if a
        // pooled instance still had owners.
        return _entityPool.get(null).undispose();
    }

    /**
     * Creates a new entity from a serialized xbuf container. The
     * {@code desyncPolicy} controls how much of the given content
     * will be desynced at this point in time.
     */
    public static SrvMonPoolStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        SrvMonPoolStats entity = create();
        // The bytes are copied to offset 0 of the new instance's backing buffer and then desynced
        // with the chosen policy.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    /**
     * Creates a new entity from a serialized xbuf container
     * using the Copy desync policy.
     */
    public static SrvMonPoolStats createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        // Copy is the policy used whenever the caller does not choose one.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    public static SrvMonPoolStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        // Alias that forwards to createFromSerializedXbufContainer with the same arguments.
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static SrvMonPoolStats createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // static setters/getter

    /**
     * Defines the desync policy for this class.
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    /**
     * Returns the desync policy in use for this class.
     */
    public final static XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    /**
     * Constrains desync operations to the list of fields provided. When in use,
     * fields not in the list will not form part of the object.
     */
    public final static void setFieldInterest(List<Integer> fieldIds)
    {
        // The interest mask is attached to each instance's schema in the constructor, so a change
        // made after the first instance exists could not reach records already built; this guard
        // blocks that case.
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Each call starts from a fresh mask and replaces any earlier one. Bit n stands for schema
        // index n, not for the field id: ids 17 to 27 map to bits 1 to 11, and Key's id 16 maps to
        // bit 12. For example, [17, 16] gives bits 0, 1 and 12, mask value 4099, and an empty list
        // gives 1. Ids this class lacks are ignored, and a null list throws NullPointerException
        // at the first contains call.
        _fieldInterestBitmask = new long[1];
        // XRogType is always of interest
        _fieldInterestBitmask[0] |= (1L << 0);
        if(fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= (1L << 1);
        }
        if(fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= (1L << 2);
        }
        if(fieldIds.contains(19)) {
            _fieldInterestBitmask[0] |= (1L << 3);
        }
        if(fieldIds.contains(20)) {
            _fieldInterestBitmask[0] |= (1L << 4);
        }
        if(fieldIds.contains(21)) {
            _fieldInterestBitmask[0] |= (1L << 5);
        }
        if(fieldIds.contains(22)) {
            _fieldInterestBitmask[0] |= (1L << 6);
        }
        if(fieldIds.contains(23)) {
            _fieldInterestBitmask[0] |= (1L << 7);
        }
        if(fieldIds.contains(24)) {
            _fieldInterestBitmask[0] |= (1L << 8);
        }
        if(fieldIds.contains(25)) {
            _fieldInterestBitmask[0] |= (1L << 9);
        }
        if(fieldIds.contains(26)) {
            _fieldInterestBitmask[0] |= (1L << 10);
        }
        if(fieldIds.contains(27)) {
            _fieldInterestBitmask[0] |= (1L << 11);
        }
        if(fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= (1L << 12);
        }
    }

    // Empty body, yet it is still called first by every deserialize path and by init.
    private final void clearFieldReferences()
    {
    }

    /**
     * Clears all content from this container
     */
    public final void clearContent()
    {
        // Goes through the clear method of each field, so every field loses its value and the
        // record is marked dirty.
        clearXRogType();
        clearPuts();
        clearGets();
        clearHits();
        clearMisses();
        clearGrowths();
        clearEvicts();
        clearDetachedWashes();
        clearSize();
        clearCapacity();
        clearPreallocated();
        clearMaxCapacity();
        clearKey();
    }

    /**
     * Syncs the internal field bitmask to reflect current state.
     */
    public final void syncFieldBitmask()
    {
        // Rebuilds every bit from the has... checks, setting or clearing each one, so no bit from
        // an earlier state survives. Example: with only Puts and Key present, the mask becomes
        // bits 1 and 12, value 4098.
        if(hasXRogType()) {
            _fieldBitmask[0] |= (1L << 0);
        } else {
            _fieldBitmask[0] &= ~(1L << 0);
        }
        if(hasPuts()) {
            _fieldBitmask[0] |= (1L << 1);
        } else {
            _fieldBitmask[0] &= ~(1L << 1);
        }
        if(hasGets()) {
            _fieldBitmask[0] |= (1L << 2);
        } else {
            _fieldBitmask[0] &= ~(1L << 2);
        }
        if(hasHits()) {
            _fieldBitmask[0] |= (1L << 3);
        } else {
            _fieldBitmask[0] &= ~(1L << 3);
        }
        if(hasMisses()) {
            _fieldBitmask[0] |= (1L << 4);
        } else {
            _fieldBitmask[0] &= ~(1L << 4);
        }
        if(hasGrowths()) {
            _fieldBitmask[0] |= (1L << 5);
        } else {
            _fieldBitmask[0] &= ~(1L << 5);
        }
        if(hasEvicts()) {
            _fieldBitmask[0] |= (1L << 6);
        } else {
            _fieldBitmask[0] &= ~(1L << 6);
        }
        if(hasDetachedWashes()) {
            _fieldBitmask[0] |= (1L << 7);
        } else {
            _fieldBitmask[0] &= ~(1L << 7);
        }
        if(hasSize()) {
            _fieldBitmask[0] |= (1L << 8);
        } else {
            _fieldBitmask[0] &= ~(1L << 8);
        }
        if(hasCapacity()) {
            _fieldBitmask[0] |= (1L << 9);
        } else {
            _fieldBitmask[0] &= ~(1L << 9);
        }
        if(hasPreallocated()) {
            _fieldBitmask[0] |= (1L << 10);
        } else {
            _fieldBitmask[0] &= ~(1L << 10);
        }
        if(hasMaxCapacity()) {
            _fieldBitmask[0] |= (1L << 11);
        } else {
            _fieldBitmask[0] &= ~(1L << 11);
        }
        if(hasKey()) {
            _fieldBitmask[0] |= (1L << 12);
        } else {
            _fieldBitmask[0] &= ~(1L << 12);
        }
    }

    /**
     * Desyncs based on the internal field bitmask.
     */
    public final void desyncFieldBitmask()
    {
        // Only removes values. A field whose bit is 0 is cleared, and a field whose bit is 1 is
        // left as it is, so this never makes an absent field present. The primitive getters are
        // always written to JSON, so a record read back from JSON has all of them set; when the
        // mask came back too, this clears the ones it marks absent.
        if((_fieldBitmask[0] & (1L << 0)) == 0) {
            clearXRogType();
        }
        if((_fieldBitmask[0] & (1L << 1)) == 0) {
            clearPuts();
        }
        if((_fieldBitmask[0] & (1L << 2)) == 0) {
            clearGets();
        }
        if((_fieldBitmask[0] & (1L << 3)) == 0) {
            clearHits();
        }
        if((_fieldBitmask[0] & (1L << 4)) == 0) {
            clearMisses();
        }
        if((_fieldBitmask[0] & (1L << 5)) == 0) {
            clearGrowths();
        }
        if((_fieldBitmask[0] & (1L << 6)) == 0) {
            clearEvicts();
        }
        if((_fieldBitmask[0] & (1L << 7)) == 0) {
            clearDetachedWashes();
        }
        if((_fieldBitmask[0] & (1L << 8)) == 0) {
            clearSize();
        }
        if((_fieldBitmask[0] & (1L << 9)) == 0) {
            clearCapacity();
        }
        if((_fieldBitmask[0] & (1L << 10)) == 0) {
            clearPreallocated();
        }
        if((_fieldBitmask[0] & (1L << 11)) == 0) {
            clearMaxCapacity();
        }
        if((_fieldBitmask[0] & (1L << 12)) == 0) {
            clearKey();
        }
    }

    // Returns the container's live buffer rather than a copy; callers that read it should sync
    // first, as copyInto does.
    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    // Must be called before the first instance is constructed; _optimizationHints describes the
    // values sync and desync test.
    public final static void optimizeFor(int val)
    {
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this " +
                    "class has been instantiated");
        }
        _optimizationHints = val;
    }

    /**
     * Marks the object as read only.
     */
    public final void setAsReadOnly()
    {
        readOnly = true;
    }

    /**
     * Returns true if the entity is read only.
     */
    public final boolean getIsReadOnly()
    {
        return readOnly;
    }

    // Replaces this record's content with the fields encoded in buffer. It deserializes while the
    // container's policy is temporarily FrameContainer and restores the previous policy
    // afterwards.
    public final void setPreserializedFields(PktBuffer buffer)
    {
        int length = buffer.getLength();
        // An empty buffer still goes through deserialization, with an empty array, so the record
        // ends up with no fields instead of keeping its old ones.
        if(length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            // The ByteBuffer is borrowed from the IOBuffer and must be handed back with
            // releaseBuffer; the inner finally does that even when deserialization throws.
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // The outer finally restores the saved policy after the buffer is released, so
                // neither the policy nor the borrowed buffer is left changed when an exception
                // escapes.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Caps the readable range at the PktBuffer's length. deserializeFromByteBuffer
                    // copies remaining() bytes, so without this cap it could copy bytes beyond the
                    // encoded data.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // Resets the container and copies zero bytes into it.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // xRogType Field
    public static final int getXRogTypeFieldId()
    {
        // XRogType's field id; its schema index and bitmask bit are both 0, so it comes first in
        // sync and desync.
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        // Setters refuse to change a read-only record. Each successful set marks the record dirty
        // so the next sync does not skip writing.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        // Always written to JSON, even when hasXRogType is false; use hasXRogType to tell an
        // absent field from a stored one.
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike setXRogType, this variant takes its value from another field object and rejects a
        // null source with IllegalArgumentException.
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        // Returns the field object itself; the set...From methods accept such objects as their
        // source.
        return _fldXRogType;
    }

    public final boolean hasXRogType()
    {
        // Presence test read by syncFieldBitmask, clone and toString.
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        // Sets the dirty flag like a setter does, so the next sync is not skipped.
        _isDirty = true;
    }

    // puts Field
    public static final int getPutsFieldId()
    {
        // Puts has id 17 and schema index 1, so it uses bit 1 in both bitmasks and is second in
        // sync and desync order.
        return 17;
    }

    @JsonProperty("puts")
    public final void setPuts(long val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldPuts.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("puts")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getPuts()
    {
        return _fldPuts.getValue();
    }

    @JsonIgnore
    public final void setPutsFrom(XbufVariableLongField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldPuts.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getPutsField()
    {
        return _fldPuts;
    }

    public final boolean hasPuts()
    {
        return _fldPuts.hasValue();
    }

    public final void clearPuts()
    {
        _fldPuts.clearValue();
        _isDirty = true;
    }

    // gets Field
    public static final int getGetsFieldId()
    {
        // Gets has id 18 and index 2, so it uses bit 2.
        return 18;
    }

    @JsonProperty("gets")
    public final void setGets(long val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldGets.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("gets")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getGets()
    {
        return _fldGets.getValue();
    }

    @JsonIgnore
    public final void setGetsFrom(XbufVariableLongField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldGets.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getGetsField()
    {
        return _fldGets;
    }

    public final boolean hasGets()
    {
        return _fldGets.hasValue();
    }

    public final void clearGets()
    {
        _fldGets.clearValue();
        _isDirty = true;
    }

    // hits Field
    public static final int getHitsFieldId()
    {
        // Hits has id 19 and index 3, so it uses bit 3.
        return 19;
    }

    @JsonProperty("hits")
    public final void setHits(long val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldHits.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("hits")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getHits()
    {
        return _fldHits.getValue();
    }

    @JsonIgnore
    public final void setHitsFrom(XbufVariableLongField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldHits.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getHitsField()
    {
        return _fldHits;
    }

    public final boolean hasHits()
    {
        return _fldHits.hasValue();
    }

    public final void clearHits()
    {
        _fldHits.clearValue();
        _isDirty = true;
    }

    // misses Field
    public static final int getMissesFieldId()
    {
        // Misses has id 20 and index 4, so it uses bit 4.
        return 20;
    }

    @JsonProperty("misses")
    public final void setMisses(long val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldMisses.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("misses")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getMisses()
    {
        return _fldMisses.getValue();
    }

    @JsonIgnore
    public final void setMissesFrom(XbufVariableLongField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldMisses.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getMissesField()
    {
        return _fldMisses;
    }

    public final boolean hasMisses()
    {
        return _fldMisses.hasValue();
    }

    public final void clearMisses()
    {
        _fldMisses.clearValue();
        _isDirty = true;
    }

    // growths Field
    public static final int getGrowthsFieldId()
    {
        // Growths has id 21 and index 5, so it uses bit 5.
        return 21;
    }

    @JsonProperty("growths")
    public final void setGrowths(long val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldGrowths.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("growths")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getGrowths()
    {
        return _fldGrowths.getValue();
    }

    @JsonIgnore
    public final void setGrowthsFrom(XbufVariableLongField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldGrowths.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getGrowthsField()
    {
        return _fldGrowths;
    }

    public final boolean hasGrowths()
    {
        return _fldGrowths.hasValue();
    }

    public final void clearGrowths()
    {
        _fldGrowths.clearValue();
        _isDirty = true;
    }

    // evicts Field
    public static final int getEvictsFieldId()
    {
        // Evicts has id 22 and index 6, so it uses bit 6.
        return 22;
    }

    @JsonProperty("evicts")
    public final void setEvicts(long val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldEvicts.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("evicts")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getEvicts()
    {
        return _fldEvicts.getValue();
    }

    @JsonIgnore
    public final void setEvictsFrom(XbufVariableLongField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldEvicts.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getEvictsField()
    {
        return _fldEvicts;
    }

    public final boolean hasEvicts()
    {
        return _fldEvicts.hasValue();
    }

    public final void clearEvicts()
    {
        _fldEvicts.clearValue();
        _isDirty = true;
    }

    // detachedWashes Field
    public static final int getDetachedWashesFieldId()
    {
        // DetachedWashes has id 23 and index 7, so it uses bit 7; it is the last of the long
        // counters.
        return 23;
    }

    @JsonProperty("detachedWashes")
    public final void setDetachedWashes(long val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDetachedWashes.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("detachedWashes")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getDetachedWashes()
    {
        return _fldDetachedWashes.getValue();
    }

    @JsonIgnore
    public final void setDetachedWashesFrom(XbufVariableLongField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDetachedWashes.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getDetachedWashesField()
    {
        return _fldDetachedWashes;
    }

    public final boolean hasDetachedWashes()
    {
        return _fldDetachedWashes.hasValue();
    }

    public final void clearDetachedWashes()
    {
        _fldDetachedWashes.clearValue();
        _isDirty = true;
    }

    // size Field
    public static final int getSizeFieldId()
    {
        // Size has id 24 and index 8, so it uses bit 8; it is the first of four fields held in
        // XbufVariableIntField and set with an int.
        return 24;
    }

    @JsonProperty("size")
    public final void setSize(int val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldSize.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("size")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getSize()
    {
        return _fldSize.getValue();
    }

    @JsonIgnore
    public final void setSizeFrom(XbufVariableIntField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSize.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getSizeField()
    {
        return _fldSize;
    }

    public final boolean hasSize()
    {
        return _fldSize.hasValue();
    }

    public final void clearSize()
    {
        _fldSize.clearValue();
        _isDirty = true;
    }

    // capacity Field
    public static final int getCapacityFieldId()
    {
        // Capacity has id 25 and index 9, so it uses bit 9.
        return 25;
    }

    @JsonProperty("capacity")
    public final void setCapacity(int val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCapacity.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("capacity")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getCapacity()
    {
        return _fldCapacity.getValue();
    }

    @JsonIgnore
    public final void setCapacityFrom(XbufVariableIntField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCapacity.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getCapacityField()
    {
        return _fldCapacity;
    }

    public final boolean hasCapacity()
    {
        return _fldCapacity.hasValue();
    }

    public final void clearCapacity()
    {
        _fldCapacity.clearValue();
        _isDirty = true;
    }

    // preallocated Field
    public static final int getPreallocatedFieldId()
    {
        // Preallocated has id 26 and index 10, so it uses bit 10.
        return 26;
    }

    @JsonProperty("preallocated")
    public final void setPreallocated(int val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldPreallocated.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("preallocated")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getPreallocated()
    {
        return _fldPreallocated.getValue();
    }

    @JsonIgnore
    public final void setPreallocatedFrom(XbufVariableIntField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldPreallocated.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getPreallocatedField()
    {
        return _fldPreallocated;
    }

    public final boolean hasPreallocated()
    {
        return _fldPreallocated.hasValue();
    }

    public final void clearPreallocated()
    {
        _fldPreallocated.clearValue();
        _isDirty = true;
    }

    // maxCapacity Field
    public static final int getMaxCapacityFieldId()
    {
        // MaxCapacity has id 27 and index 11, so it uses bit 11.
        return 27;
    }

    @JsonProperty("maxCapacity")
    public final void setMaxCapacity(int val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldMaxCapacity.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("maxCapacity")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getMaxCapacity()
    {
        return _fldMaxCapacity.getValue();
    }

    @JsonIgnore
    public final void setMaxCapacityFrom(XbufVariableIntField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldMaxCapacity.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getMaxCapacityField()
    {
        return _fldMaxCapacity;
    }

    public final boolean hasMaxCapacity()
    {
        return _fldMaxCapacity.hasValue();
    }

    public final void clearMaxCapacity()
    {
        _fldMaxCapacity.clearValue();
        _isDirty = true;
    }

    // key Field
    public static final int getKeyFieldId()
    {
        // Key has the lowest id, 16, yet schema index 12 and bit 12, so it is written and read
        // after every numeric field.
        return 16;
    }

    @JsonProperty("key")
    public final void setKey(String val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null string clears the field instead of storing a value, so hasKey becomes false.
        if(val != null) {
            _fldKey.setValue(val);
        } else {
            _fldKey.clearValue();
        }
        _isDirty = true;
    }

    // Unlike the numeric getters, the key is left out of JSON when this getter returns null.
    @JsonProperty("key")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getKey()
    {
        return _fldKey.getValue();
    }

    @JsonIgnore
    public final void lendKey(XString val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null, uninitialized or null-valued XString is handled like setKey(null) and clears the
        // field.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setKey((String)null);
        } else {
            // Only an immutable XString is accepted; a mutable one throws IllegalArgumentException
            // before anything changes.
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            } else {
                _fldKey.setValue(val);
            }
            // Dirty is set here only for the storing branch; the clearing branch gets it from
            // setKey.
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final void setKeyFrom(long val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Passes the long straight to the string field's setValueFrom, which decides how it
        // becomes the key.
        _fldKey.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final <T extends XString> T getKeyTo(XString.Factory<T> factory)
    {
        // Returns null when no key is stored; otherwise it builds a new XString with
        // factory.create(false) and fills it from the field.
        if(_fldKey.hasValue()) {
            T to = factory.create(false);
            _fldKey.getValueTo(to);
            return to;
        }
        return null;
    }

    @JsonIgnore
    public final void setKeyFrom(XString val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null or null-valued input clears the field, matching setKey(null).
        if(val != null && !val.isNull()) {
            _fldKey.setValueFrom(val);
        } else {
            _fldKey.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void getKeyTo(XString val)
    {
        // Fills the caller's XString; unlike the factory variant, this does not check hasKey
        // first.
        _fldKey.getValueTo(val);
    }

    @JsonIgnore
    public final XString getKeyUnsafe()
    {
        // Returns the field's raw XString; no copy is made in this method.
        return _fldKey.getRawValue();
    }

    @JsonIgnore
    public final void setKeyFrom(XbufStringField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // As with the other set...From methods, a null source field is rejected.
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldKey.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getKeyField()
    {
        return _fldKey;
    }

    public final boolean hasKey()
    {
        return _fldKey.hasValue();
    }

    public final void clearKey()
    {
        _fldKey.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty()
    {
        // True when a setter or clear has run since the last sync, deserialize or init.
        return _isDirty;
    }

    /**
     * Derives the schema for this class.
     */
    public final static XbufSchema createSchema()
    {
        // The array order defines schema index: XRogType is 0, the long counters 1 to 7, the int
        // fields 8 to 11 and Key 12. This matches fieldMapById, the bitmask bits and the order
        // sync and desync use. Changing an order or id here needs the same change in the static
        // maps, setFieldInterest, both bitmask methods, sync and desync.
        return XbufSchema.create(new XbufField[] {
                XbufVariableShortField.create((short)1, "XRogType"),
                XbufVariableLongField.create((short)17, "Puts"),
                XbufVariableLongField.create((short)18, "Gets"),
                XbufVariableLongField.create((short)19, "Hits"),
                XbufVariableLongField.create((short)20, "Misses"),
                XbufVariableLongField.create((short)21, "Growths"),
                XbufVariableLongField.create((short)22, "Evicts"),
                XbufVariableLongField.create((short)23, "DetachedWashes"),
                XbufVariableIntField.create((short)24, "Size"),
                XbufVariableIntField.create((short)25, "Capacity"),
                XbufVariableIntField.create((short)26, "Preallocated"),
                XbufVariableIntField.create((short)27, "MaxCapacity"),
                XbufStringField.create((short)16, "Key")
            }, fieldMapByName, fieldMapById);
    }

    private final int serializeToPacketBuffer(PktBuffer buffer, int offset)
    {
        // Syncing first makes the backing buffer hold every current value before it is copied.
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        // Copies the whole encoded record into buffer at offset and returns its length so the
        // caller can advance past it.
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    public final byte[] serializeToByteArray()
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        // The array is sized to the synced buffer's length, so it holds the encoded record
        // exactly.
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        // Heap ByteBuffer with capacity equal to the encoded length.
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        // useNative is passed to IOBuffer.create, and the new buffer is sized to the encoded
        // length.
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked()
    {
        // Always true, since the record's content lives in the container's PktBuffer.
        return true;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        // Syncs so the length returned equals what serializeToNative writes, provided nothing
        // changes in between.
        sync();
        return _container.getBackingBuffer().getLength();
    }

    public final int serializeToNative(long address, int addressOffset)
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        // Copies length bytes to native memory at address offset by addressOffset; the caller must
        // supply at least that much writable space.
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    private final SrvMonPoolStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        // Resetting before the copy keeps no bytes or field values from the previous content. The
        // new bytes then go to offset 0 and are desynced.
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        // The fields now match the buffer, so sync has nothing to write until the next change.
        _isDirty = false;
        return this;
    }

    private final SrvMonPoolStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
    {
        // Each overload without a policy argument defaults to Copy.
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final SrvMonPoolStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        // Same steps as the PktBuffer form; copyInto uses this method to fill another record from
        // this one's backing buffer.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonPoolStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length)
    {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final SrvMonPoolStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonPoolStats deserializeFromByteArray(byte[] array)
    {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    public final SrvMonPoolStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // Copies buffer.remaining() bytes, so the caller sets the range through position and
        // limit, as setPreserializedFields does.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonPoolStats deserializeFromByteBuffer(ByteBuffer buffer)
    {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    public final SrvMonPoolStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // Reads length bytes from native memory at address plus offset; that whole range must be
        // readable.
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonPoolStats deserializeFromNative(long address, int offset, int length)
    {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    public final void sync()
    {
        // Hint value 1 hands the whole sync to the container and skips both the dirty check and
        // the field loop.
        if((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        // Nothing has changed since the last sync, deserialize or init.
        if(!_isDirty) {
            return;
        }
        PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the byte position where field writing starts. Each field's sync
        // returns the bytes it wrote, and pos moves past them, so fields are laid out back to back
        // in index order.
        int pos = _container.syncPrepare();
        try {
            // Returning here still runs the finally, so syncDone is called and dirty is cleared.
            if(_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            // Absent fields are skipped and take no bytes. Example: with boundary 8 and only Size
            // and Key set, Size is written at pos and Key right after it, and indices 0 to 7 are
            // never considered.
            boolean[] hasValues = _container.getHasValues();
            // only fields at or beyond the late sync boundary are written here
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if(1 >= _lateSyncBoundary && hasValues[_fldPuts.index]) {
                pos += _fldPuts.sync(buffer, pos);
            }
            if(2 >= _lateSyncBoundary && hasValues[_fldGets.index]) {
                pos += _fldGets.sync(buffer, pos);
            }
            if(3 >= _lateSyncBoundary && hasValues[_fldHits.index]) {
                pos += _fldHits.sync(buffer, pos);
            }
            if(4 >= _lateSyncBoundary && hasValues[_fldMisses.index]) {
                pos += _fldMisses.sync(buffer, pos);
            }
            if(5 >= _lateSyncBoundary && hasValues[_fldGrowths.index]) {
                pos += _fldGrowths.sync(buffer, pos);
            }
            if(6 >= _lateSyncBoundary && hasValues[_fldEvicts.index]) {
                pos += _fldEvicts.sync(buffer, pos);
            }
            if(7 >= _lateSyncBoundary && hasValues[_fldDetachedWashes.index]) {
                pos += _fldDetachedWashes.sync(buffer, pos);
            }
            if(8 >= _lateSyncBoundary && hasValues[_fldSize.index]) {
                pos += _fldSize.sync(buffer, pos);
            }
            if(9 >= _lateSyncBoundary && hasValues[_fldCapacity.index]) {
                pos += _fldCapacity.sync(buffer, pos);
            }
            if(10 >= _lateSyncBoundary && hasValues[_fldPreallocated.index]) {
                pos += _fldPreallocated.sync(buffer, pos);
            }
            if(11 >= _lateSyncBoundary && hasValues[_fldMaxCapacity.index]) {
                pos += _fldMaxCapacity.sync(buffer, pos);
            }
            if(12 >= _lateSyncBoundary && hasValues[_fldKey.index]) {
                pos += _fldKey.sync(buffer, pos);
            }
        } finally {
            // syncDone always pairs with syncPrepare, even if a field write throws, and dirty is
            // cleared in the same finally.
            _container.syncDone();
            _isDirty = false;
        }
    }

    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        // Hint values 1 and 2 both make desync consume nothing and return 0.
        if((_optimizationHints & 1) == 1) {
            return 0;
        }
        if((_optimizationHints & 2) == 2) {
            return 0;
        }
        // limit is the end of the encoded data; reaching it at any step ends the walk and returns
        // the bytes consumed so far.
        final int limit = buffer.getLength();
        int len = 0;
        if(pos + len >= limit) {
            return len;
        }
        // Reads the next field id without consuming it. Each test below consumes one field only
        // when the id matches, then reads the following id.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if(id == 1) {
            // Expected ids are tested once each, in the fixed order 1, 17 to 27, then 16. A field
            // left out of the interest mask is skipped over instead of stored, so the walk stays
            // aligned on field boundaries.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 0)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly));
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Example: for encoded ids 17 then 24, the test for 1 fails, 17 is consumed and the next
        // id read is 24; the tests for 18 to 23 fail and 24 is consumed. An id placed earlier than
        // its turn in this order is never matched.
        if(id == 17) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 1)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPuts.desync(buffer, pos + len, frameOnly));
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 18) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 2)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldGets.desync(buffer, pos + len, frameOnly));
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 19) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 3)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldHits.desync(buffer, pos + len, frameOnly));
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 20) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 4)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldMisses.desync(buffer, pos + len, frameOnly));
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 21) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 5)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldGrowths.desync(buffer, pos + len, frameOnly));
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 22) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 6)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEvicts.desync(buffer, pos + len, frameOnly));
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 23) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 7)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDetachedWashes.desync(buffer, pos + len, frameOnly));
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 24) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 8)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSize.desync(buffer, pos + len, frameOnly));
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 25) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 9)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCapacity.desync(buffer, pos + len, frameOnly));
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 26) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 10)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPreallocated.desync(buffer, pos + len, frameOnly));
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 27) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 11)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldMaxCapacity.desync(buffer, pos + len, frameOnly));
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 16) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 12)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldKey.desync(buffer, pos + len, frameOnly));
            if(pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Returns the bytes consumed, which stops short of limit when the next id matches no
        // remaining expected slot.
        return len;
    }

    // Resets the record to empty and writable: container reset, mask zeroed, readOnly and dirty
    // cleared. The ownership count and pool are left unchanged.
    public final SrvMonPoolStats init()
    {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    public final SrvMonPoolStats setPool(UtlPool<SrvMonPoolStats> pool)
    {
        _pool = pool;
        return this;
    }

    public final UtlPool<SrvMonPoolStats> getPool()
    {
        return _pool;
    }

    public final boolean isReferenceCounted()
    {
        // Reports that the record's lifetime is governed by the acquire and dispose counts.
        return true;
    }

    public final SrvMonPoolStats acquire()
    {
        // Increments first and checks afterwards: a result of 1 or less means the count was 0, so
        // the record had already been disposed to its pool. Example: 1 becomes 2 and succeeds,
        // while 0 becomes 1 and throws.
        final int val = _ownershipCount.incrementAndGet();
        // Reference tracking runs only when tracking is enabled globally and a tracker was created
        // for this class.
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        if(val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    public final int getOwnerCount()
    {
        return _ownershipCount.get();
    }

    public final void dispose()
    {
        // Example: with two owners, 2 to 1 keeps the record and 1 to 0 returns it to the pool; one
        // more dispose gives -1 and throws.
        final int val = _ownershipCount.decrementAndGet();
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        if(val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        // Only the step to exactly 0 puts the record back, so the pool receives it once per
        // lifetime.
        if(val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    private SrvMonPoolStats undispose()
    {
        // Forces the count to 1 whatever it was before. A previous value other than 0 means a
        // pooled record still had owners, which is reported by exception.
        final int val = _ownershipCount.getAndSet(1);
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if(val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    public final Object clone()
    {
        // Builds a pooled record through create() and copies present fields through the setters,
        // so the clone is dirty, absent fields stay absent, and the caller owns it with count 1.
        SrvMonPoolStats clonee = create();
        if(hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if(hasPuts()) {
            clonee.setPuts(getPuts());
        }
        if(hasGets()) {
            clonee.setGets(getGets());
        }
        if(hasHits()) {
            clonee.setHits(getHits());
        }
        if(hasMisses()) {
            clonee.setMisses(getMisses());
        }
        if(hasGrowths()) {
            clonee.setGrowths(getGrowths());
        }
        if(hasEvicts()) {
            clonee.setEvicts(getEvicts());
        }
        if(hasDetachedWashes()) {
            clonee.setDetachedWashes(getDetachedWashes());
        }
        if(hasSize()) {
            clonee.setSize(getSize());
        }
        if(hasCapacity()) {
            clonee.setCapacity(getCapacity());
        }
        if(hasPreallocated()) {
            clonee.setPreallocated(getPreallocated());
        }
        if(hasMaxCapacity()) {
            clonee.setMaxCapacity(getMaxCapacity());
        }
        if(hasKey()) {
            // The key is carried over as a String from getKey.
            clonee.setKey(getKey());
        }
        return clonee;

    }

    public final SrvMonPoolStats copy()
    {
        // Unlike clone, copies through the encoded bytes; see copyInto.
        SrvMonPoolStats copy = create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(SrvMonPoolStats copy)
    {
        // Only the target's read-only flag is checked; the reset inside deserialize replaces the
        // target's previous content entirely.
        if(copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }
        // Sync so the copied bytes include every pending change in this record.
        sync();
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    public final boolean isValid()
    {
        // No validation rules exist for this record, so it is always reported valid.
        return true;
    }

    // Adds nothing to results, consistent with isValid always returning true.
    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
    }

    public final String toString()
    {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Lists present fields as Name=value in schema order, separated by commas inside braces; c
        // counts appended fields so only the first has no leading comma. Example: Puts 5 and Key
        // abc give {Puts=5,Key=abc}.
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        if(hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if(hasPuts()) {
            builder.append(0 == c++ ? "" : ",").append("Puts=").append(getPuts());
        }
        if(hasGets()) {
            builder.append(0 == c++ ? "" : ",").append("Gets=").append(getGets());
        }
        if(hasHits()) {
            builder.append(0 == c++ ? "" : ",").append("Hits=").append(getHits());
        }
        if(hasMisses()) {
            builder.append(0 == c++ ? "" : ",").append("Misses=").append(getMisses());
        }
        if(hasGrowths()) {
            builder.append(0 == c++ ? "" : ",").append("Growths=").append(getGrowths());
        }
        if(hasEvicts()) {
            builder.append(0 == c++ ? "" : ",").append("Evicts=").append(getEvicts());
        }
        if(hasDetachedWashes()) {
            builder.append(0 == c++ ? "" : ",").append("DetachedWashes=").append(getDetachedWashes());
        }
        if(hasSize()) {
            builder.append(0 == c++ ? "" : ",").append("Size=").append(getSize());
        }
        if(hasCapacity()) {
            builder.append(0 == c++ ? "" : ",").append("Capacity=").append(getCapacity());
        }
        if(hasPreallocated()) {
            builder.append(0 == c++ ? "" : ",").append("Preallocated=").append(getPreallocated());
        }
        if(hasMaxCapacity()) {
            builder.append(0 == c++ ? "" : ",").append("MaxCapacity=").append(getMaxCapacity());
        }
        if(hasKey()) {
            builder.append(0 == c++ ? "" : ",").append("Key=").append(getKey());
        }
        builder.append("}");
        return builder.toString();
    }

    // constructor
    public SrvMonPoolStats()
    {
        // Default construction uses the class-wide initialBackingBufferSize.
        this(initialBackingBufferSize);
    }

    public SrvMonPoolStats(int initialBackingBufferSize)
    {
        // Each instance builds its own schema and field objects, so field values are not shared
        // between records. The lookups by name below need the exact names used in createSchema.
        _schema = createSchema();
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldPuts = (XbufVariableLongField)_schema.field("Puts");
        _fldGets = (XbufVariableLongField)_schema.field("Gets");
        _fldHits = (XbufVariableLongField)_schema.field("Hits");
        _fldMisses = (XbufVariableLongField)_schema.field("Misses");
        _fldGrowths = (XbufVariableLongField)_schema.field("Growths");
        _fldEvicts = (XbufVariableLongField)_schema.field("Evicts");
        _fldDetachedWashes = (XbufVariableLongField)_schema.field("DetachedWashes");
        _fldSize = (XbufVariableIntField)_schema.field("Size");
        _fldCapacity = (XbufVariableIntField)_schema.field("Capacity");
        _fldPreallocated = (XbufVariableIntField)_schema.field("Preallocated");
        _fldMaxCapacity = (XbufVariableIntField)_schema.field("MaxCapacity");
        _fldKey = (XbufStringField)_schema.field("Key");
        // One long holds all 13 presence bits.
        _fieldBitmask = new long[1];
        // From this point on, setFieldInterest and optimizeFor throw.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        // Starts at 0, meaning not owned; create() moves it to 1 through undispose.
        _ownershipCount = new AtomicInteger(0);
        // The backing PktBuffer starts at the given size. The interest mask in force now is
        // attached to the schema, and this object is set as the container's desyncer.
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize ,true)).setDesyncer(this).setSchema(_schema
                .setFieldInterest(_fieldInterestBitmask));
        // Read once here; sync compares each field's index against it.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // static initializer
    static {
        // Starts with no interest filter and no instance; the hints and desync policy come from
        // XbufHeuristics for this class.
        _fieldInterestBitmask = null;
        _objectInstantiated = false;
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonPoolStats.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonPoolStats.class);
        _factory = new Factory();
        // A pool created with threading enabled, whose parameters XbufHeuristics may adjust for
        // this class; its Factory supplies new records.
        _entityPool = UtlPool.create("xbuf.entity", "SrvMonPoolStatsXbufEntity.0.210", _factory, XbufHeuristics.configurePoolParams(SrvMonPoolStats.class, UtlPool.Params.create().setThreaded(true)));
        // Colt map with initial capacity 13, minimum load factor 0.0 and maximum load factor 0.5,
        // keyed by field id.
        fieldMapById = new OpenIntObjectHashMap(13, 0.0, 0.5);
        fieldMapByName = new HashMap(13);

        // Each id and name maps to the schema index used by createSchema and the bitmasks; Key is
        // entered last, with id 16 and index 12.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("Puts", 1);
        fieldMapById.put(18, 2);
        fieldMapByName.put("Gets", 2);
        fieldMapById.put(19, 3);
        fieldMapByName.put("Hits", 3);
        fieldMapById.put(20, 4);
        fieldMapByName.put("Misses", 4);
        fieldMapById.put(21, 5);
        fieldMapByName.put("Growths", 5);
        fieldMapById.put(22, 6);
        fieldMapByName.put("Evicts", 6);
        fieldMapById.put(23, 7);
        fieldMapByName.put("DetachedWashes", 7);

        fieldMapById.put(24, 8);
        fieldMapByName.put("Size", 8);
        fieldMapById.put(25, 9);
        fieldMapByName.put("Capacity", 9);
        fieldMapById.put(26, 10);
        fieldMapByName.put("Preallocated", 10);
        fieldMapById.put(27, 11);
        fieldMapByName.put("MaxCapacity", 11);
        fieldMapById.put(16, 12);
        fieldMapByName.put("Key", 12);
    }

    // Used by the pool to construct records; the argument passed to createItem is ignored.
    private static final class Factory
        implements UtlPool.Factory<SrvMonPoolStats>
    {

        @Override
        public final SrvMonPoolStats createItem(Object object)
        {
            // Uses the class-wide size so pooled records start with the same buffer capacity.
            return new SrvMonPoolStats(initialBackingBufferSize);
        }

        @Override
        public final SrvMonPoolStats[] createItemArray(int size)
        {
            // Lets the pool allocate arrays of this type.
            return new SrvMonPoolStats[size];
        }

    }

}
