/*
 * Holds a pooled, buffer-backed entity with two fields, a short XRogType and a string Name, whose
 * values live in an Xbuf field container over a packet buffer. Instances come from a threaded pool
 * through create(), are reference counted through acquire and dispose, and go back to the pool
 * when the owner count reaches zero. Setters write into the field objects and mark the entity
 * dirty, and sync() then writes pending fields into the backing buffer before any serialize method
 * copies it out. Deserialize methods reset the container, copy bytes in and desync them, with this
 * entity registered as the container's desyncer. Static field interest and optimization hints must
 * be set before the first instance is constructed.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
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
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Information about Service Monitor connection
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 101)
@JsonPropertyOrder({ "name" })
public final class SrvMonAppClientInfo implements IXbufDesyncer, UtlPool.Item<SrvMonAppClientInfo>, ISrvMonAppClientInfo {

    // entity array
    public static final SrvMonAppClientInfo[] EMPTY_ARRAY = new SrvMonAppClientInfo[0];

    // members
    private XbufFieldContainer _container;
    // Schema index from which sync() writes fields itself; Integer.MAX_VALUE makes sync() return
    // right after syncPrepare, leaving all fields to the container.
    private int _lateSyncBoundary;

    //private filtered fields
    private final XbufVariableShortField _fldXRogType;
    //public fields
    private final XbufStringField _fldName;
    // Field initializers run before the constructor body, so the schema already exists when the
    // constructor looks up the two field objects by id.
    private final XbufSchema _schema = createSchema();
    // Bit 1 stands for XRogType and bit 2 for Name; only syncFieldBitmask writes it and only
    // desyncFieldBitmask reads it, and Jackson exposes it as "_xFieldBitmask_".
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // static field interest
    private static long[] _fieldInterestBitmask;
    // Set by every constructor; once true, setFieldInterest and optimizeFor throw
    // IllegalStateException, because the container schema has already taken the interest mask.
    private static volatile boolean _objectInstantiated;

    // Set by every setter and clear method, and reset by sync, the deserialize methods and init,
    // so sync() can skip its work when nothing changed.
    private boolean _isDirty;
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;
    // With SPARSE_CONTENT, sync() always delegates to the container and desync() returns 0; with
    // SPARSE_INTEREST, desync() also returns 0.
    private static int _optimizationHints;
    // Read and written only through the static accessors; the overloads here that take no policy
    // pass XbufDesyncPolicy.Copy directly instead.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    // pooling crap
    private static final Factory _factory = new Factory();
    // Threaded pool that create() draws from; when it holds no free item, the Factory below
    // constructs a new instance.
    private static final UtlPool<SrvMonAppClientInfo> _entityPool = UtlPool.create(
            "xbuf.entity",
            "SrvMonAppClientInfoXbufEntity.0.101",
            _factory,
            UtlPool.Params.create().setThreaded(true));
    // reference tracking
    private final UtlReferenceTracker _refTracker;
    // Owner count: 1 after create(), raised by each acquire(), lowered by each dispose(), and 0
    // while the entity sits in the pool.
    private final AtomicInteger _ownershipCount;
    // Assigned by the pool through setPool; while it is null, acquire and dispose skip their
    // checks and never return the entity anywhere.
    private UtlPool<SrvMonAppClientInfo> _pool;
    // read only
    private boolean readOnly;
    // maps
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(2);
    static {
        // Ids 1 and 16 map to schema indexes 0 and 1, which must match the array positions in
        // createSchema and the bits 1 and 2 used by the bitmasks.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("Name", 1);
    }
    // constructor
    public SrvMonAppClientInfo() {
        // fields
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldName = (XbufStringField)_schema.field((short)16);
        _fieldBitmask = new long[1];
        // Once any instance exists, the static interest and hint setters refuse further changes.
        _objectInstantiated = true;
        // One reusable length holder per instance, passed to every fieldId and skip call in
        // desync().
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // A tracker is created only when tracking is enabled for this class; acquire, dispose and
        // undispose test for null before calling it.
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        // Each instance gets its own packet buffer, names itself as desyncer, and narrows the
        // schema with the static interest mask, which stays null unless setFieldInterest ran
        // first.
        _container = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read once here; sync() compares schema indexes against it on every call.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();        
    }

    // public create instance
    public static SrvMonAppClientInfo create() {
        // Passes no parameters to the pool; undispose() resets the owner count to 1 and throws if
        // a pooled item still had owners.
        return _entityPool.get(null).undispose();
    }

    // public factory methods
    public static SrvMonAppClientInfo createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        // The bytes are copied to offset 0 of the fresh entity's backing buffer and then parsed
        // with the given policy; the returned entity has one owner.
        SrvMonAppClientInfo entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }
    
    // Same as above with the Copy desync policy.
    public static SrvMonAppClientInfo createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }
    
    // Shorter alias for createFromSerializedXbufContainer with an explicit policy.
    public static SrvMonAppClientInfo createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    
    // Shorter alias that uses the Copy policy.
    public static SrvMonAppClientInfo createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the interest mask from scratch, always with bit 1 because XRogType is required, plus
    // bit 2 when the list holds id 16. For example [16] gives 3 and an empty list gives 1, so
    // desync() then skips Name.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
                    
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1; // required field XRogType
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 2;
        }
    }

    private final void clearFieldReferences() {
    }

    // Each clear call also marks the entity dirty.
    public final void clearContent() {
        clearXRogType();
        clearName();
    }
    
    // Mirrors field presence into the bitmask; with only Name set, a mask of 3 becomes 2.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1;
        } else {
            _fieldBitmask[0] &= ~1;
        }                    
        if (hasName()) {
            _fieldBitmask[0] |= 2;
        } else {
            _fieldBitmask[0] &= ~2;
        }                    
    }
    
    // Only clears fields whose bit is 0; a set bit does not restore a field that has no value.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1) == 0) {
            clearXRogType();
        }                    
        if ((_fieldBitmask[0] & 2) == 0) {
            clearName();
        }                    
    }
    
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Replaces the hints rather than adding to them, so pass SPARSE_CONTENT | SPARSE_INTEREST to
    // get both.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }

        _optimizationHints = val;
    }

    // Only init() clears this flag, so the entity stays read only until it is recycled through the
    // pool.
    public final void setAsReadOnly() {
        readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    public static final int getXRogTypeFieldId() {
        return 1;
    }

    /**
     * Strongly typed setter for XRogType
     * @param val the value to set
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Every setter checks the read-only flag before touching the field.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Strongly typed getter for XRogType
     * @return XRogType
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Sets Xbuf field for XRogType.
     * @param val The field to set from
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null source field is rejected here, while setName(null) clears the value instead.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying Xbuf field for field XRogType.
     * @return The field's value
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the underlying xrogtype field
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getNameFieldId() {
        return 16;
    }

    /**
     * Strongly typed setter for Name
     * @param val the value to set
     */
    @Override
    @JsonProperty("name")
    public final void setName(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null string clears the field, so hasName() turns false instead of holding an empty
        // value.
        if (val == null) {
            // null
            _fldName.clearValue();
        } else {
            _fldName.setValue(val);
        }
        _isDirty = true;
    }

    /**
     * Strongly typed getter for Name
     * @return Name
     */
    @Override
    @JsonProperty("name")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getName() {
        return _fldName.getValue();
    }

    /**
     * Lends an immutable string value to field Name.
     * @param val The immutable value to set the field from
     */
    @Override
    @JsonIgnore
    public final void lendName(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An uninitialized or null XString clears the field through setName(null); any other value
        // must be immutable, or an IllegalArgumentException is thrown.
        if (!val.isInitialized() || val.isNull()) {
            // null
            setName((String)null);
            
        } else {
            // non null
            if (val.isImmutable() == false) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldName.setValue(val);
            _isDirty = true;
        }
    }

    /**
     * Strongly typed setter for Name
     * @param val the value string to set
     */
    @Override
    @JsonIgnore
    public final void setNameFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets a reference to an immutable value for Name
     * Note: DO NOT MODIFY AFTER USE. Clone and modify instead.
     * @param factory The factory which will create
     * the converted value
     * @return The converted value or null if not set
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getNameTo(XString.Factory<T> factory) {
        // Wraps the raw field value through the caller's factory with false as the second
        // argument, and returns null when the raw value is null.
        XString val = getNameUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    /**
     * Strongly typed setter for Name
     * @param val the value string to set
     */
    @Override
    @JsonIgnore
    public final void setNameFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null or null-valued XString clears the field, as setName(null) does.
        if (val == null || val.isNull()) {
            _fldName.clearValue();
        } else {
            _fldName.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets the strongly typed value of field Name
     * to a specified string.
     * @param val The string to copy the value to
     */
    @Override
    @JsonIgnore
    public final void getNameTo(XString val) {
        _fldName.getValueTo(val);
    }

    /**
     * Gets the raw value of field Name.
     * DO NOT USE. See note on raw value access.
     * @return The raw value
     */
    @Override
    @JsonIgnore
    public final XString getNameUnsafe() {
        return _fldName.getRawValue();
    }

    /**
     * Sets Xbuf field for Name.
     * @param val The field to set from
     */
    @JsonIgnore
    public final void setNameFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the XString overload, a null source field is an error here rather than a clear.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the underlying Xbuf field for field Name.
     * @return The field's value
     */
    @JsonIgnore
    public final XbufStringField getNameField() {
        return _fldName;
    }

    @Override
    public final boolean hasName() {
        return _fldName.hasValue();
    }

    /**
     * Clears the underlying name field
     */
    @Override
    public final void clearName() {
        _fldName.clearValue();
        _isDirty = true;
    }

    /**
     * Returns whether any changes have been made to the entity
     * since the last sync or desync or not.
     */
    public final boolean isDirty() {
        return (_isDirty);
    }

    // The array positions 0 and 1 must agree with the index values stored in the static maps,
    // since the schema receives those maps along with the fields.
    public static final XbufSchema createSchema() {
        XbufField[] fields = new XbufField[2];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufStringField.create((short)16, "Name");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs first so the buffer holds current values, then copies the whole container into the
    // target at offset and returns the byte count; Field.serialize relies on that count.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        sync();        
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int len = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, len);
        return len;
    }
    
    // Sizes the array to the synced buffer length, so it holds exactly the serialized container.
    public final byte[] serializeToByteArray() {
        sync();        
        PktBuffer containerBuffer = _container.getBackingBuffer();
        byte[] res = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, res, 0, res.length);
        return res;
    }

    // Allocates a heap buffer whose capacity equals the synced length and fills it from offset 0.
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();        
        PktBuffer containerBuffer = _container.getBackingBuffer();
        java.nio.ByteBuffer res = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, res, res.capacity());
        return res;
    }

    // useNative is passed on to IOBuffer.create; the copy length is the synced buffer length.
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();        
        PktBuffer containerBuffer = _container.getBackingBuffer();
        com.prilavia.io.IOBuffer res = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, res.getBuffer(), containerBuffer.getLength());
        return res;
    }

    public final boolean isBufferBacked() {
        return true;
    }

    /**
     * Return the number of bytes required
     * to serialize this entity to native
     * memory via <code>serializeToNative</code>.
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Syncing first makes the length include pending changes, so it matches what
        // serializeToNative will write next.
        sync();
        return _container.getBackingBuffer().getLength();
    }
    
    // Writes len bytes from the start of the container buffer to native memory at ptr plus offset
    // and returns len.
    public final int serializeToNative(long ptr, int offset) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int len = containerBuffer.getLength();
        containerBuffer.getToNative(0, ptr, offset, len);
        return len;
    }

    // The container is reset before the copy so no bytes from earlier content remain, and the
    // entity is marked clean afterwards because its fields now match the buffer.
    private final SrvMonAppClientInfo deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();

        PktBuffer containerBuffer = _container.getBackingBuffer();
        containerBuffer.putFrom(0, buffer, offset, length);
    
        _container.desync(desyncPolicy);
        _isDirty = false;

        return this;
    }
    
    // Used by Field.deserialize with the Copy policy.
    private final SrvMonAppClientInfo deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }            
    
    public final SrvMonAppClientInfo deserializeFromByteArray(byte[] bytes, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();

        PktBuffer containerBuffer = _container.getBackingBuffer();
        // The whole array is copied to offset 0.
        containerBuffer.putFrom(0, bytes, 0, bytes.length);
    
        _container.desync(desyncPolicy);
        _isDirty = false;

        return this;
    }
    
    public final SrvMonAppClientInfo deserializeFromByteArray(byte[] bytes) {
        return deserializeFromByteArray(bytes, XbufDesyncPolicy.Copy);
    }            
    
    public final SrvMonAppClientInfo deserializeFromByteBuffer(java.nio.ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();

        PktBuffer containerBuffer = _container.getBackingBuffer();
        // Copies buffer.remaining() bytes, starting at the buffer's current position.
        containerBuffer.putFrom(0, buffer, buffer.remaining());
    
        _container.desync(desyncPolicy);
        _isDirty = false;

        return this;
    }
    
    public final SrvMonAppClientInfo deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }            
    
    public final SrvMonAppClientInfo deserializeFromNative(long ptr, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();

        PktBuffer containerBuffer = _container.getBackingBuffer();
        // Reads length bytes from native memory at ptr plus offset into the container buffer.
        containerBuffer.putFromNative(0, ptr, offset, length);
    
        _container.desync(desyncPolicy);
        _isDirty = false;

        return this;
    }

    public final SrvMonAppClientInfo deserializeFromNative(long ptr, int offset, int length) {
        return deserializeFromNative(ptr, offset, length, XbufDesyncPolicy.Copy);
    }            
    
    // With the SPARSE_CONTENT hint, the container syncs on every call even when the entity is
    // clean; otherwise a clean entity returns at once.
    public final void sync() {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        
        if (!_isDirty) {
            return;
        }
                     
        PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the buffer offset where this method starts writing; each field's
        // sync returns the bytes it wrote, which advance the offset.
        int offset = _container.syncPrepare();
        try {

            // The finally block still runs on this early return, so syncDone is called and the
            // dirty flag is cleared.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                // Late sync field is within inlined portion
                return;
            }

            boolean[] hasFields = _container.getHasValues();

            // xRogType field handling
            if (0 >= _lateSyncBoundary) {               
                // A field is written only when its index is at or past the boundary and it has a
                // value; with boundary 1, only Name is written here.
                if (hasFields[_fldXRogType.index]) {
                    offset += _fldXRogType.sync(buffer, offset);
                }
            }
            // name field handling
            if (1 >= _lateSyncBoundary) {               
                if (hasFields[_fldName.index]) {
                    offset += _fldName.sync(buffer, offset);
                }
            }
        } finally {
            // Runs on normal exit, early return or exception, which keeps the container's
            // prepare/done calls paired.
            _container.syncDone();
            _isDirty = false;
        }
    }

    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Parses fields starting at offset in ascending id order, 1 then 16, each at most once, and
    // returns the bytes consumed. An id out of order or unknown stops parsing there. With a buffer
    // holding only Name, the first id read is 16, so the XRogType block is passed over and Name is
    // parsed.
    public final int desync(final PktBuffer buffer, int offset, boolean deep) {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        }

        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }

        int limit = buffer.getLength();
        int len = 0;
        short fieldId;

        // Empty input, or an offset at or past the buffer length, consumes nothing and returns 0.
        if (offset + len >= limit) {
            return (len);
        }
        fieldId = XbufField.fieldId(buffer, (offset + len), varintDesyncLength);
        // XRogType field handling
        if (fieldId == 1) {
            // A null mask means every field is wanted; a field outside the mask is still skipped
            // past so the following field stays aligned.
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0 ) {
                len += XbufField.skip(buffer, offset + len, varintDesyncLength);
            } else {
                len += _fldXRogType.desync(buffer, offset + len, deep);
            }
            if (offset + len >= limit) {
                return (len);
            }
            fieldId = XbufField.fieldId(buffer, (offset + len), varintDesyncLength);
        }
        // name field handling
        if (fieldId == 16) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0 ) {
                len += XbufField.skip(buffer, offset + len, varintDesyncLength);
            } else {
                len += _fldName.desync(buffer, offset + len, deep);
            }
            // Stops once the end of the buffer is reached, so a message that leaves off trailing
            // fields parses cleanly.
            if (offset + len >= limit) {
                return (len);
            }
            fieldId = XbufField.fieldId(buffer, (offset + len), varintDesyncLength);
        }
        return (len);
    }
    
    // Resets content, bitmask, read-only and dirty flags for reuse; the owner count and pool are
    // left alone, since undispose and setPool handle those.
    @Override
    public final SrvMonAppClientInfo init() {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    @Override
    public final SrvMonAppClientInfo setPool(UtlPool<SrvMonAppClientInfo> pool) {
        _pool = pool;
        return this;
    }
    
    public final UtlPool<SrvMonAppClientInfo> getPool() {
        return _pool;
    }
    
    public final boolean isReferenceCounted() {
        return true;
    }

    // After create() the count is 1, so the first acquire gives 2; a result of 1 or less means the
    // entity had already been disposed into its pool.
    public final SrvMonAppClientInfo acquire() {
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

    // Going from 1 to 0 returns the entity to its pool; going below 0 throws. An entity with no
    // pool does nothing at zero.
    public final void dispose() {
        int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        } else if (val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    // Forces the owner count to 1 and throws if a pooled entity had not reached 0, which is how
    // create() catches an item still in use.
    private final SrvMonAppClientInfo undispose() {
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    /**
     * Performs a shallow clone of this object. 
     * 
     * @return The cloned object.
     */
    @Override
    public final Object clone() {
        // Copies only the fields that have values into a freshly pooled entity with one owner; the
        // read-only flag is not carried over.
        SrvMonAppClientInfo clonee = create();
        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if (hasName()) {
            clonee.setName(getName());
        }
        return clonee;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String parentLoc) {
    }

    /**
     * Returns a a JSON like representation of all
     * the entities values.
     * 
     * @return The JSON like string.
     */
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder sb = new StringBuilder();
        sb.append("{");

        // Both fields are printed whether or not they are set.
        sb.append("XRogType=").append(getXRogType());
        sb.append(",");
        sb.append("Name=").append(getName());
        sb.append("}");
        return (sb.toString());
    }


    // field implementations
    public static final class ListField extends XbufListField<SrvMonAppClientInfo> {
        /**
         * The list's element codec is a Field with the same id and name, so each element is
         * serialized as a whole nested container.
         */
        private ListField(short id, String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, SrvMonAppClientInfo.Field.create(id, name));
        }
    
        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final SrvMonAppClientInfo[] createTypeArray(int size) {
            return new SrvMonAppClientInfo[size];
        }
    }

    // Codec that embeds this entity as a compound field inside another container.
    public static final class Field extends XbufVariableLengthField<SrvMonAppClientInfo> {
        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }
    
        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(SrvMonAppClientInfo v) {
            // A null value takes no bytes; otherwise the length is the container's serialized
            // length.
            return v != null ? v._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, SrvMonAppClientInfo v) {
            // Delegates to serializeToPacketBuffer, which syncs before copying.
            return v != null ? v.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final SrvMonAppClientInfo deserialize(PktBuffer buffer, int offset, int len) {
            // Each nested value is a new pooled entity owned once, so whoever ends up holding it
            // must dispose it.
            final SrvMonAppClientInfo res = SrvMonAppClientInfo.create();
            res.deserializeFromPacketBuffer(buffer, offset, len);
            return res;
        }

        @Override
        protected final String toString(SrvMonAppClientInfo v) {
            return v.toString();
        }
    }

    // Used by the pool to build new entities when it has no free one; the params argument is not
    // used.
    private static final class Factory implements UtlPool.Factory<SrvMonAppClientInfo> {
        public final SrvMonAppClientInfo createItem(Object params) {
            return new SrvMonAppClientInfo();
        }
    
        public final SrvMonAppClientInfo[] createItemArray(int size) {
            return new SrvMonAppClientInfo[size];
        }
    }
}
