/*
 * Holds one series of integer monitoring samples (a last sequence number, a count, a skipped
 * count, a list of int data points and two nested SrvMonIntHistogram values) inside a pooled,
 * reference-counted object whose fields live in an Xbuf container over a growable packet buffer.
 * Setters write into per-field objects and mark the entity dirty. sync then encodes present fields
 * into the backing buffer, and every serialize method calls sync before copying those bytes out.
 * Deserialize methods reset the container, copy raw bytes in and decode them, with desync, handed
 * to the container as its desyncer, walking fields in a fixed id order. Class-wide field interest
 * and optimization hints must be set before the first instance is built. Pooled instances come
 * from create() and go back through dispose() when their owner count reaches zero.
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
import com.prilavia.lang.XIntIterator;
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
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0",admVersion =  "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 105)
@JsonPropertyOrder(value = {"lastSequenceNumber", "numDataPoints", "skippedDatapoints", "dataPoints", "intervalStats", "runningStats"})
public final class SrvMonIntSeries implements IXbufDesyncer, UtlPool.Item<SrvMonIntSeries>, ISrvMonIntSeries {

	// Starting capacity of each instance's backing packet buffer, read once per class from
	// XbufHeuristics with 256 as the fallback; both the no-arg constructor and the pool factory
	// use it.
	private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonIntSeries.class, "initialbackingbuffersize", 256);

	public static final SrvMonIntSeries[] EMPTY_ARRAY = new SrvMonIntSeries[0];

	// Owns the backing buffer, the schema and per-field presence; init and every deserialize path
	// reset it, and sync writes into it.
	private XbufFieldContainer _container;
	// Schema index from which sync encodes fields itself; fields with a lower index are skipped
	// there, and Integer.MAX_VALUE makes sync encode none. Read once from the container in the
	// constructor.
	private int _lateSyncBoundary;

	// Per-field accessors taken by name from this instance's own schema; their schema indices 0 to
	// 6 follow the order in createSchema and the fieldMapById table.
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField  _fldLastSequenceNumber;
	private final XbufVariableIntField   _fldNumDataPoints;
	private final XbufVariableLongField  _fldSkippedDatapoints;
	private final XbufVariableIntListField    _fldDataPoints;
	private final SrvMonIntHistogram.Field    _fldIntervalStats;
	private final SrvMonIntHistogram.Field    _fldRunningStats;

	// Built per instance by the field initializer, so it exists before the constructor body looks
	// fields up by name.
	private final XbufSchema _schema = createSchema();

	// Presence bits for the four scalar fields only (0x1 XRogType, 0x2 LastSequenceNumber, 0x4
	// NumDataPoints, 0x8 SkippedDatapoints), exposed to JSON under _xFieldBitmask_.
	// syncFieldBitmask fills it from the fields, and desyncFieldBitmask applies it back to them.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Class-wide mask of fields to decode, with bits in schema-index order. It is null until
	// setFieldInterest runs, and while it is null desync decodes every field.
	private static long[] _fieldInterestBitmask;

	// Set by every constructor. Once it is true, setFieldInterest and optimizeFor refuse changes,
	// because existing instances already use the interest mask and hints. It is volatile so the
	// check sees construction done on other threads.
	private static volatile boolean _objectInstantiated;

	// Set by every setter and clear method, and cleared by sync, init and each deserialize. While
	// it is false, sync returns early unless hint bit 1 is set.
	private boolean _isDirty;

	// Bit 1 makes sync delegate wholly to the container and makes desync return 0; bit 2 makes
	// desync return 0. Only optimizeFor changes it, and only before any instance exists.
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonIntSeries.class);

	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonIntSeries.class);

	// Pool factory: each new item gets a backing buffer of initialBackingBufferSize bytes.
	private static final UtlPool.Factory<SrvMonIntSeries> _factory = new UtlPool.Factory<SrvMonIntSeries>() {
		public SrvMonIntSeries createItem(Object createContext) {
			return new SrvMonIntSeries(initialBackingBufferSize);
		}

		public SrvMonIntSeries[] createItemArray(int arraySize) {
			return new SrvMonIntSeries[arraySize];
		}
	};

	// Threaded pool that create() draws from and dispose() returns to, with its parameters tuned
	// per class through XbufHeuristics.
	private static final UtlPool<SrvMonIntSeries> _entityPool = UtlPool.create(
		"xbuf.entity",
		"SrvMonIntSeriesXbufEntity.0.105",
		_factory,
		XbufHeuristics.configurePoolParams(
			SrvMonIntSeries.class,
			UtlPool.Params.create().setThreaded(true)
		)
	);

	// Present only when reference tracking is enabled for this class; acquire, dispose and
	// undispose report to it only when type tracking is also on.
	private final UtlReferenceTracker _refTracker;
	// Owner count: undispose sets it to 1, acquire adds one, and dispose subtracts one and returns
	// the entity to _pool at 0.
	private final AtomicInteger _ownershipCount;
	private UtlPool<SrvMonIntSeries> _pool;
	// While true, every set, setFrom, add and lend method throws IllegalStateException; init
	// clears it.
	private boolean readOnly;

	public SrvMonIntSeries() {
		this(initialBackingBufferSize);
	}

	// Looks up the seven field objects, then builds the container over a fresh packet buffer of
	// the given size. It registers this object as the container's desyncer and applies the current
	// class-wide interest mask to the schema. It also marks the class as instantiated, which
	// freezes setFieldInterest and optimizeFor. The owner count starts at 0 and _pool stays null
	// until setPool, so dispose does not return such an instance to any pool.
	public SrvMonIntSeries(int initialBackingBufferSize) {
		_fldXRogType = _schema.<XbufVariableShortField>field("XRogType");
		_fldLastSequenceNumber = _schema.<XbufVariableLongField>field("LastSequenceNumber");
		_fldNumDataPoints = _schema.<XbufVariableIntField>field("NumDataPoints");
		_fldSkippedDatapoints = _schema.<XbufVariableLongField>field("SkippedDatapoints");
		_fldDataPoints = _schema.<XbufVariableIntListField>field("DataPoints");
		_fldIntervalStats = _schema.<SrvMonIntHistogram.Field>field("IntervalStats");
		_fldRunningStats = _schema.<SrvMonIntHistogram.Field>field("RunningStats");
		_fieldBitmask = new long[1];

		_objectInstantiated = true;

		varintDesyncLength = new XbufField.VarintDesyncLength();

		_refTracker = UtlReferenceTracker.enabled(SrvMonIntSeries.this.getClass())
			? new UtlReferenceTracker(this)
			: null;

		_ownershipCount = new AtomicInteger(0);

		_container = XbufFieldContainer
			.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
			.setDesyncer(this)
			.setSchema(
				_schema.setFieldInterest(_fieldInterestBitmask)
			);

		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	// Takes an instance from the pool and sets its owner count to 1; undispose throws if the
	// pooled item still had owners. The caller owns that single reference and disposes it when
	// done.
	public static SrvMonIntSeries create() {
		return _entityPool.get(null).undispose();
	}

	// Copies the bytes to offset 0 of a pooled instance's backing buffer and has the container
	// decode them with the given policy; the one-argument forms below pass XbufDesyncPolicy.Copy.
	public static SrvMonIntSeries createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		SrvMonIntSeries entity = SrvMonIntSeries.create();
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	public static SrvMonIntSeries createFromSerializedXbufContainer(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	public static SrvMonIntSeries createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	public static SrvMonIntSeries createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Builds the class-wide decode mask from a list of field ids, replacing any earlier mask; bit
	// 0x1 for XRogType (id 1) is always set. Example: fieldIds [17, 19] give 0x1 | 0x2 | 0x20 =
	// 0x23, so LastSequenceNumber and IntervalStats are decoded, and NumDataPoints,
	// SkippedDatapoints, DataPoints and RunningStats are skipped. Id 19 or 20 also passes the same
	// list to SrvMonIntHistogram. Throws once any instance exists.
	public static final void setFieldInterest(List<Integer> fieldIds) {
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 0x00000001;
		if (fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= 0x00000002;
		}
		if (fieldIds.contains(18)) {
			_fieldInterestBitmask[0] |= 0x00000004;
		}
		if (fieldIds.contains(21)) {
			_fieldInterestBitmask[0] |= 0x00000008;
		}
		if (fieldIds.contains(16)) {
			_fieldInterestBitmask[0] |= 0x00000010;
		}
		if (fieldIds.contains(19)) {
			_fieldInterestBitmask[0] |= 0x00000020;
			SrvMonIntHistogram.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(20)) {
			_fieldInterestBitmask[0] |= 0x00000040;
			SrvMonIntHistogram.setFieldInterest(fieldIds);
		}
	}

	// Releases this entity's references to the nested histograms, so their owner counts drop
	// before the container is reset; init and every deserialize call it first.
	private final void clearFieldReferences() {
		if (getIntervalStats() != null) {
			getIntervalStats().dispose();
		}
		if (getRunningStats() != null) {
			getRunningStats().dispose();
		}
	}

	// Clears every field. The nested histograms are emptied first and then released by
	// clearIntervalStats and clearRunningStats, which dispose them.
	public final void clearContent() {
		clearXRogType();
		clearLastSequenceNumber();
		clearNumDataPoints();
		clearSkippedDatapoints();
		clearDataPoints();
		if (getIntervalStats() != null) {
			getIntervalStats().clearContent();
		}
		clearIntervalStats();
		if (getRunningStats() != null) {
			getRunningStats().clearContent();
		}
		clearRunningStats();
	}

	// Copies the presence of the four scalar fields into _fieldBitmask, setting or clearing each
	// bit so that stale bits from an earlier state do not survive. It then recurses into whichever
	// histograms are present; DataPoints has no bit here.
	public final void syncFieldBitmask() {
		if (hasXRogType()) {
			_fieldBitmask[0] |= 0x0001;
		}
		else {
			_fieldBitmask[0] &= ~0x0001;
		}
		if (hasLastSequenceNumber()) {
			_fieldBitmask[0] |= 0x0002;
		}
		else {
			_fieldBitmask[0] &= ~0x0002;
		}
		if (hasNumDataPoints()) {
			_fieldBitmask[0] |= 0x0004;
		}
		else {
			_fieldBitmask[0] &= ~0x0004;
		}
		if (hasSkippedDatapoints()) {
			_fieldBitmask[0] |= 0x0008;
		}
		else {
			_fieldBitmask[0] &= ~0x0008;
		}
		if (getIntervalStats() != null) {
			getIntervalStats().syncFieldBitmask();
		}
		if (getRunningStats() != null) {
			getRunningStats().syncFieldBitmask();
		}
	}

	// Reverse of syncFieldBitmask: each scalar field whose bit is 0 is cleared, and fields whose
	// bit is 1 keep their current value. Example: a mask of 0x5 keeps XRogType and NumDataPoints
	// and clears LastSequenceNumber and SkippedDatapoints. Nested histograms apply their own
	// masks.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 0x0001) == 0) {
			clearXRogType();
		}
		if ((_fieldBitmask[0] & 0x0002) == 0) {
			clearLastSequenceNumber();
		}
		if ((_fieldBitmask[0] & 0x0004) == 0) {
			clearNumDataPoints();
		}
		if ((_fieldBitmask[0] & 0x0008) == 0) {
			clearSkippedDatapoints();
		}
		if (getIntervalStats() != null) {
			getIntervalStats().desyncFieldBitmask();
		}
		if (getRunningStats() != null) {
			getRunningStats().desyncFieldBitmask();
		}
	}

	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// Stores the class-wide hints that sync and desync read (bits 1 and 2); throws once any
	// instance exists.
	public static final void optimizeFor(int val) {
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	// Marks this entity and its currently present histograms read only; a histogram set afterwards
	// is not marked by this call.
	public final void setAsReadOnly() {
		this.readOnly = true;
		if (getIntervalStats() != null) {
			getIntervalStats().setAsReadOnly();
		}
		if (getRunningStats() != null) {
			getRunningStats().setAsReadOnly();
		}
	}

	public final boolean getIsReadOnly() {
		return readOnly;
	}

	// Loads this entity from the first buffer.getLength() bytes of a packet buffer. The
	// container's desync policy is switched to FrameContainer for the call and restored in
	// finally, even if decoding throws. The inner finally hands the taken ByteBuffer back to its
	// IOBuffer. An empty buffer decodes an empty byte array instead, which leaves the entity with
	// no fields.
	public final void setPreserializedFields(PktBuffer buffer) {
		int length = buffer.getLength();
		if (length > 0) {
			IOBuffer iobuf = buffer.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// Limits the view to the bytes actually written, because
					// deserializeFromByteBuffer copies remaining() bytes.
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				}
				finally {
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
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			}
			finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	// Field id used on the wire and in setFieldInterest; XRogType sits at schema index 0 and is
	// the field setFieldInterest always includes.
	public static final int getXRogTypeFieldId() {
		return 1;
	}

	// Each setter writes through its field object and marks the entity dirty, so the next sync
	// encodes it; the setFrom variants copy from another field object and reject null.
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

	// Removes the value and marks the entity dirty; hasXRogType then returns false, and sync no
	// longer writes the field.
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	// Id 17, at schema index 1, with bit 0x2 in both bitmasks.
	public static final int getLastSequenceNumberFieldId() {
		return 17;
	}

	@Override
	@JsonProperty("lastSequenceNumber")
	public final void setLastSequenceNumber(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldLastSequenceNumber.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("lastSequenceNumber")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getLastSequenceNumber() {
		return _fldLastSequenceNumber.getValue();
	}

	@JsonIgnore
	public final void setLastSequenceNumberFrom(XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldLastSequenceNumber.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getLastSequenceNumberField() {
		return _fldLastSequenceNumber;
	}

	@Override
	public final boolean hasLastSequenceNumber() {
		return _fldLastSequenceNumber.hasValue();
	}

	@Override
	public final void clearLastSequenceNumber() {
		_fldLastSequenceNumber.clearValue();
		_isDirty = true;
	}

	// Id 18, at schema index 2, with bit 0x4 in both bitmasks.
	public static final int getNumDataPointsFieldId() {
		return 18;
	}

	@Override
	@JsonProperty("numDataPoints")
	public final void setNumDataPoints(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldNumDataPoints.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("numDataPoints")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getNumDataPoints() {
		return _fldNumDataPoints.getValue();
	}

	@JsonIgnore
	public final void setNumDataPointsFrom(XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldNumDataPoints.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getNumDataPointsField() {
		return _fldNumDataPoints;
	}

	@Override
	public final boolean hasNumDataPoints() {
		return _fldNumDataPoints.hasValue();
	}

	@Override
	public final void clearNumDataPoints() {
		_fldNumDataPoints.clearValue();
		_isDirty = true;
	}

	// Id 21, at schema index 3, with bit 0x8 in both bitmasks; although its id is the highest, it
	// is encoded and decoded before DataPoints.
	public static final int getSkippedDatapointsFieldId() {
		return 21;
	}

	@Override
	@JsonProperty("skippedDatapoints")
	public final void setSkippedDatapoints(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldSkippedDatapoints.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("skippedDatapoints")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getSkippedDatapoints() {
		return _fldSkippedDatapoints.getValue();
	}

	@JsonIgnore
	public final void setSkippedDatapointsFrom(XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldSkippedDatapoints.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getSkippedDatapointsField() {
		return _fldSkippedDatapoints;
	}

	@Override
	public final boolean hasSkippedDatapoints() {
		return _fldSkippedDatapoints.hasValue();
	}

	@Override
	public final void clearSkippedDatapoints() {
		_fldSkippedDatapoints.clearValue();
		_isDirty = true;
	}

	// Id 16, at schema index 4, with interest bit 0x10; it has no bit in _fieldBitmask.
	public static final int getDataPointsFieldId() {
		return 16;
	}

	// Creates a standalone repeated-int buffer tagged with the DataPoints id 16.
	public static final XbufRepeatedIntFieldBuffer createDataPointsFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufVariableIntListField.createFieldBuffer(((short) 16), initialBufferLength, isNative);
	}

	// Always clears the list first, so the call replaces rather than appends; a null or empty
	// array leaves the list cleared.
	@Override
	@JsonProperty("dataPoints")
	public final void setDataPoints(int[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDataPoints.clearValue();
		if (val != null && val.length > 0) {
			_fldDataPoints.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setDataPointsFrom(XIntIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDataPoints.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldDataPoints.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addDataPoints(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldDataPoints.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("dataPoints")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getDataPoints() {
		return _fldDataPoints.getValuesOrNullIfNotSet()!= null ? _fldDataPoints.getValuesAsArray() : null;
	}

	@Override
	public final int[] getDataPointsEmptyIfNull() {
		int[] val = getDataPoints();
		return val != null
			? val
			: AdmRuntime.EMPTY_INT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIntIterator getDataPointsIterator() {
		return _fldDataPoints.getValueIterator();
	}

	@Override
	public final void clearDataPoints() {
		_fldDataPoints.clearValue();
		_isDirty = true;
	}

	// Id 19, at schema index 5, with interest bit 0x20.
	public static final int getIntervalStatsFieldId() {
		return 19;
	}

	@Override
	@JsonProperty("intervalStats")
	public final void setIntervalStats(SrvMonIntHistogram val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		SrvMonIntHistogram existing = getIntervalStats();
		if (existing != null && val != existing) {
			existing.dispose();
		}
		if (val != null) {
			_fldIntervalStats.setValue(val);
		}
		else {
			_fldIntervalStats.clearValue();
		}
		_isDirty = true;
	}

	@Override
	public final void lendIntervalStats(SrvMonIntHistogram val) {
		if (val != null) {
			val.acquire();
		}
		setIntervalStats(val);
	}

	@Override
	@JsonProperty("intervalStats")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonIntHistogram getIntervalStats() {
		return _fldIntervalStats.getValue();
	}

	@Override
	@JsonIgnore
	public final void getIntervalStatsTo(SrvMonIntHistogram to) {
		if (hasIntervalStats()) {
			getIntervalStats().copyInto(to);
		}
		else {
			to.clearContent();
		}
	}

	@Override
	public final SrvMonIntHistogram takeIntervalStats() {
		SrvMonIntHistogram val = getIntervalStats();
		if (val != null) {
			val.acquire();
		}
		return val;
	}

	@Override
	public final boolean hasIntervalStats() {
		return _fldIntervalStats.hasValue();
	}

	@Override
	public final void clearIntervalStats() {
		SrvMonIntHistogram existing = getIntervalStats();
		if (existing != null) {
			existing.dispose();
		}
		_fldIntervalStats.clearValue();
		_isDirty = true;
	}

	// Id 20, at schema index 6, with interest bit 0x40; the RunningStats methods below mirror
	// those of IntervalStats, including the same dispose and acquire rules.
	public static final int getRunningStatsFieldId() {
		return 20;
	}

	@Override
	@JsonProperty("runningStats")
	public final void setRunningStats(SrvMonIntHistogram val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		SrvMonIntHistogram existing = getRunningStats();
		if (existing != null && val != existing) {
			existing.dispose();
		}
		if (val != null) {
			_fldRunningStats.setValue(val);
		}
		else {
			_fldRunningStats.clearValue();
		}
		_isDirty = true;
	}

	@Override
	public final void lendRunningStats(SrvMonIntHistogram val) {
		if (val != null) {
			val.acquire();
		}
		setRunningStats(val);
	}

	@Override
	@JsonProperty("runningStats")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonIntHistogram getRunningStats() {
		return _fldRunningStats.getValue();
	}

	@Override
	@JsonIgnore
	public final void getRunningStatsTo(SrvMonIntHistogram to) {
		if (hasRunningStats()) {
			getRunningStats().copyInto(to);
		}
		else {
			to.clearContent();
		}
	}

	@Override
	public final SrvMonIntHistogram takeRunningStats() {
		SrvMonIntHistogram val = getRunningStats();
		if (val != null) {
			val.acquire();
		}
		return val;
	}

	@Override
	public final boolean hasRunningStats() {
		return _fldRunningStats.hasValue();
	}

	@Override
	public final void clearRunningStats() {
		SrvMonIntHistogram existing = getRunningStats();
		if (existing != null) {
			existing.dispose();
		}
		_fldRunningStats.clearValue();
		_isDirty = true;
	}

	public final boolean isDirty() {
		return _isDirty;
	}

	// Defines the seven fields in schema order. The array position is the index that sync, desync
	// and both bitmasks rely on, and it agrees with fieldMapById and fieldMapByName.
	public static final XbufSchema createSchema() {
		XbufField[] fields = {
			XbufVariableShortField.create(((short) 1),  "XRogType"),
			XbufVariableLongField.create(((short) 17),  "LastSequenceNumber"),
			XbufVariableIntField.create(((short) 18),  "NumDataPoints"),
			XbufVariableLongField.create(((short) 21),  "SkippedDatapoints"),
			XbufVariableIntListField.create(((short) 16),  "DataPoints"),
			SrvMonIntHistogram.Field.create(((short) 19),  "IntervalStats"),
			SrvMonIntHistogram.Field.create(((short) 20),  "RunningStats")
		};

		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}


	// Syncs, then copies the whole encoded container into buffer at offset and returns the byte
	// count; Field.serialize uses it when this entity is nested in another.
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}

	// Every serialize method calls sync first, so pending edits are encoded before the backing
	// buffer's bytes are copied out.
	public final byte[] serializeToByteArray() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		// The ByteBuffer is allocated with exactly the encoded length.
		ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
		return ioBuffer;
	}

	public final boolean isBufferBacked() {
		return true;
	}

	// Syncs before measuring, so the length matches what serializeToNative writes next if nothing
	// changes in between.
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		sync();
		return _container.getBackingBuffer().getLength();
	}

	// Copies the encoded bytes to native memory at address plus addressOffset; the destination
	// needs room for getSerializeToNativeLength bytes.
	public final int serializeToNative(long address, int addressOffset) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	// Every deserialize variant follows the same order: release the nested histograms, reset the
	// container, copy the bytes to offset 0, decode with the given policy, then mark the entity
	// clean, since the fields now match the buffer.
	private final SrvMonIntSeries deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	private final SrvMonIntSeries deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}
	public final SrvMonIntSeries deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonIntSeries deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
		return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	public final SrvMonIntSeries deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonIntSeries deserializeFromByteArray(byte[] array) {
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	public final SrvMonIntSeries deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonIntSeries deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	public final SrvMonIntSeries deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonIntSeries deserializeFromNative(long address, int offset, int length) {
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}

	// Encodes present fields into the backing buffer. With hint bit 1 set, the container syncs
	// everything. Otherwise syncPrepare gives the start position, and each present field whose
	// schema index is at or above _lateSyncBoundary is written in index order, with pos moving
	// past its bytes. Example: with a boundary of 4, only DataPoints, IntervalStats and
	// RunningStats are written here. The finally runs syncDone and clears the dirty flag even on
	// the MAX_VALUE return or an exception.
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
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}

			boolean[] hasValues = _container.getHasValues();

		   // Each test reads as index >= _lateSyncBoundary; writing in schema order lays fields
		   // out in the same sequence desync expects them.
		   if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);
			}
		   if (1 >= _lateSyncBoundary && hasValues[_fldLastSequenceNumber.index]) {
				pos += _fldLastSequenceNumber.sync(buffer, pos);
			}
		   if (2 >= _lateSyncBoundary && hasValues[_fldNumDataPoints.index]) {
				pos += _fldNumDataPoints.sync(buffer, pos);
			}
		   if (3 >= _lateSyncBoundary && hasValues[_fldSkippedDatapoints.index]) {
				pos += _fldSkippedDatapoints.sync(buffer, pos);
			}
		   if (4 >= _lateSyncBoundary && hasValues[_fldDataPoints.index]) {
				pos += _fldDataPoints.sync(buffer, pos);
			}
		   if (5 >= _lateSyncBoundary && hasValues[_fldIntervalStats.index]) {
				pos += _fldIntervalStats.sync(buffer, pos);
			}
		   if (6 >= _lateSyncBoundary && hasValues[_fldRunningStats.index]) {
				pos += _fldRunningStats.sync(buffer, pos);
			}
		}
		finally {
			_container.syncDone();
			_isDirty = false;
		}
	}

	// Scratch holder reused by every fieldId and skip call in desync, rather than made per call.
	private final XbufField.VarintDesyncLength varintDesyncLength;
	// Decodes fields from pos, expecting them in the order 1, 17, 18, 21, 16, 19, 20, and returns
	// the bytes consumed. Each step reads the id at the current position. A match is skipped when
	// an interest mask exists without that field's bit, and is otherwise decoded into the field; a
	// mismatch moves on to the next expected field with the same id. Example: a buffer holding
	// only fields 17 and 16 matches 17 at the second check, then 16 fails 18 and 21 and matches
	// the fifth. Hint bit 1 or 2 returns 0 at once.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		if ((_optimizationHints & 1) == 1) {
			return 0;
		}
		if ((_optimizationHints & 2) == 2) {
			return 0;
		}

		int limit = buffer.getLength();
		int len = 0;

		// An empty remainder returns 0 before any id is read.
		if (pos + len >= limit) {
			return len;
		}

		int id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

		if (id != 1) {
			// do nothing; field doesn't exist in serialized container (do not include in framed form)
		}
		else {
			// With no interest mask, every present field is decoded; a skipped field still
			// advances len, so the next id is read at the right place.
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000001) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldXRogType.desync(buffer, pos + len, frameOnly);
			// Stopping at limit keeps the next fieldId call from reading past the data.
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id != 17) {
			// do nothing; field doesn't exist in serialized container (do not include in framed form)
		}
		else {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000002) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldLastSequenceNumber.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id != 18) {
			// do nothing; field doesn't exist in serialized container (do not include in framed form)
		}
		else {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000004) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumDataPoints.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id != 21) {
			// do nothing; field doesn't exist in serialized container (do not include in framed form)
		}
		else {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000008) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldSkippedDatapoints.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id != 16) {
			// do nothing; field doesn't exist in serialized container (do not include in framed form)
		}
		else {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000010) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldDataPoints.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id != 19) {
			// do nothing; field doesn't exist in serialized container (do not include in framed form)
		}
		else {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000020) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldIntervalStats.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id != 20) {
			// do nothing; field doesn't exist in serialized container (do not include in framed form)
		}
		else {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000040) == 0)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldRunningStats.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}


		// Reaching here means bytes remain whose id matched none of the remaining expected fields;
		// they are not counted in the result.
		return len;
	}

	@Override
	public final SrvMonIntSeries init() {
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0);
		readOnly = false;
		_isDirty = false;
		return this;
	}

	@Override
	public final SrvMonIntSeries setPool(UtlPool<SrvMonIntSeries> pool) {
		_pool = pool;
		return this;
	}

	public final UtlPool<SrvMonIntSeries> getPool() {
		return _pool;
	}

	public final boolean isReferenceCounted() {
		return true;
	}

	// Adds an owner. On a pooled entity, a result of 1 or less means the count was 0 or below, so
	// the entity was already disposed and the call throws; the increment has already happened by
	// then.
	public final SrvMonIntSeries acquire() {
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

	// Drops an owner. At exactly 0 a pooled entity goes back to _pool, and below 0 the call throws
	// after the decrement. Example: after create() (count 1) and one acquire (count 2), the second
	// dispose returns it to the pool.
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

	// Claims a pooled entity for create(): it sets the count to 1 and throws if the previous count
	// was not 0, meaning the entity handed out still had owners.
	private final SrvMonIntSeries undispose() {
		int val = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onInit(1);
		}
		if (val != 0 && _pool != null) {
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	}

	// Deep copy into a pooled instance, field by field. Scalars are copied only when present, the
	// data-point array is cloned, and each histogram is cloned, so the copy owns its own nested
	// entities rather than sharing them.
	public final Object clone() {
		SrvMonIntSeries clonee = SrvMonIntSeries.create();
		if (hasXRogType()) {
			clonee.setXRogType(getXRogType());
		}
		if (hasLastSequenceNumber()) {
			clonee.setLastSequenceNumber(getLastSequenceNumber());
		}
		if (hasNumDataPoints()) {
			clonee.setNumDataPoints(getNumDataPoints());
		}
		if (hasSkippedDatapoints()) {
			clonee.setSkippedDatapoints(getSkippedDatapoints());
		}
		{
			int[] cloner_dataPoints = getDataPoints();
			if (cloner_dataPoints != null) {
				clonee.setDataPoints(cloner_dataPoints.clone());
			}
			else {
				clonee.clearDataPoints();
			}
		}
		{
			SrvMonIntHistogram cloner_intervalStats = getIntervalStats();
			if (cloner_intervalStats != null) {
				clonee.setIntervalStats((SrvMonIntHistogram)cloner_intervalStats.clone());
			}
			else {
				clonee.setIntervalStats(null);
			}
		}
		{
			SrvMonIntHistogram cloner_runningStats = getRunningStats();
			if (cloner_runningStats != null) {
				clonee.setRunningStats((SrvMonIntHistogram)cloner_runningStats.clone());
			}
			else {
				clonee.setRunningStats(null);
			}
		}
		return clonee;
	}

	// Byte-level copy: unlike clone, copyInto syncs this entity and decodes its encoded buffer
	// into the target.
	public final SrvMonIntSeries copy() {
		SrvMonIntSeries copy = create();
		copyInto(copy);
		return copy;
	}

	public final void copyInto(SrvMonIntSeries copy) {
		// The target's prior content, including its nested histograms, is released by
		// deserializeFromIOElasticBuffer before the bytes are copied in.
		if (copy.readOnly) {
			throw new IllegalStateException("target is read only");
		}
		sync();
		copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
	}

	public final boolean isValid() {
		return true;
	}

	public final void getValidationErrors(List<XString> results, String errorPrefix) {
	}

	// Lookup tables that every schema receives: one maps field id to schema index and the other
	// maps name to schema index, both filled by the static block below.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(7, 0.0, 0.5);
	private static final Map<String,Integer> fieldMapByName = new HashMap(7);

	static {
	   // The index order here (ids 1, 17, 18, 21, 16, 19, 20) is the order in which sync writes
	   // fields and desync expects them.
	   fieldMapById.put(1, 0);
	   fieldMapByName.put("XRogType", 0);
	   fieldMapById.put(17, 1);
	   fieldMapByName.put("LastSequenceNumber", 1);
	   fieldMapById.put(18, 2);
	   fieldMapByName.put("NumDataPoints", 2);
	   fieldMapById.put(21, 3);
	   fieldMapByName.put("SkippedDatapoints", 3);
	   fieldMapById.put(16, 4);
	   fieldMapByName.put("DataPoints", 4);
	   fieldMapById.put(19, 5);
	   fieldMapByName.put("IntervalStats", 5);
	   fieldMapById.put(20, 6);
	   fieldMapByName.put("RunningStats", 6);
	}

	// Lists present fields as name=value pairs, with c counting entries so that only the first has
	// no leading comma. DataPoints is always listed and prints DataPoints=null when unset, since
	// Arrays.toString renders a null array as null.
	@Override public final String toString() {
		StringBuilder builder;
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		builder = new StringBuilder();
		builder.append("{");
		int c = 0;
		if (hasXRogType()) {
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		}
		if (hasLastSequenceNumber()) {
			builder.append(0 == c++ ? "" : ",").append("LastSequenceNumber=").append(getLastSequenceNumber());
		}
		if (hasNumDataPoints()) {
			builder.append(0 == c++ ? "" : ",").append("NumDataPoints=").append(getNumDataPoints());
		}
		if (hasSkippedDatapoints()) {
			builder.append(0 == c++ ? "" : ",").append("SkippedDatapoints=").append(getSkippedDatapoints());
		}
		builder.append(0 == c++ ? "" : ",").append("DataPoints=").append(Arrays.toString(getDataPoints()));
		if (hasIntervalStats()) {
			builder.append(0 == c++ ? "" : ",").append("IntervalStats=").append(getIntervalStats());
		}
		if (hasRunningStats()) {
			builder.append(0 == c++ ? "" : ",").append("RunningStats=").append(getRunningStats());
		}
		builder.append("}");
		return builder.toString();
	}

	// List field whose element codec is a Field with the same id and name, for carrying several
	// series in a parent entity.
	public static final class ListField extends XbufListField<SrvMonIntSeries> {
		private ListField(short id, String name) {
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		public static ListField create(short id, String name) {
			return new ListField(id, name);
		}

		@Override protected final SrvMonIntSeries[] createTypeArray(int arraySize) {
			return new SrvMonIntSeries[arraySize];
		}
	}

	// Codec for embedding a series as a compound field inside another Xbuf entity; a null value
	// encodes as zero bytes.
	public static final class Field extends XbufVariableLengthField<SrvMonIntSeries> {
		private Field(short id, String name) {
			super(XbufField.Type.COMPOUND, id, name);
		}

		public static Field create(short id, String name) {
			return new Field(id, name);
		}

		@Override protected final int serializedLength(SrvMonIntSeries val) {
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override protected final int serialize(PktBuffer buffer, int offset, SrvMonIntSeries val) {
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		/**
		 * Decodes into a pooled instance with the Copy policy; the returned entity carries one
		 * owner, which its holder disposes.
		 */
		@Override protected final SrvMonIntSeries deserialize(PktBuffer buffer, int offset, int length) {
			SrvMonIntSeries val = SrvMonIntSeries.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		/**
		 * Uses the entity's own toString format.
		 */
		@Override protected final String toString(SrvMonIntSeries val) {
			return val.toString();
		}
	}

}
