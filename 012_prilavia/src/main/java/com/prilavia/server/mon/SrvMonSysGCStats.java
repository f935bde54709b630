/*
 * Pooled, reference-counted entity holding a short XRogType field (wire id 1) and a list of
 * SrvMonSysGCCollectorStats elements (wire id 19), stored in an Xbuf field container over a packet
 * buffer. Setters write into the schema's field objects and mark the entity dirty. Every serialize
 * path calls sync first, which re-encodes dirty fields into the backing buffer before bytes are
 * copied out. Every deserialize path disposes the list elements it holds, resets the container,
 * copies the input in and has the container call back into desync, which walks the bytes by field
 * id. Class-wide field interest and optimization hints must be set before the first instance is
 * built; instances come from a shared pool and go back to it when the owner count drops to zero.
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 214)
@JsonPropertyOrder({"collectorsStats"})
public final class SrvMonSysGCStats implements IXbufDesyncer, UtlPool.Item<SrvMonSysGCStats>, ISrvMonSysGCStats
{
    ////////////////////////////////////////////////////////////////////////////
    // Static Fields
    ////////////////////////////////////////////////////////////////////////////

    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonSysGCStats.class, "initialbackingbuffersize", 256);

    public final static SrvMonSysGCStats[] EMPTY_ARRAY = new SrvMonSysGCStats[0];

    // Callback used by getCollectorsStatsIterator: when the list field reports that a value was
    // decoded during iteration, that value is disposed after being handed out. The iterator's
    // caller therefore holds no pooled reference it must release for such values.
    private static final XbufListField.IteratedValueNotificationReceiver<SrvMonSysGCCollectorStats> _ivnrCollectorsStats = new XbufListField.IteratedValueNotificationReceiver<SrvMonSysGCCollectorStats>() {
        @Override
        public final void handleIteratedValue(SrvMonSysGCCollectorStats value, boolean wasDesyncd)
        {
            if (wasDesyncd)
                value.dispose();
        }
    };


    ////////////////////////////////////////////////////////////////////////////
    // Instance Fields
    ////////////////////////////////////////////////////////////////////////////

    private XbufFieldContainer _container;
    // Field index taken from the container at construction; sync only re-encodes fields whose
    // index is at or above it, and Integer.MAX_VALUE makes sync re-encode nothing.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final SrvMonSysGCCollectorStats.ListField _fldCollectorsStats;
    // Each instance builds its own schema, and this initializer runs before the constructor body,
    // so the field lookups in the constructor can find "XRogType" and "CollectorsStats".
    private final XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide decode filter set by setFieldInterest; while it is null, desync decodes every
    // field instead of skipping any.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor and checked by setFieldInterest and optimizeFor, so both static
    // settings are locked once any instance exists, including ones the pool creates.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    // Bit 1 makes sync hand all work to the container and makes desync decode nothing; bit 2 also
    // makes desync decode nothing.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonSysGCStats.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonSysGCStats.class);
    private final static Factory _factory = new Factory();
    // Shared, thread-enabled pool that hands out instances through create; instances return to it
    // from dispose. Its name is built from the simple class name plus a fixed suffix.
    private static final UtlPool<SrvMonSysGCStats> _entityPool = UtlPool.create("xbuf.entity", SrvMonSysGCStats.class.getSimpleName() + "XbufEntity." + "0.214", _factory, XbufHeuristics.configurePoolParams(SrvMonSysGCStats.class, UtlPool.Params.create().setThreaded(true)));
    private final UtlReferenceTracker _refTracker;
    // Owner count that drives pooling: undispose sets it to 1, acquire adds one, dispose removes
    // one, and reaching 0 puts the entity back in its pool.
    private final AtomicInteger _ownershipCount;
    private UtlPool<SrvMonSysGCStats> _pool;
    private boolean readOnly;
    // Maps the wire ids 1 and 19 to schema indexes 0 and 1, and fieldMapByName does the same for
    // the field names; the static block fills both before any schema is built from them.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(2);
    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(19, 1);
        fieldMapByName.put("CollectorsStats", 1);
    }
    // Scratch holder reused across fieldId and skip calls in desync, so decoding allocates no
    // length object per field.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    ////////////////////////////////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////////////////////////////////

    public SrvMonSysGCStats()
    {
        this(initialBackingBufferSize);
    }

    // Field objects are looked up from the schema first; the container is then created over a
    // fresh packet buffer with this entity as its desyncer, so container.desync calls back into
    // desync below.
    public SrvMonSysGCStats(int initialBackingBufferSize)
    {
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldCollectorsStats = (SrvMonSysGCCollectorStats.ListField)_schema.field("CollectorsStats");
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        _refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        // The schema takes the class-wide interest mask at this point, so changing the mask later
        // would not reach existing instances, which is why setFieldInterest refuses once an
        // instance exists.
        this._container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true))
        .setDesyncer(this)
        .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
    }

    ////////////////////////////////////////////////////////////////////////////
    // Public Static Methods
    ////////////////////////////////////////////////////////////////////////////

    public static SrvMonSysGCStats create()
    {
        // Takes an instance from the pool and sets its owner count to 1; undispose throws if a
        // pooled instance still had owners.
        return _entityPool.get(null).undispose();
    }

    public static SrvMonSysGCStats createFromSerializedXbufContainer(
        byte[] serializedContainer,
        XbufDesyncPolicy desyncPolicy)
    {
        SrvMonSysGCStats entity = create();
        // Copies the bytes to the start of the fresh instance's backing buffer and decodes them
        // with the given policy; the caller owns the returned entity and must dispose it.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    public static SrvMonSysGCStats createFromSerializedXbufContainer(
        byte[] serializedContainer)
    {
        // Decodes with the Copy policy; the createFrom overloads below only forward to these two
        // methods.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    public static SrvMonSysGCStats createFrom(
        byte[] serializedContainer,
        XbufDesyncPolicy desyncPolicy)
    {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static SrvMonSysGCStats createFrom(
        byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public final static void setDesyncPolicy(XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    public final static XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    // Builds the decode filter from wire ids: bit 0x1 (XRogType) is always set, and bit 0x2 only
    // when 19 is listed. For example [19] gives 0x3 and an empty list gives 0x1, so field 19 is
    // then skipped in desync.
    public final static void setFieldInterest(List<Integer> fieldIds)
    {
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x1;
        if (fieldIds.contains(19)) {
            _fieldInterestBitmask[0] |= 0x2;
            // The same id list is passed to the nested element type so it can filter its own
            // fields.
            SrvMonSysGCCollectorStats.setFieldInterest(fieldIds); // nested type
        }
    }


    ////////////////////////////////////////////////////////////////////////////
    // Protected and Internal Methods
    ////////////////////////////////////////////////////////////////////////////

    private final void clearFieldReferences()
    {
        // Disposes each list element held before the container is reset or reused, so pooled
        // elements drop this entity's reference instead of being lost with the old contents.
        XIterator itval;
        itval = _fldCollectorsStats.getValueIterator(true);
        if (itval != null) {
            while (itval.hasNext()) {
                SrvMonSysGCCollectorStats v = (SrvMonSysGCCollectorStats)itval.next();
                if (v != null)
                    v.dispose();
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    // Public Methods
    ////////////////////////////////////////////////////////////////////////////

    public final void clearContent()
    {
        // Clears XRogType, has each list element clear its own content, then clearCollectorsStats
        // disposes the elements and empties the list.
        this.clearXRogType();
        XIterator _usrCollectorsStatsValues = this._fldCollectorsStats.getValueIterator(true);
        while (_usrCollectorsStatsValues.hasNext()) {
            SrvMonSysGCCollectorStats v = (SrvMonSysGCCollectorStats)_usrCollectorsStatsValues.next();
            if (v != null)
                v.clearContent();
        }
        this.clearCollectorsStats();
    }

    public final void syncFieldBitmask()
    {
        // Copies XRogType presence into bit 0x1 of the bitmask, then asks each list element to do
        // the same for its own fields.
        if (this.hasXRogType())
            this._fieldBitmask[0] |= 0x1;
        else
            this._fieldBitmask[0] &= ~0x1;
        XIterator _usrCollectorsStatsValues = this._fldCollectorsStats.getValueIterator(true);
        while (_usrCollectorsStatsValues.hasNext()) {
            SrvMonSysGCCollectorStats v = (SrvMonSysGCCollectorStats)_usrCollectorsStatsValues.next();
            if (v != null)
                v.syncFieldBitmask();
        }
    }

    public final void desyncFieldBitmask()
    {
        // The reverse of syncFieldBitmask: a clear bit 0x1 removes any XRogType value, and each
        // element applies its own mask; a set bit leaves the value as it is.
        if ((this._fieldBitmask[0] & 0x1) == 0)
            this.clearXRogType();
        XIterator _usrCollectorsStatsValues = this._fldCollectorsStats.getValueIterator(true);
        while (_usrCollectorsStatsValues.hasNext()) {
            SrvMonSysGCCollectorStats v = (SrvMonSysGCCollectorStats)_usrCollectorsStatsValues.next();
            if (v != null)
                v.desyncFieldBitmask();
        }
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    public final static void optimizeFor(int val)
    {
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    public final void setAsReadOnly()
    {
        // Blocks later calls to the setters and the set, lend and add collector methods on this
        // entity, and marks each current list element read-only too.
        this.readOnly = true;
        XIterator _usrCollectorsStatsValues = this._fldCollectorsStats.getValueIterator(true);
        while (_usrCollectorsStatsValues.hasNext()) {
            SrvMonSysGCCollectorStats v = (SrvMonSysGCCollectorStats)_usrCollectorsStatsValues.next();
            if (v != null)
                v.setAsReadOnly();
        }
    }

    public final boolean getIsReadOnly()
    {
        return readOnly;
    }

    public final void setPreserializedFields(PktBuffer buffer)
    {
        // A non-empty buffer is decoded straight from its underlying ByteBuffer, limited to the
        // buffer length. An empty one decodes an empty array, which still clears the current
        // content.
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // Decodes with the FrameContainer policy for this call only; the outer finally
                // restores the container's previous policy even if decoding throws.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    // Hands the ByteBuffer taken at the start back to its IOBuffer whether or not
                    // decoding succeeded.
                    iobuf.releaseBuffer();
                }
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // -------------------------------------------------------------------------
    // xRogType
    // -------------------------------------------------------------------------

    public final static int getXRogTypeFieldId()
    {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        // Read-only entities reject writes; the dirty flag set after the write makes the next sync
        // re-encode the field.
        if (readOnly)
            throw new IllegalStateException("node is read only");
        this._fldXRogType.setValue(val);
        this._isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return this._fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        // Copies the value from another short field object; a null argument is rejected before
        // anything changes.
        this._fldXRogType.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return this._fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return this._fldXRogType.hasValue();
    }

    public final void clearXRogType()
    {
        // Marks the entity dirty even if no value was set, so the next sync runs its encode step.
        this._fldXRogType.clearValue();
        this._isDirty = true;
    }

    // -------------------------------------------------------------------------
    // collectorsStats
    // -------------------------------------------------------------------------

    public final static int getCollectorsStatsFieldId()
    {
        return 19;
    }

    @Override
    @JsonProperty("collectorsStats")
    public final void setCollectorsStats(SrvMonSysGCCollectorStats[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Disposes every element the list currently holds, then empties it, so replacing the array
        // releases this entity's references to the old elements.
        XIterator existing = _fldCollectorsStats.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                SrvMonSysGCCollectorStats v = (SrvMonSysGCCollectorStats)existing.next();
                if (v != null)
                    v.dispose();
            }
        }
        _fldCollectorsStats.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                // Null entries are skipped, so an array of {a, null, b} stores two elements. The
                // stored elements are not acquired here, so their reference passes to this entity.
                if (val[i] != null)
                    _fldCollectorsStats.addValue(val[i]);
            }
        }
        this._isDirty = true;
    }

    private final void setCollectorsStatsFrom(XIterator<SrvMonSysGCCollectorStats> val, boolean acquire)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        XIterator existing = _fldCollectorsStats.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                SrvMonSysGCCollectorStats v = (SrvMonSysGCCollectorStats)existing.next();
                if (v != null)
                    v.dispose();
            }
        }
        this._fldCollectorsStats.clearValue();
        // toFirst rewinds the iterator so all of its elements are added, even if the caller had
        // already walked it.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                SrvMonSysGCCollectorStats v = val.next();
                if (v != null) {
                    // With acquire true each element gets one more owner before being stored, so
                    // the caller keeps its own reference; with false the caller's reference passes
                    // to this entity.
                    if (acquire)
                        v.acquire();
                    this._fldCollectorsStats.addValue(v);
                }
            }
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCollectorsStatsFrom(XIterator<SrvMonSysGCCollectorStats> val)
    {
        setCollectorsStatsFrom(val, false);
    }

    @Override
    @JsonIgnore
    public final void lendCollectorsStatsFrom(XIterator<SrvMonSysGCCollectorStats> val)
    {
        setCollectorsStatsFrom(val, true);
    }

    @Override
    public final void lendCollectorsStats(SrvMonSysGCCollectorStats[] val)
    {
        // Acquires each non-null element before setCollectorsStats stores it, so the caller and
        // this entity each hold a reference.
        if (val != null) {
            for (int i=0;i<val.length;i++)
                if (val[i] != null)
                    val[i].acquire();
        }
        setCollectorsStats(val);
    }

    @Override
    @JsonProperty("collectorsStats")
    public final void addCollectorsStats(SrvMonSysGCCollectorStats val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            return;
        // Appends without acquiring, so the caller's reference to the element passes to this
        // entity; a null argument is ignored without marking the entity dirty.
        this._fldCollectorsStats.addValue(val);
        this._isDirty = true;
    }

    @Override
    @JsonProperty("collectorsStats")
    public final void lendCollectorsStats(SrvMonSysGCCollectorStats val)
    {
        addCollectorsStats(val);
        // Adds first, then acquires, so the element ends with one extra owner for the caller; with
        // a null argument nothing happens.
        if (val != null)
            val.acquire();
    }

    @Override
    @JsonProperty("collectorsStats")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final SrvMonSysGCCollectorStats[] getCollectorsStats()
    {
        // Returns null when the list field was never set, which the NON_EMPTY JSON rule then
        // leaves out; otherwise it returns the values as a new array.
        if (this._fldCollectorsStats.getValuesOrNullIfNotSet() != null)
            return this._fldCollectorsStats.getValuesAsArray();
        else
            return null;
    }

    @Override
    public final SrvMonSysGCCollectorStats[] getCollectorsStatsEmptyIfNull()
    {
        final SrvMonSysGCCollectorStats[] val = getCollectorsStats();
        // Falls back to the list field's own array when getCollectorsStats returns null.
        return val != null ? val : _fldCollectorsStats.getValuesAsArray();
    }

    @Override
    public final XIterator<SrvMonSysGCCollectorStats> getCollectorsStatsIterator()
    {
        // Iterates without the boolean flag the internal loops pass, and routes each value through
        // _ivnrCollectorsStats so values decoded during iteration are disposed.
        return this._fldCollectorsStats.getValueIterator(false, _ivnrCollectorsStats);
    }

    @Override
    public final SrvMonSysGCCollectorStats[] takeCollectorsStats()
    {
        // Acquires each returned element, so the caller owns one reference per element and must
        // dispose each one; the list itself stays unchanged.
        final SrvMonSysGCCollectorStats[] val = getCollectorsStats();
        if (val != null) {
            for (int i=0;i<val.length;i++)
                if (val[i] != null)
                    val[i].acquire();
        }
        return val;
    }

    @Override
    public final void clearCollectorsStats()
    {
        // Disposes each held element before emptying the field, the same release step the set
        // methods run before storing new elements.
        final XIterator<SrvMonSysGCCollectorStats> iterator = this._fldCollectorsStats.getValueIterator(true);
        if (iterator != null && iterator.hasNext()) {
            while (iterator.hasNext()) {
                final SrvMonSysGCCollectorStats v = iterator.next();
                if (v != null)
                    v.dispose();
            }
        }
        this._fldCollectorsStats.clearValue();
        this._isDirty = true;
    }

    public final boolean isDirty()
    {
        return _isDirty;
    }

    // Builds the two field objects with the wire ids 1 and 19 and links them to the static id and
    // name maps; array position gives the schema index used for hasValues.
    public final static XbufSchema createSchema()
    {
        final XbufField fields[] = new XbufField[2];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = SrvMonSysGCCollectorStats.ListField.create((short)19, "CollectorsStats");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }


    // Used by the nested Field type when this entity is written inside a parent; it syncs first,
    // copies the whole backing buffer to the given offset and returns the byte count.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset)
    {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    public final byte[] serializeToByteArray()
    {
        // Syncs so setter changes reach the backing buffer, then copies the full encoded length
        // into a new array.
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        // The new heap buffer's capacity equals the encoded length, so capacity is the byte count
        // to copy.
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        // The IOBuffer is sized to the encoded length; the caller receives it and owns it.
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked()
    {
        return true;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        // Syncing is needed here as well, since the length of the backing buffer changes only when
        // sync re-encodes dirty fields.
        sync();
        return _container.getBackingBuffer().getLength();
    }

    public final int serializeToNative(long address, int addressOffset)
    {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length =  containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    private final SrvMonSysGCStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        // Releases held list elements before the reset, then copies the input to offset 0 and
        // decodes it with the given policy.
        clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, buffer, offset, length);
        this._container.desync(desyncPolicy);
        // The buffer now matches the decoded fields, so nothing needs re-encoding until a setter
        // runs.
        this._isDirty = false;
        return this;
    }

    private final SrvMonSysGCStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
    {
        // Used by the nested Field type; it always decodes with the Copy policy.
        return this.deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final SrvMonSysGCStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, buffer, offset, length);
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    public final SrvMonSysGCStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length)
    {
        return this.deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final SrvMonSysGCStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, array, 0, array.length);
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    public final SrvMonSysGCStats deserializeFromByteArray(byte[] array)
    {
        return this.deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    public final SrvMonSysGCStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        this._container.reset();
        // Copies from the ByteBuffer's current position up to its limit, so setPreserializedFields
        // sets the limit before calling this.
        this._container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    public final SrvMonSysGCStats deserializeFromByteBuffer(ByteBuffer buffer)
    {
        return this.deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    public final SrvMonSysGCStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFromNative(0, address, offset, length);
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    public final SrvMonSysGCStats deserializeFromNative(long address, int offset, int length)
    {
        return this.deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    public final void sync()
    {
        // With optimization bit 1 set, the container syncs itself; otherwise the encode step runs
        // only when a setter or clear has marked the entity dirty.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
        }
        else if (_isDirty) {
            final PktBuffer buffer = _container.getBackingBuffer();
            // syncPrepare returns the write position, and each field's sync returns the bytes it
            // wrote, so pos advances field by field.
            int pos = _container.syncPrepare();
            try {
                int tag;
                // Returning inside the try still runs the finally, so syncDone is called and the
                // dirty flag is cleared even when no field is re-encoded.
                if (_lateSyncBoundary == Integer.MAX_VALUE)
                    return;
                final boolean[] hasValues = _container.getHasValues();
                tag = 0;
                // A field is re-encoded only if its index is at or above the late-sync boundary
                // and it has a value. With a boundary of 1, for example, only CollectorsStats is
                // written here.
                if ((tag >= _lateSyncBoundary) && hasValues[this._fldXRogType.index]) {
                    pos += this._fldXRogType.sync(buffer, pos);
                }
                tag = 1;
                if ((tag >= _lateSyncBoundary) && hasValues[this._fldCollectorsStats.index]) {
                    pos += this._fldCollectorsStats.sync(buffer, pos);
                }
            }
            finally {
                _container.syncDone();
                // Cleared in the finally, so a failed encode still leaves the entity marked clean.
                this._isDirty = false;
            }
        }
    }

    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        // Called back by the container; it returns the number of bytes consumed from pos, and
        // either optimization bit makes it consume nothing.
        if ((_optimizationHints & 1) == 1)
            return 0;
        if ((_optimizationHints & 2) == 2)
            return 0;
        final int limit = buffer.getLength();
        int len = 0;
        // Stops as soon as pos plus the bytes consumed reaches the buffer length, so an empty
        // buffer consumes 0 bytes.
        if (pos + len >= limit)
            return len;
        // Fields must appear in id order, 1 and then 19; an id matching neither test ends decoding
        // and returns the bytes consumed so far.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // When an interest mask exists and lacks 0x1, the field is skipped by length without
            // being decoded; a null mask decodes every field.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x1) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) : this._fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 19) {
            // Same rule for the list, using bit 0x2; with the mask 0x1 from setFieldInterest on an
            // empty id list, the list bytes are skipped.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x2) == 0)) ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) : this._fldCollectorsStats.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    @Override
    public final SrvMonSysGCStats init()
    {
        // Resets a reused instance: held elements are disposed, the container and bitmask are
        // cleared, and the read-only and dirty flags are dropped.
        clearFieldReferences();
        this._container.reset();
        Arrays.fill(this._fieldBitmask, 0);
        this.readOnly = false;
        this._isDirty = false;
        return this;
    }

    @Override
    public final SrvMonSysGCStats setPool(UtlPool<SrvMonSysGCStats> pool)
    {
        _pool = pool;
        return this;
    }

    public final UtlPool<SrvMonSysGCStats> getPool()
    {
        return _pool;
    }

    public final boolean isReferenceCounted()
    {
        return true;
    }

    public final SrvMonSysGCStats acquire()
    {
        // The increment comes first. A result of 1 or less means the count was 0 or below, so an
        // entity that belongs to a pool and has no owners cannot be acquired again.
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onAcquire(val);
        if (val <= 1 && _pool != null)
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }

    public final int getOwnerCount()
    {
        return _ownershipCount.get();
    }

    public final void dispose()
    {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onDispose(val);
        // Going below 0 means a dispose with no owner left; reaching exactly 0 returns the entity
        // to its pool. Entities with no pool are never put anywhere.
        if (val < 0 && _pool != null) {
           throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        else if (val == 0 && _pool != null) {
           _pool.put(this);
        }
    }

    private final SrvMonSysGCStats undispose()
    {
        // Called only from create: the count is forced to 1, and a previous value other than 0
        // shows the pooled instance was still owned.
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onInit(1);
        if (val != 0 && _pool != null)
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }

    @Override
    public final Object clone()
    {
        // Builds a new pooled entity field by field: XRogType only if set, and each list element
        // cloned on its own, so the clone shares no elements with this entity.
        SrvMonSysGCStats clonee = SrvMonSysGCStats.create();
        if (hasXRogType())
            clonee.setXRogType(getXRogType());
        SrvMonSysGCCollectorStats[] cloner_collectorsStats = getCollectorsStats();
        if (cloner_collectorsStats != null) {
            SrvMonSysGCCollectorStats[] clonee_collectorsStats = new SrvMonSysGCCollectorStats[cloner_collectorsStats.length];
            for (int i=0;i<cloner_collectorsStats.length;i++)
                clonee_collectorsStats[i] = (SrvMonSysGCCollectorStats)cloner_collectorsStats[i].clone();
            clonee.setCollectorsStats(clonee_collectorsStats);
        }
        else {
            // A null array still runs setCollectorsStats, which empties the clone's list and marks
            // it dirty.
            clonee.setCollectorsStats(null);
        }
        return clonee;
    }

    public final SrvMonSysGCStats copy()
    {
        SrvMonSysGCStats copy = SrvMonSysGCStats.create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(SrvMonSysGCStats copy)
    {
        if (copy.readOnly)
            throw new IllegalStateException("target is read only");
        // Syncs so the source buffer is current, then decodes the full buffer into the target with
        // the Copy policy, which replaces any content the target had.
        sync();
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }


    public final boolean isValid()
    {
        // Always reports valid, and getValidationErrors adds nothing.
        return true;
    }

    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
    }

    @Override
    public final String toString()
    {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        if (hasXRogType())
            builder.append( 0 == c++ ? "" : ",").append("XRogType").append("=").append(getXRogType());
        // CollectorsStats is always printed, as "null" when the list was never set, while XRogType
        // is printed only when present, e.g. "{XRogType=3,CollectorsStats=null}".
        builder.append( 0 == c++ ? "" : ",").append("CollectorsStats").append("=").append(Arrays.toString(getCollectorsStats()));
        builder.append("}");
        return builder.toString();
    }


    ////////////////////////////////////////////////////////////////////////////
    // Inner Classes
    ////////////////////////////////////////////////////////////////////////////

    public final static class ListField extends XbufListField<SrvMonSysGCStats>
    {
        /**
         * Lets a parent entity hold a list of these entities as a COMPOUND_LIST, with each element
         * encoded through a Field created with the same id and name.
         */
        private ListField(short id, String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final SrvMonSysGCStats[] createTypeArray(int size) {
            return new SrvMonSysGCStats[size];
        }
    }

    public final static class Field extends XbufVariableLengthField<SrvMonSysGCStats>
    {
        private Field(short id, String name)
        {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name)
        {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(
            final SrvMonSysGCStats val)
        {
            // A null value has length 0, and so does a null value in serialize below.
            return val != null ?
                val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(
            final PktBuffer buffer,
            final int offset,
            final SrvMonSysGCStats val)
        {
            return val != null ?
                val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final SrvMonSysGCStats deserialize(final PktBuffer buffer, final int offset, final int length)
        {
            // Each decoded nested value is a new pooled instance, owned by whoever receives it
            // from the field.
            final SrvMonSysGCStats val = SrvMonSysGCStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(final SrvMonSysGCStats val)
        {
            return val.toString();
        }
    }

    private static final class Factory implements UtlPool.Factory<SrvMonSysGCStats>
    {
        @Override
        public final SrvMonSysGCStats createItem(Object object)
        {
            // Creates new instances for the pool with the configured buffer size; each constructor
            // call sets _objectInstantiated.
            return new SrvMonSysGCStats(initialBackingBufferSize);
        }

        @Override
        public final SrvMonSysGCStats[] createItemArray(int size)
        {
            return new SrvMonSysGCStats[size];
        }
    }
}
