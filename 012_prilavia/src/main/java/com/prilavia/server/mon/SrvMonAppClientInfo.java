/*
 * Holds a record with two optional fields, a short under wire id 1 and a string under wire id 16,
 * kept in an Xbuf field container over a packet buffer. Setters write into field objects and mark
 * the record dirty. sync writes the set fields into the backing buffer, and every serialize method
 * calls it first. The deserialize methods copy raw bytes into that buffer and have the container
 * call back into desync to parse them. Instances come from a threaded pool with an owner count:
 * create starts it at 1, acquire raises it and dispose returns the object to the pool at 0.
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
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 101)
@JsonPropertyOrder("name")
public final class SrvMonAppClientInfo implements IXbufDesyncer, UtlPool.Item<SrvMonAppClientInfo>, ISrvMonAppClientInfo {
	/**
	 * Buffer size used by the no-arg constructor and by the pool factory: 256 bytes unless the
	 * heuristics property for this class supplies another value.
	 */
	private static final int initialBackingBufferSize = com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonAppClientInfo.class, "initialbackingbuffersize", 256);
	public final static SrvMonAppClientInfo[] EMPTY_ARRAY = new SrvMonAppClientInfo[0];

	/**
	 * Owns the backing packet buffer and the field schema. desync and sync read and write field
	 * bytes through it.
	 */
	private XbufFieldContainer _container;
	/**
	 * Field index from which sync writes fields into the buffer. Integer.MAX_VALUE means sync
	 * writes no field at all.
	 */
	private int _lateSyncBoundary;

	private final XbufVariableShortField _fldXRogType;
	private final com.prilavia.xbuf.XbufStringField _fldName;

	/**
	 * Built per instance in a field initializer, so it exists before the constructor body looks up
	 * the two field objects by name.
	 */
	private final XbufSchema _schema = createSchema();

	// field bitmask
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	/**
	 * Shared by all instances. When null, desync decodes every field; when set, a clear bit makes
	 * desync skip that field's bytes.
	 */
	private static long[] _fieldInterestBitmask;
	/**
	 * Set by the first constructor call and never reset, so setFieldInterest and optimizeFor
	 * reject any later change.
	 */
	private static volatile boolean _objectInstantiated;

	/**
	 * Set by every mutator and cleared by sync, init and the deserialize methods. sync does
	 * nothing while it is false unless hint bit 1 is set.
	 */
	private boolean _isDirty;
	/**
	 * Bit 1 makes sync and desync defer to the container; bit 2 makes desync return 0 at once.
	 */
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppClientInfo.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppClientInfo.class);
	private final static Factory _factory = new Factory();
	/**
	 * The only source used by create(). Items are built through the Factory below.
	 */
	private static final UtlPool<SrvMonAppClientInfo> _entityPool = UtlPool.create("xbuf.entity", "SrvMonAppClientInfoXbufEntity.0.101", _factory, XbufHeuristics.configurePoolParams(SrvMonAppClientInfo.class, UtlPool.Params.create().setThreaded(true)));


	// instance tracking
	private final UtlReferenceTracker _refTracker;
	/**
	 * Number of live owners. 0 means the object sits in the pool, and the pooled checks in
	 * acquire, dispose and undispose depend on this.
	 */
	private final AtomicInteger _ownershipCount;
	/**
	 * Null for objects built directly with a constructor, which turns off the pool checks and the
	 * return to the pool on dispose.
	 */
	private UtlPool<SrvMonAppClientInfo> _pool;
	private boolean readOnly;

	/**
	 * Maps wire id to schema index, while fieldMapByName maps field name to index. Both are shared
	 * by every schema that createSchema builds.
	 */
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0, .5);
	private final static Map<String, Integer> fieldMapByName = new HashMap(2);
	private final XbufField.VarintDesyncLength varintDesyncLength;
	static {
		// Wire id 1 is index 0 (XRogType) and wire id 16 is index 1 (Name). The bit for index i in
		// the bitmasks is 1L << i.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(16, 1);
		fieldMapByName.put("Name", 1);
	}

	// constructor(s)
	public SrvMonAppClientInfo() {
		this(initialBackingBufferSize);
	}

	public SrvMonAppClientInfo(int initialBackingBufferSize) {
		// Field objects come from this instance's own schema, so each instance has its own field
		// storage.
		this._fldXRogType = ((XbufVariableShortField)_schema.field("XRogType"));
		this._fldName = ((com.prilavia.xbuf.XbufStringField)_schema.field("Name"));
		this._fieldBitmask = new long[1];

		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// A tracker exists only when reference tracking is enabled for this class. acquire,
		// dispose and undispose report counts to it.
		_refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);
		// The container gets this object as its desyncer, so parsing calls back into desync. It
		// also receives the class-wide interest bitmask, which may still be null.
		_container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true))
			.setDesyncer(this)
			.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	public static SrvMonAppClientInfo create() {
		// The pool returns either a reused object or a new one from Factory. Its owner count must
		// be 0 here, or undispose throws.
		SrvMonAppClientInfo instance = _entityPool.get(null);

		instance.undispose();

		return instance;
	}

	public static SrvMonAppClientInfo createFromSerializedXbufContainer(byte[] buf, XbufDesyncPolicy desyncPolicy) {
		SrvMonAppClientInfo instance = create();

		// Bytes go to offset 0 of the backing buffer, and the container then parses them under the
		// given policy. The Copy policy is the default in the overload below.
		instance._container.getBackingBuffer().putFrom(0, buf, 0, buf.length);
		instance._container.desync(desyncPolicy);

		return instance;
	}

	public static SrvMonAppClientInfo createFromSerializedXbufContainer(byte[] buf) {
		return createFromSerializedXbufContainer(buf, XbufDesyncPolicy.Copy);
	}

	public static SrvMonAppClientInfo createFrom(byte[] buf, XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(buf, desyncPolicy);
	}

	public static SrvMonAppClientInfo createFrom(byte[] buf) {
		return createFromSerializedXbufContainer(buf);
	}

	// xbuf schema method(s)
	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}
	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	public final static void setFieldInterest(List<Integer> fieldIds) {
		// Example: setFieldInterest([16]) yields mask 3, so both fields are decoded.
		// setFieldInterest([]) yields mask 1, so desync skips Name's bytes and decodes only
		// XRogType.
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		_fieldInterestBitmask = new long[1];
		// Bit 0 (XRogType) is set whatever the list holds; only Name depends on fieldIds.
		_fieldInterestBitmask[0] |= 1L;
		if (fieldIds.contains(Integer.valueOf(16))) {
			_fieldInterestBitmask[0] |= 2L;
		}
	}

	// xbuf optimization
	private final void clearFieldReferences() {
	}

	public final void clearContent() {
		clearXRogType();
		clearName();
	}

	public final void syncFieldBitmask() {
		// Mirrors field presence into the bitmask. With only Name set, the bitmask becomes 2.
		if (hasXRogType()) { _fieldBitmask[0] |= 1L; } else { _fieldBitmask[0] &= ~1L; }
		if (hasName()) { _fieldBitmask[0] |= 2L; } else { _fieldBitmask[0] &= ~2L; }
	}

	public final void desyncFieldBitmask() {
		// The reverse of syncFieldBitmask: any field whose bit is 0 is cleared, and set bits leave
		// the field as it is.
		if ((_fieldBitmask[0] & 1L) == 0) { clearXRogType(); }
		if ((_fieldBitmask[0] & 2L) == 0) { clearName(); }
	}

	// xbuf optimization method(s)
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	public final static void optimizeFor(int val) {
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		// Read by sync and desync on every call, so a change after instantiation is refused rather
		// than applied to live objects.
		_optimizationHints = val;
	}

	public final void setAsReadOnly() {
		readOnly = true;
	}

	public final boolean getIsReadOnly() {
		return readOnly;
	}

	public final void setPreserializedFields(PktBuffer buffer) {
		// With data, the bytes are parsed as a frame. With length 0, an empty array is parsed,
		// which resets the container and leaves no field set.
		int len = buffer.getLength();

		if (len > 0) {
			IOBuffer iob = buffer.getIOBuffer();
			// The ByteBuffer taken here is released in the inner finally even when parsing throws.
			ByteBuffer buf = iob.takeBuffer();	
			XbufDesyncPolicy dsp = _container.getDesyncPolicy();
			try {
				// The FrameContainer policy applies only to this parse; the outer finally restores
				// the caller's policy.
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// The limit makes deserializeFromByteBuffer copy exactly len bytes, since it
					// copies buf.remaining().
					buf.limit(len);
					deserializeFromByteBuffer(buf);
				} finally {
					iob.releaseBuffer();
				}
			} finally {
				_container.setDesyncPolicy(dsp);
			}
		} else {
			XbufDesyncPolicy dsp = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(dsp);
			}
		}
	}

	// xRogType property methods
	public final static int getXRogTypeFieldId() {
		return 1;
	}

	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		// Each setter checks readOnly before writing, and each successful write marks the record
		// dirty so the next sync rewrites the buffer.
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

	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	// name property methods
	public final static int getNameFieldId() {
		return 16;
	}

	@Override
	@JsonProperty("name")
	public final void setName(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// A null String clears the field instead of storing a null value.
		if (val != null) {
			_fldName.setValue(val);
		} else {
			_fldName.clearValue();
		}

		_isDirty = true;
	}

	@Override
	@JsonProperty("name")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getName() {

		return _fldName.getValue();
	}

	@Override
	@JsonIgnore
	public final void lendName(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// A null, uninitialized or null-valued XString clears the name through setName.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setName((String)null);
			return;
		}

		// Only immutable XStrings may be lent, because the XString object itself is handed to the
		// field.
		if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}

		_fldName.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setNameFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldName.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getNameTo(com.prilavia.lang.XString.Factory<T> factory) {

		// Returns null when no name is set. Otherwise it makes a new XString with the factory and
		// fills it.
		if (_fldName.hasValue()) {
			final T val = factory.create(false);

			_fldName.getValueTo(val);
			return val;
		}
		return null;
	}

	@Override
	@JsonIgnore
	public final void setNameFrom(XString val) {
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

	@Override
	@JsonIgnore
	public final void getNameTo(XString val) {
		_fldName.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getNameUnsafe() {
		// Returns the field's own raw value object, where getNameTo writes into storage the caller
		// supplies.
		return _fldName.getRawValue();
	}

	@JsonIgnore
	public final void setNameFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Unlike setNameFrom(XString), a null field argument throws instead of clearing the name.
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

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

	public final boolean isDirty() {
		return _isDirty;
	}

	// factory and serialization/deserialization method(s)
	public final static XbufSchema createSchema() {
		// The array order gives the schema indexes that the static maps and the index-based checks
		// in sync rely on.
		final XbufField[] fields = new XbufField[2];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = com.prilavia.xbuf.XbufStringField.create((short)16, "Name");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	private final int serializeToPacketBuffer(final PktBuffer buf, final int pos) {
		// Syncs first so the copied bytes reflect every pending setter call.
		sync();

		final PktBuffer src = _container.getBackingBuffer();
		final int len = src.getLength();

		// Returns the byte count written at pos, which Field.serialize passes back to the
		// enclosing container.
		buf.putFrom(pos, src, 0, len);

		return len;
	}

	public final byte[] serializeToByteArray() {
		sync();

		final PktBuffer src = _container.getBackingBuffer();
		// The array is sized to the buffer's length after sync, so it holds exactly the serialized
		// bytes.
		final byte[] buf = new byte[src.getLength()];

		src.getTo(0, buf, 0, buf.length);

		return buf;
	}

	public final ByteBuffer serializeToByteBuffer() {
		sync();

		final PktBuffer src = _container.getBackingBuffer();
		final ByteBuffer buf = ByteBuffer.allocate(src.getLength());

		// Copies capacity bytes, which equals the synced length. The returned buffer's position is
		// left as getTo sets it.
		src.getTo(0, buf, buf.capacity());

		return buf;
	}

	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();

		final PktBuffer src = _container.getBackingBuffer();
		final IOBuffer buf = IOBuffer.create(src.getLength(), useNative);

		// Writes straight into the new IOBuffer's underlying ByteBuffer, which the caller then
		// owns.
		src.getTo(0, buf.getBufferUnsafe(), src.getLength());

		return buf;
	}

	public final boolean isBufferBacked() {
		return true;
	}

	@JsonIgnore
	public final int getSerializeToNativeLength() {
		// Syncs before measuring, so the length matches what serializeToNative would write now.
		sync();

		return _container.getBackingBuffer().getLength();
	}

	public final int serializeToNative(long buf, int pos) {
		sync();

		final PktBuffer src = _container.getBackingBuffer();
		final int len = src.getLength();

		// Copies the whole backing buffer to native memory at buf plus pos and returns the byte
		// count.
		src.getToNative(0, buf, pos, len);

		return len;
	}

	private final SrvMonAppClientInfo deserializeFromPacketBuffer(final PktBuffer buf, final int pos, final int len, final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		// The reset drops old field state before the new bytes land at offset 0. After parsing,
		// the record counts as clean.
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buf, pos, len);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	private final SrvMonAppClientInfo deserializeFromPacketBuffer(final PktBuffer buf, final int pos, final int len) {
		return deserializeFromPacketBuffer(buf, pos, len, XbufDesyncPolicy.Copy);
	}

	public final SrvMonAppClientInfo deserializeFromIOElasticBuffer(final IOElasticBuffer buf, final int pos, final int len, final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buf, pos, len);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppClientInfo deserializeFromIOElasticBuffer(final IOElasticBuffer buf, final int pos, final int len) {
		return deserializeFromIOElasticBuffer(buf, pos, len, XbufDesyncPolicy.Copy);
	}

	public final SrvMonAppClientInfo deserializeFromByteArray(final byte[] buf, final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buf, 0, buf.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppClientInfo deserializeFromByteArray(final byte[] buf) {
		return deserializeFromByteArray(buf, XbufDesyncPolicy.Copy);
	}

	public final SrvMonAppClientInfo deserializeFromByteBuffer(final ByteBuffer buf, final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buf, buf.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppClientInfo deserializeFromByteBuffer(final ByteBuffer buf) {
		return deserializeFromByteBuffer(buf, XbufDesyncPolicy.Copy);
	}

	public final SrvMonAppClientInfo deserializeFromNative(final long buf, final int pos, final int len, final XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, buf, pos, len);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppClientInfo deserializeFromNative(final long buf, final int pos, final int len) {
		return deserializeFromNative(buf, pos, len, XbufDesyncPolicy.Copy);
	}

	public final void sync() {
		// hint bit 1: let the container sync itself
		if ((_optimizationHints & 1) == 1) {
			_container.sync(); return;
		}
		// A clean record needs no write. Its buffer already matches its fields.
		if (!_isDirty) return;

		final PktBuffer dst = _container.getBackingBuffer();
		// syncPrepare supplies the write position. Fields are then appended in index order,
		// XRogType before Name.
		int pos = _container.syncPrepare();

		try {
			// This return still runs the finally, so syncDone is called and the dirty flag is
			// cleared even though no field is written.
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;
			final boolean[] hasValues = _container.getHasValues();
			// A field is written only when its index is at or past the late-sync boundary and it
			// has a value. With boundary 1, only Name is written and XRogType's existing bytes
			// stay as they are.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(dst, pos);
			}
			if (1 >= _lateSyncBoundary && hasValues[_fldName.index]) {
				pos += _fldName.sync(dst, pos);
			}
		} finally {
			// Runs on every path, including a throw from a field sync.
			_container.syncDone();
			_isDirty = false;
		}
	}

	public final int desync(PktBuffer buf, int pos, boolean desyncFrameOnly) {
		// With either hint bit set, this method consumes no bytes and the container handles the
		// fields.
		if ((_optimizationHints & 1) == 1) return 0;
		if ((_optimizationHints & 2) == 2) return 0;
		final int end = buf.getLength();
		int readLen = 0;
		// Returns the bytes consumed so far once the end of the buffer is reached, so an empty
		// buffer returns 0.
		if ((pos + readLen) >= end) return readLen;
		// Fields are matched in wire-id order, 1 then 16. If the next id matches neither, the
		// count so far is returned and later bytes are not read.
		short xbufFieldId = XbufField.fieldId(buf, pos + readLen, varintDesyncLength);

 		if (xbufFieldId == 1) {
 			// A field whose interest bit is clear is stepped over by its encoded length; otherwise
 			// the field decodes itself. Either way readLen advances by the bytes used.
 			readLen += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0) ? XbufField.skip(buf, pos + readLen, varintDesyncLength) : _fldXRogType.desync(buf, pos + readLen, desyncFrameOnly);
			if ((pos + readLen) >= end) return readLen;
			xbufFieldId = XbufField.fieldId(buf, pos + readLen, varintDesyncLength);
 		}
 		if (xbufFieldId == 16) {
 			readLen += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0) ? XbufField.skip(buf, pos + readLen, varintDesyncLength) : _fldName.desync(buf, pos + readLen, desyncFrameOnly);
			if ((pos + readLen) >= end) return readLen;
			xbufFieldId = XbufField.fieldId(buf, pos + readLen, varintDesyncLength);
 		}

		return readLen;
	}

	@Override
	public final SrvMonAppClientInfo init() {
		clearFieldReferences();
		_container.reset();
		// init puts the object back into a blank, writable, clean state: an empty container, a
		// zeroed bitmask, readOnly off and dirty off.
		Arrays.fill(_fieldBitmask, 0);
		readOnly = false;
		_isDirty = false;
		return this;
	}

	// pooling method(s)
	@Override
	public final SrvMonAppClientInfo setPool(final UtlPool<SrvMonAppClientInfo> pool) {
		_pool = pool;
		return this;
	}

	public final UtlPool<SrvMonAppClientInfo> getPool() {
		return _pool;
	}

	// ref counting method(s)
	public final boolean isReferenceCounted() {
		return true;
	}

	public final SrvMonAppClientInfo acquire() {
		// Example: create gives 1, acquire gives 2, dispose gives 1, and a second dispose gives 0
		// and returns the object to the pool.
		final int val = _ownershipCount.incrementAndGet();

		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onAcquire(val);
		}
		// A result of 1 or less means the count was 0 or below, so the object had already gone
		// back to the pool.
		if (val <= 1 && _pool != null) {
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}

	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	public final void dispose() {
		final int val = _ownershipCount.decrementAndGet();

		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onDispose(val);
		}
		// Going below 0 means dispose was called more often than the object was owned.
		if (val < 0 && _pool != null) {
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		}
		// Only the call that brings the count to exactly 0 puts the object back, so the pool never
		// gets it twice from one release.
		if (val == 0 && _pool != null) {
			_pool.put(this);
		}
	}

	private final SrvMonAppClientInfo undispose() {
		// Sets the count to 1 for the new owner. Any prior value other than 0 shows the object was
		// still in use.
		final int val = _ownershipCount.getAndSet(1);

		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onInit(1);
		}
		if (val != 0 && _pool != null) {
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	}

	// object method(s)
	@Override
	public final Object clone() {
		// Copies field by field through the setters, so only set fields are copied and the clone
		// starts dirty.
		SrvMonAppClientInfo clonee = create();

		if (hasXRogType()) {
			clonee.setXRogType(getXRogType());
		}
		if (hasName()) {
			clonee.setName(getName());
		}

		return clonee;
	}

	public final SrvMonAppClientInfo copy() {
		final SrvMonAppClientInfo copy = create();
		copyInto(copy);
		return copy;
	}

	public final void copyInto(final SrvMonAppClientInfo copy) {
		// Checked here because the deserialize methods themselves do not check readOnly.
		if (copy.readOnly) {
			throw new IllegalStateException("target is read only");
		}
		// Syncs first so the target parses this record's current values rather than stale buffer
		// bytes.
		sync();
		copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
	}

	public final boolean isValid() {
		return true;
	}

	public final void getValidationErrors(final List<com.prilavia.lang.XString> results, String errorPrefix) {
	}

	@Override
	public final String toString() {
		final DateFormat formatter = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

		final StringBuilder sb = new StringBuilder();

		sb.append("{");

		int count = 0;

		if (hasXRogType()) {
			// The count places commas only between entries. With only Name set the result is
			// "{Name=abc}"; with both it is "{XRogType=3,Name=abc}".
			sb.append(0 == count++ ? "" : ",").append("XRogType=").append(getXRogType());
		}
		if (hasName()) {
			sb.append(0 == count++ ? "" : ",").append("Name=").append(getName());
		}

		sb.append("}");
		return sb.toString();
	}

	// type(s)
	public final static class Field extends XbufVariableLengthField<SrvMonAppClientInfo> {
		private Field(short fieldId, String fieldName) {
			// Lets a whole record be embedded as a compound field of another Xbuf record, using
			// this class's own serialize and deserialize.
			super(XbufField.Type.COMPOUND, fieldId, fieldName);
		}

		public final static Field create(short fieldId, String fieldName) {
			return new Field(fieldId, fieldName);
		}

		@Override
		protected final int serializedLength(SrvMonAppClientInfo val) {
			// A null record is written as zero bytes.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(PktBuffer buf, int pos, SrvMonAppClientInfo val) {
			return val != null ? val.serializeToPacketBuffer(buf, pos) : 0;
		}

		@Override
		protected final SrvMonAppClientInfo deserialize(PktBuffer buf, int pos, int len) {
			// The result comes from the pool with an owner count of 1, which the caller then owns.
			SrvMonAppClientInfo val = SrvMonAppClientInfo.create();
			val.deserializeFromPacketBuffer(buf, pos, len);
			return val;
		}

		@Override
		protected final String toString(SrvMonAppClientInfo val) {
			return val.toString();
		}
	}

	public final static class ListField extends XbufListField<SrvMonAppClientInfo> {
		private ListField(short fieldId, String fieldName) {
			// Each list element is encoded by a Field with the same id and name as the list.
			super(XbufField.Type.COMPOUND_LIST, fieldId, fieldName, Field.create(fieldId, fieldName));
		}

		public final static ListField create(short fieldId, String fieldName) {
			return new ListField(fieldId, fieldName);
		}

		@Override
		protected final SrvMonAppClientInfo[] createTypeArray(int capacity) {
			return new SrvMonAppClientInfo[capacity];
		}
	}

	private final static class Factory implements UtlPool.Factory<SrvMonAppClientInfo> {
		@Override
		public final SrvMonAppClientInfo createItem(final Object context) {
			// Built with the class-wide initial size; create() sets the owner count once the pool
			// hands the object out.
			return new SrvMonAppClientInfo(initialBackingBufferSize);
		}
		
		@Override
		public final SrvMonAppClientInfo[] createItemArray(final int capacity) {
			return new SrvMonAppClientInfo[capacity];
		}
	}
}
