/*
 * Holds a four-field message record: a short XRogType and three strings, SystemName, SystemVersion
 * and XvmName. Values live in an XbufFieldContainer over a PktBuffer. Setters write to field
 * objects and mark the record dirty. sync() writes pending fields into the backing buffer before
 * any serialize or copy reads its bytes. The deserialize methods reset the container, copy raw
 * bytes in at offset 0 and call desync, which walks the fields in id order. Instances come from a
 * threaded UtlPool, are reference counted through acquire and dispose, and return to the pool when
 * the count reaches zero.
 */
package com.prilavia.server.mon.common;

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
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(
	typeId = 6200,
	vfid = 38,
	ofid = 38,
	factoryClass = com.prilavia.server.mon.common.SrvMonCommonFactory.class
)
@JsonPropertyOrder({"systemName","systemVersion","xvmName"})
public final class SrvMonXvmHeader implements IXbufDesyncer, UtlPool.Item<SrvMonXvmHeader>, ISrvMonXvmHeader{

	// Shared zero-length array, so callers need not allocate a new empty array each time.
	public static final SrvMonXvmHeader[] EMPTY_ARRAY = new SrvMonXvmHeader[0];

	// heuristics
	private final static int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonXvmHeader.class, "initialbackingbuffersize", 256);

	// container
	private XbufFieldContainer _container;
	// Index of the first field that sync() itself serializes, read from the container once in the
	// constructor; Integer.MAX_VALUE means sync() writes no field.
	private int _lateSyncBoundary;
	
	
	// fields
	private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
	// The three string fields are looked up from this instance's schema by name in the
	// constructor, so they share the container's storage and index layout.
	private final com.prilavia.xbuf.XbufStringField _fldSystemName;
	private final com.prilavia.xbuf.XbufStringField _fldSystemVersion;
	private final com.prilavia.xbuf.XbufStringField _fldXvmName;
	
	// schema
	private final XbufSchema _schema = createSchema();
	
	// field interest
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Bit i selects the field at schema index i for decoding; null means no interest set, so
	// desync decodes every field. It is passed to the schema in each constructor, which is why it
	// must be fixed before the first instance exists.
	private static long[] _fieldInterestBitmask;
	// Set by every constructor; setFieldInterest and optimizeFor throw once it is true. Volatile
	// so a constructor on one thread is seen by those static setters on another.
	private static volatile boolean _objectInstantiated;

	// flag indicating whether fields have been changed since last sync
	private boolean _isDirty;

	// heuristics
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonXvmHeader.class);
	// Read only through the static accessors here; the deserialize overloads without a policy
	// argument pass XbufDesyncPolicy.Copy instead.
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonXvmHeader.class);

	// pooling related
	private final static SrvMonXvmHeader.Factory _factory = new SrvMonXvmHeader.Factory();
	// Threaded pool that create() draws from; items are built by the nested Factory with the
	// heuristic initial buffer size.
	private final static UtlPool<SrvMonXvmHeader> _entityPool =
		UtlPool.create(
			"xbuf.entity",
			"SrvMonXvmHeaderXbufEntity.-6.6200",
			_factory,
			XbufHeuristics.configurePoolParams(
				SrvMonXvmHeader.class,
				UtlPool.Params.create()
					.setThreaded(true)
			)
		);
	// Present only when reference tracking is enabled for this class; every callback site checks
	// it for null as well as the global flag.
	private final UtlReferenceTracker _refTracker;
	// Owner count: 1 after create(), +1 per acquire, -1 per dispose; reaching 0 hands a pooled
	// instance back to its pool.
	private final AtomicInteger _ownershipCount;
	// When null, acquire, dispose and undispose skip both their misuse checks and the return to a
	// pool.
	private UtlPool<SrvMonXvmHeader> _pool;

	// read only flag
	private boolean readOnly;

	// fidmap for fast field lookups
	private final static OpenIntObjectHashMap fieldMapById= new OpenIntObjectHashMap(4, 0., 0.5);
	// Both maps send a field to its schema index, one keyed by wire id and one by name;
	// createSchema hands them to XbufSchema, so they must be filled before any schema is built.
	private final static Map<String, Integer> fieldMapByName= new HashMap<String, Integer>(4);

	static {
		
		{
			
			// XRogType
			fieldMapById.put(1,0);
			// Index 0 matches fields[0] in createSchema and bit 1L in the field bitmasks; each
			// later entry keeps the same index-to-bit rule, index i to bit 1L << i.
			fieldMapByName.put("XRogType",0);
			
			// SystemName
			fieldMapById.put(6015,1);
			fieldMapByName.put("SystemName",1);
			
			// SystemVersion
			fieldMapById.put(6016,2);
			fieldMapByName.put("SystemVersion",2);
			
			// XvmName
			fieldMapById.put(6017,3);
			fieldMapByName.put("XvmName",3);
			
		}
		
	}
	
	// Default constructor; uses the size from XbufHeuristics, 256 when no property overrides it.
	public SrvMonXvmHeader() {
		this(initialBackingBufferSize);
	}
	public SrvMonXvmHeader(int initialBackingBufferSize) {
		// The casts rely on createSchema building these names with these exact field classes; a
		// mismatch fails here with a ClassCastException.
		_fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
		_fldSystemName = (com.prilavia.xbuf.XbufStringField)_schema.field("SystemName");
		_fldSystemVersion = (com.prilavia.xbuf.XbufStringField)_schema.field("SystemVersion");
		_fldXvmName = (com.prilavia.xbuf.XbufStringField)_schema.field("XvmName");
		// One long is enough because the schema has four fields, using bits 1, 2, 4 and 8.
		_fieldBitmask = new long[1];
		// From here on, field interest and optimization hints can no longer be changed for the
		// class.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// Tracker exists only if tracking is enabled for this class when the instance is built.
		_refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);
		// The container owns the backing PktBuffer, calls back into this object as its desyncer,
		// and takes the current field interest mask through the schema.
		_container = XbufFieldContainer
			.create(
				PktBuffer.create(
					(IOElasticBuffer.Sizer) null,
					initialBackingBufferSize,
					true
				)
			)
			.setDesyncer(this)
			.setSchema(
				_schema
					.setFieldInterest(_fieldInterestBitmask)
			);
		// Must follow the container setup because the boundary comes from the container built just
		// above.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}
	
	// Takes an instance from the pool and sets its owner count to 1; undispose throws if a pooled
	// item still had owners.
	public static SrvMonXvmHeader create() {
		return _entityPool.get(null).undispose();
	}

	// Copies the bytes into the fresh instance's buffer at offset 0 and decodes them with the
	// given policy. Unlike deserializeFromByteArray, it does not reset the container or clear the
	// dirty flag, so it relies on the pooled item already being reset.
	public static SrvMonXvmHeader createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		SrvMonXvmHeader entity = create();
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}
	// Convenience form that decodes with XbufDesyncPolicy.Copy.
	public static SrvMonXvmHeader createFromSerializedXbufContainer(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	// Alias for createFromSerializedXbufContainer with an explicit policy.
	public static SrvMonXvmHeader createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}
	public static SrvMonXvmHeader createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	// Static and shared by all instances; no instantiation guard, unlike optimizeFor and
	// setFieldInterest.
	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}
	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Builds the interest mask from wire ids; XRogType (bit 1L) is always kept whatever the list
	// holds, and ids other than 6015, 6016 and 6017 are ignored. Example: a list holding only 6016
	// gives 1L | 4L = 5, so desync skips SystemName and XvmName. An empty list gives 1.
	public final static void setFieldInterest(java.util.List<Integer> fieldIds) {
		if (_objectInstantiated) {
			throw new IllegalStateException(
				"field interest must be set before the first object of this class has been instantiated"
			);
		} else {
			// Replaces any earlier mask outright, so calling this twice keeps only the second
			// list.
			_fieldInterestBitmask = new long[1];
			_fieldInterestBitmask[0] |= 1L;
			if(fieldIds.contains(6015))
				_fieldInterestBitmask[0] |= 2L;
			if(fieldIds.contains(6016))
				_fieldInterestBitmask[0] |= 4L;
			if(fieldIds.contains(6017))
				_fieldInterestBitmask[0] |= 8L;
		}
	}
	private final void clearFieldReferences() {
		
	}

	// Clears each field through its clear method, so the record ends up dirty even if it was
	// already empty.
	public final void clearContent() {
		clearXRogType();
		clearSystemName();
		clearSystemVersion();
		clearXvmName();
	}

	// Mirrors field presence into _fieldBitmask, one bit per schema index. Example: only
	// SystemName and XvmName set gives 2L | 8L = 10. Call before the mask is read, for example
	// through its JSON property.
	public final void syncFieldBitmask() {
		if(hasXRogType())
			_fieldBitmask[0] |= 1L;
		else
			_fieldBitmask[0] &= ~1L;
		if(hasSystemName())
			_fieldBitmask[0] |= 2L;
		else
			_fieldBitmask[0] &= ~2L;
		if(hasSystemVersion())
			_fieldBitmask[0] |= 4L;
		else
			_fieldBitmask[0] &= ~4L;
		if(hasXvmName())
			_fieldBitmask[0] |= 8L;
		else
			_fieldBitmask[0] &= ~8L;
	}

	// Reverse of syncFieldBitmask: clears every field whose bit is 0 and leaves fields whose bit
	// is set untouched. Example: a mask of 10 clears XRogType and SystemVersion.
	public final void desyncFieldBitmask() {
		if( (_fieldBitmask[0]  & 1L) == 0L )
			clearXRogType();
		if( (_fieldBitmask[0]  & 2L) == 0L )
			clearSystemName();
		if( (_fieldBitmask[0]  & 4L) == 0L )
			clearSystemVersion();
		if( (_fieldBitmask[0]  & 8L) == 0L )
			clearXvmName();
	}

	// Hidden from JSON; returns the container's live buffer, whose bytes only reflect pending
	// setter calls after sync().
	@JsonIgnore
	public final PktBuffer getBackingBuffer() 
	{
		return _container.getBackingBuffer();
	}

	// Hint bits read elsewhere: bit 1 hands sync to the container and makes desync return 0; bit 2
	// also makes desync return 0.
	public final static void optimizeFor(int val) {
		if (_objectInstantiated) {
			throw new IllegalStateException(
				"optimizations must be set before the first object of this class has been instantiated"
			);
		}
		_optimizationHints = val;
	}

	// One-way here; only init() clears the flag again. While it is set, every setter, lend method
	// and copyInto target check throws IllegalStateException.
	public final void setAsReadOnly() {
		readOnly = true;
	}
	public final boolean getIsReadOnly() {
		return readOnly;
	}

	// Loads fields from an already serialized buffer while the container's desync policy is set to
	// FrameContainer. The previous policy is restored in a finally block even if decoding throws.
	public  final void setPreserializedFields(PktBuffer buffer) {
		XbufDesyncPolicy desyncPolicy;
		int length = buffer.getLength();
		if(length > 0) {
			IOBuffer iobuf = buffer.getIOBuffer();
			// The ByteBuffer taken from the IOBuffer is given back in the inner finally, so it is
			// released before the outer policy restore.
			ByteBuffer bytebuf = iobuf.takeBuffer();
			desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// Limits decoding to the buffer's reported length, not to whatever capacity
					// the ByteBuffer has.
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				} finally {
					iobuf.releaseBuffer();
				}
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		} else {
			// An empty or zero-length buffer still resets the container by decoding an empty
			// array, so any earlier field values are dropped.
			desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}
	public final static int getXRogTypeFieldId() {
		return 1;
	}
	// Any setter call marks the record dirty, even when the new value equals the old one.
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}
	// Copies the value from another field object; null is rejected with IllegalArgumentException
	// instead of clearing the field.
	@JsonIgnore
	public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		if(val == null)
			throw new IllegalArgumentException("val cannot be null");
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}
	// Presence test; getXRogType() alone cannot tell an unset field from a stored value.
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	public final static int getSystemNameFieldId() {
		return 6015;
	}
	// A null value clears the field, so hasSystemName() turns false and JSON output skips it under
	// NON_NULL.
	@JsonProperty("systemName")
	public final void setSystemName(String val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		if(val != null) {
			_fldSystemName.setValue(val);
		} else {
			_fldSystemName.clearValue();
		}
		_isDirty = true;
	}
	@JsonProperty("systemName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getSystemName() {
		return _fldSystemName.getValue();
	}
	// Stores the XString itself instead of copying its text, which is why a mutable XString is
	// rejected. A null, uninitialized or null-valued XString clears the field through
	// setSystemName.
	@JsonIgnore
	public final void lendSystemName(XString val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		if(val == null || !val.isInitialized() || val.isNull())
			setSystemName((String) null);
		else {
			if(!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");
			_fldSystemName.setValue(val);
			_isDirty = true;
		}
	}
	// Takes the value as a long and hands it to the field's own long conversion; there is no null
	// case.
	@JsonIgnore
	public final void setSystemNameFrom(long val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		_fldSystemName.setValueFrom(val);
		_isDirty = true;
	}
	// Returns null when the field is absent; otherwise the factory creates a target with false and
	// the value is copied into it.
	@JsonIgnore
	public final <T extends XString> T getSystemNameTo(XString.Factory<T> factory) {
		if(_fldSystemName.hasValue()) {
			T to = factory.create(false);
			_fldSystemName.getValueTo(to);
			return to;
		}
			
		return null;
	}
	// A null or null-valued XString clears the field; any other value is copied in through
	// setValueFrom.
	@JsonIgnore
	public final void setSystemNameFrom(XString val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		if(val == null || val.isNull()) {
			_fldSystemName.clearValue();
		} else {
			_fldSystemName.setValueFrom(val);
		}
		_isDirty = true;
	}
	@JsonIgnore
	public final void getSystemNameTo(XString val) {
		_fldSystemName.getValueTo(val);
	}
	// Returns the field's raw stored XString with no copy; changes made through it are not marked
	// dirty here.
	@JsonIgnore
	public final XString getSystemNameUnsafe() {
		return _fldSystemName.getRawValue();
	}
	@JsonIgnore
	public final void setSystemNameFrom(com.prilavia.xbuf.XbufStringField val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		if(val == null)
			throw new IllegalArgumentException("val cannot be null");
		_fldSystemName.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final com.prilavia.xbuf.XbufStringField getSystemNameField() {
		return _fldSystemName;
	}
	// Same null, lend, long and copy rules as the SystemName accessors above, applied to wire id
	// 6016.
	public final boolean hasSystemName() {
		return _fldSystemName.hasValue();
	}
	public final void clearSystemName() {
		_fldSystemName.clearValue();
		_isDirty = true;
	}

	public final static int getSystemVersionFieldId() {
		return 6016;
	}
	@JsonProperty("systemVersion")
	public final void setSystemVersion(String val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		if(val != null) {
			_fldSystemVersion.setValue(val);
		} else {
			_fldSystemVersion.clearValue();
		}
		_isDirty = true;
	}
	@JsonProperty("systemVersion")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getSystemVersion() {
		return _fldSystemVersion.getValue();
	}
	// Same rules as lendSystemName: only an immutable XString is stored directly.
	@JsonIgnore
	public final void lendSystemVersion(XString val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		if(val == null || !val.isInitialized() || val.isNull())
			setSystemVersion((String) null);
		else {
			if(!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");
			_fldSystemVersion.setValue(val);
			_isDirty = true;
		}
	}
	@JsonIgnore
	public final void setSystemVersionFrom(long val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		_fldSystemVersion.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final <T extends XString> T getSystemVersionTo(XString.Factory<T> factory) {
		if(_fldSystemVersion.hasValue()) {
			T to = factory.create(false);
			_fldSystemVersion.getValueTo(to);
			return to;
		}
			
		return null;
	}
	@JsonIgnore
	public final void setSystemVersionFrom(XString val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		if(val == null || val.isNull()) {
			_fldSystemVersion.clearValue();
		} else {
			_fldSystemVersion.setValueFrom(val);
		}
		_isDirty = true;
	}
	@JsonIgnore
	public final void getSystemVersionTo(XString val) {
		_fldSystemVersion.getValueTo(val);
	}
	@JsonIgnore
	public final XString getSystemVersionUnsafe() {
		return _fldSystemVersion.getRawValue();
	}
	@JsonIgnore
	public final void setSystemVersionFrom(com.prilavia.xbuf.XbufStringField val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		if(val == null)
			throw new IllegalArgumentException("val cannot be null");
		_fldSystemVersion.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final com.prilavia.xbuf.XbufStringField getSystemVersionField() {
		return _fldSystemVersion;
	}
	public final boolean hasSystemVersion() {
		return _fldSystemVersion.hasValue();
	}
	public final void clearSystemVersion() {
		_fldSystemVersion.clearValue();
		_isDirty = true;
	}

	// Wire id 6017; maps to schema index 3 and bit 8L.
	public final static int getXvmNameFieldId() {
		return 6017;
	}
	@JsonProperty("xvmName")
	public final void setXvmName(String val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		if(val != null) {
			_fldXvmName.setValue(val);
		} else {
			_fldXvmName.clearValue();
		}
		_isDirty = true;
	}
	@JsonProperty("xvmName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getXvmName() {
		return _fldXvmName.getValue();
	}
	// Same rules as lendSystemName: the XString is stored directly, so it must be immutable.
	@JsonIgnore
	public final void lendXvmName(XString val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		if(val == null || !val.isInitialized() || val.isNull())
			setXvmName((String) null);
		else {
			if(!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");
			_fldXvmName.setValue(val);
			_isDirty = true;
		}
	}
	@JsonIgnore
	public final void setXvmNameFrom(long val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		_fldXvmName.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final <T extends XString> T getXvmNameTo(XString.Factory<T> factory) {
		if(_fldXvmName.hasValue()) {
			T to = factory.create(false);
			_fldXvmName.getValueTo(to);
			return to;
		}
			
		return null;
	}
	@JsonIgnore
	public final void setXvmNameFrom(XString val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		if(val == null || val.isNull()) {
			_fldXvmName.clearValue();
		} else {
			_fldXvmName.setValueFrom(val);
		}
		_isDirty = true;
	}
	@JsonIgnore
	public final void getXvmNameTo(XString val) {
		_fldXvmName.getValueTo(val);
	}
	@JsonIgnore
	public final XString getXvmNameUnsafe() {
		return _fldXvmName.getRawValue();
	}
	@JsonIgnore
	public final void setXvmNameFrom(com.prilavia.xbuf.XbufStringField val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		if(val == null)
			throw new IllegalArgumentException("val cannot be null");
		_fldXvmName.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final com.prilavia.xbuf.XbufStringField getXvmNameField() {
		return _fldXvmName;
	}
	public final boolean hasXvmName() {
		return _fldXvmName.hasValue();
	}
	public final void clearXvmName() {
		_fldXvmName.clearValue();
		_isDirty = true;
	}

	// True after any setter or clear call; cleared by sync() and by every deserialize method and
	// init().
	public final boolean isDirty() {
		return _isDirty;
	}
	
	// Builds a new schema on each call; every instance calls it once through the _schema field
	// initializer. The array order fixes each field's index, which must match the two lookup maps
	// and the bitmask bits.
	public final static XbufSchema createSchema() {
		XbufField[] fields = new XbufField[4];
		fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1,"XRogType");
		fields[1] = com.prilavia.xbuf.XbufStringField.create((short)6015,"SystemName");
		fields[2] = com.prilavia.xbuf.XbufStringField.create((short)6016,"SystemVersion");
		fields[3] = com.prilavia.xbuf.XbufStringField.create((short)6017,"XvmName");
		return XbufSchema.create(fields,fieldMapByName,fieldMapById);
	}

	// Used by the nested Field when this record is written inside another message; returns the
	// number of bytes written at offset.
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		// Every serialize method syncs first so the backing buffer holds every pending setter
		// change before its length is read.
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
	// The returned buffer has exactly the serialized length as its capacity.
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	} 
	// The useNative flag is passed straight to IOBuffer.create; the content is copied in at offset
	// 0.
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
	// Syncs before measuring so the length matches what serializeToNative then writes.
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		return containerBuffer.getLength();
	}
	public final int serializeToNative(long address, int addressOffset) {
		// NOTE: assumes that caller has verified that destination can accommodate the
		// serialized length (available thru getSerializeToNativeLength call).
		// sync everything.
		sync();
		// copy serialized content
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	// All deserialize forms follow the same steps: reset the container, copy the bytes to offset
	// 0, desync with the given policy, then clear the dirty flag. The record then matches the
	// input bytes exactly.
	private final SrvMonXvmHeader deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		// Resetting before the copy drops every field from earlier content, so a field missing
		// from the input reads as absent afterwards.
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	private final SrvMonXvmHeader deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	// Also used by copyInto, which passes the source record's backing buffer directly.
	public final SrvMonXvmHeader deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	public final SrvMonXvmHeader deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
		return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}
	public final SrvMonXvmHeader deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	public final SrvMonXvmHeader deserializeFromByteArray(byte[] array) {
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}
	// Reads buffer.remaining() bytes, so the caller's position and limit decide which bytes are
	// used.
	public final SrvMonXvmHeader deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	public final SrvMonXvmHeader deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}
	// The caller must supply a valid native address holding at least offset plus length bytes.
	public final SrvMonXvmHeader deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	public final SrvMonXvmHeader deserializeFromNative(long address, int offset, int length) {
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}

	// Writes pending field values into the backing buffer. With hint bit 1 it always delegates to
	// the container, dirty or not. Otherwise it does nothing unless the record is dirty.
	public final void sync() {
		if((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		} else {
			if(!_isDirty)
				return;
		    
		    PktBuffer buffer = _container.getBackingBuffer();
			// syncPrepare supplies the write position; the finally block always calls syncDone and
			// clears _isDirty, including on the early return below.
			int pos = _container.syncPrepare();
		    try {
				// short-circuit sync if no field lies past the late sync boundary
				if(_lateSyncBoundary == Integer.MAX_VALUE)
					return;
				// Fields are written in index order, 0 to 3, and each only if present and its
				// index is at or past _lateSyncBoundary. Example: a boundary of 2 with all fields
				// set writes only SystemVersion and XvmName here.
				boolean[] hasValues = _container.getHasValues();
				//
				// start serializing fields.
				//
			
			
				if( 0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
				pos += _fldXRogType.sync(buffer, pos);
				if( 1 >= _lateSyncBoundary && hasValues[_fldSystemName.index])
				pos += _fldSystemName.sync(buffer, pos);
				if( 2 >= _lateSyncBoundary && hasValues[_fldSystemVersion.index])
				pos += _fldSystemVersion.sync(buffer, pos);
				if( 3 >= _lateSyncBoundary && hasValues[_fldXvmName.index])
				pos += _fldXvmName.sync(buffer, pos);
			} finally {
				_container.syncDone();
				_isDirty = false;
			}
		}
	}

	// Reused by every fieldId and skip call in desync to carry varint length state, so one
	// instance needs no allocation per field.
	private final XbufField.VarintDesyncLength varintDesyncLength;
	// Container callback that decodes fields starting at pos and returns the bytes consumed. Both
	// hint bits 1 and 2 make it return 0 at once.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		if((_optimizationHints & 1) == 1)
			return 0;
		else if((_optimizationHints & 2) == 2)
			return 0;
		else {
			// Each step stops as soon as pos plus len reaches the buffer length, so a buffer
			// ending after any field ends the walk cleanly.
			int limit = buffer.getLength();
			int len = 0;
			//
			// run through fields
			//
			if(pos + len >= limit)
				return len;
			// Fields are expected in ascending id order 1, 6015, 6016, 6017, and any of them may
			// be missing. An id not equal to the next expected one is not consumed, and the bytes
			// counted so far are returned.
			short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			// With an interest mask set and this field's bit clear, the field is skipped with
			// XbufField.skip instead of being decoded; skipping still adds its length, so later
			// fields stay aligned.
			if(id == 1) {
				len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L) ? 
				XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldXRogType.desync(buffer, pos + len, frameOnly);
				if(pos + len >= limit)
					return len;
				id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			if(id == 6015) {
				len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L) ? 
				XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldSystemName.desync(buffer, pos + len, frameOnly);
				if(pos + len >= limit)
					return len;
				id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			if(id == 6016) {
				len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0L) ? 
				XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldSystemVersion.desync(buffer, pos + len, frameOnly);
				if(pos + len >= limit)
					return len;
				id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			if(id == 6017) {
				len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0L) ? 
				XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldXvmName.desync(buffer, pos + len, frameOnly);
				if(pos + len >= limit)
					return len;
				id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			return len;
		}

	}
		
	// Prepares a pooled item for reuse: empties the container, zeroes the field bitmask, and
	// clears the read-only and dirty flags. It does not touch the owner count.
	public final SrvMonXvmHeader init() {
		clearFieldReferences();
		_container.reset();
		java.util.Arrays.fill(_fieldBitmask, 0L);
		readOnly = false;
		_isDirty = false;
		return this;
	}
	
	public final SrvMonXvmHeader setPool(UtlPool<SrvMonXvmHeader> pool) {
		_pool = pool;
		return this;
	}
	public final UtlPool<SrvMonXvmHeader> getPool() {
		return _pool;
	}

	// Always true: lifetime is managed by acquire and dispose.
	public final boolean isReferenceCounted() {
		return true;
	}
	// Adds an owner. With a pool set, a result of 1 or less means the count was 0 or below, so the
	// record was already disposed. Example: after create() the count is 1, and acquire makes it 2.
	public final SrvMonXvmHeader acquire() {
		int val = _ownershipCount.incrementAndGet();
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
			_refTracker.onAcquire(val);
		if(val <= 1 && _pool != null)
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		return this;
	}
	public final int getOwnerCount() {
		return _ownershipCount.get();
	}
	// Drops one owner. With a pool set, the count reaching 0 puts the record back into that pool,
	// and going below 0 throws. Example: a count of 2 needs two dispose calls before the record is
	// pooled.
	public final void dispose() {
		int val = _ownershipCount.decrementAndGet();
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
			_refTracker.onDispose(val);
		if(val < 0 && _pool != null)
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		// Once pooled, the caller must not use this reference again; the next create() may return
		// the same object.
		if(val == 0 && _pool != null)
			_pool.put(this);
	}
	// Called only by create(): forces the count to 1, and with a pool set throws if the previous
	// count was not 0.
	private final SrvMonXvmHeader undispose() {
		int val = _ownershipCount.getAndSet(1);
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
			_refTracker.onInit(1);
		if(val != 0 && _pool != null)
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		return this;
	}
	
	// Field-by-field copy through the public setters, so the new record is dirty and a read-only
	// target never arises because it is fresh from create().
	public final Object clone() {
		SrvMonXvmHeader clonee = create();
		if(hasXRogType())
			clonee.setXRogType(getXRogType());
		if(hasSystemName())
			clonee.setSystemName(getSystemName());
		if(hasSystemVersion())
			clonee.setSystemVersion(getSystemVersion());
		if(hasXvmName())
			clonee.setXvmName(getXvmName());
		return clonee;
	}
	// Byte-level copy: the new record from create() is filled through copyInto.
	public final SrvMonXvmHeader copy() {
		SrvMonXvmHeader copy = create();
		copyInto(copy);
		return copy;
	}
	// Syncs the source first so its buffer holds every change, then the target discards its own
	// content and decodes the source bytes with Copy. A read-only target is rejected before
	// anything changes.
	public final void copyInto(SrvMonXvmHeader copy) {
		if(copy.readOnly)
			throw new IllegalStateException("target is read only");
		sync();
		copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
	}

	// No field rules are checked, so every instance reports valid and getValidationErrors adds
	// nothing.
	public final boolean isValid() {
		return true;
	}
	public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
	}
	
	// Lists only present fields in schema order, separated by commas. Example: XRogType 3 and
	// XvmName x give {XRogType=3,XvmName=x}; an empty record gives {}.
	public final String toString()
	{
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		// Counts appended fields so the comma goes before every field but the first.
		int c = 0;
		builder.append("{");
		if(hasXRogType())
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		if(hasSystemName())
			builder.append(0 == c++ ? "" : ",").append("SystemName=").append(getSystemName());
		if(hasSystemVersion())
			builder.append(0 == c++ ? "" : ",").append("SystemVersion=").append(getSystemVersion());
		if(hasXvmName())
			builder.append(0 == c++ ? "" : ",").append("XvmName=").append(getXvmName());
		builder.append("}");
		return builder.toString();
	}

	// List field type whose elements are these records, each encoded through the nested Field.
	public final static class ListField extends com.prilavia.xbuf.XbufListField<SrvMonXvmHeader> {
		private ListField(short id, String name) {
			super(
				XbufField.Type.COMPOUND_LIST,
				id,
				name,
				com.prilavia.server.mon.common.SrvMonXvmHeader.Field.create(id, name)
			);	
		}	
		public static ListField create(short id, String name) {
			return new ListField(id, name);
		}

		@Override
		protected final SrvMonXvmHeader[] createTypeArray(int size) {
			return new SrvMonXvmHeader[size];
		}

	}

	// Lets this record be a compound field inside another message. Lengths come from the record's
	// container, and a null value writes zero bytes.
	public final static class Field extends com.prilavia.xbuf.XbufVariableLengthField<SrvMonXvmHeader> {
		private Field(short id, String name) {
			super(
				XbufField.Type.COMPOUND,
				id,
				name
			);	
		}
		
		public static Field create(short id, String name) {
			return new Field(id, name);
		}

		@Override
		protected final int serializedLength(SrvMonXvmHeader val) {
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(PktBuffer buffer, int offset, SrvMonXvmHeader val) {
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		@Override
		protected final SrvMonXvmHeader deserialize(PktBuffer buffer, int offset, int length) {
			// Each decoded value is a new pooled instance with owner count 1, which its receiver
			// must later dispose.
			SrvMonXvmHeader val = SrvMonXvmHeader.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(SrvMonXvmHeader val) {
			return val.toString();
		}
	}

	// Pool factory: builds new instances with the heuristic buffer size and typed arrays for pool
	// storage.
	private final static class Factory implements UtlPool.Factory<SrvMonXvmHeader> {

		public final SrvMonXvmHeader createItem(Object parameters) {
			return new SrvMonXvmHeader(initialBackingBufferSize);
		}
		public final SrvMonXvmHeader[] createItemArray(int newSize) {
			return new SrvMonXvmHeader[newSize];
		}
	}

}
