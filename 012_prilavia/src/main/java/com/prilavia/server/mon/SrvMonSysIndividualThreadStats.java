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
 * This class represents an instance of a ADM message which uses XBuffer encoding.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=SrvMonFactory.class, vfid=32, ofid=32, typeId=218)
@JsonPropertyOrder({"id","cpuTime","usrTime","collectTime","waitTime","waitCount","name","state","affinity"})
public final class SrvMonSysIndividualThreadStats implements IXbufDesyncer, UtlPool.Item<SrvMonSysIndividualThreadStats>, ISrvMonSysIndividualThreadStats {

	/**
	 * Initial backing buffer size for new instances
	 */
	private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonSysIndividualThreadStats.class, "initialbackingbuffersize",256);

	/**
	 * Empty array instance for this class permanently set to a length of 0
	 */
	public static final SrvMonSysIndividualThreadStats[] EMPTY_ARRAY = new SrvMonSysIndividualThreadStats[0];

	//
	// Xbuffer container
	//	
	private XbufFieldContainer _container;

	//
	// Lowest field index that sync writes into the backing buffer
	//
	private int _lateSyncBoundary;

	//
	// Field instances
	//	
private final XbufVariableShortField _fldXRogType;
private final XbufVariableLongField _fldId;
private final XbufVariableLongField _fldCpuTime;
private final XbufVariableLongField _fldUsrTime;
private final XbufVariableLongField _fldCollectTime;
private final XbufVariableLongField _fldWaitTime;
private final XbufVariableLongField _fldWaitCount;
private final XbufStringField _fldName;
private final XbufStringField _fldState;
private final XbufStringField _fldAffinity;
	
	private final XbufSchema _schema = createSchema();
	
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	private static long[] _fieldInterestBitmask = null;
	private static volatile boolean _objectInstantiated = false;
	private boolean _isDirty;
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonSysIndividualThreadStats.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonSysIndividualThreadStats.class);
	private static final Factory _factory = new Factory();
	// The pool is threaded, and its parameters can be changed through per-class heuristics.
	private static final UtlPool<SrvMonSysIndividualThreadStats> _entityPool = UtlPool.create("xbuf.entity", "SrvMonSysIndividualThreadStatsXbufEntity.0.218", _factory, XbufHeuristics.configurePoolParams(SrvMonSysIndividualThreadStats.class, UtlPool.Params.create().setThreaded(true)));
	private final UtlReferenceTracker _refTracker;
	private final AtomicInteger _ownershipCount;
	private UtlPool<SrvMonSysIndividualThreadStats> _pool;
	private boolean readOnly;
	// Both maps link a field's wire id or name to its schema index. The schema is built from them,
	// so their entries must agree with createSchema.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(10, 0.0D, 0.5D);
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(10);
	private final XbufField.VarintDesyncLength varintDesyncLength;	
	
	static {
		//
		// Initialize field map
		//  
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
fieldMapById.put(16, 1);
fieldMapByName.put("Id", 1);
fieldMapById.put(19, 2);
fieldMapByName.put("CpuTime", 2);
fieldMapById.put(20, 3);
fieldMapByName.put("UsrTime", 3);
fieldMapById.put(21, 4);
fieldMapByName.put("CollectTime", 4);
fieldMapById.put(23, 5);
fieldMapByName.put("WaitTime", 5);
fieldMapById.put(24, 6);
fieldMapByName.put("WaitCount", 6);
fieldMapById.put(17, 7);
fieldMapByName.put("Name", 7);
fieldMapById.put(18, 8);
fieldMapByName.put("State", 8);
fieldMapById.put(22, 9);
fieldMapByName.put("Affinity", 9);
		
	}

	
	/**
	 * Creates a new instance
	 */
	public SrvMonSysIndividualThreadStats() {
		this(initialBackingBufferSize);
	}

	/**
	 * Constructor for backing buffer initializing constructor. This constructor is provided
	 * for advanced applications that require fine grained control over backing buffer 
	 * allocation.  Most applications will simply use the no arguments constructor instead.
	 *
	 * @param initialBackingBufferSize
	 *            Initial size of the backing buffer.
	 */
	@SuppressWarnings("unchecked")
	public SrvMonSysIndividualThreadStats(int initialBackingBufferSize){
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
_fldId = (XbufVariableLongField)_schema.field("Id");
_fldCpuTime = (XbufVariableLongField)_schema.field("CpuTime");
_fldUsrTime = (XbufVariableLongField)_schema.field("UsrTime");
_fldCollectTime = (XbufVariableLongField)_schema.field("CollectTime");
_fldWaitTime = (XbufVariableLongField)_schema.field("WaitTime");
_fldWaitCount = (XbufVariableLongField)_schema.field("WaitCount");
_fldName = (XbufStringField)_schema.field("Name");
_fldState = (XbufStringField)_schema.field("State");
_fldAffinity = (XbufStringField)_schema.field("Affinity");
		// Ten fields fit in one long word. Bit i is the field at schema index i.
		_fieldBitmask = new long[1];
		// The flag is static and is never reset. After the first construction, setFieldInterest
		// and optimizeFor always throw.
		_objectInstantiated = true;
		this.varintDesyncLength = new XbufField.VarintDesyncLength();
		this._refTracker = UtlReferenceTracker.enabled(getClass())? new UtlReferenceTracker(this) : null;
		this._ownershipCount = new AtomicInteger(0);
		// The backing buffer starts at the given size with no sizer. Every field reads and writes
		// through this container and its schema.
		_container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null,initialBackingBufferSize,true))
			.setDesyncer(this)
			.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// The boundary is cached once, because the container is never replaced and sync reads it
		// on every call.
		_lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
	}

	/**
	 * Creates a new instance
	 */
	public static SrvMonSysIndividualThreadStats create() {
		// Pooled entities come back with an owner count of 0. undispose sets the count to 1, so
		// the caller owns the new entity.
		return _entityPool.get(null).undispose();
	}

	/**
	 * Creates a new instance
	 */
	public static SrvMonSysIndividualThreadStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		SrvMonSysIndividualThreadStats newEntity = create();
		// The bytes are written at offset 0 of a freshly created pooled entity. This path does not
		// reset the container first, unlike the deserialize methods.
		newEntity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		newEntity._container.desync(desyncPolicy);
		return newEntity;
	}

	/**
	 * Creates a new instance
	 */
	public static SrvMonSysIndividualThreadStats createFromSerializedXbufContainer(byte[] serializedContainer) {
		// Copy is the default desync policy for every overload that does not take one.
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}
	
	/**
	 * Creates a new instance
	 */
	public static SrvMonSysIndividualThreadStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	/**
	 * Creates a new instance
	 */
	public static SrvMonSysIndividualThreadStats createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Sets controlling desync policy for this class.
	 *  
	 * @param val Desync policy
	 */
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	/**
	 * Gets controlling desync policy for this class
	 *  
	 * @return Desync policy
	 */
	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	 * Sets controlling field interest for this entity. Must be set before first object of this type is instantiated.
	 * Fields that are not of interest are skipped during desync. The XRogType field is always of interest.
	 *  
	 * @param fieldIds Ids of the fields that are interest. Must not be null.
	 */
	public static final void setFieldInterest(List<Integer> fieldIds) {
		// The interest mask is applied to the schema when each instance is built, so a change
		// after the first instance exists would not reach instances that already exist. Setting
		// the mask after that point is therefore refused.
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// Each call replaces the mask entirely. Bit 1 (XRogType) is always set, and each id in the
		// list adds its field's bit. An empty list leaves only XRogType of interest. Ids that are
		// not fields here are ignored.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 1l;
// The mask bit is 1 shifted left by the field's schema index, not by its id. Id 16 has index 1, so
// its bit is 2.
if (fieldIds.contains(16)) {
			_fieldInterestBitmask[0] |= 2l;
		}
if (fieldIds.contains(19)) {
			_fieldInterestBitmask[0] |= 4l;
		}
if (fieldIds.contains(20)) {
			_fieldInterestBitmask[0] |= 8l;
		}
if (fieldIds.contains(21)) {
			_fieldInterestBitmask[0] |= 16l;
		}
if (fieldIds.contains(23)) {
			_fieldInterestBitmask[0] |= 32l;
		}
if (fieldIds.contains(24)) {
			_fieldInterestBitmask[0] |= 64l;
		}
if (fieldIds.contains(17)) {
			// Name has id 17 but schema index 7, so its bit is 128 (1 shifted left by 7).
			_fieldInterestBitmask[0] |= 128l;
		}
if (fieldIds.contains(18)) {
			_fieldInterestBitmask[0] |= 256l;
		}
if (fieldIds.contains(22)) {
			_fieldInterestBitmask[0] |= 512l;
		}
	}

	private final void clearFieldReferences() {
	}

	/**
	 * Clears the content of the message data
	 * <P><B>Note: this API should not be considered part of the stabilized API.</B>
	 */
	public final void clearContent() {
		clearXRogType();
		clearId();
		clearCpuTime();
		clearUsrTime();
		clearCollectTime();
		clearWaitTime();
		clearWaitCount();
		clearName();
		clearState();
		clearAffinity();
	}


	/**
	 * Sync field bitmask to field state.
	 * <P><B>Note: this API should not be considered part of the stabilized API.</B>
	 */
	public final void syncFieldBitmask() {
		// The bitmask mirrors presence only when this method is called. Setters and clear methods
		// do not update it.
		if (hasXRogType()) {
			_fieldBitmask[0] |= 0x1l;
		} else {
			_fieldBitmask[0] &= ~0x1l;
		}
if (hasId()) {
			_fieldBitmask[0] |= 0x2l;
		} else {
			_fieldBitmask[0] &= ~0x2l;
		}
if (hasCpuTime()) {
			_fieldBitmask[0] |= 0x4l;
		} else {
			_fieldBitmask[0] &= ~0x4l;
		}
if (hasUsrTime()) {
			_fieldBitmask[0] |= 0x8l;
		} else {
			_fieldBitmask[0] &= ~0x8l;
		}
if (hasCollectTime()) {
			_fieldBitmask[0] |= 0x10l;
		} else {
			_fieldBitmask[0] &= ~0x10l;
		}
if (hasWaitTime()) {
			_fieldBitmask[0] |= 0x20l;
		} else {
			_fieldBitmask[0] &= ~0x20l;
		}
if (hasWaitCount()) {
			_fieldBitmask[0] |= 0x40l;
		} else {
			_fieldBitmask[0] &= ~0x40l;
		}
if (hasName()) {
			_fieldBitmask[0] |= 0x80l;
		} else {
			_fieldBitmask[0] &= ~0x80l;
		}
if (hasState()) {
			_fieldBitmask[0] |= 0x100l;
		} else {
			_fieldBitmask[0] &= ~0x100l;
		}
if (hasAffinity()) {
			_fieldBitmask[0] |= 0x200l;
		} else {
			_fieldBitmask[0] &= ~0x200l;
		}

	}

	/**
	 * Desync field state to match bitmask field state: clears every field whose bit is not set.
	 * <P><B>Note: this API should not be considered part of the stabilized API.</B>
	 */
	public final void desyncFieldBitmask() {
		// Only clearing is done here: a set bit cannot add a missing value, so fields that are
		// present and have their bit set are left unchanged.
		if ((_fieldBitmask[0] & 0x1l) == 0) {
			clearXRogType();
		}
if ((_fieldBitmask[0] & 0x2l) == 0) {
			clearId();
		}
if ((_fieldBitmask[0] & 0x4l) == 0) {
			clearCpuTime();
		}
if ((_fieldBitmask[0] & 0x8l) == 0) {
			clearUsrTime();
		}
if ((_fieldBitmask[0] & 0x10l) == 0) {
			clearCollectTime();
		}
if ((_fieldBitmask[0] & 0x20l) == 0) {
			clearWaitTime();
		}
if ((_fieldBitmask[0] & 0x40l) == 0) {
			clearWaitCount();
		}
if ((_fieldBitmask[0] & 0x80l) == 0) {
			clearName();
		}
if ((_fieldBitmask[0] & 0x100l) == 0) {
			clearState();
		}
if ((_fieldBitmask[0] & 0x200l) == 0) {
			clearAffinity();
		}

	}


	/**
	 * Exposes underlying backing buffer container. This method should be used with care. 
	 * <P><B>Note: this API should not be considered part of the stabilized API.</B>
	 * @return buffer Backing buffer container.
	 */
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}


	/**
	 * Optimization hint that controls the sync and desync strategy. Must be set before 
	 * first object of this type is instantiated. Bit 1 makes sync always sync the whole
	 * container and disables late desync; bit 2 disables late desync.
	 * <P><B>Note: this API should not be considered part of the stabilized API.</B>
	 * @param optimizations Optimization hint
	 */
	public static final void optimizeFor(int optimizations) {
		// The hints are read by sync and desync on every instance, so this call, like
		// setFieldInterest, is refused once any instance has been constructed.
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = optimizations;
	}
	
	public final void setAsReadOnly() {
		readOnly = true;
	}

	public final boolean getIsReadOnly() {
		return readOnly;
	}

	/**
	 * Sets preserialized field data (used internally by the platform)
	 * <P><B>Note: this API should not be considered part of the stabilized API.</B>
	 * @param buffer data to deserialize.
	 */
	@SuppressWarnings("deprecation")
	public final void setPreserializedFields(PktBuffer buffer) {
		int length = buffer.getLength();
		// A non-empty buffer is decoded straight from its NIO buffer. The limit restricts decoding
		// to exactly the buffer's length.
		if (length > 0) {
			IOBuffer iobuf = buffer.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy previousDesyncPolicy = _container.getDesyncPolicy();
			try {
				// FrameContainer is used only for this decode. The outer finally puts back the
				// caller's policy even if decoding throws.
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				} finally {
					// The taken NIO buffer is released even when deserialization fails.
					iobuf.releaseBuffer();
				}
			} finally {
				_container.setDesyncPolicy(previousDesyncPolicy);
			}
		} else {
			XbufDesyncPolicy previousDesyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				// An empty input still runs a full deserialize, which resets the container and
				// clears every field.
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(previousDesyncPolicy);
			}
		}
	}


	/**
	 * Gets the field Id of the XRogType field
	 * @return Field id of the XRogType field
	 */
	public static final int getXRogTypeFieldId() {
		return 1;
	}

	/**
	 * Sets short XRogType field
	 * @param val 
	 */
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		// Writes on a read-only entity are refused before anything changes. Clear methods do not
		// check this flag.
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the value of XRogType
	 * @return XRogType
	 */
	@JsonProperty("xRogType")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	/**
	 * Set the value of XRogType with value from another field.
	 * @param val 
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the field XRogType
	 * @return Field
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	/**
	 * Checks presence of field in the message
	 * @return true if field has value in the message
	 */	
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	/**
	 * Clears field from this message
	 */	
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}


	/**
	 * Gets the field Id of the Id field
	 * @return Field id of the Id field
	 */
	public static final int getIdFieldId() {
		return 16;
	}

	/**
	 * Sets long Id field
	 * @param val 
	 */
	@JsonProperty("id")
	@Override
	public final void setId(long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldId.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the value of Id
	 * @return Id
	 */
	@Override
	@JsonProperty("id")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final long getId() {
		return _fldId.getValue();
	}

	/**
	 * Set the value of Id with value from another field.
	 * @param val 
	 */
	@JsonIgnore
	public final void setIdFrom(XbufVariableLongField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldId.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the field Id
	 * @return Field
	 */
	@JsonIgnore
	public final XbufVariableLongField getIdField() {
		return _fldId;
	}

	/**
	 * Checks presence of field in the message
	 * @return true if field has value in the message
	 */	
	@Override
	public final boolean hasId() {
		return _fldId.hasValue();
	}

	/**
	 * Clears field from this message
	 */	
	@Override
	public final void clearId() {
		_fldId.clearValue();
		_isDirty = true;
	}


	/**
	 * Gets the field Id of the CpuTime field
	 * @return Field id of the CpuTime field
	 */
	public static final int getCpuTimeFieldId() {
		return 19;
	}

	/**
	 * Sets long CpuTime field
	 * @param val 
	 */
	@JsonProperty("cpuTime")
	@Override
	public final void setCpuTime(long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCpuTime.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the value of CpuTime
	 * @return CpuTime
	 */
	@Override
	@JsonProperty("cpuTime")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final long getCpuTime() {
		return _fldCpuTime.getValue();
	}

	/**
	 * Set the value of CpuTime with value from another field.
	 * @param val 
	 */
	@JsonIgnore
	public final void setCpuTimeFrom(XbufVariableLongField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldCpuTime.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the field CpuTime
	 * @return Field
	 */
	@JsonIgnore
	public final XbufVariableLongField getCpuTimeField() {
		return _fldCpuTime;
	}

	/**
	 * Checks presence of field in the message
	 * @return true if field has value in the message
	 */	
	@Override
	public final boolean hasCpuTime() {
		return _fldCpuTime.hasValue();
	}

	/**
	 * Clears field from this message
	 */	
	@Override
	public final void clearCpuTime() {
		_fldCpuTime.clearValue();
		_isDirty = true;
	}


	/**
	 * Gets the field Id of the UsrTime field
	 * @return Field id of the UsrTime field
	 */
	public static final int getUsrTimeFieldId() {
		return 20;
	}

	/**
	 * Sets long UsrTime field
	 * @param val 
	 */
	@JsonProperty("usrTime")
	@Override
	public final void setUsrTime(long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldUsrTime.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the value of UsrTime
	 * @return UsrTime
	 */
	@Override
	@JsonProperty("usrTime")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final long getUsrTime() {
		return _fldUsrTime.getValue();
	}

	/**
	 * Set the value of UsrTime with value from another field.
	 * @param val 
	 */
	@JsonIgnore
	public final void setUsrTimeFrom(XbufVariableLongField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldUsrTime.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the field UsrTime
	 * @return Field
	 */
	@JsonIgnore
	public final XbufVariableLongField getUsrTimeField() {
		return _fldUsrTime;
	}

	/**
	 * Checks presence of field in the message
	 * @return true if field has value in the message
	 */	
	@Override
	public final boolean hasUsrTime() {
		return _fldUsrTime.hasValue();
	}

	/**
	 * Clears field from this message
	 */	
	@Override
	public final void clearUsrTime() {
		_fldUsrTime.clearValue();
		_isDirty = true;
	}


	/**
	 * Gets the field Id of the CollectTime field
	 * @return Field id of the CollectTime field
	 */
	public static final int getCollectTimeFieldId() {
		return 21;
	}

	/**
	 * Sets long CollectTime field
	 * @param val 
	 */
	@JsonProperty("collectTime")
	@Override
	public final void setCollectTime(long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCollectTime.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the value of CollectTime
	 * @return CollectTime
	 */
	@Override
	@JsonProperty("collectTime")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final long getCollectTime() {
		return _fldCollectTime.getValue();
	}

	/**
	 * Set the value of CollectTime with value from another field.
	 * @param val 
	 */
	@JsonIgnore
	public final void setCollectTimeFrom(XbufVariableLongField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldCollectTime.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the field CollectTime
	 * @return Field
	 */
	@JsonIgnore
	public final XbufVariableLongField getCollectTimeField() {
		return _fldCollectTime;
	}

	/**
	 * Checks presence of field in the message
	 * @return true if field has value in the message
	 */	
	@Override
	public final boolean hasCollectTime() {
		return _fldCollectTime.hasValue();
	}

	/**
	 * Clears field from this message
	 */	
	@Override
	public final void clearCollectTime() {
		_fldCollectTime.clearValue();
		_isDirty = true;
	}


	/**
	 * Gets the field Id of the WaitTime field
	 * @return Field id of the WaitTime field
	 */
	public static final int getWaitTimeFieldId() {
		return 23;
	}

	/**
	 * Sets long WaitTime field
	 * @param val 
	 */
	@JsonProperty("waitTime")
	@Override
	public final void setWaitTime(long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldWaitTime.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the value of WaitTime
	 * @return WaitTime
	 */
	@Override
	@JsonProperty("waitTime")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final long getWaitTime() {
		return _fldWaitTime.getValue();
	}

	/**
	 * Set the value of WaitTime with value from another field.
	 * @param val 
	 */
	@JsonIgnore
	public final void setWaitTimeFrom(XbufVariableLongField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldWaitTime.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the field WaitTime
	 * @return Field
	 */
	@JsonIgnore
	public final XbufVariableLongField getWaitTimeField() {
		return _fldWaitTime;
	}

	/**
	 * Checks presence of field in the message
	 * @return true if field has value in the message
	 */	
	@Override
	public final boolean hasWaitTime() {
		return _fldWaitTime.hasValue();
	}

	/**
	 * Clears field from this message
	 */	
	@Override
	public final void clearWaitTime() {
		_fldWaitTime.clearValue();
		_isDirty = true;
	}


	/**
	 * Gets the field Id of the WaitCount field
	 * @return Field id of the WaitCount field
	 */
	public static final int getWaitCountFieldId() {
		return 24;
	}

	/**
	 * Sets long WaitCount field
	 * @param val 
	 */
	@JsonProperty("waitCount")
	@Override
	public final void setWaitCount(long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldWaitCount.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the value of WaitCount
	 * @return WaitCount
	 */
	@Override
	@JsonProperty("waitCount")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final long getWaitCount() {
		return _fldWaitCount.getValue();
	}

	/**
	 * Set the value of WaitCount with value from another field.
	 * @param val 
	 */
	@JsonIgnore
	public final void setWaitCountFrom(XbufVariableLongField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldWaitCount.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the field WaitCount
	 * @return Field
	 */
	@JsonIgnore
	public final XbufVariableLongField getWaitCountField() {
		return _fldWaitCount;
	}

	/**
	 * Checks presence of field in the message
	 * @return true if field has value in the message
	 */	
	@Override
	public final boolean hasWaitCount() {
		return _fldWaitCount.hasValue();
	}

	/**
	 * Clears field from this message
	 */	
	@Override
	public final void clearWaitCount() {
		_fldWaitCount.clearValue();
		_isDirty = true;
	}


	/**
	 * Gets the field Id of the Name field
	 * @return Field id of the Name field
	 */
	public static final int getNameFieldId() {
		return 17;
	}

	/**
	 * Sets String or XString Name field
	 * @param val 
	 */
	@JsonProperty("name")
	@Override
	public final void setName(String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null value clears the field rather than storing a null, so hasName reports false
		// afterwards.
		if (val != null) {
			_fldName.setValue(val);
		} else {
			_fldName.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Gets the value of Name
	 * @return Name
	 */
	@Override
	@JsonProperty("name")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getName() {
		return _fldName.getValue();
	}

	/**
	 * Lends an immutable {@link XString} as the value of Name. A null, uninitialized or
	 * null valued string clears the field; a mutable one is rejected.
	 * 
	 * @param val The string to lend
	 */
	@Override
	@JsonIgnore
	public final void lendName(XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Null, uninitialized and null-valued strings all clear the field through setName(null),
		// which itself sets the dirty flag.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setName((String)null);
			return;
		}
		// Only immutable strings may be lent. The field may hold the passed value itself, and a
		// later change to a mutable string would change this field without marking the entity
		// dirty.
		if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}
		_fldName.setValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of Name from a long value.
	 * 
	 * @param val The value to set
	 */
	@Override
	@JsonIgnore
	public final void setNameFrom(final long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Copies Name into a new {@link XString} created by the given factory.
	 *
	 * @return Name, or null if the field has no value
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getNameTo(XString.Factory<T> factory) {
		// Nothing is created when the field is absent. A factory string is made only when there is
		// a value to copy.
		if (_fldName.hasValue()) {
			T xstr = factory.create(false);
			_fldName.getValueTo(xstr);
			return xstr;
		}
		return null;
	}

	/**
	 * Sets Name from an {@link XString}; a null or null valued string clears the field.
	 * @param val 
	 */
	@Override
	@JsonIgnore
	public final void setNameFrom(XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Unlike lendName, this does not check isInitialized.
		if (val != null && val.isNull() == false) {
			_fldName.setValueFrom(val);
		} else {
			_fldName.clearValue();
		}
		_isDirty = true;
	}

		/**
	 * Copies Name into the given {@link XString}.
	 * @param val Target string
	 */
	@Override
	@JsonIgnore
	public final void getNameTo(XString val) {
		_fldName.getValueTo(val);
	}

	/**
	 * Gets unsafe reference to the underlying string Name.
	 * @return Returns internal reference
	 */
	@Override
	@JsonIgnore
	public final XString getNameUnsafe() {
		// The returned reference may share the field's storage. A caller that changes it bypasses
		// the read-only and dirty tracking.
		return _fldName.getRawValue();
	}

	/**
	 * Sets string Name directly
	 * @param val 
	 */
	@JsonIgnore
	public final void setNameFrom(XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the field for string Name directly
	 * @return Field
	 */
	@JsonIgnore
	public final XbufStringField getNameField() {
		return _fldName;
	}

	/**
	 * Checks presence of field in the message
	 * @return true if field has value in the message
	 */	
	@Override
	public final boolean hasName() {
		return _fldName.hasValue();
	}

	/**
	 * Clears field from this message
	 */	
	@Override
	public final void clearName() {
		_fldName.clearValue();
		_isDirty = true;
	}


	/**
	 * Gets the field Id of the State field
	 * @return Field id of the State field
	 */
	public static final int getStateFieldId() {
		return 18;
	}

	/**
	 * Sets String or XString State field
	 * @param val 
	 */
	@JsonProperty("state")
	@Override
	public final void setState(String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldState.setValue(val);
		} else {
			_fldState.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Gets the value of State
	 * @return State
	 */
	@Override
	@JsonProperty("state")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getState() {
		return _fldState.getValue();
	}

	/**
	 * Lends an immutable {@link XString} as the value of State. A null, uninitialized or
	 * null valued string clears the field; a mutable one is rejected.
	 * 
	 * @param val The string to lend
	 */
	@Override
	@JsonIgnore
	public final void lendState(XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setState((String)null);
			return;
		}
		if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}
		_fldState.setValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of State from a long value.
	 * 
	 * @param val The value to set
	 */
	@Override
	@JsonIgnore
	public final void setStateFrom(final long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldState.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Copies State into a new {@link XString} created by the given factory.
	 *
	 * @return State, or null if the field has no value
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getStateTo(XString.Factory<T> factory) {
		if (_fldState.hasValue()) {
			T xstr = factory.create(false);
			_fldState.getValueTo(xstr);
			return xstr;
		}
		return null;
	}

	/**
	 * Sets State from an {@link XString}; a null or null valued string clears the field.
	 * @param val 
	 */
	@Override
	@JsonIgnore
	public final void setStateFrom(XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null && val.isNull() == false) {
			_fldState.setValueFrom(val);
		} else {
			_fldState.clearValue();
		}
		_isDirty = true;
	}

		/**
	 * Copies State into the given {@link XString}.
	 * @param val Target string
	 */
	@Override
	@JsonIgnore
	public final void getStateTo(XString val) {
		_fldState.getValueTo(val);
	}

	/**
	 * Gets unsafe reference to the underlying string State.
	 * @return Returns internal reference
	 */
	@Override
	@JsonIgnore
	public final XString getStateUnsafe() {
		return _fldState.getRawValue();
	}

	/**
	 * Sets string State directly
	 * @param val 
	 */
	@JsonIgnore
	public final void setStateFrom(XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldState.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the field for string State directly
	 * @return Field
	 */
	@JsonIgnore
	public final XbufStringField getStateField() {
		return _fldState;
	}

	/**
	 * Checks presence of field in the message
	 * @return true if field has value in the message
	 */	
	@Override
	public final boolean hasState() {
		return _fldState.hasValue();
	}

	/**
	 * Clears field from this message
	 */	
	@Override
	public final void clearState() {
		_fldState.clearValue();
		_isDirty = true;
	}


	/**
	 * Gets the field Id of the Affinity field
	 * @return Field id of the Affinity field
	 */
	public static final int getAffinityFieldId() {
		return 22;
	}

	/**
	 * Sets String or XString Affinity field
	 * @param val 
	 */
	@JsonProperty("affinity")
	@Override
	public final void setAffinity(String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldAffinity.setValue(val);
		} else {
			_fldAffinity.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Gets the value of Affinity
	 * @return Affinity
	 */
	@Override
	@JsonProperty("affinity")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getAffinity() {
		return _fldAffinity.getValue();
	}

	/**
	 * Lends an immutable {@link XString} as the value of Affinity. A null, uninitialized or
	 * null valued string clears the field; a mutable one is rejected.
	 * 
	 * @param val The string to lend
	 */
	@Override
	@JsonIgnore
	public final void lendAffinity(XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setAffinity((String)null);
			return;
		}
		if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}
		_fldAffinity.setValue(val);
		_isDirty = true;
	}

	/**
	 * Sets the value of Affinity from a long value.
	 * 
	 * @param val The value to set
	 */
	@Override
	@JsonIgnore
	public final void setAffinityFrom(final long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldAffinity.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Copies Affinity into a new {@link XString} created by the given factory.
	 *
	 * @return Affinity, or null if the field has no value
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getAffinityTo(XString.Factory<T> factory) {
		if (_fldAffinity.hasValue()) {
			T xstr = factory.create(false);
			_fldAffinity.getValueTo(xstr);
			return xstr;
		}
		return null;
	}

	/**
	 * Sets Affinity from an {@link XString}; a null or null valued string clears the field.
	 * @param val 
	 */
	@Override
	@JsonIgnore
	public final void setAffinityFrom(XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null && val.isNull() == false) {
			_fldAffinity.setValueFrom(val);
		} else {
			_fldAffinity.clearValue();
		}
		_isDirty = true;
	}

		/**
	 * Copies Affinity into the given {@link XString}.
	 * @param val Target string
	 */
	@Override
	@JsonIgnore
	public final void getAffinityTo(XString val) {
		_fldAffinity.getValueTo(val);
	}

	/**
	 * Gets unsafe reference to the underlying string Affinity.
	 * @return Returns internal reference
	 */
	@Override
	@JsonIgnore
	public final XString getAffinityUnsafe() {
		return _fldAffinity.getRawValue();
	}

	/**
	 * Sets string Affinity directly
	 * @param val 
	 */
	@JsonIgnore
	public final void setAffinityFrom(XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldAffinity.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the field for string Affinity directly
	 * @return Field
	 */
	@JsonIgnore
	public final XbufStringField getAffinityField() {
		return _fldAffinity;
	}

	/**
	 * Checks presence of field in the message
	 * @return true if field has value in the message
	 */	
	@Override
	public final boolean hasAffinity() {
		return _fldAffinity.hasValue();
	}

	/**
	 * Clears field from this message
	 */	
	@Override
	public final void clearAffinity() {
		_fldAffinity.clearValue();
		_isDirty = true;
	}

	/**
	 * Determines if object has changed
	 * @return Dirtyness of this message
	 */
	public final boolean isDirty() {
		return _isDirty;
	}

	// 
	// Schema construction
	//
	public final static XbufSchema createSchema() {
		// The array index is each field's schema index. It must match fieldMapById, the
		// _fieldBitmask bits, and the order in sync and desync.
		XbufField[] fields = new XbufField[10];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
fields[1] = XbufVariableLongField.create((short)16, "Id");
fields[2] = XbufVariableLongField.create((short)19, "CpuTime");
fields[3] = XbufVariableLongField.create((short)20, "UsrTime");
fields[4] = XbufVariableLongField.create((short)21, "CollectTime");
fields[5] = XbufVariableLongField.create((short)23, "WaitTime");
fields[6] = XbufVariableLongField.create((short)24, "WaitCount");
fields[7] = XbufStringField.create((short)17, "Name");
fields[8] = XbufStringField.create((short)18, "State");
fields[9] = XbufStringField.create((short)22, "Affinity");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}



	//
	// Serialization APIs
	//
	
	private final int serializeToPacketBuffer(PktBuffer buf, int offset) {
		// Sync must run first so the backing buffer holds every pending field change before its
		// bytes are copied.
		sync();
		PktBuffer backingBuffer = this._container.getBackingBuffer();
		int len = backingBuffer.getLength();
		// The entity's whole encoding is copied to the given offset. The returned length lets the
		// caller advance past it.
		buf.putFrom(offset, backingBuffer, 0, len);
		return len;
	}

		
	public final byte[] serializeToByteArray() {
		sync();
		PktBuffer backingBuffer = this._container.getBackingBuffer();
		// The array is sized to exactly the synced encoded length. An entity with no fields set
		// gives whatever length the container reports for an empty buffer.
		byte[] buffer = new byte[backingBuffer.getLength()];
		backingBuffer.getTo(0, buffer, 0, buffer.length);
		return buffer;
	}
	
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer backingBuffer = this._container.getBackingBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(backingBuffer.getLength());		
		backingBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	public final IOBuffer serializeToIOBuffer(boolean native_) {
		sync();
		PktBuffer backingBuffer = this._container.getBackingBuffer();
		IOBuffer buffer = IOBuffer.create(backingBuffer.getLength(), native_);
		backingBuffer.getTo(0, buffer.getBufferUnsafe(), backingBuffer.getLength());
		return buffer;
	}

	public final boolean isBufferBacked() {
		return true;
	}

	@JsonIgnore
	public final int getSerializeToNativeLength() {
		// Sync runs here so the length reported matches what serializeToNative then writes.
		sync();
		PktBuffer backingBuffer = this._container.getBackingBuffer();
		return backingBuffer.getLength();
	}

	public final int serializeToNative(long buf, int offset) {
		sync();
		PktBuffer backingBuffer = this._container.getBackingBuffer();		
		int len = backingBuffer.getLength();
		backingBuffer.getToNative(0, buf, offset, len);
		return len;

	}

	private final SrvMonSysIndividualThreadStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		// Reset drops all earlier field state before the new bytes are copied in, so fields
		// missing from the input end up absent.
		this._container.reset();
		this._container.getBackingBuffer().putFrom(0, buffer, offset, length);
		this._container.desync(desyncPolicy);
		// After a deserialize the fields match the buffer, so sync has nothing to write until the
		// next change.
		this._isDirty = false;
		return this;
	}

	private final SrvMonSysIndividualThreadStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	public final SrvMonSysIndividualThreadStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer,int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		this._container.reset();
		this._container.getBackingBuffer().putFrom(0, buffer, offset, length);
		this._container.desync(desyncPolicy);
		this._isDirty = false;
		return this;
	}

	public final SrvMonSysIndividualThreadStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer,int offset, int length) {
		return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	public final SrvMonSysIndividualThreadStats deserializeFromByteArray(byte[] bytearray, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		this._container.reset();
		this._container.getBackingBuffer().putFrom(0, bytearray, 0, bytearray.length);
		this._container.desync(desyncPolicy);
		this._isDirty = false;
		return this;
	}

	public final SrvMonSysIndividualThreadStats deserializeFromByteArray(byte[] bytearray) {
		return deserializeFromByteArray(bytearray, XbufDesyncPolicy.Copy);
	}

	public final SrvMonSysIndividualThreadStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		this._container.reset();
		// All the buffer's remaining bytes are consumed, starting at its current position.
		this._container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());						
		this._container.desync(desyncPolicy);
		this._isDirty = false;
		return this;
	}

	public final SrvMonSysIndividualThreadStats deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	public final SrvMonSysIndividualThreadStats deserializeFromNative(long buf, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		this._container.reset();
		this._container.getBackingBuffer().putFromNative(0, buf, offset, length);
		this._container.desync(desyncPolicy);
		this._isDirty = false;
		return this;
	}

	public final SrvMonSysIndividualThreadStats deserializeFromNative(long buf, int offset, int length) {
		return deserializeFromNative(buf, offset, length, XbufDesyncPolicy.Copy);
	}

	public final void sync() {
		// Hint bit 1 bypasses the dirty check and the late sync boundary: the container syncs
		// every field on every call, even when nothing has changed.
		if ((_optimizationHints & 1) == 1) {
			this._container.sync();
			return;
		}
		// A clean entity is left as is, so a buffer that was just deserialized is serialized again
		// byte for byte without re-encoding its fields.
		if (_isDirty == false) return;

		PktBuffer nestedBuffer = this._container.getBackingBuffer();
		// syncPrepare returns the write position for the late fields. Every later sync call
		// advances pos by the byte count it wrote, so the fields are written back to back in index
		// order.
		int pos = this._container.syncPrepare();
		try {
		//
		// Sync fields at or past the late sync boundary that have a value
		//
int _lateSyncBoundary_ = _lateSyncBoundary;
		// Integer.MAX_VALUE means no field lies past the boundary. The early return still runs the
		// finally block, so syncDone is called and the dirty flag is cleared.
		if (_lateSyncBoundary_ == Integer.MAX_VALUE) {
			return;
		}
		boolean[] hasValues = this._container.getHasValues();
// Each guard compares the field's schema index (0 to 9) with the boundary. With a boundary of 7,
// only Name, State and Affinity are written here, and only if they have a value.
if (0 >= _lateSyncBoundary_ && hasValues[this._fldXRogType.index]) { 
			pos += _fldXRogType.sync(nestedBuffer, pos);
		}
if (1 >= _lateSyncBoundary_ && hasValues[this._fldId.index]) { 
			pos += _fldId.sync(nestedBuffer, pos);
		}
if (2 >= _lateSyncBoundary_ && hasValues[this._fldCpuTime.index]) { 
			pos += _fldCpuTime.sync(nestedBuffer, pos);
		}
if (3 >= _lateSyncBoundary_ && hasValues[this._fldUsrTime.index]) { 
			pos += _fldUsrTime.sync(nestedBuffer, pos);
		}
if (4 >= _lateSyncBoundary_ && hasValues[this._fldCollectTime.index]) { 
			pos += _fldCollectTime.sync(nestedBuffer, pos);
		}
if (5 >= _lateSyncBoundary_ && hasValues[this._fldWaitTime.index]) { 
			pos += _fldWaitTime.sync(nestedBuffer, pos);
		}
if (6 >= _lateSyncBoundary_ && hasValues[this._fldWaitCount.index]) { 
			pos += _fldWaitCount.sync(nestedBuffer, pos);
		}
if (7 >= _lateSyncBoundary_ && hasValues[this._fldName.index]) { 
			pos += _fldName.sync(nestedBuffer, pos);
		}
if (8 >= _lateSyncBoundary_ && hasValues[this._fldState.index]) { 
			pos += _fldState.sync(nestedBuffer, pos);
		}
if (9 >= _lateSyncBoundary_ && hasValues[this._fldAffinity.index]) { 
			pos += _fldAffinity.sync(nestedBuffer, pos);
		}
		} finally {
			// This runs even if a field sync throws. The container always leaves sync mode and the
			// entity is marked clean.
			_container.syncDone();
			_isDirty = false;
		}
	}

	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// Hint bits 1 and 2 both turn off late desync. Returning 0 reports that no bytes were
		// consumed here.
		if (( _optimizationHints & 1) == 1) {
			return 0;
		}
		if ((_optimizationHints & 2) == 2) {
			return 0;
		}

		int len = 0;
		int limit = buffer.getLength();
		// The stream may end after any field. Once pos + len reaches the buffer length, the bytes
		// consumed so far are returned and no further field id is read.
		if (pos + len >= limit) return len;
		short fieldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

		// Fields are matched in one fixed order: ids 1, 16, 19, 20, 21, 23, 24, 17, 18, 22, which
		// is the schema index order and not the numeric order. An id that comes out of this order
		// matches no later test, and parsing stops with the bytes consumed so far.
		if (fieldid == 1) {
			// With no interest mask, every field is decoded. Otherwise a field whose interest bit
			// is clear is skipped by its encoded length, so the position still moves past it.
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1l) != 0 ?  _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			fieldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
if (fieldid == 16) {
			// Bit 0x2 is the interest bit for Id (field id 16), as set in setFieldInterest.
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2l) != 0 ?  _fldId.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			fieldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
if (fieldid == 19) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4l) != 0 ?  _fldCpuTime.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			fieldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
if (fieldid == 20) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8l) != 0 ?  _fldUsrTime.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			fieldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
if (fieldid == 21) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10l) != 0 ?  _fldCollectTime.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			fieldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
if (fieldid == 23) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20l) != 0 ?  _fldWaitTime.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			fieldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
if (fieldid == 24) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40l) != 0 ?  _fldWaitCount.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			fieldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
if (fieldid == 17) {
			// Bit 0x80 is the interest bit for Name (field id 17). Bits follow the schema index
			// and not the field id.
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x80l) != 0 ?  _fldName.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			fieldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
if (fieldid == 18) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x100l) != 0 ?  _fldState.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			fieldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
if (fieldid == 22) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x200l) != 0 ?  _fldAffinity.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos + len >= limit) return len;
			fieldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// This is reached only when the last field id read is not in the sequence. The return
		// value counts only the bytes consumed before that id.
		return len;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.util.UtlPool.Item#init()
	 */
	@Override
	public final SrvMonSysIndividualThreadStats init() {
		clearFieldReferences();
		this._container.reset();
		// A pooled entity is returned to the same state as a new one: empty fields, a clear
		// bitmask, writable and clean.
		Arrays.fill(_fieldBitmask, 0);
		readOnly = false;
		this._isDirty = false;
		return this;
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.util.UtlPool.Item#setPool(com.prilavia.util.UtlPool)
	 */
	@Override
	public final SrvMonSysIndividualThreadStats setPool(UtlPool<SrvMonSysIndividualThreadStats> pool) {
		this._pool = pool;
		return this;
	}

	public final UtlPool<SrvMonSysIndividualThreadStats> getPool() {
		return _pool;
	}

	public final boolean isReferenceCounted() {
		return true;
	}

	public final SrvMonSysIndividualThreadStats acquire() {
		int count = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
			if (_refTracker != null) _refTracker.onAcquire(count);
		}
		// acquire expects an owner to exist already. A count of 1 or less after incrementing means
		// the pooled entity had been disposed. Entities that are not pooled skip this check.
		if (count <= 1 && _pool != null) {
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}

	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	public final void dispose() {
		int count = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
			if (_refTracker != null) _refTracker.onDispose(count);
		}
		if (count < 0 && _pool != null) {
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		} 
		// Only the last owner's dispose returns the entity to its pool. A negative count is a
		// double dispose and throws first.
		if (count == 0 && _pool != null) {
			_pool.put(this);
		}
	}

	private final SrvMonSysIndividualThreadStats undispose() {
		// The previous count must be 0 for a pooled entity. The set happens before the check, so
		// the count is 1 even when this throws.
		int count = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
			if (_refTracker != null) _refTracker.onInit(1);
		}
		if (count != 0 && _pool != null) {
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	}


	@Override
	public final Object clone() {
		// Values are copied field by field through the setters. Absent fields stay absent, and the
		// clone starts dirty.
		SrvMonSysIndividualThreadStats entity = SrvMonSysIndividualThreadStats.create();
		if (hasXRogType()) {
			entity.setXRogType(getXRogType());
		}
		if (hasId()) {
			entity.setId(getId());
		}
		if (hasCpuTime()) {
			entity.setCpuTime(getCpuTime());
		}
		if (hasUsrTime()) {
			entity.setUsrTime(getUsrTime());
		}
		if (hasCollectTime()) {
			entity.setCollectTime(getCollectTime());
		}
		if (hasWaitTime()) {
			entity.setWaitTime(getWaitTime());
		}
		if (hasWaitCount()) {
			entity.setWaitCount(getWaitCount());
		}
		if (hasName()) {
			entity.setName(getName());
		}
		if (hasState()) {
			entity.setState(getState());
		}
		if (hasAffinity()) {
			entity.setAffinity(getAffinity());
		}
		return entity;
	}
	
	public final SrvMonSysIndividualThreadStats copy() {
		SrvMonSysIndividualThreadStats entity = create();
		copyInto(entity);
		return entity;
	}
	
	public final void copyInto(SrvMonSysIndividualThreadStats copy) {
		// The target's contents are replaced by this entity's bytes, so a read-only target is
		// refused before anything is written.
		if (copy.readOnly) {
			throw new IllegalStateException("target is read only");
		}
		// Sync runs first so the copied bytes include every pending field change on this entity.
		sync();
		copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(), 0, this.getBackingBuffer().getLength());
	}
	
	public final boolean isValid() {
		return true;
	}	

	public final void getValidationErrors(List<XString> results, String prefix) {
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString() {
		// A new formatter is made on every call because SimpleDateFormat is not thread safe.
		DateFormat xrpDateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		xrpDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		int c = 0;
// Only fields that have a value are printed. The c counter puts a comma before every entry except
// the first, so an empty entity prints {}.
if (hasXRogType()) {
	sb.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
}
if (hasId()) {
	sb.append(0 == c++ ? "" : ",").append("Id=").append(getId());
}
if (hasCpuTime()) {
	sb.append(0 == c++ ? "" : ",").append("CpuTime=").append(getCpuTime());
}
if (hasUsrTime()) {
	sb.append(0 == c++ ? "" : ",").append("UsrTime=").append(getUsrTime());
}
if (hasCollectTime()) {
	sb.append(0 == c++ ? "" : ",").append("CollectTime=").append(getCollectTime());
}
if (hasWaitTime()) {
	sb.append(0 == c++ ? "" : ",").append("WaitTime=").append(getWaitTime());
}
if (hasWaitCount()) {
	sb.append(0 == c++ ? "" : ",").append("WaitCount=").append(getWaitCount());
}
if (hasName()) {
	sb.append(0 == c++ ? "" : ",").append("Name=").append(getName());
}
if (hasState()) {
	sb.append(0 == c++ ? "" : ",").append("State=").append(getState());
}
if (hasAffinity()) {
	sb.append(0 == c++ ? "" : ",").append("Affinity=").append(getAffinity());
}
		sb.append("}");
		return sb.toString();
	}

	
	/**
	 * Factory for creating fields for this type
	 */
	public final static class Field extends XbufVariableLengthField<SrvMonSysIndividualThreadStats> {
		private Field(short id, String name) {
			super(XbufField.Type.COMPOUND, id, name);
		}

		public final static Field create(short id, String name) {
			return new Field(id, name);
		}

		@Override
		protected final int serializedLength(SrvMonSysIndividualThreadStats val) {
			// A null entity encodes to zero bytes inside a parent field.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(PktBuffer destination, int offset,SrvMonSysIndividualThreadStats val) {
			return val != null ? val.serializeToPacketBuffer(destination, offset) : 0;
		}

		@Override
		protected final SrvMonSysIndividualThreadStats deserialize(PktBuffer backingBuffer,
				int offset, int length) {
			// Each decoded nested value is a new pooled entity owned by the caller, with an owner
			// count of 1.
			SrvMonSysIndividualThreadStats val = SrvMonSysIndividualThreadStats.create();
			val.deserializeFromPacketBuffer(backingBuffer, offset, length);
			return val;
		}
		
		@Override
		protected final String toString(SrvMonSysIndividualThreadStats val) {
			return val.toString();
		}
	}


	/**
	 * List field holding instances of this type
	 */
	public final static class ListField extends com.prilavia.xbuf.XbufListField<SrvMonSysIndividualThreadStats> {
		private ListField(short id, String name) {
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id,name));
		}

		@Override
		protected final SrvMonSysIndividualThreadStats[] createTypeArray(int size) {
			return new SrvMonSysIndividualThreadStats[size];
		}
		
		public final static ListField create(short id, String name) {
			return new ListField(id, name);
		}
	}

	private final static class Factory implements UtlPool.Factory<SrvMonSysIndividualThreadStats> {

		@Override
		public final SrvMonSysIndividualThreadStats createItem(Object context) {
			// Pooled entities always get the class-wide initial buffer size, which may come from
			// heuristics and is 256 by default.
			return new SrvMonSysIndividualThreadStats(initialBackingBufferSize);
		}

		@Override
		public final SrvMonSysIndividualThreadStats[] createItemArray(int size) {
			return new SrvMonSysIndividualThreadStats[size];
		}
	}
	
}
