/*
 * Holds one monitoring event made of four Xbuf fields: a short type tag, a timestamp, a nested
 * SrvMonXvmHeader and a source string. Their values live in a pooled, reference-counted backing
 * packet buffer. Setters store field values and mark the object dirty, and sync() writes the
 * fields into the container's buffer in schema order; every serialize method calls sync() first,
 * so the bytes reflect the latest setters. The deserialize methods go the other way: they release
 * the held header, reset the container, copy bytes in and decode them with desync(). Instances
 * come from a static pool through create() and go back to it when dispose() brings the owner count
 * to zero, and the class-wide field interest and optimization hints may only change before the
 * first instance is built.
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
import com.prilavia.xbuf.XbufListField;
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
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonCommonFactory.class, typeId = 6202, vfid = 38, ofid = 38)
@JsonPropertyOrder({ "eventTimestamp", "xvmHeader", "eventSource" })
public final class SrvMonEvent implements IXbufDesyncer, UtlPool.Item<SrvMonEvent>, ISrvMonEvent {

    // Schema index from which sync() writes fields itself, read once from the container at
    // construction; Integer.MAX_VALUE makes sync() write no field at all.
    private int _lateSyncBoundary;
    private XbufFieldContainer _container;
    // Typed views of the schema's fields, looked up by name in the constructor; each cast relies
    // on createSchema() creating that name with the matching field class.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableDateField _fldEventTimestamp;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldEventSource;

    // Built by createSchema() for each instance, so objects never share field objects; the
    // initializer runs before the constructor body, which then looks fields up in it.
    private final XbufSchema _schema = createSchema();
    // Per-field presence bits, also exposed as JSON: 1 is XRogType, 2 EventTimestamp and 8
    // EventSource. syncFieldBitmask fills them from the has methods, and desyncFieldBitmask clears
    // each field whose bit is zero.
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;

    // Xbuf specific.
    private static volatile boolean _objectInstantiated;
    // Null means desync() decodes every field; otherwise a cleared bit makes desync() skip that
    // field's bytes. setFieldInterest replaces it and may only run before the first instance
    // exists.
    private static long[] _fieldInterestBitmask;

    // Set by every setter and clear method and reset by sync(), init() and the deserialize
    // methods; sync() checks it to avoid rewriting an unchanged object.
    private boolean _isDirty;

    // Bit 1 makes sync() hand the whole job to the container and makes desync() return 0; bit 2
    // also makes desync() return 0.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonEvent.class);
    // Only getDesyncPolicy and setDesyncPolicy touch this value; the deserialize overloads that
    // take no policy pass Copy instead of reading it.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonEvent.class);

    // Pool specific.
    private static int _initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonEvent.class, "initialbackingbuffersize", 256);

    private final static Factory _factory = new Factory(); 
    // Threaded pool shared by all instances; create() takes objects from it, and dispose() puts
    // one back when its owner count reaches zero.
    private final static UtlPool<SrvMonEvent> _entityPool = UtlPool.create(
        "xbuf.entity",
        "SrvMonEventXbufEntity.-6.6202", 
        _factory, 
        XbufHeuristics.configurePoolParams(SrvMonEvent.class, UtlPool.Params.create().setThreaded(true)));
    
    // Null unless reference tracking is enabled for this class; acquire, dispose and undispose
    // report counts to it only when type tracking is also on.
    private final UtlReferenceTracker _refTracker;
    // Owner count: 0 while the object sits in the pool, set to 1 by create(), raised by acquire()
    // and lowered by dispose().
    private final AtomicInteger _ownershipCount;
    // Assigned by the pool through setPool; while it is null, acquire and dispose throw no
    // ownership errors and dispose hands the object to no pool.
    private UtlPool<SrvMonEvent> _pool;
    
    // this not volatile.
    private boolean readOnly;

    public SrvMonEvent() {
        this(_initialBackingBufferSize);
    }

    public SrvMonEvent(int initialBackingBufferSize) {
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldEventTimestamp = (XbufVariableDateField)_schema.field("EventTimestamp");
        _fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
        _fldEventSource = (XbufStringField)_schema.field("EventSource");
        // A single long is enough for the presence bits of all four fields.
        _fieldBitmask = new long[1];
        // Once this is true, setFieldInterest and optimizeFor throw for the rest of the run.
        _objectInstantiated = true;

        // Pool Specific.
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);

        // Xbuf specific.
        _container = (XbufFieldContainer.create(PktBuffer.create(
            (IOElasticBuffer.Sizer)null,
            initialBackingBufferSize,
            true
        )).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask)));
        // Cached here so that sync() does not have to ask the container for it on each call.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // Create delegates
    public static SrvMonEvent create() {
        // undispose() sets the owner count to 1 and throws if the pooled object still had owners,
        // which catches handing out an object someone else still holds.
        return _entityPool.get(null).undispose();
    }

    // Copies the bytes to the start of a pooled instance's backing buffer and decodes them with
    // the given policy. The caller owns the result and must dispose() it to return it to the pool.
    public static SrvMonEvent createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        SrvMonEvent entity = create();
        entity._container.getBackingBuffer().putFrom(
            0,
            serializedContainer,
            0,
            serializedContainer.length
        );
        entity._container.desync(desyncPolicy);
        return entity;
    }

    public static SrvMonEvent createFromSerializedXbufContainer(byte[] serializedContainer) {
        // Uses the Copy policy, not the class-wide value from getDesyncPolicy().
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    public static SrvMonEvent createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static SrvMonEvent createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    public static final void setFieldInterest(List<Integer> fieldIds) {
        // Field interest is handed to each new object's schema in the constructor, so it must be
        // fixed before any object exists.
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        // The XRogType bit is always set, so that field is decoded whatever the list holds.
        // Example: a list holding only 6022 gives mask 1|2 = 3, so desync() skips the XvmHeader
        // and EventSource bytes.
        _fieldInterestBitmask[0] |= 1;
        if (fieldIds.contains(6022)) _fieldInterestBitmask[0] |= 2;
        // Choosing the header also passes the same id list to SrvMonXvmHeader, so the header's own
        // fields are filtered too.
        if (fieldIds.contains(6019)) { _fieldInterestBitmask[0] |= 4; SrvMonXvmHeader.setFieldInterest(fieldIds); }
        if (fieldIds.contains(6021)) _fieldInterestBitmask[0] |= 8;
    }

    private final void clearFieldReferences() {
        // Gives back this object's ownership of the header before the container is reset and the
        // field reference is lost.
        if(getXvmHeader() != null) getXvmHeader().dispose();    
    }

    public final void clearContent() {
        clearXRogType();
        clearEventTimestamp();
        // The header's content is cleared before it is detached and disposed, so a pool that still
        // shares it sees no old values; a header another owner still holds is only detached.
        if (getXvmHeader() != null && getXvmHeader().getOwnerCount() <= 1) { getXvmHeader().clearContent(); }
        // clearXvmHeader disposes this object's share of the header and empties the field.
        clearXvmHeader();
        clearEventSource();
    }

    public final void syncFieldBitmask() {
        // Each bit is set when the field holds a value and cleared when it does not, so the mask
        // mirrors the current content.
        if (hasXRogType()) _fieldBitmask[0] |= 1; else _fieldBitmask[0] &= ~1;
        if (hasEventTimestamp()) _fieldBitmask[0] |= 2; else _fieldBitmask[0] &= ~2;
        // The header keeps its own bitmask, so no bit in this object's mask stands for it.
        if (getXvmHeader() != null) getXvmHeader().syncFieldBitmask();
        if (hasEventSource()) _fieldBitmask[0] |= 8; else _fieldBitmask[0] &= ~8;
    }

    public final void desyncFieldBitmask() {
        // A zero bit clears the field, while a set bit leaves the current value as it is, so this
        // call never restores a value.
        if((_fieldBitmask[0] & 1) == 0) clearXRogType();
        if((_fieldBitmask[0] & 2) == 0) clearEventTimestamp();
        if(getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
        if((_fieldBitmask[0] & 8) == 0) clearEventSource();
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
    
    public static final void optimizeFor(int val) {
        // Hints are read by sync() and desync() on every call, so they must be fixed before any
        // object exists.
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    // this is not volatile.
    public final void setAsReadOnly() {
        // The flag is also pushed down to the header, since the header can be reached and changed
        // through getXvmHeader().
        readOnly = true;
        if(getXvmHeader() != null) getXvmHeader().setAsReadOnly();
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    public final void setPreserializedFields(PktBuffer buffer) {
        // A positive length decodes the buffer's bytes; an empty buffer decodes an empty array,
        // which still releases the held header and resets the container.
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // FrameContainer applies only during this call; the outer finally restores the
                // caller's policy even if decoding throws.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits the view to the buffer's length so that decoding reads no bytes past
                    // the data.
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The taken buffer is released whether or not decoding succeeds.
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

    /** Xbuf field ids for fields in this object type. */
    public static final int getXRogTypeFieldId() { return 1; }

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Every setter throws on a read-only object before it changes anything.
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null source field is rejected instead of being treated as clearing the value.
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() { return _fldXRogType; }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getEventTimestampFieldId() { return 6022; }

    @Override
 @JsonProperty("eventTimestamp")
    public final void setEventTimestamp(Date val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null date or one before the epoch clears the field instead of storing it. Example: new
        // Date(-1) leaves hasEventTimestamp() false.
        if(val != null && val.getTime() >= 0) _fldEventTimestamp.setValue(val); else _fldEventTimestamp.clearValue();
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
        // Any negative timestamp clears the field; 0, the epoch itself, is stored.
        if(val >= 0) _fldEventTimestamp.setValueAsTimestamp(val); else _fldEventTimestamp.clearValue();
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
    public final XbufVariableDateField getEventTimestampField() { return _fldEventTimestamp; }

    @Override
 public final boolean hasEventTimestamp() {
        return _fldEventTimestamp.hasValue();
    }

    @Override
 public final void clearEventTimestamp() {
        _fldEventTimestamp.clearValue();
        _isDirty = true;
    }

    public static final int getXvmHeaderFieldId() { return 6019; }

    @Override
 @JsonProperty("xvmHeader")
    public final void setXvmHeader(SrvMonXvmHeader val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        SrvMonXvmHeader existing = getXvmHeader();
        // The old header is disposed unless the same object is set again, since disposing it would
        // drop the reference about to be kept.
        if(existing != null && val != existing) existing.dispose();
        // The field holds val without acquiring it, so the caller's ownership passes to this
        // object.
        if(val != null) _fldXvmHeader.setValue(val); else _fldXvmHeader.clearValue();
        _isDirty = true;
    }
    
    @Override
    public final void lendXvmHeader(SrvMonXvmHeader val) {
        // Acquires first, so the caller keeps its own reference while setXvmHeader takes over the
        // new one.
        if (val != null) val.acquire();
        setXvmHeader(val);
    }
    
    @Override
 @JsonProperty("xvmHeader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader() {
        return _fldXvmHeader.getValue();
    }

    @Override
    @JsonIgnore
    public final void getXvmHeaderTo(SrvMonXvmHeader to) {
        // With no header the target is cleared, so it never keeps values from earlier use.
        if (hasXvmHeader()) getXvmHeader().copyInto(to);
        else to.clearContent();
    }

    @Override
    public final SrvMonXvmHeader takeXvmHeader() {
        final SrvMonXvmHeader val = getXvmHeader();
        // The added ownership belongs to the caller, who must dispose() it; this object keeps its
        // own share.
        if (val != null) val.acquire();
        return val;
    }

    @Override
 public final boolean hasXvmHeader() {
        return _fldXvmHeader.hasValue();
    }

    @Override
 public final void clearXvmHeader() {
        SrvMonXvmHeader existing = getXvmHeader();
        // Releases this object's share of the header before the field forgets it.
        if(existing != null) existing.dispose();
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    public static final int getEventSourceFieldId() { return 6021; }

    @Override
 @JsonProperty("eventSource")
    public final void setEventSource(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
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
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null, uninitialized or null-valued input clears the field through setEventSource.
        if (val == null || !val.isInitialized() || val.isNull()) { setEventSource((String)null); return; }
        // Only an immutable XString is passed to setValue as it stands; a mutable one throws
        // instead.
        if (val.isImmutable()) { _fldEventSource.setValue(val); _isDirty = true; return; }
        throw new IllegalArgumentException("value is mutable");
    }
    
    @Override
 @JsonIgnore
    public final void setEventSourceFrom(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
 @JsonIgnore
    public final <T extends XString> T getEventSourceTo(XString.Factory<T> factory) {
        if (_fldEventSource.hasValue()) {
            // A new XString is made only when the field holds a value; otherwise the method
            // returns null without calling the factory.
            T to = factory.create(false);
            _fldEventSource.getValueTo(to);
            return to;
        }
        return null;
    }

    @Override
 @JsonIgnore
    public final void setEventSourceFrom(XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null XString or one holding null clears the field rather than storing it.
        if(val == null || val.isNull()) _fldEventSource.clearValue(); else _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
 @JsonIgnore
    public final void getEventSourceTo(XString val) {
        _fldEventSource.getValueTo(val);
    }
    
    @Override
 @JsonIgnore
    public final XString getEventSourceUnsafe() {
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
    public final XbufStringField getEventSourceField() { return _fldEventSource; }

    @Override
 public final boolean hasEventSource() {
        return _fldEventSource.hasValue();
    }

    @Override
 public final void clearEventSource() {
        _fldEventSource.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    public static final XbufSchema createSchema() {
        // Array order sets each field's schema index, 0 to 3, which sync() and both static maps
        // rely on.
        final XbufField[] fields = new XbufField[4];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableDateField.create((short)6022, "EventTimestamp");
        fields[2] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
        fields[3] = XbufStringField.create((short)6021, "EventSource");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        // Syncs first so the copied bytes include every set field; the return value is the number
        // of bytes written at offset.
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        // The array is sized to the exact synced length, so it holds nothing beyond the encoded
        // fields.
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        // Sized to the synced length so that its capacity equals the encoded size.
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked() { return true; }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Syncs so the length matches what serializeToNative will write; callers size the native
        // region from this value.
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // The caller must provide at least getSerializeToNativeLength() bytes at address plus
    // addressOffset.
    public final int serializeToNative(long address, int addressOffset) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    private final SrvMonEvent deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        // Releases the held header before the reset; after decoding, the object counts as clean
        // because its fields match the buffer.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    private final SrvMonEvent deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        // Uses Copy, the same default as the public deserialize overloads.
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final SrvMonEvent deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonEvent deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    public final SrvMonEvent deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonEvent deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    public final SrvMonEvent deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies the bytes from the buffer's current position up to its limit.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonEvent deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }
    
    public final SrvMonEvent deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonEvent deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    public final void sync() {
        // With the delegate hint, the container syncs itself and none of the steps below run.
        if ((_optimizationHints & 1) == 1) { // delegate.
            _container.sync();
            return;
        }
        // A clean object without a nested header already matches its backing buffer, so no bytes
        // are rewritten. A header can change through its getter, so its holder always resyncs.
        if (!_isDirty && getXvmHeader() == null) return;
        PktBuffer buffer = _container.getBackingBuffer();
        // Returns the write position for the first field this method writes.
        int pos = _container.syncPrepare();
        try {
            // Returning here still runs the finally block, so syncDone is called and the dirty
            // flag cleared.
            if(_lateSyncBoundary == Integer.MAX_VALUE) return; // all lazy!
            // A field at schema index i is written below only when i is at or past the boundary
            // and the field holds a value; pos advances by the bytes each field writes. Example:
            // with boundary 2 only XvmHeader and EventSource are written here.
            final boolean[] hasValues = _container.getHasValues();
            // process fields in schema index order.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) pos += _fldEventTimestamp.sync(buffer, pos);
            if (2 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) pos += _fldXvmHeader.sync(buffer, pos);
            if (3 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) pos += _fldEventSource.sync(buffer, pos);
        } finally {
            _container.syncDone();
            // Cleared even if a field's sync throws.
            _isDirty = false;
        }
    }   

    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Either optimization bit skips decoding here and reports no bytes consumed.
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;

        int len = 0;
        int limit = buffer.getLength();
        if ((pos + len) >= limit) return len;
        // Each step below only looks forward, so fields must appear in schema order 1, 6022, 6019,
        // 6021; an unknown or out-of-order id ends the walk and returns the bytes consumed so far.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {        
            // With interest set and this field's bit clear, its bytes are skipped rather than
            // decoded; len grows by the field's length either way.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            // Stops as soon as the consumed bytes reach the end of the buffer.
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6022) {        
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEventTimestamp.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6019) {        
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXvmHeader.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6021) {        
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEventSource.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    @Override
    public final SrvMonEvent init() {
        // Pool reset: releases the header, empties the container, zeroes the presence bits and
        // makes the object writable again.
        clearFieldReferences();
        _container.reset();
        java.util.Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    @Override
    public final SrvMonEvent setPool(UtlPool<SrvMonEvent> pool) {
        _pool = pool;
        return this;
    }

    public final UtlPool<SrvMonEvent> getPool() {
        return _pool;
    }

    public final boolean isReferenceCounted() {
        return true;
    }

    public final SrvMonEvent acquire() {
        // A result of 1 or less means the count was 0, so the object had already gone back to its
        // pool.
        final int val  = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
        if(val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }
    
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
        // A negative count means dispose ran more times than the object had owners.
        if(val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
        // The last owner's dispose returns the object to its pool.
        if(val == 0 && _pool != null) _pool.put(this);
    }

    private final SrvMonEvent undispose() {
        // getAndSet makes the count exactly 1, and the old value shows whether the object was
        // still owned.
        final int val  = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
        if(val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }

    @Override
    public final Object clone() {
        // Builds the new object field by field through the setters; the header is cloned, so the
        // two objects do not share a header.
        final SrvMonEvent clonee = create();
        if (hasXRogType()) { clonee.setXRogType(getXRogType()); }
        if (hasEventTimestamp()) { clonee.setEventTimestamp(getEventTimestamp()); }
        SrvMonXvmHeader cloner_xvmHeader = getXvmHeader();
        if (cloner_xvmHeader != null) { clonee.setXvmHeader((SrvMonXvmHeader)cloner_xvmHeader.clone()); }
        else clonee.setXvmHeader(null);
        if (hasEventSource()) { clonee.setEventSource(getEventSource()); }
        return clonee;
    }

    public final SrvMonEvent copy() {
        final SrvMonEvent copy = create();
        copyInto(copy);
        return copy;
    }
    
    // Syncs this object and decodes its bytes into copy, which replaces copy's content and
    // releases copy's old header.
    public final void copyInto(SrvMonEvent copy) {
        if(copy.readOnly) throw new IllegalStateException("target is read only");
        sync();
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(List<XString> results, String errorPrefix) {
    }

    @Override
    public final String toString() {
        // Dates print in GMT with millisecond precision, and only fields holding a value are
        // listed, comma-separated. Example: type 3 and source a print as
        // {XRogType=3,EventSource=a}.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        if (hasXRogType()) { builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType()); }
        if (hasEventTimestamp()) { builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp())); }
        if (hasXvmHeader()) { builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader()); }
        if (hasEventSource()) { builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource()); }
        builder.append("}");
        return builder.toString();
    }
    
    private static final class Factory implements UtlPool.Factory<SrvMonEvent> {
        /**
         * Every pooled object is built with the class-wide initial backing buffer size.
         */
        public final SrvMonEvent createItem(Object object) {
            return new SrvMonEvent(_initialBackingBufferSize);
        }

        public final SrvMonEvent[] createItemArray(int size) {
            return new SrvMonEvent[size];
        }
    }

    // Shared zero-length array for callers that need an empty result.
    public static final SrvMonEvent[] EMPTY_ARRAY = new SrvMonEvent[0];

    // internal map support
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(4, 0, 0.5);
    // Map field names and ids to schema indexes 0 to 3 and are passed to XbufSchema.create; they
    // must match the array order in createSchema().
    private final static Map<String, Integer> fieldMapByName = new HashMap<>(4);
    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(6022, 1);
        fieldMapByName.put("EventTimestamp", 1);
        fieldMapById.put(6019, 2);
        fieldMapByName.put("XvmHeader", 2);
        fieldMapById.put(6021, 3);
        fieldMapByName.put("EventSource", 3);
    }

    // garbage free readers
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
    
    // Lets a SrvMonEvent be stored as a compound field inside another Xbuf object.
    public static final class Field extends XbufVariableLengthField<SrvMonEvent> {
        private Field(short id, String name) {
            super(Type.COMPOUND, id, name);
        }
        
        public final static Field create(short id, String name) {
            return new Field(id, name);
        }
        
        @Override
        protected final int serializedLength(SrvMonEvent val) {
            // A null value writes nothing and counts as 0 bytes.
            return (val != null ? val._container.getSerializedLength() : 0);
        }
        
        @Override
        protected final int serialize(PktBuffer buffer, int offset, SrvMonEvent val) {
            return (val != null ? val.serializeToPacketBuffer(buffer, offset) : 0);
        }
        
        @Override
        protected final SrvMonEvent deserialize(PktBuffer buffer, int offset, int length) {
            // Each decoded value is a new pooled instance, which the holder owns and must dispose.
            SrvMonEvent val = SrvMonEvent.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        
        @Override
        protected final String toString(SrvMonEvent val) {
            return val.toString();
        }
    }

    public static final class ListField extends XbufListField<SrvMonEvent> {
        private ListField(short id, String name) {
            // Each element of the list is encoded with a Field that has the same id and name.
            super(Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public final static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        protected final SrvMonEvent[] createTypeArray(int size) {
            return new SrvMonEvent[size];
        } 
    }

}
