package com.prilavia.adm.test.unit.style2.xbuf;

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
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntField;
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
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 403)
@JsonPropertyOrder({
		"IntField"	})
public class BackingBufferSizeTestEntity implements IXbufDesyncer, UtlPool.Item<BackingBufferSizeTestEntity>, IBackingBufferSizeTestEntity {

	// The default backing buffer is 256 bytes unless overridden by the "initialbackingbuffersize"
	// heuristic property.
	private static final int initialBackingBufferSize = XbufHeuristics.getProperty(BackingBufferSizeTestEntity.class, "initialbackingbuffersize", 256);


	/**
	 * Global empty array.
	 */
	public final static BackingBufferSizeTestEntity[] EMPTY_ARRAY = new BackingBufferSizeTestEntity[0];

	// object internals
	private XbufFieldContainer _container;

	private int _lateSyncBoundary;

	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableIntField _fldIntField;

	private final XbufSchema _schema = createSchema();

	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	private static long[] _fieldInterestBitmask;
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;

	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(BackingBufferSizeTestEntity.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(BackingBufferSizeTestEntity.class);
	private final static Factory _factory = new Factory();

	private final static UtlPool<BackingBufferSizeTestEntity> _entityPool = UtlPool.create(
		"xbuf.entity"
		, "BackingBufferSizeTestEntityXbufEntity.1.403"
		, _factory
		, XbufHeuristics.configurePoolParams(BackingBufferSizeTestEntity.class, UtlPool.Params.create().setThreaded(true))
	);

	private final UtlReferenceTracker _refTracker;
	private final AtomicInteger _ownershipCount;
	private UtlPool<BackingBufferSizeTestEntity> _pool;
	private boolean readOnly;

	public BackingBufferSizeTestEntity() {
		this(initialBackingBufferSize);
	}

	public BackingBufferSizeTestEntity(int initialBackingBufferSize) {
		_fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
		_fldIntField = (XbufVariableIntField) _schema.field("IntField");

		_fieldBitmask = new long[1];

		// From here on, setFieldInterest and optimizeFor throw IllegalStateException for this
		// class.
		_objectInstantiated = true;

		varintDesyncLength = new XbufField.VarintDesyncLength();
		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);

		// Field interest is taken from the static mask at construction time; a null mask means
		// every field is represented.
		_container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// This is cached once per instance, so sync does not have to query the container each
		// time.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	/** Creates a new object or takes one from the pool */
	public static BackingBufferSizeTestEntity create() {
		// Pooled items have an owner count of 0; undispose sets it to 1 and throws if the item was
		// still owned.
		return _entityPool.get(null).undispose();
	}

	/**
	* Creates an instance of this entity from a serialized xbuf xContainer.
	* @param serializedContainer Content to create from.
	* @return newly created xbuf container.
	*/
	public static BackingBufferSizeTestEntity createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		BackingBufferSizeTestEntity entity = create();
		// The bytes are copied into the pooled entity's backing buffer starting at offset 0, and
		// then decoded with the given policy.
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	/**
	* Creates an instance of this entity from a serialized xbuf xContainer.
	* @param serializedContainer Content to create from.
	* @return newly created xbuf container.
	*/
	public static BackingBufferSizeTestEntity createFromSerializedXbufContainer(byte[] serializedContainer) {
		// Copy is the default policy for every overload that takes none.
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	/**
	 * Creates an instance of this type from a serialized buffer.
	 * @param serializedContainer Content to create from.
	 * @return newly created xbuf container.
	 */
	public static BackingBufferSizeTestEntity createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	/**
	 * Creates an instance of this type from a serialized buffer.
	 * @param serializedContainer Content to create from.
	 * @return newly created xbuf container.
	 */
	public static BackingBufferSizeTestEntity createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Sets the current desync policy used when deserializing messages of this type.
	 * @param val the desync policy to use
	 */
	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	/**
	 * Gets the current desync policy used when deserializing messages of this type.
	 * @return the desync policy being used.
	 */
	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	 * Sets the field-interest.
	 * <p>
	 * Sets the field-interest.  By default, an xbuf message will represent all defined
	 * fields.  If a sub-set of fields, identified by their fields ids, are provided in
	 * this call, then only those fields are represented.
	 * @param fieldIds the list of field ids that should be represented by this message.
	 * @throws an IllegalStateException if this method is called after the first entity
	 * of this type has been created / deserialized.
	 */
	public final static void setFieldInterest(java.util.List<Integer> fieldIds) {
		// The bitmask is read by every instance's schema and desync, so it is fixed once the first
		// instance exists.
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// Bit 0x01 is XRogType (id 1) and is always kept. Bit 0x02 is IntField (id 32752) and is
		// kept only when it is listed. For example, [32752] gives mask 0x03, and [] gives 0x01.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 0x01L;
		if (fieldIds.contains(32752)) {
			_fieldInterestBitmask[0] |= 0x02L;
		}
	}

	// No field here holds an object reference, so there is nothing to release before a reset.
	private final void clearFieldReferences() {
	}

	public final void clearContent() {
		clearXRogType();

		clearIntField();
	}

	// Bit 0x01 mirrors hasXRogType and bit 0x02 mirrors hasIntField; desyncFieldBitmask applies
	// the same bits in reverse.
	public final void syncFieldBitmask() {
		if (hasXRogType()) {
			_fieldBitmask[0] |= 0x01L;
		}
		else {
			_fieldBitmask[0] &= ~0x01L;
		}

		if (hasIntField()) {
			_fieldBitmask[0] |= 0x02L;
		}
		else {
			_fieldBitmask[0] &= ~0x02L;
		}

	}

	// Only clears fields whose bit is 0; a set bit does not restore a value.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 0x01L) == 0L) {
			clearXRogType();
		}
		if ((_fieldBitmask[0] & 0x02L) == 0L) {
			clearIntField();
		}
	}

	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	/**
	 * Sets desync optimization hints.
	 * <p>
	 * This method can only be called before the first object of this type is instantiated.
	 * @param val the optimization hints.
	 * @exception IllegalStateException if any objects of this type have been instantiated
	 * prior to calling this method.
	 */
	public final static void optimizeFor(int val) {
		// The hints are read on every sync and desync, so they cannot change once instances exist.
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	/**
	 * @exclude Sets the entity as read-only.
	 */
	public final void setAsReadOnly() {
		readOnly = true;
	}

	/**
	 * Tells whether the entity is read-only.
	 */
	public final boolean getIsReadOnly() {
		return readOnly;
	}

	// The container's desync policy is switched to FrameContainer only for this call and restored
	// in finally, even if decoding throws.
	public final void setPreserializedFields(PktBuffer buffer){
		int length = buffer.getLength();
		if (length > 0) {
			IOBuffer iobuf = buffer.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try{
					// Limiting to the PktBuffer length keeps bytes past the payload in the shared
					// ByteBuffer from being decoded.
					bytebuf.limit(length);
					this.deserializeFromByteBuffer(bytebuf);
				} finally {
					// The ByteBuffer taken from the IOBuffer is always given back, even if
					// decoding throws.
					iobuf.releaseBuffer();
				}
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		} else {
			// An empty input resets the entity to no fields, using the same FrameContainer policy.
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	/**
	 * @exclude
	 * @return the field id for field #1
	 */
	public static final int getXRogTypeFieldId() {
		return 1;
	}

	@JsonProperty("xRogType")
	public void setXRogType(short val) {
		// Every setter and setFrom method throws on a read-only entity. The clear methods do not
		// check this flag.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		// Marks that sync must re-encode the field; without it the change would not reach the
		// backing buffer.
		_isDirty = true;
	}

	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public short getXRogType() {
		return _fldXRogType.getValue();
	}

	@JsonIgnore
	public void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (null == val) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	public boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	public void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	/**
	 * @exclude
	 * @return the field id for field #32752
	 */
	public static final int getIntFieldFieldId() {
		return 32752;
	}

	@Override
	@JsonProperty("IntField")
	public void setIntField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldIntField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public BackingBufferSizeTestEntity intField(int val) {
		setIntField(val);
		return this;
	}

	@Override
	@JsonProperty("IntField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public int getIntField() {
		return _fldIntField.getValue();
	}

	@JsonIgnore
	public void setIntFieldFrom(XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (null == val) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldIntField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public XbufVariableIntField getIntFieldField() {
		return _fldIntField;
	}

	@Override
	@JsonIgnore
	public int getIntFieldOrThrow() {
		if (!hasIntField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntField();
	}

	@Override
	@JsonIgnore
	public int getIntField(int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}

	@Override
	public boolean hasIntField() {
		return _fldIntField.hasValue();
	}

	@Override
	public void clearIntField() {
		_fldIntField.clearValue();
		_isDirty = true;
	}

	/**
	 * Tells if values have changed for this entity since the last sync.
	 * @return whether the entity is dirty.
	 */
	public final boolean isDirty() {
		return _isDirty;
	}

	/**
	 * @exclude
	 */
	public final static XbufSchema createSchema(){
		// The array position is each field's schema index, and it must match the values in
		// fieldMapById and fieldMapByName below.
		XbufField[] fields = new XbufField[2];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableIntField.create((short)32752, "IntField");

		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	/**
	 * Serializes this entity to the supplied buffer.
	 * @param buffer The PktBuffer to serialize to.
	 * @param offset The offset into buffer to serialize to.
	 * @return number of bytes written.
	 */
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		// Sync first so that the bytes copied include every pending field change.
		sync();
		final PktBuffer src = _container.getBackingBuffer();
		int length = src.getLength();
		buffer.putFrom(offset, src, 0, length);
		return length;
	}

	/**
	 * Serializes an entity to a byte buffer
	 * @return the resulting byte[].
	 */
	public final byte[] serializeToByteArray() {
		sync();
		final PktBuffer src = _container.getBackingBuffer();
		final byte[] bytes = new byte[src.getLength()];
		src.getTo(0, bytes, 0, bytes.length);
		return bytes;
	}

	/**
	* Serializes an entity to a byte buffer
	* @return the resulting ByteBuffer.
	*/
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer src = _container.getBackingBuffer();
		final ByteBuffer bytes = ByteBuffer.allocate(src.getLength());
		src.getTo(0, bytes, bytes.capacity());
		return bytes;
	}


	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		final PktBuffer src = _container.getBackingBuffer();
		IOBuffer io = IOBuffer.create(src.getLength(), useNative);
		src.getTo(0, io.getBufferUnsafe(), src.getLength());
		return io;
	}

	public final boolean isBufferBacked() {
		return true;
	}

	@JsonIgnore
	public final int getSerializeToNativeLength() {
		sync();
		PktBuffer src = _container.getBackingBuffer();
		return src.getLength();
	}

	public final int serializeToNative(long address, int addressOffset) {
		sync();
		final PktBuffer src = _container.getBackingBuffer();
		int length = src.getLength();
		src.getToNative(0, address, addressOffset, length);
		return length;
	}

	// Reset before copying so that no earlier content or has-value state survives. Clearing the
	// dirty flag afterwards keeps the next sync from re-encoding what was just decoded.
	private final BackingBufferSizeTestEntity deserializeFromPacketBuffer(PktBuffer pktbuf, int offset, int length, XbufDesyncPolicy desyncPolicy) {

		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, pktbuf, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	private final BackingBufferSizeTestEntity deserializeFromPacketBuffer(PktBuffer pktbuf, int offset, int length) {
		return deserializeFromPacketBuffer(pktbuf, offset, length, XbufDesyncPolicy.Copy);
	}


	/**
	 * Deserializes an object from the supplied buffer.
	 * @param buffer - IOElasticBuffer
	 * @param offset - Position within buffer.
	 * @param length - Number of serialized bytes available.
	 * @return this instance.
	 */
	public final BackingBufferSizeTestEntity deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {

		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	/**
	 * Deserializes an object from the supplied buffer.
	 * @param buffer - IOElasticBuffer
	 * @param offset - Position within buffer.
	 * @param length - Number of serialized bytes available.
	 * @return this instance.
	 */
	public final BackingBufferSizeTestEntity deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
		return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	/**
	 * Deserializes an entity from an array of serialized bytes.
	 * @param array the raw byte[].
	 * @return this instance.
	 */
	public final BackingBufferSizeTestEntity deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {

		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	/**
	 * Deserializes an entity from an array of serialized bytes.
	 * @param array the raw byte[].
	 * @return this instance.
	 */
	public final BackingBufferSizeTestEntity deserializeFromByteArray(byte[] array) {
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	/**
	* Deserializes an entity from a buffer of serialized bytes.
	* @param src the ByteBuffer.
	* @return this instance.
	*/
	public final BackingBufferSizeTestEntity deserializeFromByteBuffer(ByteBuffer src, XbufDesyncPolicy desyncPolicy) {

		clearFieldReferences();
		_container.reset();
		// Reads from the buffer's current position for remaining() bytes.
		_container.getBackingBuffer().putFrom(0, src, src.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	/**
	* Deserializes an entity from a buffer of serialized bytes.
	* @param src the ByteBuffer.
	* @return this instance.
	*/
	public final BackingBufferSizeTestEntity deserializeFromByteBuffer(ByteBuffer src) {
		return deserializeFromByteBuffer(src, XbufDesyncPolicy.Copy);
	}

	/**
	 * Deserializes from a native address.
	 * @param address the supplied native address.
	 * @param offset offset position to start reading.
	 * @param length the number of bytes to read
	 * @return this instance.
	 */
	public final BackingBufferSizeTestEntity deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {

		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	/**
	 * Deserializes from a native address.
	 * @param address the supplied native address.
	 * @param offset offset position to start reading.
	 * @param length the number of bytes to read
	 * @return this instance.
	 */
	public final BackingBufferSizeTestEntity deserializeFromNative(long address, int offset, int length) {
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}

	/**
	 * Serializes any updates made to the entity not already serialized into the
	 * backing buffer.
	 */
	public final void sync() {
		// Optimization hint bit 1 hands the whole sync to the container and skips the dirty check.
		// Field-by-field encoding below runs only when that bit is clear.
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}

		// nothing to serialize if no field has changed
		if (!_isDirty) {
			return;
		}

		final PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {

			// Integer.MAX_VALUE as the late-sync boundary means no field is written here; the
			// finally block still runs syncDone and clears the dirty flag.
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}

			final boolean[] hasValues = _container.getHasValues();

			// A field is written only if its schema index is at or past the late-sync boundary and
			// it holds a value. For example, with boundary 1, XRogType (index 0) is left as
			// already encoded and only IntField (index 1) is appended at pos.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);
			}

			if (1 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
				pos += _fldIntField.sync(buffer, pos);
			}

		} finally {
			// This runs even on the early return, so every syncPrepare is paired with syncDone and
			// the entity is no longer dirty afterwards.
			_container.syncDone();
			_isDirty = false;
		}
	}

	/**
	 * @exclude
	 * {@inheritDoc}
	 */
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// When either hint bit 1 or bit 2 is set, this desyncer consumes nothing and returns 0,
		// leaving decoding to the container.
		if (((_optimizationHints & 1) == 1)) {
			return 0;
		}
		if (((_optimizationHints & 2) == 2)) {
			return 0;
		}

		final int limit = buffer.getLength();
		int len = 0;
		// An empty remainder returns 0 before any field id is read.
		if (pos + len >= limit) {
			return len;
		}

		// Fields are matched in ascending id order, 1 then 32752, each at most once. An id that is
		// out of order, repeated or unknown stops the scan, and the bytes consumed so far are
		// returned.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

		if (id == 1) {
			// When field interest is set and this field's bit is clear, the field's bytes are
			// skipped so the scan can move on, but no value is stored.
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x01L) == 0)) ?
				XbufField.skip(buffer, pos + len, varintDesyncLength) :
				_fldXRogType.desync(buffer, pos + len, frameOnly);
			// The limit is checked after each field so that fieldId is never read at or past the
			// end of the buffer.
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32752) {
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x02L) == 0)) ?
				XbufField.skip(buffer, pos + len, varintDesyncLength) :
				_fldIntField.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			// This id is read but not used, because no field follows 32752.
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		return len;
	}

	/*
	 * @exclude
	 * {@inheritDoc}
	 */
	@Override
	public final BackingBufferSizeTestEntity init() {
		clearFieldReferences();
		_container.reset();
		// This returns a pooled item to an empty, writable, clean state before reuse.
		Arrays.fill(_fieldBitmask, 0L);
		readOnly = false;
		_isDirty = false;
		return this;
	}

	/**
	 * @exclude
	 * {@inheritDoc}
	 */
	@Override
	public final BackingBufferSizeTestEntity setPool(UtlPool<BackingBufferSizeTestEntity> pool){
		_pool = pool;
		return this;
	}

	/**
	 * @exclude
	 * {@inheritDoc}
	 */
	public final UtlPool<BackingBufferSizeTestEntity> getPool(){
		return _pool;
	}

	/**
	 * @exclude
	 */
	public final boolean isReferenceCounted() {
		return true;
	}

	/**
	 * @exclude
	 * {@inheritDoc}
	 */
	public final BackingBufferSizeTestEntity acquire() {
		// For a pooled entity the count after acquire must be at least 2, because the creator
		// already holds 1. A result of 1 or less means it was disposed.
		int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onAcquire(val);
		}
		if (val <= 1 && _pool != null) {
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}

	/**
	 * @exclude
	 * {@inheritDoc}
	 */
	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	/**
	 * @exclude
	 * {@inheritDoc}
	 */
	public final void dispose() {
		// When the count reaches 0, a pooled entity goes back to the pool. A negative count means
		// dispose was called more times than there were owners.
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

	/**
	 * Undisposes an entity, flipping the ownership from 0 to 1. Only valid to
	 * call this if the current owner count is 0, and the entity is pooled.
	 */
	private final BackingBufferSizeTestEntity undispose() {
		// Any prior count other than 0 on a pooled entity throws, but the count has already been
		// set to 1 by then.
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
	public final Object clone(){
		// Copies only the fields that are set, using the setters, so the clone starts out dirty
		// and encodes them on its next sync.
		BackingBufferSizeTestEntity clonee = create();
		if(hasXRogType()) {
			clonee.setXRogType(getXRogType());
		}

		if(hasIntField()) {
			clonee.setIntField(getIntField());
		}

		return clonee;
	}

	/** Returns a copy of this object */
	public final BackingBufferSizeTestEntity copy(){
		BackingBufferSizeTestEntity copy = create();
		copyInto(copy);
		return copy;
	}

	public final void copyInto(BackingBufferSizeTestEntity copy){
		if(copy.readOnly) {
			throw new IllegalStateException("target is read only");
		}

		// Sync first so that the target decodes the current values, not stale buffer bytes.
		sync();
		copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(),0,this.getBackingBuffer().getLength());
	}

	/*
	 * Entity xsd2java validation.
	 */
	@Override
	public final boolean isValid() {
		return true;
	}

	/**
	 * Entity xsd2java validation.
	 * @param results list where errors are written to.
	 * @param errorPrefix XString error prefix to be added to every return result.
	 */
	@Override
	public final void getValidationErrors(java.util.List<XString> results, String errorPrefix) {
		if (null == results) {
			throw new IllegalStateException("Results list cannot be null.");
		}
	}

	/** {@inheritDoc}	 */
	@Override
	public final String toString() {
		DateFormat format = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		format.setTimeZone(TimeZone.getTimeZone("GMT"));

		StringBuilder builder = new StringBuilder();
		builder.append("{");
		int c = 0;
		if (hasXRogType()) {
			// A comma is written only before the second and later fields, so an entity with no
			// fields prints "{}".
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		}
		if (hasIntField()) {
			builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
		}

		builder.append("}");

		return builder.toString();
	}

	/**
	* Implements an Xbuf compound field descriptor.
	*/
	public final static class Field extends XbufVariableLengthField<BackingBufferSizeTestEntity> {

		/**
		 * @exclude
		 */
		private Field(short fieldId, String fieldName) {
			super(XbufField.Type.COMPOUND, fieldId, fieldName);
		}

		/**
		 * Creates a field descriptor for a compound field
		 * storing BackingBufferSizeTestEntity entities.
		 * @param fieldId the field id
		 * @param fieldName the field name.
		 * @return the field.
		 */
		public final static Field create(short fieldId, String fieldName) {
			return new Field(fieldId, fieldName);
		}

		/**
		 * @exclude
		 */
		@Override
		protected final int serializedLength(BackingBufferSizeTestEntity val) {
			// A null entity counts as 0 bytes, matching serialize below.
			return null != val ? val._container.getSerializedLength() : 0;
		}

		/**
		 * @exclude
		 */
		@Override
		protected final int serialize(PktBuffer pktbuf, int offset, BackingBufferSizeTestEntity val) {
			return null != val ? val.serializeToPacketBuffer(pktbuf, offset) : 0;
		}

		/**
		 * @exclude
		 */
		@Override
		protected final BackingBufferSizeTestEntity deserialize(PktBuffer pktbuf, int offset, int length) {
			BackingBufferSizeTestEntity val = BackingBufferSizeTestEntity.create();
			val.deserializeFromPacketBuffer(pktbuf, offset, length);
			return val;
		}

		/**
		 * @exclude
		 */
		@Override
		protected final String toString(BackingBufferSizeTestEntity val) {
			return val.toString();
		}
	}

	/**
	* Implements an Xbuf ListField field descriptor.
	*/
	public final static class ListField extends XbufListField<BackingBufferSizeTestEntity> {

		/**
		 * @exclude
		 */
		private ListField(short fieldId, String fieldName) {
			super(XbufField.Type.COMPOUND_LIST, fieldId, fieldName, Field.create(fieldId, fieldName));
		}

		/**
		 * Creates a field descriptor for a compound list field
		 * storing BackingBufferSizeTestEntity entities.
		 * @param fieldId the field id
		 * @param fieldName the field name.
		 * @return the field.
		 */
		public final static ListField create(short fieldId, String fieldName) {
			return new ListField(fieldId, fieldName);
		}

		/**
		 * @exclude
		 */
		@Override
		protected final BackingBufferSizeTestEntity[] createTypeArray(int size) {
			return new BackingBufferSizeTestEntity[size];
		}
	}

	/**
	 * @exclude
	 */
	private static final class Factory implements UtlPool.Factory<BackingBufferSizeTestEntity> {

		/*
		 * @exclude
		 * {@inheritDoc}
		 */
		@Override
		public final BackingBufferSizeTestEntity createItem(Object tag) {
			return new BackingBufferSizeTestEntity(initialBackingBufferSize);
		}

		/*
		 * @exclude
		 * {@inheritDoc}
		 */
		@Override
		public final BackingBufferSizeTestEntity[] createItemArray(int size) {
			return new BackingBufferSizeTestEntity[size];
		}

	}
	
	// Schema field id maps to array index (1 → 0, 32752 → 1). The load factor range is 0.0 to 0.5.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0.0, 0.5);
	private static final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(2);
	static {
			fieldMapById.put(1, 0);
			fieldMapByName.put("XRogType", 0);
			fieldMapById.put(32752, 1);
			fieldMapByName.put("IntField", 1);
	}
	
	private final XbufField.VarintDesyncLength varintDesyncLength; 
}
