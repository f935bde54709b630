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

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 0x20, ofid = 0x20, typeId = 0xd9)
@JsonPropertyOrder(value = {"threadCount", "daemonThreadCount", "peakThreadCount", "individualThreadStats"})
final public class SrvMonSysThreadStats implements IXbufDesyncer, UtlPool.Item<SrvMonSysThreadStats>, ISrvMonSysThreadStats {

    	public static final SrvMonSysThreadStats[] EMPTY_ARRAY = new SrvMonSysThreadStats[0];
	
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableIntField _fldThreadCount;
	private final XbufVariableIntField _fldDaemonThreadCount;
	private final XbufVariableIntField _fldPeakThreadCount;
	private final SrvMonSysIndividualThreadStats.ListField _fldIndividualThreadStats;
	private final XbufSchema _schema = createSchema();
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	private static long[] _fieldInterestBitmask;
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;
	
	/**
	 * Optimization hint. Communicates that only the main content of the entity is going to be used.
	 */
	public static final int SPARSE_CONTENT = 1;
	/**
	 * Optimization hint. Communicates that only the interest fields specified by the class and its nested fields, will be accessed.
	 */
	public static final int SPARSE_INTEREST = 2;

	// optimization hints specified for this class
	private static int _optimizationHints;
	// desync policy, defaults to copy
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
	
	private static final Factory _factory = new Factory();
	
	private static final UtlPool<SrvMonSysThreadStats> _entityPool = UtlPool.create("xbuf.entity", "SrvMonSysThreadStatsXbufEntity.0.217", _factory, UtlPool.Params.create().setThreaded(true));

	
	public SrvMonSysThreadStats() {
	    _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
	    _fldThreadCount = (XbufVariableIntField)_schema.field((short)16);
	    _fldDaemonThreadCount = (XbufVariableIntField)_schema.field((short)17);
	    _fldPeakThreadCount = (XbufVariableIntField)_schema.field((short)18);
	    _fldIndividualThreadStats = (SrvMonSysIndividualThreadStats.ListField)_schema.field((short)19);
		
		// this object is now officially instantiated, time to formalize the field interest specification.
		// IMPORTANT: this must be done before instantiating the container!
		_fieldBitmask = new long[1];
		_objectInstantiated = true;
		
		varintDesyncLength = new XbufField.VarintDesyncLength();
		_refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);

		// instantiate the container
		_container = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();

	}
	
	/**
	 * Creates an instance of SrvMonSysThreadStats from pool with ownership count of 1. If unused, be sure to call dispose() on this object.
	 */
	public static SrvMonSysThreadStats create() {
		// Pooled instances are reset through init() and keep a count of 0 while in the pool, so
		// undispose() starts ownership again at 1.
		return _entityPool.get(null).undispose();
	}

	/**
	 * Creates an instance of SrvMonSysThreadStats from a byte array containing the serialized form of type SrvMonSysThreadStats
	 * with ownership count of 1. If unused, be sure to call dispose() on this object.
	 */
	public static SrvMonSysThreadStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		// The bytes are copied into a freshly pooled entity's buffer at offset 0 and then decoded
		// under the given policy. The whole array is taken as one serialized container.
		final SrvMonSysThreadStats entity = create();
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}
	
	/**
	 * Creates an instance of SrvMonSysThreadStats from a byte array containing the serialized form of type SrvMonSysThreadStats
	 * with ownership count of 1. If unused, be sure to call dispose() on this object.
	 */
	public static SrvMonSysThreadStats createFromSerializedXbufContainer(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	/**
	 * Creates an instance of SrvMonSysThreadStats from a byte array containing the serialized form of type SrvMonSysThreadStats
	 * with ownership count of 1. If unused, be sure to call dispose() on this object.
	 */
	public static SrvMonSysThreadStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	/**
	 * Creates an instance of SrvMonSysThreadStats from a byte array containing the serialized form of type SrvMonSysThreadStats
	 * with ownership count of 1. If unused, be sure to call dispose() on this object.
	 */
	public static SrvMonSysThreadStats createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}
	
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Builds the static interest mask that the constructor installs in each schema and desync
	// consults. It has to run before any instance exists, because the constructor sets
	// _objectInstantiated and the pool creates instances on first use. Bit n stands for schema
	// index n, so ids 16, 17, 18, 19 map to 0x2, 0x4, 0x8, 0x10.
	public static final void setFieldInterest(java.util.List<Integer> fieldIds) {
		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		
		_fieldInterestBitmask = new long[1];
		
		// xRogType is mandatory
		_fieldInterestBitmask[0] |= 0x1L;
		
		if(fieldIds.contains(16)) {
			_fieldInterestBitmask[0] |= 0x2L;
		}
		if(fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= 0x4L;
		}
		if(fieldIds.contains(18)) {
			_fieldInterestBitmask[0] |= 0x8L;
		}
		if(fieldIds.contains(19)) {
			_fieldInterestBitmask[0] |= 0x10L;
			// Interest in the list field passes the same id list down to the element type, so its
			// own interest mask is set before it is instantiated.
			SrvMonSysIndividualThreadStats.setFieldInterest(fieldIds);
		}
		
	}

	// Releases this entity's owner on each nested element before the container is reset or
	// overwritten, so elements are returned to their pool rather than left with a stranded count.
	private final void clearFieldReferences() {
		
		// disposes nested compound list or array
		XIterator<SrvMonSysIndividualThreadStats> _individualThreadStatsIt = getIndividualThreadStatsIterator();
		if(_individualThreadStatsIt != null) 
		{
			while(_individualThreadStatsIt.hasNext()) {
				final SrvMonSysIndividualThreadStats v = _individualThreadStatsIt.next();
				if(v != null) {
					v.dispose();
				}
			}
		}
		
	}
	
	// Each nested element's content is cleared before clearIndividualThreadStats() disposes it,
	// because after disposal the element may already be back in its pool.
	public final void clearContent() {
	    clearXRogType();
	    clearThreadCount();
	    clearDaemonThreadCount();
	    clearPeakThreadCount();
	
	    // recursively clear content of nested complex type or list
	    XIterator<SrvMonSysIndividualThreadStats> _individualThreadStatsValues = getIndividualThreadStatsIterator();
	    while(_individualThreadStatsValues.hasNext()) {
	        SrvMonSysIndividualThreadStats v = _individualThreadStatsValues.next();
	        if(v != null) {
	            v.clearContent();
	        }
	    }

	    clearIndividualThreadStats();
	}

	// Copies the presence of each scalar field into _fieldBitmask, which is exposed to JSON as
	// _xFieldBitmask_. The list field has no bit here; only its elements are synced recursively.
	public final void syncFieldBitmask() {
		
		if(hasXRogType()) {
			_fieldBitmask[0] |= 0x1L;
		} else {
			_fieldBitmask[0] &= ~(0x1L);
		}
		if(hasThreadCount()) {
			_fieldBitmask[0] |= 0x2L;
		} else {
			_fieldBitmask[0] &= ~(0x2L);
		}
		if(hasDaemonThreadCount()) {
			_fieldBitmask[0] |= 0x4L;
		} else {
			_fieldBitmask[0] &= ~(0x4L);
		}
		if(hasPeakThreadCount()) {
			_fieldBitmask[0] |= 0x8L;
		} else {
			_fieldBitmask[0] &= ~(0x8L);
		}

		// recursively sync the bit masks of complex type and list
		XIterator<SrvMonSysIndividualThreadStats> _individualThreadStatsValues = getIndividualThreadStatsIterator();
		while(_individualThreadStatsValues.hasNext()) {
			SrvMonSysIndividualThreadStats v = _individualThreadStatsValues.next();
			if(v != null) {
				v.syncFieldBitmask();
			}
		}
		
	}

	// Works the opposite way to syncFieldBitmask: a clear bit clears the matching scalar field,
	// while a set bit leaves the value as it is and never creates one.
	public final void desyncFieldBitmask() {
		
		if((_fieldBitmask[0] & 0x1L) == 0) {
			clearXRogType();
		}
		if((_fieldBitmask[0] & 0x2L) == 0) {
			clearThreadCount();
		}
		if((_fieldBitmask[0] & 0x4L) == 0) {
			clearDaemonThreadCount();
		}
		if((_fieldBitmask[0] & 0x8L) == 0) {
			clearPeakThreadCount();
		}

		// recursively desync the possibly nested complex type.
		XIterator<SrvMonSysIndividualThreadStats> _individualThreadStatsValues = getIndividualThreadStatsIterator();
		while(_individualThreadStatsValues.hasNext()) {
			SrvMonSysIndividualThreadStats v = _individualThreadStatsValues.next();
			if(v != null) {
				v.desyncFieldBitmask();
			}
		}
		
	}
	
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}
		/**
	 * 
	 * Instructs the XBuf library as to what optimizations should be taken.
	 * 
	 * Valid args are:
	 * {@link #SPARSE_CONTENT SPARSE_CONTENT}
	 * {@link #SPARSE_INTEREST SPARSE_INTEREST}
	 */
	public static final void optimizeFor(int val) {
		
		// Hints are read on every sync and desync call, so they are fixed before the first
		// instance exists to keep all instances consistent.
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		
		_optimizationHints = val;

	}

	// Read-only is also applied to elements already in the list. Nothing here ever resets it
	// except init() when the entity is recycled.
	public final void setAsReadOnly() {
	    
	    readOnly = true;
		
		// recursively set the possibly nested complex type as read only
		XIterator<SrvMonSysIndividualThreadStats> _individualThreadStatsValues = getIndividualThreadStatsIterator();
		while(_individualThreadStatsValues.hasNext()) {
			SrvMonSysIndividualThreadStats v = _individualThreadStatsValues.next();
			if(v != null) {
				v.setAsReadOnly();
			}
		}
	    
	}
	
	public final boolean getIsReadOnly() {
		return readOnly;
	}
    private boolean readOnly;
	
	/**
	 * Gets the field id for xRogType in the SrvMonSysThreadStats
	 */
	public final static int getXRogTypeFieldId() {
		return 1;
	}
	
	/**
	 * Sets the value for fvid XRogType in the SrvMonSysThreadStats
	 * <p>
	 */
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
	
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
	
		_fldXRogType.setValue(val);
		_isDirty = true;
	}
	/**
	 * Gets the value for fvid XRogType in the SrvMonSysThreadStats
	 * <p>
	 */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}
	/**
	 * Sets this fvid for XRogType in the SrvMonSysThreadStats from the value of the passed field
	 * <p>
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) { 
	
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}
	/**
	 * Gets the field for fvid XRogType in the SrvMonSysThreadStats
	 * <p>
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}
	/**
	 * Returns whether or not XRogType exists
	 * <p>
	 */
	public final boolean hasXRogType() { 
		return _fldXRogType.hasValue();
	}
	/**
	 * Clears the value for XRogType in the SrvMonSysThreadStats
	 * <p>
	 */
	public final void clearXRogType() { 
		_fldXRogType.clearValue(); 
		_isDirty = true;
	}
	/**
	 * Gets the field id for threadCount in the SrvMonSysThreadStats
	 */
	public final static int getThreadCountFieldId() {
		return 16;
	}
	
	/**
	 * Sets the value for fvid ThreadCount in the SrvMonSysThreadStats
	 */
	@Override
	@JsonProperty("threadCount")
	public final void setThreadCount(int val) {
	
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
	
		_fldThreadCount.setValue(val);
		_isDirty = true;
	}
	/**
	 * Gets the value for fvid ThreadCount in the SrvMonSysThreadStats
	 */
	@Override
	@JsonProperty("threadCount")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getThreadCount() {
		return _fldThreadCount.getValue();
	}
	/**
	 * Sets this fvid for ThreadCount in the SrvMonSysThreadStats from the value of the passed field
	 */
	@JsonIgnore
	public final void setThreadCountFrom(XbufVariableIntField val) { 
	
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	
		_fldThreadCount.setValueFrom(val);
		_isDirty = true;
	}
	/**
	 * Gets the field for fvid ThreadCount in the SrvMonSysThreadStats
	 */
	@JsonIgnore
	public final XbufVariableIntField getThreadCountField() {
		return _fldThreadCount;
	}
	/**
	 * Returns whether or not ThreadCount exists
	 */
	@Override
	public final boolean hasThreadCount() { 
		return _fldThreadCount.hasValue();
	}
	/**
	 * Clears the value for ThreadCount in the SrvMonSysThreadStats
	 */
	@Override
	public final void clearThreadCount() { 
		_fldThreadCount.clearValue(); 
		_isDirty = true;
	}
	/**
	 * Gets the field id for daemonThreadCount in the SrvMonSysThreadStats
	 */
	public final static int getDaemonThreadCountFieldId() {
		return 17;
	}
	
	/**
	 * Sets the value for fvid DaemonThreadCount in the SrvMonSysThreadStats
	 */
	@Override
	@JsonProperty("daemonThreadCount")
	public final void setDaemonThreadCount(int val) {
	
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
	
		_fldDaemonThreadCount.setValue(val);
		_isDirty = true;
	}
	/**
	 * Gets the value for fvid DaemonThreadCount in the SrvMonSysThreadStats
	 */
	@Override
	@JsonProperty("daemonThreadCount")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getDaemonThreadCount() {
		return _fldDaemonThreadCount.getValue();
	}
	/**
	 * Sets this fvid for DaemonThreadCount in the SrvMonSysThreadStats from the value of the passed field
	 */
	@JsonIgnore
	public final void setDaemonThreadCountFrom(XbufVariableIntField val) { 
	
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	
		_fldDaemonThreadCount.setValueFrom(val);
		_isDirty = true;
	}
	/**
	 * Gets the field for fvid DaemonThreadCount in the SrvMonSysThreadStats
	 */
	@JsonIgnore
	public final XbufVariableIntField getDaemonThreadCountField() {
		return _fldDaemonThreadCount;
	}
	/**
	 * Returns whether or not DaemonThreadCount exists
	 */
	@Override
	public final boolean hasDaemonThreadCount() { 
		return _fldDaemonThreadCount.hasValue();
	}
	/**
	 * Clears the value for DaemonThreadCount in the SrvMonSysThreadStats
	 */
	@Override
	public final void clearDaemonThreadCount() { 
		_fldDaemonThreadCount.clearValue(); 
		_isDirty = true;
	}
	/**
	 * Gets the field id for peakThreadCount in the SrvMonSysThreadStats
	 */
	public final static int getPeakThreadCountFieldId() {
		return 18;
	}
	
	/**
	 * Sets the value for fvid PeakThreadCount in the SrvMonSysThreadStats
	 */
	@Override
	@JsonProperty("peakThreadCount")
	public final void setPeakThreadCount(int val) {
	
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
	
		_fldPeakThreadCount.setValue(val);
		_isDirty = true;
	}
	/**
	 * Gets the value for fvid PeakThreadCount in the SrvMonSysThreadStats
	 */
	@Override
	@JsonProperty("peakThreadCount")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getPeakThreadCount() {
		return _fldPeakThreadCount.getValue();
	}
	/**
	 * Sets this fvid for PeakThreadCount in the SrvMonSysThreadStats from the value of the passed field
	 */
	@JsonIgnore
	public final void setPeakThreadCountFrom(XbufVariableIntField val) { 
	
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	
		_fldPeakThreadCount.setValueFrom(val);
		_isDirty = true;
	}
	/**
	 * Gets the field for fvid PeakThreadCount in the SrvMonSysThreadStats
	 */
	@JsonIgnore
	public final XbufVariableIntField getPeakThreadCountField() {
		return _fldPeakThreadCount;
	}
	/**
	 * Returns whether or not PeakThreadCount exists
	 */
	@Override
	public final boolean hasPeakThreadCount() { 
		return _fldPeakThreadCount.hasValue();
	}
	/**
	 * Clears the value for PeakThreadCount in the SrvMonSysThreadStats
	 */
	@Override
	public final void clearPeakThreadCount() { 
		_fldPeakThreadCount.clearValue(); 
		_isDirty = true;
	}
	/**
	 * Gets the field id for individualThreadStats in the SrvMonSysThreadStats
	 */
	public final static int getIndividualThreadStatsFieldId() {
		return 19;
	}
	/**
	 * Sets the values of IndividualThreadStats in the SrvMonSysThreadStats from the specified array.
	 * Previously held values are disposed.
	 */
	@Override
	@JsonProperty("individualThreadStats")
	public final void setIndividualThreadStats(SrvMonSysIndividualThreadStats[] val) {
	
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Existing elements are disposed before the list is cleared, because the list holds one
		// owner on each of them. The new elements are stored without an acquire, so the caller's
		// ownership passes to this object.
		@SuppressWarnings("unchecked")
		final XIterator<SrvMonSysIndividualThreadStats> existing = (XIterator<SrvMonSysIndividualThreadStats>)_fldIndividualThreadStats.getValueIterator();
		if(existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				final SrvMonSysIndividualThreadStats v = existing.next();
				if(v != null) {
					v.dispose();
				}
			}
		}
		_fldIndividualThreadStats.clearValue();
		
		if(val != null) {
			for(int i=0; i<val.length; i++) {
				if(val[i] != null) {
					_fldIndividualThreadStats.addValue(val[i]);
				}
			}
		}
		_isDirty = true;

	}

	/**
	 * Sets the values of IndividualThreadStats in the SrvMonSysThreadStats from the values referenced by the passed in iterator.
	 * Previously held values are disposed.
	 */
	@Override
	@JsonIgnore
	public final void setIndividualThreadStatsFrom(XIterator<SrvMonSysIndividualThreadStats> val) {
		
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		
		@SuppressWarnings("unchecked")
		final XIterator<SrvMonSysIndividualThreadStats> existing = (XIterator<SrvMonSysIndividualThreadStats>)_fldIndividualThreadStats.getValueIterator();
		if(existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				final SrvMonSysIndividualThreadStats v = existing.next();
				if(v != null) {
					v.dispose();
				}
			}
		}
		_fldIndividualThreadStats.clearValue();
		
		// toFirst() rewinds the caller's iterator, so it is read from the start even if it was
		// partly consumed.
		if(val != null && val.toFirst().hasNext()) {
			while(val.hasNext()) {
				final SrvMonSysIndividualThreadStats v = val.next();
				if(v != null) {
					_fldIndividualThreadStats.addValue(v);
				}
			}
		}
		_isDirty = true;

	}
	/**
	 * Lends the values of IndividualThreadStats in the SrvMonSysThreadStats from the values referenced by the passed in iterator. This object acquires a single owner on each value - retaining the ownership of the objects from the caller.
	 */
	@Override
	@JsonIgnore
	public final void lendIndividualThreadStatsFrom(XIterator<SrvMonSysIndividualThreadStats> val) {
		
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// One extra owner is acquired on each element before the set, so both the caller and this
		// object can later dispose independently. The set rewinds the same iterator again with
		// toFirst().
		if(val != null && val.toFirst().hasNext()) {
			while(val.hasNext()) {
				final SrvMonSysIndividualThreadStats v = val.next(); 
				if(v != null) {
					v.acquire();
				}
			}
		}
		setIndividualThreadStatsFrom(val);

	}
 
	/**
	 * Lends the values of IndividualThreadStats in the SrvMonSysThreadStats from the specified array. The caller of this operation owns the entities referenced by the passed in array, and this object will acquire a single owner for each entity in the specified array - retaining the ownership of the objects from the caller.
	 */
	@Override
	public final void lendIndividualThreadStats(SrvMonSysIndividualThreadStats[] val) {
		if(val != null) {
			for(int i=0; i<val.length; i++) {
				if(val[i] != null) {
					val[i].acquire();
				}
			}
		}
		setIndividualThreadStats(val);
	}
	/**
	 * Adds the specified value to the IndividualThreadStats list field of the SrvMonSysThreadStats.
	 * A null value is ignored.
	 */
	@Override
	@JsonProperty("individualThreadStats")
	public final void addIndividualThreadStats(SrvMonSysIndividualThreadStats val) {

		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			return;
		}

		_fldIndividualThreadStats.addValue(val);
		_isDirty = true;

	}
	
	
	/**
	 * Lends the specified value to the IndividualThreadStats list field of the SrvMonSysThreadStats.
	 * The caller of this operation owns the entity passed in, and this object will acquire a single owner on the passed in entity - retaining the ownership of the object from the caller.
	 */
	@Override
	@JsonProperty("individualThreadStats")
	public final void lendIndividualThreadStats(SrvMonSysIndividualThreadStats val) {
		// The element is added first and acquired afterwards. A null is ignored by both steps, and
		// a read-only entity throws before any acquire happens.
		addIndividualThreadStats(val);
		if(val!=null) {
			val.acquire();
		}
	}
	
	/**
	 * Gets the values for fvid IndividualThreadStats in the SrvMonSysThreadStats, or null if not set.
	 */
	@Override
	@JsonProperty("individualThreadStats")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final SrvMonSysIndividualThreadStats[] getIndividualThreadStats() {
		// Returns null when the list was never set. The NON_EMPTY JSON rule also drops an empty
		// array.
		if(_fldIndividualThreadStats.getValuesOrNullIfNotSet() != null) {
			return _fldIndividualThreadStats.getValuesAsArray();
		}
		return null;
	}
	
	/**
	 * Gets the values for fvid IndividualThreadStats in SrvMonSysThreadStats as an empty array if there are no entries.
	 */
	@Override
	public final SrvMonSysIndividualThreadStats[] getIndividualThreadStatsEmptyIfNull() { 
		final SrvMonSysIndividualThreadStats[] val = getIndividualThreadStats();
		// When the list is unset this falls back to getValuesAsArray(), which serves here as the
		// empty result.
		return val != null ? val : _fldIndividualThreadStats.getValuesAsArray();
	}

	/**
	 * Get an iterator for the values that exist for the IndividualThreadStats field of the SrvMonSysThreadStats.
	 */
	@Override
	public final XIterator<SrvMonSysIndividualThreadStats> getIndividualThreadStatsIterator() { 
		return (XIterator<SrvMonSysIndividualThreadStats>)_fldIndividualThreadStats.getValueIterator();
	}

	/**
	 * Gets the values for fvid IndividualThreadStats in the SrvMonSysThreadStats
	 * <p>
	 * Note: acquires an owner on each returned value.
	 */
	@Override
	public final SrvMonSysIndividualThreadStats[] takeIndividualThreadStats() {
		// The caller receives an array that shares the elements and gets its own owner on each
		// one, so it must dispose every element it takes.
		final SrvMonSysIndividualThreadStats[] val = getIndividualThreadStats();
		if(val != null) {
			for(int i=0; i<val.length; i++) {
				if(val[i] != null) {
					val[i].acquire();
				}
			}
		}
		return val;
	}
	/**
	 * Clears the value for IndividualThreadStats in the SrvMonSysThreadStats, disposing the held values.
	 */
	@Override
	public final void clearIndividualThreadStats() { 
		
		@SuppressWarnings("unchecked")
		final XIterator<SrvMonSysIndividualThreadStats> existing = (XIterator<SrvMonSysIndividualThreadStats>)_fldIndividualThreadStats.getValueIterator();
		if(existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				final SrvMonSysIndividualThreadStats v = existing.next();
				if(v != null) {
					v.dispose();
				}
			}
		}
		_fldIndividualThreadStats.clearValue();
 
			_isDirty = true;
	}
	public final boolean isDirty () {
		return _isDirty;
	}
	// The array position of each field is its schema index and must match fieldMapById and
	// fieldMapByName, the sync boundary checks and the bit positions used in the masks.
	public static final XbufSchema createSchema() {
	    final XbufField[] fields = new XbufField[5];
	
	    // populate the schema array
    fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
    fields[1] = XbufVariableIntField.create((short) 16, "ThreadCount");
    fields[2] = XbufVariableIntField.create((short) 17, "DaemonThreadCount");
    fields[3] = XbufVariableIntField.create((short) 18, "PeakThreadCount");
    fields[4] = SrvMonSysIndividualThreadStats.ListField.create((short) 19, "IndividualThreadStats");

	    return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Returns the number of bytes written at offset, which is the synced container length.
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
		byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}
	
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

	@JsonIgnore
	public final int getSerializeToNativeLength() {
		sync();
		return _container.getBackingBuffer().getLength();
	}
	
	public final int serializeToNative(long address, int addressOffset) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	// Order matters: nested references are released before the reset, the bytes are copied to
	// offset 0, and then they are decoded. The dirty flag is cleared because the buffer now
	// matches the fields.
	private final SrvMonSysThreadStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	private final SrvMonSysThreadStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	public final SrvMonSysThreadStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final SrvMonSysThreadStats deserializeFromByteArray(byte[] array) {
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	public final SrvMonSysThreadStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		// Copies buffer.remaining() bytes. Whether the source position moves depends on
		// PktBuffer.putFrom.
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final SrvMonSysThreadStats deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	public final SrvMonSysThreadStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonSysThreadStats deserializeFromNative(long address, int offset, int length) {
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}
	
	// Writes pending field values into the backing buffer so that serialization sees current
	// content. It does nothing when nothing changed since the last sync or deserialize and no
	// IndividualThreadStats entries are held (entries may change through the getter or iterator
	// without marking this entity dirty), except in SPARSE_CONTENT mode, where the container always
	// does the whole sync itself.
	public final void sync() {
		
		if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;
		}

		if(!_isDirty && _fldIndividualThreadStats.getValuesOrNullIfNotSet() == null) {
			return;
		}

		PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			// Integer.MAX_VALUE means no field index is at or past the late sync boundary, so the
			// container already wrote everything in syncPrepare().
			if(_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}

			boolean[] hasValues = _container.getHasValues();

			// fields at or beyond the late sync boundary (by field index) are synced here
			if(0 >= _lateSyncBoundary) { if(hasValues[_fldXRogType.index]) { pos += _fldXRogType.sync(buffer, pos); } }
			if(1 >= _lateSyncBoundary) { if(hasValues[_fldThreadCount.index]) { pos += _fldThreadCount.sync(buffer, pos); } }
			if(2 >= _lateSyncBoundary) { if(hasValues[_fldDaemonThreadCount.index]) { pos += _fldDaemonThreadCount.sync(buffer, pos); } }
			if(3 >= _lateSyncBoundary) { if(hasValues[_fldPeakThreadCount.index]) { pos += _fldPeakThreadCount.sync(buffer, pos); } }
			if(4 >= _lateSyncBoundary) { if(hasValues[_fldIndividualThreadStats.index]) { pos += _fldIndividualThreadStats.sync(buffer, pos); } }
		} finally {
			// Runs even on the early return and on exceptions, so the container is always closed
			// out and the entity is never left marked dirty after a sync attempt.
			_container.syncDone();
			_isDirty = false;
		}

	}

	// Reads fields in ascending id order (1, 16, 17, 18, 19), each at most once. An id that is
	// absent or out of order ends the scan, and the return value is the number of bytes consumed
	// from pos.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		
		// With either sparse hint the container handles decoding, so this method consumes nothing.
		if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			return 0;
		}
		
		if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
			return 0;
		}

		int limit = buffer.getLength();
		int len = 0;
		// An empty remainder yields 0 without reading an id.
		if(pos+len >= limit) {
			return len;
		}

		short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		if(id == 1) {
			// A null interest mask means every field is of interest. Otherwise a field whose bit
			// is clear is stepped over by its encoded length and never stored, so later reads see
			// it as unset.
			if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1L) == 0) {
				len += XbufField.skip(buffer, pos+len, varintDesyncLength);
			} else {
				len += _fldXRogType.desync(buffer, pos+len, frameOnly);
			}
			if(pos+len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if(id == 16) {
			if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2L) == 0) {
				len += XbufField.skip(buffer, pos+len, varintDesyncLength);
			} else {
				len += _fldThreadCount.desync(buffer, pos+len, frameOnly);
			}
			if(pos+len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if(id == 17) {
			if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4L) == 0) {
				len += XbufField.skip(buffer, pos+len, varintDesyncLength);
			} else {
				len += _fldDaemonThreadCount.desync(buffer, pos+len, frameOnly);
			}
			if(pos+len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if(id == 18) {
			if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8L) == 0) {
				len += XbufField.skip(buffer, pos+len, varintDesyncLength);
			} else {
				len += _fldPeakThreadCount.desync(buffer, pos+len, frameOnly);
			}
			if(pos+len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		// The list field is the last known id. Any id read after it is left unconsumed and not
		// counted in len.
		if(id == 19) {
			if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10L) == 0) {
				len += XbufField.skip(buffer, pos+len, varintDesyncLength);
			} else {
				len += _fldIndividualThreadStats.desync(buffer, pos+len, frameOnly);
			}
			if(pos+len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}

		return len;
	}
	
	private final XbufField.VarintDesyncLength varintDesyncLength;
	private final UtlReferenceTracker _refTracker;
	private final AtomicInteger _ownershipCount;
	private UtlPool<SrvMonSysThreadStats> _pool;
    // Capacity 5 and a maximum load of 0.5 for five entries, keyed by field id with the schema
    // index as value.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(5, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(5);
    // field id -> field index and field name -> field index
    static { fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0); fieldMapById.put(16, 1); fieldMapByName.put("ThreadCount", 1); fieldMapById.put(17, 2); fieldMapByName.put("DaemonThreadCount", 2); fieldMapById.put(18, 3); fieldMapByName.put("PeakThreadCount", 3); fieldMapById.put(19, 4); fieldMapByName.put("IndividualThreadStats", 4); }

	private static final class Factory implements UtlPool.Factory<SrvMonSysThreadStats> {

		public final SrvMonSysThreadStats createItem(Object params) {
			return new SrvMonSysThreadStats();
		}

		public final SrvMonSysThreadStats[] createItemArray(int size) {
			return new SrvMonSysThreadStats[size];
		}
	}

	public final static class Field extends XbufVariableLengthField<SrvMonSysThreadStats> {

		private Field(short id, String name) {
			super(Type.COMPOUND, id, name);
		}
		public static Field create(short id, String name) {
			return new Field(id, name);
		}
		
		@Override
		protected final int serializedLength(SrvMonSysThreadStats val) {
			// A null compound value takes no bytes and serializes nothing.
			return val != null ? val._container.getSerializedLength() : 0; 
		}
		
		@Override
		protected final int serialize(PktBuffer buffer, int offset, SrvMonSysThreadStats val) {
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		@Override
		protected final SrvMonSysThreadStats deserialize(PktBuffer buffer, int offset, int length) {
			// Each decoded nested value comes from the pool with owner count 1, and that owner
			// belongs to the containing list.
			final SrvMonSysThreadStats val = SrvMonSysThreadStats.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(SrvMonSysThreadStats val) {
			return val.toString();
		}
	}

	public final static class ListField extends XbufListField<SrvMonSysThreadStats> {

		private ListField(short id, String name) {
			super(Type.COMPOUND_LIST, id, name, SrvMonSysThreadStats.Field.create(id, name));
		}
		
		public static ListField create(short id, String name) {
			return new ListField(id, name);
		}
		
		@Override
		protected final SrvMonSysThreadStats[] createTypeArray(int size) {
			return new SrvMonSysThreadStats[size];
		}
	}

	@Override
	public final boolean isValid() {
		return true;
	}
	
	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
	    return;
	}

	@Override
	public final String toString() {
		
		// This formatter is not used in the output, which prints the fields only.
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		
		StringBuilder builder = new StringBuilder();
		builder.append("{");

		builder.append("XRogType=").append(getXRogType());
		builder.append(",");
		builder.append("ThreadCount=").append(getThreadCount());
		builder.append(",");
		builder.append("DaemonThreadCount=").append(getDaemonThreadCount());
		builder.append(",");
		builder.append("PeakThreadCount=").append(getPeakThreadCount());
		builder.append(",");
		builder.append("IndividualThreadStats=").append(Arrays.toString(getIndividualThreadStats()));

		builder.append("}");
		return builder.toString();
	}

	// Called when the entity is recycled: nested elements are released, buffer, masks, read-only
	// flag and dirty flag are all reset, and the static interest and hint settings stay as they
	// are.
	@Override
	public final SrvMonSysThreadStats init() {

		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0L);
		readOnly = false;
		_isDirty = false;

		return this;
	}
	
	@Override
	public final SrvMonSysThreadStats setPool(UtlPool<SrvMonSysThreadStats> pool) {
		_pool = pool;
		return this;
	}

	public final UtlPool<SrvMonSysThreadStats> getPool() {
		return _pool;
	}

	public final boolean isReferenceCounted() {
		return true;		
	}

	public final SrvMonSysThreadStats acquire() {
		final int val = _ownershipCount.incrementAndGet();

		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onAcquire(val);
		}

		// A count of 1 or less right after incrementing means the count was 0 or negative, so the
		// entity is already back in its pool; entities outside any pool (null _pool) are not
		// checked.
		if (val <= 1 && _pool != null) {
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}
	
	public final int getOwnerCount() {
		return _ownershipCount.get(); 
	}

	// Drops one owner. Every value handed out by create(), acquire(), take or lend methods must be
	// balanced by exactly one dispose().
	public final void dispose() {
		final int val = _ownershipCount.decrementAndGet();

		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onDispose(val);
		}

		if (val < 0 && _pool != null) {
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		}

		// Only the transition to exactly 0 returns the entity to its pool, so each owner must call
		// dispose() once; an extra call drives the count negative and is rejected above.
		if(val == 0 && _pool != null) {
			_pool.put(this);
		}
	}

	// Reverses a disposal when the pool hands the entity out again: the owner count is forced to 1
	// and the previous count must have been 0, or a pooled entity that someone still holds is
	// reported as an error.
	private final SrvMonSysThreadStats undispose() {

		// getAndSet reads and replaces the count atomically, so a concurrent acquire or dispose
		// cannot slip between the check and the reset.
		final int val = _ownershipCount.getAndSet(1);

		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onInit(1);
		}

		if (val != 0 && _pool != null) {
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	} 

	@Override
	public final  Object clone() {
		
		// The clone is a new pooled entity with its own owner count of 1. Elements are cloned
		// deeply, and the caller must dispose the clone.
		SrvMonSysThreadStats clonee = SrvMonSysThreadStats.create(); 

		if(hasXRogType()) {
			clonee.setXRogType(getXRogType());
		}
		if(hasThreadCount()) {
			clonee.setThreadCount(getThreadCount());
		}
		if(hasDaemonThreadCount()) {
			clonee.setDaemonThreadCount(getDaemonThreadCount());
		}
		if(hasPeakThreadCount()) {
			clonee.setPeakThreadCount(getPeakThreadCount());
		}
		{
			final SrvMonSysIndividualThreadStats[] cloner_individualThreadStats = getIndividualThreadStats();
			if(cloner_individualThreadStats != null) {
			
				SrvMonSysIndividualThreadStats[] clonee_individualThreadStats = new SrvMonSysIndividualThreadStats[cloner_individualThreadStats.length];
				for(int i=0; i<cloner_individualThreadStats.length; i++) {
					// Calls clone() on every entry, so the array must not contain null entries.
					clonee_individualThreadStats[i] = (SrvMonSysIndividualThreadStats)cloner_individualThreadStats[i].clone(); 
				}
				clonee.setIndividualThreadStats(clonee_individualThreadStats);
			
			} else {
				clonee.setIndividualThreadStats((SrvMonSysIndividualThreadStats[])null);
			}
		}
		
		return clonee;
	}

}
