/*
 * Holds one binding record of four fields (a short type tag, an enum state, a name string and a
 * list of channel-info child entities) in an Xbuf field container over a growable packet buffer.
 * Setters change the field objects and mark the entity dirty. sync() writes pending fields into
 * the backing buffer before any serialize or copy, and each deserialize method resets the
 * container, copies bytes in and lets the container call back into desync() to parse fields in a
 * fixed id order. Instances come from a threaded pool and are reference counted: create() gives an
 * owner count of one, acquire and the lend methods add owners, and dispose returns the entity to
 * its pool at zero. Field interest and optimization hints are static and can only be set before
 * the first instance is constructed.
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
import com.prilavia.lang.XIterator;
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
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Class SrvMonAppBusBindingInfo
 * ---------------------------------------
 * Binding Information
 * 
 */@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)") 
 @JsonPropertyOrder({"state","name","channelsInfo"})
	 @AdmFactoryInfo(factoryClass=SrvMonFactory.class,vfid=32,ofid=32,typeId=102) 
 public final class SrvMonAppBusBindingInfo implements IXbufDesyncer, UtlPool.Item<SrvMonAppBusBindingInfo>, ISrvMonAppBusBindingInfo {
 				
 	// Starting capacity of each instance's backing buffer, read per class from XbufHeuristics with
 	// 256 as the default; the pool's Factory builds every instance with it.
 	private final static int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonAppBusBindingInfo.class, "initialbackingbuffersize", 256);
 
 	// Shared zero-length array, so callers that need an empty result of this type need not
 	// allocate one.
 	public static final SrvMonAppBusBindingInfo[] EMPTY_ARRAY = new SrvMonAppBusBindingInfo[0];
 	
	// Maps the State enum to and from the int stored on the wire. Zero is reserved for no value: 0
	// adapts to null and null adapts back to 0. An unknown code is reported as not adaptable and
	// also reads as null.
	static final XIntAdapter<SrvMonAppBusBindingState> _adpState = new XIntAdapter<SrvMonAppBusBindingState>() {
		public final boolean canAdaptFrom(int from) { return from == 0 ? true : SrvMonAppBusBindingState.hasValue(from); }
	    @Override
		public final SrvMonAppBusBindingState adaptFrom(int from) { return from == 0 ? null : SrvMonAppBusBindingState.hasValue(from) ? SrvMonAppBusBindingState.fromValue(from) : null; }
	    @Override
		public final int adaptTo(SrvMonAppBusBindingState to) { return to == null ? 0 : to.val; }
	    // A size of zero returns the enum's shared empty array instead of allocating a new one.
	    @Override
		public final SrvMonAppBusBindingState[] newArray(int size) { return size == 0 ? SrvMonAppBusBindingState.EMPTY_ARRAY : new SrvMonAppBusBindingState[size]; }
	};

	// Callback handed to the list's value iterator in getChannelsInfoIterator. For each iterated
	// element whose wasDesyncd flag is true it disposes that element, releasing one owner count;
	// elements not flagged are left alone.
	private final static XbufListField.IteratedValueNotificationReceiver<SrvMonAppBusChannelInfo> _ivnrChannelsInfo
		= new XbufListField.IteratedValueNotificationReceiver<SrvMonAppBusChannelInfo>() {
            @Override
			public final void handleIteratedValue(SrvMonAppBusChannelInfo value, boolean wasDesyncd) { if (wasDesyncd) value.dispose(); } 
        };

 	// Owns the backing buffer and the per-field presence flags. The constructor registers this
 	// object as its desyncer, so the container's parsing reaches desync().
 	private XbufFieldContainer _container; 
 	// Position from which sync() writes fields itself, cached from the container. A field whose
 	// position is below it is not written here, and Integer.MAX_VALUE means sync() writes no
 	// field.
 	private int _lateSyncBoundary; 
	// Each field object is looked up by name in this instance's own schema. Its position (0 to 3,
	// as laid out in createSchema) indexes the container's hasValues array in sync().
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableEnumField<SrvMonAppBusBindingState> _fldState;
	private final XbufStringField _fldName;
	private final SrvMonAppBusChannelInfo.ListField _fldChannelsInfo;

	// Initialized per instance before the constructor body runs, so the name lookups in the
	// constructor find this instance's field objects.
	private final XbufSchema _schema = createSchema();
	
	// One bit per field, with the same layout as the field-interest mask (0x1 XRogType, 0x2 State,
	// 0x4 Name, 0x8 ChannelsInfo). syncFieldBitmask writes it, desyncFieldBitmask reads it, init
	// zeroes it, and it is exposed to JSON.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	// Class-wide mask of fields to decode. While it is null, desync() decodes every field. It is
	// set only through setFieldInterest and is passed to each new schema in the constructor.
	private static long[] _fieldInterestBitmask; 
	// Set by every constructor call. Once true, setFieldInterest and optimizeFor throw. It is
	// volatile so those static setters on other threads see it.
	private static volatile boolean _objectInstantiated;
	// Set by every setter and clear method. Unless hint bit 1 is set, sync() writes nothing while
	// it is false. The deserialize methods, init and sync reset it.
	private boolean _isDirty;

	// Bit 1 hands all of sync() to the container and turns off field-by-field desync; bit 2 turns
	// off field-by-field desync only.
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppBusBindingInfo.class);
	// Held here for callers through the static getter and setter. The deserialize methods take
	// their own policy argument and default to Copy instead.
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppBusBindingInfo.class);
	
	// create() takes entities from this threaded pool, whose Factory builds fresh ones. dispose()
	// puts an entity back when its owner count reaches zero.
	private final static Factory _factory = new Factory();
	private final static UtlPool<SrvMonAppBusBindingInfo> _entityPool = UtlPool.create("xbuf.entity", "SrvMonAppBusBindingInfoXbufEntity.0.102", _factory,  XbufHeuristics.configurePoolParams(SrvMonAppBusBindingInfo.class, UtlPool.Params.create().setThreaded(true)));
	// Present only when reference tracking is enabled for this class. acquire, dispose and
	// undispose report the new count to it.
	private final UtlReferenceTracker _refTracker;
	// Number of owners. It is 1 right after create(), and 0 for an entity that was disposed back
	// to the pool or built but not yet taken.
	private final AtomicInteger _ownershipCount;
	// Set through setPool. While it is null, the count checks in acquire, dispose and undispose
	// never throw, and dispose never hands the entity anywhere.
	private UtlPool<SrvMonAppBusBindingInfo> _pool ;
	// When true, setters throw IllegalStateException. The clear and deserialize methods do not
	// check it; init() resets it.
	private boolean readOnly;
	
	// Lookup tables shared by every schema: wire field id to field position, and field name to
	// field position. The static block below fills them once.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(4, 0, 0.5);
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(4);

	// Scratch holder passed to XbufField.fieldId and skip while desync() walks the buffer.
	private final XbufField.VarintDesyncLength varintDesyncLength;

	static {
		// Ids 1, 17, 16 and 18 map to positions 0 to 3, matching the array order in createSchema.
		fieldMapById.put(1, 0); 
		fieldMapByName.put("XRogType", 0); 
		fieldMapById.put(17, 1); 
		fieldMapByName.put("State", 1); 
		fieldMapById.put(16, 2); 
		fieldMapByName.put("Name", 2); 
		fieldMapById.put(18, 3); 
		fieldMapByName.put("ChannelsInfo", 3); 
	}

	public SrvMonAppBusBindingInfo() { this(initialBackingBufferSize); }

	 // Setting _objectInstantiated here makes any later setFieldInterest or optimizeFor call
	 // throw, so the interest mask given to this schema below matches what later instances
	 // receive. The container gets this object as its desyncer and a schema restricted to that
	 // mask.
	 public SrvMonAppBusBindingInfo(int initialBackingBufferSize) { 
		 super();
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		_fldState = _schema.variableLengthEnumField("State", SrvMonAppBusBindingState.class);
		_fldName = (XbufStringField)_schema.field("Name");
		_fldChannelsInfo = (SrvMonAppBusChannelInfo.ListField)_schema.field("ChannelsInfo");
		 _fieldBitmask = new long[1];
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);
		_container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// Read once per instance; sync() compares every field position against it.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber(); 
	}
	
	// Takes an entity from the pool and sets its owner count to 1. undispose throws if the pooled
	// entity still had owners.
	public static SrvMonAppBusBindingInfo create() { return _entityPool.get(null).undispose(); }

	// Fills a pooled entity from serialized bytes: the array is copied to offset 0 of the backing
	// buffer, then the container parses it under the given policy.
	public static SrvMonAppBusBindingInfo createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		SrvMonAppBusBindingInfo entity = SrvMonAppBusBindingInfo.create();
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	public static SrvMonAppBusBindingInfo createFromSerializedXbufContainer(byte[] serializedContainer) {
		// Uses the Copy policy when none is given.
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	// Same as createFromSerializedXbufContainer with the same arguments.
	public static SrvMonAppBusBindingInfo createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	public static SrvMonAppBusBindingInfo createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public final static void setDesyncPolicy(XbufDesyncPolicy val) { _desyncPolicy = val; }	
	public final static XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }
	
	// Builds the class-wide interest mask from wire ids. XRogType (0x1) is set unconditionally,
	// and ids 17, 16 and 18 add State, Name and ChannelsInfo. Example: ids [16, 18] give
	// 0x1|0x4|0x8 = 0xD, and the same list is forwarded to the channel-info class. It throws once
	// any instance exists, because each constructor has already handed the mask to its schema.
	public final static void setFieldInterest(java.util.List<Integer> fieldIds) {
		if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 0x0000000000000001l;    // XRogType
		if (fieldIds.contains(17)) _fieldInterestBitmask[0] |= 0x0000000000000002l;    // State
		if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 0x0000000000000004l;    // Name
		if (fieldIds.contains(18)) { 
			_fieldInterestBitmask[0] |= 0x0000000000000008l;    // ChannelsInfo
			SrvMonAppBusChannelInfo.setFieldInterest(fieldIds);
		}
	}
				
	// Disposes every current child channel entry before the container is reset, releasing the
	// list's owner reference to each one. Null iterators and null elements are skipped.
	private final void clearFieldReferences() { 

		
		XIterator<SrvMonAppBusChannelInfo> _usrChannelsInfoIt = _fldChannelsInfo.getValueIterator(true);
		if (_usrChannelsInfoIt != null) {
			while(_usrChannelsInfoIt.hasNext()) {
				SrvMonAppBusChannelInfo v = _usrChannelsInfoIt.next();
				if (v != null) v.dispose();
			}
		}

		
	}
			
	// Clears the scalar fields, then clears each child's content. After that, clearChannelsInfo
	// disposes the children and empties the list.
	public final void clearContent() {
		
		clearXRogType();
		clearState();
		clearName();
		XIterator<SrvMonAppBusChannelInfo> _usrChannelsInfoValues = _fldChannelsInfo.getValueIterator(true);
		while (_usrChannelsInfoValues.hasNext()) { SrvMonAppBusChannelInfo v = _usrChannelsInfoValues.next(); if (v != null) v.clearContent(); }
		clearChannelsInfo();
	};
				
	// Copies the presence of XRogType and Name into _fieldBitmask, setting the bit when present
	// and clearing it otherwise. It then recurses into each child; the State and ChannelsInfo bits
	// are not touched here.
	public final void syncFieldBitmask() {
		if (this.hasXRogType()) this._fieldBitmask[0] |= 0x0000000000000001l; else this._fieldBitmask[0] &= ~0x0000000000000001l;
		
		if (this.hasName()) this._fieldBitmask[0] |= 0x0000000000000004l; else this._fieldBitmask[0] &= ~0x0000000000000004l;
		
		XIterator<SrvMonAppBusChannelInfo> _usrChannelsInfoValues = _fldChannelsInfo.getValueIterator(true);
		while (_usrChannelsInfoValues.hasNext()) { SrvMonAppBusChannelInfo v = _usrChannelsInfoValues.next(); if (v != null) v.syncFieldBitmask(); }
	};

	// Inverse of syncFieldBitmask: a clear 0x1 or 0x4 bit clears XRogType or Name, then each child
	// applies its own mask. A set bit does not restore a value.
	public final void desyncFieldBitmask() {
		if ((this._fieldBitmask[0] & 0x0000000000000001l) == 0) this.clearXRogType();
		if ((this._fieldBitmask[0] & 0x0000000000000004l) == 0) this.clearName();
	
		XIterator<SrvMonAppBusChannelInfo> _usrChannelsInfoValues = _fldChannelsInfo.getValueIterator(true);
		while (_usrChannelsInfoValues.hasNext()) { SrvMonAppBusChannelInfo v = _usrChannelsInfoValues.next(); if (v != null) v.desyncFieldBitmask(); }
	}

	 @JsonIgnore 
	public final PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }

	// Throws once any instance exists. The value is read by sync() and desync() of every instance.
	@SuppressWarnings("unused")
	public final static void optimizeFor(int val) { 
		if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val; 
	}

	// Marks this entity and every child present at call time read-only, recursively.
	public final void setAsReadOnly( ) {
		 this.readOnly = true; 
		
		XIterator<SrvMonAppBusChannelInfo> _usrChannelsInfoValues = _fldChannelsInfo.getValueIterator(true);
		while (_usrChannelsInfoValues.hasNext()) { SrvMonAppBusChannelInfo v = _usrChannelsInfoValues.next(); if (v != null) v.setAsReadOnly(); }
	}
	
	public final boolean getIsReadOnly( ) { return this.readOnly; }
	
	// Loads fields from a prebuilt buffer under the FrameContainer policy, restoring the
	// container's previous policy in a finally block even if parsing throws. The IOBuffer's
	// ByteBuffer is taken and released around the parse, and its limit is set to the buffer's
	// length so only that many bytes are read. An empty buffer parses the empty byte array
	// instead, which still disposes the children and resets the container.
	public final void setPreserializedFields (PktBuffer buffer) {
		int length = buffer.getLength();
		if (length > 0) {
			IOBuffer iobuf = buffer.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy(); 
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					bytebuf.limit(length);
					this.deserializeFromByteBuffer(bytebuf);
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
				this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	// Wire id 1; XRogType is the field setFieldInterest keeps regardless of the ids given.
	public static final int getXRogTypeFieldId() { return 1; }
	// Throws when read-only. Like every setter, it marks the entity dirty so the next sync()
	// rewrites the buffer.
	@JsonProperty("xRogType")
	@SuppressWarnings("unused")
	public final void setXRogType(short val) { if (readOnly) throw new IllegalStateException("node is read only"); _fldXRogType.setValue(val); _isDirty = true; }
	// Included in JSON even when unset.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() { return _fldXRogType.getValue(); }
	// Takes the value from another field object; a null source throws rather than clearing the
	// field.
	@JsonIgnore 
	@SuppressWarnings("unused")
	public final void setXRogTypeFrom(XbufVariableShortField val) { if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) throw new IllegalArgumentException("val cannot be null"); _fldXRogType.setValueFrom(val); _isDirty = true; }
	@JsonIgnore 
    public final XbufVariableShortField getXRogTypeField() { return _fldXRogType; }

	public final boolean hasXRogType() { return _fldXRogType.hasValue(); }

	// Clear methods skip the read-only check but still mark the entity dirty.
	public final void clearXRogType() { _fldXRogType.clearValue(); _isDirty = true; }

	// Wire id 17.
	public static final int getStateFieldId() { return 17; }
	// A null state clears the field instead of storing a value, so getState() then returns null.
	@Override
	@JsonProperty("state")
	@SuppressWarnings("unused")
	public final void setState(SrvMonAppBusBindingState val) { if (readOnly) throw new IllegalStateException("node is read only"); if (val != null) _fldState.setValue(val); else _fldState.clearValue(); _isDirty = true; }
	@JsonIgnore 
	public final void setStateFrom(XbufVariableEnumField<SrvMonAppBusBindingState> val) { if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) throw new IllegalArgumentException("val cannot be null"); _fldState.setValueFrom(val); _isDirty = true; }
	@JsonIgnore 
	@SuppressWarnings("unused")
    public final XbufVariableEnumField<SrvMonAppBusBindingState> getStateField() { return _fldState; }

	// Returns null when unset, so JSON omits the property.
	@Override
	@JsonProperty("state")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonAppBusBindingState getState() { return (_fldState.hasValue()) ? _fldState.getValue() : null; }

	@Override
    public final boolean hasState() { return _fldState.hasValue(); }

	@Override
    public final void clearState() { _fldState.clearValue(); _isDirty = true; }

	// Wire id 16.
	public static final int getNameFieldId() { return 16; }
	// A null name clears the field rather than storing a value.
	@Override
	@JsonProperty("name")
	@SuppressWarnings("unused")
	public final void setName(String val) { if (readOnly) throw new IllegalStateException("node is read only"); if (val != null) _fldName.setValue(val); else _fldName.clearValue(); _isDirty = true; }
	@Override
	@JsonProperty("name")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@SuppressWarnings("unused")
	public final String getName() { return _fldName.getValue(); }
	// A null XString, an uninitialized one or a null-valued one clears the name through setName.
	// An immutable XString is stored through the field's setValue. A mutable one is rejected with
	// IllegalArgumentException.
	@Override
	@JsonIgnore 
	@SuppressWarnings("unused")
	public final void lendName(XString val) { if (readOnly) throw new IllegalStateException("node is read only"); if (val == null || !val.isInitialized() || val.isNull()) { setName((String)null); } else if (val.isImmutable()) { _fldName.setValue(val); _isDirty = true; } else { throw new IllegalArgumentException("value is mutable"); } }
	// Passes the long to the field's setValueFrom(long) and marks the entity dirty.
	@Override
	@JsonIgnore 
	@SuppressWarnings("unused")
	public final void setNameFrom(long val) { if (readOnly) throw new IllegalStateException("node is read only"); _fldName.setValueFrom(val); _isDirty = true;}
	// Creates an XString through the factory and fills it from the field. When no name is set it
	// returns null without calling the factory.
	@Override
	@JsonIgnore
	@SuppressWarnings("unused")
	public final <T extends XString> T  getNameTo(XString.Factory<T> factory) {
		if (_fldName.hasValue()) {
			T to = factory.create(false);
			_fldName.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}
	// A null input, or one whose isNull() is true, clears the name; otherwise the field takes its
	// value from val through setValueFrom.
	@Override
	@JsonIgnore 
	@SuppressWarnings("unused")
	public final void setNameFrom(XString val) { if (readOnly) throw new IllegalStateException("node is read only"); if (val == null || val.isNull()) { _fldName.clearValue(); } else { _fldName.setValueFrom(val); } _isDirty = true;}
	@Override
	@SuppressWarnings("unused")
	@JsonIgnore
    public final void getNameTo(XString val) { _fldName.getValueTo(val); }
	// Returns the field's own raw value object, whereas getNameTo fills one the caller supplies.
	@Override
	@SuppressWarnings("unused")
	@JsonIgnore
    public final XString getNameUnsafe() { return _fldName.getRawValue(); }
	@JsonIgnore 
	public final void setNameFrom(XbufStringField val) { if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) throw new IllegalArgumentException("val cannot be null"); _fldName.setValueFrom(val); _isDirty = true; }
	@JsonIgnore 
    public final XbufStringField getNameField() { return _fldName; }

	@Override
    public final boolean hasName() { return _fldName.hasValue(); }

	@Override
    public final void clearName() { _fldName.clearValue(); _isDirty = true; }

	// Wire id 18.
	public static final int getChannelsInfoFieldId() { return 18; }
	// Replaces the list: the current children are disposed, the list is emptied, then the array's
	// non-null entries are added in order. Example: [a, null, b] leaves a and b. Added entries are
	// not acquired, so the list takes over the caller's reference. A null array leaves the list
	// empty.
	@Override
	@JsonProperty("channelsInfo")
	@SuppressWarnings("unused")
	public final void setChannelsInfo(SrvMonAppBusChannelInfo[] val) {
		if (readOnly) throw new IllegalStateException("node is read only"); 
		XIterator<SrvMonAppBusChannelInfo> existing = _fldChannelsInfo.getValueIterator(true); 
		if (existing != null && existing.hasNext()) { while (existing.hasNext()) { SrvMonAppBusChannelInfo v = existing.next(); if (v != null) v.dispose(); } }
		_fldChannelsInfo.clearValue();
		if (val != null)  for ( int i = 0; i < val.length; i++) { if (val[i] != null) _fldChannelsInfo.addValue(val[i]); else continue; }
		_isDirty = true; }

	// Shared body of setChannelsInfoFrom and lendChannelsInfoFrom. It disposes the current
	// children, empties the list, rewinds val with toFirst() and adds each non-null element. When
	// acquire is true it acquires each element first, so both the caller and the list own it.
	private final void setChannelsInfoFrom(XIterator<SrvMonAppBusChannelInfo> val, boolean acquire) {
		if (readOnly) throw new IllegalStateException("node is read only"); 
		XIterator<SrvMonAppBusChannelInfo> existing = _fldChannelsInfo.getValueIterator(true); 
		if (existing != null && existing.hasNext()) { while (existing.hasNext()) { SrvMonAppBusChannelInfo v = existing.next(); if (v != null) v.dispose(); } }
		_fldChannelsInfo.clearValue();
		if (val != null && val.toFirst().hasNext()) { while(val.hasNext()) { SrvMonAppBusChannelInfo v = val.next(); if (v != null) { if (acquire) v.acquire(); _fldChannelsInfo.addValue(v); } else continue;} }
		_isDirty = true; }

	@Override
	@JsonIgnore 
	public final void setChannelsInfoFrom(XIterator<SrvMonAppBusChannelInfo> val) {
		setChannelsInfoFrom(val, false); }

	@Override
	@JsonIgnore 
	@SuppressWarnings("unused")
	public final void lendChannelsInfoFrom(XIterator<SrvMonAppBusChannelInfo> val) {
		setChannelsInfoFrom(val, true); }

	// Acquires each non-null entry before setChannelsInfo adds it, so the caller keeps its own
	// reference. Example: an entry with owner count 1 goes to 2 and returns to the pool only after
	// both the caller and this list dispose it.
	@Override
	@SuppressWarnings("unused")
	public final void lendChannelsInfo(SrvMonAppBusChannelInfo[] val) {
		if (val != null) { for ( int i = 0; i < val.length; i++) { if (val[i] != null) { val[i].acquire(); }}}
		setChannelsInfo(val);}
	// Appends one entry without acquiring it; a null entry is ignored without marking the entity
	// dirty.
	@Override
	@JsonProperty("channelsInfo")
	@SuppressWarnings("unused")
	public final void addChannelsInfo(SrvMonAppBusChannelInfo val) { if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) return; _fldChannelsInfo.addValue(val); _isDirty = true; }
	// Runs addChannelsInfo and then acquires the entry. On a read-only entity, addChannelsInfo
	// throws first, so the count is left unchanged.
	@Override
	@JsonProperty("channelsInfo")
	@SuppressWarnings("unused")
	public final void lendChannelsInfo(SrvMonAppBusChannelInfo val) { this.addChannelsInfo(val); if (val != null) val.acquire(); }
	// Returns null when the list has never been set, otherwise the list's values as an array. JSON
	// omits the property when it is null or empty.
	@Override
	@JsonProperty("channelsInfo")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final SrvMonAppBusChannelInfo[] getChannelsInfo() { return _fldChannelsInfo.getValuesOrNullIfNotSet() != null ? _fldChannelsInfo.getValuesAsArray() : null; }

	// Falls back to the list's getValuesAsArray() whenever getChannelsInfo() returns null.
	@Override
	public final SrvMonAppBusChannelInfo[] getChannelsInfoEmptyIfNull() {
		SrvMonAppBusChannelInfo[] val = getChannelsInfo();
		return val != null ? val : _fldChannelsInfo.getValuesAsArray();
	}

	// The iterator carries _ivnrChannelsInfo, so elements reported as desynced during iteration
	// are disposed by that callback.
	@Override
	public final XIterator<SrvMonAppBusChannelInfo> getChannelsInfoIterator() { return _fldChannelsInfo.getValueIterator(false, _ivnrChannelsInfo); }

	// Returns the same array as getChannelsInfo but acquires each non-null entry. The caller then
	// owns one reference per element and must dispose each one; the list keeps its own.
	@Override
	public final SrvMonAppBusChannelInfo[] takeChannelsInfo() { 
		SrvMonAppBusChannelInfo[] val = getChannelsInfo();
		if (val != null) { for ( int i = 0; i < val.length; i++) { if (val[i] != null) { val[i].acquire(); }}}
		return val;
	}

	// Disposes every child, then empties the list. It has no read-only check.
	@Override
    public final void clearChannelsInfo() {
		XIterator<SrvMonAppBusChannelInfo> iterator = _fldChannelsInfo.getValueIterator(true); 
		if (iterator != null && iterator.hasNext()) { while (iterator.hasNext()) { SrvMonAppBusChannelInfo v = iterator.next(); if (v != null) v.dispose(); } }
		_fldChannelsInfo.clearValue();
		_isDirty = true; }
	
	public final boolean isDirty() { return _isDirty; }

	// Array order fixes each field's position: XRogType 0, State 1, Name 2, ChannelsInfo 3, the
	// same positions the static maps hold. The wire ids are 1, 0x11 (17), 0x10 (16) and 0x12 (18).
	@SuppressWarnings("unused")
	public final static XbufSchema createSchema() {
		XbufField fields[] = new XbufField[4]; 
		fields[0] = XbufVariableShortField.create((short) 1, "XRogType" ); 
		fields[1] = XbufVariableEnumField.create((short) 0x11, "State", _adpState);
		fields[2] = XbufStringField.create((short) 0x10, "Name" ); 
		fields[3] = SrvMonAppBusChannelInfo.ListField.create((short) 0x12, "ChannelsInfo" ); 
		return XbufSchema.create(fields, fieldMapByName, fieldMapById); 
	}

	// Used by the nested Field codec when this entity is written inside a parent. It syncs, copies
	// the whole container buffer to offset and returns the byte count.
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}

	// Each serialize method calls sync() first so pending changes reach the backing buffer, then
	// copies out exactly getLength() bytes.
	public final byte[] serializeToByteArray() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	// The returned ByteBuffer is allocated with a capacity equal to the encoded length.
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	// useNative is passed to IOBuffer.create to choose the kind of buffer allocated.
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
		return ioBuffer;
	}

	public final boolean isBufferBacked() { return true; }

	// Syncs first so the length matches what serializeToNative will write.
	@JsonIgnore 
	public final int getSerializeToNativeLength() { sync(); return _container.getBackingBuffer().getLength(); }

	// Writes the encoded bytes to native memory at address plus addressOffset. The caller must
	// provide room for getSerializeToNativeLength() bytes.
	public final int serializeToNative(long address, int addressOffset) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	// Every deserialize method follows the same order: dispose the current children, reset the
	// container, copy the input to offset 0 of the backing buffer, parse it under the policy, then
	// clear the dirty flag. Clearing the flag last means a following sync() writes nothing until a
	// setter runs, unless hint bit 1 is set.
	private final SrvMonAppBusBindingInfo deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	// Defaults to the Copy policy, as do the other overloads that take no policy.
	private final SrvMonAppBusBindingInfo deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	// Public form of the same sequence for an elastic buffer; copyInto uses it to load another
	// entity from this one's backing buffer.
	public final SrvMonAppBusBindingInfo deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppBusBindingInfo deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
		return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	public final SrvMonAppBusBindingInfo deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppBusBindingInfo deserializeFromByteArray(byte[] array) {
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	// Reads buffer.remaining() bytes from the buffer's current position. setPreserializedFields
	// sets the limit before calling it to bound that count.
	public final SrvMonAppBusBindingInfo deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppBusBindingInfo deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	// Copies length bytes from native memory at address plus offset.
	public final SrvMonAppBusBindingInfo deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppBusBindingInfo deserializeFromNative(long address, int offset, int length) {
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}

	// With hint bit 1 the container does all the work; otherwise nothing happens unless the entity
	// is dirty. syncPrepare gives the start position, and each field at or beyond
	// _lateSyncBoundary that has a value is written in position order, advancing pos by the bytes
	// written. Example: boundary 2 skips XRogType and State and writes Name, then ChannelsInfo.
	// The finally block also runs on the MAX_VALUE early return, so syncDone follows syncPrepare
	// and the dirty flag is cleared.
	public final void sync() {

		// optimization hint bit 1: let the container do the whole sync
		if ((_optimizationHints & 1) == 1) { _container.sync(); return; }
		if (!_isDirty) return; 
		PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {

		if (_lateSyncBoundary == Integer.MAX_VALUE) return;
		final boolean[] hasValues = _container.getHasValues();
		if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
		if (1 >= _lateSyncBoundary && hasValues[_fldState.index]) pos += _fldState.sync(buffer, pos);
		if (2 >= _lateSyncBoundary && hasValues[_fldName.index]) pos += _fldName.sync(buffer, pos);
		if (3 >= _lateSyncBoundary && hasValues[_fldChannelsInfo.index]) pos += _fldChannelsInfo.sync(buffer, pos);

		} finally { 
			_container.syncDone();
			_isDirty = false;
		}
	}
	
	// Called by the container to parse fields starting at pos; it returns the number of bytes
	// consumed, or 0 when hint bit 1 or 2 is set. It makes one pass in the fixed id order 1, 17,
	// 16, 18. Each block runs at most once, since its loop always breaks, and only if the current
	// id matches. A field whose interest bit is clear is skipped instead of decoded. An id that
	// matches no later block ends the pass. Example: Name (16) before State (17) reads Name and
	// any ChannelsInfo but not State.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		
		// optimization hint bits 1 and 2 turn off field-by-field desync
		if ((_optimizationHints & 1) == 1) return 0;
		if ((_optimizationHints & 2) == 2) return 0;
		int limit = buffer.getLength();
		int len = 0;
		// Returns 0 before reading any id when pos is already at or past the buffer's length.
		if (pos + len >= limit) return len;
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if (id == 0x0001 ) { while (true) {
			// A null interest mask means every field is decoded. After each field, reaching limit
			// returns the length consumed so far.
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000001l) == 0 ) ? XbufField.skip( buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			break; }
		}
		if (id == 0x0011 ) { while (true) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000002l) == 0 ) ? XbufField.skip( buffer, pos + len, varintDesyncLength) : _fldState.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			break; }
		}
		if (id == 0x0010 ) { while (true) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000004l) == 0 ) ? XbufField.skip( buffer, pos + len, varintDesyncLength) : _fldName.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			break; }
		}
		if (id == 0x0012 ) { while (true) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000008l) == 0 ) ? XbufField.skip( buffer, pos + len, varintDesyncLength) : _fldChannelsInfo.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			break; }
		}
		return len;
	}

	// Resets the entity for reuse: disposes the children, resets the container, zeroes the field
	// bitmask and clears the read-only and dirty flags. It leaves the owner count alone; create()
	// sets that through undispose.
	@Override
	public final SrvMonAppBusBindingInfo init() {
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0l);
		this.readOnly = false;
		this._isDirty = false;
		
		return this;
	}

	// Records the owning pool. Only while it is set do acquire, dispose and undispose enforce
	// their count checks.
	@Override
	public final SrvMonAppBusBindingInfo setPool(UtlPool<SrvMonAppBusBindingInfo> pool) { _pool = pool; return this; } 
	public final UtlPool<SrvMonAppBusBindingInfo> getPool() { return _pool; } 
	public final boolean isReferenceCounted() { return true; } 

	// Adds an owner. With a pool set, a new count of 1 or less means the entity had no owners, so
	// it throws; the increment has already been applied by then.
	public final SrvMonAppBusBindingInfo acquire() {
		int val = _ownershipCount.incrementAndGet(); 
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {_refTracker.onAcquire(val);}
		if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity"); 
		return this; 
	}

	public final int getOwnerCount() { return _ownershipCount.get(); } 

	// Removes an owner, and at zero puts the entity back into its pool. Example: create() gives 1
	// and an acquire makes 2, so two disposes are needed before the pool gets it back. A count
	// below zero throws, after the decrement has been applied.
	public final void dispose() { 
		int val = _ownershipCount.decrementAndGet(); 
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {_refTracker.onDispose(val);}
		if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
		if (val == 0 && _pool != null) _pool.put(this); 
	}
	// Claims a pooled entity by setting the count directly to 1. A previous count other than 0
	// means it was still owned, so it throws.
	private final SrvMonAppBusBindingInfo undispose() { 
		int val = _ownershipCount.getAndSet(1); 
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {_refTracker.onInit(1);}
		if (val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		return this; 
	}
	
	// Builds a new pooled entity field by field through the public setters, not by copying bytes.
	// Each channel entry is cloned and the clones go to setChannelsInfo, which owns them without
	// acquiring. An unset list is passed on as setChannelsInfo(null).
	@Override
	@SuppressWarnings("unused")
	public final Object clone() {
	    SrvMonAppBusBindingInfo clonee = SrvMonAppBusBindingInfo.create();

		if ( this.hasXRogType() ) {
			clonee.setXRogType( this.getXRogType() );
		}

		if ( this.hasState() ) {
			clonee.setState( this.getState() );
		}

		if ( this.hasName() ) {
			clonee.setName( this.getName() );
		}

		SrvMonAppBusChannelInfo[] cloner_channelsInfo = this.getChannelsInfo();
		if (cloner_channelsInfo != null) {
			SrvMonAppBusChannelInfo[] clonee_channelsInfo = new SrvMonAppBusChannelInfo[cloner_channelsInfo.length];

			for (int i=0; i < cloner_channelsInfo.length; i++) {
				clonee_channelsInfo[i] = (SrvMonAppBusChannelInfo)cloner_channelsInfo[i].clone();
			}
			clonee.setChannelsInfo(clonee_channelsInfo);
		} else {
				
			clonee.setChannelsInfo((SrvMonAppBusChannelInfo[])null);
		}

		return clonee;
	}

	// Copy at the byte level through copyInto, into a fresh pooled entity with owner count 1.
	public final SrvMonAppBusBindingInfo copy() {
		SrvMonAppBusBindingInfo copy = SrvMonAppBusBindingInfo.create();
		copyInto(copy);
		return copy;
	}

	// Throws if the target is read-only, because deserializing does not check that flag itself.
	// sync() makes this entity's buffer current before its bytes are loaded into the target.
	public final void copyInto(SrvMonAppBusBindingInfo copy) {
		if (copy.readOnly) throw new IllegalStateException("target is read only");
		sync();
		copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
	}
	
	// Returns true unconditionally; no field checks exist, and getValidationErrors adds nothing.
	public final boolean isValid() { return true; }
	
	public final void getValidationErrors(List<XString> results, String errorPrefix) { 
		
		
	}

	// Prints the set fields as Name=value joined by commas. ChannelsInfo is printed whether set or
	// not, as null when unset, for example {XRogType=3,Name=x,ChannelsInfo=null}.
	@Override
	public final String toString() {
		SimpleDateFormat _dateFormatter = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS"); 
		_dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));

		StringBuilder builder = new StringBuilder();
		
		builder.append("{");
		// c counts the entries appended so far, so only the first one is written without a leading
		// comma.
		int c = 0;
	
			
       if (this.hasXRogType() ) {
           builder.append( 0 == c++ ? "" : ",").append("XRogType=").append(this.getXRogType());
       }
			
       if (this.hasState() ) {
           builder.append( 0 == c++ ? "" : ",").append("State=").append(this.getState());
       }
			
       if (this.hasName() ) {
           builder.append( 0 == c++ ? "" : ",").append("Name=").append(this.getName());
       }
			
		builder.append( 0 == c++ ? "" : ",").append("ChannelsInfo=").append(Arrays.toString(this.getChannelsInfo()));
		
		
		builder.append("}");
		return builder.toString();
	}
			
	// List field type for a parent schema that holds several of these entities; each element is
	// handled by the nested Field codec created with the same id and name.
	public final static class ListField extends XbufListField<SrvMonAppBusBindingInfo> {
		private ListField(short id, String name){
			super(XbufField.Type.COMPOUND_LIST, id, name , Field.create(id, name));
		}
	
		public static ListField create(short id, String name) { return new ListField(id, name); }
		@Override protected final SrvMonAppBusBindingInfo[] createTypeArray(int size) { return new SrvMonAppBusBindingInfo[size];}
	}

	// Codec for one embedded entity. Its length is the container's serialized length, writing
	// delegates to serializeToPacketBuffer, and a null value counts as zero bytes. Reading takes a
	// new pooled entity with owner count 1 and fills it from the given range.
	public final static class Field extends XbufVariableLengthField<SrvMonAppBusBindingInfo> {

		private Field(short id, String name) {
			super(XbufField.Type.COMPOUND, id, name);
		}

		public static Field create(short id, String name) { return new Field(id, name); }

		@Override
	    protected final int serializedLength(SrvMonAppBusBindingInfo val) { return (val != null) ? val._container.getSerializedLength() : 0; }
		@Override
	    protected final int serialize(PktBuffer buffer, int offset, SrvMonAppBusBindingInfo val) { return (val != null) ? val.serializeToPacketBuffer(buffer, offset) : 0; }
		@Override
		protected final SrvMonAppBusBindingInfo deserialize(PktBuffer buffer, int offset, int length) {
			SrvMonAppBusBindingInfo val = SrvMonAppBusBindingInfo.create(); 
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}
		@Override
		protected final String toString(SrvMonAppBusBindingInfo val) { return val.toString(); }

	}

	// Pool factory; it ignores its argument and builds each instance with the configured initial
	// buffer size.
	private final static class Factory implements UtlPool.Factory<SrvMonAppBusBindingInfo> {
		 @Override public final SrvMonAppBusBindingInfo createItem(Object object) { return new SrvMonAppBusBindingInfo(initialBackingBufferSize); }

		@Override public final SrvMonAppBusBindingInfo[] createItemArray(int size) { return new SrvMonAppBusBindingInfo[size]; }

	}
}
