package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableLengthField;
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
 * Memory stats.
 * 
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 212)
@JsonPropertyOrder({ "heapUsage", "nonHeapUsage" })
public final class SrvMonSysMemoryStats implements IXbufDesyncer, UtlPool.Item<SrvMonSysMemoryStats>,
        ISrvMonSysMemoryStats {

    public final static class ListField extends XbufListField<SrvMonSysMemoryStats> {

        /**
         * Create a list type XRog field with the specified field id, name.
         * 
         * @param id the field id for the field.
         * @param name the name of the field.
         */
        private ListField(final short id, final String name) {
            super(Type.COMPOUND_LIST, id, name, SrvMonSysMemoryStats.Field.create(id, name));
        }

        /**
         * Static factory to create a ListField instance.
         * 
         * @param id the field id for the field.
         * @param name the name of the field.
         * 
         * @return a ListField instance with the specified field id and name.
         */
        public final static ListField create(final short id, final String name) {
            return new ListField(id, name);
        }

        @Override
        protected final SrvMonSysMemoryStats[] createTypeArray(final int size) {
            return new SrvMonSysMemoryStats[size];
        }
    }

    public static final SrvMonSysMemoryStats[] EMPTY_ARRAY = new SrvMonSysMemoryStats[0];

    private static final class Factory implements UtlPool.Factory<SrvMonSysMemoryStats> {

        public final SrvMonSysMemoryStats createItem(final Object creationContext) {
            return new SrvMonSysMemoryStats();
        }

        public final SrvMonSysMemoryStats[] createItemArray(final int size) {
            return new SrvMonSysMemoryStats[size];
        }
    }

    private XbufFieldContainer _container;

    private int _lateSyncBoundary;

    // fields
    private final XbufVariableShortField _fldXRogType;

    private final SrvMonSysMemoryUsage.Field _fldHeapUsage;

    private final SrvMonSysMemoryUsage.Field _fldNonHeapUsage;

    private final XbufSchema _schema;

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    private static volatile boolean _objectInstantiated = false;

    private static long _fieldInterestBitmask[];
    private boolean _isDirty;
    private boolean readOnly;

    /**
     * Content optimization hint - sparse content. Set this flag if the set fields are likely going to be on the
     * sparser side to encode.
     */
    public final static int SPARSE_CONTENT = 0x01;

    /**
     * Content optimization hint - sparse interest. Set this flag if the reader expects to be interested in the sparser
     * side of field interest.
     */
    public final static int SPARSE_INTEREST = 0x02;

    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    private static final Factory _factory = new Factory();
    private static final UtlPool<SrvMonSysMemoryStats> _entityPool = UtlPool.create(
            "xbuf.entity",
            "SrvMonSysMemoryStatsXbufEntity.0.212",
            _factory,
            UtlPool.Params.create().setThreaded(true));

    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;

    private UtlPool<SrvMonSysMemoryStats> _pool;

    // Both maps translate a field id or name to its position in the schema: XRogType 0, HeapUsage
    // 1, NonHeapUsage 2; the positions match the createSchema order and the sync order.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(3, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(3);

    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);

        fieldMapById.put(16, 1);
        fieldMapByName.put("HeapUsage", 1);

        fieldMapById.put(17, 2);
        fieldMapByName.put("NonHeapUsage", 2);
    }

    /**
     * Creates an entity with an empty backing container.
     */
    public SrvMonSysMemoryStats() {
        super();
        
        _schema = createSchema();
        _fieldBitmask = new long[1];
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field(((short) 1));
        _fldHeapUsage = (com.prilavia.server.mon.SrvMonSysMemoryUsage.Field) _schema.field(((short) 16));
        _fldNonHeapUsage = (com.prilavia.server.mon.SrvMonSysMemoryUsage.Field) _schema.field(((short) 17));
        // This flag locks setFieldInterest and optimizeFor; once any instance is built, both
        // throw.
        _objectInstantiated = true;

        varintDesyncLength = new XbufField.VarintDesyncLength();

        _refTracker = UtlReferenceTracker.enabled(SrvMonSysMemoryStats.class) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        
        // orphan container - null packet buffer
        _container = XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // The late-sync boundary is captured once; sync only writes fields at or beyond this
        // position.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
     * Creates an Xbuf entity initialized to all defaults using an object pool for the most optimal GC performance.
     * The returned entity holds a single ownership reference.
     * 
     * @return xbuf entity initialized to all defaults.
     */
    public final static SrvMonSysMemoryStats create() {
        // The entity comes from a threaded pool and carries one ownership reference; the caller
        // must dispose it once to return it.
        return _entityPool.get(null).undispose();
    }

    /**
     * Creates an Xbuf instance from the specified serialized xbuf byte array, using the specified XbufDesyncPolicy.
     * 
     * @param serializedContainer the serialized xbuf container.
     * @param desyncPolicy the desync policy to use.
     * 
     * @return the xbuf instance.
     */
    public static SrvMonSysMemoryStats createFromSerializedXbufContainer(
        final byte[] serializedContainer,
        final XbufDesyncPolicy desyncPolicy) {
        final SrvMonSysMemoryStats entity = create();
        // The bytes are copied into the pooled entity's own buffer, so the caller's array may be
        // reused afterward.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    /**
     * Creates an Xbuf instance from the specified serialized xbuf byte array, using the default XbufDesyncPolicy.
     * 
     * @param serializedContainer the serialized xbuf container.
     * 
     * @return the xbuf instance.
     */
    public static SrvMonSysMemoryStats createFromSerializedXbufContainer(
        final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    /**
     * Creates an Xbuf instance from the specified serialized xbuf byte array, using the specified XbufDesyncPolicy.
     * Same as {@link #createFromSerializedXbufContainer(byte[], XbufDesyncPolicy)}.
     * 
     * @param serializedContainer the serialized xbuf container.
     * @param desyncPolicy the desync policy to use.
     * 
     * @return the xbuf instance.
     */
    public static SrvMonSysMemoryStats createFrom(
        final byte[] serializedContainer,
        final XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    /**
     * Creates an Xbuf instance from the specified serialized xbuf byte array, using the default XbufDesyncPolicy.
     * Same as {@link #createFromSerializedXbufContainer(byte[])}.
     * 
     * @param serializedContainer the serialized xbuf container.
     * 
     * @return the xbuf instance.
     */
    public static SrvMonSysMemoryStats createFrom(
        final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desync policy for this class.
     * 
     * @param val the desyncPolicy to set
     */
    public final static void setDesyncPolicy(final XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    /**
     * Accessor for the desync policy for this class.
     * 
     * @return the desyncPolicy
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets the field interest bitmask with the specified active field ids.
     * 
     * @param fieldIds	the ids of the fields to show interest in.
     */
    public final static void setFieldInterest(
        final List<Integer> fieldIds) {
        
        // Interest is copied into each instance's schema in the constructor, so changing it after
        // the first instance would leave earlier instances with a different mask.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        // Bit 0x01 (XRogType) is always set, so the type field is always decoded whatever ids are
        // passed.
        _fieldInterestBitmask[0] |= 0x01L;

        // Bits 0x02 and 0x04 map field ids 16 and 17; the same id list is passed down so the
        // nested usage type filters its own fields by it.
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 0x02L;
            SrvMonSysMemoryUsage.setFieldInterest(fieldIds);
        }

        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 0x04L;
            SrvMonSysMemoryUsage.setFieldInterest(fieldIds);
        }
    }

    // Releases the one reference this entity holds on each child before the container is reset, so
    // children are not leaked when the content is replaced.
    private final void clearFieldReferences() {

        if (getHeapUsage() != null) {
            getHeapUsage().dispose();
        }

        if (getNonHeapUsage() != null) {
            getNonHeapUsage().dispose();
        }
    }

    /**
     * Clears all fields and their descendants
     */
    public final void clearContent() {
        // Each child's content is cleared before the field is cleared, because clearing the field
        // disposes this entity's reference to the child.
        clearXRogType();

        if (getHeapUsage() != null) {
            getHeapUsage().clearContent();
        }
        clearHeapUsage();

        if (getNonHeapUsage() != null) {
            getNonHeapUsage().clearContent();
        }
        clearNonHeapUsage();
    }

    /**
     * Helper method to sync the field bitmask for this entity
     */
    public final void syncFieldBitmask() {

        // Only the XRogType bit lives in this entity's mask; the children keep their own masks and
        // are synced recursively.
        if (hasXRogType()) {
            _fieldBitmask[0] |= 0x01L;
        }
        else {
            _fieldBitmask[0] &= ~0x01L;
        }

        if (getHeapUsage() != null) {
            getHeapUsage().syncFieldBitmask();
        }

        if (getNonHeapUsage() != null) {
            getNonHeapUsage().syncFieldBitmask();
        }
    }

    /**
     * Helper method to desync the field bitmask for this entity
     */
    public final void desyncFieldBitmask() {

        // A clear bit drops XRogType even if the container holds a value for it; a set bit does
        // not set the field.
        if ((_fieldBitmask[0] & 0x01L) == 0x00L) {
            clearXRogType();
        }

        if (getHeapUsage() != null) {
            getHeapUsage().desyncFieldBitmask();
        }

        if (getNonHeapUsage() != null) {
            getNonHeapUsage().desyncFieldBitmask();
        }
    }

    /**
     * Gets the backing buffer for the serialized descriptor.
     * 
     * @return the backing buffer cannot be null.
     */
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Sets expected use patterns to optimize performance.
     * 
     * Note that this method must be called before the first instance of this typed xbuf entity has been instantiated.
     * 
     * @param val the mask of optimization hints.
     */

    public final static void optimizeFor(
        final int val) {
        // Hints are read by every instance's sync and desync, so they must be fixed before any
        // instance exists.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    // Read-only spreads down to both children; set and setFrom then throw, while clear does not
    // check it.
    public final void setAsReadOnly() {
        readOnly = true;

        if (getHeapUsage() != null) {
            getHeapUsage().setAsReadOnly();
        }

        if (getNonHeapUsage() != null) {
            getNonHeapUsage().setAsReadOnly();
        }
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    /**
     * The field identifier for the <code>xRogType</code> field.
     * 
     * @return the identifier for the <code>xRogType</code> field
     */

    public final static int getXRogTypeFieldId() {
        return 1;
    }

    /**
     * Sets the value for the <code>xRogType</code> field.
     * 
     * @param val the value to set.
     */

    @JsonProperty("xRogType")
    public final void setXRogType(
        final short val) {

        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldXRogType.setValue(val);

        _isDirty = true;
    }

    /**
     * Gets the value of the <code>xRogType</code> field.
     * 
     * @return the value or <code>0</code> if the <code>xRogType</code> field hasn't been explicitly set.
     */

    @JsonProperty("xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)

    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Copies the value of the specified field into the <code>xRogType</code> field.
     * 
     * @param val the field to copy the value from, must not be null.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(
        final XbufVariableShortField val) {

        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldXRogType.setValueFrom(val);

        _isDirty = true;
    }

    /**
     * Gets the underlying <code>xRogType</code> field.
     * 
     * @return the <code>xRogType</code> field.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Returns flag indicating whether or not the <code>xRogType</code> field is set.
     * 
     * @return true if the <code>xRogType</code> field value has been explicitly set.
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the <code>xRogType</code> field.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();

        _isDirty = true;
    }

    public final static int getHeapUsageFieldId() {
        return 16;
    }

    /**
     * Sets the value for the <code>heapUsage</code> field.
     * 
     * @param val the value to set for the <code>heapUsage</code> field. Note that this instance must be resident in a
     *        container or be managed through ownership though an object pool.
     */

    @JsonProperty("heapUsage")
    public final void setHeapUsage(
        final SrvMonSysMemoryUsage val) {

        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The previous child is disposed only when it is a different object, so setting the same
        // instance again keeps its reference count unchanged.
        SrvMonSysMemoryUsage currentVal = getHeapUsage();
        if (currentVal != null && val != currentVal) {
            currentVal.dispose();
        }

        // Setting null is the same as clearing the field, after any previous child has been
        // released.
        if (val != null) {
            _fldHeapUsage.setValue(val);
        }
        else {
            _fldHeapUsage.clearValue();
        }

        _isDirty = true;
    }

    /**
     * Lends a net reference to the specified SrvMonSysMemoryUsage instance to hold. This methods is equivalent to
     * calling <code>val.acquire();</code> and then {@link #setHeapUsage(SrvMonSysMemoryUsage)}.
     * 
     * @param val the SrvMonSysMemoryUsage instance to hold.
     */
    public final void lendHeapUsage(final SrvMonSysMemoryUsage val) {
        // The extra acquire offsets the reference the field takes over, so the caller keeps its
        // own reference too.
        if (val != null) {
            val.acquire();
        }
        setHeapUsage(val);
    }

    /**
     * Gets the value of the <code>heapUsage</code> field.
     * 
     * @return the value or <code>null</code> if the <code>heapUsage</code> field hasn't been explicitly set.
     */
    @JsonProperty("heapUsage")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)

    public final SrvMonSysMemoryUsage getHeapUsage() {
        return _fldHeapUsage.getValue();
    }

    /**
     * Transfers ownership of the <code>heapUsage</code> field value, if any,
     * to the caller. A net reference to the instance is returned to the caller
     * if not null. This method is equivalent to calling
     * the <code>getHeapUsage()</code> followed by
     * <code>getHeapUsage().acquire()</code> except that this
     * method avoids having to validate state multiple times.
     * 
     * @return the value of the <code>heapUsage</code> field with a net reference
     *         if not null.
     */
    public final SrvMonSysMemoryUsage takeHeapUsage() {
        // The caller receives an extra reference and must dispose it; the field still holds its
        // own.
        SrvMonSysMemoryUsage value = getHeapUsage();
        if (null != value) {
            value.acquire();
        }
        return value;
    }

    /**
     * Returns flag indicating whether or not the <code>heapUsage</code> field is set.
     * 
     * @return true if the <code>heapUsage</code> field value has been explicitly set.
     */

    public final boolean hasHeapUsage() {
        return _fldHeapUsage.hasValue();
    }

    /**
     * Clears the <code>heapUsage</code> field. Note that if the field has an instance assigned to it and it is being
     * managed through ownership through a pool, then a single net reference is released.
     */

    public final void clearHeapUsage() {

        // Releases this entity's single reference to the child before dropping it from the field.
        SrvMonSysMemoryUsage val = getHeapUsage();
        if (val != null) {
            val.dispose();
        }
        _fldHeapUsage.clearValue();

        _isDirty = true;
    }

    public final static int getNonHeapUsageFieldId() {
        return 17;
    }

    /**
     * Sets the value for the <code>nonHeapUsage</code> field.
     * 
     * @param val the value to set for the <code>nonHeapUsage</code> field. Note that this instance must be resident in
     *        a container or be managed through ownership though an object pool.
     */

    @JsonProperty("nonHeapUsage")
    public final void setNonHeapUsage(
        final SrvMonSysMemoryUsage val) {

        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        SrvMonSysMemoryUsage currentVal = getNonHeapUsage();
        if (currentVal != null && val != currentVal) {
            currentVal.dispose();
        }

        if (val != null) {
            _fldNonHeapUsage.setValue(val);
        }
        else {
            _fldNonHeapUsage.clearValue();
        }

        _isDirty = true;
    }

    /**
     * Lends a net reference to the specified SrvMonSysMemoryUsage instance to hold. This methods is equivalent to
     * calling <code>val.acquire();</code> and then {@link #setNonHeapUsage(SrvMonSysMemoryUsage)}.
     * 
     * @param val the SrvMonSysMemoryUsage instance to hold.
     */
    public final void lendNonHeapUsage(final SrvMonSysMemoryUsage val) {
        if (val != null) {
            val.acquire();
        }
        setNonHeapUsage(val);
    }

    /**
     * Gets the value of the <code>nonHeapUsage</code> field.
     * 
     * @return the value or <code>null</code> if the <code>nonHeapUsage</code> field hasn't been explicitly set.
     */
    @JsonProperty("nonHeapUsage")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)

    public final SrvMonSysMemoryUsage getNonHeapUsage() {
        return _fldNonHeapUsage.getValue();
    }

    /**
     * Transfers ownership of the <code>nonHeapUsage</code> field value, if any,
     * to the caller. A net reference to the instance is returned to the caller
     * if not null. This method is equivalent to calling
     * the <code>getNonHeapUsage()</code> followed by
     * <code>getNonHeapUsage().acquire()</code> except that this
     * method avoids having to validate state multiple times.
     * 
     * @return the value of the <code>nonHeapUsage</code> field with a net reference
     *         if not null.
     */
    public final SrvMonSysMemoryUsage takeNonHeapUsage() {
        SrvMonSysMemoryUsage value = getNonHeapUsage();
        if (null != value) {
            value.acquire();
        }
        return value;
    }

    /**
     * Returns flag indicating whether or not the <code>nonHeapUsage</code> field is set.
     * 
     * @return true if the <code>nonHeapUsage</code> field value has been explicitly set.
     */

    public final boolean hasNonHeapUsage() {
        return _fldNonHeapUsage.hasValue();
    }

    /**
     * Clears the <code>nonHeapUsage</code> field. Note that if the field has an instance assigned to it and it is being
     * managed through ownership through a pool, then a single net reference is released.
     */

    public final void clearNonHeapUsage() {

        SrvMonSysMemoryUsage val = getNonHeapUsage();
        if (val != null) {
            val.dispose();
        }
        _fldNonHeapUsage.clearValue();

        _isDirty = true;
    }

    /**
     * Returns flag indicating whether the xbuf instance has changed state or not.
     * 
     * @return true if the xbuf instance has changed. false otherwise.
     */
    public final boolean isDirty() {
        return _isDirty;
    }

    /**
     * Creates an XbufSchema instance for this class.
     * 
     * @return the XbufSchema instance.
     */
    public final static XbufSchema createSchema() {
        return XbufSchema.create(new XbufField[] {
                 XbufVariableShortField.create((short) 1, "XRogType"),
                 SrvMonSysMemoryUsage.Field.create((short) 16, "HeapUsage"),
                 SrvMonSysMemoryUsage.Field.create((short) 17, "NonHeapUsage")
                 }, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes the descriptor into the specified packet buffer.
     * 
     * @param buffer the packet buffer to serialize into.
     * @param offset the offset to serialize at.
     * 
     * @return the number of bytes written.
     */
    @SuppressWarnings("deprecation")
    private final int serializeToPacketBuffer(
        final PktBuffer buffer,
        final int offset) {
        // The content is synced first so the copied bytes match the current field values; the
        // returned count is the whole container length.
        sync();
        final PktBuffer sourceBuffer = _container.getBackingBuffer();
        final int spack = sourceBuffer.getLength();
        buffer.putFrom(offset, sourceBuffer, 0, spack);
        return spack;
    }

    /**
     * Serializes the descriptor into a byte array.
     * 
     * @return the serialized descriptor as a byte array.
     */
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer sourceBuffer = _container.getBackingBuffer();
        // The array is sized to the exact serialized length, so it holds only the encoded bytes.
        final byte[] buffer = new byte[sourceBuffer.getLength()];
        sourceBuffer.getTo(0, buffer, 0, buffer.length);
        return buffer;
    }

    /**
     * Serializes the descriptor into a byte buffer.
     * 
     * @return the serialized descriptor as a byte buffer.
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer sourceBuffer = _container.getBackingBuffer();
        // The returned buffer is not flipped by this code; its capacity equals the serialized
        // length.
        final ByteBuffer buffer = ByteBuffer.allocate(sourceBuffer.getLength());
        sourceBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes the descriptor into an IOBuffer.
     * 
     * @param direct flag indicating if the io buffer should be direct.
     * 
     * @return the serialized descriptor as an IOBuffer.
     */
    public final IOBuffer serializeToIOBuffer(
        final boolean direct) {
        sync();
        final PktBuffer sourceBuffer = _container.getBackingBuffer();
        final IOBuffer buffer = IOBuffer.create(sourceBuffer.getLength(), direct);
        sourceBuffer.getTo(0, buffer.getBuffer(), sourceBuffer.getLength());
        return buffer;
    }

    public final boolean isBufferBacked() {
        return true;
    }

    /**
     * Gets the length of the serialized form when transferred to native memory.
     * 
     * @return the size in bytes of the serialized form when transferred to native memory.
     * 
     * @see #serializeToNative(long, int)
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        final PktBuffer sourceBuffer = _container.getBackingBuffer();
        return sourceBuffer.getLength();
    }

    /**
     * Serializes the descriptor into native memory.
     * 
     * @param address the native address to serialize into.
     * @param len the offset from the native address to write at.
     * 
     * @return the number of bytes written.
     */
    public final int serializeToNative(
        final long address,
        final int len) {
        sync();
        final PktBuffer sourceBuffer = _container.getBackingBuffer();
        final int spack = sourceBuffer.getLength();
        // The whole container, spack bytes, is written at the address and len.
        sourceBuffer.getToNative(0, address, len, spack);
        return spack;
    }

    private final SrvMonSysMemoryStats deserializeFromPacketBuffer(
        final PktBuffer buffer,
        final int offset,
        final int len,
        final XbufDesyncPolicy desyncPolicy) {

        // Children are released and the container reset before new bytes are copied in, so no
        // fields survive from the previous content.
        clearFieldReferences();
        _container.reset();
        final PktBuffer backingBuffer = _container.getBackingBuffer();
        backingBuffer.putFrom(0, buffer, offset, len);
        _container.desync(desyncPolicy);

        // Content freshly loaded from bytes already matches the buffer, so no re-encode is needed
        // until a field changes.
        _isDirty = false;
        return this;
    }

    private final SrvMonSysMemoryStats deserializeFromPacketBuffer(
        final PktBuffer buffer,
        final int offset,
        final int len) {
        return deserializeFromPacketBuffer(buffer, offset, len, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes the descriptor from the specified byte array and desync policy.
     * 
     * @param array the byte array to deserialize from.
     * @param desyncPolicy the desync policy to use.
     * 
     * @return the descriptor referenced.
     */
    public final SrvMonSysMemoryStats deserializeFromByteArray(
        final byte[] array,
        final XbufDesyncPolicy desyncPolicy) {

        clearFieldReferences();
        _container.reset();
        final PktBuffer backingBuffer = _container.getBackingBuffer();
        backingBuffer.putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);

        _isDirty = false;
        return this;
    }

    /**
     * Deserializes the descriptor from the specified byte array using the default desync policy.
     * 
     * @param array the byte array to deserialize from.
     * 
     * @return the descriptor referenced.
     */
    public final SrvMonSysMemoryStats deserializeFromByteArray(
        final byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes the descriptor from the specified byte buffer and desync policy.
     * 
     * @param buffer the byte buffer to deserialize from.
     * @param desyncPolicy the desync policy to use.
     * 
     * @return the descriptor referenced.
     */
    public final SrvMonSysMemoryStats deserializeFromByteBuffer(
        final ByteBuffer buffer,
        final XbufDesyncPolicy desyncPolicy) {

        clearFieldReferences();
        _container.reset();
        final PktBuffer backingBuffer = _container.getBackingBuffer();
        // All remaining bytes of the source buffer are copied.
        backingBuffer.putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);

        _isDirty = false;

        return this;
    }

    /**
     * Deserializes the descriptor from the specified byte buffer using the default desync policy.
     * 
     * @param buffer the byte buffer to deserialize from.
     * 
     * @return the descriptor referenced.
     */
    public final SrvMonSysMemoryStats deserializeFromByteBuffer(
        final ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes from native memory.
     * 
     * @param address the native address.
     * @param offset the offset in the native area.
     * @param len the length.
     * @param desyncPolicy the desync policy to use.
     * 
     * @return the descriptor referenced.
     */
    public final SrvMonSysMemoryStats deserializeFromNative(
        final long address,
        final int offset,
        final int len,
        final XbufDesyncPolicy desyncPolicy) {

        clearFieldReferences();
        _container.reset();
        final PktBuffer backingBuffer = _container.getBackingBuffer();
        backingBuffer.putFromNative(0, address, offset, len);
        _container.desync(desyncPolicy);

        _isDirty = false;

        return this;
    }

    /**
     * Deserializes from native memory.
     * 
     * @param address the native address.
     * @param offset the offset in the native area.
     * @param len the length.
     * 
     * @return the descriptor referenced.
     */
    public final SrvMonSysMemoryStats deserializeFromNative(
        final long address,
        final int offset,
        final int len) {
        return deserializeFromNative(address, offset, len, XbufDesyncPolicy.Copy);
    }

    /**
     * Serializes the entity into the backing packet buffer.
     */

    public final void sync() {

        // SPARSE_CONTENT hands the whole sync to the container and ignores the dirty flag, so it
        // runs on every call.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }

        // A clean entity is not re-encoded; the backing buffer already holds its current
        // serialized form.
        if (!_isDirty) {
            return;
        }

        final PktBuffer buffer = _container.getBackingBuffer();
        int offset = _container.syncPrepare();

        try {

            // A boundary of Integer.MAX_VALUE means no field lies past the late-sync boundary, so
            // nothing is appended after syncPrepare.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            final boolean[] fieldValues = _container.getHasValues();

            // Field positions 0, 1 and 2 are written in schema order only when at or past the
            // boundary and set; each sync returns its byte count, advancing the write offset.
            if (0 >= _lateSyncBoundary && fieldValues[_fldXRogType.index]) {
                offset += _fldXRogType.sync(buffer, offset);
            }

            if (1 >= _lateSyncBoundary && fieldValues[_fldHeapUsage.index]) {
                offset += _fldHeapUsage.sync(buffer, offset);
            }

            if (2 >= _lateSyncBoundary && fieldValues[_fldNonHeapUsage.index]) {
                offset += _fldNonHeapUsage.sync(buffer, offset);
            }
        }
        finally {
            // syncDone and clearing the dirty flag run even on the early return or an exception,
            // so the container never stays in a half-prepared state.
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
     * De-serializes the descriptor into this instance.
     * 
     * @param buffer the packet buffer to deserialize from.
     * @param offset the offset in the packet buffer to deserialize from.
     * @param frameOnly flag indicating if only the frame must be deserialized.
     * 
     * @return the number of bytes deserialized.
     */

    public final int desync(
        final PktBuffer buffer,
        final int offset,
        final boolean frameOnly) {

        // With SPARSE_CONTENT or SPARSE_INTEREST set, this typed walk is bypassed entirely and
        // reports zero bytes, leaving decoding to the container.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        }

        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }

        // Fields are decoded in ascending id order (1, then 16, then 17); a field appearing out of
        // that order is not consumed, and the returned length stops before it.
        final int limit = buffer.getLength();
        int len = 0;

        // An empty buffer, or an offset at or past its length, yields zero bytes read without
        // touching the buffer.
        if ((offset + len) >= limit) {
            return len;
        }

        short fieldId = XbufField.fieldId(buffer, offset + len, varintDesyncLength);

        if (fieldId == 1) {
            // A null interest bitmask means interest in every field; otherwise a field whose
            // interest bit is clear is skipped over without being decoded, so its value stays
            // unset.
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x01L) != 0x00L ? _fldXRogType.desync(
                buffer,
                offset + len,
                frameOnly) : XbufField.skip(buffer, offset + len, varintDesyncLength);
            // Each field re-checks the limit before reading the next id, so a buffer that ends
            // after any field returns the bytes consumed so far.
            if ((offset + len) >= limit) {
                return len;
            }
            fieldId = XbufField.fieldId(buffer, offset + len, varintDesyncLength);
        }

        if (fieldId == 16) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x02L) != 0x00L ? _fldHeapUsage.desync(
                buffer,
                offset + len,
                frameOnly) : XbufField.skip(buffer, offset + len, varintDesyncLength);
            if ((offset + len) >= limit) {
                return len;
            }
            fieldId = XbufField.fieldId(buffer, offset + len, varintDesyncLength);
        }

        if (fieldId == 17) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x04L) != 0x00L ? _fldNonHeapUsage.desync(
                buffer,
                offset + len,
                frameOnly) : XbufField.skip(buffer, offset + len, varintDesyncLength);
            if ((offset + len) >= limit) {
                return len;
            }
            fieldId = XbufField.fieldId(buffer, offset + len, varintDesyncLength);
        }

        return len;
    }

     /* (non-Javadoc)
    	 * @see com.prilavia.util.UtlPool.Item#init()
    	 */
    @Override
    public final SrvMonSysMemoryStats init() {
        // Runs when the pool reissues an entity: child references are released, bits zeroed and
        // read-only lifted so the entity starts out empty and writable.
        clearFieldReferences();
        _container.reset();       
        Arrays.fill(_fieldBitmask, 0);

        _isDirty = false;
        readOnly = false;
        return this;
    }

     /* (non-Javadoc)
    	 * @see com.prilavia.util.UtlPool.Item#setPool(com.prilavia.util.UtlPool)
    	 */
    @Override
    public final SrvMonSysMemoryStats setPool(final UtlPool<SrvMonSysMemoryStats> pool) {
        _pool = pool;
        return this;
    }

    public final UtlPool<SrvMonSysMemoryStats> getPool() {
        return _pool;
    }

    // Ownership counting always applies; only pooled entities enforce the disposed checks in
    // acquire, dispose and undispose.
    public final boolean isReferenceCounted() {
        // xbufs are always reference counted
        return true;
    }

    public final SrvMonSysMemoryStats acquire() {
        // Incrementing before the disposed check means a failed acquire still leaves the count
        // raised.
        final int refCount = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(refCount);
        }
        // A count of 1 after incrementing means the count was 0, i.e. the entity was already
        // returned to the pool; pooled entities reject this, unpooled ones allow it.
        if (refCount <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    public final void dispose() {
        final int refCount = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(refCount);
        }
        // A negative count means dispose was called more times than ownership was held; this is
        // only enforced for pooled entities.
        if (refCount < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        // The last release returns a pooled entity to its pool; entities with no pool are simply
        // left to the garbage collector.
        if (refCount == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    /**
     * internal helper method for getting an existing item from the pool and reacquiring ownership.
     */
    private final SrvMonSysMemoryStats undispose() {
        // A pooled entity handed out by create must have a count of exactly 0; it is reset to 1 so
        // the caller holds the single ownership reference.
        final int refCount = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if (refCount != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    @Override
    public final Object clone() {
        // The clone comes from the pool with its own single reference; each child is deep-cloned
        // rather than shared, so disposing either tree leaves the other intact.
        SrvMonSysMemoryStats clonee = SrvMonSysMemoryStats.create();

        // An unset XRogType stays unset in the clone rather than being copied as 0.
        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }

        SrvMonSysMemoryUsage cloner_heapUsage = getHeapUsage();
        if (cloner_heapUsage != null) {
            clonee.setHeapUsage((SrvMonSysMemoryUsage) cloner_heapUsage.clone());
        }
        else {
            clonee.setHeapUsage(null);
        }

        SrvMonSysMemoryUsage cloner_nonHeapUsage = getNonHeapUsage();
        if (cloner_nonHeapUsage != null) {
            clonee.setNonHeapUsage((SrvMonSysMemoryUsage) cloner_nonHeapUsage.clone());
        }
        else {
            clonee.setNonHeapUsage(null);
        }
        return clonee;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void getValidationErrors(
        final List<XString> results,
        final String prefix) {
    }

    /* (non-Javadoc)
     	 * @see java.lang.Object#toString()
     	 */
    @SuppressWarnings("deprecation")
    @Override
    public final String toString() {
        // The formatter is set up on every call but no field here uses it; output lists the three
        // fields in schema order.
        final DateFormat formatter = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");

        // XRogType
        builder.append("XRogType").append("=").append(getXRogType());
        builder.append(",");

        // HeapUsage
        builder.append("HeapUsage").append("=").append(getHeapUsage());
        builder.append(",");

        // NonHeapUsage
        builder.append("NonHeapUsage").append("=").append(getNonHeapUsage());

        builder.append("}");
        return builder.toString();
    }

    public final static class Field extends XbufVariableLengthField<SrvMonSysMemoryStats> {

        /**
         * Creates a Field instance with the specified field id and name.
         * 
         * @param id the field id.
         * @param name the field name.
         */
        private Field(final short id, final String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        /**
         * Static factory to create a Field instance.
         * 
         * @param id the field id for the field.
         * @param name the name of the field.
         * 
         * @return a Field instance with the specified field id and name.
         */
        public final static Field create(final short id, final String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(final SrvMonSysMemoryStats val) {
            // A null value encodes as zero bytes; the length comes from the container, without
            // syncing it first.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(
            final PktBuffer buffer,
            final int offset,
            final SrvMonSysMemoryStats val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final SrvMonSysMemoryStats deserialize(
            final PktBuffer buffer,
            final int offset,
            final int len) {
            // Each nested value is a new pooled entity with one reference, which the field then
            // holds.
            final SrvMonSysMemoryStats val = SrvMonSysMemoryStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, len);
            return val;
        }

        @Override
        protected final String toString(
            final SrvMonSysMemoryStats val) {
            return val.toString();
        }

    }

    /**
     * Instance of VarintDesyncLength for use by serialization methods, when required
     */
    private final XbufField.VarintDesyncLength varintDesyncLength;

}
