package com.prilavia.server.mon.cnc;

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
import com.prilavia.server.mon.common.SrvMonXvmHeader;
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
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Type: SrvMonXvmResponse<br>
 * Encoding: Xbuf<br>
 * ADM Version: Unknown Version<br>
 * Generation Date: 3/6/24 11:24 PM<br>
 * Compatibility Level: 4.1.0<br>
 * Build Info: nvx-talon 3.16 (raven)<br>
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)" )
@AdmFactoryInfo(factoryClass=SrvMonCncFactory.class, vfid=36, ofid=36, typeId=304)
@JsonPropertyOrder({"correlationId", "xvmHeader", "adminClientId", "xvmName"})
public final  class SrvMonXvmResponse implements IXbufDesyncer, UtlPool.Item<SrvMonXvmResponse>, ISrvMonXvmResponse
{
    
    
    /** Holds the initial size of the backing buffer (configurable via heuristics, defaults to 256) */
    private static final int initialBackingBufferSize = 
        XbufHeuristics.getProperty(SrvMonXvmResponse.class,"initialbackingbuffersize", 256);

    /** The empty array instance */
    public static final SrvMonXvmResponse[] EMPTY_ARRAY = new SrvMonXvmResponse[0];

    /** The field container for this entity */
    private XbufFieldContainer _container;
    
    /** Holds the late sync boundary for this node */
    private int _lateSyncBoundary;
    
    /** xRogType field (id=1) */
    private final XbufVariableShortField _fldXRogType;
    
    /** correlationId field (id=217) */
    private final XbufVariableLongField _fldCorrelationId;
    
    /** xvmHeader field (id=6019) */
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    
    /** adminClientId field (id=216) */
    private final XbufStringField _fldAdminClientId;
    
    /** xvmName field (id=218) */
    private final XbufStringField _fldXvmName;
    

    /** Holds the schema for this entity */
    private final XbufSchema _schema = createSchema();

    /** Holds the field bitmask (tracks fields which have values) */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    /** Holds the field interest bitmask to determine which fields should be desynced */
    private static long[] _fieldInterestBitmask;

    /** Tracks if an instance of this node has been created (used to gaurd field interest) */
    private static volatile boolean _objectInstantiated = false;

    /** Tracks field changes */
    private boolean _isDirty = false;

    // Configuration settings (exposed statically)
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonXvmResponse.class);
    private static XbufDesyncPolicy _desyncPolicy =  XbufHeuristics.getDefaultDesyncPolicy(SrvMonXvmResponse.class);

    /** Holds the factory used to back the entity pool */
    private static final Factory _factory = new Factory();
    
    /** Holds the object pool for this entity type */
    private static final UtlPool<SrvMonXvmResponse> _entityPool =
        UtlPool.create(
            "xbuf.entity",
            "SrvMonXvmResponseXbufEntity.-4.304",
            SrvMonXvmResponse._factory,
            XbufHeuristics.configurePoolParams(
                SrvMonXvmResponse.class, UtlPool.Params.create().setThreaded(true)));

    /** Tracks ref tracking for this entity instance */
    private final UtlReferenceTracker _refTracker;
    
    /** Tracks the owner ship count for this instance */
    private final AtomicInteger _ownershipCount;

    /** Tracks the object backing pool for this instance */
    private UtlPool<SrvMonXvmResponse> _pool;
    
    /** Tracks if the backing node is read only or not */
    private boolean readOnly;
    
    /**
     * Static field map lookup for SrvMonXvmResponse
     */
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap( 5, 0, 0.5 );
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>( 5 );
    static
    {
        // The id map points each wire field id to its schema index. The indexes 0 to 4 must match
        // the order in createSchema and the bit positions used in the bitmasks.
        fieldMapById.put( Integer.valueOf( 1 ), Integer.valueOf( 0 ) );
        fieldMapByName.put( "XRogType", Integer.valueOf( 0 ) );
        fieldMapById.put( Integer.valueOf( 217 ), Integer.valueOf( 1 ) );
        fieldMapByName.put( "CorrelationId", Integer.valueOf( 1 ) );
        fieldMapById.put( Integer.valueOf( 6019 ), Integer.valueOf( 2 ) );
        fieldMapByName.put( "XvmHeader", Integer.valueOf( 2 ) );
        fieldMapById.put( Integer.valueOf( 216 ), Integer.valueOf( 3 ) );
        fieldMapByName.put( "AdminClientId", Integer.valueOf( 3 ) );
        fieldMapById.put( Integer.valueOf( 218 ), Integer.valueOf( 4 ) );
        fieldMapByName.put( "XvmName", Integer.valueOf( 4 ) );
    }
    
    /** Holds varint length used to support desync / field skipping */
    private final XbufField.VarintDesyncLength varintDesyncLength;
    
    /**
     * Creates an instance of this entity.
     */
    public SrvMonXvmResponse()
    {
        this(initialBackingBufferSize);
    }

    /**
     * Performs constructional logic.  Note that the resulting entity will 
     * NOT sync() when toString() is called.
     */
    public SrvMonXvmResponse(int initialBackingBufferSize)
    {
        super();
        // Hook up field objects
        this._fldXRogType = _schema.field("XRogType");
        this._fldCorrelationId = _schema.field("CorrelationId");
        this._fldXvmHeader = _schema.field("XvmHeader");
        this._fldAdminClientId = _schema.field("AdminClientId");
        this._fldXvmName = _schema.field("XvmName");
        // One long holds the bitmask, enough for the five field bits 0x1 to 0x10.
        this._fieldBitmask = new long[1];
        SrvMonXvmResponse._objectInstantiated = true;
        
        // Create desync length helper
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        
        // Allocate ref tracker (only if reference tracking is enabled for this type)
        this._refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        this._ownershipCount = new AtomicInteger(0);
        
        // Create the field container and apply the schema
        this._container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null,initialBackingBufferSize,true)).setDesyncer(this).setSchema( _schema.setFieldInterest(_fieldInterestBitmask) );
        // The boundary is read once from the container and used by every later sync.
        this._lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
     }
    
    /**
     * Creates an instance of this entity.
     * @return The entity instance.
     */
    public static SrvMonXvmResponse create()    
    {
        return _entityPool.get(null).undispose();
    }
    
    /**
     * Creates an instance of this entity from a previously obtained XbufContainer in serialized form.
     * @param serializedContainer The serialized container
     * @param desyncPolicy The desync policy to apply to the data
     * @return The entity instance.
     */
    public static SrvMonXvmResponse createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        // The entity comes from the pool with one owner. The bytes are copied in at offset 0
        // without a container reset, so a freshly initialised pooled entity is assumed.
        SrvMonXvmResponse entity = SrvMonXvmResponse.create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }
    
    /**
     * Creates an instance of this entity from a previously obtained XbufContainer in serialized form.  Uses Copy desync policy.
     * @param serializedContainer The serialized container
     * @return The entity instance.
     */
    public static SrvMonXvmResponse createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }
    
    /** 
     * Creates an instance of this entity from a previously obtained XbufContainer in serialized form.
     * @param serializedContainer The serialized container
     * @param desyncPolicy The desync policy to apply to the data
     * @return The entity instance.
     */
    public static SrvMonXvmResponse createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    
    /**
     * Creates an instance of this entity from a previously obtained XbufContainer in serialized form.  Uses Copy desync policy.
     * @param serializedContainer The serialized container
     * @return The entity instance.
     */
    public static SrvMonXvmResponse createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    
    /**
     * Sets the default desync policy for this entity type.
     * @param val The desync policy
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }
    
    
    /**
     * Gets the desync policy which will be used by default by this entity.
     * @return The desync policy
     */
    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }
    
    
    /**
     * Fields should be interested in.
     * @param fieldIds The ids of the fields an instance should be interested in.  Must be called before any instances are created.
     */
    public static final void setFieldInterest(List<Integer> fieldIds)
    {
        // Interest can only be set before the first instance, because the constructor applies the
        // bitmask to the schema once. Any instance created afterwards, pooled ones included, keeps
        // the bitmask that was in force when it was built.
        if (_objectInstantiated)
        {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        
        // The bitmask is rebuilt from scratch on each call. Bit 0x1 (xRogType) is always set, so
        // that field is desynced whatever ids are passed. Bits 0x2 to 0x10 follow the schema
        // indexes 1 to 4.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x1;
        if (fieldIds.contains(217 /* correlationId */))
        {
            _fieldInterestBitmask[0] |= 0x2;
        }
        if (fieldIds.contains(6019 /* xvmHeader */))
        {
            _fieldInterestBitmask[0] |= 0x4;
            // The nested header type gets the same id list, so its own fields are filtered by the
            // same interest set.
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(216 /* adminClientId */))
        {
            _fieldInterestBitmask[0] |= 0x8;
        }
        if (fieldIds.contains(218 /* xvmName */))
        {
            _fieldInterestBitmask[0] |= 0x10;
        }
    }
    
    
    /**
     * Clears any referenced fields in this entity.
     */
    private final void clearFieldReferences()
    {
        // Nested headers hold their own references, so they are released before the container
        // reset drops the field value; otherwise the header would never go back to its pool.
        if (getXvmHeader() != null) getXvmHeader().dispose();
    }
    
    /**
     * Clears the content of this entity.
     */
    public final void clearContent()
    {
        clearXRogType();
        clearCorrelationId();
        // The header's content is cleared before clearXvmHeader disposes it, only while this
        // response holds its sole reference, so a header with other owners keeps its content.
        if (getXvmHeader() != null && getXvmHeader().getOwnerCount() == 1)
        {
            getXvmHeader().clearContent();
        }
        // Clear the xvmHeader field
        clearXvmHeader();
        clearAdminClientId();
        clearXvmName();
    }
    
    /**
     * Syncs the field bitmask to reflect which fields have values.
     */
    public final void syncFieldBitmask()
    {
        if (hasXRogType()) _fieldBitmask[0] |= 0x1;
        else _fieldBitmask[0] &= ~0x1;
        if (hasCorrelationId()) _fieldBitmask[0] |= 0x2;
        else _fieldBitmask[0] &= ~0x2;
        // The header tracks its own bitmask. Bit 0x4 in this entity's bitmask is never set or
        // cleared here.
        if (getXvmHeader() != null)
        {
                getXvmHeader().syncFieldBitmask();
        }
        if (hasAdminClientId()) _fieldBitmask[0] |= 0x8;
        else _fieldBitmask[0] &= ~0x8;
        if (hasXvmName()) _fieldBitmask[0] |= 0x10;
        else _fieldBitmask[0] &= ~0x10;
    }
    
    /**
     * Desyncs this entity when the field bitmask has been externally changed.  This rolls up to 
     * all nested (non buffer backed nodes such as Type and List nodes).
     */
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 0x1) == 0) 
            clearXRogType();
        if ((_fieldBitmask[0] & 0x2) == 0) 
            clearCorrelationId();
        // Header presence is not tied to bit 0x4 here. An existing header only rolls the desync
        // down into its own bitmask.
        if (getXvmHeader() != null)
        {
            getXvmHeader().desyncFieldBitmask();
        }
        if ((_fieldBitmask[0] & 0x8) == 0) 
            clearAdminClientId();
        if ((_fieldBitmask[0] & 0x10) == 0) 
            clearXvmName();
    }
   
    /**
     * Retrieves the backing packet buffer for this entity.  This accessor is available only if the 
     * entity instance is backed by a packet buffer.
     * @return The backing packet buffer.
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }
    
    /**
     * Sets the optimization hints to be used in subsequent instance creations.
     * @param val The optimization hints to use..
     */
    public static final void optimizeFor(int val)
    {
        if (_objectInstantiated)
        {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }        
        // The hints are read by every instance at sync and desync time, so changing them after the
        // first instance has been created is rejected.
        _optimizationHints = val;
    }

    /**
     * Sets this node as read only.  Calling any mutators will cause an IllegalStateException to be thrown.
     */
    public final void setAsReadOnly()
    {
        // Read-only state is pushed down to the header so the nested node rejects mutators too.
        // Deserialization does not check this flag.
        readOnly = true;
        if (getXvmHeader() != null)
        {
            getXvmHeader().setAsReadOnly();
        }
    }
    
    /**
     * Returns true if this node is read only, false if not.
     * @return true if this node is read only, false if not.
     */
    public final boolean getIsReadOnly()
    {
        return readOnly;
    }
    
    /**
     * Sets the preserialized fields by deserializing the given buffer's payload into this entity 
     * using the FrameContainer desync policy.  An empty buffer clears the entity.
     * @param buffer The packet buffer which contains the serialized field data.
     */
    public final void setPreserializedFields(PktBuffer buffer)
    {
        int payloadLen = buffer.getLength();
        if (payloadLen > 0)
        {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            // The container's policy is switched to FrameContainer only for this call and is put
            // back in both finally blocks, even if deserialization throws.
            XbufDesyncPolicy savedDesyncPolicy = _container.getDesyncPolicy();
            try
            {
                // Punt to deserialize (with field interest being respected)
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try
                {
                    // The limit caps the read at the PktBuffer's length, because the taken
                    // ByteBuffer may reach past the payload.
                    bytebuf.limit(payloadLen);
                    this.deserializeFromByteBuffer(bytebuf);
                }
                finally
                {
                    // The borrowed ByteBuffer is released even when deserialization fails, before
                    // the policy is restored.
                    iobuf.releaseBuffer();
                }
            }
            finally
            {
                _container.setDesyncPolicy(savedDesyncPolicy);        
            }
        }
        else
        {
            // Clear
            XbufDesyncPolicy savedDesyncPolicy = _container.getDesyncPolicy();
            try
            {
                // Punt to deserialize (with field interest being respected)
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // A zero length payload is handled by deserializing an empty array, which resets
                // the entity to have no fields.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally
            {
                _container.setDesyncPolicy(savedDesyncPolicy);        
            }
        }
    }
    
    /**
     * Field id accessor for xRogType field
     * @return The field id
     */
    public static final int getXRogTypeFieldId()
    {
        return 1;    
    }
    
    /**
     * Set method (primitive) for xRogType field (field number: 1, java type: short, xbuf type: VariableShort)
     * @param val The new value for this field.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Get value method (primitive) for xRogType field (field number: 1, java type: short, xbuf type: VariableShort)
     * @return val The value of the field
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }
    
    /**
      * Set method (primitive) for xRogType field (field number: 1, java type: short, xbuf type: VariableShort)
      * @param from The field to sync the value from.
      */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField from)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (from == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(from);
        _isDirty = true;
    }
    
    /**
      * Get method for xRogType field (field number: 1, java type: short, xbuf type: VariableShort)
      * @return field wrapper instance.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }
    
    /**
     * Returns true if xRogType has a value assigned.
     * @return true if xRogType has a value assigned, false if not.
     */
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }
    
    /**
     * Clears the value of xRogType
     */
    public final void clearXRogType()
    {
        // Clearing marks the entity dirty even when the field had no value, which forces the next
        // sync to rewrite the buffer.
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    
    /**
     * Field id accessor for correlationId field
     * @return The field id
     */
    public static final int getCorrelationIdFieldId()
    {
        return 217;    
    }
    
    /**
     * Set method (primitive) for correlationId field (field number: 217, java type: long, xbuf type: VariableLong)
     * @param val The new value for this field.
     */
    @Override
    @JsonProperty("correlationId")
    public final void setCorrelationId(long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _fldCorrelationId.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Get value method (primitive) for correlationId field (field number: 217, java type: long, xbuf type: VariableLong)
     * @return val The value of the field
     */
    @Override
    @JsonProperty("correlationId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getCorrelationId()
    {
        return _fldCorrelationId.getValue();
    }
    
    /**
      * Set method (primitive) for correlationId field (field number: 217, java type: long, xbuf type: VariableLong)
      * @param from The field to sync the value from.
      */
    @JsonIgnore
    public final void setCorrelationIdFrom(XbufVariableLongField from)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (from == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCorrelationId.setValueFrom(from);
        _isDirty = true;
    }
    
    /**
      * Get method for correlationId field (field number: 217, java type: long, xbuf type: VariableLong)
      * @return field wrapper instance.
     */
    @JsonIgnore
    public final XbufVariableLongField getCorrelationIdField()
    {
        return _fldCorrelationId;
    }
    
    /**
     * Returns true if correlationId has a value assigned.
     * @return true if correlationId has a value assigned, false if not.
     */
    @Override
    public final boolean hasCorrelationId()
    {
        return _fldCorrelationId.hasValue();
    }
    
    /**
     * Clears the value of correlationId
     */
    @Override
    public final void clearCorrelationId()
    {
        _fldCorrelationId.clearValue();
        _isDirty = true;
    }
    
    /**
     * Field id accessor for xvmHeader field
     * @return The field id
     */
    public static final int getXvmHeaderFieldId()
    {
        return 6019;    
    }
    
    /**
     * Sets the value of xvmHeader, disposing of any different value previously held.
     * @param val The node to be assigned to this field (or null to clear it).
     */
    @Override
    @JsonProperty("xvmHeader")
    public final void setXvmHeader(SrvMonXvmHeader val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // The old header is disposed only when it is a different object, so assigning the same
        // header again keeps the reference this field already owns.
        SrvMonXvmHeader currentVal = getXvmHeader();
        if (currentVal != null && val != currentVal)
        {
            currentVal.dispose();
        }
        if (val != null)
        {
            _fldXvmHeader.setValue(val);
        }
        else
        {
            _fldXvmHeader.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Acquires a reference on val and assigns it directly to this field.
     * @param val The node to lend to this field.
     */
    @Override
    public final void lendXvmHeader(SrvMonXvmHeader val)
    {
        // The extra reference is taken first, so the caller keeps its own ownership while the
        // field holds a second one, released later by setXvmHeader or clearXvmHeader.
        if (val != null) val.acquire();
        setXvmHeader(val);
    }
    
    /**
     * Retrieves the xvmHeader
     * @return The value set or null if none has been set
     */
    @Override
    @JsonProperty("xvmHeader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader()
    {
        return _fldXvmHeader.getValue();
    }
    
    /**
     * Retrieves the xvmHeader and copies the value to the provided value
     * @param to The container to copy the value into
     */
    @Override
    @JsonIgnore
    public final void getXvmHeaderTo(SrvMonXvmHeader to)
    {
        if (hasXvmHeader()) getXvmHeader().copyInto(to);
        else to.clearContent();
    }
    
    /**
     * Takes a reference to xvmHeader
     * @return A reference to the xvmHeader.  If no value is set then null is returned.
     */
    @Override
    public final SrvMonXvmHeader takeXvmHeader()
    {
        SrvMonXvmHeader val = getXvmHeader();
        // The caller receives its own reference and must dispose it. A null header returns null
        // without acquiring anything.
        if (val != null) val.acquire();
        return val;
    }
    
    /**
     * Returns true if xvmHeader has a value assigned.
     * @return true if xvmHeader has a value assigned, false if not.
     */
    @Override
    public final boolean hasXvmHeader()
    {
        return _fldXvmHeader.hasValue();
    }
    
    /**
     * Clears the value of xvmHeader (will null the value in the field)
     */
    @Override
    public final void clearXvmHeader()
    {
        SrvMonXvmHeader currentVal = getXvmHeader();
        if (currentVal != null)
        {
            currentVal.dispose();
        }
        _fldXvmHeader.clearValue();
        _isDirty = true;        
    }
    
    /**
     * Field id accessor for adminClientId field
     * @return The field id
     */
    public static final int getAdminClientIdFieldId()
    {
        return 216;    
    }
    
    /**
     * Set method (object) for adminClientId field (field number: 216, java type: String, xbuf type: String)
     * @param val The new value for this field.
     */
    @Override
    @JsonProperty("adminClientId")
    public final void setAdminClientId(String val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val != null)
        {
            _fldAdminClientId.setValue(val);
        }
        else
        {
            _fldAdminClientId.clearValue();
        }
        _isDirty = true;
    }
     
    /**
     * Get value method (object) for adminClientId field (field number: 216, java type: String, xbuf type: String)
     * @return val The value of the field
     */
    @Override
    @JsonProperty("adminClientId")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getAdminClientId()
    {
        return _fldAdminClientId.getValue();
    }
    
    /**
     * Assigns an immutable xstring val directly to this field.
     * @param val The value being assigned to the field.  Must be immutable.
     */
    @Override
    @JsonIgnore
    public final void lendAdminClientId(XString val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Null, uninitialised and null-valued XStrings all clear the field. Only a non-null value
        // must be immutable, because it is stored directly without a copy.
        if (val == null || !val.isInitialized() || val.isNull()) 
        {
            setAdminClientId((String)null);
        }
        else
        {
            if (!val.isImmutable())
            {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldAdminClientId.setValue(val);
            _isDirty = true;
        }
    }
    
    /**
      * Sets the value in the wrapped xstring.
      * @param val The value to set.
      */
    @Override
    @JsonIgnore
    public final void setAdminClientIdFrom(long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _fldAdminClientId.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Retrieves a copy of the wrapped xstring.
     * @param factory The factory to use to allocate the xstring
     * @param <T> The type of XString being constructed.
     * @return A copy of the wrapped XString or null if no value has been set.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getAdminClientIdTo(XString.Factory<T> factory)
    {
        // Null is returned when the field has no value, and the factory is never called in that
        // case.
        if (_fldAdminClientId.hasValue()) 
        {
            T val = factory.create(false);
            _fldAdminClientId.getValueTo(val);
            return val;
        }
        return null;
    }
    
    /**
     * Sets the value of adminClientId to a copy of val.
     * @param val The value to set (or null to unset this value).
     */
    @Override
    @JsonIgnore
    public final void setAdminClientIdFrom(XString val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the lend variant, an uninitialised XString is not treated as null here; the value
        // is copied in.
        if (val == null || val.isNull()) 
        {
            _fldAdminClientId.clearValue();
        }
        else
        {
            _fldAdminClientId.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getAdminClientIdTo(XString val)
    {
        _fldAdminClientId.getValueTo(val);
    }
    
    
    /**
     * Unsafe accessor that returns the backing string for the wrapped XString.  NOTE: This 
     * method should not be used except in circumstances where the returned value will immediately 
     * be written directly to an encoding mechanism (such as loggers).  Using this method incorrectly 
     * will cause data consistency errors.
     * @return The backing string for the wrapped XString.
     */
    @Override
    @JsonIgnore
    public final XString getAdminClientIdUnsafe()
    {
        return _fldAdminClientId.getRawValue();
    }
    
    /**
     * Set method (object) for adminClientId field (field number: 216, java type: String, xbuf type: String)
     * @param from The field to sync into the value for this field.
     */
    @JsonIgnore
    public final void setAdminClientIdFrom(XbufStringField from)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (from == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldAdminClientId.setValueFrom(from);
        _isDirty = true;
    }
    
    /**
      * Get method for adminClientId field (field number: 216, java type: String, xbuf type: String)
      * @return field wrapper instance.
     */
    @JsonIgnore
    public final XbufStringField getAdminClientIdField()
    {
        return _fldAdminClientId;
    }
    
    /**
     * Returns true if adminClientId has a value assigned.
     * @return true if adminClientId has a value assigned, false if not.
     */
    @Override
    public final boolean hasAdminClientId()
    {
        return _fldAdminClientId.hasValue();
    }
    
    /**
     * Clears the value of adminClientId (will null the value in the field)
     */
    @Override
    public final void clearAdminClientId()
    {
        _fldAdminClientId.clearValue();
        _isDirty = true;        
    }
    
    /**
     * Field id accessor for xvmName field
     * @return The field id
     */
    public static final int getXvmNameFieldId()
    {
        return 218;    
    }
    
    /**
     * Set method (object) for xvmName field (field number: 218, java type: String, xbuf type: String)
     * @param val The new value for this field.
     */
    @Override
    @JsonProperty("xvmName")
    public final void setXvmName(String val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val != null)
        {
            _fldXvmName.setValue(val);
        }
        else
        {
            _fldXvmName.clearValue();
        }
        _isDirty = true;
    }
     
    /**
     * Get value method (object) for xvmName field (field number: 218, java type: String, xbuf type: String)
     * @return val The value of the field
     */
    @Override
    @JsonProperty("xvmName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getXvmName()
    {
        return _fldXvmName.getValue();
    }
    
    /**
     * Assigns an immutable xstring val directly to this field.
     * @param val The value being assigned to the field.  Must be immutable.
     */
    @Override
    @JsonIgnore
    public final void lendXvmName(XString val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || !val.isInitialized() || val.isNull()) 
        {
            setXvmName((String)null);
        }
        else
        {
            if (!val.isImmutable())
            {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldXvmName.setValue(val);
            _isDirty = true;
        }
    }
    
    /**
      * Sets the value in the wrapped xstring.
      * @param val The value to set.
      */
    @Override
    @JsonIgnore
    public final void setXvmNameFrom(long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _fldXvmName.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Retrieves a copy of the wrapped xstring.
     * @param factory The factory to use to allocate the xstring
     * @param <T> The type of XString being constructed.
     * @return A copy of the wrapped XString or null if no value has been set.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getXvmNameTo(XString.Factory<T> factory)
    {
        if (_fldXvmName.hasValue()) 
        {
            T val = factory.create(false);
            _fldXvmName.getValueTo(val);
            return val;
        }
        return null;
    }
    
    /**
     * Sets the value of xvmName to a copy of val.
     * @param val The value to set (or null to unset this value).
     */
    @Override
    @JsonIgnore
    public final void setXvmNameFrom(XString val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) 
        {
            _fldXvmName.clearValue();
        }
        else
        {
            _fldXvmName.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getXvmNameTo(XString val)
    {
        _fldXvmName.getValueTo(val);
    }
    
    
    /**
     * Unsafe accessor that returns the backing string for the wrapped XString.  NOTE: This 
     * method should not be used except in circumstances where the returned value will immediately 
     * be written directly to an encoding mechanism (such as loggers).  Using this method incorrectly 
     * will cause data consistency errors.
     * @return The backing string for the wrapped XString.
     */
    @Override
    @JsonIgnore
    public final XString getXvmNameUnsafe()
    {
        return _fldXvmName.getRawValue();
    }
    
    /**
     * Set method (object) for xvmName field (field number: 218, java type: String, xbuf type: String)
     * @param from The field to sync into the value for this field.
     */
    @JsonIgnore
    public final void setXvmNameFrom(XbufStringField from)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (from == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXvmName.setValueFrom(from);
        _isDirty = true;
    }
    
    /**
      * Get method for xvmName field (field number: 218, java type: String, xbuf type: String)
      * @return field wrapper instance.
     */
    @JsonIgnore
    public final XbufStringField getXvmNameField()
    {
        return _fldXvmName;
    }
    
    /**
     * Returns true if xvmName has a value assigned.
     * @return true if xvmName has a value assigned, false if not.
     */
    @Override
    public final boolean hasXvmName()
    {
        return _fldXvmName.hasValue();
    }
    
    /**
     * Clears the value of xvmName (will null the value in the field)
     */
    @Override
    public final void clearXvmName()
    {
        _fldXvmName.clearValue();
        _isDirty = true;        
    }
    
     /**
     * Indicates if the object has been modified since the last call to sync or desync.
     * @return true if the object has been modified, false if not.
     */
    public final boolean isDirty()
    {
        return _isDirty;
    }
    
    /**
     * Creates the schema instance for XbufSchema
     * @return The schema instance for XbufSchema
     */
    public static final XbufSchema createSchema()
    {
        // Array order gives each field's index, which sync, the bitmasks and the lookup maps rely
        // on.
        XbufField[] fields = new XbufField[5];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableLongField.create((short)217, "CorrelationId");
        fields[2] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
        fields[3] = XbufStringField.create((short)216, "AdminClientId");
        fields[4] = XbufStringField.create((short)218, "XvmName");
        
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
    /**
     * Serializes this entity into a PktBuffer at the specified offset.
     * @param buffer The packet buffer to serialize into
     * @param offset The offset at which to serialize
     * @return The number of bytes written to the packet buffer.
     */
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset)    
    {
        // Sync runs before the backing length is read, because unsynced field changes would
        // otherwise be missing from the copied bytes.
        sync();
        PktBuffer backingBuffer = _container.getBackingBuffer();
        int len = backingBuffer.getLength();
        buffer.putFrom(offset, backingBuffer, 0, len);
        return len;
    }
    
    /**
     * Serializes this entity into a standalone byte[].
     * @return A new byte[] holding a copy of this entity instance.
     */
    public final byte[] serializeToByteArray()
    {
        sync();
        PktBuffer backingBuffer = _container.getBackingBuffer();
        byte[] array = new byte[backingBuffer.getLength()];
        backingBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    
    /**
     * Serializes this entity into a standalone ByteBuffer.
     * @return A new ByteBuffer holding a copy of this entity instance.
     */
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        PktBuffer backingBuffer = _container.getBackingBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(backingBuffer.getLength());
        backingBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes this entity into a standalone IOBuffer.
     * @param useNative true if the returne buffer should be backed natively, false if it should be backed by a heap buffer
     * @return A new IOBuffer holding a copy of this entity instance.
     */
    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        PktBuffer backingBuffer = _container.getBackingBuffer();
        IOBuffer buffer = IOBuffer.create(backingBuffer.getLength(), useNative);
        backingBuffer.getTo(0, buffer.getBufferUnsafe(), backingBuffer.getLength());
        return buffer;
    }
    
    /**
     * Indicates whether or not a node is backed directly by a PktBuffer.
     * @return true if this node's data is backed directly by a packet buffer, false if not.
     */
    public final boolean isBufferBacked()
    {
        return true;
    }
    
    /**
     * Returns the length that would be required to serialize this entity to native memory.
     * @return The length that would be required to serialize this entity to native memory.
     */
    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        sync();
        PktBuffer backingBuffer = _container.getBackingBuffer();
        return backingBuffer.getLength();
    }
    
    /**
     * Serializes this entity into native memory at the specified address.
     * @param address The address to serialize to.
     * @param addressOffset The offset at which to serialize.
     * @return The length of the data serialized.
     */
    public final int serializeToNative(long address, int addressOffset)
    {
        sync();
        PktBuffer backingBuffer = _container.getBackingBuffer();
        final int len = backingBuffer.getLength();
        backingBuffer.getToNative(0, address, addressOffset, len);
        return len;
    }
    
    /**
     * Deserializes this entity instance from the specified serialized data.
     * @param buffer The serialized data 
     * @param offset The offset in the serialized data to deserialize from
     * @param length The amount of serialized data to deserialize
     * @param desyncPolicy The desync policy to apply
     * @return This instance
     */
    private final SrvMonXvmResponse deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        // Release references held by nested entities, then reset the container before copying in the data.
        clearFieldReferences();
        // The order matters here: references are released, then the container is reset, then the
        // bytes are copied in at offset 0, then the data is desynced. Dirty is cleared afterwards
        // because the fields now match the buffer exactly.
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Deserializes this entity instance from the specified serialized data (using Copy desyncPolicy)
     * @param buffer The serialized data 
     * @param offset The offset in the serialized data to deserialize from
     * @param length The amount of serialized data to deserialize
     * @return This instance
     */
    private final SrvMonXvmResponse deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
    {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    /**
     * Deserializes this entity instance from the specified serialized data.
     * @param buffer The serialized data 
     * @param offset The offset in the serialized data to deserialize from
     * @param length The amount of serialized data to deserialize
     * @param desyncPolicy The desync policy to apply
     * @return This instance
     */
    public final SrvMonXvmResponse deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        // Release references held by nested entities, then reset the container before copying in the data.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Deserializes this entity instance from the specified serialized data (using Copy desyncPolicy)
     * @param buffer The serialized data 
     * @param offset The offset in the serialized data to deserialize from
     * @param length The amount of serialized data to deserialize
     * @return This instance
     */
    public final SrvMonXvmResponse deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length)
    {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    /**
     * Deserializes this entity instance from the specified serialized data.
     * @param byteArray The serialized data
     * @param desyncPolicy The desync policy to apply
     * @return This instance
     */
    public final SrvMonXvmResponse deserializeFromByteArray(byte[] byteArray, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, byteArray, 0, byteArray.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Deserializes this entity instance from the specified serialized data (using Copy desyncPolicy).
     * @param byteArray The serialized data
     * @return This instance
     */
    public final SrvMonXvmResponse deserializeFromByteArray(byte[] byteArray)
    {
        return deserializeFromByteArray(byteArray, XbufDesyncPolicy.Copy);
    }
    
    /**
     * Deserializes this entity instance from the specified serialized data.
     * @param byteBuffer The serialized data
     * @param desyncPolicy The desync policy to apply
     * @return This instance
     */
    public final SrvMonXvmResponse deserializeFromByteBuffer(final ByteBuffer byteBuffer, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, byteBuffer, byteBuffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Deserializes this entity instance from the specified serialized data (using Copy desyncPolicy).
     * @param byteBuffer The serialized data 
     * @return This instance
     */
    public final SrvMonXvmResponse deserializeFromByteBuffer(final ByteBuffer byteBuffer)
    {
        return deserializeFromByteBuffer(byteBuffer, XbufDesyncPolicy.Copy);
    }
    
    /**
     * Deserializes this entity from the specified native address.
     * @param address The address to deserialize from
     * @param addressOffset The offset into the specified address to read from
     * @param length The number of bytes to deserialize.
     * @param desyncPolicy The desync policy to apply
     * @return This instance
     */
    public final SrvMonXvmResponse deserializeFromNative(long address, int addressOffset, int length, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, addressOffset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Deserializes this entity from the specified native address (using Copy desync policy).
     * @param address The address to deserialize from
     * @param addressOffset The offset into the specified address to read from
     * @param length The number of bytes to deserialize.
     * @return This instance
     */
    public final SrvMonXvmResponse deserializeFromNative(long address, int addressOffset, int length)
    {
        return deserializeFromNative(address, addressOffset, length, XbufDesyncPolicy.Copy);
    }
    
    /**
     * Ensures that any dirty node buffers are copied into the entity's backing buffer.
     */
    public final void sync()
    {
        // Bit 1 of the optimization hints hands the whole sync to the container and skips the
        // dirty check, so the container is synced even when no setter has run since the last sync.
        if ((_optimizationHints & 1) == 1)
        {
            _container.sync();
            return;
        }

        if (!_isDirty) return;        
        PktBuffer buffer = _container.getBackingBuffer();
        
        int pos = _container.syncPrepare();
        try
        {
            // A boundary of Integer.MAX_VALUE means no field needs late sync, so nothing is
            // written past the position syncPrepare returned; the finally block still runs, so
            // syncDone is called and the dirty flag is cleared.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            
            boolean[] hasValues = _container.getHasValues();            
            
            // Each field is written only when its index is at or after the late sync boundary and
            // it holds a value. With a boundary of 2, xRogType and correlationId are skipped here
            // and xvmHeader, adminClientId and xvmName are appended in schema order.
            if ( 0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
            {
                pos += _fldXRogType.sync(buffer, pos);    
            }
            if ( 1 >= _lateSyncBoundary && hasValues[_fldCorrelationId.index])
            {
                pos += _fldCorrelationId.sync(buffer, pos);    
            }
            if ( 2 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index])
            {
                pos += _fldXvmHeader.sync(buffer, pos);    
            }
            if ( 3 >= _lateSyncBoundary && hasValues[_fldAdminClientId.index])
            {
                pos += _fldAdminClientId.sync(buffer, pos);    
            }
            if ( 4 >= _lateSyncBoundary && hasValues[_fldXvmName.index])
            {
                pos += _fldXvmName.sync(buffer, pos);    
            }
        }
        finally
        {
            _container.syncDone();
            _isDirty = false;
        }
    }
    
    /**
     * Ensures that the object's field references are backed by the backing buffer.
     * @param buffer the buffer to desync from
     * @param pos the position to begin desync from
     * @param frameOnly true to only frame the fields (and attach a frame to the xbuf container, false to deserialize the data
     * @return The number of bytes consumed
     */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        // Under either optimization hint bit 1 or 2 this desyncer reads nothing and reports zero
        // bytes consumed.
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;
        int limit = buffer.getLength();
        int len = 0;
        // Fields are matched strictly in schema order, 1, 217, 6019, 216, 218. An id that is out
        // of order or unknown ends the walk and returns the bytes consumed so far, and reading
        // also stops once the buffer limit is reached.
        if (pos+len >= limit) return len;
        short fid = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        if (fid == 1)
        {
            
            // A null interest bitmask means setFieldInterest was never called, so every field is
            // read. Otherwise a field without its interest bit is skipped over by its encoded
            // length, so later fields still line up.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1) != 0 ? _fldXRogType.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength));
            if (pos+len >= limit) return len;
            fid = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fid == 217)
        {
            
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2) != 0 ? _fldCorrelationId.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength));
            if (pos+len >= limit) return len;
            fid = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fid == 6019)
        {
            
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4) != 0 ? _fldXvmHeader.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength));
            if (pos+len >= limit) return len;
            fid = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fid == 216)
        {
            
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8) != 0 ? _fldAdminClientId.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength));
            if (pos+len >= limit) return len;
            fid = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fid == 218)
        {
            
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10) != 0 ? _fldXvmName.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength));
            if (pos+len >= limit) return len;
            fid = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        return len;
    }
    
    /**
     * Clears the state of this entity (preparing it for reuse).
     * @return this instance
     */
    @Override
    public final SrvMonXvmResponse init()
    {
        // Reset the container and mark all fields as clean, has no default values
        clearFieldReferences();
        // init runs when the pool hands an entity out again. It drops any nested references,
        // resets the container and the bitmask, and clears the read-only state, so nothing carries
        // over from the previous user.
        _container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    /** 
     * Sets the pool on this entity (this is used only by the entity pool, do not call this directly)
     */
    @Override
    public final SrvMonXvmResponse setPool(UtlPool<SrvMonXvmResponse> pool)
    {
        _pool = pool;
        return this;
    }
    
    /**
     * Retrieves the pool associated to this entity (and returned to on dispose). 
     * @return The object pool associated to this entity (or null if it is not pooled).
     */
    public final UtlPool<SrvMonXvmResponse> getPool()
    {
        return _pool;
    }
    
    /** Returns true if this entity is reference counted (used to satisfy UtlPool.Item) */
    public final boolean isReferenceCounted()
    {
        return true;
    }
     
    /** 
     * Acquires ownership of this entity 
     */
    public final SrvMonXvmResponse acquire()
    {
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
        {
            _refTracker.onAcquire(val);
        }
        // A count of 1 or less after the increment means the entity was already disposed, with a
        // count of 0 or below. This check applies only to pooled entities; an unpooled one can be
        // acquired from zero without error.
        if (val <= 1 && _pool != null)
        {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }
    
    /**
     * Retrieves the number of objects which currently own a reference on this entity instance.
     * @return The number of object that currently own a reference on this entity instance.
     */
    public final int getOwnerCount()
    {
        return _ownershipCount.get();
    }
    
    /** 
     * Disposes of ownership of this entity.
     */
    public final void dispose()
    {
        int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED  && _refTracker != null)
        {
            _refTracker.onDispose(val);
        }           
        // Going below zero means more disposes than owners. Reaching exactly zero returns a pooled
        // entity to its pool, and an unpooled entity is just left to the garbage collector.
        if (val < 0 && _pool != null)
        {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        else if (val == 0 && _pool != null)
        {
            _pool.put(this);
        }
    }
    
    /**
     * Resets the ownership count of an entity taken from the pool to a single owner.
     */
    private final SrvMonXvmResponse undispose()
    {
        // Entities coming out of the pool must have a count of 0. The count is forced to 1 before
        // the check, so the caller of create becomes the single owner.
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
        {
            _refTracker.onInit(1);
        }
        if (val != 0 && _pool != null)
        {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    /**
     * clones this object.
     * @return A clone of this object.
     */
    @Override
    public final Object clone()
    {
        // The clone is taken from the pool and rebuilt through setters, so the header is
        // deep-cloned and a missing header stays null. The clone is not read-only, even when the
        // source is.
        SrvMonXvmResponse clonee = SrvMonXvmResponse.create();
        if (hasXRogType()) clonee.setXRogType(getXRogType());
        if (hasCorrelationId()) clonee.setCorrelationId(getCorrelationId());
        SrvMonXvmHeader cloner_xvmHeader = getXvmHeader();
        if (cloner_xvmHeader != null) clonee.setXvmHeader((SrvMonXvmHeader)cloner_xvmHeader.clone());
        else clonee.setXvmHeader(null);
        if (hasAdminClientId()) clonee.setAdminClientId(getAdminClientId());
        if (hasXvmName()) clonee.setXvmName(getXvmName());
        return clonee;
    }    

    /**
     * Creates a copy of this object.
     * @return The copy.
     */
    public final SrvMonXvmResponse copy()
    {
        SrvMonXvmResponse copy = SrvMonXvmResponse.create();
        copyInto(copy);
        return copy;
    }    

    /**
     * Copies the state from this object into the provided target object.
     * @param copy The object to copy into.
     */
    public final void copyInto(SrvMonXvmResponse copy)
    {
        // The read-only check is made before syncing, so a rejected copy leaves both entities
        // unchanged.
        if (copy.readOnly)
        {
            throw new IllegalStateException("target is read only");
        }
        // Pending changes are synced first so the backing bytes are current. The target is then
        // fully replaced by deserializing them with the Copy policy.
        sync();
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }    

    /**
     * Returns true if the node is valid, false if not.  
     * @return true if the node is valid, false if not.
     */
    public final boolean isValid()
    {
        return true;
    }

    /**
     * Searches the entity for validation errors and populates the results list with them.
     * @param results XStrings in which all errors detected on search will be added too.
     * @param errorPrefix prepended to each error
     */
    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
        // Intentional no-op
    }
    
    /**
     * Generate a toString representation of this entity.
     * @return A string representation of this entity.
     */
    @Override
    public final String toString()
    {
        // The date format is set up but no field here uses it; output lists only fields that hold
        // values, separated by commas.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        if (hasXRogType())
        {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasCorrelationId())
        {
            builder.append(0 == c++ ? "" : ",").append("CorrelationId=").append(getCorrelationId());
        }
        if (hasXvmHeader())
        {
            builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        }
        if (hasAdminClientId())
        {
            builder.append(0 == c++ ? "" : ",").append("AdminClientId=").append(getAdminClientId());
        }
        if (hasXvmName())
        {
            builder.append(0 == c++ ? "" : ",").append("XvmName=").append(getXvmName());
        }
        builder.append("}");
        return builder.toString();
    }
    
    public static final class ListField extends XbufListField<SrvMonXvmResponse>
    {
        /**
         * Constructor
         */
        private ListField(short id, String name)
        {
            super(XbufField.Type.COMPOUND_LIST, id, name, SrvMonXvmResponse.Field.create(id,name));
        }
        
        /**
         * Constructs instances of this list field.
         * @param id The field id.
         * @param name The field name.
         * @return The List field.
         */
        public static ListField create(short id, String name)
        {
            return new ListField(id, name);
        }
        
        @Override
        protected final SrvMonXvmResponse[] createTypeArray(int length)
        {
            return new  SrvMonXvmResponse[length];
        }
    }
    
    /**
     * Custom field serializer for fields of type SrvMonXvmResponse (used by XbufEntity)
     */
    public static final class Field extends XbufVariableLengthField<SrvMonXvmResponse>
    {
        private Field(short id, String name)
        {
            super(XbufField.Type.COMPOUND, id, name);
        }
        
        public static Field create(short id, String name)
        {
            return new Field(id, name);
        }
        
        /** {@inheritDoc} */
        @Override
        protected final int serializedLength(SrvMonXvmResponse val)
        {
            // A null value counts as zero bytes and writes nothing.
            return (val != null ? val._container.getSerializedLength() : 0);
        }

        /** {@inheritDoc} */
        @Override
        protected final int serialize(PktBuffer buffer, int position, SrvMonXvmResponse val)
        {
            return (val != null ? val.serializeToPacketBuffer(buffer, position) : 0);
        }
        
        /** {@inheritDoc} */
        @Override
        protected final SrvMonXvmResponse deserialize(PktBuffer buffer, int position, int length)
        {
            // The decoded entity comes from the pool with one owner, which passes to the caller or
            // the holding field.
            SrvMonXvmResponse val = SrvMonXvmResponse.create();
            val.deserializeFromPacketBuffer(buffer, position, length);
            return val;
        }
        
        /** {@inheritDoc} */
        @Override
        protected final String toString(SrvMonXvmResponse val)
        {
            return val.toString();
        }
    }
 
    /**
     * Object factory used to construct SrvMonXvmResponse instances (installed into the corresponding static pool)
     */
    private static final class Factory implements UtlPool.Factory<SrvMonXvmResponse>
    {
        @Override
        public final SrvMonXvmResponse createItem(Object p)
        {
            return new SrvMonXvmResponse(initialBackingBufferSize);
        }
        
        @Override
        public final SrvMonXvmResponse[] createItemArray(int size)
        {
            return new SrvMonXvmResponse[size];
        }
    }
}
