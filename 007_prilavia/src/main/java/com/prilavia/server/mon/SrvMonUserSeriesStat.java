/*
 * Keeps one record with four fields (a short XRogType, a SrvMonSeriesType enum, a string Name and
 * a nested SrvMonIntSeries) inside an Xbuf field container whose packet buffer holds the encoded
 * bytes. Setters change field values and mark the entity dirty; sync() then writes the fields that
 * hold values into the backing buffer in index order, and every serialize method calls sync()
 * before copying that buffer out. Each deserialize method releases the nested series, resets the
 * container, copies bytes in and desyncs, and the container calls back into desync() to read field
 * ids in the fixed order 1, 17, 16, 18. Static field interest and optimization hints must be set
 * before the first constructor runs. Instances come from a threaded pool through create() and go
 * back to it when dispose() brings the owner count to zero.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM",  buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = com.prilavia.server.mon.SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 219)
@JsonPropertyOrder(value =  {"seriesType", "name", "intSeries"} )
public final class SrvMonUserSeriesStat implements IXbufDesyncer, UtlPool.Item<SrvMonUserSeriesStat>, ISrvMonUserSeriesStat {
    public static final SrvMonUserSeriesStat[] EMPTY_ARRAY = new SrvMonUserSeriesStat[0];

    // Owns the field values and the backing packet buffer; the constructor registers this entity
    // as its desyncer, so the container calls desync() when it decodes bytes.
    private XbufFieldContainer _container;
    // Index of the first field that sync() writes itself: a field with index i is written only
    // when i >= this value. With a boundary of 2, only Name and IntSeries are written, and
    // Integer.MAX_VALUE makes sync() write nothing.
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<SrvMonSeriesType> _fldSeriesType;
    private final XbufStringField _fldName;
    private final SrvMonIntSeries.Field _fldIntSeries;
    // Built by an instance initializer that runs before the constructor body, so the constructor
    // can already look fields up in it by id.
    private final XbufSchema _schema = createSchema();

    // Converts between the enum and its int wire value. 0 stands for null in both directions, and
    // an int with no matching constant adapts to null rather than failing.
    static final XIntAdapter<SrvMonSeriesType> _adpSeriesType = new XIntAdapter<SrvMonSeriesType>() {
		public final boolean canAdaptFrom(final int from) {
			return from == 0 ? true : SrvMonSeriesType.hasValue(from);
		}

		@Override
		public final SrvMonSeriesType adaptFrom(int from) {
			return from == 0 ? null : SrvMonSeriesType.hasValue(from) ? SrvMonSeriesType.fromValue(from) : null;
		}

		@Override
		public final int adaptTo(SrvMonSeriesType to) {
			return to == null ? 0 : to.val;
		}

		@Override
		public final SrvMonSeriesType[] newArray(final int size) {
			if (size == 0)
				return SrvMonSeriesType.EMPTY_ARRAY;
			return new SrvMonSeriesType[size];
		}
    };

    // One word of presence bits that syncFieldBitmask and desyncFieldBitmask use: bit 0 is
    // XRogType and bit 2 is Name. Neither method reads or writes the bits for SeriesType or
    // IntSeries.
    @JsonProperty(value = "_xFieldBitmask_")  private final long[] _fieldBitmask;
    // Static per-class interest mask, where bit i is the field with index i. While it is null,
    // desync() decodes every field; setFieldInterest is the only place that assigns it.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor. Once it is true, setFieldInterest and optimizeFor throw, because
    // the schema has already been bound to the interest mask.
    private static volatile boolean _objectInstantiated;

    // Set by every setter and clear method. sync() and the deserialize methods reset it, and
    // sync() writes nothing while it is false unless SPARSE_CONTENT is in effect.
    private boolean _isDirty;

    // Bit flags for optimizeFor. SPARSE_CONTENT hands sync() over entirely to the container and
    // makes desync() return 0; SPARSE_INTEREST also makes desync() return 0.
    public static final int SPARSE_CONTENT = 0x0001;
    public static final int SPARSE_INTEREST = 0x0002;

    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    private static final Factory _factory = new Factory();
    // Threaded pool that create() draws from and dispose() returns to; the Factory below builds
    // new instances when the pool has none.
    private static final UtlPool<SrvMonUserSeriesStat> _entityPool =
        UtlPool.create(
            "xbuf.entity",
            "SrvMonUserSeriesStatXbufEntity.0.219",
            _factory,
            UtlPool.Params.create().setThreaded(true)
    );

    private final UtlReferenceTracker _refTracker;
    // Owner count: create() sets it to 1, acquire() adds one, and dispose() subtracts one and puts
    // the entity back in the pool at zero.
    private final AtomicInteger _ownershipCount;

    private UtlPool<SrvMonUserSeriesStat> _pool;
    private boolean readOnly;

   	// Maps a wire field id to its index in the schema array, for example id 17 to index 1. The ids
   	// are not in index order (1, 17, 16, 18), so these maps carry the lookup both ways, by id and
   	// by name.
   	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(4, 0, 0.5D);
	private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(4);
    
    static {
    	fieldMapById.put(1, 0);
    	fieldMapByName.put("XRogType", 0);
    	fieldMapById.put(17, 1);
    	fieldMapByName.put("SeriesType", 1);
    	fieldMapById.put(16, 2);
    	fieldMapByName.put("Name", 2);
    	fieldMapById.put(18, 3);
    	fieldMapByName.put("IntSeries", 3);
    }

	// Looks up each typed field from this instance's schema by wire id, then builds a container
	// over a fresh 256-byte packet buffer. The static interest mask is passed to the schema here,
	// and it may still be null at this point.
	public SrvMonUserSeriesStat() {
        _fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
        _fldSeriesType = _schema.variableLengthEnumField((short) 17, SrvMonSeriesType.class);
        _fldName = (XbufStringField) _schema.field((short) 16);
        _fldIntSeries = (SrvMonIntSeries.Field) _schema.field((short) 18);
        _fieldBitmask = new long[1];
        // From here on, calls to the static configuration methods fail with IllegalStateException.
        _objectInstantiated = true;

        varintDesyncLength = new XbufField.VarintDesyncLength();
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);

        _container = XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true))
                        .setDesyncer(this)
                        .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read only after the schema is attached, because the container derives the boundary from
        // it.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
     }

    // Takes an instance from the pool and sets its owner count to exactly 1. The caller owns the
    // result and must dispose() it.
    public static SrvMonUserSeriesStat create() {
        final SrvMonUserSeriesStat ret = _entityPool.get(null);
        return ret.undispose();
    }

    // Copies the bytes to offset 0 of a freshly created entity's backing buffer and desyncs them
    // with the given policy. It neither resets the container nor clears the dirty flag first.
    public static SrvMonUserSeriesStat createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        final SrvMonUserSeriesStat entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    public static SrvMonUserSeriesStat createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    public static SrvMonUserSeriesStat createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static SrvMonUserSeriesStat createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Always sets bit 0 (XRogType), then sets one bit for each listed id. Example: ids [16, 18]
    // give bits 0, 2 and 3, a mask of 13. When id 18 is listed, the same list is passed on to
    // SrvMonIntSeries so that its own interest is configured too.
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= (1 << 0);

        if (fieldIds.contains(17)) 
            _fieldInterestBitmask[0] |= (1 << 1);
        if (fieldIds.contains(16)) 
            _fieldInterestBitmask[0] |= (1 << 2);
        if (fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= (1 << 3);
            SrvMonIntSeries.setFieldInterest(fieldIds);
        }
    }

    // Gives up this entity's ownership of the nested series without clearing the field, so it must
    // be followed by a container reset, as it is in init and in every deserialize method.
    private final void clearFieldReferences() {
        if (getIntSeries() != null) getIntSeries().dispose();
    }

    public final void clearContent() {
        // Each clear call also sets the dirty flag, so the next sync() rewrites the buffer.
        clearXRogType();
        clearSeriesType();
        clearName();
        // Clears the content of the nested series before disposing of it only while this entity
        // holds its sole reference, so a series other owners still hold keeps its content.
        if (getIntSeries() != null && getIntSeries().getOwnerCount() == 1) {
            getIntSeries().clearContent();
        }
        // Disposes the series and empties the field, so this entity no longer holds its reference.
        clearIntSeries();
    }

    // Mirrors whether XRogType and Name are present into bits 0 and 2. Example: Name set and
    // XRogType unset gives a mask of 4. The nested series then updates its own mask.
    public final void syncFieldBitmask() {
        if (hasXRogType())
            _fieldBitmask[0] |= (1 << 0);
        else
            _fieldBitmask[0] &= ~(1 << 0);

        if (hasName())
            _fieldBitmask[0] |= (1 << 2);
        else
            _fieldBitmask[0] &= ~(1 << 2);

        if (getIntSeries() != null) {
            getIntSeries().syncFieldBitmask();
        }
    }

    // The reverse of syncFieldBitmask: it clears XRogType or Name when bit 0 or bit 2 is zero,
    // then asks the nested series to do the same.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & (1 << 0)) == 0L)
            clearXRogType();

        if ((_fieldBitmask[0] & (1 << 2)) == 0L)
            clearName();

        if (getIntSeries() != null) {
            getIntSeries().desyncFieldBitmask();
        }
    }

    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    public static final void optimizeFor(int val) {
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    // Setters check this flag and throw IllegalStateException once it is set; init() resets it to
    // false. It also marks the nested series read-only, if one is present.
    public final void setAsReadOnly() {
        readOnly = true;
        if (getIntSeries() != null) {
            getIntSeries().setAsReadOnly();
        }
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    public static final int getXRogTypeFieldId() {
        return 1;
    }

    // XRogType is a primitive, so it has no null path; clearXRogType is the only way to make it
    // absent.
    @JsonProperty(value = "xRogType")
    public final void setXRogType(final short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty(value = "xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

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

    public static final int getSeriesTypeFieldId() {
        return 17;
    }

    // A null value clears the field, after which getSeriesType returns null and hasSeriesType
    // returns false.
    @Override
    @JsonProperty(value = "seriesType")
    public final void setSeriesType(final SrvMonSeriesType val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null)
            _fldSeriesType.setValue(val);
        else
            _fldSeriesType.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final void setSeriesTypeFrom(final XbufVariableEnumField<SrvMonSeriesType> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSeriesType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
     public final XbufVariableEnumField<SrvMonSeriesType> getSeriesTypeField() {
        return _fldSeriesType;
    }

    @Override
    @JsonProperty(value = "seriesType")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final SrvMonSeriesType getSeriesType() {
        // Gives null when the field holds no value, which with the NON_NULL rule leaves the
        // property out of the JSON.
        return _fldSeriesType.hasValue() ? _fldSeriesType.getValue() : null;
    }

    @Override
    public final boolean hasSeriesType() {
        return _fldSeriesType.hasValue();
    }

    @Override
    public final void clearSeriesType() {
        _fldSeriesType.clearValue();
        _isDirty = true;
    }

    public static final int getNameFieldId() {
        return 16;
    }

    // A null value clears the field instead of storing null.
    @Override
    @JsonProperty(value = "name")
    public final void setName(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null)
            _fldName.setValue(val);
        else
            _fldName.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty(value = "name")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getName() {
        return _fldName.getValue();
    }

    // An uninitialized or null-valued XString clears the name. Any other value must be immutable
    // or the call throws IllegalArgumentException, and the XString itself is handed to the field.
    @Override
    @JsonIgnore
    public final void lendName(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val.isInitialized() == false || val.isNull()) {
            setName((String) null);
        }
        else {
            if (val.isImmutable() == false)
                throw new IllegalArgumentException("value is mutable");
            _fldName.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setNameFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null when no raw value is present; otherwise the factory builds a new T from the raw
    // value.
    @Override
    @JsonIgnore
    public final <T extends XString> T getNameTo(XString.Factory<T> factory) {
        XString val = getNameUnsafe();
        if (val != null) 
             return factory.create(val, false);
        else
            return null;
    }

    // A null reference or a null-valued XString clears the field. Unlike lendName, this method
    // does not check for immutability.
    @Override
    @JsonIgnore
    public final void setNameFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) 
            _fldName.clearValue();
        else 
            _fldName.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getNameTo(XString val) {
        _fldName.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getNameUnsafe() {
        return _fldName.getRawValue();
    }

    @JsonIgnore
    public final void setNameFrom(final XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
     public final XbufStringField getNameField() {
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

    public static final int getIntSeriesFieldId() {
        return 18;
    }

    // Disposes the series it held before, unless the same instance is being set again, and stores
    // val without acquiring it. The caller's reference therefore passes to this entity, which
    // disposes it on clear, replacement or reuse.
    @Override
    @JsonProperty(value = "intSeries")
    public final void setIntSeries(final SrvMonIntSeries val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        SrvMonIntSeries existing = getIntSeries();
        if (existing != null && val != existing) existing.dispose();
        if (val != null)
            _fldIntSeries.setValue(val);
        else
            _fldIntSeries.clearValue();
        _isDirty = true;
    }

    // Acquires before storing, so the caller keeps its own reference and this entity holds one
    // more: a count of 1 becomes 2.
    @Override
    public final void lendIntSeries(SrvMonIntSeries val) {
        if (val != null) val.acquire();
        setIntSeries(val);
    }

    @Override
    @JsonProperty(value = "intSeries")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getIntSeries() {
        return _fldIntSeries.getValue();
    }

    // Returns the series with one extra acquire and leaves the field set, so the caller must
    // dispose the result itself.
    @Override
    public final SrvMonIntSeries takeIntSeries() {
        SrvMonIntSeries val = getIntSeries();
        if (val != null) val.acquire();
        return val;
    }

    @Override
    public final boolean hasIntSeries() {
        return _fldIntSeries.hasValue();
    }

    @Override
    public final void clearIntSeries() {
        SrvMonIntSeries existing = getIntSeries();
        if (existing != null) existing.dispose();
        _fldIntSeries.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    // The array position of each field must equal the index in fieldMapById (id 1 at 0, 17 at 1,
    // 16 at 2, 18 at 3), since sync() and setFieldInterest address fields and bits by that index.
    public static final XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[4];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short) 17, "SeriesType", _adpSeriesType);
        fields[2] = XbufStringField.create((short) 16, "Name");
        fields[3] = SrvMonIntSeries.Field.create((short) 18, "IntSeries");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
   }

    // Syncs first so that the backing buffer reflects recent setters, then copies all of it to the
    // target offset and returns the number of bytes written. Field.serialize relies on this return
    // value.
    private final int serializeToPacketBuffer(final PktBuffer buffer, int offset) {
        sync();
        final PktBuffer src = _container.getBackingBuffer();
        int len = src.getLength();
        buffer.putFrom(offset, src, 0, len);
        return len;
    }

    // Each serialize method calls sync() before reading the buffer length; without that call,
    // dirty fields would be missing from the output.
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer src = _container.getBackingBuffer();
        final byte[] serialized = new byte[src.getLength()];
        src.getTo(0, serialized, 0, serialized.length);
        return serialized;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer src = _container.getBackingBuffer();
        final java.nio.ByteBuffer serialized = java.nio.ByteBuffer.allocate(src.getLength());
        src.getTo(0, serialized, serialized.capacity());
        return serialized;
    }

    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();
        final PktBuffer src = _container.getBackingBuffer();
        final IOBuffer serialized = IOBuffer.create(src.getLength(), useNative);
        src.getTo(0, serialized.getBuffer(), src.getLength());
        return serialized;
    }

    public final boolean isBufferBacked() {
        return true;
    }

    // Syncs before measuring so that the length matches what serializeToNative then writes.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    public final int serializeToNative(final long address, final int addressOffset) {
        sync();
        final PktBuffer src = _container.getBackingBuffer();
        final int len = src.getLength();
        src.getToNative(0, address, addressOffset, len);
        return len;
    }

    // Releases the nested series before the reset so that its ownership is not lost, copies the
    // bytes to offset 0 and desyncs them. The entity then counts as clean, because its fields
    // match the buffer.
    private final SrvMonUserSeriesStat deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int len, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, len);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    // Uses the Copy policy; Field.deserialize calls this method for nested values.
    private final SrvMonUserSeriesStat deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int len) {
        return deserializeFromPacketBuffer(buffer, offset, len, XbufDesyncPolicy.Copy);
    }

    // Follows the same release, reset, copy and desync sequence as deserializeFromPacketBuffer,
    // reading the whole array.
    public final SrvMonUserSeriesStat deserializeFromByteArray(final byte[] buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, 0, buffer.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonUserSeriesStat deserializeFromByteArray(final byte[] buffer) {
        return deserializeFromByteArray(buffer, XbufDesyncPolicy.Copy);
    }

    // Copies buffer.remaining() bytes, so the caller must set the buffer's position and limit
    // around the encoded record.
    public final SrvMonUserSeriesStat deserializeFromByteBuffer(final java.nio.ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonUserSeriesStat deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // Reads len bytes starting at address plus addressOffset.
    public final SrvMonUserSeriesStat deserializeFromNative(final long address, final int addressOffset, final int len, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, addressOffset, len);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonUserSeriesStat deserializeFromNative(final long address, final int addressOffset, final int len) {
        return deserializeFromNative(address, addressOffset, len, XbufDesyncPolicy.Copy);
    }

    // Under SPARSE_CONTENT the container syncs on its own, even when nothing is dirty. Otherwise
    // syncPrepare returns the first write position, and each field's sync returns the bytes it
    // wrote, which moves pos forward. Fields are written in index order (ids 1, 17, 16, 18), the
    // same order desync() reads.
    public final void sync() {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        if (!_isDirty) return;

        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // This return still runs the finally block, so syncDone is called and the dirty flag
            // is cleared.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            boolean[] hasValues = _container.getHasValues();
            // sync field XRogType (id = 1, index = 0)
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
                pos += _fldXRogType.sync(buffer, pos);
            // sync field SeriesType (id = 17, index = 1)
            if (1 >= _lateSyncBoundary && hasValues[_fldSeriesType.index])
                pos += _fldSeriesType.sync(buffer, pos);
            // sync field Name (id = 16, index = 2)
            if (2 >= _lateSyncBoundary && hasValues[_fldName.index])
                pos += _fldName.sync(buffer, pos);
            // sync field IntSeries (id = 18, index = 3)
            if (3 >= _lateSyncBoundary && hasValues[_fldIntSeries.index])
                pos += _fldIntSeries.sync(buffer, pos);

        }
        finally {
            // Runs even when a field's sync throws, so the container is never left half-prepared.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Reads at most one occurrence of each field, in the order 1, 17, 16, 18, and returns the
    // bytes consumed from startOffset. It stops at the first id that does not fit that order: for
    // bytes holding id 16 and then id 1, it reads Name and returns before the 1. Fields outside
    // the interest mask are skipped over rather than decoded.
    public final int desync(PktBuffer buffer, int startOffset, boolean sparse) {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
        final int len = buffer.getLength();
        int offset = 0;
        int pos = startOffset;
        // With no bytes left at the start, it consumes nothing and returns 0.
        if (pos + offset >= len) return offset;
        short fieldId = XbufField.fieldId(buffer, pos + offset, varintDesyncLength);
        if (fieldId == 1) {
            // A null interest mask means the field is always decoded.
            offset += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 0)) != 0L ? 
                        _fldXRogType.desync(buffer, pos + offset, sparse) : XbufField.skip(buffer, pos + offset, varintDesyncLength);
            if (pos + offset >= len) return offset;
            fieldId = XbufField.fieldId(buffer, pos + offset, varintDesyncLength);
        }
        if (fieldId == 17) {
            offset += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 1)) != 0L ? 
                        _fldSeriesType.desync(buffer, pos + offset, sparse) : XbufField.skip(buffer, pos + offset, varintDesyncLength);
            if (pos + offset >= len) return offset;
            fieldId = XbufField.fieldId(buffer, pos + offset, varintDesyncLength);
        }
        if (fieldId == 16) {
            offset += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 2)) != 0L ? 
                        _fldName.desync(buffer, pos + offset, sparse) : XbufField.skip(buffer, pos + offset, varintDesyncLength);
            if (pos + offset >= len) return offset;
            fieldId = XbufField.fieldId(buffer, pos + offset, varintDesyncLength);
        }
        if (fieldId == 18) {
            offset += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 3)) != 0L ? 
                        _fldIntSeries.desync(buffer, pos + offset, sparse) : XbufField.skip(buffer, pos + offset, varintDesyncLength);
            if (pos + offset >= len) return offset;
            fieldId = XbufField.fieldId(buffer, pos + offset, varintDesyncLength);
        }
        return offset;
    }

    // Prepares a pooled instance for reuse: it releases the nested series, resets the container,
    // zeroes the presence bits and clears the read-only and dirty flags. It leaves the owner count
    // alone, since undispose() sets that.
    @Override
    public final SrvMonUserSeriesStat init() {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    @Override
     public final SrvMonUserSeriesStat setPool(final UtlPool<SrvMonUserSeriesStat> pool) {
        _pool = pool;
        return this;
    }

     public final UtlPool<SrvMonUserSeriesStat> getPool() {
        return _pool;
     }

    public final boolean isReferenceCounted() {
        return true;
    }

    // A result of 1 or less means the count was already 0 or below, that is, the entity was
    // disposed, and this throws only when the entity belongs to a pool. Example: a count of 1
    // becomes 2 without error, while a count of 0 becomes 1 and throws.
    public final SrvMonUserSeriesStat acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
        if (val <= 1 && _pool != null)
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // At zero the entity goes back to its pool; below zero the call throws. An entity with no pool
    // does neither.
    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
        if (val < 0 && _pool != null)
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        if (val == 0 && _pool != null) _pool.put(this);
    }

    // Forces the count to 1 and throws if a pooled entity still had owners, so create() cannot
    // hand out an entity that is still in use.
    private final SrvMonUserSeriesStat undispose() {
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
        if (val != 0 && _pool != null)
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }

    // Makes a new pooled entity, owned by the caller, and copies each field that holds a value
    // through the public setters. The series is cloned rather than shared, so the two entities
    // never dispose the same series.
    @Override
	public final Object clone() {
        final SrvMonUserSeriesStat clonee = create();
        if (hasXRogType()) 
            clonee.setXRogType(getXRogType());
        if (hasSeriesType()) 
            clonee.setSeriesType(getSeriesType());
        if (hasName()) 
            clonee.setName(getName());
        SrvMonIntSeries cloner_intSeries = getIntSeries();
        if (cloner_intSeries != null) clonee.setIntSeries((SrvMonIntSeries) cloner_intSeries.clone());
        else clonee.setIntSeries(null);
        return clonee;
    }

    @Override
	public final boolean isValid() {
        return true;
    }

    @Override
	public final void getValidationErrors(final java.util.List<XString> results, final String errorPrefix) {
    }

    // Produces {XRogType=..,SeriesType=..,Name=..,IntSeries=..}. An absent SeriesType, Name or
    // IntSeries prints as null, and XRogType prints whatever the field's getValue returns, even
    // when the field is unset.
    @Override
	public final String toString() {
        final DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("SeriesType=").append(getSeriesType());
        builder.append(",");
        builder.append("Name=").append(getName());
        builder.append(",");
        builder.append("IntSeries=").append(getIntSeries());
        builder.append("}");
        return builder.toString();
    }

    // Lets this entity appear as a compound field inside another Xbuf entity. serialize goes
    // through serializeToPacketBuffer, so it syncs first, and deserialize builds a new pooled
    // entity from the given byte range with the Copy policy.
    public static final class Field extends XbufVariableLengthField<SrvMonUserSeriesStat> {
        private Field(final short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(final short id, final String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(final SrvMonUserSeriesStat val) {
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(final PktBuffer buffer, final int offset, final SrvMonUserSeriesStat val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final SrvMonUserSeriesStat deserialize(final PktBuffer buffer, final int offset, final int length) {
            final SrvMonUserSeriesStat val = SrvMonUserSeriesStat.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(final SrvMonUserSeriesStat val) {
            return val.toString();
        }
    }

    // A list field whose elements are encoded by a Field that has the same id and name as the
    // list.
    public static final class ListField extends com.prilavia.xbuf.XbufListField<SrvMonUserSeriesStat> {
        private ListField(final short id, final String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(final short id, final String name) {
            return new ListField(id, name);
        }

        @Override
        protected final SrvMonUserSeriesStat[] createTypeArray(final int size) {
            return new SrvMonUserSeriesStat[size];
        }
    }

    // Called by the pool when it has no free instance; the args object is ignored.
    private static final class Factory implements UtlPool.Factory<SrvMonUserSeriesStat> {
        @Override
        public final SrvMonUserSeriesStat createItem(final Object args) {
            return new SrvMonUserSeriesStat();
        }

        @Override
        public final SrvMonUserSeriesStat[] createItemArray(int size){
            return new SrvMonUserSeriesStat[size];
        }
    }

	// Per-instance scratch value that desync() passes to XbufField.fieldId and XbufField.skip.
	// Because it belongs to one instance, separate entities decoding at the same time do not share
	// it.
	private final XbufField.VarintDesyncLength varintDesyncLength;
}
