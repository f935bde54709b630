/*
 * Holds a set of memory figures (Init, Used, Committed, Max) plus a short XRogType value in a
 * pooled, reference-counted entity whose values live in an XbufFieldContainer over a growable
 * PktBuffer. Setters write into typed field objects and mark the entity dirty. Each serialize
 * method first calls sync(), which re-encodes changed fields into the backing buffer before its
 * bytes are copied out. Each deserialize method resets the container, copies bytes in and asks it
 * to desync, and the container calls back into desync() to parse fields by wire id. Static tuning
 * (field interest, optimization hints) is locked once the first instance is constructed.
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 213)
@JsonPropertyOrder({ "init", "used", "committed", "max" })
public final class SrvMonSysMemoryUsage implements IXbufDesyncer, UtlPool.Item<SrvMonSysMemoryUsage>, ISrvMonSysMemoryUsage {
	// Starting capacity of each instance's backing buffer, read from heuristics with 256 bytes as
	// the default; used by the no-arg constructor and by the pool factory.
	private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonSysMemoryUsage.class, "initialbackingbuffersize", 256);
	public static final SrvMonSysMemoryUsage[] EMPTY_ARRAY = new SrvMonSysMemoryUsage[0];
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField _fldInit;
	private final XbufVariableLongField _fldUsed;
	private final XbufVariableLongField _fldCommitted;
	private final XbufVariableLongField _fldMax;
	// Instance field initializers run before the constructor body, so the schema already exists
	// when the constructor looks its fields up by name.
	private final XbufSchema _schema = createSchema();
	// One bit per field in schema index order: 0x1 XRogType, 0x2 Init, 0x4 Used, 0x8 Committed,
	// 0x10 Max. It is filled by syncFieldBitmask, read by desyncFieldBitmask, and appears in JSON
	// as _xFieldBitmask_.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Same bit layout as _fieldBitmask; while null, desync parses every field instead of skipping
	// any.
	private static long[] _fieldInterestBitmask;
	// Set by every constructor, and checked by setFieldInterest and optimizeFor so that static
	// tuning cannot change once an instance exists.
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;
	// Bit 1 makes sync delegate entirely to the container and makes desync parse nothing; bit 2
	// only makes desync parse nothing.
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonSysMemoryUsage.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonSysMemoryUsage.class);
	private static final Factory _factory = new Factory();
	// A threaded pool shared by all callers of create(); items are built by the Factory class
	// below.
	private static final UtlPool<SrvMonSysMemoryUsage> _entityPool = UtlPool.create("xbuf.entity", "SrvMonSysMemoryUsageXbufEntity.0.213", _factory, XbufHeuristics.configurePoolParams(SrvMonSysMemoryUsage.class, UtlPool.Params.create().setThreaded(true)));
	private final UtlReferenceTracker _refTracker;
	// Number of owners: 1 right after create(), raised by acquire, lowered by dispose; reaching
	// zero returns a pooled entity to its pool.
	private final AtomicInteger _ownershipCount;
	private UtlPool<SrvMonSysMemoryUsage> _pool;
	private boolean readOnly;
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(5, 0, 0.5);
	private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(5);
	private final XbufField.VarintDesyncLength varintDesyncLength;
	static {
		// Wire ids 1, 16, 17, 18 and 19 map to indices 0 to 4, the same order as the array in
		// createSchema and the bit positions in both bitmasks.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(16, 1);
		fieldMapByName.put("Init", 1);
		fieldMapById.put(17, 2);
		fieldMapByName.put("Used", 2);
		fieldMapById.put(18, 3);
		fieldMapByName.put("Committed", 3);
		fieldMapById.put(19, 4);
		fieldMapByName.put("Max", 4);
	}

	public SrvMonSysMemoryUsage() {
		this(initialBackingBufferSize);
	}

	// Resolves the typed fields from the schema, then builds the container over a PktBuffer of the
	// given size. The container is handed this entity as desyncer, so its desync calls come back
	// here, and the schema receives whatever field interest mask is set at that moment.
	public SrvMonSysMemoryUsage(int initialBackingBufferSize) {
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		_fldInit = (XbufVariableLongField)_schema.field("Init");
		_fldUsed = (XbufVariableLongField)_schema.field("Used");
		_fldCommitted = (XbufVariableLongField)_schema.field("Committed");
		_fldMax = (XbufVariableLongField)_schema.field("Max");
		_fieldBitmask = new long[1];
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// A tracker is created only when tracking is enabled for this class; acquire, dispose and
		// undispose skip it when it is null.
		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);
		_container = XbufFieldContainer
				.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true))
				.setDesyncer(this)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// Cached for sync(): only fields whose index is at or above this number are re-encoded
		// there.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	/**
	* Gets an object from the entity pool.
	**/
	public static SrvMonSysMemoryUsage create() {
		// undispose() sets the ownership count to 1, making the caller the single owner; it throws
		// if the item taken from the pool still had owners.
		return _entityPool.get((Object)null).undispose();
	}

	// Copies the bytes to offset 0 of a pooled entity's buffer and has the container parse them
	// under the given policy.
	public static SrvMonSysMemoryUsage createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		SrvMonSysMemoryUsage entity = create();
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	public static SrvMonSysMemoryUsage createFromSerializedXbufContainer(byte[] serializedContainer) {
		// Uses the Copy policy by default, the same default the deserialize overloads use.
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	public static SrvMonSysMemoryUsage createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	public static SrvMonSysMemoryUsage createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	// Stored in a static field, so the value is shared by every instance of this class.
	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Builds the interest mask from wire ids. The XRogType bit is set whatever the list holds; for
	// example, fieldIds [16, 19] gives 0x1 | 0x2 | 0x10 = 0x13. Ids outside 16 to 19 have no
	// effect, and the call throws once any instance exists.
	public final static void setFieldInterest(List<Integer> fieldIds) {
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 0x00000001;
		if (fieldIds.contains(16)) {
			_fieldInterestBitmask[0] |= 0x00000002;
		}
		if (fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= 0x00000004;
		}
		if (fieldIds.contains(18)) {
			_fieldInterestBitmask[0] |= 0x00000008;
		}
		if (fieldIds.contains(19)) {
			_fieldInterestBitmask[0] |= 0x00000010;
		}
	}

	private final void clearFieldReferences() {
	}

	// Each clear method marks the entity dirty, so the next sync re-encodes the emptied state.
	public final void clearContent() {
		clearXRogType();
		clearInit();
		clearUsed();
		clearCommitted();
		clearMax();
	}

	// Copies each field's presence into _fieldBitmask, setting or clearing its bit. For example,
	// with only Init and Max present, the first word ends as 0x12.
	public final void syncFieldBitmask() {
		if (hasXRogType()) {
			_fieldBitmask[0] |= 0x00000001;
		} else {
			_fieldBitmask[0] &= ~0x00000001;
		}
		if (hasInit()) {
			_fieldBitmask[0] |= 0x00000002;
		} else {
			_fieldBitmask[0] &= ~0x00000002;
		}
		if (hasUsed()) {
			_fieldBitmask[0] |= 0x00000004;
		} else {
			_fieldBitmask[0] &= ~0x00000004;
		}
		if (hasCommitted()) {
			_fieldBitmask[0] |= 0x00000008;
		} else {
			_fieldBitmask[0] &= ~0x00000008;
		}
		if (hasMax()) {
			_fieldBitmask[0] |= 0x00000010;
		} else {
			_fieldBitmask[0] &= ~0x00000010;
		}
	}

	// The reverse of syncFieldBitmask: fields whose bit is 0 are cleared. Fields whose bit is set
	// are left as they are, so no value is ever created here.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 0x00000001) == 0) {
			clearXRogType();
		}
		if ((_fieldBitmask[0] & 0x00000002) == 0) {
			clearInit();
		}
		if ((_fieldBitmask[0] & 0x00000004) == 0) {
			clearUsed();
		}
		if ((_fieldBitmask[0] & 0x00000008) == 0) {
			clearCommitted();
		}
		if ((_fieldBitmask[0] & 0x00000010) == 0) {
			clearMax();
		}
	}

	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// Stores hints read by sync and desync (see _optimizationHints); it throws once any instance
	// exists.
	public final static void optimizeFor(int val) {
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	// The set methods and copyInto's target check test this flag; init() clears it again.
	public final void setAsReadOnly() {
		readOnly = true;
	}

	public final boolean getIsReadOnly() {
		return readOnly;
	}

	// Loads serialized fields under the FrameContainer policy whatever the current policy is. The
	// previous policy is restored in a finally block, so a failed parse does not leave it changed.
	public final void setPreserializedFields(PktBuffer buffer) {
		int length = buffer.getLength();
		if (length > 0) {
			IOBuffer iobuf = buffer.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				// No matter what the desync policy is, to preserve serialized fields always use frame-only
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// deserializeFromByteBuffer copies remaining() bytes, so the limit caps the
					// copy at the PktBuffer's length; the taken buffer is released in finally even
					// if parsing throws.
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
				// No matter what the desync policy is, to preserve serialized fields always use frame-only
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				// With nothing to load, deserializing an empty array resets the container and
				// leaves every field absent.
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	// The wire id of XRogType, the field at index 0 and bit 0x1 in both bitmasks.
	public final static int getXRogTypeFieldId() {
		return 1;
	}

	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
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
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	// Marks the entity dirty even if the field was already absent.
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	// Wire id 16, index 1, bit 0x2; Init's accessors follow the same pattern as XRogType's, and so
	// do those of the three fields after it.
	public final static int getInitFieldId() {
		return 16;
	}

	@Override
	@JsonProperty("init")
	public final void setInit(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldInit.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("init")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getInit() {
		return _fldInit.getValue();
	}

	@JsonIgnore
	public final void setInitFrom(XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldInit.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getInitField() {
		return _fldInit;
	}

	@Override
	public final boolean hasInit() {
		return _fldInit.hasValue();
	}

	@Override
	public final void clearInit() {
		_fldInit.clearValue();
		_isDirty = true;
	}

	// Wire id 17, index 2, bit 0x4.
	public final static int getUsedFieldId() {
		return 17;
	}

	@Override
	@JsonProperty("used")
	public final void setUsed(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldUsed.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("used")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getUsed() {
		return _fldUsed.getValue();
	}

	@JsonIgnore
	public final void setUsedFrom(XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldUsed.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getUsedField() {
		return _fldUsed;
	}

	@Override
	public final boolean hasUsed() {
		return _fldUsed.hasValue();
	}

	@Override
	public final void clearUsed() {
		_fldUsed.clearValue();
		_isDirty = true;
	}

	// Wire id 18, index 3, bit 0x8.
	public final static int getCommittedFieldId() {
		return 18;
	}

	@Override
	@JsonProperty("committed")
	public final void setCommitted(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCommitted.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("committed")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getCommitted() {
		return _fldCommitted.getValue();
	}

	@JsonIgnore
	public final void setCommittedFrom(XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldCommitted.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getCommittedField() {
		return _fldCommitted;
	}

	@Override
	public final boolean hasCommitted() {
		return _fldCommitted.hasValue();
	}

	@Override
	public final void clearCommitted() {
		_fldCommitted.clearValue();
		_isDirty = true;
	}

	// Wire id 19, index 4, bit 0x10.
	public final static int getMaxFieldId() {
		return 19;
	}

	@Override
	@JsonProperty("max")
	public final void setMax(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldMax.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("max")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getMax() {
		return _fldMax.getValue();
	}

	@JsonIgnore
	public final void setMaxFrom(XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldMax.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getMaxField() {
		return _fldMax;
	}

	@Override
	public final boolean hasMax() {
		return _fldMax.hasValue();
	}

	@Override
	public final void clearMax() {
		_fldMax.clearValue();
		_isDirty = true;
	}

	// True after any set or clear since the last sync, deserialize or init; sync() skips
	// re-encoding while it is false, unless optimization hint bit 1 is set.
	public final boolean isDirty() {
		return _isDirty;
	}

	// The array order fixes each field's index, which hasValues[], both bitmasks and the static
	// id/name maps all rely on. A new schema is built for each instance through the _schema
	// initializer.
	public final static XbufSchema createSchema() {
		XbufField[] fields = new XbufField[5];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableLongField.create((short)16, "Init");
		fields[2] = XbufVariableLongField.create((short)17, "Used");
		fields[3] = XbufVariableLongField.create((short)18, "Committed");
		fields[4] = XbufVariableLongField.create((short)19, "Max");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Encodes pending changes, then appends the container's full byte image at the offset and
	// returns the number of bytes written; Field.serialize relies on this return value.
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}

	public final byte[] serializeToByteArray() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		// The array is sized to exactly the encoded length, so it holds the entity's bytes and
		// nothing else.
		byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		// A heap buffer whose capacity equals the encoded length.
		ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		// useNative chooses the kind of IOBuffer to create; its size is the encoded length.
		IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
		return ioBuffer;
	}

	public final boolean isBufferBacked() {
		return true;
	}

	// Syncs first so the length includes pending changes; call it to size the destination before
	// serializeToNative.
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		sync();
		return _container.getBackingBuffer().getLength();
	}

	// Writes length bytes to address plus addressOffset; the caller must provide at least
	// getSerializeToNativeLength() bytes there.
	public final int serializeToNative(long address, int addressOffset) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	// Reset comes before the copy so no state from earlier content survives; _isDirty is cleared
	// afterwards because the fields now match the buffer bytes.
	private final SrvMonSysMemoryUsage deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	private final SrvMonSysMemoryUsage deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	// Same reset, copy, desync and clean steps as the packet-buffer variant, taking length bytes
	// from offset.
	public final SrvMonSysMemoryUsage deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonSysMemoryUsage deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
		return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	public final SrvMonSysMemoryUsage deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonSysMemoryUsage deserializeFromByteArray(byte[] array) {
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	// Copies buffer.remaining() bytes, so the caller sets position and limit to frame the data.
	public final SrvMonSysMemoryUsage deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonSysMemoryUsage deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	// Reads length bytes from a raw memory address plus offset, then parses them like the other
	// deserialize methods.
	public final SrvMonSysMemoryUsage deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonSysMemoryUsage deserializeFromNative(long address, int offset, int length) {
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}

	// With hint bit 1 the container does the whole sync. Otherwise a clean entity is left alone. A
	// dirty entity has its present fields at or past _lateSyncBoundary re-encoded in id order from
	// the position syncPrepare returns, each sync call adding the bytes it wrote. For example,
	// boundary 2 rewrites Used, Committed and Max but not XRogType or Init.
	public final void sync() {
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}
		if (!_isDirty) {
			return;
		}
		PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			// When the boundary is Integer.MAX_VALUE no field is written, but the finally block
			// still runs syncDone and clears the dirty flag.
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}
			// Indexed by each field's schema index, so absent fields are not written at all.
			boolean[] hasValues = _container.getHasValues();
			if (0 >= _lateSyncBoundary) {
				if (hasValues[_fldXRogType.index]) {
					pos += _fldXRogType.sync(buffer, pos);
				}
			}
			if (1 >= _lateSyncBoundary) {
				if (hasValues[_fldInit.index]) {
					pos += _fldInit.sync(buffer, pos);
				}
			}
			if (2 >= _lateSyncBoundary) {
				if (hasValues[_fldUsed.index]) {
					pos += _fldUsed.sync(buffer, pos);
				}
			}
			if (3 >= _lateSyncBoundary) {
				if (hasValues[_fldCommitted.index]) {
					pos += _fldCommitted.sync(buffer, pos);
				}
			}
			if (4 >= _lateSyncBoundary) {
				if (hasValues[_fldMax.index]) {
					pos += _fldMax.sync(buffer, pos);
				}
			}
		} finally {
			_container.syncDone();
			_isDirty = false;
		}
	}

	// Called back by the container during desync. It walks the fields in fixed id order 1, 16, 17,
	// 18, 19 and returns the number of bytes consumed. A missing id just moves on to the next
	// check. For example, a buffer holding only ids 16 and 19 parses Init, falls past the 17 and
	// 18 checks, parses Max and stops at the limit. An id out of this order ends the walk with the
	// bytes consumed so far.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		if ((_optimizationHints & 1) == 1) {
			return 0;
		}
		if ((_optimizationHints & 2) == 2) {
			return 0;
		}
		int limit = buffer.getLength();
		int len = 0;
		// An empty remainder consumes nothing.
		if (pos + len >= limit) {
			return len;
		}
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if (id == 1) {
			// Fields excluded by the interest mask are skipped over by length rather than parsed;
			// frameOnly is passed on to the field's own desync.
			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x00000001) != 0) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 16) {
			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x00000002) != 0) ? _fldInit.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 17) {
			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x00000004) != 0) ? _fldUsed.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 18) {
			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x00000008) != 0) ? _fldCommitted.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 19) {
			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x00000010) != 0) ? _fldMax.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		return len;
	}

	@Override
	public final SrvMonSysMemoryUsage init() {
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0);
		readOnly = false;
		_isDirty = false;
		return this;
	}

	@Override
	public final SrvMonSysMemoryUsage setPool(UtlPool<SrvMonSysMemoryUsage> pool) {
		_pool = pool;
		return this;
	}

	public final UtlPool<SrvMonSysMemoryUsage> getPool() {
		return _pool;
	}

	public final boolean isReferenceCounted() {
		return true;
	}

	// A result of 1 or less means the count was 0 or below, so a pooled entity is already back in
	// its pool and this throws, with the count already raised. For example, count 1 becomes 2 and
	// passes.
	public final SrvMonSysMemoryUsage acquire() {
		int val = _ownershipCount.incrementAndGet();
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

	// For example, create gives 1, acquire gives 2, and two disposes reach 0, returning the entity
	// to its pool; a further dispose goes to -1 and throws.
	public final void dispose() {
		int val = _ownershipCount.decrementAndGet();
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

	// Used by create(): it forces the count to 1 and throws for a pooled entity whose previous
	// count was not 0.
	private final SrvMonSysMemoryUsage undispose() {
		int val = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) { 
			_refTracker.onInit(1);
		}
		if (val != 0 && _pool != null) {
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	}

	@Override
	public final Object clone() {
		SrvMonSysMemoryUsage clonee = create();
		if (hasXRogType()) {
			clonee.setXRogType(getXRogType());
		}
		if (hasInit()) {
			clonee.setInit(getInit());
		}
		if (hasUsed()) {
			clonee.setUsed(getUsed());
		}
		if (hasCommitted()) {
			clonee.setCommitted(getCommitted());
		}
		if (hasMax()) {
			clonee.setMax(getMax());
		}
		return clonee;
	}

	// Returns a pooled entity owned by the caller, filled by copyInto.
	public final SrvMonSysMemoryUsage copy() {
		SrvMonSysMemoryUsage copy = create();
		copyInto(copy);
		return copy;
	}

	// Syncs first so the copied bytes include pending changes; the target is reset and parsed with
	// the Copy policy, so its previous content is replaced.
	public final void copyInto(SrvMonSysMemoryUsage copy) {
		if (copy.readOnly) {
			throw new IllegalStateException("target is read only");
		}
		sync();
		copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
	}

	// No validation rules exist here: isValid returns true and getValidationErrors adds nothing.
	public final boolean isValid() {
		return true;
	}

	public final void getValidationErrors(List<XString> results, String errorPrefix) {
	}

	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		int c = 0;
		if (hasXRogType()) {
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		}
		if (hasInit()) {
			builder.append(0 == c++ ? "" : ",").append("Init=").append(getInit());
		}
		if (hasUsed()) {
			builder.append(0 == c++ ? "" : ",").append("Used=").append(getUsed());
		}
		if (hasCommitted()) {
			builder.append(0 == c++ ? "" : ",").append("Committed=").append(getCommitted());
		}
		if (hasMax()) {
			builder.append(0 == c++ ? "" : ",").append("Max=").append(getMax());
		}
		builder.append("}");
		return builder.toString();
	}

	// Lets this entity be embedded as a compound field in another schema; a null value encodes as
	// zero bytes.
	public static final class Field extends XbufVariableLengthField<SrvMonSysMemoryUsage> {
		private Field(short id, String name) {
			super(XbufField.Type.COMPOUND, id, name);
		}

		public final static Field create(short id, String name) {
			return new Field(id, name);
		}

		@Override
		protected final int serializedLength(SrvMonSysMemoryUsage val) {
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(PktBuffer buffer, int offset, SrvMonSysMemoryUsage val) {
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		@Override
		protected final SrvMonSysMemoryUsage deserialize(PktBuffer buffer, int offset, int length) {
			SrvMonSysMemoryUsage val = SrvMonSysMemoryUsage.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(SrvMonSysMemoryUsage val) {
			return val.toString();
		}
	}

	// A list-valued field whose elements are encoded by a Field with the same id and name.
	public static final class ListField extends XbufListField<SrvMonSysMemoryUsage> {
		private ListField(short id, String name) {
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		public final static ListField create(short id, String name) {
			return new ListField(id, name);
		}

		@Override
		protected final SrvMonSysMemoryUsage[] createTypeArray(int size) {
			return new SrvMonSysMemoryUsage[size];
		}
	}
	// Used by the pool to build new entities sized by initialBackingBufferSize, and to create its
	// item arrays.
	private static final class Factory implements UtlPool.Factory<SrvMonSysMemoryUsage> {
		@Override
		public final SrvMonSysMemoryUsage createItem(Object object) {
			return new SrvMonSysMemoryUsage(initialBackingBufferSize);
		}

		@Override
		public final SrvMonSysMemoryUsage[] createItemArray(int size) {
			return new SrvMonSysMemoryUsage[size];
		}
	}
}
