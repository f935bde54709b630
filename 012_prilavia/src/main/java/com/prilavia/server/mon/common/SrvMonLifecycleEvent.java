/*
 * Holds a lifecycle monitoring event as four Xbuf fields: a short type code, a date timestamp, a
 * nested SrvMonXvmHeader and a source string, all stored in an XbufFieldContainer over a packet
 * buffer. Setters write into per-instance schema field objects and mark the entity dirty. sync()
 * encodes the fields in schema order into the backing buffer, and desync() walks a serialized
 * buffer, decoding the fields the static interest bitmask selects and skipping the rest. Instances
 * come from a threaded pool and are reference-counted, and static tuning must be set before any
 * instance is constructed.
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
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Registers the entity with SrvMonCommonFactory under the ids shown; the JSON order places
 * timestamp, header and source first in output.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonCommonFactory.class, vfid = 38, ofid = 38, typeId = 6203)
@JsonPropertyOrder({"eventTimestamp","xvmHeader","eventSource"})
public final class SrvMonLifecycleEvent implements IXbufDesyncer, UtlPool.Item<SrvMonLifecycleEvent>, ISrvMonLifecycleEvent{

    // Constants
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonLifecycleEvent.class, "initialbackingbuffersize", 256);
    // A shared zero-length array that callers can return instead of allocating a new empty one.
    public static final SrvMonLifecycleEvent[] EMPTY_ARRAY = new SrvMonLifecycleEvent[0];

    // Container Fields
    private XbufFieldContainer _container;
    // Schema index from which sync writes fields, read once from the container in the constructor;
    // field k is written only when k is at or above it, and Integer.MAX_VALUE makes sync write
    // none.
    private int _lateSyncBoundary;
    // Each field object is looked up by name in this instance's own schema, so field state is
    // never shared between entities.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableDateField _fldEventTimestamp;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldEventSource;

    // Schema
    private final XbufSchema _schema = createSchema();

    // Field Bitmask Fields
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Shared by all instances; null means every field is decoded, otherwise bit 1L<<k enables the
    // field at schema index k (1 XRogType, 2 EventTimestamp, 4 XvmHeader, 8 EventSource).
    private static long[] _fieldInterestBitmask;

    // Sync state
    private static volatile boolean _objectInstantiated;
    // Set by every setter and clear, reset by sync, init and deserialization; while false and no
    // header is held, sync leaves the backing bytes as they are.
    private boolean _isDirty;
    // Bit 1 hands sync to the container and makes desync return 0; bit 2 makes desync return 0 as
    // well.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonLifecycleEvent.class);
    // Shared by all instances and changed only through setDesyncPolicy; the deserialize overloads
    // without a policy pass Copy explicitly rather than this value.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonLifecycleEvent.class);

    // Pooling state
    private static final Factory _factory = new Factory();
    // Threaded pool shared by every caller of create(); when empty it builds new entities through
    // Factory, and returned entities come back here once their owner count drops to zero.
    private static final UtlPool<SrvMonLifecycleEvent> _entityPool =  UtlPool.create("xbuf.entity", "SrvMonLifecycleEventXbufEntity.-6.6203", _factory, XbufHeuristics.configurePoolParams(SrvMonLifecycleEvent.class,
                        UtlPool.Params.create()
                            .setThreaded(true)));
    // Null unless reference tracking is enabled for this class; ownership methods report to it
    // only when it is non-null and type tracking is on.
    private final UtlReferenceTracker _refTracker;
    // Number of current owners: create() sets it to 1, acquire adds one, dispose removes one, and
    // reaching 0 returns a pooled entity to its pool.
    private final AtomicInteger _ownershipCount;
    // Set by the pool; an entity built with new keeps null here, which turns off the
    // disposed-state checks in acquire, dispose and undispose.
    private UtlPool<SrvMonLifecycleEvent> _pool;

    // Ro State
    private boolean readOnly;

    // Maps
    private final static OpenIntObjectHashMap fieldMapById;
    // Map field names to schema positions; both maps are handed to XbufSchema.create.
    private final static Map<String, Integer> fieldMapByName;

    // Field Ids
    static {
        // Wire ids 1, 6022, 6019 and 6021 map to positions 0 to 3, the same order createSchema
        // lists the fields and the order of the bits in both bitmasks.
        fieldMapById = new OpenIntObjectHashMap(4, 0.0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(4);
        fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0); // 0: XRogType
        fieldMapById.put(6022,1); fieldMapByName.put("EventTimestamp",1);// 1: EventTimestamp
        fieldMapById.put(6019,2); fieldMapByName.put("XvmHeader",2);// 2: XvmHeader
        fieldMapById.put(6021,3); fieldMapByName.put("EventSource",3);// 3: EventSource
    };

    // Reusable fields
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Constructors
    public SrvMonLifecycleEvent() {
        // Uses the size from the XbufHeuristics property, 256 when the property is not set.
        this(initialBackingBufferSize);
    }

    // The _schema field initializer has already run, so the fields can be fetched from it here by
    // name.
    public SrvMonLifecycleEvent(int initialBackingBufferSize) {
        this._fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        this._fldEventTimestamp = (XbufVariableDateField)_schema.field("EventTimestamp");
        this._fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
        this._fldEventSource = (XbufStringField)_schema.field("EventSource");
        _fieldBitmask = new long[1];
        // From now on setFieldInterest and optimizeFor throw, because the interest bitmask is
        // bound into the schema just below.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        _refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        // The schema takes the interest bitmask as it stands now, which is null when
        // setFieldInterest was never called.
        this._container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read after the container exists because the boundary comes from it.
        this._lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }


    // Static Create methods
    public static com.prilavia.server.mon.common.SrvMonLifecycleEvent create() {
        // undispose sets the owner count to 1, making the caller the single owner who must later
        // call dispose.
        return _entityPool.get(null).undispose();
    }

    // Copies the bytes to the start of the backing buffer and decodes them; unlike
    // deserializeFromByteArray it skips the container reset and the dirty-flag clearing, working
    // on the entity just taken from create().
    public static com.prilavia.server.mon.common.SrvMonLifecycleEvent createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        com.prilavia.server.mon.common.SrvMonLifecycleEvent entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    // Decodes with the Copy policy.
    public static com.prilavia.server.mon.common.SrvMonLifecycleEvent createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    // Same as createFromSerializedXbufContainer with an explicit policy.
    public static com.prilavia.server.mon.common.SrvMonLifecycleEvent createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    // Same as createFromSerializedXbufContainer with the Copy policy.
    public static com.prilavia.server.mon.common.SrvMonLifecycleEvent createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Affects every instance at once, and unlike optimizeFor it is accepted after instances exist.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
         com.prilavia.server.mon.common.SrvMonLifecycleEvent._desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds a fresh mask from wire ids, with bit 1 always set so XRogType is always decoded; for
    // example ids [6022, 6021] give 1|2|8 = 11, so the header is skipped. Including 6019 also
    // forwards the whole list to SrvMonXvmHeader.setFieldInterest.
    public static final void setFieldInterest(java.util.List<Integer> fieldIds) {
        if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        com.prilavia.server.mon.common.SrvMonLifecycleEvent._fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
        if(fieldIds.contains(6022)) _fieldInterestBitmask[0] |= 2L;
        if(fieldIds.contains(6019)) {_fieldInterestBitmask[0] |= 4L; SrvMonXvmHeader.setFieldInterest(fieldIds); };
        if(fieldIds.contains(6021)) _fieldInterestBitmask[0] |= 8L;
    }

    // Disposes the current header, releasing this entity's hold before its container is reset and
    // refilled, so the header can return to its pool when nobody else owns it.
    private final void clearFieldReferences() {
        SrvMonXvmHeader val = getXvmHeader();
        if(val != null) val.dispose();
    }


    // Clears every field and leaves the entity dirty, so the next sync rewrites the backing
    // buffer.
    public final void clearContent() {
        clearXRogType();
        clearEventTimestamp();
        // The header's content is cleared before clearXvmHeader disposes it; a header still held
        // elsewhere through lend or take is only detached.
        if (getXvmHeader() != null && getXvmHeader().getOwnerCount() <= 1) getXvmHeader().clearContent();
        clearXvmHeader();
        clearEventSource();
    }
    // Mirrors each field's presence into _fieldBitmask, setting or clearing bits 1, 2 and 8.
    public final void syncFieldBitmask() {
        if(hasXRogType())
            _fieldBitmask[0] |= 1L;
        else
            _fieldBitmask[0] &= ~1L;
        if(hasEventTimestamp())
            _fieldBitmask[0] |= 2L;
        else
            _fieldBitmask[0] &= ~2L;
        // For the header only its own bitmask is refreshed; bit 4 here is not changed by this
        // method.
        if(getXvmHeader() != null)
            getXvmHeader().syncFieldBitmask();
        if(hasEventSource())
            _fieldBitmask[0] |= 8L;
        else
            _fieldBitmask[0] &= ~8L;
    }

    // Reverse of syncFieldBitmask: clears each scalar field whose bit is 0; for example a mask of
    // 9 (bits 1 and 8) clears only EventTimestamp and keeps XRogType and EventSource.
    public final void desyncFieldBitmask() {
        if((_fieldBitmask[0] & 1L) == 0L)
            clearXRogType();
        if((_fieldBitmask[0] & 2L) == 0L)
            clearEventTimestamp();
        if(getXvmHeader() != null)
            getXvmHeader().desyncFieldBitmask();
        if((_fieldBitmask[0] & 8L) == 0L)
            clearEventSource();
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        // Holds the bytes from the last sync or deserialization, not setter changes made since
        // then.
        return _container.getBackingBuffer();
    }

    public final static void optimizeFor(int val) {
        // Throws once any instance exists, since construction has already used the hints.
        if(_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    // Setters check this flag and throw; the clear methods do not check it. The flag is also
    // passed to the nested header.
    public final void setAsReadOnly() {
        this.readOnly = true;
        if (getXvmHeader() != null) getXvmHeader().setAsReadOnly();
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Loads this entity from an already serialized buffer. The container's policy is switched to
    // FrameContainer for the call and restored in a finally block, so the original policy survives
    // a failing decode.
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            // takeBuffer is paired with releaseBuffer in the inner finally, which runs even if
            // decoding throws.
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // deserializeFromByteBuffer copies remaining() bytes, so the limit keeps it
                    // from reading past the valid length of the packet buffer.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // An empty buffer decodes an empty array, which leaves the entity with no fields set.
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Field Ids
    public final static int getXRogTypeFieldId() {
        // These field-id getters return the same wire ids used in fieldMapById, createSchema and
        // the desync checks.
        return 1;
    }
    
    // Field: XRogType(SHORT)
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Each setter rejects read-only entities before writing and then marks the entity dirty so
        // the next sync re-encodes.
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // JsonInclude ALWAYS writes this value to JSON even when the field is absent.
        return _fldXRogType.getValue();
    }
    
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null source field is rejected instead of being treated as a clear.
        if(val == null) throw new IllegalArgumentException("val cannot be null");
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
    
    
    public final static int getEventTimestampFieldId() {
        return 6022;
    }
    
    // Field: EventTimestamp(DATE)
    @Override
    @JsonProperty("eventTimestamp")
    public final void setEventTimestamp(Date val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Null or a negative time clears the field rather than storing it; new Date(-1), for
        // example, leaves hasEventTimestamp false.
        if(val != null && val.getTime() >=0) _fldEventTimestamp.setValue(val); else _fldEventTimestamp.clearValue();
        _isDirty = true;
    }
    @Override
    @JsonProperty("eventTimestamp")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getEventTimestamp() {
        return _fldEventTimestamp.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void setEventTimestampAsTimestamp(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Same rule for raw millisecond values: -5 clears the field and 0 is stored.
        if(val >=0) _fldEventTimestamp.setValueAsTimestamp(val); else _fldEventTimestamp.clearValue();
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final long getEventTimestampAsTimestamp() {
        return _fldEventTimestamp.getValueAsTimestamp();
    }
    @JsonIgnore
    public final void setEventTimestampFrom(XbufVariableDateField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventTimestamp.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableDateField getEventTimestampField() {
        return _fldEventTimestamp;
    }    
    @Override
    public final boolean hasEventTimestamp() {
        return _fldEventTimestamp.hasValue();
    }
    @Override
    public final void clearEventTimestamp() {
        _fldEventTimestamp.clearValue();
        _isDirty = true;
    }
    
    
    public final static int getXvmHeaderFieldId() {
        return 6019;
    }
    
    // Field: XvmHeader(COMPOUND)
    @Override
    @JsonProperty("xvmHeader")
    public final void setXvmHeader(SrvMonXvmHeader val) {
        // Passing a header hands over the caller's reference, since nothing here acquires it,
        // while a replaced header is disposed; callers who keep their own reference use
        // lendXvmHeader instead.
        if(readOnly) throw new IllegalStateException("node is read only");
        SrvMonXvmHeader existing = getXvmHeader();
        // Skipping dispose when the same header is set again keeps its owner count from dropping
        // while it is still stored.
        if(existing != null && val != existing) existing.dispose();
        if(val != null) _fldXvmHeader.setValue(val); else _fldXvmHeader.clearValue();
        _isDirty = true;
    }
    
    @Override
    public final void lendXvmHeader(SrvMonXvmHeader val) {
         // Acquires before storing, so both the caller and this entity own the header; a header
         // with count 1 goes to 2 and returns to 1 when this entity later replaces or clears it.
         if(val != null) val.acquire(); this.setXvmHeader(val);
    }
    @Override
    @JsonProperty("xvmHeader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader() {
        // Returned without acquiring, so the reference is only good while this entity still holds
        // the header.
        return _fldXvmHeader.getValue();
    }
    @Override
    @JsonIgnore
    public final void getXvmHeaderTo(SrvMonXvmHeader to) {
        // Copies into a caller-owned header, or clears that header when none is set, so stale
        // content never remains in it.
        if(hasXvmHeader())
            this.getXvmHeader().copyInto(to);
        else to.clearContent();
    }
    @Override
    public final SrvMonXvmHeader takeXvmHeader() {
        // Acquires on the caller's behalf; the header stays set here too, and the caller must
        // dispose it when done.
        SrvMonXvmHeader val = this.getXvmHeader();
        if( val != null) val.acquire();
        return val;
    }
    @Override
    public final boolean hasXvmHeader() {
        return _fldXvmHeader.hasValue();
    }
    @Override
    public final void clearXvmHeader() {
        // Disposing releases this entity's ownership before the field is emptied.
        SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null) existing.dispose();
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }
    
    
    public final static int getEventSourceFieldId() {
        return 6021;
    }
    
    // Field: EventSource(STRING)
    @Override
    @JsonProperty("eventSource")
    public final void setEventSource(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field instead of storing an empty value.
        if(val != null) _fldEventSource.setValue(val); else _fldEventSource.clearValue();
        _isDirty = true;
    }
    @Override
    @JsonProperty("eventSource")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getEventSource() {
        return _fldEventSource.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendEventSource(XString val) {
        // Only an immutable XString is stored directly; a mutable one throws, and a null,
        // uninitialized or null-valued XString clears the field through setEventSource.
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null && val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldEventSource.setValue(val);
            _isDirty = true;
        }
        else this.setEventSource((String)null);
    }
    @Override
    @JsonIgnore
    public final void setEventSourceFrom(long val) {
        // Passes the raw long straight to the string field's setValueFrom.
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final<T extends XString> T getEventSourceTo(XString.Factory<T> factory) {
        if(_fldEventSource.hasValue()) {
            T to = factory.create(false );
            _fldEventSource.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }
    @Override
    @JsonIgnore
    public final void setEventSourceFrom(XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null or null-valued XString clears the field; the entity is marked dirty either way.
        if(val != null && !val.isNull()) {
            _fldEventSource.setValueFrom(val);
        } else {
            _fldEventSource.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getEventSourceTo(XString val) {
        // No presence check here; behaviour on an absent field is whatever the field's getValueTo
        // does.
        _fldEventSource.getValueTo(val);
    }
    @Override
    @JsonIgnore
    public final XString getEventSourceUnsafe() {
        // Returns the field's raw XString rather than a converted String.
        return _fldEventSource.getRawValue();
    }
    @JsonIgnore
    public final void setEventSourceFrom(XbufStringField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufStringField getEventSourceField() {
        return _fldEventSource;
    }    
    @Override
    public final boolean hasEventSource() {
        return _fldEventSource.hasValue();
    }
    @Override
    public final void clearEventSource() {
        _fldEventSource.clearValue();
        _isDirty = true;
    }
    

    // True after any setter or clear since the last sync or deserialization.
    public final boolean isDirty() {
        return _isDirty;
    }

    // The array order fixes the schema indices 0 to 3 that sync, the late-sync boundary and the
    // bitmasks depend on; this is called for every new instance.
    public final static XbufSchema createSchema() {
        return XbufSchema.create(new XbufField[] { XbufVariableShortField.create((short)1, "XRogType"), XbufVariableDateField.create((short)6022, "EventTimestamp"), SrvMonXvmHeader.Field.create((short)6019, "XvmHeader"), XbufStringField.create((short)6021, "EventSource") }, fieldMapByName, fieldMapById);
    }

	// Serialization
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
	    // Syncs first so the copied bytes match the current fields; the byte count returned is
	    // what Field.serialize reports to the enclosing schema.
	    sync();
	    PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}

    // Returns an array of exactly the synced length.
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Allocates a heap buffer of exactly the synced length.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // The flag chooses native or heap memory for the new IOBuffer, which the caller receives.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }
    
	// Always true: the fields are encoded in the container's backing buffer.
	public final boolean isBufferBacked() {
		return true;
	}

	@JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

	// Writes the synced bytes to raw memory at address plus offset; the caller must reserve
	// getSerializeToNativeLength bytes there.
	public final int serializeToNative(long address, int addressOffset) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	// Deserialization
	private final SrvMonLifecycleEvent deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		// Clearing the flag lets the next sync skip re-encoding when no header is held.
		_isDirty = false;
		return this;	
	}

	private final SrvMonLifecycleEvent deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        // Used by Field.deserialize when this entity is nested in another schema.
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Same sequence as the packet-buffer variant, reading from an elastic buffer; copyInto uses it
    // with another entity's backing buffer.
    public final SrvMonLifecycleEvent deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonLifecycleEvent deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

	// The whole array is copied, so an empty array leaves the entity with no fields.
	public final SrvMonLifecycleEvent deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
	    clearFieldReferences();
        _container.reset();
	    _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
	}

	public final SrvMonLifecycleEvent deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

	public final SrvMonLifecycleEvent deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
	    clearFieldReferences();
        _container.reset();
        // Copies remaining() bytes from the buffer's current position.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
	}

	public final SrvMonLifecycleEvent deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

	// Reads length bytes from raw memory at address plus offset into the backing buffer before
	// decoding.
	public final SrvMonLifecycleEvent deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

    public final SrvMonLifecycleEvent deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

	// Sync/Desync
	public final void sync() {
        // optimization hint 1: let the container sync itself
        if((_optimizationHints & 1) == 1) {
            // The container handles the whole sync on this path; _isDirty is left as it was.
            _container.sync();
            return;
        }

        // A clean entity without a nested header keeps its existing backing bytes, so repeated
        // serialization costs nothing until a setter or clear marks it dirty again. An entity
        // holding a header is always resynced, since the header can change through its getter.
        if(!_isDirty && getXvmHeader() == null) return;

        {
            PktBuffer buffer = _container.getBackingBuffer();
            // syncPrepare returns the buffer position where the first field is written.
            int pos = _container.syncPrepare();
            try {
                // With the boundary at Integer.MAX_VALUE no field is written, but the finally
                // block still runs syncDone and clears the dirty flag.
                if(_lateSyncBoundary == Integer.MAX_VALUE) return;


                // sync xRogType
                boolean[] hasValues = _container.getHasValues();
                // A field is written only when its index is at or above the boundary and it has a
                // value, and pos advances by the bytes written; with a boundary of 2, XRogType and
                // EventTimestamp are skipped and the header and source are written.
                if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }

                
                
                
                // sync eventTimestamp
                if(1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) {
                    pos += _fldEventTimestamp.sync(buffer, pos);
                }

                
                
                
                // sync xvmHeader
                if(2 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) {
                    pos += _fldXvmHeader.sync(buffer, pos);
                }

                
                
                
                // sync eventSource
                if(3 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) {
                    pos += _fldEventSource.sync(buffer, pos);
                }

            } finally {
                // Runs even if a field sync throws, so the container always leaves the sync state
                // it entered in syncPrepare.
                _container.syncDone();
                _isDirty = false;
            }
        }

    }

	// Reads fields in schema order, each check comparing the id at the cursor with the next
	// expected wire id, and returns the bytes consumed. A buffer with ids 1 then 6021 decodes
	// XRogType, passes the 6022 and 6019 checks, and decodes EventSource; an unexpected id stops
	// decoding early.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
	    // Returning 0 reports that nothing was consumed when either optimization hint is set.
	    if((_optimizationHints & 1) == 1) return 0;
	    else if((_optimizationHints & 2) == 2) return 0;
        int limit = buffer.getLength();
        int len = 0;
        // An empty buffer or a start at the limit consumes nothing.
        if(pos + len >= limit) return len;
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        if(id == 1) {
            // With no interest mask every field is decoded; otherwise a field whose bit is clear
            // is skipped, and both paths advance len by the bytes passed.
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1L) != 0L)) ? _fldXRogType.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 6022) {
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2L) != 0L)) ? _fldEventTimestamp.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 6019) {
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4L) != 0L)) ? _fldXvmHeader.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
         if(id == 6021) {
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8L) != 0L)) ? _fldEventSource.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
	}

	// UtlPool.Item support
	@Override
	public final SrvMonLifecycleEvent init() {
	    // Returns a pooled entity to an empty, writable, clean state: header released, container
	    // reset and the bitmask zeroed.
	    clearFieldReferences();
	    _container.reset();
		Arrays.fill(_fieldBitmask, 0L);
		readOnly = false;
        _isDirty = false;
		return this;
	}

	@Override
	public final com.prilavia.server.mon.common.SrvMonLifecycleEvent setPool(UtlPool<SrvMonLifecycleEvent> pool) {
		// Records the owning pool; a non-null pool enables the disposed-state checks.
		_pool = pool;
		return this;
	}

	public final UtlPool<SrvMonLifecycleEvent> getPool() {
	    return _pool;
	}

	// Always true, so the pool relies on acquire and dispose to decide when the entity is free.
	public final boolean isReferenceCounted() {
		return true;
	}

	public final SrvMonLifecycleEvent acquire() {
	    // The count is raised before the check and stays raised even when the call throws.
	    int val = _ownershipCount.incrementAndGet();
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
		// A count of 1 after incrementing means a pooled entity was at 0, that is already
		// disposed, so the call throws; entities without a pool always succeed.
		if(val > 1 || _pool == null) {
			return this;
		} else {
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
	}

	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	public final void dispose() {
	    // For example, a count of 2 drops to 1 and nothing else happens, while 1 drops to 0 and
	    // the entity goes back to its pool.
	    int val = _ownershipCount.decrementAndGet();
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
		// A negative count on a pooled entity means it was disposed more times than it was owned,
		// so the call throws.
		if(val >= 0 || _pool == null) {
			if(val == 0 && _pool != null) {
			    _pool.put(this);
			}
		} else {
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		}
	}

	private final SrvMonLifecycleEvent undispose() {
	    // Forces the count to 1 whatever it was; a pooled entity whose previous count was not 0
	    // throws, although the count has already been overwritten.
	    int val = _ownershipCount.getAndSet(1);
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
	    if(val == 0 || _pool == null) {
            return this;
        } else {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
	    }
	}

	@Override
	public final Object clone() {
		 // Builds the copy through the setters; the header is cloned, and passing the clone to
		 // setXvmHeader hands the clonee that clone's reference.
		 com.prilavia.server.mon.common.SrvMonLifecycleEvent clonee = create();
		if(hasXRogType()) clonee.setXRogType(getXRogType());
		if(hasEventTimestamp()) clonee.setEventTimestamp(getEventTimestamp());
		SrvMonXvmHeader cloner_xvmHeader = getXvmHeader();
		if(cloner_xvmHeader != null) {
			clonee.setXvmHeader((SrvMonXvmHeader)cloner_xvmHeader.clone());
		} else {
			clonee.setXvmHeader(null);
		}
		if(hasEventSource()) clonee.setEventSource(getEventSource());
		return clonee;
	}

	public final com.prilavia.server.mon.common.SrvMonLifecycleEvent copy() {
		 // A new pooled entity filled through copyInto; the caller owns it with a count of 1.
		 com.prilavia.server.mon.common.SrvMonLifecycleEvent copy = create();
	    this.copyInto(copy);
	    return copy;
	}

	public final void copyInto( com.prilavia.server.mon.common.SrvMonLifecycleEvent copy) {
	    // Checks the target first so a read-only target is never partly overwritten.
	    if(copy.readOnly) throw new IllegalStateException("target is read only");
	    // Syncs so the bytes copied are current; the target's previous header is released by the
	    // deserialize call.
	    this.sync();
	    copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(), 0, this.getBackingBuffer().getLength());
    }

	// Always valid; getValidationErrors adds nothing to the list.
	public final boolean isValid() {
	    return true;
	}

	public final void getValidationErrors(java.util.List<XString> results, String errorPrefix) {
	}

    @Override
    public final String toString() {
        // A new formatter per call, since SimpleDateFormat is not thread-safe; timestamps print in
        // GMT.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts the fields appended so far, so only the first gets no leading comma, giving for
        // example {XRogType=3,EventSource=abc}.
        int c = 0;
        if(hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if(hasEventTimestamp()) builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
        if(hasXvmHeader()) builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        if(hasEventSource()) builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
        builder.append("}");
        return builder.toString();
    }

    // Static
    private static final class Factory implements UtlPool.Factory<SrvMonLifecycleEvent> {
        /**
         * Builds a new entity with the configured backing size when the pool has none to reuse;
         * params is ignored.
         */
        public final SrvMonLifecycleEvent createItem(Object params) {
            return new SrvMonLifecycleEvent( com.prilavia.server.mon.common.SrvMonLifecycleEvent.initialBackingBufferSize);
        }
        public final SrvMonLifecycleEvent[] createItemArray(int size) {
            return new SrvMonLifecycleEvent[size];
        }
    }

    // List field for embedding many of these entities in another schema; each element is coded
    // through Field with the same id and name.
    public final static class ListField extends com.prilavia.xbuf.XbufListField<com.prilavia.server.mon.common.SrvMonLifecycleEvent> {
        private ListField(short id, String name) {
            super(Type.COMPOUND_LIST, id, name, com.prilavia.server.mon.common.SrvMonLifecycleEvent.Field.create(id, name));
        }
        public final static ListField create(short id, String name) {
          return new ListField(id,name);
        }
        protected final  com.prilavia.server.mon.common.SrvMonLifecycleEvent[] createTypeArray(int size) {
            return new  com.prilavia.server.mon.common.SrvMonLifecycleEvent[size];
        }
    }

    // Lets another schema hold this entity as a nested compound field, coding it through the
    // entity's own container bytes.
    public final static class Field extends XbufVariableLengthField<com.prilavia.server.mon.common.SrvMonLifecycleEvent> {
        private Field(short id, String name) {
            super(Type.COMPOUND, id, name);
        }

        public final static Field create(short id, String name) {
         return new Field(id,name);
        }

        protected final int serializedLength(com.prilavia.server.mon.common.SrvMonLifecycleEvent val) {
           // A null value takes no bytes.
           return val != null ? val._container.getSerializedLength() : 0;
        }

        protected final int serialize(PktBuffer buffer, int offset, com.prilavia.server.mon.common.SrvMonLifecycleEvent val) {
         // Writes the synced container bytes at offset and returns the number written, 0 for null.
         return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        protected final com.prilavia.server.mon.common.SrvMonLifecycleEvent deserialize(PktBuffer buffer, int offset, int length) {
            // Takes a pooled entity with a count of 1 and fills it from the slice; the returned
            // entity belongs to whoever holds the field value.
            com.prilavia.server.mon.common.SrvMonLifecycleEvent val =  com.prilavia.server.mon.common.SrvMonLifecycleEvent.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        protected final String toString(com.prilavia.server.mon.common.SrvMonLifecycleEvent val) {
            return val.toString();
        }
    }
}
