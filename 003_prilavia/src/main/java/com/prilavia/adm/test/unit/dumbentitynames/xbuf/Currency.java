/*
 * Holds one optional short value, XRogType (field id 1), as an object whose serialized bytes live
 * in an Xbuf field container backed by a packet buffer. Setters write into the field object and
 * mark the entity dirty, and sync() writes dirty fields back into the backing buffer before any
 * serialize or copy. Every deserialize method resets the container, copies bytes into its backing
 * buffer and desyncs them, with this entity registered as the container's desyncer. Class-wide
 * settings (field interest, optimization hints) must be set before the first instance is
 * constructed. Instances come from a threaded pool with counted ownership, and the nested Field
 * and ListField let other entities embed this one as a compound value or a list.
 */
package com.prilavia.adm.test.unit.dumbentitynames.xbuf;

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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = EntityFactory.class, vfid = -2, ofid = -2, typeId = 3)
@JsonPropertyOrder(value = {

})
public final class Currency implements IXbufDesyncer, ICurrency, UtlPool.Item<Currency> {

    // Initial capacity of each backing buffer, read through XbufHeuristics under
    // "initialbackingbuffersize" with 256 as the default; the no-arg constructor and the pool
    // factory both use it.
    private static final int initialBackingBufferSize = XbufHeuristics
        .getProperty(Currency.class, "initialbackingbuffersize", 256);

    // Shared zero-length array; being empty, it can be handed out without copying.
    public static final Currency[] EMPTY_ARRAY = new Currency[0];

    // Owns the field objects and the backing buffer; reset, sync and desync all go through it.
    private XbufFieldContainer _container;
    // Taken from the container at construction; sync writes nothing when it is Integer.MAX_VALUE,
    // and writes XRogType only when it is 0 or less.
    private int _lateSyncBoundary;
    // Looked up from this instance's own schema, so setters and sync act on the same field object
    // the container's schema holds.
    private final XbufVariableShortField _fldXRogType;
    // Field initializers run before the constructor body, so the schema exists when the
    // constructor looks up XRogType; each instance gets its own schema and field objects.
    private final XbufSchema _schema = createSchema();
    // One bit per field, with bit 0 for XRogType; syncFieldBitmask fills it from presence, and
    // desyncFieldBitmask clears fields whose bit is 0.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // field interest
    private static long[] _fieldInterestBitmask;

    // Set by every constructor; once true, setFieldInterest and optimizeFor throw. Volatile so the
    // flag set on one thread is seen by others.
    private static volatile boolean _objectInstantiated;

    // dirty tracking
    private boolean _isDirty;

    // optimization hints
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Currency.class);

    // desync policy
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Currency.class);

    private static final Factory _factory = new Factory();
    // Threaded pool whose parameters pass through XbufHeuristics.configurePoolParams; create()
    // draws from it, and dispose() returns entities to it when ownership drops to zero.
    private static final UtlPool<Currency> _entityPool = UtlPool
        .create(
            "xbuf.entity",
            "CurrencyXbufEntity.2.3",
            _factory,
            XbufHeuristics
                .configurePoolParams(
                    Currency.class,
                    UtlPool.Params.create().setThreaded(true)
                )
        );

    // Only created when reference tracking is enabled for this class; when null, acquire, dispose
    // and undispose skip the tracker callbacks.
    private final UtlReferenceTracker _refTracker;
    // Ownership count: undispose sets it to 1, acquire increments it, and dispose decrements it,
    // returning the entity to _pool at zero.
    private final AtomicInteger _ownershipCount;
    // While null, acquire, dispose and undispose never throw, and dispose never hands the entity
    // back.
    private UtlPool<Currency> _pool;

    // Checked by setXRogType, setXRogTypeFrom and, on the target, by copyInto; cleared again by
    // init.
    private boolean readOnly;

    // Field id to field index for the schema; initial capacity 1, max load factor 0.5.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(1, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(1);

    static {
        // Both maps must agree: id 1 and name "XRogType" both point at index 0, the only slot in
        // createSchema's field array.
        fieldMapById.put(1, 0);

        fieldMapByName.put("XRogType", 0);
    }

    // Per-instance holder passed to every XbufField.fieldId and skip call in desync.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    public Currency() {
        this(initialBackingBufferSize);
    }

    // The parameter shadows the static default. The container is built last so it receives this
    // entity as desyncer and a schema carrying the current interest mask, which stays null unless
    // setFieldInterest ran first.
    public Currency(int initialBackingBufferSize) {
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");

        // One long covers up to 64 field bits; only bit 0 is used here.
        _fieldBitmask = new long[1];
        // From here on, class-wide interest and optimization settings are frozen.
        _objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();

        _refTracker =
            (UtlReferenceTracker.enabled(getClass())) ? new UtlReferenceTracker(this)
                : null;
        // Starts at 0; pooled instances reach 1 through undispose in create().
        _ownershipCount = new AtomicInteger(0);

        // The backing packet buffer has no sizer and starts at the given size.
        _container =
            XbufFieldContainer
                .create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
                .setDesyncer(this)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));

        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // The pool gets a null allocation hint, which Factory ignores. undispose sets the owner count
    // to 1, so the caller owns one reference and must dispose it.
    public final static Currency create() {
        return _entityPool.get(null).undispose();
    }

    // Copies every byte to offset 0 of a pooled entity's backing buffer, then lets the container
    // desync them under the given policy; the caller owns the result.
    public final static Currency createFromSerializedXbufContainer(
        byte[] serializedContainer,
        XbufDesyncPolicy desyncPolicy
    ) {
        Currency entity = create();
        entity
            ._container
            .getBackingBuffer()
            .putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    // Defaults to the Copy policy.
    public final static Currency createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    public final static Currency createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public final static Currency createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Class-wide; unlike optimizeFor and setFieldInterest, it may change after instances exist.
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Throws once any instance exists. Builds a fresh mask with bit 0, XRogType's, set; desync
    // skips XRogType only when a mask exists and that bit is clear.
    public final static void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated)
            throw new IllegalStateException(
                "field interest must be set before the first object of this class has been instantiated"
            );

        _fieldInterestBitmask = new long[1];

        _fieldInterestBitmask[0] |= 1L;
    }

    // clear references to contained objects
    private final void clearFieldReferences() {
    }

    // Clears the only field, which also marks the entity dirty.
    public final void clearContent() {
        clearXRogType();
    }

    // Copies presence into bit 0: set when XRogType has a value, cleared otherwise.
    public final void syncFieldBitmask() {
        if (hasXRogType())
            _fieldBitmask[0] |= 1L;
        else _fieldBitmask[0] &= ~1L;
    }

    // Opposite direction to syncFieldBitmask: a set bit leaves the field untouched.
    public final void desyncFieldBitmask() {
        // only clear fields whose bitmask bit is 0
        if ((_fieldBitmask[0] & 1L) == 0L)
            clearXRogType();
    }

    // The bytes reflect setter changes only after sync().
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Bit 1 hands sync to the container and makes desync return 0; bit 2 only makes desync return
    // 0. With val 3 both bits are set and bit 1 is checked first.
    public final static void optimizeFor(int val) {
        if (_objectInstantiated)
            throw new IllegalStateException(
                "optimizations must be set before the first object of this class has been instantiated"
            );
        _optimizationHints = val;
    }

    public final void setAsReadOnly() {
        readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Loads the given preserialized bytes as the content of this entity
    public final void setPreserializedFields(PktBuffer buffer) {
        // A zero length takes the else branch, which reloads from an empty array so the entity
        // ends up empty.
        int length = buffer.getLength();
        if (length > 0) {
            // The taken byte buffer must be released; the inner finally does so even if parsing
            // throws.
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            // Saved so the outer finally can restore it whatever happens inside.
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // set the desyncPolicy as FrameContainer to not copy the underlying buffer
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // limit the buffer to the length to parse
                    bytebuf.limit(length);
                    // Copies buffer.remaining() bytes, from the current position up to the limit
                    // just set, after resetting the container.
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // release the buffer
                    iobuf.releaseBuffer();
                }
            } finally {
                // reset the desyncPolicy back as original
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // Same save and restore of the policy around the empty reload.
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // set the desyncPolicy as FrameContainer to not copy the underlying buffer
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // reset the content with an empty array
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                // reset the desyncPolicy back as original
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Must match id 1 in fieldMapById, in createSchema and in the id desync matches.
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    // Throws when read-only; otherwise stores into the field object and marks dirty, so the next
    // sync rewrites the backing buffer.
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Included in JSON output whether the field is present or not.
    @JsonProperty("xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // The read-only check runs first, so a read-only entity throws IllegalStateException even for
    // a null argument.
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field object itself; writing through it does not set _isDirty.
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    // Presence comes from the field object, not from _fieldBitmask.
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    // Marks dirty even when already empty, so the next sync runs its write pass.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    // The array index must match the 0 stored in both maps; another field would need the array,
    // both maps, sync, desync and the bitmask code extended together.
    public final static XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[] {
            XbufVariableShortField.create((short) 1, "XRogType"),
        };

        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs first so the copied bytes are current, then copies the whole container buffer to
    // buffer at offset and returns the byte count, which Field.serialize reports.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        sync();

        PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();

        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    // Syncs, then copies into an array sized exactly to the backing buffer's length.
    public final byte[] serializeToByteArray() {
        this.sync();

        PktBuffer containerBuffer = _container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Heap buffer sized exactly to the serialized length after sync.
    public final ByteBuffer serializeToByteBuffer() {
        this.sync();

        PktBuffer containerBuffer = _container.getBackingBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // useNative is passed to IOBuffer.create; the returned buffer holds exactly the serialized
    // length.
    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        this.sync();

        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());

        return ioBuffer;
    }

    public final boolean isBufferBacked() {
        return true;
    }

    // Syncs first because pending changes alter the length.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Writes to native memory at address plus addressOffset; the caller must provide room for
    // getSerializeToNativeLength() bytes.
    public final int serializeToNative(final long address, final int addressOffset) {
        this.sync();

        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // Every deserialize variant follows one order: clear references, reset the container, copy
    // bytes to offset 0 of the backing buffer, desync under the policy, then clear _isDirty since
    // fields now match the bytes.
    private final Currency deserializeFromPacketBuffer(
        PktBuffer buffer,
        int offset,
        int length,
        XbufDesyncPolicy desyncPolicy
    ) {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    // Copy-policy form, used by Field.deserialize.
    private final Currency deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Also used by copyInto with another entity's backing buffer.
    public final Currency deserializeFromIOElasticBuffer(
        IOElasticBuffer buffer,
        int offset,
        int length,
        XbufDesyncPolicy desyncPolicy
    ) {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final Currency deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // An empty array leaves the container just reset.
    public final Currency deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final Currency deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Copies buffer.remaining() bytes from the buffer's current position.
    public final Currency deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final Currency deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    public final Currency deserializeFromNative(
        final long address,
        int offset,
        int length,
        final XbufDesyncPolicy desyncPolicy
    ) {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final Currency deserializeFromNative(final long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // Without hint bit 1, dirty fields are written between syncPrepare and syncDone; the finally
    // runs syncDone and clears _isDirty even on the early return.
    public final void sync() {
        // optimization hint bit 1: let the container sync itself
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        else {
            // the fields have already been serialized.
            if (!_isDirty) return;

            int pos;
            final PktBuffer buffer = _container.getBackingBuffer();

            // Position at which field bytes start, as returned by syncPrepare.
            pos = _container.syncPrepare();

            try {
                if (_lateSyncBoundary == Integer.MAX_VALUE)
                    return;

                // Indexed by field index; XRogType's is 0.
                final boolean[] hasValues = _container.getHasValues();
                // Example: boundary 0 with a value set writes XRogType at pos and advances pos by
                // its size; boundary 1 skips it.
                if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
                    pos += _fldXRogType.sync(buffer, pos);
            } finally {
                _container.syncDone();
                _isDirty = false;
            }
        }
    }

    // Reads field ids from pos and returns the bytes consumed; only id 1 is handled, so any other
    // id returns 0. Example: pos equal to the buffer length returns 0 at once. When an interest
    // mask exists with bit 0 clear, XRogType's bytes are skipped rather than parsed but still
    // counted.
    public final int desync(final PktBuffer buffer, int pos, final boolean frameOnly) {
        // optimization hint bits 1 and 2 skip field desync here
        if ((_optimizationHints & 1) == 1)
            return 0;
        else if ((_optimizationHints & 2) == 2)
            return 0;

        // Limit is the whole buffer length, not pos plus a field length.
        final int limit = buffer.getLength();
        int len = 0;
        if ((pos + len) >= limit)
            return len;

        short fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (fieldId == 1) {
            /* desync field XRogType */
            len +=
                (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldXRogType.desync(buffer, pos + len, frameOnly));

            /* have we reached the end of the buffer? */
            if ((pos + len) >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    // Restores a pooled entity: clears references, resets the container, zeroes the bitmask and
    // drops the read-only and dirty flags; the owner count is left for undispose.
    @Override
    public final Currency init() {
        // clear references to contained objects
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    @Override
    public final Currency setPool(com.prilavia.util.UtlPool<Currency> pool) {
        _pool = pool;
        return this;
    }

    public final com.prilavia.util.UtlPool<Currency> getPool() {
        return _pool;
    }

    public final boolean isReferenceCounted() {
        return true;
    }

    // Increments before checking, so a result of 1 or less means the count was already 0 or below,
    // i.e. disposed. Example: 1 becomes 2 and succeeds; 0 becomes 1 and throws when pooled.
    public final Currency acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onAcquire(val);
        if (val <= 1 && _pool != null)
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // Example: 1 to 0 returns the entity to its pool; 0 to -1 throws, with the count left
    // decremented.
    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onDispose(val);
        if (val < 0 && _pool != null)
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        else if (val == 0 && _pool != null)
            _pool.put(this);
    }

    // getAndSet(1) forces the count to 1 and throws when it was not 0, i.e. the pool handed out an
    // entity still owned.
    private final Currency undispose() {
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onInit(1);
        if (val != 0 && _pool != null)
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }

    // Builds through create and the setter, so the clone is dirty and serializes on its next sync;
    // it copies neither the read-only flag nor the bitmask.
    @Override
    public final Object clone() {
        final Currency clonee = Currency.create();
        if (hasXRogType())
            clonee.setXRogType(getXRogType());
        return clonee;
    }

    public final Currency copy() {
        final Currency copy = Currency.create();
        copyInto(copy);
        return copy;
    }

    // Syncs this entity, then the target deserializes its backing bytes with the Copy policy,
    // replacing the target's content and clearing its dirty flag.
    public final void copyInto(Currency copy) {
        if (copy.readOnly)
            throw new IllegalStateException("target is read only");
        sync();
        copy
            .deserializeFromIOElasticBuffer(
                this.getBackingBuffer(),
                0,
                this.getBackingBuffer().getLength()
            );
    }

    // No validation rules exist for this entity.
    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
    }

    // Produces "{XRogType=5}" when set and "{}" when not; c decides whether a comma precedes each
    // entry.
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        if (hasXRogType())
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        builder.append("}");
        return builder.toString();
    }

    // Compound field codec that lets other schemas embed this entity: length comes from the
    // container, serialize goes through serializeToPacketBuffer, and deserialize builds a pooled
    // entity.
    public final static class Field extends XbufVariableLengthField<Currency> {

        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(Currency val) {
            // A null value contributes 0 bytes.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, Currency val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final Currency deserialize(PktBuffer buffer, int offset, int length) {
            // The new entity comes from the pool with owner count 1.
            final Currency val = Currency.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(Currency val) {
            return val.toString();
        }

    }

    // List codec whose element codec is a Field with the same id and name.
    public final static class ListField extends XbufListField<Currency> {

        private ListField(short id, String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final Currency[] createTypeArray(int size) {
            return new Currency[size];
        }

    }

    // Pool factory; ignores the allocation hint and always uses the configured initial buffer
    // size.
    private final static class Factory implements UtlPool.Factory<Currency> {

        @Override
        public final Currency createItem(Object allocationHint) {
            return new Currency(initialBackingBufferSize);
        }

        @Override
        public final Currency[] createItemArray(int size) {
            return new Currency[size];
        }

    }

}
