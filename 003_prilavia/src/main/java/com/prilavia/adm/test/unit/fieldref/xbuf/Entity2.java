package com.prilavia.adm.test.unit.fieldref.xbuf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(typeId = 1010, vfid = -1, ofid = -1, factoryClass = TheFactory.class)
@JsonPropertyOrder({"F2",  "F3" })
public final class Entity2 implements IXbufDesyncer, com.prilavia.util.UtlPool.Item<Entity2>, IEntity2
{

    private static final int initialBackingBufferSize = com.prilavia.xbuf.XbufHeuristics.getProperty(Entity2.class, "initialbackingbuffersize", 256);

    /** The empty array. */
    public static final Entity2[] EMPTY_ARRAY = new Entity2[0];
    
    /** The container. */
    private com.prilavia.xbuf.XbufFieldContainer _container;
    
    /** The late sync boundary. */
    private int _lateSyncBoundary;
    
    
    /** The XRogType field. */
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;    
    
    private final com.prilavia.xbuf.XbufStringField _fldF2;    
    
    private final com.prilavia.xbuf.XbufStringField _fldF3;    
 
    /** The _schema. */    
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;

    /** The _is dirty. */
    private boolean _isDirty;

    private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(Entity2.class);

    /** The _desync policy. */
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(Entity2.class);

    /** The _factory. */
    private final static Factory _factory = new Factory();
    
    /** The entity pool for pooled types 
     * (static) 
     */
    private final static com.prilavia.util.UtlPool<Entity2> _entityPool = com.prilavia.util.UtlPool.create("xbuf.entity", "Entity2XbufEntity.1.1010", _factory, com.prilavia.xbuf.XbufHeuristics.configurePoolParams(Entity2.class, com.prilavia.util.UtlPool.Params.create().setThreaded(true)));
            
    /** The ref tracker. */
    private final com.prilavia.util.UtlReferenceTracker _refTracker;
    
    /** The owner count. */
    private final java.util.concurrent.atomic.AtomicInteger _ownershipCount;
    
    /** The pool. */
    private com.prilavia.util.UtlPool<Entity2> _pool;
            
    /**
     * read/only safety
     */
    private boolean readOnly;

    /* Int Based field mapping */
    private final static cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(3, 0d, 0.5);
    private final static java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<>(3);

    static {
        // Schema indexes 0..2 must match the order of the fields in createSchema and the bit
        // positions used by the masks and sync.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(20021, 1);
        fieldMapByName.put("F2", 1);
        fieldMapById.put(20022, 2);
        fieldMapByName.put("F3", 2);
    }

    /**
     * Default constructor. Uses the default buffer size.
     *
     */
    public Entity2()
    {
        this(initialBackingBufferSize);
    }

    /**
     * Constructor.
     * @param bufferSize - the initial size of the xbuf backing buffer.
     */
    public Entity2(int bufferSize)
    {
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
        _fldF2 = (com.prilavia.xbuf.XbufStringField)_schema.field("F2");
        _fldF3 = (com.prilavia.xbuf.XbufStringField)_schema.field("F3");
        _fieldBitmask = new long[1];
        // Once any instance exists, setFieldInterest and optimizeFor throw; both must be called
        // before the first construction.
        _objectInstantiated = true;
        _varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        if (com.prilavia.util.UtlReferenceTracker.enabled(this.getClass())) {
            _refTracker = new com.prilavia.util.UtlReferenceTracker(this);
        } else {
            _refTracker = null;
        }
        _ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);
        // The schema's field interest is set from the static mask at construction time, so
        // changing the mask later would not affect existing instances. A null mask here means
        // every field is of interest.
        _container = com.prilavia.xbuf.XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create((com.prilavia.io.IOElasticBuffer.Sizer)null, bufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // The boundary is read once and cached; sync compares each field's index against it.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
     * Creates a new {@code Entity2} instance.
     *
     * @return the created instance
     */
    public static Entity2 create()
    {
        // The instance comes from the shared pool and starts with one owner; the caller must
        // dispose it to return it to the pool.
        return _entityPool.get(null).undispose();
    }

    /**
     * Creates a new {@code Entity2} instance.
     *
     * @param serializedContainer
     *            - the serialized container buffer to deserialize from
     * @param desyncPolicy
     *            - the desync policy to use
     * @return the created instance
     */
    public static Entity2 createFromSerializedXbufContainer(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        final Entity2 entity = create();
        // The bytes are written at offset 0 of the pooled instance's backing buffer before desync;
        // no reset is done first.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    /**
     * Creates a new {@code Entity2} instance.
     *
     * @param serializedContainer
     *            - the serialized container buffer to deserialize from
     * @return the created instance
     */
    public static Entity2 createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        final Entity2 entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(com.prilavia.xbuf.XbufDesyncPolicy.Copy);
        return entity;
    }

    /**
     * Alias for {@link #createFromSerializedXbufContainer(byte[], com.prilavia.xbuf.XbufDesyncPolicy)}.
     *
     * @param serializedContainer
     *            - the serialized container buffer to deserialize from
     * @param desyncPolicy
     *            - the desync policy to use
     * @return the created instance
     */
    public static Entity2 createFrom(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }


    /**
     * Alias for {@link #createFromSerializedXbufContainer(byte[])}.
     *
     * @param serializedContainer
     *            - the serialized container buffer to deserialize from
     * @return the created instance
     */
    public static Entity2 createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }


    /**
     * Sets the desync policy.
     *
     * @param val the desync policy
     */
    public final static void setDesyncPolicy(final com.prilavia.xbuf.XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    /**
     * Gets the desync policy.
     *
     * @return the desync policy
     */
    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    /**
     * Configures this type to automatically filter out all fields except
     * those specified in fieldIds. By default all fields are interesting.
     * The XRogType field is always of interest.
     *
     * This call must occur before the first object of this class has been instantiated.
     */
    public final static void setFieldInterest(final List<Integer> fieldIds)
    {            
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // The mask is rebuilt from scratch on each call, so ids left out of a later call are
        // dropped. Bit 0 (XRogType) is always set, so an empty list keeps only XRogType.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] = 1L; // XRogType is always of interest
        if (fieldIds.contains(com.prilavia.adm.test.unit.fieldref.xbuf.Entity2.getF2FieldId()))
        {
            // Bit positions follow schema indexes: F2 at 1 and F3 at 2. With three fields, one
            // long is enough, and the "& 63" keeps the shift within 0..63.
            _fieldInterestBitmask[0] |= 1L << (1 & 63);
        }
        if (fieldIds.contains(com.prilavia.adm.test.unit.fieldref.xbuf.Entity2.getF3FieldId()))
        {
            _fieldInterestBitmask[0] |= 1L << (2 & 63);
        }
    }

    /**
     * Clears field references; this type holds none.
     */
    private final void clearFieldReferences()
    {
    }


    /**
     * Clears the content.
     */
    public final void clearContent()
    {
        clearXRogType();
        clearF2();
        clearF3();
    }

    // Copies each field's presence into _fieldBitmask, using the same bit positions as the
    // interest mask (XRogType 0, F2 1, F3 2).
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L; // fieldBitIndex = 0, long[0]
        } else {
            _fieldBitmask[0] &= ~1L; // fieldBitIndex = 0, long[0]
        }
        if (hasF2()) {
            _fieldBitmask[0] |= 1L << (1 & 63);
        } else {
            _fieldBitmask[0] &= ~(1L << (1 & 63));
        }
        if (hasF3()) {
            _fieldBitmask[0] |= 1L << (2 & 63);
        } else {
            _fieldBitmask[0] &= ~(1L << (2 & 63));
        }
    }

    // The reverse of syncFieldBitmask: clears every field whose bit is 0. Fields whose bit is set
    // keep their current values.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0)
        {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & (1L << (1 & 63))) == 0)
        {
            clearF2();
        }
        if ((_fieldBitmask[0] & (1L << (2 & 63))) == 0)
        {
            clearF3();
        }
    }

    /**
     * Gets the backing buffer this compound is using for field storage.
     * @return the backing buffer
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }


    /**
     * Sets a set of xbuf optimizations as an or'ed set of optimization flags.
     *
     * This call must occur before the first object of this class has been instantiated.
     */
    public final static void optimizeFor(final int val)
    {            
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }

        _optimizationHints = val;
    }

    /** 
     * Sets this node as read only. 
     */
    public final void setAsReadOnly()
    {
        readOnly = true;
    }

    /** 
     * Gets whether this node is read only. 
     */
    public final boolean getIsReadOnly()
    {
        return readOnly;
    }

    /**
     * Sets the preserialized fields of this container.
     * The fields are deserialized with the FrameContainer desync policy;
     * the container's prior desync policy is restored afterwards.
     *
     * @param buffer the preserialized field content
     */
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer)
    {
        int length;
        if ((length = buffer.getLength()) > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();

            // FrameContainer is used only for this call, and the caller's policy is restored in
            // the outer finally even if deserialization fails.
            com.prilavia.xbuf.XbufDesyncPolicy priorDesyncPolicy = _container.getDesyncPolicy(); // save policy
            try
            {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                try {
                    // Limiting the buffer to the reported length keeps bytes beyond it from being
                    // read. The borrowed buffer is released in the inner finally.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    iobuf.releaseBuffer();
                }
            }
            finally {
                _container.setDesyncPolicy(priorDesyncPolicy); // restore policy
            }
        }
        else {
            com.prilavia.xbuf.XbufDesyncPolicy priorDesyncPolicy = _container.getDesyncPolicy();  // save policy
            try
            {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                // An empty source still resets the container, leaving every field cleared.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                _container.setDesyncPolicy(priorDesyncPolicy); // restore policy
            }
        }
    }


    /**
     * Gets the id for the XRogType field.
     *
     * @return the field id.
     */
    public static final int getXRogTypeFieldId()
    {
        return 1;
    }

    /**
     * Sets the XRogType of this entity.
     *
     * @param val the value to set
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(final short val)
    {
        // Every mutator checks the read-only flag first and throws before any change is made.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }                        
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the XRogType of this entity.
     *
     * @return the XRogType
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }


    /**
     * Sets the value of this entity's XRogType using setValueFrom.
     *
     * @param val the value to set; must not be null
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(final com.prilavia.xbuf.XbufVariableShortField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }                        
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }


    /**
     * Gets the XbufVariableShortField for field XRogType.
     *
     * @return the field
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }


    /**
     * Tests whether field XRogType has a value.
     *
     * @return true is field XRogType has a value; false otherwise.
     */
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }


    /**
     * Clears the value of field XRogType.
     */
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }


    /**
     * Gets the id for the F2 field.
     *
     * @return the field id.
     */
    public static final int getF2FieldId()
    {
        return 20021;
    }

    /**
     * Sets the f2 of this entity; a null value clears the field.
     *
     * @param val the value to set; may be null
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("F2")
    public final void setF2(final String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }                        
        if (val != null) {
            _fldF2.setValue(val);
        } else {
            _fldF2.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Gets the f2 of this entity.
     *
     * @return the f2
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("F2")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getF2()
    {
        return _fldF2.getValue();
    }

    /**
     * Lends the value of this entity's F2 using setValue.
     * The underlying field WILL directly reference the supplied XString,
     * which must be immutable.
     *
     * Note this method clears field F2 if val is null, uninitialized or a null XString.
     *
     * @param val the value to set; may be null;
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendF2(final com.prilavia.lang.XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Only an initialized, non-null XString is stored by reference, and it must be immutable
        // or an exception is thrown. Anything else clears the field.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldF2.setValue(val);
            _isDirty = true;
        } else {
            setF2((String)null);
        }
    }

    /**
     * Sets the value of this entity's F2 using setValueFrom(long).
     *
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setF2From(final long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldF2.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of F2 into a new XString created by the given factory.
     *
     * @param factory the factory used to create the XString
     * @return the resultant XString; null if F2 has no value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getF2To(XString.Factory<T> factory)
    {
        // When F2 has no value, the factory is not called and null is returned.
        if (_fldF2.hasValue()) {
            T _F2 = factory.create(false);
            _fldF2.getValueTo(_F2);
            return _F2;
        } else return null;
    }

    /**
     * Sets the value of this entity's F2 using setValueFrom.
     * The underlying field WILL NOT directly reference the supplied XString.
     *
     * Note this method clears field F2 if val is null or refers to a null XString.
     *
     * @param val the value to set; may be null;
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setF2From(final com.prilavia.lang.XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null XString, or one marked null, clears the field; otherwise its content is copied,
        // not referenced.
        if (val == null || val.isNull()) {
            _fldF2.clearValue();
        }
        else {
            _fldF2.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets the value of F2 to the specified XString.
     *
     * @param val the XString to copy the value into
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getF2To(final com.prilavia.lang.XString val)
    {
        _fldF2.getValueTo(val);
    }

    /**
     * Gets the unsafe reference to the value of F2. The content
     * of the XString obtained should not be modifed.
     *
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getF2Unsafe()
    {
        return _fldF2.getRawValue();
    }

    /**
     * Sets the value of this entity's F2 using setValueFrom.
     *
     * @param val the value to set; must not be null
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setF2From(final com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }                        
        _fldF2.setValueFrom(val);
        _isDirty = true;
    }


    /**
     * Gets the XbufStringField for field F2.
     *
     * @return the field
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getF2Field()
    {
        return _fldF2;
    }


    /**
     * Tests whether field F2 has a value.
     *
     * @return true is field F2 has a value; false otherwise.
     */
    @Override
    public final boolean hasF2()
    {
        return _fldF2.hasValue();
    }


    /**
     * Clears the value of field F2.
     */
    @Override
    public final void clearF2()
    {
        _fldF2.clearValue();
        _isDirty = true;
    }


    /**
     * Gets the id for the F3 field.
     *
     * @return the field id.
     */
    public static final int getF3FieldId()
    {
        return 20022;
    }

    /**
     * Sets the f3 of this entity; a null value clears the field.
     *
     * @param val the value to set; may be null
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("F3")
    public final void setF3(final String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }                        
        if (val != null) {
            _fldF3.setValue(val);
        } else {
            _fldF3.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Gets the f3 of this entity.
     *
     * @return the f3
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("F3")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getF3()
    {
        return _fldF3.getValue();
    }

    /**
     * Lends the value of this entity's F3 using setValue.
     * The underlying field WILL directly reference the supplied XString,
     * which must be immutable.
     *
     * Note this method clears field F3 if val is null, uninitialized or a null XString.
     *
     * @param val the value to set; may be null;
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendF3(final com.prilavia.lang.XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldF3.setValue(val);
            _isDirty = true;
        } else {
            setF3((String)null);
        }
    }

    /**
     * Sets the value of this entity's F3 using setValueFrom(long).
     *
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setF3From(final long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldF3.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of F3 into a new XString created by the given factory.
     *
     * @param factory the factory used to create the XString
     * @return the resultant XString; null if F3 has no value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getF3To(XString.Factory<T> factory)
    {
        if (_fldF3.hasValue()) {
            T _F3 = factory.create(false);
            _fldF3.getValueTo(_F3);
            return _F3;
        } else return null;
    }

    /**
     * Sets the value of this entity's F3 using setValueFrom.
     * The underlying field WILL NOT directly reference the supplied XString.
     *
     * Note this method clears field F3 if val is null or refers to a null XString.
     *
     * @param val the value to set; may be null;
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setF3From(final com.prilavia.lang.XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            _fldF3.clearValue();
        }
        else {
            _fldF3.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets the value of F3 to the specified XString.
     *
     * @param val the XString to copy the value into
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getF3To(final com.prilavia.lang.XString val)
    {
        _fldF3.getValueTo(val);
    }

    /**
     * Gets the unsafe reference to the value of F3. The content
     * of the XString obtained should not be modifed.
     *
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getF3Unsafe()
    {
        return _fldF3.getRawValue();
    }

    /**
     * Sets the value of this entity's F3 using setValueFrom.
     *
     * @param val the value to set; must not be null
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setF3From(final com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }                        
        _fldF3.setValueFrom(val);
        _isDirty = true;
    }


    /**
     * Gets the XbufStringField for field F3.
     *
     * @return the field
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getF3Field()
    {
        return _fldF3;
    }


    /**
     * Tests whether field F3 has a value.
     *
     * @return true is field F3 has a value; false otherwise.
     */
    @Override
    public final boolean hasF3()
    {
        return _fldF3.hasValue();
    }


    /**
     * Clears the value of field F3.
     */
    @Override
    public final void clearF3()
    {
        _fldF3.clearValue();
        _isDirty = true;
    }
    /**
     * Tests whether this compound instance is in a dirty state.
     *
     * @return true if this instance is dirty; false otherwise
     */
    public final boolean isDirty() {
        return _isDirty;
    }
    /**
     * Creates the schema.
     *
     * @return the created schema
     */
    public final static com.prilavia.xbuf.XbufSchema createSchema()
    {
        return com.prilavia.xbuf.XbufSchema.create(new com.prilavia.xbuf.XbufField[] {
            com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType")
        ,
            com.prilavia.xbuf.XbufStringField.create((short)20021, "F2")
        ,
            com.prilavia.xbuf.XbufStringField.create((short)20022, "F3")

        }, fieldMapByName, fieldMapById);
    }
    /**
     * Serializes this instance to the specified {@link com.prilavia.pkt.PktBuffer}.
     *
     * @param buffer the buffer to serialize to
     * @param offset the offset with the specified buffer to serialize at
     * @return the number of bytes serialized
     */
    private final int serializeToPacketBuffer(final com.prilavia.pkt.PktBuffer buffer, final int offset) {
        // Sync runs first, so the backing buffer holds every pending edit before its bytes are
        // copied out.
        sync();
                
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
		final int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
    }
    /**
     * Serializes this instance to a byte array.
     *
     * @return the serialized representation
     */
    public final byte[] serializeToByteArray() {
        sync();
                
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
		byte[] result = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, result, 0, result.length);
		return result;
    }

    /**
     * Serializes this instance to a byte buffer.
     *
     * @return the serialized representation
     */
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        sync();

        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        java.nio.ByteBuffer result = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, result, result.capacity());
        return result;
    }

    /**
     * Serializes this instance to a new IOBuffer.
     *
     * @return the IOBuffer
     */
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean isNative)
    {
        sync();

        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        com.prilavia.io.IOBuffer result = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), isNative);
        containerBuffer.getTo(0, result.getBufferUnsafe(), containerBuffer.getLength());
        return result;
    }

    /**
     * Tests whether this type is buffer backed.
     *
     * @return true
     */
    public final boolean isBufferBacked()
    {
        return true;
    }

    /**
     * Gets the length expected for serializing to native.
     *
     * @return the required native buffer length
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getSerializeToNativeLength()
    {
        // This syncs as a side effect, so the returned length matches what serializeToNative will
        // write.
        sync();
        return _container.getBackingBuffer().getLength();
    }

    /**
     * Serializes this instance into a previously allocated native buffer.
     *
     * @return the number of bytes serialized
     */
    public final int serializeToNative(final long address, final int addressOffset)
    {
        sync();

        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    /**
     * Deserialize from the specified {@link com.prilavia.pkt.PktBuffer} with the specified desync policy.
     *
     * @param buffer the buffer to deserialize from
     * @param offset the offset within the buffer to deserialize from
     * @param length the number of bytes to deserialize
     * @param desyncPolicy the desync policy to employ
     * @return the deserialized instance; equal to this
     */
    private final Entity2 deserializeFromPacketBuffer(final com.prilavia.pkt.PktBuffer buffer, final int offset, final int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        // The container is reset before the copy in, so no field from an earlier value survives.
        // The instance is marked clean because its content now matches the buffer.
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this instance from the specified PktBuffer region.
     *
     * @param buffer the buffer to deserialize from
     * @param offset the offset within the buffer to deserialize from
     * @param length the number of bytes to deserialize
     * @return the deserialized instance; equal to this
     */
    private final Entity2 deserializeFromPacketBuffer(final com.prilavia.pkt.PktBuffer buffer, final int offset, final int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this instance from the specified IOElasticBuffer with the specified desync policy.
     *
     * @param buffer the ElasticIOBuffer to deserialize from
     * @param offset the offset within the buffer to deserialize from
     * @param length the number of bytes to deserialize
     * @param desyncPolicy the desync policy to employ
     * @return the deserialized instance; equal to this
     */
    public final Entity2 deserializeFromIOElasticBuffer(final com.prilavia.io.IOElasticBuffer buffer, final int offset, final int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this instance from the specified IOElasticBuffer.
     *
     * @param buffer the ElasticIOBuffer to deserialize from
     * @param offset the offset within the buffer to deserialize from
     * @param length the number of bytes to deserialize
     * @return the deserialized instance; equal to this
     */
    public final Entity2 deserializeFromIOElasticBuffer(final com.prilavia.io.IOElasticBuffer buffer, final int offset, final int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this instance from the specified byte array with the specified desync policy.
     *
     * @param array the byte array to deserialize from.
     * @param desyncPolicy the desync policy to employ
     * @return the deserialized instance; equal to this
     */
    public final Entity2 deserializeFromByteArray(final byte[] array, final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this instance from the specified byte array.
     *
     * @param array the byte array to deserialize from.
     * @return the deserialized instance; equal to this
     */
    public final Entity2 deserializeFromByteArray(final byte[] array)
    {
        return deserializeFromByteArray(array, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this instance from the specified byte buffer with the specified desync policy.
     *
     * @param buffer the java.nio.ByteBuffer to deserialize from.
     * @param desyncPolicy the desync policy to employ
     * @return the deserialized instance; equal to this
     */
    public final Entity2 deserializeFromByteBuffer(final java.nio.ByteBuffer buffer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // Copies from the buffer's current position through its limit.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this instance from the specified byte buffer.
     *
     * @param buffer the java.nio.ByteBuffer to deserialize from.
     * @return the deserialized instance; equal to this
     */
    public final Entity2 deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
    {
        return deserializeFromByteBuffer(buffer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this instance from the specified memory address.
     *
     * @param address the starting address to deserialize from.
     * @param offset the starting position to deserialize from (relative to address)
     * @param length the length of the buffer to deserialize
     * @param desyncPolicy the desync policy to employ
     * @return the deserialized instance; equal to this
     */
    public final Entity2 deserializeFromNative(final long address, final int offset, final int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this instance from the specified memory address.
     *
     * @param address the starting address to deserialize from.
     * @param offset the starting position to deserialize from (relative to address)
     * @param length the length of the buffer to deserialize
     * @return the deserialized instance; equal to this
     */
    public final Entity2 deserializeFromNative(final long address, final int offset, final int length)
    {
        return deserializeFromNative(address, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    /**
     * Syncs changes from this instance to its associated {@code XbufFieldContainer}
     */
    public final void sync()
    {
        // Bit 1 of the optimization hints hands the whole sync to the container and skips the
        // per-field path below; the dirty flag is neither checked nor cleared on that path.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        } else if (!_isDirty) {
            return;
        }
        final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // A late sync boundary of Integer.MAX_VALUE means no field needs syncing here; the
            // finally block still runs, so syncDone is called and the dirty flag is cleared.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            
            boolean[] hasValues = _container.getHasValues();
            
            // A field is written only when its index is at or past the late sync boundary and it
            // holds a value. Fields are written in schema order (XRogType, F2, F3), each starting
            // where the previous one ended.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            
            if (1 >= _lateSyncBoundary && hasValues[_fldF2.index]) {
                pos += _fldF2.sync(buffer, pos);
            }
            
            if (2 >= _lateSyncBoundary && hasValues[_fldF3.index]) {
                pos += _fldF3.sync(buffer, pos);
            }
            
        } finally {
            // This runs even when a field sync throws, so the container is never left mid-sync.
            // The instance is marked clean whether or not every field was written.
            _container.syncDone();
            _isDirty = false;
        }
    }


    /**
     * Desynchronize the specified buffer region into the field at the specified position.
     *
     * @param buffer the buffer to desync from
     * @param pos the position within the buffer to desync
     * @param frameOnly if true, only frame, don't deserialize
     * @return the number of bytes consumed
     */
    public final int desync(final com.prilavia.pkt.PktBuffer buffer, final int pos, final boolean frameOnly) {

        // With bit 1 of the optimization hints set, this per-field desync consumes nothing and
        // returns 0; bit 2 has the same effect.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }

        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        final int limit = buffer.getLength();
        int len = 0;
        // A position at or past the buffer length means nothing is left to read, so 0 bytes are
        // consumed.
        if (pos + len >= limit) {
            return len;
        }

        // Fields are matched in ascending id order (1, 20021, 20022). A field that appears out of
        // order, or has an id not listed here, stops the scan, and the bytes consumed so far are
        // returned.
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        if (id == 1) {
            // When an interest mask is set and this field's bit is clear, the field's bytes are
            // skipped rather than decoded. A null mask means every field is of interest.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, _varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        if (id == 20021) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << (1 & 63))) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, _varintDesyncLength) : _fldF2.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        if (id == 20022) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << (2 & 63))) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, _varintDesyncLength) : _fldF3.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }

        return len;

    }

    /**
     * Initializes this instance.
     *
     * @return this instance
     */
    @Override
    public final Entity2 init()
    {
        clearFieldReferences();
        _container.reset();        
        // Returning the instance to its initial state also clears the presence bitmask and the
        // read-only flag, so a reused pooled instance starts writable and empty.
        java.util.Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    /**
     * Sets the associated UtlPool
     */
    @Override
    public final Entity2 setPool(com.prilavia.util.UtlPool<Entity2> priorPool)
    {
        _pool = priorPool;
        return this;
    }

    /**
     * Gets associated UtlPool
     */
    public final com.prilavia.util.UtlPool<Entity2> getPool()
    {
        return _pool;
    }
    /**
     * Tests this value is reference counted
     */
    public final boolean isReferenceCounted()
    {
        return true;
    }
    /**
     * Increments the ownership count of this instance.
     *
     * @return this instance
     */
    public final Entity2 acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
          _refTracker.onAcquire(val);
        // After the increment, a count of 1 or less means the count was 0 or negative before, i.e.
        // the entity had already been disposed. This check applies only to pooled instances.
        if (val <= 1 && _pool != null) {
            throw new java.lang.IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    /**
     * Returns the owner count
     */
    public final int getOwnerCount()
    {
        return _ownershipCount.get();
    }
    /**
     * Decrements the ownership count, returning this instance to its pool
     * when the count reaches zero.
     */
    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
          _refTracker.onDispose(val);
        if (val < 0 && _pool != null) {
            throw new java.lang.IllegalStateException("attempt to dispose an already disposed entity");
        }
        // When the last owner releases the instance, it goes back to the pool. An unpooled
        // instance (_pool null) is never returned and never fails these checks.
        if (val == 0 && _pool != null) {
            _pool.put(this);
        }        
    }

    /**
     * Resets the ownership count to one for an instance taken from the pool.
     *
     * @return this
     */
    private final Entity2 undispose() {
        // An instance taken from the pool must have an ownership count of 0; the count is set to 1
        // for the new owner.
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
          _refTracker.onInit(1);
        if (val != 0 && _pool != null) {
            throw new java.lang.IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    /**
     * Clones this instance.
     *
     * @return the cloned instance
     */
    @Override
    public final Object clone()
    {
        // Values are copied through the setters, so the clone is pooled with one owner, and only
        // fields that have a value are set.
        final Entity2 clonee = Entity2.create();
        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if (hasF2()) {
            clonee.setF2(getF2());
        }
        if (hasF3()) {
            clonee.setF3(getF3());
        }
        return clonee;
    }

    /**
     * Copies this instance.
     *
     * @return the copied instance
     */
    public final Entity2 copy()
    {
        final Entity2 clonee = Entity2.create();
        copyInto(clonee);
        return clonee;
    }

    /**
     * Copies this instance into the provided instance.
     *
     * @param copy the target instance
     */
    public final void copyInto(Entity2 copy)
    {
        if (copy.readOnly) {
            throw new java.lang.IllegalStateException("target is read only");
        }
        // The source is synced first so the copy reflects pending field edits, then the target is
        // rebuilt from the source's bytes.
        sync();
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    /**
     * Tests whether this instance holds valid data
     *
     * @return as described.
     */
    @Override
    public final boolean isValid() {
        return true;
    }

    /**
     * Validates target list
     *
     * @param results the list to populate
     * @param errorPrefix the error prefix to prepend
     */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
    }

    /**
     * Returns the string representation of the value of this instance.
     *
     * @return the string representation
     */
    @Override
    public final String toString() {

        // The date format is never used below; only field values are appended.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        
        StringBuilder buf = new StringBuilder();
        buf.append("{");        
        int c = 0;
        
        if (hasXRogType()) {
            // The counter adds a comma before every field except the first one present. For
            // example, with only F2 and F3 set the result is {F2=a,F3=b}.
            buf.append(0 == c++ ? "" : ",").append("XRogType").append("=").append(getXRogType());
        }

        if (hasF2()) {
            buf.append(0 == c++ ? "" : ",").append("F2").append("=").append(getF2());
        }

        if (hasF3()) {
            buf.append(0 == c++ ? "" : ",").append("F3").append("=").append(getF3());
        }
        buf.append("}");        
        return buf.toString();
    }

    /**
     * Represents a list field of Compound instances.
     */
    public final static class ListField extends com.prilavia.xbuf.XbufListField<Entity2>
    {
        
        /**
         * Constructor
         * 
         * @param id the id
         * @param name the name
         */
        private ListField(final short id, final String name)
        {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, name, Entity2.Field.create(id, name));
        }
        @Override
        protected final Entity2[] createTypeArray(int size)
        {
            return new Entity2[size];
        }

        /**
         * Returns a List Field of Entity2 instances.
         *
         * @param id the id
         * @param name the name
         * @return a List Field for Entity2
         */
        public static ListField create(final short id, final String name)
        {
            return new ListField(id, name);
        }

    }


    /**
     * Represents a compound field containing a Compound instance.
     */
    public final static class Field extends com.prilavia.xbuf.XbufVariableLengthField<Entity2>
    {
        /**
         * Constructor
         *
         * @param id the id
         * @param name the name
         */
        private Field(final short id, final String name)
        {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, name);
        }

        @Override
        protected final int serialize(final com.prilavia.pkt.PktBuffer buffer, final int offset, final Entity2 val)
        {
            // A null compound writes nothing and reports 0 bytes.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }
        @Override
        protected final int serializedLength(final Entity2 val)
        {
            return val != null ? val._container.getSerializedLength() : 0;
        }
        @Override
        protected final Entity2 deserialize(final com.prilavia.pkt.PktBuffer buffer, final int offset, final int length)
        {
            // Each decoded nested value is a new pooled instance that its holder must dispose.
            final Entity2 val = Entity2.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        @Override
        protected final String toString(final Entity2 val)
        {
            return val.toString();
        }


        /**
         * Returns a Field of type Entity2 with the specified id and name.
         *
         * @param id the id
         * @param name the name
         * @return a Field for an Entity2 field
         */
        public static Field create(final short id, final String name)
        {
            return new Field(id, name);
        }
    }

    /**
     * Pool Factory
     */
    private final static class Factory implements com.prilavia.util.UtlPool.Factory<Entity2>
    {
        /**
         * Constructor
         */
        Factory() {}
        @Override
        public final Entity2 createItem(Object param)
        {
            // Pooled instances always use the configured default buffer size, which defaults to
            // 256.
            return new Entity2(initialBackingBufferSize);
        }
        @Override
        public final Entity2[] createItemArray(int length)
        {
            return new Entity2[length];
        }
    }

    private final XbufField.VarintDesyncLength _varintDesyncLength;    
    
}
