/*
 * Holds one garbage-collector statistics record with four optional fields (a short type value, a
 * collection count, a collection time and a collector name) and moves it between typed accessors,
 * a packed byte buffer, JSON and a reference-counted pool. Setters change per-instance field
 * objects and raise a dirty flag; sync then writes the fields that have values into the
 * container's backing buffer, and every serialize method calls sync first. Deserialization copies
 * bytes into that buffer and lets the container call back into desync, which reads fields in
 * ascending id order. The static field-interest and optimization settings must be fixed before the
 * first constructor runs, because the constructor locks them. Instances come from a pool through
 * create() and go back to it when dispose drops the owner count to zero.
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
import com.prilavia.xbuf.XbufStringField;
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
 * Field ids 1, 16, 17 and 18 map to bit positions 0 to 3 in both the presence bitmask and the
 * interest bitmask, and to indices 0 to 3 in the schema maps; adding a field means extending every
 * one of these tables in step.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 215)
@JsonPropertyOrder({ "collectionCount", "collectionTime", "collectorName" })
public final class SrvMonSysGCCollectorStats implements IXbufDesyncer, UtlPool.Item<SrvMonSysGCCollectorStats>, ISrvMonSysGCCollectorStats {

	/** Shared empty SrvMonSysGCCollectorStats entity array. */
	public static final SrvMonSysGCCollectorStats[] EMPTY_ARRAY = new SrvMonSysGCCollectorStats[0];

	// internal container
	private XbufFieldContainer _container;
	// Field number from which sync writes values itself; it is read once from the container in the
	// constructor, and Integer.MAX_VALUE makes sync write nothing of its own.
	private int _lateSyncBoundary;
	// Each field object is taken from this instance's own schema by id in the constructor, so
	// every entity has private field state bound to its container.
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField _fldCollectionCount;
	private final XbufVariableLongField _fldCollectionTime;
	private final XbufStringField _fldCollectorName;
	// Built per instance, so the field objects are not shared between entities; it runs before the
	// constructor body, which looks the fields up from it.
	private final XbufSchema _schema = createSchema();
	// Presence bits for JSON: bit 0 XRogType, bit 1 CollectionCount, bit 2 CollectionTime, bit 3
	// CollectorName; syncFieldBitmask fills them and desyncFieldBitmask reads them back.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	// Static and shared by all instances; it is null until setFieldInterest runs, and while it is
	// null desync decodes every field instead of skipping any.
	private static long[] _fieldInterestBitmask;
	// Set by the first constructor call and never reset, after which setFieldInterest and
	// optimizeFor throw.
	private static volatile boolean _objectInstantiated;
	// True after any setter or clear, false after sync, init or a deserialize; sync skips all work
	// while it is false unless SPARSE_CONTENT is set.
	private boolean _isDirty;

	private final void clearFieldReferences() {

	}

	// Each clear marks the entity dirty, so the next sync runs even if nothing was set before.
	public final void clearContent() {
		clearXRogType();
		clearCollectionCount();
		clearCollectionTime();
		clearCollectorName();
	}

	// Records which fields hold values before JSON output. Example: with only CollectionCount and
	// CollectorName set, bits 1 and 3 are set, so word 0 becomes 2 + 8 = 10; absent fields have
	// their bit removed, so stale bits from earlier content do not survive.
	public final void syncFieldBitmask() {
		// writes
		if(hasXRogType()) {
			_fieldBitmask[0] |= (1l << 0);
		} else {
			_fieldBitmask[0] &= ~(1l << 0);
		}
		if(hasCollectionCount()) {
			_fieldBitmask[0] |= (1l << 1);
		} else {
			_fieldBitmask[0] &= ~(1l << 1);
		}
		if(hasCollectionTime()) {
			_fieldBitmask[0] |= (1l << 2);
		} else {
			_fieldBitmask[0] &= ~(1l << 2);
		}
		if(hasCollectorName()) {
			_fieldBitmask[0] |= (1l << 3);
		} else {
			_fieldBitmask[0] &= ~(1l << 3);
		}
	}

	// After JSON input, clears any field whose bit is 0; it never sets a field, so fields whose
	// bit is 1 keep what the JSON setters wrote. With word 0 equal to 10, XRogType and
	// CollectionTime are cleared.
	public final void desyncFieldBitmask() {
		// reads
		if((_fieldBitmask[0] & (1l << 0)) == 0) {
			clearXRogType();
		}
		if((_fieldBitmask[0] & (1l << 1)) == 0) {
			clearCollectionCount();
		}
		if((_fieldBitmask[0] & (1l << 2)) == 0) {
			clearCollectionTime();
		}
		if((_fieldBitmask[0] & (1l << 3)) == 0) {
			clearCollectorName();
		}
	}

	// Returns the container's buffer as it stands; without a prior sync it may not hold the latest
	// setter values.
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	/**
	 * Sets field interest - method call needs to be made before first object of this class is created ONLY.
	 * Calling this method after creation of the first object throws an IllegalStateException.
	 *
	 * @param fieldIds
	 *            fields of interest
	 */
	public static final void setFieldInterest(List<Integer> fieldIds) {
		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// Rebuilds the mask from scratch on every call, so later calls overwrite earlier ones
		// instead of merging with them. Bit 0 is always set, so XRogType is always decoded.
		// Example: fieldIds [16, 18] gives 1 + 2 + 8 = 11, so CollectionTime is skipped during
		// desync.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= (1l << 0);
		if(fieldIds.contains(16)) {
			_fieldInterestBitmask[0] |= (1l << 1);
		}
		if(fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= (1l << 2);
		}
		if(fieldIds.contains(18)) {
			_fieldInterestBitmask[0] |= (1l << 3);
		}
	}

	// Bit flags combined with OR; the value is static, so it applies to every instance and must be
	// set before the first constructor call.
	private static int _optimizationHints;
	public final static int SPARSE_CONTENT = 1;
	public final static int SPARSE_INTEREST = 2;
	/**
	 * Sets optimization hints - method call needs to be made before first object of this class is created ONLY.
	 * Calling this method after creation of the first object throws an IllegalStateException.
	 *
	 * @param val
	 *            optimization flags
	 */
	public static final void optimizeFor(int val){
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	/**
	 * Method to set object as read only
	 */
	public final void setAsReadOnly() {
		// Once this is set, every setter, lend and setFrom method throws IllegalStateException;
		// the clear methods and deserialization do not check it, and only init resets it.
		readOnly = true;
	}

	public final boolean getIsReadOnly() {
		return readOnly;
	}

	// The ids these getters return must match the ids used in createSchema, the static maps and
	// the fid checks in desync.
	public static final int getXRogTypeFieldId() {
		return 0x01;
	}

	/**
	 * Sets the <i>xRogType</i> field.
	 *
	 * @param val
	 *            field value
	 */
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		// The dirty flag makes the next sync re-encode the buffer; without it the serialize
		// methods would copy the old bytes.
		_isDirty = true;
	}

	/**
	 * Returns the <i>xRogType</i> field.
	 *
	 * @return field value
	 */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	/**
	 * Sets from the <i>xRogType</i> field.
	 *
	 * @param val
	 *            field value
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Copies from another field object instead of a plain value; a null source is rejected
		// instead of being treated as a clear.
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the <i>xRogType</i> field.
	 *
	 * @return field
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	// Presence check on the field object; clone and syncFieldBitmask rely on it, not on the
	// getter's value, to decide whether a field is set.
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	// Marks the entity dirty so the next sync runs again without this field's value.
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	public static final int getCollectionCountFieldId() {
		return 0x10;
	}

	/**
	 * Sets the <i>collectionCount</i> field.
	 *
	 * @param val
	 *            field value
	 */
	@Override
	@JsonProperty("collectionCount")
	public final void setCollectionCount(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCollectionCount.setValue(val);
		_isDirty = true;
	}

	/**
	 * Returns the <i>collectionCount</i> field.
	 *
	 * @return field value
	 */
	@Override
	@JsonProperty("collectionCount")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getCollectionCount() {
		return _fldCollectionCount.getValue();
	}

	/**
	 * Sets from the <i>collectionCount</i> field.
	 *
	 * @param val
	 *            field value
	 */
	@JsonIgnore
	public final void setCollectionCountFrom(XbufVariableLongField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldCollectionCount.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the <i>collectionCount</i> field.
	 *
	 * @return field
	 */
	@JsonIgnore
	public final XbufVariableLongField getCollectionCountField() {
		return _fldCollectionCount;
	}

	/** {@inheritDoc} */
	@Override
	public final boolean hasCollectionCount() {
		return _fldCollectionCount.hasValue();
	}

	/** {@inheritDoc} */
	@Override
	public final void clearCollectionCount() {
		_fldCollectionCount.clearValue();
		_isDirty = true;
	}

	public static final int getCollectionTimeFieldId() {
		return 0x11;
	}

	/**
	 * Sets the <i>collectionTime</i> field.
	 *
	 * @param val
	 *            field value
	 */
	@Override
	@JsonProperty("collectionTime")
	public final void setCollectionTime(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCollectionTime.setValue(val);
		_isDirty = true;
	}

	/**
	 * Returns the <i>collectionTime</i> field.
	 *
	 * @return field value
	 */
	@Override
	@JsonProperty("collectionTime")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getCollectionTime() {
		return _fldCollectionTime.getValue();
	}

	/**
	 * Sets from the <i>collectionTime</i> field.
	 *
	 * @param val
	 *            field value
	 */
	@JsonIgnore
	public final void setCollectionTimeFrom(XbufVariableLongField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldCollectionTime.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the <i>collectionTime</i> field.
	 *
	 * @return field
	 */
	@JsonIgnore
	public final XbufVariableLongField getCollectionTimeField() {
		return _fldCollectionTime;
	}

	/** {@inheritDoc} */
	@Override
	public final boolean hasCollectionTime() {
		return _fldCollectionTime.hasValue();
	}

	/** {@inheritDoc} */
	@Override
	public final void clearCollectionTime() {
		_fldCollectionTime.clearValue();
		_isDirty = true;
	}

	public static final int getCollectorNameFieldId() {
		return 0x12;
	}

	/**
	 * Sets the <i>collectorName</i> field.
	 *
	 * @param val
	 *            field value
	 */
	@Override
	@JsonProperty("collectorName")
	public final void setCollectorName(String val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null name clears the field instead of storing null, so hasCollectorName turns false
		// and JSON output omits the name because of NON_NULL.
		if(val != null) {
			_fldCollectorName.setValue(val);
		} else {
			_fldCollectorName.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Returns the <i>collectorName</i> field.
	 *
	 * @return field value
	 */
	@Override
	@JsonProperty("collectorName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getCollectorName() {
		return _fldCollectorName.getValue();
	}

	/**
	 * Lends an immutable value to the <i>collectorName</i> field.
	 *
	 * @param val
	 *            field value
	 */

	@Override
	@JsonIgnore
	public final void lendCollectorName(XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// An uninitialized or null-valued XString clears the field through setCollectorName; val
		// itself must be non-null because its methods are called first. Only an immutable value is
		// lent, and a mutable one throws IllegalArgumentException before anything changes.
		if(!val.isInitialized() || val.isNull()) {
			setCollectorName((String)null);
		} else {
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldCollectorName.setValue(val);
			// On the clearing branch the dirty flag is raised inside setCollectorName instead.
			_isDirty = true;
		}
	}

	/**
	 * Sets from the <i>collectorName</i> field.
	 *
	 * @param val
	 *            field value
	 */
	@Override
	@JsonIgnore
	public final void setCollectorNameFrom(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Passes the long straight to the field's setValueFrom, and XbufStringField defines how it
		// is interpreted.
		_fldCollectorName.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getCollectorNameTo(XString.Factory<T> factory) {
		// Returns null when the field has no raw value; otherwise the factory builds the result
		// from it, with false as the second argument.
		XString val = getCollectorNameUnsafe();
		return val != null ? factory.create(val, false) : null;
	}

	/**
	 * Sets from the <i>collectorName</i> XString field.
	 *
	 * @param val
	 *            field value
	 */
	@Override
	@JsonIgnore
	public final void setCollectorNameFrom(XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null reference or a null-valued XString clears the field, the same as
		// setCollectorName(null).
		if(val != null && !val.isNull()) {
			_fldCollectorName.setValueFrom(val);
		} else {
			_fldCollectorName.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Gets the <i>collectorName</i> XString field.
	 *
	 * @param val
	 *            field value
	 */
	@Override
	@JsonIgnore
	public final void getCollectorNameTo(XString val) {
		// Writes the current value into the caller's XString instead of returning a new one.
		_fldCollectorName.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getCollectorNameUnsafe() {
		// Returns the field's raw XString; getCollectorNameTo(factory) builds on this.
		return _fldCollectorName.getRawValue();
	}

	/**
	 * Sets from the <i>collectorName</i> field.
	 *
	 * @param val
	 *            field
	 */
	@JsonIgnore
	public final void setCollectorNameFrom(XbufStringField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldCollectorName.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getCollectorNameField() {
		return _fldCollectorName;
	}

	/** {@inheritDoc} */
	@Override
	public final boolean hasCollectorName() {
		return _fldCollectorName.hasValue();
	}

	/** {@inheritDoc} */
	@Override
	public final void clearCollectorName() {
		_fldCollectorName.clearValue();
		_isDirty = true;
	}

	public final boolean isDirty() {
		return _isDirty;
	}

	// Static so it can run in the instance field initializer; each call creates fresh field
	// objects and binds them to the shared id and name maps, which the static block fills when the
	// class is initialized.
	public final static XbufSchema createSchema() {
		XbufField[] fields = new XbufField[4];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableLongField.create((short)16, "CollectionCount");
		fields[2] = XbufVariableLongField.create((short)17, "CollectionTime");
		fields[3] = XbufStringField.create((short)18, "CollectorName");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Field values always live in the container's backing buffer, so this is always true.
	public final boolean isBufferBacked() {
		return true;
	}

	// Syncs first so the copy reflects current field values, then copies the whole backing buffer
	// into buffer at offset and returns the byte count; Field.serialize uses it when this entity
	// is nested inside another.
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		sync();
		PktBuffer b = _container.getBackingBuffer();
		final int ret = b.getLength();
		buffer.putFrom(offset, b, 0, ret);
		return ret;
	}

	// Every serialize method follows the same steps: sync, then copy getLength() bytes from
	// position 0 of the backing buffer into a new target sized exactly to that length.
	public final byte[] serializeToByteArray() {
		sync();
		PktBuffer b = _container.getBackingBuffer();
		byte[] ret = new byte[b.getLength()];
		b.getTo(0, ret, 0, ret.length);
		return ret;
	}

	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer b = _container.getBackingBuffer();
		ByteBuffer ret = ByteBuffer.allocate(b.getLength());
		b.getTo(0, ret, ret.capacity());
		return ret;
	}

	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		PktBuffer b = _container.getBackingBuffer();
		IOBuffer ret = IOBuffer.create(b.getLength(), useNative);
		b.getTo(0, ret.getBuffer(), b.getLength());
		return ret;
	}

	@JsonIgnore
	public final int getSerializeToNativeLength() {
		// Syncs before measuring so the length matches what serializeToNative writes next; the
		// caller sizes the native memory from this value.
		sync();
		return _container.getBackingBuffer().getLength();
	}

	// Copies the whole synced buffer to address plus addressOffset and returns the byte count; the
	// memory there must hold at least getSerializeToNativeLength() bytes.
	public final int serializeToNative(long address, int addressOffset) {
		sync();
		PktBuffer b = _container.getBackingBuffer();
		final int ret = b.getLength();
		b.getToNative(0, address, addressOffset, ret);
		return ret;
	}

	/**
	 * Deserializes an XBuf container into this entity.
	 *
	 * @param buffer - buffer
	 * @param offset - offset
	 * @param length - length
	 * @param desyncPolicy desync policy
	 * @return This entity, deserialized with the contents of buf.
	 */
	private final SrvMonSysGCCollectorStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		// Reset, copy, desync: the container is emptied first so no earlier content remains, the
		// source bytes go to position 0 of the backing buffer, and desync reads the fields out
		// under the given policy.
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		// clear dirty flag
		_isDirty = false;
		// The fields now match the buffer, so a sync right after has nothing to write.
		return this;
	}

	private final SrvMonSysGCCollectorStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
		// Copy is the policy used by every overload that takes none.
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	/**
	 * Deserializes an XBuf container into this entity.
	 *
	 * @param array - source array
	 * @param desyncPolicy desync policy
	 * @return This entity, deserialized with the contents of data.
	 */
	public final SrvMonSysGCCollectorStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		// clear dirty flag
		_isDirty = false;
		return this;
	}

	public final SrvMonSysGCCollectorStats deserializeFromByteArray(byte[] array) {
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	/**
	 * Deserializes an XBuf container into this entity.
	 *
	 * @param buffer - source buffer
	 * @param desyncPolicy desync policy
	 * @return This entity, deserialized with the contents of data.
	 */
	public final SrvMonSysGCCollectorStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		// Copies buffer.remaining() bytes, starting at the ByteBuffer's current position.
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		// clear dirty flag
		_isDirty = false;
		return this;
	}

	public final SrvMonSysGCCollectorStats deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	public final SrvMonSysGCCollectorStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		// length bytes are read from address plus offset, and the caller must make sure they are
		// readable.
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		// clear dirty flag
		_isDirty = false;
		return this;
	}

	public final SrvMonSysGCCollectorStats deserializeFromNative(long address, int offset, int length) {
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}

	public final void sync() {
		// With SPARSE_CONTENT, encoding is left entirely to the container, and the dirty flag is
		// neither checked nor cleared.
		if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;
		}
		// A clean entity is skipped because the buffer already matches the fields, which keeps
		// repeated serialize calls cheap.
		if(!_isDirty) {
			return;
		}
		PktBuffer b = _container.getBackingBuffer();
		// syncPrepare returns the write position for the first field; each field's sync returns
		// the bytes it wrote, so p moves past it.
		int p = _container.syncPrepare();
		try {
			if(_lateSyncBoundary == Integer.MAX_VALUE) {
				// Returning inside try still runs the finally block, so syncDone is called and the
				// dirty flag is cleared.
				return;
			}
			// do early sync of all fields except for ones in late sync
			boolean[] hasValues = _container.getHasValues();
			// Field number n is written here only when n is at or above the late-sync boundary and
			// the field has a value. Example: with a boundary of 2, only CollectionTime and
			// CollectorName are written here, in that order; with 0, all present fields are
			// written in id order.
			if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				p += _fldXRogType.sync(b, p);
			}
			if(1 >= _lateSyncBoundary && hasValues[_fldCollectionCount.index]) {
				p += _fldCollectionCount.sync(b, p);
			}
			if(2 >= _lateSyncBoundary && hasValues[_fldCollectionTime.index]) {
				p += _fldCollectionTime.sync(b, p);
			}
			if(3 >= _lateSyncBoundary && hasValues[_fldCollectorName.index]) {
				p += _fldCollectorName.sync(b, p);
			}
		} finally {
			// Runs on every exit, including a field sync that throws, so the container's prepare
			// and done calls stay paired and dirty is cleared either way.
			_container.syncDone();
			_isDirty = false;
		}
	}

	// Called back by the container during desync and returns the number of bytes consumed from
	// offset; either sparse hint makes it consume nothing.
	public final int desync(PktBuffer buffer, int offset, boolean eager) {
		if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			return 0;
		}
		if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
			return 0;
		}
		int limit = buffer.getLength();
		int ret = 0;
		// Each step stops once offset + ret reaches the buffer length, so input that is empty at
		// offset returns 0.
		if(ret + offset >= limit) {
			return ret;
		}
		// Fields are matched in the fixed order 0x01, 0x10, 0x11, 0x12, each at most once, and an
		// absent field is passed over. The first id that matches none of the remaining steps ends
		// the read with the bytes consumed so far. Example: ids 0x01 then 0x12 read both, while
		// 0x12 then 0x01 read only 0x12.
		short fid = XbufField.fieldId(buffer, offset + ret, varintDesyncLength);
		if(fid == 0x01) {
			// A field outside the interest mask is skipped by its length instead of decoded, so it
			// stays without a value; with no mask set, every field is decoded. eager is passed
			// through to the field's own desync.
			ret += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1l << 0)) == 0 ? XbufField.skip(buffer, offset + ret, varintDesyncLength) : _fldXRogType.desync(buffer, offset + ret, eager);
			if(ret + offset >= limit) {
				return ret;
			}
			fid = XbufField.fieldId(buffer, offset + ret, varintDesyncLength);
		}
		if(fid == 0x10) {
			ret += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1l << 1)) == 0 ? XbufField.skip(buffer, offset + ret, varintDesyncLength) : _fldCollectionCount.desync(buffer, offset + ret, eager);
			if(ret + offset >= limit) {
				return ret;
			}
			fid = XbufField.fieldId(buffer, offset + ret, varintDesyncLength);
		}
		if(fid == 0x11) {
			ret += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1l << 2)) == 0 ? XbufField.skip(buffer, offset + ret, varintDesyncLength) : _fldCollectionTime.desync(buffer, offset + ret, eager);
			if(ret + offset >= limit) {
				return ret;
			}
			fid = XbufField.fieldId(buffer, offset + ret, varintDesyncLength);
		}
		if(fid == 0x12) {
			ret += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1l << 3)) == 0 ? XbufField.skip(buffer, offset + ret, varintDesyncLength) : _fldCollectorName.desync(buffer, offset + ret, eager);
			if(ret + offset >= limit) {
				return ret;
			}
			fid = XbufField.fieldId(buffer, offset + ret, varintDesyncLength);
		}
		return ret;
	}

	@Override
	public final SrvMonSysGCCollectorStats init() {
		// Returns the entity to an empty, writable, clean state: container reset, presence bits
		// zeroed, read-only and dirty flags cleared. The owner count and the pool are left alone.
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0);
		// clear read only state
		readOnly = false;
		// clear dirty flag
		_isDirty = false;
		return this;
	}

	public SrvMonSysGCCollectorStats() {
		super();
		// Fields are fetched by id from this instance's schema; the casts must match the types
		// createSchema builds for ids 1, 16, 17 and 18.
		_fldXRogType = (XbufVariableShortField)_schema.field((short)1);
		_fldCollectionCount = (XbufVariableLongField)_schema.field((short)16);
		_fldCollectionTime = (XbufVariableLongField)_schema.field((short)17);
		_fldCollectorName = (XbufStringField)_schema.field((short)18);
		// From here on setFieldInterest and optimizeFor throw, so they must run before the first
		// instance, pooled or not.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// The tracker exists only when reference tracking is enabled for this class; acquire,
		// dispose and undispose skip it when it is null.
		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);
		// The container gets this entity as its desyncer, so container.desync calls back into
		// desync above; the schema receives the static interest mask as it stands at this moment.
		_container = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	// Set by the pool; while it is null, the integrity checks in acquire, dispose and undispose
	// are skipped and dispose never hands the entity back anywhere.
	private UtlPool<SrvMonSysGCCollectorStats> _pool;

	/** {@inheritDoc} */
	@Override
	public final SrvMonSysGCCollectorStats setPool(UtlPool<SrvMonSysGCCollectorStats> pool) {
		_pool = pool;
		return this;
	}

	public final UtlPool<SrvMonSysGCCollectorStats> getPool() {
		return _pool;
	}

	private static final Factory _factory = new Factory();

	/**
	 * Factory for SrvMonSysGCCollectorStats reference counted pool items.
	 */
	private final static class Factory implements UtlPool.Factory<SrvMonSysGCCollectorStats> {

		/** {@inheritDoc} */
		@Override
		public final SrvMonSysGCCollectorStats createItem(Object context) {
			// Builds a fresh entity when the pool has none to reuse; the context argument is not
			// used.
			return new SrvMonSysGCCollectorStats();
		}

		/** {@inheritDoc} */
		@Override
		public final SrvMonSysGCCollectorStats[] createItemArray(int size) {
			return new SrvMonSysGCCollectorStats[size];
		}
	}


	// Static pool shared by create(), clone and Field.deserialize, created with threaded
	// parameters.
	private static final UtlPool<SrvMonSysGCCollectorStats> _entityPool = UtlPool.create("xbuf.entity", "SrvMonSysGCCollectorStatsXbufEntity.0.215", _factory, UtlPool.Params.create().setThreaded(true));

	public static SrvMonSysGCCollectorStats create() {
		// undispose sets the owner count to 1, so the caller owns the entity and releases it with
		// dispose.
		return _entityPool.get(null).undispose();
	}

	/**
	 * Returns an instance of {@link SrvMonSysGCCollectorStats} for a given XBuf container with a custom desync policy.
	 *
	 * @param serializedContainer - a serialized container.
	 * @param desyncPolicy - desync policy.
	 * @return entity instance.
	 */
	public static SrvMonSysGCCollectorStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		SrvMonSysGCCollectorStats entity = create();
		// Copies the bytes to position 0 of the pooled entity's buffer and desyncs with the given
		// policy; the returned entity has owner count 1.
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	/**
	 * Returns an instance of {@link SrvMonSysGCCollectorStats} for a given XBuf container.
	 *
	 * @param serializedContainer - a serialized container.
	 * @return entity instance.
	 */
	public static SrvMonSysGCCollectorStats createFromSerializedXbufContainer(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	/**
	 * Returns an instance of {@link SrvMonSysGCCollectorStats} for a given XBuf container with a custom desync policy.
	 *
	 * @param serializedContainer - a serialized container.
	 * @param desyncPolicy - desync policy.
	 * @return entity instance.
	 */
	public static SrvMonSysGCCollectorStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		// Same as createFromSerializedXbufContainer with the same arguments.
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	/**
	 * Returns an instance of {@link SrvMonSysGCCollectorStats} for a given XBuf container.
	 *
	 * @param serializedContainer - a serialized container.
	 * @return entity instance.
	 */
	public static SrvMonSysGCCollectorStats createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	// Static and shared by all instances, so setDesyncPolicy replaces it for every entity.
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}
	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/* unique field id -> index map */
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(4, 0, 0.5);
	// Both the id and the name map to the field's index, 0 to 3, in schema order; createSchema
	// passes both maps to XbufSchema.create.
	private final static Map<String, Integer> fieldMapByName = new HashMap<>(4);
	static {
		// field id to field index map
		fieldMapById.put(0x01, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(0x10, 1);
		fieldMapByName.put("CollectionCount", 1);
		fieldMapById.put(0x11, 2);
		fieldMapByName.put("CollectionTime", 2);
		fieldMapById.put(0x12, 3);
		fieldMapByName.put("CollectorName", 3);
	}

	// Per-instance state passed to every fieldId and skip call in desync.
	private final XbufField.VarintDesyncLength varintDesyncLength;

	// Codec for a list of these entities; each element is handled by a Field made with the same id
	// and name.
	public static final class ListField extends XbufListField<SrvMonSysGCCollectorStats> {

		private ListField(short fieldId, String fieldName) {
			super(XbufField.Type.COMPOUND_LIST, fieldId, fieldName, Field.create(fieldId, fieldName));
		}

		public static ListField create(short fieldId, String fieldName) {
			return new ListField(fieldId, fieldName);
		}

		@Override
		protected final SrvMonSysGCCollectorStats[] createTypeArray(int size) {
			return new SrvMonSysGCCollectorStats[size];
		}
	}

	// Codec that lets this entity appear as a compound field inside another message.
	public static final class Field extends XbufVariableLengthField<SrvMonSysGCCollectorStats> {
		private Field(short fieldId, String fieldName) {
			super(XbufField.Type.COMPOUND, fieldId, fieldName);
		}

		public static Field create(short fieldId, String fieldName) {
			return new Field(fieldId, fieldName);
		}

		@Override
		protected final int serializedLength(SrvMonSysGCCollectorStats val) {
			// A null value has length 0, and serialize below writes 0 bytes for it.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(PktBuffer buffer, int offset, SrvMonSysGCCollectorStats val) {
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		@Override
		protected final SrvMonSysGCCollectorStats deserialize(PktBuffer buffer, int offset, int length) {
			// Each decoded value is a pooled entity with owner count 1, held by whoever holds the
			// decoded field; its bytes are read with the Copy policy.
			SrvMonSysGCCollectorStats val = SrvMonSysGCCollectorStats.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(SrvMonSysGCCollectorStats val) {
			// Delegates to the entity's own toString, so val must be non-null here.
			return val.toString();
		}
	}

	// reference counted
	private final UtlReferenceTracker _refTracker;
	// Owner count: 1 after create, raised by acquire, lowered by dispose; at 0 the entity goes
	// back to its pool.
	private final AtomicInteger _ownershipCount;

	private boolean readOnly;

	public final boolean isReferenceCounted() {
		return true;
	}

	public final SrvMonSysGCCollectorStats acquire() {
		// Adds one owner. Example: create gives 1, acquire gives 2, and two disposes give 1 and
		// then 0, which returns the entity to the pool. A result of 1 or less means the count had
		// already reached 0, and that throws for pooled entities.
		final int ownerCount = _ownershipCount.incrementAndGet();
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onAcquire(ownerCount);
		}
		// assert integrity
		if(ownerCount <= 1 && _pool != null) {
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}

	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	public final void dispose() {
		// Removes one owner; at exactly 0 the entity is put back in its pool, and below 0 it
		// throws for pooled entities, so the entity must not be used after its last dispose.
		final int ownerCount = _ownershipCount.decrementAndGet();
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onDispose(ownerCount);
		}
		// assert integrity
		if(ownerCount < 0 && _pool != null) {
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		}
		if(ownerCount == 0 && _pool != null) {
			_pool.put(this);
		}
	}

	private final SrvMonSysGCCollectorStats undispose() {
		// Sets the count to 1 whatever it was before; a previous count other than 0 throws for
		// pooled entities.
		final int ownerCount = _ownershipCount.getAndSet(1);
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onInit(1);
		}

		//assert entity was disposed
		if(ownerCount != 0 && _pool != null) {
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	}

	@Override
	public final Object clone() {
		// The clone comes from the pool with owner count 1 and belongs to the caller; only fields
		// that have values are copied, through the normal setters.
		SrvMonSysGCCollectorStats clonee = create();
		if(hasXRogType()) {
			clonee.setXRogType(getXRogType());
		}
		if(hasCollectionCount()) {
			clonee.setCollectionCount(getCollectionCount());
		}
		if(hasCollectionTime()) {
			clonee.setCollectionTime(getCollectionTime());
		}
		if(hasCollectorName()) {
			clonee.setCollectorName(getCollectorName());
		}
		return clonee;
	}

	/** {@inheritDoc} */
	@Override
	public final boolean isValid() {
		// No rules are checked: isValid always returns true and getValidationErrors adds nothing.
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public final void getValidationErrors(List<XString> results, String prefix) {
	}

	@Override
	public final String toString() {
		// All four getters are called whether or not the field has a value, so an absent field
		// prints whatever its getter returns.
		DateFormat formatter = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("XRogType=").append(getXRogType());
		sb.append(",");
		sb.append("CollectionCount=").append(getCollectionCount());
		sb.append(",");
		sb.append("CollectionTime=").append(getCollectionTime());
		sb.append(",");
		sb.append("CollectorName=").append(getCollectorName());
		sb.append("}");
		return sb.toString();
	}
}
