/*
 * Holds one set of histogram statistics (a sample count, minimum, maximum, mean, median, five
 * percentiles and over/under-range counts) plus a short type tag as thirteen optional Xbuf fields
 * backed by one packet buffer in an XbufFieldContainer. Setters and clears change the field
 * objects and mark the instance dirty; sync writes the present fields into the container's buffer,
 * and each serialize method calls sync before copying that buffer out. Each deserialize method
 * resets the container, copies bytes in and desyncs, which calls back into desync to parse fields
 * in ascending id order, skipping fields outside the class-wide interest mask. Field interest and
 * optimization hints are static and must be set before the first instance is constructed.
 * Instances come from a threaded pool through create, are reference counted with acquire and
 * dispose, and go back to the pool when the owner count reaches zero.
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
 * The factory ids and type id register this type with SrvMonFactory; JsonPropertyOrder fixes the
 * order of the statistic properties in JSON output, and xRogType and the bitmask are not in that
 * list.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 106)
@JsonPropertyOrder({ "sampleSize", "minimum", "maximum", "mean", "median", "pct75", "pct90", "pct99", "pct999", "pct9999", "samplesOverMax", "samplesUnderMin" })
public final class SrvMonIntHistogram implements IXbufDesyncer, UtlPool.Item<SrvMonIntHistogram>, ISrvMonIntHistogram {
	// Shared zero-length array for callers that need an empty result of this type.
	public static final SrvMonIntHistogram[] EMPTY_ARRAY = new SrvMonIntHistogram[] {};

	// Owns the backing packet buffer and the schema, and calls back into desync when it parses
	// bytes.
	private XbufFieldContainer _container;
	// Schema index taken from the container at construction; sync writes only fields whose index
	// is at or above it, and Integer.MAX_VALUE makes sync write nothing.
	private int _lateSyncBoundary;
	// Each field object is looked up by wire id in this instance's own schema; its index selects
	// its slot in the container's hasValues array.
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField _fldSampleSize;
	private final XbufVariableIntField _fldMinimum;
	private final XbufVariableIntField _fldMaximum;
	private final XbufVariableIntField _fldMean;
	private final XbufVariableIntField _fldMedian;
	private final XbufVariableIntField _fldPct75;
	private final XbufVariableIntField _fldPct90;
	private final XbufVariableIntField _fldPct99;
	private final XbufVariableIntField _fldPct999;
	private final XbufVariableIntField _fldPct9999;
	private final XbufVariableLongField _fldSamplesOverMax;
	private final XbufVariableLongField _fldSamplesUnderMin;

	// Built per instance, so no two instances share field objects; this initializer runs before
	// the constructor body, so the schema exists when the constructor looks fields up.
	private final XbufSchema _schema = createSchema();
	// Presence mask: bit n matches schema index n (0 to 12). syncFieldBitmask fills it from the
	// fields, desyncFieldBitmask clears fields from it, and init zeroes it.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	// Class-wide mask of fields that desync decodes rather than skips; null until setFieldInterest
	// runs, and a null mask makes desync decode every field.
	private static long[] _fieldInterestBitmask;

	// Set by the first constructor call; after that setFieldInterest and optimizeFor throw. It is
	// volatile so other threads see the change.
	private static volatile boolean _objectInstantiated;
	// True after any setter or clear; in non-sparse mode sync returns at once while it is false.
	private boolean _isDirty;

	// Hint bits for optimizeFor: SPARSE_CONTENT makes sync delegate to the container and makes
	// desync return 0, and SPARSE_INTEREST also makes desync return 0.
	public static final int SPARSE_CONTENT = 1 << 0;
	public static final int SPARSE_INTEREST = 1 << 1;
	// Class-wide hint bits, 0 unless optimizeFor is called before the first instance exists.
	private static int _optimizationHints;
	// Class-wide policy exposed through setDesyncPolicy and getDesyncPolicy; it starts as Copy.
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
	private static final Factory _factory = new Factory();
	// Shared threaded pool; create draws from it through the Factory below, and dispose puts an
	// instance back when its owner count reaches zero.
	private static final UtlPool<SrvMonIntHistogram> _entityPool = UtlPool.create("xbuf.entity",
			"SrvMonIntHistogramXbufEntity.0.106",
			_factory, UtlPool.Params.create().setThreaded(true));

	// Non-null only when reference tracking is enabled for this class; its callbacks also require
	// TYPE_TRACKING_ENABLED.
	private final UtlReferenceTracker _refTracker;
	// Current number of owners: 1 after create, 0 while the instance sits in the pool.
	private final AtomicInteger _ownershipCount;
	// While null, acquire, dispose and undispose skip their ownership checks, and dispose never
	// returns the instance anywhere.
	private UtlPool<SrvMonIntHistogram> _pool;

	// When true, every setter throws IllegalStateException; the clear methods do not check it, and
	// init resets it to false.
	private boolean readOnly;

	// The constructor binds the typed field handles to the schema fields, then builds the
	// container; a field cast fails if a schema id maps to a different field type.
	public SrvMonIntHistogram() {
		_fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
		_fldSampleSize = (XbufVariableLongField) _schema.field((short) 16);
		_fldMinimum = (XbufVariableIntField) _schema.field((short) 17);
		_fldMaximum = (XbufVariableIntField) _schema.field((short) 18);
		_fldMean = (XbufVariableIntField) _schema.field((short) 19);
		_fldMedian = (XbufVariableIntField) _schema.field((short) 20);
		_fldPct75 = (XbufVariableIntField) _schema.field((short) 21);
		_fldPct90 = (XbufVariableIntField) _schema.field((short) 22);
		_fldPct99 = (XbufVariableIntField) _schema.field((short) 23);
		_fldPct999 = (XbufVariableIntField) _schema.field((short) 24);
		_fldPct9999 = (XbufVariableIntField) _schema.field((short) 25);
		_fldSamplesOverMax = (XbufVariableLongField) _schema.field((short) 26);
		_fldSamplesUnderMin = (XbufVariableLongField) _schema.field((short) 27);
		_fieldBitmask = new long[1];

		// The first construction freezes the static configuration, so setFieldInterest and
		// optimizeFor throw from here on.
		_objectInstantiated = true;

		// Reused by every desync call when reading field ids and skipping fields.
		varintDesyncLength = new XbufField.VarintDesyncLength();

		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);
		// The container starts over a 256-byte PktBuffer, with this instance as the desyncer and
		// the schema narrowed by the interest mask, which may still be null.
		_container = XbufFieldContainer
				.create(PktBuffer.create((PktSerializable) null, 256, true))
				.setDesyncer(this)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// Read only after the container exists, because the boundary comes from the container.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	// Takes an instance from the pool and sets its owner count to 1; undispose throws if a pooled
	// instance was not at 0. The caller owns the result and must dispose it.
	public static SrvMonIntHistogram create() {
		SrvMonIntHistogram entity = _entityPool.get(null);
		return entity.undispose();
	}

	// Fills a fresh pooled instance from a complete serialized container, copying all bytes to
	// offset 0 and parsing them with the given policy; the caller owns the result.
	public static SrvMonIntHistogram createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		SrvMonIntHistogram entity = create();
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	// Uses the Copy policy.
	public static SrvMonIntHistogram createFromSerializedXbufContainer(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	public static SrvMonIntHistogram createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	public static SrvMonIntHistogram createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	// Stores the class-wide policy for all instances.
	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Rebuilds the interest mask from wire ids: id 1 (bit 0) is always included, and ids 16 to 27
	// map to bit (id - 15). For [16, 23] the mask is 1 | 2 | 0x100 = 0x103. Ids outside that set
	// are ignored, and a null list throws NullPointerException at the first contains call.
	public final static void setFieldInterest(List<Integer> fieldIds) {
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}

		// A fresh array, so each call replaces the previous selection instead of adding to it.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 1L;

		if (fieldIds.contains(16)) {
			_fieldInterestBitmask[0] |= 2L;
		}

		if (fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= 4L;
		}

		if (fieldIds.contains(18)) {
			_fieldInterestBitmask[0] |= 8L;
		}

		if (fieldIds.contains(19)) {
			_fieldInterestBitmask[0] |= 0x10L;
		}

		if (fieldIds.contains(20)) {
			_fieldInterestBitmask[0] |= 0x20L;
		}

		if (fieldIds.contains(21)) {
			_fieldInterestBitmask[0] |= 0x40L;
		}

		if (fieldIds.contains(22)) {
			_fieldInterestBitmask[0] |= 0x80L;
		}

		if (fieldIds.contains(23)) {
			_fieldInterestBitmask[0] |= 0x100L;
		}

		if (fieldIds.contains(24)) {
			_fieldInterestBitmask[0] |= 0x200L;
		}

		if (fieldIds.contains(25)) {
			_fieldInterestBitmask[0] |= 0x400L;
		}

		if (fieldIds.contains(26)) {
			_fieldInterestBitmask[0] |= 0x800L;
		}

		if (fieldIds.contains(27)) {
			_fieldInterestBitmask[0] |= 0x1000L;
		}
	}

	// No field of this type holds an object reference, so nothing is released here; deserialize
	// and init still call it before resetting the container.
	private final void clearFieldReferences() {
	}

	// Clears all thirteen fields and leaves the instance dirty; unlike init it keeps the read-only
	// flag, the presence bitmask and the owner count.
	public final void clearContent() {
		clearXRogType();
		clearSampleSize();
		clearMinimum();
		clearMaximum();
		clearMean();
		clearMedian();
		clearPct75();
		clearPct90();
		clearPct99();
		clearPct999();
		clearPct9999();
		clearSamplesOverMax();
		clearSamplesUnderMin();
	}

	// Copies field presence into _fieldBitmask, setting or clearing every bit so stale bits never
	// survive; with only SampleSize and Mean present the word becomes 0x12.
	public final void syncFieldBitmask() {
		if (hasXRogType()) {
			_fieldBitmask[0] |= 1L;
		} else {
			_fieldBitmask[0] &= ~1L;
		}

		if (hasSampleSize()) {
			_fieldBitmask[0] |= 2L;
		} else {
			_fieldBitmask[0] &= ~2L;
		}

		if (hasMinimum()) {
			_fieldBitmask[0] |= 4L;
		} else {
			_fieldBitmask[0] &= ~4L;
		}

		if (hasMaximum()) {
			_fieldBitmask[0] |= 8L;
		} else {
			_fieldBitmask[0] &= ~8L;
		}

		if (hasMean()) {
			_fieldBitmask[0] |= 0x10L;
		} else {
			_fieldBitmask[0] &= ~0x10L;
		}

		if (hasMedian()) {
			_fieldBitmask[0] |= 0x20L;
		} else {
			_fieldBitmask[0] &= ~0x20L;
		}

		if (hasPct75()) {
			_fieldBitmask[0] |= 0x40L;
		} else {
			_fieldBitmask[0] &= ~0x40L;
		}

		if (hasPct90()) {
			_fieldBitmask[0] |= 0x80L;
		} else {
			_fieldBitmask[0] &= ~0x80L;
		}

		if (hasPct99()) {
			_fieldBitmask[0] |= 0x100L;
		} else {
			_fieldBitmask[0] &= ~0x100L;
		}

		if (hasPct999()) {
			_fieldBitmask[0] |= 0x200L;
		} else {
			_fieldBitmask[0] &= ~0x200L;
		}

		if (hasPct9999()) {
			_fieldBitmask[0] |= 0x400L;
		} else {
			_fieldBitmask[0] &= ~0x400L;
		}

		if (hasSamplesOverMax()) {
			_fieldBitmask[0] |= 0x800L;
		} else {
			_fieldBitmask[0] &= ~0x800L;
		}

		if (hasSamplesUnderMin()) {
			_fieldBitmask[0] |= 0x1000L;
		} else {
			_fieldBitmask[0] &= ~0x1000L;
		}

	}

	// Works in the opposite direction to syncFieldBitmask but only clears: each field whose bit is
	// 0 is cleared, and a bit of 1 leaves the field as it is. A word of 0x3 keeps XRogType and
	// SampleSize and clears the other eleven.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 1L) == 0) {
			clearXRogType();
		}

		if ((_fieldBitmask[0] & 2L) == 0) {
			clearSampleSize();
		}

		if ((_fieldBitmask[0] & 4L) == 0) {
			clearMinimum();
		}

		if ((_fieldBitmask[0] & 8L) == 0) {
			clearMaximum();
		}

		if ((_fieldBitmask[0] & 0x10L) == 0) {
			clearMean();
		}

		if ((_fieldBitmask[0] & 0x20L) == 0) {
			clearMedian();
		}

		if ((_fieldBitmask[0] & 0x40L) == 0) {
			clearPct75();
		}

		if ((_fieldBitmask[0] & 0x80L) == 0) {
			clearPct90();
		}

		if ((_fieldBitmask[0] & 0x100L) == 0) {
			clearPct99();
		}

		if ((_fieldBitmask[0] & 0x200L) == 0) {
			clearPct999();
		}

		if ((_fieldBitmask[0] & 0x400L) == 0) {
			clearPct9999();
		}

		if ((_fieldBitmask[0] & 0x800L) == 0) {
			clearSamplesOverMax();
		}

		if ((_fieldBitmask[0] & 0x1000L) == 0) {
			clearSamplesUnderMin();
		}

	}

	// The bytes reflect setter changes only after sync, so call sync or a serialize method first.
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// Replaces the hint bits, for example SPARSE_CONTENT | SPARSE_INTEREST = 3; it must run before
	// the first instance exists.
	public final static void optimizeFor(int val) {
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}

		_optimizationHints = val;
	}

	// One-way switch; only init turns read-only off again.
	public final void setAsReadOnly() {
		readOnly = true;
	}

	public final boolean getIsReadOnly() {
		return readOnly;
	}

	// Wire id 1, schema index 0, bit 1L in both the interest and presence masks.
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

	// Clears ignore read-only mode but still mark the instance dirty.
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	// Wire id 16, schema index 1, bit 2L.
	public final static int getSampleSizeFieldId() {
		return 16;
	}

	// Sample count stored as a variable-length long; it follows the same read-only and dirty rules
	// as every other setter.
	@Override
	@JsonProperty("sampleSize")
	public final void setSampleSize(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldSampleSize.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("sampleSize")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getSampleSize() {
		return _fldSampleSize.getValue();
	}

	@JsonIgnore
	public final void setSampleSizeFrom(XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldSampleSize.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getSampleSizeField() {
		return _fldSampleSize;
	}

	@Override
	public final boolean hasSampleSize() {
		return _fldSampleSize.hasValue();
	}

	@Override
	public final void clearSampleSize() {
		_fldSampleSize.clearValue();
		_isDirty = true;
	}

	// Wire id 17, schema index 2, bit 4L.
	public final static int getMinimumFieldId() {
		return 17;
	}

	@Override
	@JsonProperty("minimum")
	public final void setMinimum(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldMinimum.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("minimum")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getMinimum() {
		return _fldMinimum.getValue();
	}

	@JsonIgnore
	public final void setMinimumFrom(XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldMinimum.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getMinimumField() {
		return _fldMinimum;
	}

	@Override
	public final boolean hasMinimum() {
		return _fldMinimum.hasValue();
	}

	@Override
	public final void clearMinimum() {
		_fldMinimum.clearValue();
		_isDirty = true;
	}

	// Wire id 18, schema index 3, bit 8L.
	public final static int getMaximumFieldId() {
		return 18;
	}

	@Override
	@JsonProperty("maximum")
	public final void setMaximum(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldMaximum.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("maximum")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getMaximum() {
		return _fldMaximum.getValue();
	}

	@JsonIgnore
	public final void setMaximumFrom(XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldMaximum.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getMaximumField() {
		return _fldMaximum;
	}

	@Override
	public final boolean hasMaximum() {
		return _fldMaximum.hasValue();
	}

	@Override
	public final void clearMaximum() {
		_fldMaximum.clearValue();
		_isDirty = true;
	}

	// Wire id 19, schema index 4, bit 0x10L.
	public final static int getMeanFieldId() {
		return 19;
	}

	@Override
	@JsonProperty("mean")
	public final void setMean(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldMean.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("mean")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getMean() {
		return _fldMean.getValue();
	}

	@JsonIgnore
	public final void setMeanFrom(XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldMean.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getMeanField() {
		return _fldMean;
	}

	@Override
	public final boolean hasMean() {
		return _fldMean.hasValue();
	}

	@Override
	public final void clearMean() {
		_fldMean.clearValue();
		_isDirty = true;
	}

	// Wire id 20, schema index 5, bit 0x20L.
	public final static int getMedianFieldId() {
		return 20;
	}

	@Override
	@JsonProperty("median")
	public final void setMedian(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldMedian.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("median")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getMedian() {
		return _fldMedian.getValue();
	}

	@JsonIgnore
	public final void setMedianFrom(XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldMedian.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getMedianField() {
		return _fldMedian;
	}

	@Override
	public final boolean hasMedian() {
		return _fldMedian.hasValue();
	}

	@Override
	public final void clearMedian() {
		_fldMedian.clearValue();
		_isDirty = true;
	}

	// Wire id 21, schema index 6, bit 0x40L.
	public final static int getPct75FieldId() {
		return 21;
	}

	@Override
	@JsonProperty("pct75")
	public final void setPct75(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldPct75.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("pct75")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getPct75() {
		return _fldPct75.getValue();
	}

	@JsonIgnore
	public final void setPct75From(XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldPct75.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getPct75Field() {
		return _fldPct75;
	}

	@Override
	public final boolean hasPct75() {
		return _fldPct75.hasValue();
	}

	@Override
	public final void clearPct75() {
		_fldPct75.clearValue();
		_isDirty = true;
	}

	// Wire id 22, schema index 7, bit 0x80L.
	public final static int getPct90FieldId() {
		return 22;
	}

	@Override
	@JsonProperty("pct90")
	public final void setPct90(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldPct90.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("pct90")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getPct90() {
		return _fldPct90.getValue();
	}

	@JsonIgnore
	public final void setPct90From(XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldPct90.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getPct90Field() {
		return _fldPct90;
	}

	@Override
	public final boolean hasPct90() {
		return _fldPct90.hasValue();
	}

	@Override
	public final void clearPct90() {
		_fldPct90.clearValue();
		_isDirty = true;
	}

	// Wire id 23, schema index 8, bit 0x100L.
	public final static int getPct99FieldId() {
		return 23;
	}

	@Override
	@JsonProperty("pct99")
	public final void setPct99(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldPct99.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("pct99")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getPct99() {
		return _fldPct99.getValue();
	}

	@JsonIgnore
	public final void setPct99From(XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldPct99.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getPct99Field() {
		return _fldPct99;
	}

	@Override
	public final boolean hasPct99() {
		return _fldPct99.hasValue();
	}

	@Override
	public final void clearPct99() {
		_fldPct99.clearValue();
		_isDirty = true;
	}

	// Wire id 24, schema index 9, bit 0x200L.
	public final static int getPct999FieldId() {
		return 24;
	}

	@Override
	@JsonProperty("pct999")
	public final void setPct999(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldPct999.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("pct999")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getPct999() {
		return _fldPct999.getValue();
	}

	@JsonIgnore
	public final void setPct999From(XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldPct999.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getPct999Field() {
		return _fldPct999;
	}

	@Override
	public final boolean hasPct999() {
		return _fldPct999.hasValue();
	}

	@Override
	public final void clearPct999() {
		_fldPct999.clearValue();
		_isDirty = true;
	}

	// Wire id 25, schema index 10, bit 0x400L.
	public final static int getPct9999FieldId() {
		return 25;
	}

	@Override
	@JsonProperty("pct9999")
	public final void setPct9999(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldPct9999.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("pct9999")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getPct9999() {
		return _fldPct9999.getValue();
	}

	@JsonIgnore
	public final void setPct9999From(XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldPct9999.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getPct9999Field() {
		return _fldPct9999;
	}

	@Override
	public final boolean hasPct9999() {
		return _fldPct9999.hasValue();
	}

	@Override
	public final void clearPct9999() {
		_fldPct9999.clearValue();
		_isDirty = true;
	}

	// Wire id 26, schema index 11, bit 0x800L; the value is a long, like SampleSize and
	// SamplesUnderMin.
	public final static int getSamplesOverMaxFieldId() {
		return 26;
	}

	@Override
	@JsonProperty("samplesOverMax")
	public final void setSamplesOverMax(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldSamplesOverMax.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("samplesOverMax")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getSamplesOverMax() {
		return _fldSamplesOverMax.getValue();
	}

	@JsonIgnore
	public final void setSamplesOverMaxFrom(XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldSamplesOverMax.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getSamplesOverMaxField() {
		return _fldSamplesOverMax;
	}

	@Override
	public final boolean hasSamplesOverMax() {
		return _fldSamplesOverMax.hasValue();
	}

	@Override
	public final void clearSamplesOverMax() {
		_fldSamplesOverMax.clearValue();
		_isDirty = true;
	}

	// Wire id 27, schema index 12, bit 0x1000L; it is the last field desync looks for.
	public final static int getSamplesUnderMinFieldId() {
		return 27;
	}

	@Override
	@JsonProperty("samplesUnderMin")
	public final void setSamplesUnderMin(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldSamplesUnderMin.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("samplesUnderMin")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getSamplesUnderMin() {
		return _fldSamplesUnderMin.getValue();
	}

	@JsonIgnore
	public final void setSamplesUnderMinFrom(XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldSamplesUnderMin.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getSamplesUnderMinField() {
		return _fldSamplesUnderMin;
	}

	@Override
	public final boolean hasSamplesUnderMin() {
		return _fldSamplesUnderMin.hasValue();
	}

	@Override
	public final void clearSamplesUnderMin() {
		_fldSamplesUnderMin.clearValue();
		_isDirty = true;
	}

	// Reports whether setters or clears have run since the last sync, deserialize or init.
	public final boolean isDirty() {
		return _isDirty;
	}

	// Array position gives the schema index, which must agree with fieldMapById, fieldMapByName,
	// the bit positions and the boundary checks in sync; the wire ids ascend in the same order
	// that desync expects.
	public final static XbufSchema createSchema() {
		XbufField[] fields = new XbufField[13];
		fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
		fields[1] = XbufVariableLongField.create((short) 16, "SampleSize");
		fields[2] = XbufVariableIntField.create((short) 17, "Minimum");
		fields[3] = XbufVariableIntField.create((short) 18, "Maximum");
		fields[4] = XbufVariableIntField.create((short) 19, "Mean");
		fields[5] = XbufVariableIntField.create((short) 20, "Median");
		fields[6] = XbufVariableIntField.create((short) 21, "Pct75");
		fields[7] = XbufVariableIntField.create((short) 22, "Pct90");
		fields[8] = XbufVariableIntField.create((short) 23, "Pct99");
		fields[9] = XbufVariableIntField.create((short) 24, "Pct999");
		fields[10] = XbufVariableIntField.create((short) 25, "Pct9999");
		fields[11] = XbufVariableLongField.create((short) 26, "SamplesOverMax");
		fields[12] = XbufVariableLongField.create((short) 27, "SamplesUnderMin");

		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Used by the nested Field codec: it syncs, then appends this instance's whole container
	// buffer at offset and returns the number of bytes written.
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}

	// Syncs first so pending setter changes are included, then copies into an array of exactly the
	// buffer length.
	public final byte[] serializeToByteArray() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	// Allocates a heap ByteBuffer whose capacity equals the synced container length.
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	// useNative is passed to IOBuffer.create to choose the kind of buffer; the content is the
	// synced container bytes.
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
		return ioBuffer;
	}

	// Always true, because field values live in the container's packet buffer.
	public final boolean isBufferBacked() {
		return true;
	}

	// Syncs before measuring, so the length matches what serializeToNative will write next.
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		sync();
		return _container.getBackingBuffer().getLength();
	}

	// Writes the synced bytes to native memory at address plus addressOffset; the caller must
	// provide at least getSerializeToNativeLength bytes there.
	public final int serializeToNative(long address, int addressOffset) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	// Resets the container, copies length bytes from offset and parses them; dirty is cleared
	// because the fields now match the buffer.
	private final SrvMonIntHistogram deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	private final SrvMonIntHistogram deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	// Treats the whole array as one serialized container.
	public final SrvMonIntHistogram deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonIntHistogram deserializeFromByteArray(byte[] array) {
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	// Copies the buffer's remaining bytes.
	public final SrvMonIntHistogram deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonIntHistogram deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	// Copies length bytes from native memory at address plus offset into the backing buffer before
	// parsing.
	public final SrvMonIntHistogram deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonIntHistogram deserializeFromNative(long address, int offset, int length) {
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}

	// In sparse-content mode the container syncs itself. Otherwise, for a dirty instance, it
	// writes each present field whose index is at or above the boundary, in index order, from the
	// position syncPrepare returns, moving pos on by the bytes each field writes. With boundary 2
	// and Minimum and Mean present, it writes Minimum then Mean; XRogType and SampleSize are not
	// written here.
	public final void sync() {
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
		} else {
			if (!_isDirty) {
				return;
			}

			PktBuffer buffer = _container.getBackingBuffer();
			int pos = _container.syncPrepare();

			try {
				// it is possible that nothing has been populated
				if (_lateSyncBoundary == Integer.MAX_VALUE) {
					return;
				}

				// Presence flags indexed by each field's schema index.
				boolean hasValues[] = _container.getHasValues();
				if (0 >= _lateSyncBoundary) {
					if (hasValues[_fldXRogType.index]) {
						pos += _fldXRogType.sync(buffer, pos);
					}
				}
				if (1 >= _lateSyncBoundary) {
					if (hasValues[_fldSampleSize.index]) {
						pos += _fldSampleSize.sync(buffer, pos);
					}
				}
				if (2 >= _lateSyncBoundary) {
					if (hasValues[_fldMinimum.index]) {
						pos += _fldMinimum.sync(buffer, pos);
					}
				}
				if (3 >= _lateSyncBoundary) {
					if (hasValues[_fldMaximum.index]) {
						pos += _fldMaximum.sync(buffer, pos);
					}
				}
				if (4 >= _lateSyncBoundary) {
					if (hasValues[_fldMean.index]) {
						pos += _fldMean.sync(buffer, pos);
					}
				}
				if (5 >= _lateSyncBoundary) {
					if (hasValues[_fldMedian.index]) {
						pos += _fldMedian.sync(buffer, pos);
					}
				}
				if (6 >= _lateSyncBoundary) {
					if (hasValues[_fldPct75.index]) {
						pos += _fldPct75.sync(buffer, pos);
					}
				}
				if (7 >= _lateSyncBoundary) {
					if (hasValues[_fldPct90.index]) {
						pos += _fldPct90.sync(buffer, pos);
					}
				}
				if (8 >= _lateSyncBoundary) {
					if (hasValues[_fldPct99.index]) {
						pos += _fldPct99.sync(buffer, pos);
					}
				}
				if (9 >= _lateSyncBoundary) {
					if (hasValues[_fldPct999.index]) {
						pos += _fldPct999.sync(buffer, pos);
					}
				}
				if (10 >= _lateSyncBoundary) {
					if (hasValues[_fldPct9999.index]) {
						pos += _fldPct9999.sync(buffer, pos);
					}
				}
				if (11 >= _lateSyncBoundary) {
					if (hasValues[_fldSamplesOverMax.index]) {
						pos += _fldSamplesOverMax.sync(buffer, pos);
					}
				}
				if (12 >= _lateSyncBoundary) {
					if (hasValues[_fldSamplesUnderMin.index]) {
						pos += _fldSamplesUnderMin.sync(buffer, pos);
					}
				}

			} finally {
				_container.syncDone();
				_isDirty = false;
			}
		}
	}

	// Scratch object shared by all desync calls on this instance, so concurrent desyncs on one
	// instance would share it.
	private final XbufField.VarintDesyncLength varintDesyncLength;

	// The container calls this to parse fields starting at pos. The method reads a field id and,
	// only if it equals the next expected id in ascending order, decodes the field (or skips it
	// when it is outside the interest mask), adds the bytes consumed to len and reads the next id.
	// It returns the total bytes consumed. Ids 16 then 19 give decode 16, pass over 17 and 18,
	// then decode 19.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {

		// Both sparse modes return 0 bytes consumed without reading the buffer.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			return 0;
		}

		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
			return 0;
		}

		int limit = buffer.getLength();
		int len = 0;
		// Input that is empty at pos yields 0.
		if (pos + len >= limit) {
			return len;
		}

		// The same check-advance-reread step repeats after each field, and it returns as soon as
		// len reaches the end of the buffer.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if (id == 1) {
			// A null interest mask means setFieldInterest was never called, so the field is
			// decoded; otherwise a cleared bit skips its bytes.
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L) != 0) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField
					.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 16) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2L) != 0) ? _fldSampleSize.desync(buffer, pos + len, frameOnly) : XbufField
					.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 17) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4L) != 0) ? _fldMinimum.desync(buffer, pos + len, frameOnly) : XbufField
					.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 18) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8L) != 0) ? _fldMaximum.desync(buffer, pos + len, frameOnly) : XbufField
					.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 19) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10L) != 0) ? _fldMean.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer,
					pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 20) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20L) != 0) ? _fldMedian.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer,
					pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 21) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40L) != 0) ? _fldPct75.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer,
					pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 22) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x80L) != 0) ? _fldPct90.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer,
					pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 23) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x100L) != 0) ? _fldPct99.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer,
					pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 24) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x200L) != 0) ? _fldPct999.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer,
					pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 25) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x400L) != 0) ? _fldPct9999.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer,
					pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 26) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x800L) != 0) ? _fldSamplesOverMax.desync(buffer, pos + len, frameOnly) : XbufField.skip(
					buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 27) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1000L) != 0) ? _fldSamplesUnderMin.desync(buffer, pos + len, frameOnly) : XbufField
					.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) {
				return len;
			}

			// Bytes from an id that is out of order or unknown are not counted in the returned
			// length.
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		return len;
	}

	// Returns the instance to an empty, writable, clean state; the owner count and pool link are
	// left alone.
	public final SrvMonIntHistogram init() {
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0);
		readOnly = false;
		_isDirty = false;
		return this;
	}

	// Links the instance to a pool, which turns on the ownership checks and return-on-dispose.
	public final SrvMonIntHistogram setPool(UtlPool<SrvMonIntHistogram> pool) {
		_pool = pool;
		return this;
	}

	public final UtlPool<SrvMonIntHistogram> getPool() {
		return _pool;
	}

	// Always true; ownership is tracked in _ownershipCount.
	public final boolean isReferenceCounted() {
		return true;
	}

	// Adds an owner. A live pooled instance already has count 1, so a result of 1 or less means it
	// was disposed; the exception comes after the increment, so the count stays raised. Example:
	// create gives 1, acquire gives 2, then two disposes bring it to 0 and back to the pool.
	public final SrvMonIntHistogram acquire() {
		int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onAcquire(val);
		}

		// if the pool was defined then the owner is 0
		// and this should have been undisposed!
		if (val <= 1 && _pool != null) {
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}

		return this;
	}

	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	// Removes an owner: at exactly 0 a pooled instance goes back to the pool, and below 0 it
	// throws, with the count already lowered.
	public final void dispose() {
		int val = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onDispose(val);
		}

		// if the pool was defined then the owner is 0
		// and the disposal then is invalid
		if (val < 0 && _pool != null) {
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		}

		if (val == 0 && _pool != null) {
			_pool.put(this);
		}
	}

	// Sets the count straight to 1 and checks that the previous value was 0, meaning the instance
	// really came from the pool.
	private final SrvMonIntHistogram undispose() {
		int val = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onInit(1);
		}

		// if the pool was defined then the owner is 0
		// and now we are bringing this entity out of
		// disposal so it should have been 0
		if (val != 0 && _pool != null) {
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}

		return this;
	}

	// Returns a new pooled instance with owner count 1, copying only present fields; the read-only
	// flag is not copied, and the caller must dispose the clone.
	public final Object clone() {
		SrvMonIntHistogram clonee = create();

		if (hasXRogType()) {
			clonee.setXRogType(getXRogType());
		}

		if (hasSampleSize()) {
			clonee.setSampleSize(getSampleSize());
		}

		if (hasMinimum()) {
			clonee.setMinimum(getMinimum());
		}

		if (hasMaximum()) {
			clonee.setMaximum(getMaximum());
		}

		if (hasMean()) {
			clonee.setMean(getMean());
		}

		if (hasMedian()) {
			clonee.setMedian(getMedian());
		}

		if (hasPct75()) {
			clonee.setPct75(getPct75());
		}

		if (hasPct90()) {
			clonee.setPct90(getPct90());
		}

		if (hasPct99()) {
			clonee.setPct99(getPct99());
		}

		if (hasPct999()) {
			clonee.setPct999(getPct999());
		}

		if (hasPct9999()) {
			clonee.setPct9999(getPct9999());
		}

		if (hasSamplesOverMax()) {
			clonee.setSamplesOverMax(getSamplesOverMax());
		}

		if (hasSamplesUnderMin()) {
			clonee.setSamplesUnderMin(getSamplesUnderMin());
		}

		return clonee;
	}

	// Always true; this type has no validation rules.
	public final boolean isValid() {
		return true;
	}

	// Appends nothing to results.
	public final void getValidationErrors(List<XString> results, String errorPrefix) {

	}

	// Prints all thirteen values through their getters whether present or not, as
	// {XRogType=..,SampleSize=..,...,SamplesUnderMin=..}.
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		StringBuilder builder = new StringBuilder();
		builder.append("{");

		builder.append("XRogType").append("=").append(getXRogType());
		builder.append(",");
		builder.append("SampleSize").append("=").append(getSampleSize());
		builder.append(",");
		builder.append("Minimum").append("=").append(getMinimum());
		builder.append(",");
		builder.append("Maximum").append("=").append(getMaximum());
		builder.append(",");
		builder.append("Mean").append("=").append(getMean());
		builder.append(",");
		builder.append("Median").append("=").append(getMedian());
		builder.append(",");
		builder.append("Pct75").append("=").append(getPct75());
		builder.append(",");
		builder.append("Pct90").append("=").append(getPct90());
		builder.append(",");
		builder.append("Pct99").append("=").append(getPct99());
		builder.append(",");
		builder.append("Pct999").append("=").append(getPct999());
		builder.append(",");
		builder.append("Pct9999").append("=").append(getPct9999());
		builder.append(",");
		builder.append("SamplesOverMax").append("=").append(getSamplesOverMax());
		builder.append(",");
		builder.append("SamplesUnderMin").append("=").append(getSamplesUnderMin());

		builder.append("}");
		return builder.toString();
	}

	// List field whose elements are histograms, using Field below as the element codec under the
	// same id and name.
	public final static class ListField extends XbufListField<SrvMonIntHistogram> {
		private ListField(short id, String name) {
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		public final static ListField create(short id, String name) {
			return new ListField(id, name);
		}

		/**
		 * Gives the list base class correctly typed arrays.
		 */
		protected final SrvMonIntHistogram[] createTypeArray(int size) {
			return new SrvMonIntHistogram[size];
		}
	}

	// Codec that embeds a histogram as a compound field inside another message; a null value has
	// length 0 and writes nothing.
	public final static class Field extends XbufVariableLengthField<SrvMonIntHistogram> {
		private Field(short id, String name) {
			super(XbufField.Type.COMPOUND, id, name);
		}

		public final static Field create(short id, String name) {
			return new Field(id, name);
		}

		/**
		 * Reports the nested container's serialized length.
		 */
		protected final int serializedLength(SrvMonIntHistogram val) {
			return val != null ? val._container.getSerializedLength() : 0;
		}

		/**
		 * Syncs the nested instance and copies its buffer in through serializeToPacketBuffer.
		 */
		protected final int serialize(PktBuffer buffer, int offset, SrvMonIntHistogram val) {
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		/**
		 * Each decode takes a new pooled instance with owner count 1, which the receiver of the
		 * value must dispose.
		 */
		protected final SrvMonIntHistogram deserialize(PktBuffer buffer, int offset, int length) {
			SrvMonIntHistogram val = SrvMonIntHistogram.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		protected final String toString(SrvMonIntHistogram val) {
			return val.toString();
		}
	}

	// The pool's item maker; each call runs the full constructor, so it throws nothing but freezes
	// static configuration.
	private final static class Factory implements UtlPool.Factory<SrvMonIntHistogram> {
		public final SrvMonIntHistogram createItem(Object params) {
			return new SrvMonIntHistogram();
		}

		public final SrvMonIntHistogram[] createItemArray(int size) {
			return new SrvMonIntHistogram[size];
		}
	}

	// Wire id to schema index, with Colt arguments initial capacity 13, minimum load 0.0 and
	// maximum load 0.5; the entries must agree with the array order in createSchema.
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(13, 0.0, 0.5);
	static {
		fieldMapById.put(1, 0);
		fieldMapById.put(16, 1);
		fieldMapById.put(17, 2);
		fieldMapById.put(18, 3);
		fieldMapById.put(19, 4);
		fieldMapById.put(20, 5);
		fieldMapById.put(21, 6);
		fieldMapById.put(22, 7);
		fieldMapById.put(23, 8);
		fieldMapById.put(24, 9);
		fieldMapById.put(25, 10);
		fieldMapById.put(26, 11);
		fieldMapById.put(27, 12);
	}

	// Field name to schema index, using the same names and indexes as createSchema.
	private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(13);
	static {
		fieldMapByName.put("XRogType", 0);
		fieldMapByName.put("SampleSize", 1);
		fieldMapByName.put("Minimum", 2);
		fieldMapByName.put("Maximum", 3);
		fieldMapByName.put("Mean", 4);
		fieldMapByName.put("Median", 5);
		fieldMapByName.put("Pct75", 6);
		fieldMapByName.put("Pct90", 7);
		fieldMapByName.put("Pct99", 8);
		fieldMapByName.put("Pct999", 9);
		fieldMapByName.put("Pct9999", 10);
		fieldMapByName.put("SamplesOverMax", 11);
		fieldMapByName.put("SamplesUnderMin", 12);
	}

}
