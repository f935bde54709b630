/*
 * Holds disruptor monitoring statistics (capacity, remaining, claim and wait strategies, and a
 * nested latency series) as a pooled, reference-counted entity whose values live in an Xbuf field
 * container backed by a packet buffer. Setters write through typed field objects and mark the
 * entity dirty, and sync() brings the backing buffer up to date before any serialize method copies
 * it out. Deserialize methods release the nested series, reset the container, copy bytes into the
 * backing buffer and call the container's desync, which calls back into desync() here to walk
 * field ids in ascending order and decode or skip each one. Instances come from a shared pool
 * through create(); acquire and dispose count owners, and the entity returns to the pool when the
 * count reaches zero. Static settings such as field interest and optimization hints must be set
 * before the first instance is constructed.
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
import com.prilavia.lang.XIntAdapter;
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
import com.prilavia.xbuf.XbufVariableEnumField;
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 201)
@JsonPropertyOrder({"capacity", "remaining", "claimStrategy", "waitStrategy", "offerToPollLatencies"})
public final class SrvMonDisruptorStats implements IXbufDesyncer, UtlPool.Item<SrvMonDisruptorStats> ,ISrvMonDisruptorStats {
	// Default backing-buffer size for the no-argument constructor and the pool factory, read once
	// through XbufHeuristics with 256 passed as the fallback.
	private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonDisruptorStats.class, "initialbackingbuffersize", 256);
	public static final SrvMonDisruptorStats[] EMPTY_ARRAY = new SrvMonDisruptorStats[0];

	// Converts claim strategies to and from their wire int. Zero stands for no value:
	// adaptTo(null) gives 0 and adaptFrom(0) gives null, so canAdaptFrom always accepts 0. A
	// nonzero int that the enum does not know adapts to null instead of throwing.
	static final XIntAdapter<SrvMonDisruptorClaimStrategy> _adpClaimStrategy = new XIntAdapter<SrvMonDisruptorClaimStrategy>() {
		public final boolean canAdaptFrom(int from) { 
			return from == 0 ? true : SrvMonDisruptorClaimStrategy.hasValue(from);
		}
		@Override public final SrvMonDisruptorClaimStrategy adaptFrom(int from) { 
			return from == 0 ? null : (SrvMonDisruptorClaimStrategy.hasValue(from) ? SrvMonDisruptorClaimStrategy.fromValue(from) : null);
		}
		@Override public final int adaptTo(SrvMonDisruptorClaimStrategy to) { 
			return to == null ? 0 : to.val;
		}
		// Size 0 returns the enum's shared empty array instead of allocating a new one.
		@Override public final SrvMonDisruptorClaimStrategy[] newArray(int size) {
			if (size == 0) return SrvMonDisruptorClaimStrategy.EMPTY_ARRAY;
			else return new SrvMonDisruptorClaimStrategy[size];
		}
	};

	// Same contract as the claim-strategy adapter, applied to wait strategies: 0 and unknown
	// values map to null, and null maps to 0.
	static final XIntAdapter<SrvMonDisruptorWaitStrategy> _adpWaitStrategy = new XIntAdapter<SrvMonDisruptorWaitStrategy>() {
		public final boolean canAdaptFrom(int from) { 
			return from == 0 ? true : SrvMonDisruptorWaitStrategy.hasValue(from);
		}
		@Override public final SrvMonDisruptorWaitStrategy adaptFrom(int from) { 
			return from == 0 ? null : (SrvMonDisruptorWaitStrategy.hasValue(from) ? SrvMonDisruptorWaitStrategy.fromValue(from) : null);
		}
		@Override public final int adaptTo(SrvMonDisruptorWaitStrategy to) { 
			return to == null ? 0 : to.val;
		}
		@Override public final SrvMonDisruptorWaitStrategy[] newArray(int size) {
			if (size == 0) return SrvMonDisruptorWaitStrategy.EMPTY_ARRAY;
			else return new SrvMonDisruptorWaitStrategy[size];
		}
	};

	// Owns the backing buffer and the per-field has-value flags that sync reads; created in the
	// constructor and reset by init and by every deserialize method.
	private XbufFieldContainer _container;
	// Ordinal from which sync() writes fields itself: a field at ordinal i is written only when i
	// is at least this value, and Integer.MAX_VALUE makes sync return right after syncPrepare.
	private int _lateSyncBoundary;

	// All fields includes the xRogType field
	private final XbufVariableShortField _fldXRogType;
	// Each field object is looked up by name from this instance's schema; its index selects its
	// slot in the container's hasValues array.
	private final XbufVariableIntField _fldCapacity;
	private final XbufVariableIntField _fldRemaining;
	private final XbufVariableEnumField<SrvMonDisruptorClaimStrategy> _fldClaimStrategy;
	private final XbufVariableEnumField<SrvMonDisruptorWaitStrategy> _fldWaitStrategy;
	private final SrvMonIntSeries.Field _fldOfferToPollLatencies;

	// Field initializers run before the constructor body, so the schema exists when the
	// constructor looks up the field objects by name.
	private final XbufSchema _schema = createSchema();

	// Presence mask exposed to JSON: bit 0 is XRogType, bit 1 Capacity and bit 2 Remaining, kept
	// in step by syncFieldBitmask and desyncFieldBitmask.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Class-wide mask of the fields that desync decodes; while it is null every field is decoded.
	// Built by setFieldInterest and handed to the schema in each constructor.
	private static long[] _fieldInterestBitmask;
	// Set by every constructor; volatile so that setFieldInterest or optimizeFor on another thread
	// sees it and refuses to change settings.
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;
	// Bit value 1 makes sync delegate wholly to the container and desync return 0; bit value 2
	// makes desync return 0 with decoding deferred.
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonDisruptorStats.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonDisruptorStats.class);

	private static final Factory _factory = new Factory();
	// Threaded pool shared by all instances. create() takes entities from it, dispose() puts them
	// back when the owner count reaches zero, and the Factory below builds new ones.
	private static final UtlPool<SrvMonDisruptorStats> _entityPool =  
		UtlPool.create("xbuf.entity", "SrvMonDisruptorStatsXbufEntity.0.201", _factory, 
			XbufHeuristics.configurePoolParams(SrvMonDisruptorStats.class, UtlPool.Params.create().setThreaded(true)));

	// Present only when reference tracking is enabled for this class; acquire, dispose and
	// undispose report the new count to it.
	private final UtlReferenceTracker _refTracker;
	// Owner count: undispose sets it to 1, acquire raises it, dispose lowers it, and reaching zero
	// returns the entity to its pool.
	private final AtomicInteger _ownershipCount;
	private UtlPool<SrvMonDisruptorStats> _pool;


	public SrvMonDisruptorStats() {
		this(initialBackingBufferSize);
	}

	// Marks the class as instantiated, which locks the static configuration, then builds the
	// container over an elastic packet buffer of the given size. The container uses this entity as
	// its desyncer and a schema carrying the current interest mask, and the late sync boundary is
	// cached from the finished container.
	public SrvMonDisruptorStats(int initialBackingBufferSize) {
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		_fldCapacity = (XbufVariableIntField)_schema.field("Capacity");
		_fldRemaining = (XbufVariableIntField)_schema.field("Remaining");
		_fldClaimStrategy = _schema.variableLengthEnumField("ClaimStrategy", SrvMonDisruptorClaimStrategy.class);
		_fldWaitStrategy = _schema.variableLengthEnumField("WaitStrategy", SrvMonDisruptorWaitStrategy.class);
		_fldOfferToPollLatencies = (SrvMonIntSeries.Field)_schema.field("OfferToPollLatencies");
		_fieldBitmask =  new long[1];
		_objectInstantiated = true;
		
		varintDesyncLength = new XbufField.VarintDesyncLength();
		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);
		_container =  XbufFieldContainer.create( 
				PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true))
			.setDesyncer(this)
			.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	// Takes an entity from the pool and sets its owner count to 1; undispose throws if the pooled
	// entity still had owners. The caller holds that single reference and must dispose it.
	public static SrvMonDisruptorStats create() {
		return _entityPool.get(null).undispose();
	}

	// Copies the bytes to offset 0 of the backing buffer and decodes them with the given policy.
	// Unlike deserializeFromByteArray, it neither resets the container nor releases field
	// references first, so decoding starts from the entity as the pool returned it.
	public static SrvMonDisruptorStats createFromSerializedXbufContainer(byte [] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		SrvMonDisruptorStats entity = SrvMonDisruptorStats.create();
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	// Uses the Copy desync policy.
	public static SrvMonDisruptorStats createFromSerializedXbufContainer(byte [] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	public static SrvMonDisruptorStats createFrom(byte [] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	public static SrvMonDisruptorStats createFrom(byte [] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		SrvMonDisruptorStats._desyncPolicy = val;
	}
	
	public final static XbufDesyncPolicy getDesyncPolicy() {
		return SrvMonDisruptorStats._desyncPolicy;
	}
	
	// Rebuilds the mask from scratch on every call, so a later call replaces an earlier one. Bit 0
	// (XRogType) is always set, and ids 16 to 20 map to bits 1 to 5; for example [16, 20] gives
	// 1|2|32 = 35. Id 20 also forwards the list to SrvMonIntSeries so the nested series filters by
	// the same ids.
	public final static void setFieldInterest(List<Integer> fieldIds) { 
		if (SrvMonDisruptorStats._objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		SrvMonDisruptorStats._fieldInterestBitmask = new long[1];
		SrvMonDisruptorStats._fieldInterestBitmask[0] |= 1L;
		if (fieldIds.contains(16)) SrvMonDisruptorStats._fieldInterestBitmask[0] |= 2L;
		if (fieldIds.contains(17)) SrvMonDisruptorStats._fieldInterestBitmask[0] |= 4L;
		if (fieldIds.contains(18)) SrvMonDisruptorStats._fieldInterestBitmask[0] |= 8L;
		if (fieldIds.contains(19)) SrvMonDisruptorStats._fieldInterestBitmask[0] |= 16L;
		if (fieldIds.contains(20)) {
			SrvMonDisruptorStats._fieldInterestBitmask[0] |= 32L; 
			SrvMonIntSeries.setFieldInterest(fieldIds);
		}
	}

	// Releases this entity's reference on the nested latency series before a reset drops it from
	// the container; the field itself is left for the reset to clear.
	private final void clearFieldReferences() {
		// Release any referenced entities

		if (getOfferToPollLatencies() != null) getOfferToPollLatencies().dispose();		
	}

	// The nested series' content is cleared first, then clearOfferToPollLatencies releases this
	// entity's reference and empties the field.
	public final void clearContent() {
		clearXRogType();
		clearCapacity();
		clearRemaining();
		clearClaimStrategy();
		clearWaitStrategy();

		if (getOfferToPollLatencies() != null) getOfferToPollLatencies().clearContent();
		clearOfferToPollLatencies();
	}

	// Copies the presence of the first three fields into _fieldBitmask, setting a bit when present
	// and clearing it with the complement mask otherwise (0x...fd clears only bit 1), then
	// recurses into the nested series.
	public final void syncFieldBitmask() {
		if (hasXRogType()) _fieldBitmask[0] |= 1L; else _fieldBitmask[0] &= 0xfffffffffffffffeL;
		if (hasCapacity()) _fieldBitmask[0] |= 2L; else _fieldBitmask[0] &= 0xfffffffffffffffdL;
		if (hasRemaining()) _fieldBitmask[0] |= 4L; else _fieldBitmask[0] &= 0xfffffffffffffffbL;
		
		if (getOfferToPollLatencies() != null) getOfferToPollLatencies().syncFieldBitmask();		
	}

	// Applies the mask back onto the fields: each of the first three fields whose bit is 0 is
	// cleared, and fields whose bit is set are left as they are.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 1L) == 0) clearXRogType();
		if ((_fieldBitmask[0] & 2L) == 0) clearCapacity();
		if ((_fieldBitmask[0] & 4L) == 0) clearRemaining();
		
		if (getOfferToPollLatencies() != null) getOfferToPollLatencies().desyncFieldBitmask();		
	}

	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// Sets the class-wide hints read by sync and desync; this must happen before the first
	// instance exists, otherwise it throws.
	public final static void optimizeFor(int val) {
		if (SrvMonDisruptorStats._objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		SrvMonDisruptorStats._optimizationHints = val;
	}

	private boolean readOnly;

	// Read-only propagates to the nested series; setters and the set...From methods then throw
	// IllegalStateException.
	public final void setAsReadOnly() {
		this.readOnly = true;
		if (getOfferToPollLatencies() != null) getOfferToPollLatencies().setAsReadOnly();		
	}

	public final boolean getIsReadOnly() {
		return readOnly;
	}

	// Replaces the content by decoding the given buffer with the container switched to the
	// FrameContainer policy. The container's previous policy is restored in a finally block, so it
	// comes back even when decoding throws.
	public final void setPreserializedFields(PktBuffer buffer) {
		final int length = buffer.getLength();
		if (length > 0) {
			// Use field container's desyncer to apply desync first
			final IOBuffer iobuf = buffer.getIOBuffer();
			// The borrowed ByteBuffer is released in the inner finally block, before the policy is
			// restored in the outer one.
			final ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// deserializeFromByteBuffer copies remaining() bytes, so limiting the buffer
					// here stops the copy at the serialized length.
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				} finally {
					iobuf.releaseBuffer();
				}
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
			return;
		} else {
			// An empty buffer decodes an empty array, which resets the container so that every
			// field ends up absent.
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	// Scratch object passed to XbufField.fieldId and skip during desync; it is reused across calls
	// instead of being allocated per field.
	private final XbufField.VarintDesyncLength varintDesyncLength;

	// Maps a wire field id, or a field name, to its ordinal, which is the slot that createSchema
	// uses; for example id 18 and "ClaimStrategy" both map to 3.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(6, 0F, 0.5F);
	
	private static final Map<String, Integer> fieldMapByName = new HashMap(6);

	static {
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(16, 1);
		fieldMapByName.put("Capacity", 1);
		fieldMapById.put(17, 2);
		fieldMapByName.put("Remaining", 2);
		fieldMapById.put(18, 3);
		fieldMapByName.put("ClaimStrategy", 3);
		fieldMapById.put(19, 4);
		fieldMapByName.put("WaitStrategy", 4);
		fieldMapById.put(20, 5);
		fieldMapByName.put("OfferToPollLatencies", 5);
	}

	// XRogType uses id 1, while the data fields use ids 16 to 20.
	public static final int getXRogTypeFieldId() {return 1;}

	/** XRog type */
	@JsonProperty("xRogType")
	public final void setXRogType( short val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		// Does not check presence, so callers tell an absent value from a stored one with
		// hasXRogType.
		return _fldXRogType.getValue();
	}

	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null source is rejected rather than treated as a clear.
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

	public static final int getCapacityFieldId() {return 16;}

	/** Disruptor capacity */
	@Override
	@JsonProperty("capacity")
	public final void setCapacity( int val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldCapacity.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("capacity")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getCapacity() {
		return _fldCapacity.getValue();
	}

	@JsonIgnore
	public final void setCapacityFrom(XbufVariableIntField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldCapacity.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getCapacityField() {
		return _fldCapacity;
	}


	@Override
	public final boolean hasCapacity() {
		// Presence flag, needed because getCapacity returns an int whether or not a value was
		// stored.
		return _fldCapacity.hasValue();
	}

	@Override
	public final void clearCapacity() {
		_fldCapacity.clearValue();
		_isDirty = true;
	}

	public static final int getRemainingFieldId() {return 17;}

	/** Disruptor remaining capacity */
	@Override
	@JsonProperty("remaining")
	public final void setRemaining( int val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldRemaining.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("remaining")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getRemaining() {
		return _fldRemaining.getValue();
	}

	@JsonIgnore
	public final void setRemainingFrom(XbufVariableIntField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldRemaining.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getRemainingField() {
		return _fldRemaining;
	}


	@Override
	public final boolean hasRemaining() {
		return _fldRemaining.hasValue();
	}

	@Override
	public final void clearRemaining() {
		_fldRemaining.clearValue();
		_isDirty = true;
	}

	public static final int getClaimStrategyFieldId() {return 18;}

	/** Disruptor Claiming Strategy */
	@Override
	@JsonProperty("claimStrategy")
	public final void setClaimStrategy( SrvMonDisruptorClaimStrategy val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) _fldClaimStrategy.setValue(val);
		else _fldClaimStrategy.clearValue();
		_isDirty = true;
	}

	@JsonIgnore
	public final void setClaimStrategyFrom(XbufVariableEnumField<SrvMonDisruptorClaimStrategy> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldClaimStrategy.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableEnumField<SrvMonDisruptorClaimStrategy> getClaimStrategyField() {
		return _fldClaimStrategy;
	}


	@Override
	@JsonProperty("claimStrategy")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonDisruptorClaimStrategy getClaimStrategy() {
		return _fldClaimStrategy.hasValue() ? _fldClaimStrategy.getValue() : null;
	}

	@Override
	public final boolean hasClaimStrategy() {
		return _fldClaimStrategy.hasValue();
	}

	@Override
	public final void clearClaimStrategy() {
		_fldClaimStrategy.clearValue();
		_isDirty = true;
	}

	public static final int getWaitStrategyFieldId() {return 19;}

	/** Disruptor Wait Strategy */
	@Override
	@JsonProperty("waitStrategy")
	public final void setWaitStrategy( SrvMonDisruptorWaitStrategy val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) _fldWaitStrategy.setValue(val);
		else _fldWaitStrategy.clearValue();
		_isDirty = true;
	}

	@JsonIgnore
	public final void setWaitStrategyFrom(XbufVariableEnumField<SrvMonDisruptorWaitStrategy> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldWaitStrategy.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableEnumField<SrvMonDisruptorWaitStrategy> getWaitStrategyField() {
		return _fldWaitStrategy;
	}


	@Override
	@JsonProperty("waitStrategy")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonDisruptorWaitStrategy getWaitStrategy() {
		return _fldWaitStrategy.hasValue() ? _fldWaitStrategy.getValue() : null;
	}

	@Override
	public final boolean hasWaitStrategy() {
		return _fldWaitStrategy.hasValue();
	}

	@Override
	public final void clearWaitStrategy() {
		_fldWaitStrategy.clearValue();
		_isDirty = true;
	}

	public static final int getOfferToPollLatenciesFieldId() {return 20;}

	/** Latencies. Setting this field disposes of the previously set value. */
	@Override
	@JsonProperty("offerToPollLatencies")
	public final void setOfferToPollLatencies( SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		final SrvMonIntSeries existing = getOfferToPollLatencies();
		if (existing != null && val != existing) existing.dispose();
			
		if (val != null) _fldOfferToPollLatencies.setValue(val);
		else _fldOfferToPollLatencies.clearValue();
		_isDirty = true;
	}

	/** Lends a reference of the issued object to the SrvMonDisruptorStats object. The lent object will be disposed of when the SrvMonDisruptorStats object is disposed. */
	@Override
	public final void lendOfferToPollLatencies( SrvMonIntSeries val) {
		if (val != null) val.acquire();
		setOfferToPollLatencies(val);
	}

	@Override
	@JsonProperty("offerToPollLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonIntSeries getOfferToPollLatencies() {
		return _fldOfferToPollLatencies.getValue();
	}

	@Override
	@JsonIgnore
	public final void getOfferToPollLatenciesTo( SrvMonIntSeries to) {
		if (hasOfferToPollLatencies()) getOfferToPollLatencies().copyInto(to);
		else to.clearContent();
	}

	/** Takes the unowned issued object from the SrvMonDisruptorStats object and hands ownership to the caller. */
	@Override
	public final SrvMonIntSeries takeOfferToPollLatencies() {
		final SrvMonIntSeries val = getOfferToPollLatencies();
		if (val != null) val.acquire();
		return val;
	}

	@Override
	public final boolean hasOfferToPollLatencies() {
		return _fldOfferToPollLatencies.hasValue();
	}

	@Override
	public final void clearOfferToPollLatencies() {
		final SrvMonIntSeries existing = getOfferToPollLatencies();
		if (existing != null) existing.dispose();
		_fldOfferToPollLatencies.clearValue();
		_isDirty = true;
	}


	// True after any setter or clear since the last sync, init or deserialize.
	public final boolean isDirty() {
		return _isDirty;
	}

	// Array position defines each field's ordinal, which must match the fieldMap tables and the
	// ordinal tests in sync and desync; for example fields[3] is ClaimStrategy with id 18. It runs
	// once per instance through the _schema initializer.
	public static final XbufSchema createSchema() {
		final XbufField [] fields = new XbufField[6];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableIntField.create((short)16, "Capacity");
		fields[2] = XbufVariableIntField.create((short)17, "Remaining");
		fields[3] = XbufVariableEnumField.create((short)18, "ClaimStrategy", _adpClaimStrategy);
		fields[4] = XbufVariableEnumField.create((short)19, "WaitStrategy", _adpWaitStrategy);
		fields[5] = SrvMonIntSeries.Field.create((short)20, "OfferToPollLatencies");
		
		return XbufSchema.create( fields, fieldMapByName, fieldMapById);
	}
	
	// Syncs, then copies the whole backing buffer to pos and returns the byte count so the
	// embedding Field can advance its write position.
	private final int serializeToPacketBuffer(PktBuffer buffer, int pos) {
		sync();		
		final PktBuffer bb = _container.getBackingBuffer();		
		final int len = bb.getLength();
		buffer.putFrom(pos, bb, 0, len);
		return len;		
	}

	public final byte[] serializeToByteArray() {
		sync();	
		final PktBuffer bb = _container.getBackingBuffer();
		// The array is sized to the synced buffer length, so it holds exactly the encoded bytes.
		final byte[] buffer = new byte[bb.getLength()];
		bb.getTo(0, buffer, 0, buffer.length);
		return buffer;
	}

	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer bb = _container.getBackingBuffer();
		// Allocates a heap ByteBuffer whose capacity is the synced length and copies that many
		// bytes into it.
		final ByteBuffer buffer = ByteBuffer.allocate(bb.getLength());
		bb.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	public final IOBuffer serializeToIOBuffer(boolean direct) {
		sync();
		final PktBuffer bb = _container.getBackingBuffer();
		// direct selects a direct or a heap IOBuffer; its size equals the synced length.
		final IOBuffer buffer = IOBuffer.create(bb.getLength(), direct);
		bb.getTo(0, buffer.getBufferUnsafe(), bb.getLength());
		return buffer;
	}

	public final boolean isBufferBacked() {
		return true;
	}

	@JsonIgnore
	public final int getSerializeToNativeLength() {
		// Syncs first, because writing dirty fields changes the buffer length.
		sync();
		return _container.getBackingBuffer().getLength();
	}

	// Copies the synced bytes to native memory at the given address and offset and returns the
	// length; the caller must provide getSerializeToNativeLength() bytes of space.
	public final int serializeToNative(long address, int offset) {
		sync();
		final PktBuffer bb = _container.getBackingBuffer();
		final int len = bb.getLength();
		bb.getToNative(0, address, offset, len);
		return len;
	}

	// Releases the nested series, resets the container, copies the slice in and decodes it; the
	// dirty flag is cleared because the fields now match the buffer.
	private final SrvMonDisruptorStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		
		_isDirty = false;
		return this;
	}

	// Uses the Copy desync policy.
	private final SrvMonDisruptorStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	// Same sequence as the packet-buffer variant; copyInto uses it to decode another entity's
	// backing buffer.
	public final SrvMonDisruptorStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		
		_isDirty = false;
		return this;
	}

	public final SrvMonDisruptorStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
		return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	// Copies the whole array, starting at index 0.
	public final SrvMonDisruptorStats deserializeFromByteArray(byte [] buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, 0, buffer.length);
		_container.desync(desyncPolicy);
		
		_isDirty = false;
		return this;
	}

	public final SrvMonDisruptorStats deserializeFromByteArray(byte [] buffer) {
		return deserializeFromByteArray(buffer, XbufDesyncPolicy.Copy);
	}

	// Copies buffer.remaining() bytes from the buffer's current position.
	public final SrvMonDisruptorStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		
		_isDirty = false;
		return this;
	}

	public final SrvMonDisruptorStats deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	// Reads length bytes from native memory at the given address and offset into the backing
	// buffer before decoding.
	public final SrvMonDisruptorStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		
		_isDirty = false;
		return this;
	}

	public final SrvMonDisruptorStats deserializeFromNative(long address, int offset, int length) {
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}

	// With hint bit 1, the container syncs everything itself. Otherwise nothing happens while the
	// entity is clean. syncPrepare returns the write position, and each present field at or past
	// the boundary is appended in ordinal order, with pos advanced by the bytes that field wrote.
	// syncDone and clearing the dirty flag run in finally, including on the early return. For
	// example, with boundary 3 and both strategies set, ordinal 3 is written, then ordinal 4 right
	// after it.
	public final void sync() {
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}

		if (!_isDirty) return;
		final PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			// No fields past the late sync boundary
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;
			// Otherwise, run sync process
			final boolean[] hasValues = _container.getHasValues();
			
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);			
			if (1 >= _lateSyncBoundary && hasValues[_fldCapacity.index]) pos += _fldCapacity.sync(buffer, pos);			
			if (2 >= _lateSyncBoundary && hasValues[_fldRemaining.index]) pos += _fldRemaining.sync(buffer, pos);			
			if (3 >= _lateSyncBoundary && hasValues[_fldClaimStrategy.index]) pos += _fldClaimStrategy.sync(buffer, pos);			
			if (4 >= _lateSyncBoundary && hasValues[_fldWaitStrategy.index]) pos += _fldWaitStrategy.sync(buffer, pos);			
			if (5 >= _lateSyncBoundary && hasValues[_fldOfferToPollLatencies.index]) pos += _fldOfferToPollLatencies.sync(buffer, pos);			
		} finally {
			_container.syncDone();
			_isDirty = false;
		}
	}

	// Called back by the container during decoding and returns the bytes consumed. Ids must appear
	// in ascending order: each test consumes at most one field with a matching id, and an
	// out-of-order or unknown id ends the walk with the count so far. Fields outside the interest
	// mask are skipped by their encoded length instead of being decoded. For example, ids 16 then
	// 18 decode Capacity, fail the 17 test, decode ClaimStrategy, then stop at the buffer limit.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		if ((_optimizationHints & 1) == 1) {
			return 0;
		} 

		if ((_optimizationHints & 2) == 2) {
			// Deserialization is deferred
			return 0;
		}
		
		// The walk ends as soon as pos + len reaches the buffer's length, including before the
		// first id when nothing is left.
		final int limit = buffer.getLength();
		int len = 0;
		if (pos + len >= limit) return len;
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);;
		if (id == 1) { 
			// xRogType (ordinal=0)
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L ?  
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 16) { 
			// Capacity (ordinal=1)
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L ?  
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCapacity.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 17) { 
			// Remaining (ordinal=2)
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0L ?  
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldRemaining.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 18) { 
			// ClaimStrategy (ordinal=3)
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0L ?  
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldClaimStrategy.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 19) { 
			// WaitStrategy (ordinal=4)
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0L ?  
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldWaitStrategy.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 20) { 
			// OfferToPollLatencies (ordinal=5)
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0L ?  
					XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldOfferToPollLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		return len;
	}


	@Override
	public final SrvMonDisruptorStats init() {
		clearFieldReferences();
		_container.reset();

		Arrays.fill(_fieldBitmask, 0L);
		this.readOnly = false;
		_isDirty = false;

		return this;
	}

	@Override
	public final SrvMonDisruptorStats setPool(UtlPool<SrvMonDisruptorStats> pool) {
		_pool = pool;
		return this;
	}

	public final UtlPool<SrvMonDisruptorStats> getPool() {
		return _pool;
	}

	/** Always returns True, as AVM entities are reference counted for ownership tracking. */
	public final boolean isReferenceCounted() {
		return true;
	}

	/** Acquires ownership of this entity. */
	public final SrvMonDisruptorStats acquire() {
		final int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
		if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
		return this;
	}

	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	/** Releases ownership of this entity. When the ownership count reaches zero, this object is returned to the object pool. */
	public final void dispose() {
		final int val = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
		if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
		else if (val == 0 && _pool != null) _pool.put(this);
	}


	// Forces the count to 1; a previous nonzero count throws for a pooled entity, because someone
	// still owned it.
	private final SrvMonDisruptorStats undispose() {
		final int val = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
		if (val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		return this;
	}

	@Override
	public final Object clone() {
		final SrvMonDisruptorStats clonee = SrvMonDisruptorStats.create();

		if (hasXRogType()) clonee.setXRogType(getXRogType());
		if (hasCapacity()) clonee.setCapacity(getCapacity());
		if (hasRemaining()) clonee.setRemaining(getRemaining());
		if (hasClaimStrategy()) clonee.setClaimStrategy(getClaimStrategy());
		if (hasWaitStrategy()) clonee.setWaitStrategy(getWaitStrategy());

		final  SrvMonIntSeries cloner_offerToPollLatencies = getOfferToPollLatencies();
		if (cloner_offerToPollLatencies != null) clonee.setOfferToPollLatencies( ( SrvMonIntSeries)cloner_offerToPollLatencies.clone());
		else clonee.setOfferToPollLatencies(null);
		
		return clonee;
	}

	// Copies at byte level through copyInto instead of field by field as clone does.
	public final SrvMonDisruptorStats copy() {
		final SrvMonDisruptorStats copy = create();
		copyInto( copy);
		return copy;
	}

	// Syncs the source so its buffer reflects every set value, then decodes those bytes into the
	// target. This replaces the target's content and releases its nested series. A read-only
	// target is rejected.
	public final void copyInto( SrvMonDisruptorStats copy) {
		if (copy.readOnly) throw new IllegalStateException("target is read only");
		sync();
		copy.deserializeFromIOElasticBuffer( getBackingBuffer(), 0, getBackingBuffer().getLength());
	}

	// No constraints are checked, so this always returns true and getValidationErrors adds
	// nothing.
	public final boolean isValid() {
		return true;
	}

	public final void getValidationErrors( List<XString> results, String errorPrefix) {
	}

	@Override
	public final String toString() {
		final DateFormat fmt = new SimpleDateFormat( "yyyyMMdd-HH:mm:ss.SSS");
		fmt.setTimeZone( TimeZone.getTimeZone( "GMT"));
		final StringBuilder b = new StringBuilder();
		b.append( "{");
		
		int c = 0;
		if (hasXRogType()) b.append( 0 == c++ ? "" : ",").append( "XRogType=").append( getXRogType());
		if (hasCapacity()) b.append( 0 == c++ ? "" : ",").append( "Capacity=").append( getCapacity());
		if (hasRemaining()) b.append( 0 == c++ ? "" : ",").append( "Remaining=").append( getRemaining());
		if (hasClaimStrategy()) b.append( 0 == c++ ? "" : ",").append( "ClaimStrategy=").append( getClaimStrategy());
		if (hasWaitStrategy()) b.append( 0 == c++ ? "" : ",").append( "WaitStrategy=").append( getWaitStrategy());
		if (hasOfferToPollLatencies()) b.append( 0 == c++ ? "" : ",").append( "OfferToPollLatencies=").append( getOfferToPollLatencies());

		b.append("}");
		return b.toString();
	}

	// List field whose elements are encoded and decoded by this class's Field.
	public final static class ListField extends XbufListField<SrvMonDisruptorStats> {
		private ListField(short fieldId, String fieldName) {
			super(XbufField.Type.COMPOUND_LIST, fieldId, fieldName, SrvMonDisruptorStats.Field.create(fieldId, fieldName));
		}

		public final static ListField create(short fieldId, String fieldName) {
			return new ListField(fieldId, fieldName);
		}

		@Override
		protected final SrvMonDisruptorStats[] createTypeArray(int size) {
			return new SrvMonDisruptorStats[size];
		}
	}

	// Compound field that lets another entity embed this one: serialize writes this entity's
	// synced bytes, deserialize decodes a slice into a new pooled entity, and null serializes to
	// zero bytes.
	public final static class Field extends XbufVariableLengthField<SrvMonDisruptorStats> {
		private Field(short fieldId, String fieldName) {
			super(XbufField.Type.COMPOUND, fieldId, fieldName);
		}

		public final static Field create(short fieldId, String fieldName) {
			return new Field(fieldId, fieldName);
		}

		@Override
		protected final int serializedLength(SrvMonDisruptorStats val) {
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(PktBuffer buffer, int pos, SrvMonDisruptorStats val) {
			return val != null ? val.serializeToPacketBuffer(buffer, pos) : 0;
		}

		@Override
		protected final SrvMonDisruptorStats deserialize(PktBuffer buffer, int pos, int length) {
			// The returned entity carries the single owner reference from create(), which passes
			// to the code holding the field.
			final SrvMonDisruptorStats val = SrvMonDisruptorStats.create();
			val.deserializeFromPacketBuffer( buffer, pos, length);
			return val;
		}

		@Override
		protected final String toString( SrvMonDisruptorStats val) {
			return val.toString();
		}
	}

	// Builds new entities for the pool; params is ignored, and every entity uses
	// initialBackingBufferSize.
	private final static class Factory implements UtlPool.Factory<SrvMonDisruptorStats> {
		@Override
		public final SrvMonDisruptorStats createItem( Object params) {			
			return new SrvMonDisruptorStats( initialBackingBufferSize);
		}

		@Override
		public final SrvMonDisruptorStats[] createItemArray( int size) {
			return new SrvMonDisruptorStats[ size];
		}
	}
}
