/*
 * Holds one set of statistics as a pooled, reference-counted object: four scalar counters, an
 * optional nested disruptor record and a list of feeder queue records, with field values kept in a
 * schema-driven container over a packet buffer. Setters mark the object dirty, and each serialize
 * method first calls sync, which writes the changed fields into the container's buffer before the
 * bytes are copied out. Deserialize methods work the other way: they copy bytes in, and the
 * container calls back into desync to parse fields in a fixed id order. Static field-interest and
 * optimization settings are shared by all instances and can only be changed before the first
 * constructor runs. Instances come from a shared threaded pool and go back to it when their owner
 * count drops to zero.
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
import com.prilavia.lang.XIterator;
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
 * Implementation for xtype SrvMonAppEventMultiplexerStats.
 */
@AdmGenerated(encoding="Xbuf",compatLevel="3.4.0",admVersion="nvx-adm v3.5 (build 41)",date="12/30/16 1:56 PM",buildInfo="nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonFactory.class,ofid=32,vfid=32,typeId=208)
@JsonPropertyOrder({"lastDecongested", "maxConcurrency", "scheduleQueueSize", "disruptorStats", "feederQueueStats"})
public final class SrvMonAppEventMultiplexerStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppEventMultiplexerStats>, ISrvMonAppEventMultiplexerStats {
	// Shared zero-length array, for any place that needs an empty result of this type without
	// allocating.
	public static final SrvMonAppEventMultiplexerStats[] EMPTY_ARRAY = new SrvMonAppEventMultiplexerStats[0];

	// Holds the encoded form of this object; it is created once per instance in the constructor
	// and reset, not replaced, when the object is reused.
	private XbufFieldContainer _container;
	// Index of the first field that sync writes itself; sync's loop skips fields with a lower
	// index, and Integer.MAX_VALUE makes sync write none.
	private int _lateSyncBoundary;

	// Field handles looked up from this instance's schema by wire id; each handle's index selects
	// its slot in the container's has-values array, and that index matches the map entries below.
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableIntField _fldLastDecongested;
	private final XbufVariableIntField _fldMaxConcurrency;
	private final XbufVariableIntField _fldScheduleQueueSize;
	private final SrvMonDisruptorStats.Field _fldDisruptorStats;
	private final SrvMonAppEventMultiplexerFeederQueueStats.ListField _fldFeederQueueStats;
	// Each instance builds its own schema, so field handles are not shared between instances; the
	// static interest mask is applied to it in the constructor.
	private final XbufSchema _schema = createSchema();
	// Presence bits, one per field index (bit 1 shifted left by the index); syncFieldBitmask fills
	// them and desyncFieldBitmask reads them. Only bits 0 to 3, for the scalar fields, are used
	// here.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Static interest mask set by setFieldInterest. While it is null, desync decodes every field;
	// once set, any field whose bit is zero is skipped instead of decoded.
	private static long[] _fieldInterestBitmask;
	// Set by every constructor run; once true, setFieldInterest and optimizeFor throw, so the
	// static settings are fixed before any instance exists.
	private static volatile boolean _objectInstantiated = false;
	// Set by every setter and clear method; unless SPARSE_CONTENT is set, sync writes nothing
	// while this is false.
	private boolean _isDirty;

	// Bit flags for optimizeFor; they can be ORed together.
	public final static int SPARSE_CONTENT = 0x1;
	public final static int SPARSE_INTEREST = 0x2;
	// Static, so one hint value applies to every instance of this class.
	private static int _optimizationHints = 0x0;

	// Class-wide policy kept for callers through getDesyncPolicy; the create and deserialize
	// methods here take their policy as an argument or default to Copy.
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
	
	private static final Factory _factory = new Factory();
	// Shared thread-enabled pool that create draws from and dispose returns to; new instances come
	// from the Factory class below.
	private static final UtlPool<SrvMonAppEventMultiplexerStats> _entityPool = UtlPool.create("xbuf.entity", "SrvMonAppEventMultiplexerStatsXbufEntity.0.208", _factory, UtlPool.Params.create().setThreaded(true));
	// Present only when reference tracking is enabled for this class at construction; acquire,
	// dispose and undispose report the new count to it.
	private final UtlReferenceTracker _refTracker;
	// Owner count: create sets it to 1, acquire raises it and dispose lowers it; reaching 0
	// returns a pooled object to its pool.
	private final AtomicInteger _ownershipCount;
	// Set through setPool. While it is null, the ownership checks in acquire, dispose and
	// undispose never throw, and dispose never recycles the object.
	private UtlPool<SrvMonAppEventMultiplexerStats> _pool;
	private boolean readOnly;

	// Map wire field id to field index (for example id 18 to index 1) and field name to the same
	// index; createSchema hands both maps to every schema it builds.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(6, 0.0, 0.5);
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(6);
	static {
		fieldMapById.put( 1, 0);
		fieldMapByName.put( "XRogType", 0);
		fieldMapById.put( 18, 1);
		fieldMapByName.put( "LastDecongested", 1);
		fieldMapById.put( 19, 2);
		fieldMapByName.put( "MaxConcurrency", 2);
		fieldMapById.put( 20, 3);
		fieldMapByName.put( "ScheduleQueueSize", 3);
		fieldMapById.put( 16, 4);
		fieldMapByName.put( "DisruptorStats", 4);
		fieldMapById.put( 17, 5);
		fieldMapByName.put( "FeederQueueStats", 5);
	}

	// Scratch holder passed to XbufField.fieldId and skip during desync; it is reused across calls
	// instead of being allocated each time.
	private final XbufField.VarintDesyncLength varintDesyncLength;
	@SuppressWarnings("unchecked")
	public SrvMonAppEventMultiplexerStats() {
		// These casts rely on createSchema registering each id with the matching field type; if a
		// type changes there but not here, construction fails with ClassCastException.
		_fldXRogType = (XbufVariableShortField)_schema.field((short)1);
		_fldLastDecongested = (XbufVariableIntField)_schema.field((short)18);
		_fldMaxConcurrency = (XbufVariableIntField)_schema.field((short)19);
		_fldScheduleQueueSize = (XbufVariableIntField)_schema.field((short)20);
		_fldDisruptorStats = (SrvMonDisruptorStats.Field)_schema.field((short)16);
		_fldFeederQueueStats = (SrvMonAppEventMultiplexerFeederQueueStats.ListField)_schema.field((short)17);
		_fieldBitmask = new long[1];

		// Locks the static settings for all later calls, whether or not this instance is kept.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		_refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);
		// The backing buffer is created with a size argument of 256. The container calls back into
		// this object's desync when parsing, and the schema takes the static interest mask at this
		// point.
		_container = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true))
			.setDesyncer(this)
			.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// Read once here; sync compares each field index against it.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	// Takes a pooled or new instance and sets its owner count to 1; undispose throws if a pooled
	// instance still had owners. The caller owns the result and must dispose it.
	public static SrvMonAppEventMultiplexerStats create() {
		return _entityPool.get((SrvMonAppEventMultiplexerStats)null).undispose();
	}

	// Copies the bytes to offset 0 of the backing buffer and lets the container parse them with
	// the given policy; a null array throws NullPointerException when its length is read.
	public static SrvMonAppEventMultiplexerStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		SrvMonAppEventMultiplexerStats entity = create();
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	// Uses the Copy policy.
	public static SrvMonAppEventMultiplexerStats createFromSerializedXbufContainer(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	// Shorter names for the two methods above, with the same behaviour.
	public static SrvMonAppEventMultiplexerStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	public static SrvMonAppEventMultiplexerStats createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}
	public final static void setDesyncPolicy(XbufDesyncPolicy val) { _desyncPolicy = val; }
	public final static XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }
	// Builds the static interest mask from wire ids. Bit 0 (XRogType) is always set, and ids 18,
	// 19, 20, 16 and 17 set bits 2, 4, 8, 0x10 and 0x20; for example, [19, 17] gives 1|4|0x20 =
	// 0x25. When 16 or 17 is present, the same list goes to the nested record type, so that type's
	// field ids must be in it too.
	public final static void setFieldInterest(final List<Integer> fieldIds) {
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// Replaces any earlier mask rather than merging with it.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 1L;
		if (fieldIds.contains(18)) _fieldInterestBitmask[0] |= 2L;
		if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 4L;
		if (fieldIds.contains(20)) _fieldInterestBitmask[0] |= 8L;
		if (fieldIds.contains(16)) {
			_fieldInterestBitmask[0] |= 0x10L;
			SrvMonDisruptorStats.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= 0x20L;
			SrvMonAppEventMultiplexerFeederQueueStats.setFieldInterest(fieldIds);
		}
	}

	// Disposes the nested records held by the current field values, releasing this object's
	// ownership of them; it runs before the container is reset, while the records can still be
	// reached through the getters.
	private final void clearFieldReferences() {
		if (getDisruptorStats() != null) getDisruptorStats().dispose();
		final XIterator<SrvMonAppEventMultiplexerFeederQueueStats> _feederQueueStatsIt = getFeederQueueStatsIterator();
		if (_feederQueueStatsIt != null) {
			while (_feederQueueStatsIt.hasNext()) {
				SrvMonAppEventMultiplexerFeederQueueStats v = _feederQueueStatsIt.next();
				if (v != null) v.dispose();
			}
		}
	}

	// Empties each nested record's content before the record is cleared and disposed; every clear
	// call also marks this object dirty.
	public final void clearContent() {
		clearXRogType();
		clearLastDecongested();
		clearMaxConcurrency();
		clearScheduleQueueSize();
		if (getDisruptorStats() != null) getDisruptorStats().clearContent();
		clearDisruptorStats();
		final XIterator<SrvMonAppEventMultiplexerFeederQueueStats> _feederQueueStatsValues = getFeederQueueStatsIterator();
		while (_feederQueueStatsValues.hasNext()) {	
			SrvMonAppEventMultiplexerFeederQueueStats v = _feederQueueStatsValues.next();
			if (v != null) v.clearContent();
		}
		clearFeederQueueStats();
	}

	// Sets or clears bits 0 to 3 of _fieldBitmask to match the presence of the four scalar fields,
	// then asks each nested record to do the same with its own mask.
	public final void syncFieldBitmask() {
		if (hasXRogType()) _fieldBitmask[0]|=1L; else _fieldBitmask[0]&=~1L;
		if (hasLastDecongested()) _fieldBitmask[0]|=2L; else _fieldBitmask[0]&=~2L;
		if (hasMaxConcurrency()) _fieldBitmask[0]|=4L; else _fieldBitmask[0]&=~4L;
		if (hasScheduleQueueSize()) _fieldBitmask[0]|=8L; else _fieldBitmask[0]&=~8L;
		if (getDisruptorStats() != null) getDisruptorStats().syncFieldBitmask();
		final XIterator<SrvMonAppEventMultiplexerFeederQueueStats> _feederQueueStatsValues = getFeederQueueStatsIterator();
		while (_feederQueueStatsValues.hasNext()) {
			SrvMonAppEventMultiplexerFeederQueueStats v = _feederQueueStatsValues.next();
			if (v != null) v.syncFieldBitmask();
		}
	}

	// Inverse of syncFieldBitmask: clears each scalar field whose bit is zero, leaves fields with
	// a set bit unchanged, then recurses into the nested records. For example, a mask of 0x5 keeps
	// XRogType and MaxConcurrency and clears LastDecongested and ScheduleQueueSize.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 1L) == 0) clearXRogType();
		if ((_fieldBitmask[0] & 2L) == 0) clearLastDecongested();
		if ((_fieldBitmask[0] & 4L) == 0) clearMaxConcurrency();
		if ((_fieldBitmask[0] & 8L) == 0) clearScheduleQueueSize();
		if (getDisruptorStats() != null) getDisruptorStats().desyncFieldBitmask();
		XIterator<SrvMonAppEventMultiplexerFeederQueueStats> _feederQueueStatsValues = getFeederQueueStatsIterator();
		while (_feederQueueStatsValues.hasNext()) {
			SrvMonAppEventMultiplexerFeederQueueStats v = _feederQueueStatsValues.next();
			if (v != null) v.desyncFieldBitmask();
		}
	}
	
	// Returns the container's live buffer; changes made by setters appear in it only after sync.
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// Stores SPARSE_CONTENT and/or SPARSE_INTEREST for all instances; like setFieldInterest, it
	// must run before the first constructor.
	public final static void optimizeFor(int val) {
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	// Marks this object and every nested record read-only, so their setters throw
	// IllegalStateException; init is the only method here that resets the flag.
	public final void setAsReadOnly() {
		readOnly = true;
		if (getDisruptorStats() != null) getDisruptorStats().setAsReadOnly();
		XIterator<SrvMonAppEventMultiplexerFeederQueueStats> _feederQueueStatsValues = getFeederQueueStatsIterator();
		while (_feederQueueStatsValues.hasNext()) {
			SrvMonAppEventMultiplexerFeederQueueStats v = _feederQueueStatsValues.next();
			if (v != null) v.setAsReadOnly();
		}
	}

	public final boolean getIsReadOnly() { return readOnly; }

	public final static int getXRogTypeFieldId() { return 1; }
	// Every value setter follows this pattern: throw if read-only, store the value in the field
	// handle, and mark dirty so the next sync rewrites the buffer.
	@JsonProperty("xRogType") public final void setXRogType(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	// Always written to JSON, even when the field has no value.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() { return _fldXRogType.getValue(); }

	// Copies the value held by another field handle of the same kind; a null handle is rejected
	// before anything changes.
	@JsonIgnore public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore public final XbufVariableShortField getXRogTypeField() { return _fldXRogType; }
	public final boolean hasXRogType() { return _fldXRogType.hasValue(); }
	// Clearing marks the object dirty even if the field had no value.
	public final void clearXRogType() { _fldXRogType.clearValue(); _isDirty = true; }

	// Wire id 18 maps to field index 1 and interest bit 2.
	public final static int getLastDecongestedFieldId() { return 18; }
	
	@JsonProperty("lastDecongested") 
	public final void setLastDecongested(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldLastDecongested.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("lastDecongested")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getLastDecongested() { return _fldLastDecongested.getValue(); }

	@JsonIgnore public final void setLastDecongestedFrom(XbufVariableIntField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldLastDecongested.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore public final XbufVariableIntField getLastDecongestedField() { return _fldLastDecongested; }
	public final boolean hasLastDecongested() { return _fldLastDecongested.hasValue(); }
	public final void clearLastDecongested() { _fldLastDecongested.clearValue(); _isDirty = true; }

	// Wire id 19 maps to field index 2 and interest bit 4.
	public final static int getMaxConcurrencyFieldId() { return 19; }
	
	@JsonProperty("maxConcurrency") 
	public final void setMaxConcurrency(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldMaxConcurrency.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("maxConcurrency")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getMaxConcurrency() { return _fldMaxConcurrency.getValue(); }

	@JsonIgnore public final void setMaxConcurrencyFrom(XbufVariableIntField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldMaxConcurrency.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore public final XbufVariableIntField getMaxConcurrencyField() { return _fldMaxConcurrency; }
	public final boolean hasMaxConcurrency() { return _fldMaxConcurrency.hasValue(); }
	public final void clearMaxConcurrency() { _fldMaxConcurrency.clearValue(); _isDirty = true; }

	// Wire id 20 maps to field index 3 and interest bit 8.
	public final static int getScheduleQueueSizeFieldId() { return 20; }
	
	@JsonProperty("scheduleQueueSize") 
	public final void setScheduleQueueSize(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldScheduleQueueSize.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("scheduleQueueSize")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getScheduleQueueSize() { return _fldScheduleQueueSize.getValue(); }

	@JsonIgnore public final void setScheduleQueueSizeFrom(XbufVariableIntField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldScheduleQueueSize.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore public final XbufVariableIntField getScheduleQueueSizeField() { return _fldScheduleQueueSize; }
	public final boolean hasScheduleQueueSize() { return _fldScheduleQueueSize.hasValue(); }
	public final void clearScheduleQueueSize() { _fldScheduleQueueSize.clearValue(); _isDirty = true; }

	// Wire id 16 maps to field index 4 and interest bit 0x10.
	public final static int getDisruptorStatsFieldId() { return 16; }
	
	// Takes over the caller's reference, since no acquire is done here. The old record is disposed
	// unless it is the same instance, so setting the current value again does not drop its count;
	// null clears the field.
	@JsonProperty("disruptorStats") 
	public final void setDisruptorStats(SrvMonDisruptorStats val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		SrvMonDisruptorStats existing = getDisruptorStats();
		if (existing != null && val != existing) existing.dispose();
		if (val != null) _fldDisruptorStats.setValue(val);
		else _fldDisruptorStats.clearValue();
		_isDirty = true;
	}

	// Acquires first, so the caller keeps its own reference and must still dispose it; this
	// object's share is released when the field is replaced or cleared.
	public final void lendDisruptorStats(SrvMonDisruptorStats val) {
		if (val != null) val.acquire();
		setDisruptorStats(val);
	}

	// Left out of JSON when null.
	@JsonProperty("disruptorStats")
	@JsonInclude(JsonInclude.Include.NON_NULL)	
	public final SrvMonDisruptorStats getDisruptorStats() { return _fldDisruptorStats.getValue(); }
	
	// Adds an owner for the caller, who must dispose the returned record; the field still holds
	// it.
	public final SrvMonDisruptorStats takeDisruptorStats() {
		SrvMonDisruptorStats val = getDisruptorStats();
		if (val != null) val.acquire();
		return val;
	}

	public final boolean hasDisruptorStats() { return _fldDisruptorStats.hasValue(); }
	// Disposes the held record before clearing the field, which releases this object's share.
	public final void clearDisruptorStats() {
		final SrvMonDisruptorStats existing = getDisruptorStats();
		if (existing != null) existing.dispose();
		_fldDisruptorStats.clearValue(); _isDirty = true; 
	}

	// Wire id 17 maps to field index 5 and interest bit 0x20.
	public final static int getFeederQueueStatsFieldId() { return 17; }
	
	// Disposes every current element, empties the list, then adds the array's non-null entries
	// without acquiring them; for example, [a, null, b] stores a and b. A null array leaves the
	// list empty.
	@JsonProperty("feederQueueStats") 
	@SuppressWarnings("unchecked")
	public final void setFeederQueueStats(SrvMonAppEventMultiplexerFeederQueueStats[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final XIterator<SrvMonAppEventMultiplexerFeederQueueStats> existing = (XIterator)_fldFeederQueueStats.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonAppEventMultiplexerFeederQueueStats v = existing.next();
				if (v != null) v.dispose();
			}
		}
		_fldFeederQueueStats.clearValue();
		if (val != null)  {
			for (int i = 0; i < val.length; i++) if (val[i] != null) _fldFeederQueueStats.addValue(val[i]); 
		}
		_isDirty = true;
	}

	// Works like the array form but walks an iterator; toFirst rewinds it first, so an iterator
	// the caller has already walked is still read from its start.
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setFeederQueueStatsFrom(XIterator<SrvMonAppEventMultiplexerFeederQueueStats> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final XIterator<SrvMonAppEventMultiplexerFeederQueueStats> existing = (XIterator)_fldFeederQueueStats.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonAppEventMultiplexerFeederQueueStats v = existing.next();
				if (v != null) v.dispose();
			}
		}
		_fldFeederQueueStats.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				SrvMonAppEventMultiplexerFeederQueueStats v = val.next();
				if (v != null) _fldFeederQueueStats.addValue(v);
			}
		}
		_isDirty = true;
	}

	// Acquires every element, then relies on setFeederQueueStatsFrom rewinding the iterator with
	// toFirst, so the iterator can be walked a second time to store them.
	@JsonIgnore
	public final void lendFeederQueueStatsFrom(XIterator<SrvMonAppEventMultiplexerFeederQueueStats> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				SrvMonAppEventMultiplexerFeederQueueStats v = val.next();
				if (v != null) v.acquire();
			}
		}
		setFeederQueueStatsFrom(val);
	}

	// Array form of lending: each non-null element gets an owner for this object before the list
	// is replaced.
	public final void lendFeederQueueStats(SrvMonAppEventMultiplexerFeederQueueStats[] val) {
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) val[i].acquire();
			}
		}
		setFeederQueueStats(val);
	}

	// Appends without acquiring; a null argument is ignored and leaves the dirty flag unchanged.
	@JsonProperty("feederQueueStats") 
	public final void addFeederQueueStats(SrvMonAppEventMultiplexerFeederQueueStats val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) return;
		_fldFeederQueueStats.addValue(val);
		_isDirty = true;
	}

	// Appends the element, then acquires it, so the caller keeps its own reference.
	@JsonProperty("feederQueueStats")
	public final void lendFeederQueueStats(SrvMonAppEventMultiplexerFeederQueueStats val) {
		addFeederQueueStats(val);
		if (val != null) val.acquire();
	}

	// Returns null, not an empty array, when the list was never set; JSON leaves the list out when
	// it is empty.
	@JsonProperty("feederQueueStats")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	@SuppressWarnings("unchecked")
	public final SrvMonAppEventMultiplexerFeederQueueStats[] getFeederQueueStats() { return _fldFeederQueueStats.getValuesOrNullIfNotSet() != null ? _fldFeederQueueStats.getValuesAsArray() : null; }

	// When getFeederQueueStats gives null because the list is unset, the result comes from the
	// field's getValuesAsArray instead.
	@SuppressWarnings("unchecked")
	public final SrvMonAppEventMultiplexerFeederQueueStats[] getFeederQueueStatsEmptyIfNull() {
		final SrvMonAppEventMultiplexerFeederQueueStats[] val = getFeederQueueStats();
		return val != null ? val : _fldFeederQueueStats.getValuesAsArray();
	}

	// Live iterator over the list, used by the clear, sync, desync and read-only methods to reach
	// each element.
	@SuppressWarnings("unchecked")
	public final XIterator<SrvMonAppEventMultiplexerFeederQueueStats> getFeederQueueStatsIterator() { return (XIterator)_fldFeederQueueStats.getValueIterator(); }
	// Adds an owner to each non-null element for the caller, who must dispose each one; the list
	// keeps its own references.
	public final SrvMonAppEventMultiplexerFeederQueueStats[] takeFeederQueueStats() {
		SrvMonAppEventMultiplexerFeederQueueStats[] val = getFeederQueueStats();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) val[i].acquire();
			}
		}
		return val;
	}
	// Disposes each element before emptying the list.
	@SuppressWarnings("unchecked")
	public final void clearFeederQueueStats() {
		final XIterator<SrvMonAppEventMultiplexerFeederQueueStats> existing = (XIterator)_fldFeederQueueStats.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonAppEventMultiplexerFeederQueueStats v = existing.next();
				if (v != null) v.dispose();
			}
		}
		_fldFeederQueueStats.clearValue(); _isDirty = true;
	}
	public final boolean isDirty() { return _isDirty; }

	// Builds the six field descriptors in index order 0 to 5; the same maps go to every schema, so
	// their id-to-index entries must match these array positions.
	public final static XbufSchema createSchema() {
		@SuppressWarnings("unchecked")
		XbufField[] fields = new XbufField[6];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableIntField.create((short)18, "LastDecongested");
		fields[2] = XbufVariableIntField.create((short)19, "MaxConcurrency");
		fields[3] = XbufVariableIntField.create((short)20, "ScheduleQueueSize");
		fields[4] = SrvMonDisruptorStats.Field.create((short)16, "DisruptorStats");
		fields[5] = SrvMonAppEventMultiplexerFeederQueueStats.ListField.create((short)17, "FeederQueueStats");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Syncs, copies the whole encoded buffer into the target at offset, and returns the byte
	// count; the nested Field class uses this when the object is embedded in a parent.
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}

	// Each serialize method syncs first, so the copied bytes include the latest setter changes.
	public final byte[] serializeToByteArray() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	// Allocates a heap buffer of exactly the encoded length.
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	// Sized to the encoded length; useNative is passed straight through to IOBuffer.create.
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
		return ioBuffer;
	}

	public final boolean isBufferBacked() {
		return true;
	}

	// Syncs first, since pending changes can alter the encoded length; callers can use this to
	// size native memory before calling serializeToNative.
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		sync();
		return _container.getBackingBuffer().getLength();
	}

	// Copies the encoded bytes to native memory at address plus addressOffset and returns the byte
	// count; the target must hold getSerializeToNativeLength bytes.
	public final int serializeToNative(long address, int addressOffset) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	// Every deserialize method follows this order: dispose the nested records, reset the
	// container, copy the bytes to offset 0, let the container parse them through desync with the
	// given policy, then mark the object clean because buffer and fields agree.
	private final SrvMonAppEventMultiplexerStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	// Uses the Copy policy; the nested Field class calls this when decoding an embedded instance.
	private final SrvMonAppEventMultiplexerStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	public final SrvMonAppEventMultiplexerStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppEventMultiplexerStats deserializeFromByteArray(byte[] array) {
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	// Uses remaining() as the number of bytes to copy.
	public final SrvMonAppEventMultiplexerStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppEventMultiplexerStats deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	// Same sequence as the other deserialize methods, reading length bytes from native memory at
	// address plus offset.
	public final SrvMonAppEventMultiplexerStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppEventMultiplexerStats deserializeFromNative(long address, int offset, int length) {
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}

	// Writes pending field changes into the backing buffer.
	public final void sync() {
		// With SPARSE_CONTENT set, the container does the whole sync, and the dirty flag is
		// neither checked nor cleared.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;
		}

		// A clean object skips the rewrite entirely.
		if (!_isDirty) return;

		final PktBuffer buffer =  _container.getBackingBuffer();
		// syncPrepare returns the write position; each field's sync returns the number of bytes it
		// wrote, which advances pos.
		int pos =  _container.syncPrepare();
		try {
			// Returning here still runs the finally block, so the container is completed and the
			// object is marked clean.
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;
			final boolean[] hasValues = _container.getHasValues();
			// Fields are written in index order, and only those at or above the late-sync boundary
			// that hold a value. For example, with a boundary of 2 and only MaxConcurrency and
			// FeederQueueStats set, the fields at indexes 2 and 5 are written back to back.
			if ((0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])) pos += _fldXRogType.sync(buffer, pos);
			if ((1 >= _lateSyncBoundary && hasValues[_fldLastDecongested.index])) pos += _fldLastDecongested.sync(buffer, pos);
			if ((2 >= _lateSyncBoundary && hasValues[_fldMaxConcurrency.index])) pos += _fldMaxConcurrency.sync(buffer, pos);
			if ((3 >= _lateSyncBoundary && hasValues[_fldScheduleQueueSize.index])) pos += _fldScheduleQueueSize.sync(buffer, pos);
			if ((4 >= _lateSyncBoundary && hasValues[_fldDisruptorStats.index])) pos += _fldDisruptorStats.sync(buffer, pos);
			if ((5 >= _lateSyncBoundary && hasValues[_fldFeederQueueStats.index])) pos += _fldFeederQueueStats.sync(buffer, pos);
		} finally {
			_container.syncDone();
			_isDirty = false;
		}
	}

	// The container calls this while parsing; it returns the number of bytes consumed from pos.
	// Fields match only in the order 1, 18, 19, 20, 16, 17, each at most once, and parsing stops
	// at the buffer's length or at the first id out of that order. For example, ids 18 then 16
	// consume LastDecongested, fail the checks for 19 and 20, then consume DisruptorStats.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// Either sparse hint makes this method consume nothing.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;

		final int limit = buffer.getLength();
		int len = 0;
		// An empty remainder returns 0 before any id is read.
		if (pos + len >= limit) return len;
		// Reading the id does not advance len; the field's desync or skip starts at the same
		// position and returns the full length it spans.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if (id == 1) {
			// When an interest mask exists and this field's bit is clear, the bytes are skipped
			// and the value stays unset; with no mask, every field is decoded.
			len += (_fieldInterestBitmask != null ? (_fieldInterestBitmask[0] & 1L) == 0 : false)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldXRogType.desync(buffer, pos + len, frameOnly);
			// Stops once the buffer is used up, before reading another id.
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 18) {
			len += (_fieldInterestBitmask != null ? (_fieldInterestBitmask[0] & 2L) == 0 : false)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldLastDecongested.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 19) {
			len += (_fieldInterestBitmask != null ? (_fieldInterestBitmask[0] & 4L) == 0 : false)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldMaxConcurrency.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 20) {
			len += (_fieldInterestBitmask != null ? (_fieldInterestBitmask[0] & 8L) == 0 : false)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldScheduleQueueSize.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 16) {
			len += (_fieldInterestBitmask != null ? (_fieldInterestBitmask[0] & 0x10L) == 0 : false)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldDisruptorStats.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 17) {
			len += (_fieldInterestBitmask != null ? (_fieldInterestBitmask[0] & 0x20L) == 0 : false)
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldFeederQueueStats.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		return len;
	}

	// Prepares the object for reuse: disposes the nested records, resets the container, zeroes the
	// presence mask, and clears the read-only and dirty flags; the owner count is left unchanged.
	public final SrvMonAppEventMultiplexerStats init() {
		clearFieldReferences();
		_container.reset();
		java.util.Arrays.fill(_fieldBitmask, 0);
		readOnly = false;
		_isDirty = false;
		return this;
	}

	// Pool this instance goes back to when its owner count reaches zero.
	public final SrvMonAppEventMultiplexerStats setPool(UtlPool<SrvMonAppEventMultiplexerStats> pool) { _pool = pool; return this; }
	public final UtlPool<SrvMonAppEventMultiplexerStats> getPool() { return _pool; }
	public final boolean isReferenceCounted() { return true; }

	// Adds an owner. For a pooled object the new count must be at least 2, so acquiring one that
	// has no owners (count 0 becoming 1) throws, because it has already gone back to the pool. The
	// tracker sees the new count before the check.
	public final SrvMonAppEventMultiplexerStats acquire() {
		int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
		if (val <= 1 && _pool != null) {
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}

	public final int getOwnerCount() { return _ownershipCount.get(); }

	// Removes an owner. At 0 a pooled object goes back to its pool and must not be used again, and
	// a count below 0 throws. Objects without a pool are never recycled.
	public final void dispose() {
		int val = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
		if (val < 0 && _pool != null) {
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		}
		if (val == 0 && _pool != null) {
			_pool.put(this);
		}
	}

	// create calls this after taking an object from the pool: it sets the count to 1 and throws if
	// the pooled object still had owners.
	private final SrvMonAppEventMultiplexerStats undispose() {
		int val = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
		if (val != 0 && _pool != null) {
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	}

	// Deep copy taken from the pool with an owner count of 1: nested records are cloned rather
	// than shared, and because the copy is built through the setters it starts dirty and is
	// encoded on its first sync.
	public final Object clone() {
		final SrvMonAppEventMultiplexerStats clonee = SrvMonAppEventMultiplexerStats.create();
		if (hasXRogType()) clonee.setXRogType(getXRogType());
		if (hasLastDecongested()) clonee.setLastDecongested(getLastDecongested());
		if (hasMaxConcurrency()) clonee.setMaxConcurrency(getMaxConcurrency());
		if (hasScheduleQueueSize()) clonee.setScheduleQueueSize(getScheduleQueueSize());
		final SrvMonDisruptorStats cloner_disruptorStats = getDisruptorStats();
		if (cloner_disruptorStats != null) {
			SrvMonDisruptorStats clonee_disruptorStats = (SrvMonDisruptorStats)cloner_disruptorStats.clone();
			clonee.setDisruptorStats(clonee_disruptorStats);
		}
		else clonee.setDisruptorStats(null);
		final SrvMonAppEventMultiplexerFeederQueueStats[] cloner_feederQueueStats = getFeederQueueStats();
		if (cloner_feederQueueStats != null) {
			SrvMonAppEventMultiplexerFeederQueueStats[] clonee_feederQueueStats = new SrvMonAppEventMultiplexerFeederQueueStats[cloner_feederQueueStats.length];
			for (int i = 0; i < cloner_feederQueueStats.length; i++) {
				clonee_feederQueueStats[i] = (SrvMonAppEventMultiplexerFeederQueueStats)cloner_feederQueueStats[i].clone();
			}
			clonee.setFeederQueueStats(clonee_feederQueueStats);
		}
		else clonee.setFeederQueueStats(null);
		return clonee;
	}

	// No field rules are checked, so this always reports valid, and getValidationErrors adds
	// nothing.
	public final boolean isValid() {
		return true;
	}

	public final void getValidationErrors(List<XString> results, String errorPrefix) {
	}

	// Renders every field as name=value in index order inside braces, including unset scalars and
	// a null nested record.
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append("{");
		builder.append("XRogType=").append(getXRogType());
		builder.append(",");
		builder.append("LastDecongested=").append(getLastDecongested());
		builder.append(",");
		builder.append("MaxConcurrency=").append(getMaxConcurrency());
		builder.append(",");
		builder.append("ScheduleQueueSize=").append(getScheduleQueueSize());
		builder.append(",");
		builder.append("DisruptorStats=").append(getDisruptorStats());
		builder.append(",");
		// Arrays.toString prints null when the list is unset.
		builder.append("FeederQueueStats=").append(Arrays.toString(getFeederQueueStats()));
		builder.append("}");
		return builder.toString();
	}

	// A list of this type as a field of a parent record; its elements use the single-value Field
	// with the same id and name.
	public final static class ListField extends XbufListField<SrvMonAppEventMultiplexerStats> {
		private ListField(short id, String name) { super(Type.COMPOUND_LIST, id, name, Field.create(id, name)); }
		public static ListField create(short id, String name) { return new ListField(id, name); }
		protected final SrvMonAppEventMultiplexerStats[] createTypeArray(int size) { return new SrvMonAppEventMultiplexerStats[size]; }
	}

	// Embeds one instance as a compound field of a parent: serializing syncs and copies this
	// object's buffer, and decoding takes a fresh pooled instance, which the parent then holds.
	public final static class Field extends XbufVariableLengthField<SrvMonAppEventMultiplexerStats> {
		private Field(short id, String name) { super(Type.COMPOUND, id, name); }
		public static Field create(short id, String name) { return new Field(id, name); }
		/**
		 * Reports the container's current serialized length; a null value takes no bytes.
		 */
		protected final int serializedLength(SrvMonAppEventMultiplexerStats val) { return val != null ? val._container.getSerializedLength() : 0; }
		protected final int serialize(PktBuffer buffer, int offset, SrvMonAppEventMultiplexerStats val) { return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0; }
		protected final SrvMonAppEventMultiplexerStats deserialize(PktBuffer buffer, int offset, int length) {
			SrvMonAppEventMultiplexerStats val = SrvMonAppEventMultiplexerStats.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}
		protected final String toString(SrvMonAppEventMultiplexerStats val) { return val.toString(); }
	}
	// Supplies new instances and arrays to the entity pool; each new instance runs the
	// constructor, which locks the static settings.
	private final static class Factory implements UtlPool.Factory<SrvMonAppEventMultiplexerStats> {
		public final SrvMonAppEventMultiplexerStats createItem(Object object) { return new SrvMonAppEventMultiplexerStats(); }
		public final SrvMonAppEventMultiplexerStats[] createItemArray(int size) { return new SrvMonAppEventMultiplexerStats[size]; }
	}
}
