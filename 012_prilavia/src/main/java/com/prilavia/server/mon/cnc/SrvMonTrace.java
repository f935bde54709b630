package com.prilavia.server.mon.cnc;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.adm.runtime.AdmRuntime;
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
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Xbuf compound node that wraps a trace message
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(
	encoding = "Xbuf",
	compatLevel = "4.1.0",
	admVersion = "Unknown Version",
	date = "3/6/24 11:24 PM",
	buildInfo = "nvx-talon 3.16 (raven)"
)
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(
	factoryClass = com.prilavia.server.mon.cnc.SrvMonCncFactory.class,
	vfid = 36,
	ofid = 36,
	typeId = 305
)
@com.fasterxml.jackson.annotation.JsonPropertyOrder(value = {
	"level",
	"threadId",
	"timestamp",
	"trace",
	"tracerName",
	"processId",
	"xvmName",
	"hostAddress",
	"hostName"
})
public final class SrvMonTrace implements IXbufDesyncer, UtlPool.Item<SrvMonTrace>, ISrvMonTrace
{
	
	private static final int initialBackingBufferSize;
	static {
		// This defaults to 256 bytes unless the heuristics property overrides it. The buffer is
		// elastic, so this sets only its starting capacity.
		initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonTrace.class, "initialbackingbuffersize", 256);
	}
	public static final SrvMonTrace EMPTY_ARRAY[] = new SrvMonTrace[0];

	/**
	 * Converts from values of the 'SrvMonTraceLevel' enum to and from their corresponding serialized values.
	 */
	final static XIntAdapter<SrvMonTraceLevel> _adpLevel = new XIntAdapter<SrvMonTraceLevel>() {
		// Wire value 0 stands for an absent level. It is always accepted and maps to null. A
		// nonzero value that is not a known enum value is rejected by canAdaptFrom, and adaptFrom
		// maps it to null.
		public final boolean canAdaptFrom(int from) { return (from == 0) ? true : SrvMonTraceLevel.hasValue(from); }
		@Override public final SrvMonTraceLevel adaptFrom(int from) { return (from == 0) ? null : (SrvMonTraceLevel.hasValue(from) ? SrvMonTraceLevel.fromValue(from) : null); }
		// A null level is encoded as 0, which is the inverse of the 0-to-null rule above.
		@Override public final int adaptTo(SrvMonTraceLevel to) { return (to == null) ? 0 : to.val; }
		@Override public final SrvMonTraceLevel[] newArray(int size) { return (size == 0) ? SrvMonTraceLevel.EMPTY_ARRAY : new SrvMonTraceLevel[size]; }
	};

	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
	
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableEnumField<SrvMonTraceLevel> _fldLevel;
	private final XbufVariableLongField _fldThreadId;
	private final XbufVariableLongField _fldTimestamp;
	private final XbufStringField _fldTrace;
	private final XbufStringField _fldTracerName;
	private final XbufStringField _fldProcessId;
	private final XbufStringField _fldXvmName;
	private final XbufStringField _fldHostAddress;
	private final XbufStringField _fldHostName;

	// Each instance builds its own schema and field objects. The _fld* fields below are looked up
	// by name from this schema, so the names must match those in createSchema.
	private final XbufSchema _schema = createSchema();
	@com.fasterxml.jackson.annotation.JsonProperty(value = "_xFieldBitmask_")
	private final long[] _fieldBitmask;
	private static long[] _fieldInterestBitmask;
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;

	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonTrace.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonTrace.class);

	private static final Factory _factory = new Factory();
	// The pool is threaded, so get and put may be called from different threads.
	private static final UtlPool<SrvMonTrace> _entityPool = UtlPool.create("xbuf.entity", "SrvMonTraceXbufEntity.-4.305", _factory, XbufHeuristics.configurePoolParams(SrvMonTrace.class, UtlPool.Params.create().setThreaded(true)));

	private final UtlReferenceTracker _refTracker;
	private final AtomicInteger _ownershipCount;
	private UtlPool<SrvMonTrace> _pool;
	private boolean readOnly;

	/**
	 * Creates a standalone instance of this entity.
     */		
	public SrvMonTrace()
	{
		this(initialBackingBufferSize);
	}

	/**
	 * Creates a standalone instance of this entity.
	 * 
	 * @param initialBackingBufferSize initial buffer size
     */		
	@SuppressWarnings("unchecked")
	public SrvMonTrace(int initialBackingBufferSize)
	{
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		_fldLevel = _schema.variableLengthEnumField("Level", SrvMonTraceLevel.class);
		_fldThreadId = (XbufVariableLongField)_schema.field("ThreadId");
		_fldTimestamp = (XbufVariableLongField)_schema.field("Timestamp");
		_fldTrace = (XbufStringField)_schema.field("Trace");
		_fldTracerName = (XbufStringField)_schema.field("TracerName");
		_fldProcessId = (XbufStringField)_schema.field("ProcessId");
		_fldXvmName = (XbufStringField)_schema.field("XvmName");
		_fldHostAddress = (XbufStringField)_schema.field("HostAddress");
		_fldHostName = (XbufStringField)_schema.field("HostName");

		_fieldBitmask = new long[1];
		// This flag is set once and never cleared. After the first construction, setFieldInterest
		// and optimizeFor both throw.
		_objectInstantiated = true;

		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);

		// A null sizer is passed for the backing buffer. The schema receives the static interest
		// mask as it stands at construction time, which may be null, meaning full interest.
		_container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true))
				.setDesyncer(this)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// The boundary is cached once per instance, and sync compares schema indices against it.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	// Instances come from a shared, threaded pool. undispose sets the owner count to 1, so the
	// caller owns one reference and must dispose it.
	public static SrvMonTrace create(){ return _entityPool.get(null).undispose(); }

	public static SrvMonTrace createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy){
		SrvMonTrace entity = create();
		// The bytes are written at offset 0 of the pooled instance's buffer, then decoded using
		// the given policy.
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	public static SrvMonTrace createFromSerializedXbufContainer(byte[] serializedContainer){
		// The default policy is Copy, which is the same default used by the deserializeFrom
		// overloads.
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	public static SrvMonTrace createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy){
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	public static SrvMonTrace createFrom(byte[] serializedContainer){
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Sets the runtime XbufDesyncPolicy to be used for instances of this entity.
	 * @param val the XbufDesyncPolicy value to be used.
	 */
	public final static void setDesyncPolicy(XbufDesyncPolicy val){ _desyncPolicy = val; }

	/**
	 * Gets the runtime desync policy to be used for instances of this entity.
	 * @return the XbufDesyncPolicy value used for instances of this entity.
	 */
	public final static XbufDesyncPolicy getDesyncPolicy(){ return _desyncPolicy; }

	/**
	 * Sets the runtime field interest for instances of this entity.
	 * @param fieldIds the list of field ids that are of interest.
	 * @throws IllegalStateException if called after an instance of this entity has been instantiated.
	 */
	public final static void setFieldInterest(java.util.List<Integer> fieldIds){
		// The mask is copied into the schema by the constructor. A change made after the first
		// instance exists would not reach schemas that were already built, so it is refused.
		if (_objectInstantiated)
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

		// Bit 1, for XRogType, is always set, so that field is always decoded whatever ids are
		// passed. Every other bit follows the field's schema index: index n maps to bit 1<<n. For
		// example, HostName has index 9 and uses bit 512. Duplicate ids in the list have no
		// further effect.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 1;
		// The list is checked against the public field ids, not against schema indices. For
		// example, Level has id 18 but uses mask bit 2.
		if (fieldIds.contains(SrvMonTrace.getLevelFieldId())) _fieldInterestBitmask[0] |= 2;
		if (fieldIds.contains(SrvMonTrace.getThreadIdFieldId())) _fieldInterestBitmask[0] |= 4;
		if (fieldIds.contains(SrvMonTrace.getTimestampFieldId())) _fieldInterestBitmask[0] |= 8;
		if (fieldIds.contains(SrvMonTrace.getTraceFieldId())) _fieldInterestBitmask[0] |= 16;
		if (fieldIds.contains(SrvMonTrace.getTracerNameFieldId())) _fieldInterestBitmask[0] |= 32;
		if (fieldIds.contains(SrvMonTrace.getProcessIdFieldId())) _fieldInterestBitmask[0] |= 64;
		if (fieldIds.contains(SrvMonTrace.getXvmNameFieldId())) _fieldInterestBitmask[0] |= 128;
		if (fieldIds.contains(SrvMonTrace.getHostAddressFieldId())) _fieldInterestBitmask[0] |= 256;
		if (fieldIds.contains(SrvMonTrace.getHostNameFieldId())) _fieldInterestBitmask[0] |= 512;
	}

	private final void clearFieldReferences(){
	}

	public final void clearContent(){
		clearXRogType();
		clearLevel();
		clearThreadId();
		clearTimestamp();
		clearTrace();
		clearTracerName();
		clearProcessId();
		clearXvmName();
		clearHostAddress();
		clearHostName();
	}

	public final void syncFieldBitmask(){
		// Each bit is set or cleared from the field's presence, using the same index-to-bit layout
		// as the interest mask, with HostName at 512.
		if (hasXRogType()) _fieldBitmask[0] |= 1; else _fieldBitmask[0] &= ~1;
		if (hasThreadId()) _fieldBitmask[0] |= 4; else _fieldBitmask[0] &= ~4;
		if (hasTimestamp()) _fieldBitmask[0] |= 8; else _fieldBitmask[0] &= ~8;
		if (hasTrace()) _fieldBitmask[0] |= 16; else _fieldBitmask[0] &= ~16;
		if (hasTracerName()) _fieldBitmask[0] |= 32; else _fieldBitmask[0] &= ~32;
		if (hasProcessId()) _fieldBitmask[0] |= 64; else _fieldBitmask[0] &= ~64;
		if (hasXvmName()) _fieldBitmask[0] |= 128; else _fieldBitmask[0] &= ~128;
		if (hasHostAddress()) _fieldBitmask[0] |= 256; else _fieldBitmask[0] &= ~256;
		if (hasHostName()) _fieldBitmask[0] |= 512; else _fieldBitmask[0] &= ~512;
	}

	public final void desyncFieldBitmask(){
		// A clear bit removes the matching field. A set bit leaves the field as it is, because it
		// does not restore a value.
		if ((_fieldBitmask[0] & 1) == 0L) clearXRogType();
		if ((_fieldBitmask[0] & 4) == 0L) clearThreadId();
		if ((_fieldBitmask[0] & 8) == 0L) clearTimestamp();
		if ((_fieldBitmask[0] & 16) == 0L) clearTrace();
		if ((_fieldBitmask[0] & 32) == 0L) clearTracerName();
		if ((_fieldBitmask[0] & 64) == 0L) clearProcessId();
		if ((_fieldBitmask[0] & 128) == 0L) clearXvmName();
		if ((_fieldBitmask[0] & 256) == 0L) clearHostAddress();
		if ((_fieldBitmask[0] & 512) == 0L) clearHostName();
	}

	/**
	 * Gets the backing buffer being used to store field values.
	 * @return the backing buffer being used to store field values.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final PktBuffer getBackingBuffer(){ return _container.getBackingBuffer(); }

	/**
	 * Sets optimization hints to be used for instances of this entity.
	 * @param val the optimization hints.
	 * @throws IllegalStateException if optimizations are set after an object of this type has been instantiated.
	 */
	public final static void optimizeFor(int val){
		// Hints are read by sync and desync on every call. They are only allowed to change before
		// any instance exists.
		if (_objectInstantiated)
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
	}

	public final void setAsReadOnly(){ readOnly = true; }

	public final boolean getIsReadOnly(){ return readOnly; }

	public final void setPreserializedFields(PktBuffer buffer){
		int length = buffer.getLength();
		if (length > 0){			
			IOBuffer iobuf = buffer.getIOBuffer();
			// The taken ByteBuffer is limited to the buffer's length so that only the written
			// bytes are decoded. It is released in the finally block even if decoding throws.
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();		
			try {
				// Decoding uses the FrameContainer policy. The caller's previous policy is
				// restored afterwards, including when decoding fails.
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				} finally {
					iobuf.releaseBuffer();
				}
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		} else {
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();		
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				// When there are no bytes, the content is reset from an empty array, so every
				// field ends up absent.
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}
	/**
	 * Returns the field id for the XRogType property.
	 * @return the field id for the XRogType property.
	 */
	public final static int getXRogTypeFieldId(){ return 1; }

	/**
	 * Sets the XRogType property.
	 * @param val the XRogType property value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value = "xRogType")
	public final void setXRogType(short val){
		// Every mutator throws when the instance is read only. init() is what clears that state.
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldXRogType.setValue(val);

		_isDirty = true;
	}

	/**
	 * Gets the value of the XRogType property.
	 * @return the XRogType property value.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty(value = "xRogType")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final short getXRogType(){
		return _fldXRogType.getValue();
	}

	/**
	 * Sets the XRogType property.
	 * @param val the XRogType property value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldXRogType.setValueFrom(val);

		_isDirty = true;
	}

	/**
	 * Gets a typed version of the XRogType property.
	 * @return the typed value of the XRogType property.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableShortField getXRogTypeField(){ return _fldXRogType; }

	/**
	 * Queries whether the XRogType property has been assigned to.
	 * @return true if the property has been assigned to, false otherwise.
	 */
	public final boolean hasXRogType(){ return _fldXRogType.hasValue(); }

	/**
	 * Clears the XRogType property.
	 */
	public final void clearXRogType(){
			// Clearing always marks the object dirty, even if the field was already absent.
			_fldXRogType.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for the level property.
	 * @return the field id for the level property.
	 */
	public final static int getLevelFieldId(){ return 18; }

	/**
	 * Sets the level property.
	 * @param val the level property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "level")
	public final void setLevel(SrvMonTraceLevel val){
		if (readOnly) throw new IllegalStateException("node is read only");

		// Passing null clears the field instead of storing an absent value, so hasLevel becomes
		// false.
		if (val != null) _fldLevel.setValue(val); 
		else _fldLevel.clearValue();

		_isDirty = true;
	}

	/**
	 * Sets the level property.
	 * @param val the level property value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setLevelFrom(XbufVariableEnumField<SrvMonTraceLevel> val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldLevel.setValueFrom(val);

		_isDirty = true;
	}

	/**
	 * Gets a typed version of the level property.
	 * @return the typed value of the level property.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableEnumField<SrvMonTraceLevel> getLevelField(){ return _fldLevel; }

	/**
	 * Gets the value of the level property.
	 * @return the level property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "level")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final SrvMonTraceLevel getLevel(){
		// This returns null when the field is absent, which matches the NON_NULL JSON rule on this
		// getter.
		return (_fldLevel.hasValue() ? _fldLevel.getValue() : null);
	}

	/**
	 * Queries whether the level property has been assigned to.
	 * @return true if the property has been assigned to, false otherwise.
	 */
	@Override
	public final boolean hasLevel(){ return _fldLevel.hasValue(); }

	/**
	 * Clears the level property.
	 */
	@Override
	public final void clearLevel(){
			_fldLevel.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for the threadId property.
	 * @return the field id for the threadId property.
	 */
	public final static int getThreadIdFieldId(){ return 20; }

	/**
	 * Sets the threadId property.
	 * @param val the threadId property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "threadId")
	public final void setThreadId(long val){
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldThreadId.setValue(val);

		_isDirty = true;
	}

	/**
	 * Gets the value of the threadId property.
	 * @return the threadId property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "threadId")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final long getThreadId(){
		return _fldThreadId.getValue();
	}

	/**
	 * Sets the threadId property.
	 * @param val the threadId property value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setThreadIdFrom(XbufVariableLongField val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldThreadId.setValueFrom(val);

		_isDirty = true;
	}

	/**
	 * Gets a typed version of the threadId property.
	 * @return the typed value of the threadId property.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableLongField getThreadIdField(){ return _fldThreadId; }

	/**
	 * Queries whether the threadId property has been assigned to.
	 * @return true if the property has been assigned to, false otherwise.
	 */
	@Override
	public final boolean hasThreadId(){ return _fldThreadId.hasValue(); }

	/**
	 * Clears the threadId property.
	 */
	@Override
	public final void clearThreadId(){
			_fldThreadId.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for the timestamp property.
	 * @return the field id for the timestamp property.
	 */
	public final static int getTimestampFieldId(){ return 21; }

	/**
	 * Sets the timestamp property.
	 * @param val the timestamp property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "timestamp")
	public final void setTimestamp(long val){
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldTimestamp.setValue(val);

		_isDirty = true;
	}

	/**
	 * Gets the value of the timestamp property.
	 * @return the timestamp property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "timestamp")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final long getTimestamp(){
		return _fldTimestamp.getValue();
	}

	/**
	 * Sets the timestamp property.
	 * @param val the timestamp property value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setTimestampFrom(XbufVariableLongField val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldTimestamp.setValueFrom(val);

		_isDirty = true;
	}

	/**
	 * Gets a typed version of the timestamp property.
	 * @return the typed value of the timestamp property.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableLongField getTimestampField(){ return _fldTimestamp; }

	/**
	 * Queries whether the timestamp property has been assigned to.
	 * @return true if the property has been assigned to, false otherwise.
	 */
	@Override
	public final boolean hasTimestamp(){ return _fldTimestamp.hasValue(); }

	/**
	 * Clears the timestamp property.
	 */
	@Override
	public final void clearTimestamp(){
			_fldTimestamp.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for the trace property.
	 * @return the field id for the trace property.
	 */
	public final static int getTraceFieldId(){ return 16; }

	/**
	 * Sets the trace property.
	 * @param val the trace property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "trace")
	public final void setTrace(java.lang.String val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != null) _fldTrace.setValue(val); 
		else _fldTrace.clearValue();

		_isDirty = true;
	}

	/**
	 * Gets the value of the trace property.
	 * @return the trace property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "trace")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.lang.String getTrace(){
		return _fldTrace.getValue();
	}

	/**
	 * Lends a trace to a message. Care must be taken by the caller to ensure that the lent value does not 
	 * get mutated after the loan.
	 * @param val the trace property value.
	 * @throws IllegalArgumentException if the passed val parameter is mutable.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendTrace(com.prilavia.lang.XString val){
		if (readOnly) throw new IllegalStateException("node is read only");

		// A null, uninitialized or null-valued XString clears the field. A value that is present
		// must be immutable, because it is stored by reference instead of copied.
		if (val != null && val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable())	throw new IllegalArgumentException("value is mutable");
			_fldTrace.setValue(val);
			_isDirty = true;
		} else {
			setTrace((java.lang.String)null);
		}
	}

	/**
	 * Sets the trace property.
	 * @param val the trace property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setTraceFrom(long val){
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldTrace.setValueFrom(val);

		_isDirty = true;
	}

	/**
	 * Returns the value of the trace property as a typed value.
	 * @param factory the XString factory to be used for creating a representative XString object if necessary.
	 * @return the converted value of the trace property or null if there is no value to convert.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getTraceTo(XString.Factory<T> factory){
		if (_fldTrace.hasValue()){
			// A new value is created only when the field has one. Otherwise null is returned and
			// the factory is not called.
			T to = factory.create(false);
			_fldTrace.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	/**
	 * Sets the trace property.
	 * @param val the trace property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setTraceFrom(XString val){
		if (readOnly) throw new IllegalStateException("node is read only");

		// A null or null-valued XString clears the field instead of setting it.
		if (val != null && !val.isNull()) _fldTrace.setValueFrom(val); 
		else _fldTrace.clearValue();

		_isDirty = true;
	}

	/**
	 * Gets the value of the trace property.
	 * @param val the XString to be used to hold the value of the trace property.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getTraceTo(XString val){
		_fldTrace.getValueTo(val);
	}

	/**
	 * Gets an instance of the XString that holds the property value.
	 * @return an instance of the XString that holds the property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XString getTraceUnsafe(){
		// This returns the field's internal holder, so changing it changes this object's field
		// without marking the object dirty.
		return _fldTrace.getRawValue();
	}

	/**
	 * Sets the trace property.
	 * @param val the trace property value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setTraceFrom(XbufStringField val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldTrace.setValueFrom(val);

		_isDirty = true;
	}

	/**
	 * Gets a typed version of the trace property.
	 * @return the typed value of the trace property.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufStringField getTraceField(){ return _fldTrace; }

	/**
	 * Queries whether the trace property has been assigned to.
	 * @return true if the property has been assigned to, false otherwise.
	 */
	@Override
	public final boolean hasTrace(){ return _fldTrace.hasValue(); }

	/**
	 * Clears the trace property.
	 */
	@Override
	public final void clearTrace(){
			_fldTrace.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for the tracerName property.
	 * @return the field id for the tracerName property.
	 */
	public final static int getTracerNameFieldId(){ return 19; }

	/**
	 * Sets the tracerName property.
	 * @param val the tracerName property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "tracerName")
	public final void setTracerName(java.lang.String val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != null) _fldTracerName.setValue(val); 
		else _fldTracerName.clearValue();

		_isDirty = true;
	}

	/**
	 * Gets the value of the tracerName property.
	 * @return the tracerName property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "tracerName")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.lang.String getTracerName(){
		return _fldTracerName.getValue();
	}

	/**
	 * Lends a tracerName to a message. Care must be taken by the caller to ensure that the lent value does not 
	 * get mutated after the loan.
	 * @param val the tracerName property value.
	 * @throws IllegalArgumentException if the passed val parameter is mutable.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendTracerName(com.prilavia.lang.XString val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != null && val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable())	throw new IllegalArgumentException("value is mutable");
			_fldTracerName.setValue(val);
			_isDirty = true;
		} else {
			setTracerName((java.lang.String)null);
		}
	}

	/**
	 * Sets the tracerName property.
	 * @param val the tracerName property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setTracerNameFrom(long val){
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldTracerName.setValueFrom(val);

		_isDirty = true;
	}

	/**
	 * Returns the value of the tracerName property as a typed value.
	 * @param factory the XString factory to be used for creating a representative XString object if necessary.
	 * @return the converted value of the tracerName property or null if there is no value to convert.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getTracerNameTo(XString.Factory<T> factory){
		if (_fldTracerName.hasValue()){
			T to = factory.create(false);
			_fldTracerName.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	/**
	 * Sets the tracerName property.
	 * @param val the tracerName property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setTracerNameFrom(XString val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != null && !val.isNull()) _fldTracerName.setValueFrom(val); 
		else _fldTracerName.clearValue();

		_isDirty = true;
	}

	/**
	 * Gets the value of the tracerName property.
	 * @param val the XString to be used to hold the value of the tracerName property.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getTracerNameTo(XString val){
		_fldTracerName.getValueTo(val);
	}

	/**
	 * Gets an instance of the XString that holds the property value.
	 * @return an instance of the XString that holds the property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XString getTracerNameUnsafe(){
		return _fldTracerName.getRawValue();
	}

	/**
	 * Sets the tracerName property.
	 * @param val the tracerName property value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setTracerNameFrom(XbufStringField val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldTracerName.setValueFrom(val);

		_isDirty = true;
	}

	/**
	 * Gets a typed version of the tracerName property.
	 * @return the typed value of the tracerName property.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufStringField getTracerNameField(){ return _fldTracerName; }

	/**
	 * Queries whether the tracerName property has been assigned to.
	 * @return true if the property has been assigned to, false otherwise.
	 */
	@Override
	public final boolean hasTracerName(){ return _fldTracerName.hasValue(); }

	/**
	 * Clears the tracerName property.
	 */
	@Override
	public final void clearTracerName(){
			_fldTracerName.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for the processId property.
	 * @return the field id for the processId property.
	 */
	public final static int getProcessIdFieldId(){ return 22; }

	/**
	 * Sets the processId property.
	 * @param val the processId property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "processId")
	public final void setProcessId(java.lang.String val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != null) _fldProcessId.setValue(val); 
		else _fldProcessId.clearValue();

		_isDirty = true;
	}

	/**
	 * Gets the value of the processId property.
	 * @return the processId property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "processId")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.lang.String getProcessId(){
		return _fldProcessId.getValue();
	}

	/**
	 * Lends a processId to a message. Care must be taken by the caller to ensure that the lent value does not 
	 * get mutated after the loan.
	 * @param val the processId property value.
	 * @throws IllegalArgumentException if the passed val parameter is mutable.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendProcessId(com.prilavia.lang.XString val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != null && val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable())	throw new IllegalArgumentException("value is mutable");
			_fldProcessId.setValue(val);
			_isDirty = true;
		} else {
			setProcessId((java.lang.String)null);
		}
	}

	/**
	 * Sets the processId property.
	 * @param val the processId property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setProcessIdFrom(long val){
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldProcessId.setValueFrom(val);

		_isDirty = true;
	}

	/**
	 * Returns the value of the processId property as a typed value.
	 * @param factory the XString factory to be used for creating a representative XString object if necessary.
	 * @return the converted value of the processId property or null if there is no value to convert.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getProcessIdTo(XString.Factory<T> factory){
		if (_fldProcessId.hasValue()){
			T to = factory.create(false);
			_fldProcessId.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	/**
	 * Sets the processId property.
	 * @param val the processId property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setProcessIdFrom(XString val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != null && !val.isNull()) _fldProcessId.setValueFrom(val); 
		else _fldProcessId.clearValue();

		_isDirty = true;
	}

	/**
	 * Gets the value of the processId property.
	 * @param val the XString to be used to hold the value of the processId property.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getProcessIdTo(XString val){
		_fldProcessId.getValueTo(val);
	}

	/**
	 * Gets an instance of the XString that holds the property value.
	 * @return an instance of the XString that holds the property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XString getProcessIdUnsafe(){
		return _fldProcessId.getRawValue();
	}

	/**
	 * Sets the processId property.
	 * @param val the processId property value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setProcessIdFrom(XbufStringField val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldProcessId.setValueFrom(val);

		_isDirty = true;
	}

	/**
	 * Gets a typed version of the processId property.
	 * @return the typed value of the processId property.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufStringField getProcessIdField(){ return _fldProcessId; }

	/**
	 * Queries whether the processId property has been assigned to.
	 * @return true if the property has been assigned to, false otherwise.
	 */
	@Override
	public final boolean hasProcessId(){ return _fldProcessId.hasValue(); }

	/**
	 * Clears the processId property.
	 */
	@Override
	public final void clearProcessId(){
			_fldProcessId.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for the xvmName property.
	 * @return the field id for the xvmName property.
	 */
	public final static int getXvmNameFieldId(){ return 23; }

	/**
	 * Sets the xvmName property.
	 * @param val the xvmName property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "xvmName")
	public final void setXvmName(java.lang.String val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != null) _fldXvmName.setValue(val); 
		else _fldXvmName.clearValue();

		_isDirty = true;
	}

	/**
	 * Gets the value of the xvmName property.
	 * @return the xvmName property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "xvmName")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.lang.String getXvmName(){
		return _fldXvmName.getValue();
	}

	/**
	 * Lends a xvmName to a message. Care must be taken by the caller to ensure that the lent value does not 
	 * get mutated after the loan.
	 * @param val the xvmName property value.
	 * @throws IllegalArgumentException if the passed val parameter is mutable.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendXvmName(com.prilavia.lang.XString val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != null && val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable())	throw new IllegalArgumentException("value is mutable");
			_fldXvmName.setValue(val);
			_isDirty = true;
		} else {
			setXvmName((java.lang.String)null);
		}
	}

	/**
	 * Sets the xvmName property.
	 * @param val the xvmName property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setXvmNameFrom(long val){
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldXvmName.setValueFrom(val);

		_isDirty = true;
	}

	/**
	 * Returns the value of the xvmName property as a typed value.
	 * @param factory the XString factory to be used for creating a representative XString object if necessary.
	 * @return the converted value of the xvmName property or null if there is no value to convert.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getXvmNameTo(XString.Factory<T> factory){
		if (_fldXvmName.hasValue()){
			T to = factory.create(false);
			_fldXvmName.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	/**
	 * Sets the xvmName property.
	 * @param val the xvmName property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setXvmNameFrom(XString val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != null && !val.isNull()) _fldXvmName.setValueFrom(val); 
		else _fldXvmName.clearValue();

		_isDirty = true;
	}

	/**
	 * Gets the value of the xvmName property.
	 * @param val the XString to be used to hold the value of the xvmName property.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getXvmNameTo(XString val){
		_fldXvmName.getValueTo(val);
	}

	/**
	 * Gets an instance of the XString that holds the property value.
	 * @return an instance of the XString that holds the property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XString getXvmNameUnsafe(){
		return _fldXvmName.getRawValue();
	}

	/**
	 * Sets the xvmName property.
	 * @param val the xvmName property value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setXvmNameFrom(XbufStringField val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldXvmName.setValueFrom(val);

		_isDirty = true;
	}

	/**
	 * Gets a typed version of the xvmName property.
	 * @return the typed value of the xvmName property.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufStringField getXvmNameField(){ return _fldXvmName; }

	/**
	 * Queries whether the xvmName property has been assigned to.
	 * @return true if the property has been assigned to, false otherwise.
	 */
	@Override
	public final boolean hasXvmName(){ return _fldXvmName.hasValue(); }

	/**
	 * Clears the xvmName property.
	 */
	@Override
	public final void clearXvmName(){
			_fldXvmName.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for the hostAddress property.
	 * @return the field id for the hostAddress property.
	 */
	public final static int getHostAddressFieldId(){ return 24; }

	/**
	 * Sets the hostAddress property.
	 * @param val the hostAddress property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "hostAddress")
	public final void setHostAddress(java.lang.String val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != null) _fldHostAddress.setValue(val); 
		else _fldHostAddress.clearValue();

		_isDirty = true;
	}

	/**
	 * Gets the value of the hostAddress property.
	 * @return the hostAddress property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "hostAddress")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.lang.String getHostAddress(){
		return _fldHostAddress.getValue();
	}

	/**
	 * Lends a hostAddress to a message. Care must be taken by the caller to ensure that the lent value does not 
	 * get mutated after the loan.
	 * @param val the hostAddress property value.
	 * @throws IllegalArgumentException if the passed val parameter is mutable.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendHostAddress(com.prilavia.lang.XString val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != null && val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable())	throw new IllegalArgumentException("value is mutable");
			_fldHostAddress.setValue(val);
			_isDirty = true;
		} else {
			setHostAddress((java.lang.String)null);
		}
	}

	/**
	 * Sets the hostAddress property.
	 * @param val the hostAddress property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setHostAddressFrom(long val){
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldHostAddress.setValueFrom(val);

		_isDirty = true;
	}

	/**
	 * Returns the value of the hostAddress property as a typed value.
	 * @param factory the XString factory to be used for creating a representative XString object if necessary.
	 * @return the converted value of the hostAddress property or null if there is no value to convert.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getHostAddressTo(XString.Factory<T> factory){
		if (_fldHostAddress.hasValue()){
			T to = factory.create(false);
			_fldHostAddress.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	/**
	 * Sets the hostAddress property.
	 * @param val the hostAddress property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setHostAddressFrom(XString val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != null && !val.isNull()) _fldHostAddress.setValueFrom(val); 
		else _fldHostAddress.clearValue();

		_isDirty = true;
	}

	/**
	 * Gets the value of the hostAddress property.
	 * @param val the XString to be used to hold the value of the hostAddress property.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getHostAddressTo(XString val){
		_fldHostAddress.getValueTo(val);
	}

	/**
	 * Gets an instance of the XString that holds the property value.
	 * @return an instance of the XString that holds the property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XString getHostAddressUnsafe(){
		return _fldHostAddress.getRawValue();
	}

	/**
	 * Sets the hostAddress property.
	 * @param val the hostAddress property value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setHostAddressFrom(XbufStringField val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldHostAddress.setValueFrom(val);

		_isDirty = true;
	}

	/**
	 * Gets a typed version of the hostAddress property.
	 * @return the typed value of the hostAddress property.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufStringField getHostAddressField(){ return _fldHostAddress; }

	/**
	 * Queries whether the hostAddress property has been assigned to.
	 * @return true if the property has been assigned to, false otherwise.
	 */
	@Override
	public final boolean hasHostAddress(){ return _fldHostAddress.hasValue(); }

	/**
	 * Clears the hostAddress property.
	 */
	@Override
	public final void clearHostAddress(){
			_fldHostAddress.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for the hostName property.
	 * @return the field id for the hostName property.
	 */
	public final static int getHostNameFieldId(){ return 25; }

	/**
	 * Sets the hostName property.
	 * @param val the hostName property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "hostName")
	public final void setHostName(java.lang.String val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != null) _fldHostName.setValue(val); 
		else _fldHostName.clearValue();

		_isDirty = true;
	}

	/**
	 * Gets the value of the hostName property.
	 * @return the hostName property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "hostName")
	@com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.lang.String getHostName(){
		return _fldHostName.getValue();
	}

	/**
	 * Lends a hostName to a message. Care must be taken by the caller to ensure that the lent value does not 
	 * get mutated after the loan.
	 * @param val the hostName property value.
	 * @throws IllegalArgumentException if the passed val parameter is mutable.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendHostName(com.prilavia.lang.XString val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != null && val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable())	throw new IllegalArgumentException("value is mutable");
			_fldHostName.setValue(val);
			_isDirty = true;
		} else {
			setHostName((java.lang.String)null);
		}
	}

	/**
	 * Sets the hostName property.
	 * @param val the hostName property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setHostNameFrom(long val){
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldHostName.setValueFrom(val);

		_isDirty = true;
	}

	/**
	 * Returns the value of the hostName property as a typed value.
	 * @param factory the XString factory to be used for creating a representative XString object if necessary.
	 * @return the converted value of the hostName property or null if there is no value to convert.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getHostNameTo(XString.Factory<T> factory){
		if (_fldHostName.hasValue()){
			T to = factory.create(false);
			_fldHostName.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	/**
	 * Sets the hostName property.
	 * @param val the hostName property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setHostNameFrom(XString val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val != null && !val.isNull()) _fldHostName.setValueFrom(val); 
		else _fldHostName.clearValue();

		_isDirty = true;
	}

	/**
	 * Gets the value of the hostName property.
	 * @param val the XString to be used to hold the value of the hostName property.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getHostNameTo(XString val){
		_fldHostName.getValueTo(val);
	}

	/**
	 * Gets an instance of the XString that holds the property value.
	 * @return an instance of the XString that holds the property value.
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XString getHostNameUnsafe(){
		return _fldHostName.getRawValue();
	}

	/**
	 * Sets the hostName property.
	 * @param val the hostName property value.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setHostNameFrom(XbufStringField val){
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldHostName.setValueFrom(val);

		_isDirty = true;
	}

	/**
	 * Gets a typed version of the hostName property.
	 * @return the typed value of the hostName property.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufStringField getHostNameField(){ return _fldHostName; }

	/**
	 * Queries whether the hostName property has been assigned to.
	 * @return true if the property has been assigned to, false otherwise.
	 */
	@Override
	public final boolean hasHostName(){ return _fldHostName.hasValue(); }

	/**
	 * Clears the hostName property.
	 */
	@Override
	public final void clearHostName(){
			_fldHostName.clearValue();
		_isDirty = true;
	}

	/**
	 * Queries whether the object is dirty.
	 * @return true if the object is dirty, false otherwise.
	 */
	public final boolean isDirty(){ return _isDirty; }

	/**
	 * Creates the schema describing the property contents of the entity.
	 * @return the schema describing the property contents of the entity.
	 */
	public static final XbufSchema createSchema(){
		// The array position is the schema index used by sync, by the bitmasks and by both field
		// maps. The short value is the wire id. Both must stay in step with fieldMapById,
		// fieldMapByName and the order that desync checks.
		XbufField[] fields = new XbufField[10];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableEnumField.create((short)18, "Level", _adpLevel);
		fields[2] = XbufVariableLongField.create((short)20, "ThreadId");
		fields[3] = XbufVariableLongField.create((short)21, "Timestamp");
		fields[4] = XbufStringField.create((short)16, "Trace");
		fields[5] = XbufStringField.create((short)19, "TracerName");
		fields[6] = XbufStringField.create((short)22, "ProcessId");
		fields[7] = XbufStringField.create((short)23, "XvmName");
		fields[8] = XbufStringField.create((short)24, "HostAddress");
		fields[9] = XbufStringField.create((short)25, "HostName");
		// These maps are static, so they are filled before any instance calls this method.
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	private final int serializeToPacketBuffer(PktBuffer buffer, int offset)
	{
		// Pending field changes are written to the backing buffer first. Otherwise the copied
		// bytes could hold stale values.
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}

	public final byte[] serializeToByteArray()
	{
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	public final ByteBuffer serializeToByteBuffer()
	{
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
		// The returned buffer holds exactly the serialized length. Its position depends on how
		// getTo leaves it.
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	public final IOBuffer serializeToIOBuffer(boolean useNative)
	{
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
		return ioBuffer;
	}

	public final boolean isBufferBacked(){ return true; }


	// Calling this also syncs, so the length it reports is the current serialized size.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getSerializeToNativeLength()
	{
		sync();
		return _container.getBackingBuffer().getLength();
	}

	public final int serializeToNative(long address, int addressOffset){
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	private final SrvMonTrace deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
	{
		clearFieldReferences();
		// The container is reset before new bytes are copied in, so no field from earlier content
		// survives a deserialize. The dirty flag is cleared because the buffer now matches the
		// fields.
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	private final SrvMonTrace deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length){
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	public final SrvMonTrace deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
	{
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonTrace deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length)
	{
		return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	public final SrvMonTrace deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy)
	{
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonTrace deserializeFromByteArray(byte[] array){
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	public final SrvMonTrace deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy)
	{
		clearFieldReferences();
		_container.reset();
		// Only the bytes from the buffer's position up to its limit are copied.
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonTrace deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	public final SrvMonTrace deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy){
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonTrace deserializeFromNative(long address, int offset, int length){
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}

	/**
	 * Synchronizes all modified values into the backing buffer.
	 */
	public final void sync()
	{
		// Hint bit 1 hands the whole sync to the container and ignores the dirty flag. Without
		// that bit, a clean object returns at once and the buffer is left as it is.
		if ((_optimizationHints & 1) == 1){
			_container.sync();
			return;
		} else if (!_isDirty){
			return;
		}

		PktBuffer buffer = _container.getBackingBuffer();

		// syncPrepare returns the offset where field encoding resumes. Each field's sync returns
		// the bytes it wrote, and pos advances by that amount, so the fields below must stay in
		// schema index order to match the order desync expects.
		int pos = _container.syncPrepare();
		try {
			// A boundary of Integer.MAX_VALUE means no field lies past the late-sync boundary, so
			// no field is written here. syncPrepare and syncDone still run in the enclosing try
			// and finally.
			if (_lateSyncBoundary == Integer.MAX_VALUE){
				return;
			}

			boolean[] hasValues = _container.getHasValues();
			// The number on the left is the field's index in the schema, 0 to 9, the same index as
			// in fieldMapById. Only fields at or after the boundary index, and holding a value,
			// are written here. For example, with a boundary of 4, only Trace through HostName are
			// re-encoded.
			if ((0 >= _lateSyncBoundary) && (hasValues[_fldXRogType.index])) pos += _fldXRogType.sync(buffer, pos);
			if ((1 >= _lateSyncBoundary) && (hasValues[_fldLevel.index])) pos += _fldLevel.sync(buffer, pos);
			if ((2 >= _lateSyncBoundary) && (hasValues[_fldThreadId.index])) pos += _fldThreadId.sync(buffer, pos);
			if ((3 >= _lateSyncBoundary) && (hasValues[_fldTimestamp.index])) pos += _fldTimestamp.sync(buffer, pos);
			if ((4 >= _lateSyncBoundary) && (hasValues[_fldTrace.index])) pos += _fldTrace.sync(buffer, pos);
			if ((5 >= _lateSyncBoundary) && (hasValues[_fldTracerName.index])) pos += _fldTracerName.sync(buffer, pos);
			if ((6 >= _lateSyncBoundary) && (hasValues[_fldProcessId.index])) pos += _fldProcessId.sync(buffer, pos);
			if ((7 >= _lateSyncBoundary) && (hasValues[_fldXvmName.index])) pos += _fldXvmName.sync(buffer, pos);
			if ((8 >= _lateSyncBoundary) && (hasValues[_fldHostAddress.index])) pos += _fldHostAddress.sync(buffer, pos);
			if ((9 >= _lateSyncBoundary) && (hasValues[_fldHostName.index])) pos += _fldHostName.sync(buffer, pos);
		} finally {
			// This runs even when the boundary check returns early, so the container always leaves
			// the prepare state and the dirty flag is reset.
			_container.syncDone();
			_isDirty = false;
		}
	}

	// This scratch holder is reused by every fieldId and skip call in desync, so a single instance
	// must not be desynced from two threads at once.
	private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

	/**
	 * de-synchronizes all values from the backing buffer.
	 * @param buffer the IOElasticBuffer being used to back the fields.
	 * @param pos the initial position of the field values in the backing buffer.
	 * @param frameOnly the flag to indicate whether field values need to be materialized
	 * @return the size of the desynced content.
	 */
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
	{
		// Hint bit 1 or hint bit 2 disables per-field decoding entirely. Desync then reports zero
		// bytes consumed.
		if ((_optimizationHints & 1) == 1) return 0;
		if ((_optimizationHints & 2) == 2) return 0;

		int limit = buffer.getLength();
		int len = 0;

		// An empty buffer, or a position already at the end, yields zero consumed bytes with no
		// field read.
		if ((pos + len) >= limit) return len;

		// desync field 1 if present 
		short id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		if (id == 1){
			// When an interest mask is set and this field's bit is clear, the field's bytes are
			// skipped rather than decoded, so the field reads as absent. A null mask means every
			// field is decoded.
			len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1) == 0)) ? 
				XbufField.skip(buffer, (pos + len), varintDesyncLength) :
				_fldXRogType.desync(buffer, (pos + len), frameOnly);
			// This stops once the consumed length reaches the buffer length, so no field id is
			// read past the end.
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}

		// desync field 2 if present 
		if (id == 18){
			len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2) == 0)) ? 
				XbufField.skip(buffer, (pos + len), varintDesyncLength) :
				_fldLevel.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}

		// desync field 3 if present 
		if (id == 20){
			len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4) == 0)) ? 
				XbufField.skip(buffer, (pos + len), varintDesyncLength) :
				_fldThreadId.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}

		// desync field 4 if present 
		if (id == 21){
			len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8) == 0)) ? 
				XbufField.skip(buffer, (pos + len), varintDesyncLength) :
				_fldTimestamp.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}

		// desync field 5 if present 
		if (id == 16){
			len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 16) == 0)) ? 
				XbufField.skip(buffer, (pos + len), varintDesyncLength) :
				_fldTrace.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}

		// desync field 6 if present 
		if (id == 19){
			len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 32) == 0)) ? 
				XbufField.skip(buffer, (pos + len), varintDesyncLength) :
				_fldTracerName.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}

		// desync field 7 if present 
		if (id == 22){
			len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 64) == 0)) ? 
				XbufField.skip(buffer, (pos + len), varintDesyncLength) :
				_fldProcessId.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}

		// desync field 8 if present 
		if (id == 23){
			len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 128) == 0)) ? 
				XbufField.skip(buffer, (pos + len), varintDesyncLength) :
				_fldXvmName.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}

		// desync field 9 if present 
		if (id == 24){
			len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 256) == 0)) ? 
				XbufField.skip(buffer, (pos + len), varintDesyncLength) :
				_fldHostAddress.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}

		// desync field 10 if present 
		if (id == 25){
			len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 512) == 0)) ? 
				XbufField.skip(buffer, (pos + len), varintDesyncLength) :
				_fldHostName.desync(buffer, (pos + len), frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}

		return (len);
	}

	public final SrvMonTrace init(){
		clearFieldReferences();
		_container.reset();
		// This prepares a pooled instance for reuse: fields are cleared, the bitmask is zeroed,
		// and the read-only flag and dirty flag are reset.
		Arrays.fill(_fieldBitmask, 0L);		
		readOnly = false;
		_isDirty = false;
		return this;
	}

	public final SrvMonTrace setPool(UtlPool<SrvMonTrace> pool){
		_pool = pool;
		return this;
	}

	public final UtlPool<SrvMonTrace> getPool(){ return _pool; }

	public final boolean isReferenceCounted(){ return true; }

	public final SrvMonTrace acquire(){
		final int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && (_refTracker != null))
			_refTracker.onAcquire(val);
		// After the increment, a count of 1 or less means the object had no owner. For a pooled
		// object this counts as reuse after disposal. A standalone object, with no pool, is never
		// rejected.
		if (val <= 1 && _pool != null)
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		return this;
	}

	public final int getOwnerCount(){ return _ownershipCount.get(); }

	/**
	 * Releases ownership count of the object and marks it available for subsequent re-use when it becomes fully disowned.
	 */
	public final void dispose(){
		final int val = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && (_refTracker != null))
			_refTracker.onDispose(val);
		// A negative count means dispose was called more times than acquire. This check, and the
		// return to the pool below, apply only to pooled objects.
		if (val < 0 && _pool != null)
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		// The object goes back to its pool only when the last owner disposes it. It must not be
		// used after that point.
		if (val == 0 && _pool != null)
			_pool.put(this);
	}

	private final SrvMonTrace undispose(){
		// A pooled object must arrive here with a count of exactly 0. Any other previous value
		// means it was still owned when it was handed out.
		final int val = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && (_refTracker != null))
			_refTracker.onInit(1);
		if (val != 0 && _pool != null)
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		return this;
	}

	public final Object clone(){
		// Set fields are copied one by one through the public setters, so the clone is dirty until
		// it is synced. copy() instead duplicates the encoded bytes.
		SrvMonTrace clonee = create();
		if (hasXRogType()) clonee.setXRogType(getXRogType());
		if (hasLevel()) clonee.setLevel(getLevel());
		if (hasThreadId()) clonee.setThreadId(getThreadId());
		if (hasTimestamp()) clonee.setTimestamp(getTimestamp());
		if (hasTrace()) clonee.setTrace(getTrace());
		if (hasTracerName()) clonee.setTracerName(getTracerName());
		if (hasProcessId()) clonee.setProcessId(getProcessId());
		if (hasXvmName()) clonee.setXvmName(getXvmName());
		if (hasHostAddress()) clonee.setHostAddress(getHostAddress());
		if (hasHostName()) clonee.setHostName(getHostName());
		return clonee;
	}

	public final SrvMonTrace copy(){
		SrvMonTrace copy = SrvMonTrace.create();
		copyInto(copy);
		return copy;
	}

	public final void copyInto(SrvMonTrace copy){
		// The target is checked before any work is done. The source is synced so that the copied
		// bytes include its latest changes.
		if (copy.readOnly) throw new IllegalStateException("target is read only");

		sync();
		// The target's own content is replaced entirely by the source buffer, decoded with the
		// Copy policy.
		copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
	}

	public final boolean isValid(){
		return true;
	}

	public final void getValidationErrors(final List<XString> results, final String errorPrefix){
	}

	@Override
	public final java.lang.String toString()
	{
		// A date formatter is built on every call, but no field in this output uses it.
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		int c = 0;
		// The counter makes sure the comma is placed only between fields that are present. An
		// object with no fields prints {}.
		if (hasXRogType()) builder.append((0 == c++) ? "" : ",").append("XRogType=").append(getXRogType());
		if (hasLevel()) builder.append((0 == c++) ? "" : ",").append("Level=").append(getLevel());
		if (hasThreadId()) builder.append((0 == c++) ? "" : ",").append("ThreadId=").append(getThreadId());
		if (hasTimestamp()) builder.append((0 == c++) ? "" : ",").append("Timestamp=").append(getTimestamp());
		if (hasTrace()) builder.append((0 == c++) ? "" : ",").append("Trace=").append(getTrace());
		if (hasTracerName()) builder.append((0 == c++) ? "" : ",").append("TracerName=").append(getTracerName());
		if (hasProcessId()) builder.append((0 == c++) ? "" : ",").append("ProcessId=").append(getProcessId());
		if (hasXvmName()) builder.append((0 == c++) ? "" : ",").append("XvmName=").append(getXvmName());
		if (hasHostAddress()) builder.append((0 == c++) ? "" : ",").append("HostAddress=").append(getHostAddress());
		if (hasHostName()) builder.append((0 == c++) ? "" : ",").append("HostName=").append(getHostName());
		builder.append("}");
		return builder.toString();
	}

	public static final class ListField extends com.prilavia.xbuf.XbufListField<SrvMonTrace> {

		private ListField(short id, String name){
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		public static ListField create(short id, String name){
			return new ListField(id, name);
		}

		@Override
		protected final SrvMonTrace[] createTypeArray(int size){
			return new SrvMonTrace[size];
		}
	}

	public static final class Field extends com.prilavia.xbuf.XbufVariableLengthField<SrvMonTrace> {

		private Field(short id, String name){
			super(XbufField.Type.COMPOUND, id, name);
		}

		public static Field create(short id, String name){
			return new Field(id, name);
		}

		@Override
		protected final int serializedLength(SrvMonTrace val){
			// A null entity counts as zero length and writes no bytes.
			return val != null ? val._container.getSerializedLength() : 0;
		}
		
		@Override
		protected final int serialize(PktBuffer buffer, int offset, SrvMonTrace val){
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		@Override
		protected final SrvMonTrace deserialize(PktBuffer buffer, int offset, int length){
			// Every decoded element is a new pooled instance owned by the caller, decoded with the
			// Copy policy.
			SrvMonTrace val = SrvMonTrace.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(SrvMonTrace val){
			// This assumes the value is not null.
			return val.toString();
		}
	}

	private final static class Factory implements UtlPool.Factory<SrvMonTrace> {
		/**
		 * The pool builds new items at the configured initial buffer size.
		 */
		public final SrvMonTrace createItem(Object object){ return new SrvMonTrace(initialBackingBufferSize); }
		public final SrvMonTrace[] createItemArray(int size){ return new SrvMonTrace[size]; }
	}

	private static final OpenIntObjectHashMap fieldMapById;
	static {
		// This maps a wire id to a schema index. For example, id 16 maps to index 4, for Trace.
		fieldMapById = new OpenIntObjectHashMap(10, 0, 0.5);
		fieldMapById.put(1, 0);
		fieldMapById.put(18, 1);
		fieldMapById.put(20, 2);
		fieldMapById.put(21, 3);
		fieldMapById.put(16, 4);
		fieldMapById.put(19, 5);
		fieldMapById.put(22, 6);
		fieldMapById.put(23, 7);
		fieldMapById.put(24, 8);
		fieldMapById.put(25, 9);
	}

	private static final Map<String, Integer> fieldMapByName;
	static {
		// This maps a field name to a schema index, using the same names that the constructor
		// looks up.
		fieldMapByName = new HashMap<String, Integer>(10);
		fieldMapByName.put("XRogType", 0);
		fieldMapByName.put("Level", 1);
		fieldMapByName.put("ThreadId", 2);
		fieldMapByName.put("Timestamp", 3);
		fieldMapByName.put("Trace", 4);
		fieldMapByName.put("TracerName", 5);
		fieldMapByName.put("ProcessId", 6);
		fieldMapByName.put("XvmName", 7);
		fieldMapByName.put("HostAddress", 8);
		fieldMapByName.put("HostName", 9);
	}

}
