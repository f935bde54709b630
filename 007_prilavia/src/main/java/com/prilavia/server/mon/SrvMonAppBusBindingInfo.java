/*
 * Holds a reference-counted, pooled entity with four fields in an Xbuf field container backed by a
 * packet buffer: a short type tag, an enum state, a name string and a list of channel-info child
 * entities. Setters write into the field objects and mark the entity dirty. sync() then writes
 * each field that has a value into the backing buffer, and the serialize methods copy that buffer
 * out. Deserializing resets the container, copies bytes in and calls the container's desync, which
 * calls back into desync(PktBuffer, int, boolean) to parse fields in the order 1, 17, 16, 18. The
 * static field interest and optimization hints must be set before the first instance is
 * constructed. Child entities are shared by reference count: replacing or clearing them disposes
 * the old ones, and the lend methods acquire before storing.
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
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * JSON output lists state, name and channelsInfo in that order; the class is its own desyncer, its
 * own pool item type and its own implementation of the binding-info interface.
 */
@AdmGenerated(encoding = "Xbuf", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)", compatLevel = "3.4.0")
@AdmFactoryInfo(factoryClass = com.prilavia.server.mon.SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 102)
@JsonPropertyOrder({ "state", "name", "channelsInfo" })
public final class SrvMonAppBusBindingInfo implements com.prilavia.xbuf.IXbufDesyncer, UtlPool.Item<SrvMonAppBusBindingInfo>, ISrvMonAppBusBindingInfo {
    // Shared zero-length array, so empty results need no new allocation.
    public static final SrvMonAppBusBindingInfo[] EMPTY_ARRAY = new SrvMonAppBusBindingInfo[0];
    // Owns the backing buffer and the per-field has-value flags; it is assigned only in the
    // constructor and reused across pool cycles through reset().
    private XbufFieldContainer _container;
    // Schema index from which sync() starts rewriting fields; Integer.MAX_VALUE means sync()
    // writes no fields after syncPrepare().
    private int _lateSyncBoundary;
    // The four field objects below are looked up from this instance's _schema in the constructor,
    // so each entity has its own field state.
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableEnumField<SrvMonAppBusBindingState> _fldState;
    private final com.prilavia.xbuf.XbufStringField _fldName;
    private final SrvMonAppBusChannelInfo.ListField _fldChannelsInfo;
    // Instance initializers run before the constructor body, so _schema exists when the
    // constructor looks fields up by id; createSchema reads the static id and name maps declared
    // at the end of the class.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();

    // Maps the state enum to and from its wire integer, with 0 standing for "no value":
    // adaptTo(null) gives 0 and adaptFrom(0) gives null.
    static final XIntAdapter<SrvMonAppBusBindingState> _adpState = new XIntAdapter<SrvMonAppBusBindingState>() {
        public final boolean canAdaptFrom(int from) {
            // 0 is accepted so an unset state can be read; any other integer is accepted only if
            // the enum defines it.
            return from == 0  ? true : SrvMonAppBusBindingState.hasValue(from);
            
        }
        
        @Override
        public final SrvMonAppBusBindingState adaptFrom(int from) {
            // Integers the enum does not define also adapt to null, like 0, but canAdaptFrom
            // reports false for them.
            return from == 0  ? null : SrvMonAppBusBindingState.hasValue(from) ? SrvMonAppBusBindingState.fromValue(from) : null;
        }
        
        @Override
        public final int adaptTo(SrvMonAppBusBindingState to) {
            return  to == null ? 0 : to.val;
        }
        
        @Override
        public final SrvMonAppBusBindingState [] newArray(int size) {
            // A zero size returns the enum's shared empty array instead of allocating.
            if (size == 0) {
                return SrvMonAppBusBindingState.EMPTY_ARRAY;
            } else {
                return new SrvMonAppBusBindingState[size];
            }
        }
    };

    // Presence bits exposed to JSON as _xFieldBitmask_: bit 1 tracks XRogType and bit 4 tracks
    // Name, kept by syncFieldBitmask and applied by desyncFieldBitmask.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Stays null until setFieldInterest runs; while null, desync parses every field. Bits 1, 2, 4
    // and 8 select fields 1, 17, 16 and 18.
    private static long[] _fieldInterestBitmask;
	// Volatile so that a constructor on any thread blocks later calls to setFieldInterest and
	// optimizeFor.
	private static volatile boolean _objectInstantiated;

    // Set by every mutator and cleared by sync and the deserialize methods; sync() skips all work
    // while it is false, unless SPARSE_CONTENT is set.
    private boolean _isDirty;

    // Hint flags for optimizeFor, combinable with bitwise OR: SPARSE_CONTENT hands sync() wholly
    // to the container, and either flag makes desync return 0 at once.
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;
    private static int _optimizationHints;
    // Class-wide policy, read and written only through getDesyncPolicy and setDesyncPolicy; the
    // one-argument deserialize overloads in this class pass Copy themselves.
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
    private static final Factory _factory = new Factory();
    private final static UtlPool<SrvMonAppBusBindingInfo> _entityPool;
    
    static {
        // Threaded pool that create() draws from; dispose() returns entities here when their owner
        // count reaches zero.
        _entityPool = UtlPool.create("xbuf.entity", "SrvMonAppBusBindingInfoXbufEntity.0.102", _factory, UtlPool.Params.create().setThreaded(true));
    }
    
    // Lets the pool construct fresh entities; the argument given to createItem is ignored.
    private static final class Factory implements UtlPool.Factory<SrvMonAppBusBindingInfo> {        
        @Override
        public final SrvMonAppBusBindingInfo createItem(Object object) {
            return new SrvMonAppBusBindingInfo();
        }
        
        @Override
        public final SrvMonAppBusBindingInfo [] createItemArray(int size) {
            return new SrvMonAppBusBindingInfo[size]; 
        }
    }
    
    // Built only when tracking is enabled for this class; otherwise null, which acquire, dispose
    // and undispose check before each call.
    private final UtlReferenceTracker _refTracker;
    // Owner count: 0 while the entity sits in the pool, set to 1 by undispose when it is handed
    // out, then raised by acquire and lowered by dispose.
    private final AtomicInteger _ownershipCount;
    // When null, acquire and dispose skip their misuse checks and dispose never returns the entity
    // anywhere.
    private UtlPool<SrvMonAppBusBindingInfo> _pool;

    // Once set, every setter throws IllegalStateException; only init() clears it.
    private boolean readOnly;

    // List field whose elements are entities of this class, each encoded through a Field built
    // with the same id and name.
    public final static class ListField extends com.prilavia.xbuf.XbufListField<SrvMonAppBusBindingInfo> {
        private ListField(short id, String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }
        
        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final SrvMonAppBusBindingInfo[] createTypeArray(int size) {
            return new SrvMonAppBusBindingInfo[size];
        } 
    }

    // Encodes one entity as a compound field by copying that entity's whole synced backing buffer.
    public final static class Field extends com.prilavia.xbuf.XbufVariableLengthField<SrvMonAppBusBindingInfo> {
        private Field(short id, String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(SrvMonAppBusBindingInfo v) {
            // Uses the container's serialized length; a null value contributes 0 bytes.
            return v != null ? v._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, SrvMonAppBusBindingInfo v) {
            // serializeToPacketBuffer syncs first, so pending changes are written before the bytes
            // are copied.
            return v != null ? v.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final SrvMonAppBusBindingInfo deserialize(PktBuffer buffer, int offset, int length) {
            // The new entity comes from the pool with an owner count of 1, and that reference
            // passes to the list holding it.
            com.prilavia.server.mon.SrvMonAppBusBindingInfo v = com.prilavia.server.mon.SrvMonAppBusBindingInfo.create();
            v.deserializeFromPacketBuffer(buffer, offset, length);
            return v;
        }

        @Override
        protected final String toString(SrvMonAppBusBindingInfo v) {
            return v.toString();
        }
    }    

    // Fields are bound from the schema by id, then the container is built; the static
    // instantiation flag is set before the container, so later field-interest or hint changes are
    // refused.
    public SrvMonAppBusBindingInfo() {
        this._fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)1);
        // The state field comes from the schema's enum helper instead of a cast, so it carries the
        // enum type.
        this._fldState = _schema.variableLengthEnumField((short)17, SrvMonAppBusBindingState.class);
        this._fldName = (com.prilavia.xbuf.XbufStringField)_schema.field((short)16);
        this._fldChannelsInfo = (SrvMonAppBusChannelInfo.ListField)_schema.field((short)18);

        // One long holds all presence bits, since only bits 1 and 4 are used.
        this._fieldBitmask = new long[1];

        _objectInstantiated = true;

        this.varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        this._refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        this._ownershipCount = new AtomicInteger(0);

        // The container starts with a 256-byte packet buffer, and its schema takes the static
        // field-interest mask as it is at this moment, which may be null.
        this._container = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read once per instance, since the container and schema are fixed for the entity's life.
        _lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
    }
    
    // undispose sets the owner count to 1 and throws if the pooled entity's count was not 0.
    public static SrvMonAppBusBindingInfo create() {
        return _entityPool.get(null).undispose();
    }

    // Copies the bytes to offset 0 of a pooled entity's buffer and lets the container parse them
    // with the given policy; the caller owns the returned reference.
    public static SrvMonAppBusBindingInfo createFromSerializedXbufContainer(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        SrvMonAppBusBindingInfo entity = SrvMonAppBusBindingInfo.create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }
    
    // Same as above with the Copy policy.
    public static SrvMonAppBusBindingInfo createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);    
    }
    
    // Alias of createFromSerializedXbufContainer with an explicit policy.
    public static SrvMonAppBusBindingInfo createFrom(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);    
    }
    
    // Alias of createFromSerializedXbufContainer with the Copy policy.
    public static SrvMonAppBusBindingInfo createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);    
    }

    public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Bit 1 is always set, so XRogType is always parsed. For ids [16, 18] the mask is 1|4|8 = 13,
    // and the list is passed on to the channel-info class for its own fields. Throws once any
    // instance exists.
    public final static void setFieldInterest(java.util.List<Integer> fieldIds) {
        if(_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
        if(fieldIds.contains(17))
            _fieldInterestBitmask[0] |= 2L;
        if(fieldIds.contains(16))
            _fieldInterestBitmask[0] |= 4L;
        if(fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= 8L;
            SrvMonAppBusChannelInfo.setFieldInterest(fieldIds);
        }
    }

    // Releases this entity's reference on each child without emptying the list; callers then reset
    // the container, which drops the list itself.
    private final void clearFieldReferences() {
        com.prilavia.lang.XIterator<SrvMonAppBusChannelInfo> _channelsInfoIt = getChannelsInfoIterator();
        if (_channelsInfoIt != null) {
            while(_channelsInfoIt.hasNext()) {
                com.prilavia.server.mon.SrvMonAppBusChannelInfo v = _channelsInfoIt.next();
                if (v != null)
                    v.dispose();
            }
        }
    }

    // Each child's content is cleared before clearChannelsInfo disposes it, so children still held
    // elsewhere are left empty as well.
    public final void clearContent() {
        clearXRogType();
        clearState();
        clearName();
        com.prilavia.lang.XIterator<SrvMonAppBusChannelInfo> _channelsInfoValues = getChannelsInfoIterator();
        while (_channelsInfoValues.hasNext()) {
            com.prilavia.server.mon.SrvMonAppBusChannelInfo v = _channelsInfoValues.next();
            if (v != null)
                v.clearContent();
        }
        clearChannelsInfo();
    }

    // Copies has-value state into bits 1 (XRogType) and 4 (Name), setting or clearing each, then
    // does the same for every child.
    public final void syncFieldBitmask() {
        if(hasXRogType())
            _fieldBitmask[0] |= 1L;
        else
            _fieldBitmask[0] &= ~1L;
        if(hasName())
            _fieldBitmask[0] |= 4L;
        else
            _fieldBitmask[0] &= ~4L;
        com.prilavia.lang.XIterator<SrvMonAppBusChannelInfo> _channelsInfoValues = getChannelsInfoIterator();
        while (_channelsInfoValues.hasNext()) {
            com.prilavia.server.mon.SrvMonAppBusChannelInfo v = _channelsInfoValues.next();
            if (v != null)
                v.syncFieldBitmask();
        }
    }

    // Reverse of syncFieldBitmask: a field whose bit is 0 is cleared. With a mask of 4, XRogType
    // is cleared and Name is kept; children apply their own masks.
    public final void desyncFieldBitmask() {

        if((_fieldBitmask[0] & 1L) == 0L)
            clearXRogType();
        if((_fieldBitmask[0] & 4L) == 0L)
            clearName();
        com.prilavia.lang.XIterator<SrvMonAppBusChannelInfo> _channelsInfoValues = getChannelsInfoIterator();
        while (_channelsInfoValues.hasNext()) {
            com.prilavia.server.mon.SrvMonAppBusChannelInfo v = _channelsInfoValues.next();
            if (v != null)
                v.desyncFieldBitmask();
        }
    }

    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Takes SPARSE_CONTENT and/or SPARSE_INTEREST; throws once any instance exists, since
    // constructors do not re-read it.
    public final static void optimizeFor(int val) {
        if(_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    // Marks this entity and every current child read-only; children added later are not marked.
    public final void setAsReadOnly() {
        readOnly = true;
        com.prilavia.lang.XIterator<SrvMonAppBusChannelInfo> _channelsInfoValues = getChannelsInfoIterator();
        while (_channelsInfoValues.hasNext()) {
            com.prilavia.server.mon.SrvMonAppBusChannelInfo v = _channelsInfoValues.next();
            if (v != null)
                v.setAsReadOnly();
        }
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    // Both short setters refuse read-only entities and mark the entity dirty.
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies the value from another field object of the same kind; a null argument throws
    // IllegalArgumentException.
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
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

    // Clearing is allowed on read-only entities, since no readOnly check is made here.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    public final static int getStateFieldId() {
        return 17;
    }

    // A null argument clears the field, so getState() then returns null and hasState() returns
    // false.
    @JsonProperty("state")
    public final void setState(final SrvMonAppBusBindingState val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null)
            _fldState.setValue(val);
        else
            _fldState.clearValue();
        _isDirty = true;
    }

    // Copies from another enum field; a null argument throws IllegalArgumentException.
    @JsonIgnore
    public final void setStateFrom(XbufVariableEnumField<SrvMonAppBusBindingState> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldState.setValueFrom(val);
        _isDirty = true;
    }


    @JsonIgnore
    public final XbufVariableEnumField<SrvMonAppBusBindingState> getStateField() {
        return _fldState;
    }

    @JsonProperty("state")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppBusBindingState getState() {
        // Returns null for an unset field, which also keeps it out of JSON under NON_NULL.
        return _fldState.hasValue() ? _fldState.getValue() : null;
    }
    public final boolean hasState() {
        return _fldState.hasValue();
    }
    public final void clearState() {
        _fldState.clearValue();
        _isDirty = true;
    }
    public final static int getNameFieldId() {
        return 16;
    }

    // A null argument clears the field rather than storing null.
    @JsonProperty("name")
    public final void setName(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null)
            _fldName.setValue(val);
        else
            _fldName.clearValue();
        _isDirty = true;
    }

    @JsonProperty("name")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getName() {
        return _fldName.getValue();
    }

    // An uninitialized or null XString clears the name; otherwise the value must be immutable or
    // IllegalArgumentException is thrown before anything is stored.
    @JsonIgnore
    public final void lendName(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (!val.isInitialized() || val.isNull()) {
            setName((String) null);
        } else {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            _fldName.setValue(val);
            _isDirty = true;
        }
    }

    // Hands the long straight to the string field's setValueFrom and marks the entity dirty.
    @JsonIgnore
    public final void setNameFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
       _fldName.setValueFrom(val);
       _isDirty = true;
    }

    // Builds a new XString through the factory from the raw field value, passing false as the
    // second argument; returns null when there is no raw value.
    @JsonIgnore
    public final <T extends XString> T getNameTo(XString.Factory<T> factory) {
        final XString val = getNameUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    // A null argument, or an XString holding null, clears the name instead of copying.
    @JsonIgnore
    public final void setNameFrom(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null || val.isNull())
            _fldName.clearValue();
        else
        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    // Fills the caller's XString through the field, with no allocation here.
    @JsonIgnore
    public final void getNameTo(XString val) {
        _fldName.getValueTo(val);
    }

    // Returns the field's own raw XString, not a copy, so later changes to the name can show
    // through it.
    @JsonIgnore
    public final XString getNameUnsafe() {
        return _fldName.getRawValue();
    }

    // Copies from another string field; a null argument throws IllegalArgumentException.
    @JsonIgnore
    public final void setNameFrom(XbufStringField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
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

    public final static int getChannelsInfoFieldId() {
        return 18;
    }

    // Disposes every current child, empties the list, then adds the non-null elements without
    // acquiring them, so the entity takes over the caller's references. For [a, null, b] the list
    // becomes [a, b].
    @JsonProperty("channelsInfo")
    public final void setChannelsInfo(SrvMonAppBusChannelInfo[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // First, get current field value
        com.prilavia.lang.XIterator<SrvMonAppBusChannelInfo> existing = _fldChannelsInfo.getValueIterator();
        // Dispose existing
        if (existing != null) {
            if (existing.hasNext())  {
                while(existing.hasNext()) {
                    com.prilavia.server.mon.SrvMonAppBusChannelInfo v = existing.next();
                    if (v != null)
                        v.dispose();
                }
            }
        }

        // Now we can clear the field value
        _fldChannelsInfo.clearValue();

        if (val != null) {
            // Populate with new values without acquiring them

            for(int i=0; i<val.length;i++) {
                if (val[i] == null) continue;
                _fldChannelsInfo.addValue(val[i]);
            }
        }
        _isDirty = true;
    }

    // Same as setChannelsInfo for an iterator; toFirst() rewinds it before copying, so an iterator
    // already walked once is read from the start.
    @JsonIgnore
    public final void setChannelsInfoFrom(com.prilavia.lang.XIterator<SrvMonAppBusChannelInfo> val) {
        if (readOnly) throw new IllegalStateException("node is read only");


        // First, get current field value
        com.prilavia.lang.XIterator<SrvMonAppBusChannelInfo> existing = _fldChannelsInfo.getValueIterator();
        // Dispose existing
        if (existing != null) {
            if (existing.hasNext())  {
                while(existing.hasNext()) {
                    com.prilavia.server.mon.SrvMonAppBusChannelInfo v = existing.next();
                    if (v != null)
                        v.dispose();
                }
            }
        }

         // Now we can clear the field value
        _fldChannelsInfo.clearValue();

        if (val != null) {

            if (val.toFirst().hasNext()) {
                // Populate with new values without acquiring them
                while (val.hasNext()) {
                    SrvMonAppBusChannelInfo v = val.next();
                    if (v == null) continue;
                    _fldChannelsInfo.addValue(v);
                }
            }
        }

        _isDirty = true;
    }

    // Acquires each non-null child first, then hands the iterator to setChannelsInfoFrom, which
    // rewinds it again. The caller keeps its own references and the entity holds new ones.
    @JsonIgnore
    public final void lendChannelsInfoFrom(com.prilavia.lang.XIterator<SrvMonAppBusChannelInfo> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            if (val.toFirst().hasNext()) {
                    while(val.hasNext()) {
                        com.prilavia.server.mon.SrvMonAppBusChannelInfo v = val.next();
                        if (v == null) continue;
                        v.acquire();
                    }
            }
        }
        setChannelsInfoFrom(val);
    }

    // Acquires each non-null element before setChannelsInfo stores it, so the caller and this
    // entity each hold a reference.
    public final void lendChannelsInfo(SrvMonAppBusChannelInfo [] val) {
        if (val != null) {
            for(int i=0; i<val.length;i++) {
                if (val[i] == null) continue;
                val[i].acquire();
            }
        }
        setChannelsInfo(val);
    }

    // Appends to the list and takes over the caller's reference; a null argument is ignored and
    // leaves the dirty flag unchanged.
    @JsonProperty("channelsInfo")
    public final void addChannelsInfo(SrvMonAppBusChannelInfo val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) return;
        _fldChannelsInfo.addValue(val);
        _isDirty = true;
    }

    // Adds first, then acquires, so the caller keeps its reference as well.
    @JsonProperty("channelsInfo")
    public final void lendChannelsInfo(SrvMonAppBusChannelInfo val) {
        addChannelsInfo(val);
        if (val != null)
            val.acquire();
    }

    // Returns null when the list field was never set, which NON_EMPTY then leaves out of JSON;
    // otherwise returns an array of the current children.
    @JsonProperty("channelsInfo")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final SrvMonAppBusChannelInfo[] getChannelsInfo() {
        if (_fldChannelsInfo.getValuesOrNullIfNotSet() != null) {
            return _fldChannelsInfo.getValuesAsArray();
        } else {
            return null;
        }
    }

    // Falls back to the field's getValuesAsArray() when getChannelsInfo() returned null.
    public final SrvMonAppBusChannelInfo[] getChannelsInfoEmptyIfNull() {
        SrvMonAppBusChannelInfo[] val = getChannelsInfo();
        return val != null ? val : _fldChannelsInfo.getValuesAsArray();
    }




    public final com.prilavia.lang.XIterator<SrvMonAppBusChannelInfo> getChannelsInfoIterator() {
        return _fldChannelsInfo.getValueIterator();
    }

    // Acquires each non-null child before returning, so the caller owns one reference per element
    // and must dispose each; the list itself is left unchanged.
    public final SrvMonAppBusChannelInfo[] takeChannelsInfo() {
        SrvMonAppBusChannelInfo[] val = getChannelsInfo();
        if (val != null) {
            for(int i=0; i<val.length;i++) {
                if (val[i] == null) continue;
                val[i].acquire();
            }
        }
        return val;
    }

    // Disposes before clearing, because the list drops its children without releasing their
    // references. No readOnly check is made here.
    public final void clearChannelsInfo() {

        // First, get current field value
        com.prilavia.lang.XIterator<SrvMonAppBusChannelInfo> existing = _fldChannelsInfo.getValueIterator();
        // Dispose existing
        if (existing != null) {
            if (existing.hasNext())  {
                while(existing.hasNext()) {
                    com.prilavia.server.mon.SrvMonAppBusChannelInfo v = existing.next();
                    if (v != null)
                        v.dispose();
                }
            }
        }

        // Now we can clear the field value
        _fldChannelsInfo.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    // Array positions 0 to 3 are the schema indexes that sync() writes in order, and the two
    // static maps must give the same index for each id and name (id 17 gives index 1).
    public final static com.prilavia.xbuf.XbufSchema createSchema() {
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[4];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short)17, "State", _adpState);
        fields[2] = XbufStringField.create((short)16, "Name");
        fields[3] = SrvMonAppBusChannelInfo.ListField.create((short)18, "ChannelsInfo");
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs, then copies the whole backing buffer to the given offset and returns the number of
    // bytes written.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		sync();
        PktBuffer containerBuffer = this._container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    // The array is sized to the synced buffer length, so it holds exactly the encoded entity.
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer containerBuffer = this._container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Allocates a heap buffer of exactly the synced length and copies the encoding into it.
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer containerBuffer = this._container.getBackingBuffer();
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // useNative is passed to IOBuffer.create to choose the buffer kind; the buffer is sized to the
    // synced length.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer containerBuffer = this._container.getBackingBuffer();
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked() {
        return true;
    }

    // Syncs first so the length includes pending changes; callers can use it to size native memory
    // before serializeToNative.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Copies the synced encoding to address plus addressOffset and returns its length; the caller
    // must provide at least that many bytes.
    public final int serializeToNative(long address, int addressOffset) {
        sync();
        PktBuffer containerBuffer = this._container.getBackingBuffer();
        int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // Children are disposed before reset, because reset drops the list without releasing them. The
    // bytes are then copied and parsed, and the dirty flag is cleared since buffer and fields now
    // agree.
    private final SrvMonAppBusBindingInfo deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, buffer, offset, length);
        this._container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    // Same as above with the Copy policy.
    private final SrvMonAppBusBindingInfo deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Replaces all content with the array's bytes, following the same dispose, reset, copy and
    // parse steps.
    public final SrvMonAppBusBindingInfo deserializeFromByteArray(byte[] array, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, array, 0, array.length);
        this._container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppBusBindingInfo deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Copies buffer.remaining() bytes from the ByteBuffer, then parses them with the given policy.
    public final SrvMonAppBusBindingInfo deserializeFromByteBuffer(java.nio.ByteBuffer buffer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        this._container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppBusBindingInfo deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // Copies length bytes from native memory at address plus offset, then parses them.
    public final SrvMonAppBusBindingInfo deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFromNative(0, address, offset, length);
        this._container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppBusBindingInfo deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // With SPARSE_CONTENT the container does all the work, even when nothing changed. Otherwise a
    // clean entity returns at once. Fields with index at or above _lateSyncBoundary that have
    // values are written in index order from the position syncPrepare returns, each advancing pos
    // by its written length. With a boundary of 2, only Name and ChannelsInfo are rewritten.
    public final void sync() {
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }

        if (!_isDirty) return;

        final PktBuffer buffer = _container.getBackingBuffer();

        int pos = this._container.syncPrepare();
        try {
            // This early return still runs the finally block, so syncDone is called and the dirty
            // flag is cleared.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            final boolean[] hasValues = _container.getHasValues();

            if (0 >= _lateSyncBoundary) {
                if (hasValues[_fldXRogType.index])
                    pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary) {
                if (hasValues[_fldState.index])
                    pos += _fldState.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary) {
                if (hasValues[_fldName.index])
                    pos += _fldName.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary) {
                if (hasValues[_fldChannelsInfo.index])
                    pos += _fldChannelsInfo.sync(buffer, pos);
            }

        } finally {
            // Runs on every path after syncPrepare, including exceptions, and leaves the entity
            // marked clean.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Per-instance scratch object that fieldId and skip reuse to report varint lengths, so parsing
    // allocates nothing.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    // Container callback that parses fields starting at pos and returns the bytes consumed. Ids
    // are expected in the order 1, 17, 16, 18, and any other id ends parsing at that point. A
    // field whose interest bit is clear is skipped, not read. For a buffer holding only a name,
    // the id 16 fails the first two checks, is parsed by the third, and parsing stops at the
    // limit. Either optimization hint makes it return 0 and leave parsing to the container.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;

        final int limit = buffer.getLength();
        int len = 0;
        // An empty remainder returns 0 before any id is read.
        if(pos+len >= limit) return len;
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        if (id == 1) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if(pos+len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 17) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldState.desync(buffer, pos + len, frameOnly);
            if(pos+len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 16) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0L) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldName.desync(buffer, pos + len, frameOnly);
            if(pos+len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 18) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0L) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChannelsInfo.desync(buffer, pos + len, frameOnly);
            if(pos+len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        return len;
    }

    // Restores a pooled entity to empty, writable and clean: children are disposed, the container
    // and presence bits are reset, and the read-only flag is dropped.
    public final SrvMonAppBusBindingInfo init() {
        clearFieldReferences();
        _container.reset();
        java.util.Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    // The pool set here is where dispose() returns the entity when its count reaches zero.
    public final SrvMonAppBusBindingInfo setPool(UtlPool<SrvMonAppBusBindingInfo> pool) {
        _pool = pool;
        return this;
    }

    public final UtlPool<SrvMonAppBusBindingInfo> getPool() {
        return _pool;
    }

    public final boolean isReferenceCounted() {
        return true;
    }

    // Increments first, then checks. A resulting count of 1 or less means the entity was already
    // disposed (count 0 to 1), which throws when pooled. A count going from 2 to 3 passes.
    public final SrvMonAppBusBindingInfo acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        if (val <= 1 && _pool != null)
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // Returning the entity to the pool happens only on the drop to exactly 0. A further dispose
    // makes the count -1 and throws when pooled.
    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        if (val < 0 && _pool != null)
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        if (val == 0 && _pool != null) {
            _pool.put(this);
		}
    }
    
    // Sets the count to 1 unconditionally; when pooled, a previous count other than 0 means the
    // entity was still in use and throws.
    private final SrvMonAppBusBindingInfo undispose() {
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if (val != 0 && _pool != null)
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }
    
    // Produces a deep copy drawn from the pool: each scalar field is copied only if set, each
    // child is cloned, and the new array is handed to setChannelsInfo, which takes over the
    // clones' references. A null list stays null.
    public final Object clone() {
        final SrvMonAppBusBindingInfo clonee = SrvMonAppBusBindingInfo.create();
        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if (hasState()) {
            clonee.setState(getState());
        }
        if (hasName()) {
            clonee.setName(getName());
        }
        final com.prilavia.server.mon.SrvMonAppBusChannelInfo[] cloner_channelsInfo  = getChannelsInfo();
        if (cloner_channelsInfo != null) {
            final com.prilavia.server.mon.SrvMonAppBusChannelInfo[] clonee_channelsInfo  = new com.prilavia.server.mon.SrvMonAppBusChannelInfo[cloner_channelsInfo.length];
            for(int i=0; i<cloner_channelsInfo.length; i++)
                clonee_channelsInfo[i] = (com.prilavia.server.mon.SrvMonAppBusChannelInfo)cloner_channelsInfo[i].clone();
            clonee.setChannelsInfo(clonee_channelsInfo);
        } else {
        	clonee.setChannelsInfo(null);
        }
        return clonee;
    }

    // Always true, and getValidationErrors adds no entries, since no field has constraints to
    // check.
    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(List<XString> results, String errorPrefix) {
    }

    // Produces a string of the form {XRogType=3,State=null,Name=null,ChannelsInfo=null}; unset
    // state, name and list print as null, while XRogType prints whatever the field's getValue
    // returns.
    public final String toString() {
        DateFormat dateFormat= new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();

        builder.append("{");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("State=").append(getState());
        builder.append(",");
        builder.append("Name=").append(getName());
        builder.append(",");
        builder.append("ChannelsInfo=").append(java.util.Arrays.toString(getChannelsInfo()));
        builder.append("}");
        return builder.toString();
    }
    // Maps each field id to its schema index and each name to the same index, matching
    // createSchema (id 17 and "State" both give 1); the id map's 0.0 and 0.5 are its minimum and
    // maximum load factors.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(4, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<>(4);
    // Fills both lookup maps in schema-index order, so each id and its name share one index.
    static
    {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("State", 1);
        fieldMapById.put(16, 2);
        fieldMapByName.put("Name", 2);
        fieldMapById.put(18, 3);
        fieldMapByName.put("ChannelsInfo", 3);
    }

}
