/*
 * Holds one application's monitoring record as twelve fields of an Xbuf field container: version
 * numbers, state, role, HA policy, load time, name, a jar version string and three lists of nested
 * client, bus-binding and flow records. The container's backing PktBuffer is the serialized form.
 * Setters change field objects and mark the entity dirty, and sync writes field values into that
 * buffer before any serialize call reads it. Deserializing copies bytes into the buffer and lets
 * the container call back into desync, which walks fields in schema order and decodes or skips
 * each according to a class-wide field-interest mask. Instances come from a threaded UtlPool and
 * are reference counted, and nested list elements are disposed when their list is replaced or
 * cleared. Class-wide field interest and optimization hints must be set before the first instance
 * is constructed.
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
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The JSON property order lists the user-facing fields only, so XRogType and the bitmask property
 * fall outside it; the factory info ties this type to SrvMonFactory under type id 100.
 */
@AdmGenerated(encoding = "Xbuf", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)", compatLevel = "4.1.0", admVersion = "Unknown Version")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 100)
@JsonPropertyOrder({ "version", "jarVersion", "state", "role", "HAPolicy", "loadedTime", "name", "clientsInfo", "busBindingsInfo", "flowsInfo", "jarVersionString" })

public final class SrvMonAppInfo implements IXbufDesyncer, UtlPool.Item<SrvMonAppInfo>, ISrvMonAppInfo {

	// startup heuristics
	private static final int initialBackingBufferSize = XbufHeuristics.getProperty(
														SrvMonAppInfo.class, "initialbackingbuffersize", 256
													);

	// Shared zero-length array; it is safe to share only because a zero-length array has no slots
	// that could be written.
	public static final SrvMonAppInfo[] EMPTY_ARRAY = new SrvMonAppInfo[0];

    // Maps wire integers to SrvMonAppState and back, with 0 reserved for "no value" in both
    // directions. For example, adaptTo(null) gives 0 and adaptFrom(0) gives null. An unknown
    // nonzero code fails canAdaptFrom and adapts to null rather than throwing.
    static final XIntAdapter<SrvMonAppState> _adpState = new XIntAdapter<SrvMonAppState>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : SrvMonAppState.hasValue(from); }
        @Override public final SrvMonAppState adaptFrom(int from) { return from == 0 ? null : SrvMonAppState.hasValue(from) ? SrvMonAppState.fromValue(from) : null; }
        @Override public final int adaptTo(SrvMonAppState to) { return to == null ? 0 : to.val; }
        @Override public final SrvMonAppState[] newArray(int size) { return size == 0 ? SrvMonAppState.EMPTY_ARRAY : new SrvMonAppState[size]; }
    };
    // Same 0-means-null mapping as the state adapter, applied to SrvMonAppRole codes.
    static final XIntAdapter<SrvMonAppRole> _adpRole = new XIntAdapter<SrvMonAppRole>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : SrvMonAppRole.hasValue(from); }
        @Override public final SrvMonAppRole adaptFrom(int from) { return from == 0 ? null : SrvMonAppRole.hasValue(from) ? SrvMonAppRole.fromValue(from) : null; }
        @Override public final int adaptTo(SrvMonAppRole to) { return to == null ? 0 : to.val; }
        @Override public final SrvMonAppRole[] newArray(int size) { return size == 0 ? SrvMonAppRole.EMPTY_ARRAY : new SrvMonAppRole[size]; }
    };
    // Same 0-means-null mapping, applied to SrvMonAppHAPolicy codes.
    static final XIntAdapter<SrvMonAppHAPolicy> _adpHAPolicy = new XIntAdapter<SrvMonAppHAPolicy>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : SrvMonAppHAPolicy.hasValue(from); }
        @Override public final SrvMonAppHAPolicy adaptFrom(int from) { return from == 0 ? null : SrvMonAppHAPolicy.hasValue(from) ? SrvMonAppHAPolicy.fromValue(from) : null; }
        @Override public final int adaptTo(SrvMonAppHAPolicy to) { return to == null ? 0 : to.val; }
        @Override public final SrvMonAppHAPolicy[] newArray(int size) { return size == 0 ? SrvMonAppHAPolicy.EMPTY_ARRAY : new SrvMonAppHAPolicy[size]; }
    };

    // field interest	and optimization	support
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide mask indexed by schema position, not wire id. It stays null until
    // setFieldInterest runs, and desync treats null as "decode every field".
    private static long[] _fieldInterestBitmask;
    // Set by every constructor and never reset, so once any instance exists, setFieldInterest and
    // optimizeFor throw; volatile makes that flag visible across threads.
    private static volatile boolean _objectInstantiated;
    // Raised by every mutator and lowered by the deserialize methods, init and the field-by-field
    // sync path.
    private boolean _isDirty;

    // optimization hints
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppInfo.class);

    // desync behavior (the default - can be overridden by using different desync methods
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppInfo.class);

    // pooling support
    private static final Factory _factory = new Factory();
    // Threaded pool shared by all instances; its Factory builds entities with the class-wide
    // initial buffer size.
    private static final UtlPool<SrvMonAppInfo> _entityPool = UtlPool
        .create("xbuf.entity", "SrvMonAppInfoXbufEntity.0.100", 
                _factory, XbufHeuristics.configurePoolParams(SrvMonAppInfo.class, 
                                                                UtlPool.Params.create().setThreaded(true)));

    // ref tracking
    private final UtlReferenceTracker _refTracker;
    
    // ownership (memory mgt) support
    private final AtomicInteger _ownershipCount;
    
    // backing container and schema
    private XbufFieldContainer _container;
    // Schema position from which the field-by-field sync re-encodes fields. It is read once from
    // the container at construction, and Integer.MAX_VALUE makes that sync write nothing.
    private int _lateSyncBoundary;
    // Each instance gets its own schema and field objects, because field values live inside the
    // field objects. Being a field initializer, it runs before either constructor body looks
    // fields up in it.
    private final XbufSchema _schema = createSchema();

    // the pool - if null the entity is not poolable
    private UtlPool<SrvMonAppInfo> _pool;

    // read only state
    private boolean readOnly;

    // xbuf pkt schema field metadata
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(12, 0d, 0.5d);
    // Both maps translate into schema positions 0 to 11. The Colt map is created with an initial
    // capacity of 12, minimum load 0 and maximum load 0.5.
    private static final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(12);
    static {
        // Wire ids and schema positions do not follow the same order. Here id 0x01 is position 0,
        // while Name (id 0x10) sits at position 7 after ids 0x11 to 0x19.
        fieldMapById.put(0x01, 0); fieldMapByName.put("XRogType", 0);
        fieldMapById.put(0x11, 1); fieldMapByName.put("Version", 1);
        fieldMapById.put(0x12, 2); fieldMapByName.put("JarVersion", 2);
        fieldMapById.put(0x13, 3); fieldMapByName.put("State", 3);
        fieldMapById.put(0x14, 4); fieldMapByName.put("Role", 4);
        fieldMapById.put(0x18, 5); fieldMapByName.put("HAPolicy", 5);
        fieldMapById.put(0x19, 6); fieldMapByName.put("LoadedTime", 6);
        fieldMapById.put(0x10, 7); fieldMapByName.put("Name", 7);
        fieldMapById.put(0x15, 8); fieldMapByName.put("ClientsInfo", 8);
        fieldMapById.put(0x16, 9); fieldMapByName.put("BusBindingsInfo", 9);
        fieldMapById.put(0x17, 10); fieldMapByName.put("FlowsInfo", 10);
        fieldMapById.put(0x1a, 11); fieldMapByName.put("JarVersionString", 11);
    }

    // Scratch holder handed to XbufField.fieldId and skip during desync. It is per instance, so
    // concurrent desyncs of different entities do not share it.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    // xbuf pkt schema and fields
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableIntField _fldVersion;
    private final XbufVariableIntField _fldJarVersion;
    private final XbufVariableEnumField<SrvMonAppState> _fldState;
    private final XbufVariableEnumField<SrvMonAppRole> _fldRole;
    private final XbufVariableEnumField<SrvMonAppHAPolicy> _fldHAPolicy;
    private final XbufVariableDateField _fldLoadedTime;
    private final XbufStringField _fldName;
    private final SrvMonAppClientInfo.ListField _fldClientsInfo;
    private final SrvMonAppBusBindingInfo.ListField _fldBusBindingsInfo;
    private final SrvMonAppFlowInfo.ListField _fldFlowsInfo;
    private final XbufStringField _fldJarVersionString;

	// constructors
    public SrvMonAppInfo() {
        // Binds typed handles to this instance's schema fields by name; a cast fails with
        // ClassCastException if createSchema ever changes a field's type.
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        _fldVersion = (XbufVariableIntField) _schema.field("Version");
        _fldJarVersion = (XbufVariableIntField) _schema.field("JarVersion");
        _fldState = _schema.variableLengthEnumField("State", SrvMonAppState.class);
        _fldRole = _schema.variableLengthEnumField("Role", SrvMonAppRole.class);
        _fldHAPolicy = _schema.variableLengthEnumField("HAPolicy", SrvMonAppHAPolicy.class);
        _fldLoadedTime = (XbufVariableDateField) _schema.field("LoadedTime");
        _fldName = (XbufStringField) _schema.field("Name");
        _fldClientsInfo = (SrvMonAppClientInfo.ListField) _schema.field("ClientsInfo");
        _fldBusBindingsInfo = (SrvMonAppBusBindingInfo.ListField) _schema.field("BusBindingsInfo");
        _fldFlowsInfo = (SrvMonAppFlowInfo.ListField) _schema.field("FlowsInfo");
        _fldJarVersionString = (XbufStringField) _schema.field("JarVersionString");
        // One long holds the presence bits for all twelve schema positions.
        _fieldBitmask = new long[1];
        // Locks class-wide settings: from here on setFieldInterest and optimizeFor throw
        // IllegalStateException.
        _objectInstantiated = true;
        // A tracker is made only when tracking is enabled for this class; acquire, dispose and
        // undispose check it for null.
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        // The container writes into an elastic PktBuffer of the requested starting size. It calls
        // back into this object's desync, and its schema carries the current interest mask, which
        // is null if setFieldInterest never ran.
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
                        .setDesyncer(this)
                        .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Cached once, because sync consults it on every call.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
        
    // The parameter shadows the static size of the same name, so the caller's value decides the
    // starting buffer size; the pool's Factory passes the static value.
    public SrvMonAppInfo(int initialBackingBufferSize) {
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        _fldVersion = (XbufVariableIntField) _schema.field("Version");
        _fldJarVersion = (XbufVariableIntField) _schema.field("JarVersion");
        _fldState = _schema.variableLengthEnumField("State", SrvMonAppState.class);
        _fldRole = _schema.variableLengthEnumField("Role", SrvMonAppRole.class);
        _fldHAPolicy = _schema.variableLengthEnumField("HAPolicy", SrvMonAppHAPolicy.class);
        _fldLoadedTime = (XbufVariableDateField) _schema.field("LoadedTime");
        _fldName = (XbufStringField) _schema.field("Name");
        _fldClientsInfo = (SrvMonAppClientInfo.ListField) _schema.field("ClientsInfo");
        _fldBusBindingsInfo = (SrvMonAppBusBindingInfo.ListField) _schema.field("BusBindingsInfo");
        _fldFlowsInfo = (SrvMonAppFlowInfo.ListField) _schema.field("FlowsInfo");
        _fldJarVersionString = (XbufStringField) _schema.field("JarVersionString");
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
                        .setDesyncer(this)
                        .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // factory and pooling support
    public static SrvMonAppInfo create() {
        // Takes a pooled instance and sets its owner count to 1; undispose throws if the pooled
        // object was still owned.
        return _entityPool.get(null).undispose();
    }

    // Writes the bytes at offset 0 of the pooled entity's buffer and decodes them with the given
    // policy; the caller owns the one reference and must dispose it.
    public static SrvMonAppInfo createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
    	SrvMonAppInfo entity = SrvMonAppInfo.create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    public static SrvMonAppInfo createFromSerializedXbufContainer(byte[] serializedContainer) {
        // Defaults to the Copy policy, as do the one-argument deserialize methods.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }


	// deserialization
    public static SrvMonAppInfo createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return SrvMonAppInfo.createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static SrvMonAppInfo createFrom(byte[] serializedContainer) {
        return SrvMonAppInfo.createFromSerializedXbufContainer(serializedContainer);
    }

	// global and instance level desyncers
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
	    // Stores a class-wide policy that getDesyncPolicy returns; the deserialize methods take
	    // their policy from an argument or default to Copy instead.
	    _desyncPolicy = val;
	}

	public static final XbufDesyncPolicy getDesyncPolicy() {
	    return _desyncPolicy;
	}

	// field interest and optimization support
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // Must run before any instance exists, because each constructor hands the mask to its
        // schema; afterwards it throws IllegalStateException.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
                        
        // Replaces any earlier mask rather than merging. Bit 0 (XRogType) is always set, so an
        // empty id list still decodes that field.
        _fieldInterestBitmask = new long[1];

	    // required fields
        _fieldInterestBitmask[0] |= 1l << 0;

	    // add optional / repeating fields if field interest is to be supported
        if (fieldIds.contains(0x11)) {
            // Wire ids map to schema bits. For example, ids [0x11, 0x15] give bits 1 and 8, so
            // mask = 1 + 2 + 256 = 259.
            _fieldInterestBitmask[0] |= 1l << 1;
        }
        if (fieldIds.contains(0x12)) {
            _fieldInterestBitmask[0] |= 1l << 2;
        }
        if (fieldIds.contains(0x13)) {
            _fieldInterestBitmask[0] |= 1l << 3;
        }
        if (fieldIds.contains(0x14)) {
            _fieldInterestBitmask[0] |= 1l << 4;
        }
        if (fieldIds.contains(0x18)) {
            _fieldInterestBitmask[0] |= 1l << 5;
        }
        if (fieldIds.contains(0x19)) {
            _fieldInterestBitmask[0] |= 1l << 6;
        }
        if (fieldIds.contains(0x10)) {
            _fieldInterestBitmask[0] |= 1l << 7;
        }
        if (fieldIds.contains(0x15)) {
            _fieldInterestBitmask[0] |= 1l << 8;
            // Passes the same id list to the nested type so its own fields are filtered too,
            // because the nested types' fields share the id namespace of this list.
            SrvMonAppClientInfo.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(0x16)) {
            _fieldInterestBitmask[0] |= 1l << 9;
            SrvMonAppBusBindingInfo.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(0x17)) {
            _fieldInterestBitmask[0] |= 1l << 10;
            SrvMonAppFlowInfo.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(0x1a)) {
            _fieldInterestBitmask[0] |= 1l << 11;
        }
    }

    // convenience method to clear iterating references
    private final void clearFieldReferences() {
    	
    	// cleanup iterators
    	XIterator<SrvMonAppClientInfo> _usrClientsInfoIt = _fldClientsInfo.getValueIterator(true);
    	// Walks each list and disposes its elements without clearing the list; every caller
    	// follows this with a container reset that discards the list state.
    	if (_usrClientsInfoIt != null) {
			while (_usrClientsInfoIt.hasNext()) {
				SrvMonAppClientInfo v = _usrClientsInfoIt.next();
				if (v != null) v.dispose();
			}
		}
    	XIterator<SrvMonAppBusBindingInfo> _usrBusBindingsInfoIt = _fldBusBindingsInfo.getValueIterator(true);
    	if (_usrBusBindingsInfoIt != null) {
			while (_usrBusBindingsInfoIt.hasNext()) {
				SrvMonAppBusBindingInfo v = _usrBusBindingsInfoIt.next();
				if (v != null) v.dispose();
			}
		}
    	XIterator<SrvMonAppFlowInfo> _usrFlowsInfoIt = _fldFlowsInfo.getValueIterator(true);
    	if (_usrFlowsInfoIt != null) {
			while (_usrFlowsInfoIt.hasNext()) {
				SrvMonAppFlowInfo v = _usrFlowsInfoIt.next();
				if (v != null) v.dispose();
			}
		}
    }

    // Clears each nested element's content before clearing the list. The later list clear then
    // disposes those same elements, which by then are empty.
    public final void clearContent() {
        clearXRogType();
        clearVersion();
        clearJarVersion();
        clearState();
        clearRole();
        clearHAPolicy();
        clearLoadedTime();
        clearName();
    	XIterator<SrvMonAppClientInfo> _usrClientsInfoValues = _fldClientsInfo.getValueIterator(true);
	    while(_usrClientsInfoValues.hasNext()) {
	    	SrvMonAppClientInfo v = _usrClientsInfoValues.next();
	    	if (v != null) v.clearContent();
	    }
	    clearClientsInfo();
    	XIterator<SrvMonAppBusBindingInfo> _usrBusBindingsInfoValues = _fldBusBindingsInfo.getValueIterator(true);
	    while(_usrBusBindingsInfoValues.hasNext()) {
	    	SrvMonAppBusBindingInfo v = _usrBusBindingsInfoValues.next();
	    	if (v != null) v.clearContent();
	    }
	    clearBusBindingsInfo();
    	XIterator<SrvMonAppFlowInfo> _usrFlowsInfoValues = _fldFlowsInfo.getValueIterator(true);
	    while(_usrFlowsInfoValues.hasNext()) {
	    	SrvMonAppFlowInfo v = _usrFlowsInfoValues.next();
	    	if (v != null) v.clearContent();
	    }
	    clearFlowsInfo();
        clearJarVersionString();
    }

   // Copies each field's presence into _fieldBitmask, which Jackson writes as "_xFieldBitmask_".
   // The bits set or cleared here are 0, 1, 2, 6, 7 and 11, plus the nested elements' own masks.
   public final void syncFieldBitmask() {

        // generate a fields bitmap
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1l << 0;
        } else {
            _fieldBitmask[0] &= ~(1l << 0);
        }
        if (hasVersion()) {
            _fieldBitmask[0] |= 1l << 1;
        } else {
            _fieldBitmask[0] &= ~(1l << 1);
        }
        if (hasJarVersion()) {
            _fieldBitmask[0] |= 1l << 2;
        } else {
            _fieldBitmask[0] &= ~(1l << 2);
        }
        if (hasLoadedTime()) {
            _fieldBitmask[0] |= 1l << 6;
        } else {
            _fieldBitmask[0] &= ~(1l << 6);
        }
        if (hasName()) {
            _fieldBitmask[0] |= 1l << 7;
        } else {
            _fieldBitmask[0] &= ~(1l << 7);
        }
    	// Nested elements keep their own bitmasks, so each is synced recursively.
    	XIterator<SrvMonAppClientInfo> _usrClientsInfoValues = _fldClientsInfo.getValueIterator(true);
	    while(_usrClientsInfoValues.hasNext()) {
	    	SrvMonAppClientInfo v = _usrClientsInfoValues.next();
	    	if (v != null) v.syncFieldBitmask();
	    }
    	XIterator<SrvMonAppBusBindingInfo> _usrBusBindingsInfoValues = _fldBusBindingsInfo.getValueIterator(true);
	    while(_usrBusBindingsInfoValues.hasNext()) {
	    	SrvMonAppBusBindingInfo v = _usrBusBindingsInfoValues.next();
	    	if (v != null) v.syncFieldBitmask();
	    }
    	XIterator<SrvMonAppFlowInfo> _usrFlowsInfoValues = _fldFlowsInfo.getValueIterator(true);
	    while(_usrFlowsInfoValues.hasNext()) {
	    	SrvMonAppFlowInfo v = _usrFlowsInfoValues.next();
	    	if (v != null) v.syncFieldBitmask();
	    }
        if (hasJarVersionString()) {
            _fieldBitmask[0] |= 1l << 11;
        } else {
            _fieldBitmask[0] &= ~(1l << 11);
        }
    }

    // Reverse of syncFieldBitmask for the JSON path. The XRogType, Version and JarVersion getters
    // are always included in JSON, so a reader may set them even when they were absent; clearing
    // fields whose bit is zero restores that absence.
    public final void desyncFieldBitmask() {

        // clear any fields not in the bitmap
        if ((_fieldBitmask[0] & (1l << 0)) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & (1l << 1)) == 0) {
            clearVersion();
        }
        if ((_fieldBitmask[0] & (1l << 2)) == 0) {
            clearJarVersion();
        }
        if ((_fieldBitmask[0] & (1l << 6)) == 0) {
            clearLoadedTime();
        }
        if ((_fieldBitmask[0] & (1l << 7)) == 0) {
            clearName();
        }

    	XIterator<SrvMonAppClientInfo> _usrClientsInfoValues = _fldClientsInfo.getValueIterator(true);
	    while(_usrClientsInfoValues.hasNext()) {
	    	SrvMonAppClientInfo v = _usrClientsInfoValues.next();
	    	if (v != null) v.desyncFieldBitmask();
	    }
    	XIterator<SrvMonAppBusBindingInfo> _usrBusBindingsInfoValues = _fldBusBindingsInfo.getValueIterator(true);
	    while(_usrBusBindingsInfoValues.hasNext()) {
	    	SrvMonAppBusBindingInfo v = _usrBusBindingsInfoValues.next();
	    	if (v != null) v.desyncFieldBitmask();
	    }
    	XIterator<SrvMonAppFlowInfo> _usrFlowsInfoValues = _fldFlowsInfo.getValueIterator(true);
	    while(_usrFlowsInfoValues.hasNext()) {
	    	SrvMonAppFlowInfo v = _usrFlowsInfoValues.next();
	    	if (v != null) v.desyncFieldBitmask();
	    }
        if ((_fieldBitmask[0] & (1l << 11)) == 0) {
            clearJarVersionString();
        }
    }

    // misc.
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        // Holds current field values only after sync; the serialize methods call sync before
        // reading it.
        return _container.getBackingBuffer();
    }

    // Same before-first-instance rule as setFieldInterest. In this class, hint value 1 routes sync
    // to the container and makes desync return 0, and hint value 2 also makes desync return 0.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    // read only support
    public final void setAsReadOnly() {
        // Read-only spreads to every nested element. The flag blocks setters, lend methods and
        // copyInto into this entity; the clear methods do not check it.
        this.readOnly=true;
        
        // set child objects as read only
    	XIterator<SrvMonAppClientInfo> _usrClientsInfoValues = _fldClientsInfo.getValueIterator(true);
	    while(_usrClientsInfoValues.hasNext()) {
	    	SrvMonAppClientInfo v = _usrClientsInfoValues.next();
	    	if (v != null) v.setAsReadOnly();
	    }
    	XIterator<SrvMonAppBusBindingInfo> _usrBusBindingsInfoValues = _fldBusBindingsInfo.getValueIterator(true);
	    while(_usrBusBindingsInfoValues.hasNext()) {
	    	SrvMonAppBusBindingInfo v = _usrBusBindingsInfoValues.next();
	    	if (v != null) v.setAsReadOnly();
	    }
    	XIterator<SrvMonAppFlowInfo> _usrFlowsInfoValues = _fldFlowsInfo.getValueIterator(true);
	    while(_usrFlowsInfoValues.hasNext()) {
	    	SrvMonAppFlowInfo v = _usrFlowsInfoValues.next();
	    	if (v != null) v.setAsReadOnly();
	    }
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // fallthrough support
    public final void setPreserializedFields(PktBuffer buffer) {
        // Decodes a prebuilt field block into this entity with the container's policy switched to
        // FrameContainer, and puts the previous policy back afterwards.
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            // The borrowed ByteBuffer must be handed back with releaseBuffer, which the inner
            // finally does even if decoding throws.
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
					// Limits reading to the PktBuffer's logical length, because the underlying
					// ByteBuffer may be larger.
					bytebuf.limit(length);
	                deserializeFromByteBuffer(bytebuf);
				} finally {
					iobuf.releaseBuffer();
				}
            } finally {
                // Restored in an outer finally, so a failed decode never leaves FrameContainer as
                // the container's policy.
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // An empty block still runs a full deserialize, which disposes nested elements and
                // leaves every field unset.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }


    // scalar field "XRogType" of type short 
    public static final int getXRogTypeFieldId() {
        // Wire id of the field that always survives field-interest filtering (bit 0).
        return 0x01;
    }

    // Jackson uses this as the xRogType setter. It throws when read-only and marks the entity
    // dirty, as every setter in this class does.
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Always included in JSON, even when unset; hasXRogType is the only way to tell an unset field
    // from a set zero.
    @JsonProperty("xRogType") 
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies from another field object of the same kind; null is rejected with
    // IllegalArgumentException rather than treated as clear.
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    // Presence test used by sync, toString, clone and syncFieldBitmask to decide whether the field
    // takes part.
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
       
    // Clearing is allowed on read-only entities and still marks the entity dirty.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    } 

    // scalar field "Version" of type int 
    public static final int getVersionFieldId() {
        return 0x11;
    }

    // Setting a value marks the field present, so hasVersion turns true even for 0.
    @JsonProperty("version")
    public final void setVersion(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldVersion.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("version") 
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getVersion() {
        return _fldVersion.getValue();
    }

    @JsonIgnore
    public final void setVersionFrom(XbufVariableIntField val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldVersion.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getVersionField() {
        return _fldVersion;
    }

    public final boolean hasVersion() {
        return _fldVersion.hasValue();
    }
       
    public final void clearVersion() {
        _fldVersion.clearValue();
        _isDirty = true;
    } 

    // scalar field "JarVersion" of type int  [Deprecated]
    public static final int getJarVersionFieldId() {
        return 0x12;
    }

    // Deprecated, but still encoded, decoded and copied like the other integer fields.
    @Deprecated
    @JsonProperty("jarVersion")
    public final void setJarVersion(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldJarVersion.setValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonProperty("jarVersion") 
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getJarVersion() {
    	    return _fldJarVersion.getValue();
    }

    @Deprecated
    @JsonIgnore
    public final void setJarVersionFrom(XbufVariableIntField val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldJarVersion.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableIntField getJarVersionField() {
        return _fldJarVersion;
    }

    @Deprecated
    public final boolean hasJarVersion() {
        return _fldJarVersion.hasValue();
    }
       
    @Deprecated
    public final void clearJarVersion() {
        _fldJarVersion.clearValue();
        _isDirty = true;
    } 

    // enum field "State" of type SrvMonAppState 
    public static final int getStateFieldId() {
        return 0x13;
    }

    // A null argument clears the field, so the Jackson null case and an explicit clear end in the
    // same state.
    @JsonProperty("state")
    public final void setState(SrvMonAppState val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        		
        if (val != null) {
            _fldState.setValue(val);
        } else {
            _fldState.clearValue();
        }

        _isDirty = true;
    }

    @JsonIgnore 
    public final void setStateFrom(XbufVariableEnumField<SrvMonAppState> val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldState.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<SrvMonAppState> getStateField() {
        return _fldState;
    }

    // Returns null when unset, so Jackson omits the property under NON_NULL.
    @JsonProperty("state") 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppState getState() {
        return _fldState.hasValue() ? _fldState.getValue() : null;
    }

    public final boolean hasState() {
        return _fldState.hasValue();
    }
       
    public final void clearState() {
        _fldState.clearValue();
        _isDirty = true;
    } 

    // enum field "Role" of type SrvMonAppRole 
    public static final int getRoleFieldId() {
        return 0x14;
    }

    @JsonProperty("role")
    public final void setRole(SrvMonAppRole val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        		
        if (val != null) {
            _fldRole.setValue(val);
        } else {
            _fldRole.clearValue();
        }

        _isDirty = true;
    }

    @JsonIgnore 
    public final void setRoleFrom(XbufVariableEnumField<SrvMonAppRole> val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldRole.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<SrvMonAppRole> getRoleField() {
        return _fldRole;
    }

    @JsonProperty("role") 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppRole getRole() {
        return _fldRole.hasValue() ? _fldRole.getValue() : null;
    }

    public final boolean hasRole() {
        return _fldRole.hasValue();
    }
       
    public final void clearRole() {
        _fldRole.clearValue();
        _isDirty = true;
    } 

    // enum field "HAPolicy" of type SrvMonAppHAPolicy 
    public static final int getHAPolicyFieldId() {
        return 0x18;
    }

    @JsonProperty("HAPolicy")
    public final void setHAPolicy(SrvMonAppHAPolicy val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        		
        if (val != null) {
            _fldHAPolicy.setValue(val);
        } else {
            _fldHAPolicy.clearValue();
        }

        _isDirty = true;
    }

    @JsonIgnore 
    public final void setHAPolicyFrom(XbufVariableEnumField<SrvMonAppHAPolicy> val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldHAPolicy.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<SrvMonAppHAPolicy> getHAPolicyField() {
        return _fldHAPolicy;
    }

    @JsonProperty("HAPolicy") 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppHAPolicy getHAPolicy() {
        return _fldHAPolicy.hasValue() ? _fldHAPolicy.getValue() : null;
    }

    public final boolean hasHAPolicy() {
        return _fldHAPolicy.hasValue();
    }
       
    public final void clearHAPolicy() {
        _fldHAPolicy.clearValue();
        _isDirty = true;
    } 

    // scalar field "LoadedTime" of type Date 
    public static final int getLoadedTimeFieldId() {
        return 0x19;
    }

    // Only non-negative epoch times are stored. new Date(0) is kept, while new Date(-1) or null
    // clears the field.
    @JsonProperty("loadedTime")
    public final void setLoadedTime(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.getTime() >= 0) {
            _fldLoadedTime.setValue(val);
        } else {
            _fldLoadedTime.clearValue();
        }
        _isDirty = true;
    }

    @SuppressWarnings("deprecation")
    @JsonProperty("loadedTime") 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getLoadedTime() {
        return _fldLoadedTime.getValue();
    }

    // Same non-negative rule on raw milliseconds: 0 is stored and -1 clears.
    @JsonIgnore
    public final void setLoadedTimeAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    	if (val >= 0) {
            _fldLoadedTime.setValueAsTimestamp(val);
        } else {
            _fldLoadedTime.clearValue();
        }
        _isDirty = true;
    }

    // Reads the stored milliseconds directly, without building a Date.
    @JsonIgnore
    public final long getLoadedTimeAsTimestamp() {
        return _fldLoadedTime.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setLoadedTimeFrom(XbufVariableDateField val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLoadedTime.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getLoadedTimeField() {
        return _fldLoadedTime;
    }

    public final boolean hasLoadedTime() {
        return _fldLoadedTime.hasValue();
    }
       
    public final void clearLoadedTime() {
        _fldLoadedTime.clearValue();
        _isDirty = true;
    } 

    // scalar field "Name" of type String 
    public static final int getNameFieldId() {
        return 0x10;
    }

    // Null clears the field instead of storing an empty value.
    @JsonProperty("name")
	public final void setName(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
	    if (val != null) {
	        _fldName.setValue(val);
	    } else {
			_fldName.clearValue();
		}
	    _isDirty = true;
	}

    @JsonProperty("name") 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getName() {
        return _fldName.getValue();
    }

    // Stores the given XString itself through setValue. Only immutable strings are accepted, so a
    // mutable one throws IllegalArgumentException. A null, uninitialized or null-valued string
    // clears the field through setName(null).
    @JsonIgnore
    public final void lendName(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || !val.isInitialized() || val.isNull()) {
        	setName((String)null);
        } else if (!(val.isImmutable())) {
        	throw new IllegalArgumentException("value is mutable");
        }
        else {
	    	_fldName.setValue(val);
	    	_isDirty = true;
	    }
	}

    // Passes the long straight to the field's setValueFrom(long); the read-only check still
    // applies.
    @JsonIgnore
    public final void setNameFrom (long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        _fldName.setValueFrom(val);
        _isDirty = true;
	}

    // Makes a target with factory.create(false) only when a value is present, and returns null
    // otherwise; the caller owns the new object.
    @JsonIgnore
    @SuppressWarnings("unchecked")
	public final <T extends XString>T getNameTo(XString.Factory<T> factory) {
        if (_fldName.hasValue()) {
            T to = factory.create(false);
            _fldName.getValueTo(to);
            return to;
        }
        return null;
    }

    // Uses setValueFrom rather than lending; a null or null-valued XString clears the field.
    @JsonIgnore
	public final void setNameFrom(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && !val.isNull()) {
            _fldName.setValueFrom(val);
        } else {
            _fldName.clearValue();
        }

    	_isDirty = true;
	}

    // Fills the caller's XString; no presence check is made here.
    @JsonIgnore
	public final void getNameTo(XString val) {
	    _fldName.getValueTo(val);
	}

    // Returns the field's raw XString instead of a String, so no conversion happens on the call.
    @JsonIgnore
    public final XString getNameUnsafe() {
        return _fldName.getRawValue();
	}

    @JsonIgnore
    public final void setNameFrom(XbufStringField val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getNameField() {
        return _fldName;
    }

    public final boolean hasName() {
        return _fldName.hasValue();
    }
       
    public final void clearName() {
        _fldName.clearValue();
        _isDirty = true;
    } 

    // list field "ClientsInfo" of type SrvMonAppClientInfo 
    
    public static final int getClientsInfoFieldId() {
        return 0x15;
    }

    // Disposes every element currently held before installing the new ones, because the list owns
    // one reference per element. New elements are added without acquire, so the list takes over
    // the caller's reference to each.
    @JsonProperty("clientsInfo")
    public final void setClientsInfo(SrvMonAppClientInfo[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    	
    	// dispose and clear existing values
        XIterator<SrvMonAppClientInfo> existing = _fldClientsInfo.getValueIterator(true);
        
        // The hasNext guard also covers an iterator on a list that was never set.
        if (existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				SrvMonAppClientInfo v = existing.next();
                if (v != null) v.dispose();
			}
		}
        
        // Clearing leaves the field unset rather than empty-but-present, so a null or empty array
        // ends with getClientsInfo returning null.
        _fldClientsInfo.clearValue();        
        
        // set new values
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                // Null slots are skipped, so [a, null, b] stores two elements.
                if (val[i] != null) {
                    _fldClientsInfo.addValue(val[i]);
                }
            }
        }
         _isDirty = true;
	}

    // Shared body of the set and lend iterator variants. With acquire=true each element gains a
    // reference before it is added, so the caller keeps its own.
    private final void setClientsInfoFrom(XIterator<SrvMonAppClientInfo> val, boolean acquire) {
        if (readOnly) throw new IllegalStateException("node is read only");
    	
    	// dispose and clear existing values
        XIterator<SrvMonAppClientInfo> existing = _fldClientsInfo.getValueIterator(true);
        
        if (existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				SrvMonAppClientInfo v = existing.next();
                if (v != null) v.dispose();
			}
		}
        
        _fldClientsInfo.clearValue();
        
        // set new values
        if (val != null && val.toFirst().hasNext()) {
            // toFirst rewinds the source iterator, so a partly consumed iterator is still copied
            // from its first element.
            while(val.hasNext()) {
                SrvMonAppClientInfo v = val.next();
                if (v != null) {
                    if (acquire) v.acquire();
                    _fldClientsInfo.addValue(v);
                }
            }
        }
        
        _isDirty = true;
	}

    // Transfers ownership: elements from the iterator are not acquired.
    @JsonIgnore
    public final void setClientsInfoFrom(XIterator<SrvMonAppClientInfo> val) {
    	setClientsInfoFrom(val, false);
    }
    
    // The caller keeps its references, because each element is acquired before the list stores it.
    @JsonIgnore
    public final void lendClientsInfoFrom(XIterator<SrvMonAppClientInfo> val) {
        setClientsInfoFrom(val, true);
	}

    // Acquires each element, then delegates to setClientsInfo, so the caller still owns its
    // references afterwards.
    public final void lendClientsInfo(SrvMonAppClientInfo[] val) {
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setClientsInfo(val);
    }

    // A null argument is ignored and leaves the dirty flag alone. Otherwise the list takes over
    // the caller's reference without acquiring.
    @JsonProperty("clientsInfo")
    public final void addClientsInfo(SrvMonAppClientInfo val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) return;
        _fldClientsInfo.addValue(val);
        _isDirty = true;
    }

    // Acquires after adding, so the caller keeps a reference while the list holds another; the
    // acquire is skipped for null, just as the add is.
    @JsonProperty("clientsInfo")
    public final void lendClientsInfo(SrvMonAppClientInfo val) {
        addClientsInfo(val);
        if (val != null) {
            val.acquire();
        }
    }

    // Returns null when the list was never set, which lets Jackson omit it under NON_EMPTY;
    // otherwise it returns an array of the current elements.
    @JsonProperty("clientsInfo") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final SrvMonAppClientInfo[] getClientsInfo() {
        if (_fldClientsInfo.getValuesOrNullIfNotSet() != null) {
            return _fldClientsInfo.getValuesAsArray();
        }
        return null;
    }

    // Falls back to the field's array form, so callers get an array even when the list is unset.
    public final SrvMonAppClientInfo[] getClientsInfoEmptyIfNull() {
        SrvMonAppClientInfo[] val = getClientsInfo();
        return val != null ? val : _fldClientsInfo.getValuesAsArray();
    }

    // Disposes each element the iterator had to decode from the buffer, so iterating gives the
    // caller no ownership; a caller keeping such an element must acquire it.
    private static final XbufListField.IteratedValueNotificationReceiver<SrvMonAppClientInfo> 
        _ivnrClientsInfo = new XbufListField.IteratedValueNotificationReceiver<SrvMonAppClientInfo>() {
        public final void handleIteratedValue(SrvMonAppClientInfo value, boolean wasDesyncd) {
           	if (wasDesyncd) value.dispose();
        }
    };

    // Iterator with the notification receiver above, unlike the internal loops that iterate
    // without one.
    public final XIterator<SrvMonAppClientInfo> getClientsInfoIterator() {
        return _fldClientsInfo.getValueIterator(false, _ivnrClientsInfo);
    }

    // Each returned element is acquired, so the caller holds its own reference and must dispose
    // every element while the list keeps its own.
    public final SrvMonAppClientInfo[] takeClientsInfo() {
        SrvMonAppClientInfo[] val = getClientsInfo();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }
    
    // Disposes each element before clearing the list, since the list held one reference to each;
    // the read-only flag is not checked.
    public final void clearClientsInfo() {
        
        // dispose and clear values
        XIterator<SrvMonAppClientInfo> iterator = _fldClientsInfo.getValueIterator(true);
        if (iterator != null && iterator.hasNext()) {
			while(iterator.hasNext()) {
				SrvMonAppClientInfo v = iterator.next();
                if (v != null) v.dispose();
			}
		}
        
        // clear list field values
        _fldClientsInfo.clearValue();
        _isDirty = true;
    }
     

    // list field "BusBindingsInfo" of type SrvMonAppBusBindingInfo 
    
    public static final int getBusBindingsInfoFieldId() {
        return 0x16;
    }

    // Same ownership rules as setClientsInfo: old elements are disposed and new ones are taken
    // over without acquire.
    @JsonProperty("busBindingsInfo")
    public final void setBusBindingsInfo(SrvMonAppBusBindingInfo[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    	
    	// dispose and clear existing values
        XIterator<SrvMonAppBusBindingInfo> existing = _fldBusBindingsInfo.getValueIterator(true);
        
        if (existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				SrvMonAppBusBindingInfo v = existing.next();
                if (v != null) v.dispose();
			}
		}
        
        _fldBusBindingsInfo.clearValue();        
        
        // set new values
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldBusBindingsInfo.addValue(val[i]);
                }
            }
        }
         _isDirty = true;
	}

    // Iterator form for bus bindings; acquire=true keeps the caller's references, as in
    // setClientsInfoFrom.
    private final void setBusBindingsInfoFrom(XIterator<SrvMonAppBusBindingInfo> val, boolean acquire) {
        if (readOnly) throw new IllegalStateException("node is read only");
    	
    	// dispose and clear existing values
        XIterator<SrvMonAppBusBindingInfo> existing = _fldBusBindingsInfo.getValueIterator(true);
        
        if (existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				SrvMonAppBusBindingInfo v = existing.next();
                if (v != null) v.dispose();
			}
		}
        
        _fldBusBindingsInfo.clearValue();
        
        // set new values
        if (val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                SrvMonAppBusBindingInfo v = val.next();
                if (v != null) {
                    if (acquire) v.acquire();
                    _fldBusBindingsInfo.addValue(v);
                }
            }
        }
        
        _isDirty = true;
	}

    @JsonIgnore
    public final void setBusBindingsInfoFrom(XIterator<SrvMonAppBusBindingInfo> val) {
    	setBusBindingsInfoFrom(val, false);
    }
    
    @JsonIgnore
    public final void lendBusBindingsInfoFrom(XIterator<SrvMonAppBusBindingInfo> val) {
        setBusBindingsInfoFrom(val, true);
	}

    // Acquires first, so the caller's references survive the set.
    public final void lendBusBindingsInfo(SrvMonAppBusBindingInfo[] val) {
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setBusBindingsInfo(val);
    }

    @JsonProperty("busBindingsInfo")
    public final void addBusBindingsInfo(SrvMonAppBusBindingInfo val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) return;
        _fldBusBindingsInfo.addValue(val);
        _isDirty = true;
    }

    // Adds, then acquires, mirroring lendClientsInfo.
    @JsonProperty("busBindingsInfo")
    public final void lendBusBindingsInfo(SrvMonAppBusBindingInfo val) {
        addBusBindingsInfo(val);
        if (val != null) {
            val.acquire();
        }
    }

    // Returns null for a never-set list, so Jackson omits it.
    @JsonProperty("busBindingsInfo") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final SrvMonAppBusBindingInfo[] getBusBindingsInfo() {
        if (_fldBusBindingsInfo.getValuesOrNullIfNotSet() != null) {
            return _fldBusBindingsInfo.getValuesAsArray();
        }
        return null;
    }

    public final SrvMonAppBusBindingInfo[] getBusBindingsInfoEmptyIfNull() {
        SrvMonAppBusBindingInfo[] val = getBusBindingsInfo();
        return val != null ? val : _fldBusBindingsInfo.getValuesAsArray();
    }

    // Disposes bus-binding elements the iterator decoded, with the same ownership effect as the
    // clients receiver.
    private static final XbufListField.IteratedValueNotificationReceiver<SrvMonAppBusBindingInfo> 
        _ivnrBusBindingsInfo = new XbufListField.IteratedValueNotificationReceiver<SrvMonAppBusBindingInfo>() {
        public final void handleIteratedValue(SrvMonAppBusBindingInfo value, boolean wasDesyncd) {
           	if (wasDesyncd) value.dispose();
        }
    };

    public final XIterator<SrvMonAppBusBindingInfo> getBusBindingsInfoIterator() {
        return _fldBusBindingsInfo.getValueIterator(false, _ivnrBusBindingsInfo);
    }

    // The caller must dispose each returned element, because each was acquired.
    public final SrvMonAppBusBindingInfo[] takeBusBindingsInfo() {
        SrvMonAppBusBindingInfo[] val = getBusBindingsInfo();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }
    
    // Disposes, then unsets the list.
    public final void clearBusBindingsInfo() {
        
        // dispose and clear values
        XIterator<SrvMonAppBusBindingInfo> iterator = _fldBusBindingsInfo.getValueIterator(true);
        if (iterator != null && iterator.hasNext()) {
			while(iterator.hasNext()) {
				SrvMonAppBusBindingInfo v = iterator.next();
                if (v != null) v.dispose();
			}
		}
        
        // clear list field values
        _fldBusBindingsInfo.clearValue();
        _isDirty = true;
    }
     

    // list field "FlowsInfo" of type SrvMonAppFlowInfo 
    
    public static final int getFlowsInfoFieldId() {
        return 0x17;
    }

    // Same ownership rules as setClientsInfo, applied to flow elements.
    @JsonProperty("flowsInfo")
    public final void setFlowsInfo(SrvMonAppFlowInfo[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    	
    	// dispose and clear existing values
        XIterator<SrvMonAppFlowInfo> existing = _fldFlowsInfo.getValueIterator(true);
        
        if (existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				SrvMonAppFlowInfo v = existing.next();
                if (v != null) v.dispose();
			}
		}
        
        _fldFlowsInfo.clearValue();        
        
        // set new values
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldFlowsInfo.addValue(val[i]);
                }
            }
        }
         _isDirty = true;
	}

    // Iterator form for flows; the acquire flag decides whether the caller keeps its references.
    private final void setFlowsInfoFrom(XIterator<SrvMonAppFlowInfo> val, boolean acquire) {
        if (readOnly) throw new IllegalStateException("node is read only");
    	
    	// dispose and clear existing values
        XIterator<SrvMonAppFlowInfo> existing = _fldFlowsInfo.getValueIterator(true);
        
        if (existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				SrvMonAppFlowInfo v = existing.next();
                if (v != null) v.dispose();
			}
		}
        
        _fldFlowsInfo.clearValue();
        
        // set new values
        if (val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                SrvMonAppFlowInfo v = val.next();
                if (v != null) {
                    if (acquire) v.acquire();
                    _fldFlowsInfo.addValue(v);
                }
            }
        }
        
        _isDirty = true;
	}

    @JsonIgnore
    public final void setFlowsInfoFrom(XIterator<SrvMonAppFlowInfo> val) {
    	setFlowsInfoFrom(val, false);
    }
    
    @JsonIgnore
    public final void lendFlowsInfoFrom(XIterator<SrvMonAppFlowInfo> val) {
        setFlowsInfoFrom(val, true);
	}

    // Acquires each non-null element before setFlowsInfo takes over the list's references.
    public final void lendFlowsInfo(SrvMonAppFlowInfo[] val) {
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setFlowsInfo(val);
    }

    @JsonProperty("flowsInfo")
    public final void addFlowsInfo(SrvMonAppFlowInfo val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) return;
        _fldFlowsInfo.addValue(val);
        _isDirty = true;
    }

    // The list and the caller each end up holding a reference.
    @JsonProperty("flowsInfo")
    public final void lendFlowsInfo(SrvMonAppFlowInfo val) {
        addFlowsInfo(val);
        if (val != null) {
            val.acquire();
        }
    }

    // Returns null when the list was never set.
    @JsonProperty("flowsInfo") 
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final SrvMonAppFlowInfo[] getFlowsInfo() {
        if (_fldFlowsInfo.getValuesOrNullIfNotSet() != null) {
            return _fldFlowsInfo.getValuesAsArray();
        }
        return null;
    }

    public final SrvMonAppFlowInfo[] getFlowsInfoEmptyIfNull() {
        SrvMonAppFlowInfo[] val = getFlowsInfo();
        return val != null ? val : _fldFlowsInfo.getValuesAsArray();
    }

    // Disposes flow elements decoded during iteration.
    private static final XbufListField.IteratedValueNotificationReceiver<SrvMonAppFlowInfo> 
        _ivnrFlowsInfo = new XbufListField.IteratedValueNotificationReceiver<SrvMonAppFlowInfo>() {
        public final void handleIteratedValue(SrvMonAppFlowInfo value, boolean wasDesyncd) {
           	if (wasDesyncd) value.dispose();
        }
    };

    public final XIterator<SrvMonAppFlowInfo> getFlowsInfoIterator() {
        return _fldFlowsInfo.getValueIterator(false, _ivnrFlowsInfo);
    }

    // Every returned element carries an extra reference for the caller.
    public final SrvMonAppFlowInfo[] takeFlowsInfo() {
        SrvMonAppFlowInfo[] val = getFlowsInfo();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }
    
    // Disposes, then unsets the flows list.
    public final void clearFlowsInfo() {
        
        // dispose and clear values
        XIterator<SrvMonAppFlowInfo> iterator = _fldFlowsInfo.getValueIterator(true);
        if (iterator != null && iterator.hasNext()) {
			while(iterator.hasNext()) {
				SrvMonAppFlowInfo v = iterator.next();
                if (v != null) v.dispose();
			}
		}
        
        // clear list field values
        _fldFlowsInfo.clearValue();
        _isDirty = true;
    }
     

    // scalar field "JarVersionString" of type String 
    public static final int getJarVersionStringFieldId() {
        return 0x1a;
    }

    // Null clears the field; otherwise the String is stored.
    @JsonProperty("jarVersionString")
	public final void setJarVersionString(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
	    if (val != null) {
	        _fldJarVersionString.setValue(val);
	    } else {
			_fldJarVersionString.clearValue();
		}
	    _isDirty = true;
	}

    @JsonProperty("jarVersionString") 
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getJarVersionString() {
        return _fldJarVersionString.getValue();
    }

    // Immutable XStrings only, stored as given; a null or null-valued XString clears the field and
    // a mutable one throws.
    @JsonIgnore
    public final void lendJarVersionString(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || !val.isInitialized() || val.isNull()) {
        	setJarVersionString((String)null);
        } else if (!(val.isImmutable())) {
        	throw new IllegalArgumentException("value is mutable");
        }
        else {
	    	_fldJarVersionString.setValue(val);
	    	_isDirty = true;
	    }
	}

    @JsonIgnore
    public final void setJarVersionStringFrom (long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        _fldJarVersionString.setValueFrom(val);
        _isDirty = true;
	}

    // Returns null when unset; otherwise it returns a fresh XString from the factory holding the
    // value.
    @JsonIgnore
    @SuppressWarnings("unchecked")
	public final <T extends XString>T getJarVersionStringTo(XString.Factory<T> factory) {
        if (_fldJarVersionString.hasValue()) {
            T to = factory.create(false);
            _fldJarVersionString.getValueTo(to);
            return to;
        }
        return null;
    }

    @JsonIgnore
	public final void setJarVersionStringFrom(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && !val.isNull()) {
            _fldJarVersionString.setValueFrom(val);
        } else {
            _fldJarVersionString.clearValue();
        }

    	_isDirty = true;
	}

    @JsonIgnore
	public final void getJarVersionStringTo(XString val) {
	    _fldJarVersionString.getValueTo(val);
	}

    // Raw XString access with no String conversion.
    @JsonIgnore
    public final XString getJarVersionStringUnsafe() {
        return _fldJarVersionString.getRawValue();
	}

    @JsonIgnore
    public final void setJarVersionStringFrom(XbufStringField val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldJarVersionString.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getJarVersionStringField() {
        return _fldJarVersionString;
    }

    public final boolean hasJarVersionString() {
        return _fldJarVersionString.hasValue();
    }
       
    public final void clearJarVersionString() {
        _fldJarVersionString.clearValue();
        _isDirty = true;
    } 


    // dirty check
    
    public final boolean isDirty() {
        // True after any mutation since the last deserialize, init or field-by-field sync.
        return _isDirty;
    }

    // Array positions here are the schema positions used by sync, desync and the bitmasks, and the
    // name and id maps must agree with them.
    public static final XbufSchema createSchema() {
        XbufField[] fields = new XbufField[12];
        fields[0] = XbufVariableShortField.create((short)0x01, "XRogType");
        fields[1] = XbufVariableIntField.create((short)0x11, "Version");
        fields[2] = XbufVariableIntField.create((short)0x12, "JarVersion");
        fields[3] = XbufVariableEnumField.create((short)0x13, "State", _adpState);
        fields[4] = XbufVariableEnumField.create((short)0x14, "Role", _adpRole);
        fields[5] = XbufVariableEnumField.create((short)0x18, "HAPolicy", _adpHAPolicy);
        fields[6] = XbufVariableDateField.create((short)0x19, "LoadedTime");
        fields[7] = XbufStringField.create((short)0x10, "Name");
        fields[8] = SrvMonAppClientInfo.ListField.create((short)0x15, "ClientsInfo");
        fields[9] = SrvMonAppBusBindingInfo.ListField.create((short)0x16, "BusBindingsInfo");
        fields[10] = SrvMonAppFlowInfo.ListField.create((short)0x17, "FlowsInfo");
        fields[11] = XbufStringField.create((short)0x1a, "JarVersionString");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // core serialization support

    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) { 
        // Writes this entity's encoded bytes into another buffer at offset and returns how many
        // were written; Field.serialize uses it when nesting this entity.
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }


    // Syncs first, then copies exactly the buffer's logical length into a new array.
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();

        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // The returned ByteBuffer is heap-allocated to the exact length; nothing in this method
    // changes its position.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();

        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;  
    }

    // useNative selects the IOBuffer kind; the length equals the synced buffer length.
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

    // Callers size native memory with this before calling serializeToNative, and both calls sync,
    // so the lengths agree when nothing changes in between.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Copies the synced bytes to address + addressOffset and returns the count; the target must
    // hold at least getSerializeToNativeLength bytes.
    public final int serializeToNative(long address, int addressOffset) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length; 
    }  

    // Disposes nested elements first, then resets the container and places the bytes at offset 0.
    // The container decodes them with the given policy and calls back into desync, and the result
    // starts clean.
    private final SrvMonAppInfo deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    // Used by Field.deserialize for nested records, with the Copy policy.
    private final SrvMonAppInfo deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }


    // Same sequence as the packet-buffer form but reads from an IOElasticBuffer; copyInto relies
    // on it.
    public final SrvMonAppInfo deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppInfo deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    // The whole array is the encoded form; an empty array leaves every field unset.
    public final SrvMonAppInfo deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppInfo deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Reads buffer.remaining() bytes starting at the buffer's current position.
    public final SrvMonAppInfo deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppInfo deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // Reads length bytes from native memory at address + offset.
    public final SrvMonAppInfo deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }   

    public final SrvMonAppInfo deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }   

    // container operations
    public final void sync() {
        // With hint value 1 set, encoding is left to the container; otherwise fields are written
        // one by one starting at the position syncPrepare returns.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
        } else {
            PktBuffer buffer = _container.getBackingBuffer();
            int pos = _container.syncPrepare();
            try {
                // Returning inside try still runs the finally, so syncDone is called and the
                // entity is marked clean even when nothing is written.
                if (_lateSyncBoundary == Integer.MAX_VALUE) return;
                // A field is written only if its schema position is at or past the boundary and it
                // holds a value. With a boundary of 8, only the three lists and JarVersionString
                // can be written, and pos advances by each field's written length.
                boolean[] hasValues = _container.getHasValues();
                
                // fields that need to be encoded
                if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
				}
                if (1 >= _lateSyncBoundary && hasValues[_fldVersion.index]) {
                    pos += _fldVersion.sync(buffer, pos);
				}
                if (2 >= _lateSyncBoundary && hasValues[_fldJarVersion.index]) {
                    pos += _fldJarVersion.sync(buffer, pos);
				}
                if (3 >= _lateSyncBoundary && hasValues[_fldState.index]) {
                    pos += _fldState.sync(buffer, pos);
				}
                if (4 >= _lateSyncBoundary && hasValues[_fldRole.index]) {
                    pos += _fldRole.sync(buffer, pos);
				}
                if (5 >= _lateSyncBoundary && hasValues[_fldHAPolicy.index]) {
                    pos += _fldHAPolicy.sync(buffer, pos);
				}
                if (6 >= _lateSyncBoundary && hasValues[_fldLoadedTime.index]) {
                    pos += _fldLoadedTime.sync(buffer, pos);
				}
                if (7 >= _lateSyncBoundary && hasValues[_fldName.index]) {
                    pos += _fldName.sync(buffer, pos);
				}
                if (8 >= _lateSyncBoundary && hasValues[_fldClientsInfo.index]) {
                    pos += _fldClientsInfo.sync(buffer, pos);
				}
                if (9 >= _lateSyncBoundary && hasValues[_fldBusBindingsInfo.index]) {
                    pos += _fldBusBindingsInfo.sync(buffer, pos);
				}
                if (10 >= _lateSyncBoundary && hasValues[_fldFlowsInfo.index]) {
                    pos += _fldFlowsInfo.sync(buffer, pos);
				}
                if (11 >= _lateSyncBoundary && hasValues[_fldJarVersionString.index]) {
                    pos += _fldJarVersionString.sync(buffer, pos);
				}
            } finally {
                // Always pairs with syncPrepare, including when a field's sync throws.
                _container.syncDone();
                _isDirty = false;
            }
        }
    }

    // Container callback that decodes fields from pos onward and returns the bytes consumed.
    // Fields are expected in schema order (ids 1, 17, 18, 19, 20, 24, 25, 16, 21, 22, 23, 26), and
    // any may be absent.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Either hint bit makes this return 0 without reading.
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;
        
        // The buffer's logical length bounds the walk; reaching it after any field ends decoding
        // early.
        final int limit = buffer.getLength();      
        int len = 0;
        
        if ((pos + len) < limit) {
			// Each branch below reads the next id only after the current field is consumed. An id
			// that does not match the next expected check falls through the rest, and the method
			// returns what it has consumed.
			short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            if (id == 1) {
                // Decodes the field when no mask is set or its bit is set, and otherwise skips its
                // encoded bytes. In both cases len grows by the field's encoded size, so later
                // fields are still found.
                len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1l << 0) != 0) 
                    ? _fldXRogType.desync(buffer, pos+len, frameOnly) 
                    : XbufField.skip(buffer, pos+len, varintDesyncLength);
                // Stops once the consumed bytes reach the buffer end, so a record holding only
                // XRogType ends here.
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            if (id == 17) {
                len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1l << 1) != 0) 
                    ? _fldVersion.desync(buffer, pos+len, frameOnly) 
                    : XbufField.skip(buffer, pos+len, varintDesyncLength);
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            if (id == 18) {
                len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1l << 2) != 0) 
                    ? _fldJarVersion.desync(buffer, pos+len, frameOnly) 
                    : XbufField.skip(buffer, pos+len, varintDesyncLength);
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            if (id == 19) {
                len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1l << 3) != 0) 
                    ? _fldState.desync(buffer, pos+len, frameOnly) 
                    : XbufField.skip(buffer, pos+len, varintDesyncLength);
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            if (id == 20) {
                len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1l << 4) != 0) 
                    ? _fldRole.desync(buffer, pos+len, frameOnly) 
                    : XbufField.skip(buffer, pos+len, varintDesyncLength);
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            if (id == 24) {
                len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1l << 5) != 0) 
                    ? _fldHAPolicy.desync(buffer, pos+len, frameOnly) 
                    : XbufField.skip(buffer, pos+len, varintDesyncLength);
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            if (id == 25) {
                len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1l << 6) != 0) 
                    ? _fldLoadedTime.desync(buffer, pos+len, frameOnly) 
                    : XbufField.skip(buffer, pos+len, varintDesyncLength);
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            // Name (id 16) is checked after LoadedTime (id 25) because checks follow schema
            // position, not id value.
            if (id == 16) {
                len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1l << 7) != 0) 
                    ? _fldName.desync(buffer, pos+len, frameOnly) 
                    : XbufField.skip(buffer, pos+len, varintDesyncLength);
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            if (id == 21) {
                len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1l << 8) != 0) 
                    ? _fldClientsInfo.desync(buffer, pos+len, frameOnly) 
                    : XbufField.skip(buffer, pos+len, varintDesyncLength);
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            if (id == 22) {
                len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1l << 9) != 0) 
                    ? _fldBusBindingsInfo.desync(buffer, pos+len, frameOnly) 
                    : XbufField.skip(buffer, pos+len, varintDesyncLength);
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            if (id == 23) {
                len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1l << 10) != 0) 
                    ? _fldFlowsInfo.desync(buffer, pos+len, frameOnly) 
                    : XbufField.skip(buffer, pos+len, varintDesyncLength);
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            if (id == 26) {
                len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1l << 11) != 0) 
                    ? _fldJarVersionString.desync(buffer, pos+len, frameOnly) 
                    : XbufField.skip(buffer, pos+len, varintDesyncLength);
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
        }                
        
        // Also reached with len 0 when pos already sits at or past the buffer end.
        return len;
    }

    // pooling and refresh support

    public final SrvMonAppInfo init() {
        // Prepares a pooled object for reuse: nested elements are disposed, the container emptied,
        // the JSON bitmask zeroed, and the entity made writable and clean.
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0l);
        this.readOnly=false;
        _isDirty = false;
        return this;
    }

	// Entities built directly by a constructor keep a null pool and are never returned anywhere on
	// dispose.
	public final SrvMonAppInfo setPool(UtlPool<SrvMonAppInfo> pool) {
        _pool = pool;
        return this;
    }

    public final UtlPool<SrvMonAppInfo> getPool() {
        return _pool;
    }

	// reference counting and lifecycle methods
    public final boolean isReferenceCounted() {
        return true;
    }

    // Increments the owner count. For a pooled entity, a result of 1 or less means the count was 0
    // or below, that is already disposed, so it throws.
    public final SrvMonAppInfo acquire() {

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


    // Decrements the owner count. For a pooled entity, reaching 0 puts it back in the pool and
    // going negative throws. For example, create sets 1, acquire makes 2, dispose makes 1, and a
    // second dispose reaches 0 and returns the entity.
    public final void dispose() {
    	
		int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        if (val == 0 && _pool != null) _pool.put(this);
    }

    // Moves the count straight to 1 and reports a prior nonzero count on a pooled entity as an
    // error, so create never hands out an object another owner still holds.
    private final SrvMonAppInfo undispose() {
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        
        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }
    
    // generate a copy of the object
    public final Object clone() {

        // Builds a field-by-field deep copy in a fresh pooled entity owned by the caller; the
        // read-only flag and dirty state are not carried over.
        SrvMonAppInfo clonee = create();

        // copy scalars
        if (hasXRogType()) clonee.setXRogType(getXRogType());
        if (hasVersion()) clonee.setVersion(getVersion());
        if (hasJarVersion()) clonee.setJarVersion(getJarVersion());
        if (hasState()) clonee.setState(getState());
        if (hasRole()) clonee.setRole(getRole());
        if (hasHAPolicy()) clonee.setHAPolicy(getHAPolicy());
        if (hasLoadedTime()) clonee.setLoadedTime(getLoadedTime());
        if (hasName()) clonee.setName(getName());

        // copy arrays
        SrvMonAppClientInfo[] cloner_clientsInfo = getClientsInfo();
        if (cloner_clientsInfo != null) {
            SrvMonAppClientInfo[] clonee_clientsInfo = new SrvMonAppClientInfo[cloner_clientsInfo.length];
            for (int i = 0; i < cloner_clientsInfo.length; i++) {
                // Each nested clone comes back with a count of 1, which the clonee's set takes
                // over without acquiring.
                clonee_clientsInfo[i] = (SrvMonAppClientInfo) cloner_clientsInfo[i].clone();
            }
            clonee.setClientsInfo(clonee_clientsInfo);
        } else {
            // Setting null still disposes and clears anything the pooled clonee held in that list.
            clonee.setClientsInfo(null);
        }
        SrvMonAppBusBindingInfo[] cloner_busBindingsInfo = getBusBindingsInfo();
        if (cloner_busBindingsInfo != null) {
            SrvMonAppBusBindingInfo[] clonee_busBindingsInfo = new SrvMonAppBusBindingInfo[cloner_busBindingsInfo.length];
            for (int i = 0; i < cloner_busBindingsInfo.length; i++) {
                clonee_busBindingsInfo[i] = (SrvMonAppBusBindingInfo) cloner_busBindingsInfo[i].clone();
            }
            clonee.setBusBindingsInfo(clonee_busBindingsInfo);
        } else {
            clonee.setBusBindingsInfo(null);
        }
        SrvMonAppFlowInfo[] cloner_flowsInfo = getFlowsInfo();
        if (cloner_flowsInfo != null) {
            SrvMonAppFlowInfo[] clonee_flowsInfo = new SrvMonAppFlowInfo[cloner_flowsInfo.length];
            for (int i = 0; i < cloner_flowsInfo.length; i++) {
                clonee_flowsInfo[i] = (SrvMonAppFlowInfo) cloner_flowsInfo[i].clone();
            }
            clonee.setFlowsInfo(clonee_flowsInfo);
        } else {
            clonee.setFlowsInfo(null);
        }

        // copy scalars
        if (hasJarVersionString()) clonee.setJarVersionString(getJarVersionString());

        return clonee;
    }

    // Byte-level copy through the serialized form; the caller owns the new pooled entity.
    public final SrvMonAppInfo copy() { 
        SrvMonAppInfo copy = SrvMonAppInfo.create();
        copyInto(copy);
        return copy;
    }

    // Throws if the target is read-only. It syncs the source so its buffer is current, then
    // replaces the target's whole content, disposing the target's nested elements first.
    public final void copyInto(SrvMonAppInfo copy) {
        if (copy.readOnly) throw new IllegalStateException("target is read only");
        sync();
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

	public final boolean isValid() {
		return true;
	}

    // validation
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
	}

    // Lists only present scalars but always lists the three collections, printing "null" for unset
    // ones. A record with only Version 5 prints
    // {Version=5,ClientsInfo=null,BusBindingsInfo=null,FlowsInfo=null}.
    public final String toString() {
        // A new formatter per call, because SimpleDateFormat is not thread-safe; load times print
        // in GMT.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // The counter puts a comma before every entry except the first.
        int c = 0;
        if (hasXRogType()) {
            builder.append((0 == c++) ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasVersion()) {
            builder.append((0 == c++) ? "" : ",").append("Version=").append(getVersion());
        }
        if (hasJarVersion()) {
            builder.append((0 == c++) ? "" : ",").append("JarVersion=").append(getJarVersion());
        }
        if (hasState()) {
            builder.append((0 == c++) ? "" : ",").append("State=").append(getState());
        }
        if (hasRole()) {
            builder.append((0 == c++) ? "" : ",").append("Role=").append(getRole());
        }
        if (hasHAPolicy()) {
            builder.append((0 == c++) ? "" : ",").append("HAPolicy=").append(getHAPolicy());
        }
        if (hasLoadedTime()) {
            builder.append((0 == c++) ? "" : ",").append("LoadedTime=").append(getLoadedTime() == null ? "null" : dateFormat.format(getLoadedTime()));
        }
        if (hasName()) {
            builder.append((0 == c++) ? "" : ",").append("Name=").append(getName());
        }
        builder.append((0 == c++) ? "" : ",").append("ClientsInfo=").append(Arrays.toString(getClientsInfo())); 
        builder.append((0 == c++) ? "" : ",").append("BusBindingsInfo=").append(Arrays.toString(getBusBindingsInfo())); 
        builder.append((0 == c++) ? "" : ",").append("FlowsInfo=").append(Arrays.toString(getFlowsInfo())); 
        if (hasJarVersionString()) {
            builder.append((0 == c++) ? "" : ",").append("JarVersionString=").append(getJarVersionString());
        }
        builder.append("}");
        return builder.toString();
    }

    // List field whose elements are encoded through this class's Field, which lets other records
    // hold lists of this type.
    public static final class ListField 
        extends XbufListField<SrvMonAppInfo> {
    
        private ListField(short id, String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override protected final SrvMonAppInfo[] createTypeArray(int size) {
            return new SrvMonAppInfo[size];
        }
    
    }

    // Compound field that stores one nested instance as its serialized container bytes.
    public static final class Field 
        extends XbufVariableLengthField<SrvMonAppInfo> {
    
        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        @Override protected final int serializedLength(SrvMonAppInfo val) {
            // Syncs first, so the length matches what serialize writes.
            return val != null ? val.getSerializeToNativeLength() : 0;
        }
    
        /**
         * Writes nothing for null and returns the byte count otherwise.
         */
        @Override protected final int serialize(PktBuffer buffer, int offset, SrvMonAppInfo val) { 
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        /**
         * Each decoded nested value is a new pooled instance with a count of 1, owned by whatever
         * holds the field.
         */
        @Override protected final SrvMonAppInfo deserialize(PktBuffer buffer, int offset, int length) { 
            SrvMonAppInfo val = SrvMonAppInfo.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override protected final String toString(SrvMonAppInfo val) {
            return val.toString();
        }
    
    }

    // Pool factory; every pooled item is built with the class-wide initial backing buffer size.
    private static final class Factory implements UtlPool.Factory<SrvMonAppInfo> { 
        public final SrvMonAppInfo createItem(Object object) { return new SrvMonAppInfo(initialBackingBufferSize); }
		public final SrvMonAppInfo[] createItemArray(int size) { return new SrvMonAppInfo[size]; } 
    }
}
