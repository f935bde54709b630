/*
 * Defines a pooled, reference-counted entity with two fields, a short XRogType (wire id 1) and a
 * list of SrvMonSysGCCollectorStats (wire id 19), whose bytes live in an Xbuf field container
 * backed by a PktBuffer. Setters change the field objects and mark the entity dirty, and sync()
 * writes dirty fields into the backing buffer before any serializeTo* call copies it out. The
 * deserialize* and createFrom* paths copy bytes into that buffer and call the container's desync,
 * which calls back into desync(PktBuffer,...) here to parse fields in id order. Instances come
 * from a static threaded pool via create(), start with one owner, and go back to the pool when
 * dispose() drops the count to zero. Field interest and optimization hints are class-wide and must
 * be set before the first instance exists.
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
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * The factory info ties this type to typeId 214 in SrvMonFactory, and the JSON property order
 * names only collectorsStats.
 */
@AdmGenerated(buildInfo = "nvx-talon 3.5.0 (raven)", encoding = "Xbuf", admVersion = "nvx-adm v3.5 (build 41)", compatLevel = "3.4.0", date = "12/30/16 1:56 PM")
@AdmFactoryInfo(ofid = 32, vfid = 32, typeId = 214, factoryClass = SrvMonFactory.class)
@JsonPropertyOrder({
"collectorsStats"
})
final public class SrvMonSysGCStats implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<com.prilavia.server.mon.SrvMonSysGCStats>, com.prilavia.server.mon.ISrvMonSysGCStats {
    /* Empty Array Constant */
    final static public com.prilavia.server.mon.SrvMonSysGCStats[] EMPTY_ARRAY = new com.prilavia.server.mon.SrvMonSysGCStats[0];
 /* Xbuf Container Instance */
 private com.prilavia.xbuf.XbufFieldContainer _container;

 /* Xbuf Late Sync Boundary Id */
 private int _lateSyncBoundary;

 /* XRogType - Fields */
 private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
 /* CollectorsStats - Fields */
 private final com.prilavia.server.mon.SrvMonSysGCCollectorStats.ListField _fldCollectorsStats;
 /* Schema */
 private final XbufSchema _schema = createSchema();
 /* Xbuf Field Bitmask Array */
 @JsonProperty(value="_xFieldBitmask_")
 private final long[] _fieldBitmask;
 /* Field interest bitmask (null when no interest has been set) */
 private static long[] _fieldInterestBitmask;
 /* Marks if any instance has been created */
 private static volatile boolean _objectInstantiated = false;
 /* Marks if this entity is dirty with unsynced changes */
 private boolean _isDirty;
 /* Serialization optimization hints */
 final static public int SPARSE_CONTENT = 1;
 // The hints are bit flags tested with &: SPARSE_CONTENT makes sync() hand the work to the
 // container, and either hint makes desync() here return 0 without parsing.
 final static public int SPARSE_INTEREST = 2;
        // Shared by all instances and only writable through optimizeFor, before any instance
        // exists.
        private static int _optimizationHints;
 /* Controls behavior when a field cannot be decoded during desync */
 private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    /* Factory used to create entities */
    final private static com.prilavia.server.mon.SrvMonSysGCStats.Factory _factory = new com.prilavia.server.mon.SrvMonSysGCStats.Factory();
    /* Item pool */
    final private static com.prilavia.util.UtlPool<com.prilavia.server.mon.SrvMonSysGCStats> _entityPool = com.prilavia.util.UtlPool.create("xbuf.entity","SrvMonSysGCStatsXbufEntity.0.214", SrvMonSysGCStats._factory, com.prilavia.util.UtlPool.Params.create().setThreaded(true));
    /* Pooled item management */
    final private com.prilavia.util.UtlReferenceTracker _refTracker;
    // A fresh object starts at 0; undispose sets it to 1 when create() hands it out, acquire
    // increments it, dispose decrements it, and reaching 0 returns the instance to its pool.
    final private java.util.concurrent.atomic.AtomicInteger _ownershipCount;
    // Set by the pool through setPool; while it is null, acquire, dispose and undispose skip their
    // state checks and dispose never recycles.
    private com.prilavia.util.UtlPool<com.prilavia.server.mon.SrvMonSysGCStats> _pool;
    /* Field lookup maps used by the schema */
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0.0, 0.5);
    private static final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(2);

static {
	// Wire id 1 (XRogType) maps to index 0 and wire id 19 (CollectorsStats) to index 1; the same
	// indexes are the bit positions used in _fieldBitmask and _fieldInterestBitmask.
	fieldMapById.put(1, 0);
	fieldMapByName.put("XRogType", 0);
	fieldMapById.put(19, 1);
	fieldMapByName.put("CollectorsStats", 1);
}

/* Entity Initializer */
{
 // One long holds bit positions 0 to 63, which is enough for both field indexes.
 _fieldBitmask = new long[1];
 // Any construction sets this static flag, and from then on setFieldInterest and optimizeFor
 // throw.
 _objectInstantiated = true;
 // A tracker is allocated only when reference tracking is enabled for this class; otherwise
 // acquire and dispose skip the tracker callbacks.
 _refTracker = com.prilavia.util.UtlReferenceTracker.enabled(this.getClass()) ? new com.prilavia.util.UtlReferenceTracker(this) : null;
 _ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);
 // Each instance gets its own container and packet buffer and registers itself as the container's
 // desyncer; the schema takes whatever interest bitmask was set beforehand, which may be null.
 _container = com.prilavia.xbuf.XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create((PktSerializable)null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
 // Read once here; sync() returns early when the boundary is Integer.MAX_VALUE and otherwise
 // writes only fields whose index is at or above it.
 _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
}

/* Entity Constructor */
public SrvMonSysGCStats() {
// Field objects are looked up in this instance's schema by wire id, so the casts depend on
// createSchema having built those id and type pairs.
_fldXRogType = (XbufVariableShortField)_schema.field((short)1);
_fldCollectorsStats = (SrvMonSysGCCollectorStats.ListField)_schema.field((short)19);
}
// Scratch holder reused by fieldId and skip in desync.
final private XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength(); 

/* Creates a new entity instance */
static public SrvMonSysGCStats create() {
    // Takes an instance from the shared pool, whose factory is Factory below, and sets its
    // ownership count to 1; undispose throws if a pooled instance still had owners.
    return _entityPool.get(null).undispose();
}

/* Creates and deserializes the entity */
static public SrvMonSysGCStats createFromSerializedXbufContainer(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
  SrvMonSysGCStats entity = SrvMonSysGCStats.create();
  // The serialized bytes are copied to offset 0 of the container's backing buffer, and desync then
  // parses them with the given policy.
  entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
  entity._container.desync(desyncPolicy);
  return entity;
}

// Defaults to the Copy desync policy rather than reading the static _desyncPolicy.
static public SrvMonSysGCStats createFromSerializedXbufContainer(byte[] serializedContainer) {
  return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
}

// Alias for the matching createFromSerializedXbufContainer overload.
static public SrvMonSysGCStats createFrom(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
  return SrvMonSysGCStats.createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
}

static public SrvMonSysGCStats createFrom(byte[] serializedContainer) {
  return SrvMonSysGCStats.createFromSerializedXbufContainer(serializedContainer);
}

/* Sets the desync policy */
static final public void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
  // Class-wide setting shared by every instance.
  _desyncPolicy = val;
}

/* Returns the desync policy */
static final public com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
  return _desyncPolicy;
}

/* Sets field interest - this method will fail after first instantiation of the entity */
static final public void setFieldInterest(java.util.List<Integer> fieldIds) {
	// Throws once any instance exists, because each instance hands the interest bitmask to its
	// schema in the initializer.
	if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
// The bitmask is rebuilt from scratch, and bit 0 (XRogType) is set unconditionally, so XRogType
// stays of interest whenever interest is set.
_fieldInterestBitmask = new long[1];
{
final int byteIndex = 0 >>> 6;
final long bit = 0 & 63;
SrvMonSysGCStats._fieldInterestBitmask[byteIndex] |= (1L << bit);
}

	// Wire id 19 in the list sets bit 1 and forwards the same id list to SrvMonSysGCCollectorStats
	// so its own fields are filtered; e.g. fieldIds [19] gives mask value 3, while an empty list
	// gives 1 and collector lists are skipped in desync.
	if(fieldIds.contains(19)) {
		{
final int byteIndex = 1 >>> 6;
final long bit = 1 & 63;
SrvMonSysGCStats._fieldInterestBitmask[byteIndex] |= (1L << bit);
}
	 
	
	    SrvMonSysGCCollectorStats.setFieldInterest(fieldIds);
	}
}

/* Clears field reference content */
private final void clearFieldReferences() {
	// Disposes each child entry, giving up this entity's ownership, without emptying the list;
	// callers reset the container right after.
	com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonSysGCCollectorStats> _collectorsStatsIt = getCollectorsStatsIterator();
	if(_collectorsStatsIt != null) {
		while(_collectorsStatsIt.hasNext()) {
			SrvMonSysGCCollectorStats v = _collectorsStatsIt.next();
			if (v != null) v.dispose();
		}
 }
}

/* Bulk-clears field content */
public final void clearContent() {
 	// Each child's content is cleared before clearCollectorsStats disposes the children and
 	// empties the list.
 	clearXRogType();
	com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonSysGCCollectorStats> _collectorsStatsValues = getCollectorsStatsIterator();
	while(_collectorsStatsValues.hasNext()) {
		SrvMonSysGCCollectorStats v = _collectorsStatsValues.next();
		if (v != null) v.clearContent();
	}
 	clearCollectorsStats();
}

/* Sync bitmask with container */
public final void syncFieldBitmask() {
	// Copies whether XRogType is present into bit 0 of _fieldBitmask; the list has no bit here,
	// and each child syncs its own mask.
	if(hasXRogType()) {
		{
final int byteIndex = 0 >>> 6;
final long bit = 0 & 63;
_fieldBitmask[byteIndex] |= (1L << bit);
}
} else {
		{
final int byteIndex = 0 >>> 6;
final long bit = 0 & 63;
_fieldBitmask[byteIndex] &= (~(1L << bit));
}
}
	com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonSysGCCollectorStats> _collectorsStatsValues = getCollectorsStatsIterator();
	while(_collectorsStatsValues.hasNext()) {
		SrvMonSysGCCollectorStats v = _collectorsStatsValues.next();
		if (v != null) v.syncFieldBitmask();
	}
}

/* Desyncs the bitmask - clears values that are not set */
public final void desyncFieldBitmask() {
	// The reverse of syncFieldBitmask: a clear bit 0 clears XRogType, then each child applies its
	// own mask.
	if((_fieldBitmask[0 >>> 6] & (1L << (0 & 63))) ==0) clearXRogType();
	com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonSysGCCollectorStats> _collectorsStatsValues = getCollectorsStatsIterator();
	while(_collectorsStatsValues.hasNext()) {
		SrvMonSysGCCollectorStats v = _collectorsStatsValues.next();
		if (v != null) v.desyncFieldBitmask();
	}
}

/* Returns the backing buffer of the content container */
public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
  // The buffer holds the current field values only after sync() has run.
  return _container.getBackingBuffer();
}

/* Optimize method to be used by this class. Note: This method must be called before the first instance is created */
static final public void optimizeFor(int val) {
	if (_objectInstantiated) {
		throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
	}
	// Replaces all hints at once, so combine flags with a bitwise OR, e.g. SPARSE_CONTENT |
	// SPARSE_INTEREST gives 3.
	_optimizationHints = val;
}

/* Sets the entity to read only mode */
public final void setAsReadOnly() {
 // Read-only passes down to each child present now; children added later are not marked.
 this.readOnly = true;
	com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonSysGCCollectorStats> _collectorsStatsValues = getCollectorsStatsIterator();
	while(_collectorsStatsValues.hasNext()) {
		SrvMonSysGCCollectorStats v = _collectorsStatsValues.next();
		if (v != null) v.setAsReadOnly();
	}
}

/* Returns true if the entity is read only */
public final boolean getIsReadOnly() {
 return this.readOnly;
}
// Cleared by init(); checked by the set, add and lend methods, but not by the clear methods.
private boolean readOnly;

/* Returns the field id for xRogType */
static final public int getXRogTypeFieldId() {
  // Matches the id used in createSchema and the static lookup maps.
  return 1;
}

/* Sets xRogType to the given value */
@JsonProperty(value="xRogType")
public final void setXRogType(short val) {
if(readOnly) throw new java.lang.IllegalStateException("node is read only");
{
// The change goes to the field object only; the backing buffer is updated later by sync(), which
// is why _isDirty is set.
_fldXRogType.setValue(val);
_isDirty = true;
}
}
/* Returns xRogType (primitive) */
@JsonProperty(value="xRogType")
@JsonInclude(JsonInclude.Include.ALWAYS)
public final short getXRogType() {
// The value alone does not show whether the field is set; use hasXRogType for that.
return _fldXRogType.getValue();
}


@JsonIgnore
public final void setXRogTypeFrom(XbufVariableShortField val) {
if(readOnly) throw new java.lang.IllegalStateException("node is read only");
{
// Null is checked only after the read-only check, so a read-only entity reports that first.
if(val == null) throw new java.lang.IllegalArgumentException("val cannot be null");
{
_fldXRogType.setValueFrom(val);
_isDirty = true;
}
}
}

@JsonIgnore
public final XbufVariableShortField getXRogTypeField() {
  return _fldXRogType;
}
/* Returns true if xRogType exists */
public final boolean hasXRogType() {
return _fldXRogType.hasValue();
}
/* Clears the value for xRogType */
public final void clearXRogType() {
// Marks dirty so the next sync rewrites the buffer; unlike the setters, this ignores readOnly.
_fldXRogType.clearValue();
_isDirty = true;
}
/* Returns the field id for collectorsStats */
static final public int getCollectorsStatsFieldId() {
  return 19;
}

/* Sets a collection of CollectorsStats, clearing any that may already exist */
@Override
@SuppressWarnings("unchecked")
@JsonProperty(value="collectorsStats")
public final void setCollectorsStats(com.prilavia.server.mon.SrvMonSysGCCollectorStats[] val) {
if(readOnly) throw new java.lang.IllegalStateException("node is read only");
{
		// Disposes each current child before the list is cleared, so this entity gives up the
		// entries it no longer holds; incoming entries are stored without acquire, so the caller's
		// ownership passes to this entity.
		com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonSysGCCollectorStats> existing = _fldCollectorsStats.getValueIterator();
		if(existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				SrvMonSysGCCollectorStats v = existing.next();
				if(v != null) v.dispose();
			}
		}
	}
 {
_fldCollectorsStats.clearValue();
// A null array leaves the list empty, and null elements are skipped; e.g. [a, null, b] stores two
// entries.
if (val != null) {
for (int i = 0; i < val.length; i++) {
 if (val[i] != null) {
 _fldCollectorsStats.addValue(val[i]);
 }
}
}
// Set even when the list was emptied, so sync rewrites the buffer.
_isDirty = true;
}
}
/* Sets a collection of CollectorsStats from an iterator, clearing any that may already exist */
@Override
@SuppressWarnings("unchecked")
@JsonIgnore
public final void setCollectorsStatsFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonSysGCCollectorStats> val) {
if(readOnly) throw new java.lang.IllegalStateException("node is read only");
{
		com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonSysGCCollectorStats> existing = _fldCollectorsStats.getValueIterator();
		if(existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				SrvMonSysGCCollectorStats v = existing.next();
				if(v != null) v.dispose();
			}
		}
	}
 {
_fldCollectorsStats.clearValue();
// toFirst rewinds the iterator before reading; a null or empty iterator leaves the list cleared.
if (val != null && val.toFirst().hasNext()) {
 while(val.hasNext()) {
 SrvMonSysGCCollectorStats v = val.next();
 if (v != null) _fldCollectorsStats.addValue(v);
 }
}
_isDirty = true;
}
}
@Override
@JsonIgnore
public final void lendCollectorsStatsFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonSysGCCollectorStats> val) {
if(readOnly) throw new java.lang.IllegalStateException("node is read only");
// Each element is acquired first so the caller keeps its own ownership, and setCollectorsStatsFrom
// then walks the same iterator again after rewinding it with toFirst.
if (val != null && val.toFirst().hasNext()) {
 while(val.hasNext()) {
 SrvMonSysGCCollectorStats v = val.next();
 if (v != null) v.acquire();
 }
}
setCollectorsStatsFrom(val);
}
/* Lends a collection of CollectorsStats to this entity */
@Override
public final void lendCollectorsStats(com.prilavia.server.mon.SrvMonSysGCCollectorStats[] val) {
// Same as setCollectorsStats plus one acquire per non-null element, so the caller's references
// stay valid after this entity disposes its own.
if (val != null) {
 for (int i = 0; i < val.length; i++) {
 if (val[i] != null) {
 val[i].acquire();
 }
}
}
setCollectorsStats(val);
}
/* Adds the given value to CollectorsStats */
@Override
@JsonProperty(value="collectorsStats")
public final void addCollectorsStats(com.prilavia.server.mon.SrvMonSysGCCollectorStats val) {
if(readOnly) throw new java.lang.IllegalStateException("node is read only");
{
// A null value is ignored without error.
if(val == null) return;
{
// Appended without acquire, so this entity takes over the caller's reference.
_fldCollectorsStats.addValue(val);
_isDirty = true;
}
}
}
/* Adds the given value to CollectorsStats and acquires it */
@Override
@JsonProperty(value="collectorsStats")
public final void lendCollectorsStats(com.prilavia.server.mon.SrvMonSysGCCollectorStats val) {
// Adds and then acquires, so after this entity later disposes it, the caller still holds one
// ownership; on a read-only entity the add throws before the acquire.
addCollectorsStats(val);
if(val != null) val.acquire();
}
/* Returns CollectorsStats (array) */
@Override
@JsonProperty(value="collectorsStats")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public final com.prilavia.server.mon.SrvMonSysGCCollectorStats[] getCollectorsStats() {
// Null when the field reports no values set; otherwise the field's values as an array.
if((_fldCollectorsStats.getValuesOrNullIfNotSet() != null)) return _fldCollectorsStats.getValuesAsArray(); else return null;
}
/* Returns CollectorsStats (array) - Returns empty array if none */
@Override
public final com.prilavia.server.mon.SrvMonSysGCCollectorStats[] getCollectorsStatsEmptyIfNull() {
com.prilavia.server.mon.SrvMonSysGCCollectorStats[] val = this.getCollectorsStats();
// Falls back to the field's own array form when getCollectorsStats returns null.
return (val != null ? val : _fldCollectorsStats.getValuesAsArray());
}
/* Returns an iterator over CollectorsStats */
@Override
public final com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonSysGCCollectorStats> getCollectorsStatsIterator() {
return _fldCollectorsStats.getValueIterator();
}


/* Returns CollectorsStats (array), acquiring each element for the caller */
@Override
public final com.prilavia.server.mon.SrvMonSysGCCollectorStats[] takeCollectorsStats() {
com.prilavia.server.mon.SrvMonSysGCCollectorStats[] val = this.getCollectorsStats();
// Each non-null element gets one extra acquire, so the caller owns what it receives and must
// dispose each entry; the list itself is left as it was.
if(val != null) for(int i = 0; i < val.length; i++) if(val[i] != null) val[i].acquire();
return val;
}

/* Clears the value for collectorsStats */
@Override
@SuppressWarnings("unchecked")
public final void clearCollectorsStats() {
		// Children are disposed before the list is emptied, so dropped entries can go back to
		// their pools.
		com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonSysGCCollectorStats> existing = _fldCollectorsStats.getValueIterator();
		if(existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				SrvMonSysGCCollectorStats v = existing.next();
				if(v != null) v.dispose();
			}
		}
	_fldCollectorsStats.clearValue();
_isDirty = true;
}
/* Returns true if this entity has been modified since last sync */
public final boolean isDirty() {
	return _isDirty;
}
/* Creates the schema metadata */
static final public XbufSchema createSchema() {
	// Array positions must match the indexes in fieldMapById and fieldMapByName: XRogType at 0,
	// CollectorsStats at 1.
	XbufField[] fields = new XbufField[2];
		fields[0] = (XbufField)(XbufVariableShortField.create((short)1, "XRogType"));
		fields[1] = (XbufField)(SrvMonSysGCCollectorStats.ListField.create((short)19, "CollectorsStats"));
 return XbufSchema.create(fields, fieldMapByName, fieldMapById);
}
/* serializes the entity to a packet buffer without size/type header */
private final int serializeToPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset) {
		// Syncs first so the container bytes include every setter change, then copies the whole
		// container into buffer at offset and returns the byte count; Field.serialize uses this
		// when the entity is nested.
		sync();
		final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
		final int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
}

/* serializes the entity to a byte array */
public final byte[] serializeToByteArray() {
		// Each serializeTo* method syncs and then copies exactly getLength() bytes into a new
		// destination, so later changes to the entity don't affect the result.
		sync();
		final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
		final byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
}

/* serializes the entity to a byte buffer */
public final ByteBuffer serializeToByteBuffer() {
		sync();
		final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
		final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
}

/* serializes the entity to an IOBuffer */
public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
		// useNative is passed to IOBuffer.create as given.
		final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
		return ioBuffer;
}

/* Returns true since the entity is backed by a serialization buffer */
final public boolean isBufferBacked() { return true; }
/* returns the size of buffer required to serialize to native */
@JsonIgnore
public final int getSerializeToNativeLength() {
// Sync also runs here, so the length matches what serializeToNative will write.
sync();
return _container.getBackingBuffer().getLength();
}
/* Serializes this entity to native memory and returns the number of bytes written */
public final int serializeToNative(long address, int addressOffset) {
		sync();
		final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
		final int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
}

/* deserializes the entity from a packet buffer without size/type header */
private final SrvMonSysGCStats deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
	 // Children are disposed and the container reset before loading, so old list entries don't
	 // survive; dirty is cleared because the fields now match the buffer.
	 clearFieldReferences();
	 _container.reset();
	 _container.getBackingBuffer().putFrom(0, buffer, offset, length);
	 _container.desync(desyncPolicy);
	 _isDirty = false;
	 return this;
}
private final SrvMonSysGCStats deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
  // Uses the Copy desync policy.
  return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
}

/* deserializes the entity from a byte array */
public final SrvMonSysGCStats deserializeFromByteArray(byte[] array, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
	 clearFieldReferences();
	 _container.reset();
	 _container.getBackingBuffer().putFrom(0, array, 0, array.length);
	 _container.desync(desyncPolicy);
	 _isDirty = false;
	 return this;
}
public final SrvMonSysGCStats deserializeFromByteArray(byte[] array) {
  return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
}

/* deserializes the entity from a byte buffer */
public final SrvMonSysGCStats deserializeFromByteBuffer(ByteBuffer buffer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
	 clearFieldReferences();
	 _container.reset();
	 // The byte count is buffer.remaining().
	 _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
	 _container.desync(desyncPolicy);
	 _isDirty = false;
	 return this;
}
public final SrvMonSysGCStats deserializeFromByteBuffer(ByteBuffer buffer) {
  return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
}

/* deserializes the entity from a block of native memory */
public final SrvMonSysGCStats deserializeFromNative(long address, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
	 clearFieldReferences();
	 _container.reset();
	 // Same steps as the other deserialize methods, but the bytes come from native memory at
	 // address plus offset.
	 _container.getBackingBuffer().putFromNative(0, address, offset, length);
	 _container.desync(desyncPolicy);
	 _isDirty = false;
	 return this;
}
public final SrvMonSysGCStats deserializeFromNative(long address, int offset, int length) {
  return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
}

/* sync any unsynced modifications to the serialization backing store */
final public void sync() {
	// With SPARSE_CONTENT the container syncs itself and the dirty check is skipped.
	if((_optimizationHints & SPARSE_CONTENT) ==1) {
		_container.sync();
		return;
	}
		// Nothing is written when no setter or clear has run since the last sync or load.
		if (!_isDirty) return;

	final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
	// syncPrepare gives the write position; the finally block always calls syncDone and clears
	// _isDirty, even on the early return or an exception.
	int pos = _container.syncPrepare();
	try {
		if(_lateSyncBoundary == Integer.MAX_VALUE) return;
		final boolean[] hasValues = _container.getHasValues();
		// Fields are written in index order and only when present, each advancing pos by the bytes
		// it wrote; e.g. a boundary of 1 skips XRogType and writes only the list.
		if(0 >= _lateSyncBoundary) if(hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos); 
		if(1 >= _lateSyncBoundary) if(hasValues[_fldCollectorsStats.index]) pos +=_fldCollectorsStats.sync(buffer, pos);		
	} finally {
		_container.syncDone();
		_isDirty = false;
	}
}

/* deserialize any unparsed serialization backing store data to object content */
final public int desync(PktBuffer buffer, int pos, boolean frameOnly) {
	int len = 0;
	// With either hint set, no bytes are parsed here and 0 is returned.
	if((_optimizationHints & SPARSE_CONTENT) ==1) {
		return len;
	}
		if((_optimizationHints & SPARSE_INTEREST) ==2) {
			return len;
		}
final int limit = buffer.getLength();
		// Parsing stops as soon as pos reaches the buffer length, which also covers an empty
		// buffer.
		if(pos + len >= limit) return len;
		// Fields are read in ascending id order: id 1 is checked first, then id 19, and any other
		// id ends parsing with the length consumed so far.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
 if(id == 1) {
		// When interest is set and bit 0 is clear, the field's bytes are skipped instead of
		// decoded; either way the consumed length is added and the next id is read.
		len += _fieldInterestBitmask != null && ((SrvMonSysGCStats._fieldInterestBitmask[0 >>> 6] & (1L << (0 & 63))) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly); if(pos + len >= limit) return len; id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
} 
		if(id == 19) {
		// The same rule applies to the list with bit 1; e.g. interest set from an empty id list
		// leaves bit 1 clear, so the list bytes are skipped and the list stays empty.
		len += _fieldInterestBitmask != null && ((SrvMonSysGCStats._fieldInterestBitmask[1 >>> 6] & (1L << (1 & 63))) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCollectorsStats.desync(buffer, pos + len, frameOnly); if(pos + len >= limit) return len; id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
} 		
return len;
}

/* Initializes the entity */
@Override
public final SrvMonSysGCStats init() {
 // Returns the instance to a blank state, with children disposed, container reset, bitmask zeroed,
 // writable and not dirty; the ownership count is left to acquire, dispose and undispose.
 clearFieldReferences();
	 _container.reset();
	 Arrays.fill(_fieldBitmask, 0L);
	 this.readOnly = false;
	 _isDirty = false;
	 return this;
}

/* Pool management */
@Override
public final SrvMonSysGCStats setPool(com.prilavia.util.UtlPool<com.prilavia.server.mon.SrvMonSysGCStats> pool) {
	 // Called by the pool; a non-null pool enables the ownership checks and recycling in dispose.
	 _pool = pool;
	 return this;
}
/* Returns the pool that this instance is owned by */
final public com.prilavia.util.UtlPool<com.prilavia.server.mon.SrvMonSysGCStats> getPool() {
	return _pool;
}

/* Ownership lifecycle */
final public boolean isReferenceCounted() {
	// Always true: lifetime is managed through acquire and dispose.
	return true;
}

final public SrvMonSysGCStats acquire() {
	// Increments the count and reports the new value to the tracker when tracking is on; a pooled
	// instance whose count was 0 before the call throws, e.g. 0 becoming 1.
	final int val = _ownershipCount.incrementAndGet();
	if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
	if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
	return this;
}

final public int getOwnerCount() {
	return _ownershipCount.get();
}

final public void dispose() {
	// Decrements the count; reaching exactly 0 puts a pooled instance back in its pool, and going
	// below 0 throws. E.g. create() gives 1, one acquire gives 2, and two dispose calls return it
	// to the pool.
	final int val = _ownershipCount.decrementAndGet();
	if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
	if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
	if (val == 0 && _pool != null) _pool.put(this);
}

private final SrvMonSysGCStats undispose( ) {
	// Forces the count to 1 when create() hands the instance out; a pooled instance whose previous
	// count was not 0 throws.
	final int val = _ownershipCount.getAndSet(1);
	if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
	if (val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
	return this;
}

/* Clone Method */
@Override
public final Object clone() {
	// Deep copy: a new pooled instance gets XRogType only if it is present here, and each
	// collector entry is cloned, so the clone and the source share no children.
	SrvMonSysGCStats clonee = SrvMonSysGCStats.create();
	if(hasXRogType()) 
 clonee.setXRogType(getXRogType());
 SrvMonSysGCCollectorStats[] cloner_collectorsStats = this.getCollectorsStats();
	if(cloner_collectorsStats != null) {
 SrvMonSysGCCollectorStats[] clonee_collectorsStats = new SrvMonSysGCCollectorStats[cloner_collectorsStats.length];
 for(int i = 0; i < cloner_collectorsStats.length; i++) clonee_collectorsStats[i] = (SrvMonSysGCCollectorStats)cloner_collectorsStats[i].clone();
 clonee.setCollectorsStats(clonee_collectorsStats);
} else { 
 // A null source list leaves the clone's list cleared.
 clonee.setCollectorsStats((SrvMonSysGCCollectorStats[])null);
}

	return clonee;
}
/* Validates all non optional (mandatory) fields are set within this fragment */
@Override
public final boolean isValid() {
 // No field is mandatory, so validation always passes and getValidationErrors adds nothing.
 return true;
}
/* Gathers all non optional (mandatory) fields that are not set within this fragment into a list */
@Override
public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
}

/* generate tostring */
@Override
public final String toString() {
	final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
	dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
	StringBuilder builder = new StringBuilder();
	// XRogType is printed even when unset, and a list that was never set prints as null.
	builder.append("{");builder.append("XRogType=").append(getXRogType());
 builder.append(",");
  
 builder.append("CollectorsStats=").append(java.util.Arrays.toString(getCollectorsStats()));
	builder.append("}");
	return builder.toString();
}
// Adapter that lets another entity hold this type as a nested compound field, passing length,
// write and read through to the instance's container.
final static public class Field extends com.prilavia.xbuf.XbufVariableLengthField<com.prilavia.server.mon.SrvMonSysGCStats> {
	private Field(short id, String name) {
		super(com.prilavia.xbuf.XbufField.Type.COMPOUND,id, name);
	}
	static public SrvMonSysGCStats.Field create(short id, String name) {
 	return new SrvMonSysGCStats.Field(id, name);
	}
	@Override
	 protected final int serializedLength(com.prilavia.server.mon.SrvMonSysGCStats val) {
 // Uses the container's serialized length, and a null value counts as 0 bytes.
 return val != null ? val._container.getSerializedLength() : 0;
	}
	@Override
	 protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, com.prilavia.server.mon.SrvMonSysGCStats val) {
  return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
	}
	@Override
	final protected com.prilavia.server.mon.SrvMonSysGCStats deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
  // Each decoded value is a new pooled instance with one owner, and the field that holds it takes
  // that ownership.
  SrvMonSysGCStats val = SrvMonSysGCStats.create();
  val.deserializeFromPacketBuffer(buffer, offset, length);
  return val;
	}
	@Override
	final protected String toString(com.prilavia.server.mon.SrvMonSysGCStats val) {
		return val.toString();
	}
 }
// List form for an entity that holds several of these; each element goes through the Field adapter
// above.
final static public class ListField extends XbufListField<com.prilavia.server.mon.SrvMonSysGCStats> {
	private ListField(short id, String name) {
		super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST,id, name, SrvMonSysGCStats.Field.create(id ,name));
	}
	static public ListField create(short id,String name) {
	 return new ListField(id, name);
	}
	@Override
	final protected com.prilavia.server.mon.SrvMonSysGCStats[] createTypeArray(int size) {
		return new com.prilavia.server.mon.SrvMonSysGCStats[size];
	}
 }
 // The pool calls this to build instances and arrays, and each construction sets
 // _objectInstantiated.
 private static final class Factory implements com.prilavia.util.UtlPool.Factory<com.prilavia.server.mon.SrvMonSysGCStats> {
 @Override
 public final com.prilavia.server.mon.SrvMonSysGCStats createItem(Object object) {
 return new SrvMonSysGCStats();
 }
 @Override
 public final com.prilavia.server.mon.SrvMonSysGCStats[] createItemArray(int size) {
  return new SrvMonSysGCStats[size];
}
 }
}
