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
 * Pooled, reference-counted monitoring entity whose twelve fields live in an Xbuf field container.
 * Field interest and optimization hints are class-wide and frozen once the first instance is
 * built, and the schema index of each field (0..11) is also its bit in every bitmask and its slot
 * in the sync/desync order.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 210)
@JsonPropertyOrder({ "puts", "gets", "hits", "misses", "growths", "evicts", "detachedWashes", "size", "capacity","preallocated", "key" })
public final class SrvMonPoolStats implements IXbufDesyncer, UtlPool.Item<SrvMonPoolStats>, ISrvMonPoolStats
{

	/** Empty static array */
	public static final SrvMonPoolStats[] EMPTY_ARRAY = new SrvMonPoolStats[0];

	// =================================================================
	// Instance Variables
	// =================================================================

	/** container buffer */
	private XbufFieldContainer _container;

	/** LateSync Boundary */
	private int _lateSyncBoundary;

	/** fields */
	private final XbufVariableShortField _fldXRogType;
	// Schema indices 1..7 in order; their bits are 0x2 through 0x80.
	private final XbufVariableLongField _fldPuts;
	private final XbufVariableLongField _fldGets;
	private final XbufVariableLongField _fldHits;
	private final XbufVariableLongField _fldMisses;
	private final XbufVariableLongField _fldGrowths;
	private final XbufVariableLongField _fldEvicts;
	private final XbufVariableLongField _fldDetachedWashes;
	// Schema indices 8..10; bits 0x100, 0x200 and 0x400.
	private final XbufVariableIntField _fldSize;
	private final XbufVariableIntField _fldCapacity;
	private final XbufVariableIntField _fldPreallocated;
	// Key has field id 16 but is schema index 11 (bit 0x800), so it comes after id 26 in every
	// ordered walk below.
	private final XbufStringField _fldKey;

	/** Schema */
	private final XbufSchema _schema = createSchema();

	/** when content is not sparse, we use this to indicate which fields were set */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	/** watched fields */
	private static long[] _fieldInterestBitmask;

	/** set once the first instance exists; field interest and optimizations can no longer be changed after that */
	private static volatile boolean _objectInstantiated;

	/** value changed */
	private boolean _isDirty;
	
	/** Optimization hint: sparse content */
	public static final int SPARSE_CONTENT = 0x1;

	/** Optimization hint: sparse interest */
	public static final int SPARSE_INTEREST = 0x2;

	/** optimization hints */
	private static int _optimizationHints;

	/** desync policy */
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
	
	/** the factory to use for creating entities */
	private final static Factory _factory = new Factory();

	/** the root entity pool */
	private final static UtlPool<SrvMonPoolStats> _entityPool = UtlPool.create("xbuf.entity", "SrvMonPoolStatsXbufEntity.0.210", _factory, UtlPool.Params.create().setThreaded(true));

	/** Reference tracker which can be enabled during diagnosis of object disposal related issues */
	private final UtlReferenceTracker _refTracker;
	
	/** ownership count */
	private final AtomicInteger _ownershipCount;
	
	/** the pool the entity was acquired from */
	private UtlPool<SrvMonPoolStats> _pool;

	/** indicates if the node has switch to readOnly */
	private boolean readOnly;

	// =================================================================
	// Factory Methods
	// =================================================================
	
	/**
	 * Factory method to create a new instance.
	 */
	public static SrvMonPoolStats create()
	{
		// The pool hands back a reset item; undispose then sets its ownership count to exactly
		// one, so the caller owns it and must dispose it once.
		return _entityPool.get(null).undispose();
	}

	/**
	 * Factory method to create an instance from a byte array. 
	 * 
	 * @param serialized object to be deserialized
	 * @param desyncPolicy determines how potentially costly desynchronization 
	 *                     will be handled
	 */
	public static SrvMonPoolStats createFromSerializedXbufContainer(byte[] serialized, XbufDesyncPolicy desyncPolicy)
	{
		// Obtained from the pool, so the result is owned by the caller and must be disposed.
		SrvMonPoolStats obj = create();
		// The bytes are copied into the backing buffer starting at offset 0, and the array length
		// is the number of bytes copied.
		obj._container.getBackingBuffer().putFrom(0, serialized, 0, serialized.length);
		// Field values are decoded according to the given policy after the copy.
		obj._container.desync(desyncPolicy);
		return obj;
	}

	/**
	 * Factory method to create an instance from a byte [], using eager desynchronization. 
	 * 
	 * @param serialized object to be deserialized
	 */
	public static SrvMonPoolStats createFromSerializedXbufContainer(byte[] serialized)
	{
		// Defaults to the Copy policy, the same default the instance deserializers use.
		return createFromSerializedXbufContainer(serialized, XbufDesyncPolicy.Copy);
	}

	/**
	 * Factory method to create an instance from a byte array, using the specified desync policy. 
	 * 
	 * @param serialized object to be deserialized
	 * @param desyncPolicy determines how potentially costly desynchronization 
	 *                     will be handled
	 */
	public static SrvMonPoolStats createFrom(byte[] serialized, XbufDesyncPolicy desyncPolicy)
	{
		// Alias kept alongside createFromSerializedXbufContainer; both take the same path.
		return createFromSerializedXbufContainer(serialized, desyncPolicy);
	}

	/**
	 * Factory method to create an instance from a byte array, using eager desynchronization. 
	 * 
	 * @param serialized object to be deserialized
	 */
	public static SrvMonPoolStats createFrom(byte[] serialized)
	{
		// Alias of the single-argument form, so the Copy policy applies.
		return createFromSerializedXbufContainer(serialized);
	}

	// =================================================================
	// Constructor
	// =================================================================
	/** Constructor */
	public SrvMonPoolStats()
	{
		// Each lookup is by wire field id. The casts only hold while createSchema builds each id
		// with the matching field type.
		_fldXRogType = (XbufVariableShortField) _schema.field((short)1);
		_fldPuts = (XbufVariableLongField) _schema.field((short)17);
		_fldGets = (XbufVariableLongField) _schema.field((short)18);
		_fldHits = (XbufVariableLongField) _schema.field((short)19);
		_fldMisses = (XbufVariableLongField) _schema.field((short)20);
		_fldGrowths = (XbufVariableLongField) _schema.field((short)21);
		_fldEvicts = (XbufVariableLongField) _schema.field((short)22);
		_fldDetachedWashes = (XbufVariableLongField) _schema.field((short)23);
		_fldSize = (XbufVariableIntField) _schema.field((short)24);
		_fldCapacity = (XbufVariableIntField) _schema.field((short)25);
		_fldPreallocated = (XbufVariableIntField) _schema.field((short)26);
		// Key is looked up by id 16 even though it is the last schema entry.
		_fldKey = (XbufStringField) _schema.field((short)16);
		
		// One long holds all twelve field bits. A 65th field would need a second element here and
		// in setFieldInterest.
		_fieldBitmask = new long[1];

		// set object instantiated (this ensures field interest cannot be changed after the first object has been created)
		_objectInstantiated = true;

		// Reused by desync for every field-id read, so desync walks need no per-call allocation.
		varintDesyncLength = new XbufField.VarintDesyncLength();
		
		// Tracking is decided once per instance. When disabled the tracker is null, and
		// acquire/dispose/undispose skip it.
		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		// Starts at zero, the disposed state that undispose expects when the pool first hands the
		// instance out.
		_ownershipCount = new AtomicInteger(0);

		// The class-wide interest mask is attached here and may still be null if setFieldInterest
		// was never called. desync treats null as interest in every field.
		_container = XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// Read once. sync only writes fields whose schema index is at or above this boundary, and
		// Integer.MAX_VALUE means no field is written.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	// =================================================================
	// Public Utility Methods
	// =================================================================
	/** Sets the desync policy */
	public final static void setDesyncPolicy(XbufDesyncPolicy val)
	{
		// Class-wide and not frozen by instantiation, unlike interest and hints. It is separate
		// from the policy passed to each deserialize call.
		_desyncPolicy = val;
	}
		
	/** Gets the desync policy */
	public final static XbufDesyncPolicy getDesyncPolicy()
	{
		return _desyncPolicy;
	}

	/** The method to set field interest for the class */
	public final static void setFieldInterest(List<Integer> fieldIds)
	{
		// check callee has not instantiated any objects 
		if (_objectInstantiated)
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

		// create the interest bitmask
		_fieldInterestBitmask = new long[1];
		
		// populating bitmask for field XRogType  
		_fieldInterestBitmask[0] |= 0x1L;
			
		// populating bitmask for field Puts  
		if (fieldIds.contains(17))
			_fieldInterestBitmask[0] |= 0x2L;
			
		// populating bitmask for field Gets  
		if (fieldIds.contains(18))
			_fieldInterestBitmask[0] |= 0x4L;
			
		// populating bitmask for field Hits  
		if (fieldIds.contains(19))
			_fieldInterestBitmask[0] |= 0x8L;
			
		// populating bitmask for field Misses  
		if (fieldIds.contains(20))
			_fieldInterestBitmask[0] |= 0x10L;
			
		// populating bitmask for field Growths  
		if (fieldIds.contains(21))
			_fieldInterestBitmask[0] |= 0x20L;
			
		// populating bitmask for field Evicts  
		if (fieldIds.contains(22))
			_fieldInterestBitmask[0] |= 0x40L;
			
		// populating bitmask for field DetachedWashes  
		if (fieldIds.contains(23))
			_fieldInterestBitmask[0] |= 0x80L;
			
		// populating bitmask for field Size  
		if (fieldIds.contains(24))
			_fieldInterestBitmask[0] |= 0x100L;
			
		// populating bitmask for field Capacity  
		if (fieldIds.contains(25))
			_fieldInterestBitmask[0] |= 0x200L;
			
		// populating bitmask for field Preallocated  
		if (fieldIds.contains(26))
			_fieldInterestBitmask[0] |= 0x400L;
			
		// populating bitmask for field Key  
		if (fieldIds.contains(16))
			_fieldInterestBitmask[0] |= 0x800L;
			
	}

	/** Clear all field references (no reference fields in this entity) */
	private final void clearFieldReferences()
	{
		
	}
	
	/** Clear content of the class */
	public final void clearContent()
	{
		clearXRogType();
		clearPuts();
		clearGets();
		clearHits();
		clearMisses();
		clearGrowths();
		// Every clear marks the entity dirty, so the next sync rewrites the buffer.
		clearEvicts();
		clearDetachedWashes();
		clearSize();
		clearCapacity();
		clearPreallocated();
		clearKey();
	}

	/** Sets the appropriate bitmask */
	public final void syncFieldBitmask()
	{
		// Bit n tracks schema index n. Set and unset fields are both written, so the mask fully
		// mirrors the current presence state.
		if (hasXRogType()) 
			_fieldBitmask[0] |= 0x1L;
		else
			_fieldBitmask[0] &= ~0x1L;
		if (hasPuts()) 
			_fieldBitmask[0] |= 0x2L;
		else
			_fieldBitmask[0] &= ~0x2L;
		if (hasGets()) 
			_fieldBitmask[0] |= 0x4L;
		else
			_fieldBitmask[0] &= ~0x4L;
		if (hasHits()) 
			_fieldBitmask[0] |= 0x8L;
		else
			_fieldBitmask[0] &= ~0x8L;
		if (hasMisses()) 
			_fieldBitmask[0] |= 0x10L;
		else
			_fieldBitmask[0] &= ~0x10L;
		if (hasGrowths()) 
			_fieldBitmask[0] |= 0x20L;
		else
			_fieldBitmask[0] &= ~0x20L;
		if (hasEvicts()) 
			_fieldBitmask[0] |= 0x40L;
		else
			_fieldBitmask[0] &= ~0x40L;
		if (hasDetachedWashes()) 
			_fieldBitmask[0] |= 0x80L;
		else
			_fieldBitmask[0] &= ~0x80L;
		if (hasSize()) 
			_fieldBitmask[0] |= 0x100L;
		else
			_fieldBitmask[0] &= ~0x100L;
		if (hasCapacity()) 
			_fieldBitmask[0] |= 0x200L;
		else
			_fieldBitmask[0] &= ~0x200L;
		if (hasPreallocated()) 
			_fieldBitmask[0] |= 0x400L;
		else
			_fieldBitmask[0] &= ~0x400L;
		if (hasKey()) 
			_fieldBitmask[0] |= 0x800L;
		else
			_fieldBitmask[0] &= ~0x800L;
	}

	/** clears all fields that are not in the bitmask */
	public final void desyncFieldBitmask()
	{
		// Inverse of syncFieldBitmask: any field whose bit is zero is cleared, and set bits leave
		// the current value untouched.
		if ((_fieldBitmask[0] & 0x1L) == 0x0L)
			clearXRogType();
		if ((_fieldBitmask[0] & 0x2L) == 0x0L)
			clearPuts();
		if ((_fieldBitmask[0] & 0x4L) == 0x0L)
			clearGets();
		if ((_fieldBitmask[0] & 0x8L) == 0x0L)
			clearHits();
		if ((_fieldBitmask[0] & 0x10L) == 0x0L)
			clearMisses();
		if ((_fieldBitmask[0] & 0x20L) == 0x0L)
			clearGrowths();
		if ((_fieldBitmask[0] & 0x40L) == 0x0L)
			clearEvicts();
		if ((_fieldBitmask[0] & 0x80L) == 0x0L)
			clearDetachedWashes();
		if ((_fieldBitmask[0] & 0x100L) == 0x0L)
			clearSize();
		if ((_fieldBitmask[0] & 0x200L) == 0x0L)
			clearCapacity();
		if ((_fieldBitmask[0] & 0x400L) == 0x0L)
			clearPreallocated();
		if ((_fieldBitmask[0] & 0x800L) == 0x0L)
			clearKey();
	}

	/** returns the compilation fields backing buffer */
	public final PktBuffer getBackingBuffer()
	{
		// This is the live container buffer, not a copy. It reflects setter changes only after
		// sync has run.
		return _container.getBackingBuffer();
	}

	/** 
	 * Use to tell the compiler that it should optimize for specific use case.
	 */
	public final static void optimizeFor(int val)
	{
		// Hints change how sync and desync behave, so they are rejected once any instance exists.
		// Rejecting them keeps every instance consistent.
		if (_objectInstantiated)
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		// Replaces all hints; it does not OR them in. Pass SPARSE_CONTENT | SPARSE_INTEREST to set
		// both.
		_optimizationHints = val;
	}

	/** 
	 * Sets the node as read only.
	 */
	public final void setAsReadOnly() 
	{
		// There is no way back to writable except init, which the pool runs on reuse.
		this.readOnly = true;
	}

	/** 
	 * Returns the readonly state of the node.
	 */
	public final boolean getIsReadOnly() 
	{
		return this.readOnly;
	}

	// =================================================================
	// Accessor Methods
	// =================================================================

	/** 
	 * Get id of XRogType 
	 */
	public final static int getXRogTypeFieldId()
	{
		return 1;
	}

	/**  
	 * set number
	 */
	@JsonProperty("xRogType") 
	public final void setXRogType(short val)
	{
		// Every mutator checks this first, so a read-only node throws before the field or the
		// dirty flag changes.
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldXRogType.setValue(val);
		// The dirty flag is what lets a later sync rewrite the buffer. Without it, sync returns
		// early unless SPARSE_CONTENT is set.
		_isDirty = true;
	}

	/**  
	 * get number
	 */
	@JsonProperty("xRogType") 
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType()
	{
		return _fldXRogType.getValue();
	}

	/**
	 * Set setXRogType from another variable field XRogType
	 * 
	 * @param val 
	 */
	@JsonIgnore 
	final public void setXRogTypeFrom(XbufVariableShortField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null source is rejected outright rather than treated as a clear.
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/** Accessor of field XRogType */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField()
	{
		return _fldXRogType;
	}

	/** hasXRogType */
	public final boolean hasXRogType()
	{
		return _fldXRogType.hasValue();
	}

	/** clearXRogType */
	public final void clearXRogType()
	{
		// Clearing also counts as a change, so a cleared field is dropped from the buffer on the
		// next sync.
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	/** 
	 * Get id of Puts 
	 */
	public final static int getPutsFieldId()
	{
		return 17;
	}

	/**  
	 * set number
	 */
	@Override
	@JsonProperty("puts") 
	public final void setPuts(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldPuts.setValue(val);
		_isDirty = true;
	}

	/**  
	 * get number
	 */
	@Override
	@JsonProperty("puts") 
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getPuts()
	{
		return _fldPuts.getValue();
	}

	/**
	 * Set setPuts from another variable field Puts
	 * 
	 * @param val 
	 */
	@JsonIgnore 
	final public void setPutsFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldPuts.setValueFrom(val);
		_isDirty = true;
	}

	/** Accessor of field Puts */
	@JsonIgnore
	public final XbufVariableLongField getPutsField()
	{
		return _fldPuts;
	}

	/** hasPuts */
	@Override
	public final boolean hasPuts()
	{
		return _fldPuts.hasValue();
	}

	/** clearPuts */
	@Override
	public final void clearPuts()
	{
		_fldPuts.clearValue();
		_isDirty = true;
	}

	/** 
	 * Get id of Gets 
	 */
	public final static int getGetsFieldId()
	{
		return 18;
	}

	/**  
	 * set number
	 */
	@Override
	@JsonProperty("gets") 
	public final void setGets(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldGets.setValue(val);
		_isDirty = true;
	}

	/**  
	 * get number
	 */
	@Override
	@JsonProperty("gets") 
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getGets()
	{
		return _fldGets.getValue();
	}

	/**
	 * Set setGets from another variable field Gets
	 * 
	 * @param val 
	 */
	@JsonIgnore 
	final public void setGetsFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldGets.setValueFrom(val);
		_isDirty = true;
	}

	/** Accessor of field Gets */
	@JsonIgnore
	public final XbufVariableLongField getGetsField()
	{
		return _fldGets;
	}

	/** hasGets */
	@Override
	public final boolean hasGets()
	{
		return _fldGets.hasValue();
	}

	/** clearGets */
	@Override
	public final void clearGets()
	{
		_fldGets.clearValue();
		_isDirty = true;
	}

	/** 
	 * Get id of Hits 
	 */
	public final static int getHitsFieldId()
	{
		return 19;
	}

	/**  
	 * set number
	 */
	@Override
	@JsonProperty("hits") 
	public final void setHits(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldHits.setValue(val);
		_isDirty = true;
	}

	/**  
	 * get number
	 */
	@Override
	@JsonProperty("hits") 
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getHits()
	{
		return _fldHits.getValue();
	}

	/**
	 * Set setHits from another variable field Hits
	 * 
	 * @param val 
	 */
	@JsonIgnore 
	final public void setHitsFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldHits.setValueFrom(val);
		_isDirty = true;
	}

	/** Accessor of field Hits */
	@JsonIgnore
	public final XbufVariableLongField getHitsField()
	{
		return _fldHits;
	}

	/** hasHits */
	@Override
	public final boolean hasHits()
	{
		return _fldHits.hasValue();
	}

	/** clearHits */
	@Override
	public final void clearHits()
	{
		_fldHits.clearValue();
		_isDirty = true;
	}

	/** 
	 * Get id of Misses 
	 */
	public final static int getMissesFieldId()
	{
		return 20;
	}

	/**  
	 * set number
	 */
	@Override
	@JsonProperty("misses") 
	public final void setMisses(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldMisses.setValue(val);
		_isDirty = true;
	}

	/**  
	 * get number
	 */
	@Override
	@JsonProperty("misses") 
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getMisses()
	{
		return _fldMisses.getValue();
	}

	/**
	 * Set setMisses from another variable field Misses
	 * 
	 * @param val 
	 */
	@JsonIgnore 
	final public void setMissesFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldMisses.setValueFrom(val);
		_isDirty = true;
	}

	/** Accessor of field Misses */
	@JsonIgnore
	public final XbufVariableLongField getMissesField()
	{
		return _fldMisses;
	}

	/** hasMisses */
	@Override
	public final boolean hasMisses()
	{
		return _fldMisses.hasValue();
	}

	/** clearMisses */
	@Override
	public final void clearMisses()
	{
		_fldMisses.clearValue();
		_isDirty = true;
	}

	/** 
	 * Get id of Growths 
	 */
	public final static int getGrowthsFieldId()
	{
		return 21;
	}

	/**  
	 * set number
	 */
	@Override
	@JsonProperty("growths") 
	public final void setGrowths(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldGrowths.setValue(val);
		_isDirty = true;
	}

	/**  
	 * get number
	 */
	@Override
	@JsonProperty("growths") 
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getGrowths()
	{
		return _fldGrowths.getValue();
	}

	/**
	 * Set setGrowths from another variable field Growths
	 * 
	 * @param val 
	 */
	@JsonIgnore 
	final public void setGrowthsFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldGrowths.setValueFrom(val);
		_isDirty = true;
	}

	/** Accessor of field Growths */
	@JsonIgnore
	public final XbufVariableLongField getGrowthsField()
	{
		return _fldGrowths;
	}

	/** hasGrowths */
	@Override
	public final boolean hasGrowths()
	{
		return _fldGrowths.hasValue();
	}

	/** clearGrowths */
	@Override
	public final void clearGrowths()
	{
		_fldGrowths.clearValue();
		_isDirty = true;
	}

	/** 
	 * Get id of Evicts 
	 */
	public final static int getEvictsFieldId()
	{
		return 22;
	}

	/**  
	 * set number
	 */
	@Override
	@JsonProperty("evicts") 
	public final void setEvicts(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldEvicts.setValue(val);
		_isDirty = true;
	}

	/**  
	 * get number
	 */
	@Override
	@JsonProperty("evicts") 
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getEvicts()
	{
		return _fldEvicts.getValue();
	}

	/**
	 * Set setEvicts from another variable field Evicts
	 * 
	 * @param val 
	 */
	@JsonIgnore 
	final public void setEvictsFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldEvicts.setValueFrom(val);
		_isDirty = true;
	}

	/** Accessor of field Evicts */
	@JsonIgnore
	public final XbufVariableLongField getEvictsField()
	{
		return _fldEvicts;
	}

	/** hasEvicts */
	@Override
	public final boolean hasEvicts()
	{
		return _fldEvicts.hasValue();
	}

	/** clearEvicts */
	@Override
	public final void clearEvicts()
	{
		_fldEvicts.clearValue();
		_isDirty = true;
	}

	/** 
	 * Get id of DetachedWashes 
	 */
	public final static int getDetachedWashesFieldId()
	{
		return 23;
	}

	/**  
	 * set number
	 */
	@Override
	@JsonProperty("detachedWashes") 
	public final void setDetachedWashes(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldDetachedWashes.setValue(val);
		_isDirty = true;
	}

	/**  
	 * get number
	 */
	@Override
	@JsonProperty("detachedWashes") 
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getDetachedWashes()
	{
		return _fldDetachedWashes.getValue();
	}

	/**
	 * Set setDetachedWashes from another variable field DetachedWashes
	 * 
	 * @param val 
	 */
	@JsonIgnore 
	final public void setDetachedWashesFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldDetachedWashes.setValueFrom(val);
		_isDirty = true;
	}

	/** Accessor of field DetachedWashes */
	@JsonIgnore
	public final XbufVariableLongField getDetachedWashesField()
	{
		return _fldDetachedWashes;
	}

	/** hasDetachedWashes */
	@Override
	public final boolean hasDetachedWashes()
	{
		return _fldDetachedWashes.hasValue();
	}

	/** clearDetachedWashes */
	@Override
	public final void clearDetachedWashes()
	{
		_fldDetachedWashes.clearValue();
		_isDirty = true;
	}

	/** 
	 * Get id of Size 
	 */
	public final static int getSizeFieldId()
	{
		return 24;
	}

	/**  
	 * set number
	 */
	@Override
	@JsonProperty("size") 
	public final void setSize(int val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldSize.setValue(val);
		_isDirty = true;
	}

	/**  
	 * get number
	 */
	@Override
	@JsonProperty("size") 
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getSize()
	{
		return _fldSize.getValue();
	}

	/**
	 * Set setSize from another variable field Size
	 * 
	 * @param val 
	 */
	@JsonIgnore 
	final public void setSizeFrom(XbufVariableIntField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldSize.setValueFrom(val);
		_isDirty = true;
	}

	/** Accessor of field Size */
	@JsonIgnore
	public final XbufVariableIntField getSizeField()
	{
		return _fldSize;
	}

	/** hasSize */
	@Override
	public final boolean hasSize()
	{
		return _fldSize.hasValue();
	}

	/** clearSize */
	@Override
	public final void clearSize()
	{
		_fldSize.clearValue();
		_isDirty = true;
	}

	/** 
	 * Get id of Capacity 
	 */
	public final static int getCapacityFieldId()
	{
		return 25;
	}

	/**  
	 * set number
	 */
	@Override
	@JsonProperty("capacity") 
	public final void setCapacity(int val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldCapacity.setValue(val);
		_isDirty = true;
	}

	/**  
	 * get number
	 */
	@Override
	@JsonProperty("capacity") 
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getCapacity()
	{
		return _fldCapacity.getValue();
	}

	/**
	 * Set setCapacity from another variable field Capacity
	 * 
	 * @param val 
	 */
	@JsonIgnore 
	final public void setCapacityFrom(XbufVariableIntField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldCapacity.setValueFrom(val);
		_isDirty = true;
	}

	/** Accessor of field Capacity */
	@JsonIgnore
	public final XbufVariableIntField getCapacityField()
	{
		return _fldCapacity;
	}

	/** hasCapacity */
	@Override
	public final boolean hasCapacity()
	{
		return _fldCapacity.hasValue();
	}

	/** clearCapacity */
	@Override
	public final void clearCapacity()
	{
		_fldCapacity.clearValue();
		_isDirty = true;
	}

	/** 
	 * Get id of Preallocated 
	 */
	public final static int getPreallocatedFieldId()
	{
		return 26;
	}

	/**  
	 * set number
	 */
	@Override
	@JsonProperty("preallocated") 
	public final void setPreallocated(int val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldPreallocated.setValue(val);
		_isDirty = true;
	}

	/**  
	 * get number
	 */
	@Override
	@JsonProperty("preallocated") 
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getPreallocated()
	{
		return _fldPreallocated.getValue();
	}

	/**
	 * Set setPreallocated from another variable field Preallocated
	 * 
	 * @param val 
	 */
	@JsonIgnore 
	final public void setPreallocatedFrom(XbufVariableIntField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldPreallocated.setValueFrom(val);
		_isDirty = true;
	}

	/** Accessor of field Preallocated */
	@JsonIgnore
	public final XbufVariableIntField getPreallocatedField()
	{
		return _fldPreallocated;
	}

	/** hasPreallocated */
	@Override
	public final boolean hasPreallocated()
	{
		return _fldPreallocated.hasValue();
	}

	/** clearPreallocated */
	@Override
	public final void clearPreallocated()
	{
		_fldPreallocated.clearValue();
		_isDirty = true;
	}

	/** 
	 * Get id of Key 
	 */
	public final static int getKeyFieldId()
	{
		return 16;
	}

	/**
	 * set java.lang.String type string 
	 *  
	 * @param val value to set
	 */
	@Override
	@JsonProperty("key") 
	public final void setKey(String val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// A null string clears the field instead of storing it. hasKey is then false, and the Json
		// NON_NULL rule on getKey omits it.
		if (val != null)
		{
			_fldKey.setValue(val);
		}
		else
		{
			_fldKey.clearValue();
		}
		_isDirty = true;
	}

	/** 
	 * Gets the current String value of Key. The string value may be null.
	 * 
	 * @see com.prilavia.server.mon.SrvMonPoolStats#getKeyUnsafe
	 * @see com.prilavia.server.mon.SrvMonPoolStats#getKeyTo
	 */
	@Override
	@JsonProperty("key") 
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getKey()
	{
		return _fldKey.getValue();
	}

	/** 
	 * set XString type string 
	 *  
	 * @param val value to set
	 */
	@Override
	@JsonIgnore
	public final void lendKey(XString val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// An uninitialized or null XString is treated like a null String, which clears the field.
		if (val.isInitialized() && !val.isNull())
		{
			// The field keeps the lent instance itself. A mutable XString is refused so later
			// edits by its owner cannot change this entity's value.
			if (!val.isImmutable())
			{
				throw new IllegalArgumentException("value is mutable");
			}
			else
			{
				_fldKey.setValue(val);
			}
		}
		else
		{
			// setKey already marks the entity dirty, so the method returns here.
			setKey((String)null);
			return;
		}
		_isDirty = true;
	}

	/**
	 * Set Key from a raw value
	 * 
	 * @param val 
	 */
	@Override
	@JsonIgnore 
	public final void setKeyFrom(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// The raw long is handed straight to the string field; its meaning is defined by
		// XbufStringField.
		_fldKey.setValueFrom(val);
		_isDirty = true;
	}

	/** getTo method for string */
	@Override
	@JsonIgnore
	public final <T extends XString> T getKeyTo(XString.Factory<T> factory)
	{
		// Uses the backing XString without copying; only the factory call produces a separate
		// object.
		XString val = getKeyUnsafe();
		if (val != null)
		{
			// Passes false as the second factory argument; the result is null when no key is
			// present.
			return factory.create(val, false);
		}
		return null;
	}

	/**
	 * set a XString type string 
	 *  
	 * @param toSet value to set
	 */
	@Override
	@JsonIgnore
	public final  void setKeyFrom(XString toSet)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// Null, or an XString reporting isNull, clears rather than stores.
		if (toSet == null || toSet.isNull())
		{
			_fldKey.clearValue();
		}
		else
		{
			_fldKey.setValueFrom(toSet);
		}
		_isDirty = true;
	}

	/** 
	 * Copies the value of Key into the given XString.
	 * @see com.prilavia.server.mon.SrvMonPoolStats#getKey
	 * @see com.prilavia.server.mon.SrvMonPoolStats#getKeyTo
	 */
	@Override
	@JsonIgnore
	public final void getKeyTo(XString val)
	{
		_fldKey.getValueTo(val);
	}

	/** 
	 * Gets the backing XString value of Key. The XString may be null.
	 * @see com.prilavia.server.mon.SrvMonPoolStats#getKey
	 * @see com.prilavia.server.mon.SrvMonPoolStats#getKeyTo
	 */
	@Override
	@JsonIgnore
	public final XString getKeyUnsafe()
	{
		// The returned XString belongs to the field and can change when this entity is modified,
		// desynced or reused from the pool.
		return _fldKey.getRawValue();
	}

	/**
	 * Set setKey from another variable field Key
	 * 
	 * @param val 
	 */
	@JsonIgnore 
	final public void setKeyFrom(XbufStringField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldKey.setValueFrom(val);
		_isDirty = true;
	}

	/** Accessor of field Key */
	@JsonIgnore
	public final XbufStringField getKeyField()
	{
		return _fldKey;
	}

	/** hasKey */
	@Override
	public final boolean hasKey()
	{
		return _fldKey.hasValue();
	}

	/** clearKey */
	@Override
	public final void clearKey()
	{
		_fldKey.clearValue();
		_isDirty = true;
	}

	// =================================================================
	// Protected Methods
	// =================================================================
	/** isDirty implementation */
	public final boolean isDirty()
	{
		return _isDirty;
	}

	/** Creates the schema */
	public static final XbufSchema createSchema()
	{
		// create fields 
		XbufField[] fields = new XbufField[12];
		// Array position is the schema index. It must stay aligned with
		// fieldMapById/fieldMapByName, the bitmask bits and the sync/desync order.
		fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
		fields[1] = XbufVariableLongField.create((short) 17, "Puts");
		fields[2] = XbufVariableLongField.create((short) 18, "Gets");
		fields[3] = XbufVariableLongField.create((short) 19, "Hits");
		fields[4] = XbufVariableLongField.create((short) 20, "Misses");
		fields[5] = XbufVariableLongField.create((short) 21, "Growths");
		fields[6] = XbufVariableLongField.create((short) 22, "Evicts");
		fields[7] = XbufVariableLongField.create((short) 23, "DetachedWashes");
		fields[8] = XbufVariableIntField.create((short) 24, "Size");
		fields[9] = XbufVariableIntField.create((short) 25, "Capacity");
		fields[10] = XbufVariableIntField.create((short) 26, "Preallocated");
		// Key is placed last despite having the lowest data id.
		fields[11] = XbufStringField.create((short) 16, "Key");		

		// create schema
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	/** Serialize to a packet buffer */
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset)
	{
		// sync the entity if required
		sync();

		// copy to the packet buffer
		PktBuffer b = _container.getBackingBuffer();
		// sync has just run, so the buffer length is exactly the serialized size. Callers rely on
		// the return value to advance their offset.
		int size = b.getLength();
		buffer.putFrom(offset, b, 0, size);
		return size;
	}

	/** Serialize out to a byte array (creates array) */
	public final byte[] serializeToByteArray()
	{
		// sync the entity if required
		sync();

		// copy to the byte array
		PktBuffer b = _container.getBackingBuffer();
		// The array is sized to the synced buffer length, so it holds exactly the encoded bytes.
		byte[] target = new byte[b.getLength()];
		b.getTo(0, target, 0, target.length);
		return target;
	}

	/** Serialize out to a byte buffer */
	public final ByteBuffer serializeToByteBuffer()
	{
		// sync the entity if required
		sync();

		// copy to the byte buffer
		PktBuffer b = _container.getBackingBuffer();
		// The position is not rewound here; the returned buffer is left as getTo leaves it.
		ByteBuffer target = ByteBuffer.allocate(b.getLength());
		b.getTo(0, target, target.capacity());
		return target;
	}

	/** Serialize out to an IO buffer */
	public final IOBuffer serializeToIOBuffer(boolean nativeBuffer)
	{
		// sync the entity if required
		sync();

		// copy to the IO buffer
		PktBuffer b = _container.getBackingBuffer();
		// nativeBuffer chooses the kind of memory IOBuffer allocates. The length is the synced
		// size in both cases.
		IOBuffer target = IOBuffer.create(b.getLength(), nativeBuffer);
		b.getTo(0, target.getBuffer(), b.getLength());
		return target;
	}

	/** Is serialization buffer backed */
	public final boolean isBufferBacked()
	{
		return true;
	}

	/**
	 * gets the length of the serialized data.
	 *
	 * @return the length of the required buffer
	 */
    @JsonIgnore
	public final int getSerializeToNativeLength() 
	{
		// sync the entity if required
		sync();

		// Calling this syncs first, so it reports the length serializeToNative will write.
		return _container.getBackingBuffer().getLength();
	}

	/** serialize out to off heap buffer pointer */
	public final int serializeToNative(long targetBufferPtr, int targetBufferOffset)
	{
		// sync the entity if required
		sync();

		// get the field container
		PktBuffer b = _container.getBackingBuffer();

		// serialize out
		int size = b.getLength();
		// The caller must ensure the target has at least getSerializeToNativeLength bytes past the
		// offset.
		b.getToNative(0, targetBufferPtr, targetBufferOffset, size);
		return size;
	}

	// =================================================================
	// Private Packet Deserialization Methods
	// =================================================================
	/** Deserialize from a packet buffer */
	private final SrvMonPoolStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int size, XbufDesyncPolicy desyncPolicy)
	{
		// clear the fields
		clearFieldReferences();

		// reset the field container
		_container.reset();

		// copy from the packet buffer
		_container.getBackingBuffer().putFrom(0, buffer, offset, size);

		// desync the entity
		_container.desync(desyncPolicy);

		// ensure clean
		_isDirty = false;

		// return handle to self
		return this;
	}

	/** Deserialize from a packet buffer */
	private final SrvMonPoolStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int size)
	{
		// Used by Field.deserialize for nested values, always with the Copy policy.
		return deserializeFromPacketBuffer(buffer, offset, size, XbufDesyncPolicy.Copy);
	}

	// =================================================================
	// Public (Generic) Deserialization Methods
	// =================================================================	
	/** Deserialize from a byte array */
	public final SrvMonPoolStats deserializeFromByteArray(byte[] serialized, XbufDesyncPolicy desyncPolicy)
	{
		// clear the fields
		clearFieldReferences();

		// reset the field container
		_container.reset();

		// copy from the byte array
		_container.getBackingBuffer().putFrom(0, serialized, 0, serialized.length);

		// desync the entity
		_container.desync(desyncPolicy);

		// ensure clean
		_isDirty = false;

		// return handle to self
		return this;
	}

	/** Deserialize from a byte array with desync policy copy */
	public final SrvMonPoolStats deserializeFromByteArray(byte[] serialized)
	{
		// Same as the two-argument form with the Copy policy. The whole array becomes the
		// container content.
		return deserializeFromByteArray(serialized, XbufDesyncPolicy.Copy);
	}

	/** Deserialize from a byte buffer */
	public final SrvMonPoolStats deserializeFromByteBuffer(ByteBuffer byteBuffer, XbufDesyncPolicy desyncPolicy)
	{
		// clear the fields
		clearFieldReferences();

		// reset the field container
		_container.reset();

		// copy from the byte buffer
		_container.getBackingBuffer().putFrom(0, byteBuffer, byteBuffer.remaining());

		// desync the entity
		_container.desync(desyncPolicy);

		// ensure clean
		_isDirty = false;

		// return handle to self
		return this;
	}
	
	/** Deserialize from a byte buffer */
	public final SrvMonPoolStats deserializeFromByteBuffer(ByteBuffer byteBuffer)
	{
		// Reads byteBuffer.remaining() bytes starting at its current position.
		return deserializeFromByteBuffer(byteBuffer, XbufDesyncPolicy.Copy);
	}

	
	/** Deserialize from a off heap memory buffer */
	public final SrvMonPoolStats deserializeFromNative(long nativeBufferPointer, int offset, int size, XbufDesyncPolicy desyncPolicy)
	{
		// clear pointers
		clearFieldReferences();

		// reset the field container
		_container.reset();

		// copy from the native memory
		_container.getBackingBuffer().putFromNative(0, nativeBufferPointer, offset, size);

		// desync the entity
		_container.desync(desyncPolicy);

		// ensure clean
		_isDirty = false;

		// return handle to self
		return this;
	}

	/** Deserialize from a off heap memory buffer with desync policy of copy */
	public final SrvMonPoolStats deserializeFromNative(long nativeBufferPointer, int offset, int size)
	{
		// size bytes are read from the native address plus offset.
		return deserializeFromNative(nativeBufferPointer, offset, size, XbufDesyncPolicy.Copy);
	}

	// =================================================================
	// Compilation Specific Interface Methods
	// =================================================================
	/** sync the packet */
	public final void sync()
	{
		// sync
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
		{
			// With sparse content the container syncs itself regardless of the dirty flag, and the
			// generated walk below is skipped.
			_container.sync();
			return;
		}

		// if nothing to sync, return
		if (_isDirty == false)
			return;

		// get the buffer and field offset for writing
		PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare supplies the write offset; syncDone in the finally block must always pair
		// with it, even on early return.
		int offset = _container.syncPrepare();

		// initialized
		int length = 0;
		// The finally block clears the dirty flag on every exit, including the MAX_VALUE return
		// and any exception from a field sync.
		try
		{
			// if no sync boundary, then nothing to do
			if (_lateSyncBoundary == Integer.MAX_VALUE)
				return;

			// sync
			boolean[] hasValues = _container.getHasValues();
			// The numbers compared are schema indices, not field ids. Fields are appended in index
			// order at offset plus the bytes written so far. For example, if Puts takes 3 bytes,
			// Gets starts at offset + 3.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
			{
				length += _fldXRogType.sync(buffer, offset + length);
			}			
			if (1 >= _lateSyncBoundary && hasValues[_fldPuts.index])
			{
				length += _fldPuts.sync(buffer, offset + length);
			}			
			if (2 >= _lateSyncBoundary && hasValues[_fldGets.index])
			{
				length += _fldGets.sync(buffer, offset + length);
			}			
			if (3 >= _lateSyncBoundary && hasValues[_fldHits.index])
			{
				length += _fldHits.sync(buffer, offset + length);
			}			
			if (4 >= _lateSyncBoundary && hasValues[_fldMisses.index])
			{
				length += _fldMisses.sync(buffer, offset + length);
			}			
			if (5 >= _lateSyncBoundary && hasValues[_fldGrowths.index])
			{
				length += _fldGrowths.sync(buffer, offset + length);
			}			
			if (6 >= _lateSyncBoundary && hasValues[_fldEvicts.index])
			{
				length += _fldEvicts.sync(buffer, offset + length);
			}			
			if (7 >= _lateSyncBoundary && hasValues[_fldDetachedWashes.index])
			{
				length += _fldDetachedWashes.sync(buffer, offset + length);
			}			
			if (8 >= _lateSyncBoundary && hasValues[_fldSize.index])
			{
				length += _fldSize.sync(buffer, offset + length);
			}			
			if (9 >= _lateSyncBoundary && hasValues[_fldCapacity.index])
			{
				length += _fldCapacity.sync(buffer, offset + length);
			}			
			if (10 >= _lateSyncBoundary && hasValues[_fldPreallocated.index])
			{
				length += _fldPreallocated.sync(buffer, offset + length);
			}			
			// Key is written last, so its bytes follow Preallocated even though its id is 16.
			if (11 >= _lateSyncBoundary && hasValues[_fldKey.index])
			{
				length += _fldKey.sync(buffer, offset + length);
			}			
			return;
		}
		finally
		{
			// container sync is done
			_container.syncDone();

			// set not dirty
			_isDirty = false;
		}
	}

	/** generated desync method */
	public final int desync(PktBuffer fieldBuffer, int fieldOffset, boolean leaveClean)
	{
		// if sparse content is enabled, then do nothing
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
			return 0;
			
		// if sparse interest is enabled, then do nothing
		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST)
			return 0;

		// Fields are expected in schema index order: 1, 17..26, then 16. A field seen out of that
		// order is not matched by any later test and ends the walk, and the bytes consumed so far
		// are returned.
		int size = fieldBuffer.getLength();
		int relativeOffset = 0;
		// Stops at the end of the buffer; an empty buffer returns 0.
		if ((fieldOffset + (relativeOffset)) >= size) return relativeOffset;
		// Peeks at the id without consuming it; only desync or skip advance relativeOffset.
		int fieldId = XbufField.fieldId(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
		if (fieldId == 1)
		{
			// A null mask means interest in every field. An uninterested field is skipped by its
			// encoded length, so the following fields still line up.
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1L) != 0)
				relativeOffset += _fldXRogType.desync(fieldBuffer, (fieldOffset + relativeOffset), leaveClean);
			else
				relativeOffset += XbufField.skip(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
			// After every field, the end-of-buffer check runs before the next id is read, so the
			// last field never triggers a read past size.
			if ((fieldOffset + (relativeOffset)) >= size) return relativeOffset;
			fieldId = XbufField.fieldId(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
		}
		if (fieldId == 17)
		{
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2L) != 0)
				relativeOffset += _fldPuts.desync(fieldBuffer, (fieldOffset + relativeOffset), leaveClean);
			else
				relativeOffset += XbufField.skip(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
			if ((fieldOffset + (relativeOffset)) >= size) return relativeOffset;
			fieldId = XbufField.fieldId(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
		}
		if (fieldId == 18)
		{
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4L) != 0)
				relativeOffset += _fldGets.desync(fieldBuffer, (fieldOffset + relativeOffset), leaveClean);
			else
				relativeOffset += XbufField.skip(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
			if ((fieldOffset + (relativeOffset)) >= size) return relativeOffset;
			fieldId = XbufField.fieldId(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
		}
		if (fieldId == 19)
		{
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8L) != 0)
				relativeOffset += _fldHits.desync(fieldBuffer, (fieldOffset + relativeOffset), leaveClean);
			else
				relativeOffset += XbufField.skip(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
			if ((fieldOffset + (relativeOffset)) >= size) return relativeOffset;
			fieldId = XbufField.fieldId(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
		}
		if (fieldId == 20)
		{
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10L) != 0)
				relativeOffset += _fldMisses.desync(fieldBuffer, (fieldOffset + relativeOffset), leaveClean);
			else
				relativeOffset += XbufField.skip(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
			if ((fieldOffset + (relativeOffset)) >= size) return relativeOffset;
			fieldId = XbufField.fieldId(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
		}
		if (fieldId == 21)
		{
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20L) != 0)
				relativeOffset += _fldGrowths.desync(fieldBuffer, (fieldOffset + relativeOffset), leaveClean);
			else
				relativeOffset += XbufField.skip(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
			if ((fieldOffset + (relativeOffset)) >= size) return relativeOffset;
			fieldId = XbufField.fieldId(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
		}
		if (fieldId == 22)
		{
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40L) != 0)
				relativeOffset += _fldEvicts.desync(fieldBuffer, (fieldOffset + relativeOffset), leaveClean);
			else
				relativeOffset += XbufField.skip(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
			if ((fieldOffset + (relativeOffset)) >= size) return relativeOffset;
			fieldId = XbufField.fieldId(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
		}
		if (fieldId == 23)
		{
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x80L) != 0)
				relativeOffset += _fldDetachedWashes.desync(fieldBuffer, (fieldOffset + relativeOffset), leaveClean);
			else
				relativeOffset += XbufField.skip(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
			if ((fieldOffset + (relativeOffset)) >= size) return relativeOffset;
			fieldId = XbufField.fieldId(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
		}
		if (fieldId == 24)
		{
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x100L) != 0)
				relativeOffset += _fldSize.desync(fieldBuffer, (fieldOffset + relativeOffset), leaveClean);
			else
				relativeOffset += XbufField.skip(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
			if ((fieldOffset + (relativeOffset)) >= size) return relativeOffset;
			fieldId = XbufField.fieldId(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
		}
		if (fieldId == 25)
		{
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x200L) != 0)
				relativeOffset += _fldCapacity.desync(fieldBuffer, (fieldOffset + relativeOffset), leaveClean);
			else
				relativeOffset += XbufField.skip(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
			if ((fieldOffset + (relativeOffset)) >= size) return relativeOffset;
			fieldId = XbufField.fieldId(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
		}
		if (fieldId == 26)
		{
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x400L) != 0)
				relativeOffset += _fldPreallocated.desync(fieldBuffer, (fieldOffset + relativeOffset), leaveClean);
			else
				relativeOffset += XbufField.skip(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
			if ((fieldOffset + (relativeOffset)) >= size) return relativeOffset;
			fieldId = XbufField.fieldId(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
		}
		// Key is matched last, mirroring its position in sync.
		if (fieldId == 16)
		{
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x800L) != 0)
				relativeOffset += _fldKey.desync(fieldBuffer, (fieldOffset + relativeOffset), leaveClean);
			else
				relativeOffset += XbufField.skip(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
			if ((fieldOffset + (relativeOffset)) >= size) return relativeOffset;
			fieldId = XbufField.fieldId(fieldBuffer, (fieldOffset + relativeOffset), varintDesyncLength);
		}
		return relativeOffset;
	}

	// =================================================================
	// Pool Item Implementation (Used To Implement UtlReferenceCountable)
	// =================================================================
	/** Resets the entity so it can be reused from the pool. */
	@Override
	public final SrvMonPoolStats init()
	{
		// clear field references
		clearFieldReferences();

		// clear the underlying container
		_container.reset();

		// clear the bitmask
		Arrays.fill(_fieldBitmask, 0L);

		// mark as not readonly
		readOnly = false;

		// mark as not dirty
		_isDirty = false;

		// return handle to self
		return this;
	}

	// Records the owning pool. While it is null, acquire, dispose and undispose never throw, and
	// dispose never returns the item anywhere.
	@Override
	public final SrvMonPoolStats setPool(UtlPool<SrvMonPoolStats> pool)
	{
		_pool = pool;
		return this;
	}

	public final UtlPool<SrvMonPoolStats> getPool()
	{
		return _pool;
	}

	public final boolean isReferenceCounted()
	{
		return true;
	}

	public final SrvMonPoolStats acquire()
	{
		// A result of 1 means the count was 0, i.e. the entity had already been returned to its
		// pool.
		int currentOwnerCount = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
			_refTracker.onAcquire(currentOwnerCount);
		if (currentOwnerCount <= 1 && _pool != null)
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		return this;
	}

	public final int getOwnerCount()
	{
		return _ownershipCount.get();
	}

	public final void dispose()
	{
		// Each owner disposes once. The count reaching 0 returns the entity to its pool; going
		// below 0 means one dispose too many.
		int currentOwnerCount = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
			_refTracker.onDispose(currentOwnerCount);
		if (currentOwnerCount < 0 && _pool != null)
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		// The entity must not be used after this; the pool may hand it to another caller, and init
		// will wipe it.
		if (currentOwnerCount == 0 && _pool != null)
			_pool.put(this);
	}

	/** Sets the ownership count of a freshly obtained entity to one. */
	private final SrvMonPoolStats undispose()
	{
		// The count is forced to 1 even when the check below is about to throw. A nonzero previous
		// value means a live entity was handed out again.
		int currentOwnerCount = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
			_refTracker.onInit(1);
		if (currentOwnerCount != 0 && _pool != null)
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		return this;
	}

	// =================================================================
	// java.lang.Cloneable Method Implementation
	// =================================================================
	/** return a copy of the object holding the same field values */
	@Override
	public final Object clone()
	{
		// The copy is a new pooled instance owned by the caller, and it is writable even if this
		// node is read only.
		SrvMonPoolStats obj = create();
		// Only present fields are copied, so absent fields stay absent in the copy instead of
		// being set to default values.
		if (hasXRogType())
			obj.setXRogType(getXRogType());
		if (hasPuts())
			obj.setPuts(getPuts());
		if (hasGets())
			obj.setGets(getGets());
		if (hasHits())
			obj.setHits(getHits());
		if (hasMisses())
			obj.setMisses(getMisses());
		if (hasGrowths())
			obj.setGrowths(getGrowths());
		if (hasEvicts())
			obj.setEvicts(getEvicts());
		if (hasDetachedWashes())
			obj.setDetachedWashes(getDetachedWashes());
		if (hasSize())
			obj.setSize(getSize());
		if (hasCapacity())
			obj.setCapacity(getCapacity());
		if (hasPreallocated())
			obj.setPreallocated(getPreallocated());
		// The key is copied as a String, so the copy does not share this entity's XString.
		if (hasKey())
			obj.setKey(getKey());
		return obj;
	}

	// =================================================================
	// Validation Methods
	// =================================================================
	/** returns true; this entity is always valid */
	@Override
	public final boolean isValid()
	{
		// There are no constraints on any field, so getValidationErrors adds nothing.
		return true;
	}

	/** getValidationErrors */
	@Override
	public final void getValidationErrors(java.util.List<XString> errors, String prefix)
	{
		// noop
	}

	// =================================================================
	// Object Method Overrides
	// =================================================================
	/** 
	 * Returns a string representation of the object. In general, <br>
	 * the toString method returns a string that <br>
	 * "textually represents" this object.<br>
	 *
	 * @return a String representation of the object
	 */
	@Override
	public final String toString()
	{
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		// Getters are called even for absent fields, so an unset field prints whatever its field
		// returns when it has no value.
		sb.append("XRogType").append("=").append(getXRogType());
		sb.append(",");
		sb.append("Puts").append("=").append(getPuts());
		sb.append(",");
		sb.append("Gets").append("=").append(getGets());
		sb.append(",");
		sb.append("Hits").append("=").append(getHits());
		sb.append(",");
		sb.append("Misses").append("=").append(getMisses());
		sb.append(",");
		sb.append("Growths").append("=").append(getGrowths());
		sb.append(",");
		sb.append("Evicts").append("=").append(getEvicts());
		sb.append(",");
		sb.append("DetachedWashes").append("=").append(getDetachedWashes());
		sb.append(",");
		sb.append("Size").append("=").append(getSize());
		sb.append(",");
		sb.append("Capacity").append("=").append(getCapacity());
		sb.append(",");
		sb.append("Preallocated").append("=").append(getPreallocated());
		sb.append(",");
		sb.append("Key").append("=").append(getKey());
		sb.append("}");
		return sb.toString();
	}

	// =================================================================
	// Inner Field Classes
	// =================================================================

	/** 
	 * This class implements a field of SrvMonPoolStats. 
	 */
	public final static class Field extends XbufVariableLengthField<SrvMonPoolStats>
	{
		/**
		 * Lets this entity be embedded as a nested field of another Xbuf type.
		 */
		public static Field create(short id, String name)
		{
			return new Field(id, name);
		}

		/** constructor */
		private Field(short id, String name)
		{
			super(Type.COMPOUND, id, name);
		}

		/**
		 * {@inheritDoc}
		 * 
		 * @see com.prilavia.xbuf.XbufVariableLengthField#serializedLength(java.lang.Object)
		 */
		@Override
		protected final int serializedLength(SrvMonPoolStats val) 
		{
			// A null value encodes as zero bytes.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		/**
		 * {@inheritDoc}
		 *
		 * @see com.prilavia.xbuf.XbufVariableLengthField#serialize(PktBuffer, int, java.lang.Object)
		 */
		@Override
		protected final int serialize(PktBuffer buffer, int offset, SrvMonPoolStats val)
		{
			// Syncs the nested entity before copying its buffer, so its pending edits are
			// included.
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;		
		}

		/**
		 * {@inheritDoc}
		 * 
		 * @see com.prilavia.xbuf.XbufVariableLengthField#deserialize(PktBuffer, int, int)
		 */
		@Override
		protected final SrvMonPoolStats deserialize(PktBuffer buffer, int offset, int length)
		{
			// Each decoded nested value is a new pooled instance owned by whoever holds the field
			// value.
			SrvMonPoolStats val = SrvMonPoolStats.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		/**
		 * {@inheritDoc}
		 *
		 * @see com.prilavia.xbuf.XbufVariableLengthField#toString(java.lang.Object)
		 */
		@Override
		protected final String toString(SrvMonPoolStats val)
		{
			// Unlike serializedLength and serialize, this has no null guard; a null value throws.
			return val.toString();
		}
	}

	/** 
	 * This class implements a list field of SrvMonPoolStats. 
	 */
	public final static class ListField extends XbufListField<SrvMonPoolStats>
	{
		/**
		 * Repeated-value form of Field, under the same field id.
		 */
		public static ListField create(short id, String name)
		{
			return new ListField(id, name);
		}

		/** constructor */
		private ListField(short id, String name)
		{
			// The element codec reuses the list's own id and name.
			super(Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		/* (non-Javadoc)
		 * @see com.prilavia.xbuf.XbufListField#createTypeArray(int)
		 */
		@Override
		protected final SrvMonPoolStats[] createTypeArray(int length) 
		{
			return new SrvMonPoolStats[length];
		}
	}
	
	// =================================================================
	// Private Inner Classes
	// =================================================================
	
	/** 
	 * This class (which is private to SrvMonPoolStats), is used 
	 * to return a new SrvMonPoolStats instance. 
	 */
	private final static class Factory implements UtlPool.Factory<SrvMonPoolStats>
	{
		/**
		 * Create a new instance and return it.
		 * 
		 * @param pool unused
		 */
		@Override
		public final SrvMonPoolStats createItem(Object pool)
		{
			// Used only when the pool has no free item. Building an instance freezes field
			// interest and hints for the class.
			return new SrvMonPoolStats();
		}

		/**
		 * Create an array of Items (of the type generified by the class)
		 * 
		 * @param size the number of items in the array
		 * @return a (typed) array of pooled items
		 */
		@Override
		public final SrvMonPoolStats[] createItemArray(int size)
		{
			// Typed array for the pool's internal storage.
			return new SrvMonPoolStats[size];
		}
	}

	/**
	 * A field descriptor container that maps fields by name and type-specific IDs
	 */
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(12);
	// Colt map built with initial capacity 12, minimum load 0 and maximum load 0.5, so it never
	// shrinks.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(12, 0, 0.5);
	// This block runs when the class is initialized. That happens before any instance field
	// initializer calls createSchema, so the maps are full by then. Each value is the field's
	// position in the createSchema array.
	static 
	{
		// Populate field name and id maps 
		fieldMapById.put(1, 0);
		// Names must match the names passed to the field creators in createSchema.
		fieldMapByName.put("XRogType", 0);		
		fieldMapById.put(17, 1);
		fieldMapByName.put("Puts", 1);		
		fieldMapById.put(18, 2);
		fieldMapByName.put("Gets", 2);		
		fieldMapById.put(19, 3);
		fieldMapByName.put("Hits", 3);		
		fieldMapById.put(20, 4);
		fieldMapByName.put("Misses", 4);		
		fieldMapById.put(21, 5);
		fieldMapByName.put("Growths", 5);		
		fieldMapById.put(22, 6);
		fieldMapByName.put("Evicts", 6);		
		fieldMapById.put(23, 7);
		fieldMapByName.put("DetachedWashes", 7);		
		fieldMapById.put(24, 8);
		fieldMapByName.put("Size", 8);		
		fieldMapById.put(25, 9);
		fieldMapByName.put("Capacity", 9);		
		fieldMapById.put(26, 10);
		fieldMapByName.put("Preallocated", 10);		
		fieldMapById.put(16, 11);
		fieldMapByName.put("Key", 11);		
	}

	/** varint length reader used while desyncing */
	private final XbufField.VarintDesyncLength varintDesyncLength;
	
}
