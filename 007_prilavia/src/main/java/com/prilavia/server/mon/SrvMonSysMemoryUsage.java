/*
 * Holds one memory usage sample (init, used, committed and max longs plus a short XRogType) as a
 * pooled, reference-counted entity whose fields are encoded in an xbuf container's buffer. Setters
 * mark it dirty, and each serializeTo method calls sync, which writes the present fields into that
 * buffer, then copies the bytes out. The deserializeFrom and createFrom methods copy bytes in and
 * call the container's desync, which reaches desync here to read fields in id order under the
 * static interest mask. create takes instances from a shared pool, and dispose returns them at
 * zero owners. Static options must be set before the first construction.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Memory usage metrics: init, used, committed and max.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.server.mon.SrvMonFactory.class,vfid=32,ofid=32,typeId=213)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
    "init",
    "used",
    "committed",
    "max"
})
public final class SrvMonSysMemoryUsage implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<com.prilavia.server.mon.SrvMonSysMemoryUsage>, com.prilavia.server.mon.ISrvMonSysMemoryUsage
{
    
    /**
     * Array field containing other SrvMonSysMemoryUsage elements.
     */
    public static final class ListField extends com.prilavia.xbuf.XbufListField<com.prilavia.server.mon.SrvMonSysMemoryUsage>
    {
    
        /**
         * Builds a compound-list field whose element encoding is a Field with the same id and
         * name, so each list element is written and read through Field's serialize and
         * deserialize.
         */
        private ListField(short id, String name) 
        {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }
        
        /**
         * The constructor is private, so this factory is the only way to obtain a list field of
         * this type.
         */
        public static ListField create(short id, String name)
        {
            return new com.prilavia.server.mon.SrvMonSysMemoryUsage.ListField(id, name);
        }
        
        /**
         * Supplies arrays of this element type to the base list field instead of a generic array.
         */
        @Override
        protected final com.prilavia.server.mon.SrvMonSysMemoryUsage[] createTypeArray(int size)
        {
            return new com.prilavia.server.mon.SrvMonSysMemoryUsage[size];
        }
    
    }
    
    /**
     * Simple field containing a SrvMonSysMemoryUsage element.
     */
    public static final class Field extends com.prilavia.xbuf.XbufVariableLengthField<com.prilavia.server.mon.SrvMonSysMemoryUsage>
    {
        private Field(short id, String name) 
        {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, name);
        }
        
        /**
         * The constructor is private, so instances of this field are made only through this
         * method.
         */
        public static Field create(short id, String name)
        {
            return new com.prilavia.server.mon.SrvMonSysMemoryUsage.Field(id, name);
        }
        
        
        @Override
        protected final int serializedLength(com.prilavia.server.mon.SrvMonSysMemoryUsage val)
        {
            // The length is the element container's current buffer length, and a null value takes
            // zero bytes. Unlike serialize, this does not call sync first.
            return (val != null) ? val._container.getSerializedLength() : 0;
        }
        
           
        /**
         * Serialize {@param val} to {@param buffer} at an {@param offset} and return the actual number of bytes written to {@param buffer}
         */
        @Override
        protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, com.prilavia.server.mon.SrvMonSysMemoryUsage val)
        {
            // Delegates to serializeToPacketBuffer, which syncs pending changes before copying. A
            // null value writes nothing and reports zero bytes.
            return (val != null) ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }
        
        
        /**
         * Deserialize a value from {@param data} at an {@param offset} and return it
         */
        @Override
        protected final com.prilavia.server.mon.SrvMonSysMemoryUsage deserialize(com.prilavia.pkt.PktBuffer data, int offset, int length)
        {
            // Takes a pooled instance whose owner count is one, so whoever receives the result of
            // deserialize owns it and must dispose it.
            final SrvMonSysMemoryUsage val = com.prilavia.server.mon.SrvMonSysMemoryUsage.create();
            // Copies length bytes starting at offset into the instance's own buffer and decodes
            // them with the Copy policy.
            val.deserializeFromPacketBuffer(data, offset, length);
            return val;
        }
    
    
        @Override
        protected final String toString(com.prilavia.server.mon.SrvMonSysMemoryUsage val)
        {
            return val.toString();
        }
    
    }    
    
    // Shared zero-length array for callers that need an empty result without allocating.
    public static final com.prilavia.server.mon.SrvMonSysMemoryUsage[] EMPTY_ARRAY = new com.prilavia.server.mon.SrvMonSysMemoryUsage[0];
    
    // Holds the encoded form of the entity in its backing buffer, along with the per-field
    // presence flags that sync reads through getHasValues.
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Schema index from which sync rewrites fields, read once from the container at construction.
    // Integer.MAX_VALUE makes sync write no field at all.
    private int _lateSyncBoundary;
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableLongField _fldInit;
    private final com.prilavia.xbuf.XbufVariableLongField _fldUsed;
    private final com.prilavia.xbuf.XbufVariableLongField _fldCommitted;
    private final com.prilavia.xbuf.XbufVariableLongField _fldMax;
    // Each instance builds its own schema through createSchema, so the field objects looked up
    // from it in the constructor belong to this instance alone.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    // Presence bits used by syncFieldBitmask and desyncFieldBitmask, one bit per field in schema
    // order: 1 XRogType, 2 Init, 4 Used, 8 Committed, 16 Max. Jackson exposes the array under the
    // name _xFieldBitmask_.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long [] _fieldBitmask;
    // Static field-interest mask with the same bit layout as _fieldBitmask. It stays null until
    // setFieldInterest runs, and while it is null desync decodes every field.
    private static long [] _fieldInterestBitmask;
    // Every constructor sets this, and once it is true setFieldInterest and optimizeFor throw. It
    // is volatile, so a construction on one thread is visible to a later call of those setters on
    // another thread.
    private static volatile boolean _objectInstantiated;
    // True when a setter or clear has changed a field since the last sync, deserialization or
    // init. sync returns early while it is false, unless SPARSE_CONTENT is set.
    private boolean _isDirty;
    // Flag bits passed to optimizeFor. They can be combined with bitwise or.
    public static final int SPARSE_CONTENT = 0x00000001;
    public static final int SPARSE_INTEREST = 0x00000002;
    private static int _optimizationHints;
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
    private static final Factory _factory = new Factory();
    // Static pool with the threaded parameter set, shared by all instances. create draws from it,
    // dispose returns to it, and the Factory at the end of the class builds new items for it.
    private static final com.prilavia.util.UtlPool<SrvMonSysMemoryUsage> _entityPool = com.prilavia.util.UtlPool.create("xbuf.entity", /* poolId */"SrvMonSysMemoryUsageXbufEntity" + ".0." + 213, _factory, com.prilavia.util.UtlPool.Params.create().setThreaded(true));
    // Present only when reference tracking is enabled for this class. acquire, dispose and
    // undispose report each count change to it.
    private final com.prilavia.util.UtlReferenceTracker _refTracker;
    // Owner count. undispose sets it to 1 inside create, acquire raises it, and dispose lowers it;
    // reaching zero returns the entity to its pool.
    private final java.util.concurrent.atomic.AtomicInteger _ownershipCount;
    // Pool this entity returns to, set through setPool. While it is null, the count checks in
    // acquire, dispose and undispose never throw, and dispose does not recycle the entity.
    private com.prilavia.util.UtlPool<SrvMonSysMemoryUsage> _pool;
    // While true, every setX and setXFrom throws IllegalStateException. Only init sets it back to
    // false.
    private boolean readOnly;
    
    private final void clearFieldReferences()
    {
    }
    
        
    // Tables handed to the schema that map a field id, or a field name, to its schema index.
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById;
    private static final java.util.Map<String, Integer> fieldMapByName;
    
    // Indexes follow the array order in createSchema: id 1 → 0, 16 → 1, 17 → 2, 18 → 3, 19 → 4.
    // sync compares this index with the late-sync boundary.
    static
    {
        fieldMapById =
            new cern.colt.map.OpenIntObjectHashMap(5, 0.0, 0.5);
        fieldMapByName = new java.util.HashMap<String, Integer>(5);
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("Init", 1);
        fieldMapById.put(17, 2);
        fieldMapByName.put("Used", 2);
        fieldMapById.put(18, 3);
        fieldMapByName.put("Committed", 3);
        fieldMapById.put(19, 4);
        fieldMapByName.put("Max", 4);
    }
    
    // Binds each field object to its id in the schema, then builds the container with this
    // instance as desyncer, so the container's desync can call back into desync below. The static
    // interest mask is applied to the schema here, which is why it must be set before the first
    // construction.
    public SrvMonSysMemoryUsage()
    {
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field((short) 1);
        _fldInit = (com.prilavia.xbuf.XbufVariableLongField) _schema.field((short) 16);
        _fldUsed = (com.prilavia.xbuf.XbufVariableLongField) _schema.field((short) 17);
        _fldCommitted = (com.prilavia.xbuf.XbufVariableLongField) _schema.field((short) 18);
        _fldMax = (com.prilavia.xbuf.XbufVariableLongField) _schema.field((short) 19);
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        _refTracker = com.prilavia.util.UtlReferenceTracker.enabled(this.getClass()) ? new com.prilavia.util.UtlReferenceTracker(this) : null;
        _ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);
        _container =  com.prilavia.xbuf.XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create((com.prilavia.pkt.PktSerializable) null, 256, true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    
    // Takes an instance from the shared pool and sets its owner count to 1. undispose throws if a
    // pooled instance still had owners.
    public final static com.prilavia.server.mon.SrvMonSysMemoryUsage create()
    {
        return _entityPool.get(null).undispose();
    }
    
    // Copies the whole array into the buffer at offset 0 and decodes it with the given policy. The
    // returned entity comes from the pool and is owned once by the caller, who must dispose it.
    public static com.prilavia.server.mon.SrvMonSysMemoryUsage createFromSerializedXbufContainer(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        SrvMonSysMemoryUsage entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }
    
    // Uses the Copy desync policy.
    public static com.prilavia.server.mon.SrvMonSysMemoryUsage createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    // Short alias that forwards to createFromSerializedXbufContainer with the same arguments.
    public static com.prilavia.server.mon.SrvMonSysMemoryUsage createFrom(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    
    public static com.prilavia.server.mon.SrvMonSysMemoryUsage createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    // Static and unsynchronized. getDesyncPolicy reads back the stored value.
    public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }
    
    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }
    
    // Builds the static interest mask from field ids. XRogType (bit 1) is always included, and ids
    // 16 (0x10) through 19 (0x13) map to bits 2, 4, 8 and 16. Example: ids [17, 19] give 1 | 4 |
    // 16 = 21, so desync skips Init and Committed. Ids outside 16 to 19 are ignored. The method
    // throws once any instance exists, because the constructor has already applied the mask.
    public static final void setFieldInterest(java.util.List<Integer> fieldIds)
    {
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        
        // Starts from a fresh mask, so repeated calls replace the earlier selection instead of
        // adding to it.
        _fieldInterestBitmask = new long [1];
        _fieldInterestBitmask[0] |= 0x00000001L;
        if (fieldIds.contains(0x00000010))
            _fieldInterestBitmask[0] |= 0x00000002L;
        if (fieldIds.contains(0x00000011))
            _fieldInterestBitmask[0] |= 0x00000004L;
        if (fieldIds.contains(0x00000012))
            _fieldInterestBitmask[0] |= 0x00000008L;
        if (fieldIds.contains(0x00000013))
            _fieldInterestBitmask[0] |= 0x00000010L;
    }
    
    // Clears each of the five fields, and each clear marks the entity dirty.
    public final void clearContent()
    {
        this.clearXRogType();
        this.clearInit();
        this.clearUsed();
        this.clearCommitted();
        this.clearMax();
    }
    
    // Copies each field's presence into _fieldBitmask, setting or clearing its bit. Example: with
    // only Init and Max present, the word becomes 2 | 16 = 18.
    public final void syncFieldBitmask()
    {
        if (this.hasXRogType())
            _fieldBitmask[0] |= 1;
        else
            _fieldBitmask[0] &= ~1;
        if (this.hasInit())
            _fieldBitmask[0] |= 2;
        else
            _fieldBitmask[0] &= ~2;
        if (this.hasUsed())
            _fieldBitmask[0] |= 4;
        else
            _fieldBitmask[0] &= ~4;
        if (this.hasCommitted())
            _fieldBitmask[0] |= 8;
        else
            _fieldBitmask[0] &= ~8;
        if (this.hasMax())
            _fieldBitmask[0] |= 16;
        else
            _fieldBitmask[0] &= ~16;
    }
    
    // Acts as the clearing half of the reverse of syncFieldBitmask. Each field whose bit is 0 is
    // cleared, while a set bit leaves its field as it is and does not create a value.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 1L) == 0L)
            this.clearXRogType();
        if ((_fieldBitmask[0] & 2L) == 0L)
            this.clearInit();
        if ((_fieldBitmask[0] & 4L) == 0L)
            this.clearUsed();
        if ((_fieldBitmask[0] & 8L) == 0L)
            this.clearCommitted();
        if ((_fieldBitmask[0] & 16L) == 0L)
            this.clearMax();
    }
    
    // The buffer reflects setter changes only after sync has run.
    public final com.prilavia.pkt.PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }    
    
    // Sets the static hints word. SPARSE_CONTENT makes sync hand off to the container and makes
    // desync read nothing; SPARSE_INTEREST also makes desync read nothing. Like setFieldInterest,
    // it must run before the first instance is constructed.
    public final static void optimizeFor(int val)
    {
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }
    
    public final void setAsReadOnly()
    {
        // One-way switch on the instance. Only init sets readOnly back to false.
        this.readOnly = true;
    }
    
    public final boolean getIsReadOnly()
    {
        return this.readOnly;
    }
    
    public static final int getXRogTypeFieldId()
    {
        return 1;
    }
    
    // Throws while the entity is read only. Otherwise it stores the value and marks the entity
    // dirty, so the next sync rewrites the buffer.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "xRogType")    
    public final void setXRogType(short val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    
    // Returns the field's current value whether or not it is present. Use hasXRogType to tell an
    // unset field apart.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "xRogType")    
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }
    
    // Copies the value from another field of the same kind. Both the read-only check and the null
    // check run before anything changes.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    
    // Returns the field object itself. Writes made through it do not set _isDirty, so sync skips
    // them unless another setter or clear also runs, or SPARSE_CONTENT is set.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }
    
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }
    
    // Clears presence and marks the entity dirty. sync writes only fields whose hasValues entry is
    // true, so this field is left out of the encoding.
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
        
    // The ids returned by these accessors match the ids in createSchema, fieldMapById and the
    // branches of desync.
    public static final int getInitFieldId()
    {
        return 16;
    }
    
    // Follows the same steps as setXRogType: check read only, store the value, mark dirty.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "init")    
    public final void setInit(long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        
        _fldInit.setValue(val);
        _isDirty = true;
    }
    
    // Returns the stored long whether or not it is present. Check hasInit first when absence
    // matters.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "init")    
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getInit()
    {
        return _fldInit.getValue();
    }
    
    // Copies from another long field after the read-only and null checks.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setInitFrom(com.prilavia.xbuf.XbufVariableLongField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldInit.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getInitField()
    {
        return _fldInit;
    }
    
    @Override
    public final boolean hasInit()
    {
        return _fldInit.hasValue();
    }
    
    @Override
    public final void clearInit()
    {
        _fldInit.clearValue();
        _isDirty = true;
    }
        
    public static final int getUsedFieldId()
    {
        return 17;
    }
    
    // Any change here is only written to the buffer by the next sync or serializeTo call.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "used")    
    public final void setUsed(long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        
        _fldUsed.setValue(val);
        _isDirty = true;
    }
    
    // Unset and zero cannot be told apart from this value alone; use hasUsed.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "used")    
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getUsed()
    {
        return _fldUsed.getValue();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setUsedFrom(com.prilavia.xbuf.XbufVariableLongField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldUsed.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getUsedField()
    {
        return _fldUsed;
    }
    
    @Override
    public final boolean hasUsed()
    {
        return _fldUsed.hasValue();
    }
    
    @Override
    public final void clearUsed()
    {
        _fldUsed.clearValue();
        _isDirty = true;
    }
        
    public static final int getCommittedFieldId()
    {
        return 18;
    }
    
    // Throws IllegalStateException when the entity is read only; otherwise it marks the entity
    // dirty.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "committed")    
    public final void setCommitted(long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        
        _fldCommitted.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "committed")    
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getCommitted()
    {
        return _fldCommitted.getValue();
    }
    
    // The null check runs after the read-only check, so a read-only entity reports
    // IllegalStateException even for a null argument.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCommittedFrom(com.prilavia.xbuf.XbufVariableLongField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldCommitted.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getCommittedField()
    {
        return _fldCommitted;
    }
    
    @Override
    public final boolean hasCommitted()
    {
        return _fldCommitted.hasValue();
    }
    
    @Override
    public final void clearCommitted()
    {
        _fldCommitted.clearValue();
        _isDirty = true;
    }
        
    public static final int getMaxFieldId()
    {
        return 19;
    }
    
    // Same read-only check and dirty marking as the other setters.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "max")    
    public final void setMax(long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        
        _fldMax.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "max")    
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getMax()
    {
        return _fldMax.getValue();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setMaxFrom(com.prilavia.xbuf.XbufVariableLongField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldMax.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getMaxField()
    {
        return _fldMax;
    }
    
    @Override
    public final boolean hasMax()
    {
        return _fldMax.hasValue();
    }
    
    // Marks the entity dirty even when Max had no value.
    @Override
    public final void clearMax()
    {
        _fldMax.clearValue();
        _isDirty = true;
    }
        
    // sync, each deserialize method and init reset this flag to false.
    public final boolean isDirty()
    {
        return _isDirty;
    }
    
    // Field order here sets schema indexes 0 to 4, which fieldMapById, the bitmask bits and the
    // late-sync comparison in sync all depend on, so they must change together. Each call returns
    // a new schema with new field objects.
    public final static com.prilavia.xbuf.XbufSchema createSchema()
    {
        return com.prilavia.xbuf.XbufSchema.create(new com.prilavia.xbuf.XbufField[] {
            com.prilavia.xbuf.XbufVariableShortField.create((short) 1, "XRogType"),
            com.prilavia.xbuf.XbufVariableLongField.create((short) 16, "Init"),
            com.prilavia.xbuf.XbufVariableLongField.create((short) 17, "Used"),
            com.prilavia.xbuf.XbufVariableLongField.create((short) 18, "Committed"),
            com.prilavia.xbuf.XbufVariableLongField.create((short) 19, "Max")
        }, fieldMapByName, fieldMapById);
    }
    
    // Syncs first so the buffer holds every pending change, then copies the container buffer from
    // its start into buffer at offset. It returns the number of bytes copied, which is the
    // container's length.
    private final int serializeToPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset)
    {
        this.sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }
    
    /**
     * Serializes the xbuf container to a byte[] and returns it.
     * This method is inherently inefficient due to the extraneous byte[] allocation for the returned byte[].
     * Consider using one of the other serializeToXxx methods.
     */
    public final byte[] serializeToByteArray()
    {
        // Sync first, so the copy includes every change made by setters since the last sync.
        this.sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    
    /**
     * Serializes the xbuf container to a ByteBuffer and returns it.
     * This method is inherently inefficient due to the extraneous ByteBuffer allocation for the returned ByteBuffer.
     * Consider using one of the other serializeToXxx methods.
     */
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        this.sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        // Sized to exactly the encoded length, and the whole buffer is filled from the container.
        final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    
    /**
     * Serializes the xbuf container to an IOBuffer and returns it.
     * This method is inherently inefficient due to the extraneous IOBuffer allocation for the returned IOBuffer.
     * Consider using one of the other serializeToXxx methods.
     */
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative)
    {
        this.sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        // useNative is passed to IOBuffer.create; the copy covers the whole encoded length.
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }
    
    public final boolean isBufferBacked()
    {
        return true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getSerializeToNativeLength()
    {
        // Syncs, so the reported length matches what serializeToNative copies next, provided no
        // setter runs in between.
        this.sync();
        return _container.getBackingBuffer().getLength();
    }
    
    // Writes the encoded bytes to native memory at address plus addressOffset and returns the
    // count. The caller must provide at least getSerializeToNativeLength bytes there.
    public final int serializeToNative(long address, int addressOffset)
    {
        this.sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }
    
    // Shared decode path used by Field.deserialize. It resets the container, copies length bytes
    // from offset into its buffer at 0, decodes with the given policy, and returns this.
    private final com.prilavia.server.mon.SrvMonSysMemoryUsage deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        // The fields now match the buffer, so a sync right after has nothing to rewrite.
        _isDirty = false;
        return this;
    }
    
    private final com.prilavia.server.mon.SrvMonSysMemoryUsage deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length)
    {
        return deserializeFromPacketBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    // Same steps as deserializeFromPacketBuffer, with the whole array as the source. Returns this
    // for chaining.
    public final com.prilavia.server.mon.SrvMonSysMemoryUsage deserializeFromByteArray(byte[] array, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final com.prilavia.server.mon.SrvMonSysMemoryUsage deserializeFromByteArray(byte[] array)
    {
        return deserializeFromByteArray(array, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    // Copies buffer.remaining() bytes, so the caller must set position and limit around exactly
    // one encoded entity.
    public final com.prilavia.server.mon.SrvMonSysMemoryUsage deserializeFromByteBuffer(java.nio.ByteBuffer buffer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final com.prilavia.server.mon.SrvMonSysMemoryUsage deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        return deserializeFromByteBuffer(buffer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    // Reads length bytes from native memory at address plus offset, then decodes them with the
    // given policy.
    public final com.prilavia.server.mon.SrvMonSysMemoryUsage deserializeFromNative(long address, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    // Uses the Copy desync policy.
    public final com.prilavia.server.mon.SrvMonSysMemoryUsage deserializeFromNative(long address, int offset, int length)
    {
        return deserializeFromNative(address, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    // Writes the present fields into the container buffer. With SPARSE_CONTENT the container syncs
    // on its own, and _isDirty is neither checked nor cleared. Without that hint, a clean entity
    // returns at once.
    public final void sync()
    {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)  // optimized for sparse content?
        {
            _container.sync();
            return;
        }
        if (!_isDirty)
            return;
        
        com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the starting write position. Each field's sync returns the bytes it
        // wrote, and those advance pos for the next field.
        int pos = _container.syncPrepare();
        try
        {
            // A boundary of Integer.MAX_VALUE rewrites no field. The return still passes through
            // finally, so syncDone runs and the dirty flag is cleared.
            if (_lateSyncBoundary == Integer.MAX_VALUE)
                return;
            
            boolean[] hasValues = _container.getHasValues();
            // A field is written only when its schema index is at or past the boundary and it has
            // a value. Example: with boundary 2 and all fields set, only Used, Committed and Max
            // are written, in that order; with boundary 0, every present field is written.
            if (0 >= _lateSyncBoundary&& hasValues[_fldXRogType.index])
                pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary&& hasValues[_fldInit.index])
                pos += _fldInit.sync(buffer, pos);
            if (2 >= _lateSyncBoundary&& hasValues[_fldUsed.index])
                pos += _fldUsed.sync(buffer, pos);
            if (3 >= _lateSyncBoundary&& hasValues[_fldCommitted.index])
                pos += _fldCommitted.sync(buffer, pos);
            if (4 >= _lateSyncBoundary&& hasValues[_fldMax.index])
                pos += _fldMax.sync(buffer, pos);
        }
        finally 
        {
            // Being in finally, syncDone follows every syncPrepare, and _isDirty is reset even
            // when a field's sync throws.
            _container.syncDone();
            _isDirty = false;
        }
    }
    
    // Desyncer entry point set on the container in the constructor. It reads fields from pos in
    // ascending id order 1, 16, 17, 18, 19 and returns the bytes consumed. An id that is unknown
    // or out of order matches no later branch, so reading stops there.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly)
    {
        // Either optimization hint makes this method consume nothing and return 0.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
            return 0;
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST)
            return 0;
        final int limit = buffer.getLength();
        int len = 0;
        
        // When pos is already at or past the buffer length, it returns 0 before reading any id.
        if (pos + len >= limit)
            return len;
            
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        
        // Each branch adds the bytes consumed by the field's decode or skip, then stops if the end
        // of the buffer is reached before reading the next id.
        if (id == 0x00000001)
        {
            // With no interest mask, every field is decoded. With a mask, a clear bit skips the
            // field's bytes instead. setFieldInterest always sets bit 1, so XRogType is decoded
            // whenever a mask exists.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L ?
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x00000010)
        {
            // Example: a mask of 21 (ids 17 and 19) has bit 2 clear, so Init's bytes are skipped
            // rather than decoded.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L ?
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldInit.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x00000011)
        {
            // The same mask of 21 has bit 4 set, so Used is decoded into _fldUsed.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0L ?
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldUsed.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x00000012)
        {
            // A mask of 21 has bit 8 clear, so Committed is skipped too.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0L ?
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCommitted.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x00000013)
        {
            // Max is the last expected id, so any id read after it matches no branch.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0L ?
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldMax.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Bytes at a final id that matched no branch are not counted in the returned length.
        return len;
    }
    
    
    // Resets the entity as a pool item: it empties the container, zeroes the presence bitmask,
    // makes the entity writable and clears the dirty flag. The owner count is left alone;
    // undispose sets it inside create.
    @Override
    public final com.prilavia.server.mon.SrvMonSysMemoryUsage init()
    {
        this.clearFieldReferences();
        _container.reset();
        java.util.Arrays.fill(_fieldBitmask, 0L);
        this.readOnly = false;
        _isDirty = false;
        return this;        
    }
    
    // Records the owning pool. dispose returns the entity there, and the count checks apply only
    // once a pool is set.
    @Override
    public final com.prilavia.server.mon.SrvMonSysMemoryUsage setPool(com.prilavia.util.UtlPool<com.prilavia.server.mon.SrvMonSysMemoryUsage> pool)
    {
        _pool = pool;
        return this;
    }
    
    public final com.prilavia.util.UtlPool<com.prilavia.server.mon.SrvMonSysMemoryUsage> getPool()
    {
        return _pool;
    }
    
    public final boolean isReferenceCounted()
    {
        return true;
    }
    
    // Adds an owner. A result of 1 or less means the count was 0 or below, so the entity had
    // already been disposed, and this throws when a pool is set. Example: create gives 1, acquire
    // gives 2, and two dispose calls bring it to 0 and return it to the pool.
    public final com.prilavia.server.mon.SrvMonSysMemoryUsage acquire()
    {
        final int val = _ownershipCount.incrementAndGet();
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED)
        {
            if (_refTracker != null)
                _refTracker.onAcquire(val);
        }
        if (val <= 1 && _pool != null)
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }
    
    public final int getOwnerCount()
    {
        return _ownershipCount.get();
    }
    
    // Drops one owner. At exactly 0 the entity goes back to its pool; below 0 it was disposed too
    // often, and this throws when a pool is set. Without a pool the count still changes, but
    // nothing is recycled.
    public final void dispose()
    {
        final int val = _ownershipCount.decrementAndGet();
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED)
        {
            if (_refTracker != null)
                _refTracker.onDispose(val);
        }
        if (val < 0 && _pool != null)
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        if (val == 0 && _pool != null)
            _pool.put(this);
    }

    // Sets the count to 1 in one atomic step and checks the previous value, which must be 0 for an
    // entity taken from a pool. The tracker is told about a fresh start, not an acquire.
    private final com.prilavia.server.mon.SrvMonSysMemoryUsage undispose()
    {
        final int val = _ownershipCount.getAndSet(1);
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED)
        {
            if (_refTracker != null)
                _refTracker.onInit(1);
        }
        if (val != 0 && _pool != null)
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }
    
    // Copies only the present fields into a pooled instance through its setters. The copy is
    // therefore dirty and owned once by the caller, who must dispose it.
    @Override
    public final Object clone()
    {
        final com.prilavia.server.mon.SrvMonSysMemoryUsage clonee = create();
        if (this.hasXRogType())
            clonee.setXRogType(this.getXRogType());
        if (this.hasInit())
            clonee.setInit(this.getInit());
        if (this.hasUsed())
            clonee.setUsed(this.getUsed());
        if (this.hasCommitted())
            clonee.setCommitted(this.getCommitted());
        if (this.hasMax())
            clonee.setMax(this.getMax());
        return clonee;
    }

    // No rules are checked: every instance reports valid, and getValidationErrors adds nothing to
    // results.
    @Override    
    public final boolean isValid()
    {
        return true;
    }

    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix)
    {
    }
    
    // Lists all five values in schema order, including fields with no value, in the form
    // {XRogType=..,Init=..,Used=..,Committed=..,Max=..}. It reads the field values and does not
    // sync.
    @Override
    public final String toString()
    {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        
        builder.append("XRogType").append("=").append(this.getXRogType());
        builder.append(",");
        
        builder.append("Init").append("=").append(this.getInit());
        builder.append(",");
        
        builder.append("Used").append("=").append(this.getUsed());
        builder.append(",");
        
        builder.append("Committed").append("=").append(this.getCommitted());
        builder.append(",");
        
        builder.append("Max").append("=").append(this.getMax());
        builder.append("}");
        return builder.toString();    
    }
    
    // Scratch object passed to every fieldId and skip call in desync; it is held per instance and
    // reused across calls.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
    
    // Pool factory whose createItem ignores its argument and runs the public constructor. Every
    // pooled instance therefore sets _objectInstantiated and takes the interest mask that is
    // current when it is built.
    private static final class Factory implements com.prilavia.util.UtlPool.Factory<com.prilavia.server.mon.SrvMonSysMemoryUsage>
    {
        @Override
        public final com.prilavia.server.mon.SrvMonSysMemoryUsage createItem(Object object)
        {
            return new com.prilavia.server.mon.SrvMonSysMemoryUsage();
        }
        
        @Override
        public final com.prilavia.server.mon.SrvMonSysMemoryUsage[] createItemArray(int size)
        {
            return new com.prilavia.server.mon.SrvMonSysMemoryUsage[size];
        }
    }
}
