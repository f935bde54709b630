/*
 * Holds one outbound timing record as an Xbuf-encoded entity: a short XRogType, two int sequence
 * numbers and ten long fields whose names end in TsMicros. Each value lives in a field object
 * taken from a per-instance schema, and the encoded form lives in a backing buffer owned by a
 * field container. Setters and clears mark the object dirty, and sync writes pending values into
 * the buffer before any serialize or copy. The deserialize methods copy bytes into the buffer and
 * pass decoding to the container, which has this object registered through setDesyncer. Instances
 * come from a threaded pool and are reference counted. The static field interest and optimization
 * hints must be set before the first instance is constructed.
 */
package com.prilavia.aep.mon.txnstats;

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
 * The property order lists twelve JSON names but not xRogType, so Jackson writes xRogType and the
 * _xFieldBitmask_ array after the listed properties. The factory annotation ties this class to
 * AepMonTxnStatsFactory with type id 101.
 */
@SuppressWarnings("unused")
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = AepMonTxnStatsFactory.class, vfid = 37, ofid = 37, typeId = 101)
@JsonPropertyOrder({ "transactionOutSequenceNumber", "transactionInSequenceNumber", "SMACreateTsMicros", "AEPSendEnterTsMicros", "AEPSendExitTsMicros", "AEPSendCommitTsMicros", "SMASendStartTsMicros", "SMAPreSerializeTsMicros", "SMAPostSerializeTsMicros", "SMAPreWireTsMicros", "SMAPostWireTsMicros", "SMASendEndTsMicros" })
public final class AepMonOutboundMessageTimings implements IXbufDesyncer, UtlPool.Item<AepMonOutboundMessageTimings>, IAepMonOutboundMessageTimings {

	// Read once per class from the Xbuf heuristics property "initialbackingbuffersize", defaulting
	// to 256 bytes. Both the no-argument constructor and the pool factory size a new container's
	// PktBuffer with this value.
	private static final int initialBackingBufferSize = XbufHeuristics.getProperty(AepMonOutboundMessageTimings.class, "initialbackingbuffersize", 256);
	// A shared zero-length array, so callers that need an empty result don't allocate a new one
	// each time.
	public static final AepMonOutboundMessageTimings[] EMPTY_ARRAY = new AepMonOutboundMessageTimings[0];

	// The container owns the backing PktBuffer. Serialize methods copy out of it, deserialize
	// methods copy into it, and its reset, sync and desync calls drive the encoding.
	private XbufFieldContainer		_container;
	// Read from the container once, in the constructor. sync writes a field itself only when the
	// field's schema index is at or above this boundary, and it writes none when the boundary is
	// Integer.MAX_VALUE.
	private int						_lateSyncBoundary;

	// Each field object is looked up by name in this instance's own schema, so two instances never
	// share field state; the XRogType field carries schema index 0.
	private final XbufVariableShortField 					_fldXRogType;

	// The two sequence numbers use variable int fields (indices 1 and 2), and the ten timestamp
	// fields that follow use variable long fields (indices 3 to 12).
	private final XbufVariableIntField 						_fldTransactionOutSequenceNumber;
	private final XbufVariableIntField 						_fldTransactionInSequenceNumber;								
	private final XbufVariableLongField						_fldSMACreateTsMicros;
	private final XbufVariableLongField						_fldAEPSendEnterTsMicros;
	private final XbufVariableLongField						_fldAEPSendExitTsMicros;
	private final XbufVariableLongField						_fldAEPSendCommitTsMicros;
	private final XbufVariableLongField						_fldSMASendStartTsMicros;
	private final XbufVariableLongField						_fldSMAPreSerializeTsMicros;
	private final XbufVariableLongField						_fldSMAPostSerializeTsMicros;
	private final XbufVariableLongField						_fldSMAPreWireTsMicros;
	private final XbufVariableLongField						_fldSMAPostWireTsMicros;
	private final XbufVariableLongField						_fldSMASendEndTsMicros;

	// The schema
	private final XbufSchema		_schema = createSchema();

	// ****** Field Bitmask Pack
	@JsonProperty("_xFieldBitmask_")
	private final long[] 			_fieldBitmask;
	// Static and shared by all instances, and null until setFieldInterest runs. The constructor
	// hands it to the schema, and desync checks it per field: with null every field is decoded,
	// and otherwise a field whose bit is 0 is skipped.
	private static long[]			_fieldInterestBitmask;

	// Determines whether any object of this class has been instantiated yet
	private static volatile boolean _objectInstantiated;
	
	// Object Flags
	private boolean					_isDirty;

	// Bit value 1 makes sync pass straight to the container and makes desync return 0; bit value 2
	// makes desync alone return 0. optimizeFor can replace the value only before the first
	// instance exists.
	private static int				_optimizationHints = XbufHeuristics
			.getDefaultOptimizationHints(AepMonOutboundMessageTimings.class);
	// A class-wide policy exposed by getDesyncPolicy and setDesyncPolicy. The deserialize
	// overloads that take no policy pass XbufDesyncPolicy.Copy explicitly rather than this value.
	private static XbufDesyncPolicy	_desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(AepMonOutboundMessageTimings.class);

	// Pool Factory
	private static final Factory	_factory = new Factory();

	// Threaded Pool
	private static final UtlPool<AepMonOutboundMessageTimings> _entityPool = UtlPool.create("xbuf.entity",
			"AepMonOutboundMessageTimingsXbufEntity.-5.101", _factory, XbufHeuristics
					.configurePoolParams(AepMonOutboundMessageTimings.class, UtlPool.Params.create().setThreaded(true)));

	// Null unless reference tracking is enabled for this class. acquire, dispose and undispose
	// notify it only when TYPE_TRACKING_ENABLED is also true.
	private final UtlReferenceTracker _refTracker;
	// Counts current owners: 0 while the object is free, 1 after create, plus one per acquire and
	// minus one per dispose. An AtomicInteger is used so acquire and dispose from different
	// threads still count exactly.
	private final AtomicInteger 	_ownershipCount;
	// Set through setPool. While it is null, none of the ownership checks throw and dispose never
	// hands the object back, so an instance built with new is not recycled.
	private UtlPool<AepMonOutboundMessageTimings> _pool;

	// Only the set methods and the target side of copyInto check this flag; the clear and
	// deserialize methods do not. It is raised by setAsReadOnly and lowered only by init.
	private boolean					readOnly;

	// Maps a wire field id to its schema index, sized for the 13 fields of this class.
	// createSchema passes this map and the name map into XbufSchema.create, so both must agree
	// with the order of the fields array there.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(13, 0, 0.5);
	// Maps each field name to the same schema index as the id map; the constructor's _schema.field
	// lookups use these names.
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(13);
	static {
		// Id 1 maps to index 0, which is why setFieldInterest always sets bit 0x1 and
		// syncFieldBitmask uses bit 0x1 for XRogType.
		fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
		fieldMapById.put(16, 1); fieldMapByName.put("TransactionOutSequenceNumber", 1);
		fieldMapById.put(17, 2); fieldMapByName.put("TransactionInSequenceNumber", 2);
		// Ids are not contiguous: nothing uses 2 to 15, 18 to 24 or 29. Id 25 therefore lands on
		// index 3 and bit 0x8, so ids and indices must never be mixed up.
		fieldMapById.put(25, 3); fieldMapByName.put("SMACreateTsMicros", 3);
		fieldMapById.put(26, 4); fieldMapByName.put("AEPSendEnterTsMicros", 4);
		fieldMapById.put(27, 5); fieldMapByName.put("AEPSendExitTsMicros", 5);
		fieldMapById.put(28, 6); fieldMapByName.put("AEPSendCommitTsMicros", 6);
		// Id 29 is skipped, so id 30 takes index 7 and bit 0x80, and every later field's index is
		// its id minus 23.
		fieldMapById.put(30, 7); fieldMapByName.put("SMASendStartTsMicros", 7);
		fieldMapById.put(31, 8); fieldMapByName.put("SMAPreSerializeTsMicros", 8);
		fieldMapById.put(32, 9); fieldMapByName.put("SMAPostSerializeTsMicros", 9);
		fieldMapById.put(33, 10); fieldMapByName.put("SMAPreWireTsMicros", 10);
		fieldMapById.put(34, 11); fieldMapByName.put("SMAPostWireTsMicros", 11);
		fieldMapById.put(35, 12); fieldMapByName.put("SMASendEndTsMicros", 12);
	}
	// Scratch object that XbufField.fieldId and XbufField.skip fill while desync reads each field;
	// it belongs to this instance, so decoding one instance does not touch another's state.
	private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

	// Uses the heuristics-configured buffer size.
	public AepMonOutboundMessageTimings() {
		this(initialBackingBufferSize);
	}

	// _schema is built by its field initializer before this body runs, so the name lookups below
	// see this instance's own fields. Each cast must match the field type that createSchema
	// creates under that name, or construction fails with a ClassCastException.
	public AepMonOutboundMessageTimings(int initialBackingBufferSize) {

		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");

		_fldTransactionOutSequenceNumber = (XbufVariableIntField)_schema.field("TransactionOutSequenceNumber");
		_fldTransactionInSequenceNumber  = (XbufVariableIntField)_schema.field("TransactionInSequenceNumber");
		_fldSMACreateTsMicros = (XbufVariableLongField)_schema.field("SMACreateTsMicros");
		_fldAEPSendEnterTsMicros = (XbufVariableLongField)_schema.field("AEPSendEnterTsMicros");
		_fldAEPSendExitTsMicros = (XbufVariableLongField)_schema.field("AEPSendExitTsMicros");
		_fldAEPSendCommitTsMicros = (XbufVariableLongField)_schema.field("AEPSendCommitTsMicros");
		_fldSMASendStartTsMicros = (XbufVariableLongField)_schema.field("SMASendStartTsMicros");
		_fldSMAPreSerializeTsMicros = (XbufVariableLongField)_schema.field("SMAPreSerializeTsMicros");
		_fldSMAPostSerializeTsMicros = (XbufVariableLongField)_schema.field("SMAPostSerializeTsMicros");
		_fldSMAPreWireTsMicros = (XbufVariableLongField)_schema.field("SMAPreWireTsMicros");
		_fldSMAPostWireTsMicros = (XbufVariableLongField)_schema.field("SMAPostWireTsMicros");
		_fldSMASendEndTsMicros = (XbufVariableLongField)_schema.field("SMASendEndTsMicros");

		// ****** Field Bitmask Pack
		_fieldBitmask = new long[1];

		// xbuf object instantiated
		_objectInstantiated = true;

		// Reference tracking is decided per class at construction time, so switching it on later
		// does not affect instances already built.
		_refTracker = (UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null);
		// The count starts at 0, the free state that undispose expects when create first hands
		// this object out.
		_ownershipCount = new AtomicInteger(0);

		// xbuf container init
		_container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
				.setDesyncer(this)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// The container above wraps a PktBuffer of the requested initial size, registers this
		// object as its desyncer and applies the static field interest to the schema. That last
		// step is why setFieldInterest must run before any instance exists. The boundary is read
		// only after that setup is complete.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	// Takes a free instance from the threaded pool, or a new one from Factory, and sets its owner
	// count to 1. The caller owns that reference and must dispose it once to return the object.
	public static AepMonOutboundMessageTimings create() {
		return _entityPool.get(null).undispose();
	}

	// Copies the whole array to offset 0 of a pooled instance's backing buffer and then decodes it
	// with the given policy. The caller receives the instance with an owner count of 1.
	public static AepMonOutboundMessageTimings createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		AepMonOutboundMessageTimings entity = AepMonOutboundMessageTimings.create();
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	// Same as the overload above, with the Copy policy.
	public static AepMonOutboundMessageTimings createFromSerializedXbufContainer(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	// Alias of createFromSerializedXbufContainer with an explicit policy.
	public static AepMonOutboundMessageTimings createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}
	
	// Alias of createFromSerializedXbufContainer with the Copy policy.
	public static AepMonOutboundMessageTimings createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	// Class-wide and not guarded by _objectInstantiated, so it can be changed at any time and
	// affects every instance.
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Builds the interest mask with one bit per schema index and always keeps XRogType. For ids
	// [16, 25] the mask is 0x1 | 0x2 | 0x8 = 0xB. Ids not in this schema are ignored, and an empty
	// list leaves only bit 0x1. Once any instance has been constructed, the call throws
	// IllegalStateException.
	public static final void setFieldInterest(List<Integer> fieldIds) {
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// A fresh array replaces any earlier mask, so repeated calls don't accumulate bits.
		_fieldInterestBitmask = new long[1];
		// Bit 0 (XRogType) is set no matter what the list holds.
		_fieldInterestBitmask[0] |= 0x0000000000000001;
		if (fieldIds.contains(16)) {
			_fieldInterestBitmask[0] |= 0x0000000000000002;
		}
		if (fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= 0x0000000000000004;
		}
		if (fieldIds.contains(25)) {
			_fieldInterestBitmask[0] |= 0x0000000000000008;
		}
		if (fieldIds.contains(26)) {
			_fieldInterestBitmask[0] |= 0x0000000000000010;
		}
		if (fieldIds.contains(27)) {
			_fieldInterestBitmask[0] |= 0x0000000000000020;
		}
		if (fieldIds.contains(28)) {
			_fieldInterestBitmask[0] |= 0x0000000000000040;
		}
		if (fieldIds.contains(30)) {
			_fieldInterestBitmask[0] |= 0x0000000000000080;
		}
		if (fieldIds.contains(31)) {
			_fieldInterestBitmask[0] |= 0x0000000000000100;
		}
		if (fieldIds.contains(32)) {
			_fieldInterestBitmask[0] |= 0x0000000000000200;
		}
		if (fieldIds.contains(33)) {
			_fieldInterestBitmask[0] |= 0x0000000000000400;
		}
		if (fieldIds.contains(34)) {
			_fieldInterestBitmask[0] |= 0x0000000000000800;
		}
		if (fieldIds.contains(35)) {
			_fieldInterestBitmask[0] |= 0x0000000000001000;
		}
	}

	// Has an empty body; init and every deserialize method still call it first.
	private final void clearFieldReferences() {

	}

	// Clear Content
	public final void clearContent() {
		// Clears all 13 fields in schema order, and each clear sets _isDirty. No readOnly check
		// applies here.
		clearXRogType();
		clearTransactionOutSequenceNumber();
		clearTransactionInSequenceNumber();
		clearSMACreateTsMicros();
		clearAEPSendEnterTsMicros();
		clearAEPSendExitTsMicros();
		clearAEPSendCommitTsMicros();
		clearSMASendStartTsMicros();
		clearSMAPreSerializeTsMicros();
		clearSMAPostSerializeTsMicros();
		clearSMAPreWireTsMicros();
		clearSMAPostWireTsMicros();
		clearSMASendEndTsMicros();
	}

	// Field Bitmask Pack methods
	public final void syncFieldBitmask() {
		// Field[XRogType] Bit Mask
		if (hasXRogType())
			_fieldBitmask[0] |= 0x0000000000000001;
		else
			_fieldBitmask[0] &= 0xfffffffffffffffeL;

		// Field[TransactionOutSequenceNumber] Bit Mask
		if (hasTransactionOutSequenceNumber())
			_fieldBitmask[0] |= 0x0000000000000002;
		else
			_fieldBitmask[0] &= 0xfffffffffffffffdL;

		// Field[TransactionInSequenceNumber] Bit Mask
		if (hasTransactionInSequenceNumber())
			_fieldBitmask[0] |= 0x0000000000000004;
		else
			_fieldBitmask[0] &= 0xfffffffffffffffbL;

		// Field[SMACreateTsMicros] Bit Mask
		if (hasSMACreateTsMicros())
			_fieldBitmask[0] |= 0x0000000000000008;
		else
			_fieldBitmask[0] &= 0xfffffffffffffff7L;

		// Field[AEPSendEnterTsMicros] Bit Mask
		if (hasAEPSendEnterTsMicros())
			_fieldBitmask[0] |= 0x0000000000000010;
		else
			_fieldBitmask[0] &= 0xffffffffffffffefL;

		// Field[AEPSendExitTsMicros] Bit Mask
		if (hasAEPSendExitTsMicros())
			_fieldBitmask[0] |= 0x0000000000000020;
		else
			_fieldBitmask[0] &= 0xffffffffffffffdfL;

		// Field[AEPSendCommitTsMicros] Bit Mask
		if (hasAEPSendCommitTsMicros())
			_fieldBitmask[0] |= 0x0000000000000040;
		else
			_fieldBitmask[0] &= 0xffffffffffffffbfL;
		
		// Field[SMASendStartTsMicros] Bit Mask
		if (hasSMASendStartTsMicros())
			_fieldBitmask[0] |= 0x0000000000000080;
		else
			_fieldBitmask[0] &= 0xffffffffffffff7fL;
		
		// Field[SMAPreSerializeTsMicros] Bit Mask
		if (hasSMAPreSerializeTsMicros())
			_fieldBitmask[0] |= 0x0000000000000100;
		else
			_fieldBitmask[0] &= 0xfffffffffffffeffL;

		// Field[SMAPostSerializeTsMicros] Bit Mask
		if (hasSMAPostSerializeTsMicros())
			_fieldBitmask[0] |= 0x0000000000000200;
		else
			_fieldBitmask[0] &= 0xfffffffffffffdffL;

		// Field[SMAPreWireTsMicros] Bit Mask
		if (hasSMAPreWireTsMicros())
			_fieldBitmask[0] |= 0x0000000000000400;
		else
			_fieldBitmask[0] &= 0xfffffffffffffbffL;

		// Field[SMAPostWireTsMicros] Bit Mask
		if (hasSMAPostWireTsMicros())
			_fieldBitmask[0] |= 0x0000000000000800;
		else
			_fieldBitmask[0] &= 0xfffffffffffff7ffL;

		// Field[SMASendEndTsMicros] Bit Mask
		if (hasSMASendEndTsMicros())
			_fieldBitmask[0] |= 0x0000000000001000;
		else
			_fieldBitmask[0] &= 0xffffffffffffefffL;
	}

	// Counterpart of syncFieldBitmask, which sets bit i of _fieldBitmask when the field at schema
	// index i has a value and clears it otherwise. This method only removes values: a field whose
	// bit is 0 is cleared, and a set bit never adds one. For a mask of 0x5, XRogType and
	// TransactionInSequenceNumber keep their values and the other eleven are cleared.
	public final void desyncFieldBitmask() {
		// Field[XRogType] Bit Mask
		if ((_fieldBitmask[0] & 0x0000000000000001) == 0)
			clearXRogType();

		// Field[TransactionOutSequenceNumber] Bit Mask
		if ((_fieldBitmask[0] & 0x0000000000000002) == 0)
			clearTransactionOutSequenceNumber();

		// Field[TransactionInSequenceNumber] Bit Mask
		if ((_fieldBitmask[0] & 0x0000000000000004) == 0)
			clearTransactionInSequenceNumber();

		// Field[SMACreateTsMicros] Bit Mask
		if ((_fieldBitmask[0] & 0x0000000000000008) == 0)
			clearSMACreateTsMicros();

		// Field[AEPSendEnterTsMicros] Bit Mask
		if ((_fieldBitmask[0] & 0x0000000000000010) == 0)
			clearAEPSendEnterTsMicros();

		// Field[AEPSendExitTsMicros] Bit Mask
		if ((_fieldBitmask[0] & 0x0000000000000020) == 0)
			clearAEPSendExitTsMicros();

		// Field[AEPSendCommitTsMicros] Bit Mask
		if ((_fieldBitmask[0] & 0x0000000000000040) == 0)
			clearAEPSendCommitTsMicros();
		
		// Field[SMASendStartTsMicros] Bit Mask
		if ((_fieldBitmask[0] & 0x0000000000000080) == 0)
			clearSMASendStartTsMicros();
		
		// Field[SMAPreSerializeTsMicros] Bit Mask
		if ((_fieldBitmask[0] & 0x0000000000000100) == 0)
			clearSMAPreSerializeTsMicros();
		
		// Field[SMAPostSerializeTsMicros] Bit Mask
		if ((_fieldBitmask[0] & 0x0000000000000200) == 0)
			clearSMAPostSerializeTsMicros();

		// Field[SMAPreWireTsMicros] Bit Mask
		if ((_fieldBitmask[0] & 0x0000000000000400) == 0)
			clearSMAPreWireTsMicros();

		// Field[SMAPostWireTsMicros] Bit Mask
		if ((_fieldBitmask[0] & 0x0000000000000800) == 0)
			clearSMAPostWireTsMicros();

		// Field[SMASendEndTsMicros] Bit Mask
		if ((_fieldBitmask[0] & 0x0000000000001000) == 0)
			clearSMASendEndTsMicros();
	}

	// Returns the container's buffer as it stands, without calling sync, so unsynced setter
	// changes are not yet in it.
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// Must be called before the first instance is constructed, like setFieldInterest; afterwards
	// it throws IllegalStateException.
	public static final void optimizeFor(int val) {
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	// One-way until init runs: after this, every set method and copyInto into this object throws
	// IllegalStateException.
	public final void setAsReadOnly() {
		this.readOnly = true;
	}

	// Reports the flag set by setAsReadOnly and reset by init.
	public final boolean getIsReadOnly() {
		return readOnly;
	}

	// Loads already-encoded field bytes from the given buffer by decoding them under the
	// FrameContainer policy, then restores whatever policy the container had before. An empty
	// buffer still goes through a decode, using an empty byte array.
	public final void setPreserializedFields(PktBuffer buffer) {
		// Only the first length bytes of the buffer are decoded.
		int length = buffer.getLength();
		if (length > 0) {
			// The ByteBuffer taken here must be released after use; the inner finally does that
			// even if decoding throws.
			IOBuffer iobuf = buffer.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
			// The current policy is saved before it is overridden, so the outer finally can
			// restore it.
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				// The policy is switched before decoding because deserializeFromByteBuffer passes
				// the container's own policy through the Copy overload path only via its argument,
				// and here the container-level policy is what changes.
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// Limits the view to the data length, since deserializeFromByteBuffer copies
					// remaining() bytes.
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				} finally {
					// The buffer is released before the policy is restored, so both happen even
					// when decoding fails.
					iobuf.releaseBuffer();
				}
			} finally {
				// Restores the saved policy whether or not decoding succeeded.
				_container.setDesyncPolicy(desyncPolicy);
			}
		} else {
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
	 			// With no bytes, decoding an empty array still resets the container and leaves the
	 			// object clean.
	 			deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	/**
	* Gets the id of the field 'XRogType'
	**/
	public static final int getXRogTypeFieldId() { return 1; }


	/**
	* Sets the value of the field 'XRogType'
	**/
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		// Read-only objects reject writes before any field state changes.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The value goes into the field object, not into the backing buffer; the buffer is updated
		// on the next sync.
		_fldXRogType.setValue(val);
		// Marks the object dirty so that the next sync rewrites the buffer instead of returning
		// early.
		_isDirty = true;
	}

	/**
	* Gets the value of the field 'XRogType'
	**/
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		// Reads from the field object, so a value set here is visible at once even before sync.
		return(_fldXRogType.getValue());
	}

	/**
	* Sets the value of the field 'XRogType'
	**/
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null source is rejected with IllegalArgumentException before anything is copied.
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		// Copies from another XbufVariableShortField by way of setValueFrom, and then marks this
		// object dirty.
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	* Gets the field itself 'XRogType'
	**/
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		// Returns the live field object. Changes made through it don't pass the readOnly check and
		// don't set _isDirty.
		return _fldXRogType;
	}

	/**
	* Returns true if the field 'XRogType' has a value set or false if not
	**/
	public final boolean hasXRogType() {
		// Presence is tracked by the field object, separately from the value that getXRogType
		// returns.
		return _fldXRogType.hasValue();
	}

	/**
	* Clears the field 'XRogType'
	**/
	public final void clearXRogType( ) {
		// Clearing counts as a change, so the next sync runs even though no value is left.
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	/**
	* Gets the id of the field 'TransactionOutSequenceNumber'
	**/
	public static final int getTransactionOutSequenceNumberFieldId() { return 16; }


	/**
	* Sets the value of the field 'TransactionOutSequenceNumber'
	**/
	@JsonProperty("transactionOutSequenceNumber")
	public final void setTransactionOutSequenceNumber(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// TransactionOutSequenceNumber has wire id 16, schema index 1 and presence/interest bit
		// 0x2.
		_fldTransactionOutSequenceNumber.setValue(val);
		_isDirty = true;
	}

	/**
	* Gets the value of the field 'TransactionOutSequenceNumber'
	**/
	@JsonProperty("transactionOutSequenceNumber")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getTransactionOutSequenceNumber() {
		// Returns the int held by the field object; hasTransactionOutSequenceNumber tells whether
		// it was set.
		return(_fldTransactionOutSequenceNumber.getValue());
	}

	/**
	* Sets the value of the field 'TransactionOutSequenceNumber'
	**/
	@JsonIgnore
	public final void setTransactionOutSequenceNumberFrom(XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		// Takes the value from another XbufVariableIntField, for example a field of a second
		// instance.
		_fldTransactionOutSequenceNumber.setValueFrom(val);
		_isDirty = true;
	}

	/**
	* Gets the field itself 'TransactionOutSequenceNumber'
	**/
	@JsonIgnore
	public final XbufVariableIntField getTransactionOutSequenceNumberField() {
		// Live field object; edits made through it don't set this object's _isDirty.
		return _fldTransactionOutSequenceNumber;
	}

	/**
	* Returns true if the field 'TransactionOutSequenceNumber' has a value set or false if not
	**/
	public final boolean hasTransactionOutSequenceNumber() {
		return _fldTransactionOutSequenceNumber.hasValue();
	}

	/**
	* Clears the field 'TransactionOutSequenceNumber'
	**/
	public final void clearTransactionOutSequenceNumber( ) {
		_fldTransactionOutSequenceNumber.clearValue();
		_isDirty = true;
	}

	/**
	* Gets the id of the field 'TransactionInSequenceNumber'
	**/
	public static final int getTransactionInSequenceNumberFieldId() { return 17; }


	/**
	* Sets the value of the field 'TransactionInSequenceNumber'
	**/
	@JsonProperty("transactionInSequenceNumber")
	public final void setTransactionInSequenceNumber(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// TransactionInSequenceNumber has wire id 17, schema index 2 and bit 0x4.
		_fldTransactionInSequenceNumber.setValue(val);
		_isDirty = true;
	}

	/**
	* Gets the value of the field 'TransactionInSequenceNumber'
	**/
	@JsonProperty("transactionInSequenceNumber")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getTransactionInSequenceNumber() {
		return(_fldTransactionInSequenceNumber.getValue());
	}

	/**
	* Sets the value of the field 'TransactionInSequenceNumber'
	**/
	@JsonIgnore
	public final void setTransactionInSequenceNumberFrom(XbufVariableIntField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		// Takes the value from another XbufVariableIntField; null was rejected just above.
		_fldTransactionInSequenceNumber.setValueFrom(val);
		_isDirty = true;
	}

	/**
	* Gets the field itself 'TransactionInSequenceNumber'
	**/
	@JsonIgnore
	public final XbufVariableIntField getTransactionInSequenceNumberField() {
		return _fldTransactionInSequenceNumber;
	}

	/**
	* Returns true if the field 'TransactionInSequenceNumber' has a value set or false if not
	**/
	public final boolean hasTransactionInSequenceNumber() {
		return _fldTransactionInSequenceNumber.hasValue();
	}

	/**
	* Clears the field 'TransactionInSequenceNumber'
	**/
	public final void clearTransactionInSequenceNumber( ) {
		_fldTransactionInSequenceNumber.clearValue();
		_isDirty = true;
	}
	
	/**
    * Gets the id of the field 'SMACreateTsMicros'
    **/
    public static final int getSMACreateTsMicrosFieldId() { return 25; }


    /**
    * Sets the value of the field 'SMACreateTsMicros'
    **/
    @JsonProperty("SMACreateTsMicros")
    public final void setSMACreateTsMicros(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // SMACreateTsMicros has wire id 25, schema index 3 and bit 0x8; it is the first of the ten
        // long fields.
        _fldSMACreateTsMicros.setValue(val);
        _isDirty = true;
    }

    /**
    * Gets the value of the field 'SMACreateTsMicros'
    **/
    @JsonProperty("SMACreateTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getSMACreateTsMicros() {
        // Returns the long held by the field object. JsonInclude ALWAYS keeps the property in JSON
        // output whatever its value.
        return(_fldSMACreateTsMicros.getValue());
    }

    /**
    * Sets the value of the field 'SMACreateTsMicros'
    **/
    @JsonIgnore
    public final void setSMACreateTsMicrosFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Takes the value from another XbufVariableLongField and marks this object dirty.
        _fldSMACreateTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the field itself 'SMACreateTsMicros'
    **/
    @JsonIgnore
    public final XbufVariableLongField getSMACreateTsMicrosField() {
        return _fldSMACreateTsMicros;
    }

    /**
    * Returns true if the field 'SMACreateTsMicros' has a value set or false if not
    **/
    public final boolean hasSMACreateTsMicros() {
        return _fldSMACreateTsMicros.hasValue();
    }

    /**
    * Clears the field 'SMACreateTsMicros'
    **/
    public final void clearSMACreateTsMicros( ) {
        _fldSMACreateTsMicros.clearValue();
        _isDirty = true;
    }

	/**
    * Gets the id of the field 'AEPSendEnterTsMicros'
    **/
    public static final int getAEPSendEnterTsMicrosFieldId() { return 26; }


    /**
    * Sets the value of the field 'AEPSendEnterTsMicros'
    **/
    @JsonProperty("AEPSendEnterTsMicros")
    public final void setAEPSendEnterTsMicros(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // AEPSendEnterTsMicros has wire id 26, schema index 4 and bit 0x10.
        _fldAEPSendEnterTsMicros.setValue(val);
        _isDirty = true;
    }

    /**
    * Gets the value of the field 'AEPSendEnterTsMicros'
    **/
    @JsonProperty("AEPSendEnterTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getAEPSendEnterTsMicros() {
        return(_fldAEPSendEnterTsMicros.getValue());
    }

    /**
    * Sets the value of the field 'AEPSendEnterTsMicros'
    **/
    @JsonIgnore
    public final void setAEPSendEnterTsMicrosFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Takes the value from another long field; null was rejected just above.
        _fldAEPSendEnterTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the field itself 'AEPSendEnterTsMicros'
    **/
    @JsonIgnore
    public final XbufVariableLongField getAEPSendEnterTsMicrosField() {
        return _fldAEPSendEnterTsMicros;
    }

    /**
    * Returns true if the field 'AEPSendEnterTsMicros' has a value set or false if not
    **/
    public final boolean hasAEPSendEnterTsMicros() {
        return _fldAEPSendEnterTsMicros.hasValue();
    }

    /**
    * Clears the field 'AEPSendEnterTsMicros'
    **/
    public final void clearAEPSendEnterTsMicros( ) {
        _fldAEPSendEnterTsMicros.clearValue();
        _isDirty = true;
    }

	/**
    * Gets the id of the field 'AEPSendExitTsMicros'
    **/
    public static final int getAEPSendExitTsMicrosFieldId() { return 27; }


    /**
    * Sets the value of the field 'AEPSendExitTsMicros'
    **/
    @JsonProperty("AEPSendExitTsMicros")
    public final void setAEPSendExitTsMicros(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // AEPSendExitTsMicros has wire id 27, schema index 5 and bit 0x20.
        _fldAEPSendExitTsMicros.setValue(val);
        _isDirty = true;
    }

    /**
    * Gets the value of the field 'AEPSendExitTsMicros'
    **/
    @JsonProperty("AEPSendExitTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getAEPSendExitTsMicros() {
        return(_fldAEPSendExitTsMicros.getValue());
    }

    /**
    * Sets the value of the field 'AEPSendExitTsMicros'
    **/
    @JsonIgnore
    public final void setAEPSendExitTsMicrosFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Takes the value from another long field; the copy reaches the buffer on the next sync.
        _fldAEPSendExitTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the field itself 'AEPSendExitTsMicros'
    **/
    @JsonIgnore
    public final XbufVariableLongField getAEPSendExitTsMicrosField() {
        return _fldAEPSendExitTsMicros;
    }

    /**
    * Returns true if the field 'AEPSendExitTsMicros' has a value set or false if not
    **/
    public final boolean hasAEPSendExitTsMicros() {
        return _fldAEPSendExitTsMicros.hasValue();
    }

    /**
    * Clears the field 'AEPSendExitTsMicros'
    **/
    public final void clearAEPSendExitTsMicros( ) {
        _fldAEPSendExitTsMicros.clearValue();
        _isDirty = true;
    }

	/**
    * Gets the id of the field 'AEPSendCommitTsMicros'
    **/
    public static final int getAEPSendCommitTsMicrosFieldId() { return 28; }


    /**
    * Sets the value of the field 'AEPSendCommitTsMicros'
    **/
    @JsonProperty("AEPSendCommitTsMicros")
    public final void setAEPSendCommitTsMicros(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // AEPSendCommitTsMicros has wire id 28, schema index 6 and bit 0x40; id 29 is unused.
        _fldAEPSendCommitTsMicros.setValue(val);
        _isDirty = true;
    }

    /**
    * Gets the value of the field 'AEPSendCommitTsMicros'
    **/
    @JsonProperty("AEPSendCommitTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getAEPSendCommitTsMicros() {
        return(_fldAEPSendCommitTsMicros.getValue());
    }

    /**
    * Sets the value of the field 'AEPSendCommitTsMicros'
    **/
    @JsonIgnore
    public final void setAEPSendCommitTsMicrosFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Takes the value from another long field and marks this object dirty.
        _fldAEPSendCommitTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the field itself 'AEPSendCommitTsMicros'
    **/
    @JsonIgnore
    public final XbufVariableLongField getAEPSendCommitTsMicrosField() {
        return _fldAEPSendCommitTsMicros;
    }

    /**
    * Returns true if the field 'AEPSendCommitTsMicros' has a value set or false if not
    **/
    public final boolean hasAEPSendCommitTsMicros() {
        return _fldAEPSendCommitTsMicros.hasValue();
    }

    /**
    * Clears the field 'AEPSendCommitTsMicros'
    **/
    public final void clearAEPSendCommitTsMicros( ) {
        _fldAEPSendCommitTsMicros.clearValue();
        _isDirty = true;
    }
    
	/**
    * Gets the id of the field 'SMASendStartTsMicros'
    **/
    public static final int getSMASendStartTsMicrosFieldId() { return 30; }


    /**
    * Sets the value of the field 'SMASendStartTsMicros'
    **/
    @JsonProperty("SMASendStartTsMicros")
    public final void setSMASendStartTsMicros(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // SMASendStartTsMicros has wire id 30, schema index 7 and bit 0x80.
        _fldSMASendStartTsMicros.setValue(val);
        _isDirty = true;
    }

    /**
    * Gets the value of the field 'SMASendStartTsMicros'
    **/
    @JsonProperty("SMASendStartTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getSMASendStartTsMicros() {
        return(_fldSMASendStartTsMicros.getValue());
    }

    /**
    * Sets the value of the field 'SMASendStartTsMicros'
    **/
    @JsonIgnore
    public final void setSMASendStartTsMicrosFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Takes the value from another long field; null was rejected just above.
        _fldSMASendStartTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the field itself 'SMASendStartTsMicros'
    **/
    @JsonIgnore
    public final XbufVariableLongField getSMASendStartTsMicrosField() {
        return _fldSMASendStartTsMicros;
    }

    /**
    * Returns true if the field 'SMASendStartTsMicros' has a value set or false if not
    **/
    public final boolean hasSMASendStartTsMicros() {
        return _fldSMASendStartTsMicros.hasValue();
    }

    /**
    * Clears the field 'SMASendStartTsMicros'
    **/
    public final void clearSMASendStartTsMicros( ) {
        _fldSMASendStartTsMicros.clearValue();
        _isDirty = true;
    }
    
    /**
    * Gets the id of the field 'SMAPreSerializeTsMicros'
    **/
    public static final int getSMAPreSerializeTsMicrosFieldId() { return 31; }


    /**
    * Sets the value of the field 'SMAPreSerializeTsMicros'
    **/
    @JsonProperty("SMAPreSerializeTsMicros")
    public final void setSMAPreSerializeTsMicros(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // SMAPreSerializeTsMicros has wire id 31, schema index 8 and bit 0x100.
        _fldSMAPreSerializeTsMicros.setValue(val);
        _isDirty = true;
    }

    /**
    * Gets the value of the field 'SMAPreSerializeTsMicros'
    **/
    @JsonProperty("SMAPreSerializeTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getSMAPreSerializeTsMicros() {
        return(_fldSMAPreSerializeTsMicros.getValue());
    }

    /**
    * Sets the value of the field 'SMAPreSerializeTsMicros'
    **/
    @JsonIgnore
    public final void setSMAPreSerializeTsMicrosFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Takes the value from another long field and marks this object dirty.
        _fldSMAPreSerializeTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the field itself 'SMAPreSerializeTsMicros'
    **/
    @JsonIgnore
    public final XbufVariableLongField getSMAPreSerializeTsMicrosField() {
        return _fldSMAPreSerializeTsMicros;
    }

    /**
    * Returns true if the field 'SMAPreSerializeTsMicros' has a value set or false if not
    **/
    public final boolean hasSMAPreSerializeTsMicros() {
        return _fldSMAPreSerializeTsMicros.hasValue();
    }

    /**
    * Clears the field 'SMAPreSerializeTsMicros'
    **/
    public final void clearSMAPreSerializeTsMicros( ) {
        _fldSMAPreSerializeTsMicros.clearValue();
        _isDirty = true;
    }

    /**
    * Gets the id of the field 'SMAPostSerializeTsMicros'
    **/
    public static final int getSMAPostSerializeTsMicrosFieldId() { return 32; }


    /**
    * Sets the value of the field 'SMAPostSerializeTsMicros'
    **/
    @JsonProperty("SMAPostSerializeTsMicros")
    public final void setSMAPostSerializeTsMicros(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // SMAPostSerializeTsMicros has wire id 32, schema index 9 and bit 0x200.
        _fldSMAPostSerializeTsMicros.setValue(val);
        _isDirty = true;
    }

    /**
    * Gets the value of the field 'SMAPostSerializeTsMicros'
    **/
    @JsonProperty("SMAPostSerializeTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getSMAPostSerializeTsMicros() {
        return(_fldSMAPostSerializeTsMicros.getValue());
    }

    /**
    * Sets the value of the field 'SMAPostSerializeTsMicros'
    **/
    @JsonIgnore
    public final void setSMAPostSerializeTsMicrosFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Takes the value from another long field; the copy reaches the buffer on the next sync.
        _fldSMAPostSerializeTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the field itself 'SMAPostSerializeTsMicros'
    **/
    @JsonIgnore
    public final XbufVariableLongField getSMAPostSerializeTsMicrosField() {
        return _fldSMAPostSerializeTsMicros;
    }

    /**
    * Returns true if the field 'SMAPostSerializeTsMicros' has a value set or false if not
    **/
    public final boolean hasSMAPostSerializeTsMicros() {
        return _fldSMAPostSerializeTsMicros.hasValue();
    }

    /**
    * Clears the field 'SMAPostSerializeTsMicros'
    **/
    public final void clearSMAPostSerializeTsMicros( ) {
        _fldSMAPostSerializeTsMicros.clearValue();
        _isDirty = true;
    }

    /**
    * Gets the id of the field 'SMAPreWireTsMicros'
    **/
    public static final int getSMAPreWireTsMicrosFieldId() { return 33; }


    /**
    * Sets the value of the field 'SMAPreWireTsMicros'
    **/
    @JsonProperty("SMAPreWireTsMicros")
    public final void setSMAPreWireTsMicros(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // SMAPreWireTsMicros has wire id 33, schema index 10 and bit 0x400.
        _fldSMAPreWireTsMicros.setValue(val);
        _isDirty = true;
    }

    /**
    * Gets the value of the field 'SMAPreWireTsMicros'
    **/
    @JsonProperty("SMAPreWireTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getSMAPreWireTsMicros() {
        return(_fldSMAPreWireTsMicros.getValue());
    }

    /**
    * Sets the value of the field 'SMAPreWireTsMicros'
    **/
    @JsonIgnore
    public final void setSMAPreWireTsMicrosFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Takes the value from another long field and marks this object dirty.
        _fldSMAPreWireTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the field itself 'SMAPreWireTsMicros'
    **/
    @JsonIgnore
    public final XbufVariableLongField getSMAPreWireTsMicrosField() {
        return _fldSMAPreWireTsMicros;
    }

    /**
    * Returns true if the field 'SMAPreWireTsMicros' has a value set or false if not
    **/
    public final boolean hasSMAPreWireTsMicros() {
        return _fldSMAPreWireTsMicros.hasValue();
    }

    /**
    * Clears the field 'SMAPreWireTsMicros'
    **/
    public final void clearSMAPreWireTsMicros( ) {
        _fldSMAPreWireTsMicros.clearValue();
        _isDirty = true;
    }

    /**
    * Gets the id of the field 'SMAPostWireTsMicros'
    **/
    public static final int getSMAPostWireTsMicrosFieldId() { return 34; }


    /**
    * Sets the value of the field 'SMAPostWireTsMicros'
    **/
    @JsonProperty("SMAPostWireTsMicros")
    public final void setSMAPostWireTsMicros(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // SMAPostWireTsMicros has wire id 34, schema index 11 and bit 0x800.
        _fldSMAPostWireTsMicros.setValue(val);
        _isDirty = true;
    }

    /**
    * Gets the value of the field 'SMAPostWireTsMicros'
    **/
    @JsonProperty("SMAPostWireTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getSMAPostWireTsMicros() {
        return(_fldSMAPostWireTsMicros.getValue());
    }

    /**
    * Sets the value of the field 'SMAPostWireTsMicros'
    **/
    @JsonIgnore
    public final void setSMAPostWireTsMicrosFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Takes the value from another long field; null was rejected just above.
        _fldSMAPostWireTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the field itself 'SMAPostWireTsMicros'
    **/
    @JsonIgnore
    public final XbufVariableLongField getSMAPostWireTsMicrosField() {
        return _fldSMAPostWireTsMicros;
    }

    /**
    * Returns true if the field 'SMAPostWireTsMicros' has a value set or false if not
    **/
    public final boolean hasSMAPostWireTsMicros() {
        return _fldSMAPostWireTsMicros.hasValue();
    }

    /**
    * Clears the field 'SMAPostWireTsMicros'
    **/
    public final void clearSMAPostWireTsMicros( ) {
        _fldSMAPostWireTsMicros.clearValue();
        _isDirty = true;
    }
    
    
    /**
    * Gets the id of the field 'SMASendEndTsMicros'
    **/
    public static final int getSMASendEndTsMicrosFieldId() { return 35; }


    /**
    * Sets the value of the field 'SMASendEndTsMicros'
    **/
    @JsonProperty("SMASendEndTsMicros")
    public final void setSMASendEndTsMicros(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // SMASendEndTsMicros has wire id 35, schema index 12 and bit 0x1000; it is the highest id,
        // so desync checks it last.
        _fldSMASendEndTsMicros.setValue(val);
        _isDirty = true;
    }

    /**
    * Gets the value of the field 'SMASendEndTsMicros'
    **/
    @JsonProperty("SMASendEndTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getSMASendEndTsMicros() {
        return(_fldSMASendEndTsMicros.getValue());
    }

    /**
    * Sets the value of the field 'SMASendEndTsMicros'
    **/
    @JsonIgnore
    public final void setSMASendEndTsMicrosFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Takes the value from another long field and marks this object dirty.
        _fldSMASendEndTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the field itself 'SMASendEndTsMicros'
    **/
    @JsonIgnore
    public final XbufVariableLongField getSMASendEndTsMicrosField() {
        return _fldSMASendEndTsMicros;
    }

    /**
    * Returns true if the field 'SMASendEndTsMicros' has a value set or false if not
    **/
    public final boolean hasSMASendEndTsMicros() {
        return _fldSMASendEndTsMicros.hasValue();
    }

    /**
    * Clears the field 'SMASendEndTsMicros'
    **/
    public final void clearSMASendEndTsMicros( ) {
        // Last field of clearContent; clearing it marks the object dirty like every other clear.
        _fldSMASendEndTsMicros.clearValue();
        _isDirty = true;
    }

	// True after any set or clear since the last sync, deserialize or init; sync returns early
	// while it is false.
	public final boolean isDirty() {
		return _isDirty;
	}

	// Each call builds new field objects, so every instance that calls it gets its own. The array
	// position of each field must equal the index both static maps give for it, since the schema
	// is built from the array and the maps together.
	public static final XbufSchema createSchema() {
		XbufField[] fields = new XbufField[13];

		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableIntField.create((short)16, "TransactionOutSequenceNumber");
		fields[2] = XbufVariableIntField.create((short)17, "TransactionInSequenceNumber");
		fields[3] = XbufVariableLongField.create((short)25, "SMACreateTsMicros");
		fields[4] = XbufVariableLongField.create((short)26, "AEPSendEnterTsMicros");
		fields[5] = XbufVariableLongField.create((short)27, "AEPSendExitTsMicros");
		fields[6] = XbufVariableLongField.create((short)28, "AEPSendCommitTsMicros");
		fields[7] = XbufVariableLongField.create((short)30, "SMASendStartTsMicros");
		fields[8] = XbufVariableLongField.create((short)31, "SMAPreSerializeTsMicros");
		fields[9] = XbufVariableLongField.create((short)32, "SMAPostSerializeTsMicros");
		fields[10] = XbufVariableLongField.create((short)33, "SMAPreWireTsMicros");
		fields[11] = XbufVariableLongField.create((short)34, "SMAPostWireTsMicros");
		fields[12] = XbufVariableLongField.create((short)35, "SMASendEndTsMicros");

		// The two static maps are shared by every schema this method returns; only the field
		// objects are new.
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Used by Field.serialize to embed this entity inside an enclosing buffer. It syncs first,
	// copies the container bytes to the given offset and returns the number of bytes written.
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}

	// Syncs so that pending setter changes are encoded, then copies the buffer into a new array
	// exactly getLength() bytes long.
	public final byte[] serializeToByteArray() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	// Allocates a heap ByteBuffer whose capacity equals the encoded length and copies the synced
	// bytes into it.
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	// Same as serializeToByteBuffer, but the target is an IOBuffer that can be native when
	// useNative is true.
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		IOBuffer buffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(0, buffer.getBufferUnsafe(), containerBuffer.getLength());
		return buffer;
	}

	// Always true: the values are always held in a container with a backing buffer.
	public final boolean isBufferBacked() {
		return true;
	}

	// Syncs first, because the length changes when pending values are written.
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		sync();
		return _container.getBackingBuffer().getLength();
	}

	// Writes the synced bytes to native memory at address plus addressOffset and returns the byte
	// count; the caller must supply at least getSerializeToNativeLength bytes there.
	public final int serializeToNative(long address, int addressOffset) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	// Every deserialize method follows the same order: clearFieldReferences, reset the container,
	// copy the encoded bytes to offset 0 of its buffer, decode under the given policy, then clear
	// _isDirty. The flag is cleared because field values now match the buffer, so the next sync
	// has nothing to write.
	private final AepMonOutboundMessageTimings deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	// Used by Field.deserialize, always with the Copy policy.
	private final AepMonOutboundMessageTimings deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	// Also the path copyInto uses, copying from another instance's backing buffer starting at
	// offset 0.
	public final AepMonOutboundMessageTimings deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	// Same as the overload above, with the Copy policy.
	public final AepMonOutboundMessageTimings deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
		return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	// Copies the whole array; an empty array leaves nothing to decode.
	public final AepMonOutboundMessageTimings deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	// Same as the overload above, with the Copy policy.
	public final AepMonOutboundMessageTimings deserializeFromByteArray(byte[] array) {
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	// Copies remaining() bytes starting at the buffer's position. setPreserializedFields sets the
	// limit so that this count equals the data length.
	public final AepMonOutboundMessageTimings deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	// Same as the overload above, with the Copy policy.
	public final AepMonOutboundMessageTimings deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	// Copies length bytes from native memory at address plus offset; the caller must make sure
	// that range is readable.
	public final AepMonOutboundMessageTimings deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	// Same as the overload above, with the Copy policy.
	public final AepMonOutboundMessageTimings deserializeFromNative(long address, int offset, int length) {
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}

	// Brings the backing buffer up to date with the field objects. Every serialize method and
	// copyInto calls it, so callers rarely need it directly.
	public final void sync() {
		// With hint bit 1 the container does the whole sync. This path returns before the dirty
		// check and leaves _isDirty unchanged.
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}

		// A clean object is already encoded, so nothing is written.
		if (!_isDirty)
			return;

		// The buffer is fetched before syncPrepare, which returns the write position that each
		// field sync then advances.
		PktBuffer buffer = _container.getBackingBuffer();
		// Each field sync returns the bytes it wrote, and pos grows by that amount, so fields are
		// laid out in schema order.
		int pos = _container.syncPrepare();
		try {
			// This return still runs the finally block, so syncDone is called and _isDirty is
			// cleared.
			if (_lateSyncBoundary == Integer.MAX_VALUE)
				return;

			// Indexed by schema index. Each field below is written only if it holds a value and
			// its index is at or above the boundary; with a boundary of 3, indices 3 to 12 are
			// written and 0 to 2 are not.
			boolean hasValues[] = _container.getHasValues();

			// Field[XRogType] Early Sync
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
				pos += _fldXRogType.sync(buffer, pos);

			// Field[TransactionOutSequenceNumber] Early Sync 
			if (1 >= _lateSyncBoundary && hasValues[_fldTransactionOutSequenceNumber.index])
				pos += _fldTransactionOutSequenceNumber.sync(buffer, pos);

			// Field[TransactionInSequenceNumber] Early Sync
			if (2 >= _lateSyncBoundary && hasValues[_fldTransactionInSequenceNumber.index])
				pos += _fldTransactionInSequenceNumber.sync(buffer, pos);

			// Field[SMACreateTsMicros] Early Sync
            if (3 >= _lateSyncBoundary && hasValues[_fldSMACreateTsMicros.index])
                pos += _fldSMACreateTsMicros.sync(buffer, pos);

			// Field[AEPSendEnterTsMicros] Early Sync
            if (4 >= _lateSyncBoundary && hasValues[_fldAEPSendEnterTsMicros.index])
                pos += _fldAEPSendEnterTsMicros.sync(buffer, pos);

			// Field[AEPSendExitTsMicros] Early Sync
            if (5 >= _lateSyncBoundary && hasValues[_fldAEPSendExitTsMicros.index])
                pos += _fldAEPSendExitTsMicros.sync(buffer, pos);

			// Field[AEPSendCommitTsMicros] Early Sync
            if (6 >= _lateSyncBoundary && hasValues[_fldAEPSendCommitTsMicros.index])
                pos += _fldAEPSendCommitTsMicros.sync(buffer, pos);

			// Field[SMASendStartTsMicros] Early Sync
            if (7 >= _lateSyncBoundary && hasValues[_fldSMASendStartTsMicros.index])
                pos += _fldSMASendStartTsMicros.sync(buffer, pos);

			// Field[SMAPreSerializeTsMicros] Early Sync
            if (8 >= _lateSyncBoundary && hasValues[_fldSMAPreSerializeTsMicros.index])
                pos += _fldSMAPreSerializeTsMicros.sync(buffer, pos);
            
			// Field[SMAPostSerializeTsMicros] Early Sync
            if (9 >= _lateSyncBoundary && hasValues[_fldSMAPostSerializeTsMicros.index])
                pos += _fldSMAPostSerializeTsMicros.sync(buffer, pos);

			// Field[SMAPreWireTsMicros] Early Sync
            if (10 >= _lateSyncBoundary && hasValues[_fldSMAPreWireTsMicros.index])
                pos += _fldSMAPreWireTsMicros.sync(buffer, pos);

			// Field[SMAPostWireTsMicros] Early Sync
            if (11 >= _lateSyncBoundary && hasValues[_fldSMAPostWireTsMicros.index])
                pos += _fldSMAPostWireTsMicros.sync(buffer, pos);

			// Field[SMASendEndTsMicros] Early Sync
            if (12 >= _lateSyncBoundary && hasValues[_fldSMASendEndTsMicros.index])
                pos += _fldSMASendEndTsMicros.sync(buffer, pos);
			
		} finally {
			// Runs even on an early return or an exception, so the container always sees syncDone
			// after syncPrepare and the object ends up clean.
			_container.syncDone();
			_isDirty = false;
		}
	}

	// Decodes fields starting at pos and returns the bytes consumed. It checks for each field id
	// in ascending order once: bytes holding ids 16 then 26 decode 16, pass over the blocks for 17
	// and 25, then decode 26. An id that matches no later block ends the walk.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// With hint bit 1 nothing is decoded here and 0 bytes are reported.
		if ((_optimizationHints & 1) == 1)
			return 0;

		// Hint bit 2 also turns off decoding here.
		if ((_optimizationHints & 2) == 2)
			return 0;

		// Stops at the buffer's data length, so an id is never read past the data.
		int limit = buffer.getLength();
		// Running total of consumed bytes; each block adds one field's length.
		int len = 0;

		// An empty region or a start at the end returns 0.
		if (pos + len >= limit)
			return len;

		// Reads the first id. varintDesyncLength carries length information from fieldId to the
		// later skip or decode.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

		// Field[XRogType] Desync
		if (id == 1) {
			// If a mask exists and bit 0x1 is clear, the field's bytes are skipped; otherwise they
			// are decoded into _fldXRogType. Both branches return the bytes consumed.
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x0000000000000001) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);

			// Returns once the data ends, before reading any further id.
			if (pos + len >= limit)
				return len;

			// Reads the next id, which later blocks compare against.
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Field[TransactionOutSequenceNumber] Desync
		if (id == 16) {
			// Id 16 uses bit 0x2. Skipped fields still add their length so that the next id is
			// read at the right offset.
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x0000000000000002) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTransactionOutSequenceNumber.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit)
				return len;

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Field[TransactionInSequenceNumber] Desync
		if (id == 17) {
			// Id 17 uses bit 0x4.
			len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x0000000000000004) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTransactionInSequenceNumber.desync(buffer, pos + len, frameOnly);

			if (pos + len >= limit)
				return len;

			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Field[SMACreateTsMicros] Desync
        if (id == 25) {
            // Id 25 uses bit 0x8; ids 18 to 24 have no block, so a field with such an id ends
            // decoding.
            len += (_fieldInterestBitmask != null
                    && ((_fieldInterestBitmask[0] & 0x0000000000000008) == 0))
                            ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                            : _fldSMACreateTsMicros.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit)
                return len;

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
		
		// Field[AEPSendEnterTsMicros] Desync
        if (id == 26) {
            // Id 26 uses bit 0x10.
            len += (_fieldInterestBitmask != null
                    && ((_fieldInterestBitmask[0] & 0x0000000000000010) == 0))
                            ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                            : _fldAEPSendEnterTsMicros.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit)
                return len;

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

		// Field[AEPSendExitTsMicros] Desync
        if (id == 27) {
            // Id 27 uses bit 0x20.
            len += (_fieldInterestBitmask != null
                    && ((_fieldInterestBitmask[0] & 0x0000000000000020) == 0))
                            ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                            : _fldAEPSendExitTsMicros.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit)
                return len;

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

		// Field[AEPSendCommitTsMicros] Desync
        if (id == 28) {
            // Id 28 uses bit 0x40; id 29 has no block.
            len += (_fieldInterestBitmask != null
                    && ((_fieldInterestBitmask[0] & 0x0000000000000040) == 0))
                            ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                            : _fldAEPSendCommitTsMicros.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit)
                return len;

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
		
		// Field[SMASendStartTsMicros] Desync
        if (id == 30) {
            // Id 30 uses bit 0x80.
            len += (_fieldInterestBitmask != null
                    && ((_fieldInterestBitmask[0] & 0x0000000000000080) == 0))
                            ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                            : _fldSMASendStartTsMicros.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit)
                return len;

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
		
		// Field[SMAPreSerializeTsMicros] Desync
        if (id == 31) {
            // Id 31 uses bit 0x100.
            len += (_fieldInterestBitmask != null
                    && ((_fieldInterestBitmask[0] & 0x0000000000000100) == 0))
                            ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                            : _fldSMAPreSerializeTsMicros.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit)
                return len;

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
		
		// Field[SMAPostSerializeTsMicros] Desync
        if (id == 32) {
            // Id 32 uses bit 0x200.
            len += (_fieldInterestBitmask != null
                    && ((_fieldInterestBitmask[0] & 0x0000000000000200) == 0))
                            ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                            : _fldSMAPostSerializeTsMicros.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit)
                return len;

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

		// Field[SMAPreWireTsMicros] Desync
        if (id == 33) {
            // Id 33 uses bit 0x400.
            len += (_fieldInterestBitmask != null
                    && ((_fieldInterestBitmask[0] & 0x0000000000000400) == 0))
                            ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                            : _fldSMAPreWireTsMicros.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit)
                return len;

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
		
		// Field[SMAPostWireTsMicros] Desync
        if (id == 34) {
            // Id 34 uses bit 0x800.
            len += (_fieldInterestBitmask != null
                    && ((_fieldInterestBitmask[0] & 0x0000000000000800) == 0))
                            ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                            : _fldSMAPostWireTsMicros.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit)
                return len;

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
		
		// Field[SMASendEndTsMicros] Desync
        if (id == 35) {
            // Id 35 uses bit 0x1000, the last id checked.
            len += (_fieldInterestBitmask != null
                    && ((_fieldInterestBitmask[0] & 0x0000000000001000) == 0))
                            ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                            : _fldSMASendEndTsMicros.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit)
                return len;

            // The id read here is not compared again; whatever follows is left to the caller, and
            // len counts only what was consumed.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
		
		// Bytes consumed so far. For data holding only ids 1 and 16, this is those two fields'
		// combined length.
		return len;
	}

	// Returns the object to an empty, writable, clean state: the container is reset, the bitmask
	// is zeroed, readOnly is lowered and _isDirty is cleared. The owner count and pool are left as
	// they are.
	public final AepMonOutboundMessageTimings init() {
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0L);
		readOnly = false;
		_isDirty = false;
		return this;
	}

	// Attaching a pool turns on the ownership checks in acquire, dispose and undispose, and lets
	// dispose return the object.
	public final AepMonOutboundMessageTimings setPool(UtlPool<AepMonOutboundMessageTimings> pool) {
		_pool = pool;
		return this;
	}

	public final UtlPool<AepMonOutboundMessageTimings> getPool() {
		return _pool;
	}

	// Always true: ownership is counted through acquire and dispose.
	public final boolean isReferenceCounted() {
		return true;
	}

	// Adds an owner, and each acquire needs a matching dispose. If the new count is 1 or less with
	// a pool attached, the object was free, and the call throws after the count has already moved.
	public final AepMonOutboundMessageTimings acquire() {
		int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
			if (_refTracker != null) {
				_refTracker.onAcquire(val);
			}
		}
		// A count of 1 after incrementing means it was 0, the state of a pooled free object; for
		// example, acquiring after the only dispose gives 1 and throws.
		if (val <= 1 && _pool != null) {
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}

	// Current owner count, read without changing it.
	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	// Drops one owner; the last dispose, at 0, puts the object back in the pool. Going from 1
	// owner through acquire to 2, then two disposes, reaches 0 and returns it once.
	public final void dispose() {
		int val = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
			if (_refTracker != null) {
				_refTracker.onDispose(val);
			}
		}
		// A negative count means more disposes than owners; the exception is thrown after the
		// decrement.
		if (val < 0 && _pool != null) {
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		}
		// Only the transition to exactly 0 returns the object, so it enters the pool once per
		// lifetime.
		if (val == 0 && _pool != null) {
			_pool.put(this);
		}
	}

	// Called only by create. It sets the count to 1 unconditionally and then checks the old value,
	// so an object that was still owned throws but is left at 1.
	private final AepMonOutboundMessageTimings undispose() {
		int val = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
			if (_refTracker != null) {
				_refTracker.onInit(1);
			}
		}
		// A pooled object handed out while its old count was not 0 was still owned, and this is
		// reported as an error.
		if (val != 0 && _pool != null) {
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	}

	// Copies value by value through the setters into a new pooled instance, so only fields that
	// have values are set and the clone is dirty. The caller owns the clone with a count of 1. The
	// readOnly flag is not copied.
	public final Object clone() {
		AepMonOutboundMessageTimings clonee = AepMonOutboundMessageTimings.create();

		if (hasXRogType())
			clonee.setXRogType(getXRogType());

		if (hasTransactionOutSequenceNumber())
			clonee.setTransactionOutSequenceNumber(getTransactionOutSequenceNumber());

		if (hasTransactionInSequenceNumber())
			clonee.setTransactionInSequenceNumber(getTransactionInSequenceNumber());

		if (hasSMACreateTsMicros())
            clonee.setSMACreateTsMicros(getSMACreateTsMicros());

		if (hasAEPSendEnterTsMicros())
            clonee.setAEPSendEnterTsMicros(getAEPSendEnterTsMicros());
		
		if (hasAEPSendExitTsMicros())
            clonee.setAEPSendExitTsMicros(getAEPSendExitTsMicros());

		if (hasAEPSendCommitTsMicros())
            clonee.setAEPSendCommitTsMicros(getAEPSendCommitTsMicros());
		
		if (hasSMASendStartTsMicros())
            clonee.setSMASendStartTsMicros(getSMASendStartTsMicros());
		
		if (hasSMAPreSerializeTsMicros())
            clonee.setSMAPreSerializeTsMicros(getSMAPreSerializeTsMicros());

		if (hasSMAPostSerializeTsMicros())
            clonee.setSMAPostSerializeTsMicros(getSMAPostSerializeTsMicros());

		if (hasSMAPreWireTsMicros())
            clonee.setSMAPreWireTsMicros(getSMAPreWireTsMicros());

		if (hasSMAPostWireTsMicros())
            clonee.setSMAPostWireTsMicros(getSMAPostWireTsMicros());

		if (hasSMASendEndTsMicros())
            clonee.setSMASendEndTsMicros(getSMASendEndTsMicros());
		
		return clonee;
	}

	// Unlike clone, copies the encoded bytes, so the result is clean and matches this object's
	// synced buffer. The caller owns it with a count of 1.
	public final AepMonOutboundMessageTimings copy() {
		final AepMonOutboundMessageTimings copy = AepMonOutboundMessageTimings.create();
		copyInto(copy);
		return copy;
	}

	// Syncs this object first so the target receives the current values. The target's old content
	// is then replaced through deserializeFromIOElasticBuffer using the Copy policy.
	public final void copyInto(AepMonOutboundMessageTimings copy) {
		if (copy.readOnly) {
			throw new IllegalStateException("target is read only");
		}

		sync();
		copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
	}

	// Always true: no field in this class has a validation rule.
	public final boolean isValid() {
		return true;
	}

	// Adds nothing, since isValid never reports an error.
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
	}

	// Lists only fields that have values, in schema order, inside braces. The counter c puts a
	// comma before every entry but the first: with XRogType 3 and SMACreateTsMicros 5 set, the
	// result is {XRogType=3,SMACreateTsMicros=5}, and with nothing set it is {}.
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append("{");
		int c = 0;
		if (hasXRogType())
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		if (hasTransactionOutSequenceNumber())
			builder.append(0 == c++ ? "" : ",").append("TransactionOutSequenceNumber=").append(getTransactionOutSequenceNumber());
		if (hasTransactionInSequenceNumber())
			builder.append(0 == c++ ? "" : ",").append("TransactionInSequenceNumber=").append(getTransactionInSequenceNumber());
		if (hasSMACreateTsMicros())
            builder.append(0 == c++ ? "" : ",").append("SMACreateTsMicros=").append(getSMACreateTsMicros());
		if (hasAEPSendEnterTsMicros())
            builder.append(0 == c++ ? "" : ",").append("AEPSendEnterTsMicros=").append(getAEPSendEnterTsMicros());
		if (hasAEPSendExitTsMicros())
            builder.append(0 == c++ ? "" : ",").append("AEPSendExitTsMicros=").append(getAEPSendExitTsMicros());
		if (hasAEPSendCommitTsMicros())
            builder.append(0 == c++ ? "" : ",").append("AEPSendCommitTsMicros=").append(getAEPSendCommitTsMicros());
		if (hasSMASendStartTsMicros())
            builder.append(0 == c++ ? "" : ",").append("SMASendStartTsMicros=").append(getSMASendStartTsMicros());
		if (hasSMAPreSerializeTsMicros())
            builder.append(0 == c++ ? "" : ",").append("SMAPreSerializeTsMicros=").append(getSMAPreSerializeTsMicros());
		if (hasSMAPostSerializeTsMicros())
            builder.append(0 == c++ ? "" : ",").append("SMAPostSerializeTsMicros=").append(getSMAPostSerializeTsMicros());
		if (hasSMAPreWireTsMicros())
            builder.append(0 == c++ ? "" : ",").append("SMAPreWireTsMicros=").append(getSMAPreWireTsMicros());
		if (hasSMAPostWireTsMicros())
            builder.append(0 == c++ ? "" : ",").append("SMAPostWireTsMicros=").append(getSMAPostWireTsMicros());
		if (hasSMASendEndTsMicros())
            builder.append(0 == c++ ? "" : ",").append("SMASendEndTsMicros=").append(getSMASendEndTsMicros());
		builder.append("}");
		return builder.toString();
	}

	// Lets another Xbuf entity hold one of these as a COMPOUND field, delegating length, encoding
	// and decoding to the nested instance.
	public static final class Field extends XbufVariableLengthField<AepMonOutboundMessageTimings> {
		private Field(short id, String name) {
			super(XbufField.Type.COMPOUND, id, name);
		}

		public static Field create(short id, String name) {
			return new Field(id, name);
		}

		@Override
		protected final int serializedLength(AepMonOutboundMessageTimings val) {
			// A null value counts as zero bytes; otherwise the container's serialized length is
			// used.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(PktBuffer buffer, int offset, AepMonOutboundMessageTimings val) {
			// Writes the nested entity's synced bytes at the offset; null writes nothing and
			// returns 0.
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		@Override
		protected final AepMonOutboundMessageTimings deserialize(PktBuffer buffer, int offset, int length) {
			// Each decode takes a new pooled instance with a count of 1, so whoever holds the
			// field's value must eventually dispose it.
			AepMonOutboundMessageTimings val = AepMonOutboundMessageTimings.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(AepMonOutboundMessageTimings val) {
			// Delegates to the entity's toString; the value must not be null here.
			return val.toString();
		}
	}

	// Holds a list of these entities as a COMPOUND_LIST. Each element is handled by a Field
	// created with the same id and name.
	public static final class ListField extends XbufListField<AepMonOutboundMessageTimings> {
		private ListField(short id, String name) {
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		public static ListField create(short id, String name) {
			return new ListField(id, name);
		}

		@Override
		protected final AepMonOutboundMessageTimings[] createTypeArray(int size) {
			// Gives the list field typed arrays of the requested size.
			return new AepMonOutboundMessageTimings[size];
		}
	}

	// Used by the static pool to build new instances when none are free.
	private static final class Factory implements UtlPool.Factory<AepMonOutboundMessageTimings> {

		public final AepMonOutboundMessageTimings createItem(Object object) {
			// Ignores the argument from the pool and always uses the class-wide initial buffer
			// size; the new object starts with an owner count of 0 until create calls undispose.
			return new AepMonOutboundMessageTimings(initialBackingBufferSize);
		}

		public final AepMonOutboundMessageTimings[] createItemArray(int size) {
			// Lets the pool allocate typed storage arrays of the requested size.
			return new AepMonOutboundMessageTimings[size];
		}
	}
}
